/*
 * Exposes this app's combined license list, merging its own libraries with those of the utils,
 * commons, network and ui modules.
 */
package com.beltavio.android.motion.config

import com.beltavio.android.commons.config.CommonsLicenses
import com.beltavio.android.network.config.NetworkLicenses
import com.beltavio.android.ui.config.UiLicenses
import com.beltavio.android.utils.config.UtilsLicenses
import com.beltavio.android.utils.data.licenses.LicenseInfo

object MotionConfig {

    /**
     * A new LicenseInfo is built on every read.
     */
    @JvmStatic
    val licenseInfo: LicenseInfo
        get() = LicenseInfo.create(MotionLicenses() + UtilsLicenses() + CommonsLicenses() + NetworkLicenses() + UiLicenses())

}
