package com.beltavio.android.drawer.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that reports a touch on its area to an intercept listener. Without a listener it
 * takes the touches away from its children, so they reach the row around it and the whole row
 * clicks as one.
 */
public class InterceptRelativeLayout extends RelativeLayout {

    /**
     * Told when the user touches down inside the layout.
     */
    public interface InterceptListener {
        void onIntercept();
    }

    private InterceptListener mInterceptListener;

    public InterceptRelativeLayout(Context context) {
        super(context);
    }

    public InterceptRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setInterceptListener(InterceptListener interceptListener) {
        mInterceptListener = interceptListener;
    }

    /**
     * With a listener the touch is only reported and still reaches the children (e.g. the like
     * button); without one the children never see the touch.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mInterceptListener == null) {
            return true;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mInterceptListener.onIntercept();
        }
        return false;
    }
}
