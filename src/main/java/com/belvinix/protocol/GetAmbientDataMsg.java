/*
 * Sends the ambient-data request, which has no payload. It splits the reply into a start timestamp
 * held as a long and the bytes that follow it.
 */
package com.belvinix.protocol;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class GetAmbientDataMsg extends ProtocolMsg {
	private static final String TAG = GetAmbientDataMsg.class.getSimpleName();

	private long mTimestampStart;
	private byte[] mActivityData;

	public GetAmbientDataMsg() {
		super();
		setCmdId(MsgCodes.GET_AMBIENT_MSG);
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
	 * Reads the two-byte length first. A nonzero length must cover the four-byte timestamp;
	 * otherwise the thrown IOException is caught below and the fields keep their earlier values.
	 */
	public void decodeMessageResponse(byte[] binaryDataRsp) {
		mBais = new ByteArrayInputStream(binaryDataRsp);
		mEcis = new EndianCorrectInputStream(mBais, false);

		try {
			int payloadLen = (int) mEcis.readShortCorrect();
			Log.d(TAG, "msg length (total): " + binaryDataRsp.length
					+ ", payload length: " + payloadLen);

			if (payloadLen > 0) {
				if (payloadLen < 4) {
					throw new IOException("payload length too short: " + payloadLen);
				}
				payloadLen -= 4; // decrease 4 which is timestamp len
				mActivityData = new byte[payloadLen];
				mTimestampStart = (long) mEcis.readIntCorrect();
				// readFully throws an IOException when the frame holds fewer bytes than the header
				// declares, and by then the timestamp and array are already assigned.
				mEcis.readFully(mActivityData); // read rest of payload
			}
			Log.d(TAG, "GetAmbientDataMsg: " + mTimestampStart
					+ ", activity data len: " + (mActivityData == null ? 0 : mActivityData.length));
			Log.d(TAG, "activity data array: " + bytesToHex(mActivityData));
		} catch (IOException e) {
			e.printStackTrace();
		}

	}
}
