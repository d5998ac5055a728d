/*
 * Builds one shareable image and sends it through the system share chooser. Bitmaps are gathered
 * per column with addBitmaps and laid out side by side in three columns, below a header row
 * holding the title and a scaled launcher icon. The call order is the constructor, then any number
 * of addBitmaps calls, then launchShareIntent. launchShareIntent measures each column, draws the
 * image into mSharedBitmap, writes it as a PNG to the external cache and starts the chooser. The
 * static createBitmapFromView captures a view that implements StatisticBitmapInterface, at a width
 * of at most 720 pixels.
 */
package com.beltavio.android.motion.utility;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AbsListView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.beltavio.android.motion.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShareActivityCreator
{
    /**
     * Each constant's ordinal indexes mBitmaps, mTotalHeight and mMaxWidthBitmap, so all three
     * hold one slot per constant in this order.
     */
    public enum Column { LEFT, MIDDLE, RIGHT }

    private static final int BG_COLOR = 0xffffffff;
    private static final int DISTANCE_TO_TOP_BOTTOM_EDGE = 10;
    private static final int DISTANCE_TO_LEFT_RIGHT_EDGE = 10;
    private static final int DISTANCE_BETWEEN_VIEWS = 10;
    private static final int DISTANCE_BETWEEN_COLUMNS = 10;
    private static final int FONT_SIZE_TITLE = 60;
    private static final int ICON_SIZE = 200;
    private static final int ICON = R.drawable.ic_launcher;
    private static final int MAX_WIDTH = 720;
    private static final String FONT = "dosis_bold.ttf";

    private String mTitleText;
    private Activity mActivity;
    private List<List<Bitmap>> mBitmaps = new ArrayList<>();
    /**
     * Summed bitmap heights per column, filled by calculateMeasurements; drawImage then adds the
     * gaps between views into the same array.
     */
    private int[] mTotalHeight = new int[Column.values().length];
    /**
     * Widest bitmap per column; a column with no bitmaps keeps 0 but still gets a column gap in
     * the total width.
     */
    private int[] mMaxWidthBitmap = new int[Column.values().length];
    private Bitmap mSharedBitmap;

    public ShareActivityCreator(Activity activity, String subTitle, String title)
    {
        mActivity = activity;
        // For example, title "Steps" and subTitle "Week" give "Steps (Week)".
        mTitleText = title + " (" + subTitle + ")";
        for (Column column : Column.values())
        {
            // One empty list per column is created up front, so addBitmaps can index by ordinal
            // without a null check.
            mBitmaps.add(new ArrayList<Bitmap>());
        }
    }

    public static Bitmap createBitmapFromView(View view)
    {
        return createBitmapFromView(view, 0, 0);
    }

    public static Bitmap createBitmapFromView(View view, int distanceFromLeft, int distanceFromTop)
    {
        view.setDrawingCacheEnabled(true);
        // The view is given wrap-content list layout params so the measure below sizes it to its
        // content.
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        // The width is capped at MAX_WIDTH, e.g. a 1080-pixel screen measures with AT_MOST 720 and
        // a 600-pixel screen with AT_MOST 600; height is unbounded.
        view.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels > MAX_WIDTH ? MAX_WIDTH : metrics.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // The cast throws ClassCastException when the view does not implement
        // StatisticBitmapInterface; beforeDraw and afterDraw wrap only the capture.
        StatisticBitmapInterface bitmapListener = (StatisticBitmapInterface)view;
        bitmapListener.beforeDraw();
        // The drawing cache is copied before the cache is disabled, because disabling it releases
        // the cached bitmap.
        Bitmap shareBitmap = Bitmap.createBitmap(view.getDrawingCache());
        bitmapListener.afterDraw();

        view.setDrawingCacheEnabled(false);

        // The view is measured and laid out again at the full screen width, so its on-screen
        // layout no longer uses the 720-pixel cap.
        view.measure(
                View.MeasureSpec.makeMeasureSpec(view.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.invalidate();

        // Cropping keeps everything right of and below the offsets, e.g. a 500x300 capture with
        // offsets 20 and 10 yields 480x290 starting at (20, 10); offsets beyond the capture size
        // make createBitmap throw.
        return Bitmap.createBitmap(shareBitmap, distanceFromLeft, distanceFromTop,
                shareBitmap.getWidth() - distanceFromLeft, shareBitmap.getHeight() - distanceFromTop);
    }

    private void calculateMeasurements(Column column)
    {
        // Adds to the running totals without resetting them first.
        for (Bitmap bitmap : mBitmaps.get(column.ordinal()))
        {
            mTotalHeight[column.ordinal()] += bitmap.getHeight();
            if (bitmap.getWidth() > mMaxWidthBitmap[column.ordinal()])
            {
                mMaxWidthBitmap[column.ordinal()] = bitmap.getWidth();
            }
        }
    }

    private void drawImage()
    {
        Bitmap iconBitmap = BitmapFactory.decodeResource(mActivity.getResources(), ICON);
        iconBitmap = Bitmap.createScaledBitmap(iconBitmap, ICON_SIZE, ICON_SIZE, true);


        //calculate area needed for text
        Rect textBounds = new Rect();
        Paint mainPaint = new Paint();
        mainPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mainPaint.setTextSize(FONT_SIZE_TITLE);
        mainPaint.getTextBounds(mTitleText, 0, mTitleText.length() - 1, textBounds);

        int maxTotalHeight = 0;
        for (int i = 0; i < mTotalHeight.length; i++)
        {
            // Adds one gap between each pair of views: three bitmaps add 2 * 10 = 20. An empty
            // column gets -10, which never beats the starting maximum of 0.
            mTotalHeight[i] += (mBitmaps.get(i).size() - 1) * DISTANCE_BETWEEN_VIEWS;
            if (mTotalHeight[i] > maxTotalHeight)
            {
                maxTotalHeight = mTotalHeight[i];
            }
        }

        // For example, column widths 300, 200 and 0 give 20 + 310 + 210 + 10 - 10 = 530, since
        // each column adds a gap and the last gap is taken back.
        int width = 0;
        width += 2 * DISTANCE_TO_LEFT_RIGHT_EDGE;
        for (int i : mMaxWidthBitmap)
        {
            width += i + DISTANCE_BETWEEN_COLUMNS;
        }
        width -= DISTANCE_BETWEEN_COLUMNS;

        // The height is the 200-pixel icon plus top and bottom margins plus the tallest column, so
        // the tallest column sets the image height.
        mSharedBitmap = Bitmap.createBitmap(width, iconBitmap.getHeight() + 2 * DISTANCE_TO_TOP_BOTTOM_EDGE + maxTotalHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(mSharedBitmap);
        canvas.drawColor(BG_COLOR);

        // The text is centered horizontally in the space left of the icon. Its baseline is half
        // the icon height plus half the text height.
        canvas.drawText(mTitleText, (mSharedBitmap.getWidth() - iconBitmap.getWidth() - textBounds.width()) / 2, iconBitmap.getHeight() / 2 + textBounds.height() / 2, mainPaint);
        // The icon sits flush with the right edge and 10 pixels below the top.
        canvas.drawBitmap(iconBitmap, mSharedBitmap.getWidth() - iconBitmap.getWidth(), DISTANCE_TO_TOP_BOTTOM_EDGE, null);

        float xStartPositionBitmap = DISTANCE_TO_LEFT_RIGHT_EDGE;
        for (int i = 0; i < mBitmaps.size(); i++)
        {
            // Each column starts again just below the icon row.
            float yStartPositionBitmap = DISTANCE_TO_TOP_BOTTOM_EDGE + iconBitmap.getHeight() + DISTANCE_BETWEEN_VIEWS;
            for (Bitmap bitmap : mBitmaps.get(i))
            {
                //center the bitmap within its column
                canvas.drawBitmap(bitmap, (mMaxWidthBitmap[i] - bitmap.getWidth()) / 2 + xStartPositionBitmap, yStartPositionBitmap, null);
                yStartPositionBitmap += bitmap.getHeight() + DISTANCE_BETWEEN_VIEWS;
            }
            xStartPositionBitmap += mMaxWidthBitmap[i] + DISTANCE_BETWEEN_COLUMNS;
        }
    }

    public void launchShareIntent(String text)
    {
        // Measurements must come before drawImage, which sizes the canvas from them.
        for (Column column : Column.values())
        {
            calculateMeasurements(column);
        }
        drawImage();
        //got screenshot, lets share it

        File file = null;
        try
        {
            file = File.createTempFile("sharedImage", ".png", mActivity.getExternalCacheDir());
            FileOutputStream fOut = new FileOutputStream(file);
            mSharedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
        }
        catch (IOException e)
        {
            // If createTempFile failed, file stays null and no chooser opens. If writing failed
            // after the file was created, the chooser still opens with that file.
            ThrowableExtension.printStackTrace(e);
        }

        if (file != null)
        {
            Intent intentShareEmail = new Intent(Intent.ACTION_SEND);
            intentShareEmail.setType("image/*");
            // The stream extra is a plain file URI into the external cache directory, sent
            // together with the caller's text.
            Uri uri = Uri.fromFile(file);
            intentShareEmail.putExtra(Intent.EXTRA_STREAM, uri);
            intentShareEmail.putExtra(Intent.EXTRA_TEXT, text);
            mActivity.startActivity(Intent.createChooser(intentShareEmail, mActivity.getResources().getString(R.string.menuitem_share)));

        }
    }

    public void addBitmaps(Column column, StatisticBitmapInterface... bitmapHolderArray)
    {
        for (StatisticBitmapInterface bitmapHolder : bitmapHolderArray)
        {
            // getStatisticBitmap is called at add time, and the order of holders is the
            // top-to-bottom order within the column.
            mBitmaps.get(column.ordinal()).add(bitmapHolder.getStatisticBitmap());
        }
    }
}
