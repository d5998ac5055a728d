package com.beltavio.android.motion.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.data.provider.PBDataHelper;
import com.beltavio.android.motion.ui.main.util.BadgeEvaluator;
import com.beltavio.android.motion.utility.data.Badge;
import com.beltavio.android.motion.utility.data.BadgesList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BadgesTest {

    /**
     * Two stored days of 12000 points (shown halved: 12000 in all), one with 200 dynamic minutes,
     * earn the pet points badge and the rockstar badge: each is stored, notified with its icon and shown on the Badges tab
     * with its art and text, and its big badge opens the badge's dialog; a second run adds none.
     */
    @Test
    public void evaluatorAwardsStoresNotifiesAndTheTabShowsTheBadges() throws Exception {
        MainScreenData.user();
        long rex = MainScreenData.pet("Rex", 5000);
        // The 200 dynamic minutes are 3 h 20 min, well short of the power badge's 10 hours, which
        // stays at level 0.
        MainScreenData.insert(BeltavioContent.activity_day.CONTENT_URI, MainScreenData.day(rex, 1, 12000, 0, 200, 0));
        MainScreenData.insert(BeltavioContent.activity_day.CONTENT_URI, MainScreenData.day(rex, 2, 12000, 0, 0, 0));

        // The two awarded badges are pet points and rockstar.
        assertEquals(2, BadgeEvaluator.create(rex).toList().toBlocking().single().size());

        BadgesList stored = PBDataHelper.getBadgesForPet(rex);
        assertEquals(1, stored.getBadge(BadgesList.PETPOINTS).getLevel());
        assertEquals(1, stored.getBadge("ROCKSTAR").getLevel());
        assertEquals(0, stored.getBadge(BadgesList.POWER).getLevel());
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // One notification per awarded badge.
        assertEquals(2, shadowOf(notifications).size());
        // Both badges are now stored at level 1, so a second run awards nothing.
        assertEquals(0, BadgeEvaluator.create(rex).toList().toBlocking().single().size());

        assertNotNull(shadowOf(notifications).getAllNotifications().get(0).getSmallIcon().loadDrawable(RuntimeEnvironment.getApplication()));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BadgesFragment tab = BadgesFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The grid fills in the background; wait until all 12 badges are in it.
        MainScreenData.waitUntil(() -> tab.mGridView.getCount() == 12);
        assertEquals(1, ((Badge) tab.mGridView.getItemAtPosition(9)).getLevel());
        assertEquals("Rex collected 10k pet points.", tab.mTvSelectedBadgeSubtitle.getText().toString());
        // Tapping the power badge's cell selects it: not reached yet, so it tells how to earn it.
        View power = tab.mGridView.getAdapter().getView(2, null, tab.mGridView);
        assertNotNull(((ImageView) power.findViewById(R.id.iv_listitem_grid_badge_type)).getDrawable());
        power.findViewById(R.id.rl_listitem_grid_badge_main).performClick();
        // The unreached power badge's text is how to earn it, not what was achieved.
        assertEquals("Be dynamic for 10 hours in all with Rex.", tab.mTvSelectedBadgeSubtitle.getText().toString());
        assertNotNull(tab.mSelectedBadgeType.getDrawable());

        // The big badge, on the tab, opens the selected badge's dialog.
        assertTrue(MainScreenData.onScreen(tab.mSelectedBadgeType));
        tab.mSelectedBadgeType.performClick();
        // The dialog is added by a later transaction, so wait until its tag is found.
        MainScreenData.waitUntil(() -> host.getSupportFragmentManager().findFragmentByTag("badge_details") != null);
        View dialog = ((DialogFragment) host.getSupportFragmentManager().findFragmentByTag("badge_details")).getView();
        assertEquals("Be dynamic for 10 hours in all with Rex.",
                ((TextView) dialog.findViewById(R.id.tv_dialogfragment_badge_badge_description)).getText().toString());
    }
}
