package com.belvinix.protocol.tv2.data;

import java.util.GregorianCalendar;

/**
 * Keeps at most one reading per sensor type, indexed by the lowest type bit set in the mask.
 */
public class SensorReportData {
  public static final int SENSORREPORT_MSG_MIN_LEN = 0x02;

  public static final int SENSOR_TYPE_ACCELEROMETER = 0x01;
  public static final int SENSOR_TYPE_TEMPERATURE = 0x02;
  public static final int SENSOR_TYPE_AMBIENTLIGHT = 0x04;
  public static final int SENSOR_TYPE_ALL_MASK = SENSOR_TYPE_ACCELEROMETER | SENSOR_TYPE_TEMPERATURE | SENSOR_TYPE_AMBIENTLIGHT;

  public static final int SENSOR_MASK_NO_DATA = 0x80;

  // Bit Position to get sensor report data
  private static final int SENSORBIT_ACCEL = 0;
  private static final int SENSORBIT_TEMPERATURE = 1;
  private static final int SENSORBIT_AMBIENTLIGHT = 2;
  private static final int SENSORBIT_NODATA = 7;

  private static final int MAX_SENSORS = 3;

  private SensorData[] mAllSensorData;

  public SensorReportData() {
    mAllSensorData = new SensorData[MAX_SENSORS];
  }
  public GregorianCalendar getTimestamp(byte sensor) {
    int SensorArrayIndex;

    SensorArrayIndex = getSensorDataIndex(sensor);

    // An unknown sensor, a slot never filled, or a mask with the no-data bit (0x80) all give null.
    if (-1 != SensorArrayIndex) {

      // Check if the Sensor Report No Data indication is on. If set or
      // SensorData object has not been created yet then no sensor data
      // is available, so return null.
      if ((mAllSensorData[SensorArrayIndex] != null) && (0 == (mAllSensorData[SensorArrayIndex].getSensor() & SENSOR_MASK_NO_DATA)))
        return mAllSensorData[SensorArrayIndex].getTimestamp();
    }
    return null;
  }

  public void setTimestamp(int sensor, int timestamp) {
    int SensorArrayIndex;

    SensorArrayIndex = getSensorDataIndex(sensor);

    if (-1 != SensorArrayIndex) {

      // Slots are created lazily, so getters must handle a null slot.
      createSensorDataObject(SensorArrayIndex);

      // Set the timestamp and sensor
      mAllSensorData[SensorArrayIndex].setTimestamp(timestamp);
      // Stores the full argument as the mask, so a no-data bit passed here is kept and hides the
      // reading.
      mAllSensorData[SensorArrayIndex].setSensor((byte)sensor);
    }
  }

  public boolean haveSensorResponse(int sensor) {
    SensorData sensorResponse;
    int SensorArrayIndex;

    SensorArrayIndex = getSensorDataIndex(sensor);

    if (-1 == SensorArrayIndex)
      return false;

    sensorResponse = mAllSensorData[SensorArrayIndex];
    if (sensorResponse != null) {
      // A slot whose stored mask is zero counts as having no response.
      if (sensorResponse.getSensor() != 0)
        return true;
    }
    return false;
  }

  public void setSensor(byte sensor) {
    int SensorArrayIndex;

    SensorArrayIndex = getSensorDataIndex(sensor);

    if (-1 != SensorArrayIndex) {

      createSensorDataObject(SensorArrayIndex);

      mAllSensorData[SensorArrayIndex].setSensor(sensor);
    }
  }

  /**
   * Returns 0 when no data exists, which cannot be told apart from a real reading of 0.
   */
  public byte getSensorValue(int sensor) {

    int SensorArrayIndex;

    SensorArrayIndex = getSensorDataIndex(sensor);
    if (-1 != SensorArrayIndex) {

      // Check if the Sensor Report No Data indication is on. If set or
      // SensorData object has not been created yet then no sensor data
      // is available.
      if ((mAllSensorData[SensorArrayIndex] != null) && (0 == (mAllSensorData[SensorArrayIndex].getSensor() & SENSOR_MASK_NO_DATA)))
        return mAllSensorData[SensorArrayIndex].getSensorValue();
    }

    return 0;
  }

  public void setSensorValue(int sensor, byte value) {
    int SensorArrayIndex;

    SensorArrayIndex = getSensorDataIndex(sensor);

    if (-1 != SensorArrayIndex) {

      createSensorDataObject(SensorArrayIndex);

      // Set sensor data & the sensor type for this sensor data
      mAllSensorData[SensorArrayIndex].setSensorData(value);
      // Overwrites the stored mask, clearing any no-data bit set earlier unless it is passed
      // again.
      mAllSensorData[SensorArrayIndex].setSensor((byte) sensor);
    }
  }

  /**
   * Returns the slot as is, possibly null, and ignores the no-data bit.
   */
  public SensorData getSensorData(int sensor) {
    int SensorArrayIndex;

    SensorArrayIndex = getSensorDataIndex(sensor);
    if (-1 != SensorArrayIndex) {
      return mAllSensorData[SensorArrayIndex];
    }

    return null;
  }

  private void createSensorDataObject(int index) {
    if ((index >= 0) && (index < mAllSensorData.length))
      if (mAllSensorData[index] == null)
        mAllSensorData[index] = new SensorData();
  }

  /**
   * Counts set bits; v & (v - 1) clears the lowest one each pass, so 0b0110 gives 2.
   */
  public static int getPopCount(int v) {
    int count = 0;
    while (v != 0) {
      count++;
      v &= v - 1;
    }
    return count;
  }

  /*
   * Return the index to the mAllSensorData of the lowest sensor report bit that is set.
   * If no sensor type bit is set, then return -1;
   */
  public int getSensorDataIndex(int sensor) {
    // Bits outside the three sensor types, including 0x80, are ignored: 0x86 gives index 1.
    int Bitmask = sensor & SENSOR_TYPE_ALL_MASK;
    int SensorArrayIndex = 0;

    if (0 != Bitmask) {
      /* Look for the first bit set */
      while (0 != Bitmask) {
        if (0 != (Bitmask & 0x01))
          break;

        // Not found, check the next bit
        Bitmask >>= 1;
        SensorArrayIndex++;
      }

      // If we found the bit, then the sensor is valid
      if (0 != (Bitmask & 0x01))
        return SensorArrayIndex;
    }

    return -1;
  }
}
