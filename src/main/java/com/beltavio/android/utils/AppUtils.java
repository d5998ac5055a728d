package com.beltavio.android.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

public class AppUtils {

    /**
     * The installer name the Play Store reports. Any other installer, or none, counts as
     * side-loaded.
     */
    private static final String PLAY_STORE_INSTALLER = "com.android.vending";

    /**
     * The device's ANDROID_ID, which identifies this device (per signing key and user) to the
     * server.
     */
    @SuppressLint("HardwareIds")
    public static String getMobileIdentifer(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The versionName of this app's package, or an empty string if the package info can't be read.
     */
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed, so this only satisfies the checked
            // exception. Callers get "" instead of an exception.
            return "";
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * True when the Play Store installed this app, false for a side-loaded APK.
     */
    public static boolean isInstalledFromStore(Context context) {
        // The constant is the receiver, so a null installer name gives false instead of throwing.
        return PLAY_STORE_INSTALLER.equals(
                context.getPackageManager().getInstallerPackageName(context.getPackageName()));
    }
}
