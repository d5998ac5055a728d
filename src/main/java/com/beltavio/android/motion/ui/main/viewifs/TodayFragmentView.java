/*
 * Setters that give the Today screen the pet's avatar, points, goal and three percentage rings,
 * and a no-subscription notice whose date string the caller has already formatted.
 */
package com.beltavio.android.motion.ui.main.viewifs;

import android.support.annotation.NonNull;

/**
 * What TodayFragmentPresenter shows on the Today tab.
 */
public interface TodayFragmentView {

    void setAvatarImage(@NonNull String petImagePath);

    void setAvatarImageDefault();

    void setPetPoints(int petPoints);

    void setGoal(int goal);

    void setPercentageCircles(int rest, int exercise, int activity);

    void showNoSubscriptionIndication(String formattedDate);

    void hideNoSubscriptionIndication();
}
