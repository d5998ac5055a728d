package com.beltavio.android.commons.util.app.modules

import android.content.Context

import com.beltavio.android.commons.util.NetworkObserver
import com.beltavio.android.commons.util.app.AppDecorator

/**
 * Creates a network observer and pauses or resumes it as the app goes
 * to the background or foreground.
 */
class NetworkObserverModule(private val context: Context) : AppDecorator() {

    /**
     * Stays null until onCreate, so earlier foreground or background events do nothing.
     */
    var observer: NetworkObserver? = null

    override fun onCreate() {
        observer = NetworkObserver(context)
    }

    override fun onForeground() {
        observer?.resume()
    }

    override fun onBackground() {
        observer?.pause()
    }
}
