/*
 * Reconciles the children of one synced object, for one relation field of its schema, between the
 * server's relation list and the local content provider. The static entry point fans out over
 * every relation field of the parent's table and builds one Builder-driven SyncRelation per synced
 * target. Each instance fetches the server relations, and syncRelations then compares them against
 * local rows found either by parent id or by remote id. It sorts each pair or leftover into
 * create-local, create-remote or sync-both lists, deletes stale local rows and hands the lists to
 * SyncObjectEvaluator. The fetched relation list is shared state: the matching loop removes
 * entries from it, and later steps only see the unmatched remainder.
 */
package com.beltavio.android.commons.network.graph.sync.objects;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.commons.network.graph.SyncService;
import com.beltavio.android.commons.network.graph.data.GraphRelation;
import com.beltavio.android.commons.network.graph.data.LocalObject;
import com.beltavio.android.commons.network.graph.data.SyncInfo;
import com.beltavio.android.commons.network.graph.data.relation.CreateLocalRelation;
import com.beltavio.android.commons.network.graph.data.relation.CreateRemoteRelation;
import com.beltavio.android.commons.network.graph.data.relation.SyncLocalRemoteRelation;
import com.beltavio.android.commons.network.graph.data.relation.SyncRelationTypes;
import com.beltavio.android.commons.network.graph.helper.SyncConverter;
import com.beltavio.android.commons.network.graph.helper.SyncDbAccess;
import com.beltavio.android.commons.network.graph.helper.SyncServerRequests;
import com.beltavio.android.commons.network.graph.log.SyncState;
import com.beltavio.android.commons.network.graph.log.SyncStatistics;
import com.beltavio.android.commons.network.graph.log.objects.SyncLog;
import com.beltavio.android.commons.network.graph.settings.SyncSettings;
import com.beltavio.android.commons.network.metadata.Metadata;
import com.beltavio.android.commons.network.metadata.SchemaFields;
import com.beltavio.android.commons.network.metadata.SchemaTable;
import com.beltavio.android.network.Constants;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.utils.rx.ContentObservable;
import com.beltavio.android.utils.rx.either.Either;
import com.beltavio.android.utils.rx.either.EitherObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.SingleSubscriber;
import rx.Subscriber;

/**
 * One instance handles a single parent object and a single relation field; its state is set in the
 * constructor and mutated only while the returned Observable runs.
 */
public class SyncRelation {
    private final SyncInfo.TableInfo mTableInfo;
    private final SyncInfo.ObjectInfo mObjectInfo;
    private final SyncInfo.ParentInfo mParentInfo;
    private final SyncInfo.Options mOptions;
    private final SchemaFields mSchemaField;

    /**
     * Human-readable "[prefix > type] => {id, remoteId}" tag appended to log messages so entries
     * from parallel relation syncs can be told apart.
     */
    private final String mParams;

    private SyncLog mLog = new SyncLog();
    /**
     * Filled in onSuccess before syncRelations runs; entries are removed as they are matched to
     * local children, so afterwards it holds only unmatched server relations.
     */
    private List<GraphRelation> mGraphRelations;
    private String mContentUrl = Constants.getInstance().getContentUrl();

    /**
     * Derived from the schema field's targets string and used to choose the singleton fallback and
     * the log wording.
     */
    private Type mCurrentSyncType;

    /**
     * Fluent builder that adds the relation schema field to the shared SyncInfo options; sync()
     * only works after schemaField has been set, because the constructor dereferences it.
     */
    public static class Builder extends SyncInfo.SyncInfoBuilder<Builder> {

        private SchemaFields mSchemaFields;

        /**
         * Runs the base validity check before constructing, so an incomplete builder fails here
         * rather than inside the Observable.
         */
        @Override
        public Observable<Either<Void>> sync() {
            checkValidity();

            return new SyncRelation(mTableInfo, mObjectInfo, mParentInfo, mOptions, mSchemaFields).sync();
        }

