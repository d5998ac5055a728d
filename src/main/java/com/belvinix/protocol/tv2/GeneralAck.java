package com.belvinix.protocol.tv2;

import android.util.Log;

import com.belvinix.protocol.EndianCorrectInputStream;
import com.belvinix.protocol.ProtocolMsg;
import com.belvinix.protocol.tv2.data.GeneralAckData;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * General acknowledge (message id 0x80): the code of the acked message and its completion code,
 * 1 meaning no error.
 */
public class GeneralAck extends ProtocolMsg {

	private static final String TAG = GeneralAck.class.getSimpleName();
	/**
	 * Kept across decodes, so a message that is not a valid ack leaves the last ack's values in
	 * place.
	 */
	private GeneralAckData mGeneralAck = new GeneralAckData();

	public GeneralAck() {
		setCmdId(0x80);
		// The length counts the id and both codes; the optional checksum byte is not counted.
		setPayloadLength(GeneralAckData.GENERAL_ACK_MSG_LEN);
	}

	public void enableChecksum(boolean flag) {
		mUseChecksum = flag;
	}

	public void encodeMessage() {
		try {
			encodeHeader();
			mEcos.writeByte(getCmdId());
			mEcos.writeByte(mGeneralAck.getMsgCode());
			mEcos.writeByte(mGeneralAck.getCompletionCode());
			if (true == mUseChecksum) {
				mEcos.writeByte(getChecksum8());
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void decodeMessageResponse(byte[] msg) {
		// Each decode reads the given array from its start through fresh streams.
		mBais = new ByteArrayInputStream(msg);
		mEcis = new EndianCorrectInputStream(mBais, false);
		try {
			// This is the payload length, which the check below compares with the ack length; the
			// array's own length may also hold a checksum.
			short msgLen = mEcis.readShortCorrect();
			Log.d(TAG, "msg length (total): " + msg.length + ", payload length: " + msgLen);
			// Java bytes are signed, so the id 0x80 reads back as -128, the value the check below
			// compares with.
			byte msgId = mEcis.readByte();

			// Only a 3-byte ack (id, acked message code, completion code) is parsed; any other
			// message leaves the previous ack data in place.
			if ((GeneralAckData.GENERAL_ACK_MSG_LEN == msgLen) && (-128 == msgId)) {
				mGeneralAck.setMsgCode(mEcis.readByte());
				mGeneralAck.setCompletionCode(mEcis.readByte());
				Log.d(TAG, "acked msg: " + mGeneralAck.getMsgCode() + " result: " + mGeneralAck.getCompletionCode());
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public GeneralAckData getRspData() {
		// Returns the held object itself, so a later decode changes what earlier callers hold.
		return mGeneralAck;
	}
}
