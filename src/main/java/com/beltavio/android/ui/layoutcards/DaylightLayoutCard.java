/*
 * A card that inflates its own layout and shows a minute count as hours with one decimal in a
 * single text view. Each constructor ends in init, which finds the text view and writes the stored
 * value into it. setDayligthTime stores a new value and rewrites the text.
 */
package com.beltavio.android.ui.layoutcards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltavio.android.motion.R;

public class DaylightLayoutCard extends RelativeLayout{

	private TextView mTime;
	private int mDaylightTime;

	public DaylightLayoutCard(Context context) {
		super(context);
		init(context);
	}
	
	public DaylightLayoutCard(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public DaylightLayoutCard(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public DaylightLayoutCard(Context context, int color, int daylight) {
		super(context);
		// Stored before init, so the first text that init writes shows this value rather than 0.
		mDaylightTime = daylight;
		setBackgroundColor(getResources().getColor(color));
		init(context);
	}

	public void setDayligthTime( final int dayligtTime ) {
		mDaylightTime = dayligtTime;
		setDaylightTimeText(dayligtTime);
	}

	private void setDaylightTimeText( final int time ) {
		// Dividing by 60F gives a float result, e.g. 90 minutes gives 1.5 and the text "1.5h".
		float dtFloat = time / 60F;

		// get the h's of the time
		String dtText = String.format("%.01f", dtFloat);

		mTime.setText(dtText + "h");
	}

	/**
	 * Initialise views
	 * @param context
	 */
	private void init( final Context context ) {
		final LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View ret = inflater.inflate(R.layout.layoutcard_daylight, this, true);
		mTime = (TextView) ret.findViewById(R.id.tv_daylighttime);
		// Constructors that take no daylight value show the zero default here until
		// setDayligthTime is called.
		setDaylightTimeText(mDaylightTime);
	}
}
