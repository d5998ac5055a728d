package com.beltavio.android.ui.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.beltavio.android.motion.utility.ActivityParameter;

/**
 * The minutes of a day's activity as one bar split into dynamic, active, relaxed and sleeping time,
 * and below it a bar of the moving time (dynamic plus active) against the goal in minutes.
 */
public class ActivityView extends View {

    private static final int COLOR_DYNAMIC = 0xFF3F51B5;
    private static final int COLOR_ACTIVE = 0xFF03A9F4;
    private static final int COLOR_RELAX = 0xFFFFC107;
    private static final int COLOR_SLEEP = 0xFF9E9E9E;
    private static final int COLOR_TRACK = 0x22000000;
    private static final int COLOR_GOAL = 0xFF4CAF50;
    private static final float DEFAULT_HEIGHT_DP = 56f;
    private static final long ANIMATION_DURATION = 600;

    /**
     * Set while the view is drawn into a share bitmap: it is then drawn complete, without waiting
     * for an animation.
     */
    public boolean staticDraw = false;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    /**
     * A default object lets onDraw run before the first setActivityParameter.
     */
    private ActivityParameter mParameter = new ActivityParameter();
    private int mGoal;
    /**
     * Share of the bars drawn so far, 1 when no animation runs.
     */
    private float mAnimationProgress = 1f;
    private boolean mIsFragmentVisible;

    public ActivityView(Context context) {
        super(context);
    }

    public ActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActivityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setActivityParameter(ActivityParameter activityParameter) {
        mParameter = activityParameter;
        invalidate();
    }

    /**
     * Goal of moving minutes (dynamic plus active); 0 shows no goal bar.
     */
    public void setGoal(int goal) {
        mGoal = goal;
        invalidate();
    }

    /**
     * The bars grow in when the fragment holding the view becomes visible.
     */
    public void setIsFragmentVisible(boolean isVisible) {
        // The animation starts only when the view goes from hidden to visible. Repeated visible
        // calls do not restart it, and it is skipped for share drawing.
        if (isVisible && !mIsFragmentVisible && !staticDraw) {
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(ANIMATION_DURATION);
            animator.addUpdateListener(animation -> {
                mAnimationProgress = (float) animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        }
        mIsFragmentVisible = isVisible;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default height is 56 dp, e.g. 168 px at density 3. resolveSize keeps an exact height
        // and caps it by an at-most height.
        int height = (int) (DEFAULT_HEIGHT_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A running animation does not affect a share bitmap.
        float progress = staticDraw ? 1f : mAnimationProgress;
        float width = getWidth();
        // The day bar takes 40 % of the height and the gap 20 %. The goal bar fills the remaining
        // 40 %.
        float barHeight = getHeight() * 0.4f;
        float gap = getHeight() * 0.2f;

        // day bar: each part as long as its share of all recorded minutes
        int total = mParameter.getSumWithoutSleep() + mParameter.mSleepValues;
        mPaint.setColor(COLOR_TRACK);
        mRect.set(0, 0, width, barHeight);
        canvas.drawRect(mRect, mPaint);
        // With no minutes only the track is drawn, which also avoids dividing by zero.
        if (total > 0) {
            float x = 0;
            int[] minutes = {mParameter.mDynamicValues, mParameter.mActiveValues,
                    mParameter.mRelaxValues, mParameter.mSleepValues};
            int[] colors = {COLOR_DYNAMIC, COLOR_ACTIVE, COLOR_RELAX, COLOR_SLEEP};
            for (int i = 0; i < minutes.length; i++) {
                // For example, a width of 300, 60 dynamic minutes and a total of 240 give 75 px at
                // full progress. The parts fill the bar exactly when the total is the sum of the
                // four values.
                float partWidth = width * progress * minutes[i] / total;
                mPaint.setColor(colors[i]);
                mRect.set(x, 0, x + partWidth, barHeight);
                canvas.drawRect(mRect, mPaint);
                x += partWidth;
            }
        }

        // goal bar: moving minutes against the goal, full once the goal is reached
        if (mGoal > 0) {
            float top = barHeight + gap;
            mPaint.setColor(COLOR_TRACK);
            mRect.set(0, top, width, getHeight());
            canvas.drawRect(mRect, mPaint);
            int moving = mParameter.mDynamicValues + mParameter.mActiveValues;
            // For example, 45 moving minutes against a goal of 60 give 0.75; anything above the
            // goal is capped at 1.
            float share = Math.min(1f, moving / (float) mGoal);
            mPaint.setColor(COLOR_GOAL);
            mRect.set(0, top, width * share * progress, getHeight());
            canvas.drawRect(mRect, mPaint);
        }
    }
}
