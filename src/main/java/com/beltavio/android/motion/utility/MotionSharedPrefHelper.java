/*
 * Provides a single app-wide wrapper around one private preferences file, named after the package,
 * for flags and timestamps tied to sensors and pets. Battery-notification flags are kept as a set
 * of sensor hardware ids. Each add or remove reads a copy of that set, changes it and writes it
 * back only if it changed. Other entries are a BLE-sync boolean and per-id reminder timestamps
 * whose keys end with the id.
 */
package com.beltavio.android.motion.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.beltavio.android.commons.util.SharedPrefHelperBase;
import com.beltavio.android.motion.utility.app.MyApplication;

import java.util.HashSet;
import java.util.Set;

public class MotionSharedPrefHelper  extends SharedPrefHelperBase {

    private static MotionSharedPrefHelper sInstance;

    public static final String KEY_IS_METRIC_OLD = "is_metric";
    private static final String KEY_BATTERY_NOTIFICATIONS_ACTIVE = "all_active_notifications";
    private static final String KEY_BLE_SYNC_STARTED = "ble_sync_started";
    private static final String KEY_MAINALERT_REMINDMELATER = "key_remind_me_later";

    private MotionSharedPrefHelper() {
        // The file name is the app's package name, and MODE_PRIVATE limits access to this app.
        mPrefs = MyApplication.getContext().getSharedPreferences(MyApplication.getContext().getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Created on the first call and reused on every later call.
     */
    public static MotionSharedPrefHelper getInstance() {
       if(sInstance == null) {
           sInstance = new MotionSharedPrefHelper();
       }
        return sInstance;
    }

    @Override
    public String getToken() {
        return super.getToken();
    }

    @Override
    public String getLoggedInUserId() {
        return super.getLoggedInUserId();
    }

    @Override
    public String getLoggedInUser() {
        return super.getLoggedInUser();
    }

    public SharedPreferences getPreferences() {
        return mPrefs;
    }

    @Override
    protected Context getContext() {
        return MyApplication.getContext();
    }

    public boolean hasShownBatteryNotificationForId(String motionHwId)
    {
       return getActiveBatteryNotificatons().contains(motionHwId);
    }

    /**
     * The stored set is copied into a new HashSet. Android forbids changing the set returned by
     * getStringSet, and the callers below modify the result.
     */
    private Set<String> getActiveBatteryNotificatons()
    {
        Set<String> allActiveBatteryNotifications = new HashSet<String>();
        allActiveBatteryNotifications.addAll(mPrefs.getStringSet(KEY_BATTERY_NOTIFICATIONS_ACTIVE, new HashSet<String>()));

        return allActiveBatteryNotifications;
    }

    public void removeBatteryNotificationFlag(String motionSensorHwId)
    {
        Set<String> allActive = getActiveBatteryNotificatons();

        // Writes only when the id was actually present, so removing an unknown id changes nothing
        // on disk.
        if(allActive.remove(motionSensorHwId)) {
            SharedPreferences.Editor editor = mPrefs.edit();
            editor.putStringSet(KEY_BATTERY_NOTIFICATIONS_ACTIVE, allActive);
            editor.apply();
        }
    }

    public void addBatteryNotificationFlag(String motionSensorHwId)
    {
        Set<String> allActive = getActiveBatteryNotificatons();

        // A duplicate id makes add return false, so nothing is written.
        if(allActive.add(motionSensorHwId)) {
            SharedPreferences.Editor editor = mPrefs.edit();
            editor.putStringSet(KEY_BATTERY_NOTIFICATIONS_ACTIVE, allActive);
            editor.apply();
        }
    }

    /**
     * apply saves asynchronously, while isBleSyncInProgress reads the in-memory value, which is
     * false until first set.
     */
    public void startedBleCommunication(boolean bleCommunicationStarted)
    {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean(KEY_BLE_SYNC_STARTED, bleCommunicationStarted);
        editor.apply();
    }

    public boolean isBleSyncInProgress()
    {
        return mPrefs.getBoolean(KEY_BLE_SYNC_STARTED,false);
    }

    /**
     * Each id gets its own key, made by appending the id to the base key. The value stored is the
     * current wall-clock time in milliseconds.
     */
    public void mainAlertRemindMeLater(String withId) {

        mPrefs.edit()
                .putLong(KEY_MAINALERT_REMINDMELATER + withId, System.currentTimeMillis())
                .apply();

    }

    public long getRemindMeLaterTimestamp(@NonNull String petId) {

       // Returns 0 when no reminder was ever stored for this id.
       return mPrefs.getLong(KEY_MAINALERT_REMINDMELATER + petId, 0);
    }
}
