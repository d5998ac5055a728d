package com.beltavio.android.motion.utility.listener;

/**
 * This interface is necessary to transfer updating behaviour from the fragment
 * to the activity hosting the fragment.
 */
public interface MainActivityListener {

    /**
     * Set whether the refresh indicator is shown
     *
     * @param refresh true to show the refresh indicator, false to hide it
     */
    void setRefreshing(boolean refresh);

    /**
     * Set the color of the refresh indicator.
     *
     * @param color the refresh indicator color
     */
    void setRefreshingColor(int color);
}
