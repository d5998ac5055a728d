package com.belvinix.protocol.tv2;

import android.util.Log;

import com.belvinix.protocol.EndianCorrectInputStream;
import com.belvinix.protocol.ProtocolMsg;
import com.belvinix.protocol.tv2.data.SensorLogData;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 *  ReqSensorLog message implementation
 */
public class ReqSensorLog extends ProtocolMsg {
    private static final String TAG = ReqSensorLog.class.getSimpleName();

    private SensorLogData mSensorLogData;
    private GeneralAck mGeneralAck;

    // define dynamic parameters for the report message
    private int mStartLogIdx;
    private short mNumOfRecords;
    private byte mSensors;
    private byte mFlags;

    public ReqSensorLog() {
        mSensorLogData = new SensorLogData();
        // Stays null unless a general acknowledgement arrives instead of a sensor log.
        mGeneralAck = null;

        mSensors = 0;
        mStartLogIdx = 0;
        mFlags = 0;

        // Command id 27 requests the sensor log; the matching reply id is 142, returned by
        // getRspCmdId.
        setCmdId(27);
        setPayloadLength(9); // cmd-id + sensor mask + 4 bytes start index + 2 bytes record count + flags
    }

    /**
     * enableChecksum() instructs (decides) if checksum should be used for the specific message
     */
    public void enableChecksum(boolean toggleFlag) { mUseChecksum = toggleFlag; }

    public void setSensorRequestMask(boolean accelFlag, boolean ambientLightFlag, boolean temperatureFlag) {
        // reset sensor mask
        mSensors = 0;
        if (true == accelFlag) {
            mSensors |= (1 << 0); // bit 0 for accelerometer
        }

        if (true == ambientLightFlag) {
            mSensors |= (1 << 1); // bit 1 for light
        }

        if (true == temperatureFlag) {
            mSensors |= (1 << 2); // bit 2 for temperature
        }
    }

    public void setSensorType(int sensorMask) {
        // Only bits 0 to 2 may be set; a mask with any other bit is ignored and the previous mask
        // kept.
        if (0 == (sensorMask & ~7)) {
            // range check passed
            mSensors = (byte)sensorMask;
        }
    }

    public void setStartRecordIdx(int recordIdx) {
        mStartLogIdx = recordIdx;
    }

    public int getStartRecordIdx() { return mStartLogIdx; }

    public void setNumOfRecords(short numOfRecords) {
        mNumOfRecords = numOfRecords;
    }

    public short getNumOfRecords() {
        return mNumOfRecords;
    }

    /**
     * Bit 0 of the flags byte requests erasing all records; other bits are left untouched.
     */
    public void setEraseAllFlag(boolean enableFlag) {
        // set or clear the bits
        if (true == enableFlag) mFlags |= 0x1;
        else mFlags &= ~0x1;
    }

    @Override
    public void encodeMessage() {
        try {
            encodeHeader();
            mEcos.writeByte(getCmdId());
            mEcos.writeByte(mSensors);
            // Start index and record count are written as 4 and 2 bytes, matching the payload
            // length of 9.
            mEcos.writeIntCorrect(mStartLogIdx);
            mEcos.writeShortCorrect(mNumOfRecords);
            mEcos.writeByte(mFlags);
            if (true == mUseChecksum) mEcos.writeByte(getChecksum8());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void decodeMessageResponse(byte[] rspBuff) {
        int msgSize;
        int msgId;
        short numRecords;
        byte sensorType;

        mBais = new ByteArrayInputStream(rspBuff);
        mEcis = new EndianCorrectInputStream(mBais, false);

        try {
            msgSize = mEcis.readShortCorrect() & 0xFFFF; // unsigned payload length
            Log.d(TAG, "msg length (total): " + rspBuff.length + ", payload length: " + msgSize);
            msgId = mEcis.readByte();
            Log.d(TAG, "msgId: " + msgId);
            // Message id -114 is 142 read as a signed byte, the sensor log reply.
            if ((msgSize >= 2) && (-114 == msgId)) {
                // This is sensor log report
                sensorType = mEcis.readByte();
                mSensorLogData.setSensor(sensorType);
                // Returning early here leaves the sensor set but adds no records.
                if ((sensorType & 0x80) == 0x80) {
                    // high bit set: no records follow
                    return;
                }

                // Record count is signed, so a count above 0x7FFF reads negative and no records
                // are read.
                numRecords = mEcis.readShortCorrect();
                if ((sensorType & 0x80) == 0) {
                    // read the sensor log records
                    while (numRecords > 0) {
                        // Each record is a 4-byte sequence number and a 1-byte value; the int is
                        // widened with sign, so values above 0x7FFFFFFF become negative longs.
                        long sequenceNum = mEcis.readIntCorrect();
                        byte sensorValue = mEcis.readByte();

                        mSensorLogData.addRecord(sequenceNum, sensorValue);
                        --numRecords;
                    }
                }

                Log.d(TAG, "got sensor: " + String.format("%X", sensorType));
            } else if ((-128 == msgId) && (3 == msgSize)) {
                // This is general response
                mGeneralAck = new GeneralAck();
                // The acknowledgement re-parses the whole buffer from the start, header included.
                mGeneralAck.decodeMessageResponse(rspBuff);
                // if here, check the completion code; 1 -> no error, report back the sensor log without records
                if (mGeneralAck.getRspData().getCompletionCode() == 1) {
                    // ok, no error
                    mSensorLogData.setSensor(mSensors); // report in only the sensor information
                }
            }
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    public SensorLogData getRspData() {
        return mSensorLogData;
    }

    /**
     * 142 is the unsigned form of the -114 message id checked in decodeMessageResponse.
     */
    public int getRspCmdId() { return 142; }
}
