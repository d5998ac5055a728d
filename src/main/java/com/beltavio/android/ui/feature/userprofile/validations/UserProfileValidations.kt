/*
 * Base for the profile validators: holds the Resources for messages and defines the Result they
 * return.
 */
package com.beltavio.android.ui.feature.userprofile.validations

import android.content.Context
import android.content.res.Resources

abstract class UserProfileValidations(context: Context) {

    protected val resources: Resources = context.resources

    data class Result(val passed: Boolean, val error: String = "NO ERROR")
}
