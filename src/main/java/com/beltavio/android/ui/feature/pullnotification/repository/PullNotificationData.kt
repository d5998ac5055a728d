/*
 * Parcelable value of a parsed campaign, so it can travel in a Bundle or Intent, with its id
 * exposed through PullNotificationModule.CampaignId. Buttons holds either one or two Button
 * values.
 */
package com.beltavio.android.ui.feature.pullnotification.repository

import android.os.Parcelable
import com.beltavio.android.commons.feature.pullnotification.PullNotificationModule
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PullNotificationData(
    override val campaignId: String,
    val campaignType: Type,
    val imageUrl: String,
    val text: String,
    val title: String,
    val buttons: Buttons
) : Parcelable, PullNotificationModule.CampaignId {

    enum class Type {
        IMG_TITLE_DESC_2BTN
    }

    sealed class Buttons : Parcelable {

        @Parcelize
        data class SingleButton<T : Action>(val button: Button<T>) : Buttons()

        @Parcelize
        data class TwoButton<T : Action>(val button1: Button<T>, val button2: Button<T>) : Buttons()
    }

    @Parcelize
    data class Button<out T : Action>(
        val text: String,
        val action: T,
        val type: Type,
        val index: Int
    ) : Parcelable {

        enum class Type {
            PRIMARY,
            ACCENT,
            DEFAULT
        }
    }

    /**
     * Parsers supply the concrete action type, and it must be Parcelable so the whole object,
     * buttons included, can be parcelled.
     */
    interface Action : Parcelable
}
