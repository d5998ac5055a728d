package com.beltavio.android.commons.network.graph.sync.upload

import android.webkit.URLUtil
import com.squareup.sqlbrite.BriteDatabase
import com.beltavio.android.commons.data.models.user.UploadModel
import com.beltavio.android.commons.data.utils.UploadType
import com.beltavio.android.commons.network.graph.sync.upload.responsehandler.UploadResponseHandler
import com.beltavio.android.commons.util.createSequence
import com.beltavio.android.commons.util.useCompatCursor
import com.beltavio.android.etil.EtilMapper
import com.beltavio.android.network.api.RetroGenericApi
import com.beltavio.android.network.error.BeltavioNetworkError
import com.beltavio.android.network.log.SLog
import com.beltavio.android.utils.rx.either.Either
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.BackpressureStrategy
import io.reactivex.Single
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject
import rx.Observable

/**
 * Sends each stored upload row as a JSON POST to its own URL, passes the response to the handler
 * registered for its type, and removes the row once it no longer needs sending.
 */
class SyncUploads(
        private val database: BriteDatabase,
        private val genericApi: RetroGenericApi,
        private val increasedTimeoutsGenericApi: RetroGenericApi,
        private val responseHandler: List<UploadResponseHandler>
) {

    companion object {
        private const val GET_ALL_UPLOADS = "SELECT * FROM upload"
        /**
         * An error with either of these HTTP statuses deletes the row, so that upload is not
         * retried; any other error leaves the row in the table for the next sync.
         */
        private const val INVALID_DATA = 400
        private const val INVALID_URL = 500
    }

    /**
     * Emits one empty Either per upload that succeeds. The first failing upload makes
     * onErrorReturn emit a single empty Either and complete the stream, so uploads still in flight
     * or not yet started are dropped from this run.
     */
    fun sync(): Observable<Either<Void>> {
        return Single.fromCallable {
            // All rows are mapped and filtered into a list inside the callable, so the cursor is
            // consumed before any network call starts.
            database.query(GET_ALL_UPLOADS).useCompatCursor { cursor ->
                cursor.createSequence()
                        .map { EtilMapper.mapCursorToModel(UploadModel::class.java, it) }
                        .mapNotNull { uploadModel ->
                            // Filter out (and ignore) uploads with missing properties
                            val id = uploadModel.id.takeIf { it != 0 } ?: return@mapNotNull null
                            // A row with a zero id, an unknown type, no URL, a non-HTTPS URL or
                            // data that is not a JSON object or array is skipped but not deleted,
                            // so it is read again on every sync.
                            val type = UploadType.fromString(uploadModel.type) ?: return@mapNotNull null
                            val url = uploadModel.url ?: return@mapNotNull null
                            if (!URLUtil.isHttpsUrl(url)) return@mapNotNull null
                            if (!uploadModel.data.isValidJson()) return@mapNotNull null
                            return@mapNotNull UploadInfo(id, type, url, uploadModel.data)
                        }
                        .toList()
            }
        }
                .toObservable()
                .flatMap { io.reactivex.Observable.fromIterable(it) }
                .flatMap { uploadInfo ->
                    val handler = responseHandler.firstOrNull { it.type == uploadInfo.type }
                    // A handler that sets increaseWriteTimeout selects the longer-timeout API;
                    // types with no handler use the default one.
                    val api = if (handler != null && handler.increaseWriteTimeout && increasedTimeoutsGenericApi != null) {
                        increasedTimeoutsGenericApi
                    } else {
                        genericApi
                    }

                    // The stored data string is sent unchanged as the request body.
                    api.post(uploadInfo.url, RequestBody.create(MediaType.parse("application/json"), uploadInfo.request))
                            .toObservable()
                            .doOnError {
                                // This runs before the logging doOnError, so the row is already
                                // deleted when the error is logged.
                                if (it is BeltavioNetworkError && (it.httpStatusCode == INVALID_DATA || it.httpStatusCode == INVALID_URL)) {
                                    deleteUpload(uploadInfo.id)
                                }
                            }
                            .doOnNext {
                                // The handler receives both the original request string and the
                                // server response.
                                responseHandler
                                        .firstOrNull { it.type == uploadInfo.type }
                                        ?.onResponse(uploadInfo.request, it)
                            }
                            .doOnError {
                                SLog.e("Error during upload: $uploadInfo, error was: $it")
                            }
                            .map { uploadInfo }
                }
                .doOnNext { deleteUpload(it.id) }
                .map { Either.empty<Void>() }
                .onErrorReturn { Either.empty<Void>() }
                .let { RxJavaInterop.toV1Observable(it, BackpressureStrategy.BUFFER) }
    }

    data class UploadInfo(
            val id: Int,
            val type: UploadType,
            val url: String,
            val request: String
    )

    /**
     * Returns true if the string parses as a JSONObject, or failing that as a JSONArray; any parse
     * exception from both attempts gives false.
     */
    private fun String?.isValidJson(): Boolean {
        try {
            JSONObject(this)
        } catch (ex: Exception) {
            try {
                JSONArray(this)
            } catch (ex1: Exception) {
                return false
            }
        }
        return true
    }

    private fun deleteUpload(id: Int) {
        // The id is passed as a string selection argument for the _id column.
        database.delete("upload", "_id=?", "" + id)
    }

}
