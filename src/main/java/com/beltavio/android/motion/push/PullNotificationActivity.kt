/*
 * Shows one pull campaign that arrives as a parcelable extra and lets a presenter drive it.
 * onCreate builds MotionPullNotificationPresenter from that extra and a tracker-backed analytics
 * object, wires the three buttons to it, and then attaches the view. The presenter reaches the
 * screen only through the PullNotification.View methods implemented here.
 * MotionPullNotificationPresenter maps the app's two pull actions onto the base presenter's
 * openUrl and openAppOrStore. onDestroy detaches the presenter.
 */
package com.beltavio.android.motion.push

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.beltavio.android.commons.util.LibApp
import com.beltavio.android.motion.R
import com.beltavio.android.motion.utility.app.modules.MotionPullAction
import com.beltavio.android.ui.feature.pullnotification.PullNotification
import com.beltavio.android.ui.feature.pullnotification.analytics.PullNotificationAnalytics
import com.beltavio.android.ui.feature.pullnotification.domain.PullNotificationPresenter
import com.beltavio.android.ui.feature.pullnotification.repository.PullNotificationData
import com.bumptech.glide.Glide

/**
 * Dialog-styled screen of one pull campaign (extra "pull_notification"): its image, title, text
 * and one or two buttons.
 */
class PullNotificationActivity : AppCompatActivity(), PullNotification.View {

    /**
     * Created in onCreate and used until onDestroy, so it is never read before it is set.
     */
    private lateinit var presenter: MotionPullNotificationPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pullnotification)
        // The extra must be present: the presenter takes a non-null PullNotificationData, so a
        // launch without it fails on a null argument.
        presenter = MotionPullNotificationPresenter(intent.getParcelableExtra(EXTRA_PULL_NOTIFICATION),
            PullNotificationAnalytics(LibApp.instance.googleTrackerModule.tracker))
        findViewById<View>(R.id.btn_pullnotification_1).setOnClickListener { presenter.onButton1Clicked() }
        findViewById<View>(R.id.btn_pullnotification_2).setOnClickListener { presenter.onButton2Clicked() }
        findViewById<View>(R.id.btn_pullnotification_close).setOnClickListener { presenter.attemptToCloseView() }
        // Attaching comes last, so the listeners and the presenter are ready before the presenter
        // can call back into the view.
        presenter.attachView(this)
    }

    override fun onDestroy() {
        // Detaching comes before the superclass teardown, so the presenter stops using the view
        // while the view still exists.
        presenter.detachView()
        super.onDestroy()
    }

    override fun showPullNotification(pullNotification: PullNotificationData) {
        Glide.with(this).load(pullNotification.imageUrl).into(findViewById<ImageView>(R.id.iv_pullnotification_image))
        findViewById<TextView>(R.id.tv_pullnotification_title).text = pullNotification.title
        findViewById<TextView>(R.id.tv_pullnotification_text).text = pullNotification.text
        val button1 = findViewById<Button>(R.id.btn_pullnotification_1)
        val button2 = findViewById<Button>(R.id.btn_pullnotification_2)
        // With a single button, button 2 is hidden, so only onButton1Clicked can fire. With two
        // buttons, both texts are set and button 2 keeps the visibility the layout gives it.
        when (val buttons = pullNotification.buttons) {
            is PullNotificationData.Buttons.SingleButton<*> -> {
                button1.text = buttons.button.text
                button2.visibility = View.GONE
            }
            is PullNotificationData.Buttons.TwoButton<*> -> {
                button1.text = buttons.button1.text
                button2.text = buttons.button2.text
            }
        }
    }

    /**
     * ACTION_VIEW lets the system pick the handler for the link, for example a browser for an
     * https address.
     */
    override fun openUrl(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    /** The installed app, else its store page. */
    override fun openAppOrStore(packageName: String) = startActivity(packageManager.getLaunchIntentForPackage(packageName)
        ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))

    /**
     * Only finishes the screen; the presenter is then detached in onDestroy.
     */
    override fun closeView() = finish()

    companion object {
        // Key that callers must use for the PullNotificationData parcelable that onCreate reads.
        const val EXTRA_PULL_NOTIFICATION = "pull_notification"
    }
}

class MotionPullNotificationPresenter(pullNotification: PullNotificationData, analytics: PullNotificationAnalytics) :
    PullNotificationPresenter<MotionPullAction, PullNotification.View>(pullNotification, analytics) {

    /**
     * Only the two MotionPullAction kinds do anything. The when is a statement, so any other
     * Action falls through untouched.
     */
    override fun executeAction(action: PullNotificationData.Action) {
        when (action) {
            is MotionPullAction.OpenUrl -> openUrl(action.url)
            is MotionPullAction.OpenApp -> openAppOrStore(action.app)
        }
    }
}
