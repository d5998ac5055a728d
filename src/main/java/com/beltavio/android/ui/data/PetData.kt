package com.beltavio.android.ui.data

import com.beltavio.android.ui.R
import com.beltavio.android.utils.context.BeltavioUtils

/**
 * Pet values as stored in the pet_detail table (symbol) and as shown to the user (text).
 */
object PetData {

    data class BreedInfo(val id: String, val mixed: Boolean) {
        val isMixedBreed: Boolean
            get() = mixed
    }

    enum class Type(val symbol: String, private val textRes: Int) {
        DOG("DOG", R.string.pet_type1),
        CAT("CAT", R.string.pet_type2),
        OTHER("OTHER", R.string.pet_type4);

        /**
         * Resolved on each access, in the app's current language.
         */
        val text: String
            get() = BeltavioUtils.getAppContext().getString(textRes)

        companion object {
            /** A missing type is the table's default (dog); any type without its own entry is other. */
            @JvmStatic
            fun fromSymbol(symbol: String?): Type =
                if (symbol == null) DOG else values().firstOrNull { it.symbol == symbol } ?: OTHER

            @JvmStatic
            fun fromText(text: String): Type? = values().firstOrNull { it.text == text }
        }
    }

    enum class Neutered(val symbol: Boolean, private val textRes: Int) {
        YES(true, R.string.all_yes),
        NO(false, R.string.all_no);

        val text: String
            get() = BeltavioUtils.getAppContext().getString(textRes)

        companion object {
            @JvmStatic
            fun fromText(text: String): Neutered? = values().firstOrNull { it.text == text }
        }
    }
}
