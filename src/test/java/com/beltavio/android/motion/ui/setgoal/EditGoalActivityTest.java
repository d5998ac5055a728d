/*
 * Runs the goal screen against a signed-in user and a pet stored locally with a 4000 goal. A first
 * sync uploads the pet. The screen's seek bar is polled until the stored goal loads, and then a
 * new goal is chosen and confirmed. A second sync carries the new goal to the server held in
 * sServer, whose copy is checked.
 */
package com.beltavio.android.motion.ui.setgoal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;

import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.StandInTest;
import com.beltavio.android.motion.data.provider.PBDataHelper;
import com.beltavio.android.motion.utility.data.TrackableObjectV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/**
 * The daily goal screen shows the pet's stored goal and writes the chosen one to its activity
 * setting on Done, which the next sync uploads.
 */
@RunWith(RobolectricTestRunner.class)
public class EditGoalActivityTest extends StandInTest {

    @Test
    public void doneWritesTheChosenGoalToThePetsActivitySettingAndTheSyncUploadsIt() throws Exception {
        Account account = signIn("gina@example.com");
        DatabaseService.getInstance().user.createUserInDb(Locale.US);
        TrackableObjectV2 pet = new TrackableObjectV2();
        pet.details.name = "Rex";
        pet.activity_settings.daily_goal = 4000;
        long petId = PBDataHelper.createToInDb(pet, "AA:BB:CC:00:00:01", "user-1");
        // The first sync must end before the screen opens, so the pet already exists on the server
        // before its goal changes.
        Thread upload = startSync(account);
        waitFor(60, () -> !upload.isAlive());

        EditGoalActivity screen = Robolectric.buildActivity(EditGoalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditGoalActivity.class).putExtra("BASECOLUMN_ID", petId))
                .setup().get();
        SeekBar goal = screen.findViewById(R.id.seekBar);
        // The stored goal arrives through the screen's loader: (10 + progress) * 100 = 4000.
        for (int i = 0; i < 250 && goal.getProgress() != 30; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(30, goal.getProgress());

        // Progress 50 gives (10 + 50) * 100 = 6000.
        goal.setProgress(50);
        shadowOf(screen).clickMenuItem(R.id.mi_editgoal_done);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6000, PBDataHelper.getGoalForPet(petId));

        Thread sync = startSync(account);
        waitFor(60, () -> !sync.isAlive());
        // The server object's id is the _remoteId of the activity_setting row that hangs under the
        // pet's details row.
        String settings = DatabaseService.getInstance().field().table("activity_setting")
                .byParentId(PBDataHelper.getPetDetailsIdFromPetId(petId)).field("_remoteId").getString();
        assertEquals(6000, sServer.getObject(settings).get("daily_goal").getAsInt());
    }
}
