/*
 * Builds the command-22 message with one control byte, where 0x01 means start and 0x02 means
 * clear. Each setter replaces the whole byte. setStartConfig(true) gives 0x03,
 * setStartConfig(false) gives 0x01, setStopConfig(true) gives 0x02 and setStopConfig(false) gives
 * 0x00, which the constructor applies as the default. encodeMessage writes the header, the command
 * id and the byte.
 */
package com.belvinix.protocol;

import java.io.IOException;

public class SetRawAccelerometerConfigMsg extends ProtocolMsg {
    private static final String TAG = SetRawAccelerometerConfigMsg.class.getSimpleName();

    private static final byte FLAG_START = 0x01;
    private static final byte FLAG_START_POS = 0;
    private static final byte FLAG_CLEAR = 0x02;
    private static final byte FLAG_CLEAR_POS = 1;

    private final int mConfigLength = 1;
    private byte[] mConfig;

    public SetRawAccelerometerConfigMsg() {
        setCmdId(22);
        // 2 is the command id plus the one control byte.
        setPayloadLength(2);
        mConfig = new byte[mConfigLength];
        setStopConfig(false);
    }

    public void setStartConfig(boolean started) {
        byte b = FLAG_START;
        if (true == started) {
            b |= FLAG_CLEAR;
        }
        mConfig[0] = b;
    }

    public void setStopConfig(boolean stopped) {
        byte b = 0;
        if(true == stopped) {
            b = FLAG_CLEAR;
        }
        mConfig[0] = b;
    }

    public void encodeMessage() {
        try {
            encodeHeader();
            mEcos.writeByte(getCmdId());
            mEcos.write(mConfig);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
