/*
 * Runs the sync stages whose relative order does not affect the result, after the object sync is
 * done. sync merges six streams: uploads, the weight history fix, a geotrace chain, binaries,
 * duplicates and geofence cleanup. It hands the merged stream to the caller's observer. The
 * geotrace chain runs the geotrace sync first and only then merges images, actions of interest and
 * static maps. All stages report to the one ProgressUpdate passed in.
 */
package com.beltavio.android.commons.network.graph;

import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.commons.network.graph.log.ProgressUpdate;
import com.beltavio.android.commons.network.graph.sync.SyncActionsOfInterest;
import com.beltavio.android.commons.network.graph.sync.SyncDuplicatesRx;
import com.beltavio.android.commons.network.graph.sync.SyncGeofenceCleanup;
import com.beltavio.android.commons.network.graph.sync.SyncWeightHistoryFix;
import com.beltavio.android.commons.network.graph.sync.binary.SyncBinariesRxTable;
import com.beltavio.android.commons.network.graph.sync.geotrace.SyncGeotrace;
import com.beltavio.android.commons.network.graph.sync.image.SyncImagesRx;
import com.beltavio.android.commons.network.graph.sync.maps.SyncStaticMaps;
import com.beltavio.android.commons.network.graph.sync.upload.SyncUploads;
import com.beltavio.android.commons.network.graph.sync.upload.responsehandler.UploadResponseHandler;
import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.utils.rx.CompleteObserver;
import com.beltavio.android.utils.rx.RxSchedule;
import com.beltavio.android.utils.rx.either.CompleteEitherObserver;
import com.beltavio.android.utils.rx.either.Either;

import java.util.Collections;

import rx.Observable;
import rx.Subscriber;

public class ParallelSync {

    /**
     * Built once, when the class is first used, from the database and APIs that those singletons
     * hold at that time. Every call to sync reuses it, with a single response handler for sensor
     * data.
     */
    private static SyncUploads syncUploads = new SyncUploads(SqlBriteDatabase.getInstance().getDb(),
            BeltavioRetrofit.getInstance().getGenericApi(),
            BeltavioRetrofit.getInstance().getWriteGenericApi(),
            Collections.singletonList(new UploadResponseHandler.SensorData()));

    /**
     * THIS IS ONLY ALLOWED FOR, WHERE THE ORDER OF RUNNING THINGS IN PARALLEL IS INSIGNIFICANT FOR THE CORRECTNESS OF THE RESULT
     */
    public static void sync(ProgressUpdate _progressUpdate, CompleteEitherObserver<Void> _subscriber) {

        // Observable.merge subscribes to all six streams at once and completes only after every
        // one of them completes. The first error is passed on and ends the merged stream. The
        // merged stream passes through RxSchedule.newThread() before the caller's observer is
        // subscribed.
        Observable.merge(
                        syncUploads.sync(),
                        SyncWeightHistoryFix.sync(),
                        syncGeotrace(_progressUpdate),
                        SyncBinariesRxTable.sync(_progressUpdate),
                        SyncDuplicatesRx.sync(_progressUpdate),
                        SyncGeofenceCleanup.sync()
                )
                .compose(RxSchedule.newThread())
                .subscribe(_subscriber);
    }

    /**
     * Wraps the geotrace chain so that it starts when it is subscribed inside the merge above. It
     * emits no items, only completion or an error.
     */
    private static Observable<Either<Void>> syncGeotrace(final ProgressUpdate _progressUpdate) {
        return Observable.create(new Observable.OnSubscribe<Either<Void>>() {
            @Override
            public void call(final Subscriber<? super Either<Void>> _subscriber) {
                // Only completion and fatal exceptions of the geotrace sync are acted on here. The
                // three following syncs start only after the geotrace sync completes.
                SyncGeotrace.sync(_progressUpdate).subscribe(new CompleteEitherObserver<Void>() {
                    @Override
                    public void onCompleted() {
                        // Images, actions of interest and static maps run side by side, so their
                        // order among themselves does not matter.
                        Observable.merge(
                                SyncImagesRx.sync(_progressUpdate),
                                SyncActionsOfInterest.sync(_progressUpdate),
                                SyncStaticMaps.sync(_progressUpdate))
                                .subscribe(new CompleteObserver<Object>() {
                                    @Override
                                    public void onCompleted() {
                                        // Completion is passed on from onCompleted. An error in
                                        // the inner sync or the geotrace sync is passed on from
                                        // onError and ends ParallelSync.sync.
                                        _subscriber.onCompleted();
                                    }

                                    @Override
                                    public void onError(Throwable _e) {
                                        _subscriber.onError(_e);
                                    }
                                });
                    }

                    @Override
                    public void onFatalException(Throwable _e) {
                        // A fatal geotrace error becomes onError, so the image, action and map
                        // syncs are never started.
                        _subscriber.onError(_e);
                    }
                });
            }
        });
    }
}
