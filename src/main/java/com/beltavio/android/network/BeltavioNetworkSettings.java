/*
 * Holds two process-wide logging flags that start false and can only be switched on.
 * BeltavioRetrofit reads the network flag when it builds its HTTP clients.
 */
package com.beltavio.android.network;

public class BeltavioNetworkSettings {

    private boolean mIsNetworkLogEnabled;
    private boolean mIsConsoleLogEnabled;

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static BeltavioNetworkSettings sInstance = new BeltavioNetworkSettings();

    private BeltavioNetworkSettings() {
    }

    public static BeltavioNetworkSettings getInstance() {
        return sInstance;
    }

    public void enableNetworkLog() {
        mIsNetworkLogEnabled = true;
    }

    public void enableConsoleLog() {
        mIsConsoleLogEnabled = true;
    }

    public boolean isConsoleLogEnabled() {
        return mIsConsoleLogEnabled;
    }

    public boolean isNetworkLogEnabled() {
        return mIsNetworkLogEnabled;
    }
}
