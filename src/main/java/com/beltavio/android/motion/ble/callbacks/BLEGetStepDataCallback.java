/*
 * Reports whether fetching step data succeeded, together with the StepData result.
 */
package com.beltavio.android.motion.ble.callbacks;

import com.belvinix.protocol.data.StepData;

public interface BLEGetStepDataCallback {
    void result(boolean success, StepData stepData);
}
