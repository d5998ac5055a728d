/*
 * Reports whether reading the date succeeded, together with the DateData result.
 */
package com.beltavio.android.motion.ble.callbacks;

import com.belvinix.protocol.data.DateData;

public interface BLEGetDateCallback {
    void result(boolean success, DateData date);
}
