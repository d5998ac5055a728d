/*
 * Password-change request body that pairs the current and new password with "_version" and "_type"
 * fields; create always sets the type to "user".
 */
package com.beltavio.android.network.requests.user

import com.squareup.moshi.Json

data class PasswordChangeRequest(
    @Json(name = "_version") val version: String,
    @Json(name = "_type") val type: String,
    @Json(name = "pwd_old") val currentPassword: String,
    @Json(name = "pwd") val newPassword: String
) {
    companion object {

        @JvmStatic
        fun create(_version: String, _currentPassword: String, _newPassword: String): PasswordChangeRequest {
            return PasswordChangeRequest(_version, "user", _currentPassword, _newPassword)
        }
    }
}
