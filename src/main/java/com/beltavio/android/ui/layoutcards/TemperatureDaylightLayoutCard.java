/*
 * Shows a temperature card and a daylight card together, both inflated from one layout and looked
 * up by id in init. Every constructor calls init, so both child fields are set before any setter,
 * clear, hide or show call reaches them. The setters and clear pass values straight to the
 * children, hideDaylightView and showDaylightView toggle the daylight child, and
 * getStatisticBitmap captures the whole card as a bitmap.
 */
package com.beltavio.android.ui.layoutcards;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.beltavio.android.motion.R;
import com.beltavio.android.motion.utility.ShareActivityCreator;
import com.beltavio.android.motion.utility.StatisticBitmapInterface;

public class TemperatureDaylightLayoutCard extends LinearLayout implements StatisticBitmapInterface
{
    private TemperatureLayoutCard   mTemperatureLayoutCard;
    private DaylightLayoutCard      mDaylightLayoutCard;

    public TemperatureDaylightLayoutCard(Context context)
    {
        super(context);
        init(context, getResources().getColor(R.color.white), 0);
    }

    public TemperatureDaylightLayoutCard(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context, getResources().getColor(R.color.white), 0);
    }

    public TemperatureDaylightLayoutCard(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, getResources().getColor(R.color.white), 0);
    }

    /**
     * Here background is a colour resource id, resolved to a colour before init runs; temperature
     * becomes the inner temperature card's starting value.
     */
    public TemperatureDaylightLayoutCard(Context context, int background, int temperature, int daylightMinuts)
    {
        super(context);
        setBackgroundColor(getResources().getColor(background));
        init(context, background, temperature);
    }

    public void setTemperature(int temperature)
    {
        mTemperatureLayoutCard.setTemperature(temperature);
    }

    public void setDaylightTime(int daylightMinuts)
    {
        mDaylightLayoutCard.setDayligthTime(daylightMinuts);

    }

    /**
     * Inflating with attachToRoot set to true adds the layout's views under this card, so
     * findViewById on the result finds both children; the casts throw if those ids hold other view
     * types.
     */
    private void init(Context context, int background, int temperature)
    {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.layoutcard_temperaturedaylight, this, true);
        mTemperatureLayoutCard = (TemperatureLayoutCard) v.findViewById(R.id.temperatureLayoutCard);
        mDaylightLayoutCard = (DaylightLayoutCard) v.findViewById(R.id.dayligthLayoutCard);
        mTemperatureLayoutCard.setTemperature(temperature);
    }

    /**
     * Resets values of the card so that no values are visible
     */
    public void clear()
    {
        // Zero is pushed through the same setters that carry real data, so each child handles the
        // reset the same way as a normal update.
        setDaylightTime(0);
        setTemperature(0);
    }

    @Override
    public void beforeDraw()
    {
        
    }

    @Override
    public void afterDraw()
    {
        
    }

    @Override
    public Bitmap getStatisticBitmap()
    {
        // Renders this whole card, including both children; beforeDraw and afterDraw have nothing
        // to prepare for this card.
        Bitmap b = ShareActivityCreator.createBitmapFromView(this);
        return b;
    }

    public void hideDaylightView()
    {
        // GONE rather than INVISIBLE, so the daylight card also gives up its space in the layout;
        // showDaylightView makes it VISIBLE again.
        mDaylightLayoutCard.setVisibility(View.GONE);
    }

    public void showDaylightView()
    {
        mDaylightLayoutCard.setVisibility(View.VISIBLE);
    }
}
