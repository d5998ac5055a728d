/*
 * Queues items through a replaying relay and maps each one to a remote id with the supplied
 * transformer. For each id it reuses a file already on disk, or downloads the file, gunzips it
 * when needed and writes it to a folder chosen by subclass. A successful path is written into that
 * table's row, and each outcome then goes to the success or error callback. Items pushed before
 * resume are held by the relay and processed once resume subscribes; pause stops processing, and
 * reset also drops the queue and the record of finished ids.
 */
package com.beltavio.android.commons.data.loader

import com.jakewharton.rxrelay.Relay
import com.jakewharton.rxrelay.ReplayRelay
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase
import com.beltavio.android.commons.network.metadata.Metadata
import com.beltavio.android.commons.network.metadata.SchemaTable
import com.beltavio.android.network.BeltavioRetrofit
import com.beltavio.android.network.log.SLog
import com.beltavio.android.utils.io.CompressionService
import com.beltavio.android.utils.io.FileService
import com.beltavio.android.utils.io.FolderLocations
import com.beltavio.android.utils.rx.RxSchedule
import java.io.File
import java.util.concurrent.Executors
import rx.Observable
import rx.Scheduler
import rx.Subscription
import rx.functions.Action1
import rx.schedulers.Schedulers

/**
 * The three subclasses differ only in the schema table name passed up here, and getFileLocation
 * picks the target folder by subclass.
 */
