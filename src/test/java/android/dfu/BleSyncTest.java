package android.dfu;

import android.Manifest;
import android.accounts.Account;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.dfu.util.TTCommand;
import android.widget.TextView;

import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.commons.data.provider.BeltavioProvider;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.commons.network.graph.sync.upload.responsehandler.UploadResponseHandler;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.StandInTest;
import com.beltavio.android.motion.ble.CommandType;
import com.beltavio.android.motion.data.provider.PBDataHelper;
import com.beltavio.android.motion.ui.main.MainActivity;
import com.beltavio.android.motion.ui.main.MainFragment;
import com.beltavio.android.motion.ui.main.TodayFragment;
import com.beltavio.android.motion.utility.MotionSharedPrefHelper;
import com.beltavio.android.motion.utility.app.MyApplication;
import com.beltavio.android.motion.utility.data.TrackableObjectV2;
import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.api.RetroObjectApi;
import com.beltavio.android.ui.views.CircularPercentageViews;
import com.belvinix.protocol.MsgCodes;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import stubs.tracker.TrackerStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BleSyncTest extends StandInTest {

    private static final String MAC = "C0:FF:EE:00:00:02";

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        DatabaseService.getInstance().user.createUserInDb(Locale.US);
    }

    /**
     * Pulled to refresh, the Today tab has the tracker's records read and queued for upload, then
     * the server sync requested; the server's day comes back with it and shows on the tab. The
     * queued upload is posted as SyncUploads posts it, by the test: SyncUploads sends only to https
     * hosts, and the app pins its server's certificates, which no stand-in has.
     */
    @Test
    public void syncedRecordsReachTheTodayTab() throws Exception {
        TrackerStandIn tracker = install(MAC);
        Account account = signIn("wanda@example.com");
        RetroObjectApi objects = BeltavioRetrofit.getInstance().getObjectApi();
        String pet = objects.createRemoteObject("pet/user/trackable_objects/me", new JSONObject()).blockingGet().getId();
        objects.createRemoteObject("motion/pet/motion/" + pet, new JSONObject().put("hw_id", MAC)).blockingGet();
        TrackableObjectV2 to = new TrackableObjectV2();
        to.details.name = "Bello";
        long local = PBDataHelper.createToInDb(to, MAC, "user-1");
        SqlBriteDatabase.getInstance().getDb().execute("UPDATE pet SET _remoteId = ? WHERE _id = ?", pet, local);
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 1);
        tracker.setMotionLog(MsgCodes.GET_ACCELEROMETER_DATA_MSG, (int) (today.getTimeInMillis() / 1000), new byte[]{10, 20, 30, 40, (byte) 200});

        // Pull to refresh on the Today tab.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TodayFragment todayTab = ((MainFragment) activity.getSupportFragmentManager().findFragmentByTag("main")).getTodayFragment();
        todayTab.onRefresh();
        runStartedService(() -> uploaded() != null);
        try (Cursor c = SqlBriteDatabase.getInstance().getDb().query("SELECT url, data FROM upload")) {
            assertTrue(c.moveToNext());
            String response = BeltavioRetrofit.getInstance().getGenericApi()
                    .post(c.getString(0), RequestBody.create(MediaType.parse("application/json"), c.getString(1))).blockingGet();
            new UploadResponseHandler.SensorData().onResponse(c.getString(1), response);
        }
        // The server sync the queue asks for after the badges, run as the sync manager would.
        waitFor(40, () -> ShadowContentResolver.getStatus(account, BeltavioProvider.AUTHORITY) != null);
        assertTrue(ShadowContentResolver.getStatus(account, BeltavioProvider.AUTHORITY).syncRequests > 0);
        Thread sync = startSync(account);
        TextView points = todayTab.getView().findViewById(R.id.tv_title_maxpoints);
        waitFor(60, () -> !sync.isAlive() && "150".equals(points.getText().toString()));
        // Half the day's points (the Today tab's rule); of the five minutes one is dynamic (200), two
        // active (30, 40) and two lazy.
        assertEquals("150", points.getText().toString());
        assertEquals("40%", CircularPercentageViews.text(todayTab.getView().findViewById(R.id.circle_moderatlyactive)));
        assertEquals("20%", CircularPercentageViews.text(todayTab.getView().findViewById(R.id.circle_active)));
    }

    /** The new pet's setup command, queued as the connect step of pet creation queues it. */
    @Test
    public void setupConfiguresTheTrackerForTheNewPetAndStoresIt() throws Exception {
        TrackerStandIn tracker = install("C0:FF:EE:00:00:03");
        TTCommand setup = new TTCommand(CommandType.SETUP_MOTION);
        setup.mPriority = 3;
        setup.mTrackableObject = new TrackableObjectV2();
        setup.mTrackableObject.details.name = "Rex";
        setup.mTrackableObject.activity_settings.daily_goal = 1234;
        MotionSharedPrefHelper.getInstance().setToken("token");
        MyApplication.getInstance().getMessageQueueModule().getQueue().add(setup);
        runStartedService(() -> PBDataHelper.getMotionHWIds().contains("C0:FF:EE:00:00:03"));

        assertEquals("REX", tracker.getUserName());
        assertEquals(1234, tracker.getGoal());
        assertEquals(Collections.singletonList("C0:FF:EE:00:00:03"), PBDataHelper.getMotionHWIds());
    }

    private static TrackerStandIn install(String mac) {
        TrackerStandIn tracker = new TrackerStandIn(mac, "Motion", "1.0");
        tracker.install();
        return tracker;
    }

    private void runStartedService(Callable<Boolean> done) throws Exception {
        Intent[] started = {null};
        // The app's BLE service; the Facebook SDK binds Play services' ad id service on its own.
        waitFor(40, () -> (started[0] = shadowOf(app).getNextStartedService()) != null && started[0].getComponent() != null);
        Robolectric.buildService(BleIntentService.class, started[0]).create().startCommand(0, 1);
        waitFor(80, done);
    }

    private static String uploaded() {
        try (Cursor c = SqlBriteDatabase.getInstance().getDb().query("SELECT data FROM upload WHERE url LIKE ?", "%" + MAC + "%")) {
            return c.moveToNext() ? c.getString(0) : null;
        }
    }
}
