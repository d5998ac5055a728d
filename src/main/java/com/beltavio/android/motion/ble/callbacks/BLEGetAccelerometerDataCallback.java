package com.beltavio.android.motion.ble.callbacks;

/**
 * This call back delivers information about accelerometer data.
 */
public interface BLEGetAccelerometerDataCallback {
    /**
     * The payload is passed already Base64-decoded.
     */
    void result(boolean success, byte[] payloadBase64Decoded, long operationNumber);
}
