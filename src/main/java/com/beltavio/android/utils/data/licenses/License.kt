/*
 * Describes one library notice and makes name its identity, since equals and hashCode both use
 * name only.
 */
package com.beltavio.android.utils.data.licenses

class License(
        val name: String,
        val url: String,
        val copyright: String?,
        val type: Type
) {

    /**
     * For null or a non-License, the left side is null and never equals the non-null name, giving
     * false.
     */
    override fun equals(other: Any?) = (other as? License)?.name == name

    override fun hashCode() = name.hashCode()

    enum class Type {
        APACHE_20,
        MIT,
        GNU_GENERAL_30,
        BSD3,
        FACEBOOK_PLATFORM,
        MOZILLA_20,
    }
}
