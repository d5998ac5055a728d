/*
 * Turns the outcome of a relation analysis for one object into sync work. Objects known only
 * remotely are fetched in bulk and inserted, objects known only locally are uploaded, and objects
 * on both sides are re-synced. Each of these steps then hands off to a nested SyncObject sync. The
 * Builder checks its inputs and builds an evaluator, whose sync() returns a lazy Observable, so
 * nothing runs until subscription. One SyncLog is shared by every step, and per-object failures
 * become Either error items or are dropped instead of ending the stream.
 */
package com.beltavio.android.commons.network.graph.sync.objects;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.commons.network.graph.SyncService;
import com.beltavio.android.commons.network.graph.data.SyncInfo;
import com.beltavio.android.commons.network.graph.data.relation.CreateLocalRelation;
import com.beltavio.android.commons.network.graph.data.relation.CreateRemoteRelation;
import com.beltavio.android.commons.network.graph.data.relation.SyncLocalRemoteRelation;
import com.beltavio.android.commons.network.graph.helper.SyncConverter;
import com.beltavio.android.commons.network.graph.helper.SyncDbAccess;
import com.beltavio.android.commons.network.graph.helper.SyncServerRequests;
import com.beltavio.android.commons.network.graph.log.SyncStatistics;
import com.beltavio.android.commons.network.graph.log.objects.SyncLog;
import com.beltavio.android.commons.network.graph.rx.LogSingle;
import com.beltavio.android.commons.network.metadata.Metadata;
import com.beltavio.android.network.Constants;
import com.beltavio.android.utils.rx.either.CompleteEitherObserver;
import com.beltavio.android.utils.rx.either.Either;
import com.beltavio.android.utils.rx.either.EitherObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import rx.Observable;
import rx.SingleSubscriber;
import rx.Subscriber;

/**
 * Lives for a single evaluation: the constructor fixes its inputs, and sync() reads them when its
 * Observable is subscribed.
 */
public class SyncObjectEvaluator {

    /**
     * Passed unchanged into every nested SyncObject build made by this evaluator.
     */
    private final SyncInfo.Options mOptions;
    /**
     * Shared by all steps; the constructor stamps it with the prefix, parent id, remote id and
     * relation type so each message can be traced to this evaluation.
     */
    private SyncLog mLog = new SyncLog();
    private SyncInfo.TableInfo mTableInfo;
    private SyncInfo.ObjectInfo mObjectInfo;
    private SyncInfo.ParentInfo mParentInfo;
    /**
     * Holds the three relation collections that decide which steps run; createLocalObservable also
     * searches it to match bulk results back to their relation.
     */
    private SyncInfo.ResultData mResultSet;
    /**
     * Used both in log text and as the tableInfo key of every nested SyncObject build.
     */
    private String mPrefix;

    public SyncObjectEvaluator(SyncInfo.TableInfo _tableInfo,
                               SyncInfo.ObjectInfo _objectInfo,
                               SyncInfo.ParentInfo _parentInfo,
                               SyncInfo.ResultData _resultSet,
                               SyncInfo.Options _options) {
        // Counts evaluators constructed, not sync() subscriptions, so an evaluator subscribed
        // twice adds one.
        SyncStatistics.syncEvaluatorCalls++;
        this.mParentInfo = _parentInfo;
        this.mObjectInfo = _objectInfo;
        this.mTableInfo = _tableInfo;
        mOptions = _options;
        mResultSet = _resultSet;
        // Table, parent and object info are dereferenced here, so a null one fails at construction
        // rather than at subscription.
        mPrefix = mTableInfo.prefix;
        mLog.logType = SyncLog.Type.EVALUATION;
        mLog.prefix = mPrefix;
        mLog.id = mParentInfo.parentId;
        mLog.remoteId = mObjectInfo.remoteId;
        mLog.relationTarget = mTableInfo.type;
    }

    /**
     * Static factory that returns a fresh Builder; the evaluator itself is only built inside
     * Builder.sync().
     */
    public static Builder Builder() {
        return new Builder();
    }

