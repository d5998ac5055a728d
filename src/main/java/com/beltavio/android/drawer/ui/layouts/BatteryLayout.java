/*
 * Draws a battery gauge as a FrameLayout that paints itself. init reads sizes and colours from
 * resources once, and setFillPercentage and isBatteryUncertain store state and ask for a redraw.
 * onDraw paints the pole, the empty inside, the level and the outline in that order, so the
 * outline lies over the edges of the fill and the pole. onMeasure takes the default size from
 * resources unless the parent's spec forces another. One RectF is reused for every shape, so
 * drawing allocates nothing.
 */
package com.beltavio.android.drawer.ui.layouts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.beltavio.android.drawer.R;

/**
 * Battery symbol: a rounded outline with a plus pole on the right, filled from the left up to the
 * battery level. An uncertain level is drawn with a paler fill.
 */
public class BatteryLayout extends FrameLayout {

    /**
     * Fill alpha for an uncertain level, 102 of 255 or about 40 percent. Only the alpha changes,
     * so the fill keeps its colour and the empty colour under it shows through.
     */
    private static final int UNCERTAIN_ALPHA = 0x66;

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEmptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    private float mStrokeWidth;
    private float mCornerRadius;
    private float mInsidePadding;
    private float mPoleWidth;
    private float mPoleHeight;
    private int mDefaultWidth;
    private int mDefaultHeight;

    /**
     * Battery level between 0 and 100.
     */
    private float mFillPercentage;
    private boolean mIsUncertain;

    public BatteryLayout(Context context) {
        super(context);
        init(context);
    }

    public BatteryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BatteryLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // A ViewGroup skips onDraw unless told otherwise.
        setWillNotDraw(false);

        Resources res = context.getResources();
        mStrokeWidth = res.getDimension(R.dimen.batterylayout_strokewidth);
        mCornerRadius = res.getDimension(R.dimen.dimen_battery_cornerradius);
        mInsidePadding = res.getDimension(R.dimen.dimen_battery_batinsidepadding);
        mPoleWidth = res.getDimension(R.dimen.dimen_battery_pluspolewidth);
        mPoleHeight = res.getDimension(R.dimen.dimen_battery_pluspoleheight);
        mDefaultWidth = res.getDimensionPixelSize(R.dimen.dimen_battery_width);
        mDefaultHeight = res.getDimensionPixelSize(R.dimen.dimen_battery_height);

        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mStrokeWidth);
        mBorderPaint.setColor(ContextCompat.getColor(context, R.color.color_battery_border));
        // The pole shares the border colour but keeps the default fill style, so it is drawn as a
        // solid block and not as an outline.
        mPolePaint.setColor(mBorderPaint.getColor());
        mFillPaint.setColor(ContextCompat.getColor(context, R.color.color_battery_fill));
        mEmptyPaint.setColor(ContextCompat.getColor(context, R.color.color_battery_empty));
    }

    /**
     * Sets the level in percent; values outside 0 to 100 are drawn as empty or full.
     */
    public void setFillPercentage(float percentage) {
        // Example: 130 becomes 100 and -5 becomes 0, so the fill width in onDraw never leaves the
        // inside rectangle.
        mFillPercentage = Math.max(0, Math.min(100, percentage));
        invalidate();
    }

    /**
     * Marks the level as an estimate (e.g. not read from the tracker lately).
     */
    public void isBatteryUncertain(boolean isUncertain) {
        mIsUncertain = isUncertain;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps the default unless the spec is EXACTLY, or AT_MOST with a smaller
        // limit. For example, a default of 40 with AT_MOST 30 gives 30.
        setMeasuredDimension(resolveSize(mDefaultWidth, widthMeasureSpec),
                resolveSize(mDefaultHeight, heightMeasureSpec));
        // Children are measured with the battery's own measured size as their upper bound.
        measureChildren(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A stroke is centred on its path, so the outline is inset by half a stroke to keep it
        // fully inside the view.
        float half = mStrokeWidth / 2f;
        // The body ends where the pole begins, which leaves mPoleWidth at the right edge for the
        // pole.
        float bodyRight = getWidth() - mPoleWidth - half;
        float top = half;
        float bottom = getHeight() - half;

        // plus pole, centred on the right side
        float poleTop = (getHeight() - mPoleHeight) / 2f;
        // The pole runs from the body's right edge to the view's edge, so its join lies under the
        // outline that is drawn later.
        mRect.set(bodyRight, poleTop, getWidth(), poleTop + mPoleHeight);
        canvas.drawRect(mRect, mPolePaint);

        // inside, empty first and then the level on top
        float inLeft = half + mStrokeWidth / 2f + mInsidePadding;
        // Each inner edge is half a stroke in from the outline's path, which is the inner side of
        // the stroke, plus the padding. For example, a stroke of 2 and a padding of 1 give inLeft
        // = 1 + 1 + 1 = 3.
        float inRight = bodyRight - mStrokeWidth / 2f - mInsidePadding;
        float inTop = top + mStrokeWidth / 2f + mInsidePadding;
        float inBottom = bottom - mStrokeWidth / 2f - mInsidePadding;
        mRect.set(inLeft, inTop, inRight, inBottom);
        canvas.drawRect(mRect, mEmptyPaint);
        // The level scales the inner width. For example, an inside running from 3 to 43 at 25
        // percent gives a right edge of 3 + 40 * 25 / 100 = 13.
        mRect.set(inLeft, inTop, inLeft + (inRight - inLeft) * mFillPercentage / 100f, inBottom);
        // The alpha is set on every draw because the paint is kept between draws. Without the
        // reset to 0xFF, a certain level would stay pale after an uncertain one.
        mFillPaint.setAlpha(mIsUncertain ? UNCERTAIN_ALPHA : 0xFF);
        canvas.drawRect(mRect, mFillPaint);

        // outline
        mRect.set(half, top, bodyRight, bottom);
        // The rounded outline is drawn last, so it covers the square corners of the fill and the
        // join with the pole.
        canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, mBorderPaint);
    }
}
