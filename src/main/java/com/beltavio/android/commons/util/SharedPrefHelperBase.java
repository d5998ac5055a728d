/*
 * Stores app-wide settings and session state in one private SharedPreferences file, whose Context
 * and file name come from the subclass, and exposes them as plain getters and setters. The session
 * methods keep the token both in the file and in the shared network client. logout clears each
 * session key in turn, then resets the pull notification preferences. The version cut-off values
 * and the remote config keys are read through RxSharedPreferences observables. Those are zipped
 * into CutOffParams and then mapped to a CutOffVersionResult, or assembled into a RemoteConfig
 * with its nested parts. Every writer uses apply, so readers in the same process see a new value
 * at once while the disk write happens in the background.
 */
package com.beltavio.android.commons.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;
import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.commons.data.dbaccess.UserDbService;
import com.beltavio.android.commons.data.models.user.UserModel;
import com.beltavio.android.commons.feature.pullnotification.PullNotificationPreferencesImpl;
import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.log.TTLog;

import io.reactivex.Observable;

import java.util.HashSet;
import java.util.Set;

/**
 * Subclasses supply the Context and may override the file name; both are used from this class's
 * constructor, before any subclass constructor body runs.
 */
public abstract class SharedPrefHelperBase {

    /**
     * Class.toString gives "class " followed by the full name of this base class, so every
     * subclass logs under the same tag.
     */
    protected final String TAG = SharedPrefHelperBase.class.toString();

    /**
     * Ten days in milliseconds: 10 × 24 × 60 × 60 × 1000 = 864,000,000, which still fits in an
     * int; the two reminder methods add the same number as a literal.
     */
    public static final int MS_10_DAYS = 10 * 24 * 60 * 60 * 1000;

    /**
     * Keys of the private file; changing any of these strings orphans values already stored under
     * the old name.
     */
    private static final String KEY_FIRST_START = "first_start";
    private static final String KEY_USER = "user";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_LOGGED_IN_USER = "key_logged_in_user";
    private static final String KEY_LOGGED_IN_USER_ID = "logged_in_user_Id";
    /**
     * Legacy key, read by getLoggedInUser and copied forward whenever the current key is absent.
     */
    private static final String KEY_LOGGED_IN_USER_OLD = "last_loggedin_user";
    private static final String KEY_APP_OPENING_COUNT = "opening_count";
    private static final String KEY_DATABASE_VERSION = "database_version";
    private static final String KEY_PUSH_TOKEN = "push_token";
    private static final String KEY_IS_FACEBOOK_USER = "is_facebook_user";
    private static final String KEY_EXPIRY = "expiry";

    private static final String KEY_ONBOARDING_SHOWN = "show_onboarding";

    /**
     * Package-private and public keys can be used by code outside this class to read or write the
     * same entries in this file.
     */
    static final String KEY_CUT_OFF_VERSION = "cut_off_version";
    static final String KEY_MINAPP_SHOWTIME = "min_app_showtime";
    public static final String KEY_MINAPP_VERSION = "min_app_version";
    public static final String KEY_MINOS_VERSION = "min_os_version";
    /**
     * These two hold absolute deadlines in epoch milliseconds, written by the remind-me-later
     * methods.
     */
    private static final String KEY_APPUPDATE_REMINDMELATERTIME = "min_app_remindmelater";
    private static final String KEY_ANDROIDUPDATE_REMINDMELATERTIME = "os_update_remindmelater";
    public static final String KEY_IS_METRIC = "unit_distance";
    public static final String KEY_DEBUGMODE = "debugmode";


