/*
 * Uploads a recorded geotrace, pushes its metadata to the server and writes the result back to the
 * local geotrace table. getUploadObservable picks a path by upload kind. A plain walk first
 * creates a remote resource, passes that resource's upload URL and the locations file to
 * uploadToS3, then patches metadata and tagged pet ids. A live walk already has a remote id and
 * upload URL, so it only uploads and patches. Both chains fold any failure, including a database
 * update that touches no rows, into an Either error rather than ending the stream.
 */
package com.beltavio.android.commons.network.graph.sync.geotrace

import android.content.ContentValues
import com.google.gson.Gson
import com.beltavio.android.commons.data.provider.BeltavioContent
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase
import com.beltavio.android.network.BeltavioRetrofit
import com.beltavio.android.network.service.AmazonService
import com.beltavio.android.utils.rx.either.Either
import io.reactivex.Observable
import org.json.JSONArray
import org.json.JSONObject

object GeotraceUploadService {

    /**
     * Prefix of the value that replaces a live walk's upload URL; a timestamp is appended after an
     * underscore.
     */
    const val KEY_LIVE_WALK_UPLOAD_DONE = "upload_done"

    val gson by lazy { Gson() }

    fun getUploadObservable(geotraceUpload: SyncGeotrace.GeotraceUpload): Observable<Either<Void>> {
        // The when is used as an expression with no else branch, so a new upload kind will not
        // compile until it gets a branch here.
        return when (geotraceUpload) {
            is SyncGeotrace.GeotraceUpload.Walk -> getWalkUploadObservable(geotraceUpload)
            is SyncGeotrace.GeotraceUpload.LiveWalk -> getLiveWalkUploadObservable(geotraceUpload)
        }
    }

    private fun getWalkUploadObservable(walk: SyncGeotrace.GeotraceUpload.Walk): Observable<Either<Void>> {
        return BeltavioRetrofit.getInstance()
            .resourceApi
            .uploadResource(
                "resource", "resources", walk.userId,
                JSONObject(mapOf(
                    "resource_type" to "GEOTRACE",
                    "started_at" to walk.geotrace.startedAt
                )
                )
            )
            .flatMap {
                // The S3 result is discarded and the resource response is passed on, because later
                // steps still need its id, version and requestUrl.
                AmazonService.getInstance()
                    .uploadToS3(it.uploadUrl, walk.geotrace.locationsPath, true, false)
                    .map { _ -> it }
            }
            .map {
                // additionally update the geotrace info
                val request = getMetadataRequest(walk, it.version)
                    .apply {
                        // Only the walk path sends tagged pet ids; the live walk metadata omits
                        // them.
                        put("trackable_object_ids", JSONArray(walk.taggedPetsRemoteIds))
                    }
                // The pair keeps the resource response, so its requestUrl is still reachable after
                // the update call.
                Pair(it, request)
            }
            .flatMap {
                // The update response replaces the first element, while the second carries the
                // requestUrl that is saved locally.
                BeltavioRetrofit.getInstance()
                    .objectApi
                    .updateRemoteObject("resource", it.first.id, it.second)
                    .map { res -> Pair(res, it.first.requestUrl) }
            }
            .doOnSuccess {
                // An exception thrown here turns the success into an error, which onErrorReturn
                // then converts to Either.error.
                val values = ContentValues()
                values.put("_remoteId", it.first.id)
                values.put("_version", it.first.version)
                values.put(BeltavioContent.geotrace.Columns.REQUEST_URL.getName(), it.second)
                values.put(BeltavioContent.geotrace.Columns.TRACKABLE_OBJECT_IDS.getName(), gson.toJson(walk.taggedPetsRemoteIds))

                // The row is matched by the local _ID, quoted into the where clause.
                val databaseWriteRows = SqlBriteDatabase.getInstance().db
                    .update("geotrace", values, BeltavioContent.geotrace.Columns._ID.toString() + "='" + walk.geotrace.id + "'")

                if (databaseWriteRows == 0) {
                    throw Exception("geotrace ${it.first.id} and local id ${walk.geotrace.id} could not be updated in the database")
                }
            }
            .map { Either.empty<Void>() }
            .onErrorReturn { Either.error(it) }
            .toObservable()
    }

    /**
     * Both paths share this body. The walk passes the new resource's version, and the live walk
     * passes its stored version.
     */
    private fun getMetadataRequest(walk: SyncGeotrace.GeotraceUpload, version: String): JSONObject {
        return JSONObject(mapOf(
            "visibility" to "PRIVATE",
            "duration"  to walk.geotrace.duration,
            "distance"  to walk.geotrace.distance,
            "caption"   to walk.geotrace.caption,
            "_version"  to version)
        )
        }

    private fun getLiveWalkUploadObservable(liveWalk: SyncGeotrace.GeotraceUpload.LiveWalk): Observable<Either<Void>> {
        return AmazonService.getInstance()
            .uploadToS3(liveWalk.geotrace.uploadUrl, liveWalk.geotrace.locationsPath, true, false)
            .map { getMetadataRequest(liveWalk, liveWalk.geotrace.version) }
            .flatMap { BeltavioRetrofit.getInstance().objectApi.updateRemoteObject("resource", liveWalk.geotrace.remoteId, it) }
            .doOnSuccess {
                val values = ContentValues()
                // The local version comes from the update response, so it matches the server after
                // the patch.
                values.put(BeltavioContent.geotrace.Columns._VERSION.getName(), it.version)
                // the upload url is replaced by a marker so the live walk is not uploaded again
                values.put(BeltavioContent.geotrace.Columns.UPLOAD_URL.getName(), KEY_LIVE_WALK_UPLOAD_DONE + "_" + System.currentTimeMillis())

                // Unlike the walk path, the row is matched by remote id, which a live walk already
                // has.
                val databaseWriteRows = SqlBriteDatabase.getInstance().db
                    .update("geotrace", values, BeltavioContent.geotrace.Columns._REMOTE_ID.getName() + "='" + it.id + "'")

                if (databaseWriteRows == 0) {
                    throw Exception("geotrace ${it.id} could not be updated in the database")
                }
            }
            .map { Either.empty<Void>() }
            .onErrorReturn { Either.error(it) }
            .toObservable()
    }

}
