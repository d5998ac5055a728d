/*
 * A single-line text row: every constructor inflates the row layout into this view and keeps its
 * text view, and setText writes into it.
 */
package com.beltavio.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltavio.android.motion.R;

public class PetDetailsRowLayout extends RelativeLayout {

    private TextView tv;

    public PetDetailsRowLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public PetDetailsRowLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public PetDetailsRowLayout(Context context)
    {
        super(context);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this layout makes the inflated row its child, so the text view can be found
        // inside it.
        View v = inflater.inflate(R.layout.layout_row_petdetails, this, true);
        tv = (TextView) v.findViewById(R.id.tv_text);
    }

    public void setText(String text) {
        // The guard skips the write when no text view was found.
        if (tv != null) {
            tv.setText(text);
        }
    }
}
