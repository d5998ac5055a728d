/*
 * Forwards log calls to android.util.Log at the matching priority, but only while console logging
 * is enabled in the network settings. Null messages are dropped silently. The one-letter helpers
 * are @JvmStatic so Java can call TTLog.w(...) directly instead of going through Companion.
 */
package com.beltavio.android.network.log

import android.util.Log
import com.beltavio.android.network.BeltavioNetworkSettings

class TTLog {
    companion object {
        /**
         * This is read on every call, so changing the setting takes effect at the next log line.
         */
        private fun canLocalLog(): Boolean =
            BeltavioNetworkSettings.getInstance().isConsoleLogEnabled

        fun log(level: ServerLogService.LocalLogLevel, tag: String, message: String?) {
            if(!canLocalLog() || message == null) return
            when(level) {
                ServerLogService.LocalLogLevel.VERBOSE -> Log.v(tag, message)
                ServerLogService.LocalLogLevel.INFO -> Log.i(tag, message)
                ServerLogService.LocalLogLevel.DEBUG -> Log.d(tag, message)
                ServerLogService.LocalLogLevel.WARNING -> Log.w(tag, message)
                ServerLogService.LocalLogLevel.ERROR -> Log.e(tag, message)
            }
        }

        /**
         * ServerLogService calls this to echo each message it records, using the message's local
         * level and tag.
         */
        fun log(info: LogMessageInfo) = log(info.localLevel, info.tag, info.logMessage)

        @JvmStatic
        fun w(tag: String, message: String?) = log(ServerLogService.LocalLogLevel.WARNING, tag, message)

        @JvmStatic
        fun e(tag: String, message: String?) =  log(ServerLogService.LocalLogLevel.ERROR, tag, message)

        @JvmStatic
        fun v(tag: String, message: String?) =  log(ServerLogService.LocalLogLevel.VERBOSE, tag, message)

        @JvmStatic
        fun i(tag: String, message: String?) =  log(ServerLogService.LocalLogLevel.INFO, tag, message)

        @JvmStatic
        fun d(tag: String, message: String?) =  log(ServerLogService.LocalLogLevel.DEBUG, tag, message)
    }
}
