/*
 * Eagerly created singleton that manages the device's Firebase messaging identity. unregister()
 * deletes the Firebase instance ID, and sendPushToken() hands a non-empty FCM token to
 * AuthenticationService. Neither call keeps its subscription, so neither can be cancelled, and
 * their results only reach the log.
 */
package com.beltavio.android.ui.feature.authentication.utility;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.firebase.iid.FirebaseInstanceId;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.network.service.AuthenticationService;
import com.beltavio.android.utils.rx.RxSchedule;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import rx.Single;

public class FirebaseService {

    /**
     * Created when the class is initialised, so getInstance() never returns null and needs no
     * locking.
     */
    private static FirebaseService sInstance = new FirebaseService();

    private FirebaseService() {

    }

    public static FirebaseService getInstance() {
        return sInstance;
    }

    public void unregister() {

        // deleteInstanceId() blocks, so it is deferred inside fromCallable and only runs once
        // subscribed, under whatever schedulers RxSchedule.Single.io() applies; the returned true
        // only gives the Single a value.
        Single.fromCallable(() -> {
            FirebaseInstanceId.getInstance().deleteInstanceId();
            return true;
        }).compose(RxSchedule.Single.io())
                .subscribe(success -> SLog.i("Unregistering from GCM was successful."),
                        throwable -> {
                            ThrowableExtension.printStackTrace(throwable);
                            SLog.e("Error during unregister of gcm: " + throwable.getMessage());
                        });

    }

    /**
     * Send the push token to the server.
     */
    public void sendPushToken(@Nullable String fcmToken) {
        // TextUtils.isEmpty is true for both null and an empty string, so in either case a warning
        // is logged and nothing is sent.
        if (TextUtils.isEmpty(fcmToken)) {
            SLog.w("No valid push token available to send to server");
            return;
        }
        SLog.i("sending push token to server.");
        // The request runs on the io scheduler and its result is observed on the main thread; a
        // failure is only logged as a warning and is not retried.
        AuthenticationService.getsInstance().sendPushToken(fcmToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> SLog.i("Push token has been sent to the server successfully"),
                        throwable -> SLog.w("Send Push token to Server failed"));

    }


}
