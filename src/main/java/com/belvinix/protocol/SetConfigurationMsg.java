/*
 * Builds the command-5 message that carries a 17-byte device configuration block. The constructor
 * fills the block with defaults, and setDisplayModes can then overwrite byte 9 with display-mode
 * flags taken from a ConfigurationData. encodeMessage writes the header, then the command id, then
 * all 17 bytes through the inherited mEcos stream.
 */
package com.belvinix.protocol;

import com.belvinix.protocol.data.ConfigurationData;

import java.io.IOException;

public class SetConfigurationMsg extends ProtocolMsg {
    private static final String TAG = "SetConfigurationMsg";
    private final int mConfigLength = 17;
    private byte[] mConfig;

    public SetConfigurationMsg() {
        setCmdId(5);
        // 18 is one command-id byte plus the 17 configuration bytes.
        setPayloadLength(18);
        setDefaultConfig();
    }

    public void setDisplayModes(ConfigurationData data){
        // Bit 0 starts from the time-mode flag, and each later test sets or clears one bit: steps
        // 0x02, distance 0x04, calories 0x08, activity time 0x10, display name 0x40. Bits 0x20 and
        // 0x80 stay 0. Example: time and steps on, the rest off, gives 0x03.
        byte b;
        if(data.isTimeModeEnable())
            b = (byte)1;
        else
            b = 0;
        if(data.isStepsModeEnable())
            b |= 0x02;
        else
            b &= ~0x02;
        if(data.isDistanceModeEnable())
            b |= 0x04;
        else
            b &= ~0x04;
        if(data.isCaloriesModeEnable())
            b |= 0x08;
        else
            b &= ~0x08;
        if(data.isActivityTimeModeEnable())
            b |= 0x10;
        else
            b &= ~0x10;
        if(data.isDisplayNameModeEnable())
            b |= 0x40;
        else
            b &= ~0x40;
        // This replaces the default value 1 that setDefaultConfig put in byte 9.
        mConfig[9] = b;
    }

    // default device configuration bytes
    private void setDefaultConfig() {
        mConfig = new byte[17];
        mConfig[0] = 0x02;
        mConfig[1] = 100;
        mConfig[2] = 50;
        // -1 is stored as 0xFF.
        mConfig[3] = -1;
        mConfig[4] = 40;
        mConfig[5] = 0x00;
        mConfig[6] = 0x00;
        mConfig[7] = 0x06;
        mConfig[8] = 1;
        mConfig[9] = 1; // time mode enable
    }

    public void encodeMessage() {
        try {
            encodeHeader();
            mEcos.writeByte(getCmdId());
            mEcos.write(mConfig);
        } catch (IOException e) {
            // An IOException is only printed here; the caller is not told that encoding stopped
            // partway.
            e.printStackTrace();
        }
    }
}
