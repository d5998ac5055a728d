/*
 * Requests stored accelerometer data with a command-only frame. It parses the reply into a start
 * timestamp and a raw byte block, which the two getters expose.
 */
package com.belvinix.protocol;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class GetAccelerometerDataMsg extends ProtocolMsg {
	private static final String TAG = GetAccelerometerDataMsg.class.getSimpleName();

	private int mTimestampStart;
	private byte[] mActivityData;

	public GetAccelerometerDataMsg() {
		super();
		setCmdId(MsgCodes.GET_ACCELEROMETER_DATA_MSG);
		setPayloadLength(1); // 1B cmdid + 0B payload
	}

	public int getTimestamp() {
		return mTimestampStart;
	}

	public byte[] getActivityData() {
		return mActivityData;
	}

	public void encodeMessage() {
		try {
			encodeHeader();
			mEcos.writeByte(getCmdId());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reply layout after the two-byte length: a four-byte timestamp, then the remaining length
	 * minus four as data bytes. For example, a length of 10 gives a timestamp and 6 data bytes.
	 */
	public void decodeMessageResponse(byte[] binaryDataRsp) {
		mBais = new ByteArrayInputStream(binaryDataRsp);
		mEcis = new EndianCorrectInputStream(mBais, false);

		try {
			int payloadLen = (int) mEcis.readShortCorrect();
			Log.d(TAG, "msg length (total): " + binaryDataRsp.length
					+ ", payload length: " + payloadLen);

			// A zero length leaves both fields untouched, so on a fresh instance getActivityData
			// stays null and the hex log prints null.
			if (payloadLen > 0) {
				if (payloadLen < 4) {
					throw new IOException("payload length too short: " + payloadLen);
				}
				payloadLen -= 4; // decrease 4 which is timestamp len
				mActivityData = new byte[payloadLen];
				mTimestampStart = (int) mEcis.readIntCorrect();
				mEcis.readFully(mActivityData); // read rest of payload
			}
			Log.d(TAG, "GetAccelerometerDataMsg: " + mTimestampStart
					+ ", activity data len: " + (mActivityData == null ? 0 : mActivityData.length));
			Log.d(TAG, "activity data array: " + bytesToHex(mActivityData));
		} catch (IOException e) {
			e.printStackTrace();
		}

	}
}
