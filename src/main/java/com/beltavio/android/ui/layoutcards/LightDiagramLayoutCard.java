/*
 * A simpler diagram card that hosts a DiagramView drawn in blue and passes it a main list and an
 * optional comparison list. No goal is sent to the diagram and no title text is set. The
 * constructors store the lists before init, which inflates the layout and hands them over, so the
 * layout constructors give the diagram a null main list. The later setters replace either list
 * directly. beforeDraw and afterDraw toggle the diagram's mStaticDraw flag around bitmap capture.
 */
package com.beltavio.android.ui.layoutcards;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltavio.android.motion.R;
import com.beltavio.android.motion.data.provider.util.MotionSensorData;
import com.beltavio.android.motion.utility.ShareActivityCreator;
import com.beltavio.android.motion.utility.StatisticBitmapInterface;
import com.beltavio.android.ui.views.DiagramView;

import java.util.ArrayList;
import java.util.List;

public class LightDiagramLayoutCard extends RelativeLayout implements StatisticBitmapInterface {

    private TextView mTitle;
    private DiagramView mDiagram;

    private List<MotionSensorData> mValues;
    private List<MotionSensorData> mValuesToCompare;
    private int mGoal;

    public LightDiagramLayoutCard(Context context) {
        super(context);
        init(context);
    }

    public LightDiagramLayoutCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public LightDiagramLayoutCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setIsFragmentVisible(boolean isVisible) {
        mDiagram.setIsFragmentVisible(isVisible);
    }

    public LightDiagramLayoutCard(Context context, int color, List<MotionSensorData> values, int goal) {
        // Chains to the full constructor with no comparison list.
        this(context, color, values, null, goal);
    }

    public LightDiagramLayoutCard(Context context, int color, List<MotionSensorData> values, ArrayList<MotionSensorData> valuesBackground, int goal) {
        super(context);

        // color is a color resource id, resolved through the card's resources.
        if (getResources() != null) {
            setBackgroundColor(getResources().getColor(color));
        }
        mValues = values;
        mValuesToCompare = valuesBackground;
        init(context);
    }

    public void setValues(List<MotionSensorData> values) {

        mValues = values;
        mDiagram.setValues(mValues);
    }

    public void setValuesBackground(List<MotionSensorData> values) {
        mValuesToCompare = values;
        mDiagram.setValuesBackground(mValuesToCompare);
    }

    /**
     * Initialise views
     *
     * @param context
     */
    private void init(final Context context) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View ret = inflater.inflate(R.layout.layoutcard_lightdiagram, this, true);

        mTitle = (TextView) ret.findViewById(com.beltavio.android.ui.R.id.tv_title);

        mDiagram = (DiagramView) ret.findViewById(R.id.diagram_light);

        // Set once at init; no method of this card changes it afterwards.
        mDiagram.setCustomColor(Color.BLUE);

        // The main values are passed here, and the comparison list too when one was given.
        mDiagram.setValues(mValues);
        if (mValuesToCompare != null) {
            mDiagram.setValuesBackground(mValuesToCompare);
        }
    }

    @Override
    public Bitmap getStatisticBitmap() {
        // Captures the whole card through the shared bitmap helper.
        return ShareActivityCreator.createBitmapFromView(this);
    }

    @Override
    public void beforeDraw() {
        // Raised before a bitmap is drawn and lowered in afterDraw; this card only toggles the
        // flag.
        mDiagram.mStaticDraw = true;
    }

    @Override
    public void afterDraw() {
        mDiagram.mStaticDraw = false;
    }
}
