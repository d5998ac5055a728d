/*
 * Binds the circle view and the placeholder layout of a DistanceLayoutCard to its fields, finding
 * each by id and checking its type. On unbind it clears both fields and its own target reference.
 * The card reaches this class through ButterKnife.bind in its init.
 */
package com.beltavio.android.ui.layoutcards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.motion.R;
import com.beltavio.android.ui.views.CircularPercentageView;

public class DistanceLayoutCard_ViewBinding<T extends DistanceLayoutCard> implements Unbinder {
    protected T target;

    @UiThread
    public DistanceLayoutCard_ViewBinding(T t, View source) {
        this.target = t;
        t.mCircularPercentageView = (CircularPercentageView) Utils.findRequiredViewAsType(source, R.id.circle_distance, "field 'mCircularPercentageView'", CircularPercentageView.class);
        t.mNoHeightView = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.rl_distance_noheightset, "field 'mNoHeightView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T t = this.target;
        // The first unbind nulls the target, so a second call throws.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.mCircularPercentageView = null;
        t.mNoHeightView = null;
        this.target = null;
    }
}
