/*
 * Asks the user for an email address and saves it on the server in two network steps. onCreateView
 * inflates and binds the layout, injects the network client, installs a filter that blocks spaces,
 * and builds a validation group around the email field and the next button; onResume and onPause
 * start and stop that group. Pressing next runs validate, which first asks the server whether the
 * address is acceptable and, if so, sends a user-model update carrying the address and the version
 * taken from the arguments. Each outcome is reported to analytics, success goes to the registered
 * callback, and failures show an alert.
 */
package com.beltavio.android.ui.feature.authentication.signin.view.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.crashlytics.android.Crashlytics;
import com.beltavio.android.authenticator.utility.validation.ValidationCompositeSubscription;
import com.beltavio.android.authenticator.utility.validation.ValidationSubscription;
import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.error.BeltavioNetworkError;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.network.requests.utility.StringValueRequestObject;
import com.beltavio.android.ui.R;
import com.beltavio.android.ui.feature.authentication.commons.analytics.AuthenticatorAnalytics;
import com.beltavio.android.ui.feature.authentication.commons.dagger.ComponentContainer;
import com.beltavio.android.ui.feature.authentication.commons.dagger.DaggerAuthenticationActivityComponent;
import com.beltavio.android.utils.data.ValidationUtils;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class EmailMissingDialog extends DialogFragment {
   private static final String ARG_VERSION = "version";
   /**
    * Shared instance obtained once per dialog from getInstance.
    */
   private final AuthenticatorAnalytics mAnalytics = AuthenticatorAnalytics.getInstance();
   @BindView(2131492952)
   Button mBtnNext;
   private ValidationCompositeSubscription mCompositeSubscription;
   /**
    * Holds the current check-and-update chain; while it is live and not disposed, validate refuses
    * to start another.
    */
   @Nullable
   private Disposable mEmailSubscription;
   @BindView(2131493057)
   EditText mEtEmail;
   /**
    * Written by the validation group's callback; once true, later clicks call onVerifyClicked
    * directly.
    */
   private boolean mFormsValid;
   private EmailMissingDialog.EmailUpdatedCallback mListener;
   @Inject
   BeltavioRetrofit mNetwork;
   /**
    * Returns an empty replacement when any character in the inserted range is a space character,
    * which drops the whole insertion, and null otherwise, which keeps the input unchanged; pasting
    * "a b" inserts nothing, while typing "ab" goes through.
    */
   private InputFilter mNoSpaceFilter = (source, start, end, dest, dstart, dend) -> {
      for(int i = start; i < end; ++i) {
         if(Character.isSpaceChar(source.charAt(i))) {
            return "";
         }
      }

      return null;
   };
   @BindView(2131493385)
   TextInputLayout mTilMail;
   private String mVersion;
   private Unbinder binder;

   /**
    * The version goes into the arguments bundle so it is still there when the system re-creates
    * the fragment.
    */
   public static EmailMissingDialog newInstance(String version) {
      EmailMissingDialog dialog = new EmailMissingDialog();
      Bundle bundle = new Bundle();
      bundle.putString(ARG_VERSION, version);
      dialog.setArguments(bundle);
      return dialog;
   }

   @Override
   @NonNull
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      // requestFeature must be called before the dialog's content is set, so the title is removed
      // here on the freshly created dialog; the analytics event fires each time a dialog is
      // created.
      Dialog dialog = super.onCreateDialog(savedInstanceState);
      if(dialog.getWindow() != null) {
         dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
      }

      this.mAnalytics.emailUpdateScreenShown();
      return dialog;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clears the bound view fields set up by the binder in onCreateView.
      this.binder.unbind();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.dialog_missingemail, container, false);
      this.binder = ButterKnife.bind(this, view);
      // Injection runs here, after binding and whether or not arguments exist, so mNetwork is
      // available only once onCreateView has run.
      DaggerAuthenticationActivityComponent.builder().authenticatorComponent(ComponentContainer.getAuthenticatorComponent()).build().inject(this);
      // Without arguments no view is returned, and no filter, version or validation group is set
      // up.
      if(this.getArguments() == null) {
         return null;
      } else {
         this.mEtEmail.setFilters(new InputFilter[]{this.mNoSpaceFilter});
         this.mVersion = this.getArguments().getString(ARG_VERSION);
         // One rule: the email field must pass isMailValid, otherwise its text-input layout shows
         // the not-valid-email message; the next button is also handed to the group.
         this.mCompositeSubscription = (new ValidationCompositeSubscription.Builder()).addValidationSubscription((new ValidationSubscription.Builder()).layout(this.mTilMail, this.mEtEmail).validate(ValidationUtils::isMailValid, R.string.all_notvalidemail).build()).button(this.mBtnNext).build();
         this.mBtnNext.setOnClickListener(v -> {
            if(this.mFormsValid) {
               this.onVerifyClicked();
            } else {
               // When the form is not yet known to be valid, a subscription is created whose first
               // callback records the validity and whose second callback is onVerifyClicked.
               this.mCompositeSubscription.createSubscription((valid) -> {
                  this.mFormsValid = valid;
               }, this::onVerifyClicked);
            }

         });
         return view;
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      // Subscribing in onResume and unsubscribing in onPause keeps validation active only while
      // the dialog is in the foreground.
      this.mCompositeSubscription.subscribe();
   }

   @Override
   public void onPause() {
      super.onPause();
      this.mCompositeSubscription.unsubscribe();
   }

   private void onVerifyClicked() {
      this.validate();
   }

   private void validate() {
      // Guards against double submission: while the previous chain is still running, only a
      // snackbar is shown.
      if(this.mEmailSubscription != null && !this.mEmailSubscription.isDisposed()) {
         this.showSnackbar(R.string.missingemail_pendingnetworkrequest);
      } else {
         SLog.e("ValidateEmail: from EmailMissingDialog");
         // Plain spaces are removed before sending, and this one value is used for both the check
         // and the update.
         String email = this.mEtEmail.getText().toString().replace(" ", "");
         // This first doOnError sits before flatMapCompletable, so it records a failed check only
         // when the validation call itself errors; errors from the update never reach it.
         this.mEmailSubscription = this.mNetwork.getUtilityApi().validateEmail(new StringValueRequestObject(email)).subscribeOn(Schedulers.io()).doOnError((throwable) -> {
            this.mAnalytics.emailValidateCheckResult(false);
         }).flatMapCompletable((response) -> {
            // Recorded as true whenever the call returns, even if the response then marks the
            // address as invalid.
            this.mAnalytics.emailValidateCheckResult(true);
            Completable completable;
            if(response.isValid()) {
               completable = this.updateEmail(this.mVersion, email);
            } else {
               // An email the server rejects ends the chain with an error, which the error handler
               // below shows on the main thread.
               completable = Completable.error(new BeltavioNetworkError(new IllegalArgumentException("email not valid")));
            }

            return completable;
         }).doOnError((throwable) -> {
            // This handler sees errors from both steps, including the rejection above, so each of
            // them is recorded as a failed update.
            this.mAnalytics.emailUpdateResult(false);
         }).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
            this.mAnalytics.emailUpdateResult(true);
            // The listener is optional; without one, success is only recorded in analytics.
            if(this.mListener != null) {
               this.mListener.onEmailSuccessfullySet();
            }

         }, (throwable) -> {
            // BeltavioNetworkError is treated as a server-side rejection; any other error is shown
            // as a connectivity problem.
            if(throwable instanceof BeltavioNetworkError) {
               this.showAlert(R.string.missingemail_requestfailed_error);
            } else {
               this.showAlert(R.string.missingemail_nointernet_error);
            }

         });
      }

   }

   private Completable updateEmail(String version, String email) {
      JSONObject model = new JSONObject();
      JSONObject settings = new JSONObject();

      try {
         model.put("email", email);
         settings.put("email", email);
         model.put("settings", settings);
      } catch (JSONException e) {
         e.printStackTrace();
      }

      // Runs on the io scheduler and delivers on the main thread; validate switches to the main
      // thread again after chaining this in.
      return this.mNetwork.getUtilityApi().updateUserModel(version, model).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
   }

   private void showSnackbar(@StringRes int message) {
      // The button serves only as the anchor from which Snackbar finds a parent to attach to.
      Snackbar.make(this.mBtnNext, message, Snackbar.LENGTH_SHORT).show();
   }

   private void showAlert(@StringRes int message) {
      // The alert needs an activity context; while the fragment is detached, the message is logged
      // to Crashlytics instead.
      if(this.getActivity() != null) {
         (new AlertDialog.Builder(this.getActivity())).setTitle(R.string.missingemail_erroralert_title).setMessage(message).setPositiveButton(android.R.string.ok, null).create().show();
      } else {
         Crashlytics.log("getActivity() is null so alertDialog cannot be shown.");
      }

   }

   /**
    * Can be set at any time before the update succeeds; passing null means success is no longer
    * reported.
    */
   public void setResultCallback(EmailMissingDialog.EmailUpdatedCallback listener) {
      this.mListener = listener;
   }

   /**
    * Called on the main thread once per successful update.
    */
   public interface EmailUpdatedCallback {
      void onEmailSuccessfullySet();
   }
}
