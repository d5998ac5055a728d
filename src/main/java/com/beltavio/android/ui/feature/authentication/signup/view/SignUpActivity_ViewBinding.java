/*
 * Connects SignUpActivity's annotated view fields to the views inside a source view and clears
 * them again. The constructor looks up each field by resource id and expected type. unbind sets
 * every field back to null and drops the target, so it can succeed only once per binding.
 */
package com.beltavio.android.ui.feature.authentication.signup.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.ui.R;
import com.beltavio.android.ui.feature.material.views.MaterialSingleLineEditText;
import com.beltavio.android.ui.feature.material.views.ProgressButton;

/**
 * The type parameter accepts SignUpActivity subtypes, so a subclass is bound with the same field
 * assignments.
 */
public class SignUpActivity_ViewBinding<T extends SignUpActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SignUpActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup passes the field's name so that a failed lookup can be reported against that
    // field. The ids and types match the @BindView declarations in the activity.
    target.mBtnRegister = Utils.findRequiredViewAsType(source, R.id.btn_signup_register, "field 'mBtnRegister'", ProgressButton.class);
    target.mFirstNameView = Utils.findRequiredViewAsType(source, R.id.view_signup_firstname, "field 'mFirstNameView'", MaterialSingleLineEditText.class);
    target.mLastNameView = Utils.findRequiredViewAsType(source, R.id.view_signup_lastname, "field 'mLastNameView'", MaterialSingleLineEditText.class);
    target.mEmailView = Utils.findRequiredViewAsType(source, R.id.view_signup_email, "field 'mEmailView'", MaterialSingleLineEditText.class);
    target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.view_signup_password, "field 'mPasswordView'", MaterialSingleLineEditText.class);
    target.mCoordView = Utils.findRequiredViewAsType(source, R.id.coord_signup_main, "field 'mCoordView'", CoordinatorLayout.class);
    target.mTermsView = Utils.findRequiredViewAsType(source, R.id.tv_signup_terms, "field 'mTermsView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnRegister = null;
    target.mFirstNameView = null;
    target.mLastNameView = null;
    target.mEmailView = null;
    target.mPasswordView = null;
    target.mCoordView = null;
    target.mTermsView = null;

    this.target = null;
  }
}
