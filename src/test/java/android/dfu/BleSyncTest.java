package android.dfu;

import android.Manifest;
import android.accounts.Account;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.dfu.util.TTCommand;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.commons.data.provider.BeltavioProvider;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.commons.network.graph.sync.upload.responsehandler.UploadResponseHandler;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.StandInTest;
import com.beltavio.android.motion.ble.BgBroadcastReceiver;
import com.beltavio.android.motion.ble.CommandType;
import com.beltavio.android.motion.data.provider.PBDataHelper;
import com.beltavio.android.motion.ui.main.MainActivity;
import com.beltavio.android.motion.ui.main.MainFragment;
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

import java.lang.reflect.Method;
import java.time.Duration;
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

    /**
     * The pet's tracker; the out-of-range test installs a different address, so this one is never
     * found there.
     */
    private static final String MAC = "C0:FF:EE:00:00:02";

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The BLE scan and connect calls need these runtime permissions before the service runs.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        DatabaseService.getInstance().user.createUserInDb(Locale.US);
    }

    /**
     * A pet made on the server, with the tracker as its Motion, comes down with the first sync.
     * The alarm's sync, then a pull on the Today tab, each read the tracker's records and queue
     * them for upload, then request the server sync; the server's day comes back with it and shows
     * on the tab, and the time the records arrived for the device screen. The queued upload is
     * posted as SyncUploads posts it, by the test: SyncUploads sends only to https hosts, and the
     * app pins its server's certificates, which no stand-in has.
     */
    @Test
    public void trackerRecordsOfAServerMadePetReachItsTodayTab() throws Exception {
        TrackerStandIn tracker = install(MAC);
        Account account = signIn("wanda@example.com");
        RetroObjectApi objects = BeltavioRetrofit.getInstance().getObjectApi();
        // The pet, its name and its Motion exist only on the server, so the first sync must bring
        // them down.
        String pet = objects.createRemoteObject("pet/user/trackable_objects/me", new JSONObject()).blockingGet().getId();
        objects.createRemoteObject("pet_detail/pet/details/" + pet, new JSONObject().put("name", "Bello")).blockingGet();
        objects.createRemoteObject("motion/pet/motion/" + pet, new JSONObject().put("hw_id", MAC)).blockingGet();
        Thread first = startSync(account);
        waitFor(30, () -> !first.isAlive());
        // The first sync stored exactly this tracker as a Motion.
        assertEquals(Collections.singletonList(MAC), PBDataHelper.getMotionHWIds());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View todayTab = ((MainFragment) activity.getSupportFragmentManager().findFragmentByTag("main")).getTodayFragment().getView();
        TextView points = todayTab.findViewById(R.id.tv_title_maxpoints);
        Calendar today = Calendar.getInstance();
        // One a.m. of the local day in Unix seconds, so both batches (start and start + 3600) fall
        // on today.
        today.set(Calendar.HOUR_OF_DAY, 1);
        int start = (int) (today.getTimeInMillis() / 1000);

        // The alarm the sign-in arms goes off.
        long uploaded = System.currentTimeMillis();
        // Five one-minute readings from start; their values decide the activity class of each
        // minute counted below.
        tracker.setMotionLog(MsgCodes.GET_ACCELEROMETER_DATA_MSG, start, new byte[]{10, 20, 30, 40, (byte) 200});
        BgBroadcastReceiver.initBackgroundSync(app);
        // Fires the alarm's pending intent directly, as the alarm manager would.
        shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().operation.send();
        syncTrackerAndServer(account, () -> "150".equals(points.getText().toString()));
        // Half the day's points (the Today tab's rule); of the five minutes one is dynamic (200), two
        // active (30, 40) and two lazy.
        assertEquals("150", points.getText().toString());
        // Two of five minutes active makes 40%, one of five dynamic 20%.
        assertEquals("40%", CircularPercentageViews.text(todayTab.findViewById(R.id.circle_moderatlyactive)));
        assertEquals("20%", CircularPercentageViews.text(todayTab.findViewById(R.id.circle_active)));
        // The server keeps when the records arrived on the Motion, the device screen's last sync.
        long lastSync = PBDataHelper.getLastSyncedTimestamp(PBDataHelper.getLocalPetIdForHWId(MAC));
        // The arrival time must lie between the moment before the alarm and now.
        assertTrue(lastSync >= uploaded && lastSync <= System.currentTimeMillis());

        // Later records, read by a pull on the Today tab, add to the day.
        tracker.setMotionLog(MsgCodes.GET_ACCELEROMETER_DATA_MSG, start + 3600, new byte[]{(byte) 150, 100, 50, 50, 50});
        // This pull, not the alarm, starts the second sync.
        pullDown(todayTab);
        // The second batch adds 200 points, so the day shows 150 + 200.
        syncTrackerAndServer(account, () -> "350".equals(points.getText().toString()));
        // Ten minutes: three dynamic, five active, two lazy.
        assertEquals("350", points.getText().toString());
        // Five of ten minutes active makes 50%, three of ten dynamic 30%.
        assertEquals("50%", CircularPercentageViews.text(todayTab.findViewById(R.id.circle_moderatlyactive)));
        assertEquals("30%", CircularPercentageViews.text(todayTab.findViewById(R.id.circle_active)));
    }

    /** The pet's tracker is out of range: the scan ends without it and the main screen says so. */
    @Test
    public void aTrackerOutOfRangeIsReportedOnTheMainScreen() throws Exception {
        // Only a tracker with another address is in range.
        install("C0:FF:EE:00:00:09");
        signIn("walter@example.com");
        TrackableObjectV2 to = new TrackableObjectV2();
        to.details.name = "Bello";
        // The pet exists only locally, with its Motion at MAC, so no server sync is needed to
        // start the scan.
        PBDataHelper.createToInDb(to, MAC, "user-1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        pullDown(((MainFragment) activity.getSupportFragmentManager().findFragmentByTag("main")).getTodayFragment().getView());
        // The scan's timeout runs on the main looper's clock.
        runStartedService(() -> {
            // Each poll moves the main looper's clock 200 ms ahead, until the scan times out and
            // the snackbar appears.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return activity.findViewById(android.support.design.R.id.snackbar_text) != null;
        });
        TextView error = activity.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.str_ble_scan_nothingfound, "Bello"), error.getText().toString());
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
        // Done once the setup has stored the tracker as a Motion.
        runStartedService(() -> PBDataHelper.getMotionHWIds().contains("C0:FF:EE:00:00:03"));

        // The tracker receives the pet's name in capitals.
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
        // An array, so the lambda below can keep the intent it found.
        Intent[] started = {null};
        // The app's BLE service; the Facebook SDK binds Play services' ad id service on its own.
        waitFor(40, () -> (started[0] = shadowOf(app).getNextStartedService()) != null && started[0].getComponent() != null);
        // Robolectric does not run a started service by itself, so the test creates it and
        // delivers the start.
        Robolectric.buildService(BleIntentService.class, started[0]).create().startCommand(0, 1);
        waitFor(80, done);
    }

    /**
     * The queued sync: the tracker's records read and queued for upload, the upload posted, then
     * the server sync the queue asks for after the badges, run as the sync manager would.
     */
    private void syncTrackerAndServer(Account account, Callable<Boolean> shown) throws Exception {
        ShadowContentResolver.Status status = ShadowContentResolver.getStatus(account, BeltavioProvider.AUTHORITY);
        // The count before this sync, so the check below sees a new request rather than an earlier
        // one.
        int requested = status == null ? 0 : status.syncRequests;
        runStartedService(() -> uploaded() != null);
        // The first queued upload is posted, handled by the sensor data handler and then deleted,
        // as SyncUploads does.
        try (Cursor c = SqlBriteDatabase.getInstance().getDb().query("SELECT _id, url, data FROM upload")) {
            assertTrue(c.moveToNext());
            String response = BeltavioRetrofit.getInstance().getGenericApi()
                    .post(c.getString(1), RequestBody.create(MediaType.parse("application/json"), c.getString(2))).blockingGet();
            new UploadResponseHandler.SensorData().onResponse(c.getString(2), response);
            SqlBriteDatabase.getInstance().getDb().delete("upload", "_id=?", c.getString(0));
        }
        // Processing the upload makes the queue request a server sync, seen as a sync request on
        // the account.
        waitFor(40, () -> ShadowContentResolver.getStatus(account, BeltavioProvider.AUTHORITY) != null
                && ShadowContentResolver.getStatus(account, BeltavioProvider.AUTHORITY).syncRequests > requested);
        assertTrue(ShadowContentResolver.getStatus(account, BeltavioProvider.AUTHORITY).syncRequests > requested);
        Thread sync = startSync(account);
        waitFor(60, () -> !sync.isAlive() && shown.call());
    }

    /**
     * A finger pulls the Today tab down from its top. Robolectric runs the spinner's animation but
     * does not call the view's onAnimationEnd, which on a device tells the pulled layout to
     * refresh: the test calls it once the animation has run.
     */
    private static void pullDown(View todayTab) throws Exception {
        int[] at = new int[2];
        todayTab.getLocationInWindow(at);
        // The horizontal middle of the tab, so the touch lands inside the pulled layout.
        float x = at[0] + todayTab.getWidth() / 2f;
        long time = SystemClock.uptimeMillis();
        View window = todayTab.getRootView();
        // The finger goes down 10 px below the tab's top and moves in 20 px steps to 600 px, time
        // advancing with the distance.
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, at[1] + 10, 0));
        for (int y = 10; y <= 600; y += 20) {
            window.dispatchTouchEvent(MotionEvent.obtain(time, time + y, MotionEvent.ACTION_MOVE, x, at[1] + y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 600, MotionEvent.ACTION_UP, x, at[1] + 600, 0));
        // One second of the main looper's clock runs the spinner's animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewGroup pulled = todayTab.findViewById(R.id.ptr_today);
        // View's onAnimationEnd is protected, so it is called through reflection.
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        // Every ImageView child of the pulled layout gets the call, the spinner among them.
        for (int i = 0; i < pulled.getChildCount(); i++) {
            if (pulled.getChildAt(i) instanceof ImageView) {
                animationEnd.invoke(pulled.getChildAt(i));
            }
        }
    }

    private static String uploaded() {
        // The upload whose URL holds the tracker's address, or null while none is queued.
        try (Cursor c = SqlBriteDatabase.getInstance().getDb().query("SELECT data FROM upload WHERE url LIKE ?", "%" + MAC + "%")) {
            return c.moveToNext() ? c.getString(0) : null;
        }
    }
}
