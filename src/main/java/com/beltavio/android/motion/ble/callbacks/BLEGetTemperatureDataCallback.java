package com.beltavio.android.motion.ble.callbacks;

/**
 * This call back delivers information about temperature data.
 */
public interface BLEGetTemperatureDataCallback {
    /**
     * The payload is passed already Base64-decoded.
     */
    void result(boolean success, byte[] payloadBase64Decoded, long operationNumber);
}
