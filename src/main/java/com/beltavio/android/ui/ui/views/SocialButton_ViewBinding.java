/*
 * Assigns the three SocialButton child views by id when constructed and nulls them on unbind.
 * findRequiredViewAsType throws if a view is missing or has another type. Each instance can be
 * unbound only once.
 */
package com.beltavio.android.ui.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.ui.R;

public class SocialButton_ViewBinding<T extends SocialButton> implements Unbinder {
  protected T target;

  @UiThread
  public SocialButton_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvSocialIcon = Utils.findRequiredViewAsType(source, R.id.iv_socialbutton_icon, "field 'mIvSocialIcon'", ImageView.class);
    target.mBtnText = Utils.findRequiredViewAsType(source, R.id.btn_socialbuton_text, "field 'mBtnText'", Button.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_socialbutton_main, "field 'mLlMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so this check rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvSocialIcon = null;
    target.mBtnText = null;
    target.mLlMain = null;

    this.target = null;
  }
}
