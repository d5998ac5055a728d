/*
 * Tracks overall sync progress as a percentage made of fixed shares, one per sync stage, and
 * writes the running total to the application data after every increment. The nine shares add up
 * to 100 (25+10+10+15+3+2+5+20+10). Each instance keeps its own running total and a per-stage
 * "pie" of what each stage has added so far, and logs the pie after every increment. The share
 * table is static and shared by all instances. Split divides one stage's share into equal ticks so
 * a stage can report partial progress.
 */
package com.beltavio.android.commons.network.graph.log;

import android.text.TextUtils;
import android.util.Log;

import com.annimon.stream.Stream;
import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.network.log.SLog;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProgressUpdate {
    public static final String SYNC_BINARIES = "sync_binaries";
    public static final String SYNC_ACTIONS_OF_INTEREST = "sync_aoi";
    public static final String SYNC_GEOTRACES = "sync_geotraces";
    public static final String SYNC_IMAGES = "sync_images";
    public static final String SYNC_DELETE = "sync_delete";
    public static final String SYNC_DUPLICATES = "sync_duplicates";
    public static final String SYNC_STATIC_MAPS = "sync_static_maps";
    public static final String SYNC_OBJECTS = "sync_objects";
    public static final String SYNC_REFERENCES = "sync_references";

    public static final int SYNC_BINARIES_PERCENT = 25;
    public static final int SYNC_ACTIONS_OF_INTEREST_PERCENT = 10;
    public static final int SYNC_GEOTRACES_PERCENT = 10;
    public static final int SYNC_IMAGES_PERCENT = 15;
    public static final int SYNC_DELETE_PERCENT = 3;
    public static final int SYNC_DUPLICATES_PERCENT = 2;
    public static final int SYNC_STATIC_MAPS_PERCENT = 5;
    public static final int SYNC_OBJECTS_PERCENT = 20;
    public static final int SYNC_REFERENCES_PERCENT = 10;

    /**
     * Filled by the static block. A source missing from this table fails with a
     * NullPointerException when its Integer is unboxed.
     */
    private static Map<String, Integer> percentages = new HashMap<>();

    private double currentPercentage;

    /**
     * Every known stage starts at 0.0, so addToPie can unbox the current value without a null
     * check.
     */
    private Map<String, Double> syncPie = new HashMap<>();

    public ProgressUpdate() {
        syncPie.put(SYNC_BINARIES, 0.0);
        syncPie.put(SYNC_ACTIONS_OF_INTEREST, 0.0);
        syncPie.put(SYNC_GEOTRACES, 0.0);
        syncPie.put(SYNC_IMAGES, 0.0);
        syncPie.put(SYNC_DELETE, 0.0);
        syncPie.put(SYNC_DUPLICATES, 0.0);
        syncPie.put(SYNC_STATIC_MAPS, 0.0);
        syncPie.put(SYNC_OBJECTS, 0.0);
        syncPie.put(SYNC_REFERENCES, 0.0);
    }

    static {
        percentages.put(SYNC_BINARIES, SYNC_BINARIES_PERCENT);
        percentages.put(SYNC_ACTIONS_OF_INTEREST, SYNC_ACTIONS_OF_INTEREST_PERCENT);
        percentages.put(SYNC_GEOTRACES, SYNC_GEOTRACES_PERCENT);
        percentages.put(SYNC_IMAGES, SYNC_IMAGES_PERCENT);
        percentages.put(SYNC_DELETE, SYNC_DELETE_PERCENT);
        percentages.put(SYNC_DUPLICATES, SYNC_DUPLICATES_PERCENT);
        percentages.put(SYNC_STATIC_MAPS, SYNC_STATIC_MAPS_PERCENT);

        percentages.put(SYNC_OBJECTS, SYNC_OBJECTS_PERCENT);
        percentages.put(SYNC_REFERENCES, SYNC_REFERENCES_PERCENT);
    }

    /**
     * Adds a stage's whole share at once; for example, add(SYNC_IMAGES) raises the total by 15.
     */
    public void add(String source) {
        currentPercentage += percentages.get(source);
        DatabaseService.getInstance().applicationData.setProgress(currentPercentage);
        addToPie(percentages.get(source), source);
    }

    private void addToPie(double value, String source) {
        syncPie.put(source, syncPie.get(source) + value);
        printPie();
    }

    /**
     * A stage counts as done once its pie value reaches its share. Unfinished stages are listed
     * with their progress, for example "sync_images: 7.50/15", followed by the names of the
     * finished ones.
     */
    private void printPie() {
        List<String> done = new ArrayList<>();
        Stream.of(syncPie.entrySet())
                .forEach(entry -> {
                    Integer percent = percentages.get(entry.getKey());
                    if (percent <= entry.getValue()) {
                        done.add(entry.getKey());
                    }
                });
        String pie = "Current Pie: " + currentPercentage + " + ";
        List<String> notDone = new ArrayList<>();
        Stream.of(syncPie)
                .filter(entry -> !done.contains(entry.getKey()))
                .forEach(entry -> notDone.add(entry.getKey() + ": " + DOUBlE_FORMATTER.format(entry.getValue()) + "/" + percentages.get(entry.getKey())));
        pie += TextUtils.join(", ", notDone);
        pie += " done are: ";
        for (String s : done) {
            pie += s + " ";
        }
        Log.i("SyncPieInfo", pie);
    }

    /**
     * Always prints two decimals, so 7.5 becomes "7.50".
     */
    private static NumberFormat DOUBlE_FORMATTER = new DecimalFormat("#0.00");

    /**
     * Adds any fraction of a point, as Split ticks do. The running total has no cap here.
     */
    public void add(double fraction, String source) {
        currentPercentage += fraction;
        DatabaseService.getInstance().applicationData.setProgress(currentPercentage);
        addToPie(fraction, source);
    }

    /**
     * Sets the stored progress to 100 without touching the running total or the pie.
     */
    public void finish() {
        DatabaseService.getInstance().applicationData.setProgress(100.0);
    }

    /**
     * Spreads a stage's share over a known number of steps. setCount must come before tick;
     * otherwise tick sees a count of -1 and only logs an error.
     */
    public static class Split {
        private double totalPercent;
        private double tick;
        /**
         * -1 makes done() add the whole share in one step.
         */
        private int count = -1;
        private ProgressUpdate mProgressUpdate;
        private String mSource;


        public Split(ProgressUpdate progressUpdate, String source) {
            this.totalPercent = percentages.get(source);
            this.mProgressUpdate = progressUpdate;
            this.mSource = source;
        }

        /**
         * Adds whatever the remaining ticks are worth. With a share of 20 and setCount(4), each
         * tick is 5; after one tick, done() adds 3 more ticks of 5, so the stage reaches 20.
         */
        public void done() {
            if (count == -1) {
                mProgressUpdate.add(totalPercent, mSource);
            } else {
                // add one tick for every tick still outstanding
                Stream.range(0, count).forEach(i -> mProgressUpdate.add(tick, mSource));
            }
        }

        public void setCount(int count) {
            // Dividing by a count of zero would give an infinite tick, so this case falls back to
            // adding the whole share at once.
            if (count == 0) {
                this.tick = 0;
                this.count = -1;
            } else {
                this.tick = totalPercent / count;
                this.count = count;
            }
        }

        public void tick() {
            if (count < 0) {
                SLog.e("More ticks than expected from " + mSource);
            } else {
                count--;
                mProgressUpdate.add(tick, mSource);
            }
        }
    }
}
