/*
 * Reports whether a battery read succeeded, plus the battery value.
 */
package com.beltavio.android.motion.ble.callbacks;

public interface BLEBatteryInfoCallback {
    void result(boolean success, int batteryInfo);
}
