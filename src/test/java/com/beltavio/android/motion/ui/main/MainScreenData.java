package com.beltavio.android.motion.ui.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.motion.utility.data.TrackableObjectV2;
import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.motion.data.provider.PBDataHelper;

import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.Callable;

/**
 * Puts the main screen's data in as the app stores it (its db services and its ContentProvider)
 * and waits for what the app loads in the background.
 */
public final class MainScreenData {

    private MainScreenData() {
    }

    /** The signed-in user, in this test's own database (the app sets it up when it starts). */
    static void user() {
        // Uses US locale for the stored user.
        DatabaseService.getInstance().user.createUserInDb(Locale.US);
    }

    /** A pet set up with a Motion, as pet creation stores it; returns its local id. */
    static long pet(String name, int goal) {
        TrackableObjectV2 to = new TrackableObjectV2();
        to.details.name = name;
        to.activity_settings.daily_goal = goal;
        // The address ends in the name's length, so "Rex" gets "AA:BB:CC:00:00:3". Pets whose
        // names have equal length share an address.
        return PBDataHelper.createToInDb(to, "AA:BB:CC:00:00:" + name.length(), "user-1");
    }

    /** One activity day, daysAgo days before today, as stored; insert(..) stores it. */
    static ContentValues day(long petId, int daysAgo, int petPoints, int active, int dynamic, int lazy) {
        Calendar day = Calendar.getInstance();
        // daysAgo 0 is today. Going back crosses month and year ends as Calendar does.
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        ContentValues values = new ContentValues();
        values.put("parentid", petId);
        values.put("parenttype", "pet");
        values.put("local_day", day.get(Calendar.DAY_OF_MONTH));
        // Calendar.MONTH counts from 0; stored months count from 1.
        values.put("local_month", day.get(Calendar.MONTH) + 1);
        values.put("local_year", day.get(Calendar.YEAR));
        values.put("petPoints", petPoints);
        values.put("minutesActive", active);
        values.put("minutesDynamic", dynamic);
        values.put("minutesLazy", lazy);
        // 1440 zero bytes: every minute of the day without activity.
        values.put("accelerometer", new byte[24 * 60]);
        return values;
    }

    /** The day moved to a fixed date (month 1-12). */
    static ContentValues on(ContentValues day, int year, int month, int dayOfMonth) {
        day.put("local_day", dayOfMonth);
        day.put("local_month", month);
        day.put("local_year", year);
        return day;
    }

    /** Stores a row through the app's ContentProvider. */
    static void insert(android.net.Uri table, ContentValues values) {
        RuntimeEnvironment.getApplication().getContentResolver().insert(table, values);
    }

    /** Lets the main looper and the io threads run until the condition holds (at most 10 s). */
    static void waitUntil(Callable<Boolean> condition) throws Exception {
        // 200 rounds of 50 ms sleep: about 10 s plus idle time.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        // One last check after the final sleep; if it still fails, the test fails with "timed
        // out".
        assertTrue("timed out", condition.call());
    }

    /** Taps the view showing this text under root, where a tap on it is taken. */
    public static void tap(View root, String text) {
        View item = findText(root, text);
        // Climbs to the nearest ancestor with a click listener. Throws if the text is missing or
        // no ancestor up to the root has one.
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
    }

    /** Whether the view has a height and lies within its window, where a user sees it. */
    public static boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Only the vertical extent is checked: the view's bottom in the window must not pass the
        // root view's height.
        return view.getHeight() > 0 && at[1] + view.getHeight() <= view.getRootView().getHeight();
    }

    /** The first view under root showing exactly this text, or null. */
    public static TextView findText(View root, String text) {
        // Depth-first in child order with an exact text match, so the first match wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