    /**
     * Remote config keys; getRemoteConfigObservable reads them and supplies its own default for
     * any key that is absent.
     */
    public static final String KEY_REMOTECONFIG_LAST_REQUESTED = "remoteconfig.lastrequested";
    public static final String KEY_IS_PHONEPOSITIONOVERRIDE_ENABLED = "tractivegps.phoneposition.override.enabled";
    public static final String KEY_IS_PHONEPOSITION_OVERRIDE_MINGPSPOSITIONAGE = "tractivegps.phoneposition.override.when_no_position_update_since";
    public static final String KEY_IS_PHONEPOSITION_OVERRIDE_SCANTIME = "tractivegps.phoneposition.ble_scantime";
    public static final String KEY_IS_PHONEPOSITION_OVERRIDE_SCANINTERVAL = "tractivegps.phoneposition.ble_scaninterval";
    public static final String KEY_IS_PHONEPOSITION_OVERRIDE_TIMEBETWEENUPLOADS = "tractivegps.phoneposition.override.phone_location_uploadinterval";
    public static final String KEY_IS_PHONEPOSITION_OVERRIDE_MINIMUMGPSACCURACY = "tractivegps.phoneposition.override.gps_accuracy";
    public static final String KEY_IS_PHONEPOSITION_OVERRIDE_MAXPHONELOCATIONTIME = "tractivegps.phoneposition.override.max_phone_location_age";
    public static final String KEY_IS_PHONEPOSITIONSHOWPROXIMITY_ENABLED = "tractivegps.phoneposition.show_in_proximity.enabled";
    public static final String KEY_IS_ANDROIDPAY_ENABLED = "tractivegps.reactnative.activationflow.androidpay.enabled";
    public static final String KEY_IS_REACTNATIVE_ENABLED = "tractivegps.reactnative.activationflow.enabled";
    public static final String KEY_IS_TERMS_POPUP_ACTIVE = "all.termsofservice.popup_active";
    public static final String KEY_TERMS_LASTUPDATED = "all.termsofservice.latest_update";
    public static final String KEY_PRIVACYPOLICY_LASTUPDATED = "all.privacypolicy.latest_update";
    public static final String KEY_ANIMATELIVETRACKING_ANIMATIONTIME = "tractivegps.animatelivetracking.animation_time.milliseconds";
    public static final String KEY_ANIMATELIVETRACKING_MAX_TIME_BETWEEN_POSITIONS = "tractivegps.animatelivetracking.max_pos_age.seconds";
    public static final String KEY_ACTIVITYTRACKING_DEFAULT_GOAL_PETPOINTS = "tractivegps.activitytracking.goal_petpoints";
    public static final String KEY_ACTIVITYTRACKING_DEFAULT_GOAL_DISTANCE = "tractivegps.activitytracking.goal_distance";
    public static final String KEY_ACTIVITYTRACKING_DEFAULT_GOAL_ACTIVE_MINUTES = "tractivegps.activitytracking.goal_active_minutes";
    public static final String KEY_ACTIVITYTRACKING_ENABLED_DEVICES = "tractivegps.activitytracking.enabled_hwmodels";

    /**
     * Immutable snapshot of the six cut-off values, built by the zip in
     * getCutOffAppVersionObservable so the map step can test them together.
     */
    private static class CutOffParams {
        final int cutOffVersion;
        /**
         * Seconds, unlike the two reminder times, which are milliseconds; the check multiplies
         * this by 1000 before comparing.
         */
        final long cutOffTimeSeconds;
        final int minAppVersion;
        final int minOsVersion;
        final long remindMeLaterTime;
        final long androidUpdateRemindMeLaterTime;

        @Override
        public String toString() {
            return "CutOffParams{" +
                "cutOffVersion=" + cutOffVersion +
                ", cutOffTimeSeconds=" + cutOffTimeSeconds +
                ", minAppVersion=" + minAppVersion +
                ", minOsVersion=" + minOsVersion +
                ", remindMeLaterTime=" + remindMeLaterTime +
                '}';
        }

        CutOffParams(int cutOffVersion, long cutOffTimeSeconds, int minAppVersion, int minOsVersion,
            long remindMeLaterTime,
            long androidUpdateRemindMeLaterTime) {
            this.cutOffVersion = cutOffVersion;
            this.cutOffTimeSeconds = cutOffTimeSeconds;
            this.minAppVersion = minAppVersion;
            this.minOsVersion = minOsVersion;
            this.remindMeLaterTime = remindMeLaterTime;
            this.androidUpdateRemindMeLaterTime = androidUpdateRemindMeLaterTime;
        }
    }

    /**
     * Mutable holder built by getRemoteConfigObservable; its constructor wraps the proximity flag
     * in a Proximity object, which is why the zip passes a plain Boolean for it.
     */
    public static class RemoteConfig {
        public boolean isReactNativeEnabled;
        public boolean isAndroidPayEnabled;
        public BleOverride bleOverride;
        public Proximity proximity;
        public ActivityTracking activityTracking;

