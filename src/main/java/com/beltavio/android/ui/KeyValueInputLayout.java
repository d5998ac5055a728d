/*
 * A labelled text field that shows a key above an edit box and keeps an optional suffix pinned to
 * the end of whatever is typed. Both XML constructors read the key and a password flag from
 * attributes, then the private init inflates the layout, binds the label and edit field through
 * ButterKnife, installs the suffix watcher and applies the starting value. getValue strips the
 * suffix back off. setSuffix only stores the string, and the watcher reads it on each later edit.
 */
package com.beltavio.android.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltavio.android.motion.R;

public class KeyValueInputLayout extends RelativeLayout {

    private String       mKey;
    /**
     * Starting empty makes every endsWith check succeed, so with no suffix set the watcher never
     * rewrites the text and getValue returns it unchanged.
     */
    private String       mSuffix = "";
    private Context      mContext;

    @BindView(R.id.tv_key)
    TextView   mTvKey;

    @BindView(R.id.edit_value)
    EditText   mEditValue;

    public KeyValueInputLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public KeyValueInputLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs)
    {
        boolean isPaswrodField = false;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.KeyValueInputLayout);

        if (ta != null) {
            try {
                // Indices are positions within the KeyValueInputLayout styleable: 1 is read as the
                // key text, 0 as the password flag, which defaults to false when absent.
                mKey = ta.getString(1);
                isPaswrodField = ta.getBoolean(0, false);
            } finally {
                ta.recycle(); // ALWAYS DO THIS
            }
        }

        init(context, mKey, "", isPaswrodField);
    }

    public String getValue() {
        String value = mEditValue.getText().toString();
        // replace removes every occurrence of the suffix, not only the trailing one; with suffix "
        // kg", "5 kg" becomes "5".
        if(value.endsWith(mSuffix)) value = value.replace(mSuffix, "");
        return value;
    }

    public EditText getEditText() {
        return mEditValue;
    }

    private void init(final Context context, String key, String value, boolean isPasswordField) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this layout makes the inflated children its own children, so the binding
        // below finds them inside this view.
        View v = inflater.inflate(R.layout.layout_keyvalue, this, true);

        // Must run before the watcher and setValue, which both dereference mEditValue.
        ButterKnife.bind(this, v);

        if (key != null) {
            mTvKey.setText(key.toUpperCase());
        }

        mEditValue.addTextChangedListener(new TextWatcher() {

            private String mBeforeText = "";

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A snapshot of the text before each edit, used afterwards to tell whether the
                // suffix was present before the user touched it.
                mBeforeText = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable != null) {
                    String text = editable.toString();
                    // Example with suffix " kg": before "5 kg" (4 chars), the user deletes the g,
                    // leaving "5 k"; it is cut to min(3, 4-3) = 1 char, "5", then becomes "5 kg".
                    // The setText call fires the watcher again, but the new text ends with the
                    // suffix, so it stops there.
                    if (!TextUtils.isEmpty(text) && !text.endsWith(mSuffix)) {
                        if (mBeforeText.endsWith(mSuffix)) {
                            text = text.substring(0, Math.min(text.length(), mBeforeText.length() - mSuffix.length()));
                        }
                        text += mSuffix;
                        mEditValue.setText(text);
                        // Puts the cursor just before the suffix so further typing lands in the
                        // value part.
                        mEditValue.setSelection(text.length() - mSuffix.length());
                    }
                }
            }
        });

        // The XML path passes "", so a field built from layout starts empty with "[key]" as its
        // hint.
        setValue(value);

        if (isPasswordField) mEditValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    public void setSuffix(String suffix) {
        mSuffix = suffix;
    }

    public void setValue(String value) {
        if (mEditValue != null) {
            if (TextUtils.isEmpty(value)) {
                // The hint uses mKey as given, not upper-cased; a null key yields "[null]".
                mEditValue.setHint("[" + mKey + "]");
            } else {
                mEditValue.setText(value);
            }
        }
    }
}
