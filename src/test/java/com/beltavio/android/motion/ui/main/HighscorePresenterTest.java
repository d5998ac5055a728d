package com.beltavio.android.motion.ui.main;

import static org.junit.Assert.assertEquals;

import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.motion.ui.main.presenter.HighscorePresenter;
import com.beltavio.android.motion.ui.main.viewifs.HighscoreView;
import com.beltavio.android.motion.utility.data.TimeValueElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HighscorePresenterTest {

    /** Best day, week and month, total and average of the active pet, from its stored days. */
    @Test
    public void bestDayWeekAndMonthComeFromTheStoredDays() throws Exception {
        MainScreenData.user();
        long rex = MainScreenData.pet("Rex", 5000);
        int[][] days = {{3, 2, 100}, {3, 3, 250}, {3, 10, 200}, {4, 1, 300}};
        for (int[] day : days) {
            MainScreenData.insert(BeltavioContent.activity_day.CONTENT_URI,
                    MainScreenData.on(MainScreenData.day(rex, 0, day[2], 0, 0, 0), 2026, day[0], day[1]));
        }

        Map<String, Object> shown = new HashMap<>();
        HighscoreView view = (HighscoreView) Proxy.newProxyInstance(HighscoreView.class.getClassLoader(),
                new Class<?>[]{HighscoreView.class}, (proxy, method, args) -> {
                    shown.put(method.getName(), args == null ? null : args[0]);
                    return null;
                });
        HighscorePresenter presenter = new HighscorePresenter(view);
        presenter.resume();
        MainScreenData.waitUntil(() -> shown.containsKey("showPetPointsSum"));
        presenter.pause();

        TimeValueElement bestDay = (TimeValueElement) shown.get("showBestDay");
        assertEquals(300, bestDay.mPetPoints);
        assertEquals(1, bestDay.mDay);
        assertEquals(3, bestDay.mMonth);
        assertEquals(350, ((Map.Entry<?, TimeValueElement>) shown.get("showBestWeek")).getValue().mPetPoints);
        assertEquals(550, ((Map.Entry<?, TimeValueElement>) shown.get("showBestMonth")).getValue().mPetPoints);
        assertEquals(850, shown.get("showPetPointsSum"));
        assertEquals(212, shown.get("showPetPointsAverage"));
    }
}
