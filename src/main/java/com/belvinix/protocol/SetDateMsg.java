/*
 * Builds the command-1 message that sets the device clock. It carries the local wall-clock time in
 * seconds and the zone offset in half-hour units, both captured by setDate when the object is
 * constructed. encodeMessage writes the header, the command id, the 4-byte time through
 * writeIntCorrect, and then the offset byte. encodePayload returns the same two values as a
 * separate 5-byte array, written big-endian by DataOutputStream.
 */
package com.belvinix.protocol;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.TimeZone;

public class SetDateMsg extends ProtocolMsg {
    private static final String TAG = SetDateMsg.class.getSimpleName();
    private byte mTimezoneOffset = 0;
    private int mTimeLocal;

    public SetDateMsg() {
        setCmdId(1);
        // 6 is the command id plus 4 time bytes plus 1 offset byte.
        setPayloadLength(6);
        setDate();
    }

    public void setDate() {
        TimeZone tz = TimeZone.getDefault();
        long localtime = Calendar.getInstance().getTimeInMillis();
        // getOffset includes any daylight-saving shift in force at that instant. For example,
        // UTC+5:30 gives 19800 s, and 19800/60/30 = 11. A negative offset truncates toward zero:
        // UTC-3:30 gives -12600/60/30 = -7.
        int offsetSeconds = tz.getOffset(localtime) / 1000;
        // offset is sent in half-hour steps
        mTimezoneOffset = (byte) (offsetSeconds / 60 / 30);
        // Adding the offset to epoch seconds makes the value read as local wall-clock time rather
        // than UTC.
        mTimeLocal = (int) (localtime / 1000) + offsetSeconds;
    }

    @Override
    public byte[] encodePayload() {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);

        try {
            dos.writeInt(mTimeLocal);
            dos.writeByte(mTimezoneOffset);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bos.toByteArray();
    }

    public void encodeMessage() {

        try {
            encodeHeader();
            mEcos.writeByte(getCmdId());
            mEcos.writeIntCorrect(mTimeLocal);

            mEcos.writeByte(mTimezoneOffset);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void binaryDataReceived(byte[] bytes) {
        Log.d(TAG, "binary data received (from SetDateMsg)");
    }
}
