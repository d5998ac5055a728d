/*
 * Handlers that process the server's reply to an upload, each tied to one UploadType and saying
 * whether that upload needs a longer write timeout. SensorData ignores the request text and parses
 * the response JSON as a list of activity days, then saves them through DatabaseService. All
 * handlers share one Moshi instance held in the companion.
 */
package com.beltavio.android.commons.network.graph.sync.upload.responsehandler

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.beltavio.android.commons.data.dbaccess.DatabaseService
import com.beltavio.android.commons.data.utils.UploadType
import com.beltavio.android.network.responses.activity.ActivityDayResponse
import com.beltavio.android.network.utils.ApplicationJsonAdapterFactory
import java.io.IOException

interface UploadResponseHandler {
    val type: UploadType
    val increaseWriteTimeout: Boolean
    @Throws(IOException::class)
    fun onResponse(request: String, response: String)

    class SensorData : UploadResponseHandler {
        override val type = UploadType.SENSOR_DATA
        override val increaseWriteTimeout = true

        @Throws(IOException::class)
        override fun onResponse(request: String, response: String) {
            // A response that parses to null saves nothing; malformed JSON makes Moshi throw,
            // which propagates to the caller, as declared by the IOException contract.
            moshi.adapter<List<ActivityDayResponse.ActivityDay>>(Types.newParameterizedType(List::class.java,
                    ActivityDayResponse.ActivityDay::class.java))
                    .fromJson(response)?.let { activityDayList ->
                        DatabaseService.getInstance().activityDaysKotlinDbService.saveActivityDays(activityDayList)
                    }
        }
    }

    companion object {
        /**
         * Built once and reused by every handler, with the application adapter factory so
         * ActivityDay can be deserialised.
         */
        private val moshi: Moshi = Moshi.Builder()
                .add(ApplicationJsonAdapterFactory.INSTANCE)
                .build()
    }
}
