/*
 * Exercises the pull notification module and push registration through MyApplication's live
 * instance and sServer. The campaign test first waits for the module's startup request to end by
 * reading its private disposable field. It then queues a campaign on sServer, calls onCreateAsync
 * and uses nextShown to catch the PullNotificationActivity intent that follows. The token test
 * broadcasts a registration intent and polls sServer until a token arrives. All waiting idles the
 * main looper between short sleeps.
 */
package com.beltavio.android.motion.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.beltavio.android.commons.feature.pullnotification.PullNotificationModule;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.StandInTest;
import com.beltavio.android.motion.utility.MotionSharedPrefHelper;
import com.beltavio.android.motion.utility.app.MyApplication;
import com.beltavio.android.ui.feature.pullnotification.repository.PullNotificationData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Collections;

import io.reactivex.disposables.Disposable;

/**
 * Against the server stand-in: the app's pull notification module shows a campaign once, and the
 * push host's new token reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PullNotificationTest extends StandInTest {

    /**
     * Format template with two %s slots, filled with the campaign id and the headline. Button 1's
     * open_url action value is what the test later expects as the started activity's data.
     */
    private static final String CAMPAIGN = "{\"_id\":\"1\",\"campaign_type\":\"IMG_TITLE_DESC_2BTN\",\"campaign_id\":\"%s\","
            + "\"images\":[\"http://127.0.0.1/walk.png\"],\"headline\":\"%s\",\"text\":\"Walk more\",\"buttons\":["
            + "{\"index\":1,\"text\":\"Read\",\"action\":{\"type\":\"open_url\",\"value\":\"https://example.com/walk\"},\"type\":\"primary\"},"
            + "{\"index\":2,\"text\":\"GPS\",\"action\":{\"type\":\"open_appstore\",\"value\":\"goforawalk\"},\"type\":\"default\"}]}";

    @Test
    public void aCampaignIsShownOnceAndItsButtonOpensItsUrl() throws Exception {
        MyApplication app = MyApplication.getInstance();
        PullNotificationModule<?> module = app.getPullNotificationModule();
        // The app's start requests campaigns too; wait for it, so only the calls below show one.
        Field request = PullNotificationModule.class.getDeclaredField("disposable");
        request.setAccessible(true);
        // Keeps polling, up to 100 rounds of 50 ms, while the field is null or its disposable is
        // not yet disposed. Once disposed, the startup request has ended and cannot start a screen
        // that the test would mistake for its own.
        for (int i = 0; i < 100 && (request.get(module) == null || !((Disposable) request.get(module)).isDisposed()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        sServer.addPullCampaign(String.format(CAMPAIGN, "c1", "Walk week"));
        module.onCreateAsync();
        // The captured intent is fed into a real build of the activity, so the screen shows
        // exactly what the module passed it.
        PullNotificationActivity screen = Robolectric.buildActivity(PullNotificationActivity.class, nextShown(app)).setup().get();
        assertEquals("Walk week", ((TextView) screen.findViewById(R.id.tv_pullnotification_title)).getText().toString());
        screen.findViewById(R.id.btn_pullnotification_1).performClick();
        assertEquals(Uri.parse("https://example.com/walk"), shadowOf(app).getNextStartedActivity().getData());
        assertTrue(screen.isFinishing());

        // c1 was consumed when shown: the next request shows the campaign after it.
        sServer.addPullCampaign(String.format(CAMPAIGN, "c2", "Park week"));
        module.onCreateAsync();
        // Only the intent is needed here; the campaign data is read from its
        // EXTRA_PULL_NOTIFICATION parcelable.
        PullNotificationData next = nextShown(app).getParcelableExtra(PullNotificationActivity.EXTRA_PULL_NOTIFICATION);
        assertEquals("c2", next.getCampaignId());
    }

    @Test
    public void theHostsNewPushTokenReachesTheStandIn() throws Exception {
        Application app = MyApplication.getInstance();
        // Signed out (an earlier test's sign-in may linger in the shared helper): the token goes up without an account.
        MotionSharedPrefHelper.getInstance().setToken(null);
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.REGISTRATION").addCategory(app.getPackageName())
                .putExtra("registration_id", "token-1"));
        // Polls up to 100 rounds of 50 ms until sServer has recorded any token. The assertion
        // below then requires exactly one, "token-1".
        for (int i = 0; i < 100 && sServer.getPushTokens().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(Collections.singletonList("token-1"), sServer.getPushTokens());
    }

    private static Intent nextShown(Application app) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes each intent it returns, so other started activities
            // are discarded while searching.
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && PullNotificationActivity.class.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
            Thread.sleep(50);
        }
        // Reached after 100 rounds of idling and 50 ms sleeps (about 5 seconds) without a matching
        // intent.
        throw new AssertionError("No campaign shown");
    }
}
