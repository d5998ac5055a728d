/*
 * Moshi binds the JSON key success to the property isValid.
 */
package com.beltavio.android.network.responses.utility

import com.squareup.moshi.Json

data class EmailValidationResponse(

    @Json(name = "success") val isValid: Boolean
)
