/*
 * Declares the fixed set of third-party libraries whose licence entries this module contributes,
 * adding them to the LicenseInfo collection when an instance is constructed.
 */
package com.beltavio.android.commons.config

import com.beltavio.android.utils.data.licenses.Library
import com.beltavio.android.utils.data.licenses.LicenseInfo

class CommonsLicenses : LicenseInfo() {

    init {
        // Every new instance adds the same entries in this order through its init block. Adding or
        // removing a library means editing this list.
        addAll(listOf(
                (Library.Kotlin.kotlin),
                (Library.Beltavio.sqlBrite),
                (Library.Beltavio.orxo),
                (Library.Beltavio.etil),
                (Library.Google.support),
                (Library.Google.gson),
                (Library.Google.mapsUtils),
                (Library.Google.dagger),
                (Library.RxJava.rxAndroid),
                (Library.RxJava.rxJava),
                (Library.RxUtil.rxPreferences),
                (Library.RxUtil.rxRelay),
                (Library.RxUtil.rxLint),
                (Library.RxUtil.rxKotlin),
                (Library.Java8.stream),
                (Library.Square.retrofit),
                (Library.Image.glide),
                (Library.Other.stetho)
        ))
    }
}
