package com.beltavio.android.ui.views;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A thermometer whose column rises with the temperature in Celsius, from MIN_CELSIUS (empty) to
 * MAX_CELSIUS (full), and turns from blue when cold to red when hot.
 */
public class TemperatureStatusView extends View {

    static final int MIN_CELSIUS = -10;
    static final int MAX_CELSIUS = 40;

    private static final int COLOR_COLD = 0xFF2196F3;
    private static final int COLOR_HOT = 0xFFF44336;
    private static final int COLOR_GLASS = 0x22000000;
    private static final float DEFAULT_WIDTH_DP = 32f;
    private static final float DEFAULT_HEIGHT_DP = 96f;

    private final Paint mGlassPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mColumnPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final ArgbEvaluator mEvaluator = new ArgbEvaluator();

    private int mTemperature;

    public TemperatureStatusView(Context context) {
        super(context);
        // Every constructor sets the glass colour, because there is no shared init.
        mGlassPaint.setColor(COLOR_GLASS);
    }

    public TemperatureStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGlassPaint.setColor(COLOR_GLASS);
    }

    public TemperatureStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mGlassPaint.setColor(COLOR_GLASS);
    }

    /**
     * Temperature in degrees Celsius.
     */
    public void setTemperature(int temperature) {
        mTemperature = temperature;
        invalidate();
    }

    /**
     * Share of the scale the column fills, between 0 and 1.
     */
    float getLevel() {
        // For example, 15 °C gives (15 + 10) / 50 = 0.5. Values outside -10 to 40 are clamped to
        // empty or full.
        float level = (mTemperature - MIN_CELSIUS) / (float) (MAX_CELSIUS - MIN_CELSIUS);
        return Math.max(0f, Math.min(1f, level));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (DEFAULT_WIDTH_DP * density), widthMeasureSpec),
                resolveSize((int) (DEFAULT_HEIGHT_DP * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        // The bulb is limited by half the width and a fifth of the height, so it fits either way.
        float bulbRadius = Math.min(getWidth() / 2f, getHeight() / 5f);
        float tubeHalf = bulbRadius / 2f;
        // The bulb stands on the bottom edge of the view.
        float bulbCy = getHeight() - bulbRadius;
        // A full column reaches up to where the tube's round top begins.
        float tubeTop = tubeHalf;

        // glass: tube with a round top, standing on the bulb
        mRect.set(cx - tubeHalf, 0, cx + tubeHalf, bulbCy);
        canvas.drawRoundRect(mRect, tubeHalf, tubeHalf, mGlassPaint);
        canvas.drawCircle(cx, bulbCy, bulbRadius, mGlassPaint);

        float level = getLevel();
        // The colour runs channel by channel from cold to hot, so level 0.5 gives the colour
        // halfway between.
        mColumnPaint.setColor((Integer) mEvaluator.evaluate(level, COLOR_COLD, COLOR_HOT));
        float columnTop = bulbCy - (bulbCy - tubeTop) * level;
        // The column is half as wide as the tube.
        mRect.set(cx - tubeHalf / 2f, columnTop, cx + tubeHalf / 2f, bulbCy);
        canvas.drawRect(mRect, mColumnPaint);
        // The filled bulb has 70 % of the glass bulb's radius, leaving a rim of glass.
        canvas.drawCircle(cx, bulbCy, bulbRadius * 0.7f, mColumnPaint);
    }
}
