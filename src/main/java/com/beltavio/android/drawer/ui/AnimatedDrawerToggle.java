/*
 * Extends the standard action-bar drawer toggle to animate the activity's content view while the
 * drawer slides. The constructor looks up the content view by the resource id in DrawerAnimation
 * and sets its pivot from the display size. Each onDrawerSlide call then scales or rotates the
 * view around that pivot according to the animation type, and other types leave it untouched.
 */
package com.beltavio.android.drawer.ui;

import android.app.Activity;
import android.graphics.Point;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.View;

import com.beltavio.android.drawer.DrawerAnimation;
import com.beltavio.android.drawer.R;

public class AnimatedDrawerToggle extends ActionBarDrawerToggle {
    private final DrawerAnimation mDrawerAnimation;
    private final View mContent;
    private final Activity mActivity;

    /**
     * The fraction by which the content shrinks when the drawer is fully open under FALL_IN.
     */
    private static final float SCALE_ANIMATION = 0.015f;

    public AnimatedDrawerToggle(Activity activity, DrawerLayout drawerLayout,
                                Toolbar toolbar, DrawerAnimation drawerAnimation) {
        super(activity, drawerLayout, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        this.mDrawerAnimation = drawerAnimation;
        this.mActivity = activity;

        switch (this.mDrawerAnimation.animationType) {
            case FALL_IN:
                break;
            case SLIDE_LEFT:
                break;
            default:
                break;
        }
        // The content view must already exist in the activity's layout here, since setContentPivot
        // uses it straight away.
        mContent = activity.findViewById(this.mDrawerAnimation.contentResId);
        setContentPivot();
    }

    private void setContentPivot() {
        // The pivot comes from the whole display size in pixels, not from the content view's own
        // size. With integer division, a 1080x1920 display gives a FALL_IN pivot of (540, 960).
        Display display = this.mActivity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        switch (this.mDrawerAnimation.animationType) {
            case FALL_IN:
                // Set the pivot point for SCALE_X and SCALE_Y
                // transformations to the middle of the view
                mContent.setPivotX(size.x / 2);
                mContent.setPivotY(size.y / 2);
                break;
            case SLIDE_LEFT:
                // Set the pivot point for SCALE_X and SCALE_Y
                // transformations to the left border
                mContent.setPivotX(0);
                mContent.setPivotY(size.y / 2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        super.onDrawerSlide(drawerView, slideOffset);

        switch (this.mDrawerAnimation.animationType) {
            case FALL_IN:
                // slideOffset runs from 0 when closed to 1 when open, so the scale goes from 1
                // down to 1 - 0.015 = 0.985.
                float scaleFactor = 1 - (slideOffset * SCALE_ANIMATION);
                mContent.setScaleX(scaleFactor);
                mContent.setScaleY(scaleFactor);
                break;
            case SLIDE_LEFT:
                // Rotates about the Y axis from 0 to 2 degrees as the drawer opens, around the
                // left-edge pivot.
                mContent.setRotationY(2 * slideOffset);
                break;
            default:
                break;
        }
    }
}
