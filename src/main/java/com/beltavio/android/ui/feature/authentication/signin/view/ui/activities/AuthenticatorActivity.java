/*
 * Runs the Android sign-in screen, which logs a user in by email and password, by a scanned QR
 * code or through Facebook, and then stores the result as an account in AccountManager.
 * Email/password and QR logins go through the presenter, which reports back through
 * finishLogin(SignInInfo). Facebook login runs here: it exchanges the Facebook token for a service
 * token, fetches the user model and may show an email dialog first. Every successful path ends in
 * the private finishLogin(Intent), which writes the account and auth token, sets the authenticator
 * result and closes the activity. Field validation is subscribed in onResume and unsubscribed in
 * onPause.
 */
package com.beltavio.android.ui.feature.authentication.signin.view.ui.activities;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.annimon.stream.Stream;
import com.crashlytics.android.Crashlytics;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.beltavio.android.authenticator.utility.validation.ValidationCompositeSubscription;
import com.beltavio.android.authenticator.utility.validation.ValidationSubscription;
import com.beltavio.android.commons.network.graph.rx.LogSingle;
import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.network.responses.authentication.UserResponse;
import com.beltavio.android.network.service.AuthenticationService;
import com.beltavio.android.ui.R;
import com.beltavio.android.ui.feature.authentication.commons.analytics.AuthenticatorAnalytics;
import com.beltavio.android.ui.feature.authentication.commons.dagger.ComponentContainer;
import com.beltavio.android.ui.feature.authentication.commons.dagger.DaggerAuthenticationActivityComponent;
import com.beltavio.android.ui.feature.authentication.commons.utils.AuthenticationUtils;
import com.beltavio.android.ui.feature.authentication.commons.utils.BeltavioErrorResponseHandler;
import com.beltavio.android.ui.feature.authentication.forgotpassword.view.ForgotPasswordActivity;
import com.beltavio.android.ui.feature.authentication.signin.AuthenticatorMvp;
import com.beltavio.android.ui.feature.authentication.signin.domain.SignInPresenter;
import com.beltavio.android.ui.feature.authentication.signin.view.ui.dialogs.EmailMissingDialog;
import com.beltavio.android.ui.feature.authentication.signup.view.SignUpActivity;
import com.beltavio.android.ui.feature.authentication.signupgdpr.view.ui.SignUpGdprActivity;
import com.beltavio.android.ui.feature.material.views.MaterialSingleLineEditText;
import com.beltavio.android.ui.feature.material.views.ProgressButton;
import com.beltavio.android.ui.util.TextHelper;
import com.beltavio.android.utils.data.ValidationUtils;
import com.beltavio.android.utils.rx.RxSchedule;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;

public class AuthenticatorActivity extends AccountAuthenticatorActivity implements AuthenticatorMvp.View {
	private static final String TAG = "AuthenticatorActivity";

	/**
	 * Read permissions requested from Facebook by performFBLogin, passed through permissionList.
	 */
	private static final String[] PERMISSION_ARRAY_READ =
			new String[]{"public_profile", "email", "user_friends"};

	private final List<String> permissionList = Arrays.asList(PERMISSION_ARRAY_READ);

	/**
	 * Request code for the sign-up screen; onActivityResult treats RESULT_OK with this code as a
	 * finished login.
	 */
	private static final int REQ_SIGNUP = 1;

	private AccountManager mAccountManager;

	/**
	 * Built in setupValiditySubscriptions during onCreate, so onResume, onPause and onNetworkError
	 * rely on it being non-null by then.
	 */
	private ValidationCompositeSubscription mCompositeSubscription;

	/**
	 * Used both as the Account type and as the auth token type; it is "Full access" when the
	 * launching intent carries none.
	 */
	private String mCurrentAccountType;

	/**
	 * Created anew on each Facebook attempt; once it exists, onActivityResult forwards every
	 * result to it.
	 */
	private CallbackManager mFbCallbackManager;

	@Inject
	public AuthenticationService mAuthentication;