    /**
     * Each subscription posts the log, checks for work and then merges the three step streams.
     * Fatal errors end the returned stream, while non-fatal ones pass through as Either error
     * items.
     */
    public Observable<Either<Void>> sync() {
        return Observable.create(_subscriber -> {
            // Posted before the emptiness check, so evaluations with no changes still appear on
            // the bus.
            SyncService.getBus().post(mLog);
            mLog.log("OBJECT_EVALUATION: [" + mPrefix + " > " + mTableInfo.type +
                "] => " + "{id: " + mParentInfo.parentId +
                ", remoteId: " + mObjectInfo.remoteId + "}");

            // When all three collections are empty it completes at once and emits nothing.
            if (mResultSet.remoteIdToSyncWithLocal.size() == 0
                && mResultSet.relationsToCreateRemote.size() == 0
                && mResultSet.relationsToCreateLocally.size() == 0) {

                mLog.log("No changes");
                _subscriber.onCompleted();
                return;
            }

            mLog.log("Starting Evaluation of ResultSet from RelationAnalysis for:" + mTableInfo.type);
            mLog.log(String.format("Create Local: %d, Create Remote: %d, Sync: %d of type: %s",
                mResultSet.relationsToCreateLocally.size(),
                mResultSet.relationsToCreateRemote.size(),
                mResultSet.remoteIdToSyncWithLocal.size(),
                mTableInfo.type));


            // The list order is local creation, then remote creation, then re-sync. merge
            // subscribes in that order, but whether the steps overlap depends on whether the
            // nested work is asynchronous.
            List<Observable<Either<Void>>> observables = new ArrayList<>();
            observables.add(createLocalObjects());
            observables.addAll(createRemoteObjects());
            observables.addAll(syncObjects());

            // Splits failures by severity: a fatal one terminates the outer subscriber via
            // onError, and any other one becomes an Either.error item so the other merged steps
            // keep running.
            Observable.merge(observables).subscribe(new EitherObserver<Void>() {
                @Override
                public void onNextItem(Void _item) {
                    _subscriber.onNext(Either.next(_item));
                }

                @Override
                public void onFatalException(Throwable _t) {
                    _subscriber.onError(_t);
                }

                @Override
                public void onException(Throwable _t) {
                    _subscriber.onNext(Either.error(_t));
                }

                @Override
                public void onCompleted() {
                    _subscriber.onCompleted();
                }
            });

        });
    }

    /**
     * Emits one observable per relation whose schema table permits remote creation. For example,
     * three relations with one type flagged noRemoteCreation yield two observables. A new mutable
     * list is returned when empty because the caller uses addAll.
     */
    private List<Observable<Either<Void>>> createRemoteObjects() {
        if (mResultSet.relationsToCreateRemote.size() == 0) {
            return new ArrayList<>();
        }

        List<Observable<Either<Void>>> observableList = Stream.of(mResultSet.relationsToCreateRemote)
            .filter(x -> !Metadata.getSchemaTable(x.type).noRemoteCreation)
            .map(this::createRemoteObservable)
            .collect(Collectors.toList());

        return observableList;
    }

    /**
     * Makes one re-sync observable per relation with no filtering; an empty set gives an empty
     * list.
     */
    private List<Observable<Either<Void>>> syncObjects() {
        if (mResultSet.remoteIdToSyncWithLocal.size() == 0) {
            return new ArrayList<>();
        }

        List<Observable<Either<Void>>> result = Stream.of(mResultSet.remoteIdToSyncWithLocal).map(this::createSyncObservable)
            .collect(Collectors.toList());

        return result;
    }

    /**
     * Hands the full object sync to SyncObject using the relation's local id, remote id, version
     * and parent. Only completion is forwarded, so items from the nested sync never reach the
     * merged stream.
     */
    private Observable<Either<Void>> createSyncObservable(SyncLocalRemoteRelation _syncRelation) {
        return Observable.create(new Observable.OnSubscribe<Either<Void>>() {
            @Override
            public void call(Subscriber<? super Either<Void>> _subscriber) {
                mLog.log(String.format("Sync the object (id => %d, remoteId => %s) of %s...",
                    _syncRelation.localId, _syncRelation.remoteId, mPrefix));
                SyncObject.Builder()
                    .tableInfo(mPrefix)
                    .objectInfo(_syncRelation.localId, _syncRelation.remoteId, _syncRelation.version)
                    .parentInfo(_syncRelation.parentId, _syncRelation.parentType)
                    .options(mOptions)
                    .sync()
                    .subscribe(new CompleteEitherObserver<Void>() {
                        @Override
                        public void onCompleted() {
                            _subscriber.onCompleted();
                        }
                    });
            }
        });
    }

