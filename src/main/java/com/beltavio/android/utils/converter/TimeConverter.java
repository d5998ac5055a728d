package com.beltavio.android.utils.converter;

import android.content.Context;

import java.text.DateFormat;

public class TimeConverter {

    /**
     * Formatter for the time of day, in 12 or 24 hour form as the system setting says.
     */
    public static DateFormat getTimeFormatter(Context context) {
        // This reflects the setting at call time, so fetch again after it changes.
        return android.text.format.DateFormat.getTimeFormat(context);
    }
}
