/*
 * Copies grouped configuration into two shared singletons. Base and URL settings go into
 * Constants.instance, header values go into BeltavioRetrofit's instance, and then misc values go
 * into Constants. Nothing is written until init() is called.
 */
package com.beltavio.android.commons.util.app.modules

import com.beltavio.android.network.Constants
import com.beltavio.android.network.BeltavioRetrofit

open class NetworkInit(
    val base: Base,
    val url: Url,
    val header: Header,
    val misc: Misc = Misc()
) {
    fun init() {
        Constants.instance.run {
            restApiVersion = base.apiVersion
            channelApiVersion = base.channelVersion
            clientType = base.clientType
            environment = base.environment

            websiteUrl = url.website
            serviceStatusUrl = url.serviceStatus
            serverUrl = url.server
            serverResourceUrl = url.resource
            mediaUrl = url.media
            channelUrl = url.channel
        }

        BeltavioRetrofit.getInstance().run {
            // A null token or user id becomes an empty string, while the version code and name are
            // passed on as given.
            token = header.token.orEmpty()
            setUserId(header.userId.orEmpty())
            setAppVersionCode(header.versionCode)
            setAppVersionName(header.versionName)
        }

        Constants.instance.run {
            adyenToken = misc.adyenToken
        }
    }

    class Base(
        val clientType: Constants.ClientType,
        val environment: Constants.Environment,
        val apiVersion: Int,
        val channelVersion: Int
    )

    class Url(
        val server: String,
        val resource: String,
        val website: String,
        val serviceStatus: String,
        val media: String,
        val channel: String
    )

    class Header(
        val token: String?,
        val userId: String?,
        val versionCode: String,
        val versionName: String
    )

    /**
     * adyenToken defaults to an empty string, so callers can leave out Misc entirely.
     */
    class Misc(val adyenToken: String = "")

    /**
     * Built from the UNKNOWN client type, the STAGING environment, zero API versions and empty
     * strings throughout. init() is inherited unchanged, so calling it writes these values.
     */
    class NoOp : NetworkInit(
        Base(Constants.ClientType.UNKNOWN, Constants.Environment.STAGING, 0, 0),
        Url("", "", "", "", "", ""),
        Header("", "", "", "")
    )
}
