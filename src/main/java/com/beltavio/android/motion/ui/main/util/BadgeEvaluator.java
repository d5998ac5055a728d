/*
 * Evaluates achievement badges for one pet as an Rx Observable. create wraps a new evaluator, and
 * each subscription runs call synchronously. call loads the pet's stored badges and all activity
 * days, sorts the days, runs each badge rule in a fixed order, then completes. When a rule is met,
 * its level is set on the Badge, stored via PBDataHelper unless dev mode is on, shown as a
 * notification, and emitted as an AchievedBadge. Tiered badges compare values against six
 * ascending thresholds; the other rules award level 1 once, while the stored level is 0.
 */
package com.beltavio.android.motion.ui.main.util;

import android.support.annotation.NonNull;
import android.text.format.DateUtils;

import com.beltavio.android.motion.data.provider.PBDataHelper;
import com.beltavio.android.motion.push.NotificationHelper;
import com.beltavio.android.motion.utility.MotionConstants;
import com.beltavio.android.motion.utility.app.MyApplication;
import com.beltavio.android.motion.utility.data.ActivityDay;
import com.beltavio.android.motion.utility.data.ActivityDays;
import com.beltavio.android.motion.utility.data.Badge;
import com.beltavio.android.motion.utility.data.BadgesList;

import java.util.Collections;

import rx.Observable;
import rx.Subscriber;

public class BadgeEvaluator implements Observable.OnSubscribe<BadgeEvaluator.AchievedBadge> {

    /**
     * Thresholds in whole hours of dynamic activity, because evaluatePowerBadge divides the minute
     * total by 60.
     */
    public static final int  POWER_LVL1 = 10;
    public static final int  POWER_LVL2 = 50;
    public static final int  POWER_LVL3 = 100;
    public static final int  POWER_LVL4 = 500;
    public static final int  POWER_LVL5 = 1000;
    public static final int  POWER_LVL6 = 5000;

    public static final int  GOAL_LVL1 = 5;
    public static final int  GOAL_LVL2 = 10;
    public static final int  GOAL_LVL3 = 50;
    public static final int  GOAL_LVL4 = 100;
    public static final int  GOAL_LVL5 = 500;
    public static final int  GOAL_LVL6 = 1000;

    public static final int  PETPOINTS_LVL1 = 10000;
    public static final int  PETPOINTS_LVL2 = 50000;
    public static final int  PETPOINTS_LVL3 = 100000;
    public static final int  PETPOINTS_LVL4 = 500000;
    public static final int  PETPOINTS_LVL5 = 1000000;
    public static final int  PETPOINTS_LVL6 = 10000000;

    /**
     * Descending, unlike the other tiers. In this class, these thresholds are only returned by
     * getLevelsForBadge.
     */
    public static final int  HIGHSCORE_LVL1 = 100000;
    public static final int  HIGHSCORE_LVL2 = 10000;
    public static final int  HIGHSCORE_LVL3 = 1000;
    public static final int  HIGHSCORE_LVL4 = 100;
    public static final int  HIGHSCORE_LVL5 = 10;
    public static final int  HIGHSCORE_LVL6 = 1;


    /**
     * Minute thresholds for the single-level rules. Cold time is counted in 10-minute steps.
     */
    private final static int PENGUIN_TIME_COLD = 180;
    private final static int SUNNY_TIME_SUNNY = 720;
    private final static double LAZY_TIME_MINUTES = 1320D;
    private final static double ROCKSTAR_TIME_DYNAMIC = 180D;
    private final static int WEREWOLF_TIME_ACTIVE = 60;
    private final static int OWL_TIME_ACTIVE = 120;

    /**
     * Compared with the halved maximum day, so a day needs 20000 raw pet points.
     */
    private final static int SUPERDOG_POINT_LEVEL = 10000;

    /**
     * evaluateLevel relies on ascending order; index i maps to level i + 1.
     */
    public static final int[] POWER_LVLS = { POWER_LVL1, POWER_LVL2, POWER_LVL3, POWER_LVL4, POWER_LVL5, POWER_LVL6};
    public static final int[] GOAL_LVLS = { GOAL_LVL1, GOAL_LVL2, GOAL_LVL3, GOAL_LVL4, GOAL_LVL5, GOAL_LVL6};
    public static final int[] PETPOINTS_LVLS = { PETPOINTS_LVL1, PETPOINTS_LVL2, PETPOINTS_LVL3, PETPOINTS_LVL4,
                                            PETPOINTS_LVL5, PETPOINTS_LVL6};
    public static final int[] HIGHSCORE_LVLS = { HIGHSCORE_LVL1, HIGHSCORE_LVL2, HIGHSCORE_LVL3, HIGHSCORE_LVL4,
                                            HIGHSCORE_LVL5, HIGHSCORE_LVL6};

