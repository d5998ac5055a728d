/*
 * Wires SetHeightFragment's two view fields from an inflated layout and clears them again on
 * unbind, which may run once per binding.
 */
package com.beltavio.android.motion.ui.petcreate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.motion.R;

public class SetHeightFragment_ViewBinding<T extends SetHeightFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SetHeightFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, so the layout must hold
    // a Spinner and an EditText under these ids.
    target.mSpinnerUnit = Utils.findRequiredViewAsType(source, R.id.spinner_unit, "field 'mSpinnerUnit'", Spinner.class);
    target.mEtHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'mEtHeight'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpinnerUnit = null;
    target.mEtHeight = null;
  }
}
