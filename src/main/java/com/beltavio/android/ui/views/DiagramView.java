package com.beltavio.android.ui.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

import com.beltavio.android.motion.R;
import com.beltavio.android.motion.data.provider.PBDataHelper;
import com.beltavio.android.motion.data.provider.util.MotionSensorData;
import com.beltavio.android.motion.utility.DrawingRunnable;

import java.util.List;
import java.util.Locale;

public class DiagramView extends View {

    private static final int TOTAL_ANIMATION_TIME = 500;
    private static final int ANIMATION_REFRESH_RATE = 40;  // desired 25Hz
    private static final float BORDER_TOP_FACTOR = 1.10f;

    private static final int HEIGHT = 300; //in Pixel
    public boolean mStaticDraw;
    private Path mPath;
    private Paint mPaint;

    private Path mPathBackground;
    private Paint mPaintBackground;
    private float floatValues[] = new float[1];
    private float floatValuesBg[] = new float[1];

    private int mSize;
    private float mMaxDistance;

    private float mMaxDistanceBg;

    private int mPathSteps;

    private boolean mDrawingDone;
    private Paint mPaintGrid;

    private Paint mPaintText;

    private boolean mShowYAxisValue;

    private Bitmap mBitmapDay;

    private Bitmap mBitmapMorning;

    private Bitmap mBitmapNight;

    private Paint mPaintGridBorder;

    private float mHeightOffset; //offset from bottom to be drawn for the graph

    private LinearGradient mShader;

    private int mGoal = 20;

    private float mGoalHeight;

    private int mCustomColor = 0;

    private boolean mPendingDraw; //signals that we need to fire up a new Drawingrunner in onDraw
    private boolean mIsFragmentVisible;
    private float heightStep;

    public DiagramView(Context context) {
        super(context);
        init();
    }

    public DiagramView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DiagramView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        final Resources resources = getResources();

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(resources.getDimension(R.dimen.strokewidth_digram_line));
        mPaint.setColor(Color.RED);

        mPaint.setPathEffect(new CornerPathEffect(10));

        mPaintBackground = new Paint();
        mPaintBackground.setStyle(Paint.Style.FILL);
        mPaintBackground.setColor(resources.getColor(com.beltavio.android.ui.R.color.petbit_graylight_bg));

        mPaintGrid = new Paint();
        mPaintGrid.setStrokeWidth(resources.getDimension(R.dimen.strokewidth_digram_grid));
        mPaintGrid.setColor(resources.getColor(com.beltavio.android.ui.R.color.petbit_graylight_circleb));

        mPaintGridBorder = new Paint();
        mPaintGridBorder.setStrokeWidth(resources.getDimension(R.dimen.strokewidth_digram_grid) * 2);
        mPaintGridBorder.setColor(resources.getColor(com.beltavio.android.ui.R.color.petbit_graylight_circleb));

        mBitmapDay = BitmapFactory.decodeResource(resources, R.drawable.ic_time_day);
        mBitmapMorning = BitmapFactory.decodeResource(resources, R.drawable.ic_time_morning);
        mBitmapNight = BitmapFactory.decodeResource(resources, R.drawable.ic_time_night);

