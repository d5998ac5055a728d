/*
 * Looks up the key and value text views of a KeyValueNavigationLayout by id, casts them, and
 * stores them in its package-visible fields; unbind clears both and forgets the target. The quoted
 * field names appear in the error raised when a required view is missing.
 */
package com.beltavio.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.motion.R;

public class KeyValueNavigationLayout_ViewBinding<T extends KeyValueNavigationLayout> implements Unbinder {
  protected T target;

  @UiThread
  public KeyValueNavigationLayout_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvNavigationkeyvalueKey = Utils.findRequiredViewAsType(source, R.id.tv_navigationkeyvalue_key, "field 'mTvNavigationkeyvalueKey'", TextView.class);
    target.mTvNavigationkeyvalueValue = Utils.findRequiredViewAsType(source, R.id.tv_navigationkeyvalue_value, "field 'mTvNavigationkeyvalueValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws rather than clearing twice, because target is set to null once
    // bindings are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvNavigationkeyvalueKey = null;
    target.mTvNavigationkeyvalueValue = null;

    this.target = null;
  }
}
