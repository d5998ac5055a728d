package com.beltavio.android.ui.feature.firmwareupdate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.motion.StandInTest;
import com.beltavio.android.motion.ui.main.MainActivity;
import com.beltavio.android.motion.utility.MotionSharedPrefHelper;
import com.beltavio.android.motion.utility.app.MyApplication;
import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.api.RetroObjectApi;
import com.beltavio.android.network.service.AuthenticationService;
import com.beltavio.android.ui.R;
import com.beltavio.android.ui.feature.firmwareupdate.ui.activities.FirmwareUpdateUserActivity;
import com.belvinix.firmware.data.BeltavioFirmware;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;
import java.util.Random;

import stubs.tracker.TrackerStandIn;

/** The main screen finds a nearby tracker with older firmware; the user accepts the server's newer one. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateUserFlowTest extends StandInTest {

    private static final String MAC = "C0:FF:EE:00:00:03";

    @Test
    public void acceptedUpdateFlashesTheServersFirmwareOntoTheTracker() throws Exception {
        MyApplication app = MyApplication.getInstance();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        TrackerStandIn tracker = new TrackerStandIn(MAC, "TT2A0B1C", "TT2-v75");
        tracker.install();
        MotionSharedPrefHelper.getInstance().setToken(new AuthenticationService(BeltavioRetrofit.getInstance())
                .registerUser("Tom", "Tracker", "tom@example.com", "secret").blockingGet());
        DatabaseService.getInstance().user.createUserInDb(Locale.US);

        // The user's pet wears the tracker on the server, which holds newer firmware for it.
        RetroObjectApi api = BeltavioRetrofit.getInstance().getObjectApi();
        String pet = api.createRemoteObject("pet/user/trackable_objects/me", new JSONObject()).blockingGet().getId();
        String trackerId = api.createRemoteObject("tracker/pet/tracker/" + pet, new JSONObject().put("bluetooth_mac", MAC)).blockingGet().getId();
        ContentValues stored = new ContentValues();
        stored.put("_remoteId", trackerId);
        stored.put("bluetooth_mac", MAC);
        app.getContentResolver().insert(BeltavioContent.tracker.CONTENT_URI, stored);
        byte[] image = new byte[BeltavioFirmware.HEADER_SIZE + BeltavioFirmware.CHUNK_SIZE + 100];
        new Random(3).nextBytes(image);
        sServer.setFirmware(trackerId, "TT2-v80", image);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent offer = null;
        for (int i = 0; i < 400 && offer == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
                if (FirmwareUpdateUserActivity.class.getName().equals(next.getComponent().getClassName())) {
                    offer = next;
                }
            }
        }
        assertNotNull("no update offered", offer);
        FirmwareUpdateUserActivity screen = Robolectric.buildActivity(FirmwareUpdateUserActivity.class, offer).setup().get();
        screen.findViewById(R.id.btn_firmwareupdate_updatenow).performClick();
        View done = screen.findViewById(R.id.btn_firmwareupdate_done);
        for (int i = 0; i < 600 && done.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertEquals(View.VISIBLE, done.getVisibility());
        assertArrayEquals(image, tracker.getInstalledFirmware());
    }
}