	private AuthenticatorMvp.Presenter mPresenter;
	@Inject
	public BeltavioRetrofit mNetwork;
	/**
	 * Set by the validation callback; while false, a sign-in click builds a validation
	 * subscription instead of logging in directly.
	 */
	private boolean mFormsValid;
	/**
	 * When true, back press calls finish() instead of the default back handling.
	 */
	private boolean mIsLoginRequired;
	/**
	 * Holds the user and service token whose email dialog arrived while fragments were not
	 * resumed; onResumeFragments shows it and clears it.
	 */
	private Pair<UserResponse, String> mQueuedEmailDialog;
	/**
	 * True from onResumeFragments until onPause; loginFacebook uses it to choose between showing
	 * the dialog now and queuing it.
	 */
	private boolean mFragmentsResumed;

	public static final String ARG_ACCOUNT_TYPE = "ACCOUNT_TYPE";

	public static final String ARG_AUTH_TYPE = "AUTH_TYPE";
	public static final String ARG_ACCOUNT_NAME = "ACCOUNT_NAME";
	public static final String ARG_USER_FACEBOOK_SUFFIX = " [FB]";

	/**
	 * Key set to true in the authenticator result bundle when the user leaves with back.
	 */
	public static final String ARG_BACK_PRESSED = "authenticator.activity.back.pressed";
	@BindView(R.id.aa_progress_button)
	ProgressButton mSignInButton;
	@BindView(R.id.aa_note_signup)
	TextView mTvSignUp;
	@BindView(R.id.aa_email_input)
	MaterialSingleLineEditText mEmailView;
	@BindView(R.id.aa_password_input)
	MaterialSingleLineEditText mPasswordView;
	@BindView(R.id.aa_loading)
	ProgressBar mLoading;
	@BindView(R.id.aa_grey_view)
	View mGreyView;

	/**
	 * When both USERNAME and PASSWORD extras are non-empty, onCreate fills the form and starts
	 * login at once.
	 */
	public static final String USERNAME = "username";
	public static final String PASSWORD = "password";
	public static final String USE_OLD_SIGNUP = "use_old_signup";

	private boolean useOldSignUp = false;

