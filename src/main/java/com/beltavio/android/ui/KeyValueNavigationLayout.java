/*
 * A read-only key/value row: the key comes from an XML attribute and is shown upper-cased, and the
 * value is written later through setValue into the second text view. Both constructors read the
 * styleable first, then the private init inflates the layout and binds both text views through
 * ButterKnife.
 */
package com.beltavio.android.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltavio.android.motion.R;

public class KeyValueNavigationLayout extends RelativeLayout {

    private String mKey;

    @BindView(R.id.tv_navigationkeyvalue_key)
    TextView mTvNavigationkeyvalueKey;

    @BindView(R.id.tv_navigationkeyvalue_value)
    TextView mTvNavigationkeyvalueValue;

    public KeyValueNavigationLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public KeyValueNavigationLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs)
    {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.KeyValueNavigationLayout);

        if (ta != null) {
            try {
                // Index 0 of the KeyValueNavigationLayout styleable holds the key; without that
                // attribute mKey stays null and the label is left as the layout defines it.
                mKey = ta.getString(0);
            } finally {
                ta.recycle(); 
            }
        }

        init(context, mKey, "");
    }

    private void init(Context context, String key, String value) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this layout makes the inflated views its children, which the binding below
        // relies on.
        View v = inflater.inflate(R.layout.layout_keyvalue_navigation, this, true);

        ButterKnife.bind(this, v);

        if (key != null) {
            // Upper-casing uses the default locale.
            mTvNavigationkeyvalueKey.setText(key.toUpperCase());
        }
    }

    public void setValue(String value) {
        // The guard skips the write if the value view was never bound.
        if (mTvNavigationkeyvalueValue != null) {
            mTvNavigationkeyvalueValue.setText(value);
        }
    }
}
