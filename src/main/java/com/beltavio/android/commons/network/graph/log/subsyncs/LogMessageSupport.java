/*
 * Base for the sub-sync log nodes: keeps an ordered list of typed messages, with addMessage
 * appending INFO and addError appending ERROR, and getMessages returns the live list itself.
 */
package com.beltavio.android.commons.network.graph.log.subsyncs;

import java.util.LinkedList;
import java.util.List;

public abstract class LogMessageSupport {

    protected LinkedList<RxLog.LogMessage> messages = new LinkedList<>();

    public void addMessage(String message) {
        messages.add(new RxLog.LogMessage(RxLog.LogMessage.Type.INFO, message));
    }

    public void addError(String message) {
        messages.add(new RxLog.LogMessage(RxLog.LogMessage.Type.ERROR, message));
    }

    public List<RxLog.LogMessage> getMessages() {
        return messages;
    }

}
