/*
 * Builds a request that asks the device for a block of configuration data, then parses the reply
 * into a SerialFlashData object. The caller can pick the section, offset and size with
 * setConfigurationSection before encodeMessage writes the header, command id, section, offset and
 * size in that order, plus a checksum byte when enabled. decodeMessageResponse reads a length
 * short and a response id. Only for response id -126 does it hand the remaining payload bytes to
 * mConfigData, which getRspData returns.
 */
package com.belvinix.protocol.tv2;

import android.util.Log;

import com.belvinix.protocol.EndianCorrectInputStream;
import com.belvinix.protocol.ProtocolMsg;
import com.belvinix.protocol.tv2.data.SerialFlashData;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Class reads complex data structures, binary listinings, block of data
 * from the device flash.
 */
public class ReqDeviceConfiguration extends ProtocolMsg {
    private static final String TAG              = ReqDeviceConfiguration.class.getSimpleName();
    /**
     * Valid sections run from 1 to 18. setConfigurationSection checks against the first and last
     * of these constants, so 8 is accepted even though no constant names it.
     */
    public static final int CONFIG_SECTION_SYSTEM               = 1; // system configuration
    public static final int CONFIG_SECTION_OPERATION_PARAMS     = 2;
    public static final int CONFIG_SECTION_PARAMS_GSM           = 3;
    public static final int CONFIG_SECTION_PARAMS_GPS           = 4;
    public static final int CONFIG_SECTION_PARAMS_GEOFENCE      = 5;
    public static final int CONFIG_SECTION_PARAMS_ACCELEROMETER = 6;
    public static final int CONFIG_SECTION_PARAMS_TEMPERATURE   = 7;
    public static final int CONFIG_SECTION_PARAMS_BATTERY       = 9;
    public static final int CONFIG_SECTION_SUB1_1_POSDET_MOVING = 10;
    public static final int CONFIG_SECTION_SUB1_2_POSDET_STATIONARY = 11;
    public static final int CONFIG_SECTION_SUB1_3_GSMTHRESHOLDS = 12;
    public static final int CONFIG_SECTION_SUB1_4_ZONE_DEFAULT  = 13;
    public static final int CONFIG_SECTION_SUB1_5_ZONE_SAFE_HOME= 14;
    public static final int CONFIG_SECTION_SUB1_6_ZONE_SAFE     = 15;
    public static final int CONFIG_SECTION_SUB1_7_ZONE_HOME     = 16;
    public static final int CONFIG_SECTION_SUB1_8_ZONE_ME       = 17;
    public static final int CONFIG_SECTION_PARAMS_NFC           = 18;

    /**
     * One instance lives for the life of the request, so every successful decode adds its bytes to
     * the same object.
     */
    private SerialFlashData mConfigData; // the binary data

    private int             mConfigSection; // configuration location to read from
    private short           mConfigSectionOffset; // offset within the configuration location to start reading
    private short           mDataSize; // data size to read

    public ReqDeviceConfiguration() {
        mConfigData = new SerialFlashData();
        mConfigSection = CONFIG_SECTION_OPERATION_PARAMS;
        mConfigSectionOffset = 0;
        mDataSize = 0;

        setCmdId(2);
        setPayloadLength(6); // 1 byte for the cmd-id + 1 byte section + 2 bytes offset + 2 bytes data size
    }

    @Override
    public void enableChecksum(boolean toggleFlag) {
        mUseChecksum = toggleFlag;
    }

    /**
     * A section outside 1..18 leaves the previous section in place; for example, section 0 on a
     * fresh object keeps the default 2. Offset and size are stored without any check.
     */
    public void setConfigurationSection(int section, short offset, short dataSize) {
        if (section < CONFIG_SECTION_SYSTEM || section > CONFIG_SECTION_PARAMS_NFC) {
            //incorrect config section. Use the default one
        } else {
            mConfigSection = section;
        }

        mConfigSectionOffset = offset;
        mDataSize = dataSize;
    }

    @Override
    public void encodeMessage() {
        try {
            encodeHeader();
            // The four fields after the header add up to the 6 payload bytes set in the
            // constructor; the checksum byte, when enabled, is written after them.
            mEcos.writeByte(getCmdId());
            mEcos.writeByte(mConfigSection);
            mEcos.writeShortCorrect(mConfigSectionOffset);
            mEcos.writeShortCorrect(mDataSize);

            if(true == mUseChecksum) mEcos.writeByte(getChecksum8());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void decodeMessageResponse(byte[] rspBuff) {
        mBais = new ByteArrayInputStream(rspBuff);
        mEcis = new EndianCorrectInputStream(mBais, false);
        short msgSize;
        byte msgId;
        try {
            msgSize = mEcis.readShortCorrect();
            Log.d(TAG, "msg length (total): " + rspBuff.length + ", payload length: " + msgSize);
            msgId = mEcis.readByte();
            Log.d(TAG, "msgId: " + msgId);

            // msgSize counts the id byte, so msgSize - 1 bytes of data follow; a reply with
            // msgSize 5 gives 4 data bytes. Replies of 3 or less, or with any other id, leave
            // mConfigData unchanged.
            if (msgSize > 0x3 && -126 == msgId) {
                byte[] buff = new byte[msgSize-1];
                mEcis.read(buff, 0, msgSize - 1);
                mConfigData.addData(buff, false);
                Log.d(TAG, "config data received: " + msgSize);
            }
        } catch (IOException e) {
            // An IOException is only printed, so getRspData still returns whatever data was added
            // before the failure.
            e.printStackTrace();
        }
    }

    public SerialFlashData getRspData() {
        return mConfigData;
    }
}
