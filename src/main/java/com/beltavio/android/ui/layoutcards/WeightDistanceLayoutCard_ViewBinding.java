/*
 * Binds and clears the two child card fields of a WeightDistanceLayoutCard. The constructor finds
 * each view by id in the source and casts it to the field's type, and it fails if the view is
 * missing or of another type. unbind nulls both fields and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.beltavio.android.ui.layoutcards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.motion.R;

public class WeightDistanceLayoutCard_ViewBinding<T extends WeightDistanceLayoutCard> implements Unbinder {
  protected T target;

  @UiThread
  public WeightDistanceLayoutCard_ViewBinding(T target, View source) {
    this.target = target;

    target.mWeigthLayoutCard = Utils.findRequiredViewAsType(source, R.id.weightdistance_weightlayoutcard, "field 'mWeigthLayoutCard'", DailyWeigthLayoutCard.class);
    target.mDistanceLayoutCard = Utils.findRequiredViewAsType(source, R.id.weightdistance_distancelayoutcard, "field 'mDistanceLayoutCard'", DistanceLayoutCard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWeigthLayoutCard = null;
    target.mDistanceLayoutCard = null;

    this.target = null;
  }
}
