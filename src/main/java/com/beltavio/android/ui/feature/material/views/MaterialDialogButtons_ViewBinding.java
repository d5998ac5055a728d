/*
 * Sets the two Button fields of a MaterialDialogButtons by looking up their ids in a view tree,
 * and unbind sets them back to null; target becomes null after the first unbind, so a second call
 * throws.
 */
package com.beltavio.android.ui.feature.material.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.ui.R;

public class MaterialDialogButtons_ViewBinding<T extends MaterialDialogButtons> implements Unbinder {
  protected T target;

  @UiThread
  public MaterialDialogButtons_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a Button, and it names
    // the quoted field in the error.
    target.mNegativeButton = Utils.findRequiredViewAsType(source, R.id.btn_materialdialogbuttons_negative, "field 'mNegativeButton'", Button.class);
    target.mPositiveButton = Utils.findRequiredViewAsType(source, R.id.btn_materialdialogbuttons_positive, "field 'mPositiveButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNegativeButton = null;
    target.mPositiveButton = null;

    this.target = null;
  }
}
