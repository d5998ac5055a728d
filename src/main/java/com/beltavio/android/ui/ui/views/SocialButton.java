/*
 * A compound button that inflates an icon, a text button and a background container, binds them
 * with ButterKnife, and styles all three from the SocialButton XML attributes. A click listener
 * set on the whole view is also given to the icon and the text, so a tap on any of them reaches
 * the same handler.
 */
package com.beltavio.android.ui.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltavio.android.ui.R;

public class SocialButton extends LinearLayout {

    @BindView(R.id.iv_socialbutton_icon) ImageView mIvSocialIcon;
    @BindView(R.id.btn_socialbuton_text) Button mBtnText;
    @BindView(R.id.ll_socialbutton_main) LinearLayout mLlMain;

    public SocialButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public SocialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }

    public SocialButton(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * The child Button would otherwise handle its own taps without reaching this listener. This
     * works only after init has bound the fields, which every constructor does.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);

        mBtnText.setOnClickListener(l);
        mIvSocialIcon.setOnClickListener(l);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.view_socialbutton, this, true);
        ButterKnife.bind(this, rootView);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SocialButton, 0, 0);
        try
        {
            // Stays null when iconSrc is not given, which leaves the ImageView without a drawable.
            Drawable icon = null;
            // Read all attributes

            if(Build.VERSION.SDK_INT >= 21) {
                icon = a.getDrawable(R.styleable.SocialButton_iconSrc);
            } else {
                //noinspection ResourceType
                int resourceId = a.getResourceId(R.styleable.SocialButton_iconSrc, -1);
                // Before API 21 the drawable is loaded by resource id through AppCompatResources,
                // which can also load vector drawables on older platforms. An id of -1 means the
                // attribute is unset.
                if(resourceId != -1) {
                    icon = AppCompatResources.getDrawable(context, resourceId);
                }
            }

            // Defaults to color_primary. The same colour is applied to the text, the icon and the
            // container so they appear as one surface.
            int buttonColor = a.getColor(R.styleable.SocialButton_buttonBackground, ContextCompat.getColor(context, R.color.color_primary));
            String buttonText = a.getString(R.styleable.SocialButton_buttonText);
            // Defaults to 50 raw pixels when unset. The icon's height always fills the parent.
            int iconWidth = a.getDimensionPixelSize(R.styleable.SocialButton_iconSize, 50);
            int iconPaddingHorizontal = a.getDimensionPixelSize(R.styleable.SocialButton_iconPaddingHorizontal, 0);
            int iconPaddingLeft = a.getDimensionPixelSize(R.styleable.SocialButton_iconPaddingLeft, 0);
            int textPaddingLeft = a.getDimensionPixelSize(R.styleable.SocialButton_textPaddingLeft, 0);
            boolean isCentered = a.getBoolean(R.styleable.SocialButton_textPaddingLeft, true);

            if (!isCentered) {
                mBtnText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            }

            // Only left padding is set on the text, and the other three sides become 0.
            mBtnText.setPadding(textPaddingLeft,0,0,0);
            mIvSocialIcon.setImageDrawable(icon);
            //noinspection SuspiciousNameCombination
            mIvSocialIcon.setLayoutParams(new LinearLayout.LayoutParams(iconWidth, LinearLayout.LayoutParams.MATCH_PARENT));
            // iconPaddingHorizontal is applied to top and bottom, iconPaddingLeft to the left, and
            // the right stays 0.
            mIvSocialIcon.setPadding(iconPaddingLeft, iconPaddingHorizontal, 0, iconPaddingHorizontal);

            mBtnText.setText(buttonText);
            mBtnText.setBackgroundColor(buttonColor);
            mIvSocialIcon.setBackgroundColor(buttonColor);
            mLlMain.setBackgroundColor(buttonColor);

        }
        finally
        {
            a.recycle();
        }
    }
}
