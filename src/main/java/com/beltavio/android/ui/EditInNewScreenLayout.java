/*
 * Key/value row with an edit button. init inflates layout_row_jumptoscreen_edit into this view,
 * binds the key, value and button views with ButterKnife, fills both texts and wires the button to
 * whatever listener mOnClickListener holds at click time. Because the button reads that field on
 * each click, setOnEditClickedListener can add or replace the listener after construction. The
 * attribute-based constructors start with empty texts and no listener.
 */
package com.beltavio.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltavio.android.motion.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class EditInNewScreenLayout extends RelativeLayout {

    @BindView(R.id.tv_layout_row_jumptoscreen_edit_key)
    TextView mTvKey;
    @BindView(R.id.tv_layout_row_jumptoscreen_edit_value)
    TextView mTvValue;
    @BindView(R.id.ib_layout_row_jumptoscreen_edit_editbutton)
    ImageButton mEditButton;
    /**
     * Read on each click rather than captured once; null makes clicks do nothing.
     */
    private OnClickListener mOnClickListener;


    public EditInNewScreenLayout(Context context, String key, String value, OnClickListener clickListener) {
        super(context);
        init(context, key, value, clickListener);
    }


    public EditInNewScreenLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, "", "", null);
    }

    public EditInNewScreenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, "", "", null);
    }

    public EditInNewScreenLayout(Context context) {
        super(context);
        init(context, "", "", null);
    }


    private void init(Context context, String key, String value, OnClickListener onClickListener) {


        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The cast holds because inflating with attachToRoot true returns this, which is a
        // RelativeLayout.
        RelativeLayout layout_edit = (RelativeLayout) inflater.inflate(R.layout.layout_row_jumptoscreen_edit, this, true);

        ButterKnife.bind(this, layout_edit);

        this.mOnClickListener = onClickListener;

        mTvValue.setText(value);
        mTvKey.setText(key);


        // A wrapper is attached instead of the caller's listener, so a later
        // setOnEditClickedListener takes effect without rewiring, and a null listener is
        // tolerated.
        mEditButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v);
                }
            }
        });

    }


    public void setOnEditClickedListener(OnClickListener onEditClickedListener) {

        this.mOnClickListener = onEditClickedListener;


    }

    public void setValue(String text) {
        mTvValue.setText(text);
    }

}
