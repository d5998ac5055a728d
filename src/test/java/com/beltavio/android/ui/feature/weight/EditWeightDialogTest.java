/*
 * Opens EditWeightDialog for pet 8 on a bare FragmentActivity, presses Done with refused values
 * and then with a valid one, and reads the stored weight from the database. Pending transactions
 * and the main looper are run first so the dialog's view exists before its fields are looked up.
 */
package com.beltavio.android.ui.feature.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;

import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.ui.R;
import com.beltavio.android.ui.feature.weight.ui.dialogs.EditWeightDialog;
import com.beltavio.android.ui.ui.views.KeyValueInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The weight dialog refuses input that is not a positive number and stores pounds as grams.
 */
@RunWith(RobolectricTestRunner.class)
public class EditWeightDialogTest {

    @Test
    public void onlyAPositiveNumberIsStoredAndPoundsBecomeGrams() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Pet id 8 is the id the weight is read back under.
        EditWeightDialog dialog = EditWeightDialog.newInstance(8L, -1, false);
        dialog.show(host.getSupportFragmentManager(), "weight");
        host.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        KeyValueInputLayout weight = dialog.getView().findViewById(R.id.kv_editweight_weight);
        Toolbar toolbar = dialog.getView().findViewById(R.id.tb_editweight_toolbar);

        // Text, zero and empty input each leave no weight stored; the assertion message names the
        // value that was stored.
        for (String refused : new String[]{"abc", "0", ""}) {
            weight.setValue(refused);
            toolbar.getMenu().performIdentifierAction(R.id.mi_editweight_done, 0);
            assertNull(refused, DatabaseService.getInstance().weightDbService.getWeightModelForPet(8L));
        }

        // 22 times 453.59237 g is 9979.03 g, which gives the 9979 whole grams checked below.
        weight.setValue("22");
        toolbar.getMenu().performIdentifierAction(R.id.mi_editweight_done, 0);
        // 22 lb = 9.979 kg, stored as whole grams.
        assertEquals(9979, DatabaseService.getInstance().weightDbService.getWeightModelForPet(8L)
                .getSortedWeightEntries().get(0).weight);
    }
}
