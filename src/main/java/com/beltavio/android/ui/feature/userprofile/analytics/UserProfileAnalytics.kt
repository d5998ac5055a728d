/*
 * Turns profile edits and password-change events into Answers custom events, each carrying exactly
 * one attribute. Each enum constant supplies a category (the event name), a key (the attribute
 * name) and a value. The public functions pick a constant and pass that triple to the private log,
 * which shortens the value before sending it. logProfileChange compares old and new user details
 * field by field and logs one event per field that differs.
 */
package com.beltavio.android.ui.feature.userprofile.analytics

import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent
import com.beltavio.android.ui.feature.userprofile.UserDetailsView

object UserProfileAnalytics {

    private val answers: Answers = Answers.getInstance()

    /**
     * Holds one field's old and new text; two nulls count as equal, so clearing an already empty
     * field logs nothing.
     */
    private data class DataCompare(val original: String?, val modified: String?)

    fun logPasswordChangeStatus(status: PasswordChangeStatus) =
        log(status.category, status.key, status.value)

    fun logPasswordChangeError(error: PasswordChangeError) =
        log(error.category, error.key, error.value)

    fun logPasswordChangeButtonClick() =
        log(PasswordChangeButton.CHANGE_PASSWORD.category, PasswordChangeButton.CHANGE_PASSWORD.key, PasswordChangeButton.CHANGE_PASSWORD.value)

    fun logProfileChange(original: UserDetailsView.UserDetails, modified: UserDetailsView.UserDetails) {
        // Birthday is compared through toString, so two null birthdays both become "null" and
        // match; gender and country are compared by their symbol. Example: if only firstName goes
        // from "Ann" to "Anna", one event is logged with profile_changed=first_name.
        val map = mapOf<UserProfileAnalytics.ProfileChangeType, DataCompare>(
                UserProfileAnalytics.ProfileChangeType.FIRST_NAME to DataCompare(original.firstName, modified.firstName),
                UserProfileAnalytics.ProfileChangeType.LAST_NAME to DataCompare(original.lastName, modified.lastName),
                UserProfileAnalytics.ProfileChangeType.GENDER to DataCompare(original.gender?.symbol, modified.gender?.symbol),
                UserProfileAnalytics.ProfileChangeType.BIRTHDAY to DataCompare(original.birthday.toString(), modified.birthday.toString()),
                UserProfileAnalytics.ProfileChangeType.COUNTRY to DataCompare(original.country.symbol, modified.country.symbol))

        for ((key, value) in map) {
            if (value.original != value.modified) {
                log(key.category, key.key, key.value)
            }
        }
    }

    private fun log(category: String, key: String, value: String) {
        val event = CustomEvent(category)
        // Caps the attribute value at 100 characters, so a 130-character value keeps its first 100
        // and a short value is sent whole.
        val safeLength = value.length.coerceAtMost(100)

        val safeValue = value.substring(0, safeLength)
        answers.logCustom(event.putCustomAttribute(key, safeValue))
    }

    enum class ProfileChangeType(val value: String) {
        FIRST_NAME("first_name"),
        LAST_NAME("last_name"),
        GENDER("gender"),
        BIRTHDAY("birthday"),
        COUNTRY("country");

        /**
         * All profile constants share this key and category, so only value tells the changed field
         * apart.
         */
        val key: String = "profile_changed"
        val category: String = "SCREEN_UserDetails"
    }

    enum class PasswordChangeError(val value: String) {
        NO_INTERNET("no_internet"),
        CONFIRM_MISMATCH("confirm_mismatch"),
        POLICY_MISMATCH("policy_mismatch"),
        SERVER_ERROR("server_error");

        val key: String = "error"
        val category: String = CATEGORY_CHANGE_PASSWORD
    }

    enum class PasswordChangeStatus(val value: String) {
        SUCCESS("success"),
        FAILED("failed");

        val key: String = "status"
        val category: String = CATEGORY_CHANGE_PASSWORD
    }

    enum class PasswordChangeButton(val value: String) {
        CHANGE_PASSWORD("change_password");

        val key: String = "button_clicked"
        val category: String = CATEGORY_CHANGE_PASSWORD
    }

    /**
     * Used as the category for all three password-related enums.
     */
    const val CATEGORY_CHANGE_PASSWORD = "SCREEN_ChangePassword"
}
