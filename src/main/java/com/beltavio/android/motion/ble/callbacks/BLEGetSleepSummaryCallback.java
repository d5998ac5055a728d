/*
 * Reports whether fetching the sleep summary succeeded, together with its data.
 */
package com.beltavio.android.motion.ble.callbacks;

import com.belvinix.protocol.data.SleepSummaryData;

public interface BLEGetSleepSummaryCallback {
    void result(boolean success, SleepSummaryData sleepSummaryData);
}
