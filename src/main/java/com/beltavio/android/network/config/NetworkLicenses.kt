/*
 * Lists the third-party libraries this network module depends on, for license display: on
 * construction the init block passes ten Library entries to addAll, which it inherits from
 * LicenseInfo.
 */
package com.beltavio.android.network.config

import com.beltavio.android.utils.data.licenses.Library
import com.beltavio.android.utils.data.licenses.LicenseInfo

class NetworkLicenses : LicenseInfo() {
    init {
        addAll(
            listOf(
                Library.Kotlin.kotlin,
                Library.Google.support,
                Library.Google.gson,
                Library.RxJava.rxJava,
                Library.RxJava.rxAndroid,
                Library.Java8.stream,
                Library.Square.okHttp,
                Library.Square.okio,
                Library.Square.retrofit,
                Library.Other.stetho
            )
        )
    }
}
