/*
 * Collects sync errors in one shared instance, in two collections: critical SyncExceptions grouped
 * by type, and other throwables in a flat list. Each entry is a one-line string naming the
 * throwable and its innermost stack frame. The count written to the application data, and the
 * critical count returned, are the number of distinct error types rather than the number of
 * errors. printErrors writes each collection to SLog only when its settings flag is on.
 */
package com.beltavio.android.commons.network.graph.log;

import com.annimon.stream.Stream;
import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.commons.network.graph.errors.SyncException;
import com.beltavio.android.commons.network.graph.settings.SyncSettings;
import com.beltavio.android.network.log.SLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SyncErrorStatistics {
    public HashMap<SyncException.Type, List<String>> mSyncExceptionList = new HashMap<>();
    public List<String> mExceptionList = new ArrayList<>();

    private static SyncErrorStatistics sInstance = new SyncErrorStatistics();

    public static SyncErrorStatistics getInstance() {
        return sInstance;
    }

    public synchronized void resetErrorCount() {
        // Replaces both collections, so the stored count written next is 0.
        mSyncExceptionList = new HashMap<>();
        mExceptionList = new ArrayList<>();
        DatabaseService.getInstance().applicationData.setErrorCount(
                mSyncExceptionList.size());
    }

    public synchronized int getCriticalErrorCount() {
        return mSyncExceptionList.size();
    }

    public synchronized int getErrorCount() {
        return mExceptionList.size();
    }

    public synchronized void addCriticalError(SyncException syncException) {
        // The first error of a type creates that type's list. Later errors of the same type are
        // appended without changing the stored count.
        List<String> errors = mSyncExceptionList.get(syncException.mType);
        if (errors == null) {
            errors = new ArrayList<>();
            mSyncExceptionList.put(syncException.mType, errors);
        }
        errors.add(getErrorInfo(syncException));
        DatabaseService.getInstance().applicationData.setErrorCount(
                mSyncExceptionList.size());
    }

    /**
     * Uses the innermost stack frame, producing for example "...= {class: Worker, method: run,
     * line: 42}". A throwable with an empty stack trace makes the array index fail.
     */
    private String getErrorInfo(Throwable t) {
        StackTraceElement method = t.getStackTrace()[0];
        return t.toString() + "= {class: " + method.getClassName() + ", method: " + method.getMethodName() +
                ", line: " + method.getLineNumber() + "}";
    }

    public void addError(Throwable syncException) {
        mExceptionList.add(getErrorInfo(syncException));
    }

    public void printErrors() {
        if (mSyncExceptionList.size() > 0 && SyncSettings.getInstance().error.printSyncErrors) {
            SLog.e("<= Sync Errors =>");
            Stream.of(mSyncExceptionList.entrySet()).forEach(entry -> {
                SLog.e(entry.getKey().name() + ":");
                Stream.of(entry.getValue()).forEach(SLog::e);
            });
        }
        if (mExceptionList.size() > 0 && SyncSettings.getInstance().error.printErrors) {
            SLog.i("<= Errors =>");
            Stream.of(mExceptionList).forEach(SLog::i);
        }
    }
}
