package android.dfu;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.dfu.util.BleAndServerSyncMsgQueue;
import android.os.Looper;

import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.motion.data.provider.PBDataHelper;
import com.beltavio.android.motion.utility.MotionSharedPrefHelper;
import com.beltavio.android.motion.utility.data.TrackableObjectV2;
import com.belvinix.protocol.MsgCodes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import stubs.tracker.TrackerStandIn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BleSyncTest {

    private static final String MAC = "C0:FF:EE:00:00:02";

    @Test
    public void queuedSyncStoresTheTrackersActivityLog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        TrackerStandIn tracker = new TrackerStandIn(MAC, "Motion", "1.0");
        tracker.setMotionLog(MsgCodes.GET_ACCELEROMETER_DATA_MSG, 1_700_000_000, new byte[]{17, 42, (byte) 200});
        tracker.install();
        DatabaseService.getInstance().user.createUserInDb(Locale.US);
        MotionSharedPrefHelper.getInstance().setToken("token");
        TrackableObjectV2 to = new TrackableObjectV2();
        to.details.name = "Bello";
        PBDataHelper.createToInDb(to, MAC, "user-1");

        BleAndServerSyncMsgQueue.addBleSyncSequence();
        Intent started = shadowOf(app).getNextStartedService();
        Robolectric.buildService(BleIntentService.class, started).create().startCommand(0, 1);

        for (int i = 0; i < 600 && uploaded() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        String data = uploaded();
        assertTrue(String.valueOf(data), data != null && data.contains("1700000000") && data.contains("200"));
    }

    private static String uploaded() {
        try (Cursor c = SqlBriteDatabase.getInstance().getDb().query("SELECT data FROM upload WHERE url LIKE ?", "%" + MAC + "%")) {
            return c.moveToNext() ? c.getString(0) : null;
        }
    }
}
