/*
 * Requests the device configuration and unpacks the fixed-layout reply into a ConfigurationData
 * object, which getConfigData returns. Bit flags become descriptive strings or booleans, and
 * single bytes become unsigned ints. The stored timestamp becomes a local-time value. An
 * IOException partway through leaves the object partly filled.
 */
package com.belvinix.protocol;

import com.belvinix.protocol.data.ConfigurationData;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.TimeZone;

public class GetConfigurationMsg extends ProtocolMsg {
	private static final String TAG = GetConfigurationMsg.class.getSimpleName();

	private final int mConfigLength = 20-2; //20 - 2B payload len field
	private byte[] mConfig;

	private ConfigurationData configData;
	
	public GetConfigurationMsg() {
		super();
		configData = new ConfigurationData();
		setCmdId(MsgCodes.GET_CONFIG_MSG);
		setPayloadLength(1); //nothing in payload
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
	 * Field order after the two-byte length: a flags byte, seven threshold bytes, a four-byte
	 * timestamp in seconds, the interval byte, a two-byte duration, the power byte and a
	 * mode-enable flags byte, 17 bytes in all.
	 */
	public void decodeMessageResopnse(byte[] binaryDataRsp) {
		mBais = new ByteArrayInputStream(binaryDataRsp);
		mEcis = new EndianCorrectInputStream(mBais, false);
		int config=0;

		try {
			mEcis.readShortCorrect();

			//read data
			config = ((int)mEcis.readByte() & 0x000000FF);

			// Example: flags 0x8B set bits 0, 1, 3 and 7, giving Imperial, 24 hours, test mode
			// disabled, mode 1 (Sleep Mode) and assigned. Bits 5 and 6 are not read.
			if ((config & 0x01) == 0)
				configData.setUnit("Metric");
			else
				configData.setUnit("Imperial");

			if ((config & 0x02) == 0)
				configData.setTimeFormat("12 hours");
			else
				configData.setTimeFormat("24 hours");

			if ((config & 0x04) == 0)
				configData.setTestMode("Test Mode disabled");
			else
				configData.setTestMode("Test Mode enabled");

			// bits 3-4 hold the device mode
			int mode = (config & 0x18) >> 3;
			// Mode 3, with both bits set, falls through to Unknown Mode.
			if ( mode == 0)
				configData.setMode("Time Mode");
			else if ( mode == 1)
				configData.setMode("Sleep Mode");
			else if ( mode == 2)
				configData.setMode("Viewer Mode");
			else
				configData.setMode("Unknown Mode");

			if ((config & 0x80) == 0)
				configData.setAssigned("available");
			else
				configData.setAssigned("assigned");

			configData.setStepUpThr(((int)mEcis.readByte()) & 0x000000FF);
			configData.setStepLowThr(((int)mEcis.readByte()) & 0x000000FF);
			configData.setStepDebounce(((int)mEcis.readByte()) & 0x000000FF);
			configData.setSleepUpThr(((int)mEcis.readByte()) & 0x000000FF);
			configData.setSleepLowThr(((int)mEcis.readByte()) & 0x000000FF);
			configData.setSleepDebounce(((int)mEcis.readByte()) & 0x000000FF);
			configData.setMaxStep(((int)mEcis.readByte()) & 0x000000FF);

			// Masking with the long constant reads the four bytes as unsigned, so counts above
			// 2^31 seconds stay positive before the conversion to milliseconds.
			long currentTime = ((long)mEcis.readIntCorrect() & 0x00000000FFFFFFFF) * 1000; //timestamp in miliseconds
			int timeZoneOffset = TimeZone.getDefault().getOffset(currentTime); // conversion between timezones - calculate the offset
			// The default zone's offset at that instant, daylight saving included, is subtracted.
			// For a zone one hour ahead, 3,600,000 ms come off.
			configData.getLastSleepTime().setTimeInMillis(currentTime - (long)timeZoneOffset); //set date in millis shifted by the timezone offset

			// The interval byte counts sixteenths, so a raw 40 becomes 2.5.
			configData.setAdvInterval((float)(((int)mEcis.readByte()) & 0x000000FF)/16.0f);
			configData.setAdvDuration(((int)mEcis.readShortCorrect()) & 0x0000FFFF);
			configData.setTransmissionPower((int)mEcis.readByte() & 0x000000FF);

			config = ((int)mEcis.readByte()) & 0x000000FF;

			if ((config & 0x01) == 0)
				configData.setTimeModeEnable(false);
			else
				configData.setTimeModeEnable(true);

			if ((config & 0x02) == 0)
				configData.setStepsModeEnable(false);
			else
				configData.setStepsModeEnable(true);

			if ((config & 0x04) == 0)
				configData.setDistanceModeEnable(false);
			else
				configData.setDistanceModeEnable(true);

			if ((config & 0x08) == 0)
				configData.setCaloriesModeEnable(false);
			else
				configData.setCaloriesModeEnable(true);

			if ((config & 0x10) == 0)
				configData.setActivityTimeModeEnable(false);
			else
				configData.setActivityTimeModeEnable(true);

		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public ConfigurationData getConfigData() {
		return configData;
	}
	
}
