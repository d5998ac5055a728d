package com.beltavio.android.drawer.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import jp.wasabeef.glide.transformations.internal.FastBlur;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Blurs an image with a stack blur of the given radius, e.g. for the drawer header background.
 */
public class GlideBlurTransformation extends BitmapTransformation {

    private static final String ID = "com.beltavio.android.drawer.utils.GlideBlurTransformation";

    private final int mRadius;

    /**
     * Glide hands its pool to transform, so the pool given here is not kept.
     *
     * @param radius blur radius in pixels; 0 or less leaves the image sharp
     */
    public GlideBlurTransformation(BitmapPool pool, int radius) {
        mRadius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0);
        new Canvas(bitmap).drawBitmap(toTransform, 0, 0, null);
        if (mRadius < 1) {
            return bitmap;
        }
        // The copy comes from the pool and is ours, so the blur may work on it in place.
        return FastBlur.blur(bitmap, mRadius, true);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideBlurTransformation && ((GlideBlurTransformation) o).mRadius == mRadius;
    }

    @Override
    public int hashCode() {
        return (ID + mRadius).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + mRadius).getBytes(Charset.forName("UTF-8")));
    }
}
