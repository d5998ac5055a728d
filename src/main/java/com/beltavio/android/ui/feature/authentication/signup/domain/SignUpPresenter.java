/*
 * Connects the sign-up view to a SignUpRepository that the presenter builds itself from the given
 * service. The presenter forwards the account type and form values into the repository, starts
 * registration, and sends the single outcome to analytics and then back to the view.
 */
package com.beltavio.android.ui.feature.authentication.signup.domain;

import com.beltavio.android.network.service.AuthenticationService;
import com.beltavio.android.ui.feature.authentication.commons.analytics.AuthenticatorAnalytics;
import com.beltavio.android.ui.feature.authentication.signup.SignUpMvp;
import com.beltavio.android.ui.feature.authentication.signup.repository.SignUpRepository;

import rx.SingleSubscriber;

public class SignUpPresenter implements SignUpMvp.Presenter {

    private SignUpMvp.View mView;
    private final SignUpMvp.Repository mRepo;

    public SignUpPresenter(SignUpMvp.View view, AuthenticationService authenticationService) {
        mView = view;
        mRepo = new SignUpRepository(authenticationService);
    }

    @Override
    public void login(String email, String hashedPassword, String firstName, String lastName) {
        mRepo.setUserInfo(email,
                hashedPassword,
                firstName,
                lastName);
        // Registration starts only after setUserInfo, because the repository sends whatever fields
        // it holds at that moment. Success logs a sign-up with method "email" and hands the info
        // to the view. Failure logs the error and reports it to the view as a network error.
        mRepo.registerUser(new SingleSubscriber<SignUpMvp.Repository.SignUpInfo>() {
            @Override
            public void onSuccess(SignUpMvp.Repository.SignUpInfo value) {
                AuthenticatorAnalytics.getInstance().signUpSuccess("email");
                mView.finishRegister(value);
            }

            @Override
            public void onError(Throwable error) {
                AuthenticatorAnalytics.getInstance().signUpFailed(error);
                mView.onNetworkError(error);
            }
        });
    }

    @Override
    public void setAccountType(String accountType) {
        mRepo.setAccountType(accountType);
    }
}
