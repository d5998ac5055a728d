/*
 * Pairs a JSON array response with its params and remote ids.
 */
package com.beltavio.android.commons.network.graph.helper

import org.json.JSONArray

data class BulkObjectCallResult(
    val response: JSONArray,
    val params: String,
    val remoteIds: List<String>
)
