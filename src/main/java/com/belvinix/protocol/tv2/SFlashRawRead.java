/*
 * Requests a range of serial-flash bytes (command 0x10 with a 4-byte address and 2-byte length)
 * and collects the returned bytes into a SerialFlashData. encodeMessage sends the request;
 * decodeMessageResponse accepts a reply with id 0x90 and hands its data to the object that
 * getRspData returns.
 */
package com.belvinix.protocol.tv2;

import android.util.Log;

import com.belvinix.protocol.EndianCorrectInputStream;
import com.belvinix.protocol.ProtocolMsg;
import com.belvinix.protocol.tv2.data.SerialFlashData;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class SFlashRawRead extends ProtocolMsg {

	private static final String TAG = SFlashRawRead.class.getSimpleName();
	private SerialFlashData mRawData = new SerialFlashData();
	private int mAddress = 0x0000;
	private short mReadLen = 0;
	
	public SFlashRawRead() {
		setCmdId(0x10);
		// 7 is the command byte, the 4-byte address and the 2-byte read length.
		setPayloadLength(7);
	}
	
	public void enableChecksum(boolean flag) {
		mUseChecksum = flag;
	}
	
	public void setAddress(int addr) {
		mAddress = addr;
	}
	
	public int getADdress() {
		return mAddress;
	}

	public void setReadLen(short readLen) {
		mReadLen = readLen;
	}
	
	public short getReadLen() {
		return mReadLen;
	}
	
	public void encodeMessage() {
		try {
			encodeHeader();
			mEcos.writeByte(getCmdId());
			mEcos.writeIntCorrect(mAddress);
			mEcos.writeShortCorrect(mReadLen);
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

			// The payload length counts the id byte, so at least 2 means at least one data byte;
			// -112 is 0x90.
			if (2 <= msgLen) {
				if (-112 == msgId) {
					// Data size is the payload minus the id byte, so a payload of 17 yields 16
					// bytes.
					byte[] rawData = new byte[msgLen - 1];
					mEcis.read(rawData, 0, msgLen - 1);
					mRawData.addData(rawData, false);
					Log.d(TAG, "raw data received: " + msgLen);
				}
			}
			
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public SerialFlashData getRspData() {
		return mRawData;
	}

}
