package com.beltavio.android.motion.ui.petcreate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.dfu.BleIntentService;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.commons.data.models.pet.PetDetailModel;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.StandInTest;
import com.beltavio.android.motion.data.provider.PBDataHelper;
import com.beltavio.android.motion.ui.main.MainScreenData;
import com.beltavio.android.motion.ui.main.SelectTrackerToActivateActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.Locale;
import java.util.concurrent.Callable;

import stubs.tracker.TrackerStandIn;

/**
 * Pet creation: from the add-pet screen through every step to the connect step, which sets up the
 * nearby tracker for the pet; and, for a tracker that is already known, the steps up to the goal.
 */
@RunWith(RobolectricTestRunner.class)
public class CreatePetActivityTest extends StandInTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theStepsStoreThePetWithItsTracker() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreatePetActivity.class)
                .putExtra("tracker_hw_id", "AA:BB:CC:00:00:07").putExtra("FIRSTTIME", 1);
        CreatePetActivity screen = Robolectric.buildActivity(CreatePetActivity.class, intent).setup().get();

        ((EditText) screen.findViewById(R.id.et_petname)).setText("Rex");
        click(screen, R.id.btn_next);
        click(screen, R.id.ib_dog);
        click(screen, R.id.btn_next);
        ((EditText) screen.findViewById(R.id.et_height)).setText("45");
        click(screen, R.id.btn_setheight_next);
        click(screen, R.id.btn_setgoal_next);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        long petId = shadowOf(screen).getResultIntent().getLongExtra("BASECOLUMN_ID", -1);
        assertEquals("Rex", PBDataHelper.getPetName(petId));
        assertEquals(petId, PBDataHelper.getLocalPetIdForHWId("AA:BB:CC:00:00:07"));
    }

    /** The height step lets the user on only once a height is typed. */
    @Test
    public void theHeightStepWaitsForAHeight() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreatePetActivity.class)
                .putExtra("tracker_hw_id", "AA:BB:CC:00:00:07").putExtra("FIRSTTIME", 1);
        CreatePetActivity screen = Robolectric.buildActivity(CreatePetActivity.class, intent).setup().get();

        ((EditText) screen.findViewById(R.id.et_petname)).setText("Rex");
        click(screen, R.id.btn_next);
        click(screen, R.id.btn_next);
        assertFalse(screen.findViewById(R.id.btn_setheight_next).isEnabled());
        ((EditText) screen.findViewById(R.id.et_height)).setText("45");
        assertTrue(screen.findViewById(R.id.btn_setheight_next).isEnabled());
    }

    /**
     * Two pets, each made on the add-pet screen's Motion row through name, type, breed, height,
     * goal and connect: each is stored with the tracker the connect step set up, and the sync
     * uploads both.
     */
    @Test
    public void twoPetsAreCreatedThroughEveryStepAndUploaded() throws Exception {
        // The connect step's highlight blinks for ever: frames run only as the clock moves on.
        ShadowChoreographer.setPaused(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Account account = signIn("paula@example.com");
        DatabaseService.getInstance().user.createUserInDb(Locale.US);
        // A new Motion is nearby for each pet; the connect step sets it up.
        TrackerStandIn first = new TrackerStandIn("C0:FF:EE:00:01:01", "Motion", "1.0");
        first.install();
        long rex = createPet("Rex", "Chihuahua", false, "45", 20, false);
        assertEquals("REX", first.getUserName());
        assertEquals(3000, first.getGoal());

        TrackerStandIn second = new TrackerStandIn("C0:FF:EE:00:01:02", "Motion", "1.0");
        second.install();
        long bella = createPet("Bella", "Plott Hound", true, "60", 50, true);
        assertEquals("BELLA", second.getUserName());
        assertEquals(6000, second.getGoal());
        assertEquals(rex, PBDataHelper.getLocalPetIdForHWId("C0:FF:EE:00:01:01"));
        assertEquals(bella, PBDataHelper.getLocalPetIdForHWId("C0:FF:EE:00:01:02"));
        PetDetailModel rexDetails = DatabaseService.getInstance().pet.getPetDetailsFromPetId(rex);
        assertEquals("218", rexDetails.breed_id);
        // 45 in, the unit the height step offers the US user first.
        assertEquals(1.143, rexDetails.height, 1e-9);
        assertEquals(6000, PBDataHelper.getGoalForPet(bella));
        PetDetailModel bellaDetails = DatabaseService.getInstance().pet.getPetDetailsFromPetId(bella);
        assertEquals("986", bellaDetails.breed_id);
        assertTrue(bellaDetails.breed_mixed);

        Thread sync = startSync(account);
        drawUntil(60, () -> !sync.isAlive());
        for (long pet : new long[]{rex, bella}) {
            JsonObject uploaded = sServer.getObject(PBDataHelper.getRemoteIdForLocalPet(pet));
            JsonObject details = sServer.getObject(uploaded.getAsJsonArray("details").get(0).getAsString());
            JsonObject motion = sServer.getObject(uploaded.getAsJsonArray("motion").get(0).getAsString());
            assertEquals(PBDataHelper.getPetName(pet), details.get("name").getAsString());
            assertEquals(pet == rex ? "C0:FF:EE:00:01:01" : "C0:FF:EE:00:01:02", motion.get("hw_id").getAsString());
        }
    }

    /**
     * Opens the add-pet screen and makes a dog through every step; returns its id. With rebuilt,
     * the system rebuilds the screen from its saved state while the breed dialog is open.
     */
    private long createPet(String name, String breed, boolean mixed, String height, int goalProgress, boolean rebuilt) throws Exception {
        SelectTrackerToActivateActivity addPet = Robolectric.buildActivity(SelectTrackerToActivateActivity.class).setup().get();
        assertEquals(app.getString(R.string.selecttrackertoactivate_row_motion),
                ((TextView) addPet.findViewById(R.id.selecttrackertoactivate_row_motion).findViewById(R.id.tv_text)).getText().toString());
        // Both rows lie on the screen, the second one under the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTrue(MainScreenData.onScreen(addPet.findViewById(R.id.selecttrackertoactivate_row_tractivev2)));
        click(addPet, R.id.selecttrackertoactivate_row_motion);
        Intent next = shadowOf(addPet).getNextStartedActivityForResult().intent;
        if (next.getComponent().getClassName().equals(CreatePetFromExistingActivity.class.getName())) {
            // The user has pets: the choice ends with the "New" card.
            CreatePetFromExistingActivity choice = Robolectric.buildActivity(CreatePetFromExistingActivity.class, next).setup().get();
            GridView cards = choice.findViewById(R.id.gv_choose_existing_pet);
            int last = cards.getAdapter().getCount() - 1;
            cards.performItemClick(cards.getAdapter().getView(last, null, cards), last, last);
            shadowOf(addPet).receiveResult(next, shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());
            next = shadowOf(addPet).getNextStartedActivityForResult().intent;
        }
        ActivityController<CreatePetActivity> controller = Robolectric.buildActivity(CreatePetActivity.class, next).setup();
        CreatePetActivity screen = controller.get();

        // A blank name keeps the user on the first step.
        ((EditText) screen.findViewById(R.id.et_petname)).setText(" ");
        click(screen, R.id.btn_next);
        assertTrue(screen.getSupportFragmentManager().findFragmentById(CreatePetActivity.CONTENT_VIEW_ID) instanceof SetNamePictureFragment);
        ((EditText) screen.findViewById(R.id.et_petname)).setText(name);
        click(screen, R.id.btn_next);

        click(screen, R.id.ib_dog);
        click(screen, R.id.selectbreedlayout_fragment_setpettype_editbreed);
        if (rebuilt) {
            Bundle state = new Bundle();
            controller.saveInstanceState(state).pause().stop().destroy();
            screen = Robolectric.buildActivity(CreatePetActivity.class, next).setup(state).get();
        }
        chooseBreed((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("breed_selection"), breed, mixed);
        assertEquals(breed, ((TextView) screen.findViewById(R.id.tv_layout_selectbreed_breedtype)).getText().toString());
        click(screen, R.id.btn_next);

        ((EditText) screen.findViewById(R.id.et_height)).setText(height);
        click(screen, R.id.btn_setheight_next);
        ((SeekBar) screen.findViewById(R.id.seekbar_setgoal_petpoints)).setProgress(goalProgress);
        click(screen, R.id.btn_setgoal_next);

        // The connect step queues the tracker's setup; the system starts the BLE service for it.
        Intent[] started = {null};
        drawUntil(40, () -> (started[0] = shadowOf(app).getNextStartedService()) != null);
        Robolectric.buildService(BleIntentService.class, started[0]).create().startCommand(0, 1);
        drawUntil(80, screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        long petId = shadowOf(screen).getResultIntent().getLongExtra("BASECOLUMN_ID", -1);
        assertEquals(name, PBDataHelper.getPetName(petId));
        return petId;
    }

    /** Searches the breed dialog's list, taps the breed, sets mixed and confirms. */
    private static void chooseBreed(DialogFragment dialog, String breed, boolean mixed) {
        View view = dialog.getView();
        Toolbar toolbar = view.findViewById(R.id.tb_breedselection);
        ((SearchView) toolbar.getMenu().findItem(R.id.search).getActionView()).setQuery(breed, false);
        RecyclerView breeds = view.findViewById(R.id.rv_breedselection_breeds);
        breeds.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        breeds.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder row = breeds.findViewHolderForAdapterPosition(0);
        assertEquals(breed, ((TextView) row.itemView.findViewById(R.id.tv_listitem_breed_name)).getText().toString());
        row.itemView.performClick();
        if (mixed) {
            view.findViewById(R.id.chb_fragment_selectbreed_mixedbreed).performClick();
        }
        toolbar.getMenu().performIdentifierAction(R.id.action_selectbreed_confirm, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** As waitFor, with the clock moving on, so that the screens are drawn meanwhile. */
    private static void drawUntil(int seconds, Callable<Boolean> done) throws Exception {
        for (int i = 0; i < seconds * 50 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** Clicks the view once the screen has been drawn, and lets the screen answer. */
    private static void click(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
