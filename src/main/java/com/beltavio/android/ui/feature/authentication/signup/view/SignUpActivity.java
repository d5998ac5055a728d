/*
 * Shows the sign-up form, validates it, and returns the registration result to the caller.
 * onCreate binds the views, injects the authentication service, creates the presenter with the
 * account type from the launching intent, and builds the validation composite; onResume and
 * onPause subscribe and unsubscribe that composite. A register click sends the form values to the
 * presenter. The presenter then calls finishRegister, which returns the info as RESULT_OK extras,
 * or onNetworkError, which shows the error and hands the button back.
 */
package com.beltavio.android.ui.feature.authentication.signup.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.beltavio.android.authenticator.utility.validation.ValidationCompositeSubscription;
import com.beltavio.android.authenticator.utility.validation.ValidationSubscription;
import com.beltavio.android.network.service.AuthenticationService;
import com.beltavio.android.ui.R;
import com.beltavio.android.ui.feature.authentication.commons.dagger.ComponentContainer;
import com.beltavio.android.ui.feature.authentication.commons.dagger.DaggerAuthenticationActivityComponent;
import com.beltavio.android.ui.feature.authentication.commons.utils.AuthenticationUtils;
import com.beltavio.android.ui.feature.authentication.commons.utils.BeltavioErrorResponseHandler;
import com.beltavio.android.ui.feature.authentication.signup.SignUpMvp;
import com.beltavio.android.ui.feature.authentication.signup.domain.SignUpPresenter;
import com.beltavio.android.ui.feature.material.views.MaterialSingleLineEditText;
import com.beltavio.android.ui.feature.material.views.ProgressButton;
import com.beltavio.android.ui.ui.views.BeltavioCompactCollapsingBar;
import com.beltavio.android.ui.util.TextHelper;
import com.beltavio.android.utils.data.ValidationUtils;

import javax.inject.Inject;

public class SignUpActivity extends AppCompatActivity implements SignUpMvp.View {

    private SignUpMvp.Presenter mPresenter;
    private ValidationCompositeSubscription mCompositeSubscription;
    /**
     * Written only by the callback passed to createSubscription in the click handler. It starts
     * false, so the first click always takes that path.
     */
    private boolean mFormsValid;
    private BeltavioCompactCollapsingBar mBeltavioBar;

    @BindView(R.id.btn_signup_register)
    ProgressButton mBtnRegister;

    @BindView(R.id.view_signup_firstname)
    MaterialSingleLineEditText mFirstNameView;

    @BindView(R.id.view_signup_lastname)
    MaterialSingleLineEditText mLastNameView;

    @BindView(R.id.view_signup_email)
    MaterialSingleLineEditText mEmailView;

    @BindView(R.id.view_signup_password)
    MaterialSingleLineEditText mPasswordView;

    @BindView(R.id.coord_signup_main)
    CoordinatorLayout mCoordView;

    @BindView(R.id.tv_signup_terms)
    TextView mTermsView;

    @Inject AuthenticationService mAuthenticationService;

