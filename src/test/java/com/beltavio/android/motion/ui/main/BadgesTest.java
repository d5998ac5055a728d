package com.beltavio.android.motion.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.motion.data.provider.PBDataHelper;
import com.beltavio.android.motion.ui.main.presenter.BadgesPresenter;
import com.beltavio.android.motion.ui.main.util.BadgeEvaluator;
import com.beltavio.android.motion.ui.main.viewifs.BadgesView;
import com.beltavio.android.motion.utility.data.BadgesList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class BadgesTest {

    /**
     * Two stored days of 12000 points (shown halved: 12000 in all), one with 200 dynamic minutes,
     * earn the pet points badge and the rockstar badge: each is stored, notified and shown on the Badges tab; a second run adds none.
     */
    @Test
    public void evaluatorAwardsStoresNotifiesAndTheTabShowsTheBadges() throws Exception {
        MainScreenData.user();
        long rex = MainScreenData.pet("Rex", 5000);
        MainScreenData.insert(BeltavioContent.activity_day.CONTENT_URI, MainScreenData.day(rex, 1, 12000, 0, 200, 0));
        MainScreenData.insert(BeltavioContent.activity_day.CONTENT_URI, MainScreenData.day(rex, 2, 12000, 0, 0, 0));

        assertEquals(2, BadgeEvaluator.create(rex).toList().toBlocking().single().size());

        BadgesList stored = PBDataHelper.getBadgesForPet(rex);
        assertEquals(1, stored.getBadge(BadgesList.PETPOINTS).getLevel());
        assertEquals(1, stored.getBadge("ROCKSTAR").getLevel());
        assertEquals(0, stored.getBadge(BadgesList.POWER).getLevel());
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(2, shadowOf(notifications).size());
        assertEquals(0, BadgeEvaluator.create(rex).toList().toBlocking().single().size());

        AtomicReference<BadgesList> shown = new AtomicReference<>();
        BadgesView view = (BadgesView) Proxy.newProxyInstance(BadgesView.class.getClassLoader(),
                new Class<?>[]{BadgesView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showBadges")) {
                        shown.set((BadgesList) args[0]);
                    }
                    return null;
                });
        BadgesPresenter presenter = new BadgesPresenter(view);
        presenter.resume();
        MainScreenData.waitUntil(() -> shown.get() != null);
        presenter.pause();
        assertEquals(1, shown.get().getBadge("ROCKSTAR").getLevel());
    }
}
