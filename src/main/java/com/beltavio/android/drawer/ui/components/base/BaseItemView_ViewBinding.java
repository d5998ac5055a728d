/*
 * Sets and clears the BaseItemView fields. Subclass bindings run this constructor first and reuse
 * its stored target.
 */
package com.beltavio.android.drawer.ui.components.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.drawer.R;

public class BaseItemView_ViewBinding<T extends BaseItemView> implements Unbinder {
  protected T target;

  @UiThread
  public BaseItemView_ViewBinding(T target, View source) {
    this.target = target;

    // The optional lookup yields null when the id is absent; the required one throws.
    target.textView = Utils.findOptionalViewAsType(source, R.id.item_drawer_tv_text, "field 'textView'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.item_drawer_rl_main, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, and subclass bindings that call super stop at this point too.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textView = null;
    target.relativeLayout = null;

    this.target = null;
  }
}
