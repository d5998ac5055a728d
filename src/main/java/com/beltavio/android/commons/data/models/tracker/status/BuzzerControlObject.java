/*
 * Buzzer command state in its own table, with only the inherited active, remaining and base
 * columns.
 */
package com.beltavio.android.commons.data.models.tracker.status;

import com.beltavio.android.etil.annotations.EtilTable;

@EtilTable("tracker_command_state_buzzer")
public class BuzzerControlObject extends StatusControlObjectModel {
}
