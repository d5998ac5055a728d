/*
 * Creates a pet with PBDataHelper, opens WeightActivity for it in metric units, adds a weight
 * through the edit dialog and checks that the list shows it under Today and that its icon reopens
 * the dialog. The list is filled asynchronously, so the test polls the main looper until the
 * adapter holds the header and the row, then lays the list out by hand to read its children.
 */
package com.beltavio.android.ui.feature.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.beltavio.android.motion.data.provider.PBDataHelper;
import com.beltavio.android.motion.ui.main.MainScreenData;
import com.beltavio.android.motion.utility.data.TrackableObjectV2;
import com.beltavio.android.ui.R;
import com.beltavio.android.ui.feature.weight.ui.activities.WeightActivity;
import com.beltavio.android.ui.ui.views.KeyValueInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeightActivityTest {

    /** A new pet's first weight, added on the weight screen, is listed under Today at once. */
    @Test
    public void aNewPetsFirstWeightIsListedAtOnceAndItsIconOpensTheEditDialog() throws InterruptedException {
        TrackableObjectV2 pet = new TrackableObjectV2();
        pet.details.name = "Rex";
        // The returned id is the one the activity is opened with.
        long petId = PBDataHelper.createToInDb(pet, "AA:BB:CC:00:00:09", "user-1");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeightActivity.class)
                .putExtra(WeightActivity.INTENTEXTRA_PET_ID, petId)
                .putExtra(WeightActivity.INTENTEXTRA_IS_METRIC, true);
        WeightActivity activity = Robolectric.buildActivity(WeightActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_weightactivity_weights);
        View add = activity.findViewById(R.id.fab_activityweigth_addweight);
        // Runs pending main-looper work so the button is shown before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainScreenData.onScreen(add));
        add.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Found by the tag the dialog is shown under; the value is entered and Done pressed as in
        // EditWeightDialogTest.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("edit_weight_dialog");
        ((KeyValueInputLayout) dialog.getView().findViewById(R.id.kv_editweight_weight)).setValue("12.3");
        ((Toolbar) dialog.getView().findViewById(R.id.tb_editweight_toolbar)).getMenu().performIdentifierAction(R.id.mi_editweight_done, 0);
        // The loader reads on the io scheduler and answers on the main looper.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
            // Up to 100 waits of 20 ms, about 2 seconds, ending early once the adapter has two
            // items.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exact 1000 by 2000 pixel specs give the list a size, so its children are created and
        // getChildAt returns them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);

        // Two items: the Today header and the one weight.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.all_today), ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("12.3 kg", ((TextView) list.getChildAt(1).findViewById(R.id.tv_weightfragment_weight)).getText().toString());

        // Clicking the row's icon shows the dialog again under the same tag.
        list.getChildAt(1).findViewById(R.id.rv_weightfragment_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("edit_weight_dialog"));
    }
}
