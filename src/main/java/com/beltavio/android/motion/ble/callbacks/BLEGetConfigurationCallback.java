package com.beltavio.android.motion.ble.callbacks;

import com.belvinix.protocol.data.ConfigurationData;

public interface BLEGetConfigurationCallback {

    /**
     * @param success       true if the operation was successful.
     * @param configuration returns the configuration operation to the caller.
     */
    void result(boolean success, ConfigurationData configuration);
}
