/*
 * A card that shows a pet's weight for a selected time in an IndicatorView, or a placeholder image
 * when there is nothing to show. Each constructor inflates the layout and binds the views with
 * ButterKnife. refresh is the single place that updates the UI, and setWeightModel and setTime
 * change the state and then call it. Taps on either the placeholder or the add image go to an
 * optional OnAddClickedListener.
 */
package com.beltavio.android.ui.layoutcards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltavio.android.commons.data.models.pet.WeightModel;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.utility.MotionSharedPrefHelper;
import com.beltavio.android.ui.views.IndicatorView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DailyWeigthLayoutCard extends LinearLayout {

    /**
     * Callback for a tap on either the placeholder image or the add image.
     */
    public interface OnAddClickedListener{
        public void onAddClicked();
    }

    @BindView(R.id.iv_dailyweigth_noweightset) ImageView mIvNoWeightSet;
    @BindView(R.id.iv_dailyweight_add) ImageView mIvAddWeightSet;
    @BindView(R.id.iv_dailyweigth_layoutcard_circle_left) IndicatorView mLeftView;

    /**
     * Starts as a new model rather than null; setWeightModel can still set null, and refresh
     * checks for that.
     */
    private WeightModel mCurrentWeightModel = new WeightModel();
    /**
     * Selected moment in seconds; refresh uses it to choose which entry to show.
     */
    private long mSelectedTimeSec;
    private OnAddClickedListener mOnAddClickedListener;


    public DailyWeigthLayoutCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public DailyWeigthLayoutCard(Context context, AttributeSet attrs){
        super(context, attrs);
        init(context);
    }

    public DailyWeigthLayoutCard(Context context){
        super(context);
        init(context);
    }

    public DailyWeigthLayoutCard(Context context, int resColor){
        super(context);

        setBackgroundColor(getResources().getColor(resColor));

        init(context);
    }


    private void init(final Context context){

        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View parent = inflater.inflate(R.layout.layoutcard_dailyweigth, this, true);
        ButterKnife.bind(this, parent);

        // Initially it's today.
        mSelectedTimeSec = System.currentTimeMillis() / 1000;

        mIvNoWeightSet.setOnClickListener(view -> onAddClicked());
        mIvAddWeightSet.setOnClickListener(view -> onAddClicked());

        refresh();
    }

    private void onAddClicked(){
        // The listener is optional; with none set, taps do nothing.
        if(mOnAddClickedListener!=null){
            mOnAddClickedListener.onAddClicked();
        }
    }

    /**
     * Refresh data and ui
     */
    public void refresh(){
        // Reads the metric setting on every refresh, so a changed unit shows up the next time the
        // card refreshes.
        mLeftView.setMetric(MotionSharedPrefHelper.getInstance().isMetric());

        // The placeholder is shown when there is no model, no entries, or a largest weight of 0.
        if(mCurrentWeightModel==null||mCurrentWeightModel.getSortedWeightEntries().size()==0
                ||(mCurrentWeightModel.getMaxWeight().weight==0)){
            //No Weights in Model.
            mIvNoWeightSet.setVisibility(View.VISIBLE);
            mLeftView.setVisibility(View.GONE);
        }else{
            mIvNoWeightSet.setVisibility(View.GONE);
            mLeftView.setVisibility(View.VISIBLE);

            // The indicator's range runs from the model's smallest to its largest weight.
            mLeftView.setMin(mCurrentWeightModel.getMinWeight().weight);
            mLeftView.setMax(mCurrentWeightModel.getMaxWeight().weight);

            WeightModel.WeightEntry wh = mCurrentWeightModel.getWeightForDate(mSelectedTimeSec);
            mLeftView.setCur(wh.weight);

            // Entry times are in seconds, so they are multiplied by 1000 to get the milliseconds
            // Date expects.
            Date date = new java.util.Date(wh.time*1000);
            // Without a pattern, SimpleDateFormat uses the default short date and time format of
            // the default locale.
            SimpleDateFormat sdf = new java.text.SimpleDateFormat();

            mLeftView.setCurDate(sdf.format(date));
        }
    }

    /**
     * Set the current weightmodel
     *
     */
    public void setWeightModel(WeightModel weightModel){
        this.mCurrentWeightModel = weightModel;

        refresh();
    }

    /**
     * Set time for weight which should be displayed in ui
     *
     */
    public void setTime(java.util.Date date){

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Moves the selected time to 23:59 of the given day, so the lookup uses the end of that
        // day instead of the time of day passed in; seconds and milliseconds stay as they were.
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);

        mSelectedTimeSec = cal.getTimeInMillis()/1000;

        refresh();
    }

    public void setOnAddClickedListener(OnAddClickedListener listener){
        this.mOnAddClickedListener = listener;
    }
}
