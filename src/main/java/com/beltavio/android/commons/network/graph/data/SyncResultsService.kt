/*
 * Keeps a rolling log of sync results as timestamp-named JSON files in a private folder and reads
 * them back newest first. Each addResult writes one file, then asks FileService to limit the
 * folder to 100 entries.
 */
package com.beltavio.android.commons.network.graph.data

import com.google.gson.Gson
import com.beltavio.android.utils.io.FileService
import com.beltavio.android.utils.io.FolderLocations
import java.io.File

object SyncResultsService {

    private const val MAX_ENTRIES = 100

    private val logFolder by lazy { FolderLocations.Private.Log.sync() }

    internal val gson by lazy { Gson() }

    fun addResult(result: SyncResult) {
        val log = File(logFolder, "sync_log_${System.currentTimeMillis()}.json")
        log.writeText(result.toJson())
        FileService.getInstance().limitFolder(MAX_ENTRIES, logFolder)
    }

    fun getAllSyncResults(): List<SyncResult> {
        val result = mutableListOf<SyncResult>()
        // walk() also visits the folder itself and any subfolders; reading those throws and is
        // caught below.
        logFolder.walk().forEach {
            try {
                result.add(gson.fromJson(it.readText(), SyncResult::class.java)!!)
            } catch (e: Exception) {
                // Entries that cannot be read or parsed are skipped
            }
        }
        return result.sortedByDescending { it.time }
    }
}
