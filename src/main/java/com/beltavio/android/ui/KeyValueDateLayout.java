/*
 * Key/value row whose value shows a date or a time of day and opens a matching picker dialog when
 * tapped. It is built only from XML: init reads the key and the picker type from the
 * KeyValueDateLayout styleable, inflates layout_keyvalue_date, then calls setValue(0), which sets
 * mCalendar to now and installs the click handler. The picker callbacks write into mCalendar and
 * call updateLabel, which formats it with the short locale date format or with str_hourminute.
 * getDateValue reads the shown text back into epoch seconds.
 */
package com.beltavio.android.ui;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.crashlytics.android.Crashlytics;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.motion.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class KeyValueDateLayout extends RelativeLayout {

    /**
     * Holds the date or time being edited. Each setValue call replaces it with a fresh instance,
     * so a reference returned earlier by getDate stops tracking later edits.
     */
    private Calendar mCalendar;
    private Context mContext;
    /**
     * Stops a second date picker from opening while one is showing; cleared on date set or cancel.
     * The time picker does not use it.
     */
    private boolean m_pickerIsVisible;
    private String mKey;
    private TextView mTvValue;
    /**
     * Short date style of the default locale at construction. The same formatter writes the label
     * and parses it back in getDateValue, so that round trip keeps only the day.
     */
    DateFormat sdf= DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
    /**
     * Stays DATE_PICKER when neither picker attribute is true.
     */
    private PickerType mPickerType = PickerType.DATE_PICKER;

    public enum PickerType {DATE_PICKER, TIME_PICKER}

    private DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {


        @Override
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {
            // Cleared first so the picker can be opened again.
            m_pickerIsVisible = false;

            // Only the date fields change; hour, minute and seconds are kept from the previous
            // value.
            mCalendar.set(Calendar.YEAR, year);
            mCalendar.set(Calendar.MONTH, monthOfYear);
            mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);


            updateLabel();
        }

    };

    public KeyValueDateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public KeyValueDateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs){
        //get attributes: index 2 is the key text, 0 shows the date picker, 1 the time picker
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.KeyValueDateLayout);
        if (ta != null) {
            try {
                mKey = ta.getString(2);
                // The date attribute wins if both are true.
                if(ta.getBoolean(0, false)){
                    mPickerType = PickerType.DATE_PICKER;
                }else if(ta.getBoolean(1, false)){
                    mPickerType = PickerType.TIME_PICKER;
                }
            } finally {
                ta.recycle();
            }
        }

        //init UI
        init(context, mKey, 0);
    }

    public String getValue() {
        return mTvValue.getText().toString();
    }

    /**
     * Returns the live calendar, not a copy, so changes made by the caller show up in later labels
     * and pickers.
     */
    public Calendar getDate() {
        return mCalendar;
    }

    public long getDateValue() {

        Date date = null;
        try {
            date = sdf.parse(mTvValue.getText().toString());

        } catch (ParseException e) {
            Crashlytics.logException(e);
        }

        // Result is in seconds since the epoch. A parsed label gives local midnight of the shown
        // day, so a calendar at 14:30 yields that day's 00:00. If parsing fails, the exception
        // goes to Crashlytics and the calendar's full time is used instead.
        return date != null ? date.getTime()/1000 : mCalendar.getTimeInMillis()/1000;
    }

    /**
     * The argument is seconds since the epoch, and 0 means now. The picker type read from the
     * attributes chooses the setup, and each setup replaces mCalendar and the value's click
     * listener.
     */
    public void setValue(long dateInSeconds) {
        switch (mPickerType){
            case DATE_PICKER:
                setupEditForDate(dateInSeconds);
                break;
            case TIME_PICKER:
                setupForTime(dateInSeconds);
                break;
        }
    }

    private void init(Context context, String key, long dateInSeconds) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_keyvalue_date, this, true);

        TextView tvKey = view.findViewById(R.id.tv_key);
        tvKey.setText(key);

        mTvValue = view.findViewById(R.id.tv_value);

        this.mContext = context;

        // Must run after mTvValue and mContext are set, because the setup writes the label and the
        // time label reads mContext.
        setValue(dateInSeconds);

    }

    private void setupForTime(long dateInSeconds){
        mCalendar = Calendar.getInstance();

        // 0 keeps the current time. Example: 1500000000 seconds becomes 1500000000000
        // milliseconds, and since the multiplication is done in long it does not overflow.
        if (dateInSeconds != 0) {
            mCalendar.setTimeInMillis(dateInSeconds * 1000);
        }

        updateLabel();

        mTvValue.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                showTimePicker();
            }
        });

    }

    private void showTimePicker(){

        // The picker starts at the stored hour and minute; the final true argument selects 24-hour
        // mode.
        int mHour = mCalendar.get(Calendar.HOUR_OF_DAY);
        int mMinute = mCalendar.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(this.mContext,
                new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay,
                                          int minute) {

                        // Only hour and minute change; the date and the seconds stay as they were.
                        mCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        mCalendar.set(Calendar.MINUTE, minute);

                        updateLabel();

                    }
                }, mHour, mMinute, true);
        timePickerDialog.setTitle("Select Time");
        timePickerDialog.show();

    }

    /**
     * The value is treated as seconds, like in setupForTime: it is multiplied by 1000 and 0 means
     * now.
     */
    public void setupEditForDate(long dateInMilliSec) {

        mCalendar = Calendar.getInstance();

        if (dateInMilliSec != 0) {
            mCalendar.setTimeInMillis(dateInMilliSec * 1000);
        }
        SLog.i("time-"+mCalendar.toString());
        updateLabel();

        mTvValue.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });
    }

    private void showDatePicker() {
        // Taps made while a date dialog is open are ignored.
        if (!m_pickerIsVisible) {
            m_pickerIsVisible = true;
//mCalendar can be today or the given date
            DatePickerDialog datePickerDialog = new DatePickerDialog(this.mContext, date, mCalendar
                    .get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                    mCalendar.get(Calendar.DAY_OF_MONTH));
            // Caps the selectable date at the current moment, so future dates cannot be picked.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            // Cancel must clear the guard; otherwise the picker could never reopen after the user
            // backs out.
            datePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    SLog.i("cancelelld");
                    m_pickerIsVisible = false;

                }
            });

            datePickerDialog.show();
        }
    }


    private void updateLabel() {


        // Guards against calls made before init has looked up the value view.
        if(mTvValue != null) {
            switch (mPickerType){

                case DATE_PICKER:
                    mTvValue.setText(sdf.format(mCalendar.getTime()));
                    break;
                case TIME_PICKER:
                    // Hour and minute go in as int format arguments, for example 9 and 5 for 9:05;
                    // any padding comes from the str_hourminute pattern.
                    mTvValue.setText(mContext.getString(com.beltavio.android.orxo2.R.string.str_hourminute
                            , mCalendar.get(Calendar.HOUR_OF_DAY)
                            ,  mCalendar.get(Calendar.MINUTE)));
                    break;
            }
        }



    }

}
