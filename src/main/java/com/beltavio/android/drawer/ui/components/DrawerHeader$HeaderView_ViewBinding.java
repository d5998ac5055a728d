/*
 * Binds the six views of the drawer header layout into a DrawerHeader.HeaderView and clears them
 * again. It implements Unbinder itself rather than extending a base binding, so it owns the target
 * reference and its one-shot lifecycle.
 */
package com.beltavio.android.drawer.ui.components;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.drawer.R;

public class DrawerHeader$HeaderView_ViewBinding<T extends DrawerHeader.HeaderView> implements Unbinder {
  protected T target;

  @UiThread
  public DrawerHeader$HeaderView_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup throws IllegalStateException if the id is absent or, for the typed ones, of the
    // wrong class; selector is fetched as a plain View with no type check.
    target.textView = Utils.findRequiredViewAsType(source, R.id.fragment_drawer_tv_header_text, "field 'textView'", TextView.class);
    target.profilePhoto = Utils.findRequiredViewAsType(source, R.id.fragment_drawer_iv_header_profile_photo, "field 'profilePhoto'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.fragment_drawer_iv_header_image, "field 'image'", ImageView.class);
    target.selector = Utils.findRequiredView(source, R.id.fragment_drawer_v_header_selection, "field 'selector'");
    target.mailView = Utils.findRequiredViewAsType(source, R.id.fragment_drawer_tv_header_mail, "field 'mailView'", TextView.class);
    target.mPremiumStar = Utils.findRequiredViewAsType(source, R.id.fragment_drawer_iv_header_premiumstar, "field 'mPremiumStar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so unbind can run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textView = null;
    target.profilePhoto = null;
    target.image = null;
    target.selector = null;
    target.mailView = null;
    target.mPremiumStar = null;

    this.target = null;
  }
}
