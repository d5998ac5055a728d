/*
 * Pairs a table prefix with whether it was synced, for SyncStatistics.pushSyncState.
 */
package com.beltavio.android.commons.network.graph.log;

public class SyncState
{
    public String prefix;
    public boolean synced;

    public SyncState(String prefix, boolean synced)
    {
        this.prefix = prefix;
        this.synced = synced;
    }
}
