/*
 * Drives a whole sync run and keeps the calling thread blocked until it ends.
 * startSyncWithRemoteObject installs the settings, starts gathering SyncLog and RxLog events from
 * a shared bus, announces the start, resets the statistics and then runs startSync. startSync runs
 * the delete sync, the object sync from the root object, the parallel stages and then the
 * reference sync. The end of that chain, or a fatal error, calls stopSync, which raises a counter
 * and wakes the waiting thread. A normal finish also records the result, pushes the collected logs
 * and may store the database version or request a follow-up sync. syncTableEntry syncs chosen rows
 * outside this flow, and a test mode hands completion to an AsyncTest.
 */
package com.beltavio.android.commons.network.graph;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Pair;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.crashlytics.android.Crashlytics;
import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.commons.network.graph.data.LocalObject;
import com.beltavio.android.commons.network.graph.data.SyncResult;
import com.beltavio.android.commons.network.graph.data.SyncResultsService;
import com.beltavio.android.commons.network.graph.helper.SyncConverter;
import com.beltavio.android.commons.network.graph.log.LogTarget;
import com.beltavio.android.commons.network.graph.log.ProgressUpdate;
import com.beltavio.android.commons.network.graph.log.SyncErrorStatistics;
import com.beltavio.android.commons.network.graph.log.SyncStatistics;
import com.beltavio.android.commons.network.graph.log.objects.SyncLog;
import com.beltavio.android.commons.network.graph.log.objects.SyncLogManager;
import com.beltavio.android.commons.network.graph.log.subsyncs.RxLog;
import com.beltavio.android.commons.network.graph.log.subsyncs.RxLogBuilder;
import com.beltavio.android.commons.network.graph.rx.LogSingle;
import com.beltavio.android.commons.network.graph.settings.SyncSettings;
import com.beltavio.android.commons.network.graph.settings.categories.GeneralSettings;
import com.beltavio.android.commons.network.graph.settings.categories.SubSyncSettings;
import com.beltavio.android.commons.network.graph.settings.categories.logs.MethodLogSettings;
import com.beltavio.android.commons.network.graph.settings.categories.logs.ObjectLogSettings;
import com.beltavio.android.commons.network.graph.settings.categories.logs.SubSyncLogSettings;
import com.beltavio.android.commons.network.graph.settings.categories.statistics.ErrorSettings;
import com.beltavio.android.commons.network.graph.settings.categories.statistics.StatisticsSettings;
import com.beltavio.android.commons.network.graph.sync.SyncDelete;
import com.beltavio.android.commons.network.graph.sync.SyncReferences;
import com.beltavio.android.commons.network.graph.sync.objects.SyncObject;
import com.beltavio.android.commons.util.AsyncTest;
import com.beltavio.android.commons.util.CommonsSharedPrefHelper;
import com.beltavio.android.commons.util.LibApp;
import com.beltavio.android.network.Constants;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.orxo2.Orxo;
import com.beltavio.android.orxo2.OrxoBus;
import com.beltavio.android.utils.context.BeltavioUtils;
import com.beltavio.android.utils.rx.CompleteObserver;
import com.beltavio.android.utils.rx.either.CompleteEitherObserver;
import com.beltavio.android.utils.rx.either.Either;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

import rx.Observable;
import rx.Observer;
import rx.Single;

public class SyncService {

    public static final String SYNC_STARTED = "sync_started";
    public static final String SYNC_FINISHED = "sync_finished";

    /**
     * Static bus shared by every instance. SyncLog and RxLog events posted on it are gathered
     * while a run is active.
     */
    private static OrxoBus mSyncBus = new OrxoBus.Publish(true);

    /**
     * Bound to this instance and the shared bus, on the io scheduler. subscribe adds handlers to
     * it and unsubscribe unregisters them at the end of a run.
     */
    private Orxo mOrxo = new Orxo(this, mSyncBus, Schedulers.io());

    /**
     * Collects the logs of the current run. pushLogs prints them and then clears it.
     */
    private SyncLogManager mLogs;

    private static SyncService sInstance = new SyncService();

    /**
     * Used only as a monitor through synchronized, wait and notify in the test-mode methods, not
     * through lock() and unlock().
     */
    private static final Lock lock = new ReentrantLock();

    /**
     * Monitor shared by startSync, which waits on it, and stopSync, which notifies it.
     */
    private static final Object mWaitForSyncFinished = new Object();

