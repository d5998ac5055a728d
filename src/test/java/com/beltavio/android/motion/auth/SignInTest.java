package com.beltavio.android.motion.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.FacebookActivity;
import com.facebook.internal.WebDialog;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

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
    private static final String PASSWORD = "correct horse";

    /**
     * Every login the overriding service was asked to send, in order; a fresh list for each test
     * instance.
     */
    private final List<String> mLogins = new ArrayList<>();

    @After
    public void tearDown() {
        // The component is set through a static call, so without this the next test's screen would
        // get this test's service.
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

        // Neither an empty address nor one without a top-level domain may reach the service, so
        // mLogins must still be empty after both.
        signIn(screen, "");
        signIn(screen, "walker@example");
        assertTrue(mLogins.isEmpty());

        signIn(screen, EMAIL);
        TextView message = null;
        // At most 200 rounds of about 50 ms each, for the server's answer to come back and the
        // snackbar to appear.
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
        // No email: no account is registered beforehand, and the Facebook sign-in makes it.
        AuthenticatorActivity screen = open(new AuthenticationService(BeltavioRetrofit.getInstance()), null);
        screen.findViewById(R.id.btn_authenticator_facebooksignin).performClick();
        // The click starts the SDK's screen for a result; the shadow records it instead of running
        // it.
        ShadowActivity.IntentForResult login = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), login.intent.getComponent().getClassName());
        shadowOf(screen).receiveResult(login.intent, Activity.RESULT_OK, signInOnFacebook(login.intent, "facebook-access-token"));
        EmailMissingDialog dialog = null;
        for (int i = 0; i < 200 && dialog == null; i++) {
            idle();
            // Keeps the last EmailMissingDialog found among the screen's fragments, or the earlier
            // value if none is there yet.
            for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
                dialog = fragment instanceof EmailMissingDialog ? (EmailMissingDialog) fragment : dialog;
            }
        }

        EditText mail = dialog.getView().findViewById(R.id.et_missingemail_email);
        mail.setText("fay@example");
        // "fay@example" has no top-level domain, so the dialog shows all_notvalidemail and does
        // not sign in.
        dialog.getView().findViewById(R.id.btn_missingemail).performClick();
        idle();
        assertEquals(screen.getString(R.string.all_notvalidemail), ((TextInputLayout) dialog.getView().findViewById(R.id.til_missingemail_mail)).getError().toString());
        mail.setText("fay@example.com");
        dialog.getView().findViewById(R.id.btn_missingemail).performClick();
        // Finishing marks a completed sign-in with the corrected mail.
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            idle();
        }
        assertTrue(screen.isFinishing());
        String userId = AuthenticationService.getsInstance().getUserModel().blockingGet().getRemoteId();
        assertEquals("fay@example.com", sServer.getObject(userId).get("email").getAsString());
        // The account is named after the mail the sign-in found.
        assertTrue(AccountManager.get(screen).getAccounts()[0].name.endsWith("@facebook.com" + AuthenticatorActivity.ARG_USER_FACEBOOK_SUFFIX));
    }

    /**
     * The SDK's login screen, with Facebook's web login page played: the user signs in there and
     * the page redirects to the SDK with an access token. Returns the screen's result.
     */
    private static Intent signInOnFacebook(Intent login, String accessToken) throws Exception {
        ActivityController<FacebookActivity> controller = Robolectric.buildActivity(FacebookActivity.class, login);
        // Gives the SDK screen a caller, as startActivityForResult does on a device.
        shadowOf(controller.get()).setCallingActivity(new ComponentName(RuntimeEnvironment.getApplication(), AuthenticatorActivity.class));
        FacebookActivity facebook = controller.setup().get();
        // WebDialog's web view is private; reflection reaches it on the latest dialog, the login
        // page.
        Method getWebView = WebDialog.class.getDeclaredMethod("getWebView");
        getWebView.setAccessible(true);
        WebView page = (WebView) getWebView.invoke(ShadowDialog.getLatestDialog());
        // The loaded login URL carries in redirect_uri where the page is to send the user back.
        String redirect = Uri.parse(shadowOf(page).getLastLoadedUrl()).getQueryParameter("redirect_uri");
        // A signed request is a signature and a Base64 JSON payload joined by a dot; only the
        // payload's user_id is given.
        String signedRequest = "signature." + Base64.encodeToString("{\"user_id\":\"1093\"}".getBytes(), Base64.NO_WRAP);
        // Handing the redirect URL to the page's client acts as the page navigating there; the
        // token lasts 3600 seconds.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                redirect + "#access_token=" + accessToken + "&expires_in=3600&signed_request=" + signedRequest);
        idle();
        assertTrue(facebook.isFinishing());
        return shadowOf(facebook).getResultIntent();
    }

    /**
     * Registers the account and opens the sign-in screen with the given service.
     */
    private static AuthenticatorActivity open(AuthenticationService service, String email) {
        // Null skips registering, for tests whose sign-in creates the account.
        if (email != null) {
            service.registerUser("Wanda", "Walker", email, PASSWORD).blockingGet();
        }
        ComponentContainer.setAuthenticatorComponent(new AuthenticatorComponent() {
            @Override public AuthenticationService provideAuthentication() { return service; }
            @Override public BeltavioRetrofit provideNetwork() { return BeltavioRetrofit.getInstance(); }
        });
        // INTERNET, a normal permission of the manifest, is granted at install on a device.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET);
        // setup takes the screen through create, start and resume.
        return Robolectric.buildActivity(AuthenticatorActivity.class).setup().get();
    }

    private static void signIn(AuthenticatorActivity screen, String email) {
        ((MaterialSingleLineEditText) screen.findViewById(R.id.view_authenticator_email)).setValue(email);
        ((MaterialSingleLineEditText) screen.findViewById(R.id.view_authenticator_password)).setValue("wrong password");
        // The sign-in control is a progress button; the click goes to its inner button.
        screen.findViewById(R.id.btn_authenticator_tractivesignin).findViewById(R.id.btn_progressbutton_button).performClick();
        // Runs the main-thread work the click posted, so validation has happened before this
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idle() throws InterruptedException {
        // Sleeping first gives background network threads time to post their results, which idle
        // then runs.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
