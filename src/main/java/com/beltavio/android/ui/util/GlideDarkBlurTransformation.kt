package com.beltavio.android.ui.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import jp.wasabeef.glide.transformations.internal.FastBlur
import java.security.MessageDigest

/**
 * Darkens an image and blurs it with the given radius, for the blurred header behind a
 * collapsing bar's title and icons. Glide hands the pool to [transform]; the one passed here is
 * the same application pool.
 */
class GlideDarkBlurTransformation(@Suppress("UNUSED_PARAMETER") bitmapPool: BitmapPool, private val radius: Int) : BitmapTransformation() {

    companion object {
        private const val ID = "com.beltavio.android.ui.util.GlideDarkBlurTransformation"
        /**
         * MULTIPLY scales each colour channel by 140/255, about 55 %; for example, white 255
         * becomes 140.
         */
        private val DARKEN = PorterDuffColorFilter(Color.rgb(140, 140, 140), PorterDuff.Mode.MULTIPLY)
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The result keeps the source's size. outWidth and outHeight are not used here.
        val bitmap = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawBitmap(toTransform, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG).apply { colorFilter = DARKEN })
        // Passing true lets the blur work on the pooled, darkened bitmap itself instead of a copy.
        return FastBlur.blur(bitmap, radius, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The radius is part of the key, so each radius is cached apart. The key must agree with
        // equals and hashCode.
        messageDigest.update("$ID$radius".toByteArray(Charsets.UTF_8))
    }

    /**
     * Only the radius tells two instances apart, matching the disk cache key.
     */
    override fun equals(other: Any?) = other is GlideDarkBlurTransformation && other.radius == radius

    override fun hashCode() = ID.hashCode() + radius
}
