/*
 * Drives the start of an authentication activity: after injection and an optional onboarding step,
 * it either logs out, starts a fresh AccountManager login, or reuses the stored token of the last
 * user. Session state lives in three places that login, logout and reset keep in step: a
 * SharedPrefHelperBase (token, user name, user id, onboarding flag), the Android AccountManager,
 * and the shared BeltavioRetrofit client. A successful path ends in startLoggedInActivity, which
 * gives the token to the network client and sends an analytics call. Failures fall back to
 * proceedWithNoToken, which either loops back into login or finishes. Subclasses supply the
 * account type, the sign-up flag and the reaction to token verification, and may override
 * onboarding, the login requirement and the final steps. Static helpers look up an account by type
 * and name and request, query or cancel sync on BeltavioProvider.AUTHORITY.
 */
package com.beltavio.android.ui.feature.authentication.login;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.facebook.login.LoginManager;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.beltavio.android.commons.data.provider.BeltavioProvider;
import com.beltavio.android.commons.util.SharedPrefHelperBase;
import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.error.BeltavioNetworkError;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.network.log.TTLog;
import com.beltavio.android.network.service.AnalyticsService;
import com.beltavio.android.network.service.AuthenticationService;
import com.beltavio.android.ui.feature.authentication.commons.dagger.ComponentContainer;
import com.beltavio.android.ui.feature.authentication.commons.dagger.DaggerAuthenticationActivityComponent;
import com.beltavio.android.ui.feature.terms.repository.data.TermsPreferences;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import javax.inject.Inject;

public abstract class LoginHandler extends Activity  {

    /**
     * USERNAME, PASSWORD, INTENT_LOGOUT, INTENT_LOGIN and SKIP_ONBOARDING are read from the
     * launching intent, and USERNAME and PASSWORD are also reused as option keys in the addAccount
     * bundle.
     */
    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";
    public static final String INTENT_LOGOUT = "logout";
    public static final String INTENT_LOGIN = "login";
    public static final String SKIP_ONBOARDING = "skip_onboarding";
    public static final String NO_REDIRECT = "no_redirect";


    private static final String KEY_TOKEN = "access_token";
    private static final String TAG = "LoginHandler";
    /**
     * Set in onCreate, so every instance helper that touches accounts relies on onCreate having
     * run first.
     */
    private AccountManager mAccountManager;
    /**
     * Created in onCreate as an anonymous subclass bound to this activity's base context; it holds
     * the token, the logged-in user name, the user id and the onboarding flag.
     */
    private SharedPrefHelperBase mPrefs;


    /**
     * Filled by the injection at the start of onCreate; verfiyToken uses it, so it cannot be
     * reached before injection.
     */
    @Inject
    AuthenticationService mAuthenticationService;


    @Override
    protected void onResume() {
        super.onResume();

        /**
         * disable animations
         */
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();

        /**
         * disable animations
         */
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the startup logic below, because that path can reach
        // verfiyToken, which uses mAuthenticationService.
        DaggerAuthenticationActivityComponent.builder()
                .authenticatorComponent(ComponentContainer.getAuthenticatorComponent())
                .build()
                .inject(this);

        mPrefs = new SharedPrefHelperBase() {
            @Override
            protected Context getContext() {
                return LoginHandler.this.getBaseContext();
            }
        };
        mAccountManager = AccountManager.get(this);

        // When the flag is unset, login starts here only if the intent asks to skip onboarding or
        // showOnboarding returns false. In that case the flag is saved first, so the next launch
        // goes straight to startupLogin. If showOnboarding returns true, this method starts no
        // login.
        if (!mPrefs.isOnboardingShown()) {
            if (getIntent().getBooleanExtra(SKIP_ONBOARDING, false)
                    || !showOnboarding()) {
                mPrefs.setOnboardingShown(true);
                startupLogin();
            }
        }
        else {
            startupLogin();
        }
    }

