/*
 * Gives all callers one lazily created holder of a single OrxoBus.
 */
package com.beltavio.android.motion.utility.bleeventbus;

import com.beltavio.android.orxo2.OrxoBus;

public class BleEventBus {

    private static BleEventBus sInstance;
    /**
     * getInstance keeps a single BleEventBus, so every caller posts to and subscribes on this same
     * bus.
     */
    private final OrxoBus mBleEventBus = new OrxoBus.Behaviour(true);

    public static BleEventBus getInstance() {
        if (sInstance == null){
            sInstance = new BleEventBus();
        }
        return sInstance;
    }

    private BleEventBus(){
        // do nothing
    }

    public OrxoBus getBus() {
        return mBleEventBus;
    }

    public void post(Object event){
        mBleEventBus.post(event);
    }
}