        public Builder schemaField(SchemaFields schemaFields) {
            this.mSchemaFields = schemaFields;
            return this;
        }

        /**
         * Lets the generic base builder return this concrete type from its chained setters.
         */
        @Override
        protected Builder getBuilder() {
            return this;
        }
    }

    /**
     * Constructing already counts the call in SyncStatistics and posts the log to the bus, even if
     * the returned Observable is never subscribed.
     */
    public SyncRelation(SyncInfo.TableInfo tableInfo, SyncInfo.ObjectInfo objectInfo, SyncInfo.ParentInfo parentInfo, SyncInfo.Options options, SchemaFields schemaField) {
        SyncStatistics.syncRelationCalls++;
        mTableInfo = tableInfo;
        mObjectInfo = objectInfo;
        mParentInfo = parentInfo;
        mOptions = options;

        mSchemaField = schemaField;

        mLog.id = mParentInfo.parentId;
        mLog.remoteId = mObjectInfo.remoteId;
        mLog.prefix = mTableInfo.prefix;
        mLog.logType = SyncLog.Type.RELATION;
        mLog.relationTarget = mTableInfo.type;

        // For example, a targets value of "multiple" becomes Type.MULTIPLE; any string that is not
        // one of the three enum names makes valueOf throw IllegalArgumentException here.
        mCurrentSyncType = Type.valueOf(mSchemaField.targets.toUpperCase(Locale.US));

        // Posting the log object before any message is written lets bus listeners follow this
        // relation's log as it fills.
        SyncService.getBus().post(mLog);

        mParams = "[" + mTableInfo.prefix + " > " + mTableInfo.type + "] => {id: " + mParentInfo.parentId + ", remoteId: " + objectInfo.remoteId + "}";

        mLog.log("RELATION_ANALYSIS: " + mParams);
        mLog.prefix = mTableInfo.prefix;
        mLog.logType = SyncLog.Type.RELATION;
        mLog.relationTarget = mTableInfo.type;
    }

    /**
     * Returns one Observable per relation field of the parent's schema table, each syncing the
     * children of the given object in that field's target table.
     */
    public static List<Observable<Either<Void>>> sync(SyncInfo.TableInfo parentInfo, SyncInfo.ObjectInfo objectInfo, SyncInfo.ParentInfo parentInfo2, SyncInfo.Options options) {

        return Stream.of(Metadata.getSchemaTable(parentInfo.type).getRelationFields())
                .flatMap(schemaFields -> {
                    // The child table keeps the parent's prefix but takes the field's target type,
                    // so sync settings are looked up per prefix.
                    SyncInfo.TableInfo tableInfo = new SyncInfo.TableInfo(parentInfo.prefix, schemaFields.targetType);

                    // A prefix that is not enabled for sync is recorded as skipped and contributes
                    // nothing to the result.
                    if (!Metadata.isSync(tableInfo.prefix)) {
                        SyncStatistics.getInstance().pushSyncState(new SyncState(tableInfo.prefix, false));
                        return Stream.of(new ArrayList<>());
                    }

                    SyncStatistics.getInstance().pushSyncState(new SyncState(tableInfo.prefix, true));
                    // The object's own local id and the parent table type are passed as parent
                    // info, so the children found are those whose parentid points at this object.
                    return Stream.of(Collections.singleton(Builder().tableInfo(tableInfo).objectInfo(objectInfo).parentInfo(parentInfo2).options(options).parentInfo(objectInfo.localId, parentInfo.type).schemaField(schemaFields).sync()));
                }).collect(Collectors.toList());
    }

    /**
     * Copies every relation through its own copy method so the ResultData lists do not share
     * element instances with the working lists.
     */
    private <T extends SyncRelationTypes<T>> List<T> copyRelations(List<T> relations) {
        return Stream.of(relations)
                .map(SyncRelationTypes::copy)
                .collect(Collectors.toList());
    }

