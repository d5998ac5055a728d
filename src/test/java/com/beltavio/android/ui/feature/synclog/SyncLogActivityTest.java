package com.beltavio.android.ui.feature.synclog;

import static org.junit.Assert.assertEquals;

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

@RunWith(RobolectricTestRunner.class)
@Config(application = AuthTestApp.class)
public class SyncLogActivityTest {

    @Test
    public void recordedSyncIsListedUnderToday() {
        SyncResultsService.INSTANCE.addResult(new SyncResult("user-1", 12, Collections.emptyList(), Collections.emptyList(),
                Collections.singletonList("pet"), Collections.emptyList(), new SyncResult.SyncCall(1, 0, 0), Collections.emptyList()));

        SyncLogActivity activity = Robolectric.buildActivity(SyncLogActivity.class).setup().get();
        RecyclerView logs = activity.findViewById(R.id.rv_synclog_logs);
        logs.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        logs.layout(0, 0, 1000, 2000);

        // Today's header and each recorded sync; an earlier test's sync may be recorded too.
        assertEquals(1 + SyncResultsService.INSTANCE.getAllSyncResults().size(), logs.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.all_today), ((TextView) logs.getChildAt(0)).getText().toString());
        assertEquals("user-1", ((TextView) logs.getChildAt(1).findViewById(R.id.tv_synclog_userid)).getText().toString());
    }
}
