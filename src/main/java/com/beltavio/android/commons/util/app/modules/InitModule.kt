/*
 * Groups three startup decorators. StrictMode and Stetho set themselves up during asynchronous
 * creation, and only when the app is debuggable. Analytics starts Fabric with Crashlytics and
 * Answers in the synchronous onCreate. Each setup step is an open method, so a subclass can
 * replace it or turn it off.
 */
package com.beltavio.android.commons.util.app.modules

import android.content.Context

import com.crashlytics.android.Crashlytics
import com.crashlytics.android.answers.Answers
import com.beltavio.android.commons.util.app.AppDecorator

import io.fabric.sdk.android.Fabric

interface InitModule {

    open class StrictMode : AppDecorator() {

        override fun onCreateAsync() {
            // Release builds skip the policies completely. Reading isLibraryDebug here resolves
            // the app context on first use.
            if (isLibraryDebug) {
                initStrictMode()
            }
        }

        open fun initStrictMode() {
            android.os.StrictMode.setThreadPolicy(
                android.os.StrictMode.ThreadPolicy.Builder()
                    .detectDiskReads()
                    .detectDiskWrites()
                    .detectAll()
                    .penaltyLog()
                    .build()
            )

            // The VM policy logs violations such as leaked SQLite or closeable objects, and the
            // thread policy above also only logs.
            android.os.StrictMode.setVmPolicy(
                android.os.StrictMode.VmPolicy.Builder()
                    .detectAll()
                    .detectLeakedSqlLiteObjects()
                    .detectLeakedClosableObjects()
                    .penaltyLog()
                    .build()
            )
        }

    }

    open class Stetho(val context: Context) : AppDecorator() {

        override fun onCreateAsync() {
            // Gated the same way as StrictMode, so this path starts Stetho only in debuggable
            // builds.
            if (isLibraryDebug) {
                initStetho()
            }
        }

        open fun initStetho() {
            com.facebook.stetho.Stetho.initialize(
                com.facebook.stetho.Stetho.newInitializerBuilder(context)
                    .enableDumpapp(com.facebook.stetho.Stetho.defaultDumperPluginsProvider(context))
                    .enableWebKitInspector(com.facebook.stetho.Stetho.defaultInspectorModulesProvider(context))
                    .build()
            )
        }

    }

    open class Analytics(val context: Context) : AppDecorator() {

        override fun onCreate() {
            initAnalytics()
        }

        open fun initAnalytics() {
            Fabric.with(context, Crashlytics(), Answers())
        }

    }

}
