/*
 * Drives each sign-up screen as a user would. open builds the activity with the account type
 * extra, submit fills the four fields and taps register, and assertRegistered waits for the screen
 * to finish before checking its result and signing in. The GDPR form also gets its terms and
 * privacy boxes checked before it is submitted. Both passes share PASSWORD, which assertRegistered
 * reuses for the sign-in, so the two must match.
 */
package com.beltavio.android.motion.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.beltavio.android.motion.StandInTest;
import com.beltavio.android.motion.utility.app.AppConstants;
import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.service.AuthenticationService;
import com.beltavio.android.ui.R;
import com.beltavio.android.ui.feature.authentication.signup.view.SignUpActivity;
import com.beltavio.android.ui.feature.authentication.signupgdpr.view.ui.SignUpGdprActivity;
import com.beltavio.android.ui.feature.material.views.MaterialCheckbox;
import com.beltavio.android.ui.feature.material.views.MaterialSingleLineEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Both sign-up forms, as the sign-in screen opens them, register the account on the server
 * stand-in and hand it back; the account then signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest extends StandInTest {

    private static final String PASSWORD = "long enough";

    @Test
    public void bothFormsRegisterAnAccountThatSignsIn() throws Exception {
        Activity form = open(SignUpActivity.class);
        submit(form, "old@example.com");
        assertRegistered(form, "old@example.com");

        // The second form uses a different email, so the first account's registration cannot
        // satisfy its assertions.
        form = open(SignUpGdprActivity.class);
        ((MaterialCheckbox) form.findViewById(R.id.view_signup_tos)).getCheckbox().setChecked(true);
        ((MaterialCheckbox) form.findViewById(R.id.view_signup_privacypolicy)).getCheckbox().setChecked(true);
        submit(form, "gdpr@example.com");
        assertRegistered(form, "gdpr@example.com");
    }

    private static Activity open(Class<? extends Activity> form) {
        // Each form is started with an explicit intent carrying the account type from
        // AppConstants. setup() takes it through create, start and resume, so its views exist for
        // findViewById.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), form)
                .putExtra("ACCOUNT_TYPE", AppConstants.getAccountType());
        return Robolectric.buildActivity(form, intent).setup().get();
    }

    private static void submit(Activity form, String email) {
        ((MaterialSingleLineEditText) form.findViewById(R.id.view_signup_firstname)).setValue("Anna");
        ((MaterialSingleLineEditText) form.findViewById(R.id.view_signup_lastname)).setValue("Muster");
        ((MaterialSingleLineEditText) form.findViewById(R.id.view_signup_email)).setValue(email);
        ((MaterialSingleLineEditText) form.findViewById(R.id.view_signup_password)).setValue(PASSWORD);
        // The click goes to the inner button inside the register progress button, not to the outer
        // view.
        form.findViewById(R.id.btn_signup_register).findViewById(R.id.btn_progressbutton_button).performClick();
    }

    private static void assertRegistered(Activity form, String email) throws InterruptedException {
        // Polls up to 200 times, 50 ms apart (about 10 seconds), and stops early once the form is
        // finishing. Each round idles the main looper so queued results are delivered.
        for (int i = 0; i < 200 && !form.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals(email, shadowOf(form).getResultIntent().getStringExtra(AccountManager.KEY_ACCOUNT_NAME));
        // blockingGet waits for the sign-in call. A non-null result for the same email and
        // PASSWORD shows the account exists on the server.
        assertNotNull(new AuthenticationService(BeltavioRetrofit.getInstance()).loginUserBeltavio(email, PASSWORD).blockingGet());
    }
}
