/*
 * Plots weight entries in a DiagramDynamicValuesView, limited to a day, week or month window
 * around a given date. calculateTimeSpan turns the date and the TimespanOptions value into start
 * and end timestamps in seconds. refreshDiagram hands the entries and both bounds to the diagram
 * whenever the values or the window change. The views are bound through ButterKnife in init, which
 * every constructor calls last, so the fields and timestamps are ready for the first refresh.
 */
package com.beltavio.android.ui.layoutcards;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltavio.android.commons.data.models.pet.WeightModel;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.utility.ShareActivityCreator;
import com.beltavio.android.motion.utility.StatisticBitmapInterface;
import com.beltavio.android.motion.utility.TimespanOptions;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.ui.views.DiagramDynamicValuesView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * A Layoutcard that shows weight data
 */
public class WeightDiagramLayoutCard extends RelativeLayout implements StatisticBitmapInterface {

    /**
     * Package-private so that the generated binding class can assign it directly.
     */
    @BindView(R.id.diagram_weightdiagramcard)
    DiagramDynamicValuesView mDiagramWeightdiagramcard;
    @BindView(R.id.tv_weightdiagramcard_title)
    TextView                 mTvWeightdiagramcardTitle;
    private ArrayList<WeightModel.WeightEntry> mValues;
    /**
     * Window bounds in seconds since the epoch; both stay 0 until a date is given.
     */
    private long                                   mTimestampStart;
    private long                                   mTimestampEnd;

    /**
     * Without data, init refreshes the diagram with null values and a window from 0 to 0.
     */
    public WeightDiagramLayoutCard(Context context)
    {
        super(context);
        init(context);
    }

    public WeightDiagramLayoutCard(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    public WeightDiagramLayoutCard(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    /**
     * background is a colour resource id; the values and the window are set before init, so its
     * first refresh draws them.
     */
    public WeightDiagramLayoutCard(Context context, int background, ArrayList<WeightModel.WeightEntry> values, Date date, TimespanOptions options)
    {
        super(context);
        if(getResources() != null)
        {
            setBackgroundColor(getResources().getColor(background));
        }
        mValues = values;
        calculateTimeSpan(date, options);
        init(context);
    }


    public void setValues(ArrayList<WeightModel.WeightEntry> values)
    {
        mValues = values;
        refreshDiagram();

    }

    private void init(Context context)
    {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.layoutcard_weightdiagram, this, true);
        // Fills the @BindView fields; they are null before this line, so nothing earlier may use
        // them.
        ButterKnife.bind(this, v);
        mDiagramWeightdiagramcard.setCustomColor(getResources().getColor(com.beltavio.android.ui.R.color.petbit_blue));
        refreshDiagram();

    }

    @Override
    public Bitmap getStatisticBitmap()
    {
        Bitmap b = ShareActivityCreator.createBitmapFromView(this);
        return b;
    }

    @Override
    public void beforeDraw()
    {
        mDiagramWeightdiagramcard.mStaticDraw = true;
    }


    @Override
    public void afterDraw()
    {
        mDiagramWeightdiagramcard.mStaticDraw = false;
    }

    /**
     * Sets the date and the time span for the diagram
     */
    public void setTime(Date date, TimespanOptions options)
    {
        // The window is recomputed before the refresh so the diagram receives matching bounds.
        calculateTimeSpan(date, options);
        refreshDiagram();
    }

    /**
     * options must not be null, because a switch on a null enum throws a NullPointerException; an
     * option with no case leaves both timestamps unchanged. Seconds and milliseconds are kept from
     * date, so each bound is only exact to the minute.
     */
    private void calculateTimeSpan(Date date, TimespanOptions options)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        switch(options)
        {

            case DAY:
                // Example: a date at 14:35 gives a window from 00:00 to 23:59 of the same day.
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                mTimestampStart = calendar.getTimeInMillis() / 1000;
                calendar.set(Calendar.MINUTE, 59);
                calendar.set(Calendar.HOUR_OF_DAY, 23);
                mTimestampEnd = calendar.getTimeInMillis() / 1000;
                break;
            case WEEK:
                // Moves to the locale's first day of the same week; adding 6 days then reaches the
                // last day of that week.
                calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                mTimestampStart = calendar.getTimeInMillis() / 1000;
                SLog.i("WSTART Date: " + new Date(calendar.getTimeInMillis()).toString());
                calendar.add(Calendar.DAY_OF_WEEK, 6);
                calendar.set(Calendar.HOUR_OF_DAY, 23);
                calendar.set(Calendar.MINUTE, 59);
                mTimestampEnd = calendar.getTimeInMillis() / 1000;
                SLog.i("Date: " + new Date(calendar.getTimeInMillis()).toString());
                break;
            case MONTH:
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                mTimestampStart = calendar.getTimeInMillis() / 1000;
                SLog.i("MSTART Date: Date: " + new Date(calendar.getTimeInMillis()).toString());
                // Adding a month and then subtracting a day lands on the month's last day:
                // starting from day 1 of a 30-day month, this gives day 30.
                calendar.add(Calendar.MONTH, 1);
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                calendar.set(Calendar.HOUR_OF_DAY, 23);
                calendar.set(Calendar.MINUTE, 59);
                SLog.i("Date: " + new Date(calendar.getTimeInMillis()).toString());

                mTimestampEnd = calendar.getTimeInMillis() / 1000;
                break;
            default:
                break;
        }
    }

    private void refreshDiagram()
    {
        // Bounds are passed in seconds; mValues may still be null if neither a data constructor
        // nor setValues has run.
        mDiagramWeightdiagramcard.setValuesWeight(mValues,mTimestampStart,mTimestampEnd);
    }
}
