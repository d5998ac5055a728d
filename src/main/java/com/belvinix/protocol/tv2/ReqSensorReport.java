/*
 * Builds the sensor-report request (command 0x1A) and parses its reply into a SensorReportData.
 * The caller chooses sensors with setSensorRequestMask or setSensorType, then calls encodeMessage,
 * which writes the header, command byte, mask byte and an optional checksum. decodeMessageResponse
 * reads a reply with id 0x8D and walks its variable-length entries into the same SensorReportData
 * that getRspData returns.
 */
package com.belvinix.protocol.tv2;

import android.util.Log;

import com.belvinix.protocol.EndianCorrectInputStream;
import com.belvinix.protocol.ProtocolMsg;
import com.belvinix.protocol.tv2.data.SensorReportData;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class ReqSensorReport extends ProtocolMsg {

	private static final String TAG = ReqSensorReport.class.getSimpleName();
	private SensorReportData mSensorReportData = new SensorReportData();
	private byte mSensors = 0x00;

	public ReqSensorReport() {
		setCmdId(0x1A);
		setPayloadLength(2);
	}
	
	public void enableChecksum(boolean flag) {
		mUseChecksum = flag;
	}

	/**
	 * Each call rebuilds the mask from zero: FF sets 0x01, LPF sets 0x02 and HPF sets 0x04, so FF
	 * with HPF gives 0x05.
	 */
	public void setSensorRequestMask(boolean FF, boolean LPF, boolean HPF) {
		mSensors = 0x00;
		
		if (FF) {
			mSensors |= 0x01;
		}
		
		if (LPF) {
			mSensors |= 0x02;
		}
		
		if (HPF) {
			mSensors |= 0x04;
		}
	}
	
	/**
	 * A value with any bit outside 0x07 leaves the mask unchanged, so 0x09 is ignored while 0x06
	 * is stored.
	 */
	public void setSensorType(int sensor) {
		if (0 == (sensor & (~0x07))) {
			mSensors = (byte) sensor;
		}
	}

	public void encodeMessage() {
		try {
			encodeHeader();
			mEcos.writeByte(getCmdId());
			mEcos.writeByte(mSensors);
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
			Log.d(TAG,
					"msg length (total): " + msg.length + ", payload length: "
							+ msgLen);
			byte msgId = mEcis.readByte();
			Log.d(TAG, "msgId: " + msgId);

			if (msgLen >= 2) {
				if ((byte) 0x8D == msgId) {
					// numSensors counts payload bytes consumed and starts at 1 for the id byte;
					// with msgLen 8, one timed entry brings it to 7 and one bit-7 entry brings it
					// to 8, which ends the loop.
					short numSensors = 1;
					while(numSensors < msgLen) {

						byte sensor = mEcis.readByte();
						numSensors++;
						mSensorReportData.setSensor(sensor);
											
						// entries with bit 7 set carry no timestamp or value
						if (0 == (sensor & (byte)0x80)) {
							int timestamp = mEcis.readIntCorrect();
							numSensors += 4;
							mSensorReportData.setTimestamp(sensor, timestamp);
							mSensorReportData.setSensorValue(sensor, mEcis.readByte());
							numSensors++;
						}
						Log.d(TAG, "got sensor: " + String.format("%X", sensor));
				
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public SensorReportData getRspData() {
		return mSensorReportData;
	}

}
