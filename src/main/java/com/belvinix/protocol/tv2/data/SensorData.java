/*
 * Holds one sensor reading: a sensor byte, its value and a calendar time that stays at a fixed
 * default until setTimestamp is called; getTimestamp returns that same calendar object.
 */
package com.belvinix.protocol.tv2.data;

import java.util.GregorianCalendar;

public class SensorData {

  // Timestamps are passed in as seconds since the epoch and stored in
  // milliseconds.

  private GregorianCalendar mTimestamp = new GregorianCalendar(2000, 1, 1, 0, 0, 0);

  private byte mSensor = 0;
  private byte mSensorData = 0;

  public GregorianCalendar getTimestamp() {
    return mTimestamp;
  }

  public void setTimestamp(long TimeSinceEpochSec) {
    // Seconds times 1000, for example 90 becomes 90000 ms.
    mTimestamp.setTimeInMillis(TimeSinceEpochSec * 1000);
  }

  public byte getSensor() {
    return mSensor;
  }

  public void setSensor(byte SensorBitMask) {
    mSensor = SensorBitMask;

  }

  public byte getSensorValue() {
    return mSensorData;
  }

  public void setSensorData(byte SensorData) {
    mSensorData = SensorData;
  }
}
