/*
 * Collects app log messages and, when they pass a filter, queues them and uploads them to the
 * server in compressed batches. Each message from log() is first echoed to the console through
 * TTLog and handed to the file writer, whatever the filter. It is then checked against
 * server-supplied (regex, level) filters, or a catch-all default until those arrive. messageQueue
 * is shared between callers and the timer thread, and every read-and-clear happens while holding
 * its lock. Batches go out on a two-minute timer that starts when the object is first touched, or
 * as soon as 50 messages are waiting.
 */
package com.beltavio.android.network.log

import android.text.format.DateUtils
import com.google.gson.Gson
import com.beltavio.android.network.BeltavioRetrofit
import com.beltavio.android.network.requests.analytics.ServerMessageRequest
import com.beltavio.android.utils.AppUtils
import com.beltavio.android.utils.context.BeltavioUtils
import com.beltavio.android.utils.io.CompressionService
import com.beltavio.android.utils.rx.RxSchedule
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.RequestBody
import rx.Observable
import rx.Subscription

object ServerLogService {
    val TAG: String = this.javaClass.simpleName
    /**
     * 2 × 60000 ms = 120000 ms between periodic sends.
     */
    private const val SEND_INTERVAL = DateUtils.MINUTE_IN_MILLIS * 2
    private const val MAX_LOG_ENTRIES = 50

    private var sendSubscription: Subscription? = null
    private val messageQueue = Collections.synchronizedList(mutableListOf<LogMessageInfo>())
    private val appInfo = AppInfo()
    private val gson: Gson by lazy { Gson() }
    /**
     * Stays null until queryFilters gets a response, so every timer tick asks again until one
     * succeeds.
     */
    private var filterList: List<Pair<String, ServerLogLevel>>? = null
    private val defaultFilterList by lazy { listOf(".*" to ServerLogLevel.VERBOSE) }
    val serverLogFileService = LogIOWriter()

    init {
        resume()
    }

    fun resume() {
        // An initial delay of 0 means the first tick fires at once, sending anything already
        // queued and requesting filters right away.
        sendSubscription = Observable.interval(0, SEND_INTERVAL, TimeUnit.MILLISECONDS)
            .retry()
            .compose(RxSchedule.io())
            .subscribe( {
                postMessages()
                TTLog.i(TAG, "Periodic message send...")
                if(filterList == null) {
                    queryFilters()
                }
            }, { })
    }

    /**
     * Queued messages stay in memory while paused and go out on the next post.
     */
    fun pause() = sendSubscription?.unsubscribe()

    fun log(level: LocalLogLevel, message: String?, stackTraceElement: String? = null, stackLevel: Int = 0) {
        if (message == null) {
            return
        }
        val messageInfo = LogMessageInfo(message, level, stackTraceElement, stackLevel)
        TTLog.log(messageInfo)
        serverLogFileService.addMessage(messageInfo)
        // Filters from the server win; the default list is used until they have been fetched
        listOf(filterList, defaultFilterList)
            .first { it != null}
            .let {
            val canLog = canLog(it, messageInfo.classPath, messageInfo.serverLevel)
            if(!canLog) {
                return
            }

            // add locks on the same monitor as postMessages, so a message can't land between its
            // snapshot and its clear.
            synchronized(messageQueue) {
                messageQueue.add(messageInfo)
            }
            // The size is read outside the lock, and postMessages re-checks for an empty queue.
            // For example, the 50th queued message triggers an immediate upload instead of waiting
            // for the timer.
            if(messageQueue.size >= MAX_LOG_ENTRIES) postMessages()
            return
        }
    }

    fun startFileLog() {
        serverLogFileService.startFileLog()
    }

    fun saveFileLog(name: String, withTimestamp: Boolean) {
        serverLogFileService.saveFileLog(name, withTimestamp)
    }

    fun saveFileLog(name: String, withTimestamp: Boolean, storage: LogIOWriter.Storage) {
        serverLogFileService.saveFileLog(name, withTimestamp, storage)
    }


