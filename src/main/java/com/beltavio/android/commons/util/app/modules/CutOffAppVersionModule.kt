/*
 * Fetches the cut-off app version info when asynchronous setup starts and stores it in shared
 * preferences. It stores the values only when the response's clientId matches this package's
 * clientId, and sends mismatches and errors to Crashlytics logs.
 */
package com.beltavio.android.commons.util.app.modules

import com.crashlytics.android.Crashlytics
import com.beltavio.android.commons.util.CommonsSharedPrefHelper
import com.beltavio.android.commons.util.app.AppDecorator
import com.beltavio.android.network.Constants
import com.beltavio.android.network.BeltavioRetrofit

import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

open class CutOffAppVersionModule(val network: BeltavioRetrofit?) : AppDecorator() {

    override fun onCreateAsync() {
        makeCall()
    }

    open fun makeCall() {
        // If the network, its api or the call is null, the request is skipped silently. Otherwise
        // the call runs on the io scheduler and its result is delayed by 90 ms before it is
        // handled.
        network
            ?.utilityApi
            ?.cutOffAppVersionInfo
            ?.subscribeOn(Schedulers.io())
            ?.delay(90L, TimeUnit.MILLISECONDS)
            ?.subscribe(
                { response ->
                    if (response.clientId == Constants.instance.clientId) {
                        CommonsSharedPrefHelper.getInstance().setAppVersionCodeAndTime(
                            response.appVersion,
                            response.minAppVersion,
                            response.releaseDate.toLong(),
                            response.minOsVersion
                        )
                    } else {
                        Crashlytics.log("The clientId received does not match the one of the current package: ${response.clientId}")
                    }
                },
                {
                    Crashlytics.logException(it)
                })
    }

    /**
     * A null network and an empty makeCall mean this variant never sends the request.
     */
    class NoOp : CutOffAppVersionModule(null) {
        override fun makeCall() {
            // no-op
        }
    }

}