    private long mLocalPetId;
    /**
     * Set by call and used for emissions; each subscription replaces it.
     */
    private Subscriber<? super AchievedBadge> mSubscriber;

    private BadgeEvaluator(long localPetId) {
        mLocalPetId = localPetId;
    }

    public static Observable<AchievedBadge> create(long localPetId) {
        return Observable.create(new BadgeEvaluator(localPetId));
    }

    private void evaluateSuperdogBadge(Badge badge, ActivityDays allDays) {
        if (getLevel(badge) == 0) {
            // Takes the single day with the most pet points, halves its value, and awards on that
            // day's timestamp. For example, 21000 halves to 10500, which meets 10000.
            ActivityDays.ActivityDayReturnValue valueV = allDays.getMaxPetPoints();
            double value = valueV.mValue;
            value *= 0.5;
            if (value >= SUPERDOG_POINT_LEVEL) {
                achievedBadge(badge, valueV.mActivityDay.getTimestampInSec(), 1);
            }
        }
    }

    private void evaluateRockstarBadge(Badge badge, ActivityDays allDays) {
        // Awards on the first day, in sorted order, with at least 180 dynamic minutes.
        if (getLevel(badge) == 0) {
            for (ActivityDay actDay : allDays) {
                if (actDay.mMinDynamic >= ROCKSTAR_TIME_DYNAMIC) {
                    achievedBadge(badge, actDay.getTimestampInSec(), 1);
                    break;
                }
            }
        }
    }

    private void evaluateWerewolfBadge(Badge badge, ActivityDays allDays) {
        if (getLevel(badge) == 0) {
            int minDynamic = 120;
            // 1440 - 120 = 1320, so the windows are minutes 0 to 119 and 1320 to 1439. Sixty
            // active minutes are needed, counted on full-moon days only.
            int minLazy = (int) (24D * 60D - (double) minDynamic); // start of the late-evening interval

            ActivityDay day = timeActiveInTimeInterval(allDays, 0, minDynamic, minLazy, 24 * 60, WEREWOLF_TIME_ACTIVE, true);
            if (day != null) {
                achievedBadge(badge, day.getTimestampInSec(), 1);
            }

        }
    }

    private void evaluateOwlBadge(Badge badge, ActivityDays allDays) {
        if (getLevel(badge) == 0) {
            int minDynamic = OWL_TIME_ACTIVE;
            int minLazy = (int) (24D * 60D - (double) minDynamic); // start of the late-evening interval

            // Same windows as the werewolf rule, but it needs 120 active minutes and any day
            // counts.
            ActivityDay day = timeActiveInTimeInterval(allDays, 0, minDynamic, minLazy, 24 * 60, minDynamic, false);
            if (day != null) {
                achievedBadge(badge, day.getTimestampInSec(), 1);
            }
        }
    }

    /**
     * Active minutes in the late window of one day are carried into the early window of the next
     * day. The carry survives only when prevDay.isFollowedBy(day) holds. The first day whose early
     * count plus the carry meets the threshold is returned. For example, 40 late minutes followed
     * by 25 early minutes gives 65, which meets 60. Skipped days leave both the carry and prevDay
     * unchanged. After the loop, the last processed day's late count is tested alone.
     */
    private ActivityDay timeActiveInTimeInterval(ActivityDays allDays, int minDynStart, int minDynEnd, int minLazyStart, int minLazyEnd, int variableMinActive, boolean needFullMoon) {
        // A blank day, so the first comparison has a previous day.
        ActivityDay prevDay = new ActivityDay();
        int restingMinutes = 0;

        // day-wise search
        for (ActivityDay day : allDays) {
            if (!prevDay.isFollowedBy(day)) {
                restingMinutes = 0;
            }

            if (!day.isFullMoon() && needFullMoon) {
                continue;
            }

            // early active minutes plus those carried over from the previous day's late interval
            if (evaluateTimeAboveAccelerometerLevel(day, minDynStart, minDynEnd, MotionConstants.LAZY_THRESHOLD) + restingMinutes >= variableMinActive) {
                return day;
            }

            // late active minutes, carried over to the following day
            restingMinutes = evaluateTimeAboveAccelerometerLevel(day, minLazyStart, minLazyEnd, MotionConstants.LAZY_THRESHOLD);
            prevDay = day;
        }

        if (restingMinutes >= variableMinActive) {
            return prevDay;
        }

        return null;
    }

