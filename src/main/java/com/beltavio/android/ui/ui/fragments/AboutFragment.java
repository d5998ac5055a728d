package com.beltavio.android.ui.ui.fragments;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.commons.data.models.user.UserModel;
import com.beltavio.android.network.Constants;
import com.beltavio.android.ui.R;
import com.beltavio.android.ui.analytics.AboutScreenAnalytics;
import com.beltavio.android.ui.config.UiLicensesKt;
import com.beltavio.android.ui.util.BeltavioSocial;
import com.beltavio.android.ui.util.UiSharedPreferences;
import com.beltavio.android.utils.AppUtils;
import com.beltavio.android.utils.data.licenses.LicenseInfo;

import de.psdev.licensesdialog.LicensesDialog;

import java.util.Calendar;

public abstract class AboutFragment extends BeltavioBaseFragment {

	@BindView(R.id.btn_about_faq) TextView mBtnFaq;
	@BindView(R.id.btn_about_support) TextView mBtnSupport;
	@BindView(R.id.btn_about_rateus) Button mBtnRateUs;
	@BindView(R.id.tv_about_address) TextView mTvAddress;
	@BindView(R.id.tv_about_apiversion) TextView mTvApiVersion;
	@BindView(R.id.tv_about_appversion) TextView mTvAppVersion;
	@BindView(R.id.tv_about_staging) TextView mTvStaging;
	@BindView(R.id.iv_about_applogo) ImageView mIvAppLogo;
	@BindView(R.id.tv_about_appname) TextView mTvAppName;
	@BindView(R.id.view_about_faqratespacing) View mViewFaqRateSpacing;
	@BindView(R.id.tv_about_copyright) TextView mTvCopyright;
	@BindView(R.id.rl_about_debugcontainer) RelativeLayout mTvDebugContainer;
	@BindView(R.id.tv_about_source) TextView mTvInstallationSource;

	/**
	 * Compared exactly with the dialog input. A match is the only way the dialog notifies the
	 * listener.
	 */
	private static final String DEBUG_PASSWORD = "DEBUG_PASSWORD_PLACEHOLDER";

	protected BeltavioSocial mBeltavioSocial;
	private AboutScreenAnalytics mAnalytics;
	/**
	 * Set by the host through setDebugModeListener. If it stays null, both debug unlock paths do
	 * nothing.
	 */
	private DebugModeListener mListener;

	public interface DebugModeListener {
		void onDebugModeEnabled();
	}

	/**
	 * The analytics singleton is fetched at construction, so every click handler can use it
	 * without a null check.
	 */
	public AboutFragment() {
		mAnalytics = AboutScreenAnalytics.getInstance();
	}

	public void setDebugModeListener(DebugModeListener listener) {
		mListener = listener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View root = inflater.inflate(R.layout.fragment_about, container, false);
		ButterKnife.bind(this, root);

		// Needs the host activity, so it is created here and not in the constructor, where
		// getActivity would still return null.
		mBeltavioSocial = new BeltavioSocial(getActivity());

		// The cast assumes the host is an AppCompatActivity. If there is no action bar, the title
		// is simply left unset.
		ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
		if (actionBar != null) {
			actionBar.setTitle(R.string.str_about);
		}

		// Parsing the string as HTML and setting LinkMovementMethod makes the links in the address
		// tappable.
		mTvAddress.setText(Html.fromHtml(getActivity().getApplicationContext().getResources().getString(R.string.about_address)));
		mTvAddress.setMovementMethod(LinkMovementMethod.getInstance());

		mIvAppLogo.setImageResource(getAppIcon());

		mTvAppName.setText(R.string.app_name);
		mTvApiVersion.setText(String.valueOf(Constants.getInstance().getRestApiVersion()));

		// Debug details appear on any non-production build, and on production only after debug
		// mode has been stored in preferences. Otherwise the container keeps the visibility it has
		// in the layout.
		if (!Constants.getInstance().isProduction() || UiSharedPreferences.getInstance().isDebugMode()) {
			mTvDebugContainer.setVisibility(View.VISIBLE);
			mTvStaging.setText(Constants.getInstance().isProduction() ? "Production" : "Staging");
			mTvInstallationSource.setText(AppUtils.isInstalledFromStore(getContext()) ? "Play Store" : "APK");
		}

		if (!showFaqButton()) {
			mBtnFaq.setVisibility(View.GONE);
		}

		if (!showSupportButton()) {
			mBtnSupport.setVisibility(View.GONE);
		}

		if (!showRateButton()) {
			mBtnRateUs.setVisibility(View.GONE);
		}

		// The spacer sits between the FAQ and rate buttons, so it stays only when both are shown.
		// With the default hooks the rate button is hidden, so the spacer is hidden too.
		if (!showFaqButton() || !showRateButton()) {
			mViewFaqRateSpacing.setVisibility(View.GONE);
		}

		try {
			// Flag 0 requests no extra package details, and only versionName is read.
			PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getApplicationContext().getPackageName(), 0);
			String version = pInfo.versionName;
			mTvAppVersion.setText(version);
		} catch (PackageManager.NameNotFoundException e) {
			mTvApiVersion.setText("N/A");
		}

