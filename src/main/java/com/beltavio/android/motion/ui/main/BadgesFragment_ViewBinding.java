/*
 * Fills the nine BadgesFragment view fields from the fragment's root view and clears them on
 * unbind. The constructor is marked for the UI thread; it finds each view by id and casts it to
 * its field's type. unbind() nulls every field and then forgets the target, so a second unbind()
 * fails.
 */
package com.beltavio.android.motion.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.motion.R;

public class BadgesFragment_ViewBinding<T extends BadgesFragment>
    implements Unbinder {
  protected T target;

  @UiThread
  public BadgesFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A lookup throws, naming the field, when its id is missing from source or the view there has
    // another type, so the fragment layout must contain all nine ids.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gv_fragment_badges_allbadges,
        "field 'mGridView'", GridView.class);
    target.mSelectedBadgeBg = Utils.findRequiredViewAsType(source, R.id.iv_fragment_badges_selectedbadgeBg,
        "field 'mSelectedBadgeBg'", ImageView.class);
    target.mSelectedBadgeType = Utils.findRequiredViewAsType(source, R.id.iv_fragment_badges_selectedbadgeType,
        "field 'mSelectedBadgeType'", ImageView.class);
    target.mAchievedBadgeBg = Utils.findRequiredViewAsType(source, R.id.iv_fragment_badges_achievedbadgebg,
        "field 'mAchievedBadgeBg'", ImageView.class);
    target.mAchievedBadgeType = Utils.findRequiredViewAsType(source, R.id.iv_fragment_badges_achievedbadgetype,
        "field 'mAchievedBadgeType'", ImageView.class);
    target.mNextBadgeBg = Utils.findRequiredViewAsType(source, R.id.iv_fragment_badges_nextbadgebg,
        "field 'mNextBadgeBg'", ImageView.class);
    target.mNextBadgeType = Utils.findRequiredViewAsType(source, R.id.iv_fragment_badges_nextbadgetype,
        "field 'mNextBadgeType'", ImageView.class);
    target.mTvSelectedBadgeSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_fragment_badges_achievmentsubtext,
        "field 'mTvSelectedBadgeSubtitle'", TextView.class);
    target.mTvSelectedBadgeTitle = Utils.findRequiredViewAsType(source, R.id.tv_fragment_badeges_achievmenttitle,
        "field 'mTvSelectedBadgeTitle'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so repeated calls fail rather than
    // pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mGridView = null;
    target.mSelectedBadgeBg = null;
    target.mSelectedBadgeType = null;
    target.mAchievedBadgeBg = null;
    target.mAchievedBadgeType = null;
    target.mNextBadgeBg = null;
    target.mNextBadgeType = null;
    target.mTvSelectedBadgeSubtitle = null;
    target.mTvSelectedBadgeTitle = null;

    // Cleared last, so that the check above catches the next call.
    this.target = null;
  }
}
