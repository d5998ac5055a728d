/*
 * Maps each RxLog type to the targets its sub-sync logs may go to. A type with no entry logs
 * nowhere.
 */
package com.beltavio.android.commons.network.graph.settings.categories.logs;

import android.support.annotation.NonNull;

import com.beltavio.android.commons.network.graph.log.LogTarget;
import com.beltavio.android.commons.network.graph.log.subsyncs.RxLog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class SubSyncLogSettings {

    private HashMap<RxLog.Type, List<LogTarget>> logTargetList = new HashMap<>();

    /**
     * Example: after logSubSyncTo(A, T1), canLog(A, T1) is true, while canLog(A, T2) and canLog(B,
     * T1) are false because T2 is absent from the list and B has no entry.
     */
    public boolean canLog(@NonNull RxLog.Type rxLogType, @NonNull LogTarget target) {
        final List<LogTarget> list = logTargetList.get(rxLogType);

        return list != null && list.contains(target);
    }

    public static class Builder {

        SubSyncLogSettings mOptions = new SubSyncLogSettings();

        public Builder logSubSyncTo(RxLog.Type type, LogTarget ... target) {
            // Replaces any earlier list for the same type rather than merging. Arrays.asList gives
            // a fixed-size list backed by the varargs array.
            mOptions.logTargetList.put(type, Arrays.asList(target));

            return this;
        }

        public SubSyncLogSettings build() {
            return mOptions;
        }

    }
}
