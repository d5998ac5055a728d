/*
 * Builds a Google Analytics tracker from the app's google_analytics string and fails construction
 * when that string is empty. Advertising ID collection starts off and is turned on only by
 * enablePixel, while automatic activity tracking is turned on in onCreateAsync.
 */
package com.beltavio.android.commons.util.app.modules

import android.content.Context

import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.beltavio.android.commons.R
import com.beltavio.android.commons.util.app.AppDecorator

class GoogleTrackerModule(context: Context) : AppDecorator() {

    val tracker: Tracker

    init {
        val analyticsId = context.getString(R.string.google_analytics)
        // An empty id means the app never overrode the resource, so construction throws instead of
        // creating a tracker.
        if (analyticsId.isNotEmpty()) {
            tracker = GoogleAnalytics.getInstance(context).newTracker(analyticsId)
            tracker.enableAdvertisingIdCollection(false)
        } else {
            throw IllegalArgumentException("R.string.google_analytics is not overwritten in the app")
        }
    }

    override fun onCreateAsync() {
        tracker.enableAutoActivityTracking(true)
    }

    fun enablePixel() {
        tracker.enableAdvertisingIdCollection(true)
    }

}
