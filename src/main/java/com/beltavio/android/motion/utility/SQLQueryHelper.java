/*
 * Holds SQLite expression fragments and activity-day column names for building sensor-data queries
 * over a time range and a pet or device id.
 */
package com.beltavio.android.motion.utility;

import com.beltavio.android.commons.data.provider.BeltavioContent;

public class SQLQueryHelper {

    /**
     * Both aggregate the data column, as an average and as a sum.
     */
    public static final String SELECT_AVG = "avg(data)";
    public static final String SELECT_SUM = "sum(data)";
    /**
     * Turns a Unix-seconds timestamp into the two-digit local hour of day, from 00 to 23, so rows
     * can be grouped by hour.
     */
    public static final String SELECT_TIMESTAMP = "strftime('%H', timestamp ,'unixepoch', 'localtime')";
    /**
     * Column names are read from the activity_day contract at class load, so they follow that
     * contract.
     */
    public static final String AMBIENT_DATA = BeltavioContent.activity_day.Columns.AMBIENT.getName();
    public static final String TEMPERATURE_DATA = BeltavioContent.activity_day.Columns.TEMPERATURE.getName();
    public static final String ACCELEROMETER_DATA = BeltavioContent.activity_day.Columns.ACCELEROMETER.getName();

    public static String getHourlySumQuery(long start, long end, String petId) {

        return null;
    }

    public static String getHourlyAverageLightQuery(long start, long end, String petId) {
        return null;
    }

    public static String getHourlyAverageQuery(long start, long end, String beltavioId) {
       return null;
    }

    public static String getAccelerometerTodayDataQuery(String beltavioId) {
        return null;
    }

    public static String getAllValues(long start, long end, String beltavioId) {
        return null;
    }

    public static String getAllAccelerometerValues(long start, long end, String beltavioId) {
        return null;
    }

    public static String getHourlyAverageTemperatureQuery(long currentTime, long endofDayUnixTimestamp, String beltavioId) {
        return null;
    }
}
