/*
 * A labelled drop-down whose items arrive later through setData and whose user choices are
 * reported to an OnValueSelectedListener in upper case. mValues mirrors the adapter items for the
 * position lookups done by setValue and setSelection. mOldValue holds the last known value, set
 * both by programmatic selection and by user picks, so re-selecting the same item sends no
 * notification. setData must run before setValue has any effect, because mValues stays null until
 * then.
 */
package com.beltavio.android.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.beltavio.android.motion.R;
import com.beltavio.android.motion.utility.MotionHelperTranslation;

import java.util.ArrayList;

public class KeyValueSpinnerLayout extends RelativeLayout {

    private String                    mKey;
    /**
     * Null until the first setData, so the setSelection("") made during init does nothing.
     */
    private ArrayList<String>         mValues;
    private Spinner                   mSpinner;
    private ArrayAdapter<String>      mDataAdapter;
    private OnValueSelectedListener   mOnValueSelectedListener;
    /**
     * Stored as given by setValue and setSelection, but upper-cased after a user pick; it is
     * always compared in upper case.
     */
    private String                    mOldValue;

    public KeyValueSpinnerLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public KeyValueSpinnerLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs)
    {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.KeyValueSpinnerLayout);

        if (ta != null) {
            try {
                mKey = ta.getString(0);
            } finally {
                ta.recycle(); // ALWAYS DO THIS
            }
        }

        init(context, mKey, new ArrayList<String>(), "");
    }

    public void setOnSelectionChangedListener(OnValueSelectedListener listener) {
        mOnValueSelectedListener = listener;
    }

    public void setData(ArrayList<String> values, String oldValue) {
        // Both the mirror list and the adapter are appended to, so a second call adds to the
        // existing items instead of replacing them.
        if (mValues == null) mValues = new ArrayList<>();
        mValues.addAll(values);
        mDataAdapter.addAll(values);
        // The selection is applied before notifyDataSetChanged, once the new items are already in
        // the adapter.
        setSelection(oldValue);
        mDataAdapter.notifyDataSetChanged();
    }

    public void setData(String[] values, String oldValue) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            list.add(values[i]);
        }
        setData(list, oldValue);
    }

    private void init(final Context context, String key, ArrayList<String> values, String oldValue) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.layout_keyvalue_spinner, this, true);

        TextView text = (TextView) v.findViewById(R.id.tv_key);
        text.setText(key);

        mSpinner = (Spinner) v.findViewById(R.id.spinner_key);
        mDataAdapter = new ArrayAdapter<String>(context, R.layout.spinner_petdetails, values);
        mDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The item listener is registered only after this first setSelection, so that call cannot
        // notify anyone.
        mSpinner.setAdapter(mDataAdapter);
        setSelection(oldValue);

        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: after mOldValue "Male", picking "MALE" matches in upper case and is
                // ignored; picking "Female" notifies with "FEMALE".
                if (mOldValue == null || !mOldValue.toUpperCase().equals(mSpinner.getItemAtPosition(position).toString().toUpperCase())) { // don't notify if the current value is selected again
                    mOldValue = mSpinner.getItemAtPosition(position).toString().toUpperCase();
                    if (mOnValueSelectedListener != null) mOnValueSelectedListener.onValueSelected(mOldValue);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
              // do nothing
            }
        });
    }

    /**
     * Uses an exact equals match and returns -1 for a null value or no match. Callers pass both
     * sides upper-cased.
     */
    private int getSelectedPosition(ArrayList<String> values, String value) {
        if (value != null) {
            for (int i = 0; i < values.size(); i++) {
                if (value.equals(values.get(i)))
                    return i;
            }
        }
        return -1;
    }

    public String getSelectedValue() {
        if (mSpinner.getSelectedItem() == null) {
            return "";
        }
        return mSpinner.getSelectedItem().toString();
    }

    /**
     * Returns 0 when nothing is selected, the same as for the first item.
     */
    public long getSelectedPosition() {
        if (mSpinner.getSelectedItem() == null) {
            return 0;
        }
        return mSpinner.getSelectedItemPosition();
    }

    public void setValue(String value) {
        if(value != null && mValues != null) {
            mOldValue = value;
            // The value is upper-cased and searched with equals in the list returned by
            // MotionHelperTranslation.toUpperCaseArray.
            int position = getSelectedPosition(MotionHelperTranslation.toUpperCaseArray(mValues), value.toUpperCase());
            mSpinner.setSelection(position);
        }
    }

    private void setSelection(String value) {
        if(value != null && mValues != null) {
            mOldValue = value;
            int position = getSelectedPosition(MotionHelperTranslation.toUpperCaseArray(mValues), value.toUpperCase());

            // The fallback applies only when more than three items exist. Example: with 5 items
            // and an unknown value, index 3 (the fourth item) is chosen; with 3 items the position
            // stays -1.
            if(position == -1) {
                if(mValues.size() > 3) {
                    position = 3;
                }
            }
            // the item selected listener may not be registered yet, so apply the value directly
            setValue(value);
            // This runs after setValue, so the fallback position overrides the -1 that setValue
            // applied for an unknown value.
            mSpinner.setSelection(position);
        }
    }

    /**
     * Receives the picked item's text in upper case, and only when it differs from the previous
     * value.
     */
    public interface OnValueSelectedListener {
        public void onValueSelected(String value);
    }
}
