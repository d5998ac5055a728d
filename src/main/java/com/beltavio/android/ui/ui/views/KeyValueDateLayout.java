/*
 * Shows a key label and a value that holds either a date or a time of day, chosen once from XML
 * attributes, and lets the user edit it through a platform picker dialog. Construction reads the
 * attributes, inflates the layout and calls setValue(0), which routes to the date or time setup.
 * That setup creates the shared Calendar and installs the click handler that opens the matching
 * picker. Timestamps come in as seconds and are multiplied by 1000 for the Calendar. Picker
 * results update the Calendar, redraw the label and report seconds to one optional listener.
 */
package com.beltavio.android.ui.ui.views;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltavio.android.network.log.SLog;
import com.beltavio.android.ui.R;
import com.beltavio.android.utils.converter.TimeConverter;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class KeyValueDateLayout extends RelativeLayout {

    /**
     * Selects both the label format and the picker. It is fixed at construction and defaults to
     * DATE_PICKER.
     */
    public enum PickerType {DATE_PICKER, TIME_PICKER}

    private String mKey;
    private TextView mTvValue;
    /**
     * A medium date format in the default locale. It renders the label and also parses it back in
     * getDateValue, so both directions use the same format.
     */
    private final DateFormat sdf = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
    private Calendar mCalendar;
    private Context mContext;
    private DateFormat timeformatter;
    private PickerType mPickerType = PickerType.DATE_PICKER;
    private ValueChangedListener mListener = null;
    /**
     * Stops a second date dialog from opening on repeated taps. It is cleared when a date is set
     * or the dialog is cancelled.
     */
    private boolean m_pickerIsVisible;

    public KeyValueDateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public KeyValueDateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * If both isDatePicker and isTimePicker are true, the date picker wins. If neither is set, the
     * default DATE_PICKER stays.
     */
    private void init(Context context, AttributeSet attrs) {
        timeformatter = TimeConverter.getTimeFormatter(context);

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.KeyValueDateLayout);

        if (null != a) {
            // Read all attributes
            try {

                mKey = a.getString(R.styleable.KeyValueDateLayout_text_key);

                boolean isDatePicker = a.getBoolean(R.styleable.KeyValueDateLayout_isDatePicker, false);
                boolean isTimePicker = a.getBoolean(R.styleable.KeyValueDateLayout_isTimePicker, false);

                if (isDatePicker) {
                    mPickerType = PickerType.DATE_PICKER;
                } else if (isTimePicker) {
                    mPickerType = PickerType.TIME_PICKER;
                }

            } finally {
                a.recycle();
            }
        }

        // Passing 0 makes the label start with the "no date set" or "no time set" text.
        init(context, mKey, 0);
    }


    private void init(Context context, String key, long defaultValue) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = mInflater.inflate(R.layout.layout_petdetail_keyvalue_date, this, true);

        TextView keyTv = (TextView) v.findViewById(R.id.tv_keyvalue_date_key);
        keyTv.setText(key);
        mTvValue = (TextView) v.findViewById(R.id.tv_keyvalue_date_value);
        mContext = context;

        setValue(defaultValue);
    }

    /**
     * A timestamp of zero means no value: the Calendar stays at the current time and the label
     * shows a placeholder. Any other value is in seconds, so 1000 becomes 1000000 ms. Each call
     * replaces both the Calendar and the click listener.
     */
    public void setupEditForDate(long timestamp) {
        mCalendar = Calendar.getInstance();

        if (timestamp != 0) {
            mCalendar.setTimeInMillis(timestamp * 1000);

            updateLabel();
        }
        else {
            mTvValue.setText(getContext().getString(R.string.keyvaluedate_nodateset));
        }

        SLog.i("time-" + mCalendar.toString());

        mTvValue.setOnClickListener(view -> showDatePicker());
    }

    private void setupForTime(long timestamp) {
        mCalendar = Calendar.getInstance();

        if (timestamp != 0) {
            mCalendar.setTimeInMillis(timestamp * 1000);

            updateLabel();
        }
        else {
            mTvValue.setText(getContext().getString(R.string.keyvaluedate_notimeset));
        }


        mTvValue.setOnClickListener(view -> showTimePicker());
    }


    /**
     * Formats the Calendar according to mPickerType: a medium date for dates, or the TimeConverter
     * formatter for times.
     */
    private void updateLabel() {
        if ((mTvValue != null)) {
            switch (mPickerType) {
                case DATE_PICKER:
                    mTvValue.setText(sdf.format(mCalendar.getTime()));
                    break;

                case TIME_PICKER:
                    mTvValue.setText(timeformatter.format(mCalendar.getTime()));
                    break;
            }
        }
    }

    /**
     * Opens on the Calendar's current year, month and day. The maximum date is set to now, so a
     * future day cannot be picked.
     */
    private void showDatePicker() {
        if(!m_pickerIsVisible) {
            m_pickerIsVisible = true;

            DatePickerDialog picker;
            picker = new DatePickerDialog(mContext, date, mCalendar
                    .get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                    mCalendar.get(Calendar.DAY_OF_MONTH));
            picker.getDatePicker().setMaxDate(System.currentTimeMillis());
            picker.setOnCancelListener(
                    dialog -> {
                        SLog.i("cancelelld");
                        m_pickerIsVisible = false;
                    });

            picker.show();
        }
    }

    /**
     * Opens a 24-hour dialog on the Calendar's hour and minute. On confirm it sets only hour and
     * minute, keeping the date part, and reports epoch millis divided by 1000, which is seconds.
     */
    private void showTimePicker() {
        int hour = mCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = mCalendar.get(Calendar.MINUTE);

        TimePickerDialog mTimePicker;
        mTimePicker = new TimePickerDialog(mContext, (timePicker, selectedHour, selectedMinute) -> {
            mCalendar.set(Calendar.HOUR_OF_DAY, selectedHour);
            mCalendar.set(Calendar.MINUTE, selectedMinute);

            updateLabel();

            if (mListener != null) {
                mListener.onValueChanged(mCalendar.getTimeInMillis() / 1000);
            }
        }, hour, minute, true);//true 24 hour time

        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }

    /**
     * Clears the visibility flag first so the next tap can reopen the dialog. It then writes year,
     * month (zero-based, as in Calendar) and day, leaving the time of day unchanged.
     */
    private final DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
        m_pickerIsVisible = false;

        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.MONTH, monthOfYear);
        mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        updateLabel();

        if (mListener != null) {
            // The reported value comes from parsing the label just written. It is therefore the
            // start of the chosen day in the default time zone, not the Calendar's full time.
            mListener.onValueChanged(getDateValue());
        }
    };



    /**
     * Reads the value back by parsing the visible label with the date format and returns epoch
     * seconds. If the label does not parse, it returns 0, which is the same "no value" convention
     * that setValue uses.
     */
    public long getDateValue() {
        Date d;
        try {
            d = sdf.parse(mTvValue.getText().toString());
        } catch (ParseException e) {
            SLog.w("Date value could not be parsed.");
            return 0;

        }
        return d.getTime() / 1000;
    }

    public String getValue() {
        return mTvValue.getText().toString();
    }

    /**
     * Takes epoch seconds, where 0 means unset, and dispatches on mPickerType.
     */
    public void setValue(long value) {
        switch (mPickerType) {
            case DATE_PICKER:
                setupEditForDate(value);
                break;
            case TIME_PICKER:
                setupForTime(value);
                break;
        }
    }

    /**
     * Returns the live Calendar that the pickers open on, and it is non-null after construction.
     */
    public Calendar getDate() {
        return mCalendar;
    }

    /**
     * Calls the new listener at once with the current getDateValue(), so the caller gets the
     * starting value. Passing null throws at that call.
     */
    public void setOnValueChangedListener(ValueChangedListener listener) {
        mListener = listener;
        mListener.onValueChanged(getDateValue());
    }

    /**
     * Forwards only to the value view, so false stops taps from opening a picker. A later setValue
     * installs a new click listener, which makes the view clickable again.
     */
    @Override
    public void setClickable(boolean clickable) {
        mTvValue.setClickable(clickable);
    }

    /**
     * Receives values in epoch seconds.
     */
    public interface ValueChangedListener {
        void onValueChanged(long seconds);
    }
}
