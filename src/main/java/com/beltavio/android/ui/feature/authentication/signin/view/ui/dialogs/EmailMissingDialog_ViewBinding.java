/*
 * Looks up the dialog's next button, email field and its text-input layout in the inflated view
 * and stores them in the dialog's fields. unbind clears them again and throws
 * IllegalStateException if it is called a second time.
 */
package com.beltavio.android.ui.feature.authentication.signin.view.ui.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.ui.R;

public class EmailMissingDialog_ViewBinding<T extends EmailMissingDialog> implements Unbinder {
   protected T target;

   @UiThread
   public EmailMissingDialog_ViewBinding(T target, View source) {
      this.target = target;
      // Each lookup throws if the id is missing or the view has another type, so a mismatched
      // layout fails at bind time.
      target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_missingemail, "field 'mBtnNext'", Button.class);
      target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_missingemail_email, "field 'mEtEmail'", EditText.class);
      target.mTilMail = Utils.findRequiredViewAsType(source, R.id.til_missingemail_mail, "field 'mTilMail'", TextInputLayout.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      T target = this.target;
      if(target != null) {
         target.mBtnNext = null;
         target.mEtEmail = null;
         target.mTilMail = null;
         // A null target is what makes a repeated unbind throw.
         this.target = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
