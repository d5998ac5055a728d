/*
 * Reports taps on About screen buttons as Crashlytics Answers custom events. Callers get the
 * single, lazily created instance and call one method per button. Each method hands a short
 * section key to clickEvent, which logs one event under the shared About screen name with that key
 * as its button_click attribute.
 */
package com.beltavio.android.ui.analytics;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

public class AboutScreenAnalytics {
    /**
     * Created by the first getInstance call and returned by every later call.
     */
    private static AboutScreenAnalytics sInstance;

    /**
     * Fetched once, when the single instance is built.
     */
    private Answers mAnswers = Answers.getInstance();

    private static final String SUPPORT_CLICKED = "support";
    private static final String ABOUT_SCREEN_EVENTS = "About Screen Events";
    private static final String RATEUS_CLICKED = "rateus";
    private static final String FAQ_CLICKED = "faq";
    private static final String TWITTER_CLICKED = "twitter";
    private static final String PINTEREST_CLICKED = "pinterest";
    private static final String INSTAGRAM_CLICKED = "instagram";
    private static final String FACEBOOK_CLICKED = "facebook";
    private static final String GOOGLEPLUS_CLICKED = "googleplus";
    private static final String LICENSES_CLICKED = "licenses";
    private static final String BLOG_CLICKED = "blog";

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private AboutScreenAnalytics() {

    }

    public static AboutScreenAnalytics getInstance() {
        if (sInstance == null) {
            sInstance = new AboutScreenAnalytics();
        }

        return sInstance;
    }

    public void supportClicked() {
        clickEvent(SUPPORT_CLICKED);
    }

    public void rateUsClicked() {
        clickEvent(RATEUS_CLICKED);
    }

    public void faqClicked() {
        clickEvent(FAQ_CLICKED);
    }

    public void twitterClicked() {
        clickEvent(TWITTER_CLICKED);
    }

    public void pinterestClicked() {
        clickEvent(PINTEREST_CLICKED);
    }

    public void instagramClicked() {
        clickEvent(INSTAGRAM_CLICKED);
    }

    public void facebookClicked() {
        clickEvent(FACEBOOK_CLICKED);
    }

    public void googlePlusClicked() {
        clickEvent(GOOGLEPLUS_CLICKED);
    }

    public void licensesClicked() {
        clickEvent(LICENSES_CLICKED);
    }

    /**
     * Every tap shares one event name, so taps are told apart only by the button_click value. For
     * example, rateUsClicked logs "rateus".
     */
    private void clickEvent(String clickSection) {
        mAnswers.logCustom(new CustomEvent(ABOUT_SCREEN_EVENTS).putCustomAttribute("button_click", clickSection));
    }

    public void blogClicked() {
        clickEvent(BLOG_CLICKED);
    }
}
