/*
 * A card that shows a characteristic text chosen from a pet-points value. Every constructor
 * inflates the same layout through init, and the color constructor also sets a background from a
 * resource id first. setPetPoints looks the text up through Helper using the Resources that init
 * stored. The StatisticBitmapInterface hooks only render the card to a bitmap; beforeDraw and
 * afterDraw do nothing.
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
import com.beltavio.android.motion.utility.Helper;
import com.beltavio.android.motion.utility.ShareActivityCreator;
import com.beltavio.android.motion.utility.StatisticBitmapInterface;

public class CharacteristicsLayoutCard extends RelativeLayout implements
        StatisticBitmapInterface
{

    private TextView mCharacteristic;
    private Resources res;



    public CharacteristicsLayoutCard(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        init(context);
    }

    public CharacteristicsLayoutCard(Context context, AttributeSet attrs){
        super(context, attrs);
        init(context);
    }

    public CharacteristicsLayoutCard(Context context){
        super(context);
        init(context);
    }

    /**
     * resColor is a color resource id, resolved to a color before the layout is inflated.
     */
    public CharacteristicsLayoutCard(Context context, int resColor){
        super(context);

        setBackgroundColor(getResources().getColor(resColor));

        init(context);
    }


    public void setPetPoints(long petpoints){
        // The long value is cast to int before the lookup, so it must fit in an int range.
        mCharacteristic.setText(Helper.getCharacteristicForPetPoints(res, (int) petpoints));
    }

    private void init(Context context){

        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.layoutcard_characteristics, this, true);

        mCharacteristic = (TextView) v.findViewById(R.id.tv_characteristic);
        // res has to be set before setPetPoints is called, because setPetPoints reads it.
        res = context.getResources();
    }

    public void clear(){
        // Clearing shows whatever characteristic text Helper returns for 0 points.
        setPetPoints(0l);
    }

    @Override
    public Bitmap getStatisticBitmap() {
        return ShareActivityCreator.createBitmapFromView(this);
    }

    /**
     * Nothing changes around drawing here, unlike cards whose views have a static drawing mode.
     */
    @Override
    public void beforeDraw() {

    }

    @Override
    public void afterDraw() {

    }
}
