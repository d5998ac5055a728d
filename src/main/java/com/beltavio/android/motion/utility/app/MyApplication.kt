package com.beltavio.android.motion.utility.app

import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Resources
import android.support.v4.content.LocalBroadcastManager
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase
import com.beltavio.android.commons.util.LibApp
import com.beltavio.android.commons.util.app.AppDecorator
import com.beltavio.android.commons.util.app.modules.NetworkInit
import com.beltavio.android.motion.utility.MotionSharedPrefHelper
import com.beltavio.android.motion.utility.app.modules.DevModeModule
import com.beltavio.android.motion.utility.app.modules.MessageQueueModule
import com.beltavio.android.motion.utility.app.modules.MotionPullNotificationModule
import com.beltavio.android.motion.utility.app.modules.MotionSyncModule
import com.beltavio.android.motion.utility.broadcastreceiver.LogoutReceiver
import com.beltavio.android.network.error.BeltavioNetworkError

/**
 * The Motion application: gives the library layer the app's server urls and versions, the app's
 * sync module, and listens for logout and sync status broadcasts.
 */
open class MyApplication : LibApp() {

    lateinit var devModeModule: DevModeModule
        private set

    lateinit var pullNotificationModule: MotionPullNotificationModule
        private set

    /**
     * The queue of BLE and server sync commands, created on first use (it registers receivers on
     * the application context).
     */
    val messageQueueModule: MessageQueueModule by lazy { MessageQueueModule() }

    init {
        // Set in the constructor, so getInstance() already works before onCreate() runs.
        app = this
    }

    override fun onCreate() {
        // The app's database helper opens on this process's context.
        SqlBriteDatabase.setUp(this)
        super.onCreate()

        // One LogoutReceiver takes both logout actions and the sync start and finish broadcasts;
        // as local broadcasts they stay inside this process.
        val filter = IntentFilter().apply {
            addAction(LogoutReceiver.LOGOUT)
            addAction(BeltavioNetworkError.LOGOUT_TOKEN)
            addAction("sync_started")
            addAction("sync_finished")
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(LogoutReceiver(), filter)
    }

    override fun initModules() {
        super.initModules()
        // super.initModules() runs first, so googleTrackerModule and daggerComponents exist before
        // pullNotificationModule is built from them.
        sync = MotionSyncModule(this)
        devModeModule = DevModeModule()
        pullNotificationModule = MotionPullNotificationModule(this, googleTrackerModule.tracker, daggerComponents.network.retrofit)
    }

    /**
     * Reads the lateinit pullNotificationModule, so calling this before initModules() throws.
     */
    override fun getDecorators(): List<AppDecorator> = listOf(pullNotificationModule)

    override val networkInit: NetworkInit
        get() {
            // The getter recomputes on every read, so setting the property later changes the urls
            // from then on.
            val server = System.getProperty(SERVER_PROPERTY)
            val url = if (server == null) {
                NetworkInit.Url(AppConstants.SERVER_URL, AppConstants.SERVER_RESOURCE_URL, AppConstants.WEBSITE_URL,
                        AppConstants.SERVICE_STATUS_URL, AppConstants.MEDIA_URL, AppConstants.CHANNEL_SERVER_URL)
            } else {
                NetworkInit.Url(server, "$server/resource", server, "$server/service-status/", "$server/media",
                        "$server/channel")
            }
            // When the package info is not found, the version code and version name go out as
            // empty strings.
            val info = try {
                packageManager.getPackageInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            val prefs = MotionSharedPrefHelper.getInstance()
            // Token and user id are taken from the preferences as stored at the time of this read.
            return NetworkInit(
                    NetworkInit.Base(AppConstants.CLIENT_TYPE, AppConstants.ENVIRONMENT,
                            AppConstants.REST_API_VERSION, AppConstants.CHANNEL_API_VERSION),
                    url,
                    NetworkInit.Header(prefs.token, prefs.loggedInUserId, info?.versionCode?.toString().orEmpty(),
                            info?.versionName.orEmpty()))
        }

    companion object {
        /**
         * When this system property is set (e.g. http://127.0.0.1:8480), every server url points
         * at that address instead of the shipped hosts: the server stand-in for runs and tests.
         */
        const val SERVER_PROPERTY = "motion.server"

        /**
         * getInstance() throws if it is called before any instance has been constructed.
         */
        private lateinit var app: MyApplication

        @JvmStatic
        fun getInstance(): MyApplication = app

        @JvmStatic
        fun getRes(): Resources = app.resources
    }
}
