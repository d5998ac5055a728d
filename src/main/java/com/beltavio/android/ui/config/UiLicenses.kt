/*
 * Collects the ui module's third-party libraries and turns a license set into what the licenses
 * dialog shows. UiLicenses fills itself when it is constructed. toNotices sorts any LicenseInfo by
 * name and builds one Notice for each entry, mapping each License.Type to a dialog license through
 * toDialogLicense. FacebookPlatformLicense serves the one type that needs its own class, and it
 * returns fixed text instead of looking up a resource.
 */
package com.beltavio.android.ui.config

import android.content.Context
import com.beltavio.android.utils.data.licenses.Library
import com.beltavio.android.utils.data.licenses.License
import com.beltavio.android.utils.data.licenses.LicenseInfo
import de.psdev.licensesdialog.licenses.ApacheSoftwareLicense20
import de.psdev.licensesdialog.licenses.BSD3ClauseLicense
import de.psdev.licensesdialog.licenses.GnuGeneralPublicLicense30
import de.psdev.licensesdialog.licenses.MITLicense
import de.psdev.licensesdialog.licenses.MozillaPublicLicense20
import de.psdev.licensesdialog.model.Notice
import de.psdev.licensesdialog.model.Notices

/**
 * Registers the third-party libraries the ui module depends on, so they are listed alongside the
 * licenses gathered from other modules.
 */
class UiLicenses : LicenseInfo() {
    init {
        // The entries are added when the object is constructed, so every UiLicenses instance
        // already holds this whole list.
        addAll(
            listOf(
                Library.Kotlin.kotlin,
                Library.Google.support,
                Library.RxJava.rxJava,
                Library.RxJava.rxAndroid,
                Library.RxUtil.rxBinding,
                Library.RxUtil.rxKotlin,
                Library.Java8.stream,
                Library.UI.butterknife,
                Library.UI.circleImageViewHdodenhof,
                Library.UI.filePicker,
                Library.Image.glide,
                Library.Image.glideTransformation,
                Library.Other.zxing,
                Library.Other.zxingEmbedded,
                Library.Other.facebook
            )
        )
    }
}

/**
 * Turns the license set into the notices the licenses dialog lists, sorted by name.
 */
fun toNotices(licenseInfo: LicenseInfo): Notices = Notices().apply {
    // Names are compared in lower case so that case does not split the order: "Butterknife",
    // "glide" and "RxJava" stay in that order, whereas a plain comparison would put "glide" last.
    // The sort is stable, so equal names keep their input order.
    licenseInfo.sortedBy { it.name.toLowerCase() }
        .forEach { addNotice(Notice(it.name, it.url, it.copyright, it.type.toDialogLicense())) }
}

/**
 * The when is an expression over the enum, so a new License.Type without a branch here stops
 * compilation; each call returns a new license object.
 */
private fun License.Type.toDialogLicense(): de.psdev.licensesdialog.licenses.License = when (this) {
    License.Type.APACHE_20 -> ApacheSoftwareLicense20()
    License.Type.MIT -> MITLicense()
    License.Type.GNU_GENERAL_30 -> GnuGeneralPublicLicense30()
    License.Type.BSD3 -> BSD3ClauseLicense()
    License.Type.MOZILLA_20 -> MozillaPublicLicense20()
    License.Type.FACEBOOK_PLATFORM -> FacebookPlatformLicense()
}

/**
 * The Facebook Platform License, which the licenses dialog does not ship.
 */
private class FacebookPlatformLicense : de.psdev.licensesdialog.licenses.License() {

    override fun getName() = "Facebook Platform License"

    override fun getVersion() = ""

    override fun getUrl() = "https://github.com/facebook/facebook-android-sdk/blob/master/LICENSE.txt"

    /**
     * The summary and the full text are both the fixed SUMMARY string; the context is not used and
     * no resource is read.
     */
    override fun readSummaryTextFromResources(context: Context) = SUMMARY

    override fun readFullTextFromResources(context: Context) = SUMMARY

    companion object {
        private const val SUMMARY =
            "You are hereby granted a non-exclusive, worldwide, royalty-free license to use, copy, " +
                "modify, and distribute this software in source code or binary form for use in " +
                "connection with the web services and APIs provided by Facebook.\n\n" +
                "As with any software that integrates with the Facebook platform, your use of this " +
                "software is subject to the Facebook Developer Principles and Policies " +
                "[http://developers.facebook.com/policy/]. This copyright notice shall be included " +
                "in all copies or substantial portions of the software.\n\n" +
                "THE SOFTWARE IS PROVIDED \"AS IS\", WITHOUT WARRANTY OF ANY KIND, EXPRESS OR " +
                "IMPLIED, INCLUDING BUT NOT LIMITED TO THE WARRANTIES OF MERCHANTABILITY, FITNESS " +
                "FOR A PARTICULAR PURPOSE AND NONINFRINGEMENT."
    }
}
