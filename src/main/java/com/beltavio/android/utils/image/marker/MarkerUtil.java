package com.beltavio.android.utils.image.marker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

/**
 * Bitmap steps for building a map marker from a picture.
 */
public class MarkerUtil {

    /**
     * Crops the largest centred square from the image and scales it to size x size.
     */
    public static Bitmap getCenterSquareFromImage(Bitmap bitmap, int size) {
        final int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // The offsets centre the square, e.g. 400x300 gives side 300 at x 50, y 0.
        final Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2,
                (bitmap.getHeight() - side) / 2, side, side);
        return Bitmap.createScaledBitmap(square, size, size, true);
    }

    /**
     * Draws the image into a circle of the given radius; outside the circle the result is
     * transparent. The result is 2 * radius square.
     */
    public static Bitmap cutCircle(Bitmap bitmap, int radius) {
        final int diameter = 2 * radius;
        // ARGB_8888 keeps an alpha channel, so the corners outside the circle stay transparent.
        final Bitmap result = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(result);

        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // The opaque circle is the destination that SRC_IN masks against, so it must be drawn
        // before the image.
        canvas.drawCircle(radius, radius, radius, paint);
        // keeps the image only where the circle was drawn
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // A null source rect takes the whole image, stretched into the square, so a non-square
        // input is distorted.
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, diameter, diameter), paint);

        return result;
    }
}