    /**
     * Moves a matched child under the current parent when its stored parentid differs, using the
     * row's remote id as key; no write happens if it already matches.
     */
    private void fixWrongParentId(String remoteId) throws RemoteException {
        long parentId = DatabaseService.getInstance().field().byRemoteId(remoteId).table(mTableInfo.type).field("parentid").getLong();

        if (parentId != mParentInfo.parentId) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("parentid", mParentInfo.parentId);
            SqlBriteDatabase.getInstance().update(Uri.parse(mContentUrl + mTableInfo.type), contentValues, "_remoteId=?", new String[]{remoteId});
        }
    }

    /**
     * Collects candidate local children from two sources: rows whose parentid is the current
     * parent, and rows whose remote id appears in the server relation list even if filed under
     * another parent.
     */
    private HashSet<LocalObject> getLocalChildren() throws RemoteException {
        final HashSet<LocalObject> localObjects = new HashSet<>();

        Observable<Cursor> localChildrenCursor = ContentObservable.fromCursor(SqlBriteDatabase.getInstance().query(Uri.parse(mContentUrl + mTableInfo.type), new String[]{"_id", "_remoteId"}, "parentid =?", new String[]{String.valueOf(mParentInfo.parentId)}, null));

        // Remote ids are queried in batches of 100, each producing one "_remoteId=? OR _remoteId=?
        // ..." selection; for 250 relations that is three queries with 100, 100 and 50
        // placeholders.
        Observable<Cursor> remoteObjectsCursor = Observable.from(mGraphRelations).buffer(100).flatMap(graphRelations -> {
            String filter = TextUtils.join(" OR ", Stream.of(graphRelations).map(graphRelation -> "_remoteId=?").collect(Collectors.toList()));
            String[] filterArgs = Stream.of(graphRelations).map(graphRelation -> String.valueOf(graphRelation.mRemoteId)).toArray(String[]::new);

            return ContentObservable.fromCursor(SqlBriteDatabase.getInstance().query(Uri.parse(mContentUrl + mTableInfo.type), new String[]{"_id", "_remoteId"}, filter, filterArgs, null));
        });

        // Rows returned by both queries are deduplicated by the HashSet only as far as
        // LocalObject's equality treats them as equal.
        Observable<Cursor> merged = remoteObjectsCursor.mergeWith(localChildrenCursor);

        // Each cursor row is turned into a full LocalObject; rows the converter cannot load yield
        // null and are dropped.
        merged.forEach(cursor -> {
            long localId = cursor.getInt(cursor.getColumnIndex("_id"));

            // A zero local id is only logged; the lookup is still attempted and simply yields
            // nothing if no object exists.
            if (localId == 0) {
                SLog.e("Get Local Object of type (getLocalChildren) " + mTableInfo.type + " localId " + localId);
            }

            LocalObject localObject = SyncConverter.getInstance().getLocalObject(mTableInfo.type, localId).value();

            if (localObject != null) {
                localObjects.add(localObject);
            }
        });

        return localObjects;
    }

    /**
     * Emits Either.error items for recoverable failures and completes, so callers merging many
     * relation syncs are not terminated by one failed field; only fatal evaluator errors reach
     * onError.
     */
    private Observable<Either<Void>> sync() {
        return Observable.create(new Observable.OnSubscribe<Either<Void>>() {
            @Override
            public void call(Subscriber<? super Either<Void>> subscriber) {
                // Fetches the server's relation list for this object, field key and target table;
                // single() expects exactly one list emission.
                SyncServerRequests.getInstance().getRelationsOfObjectType(mParentInfo.parentType, mObjectInfo.remoteId, mSchemaField.key, mTableInfo.type)
                        .single()
                        .subscribe(new SingleSubscriber<List<GraphRelation>>() {
                            @Override
                            public void onSuccess(List<GraphRelation> graphRelations) {
                                SchemaTable schemaTable = Metadata.getSchemaTable(mTableInfo.type);
                                // On a first sync with a table login limit, only the first
                                // loginLimit relations are kept, e.g. 500 server relations with a
                                // limit of 50 leave 50 to reconcile; the rest are treated as
                                // absent for this run.
                                if (schemaTable.loginLimit != -1 && SyncSettings.getInstance().general.isFirstSync) {
                                    mGraphRelations = Stream.of(graphRelations).limit(schemaTable.loginLimit).toList();
                                } else {
                                    mGraphRelations = graphRelations;
                                }

                                // syncRelations runs synchronously here, on the request's callback
                                // thread, and its result lists are processed by the evaluator.
                                SyncObjectEvaluator.Builder().tableInfo(mTableInfo).objectInfo(mObjectInfo).parentInfo(mParentInfo).data(syncRelations()).options(mOptions).sync().subscribe(new EitherObserver<Void>() {
                                    @Override
                                    public void onFatalException(Throwable exception) {
                                        subscriber.onError(exception);
                                    }

                                    @Override
                                    public void onException(Throwable exception) {
                                        subscriber.onNext(Either.error(exception));
                                    }

                                    @Override
                                    public void onNextItem(Void item) {

                                    }

                                    @Override
                                    public void onCompleted() {
                                        // The size logged is what remains in mGraphRelations after
                                        // matching, i.e. the server relations that had no local
                                        // counterpart.
                                        switch (mCurrentSyncType) {
                                            case SINGLE:
                                                mLog.log("Relation sync finished: [type: <1:1>] for " + mGraphRelations.size() + " relations " + mParams);
                                                break;
                                            case MULTIPLE:
                                                mLog.log("Relation sync finished: [type: <1:m>] for " + mGraphRelations.size() + " relations " + mParams);
                                                break;
                                            case DOUBLE:
                                                mLog.log("Relation sync finished: [type: <double>] for " + mGraphRelations.size() + " relations " + mParams);
                                                break;
                                        }

                                        subscriber.onCompleted();
                                    }
                                });
                            }

                            // A failed relation request is reported as an error item followed by
                            // completion rather than as onError, so the caller continues with
                            // other relations.
                            @Override
                            public void onError(Throwable error) {
                                subscriber.onNext(Either.error(new Exception("getRelationsOfObjectType failed: " + mParams)));
                                subscriber.onCompleted();
                            }
                        });
            }
        });
    }

    /**
     * Builds the three work lists; local rows with a remote id that the server no longer lists are
     * deleted right here, and locally deleted objects are removed from the server with a request
     * whose outcome is ignored.
     */
    private SyncInfo.ResultData syncRelations() {
        final List<CreateLocalRelation> createLocalRelations = new ArrayList<>();
        final List<CreateRemoteRelation> createRemoteRelations = new ArrayList<>();
        final List<SyncLocalRemoteRelation> syncLocalRemoteRelations = new ArrayList<>();

        try {
            // loop over all local children and check if they exist in graph children
            for (LocalObject localObject : getLocalChildren()) {
                boolean localObjectFoundInRelations = false;

                // Only one server relation can match a given local child, because the loop breaks
                // on the first match.
                for (GraphRelation graphRelation : mGraphRelations) {

                    if (graphRelation.mRemoteId.equals(localObject.remoteId)) {

                        // For ordinary one-parent relations the child's parentid is corrected to
                        // this parent; double relations can belong to two parents, so their
                        // parentid is left alone.
                        if (!Metadata.getSchemaTable(mTableInfo.type).isDoubleRelation) {
                            fixWrongParentId(localObject.remoteId);
                        }

                        localObjectFoundInRelations = true;
                        // Either pending local edits or a server version differing from the stored
                        // one marks the pair for a two-way update.
                        boolean needsUpdate = localObject.remoteNeedsUpdate == 1 || !graphRelation.mVersion.equals(localObject.version);

                        mLog.log("Local Object + " + localObject.getIdentifier() + " was found with " + (needsUpdate ? "local changes" : "no local changes") + " => Sync Remote and Local Object");

                        // A geotrace that the server lists is treated as fully uploaded, so any
                        // upload marker left in its upload_url column is cleared.
                        if (mTableInfo.type.equals("geotrace")) {
                            String uploadUrl = DatabaseService.getInstance().field().byLocalId(localObject.localId).table("geotrace").field(BeltavioContent.geotrace.Columns.UPLOAD_URL).getString();

                            if (!TextUtils.isEmpty(uploadUrl)) {
                                ContentValues cv = new ContentValues();
                                cv.put(BeltavioContent.geotrace.Columns.UPLOAD_URL.getName(), "");

                                int numUpdated = SqlBriteDatabase.getInstance().update(BeltavioContent.geotrace.CONTENT_URI, cv, "_id=" + localObject.localId, null);

                                SLog.i("found uploaded geotrace with remoteId=" + graphRelation.mRemoteId + ", overwriting upload_url column: " + (numUpdated == 1 ? "success" : "failure"));
                            }

                        }
                        syncLocalRemoteRelations.add(new SyncLocalRemoteRelation(localObject.localId, mTableInfo.type, graphRelation.mRemoteId, mParentInfo.parentId, mParentInfo.parentType, needsUpdate, graphRelation.mVersion));
                        // Removing from the list being iterated is only valid because the break
                        // follows immediately and the iterator is not advanced again.
                        mGraphRelations.remove(graphRelation);
                        break;
                    } else if (mCurrentSyncType == Type.SINGLE && Metadata.getSchemaTable(mTableInfo.type).isSingleton && mGraphRelations.size() == 1) {
                        String url = mContentUrl + graphRelation.mType;
                        Cursor cursor = SqlBriteDatabase.getInstance().query(Uri.parse(url), new String[]{"_id"}, null, null, null);

                        mLog.log("Local Object with rid <" + graphRelation.mRemoteId + "> not found, but syncType is 1:1 and table is singleton => check if any object exists locally and sync");

                        // The pairing is made only if the relation's table has at least one local
                        // row; the cursor is closed on both paths.
                        if (cursor != null && cursor.moveToFirst()) {
                            cursor.close();
                        } else {
                            if (cursor != null && !cursor.isClosed()) {
                                cursor.close();
                            }

                            // With no local rows, this skips to the next server relation, which
                            // ends the inner loop since the list has one entry; the local child
                            // then falls through to the not-found handling.
                            continue;
                        }

                        // The pairing is always marked as needing an update because the local and
                        // remote ids did not match.
                        syncLocalRemoteRelations.add(new SyncLocalRemoteRelation(localObject.localId, mTableInfo.type, graphRelation.mRemoteId, mParentInfo.parentId, mParentInfo.parentType, true, graphRelation.mVersion));
                        mGraphRelations.remove(graphRelation);
                        localObjectFoundInRelations = true;
                        break;
                    }
                }

                if (!localObjectFoundInRelations) {
                    // A child with no remote id has never been uploaded, so it is queued for
                    // creation on the server under this object's remote id and field key.
                    if (TextUtils.isEmpty(localObject.remoteId)) {
                        mLog.log("Local Object + " + localObject.getIdentifier() + " has no remote id => Create Object remote ");
                        createRemoteRelations.add(new CreateRemoteRelation(localObject.localId, mParentInfo.parentId, mTableInfo.type, mSchemaField.key, mObjectInfo.remoteId, mParentInfo.parentType, null));
                    } else {
                        // A geotrace missing from the server is kept while its upload_url column
                        // shows an upload in progress, or a finished upload less than one day old.
                        if (mTableInfo.type.equals("geotrace")) {

                            String uploadDate = DatabaseService.getInstance().field().byLocalId(localObject.localId).table("geotrace").field(BeltavioContent.geotrace.Columns.UPLOAD_URL).getString();

                            if (!TextUtils.isEmpty(uploadDate)) {
                                if (uploadDate.contains("upload_done")) {
                                    try {
                                        // All non-digits are stripped to get a millisecond
                                        // timestamp, e.g. "upload_done 1000" gives 1000; if no
                                        // digits remain, parsing throws, the catch logs it and the
                                        // row goes on to be deleted.
                                        long timestamp = Long.valueOf(uploadDate.replaceAll("\\D+", ""));

                                        // Kept only while timestamp plus one day is still in the
                                        // future, which gives the server time to list a freshly
                                        // uploaded trace.
                                        if (timestamp + DateUtils.DAY_IN_MILLIS > System.currentTimeMillis())
                                            continue;
                                    } catch (Exception ex) {
                                        SLog.e("error extracting a timestamp");
                                    }
                                } else {
                                    // upload still in progress, keep the local object
                                    continue;
                                }
                            }
                        }

                        mLog.log("Local Object + " + localObject.getIdentifier() + " has remote id but is not on the server => Delete Local Object");
                        // The row had a remote id but the server no longer lists it, so it is
                        // removed locally.
                        SyncDbAccess.getInstance().deleteLocalObject(mTableInfo.type, localObject.localId).value();
                    }
                }
            }

            // Every relation still in the list matched no local child and is either a local
            // deletion to replay on the server or a new object to create locally.
            for (GraphRelation graphRelation : mGraphRelations) {
                long localId = SyncDbAccess.getInstance().hasBeenDeletedLocally(graphRelation.mRemoteId, mTableInfo.type);

                // hasBeenDeletedLocally returns -1 when no record of a local deletion exists,
                // otherwise the deleted object's local id.
                if (localId != -1) {
                    mLog.log("Local Object with rid <" + graphRelation.mRemoteId + "> found in deleted objects => don't sync");

                    // The server delete uses the table name the server expects, resolved through
                    // the allowed type mismatches.
                    String serverTableType = Metadata.getServerTypeFromAllowedMismatches(graphRelation.mType);

                    // Fire-and-forget: both callbacks are empty, so a failed delete is neither
                    // retried nor reported, and the relation is not recreated locally.
                    SyncServerRequests.getInstance()
                            .deleteLocallyRemovedObjectFromServer(localId, graphRelation.mRemoteId, serverTableType)
                            .single()
                            .subscribe(new SingleSubscriber<Void>() {
                                @Override
                                public void onSuccess(Void value) {

                                }

                                @Override
                                public void onError(Throwable error) {

                                }
                            });

                } else {
                    mLog.log(SyncLog.Level.VERBOSE, "Local Object with rid <" + graphRelation.mRemoteId + "> not found => create Object");
                    // Unknown server children are queued for local creation with their server
                    // version, linked to this parent.
                    createLocalRelations.add(new CreateLocalRelation(mTableInfo.type, graphRelation.mRemoteId, mParentInfo.parentId, mParentInfo.parentType, graphRelation.mVersion));
                }
            }


        } catch (RemoteException e) {
            // On a RemoteException the lists built so far are still returned, so the evaluator may
            // receive partial results.
            e.printStackTrace();
        }

        // Each list is copied before being wrapped in the result passed on to SyncObjectEvaluator.
        return new SyncInfo.ResultData(copyRelations(createLocalRelations), copyRelations(createRemoteRelations), copyRelations(syncLocalRemoteRelations));
    }

    /**
     * Static factory used by the fan-out in the static sync method to start a fluent chain.
     */
    public static Builder Builder() {
        return new Builder();
    }

    /**
     * Cardinality of the relation field, parsed case-insensitively from the schema field's targets
     * value.
     */
    private enum Type {
        DOUBLE,
        SINGLE,
        MULTIPLE,
    }
}
