package com.beltavio.android.utils.context;

import android.content.Context;

import com.beltavio.android.commons.util.LibApp;

/**
 * Static access to the application context. The context itself is held by {@link LibApp}, so this
 * only works once the application object exists.
 */
public class BeltavioUtils {

    /**
     * Every call goes to LibApp, so nothing here is cached and then left stale.
     */
    public static Context getAppContext() {
        return LibApp.getContext();
    }
}
