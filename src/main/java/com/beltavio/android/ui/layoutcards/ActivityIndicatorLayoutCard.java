/*
 * A card view that inflates the activity indicator layout and passes activity values and a goal on
 * to its ActivityView, with a title built from the sleep value. The constructor sets the
 * background from a color resource id and then inflates. Through StatisticBitmapInterface the card
 * can be rendered into a shareable bitmap, and beforeDraw and afterDraw switch the ActivityView's
 * staticDraw flag around that rendering.
 */
package com.beltavio.android.ui.layoutcards;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltavio.android.motion.R;
import com.beltavio.android.motion.data.provider.util.MotionSensorData;
import com.beltavio.android.motion.utility.ActivityParameter;
import com.beltavio.android.motion.utility.ShareActivityCreator;
import com.beltavio.android.motion.utility.StatisticBitmapInterface;
import com.beltavio.android.ui.views.ActivityView;

import java.util.ArrayList;

public class ActivityIndicatorLayoutCard extends RelativeLayout implements
        StatisticBitmapInterface
{

    private ActivityView mActivityView;
    private TextView mTitle;
    private Resources res;


    public ActivityIndicatorLayoutCard(
            Context context,
            int resBackgroundColor,
            ArrayList<MotionSensorData> motionSensorDatas
    )
    {
        super(context);

        // resBackgroundColor is a color resource id, resolved here, not a color value.
        setBackgroundColor(getResources().getColor(resBackgroundColor));

        init(context);
    }


    public void setActivityParameter(ActivityParameter activityParameter){

        mActivityView.setActivityParameter(activityParameter);
        mTitle.setText(
                String.format(
                        res.getString(R.string.statistics_title_activityindicator),
                        activityParameter.mSleepValues / 60
                ));
    }

    public void setIsFragmentVisible(boolean isVisible){
        mActivityView.setIsFragmentVisible(isVisible);
    }

    public void setGoal(int goal){
        mActivityView.setGoal(goal);
    }

    private void init(Context context){

        res = context.getResources();

        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.layoutcard_activityindicator, this, true);

        // The title id comes from the ui module's R class, while the layout and activity view ids
        // come from the motion module.
        mTitle = (TextView) v.findViewById(com.beltavio.android.ui.R.id.tv_title);

        mActivityView = (ActivityView) v.findViewById(R.id.activityview);
        // Starts with a goal of 60 until setGoal changes it; clear resets it to 0.
        mActivityView.setGoal(60);
    }

    public void clear(){
        setGoal(0);

        // Zeroes every activity value, so the view draws an empty state.
        mActivityView.setActivityParameter(new ActivityParameter(0, 0, 0, 0));
    }

    @Override
    public Bitmap getStatisticBitmap() {
        return ShareActivityCreator.createBitmapFromView(this);
    }

    @Override
    public void beforeDraw() {
        // Sets staticDraw on the activity view; afterDraw clears it again.
        mActivityView.staticDraw = true;
    }

    @Override
    public void afterDraw() {
        mActivityView.staticDraw = false;
    }
}
