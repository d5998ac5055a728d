/*
 * Collects one error log transfer: the decoded ErrorRecord objects in arrival order, the raw frame
 * bytes joined into one buffer, and running totals of bytes and packets. addErrorByteCount counts
 * one packet per call, and clearErrorLog empties the records and the raw buffer and zeroes the
 * byte total.
 */
package com.belvinix.protocol.tv2.data;

import java.util.ArrayList;

public class ErrorLogData {
	/** Min Error Log Packet Data Length for ErrorLog**/
	public static final int 				ERRORLOG_MSG_MIN_LEN = 8;
		
	private ArrayList<ErrorRecord>			mErrorLog = new ArrayList<ErrorRecord>();	
		
	private int 			mReceivedErrorBytes			= 0;
	private int 			mReceivedErrorLogFrames		= 0;
	
	private byte[]			mRawErrorFrames				= null;
	
	
	public void addErrorByteCount(int count){
		mReceivedErrorBytes+= count; 
		mReceivedErrorLogFrames++;
	}
	
	public int getErrorByteCount(){
		return mReceivedErrorBytes;
	}
	
	public int getNumberOfErrorLogPackets(){
		return mReceivedErrorLogFrames;
	}
	
	
	public int getErrorRecordCount(){
		return mErrorLog.size();
	}
	
	public void addRecord(ErrorRecord record){
		mErrorLog.add(record);
	}
	
	public ErrorRecord[] getErrorLogArray(){
		// Sizing the array to the list makes toArray fill and return that array, so the result is
		// a separate array that later addRecord calls do not change.
		return mErrorLog.toArray(new ErrorRecord[mErrorLog.size()]);
	}
		
	public void addRawData(byte[] data){
		mRawErrorFrames = SerialFlashData.appendToByte(mRawErrorFrames, data, false);
	}
	
	public byte[] getErrorLogRawData(){
		return mRawErrorFrames;
	}
	
	public void clearErrorLog(){
		mRawErrorFrames = null;
		mReceivedErrorBytes = 0;
		mErrorLog.clear();
	}
	
	public void analyseErrorData(){
		ErrorRecord newErrorRecord = new ErrorRecord();
		
	}
	
	
	
}
