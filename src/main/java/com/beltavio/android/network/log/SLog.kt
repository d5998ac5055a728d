/*
 * Gives Java and Kotlin callers static one-letter logging calls, each forwarding a message with a
 * fixed ServerLogService.LocalLogLevel to ServerLogService.log, plus pass-throughs for starting
 * and saving a file log. Every level comes in three forms: message only, message with a stack
 * trace string, and message with an integer stack level. SLog holds no state; level handling and
 * file state live in ServerLogService.
 */
package com.beltavio.android.network.log

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class SLog {

    companion object {
        @JvmStatic
        fun w(message: String?) {
            ServerLogService.log(ServerLogService.LocalLogLevel.WARNING, message)
        }

        @JvmStatic
        fun e(message: String?) {
            ServerLogService.log(ServerLogService.LocalLogLevel.ERROR, message)
        }

        @JvmStatic
        fun v(message: String?) {
            ServerLogService.log(ServerLogService.LocalLogLevel.VERBOSE, message)
        }

        @JvmStatic
        fun i(message: String?) {
            ServerLogService.log(ServerLogService.LocalLogLevel.INFO, message)
        }

        @JvmStatic
        fun d(message: String?) {
            ServerLogService.log(ServerLogService.LocalLogLevel.DEBUG, message)
        }

        /**
         * The String overloads pass it as the third positional argument of log, for callers that
         * already have a location as text.
         */
        @JvmStatic
        fun d(message: String?, stackTraceElement: String) {
            ServerLogService.log(ServerLogService.LocalLogLevel.DEBUG, message, stackTraceElement)
        }

        @JvmStatic
        fun w(message: String?, stackTraceElement: String) {
            ServerLogService.log(ServerLogService.LocalLogLevel.WARNING, message, stackTraceElement)
        }

        @JvmStatic
        fun i(message: String?, stackTraceElement: String) {
            ServerLogService.log(ServerLogService.LocalLogLevel.INFO, message, stackTraceElement)
        }

        @JvmStatic
        fun v(message: String?, stackTraceElement: String) {
            ServerLogService.log(ServerLogService.LocalLogLevel.VERBOSE, message, stackTraceElement)
        }

        @JvmStatic
        fun e(message: String?, stackTraceElement: String) {
            ServerLogService.log(ServerLogService.LocalLogLevel.ERROR, message, stackTraceElement)
        }

        /**
         * The stack level is passed by name because the third positional parameter of log is the
         * stack trace string; naming it leaves that string at its default.
         */
        @JvmStatic
        fun d(message: String?, stackLevel: Int) {
            ServerLogService.log(ServerLogService.LocalLogLevel.DEBUG, message, stackLevel = stackLevel)
        }

        @JvmStatic
        fun v(message: String?, stackLevel: Int) {
            ServerLogService.log(ServerLogService.LocalLogLevel.VERBOSE, message, stackLevel = stackLevel)
        }

        @JvmStatic
        fun e(message: String?, stackLevel: Int) {
            ServerLogService.log(ServerLogService.LocalLogLevel.ERROR, message, stackLevel = stackLevel)
        }

        @JvmStatic
        fun w(message: String?, stackLevel: Int) {
            ServerLogService.log(ServerLogService.LocalLogLevel.WARNING, message, stackLevel = stackLevel)
        }

        @JvmStatic
        fun i(message: String?, stackLevel: Int) {
            ServerLogService.log(ServerLogService.LocalLogLevel.INFO, message, stackLevel = stackLevel)
        }

        @JvmStatic
        fun startFileLog() {
            ServerLogService.startFileLog()
        }

        @JvmStatic
        @JvmOverloads
        fun saveFileLog(name: String, withTimestamp: Boolean = true, storage: LogIOWriter.Storage) {
            ServerLogService.saveFileLog(name, withTimestamp, storage)
        }

        @JvmStatic
        @JvmOverloads
        fun saveFileLog(name: String, withTimestamp: Boolean = true) {
            ServerLogService.saveFileLog(name, withTimestamp)
        }
    }
}
