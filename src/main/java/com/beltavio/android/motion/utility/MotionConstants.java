/*
 * Shared constants plus stateless helpers for age text, an activity breakdown, relative-time text
 * and the account type. evaluate sorts sensor values into buckets using the public threshold
 * fields. Those fields are mutable statics, so any change to them affects every later call.
 * getTimeAgo reads strings from the Context it is given, while getAccountType reads them from the
 * application's resources.
 */
package com.beltavio.android.motion.utility;

import android.content.Context;

import com.beltavio.android.motion.R;
import com.beltavio.android.motion.data.provider.util.MotionSensorData;
import com.beltavio.android.motion.utility.app.MyApplication;
import com.beltavio.android.network.log.TTLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class MotionConstants {

    public static final boolean DEBUG = false;

    /**
     * 1000*60*90 is 5,400,000 ms, which is 90 minutes. The product is computed in int and fits
     * before it is widened to long.
     */
    public static final long BACKGROUNDSYNC_PERIOD = 1000*60*90;

    public static final double PETPOINT_DISPLAY_FACTOR = 0.5;


    private static final String TAG = "MotionConstants";

    public static final String SP_WIDGET = "SP_WIDGET";

    public static final String WIDGET_INTENT_PET_ID = "WIDGET_INTENT_PET_ID";

    public static final int WIDGET_NO_ID = -1;

    /**
     * 60000 ms is one minute.
     */
    public static final long WIDGET_REFRESH_CYCLE = 60000;

    public static final String ALARM_MANAGER_STARTED = "ALARM_MANGER_STARTED";


    // TIME HELPER
    private static final int SECOND_MILLIS = 1000;
    /**
     * These are ints. In getTimeAgo, dividing the long diff by them yields a long, which is passed
     * as the format argument.
     */
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS; // just an approximation


    // PROJECT SPECIFIC THRESHOLDS
    public static int SLEEP_THRESHOLD = 10;
    public static int LAZY_THRESHOLD  = 30;
    public static int MODERATLYACTIVE_THRESHOLD  = 60;
    public static int DAYLIGHT_THRESHOLD  = 10;

    //ANIMAL TYPES
    public static final String DOG = "DOG";
    public static final String CAT = "CAT";
    public static final String OTHER = "OTHER";
    public static final String HORSE = "HORSE";

    // BLUETOOTH STATUS
    public static final int BLE_AVIALABLE = 1;
    public static final int BLE_MISSING = 0;

    // BATTERY STATUS
    public static final int BATTERY_CRITICAL_THRESHOLD = 30;

    /**
     * Compares calendar year, month and day of the timestamp with today in the default time zone
     * and returns whole years and months. Example: birth in month 5 on day 20 and today in month 3
     * on day 10, three calendar years later. That gives years 3 and months -2. The birthday has
     * not been reached yet, so the result becomes 2 years and 10 months.
     */
    public static String getAge(long timestamp){
        Calendar today = Calendar.getInstance();
        Calendar birthDate = Calendar.getInstance();

        today.setTime(new Date());
        birthDate.setTimeInMillis(timestamp);

        int todayYear = today.get(Calendar.YEAR);
        int todayMonth = today.get(Calendar.MONTH) + 1;
        int todayDay = today.get(Calendar.DAY_OF_MONTH);

        int birthYear = birthDate.get(Calendar.YEAR);
        int birthMonth = birthDate.get(Calendar.MONTH) + 1;
        int birthDay = birthDate.get(Calendar.DAY_OF_MONTH);

        int years = todayYear - birthYear;
        // A birth month equal to the current month with the birthday passed gives months == 0.
        int months = todayMonth - birthMonth;
        // If the birthday has not yet been reached this year, decrement age one year
        if ( (todayMonth < birthMonth ) || (todayMonth == birthMonth && todayDay < birthDay)) {
            // When the year difference is already zero, the date lies later in the current year.
            // The code only logs this and keeps the computed values, for example a negative month
            // count.
            if(years>0) {
                years--;
                months = months + 12;
            } else {
                TTLog.e(TAG, "Birthday is in the furture");
            }
        }

        if(years < 0) {
            TTLog.e(TAG, "Birthday year is in the furture");
        }
        // There is no space between the number and the unit, for example "2years /10months".
        return years + "years /" + months + "months";

    }

    /**
     * Counts values into four bands by the thresholds, converts active, dynamic and sleep counts
     * to truncated percentages, and gives relax whatever remains of 100. Example with 10 values: 3
     * above 60, 2 above 30, 4 above 10 and 1 at 10 or below. Active is 30, dynamic 20, sleep 10,
     * and relax is 100-30-20-10 = 40.
     */
    public static ActivityParameter evaluate(ArrayList<MotionSensorData> values) {

        ActivityParameter activityParameter = new ActivityParameter();

        for (MotionSensorData sensor : values) {
            if (sensor.data > MODERATLYACTIVE_THRESHOLD) {
                activityParameter.mActiveValues++;
            } else if (sensor.data > LAZY_THRESHOLD) {
                activityParameter.mDynamicValues++;
            } else if (sensor.data > SLEEP_THRESHOLD){
                activityParameter.mRelaxValues++;
            } else {
                activityParameter.mSleepValues++;
            }
        }

        // For an empty list this is 100/0f, which is Infinity. Each zero count then becomes NaN,
        // which casts to 0, so every field comes back 0.
        float multiplier = 100/(float)values.size();

        // Active, dynamic and sleep are scaled to percent, and each is truncated.
        activityParameter.mActiveValues = (int)(activityParameter.mActiveValues*multiplier);
        activityParameter.mDynamicValues = (int)(activityParameter.mDynamicValues*multiplier);
        activityParameter.mSleepValues = (int)(activityParameter.mSleepValues*multiplier);

        // The remainder absorbs the truncation loss. With three values, one each active, dynamic
        // and sleep, each becomes 33 and relax becomes 1. When only sleep values exist, relax
        // stays 0.
        if(  activityParameter.mRelaxValues > 0
                || activityParameter.mActiveValues > 0
                || activityParameter.mDynamicValues > 0 ) {
            activityParameter.mRelaxValues = 100-activityParameter.mActiveValues-activityParameter.mDynamicValues-activityParameter.mSleepValues;
        }


        return activityParameter;
    }

    /**
     * Returns null when the time is in the future or not positive. Otherwise it picks a localized
     * phrase by how much time has passed. Examples: 55 minutes or 89 minutes give the singular
     * hour text, 3 hours gives the hours text with 3, 30 hours gives yesterday, and 50 hours gives
     * the days text with 2.
     */
    public static String getTimeAgo(Context context, long time, long now) {
        // Any value below 10^12 is taken as seconds. For example, 1,500,000,000 becomes
        // 1,500,000,000,000 ms.
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= 1000;
        }

        if (time > now || time <= 0) {
            return null;
        }

        final long diff = now - time;
        if (diff < MINUTE_MILLIS) {
            return context.getString(R.string.widget_time_ago_now);
        } else if (diff < 2 * MINUTE_MILLIS) {
            return context.getString(R.string.widget_time_ago_minute);
        } else if (diff < 50 * MINUTE_MILLIS) {
            return context.getString(R.string.widget_time_ago_minutes, diff / MINUTE_MILLIS);
        } else if (diff < 90 * MINUTE_MILLIS) {
            return context.getString(R.string.widget_time_ago_hour);
        } else if (diff < 24 * HOUR_MILLIS) {
            return context.getString(R.string.widget_time_ago_hours, diff / HOUR_MILLIS);
        } else if (diff < 48 * HOUR_MILLIS) {
            return context.getString(R.string.widget_time_ago_yesterday);
        } else {
            return context.getString(R.string.widget_time_ago_days, diff / DAY_MILLIS);
        }
    }

    /**
     * Reads through the application's resources rather than a Context passed in.
     */
    public static String getAccountType() {
        return MyApplication.getRes().getString(R.string.account_type);
    }
}
