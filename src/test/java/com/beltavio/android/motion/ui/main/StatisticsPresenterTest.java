package com.beltavio.android.motion.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.StrictMode;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.data.provider.util.MotionSensorData;
import com.beltavio.android.motion.ui.main.dataloader.StatisticDataLoader.ActivitiyDayStatisticInfos;
import com.beltavio.android.motion.ui.main.presenter.StatisticsFragmentPresenter;
import com.beltavio.android.motion.ui.main.viewifs.StatisticView;
import com.beltavio.android.ui.layoutcards.TemperatureDiagramLayoutCard;
import com.beltavio.android.ui.views.BarChartView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StatisticsPresenterTest {

    /**
     * The day diagram of the active pet comes from today's stored day, compared with yesterday's:
     * the minute curve, the day's points and the one-bar histogram.
     */
    @Test
    public void dayDiagramComesFromTodaysStoredDayAndYesterdayIsItsBackground() throws Exception {
        MainScreenData.user();
        long rex = MainScreenData.pet("Rex", 5000);
        ContentValues today = MainScreenData.day(rex, 0, 400, 30, 10, 60);
        byte[] minutes = new byte[24 * 60];
        minutes[600] = 50;
        today.put("accelerometer", minutes);
        MainScreenData.insert(BeltavioContent.activity_day.CONTENT_URI, today);
        MainScreenData.insert(BeltavioContent.activity_day.CONTENT_URI, MainScreenData.day(rex, 1, 8000, 90, 90, 0));

        Map<String, Object[]> shown = new HashMap<>();
        StatisticView view = (StatisticView) Proxy.newProxyInstance(StatisticView.class.getClassLoader(),
                new Class<?>[]{StatisticView.class}, (proxy, method, args) -> {
                    shown.put(method.getName(), args);
                    return method.getReturnType() == int.class ? 0 : method.getReturnType() == boolean.class ? false : null;
                });
        StatisticsFragmentPresenter presenter = new StatisticsFragmentPresenter(view);
        presenter.resume();
        MainScreenData.waitUntil(() -> shown.containsKey("setActivityDayStatisticInfos")
                && shown.containsKey("setActivityDayBackgroundStatisticInfos"));
        presenter.pause();

        ActivitiyDayStatisticInfos day = (ActivitiyDayStatisticInfos) shown.get("setActivityDayStatisticInfos")[0];
        assertEquals(1, day.mDayCount);
        assertEquals(400, day.mPetpoints);
        assertEquals(30, day.mMinutesActive);
        assertEquals(50, day.mValuesAccList.get(600).data);
        assertEquals(0, day.mValuesAccList.get(601).data);
        assertEquals(1, day.mValuesHistList.size());
        assertEquals(400, day.mValuesHistList.get(0).data);
        assertEquals(8000, ((ActivitiyDayStatisticInfos) shown.get("setActivityDayBackgroundStatisticInfos")[0]).mPetpoints);
    }

    /**
     * The Statistics tab, reached by tapping the tab titles, shows each day's points once, also
     * after a sync stores a day; then the pet picked in the drawer, and for the timespan picked in
     * the menu its heading; back on the main screen after a sync, it still shows that pet's week.
     * Its share hands the chooser the picture of the cards, also where the platform refuses a file
     * uri for the app's target.
     */
    @Test
    public void statisticsTabShowsEachDayOnceForThePickedPetUnderItsHeadingAndSharesIt() throws Exception {
        // What the platform sets up when it starts an app targeting Android 7 or later; Robolectric
        // does not.
        if (RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.N) {
            Method fileUriExposure = StrictMode.class.getDeclaredMethod("enableDeathOnFileUriExposure");
            fileUriExposure.setAccessible(true);
            fileUriExposure.invoke(null);
        }
        MainScreenData.user();
        long rex = MainScreenData.pet("Rex", 5000);
        MainScreenData.insert(BeltavioContent.activity_day.CONTENT_URI, MainScreenData.day(rex, 0, 24900, 0, 0, 0));
        MainScreenData.insert(BeltavioContent.activity_day.CONTENT_URI, MainScreenData.day(MainScreenData.pet("Bella", 5000), 0, 700, 0, 0, 0));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The title right of the shown tab's title goes one tab on: Overview, then Statistics.
        ViewGroup titles = activity.findViewById(R.id.tabs_fragment_main);
        MainScreenData.waitUntil(() -> titles.getChildCount() == 3);
        titles.getChildAt(2).performClick();
        titles.getChildAt(2).performClick();
        StatisticsFragment tab = (StatisticsFragment) ((FragmentPagerAdapter) ((ViewPager) activity.findViewById(R.id.pager_fragment_main))
                .getAdapter()).getItem(((ViewPager) activity.findViewById(R.id.pager_fragment_main)).getCurrentItem());
        MainScreenData.waitUntil(() -> Arrays.asList(24900).equals(bars(tab)));
        assertEquals(activity.getString(R.string.today), heading(tab));

        // A sync stores another day of Rex.
        SqlBriteDatabase.getInstance().insert(BeltavioContent.activity_day.CONTENT_URI, MainScreenData.day(rex, 1, 100, 0, 0, 0));
        settle();
        assertEquals(Arrays.asList(24900), bars(tab));

        MainScreenData.tap(activity.findViewById(R.id.drawer_fragment), "Bella");
        MainScreenData.waitUntil(() -> Arrays.asList(700).equals(bars(tab)));

        shadowOf(activity).clickMenuItem(R.id.mit_statistics_week);
        MainScreenData.waitUntil(() -> bars(tab).size() == 7);
        assertEquals(700, sum(bars(tab)));
        assertEquals(activity.getString(R.string.this_week), heading(tab));

        // Away from the main screen while a sync stores a day of Rex, and back.
        controller.pause();
        SqlBriteDatabase.getInstance().insert(BeltavioContent.activity_day.CONTENT_URI, MainScreenData.day(rex, 2, 50, 0, 0, 0));
        settle();
        controller.resume();
        assertEquals(7, bars(tab).size());
        assertEquals(700, sum(bars(tab)));

        shadowOf(activity).clickMenuItem(R.id.mit_statistics_month);
        MainScreenData.waitUntil(() -> bars(tab).size() == Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH));
        assertEquals(700, sum(bars(tab)));
        assertEquals(activity.getString(R.string.this_month), heading(tab));

        try {
            shadowOf(activity).clickMenuItem(R.id.mit_entry_share);
        } finally {
            StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
        }
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).length() > 0);
    }

    /**
     * A day with only a few temperature readings, or with readings that are all zero, still
     * draws its curve on the temperature card.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFewTemperatureReadingsStillDrawTheirCurve() {
        for (int[] day : new int[][]{{20, 22, 25, 23, 21, 24}, {0, 0, 0, 0, 0, 0}}) {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            TemperatureDiagramLayoutCard card = new TemperatureDiagramLayoutCard(host, R.color.white, new ArrayList<>(), 0);
            host.setContentView(card);
            Bitmap empty = drawn(card);
            List<MotionSensorData> readings = new ArrayList<>();
            for (int temperature : day) {
                MotionSensorData reading = new MotionSensorData(temperature, 1);
                reading.type = MotionSensorData.TEMPERATURE;
                readings.add(reading);
            }
            card.setValues(readings);
            assertFalse(drawn(card).sameAs(empty));
        }
    }

    /** The view as it looks once its drawing animation has run. */
    private static Bitmap drawn(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Lets the stored day's query run and answer (it waits a second for more changes). */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The text shown at the top of the tab. */
    private static String heading(StatisticsFragment tab) {
        TextSwitcher heading = tab.getView().findViewById(R.id.tv_heading);
        return ((TextView) heading.getCurrentView()).getText().toString();
    }

    /** The points of the day bars of the histogram card, the first card of the tab. */
    private static List<Integer> bars(StatisticsFragment tab) throws ReflectiveOperationException {
        ListView cards = tab.getView().findViewById(R.id.lv_statistics);
        BarChartView chart = ((View) cards.getAdapter().getItem(0)).findViewById(R.id.barchart);
        Field values = BarChartView.class.getDeclaredField("mValues");
        values.setAccessible(true);
        List<Integer> bars = new ArrayList<>();
        for (MotionSensorData value : (List<MotionSensorData>) values.get(chart)) {
            bars.add(value.data);
        }
        return bars;
    }

    private static int sum(List<Integer> bars) {
        int sum = 0;
        for (int bar : bars) {
            sum += bar;
        }
        return sum;
    }
}
