/*
 * Opens MainActivity with one stored pet and finds the PetOverviewFragment among the child
 * fragments of the fragment tagged "main". It waits for the tracker row to become visible, then
 * checks the subtexts of the pet details and daily goal rows. It then clicks the medical and
 * tracker rows and reads each Intent the activity starts, matching its target class and its extras
 * against the stored pet.
 */
package com.beltavio.android.motion.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.beltavio.android.motion.R;
import com.beltavio.android.motion.data.provider.PBDataHelper;
import com.beltavio.android.motion.ui.device.PetbitDeviceActivity;
import com.beltavio.android.motion.ui.medical.PetMedicalActivity;
import com.beltavio.android.motion.utility.observables.SqlBriteObservables;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PetOverviewTest {

    /**
     * The overview tab shows the active pet's name and goal; its medical and tracker rows open
     * their screens with the pet's ids and its Motion's address.
     */
    @Test
    public void showsThePetAndItsRowsOpenMedicalAndTracker() throws Exception {
        MainScreenData.user();
        // The goal of 5000 is shown as "5000 pet points". The name "Rex" has three letters, so
        // MainScreenData.pet gives the Motion the address ending in ":3".
        long rex = MainScreenData.pet("Rex", 5000);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFragment main = (MainFragment) activity.getSupportFragmentManager().findFragmentByTag("main");
        View overview = null;
        // The loop keeps the last PetOverviewFragment it finds; if there is none, overview stays
        // null and findViewById below throws.
        for (Fragment tab : main.getChildFragmentManager().getFragments()) {
            if (tab instanceof PetOverviewFragment) {
                overview = tab.getView();
            }
        }
        View tracker = overview.findViewById(R.id.profilerow_motiondevice);
        // The tracker row becomes visible only after the pet's data has loaded, so the test waits
        // for it.
        MainScreenData.waitUntil(() -> tracker.getVisibility() == View.VISIBLE);
        // The last row stands on the screen under the others.
        assertTrue(MainScreenData.onScreen(tracker));
        assertEquals("Rex", subtext(overview, R.id.profilerow_petdetails));
        assertEquals("5000 pet points", subtext(overview, R.id.profilerow_dailygoal));

        overview.findViewById(R.id.profilerow_medical).performClick();
        Intent medical = shadowOf(activity).getNextStartedActivity();
        assertEquals(PetMedicalActivity.class.getName(), medical.getComponent().getClassName());
        // The extras default to 0 here, so a missing extra fails the comparison instead of passing
        // by chance.
        assertEquals(rex, medical.getLongExtra("BASECOLUMN_ID", 0));
        assertEquals(PBDataHelper.getPetDetailsIdFromPetId(rex), medical.getLongExtra("pet_details_id", 0));

        tracker.performClick();
        Intent device = shadowOf(activity).getNextStartedActivity();
        assertEquals(PetbitDeviceActivity.class.getName(), device.getComponent().getClassName());
        assertEquals(rex, device.getLongExtra("BASECOLUMN_ID", 0));
        assertEquals("AA:BB:CC:00:00:3", ((SqlBriteObservables.BluetoothMac) device.getParcelableExtra("ble_macaddress")).bluetoothMac);
    }

    /**
     * Reads the text of a row's tv_rowprofilelayout_subtext view, looked up inside that row so
     * that rows sharing this id are not confused.
     */
    private static String subtext(View overview, int row) {
        return ((TextView) overview.findViewById(row).findViewById(R.id.tv_rowprofilelayout_subtext)).getText().toString();
    }
}
