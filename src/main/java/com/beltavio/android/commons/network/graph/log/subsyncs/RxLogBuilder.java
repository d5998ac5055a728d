/*
 * Prints an RxLog tree to SLog as indented text. All the work happens in the constructor, so
 * toConsole only creates a builder and drops it. Output follows the tree: first the run's
 * messages, then for each table a header and its messages, then each entry with its messages and
 * its nested entries.
 */
package com.beltavio.android.commons.network.graph.log.subsyncs;

import com.annimon.stream.Stream;
import com.crashlytics.android.Crashlytics;
import com.beltavio.android.network.log.SLog;

@SuppressWarnings("ALL")
public class RxLogBuilder {

    private final RxLog mLog;
    private final String mTag;

    private final String tab = "\t";
    private final String tab2 = "\t\t";
    private final String tab3 = "\t\t\t";

    public static void toConsole(RxLog syncResult) {
        new RxLogBuilder(syncResult);
    }

    private RxLogBuilder(RxLog log) {
        this.mLog = log;
        // Built from the run type; for example, SYNC_BINARIES gives "sync_binariesLog".
        mTag = this.mLog.logName.name().toLowerCase() + "Log";
        build();
    }

    private void build() {
        // Marks the start of this run in the Crashlytics log, while every line below goes only to
        // SLog.
        Crashlytics.log("<------ " + mLog.logName.name().toLowerCase() + "------>");
        Stream.of(mLog.messages).forEach(this::logType);
        // Tables print in the map's iteration order, which for a ConcurrentHashMap is not
        // insertion order.
        Stream.of(mLog.tables).forEach(tableLogEntry ->
                Stream.of(tableLogEntry.getValue()).forEach(tableLog ->
                {
                    logType(new RxLog.LogMessage(RxLog.LogMessage.Type.TABLE, tableLog.table));
                    Stream.of(tableLog.messages).forEach(this::logTable);
                    Stream.of(tableLog.entries).forEach(entryLog -> {
                        // Entry and nested-entry headers both get one tab, entry messages two and
                        // nested-entry messages three; deeper nesting is not printed.
                        logTable(new RxLog.LogMessage(RxLog.LogMessage.Type.ENTRY, entryLog.remoteId));
                        Stream.of(entryLog.messages).forEach(this::logEntry);
                        Stream.of(entryLog.entries).forEach(subEntryLog -> {
                            logTable(new RxLog.LogMessage(RxLog.LogMessage.Type.ENTRY, subEntryLog.remoteId));
                            Stream.of(subEntryLog.messages).forEach(this::logSubEntry);
                        });
                    });
                })
        );
    }

    /**
     * Depth zero, with no indent, used for the run's messages and table headers.
     */
    private void logType(RxLog.LogMessage message) {
        SLog.i(message.type + ": " + message.message);
    }

    private void logTable(RxLog.LogMessage message) {
        SLog.i(tab + message.type + ": " + message.message);
    }

    private void logEntry(RxLog.LogMessage message) {
        SLog.i(tab2 + message.type + ": " + message.message);
    }

    private void logSubEntry(RxLog.LogMessage message) {
        SLog.i(tab3 + message.type + ": " + message.message);
    }

}
