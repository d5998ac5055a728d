/*
 * Looks up the badge grid row's three views in a source view, stores them in a
 * BadgesGridViewAdapter.ViewHolder, and clears them again on unbind.
 */
package com.beltavio.android.motion.utility.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.motion.R;

public class BadgesGridViewAdapter$ViewHolder_ViewBinding<T extends BadgesGridViewAdapter.ViewHolder>
    implements Unbinder
{
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    protected T target;

    @UiThread
    public BadgesGridViewAdapter$ViewHolder_ViewBinding(T target, View source)
    {
        this.target = target;

        // Each lookup fails with an error naming the quoted field when the id is missing or the
        // view has another type.
        target.badgeType = Utils.findRequiredViewAsType(source, R.id.iv_listitem_grid_badge_type, "field 'badgeType'",
            ImageView.class);
        target.badgeBg = Utils.findRequiredViewAsType(source, R.id.iv_listitem_grid_badge_bg, "field 'badgeBg'",
            ImageView.class);
        target.badgeMain = Utils.findRequiredViewAsType(source, R.id.rl_listitem_grid_badge_main, "field 'badgeMain'",
            RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind()
    {
        T target = this.target;
        // Calling unbind twice throws, because the target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.badgeType = null;
        target.badgeBg = null;
        target.badgeMain = null;

        this.target = null;
    }
}
