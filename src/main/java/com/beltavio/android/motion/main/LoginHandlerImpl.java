package com.beltavio.android.motion.main;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.motion.ble.BgBroadcastReceiver;
import com.beltavio.android.motion.ui.main.MainActivity;
import com.beltavio.android.motion.ui.main.MotionLoadingDataBlockingActivity;
import com.beltavio.android.motion.utility.app.AppConstants;
import com.beltavio.android.motion.utility.broadcastreceiver.LogoutReceiver;
import com.beltavio.android.ui.feature.authentication.login.LoginHandler;

import java.util.Locale;

/**
 * The launcher of the Motion app: signs the user in (or reuses the stored account) and opens the
 * loading screen after a fresh sign-in, or the main screen with a stored token.
 */
public class LoginHandlerImpl extends LoginHandler {

    /**
     * Opens the launcher with the logout flag, which signs the user out and starts the sign-in
     * again, and closes the calling screen.
     */
    public static void logout(Activity activity) {
        Intent intent = new Intent(activity, LoginHandlerImpl.class);
        intent.putExtra(INTENT_LOGOUT, true);
        // NEW_TASK with CLEAR_TASK drops every screen of the task, so back can't return to a
        // signed-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Signing out also drops the account's local data: the next sign-in makes its own user row and,
     * with the sync state LogoutReceiver resets, waits for its first sync.
     */
    @Override
    protected void logout() {
        // The old account's data goes first, before the sign-out broadcast and before the next
        // sign-in can start.
        DatabaseService.getInstance().general.wipeDatabase();
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(LogoutReceiver.LOGOUT));
        super.logout();
    }

    @Override
    protected void onTokenVerified(boolean isVerified, TOKEN_STATUS status) {
        // Any other status keeps the user signed in.
        if (status == TOKEN_STATUS.INVALID) {
            logout();
        }
    }

    @Override
    protected String getAccountType() {
        return AppConstants.getAccountType();
    }

    @Override
    public boolean useOldSignUp() {
        return false;
    }

    @Override
    protected void startLoggedInActivity(Account account, String aut, boolean forceSync) {
        super.startLoggedInActivity(account, aut, forceSync);
        // With a null token nothing opens here and this screen stays open.
        if (aut != null) {
            // The sync starts from the signed-in user's row ("me"), which the first sign-in makes.
            if (DatabaseService.getInstance().user.getUserId() == 0) {
                DatabaseService.getInstance().user.createUserInDb(Locale.getDefault());
            }
            // Signed in: the background sync's alarm is armed, as it is again at each boot.
            BgBroadcastReceiver.initBackgroundSync(this);
            // forceSync picks the loading screen; otherwise the main screen opens at once.
            // Finishing keeps back from returning here.
            startActivity(new Intent(this, forceSync ? MotionLoadingDataBlockingActivity.class : MainActivity.class));
            finish();
        }
    }
}
