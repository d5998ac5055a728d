/*
 * Collects log lines for one synced record, tagged with a prefix, a local id, a remote id and, for
 * relation or evaluation logs, a relation target. Each log call builds an Entry whose text may
 * start with a bracketed tag. The object-log targets in SyncSettings then decide whether the entry
 * is printed at once through SLog, kept in an insertion-ordered set, or both. pushLogs later
 * prints the kept entries, indented according to logType, so the public fields must be set before
 * logging.
 */
package com.beltavio.android.commons.network.graph.log.objects;

import android.util.Log;

import com.annimon.stream.Stream;
import com.beltavio.android.commons.network.graph.log.LogTarget;
import com.beltavio.android.commons.network.graph.log.MethodLog;
import com.beltavio.android.commons.network.graph.settings.SyncSettings;
import com.beltavio.android.network.log.SLog;

import java.util.LinkedHashSet;

@SuppressWarnings("unused")
public class SyncLog {

    /**
     * One indent step, repeated deep times by Entry.slog(int): RELATION lines get five spaces and
     * EVALUATION lines get ten.
     */
    private static final String TAB = "     ";
    public String prefix;
    public String remoteId;
    public long id;
    public Type logType;
    public String relationTarget;
    /**
     * Entries kept for pushLogs. Entry does not override equals, so each new Entry is distinct and
     * insertion order is print order. The set is locked on itself as well as through the
     * synchronized methods.
     */
    private final LinkedHashSet<Entry> mLogs;

    /**
     * Prints one line straight through SLog, with no indent or tag, and does not store it
     * anywhere.
     */
    public static void slog(Level level, String msg, String stacktrace) {
        new Entry(level, msg, stacktrace).slog();
    }

    public static class Entry {

        private static final int MIN_LENGTH = 65;

        public final Level level;
        public final String message;
        public final String stackTraceElement;

        public Entry(Level logLevel, String message, String stackTrace) {
            level = logLevel;
            this.message = message;
            stackTraceElement = stackTrace;
        }

        /**
         * Maps the owning log's type to an indent depth: OBJECT is 0, RELATION is 1 and EVALUATION
         * is 2.
         */
        public void slog(Type type) {
            switch (type) {
                case OBJECT:
                    slog(0);
                    break;
                case RELATION:
                    slog(1);
                    break;
                case EVALUATION:
                    slog(2);
                    break;
            }
        }

        /**
         * Picks the SLog method that matches the level; the stack trace string is passed alongside
         * the message unchanged.
         */
        private void slog(int deep) {
            String prefix = "";
            for (int i = 0; i < deep; i++) {
                prefix = prefix + TAB;
            }

            switch (level) {
                case INFO:
                    SLog.i(prefix + message, stackTraceElement);
                    break;
                case WARNING:
                    SLog.w(prefix + message, stackTraceElement);
                    break;
                case DEFAULT:
                    SLog.d(prefix + message, stackTraceElement);
                    break;
                case VERBOSE:
                    SLog.v(prefix + message, stackTraceElement);
                    break;
            }
        }

        public void slog() {
            slog(0);
        }

    }

    public SyncLog() {
        mLogs = new LinkedHashSet<>();
    }

    public void log(Level level, String message) {
        // Creating the Throwable here records the caller's call site, so the stored trace points
        // at whoever called log.
        log(level, message, Log.getStackTraceString(new Throwable()));
    }

    private synchronized void log(Level level, String message, String stackTrace) {
        final String body;
        // The tag is built at log time, so later changes to prefix, id or remoteId do not alter
        // entries that already exist.
        if (SyncSettings.getInstance().objectLog.globalMessagePrefix) {
            final String prefix = getMessagePrefix();
            body = prefix + ">> ";
        } else {
            body = "";
        }

        final Entry logEntry = new Entry(level, body + message, stackTrace);
        // The two targets are checked separately, so an entry may be printed now, stored for
        // later, both or neither.
        if (SyncSettings.getInstance().objectLog.logTargets.contains(LogTarget.SLOG)) {
            logEntry.slog();
        }

        if (SyncSettings.getInstance().objectLog.logTargets.contains(LogTarget.SYNC_LOG)) {
            synchronized (mLogs) {
                mLogs.add(logEntry);
            }
        }
    }

    private String getMessagePrefix() {
        String relationTargetString = "";
        // logType must be set before this runs, because switching on a null enum throws
        // NullPointerException. OBJECT leaves the relation part empty.
        switch (logType) {
            case RELATION:
            case EVALUATION:
                relationTargetString = ", relationTarget => " + relationTarget;
                break;
        }
        // Example: prefix "user", id 5, remoteId "abc" and a RELATION to "team" give [user(id =>
        // 5, remoteId => abc, relationTarget => team)].
        return String.format("[" + prefix + "(id => " + id + ", remoteId => " + remoteId + "%s)]", relationTargetString);
    }

    /**
     * Prints every stored entry in insertion order with the indent for logType. The set is not
     * emptied, so a second call prints the same entries again.
     */
    public synchronized void pushLogs() {
        String messagePrefix = getMessagePrefix();
        final Entry startEntry = new Entry(Level.INFO, messagePrefix, Log.getStackTraceString(new Throwable()));
        synchronized (mLogs) {
            for (Entry entry : mLogs) {
                entry.slog(logType);
            }
        }
    }

    public void log(MethodLog methodLogs) {
        // Gated by the method-log settings, not the object-log ones. Only INFO messages are
        // copied, and each goes through log(String), so it is tagged and routed like any other
        // line.
        if (SyncSettings.getInstance().methodLog.logTargets.contains(LogTarget.SYNC_LOG)) {
            Stream.of(methodLogs.getMessages())
                    .forEach(message -> {
                        switch (message.type) {
                            case INFO:
                                log(message.message);
                                break;
                        }
                    });
        }
    }

    public void log(String what) {
        log(Level.INFO, what, Log.getStackTraceString(new Throwable()));
    }

    public enum Level {
        INFO,
        WARNING,
        DEFAULT,
        VERBOSE
    }

    public enum Type {
        OBJECT,
        RELATION,
        EVALUATION,
    }

}
