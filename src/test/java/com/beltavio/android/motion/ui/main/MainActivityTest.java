package com.beltavio.android.motion.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.data.provider.MotionDatabaseService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The drawer lists the stored pets; tapping one makes it the active pet and the title. */
    @Test
    public void drawerListsThePetsAndSelectingOneMakesItActive() throws Exception {
        MainScreenData.user();
        long rex = MainScreenData.pet("Rex", 4000);
        long bella = MainScreenData.pet("Bella", 4000);
        MainScreenData.insert(BeltavioContent.activity_day.CONTENT_URI, MainScreenData.day(rex, 0, 100, 1, 1, 1));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View drawer = activity.findViewById(R.id.drawer_fragment);
        MainScreenData.waitUntil(() -> MainScreenData.findText(drawer, "Bella") != null);
        assertNotNull(MainScreenData.findText(drawer, "Rex"));
        assertEquals(rex, MotionDatabaseService.getInstance().getActivePetId());
        assertEquals("Rex", activity.getSupportActionBar().getTitle().toString());

        MainScreenData.tap(drawer, "Bella");
        MainScreenData.waitUntil(() -> "Bella".equals(activity.getSupportActionBar().getTitle().toString()));
        assertEquals(bella, MotionDatabaseService.getInstance().getActivePetId());
    }
}
