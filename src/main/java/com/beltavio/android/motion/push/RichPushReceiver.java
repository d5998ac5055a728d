package com.beltavio.android.motion.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.beltavio.android.commons.push.RichPushService;
import com.beltavio.android.commons.push.data.RichPush;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.ui.main.MainActivity;
import com.beltavio.android.ui.feature.authentication.utility.FirebaseService;

import java.util.HashMap;
import java.util.Map;

/**
 * The receiving end of a push message: the push host (com.google.android.c2dm.intent.RECEIVE,
 * guarded by the app's C2D_MESSAGE permission) delivers the message's data as the intent's
 * extras, which are handed to {@link RichPushService}; taps open the main screen. The host's new
 * push token (com.google.android.c2dm.intent.REGISTRATION, "registration_id") goes to the server.
 */
public class RichPushReceiver extends BroadcastReceiver {

    private static final String REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A token refresh carries no message, so handling stops here.
        if (REGISTRATION.equals(intent.getAction())) {
            FirebaseService.getInstance().sendPushToken(intent.getStringExtra("registration_id"));
            return;
        }
        final Bundle extras = intent.getExtras();
        // An intent without extras has no message data to show.
        if (extras == null) {
            return;
        }
        // The extras become a plain key-to-value map, the form showRichPush takes; each value
        // keeps its own type.
        final Map<String, Object> data = new HashMap<>();
        for (String key : extras.keySet()) {
            data.put(key, extras.get(key));
        }
        // The launcher icon fills both icon slots.
        new RichPushService(context, MainActivity.class, new RichPush.Icons(R.drawable.ic_launcher, R.drawable.ic_launcher))
                .showRichPush(data);
    }
}
