/*
 * ButterKnife binding for WeightActivity. The constructor looks up the list, the empty view and
 * the add button in the source view, assigns the first two to the activity's fields and wires the
 * button to addWeightButtonClicked; unbind reverses all of it.
 */
package com.beltavio.android.ui.feature.weight.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltavio.android.ui.R;

public class WeightActivity_ViewBinding<T extends WeightActivity> implements Unbinder {
  protected T target;

  private View addWeightButton;

  @UiThread
  public WeightActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mWeightsList = Utils.findRequiredViewAsType(source, R.id.rv_weightactivity_weights, "field 'mWeightsList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.rv_weightactivity_emptyview, "field 'mEmptyView'");
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout, and
    // the debouncing listener drops rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.fab_activityweigth_addweight, "method 'addWeightButtonClicked'");
    addWeightButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addWeightButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target marks a finished unbind, so a second call throws instead of running twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.mWeightsList = null;
    target.mEmptyView = null;

    addWeightButton.setOnClickListener(null);
    addWeightButton = null;

    this.target = null;
  }
}
