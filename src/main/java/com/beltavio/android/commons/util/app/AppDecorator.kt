/*
 * Base class for app lifecycle hooks. Every callback does nothing by default, so subclasses
 * override only the ones they need and can check isLibraryDebug to limit work to debug builds.
 */
package com.beltavio.android.commons.util.app

import android.content.pm.ApplicationInfo

import com.beltavio.android.utils.context.BeltavioUtils

open class AppDecorator {

    /**
     * The value is computed once, on first read, by testing the FLAG_DEBUGGABLE bit of the
     * application context's flags.
     */
    internal val isLibraryDebug: Boolean by lazy {
        val context = BeltavioUtils.getAppContext()
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

    open fun onCreate() {
        // no-op
    }

    open fun onCreateAsync() {
        // no-op
    }

    open fun onResume() {
        // no-op
    }

    open fun onLowMemory() {
        // no-op
    }

    open fun onForeground() {
        // no-op
    }

    open fun onBackground() {
        // no-op
    }

}