        public RemoteConfig(boolean isReactNativeEnabled, boolean isAndroidPayEnabled,
            BleOverride bleOverride,
            boolean proximityEnabled, ActivityTracking activityTracking) {
            this.isReactNativeEnabled = isReactNativeEnabled;
            this.isAndroidPayEnabled = isAndroidPayEnabled;
            this.bleOverride = bleOverride;
            this.proximity = new Proximity(proximityEnabled);
            this.activityTracking = activityTracking;
        }

        public static class ActivityTracking {
            /**
             * The constructor replaces this initializer, so the set is whatever the stored
             * preference yields, or the empty HashSet default when the key is absent.
             */
            public Set<String> enabledHwModels = new HashSet<>();
            public int defaultPetPointsGoal;
            public int defaultDistanceGoal;
            public int defaultActiveMinutesGoal;

            /**
             * Bound by method reference in a zip, so the three int goals must stay in the order
             * petpoints, distance, active minutes; swapping same-typed parameters would silently
             * swap values.
             */
            public ActivityTracking(Set<String> enabledHwModels, int defaultPetPointsGoal,
                int defaultDistanceGoal, int defaultActiveMinutesGoal) {
                this.enabledHwModels = enabledHwModels;
                this.defaultPetPointsGoal = defaultPetPointsGoal;
                this.defaultDistanceGoal = defaultDistanceGoal;
                this.defaultActiveMinutesGoal = defaultActiveMinutesGoal;
            }
        }

        public static class Proximity {
            public boolean isEnabled;

            public Proximity(boolean isEnabled) {
                this.isEnabled = isEnabled;
            }
        }

        /**
         * The constructor's parameter order matches the zip order in getRemoteConfigObservable,
         * which binds it by method reference; reordering the six ints would assign values to the
         * wrong fields without any error.
         */
        public static class BleOverride {
            public boolean isEnabled;
            public int minTrackerGpsPositionAge;
            public int scanTime;
            public int scanInterval;
            public int timeBetweenUploads;
            public int minimumGpsAccuracy;
            public int maxPhoneLocationTime;

            public BleOverride(boolean isEnabled, int minTrackerGpsPositionAge, int scanTime,
                int scanInterval, int timeBetweenUploads, int minimumGpsAccuracy,
                int maxPhoneLocationTime) {
                this.isEnabled = isEnabled;
                this.minTrackerGpsPositionAge = minTrackerGpsPositionAge;
                this.scanTime = scanTime;
                this.scanInterval = scanInterval;
                this.timeBetweenUploads = timeBetweenUploads;
                this.minimumGpsAccuracy = minimumGpsAccuracy;
                this.maxPhoneLocationTime = maxPhoneLocationTime;
            }
        }
    }

    /**
     * All flags start false; the map in getCutOffAppVersionObservable sets only those whose
     * conditions hold.
     */
    public static class CutOffVersionResult {
        public boolean showCutOffAppVersion;
        public boolean showCutOffOsVersion;
        public boolean showOldAppVersion;
        public boolean showOldOsVersion;
    }

    /**
     * Instance of the private preferences for the app.
     */
    protected SharedPreferences mPrefs;
    /**
     * Reactive view over the same mPrefs instance, so values written through mPrefs also reach its
     * observables.
     */
    protected RxSharedPreferences mRxPreferences;

    /**
     * Default constructor - Constructs a new Shared preference file for the App using {@link
     * Context#MODE_PRIVATE}.
     */
    protected SharedPrefHelperBase() {
        if (mPrefs == null) {
            // getContext and getPrefKey run here, during construction, so an override must not
            // rely on subclass fields set in the subclass constructor, which are still unassigned
            // at this point.
            mPrefs = getContext().getSharedPreferences(getPrefKey(), Context.MODE_PRIVATE);
            mRxPreferences = RxSharedPreferences.create(mPrefs);
        }
    }

    protected abstract Context getContext();

    /**
     * Defaults the file name to the package name; an override selects a different file for every
     * read and write in this class.
     */
    protected String getPrefKey() {
        return getContext().getPackageName();
    }

    /**
     * @return whether or not the user prefers distance to be measured in metric or imperial units.
     */
    public boolean isMetric() {
        // The fallback is the user_setting table's metric flag, read even when a stored
        // preference exists.
        UserDbService user = DatabaseService.getInstance().user;
        return mPrefs.getBoolean(KEY_IS_METRIC, user.isMetric());
    }

