/*
 * LED command state in its own table, adding an end_time column to the inherited active, remaining
 * and base columns.
 */
package com.beltavio.android.commons.data.models.tracker.status;

import com.beltavio.android.etil.annotations.EtilField;
import com.beltavio.android.etil.annotations.EtilTable;

@EtilTable("tracker_command_state_led")
public class LedControlObject extends StatusControlObjectModel {
    @EtilField("end_time")
    public long endTime;
}
