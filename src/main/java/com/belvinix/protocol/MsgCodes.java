/*
 * Command ids shared by the request messages. Each is passed to setCmdId and sent as the byte
 * right after the length header.
 */
package com.belvinix.protocol;

public interface MsgCodes {
    /**
     * setCmdId narrows each value to one byte, so codes must stay within 0x00 to 0xFF and be
     * distinct.
     */
    public static final int SET_DATE_MSG = 0x01;
    public static final int GET_DATE_MSG = 0x02;
    public static final int SET_USERDATA_MSG = 0x03;
    public static final int SET_CONFIG_MSG = 0x05;
    public static final int GET_CONFIG_MSG = 0x06;
    public static final int SET_DISPLAY_MSG = 0x09;
    public static final int GET_AMBIENT_MSG = 0x0D;
    public static final int GET_TEMPERATURE_MSG = 0x0E;
    public static final int GET_STEP_DATA_MSG = 0x0F;
    public static final int CLEAR_DATA_MSG = 0x10;
    public static final int GET_ACCELEROMETER_DATA_MSG = 0x12;
    public static final int SET_RAWACCELEROMETERCONFIG_MSG = 0x16;
    public static final int GET_RAWACCELEROMETERDATA_MSG = 0x17;
    public static final int SET_DFU_MODE = 0x15;
}
