/*
 * Stores the RecyclerView found by id in a PetSelectionFragment's rvPetSelection field, and clears
 * that field on unbind; a second unbind throws because target is then null.
 */
package com.beltavio.android.ui.feature.petcreation.ui.fragments;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.ui.R;

public final class PetSelectionFragment_ViewBinding implements Unbinder {
  private PetSelectionFragment target;

  @UiThread
  public PetSelectionFragment_ViewBinding(PetSelectionFragment target, View source) {
    this.target = target;

    // This throws if the id is missing or the view is not a RecyclerView.
    target.rvPetSelection = Utils.findRequiredViewAsType(source, R.id.rv_petselection_pets, "field 'rvPetSelection'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PetSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvPetSelection = null;

    // From here on, target is null, so a repeated unbind throws.
    this.target = null;
  }
}
