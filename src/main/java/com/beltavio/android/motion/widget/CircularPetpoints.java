/*
 * Renders a pet's daily progress as a square bitmap holding a ring: a faint white background arc
 * and, over it, a gradient arc whose length is points divided by goal. drawCircle reinitializes
 * both paints from resources on every call, so the green goal-reached styling set during one draw
 * does not carry over to the next. onDraw then fits the arc bounds into the canvas and draws both
 * arcs.
 */
package com.beltavio.android.motion.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;

import com.beltavio.android.motion.R;

public class CircularPetpoints {

    /**
     * Ring stroke width in pixels from resources, and 1.33 times that for the goal-reached ring;
     * the wider value sizes the inset so either ring fits.
     */
    public int STROKE_WIDTH;
    public float STROKE_WIDTH_GOAL_EACHED;
    /**
     * Angles in degrees, clockwise from three o'clock as Canvas.drawArc measures them: the ring
     * starts at 33 + 15 = 48 and spans 347 - 15 = 332, leaving an open gap between 20 and 48
     * degrees that the round caps partly cover.
     */
    private final int MOTION_ARC_START = 33;
    private final int MOTION_ARC_SWEEP_ANGLE = 347;
    private final int STROKE_CAP_OFFSET = 15;
    private Paint mPetpointsCircle = new Paint();
    private Paint mBackgroundCircle = new Paint();
    private RectF mAvailableSpace;
    private int[] colors;
    private SweepGradient gradient;
    /**
     * Shadow blur radius, also added to the inset so the background arc's shadow stays inside the
     * bitmap.
     */
    private final float SHADOW = 10f;

    public Bitmap drawCircle(int petpoints, int goal, Context context){
        init(context);
        int dim = (int) context.getResources().getDimension(R.dimen.widget_height_width);
        Bitmap toReturn = Bitmap.createBitmap(dim, dim, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(toReturn);
        // Float division: 150 points against a goal of 300 gives 0.5.
        onDraw(canvas, (float) petpoints / (float)goal);
        return toReturn;
    }


    private void init(Context context) {
        STROKE_WIDTH = (int) context.getResources().getDimension(R.dimen.widget_stroke_width);
        STROKE_WIDTH_GOAL_EACHED = (float)STROKE_WIDTH * 1.33f;
        mPetpointsCircle.setStrokeWidth(STROKE_WIDTH);
        mPetpointsCircle.setAntiAlias(true);
        mPetpointsCircle.setStrokeCap(Paint.Cap.ROUND);
        mPetpointsCircle.setStyle(Paint.Style.STROKE);
        mPetpointsCircle.setShadowLayer(5f, 0f, 0f, Color.BLACK);

        mBackgroundCircle.setColor(Color.WHITE);
        mBackgroundCircle.setStrokeWidth(STROKE_WIDTH);
        mBackgroundCircle.setAntiAlias(true);
        mBackgroundCircle.setStrokeCap(Paint.Cap.ROUND);
        mBackgroundCircle.setStyle(Paint.Style.STROKE);
        mBackgroundCircle.setShadowLayer(SHADOW, 0f, 0f, Color.BLACK);
        mBackgroundCircle.setAlpha(51);
        mAvailableSpace = new RectF();
        colors = new int[] {
                context.getResources().getColor(R.color.petbit_red),
                context.getResources().getColor(R.color.petbit_purple),
                context.getResources().getColor(R.color.petbit_blue)
        };
    }


    private void onDraw(Canvas canvas, float percentage) {
        float progress = MOTION_ARC_SWEEP_ANGLE - STROKE_CAP_OFFSET;
        // A fraction above 1 is clamped, and the background ring turns green and 1.33 times wider
        // to mark the reached goal; a fraction of 0.5 gives 332 * 0.5 = 166 degrees of progress.
        if (percentage > 1){
            mBackgroundCircle.setColor(Color.GREEN);
            mBackgroundCircle.setStrokeWidth(STROKE_WIDTH * 1.33f);
            percentage = 1f;
        }
        progress *= percentage;

        int offset;
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // Fit a square into the canvas, centered along the longer side
        if (height > width) {
            // A 100 x 140 canvas gives offset 20, so the square spans y = 20 to 120.
            offset = (height - width) >> 1;
            height = width;
            width = canvas.getWidth();
            // Each side is inset by half the wider goal stroke plus the shadow, because the stroke
            // is centred on the rectangle edge; with a 12 px stroke the inset is 7.98 + 10 = 17.98
            // px.
            mAvailableSpace.set(((STROKE_WIDTH_GOAL_EACHED / 2) + SHADOW), (offset + (STROKE_WIDTH_GOAL_EACHED / 2) + SHADOW), (width - (STROKE_WIDTH_GOAL_EACHED / 2) - SHADOW), height + offset - (STROKE_WIDTH_GOAL_EACHED / 2) - SHADOW);
        } else {
            offset = (width - height) >> 1;
            mAvailableSpace.set(offset + (STROKE_WIDTH_GOAL_EACHED / 2) + SHADOW,(STROKE_WIDTH_GOAL_EACHED / 2) + SHADOW , height + offset - (STROKE_WIDTH_GOAL_EACHED / 2) - SHADOW, height - (STROKE_WIDTH_GOAL_EACHED / 2) - SHADOW);
        }
        // SweepGradient spreads red, purple and blue evenly around the full circle from three
        // o'clock; rotating it by the arc start moves the red end to 33 degrees, near where the
        // ring begins.
        gradient = new SweepGradient(mAvailableSpace.centerX(), mAvailableSpace.centerY(), colors, null);
        Matrix gradientMatrix = new Matrix();
        gradientMatrix.postRotate(MOTION_ARC_START, mAvailableSpace.centerX(),  mAvailableSpace.centerY());
        gradient.setLocalMatrix(gradientMatrix);
        mPetpointsCircle.setShader(gradient);
        // The full-length background is drawn first so the progress arc, starting at the same
        // angle, paints over it.
        canvas.drawArc(mAvailableSpace, MOTION_ARC_START + STROKE_CAP_OFFSET, MOTION_ARC_SWEEP_ANGLE - STROKE_CAP_OFFSET, false, mBackgroundCircle);

        canvas.drawArc(mAvailableSpace, MOTION_ARC_START + STROKE_CAP_OFFSET, progress , false, mPetpointsCircle);
    }

}
