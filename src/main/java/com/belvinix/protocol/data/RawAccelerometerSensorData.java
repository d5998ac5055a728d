package com.belvinix.protocol.data;

import java.util.Arrays;

/**
 * Raw accelerometer records: the count the device reports and the bytes collected so far, each
 * response appending its data.
 */
public class RawAccelerometerSensorData extends ProtocolData {
	private static final long serialVersionUID = -3811970452360427707L;
	private int mRecordCount = 0;
	private byte[] mData = null;

	public RawAccelerometerSensorData() {
	}

	public int getRecordCount() {
		return mRecordCount;
	}

	public void setRecordCount(int recordCount) {
		this.mRecordCount = recordCount;
	}

	public void addData(byte[] data) {
		if (mData == null) {
			// The array is copied, so later changes to the caller's array don't reach this object.
			mData = Arrays.copyOf(data, data.length);
		} else {
			// Each append makes a full copy, e.g. 20 + 20 bytes gives a new 40-byte array.
			byte[] joined = Arrays.copyOf(mData, mData.length + data.length);
			System.arraycopy(data, 0, joined, mData.length, data.length);
			mData = joined;
		}
	}

	public byte[] getData() {
		// This is null until the first addData, and it returns the internal array, not a copy.
		return mData;
	}
}
