/*
 * A card that shows a distance in a circular percentage view and fills the circle relative to a
 * maximum distance. The display unit comes from a converter that reads the stored metric
 * preference. ButterKnife binds the two views in init, and updateDistanceView then sets the text
 * and progress; every setter and refresh rerun it. setMode switches between the circle and a
 * placeholder view, and tapping the placeholder runs a replaceable action.
 */
package com.beltavio.android.ui.layoutcards;

import android.content.Context;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltavio.android.motion.R;
import com.beltavio.android.motion.utility.MotionSharedPrefHelper;
import com.beltavio.android.motion.utility.app.MyApplication;
import com.beltavio.android.ui.views.CircularPercentageView;
import com.beltavio.android.utils.converter.DistanceConverter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import rx.functions.Action0;
import rx.functions.Actions;

public class DistanceLayoutCard extends RelativeLayout {

    /**
     * Values for the Mode int definition: HEIGHT shows the circle and NO_HEIGHT shows the
     * placeholder.
     */
    public static final int HEIGHT = 0;
    public static final int NO_HEIGHT = 1;

    /**
     * Source retention means the annotation only lets lint check the arguments passed to setMode;
     * nothing of it is kept at run time.
     */
    @IntDef({HEIGHT, NO_HEIGHT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {
    }

    @BindView(R.id.circle_distance)
    CircularPercentageView mCircularPercentageView;

    @BindView(R.id.rl_distance_noheightset)
    RelativeLayout mNoHeightView;

    /**
     * Starts as a no-op, so tapping the placeholder before setAddHeightAction is called does
     * nothing.
     */
    private Action0 mHeightAddAction = Actions.empty();

    private double mDistance;
    /**
     * 0 means no maximum is known, and the circle is then drawn full.
     */
    private double mMaxDistance = 0;

    public DistanceLayoutCard(Context context) {
        super(context);
        init(context);
    }

    /**
     * Both values are stored before init, so the first update already uses them.
     */
    public DistanceLayoutCard(Context context, long distanceInMeter, long max) {
        super(context);
        mDistance = distanceInMeter;
        mMaxDistance = max;
        init(context);
    }


    public DistanceLayoutCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DistanceLayoutCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init( final Context context) {
		 /* inflate */
        View v = LayoutInflater.from(context).inflate(R.layout.layoutcard_distance, this, true);
        ButterKnife.bind(this, v);

        mCircularPercentageView.setColor(ContextCompat.getColor(MyApplication.getContext(), com.beltavio.android.ui.R.color.petbit_blue));
        // Default second row; each case of the switch in updateDistanceView replaces it with a
        // unit symbol.
        mCircularPercentageView.setCustomTextSecondRow("miles");


        /* set distance */
        updateDistanceView();
    }

    public void setDistance(double distanceInMeter) {
        mDistance = distanceInMeter;
        updateDistanceView();
    }

    private void updateDistanceView() {

        /* calc distance */
        NumberFormat nf = new DecimalFormat("##.##");
        // Miles and kilometres use the whole-number pattern, and the smaller units allow up to two
        // decimals, e.g. 3.456 gives "3" and "3.46" respectively.
        NumberFormat nf1 = new DecimalFormat("##");

        DistanceConverter.DistanceString distanceString = DistanceConverter.getDistanceString(mDistance, MotionSharedPrefHelper.getInstance().isMetric());
        switch (distanceString.getDistanceUnit()) {
            case MILES:
            case KILOMETER:
                mCircularPercentageView.setCustomText(nf1.format(distanceString.getValue()));
                mCircularPercentageView.setCustomTextSecondRow(distanceString.getDistanceUnit().getSymbol());
                break;
            case FEET:
            case METER:
                mCircularPercentageView.setCustomText(nf.format(distanceString.getValue()));
                mCircularPercentageView.setCustomTextSecondRow(distanceString.getDistanceUnit().getSymbol());
                break;
            // Centimetre and inch values are converted to metres and feet and shown with those
            // symbols, so neither of these two units appears on the card.
            case CENTIMETER:
                mCircularPercentageView.setCustomText(nf.format(
                        DistanceConverter.cmToM(distanceString.getValue())));
                mCircularPercentageView.setCustomTextSecondRow(DistanceConverter.DistanceUnit.METER.getSymbol());
                break;
            case INCH:
                mCircularPercentageView.setCustomText(nf.format(
                        DistanceConverter.inchToFt(distanceString.getValue())));
                mCircularPercentageView.setCustomTextSecondRow(DistanceConverter.DistanceUnit.FEET.getSymbol());
                break;
        }

        // Progress is the truncated percentage of the maximum, e.g. 1500 of 2000 gives (100 /
        // 2000) * 1500 = 75. A distance above the maximum gives a value above 100, which is passed
        // on unchanged.
        if (mMaxDistance == 0) {
            mCircularPercentageView.setProgress(100);
        } else {
            mCircularPercentageView.setProgress((int) ((100 / mMaxDistance) * mDistance));
        }

        // The listener calls whatever action is current at tap time, so setAddHeightAction takes
        // effect without rerunning this method.
        mNoHeightView.setOnClickListener( (view) -> mHeightAddAction.call() );
    }

    public void setAddHeightAction(@NonNull Action0 action) {
        mHeightAddAction = action;
    }

    public void setMode(@Mode int modus) {
        switch (modus) {
            case HEIGHT:
                mNoHeightView.setVisibility(View.GONE);
                mCircularPercentageView.setVisibility(View.VISIBLE);
                break;
            case NO_HEIGHT:
                mNoHeightView.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the circle's space in the layout while the placeholder is shown.
                mCircularPercentageView.setVisibility(View.INVISIBLE);
        }
    }

    public void setMaxDistance(Double maxDistance) {
        // The Double is unboxed here, so a null argument throws.
        mMaxDistance = maxDistance;
        updateDistanceView();
    }

    public void refresh() {
        updateDistanceView();
    }
}
