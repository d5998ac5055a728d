/*
 * Shows a temperature diagram under a title, both inflated from one layout. The data constructors
 * store the main and comparison series before calling init, so init can hand them to the
 * DiagramView together with its colour and y-axis labels. The other constructors leave both series
 * null until setValues or setValuesBackground is called. beforeDraw and afterDraw set and clear
 * the diagram's mStaticDraw flag, and getStatisticBitmap renders the card as it currently draws.
 */
package com.beltavio.android.ui.layoutcards;

import android.content.Context;
import android.graphics.Bitmap;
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

/**
 * This View displays a Title and a temperature diagram.
 * 
 */
public class TemperatureDiagramLayoutCard extends RelativeLayout implements StatisticBitmapInterface
{
    private TextView                        mTitle;
    private DiagramView                     mDiagram;
    private List<MotionSensorData>          mValues;
    private List<MotionSensorData>          mValuesToCompare;
    private int                             mGoal;

    public TemperatureDiagramLayoutCard(Context context)
    {
        super(context);
        init(context);
    }

    public TemperatureDiagramLayoutCard(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    public TemperatureDiagramLayoutCard(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public TemperatureDiagramLayoutCard(Context context, int background, ArrayList<MotionSensorData> values, int goal)
    {
        // Passes null for the comparison series, so the diagram gets no background values from
        // this constructor.
        this(context, background, values, null, goal);
    }

    public TemperatureDiagramLayoutCard(Context context, int background, ArrayList<MotionSensorData> values,
            ArrayList<MotionSensorData> valuesToCompare, int goal)
    {
        super(context);
        // getResources is checked before the background colour resource id is resolved. The fields
        // must be assigned before init, because init is where they are handed to the diagram.
        if(getResources() != null)
        {
            setBackgroundColor(getResources().getColor(background));
        }
        mValues = values;
        mValuesToCompare = valuesToCompare;
        init(context);
    }

    
    /**
     * The field is only read by init, so after construction the diagram keeps whatever list it was
     * last given here.
     */
    public void setValues(List<MotionSensorData> values)
    {
        mValues = values;
        mDiagram.setValues(mValues);
        
    }
    
    /**
     * Same pattern as setValues, but for the second series that the diagram receives through
     * setValuesBackground.
     */
    public void setValuesBackground(List<MotionSensorData> valuesToCompare)
    {
        mValuesToCompare = valuesToCompare;
        mDiagram.setValuesBackground(mValuesToCompare);
    }

    public void setIsFragmentVisible(boolean value)
    {
        mDiagram.setIsFragmentVisible(value);
    }

    private void init(Context context)
    {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.layoutcard_temperaturediagram, this, true);
        // The title id comes from the ui module's R class, while the diagram id and the layout
        // come from the motion module's R class.
        mTitle = (TextView) v.findViewById(com.beltavio.android.ui.R.id.tv_title);
        mDiagram = (DiagramView) v.findViewById(R.id.diagram_temperature);
        
        // Colour, values, y-axis labels and the background series are applied only once, here;
        // after that the diagram changes only through the setters.
        mDiagram.setCustomColor(getResources().getColor(com.beltavio.android.ui.R.color.petbit_blue));
        mDiagram.setValues(mValues);
        
        mDiagram.showYAxisValues(true);

        mDiagram.setValuesBackground(mValuesToCompare);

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
        // Only the flag changes; afterDraw sets it back to false, so the two calls are meant to be
        // made as a pair.
        mDiagram.mStaticDraw = true;
    }

    @Override
    public void afterDraw()
    {
        mDiagram.mStaticDraw = false;
    }
}
