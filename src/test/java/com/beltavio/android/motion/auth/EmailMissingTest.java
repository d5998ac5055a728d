package com.beltavio.android.motion.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.beltavio.android.motion.StandInTest;
import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.service.AuthenticationService;
import com.beltavio.android.ui.R;
import com.beltavio.android.ui.feature.authentication.commons.dagger.AuthenticatorComponent;
import com.beltavio.android.ui.feature.authentication.commons.dagger.ComponentContainer;
import com.beltavio.android.ui.feature.authentication.signin.view.ui.activities.AuthenticatorActivity;
import com.beltavio.android.ui.feature.authentication.signin.view.ui.dialogs.EmailMissingDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

import io.reactivex.Single;

/**
 * A Facebook sign-in whose account has only Facebook's placeholder e-mail asks for a real one
 * (EmailMissingDialog), stores it on the server and then goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailMissingTest extends StandInTest {

    private static final String FACEBOOK_EMAIL = "1093@facebook.com";
    private static final String PASSWORD = "correct horse";

    @After
    public void tearDown() {
        ComponentContainer.setAuthenticatorComponent(null);
    }

    @Test
    public void aFacebookAccountWithoutEMailIsAskedForOneBeforeSigningIn() throws Exception {
        AuthenticationService service = new AuthenticationService(BeltavioRetrofit.getInstance()) {
            // The stand-in has no Facebook grant: the exchange of the Facebook token signs the
            // account in by its password instead.
            @Override
            public Single<String> loginUserFacebook(String facebookToken) {
                return loginUserBeltavio(FACEBOOK_EMAIL, PASSWORD);
            }
        };
        BeltavioRetrofit.getInstance().setToken(service.registerUser("Fay", "Book", FACEBOOK_EMAIL, PASSWORD).blockingGet());
        String userId = service.getUserModel().blockingGet().getRemoteId();
        ComponentContainer.setAuthenticatorComponent(new AuthenticatorComponent() {
            @Override public AuthenticationService provideAuthentication() { return service; }
            @Override public BeltavioRetrofit provideNetwork() { return BeltavioRetrofit.getInstance(); }
        });
        AuthenticatorActivity screen = Robolectric.buildActivity(AuthenticatorActivity.class).setup().get();

        // Where the Facebook SDK's callback hands over its access token.
        Method loginFacebook = AuthenticatorActivity.class.getDeclaredMethod("loginFacebook", String.class);
        loginFacebook.setAccessible(true);
        loginFacebook.invoke(screen, "facebook-access-token");
        EmailMissingDialog dialog = null;
        for (int i = 0; i < 200 && dialog == null; i++) {
            idle();
            for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
                dialog = fragment instanceof EmailMissingDialog ? (EmailMissingDialog) fragment : dialog;
            }
        }

        ((EditText) dialog.getView().findViewById(R.id.et_missingemail_email)).setText("fay@example.com");
        dialog.getView().findViewById(R.id.btn_missingemail).performClick();
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            idle();
        }
        assertTrue(screen.isFinishing());
        assertEquals("fay@example.com", sServer.getObject(userId).get("email").getAsString());
        assertEquals(FACEBOOK_EMAIL + AuthenticatorActivity.ARG_USER_FACEBOOK_SUFFIX,
                AccountManager.get(screen).getAccounts()[0].name);
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
