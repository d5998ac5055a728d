/*
 * Reports whether fetching HappyTrackingData succeeded, together with the fetched data.
 */
package com.beltavio.android.motion.ble.callbacks;

import com.belvinix.protocol.data.HappyTrackingData;

public interface BLEGetHappyTrackingDataCallback {
    void result(boolean success, HappyTrackingData ht);
}
