/*
 * A card with three circular percentage views, colored red, purple and blue, that are filled from
 * an ActivityParameter. init inflates the layout and colors the circles. setProgressValues turns
 * the parameter's active and dynamic counts into truncated percentages of its non-sleep total, and
 * gives the remainder of 100 to the third circle.
 */
package com.beltavio.android.ui.layoutcards;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.beltavio.android.motion.R;
import com.beltavio.android.motion.utility.ActivityParameter;
import com.beltavio.android.ui.views.CircularPercentageView;

public class PercentageCirclesLayoutCard extends RelativeLayout {

    private CircularPercentageView mCircleLazy;
    private CircularPercentageView mCircleModeratlyActive;
    private CircularPercentageView mCircleActive;

    public PercentageCirclesLayoutCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public PercentageCirclesLayoutCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PercentageCirclesLayoutCard(Context context) {
        super(context);
        init(context);
    }

    public PercentageCirclesLayoutCard(Context context, int color) {
        super(context);
        // Unlike the other cards, color is used directly as a color value, not as a resource id.
        setBackgroundColor(color);
        init(context);
    }

    private void init( final Context context) {
        final LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View ret = inflater.inflate(R.layout.layoutcard_percentagecircles, this, true);

        Resources resources = getResources();

        mCircleLazy = (CircularPercentageView) ret.findViewById(R.id.circle_lazy);
        mCircleLazy.setColor(Color.RED);

        mCircleModeratlyActive = (CircularPercentageView) ret.findViewById(R.id.circle_moderatlyactive);
        mCircleModeratlyActive.setColor(resources.getColor(com.beltavio.android.ui.R.color.petbit_purple));

        mCircleActive = (CircularPercentageView) ret.findViewById(R.id.circle_active);
        mCircleActive.setColor(resources.getColor(com.beltavio.android.ui.R.color.petbit_blue));
    }

    public void setProgressValues(ActivityParameter parameter) {

        // When all three counts are zero, every circle is set to 0 without computing any share.
        if (parameter.mActiveValues == 0 && parameter.mDynamicValues == 0 && parameter.mRelaxValues == 0) {
            mCircleLazy.setProgress(0);
            mCircleModeratlyActive.setProgress(0);
            mCircleActive.setProgress(0);
        } else {
            // Two shares are truncated, and the third is whatever is left of 100, so the three
            // always add up to 100. For example, if the counts are 1, 1 and 1 and
            // getSumWithoutSleep returns 3, fact is 33.33, which gives 33, 33 and 34.
            double fact = 100d / parameter.getSumWithoutSleep();

            int progressActive = (int) (parameter.mActiveValues * fact);
            int progressMedium = (int) (parameter.mDynamicValues * fact);
            int progressLow = 100 - progressActive - progressMedium;

            mCircleLazy.setProgress(progressLow);
            mCircleModeratlyActive.setProgress(progressActive);
            mCircleActive.setProgress(progressMedium);
        }
    }
}
