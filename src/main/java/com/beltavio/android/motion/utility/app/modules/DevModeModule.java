package com.beltavio.android.motion.utility.app.modules;

/**
 * Holds whether the hidden developer mode is on; it is switched on from the drawer and lasts until
 * the app process ends.
 */
public class DevModeModule {

    /**
     * False in each new process until setDevMode(true); nothing saves it.
     */
    private boolean mDevMode;

    public boolean isDevMode() {
        return mDevMode;
    }

    public void setDevMode(boolean devMode) {
        mDevMode = devMode;
    }
}
