/*
 * Holds the outcome of one sync run and turns it into pretty-printed JSON with Gson, using the
 * snake_case names from the SerializedName annotations. Three values are derived when the object
 * is built: it counts as successful only when criticalErrors is empty, time is the moment of
 * construction, and a null remoteId becomes an empty userId. The nested classes carry counts of
 * synced objects, relations and evaluations, and per-method call counts.
 */
package com.beltavio.android.commons.network.graph.data

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

class SyncResult(remoteId: String?,
                 @field:SerializedName("duration")
                 val duration: Long,
                 @field:SerializedName("critical_errors")
                 val criticalErrors: List<String>,
                 @field:SerializedName("errors")
                 val errors: List<String>,
                 @field:SerializedName("synced_tables")
                 val syncedTables: List<String>,
                 @field:SerializedName("unsynced_tables")
                 val unsyncedTables: List<String>,
                 @field:SerializedName("sync_calls")
                 val syncCalls: SyncCall,
                 @field:SerializedName("method_calls")
                 val methodCalls: List<MethodCall>) {

    @SerializedName("is_succesful")
    val isSuccessful = criticalErrors.isEmpty()

    @SerializedName("time")
    val time = System.currentTimeMillis()

    @SerializedName("user_id")
    val userId = remoteId ?: ""

    fun toJson(): String {
        return gson.toJson(this)
    }

    class SyncCall(@field:SerializedName("objects")
                   val objects: Long,
                   @field:SerializedName("relations")
                   val relations: Long,
                   @field:SerializedName("evaluations")
                   val evaluations: Long)

    class MethodCall(@field:SerializedName("name")
                     val name: String,
                     @field:SerializedName("count")
                     val count: Long)

    companion object {
        /**
         * Created on first toJson call and shared by every instance.
         */
        private val gson by lazy { GsonBuilder().setPrettyPrinting().create() }
    }
}