    /**
     * Reads the local row by _ID from the content URI for the type and converts it to JSON using
     * the schema table's fields. It posts that JSON to a path built as
     * type/parentType/referenceName/remoteId, so "task", "project", "tasks", "abc" gives
     * "task/project/tasks/abc". On success it syncs the object under the server-assigned remote id
     * and version.
     */
    private Observable<Either<Void>> createRemoteObservable(CreateRemoteRelation _remoteRelation) {
        return Observable.create(_subscriber -> {
            Uri uri = Uri.parse(Constants.getInstance().getContentUrl() + _remoteRelation.type);
            String selection = BaseColumns._ID + "=?";
            String[] args = {String.valueOf(_remoteRelation.localId)};


            Cursor cursor = SqlBriteDatabase.getInstance().query(uri, null, selection, args, null);

            if (cursor != null && cursor.moveToFirst()) {
                mLog.log(String.format("Create the local object %d of %s remotely...", _remoteRelation.localId, mPrefix));

                LogSingle<JSONObject> jsonSingle =
                    SyncConverter.getInstance()
                        .convertCursorToJson(Metadata.getSchemaTable(_remoteRelation.type).fields, cursor);

                // log() copies the conversion messages into the evaluation log before value()
                // takes out the JSON.
                JSONObject json = jsonSingle.log(mLog::log).value();
                cursor.close();

                SyncServerRequests.getInstance()
                    .createRemoteObject(_remoteRelation.type + "/" + _remoteRelation.parentType + "/" + _remoteRelation.mReferenceName + "/" + _remoteRelation.remoteId, json)
                    .single().subscribe(new SingleSubscriber<SyncInfo.ObjectInfo>() {
                    @Override
                    public void onSuccess(SyncInfo.ObjectInfo _objectInfo) {
                        SyncObject.Builder()
                            .tableInfo(mPrefix)
                            .objectInfo(_remoteRelation.localId, _objectInfo.remoteId, _objectInfo.version)
                            .parentInfo(_remoteRelation.parentId, _remoteRelation.parentType)
                            .options(mOptions)
                            .sync()
                            .subscribe(new CompleteEitherObserver<Void>() {
                                @Override
                                public void onCompleted() {
                                    _subscriber.onCompleted();
                                }
                            });
                    }

                    @Override
                    public void onError(Throwable _error) {
                        // The server's own error is replaced by a generic message. The item is
                        // followed by completion so the merge continues with the other steps.
                        _subscriber.onNext(Either.error(new Exception("create remote object failed")));
                        _subscriber.onCompleted();
                    }
                });
                cursor.close();
            } else {
                // A null cursor or a missing row for the local id is reported as an Either error
                // item rather than a stream error.
                _subscriber.onNext(Either.error(new Exception("object cursor error")));
                _subscriber.onCompleted();
            }
        });
    }

    /**
     * Fetches every missing remote id in one bulk request. The local type, and the server type
     * derived from it, come from the first relation only, so the whole batch is requested under
     * that type. This branch only ever calls onCompleted on its subscriber, so it adds no items or
     * errors to the outer merge.
     */
    private Observable<Either<Void>> createLocalObjects() {
        if (mResultSet.relationsToCreateLocally.size() == 0) {
            return Observable.empty();
        }
        return Observable.create(new Observable.OnSubscribe<Either<Void>>() {
            @Override
            public void call(Subscriber<? super Either<Void>> _subscriber) {
                mLog.log(String.format(Locale.US, "Creating %d Local Objects for %s...",
                    mResultSet.relationsToCreateLocally.size(), mPrefix));

                String type = mResultSet.relationsToCreateLocally.get(0).type;
                // Maps the local type to the server's type name through the metadata's list of
                // allowed type mismatches.
                String serverType = Metadata.getServerTypeFromAllowedMismatches(type);

                List<String> missingObjectRemoteIds =
                    Stream.of(mResultSet.relationsToCreateLocally)
                        .map(x -> x.remoteId)
                        .collect(Collectors.toList());

                SyncServerRequests.getInstance()
                    .getBulkObjectsOfType(serverType, type, missingObjectRemoteIds)
                    .single().subscribe(new SingleSubscriber<List<ContentValues>>() {
                    @Override
                    public void onSuccess(List<ContentValues> _remoteLocations) {
                        // Makes one insert observable per returned ContentValues; each is matched
                        // back to its relation by its "_remoteId" value.
                        List<Observable<Either<Void>>> localObservables = Stream.of(_remoteLocations).map(SyncObjectEvaluator.this::createLocalObservable).collect(Collectors.toList());
                        Observable.merge(localObservables).subscribe(new EitherObserver<Void>() {
                            // Fatal and non-fatal insert errors are both absorbed here, so one
                            // failed insert does not stop completion of the batch.
                            @Override
                            public void onFatalException(Throwable _t) {
                                _subscriber.onCompleted();
                            }

                            @Override
                            public void onCompleted() {
                                _subscriber.onCompleted();
                            }

                            @Override
                            public void onException(Throwable _t) {
                            }

                            @Override
                            public void onNextItem(Void _next) {

                            }
                        });

                    }

                    @Override
                    public void onError(Throwable _error) {
                        // A failed bulk request also completes quietly, so nothing from this batch
                        // is inserted and no error reaches the caller.
                        _subscriber.onCompleted();
                    }
                });
            }
        });
    }

