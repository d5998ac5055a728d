/*
 * Collects License values in a HashSet, so a second License with an already present name is
 * ignored rather than replacing the first.
 */
package com.beltavio.android.utils.data.licenses

open class LicenseInfo : HashSet<License>() {

    companion object {
        fun create(licenses: Collection<License>): LicenseInfo {
            return LicenseInfo().apply { addAll(licenses) }
        }

        fun create(vararg licenses: License): LicenseInfo {
            return LicenseInfo().apply { add(*licenses) }
        }
    }

    /**
     * Returns true if at least one license was new; adding okHttp twice returns false the second
     * time.
     */
    fun add(vararg licenses: License): Boolean = addAll(licenses)
}
