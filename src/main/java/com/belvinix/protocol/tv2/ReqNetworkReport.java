/*
 * Requests a GSM network report and decodes the reply into a NetworkReportData object. The request
 * sends command id 6 and a fixed report channel. A reply with id -124 holds a 20-byte fixed block:
 * a timestamp, status flags, serving cell values, BSIC and RSSI. After it comes a run of 6-byte
 * neighbour cell records, whose count is derived from the payload length.
 */
package com.belvinix.protocol.tv2;

import android.util.Log;

import com.belvinix.protocol.EndianCorrectInputStream;
import com.belvinix.protocol.ProtocolMsg;
import com.belvinix.protocol.tv2.data.NeighborCellInfo;
import com.belvinix.protocol.tv2.data.NetworkReportData;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Implementation of the Network report message request to the device (instrument)
 */
public class ReqNetworkReport extends ProtocolMsg {
    private static final String TAG = ReqNetworkReport.class.getSimpleName();

    private NetworkReportData mNwReportData;

    private byte mReportChanel;

    public ReqNetworkReport() {
        mNwReportData = new NetworkReportData();

        mReportChanel = 2;

        setCmdId(6);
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
        short numOfNeighbourCells = 0;
        byte[] dateTime;

        mBais = new ByteArrayInputStream(rspBuff);
        mEcis = new EndianCorrectInputStream(mBais, false);

        try {
            msgSize = mEcis.readShortCorrect();
            Log.d(TAG, "msg length (total): " + rspBuff.length + ", payload length: " + msgSize);
            msgId = mEcis.readByte();
            Log.d(TAG, "msgId: " + msgId);

            if (20 <= msgSize) {
                // calculate number of neighbour cells
                numOfNeighbourCells = (short) ((msgSize - 20) / 6);
            }

            // 20 is the id byte plus 6 timestamp bytes, the flags byte, five 2-byte cell values,
            // BSIC and RSSI.
            if ((20 <= msgSize) && (-124 == msgId)) {
                dateTime = new byte[6];
                mEcis.read(dateTime, 0, dateTime.length);
                // The first byte is a year offset from 2000, so 24 becomes 2024; month, day and
                // time bytes are passed through unchanged.
                mNwReportData.setTimestamp(2000 + dateTime[0], dateTime[1], dateTime[2],
                                               dateTime[3], dateTime[4], dateTime[5]);

                mNwReportData.setGsmStatusFlags(mEcis.readByte());
                mNwReportData.setMcc(mEcis.readShortCorrect());
                mNwReportData.setMnc(mEcis.readShortCorrect());
                mNwReportData.setLac(mEcis.readShortCorrect());
                mNwReportData.setCID(mEcis.readShortCorrect());
                mNwReportData.setArfcn(mEcis.readShortCorrect());
                mNwReportData.setBsic(mEcis.readByte());
                mNwReportData.setRssiServing(mEcis.readByte());

                // Each pass reads one 6-byte record in wire order (CID, ARFCN, BSIC, RSSI) and
                // adds it to the same NetworkReportData through addNeighbourCell.
                while (numOfNeighbourCells > 0) {
                    --numOfNeighbourCells;
                    NeighborCellInfo nbCellInfo = new NeighborCellInfo();

                    nbCellInfo.setCID(mEcis.readShortCorrect());
                    nbCellInfo.setArfcn(mEcis.readShortCorrect());
                    nbCellInfo.setBsic(mEcis.readByte());
                    nbCellInfo.setRssi(mEcis.readByte());

                    mNwReportData.addNeighbourCell(nbCellInfo);
                }
                Log.d(TAG, "timestamp: " + mNwReportData.getTimestamp() + ". rssiServing: " + (int) mNwReportData.getRssiServing() + ". neighborCount: " + mNwReportData.getNeighbours().size());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public NetworkReportData getRspData() {
        return mNwReportData;
    }
}