    /**
     * Sets the user's distance units preference.
     *
     * @param isMetric True if the user wants to set his measurements in metric units. False for
     * imperial units.
     */
    public void setIsMetric(boolean isMetric) {
        mPrefs.edit().putBoolean(KEY_IS_METRIC, isMetric).apply();
    }

    /**
     * @return the user object.
     */
    public UserModel getUser() {
        // A missing key yields null; any stored JSON goes through Gson, including the text null
        // that setUser(null) writes, which Gson turns back into null.
        String userJson = mPrefs.getString(KEY_USER, null);
        return userJson != null ? new Gson().fromJson(userJson, UserModel.class) : null;
    }

    /**
     * Sets the user object.
     *
     * @param user The user object
     */
    public void setUser(UserModel user) {
        // A new Gson serializes the whole model on each call; passing null stores the JSON text
        // null rather than removing the key.
        mPrefs.edit().putString(KEY_USER, new Gson().toJson(user)).apply();
    }

    /**
     * Onboarding is shown only once.
     *
     * @param onBoardingShown
     */
    public void setOnboardingShown(boolean onBoardingShown) {
        // Stored as given, so passing false makes isOnboardingShown report false again.
        mPrefs.edit().putBoolean(KEY_ONBOARDING_SHOWN, onBoardingShown).apply();
        TTLog.d(TAG, "setOnboardingShown => " + onBoardingShown);
    }

    /**
     * Checks whether the onboarding should be shown or not.
     *
     * @return True if the onboarding has already been shown. False otherwise.
     */
    public boolean isOnboardingShown() {
        boolean isOnboardingShown = mPrefs.getBoolean(KEY_ONBOARDING_SHOWN, false);
        TTLog.d(TAG, "isOnboardingShown => " + isOnboardingShown);
        return isOnboardingShown;
    }

    /**
     * Sets the app to debug mode so the user can get access to debug tools
     *
     * @param isDebugMode True if the app should be set to debug mode. False to turn off debug mode
     */
    public void setDebugMode(boolean isDebugMode) {
        mPrefs.edit().putBoolean(KEY_DEBUGMODE, isDebugMode).apply();
    }

    /**
     * @return Whether or not the app is in debug mode.
     */
    public boolean isDebugMode() {
        // False by default, so the debug tools stay off until setDebugMode(true) is called.
        return mPrefs.getBoolean(KEY_DEBUGMODE, false);
    }

    /**
     * Checks whether it's the first time the app is being used on this device.
     *
     * @return True if it's the first time. False otherwise.
     */
    public boolean isFirstStart() {
        // Reads the value and then overwrites it with false, so only the first call after install
        // or a data clear returns true; a second caller during the same start already sees false.
        boolean firstStart = mPrefs.getBoolean(KEY_FIRST_START, true);
        mPrefs.edit().putBoolean(KEY_FIRST_START, false).apply();
        TTLog.d(TAG, "isFirstStart => " + firstStart);
        return firstStart;
    }

    /**
     * Checks if the user token is available.
     *
     * @return True if the token is available. False otherwise.
     */
    //TODO - isLoggedIn is basically the same check so we should merge them
    public boolean isTokenAvailable() {
        // TextUtils.isEmpty treats both a missing key and an empty string as no token.
        boolean isTokenAvailable = !TextUtils.isEmpty(mPrefs.getString(KEY_TOKEN, null));
        TTLog.i(TAG, "isTokenAvailable => " + isTokenAvailable);
        return isTokenAvailable;
    }

    /**
     * @return True if the user is logged in. False otherwise.
     */
    public boolean isLoggedIn() {
        // Same test as isTokenAvailable; neither looks at the expiry, so a token past its expiry
        // still counts as logged in.
        boolean isLoggedIn = !TextUtils.isEmpty(mPrefs.getString(KEY_TOKEN, null));
        TTLog.i(TAG, "isLoggedIn() => " + isLoggedIn);
        return isLoggedIn;
    }

