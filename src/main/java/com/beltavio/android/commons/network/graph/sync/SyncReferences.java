/*
 * Resolves cross-table references after a sync by linking local row ids and remote ids for every
 * schema table field that declares a reference. sync builds one ReferenceMatch per referencing
 * field, wraps each in an observable that runs its own SyncReferences instance, and merges them on
 * a new thread. Each instance first reads every row of its table in createReference and queues
 * per-row updates into mReferenceTableUpdate through checkReference. runTableUpdates then
 * collapses those queues and writes them inside one database transaction. Progress and failures
 * are recorded in the shared RxLog tree.
 */
package com.beltavio.android.commons.network.graph.sync;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.commons.network.graph.SyncService;
import com.beltavio.android.commons.network.graph.log.ProgressUpdate;
import com.beltavio.android.commons.network.graph.log.SyncStatistics;
import com.beltavio.android.commons.network.graph.log.SyncStatistics.SubSyncStatistic;
import com.beltavio.android.commons.network.graph.log.subsyncs.RxLog;
import com.beltavio.android.commons.network.graph.log.subsyncs.RxLog.RxEntryLog;
import com.beltavio.android.commons.network.graph.log.subsyncs.RxLog.RxTableLog;
import com.beltavio.android.commons.network.graph.rx.SyncRxUtils;
import com.beltavio.android.commons.network.metadata.SchemaFields;
import com.beltavio.android.commons.network.metadata.SchemaTable;
import com.beltavio.android.commons.util.CommonsTypeTokens;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.utils.rx.ContentObservable;
import com.beltavio.android.utils.rx.RxSchedule;
import com.beltavio.android.utils.rx.either.Either;
import com.beltavio.android.utils.rx.either.EitherObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class SyncReferences {
    private final RxEntryLog mEntryLog;
    private final SchemaFields mField;
    private final SchemaTable mSchemaTable;
    /**
     * Pending updates keyed by the local _id of the row being updated, so every reference found
     * for one row lands in the same list. It is filled by insertTableUpdate and read once by
     * runTableUpdates.
     */
    private HashMap<Long, List<SyncReferenceTableUpdate>> mReferenceTableUpdate = new HashMap<>();

    private SyncReferences(SyncReferences.ReferenceMatch match) {
        mSchemaTable = match.table;
        mField = match.field;
        mEntryLog = match.entryLog;
    }

    /**
     * Emits no items and completes once the merged field observables finish. The start time taken
     * here is reported as the SyncReference sub-sync statistic. The RxLog is posted on the bus
     * when subscribed, before any work starts.
     */
    public static Observable<Void> sync(final ProgressUpdate _progressUpdate) {
        final long start = System.currentTimeMillis();
        final RxLog rxLog = new RxLog(RxLog.Type.SYNC_REFERENCES);
        return Observable.create(
            new Observable.OnSubscribe<Void>() {
                @Override
                public void call(final Subscriber<? super Void> _subscriber) {
                    SyncService.getBus().post(rxLog);
                    // Tables without references are dropped, and each remaining table gets one log
                    // entry per reference field. A table with two reference fields therefore
                    // yields two independent observables in the merge.
                    Observable.merge(
                        SyncRxUtils.getSyncSchemaTables()
                            .filter(table -> table.getReferenceList().size() > 0)
                            .flatMap(table -> {
                                RxTableLog log = rxLog.addTable(table.tableName);
                                return Stream.of(table.getReferenceList()).map(fields ->
                                    new ReferenceMatch(table, fields, log.addEntry(fields.tableField)));
                            })
                            .map(match -> createSyncObservable(match))
                            .collect(Collectors.toList()))
                        .compose(RxSchedule.newThread())
                        .subscribe(new EitherObserver<Void>() {
                            @Override
                            public void onCompleted() {
                                SyncStatistics.sendSubSyncStatistic(new SubSyncStatistic("SyncReference", start));
                                _subscriber.onCompleted();
                                _progressUpdate.add("sync_references");
                            }

                            @Override
                            public void onException(Throwable e) {
                                SLog.e(e.getMessage());
                            }

                            @Override
                            public void onFatalException(Throwable throwable) {
                                SLog.e("Fatal error References on error: " + throwable.getMessage());
                                _progressUpdate.add("sync_references");
                                _subscriber.onCompleted();
                            }

                            @Override
                            public void onNextItem(Void nothing) {
                            }
                        });

                }
            })
            .compose(RxSchedule.newThread());
    }

    /**
     * Exceptions from runReferences are caught and emitted as an Either error followed by
     * completion, so this source never calls onError on the merged stream.
     */
    private static Observable<Either<Void>> createSyncObservable(final SyncReferences.ReferenceMatch _match) {
        return Observable.create(
            new Observable.OnSubscribe<Either<Void>>() {
                @Override
                public void call(Subscriber<? super Either<Void>> subscriber) {
                    try {
                        runReferences(_match);
                        subscriber.onNext(Either.<Void>empty());
                        subscriber.onCompleted();
                    } catch (Exception e) {
                        e.printStackTrace();
                        subscriber.onNext(Either.<Void>error(e));
                        subscriber.onCompleted();
                    }
                }
            }).compose(RxSchedule.<Either<Void>>newThread());
    }

    private static void runReferences(ReferenceMatch match) throws Exception {
        new SyncReferences(match).runReferenceCreation();
    }

    /**
     * Order matters: createReference only queues updates, and nothing is written until
     * runTableUpdates runs.
     */
    private void runReferenceCreation() throws Exception {
        SchemaFields field = mField;
        createReference(field);
        runTableUpdates();
    }

    /**
     * Resolves one reference of row _rowId in one of two directions. When _remoteId is empty or
     * the text "null" and a local id is known, it reads the remote id from the target row and
     * queues it into tableField with the remote-needs-update column set to 1. Otherwise it looks
     * up the target rows whose referenceTableField equals _remoteId and queues each one's _id into
     * the key field. With no remote id and _localId 0, nothing is queued.
     */
    private void checkReference(final SchemaFields _field, final String _remoteId, final long _localId, final long _rowId, final RxEntryLog _log) throws RemoteException {
        if (TextUtils.isEmpty(_remoteId) || _remoteId.equals("null")) {
            if (_localId != 0L) {
                ContentObservable.fromCursor(
                    SqlBriteDatabase.getInstance()
                        .query(
                            Uri.parse(BeltavioContent.CONTENT_URI + "/" + _field.targetType),
                            new String[]{_field.referenceTableField},
                            BaseColumns._ID + "=?",
                            new String[]{"" + _localId},
                            null)
                ).forEach(cursor1 -> {
                    final String remoteId = cursor1.getString(cursor1.getColumnIndex(_field.referenceTableField));
                    _log.addMessage("Found a remoteId of the locally referenced table " + _field.targetType + " with id " + remoteId + " and queue for update");
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(
                        _field.tableField,
                        remoteId);
                    contentValues.put(BeltavioContent.user.Columns.REMOTE_NEEDS_UPDATE.getName(), 1);

                    insertTableUpdate(new SyncReferenceTableUpdate(
                        mSchemaTable.tableName,
                        contentValues,
                        BaseColumns._ID + "=?",
                        new String[]{String.valueOf(_rowId)},
                        _rowId,
                        _log));
                });
            }
        } else {
            ContentObservable.fromCursor(
                SqlBriteDatabase.getInstance()
                    .query(
                        Uri.parse(BeltavioContent.CONTENT_URI + "/" + _field.targetType),
                        new String[]{BaseColumns._ID},
                        _field.referenceTableField + "=?",
                        new String[]{_remoteId},
                        null))
                .forEach((cursor) -> {
                    // Each matching target row queues its own update, so several target rows
                    // sharing one remote id give several entries in this row's group.
                    String localId = cursor.getString(cursor.getColumnIndex(BaseColumns._ID));
                    _log.addMessage("Found a reference in table " + _field.referenceTableField + " with id " + localId + " and queue for update");
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(
                        _field.key,
                        localId);
                    insertTableUpdate(new SyncReferenceTableUpdate(
                        mSchemaTable.tableName,
                        contentValues,
                        BaseColumns._ID + "=?",
                        new String[]{String.valueOf(_rowId)},
                        _rowId,
                        _log));
                });
        }
    }

    /**
     * Appends to the list for the update's groupId and creates that list on first use; duplicates
     * are kept.
     */
    private void insertTableUpdate(SyncReferenceTableUpdate tableUpdate) {
        List<SyncReferenceTableUpdate> tableUpdates = mReferenceTableUpdate.get(tableUpdate.groupId);
        if (tableUpdates == null) {
            tableUpdates = new ArrayList<>();
            mReferenceTableUpdate.put(tableUpdate.groupId, tableUpdates);
        }
        tableUpdates.add(tableUpdate);
    }

    /**
     * Collapses each row's queued updates into one. For a multiple field, the key values of all
     * queued updates are gathered into a JSON list written over the first update's key. For
     * example, row 7 with remote ids a and b resolved to local ids 3 and 5 gets "[3,5]". For a
     * single field only the first queued update is used, and any other targets value queues
     * nothing for that row.
     */
    private void runTableUpdates() throws Exception {
        ArrayList<SyncReferenceTableUpdate> mergedTableUpdates = new ArrayList<>();

        for (Map.Entry<Long, List<SyncReferenceTableUpdate>> entries : mReferenceTableUpdate.entrySet()) {
            List<SyncReferenceTableUpdate> tableUpdates = entries.getValue();
            if (mReferenceTableUpdate.size() == 0) return;
            switch (mField.targets) {
                case "multiple":

                    SyncReferenceTableUpdate mergedUpdate = null;

                    List<Long> longs = new ArrayList<>();

                    for (SyncReferenceTableUpdate tableUpdate : tableUpdates) {

                        if (mergedUpdate == null) {
                            // The merged update shares the first update's ContentValues object, so
                            // putting the JSON into it below also changes that first update.
                            mergedUpdate = new SyncReferenceTableUpdate(
                                tableUpdate.tableName,
                                tableUpdate.contentValues,
                                tableUpdate.selection,
                                tableUpdate.selectionArgs,
                                tableUpdate.groupId,
                                tableUpdate.subEntryLog
                            );
                        }
                        // getAsLong converts the _id that checkReference stored as a string.
                        longs.add(tableUpdate.contentValues.getAsLong(mField.key));
                    }

                    if (longs.size() > 0 && mergedUpdate != null) {
                        String json = new Gson().toJson(longs, CommonsTypeTokens.LONG_LIST_TYPE);
                        mergedUpdate.contentValues.put(mField.key, json);
                        mergedUpdate.subEntryLog.addMessage("updating with " + json);
                        mergedTableUpdates.add(mergedUpdate);
                    }
                    break;
                case "single":
                    // Only the first queued update for the row is written; any later ones in its
                    // list are not.
                    SyncReferenceTableUpdate mTableUpdate = tableUpdates.get(0);
                    mTableUpdate.subEntryLog.addMessage("updating with " + mTableUpdate.contentValues.getAsLong(mField.key));
                    mergedTableUpdates.add(mTableUpdate);
                    break;
            }
        }
        updateTablesTransaction(mergedTableUpdates);
    }

    /**
     * The transaction is marked successful only if every updateTable call returns without
     * throwing, and end is called in every case.
     */
    private void updateTablesTransaction(ArrayList<SyncReferenceTableUpdate> tableUpdates) throws Exception {
        BriteDatabase.Transaction transaction = SqlBriteDatabase.getInstance().getDb().newTransaction();
        try {
            for (SyncReferenceTableUpdate tableUpdate : tableUpdates) {
                updateTable(tableUpdate);
            }
            transaction.markSuccessful();
        } finally {
            transaction.end();
        }
    }

    /**
     * Each update must change exactly one row because it selects by _id. A count of 0 or more than
     * 1 is logged and treated as a failure. Any failure, including that one, is rethrown as a new
     * exception that carries only the table name.
     */
    private void updateTable(SyncReferenceTableUpdate tableUpdate) throws Exception {
        try {
            int result = SqlBriteDatabase.getInstance().update(Uri.parse(BeltavioContent.CONTENT_URI + "/" + tableUpdate.tableName),
                tableUpdate.contentValues,
                tableUpdate.selection,
                tableUpdate.selectionArgs);
            if (result != 1) {
                String message = "Update of " + mSchemaTable.tableName + " with remoteid failed " + result
                    + " " + mSchemaTable.tableName + " have been updated.";
                SLog.e(message);
                throw new Exception(message);
            }
        } catch (Exception e) {
            throw new Exception("runTable update generic exception " + tableUpdate.tableName);
        }
    }

    /**
     * Reads _id, the referencing field and the local key of every row of the table. For a multiple
     * field, the stored value is parsed as a JSON list of remote ids, and each id is checked with
     * local id 0, so empty entries queue nothing. For a single field, the stored local key is
     * passed too, which allows the reverse lookup when no remote id is present.
     */
    private void createReference(SchemaFields _field) throws RemoteException {
        Cursor cursor = SqlBriteDatabase.getInstance()
            .query(Uri.parse(
                BeltavioContent.CONTENT_URI + "/" + mSchemaTable.tableName),
                new String[]{BaseColumns._ID, _field.tableField, _field.key},
                null,
                null,
                null);
        // Logs 0 when the query returned no cursor.
        mEntryLog.addMessage("Found " + (cursor != null ? cursor.getCount() : 0) + " entries");

        ContentObservable.fromCursor(cursor)
            .forEach(cursor1 -> {
                    final String remoteId = cursor1.getString(cursor1.getColumnIndex(_field.tableField));
                    final long localId = cursor1.getLong(cursor1.getColumnIndex(BaseColumns._ID));

                    RxEntryLog entryLog = mEntryLog.addEntry(String.valueOf(localId));
                    try {
                        switch (_field.targets) {
                            case "multiple":
                                entryLog.addMessage("Field is a multi reference field");
                                List<String> remoteIdList = new Gson().fromJson(remoteId, CommonsTypeTokens.STRING_LIST_TOKEN);
                                if (remoteIdList != null) {
                                    for (String singleRemoteId : remoteIdList) {
                                        checkReference(_field, singleRemoteId, 0L, localId, entryLog);
                                    }
                                }
                                break;
                            case "single":
                                final long localId1 = cursor1.getLong(cursor1.getColumnIndex(_field.key));
                                entryLog.addMessage("Field is a single reference field");
                                checkReference(_field, remoteId, localId1, localId, entryLog);
                                break;
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            );
    }

    /**
     * Pairs a referencing table with one of its reference fields and that field's log entry; one
     * SyncReferences instance is built per match.
     */
    private static class ReferenceMatch {
        private final RxEntryLog entryLog;
        public SchemaFields field;
        public SchemaTable table;

        public ReferenceMatch(SchemaTable table, SchemaFields field, RxEntryLog rxEntryLog) {
            this.field = field;
            this.table = table;
            this.entryLog = rxEntryLog;
        }
    }

    /**
     * One pending update of a single row selected by _id. groupId holds that row's _id so that
     * updates can be grouped per row.
     */
    private static class SyncReferenceTableUpdate {
        public ContentValues contentValues;
        public long groupId;
        public String selection;
        public String[] selectionArgs;
        public String tableName;
        private final RxEntryLog subEntryLog;

        public SyncReferenceTableUpdate(String tableName,
            ContentValues contentValues,
            String selection,
            String[] selectionArgs,
            long groupId,
            RxEntryLog entryLog) {
            this.tableName = tableName;
            this.contentValues = contentValues;
            this.selection = selection;
            this.selectionArgs = selectionArgs;
            this.groupId = groupId;
            subEntryLog = entryLog;
        }
    }
}
