/*
 * Links WorldRankLayout's rank text and avatar fields to views found by id under a source view,
 * and releases them on unbind. Once unbind has run, the target is cleared and any further unbind
 * throws IllegalStateException.
 */
package com.beltavio.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.motion.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WorldRankLayout_ViewBinding<T extends WorldRankLayout> implements Unbinder {
  protected T target;

  @UiThread
  public WorldRankLayout_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is typed, so the views under these ids must be a TextView and a CircleImageView.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv_worldrank_position, "field 'tv'", TextView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.iv_layout_worldrank_avatar, "field 'mAvatar'", CircleImageView.class);
  }

  @Override @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv = null;
    target.mAvatar = null;

    this.target = null;
  }
}
