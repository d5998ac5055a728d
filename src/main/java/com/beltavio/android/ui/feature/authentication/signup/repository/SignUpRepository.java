/*
 * Holds the sign-up values in one mutable Info object and sends them to AuthenticationService when
 * registration starts. The setters can fill the object in any order. registerUser reads it at call
 * time, so setUserInfo must come first. On success the returned token is stored in the same
 * object, and that object is passed to the subscriber.
 */
package com.beltavio.android.ui.feature.authentication.signup.repository;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.beltavio.android.network.service.AuthenticationService;
import com.beltavio.android.ui.feature.authentication.commons.data.AuthenticationModel;
import com.beltavio.android.ui.feature.authentication.signup.SignUpMvp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import rx.SingleSubscriber;

public class SignUpRepository implements SignUpMvp.Repository {

    private final AuthenticationService mAuthenticationService;

    public SignUpRepository(AuthenticationService authenticationService) {
        mAuthenticationService = authenticationService;
    }

    @Override
    public void setUserInfo(@NonNull String email,
            @Nullable String password,
            @NonNull String firstName,
            @NonNull String lastName) {

        mSignUpInfo.username = email;
        mSignUpInfo.hashedPassword = password;
        mSignUpInfo.firstName = firstName;
        mSignUpInfo.lastName = lastName;
    }

    @Override
    public void setAccountType(@NonNull String accountType) {
        mSignUpInfo.accountType = accountType;
    }


    @Override
    public void registerUser(SingleSubscriber<SignUpMvp.Repository.SignUpInfo> subscriber) {

        // Only the two names, the username and the password go to the service; the account type
        // stays in the Info. The work runs on the io scheduler and the result is observed on the
        // Android main thread, so the subscriber callbacks can update views.
        mAuthenticationService.registerUser(mSignUpInfo.firstName,
                mSignUpInfo.lastName,
                mSignUpInfo.username,
                mSignUpInfo.hashedPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(authToken -> {
                            mSignUpInfo.authToken = authToken;
                            subscriber.onSuccess(mSignUpInfo);
                        },
                        throwable -> subscriber.onError(throwable));

    }

    /**
     * One Info exists per repository and is reused across calls. A second registration overwrites
     * fields of the object already given to earlier subscribers.
     */
    private Info mSignUpInfo = new Info();


    public static class Info extends AuthenticationModel implements SignUpMvp.Repository.SignUpInfo {

        private String firstName;
        private String lastName;
    }

}
