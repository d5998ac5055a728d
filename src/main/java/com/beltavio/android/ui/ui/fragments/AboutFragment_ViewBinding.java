/*
 * Binds the views of an AboutFragment, wires its handlers, and undoes both in unbind. The
 * constructor finds each required view by id in the source, casts it to the field's type and
 * stores it on the target. Views that carry a handler are also kept in private fields. Ten views
 * get a DebouncingOnClickListener that calls the matching target method, and the logo gets a
 * long-click listener that returns the result of askForDebugPassword. unbind nulls all thirteen
 * target fields, detaches every listener it set and clears the target, so it can run only once and
 * a second call throws IllegalStateException.
 */
package com.beltavio.android.ui.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltavio.android.ui.R;

public class AboutFragment_ViewBinding<T extends AboutFragment> implements Unbinder {
  /**
   * Null after unbind. unbind checks it to reject a second call.
   */
  protected T target;

  /**
   * Each view that received a listener is kept here so unbind can remove that listener. Views that
   * only fill a field have no entry.
   */
  private View appLogoView;
  private View faqButtonView;
  private View supportButtonView;
  private View rateUsButtonView;
  private View blogButtonView;
  private View licensesButtonView;
  private View twitterButtonView;
  private View facebookButtonView;
  private View pinterestButtonView;
  private View instagramButtonView;
  private View googlePlusButtonView;

  @UiThread
  public AboutFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Reused for each view that gets both a field and a listener. The view is found once, cast
    // into the field, stored here, and then given its listener.
    View view;
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_about_address, "field 'mTvAddress'", TextView.class);
    target.mTvApiVersion = Utils.findRequiredViewAsType(source, R.id.tv_about_apiversion, "field 'mTvApiVersion'", TextView.class);
    target.mTvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_about_appversion, "field 'mTvAppVersion'", TextView.class);
    target.mTvStaging = Utils.findRequiredViewAsType(source, R.id.tv_about_staging, "field 'mTvStaging'", TextView.class);
    // findRequiredView fails when the id is absent from the layout. The message names both the
    // field and the method, so the error shows what needed the view.
    view = Utils.findRequiredView(source, R.id.iv_about_applogo, "field 'mIvAppLogo' and method 'askForDebugPassword'");
    // castView checks the found view against the field's type before the assignment.
    target.mIvAppLogo = Utils.castView(view, R.id.iv_about_applogo, "field 'mIvAppLogo'", ImageView.class);
    appLogoView = view;
    // A plain long-click listener that returns askForDebugPassword's result. Because that method
    // returns true, the press is consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.askForDebugPassword();
      }
    });
    target.mTvAppName = Utils.findRequiredViewAsType(source, R.id.tv_about_appname, "field 'mTvAppName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_about_faq, "field 'mBtnFaq' and method 'onFaqClickedEvent'");
    target.mBtnFaq = Utils.castView(view, R.id.btn_about_faq, "field 'mBtnFaq'", TextView.class);
    faqButtonView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely after one it has accepted,
    // so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaqClickedEvent();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_about_support, "field 'mBtnSupport' and method 'onSupportClickedEvent'");
    target.mBtnSupport = Utils.castView(view, R.id.btn_about_support, "field 'mBtnSupport'", TextView.class);
    supportButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupportClickedEvent();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_about_rateus, "field 'mBtnRateUs' and method 'onRateUsClicked'");
    target.mBtnRateUs = Utils.castView(view, R.id.btn_about_rateus, "field 'mBtnRateUs'", Button.class);
    rateUsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRateUsClicked();
      }
    });
    // Bound without a type argument because the spacer field is a plain View.
    target.mViewFaqRateSpacing = Utils.findRequiredView(source, R.id.view_about_faqratespacing, "field 'mViewFaqRateSpacing'");
    target.mTvCopyright = Utils.findRequiredViewAsType(source, R.id.tv_about_copyright, "field 'mTvCopyright'", TextView.class);
    target.mTvInstallationSource = Utils.findRequiredViewAsType(source, R.id.tv_about_source, "field 'mTvInstallationSource'", TextView.class);
    target.mTvDebugContainer = Utils.findRequiredViewAsType(source, R.id.rl_about_debugcontainer, "field 'mTvDebugContainer'", RelativeLayout.class);
    // These buttons have no field, so the lookup serves only the listener and the message names
    // just the method.
    view = Utils.findRequiredView(source, R.id.btn_about_blog, "method 'onBlogClicked'");
    blogButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlogClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_about_licenses, "method 'onLicensesClicked'");
    licensesButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLicensesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_about_twitter, "method 'onTwitterClicked'");
    twitterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwitterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_about_facebook, "method 'onFacebookClicked'");
    facebookButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_about_pinterest, "method 'onPinterestClicked'");
    pinterestButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPinterestClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_about_instagram, "method 'onInstagramClicked'");
    instagramButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInstagramClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_about_googleplus, "method 'onGooglePlusClicked'");
    googlePlusButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGooglePlusClicked();
      }
    });
  }

  /**
   * The target check runs first, so a repeated call fails with IllegalStateException. Without that
   * check, the already nulled view fields below would throw NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields drops the target's references to the views, so the fragment no longer
    // holds the view tree after teardown.
    target.mTvAddress = null;
    target.mTvApiVersion = null;
    target.mTvAppVersion = null;
    target.mTvStaging = null;
    target.mIvAppLogo = null;
    target.mTvAppName = null;
    target.mBtnFaq = null;
    target.mBtnSupport = null;
    target.mBtnRateUs = null;
    target.mViewFaqRateSpacing = null;
    target.mTvCopyright = null;
    target.mTvInstallationSource = null;
    target.mTvDebugContainer = null;

    // Each listener is removed before its stored view is cleared, which breaks the link from the
    // view back to the target.
    appLogoView.setOnLongClickListener(null);
    appLogoView = null;
    faqButtonView.setOnClickListener(null);
    faqButtonView = null;
    supportButtonView.setOnClickListener(null);
    supportButtonView = null;
    rateUsButtonView.setOnClickListener(null);
    rateUsButtonView = null;
    blogButtonView.setOnClickListener(null);
    blogButtonView = null;
    licensesButtonView.setOnClickListener(null);
    licensesButtonView = null;
    twitterButtonView.setOnClickListener(null);
    twitterButtonView = null;
    facebookButtonView.setOnClickListener(null);
    facebookButtonView = null;
    pinterestButtonView.setOnClickListener(null);
    pinterestButtonView = null;
    instagramButtonView.setOnClickListener(null);
    instagramButtonView = null;
    googlePlusButtonView.setOnClickListener(null);
    googlePlusButtonView = null;

    // Cleared last, which marks this binding as spent for the check at the top.
    this.target = null;
  }
}
