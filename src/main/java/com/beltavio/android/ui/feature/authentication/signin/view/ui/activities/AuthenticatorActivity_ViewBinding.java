/*
 * Connects the authenticator activity's layout to its fields and click handlers. The constructor
 * looks up each required view in the source view and stores six of them in the target's fields. It
 * attaches debounced click listeners that call the target's sign-in, sign-up, Facebook login and
 * forgot-password methods, and a long-click listener on the logo. The five views that carry
 * listeners are also kept here, so unbind can detach those listeners later. unbind clears the
 * fields, listeners and stored views, and works once per binding; a second call throws
 * IllegalStateException.
 */
package com.beltavio.android.ui.feature.authentication.signin.view.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltavio.android.ui.R;
import com.beltavio.android.ui.feature.material.views.MaterialSingleLineEditText;
import com.beltavio.android.ui.feature.material.views.ProgressButton;

public class AuthenticatorActivity_ViewBinding<T extends AuthenticatorActivity> implements Unbinder {
   /**
    * Set in the constructor and nulled at the end of unbind; a null value is what marks the
    * binding as already cleared.
    */
   protected T target;
   /**
    * This field and the four below are kept only so unbind can remove the listeners attached to
    * these views.
    */
   private View viewSignIn;
   private View viewSignUp;
   private View viewFacebookSignIn;
   private View viewForgotPassword;
   private View viewAppLogo;

   @UiThread
   public AuthenticatorActivity_ViewBinding(final T target, View source) {
      this.target = target;
      // findRequiredView throws if the id is absent from source, so a layout missing any of these
      // views fails at bind time; the quoted text names the field in that error message.
      target.mGreyView = Utils.findRequiredView(source, R.id.v_authenticator_shade, "field 'mGreyView'");
      target.mLoading = Utils.findRequiredViewAsType(source, R.id.pbar_authenticator_login, "field 'mLoading'", ProgressBar.class);
      target.mEmailView = Utils.findRequiredViewAsType(source, R.id.view_authenticator_email, "field 'mEmailView'", MaterialSingleLineEditText.class);
      target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.view_authenticator_password, "field 'mPasswordView'", MaterialSingleLineEditText.class);
      // This view backs both a field and a click handler, so it is looked up once and then cast
      // separately for the field.
      View view = Utils.findRequiredView(source, R.id.btn_authenticator_tractivesignin, "field 'mSignInButton' and method 'onSignInClicked'");
      target.mSignInButton = Utils.castView(view, R.id.btn_authenticator_tractivesignin, "field 'mSignInButton'", ProgressButton.class);
      this.viewSignIn = view;
      // The debouncing listener suppresses rapid repeat clicks, so a double tap does not start two
      // sign-ins.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onSignInClicked();
         }
      });
      view = Utils.findRequiredView(source, R.id.btn_authenticator_tractivesignup, "field 'mTvSignUp' and method 'onSignUpClicked'");
      target.mTvSignUp = Utils.castView(view, R.id.btn_authenticator_tractivesignup, "field 'mTvSignUp'", TextView.class);
      this.viewSignUp = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onSignUpClicked();
         }
      });
      // The Facebook and forgot-password views get only a listener and no field on the target.
      view = Utils.findRequiredView(source, R.id.btn_authenticator_facebooksignin, "method 'onFacebookLoginClicked'");
      this.viewFacebookSignIn = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onFacebookLoginClicked();
         }
      });
      view = Utils.findRequiredView(source, R.id.btn_authenticator_forgotpw, "method 'onForgotPasswordClicked'");
      this.viewForgotPassword = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onForgotPasswordClicked();
         }
      });
      view = Utils.findRequiredView(source, R.id.iv_authenticator_applogo, "method 'onQrCodeLoginClicked'");
      this.viewAppLogo = view;
      // The boolean from onQrCodeLoginClicked tells Android whether the long click was consumed;
      // returning false lets the view continue its normal handling of the event.
      view.setOnLongClickListener(new View.OnLongClickListener() {
         @Override
         public boolean onLongClick(View v) {
            return target.onQrCodeLoginClicked();
         }
      });
   }

   @Override
   @CallSuper
   public void unbind() {
      // Read into a local, so the null check and all the clearing below act on one value.
      T target = this.target;
      if(target != null) {
         target.mGreyView = null;
         target.mLoading = null;
         target.mEmailView = null;
         target.mPasswordView = null;
         target.mSignInButton = null;
         target.mTvSignUp = null;
         // The listeners capture target, so removing them before dropping the view references
         // stops these views from calling into the activity after unbinding.
         this.viewSignIn.setOnClickListener(null);
         this.viewSignIn = null;
         this.viewSignUp.setOnClickListener(null);
         this.viewSignUp = null;
         this.viewFacebookSignIn.setOnClickListener(null);
         this.viewFacebookSignIn = null;
         this.viewForgotPassword.setOnClickListener(null);
         this.viewForgotPassword = null;
         this.viewAppLogo.setOnLongClickListener(null);
         this.viewAppLogo = null;
         // Nulling target last makes any later unbind take the else branch and throw.
         this.target = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
