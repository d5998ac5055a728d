/*
 * Holds one decoded position report: a timestamp, latitude and longitude scaled from integers in
 * units of 1e-7, altitude, speed, direction, accuracy values, a packed status byte, satellite
 * count, GSM RSSI, four SNR bytes and a TTF byte. Status bits are read through masks built from
 * the bit-position constants, either on the stored byte or, with isFlagGPS, on any raw byte.
 * Values are stored as given except the coordinates, which are scaled, and the SNR slots, whose
 * indices are range-checked.
 */
package com.belvinix.protocol.tv2.data;

import java.util.GregorianCalendar;

/**
 * Masks are 1 shifted by the bit position: GPS 1, cell locate 2, last fix 4, stationary 8,
 * inaccurate 16; the positions are declared out of numeric order.
 */
public class PositionReportData {

	/** Bit Position - GPS Sensor State **/
	public static final int POSITION_STATUS_BIT_GPS = 0;
	/** Mask - GPS Sensor State **/
	public static final int POSITION_STATUS_MASK_GPS = 1 << POSITION_STATUS_BIT_GPS;

	/** Bit Position - LastFix **/
	public static final int POSITION_STATUS_BIT_LASTFIX = 2;
	/** Mask - LastFix **/
	public static final int POSITION_STATUS_MASK_LASTFIX = 1 << POSITION_STATUS_BIT_LASTFIX;

	/** Bit Position - Cell Location Fallback active **/
	public static final int POSITION_STATUS_BIT_CELLLOCATE = 1;
	/** Mask - Cell Location Fallback active **/
	public static final int POSITION_STATUS_MASK_CELLLOCATE = 1 << POSITION_STATUS_BIT_CELLLOCATE;

	/** Bit Position - Stationary GPS detected (no data) **/
	public static final int POSITION_STATUS_BIT_STATIONARY = 3;
	/** Mask - Stationary GPS detected (no data) **/
	public static final int POSITION_STATUS_MASK_STATIONARY = 1 << POSITION_STATUS_BIT_STATIONARY;

	/** Bit Position - GPS data is inaccurate **/
	public static final int POSITION_STATUS_BIT_INACCURATE = 4;
	/** Mask - GPS data is inaccurate **/
	public static final int POSITION_STATUS_MASK_INACCURATE = 1 << POSITION_STATUS_BIT_INACCURATE;

	/** Message length of a PositionReport **/
	public static final int POSITIONREPORT_MSG_LEN = 32;

	/**
	 * Starts at 1 February 2000 00:00:00 local time because Calendar months count from 0;
	 * getTimestamp hands out this same instance, so a caller's changes alter the report.
	 */
	private GregorianCalendar mTimestamp = new GregorianCalendar(2000, 1, 1, 0, 0, 0);

	private Double mLat = 0d;
	private Double mLon = 0d;
	private int mAltitude = 0;
	private int mSpeed = 0;
	private int mDir = 0;
	private int mPositionUncertainity = 0;
	private int mVerticalAccuracy = 0;
	private byte mPositionStatusFlags = 0;
	private int mNumSv = 0;
	private int mGsmRssi = 0;
	/**
	 * Fixed at four slots; setSNR checks the index on writes, but getSNR returns the array itself,
	 * so writes through that reference skip the check.
	 */
	private byte[] mSNR = new byte[4];
	private byte mTTF = 0;

	public boolean isPositionStatus_SensorGPS() {
		return ((mPositionStatusFlags & POSITION_STATUS_MASK_GPS) != 0);
	}

	public boolean isPositionStatus_LastFix() {
		return ((mPositionStatusFlags & POSITION_STATUS_MASK_LASTFIX) != 0);
	}


