package com.beltavio.android.ui.feature.breedselection.data

import com.beltavio.android.motion.utility.BreedMap
import com.beltavio.android.motion.utility.SearchArray
import java.text.Collator

/**
 * One dog breed of the app's breed table (motion.utility.BreedMap): its id, primary name, other
 * names and the names per upper-case language code.
 */
data class BreedInfo(
        val id: String,
        val name: String,
        val alternatives: List<String>,
        val localizations: Map<String, List<String>>
) {

    /** Orders breeds by name as the user's language sorts them. */
    class Comparator : java.util.Comparator<BreedInfo> {
        /**
         * The collator takes the default locale when this Comparator is made, so a later locale
         * change needs a new instance.
         */
        private val collator = Collator.getInstance()

        override fun compare(o1: BreedInfo, o2: BreedInfo) = collator.compare(o1.name, o2.name)
    }

    companion object {

        /**
         * Built once, on first use, from BreedMap.sAllBreeds; later calls return that same list.
         */
        private val allBreeds: List<BreedInfo> by lazy {
            // groupBy keeps every name of one language under its langId, in table order.
            BreedMap.sAllBreeds.values.map { breed ->
                BreedInfo(breed.id, breed.name, breed.alternatives,
                        breed.localizations.groupBy({ it.langId }, { it.name }))
            }
        }

        /** The search names of every breed, in all languages (motion.utility.SearchArray). */
        internal val searchNames: SearchArray by lazy { SearchArray() }

        @JvmStatic
        fun getAll(): List<BreedInfo> = allBreeds

        /** The breed's primary name, or "" for an unknown id. */
        @JvmStatic
        fun findNameById(id: String): String = BreedMap.getNameForBreedId(id)
    }
}

/**
 * The breeds whose name, or one of whose search names in any language, contains the term
 * (ignoring case); a blank term keeps every breed.
 */
fun List<BreedInfo>.search(term: String): List<BreedInfo> {
    val query = term.trim()
    // A blank term returns this very list, not a copy.
    if (query.isEmpty()) return this
    // Collected into a HashSet so each breed's id check below takes constant time.
    val ids = BreedInfo.searchNames
            .filter { it.mSearchString.contains(query, ignoreCase = true) }
            .mapTo(HashSet()) { it.mElementRef }
    // Keeps the order of the list searched.
    return filter { it.id in ids || it.name.contains(query, ignoreCase = true) }
}
