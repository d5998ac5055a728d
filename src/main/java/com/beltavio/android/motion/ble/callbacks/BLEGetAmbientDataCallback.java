package com.beltavio.android.motion.ble.callbacks;

public interface BLEGetAmbientDataCallback {

    /**
     * @param success         returns true if the operation was successfull or false if not.
     * @param payload         the data payload.
     * @param operationNumber the number of the operation.
     */
    void result(boolean success, byte[] payload, long operationNumber);
}
