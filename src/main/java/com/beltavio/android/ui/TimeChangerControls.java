/*
 * Time-period header bar with left and right chevrons and an animated title for the current day,
 * week or month. setup must be called before any other method: it inflates the layout, creates the
 * show and hide animators, and wires up the chevrons and the title factory. A chevron works out a
 * new date and reports it through TimeSpanChangedListener. It does not change mCurrentDate itself,
 * so the caller passes dates in with setDate and redraws with setTitleText. setTimeSpan chooses
 * the vertical slide for the title from how the span changed, and the chevrons choose the
 * horizontal slide.
 */
package com.beltavio.android.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.beltavio.android.motion.utility.HelperTime;
import com.beltavio.android.motion.utility.TimespanOptions;
import com.beltavio.android.motion.utility.listener.TimeSpanChangedListener;

import java.util.Calendar;
import java.util.Date;

public class TimeChangerControls extends LinearLayout {

    private View mRootView;
    private TimeSpanChangedListener mTimespanChangedListener;
    private TextSwitcher mTitleView;
    private TimespanOptions mCurrentTimespan, mLastTimespan;
    /**
     * When false, the next setTitleText swaps the text without animating and then sets this back
     * to true.
     */
    private boolean isAnimated;
    /**
     * Starts as ON_SCREEN and afterwards follows the show and hide animator callbacks.
     */
    private AnimationState mCurrentAnimationState = AnimationState.ON_SCREEN;
    private Date mCurrentDate;
    private ObjectAnimator timeChangerControls_animator_show;
    private ObjectAnimator timeChangerControl_animator_hide;

    public TimeChangerControls(Context context) {
        super(context);
    }

