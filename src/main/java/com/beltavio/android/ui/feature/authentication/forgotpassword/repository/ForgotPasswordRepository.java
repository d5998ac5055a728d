package com.beltavio.android.ui.feature.authentication.forgotpassword.repository;

import android.support.annotation.NonNull;

import com.beltavio.android.network.service.AuthenticationService;
import com.beltavio.android.ui.feature.authentication.forgotpassword.ForgotPasswordMvp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import rx.SingleSubscriber;
import rx.subscriptions.Subscriptions;

public class ForgotPasswordRepository  implements ForgotPasswordMvp.Repository{

    private final AuthenticationService mAuthenticationCalls;

    public ForgotPasswordRepository(AuthenticationService authenticationService){
        this.mAuthenticationCalls = authenticationService;
    }

    @Override
    public void requestNewPassword(@NonNull final SingleSubscriber<String> subscriber, final String email) {
            // The network call runs on the io scheduler while the callbacks are delivered on the
            // main thread, so the view can update the UI directly; unsubscribing the subscriber
            // cancels the call.
            subscriber.add(Subscriptions.create(mAuthenticationCalls.resetPassword(email)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {subscriber.onSuccess(email);}, subscriber::onError)::dispose));
    }

}