    protected void startupLogin() {

        // Logout takes priority over login. With neither extra, or with no intent, the stored
        // session is tried. For example, an intent with both flags true only logs out, and logout
        // then calls login itself.
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getBooleanExtra(INTENT_LOGOUT, false)) {
                logout();
            }
            else if (intent.getBooleanExtra(INTENT_LOGIN, false)) {
                login();
            }
            else {
                loginWithLastLoggedInUser();
            }
        }
        else {
            loginWithLastLoggedInUser();
        }
    }

    /**
     * Returns false by default, so onCreate marks onboarding as shown and logs in directly unless
     * a subclass returns true.
     */
    protected boolean showOnboarding() {
        return false;
    }

    /**
     * The stored user is read before anything is reset, so the matching account can still be
     * found. The steps then run in order: start token invalidation, log out of the Facebook
     * LoginManager, clear the local and client credentials, reset terms preferences, and open a
     * new login at once.
     */
    protected void logout() {
        TTLog.i(TAG, "logging out from peterest, set authToken and user to null!");

        String lastLoggedInuser = mPrefs.getLoggedInUser();
        String accountType = getAccountType();
        Account account = getAccountByTypeAndName(accountType, lastLoggedInuser);
        if (account != null) {
            // Invalidation waits on its own thread, so the local reset below goes ahead without
            // waiting for it.
            invalidateAuthToken(account, "Full access petbit");
        }
        LoginManager.getInstance().logOut();
        resetLogInData();

        // reset preferences after logout
        (new TermsPreferences()).reset();

        login();
    }

    /**
     * Starts an AccountManager add-account flow for the subclass account type and passes
     * getAccount() as the auth token type.
     */
    private void login() {

        String accountType = getAccountType();
        String account = getAccount();
        addNewAccount(accountType, account);
    }


    /**
     * Returns true only when a stored token and a stored user both exist and an account of the
     * subclass type with that name (compared ignoring case) is on the device. Otherwise it falls
     * back to proceedWithNoToken and returns false. On success the verification request is sent,
     * and startLoggedInActivity runs right away with forceSync false, without waiting for that
     * request.
     */
    private boolean loginWithLastLoggedInUser() {
        TTLog.i(TAG, "Last logged in user was : " + mPrefs.getLoggedInUser());

        if (TextUtils.isEmpty(mPrefs.getToken()) || TextUtils.isEmpty(mPrefs.getLoggedInUser())) {
            proceedWithNoToken();
            return false;
        }

        String accountType = getAccountType();
        Account account = getAccountByTypeAndName(accountType, mPrefs.getLoggedInUser());
        if (account != null) {
            SLog.i("Found an account try to get existing account token");

            final String token = mPrefs.getToken();

            verfiyToken();
            startLoggedInActivity(account, token, false);
            return true;
        }
        else {
            proceedWithNoToken();
            return false;
        }
    }

    /**
     * 1. Successful response -> VERIFIED
     * 2. HTTP 403 -> INVALID
     * 3. Any other error -> NOT_VERIFIED
     */
    private void verfiyToken() {
        // The request runs on the io scheduler and its callbacks run on the main thread, so
        // onTokenVerified arrives on the UI thread after startLoggedInActivity has already run.
        mAuthenticationService.verifyToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    onTokenVerified(true, TOKEN_STATUS.VERIFIED);
                }, throwable -> {
                    // Only a BeltavioNetworkError with status 403 counts as INVALID; a 500 error
                    // or a non-network exception such as a timeout both give NOT_VERIFIED.
                    if ((throwable instanceof BeltavioNetworkError)
                            && (((BeltavioNetworkError)throwable).getHttpStatusCode() == 403)) {
                        onTokenVerified(false, TOKEN_STATUS.INVALID);
                    } else {
                        onTokenVerified(false, TOKEN_STATUS.NOT_VERIFIED);
                    }
                });
    }

    // token verification to beltavio server responses

    public enum TOKEN_STATUS {
        VERIFIED,
        NOT_VERIFIED,
        INVALID
    }

    /**
     * IMPLEMENT THIS, it returns the TOKEN_STATUS of the verification
     * @param status VERIFIED, INVALID, NOT_VERIFIED
     */
    protected abstract void onTokenVerified(boolean isVerified, TOKEN_STATUS status);

    private Account getAccountByTypeAndName(final String accountType, final String accountName) {
        return getAccountByTypeAndName(mAccountManager, accountType, accountName);
    }

    /**
     * Returns null, with a warning, when either argument is null, and also returns null when no
     * account of that type matches. Names are compared ignoring case, and the first match in the
     * array from getAccountsByType wins.
     */
    public static Account getAccountByTypeAndName(AccountManager accountManager, final String accountType, final String accountName) {
        if (accountName == null || accountType == null) {

            SLog.w(String.format(Locale.getDefault(), "Account not found - Account Name %s or Type %s", accountName, accountType));
            return null;
        }

        Account[] accounts = accountManager.getAccountsByType(accountType);
        for (Account account : accounts) {
            if (account.name.equalsIgnoreCase(accountName)) {
                return account;
            }
        }

        return null;
    }

    /**
     * The context is needed only to obtain the AccountManager. A null bundle is replaced by a new
     * one, while a caller's bundle is changed in place by adding the expedited and manual flags,
     * which ask the sync framework to run at once and to ignore backoff and sync settings. True
     * means the request was issued, not that sync finished.
     */
    public static boolean startSync(Context context, String accountType, String accountName, Bundle bundle) {
        if (context == null) {
            SLog.w("Context is still null, cannot acquire account manager");
            return false;
        }
        AccountManager accountManager = AccountManager.get(context);
        Account account = LoginHandler.getAccountByTypeAndName(accountManager, accountType, accountName);
        if (account != null) {
            SLog.i("Found an account to sync. Request a new sync. Account: " + account + "  isSyncing " + ContentResolver.isSyncActive(account, BeltavioProvider.AUTHORITY));
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
            bundle.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
            ContentResolver.requestSync(account, BeltavioProvider.AUTHORITY, bundle);
            return true;
        }
        SLog.w("Cannot sync, because account: " + account + " for type: " + accountType + " name: " + accountName + " is null.");
        return false;
    }

    /**
     * True only when the account exists and a sync for it on the provider authority is active
     * right now; a null context or a missing account gives false, not an error.
     */
    public static boolean isSyncInProgress(Context context, String accountType, String accountName) {
        if (context == null) {
            SLog.w("Context is still null, cannot acquire account manager");
            return false;
        }
        AccountManager accountManager = AccountManager.get(context);
        Account account = LoginHandler.getAccountByTypeAndName(accountManager, accountType, accountName);
        if (account != null) {
            return ContentResolver.isSyncActive(account, BeltavioProvider.AUTHORITY);
        }
        SLog.w("Cannot sync, because account: " + account + " for type: " + accountType + " name: " + accountName + " is null.");
        return false;
    }


    /**
     * False means the context was null or no account was found, not that no sync was running; true
     * means the cancel request was issued.
     */
    public static boolean cancelSync(Context context, String accountType, String accountName) {
        if (context == null) {
            SLog.w("Context is still null, cannot acquire account manager");
            return false;
        }
        AccountManager accountManager = AccountManager.get(context);
        Account account = LoginHandler.getAccountByTypeAndName(accountManager, accountType, accountName);

        if (account != null) {
            ContentResolver.cancelSync(account, BeltavioProvider.AUTHORITY);
            return true;
        }
        SLog.w("Cannot sync, because account: " + account + " for type: " + accountType + " name: " + accountName + " is null.");
        return false;
    }

    /**
     * To add a new account via AccountManager
     *
     * @param accountType
     * @param authTokenType
     */
    private void addNewAccount(String accountType, String authTokenType) {

        // Credentials come from the launching intent and are null when absent; they are passed to
        // the authenticator together with the subclass sign-up flag.
        Bundle options = new Bundle();
        options.putString(USERNAME, getIntent().getStringExtra(USERNAME));
        options.putString(PASSWORD, getIntent().getStringExtra(PASSWORD));
        options.putBoolean("use_old_signup", useOldSignUp());

        // Passing this activity lets the AccountManager launch the authenticator's screen itself,
        // and with a null handler the callback runs on the main thread.
        mAccountManager.addAccount(accountType, authTokenType, null, options, this, future -> {
            Bundle result;
            try {
                // getResult throws when the flow is cancelled or fails, and any such exception
                // lands in the catch below, where it is treated as having no token.
                result = future.getResult();

                // The authenticator marks a back press in the result. This activity then finishes,
                // and closedByUser may still open the tokenless destination when login is
                // optional.
                if (result.getBoolean("authenticator.activity.back.pressed", false)) {
                    TTLog.i(TAG, "AuthenticatorActivity was closed by the user!");
                    finish();
                    closedByUser();

                } else {
                    onPreLogin();
                    TTLog.i(TAG, "AddNewAccount Bundle is " + result.keySet());
                    String accountName = result.getString(AccountManager.KEY_ACCOUNT_NAME);
                    String authToken = result.getString("TOKEN");
                    // The account is looked up again by the name the authenticator returned, and
                    // the token is read from the key TOKEN rather than KEY_AUTHTOKEN.
                    handleLoginAttempt(getAccountByTypeAndName(accountType, accountName), authTokenType, authToken, accountName);
                }
            }
            catch (Exception e) {
                proceedWithNoToken();
            }

        }
                , null);
    }


    /**
     * Fetches the existing auth token of the account in the background.
     *
     * @param account
     * @param authTokenType
     */
    private void getExistingAccountAuthToken(Account account, String authTokenType) {
        // The future is created on the calling thread, and the blocking getResult runs inside
        // doInBackground. A non-null token is stored and passed on with forceSync true, and a null
        // token leads to reloginFailed. Both follow-ups run on the background thread.
        final AccountManagerFuture<Bundle> future = mAccountManager.getAuthToken(account, authTokenType, null, this, null, null);
        new AsyncTask<String, Void, Intent>() {
            @Override
            protected Intent doInBackground(String... params) {
                Bundle authTokenBundle;
                try {
                    authTokenBundle = future.getResult();
                    String authToken = authTokenBundle.getString(AccountManager.KEY_AUTHTOKEN);
                    String accountName = authTokenBundle.getString(AccountManager.KEY_ACCOUNT_NAME);
                    TTLog.i(TAG, (authToken != null) ? "getExistingAccountAuthToken: SUCCESS!" : "FAIL");
                    if (authToken != null) {
                        mPrefs.setToken(authToken);
                        startLoggedInActivity(account, authToken, true);
                    }
                    else {
                        reloginFailed();
                    }

                    TTLog.i(TAG, "GetToken Bundle is " + authTokenBundle.keySet());
                }
                catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Intent intent) {
            }
        }.execute();
    }


    /**
     * Clears the local token and client credentials before logout invalidates the account token
     * and starts a new login; proceedWithNoToken runs afterwards.
     */
    private void reloginFailed() {
        TTLog.e(TAG, "Login Failed");

        resetLogInData();
        logout();

        proceedWithNoToken();
    }

    /**
     * With a token, it is stored in the AccountManager under the requested type, then the token,
     * the account name and the client's current user id are saved in preferences, and the flow
     * continues as logged in with forceSync true. Without a token, logout tears the session down
     * and loops back into login.
     */
    private void handleLoginAttempt(@NonNull Account account, String authTokenType, String authToken, String accountName) throws Exception {
        if (authToken != null) {

            mAccountManager.setAuthToken(account, authTokenType, authToken);

            mPrefs.setToken(authToken);
            mPrefs.setLoggedInUser(accountName);
            // The id the login answer gave the network client.
            mPrefs.setLoggedInUserId(BeltavioRetrofit.getInstance().getUserId());


            startLoggedInActivity(account, authToken, true);


        }
        else {
            TTLog.i(TAG, "refresh token: FAILED --> refreshed authtoken = null --> invalidating");
            logout();
        }
    }


    /**
     * Fetches the current token for this account and type, waits for it on a new thread, and
     * invalidates it only if one comes back; an error entry or a null token is only logged.
     */
    private void invalidateAuthToken(final Account account, String authTokenType) {
        TTLog.i(TAG, "invalidateAuthToken for account : " + account + " authTokenType : " + authTokenType);

        final AccountManagerFuture<Bundle> future = mAccountManager.getAuthToken(account, authTokenType, null, this, null, null);

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Bundle tokenBundle = future.getResult();

                    if (tokenBundle.containsKey(AccountManager.KEY_ERROR_MESSAGE)) {
                        TTLog.d(TAG, "error in invalidated for account " + account.name + ": " + tokenBundle.getString(AccountManager.KEY_ERROR_MESSAGE));
                    }
                    else {
                        String authToken = tokenBundle.getString(AccountManager.KEY_AUTHTOKEN);
                        if (authToken != null) {
                            logoutFromServer(account.type, authToken);
                            TTLog.i(TAG, account.name + " invalidated");
                        }
                        else {
                            TTLog.i(TAG, "error: authtoken is null for user '" + account.name + "'");
                        }
                    }
                }
                catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                    TTLog.d(TAG, e.getMessage());
                }
            }
        })
                .start();
    }


    /**
     * No network call is made here: the token is removed from the AccountManager cache and the
     * stored user name is cleared. This runs on the invalidation thread, so the clearing can
     * happen after logout has already moved on.
     */
    private void logoutFromServer(final String accountType, final String authToken) {
        try {

            TTLog.i(TAG, "Invalidating token");
            mAccountManager.invalidateAuthToken(accountType, authToken);

            mPrefs.setLoggedInUser(null);

        }
        catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }

    }


    /**
     * resetting all locally stored user and auth data
     */
    private void resetLogInData() {
        // remove local auth token and user id

        mPrefs.setToken("");

        // Reset RetrofitClient ID plus Auth Token
        BeltavioRetrofit.getInstance().setUserId("");
        // Together with the user id above, this leaves the shared client holding empty strings,
        // while the user name stored in preferences is left unchanged.
        BeltavioRetrofit.getInstance().setToken("");

    }


    /**
     * A non-null token becomes the shared client's token and triggers analytics; a null token logs
     * an error and finishes the activity.
     */
    protected void startLoggedInActivity(Account account, String aut, boolean forceSync) {
        if (aut != null) {
            BeltavioRetrofit.getInstance().setToken(aut);

            /**
             * Now when we got the user, send the analytics call
             */
            sendAnalytics();

        }

        else {
            SLog.e("Could not get token for account.");
            finish();
        }

    }


    /**
     * Runs after the activity has already been asked to finish; when login is optional it still
     * hands off to startActivityWithoutToken.
     */
    private void closedByUser() {
        if (!isLoginRequired()) {
            startActivityWithoutToken();
        }
    }


    /**
     * With the default isLoginRequired of true, each failure here restarts the add-account login,
     * so the user is prompted again until a token is obtained or they back out.
     */
    private void proceedWithNoToken() {
        if (isLoginRequired()) {
            login();
        }
        else {
            startActivityWithoutToken();
        }
    }

    /**
     * By default this only finishes; a subclass can override it to open a screen that works
     * without login.
     */
    protected void startActivityWithoutToken() {
        finish();
    }


    /**
     * returns the account type, to get login window
     */
    protected abstract String getAccountType();

    /**
     * Used by login as the auth token type for addAccount, and logout invalidates a token under
     * the same literal.
     */
    protected String getAccount() {
        return "Full access petbit";
    }


    protected boolean isLoginRequired() {
        return true;
    }


    protected void onPreLogin() {
        /**
         * called when a login attempt returned from the authenticator.
         */

        SLog.i("LoginScreen shown");
    }


    /**
     * Sends the analytics call
     */
    @SuppressLint("RxLeakedSubscription")
    protected void sendAnalytics() {

        // Both outcomes are only logged, and nothing else in this class waits on the result.
        AnalyticsService.getsInstance()
                .sendAnalyticsCall()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> {
                            SLog.i("Successful sent that stuff");
                        },
                        throwable -> {
                            SLog.e("Not successful sent that stuff");
                        }
                );

    }


    /**
     * Its result is sent to the authenticator as the use_old_signup option in addNewAccount.
     */
    public abstract boolean useOldSignUp();
}
