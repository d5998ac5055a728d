/*
 * Connects the app to the library's pull notification flow. The base module receives preferences,
 * network, analytics built on the tracker, the main-thread scheduler and a warning logger. This
 * class overrides two hooks: turning a campaign into display data through
 * MotionPullNotificationParser, and showing that data. MotionPullNotificationParser maps each
 * campaign button to a parcelable MotionPullAction.
 */
package com.beltavio.android.motion.utility.app.modules

import android.content.Context
import android.content.Intent
import com.beltavio.android.commons.feature.pullnotification.BasePullNotificationAnalytics
import com.beltavio.android.commons.feature.pullnotification.PullNotificationModule
import com.beltavio.android.commons.feature.pullnotification.PullNotificationModule.PullCampaign
import com.beltavio.android.commons.feature.pullnotification.PullNotificationPreferencesImpl
import com.beltavio.android.motion.push.PullNotificationActivity
import com.beltavio.android.motion.utility.IntentExtras
import com.beltavio.android.network.BeltavioRetrofit
import com.beltavio.android.network.Constants
import com.beltavio.android.network.log.SLog
import com.beltavio.android.ui.feature.pullnotification.repository.PullNotificationData
import com.beltavio.android.ui.feature.pullnotification.repository.PullNotificationParser
import com.google.android.gms.analytics.Tracker
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.parcel.Parcelize

/**
 * Shows the first pull campaign not yet seen on the pull notification screen.
 */
class MotionPullNotificationModule(private val context: Context, tracker: Tracker, network: BeltavioRetrofit) :
    PullNotificationModule<PullNotificationData>(PullNotificationPreferencesImpl(context), network,
        BasePullNotificationAnalytics(tracker), AndroidSchedulers.mainThread(), { SLog.w(it) }) {

    private val parser = MotionPullNotificationParser()

    // parseCampaign is inherited from PullNotificationParser; the only method the parser adds is
    // parseAction.
    override fun mapCampaignToPullNotification(campaign: PullCampaign) = parser.parseCampaign(campaign)

    override fun showCampaign(pullNotification: PullNotificationData) {
        // FLAG_ACTIVITY_NEW_TASK is required because context is the application, as MyApplication
        // passes itself, and a non-activity context cannot start an activity without it.
        context.startActivity(Intent(context, PullNotificationActivity::class.java)
            .putExtra(PullNotificationActivity.EXTRA_PULL_NOTIFICATION, pullNotification)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/**
 * What a campaign's button does: "open_url" opens its value as a url, "open_appstore" opens the
 * app its value names (e.g. "goforawalk"), or its store page.
 */
sealed class MotionPullAction : PullNotificationData.Action {
    /**
     * Parcelize generates the Parcelable code, so each action can be written into a Parcel.
     */
    @Parcelize
    data class OpenUrl(val url: String) : MotionPullAction()

    @Parcelize
    data class OpenApp(val app: Constants.ClientType) : MotionPullAction()
}

class MotionPullNotificationParser : PullNotificationParser<MotionPullAction>() {

    override fun parseAction(action: PullCampaign.Action): MotionPullAction? {
        // A button without a value gives no action, whatever its type.
        val value = action.value ?: return null
        return when (action.type) {
            IntentExtras.OPEN_URL -> MotionPullAction.OpenUrl(value)
            // When getClientType returns null for the value, no action is made, the same as an
            // unknown type.
            IntentExtras.OPEN_STORE -> getClientType(value)?.let { MotionPullAction.OpenApp(it) }
            else -> null
        }
    }
}
