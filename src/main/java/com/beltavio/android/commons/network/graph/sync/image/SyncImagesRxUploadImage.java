/*
 * Uploads each local image to the server in three chained steps: it registers the resource through
 * the resource API, sends the file to the returned upload URL through AmazonService, then updates
 * the remote object's metadata and queues local table changes. Each image runs in its own
 * Observable, which reports failure as an Either.error item followed by onCompleted rather than
 * through onError, so one failed image does not stop the others. The same subscriber is passed
 * down every step, and the last step to run signals completion. upload merges these per-image
 * observables and completes its Single once all of them have finished. The
 * SyncImagesRxTableUpdates instance is shared by all concurrent uploads and is locked while it is
 * written.
 */
package com.beltavio.android.commons.network.graph.sync.image;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.os.RemoteException;
import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.commons.network.graph.rx.LogSingle;
import com.beltavio.android.commons.util.CommonsTypeTokens;
import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.network.service.AmazonService;
import com.beltavio.android.utils.rx.RxSchedule;
import com.beltavio.android.utils.rx.either.Either;
import com.beltavio.android.utils.rx.either.EitherObserver;

import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Single;
import rx.Subscriber;

public class SyncImagesRxUploadImage {
    /**
     * Shared collector of pending local table updates; the merged uploads can reach it from
     * several threads at once, so updateMetadata writes to it only inside a synchronized block.
     */
    private final SyncImagesRxTableUpdates mTableUpdate;

    /**
     * Read once, when the instance is created, and sent with every resource registration made by
     * this instance.
     */
    String mUserRemoteId = DatabaseService.getInstance().user.getRemoteId();

    public SyncImagesRxUploadImage(SyncImagesRxTableUpdates _tableUpdate) {
        mTableUpdate = _tableUpdate;
    }


    /**
     * Deferred wrapper, so no request starts until the merge in upload subscribes to this
     * observable.
     */
    private Observable<Either<Void>> createImageUploadObservable(final SyncImagesRx.ImageSyncInfo _info) {
        return Observable.create(new Observable.OnSubscribe<Either<Void>>() {
            @Override
            public void call(Subscriber<? super Either<Void>> _subscriber) {
                uploadImageRx(_info, _subscriber);
            }


        });
    }


    /**
     * Step one: builds the payload and registers the resource. On success the server's id, version
     * and upload URL go to uploadToS3 together with the same subscriber. Both failure paths here
     * emit one Either.error and then complete, so the merge still sees this image finish.
     */
    @SuppressLint("RxLeakedSubscription")
    private void uploadImageRx(final SyncImagesRx.ImageSyncInfo _info, final Subscriber<? super Either<Void>> _subscriber) {

        SLog.v("###### uploadImage #####");
        JSONObject payload = new JSONObject();
        try {
            // Params are copied first and captured_at is put last, so JSONObject.put replaces any
            // param that has the key captured_at.
            for (Map.Entry<String, String> entry : _info.getParams().entrySet()) {
                payload.put(entry.getKey(), entry.getValue());
            }
            payload.put("captured_at", _info.capturedAt);

            BeltavioRetrofit.getInstance().getResourceApi().uploadResource(
                    _info.getUrlsSegment(),
                    _info.getServerRelationName(),
                    mUserRemoteId,
                    payload)
                    .subscribeOn(Schedulers.io())
                    .subscribe(resourceUploadResponse -> {
                        SLog.i("uploadImage response: " + resourceUploadResponse.getId() + " upload url: " + resourceUploadResponse.getUploadUrl());
                        uploadToS3(resourceUploadResponse.getUploadUrl(),
                                resourceUploadResponse.getId(),
                                resourceUploadResponse.getVersion(),
                                _info, _subscriber);
                    }, throwable -> {
                        // The finally block makes sure the subscriber is told about the failure
                        // even if logging the throwable itself throws.
                        try {
                            SLog.e(throwable.getMessage());
                        } catch (Exception _e) {
                            _e.printStackTrace();
                        } finally {
                            _subscriber.onNext(Either.error(new Exception("upload profile picture call failed")));
                            _subscriber.onCompleted();
                        }
                    });


        } catch (JSONException e) {
            e.printStackTrace();
            _subscriber.onNext(Either.error(new Exception("json creation for uploaded profile pic failed")));
            _subscriber.onCompleted();
        }


    }


    /**
     * Step three: sends version, id, visibility and tagged ids to the object API. From the
     * response it stores the server id and version for the image row matched by its local _id,
     * queues an UPDATE_IMAGE change, and then asks every owner to update its parent reference.
     */
    @SuppressLint("RxLeakedSubscription")
    private void updateMetadata(String _remoteId, String _version, SyncImagesRx.ImageSyncInfo _info, Subscriber<? super Either<Void>> _subscriber) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("_version", _version);
            payload.put("id", _remoteId);
            payload.put("visibility", _info.visibility);

            JSONArray jsonArray = new JSONArray();
            // When taggedRemoteIds is null, an empty JSON array is still sent as
            // trackable_object_ids.
            if (_info.taggedRemoteIds != null) {
                Stream.of(_info.taggedRemoteIds).forEach(remoteId -> {
                    jsonArray.put(remoteId);
                });
            }
            payload.put("trackable_object_ids", jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
            _subscriber.onNext(Either.error(e));
            _subscriber.onCompleted();
        }