	/**
	 * This is where we initialize the View
	 */
	@SuppressLint("RxLeakedSubscription")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_authenticator);

		// Injection must happen before the presenter is built below, because the presenter
		// receives the injected mAuthentication and mNetwork.
		DaggerAuthenticationActivityComponent.builder()
				.authenticatorComponent(
						ComponentContainer.getAuthenticatorComponent())
				.build()
				.inject(this);

		// Binds the @BindView fields; every view call below depends on this having run.
		ButterKnife.bind(this);

		final Spanned signupSpanned = TextHelper.convertToHTML(this, R.string.authenticator_noaccount);
		mTvSignUp.setText(signupSpanned);

		mPasswordView.enablePasswordMode();
		mPasswordView.enablePasswordToggle();
		mPasswordView.showUnderbar();
		mEmailView.showUnderbar();
		mEmailView.enableEmailMode();

		mAccountManager = AccountManager.get(getBaseContext());

		mCurrentAccountType = getIntent().getStringExtra(ARG_ACCOUNT_TYPE);
		getIntent().getStringExtra(ARG_ACCOUNT_NAME);
		getIntent().getStringExtra(ARG_AUTH_TYPE);
		useOldSignUp = getIntent().getBooleanExtra(USE_OLD_SIGNUP, false);
		// Falls back to the default account type so the presenter and the stored Account never get
		// a null type.
		if (mCurrentAccountType == null) {
			mCurrentAccountType = "Full access";
		}

		mPresenter = new SignInPresenter(this, mAuthentication, mNetwork);
		mPresenter.setAccountType(mCurrentAccountType);
		// RxPermissions
		new RxPermissions(this)
				.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
				.subscribe(permission -> {
					// A rationale flag means the user denied but can still be asked, so only a
					// snackbar is shown. Not granted without a rationale is handled as permanently
					// denied, and the user is offered the app settings page.
					if (permission.shouldShowRequestPermissionRationale) {
						Snackbar.make(mGreyView, R.string.str_permission_readwriteexternal_denied,
								Snackbar.LENGTH_LONG).show();
					} else if (!permission.granted) {
						// Ask to navigate to settings
						new AlertDialog.Builder(this)
								.setTitle(R.string.all_missingexternalpermission)
								.setMessage(R.string.str_permission_readwriteexternal_denied_permanently)
								.setPositiveButton(android.R.string.ok, (dialog, which) -> navigateToAppSettings())
								.setNegativeButton(android.R.string.cancel, (dialog, which) -> {
								})
								.show();
					}
				}, Crashlytics::logException);

		// Decided once from the account type and read later by onBackPressed.
		mIsLoginRequired = mPresenter.isLoginRequired(mCurrentAccountType);

		// Must follow ButterKnife.bind, since the validation builders take the bound input and
		// button views.
		setupValiditySubscriptions();

		final String username = getIntent().getStringExtra(USERNAME);
		final String password = getIntent().getStringExtra(PASSWORD);

		// Both values must be present; with either one missing the form stays empty and nothing is
		// sent.
		if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
			mEmailView.setValue(username);
			mPasswordView.setValue(password);
			startLogin();
		}

	}

	@OnClick(R.id.aa_progress_button)
	public void onSignInClicked() {
		// When the permission is missing, checkWriteStoragePermission recreates the activity and
		// the click does nothing else.
		boolean granted = checkWriteStoragePermission();
		if (granted) {
			if (mFormsValid) {
				this.startLogin();
			} else {
				// Gives the validation subscription a setter for mFormsValid and startLogin as
				// callbacks, so the login runs through validation.
				mCompositeSubscription.createSubscription(
						aBoolean -> mFormsValid = aBoolean,
						//Setting Variable and starting login
						this::startLogin);
			}
		}

	}

	/**
	 * Opens the old or the GDPR sign-up screen and copies every launch extra into it, including
	 * the account type; the result returns under REQ_SIGNUP.
	 */
	@OnClick(R.id.aa_note_signup)
	void onSignUpClicked() {
		boolean granted = checkWriteStoragePermission();
		if (granted) {
			final Intent intent;
			if (useOldSignUp) {
				intent = new Intent(this, SignUpActivity.class);

			} else {
				intent = new Intent(this, SignUpGdprActivity.class);

			}
			Intent startIntent = getIntent();
			if (startIntent != null) {
				Bundle bundle = startIntent.getExtras();
				if (bundle != null) {
					intent.putExtras(bundle);
				}
			}
			startActivityForResult(intent, REQ_SIGNUP);
		}
	}

	/**
	 * Starts a ZXing scan with the custom capture activity; the scan result comes back through
	 * onActivityResult, and returning true consumes the long click.
	 */
	@OnLongClick(R.id.aa_qr_code_button)
	public boolean onQrCodeLoginClicked() {
		new IntentIntegrator(this)
				.setCaptureActivity(CustomScannerActivity.class)
				.initiateScan();

		return true;
	}

	@OnClick(R.id.aa_facebook_button)
	public void onFacebookLoginClicked() {
		boolean granted = checkWriteStoragePermission();
		if (granted) {
			// The spinner is shown before the Facebook flow; the cancel, error and failure paths
			// hide it again.
			showLoadingSpinner();
			performFBLogin();
		}
	}


	@OnClick(R.id.aa_forgot_password)
	public void onForgotPasswordClicked() {
		final Intent intent = new Intent(this, ForgotPasswordActivity.class);
		intent.putExtra(AuthenticatorActivity.ARG_ACCOUNT_TYPE, mCurrentAccountType);
		// Prefills the forgot-password screen with the cleaned-up email text and passes the
		// current account type.
		intent.putExtra(ForgotPasswordActivity.INTENTEXTRA_KEY_EMAIL,
				AuthenticationUtils.getCleanedupEmailString(mEmailView.getValueEditView().getText()));
		startActivity(intent);
	}

	/**
	 * Returns whether WRITE_EXTERNAL_STORAGE is granted right now. If it is not, the activity is
	 * recreated, which runs onCreate again together with its permission request.
	 */
	private boolean checkWriteStoragePermission() {
		RxPermissions rxPermissions = new RxPermissions(this);
		boolean granted = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		if (!granted) {
			this.recreate();
		}
		return granted;
	}

	private void navigateToAppSettings() {
		// Opens the system app-details settings page for this package.
		final Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
				Uri.fromParts("package", getPackageName(), null));
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(i);
	}

	private void showLoadingSpinner() {
		// Shows both views and raises them to the front so the grey view covers the form while the
		// spinner runs.
		Stream.of(mLoading, mGreyView)
				.forEach(view -> {
					view.setVisibility(View.VISIBLE);
					view.bringToFront();
				});
	}

	private void hideLoadingSpinner() {
		mLoading.setVisibility(View.GONE);
		mGreyView.setVisibility(View.GONE);
	}

	private void performFBLogin() {
		// The callback is registered before logInWithReadPermissions so that the result forwarded
		// from onActivityResult reaches it; on success, the access token string goes to
		// loginFacebook.
		mFbCallbackManager = CallbackManager.Factory.create();

		SLog.i("Facebook login started");
		LoginManager.getInstance()
				.registerCallback(mFbCallbackManager, new FacebookCallback<LoginResult>() {
					@Override
					public void onSuccess(LoginResult loginResult) {
						SLog.i("facebook success");
						loginFacebook(loginResult.getAccessToken().getToken());
					}

					@Override
					public void onCancel() {
						SLog.i("facebook login cancelled");
						hideLoadingSpinner();
					}

					@Override
					public void onError(FacebookException error) {
						SLog.e("facebook login error " + error.getMessage());
						error.printStackTrace();
						AuthenticatorAnalytics.getInstance().loginFailed("facebook", error);
						hideLoadingSpinner();
					}
				});
		LoginManager.getInstance().logInWithReadPermissions(this, permissionList);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The Facebook callback manager sees every result first, whatever the request code.
		if (mFbCallbackManager != null)
			mFbCallbackManager.onActivityResult(requestCode, resultCode, data);

		// A successful sign-up returns the account extras in data, which finishLogin(Intent)
		// stores. Any other result is offered to the ZXing parser, and results it does not
		// recognise go to super.
		if (requestCode == REQ_SIGNUP && resultCode == RESULT_OK) {
			finishLogin(data);
		} else {
			@Nullable final IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
			if (scanResult != null) {
				// Null contents means no code was read; an error_message extra marks a camera
				// permission denial, otherwise the scan counts as cancelled.
				if (scanResult.getContents() == null) {
					final String extraMessage = data != null ? data.getStringExtra("error_message") : null;
					if (extraMessage != null) {
						SLog.d("Camera permission denied");
						Snackbar.make(mEmailView, extraMessage, Snackbar.LENGTH_LONG).show();
					} else {
						SLog.d("Cancelled scan");
						Snackbar.make(mEmailView, R.string.signin_scan_cancelled, Snackbar.LENGTH_SHORT).show();
					}

				} else {
					SLog.d("Scanned");
					AuthenticatorAnalytics.getInstance().logQrCodeAttempt();
					@Nullable final String qrResultValue = scanResult.getContents();
					if (qrResultValue != null) {
						// An 8-character value is never sent for login; it only shows an
						// information dialog and logs an analytics event. Values of any other
						// length go to presenter.loginQr.
						if (qrResultValue.length() == 8)  //This is a tracker id
						{
							new AlertDialog.Builder(this)
									.setTitle(R.string.authenticator_trackerqrcodescantitle)
									.setMessage(R.string.authenticator_trackerqrcodescanmessage)
									.setPositiveButton(android.R.string.ok, (dialog, which) -> {
									})
									.show();
							AuthenticatorAnalytics.getInstance().logQrCodeAttempErrorTrackerId(qrResultValue);
						} else {
							mSignInButton.setState(ProgressButton.State.PROGRESS);
							mPresenter.loginQr(scanResult.getContents());
						}
					} else {
						this.showScanError();
						AuthenticatorAnalytics.getInstance().logQrCodeAttemptErrorOther("null");
					}
				}
			} else {
				super.onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	private void showScanError() {
		Snackbar.make(mGreyView, R.string.authenticator_scanfailure, Snackbar.LENGTH_SHORT).show();
	}

	/**
	 * Presenter callback; converts the sign-in info into intent extras so it follows the same path
	 * as sign-up and Facebook.
	 */
	@Override
	public void finishLogin(AuthenticatorMvp.Repository.SignInInfo signInInfo) {
		final Intent intent = new Intent();
		intent.putExtras(signInInfo.toBundle());

		this.finishLogin(intent);
	}

	/**
	 * Does nothing when the intent lacks KEY_ACCOUNT_NAME, and the activity then stays open.
	 */
	private void finishLogin(Intent intent) {
		SLog.d("AuthenticatorActivity> finishLogin");

		Bundle bundle = new Bundle();
		if (intent.hasExtra(AccountManager.KEY_ACCOUNT_NAME)) {
			final String accountName = intent.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
			final String accountPassword = intent.getStringExtra(AccountManager.KEY_PASSWORD);
			final String authToken = intent.getStringExtra(AccountManager.KEY_AUTHTOKEN);

			final Account account =
					new Account(accountName, mCurrentAccountType);

			SLog.d("AuthenticatorActivity> finishLogin > addAccountExplicitly");

			// On API 24 and above, an existing account of the same name and type is removed first
			// so that addAccountExplicitly can add it again with the new password.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				mAccountManager.removeAccountExplicitly(account);
			}

			//Todo check if add account fails
			SLog.d("AuthenticatorActivity> finishLogin > " + mAccountManager.addAccountExplicitly(account, accountPassword, null));

			// Runs asynchronously and is not awaited; its outcome is only logged.
			getNewToken();
			mAccountManager.setAuthToken(account, mCurrentAccountType, authToken);

			// The bundle goes to the AccountManager caller through setAccountAuthenticatorResult,
			// while the full intent becomes the activity result.
			bundle.putString(AccountManager.KEY_ACCOUNT_NAME, accountName);
			bundle.putString("TOKEN", authToken);

			//this is the message from resultBundle
			setAccountAuthenticatorResult(bundle);
			setResult(RESULT_OK, intent);
			finish();
		}
	}

	/**
	 * On the io scheduler, succeeds when the Firebase instance ID token is empty and fails with
	 * IllegalStateException when one is still present; both outcomes are only logged.
	 */
	@SuppressLint("RxLeakedSubscription")
	private void getNewToken() {
		Single.create(new LogSingle.OnSubscribe<Boolean>() {
			@Override
			public void call(LogSingle.LogSingleSubscriber<Boolean> subscriber) {
				final String existingToken = FirebaseInstanceId.getInstance().getToken();
				if (TextUtils.isEmpty(existingToken)) {
					subscriber.onSuccess(true);
				} else {
					subscriber.onError(new IllegalStateException("Token was not deleted before refresh."));
				}
			}
		}).compose(RxSchedule.Single.io())
				.subscribe(new SingleSubscriber<Boolean>() {
					@Override
					public void onSuccess(Boolean value) {
						SLog.v("Push Token refresh successful.");
					}

					@Override
					public void onError(Throwable error) {
						error.printStackTrace();
						SLog.e("Error during refreshing Push Token: " + error.getMessage());
					}
				});
	}

	@Override
	public void onBackPressed() {
		// The back-pressed flag is always reported as the authenticator result before leaving,
		// whichever branch runs.
		Bundle bundle = new Bundle();
		bundle.putBoolean(ARG_BACK_PRESSED, true);
		setAccountAuthenticatorResult(bundle); //this is the message from resultBundle
		if (mIsLoginRequired) {
			finish();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		mFragmentsResumed = true;
		// Shows the email dialog that loginFacebook queued while the fragments were paused.
		if (mQueuedEmailDialog != null) {
			showEmailDialog(mQueuedEmailDialog.first, mQueuedEmailDialog.second);
			mQueuedEmailDialog = null;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		mFragmentsResumed = false;

		// Stops validation while paused; onResume subscribes again.
		mCompositeSubscription.unsubscribe();
	}

	@Override
	public void onNetworkError(Throwable throwable) {
		BeltavioErrorResponseHandler.showSnackBar(throwable, mEmailView);
		// Re-enables the sign-in button so the user can retry after the error snackbar.
		mCompositeSubscription.enableButton();
	}

	/**
	 * This is setting up the Validation panel that handles all the form validations
	 */
	private void setupValiditySubscriptions() {
		final ValidationSubscription subscriptionEmail = new ValidationSubscription.Builder()
				.layout(mEmailView)
				.validate(ValidationUtils::isMailValid, R.string.all_notvalidemail)
				.build();

		final ValidationSubscription subscriptionPassword = new ValidationSubscription.Builder()
				.layout(mPasswordView)
				.validate(stringOptional -> ValidationUtils.isPasswordValid(stringOptional, 6),
						getString(R.string.all_nopassword, 6))
				.build();

		// Combines both field validations and drives the sign-in progress button.
		mCompositeSubscription = new ValidationCompositeSubscription.Builder()
				.addValidationSubscription(subscriptionEmail)
				.addValidationSubscription(subscriptionPassword)
				.progressButton(mSignInButton)
				.build();
	}

	private void startLogin() {
		// The email is cleaned up before sending; the button shows progress until the presenter
		// answers.
		String emailString = AuthenticationUtils.getCleanedupEmailString(mEmailView.getValueEditView().getText());
		mSignInButton.setState(ProgressButton.State.PROGRESS);
		mPresenter.login(emailString, mPasswordView.getValueEditView().getText().toString());
	}

	@Override
	protected void onResume() {
		super.onResume();
		mCompositeSubscription.subscribe();
	}

	@VisibleForTesting
	@SuppressLint("RxLeakedSubscription")
	private void loginFacebook(String facebookToken) {
		// Clears the stored service token before the Facebook exchange starts.
		mNetwork.setToken("");
		mAuthentication.loginUserFacebook(facebookToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(beltavioToken -> {
							// The new service token is stored before getUserModel, so the user
							// fetch runs with it.
							mNetwork.setToken(beltavioToken);
							mAuthentication.getUserModel()
									.subscribeOn(Schedulers.io())
									.observeOn(AndroidSchedulers.mainThread())
									.subscribe(
											userResponse -> {
												// When the presenter flags the Facebook email, login
												// waits for the email dialog; if fragments are not
												// resumed, the dialog is queued for
												// onResumeFragments.
												if (mPresenter.isFacebookEmail(userResponse)) {
													if (mFragmentsResumed) {
														showEmailDialog(userResponse, beltavioToken);
													} else {
														mQueuedEmailDialog = Pair.create(userResponse, beltavioToken);
													}
												} else {
													finishFacebookLogin(userResponse, beltavioToken);
												}
											},
											throwable -> {
												// A failed user fetch hides the spinner and clears
												// the service token again.
												hideLoadingSpinner();
												AuthenticatorAnalytics.getInstance().loginFailed("facebook", throwable);
												BeltavioErrorResponseHandler.showSnackBar(throwable, mGreyView);
												mNetwork.setToken("");
											});
						},
						throwable -> {
							// A failed token exchange also logs out of Facebook, so the next
							// attempt starts a new Facebook login.
							hideLoadingSpinner();
							LoginManager.getInstance().logOut();
							BeltavioErrorResponseHandler.showSnackBar(throwable, mGreyView);
						});
	}

	private void showEmailDialog(UserResponse userResponse, String beltavioToken) {
		// The dialog cannot be cancelled, so login finishes only through its result callback,
		// which dismisses it and stores the account.
		final EmailMissingDialog dialog = EmailMissingDialog.newInstance(userResponse.getVersion());
		dialog.show(getSupportFragmentManager(), null);
		dialog.setCancelable(false);
		dialog.setResultCallback(() -> {
			dialog.dismiss();
			finishFacebookLogin(userResponse, beltavioToken);
		});
	}

	private void finishFacebookLogin(UserResponse userResponse, String beltavioToken) {
		final Intent intent = new Intent();
		final Bundle bundle = new Bundle();
		// The account name is the email plus the suffix, else the first name plus the suffix, else
		// "facebook " plus the suffix, which gives two spaces before "[FB]". The password is null,
		// and the service token becomes the auth token.
		if (!TextUtils.isEmpty(userResponse.getEmail())) {
			bundle.putString(AccountManager.KEY_ACCOUNT_NAME, userResponse.getEmail() + ARG_USER_FACEBOOK_SUFFIX);
		} else {
			if (userResponse.getDetails().getFirstName() != null) {
				bundle.putString(AccountManager.KEY_ACCOUNT_NAME, userResponse.getDetails().getFirstName() + ARG_USER_FACEBOOK_SUFFIX);
			} else {
				bundle.putString(AccountManager.KEY_ACCOUNT_NAME, "facebook " + ARG_USER_FACEBOOK_SUFFIX);
			}
		}
		bundle.putString(AccountManager.KEY_ACCOUNT_TYPE, mCurrentAccountType);
		bundle.putString(AccountManager.KEY_AUTHTOKEN, beltavioToken);
		bundle.putString(AccountManager.KEY_PASSWORD, null);
		intent.putExtras(bundle);
		AuthenticatorAnalytics.getInstance().loginSuccess("facebook");
		finishLogin(intent);
	}
}
