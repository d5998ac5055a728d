/*
 * Finds the activity's three bound views by id inside a source view and writes them into its
 * fields. On unbind it clears those fields again.
 */
package com.beltavio.android.ui.feature.authentication.forgotpassword.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.ui.R;
import com.beltavio.android.ui.feature.material.views.MaterialSingleLineEditText;
import com.beltavio.android.ui.feature.material.views.ProgressButton;

public class ForgotPasswordActivity_ViewBinding<T extends ForgotPasswordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is missing or
    // the view has a different type.
    target.mCoordView = Utils.findRequiredViewAsType(source, R.id.coord_forgotpw_main, "field 'mCoordView'", CoordinatorLayout.class);
    target.mBtnResetPassword = Utils.findRequiredViewAsType(source, R.id.btn_forgotpw_resetpw, "field 'mBtnResetPassword'", ProgressButton.class);
    target.mEmailView = Utils.findRequiredViewAsType(source, R.id.view_forgotpw_email, "field 'mEmailView'", MaterialSingleLineEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCoordView = null;
    target.mBtnResetPassword = null;
    target.mEmailView = null;

    this.target = null;
  }
}
