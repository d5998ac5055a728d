package com.beltavio.android.motion.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import com.beltavio.android.commons.util.SharedPrefHelperBase;
import com.beltavio.android.motion.StandInTest;
import com.beltavio.android.network.service.AuthenticationService;
import com.beltavio.android.ui.R;
import com.beltavio.android.ui.feature.material.views.MaterialCheckbox;
import com.beltavio.android.ui.util.UiSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class TermsTest extends StandInTest {

    /**
     * With the remote config's terms popup on and a stored user who never accepted the terms, the
     * main screen opens the terms screen once the drawer's data is loaded; accepting there with the
     * newsletter ticked subscribes the user on the server.
     */
    @Test
    public void unacceptedTermsOpenTheTermsScreenAndItsNewsletterTickReachesTheServer() throws Exception {
        // The finally block below turns the flag off again, because the preferences outlive this
        // test.
        setPopupActive(true);
        try {
            signIn("nora@example.com");
            // The remote id is read now, to find the user's object on the server at the end.
            String userId = AuthenticationService.getsInstance().getUserModel().blockingGet().getRemoteId();
            MainScreenData.user();
            MainScreenData.pet("Rex", 5000);

            Robolectric.buildActivity(MainActivity.class).setup();
            Intent[] started = new Intent[1];
            // A lambda can only write through the array, since it can capture only effectively
            // final locals. The wait ends at the first started activity.
            MainScreenData.waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            assertEquals(MotionTermsActivity.class.getName(), started[0].getComponent().getClassName());

            MotionTermsActivity terms = Robolectric.buildActivity(MotionTermsActivity.class, started[0]).setup().get();
            // All three boxes are ticked; the newsletter one is what the server check below
            // asserts.
            for (int id : new int[]{R.id.view_terms_tos, R.id.view_terms_privacypolicy, R.id.view_terms_newsletter}) {
                ((MaterialCheckbox) terms.findViewById(id)).getCheckbox().performClick();
            }
            // The clickable button sits inside the continue view.
            terms.findViewById(R.id.btn_terms_continue).findViewById(R.id.btn_progressbutton_button).performClick();
            // The screen finishing means accepting has completed.
            MainScreenData.waitUntil(terms::isFinishing);
            assertTrue(sServer.getObject(userId).get("is_newsletter_subscribed").getAsBoolean());
        } finally {
            setPopupActive(false);
        }
    }

    /**
     * The remote config's flag, written where TermUtils reads it: UiSharedPreferences is
     * process-wide and keeps the preferences of the test that first used it.
     */
    private static void setPopupActive(boolean active) throws ReflectiveOperationException {
        // The helper's private mPrefs field is reached by reflection, so the test writes to the
        // same preferences TermUtils reads.
        Field prefs = SharedPrefHelperBase.class.getDeclaredField("mPrefs");
        prefs.setAccessible(true);
        ((SharedPreferences) prefs.get(UiSharedPreferences.getInstance())).edit()
                .putBoolean(SharedPrefHelperBase.KEY_IS_TERMS_POPUP_ACTIVE, active).commit();
    }
}
