package com.polidea.rxandroidble.internal.util;

import android.content.Context;

/**
 * Class defined to wrap application information provider with gettable target SDK version.
 */
public class ProviderApplicationTargetSdk {

    private final int targetSdkVersion;

    /**
     * Reads the value once at construction. provide() then returns the cached value.
     */
    public ProviderApplicationTargetSdk(Context context) {
        int targetSdkVersion;
        try {
            // Any failure here, including a null context or package manager, ends up in the
            // fallback below.
            targetSdkVersion = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).targetSdkVersion;
        } catch (Throwable e) {
            // fall back to the highest possible version if the application info cannot be retrieved
            targetSdkVersion = Integer.MAX_VALUE;
        }
        this.targetSdkVersion = targetSdkVersion;
    }

    public int provide() {
        return targetSdkVersion;
    }
}