    /**
     * Counts stopSync calls. startSync compares it with the value it saw at the start, so a stop
     * that happens before the wait begins still ends the wait. It is volatile so the value is also
     * seen outside the monitor.
     */
    private static volatile long mStopSyncCount;

    private AsyncTest mAsyncTest;
    private boolean testMode;

    public static OrxoBus getBus() {
        return mSyncBus;
    }

    public static SyncService getInstance() {
        return sInstance;
    }

    public SyncService() {
        mLogs = new SyncLogManager();
    }

    /**
     * Uses the staging defaults and marks the run as not a first sync.
     */
    public void startSyncWithRemoteObject(final String tableName, final long objectId, final String remoteId) throws InterruptedException {
        startSyncWithRemoteObject(tableName, objectId, remoteId, getStagingDefault(), false);
    }

    public void startSyncWithRemoteObject(final String tableName, final long objectId, final String remoteId, boolean firstSync) throws InterruptedException {
        startSyncWithRemoteObject(tableName, objectId, remoteId, getStagingDefault(), firstSync);
    }

    /**
     * Each SyncLog and RxLog posted on the bus is inserted into mLogs. This is called once per
     * run, and both end paths of a run undo it through unsubscribe.
     */
    private void subscribe() {

        mOrxo.subscribe(SyncLog.class, log -> {
            mLogs.insert(log);
            return Unit.INSTANCE;
        });

        mOrxo.subscribe(RxLog.class, log -> {
            mLogs.insert(log);
            return Unit.INSTANCE;
        });

    }

    private void unsubscribe() {
        mOrxo.unregister();
    }

    /**
     * PRODUCTION picks settings that only print errors. STAGING and any other value pick the
     * fuller staging logging.
     */
    public void startSyncWithRemoteObject(final String tableName, final long objectId, final String remoteId, Constants.Environment environment) throws InterruptedException {
        SyncSettings settings;
        switch (environment) {
            case PRODUCTION:
                settings = getProductionDefault();
                break;
            case STAGING:
                settings = getStagingDefault();
                break;
            default:
                settings = getStagingDefault();
        }
        startSyncWithRemoteObject(tableName, objectId, remoteId, settings);
    }

    public void startSyncWithRemoteObject(String tableName, long objectId, String remoteId, @NonNull SyncSettings settings) throws InterruptedException {
        startSyncWithRemoteObject(tableName, objectId, remoteId, settings, false);
    }

    public void startSyncWithRemoteObject(String tableName, long objectId, String remoteId, @NonNull SyncSettings settings, boolean isFirstSync) throws InterruptedException {

        // Installed first because later steps, such as pushLogs and the first-sync check at the
        // end, read SyncSettings.getInstance().
        SyncSettings.initWithSettings(settings);

        // Log handlers are added before anything else of the run starts, so logs from its first
        // steps are collected too.
        subscribe();

        LocalBroadcastManager.getInstance(BeltavioUtils.getAppContext()).sendBroadcast(new Intent(SYNC_STARTED));
        DatabaseService.getInstance().applicationData.syncStarted();
        // Stored progress restarts at 0 and both statistics are reset, so counts from an earlier
        // run do not leak into this result.
        DatabaseService.getInstance().applicationData.setProgress(0);

        SyncStatistics.getInstance().reset();
        SyncErrorStatistics.getInstance().resetErrorCount();

        settings.general.isFirstSync = isFirstSync;
        // Returns only after the run has ended or the waiting thread is interrupted.
        startSync(tableName, objectId, remoteId);
    }

    /**
     * Three retries, with only error and sync-error printing.
     */
    private SyncSettings getProductionDefault() {
        return SyncSettings.Builder()
                .general(new GeneralSettings.Builder()
                        .retryCount(3))

                        // Only print errors..
                .error(new ErrorSettings.Builder()
                        .printErrors()
                        .printSyncErrors())
                .get();
    }

