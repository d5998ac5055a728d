/*
 * Widens a latitude/longitude box so it takes in one more point, building a new MapBounds rather
 * than changing the one passed in.
 */
package com.beltavio.android.utils.map

import kotlin.jvm.JvmStatic
import kotlin.math.max
import kotlin.math.min

@Suppress("unused")
open class MapUtils protected constructor() {
    class MapBounds(
        val southWestLatitude: Double,
        val southWestLongitude: Double,
        val northEastLatitude: Double,
        val northEastLongitude: Double
    ) {
        companion object
    }

    companion object {
        // Without existing bounds, starts from inverted world extremes so the result is just the position.
        @JvmStatic
        fun getBoundsIncludingPosition(bounds: MapBounds?, latitude: Double, longitude: Double): MapBounds {
            // Each edge is a plain min or max per coordinate: a box with SW (10, 20) and NE (30,
            // 40) plus point (5, 50) gives SW (5, 20) and NE (30, 50).
            return MapBounds(
                min(bounds?.southWestLatitude ?: 90.0, latitude),
                min(bounds?.southWestLongitude ?: 180.0, longitude),
                max(bounds?.northEastLatitude ?: -90.0, latitude),
                max(bounds?.northEastLongitude ?: -180.0, longitude)
            )
        }
    }
}
