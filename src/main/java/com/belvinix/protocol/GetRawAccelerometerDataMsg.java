/*
 * Sends the raw accelerometer command with a one-byte flag that selects a length query (0) or an
 * upload (1). Each reply is parsed into the RawAccelerometerSensorData object that getRspData
 * returns.
 */
package com.belvinix.protocol;

import android.util.Log;

import com.belvinix.protocol.data.RawAccelerometerSensorData;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class GetRawAccelerometerDataMsg extends ProtocolMsg {
	private static final String TAG = GetRawAccelerometerDataMsg.class
			.getSimpleName();

	private static final byte FLAG_UPLOAD_POS = 0;
	private static final byte FLAG_UPLOAD = 1;

	private final int mConfigLength = 1; // 1B upload flag
	private byte[] mConfig;

	private RawAccelerometerSensorData mData;

	public GetRawAccelerometerDataMsg() {
		super();
		mConfig = new byte[1];
		mData = new RawAccelerometerSensorData();
		setCmdId(MsgCodes.GET_RAWACCELEROMETERDATA_MSG);
		// Two bytes: the command id plus the one flag byte held in mConfig.
		setPayloadLength(2);

		// A new instance stays on the length query until setUploadCommand is called.
		setGetLengthCommand();
	}

	public void setUploadCommand() {
		mConfig[FLAG_UPLOAD_POS] = FLAG_UPLOAD;
	}

	public void setGetLengthCommand() {
		mConfig[FLAG_UPLOAD_POS] = 0;
	}

	public void encodeMessage() {
		try {
			encodeHeader();
			mEcos.writeByte(getCmdId());
			mEcos.write(mConfig);

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * After the two-byte length, a nonzero reply starts with a two-byte record count, and the rest
	 * is raw data. For example, a length of 22 gives the count plus a 20-byte buffer, and a length
	 * of 2 gives only the count.
	 */
	public void decodeMessageResponse(byte[] binaryDataRsp) {
		mBais = new ByteArrayInputStream(binaryDataRsp);
		mEcis = new EndianCorrectInputStream(mBais, false);

		try {
			int payloadLen = (int) mEcis.readShortCorrect();
			Log.d(TAG, "msg length (total): " + binaryDataRsp.length
					+ ", payload length: " + payloadLen);

			if (payloadLen > 0) {
				short dataLen = mEcis.readShortCorrect();
				mData.setRecordCount(dataLen);
				payloadLen -= 2; // decrease 2B for records count
				if (payloadLen > 0) {
					byte[] buffer = new byte[payloadLen];
					mEcis.readFully(buffer); // read rest of payload
					mData.addData(buffer);
				}
			}
			Log.d(TAG, "activity data array: " + bytesToHex(mData.getData()));

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public RawAccelerometerSensorData getRspData() {
		return mData;
	}
}