        BeltavioRetrofit.getInstance().getObjectApi().updateRemoteObject(_info.getUrlsSegment(), _remoteId, payload)
                .subscribeOn(Schedulers.io())
                .subscribe(updateResponse -> {
                    try {
                        ContentValues values = new ContentValues();
                        values.put("_remoteId", updateResponse.getId());
                        values.put("_version", updateResponse.getVersion());
                        // The first owner supplies the image table and the tagging reference
                        // field. If ownerInfo is empty, get(0) throws, and the outer catch reports
                        // that as an Either.error.
                        SyncImagesRx.ImageSyncInfo.OwnerInfo parenTrackable = _info.ownerInfo.get(0);
                        // The tagged ids are written locally only when the schema names a
                        // reference field; they are stored as a Gson JSON string list.
                        if (!TextUtils.isEmpty(parenTrackable.schemaTable.attachedImages.taggingInfo.referenceField)) {
                            String json = new Gson().toJson(_info.taggedRemoteIds, CommonsTypeTokens.STRING_LIST_TOKEN);
                            values.put(parenTrackable.schemaTable.attachedImages.taggingInfo.referenceField, json);
                        }
                        // The lock covers both the insert and the loop of parent updates, so
                        // changes from concurrent images do not interleave on the shared
                        // collector.
                        synchronized (mTableUpdate) {
                        mTableUpdate.insertImageSyncTableUpdate(new SyncImagesRxTableUpdates.ImageSyncTableUpdate(parenTrackable.schemaTable.attachedImages.tableName,
                                values,
                                "_id = ?",
                                new String[]{String.valueOf(_info.imageId)},
                                SyncImagesRxTableUpdates.ImageSyncTableUpdate.Type.UPDATE_IMAGE,
                                parenTrackable.ownerLocalId,
                                parenTrackable.schemaTable));

                        //all parent are updated accordingly
                        Stream.of(_info.ownerInfo).forEach(parenTrackable1 -> {
                            try {
                                mTableUpdate.updateParent(parenTrackable1.schemaTable.tableName,
                                        parenTrackable1.ownerRemoteId,
                                        updateResponse.getId(),
                                        parenTrackable1.ownerLocalId,
                                        parenTrackable1.schemaTable);

                            } catch (RemoteException _e) {
                                _e.printStackTrace();
                                _subscriber.onNext(Either.error(_e));
                                _subscriber.onCompleted();
                            }
                        });
                        }

                        // Either.empty() marks this image as done successfully; EitherObserver in
                        // upload ignores the item's value.
                        _subscriber.onNext(Either.empty());
                        _subscriber.onCompleted();


                    } catch (Exception _e) {
                        _e.printStackTrace();
                        _subscriber.onNext(Either.error(_e));
                        _subscriber.onCompleted();
                    }
                }, throwable -> {
                    SLog.e(throwable.getMessage());
                    _subscriber.onNext(Either.error(throwable));
                    _subscriber.onCompleted();
                });


    }


    /**
     * Step two: sends the file at localPath to the pre-signed URL, then passes the id and version
     * from step one on to updateMetadata.
     */
    @SuppressLint("RxLeakedSubscription")
    private void uploadToS3(final String _url, final String _id, final String _version, final SyncImagesRx.ImageSyncInfo _info, final Subscriber<? super Either<Void>> _subscriber) {
        SLog.d("Upload to S3 to url: " + _url);
        AmazonService.getInstance().uploadImageToS3(_url, _info.localPath).subscribe(result -> {
            SLog.i("Upload to S3 complete");
            updateMetadata(_id, _version, _info, _subscriber);

        }, e -> {
            // The error text includes the resource id and falls back to "no message" when the
            // throwable has no message.
            _subscriber.onNext(Either.error(new Exception("Error during image upload to S3 for resourceId " + _id + " " + (e.getMessage() != null ? e.getMessage() : "no message"))));
            _subscriber.onCompleted();
        });

    }

    /**
     * Merges one upload observable per info. Merge subscribes to all of them at once, so the
     * uploads run concurrently. Failures of single images arrive as onException and are only
     * logged. The Single succeeds with null once every image has completed, and immediately if the
     * list is empty.
     */
    public Single<Void> upload(final List<SyncImagesRx.ImageSyncInfo> _combinedSyncInfo) {

        return Single.create(new LogSingle.OnSubscribe<Void>() {
            @SuppressLint("RxLeakedSubscription")
            @Override
            public void call(final LogSingle.LogSingleSubscriber<Void> _subscriber) {

                // Creating the observables here starts nothing; each chain begins when merge
                // subscribes to it.
                List<Observable<Either<Void>>> observables = Stream.of(_combinedSyncInfo).map(info -> createImageUploadObservable(info)).collect(Collectors.toList());
                Observable.merge(observables)
                        .compose(RxSchedule.newThread())
                        .subscribe(new EitherObserver<Void>() {
                            @Override
                            public void onNextItem(Void _fileNode) {
                            }

                            @Override
                            public void onCompleted() {
                                _subscriber.onSuccess(null);

                            }

                            @Override
                            public void onFatalException(Throwable _e) {
                                _subscriber.onError(null);
                            }

                            @Override
                            public void onException(Throwable _e) {
                                SLog.e("Image upload failed");
                                _e.printStackTrace();
                            }
                        });
            }


        });
    }
}
