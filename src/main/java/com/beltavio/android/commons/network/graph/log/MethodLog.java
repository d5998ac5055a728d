/*
 * Collects a method's log lines and sends each one to the inherited message list, to SLog, to both
 * or to neither, depending on the method-log targets in the sync settings. Those targets are read
 * again on every call. A nested log can be merged into a parent log with an indent.
 */
package com.beltavio.android.commons.network.graph.log;

import com.annimon.stream.Stream;
import com.beltavio.android.commons.network.graph.log.subsyncs.LogMessageSupport;
import com.beltavio.android.commons.network.graph.log.subsyncs.RxLog;
import com.beltavio.android.commons.network.graph.settings.SyncSettings;
import com.beltavio.android.network.log.SLog;

public class MethodLog extends LogMessageSupport {
    private String mFunction = "MethodLog";


    public MethodLog() {
    }

    public MethodLog(String methodName) {
        setMethodName(methodName);
    }

    /**
     * The name goes through addMessage as "{name}", so it follows the same targets as any other
     * line.
     */
    public void setMethodName(String methodName) {
        addMessage("{" + methodName + "}");
        mFunction = methodName;
    }

    @Override
    public void addMessage(String message) {
        if (SyncSettings.getInstance().methodLog.logTargets.contains(LogTarget.SYNC_LOG)) {
            super.addMessage(message);
        }
        if (SyncSettings.getInstance().methodLog.logTargets.contains(LogTarget.SLOG)) {
            SLog.i(message);
        }
    }

    @Override
    public void addError(String message) {
        if (SyncSettings.getInstance().methodLog.logTargets.contains(LogTarget.SYNC_LOG)) {
            super.addError(message);
        }
        if (SyncSettings.getInstance().methodLog.logTargets.contains(LogTarget.SLOG)) {
            SLog.e(message);
        }
    }

    /**
     * Only the inherited list is filled here, not SLog. Each copied line gets one leading space,
     * so "x" becomes " x".
     */
    public void addMessages(MethodLog methodLog) {
        if (SyncSettings.getInstance().methodLog.logTargets.contains(LogTarget.SYNC_LOG)) {
            Stream.of(methodLog.messages).forEach(msg -> messages.add(new RxLog.LogMessage(msg.type, " " + msg.message)));
        }
    }

    public String getMethodName() {
        return mFunction;
    }
}
