/*
 * Drives the pet-height dialog in a bare FragmentActivity host. A pet is stored directly and the
 * unit preference is switched. The dialog is shown and typed into, and Done is fired from its
 * toolbar menu. The height is then read back from the pet_detail table.
 */
package com.beltavio.android.motion.ui.petcreate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.data.provider.PBDataHelper;
import com.beltavio.android.motion.utility.MotionSharedPrefHelper;
import com.beltavio.android.motion.utility.data.TrackableObjectV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The height dialog the statistics tab opens stores the typed height, in metres, on the pet's
 * details; Done shows only once a height is typed.
 */
@RunWith(RobolectricTestRunner.class)
public class SetHeightDialogFragmentTest {

    @Test
    public void doneStoresTheHeightInMetresInTheUnitTheUserChose() {
        TrackableObjectV2 pet = new TrackableObjectV2();
        pet.details.name = "Rex";
        // Both calls below write to this one pet, so each read returns the height just saved by
        // that call.
        long petId = PBDataHelper.createToInDb(pet, "AA:BB:CC:00:00:02", "user-1");

        // Metric input is taken as centimetres here: 45 / 100 = 0.45 m.
        assertEquals(0.45, typeAndSave(petId, "45", true), 1e-9);
        // Imperial: inches, 10 in = 0.254 m.
        assertEquals(0.254, typeAndSave(petId, "10", false), 1e-9);
    }

    private static double typeAndSave(long petId, String height, boolean metric) {
        // Set before the dialog is created, so the dialog built in this call sees the chosen unit.
        MotionSharedPrefHelper.getInstance().setIsMetric(metric);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SetHeightDialogFragment dialog = SetHeightDialogFragment.newInstance(petId);
        dialog.show(host.getSupportFragmentManager(), "height");
        // Runs the show transaction now so that getView() below is not null; the idle after it
        // drains work posted to the main looper.
        host.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();

        Toolbar toolbar = dialog.getView().findViewById(R.id.tb_setheightdialog_toolbar);
        // Done stays hidden while the field is empty and appears as soon as text is typed.
        assertFalse(toolbar.getMenu().findItem(R.id.mi_setheight_done).isVisible());
        ((EditText) dialog.getView().findViewById(R.id.et_height)).setText(height);
        assertTrue(toolbar.getMenu().findItem(R.id.mi_setheight_done).isVisible());
        toolbar.getMenu().performIdentifierAction(R.id.mi_setheight_done, 0);

        try (Cursor c = SqlBriteDatabase.getInstance().getDb().query("SELECT height FROM pet_detail WHERE parentid = ?", String.valueOf(petId))) {
            c.moveToFirst();
            return c.getDouble(0);
        }
    }
}
