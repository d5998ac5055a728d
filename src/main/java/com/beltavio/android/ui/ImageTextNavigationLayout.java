/*
 * Row with an icon and a text, set up from the XML attributes of the ImageTextNavigationLayout
 * styleable. init first reads the key text and an image resource id from the attributes. It then
 * inflates layout_row_imagetextnavigation into this view, shows the key in the TextView and has
 * Glide load the resource into the ImageView. setValue and getValue act on that same TextView, so
 * a later value replaces the key text.
 */
package com.beltavio.android.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.beltavio.android.motion.R;

public class ImageTextNavigationLayout extends RelativeLayout{

    private TextView mTextView;
    private ImageView mImg;
    private String mKey;
    private int mResId;

    public ImageTextNavigationLayout(Context context) {
        super(context);
        init(context, null);
    }

    public ImageTextNavigationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ImageTextNavigationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs){

        //get attributes: index 1 is the key text, index 0 the image resource
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ImageTextNavigationLayout);
        // recycle sits in finally, so the TypedArray goes back to the pool even if a read throws;
        // it must not be touched after this block.
        if (ta != null) {
            try {
                mKey = ta.getString(1);
                // 0 is the fallback when the attribute is absent, and that value then reaches
                // Glide below.
                mResId = ta.getResourceId(0, 0);
            } finally {
                ta.recycle();
            }
        }

        //init UI
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_row_imagetextnavigation, this, true);

        mTextView = (TextView) view.findViewById(R.id.tv_text);
        mTextView.setText(mKey);

        mImg = (ImageView) view.findViewById(R.id.iv_image);
        // Glide loads asynchronously, so the icon can appear after the row is already shown.
        Glide.with(context).load(mResId).into(mImg);

    }

    public void setValue(String value){
        mTextView.setText(value);
    }

    public String getValue(){
        return mTextView.getText().toString();
    }

}
