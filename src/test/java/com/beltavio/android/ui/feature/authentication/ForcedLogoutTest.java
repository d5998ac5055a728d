package com.beltavio.android.ui.feature.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.beltavio.android.motion.StandInTest;
import com.beltavio.android.motion.main.LoginHandlerImpl;
import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.service.AuthenticationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ForcedLogoutTest extends StandInTest {

    @Test
    public void onlyTheServersInvalidTokenReplyOpensTheLauncherToLogOut() throws InterruptedException {
        // No token: the server answers "authentication failed", which is no reason to log out.
        assertNull(nextScreenAfterARequestWith(""));

        Intent next = nextScreenAfterARequestWith("a token the server does not know");
        assertEquals(LoginHandlerImpl.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("logout", false));
    }

    private static Intent nextScreenAfterARequestWith(String token) throws InterruptedException {
        BeltavioRetrofit.getInstance().setToken(token);
        AuthenticationService.getsInstance().getUserModel().test().await();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
