/*
 * Requests a hardware status report from the device and decodes the reply into an HWReportData
 * object. encodeMessage sends the header, command id 7 and a fixed report channel.
 * decodeMessageResponse reads the payload length and response id. For id -123 it reads a fixed run
 * of fields: IMSI, status byte, battery values, log counts, error log sizes and an alert byte. It
 * then splits the status and alert bytes into boolean flags and reads an optional temperature
 * byte.
 */
package com.belvinix.protocol.tv2;

import android.util.Log;

import com.belvinix.protocol.EndianCorrectInputStream;
import com.belvinix.protocol.ProtocolMsg;
import com.belvinix.protocol.tv2.data.HWReportData;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Implementation of the Hw state message request to the device (instrument)
 */
public class ReqHwReport extends ProtocolMsg {
    private static final String TAG = ReqHwReport.class.getSimpleName();

    private HWReportData mHwReportData;

    // define dynamic parameters for the report message
    private byte mReportChanel;

    public ReqHwReport() {
        mHwReportData = new HWReportData();

        // No setter exists for the channel, so every request from this class sends channel 2.
        mReportChanel = 2;

        setCmdId(7);
        setPayloadLength(2); // 1*byte for the cmd-id + 1*byte for the report channel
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
        if(true == mUseChecksum) mEcos.writeByte(getChecksum8());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void decodeMessageResponse(byte[] rspBuff) {
        int msgSize;
        int msgId;
        byte[] imsi;
        byte status;
        byte alertStatus;
        byte temperature;

        mBais = new ByteArrayInputStream(rspBuff);
        mEcis = new EndianCorrectInputStream(mBais, false);

        try {
            msgSize = mEcis.readShortCorrect();
            Log.d(TAG, "msg length (total): " + rspBuff.length + ", payload length: " + msgSize);
            msgId = mEcis.readByte();
            Log.d(TAG, "msgId: " + msgId);

            // 32 is the id byte plus 31 fixed field bytes: 8 IMSI bytes, status, battery percent,
            // 2 voltage bytes, a 4-byte position count, three 2-byte sensor counts, two 4-byte log
            // sizes and the alert byte.
            if ((32 <= msgSize) && (-123 == msgId)) {
                imsi = new byte[8];
                mEcis.read(imsi, 0,  8);
                mHwReportData.setIMSI(HWReportData.imsiBcdToString(imsi)); // convert to string
                // The status byte is only held here and decoded into flags after the remaining
                // fields are read, since the stream has to be consumed in wire order.
                status = mEcis.readByte();
                mHwReportData.setBatteryLevelPercent(mEcis.readByte());
                mHwReportData.setBatteryVoltage(mEcis.readShortCorrect());
                mHwReportData.setPositionLogCount(mEcis.readIntCorrect());
                mHwReportData.setAccelerometerLogCount(mEcis.readShortCorrect());
                mHwReportData.setAmbientLightLogCount(mEcis.readShortCorrect());
                mHwReportData.setTemperatureLogCount(mEcis.readShortCorrect());
                mHwReportData.setErrorLogSize(mEcis.readIntCorrect());
                mHwReportData.setExtErrorLogSize(mEcis.readIntCorrect());
                alertStatus = mEcis.readByte();

                // Each flag tests one bit from 0x01 to 0x40 and bit 0x80 is not read; for example,
                // status 0x05 sets charging and battLow.
                mHwReportData.setHwStatus_charging(((status & 0x01) != 0));
                mHwReportData.setHwStatus_fullyCharged(((status & 0x02) != 0));
                mHwReportData.setHwStatus_battLow(((status & 0x04) != 0));
                mHwReportData.setHwStatus_battCriticalLow(((status & 0x08) != 0));
                mHwReportData.setHwStatus_systemStartup(((status & 0x10) != 0));
                mHwReportData.setHwStatus_systemShutdownUser(((status & 0x20) != 0));
                mHwReportData.setHwStatus_systemShutdownAuto(((status & 0x40) != 0));
                // alert status
                mHwReportData.setAlertFlag_fallOff(((alertStatus & 0x01) != 0));
                // Low temperature comes from bit 0x04 and high from bit 0x02, and the clip-mounted
                // state is taken from bit 0x10 of the alert byte rather than the status byte.
                mHwReportData.setAlertFlag_tempAlertLO(((alertStatus & 0x04) != 0));
                mHwReportData.setAlertFlag_tempAlertHI(((alertStatus & 0x02) != 0));
                mHwReportData.setAlertFlag_wakeupSMS(((alertStatus & 0x08) != 0));
                mHwReportData.setAlertFlag_tempAlert(((alertStatus & 0x20) != 0));
                mHwReportData.setHwStatus_clipMountedState(((alertStatus & 0x10)!= 0));

                // The temperature is the 33rd payload byte, so it is read only when the reply is
                // longer than the fixed 32 bytes.
                if (msgSize >= 33) {
                    temperature = mEcis.readByte(); // current temperature, present in longer replies
                    mHwReportData.setTemperature(temperature);
                }
                Log.d(TAG, "imsi: " + mHwReportData.getIMSI() + ". Hw status: " + status + " alertstatus: " + alertStatus);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public HWReportData getRspData() {
        return mHwReportData;
    }
}
