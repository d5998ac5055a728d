/*
 * Connects a BreedSelectionDialog to its layout. The constructor looks up the toolbar, breed list
 * and mixed-breed checkbox under source and stores them in the dialog's fields, and unbind()
 * releases them again.
 */
package com.beltavio.android.ui.feature.breedselection.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.ui.R;

public final class BreedSelectionDialog_ViewBinding implements Unbinder {

    private BreedSelectionDialog target;

    @UiThread
    public BreedSelectionDialog_ViewBinding(final BreedSelectionDialog target, final View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has another class; the
        // quoted field name only feeds that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_breedselection, "field 'toolbar'",
                Toolbar.class);
        target.breedView = Utils.findRequiredViewAsType(source, R.id.rv_breedselection_breeds,
                "field 'breedView'", RecyclerView.class);
        target.mixedBreedCheckbox = Utils.findRequiredViewAsType(source,
                R.id.chb_fragment_selectbreed_mixedbreed, "field 'mixedBreedCheckbox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        final BreedSelectionDialog target = this.target;
        // A second unbind() fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbar = null;
        target.breedView = null;
        target.mixedBreedCheckbox = null;

        this.target = null;
    }
}
