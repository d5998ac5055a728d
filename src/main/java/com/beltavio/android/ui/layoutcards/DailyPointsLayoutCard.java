/*
 * A card showing today's pet points against a goal, with a battery level and a paw icon that can
 * signal a missing subscription. init inflates the layout and draws the progress bar, and
 * setPetPoints and setGoal update the text and redraw through redrawProgress. The bar width is the
 * points' share of the goal scaled to the full display width, and it turns from red to blue once
 * the points exceed the goal. setToNoSubscription and hideNoSubscriptionError switch the paw icon
 * between an error state with a click handler and a plain state.
 */
package com.beltavio.android.ui.layoutcards;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltavio.android.drawer.ui.layouts.BatteryLayout;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.utility.app.MyApplication;

public class DailyPointsLayoutCard extends RelativeLayout
{

    private TextView mTvPoints;
    private TextView mTvMaxPoints;
    private View mDailyPercentage;
    private BatteryLayout mIvBattery;
    private ImageView mIvPetPointsPaw;
    /**
     * The full screen width in pixels, used as the width for 100 percent of the goal, not this
     * view's own width.
     */
    private int mDisplayWidth;
    /**
     * Fixed bar height read from a dimension resource.
     */
    private int dailyPercentageHeight;
    private int mPetPoints;
    private int mGoal;

    public DailyPointsLayoutCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, 0, 0);
    }


    public DailyPointsLayoutCard(Context context, int points, int maxPoints){
        super(context);

        init(context, points, maxPoints);
    }


    private void init(Context context, int points, int maxPoints) {

        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.layoutcard_dailypoints, this, true);

        mIvPetPointsPaw = (ImageView) v.findViewById(R.id.iv_petbiticon);

        mIvBattery = (BatteryLayout) v.findViewById(R.id.iv_battery);

        mDailyPercentage = v.findViewById(R.id.v_todays_progress);

        mDisplayWidth =getResources().getDisplayMetrics().widthPixels;
        dailyPercentageHeight = (int) getResources().getDimension(R.dimen.progressbar_height);

        // The values must be stored before redrawProgress, which reads them to size the bar.
        mPetPoints = points;
        mGoal = maxPoints;
        // With goal 0, float division gives infinite or NaN width,
        // and casting that to int gives Integer.MAX_VALUE or 0.
        redrawProgress();

        mTvPoints = (TextView) v.findViewById(R.id.tv_title_maxpoints);
        mTvPoints.setText(""+points);

        mTvMaxPoints = (TextView) v.findViewById(R.id.tv_subtext);
        mTvMaxPoints.setText("OF "+ maxPoints+" PET POINTS");
    }

    private void redrawProgress() {

        // Width is display width divided by goal times points: with a 1080 px display, goal 100
        // and 50 points, the bar is 540 px.
        float progressInPixels = (float) mDisplayWidth / mGoal * mPetPoints;
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams((int) progressInPixels, dailyPercentageHeight);

        int color=Color.RED;
        // The bar turns blue only when it is wider than the display, meaning the points exceed the
        // goal; at exactly the goal, 1080 px on a 1080 px display, it stays red.
        if (progressInPixels > mDisplayWidth)
        {
            color = ContextCompat
                    .getColor(MyApplication.getContext(), com.beltavio.android.ui.R.color.petbit_blue);        }

        mDailyPercentage.setBackgroundColor(color);
        mDailyPercentage.setLayoutParams(params);

    }

    public DailyPointsLayoutCard(Context context, AttributeSet attrs){
        super(context, attrs);
        init(context, 0, 0);
    }

    public DailyPointsLayoutCard(Context context){
        super(context);
        init(context, 0, 0);
    }

    public DailyPointsLayoutCard(Context context, int bgcolor, int points, int maxPoints){
        super(context);

        setBackgroundColor(ContextCompat
                .getColor(MyApplication.getContext(), R.color.transparent));

        init(context, points, maxPoints);
    }


    /**
     * Updates the number and redraws the bar against the current goal.
     */
    public void setPetPoints(int petPoints){
        this.mPetPoints = petPoints;
        mTvPoints.setText(""+petPoints);
        redrawProgress();
    }

    public void setGoal(int goal){
        this.mGoal = goal;
        // The subtext is built in code with fixed English words, not from a string resource.
        mTvMaxPoints.setText("OF "+goal+" PET POINTS");
        redrawProgress();
    }

    public void setBatteryLevel(int batterylevel){
        mIvBattery.setFillPercentage(batterylevel);
    }

    public void setToNoSubscription(final Activity activity, final String trackerHwId){

        // A red tint marks the missing subscription, and tapping the paw explains it in a dialog.
        mIvPetPointsPaw.setColorFilter(Color.RED);
        mIvPetPointsPaw.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                new AlertDialog.Builder(activity).setTitle(R.string.dailypointsalert_title_noservice)
                        .setMessage(activity.getResources().getString(R.string.dailypointsalert_dialog_noservice, trackerHwId))
                        .setPositiveButton(R.string.selecttrackertoactivate_dialog_opengpsapp, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                // Looks up the launch intent of the GPS app by its package name;
                                // null means that app is not installed.
                                Intent LaunchIntent = activity.getPackageManager().getLaunchIntentForPackage(
                                        "com.beltavio.android.gps"
                                );

                                if (LaunchIntent != null) {

                                    // Passes the tracker id and an activate flag to the GPS app as
                                    // intent extras.
                                    LaunchIntent.putExtra("tracker_hw_id", trackerHwId);
                                    LaunchIntent.putExtra("activate", true);

                                    activity.startActivity(LaunchIntent);
                                } else {

                                    // When the app is missing, opens its store page so it can be
                                    // installed.
                                    Intent googlePlayIntent = new Intent(Intent.ACTION_VIEW);
                                    googlePlayIntent.setData(Uri.parse("market://details?id=com.beltavio.android.gps"));
                                    activity.startActivity(googlePlayIntent);

                                }
                            }
                        }).create().show();
            }
        });
    }

    public void hideNoSubscriptionError(){
        // Restores the black tint and removes the click handler that setToNoSubscription added.
        mIvPetPointsPaw.setColorFilter(Color.BLACK);
        mIvPetPointsPaw.setOnClickListener(null);
    }
}
