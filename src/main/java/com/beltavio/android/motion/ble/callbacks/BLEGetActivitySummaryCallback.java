/*
 * Reports whether fetching activity summary data succeeded, together with the result.
 */
package com.beltavio.android.motion.ble.callbacks;

import com.belvinix.protocol.data.ActivitySummaryData;

public interface BLEGetActivitySummaryCallback {
    void result(boolean success, ActivitySummaryData activitySummaryData);
}
