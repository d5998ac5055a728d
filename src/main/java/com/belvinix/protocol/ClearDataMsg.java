/*
 * Builds the clear-data command frame: the two-byte length header, the command id, then one flag
 * byte. The reply carries nothing and is only logged.
 */
package com.belvinix.protocol;

import android.util.Log;

import java.io.IOException;

public class ClearDataMsg extends ProtocolMsg {
	private static final String TAG = ClearDataMsg.class.getSimpleName();
	
	private boolean mFlagClearToday;
	
	public ClearDataMsg() {
		super();
		mFlagClearToday = false;
		setCmdId(MsgCodes.CLEAR_DATA_MSG);
		setPayloadLength(2); //1B cmdid + 1B payload
	}

	public void setFlagClearToday(boolean flag) {
		mFlagClearToday = !flag;
	}
	
	/**
	 * Writes into the buffer owned by ProtocolMsg. Call it once, because a second call appends
	 * another frame.
	 */
	public void encodeMessage() {
		try {
			encodeHeader();
			mEcos.writeByte(getCmdId());
			mEcos.writeBoolean(mFlagClearToday);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void binaryDataReceived(byte[] payload) {
		Log.d(TAG, "binary data received (from ClearDataMsg)");
	}

	
	public void decodeMessageResponse(byte[] payload) {
		Log.d(TAG, "ClearDataMsg decoded (nothing to decode though)");
	}
}
