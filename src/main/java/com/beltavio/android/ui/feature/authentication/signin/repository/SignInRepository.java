/*
 * Performs the network sign-in for the presenter, keeping the username, password, account type and
 * resulting auth token in one Info object. The setters fill that object, the login methods send
 * the request on an I/O thread and deliver the result on the Android main thread, and success
 * hands back that same object.
 */
package com.beltavio.android.ui.feature.authentication.signin.repository;

import android.support.annotation.NonNull;

import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.service.AuthenticationService;
import com.beltavio.android.ui.feature.authentication.commons.data.AuthenticationModel;
import com.beltavio.android.ui.feature.authentication.signin.AuthenticatorMvp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import rx.SingleSubscriber;

public class SignInRepository implements AuthenticatorMvp.Repository {
    private final AuthenticationService mAuthenticationService;
    private final BeltavioRetrofit mNetwork;
    /**
     * A single instance reused for every login, so each success returns the same object and later
     * setter calls change it.
     */
    private Info mSignInInfo;

    public SignInRepository(AuthenticationService authenticationService,
                            BeltavioRetrofit beltavioRetrofit) {
        mSignInInfo = new Info();
        mAuthenticationService = authenticationService;
        mNetwork = beltavioRetrofit;
    }

    @Override
    public void setUserInfo(@NonNull String userName, String hashedPassword) {
        mSignInInfo.username = userName;
        mSignInInfo.hashedPassword = hashedPassword;
    }

    @Override
    public void setAccountType(@NonNull String accountType) {
        mSignInInfo.accountType = accountType;
    }

    @Override
    public void loginQr(@NonNull final SingleSubscriber<SignInInfo> subscriber, final String qrToken) {
        // The QR token is set on the network client before verifyToken, so the check runs with
        // that token.
        mNetwork.setToken(qrToken);
        mAuthenticationService.verifyToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    mSignInInfo.authToken = qrToken;
                    subscriber.onSuccess(mSignInInfo);
                }, throwable -> {
                    // On failure the token is reset to an empty string, so a rejected QR token is
                    // not kept on the client.
                    mNetwork.setToken("");
                    subscriber.onError(throwable);
                });
    }

    @Override
    public void loginUser(final SingleSubscriber<SignInInfo> subscriber) {
        // Clears any token left by an earlier QR attempt before the credential request.
        mNetwork.setToken("");
        mAuthenticationService.loginUserBeltavio(mSignInInfo.username, mSignInInfo.hashedPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(authToken -> {
                    mSignInInfo.authToken = authToken;
                    subscriber.onSuccess(mSignInInfo);
                }, subscriber::onError);
    }

    public static class Info extends AuthenticationModel implements AuthenticatorMvp.Repository.SignInInfo {
    }
}
