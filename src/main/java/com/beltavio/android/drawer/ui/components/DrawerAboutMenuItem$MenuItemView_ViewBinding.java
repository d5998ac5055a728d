/*
 * Wires the three views of an about-menu row into a DrawerAboutMenuItem.MenuItemView and releases
 * them again. The constructor lets BaseItemView_ViewBinding bind the shared fields first, then
 * looks up the icon, the like view and its wrapper by id, and unbind clears them in the same way.
 */
package com.beltavio.android.drawer.ui.components;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.lannovan.lib.fblike.widget.FBLikeView;
import com.beltavio.android.drawer.R;
import com.beltavio.android.drawer.ui.components.base.BaseItemView_ViewBinding;
import com.beltavio.android.drawer.utils.InterceptRelativeLayout;

public class DrawerAboutMenuItem$MenuItemView_ViewBinding<T extends DrawerAboutMenuItem.MenuItemView> extends BaseItemView_ViewBinding<T> {
  @UiThread
  public DrawerAboutMenuItem$MenuItemView_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup throws IllegalStateException when the id is missing or the view has another
    // class, so the row layout must contain all three.
    target.iconView = Utils.findRequiredViewAsType(source, R.id.item_drawer_iv_icon, "field 'iconView'", ImageView.class);
    target.fbLikeView = Utils.findRequiredViewAsType(source, R.id.item_drawer_fbLikeView, "field 'fbLikeView'", FBLikeView.class);
    target.frFbLikeViewWrapper = Utils.findRequiredViewAsType(source, R.id.fl_drawer_fbLikeWrapper, "field 'frFbLikeViewWrapper'", InterceptRelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.iconView = null;
    target.fbLikeView = null;
    target.frFbLikeViewWrapper = null;
  }
}
