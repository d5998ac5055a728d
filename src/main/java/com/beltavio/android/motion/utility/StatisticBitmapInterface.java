package com.beltavio.android.motion.utility;

import android.graphics.Bitmap;

/**
 * Callbacks for views that need to be screenshot.
 */
public interface StatisticBitmapInterface
{
    /**
     * Put the view into the state it should have in the screenshot.
     */
    void beforeDraw(); //call this before the view is drawn

    void afterDraw(); //call this after the view is drawn

    /**
     * Returns the bitmap added to a share column.
     */
    Bitmap getStatisticBitmap();
}
