/*
 * Binds the title, the two buttons and the divider of a dialog row into
 * DrawerMenuDialog.DrawerDialogView after the base binding has filled the shared fields, and nulls
 * them on unbind.
 */
package com.beltavio.android.drawer.ui.components;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.beltavio.android.drawer.R;
import com.beltavio.android.drawer.ui.components.base.BaseItemView_ViewBinding;

public class DrawerMenuDialog$DrawerDialogView_ViewBinding<T extends DrawerMenuDialog.DrawerDialogView> extends BaseItemView_ViewBinding<T> {
  @UiThread
  public DrawerMenuDialog$DrawerDialogView_ViewBinding(T target, View source) {
    super(target, source);

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_item_drawer_dialog_title, "field 'titleTv'", TextView.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.btn_item_drawer_dialog_cancel, "field 'cancelBtn'", Button.class);
    target.okBtn = Utils.findRequiredViewAsType(source, R.id.btn_item_drawer_dialog_ok, "field 'okBtn'", Button.class);
    // The divider is fetched as a plain View, while the others are checked against their widget
    // classes; any missing id throws IllegalStateException.
    target.divider = Utils.findRequiredView(source, R.id.view_item_drawer_dialog_divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    // Taken before super.unbind() so the fields can still be cleared through this local copy.
    T target = this.target;
    super.unbind();

    target.titleTv = null;
    target.cancelBtn = null;
    target.okBtn = null;
    target.divider = null;
  }
}
