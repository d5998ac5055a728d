/*
 * Stores two sync results, one with a critical error, opens SyncLogActivity and checks the list: a
 * Today header first, then one row per stored result, below the toolbar, small enough for several
 * to fit, marked red or green. The qualifiers set the screen at 360 by 640 dp so the row-height
 * check has a known list height. row, top and color read the laid-out views, which
 * setup().visible() attaches to a window.
 */
package com.beltavio.android.ui.feature.synclog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.beltavio.android.commons.network.graph.data.SyncResult;
import com.beltavio.android.commons.network.graph.data.SyncResultsService;
import com.beltavio.android.ui.R;
import com.beltavio.android.ui.feature.authentication.AuthTestApp;
import com.beltavio.android.ui.feature.synclog.ui.activities.SyncLogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = AuthTestApp.class, qualifiers = "w360dp-h640dp")
public class SyncLogActivityTest {

    /**
     * Today's header, then one row per sync below the toolbar, several to a screen: a sync with a
     * critical error is marked red, one without green.
     */
    @Test
    public void recordedSyncsAreListedReadablyUnderToday() throws Exception {
        SyncResultsService.INSTANCE.addResult(result("user-1", Collections.emptyList()));
        // Each result is stored under its millisecond.
        Thread.sleep(5);
        SyncResultsService.INSTANCE.addResult(result("user-2", Collections.singletonList("pet sync failed")));

        SyncLogActivity activity = Robolectric.buildActivity(SyncLogActivity.class).setup().visible().get();
        RecyclerView logs = activity.findViewById(R.id.rv_synclog_logs);
        View toolbar = activity.findViewById(R.id.tb_synclog);

        // Today's header and each recorded sync, newest first; an earlier test's sync may be recorded too.
        assertEquals(1 + SyncResultsService.INSTANCE.getAllSyncResults().size(), logs.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.all_today), ((TextView) logs.getChildAt(0)).getText().toString());
        // Compares window y positions: the header's top must not be above the toolbar's bottom
        // edge.
        assertTrue(top(logs.getChildAt(0)) >= top(toolbar) + toolbar.getHeight());
        View failed = row(logs, "user-2");
        View succeeded = row(logs, "user-1");
        // A row under a quarter of the list height leaves room for more than four rows.
        assertTrue(succeeded.getHeight() < logs.getHeight() / 4);
        assertEquals(ContextCompat.getColor(activity, R.color.material_red_500), color(failed));
        assertEquals(ContextCompat.getColor(activity, R.color.material_green_500), color(succeeded));
    }

    /** The shown row of the user's sync. */
    private static View row(RecyclerView logs, String user) {
        // Starts at 1 to skip the header; only attached children are searched, so a row laid out
        // off screen is not found and the test fails.
        for (int i = 1; i < logs.getChildCount(); i++) {
            if (user.equals(((TextView) logs.getChildAt(i).findViewById(R.id.tv_synclog_userid)).getText().toString())) {
                return logs.getChildAt(i);
            }
        }
        throw new AssertionError("no row shown for " + user);
    }

    private static SyncResult result(String user, List<String> criticalErrors) {
        // Only the user id and the critical errors differ between the two results.
        return new SyncResult(user, 12, criticalErrors, Collections.emptyList(), Collections.singletonList("pet"),
                Collections.emptyList(), new SyncResult.SyncCall(1, 0, 0), Collections.emptyList());
    }

    private static int top(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // Index 1 of the location is the y coordinate.
        return location[1];
    }

    private static int color(View row) {
        // The marker's background must be a ColorDrawable, or the cast fails.
        return ((ColorDrawable) row.findViewById(R.id.v_synclog_success).getBackground()).getColor();
    }
}
