/*
 * Section header whose only content is a title set once at construction. The constructors without
 * a text argument leave the title empty.
 */
package com.beltavio.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ProfileSectionHeaderLayout extends RelativeLayout{
    public ProfileSectionHeaderLayout(Context context, String text) {
        super(context);
        init(context, text);
    }

    public ProfileSectionHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, "");
    }

    public ProfileSectionHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, "");
    }

    public ProfileSectionHeaderLayout(Context context) {
        super(context);
        init(context, "");
    }

    /**
     * Inflates the header layout into this view and writes the given text into its title view.
     */
    private void init(Context context, String text) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View sectionHeader = layoutInflater.inflate(com.beltavio.android.motion.R.layout.layout_profilesectionheader, this, true);
        TextView textView = (TextView) sectionHeader.findViewById(R.id.tv_title);
        textView.setText(text);
    }
}
