/*
 * Callbacks the statistics screen implements. The presenter reads list scroll position and the
 * time controls' animation state through the getters, then starts or cancels the hide and show
 * animations. It also pushes pet details, diagram visibility, activity-day data and the maximum
 * distance.
 */
package com.beltavio.android.motion.ui.main.viewifs;

import com.beltavio.android.commons.data.models.pet.PetDetailModel;
import com.beltavio.android.commons.data.models.pet.WeightModel;
import com.beltavio.android.motion.ui.main.dataloader.StatisticDataLoader;
import com.beltavio.android.motion.utility.TimespanOptions;
import com.beltavio.android.ui.TimeChangerControls;

/**
 * What StatisticsFragmentPresenter shows on the Statistics tab, and the scroll state it reads to
 * show or hide the time controls.
 */
public interface StatisticView {

    void onActivePetChanged(long petId);

    /**
     * Turns the index of the first visible list row into a vertical position.
     */
    int getListViewYPosition(int firstVisibleItem);

    TimeChangerControls.AnimationState getTimeControlsCurrentAnimationState();

    boolean getTimeChangerControlsAreHiding();

    boolean getTimeChangerControlsAreShowing();

    void startTimeControlHideAnimation();

    void startTimeControlShowAnimation();

    void cancelTimeControlShowAnimation();

    void updatePetDetails(PetDetailModel petDetails);

    void showDistanceDiagram();

    void hideDistanceDiagram();

    void showWeightDiagram(WeightModel weightModel);

    void setActivityDayStatisticInfos(StatisticDataLoader.ActivitiyDayStatisticInfos activityDays);

    /**
     * Unlike setActivityDayStatisticInfos, this also receives the timespan the background data
     * belongs to.
     */
    void setActivityDayBackgroundStatisticInfos(StatisticDataLoader.ActivitiyDayStatisticInfos activityDays, TimespanOptions timespanOptions);

    void showAmbient();

    void hideAmbient();

    /**
     * Boxed Double, so a caller may pass null.
     */
    void updateMaxDistance(Double distance);
}
