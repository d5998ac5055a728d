package com.beltavio.android.motion.utility.app.modules;

import android.dfu.util.BleAndServerSyncMsgQueue;

/**
 * Holds the app's one queue of BLE and server sync commands.
 */
public class MessageQueueModule {

    /**
     * Built with the module, so there is one queue per module instance.
     */
    private final BleAndServerSyncMsgQueue mQueue = new BleAndServerSyncMsgQueue();

    public BleAndServerSyncMsgQueue getQueue() {
        return mQueue;
    }
}
