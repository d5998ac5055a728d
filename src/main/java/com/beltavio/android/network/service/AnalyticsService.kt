/*
 * Builds one startup analytics request from device, app, carrier and locale details read from the
 * application context, then hands it to the analytics API and returns the resulting Completable.
 * All values are read and the request object is built while this function runs, before the caller
 * gets the Completable.
 */
package com.beltavio.android.network.service

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import com.jaredrummler.android.device.DeviceName
import com.beltavio.android.network.Constants
import com.beltavio.android.network.BeltavioRetrofit
import com.beltavio.android.network.requests.analytics.AppStartupAnalyticsRequest
import com.beltavio.android.utils.AppUtils
import com.beltavio.android.utils.context.BeltavioUtils
import com.beltavio.android.utils.data.SecureUtils
import io.reactivex.Completable

/**
 * The lint suppression covers reading the Wi-Fi MAC address below.
 */
@SuppressLint("HardwareIds")
fun sendStartupAnalytics(): Completable {
    val context = BeltavioUtils.getAppContext()
    val deviceInfo = DeviceName.getDeviceInfo(context)
    val iid = AppUtils.getMobileIdentifer(context)
    val configuration = context.resources.configuration
    val locale = configuration.locale
    // Keeps this fallback text if the Wi-Fi lookup or hashing throws; otherwise only an MD5 hash
    // of the address is sent.
    var macAddress: String = "no wifi permission"
    try {
        val info = (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo
        macAddress = SecureUtils.hashMd5(info.macAddress)
    } catch (e: Exception) {
        // not possible to resolve mac address
    }

    // The same identifier is sent both at the top level and inside Mobile.
    val request = AppStartupAnalyticsRequest(
        iid,
        AppStartupAnalyticsRequest.Data(
            AppStartupAnalyticsRequest.Application(
                Constants.instance.clientId,
                context.packageName,
                AppUtils.getAppVersionName(context)),
            AppStartupAnalyticsRequest.Carrier(
                configuration.mcc,
                configuration.mnc),
            AppStartupAnalyticsRequest.Mobile(
                iid,
                macAddress,
                deviceInfo.manufacturer,
                deviceInfo.model,
                systemVersion = Build.VERSION.RELEASE
            ),
            AppStartupAnalyticsRequest.User(
                locale.country,
                locale.language,
                locale.toString())))
    return BeltavioRetrofit.getInstance().analyticsApi.sendAppStartup(request)
}
