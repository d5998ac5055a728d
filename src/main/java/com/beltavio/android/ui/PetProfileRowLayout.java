/*
 * A profile row with an icon, a main text and a subtext. The constructors that take attributes
 * also set the icon from XML; the context-only constructor leaves it unset. init must run before
 * setImageFromXML, because it binds mIvIcon through ButterKnife. The setText overloads and
 * setSubtext write into the bound text views, each guarded against a missing binding.
 */
package com.beltavio.android.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltavio.android.motion.R;

public class PetProfileRowLayout extends RelativeLayout {

    @BindView(R.id.iv_rowprofilelayout_icon)
    ImageView mIvIcon;

    @BindView(R.id.tv_rowprofilelayout_text)
    TextView mTextView;

    @BindView(R.id.tv_rowprofilelayout_subtext)
    TextView mSubtext;

    public PetProfileRowLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
        setImageFromXML(context, attrs);
    }

    public PetProfileRowLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
        setImageFromXML(context, attrs);
    }

    private void setImageFromXML(Context context, AttributeSet attrs)
    {
        Drawable image = null;

        // Any exception while reading the attribute or applying it is printed and swallowed, so
        // construction goes on and the icon keeps its layout default.
        try {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PetProfileRowLayout);
            // Index 0 of the PetProfileRowLayout styleable is the icon; getDrawable returns null
            // when the attribute is absent.
            image = ta.getDrawable(0);

            if (image != null) {
                // The drawable is set as the icon's background, not as its image content.
                mIvIcon.setBackgroundDrawable(image);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PetProfileRowLayout(Context context)
    {
        super(context);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.layout_row_profile, this, true);

        ButterKnife.bind(this, v);
    }

    public void setText(String text) {
        if (mTextView != null) {
            mTextView.setText(text);
        }
    }

    /**
     * Takes a string resource id, resolved by the text view itself.
     */
    public void setText(int resid) {
        if (mTextView != null) {
            mTextView.setText(resid);
        }
    }

    public void setSubtext(String subtext) {
        if (mSubtext != null) {
            mSubtext.setText(subtext);
        }
    }
}
