/*
 * Section header for pet details. It inflates its own header layout, binds the title with
 * ButterKnife, and sets the text and a fixed light-grey colour. The constructors without text
 * leave the title empty.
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

public class SectionHeaderPetDetailsLayout extends RelativeLayout {

    @BindView(R.id.tv_title) TextView mTvTitle;

    public SectionHeaderPetDetailsLayout(Context context, String text) {
        super(context);
        init(context, text);
    }

    public SectionHeaderPetDetailsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, "");
    }

    public SectionHeaderPetDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, "");
    }

    public SectionHeaderPetDetailsLayout(Context context) {
        super(context);
        init(context, "");
    }

    /**
     * Binding has to follow inflation so that mTvTitle points into the inflated header layout
     * before its text and colour are set.
     */
    private void init(Context context, String text) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View sectionHeader = layoutInflater.inflate(com.beltavio.android.motion.R.layout.layout_sectionheaderpetdetails, this, true);
        ButterKnife.bind(this, sectionHeader);
        mTvTitle.setText(text);
        mTvTitle.setTextColor(context.getResources().getColor(R.color.color_tt_light_grey_dark));
    }
}
