/*
 * Holds one activity summary entry: a timestamp, step count, distance, calories, and a duration
 * split into hours and minutes. The int fields start at 0 and the timestamp starts at the time of
 * construction. Setters store values as given, so minutes are never carried over into hours.
 */
package com.belvinix.protocol.data;

import java.util.Calendar;

public class ActivitySummaryItem extends ProtocolData {
	private static final long serialVersionUID = 5058997846414319834L;
	/**
	 * Calendar.getInstance gives the current time in the default zone; getTimestamp returns this
	 * same object, so editing it changes the item.
	 */
	private Calendar mTimestamp = Calendar.getInstance();
	private int mStepCount = 0;
	private int mDistance = 0;
	private int mCalories = 0;
	/**
	 * Duration is kept as two separate counts; for example, 95 minutes would be stored as hour 1
	 * and minutes 35 only if the caller splits it.
	 */
	private int mActivityDurationHour = 0;
	private int mActivityDurationMinutes = 0;

	public ActivitySummaryItem() {

	}

	public Calendar getTimestamp() {
		return mTimestamp;
	}

	public void setTimestamp(Calendar timestamp) {
		this.mTimestamp = timestamp;
	}

	public int getStepCount() {
		return mStepCount;
	}

	public void setStepCount(int stepCount) {
		this.mStepCount = stepCount;
	}

	public int getDistance() {
		return mDistance;
	}

	public void setDistance(int distance) {
		this.mDistance = distance;
	}

	public int getCalories() {
		return mCalories;
	}

	public void setCalories(int calories) {
		this.mCalories = calories;
	}

	public int getActivityDurationHour() {
		return mActivityDurationHour;
	}

	public void setActivityDurationHour(int activityDurationHour) {
		this.mActivityDurationHour = activityDurationHour;
	}
	
	public int getActivityDurationMinutes() {
		return mActivityDurationMinutes;
	}

	public void setActivityDurationMinutes(int activityDurationMinutes) {
		this.mActivityDurationMinutes = activityDurationMinutes;
	}
}
