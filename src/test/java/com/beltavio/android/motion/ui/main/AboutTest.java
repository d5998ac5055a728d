/*
 * Opens MainActivity over a seeded user and pet, finds the drawer's About entry by its text and
 * taps it. It then presses the about fragment's licences and blog buttons and checks the dialog
 * and the blog screen's loaded page.
 */
package com.beltavio.android.motion.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.beltavio.android.motion.R;
import com.beltavio.android.ui.feature.blog.BlogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    /** The drawer's About opens the about screen; it shows the licences and opens the blog. */
    @Test
    public void drawerAboutShowsLicencesAndOpensTheBlog() throws Exception {
        MainScreenData.user();
        MainScreenData.pet("Rex", 5000);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View drawer = activity.findViewById(R.id.drawer_fragment);
        String about = activity.getString(R.string.action_about);
        MainScreenData.waitUntil(() -> MainScreenData.findText(drawer, about) != null);
        View item = MainScreenData.findText(drawer, about);
        // The text view found has no click listener of its own. The walk climbs to the nearest
        // ancestor that has one, which is the drawer entry.
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The about screen is found by its fragment tag once the looper has run the transaction.
        MotionAboutFragment screen = (MotionAboutFragment) activity.getSupportFragmentManager().findFragmentByTag("about");

        screen.getView().findViewById(R.id.btn_about_licenses).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog licences = ShadowDialog.getLatestDialog();
        assertTrue(licences.isShowing());

        screen.getView().findViewById(R.id.btn_about_blog).performClick();
        Intent blog = shadowOf(activity).getNextStartedActivity();
        assertEquals(BlogActivity.class.getName(), blog.getComponent().getClassName());
        // The captured intent is built into a real BlogActivity so its WebView's last loaded URL
        // can be checked by prefix.
        BlogActivity blogScreen = Robolectric.buildActivity(BlogActivity.class, blog).setup().get();
        WebView page = blogScreen.findViewById(R.id.wv_blog_content);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("https://company.example/blog"));
    }
}
