package com.beltavio.android.drawer.vendor;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import com.beltavio.android.drawer.R;

/**
 * ImageView drawn over a filled circle, an animated translucent ring and, optionally, an inner
 * circle or square. The image is drawn last, so it sits on top.
 */
public class CircleButton extends ImageView {

    private static final int RGB_MAX_VAUE = 255;
    private static final int PRESSED_COLOR_LIGHTUP = 10;
    private static final int PRESSED_RING_ALPHA = 75;
    private static final int DEFAULT_PRESSED_RING_WIDTH_DIP = 4;
    private static final int INNERCIRLCE_OFFSET = 4;
    private static final int INNERCIRLCE_WIDTH_DIP = 4;
    private static final int ANIMATION_TIME_ID = android.R.integer.config_shortAnimTime;
    /**
     * Background color for the circle
     */
    private int mDefaultColor = 0xFF000000;
    /**
     * Color of the center when pressed
     */
    private int mPressedColor;

    /**
     * The x coordinate of the center of the circle
     */
    private int mCenterX;

    /**
     * The y coordinate of the center of the circle
     */
    private int mCenterY;



    private int mPressedRingWidth;


    /**
     * Radius of the outer circle
     */
    private int mOuterRadius;

    /**
     * Radius for the "Pressed ring" (the 'holo' ring around a button when it is clicked)
     */
    private int mPressedRingRadius;

    /**
     * Paint to draw the focus ring
     */
    private Paint mFocusPaint;

    /**
     * Paint to draw the circle
     */
    private Paint mCirclePaint;

    private int mFormColor = 0xFFFFFFFF;
    /**
     * Animator to animate the 'Pressed ring' radius
     */
    private ObjectAnimator mPressedAnimator;

    private int mStrokeWidth;
    private Paint mCirlceOutlinePaint;
    private InnerForm mInnerForm = InnerForm.CIRCLE;

    private float mInnerCircleOffset;
    private boolean mInnerFormVisible;
    private Paint mInnerCirclePaint;

    private float mAnimationProgress;

    public enum InnerForm{
        CIRCLE,
        SQUARE
    }

    public CircleButton(Context context) {
        super(context);
        init(context, null);
    }

