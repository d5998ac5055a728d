/*
 * Declares the three roles of the sign-up flow: a view that receives either the finished sign-up
 * info or an error, a presenter that the view feeds with form values and the account type, and a
 * repository that stores those values and reports one registration result through an RxJava
 * SingleSubscriber.
 */
package com.beltavio.android.ui.feature.authentication.signup;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import rx.SingleSubscriber;

public class SignUpMvp {


    public interface Repository {

        /**
         * The result of a successful registration; toBundle turns it into the extras that the
         * activity returns.
         */
        interface SignUpInfo {
            Bundle toBundle();
        }

        void setUserInfo(@NonNull String email,
                @Nullable String password,
                @NonNull String firstName,
                @NonNull String lastName);

        void setAccountType(@NonNull String accountType);

        void registerUser(SingleSubscriber<Repository.SignUpInfo> subscriber);
    }


    public interface View {

        void finishRegister(Repository.SignUpInfo signUpInfo);

        void onNetworkError(Throwable error);
    }


    public interface Presenter {

        void login(String email, String hashedPassword, String firstName, String lastName);

        void setAccountType(String accountType);
    }
}
