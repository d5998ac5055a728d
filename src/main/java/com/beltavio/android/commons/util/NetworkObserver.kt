/*
 * Tracks network connectivity as a boolean and publishes every change through a relay. resume
 * subscribes to connectivity updates and pause disposes that subscription, so the two are meant to
 * be called in pairs.
 */
package com.beltavio.android.commons.util

import android.content.Context
import android.net.NetworkInfo
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.jakewharton.rxrelay2.BehaviorRelay
import com.beltavio.android.network.log.SLog
import io.reactivex.disposables.Disposable

class NetworkObserver(private val context: Context) {
    private var disposable: Disposable? = null
    /**
     * A BehaviorRelay replays its latest value to new subscribers, but it holds none until the
     * first connectivity update arrives.
     */
    var relay = BehaviorRelay.create<Boolean>()
        private set

    var isNetworkAvailable = true
        /**
         * Each assignment is also pushed to the relay, even when the value has not changed.
         */
        private set(value) {
            field = value
            relay.accept(value)
        }

    internal fun resume() {
        disposable = ReactiveNetwork.observeNetworkConnectivity(context)
            .map { it.state == NetworkInfo.State.CONNECTED }
            .doOnError {
                SLog.i("Error observing network state, will resume observing, error: ${it.message}")
            }
            .retry()
            .subscribe {
                isNetworkAvailable = it
            }
    }

    internal fun pause() = disposable?.dispose()

}
