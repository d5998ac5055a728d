/*
 * The first test checks HighscorePresenter alone. It inserts stored days, and a dynamic proxy
 * implements HighscoreView to record what each view method receives. The second test signs in,
 * creates pets and their tracker data on sServer with serverPet, opens MainActivity and moves to
 * the Highscores tab. It then switches between the world and friends lists with pickList and reads
 * them with rows. Waiting goes through MainScreenData.waitUntil.
 */
package com.beltavio.android.motion.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.StandInTest;
import com.beltavio.android.motion.data.provider.MotionDatabaseService;
import com.beltavio.android.motion.ui.main.presenter.HighscorePresenter;
import com.beltavio.android.motion.ui.main.viewifs.HighscoreView;
import com.beltavio.android.motion.utility.data.TimeValueElement;
import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.api.RetroObjectApi;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class HighscorePresenterTest extends StandInTest {

    /** Best day, week and month, total and average of the active pet, from its stored days. */
    @Test
    public void bestDayWeekAndMonthComeFromTheStoredDays() throws Exception {
        MainScreenData.user();
        long rex = MainScreenData.pet("Rex", 5000);
        // Each entry is {month, day of month, points} in 2026: 2, 3 and 10 March, and 1 April.
        int[][] days = {{3, 2, 100}, {3, 3, 250}, {3, 10, 200}, {4, 1, 300}};
        for (int[] day : days) {
            // Each day is built with daysAgo 0 and then given its year, month and day through
            // MainScreenData.on.
            MainScreenData.insert(BeltavioContent.activity_day.CONTENT_URI,
                    MainScreenData.on(MainScreenData.day(rex, 0, day[2], 0, 0, 0), 2026, day[0], day[1]));
        }

        Map<String, Object> shown = new HashMap<>();
        HighscoreView view = (HighscoreView) Proxy.newProxyInstance(HighscoreView.class.getClassLoader(),
                new Class<?>[]{HighscoreView.class}, (proxy, method, args) -> {
                    // Records each call's first argument under the method's name. A later call
                    // with the same name replaces the earlier value, and calls without arguments
                    // store null.
                    shown.put(method.getName(), args == null ? null : args[0]);
                    return null;
                });
        HighscorePresenter presenter = new HighscorePresenter(view);
        presenter.resume();
        // showPetPointsSum is the call waited for; every other value is then read from the map.
        MainScreenData.waitUntil(() -> shown.containsKey("showPetPointsSum"));
        presenter.pause();

        TimeValueElement bestDay = (TimeValueElement) shown.get("showBestDay");
        assertEquals(300, bestDay.mPetPoints);
        // 300 on 1 April is the best day. Its month is expected as 3, so the month field counts
        // from zero.
        assertEquals(1, bestDay.mDay);
        assertEquals(3, bestDay.mMonth);
        // Best week: 2 and 3 March fall in one calendar week, giving 100 + 250 = 350. The 200 of
        // 10 March lies a week later.
        assertEquals(350, ((Map.Entry<?, TimeValueElement>) shown.get("showBestWeek")).getValue().mPetPoints);
        // Best month is March at 100 + 250 + 200 = 550, above April's 300.
        assertEquals(550, ((Map.Entry<?, TimeValueElement>) shown.get("showBestMonth")).getValue().mPetPoints);
        assertEquals(850, shown.get("showPetPointsSum"));
        // 850 points over 4 stored days is 212.5; the expected value keeps only the integer part.
        assertEquals(212, shown.get("showPetPointsAverage"));
    }

    /**
     * On the Highscores tab, the world and friends lists picked in the list type's menu rank the server's pets
     * by the points of their last 30 days, each row with the pet's name: Rex's 5000 points of 40
     * days ago leave Bella ahead.
     */
    @Test
    public void worldAndFriendsListsShowThePetsNamesAndTheirLast30Days() throws Exception {
        signIn("hank@example.com");
        MainScreenData.user();
        // Rex has 300 points today and 5000 forty days ago; Bella has 400 ten days ago. Only the
        // last 30 days count, so Bella ranks above Rex, 400 to 300.
        long rex = serverPet("Rex", new int[][]{{0, 300}, {40, 5000}});
        serverPet("Bella", new int[][]{{10, 400}});
        // This pins Rex as the active pet before the main screen reads it.
        assertEquals(rex, MotionDatabaseService.getInstance().getActivePetId());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The title right of the shown tab's title goes one tab on, to the Highscores tab.
        ViewGroup titles = activity.findViewById(R.id.tabs_fragment_main);
        // Waits until the tab strip has three title children, since the click below uses the
        // third.
        MainScreenData.waitUntil(() -> titles.getChildCount() == 3);
        ViewPager pager = activity.findViewById(R.id.pager_fragment_main);
        for (int i = 0; i < 4; i++) {
            titles.getChildAt(2).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The tab is taken from whatever page the pager ends on, through its FragmentPagerAdapter,
        // rather than inferred from the taps.
        HighscoreFragment tab = (HighscoreFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());

        List<String> expected = Arrays.asList("1 Bella 400", "2 Rex 300");
        pickList(activity, R.string.menu_highscore_world);
        // Waits until both world lists hold two score rows.
        MainScreenData.waitUntil(() -> rows(tab.mListViewWorldTop).size() == 2 && rows(tab.mListViewWorldAroundMe).size() == 2);
        assertEquals(expected, rows(tab.mListViewWorldTop));
        assertEquals(expected, rows(tab.mListViewWorldAroundMe));
        assertEquals(View.VISIBLE, tab.mLayoutWorldwide.getVisibility());
        // The world pick shows the worldwide layout and hides mListViewMe.
        assertEquals(View.GONE, tab.mListViewMe.getVisibility());
        pickList(activity, R.string.menu_highscore_friends);
        MainScreenData.waitUntil(() -> rows(tab.mListViewFriends).size() == 2);
        assertEquals(expected, rows(tab.mListViewFriends));
        // After the friends pick, the bar's list type label shows the friends menu text.
        assertEquals(activity.getString(R.string.menuitem_friends),
                ((TextView) activity.findViewById(R.id.menuitem_highscorelisttype)).getText().toString());
    }

    /** Taps the list type in the bar, then the list of this name in the menu it opens. */
    private static void pickList(MainActivity activity, int name) {
        // Tapping the bar item opens a popup, whose content view is then searched for the
        // requested list name.
        activity.findViewById(R.id.menuitem_highscorelisttype).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View row = MainScreenData.findText(shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView(),
                activity.getString(name));
        // Climbs from the matched text to the direct child of the ListView, because
        // getPositionForView and performItemClick work with that row.
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        ListView items = (ListView) row.getParent();
        items.performItemClick(row, items.getPositionForView(row), 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A pet of the signed-in user on the server, with its Motion's accelerometer minutes uploaded
     * for the given days ({days ago, points}), and the same pet stored by the app; returns its
     * local id.
     */
    private static long serverPet(String name, int[][] days) throws Exception {
        RetroObjectApi objects = BeltavioRetrofit.getInstance().getObjectApi();
        String pet = objects.createRemoteObject("pet/user/trackable_objects/me", new JSONObject()).blockingGet().getId();
        objects.createRemoteObject("pet_detail/pet/details/" + pet, new JSONObject().put("name", name)).blockingGet();
        // The hardware id ends in the name's length, so Rex (3) and Bella (5) get different
        // trackers.
        String motion = "AA:BB:CC:00:01:" + name.length();
        objects.createRemoteObject("motion/pet/motion/" + pet, new JSONObject().put("hw_id", motion)).blockingGet();
        JSONArray minutes = new JSONArray();
        for (int[] day : days) {
            // Each day's points are stamped at 12:00 taken as UTC, on a date counted back from
            // today.
            long noon = LocalDate.now().minusDays(day[0]).atTime(12, 0).toEpochSecond(ZoneOffset.UTC);
            minutes.put(new JSONObject().put("timestamp", noon).put("data", day[1]));
        }
        // The samples are wrapped in one sensor block with a GMT offset of 0. The block is posted
        // to that tracker's sensor_data path on sServer.
        JSONArray upload = new JSONArray().put(new JSONObject().put("gmt_offset", 0).put("sensor_type", 1).put("sensor_data", minutes));
        BeltavioRetrofit.getInstance().getGenericApi().post(sServer.getUrl() + "/tracker/" + motion + "/sensor_data",
                RequestBody.create(MediaType.parse("application/json"), upload.toString())).blockingGet();
        long local = MainScreenData.pet(name, 5000);
        // The local pet row gets the server pet's id as _remoteId, linking the two.
        SqlBriteDatabase.getInstance().getDb().execute("UPDATE pet SET _remoteId = ? WHERE _id = ?", pet, local);
        return local;
    }

    /** The score rows of a highscore list as shown: rank, name and points. */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        // Starts at 1, so the adapter's first item is left out of the rows.
        for (int i = 1; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Each row becomes "rank name points", as in "1 Bella 400".
            rows.add(((TextView) row.findViewById(R.id.tv_highscore_rank)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_highscore_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_highscore_score)).getText());
        }
        return rows;
    }
}
