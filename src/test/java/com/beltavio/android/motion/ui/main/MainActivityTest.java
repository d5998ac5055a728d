/*
 * Drives MainActivity under Robolectric over a user and pets stored through the MainScreenData
 * helpers, and checks the navigation drawer and the action bar title. Each test stores its data
 * first, then builds the activity with setup(), which runs it through create, start and resume.
 * The drawer's pet list fills in the background, so every check of what it shows first polls with
 * MainScreenData.waitUntil. The tests cover listing and picking a pet, and opening the drawer from
 * the toolbar and seeing a pet stored from another thread.
 */
package com.beltavio.android.motion.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;

import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.data.provider.MotionDatabaseService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The drawer lists the stored pets; tapping one makes it the active pet and the title. */
    @Test
    public void drawerListsThePetsAndSelectingOneMakesItActive() throws Exception {
        // The user is stored before any pet, as the app has it once it has started.
        MainScreenData.user();
        long rex = MainScreenData.pet("Rex", 4000);
        long bella = MainScreenData.pet("Bella", 4000);
        // Only Rex gets a stored day: today, with 100 points and one minute each of active,
        // dynamic and lazy time.
        MainScreenData.insert(BeltavioContent.activity_day.CONTENT_URI, MainScreenData.day(rex, 0, 100, 1, 1, 1));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View drawer = activity.findViewById(R.id.drawer_fragment);
        // Bella, the last pet stored, is waited for; once she is listed, Rex is checked without
        // waiting.
        MainScreenData.waitUntil(() -> MainScreenData.findText(drawer, "Bella") != null);
        assertNotNull(MainScreenData.findText(drawer, "Rex"));
        // No pet has been tapped yet, so this asserts that Rex, the first pet stored, starts as
        // the active pet.
        assertEquals(rex, MotionDatabaseService.getInstance().getActivePetId());
        assertEquals("Rex", activity.getSupportActionBar().getTitle().toString());

        // tap climbs from the text view up to the first ancestor with a click listener, which is
        // the drawer row.
        MainScreenData.tap(drawer, "Bella");
        // The title changes asynchronously, so the test waits for it before reading the active pet
        // id.
        MainScreenData.waitUntil(() -> "Bella".equals(activity.getSupportActionBar().getTitle().toString()));
        assertEquals(bella, MotionDatabaseService.getInstance().getActivePetId());
    }

    /**
     * The toolbar's button is the drawer icon and opens the drawer; a pet stored in the background
     * (as the BLE service stores a new one) shows up in the drawer of the main screen on view.
     */
    @Test
    public void theDrawerButtonOpensTheDrawerWhichListsAPetStoredInTheBackground() throws Exception {
        MainScreenData.user();
        MainScreenData.pet("Rex", 4000);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View drawer = activity.findViewById(R.id.drawer_fragment);
        MainScreenData.waitUntil(() -> MainScreenData.findText(drawer, "Rex") != null);

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertTrue(toolbar.getNavigationIcon() instanceof DrawerArrowDrawable);
        // Every ImageButton child of the toolbar is clicked; the navigation button is one of them.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
        // The drawer slides in over the next frames.
        Canvas frame = new Canvas(Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888));
        // At most 20 rounds of 50 ms of looper time, about one second; drawing the decor view each
        // round lets the slide advance, and the loop stops once the drawer reports open.
        for (int i = 0; i < 20 && !drawerLayout.isDrawerOpen(Gravity.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            activity.getWindow().getDecorView().draw(frame);
        }
        assertTrue(drawerLayout.isDrawerOpen(Gravity.START));

        // The pet is stored off the main thread, and join makes sure its insert has finished
        // before the drawer is polled.
        Thread ble = new Thread(() -> MainScreenData.pet("Milo", 3000));
        ble.start();
        ble.join();
        MainScreenData.waitUntil(() -> MainScreenData.findText(drawer, "Milo") != null);
    }
}
