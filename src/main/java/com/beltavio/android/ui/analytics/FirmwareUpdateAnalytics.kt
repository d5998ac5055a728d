/*
 * Reports firmware update events through Answers and the server log. Every public logging call
 * funnels into the private log, which sends a separate custom event in the firmware category
 * carrying a single key and value. The enums supply the fixed values for the state keys. ServerLog
 * keeps one run's tracker and version details and puts them in front of each message it passes to
 * SLog.i.
 */
package com.beltavio.android.ui.analytics

import com.belvinix.firmware.data.FirmwareMessage
import com.beltavio.android.network.log.SLog
import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent

/**
 * Sends the firmware update screen's states, durations and failure reasons to Answers; ServerLog
 * reports one update run to the server log.
 */
object FirmwareUpdateAnalytics {

    private const val CATEGORY = "Firmware Update"

    /**
     * Answers.getInstance() is first called when the first event is logged, not when this object
     * loads.
     */
    private val answers: Answers by lazy { Answers.getInstance() }

    fun logUpdateState(state: UpdateState) = log("update_state", state.value)

    fun logMobileState(state: MobileState) = log("mobile_state", state.value)

    fun logRetryReason(exception: Throwable) = log("retry_reason", exception.javaClass.simpleName)

    fun logFailingMessage(message: FirmwareMessage) = log("failing_message", message.type.name)

    fun logFailureReason(exception: Throwable) = log("failure_reason", exception.javaClass.simpleName)

    /**
     * Durations arrive in milliseconds and integer division drops the remainder, so 2999 ms is
     * reported as 2.
     */
    fun logSuccessDuration(duration: Long) = log("success_duration_s", (duration / 1000).toString())

    fun logFailureDuration(duration: Long) = log("failure_duration_s", (duration / 1000).toString())

    fun logThroughput(bytesPerSecond: Long) = log("throughput_bps", bytesPerSecond.toString())

    private fun log(key: String, value: String) {
        // Values longer than 100 characters are cut to their first 100.
        answers.logCustom(CustomEvent(CATEGORY).putCustomAttribute(key, value.take(100)))
    }

    enum class UpdateState(val value: String) {
        SHOWN("shown"),
        STARTED("started"),
        SUCCESS("success"),
        FAILURE("failure")
    }

    enum class MobileState(val value: String) {
        STARTED("started"),
        SUCCESS("success"),
        FAILURE("failure")
    }

    /**
     * One update run as lines in the server log, tagged with the versions, the tracker and the
     * chunk size.
     */
    class ServerLog(private val flashingFirmwareVersion: String, private val firmwareRevision: String,
                    private val macAddress: String, private val chunkSize: Int) {

        fun start() = log("started")

        fun chunkFailed(chunkId: Int) = log("chunk $chunkId failed")

        fun success(duration: Long, speed: Long, retries: Int) =
            log("success after ${duration}ms, $speed B/s, $retries retries")

        fun failure(duration: Long, speed: Long, retries: Int) =
            log("failure after ${duration}ms, $speed B/s, $retries retries")

        /**
         * A chunk failure thus reads "FirmwareUpdate <mac> <revision> -> <version> (chunk size
         * <size>): chunk 3 failed".
         */
        private fun log(message: String) = SLog.i("FirmwareUpdate $macAddress $firmwareRevision -> " +
            "$flashingFirmwareVersion (chunk size $chunkSize): $message")
    }
}
