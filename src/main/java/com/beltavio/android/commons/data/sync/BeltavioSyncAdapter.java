/*
 * Runs one sync pass for an account when the platform's sync framework calls it. It settles on an
 * auth token, finds the local user row, loads metadata and then hands off to SyncService, whose
 * call blocks this sync thread until the whole run ends. Subclasses supply the token type, the
 * stored token, the selective-sync value and how to start another sync. Overriding
 * getSyncLogSettings replaces the staging defaults SyncService would otherwise use.
 */
package com.beltavio.android.commons.data.sync;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SyncResult;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.crashlytics.android.Crashlytics;
import com.beltavio.android.commons.data.provider.BeltavioProvider;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.commons.network.graph.SyncService;
import com.beltavio.android.commons.network.graph.settings.SyncSettings;
import com.beltavio.android.commons.network.metadata.Metadata;
import com.beltavio.android.network.Constants;
import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.utils.data.CompareUtils;

import java.io.IOException;

public abstract class BeltavioSyncAdapter extends AbstractThreadedSyncAdapter {

    public static final String TAG = "BeltavioSyncAdapter";

    /**
     * Read from the sync extras as a boolean that defaults to false. It is passed on as the
     * first-sync flag, and after a finished first sync SyncService requests one more sync.
     */
    public static final String KEY_FIRSTSYNC = "key_firstsync";

    private final AccountManager mAccountManager;

    public static boolean sFinished = true;

    /**
     * Set up the sync adapter
     */
    public BeltavioSyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
        mAccountManager = AccountManager.get(context);
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
        SLog.i("[SYNC-STATUS]onPerformSync for account[" + account.name + "]");

        try {
            // Blocks this sync thread until the account manager returns a token. An authentication
            // failure is reported to the account manager because the last argument is true.
            String authToken = mAccountManager.blockingGetAuthToken(account, getAuthtokenType(), true);
            // When the account's token and the one from getToken() differ, the one from getToken()
            // is used for every request of this pass.
            if (!CompareUtils.equals(authToken, getToken())) {
                SLog.e("[SYNC-STATUS] Account token is different from sharedPrefToken");
                authToken = getToken();
            }

            boolean userAccountEnabled = ContentResolver.getSyncAutomatically(account, BeltavioProvider.AUTHORITY);
            boolean masterEnabled = ContentResolver.getMasterSyncAutomatically();
            SLog.i("Start a full sync - account sync enabled? " + userAccountEnabled + " masterSyncEnabled? " + masterEnabled);
            // The enabled state is read before this point only for the log line. Automatic sync
            // for this account and provider authority is then switched off for every pass that
            // finds it on.
            if (userAccountEnabled) {
                ContentResolver.setSyncAutomatically(account, BeltavioProvider.AUTHORITY, false);
                SLog.i("Disable automatic account sync");
            }

            boolean isFirstSync = extras.getBoolean(KEY_FIRSTSYNC, false);
            // The token is set on the shared Retrofit instance before any request of the sync is
            // made.
            BeltavioRetrofit.getInstance().setToken(authToken);

            // -1 is kept when no user row is found and stops the pass below.
            long userObjectTableId = -1;
            String url = Constants.getInstance().getContentUrl() + "user";
            Cursor userObjectCursor = SqlBriteDatabase.getInstance().query(Uri.parse(url), new String[]{"_id"}, null, null, null);
            if ((userObjectCursor != null)) {
                // Only the first row's _id is used. The break only leaves the labelled block, so
                // the cursor is closed on both paths.
                hasUserObject:
                {
                    if (userObjectCursor.getCount() > 0) {
                        userObjectCursor.moveToFirst();
                        userObjectTableId = userObjectCursor.getLong(userObjectCursor.getColumnIndex("_id"));
                        break hasUserObject;
                    }
                }
                userObjectCursor.close();
            }

            // Without a local user row there is no root object to sync from, so the pass ends
            // here.
            if (userObjectTableId == -1) {
                Crashlytics.log(6, "SYNC", "No user object available for sync. AccountName:" + account.name);
                return;
            }

            // Selective sync is set before the metadata is loaded, and both happen before the sync
            // starts.
            Metadata.setSelectiveSync(getSyncSettings());
            Metadata.loadMetadata(getContext());

            // The default getSyncLogSettings returns null, which picks the overload that uses
            // SyncService's staging defaults.
            if (getSyncLogSettings() == null) {
                SyncService.getInstance().startSyncWithRemoteObject("user", userObjectTableId, "me", isFirstSync);
            } else {
                SyncService.getInstance().startSyncWithRemoteObject("user", userObjectTableId, "me", getSyncLogSettings(), isFirstSync);
            }

            SLog.e("[SYNC-STATUS] finished sync");
        } catch (OperationCanceledException | AuthenticatorException | IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
            startSync();
        }
    }

    /**
     * Hook for subclasses. Any non-null result becomes the settings of the whole run instead of
     * the staging defaults.
     */
    public SyncSettings getSyncLogSettings() {
        return null;
    }

    public abstract String getAuthtokenType();

    public abstract String getToken();

    /**
     * Passed unchanged to Metadata.setSelectiveSync before the metadata is loaded.
     */
    public abstract int getSyncSettings();

    public abstract void startSync();
}
