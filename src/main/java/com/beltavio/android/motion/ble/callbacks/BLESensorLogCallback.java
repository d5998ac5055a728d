/*
 * Reports whether fetching the sensor log succeeded, together with its SensorLogData.
 */
package com.beltavio.android.motion.ble.callbacks;

import com.belvinix.protocol.tv2.data.SensorLogData;

public interface BLESensorLogCallback {
    void result(boolean success, SensorLogData sensorLogData);
}
