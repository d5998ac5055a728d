/*
 * Adds Cursor helpers that read columns by name, using getColumnIndexOrThrow, which throws for a
 * missing column. They turn int columns into booleans (nonzero is true) and null strings into "".
 * They also walk rows as a sequence and close a cursor after a block runs.
 */
package com.beltavio.android.commons.util

import android.database.Cursor

fun Cursor.getInt(columnName: String): Int {
    return getInt(getColumnIndexOrThrow(columnName))
}

fun Cursor.getShort(columnName: String): Short {
    return getShort(getColumnIndexOrThrow(columnName))
}

fun Cursor.getLong(columnName: String): Long {
    return getLong(getColumnIndexOrThrow(columnName))
}

fun Cursor.getDouble(columnName: String): Double {
    return getDouble(getColumnIndexOrThrow(columnName))
}

fun Cursor.getFloat(columnName: String): Float {
    return getFloat(getColumnIndexOrThrow(columnName))
}

fun Cursor.getString(columnName: String): String? {
    return getString(getColumnIndexOrThrow(columnName))
}

fun Cursor.getStringOrEmpty(columnName: String): String {
    return getString(columnName) ?: ""
}

fun Cursor.getBoolean(columnName: String): Boolean {
    return getInt(getColumnIndexOrThrow(columnName)) != 0
}

fun Cursor?.createSequence(): Sequence<Cursor> {

    // Each pull advances the same cursor and yields it again, so the sequence is single-pass and
    // each row must be read before the next pull. A null cursor gives an empty sequence.
    return generateSequence { when {
        this == null || !moveToNext() -> null
        else -> this
    } }
}

fun Cursor.getBoolean(columnIndex: Int): Boolean {
    return getInt(columnIndex) != 0
}

fun Cursor.getStringOrEmpty(columnIndex: Int): String {
    return getString(columnIndex) ?: ""
}

// Runs block and closes the cursor afterwards; if block throws, errors from close are ignored.
inline fun <T: Cursor?, R> T.useCompatCursor(block: (T) -> R): R {

    // Set once the catch path has tried to close, so finally does not close a second time and no
    // close error can replace the block's exception.
    var closed = false

    try {
        return block(this)
    } catch (e: Exception) {
        closed = true
        try {
            this?.close()
        } catch (closeException: Exception) {
        }
        throw e
    } finally {
        // On success the cursor is closed here, and any close error does propagate.
        if(!closed) this?.close()
    }
}