    /**
     * Sets the token as the current Network and SharedPreferences tokens.
     *
     * @param token The token to be set.
     */
    public void setToken(String token) {
        // Passing null to putString removes the key, which is how logout clears the token; the
        // network client then receives the same value.
        mPrefs.edit().putString(KEY_TOKEN, token).apply();
        //set the token for the network client
        BeltavioRetrofit.getInstance().setToken(token);
        // Logs only whether a token is set, never its value.
        TTLog.i(TAG, "setToken => " + (TextUtils.isEmpty(token) ? "empty" : "<hidden>"));
    }

    /**
     * @return The current token if it exists. Null otherwise.
     */
    public String getToken() {
        String token = mPrefs.getString(KEY_TOKEN, null);
        TTLog.i(TAG, "getToken =>  " + (TextUtils.isEmpty(token) ? "empty" : "<hidden>"));
        return token;

    }

    /**
     * Logs the user out from the app.
     */
    public void logout() {
        TTLog.i(TAG, "logging out...");
        // Each setter writes its own key with a separate apply. Afterwards getToken returns null,
        // getLoggedInUserId returns an empty string, and isTokenExpired returns true because the
        // expiry is -1.
        setToken(null);
        setLoggedInUser(null);
        setLoggedInUserId(null);
        // -1 is also the getExpiry default, so a cleared expiry reads the same as one that was
        // never saved.
        setExpiry((long) -1);
        setIsFacebookUser(false);
        setUser(null);

        //reset the pull notification preferences
        PullNotificationPreferencesImpl pullNotificationPreferences = new PullNotificationPreferencesImpl(
            getContext());
        // A new instance over the same Context is created only to reset that feature's stored
        // values, after the session keys in this file have been cleared.
        pullNotificationPreferences.reset();
    }

    /**
     * Gets the saved logged in user.
     *
     * @return The saved logged in user or null.
     */
    public String getLoggedInUser() {
        String loggedInUser = mPrefs.getString(KEY_LOGGED_IN_USER, null);
        //fall back to the legacy key and migrate its value
        if (loggedInUser == null) {
            // The legacy key is left in place, so whenever the current key is missing, for example
            // after setLoggedInUser(null) removed it, the legacy value is read and copied forward
            // again.
            loggedInUser = mPrefs.getString(KEY_LOGGED_IN_USER_OLD, null);
            if (loggedInUser != null) {
                setLoggedInUser(loggedInUser);
            }
        }
        TTLog.i(TAG, "getLoggedInUser => " + loggedInUser);

        return loggedInUser;
    }

    /**
     * Saves the logged in user to SharedPreferences under KEY_LOGGED_IN_USER.
     *
     * @param loggedInUser
     */
    public void setLoggedInUser(String loggedInUser) {
        mPrefs.edit().putString(KEY_LOGGED_IN_USER, loggedInUser).apply();
        TTLog.i(TAG, "setLoggedInUser => " + loggedInUser);
    }

    /**
     * Gets the saved logged in user's id.
     *
     * @return The saved logged in user's id or an empty string.
     */
    public String getLoggedInUserId() {
        // The default is an empty string, not null as in getLoggedInUser, so callers test for
        // emptiness rather than null.
        String loggedInUserId = mPrefs.getString(KEY_LOGGED_IN_USER_ID, "");
        TTLog.i(TAG, "getLoggedInUserId => " + loggedInUserId);

        return loggedInUserId;
    }


    /**
     * Saves the logged in user's id to SharedPreferences under KEY_LOGGED_IN_USER_ID.
     *
     * @param loggedInUserId
     */
    public void setLoggedInUserId(String loggedInUserId) {
        mPrefs.edit().putString(KEY_LOGGED_IN_USER_ID, loggedInUserId).apply();
        TTLog.i(TAG, "setLoggedInUserId => " + loggedInUserId);
    }

    public boolean isFacebookUser() {
        boolean isFacebookUser = mPrefs.getBoolean(KEY_IS_FACEBOOK_USER, false);
        TTLog.i(TAG, "isFacebookUser => " + isFacebookUser);
        return isFacebookUser;
    }

    public void setIsFacebookUser(boolean facebookUser) {
        mPrefs.edit().putBoolean(KEY_IS_FACEBOOK_USER, facebookUser).apply();
        TTLog.i(TAG, "setIsFacebookUser => " + facebookUser);
    }

    public void appOpened() {
        // Read, increment and write are separate steps: the first call moves the count from 0 to
        // 1, and through apply the new value is visible in memory at once.
        int openings = mPrefs.getInt(KEY_APP_OPENING_COUNT, 0);
        openings++;
        mPrefs.edit().putInt(KEY_APP_OPENING_COUNT, openings).apply();
        TTLog.i(TAG, "app opened, count set to => " + openings);
    }