    internal fun postMessages() {
        val request: ServerMessageRequest
        // Building the request and clearing the queue under one lock means each message goes into
        // exactly one batch. Messages added afterwards wait for the next post.
        synchronized(messageQueue) {
            if (messageQueue.isEmpty()) return
            TTLog.i(TAG, "Sending server messages...")
            request = ServerMessageRequest(
                appInfo.appId,
                appInfo.version,
                appInfo.mobileId,
                messageQueue.map { it.toServerMessage() }
            )
            messageQueue.clear()
        }
        // If serialising or compressing fails, the result is empty and the batch is dropped,
        // because the queue was already cleared.
        val postLogs: ByteArray = try {
            CompressionService.getInstance().compress(gson.toJson(request))
        } catch (e: Exception) {
            byteArrayOf()
        }
        if (postLogs.isEmpty()) return

        // The upload runs without waiting. A failure is only logged, and the messages are not put
        // back in the queue.
        BeltavioRetrofit.getInstance()
            .loggingApi
            .postLogs(RequestBody.create(MediaType.parse("application/octet-stream"), postLogs))
            .subscribeOn(Schedulers.io())
            .subscribe( {
                TTLog.i(TAG, "Logs sent to server")
            }, {t: Throwable? ->
                TTLog.e(TAG,"Log sent failed so much it hurts: ${t?.message}")
            })

    }

    /**
     * Unknown level strings become NONE through fromLevel, and canLog then ignores that filter.
     */
    internal fun queryFilters() {
        BeltavioRetrofit.getInstance()
            .loggingApi
            .getFilters(appInfo.appId, appInfo.version, appInfo.mobileId)
            .map { filterResponse -> filterResponse.map { it.filter to ServerLogLevel.fromLevel(it.level) }}
            .subscribe( {filterList = it}) { t: Throwable ->
                TTLog.e(TAG, "Could not retrieve filters ${t.message}")
            }
    }

    // A message passes if some filter matches its class path with an enabled level not above the message's level
    private fun canLog(
        filterList: List<Pair<String, ServerLogLevel>>?,
        classPath: String,
        level: ServerLogLevel
    ): Boolean {
        filterList ?: return false
        // Regex.matches needs the whole class path to match. With the filter ("com\\.x\\..*",
        // WARNING), an ERROR from com.x.Foo passes because 2 ≤ 3, but a DEFAULT message fails
        // because 2 > 1.
        val matchingPairs = filterList
            .filter { Regex(it.first).matches(classPath) }
            .filter { it.second != ServerLogLevel.NONE }
            .filter { it.second.ordinal <= level.ordinal }
        return matchingPairs.isNotEmpty()
    }

    enum class LocalLogLevel {
        VERBOSE,
        DEBUG,
        INFO,
        WARNING,
        ERROR
    }

    /**
     * The comparisons in canLog use declaration order, so VERBOSE has ordinal 0 and ERROR has 3.
     * NONE is last and means the filter is disabled.
     */
    enum class ServerLogLevel(val level: String) {
        VERBOSE("VERBOSE"),
        DEFAULT("DEFAULT"),
        WARNING("WARNING"),
        ERROR("ERROR"),
        NONE("NONE");

        companion object{
            /**
             * valueOf is case-sensitive and matches the constant name, so "warning" or an
             * unrecognised string maps to NONE.
             */
            fun fromLevel(level: String): ServerLogLevel {
                return try {
                    valueOf(level)
                } catch (e: Exception) {
                    NONE
                }
            }
           }
    }

    /**
     * The three values are read once, when ServerLogService is initialised.
     */
    class AppInfo {
        val appId: String = AppUtils.getPackageName(BeltavioUtils.getAppContext())
        val version: String = AppUtils.getAppVersionName(BeltavioUtils.getAppContext())
        val mobileId: String = AppUtils.getMobileIdentifer(BeltavioUtils.getAppContext())
    }
}
