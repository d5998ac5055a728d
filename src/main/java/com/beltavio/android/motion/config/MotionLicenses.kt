/*
 * Lists the third-party libraries bundled with this app so they can be merged with other modules'
 * license lists.
 */
package com.beltavio.android.motion.config

import com.beltavio.android.utils.data.licenses.Library
import com.beltavio.android.utils.data.licenses.LicenseInfo

/**
 * Extends LicenseInfo so instances can be joined with plus, as MotionConfig does.
 */
class MotionLicenses : LicenseInfo() {

    init {
        // All libraries are added at construction, so a new instance is already filled and callers
        // need no further setup.
        add(
                Library.Kotlin.kotlin,
                Library.Beltavio.sqlBrite,
                Library.Google.support,
                Library.Google.gson,
                Library.RxJava.rxJava,
                Library.RxJava.rxAndroid,
                Library.RxUtil.rxPermission,
                Library.RxUtil.rxLint,
                Library.RxUtil.rxRelay,
                Library.RxUtil.reactiveLocation,
                Library.Java8.stream,
                Library.Square.retrofit,
                Library.Square.okio,
                Library.Square.okHttp,
                Library.UI.butterknife,
                Library.Image.glide,
                Library.Image.glideTransformation,
                Library.Other.facebook,
                Library.Other.stetho,
                Library.Other.gradleDownloadTask
        )
    }
}