	/**
	 * Tests weather the PositionReportData Flag 'LASTFIX' Flag combined with the
	 * given extended Flags bit
	 */
	public boolean isPositionStatus_LastFixExt(int flags_extended) {
		// Both the last-fix bit and every bit of flags_extended must be set: with flags_extended
		// 16, status 0x14 gives 0x14 & 20 = 20 and passes, while 0x04 gives 4 and fails; passing 0
		// makes this the same test as isPositionStatus_LastFix.
		return ((mPositionStatusFlags & (PositionReportData.POSITION_STATUS_MASK_LASTFIX | flags_extended)) == (PositionReportData.POSITION_STATUS_MASK_LASTFIX | flags_extended));
	}

	public GregorianCalendar getTimestamp() {
		return mTimestamp;
	}

	public void setTimestamp(int year, int month, int date, int hourOfDay, int minute, int second) {
		// Arguments go straight to Calendar.set, so month is zero-based and fields not listed,
		// such as milliseconds, keep their earlier values.
		mTimestamp.set(year, month, date, hourOfDay, minute, second);
	}

	public Double getLat() {
		return mLat;
	}

	public void setLat(int coordE7) {
		if (coordE7 != 0) {
			// Divides the raw integer by 1e7 in double arithmetic, so 473977420 becomes 47.397742
			// and -1225000000 becomes -122.5.
			mLat = (double) ((double) coordE7 / 1e7);
		} else {
			mLat = 0d;
		}
	}

	public Double getLon() {
		return mLon;
	}

	public void setLon(int coordE7) {
		if (coordE7 != 0) {
			mLon = (double) ((double) coordE7 / 1e7);
		} else {
			mLon = 0d;
		}
	}

	public int getAltitude() {
		return mAltitude;
	}

	public void setAltitude(int altitude) {
		this.mAltitude = altitude;
	}

	public int getSpeed() {
		return mSpeed;
	}

	public void setSpeed(int speed) {
		this.mSpeed = speed;
	}

	public int getDir() {
		return mDir;
	}

	public void setDir(int dir) {
		this.mDir = dir;
	}

	public int getPositionUncertainity() {
		return mPositionUncertainity;
	}

	public void setPositionUncertainity(int positionUncertainity) {
		this.mPositionUncertainity = positionUncertainity;
	}

	public int getVerticalAccuracy() {
		return mVerticalAccuracy;
	}

	public void setVerticalAccuracy(int verticalAccuracy) {
		this.mVerticalAccuracy = verticalAccuracy;
	}

	public byte getPositionStatusFlags() {
		return mPositionStatusFlags;
	}

	public void setPositionStatusFlags(byte positionStatusFlags) {
		this.mPositionStatusFlags = positionStatusFlags;
	}

	public int getNumSv() {
		return mNumSv;
	}

	public void setNumSv(int numSv) {
		this.mNumSv = numSv;
	}

	public int getGsmRssi() {
		return mGsmRssi;
	}

	public void setGsmRssi(int gsmRssi) {
		this.mGsmRssi = gsmRssi;
	}

	public byte[] getSNR() {
		return mSNR;
	}

	/**
	 * Returns the byte at the given index, or 0 if the index is out of range
	 */
	public byte getSNRbyIdx(int index) {
		// Out-of-range indices, negatives included, yield 0 instead of throwing, so a 0 result
		// alone does not show whether the slot exists.
		if (index >= 0 && index < mSNR.length) {
			return mSNR[index];
		} else {
			return 0;
		}
	}

	public void setSNR(byte snr, int index) {
		if (index >= 0 && index < mSNR.length) {
			mSNR[index] = snr;
		} else {
			// Do nothing
		}
	}

	public void setTTF(byte ttf) {
		this.mTTF = ttf;
	}

	public byte getTTF() {
		return mTTF;
	}

	/**
	 * Tests a raw flags byte without needing an instance, using the same GPS bit as
	 * isPositionStatus_SensorGPS.
	 */
	public static boolean isFlagGPS(byte positionStatusFlags) {
		return ((positionStatusFlags & PositionReportData.POSITION_STATUS_MASK_GPS) != 0);
	}

}
