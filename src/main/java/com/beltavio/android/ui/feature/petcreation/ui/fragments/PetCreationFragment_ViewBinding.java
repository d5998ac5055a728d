/*
 * Looks up ten views by id in a pet creation layout and stores each one in its PetCreationFragment
 * field, covering basic fields, other details and a done button. unbind later sets all ten fields
 * to null and drops the fragment reference. Because target is then null, the binding can be
 * cleared only once; a second unbind throws.
 */
package com.beltavio.android.ui.feature.petcreation.ui.fragments;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.ui.R;
import com.beltavio.android.ui.feature.material.views.MaterialLineDatePicker;
import com.beltavio.android.ui.feature.material.views.MaterialLineLink;
import com.beltavio.android.ui.feature.material.views.MaterialLineSpinner;
import com.beltavio.android.ui.feature.material.views.MaterialLineUnit;
import com.beltavio.android.ui.feature.material.views.MaterialSingleLineEditText;

public final class PetCreationFragment_ViewBinding implements Unbinder {
  private PetCreationFragment target;

  /**
   * source must contain every id below with the matching view type. Fields are set in order, so if
   * the birthday id were missing, the first eight fields would already be set when the lookup
   * throws.
   */
  @UiThread
  public PetCreationFragment_ViewBinding(PetCreationFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has a different class, and the quoted
    // field name appears in that error.
    target.nameView = Utils.findRequiredViewAsType(source, R.id.view_petcreationbasic_name, "field 'nameView'", MaterialSingleLineEditText.class);
    target.typeView = Utils.findRequiredViewAsType(source, R.id.view_petcreationbasic_type, "field 'typeView'", MaterialLineSpinner.class);
    target.breedView = Utils.findRequiredViewAsType(source, R.id.view_petcreationbasic_breed, "field 'breedView'", MaterialLineLink.class);
    target.chipIdView = Utils.findRequiredViewAsType(source, R.id.view_petcreationother_chipid, "field 'chipIdView'", MaterialSingleLineEditText.class);
    // Height and weight use the same MaterialLineUnit type but separate ids, so the two lookups
    // cannot be merged.
    target.heightView = Utils.findRequiredViewAsType(source, R.id.view_petcreationother_height, "field 'heightView'", MaterialLineUnit.class);
    target.weightView = Utils.findRequiredViewAsType(source, R.id.view_petcreationother_weight, "field 'weightView'", MaterialLineUnit.class);
    target.neuteredView = Utils.findRequiredViewAsType(source, R.id.view_petcreationother_neutered, "field 'neuteredView'", MaterialLineSpinner.class);
    target.genderView = Utils.findRequiredViewAsType(source, R.id.view_petcreationother_gender, "field 'genderView'", MaterialLineSpinner.class);
    target.birthdayView = Utils.findRequiredViewAsType(source, R.id.view_petcreationother_birthday, "field 'birthdayView'", MaterialLineDatePicker.class);
    // doneButton is an ordinary Button, unlike the custom line views above it.
    target.doneButton = Utils.findRequiredViewAsType(source, R.id.btn_petcreation_done, "field 'doneButton'", Button.class);
  }

  @Override
  public void unbind() {
    PetCreationFragment target = this.target;
    // target was set to null by an earlier unbind, so calling unbind twice ends here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting each field to null means the fragment no longer holds views from a tree that is
    // being discarded. Any code that reads these fields after unbind gets null.
    target.nameView = null;
    target.typeView = null;
    target.breedView = null;
    target.chipIdView = null;
    target.heightView = null;
    target.weightView = null;
    target.neuteredView = null;
    target.genderView = null;
    target.birthdayView = null;
    target.doneButton = null;

    // Setting target to null last makes any later unbind hit the check above.
    this.target = null;
  }
}
