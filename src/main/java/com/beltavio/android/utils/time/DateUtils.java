package com.beltavio.android.utils.time;

import java.util.Calendar;

/**
 * This util helps to check if two timestamps are in the same special day year and so on. Usually
 * used to check if a timestamp is within a specific span of time for example this week or today.
 */
public class DateUtils {

    /**
     * Checks if two timestamp unix epochs are in the same span of specific time described by the method.
     *
     * @param first  first timestamp in mills
     * @param second second timestamp in mills
     * @return true if both timestamps are in the same time span.
     */
    public static boolean isCurrentYear(long first, long second) {
        CalendarCompare c = new CalendarCompare(first, second);

        // The default Calendar uses the device time zone and locale, so the results depend on
        // both.
        return c.now.get(Calendar.YEAR) == c.then.get(Calendar.YEAR);
    }

    public static boolean isCurrentMonth(long first, long second) {
        CalendarCompare c = new CalendarCompare(first, second);

        return c.then.get(Calendar.YEAR) == c.now.get(Calendar.YEAR)
                && c.now.get(Calendar.MONTH) == c.then.get(Calendar.MONTH);
    }

    public static boolean isCurrentWeek(long first, long second) {
        CalendarCompare c = new CalendarCompare(first, second);

        // WEEK_OF_YEAR depends on the locale's first day of the week, and near the new year a week
        // can belong to the next year while YEAR still differs, so the same week can compare
        // unequal.
        return c.then.get(Calendar.YEAR) == c.now.get(Calendar.YEAR)
                && c.now.get(Calendar.WEEK_OF_YEAR) == c.then.get(Calendar.WEEK_OF_YEAR);
    }

    public static boolean isCurrentDay(long first, long second) {
        CalendarCompare c = new CalendarCompare(first, second);

        // Both the year and the day-of-year must match, since day-of-year alone repeats every
        // year.
        return c.then.get(Calendar.YEAR) == c.now.get(Calendar.YEAR)
                && c.now.get(Calendar.DAY_OF_YEAR) == c.then.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Internal compare to convert the timestamp into calendar objects.
     */
    private static class CalendarCompare {
        /**
         * A fresh Calendar per comparison, because Calendar is mutable and not thread-safe.
         */
        public Calendar now = Calendar.getInstance();
        public Calendar then = Calendar.getInstance();

        CalendarCompare(long first, long second) {
            now.setTimeInMillis(first);
            then.setTimeInMillis(second);
        }
    }
}
