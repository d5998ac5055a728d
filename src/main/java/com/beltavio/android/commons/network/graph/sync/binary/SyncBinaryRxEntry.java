/*
 * Downloads one binary by the table's url key and a remote id, then stores it according to the
 * table's target type. When subscribed, createDownloadObservable issues the request and calls save
 * on the returned bytes before emitting anything. Success and failure both reach the subscriber as
 * an Either item followed by completion.
 */
package com.beltavio.android.commons.network.graph.sync.binary;

import android.annotation.SuppressLint;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.beltavio.android.commons.network.graph.log.subsyncs.RxLog;
import com.beltavio.android.commons.network.metadata.SchemaTable;
import com.beltavio.android.network.Constants;
import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.error.BeltavioNetworkError;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.utils.rx.either.Either;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;

public class SyncBinaryRxEntry {

    private String mRemoteId;
    private SchemaTable mSchemaTable;
    private RxLog.RxEntryLog mRxEntryLog;

    public SyncBinaryRxEntry(String remoteId, RxLog.RxEntryLog rxEntryLog, SchemaTable schemaTable) {
        mRxEntryLog = rxEntryLog;
        mRemoteId = remoteId;
        mSchemaTable = schemaTable;
    }

    @SuppressLint("RxLeakedSubscription")
    public Observable<Either<Void>> createDownloadObservable() {
        return Observable.unsafeCreate(new Observable.OnSubscribe<Either<Void>>() {
            @Override
            public void call(final Subscriber<? super Either<Void>> subscriber) {
                // The url is built only for the log; the request itself passes the url key and the
                // remote id to the binary API.
                final String url = Constants.getInstance().getMediaUrl() + "/media/" +
                        mSchemaTable.binaryDownload.urlKey + "/" + mRemoteId;
                mRxEntryLog.addMessage("url: " + url);
                BeltavioRetrofit.getInstance().getBinaryApi().downloadBinary(mSchemaTable.binaryDownload.urlKey, mRemoteId)
                        .subscribe(new Observer<byte[]>() {
                            // The outer subscriber is completed from onNext and onError, so
                            // nothing is needed here.
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // traError falls back to the cause's text, and an exact
                                // BeltavioNetworkError uses its data instead. A null cause throws
                                // inside the try, which is caught and leaves traError empty.
                                String traError = "";
                                try {
                                    traError = e.getCause().toString();
                                    if (e.getClass().equals(BeltavioNetworkError.class)) {
                                        traError = ((BeltavioNetworkError) e).getData();
                                    }
                                } catch (Exception e1) {
                                    ThrowableExtension.printStackTrace(e1);
                                } finally {
                                    mRxEntryLog.addError("Error:" + "Network message " + e.getMessage() + " tra: " + traError);
                                    // Failure is emitted as an error item followed by completion
                                    // rather than onError, so a merge of several downloads keeps
                                    // running after one of them fails.
                                    subscriber.onNext(Either.<Void>error(e));
                                    subscriber.onCompleted();
                                }
                            }

                            @Override
                            public void onNext(byte[] data) {
                                mRxEntryLog.addMessage("download successful");
                                SLog.i("download sucessful:" + url);
                                // save blocks until storing finishes, so the success item is
                                // emitted only after the data has been handed on.
                                save(data);
                                subscriber.onNext(Either.<Void>empty());
                                subscriber.onCompleted();
                            }
                        });
            }
        });
    }

    public void save(byte[] data) {
        // Only the FILE target type writes anything; other types ignore the downloaded data.
        switch (mSchemaTable.binaryDownload.targetType) {
            case FILE:
                Observable.unsafeCreate(new SyncBinariesObservable.SaveFileSubscriber(data,
                        mRemoteId,
                        mSchemaTable.tableName,
                        mSchemaTable.binaryDownload.targetLocation,
                        mSchemaTable.binaryDownload.filePathField,
                        mSchemaTable.binaryDownload.extension, mRxEntryLog))
                        .toBlocking().lastOrDefault(null); // finishes the observable, i.e. blocks until the value is stored.
                break;
            default:
                break;
        }
    }

}
