/*
 * Holds one local calendar day of pet activity: minute totals per activity class, goal, points and
 * raw sensor byte arrays. Days sort by year, month and day through compareTo, isFollowedBy checks
 * whether two days are consecutive, and log formats a day and also logs when the date falls on a
 * computed full moon.
 */
package com.beltavio.android.motion.utility.data;

import com.beltavio.android.network.log.SLog;

import java.util.Calendar;

/**
 * One calendar day of activity; month is 1-based.
 */
public class ActivityDay implements Comparable<ActivityDay>{

	public int mLocalMonth;

	public int mLocalDay;

	public int mLocalYear;

	public int mLocalId;
	
	public int mMinActive;

	public int mMinDynamic;
	
	public int mMinLazy;

	public int mMinDaylight;

	public int mMinUnrecorded; 

	public int mGoal;

	public int mPetPoints;
	
	public byte[] mAccelerometer;

	public byte[] mAmbient;

	public byte[] mTemperature;

    public int getMinResting() {

		 // 1440 is the number of minutes in a day and resting is what remains, e.g. 1440 - 100
		 // unrecorded - 60 dynamic - 120 active - 300 lazy = 860.
		 return 1440 - mMinUnrecorded - mMinDynamic - mMinActive - mMinLazy;
	}

	public long getTimestampInSec() {
		Calendar xmas = Calendar.getInstance();
		xmas.set(Calendar.YEAR, mLocalYear);
		xmas.set(Calendar.MONTH, mLocalMonth-1);
		xmas.set(Calendar.DAY_OF_MONTH, mLocalDay);
		// Anchors the day at 12:00 local time before the milliseconds are turned into whole
		// seconds.
		xmas.set(Calendar.HOUR_OF_DAY, 12);
		xmas.set(Calendar.MINUTE, 0);

		return xmas.getTimeInMillis() / 1000;
	}

	@Override
	public int compareTo(ActivityDay other) {
		// Compares only the date fields, so two different records for the same date compare as
		// equal.
		int checkYear = compareInt(mLocalYear, other.mLocalYear);
		if(checkYear == 0){
			int checkMonth = compareInt(mLocalMonth,other.mLocalMonth);
			if(checkMonth == 0)
				return compareInt(mLocalDay,other.mLocalDay);
			else
				return checkMonth;
		} else
			return checkYear;
	}

	/**
	 * Month is 1-based on both sides and converted for Calendar; rolling over
	 * months and years is done by Calendar.
	 */
	public boolean isFollowedBy(ActivityDay other){
		Calendar cal = Calendar.getInstance();
		cal.set(mLocalYear, mLocalMonth - 1, mLocalDay);
		cal.add(Calendar.DAY_OF_MONTH, 1);
				
		return cal.get(Calendar.YEAR) == other.mLocalYear && cal.get(Calendar.MONTH) + 1 == other.mLocalMonth && cal.get(Calendar.DAY_OF_MONTH) == other.mLocalDay;
	}

	public String log(){
		Calendar date = Calendar.getInstance();
		date.set(mLocalYear,mLocalMonth-1,mLocalDay);
		// Logging the full-moon line is a side effect; the returned text, e.g. "5.3 2021 -
		// points:120", is what the caller logs.
		if(isFullMoon())
			SLog.i("It is fullmoon: "+date.getTime());
		return String.format("%d.%d %d - points:%d", mLocalDay, mLocalMonth, mLocalYear, mPetPoints);
	}

	private int compareInt(int one, int two){
		if(one > two)
			return 1;
		else if(one < two)
			return -1;
		else
			return 0;
	}

	public boolean isFullMoon() {

        // moon age (epact) from the golden number and the century

        int a, g, c, e, dEaster;

        // g is the year's place in a 19-year cycle plus one and c the century plus one, e.g. 2021
        // gives g = 8 and c = 21.
        g = mLocalYear % 19 + 1;
        c = mLocalYear / 100 + 1;
        e = (8 * c + 5) / 25 - 5 - (3 * c / 4 - 12);
        // For 2021, e = 6 - 5 - 3 = -2 and a = 106 % 30 = 16; a zero or negative result is moved
        // into the range 1..30.
        a = (11 * g + 20 + e) % 30;

        if ((a <= 0))
            a += 30;

        // day of the year, the month is 1-based like the table

        int DayNumArr[] = { -1, -1, 30, 58, 89, 119, 150, 180, 211, 241, 272,
                303, 333 };
        double ptlDouble, jdDouble;

        int month = mLocalMonth;
        ptlDouble = mLocalDay + 12d / 24d + 0d / 1440d
				+ 0d / 86400d;
        if (month < 0 || month > 12)
			month = 0;

        // The table gives the zero-based day of the year at which the month starts, so 1 January
        // gives int(1.5 - 1) = 0 and 1 March gives 59, or one more after February in leap years;
        // months outside 0..12 fall back to index 0.
        jdDouble = ptlDouble + DayNumArr[month];

        if (month > 2 && isLeapYearP(mLocalYear))
            jdDouble = jdDouble + 1.0d;

        int TheDaysMonth = (int) jdDouble;

        dEaster = a;
        if (a == 25 && g > 11 || a == 24)
            dEaster = a + 1;

        // Buckets the day number plus the adjusted age into a value 0..7 and reports a full moon
        // only for 4.
        int phase = (((TheDaysMonth + dEaster) * 6 + 11) % 177 / 22) & 7;
        return phase == 4;

    }

	private static boolean isLeapYearP(int year) {

		return ((year % 4 == 0) && ((year % 400 == 0) || (year % 100 != 0)));
	}
}
