package com.beltavio.android.ui.feature.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.ui.R;
import com.beltavio.android.ui.feature.authentication.AuthTestApp;
import com.beltavio.android.ui.feature.weight.ui.activities.WeightActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = AuthTestApp.class)
public class WeightActivityTest {

    @Test
    public void storedWeightIsListedUnderTodayAndItsIconOpensTheEditDialog() throws InterruptedException {
        ContentValues values = new ContentValues();
        values.put("parentid", 7L);
        values.put("parenttype", "pet");
        values.put("data", "[[" + System.currentTimeMillis() / 1000 + ",12300]]");
        SqlBriteDatabase.getInstance().getDb().insert("weight_activity_history", values);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeightActivity.class)
                .putExtra(WeightActivity.INTENTEXTRA_PET_ID, 7L)
                .putExtra(WeightActivity.INTENTEXTRA_IS_METRIC, true);
        WeightActivity activity = Robolectric.buildActivity(WeightActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_weightactivity_weights);
        // The loader reads on the io scheduler and answers on the main looper.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);

        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.all_today), ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("12.3 kg", ((TextView) list.getChildAt(1).findViewById(R.id.tv_weightfragment_weight)).getText().toString());

        list.getChildAt(1).findViewById(R.id.rv_weightfragment_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("edit_weight_dialog"));
    }
}
