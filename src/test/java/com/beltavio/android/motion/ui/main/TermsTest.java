package com.beltavio.android.motion.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import com.beltavio.android.commons.util.SharedPrefHelperBase;
import com.beltavio.android.ui.util.UiSharedPreferences;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TermsTest {

    /**
     * With the remote config's terms popup on and a stored user who never accepted the terms, the
     * main screen opens the terms screen once the drawer's data is loaded.
     */
    @Test
    public void unacceptedTermsOpenTheTermsScreen() throws Exception {
        // The flag goes into the preferences object TermUtils reads, which the app keeps for its life.
        Field prefs = SharedPrefHelperBase.class.getDeclaredField("mPrefs");
        prefs.setAccessible(true);
        ((SharedPreferences) prefs.get(UiSharedPreferences.getInstance())).edit()
                .putBoolean(SharedPrefHelperBase.KEY_IS_TERMS_POPUP_ACTIVE, true).commit();
        MainScreenData.user();
        MainScreenData.pet("Rex", 5000);

        Robolectric.buildActivity(MainActivity.class).setup();
        Intent[] started = new Intent[1];
        MainScreenData.waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(MotionTermsActivity.class.getName(), started[0].getComponent().getClassName());
    }
}
