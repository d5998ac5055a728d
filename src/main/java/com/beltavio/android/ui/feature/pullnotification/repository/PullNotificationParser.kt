/*
 * Turns a raw PullCampaign into PullNotificationData, or null when any part cannot be mapped.
 * parseCampaign checks the campaign type, then the buttons, then takes the first image URL. Each
 * button's type string is matched, and its action is handed to the subclass's parseAction, so a
 * subclass decides which actions are accepted. A failure at any step discards the whole campaign
 * rather than a part of it.
 */
package com.beltavio.android.ui.feature.pullnotification.repository

import com.beltavio.android.commons.feature.pullnotification.PullNotificationModule.PullCampaign
import com.beltavio.android.network.Constants

abstract class PullNotificationParser<T : PullNotificationData.Action> {

    sealed class ParsingError(val message: String) {

        class InvalidCampaignType(campaignType: String) : ParsingError(
            message = "$campaignType is not supported"
        )
    }

    fun parseCampaign(campaign: PullCampaign): PullNotificationData? {
        val type = parseCampaignType(campaign.campaignType) ?: return null
        val buttons = mapButtons(campaign.buttons) ?: return null
        return PullNotificationData(
            campaignId = campaign.campaignId,
            title = campaign.title,
            imageUrl = campaign.imageUrls.firstOrNull() ?: return null,
            campaignType = type,
            text = campaign.text,
            buttons = buttons
        )
    }

    private fun parseCampaignType(campaignType: String): PullNotificationData.Type? {
        return when (campaignType) {
            "IMG_TITLE_DESC_2BTN" -> PullNotificationData.Type.IMG_TITLE_DESC_2BTN
            else -> null
        }
    }

    /**
     * Returning null rejects the action, which rejects its button and with it the whole campaign.
     */
    protected abstract fun parseAction(action: PullCampaign.Action): T?

    private fun mapButtons(buttons: List<PullCampaign.Button>): PullNotificationData.Buttons? {
        if (buttons.isEmpty() || buttons.count() > 2) return null
        // Zero or more than two entries give null. Entries are taken by list position, not sorted,
        // so the first must carry index 1: [index 2, index 1] returns null, and so does a lone
        // entry with index 2.
        val button1 = buttons.getOrNull(0)?.takeIf { it.index == 1 } ?: return null
        val button2 = buttons.getOrNull(1)?.takeIf { it.index == 2 }
        // Without a valid second button (index 2) only the first one is shown
        return if (button2 != null) {
            // Unlike a missing second button, an entry with index 2 whose type or action fails to
            // convert drops the campaign instead of falling back to one button.
            PullNotificationData.Buttons.TwoButton(
                button1.toPullButton() ?: return null,
                button2.toPullButton() ?: return null
            )
        } else {
            PullNotificationData.Buttons.SingleButton(button1.toPullButton() ?: return null)
        }
    }

    private fun PullCampaign.Button.toPullButton(): PullNotificationData.Button<T>? {
        // Type strings match case-sensitively, so any other value, such as "Primary", rejects the
        // button.
        val type = when (type) {
            "primary" -> PullNotificationData.Button.Type.PRIMARY
            "accent" -> PullNotificationData.Button.Type.ACCENT
            "default" -> PullNotificationData.Button.Type.DEFAULT
            else -> return null
        }
        val action = action.toPullAction() ?: return null
        return PullNotificationData.Button(
            text = text,
            action = action,
            type = type,
            index = index
        )
    }

    private fun PullCampaign.Action.toPullAction(): T? {
        return parseAction(this)
    }

    /**
     * Maps an app name string to a client type, returning null for any unlisted name; it is not
     * used by the campaign parsing above.
     */
    fun getClientType(appName: String): Constants.ClientType? =
        when (appName) {
            "goforawalk" -> Constants.ClientType.WALK
            "motion" -> Constants.ClientType.MOTION
            "peterest" -> Constants.ClientType.PHOTOS
            "tractivegps" -> Constants.ClientType.GPS
            "petbattle" -> Constants.ClientType.PET_BATTLE
            else -> null
        }
}
