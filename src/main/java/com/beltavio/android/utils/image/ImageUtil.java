package com.beltavio.android.utils.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.beltavio.android.utils.context.BeltavioUtils;

/**
 * Decodes images at a reduced size, so a large picture is never loaded in full just to be shown
 * small.
 */
public class ImageUtil {

    /**
     * Decodes a drawable of the app's resources, sampled down to at least the requested size.
     */
    public static Bitmap decodeSampledBitmapFromResource(int resId, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // This bounds-only pass fills outWidth and outHeight without allocating pixels. The decode
        // returns null here.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(BeltavioUtils.getAppContext().getResources(), resId, options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // This must be reset, or the second decode would again return only bounds.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(BeltavioUtils.getAppContext().getResources(), resId, options);
    }

    /**
     * Decodes an image file, sampled down to at least the requested size; null if the file can't
     * be decoded.
     */
    public static Bitmap decodeSampledBitmapFromFile(String path, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // A file that can't be read leaves outWidth and outHeight at -1, and the second decode
        // returns null.
        BitmapFactory.decodeFile(path, options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The largest power of two that keeps both sides at or above the requested size, e.g. a
     * 1000x800 image requested at 200x200 gives 4 (250x200).
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        // Doubling stops once either side would fall below its request, so neither side drops
        // under the requested size.
        while (options.outWidth / (inSampleSize * 2) >= reqWidth
                && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
