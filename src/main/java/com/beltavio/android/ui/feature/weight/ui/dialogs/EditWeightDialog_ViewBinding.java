/*
 * ButterKnife binding for EditWeightDialog: the constructor finds the toolbar, the weight input
 * and the date and time views in the inflated view by id and assigns them to the target's fields.
 * findRequiredViewAsType fails if a view is missing or has the wrong type. unbind nulls those
 * fields and the target, and a second call throws IllegalStateException.
 */
package com.beltavio.android.ui.feature.weight.ui.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.ui.R;
import com.beltavio.android.ui.ui.views.KeyValueDateLayout;
import com.beltavio.android.ui.ui.views.KeyValueInputLayout;

public class EditWeightDialog_ViewBinding<T extends EditWeightDialog> implements Unbinder {
  protected T target;

  @UiThread
  public EditWeightDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tb_editweight_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mWeightView = Utils.findRequiredViewAsType(source, R.id.kv_editweight_weight, "field 'mWeightView'", KeyValueInputLayout.class);
    target.mDateView = Utils.findRequiredViewAsType(source, R.id.kv_editweight_date, "field 'mDateView'", KeyValueDateLayout.class);
    target.mTimeView = Utils.findRequiredViewAsType(source, R.id.kv_editweight_time, "field 'mTimeView'", KeyValueDateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the target reference is cleared at the end of this
    // method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mWeightView = null;
    target.mDateView = null;
    target.mTimeView = null;

    this.target = null;
  }
}
