/*
 * Builds relative labels for a timestamp at day, week or month granularity, tests whether a time
 * falls on today's date, and decides whether to announce a new best day, week or month. Each
 * notification check needs positive points and a date in the current period. It then compares the
 * candidate's date with the record PBDataHelper holds for the given start epoch and writes the
 * candidate back as that record. It returns true only when the dates differ and a record already
 * existed, so the very first record stays silent.
 */
package com.beltavio.android.motion.utility;

import android.content.res.Resources;

import com.beltavio.android.motion.R;
import com.beltavio.android.motion.data.provider.PBDataHelper;
import com.beltavio.android.motion.utility.data.TimeValueElement;
import com.beltavio.android.network.log.SLog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class HelperTime {

	private static final String TAG = HelperTime.class.getSimpleName();
	
	/**
	 * One shared formatter gives the fallback day text in month/day/four-digit-year form.
	 */
	private static final SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
	
	public static String getTimeText(Resources resources, long time, TimespanOptions type){
		Calendar calNow = Calendar.getInstance();
		Date now = new Date();
		calNow.setTime(now);

		if (type == TimespanOptions.DAY) {
			
			// check if this day, yesterday or tomorrow
			Calendar calDay = Calendar.getInstance();
			// Only hour and minute are reset, so the current seconds and milliseconds stay in
			// every boundary computed below.
			calDay.set(Calendar.HOUR_OF_DAY, 0);
			calDay.set(Calendar.MINUTE, 0);
			long sd = calDay.getTimeInMillis();
			calDay.set(Calendar.HOUR_OF_DAY, 23);
			calDay.set(Calendar.MINUTE, 59);
			long ed = calDay.getTimeInMillis();

			long ys;
			long ye;
			calDay.set(Calendar.HOUR_OF_DAY, 0);
			calDay.set(Calendar.MINUTE, 0);
			// From today's midnight, one day back is yesterday's start; setting 23:59 and adding
			// two days then gives tomorrow's end.
			calDay.add(Calendar.DATE, -1);
			ys = calDay.getTimeInMillis();
			calDay.set(Calendar.HOUR_OF_DAY, 23);
			calDay.set(Calendar.MINUTE, 59);
			calDay.add(Calendar.DATE, 2);
			ye = calDay.getTimeInMillis();
            
			// All comparisons are strict and tomorrow is tested first. A time in none of the three
			// windows is shown as MM/dd/yyyy.
			if(ed < time && time < ye) {
                return resources.getString(R.string.tomorrow);
            } else if(ys < time && time < sd) {
				return resources.getString(R.string.yesterday);
			} else if (sd < time && time < ed) {
				return resources.getString(R.string.today);
			}
			return sdf.format(time);
		} else if (type == TimespanOptions.WEEK) {
			
			// check if this week or last week
			int currentWeek = calNow.get(Calendar.WEEK_OF_YEAR);
			Calendar cal = Calendar.getInstance();
			cal.setTimeInMillis(time);
			int week = cal.get(Calendar.WEEK_OF_YEAR);
			// Both week number and year must match. Otherwise the label is the localized word for
			// week, then the week number and year.
			if(week == currentWeek && cal.get(Calendar.YEAR) == calNow.get(Calendar.YEAR))
				return resources.getString(R.string.this_week);
			else if(week == currentWeek -1 && cal.get(Calendar.YEAR) == calNow.get(Calendar.YEAR))
				return resources.getString(R.string.last_week);
			else 
				return resources.getString(R.string.week) + " " + week + " " + cal.get(Calendar.YEAR);
		} else if (type == TimespanOptions.MONTH) {
			
			// check if this month or last month
			int currentMonth = calNow.get(Calendar.MONTH);
			Calendar cal = Calendar.getInstance();
			cal.setTimeInMillis(time);
			int month = cal.get(Calendar.MONTH);
			// Months are compared in Calendar's zero-based form. The fallback shows the full month
			// name in the default locale followed by the year.
			if(month == currentMonth && cal.get(Calendar.YEAR) == calNow.get(Calendar.YEAR))
				return resources.getString(R.string.this_month);
			else if(month == currentMonth -1 && cal.get(Calendar.YEAR) == calNow.get(Calendar.YEAR))
				return resources.getString(R.string.last_month);
			else 
				return cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + " " + cal.get(Calendar.YEAR);
		}
		// Any other timespan option gives an empty string.
		return "";
	}
	
	public static boolean isToday(long time) {
		Calendar c = Calendar.getInstance();
		long epochServerNow = c.getTimeInMillis();
		
		c.setTimeInMillis(epochServerNow);
		// Both instants are rendered as day, month name and year in the default zone, so equal
		// strings mean the same calendar date.
		String sServerNow = String.format("%te %tB %tY", c, c, c);
		c.setTimeInMillis(time);
		String sToday = String.format("%te %tB %tY", c, c, c);
		
		if(sToday.equals(sServerNow))
			return true;
		else 
			return false;
	}
	
	/**
	 * Reads the record kind that the week notification also reads and writes, and compares only
	 * dates via equalsDate. A missing record or candidate counts as not stored.
	 */
	private static boolean isWeekStored(long epochStart, TimeValueElement toShow) {
		TimeValueElement bestStored = PBDataHelper.getBest(2, epochStart);
		if(null == bestStored || null == toShow)
			return false;
		else {
            boolean isSame = bestStored.equalsDate(toShow);
			return isSame;
        }
	}
	
	private static boolean isDayStored(long epochStart, TimeValueElement toShow) {
		TimeValueElement bestStored = PBDataHelper.getBest(1, epochStart);
		if(null == bestStored || null == toShow)
			return false;
		else
			return bestStored.equalsDate(toShow);
	}
	
	private static boolean isMonthStored(long epochStart, TimeValueElement toShow) {
		TimeValueElement bestStored = PBDataHelper.getBest(3, epochStart);
		if(null == bestStored || null == toShow)
			return false;
		else
			return bestStored.equalsDate(toShow);
	}
	
	/**
	 * Matches the current month and year. Since Calendar.MONTH is zero-based, mMonth must use the
	 * same convention, with January as 0.
	 */
	private static boolean isBestMonth(TimeValueElement toShow) {
		if(null != toShow) {
			Calendar cal = Calendar.getInstance();
			Date d = new Date();
			cal.setTime(d);
			
			if (cal.get(Calendar.MONTH) == toShow.mMonth && cal.get(Calendar.YEAR) == toShow.mYear)
				return true;
			else
				return false;
			
		} else 
			return false;
			
	}
	
	/**
	 * Same test as isBestMonth, but on week of year and year.
	 */
	private static boolean isBestWeek(TimeValueElement toShow) {
		if(null != toShow) {
			Calendar cal = Calendar.getInstance();
			Date d = new Date();
			cal.setTime(d);
			
			if (cal.get(Calendar.WEEK_OF_YEAR) == toShow.mWeek && cal.get(Calendar.YEAR) == toShow.mYear)
				return true;
			else
				return false;
			
		} else 
			return false;
			
	}
	
	/**
	 * Requires day of month, zero-based month and year to all equal today's.
	 */
	private static boolean isBestDay(TimeValueElement toShow) {
		if(null != toShow) {
			Calendar cal = Calendar.getInstance();
			Date d = new Date();
			cal.setTime(d);
			
			if (cal.get(Calendar.DAY_OF_MONTH) == toShow.mDay && cal.get(Calendar.MONTH) == toShow.mMonth && cal.get(Calendar.YEAR) == toShow.mYear)
				return true;
			else
				return false;
		}
		else {
			return false;
		}
	}
	
	public static boolean shouldShowBestDayNotification(long mEpochStart, TimeValueElement toShow) {
		boolean shouldShow = false;
		// Only a positive score dated today qualifies; otherwise nothing is read or written and
		// false is returned.
		if(null != toShow && toShow.mPetPoints > 0 && HelperTime.isBestDay(toShow)) {
			if(!HelperTime.isDayStored(mEpochStart, toShow)) {
				// The existing record is read before it is overwritten. With the calls swapped, a
				// record would always be found, so even the first best would notify.
				shouldShow = PBDataHelper.getBest(1, mEpochStart) != null;
				PBDataHelper.setBestRecord(toShow, 1, mEpochStart);
			} else {
				// When the stored date already matches, the record is still rewritten, so its
				// points track the latest value without a new notification.
				PBDataHelper.setBestRecord(toShow, 1, mEpochStart);
			}
		}
		
		return shouldShow;
	}
	
	/**
	 * NOTE: The logged pet point value is divided by 2.
	 */
	public static boolean shouldShowBestWeekNotification(long mEpochStart, Map.Entry<String, TimeValueElement> bestElement) {
		// Follows the same read-then-write order as the day check, keyed on the week record. The
		// halving appears only in the log line; the stored value is unchanged.
		boolean shouldShow = false;
		if(null != bestElement && bestElement.getValue().mPetPoints > 0 && HelperTime.isBestWeek(bestElement.getValue())) {
			if(!HelperTime.isWeekStored(mEpochStart, bestElement.getValue())) {
				SLog.v("Best Week " + bestElement.getKey() + " " + (int)((double)bestElement.getValue().mPetPoints*0.5));
				shouldShow = PBDataHelper.getBest(2, mEpochStart) != null;
				PBDataHelper.setBestRecord(bestElement.getValue(), 2, mEpochStart);
			} else {
				PBDataHelper.setBestRecord(bestElement.getValue(), 2, mEpochStart);
			}
		}
		
		return shouldShow;
	}
	
	public static boolean shouldShowBestMonthNotification(long mEpochStart, Map.Entry<String, TimeValueElement> bestElement) {
		boolean shouldShow = false;
		// Same flow for the month record, gated on the current month and year.
		if(null != bestElement && bestElement.getValue().mPetPoints > 0 && HelperTime.isBestMonth(bestElement.getValue())) {
			if(!HelperTime.isMonthStored(mEpochStart, bestElement.getValue())) {
				SLog.v("Best Month " + bestElement.getKey() + " " + (int)((double)bestElement.getValue().mPetPoints*0.5));
				shouldShow = PBDataHelper.getBest(3, mEpochStart) != null;
				PBDataHelper.setBestRecord(bestElement.getValue(), 3, mEpochStart);
			} else {
				PBDataHelper.setBestRecord(bestElement.getValue(), 3, mEpochStart);
			}
		}
		
		return shouldShow;
	}	
}
