/*
 * Reports whether a device-information read succeeded, plus the resulting DeviceInfo.
 */
package com.beltavio.android.motion.ble.callbacks;

import com.beltavio.android.motion.ble.DeviceInfo;

public interface BLEDeviceInfoCallback {
    void result(boolean success, DeviceInfo deviceInfo);
}
