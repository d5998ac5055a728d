/*
 * Aggregates a list of ActivityDay records into summed dynamic minutes, a halved point total and
 * the day with the most points.
 */
package com.beltavio.android.motion.utility.data;

import com.beltavio.android.network.log.SLog;

import java.util.ArrayList;

public class ActivityDays extends ArrayList<ActivityDay>{

	public int getTotalPetPoints() {
		int total = 0;
		for(ActivityDay im : this) {
			total += im.mPetPoints;
		}

		// Truncates toward zero, e.g. 101 + 202 = 303 gives 151.
		return (int)(total * 0.5);
	}

	public int getTotalMinutesDynamic() {
		int total = 0;
		for(ActivityDay im : this) {
			total += im.mMinDynamic;
		}

		return total;
	}

	public ActivityDayReturnValue getMaxPetPoints() {
		ActivityDayReturnValue temp = new ActivityDayReturnValue();
		// Starting at 0 with a strict comparison means an empty list or one with no positive
		// points leaves mActivityDay null and mValue 0; ties keep the first day.
		int maxPoints = 0;

		for(ActivityDay im : this) {
			if(im.mPetPoints > maxPoints) {
				maxPoints = im.mPetPoints;
				temp.mActivityDay = im;
				temp.mValue = maxPoints;
			}
		}

		return temp;
	}

	public void log(){
		for(ActivityDay d : this){
			SLog.v(d.log());
		}
	}

	public static class ActivityDayReturnValue {
		public ActivityDay mActivityDay;
		public int mValue;
	}
}
