/*
 * A card that hosts a BarChartView and feeds it values, a goal, timespan options and a date. init
 * inflates the layout and pushes the goal and the values with a fixed maximum of 255. setValues
 * recomputes the maximum from the list instead. The stored options and date reach the chart only
 * on the next setValues, so updateDate and setTimespanOptions must be called before it to take
 * effect. The bitmap capture passes 0 and the time-changer height dimension to the helper;
 * beforeDraw and afterDraw do nothing.
 */
package com.beltavio.android.ui.layoutcards;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.beltavio.android.motion.R;
import com.beltavio.android.motion.data.provider.util.MotionSensorData;
import com.beltavio.android.motion.utility.ShareActivityCreator;
import com.beltavio.android.motion.utility.StatisticBitmapInterface;
import com.beltavio.android.motion.utility.TimespanOptions;
import com.beltavio.android.motion.utility.listener.TimeSpanChangedListener;
import com.beltavio.android.ui.views.BarChartView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HistogramLayoutCard extends RelativeLayout implements StatisticBitmapInterface {

    private BarChartView mHist;

    private List<MotionSensorData> mValues;
    private int mGoal;

    private Resources mResources;

    private TimeSpanChangedListener mListener;
    private TimespanOptions mTimespanOptions;
    private Calendar selectedDate;
    /**
     * Defaults to the moment of construction until updateDate replaces it.
     */
    private Date mDate = new Date();

    public HistogramLayoutCard(Context context) {
        super(context);
        init(context);
    }

    /**
     * Fields are filled before init, so the first chart setup uses this goal, list and options.
     */
    public HistogramLayoutCard(Context context, int color, ArrayList<MotionSensorData> values, int goal, TimeSpanChangedListener l, Date date, TimespanOptions timespanOptions) {
        super(context);
        mValues = values;
        mListener = l;
        mTimespanOptions = timespanOptions;
        mGoal = goal;
        selectedDate = Calendar.getInstance();
        // date is read here, so passing null throws.
        selectedDate.setTime(date);
        if (getResources() != null) {
            setBackgroundColor(getResources().getColor(color));
        }
        init(context);
    }

    public HistogramLayoutCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HistogramLayoutCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void setIsFragmentVisible(boolean isVisible) {
        mHist.setIsFragmentVisible(isVisible);
    }

    public void setValues(List<MotionSensorData> values) {
        mValues = values;
        // Unlike init, the maximum here is the largest data value in the list.
        mHist.setValues(values, calcMax(values), mTimespanOptions, mDate);
    }

    private int calcMax(List<MotionSensorData> values) {
        int max = 0;
        // A null list throws here. For data 3, 9 and 4 the result is 9, and an empty list gives 0.
        for (MotionSensorData m : values) {
            if (max < m.data) {
                max = m.data;
            }
        }
        return max;
    }

    public void setTimespanOptions(TimespanOptions timespanOptions) {
        mTimespanOptions = timespanOptions;
    }

    public void setGoal(int goal) {
        mGoal = goal;
        mHist.setGoal(mGoal);
    }

    /**
     * Initialise views
     *
     * @param context
     */
    private void init(final Context context) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View ret = inflater.inflate(R.layout.layoutcard_histogram, this, true);

        mResources = context.getResources();

        mHist = (BarChartView) ret.findViewById(R.id.barchart);
        mHist.setGoal(mGoal);
        // The maximum is fixed at 255 here. For the layout constructors the list and the options
        // are still null at this point.
        mHist.setValues(mValues, 255, mTimespanOptions, mDate);
    }

    public void updateDate(Date date) {
        mDate = date;
    }

    public void startAnimation() {
        mHist.startAnimation();
    }

    @Override
    public Bitmap getStatisticBitmap() {
        // The second and third helper arguments are 0 and the time-changer height converted from
        // dimension to pixels.
        return ShareActivityCreator.createBitmapFromView(this, 0, (int) getResources().getDimension(R.dimen.height_time_changer));
    }

    @Override
    public void beforeDraw() {

    }

    @Override
    public void afterDraw() {

    }
}
