package com.polidea.rxandroidble.internal.util;

import android.os.Build;

/*
 * Provider for the device API level.
 */
public class ProviderDeviceSdk {
    /**
     * Reads the running device's API level on every call.
     */
    public int provide() {
        return Build.VERSION.SDK_INT;
    }
}