		int year = Calendar.getInstance().get(Calendar.YEAR);
		mTvCopyright.setText(getString(R.string.about_copyright, year));

		return root;
	}

	@DrawableRes protected abstract int getAppIcon();
	protected abstract void onFaqClicked();
	protected abstract void onSupportClicked();
	protected abstract void showBlog();
	protected abstract LicenseInfo getLicenseInfo();

	/**
	 * Default hooks: support and FAQ are shown, and rate stays hidden unless a subclass overrides
	 * it.
	 */
	protected boolean showSupportButton() { return true; };
	protected boolean showFaqButton() {	return true; };
	protected boolean showRateButton() { return false; };

	/*
     * OnClick methods
     */

	@OnClick(R.id.btn_about_faq)
	public void onFaqClickedEvent() {
		mAnalytics.faqClicked();

		onFaqClicked();
	}

	@OnClick(R.id.btn_about_blog)
	public void onBlogClicked() {
		mAnalytics.blogClicked();
		showBlog();
	}

	@OnClick(R.id.btn_about_support)
	public void onSupportClickedEvent() {
		mAnalytics.supportClicked();
		onSupportClicked();
	}

	@OnClick(R.id.btn_about_licenses)
	public void onLicensesClicked() {
		mAnalytics.licensesClicked();
		// Converts the subclass's license info to notices and builds the dialog from them, also
		// listing the dialog library's own license.
		new LicensesDialog.Builder(getActivity())
				.setNotices(UiLicensesKt.toNotices(getLicenseInfo()))
				.setIncludeOwnLicense(true)
				.build()
				.show();
	}

	@OnClick(R.id.btn_about_rateus)
	public void onRateUsClicked() {
		mAnalytics.rateUsClicked();
		mBeltavioSocial.openStoreLink();
	}

	@OnClick(R.id.btn_about_twitter)
	public void onTwitterClicked() {
		mAnalytics.twitterClicked();
		mBeltavioSocial.openBeltavioTwitter();
	}

	@OnClick(R.id.btn_about_facebook)
	public void onFacebookClicked() {
		mAnalytics.facebookClicked();
		mBeltavioSocial.openBeltavioFacebook();
	}

	@OnClick(R.id.btn_about_pinterest)
	public void onPinterestClicked() {
		mAnalytics.pinterestClicked();
		mBeltavioSocial.openPinterest();
	}

	@OnClick(R.id.btn_about_instagram)
	public void onInstagramClicked() {
		mAnalytics.instagramClicked();
		mBeltavioSocial.openBeltavioInstagram();
	}

	@OnClick(R.id.btn_about_googleplus)
	public void onGooglePlusClicked() {
		mAnalytics.googlePlusClicked();
		mBeltavioSocial.openGooglePlus();
	}

	@OnLongClick(R.id.iv_about_applogo)
	public boolean askForDebugPassword() {
		// ask for a password unless the user has an e-mail address in the company domain
		UserModel user = DatabaseService.getInstance().user.getUser();
		// A missing user, a missing e-mail or an address outside the domain all lead to the
		// password dialog. Only a matching company address skips it and notifies the listener at
		// once.
		if (user == null || user.email == null || !isCompanyEmail(user.email)) {
			createPasswordDialog().show();
		} else {
			if (mListener != null) {
				mListener.onDebugModeEnabled();
			}
		}

		// Returning true consumes the long press, so no click is delivered after it.
		return true;
	}

	private static boolean isCompanyEmail(String email) {
		String domain = email.substring(email.lastIndexOf('@') + 1);
		// Accepts the domain itself or any subdomain. The dot before the suffix stops a host that
		// only ends with the same letters.
		return email.indexOf('@') > 0
				&& (domain.equals("vendor.example") || domain.endsWith(".vendor.example"));
	}

	private Dialog createPasswordDialog() {
		EditText input = new EditText(getActivity());
		// The lambda reads the input through the captured reference, not by looking up this id.
		input.setId(0);
		input.setTextColor(Color.BLACK);

		return new AlertDialog.Builder(getActivity())
				.setTitle("Debug")
				.setMessage("Enter password for Debug Mode:")
				.setView(input)
				.setPositiveButton("Ok",
						(dialog, whichButton) -> {
							// Empty input closes the dialog with no effect. A wrong password also
							// does nothing and shows no message.
							if (TextUtils.isEmpty(input.getText())) {
								return;
							}
							String value = input.getText().toString();
							if (TextUtils.isEmpty(value)) {
								return;
							}
							if (value.equals(DEBUG_PASSWORD)) {
								if (mListener != null) {
									mListener.onDebugModeEnabled();
								}
							}
						}
				)
				.create();
	}
}