    /**
     * Adds method, table and sub-sync statistics to the production setup. Method and object logs
     * go to SLOG and SYNC_LOG, as do the sub-sync logs of four listed types.
     */
    private SyncSettings getStagingDefault() {
        return SyncSettings.Builder()
                .general(new GeneralSettings.Builder()
                        .retryCount(3))

                        // Print all errors
                .error(new ErrorSettings.Builder()
                        .printErrors()
                        .printSyncErrors())

                        // Log methods, found tables and sub syncs
                .statistics(new StatisticsSettings.Builder()
                        .logMethods()
                        .logFoundTables()
                        .logSubSyncs())

                        // Log all method calls without any constraints
                .methodLog(new MethodLogSettings.Builder()
                        .logTo(LogTarget.SLOG, LogTarget.SYNC_LOG))

                        // Log everything of every object..
                .objectLog(new ObjectLogSettings.Builder()
                        .logTo(LogTarget.SLOG, LogTarget.SYNC_LOG))

                        // Log SubSyncs
                .subSyncLog(new SubSyncLogSettings.Builder()
                        .logSubSyncTo(RxLog.Type.SYNC_BINARIES, LogTarget.SLOG, LogTarget.SYNC_LOG)
                        .logSubSyncTo(RxLog.Type.SYNC_GEOTRACE, LogTarget.SLOG, LogTarget.SYNC_LOG)
                        .logSubSyncTo(RxLog.Type.SYNC_STATIC_MAPS, LogTarget.SLOG, LogTarget.SYNC_LOG)
                        .logSubSyncTo(RxLog.Type.SYNC_REFERENCES, LogTarget.SLOG, LogTarget.SYNC_LOG)
                )

                .subSync(new SubSyncSettings.Builder())
                .get();
    }

    public static Single<Void> syncTableEntry(HashMap<String, Collection<Long>> tableToIdToSync) {
        return syncTableEntry(tableToIdToSync, false);
    }

