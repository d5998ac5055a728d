package com.beltavio.android.motion.utility.listener;

import java.util.Date;

/**
 * This Interface is a listener to react on changed time span.
 */
public interface TimeSpanChangedListener {

    /**
     * Called if a new time span got selected
     *
     * @param dateOfSelection the selected Date
     */
    void onTimeSpanChanged(Date dateOfSelection);
}
