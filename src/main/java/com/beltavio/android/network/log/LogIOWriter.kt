/*
 * Writes log lines to a temporary file in the private log folder and later moves that file to a
 * named location. startFileLog must run first, because it creates the file and sets logFile; until
 * then addMessage writes nothing. saveFileLog moves the file and clears logFile, so each new log
 * needs another startFileLog.
 */
package com.beltavio.android.network.log

import com.beltavio.android.utils.io.FileService
import com.beltavio.android.utils.io.FolderLocations
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes file logs for a ServerLogService. Each line is written as:
 * HH:mm:ss:SSS -> LocalLogLevel/Tag: LogMessage
 */
class LogIOWriter {
    private var logFile: File? = null

    companion object {
        /**
         * One lazily created formatter, shared by every writer, for the time-of-day prefix, e.g.
         * 09:05:03:042.
         */
        private val logDateFormat: SimpleDateFormat by lazy { SimpleDateFormat("HH:mm:ss:SSS", Locale.US) }
    }

    enum class Storage {
        EXTERNAL, INTERNAL
    }

    fun saveFileLog(name: String, withTimestamp: Boolean = true, storage: Storage = Storage.EXTERNAL) {
        // For name "crash" the target is crash_1700000000000.txt, or crash.txt when withTimestamp
        // is false.
        val timeStamp = if (withTimestamp) "_${System.currentTimeMillis()}" else ""
        val dstFolder = when (storage) {
            Storage.EXTERNAL -> FolderLocations.Public.Log.SLog()
            Storage.INTERNAL -> FolderLocations.Private.Log.slog()
        }
        logFile?.let {
            FileService.getInstance().moveFile(it.absolutePath, dstFolder.absolutePath, "$name${timeStamp}.txt")
        }
        // Cleared even when no file existed, so later messages are dropped until the next
        // startFileLog.
        logFile = null
    }

    fun startFileLog() {
        logFile = File(FolderLocations.Private.Log.slog(), "tmp_slog_${System.currentTimeMillis()}.txt")
        logFile?.createNewFile()
    }

    fun addMessage(message: LogMessageInfo) {
        logFile?.let { logFile ->
            BufferedWriter(FileWriter(logFile, true)).use {
                it.append("${logDateFormat.format(Date(message.timestamp))} -> ${message.localLevel.name}/${message.tag}: ${message.logMessage}")
                it.newLine()
            }
        }
    }
}
