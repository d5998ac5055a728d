/*
 * Checks which reply to the user call makes the app open LoginHandlerImpl with the logout extra,
 * and that this launcher then asks the account manager to add an account.
 * nextScreenAfterARequestWith sets a token, waits for getUserModel to end, runs the main looper
 * and returns the next started activity, or null if none was started.
 */
package com.beltavio.android.ui.feature.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Looper;

import com.beltavio.android.motion.StandInTest;
import com.beltavio.android.motion.main.LoginHandlerImpl;
import com.beltavio.android.motion.utility.app.AppConstants;
import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.service.AuthenticationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAccountManager;

@RunWith(RobolectricTestRunner.class)
public class ForcedLogoutTest extends StandInTest {

    @Test
    public void onlyTheServersInvalidTokenReplyOpensTheLauncherToLogOut() throws InterruptedException {
        // No token: the server answers "authentication failed", which is no reason to log out.
        assertNull(nextScreenAfterARequestWith(""));

        Intent next = nextScreenAfterARequestWith("a token the server does not know");
        assertEquals(LoginHandlerImpl.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("logout", false));

        // The launcher logs out and asks the account manager for the sign-in screen.
        ShadowAccountManager accounts = shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()));
        // Registers an authenticator for the app's account type so the shadow account manager can
        // take the launcher's add-account request.
        accounts.addAuthenticator(AppConstants.getAccountType());
        Robolectric.buildActivity(LoginHandlerImpl.class, next).setup();
        // Non-null only once addAccount has been called.
        assertNotNull(accounts.getNextAddAccountOptions());
    }

    private static Intent nextScreenAfterARequestWith(String token) throws InterruptedException {
        BeltavioRetrofit.getInstance().setToken(token);
        // await() blocks until the call succeeds or fails; its result is not checked, only what
        // the app does after it.
        AuthenticationService.getsInstance().getUserModel().test().await();
        // Runs work posted to the main looper, so any activity start posted there has happened
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
