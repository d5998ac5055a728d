/*
 * Binds each field of the drawer menu item holder to its child view in the item layout, and clears
 * them again on unbind. The constructor first lets the base binding store the target and set the
 * shared text and main-layout fields. It then looks up the item-specific views by id. Every lookup
 * here is a required one, so ButterKnife throws when any of these ids is absent from the layout.
 * unbind saves the target before calling super and then nulls the same fields.
 */
package com.beltavio.android.drawer.ui.components;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.beltavio.android.drawer.R;
import com.beltavio.android.drawer.ui.components.base.BaseItemView_ViewBinding;
import com.beltavio.android.drawer.ui.layouts.BatteryLayout;

public class DrawerMenuItem$MenuItemView_ViewBinding<T extends DrawerMenuItem.MenuItemView> extends BaseItemView_ViewBinding<T> {
  @UiThread
  public DrawerMenuItem$MenuItemView_ViewBinding(T target, View source) {
    super(target, source);

    // Fields declared as plain View use findRequiredView, which needs no type check; the others
    // name the class the view must be cast to.
    target.infoViewLayout = Utils.findRequiredView(source, R.id.rl_drawer_infoitemlayout, "field 'infoViewLayout'");
    target.iconView = Utils.findRequiredViewAsType(source, R.id.item_drawer_iv_icon, "field 'iconView'", ImageView.class);
    target.iconCircleView = Utils.findRequiredViewAsType(source, R.id.item_drawer_iv_circle_icon, "field 'iconCircleView'", ImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_drawer_iv_image, "field 'imageView'", ImageView.class);
    target.trackerImageView = Utils.findRequiredViewAsType(source, R.id.item_drawer_iv_device, "field 'trackerImageView'", ImageView.class);
    target.iconViewContainer = Utils.findRequiredView(source, R.id.item_drawer_rl_icon_container, "field 'iconViewContainer'");
    target.mBatteryLayout = Utils.findRequiredViewAsType(source, R.id.item_drawer_iv_battery, "field 'mBatteryLayout'", BatteryLayout.class);
    target.mTrackerLayout = Utils.findRequiredViewAsType(source, R.id.rl_item_drawer_rl_secondrow_container, "field 'mTrackerLayout'", RelativeLayout.class);
    target.mTvTrackerId = Utils.findRequiredViewAsType(source, R.id.item_drawer_tv_text_trackerid, "field 'mTvTrackerId'", TextView.class);
    target.mRlBatteryNavigationLayout = Utils.findRequiredViewAsType(source, R.id.rl_battery_navigation_layout, "field 'mRlBatteryNavigationLayout'", RelativeLayout.class);
    target.mDivider = Utils.findRequiredView(source, R.id.view_bottomdivider, "field 'mDivider'");
  }

  @Override
  public void unbind() {
    // The base unbind sets its stored target to null, so it has to be read first. A second unbind
    // throws in the base before any field below is touched.
    DrawerMenuItem.MenuItemView target = this.target;
    super.unbind();
    target.infoViewLayout = null;
    target.iconView = null;
    target.iconCircleView = null;
    target.imageView = null;
    target.trackerImageView = null;
    target.iconViewContainer = null;
    target.mBatteryLayout = null;
    target.mTrackerLayout = null;
    target.mTvTrackerId = null;
    target.mRlBatteryNavigationLayout = null;
    target.mDivider = null;
  }
}
