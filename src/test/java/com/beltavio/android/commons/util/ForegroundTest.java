/*
 * Checks that Foreground, set up on the application with one listener, reports only app-level
 * transitions and not every activity switch. It drives Robolectric activity lifecycles and records
 * each callback, in order, in a list.
 */
package com.beltavio.android.commons.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ForegroundTest {

    @Test
    public void backgroundOnlyWhenTheLastStartedActivityStops() {
        List<String> events = new ArrayList<>();
        Foreground.init(RuntimeEnvironment.getApplication()).addListener(new Foreground.Listener() {
            @Override
            public void onBecameForeground() {
                events.add("foreground");
            }

            @Override
            public void onBecameBackground() {
                events.add("background");
            }
        });

        // setup() runs create, start and resume, which yields the one "foreground" event.
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(Arrays.asList("foreground"), events);

        // A second activity opening over the first, and a rotation, are no transitions.
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).create();
        // The order pause first, start second, stop first keeps at least one started activity at
        // every step; recreate then cycles the second activity.
        first.pause();
        second.start().resume();
        first.stop();
        second.recreate();
        assertEquals(Arrays.asList("foreground"), events);

        // Stopping the second activity leaves none started, since the first was stopped earlier.
        second.pause().stop();
        assertEquals(Arrays.asList("foreground", "background"), events);

        // start alone, without resume, is enough to report foreground again.
        second.start();
        assertEquals(Arrays.asList("foreground", "background", "foreground"), events);
    }
}
