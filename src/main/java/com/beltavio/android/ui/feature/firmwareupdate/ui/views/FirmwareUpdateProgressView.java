/*
 * A custom view that draws a circular progress ring around an icon taken from its inflated layout.
 * It draws a thin full circle and, on top of it, a thicker arc whose sweep grows with the progress
 * value. init inflates and binds the layout, turns on drawing and builds both paints, then reads
 * the optional XML attributes for the icon and the starting progress. setProgress stores the value
 * and invalidates the view, so onDraw redraws the arc; setCenterIcon only swaps the image.
 */
package com.beltavio.android.ui.feature.firmwareupdate.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.IntRange;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.beltavio.android.ui.R;

public class FirmwareUpdateProgressView extends RelativeLayout {

    private static final float STROKE_WIDTH_CIRCLE = 5f;
    private static final float STROKE_WIDTH_FILL = 15f;
    @BindView(R.id.iv_firmwareupdateprogress_content) ImageView mCenterIcon;

    private Paint mCirclePaint;
    private Paint mFillPaint;
    private RectF mArcOval;
    private int mProgress;

    public FirmwareUpdateProgressView(final Context context) {
        super(context);
        init(context, null);
    }

    public FirmwareUpdateProgressView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FirmwareUpdateProgressView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Binding must come before the attribute read, because the attribute branch writes to
     * mCenterIcon. With no attributes the method returns early, leaving progress at 0 and the icon
     * as the layout defines it.
     */
    private void init(final Context context, @Nullable final AttributeSet attrs) {
        final View view = LayoutInflater.from(context).inflate(R.layout.view_firmwareupdateprogress, this, true);
        ButterKnife.bind(this, view);

        // View groups skip onDraw by default; enable it so the progress ring gets drawn.
        setWillNotDraw(false);
        setupPaints();

        if (attrs == null) {
            return;
        }

        // The TypedArray is recycled in finally so it is returned even if reading an attribute
        // throws.
        final TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FirmwareUpdateProgressView, 0, 0);
        try {
            Drawable drawable = styledAttributes.getDrawable(R.styleable.FirmwareUpdateProgressView_centerIcon);
            mProgress = styledAttributes.getInt(R.styleable.FirmwareUpdateProgressView_progress, 0);

            mCenterIcon.setImageDrawable(drawable);
        } finally {
            styledAttributes.recycle();
        }

        invalidate();
    }

    /**
     * Both paints are white, stroke-only and anti-aliased; only their stroke width differs, so the
     * fill arc looks like a thicker band over the thin base circle.
     */
    private void setupPaints() {
        mCirclePaint = new Paint();
        mFillPaint = new Paint();

        Stream.of(mCirclePaint, mFillPaint)
                .forEach(paint -> {
                    paint.setColor(Color.WHITE);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                });

        mCirclePaint.setStrokeWidth(STROKE_WIDTH_CIRCLE);
        mFillPaint.setStrokeWidth(STROKE_WIDTH_FILL);
        mArcOval = new RectF();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // Both centre coordinates come from the width, and the height is ignored. The integer
        // halving truncates: a width of 201 gives a centre of 100 and a radius of 100 - 15 = 85.
        float xCenter = getWidth() / 2;
        float yCenter = getWidth() / 2;
        float radius = (getWidth() / 2) - STROKE_WIDTH_FILL;

        mArcOval.set(xCenter - radius, yCenter - radius, xCenter + radius, yCenter + radius);

        canvas.drawCircle(xCenter, yCenter, radius, mCirclePaint);
        // In Android's angle system 0° is at three o'clock and angles grow clockwise, so 270°
        // starts the arc at twelve o'clock and it sweeps clockwise.
        canvas.drawArc(mArcOval, 270f, getFillAngle(), false, mFillPaint);
    }

    /**
     * Maps percent to degrees: 0 gives 0°, 25 gives a 90° quarter ring and 100 gives a full 360°
     * ring.
     */
    private float getFillAngle() {
        return (float) (mProgress * 3.6);
    }

    /**
     * invalidate schedules a redraw, so onDraw recomputes the sweep from the new value.
     */
    public void setProgress(@IntRange(from = 0, to = 100) final int progress) {
        mProgress = progress;
        invalidate();
    }

    public void setCenterIcon(@DrawableRes final int resource) {
        mCenterIcon.setImageDrawable(ContextCompat.getDrawable(
                getContext(),
                resource
        ));
    }
}
