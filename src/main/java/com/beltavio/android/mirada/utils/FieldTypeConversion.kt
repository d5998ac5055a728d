/*
 * Converts field values to and from text by declared type, passing TEXT, REAL and INTEGER through
 * as text and writing BLOB bytes as comma-separated signed decimals.
 */
package com.beltavio.android.mirada.utils

import com.beltavio.android.mirada.data.DatabaseGraph

object FieldTypeConversion {

    fun fromString(type: DatabaseGraph.Field.Type, text: String): Any {
        return when (type) {
            DatabaseGraph.Field.Type.TEXT, DatabaseGraph.Field.Type.REAL, DatabaseGraph.Field.Type.INTEGER -> text
            // Example: "1, -2,3" is split, trimmed and parsed to [1, -2, 3]; an entry that is not
            // a number or lies outside -128..127 makes toByte throw NumberFormatException.
            DatabaseGraph.Field.Type.BLOB -> if (text.isEmpty()) ByteArray(0) else text.split(",").map { it.trim() }.map { it.toByte() }.toByteArray()
        }
    }

    fun toString(type: DatabaseGraph.Field.Type, value: Any?): String {
        return when (type) {
            DatabaseGraph.Field.Type.TEXT, DatabaseGraph.Field.Type.REAL, DatabaseGraph.Field.Type.INTEGER -> value.toStringOrEmpty()
            // A value that is not a ByteArray, including null, yields an empty string.
            DatabaseGraph.Field.Type.BLOB -> (value as? ByteArray)?.joinToString(",") ?: ""
        }
    }

    private fun Any?.toStringOrEmpty(): String = this?.toString() ?: ""

}
