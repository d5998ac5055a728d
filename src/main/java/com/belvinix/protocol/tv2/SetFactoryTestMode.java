/*
 * Builds the command (0x1D) that turns factory test mode on or off and parses the device's general
 * acknowledgement. setFactoryTestMode records the choice, encodeMessage sends it as a single byte,
 * and decodeMessageResponse stores the ack fields that getRspData returns.
 */
package com.belvinix.protocol.tv2;

import android.util.Log;

import com.belvinix.protocol.EndianCorrectInputStream;
import com.belvinix.protocol.ProtocolMsg;
import com.belvinix.protocol.tv2.data.GeneralAckData;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class SetFactoryTestMode extends ProtocolMsg {
	
	private static final String TAG = SetFactoryTestMode.class.getSimpleName();
	private GeneralAckData mGeneralAck = new GeneralAckData();
	private boolean ftm_enabled = false;

	public SetFactoryTestMode() {
		setCmdId(0x1D);
		// Two bytes: the command byte plus the mode flag byte.
		setPayloadLength(2);
	}
	
	public void enableChecksum(boolean flag) {
		mUseChecksum = flag;
	}
	
	public void setFactoryTestMode(boolean enabled) {
		ftm_enabled = enabled;
	}
	
	public boolean isFactoryTestMode() {
		return ftm_enabled;
	}

	public void encodeMessage() {
		try {
			encodeHeader();
			mEcos.writeByte(getCmdId());
            // true goes out as 1 and false as 0.
            mEcos.writeByte((byte)((true==ftm_enabled)?1:0));
			if (true == mUseChecksum) {
				mEcos.writeByte(getChecksum8());
			}
		} catch (IOException e) {
			e.printStackTrace();
		}	
	}

	public void decodeMessageResponse(byte[] msg) {
		mBais = new ByteArrayInputStream(msg);
		mEcis = new EndianCorrectInputStream(mBais, false);
		try {
			// The reply starts with a 2-byte payload length followed by the id byte, and both are
			// read before the length check.
			short msgLen = mEcis.readShortCorrect();
			Log.d(TAG, "msg length (total): " + msg.length + ", payload length: "
					+ msgLen);
			byte msgId = mEcis.readByte();
			Log.d(TAG, "msgId: " + msgId);

			// Only a 3-byte payload with id 0x80 is read as an ack; other replies leave the
			// previous ack values in place.
			if (3 == msgLen) {
				if (-128 == msgId) {
					
					mGeneralAck.setMsgCode(mEcis.readByte());
					mGeneralAck.setCompletionCode(mEcis.readByte());
					Log.d(TAG, "Got ACK for msg: " + mGeneralAck.getMsgCode() 
							+ ". completion code: " + mGeneralAck.getCompletionCode());
				}
			}	
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

    public GeneralAckData getRspData() {
        return mGeneralAck;
    }
}
