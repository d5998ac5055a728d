package com.beltavio.android.motion.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.AccountManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.TextView;

import com.beltavio.android.motion.StandInTest;
import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.service.AuthenticationService;
import com.beltavio.android.ui.R;
import com.beltavio.android.ui.feature.authentication.commons.dagger.AuthenticatorComponent;
import com.beltavio.android.ui.feature.authentication.commons.dagger.ComponentContainer;
import com.beltavio.android.ui.feature.authentication.signin.view.ui.activities.AuthenticatorActivity;
import com.beltavio.android.ui.feature.authentication.signin.view.ui.dialogs.EmailMissingDialog;
import com.beltavio.android.ui.feature.material.views.MaterialSingleLineEditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Single;

/**
 * The sign-in screen against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends StandInTest {

    private static final String EMAIL = "walker@example.com";
    private static final String FACEBOOK_EMAIL = "1093@facebook.com";
    private static final String PASSWORD = "correct horse";

    private final List<String> mLogins = new ArrayList<>();

    @After
    public void tearDown() {
        ComponentContainer.setAuthenticatorComponent(null);
    }

    @Test
    public void onlyAWellFormedEMailIsSentAndAWrongPasswordGetsTheServersAnswer() throws Exception {
        AuthenticatorActivity screen = open(new AuthenticationService(BeltavioRetrofit.getInstance()) {
            @Override
            public Single<String> loginUserBeltavio(String login, String password) {
                mLogins.add(login);
                return super.loginUserBeltavio(login, password);
            }
        }, EMAIL);

        signIn(screen, "");
        signIn(screen, "walker@example");
        assertTrue(mLogins.isEmpty());

        signIn(screen, EMAIL);
        TextView message = null;
        for (int i = 0; i < 200 && message == null; i++) {
            idle();
            message = screen.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        }
        assertEquals(Arrays.asList(EMAIL), mLogins);
        assertEquals(screen.getString(R.string.all_errortractivepw), message.getText().toString());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aFacebookAccountWithoutEMailIsAskedForOneBeforeSigningIn() throws Exception {
        AuthenticatorActivity screen = open(new AuthenticationService(BeltavioRetrofit.getInstance()) {
            // The stand-in has no Facebook grant: the exchange of the Facebook token signs in the
            // account that Facebook's placeholder e-mail names by its password instead.
            @Override
            public Single<String> loginUserFacebook(String facebookToken) {
                return loginUserBeltavio(FACEBOOK_EMAIL, PASSWORD);
            }
        }, FACEBOOK_EMAIL);
        BeltavioRetrofit.getInstance().setToken(AuthenticationService.getsInstance().loginUserBeltavio(FACEBOOK_EMAIL, PASSWORD).blockingGet());
        String userId = AuthenticationService.getsInstance().getUserModel().blockingGet().getRemoteId();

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

    /**
     * Registers the account and opens the sign-in screen with the given service.
     */
    private static AuthenticatorActivity open(AuthenticationService service, String email) {
        service.registerUser("Wanda", "Walker", email, PASSWORD).blockingGet();
        ComponentContainer.setAuthenticatorComponent(new AuthenticatorComponent() {
            @Override public AuthenticationService provideAuthentication() { return service; }
            @Override public BeltavioRetrofit provideNetwork() { return BeltavioRetrofit.getInstance(); }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(AuthenticatorActivity.class).setup().get();
    }

    private static void signIn(AuthenticatorActivity screen, String email) {
        ((MaterialSingleLineEditText) screen.findViewById(R.id.view_authenticator_email)).setValue(email);
        ((MaterialSingleLineEditText) screen.findViewById(R.id.view_authenticator_password)).setValue("wrong password");
        screen.findViewById(R.id.btn_authenticator_tractivesignin).findViewById(R.id.btn_progressbutton_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
