package com.beltavio.android.motion.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.widget.AppWidgetProvider;
import com.beltavio.android.motion.widget.WidgetSetupActivity;
import com.beltavio.android.motion.widget.WidgetUpdate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The home-screen widget: set up for a pet, it shows the pet's points today and opens the main
 * screen for it.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    /**
     * Set up for the second of two pets, the widget shows its points today; a tap on it opens the
     * main screen on that pet, not on the first one the main screen shows otherwise.
     */
    @Test
    public void aWidgetBoundToAPetShowsItsPointsAndOpensTheMainScreenOnIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainScreenData.user();
        long bello = MainScreenData.pet("Bello", 5000);
        // Rex is created second and has a different goal from Bello.
        long rex = MainScreenData.pet("Rex", 4000);
        MainScreenData.insert(BeltavioContent.activity_day.CONTENT_URI, MainScreenData.day(bello, 0, 1000, 10, 10, 80));
        MainScreenData.insert(BeltavioContent.activity_day.CONTENT_URI, MainScreenData.day(rex, 0, 3000, 30, 10, 60));
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(AppWidgetProvider.class, R.layout.widget_layout);

        // The host's configure step: the setup screen lists the pets, the user picks Rex.
        WidgetSetupActivity setup = Robolectric.buildActivity(WidgetSetupActivity.class,
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
        GridView pets = setup.findViewById(R.id.gv_choose_existing_pet);
        // Wait until both pets are listed before picking.
        MainScreenData.waitUntil(() -> pets.getAdapter() != null && pets.getAdapter().getCount() == 2);
        // Position 1 is the second pet created, Rex.
        pets.performItemClick(null, 1, 1);

        View widget = widgets.getViewFor(id);
        assertEquals("Rex", ((TextView) widget.findViewById(R.id.tv_widget_petname)).getText().toString());
        // Half of Rex's 3000 points.
        assertEquals("1500", ((TextView) widget.findViewById(R.id.tv_widget_petpoints)).getText().toString());
        // 1500 of the 4000 goal is 37.5%, shown as 37%.
        assertEquals("37%", ((TextView) widget.findViewById(R.id.tv_widget_percentage)).getText().toString());

        widget.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // The main screen is built from the widget's own intent. 1500 is Rex's figure; Bello's
        // would be 500.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        TextView points = ((MainFragment) main.getSupportFragmentManager().findFragmentByTag("main"))
                .getTodayFragment().getView().findViewById(R.id.tv_title_maxpoints);
        MainScreenData.waitUntil(() -> "1500".equals(points.getText().toString()));
    }

    /**
     * After a reboot the host updates all widgets at once; one not set up for a pet comes first,
     * and the one set up for Rex after it still shows his points today.
     */
    @Test
    public void aRebootRefreshesAWidgetListedAfterOneNotSetUp() {
        Application app = RuntimeEnvironment.getApplication();
        MainScreenData.user();
        long rex = MainScreenData.pet("Rex", 4000);
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        ShadowAppWidgetManager widgets = shadowOf(manager);
        int notSetUp = widgets.createWidget(AppWidgetProvider.class, R.layout.widget_layout);
        int forRex = widgets.createWidget(AppWidgetProvider.class, R.layout.widget_layout);
        // Only forRex is set up; notSetUp has no pet.
        WidgetUpdate.initialSetup(app, rex, forRex);
        // The day is stored after the setup, so the 1500 can only come from the update below.
        MainScreenData.insert(BeltavioContent.activity_day.CONTENT_URI, MainScreenData.day(rex, 0, 3000, 30, 10, 60));

        // notSetUp comes first, so a failure on it would leave forRex without its points.
        new AppWidgetProvider().onUpdate(app, manager, new int[]{notSetUp, forRex});

        assertEquals("1500", ((TextView) widgets.getViewFor(forRex).findViewById(R.id.tv_widget_petpoints)).getText().toString());
    }
}