sealed class ResourceLoader<T> private constructor(
    tableName: String,
    private val loadAction: Action1<Info.Success<T>>,
    private val errorAction: Action1<Info.Error<T>>,
    private val transformer: (T) -> String
) : DataLoaderBase {

    /**
     * Both variants carry the original item back, so callbacks can match an outcome to the input
     * that produced it.
     */
    sealed class Info<out T>(val resource: T) {

        class Success<out T>(resource: T, val filePath: String) : Info<T>(resource)
        class Error<T>(resource: T, val exception: Throwable) : Info<T>(resource)
    }

    class UserPicture<T>(
        loadAction: Action1<Info.Success<T>>,
        errorAction: Action1<Info.Error<T>>,
        transformer: (T) -> String
    ) : ResourceLoader<T>("user_picture", loadAction, errorAction, transformer)

    class Resource<T>(
        loadAction: Action1<Info.Success<T>>,
        errorAction: Action1<Info.Error<T>>,
        transformer: (T) -> String
    ) : ResourceLoader<T>("image", loadAction, errorAction, transformer)

    class Geotrace<T>(
        loadAction: Action1<Info.Success<T>>,
        errorAction: Action1<Info.Error<T>>,
        transformer: (T) -> String
    ) : ResourceLoader<T>("geotrace", loadAction, errorAction, transformer)

    /**
     * Looked up once at construction; it supplies the table name, download url key, file path
     * column and file extension used below.
     */
    internal val resourceTable: SchemaTable = Metadata.getSchemaTable(tableName)
    private var subscription: Subscription? = null
    /**
     * A ReplayRelay keeps every item ever pushed, so a fresh subscription after pause replays them
     * all, and the loadedResourceIds filter skips those already reported.
     */
    private var relay: Relay<T, T> = ReplayRelay.create()
    private val loadedResourceIds = mutableListOf<String>()

    override fun resume() {
        // Returning here keeps a second resume while active from creating another thread pool and
        // a duplicate subscription.
        if (subscription != null && !subscription!!.isUnsubscribed) {
            return
        }

        // A new pool is created on every resume; it is shut down below when the relay stream ends
        // or the subscription is unsubscribed.
        val executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() + 1)
        val scheduler: Scheduler = Schedulers.from(executor)

        // Each item's lookup and database update subscribe on the pool, so several downloads run
        // in parallel through flatMap and results arrive in completion order, not push order.
        subscription = relay
            .filter { !loadedResourceIds.contains(getRemoteId(it)) }
            .doOnNext { SLog.i("resource check for available for for ${getRemoteId(it)}") }
            .flatMap { resource ->
                getResource(resource)
                    .doOnNext { info -> updateDatabase(info) }
                    .subscribeOn(scheduler)
            }
            .compose(RxSchedule.applyObservableSchedulers())
            .doOnTerminate { executor.shutdown() }
            .doOnUnsubscribe { executor.shutdown() }
            .subscribe { info ->
                loadedResourceIds.add(getRemoteId(info.resource))
                // The id is recorded just above for both outcomes, so a failed item is not retried
                // on later replays until reset clears the list.
                when (info) {
                    is Info.Success -> {
                        loadAction.call(info)
                        SLog.i("resource success for ${getRemoteId(info.resource)}")
                    }
                    is Info.Error -> {
                        errorAction.call(info)
                        SLog.i("resource error for ${getRemoteId(info.resource)}, ->  ${info.exception.message}")
                    }
                }
            }
    }

    override fun pause() {
        if (subscription != null && !subscription!!.isUnsubscribed) {
            subscription!!.unsubscribe()
        }
    }

    /**
     * Items pushed while paused are still stored by the relay and are handled on the next resume.
     */
    fun loadResources(resources: List<T>) = resources.forEach { relay.call(it) }

    fun loadResource(resource: T) = relay.call(resource)

    /**
     * Pausing first stops the old subscription before the relay is replaced, and resume then
     * subscribes to the new, empty relay.
     */
    fun reset() {
        pause()

        relay = ReplayRelay.create()
        loadedResourceIds.clear()

        resume()
    }

    internal fun getResource(resource: T): Observable<Info<T>> {
        val remoteId = getRemoteId(resource)
        val fileLocation = getFileLocation(remoteId)

        // Only the file's existence is checked, so any file already at the location is reported as
        // success without a download.
        return if (FileService.getInstance().fileExists(fileLocation)) {
            SLog.i("resource already available for for $remoteId")
            Observable.just(Info.Success(resource, fileLocation))
        } else {
            SLog.i("downloaded file for $remoteId")
            createDownloadObservable(resource, remoteId)
        }
    }

    private fun createDownloadObservable(resource: T, remoteId: String): Observable<Info<T>> {
        // A download failure is emitted as an Info.Error value followed by completion rather than
        // as an error, so one failure does not end the outer flatMap stream.
        return Observable.unsafeCreate { subscriber ->
            BeltavioRetrofit.getInstance().binaryApi
                .downloadBinary(resourceTable.binaryDownload.urlKey, remoteId)
                .map { bytes ->
                    CompressionService.getInstance()
                        .run { if (isGzip(bytes)) decompressToByte(bytes) else bytes }
                }
                .map { bytes ->
                    File(getFileLocation(remoteId)).apply { writeBytes(bytes) }.absolutePath
                }
                .map {
                    Info.Success(resource, it)
                }
                .subscribe(
                    { success ->
                        subscriber.onNext(success)
                        subscriber.onCompleted()
                    },
                    { e ->
                        subscriber.onNext(Info.Error(resource, e))
                        subscriber.onCompleted()
                    }
                )
        }
    }

    /**
     * Only a success writes the row; an error leaves the stored path unchanged. The path and id
     * are bound as parameters, while the table and column names come from the schema table.
     */
    internal fun updateDatabase(info: Info<T>) {
        when (info) {
            is Info.Success -> {
                val remoteId = getRemoteId(info.resource)
                SLog.i("update database for $remoteId")
                SqlBriteDatabase.getInstance()
                    .db
                    .execute(
                        "UPDATE ${resourceTable.tableName} SET ${resourceTable.binaryDownload.filePathField} = ? WHERE _remoteId = ?",
                        info.filePath,
                        remoteId
                    )
            }
            else -> {
            }
        }
    }

    private fun getRemoteId(resource: T): String {
        return transformer(resource)
    }

    internal fun getFileLocation(remoteId: String): String {
        // For example, table name "image", remote id "42" and extension "jpg" give "image_42.jpg"
        // inside the subclass folder.
        val fileName = "${resourceTable.tableName}_$remoteId.${resourceTable.binaryDownload.extension}"
        val folder = when (this) {
            is Resource, is UserPicture -> {
                FolderLocations.Public.Resource.petImagesFolder().absolutePath
            }
            is Geotrace -> {
                FolderLocations.Public.Resource.geotraceLocationsFolder().absolutePath
            }
        }
        return "$folder/$fileName"
    }
}
