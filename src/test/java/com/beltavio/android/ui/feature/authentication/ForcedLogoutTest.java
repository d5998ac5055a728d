package com.beltavio.android.ui.feature.authentication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.beltavio.android.network.error.BeltavioNetworkError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
@Config(application = AuthTestApp.class)
public class ForcedLogoutTest {

    private int mLogouts;

    @Test
    public void onlyTheServersInvalidTokenReplyBroadcastsTheLogoutThatLogoutReceiverHandles() {
        // The action LogoutReceiver starts the forced logout on (it cannot be built here yet: it
        // needs MotionSyncAdapter and LoginHandlerImpl).
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mLogouts++;
            }
        }, new IntentFilter("logout_false_token"));

        new BeltavioNetworkError(reply(8001, "authentication failed"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, mLogouts);

        new BeltavioNetworkError(reply(8002, "invalid token"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, mLogouts);
    }

    private static Response<?> reply(int code, String message) {
        return Response.error(401, ResponseBody.create(MediaType.parse("application/json"),
                "{\"code\":" + code + ",\"statusCode\":401,\"message\":\"" + message + "\"}"));
    }
}
