/*
 * Opens PetCreationFlowActivity with no pets stored, submits a name and type, and checks that the
 * activity finishes with RESULT_OK and a pet id whose database row holds them. PetsTestApp gives
 * the test its own database, so no pet from an earlier test changes the first screen.
 */
package com.beltavio.android.ui.feature.petcreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.commons.data.models.pet.PetDetailModel;
import com.beltavio.android.ui.data.PetData;
import com.beltavio.android.ui.feature.petcreation.ui.activity.PetCreationFlowActivity;
import com.beltavio.android.ui.feature.petcreation.ui.fragments.PetCreationFragment;

import com.beltavio.android.ui.feature.petprofile.PetsTestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = PetsTestApp.class)
public class PetCreationFlowActivityTest {

    @Test
    public void withoutExistingPetsTheFormCreatesAPetRow() {
        PetCreationFlowActivity flow = Robolectric.buildActivity(PetCreationFlowActivity.class).setup().get();
        // With no pet stored, the first fragment is the creation form.
        assertTrue(flow.getSupportFragmentManager().getFragments().get(0) instanceof PetCreationFragment);

        PetCreationView.Details details = new PetCreationView.Details();
        details.setName("Luna");
        details.setType(PetData.Type.CAT);
        flow.handleResult(new PetCreationView.Result.Next.BasicDetails(details));

        assertTrue(flow.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(flow).getResultCode());
        // -1 is the value read if the extra is missing.
        long petId = shadowOf(flow).getResultIntent().getLongExtra(PetCreationFlowActivity.EXTRA_PET_ID, -1);
        PetDetailModel stored = DatabaseService.getInstance().pet.getPetDetailsFromPetId(petId);
        assertEquals("Luna", stored.name);
        // The type is stored as the enum constant's name.
        assertEquals("CAT", stored.pet_type);
    }
}
