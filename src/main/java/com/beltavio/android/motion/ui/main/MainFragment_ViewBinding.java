/*
 * Assigns the four annotated view fields of MainFragment from the inflated layout, and sets them
 * back to null in unbind.
 */
package com.beltavio.android.motion.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.motion.R;

public class MainFragment_ViewBinding<T extends MainFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MainFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout change fails here instead of later.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager_fragment_main, "field 'mViewPager'", ViewPager.class);
    target.mPagerSlidingTabStrip = Utils.findRequiredViewAsType(source, R.id.tabs_fragment_main, "field 'mPagerSlidingTabStrip'", PagerTabStrip.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'mRoot'", RelativeLayout.class);
    target.mTvNoPetSelected = Utils.findRequiredViewAsType(source, R.id.main_nopetselected, "field 'mTvNoPetSelected'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mPagerSlidingTabStrip = null;
    target.mRoot = null;
    target.mTvNoPetSelected = null;

    this.target = null;
  }
}
