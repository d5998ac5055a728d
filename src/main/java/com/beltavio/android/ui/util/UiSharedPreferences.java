package com.beltavio.android.ui.util;

import android.content.Context;

import com.beltavio.android.commons.util.SharedPrefHelperBase;
import com.beltavio.android.utils.context.BeltavioUtils;

/**
 * The app's shared preferences as the ui module sees them. It reads and writes the same file as the
 * app's own helper (named after the package), so settings such as the distance unit agree.
 */
public class UiSharedPreferences extends SharedPrefHelperBase {

    /**
     * The full key is built per tracker and revision, e.g. "firmware_lastcheck_T1_2.0".
     */
    private static final String KEY_FIRMWARE_LAST_CHECK = "firmware_lastcheck_";

    private static UiSharedPreferences sInstance;

    private UiSharedPreferences() {

    }

    /**
     * Lazy creation is unsynchronized, so concurrent first calls can build two instances.
     */
    public static UiSharedPreferences getInstance() {
        if (sInstance == null) {
            sInstance = new UiSharedPreferences();
        }
        return sInstance;
    }

    @Override
    protected Context getContext() {
        // The application context keeps the singleton from holding on to an activity.
        return BeltavioUtils.getAppContext();
    }

    /**
     * @return the time in epoch ms the firmware update of this tracker and revision was last
     * postponed, or 0 if never.
     */
    public long getLastCheck(String trackerId, String firmwareRevision) {
        // A new firmware revision has its own key, so it reads 0 until it is first postponed.
        return mPrefs.getLong(KEY_FIRMWARE_LAST_CHECK + trackerId + "_" + firmwareRevision, 0);
    }

    /**
     * Stores the current time as the last check of this tracker and firmware revision.
     */
    public void setLastCheckNow(String trackerId, String firmwareRevision) {
        mPrefs.edit()
                .putLong(KEY_FIRMWARE_LAST_CHECK + trackerId + "_" + firmwareRevision, System.currentTimeMillis())
                .apply();
    }
}
