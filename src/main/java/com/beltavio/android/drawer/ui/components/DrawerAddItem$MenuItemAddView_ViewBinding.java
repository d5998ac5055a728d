/*
 * Binds the circle button of an add row into DrawerAddItem.MenuItemAddView after the base binding
 * has filled the shared fields, and clears it again in unbind; the layout must contain
 * item_drawer_plus_cb or construction throws.
 */
package com.beltavio.android.drawer.ui.components;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.beltavio.android.drawer.R;
import com.beltavio.android.drawer.ui.components.base.BaseItemView_ViewBinding;
import com.beltavio.android.drawer.vendor.CircleButton;

public class DrawerAddItem$MenuItemAddView_ViewBinding<T extends DrawerAddItem.MenuItemAddView> extends BaseItemView_ViewBinding<T> {
  @UiThread
  public DrawerAddItem$MenuItemAddView_ViewBinding(T target, View source) {
    super(target, source);

    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_drawer_plus_cb, "field 'imageView'", CircleButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.imageView = null;
  }
}
