package com.beltavio.android.ui.data

import com.beltavio.android.ui.R
import com.beltavio.android.utils.context.BeltavioUtils

/**
 * Gender as stored in the gender columns (symbol "M"/"F") and as shown to the user (text).
 */
enum class Gender(val symbol: String, private val textRes: Int) {
    MALE("M", R.string.all_male),
    FEMALE("F", R.string.all_female);

    /**
     * The text is read from resources on every access, so it follows the current locale. fromText
     * only matches text in that language.
     */
    val text: String
        get() = BeltavioUtils.getAppContext().getString(textRes)

    companion object {
        @JvmStatic
        fun fromSymbol(symbol: String?): Gender? = values().firstOrNull { it.symbol == symbol }

        @JvmStatic
        fun fromText(text: String): Gender? = values().firstOrNull { it.text == text }
    }
}
