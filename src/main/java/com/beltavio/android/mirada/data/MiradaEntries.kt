package com.beltavio.android.mirada.data

/**
 * The row id (column _id) of an entry read by [DatabaseGraph.Table.queryAll].
 */
fun Map<DatabaseGraph.Field, Any?>.getId(): Long =
        (entries.first { it.key.name == "_id" }.value as Number).toLong()
