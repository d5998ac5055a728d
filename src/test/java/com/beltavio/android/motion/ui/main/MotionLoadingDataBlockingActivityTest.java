/*
 * Checks that the loading screen starts MainActivity only once the first sync's progress reaches
 * 100. The progress is set through DatabaseService's applicationData, and a helper polls the
 * screen's shadow for a started intent. At 40 the poll ends with no intent; at 100 it finds one
 * aimed at MainActivity.
 */
package com.beltavio.android.motion.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.beltavio.android.commons.data.dbaccess.DatabaseService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MotionLoadingDataBlockingActivityTest {

    @Test
    public void theMainScreenOpensOnlyWhenTheFirstSyncReaches100() throws InterruptedException {
        MotionLoadingDataBlockingActivity screen =
                Robolectric.buildActivity(MotionLoadingDataBlockingActivity.class).setup().get();

        DatabaseService.getInstance().applicationData.setProgress(40.0);
        Intent next = waitForStartedActivity(screen);
        assertNull(next);

        DatabaseService.getInstance().applicationData.setProgress(100.0);
        next = waitForStartedActivity(screen);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Up to 40 rounds of idling the main looper and sleeping 25 ms, about one second, before
     * giving up. The 40 case expects null, so it always takes the full wait.
     */
    private static Intent waitForStartedActivity(MotionLoadingDataBlockingActivity screen) throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(25);
        }
        return null;
    }
}
