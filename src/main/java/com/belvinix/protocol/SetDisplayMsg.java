/*
 * Builds the command-9 message that shows a text string on the device. Each character goes out as
 * one byte produced by encodeCharacter. One of the setMsgString overloads must run before
 * encodeMessage, because they set mMessage and the payload length. The DisplayMessageData overload
 * adds 128 bytes to the length when an icon is flagged. encodeMessage writes the header, the
 * command id and the encoded characters.
 */
package com.belvinix.protocol;

import android.util.Log;

import com.belvinix.protocol.data.DisplayMessageData;

import java.io.IOException;

public class SetDisplayMsg extends ProtocolMsg {
    private static final String TAG = SetDisplayMsg.class.getSimpleName();

    private String mMessage;
    private boolean mHasIcon = false;

    public SetDisplayMsg() {
        setCmdId(9);
        setPayloadLength(6);
    }

    public void setMsgString(String message) {
        mMessage = message;
        // The 1 is the command-id byte, so "HELLO" gives a payload length of 6.
        setPayloadLength(1 + mMessage.length());
        Log.i(TAG, mMessage);
    }

    // maps '0'-'9' to 0-9 and 'A'-'Z' to 10-35, anything else to '$'
    public static char encodeCharacter(char character) {

        char returnChar = '$';
        int characterInt = (int) character;
        // Worked cases: 'b' becomes 'B' (66), and 66-55 = 11; '7' (55) becomes 55-48 = 7; '-' and
        // 'é' fall outside both ranges and return '$'.
        characterInt = Character.toUpperCase(characterInt);
        if (characterInt >= '0' && characterInt <= '9') {
            returnChar = (char) (characterInt - 48);
        } else if (characterInt >= 'A' && characterInt <= 'Z') {
            returnChar = (char) (characterInt - 55);
        }
        return returnChar;
    }

    public void encodeMessage() {
        try {
            encodeHeader();
            mEcos.writeByte(getCmdId());
            for(int i = 0; i< mMessage.length(); i++){
                char c = encodeCharacter(mMessage.charAt(i));
                // writeByte keeps the low 8 bits, and every returned value (0–35 or '$') fits in
                // one byte.
                mEcos.writeByte(c);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public byte[] encodeMsgString(){

        byte[]	msg64bytes = new byte[mMessage.length()];

        return msg64bytes;
    }

    public void setMsgString(DisplayMessageData data) {
        mHasIcon = data.hasIcon();
        mMessage = data.getMessage();
        int baseLen = 1 + mMessage.length();
        if(mHasIcon){
            // 128 bytes are added to the length when the data marks an icon.
            baseLen += 128;
        }
        setPayloadLength(baseLen);
        Log.i(TAG, mMessage);
    }

    public void binaryDataReceived(byte[] bytes) {
        Log.d(TAG, "binary data received (from SetDisplayMsg)");
    }
}
