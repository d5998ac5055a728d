/*
 * Looks up the icon, text and subtext views of a PetProfileRowLayout by id, casts each to its
 * type, and stores it in the matching field; unbind sets all three to null and drops the target.
 * The quoted field names are used in the error raised when a required view is absent from source.
 */
package com.beltavio.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.motion.R;

public class PetProfileRowLayout_ViewBinding<T extends PetProfileRowLayout> implements Unbinder {
  protected T target;

  @UiThread
  public PetProfileRowLayout_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_rowprofilelayout_icon, "field 'mIvIcon'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_rowprofilelayout_text, "field 'mTextView'", TextView.class);
    target.mSubtext = Utils.findRequiredViewAsType(source, R.id.tv_rowprofilelayout_subtext, "field 'mSubtext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvIcon = null;
    target.mTextView = null;
    target.mSubtext = null;

    this.target = null;
  }
}
