/*
 * newInstance stores only the Existing pets, as a JSON array in the arguments. onViewCreated
 * parses them back and turns each into a SelectionAdapter row that shows either its photo or an
 * icon for its type. A fixed "new pet" row is added last. Both kinds of pick go to
 * PetCreationFlowActivity.handleResult as a TrackerSelection result.
 */
package com.beltavio.android.ui.feature.petcreation.ui.fragments

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.beltavio.android.ui.R
import com.beltavio.android.ui.data.PetData
import com.beltavio.android.ui.feature.petcreation.PetCreationView.PetSelection
import com.beltavio.android.ui.feature.petcreation.PetCreationView.Result.Next
import com.beltavio.android.ui.feature.petcreation.ui.activity.PetCreationFlowActivity
import com.beltavio.android.ui.ui.adapter.SelectionAdapter
import com.beltavio.android.ui.ui.adapter.SelectionAdapter.Selection.Existing.Image
import com.google.gson.Gson

/**
 * The first step of the pet creation flow: pick one of the existing pets, or a new one.
 */
class PetSelectionFragment : Fragment() {

    companion object {
        private const val KEY_PETS = "key_pets"

        @JvmStatic
        fun newInstance(pets: List<PetSelection>) = PetSelectionFragment().apply {
            arguments = Bundle().apply {
                // New entries are dropped here because onViewCreated always appends its own
                // new-pet row. Storing a Gson string keeps the Bundle free of custom Parcelables.
                putString(KEY_PETS, Gson().toJson(pets.filterIsInstance<PetSelection.Existing>().toTypedArray()))
            }
        }
    }

    @BindView(R.id.rv_petselection_pets)
    lateinit var rvPetSelection: RecyclerView

    private lateinit var unbinder: Unbinder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_petselection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        unbinder = ButterKnife.bind(this, view)
        // With no argument, Gson's fromJson receives null and returns null, so orEmpty leaves only
        // the new-pet row.
        val pets = Gson().fromJson(arguments?.getString(KEY_PETS), Array<PetSelection.Existing>::class.java).orEmpty()
        val selections = pets.map { pet ->
            val image = pet.imagePath?.let { Image.File(it) } ?: Image.Vector(when (pet.petType) {
                PetData.Type.DOG -> R.drawable.ic_petname_dog_white_24dp
                PetData.Type.CAT -> R.drawable.ic_petname_cat_white_24dp
                PetData.Type.OTHER -> R.drawable.ic_petname_other_white_24dp
            }, R.color.color_primary)
            SelectionAdapter.Selection.Existing(pet.displayName, image, pet.localId)
        } + SelectionAdapter.Selection.New(getString(R.string.petcreation_newpet))

        rvPetSelection.layoutManager = LinearLayoutManager(context)
        rvPetSelection.adapter = SelectionAdapter<Long>(selections, { id ->
            pets.first { it.localId == id }.let { next(Next.TrackerSelection(it)) }
        }, { next(Next.TrackerSelection(PetSelection.New())) })
    }

    /**
     * The host must be PetCreationFlowActivity; any other host makes this cast throw
     * ClassCastException.
     */
    private fun next(result: Next) {
        (activity as PetCreationFlowActivity).handleResult(result)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding here clears the bound RecyclerView together with the view; onViewCreated binds
        // again when the view is recreated.
        unbinder.unbind()
    }
}
