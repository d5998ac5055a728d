/*
 * Links a TotalPetPointsLayout's two text fields to views found by id under a source view, and
 * clears them again on unbind. The constructor fills the fields, and unbind nulls them and then
 * the stored target.
 */
package com.beltavio.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.motion.R;

public class TotalPetPointsLayout_ViewBinding<T extends TotalPetPointsLayout> implements Unbinder {
  protected T target;

  @UiThread
  public TotalPetPointsLayout_ViewBinding(T target, View source) {
    // The target is kept so unbind can later clear the same object's fields.
    this.target = target;

    target.mTvPoints = Utils.findRequiredViewAsType(source, R.id.tv_textrow_petpoints, "field 'mTvPoints'", TextView.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_layout_textrow_text, "field 'mTvText'", TextView.class);
  }

  @Override @CallSuper public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvPoints = null;
    target.mTvText = null;

    this.target = null;
  }
}
