/*
 * Requests a position report from the device and decodes the reply into a PositionReportData
 * object. encodeMessage sends command id 5, a report channel and a new-position byte chosen
 * through setRequestNewPosition. A reply with id -125 and at least 32 payload bytes is read in
 * fixed order: timestamp, latitude and longitude, five 2-byte motion and accuracy values, status,
 * satellite count and GSM RSSI, and four SNR bytes. A trailing TTF byte is read only when present.
 */
package com.belvinix.protocol.tv2;

import android.util.Log;

import com.belvinix.protocol.EndianCorrectInputStream;
import com.belvinix.protocol.ProtocolMsg;
import com.belvinix.protocol.tv2.data.PositionReportData;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Implementation of the position report message request and reply to the device (instrument)
 */
public class ReqPositionReport extends ProtocolMsg {
    private static final String TAG = ReqPositionReport.class.getSimpleName();

    private PositionReportData mPosReportData;

    // define dynamic parameters for the report message
    private byte mReportChanel;
    /**
     * setRequestNewPosition stores 0 for true and 1 for false, and encodeMessage sends this byte
     * as the last payload field.
     */
    private byte mGetNewPosition;

    public ReqPositionReport() {
        mPosReportData = new PositionReportData();

        // The channel stays 0 because no setter changes it.
        mReportChanel = 0;
        mGetNewPosition = 0;

        setCmdId(5);
        setPayloadLength(3); // 1*byte for the cmd-id + 1*byte for the report channel + 1*byte for the new position flag
    }

    public void setRequestNewPosition(boolean targetPositionVal) {
        mGetNewPosition = targetPositionVal == true? (byte)0 : (byte)1;
    }

    @Override
    public void enableChecksum(boolean toggleFlag) {
        mUseChecksum = toggleFlag;
    }

    @Override
    public void encodeMessage() {
        try {
        encodeHeader();
        mEcos.writeByte(getCmdId());
        mEcos.writeByte(mReportChanel);
        mEcos.writeByte(mGetNewPosition);
        if(true == mUseChecksum) mEcos.writeByte(getChecksum8());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void decodeMessageResponse(byte[] rspBuff) {
        int msgSize;
        int msgId;
        byte[] dateTime;

        mBais = new ByteArrayInputStream(rspBuff);
        mEcis = new EndianCorrectInputStream(mBais, false);

        try {
            // Masking reads the length as unsigned, so 0xFFFF gives 65535 rather than -1.
            msgSize = mEcis.readShortCorrect() & 0xFFFF; // unsigned payload length
            Log.d(TAG, "msg length (total): " + rspBuff.length + ", payload length: " + msgSize);
            msgId = mEcis.readByte();
            Log.d(TAG, "msgId: " + msgId);

            // 32 is the id byte plus 6 timestamp bytes, two 4-byte coordinates, five 2-byte
            // values, three single bytes and four SNR bytes.
            if ((32 <= msgSize) && (-125 == msgId)) {
                dateTime = new byte[6];
                mEcis.read(dateTime, 0, dateTime.length);
                // The year is the first byte plus 2000; the remaining five bytes go through
                // unchanged.
                mPosReportData.setTimestamp(2000 + dateTime[0], dateTime[1], dateTime[2],
                                               dateTime[3], dateTime[4], dateTime[5]);

                // Coordinates and the following values are stored as raw integers; no unit scaling
                // happens here.
                mPosReportData.setLat(mEcis.readIntCorrect());
                mPosReportData.setLon(mEcis.readIntCorrect());
                mPosReportData.setAltitude(mEcis.readShortCorrect());
                mPosReportData.setSpeed(mEcis.readShortCorrect());
                mPosReportData.setDir(mEcis.readShortCorrect());
                mPosReportData.setPositionUncertainity(mEcis.readShortCorrect());
                mPosReportData.setVerticalAccuracy(mEcis.readShortCorrect());
                mPosReportData.setPositionStatusFlags(mEcis.readByte());
                mPosReportData.setNumSv(mEcis.readByte());
                mPosReportData.setGsmRssi(mEcis.readByte());
                // push the snr values
                mPosReportData.setSNR(mEcis.readByte(), 0);
                mPosReportData.setSNR(mEcis.readByte(), 1);
                mPosReportData.setSNR(mEcis.readByte(), 2);
                mPosReportData.setSNR(mEcis.readByte(), 3);
                // The TTF byte is the 33rd payload byte, so shorter replies leave it unset.
                if (msgSize >= 33) {
                    mPosReportData.setTTF(mEcis.readByte()); // ttf time, present in longer replies
                }

                Log.d(TAG, "timestamp: " + mPosReportData.getTimestamp() + ". lat: " + mPosReportData.getLat() +
                           ". lon: " + mPosReportData.getLon() + ". rssi: " + mPosReportData.getGsmRssi());
            }
        } catch (IOException e) {
            // An IOException is only printed, so a truncated reply leaves the earlier fields set
            // and later ones at their previous values.
            e.printStackTrace();
        }
    }

    public PositionReportData getRspData() {
        return mPosReportData;
    }
}
