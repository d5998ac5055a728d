/*
 * Requests the device identity and decodes the reply into an IDReportData object. The request
 * carries only command id 1. The reply must have payload length 26 and id -127; it then holds
 * three 8-byte text fields (serial, hardware version, firmware version) and an encryption mode
 * byte.
 */
package com.belvinix.protocol.tv2;

import android.util.Log;

import com.belvinix.protocol.EndianCorrectInputStream;
import com.belvinix.protocol.ProtocolMsg;
import com.belvinix.protocol.tv2.data.IDReportData;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Implementation of the ID message request to the device (instrument)
 */
public class ReqIDReport extends ProtocolMsg {
    private static final String TAG = ReqIDReport.class.getSimpleName();

    private IDReportData mIdReport;

    public ReqIDReport() {
        mIdReport = new IDReportData();

        setCmdId(1);
        setPayloadLength(1); // 1*byte for the cmd-id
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
        if(true == mUseChecksum) mEcos.writeByte(getChecksum8());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void decodeMessageResponse(byte[] rspBuff) {
        short msgSize;
        byte msgId;
        byte[] serial;
        byte[] hwVersion;
        byte[] fwVersion;
        byte encMode;

        mBais = new ByteArrayInputStream(rspBuff);
        mEcis = new EndianCorrectInputStream(mBais, false);

        try {
            msgSize = mEcis.readShortCorrect();
            Log.d(TAG, "msg length (total): " + rspBuff.length + ", payload length: " + msgSize);
            msgId = mEcis.readByte();
            Log.d(TAG, "msgId: " + msgId);

            // 26 is the id byte plus three 8-byte fields and one mode byte. Any other length or id
            // is ignored, and mIdReport keeps its earlier values.
            if ((26 == msgSize) && (-127 == msgId)) {
                serial = new byte[8];
                hwVersion = new byte[8];
                fwVersion = new byte[8];

                mEcis.read(serial, 0, serial.length);
                mEcis.read(hwVersion, 0, hwVersion.length);
                mEcis.read(fwVersion, 0,  fwVersion.length);
                encMode = mEcis.readByte();

                // All 8 bytes of each field become the string, including any trailing zero bytes,
                // decoded with the platform default charset.
                mIdReport.setSerialNumber(new String(serial));
                mIdReport.setHwVersion(new String(hwVersion));
                mIdReport.setFwVersion(new String(fwVersion));
                mIdReport.setEncryptionMode(encMode);
                Log.d(TAG, "serial: " + mIdReport.getSerialNumber() + ". Hw version: " + mIdReport.getHwVersion() + " Fw version: " + mIdReport.getFwVersion() + " encyption: " + (int) mIdReport.getEncryptionMode());
            }
        } catch (IOException e) {
            // Read errors are only printed, so a short buffer can leave some fields set and others
            // unset.
            e.printStackTrace();
        }
    }

    public IDReportData getRspData() {
        return mIdReport;
    }
}
