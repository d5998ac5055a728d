/*
 * Finds the binary resources that synced tables reference and that still need downloading, then
 * runs those downloads as one merged Rx stream. On subscription, sync() picks each sync schema
 * table that has a binaryDownload setting. createTableObservables queries all rows of each such
 * table, and mapRemoteIds turns each row into a MapRemoteIdResult or null. The candidates are then
 * narrowed to remote ids returned by getUsedResources and to rows with no file at the expected
 * path. Each remaining row becomes a SyncBinaryRxEntry download observable. Progress is reported
 * through a ProgressUpdate split sized to the number of downloads, and a shared RxLog records
 * per-table and per-row messages.
 */
package com.beltavio.android.commons.network.graph.sync.binary;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.crashlytics.android.Crashlytics;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.commons.network.graph.SyncService;
import com.beltavio.android.commons.network.graph.log.ProgressUpdate;
import com.beltavio.android.commons.network.graph.log.SyncStatistics;
import com.beltavio.android.commons.network.graph.log.subsyncs.RxLog;
import com.beltavio.android.commons.network.graph.rx.SyncRxUtils;
import com.beltavio.android.commons.network.graph.settings.SyncSettings;
import com.beltavio.android.commons.network.metadata.SchemaTable;
import com.beltavio.android.network.Constants;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.utils.io.FileService;
import com.beltavio.android.utils.io.FolderLocations;
import com.beltavio.android.utils.rx.ContentObservable;
import com.beltavio.android.utils.rx.RxSchedule;
import com.beltavio.android.utils.rx.either.Either;
import com.beltavio.android.utils.rx.either.EitherObserver;
import com.beltavio.android.utils.stream.StreamUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class SyncBinariesRxTable {

    /**
     * Caps how many geotraces, newest first by started_at, count as used in getUsedResources.
     */
    private static final int LIMIT_GEOTRACE_LOCATIONS = 10;
    private final SchemaTable mSchemaTable;
    private final RxLog.RxTableLog mRxTableLog;

    private SyncBinariesRxTable(SchemaTable schemaTable, RxLog.RxTableLog rxTableLog) throws RemoteException {
        mSchemaTable = schemaTable;
        mRxTableLog = rxTableLog;
    }

    private MapRemoteIdResult mapRemoteIds(Cursor cursor) {
        // Maps a row of the table to a MapRemoteIdResult if its binary has to be downloaded,
        // otherwise returns null.
        String remoteId = cursor.getString(cursor.getColumnIndex("_remoteId"));
        // Only the value 1 counts as stored; any other value makes a missing file a logged error
        // instead of a download.
        boolean stored = cursor.getInt(cursor.getColumnIndex("stored")) ==1;
        // Every queried row gets its own log entry before any check, so skipped rows also show up
        // in the table log.
        RxLog.RxEntryLog rxEntryLog = mRxTableLog.addEntry(remoteId);
        if (TextUtils.isEmpty(remoteId)) {
            // if there is no remoteId, we have nothing to download
            rxEntryLog.addMessage("remote id is null, therefore no download");
            return null;
        }

        // check if the file for the remoteId already exists
        switch (mSchemaTable.binaryDownload.targetType) {
            case FILE:
                String filePath = cursor.getString(cursor.getColumnIndex(mSchemaTable.binaryDownload.filePathField));
                // The path checked here is the one already recorded in the row's own filePathField
                // column, not a derived name.
                if (FileService.getInstance().fileExists(filePath)) {
                    // the file already exists, we don't have to download it
                    SLog.i("field is already filled out, no download for remote id: " + remoteId);
                    rxEntryLog.addMessage("Found remote id: " + remoteId + ", file already exists, no download");
                    return null;
                } else {
                    // A missing file is only worth downloading when the server marked the resource
                    // as stored.
                    if (!stored) {
                        rxEntryLog.addError("Found remote id: " + remoteId + ", but resource is not stored");
                        SLog.e("resource is not stored with remote id: " + remoteId);
                        return null;
                    }
                    rxEntryLog.addMessage("Found remote id: " + remoteId + ", downloading to file...");
                    return new MapRemoteIdResult(mSchemaTable, remoteId, rxEntryLog);
                }
            // Target types other than FILE have no handling here and yield null.
            default:
                rxEntryLog.addError("unknown error during mapRemoteId");
                return null;
        }
    }

    // download all items that are not already filled in sqLite
    private List<MapRemoteIdResult> getDownloadableRemoteIds() {
        // Query all rows of the table
        try {
            SqlBriteDatabase db = SqlBriteDatabase.getInstance();
            Cursor cursor = db.query(Uri.parse(Constants.getInstance().getContentUrl() + mSchemaTable.tableName), null, null, null, null);

            final List<MapRemoteIdResult> result = new ArrayList<>();
            // The null results for skipped rows are added as well, so callers must drop them, as
            // sync does with StreamUtil.nullFilter.
            ContentObservable.fromCursor(cursor)
                    .map(this::mapRemoteIds)
                    .forEach(result::add);
            return result;
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            Crashlytics.logException(e);
            // Any failure while querying or mapping is reported to Crashlytics and leaves this
            // table with no downloads, so the other tables are still processed.
            return new ArrayList<>();
        }
    }

    /**
     * Registers a table log under the shared RxLog and returns the table's rows, nulls included. A
     * RemoteException during construction yields an empty list.
     */
    public static List<MapRemoteIdResult> createTableObservables(SchemaTable schemaTable, RxLog rxLog) {
        rxLog.addMessage("Binary Download Schematable found: " + schemaTable.tableName);
        SyncBinariesRxTable syncBinariesRxTable;
        try {
            syncBinariesRxTable = new SyncBinariesRxTable(schemaTable, rxLog.addTable(schemaTable.tableName));
        } catch (RemoteException e) {
            ThrowableExtension.printStackTrace(e);
            return Collections.emptyList();
        }
        return syncBinariesRxTable.getDownloadableRemoteIds();
    }


    /**
     * startTime is taken when sync is called, not on subscription, so the reported statistic also
     * covers any delay before subscribing.
     */
    public static Observable<Either<Void>> sync(ProgressUpdate progressUpdate) {
        long startTime = System.currentTimeMillis();
        final RxLog log = new RxLog(RxLog.Type.SYNC_BINARIES);
        final ProgressUpdate.Split split = new ProgressUpdate.Split(progressUpdate, "sync_binaries");

        return Observable.create(new Observable.OnSubscribe<Either<Void>>() {
            @Override
            public void call(final Subscriber<? super Either<Void>> subscriber) {
                // The log is posted on every subscription before any work, including when binaries
                // are skipped.
                SyncService.getBus().post(log);

                if (SyncSettings.getInstance().subSync.skipBinaries) {
                    SyncStatistics.sendSubSyncStatistic(new SyncStatistics.SubSyncStatistic("SyncBinaries", startTime));

                    log.addMessage("Skipping SyncBinaries");
                    split.done();
                    subscriber.onCompleted();
                    return;
                }

                List<String> usedResources = getUsedResources();
                // The annimon Stream is lazy, so the table queries, the filters and the database
                // updates in filterExistingFiles all run inside collect. The used-resources filter
                // runs before filterExistingFiles, so only referenced rows can have their path
                // column rewritten.
                final List<Observable<Either<Void>>> downloadObservables = SyncRxUtils.getSyncSchemaTables()
                        .filter(schemaTable -> schemaTable.binaryDownload != null)
                        .flatMap(schemaTable -> Stream.of(createTableObservables(schemaTable, log)))
                        .filter(StreamUtil.nullFilter())
                        .filter(mapRemoteIdResult -> usedResources.contains(mapRemoteIdResult.remoteId))
                        .filter(mapRemoteIdResult -> filterExistingFiles(mapRemoteIdResult.table, mapRemoteIdResult.remoteId))
                        .map(mapRemoteIdResult -> new SyncBinaryRxEntry(mapRemoteIdResult.remoteId,
                                mapRemoteIdResult.logEntry,
                                mapRemoteIdResult.table).createDownloadObservable())
                        .collect(Collectors.toList());

                // The count equals the number of downloads, and each success or per-item error
                // ticks once. With an empty list the merge completes at once, and the split is
                // marked done without any ticks.
                split.setCount(downloadObservables.size());
                Observable.merge(downloadObservables).subscribe(new EitherObserver<Void>() {
                    @Override
                    public void onCompleted() {
                        SyncStatistics.sendSubSyncStatistic(new SyncStatistics.SubSyncStatistic("SyncBinaries", startTime));
                        split.done();
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onNextItem(Void value) {
                        split.tick();
                        subscriber.onNext(Either.next(value));
                    }

                    @Override
                    public void onFatalException(Throwable e) {
                        split.done();
                        subscriber.onError(e);
                    }

                    @Override
                    public void onException(Throwable e) {
                        // Per-item errors are forwarded as Either.error items and the merge keeps
                        // going; only onFatalException ends the stream with onError.
                        split.tick();
                        subscriber.onNext(Either.error(e));
                    }
                });
            }
        }).compose(RxSchedule.newThread());
    }


    /**
     * Carries one downloadable row from mapRemoteIds to the download step in sync: its schema
     * table, its non-empty remote id and its log entry.
     */
    class MapRemoteIdResult {

        private SchemaTable table;
        String remoteId;
        RxLog.RxEntryLog logEntry;

        public MapRemoteIdResult(SchemaTable schemaTable, String remoteId, RxLog.RxEntryLog logEntry) {
            this.remoteId = remoteId;
            this.logEntry = logEntry;
            this.table = schemaTable;
        }
    }


    /**
     * Collects the remote ids that are actually referenced: user pictures used as a user's profile
     * picture, images used as a pet_detail profile picture, and the ids of the most recent
     * geotraces. UNION removes duplicates. The geotrace branch does not exclude empty ids, but
     * those can never match, because mapRemoteIds already drops rows with an empty remote id.
     */
    private static List<String> getUsedResources() {
        final List<String> list = new ArrayList<>();
        ContentObservable.fromCursor(SqlBriteDatabase.getInstance().getDb().query("SELECT user_picture._remoteId FROM user_picture INNER JOIN user ON user.profile_picture_id = user_picture._remoteId WHERE user_picture._remoteId != '' AND user_picture._remoteId IS NOT NULL"
                        + " UNION SELECT image._remoteId FROM image INNER JOIN pet_detail ON pet_detail.profile_picture_id = image._remoteId WHERE image._remoteId != '' AND image._remoteId IS NOT NULL"
                        + " UNION SELECT geotrace_remote_id FROM (SELECT geotrace._remoteId AS geotrace_remote_id, geotrace.started_at FROM geotrace ORDER BY geotrace.started_at DESC LIMIT " + LIMIT_GEOTRACE_LOCATIONS + ")"
        ))
                .map(cursor -> cursor.getString(0))
                .forEach(list::add);
        return list;
    }

    /**
     * Returns true to keep the row for download. When a file already exists under the derived
     * name, the row's filePathField column is set to that path and the row is dropped, so later
     * runs skip it in mapRemoteIds.
     */
    private static boolean filterExistingFiles(SchemaTable schemaTable, String remoteId) {
        if (SyncSettings.getInstance().subSync.skipCheckingExistingFilesBinaries) {
            return true;
        }
        // Example: table image, targetLocation pets and remote id a1 give the resources folder
        // path followed by /pets/image_a1.jpg.
        final String fullPath = FolderLocations.Public.resourcesFolder().getAbsolutePath() + "/" + schemaTable.binaryDownload.targetLocation + "/" + schemaTable.tableName + "_" + remoteId + ".jpg";
        if (!FileService.getInstance().fileExists(fullPath)) {
            return true;
        }
        ContentValues value = new ContentValues();
        value.put(schemaTable.binaryDownload.filePathField, fullPath);
        SqlBriteDatabase.getInstance().update(Uri.parse(Constants.getInstance().getContentUrl() + schemaTable.tableName), value, "_remoteId = ?", new String[]{remoteId});
        return false;
    }

}
