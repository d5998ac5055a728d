/*
 * Drives a pull-notification view from one fixed PullNotificationData. Attaching shows the
 * notification and logs it as shown, while button clicks log the click and pass the button's
 * action to the subclass's executeAction. Closing logs first and then closes the view. The view is
 * held only between attachView and detachView, and every call into it is null-safe, so events
 * after detach still log but reach no view.
 */
package com.beltavio.android.ui.feature.pullnotification.domain

import com.beltavio.android.network.Constants
import com.beltavio.android.ui.feature.pullnotification.PullNotification
import com.beltavio.android.ui.feature.pullnotification.analytics.PullNotificationAnalytics
import com.beltavio.android.ui.feature.pullnotification.repository.PullNotificationData

abstract class PullNotificationPresenter<T : PullNotificationData.Action, U : PullNotification.View>(
    private val pullNotification: PullNotificationData,
    val analytics: PullNotificationAnalytics
) : PullNotification.Presenter<U> {

    protected var view: U? = null

    override fun detachView() {
        view = null
    }

    override fun onButton1Clicked() {
        // Button 1 is the only button of a single-button layout, or the first of two.
        val button = when (val buttons = pullNotification.buttons) {
            is PullNotificationData.Buttons.SingleButton<*> -> buttons.button
            is PullNotificationData.Buttons.TwoButton<*> -> buttons.button1
        }

        analytics.logButtonClick(pullNotification.campaignId, button)
        executeAction(button.action)
    }

    override fun onButton2Clicked() {
        val buttons = pullNotification.buttons

        // A second-button click on a single-button notification is ignored: nothing is logged or
        // run.
        if (buttons is PullNotificationData.Buttons.TwoButton<*>) {
            val button = buttons.button2
            analytics.logButtonClick(pullNotification.campaignId, button)
            executeAction(button.action)
        }
    }

    override fun attachView(view: U) {
        this.view = view

        view.showPullNotification(pullNotification)
        analytics.logCampaignShown(pullNotification.campaignId)
    }

    override fun attemptToCloseView() {
        analytics.logClosePullNotification(pullNotification.campaignId)
        view?.closeView()
    }

    abstract fun executeAction(action: PullNotificationData.Action)

    /**
     * The notification is closed right after the hand-off; neither step happens when no view is
     * attached.
     */
    protected fun openUrl(url: String) {
        view?.openUrl(url)
        view?.closeView()
    }

    protected fun openAppOrStore(app: Constants.ClientType) {
        view?.openAppOrStore(app.packageName)
        view?.closeView()
    }
}
