package com.beltavio.android.commons.network.graph.log;

/**
 * Where a log line goes; MethodLog checks SyncSettings for each target independently, so both, one
 * or neither may receive it.
 */
public enum LogTarget {
    SLOG, // SLog
    SYNC_LOG // Sync log
}
