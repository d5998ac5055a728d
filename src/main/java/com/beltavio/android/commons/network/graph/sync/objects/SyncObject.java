/*
 * Reconciles one locally stored object with its server copy and, when the recursive option is set,
 * then syncs its relations. The builder validates the sync info and constructs the object; the
 * constructor loads the local row, posts a log record to the service bus and resolves the server
 * type. Subscribing to the returned observable runs a version check that leaves things alone,
 * pushes local changes, pulls remote changes or merges both. Steps append to one shared SyncLog.
 * Outcomes reach the caller as Either items rather than errors, except fatal failures from
 * relation syncing.
 */
package com.beltavio.android.commons.network.graph.sync.objects;

import android.content.ContentValues;

import com.beltavio.android.commons.network.graph.SyncService;
import com.beltavio.android.commons.network.graph.data.LocalObject;
import com.beltavio.android.commons.network.graph.data.SyncInfo;
import com.beltavio.android.commons.network.graph.errors.SyncException;
import com.beltavio.android.commons.network.graph.helper.SyncConverter;
import com.beltavio.android.commons.network.graph.helper.SyncDbAccess;
import com.beltavio.android.commons.network.graph.helper.SyncMerge;
import com.beltavio.android.commons.network.graph.helper.SyncServerRequests;
import com.beltavio.android.commons.network.graph.log.SyncStatistics;
import com.beltavio.android.commons.network.graph.log.objects.SyncLog;
import com.beltavio.android.commons.network.graph.rx.LogSingle;
import com.beltavio.android.commons.network.metadata.Metadata;
import com.beltavio.android.utils.rx.either.Either;
import com.beltavio.android.utils.rx.either.EitherObserver;

import java.util.Locale;

import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;
import rx.Subscriber;

/**
 * Class responsible to synchronize one single object with the server.
 */
public class SyncObject {
    /**
     * Set on each subscription to the observable from sync(); the nested callbacks report the
     * object sync result through it.
     */
    private Subscriber<? super Either<Void>> mSubscriber;
    /**
     * One log record per object sync; it is posted to the service bus in the constructor and later
     * steps append messages to it through log(...).
     */
    private SyncLog mLog = new SyncLog();
    private final SyncInfo.TableInfo mTableInfo;
    private final SyncInfo.ObjectInfo mObjectInfo;
    private final SyncInfo.ParentInfo mParentInfo;
    private final SyncInfo.Options mOptions;
    /**
     * Stays null when no local object was found, in which case sync() stops before any server
     * request would use it.
     */
    private String mServerType;
    private final LocalObject mLocalObject;
    /**
     * Identifying text appended to result log lines; null when no local object was found.
     */
    private String mParams;

    /**
     * Runs when the builder's sync() is called, not when the observable is subscribed, so the
     * statistics counter, the bus post and the local lookup happen even if nobody subscribes.
     */
    private SyncObject(SyncInfo.TableInfo tableInfo, SyncInfo.ObjectInfo objectInfo, SyncInfo.ParentInfo parentInfo, SyncInfo.Options options) {
        SyncStatistics.syncObjectCalls++;
        mLog.logType = SyncLog.Type.OBJECT;
        mLog.prefix = tableInfo.prefix;
        mLog.id = objectInfo.localId;
        mLog.remoteId = objectInfo.remoteId;

        this.mTableInfo = tableInfo;
        this.mObjectInfo = objectInfo;
        this.mParentInfo = parentInfo;
        this.mOptions = options;

        SyncService.getBus().post(mLog);

        // Load the local object
        LogSingle<LocalObject> localObjectSingle = SyncConverter.getInstance().getLocalObject(mTableInfo.type, mObjectInfo.localId);
        // value() yields the loaded object directly; a null result is not treated as an error here
        // and is reported later by sync() as invalid params.
        mLocalObject = localObjectSingle.log(mLog::log).value();
        if (mLocalObject != null) {
            // For a local row of type note with remote id r1, local id 7 and a requested remote id
            // r1, this reads obj(note r1) localId(7) - remoteId(r1).
            mParams = String.format(Locale.US, "obj(%s %s) localId(%d) - remoteId(%s)", mLocalObject.type, mLocalObject.remoteId, mLocalObject.localId, mObjectInfo.remoteId);

            // Resolve the server type, allowing for known type mismatches
            mServerType = Metadata.getServerTypeFromAllowedMismatches(mLocalObject.type);
        }
    }

    /**
     * Factory method named like the nested class, so callers write SyncObject.Builder(), chain the
     * inherited setters and finish with sync().
     */
    public static Builder Builder() {
        return new Builder();
    }

