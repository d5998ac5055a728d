/*
 * Builds the command-3 message carrying user data. The first 10 bytes of the block hold the goal
 * in bytes 8–9. When a name is set, byte 10 holds its length and byte 11 onward holds its
 * characters, encoded with SetDisplayMsg.encodeCharacter. setName trims the name to 20 characters.
 * encodeMessage folds the name to uppercase ASCII, recomputes the payload length from the folded
 * length, and writes the header, the command id and only the used prefix of the block.
 */
package com.belvinix.protocol;

import android.util.Log;

import java.io.IOException;
import java.text.Normalizer;

public class SetUserDataMsg extends ProtocolMsg {
    private final int MAX_NAME_LEN = 20;
    private static final String TAG = SetUserDataMsg.class.getSimpleName();
    private final int mConfigLength = 10;
    private byte[] mUserData;
    private String mName;

    public SetUserDataMsg() {

        setCmdId(3);
        // setUserData sets the length to 32 straight after this; encodeMessage sets the value that
        // is actually sent.
        setPayloadLength(mConfigLength + 1);
        setUserData();
    }

    public void setName(String name){
        if(name != null && name.length() > 0) {
            // The payload is 10 config bytes + 1 length byte + the name + 1 command-id byte; for
            // example, a 9-character name gives 21.
            int sizeToCopy = Math.min(name.length(), MAX_NAME_LEN);
            mName = name.substring(0, sizeToCopy);
            setPayloadLength(mConfigLength + sizeToCopy + 2);
            Log.i(TAG, mName);
        }else {
            // A null or empty name takes the nameless layout: 10 bytes plus the command id makes
            // 11.
            mName = null;
            setPayloadLength(mConfigLength + 1);
        }
    }

    public void setGoal(int goal){
        // The goal is stored low byte first: 10000 = 0x2710 puts 0x10 in byte 8 and 0x27 in byte
        // 9. Bits above 16 are dropped.
        mUserData[8] = (byte)(goal & 0xFF);
        mUserData[9] = (byte)((goal >> 8) & 0xFF);
    }

    private void setUserData() {

        setPayloadLength(32);
        // 32 bytes leave room for 10 config bytes, 1 length byte and up to 20 name bytes.
        mUserData = new byte[32];

        mUserData[0] = 0;
        mUserData[1] = 0;
        mUserData[2] = 0;
        mUserData[3] = 0;
        mUserData[4] = 0;
        mUserData[5] = 0;
        mUserData[6] = 0;
        mUserData[7] = 0;
        mUserData[8] = 0;
        mUserData[9] = 0;
    }

    public void encodeMessage() {
        try {
            if(mName != null && mName.length()>0){
                int nameLen = mName.length();
                try {
                    // strip accents and other non-ASCII characters
                    String s = Normalizer.normalize(mName.toUpperCase(), Normalizer.Form.NFD)
                            .replaceAll("[^\\p{ASCII}]", "");
                    byte[] bytesName = s.getBytes();
                    // Folding can drop characters that have no ASCII base, so the shorter of the
                    // two lengths is used. For example, "José" folds to "JOSE" and keeps 4, while
                    // a name with one non-Latin letter loses one byte.
                    nameLen = Math.min(nameLen, bytesName.length);
                    mUserData[10] = (byte)nameLen;
                    for(int i = 0; i < nameLen; i++){
                        mUserData[11 + i] = (byte)(SetDisplayMsg.encodeCharacter((char)bytesName[i]));
                    }
                    // This gives the same total as setName, but uses the folded length.
                    setPayloadLength(mConfigLength + nameLen + 2);
                    encodeHeader();
                    mEcos.writeByte(getCmdId());
                    // Sends bytes 0 through 10+n: the 10 config bytes, the length byte and n name
                    // codes.
                    mEcos.write(mUserData, 0, mConfigLength + 1 + nameLen);
                } catch (NullPointerException e) {
                    // drop the name and send without it
                    Log.i(TAG, e.getStackTrace().toString());
                    mName = null;
                    // Nothing is written in this branch; clearing mName sends the next call down
                    // the nameless path.
                    setPayloadLength(mConfigLength);
                    Log.i(TAG, "not transferring name.");
                }

            }else {
                setPayloadLength(mConfigLength + 1);
                encodeHeader();
                mEcos.writeByte(getCmdId());
                // Only bytes 0–9 are sent with no length byte, so with the command id the payload
                // is 11.
                mEcos.write(mUserData, 0, mConfigLength + 0);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
