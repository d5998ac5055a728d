/*
 * Declares the sign-in contracts: the presenter passes credentials and account type to a stateful
 * repository, whose login calls report a SignInInfo or an error through a SingleSubscriber, and
 * the presenter forwards that to the view's finishLogin or onNetworkError. Login calls read
 * whatever setUserInfo and setAccountType stored before them, so the setters must run first.
 */
package com.beltavio.android.ui.feature.authentication.signin;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.beltavio.android.network.responses.authentication.UserResponse;

import rx.SingleSubscriber;

public interface AuthenticatorMvp {

    interface View {
        void finishLogin(Repository.SignInInfo info);

        void onNetworkError(Throwable throwable);
    }

    interface Presenter {

        void login(String userName, String password);

        void loginQr(String qrToken);

        void setAccountType(String accountType);

        boolean isFacebookEmail(@Nullable UserResponse userResponse);

        boolean isLoginRequired(String packageName);
    }

    interface Repository {
        void setUserInfo(@NonNull String userName, @Nullable String hashedPassword);

        void setAccountType(@NonNull String accountType);

        void loginQr(@NonNull SingleSubscriber<SignInInfo> subscriber, String qrToken);

        void loginUser(SingleSubscriber<SignInInfo> subscriber);

        interface SignInInfo {
            Bundle toBundle();
        }
    }
}
