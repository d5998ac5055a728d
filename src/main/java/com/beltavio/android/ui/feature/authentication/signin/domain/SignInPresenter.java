/*
 * Runs email and QR-token sign-in by storing credentials in a SignInRepository and then starting
 * its login call. Each callback records a success or failure event in AuthenticatorAnalytics,
 * labelled "email" or "qr", before telling the view. It also answers two checks used elsewhere:
 * whether a user response carries emails with the Facebook domain, and whether a package name
 * needs a login.
 */
package com.beltavio.android.ui.feature.authentication.signin.domain;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.responses.authentication.UserResponse;
import com.beltavio.android.network.service.AuthenticationService;
import com.beltavio.android.ui.feature.authentication.commons.analytics.AuthenticatorAnalytics;
import com.beltavio.android.ui.feature.authentication.signin.AuthenticatorMvp;
import com.beltavio.android.ui.feature.authentication.signin.repository.SignInRepository;

import rx.SingleSubscriber;

public class SignInPresenter implements AuthenticatorMvp.Presenter {
    /**
     * Stored as the username for QR sign-in, where no real username is entered.
     */
    public static final String QR_USER = "QrUser";
    private AuthenticatorMvp.View mView;
    private AuthenticatorMvp.Repository mRepo;

    public SignInPresenter(AuthenticatorMvp.View view, AuthenticationService authenticationService, BeltavioRetrofit beltavioRetrofit) {
        mView = view;
        mRepo = new SignInRepository(authenticationService, beltavioRetrofit);
    }

    @Override
    public void login(final String userName, String hashedPassword) {
        // Must come before loginUser, because the repository reads the username and password from
        // the state set here.
        mRepo.setUserInfo(userName, hashedPassword);
        mRepo.loginUser(new SingleSubscriber<AuthenticatorMvp.Repository.SignInInfo>() {
            @Override
            public void onSuccess(AuthenticatorMvp.Repository.SignInInfo signInInfo) {
                AuthenticatorAnalytics.getInstance().loginSuccess("email");
                mView.finishLogin(signInInfo);
            }

            @Override
            public void onError(Throwable error) {
                AuthenticatorAnalytics.getInstance().loginFailed("email", error);
                mView.onNetworkError(error);
            }
        });
    }

    @Override
    public void loginQr(String qrToken) {
        // The password is null because the QR path sends only the token.
        mRepo.setUserInfo(QR_USER, null);
        mRepo.loginQr(new SingleSubscriber<AuthenticatorMvp.Repository.SignInInfo>() {
            @Override
            public void onSuccess(AuthenticatorMvp.Repository.SignInInfo signInInfo) {
                AuthenticatorAnalytics.getInstance().loginSuccess("qr");
                mView.finishLogin(signInInfo);
            }

            @Override
            public void onError(Throwable error) {
                AuthenticatorAnalytics.getInstance().loginFailed("qr", error);
                mView.onNetworkError(error);
            }
        }, qrToken);
    }

    @Override
    public void setAccountType(String accountType) {
        mRepo.setAccountType(accountType);
    }

    @Override
    public boolean isFacebookEmail(@Nullable UserResponse userResponse) {
        // Each condition returns false at the first failure, so a null response, null settings or
        // an empty email never reach endsWith.
        if (userResponse == null) return false;
        if (TextUtils.isEmpty(userResponse.getEmail())) return false;
        // True only when both the account email and the settings email end with "@facebook.com";
        // for example, a matching account email with an empty settings email returns false.
        if (!userResponse.getEmail().endsWith("@facebook.com")) return false;
        if (userResponse.getSettings() == null) return false;
        if (TextUtils.isEmpty(userResponse.getSettings().getEmail())) return false;
        if (!userResponse.getSettings().getEmail().endsWith("@facebook.com")) return false;
        return true;
    }

    @Override
    public boolean isLoginRequired(String packageName){
        // Returns false only for the four listed package names and true for any other; a null name
        // makes the string switch throw NullPointerException.
        switch (packageName){
            case "com.beltavio.android.authenticator.peterest":
            case "com.beltavio.android.authenticator.peterest.staging":
            case "com.beltavio.android.authenticator.petbattle":
            case "com.beltavio.android.authenticator.petbattle.staging":
                return false;
            default:
                return true;
        }
    }
}
