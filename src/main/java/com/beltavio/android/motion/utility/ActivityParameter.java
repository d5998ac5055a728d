/*
 * Holds four per-category activity counts and can sum all of them except sleep.
 */
package com.beltavio.android.motion.utility;

public class ActivityParameter {

    public int mActiveValues = 0;
    public int mDynamicValues = 0;
    public int mRelaxValues = 0;
    public int mSleepValues = 0;

    public ActivityParameter() {

    }

    /**
     * Arguments run dynamic, active, relax, sleep, unlike the field order, so dynamic must come
     * first.
     */
    public ActivityParameter(int dynamic, int active, int relax, int sleep) {
        super();
        mActiveValues = active;
        mDynamicValues = dynamic;
        mRelaxValues = relax;
        mSleepValues = sleep;
    }

    public int getSumWithoutSleep() {

        return mActiveValues + mDynamicValues + mRelaxValues;
    }
}
