/*
 * Holds one error log entry: a length, a timestamp set from Unix seconds, a sub-second count, an
 * error type byte, and raw bytes gathered across repeated addErrorBytes calls.
 */
package com.belvinix.protocol.tv2.data;

import java.util.GregorianCalendar;

public class ErrorRecord {

	@SuppressWarnings("unused")
	private static final String TAG = "ErrorRecord";
	/** Default Error Record Length**/
	public static final int	ERR_DEFAULT_RECORD_LEN = 8;
	
	private short	mRecordLen			= 0;
	/**
	 * Defaults to 1 February 2000 00:00:00 local time because Calendar months count from 0;
	 * setTimestamp changes this same instance in place.
	 */
	private GregorianCalendar mTimestamp		= new GregorianCalendar(2000, 1, 1, 0, 0, 0);;
	private byte	mSubSecondCount		= 0; 
	private byte 	mErrorType			= 0;
	private byte[]	mErrorRawData 		= null;
	
	
	/** 
	 * Returns the timestamp of the record
	 */
	public GregorianCalendar getTimestamp() {
		return mTimestamp;
	}
	public void setTimestamp(long unixTimeSeconds) {
		// The seconds are multiplied by 1000 in long arithmetic, so 90 becomes 90000 ms and large
		// second counts do not overflow an int.
		mTimestamp.setTimeInMillis(unixTimeSeconds*1000);
	}
	
	public void setRecordLen(short recordLen) {
		this.mRecordLen = recordLen;
	}
	public short getRecordLen() {
		return mRecordLen;
	}
	public void setSubSecondCount(byte subSecondCount) {
		this.mSubSecondCount = subSecondCount;
	}
	public byte getSubSecondCount() {
		return mSubSecondCount;
	}
	public void setErrorType(byte errorType) {
		this.mErrorType = errorType;
	}
	public byte getErrorType() {
		return mErrorType;
	}

	public void clearErrorRawData(){
		mErrorRawData = null;
	}
	
	public void addErrorBytes(byte[] bytes){
		mErrorRawData = SerialFlashData.appendToByte(mErrorRawData, bytes, false);
	}
	
	
}
