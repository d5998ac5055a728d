/*
 * Queues analytics and sensor payloads for later upload by inserting rows into the upload table.
 * Each public method picks an UploadType and a target URL, then hands the payload to save. save
 * serializes the payload to JSON with Moshi and stores the type, URL and JSON together. One Moshi
 * instance and one UploadUrlBuilder are built per service and shared by all saves.
 */
package com.beltavio.android.commons.data.dbaccess

import android.content.ContentValues
import com.squareup.moshi.Moshi
import com.beltavio.android.commons.data.provider.BeltavioContent
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase
import com.beltavio.android.commons.data.utils.UploadType
import com.beltavio.android.network.api.RetroGenericApi
import com.beltavio.android.network.requests.generic.post.BleAnalyticsRequests
import com.beltavio.android.network.requests.generic.post.ScreenVisitedRequests
import com.beltavio.android.network.requests.generic.post.SensorUploadRequest
import com.beltavio.android.network.utils.ApplicationJsonAdapterFactory
import com.beltavio.android.network.utils.UploadUrlBuilder

class UploadDbService(val database: SqlBriteDatabase) {

    private val moshi = Moshi.Builder().add(ApplicationJsonAdapterFactory.INSTANCE).build()
    private val urlBuilder = UploadUrlBuilder()

    fun saveBleConnectAnalytics(connectRequest: BleAnalyticsRequests.ConnectRequest) {
        val uploadType = UploadType.BLE_CONNECT
        val url = urlBuilder.getUrl(RetroGenericApi.PostType.BLE_CONNECT)
        save(uploadType, url, connectRequest)
    }

    fun saveScreenVisitedAnalytics(screenVisitedRequest: ScreenVisitedRequests.ActivityStats) {
        val uploadType = UploadType.SCREEN_VISITED
        val url = urlBuilder.getUrl(RetroGenericApi.PostType.SCREEN_VISITED)
        save(uploadType, url, screenVisitedRequest)
    }

    fun saveBleSyncAnalytics(syncRequest: BleAnalyticsRequests.SyncRequest) {
        val uploadType = UploadType.BLE_SYNC
        val url = urlBuilder.getUrl(RetroGenericApi.PostType.BLE_SYNC)
        save(uploadType, url, syncRequest)
    }

    fun saveSensorUpload(trackerId: String, uploadRequest: SensorUploadRequest.SensorUpload) {
        val uploadType = UploadType.SENSOR_DATA
        // The URL is built from the tracker id rather than from a PostType.
        val url = urlBuilder.getSensorDataUrl(trackerId)
        // The single request is wrapped in a list, so the stored JSON is an array.
        save(uploadType, url, listOf(uploadRequest))
    }

    /**
     * T is reified so that the Moshi adapter is chosen from the compile-time class of data. url
     * may be null, and it is stored as given.
     */
    private inline fun <reified T> save(type: UploadType, url: String?, data: T) {
        val contentValues = ContentValues().apply {
            put(BeltavioContent.upload.Columns.TYPE.getName(), type.representation)
            put(BeltavioContent.upload.Columns.URL.getName(), url)
            put(BeltavioContent.upload.Columns.DATA.getName(), moshi.adapter(T::class.java).toJson(data))
        }
        database.insert(BeltavioContent.upload.CONTENT_URI, contentValues)
    }

}
