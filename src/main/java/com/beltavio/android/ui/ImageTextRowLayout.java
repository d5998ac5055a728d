/*
 * Row built only in code: it inflates layout_imagetextrow into this view, shows the given text and
 * exposes it through setValue and getValue. The image view is given the launcher icon but then set
 * to GONE, so it takes no space in the row.
 */
package com.beltavio.android.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltavio.android.motion.R;

public class ImageTextRowLayout extends RelativeLayout {

    private TextView mTextView;
    private ImageView mImg;

    public ImageTextRowLayout(Context context, String text) {
        super(context);
        init(context, text);
    }

    private void init(Context context, String text){

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_imagetextrow, this, true);

        mTextView = (TextView) view.findViewById(R.id.tv_text);
        mTextView.setText(text);

        mImg = (ImageView) view.findViewById(R.id.iv_image);
        mImg.setImageResource(R.drawable.ic_launcher);
        mImg.setVisibility(GONE);

    }

    public void setValue(String text){
       mTextView.setText(text);
    }

    /**
     * Returns the text currently shown, which is the constructor text until setValue replaces it.
     */
    public String getValue(){
        return mTextView.getText().toString();
    }
    
}
