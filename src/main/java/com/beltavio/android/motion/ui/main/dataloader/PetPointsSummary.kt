/*
 * Holds pet-point totals plus the highest month, week and day, any of which may be null.
 */
package com.beltavio.android.motion.ui.main.dataloader

import com.beltavio.android.motion.utility.data.TimeValueElement

data class PetPointsSummary(
    val petPointsSum: Int,
    val averagePetPoints: Int,
    val maxMonth: Map.Entry<String, TimeValueElement>?,
    val maxWeek: Map.Entry<String, TimeValueElement>?,
    val maxDay: TimeValueElement?
)
