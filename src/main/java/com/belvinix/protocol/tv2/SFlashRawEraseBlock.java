/*
 * Builds the serial-flash block-erase command (0x13) with a 4-byte address and a 1-byte block
 * count, and parses the general acknowledgement that comes back. Set the address and count, then
 * call encodeMessage; once a reply arrives, decodeMessageResponse fills the GeneralAckData
 * returned by getRspData.
 */
package com.belvinix.protocol.tv2;

import android.util.Log;

import com.belvinix.protocol.EndianCorrectInputStream;
import com.belvinix.protocol.ProtocolMsg;
import com.belvinix.protocol.tv2.data.GeneralAckData;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class SFlashRawEraseBlock extends ProtocolMsg {

	private static final String TAG = SFlashRawEraseBlock.class.getSimpleName();
	private GeneralAckData mGeneralAck = new GeneralAckData();
	private int mAddress = 0x0000;
	private byte mEraseBlockCnt = 0;
	
	public SFlashRawEraseBlock() {
		setCmdId(0x13);
		// Six bytes: command byte, 4-byte address and 1-byte count; the optional checksum is
		// written after these and is not counted.
		setPayloadLength(6);
	}
	
	public void enableChecksum(boolean flag) {
		mUseChecksum = flag;
	}
	
	public void setAddress(int addr) {
		mAddress = addr;
	}
	public int getAddress() {
		return mAddress;
	}
	
	public void setEraseBlockCount(byte erasebllockCount) {
		mEraseBlockCnt = erasebllockCount;
	}
	
	public byte getEraseBlockCount() {
		return mEraseBlockCnt;
	}

	public void encodeMessage() {
		try {
			encodeHeader();
			mEcos.writeByte(getCmdId());
			mEcos.writeIntCorrect(mAddress);
			mEcos.writeByte(mEraseBlockCnt);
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
			short msgLen = mEcis.readShortCorrect();
			Log.d(TAG, "msg length (total): " + msg.length + ", payload length: " + msgLen);
			byte msgId = mEcis.readByte();
			Log.d(TAG, "msgId: " + msgId);
			// An ack payload is exactly 3 bytes (id 0x80, acknowledged message code, completion
			// code); any other length or id leaves the ack data untouched.
			if (3 == msgLen) {
				if (-128 == msgId) {
					
					mGeneralAck.setMsgCode(mEcis.readByte());
					mGeneralAck.setCompletionCode(mEcis.readByte());
					Log.d(TAG, "acked msg: " + mGeneralAck.getMsgCode() + " result: " + mGeneralAck.getCompletionCode());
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
