package com.beltavio.android.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.beltavio.android.commons.util.SharedPrefHelperBase;
import com.beltavio.android.commons.util.CommonsSharedPrefHelper;
import com.beltavio.android.commons.util.LibApp;
import com.beltavio.android.commons.util.SharedPrefHelperBase.CutOffVersionResult;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.network.log.ServerLogService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Scanner;
import java.util.zip.GZIPInputStream;

/**
 * What LibApp runs besides the sync, against the server stand-in: the service-status alert, the
 * remote config, the minimum-version check and the server log.
 */
@RunWith(RobolectricTestRunner.class)
public class HousekeepingTest extends StandInTest {

    /**
     * The same key names the remote config entry and the preference it is stored in.
     */
    private static final String GOAL = SharedPrefHelperBase.KEY_ACTIVITYTRACKING_DEFAULT_GOAL_PETPOINTS;

    @Test
    public void comingToTheForegroundShowsAnOutageAndLoadsTheRemoteConfig() throws Exception {
        LibApp app = LibApp.getInstance();
        // An outage for this package, with its text given per language.
        sServer.setOutage(Collections.singletonList(app.getPackageName()), Collections.singletonMap("en", "Servers down"));
        sServer.putRemoteConfig(GOAL, "6000");
        CommonsSharedPrefHelper prefs = CommonsSharedPrefHelper.getInstance();
        // Cleared so the goal reads 0 until the remote config arrives, which the loop below checks
        // for.
        prefs.clear();
        app.onForeground();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls up to 100 times, 50 ms apart, until both the notification and the goal have
        // arrived; idling runs what the background work posted to the main thread.
        for (int i = 0; i < 100 && (shadowOf(manager).size() == 0 || prefs.getPrefs().getInt(GOAL, 0) == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // If nothing was posted in time, get(0) throws here.
        Notification alert = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Servers down", alert.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(6000, prefs.getPrefs().getInt(GOAL, 0));
    }

    /** The stand-in's app version is the soft minimum, its minimum app version the hard cut-off. */
    @Test
    public void theMinimumVersionFromTheStandInDecidesTheUpdatePrompts() throws Exception {
        // The helper outlives each test's app: start from no stored check.
        CommonsSharedPrefHelper.getInstance().clear();
        // A soft minimum of 12 and a hard cut-off of 10: the checks below expect 9 to be cut off,
        // 11 to be only old, and 12 neither.
        sServer.setClientVersion("12", "10", 1000, "0");
        // The app's own check at its start runs on a background thread and may answer after this
        // one with what the stand-in had before: the check is asked again each second, as each
        // start of the app asks it.
        for (int i = 0; i < 100 && !check(9, 30).showCutOffAppVersion; i++) {
            // Every 20th pass, i.e. about once a second, and on the first pass too.
            if (i % 20 == 0) {
                LibApp.getInstance().getCutOffModule().makeCall();
            }
            Thread.sleep(50);
        }
        assertTrue(check(9, 30).showCutOffAppVersion);
        CutOffVersionResult older = check(11, 30);
        assertFalse(older.showCutOffAppVersion);
        assertTrue(older.showOldAppVersion);
        CutOffVersionResult current = check(12, 30);
        assertFalse(current.showCutOffAppVersion || current.showOldAppVersion);
    }

    /** "Remind me later" postpones the soft prompt; an old OS alone asks softly, not hard. */
    @Test
    public void remindingLaterPostponesTheSoftPrompts() {
        CommonsSharedPrefHelper prefs = CommonsSharedPrefHelper.getInstance();
        prefs.clear();
        // With "21" as the last value, OS 20 counts as old but is not cut off.
        prefs.setAppVersionCodeAndTime("12", "10", 1000, "21");
        // App version 11 would otherwise be prompted as old, as the previous test shows.
        prefs.remindMeLaterAppUpdate();
        CutOffVersionResult result = check(11, 20);
        assertFalse(result.showOldAppVersion);
        assertFalse(result.showCutOffOsVersion);
        assertTrue(result.showOldOsVersion);
    }

    @Test
    public void logsPassTheStandInsFiltersAndReachIt() throws Exception {
        // A package's filter: it matches the class path of the line that logs.
        sServer.addLoggingFilter("WARNING", "com\\.beltavio\\.android\\.motion\\..*");
        // The filters are fetched once per process; this test's stand-in gives them.
        Field filters = ServerLogService.class.getDeclaredField("filterList");
        filters.setAccessible(true);
        // Nulled so resume() fetches the filters from this test's server; non-null afterwards
        // means the fetch is done.
        filters.set(null, null);
        ServerLogService.INSTANCE.resume();
        for (int i = 0; i < 100 && filters.get(null) == null; i++) {
            Thread.sleep(50);
        }
        SLog.v("verbose-marker");
        for (int i = 0; i < 50; i++) {
            SLog.w("warning-marker");
        }
        for (int i = 0; i < 100 && !posted().contains("warning-marker"); i++) {
            Thread.sleep(50);
        }
        assertTrue(posted().contains("warning-marker"));
        // Below the filter's WARNING level, so it must not have been sent.
        assertFalse(posted().contains("verbose-marker"));
    }

    /** All log posts the stand-in received, unpacked. */
    private static String posted() throws Exception {
        StringBuilder all = new StringBuilder();
        for (byte[] post : sServer.getLogs()) {
            // Each post is gzipped; "\\A" as the delimiter reads the whole stream as a single
            // token, and next() throws on an empty stream.
            all.append(new Scanner(new GZIPInputStream(new ByteArrayInputStream(post)), StandardCharsets.UTF_8.name()).useDelimiter("\\A").next());
        }
        return all.toString();
    }

    private static CutOffVersionResult check(int appVersion, int osVersion) {
        // Takes the first result the observable emits and blocks until it comes.
        return CommonsSharedPrefHelper.getInstance().getCutOffAppVersionObservable(appVersion, osVersion).blockingFirst();
    }
}
