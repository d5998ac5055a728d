/*
 * Fills the label and edit-field fields of a KeyValueInputLayout by view id and clears them again
 * on unbind. Each lookup finds the view inside source and casts it to the given class; the quoted
 * text names the field in the error raised when it is missing.
 */
package com.beltavio.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.motion.R;

public class KeyValueInputLayout_ViewBinding<T extends KeyValueInputLayout> implements Unbinder {
  protected T target;

  @UiThread
  public KeyValueInputLayout_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'mTvKey'", TextView.class);
    target.mEditValue = Utils.findRequiredViewAsType(source, R.id.edit_value, "field 'mEditValue'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one sets target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvKey = null;
    target.mEditValue = null;

    this.target = null;
  }
}
