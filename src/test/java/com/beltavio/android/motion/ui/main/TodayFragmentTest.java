/*
 * Checks the today panel of the main screen against rows stored before the activity starts. A user
 * and one pet are stored, and two activity-day rows are inserted for the pet. MainActivity is then
 * built, and the test polls the points text until the load has filled it before it reads the goal
 * caption and the three percentage circles.
 */
package com.beltavio.android.motion.ui.main;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.motion.R;
import com.beltavio.android.ui.views.CircularPercentageViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TodayFragmentTest {

    /**
     * Today's stored day of the active pet: half its pet points (the presenter's display rule), its
     * goal, and the shares of active, dynamic and lazy minutes.
     */
    @Test
    public void showsTodaysPointsGoalAndShares() throws Exception {
        MainScreenData.user();
        // The returned local id ties the day rows to this pet; its 5000 is the goal the caption
        // shows.
        long rex = MainScreenData.pet("Rex", 5000);
        MainScreenData.insert(BeltavioContent.activity_day.CONTENT_URI, MainScreenData.day(rex, 0, 3000, 30, 10, 60));
        // A second row for the same pet, differing in its second argument and holding 8000 points,
        // must not count as today: the expected 1500 is 3000 / 2 from the row above, where 8000
        // would give 4000.
        MainScreenData.insert(BeltavioContent.activity_day.CONTENT_URI, MainScreenData.day(rex, 1, 8000, 90, 90, 0));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View today = ((MainFragment) activity.getSupportFragmentManager().findFragmentByTag("main"))
                .getTodayFragment().getView();
        TextView points = today.findViewById(R.id.tv_title_maxpoints);
        MainScreenData.waitUntil(() -> "1500".equals(points.getText().toString()));

        assertEquals("OF 5000 PET POINTS", ((TextView) today.findViewById(R.id.tv_subtext)).getText().toString());
        assertEquals("30%", CircularPercentageViews.text(today.findViewById(R.id.circle_moderatlyactive)));
        assertEquals("10%", CircularPercentageViews.text(today.findViewById(R.id.circle_active)));
        assertEquals("60%", CircularPercentageViews.text(today.findViewById(R.id.circle_lazy)));
    }
}
