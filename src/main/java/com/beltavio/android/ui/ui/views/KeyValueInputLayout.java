/*
 * Shows a key label next to an editable text field, configured from the text_key and isMultiline
 * XML attributes. Every text change is sent as the whole current string to one optional listener.
 * setClickable switches editing off and on by removing and restoring the field's original key
 * listener.
 */
package com.beltavio.android.ui.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.StringRes;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltavio.android.ui.R;

public class KeyValueInputLayout extends RelativeLayout {

    private String mKey;
    TextView mTvSuffix;
    EditText mValueEt;
    TextView mKeyTv;
    private KeyListener keylistener;
    private ValueChangedListener mListener = null;

    public KeyValueInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public KeyValueInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * A missing text_key leaves mKey null. The second init then skips it, so the layout's own
     * label text stays.
     */
    private void init(Context context, AttributeSet attrs) {

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.KeyValueInputLayout);

        boolean isMultiline = false;

        if (null != a) {
            // Read all attributes
            try {
                mKey = a.getString(R.styleable.KeyValueInputLayout_text_key);
                isMultiline = a.getBoolean(R.styleable.KeyValueInputLayout_isMultiline, false);
            } finally {
                a.recycle();
            }
        }

        // Starts the field empty. The watcher is already attached when setValue runs, but no
        // listener exists yet during construction, so nothing is reported.
        init(context, mKey, "", isMultiline);
    }

    public String getValue() {
        return mValueEt.getText().toString();
    }

    public EditText getEditText() {
        return mValueEt;
    }

    private void init(Context context, String key, String defaultValue, boolean isMultiline) {

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = mInflater.inflate(R.layout.layout_petdetail_keyvalue, this, true);

        mKeyTv = (TextView) v.findViewById(R.id.tv_layout_petdetail_keyvalue_key);
        mValueEt = (EditText) v.findViewById(R.id.et_layout_petdetail_keyvalue_value);

        mTvSuffix = (TextView) v.findViewById(R.id.edit_valuesuffix);

        if(key != null) {
            mKeyTv.setText(key);
        }

        // Saved before any change so that setClickable(true) can restore typing after
        // setClickable(false) removed it.
        keylistener = mValueEt.getKeyListener();

        mValueEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                if (mListener != null) {
                    // Fires on each edit with the full current text. This includes setValue calls
                    // made after a listener is set.
                    mListener.onValueChanged(sequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        setValue(defaultValue);

        // Applied after the initial value and replaces the input type with plain multi-line text.
        if (isMultiline) {
            mValueEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        }
    }

    public void setValue(String value) {
        // Guards against calls made before the field has been found in the inflated layout.
        if(mValueEt != null) {
            mValueEt.setText(value);
        }
    }

    public void setSuffix(String suffix) {
        mTvSuffix.setText(suffix);
    }

    public void setSuffix(@StringRes int value) {
        mTvSuffix.setText(value);
    }

    public void setOnValueChangedListener(ValueChangedListener listener) {
        mListener = listener;
    }

    public void setHintText(@StringRes int text) {
        mValueEt.setHint(text);
    }

    /**
     * Disabling removes the key listener, so the field shows its text but no longer accepts
     * typing. Enabling puts the saved listener back.
     */
    @Override
    public void setClickable(boolean clickable) {
        mValueEt.setClickable(clickable);
        if(!clickable) {
            mValueEt.setKeyListener(null);
        } else {
            mValueEt.setKeyListener(keylistener);
        }
    }

    public interface ValueChangedListener {
        void onValueChanged(String value);
    }
}
