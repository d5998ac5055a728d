package com.beltavio.android.ui.feature.authentication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.service.AuthenticationService;
import com.beltavio.android.ui.R;
import com.beltavio.android.ui.feature.authentication.commons.dagger.AuthenticatorComponent;
import com.beltavio.android.ui.feature.authentication.commons.dagger.ComponentContainer;
import com.beltavio.android.ui.feature.authentication.forgotpassword.view.ForgotPasswordActivity;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Single;

@RunWith(RobolectricTestRunner.class)
@Config(application = AuthTestApp.class)
public class ForgotPasswordActivityTest {

    private final List<String> mResetRequests = new ArrayList<>();

    @After
    public void tearDown() {
        ComponentContainer.setAuthenticatorComponent(null);
    }

    @Test
    public void resetIsRequestedOnlyForAValidEMail() {
        AuthenticationService service = new AuthenticationService(null) {
            @Override
            public Single<Boolean> resetPassword(String email) {
                mResetRequests.add(email);
                return Single.just(true);
            }
        };
        ComponentContainer.setAuthenticatorComponent(new AuthenticatorComponent() {
            @Override public AuthenticationService provideAuthentication() { return service; }
            @Override public BeltavioRetrofit provideNetwork() { return null; }
        });
        // As the sign-in screen opens it: with the e-mail typed there, here none.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivity.class)
                .putExtra(ForgotPasswordActivity.INTENTEXTRA_KEY_EMAIL, "");
        ForgotPasswordActivity activity = Robolectric.<ForgotPasswordActivity>buildActivity(ForgotPasswordActivity.class, intent).setup().get();
        EditText email = activity.findViewById(R.id.view_forgotpw_email).findViewById(R.id.et_singlelineedittext_value);

        for (String refused : new String[]{"", "anna", "anna@"}) {
            email.setText(refused);
            click(activity);
        }
        assertEquals(0, mResetRequests.size());

        email.setText("Anna@Example.com");
        click(activity);
        assertEquals(Arrays.asList("anna@example.com"), mResetRequests);
    }

    private void click(ForgotPasswordActivity activity) {
        activity.findViewById(R.id.btn_forgotpw_resetpw).findViewById(R.id.btn_progressbutton_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
