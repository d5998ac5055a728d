/*
 * Presenter for a statistics screen. It keeps the active pet id, a selected timespan and two
 * calendars: the main period, and a background period one timespan earlier used for a comparison
 * graph. It passes these to a StatisticDataLoader and forwards each loader callback to the
 * StatisticView. An ActivePetLoader reports pet changes, which reload both graphs for the new pet.
 * resume and pause go to both loaders. onScroll compares the list's first visible item and
 * y-position with those from the previous call to start or cancel the time-control animations.
 */
package com.beltavio.android.motion.ui.main.presenter;

import android.widget.AbsListView;

import com.beltavio.android.commons.data.models.pet.PetDetailModel;
import com.beltavio.android.commons.data.models.pet.WeightModel;
import com.beltavio.android.motion.data.loader.ActivePetLoader;
import com.beltavio.android.motion.data.provider.MotionDatabaseService;
import com.beltavio.android.motion.data.provider.PBDataHelper;
import com.beltavio.android.motion.ui.main.dataloader.StatisticDataLoader;
import com.beltavio.android.motion.ui.main.viewifs.StatisticView;
import com.beltavio.android.motion.utility.TimespanOptions;
import com.beltavio.android.motion.utility.data.ActivityDay;
import com.beltavio.android.motion.utility.observables.SqlBriteObservables;
import com.beltavio.android.ui.feature.Presenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class StatisticsFragmentPresenter implements Presenter,
        StatisticDataLoader.StatisticLoaderInterface {

    private final StatisticView             mView;
    private final StatisticDataLoader       mDataLoader;

    /**
     * setToTimespanBefore reads this field, so it must hold the new timespan before that method
     * shifts the background calendar.
     */
    private TimespanOptions mTimespanOptions = TimespanOptions.DAY;
    private Calendar        mCalendar        = Calendar.getInstance();
    /**
     * Background-graph calendar, kept one timespan behind mCalendar; both start at the current
     * time.
     */
    private Calendar        mCalendarBg      = Calendar.getInstance();

    private long mPetId;
    private ActivePetLoader mActivePetLoader;

    // used in listview scrolling
    private int mLastFirstVisibleChild;
    /**
     * Together with mLastFirstVisibleChild, this holds the previous scroll position so onScroll
     * can tell the scroll direction.
     */
    private int mLastY;

    public StatisticsFragmentPresenter(StatisticView view) {
        mView = view;

        mPetId = MotionDatabaseService.getInstance().getActivePetId();

        // Runs before the loader is built because the loader receives mCalendarBg. With the
        // default DAY timespan, this moves the background calendar back one day.
        setToTimespanBefore(mCalendarBg);

        mDataLoader = new StatisticDataLoader(this,
                mPetId, mTimespanOptions, mCalendar, mTimespanOptions, mCalendarBg);

        // Pet changes arrive through onActivePetChanged.
        mActivePetLoader = new ActivePetLoader(this::onActivePetChanged, mPetId);
    }

    /**
     * @param petId The new pet id
     */
    public void onActivePetChanged(long petId) {
        mPetId = petId;
        // The existing calendars are kept, so both graphs reload the same periods for the new pet.
        mDataLoader.onSelectedPetChanged(petId, mTimespanOptions, mCalendar, mTimespanOptions, mCalendarBg);
        mView.onActivePetChanged(petId);
    }

    /**
     * Writes generated days for a pet. The total activity budget is numberOfDays * 2. It is spent
     * minute by minute at lightIntensity per minute, and each outer pass writes one day. For
     * example, numberOfDays 100 with lightIntensity 10 gives a budget of 200, which fills 20
     * minutes of 10 starting at minute timeSleeping, so one day is written.
     */
    public void createActivityDaysInDb(long petId, int numberOfDays, int activityPerMinute, byte lightIntensity, int timeSleeping) {
        // Create dummy data

        long activity = numberOfDays * 2;

        byte[] twentyFourHour;

        int curDayInMonth = 3;
        int curMonth = 3;
        while (activity > 0) {
            ActivityDay day = new ActivityDay();

            // One byte per minute of the day.
            twentyFourHour = new byte[24 * 60];

            // do one day
            for(int zw = timeSleeping ; activity > 0 && zw < twentyFourHour.length; zw++) {
                if(activity - lightIntensity >= 0) {
                    twentyFourHour[zw] = lightIntensity;
                    activity -= lightIntensity;
                } else {
                    // The last minute gets only the remaining budget, which is below
                    // lightIntensity.
                    twentyFourHour[zw] = (byte) activity;
                    activity = 0;
                }
            }
            // Only the first generated day starts after the sleeping offset; each later day starts
            // at minute 0.
            timeSleeping = 0;

            day.mAccelerometer = twentyFourHour;

            // Day numbers run from 3 to 27 in the first month, then from 1 to 27 in each following
            // month. When the counter reaches 28, it resets to 1 and the month advances before the
            // write.
            if ((curDayInMonth > 27)) {
                curMonth++;
                curDayInMonth = 1;
            }
            curDayInMonth++;

            // Minus one because the counter has already moved on to the next day.
            PBDataHelper.createDummyDayInDb(curDayInMonth - 1, curMonth, 2012, petId,
                    activityPerMinute, day.mAccelerometer,
                    null, null);
        }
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

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // Check for showing/hiding of time change controls
        int curYPos = mView.getListViewYPosition(firstVisibleItem);

        // "Back toward the list start" means a smaller first visible item, or the same item with a
        // larger y. "Forward" means a larger first item, or the same item with a smaller y.
        switch(mView.getTimeControlsCurrentAnimationState()) {
            case HIDING:
                // While hiding, a move back toward the start calls cancelTimeControlShowAnimation.
                if (((firstVisibleItem == mLastFirstVisibleChild) && (curYPos > mLastY)) ||
                    (firstVisibleItem < mLastFirstVisibleChild)) {
                    mView.cancelTimeControlShowAnimation();
                }
                break;

            case SHOWING:
                // While showing, a forward move calls the same cancel method.
                if (((firstVisibleItem == mLastFirstVisibleChild) && (curYPos < mLastY)) ||
                    (firstVisibleItem > mLastFirstVisibleChild)) {
                    mView.cancelTimeControlShowAnimation();
                }
                break;

            case ON_SCREEN:
                 // Because of || precedence, the already-hiding check applies only to the
                 // same-item case. A larger first visible item starts the hide animation
                 // regardless.
                 if(((!mView.getTimeChangerControlsAreHiding()) && (firstVisibleItem == mLastFirstVisibleChild) &&
                             (curYPos < mLastY)) ||
                         (firstVisibleItem > mLastFirstVisibleChild)) {
                    mView.startTimeControlHideAnimation();
                }
                break;

            case OFF_SCREEN:
                // Mirror of ON_SCREEN: moving back toward the start shows the controls. The
                // already-showing check again covers only the same-item case.
                if(((!mView.getTimeChangerControlsAreShowing()) && (firstVisibleItem == mLastFirstVisibleChild) &&
                        (curYPos > mLastY)) ||
                        (firstVisibleItem < mLastFirstVisibleChild)) {
                    mView.startTimeControlShowAnimation();
                }
                break;
        }

        // Stored for the next call. The first call compares against the initial zeros.
        mLastFirstVisibleChild = firstVisibleItem;
        mLastY = curYPos;
    }

    @Override
    public void onPetDetailsLoaded(PetDetailModel petDetails) {
        mView.updatePetDetails(petDetails);
        // A height of 0 hides the distance diagram; any other height shows it.
        if(petDetails.height != 0){
            mView.showDistanceDiagram();
        } else {
            mView.hideDistanceDiagram();
        }
    }

    @Override
    public void onWeightModelLoaded(ArrayList<WeightModel> weightModels) {
        // update weight diagram
        if(!weightModels.isEmpty()) {
            mView.showWeightDiagram(weightModels.get(0));
        }
    }

    @Override
    public void onActivityDaysLoaded(StatisticDataLoader.ActivitiyDayStatisticInfos activityDays) {
        mView.setActivityDayStatisticInfos(activityDays);
    }

    @Override
    public void onActivityDaysBackgroundLoaded(StatisticDataLoader.ActivitiyDayStatisticInfos activityDays) {
        mView.setActivityDayBackgroundStatisticInfos(activityDays, mTimespanOptions);
    }

    @Override
    public void onBluetoothMacLoaded(SqlBriteObservables.BluetoothMac tracker) {
        // Ambient is hidden only for a tracker whose type is 0. A null tracker or any other type
        // shows it.
        if (tracker != null) {
            if (tracker.type == 0) {
                mView.hideAmbient();
            } else {
                mView.showAmbient();
            }
        } else {
            mView.showAmbient();
        }
    }

    @Override
    public void onMaxDistanceDayLoaded(Double distance) {
        mView.updateMaxDistance(distance);
    }

    public void onTimeSpanChangedClicked(TimespanOptions timespanOptions, Date time){
        // Assigned first because setToTimespanBefore reads it. For example, with WEEK the main
        // graph shows the given time and the background graph shows the week before.
        mTimespanOptions = timespanOptions;

        // main graph
        mCalendar.setTime(time);
        mDataLoader.setTimeOptions(mPetId, timespanOptions, mCalendar);

        // background graph
        mCalendarBg.setTime(time);
        setToTimespanBefore(mCalendarBg);
        mDataLoader.setTimeOptionsBackground(mPetId, timespanOptions, mCalendarBg);
    }

    /**
     * Moves the given calendar back one unit of mTimespanOptions. Any other option leaves the
     * calendar unchanged.
     */
    private void setToTimespanBefore(Calendar calendarBg) {
        if (mTimespanOptions == TimespanOptions.DAY) {
            calendarBg.add(Calendar.DAY_OF_MONTH, -1);
        } else if (mTimespanOptions == TimespanOptions.WEEK) {
            calendarBg.add(Calendar.WEEK_OF_YEAR, -1);
        } else if (mTimespanOptions == TimespanOptions.MONTH) {
            calendarBg.add(Calendar.MONTH, -1);
        }
    }
}
