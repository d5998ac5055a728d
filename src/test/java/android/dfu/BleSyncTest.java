package android.dfu;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.dfu.util.BleAndServerSyncMsgQueue;
import android.dfu.util.TTCommand;
import android.os.Looper;

import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.motion.ble.CommandType;
import com.beltavio.android.motion.data.provider.PBDataHelper;
import com.beltavio.android.motion.utility.MotionSharedPrefHelper;
import com.beltavio.android.motion.utility.app.MyApplication;
import com.beltavio.android.motion.utility.data.TrackableObjectV2;
import com.belvinix.protocol.MsgCodes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.Callable;

import stubs.tracker.TrackerStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BleSyncTest {

    private static final String MAC = "C0:FF:EE:00:00:02";

    private final Application app = RuntimeEnvironment.getApplication();
    private final TrackerStandIn tracker = new TrackerStandIn(MAC, "Motion", "1.0");

    @Before
    public void setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        tracker.install();
        DatabaseService.getInstance().user.createUserInDb(Locale.US);
        MotionSharedPrefHelper.getInstance().setToken("token");
    }

    @Test
    public void queuedSyncStoresTheTrackersActivityLog() throws Exception {
        tracker.setMotionLog(MsgCodes.GET_ACCELEROMETER_DATA_MSG, 1_700_000_000, new byte[]{17, 42, (byte) 200});
        TrackableObjectV2 to = new TrackableObjectV2();
        to.details.name = "Bello";
        PBDataHelper.createToInDb(to, MAC, "user-1");

        BleAndServerSyncMsgQueue.addBleSyncSequence();
        runStartedService(() -> uploaded() != null);
        String data = uploaded();
        assertTrue(String.valueOf(data), data != null && data.contains("1700000000") && data.contains("200"));
    }

    /** The new pet's setup command, queued as the connect step of pet creation queues it. */
    @Test
    public void setupConfiguresTheTrackerForTheNewPetAndStoresIt() throws Exception {
        TTCommand setup = new TTCommand(CommandType.SETUP_MOTION);
        setup.mPriority = 3;
        setup.mTrackableObject = new TrackableObjectV2();
        setup.mTrackableObject.details.name = "Rex";
        setup.mTrackableObject.activity_settings.daily_goal = 1234;
        MyApplication.getInstance().getMessageQueueModule().getQueue().add(setup);
        runStartedService(() -> PBDataHelper.getMotionHWIds().contains(MAC));

        assertEquals("REX", tracker.getUserName());
        assertEquals(1234, tracker.getGoal());
        assertEquals(Collections.singletonList(MAC), PBDataHelper.getMotionHWIds());
    }

    private void runStartedService(Callable<Boolean> done) throws Exception {
        Intent started = shadowOf(app).getNextStartedService();
        Robolectric.buildService(BleIntentService.class, started).create().startCommand(0, 1);
        for (int i = 0; i < 2000 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static String uploaded() {
        try (Cursor c = SqlBriteDatabase.getInstance().getDb().query("SELECT data FROM upload WHERE url LIKE ?", "%" + MAC + "%")) {
            return c.moveToNext() ? c.getString(0) : null;
        }
    }
}
