/*
 * Sends a push as a RECEIVE broadcast and waits for NotificationManager to hold a notification. It
 * then inflates the notification's normal and big RemoteViews to read their texts, fires its
 * content intent, and checks the started MainActivity and that the notification is gone. The
 * second test calls RichPush.Companion.create directly with sparse maps, with no broadcast.
 */
package com.beltavio.android.motion.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.beltavio.android.commons.push.data.RichPush;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * A push message reaches the app's receiver, shows as a rich notification with its headline and
 * message in both views, and its tap opens the main screen through RichPushRouter.
 */
@RunWith(RobolectricTestRunner.class)
public class RichPushTest {

    @Test
    public void aPushShowsARichNotificationWhoseTapOpensTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // data_model_version "2" is the version create accepts; the second test shows that "1" or
        // a missing one gives null. message_link is expected back later as the opened screen's
        // notification_reference.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName())
                .putExtra("data_model_version", "2").putExtra("title", "Walk time")
                .putExtra("message_text", "Rex has not moved for an hour")
                .putExtra("message_link", "beltavio://today").putExtra("button_1_text", "Go");
        app.sendBroadcast(push);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Up to 100 rounds of 50 ms, idling the main looper, until the manager holds a
        // notification.
        for (int i = 0; i < 100 && shadowOf(manager).size() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Go", shown.actions[0].title.toString());
        for (RemoteViews views : new RemoteViews[]{shown.contentView, shown.bigContentView}) {
            // RemoteViews only describe a layout. apply inflates them into real views under a
            // throwaway parent so their TextViews can be read.
            View drawn = views.apply(app, new FrameLayout(app));
            assertEquals("Walk time", ((TextView) drawn.findViewById(R.id.remoteview_notification_headline)).getText().toString());
            assertEquals("Rex has not moved for an hour", ((TextView) drawn.findViewById(R.id.remoteview_notification_short_message)).getText().toString());
        }

        shown.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("beltavio://today", opened.getStringExtra("notification_reference"));
        // The manager holds no notification after the tap, so the tap also removed it.
        assertEquals(0, shadowOf(manager).size());
    }

    /** A message without a supported data model version is dropped; one with it but nothing else has empty texts. */
    @Test
    public void aMessageMissingItsFieldsParsesAsTheCodeImplies() {
        RichPush.Icons icons = new RichPush.Icons(1, 2);
        // Both an empty map and version "1" give null.
        assertNull(RichPush.Companion.create(Collections.emptyMap(), icons));
        assertNull(RichPush.Companion.create(Collections.singletonMap("data_model_version", "1"), icons));
        RichPush bare = RichPush.Companion.create(Collections.singletonMap("data_model_version", "2"), icons);
        assertNull(bare.getTitle());
        assertNull(bare.getButton1().getText());
        // With no button text given, the button still gets an icon: the second value passed to
        // Icons(1, 2).
        assertEquals(2, bare.getButton1().getIcon());
    }
}
