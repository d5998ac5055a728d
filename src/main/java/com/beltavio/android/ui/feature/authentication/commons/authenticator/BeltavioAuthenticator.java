/*
 * Plugs the app into the Android account manager as an account authenticator. Adding an account,
 * and any token request that cannot be met locally, both answer with an intent that opens
 * AuthenticatorActivity. That intent carries the caller's response object so the activity can
 * finish the request. getAuthToken first reads the cached token, then tries a blocking re-login
 * with the stored password through the injected AuthenticationService, and returns the token
 * directly when either step succeeds. The constructor must inject that service before any token
 * request arrives.
 */
package com.beltavio.android.ui.feature.authentication.commons.authenticator;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.beltavio.android.network.log.TTLog;
import com.beltavio.android.network.service.AuthenticationService;
import com.beltavio.android.ui.feature.authentication.commons.dagger.ComponentContainer;
import com.beltavio.android.ui.feature.authentication.commons.dagger.DaggerAuthenticationActivityComponent;
import com.beltavio.android.ui.feature.authentication.signin.view.ui.activities.AuthenticatorActivity;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import javax.inject.Inject;

public class BeltavioAuthenticator extends AbstractAccountAuthenticator {

    /**
     * Keys shared between incoming options bundles and the AuthenticatorActivity intent extras.
     */
    public static final String SHARE_ACCESS_REQUEST = "share_access_request";
    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";
    public static final String USE_OLD_SIGNUP = "use_old_signup";

    @Inject
    public AuthenticationService mAuthenticator;

    private String TAG = "BeltavioAuthenticator";

    private final Context mContext;

    /**
     * Builds a component from the authenticator component held by ComponentContainer and injects
     * mAuthenticator, which getAuthToken needs when no cached token exists.
     */
    public BeltavioAuthenticator(Context context) {
        super(context);
        DaggerAuthenticationActivityComponent.builder()
                .authenticatorComponent(ComponentContainer.getAuthenticatorComponent())
                .build().inject(this);

        mContext = context;
    }