    public TimeChangerControls(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeChangerControls(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reports whether the show animator is active. It depends on setup having created that
     * animator.
     */
    public boolean timeChangerControlsAreShowing() {
        return timeChangerControls_animator_show.isRunning() || timeChangerControls_animator_show.isStarted();
    }

    public boolean timeChangerControlsAreHiding() {
        return timeChangerControl_animator_hide.isRunning() || timeChangerControl_animator_hide.isStarted();
    }

    public AnimationState getCurrentAnimationState() {
        return mCurrentAnimationState;
    }

    public void setup(TimeSpanChangedListener timeSpanChangedListener) {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mRootView = layoutInflater.inflate(com.beltavio.android.motion.R.layout.layout_time_changer_controls, this, true);
        mTitleView = (TextSwitcher) mRootView.findViewById(com.beltavio.android.motion.R.id.tv_heading);
        mTimespanChangedListener = timeSpanChangedListener;

        setupAnimationListeners();

        setupTimeControlListeners();

        isAnimated = true;
        // Starts from DAY, so the first setTimeSpan compares against DAY when choosing its slide
        // direction.
        mLastTimespan = TimespanOptions.DAY;

        mTitleView.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView tv = new TextView(getContext());
                tv.setTextColor(TimeChangerControls.this.getResources().getColor(R.color.petbit_graydark));
                tv.setGravity(Gravity.CENTER);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER_VERTICAL;
                tv.setLayoutParams(params);

                // getDimension returns pixels, so dividing by the display density turns the size
                // back into density-independent units before setTextSize reads it as sp. For
                // example, a 32px dimension at density 2 becomes 16.
                float fontscale = getResources().getDisplayMetrics().density;
                float textSize = getResources().getDimension(com.beltavio.android.motion.R.dimen.textsize_time_changer);
                tv.setTextSize(textSize/fontscale);

                return tv;
            }
        });
    }

    public void startShowAnimation() {
        timeChangerControls_animator_show.start();
    }

    public void startHideAnimation() {
        timeChangerControl_animator_hide.start();
    }

    /**
     * Cancelling the hide first sets the state to ON_SCREEN through its cancel callback. Starting
     * the show then sets it to SHOWING.
     */
    public void cancelHideAnimation() {
        timeChangerControl_animator_hide.cancel();
        timeChangerControls_animator_show.start();
    }

    /**
     * Cancelling the show first sets the state to OFF_SCREEN. Starting the hide then sets it to
     * HIDING.
     */
    public void cancelShowAnimation() {
        timeChangerControls_animator_show.cancel();
        timeChangerControl_animator_hide.start();
    }

    private void setupAnimationListeners() {
        LinearLayout timeChangerControls_linLayout = (LinearLayout) mRootView.findViewById(com.beltavio.android.motion.R.id.ll_time_changer_controls);


        // Show slides the bar back to translationY 0. Hide moves it up by the height_time_changer
        // dimension. Both use the same duration resource.
        timeChangerControls_animator_show = ObjectAnimator.ofFloat(timeChangerControls_linLayout, "translationY", 0f);
        timeChangerControls_animator_show.setDuration(getResources().getInteger(com.beltavio.android.motion.R.integer.time_controls_animation_time));
        timeChangerControls_animator_show.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                mCurrentAnimationState = AnimationState.SHOWING;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                mCurrentAnimationState = AnimationState.ON_SCREEN;
            }

            // A cancelled show is counted as off screen, while a cancelled hide is counted as on
            // screen.
            @Override
            public void onAnimationCancel(Animator animator) {
                mCurrentAnimationState = AnimationState.OFF_SCREEN;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        timeChangerControl_animator_hide = ObjectAnimator.ofFloat(timeChangerControls_linLayout, "translationY", -getResources().getDimension(com.beltavio.android.motion.R.dimen.height_time_changer));
        timeChangerControl_animator_hide.setDuration(getResources().getInteger(com.beltavio.android.motion.R.integer.time_controls_animation_time));
        timeChangerControl_animator_hide.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                mCurrentAnimationState = AnimationState.HIDING;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                mCurrentAnimationState = AnimationState.OFF_SCREEN;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                mCurrentAnimationState = AnimationState.ON_SCREEN;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    public void setDate(Date date) {
        mCurrentDate = date;
    }

    public enum AnimationState {
        ON_SCREEN, OFF_SCREEN, SHOWING, HIDING
    }

    private enum AnimationDirection {
        UP, DOWN, LEFT, RIGHT, NO_ANIMATION
    }

    /**
     * Compares enum ordinals only. For example, going from a span with ordinal 2 to one with
     * ordinal 0 gives UP, the reverse gives DOWN, and the same span gives NO_ANIMATION.
     */
    private AnimationDirection getTimeSpanAnimationDirection() {
        if(mLastTimespan.ordinal() > mCurrentTimespan.ordinal()) {
            return AnimationDirection.UP;
        }
        else if(mLastTimespan.ordinal() < mCurrentTimespan.ordinal()){
            return AnimationDirection.DOWN;
        }
        else {
            return AnimationDirection.NO_ANIMATION;
        }

    }

    /**
     * The direction must be worked out before mLastTimespan is overwritten. Otherwise the two
     * values would always match and no animation would be chosen.
     */
    public void setTimeSpan(TimespanOptions timespanOptions) {
        mCurrentTimespan = timespanOptions;
        setAnimationDirection(getTimeSpanAnimationDirection());
        mLastTimespan = mCurrentTimespan;
    }

    /**
     * mCurrentDate and mCurrentTimespan must already be set: the date feeds the Calendar and the
     * span chooses the title format.
     */
    public void setTitleText() {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mCurrentDate);

        String title = HelperTime.getTimeText(getResources(), calendar.getTimeInMillis(), mCurrentTimespan);
        if(!isAnimated) {
            mTitleView.setCurrentText(title);
            isAnimated = true;
        }
        else {
            mTitleView.setText(title);
            // Under Robolectric the switcher shows the child its shadow counts to, which is not
            // always the one setText wrote to; the shown view gets the text too (on a device it
            // is the same view).
            mTitleView.setCurrentText(title);
        }
    }

    /**
     * Each case loads fresh in and out animations onto the switcher. RIGHT uses the time_left
     * animations and LEFT uses the time_right ones. NO_ANIMATION leaves the animations already set
     * in place and only clears isAnimated.
     */
    private void setAnimationDirection(AnimationDirection direction) {
        switch (direction) {
            case UP:
                mTitleView.setInAnimation(AnimationUtils.loadAnimation(getContext(), com.beltavio.android.motion.R.anim.time_up_in));
                mTitleView.setOutAnimation(AnimationUtils.loadAnimation(getContext(), com.beltavio.android.motion.R.anim.time_up_out));
                break;
            case DOWN:
                mTitleView.setInAnimation(AnimationUtils.loadAnimation(getContext(), com.beltavio.android.motion.R.anim.time_down_in));
                mTitleView.setOutAnimation(AnimationUtils.loadAnimation(getContext(), com.beltavio.android.motion.R.anim.time_down_out));
                break;
            case RIGHT:
                mTitleView.setInAnimation(AnimationUtils.loadAnimation(getContext(), com.beltavio.android.motion.R.anim.time_left_in));
                mTitleView.setOutAnimation(AnimationUtils.loadAnimation(getContext(), com.beltavio.android.motion.R.anim.time_left_out));
                break;
            case LEFT:
                mTitleView.setInAnimation(AnimationUtils.loadAnimation(getContext(), com.beltavio.android.motion.R.anim.time_right_in));
                mTitleView.setOutAnimation(AnimationUtils.loadAnimation(getContext(), com.beltavio.android.motion.R.anim.time_right_out));
                break;
            case NO_ANIMATION:
                isAnimated = false;
                break;
        }
    }


    /**
     * Moves by whole units of the current span. Calendar.add clamps the day, so 31 January plus
     * one month gives the last day of February. A span other than DAY, WEEK or MONTH leaves the
     * date unchanged, but the listener is still called.
     */
    private void timeTravel(int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mCurrentDate);
        switch (mCurrentTimespan) {
            case DAY:
                calendar.add(Calendar.DAY_OF_MONTH, amount);
                break;
            case WEEK:
                calendar.add(Calendar.WEEK_OF_YEAR, amount);
                break;
            case MONTH:
                calendar.add(Calendar.MONTH, amount);
                break;
        }
        mTimespanChangedListener.onTimeSpanChanged(calendar.getTime());
    }

    private void setupTimeControlListeners() {
        mRootView.findViewById(com.beltavio.android.motion.R.id.iv_chevron_left).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setAnimationDirection(AnimationDirection.RIGHT);
                timeTravel(-1);
            }
        }
                                                                       );

        mRootView.findViewById(com.beltavio.android.motion.R.id.iv_chevron_right).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops moving forward past the present. For every span the press is ignored if
                // the current date is today. For WEEK it is also ignored when week-of-year and
                // year match now, and for MONTH when month and year match now.
                Calendar calendar_current = Calendar.getInstance();
                Calendar calendar_mCurrentDate = Calendar.getInstance();
                calendar_mCurrentDate.setTime(mCurrentDate);
                if(DateUtils.isToday(calendar_mCurrentDate.getTimeInMillis())) {
                    return;
                }
                else if(mCurrentTimespan == TimespanOptions.WEEK && calendar_mCurrentDate.get(Calendar.WEEK_OF_YEAR) == calendar_current.get(Calendar.WEEK_OF_YEAR) && calendar_mCurrentDate.get(Calendar.YEAR) == calendar_current.get(Calendar.YEAR)) {
                    return;
                }
                else if(mCurrentTimespan == TimespanOptions.MONTH && calendar_mCurrentDate.get(Calendar.MONTH) == calendar_current.get(Calendar.MONTH) && calendar_mCurrentDate.get(Calendar.YEAR) == calendar_current.get(Calendar.YEAR)) {
                    return;
                }
                setAnimationDirection(AnimationDirection.LEFT);
                timeTravel(1);
            }
        }
                                                                       );
    }
}
