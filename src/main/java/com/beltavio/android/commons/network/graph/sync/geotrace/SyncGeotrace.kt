/*
 * Runs the geotrace step of a sync by uploading every stored geotrace that is still pending, and
 * reports progress and statistics as it goes. `sync` wraps the whole step in an RxJava 1
 * observable. It first checks sync metadata, then asks `getGeotraceUploadObservables` for a merged
 * upload stream and the number of uploads. That function reads two groups of rows from the
 * database. It wraps rows without a remote id as `Walk` with the user's remote id, and rows with a
 * pending upload URL as `LiveWalk`. `mapGeotraceInformation` turns each row into a model plus the
 * remote ids of its tagged pets.
 */
package com.beltavio.android.commons.network.graph.sync.geotrace

import android.database.Cursor
import com.google.gson.Gson
import com.beltavio.android.commons.data.dbaccess.DatabaseService
import com.beltavio.android.commons.data.models.geotrace.GeotraceModel
import com.beltavio.android.commons.data.provider.BeltavioContent
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase
import com.beltavio.android.commons.network.graph.SyncService
import com.beltavio.android.commons.network.graph.log.ProgressUpdate
import com.beltavio.android.commons.network.graph.log.SyncStatistics
import com.beltavio.android.commons.network.graph.log.subsyncs.RxLog
import com.beltavio.android.commons.network.metadata.Metadata
import com.beltavio.android.commons.util.CommonsTypeTokens
import com.beltavio.android.commons.util.createSequence
import com.beltavio.android.commons.util.useCompatCursor
import com.beltavio.android.etil.EtilMapper
import com.beltavio.android.network.error.BeltavioNetworkError
import com.beltavio.android.network.log.SLog
import com.beltavio.android.utils.rx.either.Either
import com.beltavio.android.utils.rx.either.EitherObserver
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.BackpressureStrategy
import rx.Observable
import rx.lang.kotlin.merge

/**
 * 'Coordinator' of the geotrace sync process. Collects the geotraces pending upload and uploads
 * them.
 */

object SyncGeotrace {

    private val gson : Gson by lazy { Gson() }

    @JvmStatic
    fun sync(progressUpdate: ProgressUpdate): Observable<Either<Void>> = Observable.unsafeCreate { subscriber ->
        val start = System.currentTimeMillis()

        // The split is sized later from the upload count, so every upload result can tick it once.
        val progressSplit = ProgressUpdate.Split(progressUpdate, "sync_geotraces")
        val logEvent = RxLog(RxLog.Type.SYNC_GEOTRACE)
        // The log event is posted before the metadata check, so it is sent even when the step is
        // skipped.
        SyncService.getBus().post(logEvent)

        val schemaTable = Metadata.getSchemaTable("geotrace")
        val sync = Metadata.isSync("geotrace")
        // When geotrace is not synced or has no schema table, the step still records its
        // statistic, closes the progress split and completes normally rather than failing.
        if (!sync || schemaTable == null) {
            SyncStatistics.sendSubSyncStatistic(SyncStatistics.SubSyncStatistic("SyncGeotraces", start))
            progressSplit.done()
            subscriber.onCompleted()
            SLog.v("Geotrace is not in selective table or geotrace schematable is null")
            return@unsafeCreate
        }

        // Both database queries run synchronously here, on whichever thread subscribes to the
        // returned observable.
        val (geotraceUploadObservables, numberOfUploads) = getGeotraceUploadObservables()
        // For example, two rows without a remote id and one live row give a count of 3, so three
        // results fill the split.
        progressSplit.setCount(numberOfUploads)

        geotraceUploadObservables.subscribe(object : EitherObserver<Void>() {
            override fun onCompleted() {
                val statistic = SyncStatistics.SubSyncStatistic("SyncGeotraces", start)
                SyncStatistics.sendSubSyncStatistic(statistic)
                progressSplit.done()
                subscriber.onCompleted()
            }

            override fun onNextItem(item: Void) {
                progressSplit.tick()
            }

            // A fatal error stops the progress split and is passed on, so the returned
            // observable ends with it.
            override fun onFatalException(e: Throwable) {
                progressSplit.done()
                SLog.e("Error during geotrace upload: ${if (e is BeltavioNetworkError) e.beltavioErrorMessage else e.message}")
                subscriber.onError(e)
            }

            // A non-fatal upload error still ticks progress, so one failed trace neither stalls
            // the bar nor ends the sync.
            override fun onException(e: Throwable) {
                progressSplit.tick()
            }
        }) ?: return@unsafeCreate
    }

