package com.beltavio.android.ui.feature.breedselection

import com.beltavio.android.ui.feature.breedselection.data.BreedInfo

interface BreedSelectionView {

    fun showBreeds(breedInfo: List<BreedInfo>, breedId: String, mixed: Boolean)

    fun showConfirmIcon()

    fun hideConfirmIcon()

    fun dismissDialog()

    /** The breed picked in the dialog; an empty id means none. */
    data class Selection(val id: String, val isMixed: Boolean) {
        // Same value as isMixed; callers can read the flag under either name.
        val isMixedBreed: Boolean
            get() = isMixed
    }
}
