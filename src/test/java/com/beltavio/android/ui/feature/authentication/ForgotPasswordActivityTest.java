/*
 * Checks that the forgot-password screen sends a reset request to the test server only for a
 * well-formed e-mail, and that no dialog appears once the screen is gone. It first registers an
 * account, then types several refused inputs and clicks reset after each. Finally it enters that
 * account's address in mixed case and closes the screen while the server's monitor is held. The
 * test then polls until the request is recorded.
 */
package com.beltavio.android.ui.feature.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.beltavio.android.motion.StandInTest;
import com.beltavio.android.network.service.AuthenticationService;
import com.beltavio.android.ui.R;
import com.beltavio.android.ui.feature.authentication.forgotpassword.view.ForgotPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest extends StandInTest {

    @Test
    public void resetIsRequestedOnlyForAValidEMail() throws InterruptedException {
        // Registers the account whose address the reset targets; blockingGet waits for the
        // server's reply, so the account exists before the screen opens.
        AuthenticationService.getsInstance().registerUser("Anna", "Muster", "anna@example.com", "s3cret!!").blockingGet();
        // As the sign-in screen opens it: with the e-mail typed there, here none.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivity.class)
                .putExtra(ForgotPasswordActivity.INTENTEXTRA_KEY_EMAIL, "");
        ActivityController<ForgotPasswordActivity> controller = Robolectric.<ForgotPasswordActivity>buildActivity(ForgotPasswordActivity.class, intent).setup();
        ForgotPasswordActivity activity = controller.get();
        EditText email = activity.findViewById(R.id.view_forgotpw_email).findViewById(R.id.et_singlelineedittext_value);

        // An empty field, a bare name and a name ending in @ are all to be refused on the screen,
        // so none of the three clicks may reach the server.
        for (String refused : new String[]{"", "anna", "anna@"}) {
            email.setText(refused);
            click(activity);
        }
        assertTrue(sServer.getPasswordResets().isEmpty());

        // The user leaves while the stand-in still holds the request: its answer no longer
        // reaches the closed screen.
        synchronized (sServer) {
            email.setText("Anna@Example.com");
            click(activity);
            activity.onBackPressed();
            controller.pause().stop().destroy();
        }
        // Up to 200 rounds of 50 ms, about ten seconds, for the request to arrive once the monitor
        // is released.
        for (int i = 0; i < 200 && sServer.getPasswordResets().isEmpty(); i++) {
            Thread.sleep(50);
        }
        // Exactly one request was recorded, holding the lower-case form of the mixed-case address
        // that was typed.
        assertEquals(Arrays.asList("anna@example.com"), sServer.getPasswordResets());
        // The extra sleep and idle give any reply time to post to the main looper, so the null
        // check would see a dialog opened by it.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    private void click(ForgotPasswordActivity activity) {
        // The click goes to the inner button of the progress button view; idling afterwards runs
        // the work the click posts.
        activity.findViewById(R.id.btn_forgotpw_resetpw).findViewById(R.id.btn_progressbutton_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
