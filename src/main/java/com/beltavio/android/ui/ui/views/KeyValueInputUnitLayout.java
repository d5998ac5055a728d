/*
 * A height field made of a key label, a numeric text field and a cm/inch spinner. Each text change
 * is parsed as a number and reported in metres: divided by 100 in cm mode, or converted with
 * DistanceConverter in inch mode. The spinner position sets the unit flag that the text watcher
 * reads, and a separate listener hears unit switches. An optional info icon runs an action
 * supplied by the caller.
 */
package com.beltavio.android.ui.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.StringRes;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.beltavio.android.network.log.SLog;
import com.beltavio.android.ui.R;
import com.beltavio.android.utils.converter.DistanceConverter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;

import rx.functions.Action0;
import rx.functions.Actions;

public class KeyValueInputUnitLayout extends RelativeLayout
{
    /**
     * These strings are the spinner items in order. Position 0 (cm) means metric and position 1
     * (inch) means imperial.
     */
    public static final String UNIT_INCH = "inch";
    public static final String UNIT_CM = "cm";

    private String mKey;
    TextView mTvSuffix;
    EditText mValueEt;
    TextView mKeyTv;
    private KeyListener keylistener;
    private HeightChangedListener mListener = null;
    private Spinner mSpinnerUnit;
    /**
     * Read by the text watcher on each change. It is written by the spinner callback and by
     * setUnitSystem.
     */
    private boolean mIsMetric = true;

    /**
     * Two fixed decimals with at least one integer digit, so 1.5 becomes "1.50" and 0.333 becomes
     * "0.33".
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("####0.00");
    private ImageView mInfoView;
    /**
     * Defaults to an empty action, so tapping the info icon before enableInfoButton does nothing.
     */
    private Action0 mInfoClickAction = Actions.empty();
    private UnitChangeListener mMetricImperialListener;

    public KeyValueInputUnitLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);
    }

    public KeyValueInputUnitLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs)
    {

        // Reuses the KeyValueInputLayout styleable, and only its text_key attribute is read here.
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.KeyValueInputLayout);

        if (null != a)
        {
            // Read all attributes
            try
            {
                mKey = a.getString(R.styleable.KeyValueInputLayout_text_key);
            }
            finally
            {
                a.recycle();
            }
        }

        init(context, mKey);
    }

    public String getValue()
    {
        return mValueEt.getText().toString();
    }

    public EditText getEditText()
    {
        return mValueEt;
    }

    private void init(Context context, String key)
    {

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = mInflater.inflate(R.layout.layout_petdetail_keyvalue_unit, this, true);

        mKeyTv = (TextView) v.findViewById(R.id.tv_layout_petdetail_keyvalue_key);
        mValueEt = (EditText) v.findViewById(R.id.et_layout_petdetail_keyvalue_value);

        mTvSuffix = (TextView) v.findViewById(R.id.edit_valuesuffix);
        mSpinnerUnit = (Spinner) v.findViewById(R.id.spinner_petdetail_keyvalue);

        mInfoView = (ImageView) v.findViewById(R.id.iv_keyvalueunit_info);

        if (key != null)
        {
            // The key is shown upper-cased in the default locale.
            mKeyTv.setText(key.toUpperCase());
        }

        keylistener = mValueEt.getKeyListener();

        // Forces '.' as the decimal separator so formatted values parse with Double.valueOf in any
        // locale. A comma locale would otherwise produce "1,50", which the watcher would report as
        // 0.0.
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
        otherSymbols.setDecimalSeparator('.');
        mDecimalFormat.setDecimalFormatSymbols(otherSymbols);

        mValueEt.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2)
            {
                if (mListener != null)
                {
                    double height;
                    // Any exception, such as empty text, a lone "." or a comma, reports 0.0
                    // instead of keeping the last valid height.
                    try
                    {
                        if (mIsMetric)
                        {
                            // For example, "180" in cm mode gives 1.8 m.
                            height = Double.valueOf(sequence.toString()) / (100.0);
                        } else
                        {
                            height = DistanceConverter.inchToM(Double.valueOf(sequence.toString()));
                        }
                        mListener.onHeightChanged(height);
                    } catch (Exception e)
                    {
                        // if parsing the string results to an exception
                        mListener.onHeightChanged(0.0);
                        SLog.e("Exception when converting height" + e.getLocalizedMessage());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable)
            {

            }
        });

        ArrayAdapter adapter = new ArrayAdapter(
                getContext(),
                android.R.layout.simple_spinner_item,
                Arrays.asList(UNIT_CM, UNIT_INCH));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerUnit.setAdapter(adapter);
        mSpinnerUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // Index 0 is cm. Any other position means inch.
                mIsMetric = position == 0;
                if (mMetricImperialListener != null)
                {
                    mMetricImperialListener.onMetricImperialSwitched(mIsMetric);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });

        mInfoView.setOnClickListener(v1 ->
        {
            mInfoClickAction.call();
        });
    }

    /**
     * Also moves the spinner. When the selection changes, the spinner callback writes the same
     * flag and notifies the unit listener.
     */
    public void setUnitSystem(boolean metricSystem)
    {
        mIsMetric = metricSystem;
        mSpinnerUnit.setSelection(mIsMetric ? 0 : 1);
    }

    public void setUnitChangeListener(UnitChangeListener listener)
    {
        mMetricImperialListener = listener;
    }

    /**
     * Shows the number as given, with no unit conversion, formatted to two decimals with '.', so
     * 1.8 becomes "1.80". Setting the text runs the watcher, so a registered listener gets it in
     * metres for the current unit.
     */
    public void setValue(double value)
    {
        if (mValueEt != null)
        {
            String formattedValue = mDecimalFormat.format(value);
            mValueEt.setText(formattedValue);
        }
    }

    public void setOnValueChangedListener(HeightChangedListener listener)
    {
        mListener = listener;
    }

    public void setHintText(@StringRes int text)
    {
        mValueEt.setHint(text);
    }

    @Override
    public void setClickable(boolean clickable)
    {
        mValueEt.setClickable(clickable);
        if (!clickable)
        {
            mValueEt.setKeyListener(null);
        } else
        {
            mValueEt.setKeyListener(keylistener);
        }
    }

    /**
     * Replaces the click action and makes the icon visible. Passing null makes later icon taps
     * throw.
     */
    public void enableInfoButton(Action0 action)
    {
        mInfoClickAction = action;
        mInfoView.setVisibility(View.VISIBLE);
    }

    /**
     * The height is in metres, or 0.0 when the text is not a number.
     */
    public interface HeightChangedListener
    {
        void onHeightChanged(double height);
    }

    public interface UnitChangeListener
    {
        void onMetricImperialSwitched(boolean isMetric);
    }
}
