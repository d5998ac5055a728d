/*
 * Draws a round map marker: a filled circle in the background color with a point below it,
 * overlaid by a circular crop of an image so that a ring of background stays visible around it.
 * Both public methods decode the image at twice the inner radius and hand it to
 * constructMarkerBitmap, which builds the background shape, crops the image to a centered circle
 * and layers the two. imageSizeInPx acts as the outer radius, so the result is 2 * imageSizeInPx
 * wide and HEIGHT_PEAK taller. The single shared instance is created on first use and holds no
 * state.
 */
package com.beltavio.android.utils.image.marker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.beltavio.android.utils.image.ImageUtil;

public class MarkerCreator {

    /**
     * Width in pixels of the colored ring left visible between the image circle and the marker
     * edge.
     */
    private final static int BOARDER_INNER_CIRCLE = 5;
    /**
     * Extra height added below the circle for the marker's point.
     */
    private static final int HEIGHT_PEAK = 20;


    private static MarkerCreator sInstance;

    public static MarkerCreator getInstance() {
        if (sInstance == null) {
            sInstance = new MarkerCreator();
        }

        return sInstance;
    }

    public Bitmap createMarkerBitmap(final int imageSizeInPx, final int imageResourceId, final int background) {
        // For imageSizeInPx 40 this is (40 - 5) * 2 = 70, the diameter of the image circle.
        final int decodeSize = (imageSizeInPx - BOARDER_INNER_CIRCLE) * 2;
        return constructMarkerBitmap(ImageUtil.decodeSampledBitmapFromResource(imageResourceId, decodeSize, decodeSize), imageSizeInPx, background);
    }

    public Bitmap createMarkerBitmap(final int imageSizeInPx, final String avatarPath, final int background) {
        final int decodeSize = (imageSizeInPx - BOARDER_INNER_CIRCLE) * 2;
        final Bitmap b = ImageUtil.decodeSampledBitmapFromFile(avatarPath, decodeSize, decodeSize);

        // A file that cannot be decoded yields null instead of a marker.
        if (b == null) {
            return null;
        }

        return constructMarkerBitmap(b, imageSizeInPx, background);
    }


    private Bitmap constructMarkerBitmap(final Bitmap b, final int imageSizeInPx, final int background) {
        // Traced for imageSizeInPx 40: the background is 80 wide and 100 tall, and the image is
        // cropped to a 70 square with a circle of radius 35. It is drawn at (5, 5), so it sits
        // centered on the background circle at (40, 40).
        final Bitmap bitmap = createMarkerBackground((2 * imageSizeInPx), HEIGHT_PEAK, (2 * imageSizeInPx) + HEIGHT_PEAK, background);

        final Bitmap b2 = MarkerUtil.getCenterSquareFromImage(b, 2 * (imageSizeInPx - BOARDER_INNER_CIRCLE));
        final Bitmap avatarBitmap = MarkerUtil.cutCircle(b2, imageSizeInPx - BOARDER_INNER_CIRCLE);

        return combineTwoBitmaps(bitmap, avatarBitmap, BOARDER_INNER_CIRCLE);
    }

    private Bitmap createMarkerBackground(final int width, final int height, final int h, final int background) {
        final Bitmap result = Bitmap.createBitmap(width, h, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(result);

        final Paint strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setStrokeWidth(2);
        strokePaint.setColor(background);
        strokePaint.setAntiAlias(true);

        // y is the circle center; since h - height equals width, the circle touches the top edge
        // and its lower half overlaps the triangle.
        float x = width / 2;
        float y = (h - height) / 2;
        final float radius = width / 2;
        canvas.drawCircle(x, y, radius, strokePaint);


        final Path triangle = new Path();
        // The triangle spans the full width along the circle's center line and meets at the bottom
        // middle, which forms the point.
        triangle.moveTo(0, y);
        triangle.lineTo(width / 2, h);
        triangle.lineTo(width, y);

        triangle.moveTo(0, h / 2);
        triangle.close();
        canvas.drawPath(triangle, strokePaint);

        return result;
    }

    private Bitmap combineTwoBitmaps(final Bitmap bitmapBackground, final Bitmap bitmapForeground,
                                     final int inset) {
        final Bitmap result = Bitmap.createBitmap(bitmapBackground.getWidth(), bitmapBackground.getHeight(), bitmapBackground.getConfig());

        final Canvas canvas = new Canvas(result);
        final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bitmapBackground, 0, 0, paint);
        canvas.drawBitmap(bitmapForeground, inset, inset, paint);

        // Both inputs are recycled, so callers must not use the bitmaps passed in after this call.
        bitmapBackground.recycle();
        bitmapForeground.recycle();

        return result;
    }

}
