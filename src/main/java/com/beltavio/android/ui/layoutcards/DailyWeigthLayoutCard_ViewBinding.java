/*
 * Binds three views of an inflated card layout into the fields of a given DailyWeigthLayoutCard,
 * and clears them again on unbind. The constructor looks up each id in the source view and checks
 * it against the expected type before assigning it. unbind nulls the same fields and the target
 * reference, so the card's fields are only valid between the two calls.
 */
package com.beltavio.android.ui.layoutcards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.motion.R;
import com.beltavio.android.ui.views.IndicatorView;

public class DailyWeigthLayoutCard_ViewBinding<T extends DailyWeigthLayoutCard> implements Unbinder {
    protected T target;

    @UiThread
    public DailyWeigthLayoutCard_ViewBinding(T t, View source) {
        this.target = t;
        t.mLeftView = (IndicatorView) Utils.findRequiredViewAsType(source, R.id.iv_dailyweigth_layoutcard_circle_left, "field 'mLeftView'", IndicatorView.class);
        t.mIvNoWeightSet = (ImageView) Utils.findRequiredViewAsType(source, R.id.iv_dailyweigth_noweightset, "field 'mIvNoWeightSet'", ImageView.class);
        t.mIvAddWeightSet = (ImageView) Utils.findRequiredViewAsType(source, R.id.iv_dailyweight_add, "field 'mIvAddWeightSet'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T t = this.target;
        // A null target means unbind has already run, so a second call throws instead of doing
        // nothing.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.mLeftView = null;
        t.mIvNoWeightSet = null;
        t.mIvAddWeightSet = null;
        this.target = null;
    }
}