    public int getAppOpenedCount() {
        int openings = mPrefs.getInt(KEY_APP_OPENING_COUNT, 0);
        TTLog.i(TAG, "app opened count => " + openings);
        return openings;
    }

    public void setPushToken(String pushToken) {
        mPrefs.edit().putString(KEY_PUSH_TOKEN, pushToken).apply();
        TTLog.i(TAG, "setPushToken => " + pushToken);
    }

    public String getPushToken() {
        String pushToken = mPrefs.getString(KEY_PUSH_TOKEN, null);
        TTLog.i(TAG, "getPushToken => " + pushToken);
        return pushToken;
    }

    /**
     * @return The token expiry in seconds, or -1 if none is saved.
     */
    public long getExpiry() {
        long tokenExpiry = mPrefs.getLong(KEY_EXPIRY, -1);
        TTLog.i(TAG, "getExpiry => " + tokenExpiry);
        return tokenExpiry;
    }

    /**
     * Takes epoch seconds, matching isTokenExpired, which compares against the current time
     * divided by 1000.
     */
    public void setExpiry(long expiry) {
        mPrefs.edit().putLong(KEY_EXPIRY, expiry).apply();
        TTLog.i(TAG, "setExpiry => " + expiry);
    }

    public void setAndroidPayEnabled(boolean enabled) {
        mPrefs.edit().putBoolean(KEY_IS_ANDROIDPAY_ENABLED, enabled).apply();
    }

    public boolean isAndroidPayEnabled() {
        // Defaults to false, the same default that getRemoteConfigObservable uses for this key.
        return mPrefs.getBoolean(KEY_IS_ANDROIDPAY_ENABLED, false);
    }

    public void setReactNativeEnabled(boolean enabled) {
        mPrefs.edit().putBoolean(KEY_IS_REACTNATIVE_ENABLED, enabled).apply();
    }

    public boolean isReactNativeEnabled() {
        // Defaults to true, the same default that getRemoteConfigObservable uses, so both views
        // agree before the key is ever written.
        return mPrefs.getBoolean(KEY_IS_REACTNATIVE_ENABLED, true);
    }

    public Boolean isTokenExpired() {
        // Compares the expiry against the clock truncated to whole seconds, and equal counts as
        // expired. Example: expiry 5,000 with the clock at 4,999,999 ms gives 4,999 s, so not
        // expired; at 5,000,000 ms it is expired. The -1 default is always expired.
        boolean isTokenExpired = (getExpiry()) <= (System.currentTimeMillis() / 1000);
        TTLog.i(TAG, "isTokenExpired =>  " + isTokenExpired);
        return isTokenExpired;
    }

    public long getDatabaseVersion() {
        // Zero until setDataBaseVersion stores a value.
        return mPrefs.getLong(KEY_DATABASE_VERSION, 0);
    }

    public void setDataBaseVersion(long databaseVersion) {
        mPrefs.edit().putLong(KEY_DATABASE_VERSION, databaseVersion).apply();
    }

    public void remindMeLaterAppUpdate() {
        // Stores an absolute deadline of now plus 864,000,000 ms (ten days); the app cut-off check
        // compares the clock against it.
        long timeInMilliseconds = System.currentTimeMillis() + 864000000;//plus 10 days
        mPrefs.edit().putLong(KEY_APPUPDATE_REMINDMELATERTIME, timeInMilliseconds).apply();
    }

    public void remindMeLaterAndroidUpdate() {
        // A separate key, so the OS prompt is deferred independently of the app prompt;
        // showOldOsVersion stays false until this deadline passes.
        long timeInMilliseconds = System.currentTimeMillis() + 864000000;//plus 10 days
        mPrefs.edit().putLong(KEY_ANDROIDUPDATE_REMINDMELATERTIME, timeInMilliseconds).apply();
    }

