package com.beltavio.android.motion.ui.main;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;

import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.motion.ui.main.dataloader.StatisticDataLoader.ActivitiyDayStatisticInfos;
import com.beltavio.android.motion.ui.main.presenter.StatisticsFragmentPresenter;
import com.beltavio.android.motion.ui.main.viewifs.StatisticView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.HashMap;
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
}
