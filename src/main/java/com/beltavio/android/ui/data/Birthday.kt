package com.beltavio.android.ui.data

/**
 * A birthday in milliseconds (as the date pickers give it); the database keeps it in seconds.
 */
data class Birthday(val value: Long) {

    /**
     * Integer division drops the sub-second part: 1500 ms gives 1 s. Only values built from
     * seconds survive the round trip exactly.
     */
    val valueInS: Long
        get() = value / 1000

    companion object {
        @JvmStatic
        fun fromDatabaseInSeconds(seconds: Long) = Birthday(seconds * 1000)
    }
}
