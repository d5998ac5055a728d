/*
 * Presenter for the today screen. It builds a TodayFragmentDataLoader for the active pet, plus an
 * ActivePetLoader that passes pet changes straight to that loader; resume and pause go to both.
 * Loaded data is turned into view calls: activity percentage circles, halved pet points, an avatar
 * or the default image, a no-subscription indicator, and the goal.
 */
package com.beltavio.android.motion.ui.main.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.beltavio.android.commons.data.models.tracker.DeviceModel;
import com.beltavio.android.motion.data.loader.ActivePetLoader;
import com.beltavio.android.motion.data.provider.MotionDatabaseService;
import com.beltavio.android.motion.ui.main.dataloader.TodayFragmentDataLoader;
import com.beltavio.android.motion.ui.main.viewifs.TodayFragmentView;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.ui.feature.Presenter;

import java.util.List;

public class TodayFragmentPresenter implements Presenter,
        TodayFragmentDataLoader.TodayFragmentLoaderInterface {

    private final TodayFragmentView         mView;
    private final TodayFragmentDataLoader   mDataLoader;

    private ActivePetLoader mActivePetLoader;

    public TodayFragmentPresenter(TodayFragmentView view) {
        mView = view;

        long activePetId = MotionDatabaseService.getInstance().getActivePetId();
        mDataLoader = new TodayFragmentDataLoader(this, activePetId);

        // Pet changes reload the data but do not call the view directly.
        mActivePetLoader = new ActivePetLoader(petId -> mDataLoader.selectedPetChanged(petId),
                                               activePetId);
    }

    @Override
    public void resume() {
        mDataLoader.resume();
        mActivePetLoader.resume();
    }

    @Override
    public void pause() {
        mDataLoader.pause();
        mActivePetLoader.pause();
    }

    @Override
    public void onActivityDayInfosLoaded(TodayFragmentDataLoader.TodayActivityDayInfos activityDayInfos) {
        mView.setPercentageCircles(activityDayInfos.lazy, activityDayInfos.active, activityDayInfos.dynamic);
        // The shown value is half the loaded points, truncated, and it is also written back into
        // the loaded object. For example, 3001 becomes 1500.
        int showPetPoints = (int)(activityDayInfos.petPoints * 0.5);
        activityDayInfos.petPoints = showPetPoints;
        mView.setPetPoints(activityDayInfos.petPoints);
    }

    @Override
    public void onPetInfosLoaded(@Nullable TodayFragmentDataLoader.PetInfos petInfos) {

        // A null result or an empty picture string falls back to the default avatar.
        if (petInfos != null && !TextUtils.isEmpty(petInfos.mProfilePicture)) {
            mView.setAvatarImage(petInfos.mProfilePicture);
        } else {
            mView.setAvatarImageDefault();
        }
    }

    @Override
    public void onTrackerInfosLoaded(@NonNull List<DeviceModel> devices) {
        SLog.i(devices.toString());
        // Only the first device is checked, and the state comparison ignores case. An empty list
        // hides the indicator.
        if (devices.size() > 0 && "NO_SUBSCRIPTION".equalsIgnoreCase(devices.get(0).state)) {
            mView.showNoSubscriptionIndication(devices.get(0).device_id);
        } else {
            mView.hideNoSubscriptionIndication();
        }
    }

    @Override
    public void onGoalLoaded(int goal) {
        mView.setGoal(goal);
    }

}
