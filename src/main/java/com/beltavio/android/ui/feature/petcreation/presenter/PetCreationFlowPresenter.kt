/*
 * Drives the pet-creation screens. On init it offers the existing pets for selection if there are
 * any, and otherwise opens the details form directly. The results then either finish with an
 * existing pet or save a new one through the repository. Subclasses supply the pet list, the
 * initial form values and an optional onPetChosen hook.
 */
package com.beltavio.android.ui.feature.petcreation.presenter

import com.beltavio.android.ui.feature.petcreation.PetCreationFlowView
import com.beltavio.android.ui.feature.petcreation.PetCreationView
import com.beltavio.android.ui.feature.petcreation.data.PetCreationRepository

abstract class PetCreationFlowPresenter(
    val view: PetCreationFlowView
) {
    private val petCreationRepo = PetCreationRepository()

    fun init() {
        getAvailablePets()
            .takeIf { it.isNotEmpty() }
            ?.let { pets ->
                view.showPetSelection(pets)
            } ?: view.showDetails(getInitialBasicDetails(), true)
    }

    /**
     * Both finishing branches call onPetChosen before finishActivity with the same local id.
     * Choosing New only reopens the form and waits for a BasicDetails result.
     */
    fun handleResult(nextResult: PetCreationView.Result.Next) {
        when (nextResult) {
            is PetCreationView.Result.Next.TrackerSelection -> {
                when (nextResult.selection) {
                    is PetCreationView.PetSelection.Existing ->
                        nextResult.selection.localId.also {
                            onPetChosen(it)
                            view.finishActivity(it)
                        }
                    is PetCreationView.PetSelection.New -> {
                        view.showDetails(getInitialBasicDetails())
                    }
                }
            }
            is PetCreationView.Result.Next.BasicDetails -> {
                // Saves synchronously on the calling thread and passes on the pet row id.
                petCreationRepo.savePet(nextResult.basicDetails).also {
                    onPetChosen(it)
                    view.finishActivity(it)
                }
            }
        }
    }

    abstract fun getAvailablePets(): List<PetCreationView.PetSelection.Existing>

    abstract fun getInitialBasicDetails(): PetCreationView.Details

    /**
     * Does nothing by default; subclasses override it to react before the activity finishes.
     */
    protected open fun onPetChosen(petLocalId: Long) {
    }
}