    /**
     * Inserts one fetched object as a local row and then, unless the parent's schema table skips
     * this type, runs a nested sync for it using the new local id.
     */
    private Observable<Either<Void>> createLocalObservable(ContentValues remoteObject) {
        return Observable.create(new Observable.OnSubscribe<Either<Void>>() {
            @Override
            public void call(Subscriber<? super Either<Void>> _subscriber) {
                // Takes the first relation whose remoteId equals the row's "_remoteId"; if two
                // relations share a remote id, only the first is used.
                CreateLocalRelation relation = Stream.of(mResultSet.relationsToCreateLocally)
                    .filter(x -> x.remoteId.equals(remoteObject.getAsString("_remoteId")))
                    .findFirst().orElse(null);

                // Fetched rows that match no relation are dropped without an error.
                if (relation == null) {
                    _subscriber.onCompleted();
                    return;
                }

                // Parent columns are only filled for relations that are not double relationships,
                // so double relationships are inserted without parentid or parenttype.
                if (!relation.doubleRelationship) {
                    remoteObject.put("parentid", relation.parentId);
                    remoteObject.put("parenttype", relation.parentType);
                }

                // The value returned by insert is cast to Long and used as the local id for the
                // nested sync.
                Long localId = (Long) SyncDbAccess.getInstance()
                    .insert(relation.type, remoteObject).value();

                // The parent's schema table decides whether a child of this type skips its own
                // sync after insertion.
                if (Metadata.getSchemaTable(relation.parentType).shouldSkip(relation.type)) {
                    _subscriber.onCompleted();
                } else {
                    SyncObject.Builder()
                        .tableInfo(mPrefix)
                        .objectInfo(localId, relation.remoteId, relation.version)
                        .parentInfo(relation.parentId, relation.parentType)
                        .options(mOptions)
                        .sync().subscribe(new CompleteEitherObserver<Void>() {
                        @Override
                        public void onCompleted() {
                            _subscriber.onCompleted();
                        }
                    });
                }
            }
        });

    }

    /**
     * Extends the shared sync builder with the ResultData field that the evaluator needs in
     * addition to table, object, parent and option info.
     */
    public static class Builder extends SyncInfo.SyncInfoBuilder<Builder> {
        private SyncInfo.ResultData mResultData;

        public Builder data(SyncInfo.ResultData _resultData) {
            this.mResultData = _resultData;
            return this;
        }


        @Override
        protected void checkValidity() {
            super.checkValidity();

            // Without result data the evaluator would have no relations to act on.
            if (mResultData == null) {
                throw new IllegalStateException("TableInfo is missing");
            }
        }

        @Override
        public Observable<Either<Void>> sync() {
            // Validation runs as soon as sync() is called, so bad input throws right away instead
            // of failing later in the returned Observable.
            checkValidity();

            return new SyncObjectEvaluator(
                mTableInfo,
                mObjectInfo,
                mParentInfo,
                mResultData,
                mOptions).sync();
        }

        @Override
        protected Builder getBuilder() {
            // Returning this lets the inherited chain methods keep the Builder type for calls such
            // as data().
            return this;
        }
    }

}
