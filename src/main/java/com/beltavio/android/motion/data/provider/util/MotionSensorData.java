package com.beltavio.android.motion.data.provider.util;

import com.beltavio.android.commons.data.provider.BeltavioContent;

/**
 * One sensor value of a pet; the type is the name of the activity_day blob column it comes from.
 */
public class MotionSensorData {

    /**
     * The type fields use the provider's own column names, so a type read back equals the column
     * it came from.
     */
    public static final String ACCELEROMETER = BeltavioContent.activity_day.Columns.ACCELEROMETER.getName();
    public static final String TEMPERATURE = BeltavioContent.activity_day.Columns.TEMPERATURE.getName();
    public static final String AMBIENT = BeltavioContent.activity_day.Columns.AMBIENT.getName();

    public int data;

    public String type;

    public long petId;

    public MotionSensorData() {
    }

    /**
     * Leaves type null until it is set to one of the column names above.
     */
    public MotionSensorData(int data, long petId) {
        this.data = data;
        this.petId = petId;
    }
}
