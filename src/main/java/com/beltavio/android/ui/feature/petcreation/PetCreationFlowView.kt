package com.beltavio.android.ui.feature.petcreation

/**
 * Implemented by the host of the pet creation flow, which swaps between the details step and the
 * pet selection step and closes the flow.
 */
interface PetCreationFlowView {

    /**
     * Starts the basic details for a new pet.
     *
     * @param details [Details]
     * @param isFirstFragment whether the details are shown as the first fragment of the flow
     */
    fun showDetails(details: PetCreationView.Details,
                    isFirstFragment: Boolean = false)

    /**
     * Shows the pet selection.
     *
     * @param availablePets List of pets which the user can select
     */
    fun showPetSelection(availablePets: List<PetCreationView.PetSelection>)

    /**
     * Finishes this activity
     *
     * @param petLocalId the pet id of pet just added. May be null.
     */
    fun finishActivity(petLocalId: Long? = null)
}
