/*
 * Downloads a static map image for one geotrace and stores the saved file's path in that
 * geotrace's row. As an OnSubscribe, MapObservable builds two candidate URLs: the preview URL
 * stored in the database and a Google Static Maps URL built from the walk's locations. It
 * downloads from both and keeps the first response body. It writes that body to a private file,
 * updates the row, and reports the outcome to the subscriber as a single Either followed by
 * completion.
 */
package com.beltavio.android.commons.network.graph.sync.maps

import android.content.ContentValues
import android.net.Uri
import com.google.maps.android.PolyUtil
import com.beltavio.android.commons.data.dbaccess.DatabaseService
import com.beltavio.android.commons.data.models.geotrace.WalkLocationModel
import com.beltavio.android.commons.data.provider.BeltavioContent
import com.beltavio.android.commons.network.graph.helper.SyncDbAccess
import com.beltavio.android.commons.network.graph.log.subsyncs.RxLog
import com.beltavio.android.network.BeltavioRetrofit
import com.beltavio.android.utils.io.FolderLocations
import com.beltavio.android.utils.rx.RxSchedule
import com.beltavio.android.utils.rx.either.Either
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.BackpressureStrategy
import okhttp3.ResponseBody
import rx.Observable
import rx.Subscriber
import java.io.File

/**
 * Each subscription starts a fresh attempt for the geotrace identified by info.localId, and writes
 * its progress to info.entryLog.
 */
class MapObservable(val info: SyncStaticMaps.SyncStaticMapInfo) : Observable.OnSubscribe<Either<Void>> {
    val log: RxLog.RxEntryLog = info.entryLog

    override fun call(subscriber: Subscriber<in Either<Void>>) {
        // Set only when a result reaches onNext, so the completion handler can tell success from
        // the case where every download was swallowed.
        var delivered = false
        // Both URLs are computed eagerly when call runs, before any download starts. take(1) keeps
        // whichever download emits first and drops the rest.
        Observable
                .just(getBeltavioUrl(info.localId), getGoogleUrl(info.locations))
                .flatMap({ url ->
                    RxJavaInterop.toV1Observable(
                            BeltavioRetrofit.getInstance().genericApi
                                    .fileDownload(url)
                                    .toObservable(),
                            BackpressureStrategy.BUFFER)
                            .onErrorResumeNext { Observable.empty<ResponseBody>() }
                })
                .take(1)
                .map({ body ->
                    //we have a valid static map download (successful response)
                    val file = File(FolderLocations.Private.staticMapsFolder(), "staticMap_" + info.localId + "_" + System.currentTimeMillis() + ".png")
                    // The timestamp in the name gives each run its own file instead of overwriting
                    // an earlier one for the same localId.
                    file.writeBytes(body.bytes())
                    log.addMessage("Saved to disk. Now updating table.")
                    return@map file.absolutePath
                })
                .map { absolutePath ->
                    //update geotrace entry
                    val contentValues = ContentValues()
                    contentValues.put(BeltavioContent.geotrace.Columns.STATIC_MAP_PATH.getName(), absolutePath)
                    // Updates only the geotrace row whose _id equals localId.
                    SyncDbAccess.getInstance()
                            .update("geotrace", contentValues, "_id=" + info.localId)
                            .value()
                    log.addMessage("Table updated, path to static map: " + absolutePath)
                }
                .compose(RxSchedule.applyObservableSchedulers<Unit>())
                .subscribe(
                        {
                            delivered = true
                            subscriber.onNext(Either.empty<Void>())
                            subscriber.onCompleted()
                        },
                        { e ->
                            subscriber.onNext(Either.error<Void>(e))
                            // Failures while writing the file or updating the table arrive here
                            // and reach the subscriber as an Either error, never through onError.
                            subscriber.onCompleted()
                        },
                        {
                            // Reports failure only if no download produced a body, since every
                            // download error was turned into an empty stream before this point.
                            if (!delivered) {
                                subscriber.onNext(Either.error<Void>(Throwable("Both Beltavio and Google Download failed")))
                                subscriber.onCompleted()
                            }
                        }
                )
    }

    /**
     * Reads the MAP_PREVIEW_IMAGE_URL column from the geotrace row for this local id.
     */
    private fun getBeltavioUrl(localId: Long): String {
        return DatabaseService.getInstance()
                .field().byLocalId(localId)
                .table("geotrace")
                .field(BeltavioContent.geotrace.Columns.MAP_PREVIEW_IMAGE_URL.getName())
                .string
    }

    private fun getGoogleUrl(locations: List<WalkLocationModel>): String {
        // sample at most about MAX_LOCATIONS points for the encoded path
        val indexes = (0 until locations.size step Math.max(1, locations.size / MAX_LOCATIONS))
        // With 250 locations the step is 250 / 100 = 2, so indexes 0, 2, …, 248 give 125 points.
        // With 50 locations the division gives 0, max raises the step to 1, and all 50 are kept.
        val latLngList = indexes.map { locations.get(it).latLng }
        val polylineEncoded = PolyUtil.encode(latLngList)
        // Marks the first and last recorded locations, each added as a separate markers parameter.
        val startMarker = "icon:https://goo.gl/yS2i9v|" +
                locations.first().latitude + "," +
                locations.first().longitude
        val stopMarker = "icon:https://goo.gl/pAkqK4|" +
                locations.last().latitude + "," +
                locations.last().longitude

        // Produces a 200x200 image whose path parameter joins color, weight and the encoded
        // polyline with "|".
        return Uri.Builder()
                .scheme("http")
                .authority("maps.googleapis.com")
                .path("maps/api/staticmap")
                .appendQueryParameter("size", "$SIZE" + "x" + "$SIZE")
                .appendQueryParameter("markers", startMarker)
                .appendQueryParameter("markers", stopMarker)
                .appendQueryParameter("path", listOf("color:$COLOR", "weight:$WEIGHT", "enc:$polylineEncoded")
                        .joinToString("|"))
                .build()
                .toString()
                .apply {
                    log.addMessage("Static Map google path: $this")
                }
    }

    companion object {
        /**
         * Used for both the width and the height of the requested image.
         */
        const val SIZE = "200"
        const val WEIGHT = "5"
        const val COLOR = "0x008efc"

        /**
         * Divisor for the sampling step in getGoogleUrl, not a hard cap on the point count.
         */
        const val MAX_LOCATIONS = 100
    }
}
