package com.beltavio.android.motion.ble.callbacks;

public interface BLEOperationCallback {

    /**
     * @param success returns true if the operation was successfull or false if not.
     * @param x_btle_nonce the nonce of the operation.
     */
    void result(boolean success, String x_btle_nonce);
}
