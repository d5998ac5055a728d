/*
 * Finds geotrace rows whose locations file exists but whose static map file does not, and turns
 * each such row into one map download task. sync wraps this work in an Observable that completes
 * early when settings skip it, when metadata has no geotrace table, or when no row qualifies; each
 * of these exits sends a sub-sync statistic. Otherwise the per-map observables are merged, each
 * map emits either Either.empty or Either.error, and each one ticks the progress split. The
 * constructor does the row scan, and its results are read back through getMapInfos.
 */
package com.beltavio.android.commons.network.graph.sync.maps;

import android.database.Cursor;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.commons.data.dbaccess.FieldQuery;
import com.beltavio.android.commons.data.models.geotrace.WalkLocationModel;
import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.commons.network.graph.SyncService;
import com.beltavio.android.commons.network.graph.log.ProgressUpdate;
import com.beltavio.android.commons.network.graph.log.SyncStatistics;
import com.beltavio.android.commons.network.graph.log.subsyncs.RxLog;
import com.beltavio.android.commons.network.graph.settings.SyncSettings;
import com.beltavio.android.commons.network.metadata.Metadata;
import com.beltavio.android.commons.util.CommonsTypeTokens;
import com.beltavio.android.utils.io.FileService;
import com.beltavio.android.utils.rx.ContentObservable;
import com.beltavio.android.utils.rx.RxSchedule;
import com.beltavio.android.utils.rx.either.Either;
import com.beltavio.android.utils.rx.either.EitherObserver;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class SyncStaticMaps {

    /**
     * Filled only by the constructor's scan; sync reads it through getMapInfos.
     */
    private List<SyncStaticMapInfo> mMapInfos = new ArrayList<>();

    /**
     * Queries every geotrace row (there is no selection) for three columns: static map path, _id
     * and locations path. Each row gets its own entry log keyed by the row's _id.
     */
    private SyncStaticMaps(RxLog.RxTableLog _tableLog) {
        Cursor cursor = SqlBriteDatabase.getInstance().query(BeltavioContent.geotrace.CONTENT_URI,
                new String[]{
                        BeltavioContent.geotrace.Columns.STATIC_MAP_PATH.getName(),
                        BeltavioContent.geotrace.Columns._ID.getName(),
                        BeltavioContent.geotrace.Columns.LOCATIONS_PATH.getName()
                },
                null,
                null,
                null);

        // The row count is logged only when the query returned a cursor.
        if (cursor != null) {
            _tableLog.addMessage("found " + cursor.getCount() + " entries");
        }

        ContentObservable.fromCursor(cursor)
                .forEach(cursor1 -> {

                    FieldQuery fieldQuery = DatabaseService.getInstance().field().table(BeltavioContent.geotrace.CONTENT_URI).byCursor(cursor1);

                    String staticMapPath = fieldQuery.field(BeltavioContent.geotrace.Columns.STATIC_MAP_PATH).getString();
                    String locationsPath = fieldQuery.field(BeltavioContent.geotrace.Columns.LOCATIONS_PATH).getString();
                    long geoTraceId = fieldQuery.field(BeltavioContent.geotrace.Columns._ID).getLong();
                    RxLog.RxEntryLog entryLog = _tableLog.addEntry(geoTraceId);

                    // A row qualifies only when the locations file exists and the static map file
                    // does not. If both files exist, or the locations file is missing, the row is
                    // logged and skipped.
                    if (FileService.getInstance().fileExists(locationsPath) && FileService.getInstance().fileExists(staticMapPath) == false) {
                        String locationsString = FileService.getInstance().readFile(locationsPath);
                        Gson gson = new Gson();
                        // The locations file is parsed as a JSON list of WalkLocationModel.
                        List<WalkLocationModel> locations = gson.fromJson(locationsString, CommonsTypeTokens.LOCATION_LIST_TOKEN);
                        // A null result from Gson, as for an empty file, is treated the same as an
                        // empty list: no map task is created.
                        if (locations != null && locations.isEmpty() == false) {
                            entryLog.addMessage("Static Map needs to be downloaded...");
                            mMapInfos.add(new SyncStaticMapInfo(geoTraceId, locations, entryLog));
                        } else {
                            entryLog.addMessage("location file is empty");
                        }

                    } else {
                        entryLog.addMessage("Static Map file already exists or there is no locations file") ;
                    }
                });
    }


    public static Observable<Either<Void>> sync(ProgressUpdate _progressUpdate) {
        // Captured when sync is called, not when it is subscribed; every statistic this method
        // sends measures time from this point.
        final long start = System.currentTimeMillis();

        final ProgressUpdate.Split split = new ProgressUpdate.Split(_progressUpdate, "sync_static_maps");
        final RxLog rxLog = new RxLog(RxLog.Type.SYNC_STATIC_MAPS);

        return Observable.create(new Observable.OnSubscribe<Either<Void>>() {
            @Override
            public void call(final Subscriber<? super Either<Void>> _subscriber) {
                // The log is posted on the bus each time the observable is subscribed, before any
                // guard runs.
                SyncService.getBus().post(rxLog);
                // Each guard marks the split done, sends the statistic and completes without
                // emitting any item.
                if (SyncSettings.getInstance().subSync.skipStaticMaps) {
                    split.done();
                    rxLog.addMessage("Sync static maps skipped");
                    SyncStatistics.sendSubSyncStatistic(new SyncStatistics.SubSyncStatistic("SyncStaticMaps", start));
                    _subscriber.onCompleted();
                    return;
                }

                if (Metadata.getSchemaTable("geotrace") == null) {
                    split.done();
                    rxLog.addMessage( "No geotrace table found." );
                    SyncStatistics.sendSubSyncStatistic(new SyncStatistics.SubSyncStatistic("SyncStaticMaps", start));
                    _subscriber.onCompleted();
                    return;
                }


                RxLog.RxTableLog tableLog = rxLog.addTable("geotrace");
                SyncStaticMaps syncStaticMap = new SyncStaticMaps(tableLog);
                List<SyncStaticMapInfo> mapInfoList = syncStaticMap.getMapInfos();

                if (mapInfoList.size() == 0) {
                    tableLog.addMessage("No static maps to download");
                    split.done();
                    SyncStatistics.sendSubSyncStatistic(new SyncStatistics.SubSyncStatistic("SyncStaticMaps", start));
                    _subscriber.onCompleted();
                    return;
                }

                // The split is sized to the number of maps; both onNextItem and onException tick
                // it, so success and failure each advance it by one.
                split.setCount(mapInfoList.size());
                List<Observable<Either<Void>>> observables = Stream.of(mapInfoList).map(info -> createSaveMapObservable(info)).collect(Collectors.toList());

                // Per-map errors are passed downstream as Either.error items, so one failed map
                // does not end the stream. Only a fatal exception marks the split done and calls
                // onError.
                Observable.merge(observables).compose(RxSchedule.io()).subscribe(new EitherObserver<Void>() {
                    @Override
                    public void onCompleted() {
                        SyncStatistics.sendSubSyncStatistic(new SyncStatistics.SubSyncStatistic("SyncStaticMaps", start));
                        _subscriber.onCompleted();
                    }

                    @Override
                    public void onNextItem(Void item) {
                        split.tick();
                        _subscriber.onNext(Either.empty());
                    }

                    @Override
                    public void onFatalException(Throwable _e) {
                        split.done();
                        _subscriber.onError(_e);
                    }

                    @Override
                    public void onException(Throwable _e) {
                        split.tick();
                        _subscriber.onNext(Either.error(_e));

                    }
                });
            }
        }).compose(RxSchedule.newThread());

    }

    /**
     * Each map's work is subscribed on the io scheduler, so the merged downloads can run in
     * parallel.
     */
    private static Observable<Either<Void>> createSaveMapObservable(final SyncStaticMapInfo _info) {
        return Observable.create(new MapObservable(_info)).compose(RxSchedule.io());
    }

    public List<SyncStaticMapInfo> getMapInfos() {
        return mMapInfos;
    }

    /**
     * Holds one pending map task: the geotrace row's local _id, its parsed locations, and the
     * entry log used for that row's messages.
     */
    public static class SyncStaticMapInfo {
        public SyncStaticMapInfo(long _localId, List<WalkLocationModel> _locations, RxLog.RxEntryLog _entryLog) {
            entryLog = _entryLog;
            localId = _localId;
            locations = _locations;
        }

        RxLog.RxEntryLog entryLog;
        long localId;
        List<WalkLocationModel> locations;
    }
}
