/*
 * Gathers timing and count figures for one sync in a shared instance and writes them to SLog
 * through pushLogs. Tables are sorted into synced and unsynced sets through pushSyncState, method
 * durations are grouped by name through MethodStat.push, and sub-sync durations are kept in a
 * static list. The three call counters are public static fields that other code increments. reset
 * clears all of this, including the static parts, and failures while logging go to Crashlytics
 * instead of propagating.
 */
package com.beltavio.android.commons.network.graph.log;

import android.util.Pair;

import com.annimon.stream.Stream;
import com.crashlytics.android.Crashlytics;
import com.beltavio.android.commons.network.graph.settings.SyncSettings;
import com.beltavio.android.commons.util.rx.AveragingLong;
import com.beltavio.android.commons.util.rx.PairStatsCollector;
import com.beltavio.android.commons.util.rx.SummingLong;
import com.beltavio.android.network.log.SLog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

public class SyncStatistics {
    private final static DecimalFormat DOUBLE_FORMAT = new DecimalFormat("##.##");

    public static int syncObjectCalls;
    public static int syncRelationCalls;
    public static int syncEvaluatorCalls;

    private static SyncStatistics sInstance = new SyncStatistics();

    /**
     * Skip-list sets keep each prefix once and in sorted order, so tables are logged
     * alphabetically.
     */
    public ConcurrentSkipListSet<String> mSyncedTables = new ConcurrentSkipListSet<>();
    public ConcurrentSkipListSet<String> mUnSyncedTables = new ConcurrentSkipListSet<>();

    private static List<SubSyncStatistic> sSubSyncStatisticList = new ArrayList<>();

    public ConcurrentHashMap<String, List<MethodStat>> mMethodStats = new ConcurrentHashMap<>();

    public static SyncStatistics getInstance() {
        return sInstance;
    }

    /**
     * Creates a synchronized list the first time a name is seen, then appends to it.
     */
    public void addMethodStat(MethodStat methodStat) {
        List<MethodStat> methodStatList = mMethodStats.get(methodStat.name);

        if (methodStatList == null) {
            methodStatList = Collections.synchronizedList(new ArrayList<>());
            mMethodStats.put(methodStat.name, methodStatList);
        }

        methodStatList.add(methodStat);
    }

    public static void sendSubSyncStatistic(SubSyncStatistic subSyncStatistic) {
        sSubSyncStatisticList.add(subSyncStatistic);
    }

    public static class SubSyncStatistic {
        public String name;
        public long time;

        /**
         * The duration is fixed when the object is built, so startTime must be a
         * System.currentTimeMillis value. For example, a start of 1000 and a construction time of
         * 2500 give a time of 1500.
         */
        public SubSyncStatistic(String name, long startTime) {
            this.time = System.currentTimeMillis() - startTime;
            this.name = name;
        }
    }

    public static class MethodStat {
        /**
         * Captured when the object is created, so create it at the start of the measured code and
         * call push at the end.
         */
        private final long startTime = System.nanoTime();
        public String name;
        public long totalTime;

        public MethodStat() {
        }

        /**
         * Records the elapsed nanoseconds and registers with the shared instance on each call, so
         * pushing twice stores the same object twice.
         */
        public void push(String methodName) {
            name = methodName;
            totalTime = System.nanoTime() - startTime;
            getInstance().addMethodStat(this);
        }
    }

    public void printMethodStats() {
        try {
            // Only names matching at least one regular expression from the settings are printed.
            // An empty pattern list prints nothing.
            Stream.of(mMethodStats.entrySet())
                    .filter(entrySet -> Stream.of(SyncSettings.getInstance().statistics.methodNames)
                            .anyMatch(expression -> entrySet.getKey().matches(expression)))
                    .forEach(stats -> {
                        // first is read as the sum and second as the average. The total uses
                        // integer division, so 1,500,000 ns prints as 1ms, while the average keeps
                        // up to two decimals and prints as 1.5ms.
                        Pair<Long, Double> times = Stream.of(stats.getValue())
                                .map(it -> it.totalTime)
                                .collect(new PairStatsCollector<>(SummingLong.getBuilder(), AveragingLong.getBuilder()));
                        // The durations are in nanoseconds and are divided by 1000000,
                        // so the "ms" figures are real milliseconds.
                        SLog.i(stats.getKey() + " = {#: " + stats.getValue().size() + ", avg: " + DOUBLE_FORMAT.format(((double) times.second) / 1000000) + "ms, total: " + times.first / 1000000 + "ms}");
                    });
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    public void pushLogs() {
        // broad try catch to prevent a whole sync breaking because of part of the logging!
        try {
            if (SyncSettings.getInstance().statistics.logFoundTables) {
                SLog.i("Table Sync State");
                SLog.i("Synced Tables");
                Stream.of(mSyncedTables).forEach(SLog::i);
                SLog.i("Unsynced Tables (were found but not synced)");
                Stream.of(mUnSyncedTables).forEach((SLog::i));
            }
            SLog.i("Sync Statistics");
            SLog.i("[General]");
            SLog.i("{syncObjectCalls => " + syncObjectCalls + ", syncRelationCalls => " + syncRelationCalls +
                    ", syncEvaluatorCalls => " + syncEvaluatorCalls + "}");
            if (SyncSettings.getInstance().statistics.logSubSyncs) {
                SLog.i("SubSyncStatistics");
                Stream.of(sSubSyncStatisticList).forEach(it -> SLog.i("[" + it.name + "] " + it.time + " ms"));
            }
            // Skipped when no method patterns are configured, since printMethodStats would match
            // nothing.
            if (SyncSettings.getInstance().statistics.methodNames.size() != 0) {
                SLog.i("Method Information");
                printMethodStats();
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Also clears the static counters and the static sub-sync list.
     */
    public void reset() {
        syncObjectCalls = 0;
        syncRelationCalls = 0;
        syncEvaluatorCalls = 0;
        mUnSyncedTables.clear();
        mSyncedTables.clear();
        sSubSyncStatisticList.clear();
        mMethodStats.clear();
    }

    public synchronized void pushSyncState(SyncState state) {
        if (state.synced) {
            mSyncedTables.add(state.prefix);
        } else {
            mUnSyncedTables.add(state.prefix);
        }
    }
}
