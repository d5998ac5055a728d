/*
 * The activity builds an anonymous PetCreationFlowPresenter from two sources: the existing pets,
 * loaded from the database by the local ids in the intent, and an empty Details form. The
 * presenter then calls showPetSelection and showDetails to swap fragments in one container, and
 * finishActivity to end the flow. Fragments report back through handleResult, which passes each
 * result straight to the presenter.
 */
package com.beltavio.android.ui.feature.petcreation.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import com.beltavio.android.commons.data.dbaccess.DatabaseService
import com.beltavio.android.ui.R
import com.beltavio.android.ui.feature.petcreation.PetCreationFlowView
import com.beltavio.android.ui.feature.petcreation.PetCreationView
import com.beltavio.android.ui.feature.petcreation.presenter.PetCreationFlowPresenter
import com.beltavio.android.ui.feature.petcreation.ui.fragments.PetCreationFragment
import com.beltavio.android.ui.feature.petcreation.ui.fragments.PetSelectionFragment

/**
 * Hosts the pet creation flow: first a choice among the pets given in [EXTRA_EXISTING_PETS] (local
 * pet ids) or a new one, then the details form of a new pet. Finishes with RESULT_OK and the chosen
 * or created pet id in [EXTRA_PET_ID].
 */
class PetCreationFlowActivity : AppCompatActivity(), PetCreationFlowView {

    companion object {
        /**
         * This extra is read with getIntegerArrayListExtra, so callers must put an ArrayList of
         * Integer ids under it.
         */
        const val EXTRA_EXISTING_PETS = "EXISTING_PET"
        const val EXTRA_PET_ID = "BASECOLUMN_ID"
    }

    private lateinit var presenter: PetCreationFlowPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_petcreationflow)
        presenter = object : PetCreationFlowPresenter(this) {
            // The presenter pulls the pets through this override, and each call reads the database
            // again.
            override fun getAvailablePets() = existingPets()

            override fun getInitialBasicDetails() = PetCreationView.Details()
        }
        // A recreated activity keeps the fragments the system restored.
        if (savedInstanceState == null) {
            presenter.init()
        }
    }

    private fun existingPets(): List<PetCreationView.PetSelection.Existing> {
        val database = DatabaseService.getInstance()
        // A missing extra gives an empty list. Each Int id is widened to Long for the database
        // lookups.
        return intent.getIntegerArrayListExtra(EXTRA_EXISTING_PETS).orEmpty().map { petId ->
            val details = database.pet.getPetDetailsFromPetId(petId.toLong())
            // A null pet name becomes an empty string. The image path is looked up from the pet's
            // local profile picture id.
            PetCreationView.PetSelection.Existing(details.name.orEmpty(), petId.toLong(),
                    database.image.getImagePathFromLocalId(details.local_profile_picture_id), details.pet_type)
        }
    }

    fun handleResult(result: PetCreationView.Result.Next) {
        presenter.handleResult(result)
    }

    override fun showDetails(details: PetCreationView.Details, isFirstFragment: Boolean) {
        // Only a details screen that follows another screen goes on the back stack, so back
        // returns to the selection. When details is the first screen, back leaves the activity.
        show(PetCreationFragment.newInstance(details), !isFirstFragment)
    }

    override fun showPetSelection(availablePets: List<PetCreationView.PetSelection>) {
        // The selection is never put on the back stack, so back from it finishes the activity
        // instead of leaving an empty container.
        show(PetSelectionFragment.newInstance(availablePets), false)
    }

    private fun show(fragment: Fragment, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
                .replace(R.id.fl_petcreationflow_content, fragment)
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    override fun finishActivity(petLocalId: Long?) {
        if (petLocalId != null) {
            // With a null id no result is set, so the caller receives Android's default
            // RESULT_CANCELED.
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_PET_ID, petLocalId))
        }
        finish()
    }
}
