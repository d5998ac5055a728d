/*
 * Holds an array of ActivitySummaryItem that is null until setActivitySummary is called.
 * getNumberOfItems reads the length of that array directly.
 */
package com.belvinix.protocol.data;

public class ActivitySummaryData extends ProtocolData {
	private static final long serialVersionUID = -5048405452444350111L;
	public static final int ACTIVITY_SUMMARY_ITEM_LENGTH = 14;
	private ActivitySummaryItem[] mActivitySummary = null;

	public ActivitySummaryData() {
		mActivitySummary = null;
	}

	public ActivitySummaryItem[] getActivitySummary() {
		return mActivitySummary;
	}

	public void setActivitySummary(final ActivitySummaryItem[] activitySummary) {
		this.mActivitySummary = activitySummary;
	}

	/**
	 * Throws NullPointerException while no array has been set.
	 */
	public int getNumberOfItems() {
		return mActivitySummary.length;
	}
}
