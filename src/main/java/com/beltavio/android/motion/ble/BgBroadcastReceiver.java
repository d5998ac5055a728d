/*
 * Handles a broadcast from its own repeating alarm or from device boot, and queues a complete
 * Bluetooth-and-server sync sequence only while a token is available. On boot it first re-arms the
 * alarm through initBackgroundSync.
 */
package com.beltavio.android.motion.ble;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.dfu.util.BleAndServerSyncMsgQueue;

import com.beltavio.android.motion.utility.MotionSharedPrefHelper;
import com.beltavio.android.network.log.SLog;

/**
 * Calls {@link #startBLESyncWithAllDevices(Context)}
 * in a fixed interval.
 */
public class BgBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without a token, both actions are ignored, including re-arming the alarm after boot.
        if (MotionSharedPrefHelper.getInstance().isTokenAvailable()) {
            String action = intent.getAction();

            if (action.equals("com.beltavio.android.backgroundsyncaction.ACTION")) {
                startBLESyncWithAllDevices(context);
            } else if (action.equals("android.intent.action.BOOT_COMPLETED")) {
                SLog.e("---awesome boot complete received and started ble service");

                initBackgroundSync(context);
                startBLESyncWithAllDevices(context);
            }
        }
    }

    private void startBLESyncWithAllDevices(Context context) {
        SLog.i("[BGSYNC] Bluetooth sync started");
        BleAndServerSyncMsgQueue.addCompleteSyncSequence("Bluetooth sync started from background");
    }

    /**
     * Initializes the background sync repeating task. This method should be called every time the device
     * is started to initialize the background sync again if needed.
     *
     * @see BgBroadcastReceiver
     */
    public static void initBackgroundSync(Context context) {
        Intent intent = new Intent(context, BgBroadcastReceiver.class);
        intent.setAction("com.beltavio.android.backgroundsyncaction.ACTION");
        PendingIntent sender = PendingIntent.getBroadcast(context, 111, intent, 0);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Cancelling with a matching PendingIntent (same request code 111, action and target)
        // first removes any earlier alarm, so repeated calls keep a single schedule.
        alarmManager.cancel(sender);
        // The alarm fires right away, then roughly every 90 minutes (90 × 60 × 1000 = 5,400,000
        // ms), with inexact timing so the system can batch wakeups.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 90 * 60 * 1000, sender);
    }

}
