/*
 * Runs a screen where the user enters an email address and asks for a password reset. On a click,
 * the request is sent at once if the form is already known to be valid. Otherwise the validation
 * subscription checks the form first, gets requestNewPassword as its follow-up action, and records
 * the result in mFormsValid. The presenter answers through onNetworkError, which shows a snackbar
 * and re-enables the button, or through onPasswordRequestSuccessful, which shows a dialog that
 * closes the screen. Validation is subscribed in onResume and dropped in onPause, and the running
 * request is cancelled in onDestroy.
 */
package com.beltavio.android.ui.feature.authentication.forgotpassword.view;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltavio.android.authenticator.utility.validation.ValidationCompositeSubscription;
import com.beltavio.android.authenticator.utility.validation.ValidationSubscription;
import com.beltavio.android.network.service.AuthenticationService;
import com.beltavio.android.ui.R;
import com.beltavio.android.ui.feature.authentication.commons.dagger.ComponentContainer;
import com.beltavio.android.ui.feature.authentication.commons.dagger.DaggerAuthenticationActivityComponent;
import com.beltavio.android.ui.feature.authentication.commons.utils.AuthenticationUtils;
import com.beltavio.android.ui.feature.authentication.commons.utils.BeltavioErrorResponseHandler;
import com.beltavio.android.ui.feature.authentication.forgotpassword.ForgotPasswordMvp;
import com.beltavio.android.ui.feature.authentication.forgotpassword.domain.ForgotPasswordPresenter;
import com.beltavio.android.ui.feature.material.views.MaterialSingleLineEditText;
import com.beltavio.android.ui.feature.material.views.ProgressButton;
import com.beltavio.android.ui.ui.views.BeltavioCompactCollapsingBar;

import javax.inject.Inject;

public class ForgotPasswordActivity extends AppCompatActivity implements ForgotPasswordMvp.View {

    /**
     * Intent extra that pre-fills the email field. If the extra is absent, getStringExtra returns
     * null.
     */
    public static String INTENTEXTRA_KEY_EMAIL = "email_address";

    @Inject
    public AuthenticationService mAuthentication;

    @BindView(R.id.coord_forgotpw_main)
    CoordinatorLayout mCoordView;

    // RESET PASSWORD BUTTON
    @BindView(R.id.btn_forgotpw_resetpw)
    ProgressButton mBtnResetPassword;

    // EMAIL EDITTEXT
    @BindView(R.id.view_forgotpw_email)
    MaterialSingleLineEditText mEmailView;

    private BeltavioCompactCollapsingBar mBeltavioBar;
    private ForgotPasswordMvp.Presenter mPresenter;
    private ValidationCompositeSubscription mCompositeSubscription;

    /**
     * Only the validation callback sets this. It starts false, so the first click always goes
     * through validation.
     */
    private boolean mFormsValid;

    // ACTIVITY CALLBACKS

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_forgot_password);

        // Binding must come before the bar is built, because the bar needs mCoordView, and before
        // the email view and button are used below.
        ButterKnife.bind(this);

        // get intents
        getIntent().getStringExtra("ACCOUNT_TYPE");

        // setup beltavio bar
        mBeltavioBar = new BeltavioCompactCollapsingBar(this, mCoordView);

        // Injection fills mAuthentication, which the presenter constructor needs on the next line,
        // so the order matters.
        DaggerAuthenticationActivityComponent.builder()
                .authenticatorComponent(ComponentContainer.getAuthenticatorComponent())
                .build()
                .inject(this);

        mPresenter = new ForgotPasswordPresenter(this, mAuthentication);

        mEmailView.showUnderbar();
        mEmailView.enableEmailMode();
        mEmailView.setValue(getIntent().getStringExtra(INTENTEXTRA_KEY_EMAIL));

        mBtnResetPassword.setOnClickListener(view -> {
            if (mFormsValid) {
                requestNewPassword();
            } else {
                mCompositeSubscription.createSubscription(result -> mFormsValid = result, this::requestNewPassword);
            }
        });

        // Beltavio Bar
        mBeltavioBar.setTitle(R.string.forgotpw_forgotpw);
        mBeltavioBar.setHeaderColor(R.color.color_primary);
        mBeltavioBar.setPortrait(R.drawable.ic_password_big_primarybg_24dp);
        mBeltavioBar.disableScroll();

        mBeltavioBar.getToolbar().setNavigationOnClickListener(view -> finish());

        // This runs last in onCreate. onResume comes after onCreate, so mCompositeSubscription is
        // already set when it subscribes.
        setupValiditySubscriptions();
    }

    @Override
    public void onBackPressed() {
        // return a cancelled result
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCompositeSubscription.unsubscribe();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCompositeSubscription.subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a late response from calling into a destroyed activity.
        mPresenter.unsubscribe();
    }

    // AUXILIARY FUNCTIONS

    private void setupValiditySubscriptions() {
        mCompositeSubscription = new ValidationCompositeSubscription.Builder()
                .addValidationSubscription(new ValidationSubscription.Builder()
                        .layout(mEmailView)
                        .validate(com.beltavio.android.utils.data.ValidationUtils::isMailValid, R.string.all_notvalidemail)
                        .build())
                .progressButton(mBtnResetPassword)
                .build();
    }

    private void requestNewPassword() {
        mBtnResetPassword.setState(ProgressButton.State.PROGRESS);
        // The button shows progress, and the typed text is passed through getCleanedupEmailString
        // before it is sent.
        mPresenter.requestNewPassword(AuthenticationUtils.getCleanedupEmailString(mEmailView.getValueEditView().getText().toString()));
    }

    @Override
    public void onNetworkError(Throwable throwable) {
        BeltavioErrorResponseHandler.showSnackBar(throwable, mEmailView);
        // The button was left in progress state, so re-enabling it lets the user try again.
        mCompositeSubscription.enableButton();
    }

    @Override
    public void onPasswordRequestSuccessful(String message) {
        // The message is the email address the presenter passed back, placed in the confirmation
        // text. Pressing OK finishes the activity.
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.str_peterest_forgot_pw_sent, message))
                .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> finish())
                .show();
    }
}
