/*
 * Captures one log entry: it maps the local level to a server level, cuts the message to a maximum
 * size, records the time, and parses one stack trace line to find where the log came from. The
 * parsed file name becomes the tag that LogIOWriter prints. toServerMessage packs the fields into
 * a ServerMessageRequest.Message. Any parse failure is logged and leaves the remaining defaults in
 * place.
 */
package com.beltavio.android.network.log

import android.util.Log
import com.beltavio.android.network.requests.analytics.ServerMessageRequest

class LogMessageInfo(message: String,
                     val localLevel: ServerLogService.LocalLogLevel,
                     stacktrace: String? = null,
                     stackLevel: Int = 0) {
    val serverLevel: ServerLogService.ServerLogLevel
    val logMessage: String
    val timestamp: Long
    /**
     * Kept when parsing fails, and then used as the tag.
     */
    private var fileName = "no fileName"

    var classPath = ""
    private var lineNumber = 0
    private var methodName: String? = null
    private var className: String? = null
    val tag: String

    companion object {
        /**
         * Message length limit in characters: a 3000-character message keeps only its first 1024.
         */
        const val MAX_MESSAGE_SIZE = 1024
    }

    init {
        serverLevel = when (localLevel) {
            ServerLogService.LocalLogLevel.VERBOSE -> ServerLogService.ServerLogLevel.VERBOSE
            // DEBUG and INFO both map to DEFAULT.
            ServerLogService.LocalLogLevel.DEBUG -> ServerLogService.ServerLogLevel.DEFAULT
            ServerLogService.LocalLogLevel.INFO -> ServerLogService.ServerLogLevel.DEFAULT
            ServerLogService.LocalLogLevel.WARNING -> ServerLogService.ServerLogLevel.WARNING
            ServerLogService.LocalLogLevel.ERROR -> ServerLogService.ServerLogLevel.ERROR
        }
        logMessage = message.take(MAX_MESSAGE_SIZE)
        timestamp = System.currentTimeMillis()
        try {
            // Splits the selected stack trace line into file name, line number, class path and method name
            val lineSeparator = System.getProperty("line.separator")
            val traceElement = when (stacktrace) {
                null -> Log.getStackTraceString(Throwable()).split(lineSeparator)[6 + stackLevel]
                else -> stacktrace.split(lineSeparator)[2 + stackLevel]
            }

            // Trace lines look like "\tat pkg.Class.method(File.kt:42)"; the text from the last "("
            // is taken as fileName and also used as tag.
            val classNameEndIndex = traceElement.lastIndexOf("(", traceElement.length - 1)
            // For "\tat a.b.C.run(C.kt:42)" fileName is "(C.kt:42)"; a line with no "(" gives
            // index -1, so substring throws into the catch.
            fileName = traceElement.substring(classNameEndIndex)
            if (traceElement.contains(":")) {
                // The text between the last ":" and the closing ")" gives 42; a non-numeric part
                // throws NumberFormatException into the catch.
                lineNumber =
                    traceElement.substring(traceElement.lastIndexOf(":") + 1, traceElement.length - 1).toInt()
            }

            // Removing fileName leaves "\tat a.b.C.run".
            traceElement.replace(fileName, "").let { classPathAndMethodName ->
                if (classPathAndMethodName.contains("$")) {
                    // Skips the leading "\tat "; for inner or lambda classes the class path
                    // ends at the first "$".
                    classPath = classPathAndMethodName.substring(4, classPathAndMethodName.indexOf("$"))
                    // For "\tat a.b.C$inner.run", classPath is "a.b.C" and methodName is
                    // "inner.run".
                    methodName =
                        classPathAndMethodName.substring(classPathAndMethodName.indexOf("$") + 1, classPathAndMethodName.length)
                } else {
                    // Without "$", the last dot splits the text, giving classPath "a.b.C" and
                    // methodName "run".
                    classPath = classPathAndMethodName.substring(4, classPathAndMethodName.lastIndexOf("."))
                    methodName =
                        classPathAndMethodName.substring(classPathAndMethodName.lastIndexOf(".") + 1, classPathAndMethodName.length)
                }
            }

            if (fileName.contains(".")) {
                // Skips the "(" and stops at the first dot, so "(C.kt:42)" gives className "C".
                className = fileName.substring(1, fileName.indexOf("."))
            }
        } catch (e: Exception) {
            // Fields set before the failure keep their parsed values; the rest stay at their
            // defaults.
            TTLog.e(ServerLogService.TAG, "Log could not be created for stacktrace: $stacktrace")
        }
        // The tag keeps the parentheses, e.g. "(C.kt:42)".
        tag = fileName
    }

    /**
     * The timestamp is sent in seconds, e.g. 1500 ms becomes 1.5.
     */
    fun toServerMessage(): ServerMessageRequest.Message = ServerMessageRequest.Message(
        timestamp / 1000.0,
        serverLevel.level,
        className,
        methodName,
        lineNumber,
        logMessage
    )

}