    public CircleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CircleButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * When pressed change the color of the center
     *
     * @param pressed
     */
    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);

        // mCirclePaint is still null while the superclass constructor runs, because init has not
        // yet created it.
        if (mCirclePaint != null) {
            mCirclePaint.setColor(pressed ? mPressedColor : mDefaultColor);
        }

        // Makes the 'Pressed ring' grow
        if (pressed) {
            showPressedRing();
        } else {
            hidePressedRing();
        }
    }

    /**
     * The ring is stroked with width mPressedRingWidth, so its edge extends half that width on
     * each side of the radius.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Draw the (grow) ring
        canvas.drawCircle(mCenterX, mCenterY, mPressedRingRadius + mAnimationProgress,
                mFocusPaint);
        // Draw the center of the button
        canvas.drawCircle(mCenterX, mCenterY, mOuterRadius - mPressedRingWidth, mCirclePaint);

        if(mInnerFormVisible) {
            switch(mInnerForm) {
                case CIRCLE:
                    // Draw the inner circle
                    canvas.drawCircle(mCenterX, mCenterY, mOuterRadius - mInnerCircleOffset,
                            mInnerCirclePaint);
                    // Draw the outline of the circle
                    canvas.drawCircle(mCenterX, mCenterY, mOuterRadius - mStrokeWidth / 2, mCirlceOutlinePaint);
                    break;
                case SQUARE:
                    // Square half-side is a third of the outer radius; for example, radius 30
                    // gives a 20px square.
                    int sizeRect = mOuterRadius / 3;
                    // The float drawRoundRect overload exists only from API 21; older versions
                    // draw a sharp-cornered square.
                    if (Build.VERSION.SDK_INT >= 21) {
                        canvas.drawRoundRect(mCenterX -sizeRect, mCenterY - sizeRect , mCenterX + sizeRect, mCenterY + sizeRect ,
                                4, 4, mInnerCirclePaint);
                    } else {
                        canvas.drawRect(mCenterX -sizeRect, mCenterY - sizeRect , mCenterX + sizeRect, mCenterY + sizeRect ,
                                mInnerCirclePaint);
                    }
                    break;
            }
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Calculates the center, pressed ring radius and radius of center of the button
        mCenterX = w / 2;
        mCenterY = h / 2;
        mOuterRadius = (int) Math.min(w, h) / 2;
        // Example: w=100, h=80 and ring width 8 give outer radius 40 and ring radius 28. At full
        // progress (8), the stroke's outer edge reaches 28+8+4 = 40, the view edge.
        mPressedRingRadius = mOuterRadius - mPressedRingWidth - mPressedRingWidth / 2;
    }

    public float getAnimationProgress() {
        return mAnimationProgress;
    }

    /**
     * mPressedAnimator finds this setter by reflection through the name "animationProgress";
     * renaming this pair breaks the animation.
     */
    public void setAnimationProgress(float progress) {
        mAnimationProgress = progress;
        invalidate();
    }

    /**
     * Sets the color for the center and the pressed ring (with a bit of dithering)
     *
     * @param color
     */
    public void setColor(int color) {
        mDefaultColor = color;
        mPressedColor = getHighlightColor(color, PRESSED_COLOR_LIGHTUP);
        mCirclePaint.setColor(mDefaultColor);
        mFocusPaint.setColor(mDefaultColor);
        // Must follow setColor, which replaces the alpha. The ring uses the circle color at alpha
        // 75 of 255.
        mFocusPaint.setAlpha(PRESSED_RING_ALPHA);
        invalidate();
    }

    public void setOutlineColor(int outlineColor) {
        mCirlceOutlinePaint.setColor(outlineColor);
    }

    public void setInnerFormColor(int color) {
        mInnerCirclePaint.setColor(color);
        invalidate();
    }

    /**
     * Set color of the circle and pressed ring, and of the inner form
     *
     * @param resColor              default circle color
     * @param circleColor           inner form color
     */
    public void setColors(int resColor, int circleColor) {
        mFormColor = circleColor;
        mInnerCirclePaint.setColor(circleColor);
        // The inner form color is set first, and setColor then triggers the redraw.
        setColor(resColor);
    }

    public void setInnerFormVisible(boolean innerFormVisible) {
        this.mInnerFormVisible = innerFormVisible;
        invalidate();
    }

    public void setInnerFormType(InnerForm innerForm) {
        mInnerForm = innerForm;
        switch (innerForm) {
            case CIRCLE:
                mInnerCirclePaint.setStyle(Paint.Style.STROKE);
                break;
            case SQUARE:
                mInnerCirclePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                break;
        }
        invalidate();
    }

    /**
     * Hide pressed ring
     */
    private void hidePressedRing() {
        // Makes use of ObjectAnimator to make a cool growing ring effect
        mPressedAnimator.setFloatValues(mPressedRingWidth, 0);
        // Always shrinks from full width, whatever the current progress.
        mPressedAnimator.start();
    }

    /**
     * Show Pressed Ring
     */
    private void showPressedRing() {
        // Makes use of ObjectAnimator to make a cool growing ring effect
        mPressedAnimator.setFloatValues(mAnimationProgress, mPressedRingWidth);
        // Starting from the current progress lets a re-press during hiding grow from where the
        // ring is, without a jump.
        mPressedAnimator.start();
    }

    protected void init(Context context, AttributeSet attrs) {
        setFocusable(true);
        setScaleType(ScaleType.CENTER_INSIDE);
        setClickable(true);

        // Init paint
        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaint.setStyle(Paint.Style.FILL);

        //the focus Paint
        mFocusPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mFocusPaint.setStyle(Paint.Style.STROKE);

        //the inner circle Paint
        mInnerCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInnerCirclePaint.setStyle(Paint.Style.STROKE);

        //stroke width for the inner circle and the outline
        mStrokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                INNERCIRLCE_WIDTH_DIP, getResources().getDisplayMetrics());
        mInnerCirclePaint.setStrokeWidth(mStrokeWidth);
        mInnerCircleOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                INNERCIRLCE_OFFSET, getResources().getDisplayMetrics());;

        //Pressed ring width in pixels
        mPressedRingWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                DEFAULT_PRESSED_RING_WIDTH_DIP, getResources().getDisplayMetrics());
        // px value for 4dp

        //Circle Outline
        mCirlceOutlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirlceOutlinePaint.setStyle(Paint.Style.STROKE);
        mCirlceOutlinePaint.setStrokeWidth(mStrokeWidth);


        int color = Color.WHITE;

        // Attribute values override the dp defaults above. Without attributes, the circle and the
        // inner form are white.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleButton);
            color = a.getColor(R.styleable.CircleButton_cb_color, Color.WHITE);

            // Get the width of the pressed ring
            mPressedRingWidth = (int) a.getDimension(R.styleable.CircleButton_cb_pressed_ring_width,
                    mPressedRingWidth);

            mInnerFormVisible = a.getBoolean(R.styleable.CircleButton_cb_innerform_visible, false);

            mFormColor = a.getColor(R.styleable.CircleButton_cb_innerform_color, Color.WHITE);

            a.recycle();
        }
        setColor(color);
        mInnerCirclePaint.setColor(mFormColor);
        // Set the width of the pressed ring
        mFocusPaint.setStrokeWidth(mPressedRingWidth);

        // Init ObjectAnimator for the Pressed Ring
        int mAnimationTime = getResources().getInteger(ANIMATION_TIME_ID);
        // Starts at 0 to 0; show and hide set the real values before each start.
        mPressedAnimator = ObjectAnimator.ofFloat(this, "animationProgress",  0,  0);
        mPressedAnimator.setDuration(mAnimationTime);
    }

    // Checks what color to take as pressed color
    private int getHighlightColor(int color, int amount) {
        // Alpha is kept, and each RGB channel is raised by amount and capped at 255. For example,
        // 0xFF3050F0 with 10 gives 0xFF3A5AFA.
        return Color.argb(Math.min(RGB_MAX_VAUE, Color.alpha(color)),
                Math.min(RGB_MAX_VAUE, Color.red(color) + amount),
                Math.min(RGB_MAX_VAUE, Color.green(color) + amount),
                Math.min(RGB_MAX_VAUE, Color.blue(color) + amount));
    }

}
