package com.belvinix.protocol.data;

import java.util.Calendar;

/**
 * The device's date and its timezone offset in seconds, as read by the get-date message.
 */
public class DateData extends ProtocolData {
	private static final long serialVersionUID = 7263409912637004581L;
	/**
	 * This starts as the phone's current time and zone. getDate hands out this same Calendar, so
	 * changing it changes this object.
	 */
	private Calendar mDate = Calendar.getInstance();
	private int mTimezoneOffset = 0;

	public DateData() {
	}

	public Calendar getDate() {
		return mDate;
	}

	public int getTimezoneOffset() {
		return mTimezoneOffset;
	}

	public void setTimezoneOffset(int timezoneOffset) {
		this.mTimezoneOffset = timezoneOffset;
	}
}
