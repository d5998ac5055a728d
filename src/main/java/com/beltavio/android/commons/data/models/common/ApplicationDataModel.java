/*
 * Plain field holder mapped by the Etil annotations onto the application_data table, holding sync
 * progress, timings and an error count.
 */
package com.beltavio.android.commons.data.models.common;

import com.beltavio.android.etil.annotations.EtilField;
import com.beltavio.android.etil.annotations.EtilTable;

@EtilTable("application_data")
public class ApplicationDataModel {

    /**
     * Progress value that marks a finished sync.
     */
    public static final int SYNC_COMPLETE = 100;

    @EtilField("sync_progress")
    public double mSyncProgress;

    @EtilField("last_sync_time")
    public long mLastSynced;

    @EtilField("sync_starttime")
    public long mSyncStartTime;

    @EtilField("last_sync_errorcount")
    public long mSyncErrorCount;

}
