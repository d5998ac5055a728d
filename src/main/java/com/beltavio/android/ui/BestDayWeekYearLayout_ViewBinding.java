/*
 * ButterKnife binder for BestDayWeekYearLayout. The constructor finds the three TextViews by id in
 * the inflated source view and writes them into the target's package-visible fields, and unbind
 * clears them. unbind may run only once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.beltavio.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import com.beltavio.android.motion.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BestDayWeekYearLayout_ViewBinding<T extends BestDayWeekYearLayout> implements Unbinder {
  protected T target;

  @UiThread
  public BestDayWeekYearLayout_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_layout_textrow_text, "field 'mTvText'", TextView.class);
    target.mTvSubtext = Utils.findRequiredViewAsType(source, R.id.tv_layout_textrow_subtext, "field 'mTvSubtext'", TextView.class);
    target.mTvPetpoints = Utils.findRequiredViewAsType(source, R.id.tv_textrow_petpoints, "field 'mTvPetpoints'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvText = null;
    target.mTvSubtext = null;
    target.mTvPetpoints = null;

    this.target = null;
  }
}