    /**
     * Creates no account itself; instead it returns a bundle under KEY_INTENT so the account
     * manager starts AuthenticatorActivity.
     */
    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType,
                             String authTokenType, String[] requiredFeatures, Bundle options)
            throws NetworkErrorException {
        TTLog.i(TAG, "addAccount : account type = " + accountType);

        final Intent intent = new Intent(mContext, AuthenticatorActivity.class);
        boolean share_access_request = false;

        // With null options the share flag stays false and no username, password or old-signup
        // extras are added; missing keys in a non-null bundle read as false or null.
        if (options != null) {
            share_access_request = options.getBoolean(SHARE_ACCESS_REQUEST);
            intent.putExtra(PASSWORD, options.getString(PASSWORD));
            intent.putExtra(USERNAME, options.getString(USERNAME));
            boolean useOldSignup = options.getBoolean(USE_OLD_SIGNUP, false);
            intent.putExtra(USE_OLD_SIGNUP, useOldSignup);
        }

        intent.putExtra("ACCOUNT_TYPE", accountType);
        intent.putExtra("AUTH_TYPE", authTokenType);
        // Passing the response lets the activity report its result back to the account manager's
        // caller.
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        intent.putExtra(SHARE_ACCESS_REQUEST, share_access_request);

        final Bundle bundle = new Bundle();
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        return bundle;
    }

    /**
     * This override and the next two return null and do no work.
     */
    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options)
            throws NetworkErrorException {

        return null;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {

        return null;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options)
            throws NetworkErrorException {

        return null;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account,
                               String authTokenType, Bundle loginOptions) throws NetworkErrorException {

        final AccountManager am;

        TTLog.i(TAG, "getAuthToken for account :" + account);

        // Only two token types are served, and any other gets an error bundle rather than an
        // exception; a null authTokenType throws here.
        if (!authTokenType.equals("Full access") && !authTokenType.equals("Full access petbit")) {
            final Bundle result = new Bundle();
            result.putString(AccountManager.KEY_ERROR_MESSAGE, "invalid authTokenType : " + authTokenType);
            result.putString("ACCOUNT_NAME", account.name);
            return result;
        }

        am = AccountManager.get(mContext);
        // Reads the token the account manager already holds, with no network call.
        String authToken = am.peekAuthToken(account, authTokenType);

        TTLog.i(TAG, "peekAuthToken response (local token) present = " + !TextUtils.isEmpty(authToken));

        if (authToken == null || TextUtils.isEmpty(authToken)) {
            final String password = am.getPassword(account);

            // Without a stored password no re-login is tried, and the flow falls through to the
            // activity intent.
            if (password != null) {
                try {
                    Log.i(TAG, "re-authenticating with the existing password");
                    // Converts the service's single to an RxJava 1 single and blocks the calling
                    // thread until the login yields its token.
                    authToken = (String) RxJavaInterop.toV1Single(mAuthenticator.loginUserBeltavio(account.name, password))
                            .toBlocking().value();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Reached with a token from either the cache or the re-login above.
        if (!TextUtils.isEmpty(authToken)) {
            TTLog.i(TAG, "found a token -> return it to the caller app. (name: " + account.name + " )");
            final Bundle result = new Bundle();
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            result.putString(AccountManager.KEY_AUTHTOKEN, authToken);

            // The old-signup flag is echoed back only when the caller supplied options.
            if (loginOptions != null) {
                boolean useOldSignup = loginOptions.getBoolean(USE_OLD_SIGNUP, false);
                result.putBoolean(USE_OLD_SIGNUP, useOldSignup);
            }

            return result;
        }

        // With no token, returns an intent so the account manager can prompt through
        // AuthenticatorActivity, filled with the account name when one exists.
        final Intent intent = new Intent(mContext, AuthenticatorActivity.class);
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        intent.putExtra("ACCOUNT_TYPE", account.type);
        intent.putExtra("AUTH_TYPE", authTokenType);

        if (loginOptions != null) {
            boolean useOldSignup = loginOptions.getBoolean(USE_OLD_SIGNUP, false);
            intent.putExtra(USE_OLD_SIGNUP, useOldSignup);
        }

        if (account.name != null) {
            intent.putExtra("ACCOUNT_NAME", account.name);
        }

        final Bundle bundle = new Bundle();
        bundle.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);

        TTLog.i(TAG, "no token available return intent for AuthActivity (account type :  " + account.type + "/ token type : " + authTokenType + " )");

        return bundle;
    }

    /**
     * Maps the known token types to fixed labels; any other type gets " (Label)" appended, so
     * "Write" becomes "Write (Label)".
     */
    @Override
    public String getAuthTokenLabel(String authTokenType) {

        TTLog.i(TAG, "getAuthTokenLabel : authTokenType = " + authTokenType);

        if ("Full access".equals(authTokenType)) {
            return "Full access to a Peterest account";
        } else if ("Read only".equals(authTokenType)) {
            return "Read only access to a Beltavio account";
        } else if ("Full access petbit".equals(authTokenType)) {
            return "Full access to a Petbit account";
        } else {
            return authTokenType + " (Label)";
        }
    }

    /**
     * Reports false for every feature list, whether empty or not.
     */
    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account,
                              String[] features) throws NetworkErrorException {

        final Bundle result = new Bundle();
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);

        return result;
    }

    /**
     * True when the name contains " [FB]" anywhere, so "user [FB]" is true; a null name throws
     * NullPointerException.
     */
    public boolean isFacebookUser(String userNamefromAccountManager) {

        boolean isFacebookUser = false;

        if (userNamefromAccountManager.contains(" [FB]")) {
            isFacebookUser = true;
        }

        return isFacebookUser;
    }

    /**
     * Compares against the current time in epoch seconds, so the argument must be in seconds too.
     * If now is 1000, an expiry of 1000 counts as expired and 1001 does not. A value given in
     * milliseconds would look far in the future and never expire.
     */
    public Boolean isBeltavioTokenExpired(long tokenExpiryDate) {

        Boolean isExpired = false;
        long now = System.currentTimeMillis() / 1000;

        if (tokenExpiryDate > now) {
            isExpired = false;
        } else {
            isExpired = true;
        }

        return isExpired;
    }
}
