/*
 * Binds the two views of WeightDiagramLayoutCard by id when ButterKnife.bind is called for it, and
 * clears them again on unbind. findRequiredViewAsType throws when a view is missing or has another
 * type, and names the field in the message.
 */
package com.beltavio.android.ui.layoutcards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.motion.R;
import com.beltavio.android.ui.views.DiagramDynamicValuesView;

public class WeightDiagramLayoutCard_ViewBinding<T extends WeightDiagramLayoutCard> implements Unbinder {
  protected T target;

  @UiThread
  public WeightDiagramLayoutCard_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvWeightdiagramcardTitle = Utils.findRequiredViewAsType(source, R.id.tv_weightdiagramcard_title, "field 'mTvWeightdiagramcardTitle'", TextView.class);
    target.mDiagramWeightdiagramcard = Utils.findRequiredViewAsType(source, R.id.diagram_weightdiagramcard, "field 'mDiagramWeightdiagramcard'", DiagramDynamicValuesView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvWeightdiagramcardTitle = null;
    target.mDiagramWeightdiagramcard = null;

    // Dropping the reference also marks this binding as cleared for the check above.
    this.target = null;
  }
}
