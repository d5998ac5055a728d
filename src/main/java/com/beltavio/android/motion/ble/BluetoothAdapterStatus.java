/*
 * Three states in which the device's Bluetooth adapter can be reported.
 */
package com.beltavio.android.motion.ble;

public enum BluetoothAdapterStatus {
    ENABLED,
    DISABLED,
    NOT_SUPPORTED
}