    /**
     * The map is flattened into (table, id) pairs, so {"a": [1, 2], "b": [5]} becomes (a,1), (a,2)
     * and (b,5), and each pair becomes one SyncObject sync. The work only starts when the Single
     * is subscribed. All object syncs are merged, and the Single succeeds with null once all of
     * them complete. Any error fails it, and an empty map succeeds at once.
     */
    public static Single<Void> syncTableEntry(HashMap<String, Collection<Long>> _tableToIdToSync, boolean _recursive) {

        return Single.create(_subscriber -> Observable.merge(Stream.of(_tableToIdToSync.entrySet())

                        .flatMap(_stringCollectionEntry -> Stream.of(_stringCollectionEntry.getValue())
                                .map(id -> Pair.create(_stringCollectionEntry.getKey(), id)))

                        .map(_pairObjectTable -> {

                            // The local row supplies the remote id and version that the object
                            // sync needs.
                            LogSingle<LocalObject> na = SyncConverter.getInstance().getLocalObject(_pairObjectTable.first, _pairObjectTable.second);

                            // value() is read without checking its result first. Each id must
                            // already exist as a local object.
                            LocalObject object = na.value();

                            // The same empty first table argument and empty parent info as the
                            // root sync in startSync.
                            return SyncObject.Builder().tableInfo("", _pairObjectTable.first)
                                    .objectInfo(_pairObjectTable.second, object.remoteId, object.version)
                                    .parentInfo(0, null)
                                    .recursive(_recursive)
                                    .sync();

                        }).collect(Collectors.toList()))

                .subscribe(new Observer<Either<Void>>() {
                    @Override
                    public void onCompleted() {
                        _subscriber.onSuccess(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        _subscriber.onError(e);
                    }

                    @Override
                    public void onNext(Either<Void> _voidEither) {

                    }
                }));
    }

    /**
     * Blocks the calling thread until stopSync() is called from the end of the chain or after a
     * fatal error. If any stage never ends, this waits forever.
     */
    private void startSync(String tableName, long objectId, String remoteId) throws InterruptedException {

        // Start times feed the total run duration and the object-sync statistic.
        final long timeStart = System.currentTimeMillis();
        final ProgressUpdate progress = new ProgressUpdate();
        // Snapshot taken before any stage starts, so even a stopSync that runs synchronously
        // inside the chain below is seen by the wait.
        final long stopSyncCountBefore = mStopSyncCount;

        // The delete sync is a plain call that runs before the object sync starts.
        SyncDelete.sync();
        progress.add("sync_delete");

        final long objectSyncStart = System.currentTimeMillis();

        // Root sync with no known version. Version differences are ignored whenever the stored
        // database version is not 25. For example, a stored 24 gives true. Since 25 is stored only
        // after a run with no critical errors, versions are compared from then on.
        SyncObject.Builder()
                .tableInfo("", tableName)
                .objectInfo(objectId, remoteId, null)
                .parentInfo(0, null)
                .ignoreVersionDifferences(CommonsSharedPrefHelper.getInstance().getDatabaseVersion() != 25L)
                .sync()
                .subscribe(new CompleteEitherObserver<Void>() {
                    @Override
                    public void onCompleted() {
                        progress.add("sync_objects");

                        SyncStatistics.sendSubSyncStatistic(new SyncStatistics.SubSyncStatistic("SyncObjects", objectSyncStart));

                        // The parallel stages start only after the object sync completes, and the
                        // reference sync only after all of them complete.
                        ParallelSync.sync(progress, new CompleteEitherObserver<Void>() {
                            @Override
                            public void onCompleted() {
                                SyncReferences.sync(progress)
                                        .subscribe(new CompleteObserver<Void>() {
                                            @Override
                                            public void onCompleted() {
                                                // The critical error count is read here and again
                                                // below. It is stored together with the finish time.
                                                DatabaseService.getInstance().applicationData.setSyncedTimeAndErrorCount(System.currentTimeMillis(), SyncErrorStatistics.getInstance().getCriticalErrorCount());
                                                long executionTimeMs = System.currentTimeMillis() - timeStart;
                                                SLog.w("[SYNC-STATUS] finished sync - send ServerSyncFinishedEvent (time: " + executionTimeMs + ") " + System.currentTimeMillis() + " Errors: " + SyncErrorStatistics.getInstance().getCriticalErrorCount());

                                                progress.finish();

                                                Intent intent = new Intent(SYNC_FINISHED);
                                                LocalBroadcastManager.getInstance(BeltavioUtils.getAppContext()).sendBroadcast(intent);

                                                // Runs before pushLogs, which resets SyncStatistics,
                                                // so the result still holds this run's tables and
                                                // counts.
                                                writeSyncResult(executionTimeMs);

                                                // Any critical error leaves the stored database
                                                // version as it was. With 0 errors, 25 is stored and
                                                // later runs compare versions.
                                                if (SyncErrorStatistics.getInstance().getCriticalErrorCount() > 0) {
                                                    pushLogs(false, executionTimeMs);
                                                } else {
                                                    pushLogs(true, executionTimeMs);
                                                    CommonsSharedPrefHelper.getInstance().setDataBaseVersion(25L);
                                                }

                                                // Test mode and the bus handlers are cleared before
                                                // stopSync, so the woken thread resumes after the
                                                // cleanup.
                                                endTestMode();

                                                SyncService.this.unsubscribe();

                                                stopSync();

                                                // The flag is cleared before the next sync is
                                                // requested, so that sync does not request yet
                                                // another one. This happens after stopSync, so the
                                                // blocked thread may already have returned.
                                                if (SyncSettings.getInstance().general.isFirstSync) {
                                                    SyncSettings.getInstance().general.isFirstSync = false;
                                                    LibApp.getInstance().getSync().startSync("first_sync_resync");
                                                }
                                            }
                                        });
                            }

                            @Override
                            public void onFatalException(Throwable _e) {
                                endSyncOnFatalError(_e);
                            }
                        });
                    }

                    @Override
                    public void onFatalException(Throwable _e) {
                        endSyncOnFatalError(_e);
                    }
                });


        SLog.e("LOCKED THREAD.. wait for sync to finish");
        synchronized (mWaitForSyncFinished) {
            // Waits until stopSync() has been called since this sync started, even if that call
            // happened before this line.
            while (mStopSyncCount == stopSyncCountBefore) {
                // The loop re-checks the counter after each wakeup and goes back to waiting while
                // it is unchanged. An interrupt throws InterruptedException out to the caller.
                mWaitForSyncFinished.wait();
            }
        }
    }

    /**
     * A fatal error ends the sync stream without its completion, so the thread waiting in
     * startSync is woken here.
     */
    private void endSyncOnFatalError(Throwable _e) {
        // Unlike a normal finish, this path writes no result, pushes no logs, keeps the stored
        // database version and requests no follow-up sync.
        SLog.e("[SYNC-STATUS] sync stopped by a fatal error: " + _e.getMessage());
        endTestMode();
        unsubscribe();
        stopSync();
    }

    /**
     * Static and public, so any call ends the current wait. Raising the counter under the monitor
     * lets a waiter that has not reached wait() yet still return. notify wakes one waiting thread.
     */
    public static void stopSync() {
        synchronized (mWaitForSyncFinished) {
            mStopSyncCount++;
            mWaitForSyncFinished.notify();
        }
    }

    /**
     * Snapshot of the run for SyncResultsService. The per-key exception lists are flattened into
     * one list and the table sets are copied. Each method's call count is the size of its recorded
     * list, so a method with three entries gets 3.
     */
    private void writeSyncResult(long duration) {
        List errors = Stream.of(SyncErrorStatistics.getInstance().mSyncExceptionList.values()).flatMap(Stream::of).toList();
        ArrayList unsyncedTables = new ArrayList<>(SyncStatistics.getInstance().mUnSyncedTables);
        ArrayList syncedTables = new ArrayList<>(SyncStatistics.getInstance().mSyncedTables);
        List<SyncResult.MethodCall> methodCalls = Stream.of(SyncStatistics.getInstance().mMethodStats.entrySet()).map(e -> new SyncResult.MethodCall(e.getKey(), e.getValue().size())).toList();

        String userId = DatabaseService.getInstance().user.getRemoteId();
        SyncResult result = new SyncResult(userId, duration, errors, SyncErrorStatistics.getInstance().mExceptionList, syncedTables, unsyncedTables, new SyncResult.SyncCall(SyncStatistics.syncObjectCalls, SyncStatistics.syncRelationCalls, SyncStatistics.syncEvaluatorCalls), methodCalls);
        SyncResultsService.INSTANCE.addResult(result);
    }

    public void endTestMode() {
        SLog.i("[TEST] End Test mode");
        // Acts only while test mode is on with an AsyncTest set. Clearing it and notifying the
        // monitor lets one enableTestMode call that is waiting go on.
        if (testMode && mAsyncTest != null) {
            testMode = false;
            mAsyncTest.done();
            mAsyncTest = null;
            synchronized (lock) {
                lock.notify();
            }
            SLog.i("[TEST] Reset Test Mode");
        }
    }

    public void enableTestMode(AsyncTest _test) {
        SLog.i("[TEST] Start Test Mode");
        // Waits while another test is active. An interrupt is printed and the loop keeps waiting.
        while (mAsyncTest != null) {
            synchronized (lock) {
                SLog.i("wait for active async test to finish.");
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        mAsyncTest = _test;
        testMode = true;
    }

    /**
     * Prints, in this order: each table's object logs with their relation logs, then the sub-sync
     * logs, then the statistics and errors. It ends by resetting the statistics and clearing
     * mLogs, so the next run starts empty. It is synchronized on this instance, so two calls never
     * interleave.
     */
    private synchronized void pushLogs(boolean noErrors, long executionTimeMs) {

        if (SyncSettings.getInstance().general.logToFile) {
            SLog.startFileLog();
        }

        SLog.i("##################################### SYNC START ##################################################");

        SLog.i("");

        for (String tableName : mLogs.getObjectSyncMap().keySet()) {
            ArrayList<SyncLogManager.SyncLogObject> objectLogs = (ArrayList<SyncLogManager.SyncLogObject>) mLogs.getObjectSyncMap().get(tableName);

            // A table key whose log list is null is skipped.
            if (objectLogs == null) {
                continue;
            }

            for (SyncLogManager.SyncLogObject objectLog : objectLogs) {

                // Push object log
                if (objectLog.objectLog != null) {
                    objectLog.objectLog.pushLogs();
                }

                // Push relation logs
                for (SyncLogManager.SyncLogRelation relationLog : objectLog) {
                    relationLog.pushLogs();
                }

                SLog.i("");
            }

            SLog.i("");
            SLog.i("");
        }

        SLog.i("##################################### SubSyncs  ##################################################");

        try {
            // Only sub-sync logs that have a name and whose name may be logged to SYNC_LOG are
            // printed. A null pointer or a concurrent change while streaming is reported to
            // Crashlytics instead of ending the push.
            Stream.of(mLogs.getRxLogs())
                    .filter(rxLogBuilder -> rxLogBuilder != null && rxLogBuilder.logName != null)
                    .filter(rxLogBuilder -> SyncSettings.getInstance().subSyncLog.canLog(rxLogBuilder.logName, LogTarget.SYNC_LOG))
                    .forEach(RxLogBuilder::toConsole);
        } catch (NullPointerException | ConcurrentModificationException e) {
            Crashlytics.logException(e);
        }

        SLog.i("##################################### SYNC END  ##################################################");

        SLog.i("Graph sync completed: time => " + executionTimeMs + " ms");

        if (noErrors) {
            SLog.i("No Errors");
        } else {
            SLog.e("Errors occurred");
        }

        // Statistics are printed before the reset below clears them.
        SyncStatistics.getInstance().pushLogs();

        if (SyncSettings.getInstance().general.logToFile) {
            SLog.saveFileLog("syncLog");
        }

        SyncErrorStatistics.getInstance().printErrors();

        SyncStatistics.getInstance().reset();

        mLogs.clear();
    }
}