    /**
     * Read from the ACCOUNT_TYPE intent extra, so it is null when the extra is absent. It is
     * passed to the presenter and used to pick the header logo.
     */
    private String mAccountType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_signup);

        // Must run before any @BindView field is used; every view call below, including the
        // validation setup, depends on it.
        ButterKnife.bind(this);

        mTermsView.setText(TextHelper.convertToHTML(this, R.string.authenticator_terms));

        mBeltavioBar = new BeltavioCompactCollapsingBar(this, mCoordView);


        // Injection fills mAuthenticationService. It has to happen before the presenter is built,
        // because the presenter hands the service to the repository.
        DaggerAuthenticationActivityComponent.builder()
                .authenticatorComponent(ComponentContainer.getAuthenticatorComponent())
                .build().inject(this);

        mAccountType = getIntent().getStringExtra("ACCOUNT_TYPE");
        mPresenter = new SignUpPresenter(this, mAuthenticationService);
        mPresenter.setAccountType(mAccountType);

        setupValiditySubscriptions();

        // When the form is already known to be valid, registration starts at once. Otherwise
        // createSubscription gets a setter for mFormsValid and createAccount, and the validation
        // composite decides what happens next.
        mBtnRegister.setOnClickListener(v -> {
            if (mFormsValid) {
                createAccount();
            } else {
                mCompositeSubscription.createSubscription(formsValid -> mFormsValid = formsValid, this::createAccount);
            }
        });

        Stream.of(mFirstNameView,
                mLastNameView,
                mEmailView,
                mPasswordView)
                .forEach(MaterialSingleLineEditText::showUnderbar);

        mPasswordView.enablePasswordToggle();
        mPasswordView.enablePasswordMode();
        mEmailView.enableEmailMode();
        mBeltavioBar.setTitle(R.string.signup_signup);
        mBeltavioBar.setHeaderColor(R.color.color_primary);
        mBeltavioBar.setPortrait(AuthenticationUtils.getHeaderLogo(mAccountType));
        mBeltavioBar.getToolbar().setNavigationOnClickListener(v -> {
            finish();
        });
        mBeltavioBar.getToolbar().setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        // Password input is capped at 63 characters, while validation calls isPasswordValid with a
        // length argument of 8.
        mPasswordView.setMaxCharacters(63);

        mTermsView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Builds one rule set per field and ties them to the register button. Email must pass
     * isMailValid. Both names must be non-empty and free of illegal characters. The password is
     * checked with length 8. Each failure carries its own message. This must run after bind, since
     * it captures the field views.
     */
    private void setupValiditySubscriptions() {
        mCompositeSubscription = new ValidationCompositeSubscription.Builder()
                .addValidationSubscription(new ValidationSubscription.Builder()
                        .layout(mEmailView)
                        .validate(ValidationUtils::isMailValid, R.string.all_notvalidemail)
                        .build())
                .addValidationSubscription(new ValidationSubscription.Builder()
                        .layout(mFirstNameView)
                        .validateNot(TextUtils::isEmpty, getString(R.string.str_error_no_firstname))
                        .validateNot(ValidationUtils::containsIllegalCharacters,
                                getString(R.string.all_illegalinput, getString(R.string.all_input)))
                        .build())
                .addValidationSubscription(new ValidationSubscription.Builder()
                        .layout(mLastNameView)
                        .validateNot(TextUtils::isEmpty, getString(R.string.str_error_no_lastname))
                        .validateNot(ValidationUtils::containsIllegalCharacters,
                                getString(R.string.all_illegalinput, getString(R.string.all_input)))
                        .build())
                .addValidationSubscription(new ValidationSubscription.Builder()
                        .layout(mPasswordView)
                        .validate(password -> ValidationUtils.isPasswordValid(password, 8),
                                getString(R.string.all_nopassword, 8))
                        .build())
                .progressButton(mBtnRegister)
                .build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Validation is live only while the activity is in the foreground; onPause unsubscribes it
        // again.
        mCompositeSubscription.subscribe();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCompositeSubscription.unsubscribe();
    }

    /**
     * Names are trimmed, the email is cleaned by AuthenticationUtils, and the password text is
     * passed as it stands.
     */
    private void createAccount() {

        String firstname = mFirstNameView.getValueEditView().getText().toString().trim();
        String lastname = mLastNameView.getValueEditView().getText().toString().trim();
        String email = AuthenticationUtils.getCleanedupEmailString(mEmailView.getValueEditView().getText());

        mBtnRegister.setState(ProgressButton.State.PROGRESS);

        // Only exceptions thrown synchronously while the request starts land here and show a
        // password snackbar. Errors from the request itself arrive later through onNetworkError.
        try {

            mPresenter.login(
                    email,
                    mPasswordView.getValueEditView().getText().toString(),
                    firstname,
                    lastname
            );

        } catch (Exception e) {
            Snackbar.make(mBtnRegister, R.string.all_novalidpassword, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Marks the result as cancelled, so the caller can tell a back press from a finished
        // registration.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void finishRegister(SignUpMvp.Repository.SignUpInfo signUpInfo) {

        // The sign-up info's bundle becomes the result extras, and finish returns them with
        // RESULT_OK.
        Intent result = new Intent();
        result.putExtras(signUpInfo.toBundle());
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void onNetworkError(Throwable error) {
        BeltavioErrorResponseHandler.showSnackBar(error, mBtnRegister);
        // createAccount set the button to PROGRESS; here it is handed back through the composite
        // that was built with it.
        mCompositeSubscription.enableButton();
    }
}
