/*
 * Models the log of one sub-sync run as a tree. The run holds its own messages and tables keyed by
 * name; each table holds entries keyed by a remote id, or by a numeric id turned into text;
 * entries can hold nested entries. Every node inherits a message list from LogMessageSupport. The
 * run's Type is passed down to each node, so entry nodes can ask the sub-sync settings whether to
 * echo messages to SLog as they are added.
 */
package com.beltavio.android.commons.network.graph.log.subsyncs;

import com.beltavio.android.commons.network.graph.log.LogTarget;
import com.beltavio.android.commons.network.graph.settings.SyncSettings;
import com.beltavio.android.network.log.SLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings("ALL")
public class RxLog extends LogMessageSupport {

    public enum Type {
        SYNC_BINARIES,
        SYNC_REFERENCES,
        SYNC_GEOTRACE,
        SYNC_STATIC_MAPS,
    }


    /**
     * Entry node whose nested sub-entries sit in a synchronized list, so children can be added
     * from several threads.
     */
    public static class RxEntryLog extends LogMessageSupport {

        public String remoteId;
        public List<RxEntryLog> entries;
        public Type logName;

        public RxEntryLog(String remoteId, Type logName) {
            entries = Collections.synchronizedList(new ArrayList<>());
            this.remoteId = remoteId;
            this.logName = logName;
        }

        public RxEntryLog addEntry(String remoteId) {
            RxEntryLog rxEntryLog = new RxEntryLog(remoteId, logName);
            entries.add(rxEntryLog);
            return rxEntryLog;
        }

        @Override
        public void addError(String message) {
            super.addError(message);
            // The message is always stored; whether it is also echoed to SLog depends on the
            // sub-sync settings for this run type.
            if (SyncSettings.getInstance().subSyncLog.canLog(logName, LogTarget.SLOG)) {
                SLog.i(message, 1);
            }
        }

        @Override
        public void addMessage(String message) {
            super.addMessage(message);
            if (SyncSettings.getInstance().subSyncLog.canLog(logName, LogTarget.SLOG)) {
                SLog.i(message, 1);
            }
        }
    }

    public static class RxTableLog extends LogMessageSupport {

        /**
         * Package-private, so RxLogBuilder can read them when printing.
         */
        String table;
        Type logName;

        public RxTableLog(String table, Type logName) {
            this.logName = logName;
            this.table = table;
        }

        ArrayList<RxEntryLog> entries = new ArrayList<>();

        public RxEntryLog addEntry(String remoteId) {
            RxEntryLog rs = new RxEntryLog(remoteId, logName);
            entries.add(rs);
            return rs;
        }

        /**
         * A numeric id is stored as its decimal text, so addEntry(42) and addEntry("42") give the
         * same remoteId but still create two separate entries.
         */
        public RxEntryLog addEntry(long id) {
            RxEntryLog rs = new RxEntryLog(String.valueOf(id), logName);
            entries.add(rs);
            return rs;
        }

    }

    /**
     * ERROR and INFO come from addError and addMessage; RxLogBuilder uses TABLE and ENTRY for its
     * header lines.
     */
    public static class LogMessage {

        public enum Type {
            ERROR,
            INFO,
            ENTRY,
            TABLE,
        }

        public String message;
        public Type type;

        public LogMessage(Type type, String message) {
            this.message = message;
            this.type = type;
        }
    }

    public Map<String, RxTableLog> tables;
    public final Type logName;

    public RxLog(Type logName) {
        tables = new ConcurrentHashMap<>();
        this.logName = logName;
    }

    /**
     * Adding the same table name twice replaces the earlier table log with a fresh, empty one.
     */
    public RxTableLog addTable(String table) {
        RxTableLog rxTableLog = new RxTableLog(table, logName);
        tables.put(table, rxTableLog);
        return rxTableLog;
    }

}
