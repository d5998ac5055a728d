/*
 * Reads and writes app settings in the preferences the base class provides, using the application
 * context. One shared instance stores version limits as integers, with 0 for empty input. It also
 * reads the last remote-config request time and can wipe every key.
 */
package com.beltavio.android.commons.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.utils.context.BeltavioUtils;

public class CommonsSharedPrefHelper extends SharedPrefHelperBase {

    private static CommonsSharedPrefHelper sInstance;

    private CommonsSharedPrefHelper() {

    }

    @Override
    protected Context getContext() {
        return BeltavioUtils.getAppContext();
    }

    /**
     * Created on the first call; later calls return the same object.
     */
    public static CommonsSharedPrefHelper getInstance() {
        if (sInstance == null) {
            sInstance = new CommonsSharedPrefHelper();
        }

        return sInstance;
    }

    /**
     * Each key is saved by its own apply. If a value such as "4.2" fails Integer.parseInt, control
     * jumps to the catch, so keys written earlier stay saved while later ones keep their old
     * values.
     */
    public void setAppVersionCodeAndTime(String requiredMinForceUpdate, String cutOffVersionCode, long requiredMinAppShowTime, String requiredMinOsVersion) {
        try {
            if (TextUtils.isEmpty(requiredMinForceUpdate)) {
                mPrefs.edit().putInt("min_app_version", 0).apply();
            } else {
                mPrefs.edit().putInt("min_app_version", Integer.parseInt(requiredMinForceUpdate)).apply();
            }

            mPrefs.edit().putLong("min_app_showtime", requiredMinAppShowTime).apply();

            if (!TextUtils.isEmpty(cutOffVersionCode)) {
                mPrefs.edit().putInt("cut_off_version", Integer.parseInt(cutOffVersionCode)).apply();
            } else {
                mPrefs.edit().putInt("cut_off_version", 0).apply();
            }

            if (!TextUtils.isEmpty(requiredMinOsVersion)) {
                mPrefs.edit().putInt("min_os_version", Integer.parseInt(requiredMinOsVersion)).apply();
            } else {
                mPrefs.edit().putInt("min_os_version", 0).apply();
            }
        } catch (Exception e) {
            SLog.e("Could not parse the cut off version code " + e.getMessage());
            Crashlytics.logException(e);
        }
    }

    public long getLastRemoteConfigUpdate() {
        // Yields 0 when no request time was ever stored.
        return mPrefs.getLong("remoteconfig.lastrequested", 0L);
    }

    public void clear() {
        // commit writes synchronously, unlike the apply calls above, so the wipe is on storage
        // when clear returns.
        mPrefs.edit().clear().commit();
    }

    public SharedPreferences getPrefs() {
        return mPrefs;
    }
}
