/*
 * Declares what a user-details screen must support, and models countries as ISO code plus display
 * name built from JVM locales. The companion resolves countries by code or localized name, falling
 * back to an empty sentinel, and builds the sorted picker list.
 */
package com.beltavio.android.ui.feature.userprofile

import com.beltavio.android.ui.data.Birthday
import com.beltavio.android.ui.data.Gender
import com.beltavio.android.ui.feature.userprofile.validations.UserProfileValidations
import java.text.Collator
import java.util.Comparator
import java.util.Locale

interface UserDetailsView {
    data class Country(val symbol: String, val text: String) {

        companion object {
            /**
             * Sentinel returned whenever a lookup finds no locale; both fields are empty.
             */
            val INVALID_COUNTRY = Country("", "")

            /**
             * A null or empty symbol makes the predicate false for every locale, so it always
             * yields INVALID_COUNTRY.
             */
            fun fromSymbol(symbol: String?): Country {
                return Locale.getAvailableLocales()
                    .firstOrNull { !symbol.isNullOrEmpty() && symbol == it.country }
                    ?.let { from(it) } ?: INVALID_COUNTRY
            }

            /**
             * Matches against names in the default locale, so a name in another language returns
             * INVALID_COUNTRY; empty text may hit a language-only locale, whose result also equals
             * the sentinel.
             */
            fun fromText(text: String): Country {
                return Locale.getAvailableLocales()
                    .firstOrNull { text == it.displayCountry }
                    ?.let { from(it) } ?: INVALID_COUNTRY
            }

            fun getSortedCountryList(): List<Country> {
                val countries = Locale.getISOCountries()
                val collator = Collator.getInstance()
                // The Collator sorts names by default-locale language rules rather than raw
                // character codes.
                return countries.map { Locale("", it) }.sortedWith(object : Comparator<Locale> {
                    override fun compare(o1: Locale, o2: Locale) = collator.compare(o1.displayCountry, o2.displayCountry)
                }).map { from(it) }
            }

            /**
             * The symbol is the locale's country code and the text is its name in the default
             * locale.
             */
            fun from(locale: Locale) = Country(locale.country, locale.displayCountry)
        }
    }

    data class UserDetails(
        val firstName: String,
        val lastName: String,
        val mail: String,
        val birthday: Birthday,
        val country: Country,
        val imagePath: String,
        val gender: Gender?,
        val imageId: Long
    ) {
        /**
         * Only these two fields are keys in the map passed to updateValidations.
         */
        enum class Field {
            FIRST_NAME,
            LAST_NAME
        }
    }

    fun closeView()

    fun showUserDetails(details: UserDetails)

    fun detailsChanged()

    fun updateValidations(validations: Map<UserDetails.Field, UserProfileValidations.Result>)

    fun showUserImage(filePath: String)

    fun enableSaveButton()

    fun showDefaultImage()

    fun showPermissionError()

    fun showImageError()

    fun disableSaveButton()

    fun setTitle(title: String)

    fun showExitConfirmationDialog()
}
