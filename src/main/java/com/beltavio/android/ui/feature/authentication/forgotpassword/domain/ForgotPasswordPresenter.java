/*
 * Links the forgot-password view to its repository. Each request gets a new subscriber that sends
 * success or failure to the view.
 */
package com.beltavio.android.ui.feature.authentication.forgotpassword.domain;

import com.beltavio.android.network.service.AuthenticationService;
import com.beltavio.android.ui.feature.authentication.forgotpassword.ForgotPasswordMvp;
import com.beltavio.android.ui.feature.authentication.forgotpassword.repository.ForgotPasswordRepository;

import rx.SingleSubscriber;

/**
 * Forwards the outcome of a reset request straight to the view; it keeps only the last request, so
 * that it can be cancelled.
 */
public class ForgotPasswordPresenter implements ForgotPasswordMvp.Presenter{

    private final ForgotPasswordMvp.View mView;
    private final ForgotPasswordRepository mRepo;
    private SingleSubscriber<String> mRequest;

    public ForgotPasswordPresenter(ForgotPasswordMvp.View view, AuthenticationService authService){
        mRepo  = new ForgotPasswordRepository(authService);
        mView = view;
    }

    @Override
    public void requestNewPassword(final String email) {
        // The assignment stores the new subscriber before the repository starts work, so
        // unsubscribe() always targets the latest request.
        mRepo.requestNewPassword(mRequest = new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String value) {
                // The view gets the email it asked about; the value the server returned is
                // ignored.
                mView.onPasswordRequestSuccessful(email);
            }

            @Override
            public void onError(Throwable error) {
                mView.onNetworkError(error);
            }
        }, email);
    }

    @Override
    public void unsubscribe() {
        // This is null before the first request, and then the call does nothing.
        if (mRequest != null) {
            mRequest.unsubscribe();
        }
    }



}
