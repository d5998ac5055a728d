/*
 * Binds ConnectionDisabledView's three fields to views in the inflated layout by id. Binding fails
 * with the field name if a view is missing or has the wrong type. unbind clears those fields and
 * the stored target.
 */
package com.beltavio.android.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.motion.R;

public class ConnectionDisabledView_ViewBinding<T extends ConnectionDisabledView> implements Unbinder {
  protected T target;

  @UiThread
  public ConnectionDisabledView_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvEnable = Utils.findRequiredViewAsType(source, R.id.tv_connectiondisabled_enable, "field 'mTvEnable'", TextView.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_connectiondisabled_text, "field 'mTvText'", TextView.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_connectiondisabled_main, "field 'mLlMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so this check makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvEnable = null;
    target.mTvText = null;
    target.mLlMain = null;

    this.target = null;
  }
}
