/*
 * Shows one temperature as text in a TextSwitcher and in a TemperatureStatusView, and switches the
 * text between Celsius and Fahrenheit when the card is tapped. The last value is kept in Celsius
 * in mCurrentTemperatureInC, and mCurrentMode decides which unit setTimeText writes, so a unit
 * chosen by tapping stays in place across later setTemperature calls. A new value replaces the
 * text at once, while a tap slides the converted text in from the left.
 */
package com.beltavio.android.ui.layoutcards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.beltavio.android.motion.R;
import com.beltavio.android.motion.utility.Helper;
import com.beltavio.android.ui.views.TemperatureStatusView;

public class TemperatureLayoutCard extends RelativeLayout
{
    /**
     * The unit the text is currently shown in; a new card starts in CELSIUS.
     */
    enum TEMP_MODE
    {
        CELSIUS, FAHRENHEIT
    }
    private TextSwitcher mSwitcher;
    /**
     * Last value passed to setTimeText, always taken as Celsius; the click handler converts from
     * this field, so repeated taps never convert an already converted number.
     */
    private int mCurrentTemperatureInC;
    private TEMP_MODE mCurrentMode = TEMP_MODE.CELSIUS;
    private TemperatureStatusView mTemperatureStatusView;

    public TemperatureLayoutCard(Context context)
    {
        super(context);
        init(context, 0);
    }
    

    public TemperatureLayoutCard(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context, 0);
    }

    public TemperatureLayoutCard(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, 0);
    }

    /**
     * background is a colour resource id resolved here; temperature is shown as the starting
     * value.
     */
    public TemperatureLayoutCard(Context context, int background, int temperature)
    {
        super(context);
        setBackgroundColor(getResources().getColor(background));
        init(context, temperature);
    }

    public void setTemperature(int value)
    {
        mTemperatureStatusView.setTemperature(value);
        setTimeText(value);
    }
    
    /**
     * setText runs the switcher's in and out animations, while setCurrentText swaps the text
     * without animating.
     */
    private void setText(String text, boolean animate)
    {
        if(animate)
        {
            mSwitcher.setText(text);
        }
        else
        {
            mSwitcher.setCurrentText(text);
        }
    }

    /**
     * Example: 21 in CELSIUS mode shows 21°C; in FAHRENHEIT mode the text is
     * Helper.celsius2fahrenheit(21) followed by °F, while mCurrentTemperatureInC still holds 21.
     */
    private void setTimeText(int temperature)
    {
        mCurrentTemperatureInC = temperature;
        if(mCurrentMode == TEMP_MODE.CELSIUS)
        {
            setText(temperature + "\u00B0C",false);
        }
        else
        {
            setText(Helper.celsius2fahrenheit(temperature) + "\u00B0F", false);
        }
    }

    /**
     * The second argument is the starting temperature: it goes to the status view first and, at
     * the end of init, to setTimeText.
     */
    private void init(Context context, int background)
    {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.layoutcard_temperature, this, true);
        mTemperatureStatusView = (TemperatureStatusView) v.findViewById(R.id.temperatureview);
        mTemperatureStatusView.setTemperature(background);
        
        mSwitcher = (TextSwitcher) v.findViewById(R.id.tv_temperature);
        // Slide in from the left and out to the right; these animations only play when setText is
        // called with animate set to true.
        mSwitcher.setInAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.slide_in_left));
        mSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.slide_out_right));

        /*
         * Set the factory used to create TextViews to switch between.
         */
        mSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                // Create a new TextView
                TextView t = new TextView(getContext());
                // getDimension returns pixels, so dividing by density gives density-independent
                // units for setTextSize, whose default unit is scaled pixels; for example, 48 px
                // at density 2 becomes 24.
                float density = getResources().getDisplayMetrics().density;
                t.setTextSize(getResources().getDimension(R.dimen.textsize_temperature) / density);
                return t;
            }
        });

        // The whole card is the tap target; each tap flips mCurrentMode and shows the stored
        // Celsius value in the new unit, with animation.
        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if(mCurrentMode == TEMP_MODE.FAHRENHEIT)
                {
                    //If Fahrenheit, then Celsius
                    mCurrentMode = TEMP_MODE.CELSIUS;
                    setText(mCurrentTemperatureInC + "\u00B0C", true);
                }
                else
                {
                    mCurrentMode = TEMP_MODE.FAHRENHEIT;
                    //If Celsius now Fahrenheit
                    setText(Helper.celsius2fahrenheit(mCurrentTemperatureInC) + "\u00B0F", true);
                }
            }
        });
        
        // Runs last so that the switcher already has its factory-made TextViews when the first
        // text is set.
        setTimeText(background);
    }
}
