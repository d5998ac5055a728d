/*
 * Keeps the breed id and mixed-breed flag the dialog opened with, plus a working copy that user
 * edits replace. On creation it gives the view every breed, sorted by BreedInfo.Comparator, along
 * with the starting selection. After each edit the working copy is compared with the original to
 * show or hide the confirm icon. confirmBreed passes the working copy to the callback and then
 * dismisses the dialog.
 */
package com.beltavio.android.ui.feature.breedselection.presenter

import com.beltavio.android.ui.feature.breedselection.BreedSelectionView
import com.beltavio.android.ui.feature.breedselection.data.BreedInfo

class BreedSelectionPresenter(val view: BreedSelectionView, private val breedSelectionAction: (BreedSelectionView.Selection) -> Unit, breedId: String, isMixed: Boolean) {

    private val originalSelection = BreedSelectionView.Selection(breedId, isMixed)
    private var modifiedSelection = originalSelection.copy()

    init {
        view.showBreeds(BreedInfo.getAll().sortedWith(BreedInfo.Comparator()), breedId, isMixed)
    }

    fun mixedChanged(isMixedBreed: Boolean) = breedSelectionChanged(modifiedSelection.copy(isMixed = isMixedBreed))

    private fun breedSelectionChanged(selection: BreedSelectionView.Selection) {
        modifiedSelection = selection

        // Selection supports copy(), so this is a value comparison. For example, turning mixed
        // from false to true and back to false hides the icon again.
        if (originalSelection != modifiedSelection) {
            view.showConfirmIcon()
        } else {
            view.hideConfirmIcon()
        }
    }

    /**
     * Both fields are replaced positionally, so whatever was selected before is discarded.
     */
    fun breedSelected(breedId: String, isMixedBreed: Boolean) = breedSelectionChanged(modifiedSelection.copy(breedId, isMixedBreed))

    fun confirmBreed() {
        // This runs even when nothing changed, because the confirm icon's visibility is the only
        // guard here.
        breedSelectionAction(modifiedSelection)
        view.dismissDialog()
    }
}
