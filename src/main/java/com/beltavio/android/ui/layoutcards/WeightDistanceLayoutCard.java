/*
 * Builds a composite card that inflates one layout holding a weight card and a distance card, then
 * passes setters, listeners and refresh calls on to those two children. Every constructor runs
 * init, which inflates the layout into this view and binds the two child fields, and every other
 * method reaches those fields, so init must have run first. Toggling the unit system flips a
 * shared preference flag and then refreshes both children. As a StatisticBitmapInterface, the card
 * can render itself, children included, into a single bitmap.
 */
package com.beltavio.android.ui.layoutcards;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltavio.android.commons.data.models.pet.WeightModel;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.utility.MotionSharedPrefHelper;
import com.beltavio.android.motion.utility.ShareActivityCreator;
import com.beltavio.android.motion.utility.StatisticBitmapInterface;

import java.util.Date;

import rx.functions.Action0;

public class WeightDistanceLayoutCard extends LinearLayout implements StatisticBitmapInterface {

	@BindView(R.id.weightdistance_weightlayoutcard)
	DailyWeigthLayoutCard mWeigthLayoutCard;
	@BindView(R.id.weightdistance_distancelayoutcard)
	DistanceLayoutCard mDistanceLayoutCard;

	public WeightDistanceLayoutCard(Context context) {
		super(context);
		init(context);
	}

	public WeightDistanceLayoutCard(Context context,
			AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public WeightDistanceLayoutCard(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/**
	 * color is a color resource id that is resolved through the resources. setTime has to come
	 * after init because it reaches the weight card that init binds.
	 */
	public WeightDistanceLayoutCard(Context context, int color, Date date) {
		super(context);
		setBackgroundColor(this.getResources().getColor(color));

		init(context);
		setTime(date);
	}

	public void setOnAddWeightClickedListener(
			DailyWeigthLayoutCard.OnAddClickedListener listener) {
		mWeigthLayoutCard.setOnAddClickedListener(listener);
	}

	public void setOnAddHeightAction(@NonNull final Action0 action) {
		mDistanceLayoutCard.setAddHeightAction(action);
	}

	private void init(Context context) {
		LayoutInflater vi = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With attachToRoot set to true, the inflated children become part of this LinearLayout
		// and the returned view is this card itself, so binding against it finds both child cards.
		View view = vi.inflate(R.layout.layoutcard_weightdistance, this, true);
		ButterKnife.bind(this, view);
	}

	@Override
	public void beforeDraw() {

	}

	@Override
	public void afterDraw() {
	}

	@Override
	public Bitmap getStatisticBitmap() {
		// Captures the whole card, both child cards included, as one bitmap.
		return ShareActivityCreator.createBitmapFromView(this);
	}

	public void setTime(Date time) {
		mWeigthLayoutCard.setTime(time);
	}

	public void setWeightModel(final WeightModel weightModel) {
		mWeigthLayoutCard.setWeightModel(weightModel);
	}

	public void setDistance(double distance) {
		mDistanceLayoutCard.setDistance(distance);
	}

	/**
	 * Reads and writes the same singleton flag, so two calls restore the original unit system. The
	 * refresh afterwards lets both children pick up the new value.
	 */
	public void toggleWeightSystem() {
		MotionSharedPrefHelper.getInstance().setIsMetric(
				!MotionSharedPrefHelper.getInstance().isMetric());
		refresh();
	}

	public void refresh() {
		mWeigthLayoutCard.refresh();
		mDistanceLayoutCard.refresh();
	}

	public void setMaxDistance(Double maxDistance) {
		mDistanceLayoutCard.setMaxDistance(maxDistance);
	}

	public void setDistanceMode(int mode) {
		mDistanceLayoutCard.setMode(mode);
	}
}
