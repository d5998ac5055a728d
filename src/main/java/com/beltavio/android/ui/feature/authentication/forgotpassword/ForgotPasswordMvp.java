package com.beltavio.android.ui.feature.authentication.forgotpassword;

import android.support.annotation.NonNull;

import rx.SingleSubscriber;

/**
 * Groups the view, presenter and repository contracts of the forgot-password screen.
 */
public class ForgotPasswordMvp {

    public interface View {
        void onNetworkError(Throwable throwable);
        /**
         * Receives the address the reset was requested for, not the server response.
         */
        void onPasswordRequestSuccessful(String emailSend);
    }

    public interface Presenter{
        void requestNewPassword(String email);
        /**
         * Cancels a request still running, so its result no longer reaches the view.
         */
        void unsubscribe();
    }

    public interface Repository{
        void requestNewPassword(@NonNull SingleSubscriber<String> subscriber, String email);
    }
}
