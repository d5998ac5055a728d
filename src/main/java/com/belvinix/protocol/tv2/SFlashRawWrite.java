/*
 * Sends bytes to be written to serial flash (command 0x11) and reads back the general
 * acknowledgement. Data given to setRawData is held in a SerialFlashData, and encodeMessage writes
 * the header, command byte, 4-byte address, 2-byte write length, the data itself and an optional
 * checksum. The write length field goes out as set by setWriteLen and is not derived from the data
 * held.
 */
package com.belvinix.protocol.tv2;

import android.util.Log;

import com.belvinix.protocol.EndianCorrectInputStream;
import com.belvinix.protocol.ProtocolMsg;
import com.belvinix.protocol.tv2.data.GeneralAckData;
import com.belvinix.protocol.tv2.data.SerialFlashData;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class SFlashRawWrite extends ProtocolMsg {
	private static final String TAG = SFlashRawWrite.class.getSimpleName();
	private SerialFlashData mRawData = new SerialFlashData();
	private GeneralAckData mGeneralAck = new GeneralAckData();
	private int mAddress = 0x0000;
	private short mWriteLen = 0;
	
	public SFlashRawWrite() {
		setCmdId(0x11);
		setPayloadLength(7);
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
	
	public void setWriteLen(short writeLen) {
		mWriteLen = writeLen;
	}
	
	public short getWriteLen() {
		return mWriteLen;
	}

	public void setRawData(byte[] data) {
		mRawData.addData(data, true);
	}
	
	public byte[] getRawData() {
		return mRawData.getData();
	}

	public void encodeMessage() {
		try {
			// 7 covers the command byte, address and write length, and the data bytes are added on
			// top, so 16 data bytes give a payload of 23. It is recomputed on each encode because
			// the constructor's value counts no data.
			setPayloadLength(7 + mRawData.getDataLen());
			encodeHeader();
			mEcos.writeByte(getCmdId());
			mEcos.writeIntCorrect(mAddress);
			mEcos.writeShortCorrect(mWriteLen);
			mEcos.write(mRawData.getData());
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

			// Any reply other than a 3-byte ack with id 0x80 is ignored.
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
