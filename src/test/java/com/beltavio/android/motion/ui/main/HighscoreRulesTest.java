package com.beltavio.android.motion.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.beltavio.android.motion.data.provider.PBDataHelper;
import com.beltavio.android.motion.utility.HelperTime;
import com.beltavio.android.motion.utility.data.TimeValueElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.AbstractMap;
import java.util.Calendar;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HighscoreRulesTest {

    /**
     * A stored best week keeps its week and its unused day and month (-1); the goal comes from the
     * pet's activity settings, 4000 without any.
     */
    @Test
    public void bestRecordKeepsItsDateAndGoalFallsBackTo4000() {
        MainScreenData.user();
        long rex = MainScreenData.pet("Rex", 5000);
        // The goal is the daily goal given when the pet was created.
        assertEquals(5000, PBDataHelper.getGoalForPet(rex));
        PBDataHelper.updateActivitySettingsInDb(rex, 6000);
        assertEquals(6000, PBDataHelper.getGoalForPet(rex));
        // rex + 1 has no stored pet, so the 4000 fallback applies.
        assertEquals(4000, PBDataHelper.getGoalForPet(rex + 1));

        assertNull(PBDataHelper.getBest(PBDataHelper.RECORD_WEEK, rex));
        // -1 fills the day and month a week record does not use.
        PBDataHelper.setBestRecord(new TimeValueElement(700, -1, 12, -1, 2026), PBDataHelper.RECORD_WEEK, rex);
        TimeValueElement week = PBDataHelper.getBest(PBDataHelper.RECORD_WEEK, rex);
        // equalsDate compares only the date fields: 0 and 700 points still match.
        assertTrue(week.equalsDate(new TimeValueElement(0, -1, 12, -1, 2026)));
        assertEquals(700, week.mPetPoints);
        // Records are kept per type, so storing a week leaves the best day empty.
        assertNull(PBDataHelper.getBest(PBDataHelper.RECORD_DAY, rex));
    }

    /**
     * The best-week prompt shows only for the current week, and only when it beats an earlier
     * stored record: the first record is stored silently, the same week again is silent, and a
     * past week never prompts.
     */
    @Test
    public void bestWeekPromptsOnlyWhenTheCurrentWeekReplacesAnEarlierRecord() {
        MainScreenData.user();
        long rex = MainScreenData.pet("Rex", 5000);
        Calendar now = Calendar.getInstance();
        Map.Entry<String, TimeValueElement> thisWeek = week(900, now.get(Calendar.WEEK_OF_YEAR), now.get(Calendar.YEAR));

        // With no record yet, 900 is stored without a prompt.
        assertFalse(HelperTime.shouldShowBestWeekNotification(rex, thisWeek));
        assertEquals(900, PBDataHelper.getBest(PBDataHelper.RECORD_WEEK, rex).mPetPoints);
        assertFalse(HelperTime.shouldShowBestWeekNotification(rex, thisWeek));

        // An earlier, lower record: 500 in week 1 of 2020.
        PBDataHelper.setBestRecord(week(500, 1, 2020).getValue(), PBDataHelper.RECORD_WEEK, rex);
        // 900 in the current week beats 500 and prompts.
        assertTrue(HelperTime.shouldShowBestWeekNotification(rex, thisWeek));
        // 2000 beats the record but is in a past week, so no prompt.
        assertFalse(HelperTime.shouldShowBestWeekNotification(rex, week(2000, 1, 2021)));
    }

    private static Map.Entry<String, TimeValueElement> week(int points, int week, int year) {
        return new AbstractMap.SimpleEntry<>("week " + week, new TimeValueElement(points, -1, week, -1, year));
    }
}
