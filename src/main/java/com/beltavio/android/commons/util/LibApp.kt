/*
 * Base application class that builds the shared modules and passes each app lifecycle event on to
 * a list of decorators. The constructor stores the instance for the companion getters and
 * registers foreground and background callbacks. onCreate runs networkInit, then initModules, then
 * builds the decorator list from the built-in modules plus getDecorators(). It calls onCreate on
 * each decorator and then starts onCreateAsync on an IO thread. The background callback also
 * starts a sync once every decorator has been notified.
 */
package com.beltavio.android.commons.util

import android.content.ContentValues
import android.content.Context
import android.support.annotation.CallSuper
import android.support.multidex.MultiDexApplication
import com.beltavio.android.commons.data.dbaccess.DatabaseService
import com.beltavio.android.commons.data.provider.ContentValuesModifyHook
import com.beltavio.android.commons.data.provider.BeltavioProvider
import com.beltavio.android.commons.util.app.AppDecorator
import com.beltavio.android.commons.util.app.modules.AppSyncModule
import com.beltavio.android.commons.util.app.modules.CutOffAppVersionModule
import com.beltavio.android.commons.util.app.modules.DaggerComponents
import com.beltavio.android.commons.util.app.modules.GoogleTrackerModule
import com.beltavio.android.commons.util.app.modules.InitModule
import com.beltavio.android.commons.util.app.modules.NetworkInit
import com.beltavio.android.commons.util.app.modules.RemoteConfigModule
import com.beltavio.android.commons.util.app.modules.ServiceAlertModule
import com.beltavio.android.network.Constants
import rx.Completable
import rx.schedulers.Schedulers

open class LibApp : MultiDexApplication() {
    /**
     * Assigned in initModules; reading it before onCreate throws
     * UninitializedPropertyAccessException, like the other lateinit modules here.
     */
    lateinit var daggerComponents: DaggerComponents
        protected set

    lateinit var cutOffModule: CutOffAppVersionModule
        protected set
    lateinit var googleTrackerModule: GoogleTrackerModule
    lateinit var sync: AppSyncModule
        protected set
    lateinit var stethoInitModule: InitModule.Stetho
        protected set

    lateinit var analyticsInitModule: InitModule.Analytics
        protected set

    lateinit var strictModeInitModule: InitModule.StrictMode
        protected set
    lateinit var remoteConfigModule: RemoteConfigModule

    /**
     * Filled once in onCreate; its order is the order in which every lifecycle callback reaches
     * the decorators.
     */
    private val decorators = mutableListOf<AppDecorator>()

    private fun init() {
        // Set during construction so that context and instance in the companion work as soon as
        // the object exists, even before onCreate.
        beltavioApp = this
        Foreground.init(this).addListener(object : Foreground.Listener {
            override fun onBecameForeground() {
                this@LibApp.onForeground()
            }

            override fun onBecameBackground() {
                this@LibApp.onBackground()
            }
        })
    }

    init {
        init()
    }

    @CallSuper
    override fun onCreate() {
        super.onCreate()

        // Runs before initModules; subclasses override networkInit, whose default does nothing.
        networkInit.init()

        // Must come before the decorator list is built, because that list reads the lateinit
        // modules assigned here.
        initModules()

        // Built-in modules come first and subclass decorators last. ServiceAlertModule is created
        // here and shares the same retrofit as the cut-off and remote config modules.
        decorators += listOf(
            analyticsInitModule, ServiceAlertModule(this, daggerComponents.network.retrofit),
            cutOffModule,
            stethoInitModule,
            strictModeInitModule,
            googleTrackerModule,
            remoteConfigModule
        ) + getDecorators()

        decorators.forEach {
            it.onCreate()
        }

        Constants.getInstance().setAuthority(BeltavioProvider.AUTHORITY)

        // onCreate returns without waiting. Both subscribe handlers ignore their input, so an
        // exception from onCreateAsync is dropped without notice.
        Completable.fromCallable { onCreateAsync() }.subscribeOn(Schedulers.io())
            .subscribe({ Unit }, { Unit })
    }

    @CallSuper
    open fun onCreateAsync() {
        decorators.forEach {
            it.onCreateAsync()
        }
    }

    @CallSuper
    open fun onForeground() {
        decorators.forEach {
            it.onForeground()
        }
    }

    @CallSuper
    open fun onBackground() {
        decorators.forEach {
            it.onBackground()
        }
        // Runs after all decorators have handled onBackground.
        sync.startSync("onBackground Sync")
    }

    @CallSuper
    override fun onLowMemory() {
        super.onLowMemory()
        decorators.forEach {
            it.onLowMemory()
        }
    }

    /**
     * Subclasses add their own decorators here; the default adds none.
     */
    protected open fun getDecorators(): List<AppDecorator> = listOf()

    protected open val networkInit: NetworkInit
        get() = NetworkInit.NoOp()

    @CallSuper
    protected open fun initModules() {
        // Created first because the cut-off and remote config modules both take its network
        // retrofit.
        daggerComponents = DaggerComponents()

        cutOffModule = CutOffAppVersionModule(daggerComponents.network.retrofit)

        sync = AppSyncModule()

        stethoInitModule = InitModule.Stetho(this)

        analyticsInitModule = InitModule.Analytics(this)

        strictModeInitModule = InitModule.StrictMode()

        googleTrackerModule = GoogleTrackerModule(this)

        remoteConfigModule = RemoteConfigModule(daggerComponents.network.retrofit)
    }

    /**
     * The default hook only delegates to the base onContentValuesModified.
     */
    open fun getContentProviderHook(): ContentValuesModifyHook =
        object : ContentValuesModifyHook() {
            override fun onContentValuesModified(_contentValues: ContentValues) {
                super.onContentValuesModified(_contentValues)
            }
        }

    companion object {
        private lateinit var beltavioApp: LibApp

        @get:JvmStatic
        val context: Context
            get() = beltavioApp.applicationContext

        @get:JvmStatic
        val instance: LibApp
            get() = beltavioApp

        /**
         * Reads the premium flag from the current user in DatabaseService on each access.
         */
        @JvmStatic
        val isPremium: Boolean
            get() = DatabaseService.getInstance().user.isPremium
    }

}
