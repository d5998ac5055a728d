/*
 * Drives the pet details screen under Robolectric against the app's local database. Each test
 * stores a dog through the pet creation repository and opens the screen with that pet's id in the
 * intent. It then works the views, dialogs and toolbar menu items as a user would, and reads the
 * outcome back from the database or the list of pet ids. Idling the main looper after dialog
 * actions lets posted work, such as closing a dialog, saving or finishing, run before the
 * assertions. Each test creates its own pet and works only with the id it gets back.
 */
package com.beltavio.android.motion.ui.petdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.commons.data.models.pet.PetDetailModel;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.data.provider.PBDataHelper;
import com.beltavio.android.ui.data.Gender;
import com.beltavio.android.ui.data.PetData;
import com.beltavio.android.ui.feature.material.views.MaterialLineLink;
import com.beltavio.android.ui.feature.material.views.MaterialLineSpinner;
import com.beltavio.android.ui.feature.material.views.MaterialSingleLineEditText;
import com.beltavio.android.ui.feature.petcreation.PetCreationView;
import com.beltavio.android.ui.feature.petcreation.data.PetCreationRepository;
import com.beltavio.android.ui.feature.petprofile.ui.activities.PetDetailsActivity;

import com.beltavio.android.ui.feature.petprofile.PetsTestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = PetsTestApp.class)
public class MotionPetDetailsActivityTest {

    @Test
    public void aRenamedPetIsSavedToTheDatabase() {
        // The returned id is what the screen loads through KEY_PET_ID and what the final database
        // lookup uses, so both ends refer to the same row.
        long petId = rex();

        Intent intent = new Intent().putExtra(PetDetailsActivity.KEY_PET_ID, petId);
        // setup() takes the activity through create, start, resume and visible, so the views are
        // inflated and filled from the stored pet before any findViewById call.
        ActivityController<MotionPetDetailsActivity> controller =
                Robolectric.buildActivity(MotionPetDetailsActivity.class, intent).setup();
        MotionPetDetailsActivity screen = controller.get();

        MaterialSingleLineEditText name = screen.findViewById(R.id.pet_name);
        // Checking the loaded name before editing means a later "Bello" in the database can only
        // come from this edit, not from the stored pet.
        assertEquals("Rex", name.getValueEditView().getText().toString());
        name.getValueEditView().setText("Bello");
        Toolbar toolbar = screen.findViewById(R.id.tb_tractivecompactcollapsing);
        // Asserting that the done item is enabled separates an edit that failed to enable saving
        // from a save that went wrong.
        assertTrue(toolbar.getMenu().findItem(R.id.mi_petdetails_done).isEnabled());
        toolbar.getMenu().performIdentifierAction(R.id.mi_petdetails_done, 0);

        // Reads straight from the database singleton, so the check covers the whole path from the
        // text field to the stored row.
        assertEquals("Bello", DatabaseService.getInstance().pet.getPetDetailsFromPetId(petId).name);
    }

    /**
     * Gender from its spinner list, breed from the breed dialog, chosen after the phone was
     * turned: both are saved.
     */
    @Test
    public void aChangedGenderAndBreedAreSaved() {
        long petId = rex();
        ActivityController<MotionPetDetailsActivity> controller = Robolectric.buildActivity(MotionPetDetailsActivity.class,
                new Intent().putExtra(PetDetailsActivity.KEY_PET_ID, petId)).setup();
        MotionPetDetailsActivity screen = controller.get();

        ((MaterialLineSpinner) screen.findViewById(R.id.pet_gender)).getValueEditView().performClick();
        // The gender spinner opens a platform AlertDialog rather than the support one, hence this
        // cast; its list view holds the gender choices.
        ListView genders = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 1 is first checked to read as female, so a change in list order fails here
        // rather than at the saved gender.
        View female = genders.getAdapter().getView(1, null, genders);
        assertEquals(Gender.FEMALE.getText(), ((TextView) female).getText().toString());
        // Clicking position 1 with id 1 acts as the user's tap on that row of the dialog's list.
        genders.performItemClick(female, 1, 1);

        ((MaterialLineLink) screen.findViewById(R.id.breed)).getValueEditView().performClick();
        // Idling runs the pending transaction that shows the breed dialog, so the dialog exists
        // when the activity is recreated.
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() mimics a rotation: a new activity instance is built and the fragment manager
        // restores the dialog under its tag, so screen must point at the new instance from here
        // on.
        screen = controller.recreate().get();
        DialogFragment breedDialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("breed_selection");
        Toolbar breedBar = breedDialog.getView().findViewById(R.id.tb_breedselection);
        ((SearchView) breedBar.getMenu().findItem(R.id.search).getActionView()).setQuery("Chihuahua", false);
        RecyclerView breeds = breedDialog.getView().findViewById(R.id.rv_breedselection_breeds);
        // A RecyclerView creates no view holders before it is measured and laid out; without these
        // two calls findViewHolderForAdapterPosition(0) would return null.
        breeds.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        breeds.layout(0, 0, 1000, 2000);
        breeds.findViewHolderForAdapterPosition(0).itemView.performClick();
        breedBar.getMenu().performIdentifierAction(R.id.action_selectbreed_confirm, 0);
        // Idling lets the confirmed breed reach the recreated screen and the dialog close before
        // the save is triggered.
        shadowOf(Looper.getMainLooper()).idle();

        Toolbar toolbar = screen.findViewById(R.id.tb_tractivecompactcollapsing);
        toolbar.getMenu().performIdentifierAction(R.id.mi_petdetails_done, 0);
        PetDetailModel saved = DatabaseService.getInstance().pet.getPetDetailsFromPetId(petId);
        // The gender column holds a one-letter code, not the label the list showed.
        assertEquals("F", saved.gender);
        assertEquals("218", saved.breed_id);
    }

    @Test
    public void aDeletedPetIsGoneAndTheScreenCloses() {
        long petId = rex();

        MotionPetDetailsActivity screen = Robolectric.buildActivity(MotionPetDetailsActivity.class,
                new Intent().putExtra(PetDetailsActivity.KEY_PET_ID, petId)).setup().get();
        Toolbar toolbar = screen.findViewById(R.id.tb_tractivecompactcollapsing);
        toolbar.getMenu().performIdentifierAction(R.id.mi_petdetails_delete, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the deletion and the finish that the confirmation posts before the two checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        // The cast makes the argument box to Integer rather than Long; an Integer and a Long never
        // compare equal, so a list of int ids has to be searched with an int.
        assertFalse(PBDataHelper.getPetIds().contains((int) petId));
    }

    /** A dog named Rex, stored as pet creation stores it. */
    private static long rex() {
        PetCreationView.Details details = new PetCreationView.Details();
        details.setName("Rex");
        details.setType(PetData.Type.DOG);
        // savePet returns the new pet's id as a long, which each test hands to the screen and to
        // its final check.
        return new PetCreationRepository().savePet(details);
    }
}
