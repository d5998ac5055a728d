/*
 * Notified of a timeout, given the MAC address string it concerns.
 */
package com.beltavio.android.motion.ble.callbacks;

public interface BLETimeoutCallback {
    void onTimeout(String mac);
}
