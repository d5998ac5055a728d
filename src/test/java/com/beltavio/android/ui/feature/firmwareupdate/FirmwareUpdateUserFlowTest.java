/*
 * Runs two end-to-end firmware updates under Robolectric, each against a TrackerStandIn installed
 * with a Bluetooth address, hardware id and firmware version. The first test signs in and
 * registers a pet and a matching tracker on the test server. It syncs, stores a random image there
 * as newer firmware, then waits for the main screen to start the user update screen, accepts and
 * compares the tracker's installed image byte for byte. The second drives the debug screen: it
 * picks a tracker from the scan dialog and a file through the file picker, edits the chunk size,
 * presses Start and compares the image the same way. Both tests poll in bounded loops that idle
 * the main looper and sleep, because scanning, syncing and flashing finish asynchronously.
 */
package com.beltavio.android.ui.feature.firmwareupdate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.motion.StandInTest;
import com.beltavio.android.motion.ui.main.MainActivity;
import com.beltavio.android.motion.ui.main.MainScreenData;
import com.beltavio.android.motion.utility.app.MyApplication;
import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.api.RetroObjectApi;
import com.beltavio.android.ui.R;
import com.beltavio.android.ui.feature.firmwareupdate.ui.activities.FirmwareUpdateUserActivity;
import com.beltavio.android.ui.feature.firmwareupdatedebug.activities.FirmwareUpdateActivity;
import com.beltavio.android.ui.ui.views.KeyValueInputLayout;
import com.belvinix.firmware.data.BeltavioFirmware;
import com.nononsenseapps.filepicker.FilePickerActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Locale;
import java.util.Random;

import stubs.tracker.TrackerStandIn;

