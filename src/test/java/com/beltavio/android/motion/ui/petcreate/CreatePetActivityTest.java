package com.beltavio.android.motion.ui.petcreate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.beltavio.android.motion.R;
import com.beltavio.android.motion.data.provider.PBDataHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Pet creation for a tracker that is already known, as the tracker activation opens it: name, type, height and goal steps store the pet
 * with its tracker and hand its id back.
 */
@RunWith(RobolectricTestRunner.class)
public class CreatePetActivityTest {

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

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
