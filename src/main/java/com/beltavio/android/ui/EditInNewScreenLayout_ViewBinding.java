/*
 * ButterKnife binder for EditInNewScreenLayout. It finds the edit button and the value and key
 * TextViews by id in the inflated view and stores them on the target. unbind nulls those three
 * fields and the stored target, so a second unbind throws IllegalStateException.
 */
package com.beltavio.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.beltavio.android.motion.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EditInNewScreenLayout_ViewBinding<T extends EditInNewScreenLayout> implements Unbinder {
  protected T target;

  @UiThread
  public EditInNewScreenLayout_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup order does not matter; each lookup fails fast if its id is absent or the view is
    // not of the given class.
    target.mEditButton = Utils.findRequiredViewAsType(source, R.id.ib_layout_row_jumptoscreen_edit_editbutton, "field 'mEditButton'", ImageButton.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_layout_row_jumptoscreen_edit_value, "field 'mTvValue'", TextView.class);
    target.mTvKey = Utils.findRequiredViewAsType(source, R.id.tv_layout_row_jumptoscreen_edit_key, "field 'mTvKey'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditButton = null;
    target.mTvValue = null;
    target.mTvKey = null;

    this.target = null;
  }
}
