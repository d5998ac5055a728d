package com.beltavio.android.ui.feature.authentication.signin.view.ui.activities;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * An AppCompat screen that an account authenticator opens: like the platform's
 * AccountAuthenticatorActivity, it hands the result set with setAccountAuthenticatorResult back to
 * the AccountManager caller when it finishes, or reports the cancellation.
 */
public class AccountAuthenticatorActivity extends AppCompatActivity {

    private AccountAuthenticatorResponse mAccountAuthenticatorResponse;
    private Bundle mResultBundle;

    /**
     * This must be set before finish; otherwise the caller is told the request was canceled.
     */
    public final void setAccountAuthenticatorResult(Bundle result) {
        mResultBundle = result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The response is absent when the screen is not started through AccountManager; finish
        // then reports nothing.
        mAccountAuthenticatorResponse =
                getIntent().getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);
        if (mAccountAuthenticatorResponse != null) {
            // This tells the AccountManager caller that the request is still in progress while the
            // screen is open.
            mAccountAuthenticatorResponse.onRequestContinued();
        }
    }

    @Override
    public void finish() {
        if (mAccountAuthenticatorResponse != null) {
            if (mResultBundle != null) {
                mAccountAuthenticatorResponse.onResult(mResultBundle);
            } else {
                mAccountAuthenticatorResponse.onError(AccountManager.ERROR_CODE_CANCELED, "canceled");
            }
            // Cleared so that the result or cancellation is reported at most once, even if finish
            // runs again.
            mAccountAuthenticatorResponse = null;
        }
        super.finish();
    }
}
