/*
 * Implements the library's sync hooks by forwarding each call to LoginHandler with the app's
 * account type and the logged-in user. The user is read from shared preferences on each call, so a
 * change of user takes effect without rebuilding the module.
 */
package com.beltavio.android.motion.utility.app.modules;

import android.content.Context;
import android.os.Bundle;

import com.beltavio.android.commons.util.app.modules.AppSyncModule;
import com.beltavio.android.motion.utility.MotionSharedPrefHelper;
import com.beltavio.android.motion.utility.app.AppConstants;
import com.beltavio.android.ui.feature.authentication.login.LoginHandler;

/**
 * Starts, checks and cancels the server sync of the logged-in user's account through the
 * account's sync adapter.
 */
public class MotionSyncModule extends AppSyncModule {

    private final Context mContext;

    public MotionSyncModule(Context context) {
        // MyApplication passes itself here, so this is the application context.
        mContext = context;
    }

    @Override
    public void startSync(String tag, Bundle bundle) {
        logSyncStarted(tag);
        LoginHandler.startSync(mContext, AppConstants.getAccountType(), getLoggedInUser(), bundle);
    }

    @Override
    public boolean isSyncing() {
        return LoginHandler.isSyncInProgress(mContext, AppConstants.getAccountType(), getLoggedInUser());
    }

    @Override
    public void cancelSync() {
        LoginHandler.cancelSync(mContext, AppConstants.getAccountType(), getLoggedInUser());
    }

    private String getLoggedInUser() {
        return MotionSharedPrefHelper.getInstance().getLoggedInUser();
    }
}
