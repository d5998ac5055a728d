/*
 * Describes how many geofences a device may hold and which shape names it accepts, as a Parcelable
 * so it can travel in Bundles or Intents.
 */
package com.beltavio.android.commons.data.utils

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GeofenceConstraint(val maxGeofences: Int,
                              val allowedTypes: List<String>) : Parcelable {
    companion object {
        @JvmStatic
        fun getConstraintFor(deviceType: Int): GeofenceConstraint {
            // Both branches return defaultConstraint(), so any deviceType, listed or not, gets
            // maxGeofences 5.
            return when (deviceType) {
                1, 2,
                3, 4,
                5, 6,
                7, 8 -> defaultConstraint()
                else -> defaultConstraint()
            }
        }

        @JvmStatic
        fun defaultConstraint() = GeofenceConstraint(
                maxGeofences = 5,
                allowedTypes = listOf("CIRCLE", "RECTANGLE"))
    }
}
