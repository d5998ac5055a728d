/*
 * Collects readings for one sensor: setSensor sets the sensor byte, each addRecord then builds a
 * SensorData stamped with it, and getSensorLogArray returns the readings in the order added.
 */
package com.belvinix.protocol.tv2.data;

import java.util.ArrayList;

public class SensorLogData {
  public static final int SENSORLOG_MSG_MIN_LEN = 0x02;

  private byte mSensor;
  private ArrayList<SensorData> mSensorLog;

  public SensorLogData() {
    mSensorLog = new ArrayList<SensorData>();
  }

  public void setSensor(byte sensorMask) {
    mSensor = sensorMask;
  }

  public byte getSensor() {
    return mSensor;
  }
  public int getRecordCount() {
    return mSensorLog.size();
  }

  // Create a new sensor record and add to sensor log array list
  public void addRecord(long timestamp, byte sensorData) {

    SensorData sensorDataEntry = new SensorData();

    // The sensor byte is copied when the record is added, so a later setSensor leaves earlier
    // records unchanged.
    sensorDataEntry.setSensor(mSensor);
    sensorDataEntry.setTimestamp(timestamp);
    sensorDataEntry.setSensorData(sensorData);

    mSensorLog.add(sensorDataEntry);
  }

  public SensorData[] getSensorLogArray() {

    SensorData[] sensorLogData = new SensorData[mSensorLog.size()];
    sensorLogData = mSensorLog.toArray(sensorLogData);

    return sensorLogData;
  }
}
