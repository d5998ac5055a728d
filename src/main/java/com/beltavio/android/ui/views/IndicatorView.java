package com.beltavio.android.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.beltavio.android.motion.R;

/**
 * Custom UI element to show the average daily weight of an animal. Looks like a gauge, cutting a circle at the
 * bottom.
 * 
 */
public class IndicatorView extends View {
    private final String TAG = IndicatorView.class.getSimpleName();

    private static final int WIDTH = 500;
    private static final int HEIGHT = 300;

    /**
     * These dimensions are read from resources during field initialization, before the constructor
     * body runs.
     */
    final int INDICATOR_WIDTH = getResources().getDimensionPixelSize(R.dimen.dailyweight_indicatorwidth);
    final int STROKE_WIDTH = getResources().getDimensionPixelSize(R.dimen.dailyweight_strokewidth);
    final int TOP_OFFSET = getResources().getDimensionPixelSize(R.dimen.dailyweight_top_offset);
    final int BOT_OFFSET = getResources().getDimensionPixelSize(R.dimen.dailyweight_bot_offset);

    final int TOP_TEXT_Y = getResources().getDimensionPixelSize(R.dimen.dailyweight_top_text_y);

    final float POUNDS_PER_KILOGRAM = 2.2f;

    /**
     * Start angle in degrees, so a needle at weight min points 112 degrees left of straight up.
     * MAX_RAD of 224 sweeps it to 112 degrees right.
     */
    final int RAD_TO_NULL = -112;
    final int MAX_RAD = 224;

    private float mMinWeigth; // in gram
    private float mMaxWeigth; // in gram
    private float mCurWeigth; // in gram
    private String mCurDate = "DD. Mon YYYY";

    private boolean mIsMetric = true;

    private int mColor;

    public IndicatorView(final Context context) {
        super(context);
        mView = this;
        init(context, null);
    }