    /**
     * Counts the minutes in [minStart, minEnd), clipped to the array length, whose value is
     * strictly above level. A null array counts as 0.
     */
    private int evaluateTimeAboveAccelerometerLevel(@NonNull ActivityDay day, int minStart, int minEnd, int level) {
        if (day.mAccelerometer == null) {
            return 0;
        }

        int minutes = 0;

        for (int i = minStart; i < day.mAccelerometer.length && i < minEnd; i++) {
            if (day.mAccelerometer[i] > level) {
                minutes++;
            }
        }

        return minutes;
    }

    private void evaluateSunnyBadge(Badge badge, ActivityDays allDays) {
        if (getLevel(badge) == 0) {
            for (ActivityDay actDay : allDays) {
                // Strictly more than 720 daylight minutes on one day.
                if (actDay.mMinDaylight > SUNNY_TIME_SUNNY) {
                    achievedBadge(badge, actDay.getTimestampInSec(), 1);
                    break;
                }
            }
        }
    }

    private void evaluateLazyBadge(Badge badge, ActivityDays allDays) {
        if (getLevel(badge) == 0) {
            for (ActivityDay actDay : allDays) {
                // Resting plus lazy minutes must exceed 1320, and lazy minutes alone must exceed
                // 30.
                double sleep = (double) (actDay.getMinResting() + actDay.mMinLazy);
                if (sleep > LAZY_TIME_MINUTES && actDay.mMinLazy > 30) {
                    achievedBadge(badge, actDay.getTimestampInSec(), 1);
                    break;
                }
            }
        }
    }

    /**
     * In dev mode, every badge reads as level 0, so all rules evaluate from scratch. A missing
     * badge also reads as 0.
     */
    private int getLevel(Badge badge) {
        if (isDevMode()) {
            return 0;
        } else {
            return badge != null ? badge.getLevel() : 0;
        }
    }

    private boolean isDevMode() {
        return MyApplication.getInstance().getDevModeModule().isDevMode();
    }

    private void evaluatePenguinBadge(Badge badge, ActivityDays allDays) {
        if (getLevel(badge) == 0) {
            boolean foundBadge = false;

            // day-wise search
            for (ActivityDay day : allDays) {
                if(foundBadge) {
                    break;
                }
                if(day.mTemperature == null) {
                    continue;
                }
                int coldMinutes = 0;
                // Each sample below 10 adds 10 minutes, and these need not be consecutive.
                // Eighteen such samples reach 180, and the badge is awarded on that day.
                for (int zw = 0; zw < day.mTemperature.length; zw++) {
                    // values of 127 are not counted
                    if ((day.mTemperature[zw] < 10) && (day.mTemperature[zw] != 127)) {
                        coldMinutes += 10;
                    }

                    if (coldMinutes >= PENGUIN_TIME_COLD) {
                        achievedBadge(badge, day.getTimestampInSec(), 1);
                        foundBadge = true;
                        break;
                    }
                }
            }
        }
    }

    private void evaluatePowerBadge(Badge badge, ActivityDays allDays) {
        int level = getLevel(badge);
        if (level < POWER_LVLS.length) {
            // Integer hours, so 599 minutes gives 9 and level 0, while 600 gives 10 and level 1.
            // The award time is now in seconds, not a day's timestamp.
            int achievedLevel = evaluateLevel(allDays.getTotalMinutesDynamic() / 60, POWER_LVLS);
            if (achievedLevel > level) {
                achievedBadge(badge, System.currentTimeMillis() / DateUtils.SECOND_IN_MILLIS, achievedLevel);
            }
        }
    }

    private void evaluateHitGoalBadge(Badge badge, ActivityDays allDays) {
        int level = getLevel(badge);
        if (level < GOAL_LVLS.length) {
            // Counts days where points reach the goal, in sorted order. Each count that reaches a
            // higher level awards on that day, so one run can emit several levels. For example,
            // from level 0, the 5th hit day gives level 1 and the 10th gives level 2. Since the
            // count grows by one, the level rises at most one step per day, and level++ keeps in
            // step with it.
            int numberHitGoal = 0;
            for (ActivityDay day : allDays) {
                if (day.mPetPoints >= day.mGoal) {
                    numberHitGoal++;
                    int achievedLevel = evaluateLevel(numberHitGoal, GOAL_LVLS);
                    if (achievedLevel > level) {
                        level++;
                        achievedBadge(badge, day.getTimestampInSec(), achievedLevel);
                    }
                }
            }
        }
    }

