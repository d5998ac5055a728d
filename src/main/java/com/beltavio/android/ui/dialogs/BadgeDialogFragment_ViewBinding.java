/*
 * Links BadgeDialogFragment's nine view fields to views found by id under the source view, and
 * clears them all on unbind. Eight lookups check an expected type. mBackgroundView is looked up as
 * a plain View, so any view type under that id fits. unbind nulls every field it set and then the
 * target, so a binding can be cleared only once, and a second call throws IllegalStateException.
 */
package com.beltavio.android.ui.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.motion.R;

public class BadgeDialogFragment_ViewBinding<T extends BadgeDialogFragment> implements Unbinder {
  protected T target;

  /**
   * Annotated for the UI thread. BadgeDialogFragment binds right after inflating its layout,
   * before reading any of these fields.
   */
  @UiThread
  public BadgeDialogFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvBadgeType = Utils.findRequiredViewAsType(source, R.id.iv_dialogfragment_badge_bigtype, "field 'mIvBadgeType'", ImageView.class);
    target.mIvBadgeBackground = Utils.findRequiredViewAsType(source, R.id.iv_dialogfragment_badge_bigbackground, "field 'mIvBadgeBackground'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialogfragment_badge_title, "field 'mTvTitle'", TextView.class);
    target.mTvBadgeDescription = Utils.findRequiredViewAsType(source, R.id.tv_dialogfragment_badge_badge_description, "field 'mTvBadgeDescription'", TextView.class);
    target.mTvDateAchieved = Utils.findRequiredViewAsType(source, R.id.tv_dialogfragment_badge_date, "field 'mTvDateAchieved'", TextView.class);
    target.mTvUnlocked = Utils.findRequiredViewAsType(source, R.id.tv_dialogfragment_badge_title_unlocked, "field 'mTvUnlocked'", TextView.class);
    target.mRoundedImageView = Utils.findRequiredViewAsType(source, R.id.iv_dialogfragmnet_badge_avatar, "field 'mRoundedImageView'", ImageView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_dialogfragmnet_badge_share, "field 'mIvShare'", ImageView.class);
    // An untyped lookup is enough here, because the fragment only calls setBackground on this
    // view.
    target.mBackgroundView = Utils.findRequiredView(source, R.id.rl_dialogfragment_badge_content, "field 'mBackgroundView'");
  }

  @Override @CallSuper public void unbind() {
    T target = this.target;
    // A null target means bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBadgeType = null;
    target.mIvBadgeBackground = null;
    target.mTvTitle = null;
    target.mTvBadgeDescription = null;
    target.mTvDateAchieved = null;
    target.mTvUnlocked = null;
    target.mRoundedImageView = null;
    target.mIvShare = null;
    target.mBackgroundView = null;

    this.target = null;
  }
}
