/*
 * Builds the command-21 message that carries one flag byte, 1 when mGoDfu is set and 0 otherwise.
 * setMsgValue copies the flag from a SetDfuModeData, and encodeMessage writes the header, the
 * command id and the flag byte.
 */
package com.belvinix.protocol;

import android.util.Log;

import com.belvinix.protocol.data.SetDfuModeData;

import java.io.IOException;

public class SetDfuModeDataMsg extends ProtocolMsg {
    private static final String TAG = SetDfuModeDataMsg.class.getSimpleName();

    private boolean mGoDfu = false;

    public SetDfuModeDataMsg() {
        setCmdId(21);
        // 2 is the command id plus the flag byte.
        setPayloadLength(2);
    }

    public void setMsgValue(SetDfuModeData data) {
        // A null argument leaves the previous flag in place, which is false until it is first set.
        if(data != null) {
            mGoDfu = data.isGoDfu();
        }
        Log.i(TAG, "goDfu: " + mGoDfu);
    }

    public void encodeMessage(){
        try {
            encodeHeader();
            mEcos.writeByte(getCmdId());
            byte value = (byte) (mGoDfu ? 1 : 0);
            mEcos.writeByte(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
