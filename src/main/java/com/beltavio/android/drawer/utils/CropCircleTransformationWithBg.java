package com.beltavio.android.drawer.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops an image to a circle drawn over a circular background image (e.g. for transparent icons)
 * and, if a border width is given, rings it with a border of the given colour.
 */
public class CropCircleTransformationWithBg extends BitmapTransformation {

    private static final String ID = "com.beltavio.android.drawer.utils.CropCircleTransformationWithBg";

    @Nullable
    private final Bitmap mBackground;
    private final int mBorderColor;
    private final int mBorderSize;

    /**
     * Glide hands its pool to transform, so the pool given here is not kept.
     *
     * @param background drawn behind the image, cropped to the same circle; may be null
     */
    public CropCircleTransformationWithBg(BitmapPool pool, @Nullable Bitmap background) {
        this(pool, background, 0, 0);
    }

    /**
     * @param borderColor colour of the ring around the circle
     * @param borderSize  ring width in pixels; 0 draws no ring
     */
    public CropCircleTransformationWithBg(BitmapPool pool, @Nullable Bitmap background, int borderColor, int borderSize) {
        mBackground = background;
        mBorderColor = borderColor;
        mBorderSize = borderSize;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int size = Math.min(outWidth, outHeight);
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        result.eraseColor(0);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        if (mBackground != null) {
            canvas.drawBitmap(TransformationUtils.circleCrop(pool, mBackground, size, size), 0, 0, paint);
        }
        canvas.drawBitmap(TransformationUtils.circleCrop(pool, toTransform, size, size), 0, 0, paint);

        if (mBorderSize > 0) {
            Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(mBorderSize);
            borderPaint.setColor(mBorderColor);
            // The stroke is centred on the radius, so it is pulled in by half its width to stay
            // inside the bitmap.
            canvas.drawCircle(size / 2f, size / 2f, (size - mBorderSize) / 2f, borderPaint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CropCircleTransformationWithBg)) {
            return false;
        }
        CropCircleTransformationWithBg other = (CropCircleTransformationWithBg) o;
        return other.mBackground == mBackground && other.mBorderColor == mBorderColor
                && other.mBorderSize == mBorderSize;
    }

    @Override
    public int hashCode() {
        return (ID + mBorderColor + "_" + mBorderSize).hashCode()
                + (mBackground == null ? 0 : mBackground.hashCode());
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + mBorderColor + "_" + mBorderSize + "_"
                + (mBackground == null ? 0 : mBackground.getGenerationId()))
                .getBytes(Charset.forName("UTF-8")));
    }
}