    private void evaluatePetPointsBadge(Badge badge, ActivityDays allDays) {
        int level = getLevel(badge);
        if (level < PETPOINTS_LVLS.length) {
            // Compares the all-time point total with the thresholds and stamps the award with the
            // current time in seconds.
            int achievedLevel = evaluateLevel(allDays.getTotalPetPoints(), PETPOINTS_LVLS);
            if (achievedLevel > level) {
                achievedBadge(badge, System.currentTimeMillis() / DateUtils.SECOND_IN_MILLIS, achievedLevel);
            }
        }
    }

    /**
     * Scans from the highest threshold down and returns the 1-based index of the first one the
     * value reaches, or 0 if it is below all of them. For example, 60000 against PETPOINTS_LVLS
     * matches 50000 at index 1, giving level 2.
     */
    private int evaluateLevel(long value, int[] levelArray) {
        int numberOfLevels = levelArray.length;
        for (int i = numberOfLevels - 1; i >= 0; i--) {
            if (value >= levelArray[i]) {
                return i + 1;
            }
        }
        return 0;
    }

    /**
     * Updates the Badge object first, then persists the award outside dev mode, then notifies.
     */
    private void achievedBadge(Badge badge, float eventTimeSec, int newLevel) {
        badge.setAchievedLevel(newLevel, eventTimeSec);
        if (!isDevMode()) {
            PBDataHelper.addBadge(mLocalPetId, badge.mName, newLevel, eventTimeSec);
        }
        notifyListeners(badge, newLevel);
    }

    private void notifyListeners(Badge badge, int newLevel) {
        // The notification is shown on every award, including in dev mode and with no subscriber.
        NotificationHelper.showNewBadgeNotification(mLocalPetId,
                MyApplication.getContext(),
                badge);

        if (mSubscriber != null) {
            mSubscriber.onNext(new AchievedBadge(badge, newLevel));
        }
    }

    private void notifyListenersCompleted() {
        if (mSubscriber != null) {
            mSubscriber.onCompleted();
        }
    }

    /**
     * The names match the keys used in call; a null or unknown name returns null.
     */
    public static int[] getLevelsForBadge(String badgeName) {
        if (badgeName != null) {
            if (badgeName.equals("PETPOINTS")) {
                return PETPOINTS_LVLS;
            } else if (badgeName.equals("GOAL")) {
                return GOAL_LVLS;
            } else if (badgeName.equals("POWER")) {
                return POWER_LVLS;
            } else if (badgeName.equals("HIGHSCORE")) {
                return HIGHSCORE_LVLS;
            }
        }

        return null;
    }

    @Override
    public void call(Subscriber<? super AchievedBadge> subscriber) {
        mSubscriber = subscriber;

        BadgesList allBadges = PBDataHelper.getBadgesForPet(mLocalPetId);
        ActivityDays allActivityDays = PBDataHelper.getAllDaysForPet(mLocalPetId);
        // Sorted by ActivityDay's natural order. The first-match rules and the day-to-day carry
        // depend on this order.
        Collections.sort(allActivityDays);

        // The rules run in this order, which is also the order in which awards are emitted.
        evaluatePetPointsBadge(allBadges.getBadge("PETPOINTS"), allActivityDays);

        evaluateHitGoalBadge(allBadges.getBadge("GOAL"), allActivityDays);

        evaluatePowerBadge(allBadges.getBadge("POWER"), allActivityDays);

        evaluatePenguinBadge(allBadges.getBadge("PENGUIN"), allActivityDays);

        evaluateLazyBadge(allBadges.getBadge("LAZY"), allActivityDays);

        evaluateSunnyBadge(allBadges.getBadge("SUN"), allActivityDays);

        evaluateOwlBadge(allBadges.getBadge("OWL"), allActivityDays);

        evaluateWerewolfBadge(allBadges.getBadge("WEREWOLF"), allActivityDays);

        evaluateRockstarBadge(allBadges.getBadge("ROCKSTAR"), allActivityDays);

        evaluateSuperdogBadge(allBadges.getBadge("SUPERDOG"), allActivityDays);

        notifyListenersCompleted();
    }

    /**
     * Emitted item holding the badge and the level just reached; its fields are package-private.
     */
    public static class AchievedBadge {
        Badge badge;
        int level;

        public AchievedBadge(Badge badge, int level) {
            this.badge = badge;
            this.level = level;
        }
    }
}
