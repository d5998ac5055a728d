/*
 * Declares the contract between a pull-notification presenter and its view: the presenter receives
 * attach, detach, button and close events, and tells the view what to show, open or close.
 */
package com.beltavio.android.ui.feature.pullnotification

import com.beltavio.android.ui.feature.pullnotification.repository.PullNotificationData

interface PullNotification {

    interface Presenter<U : View> {

        fun attachView(view: U)

        fun onButton1Clicked()
        fun onButton2Clicked()
        fun detachView()
        fun attemptToCloseView()
    }

    interface View {
        fun showPullNotification(pullNotification: PullNotificationData)

        fun openUrl(url: String)
        fun openAppOrStore(packageName: String)
        fun closeView()
    }
}
