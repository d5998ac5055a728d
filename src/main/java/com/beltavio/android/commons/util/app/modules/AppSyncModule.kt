/*
 * A sync hook whose overloads all lead into startSync(tag, bundle), using "NO_TAG" and a null
 * bundle when these are left out. The base class does nothing and reports that it is not syncing,
 * so subclasses supply the behaviour.
 */
package com.beltavio.android.commons.util.app.modules

import android.os.Bundle

import com.beltavio.android.network.log.SLog

open class AppSyncModule {

    fun startSync() {
        startSync("NO_TAG", null)
    }

    fun logSyncStarted(tag: String) {
        SLog.w("[SYNC-STATUS] started with $tag at ${System.currentTimeMillis()}")
    }

    fun startSync(tag: String) {
        startSync(tag, null)
    }

    open fun startSync(tag: String, bundle: Bundle?) {
        // no-op
    }

    open fun isSyncing(): Boolean {
        return false
    }

    open fun cancelSync() {
        // no-op
    }

}
