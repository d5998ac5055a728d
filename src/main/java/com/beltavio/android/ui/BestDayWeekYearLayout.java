/*
 * Single row with a main text, a subtext and a points value, built only in code through the
 * (Context, String) constructor. init inflates layout_textrow into this view, and ButterKnife then
 * binds the three annotated TextView fields. The setters work only after the constructor has
 * returned.
 */
package com.beltavio.android.ui;

import android.content.Context;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltavio.android.motion.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class BestDayWeekYearLayout extends RelativeLayout {


    @BindView(R.id.tv_layout_textrow_text)
    TextView mTvText;

    @BindView(R.id.tv_layout_textrow_subtext)
    TextView mTvSubtext;

    @BindView(R.id.tv_textrow_petpoints)
    TextView mTvPetpoints;

    public BestDayWeekYearLayout(Context context, String text) {
        super(context);
        init(context, text);
    }

    private void init(Context context, String text){

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_textrow, this, true);
        // Binding must follow inflation; before it the three fields are null and the setText below
        // would throw.
        ButterKnife.bind(this,view);

       mTvText.setText(text);

    }

    public void setText(String text){
        mTvText.setText(text);
    }

    public void setSubtext(String subtext){
        mTvSubtext.setText(subtext);
    }

    /**
     * Shows half of the given points.
     * @param petpoints
     */
    public void setPetpoints(int petpoints){
        // Example: 7 gives 3.5, which the int cast truncates toward zero to 3; -7 gives -3.
        mTvPetpoints.setText((int) ((float) petpoints * 0.5) + "");
    }

    /**
     * Overload taking a string resource id, which the TextView resolves against its own resources.
     */
    public void setSubtext(@StringRes int resid ){
        mTvSubtext.setText(resid);
    }
}
