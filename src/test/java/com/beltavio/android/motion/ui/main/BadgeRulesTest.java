package com.beltavio.android.motion.ui.main;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;

import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.motion.data.provider.PBDataHelper;
import com.beltavio.android.motion.ui.main.util.BadgeEvaluator;
import com.beltavio.android.motion.utility.app.MyApplication;
import com.beltavio.android.motion.utility.data.BadgesList;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BadgeRulesTest {

    /**
     * The goal badge needs five days at or above their goal (a day one point short does not
     * count); the superdog badge needs one day of 10000 shown points, i.e. 20000 stored.
     */
    @Test
    public void goalBadgeCountsGoalDaysAndSuperdogCountsHalfPoints() {
        MainScreenData.user();
        long rex = MainScreenData.pet("Rex", 6000);
        // Four of these days reach the 6000 goal (5999 is one short), so the goal badge's five
        // days are not met. 19998 stored is 9999 shown, one short of superdog.
        int[] points = {6000, 6000, 5999, 6000, 19998};
        for (int i = 0; i < points.length; i++) {
            store(rex, i + 1, points[i]);
        }
        // The first run awards only the pet points badge.
        assertEquals(1, evaluate(rex));
        assertEquals(1, level(rex, BadgesList.PETPOINTS));
        assertEquals(0, level(rex, BadgesList.GOAL));
        assertEquals(0, level(rex, BadgesList.SUPERDOG));

        // A sixth day at 20000 stored is the fifth goal day and exactly 10000 shown points, so
        // both badges come on the next run.
        store(rex, 6, 20000);
        evaluate(rex);
        assertEquals(1, level(rex, BadgesList.GOAL));
        assertEquals(1, level(rex, BadgesList.SUPERDOG));
    }

    /** In developer mode every badge is evaluated again and reported, but none is stored. */
    @Test
    public void devModeReportsBadgesWithoutStoringThem() {
        MainScreenData.user();
        long rex = MainScreenData.pet("Rex", 6000);
        store(rex, 1, 24000);
        // Dev mode is app-wide state; the finally block turns it off again so later tests run
        // without it.
        MyApplication.getInstance().getDevModeModule().setDevMode(true);
        try {
            assertEquals(2, evaluate(rex));
            // The second run still reports both badges because the first stored none of them.
            assertEquals(2, evaluate(rex));
            assertEquals(0, level(rex, BadgesList.PETPOINTS));
        } finally {
            MyApplication.getInstance().getDevModeModule().setDevMode(false);
        }
    }

    /**
     * The owl badge adds a day's first two hours to the last two of the day before it: an active
     * hour late on 30 August and one early on 31 August reach its two hours together.
     */
    @Test
    public void owlBadgeCarriesTheLateHoursOverToTheNextDayAtAMonthEnd() {
        MainScreenData.user();
        long rex = MainScreenData.pet("Rex", 6000);
        // 23 * 60 is minute 1380, so this hour is 23:00-23:59 on 30 August; the next call stores
        // 00:00-00:59 on 31 August.
        storeActive(rex, 30, 23 * 60);
        storeActive(rex, 31, 0);
        evaluate(rex);
        assertEquals(1, level(rex, BadgesList.OWL));
    }

    /** A day of August 2023 with one active hour from the given minute of the day on. */
    private static void storeActive(long petId, int dayOfMonth, int fromMinute) {
        ContentValues day = MainScreenData.on(MainScreenData.day(petId, 0, 0, 0, 0, 0), 2023, 8, dayOfMonth);
        // One byte per minute, 1440 in all. fromMinute + 60 must stay within 1440 or the fill
        // throws.
        byte[] accelerometer = new byte[24 * 60];
        Arrays.fill(accelerometer, fromMinute, fromMinute + 60, (byte) 100);
        day.put("accelerometer", accelerometer);
        MainScreenData.insert(BeltavioContent.activity_day.CONTENT_URI, day);
    }

    private static void store(long petId, int daysAgo, int petPoints) {
        ContentValues day = MainScreenData.day(petId, daysAgo, petPoints, 0, 0, 0);
        // Each day carries the same 6000 goal the pet was created with.
        day.put("goal", 6000);
        MainScreenData.insert(BeltavioContent.activity_day.CONTENT_URI, day);
    }

    private static int evaluate(long petId) {
        // The number of badges this run awarded; single() waits for the stream to complete.
        return BadgeEvaluator.create(petId).toList().toBlocking().single().size();
    }

    private static int level(long petId, String badge) {
        return PBDataHelper.getBadgesForPet(petId).getBadge(badge).getLevel();
    }
}