    public IndicatorView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        mView = this;
        init(context, attrs);
    }

    public IndicatorView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        mView = this;
        init(context, attrs);
    }

    private void init(final Context context, final AttributeSet attrs) {
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView);
        // Stores a colour resource id, not a colour value. It is resolved again with getColor each
        // time the view draws.
        mColor = ta.getResourceId(0, com.beltavio.android.ui.R.color.petbit_purple);
        ta.recycle();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        drawGraphics(canvas);
        drawText(canvas);
    }

    private void drawGraphics(final Canvas canvas) {
        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();

        // Draw arc
        final RectF arcRect =
                new RectF(TOP_OFFSET, TOP_OFFSET, width - TOP_OFFSET, height - TOP_OFFSET);

        final Paint pathPaint = new Paint();
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeWidth(STROKE_WIDTH);
        pathPaint.setColor(getResources().getColor(mColor));

        // A 225 degree arc starting at 157.5 degrees, open at the bottom, centred on straight up.
        canvas.drawArc(arcRect, 157.5f, 225, false, pathPaint);

        // Draw Indicator for current weight
        final Bitmap indicatorBmp =
                Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_zeiger),
                        INDICATOR_WIDTH, (int) arcRect.height() / 2, false);
        final Matrix matrix =
                rotateMatrix(indicatorBmp, arcRect,
                        calcIndicatorRadius(mMinWeigth, mMaxWeigth, mCurWeigth));
        canvas.drawBitmap(indicatorBmp, matrix, null);
    }

    /**
     * add rotation to a matrix to rotate a bitmap in the canvas
     * 
     * @param bmp the bitmap that is allowed to be rotated
     * @param arcRect rect in which the image should be rotated
     * @param rad the absolute rotation angle in degrees
     */
    private Matrix rotateMatrix(final Bitmap bmp, final RectF arcRect, final int rad) {
        final Matrix matrix = new Matrix();

        // rotation around axis
        matrix.postRotate(rad, bmp.getWidth() / 2, bmp.getHeight());

        // new position
        matrix.postTranslate(arcRect.centerX() - INDICATOR_WIDTH / 2, arcRect.top);

        return matrix;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(WIDTH, widthMeasureSpec),
                resolveSize(HEIGHT, heightMeasureSpec));
    }

    /**
     * add rotation to a matrix to rotate a bitmap in the canvas
     * 
     * @param bmp the bitmap that is allowed to be rotated
     * @param arcRect rect in which the image should be rotated
     * @param rad the angle in degrees, counted from the start of the arc
     */
    private Matrix rotateMatrix(final Bitmap bmp, final RectF arcRect, final float rad) {
        final Matrix matrix = new Matrix();

        // rotation around axis
        matrix.postRotate(RAD_TO_NULL + rad, bmp.getWidth() / 2, bmp.getHeight());

        // new position
        matrix.postTranslate(arcRect.centerX() - INDICATOR_WIDTH / 2, arcRect.top);

        return matrix;
    }

    /**
     * Calculates the rotation of the Indicator depending on the numbers.
     */
    private float calcIndicatorRadius(final float min, final float max, final float cur) {
        float indicatorRadius = 0;

        if (min > max) {
            Log.e(TAG, "Min Value > Max Value!");
            // Negating the offset cancels RAD_TO_NULL in rotateMatrix, so invalid input draws the
            // needle straight up.
            indicatorRadius = -RAD_TO_NULL; // return 0 in real world
        } else if (min > cur || max < cur) {
            Log.e(TAG, "Current Value has to be between Min and Max values: " + cur + " min:" + min
                    + " max:" + max);
            indicatorRadius = -RAD_TO_NULL; // return 0 in real world
        } else {
            // calculate the angle in deg from the position between min and max
            indicatorRadius = max == min ? 0 : MAX_RAD * (cur - min) / (max - min);
        }
        return indicatorRadius;
    }

    private View mView;

    public void setMetric(boolean isMetric) {
        mIsMetric = isMetric;
        mView.invalidate();
    }

    private void drawText(final Canvas canvas) {
        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();

        // Draw date
        final int textSizeDate = getMaxTextSize(mCurDate, width / 2);
        final Paint paint = new Paint();
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSizeDate);
        canvas.drawText(mCurDate, width / 2, TOP_TEXT_Y, paint);

        // Draw current weight value
        final Typeface font = Typeface.create("sans-serif", Typeface.NORMAL);
        String curWeight;

        if (mIsMetric) {
            // Stored in grams. Dividing by 1000 gives kilograms, and imperial units use a factor
            // of 2.2 lb per kg.
            final float curKg = (Float) (mCurWeigth / 1000);
            // String.format without a locale uses the default one, so the decimal separator may be
            // a comma.
            curWeight = String.format("%.1f", curKg) + " kg";
        } else {
            final float curLb = (Float) (mCurWeigth / 1000 * POUNDS_PER_KILOGRAM);
            curWeight = String.format("%.1f", curLb) + " lb";
        }

        final int textSizeWeight = getMaxTextSize(curWeight, width / 2);

        paint.setTextSize(textSizeWeight);
        paint.setTypeface(font);
        canvas.drawText(curWeight, width / 2, height - BOT_OFFSET, paint);
    }

    /**
     * Grows the size one unit at a time until the text reaches the width, then returns that first
     * size, which is already at least as wide. Each call takes at least one step, so the result is
     * never below 1.
     */
    private int getMaxTextSize(final String text, final float width) {
        final Paint paint = new Paint();
        int textSize = 0;
        do {
            textSize++;
            paint.setTextSize(textSize);
        } while (text.length() > 0 && paint.measureText(text) < width);
        return textSize;
    }

    /**
     * Set the minimum value for the indicator needle position
     * 
     * @param min the min value
     */
    public void setMin(final float min) {
        mMinWeigth = min;
        invalidate();
    }

    public void setMax(final float max) {
        mMaxWeigth = max;
        invalidate();
    }

    public void setCur(final float cur) {
        mCurWeigth = cur;
        invalidate();
    }

    public void setCurDate(final String curDate) {
        mCurDate = curDate;
        invalidate();
    }

    public void setCircleColor(int color) {
        mColor = color;
        invalidate();
    }
}