    /**
     * Cold observable: nothing runs until subscription. Failures are emitted as Either error items
     * followed by completion; only a fatal error from relation syncing reaches onError.
     */
    private Observable<Either<Void>> sync() {
        Observable<Either<Void>> observable = Observable.create(new Observable.OnSubscribe<Either<Void>>() {
            @Override
            public void call(Subscriber<? super Either<Void>> subscriber) {
                mSubscriber = subscriber;
                // Invalid params become an error item plus completion rather than onError, so a
                // caller merging many object syncs is not terminated by one bad object.
                if (mLocalObject == null || mTableInfo.type == null) {
                    mSubscriber.onNext(Either.error(new Exception("Params are invalid")));
                    mSubscriber.onCompleted();
                    return;
                }

                syncLocalWithRemote().subscribe(new SingleSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void value) {
                        // Relations are synced only after the object itself succeeded; without the
                        // recursive option the object is the whole job.
                        if (!mOptions.recursive) {
                            mSubscriber.onNext(Either.empty());
                            mSubscriber.onCompleted();
                        } else {
                            // The relation syncs are merged so they run together; their non-fatal
                            // failures are forwarded as error items, and the final completion
                            // emits one empty item.
                            Observable.merge(SyncRelation.sync(mTableInfo, mObjectInfo, mParentInfo, mOptions))
                                    .subscribe(new EitherObserver<Void>() {
                                        // Successful relation results carry nothing to forward;
                                        // success is signalled only by the empty item on
                                        // completion.
                                        @Override
                                        public void onNextItem(Void value) {

                                        }

                                        @Override
                                        public void onFatalException(Throwable t) {
                                            subscriber.onError(t);
                                        }

                                        @Override
                                        public void onException(Throwable exception) {
                                            // Forwarded as an item, so the stream keeps going and
                                            // still ends with the empty item and completion below.
                                            subscriber.onNext(Either.error(exception));
                                        }

                                        @Override
                                        public void onCompleted() {
                                            subscriber.onNext(Either.empty());
                                            subscriber.onCompleted();
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Any failure from the object sync, whether network, merge or local
                        // update, is reduced to this generic error item; the original throwable is
                        // not forwarded.
                        mSubscriber.onNext(Either.error(new Exception("SyncObjectIssue")));
                        mSubscriber.onCompleted();
                    }
                });
            }
        });

        return observable;
    }

    /**
     * Used when both sides changed: the server version differs and the local object has
     * remoteNeedsUpdate set to 1. Merges the remote values into the local object, then pushes the
     * merged local object back to the server.
     */
    private void merge(ContentValues remoteData, SingleSubscriber<? super Void> subscriber) {
        mLog.log("Local Object: change && Remote Object: change => Merge Remote and Local object");
        // A parentId of -1 means no parent; both values must be set for the parent link to be
        // added to the data given to the merge.
        if (mParentInfo.parentId != -1 && mParentInfo.parentType != null) {
            remoteData.put("parenttype", mParentInfo.parentType);
            remoteData.put("parentid", mParentInfo.parentId);
        }

        LogSingle<Boolean> mergedLocal = SyncMerge.getInstance().mergeLocalObjectWithRemoteObject(mLocalObject, remoteData);
        if (mergedLocal.log(mLog::log).value()) {
            String updatedRemoteId = remoteData.getAsString("_remoteId");
            // A mismatch is only logged as a warning; the update below still targets the server's
            // remote id, not the local one.
            if (!mLocalObject.remoteId.equals(updatedRemoteId)) {
                mLog.log(SyncLog.Level.WARNING, "remoteIds do not match between local and remote object:" + mLocalObject.remoteId + " server:" +  updatedRemoteId);
            }

            // updates the remote object from the local one
            LogSingle<Boolean> remoteUpdateFromLocal = SyncServerRequests.getInstance().updateRemoteObjectFromLocalObject(mServerType, mLocalObject.localId, mLocalObject.type, updatedRemoteId, remoteData.getAsString("_version"));
            // The request uses the _remoteId and _version just fetched from the server rather than
            // the local values.
            remoteUpdateFromLocal.log(mLog::log).single().subscribe(new SingleSubscriber<Boolean>() {
                @Override
                public void onSuccess(Boolean success) {
                    // Success is decided by which callback fires, not by the Boolean value
                    // received.
                    mLog.log(String.format("Merge of remote and local object finished successfully => %b - " + mParams, true));
                    subscriber.onSuccess(null);
                }

                @Override
                public void onError(Throwable error) {
                    mLog.log(String.format("Merge of remote and local object finished successfully => %b - " + mParams, false));
                    subscriber.onError(error);
                }
            });
        } else {
            // A false merge result ends this object's sync with an error, without contacting the
            // server.
            String message = "finished (merge of remote and local object failed) - " + mParams;
            mLog.log(SyncLog.Level.WARNING, message);
            subscriber.onError(new Exception(message));
        }
    }

    /**
     * Reached from sameVersion when only the local side changed; sends the local remote id and
     * version as they are.
     */
    private void updateServer(SingleSubscriber<? super Void> subscriber) {
        mLog.log("Local Object: change && Remote Object: !change => Update Remote Object with Local Values");

        // Local object changed and remote unchanged -> update server with local data
        SyncServerRequests.getInstance().updateRemoteObjectFromLocalObject(mServerType, mLocalObject.localId, mLocalObject.type, mLocalObject.remoteId, mLocalObject.version)
                .log(mLog::log).single().subscribe(new SingleSubscriber<Boolean>() {
            @Override
            public void onSuccess(Boolean success) {
                mLog.log(String.format("Remote object update finished successfully => %b - " + mParams, true));
                subscriber.onSuccess(null);
            }

            @Override
            public void onError(Throwable error) {
                mLog.log(String.format("Remote object update finished successfully => %b - " + mParams, false));
                subscriber.onError(error);
            }
        });
    }

    /**
     * Reached when the server version differs and the local object has no pending changes, so the
     * server data overwrites the local values.
     */
    private void updateLocal(ContentValues remoteData, SingleSubscriber<? super Void> subscriber) {
        LogSingle<Boolean> updated = SyncDbAccess.getInstance().updateLocalObjectWithRemoteData(mLocalObject, remoteData);
        // The warning text attributes a false result to more than one matching local object.
        if (updated.log(mLog::log).value()) {
            mLog.log("Local Object: !change && Remote Object: change => Update Local Object with remote values");
            subscriber.onSuccess(null);
        } else {
            mLog.log(SyncLog.Level.WARNING, "finished (update local object because of version change failed because there is more than one local object) - " + mParams);
            subscriber.onError(new Exception("finished (update local object because of version change failed because there is more than one local object) - " + mParams));
        }
    }

    /**
     * Equal versions mean the server has nothing new, so the only work left is pushing local
     * changes when remoteNeedsUpdate is 1; any other value finishes successfully without a
     * request.
     */
    private void sameVersion(final SingleSubscriber<? super Void> subscriber) {
        if (mLocalObject.remoteNeedsUpdate == 1) {
            updateServer(subscriber);
        } else {
            subscriber.onSuccess(null);
        }
    }

    /**
     * Fetches the current server copy by remote id, then chooses merge when local changes are
     * pending (remoteNeedsUpdate is 1) or updateLocal otherwise.
     */
    private void differentVersion(final SingleSubscriber<? super Void> subscriber) {
        // get remote data and reconcile it with the local object
        LogSingle<ContentValues> getObjectOfType = SyncServerRequests.getInstance().getObjectOfType(mServerType, mTableInfo.type, mObjectInfo.remoteId);
        getObjectOfType.log(mLog::log).single().subscribe(new SingleSubscriber<ContentValues>() {
            @Override
            public void onSuccess(ContentValues value) {
                // No remote data for this object
                if (value.size() == 0) {
                    // Empty ContentValues means the server returned nothing for this object; the
                    // sync counts as done and nothing local changes.
                    subscriber.onSuccess(null);
                    return;
                }

                // local version has changes
                if (mLocalObject.remoteNeedsUpdate == 1) {
                    merge(value, subscriber);
                } else {
                    // local version has not changed -> update local object with changes from server
                    updateLocal(value, subscriber);
                }
            }

            @Override
            public void onError(Throwable error) {
                // The original network error is replaced by a SyncException of type NETWORK_ERROR.
                subscriber.onError(new SyncException(SyncException.Type.NETWORK_ERROR, "finished (getObjectOfType call failed)"));
            }
        });
    }

    /**
     * Versions that are equal, with ignoreVersionDifferences off, lead to sameVersion; anything
     * else, including a null local version, leads to differentVersion. Example: local 4 and
     * expected 4 with default options only checks the local dirty flag, while local 4 and expected
     * 5 fetches the server copy.
     */
    private Single<Void> syncLocalWithRemote() {
        Single<Void> syncLocalWithRemote = Single.create(new Single.OnSubscribe<Void>() {
            @Override
            public void call(final SingleSubscriber<? super Void> subscriber) {
                // version matches -> handle other properties/changes

                if (mLocalObject.version != null && mLocalObject.version.equals(mObjectInfo.version)) {
                    // This option forces a server fetch even when the versions match.
                    if (mOptions.ignoreVersionDifferences) {
                        differentVersion(subscriber);
                    } else {
                        sameVersion(subscriber);
                    }
                } else {
                    differentVersion(subscriber);
                }
            }
        });

        return syncLocalWithRemote;
    }

    /**
     * Collects table, object, parent and option info through the inherited builder methods; sync()
     * is the terminal call that creates the SyncObject.
     */
    public static class Builder extends SyncInfo.SyncInfoBuilder<Builder> {
        @Override
        public Observable<Either<Void>> sync() {
            // The inherited validity check runs before the local id test below.
            checkValidity();

            // Local ids must be positive; zero or a negative id throws here, synchronously, before
            // any SyncObject is created.
            if (mObjectInfo.localId <= 0) {
                throw new IllegalStateException("Local id of the object to sync is invalid:" + mObjectInfo.localId);
            }

            SyncObject syncSingle = new SyncObject(mTableInfo, mObjectInfo, mParentInfo, mOptions);
            Observable<Either<Void>> sync = syncSingle.sync();
            return sync;
        }

        /**
         * Returns this so the inherited setters can chain with the concrete Builder type.
         */
        @Override
        protected Builder getBuilder() {
            return this;
        }
    }


}
