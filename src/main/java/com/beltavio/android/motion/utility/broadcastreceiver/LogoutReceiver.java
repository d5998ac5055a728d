/*
 * Reacts to four broadcast actions: logout, logout_false_token, sync_finished and sync_started;
 * any other or missing action is ignored. Logout and sync_finished both end in notifySyncComplete,
 * which sets a flag on MotionSyncAdapter under a lock shared with that class.
 */
package com.beltavio.android.motion.utility.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.commons.util.LibApp;
import com.beltavio.android.motion.data.sync.MotionSyncAdapter;
import com.beltavio.android.motion.main.LoginHandlerImpl;
import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.log.SLog;

/*
 * Handles logout and sync status broadcasts. On logout the token is cleared and the stored
 * sync state is reset.
 */
public class LogoutReceiver extends BroadcastReceiver {

    public static final String LOGOUT = "logout";
    public static final String PACKAGE_NAME = "package_name";


    @Override
    public void onReceive(Context context, Intent intent) {
        SLog.i("[SYNC-STATUS] " + intent);
        if (intent.getAction() != null) {
            if (intent.getAction().equals(LOGOUT)) {
                // Clears the token held by the shared Retrofit wrapper before the stored sync
                // state is reset.
                BeltavioRetrofit.getInstance().setToken("");
                // Records now as the last sync time and resets the error count to zero; progress
                // is reset to zero on the next line.
                DatabaseService.getInstance().applicationData.setSyncedTimeAndErrorCount(System.currentTimeMillis(), 0L);
                DatabaseService.getInstance().applicationData.setProgress(0.0);
                notifySyncComplete();
            } else if (intent.getAction().equals("logout_false_token")) {
                Intent finishIntent = new Intent();
                finishIntent.setClass(LibApp.getContext(), LoginHandlerImpl.class);
                finishIntent.putExtra("logout", true);
                // Required because the activity is started from the application context, not from
                // an activity.
                finishIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                LibApp.getContext().startActivity(finishIntent);
            } else if (intent.getAction().equals("sync_finished")) {
                SLog.w("[SYNC-STATUS] onSyncFinishedEvent Received " + System.currentTimeMillis());
                notifySyncComplete();
            } else if (intent.getAction().equals("sync_started")) {
                SLog.i("[SYNC-STATUS] onSyncStarted Received " + System.currentTimeMillis());
            }
        }
    }

    private static void notifySyncComplete() {
        // Locks on the same object as MotionSyncAdapter.TAG, so the flag write is ordered with
        // other code that synchronizes on it.
        synchronized (MotionSyncAdapter.TAG) {
            SLog.i("[SYNC-STATUS] notify complete");
            MotionSyncAdapter.sFinished = true;
        }
    }

}