    /**
     * This method takes the saved cutoff info and checks whether the app/OS version is too old to use the app
     */
    public Observable<CutOffVersionResult> getCutOffAppVersionObservable(final int appVersion,
        final int osVersion) {

        // Each preference observable emits its current value on subscription and again on every
        // change to its key. zip pairs emissions by position, so a new result comes only once all
        // six have emitted again.
        Observable<Integer> cutOffVersion = mRxPreferences.getInteger(KEY_CUT_OFF_VERSION, 0)
            .asObservable();
        // With the 0 defaults, the checks never fire: a minAppVersion or cutOffTimeSeconds of 0
        // skips the old-app test, and cutOffVersion or minOsVersion of 0 only matter for negative
        // versions.
        Observable<Long> cutOffTimeSeconds = mRxPreferences.getLong(KEY_MINAPP_SHOWTIME, 0l)
            .asObservable();
        Observable<Integer> minAppVersion = mRxPreferences.getInteger(KEY_MINAPP_VERSION, 0)
            .asObservable();
        Observable<Integer> minOsVersion = mRxPreferences.getInteger(KEY_MINOS_VERSION, 0)
            .asObservable();
        Observable<Long> remindMeLaterTime = mRxPreferences
            .getLong(KEY_APPUPDATE_REMINDMELATERTIME, 0l).asObservable();
        Observable<Long> androidUpdateRemindMeLaterTime = mRxPreferences
            .getLong(KEY_ANDROIDUPDATE_REMINDMELATERTIME, 0l).asObservable();

        return Observable
            .zip(cutOffVersion, cutOffTimeSeconds, minAppVersion, minOsVersion, remindMeLaterTime,
                androidUpdateRemindMeLaterTime,
                (version, seconds, minVersion, minOs, reminder, androidReminder) -> new CutOffParams(
                    version,
                    seconds,
                    minVersion, minOs, reminder, androidReminder))
            .map(params -> {
                CutOffVersionResult versionResult = new CutOffVersionResult();

                //check the app version against the minimum version and the reminder time
                if ((params.minAppVersion > 0)
                    && params.cutOffTimeSeconds > 0
                    && (appVersion < params.minAppVersion)) {
                    final long currentTimeMs = System.currentTimeMillis();
                    // Example: cutOffTimeSeconds 1,000,000 means a cut-off of 1,000,000,000 ms. If
                    // the user deferred, so that remindMeLaterTime is 1,500,000,000, that later
                    // time decides, and the prompt shows once the clock passes it. With no
                    // reminder stored (0), the else branch shows it once the clock passes
                    // 1,000,000,000.
                    if (params.remindMeLaterTime > (params.cutOffTimeSeconds * 1000)) {
                        versionResult.showOldAppVersion =
                            currentTimeMs > params.remindMeLaterTime;

                    } else if (appVersion < params.minAppVersion) {
                        versionResult.showOldAppVersion =
                            currentTimeMs > (params.cutOffTimeSeconds * 1000);
                    }

                }

                //check whether it is necessary to ask user to update app
                if ((appVersion < params.cutOffVersion)) {
                    versionResult.showCutOffAppVersion = true;
                }

                if ((osVersion < params.minOsVersion)) {
                    // The blocking OS flag is set only when the app is also cut off, so an old OS
                    // alone never blocks; it only raises showOldOsVersion, which the Android
                    // reminder can defer.
                    if (versionResult.showCutOffAppVersion) {
                        versionResult.showCutOffOsVersion = true;
                    }

                    versionResult.showOldOsVersion =
                        System.currentTimeMillis() > params.androidUpdateRemindMeLaterTime;
                }
                return versionResult;
            });

    }

