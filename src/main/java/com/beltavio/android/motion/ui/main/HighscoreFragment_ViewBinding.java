/*
 * Attaches the HighscoreFragment view fields to views in an inflated layout and clears them again.
 * The constructor looks up each view by id with a type check and throws when a required view is
 * missing. It also reads the visible-items integer from resources. unbind nulls the view fields
 * and drops the target, so a second call fails.
 */
package com.beltavio.android.motion.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.motion.R;

public class HighscoreFragment_ViewBinding<T extends HighscoreFragment> implements Unbinder {
    /**
     * Set until unbind runs; null marks the bindings as cleared.
     */
    protected T target;

    @UiThread
    public HighscoreFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mListViewMe = Utils.findRequiredViewAsType(source, R.id.lv_fragment_leaderboard, "field 'mListViewMe'", ListView.class);
        target.mFlMissingPermission = Utils.findRequiredViewAsType(source, R.id.rl_leaderboard_missingfbpermission, "field 'mFlMissingPermission'", FrameLayout.class);
        target.mBtnCancelPermissionRequest = Utils.findRequiredViewAsType(source, R.id.btn_leaderboard_cancel, "field 'mBtnCancelPermissionRequest'", Button.class);
        target.mBtnGrantPermission = Utils.findRequiredViewAsType(source, R.id.btn_leaderbord_grant, "field 'mBtnGrantPermission'", Button.class);
        target.mLayoutWorldwide = Utils.findRequiredViewAsType(source, R.id.sv_fragment_highscore_world, "field 'mLayoutWorldwide'", ScrollView.class);
        target.mListViewWorldTop = Utils.findRequiredViewAsType(source, R.id.lv_fragment_leaderboard_worldwide_top, "field 'mListViewWorldTop'", ListView.class);
        target.mListViewWorldAroundMe = Utils.findRequiredViewAsType(source, R.id.lv_fragment_leaderboard_worldwide_aroundme, "field 'mListViewWorldAroundMe'", ListView.class);
        target.mListViewFriends = Utils.findRequiredViewAsType(source, R.id.lv_fragment_leaderboard_friends, "field 'mListViewFriends'", ListView.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress_leaderboard, "field 'mProgress'", ProgressBar.class);

        // Read from the resources of the source view. unbind does not reset this primitive field.
        target.mVisibleItems = source.getResources().getInteger(R.integer.leaderboard_visible_items);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice, which would otherwise act on a target that is already
        // gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mListViewMe = null;
        target.mFlMissingPermission = null;
        target.mBtnCancelPermissionRequest = null;
        target.mBtnGrantPermission = null;
        target.mLayoutWorldwide = null;
        target.mListViewWorldTop = null;
        target.mListViewWorldAroundMe = null;
        target.mListViewFriends = null;
        target.mProgress = null;

        this.target = null;
    }
}