/** The main screen finds a nearby tracker with older firmware; the user accepts the server's newer one. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateUserFlowTest extends StandInTest {

    /**
     * Used for both the installed tracker and the server's tracker record, so both describe the
     * same device.
     */
    private static final String MAC = "C0:FF:EE:00:00:03";

    @Test
    public void acceptedUpdateFlashesTheServersFirmwareOntoTheTracker() throws Exception {
        MyApplication app = MyApplication.getInstance();
        // Granting location and Bluetooth scan and connect up front lets the app scan without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        TrackerStandIn tracker = new TrackerStandIn(MAC, "TT2A0B1C", "TT2-v75");
        tracker.install();
        // The returned account is the one the sync below runs under.
        Account account = signIn("tom@example.com");
        DatabaseService.getInstance().user.createUserInDb(Locale.US);

        // The user's pet wears the tracker on the server, which holds newer firmware for it; the
        // first sync brings the tracker down.
        RetroObjectApi api = BeltavioRetrofit.getInstance().getObjectApi();
        // Links the tracker's hardware id to the user's pet on the server.
        api.createRemoteObject("pet/user/trackable_objects/me", new JSONObject().put("device_id", "TT2A0B1C")).blockingGet();
        // This record carries the installed tracker's hardware id and Bluetooth address; its
        // server id is what the firmware is stored under a few lines down.
        String trackerId = api.createRemoteObject("tracker/user/trackers/me", new JSONObject().put("hw_id", "TT2A0B1C")
                .put("model_number", "TRGPS2").put("bluetooth_mac", MAC).put("state", "OPERATIONAL")).blockingGet().getId();
        Thread sync = startSync(account);
        // The sync must finish first, so the tracker row is stored locally before the main screen
        // looks for a tracker to update.
        waitFor(30, () -> !sync.isAlive());
        // Header plus one full CHUNK_SIZE plus 100 bytes, so the payload after the header spans
        // more than one chunk and ends in a partial one.
        byte[] image = new byte[BeltavioFirmware.HEADER_SIZE + BeltavioFirmware.CHUNK_SIZE + 100];
        // A fixed seed makes the image identical on every run.
        new Random(3).nextBytes(image);
        sServer.setFirmware(trackerId, "TT2-v80", image);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent offer = null;
        // Up to 400 rounds of idle and a 50 ms sleep, about 20 s. Each round the inner loop drains
        // every intent started since the last round and keeps only one aimed at the user update
        // screen.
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
        // Robolectric records started activities rather than launching them, so the offered intent
        // is replayed into a new activity here.
        FirmwareUpdateUserActivity screen = Robolectric.buildActivity(FirmwareUpdateUserActivity.class, offer).setup().get();
        screen.findViewById(R.id.btn_firmwareupdate_updatenow).performClick();
        View done = screen.findViewById(R.id.btn_firmwareupdate_done);
        // Up to 600 rounds of 50 ms, about 30 s, for the done button to appear once flashing ends.
        for (int i = 0; i < 600 && done.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertEquals(View.VISIBLE, done.getVisibility());
        // The byte-for-byte comparison shows the whole image, header included, reached the
        // tracker.
        assertArrayEquals(image, tracker.getInstalledFirmware());
    }

    /**
     * The debug firmware screen: started without tracker and firmware it says so in its log; a
     * tracker picked from its scan and a file picked with the file picker are flashed on Start;
     * its settings take a chunk size in digits only and keep the size when saved empty.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theDebugScreenFlashesAChosenFileOntoAChosenTracker() throws Exception {
        MyApplication app = MyApplication.getInstance();
        // WRITE_EXTERNAL_STORAGE is added for the image file on external storage that the picker
        // lists.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TrackerStandIn tracker = new TrackerStandIn("C0:FF:EE:00:00:04", "TT2D0E1F", "TT2-v75");
        tracker.install();
        // 200 extra bytes after one full chunk, again leaving a partial last chunk.
        byte[] image = new byte[BeltavioFirmware.HEADER_SIZE + BeltavioFirmware.CHUNK_SIZE + 200];
        new Random(5).nextBytes(image);
        File file = new File(Environment.getExternalStorageDirectory(), "tt2-v81.bin");
        // Written to external storage, where the picker later finds it by its name.
        Files.write(file.toPath(), image);
        FirmwareUpdateActivity screen = Robolectric.buildActivity(FirmwareUpdateActivity.class).setup().get();
        RecyclerView log = screen.findViewById(R.id.rv_firmwareupdate_logs);

        // Pressing Start with neither tracker nor firmware chosen must only log a warning as the
        // first row of the log list.
        screen.findViewById(R.id.tv_firmwareupdate_start).performClick();
        idle();
        assertEquals("[ ACTIVITY ]  Make sure you both set firmware and tracker",
                ((TextView) log.getChildAt(0).findViewById(R.id.tv_firmwareupdatelog_log)).getText().toString());

        // Tracker: the scan lists the tracker, the user taps it.
        shadowOf(screen).clickMenuItem(R.id.action_firmwareupdatetracker);
        // shown() idles first, so the dialog fragment's transaction has run before its view is
        // searched.
        RecyclerView trackers = shown(screen, "tracker_selection_dialog").findViewById(R.id.rv_trackerselection_deviceinfo);
        // The scan fills the list asynchronously; up to 400 idle rounds wait for the first row.
        for (int i = 0; i < 400 && trackers.getChildCount() == 0; i++) {
            idle();
        }
        // Tapping the first row picks the tracker; the address label confirms it was the installed
        // one.
        trackers.getChildAt(0).performClick();
        assertEquals("C0:FF:EE:00:00:04", ((TextView) screen.findViewById(R.id.tv_firmwareupdate_trackeraddress)).getText().toString());

        // Firmware: "Choose file" opens the file picker, the user ticks the file and confirms.
        shadowOf(screen).clickMenuItem(R.id.action_firmwareupdatefirmware);
        shown(screen, "firmware_selection_dialog").findViewById(R.id.btn_firmwareselection_choosefile).performClick();
        // The screen starts the file picker for a result; the shadow hands back the intent it
        // used.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Built from that same intent, so the picker opens with the options the screen asked for.
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class, pick).setup().get();
        RecyclerView files = picker.findViewById(android.R.id.list);
        // The picker loads its file list asynchronously; up to 200 idle rounds wait for the file's
        // name to appear.
        for (int i = 0; i < 200 && MainScreenData.findText(files, "tt2-v81.bin") == null; i++) {
            idle();
        }
        MainScreenData.tap(files, "tt2-v81.bin");
        picker.findViewById(com.nononsenseapps.filepicker.R.id.nnf_button_ok).performClick();
        // Separately built activities do not pass results to each other, so the picker's result
        // code and intent are delivered to the screen by hand, matched to the request intent.
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        assertEquals("tt2-v81.bin", ((TextView) screen.findViewById(R.id.tv_firmwareupdate_firmwareinfo)).getText().toString());

        // Settings: the chunk size field takes digits only, and saving it empty keeps the size.
        shadowOf(screen).clickMenuItem(R.id.action_firmwareupdatesettings);
        View settings = shown(screen, "settings_dialog");
        EditText chunkSize = ((KeyValueInputLayout) settings.findViewById(R.id.kv_firmwareupdatesettings_chunksize)).getEditText();
        // Typing through key events goes through the field's key handling as a keyboard would; the
        // period is refused and only the two digits stay.
        for (int key : new int[]{KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_PERIOD, KeyEvent.KEYCODE_5}) {
            chunkSize.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            chunkSize.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        assertEquals("25", chunkSize.getText().toString());
        // setText bypasses key handling; the empty value is what the save must leave without
        // effect on the size.
        chunkSize.setText("");
        ((Toolbar) settings.findViewById(R.id.tb_firmwareupdatesettings_toolbar)).getMenu().performIdentifierAction(R.id.mi_firmwareudpatesettings_delete, 0);
        idle();
        assertEquals("4080B", ((TextView) screen.findViewById(R.id.tv_firmwareupdate_chunksize)).getText().toString());

        screen.findViewById(R.id.tv_firmwareupdate_start).performClick();
        TextView progress = screen.findViewById(R.id.tv_firmwareupdate_progress);
        // Each idle() round takes about 100 ms, so 600 rounds allow roughly a minute for progress
        // to reach "100 %".
        for (int i = 0; i < 600 && !"100 %".equals(progress.getText().toString()); i++) {
            idle();
        }
        assertEquals("100 %", progress.getText().toString());
        assertArrayEquals(image, tracker.getInstalledFirmware());
    }

    /** The view of the dialog the screen shows under this tag, once shown. */
    private static View shown(FirmwareUpdateActivity screen, String tag) throws InterruptedException {
        // Idling commits a pending show transaction so the fragment's view exists; an unknown tag
        // yields null and the cast call fails with a NullPointerException.
        idle();
        return ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getView();
    }

    /** Lets the main looper's clock and the other threads run on a little, drawing the screens. */
    private static void idle() throws InterruptedException {
        // Moves the main looper's clock on 50 ms, running tasks due in that window, then sleeps 50
        // ms of real time so other threads can progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(50);
    }
}
