/*
 * A card that hosts a DiagramView under a title, passing it main values, comparison values and a
 * goal. The title is built from up to two timestamps. init inflates the layout, sets a placeholder
 * title and hands the stored goal to the diagram. Each setter updates both the field and the
 * diagram, and setTitle reruns whenever the current time, the day-before time or the timespan
 * options change. Through StatisticBitmapInterface the card turns the diagram's mStaticDraw flag
 * on and off and captures itself as a bitmap.
 */
package com.beltavio.android.ui.layoutcards;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltavio.android.motion.R;
import com.beltavio.android.motion.data.provider.util.MotionSensorData;
import com.beltavio.android.motion.utility.HelperTime;
import com.beltavio.android.motion.utility.ShareActivityCreator;
import com.beltavio.android.motion.utility.StatisticBitmapInterface;
import com.beltavio.android.motion.utility.TimespanOptions;
import com.beltavio.android.ui.views.DiagramView;

import java.util.ArrayList;
import java.util.List;

public class DiagramLayoutCard extends RelativeLayout implements StatisticBitmapInterface {

    private TextView mTitle;
    private DiagramView mDiagram;

    private List<MotionSensorData> mValues;
    private int mGoal;

    private Resources res;
    private long mCurrentTime;
    private long mDayBeforeTime;
    private TimespanOptions mTimespanOptions;
    private List<MotionSensorData> mValuesToCompare;

    public DiagramLayoutCard(Context context) {
        super(context);
        init(context);
    }

    public DiagramLayoutCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public DiagramLayoutCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The values, goal and comparison list are stored here; the goal reaches the diagram in init
     * and the lists are handed to it right after init.
     */
    public DiagramLayoutCard(Context context, int color, ArrayList<MotionSensorData> values, ArrayList<MotionSensorData> valuesBackground, int goal, TimespanOptions timespanOptions) {
        super(context);

        // Not read by init; setTitle reads it once a time setter or setTimespanOptions runs.
        mTimespanOptions = timespanOptions;

        // color is a color resource id; it is resolved here rather than used as a color value.
        if (getResources() != null) {
            setBackgroundColor(getResources().getColor(color));
        }
        mValues = values;
        mGoal = goal;
        mValuesToCompare = valuesBackground;
        init(context);
        // A null list is not passed on; the diagram is only given lists that exist.
        if (mValues != null) {
            mDiagram.setValues(mValues);
        }
        if (mValuesToCompare != null) {
            mDiagram.setValuesBackground(mValuesToCompare);
        }
    }

    public void setValues(List<MotionSensorData> values) {

        mValues = values;
        mDiagram.setValues(mValues);
    }

    public void setValuesBackground(List<MotionSensorData> values) {
        mValuesToCompare = values;
        mDiagram.setValuesBackground(mValuesToCompare);
    }


    public void setTimespanOptions(TimespanOptions timespanOptions) {
        mTimespanOptions = timespanOptions;
        setTitle();
    }

    /**
     * Initialise views
     *
     * @param context
     */
    private void init(final Context context) {

        // Kept so that setTitle can format times later without a context.
        res = context.getResources();
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View ret = inflater.inflate(R.layout.layoutcard_diagram, this, true);

        mTitle = (TextView) ret.findViewById(com.beltavio.android.ui.R.id.tv_title);
        // Placeholder text that stays until a setter calls setTitle; that call may replace it with
        // an empty string if no current time is set.
        mTitle.setText("YOUR PETS AVARAGE DAY");

        mDiagram = (DiagramView) ret.findViewById(R.id.diagram);
        // mGoal is 0 for the layout constructors; only the values constructor assigns it before
        // init, so only that path sends a real goal here.
        mDiagram.setGoal(mGoal);
    }

    public void setIsFragmentVisible(boolean isVisible) {
        mDiagram.setIsFragmentVisible(isVisible);
    }

    public int getGoal() {
        return mGoal;
    }

    public void setGoal(int goal) {
        mGoal = goal;
        mDiagram.setGoal(mGoal);
    }

    public void setCurrentTime(long currentTime) {
        mCurrentTime = currentTime;
        setTitle();
    }

    public void setDayBeforeTime(long dayBeforeTime) {
        mDayBeforeTime = dayBeforeTime;
        setTitle();
    }

    private void setTitle() {
        // Times of 0 or less count as unset. With both times set the title reads "<day before> vs.
        // <current>". With only the current time set it shows that time alone. A day-before time
        // without a current time leaves the title empty.
        if (mCurrentTime > 0 && mDayBeforeTime > 0) {
            mTitle.setText(HelperTime.getTimeText(res, mDayBeforeTime, mTimespanOptions) + " vs. " + HelperTime.getTimeText(res, mCurrentTime, mTimespanOptions));
        } else if (mCurrentTime > 0) {
            mTitle.setText(HelperTime.getTimeText(res, mCurrentTime, mTimespanOptions));
        } else {
            mTitle.setText("");
        }
    }

    @Override
    public Bitmap getStatisticBitmap() {
        // Captures the whole card, title included, through the shared bitmap helper.
        return ShareActivityCreator.createBitmapFromView(this);
    }

    @Override
    public void beforeDraw() {
        // Raised before a bitmap is drawn and lowered again in afterDraw; this class only toggles
        // the flag.
        mDiagram.mStaticDraw = true;
    }

    @Override
    public void afterDraw() {
        mDiagram.mStaticDraw = false;
    }
}
