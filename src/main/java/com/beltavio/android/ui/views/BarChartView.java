package com.beltavio.android.ui.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.beltavio.android.motion.data.provider.util.MotionSensorData;
import com.beltavio.android.motion.utility.TimespanOptions;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One bar per value (a day of a week or month) scaled to the larger of the maximum and the goal,
 * a dashed line at the goal, and below the bars the weekday (week) or the day of the month
 * (month, every fifth day).
 */
public class BarChartView extends View {

    private static final int COLOR_BAR = 0xFF03A9F4;
    private static final int COLOR_BAR_GOAL_REACHED = 0xFF4CAF50;
    private static final int COLOR_GOAL = 0xFF616161;
    private static final int COLOR_LABEL = 0xFF757575;
    private static final float DEFAULT_HEIGHT_DP = 160f;
    private static final float LABEL_SIZE_SP = 11f;
    private static final long ANIMATION_DURATION = 600;

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGoalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    @Nullable
    private List<MotionSensorData> mValues;
    private int mMax;
    private int mGoal;
    private TimespanOptions mTimespanOptions;
    private Date mDate = new Date();
    /**
     * The value starts at 1, so the chart is drawn complete until an animation runs.
     */
    private float mAnimationProgress = 1f;
    private boolean mIsFragmentVisible;

    public BarChartView(Context context) {
        super(context);
        init();
    }

    public BarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mGoalPaint.setStyle(Paint.Style.STROKE);
        mGoalPaint.setColor(COLOR_GOAL);
        // The goal line is 1 dp thick.
        mGoalPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        // The dashes are 10 px on and 6 px off.
        mGoalPaint.setPathEffect(new DashPathEffect(new float[]{10f, 6f}, 0));
        mLabelPaint.setColor(COLOR_LABEL);
        mLabelPaint.setTextAlign(Paint.Align.CENTER);
        mLabelPaint.setTextSize(LABEL_SIZE_SP * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * @param values          one value per day, starting with the first day of the span; null
     *                        draws no bars
     * @param max             the largest value
     * @param timespanOptions whether the days are a week or a month
     * @param date            a day in the span, for the labels of a week
     */
    public void setValues(@Nullable List<MotionSensorData> values, int max, TimespanOptions timespanOptions, Date date) {
        mValues = values;
        mMax = max;
        mTimespanOptions = timespanOptions;
        mDate = date;
        invalidate();
    }

    public void setGoal(int goal) {
        mGoal = goal;
        invalidate();
    }

    /**
     * The bars grow in when the fragment holding the chart becomes visible.
     */
    public void setIsFragmentVisible(boolean isVisible) {
        // The bars animate only on the change from hidden to visible.
        if (isVisible && !mIsFragmentVisible) {
            startAnimation();
        }
        mIsFragmentVisible = isVisible;
    }

    /**
     * Lets the bars grow from the bottom to their height.
     */
    public void startAnimation() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(animation -> {
            mAnimationProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /**
     * The label under the bar of the given index, or an empty string for none.
     */
    String getLabel(int index) {
        // Without timespan options, neither branch matches and no labels are drawn.
        if (mTimespanOptions == TimespanOptions.WEEK) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(mDate);
            // the values start on the first day of the date's week
            while (calendar.get(Calendar.DAY_OF_WEEK) != calendar.getFirstDayOfWeek()) {
                calendar.add(Calendar.DATE, -1);
            }
            calendar.add(Calendar.DATE, index);
            // This gives the abbreviated weekday name in the default locale.
            return new SimpleDateFormat("EEE", Locale.getDefault()).format(calendar.getTime());
        } else if (mTimespanOptions == TimespanOptions.MONTH) {
            int day = index + 1;
            // The month labels are days 1, 5, 10, 15, 20, 25 and 30.
            return day == 1 || day % 5 == 0 ? String.valueOf(day) : "";
        }
        return "";
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (DEFAULT_HEIGHT_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no values nothing is drawn, not even the labels.
        if (mValues == null || mValues.isEmpty()) {
            return;
        }
        // The label strip below the bars is 1.5 times the text size high.
        float labelHeight = mLabelPaint.getTextSize() * 1.5f;
        float chartHeight = getHeight() - labelHeight;
        // Scaling to the larger of maximum and goal keeps both the bars and the goal line inside
        // the chart. With a top of 0 no bars are drawn, but the labels still are.
        int top = Math.max(mMax, mGoal);
        // Each value gets an equal slot and its bar fills 60 % of it, centred. For example, 7
        // values over 700 px give a slot of 100, a bar of 60 and a margin of 20.
        float slot = getWidth() / (float) mValues.size();
        float barWidth = slot * 0.6f;

        for (int i = 0; i < mValues.size(); i++) {
            int value = mValues.get(i).data;
            float left = i * slot + (slot - barWidth) / 2f;
            if (top > 0) {
                // For example, a chart height of 200, a value of 50 and a top of 100 give 100 px
                // at full progress.
                float barHeight = chartHeight * value / top * mAnimationProgress;
                mBarPaint.setColor(mGoal > 0 && value >= mGoal ? COLOR_BAR_GOAL_REACHED : COLOR_BAR);
                mRect.set(left, chartHeight - barHeight, left + barWidth, chartHeight);
                canvas.drawRect(mRect, mBarPaint);
            }
            // Lifting the baseline by the descent keeps descenders inside the view.
            canvas.drawText(getLabel(i), i * slot + slot / 2f, getHeight() - mLabelPaint.descent(), mLabelPaint);
        }

        if (mGoal > 0) {
            // Here top is at least the goal and above 0, so the line stays within the chart. It
            // sits at the very top when the goal is the largest value.
            float y = chartHeight - chartHeight * mGoal / top;
            canvas.drawLine(0, y, getWidth(), y, mGoalPaint);
        }
    }
}