        mPaintText = new Paint();
        mPaintText.setColor(Color.BLACK);
        mPaintText.setTextSize(resources.getDimension(R.dimen.textsize_diagramview_diagramdescriptiontext));

    }

    /**
     * Sets the customized color represented in android:intColor form
     * 
     * @param intColor the color of the diagram line
     */
    public void setCustomColor(final int intColor) {
        mCustomColor = intColor;
        mPaint.setColor(mCustomColor);
        startDrawing();
    }

    /**
     * Kicks off the drawing with animation. Can be called from outside.
     */
    public void startDrawing() {
        mDrawingDone = false;
        mSize = 0;
        // Resets the segment state of the incremental path so the first valid point after a
        // restart begins with moveTo.
        mWasLasPointValid = false;
        mPath = null;

        calculateAnimationTime();

        // Animates only once the view has a size and the fragment is visible. Otherwise onDraw
        // starts the runner on its next pass.
        if ((getMeasuredHeight() != 0 || getMeasuredWidth() != 0) && mIsFragmentVisible) {
            //Start the animation process
            new DiagramViewRunner(this);
        } else {
            mPendingDraw = true;
        }
    }

    public void setIsFragmentVisible(final boolean isVisible) {
        mIsFragmentVisible = isVisible;
    }

    private void calculateAnimationTime() {
        // How much we have to forward the path for max 25 Hertz and 12 frames per refresh
        if (floatValues.length > 1) {
            // Integer division by TOTAL_ANIMATION_TIME / ANIMATION_REFRESH_RATE, which is 500 / 40
            // = 12 frames. For 120 values each frame advances 10 points. With fewer than 12 values
            // the step becomes 0, so the animation never moves forward on its own.
            mPathSteps = (int) floatValues.length / (TOTAL_ANIMATION_TIME / ANIMATION_REFRESH_RATE);
        }
    }

    /**
     * Use this method to set values to this view. Can also be used to update the view.
     * 
     * @param values the sensor values to draw
     */
    public void setValues(final List<MotionSensorData> values) {
        // only allow setting if the data is really okay
        if (values.size() > 0) {
            floatValues = floatify(values);
            // The kernel half-width is a tenth of the sample count, e.g. 240 samples give a width
            // of 24 and a kernel of 49 taps. Below 10 samples the width is 0 and the single tap
            // leaves the values as they are.
            floatValues = gaussify(values.size() / 10, values.size(), floatValues);
            mMaxDistance = calcMax(floatValues);
            mPath = null; // Path will be calculated in onDraw for animation
        } else {
            mPath = null; // Path will be calculated in onDraw for animation
            // An empty array, not null, keeps onDraw's length checks and stepX division working.
            floatValues = new float[0]; //cleared values DO NOT REMOVE
        }

        startDrawing();
    }

    /**
     * Turns the sensor values into a float array; invalid values become NaN.
     * 
     * @param values the sensor values
     * @return the values as floats
     */
    private float[] floatify(final List<MotionSensorData> values) {
        int i = 0;
        // The invalid marker is taken from the first element's type only and is compared against
        // the low byte of every value.
        byte invalidValForType = PBDataHelper.getInvalidValForType(values.get(0).type);
        float array[] = new float[values.size()];
        for (final MotionSensorData v : values) {
            if (((byte) v.data) == invalidValForType) {
                array[i] = Float.NaN;
            } else {
                array[i] = (float) v.data;
            }
            i++;
        }
        return array;
    }

    private float[] gaussify(final int gaussianWidth, final int expectedMaxElements, final float[] floatArray) {

        final double[] kernel = new double[1 + 2 * gaussianWidth];
        for (int i = 0; i < kernel.length; i++) {
            // Maps each tap onto the range -4..4, so the kernel spans four standard deviations
            // either side regardless of width; a width of 0 has its one tap at the centre.
            final double in = gaussianWidth == 0 ? 0 : (i - gaussianWidth) * 4f / gaussianWidth;
            kernel[i] = Math.pow(2 * Math.PI, -.5) * Math.exp(-.5f * in * in);
        }

        // A bit of normalizing required here.
        float sum = 0;
        for (int i = 0; i < kernel.length; i++) {
            sum += kernel[i];
        }
        for (int i = 0; i < kernel.length; i++) {
            kernel[i] /= sum;
        }

        final float[] convolved = new float[expectedMaxElements];

        // now calculate a convoluted value for (possibly unequal) number of input points at position offset
        for (int offset = 0; offset < expectedMaxElements; offset++) {
            // skip drawing a NaN value within the Gauss-Convolution
            if (Float.isNaN(floatArray[offset])) {
                convolved[offset] = Float.NaN;
            } else {
                float value = 0.0f; // Convolved value for the input point floatArray[offset].
                float multiplyCorrection = 0.0f; //we need to correct the multiplying factor in case of NaN values!
                for (int i = 0; i < kernel.length; i++) {
                    // Indexes past either end are clamped to the first or last sample, so edge
                    // points reuse their border value instead of reading out of bounds.
                    final int index = Math.max(Math.min(offset + i - gaussianWidth, expectedMaxElements - 1), 0);
                    final double v1 = floatArray[index];
                    if (Float.isNaN((float) v1)) {
                        multiplyCorrection += kernel[i];
                    } else {
                        value += v1 * kernel[i];
                    }
                }
                // Scales the result up by the weight that fell on NaN neighbours. For example, if
                // taps worth 0.2 were NaN, the sum is multiplied by 1.2.
                convolved[offset] = value * (1.0f + multiplyCorrection);
            }
        }
        // Writes the smoothed values back into the input array and returns it, so the caller's
        // array is changed in place.
        System.arraycopy(convolved, 0, floatArray, 0, convolved.length);

        return floatArray;
    }

    /**
     * Calculates the highest number of an array
     * 
     * @param values the values to search
     * @return the highest number
     */
    private float calcMax(final float[] values) {
        // Starts at 0, so an all-negative or all-NaN input yields 0. NaN never wins the
        // comparison.
        double max = 0;
        for (final float value : values) {
            if (max < value) {
                max = value;
            }
        }

        return (float) max;
    }

    /**
     * Indicate if the Y-Axis values should be optically displayed in the diagram view.
     * 
     * @param showValues true to display the Y-Axis values
     */
    public void showYAxisValues(final boolean showValues) {
        mShowYAxisValue = showValues;
    }

    public void setValuesBackground(final List<MotionSensorData> values) {// only allow setting if the data is really okay
        if (values != null && values.size() > 0) {

            floatValuesBg = floatify(values);

            floatValuesBg = gaussify(values.size() / 10, values.size(), floatValuesBg);
            mPathBackground = null; // Path will be calculated in onDraw for animation

            mMaxDistanceBg = calcMax(floatValuesBg);
        } else {
            // path will be recreated in onDraw
            mPathBackground = null;
            // Same reason as for the foreground values: onDraw reads the length of this array.
            floatValuesBg = new float[0]; //cleared values DO NOT REMOVE
        }

        startDrawing();
    }

    public void setGoal(int temperature) {
        mGoal = temperature;
        mShader = null; //building a new shader: Recalculate all the stuff
        startDrawing();
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Prefers a 500 by 300 pixel size, limited by whatever the parent allows.
        setMeasuredDimension(resolveSize(500, widthMeasureSpec), resolveSize(HEIGHT, heightMeasureSpec));
    }

    boolean mWasLasPointValid;

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // Set on every draw before any branch reads it. As a result the full path is rebuilt
        // below, and the runner invalidates once instead of posting frames.
        mStaticDraw = true;

        if (mPendingDraw) {
            new DiagramViewRunner(this);
            mPendingDraw = false;
        }

        // Diagram drawing variables
        final float viewWidth = getMeasuredWidth();
        // With a single value the step is the full width. With the empty array this divides by
        // zero and gives infinity, but the path branches below need more than one value.
        final float stepX = viewWidth / floatValues.length;
        final float viewHeight = getMeasuredHeight();
        // Reserves the height of the time-of-day icon plus the border stroke at the bottom for the
        // icons and the baseline.
        mHeightOffset = mBitmapMorning.getHeight() + mPaintGridBorder.getStrokeWidth();

        // The top is scaled to 110% of the larger maximum of the two data sets, or to one unit if
        // both maxima are 0.
        heightStep = (viewHeight - mHeightOffset) / getMaxDistance();

        mGoalHeight = heightStep * mGoal;

        // The gradient is only used when no custom colour was set. A colour value of 0 counts as
        // "none".
        if (mShader == null && mCustomColor == 0) {
            mShader =
                    new LinearGradient(0, viewHeight, 0, (viewHeight - mHeightOffset) / 2, Color.RED, getResources()
                            .getColor(com.beltavio.android.ui.R.color.petbit_blue), Shader.TileMode.CLAMP);
            mPaint.setShader(mShader);
        }

        //We have valid values available
        if (floatValuesBg != null && floatValuesBg.length > 1 && mPathBackground == null && viewHeight > 0 && viewWidth > 0) {
            // Only create path if it does not exists yet
            mPathBackground = new Path();
            mPathBackground.moveTo(0, viewHeight - mHeightOffset);

            float lastValidValue = 0f;
            for (int i = 0; i < floatValuesBg.length; i++) {
                if (Float.isNaN(floatValuesBg[i])) {
                    // A NaN sample in the background repeats the last valid height, so the filled
                    // area stays closed with no gap.
                    mPathBackground.lineTo(i * stepX, viewHeight - (mHeightOffset + lastValidValue * heightStep));
                } else {
                    lastValidValue = floatValuesBg[i];
                    mPathBackground.lineTo(i * stepX, viewHeight - (floatValuesBg[i] * heightStep + mHeightOffset));
                }
            }
            // The closing corner sits 2 px left of the last step before returning along the
            // baseline.
            mPathBackground.lineTo(floatValuesBg.length * stepX - 2, viewHeight - mHeightOffset);
            mPathBackground.lineTo(0, viewHeight - mHeightOffset);
        }

        //here we draw the background if there is one
        if (mPathBackground != null) {
            canvas.drawPath(mPathBackground, mPaintBackground);
        }

        //Drawing small lines to the view
        drawGrid(canvas, viewWidth, viewHeight);

        //We have valid values available
        if (floatValues != null && floatValues.length > 1 && mSize < floatValues.length) {
            if (viewHeight > 0 && viewWidth > 0) {
                // Only create path if it does not exists yet
                if (mPath == null) {
                    mPath = new Path();
                    mPath.moveTo(0, viewHeight - mHeightOffset);
                }
                // otherwise just create the path from scratch
                if (mStaticDraw) {
                    if (viewHeight > 0 && viewWidth > 0) {
                        mPath = new Path();
                        mPath.moveTo(0, viewHeight - mHeightOffset);
                        boolean wasLastPointValid = false;
                        for (int i = 0; i < floatValues.length; i++) {
                            if (Float.isNaN(floatValues[i])) {
                                wasLastPointValid = false;
                            } else {
                                // A NaN breaks the line. The next valid point starts a new subpath
                                // with moveTo instead of joining across the gap.
                                if (!wasLastPointValid) {
                                    mPath.moveTo(i * stepX, viewHeight - (mHeightOffset + floatValues[i] * heightStep));
                                    wasLastPointValid = true;
                                } else {
                                    mPath.lineTo(i * stepX, viewHeight - (mHeightOffset + floatValues[i] * heightStep));
                                }
                            }
                        }
                    }
                } else {
                    if (Float.isNaN(floatValues[mSize])) {
                        mWasLasPointValid = false;
                    } else if (!mWasLasPointValid) {
                        mPath.moveTo(mSize * stepX, viewHeight - (mHeightOffset + floatValues[mSize] * heightStep));
                        mWasLasPointValid = true;
                    } else {
                        mPath.lineTo(mSize * stepX, viewHeight - (mHeightOffset + floatValues[mSize] * heightStep));
                    }
                }
            }

            // Advances even when mStaticDraw rebuilt the full path. The last point is marked done
            // one step early.
            mSize += mPathSteps;
            // stop drawing
            if ((mSize + mPathSteps) >= floatValues.length) {
                mDrawingDone = true;
            }
        } else {
            mDrawingDone = true; // stop drawing
        }

        if (mPath != null) {
            canvas.drawPath(mPath, mPaint);
        }
    }

    /**
     * Gets the current maximum value either from the upper array or the lower array
     * 
     * @return the maximum value including the top border
     */
    private float getMaxDistance() {
        // With no value above zero there is no height to scale to: one unit fills the height, so
        // the curve lies on the baseline instead of the scale becoming infinite.
        if (mMaxDistance == 0 && mMaxDistanceBg == 0) {
            return 1;
        }
        // Uses the larger of the two maxima so both curves fit the same vertical scale.
        if (mMaxDistance > mMaxDistanceBg) {
            return mMaxDistance * BORDER_TOP_FACTOR;

        }
        return mMaxDistanceBg * BORDER_TOP_FACTOR;

    }

    private void drawGrid(final Canvas canvas, final float viewWidth, final float viewHeight) {

        final int gridHeight = mBitmapMorning.getHeight();
        final int gridWidth = mBitmapMorning.getWidth();
        // Six intervals give seven time lines, centred on the icon width from the left edge to the
        // right edge.
        final float stepX = (viewWidth - gridWidth) / 6;

        final float gridBottom = viewHeight - gridHeight;
        final float viewGridHeight = gridBottom / 3;

        canvas.drawLine(0, 0, viewWidth, 0, mPaintGrid);
        canvas.drawLine(0, gridBottom, viewWidth, gridBottom, mPaintGrid);

        //Time grid
        for (int i = 0; i < 7; i++) {
            canvas.drawLine(i * stepX + gridWidth / 2, 0, i * stepX + gridWidth / 2, gridBottom, mPaintGrid);
        }

        //Temp grid
        for (int i = 0; i < 3; i++) {

            canvas.drawLine(0, i * viewGridHeight + 0, viewWidth, i * viewGridHeight, mPaintGrid);

            if (mShowYAxisValue) {
                // Label values convert the pixel height back into data units through heightStep.
                // The text is formatted in Locale.US so a dot is always the decimal separator.
                canvas.drawText(String.format(Locale.US, "%.1f°C", (viewHeight - mHeightOffset - i * viewGridHeight)
                        / heightStep), 0, i * viewGridHeight, mPaintText);
            }

        }

        canvas.drawLine(0, mPaintGridBorder.getStrokeWidth() / 2, viewWidth, mPaintGridBorder.getStrokeWidth() / 2,
                mPaintGridBorder);
        canvas.drawLine(0, gridBottom, viewWidth, gridBottom, mPaintGridBorder);

        canvas.drawBitmap(mBitmapMorning, 0, gridBottom, mPaintGrid);
        canvas.drawBitmap(mBitmapDay, viewWidth / 2f - gridWidth / 2, gridBottom, mPaintGrid);
        canvas.drawBitmap(mBitmapNight, viewWidth - gridWidth, gridBottom, mPaintGrid);
    }

    private static class DiagramViewRunner extends DrawingRunnable<DiagramView> {

        public DiagramViewRunner(final DiagramView diagramView) {
            super(diagramView);
            // Posting here means constructing a runner is enough to schedule it. Callers do not
            // keep a reference.
            mHandler.post(this);
        }

        @Override
        public void run() {
            final DiagramView diagramView = getObject();
            if (diagramView != null) {

                // if we are currently staticly drawing -> just do an invalidate
                if (diagramView.mStaticDraw) {
                    // Static drawing invalidates once and does not reschedule itself.
                    diagramView.invalidate();
                } else {
                    // only if we are not yet done with animating we call the invalidate on the Diagram-View
                    if (!diagramView.mDrawingDone) {
                        ViewCompat.postInvalidateOnAnimation(diagramView);
                        // Make sure we're back at the UI thread when we start the new round
                        mHandler.postDelayed(this, ANIMATION_REFRESH_RATE);
                    }
                }
            }
        }
    }

}
