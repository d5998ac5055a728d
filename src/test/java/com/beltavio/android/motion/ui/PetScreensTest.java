/*
 * Each test writes data, opens a screen with an explicit intent through open, and uses waitFor
 * until the screen's adapter reaches the expected size. The tracker test inserts a motion row
 * straight into SqlBriteDatabase. The medical test signs in and creates a pet, its details, a
 * medication and a vet on the server through RetroObjectApi. It then runs a sync and looks up the
 * local details id before opening the screen. Rows are read from the adapters rather than from
 * laid-out children.
 */
package com.beltavio.android.motion.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.StandInTest;
import com.beltavio.android.motion.ui.device.PetbitDeviceActivity;
import com.beltavio.android.motion.ui.medical.PetMedicalActivity;
import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.api.RetroObjectApi;

import java.util.Locale;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The pet overview's medical and tracker screens show what the app's database holds for the pet;
 * the medications and vets the sync brings from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PetScreensTest extends StandInTest {

    @Test
    public void trackerScreenShowsTheIdAndBatteryOfThePetsMotionAndThatItNeverSynced() throws InterruptedException {
        ContentValues motion = new ContentValues();
        // parentid 5 with parenttype "pet" ties the row to the pet whose id the screen receives as
        // BASECOLUMN_ID below, so the two numbers must match.
        motion.put("parentid", 5L);
        motion.put("parenttype", "pet");
        motion.put("hw_id", "MOTION-42");
        motion.put("lastBatteryLevel", 80L);
        SqlBriteDatabase.getInstance().insert(BeltavioContent.motion.CONTENT_URI, motion);

        PetbitDeviceActivity screen = open(PetbitDeviceActivity.class, new Intent().putExtra("BASECOLUMN_ID", 5L));
        ListView rows = screen.findViewById(R.id.lv_petbit_device_info);
        // Three rows are expected: the hardware id, the battery level and the last sync time.
        waitFor(() -> rows.getAdapter().getCount() == 3);
        // This adapter's items are the row views themselves, so getItem is cast to View.
        assertEquals("MOTION-42", ((TextView) ((View) rows.getAdapter().getItem(0)).findViewById(R.id.tv_petbit_device_sync_time)).getText().toString());
        // The stored lastBatteryLevel of 80 is shown as "80%".
        assertEquals("80%", ((TextView) ((View) rows.getAdapter().getItem(1)).findViewById(R.id.tv_petbit_device_battery_level)).getText().toString());
        // No sync time was stored, and the row shows "-".
        assertEquals("-", ((TextView) ((View) rows.getAdapter().getItem(2)).findViewById(R.id.tv_petbit_device_sync_time)).getText().toString());
    }

    @Test
    public void medicalScreenListsThePetsMedicationsAndTheUsersVetsFromTheServer() throws Exception {
        Account account = signIn("mona@example.com");
        DatabaseService.getInstance().user.createUserInDb(Locale.US);
        RetroObjectApi api = BeltavioRetrofit.getInstance().getObjectApi();
        // Each object is created under its parent's remote id. The pet and the vet sit under the
        // user, the details under the pet, and the medication under the details.
        String pet = api.createRemoteObject("pet/user/trackable_objects/me", new JSONObject()).blockingGet().getId();
        String details = api.createRemoteObject("pet_detail/pet/details/" + pet, new JSONObject().put("name", "Bella")).blockingGet().getId();
        api.createRemoteObject("pet_medical_medication/pet_detail/medications/" + details, new JSONObject().put("name", "Wormer")).blockingGet();
        api.createRemoteObject("user_vet/user/vets/me", new JSONObject().put("name", "Dr. Ada")).blockingGet();
        Thread sync = startSync(account);
        // The sync runs on its own thread, and the test waits until it ends so the synced objects
        // are in the local database.
        waitFor(60, () -> !sync.isAlive());
        // The screen takes the local _id, not the server id, so it is looked up in pet_detail by
        // the details' remote id.
        long detailsId = DatabaseService.getInstance().field().table("pet_detail").byRemoteId(details).field("_id").getLong();

        PetMedicalActivity screen = open(PetMedicalActivity.class, new Intent().putExtra("pet_details_id", detailsId));
        RecyclerView list = screen.findViewById(R.id.rv_petmedical);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Creating and binding a holder for position 0 reads the row's text straight from the
        // adapter, whatever the RecyclerView has laid out.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("Wormer", ((TextView) row.itemView.findViewById(R.id.tv_treatmentrow_title)).getText().toString());

        RecyclerView vets = screen.findViewById(R.id.rv_petmedical_vets);
        waitFor(() -> vets.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder vetRow = vets.getAdapter().createViewHolder(vets, vets.getAdapter().getItemViewType(0));
        vets.getAdapter().bindViewHolder(vetRow, 0);
        assertEquals("Dr. Ada", ((TextView) vetRow.itemView.findViewById(R.id.tv_treatmentrow_title)).getText().toString());
    }

    private static <T extends android.app.Activity> T open(Class<T> type, Intent extras) {
        // putExtras copies the given intent's extras onto an explicit intent for the screen's
        // class.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras);
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // The screens read on the io scheduler and answer on the main looper.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            // Sleeps before idling so work on the io scheduler has time to post its answer. 250
            // rounds of 20 ms give about 5 seconds.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checks once more after the loop, so a timeout fails here with the condition still false.
        assertEquals(true, done.getAsBoolean());
    }
}
