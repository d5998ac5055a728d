/*
 * Asks the device for temperature data with a command-only frame. It stores the reply's start
 * timestamp and trailing byte block for the getters.
 */
package com.belvinix.protocol;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class GetTemperatureDataMsg extends ProtocolMsg {
	private static final String TAG = GetTemperatureDataMsg.class
			.getSimpleName();

	private long mTimestampStart;
	private byte[] mActivityData;

	public GetTemperatureDataMsg() {
		super();
		setCmdId(MsgCodes.GET_TEMPERATURE_MSG);
		setPayloadLength(1); // 1B cmdid + 0B payload
	}

	public long getTimestamp() {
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
	 * Decodes the reply: a two-byte length, then, if nonzero, a four-byte timestamp followed by
	 * length minus four data bytes. For example, a length of 4 yields a timestamp and an empty
	 * array.
	 */
	public void decodeMessageResponse(byte[] binaryDataRsp) {
		mBais = new ByteArrayInputStream(binaryDataRsp);
		mEcis = new EndianCorrectInputStream(mBais, false);

		try {
			int payloadLen = (int) mEcis.readShortCorrect();
			Log.d(TAG, "msg length (total): " + binaryDataRsp.length
					+ ", payload length: " + payloadLen);

			if (payloadLen > 0) {
				// Lengths 1 to 3 cannot hold the timestamp. The IOException thrown here is caught
				// below, so the reply is only logged and the fields stay unchanged.
				if (payloadLen < 4) {
					throw new IOException("payload length too short: " + payloadLen);
				}
				payloadLen -= 4; // decrease 4 which is timestamp len
				mActivityData = new byte[payloadLen];
				mTimestampStart = (long) mEcis.readIntCorrect();
				mEcis.readFully(mActivityData); // read rest of payload
			}
			Log.d(TAG, "GetTemperatureDataMsg: " + mTimestampStart
					+ ", activity data len: " + (mActivityData == null ? 0 : mActivityData.length));
			Log.d(TAG, "activity data array: " + bytesToHex(mActivityData));
		} catch (IOException e) {
			e.printStackTrace();
		}

	}
}
