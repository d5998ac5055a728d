/*
 * Shows a breed picker as a dialog, with a searchable list and a mixed-breed checkbox, and hands
 * every user choice to a BreedSelectionPresenter. newInstance stores the starting breed id and
 * mixed flag in the fragment arguments. onViewCreated binds the views, sets up the toolbar menu,
 * and only then builds the presenter from those arguments and breedSelectionAction. The
 * presenter's results come back through showBreeds, showConfirmIcon, hideConfirmIcon and
 * dismissDialog, so none of these may run before onViewCreated has finished.
 */
package com.beltavio.android.ui.feature.breedselection.ui

import android.app.Dialog
import android.app.SearchManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SearchView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.beltavio.android.ui.R
import com.beltavio.android.ui.feature.breedselection.BreedSelectionView
import com.beltavio.android.ui.feature.breedselection.BreedSelectionView.Selection
import com.beltavio.android.ui.feature.breedselection.data.BreedInfo
import com.beltavio.android.ui.feature.breedselection.presenter.BreedSelectionPresenter

import kotlin.jvm.JvmOverloads

/**
 * A dialog that the system rebuilds after a rotation or process restore starts with the empty
 * default action, so its host hands its own action to breedSelectionAction again.
 */
class BreedSelectionDialog(
    var breedSelectionAction: (Selection) -> Unit = {}
): DialogFragment(), BreedSelectionView {
    // ButterKnife binds this in onViewCreated, and it must not be used after onDestroyView unbinds
    // it.
    @BindView(R.id.rv_breedselection_breeds)
    lateinit var breedView: RecyclerView

    @BindView(R.id.chb_fragment_selectbreed_mixedbreed)
    lateinit var mixedBreedCheckbox: CheckBox

    @BindView(R.id.tb_breedselection)
    lateinit var toolbar: Toolbar

    // This is null until onViewCreated, and onDestroyView uses it to release the bindings.
    private var unbinder: Unbinder? = null

    private lateinit var presenter: BreedSelectionPresenter

    // This is assigned in onViewCreated, so calling showConfirmIcon or hideConfirmIcon before that
    // throws the lateinit access error.
    lateinit var confirmMenuIcon: MenuItem

    override fun dismissDialog() {
        dismiss()
    }

    override fun showBreeds(breedInfo: List<BreedInfo>, breedId: String, mixed: Boolean) {
        // A new adapter is made on each call. Its click callback reads the checkbox at click time,
        // so each selection carries the mixed value shown at that moment.
        val breedAdapter = BreedAdapter(breedInfo, {name: String ->
            presenter.breedSelected(name, mixedBreedCheckbox.isChecked)
        })
        breedView.adapter = breedAdapter

        val search = toolbar.menu.findItem(R.id.search)
        val searchView = search.actionView as SearchView
        // The listener is replaced on each call so that filtering targets the adapter just built.
        // Returning false on submit keeps the SearchView's own submit handling, while each text
        // change filters the list.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String) = false

            override fun onQueryTextChange(query: String): Boolean {
                breedAdapter.search(query)
                return true
            }
        })

        // A result of -1 becomes null, which skips the scroll. With a result of 3, the list
        // scrolls to row 3.
        breedAdapter.highlight(breedId).let {
            // Find index of selected breed from breeds list and scroll to it
            val position: Int?
            position = if (it != -1) it else null
            position?.let {
                breedView.layoutManager.scrollToPosition(position)
            }
        }
        // The saved state is set before the listener is attached, so restoring it does not report
        // a change to the presenter.
        mixedBreedCheckbox.isChecked = mixed
        mixedBreedCheckbox.setOnCheckedChangeListener { _, isChecked ->
            presenter.mixedChanged(isChecked)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_breedselection, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        unbinder = ButterKnife.bind(this, view)

        // Toolbar
        toolbar.setNavigationOnClickListener {
            dismiss()
        }
        // The menu must be inflated here so that the findItem calls below can find the search and
        // confirm items.
        toolbar.inflateMenu(R.menu.menu_activity_selectbreed)

        // SearchView init
        val search = toolbar.menu.findItem(R.id.search)
        val searchView = search.actionView as SearchView
        // Searchable info is set only while the fragment has an activity.
        activity?.componentName?.let {
            val searchManager = searchView.context.getSystemService(Context.SEARCH_SERVICE) as SearchManager
            searchView.setSearchableInfo(searchManager.getSearchableInfo(it))
        }
        searchView.setIconifiedByDefault(false)
        // These lines tint the SearchView's inner icon, close button and text white.
        searchView.findViewById<ImageView>(R.id.search_mag_icon).setColorFilter(Color.WHITE)
        searchView.findViewById<ImageView>(R.id.search_close_btn).setColorFilter(Color.WHITE)
        searchView.findViewById<TextView>(R.id.search_src_text).setTextColor(Color.WHITE)

        // Confirm button init
        val confirmMenu = toolbar.menu.findItem(R.id.action_selectbreed_confirm)
        confirmMenu.setOnMenuItemClickListener {
            presenter.confirmBreed()
            true
        }
        confirmMenuIcon = confirmMenu

        // The presenter is created last, after binding and menu setup. A missing arguments bundle
        // throws, because getBoolean itself never yields null. An empty id from newInstance's
        // default passes this check.
        presenter = BreedSelectionPresenter(
            this,
            breedSelectionAction,
            arguments?.getString(BREED_ID) ?: throw IllegalArgumentException("breed id can't be null"),
            arguments?.getBoolean(BREED_MIXED) ?: throw IllegalArgumentException("breed mixed can't be null")
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The bindings are released after the base teardown, and onViewCreated sets them again if
        // the view is recreated.
        unbinder?.unbind()
    }

    override fun showConfirmIcon() {
        confirmMenuIcon.isVisible = true
    }

    override fun hideConfirmIcon() {
        confirmMenuIcon.isVisible = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Removes the dialog's own title bar, since the bound toolbar sits in the layout.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    companion object {
        const val BREED_ID = "breed_id"
        const val BREED_MIXED = "breed_mixed"

        /**
         * JvmOverloads gives Java callers overloads that leave out the trailing breedId and
         * isMixed parameters.
         */
        @JvmOverloads
        fun newInstance(
            breedSelectionAction: (Selection) -> Unit,
            breedId: String = "",
            isMixed: Boolean = false
        ): BreedSelectionDialog =
            BreedSelectionDialog(breedSelectionAction)
                .apply {
                    arguments = Bundle().apply {
                        putString(BREED_ID, breedId)
                        putBoolean(BREED_MIXED, isMixed)
                    }
                }
    }
}
