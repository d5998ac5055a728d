/*
 * Row that shows half of a points value next to a text label. Points arrive through the
 * constructor or setPetPoints, both of which halve them before display. getValue reads back the
 * halved number as a string.
 */
package com.beltavio.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class TotalPetPointsLayout extends RelativeLayout{

    @BindView(com.beltavio.android.motion.R.id.tv_textrow_petpoints) TextView mTvPoints;
    @BindView(com.beltavio.android.motion.R.id.tv_layout_textrow_text) TextView mTvText;


    public TotalPetPointsLayout(Context context, int points, String text) {
        super(context);
        init(context, points, text);
    }

    public TotalPetPointsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, 0, "");
    }

    public TotalPetPointsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, 0,"");
    }

    public TotalPetPointsLayout(Context context) {
        super(context);
        init(context, 0, "");
    }

    /**
     * Halves the points and then truncates toward zero: 7 shows as 3, and -3 shows as -1.
     */
    public void setPetPoints(int petPoints) {

        int textRowPetPoints = (int)((float)petPoints * 0.5);
        mTvPoints.setText(textRowPetPoints + "");
    }

    private void init(Context context, int points, String text) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View totalPetpoints = layoutInflater.inflate(com.beltavio.android.motion.R.layout.layout_totalpetpoints, this, true);
        ButterKnife.bind(this, totalPetpoints);
        // Uses the same halving as setPetPoints, so a constructor value of 7 also displays 3.
        int textRowPetPoints = (int)(points * 0.5);
        mTvPoints.setText(textRowPetPoints + "");
        mTvText.setText(text);
    }

    /**
     * Returns the displayed, already-halved text, not the points value that was passed in.
     */
    public String getValue(){
        return mTvPoints.getText().toString();
    }

}
