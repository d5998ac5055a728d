package com.beltavio.android.motion.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.TextView;

import com.beltavio.android.motion.StandInTest;
import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.service.AuthenticationService;
import com.beltavio.android.ui.R;
import com.beltavio.android.ui.feature.authentication.commons.dagger.AuthenticatorComponent;
import com.beltavio.android.ui.feature.authentication.commons.dagger.ComponentContainer;
import com.beltavio.android.ui.feature.authentication.signin.view.ui.activities.AuthenticatorActivity;
import com.beltavio.android.ui.feature.material.views.MaterialSingleLineEditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Single;

@RunWith(RobolectricTestRunner.class)
public class SignInRulesTest extends StandInTest {

    private static final String EMAIL = "walker@example.com";

    private final List<String> mLogins = new ArrayList<>();

    @After
    public void tearDown() {
        ComponentContainer.setAuthenticatorComponent(null);
    }

    @Test
    public void onlyAWellFormedEMailIsSentAndAWrongPasswordGetsTheServersAnswer() throws Exception {
        AuthenticationService service = new AuthenticationService(BeltavioRetrofit.getInstance()) {
            @Override
            public Single<String> loginUserBeltavio(String login, String password) {
                mLogins.add(login);
                return super.loginUserBeltavio(login, password);
            }
        };
        service.registerUser("Wanda", "Walker", EMAIL, "correct horse").blockingGet();
        ComponentContainer.setAuthenticatorComponent(new AuthenticatorComponent() {
            @Override public AuthenticationService provideAuthentication() { return service; }
            @Override public BeltavioRetrofit provideNetwork() { return BeltavioRetrofit.getInstance(); }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AuthenticatorActivity screen = Robolectric.buildActivity(AuthenticatorActivity.class).setup().get();

        signIn(screen, "");
        signIn(screen, "walker@example");
        assertTrue(mLogins.isEmpty());

        signIn(screen, EMAIL);
        TextView message = null;
        for (int i = 0; i < 200 && message == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            message = screen.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        }
        assertEquals(Arrays.asList(EMAIL), mLogins);
        assertEquals(screen.getString(R.string.all_errortractivepw), message.getText().toString());
        assertFalse(screen.isFinishing());
    }

    private static void signIn(AuthenticatorActivity screen, String email) {
        ((MaterialSingleLineEditText) screen.findViewById(R.id.view_authenticator_email)).setValue(email);
        ((MaterialSingleLineEditText) screen.findViewById(R.id.view_authenticator_password)).setValue("wrong password");
        screen.findViewById(R.id.btn_authenticator_tractivesignin).findViewById(R.id.btn_progressbutton_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
