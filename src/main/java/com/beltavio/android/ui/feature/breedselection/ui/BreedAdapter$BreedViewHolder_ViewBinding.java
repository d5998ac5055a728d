/*
 * Wires the holder's three view fields to the views with matching ids in the item layout when it
 * is constructed, and sets them back to null on unbind. It keeps the holder so unbind can clear
 * those fields. Nulling target afterwards makes a second unbind throw.
 */
package com.beltavio.android.ui.feature.breedselection.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.ui.R;

// Looked up by ButterKnife through this exact class name
public final class BreedAdapter$BreedViewHolder_ViewBinding implements Unbinder {
  private BreedAdapter.BreedViewHolder target;

  @UiThread
  public BreedAdapter$BreedViewHolder_ViewBinding(BreedAdapter.BreedViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted string names the field in that error message.
    target.breedName = Utils.findRequiredViewAsType(source, R.id.tv_listitem_breed_name, "field 'breedName'", TextView.class);
    target.alternativeName = Utils.findRequiredViewAsType(source, R.id.tv_listitem_breed_alternativenames, "field 'alternativeName'", TextView.class);
    target.silhouette = Utils.findRequiredViewAsType(source, R.id.iv_listitem_breed_breedimage, "field 'silhouette'", ImageView.class);
  }

  @Override
  public void unbind() {
    BreedAdapter.BreedViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.breedName = null;
    target.alternativeName = null;
    target.silhouette = null;
    this.target = null;
  }
}
