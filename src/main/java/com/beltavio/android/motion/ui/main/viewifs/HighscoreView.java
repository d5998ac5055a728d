/*
 * Highscore screen callbacks for a pet's best day, week and month and its pet point totals.
 */
package com.beltavio.android.motion.ui.main.viewifs;

import com.beltavio.android.motion.utility.data.TimeValueElement;

import java.util.Map;

/**
 * What HighscorePresenter shows on the Highscore tab.
 */
public interface HighscoreView {

    void onActivePetChanged(long localPetId, String remotePetId);

    void noBestDataAvailable();

    void showBestDay(TimeValueElement bestDay);

    /**
     * Best week and best month come as map entries, each a String key with its value;
     * noBestDataAvailable covers the case with none.
     */
    void showBestWeek(Map.Entry<String, TimeValueElement> bestWeek);

    void showBestMonth(Map.Entry<String, TimeValueElement> bestMonth);

    void showPetPointsSum(int petPointsSum);

    void showPetPointsAverage(int petPointsAverage);
}
