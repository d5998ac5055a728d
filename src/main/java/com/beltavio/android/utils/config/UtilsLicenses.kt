package com.beltavio.android.utils.config

import com.beltavio.android.utils.data.licenses.Library
import com.beltavio.android.utils.data.licenses.LicenseInfo

/**
 * Registers the third-party libraries the utils module depends on, so they are listed alongside
 * the licenses gathered from other modules.
 */
class UtilsLicenses : LicenseInfo() {
    /**
     * This runs on construction, so every instance holds these six libraries from the start.
     * Adding a dependency means extending this list.
     */
    init {
        addAll(
            listOf(
                Library.Kotlin.kotlin,
                Library.Google.support,
                Library.Google.gson,
                Library.RxJava.rxJava,
                Library.RxJava.rxAndroid,
                Library.Java8.stream
            )
        )
    }
}
