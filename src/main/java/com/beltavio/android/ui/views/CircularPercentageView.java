package com.beltavio.android.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring filled clockwise from the top to the progress in percent, with a text in its middle: the
 * percentage, or a custom text with an optional smaller second row (e.g. "12" over "km").
 */
public class CircularPercentageView extends View {

    private static final float RING_WIDTH_DP = 8f;
    private static final float DEFAULT_SIZE_DP = 96f;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSecondRowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    private int mProgress;
    private String mCustomText;
    private String mCustomTextSecondRow;

    public CircularPercentageView(Context context) {
        super(context);
        init();
    }

    public CircularPercentageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircularPercentageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float ringWidth = RING_WIDTH_DP * getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(ringWidth);
        mTrackPaint.setColor(0x22000000);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(ringWidth);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mSecondRowPaint.setTextAlign(Paint.Align.CENTER);
        // The ring and texts are grey until setColor is called.
        setColor(Color.GRAY);
    }

    /**
     * Colour of the filled ring and of the texts.
     */
    public void setColor(int color) {
        mArcPaint.setColor(color);
        mTextPaint.setColor(color);
        mSecondRowPaint.setColor(color);
        invalidate();
    }

    /**
     * Progress in percent; the ring is full from 100 on, and the percentage text shows the value
     * as given.
     */
    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    /**
     * Replaces the percentage in the middle with this text.
     */
    public void setCustomText(String text) {
        mCustomText = text;
        invalidate();
    }

    /**
     * A smaller row below the custom text, e.g. a unit.
     */
    public void setCustomTextSecondRow(String text) {
        mCustomTextSecondRow = text;
        invalidate();
    }

    /**
     * The text drawn in the middle of the ring.
     */
    String getText() {
        return mCustomText != null ? mCustomText : mProgress + "%";
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        // The default size is 96 dp, kept when exact and capped by an at-most size.
        int width = resolveSize(size, widthMeasureSpec);
        int height = resolveSize(size, heightMeasureSpec);
        // The ring keeps its round shape and is as big as the smaller side allows.
        int side = Math.min(width, height);
        // An exact side is kept even when it is the larger one. onDraw then centres the ring in
        // the smaller side.
        setMeasuredDimension(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? width : side,
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? height : side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // The stroke is centred on the oval's edge, so half its width is inset to keep the ring
        // inside the view. For example, 8 dp at density 2 gives an inset of 8 px.
        float inset = mArcPaint.getStrokeWidth() / 2f;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        mOval.set(left + inset, top + inset, left + size - inset, top + size - inset);

        canvas.drawOval(mOval, mTrackPaint);
        // For example, 25 sweeps 90 degrees and 150 is clamped to a full ring, while the text
        // still shows 150 %.
        float sweep = 360f * Math.max(0, Math.min(100, mProgress)) / 100f;
        // An angle of -90 starts at the top, and a positive sweep runs clockwise.
        canvas.drawArc(mOval, -90f, sweep, false, mArcPaint);

        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Both text sizes follow the ring size. For example, 288 px gives 72 and 32.
        mTextPaint.setTextSize(size / 4f);
        mSecondRowPaint.setTextSize(size / 9f);
        // The second row is drawn only together with a custom text; alone, it is ignored.
        if (mCustomText != null && mCustomTextSecondRow != null) {
            canvas.drawText(mCustomText, cx, cy, mTextPaint);
            // The first row's baseline sits on the middle line, and the second row sits 1.4 times
            // its own size lower.
            canvas.drawText(mCustomTextSecondRow, cx, cy + mSecondRowPaint.getTextSize() * 1.4f, mSecondRowPaint);
        } else {
            // centred on the middle line: baseline shifted by half the text's height
            canvas.drawText(getText(), cx, cy - (mTextPaint.ascent() + mTextPaint.descent()) / 2f, mTextPaint);
        }
    }
}
