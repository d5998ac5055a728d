/*
 * Section header with a title whose colour is forced to a fixed light-grey resource. ButterKnife
 * binds the title view after the layout is inflated into this view. The constructors without text
 * give an empty title.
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

public class SectionHeaderLayout extends RelativeLayout {

    @BindView(R.id.tv_title) TextView mTvTitle;

    public SectionHeaderLayout(Context context, String text) {
        super(context);
        init(context, text);
    }

    public SectionHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, "");
    }

    public SectionHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, "");
    }

    public SectionHeaderLayout(Context context) {
        super(context);
        init(context, "");
    }

    /**
     * ButterKnife.bind must run after inflate, because mTvTitle is only found in the inflated
     * tree. Until then the field is null.
     */
    private void init(Context context, String text) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View sectionHeader = layoutInflater.inflate(com.beltavio.android.motion.R.layout.layout_sectionheader, this, true);
        ButterKnife.bind(this, sectionHeader);
        mTvTitle.setText(text);
        mTvTitle.setTextColor(context.getResources().getColor(R.color.color_tt_light_grey_dark));
    }
}