    /**
     * The seven BLE values and the four activity tracking values are first zipped into their own
     * objects, then combined with the remaining flags in a five-source zip. Each default below
     * applies only while its key is absent.
     */
    public Observable<RemoteConfig> getRemoteConfigObservable() {

        Observable<Boolean> isReactNativeEnabledObservable = mRxPreferences
            .getBoolean(
                KEY_IS_REACTNATIVE_ENABLED, true).asObservable();
        Observable<Boolean> isAndroidPayEnabledObservable = mRxPreferences
            .getBoolean(KEY_IS_ANDROIDPAY_ENABLED, false).asObservable();

        Observable<Boolean> isOverrideEnabledObservable = mRxPreferences
            .getBoolean(
                KEY_IS_PHONEPOSITIONOVERRIDE_ENABLED, false).asObservable();
        Observable<Integer> minTrackerGpsPositionAgeObservable = mRxPreferences
            .getInteger(KEY_IS_PHONEPOSITION_OVERRIDE_MINGPSPOSITIONAGE, 15 * 60).asObservable();
        Observable<Integer> scanTimeObservable = mRxPreferences
            .getInteger(KEY_IS_PHONEPOSITION_OVERRIDE_SCANTIME, 6).asObservable();
        Observable<Integer> scanIntervalObservable = mRxPreferences
            .getInteger(KEY_IS_PHONEPOSITION_OVERRIDE_SCANINTERVAL, 12).asObservable();
        Observable<Integer> timeBetweenUploadsObservable = mRxPreferences
            .getInteger(KEY_IS_PHONEPOSITION_OVERRIDE_TIMEBETWEENUPLOADS, 30).asObservable();
        Observable<Integer> minimumGpsAccuracyObservable = mRxPreferences
            .getInteger(KEY_IS_PHONEPOSITION_OVERRIDE_MINIMUMGPSACCURACY, 20).asObservable();
        Observable<Integer> maxPhoneLocationTimeObservable = mRxPreferences
            .getInteger(KEY_IS_PHONEPOSITION_OVERRIDE_MAXPHONELOCATIONTIME, 60).asObservable();
        Observable<Boolean> isProximityEnabledObservable = mRxPreferences
            .getBoolean(KEY_IS_PHONEPOSITIONSHOWPROXIMITY_ENABLED, false).asObservable();

        Observable<Set<String>> activityTrackingEnabledDevicesObservable = mRxPreferences
            .getStringSet(KEY_ACTIVITYTRACKING_ENABLED_DEVICES, new HashSet<>())
            .asObservable();

        Observable<Integer> activityTrackingPetPointsGoalObservable = mRxPreferences
            .getInteger(KEY_ACTIVITYTRACKING_DEFAULT_GOAL_PETPOINTS, 4000)
            .asObservable();

        Observable<Integer> activityTrackingDistanceGoalObservable = mRxPreferences
            .getInteger(KEY_ACTIVITYTRACKING_DEFAULT_GOAL_DISTANCE, 2000)
            .asObservable();

        Observable<Integer> activityTrackingActiveMinutesGoalObservable = mRxPreferences
            .getInteger(KEY_ACTIVITYTRACKING_DEFAULT_GOAL_ACTIVE_MINUTES, 120)
            .asObservable();

        Observable<RemoteConfig.ActivityTracking> activityTrackingObservable = Observable
            .zip(activityTrackingEnabledDevicesObservable,
                activityTrackingPetPointsGoalObservable,
                activityTrackingDistanceGoalObservable,
                activityTrackingActiveMinutesGoalObservable,
                RemoteConfig.ActivityTracking::new);

        Observable<RemoteConfig.BleOverride> bleOverrideObservable = Observable
            .zip(isOverrideEnabledObservable,
                minTrackerGpsPositionAgeObservable,
                scanTimeObservable,
                scanIntervalObservable,
                timeBetweenUploadsObservable,
                minimumGpsAccuracyObservable,
                maxPhoneLocationTimeObservable,
                RemoteConfig.BleOverride::new);

        return Observable
            .zip(isReactNativeEnabledObservable,
                isAndroidPayEnabledObservable,
                bleOverrideObservable,
                isProximityEnabledObservable,
                activityTrackingObservable,
                RemoteConfig::new);
    }

    public RemoteConfig getRemoteConfig() {
        // blockingFirst waits on the calling thread for the first combined emission, built from
        // the values stored at subscription, and then disposes the subscription.
        RemoteConfig remoteConfig = getRemoteConfigObservable().blockingFirst();
        return remoteConfig;
    }

    public boolean isTermsPopupActive() {
        // Defaults to false, so no popup is reported until the key is written.
        return mPrefs.getBoolean(KEY_IS_TERMS_POPUP_ACTIVE, false);
    }

    public long getTermsLastUpdated() {
        // Returns the raw stored long, or 0 when the key is absent; nothing in this class converts
        // or compares it.
        return mPrefs.getLong(KEY_TERMS_LASTUPDATED, 0l);

    }

    public long getPrivacyPolicyLastUpdated() {
        // Same contract as getTermsLastUpdated, for the privacy policy key.
        return mPrefs.getLong(KEY_PRIVACYPOLICY_LASTUPDATED, 0l);
    }
}