    fun getGeotraceUploadObservables(): Pair<Observable<Either<Void>>, Int> {

        val remoteId = DatabaseService.getInstance().user.remoteId
        // Without the user's remote id, nothing is queried and the result is an empty stream with
        // a count of zero.
        if (null == remoteId) {
            SLog.e("Can't start geotrace sync: user remote id is null")
            return Pair<Observable<Either<Void>>, Int>(Observable.empty<Either<Void>>(), 0)
        }

        val uploads: List<GeotraceUpload> = with(SqlBriteDatabase.getInstance()) {
            // Rows whose remote id is null have not yet been created on the server, and they carry
            // the user's remote id for upload.
            val walks: List<GeotraceUpload.Walk> = query(BeltavioContent.geotrace.CONTENT_URI,
                    null, BeltavioContent.geotrace.Columns._REMOTE_ID.name + " is null", null, null)
                    .useCompatCursor { cursor ->
                        cursor.createSequence()
                                .map { mapGeotraceInformation(it) }
                                .map { (geotrace, taggedPetRemoteIds) -> GeotraceUpload.Walk(geotrace, taggedPetRemoteIds, remoteId) }
                                .toList()
                    }

            // Live rows are those whose upload URL is set, non-empty and does not start with
            // "upload_done".
            val liveWalks = db.query("SELECT * FROM geotrace WHERE upload_url IS NOT NULL AND upload_url != '' AND upload_url NOT LIKE 'upload_done%'")
                    .useCompatCursor { cursor ->
                        cursor.createSequence()
                                .map { mapGeotraceInformation(it) }
                                .map { (geotrace, taggedPetRemoteIds) -> GeotraceUpload.LiveWalk(geotrace, taggedPetRemoteIds) }
                                .toList()
                    }

            walks + liveWalks
        }

        // Each RxJava 2 upload is converted to RxJava 1 with buffering. The merge subscribes to
        // all of them at once, so uploads run concurrently and results arrive in any order.
        val geotraceUploadIntentObservable: Observable<Either<Void>> = uploads
                .map { RxJavaInterop.toV1Observable(GeotraceUploadService.getUploadObservable(it), BackpressureStrategy.BUFFER) }
                .merge()
        return Pair<Observable<Either<Void>>, Int>(geotraceUploadIntentObservable, uploads.count())
    }

    private fun mapGeotraceInformation(cursor: Cursor) : Pair<GeotraceModel, List<String>> {
        val geotrace = EtilMapper.mapCursorToModel(GeotraceModel::class.java, cursor)
        // The model stores tagged pets as a JSON list of local ids. For example, "[4,7]" becomes 4
        // and 7, and each is then replaced by that pet's remote id.
        val localTaggedPetIds = gson.fromJson<List<Long>>(geotrace.localPetIds, CommonsTypeTokens.LONG_LIST_TYPE)
        return Pair(geotrace, localTaggedPetIds.map{ DatabaseService.getInstance().pet.getRemoteIdFromLocalId(it) })
    }

    /**
     * Only `Walk` carries the user's id; `LiveWalk` uploads use just the trace and its tagged
     * pets.
     */
    sealed class GeotraceUpload(val geotrace: GeotraceModel, val taggedPetsRemoteIds: List<String>) {
        class LiveWalk(geotrace: GeotraceModel, taggedPetsRemoteIds: List<String>) : GeotraceUpload(geotrace, taggedPetsRemoteIds)
        class Walk(geotrace: GeotraceModel, taggedPetsRemoteIds: List<String>, val userId: String) : GeotraceUpload(geotrace, taggedPetsRemoteIds)
    }

}
