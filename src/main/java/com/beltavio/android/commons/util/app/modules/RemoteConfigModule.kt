/*
 * Refreshes locally stored feature settings from a remote key/value map each time the app comes to
 * the foreground, and cancels a pending refresh when the app goes to the background.
 * loadRemoteConfig first checks how long ago the last update was. It then fetches the map on an IO
 * thread and copies the known keys into SharedPreferences through the put helpers. The list that
 * names a key decides which helper, and so which type, it is stored with. Keys missing from the
 * map keep their previously stored values.
 */
package com.beltavio.android.commons.util.app.modules

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.beltavio.android.commons.util.CommonsSharedPrefHelper
import com.beltavio.android.commons.util.app.AppDecorator
import com.beltavio.android.network.BeltavioRetrofit
import com.beltavio.android.network.log.SLog
import io.reactivex.Maybe
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

open class RemoteConfigModule(val network: BeltavioRetrofit?): AppDecorator(){

    /**
     * Holds the latest refresh chain so onBackground can dispose it; each loadRemoteConfig call
     * replaces it.
     */
    var subscription: Disposable? = null

    override fun onForeground() {
        this.loadRemoteConfig()
    }

    private fun putBoolIfKeyInMap(
            editor: SharedPreferences.Editor,
            map: Map<String, String>,
            key: String) {
        if(!map.containsKey(key)) return
        // Only the exact string "true" stores true; "TRUE", "1" or any other value stores false.
        editor.putBoolean(key, map[key].equals("true"))
    }

    private fun putSetIfKeyInMap(
            editor: SharedPreferences.Editor,
            map: Map<String, String>,
            key: String) {
        if(!map.containsKey(key)) return
        // The value must be a JSON array of strings; malformed JSON is skipped, so the
        // previously stored set stays in place.
        try {
            editor.putStringSet(key, Gson().fromJson(map[key], object : TypeToken<Set<String>>() {}.type))
        } catch (e: JsonParseException) {
            SLog.e("Could not parse remote config value for " + key + ": " + e.message)
        }
    }

    private fun putIntIfKeyInMap(
            editor: SharedPreferences.Editor,
            map: Map<String, String>,
            key: String) {
        if(!map.containsKey(key)) return
        // A value that is not a whole number in Int range, such as "3.5", is skipped and the old
        // stored int stays.
        map[key]?.toIntOrNull()?.let { editor.putInt(key, it) }
    }

    private fun putLongIfKeyInMap(
            editor: SharedPreferences.Editor,
            map: Map<String, String>,
            key: String) {
        if(!map.containsKey(key)) return
        // Accepts values beyond Int range: "9999999999" fails toIntOrNull but is stored here as a
        // long.
        map[key]?.toLongOrNull()?.let { editor.putLong(key, it) }
    }

    override fun onBackground() {
        // Disposing before the result arrives means no preferences are written for that attempt.
        this.subscription?.dispose()
    }

    fun loadRemoteConfig(){
        // Without a network client no refresh is attempted.
        if(this.network == null) return
        this.subscription = Maybe.fromCallable {
            // only start network call if the update period is > 15 minutes
            val now = System.currentTimeMillis()
            val prefs = CommonsSharedPrefHelper.getInstance()
            // 15 minutes is 900000 ms. If the last update was 10 minutes ago (600000 ms), the
            // callable yields null, the Maybe completes empty, and no request or write happens.
            return@fromCallable if (now - prefs.lastRemoteConfigUpdate > TimeUnit.MINUTES.toMillis(15))
                true
            else null
        }.flatMapSingleElement {
            // Runs only when the callable emitted true; the map the Single returns becomes the
            // Maybe's success value.
            this.network.utilityApi.remoteConfig
        }// download the keys
        .subscribeOn(Schedulers.io()) // do this on a background thread
        .delay(1, TimeUnit.SECONDS)
        .subscribe({ map ->
            // success
            val prefs = CommonsSharedPrefHelper.getInstance()
            val editor = prefs.prefs.edit()
            // Records the time of this successful fetch in the same edit as the values.
            editor.putLong("remoteconfig.lastrequested", System.currentTimeMillis())

            // set boolean values
            val boolKeys = listOf(
                "tractivegps.reactnative.activationflow.androidpay.enabled",
                "tractivegps.reactnative.activationflow.enabled",
                "tractivegps.phoneposition.override.enabled",
                "tractivegps.phoneposition.show_in_proximity.enabled",
                "all.termsofservice.popup_active"
            )
            boolKeys.forEach { this.putBoolIfKeyInMap(editor, map, it) }

            // set int values
            val intKeys = listOf(
                "tractivegps.phoneposition.override.when_no_position_update_since",
                "tractivegps.phoneposition.ble_scantime",
                "tractivegps.phoneposition.ble_scaninterval",
                "tractivegps.phoneposition.override.phone_location_uploadinterval",
                "tractivegps.phoneposition.override.gps_accuracy",
                "tractivegps.phoneposition.override.max_phone_location_age",
                "tractivegps.animatelivetracking.animation_time.milliseconds",
                "tractivegps.animatelivetracking.max_pos_age.seconds",
                "tractivegps.activitytracking.goal_petpoints",
                "tractivegps.activitytracking.goal_distance",
                "tractivegps.activitytracking.goal_active_minutes",
                "all.termsofservice.latest_update",
                "all.privacypolicy.latest_update"
            )
            intKeys.forEach { this.putIntIfKeyInMap(editor, map, it) }

            // set long values
            val longKeys = listOf(
                "all.termsofservice.latest_update",
                "all.privacypolicy.latest_update"
            )
            longKeys.forEach { this.putLongIfKeyInMap(editor, map, it) }

            // string set values
            val stringKeys = listOf(
                "tractivegps.activitytracking.enabled_hwmodels"
            )
            stringKeys.forEach { this.putSetIfKeyInMap(editor, map, it) }


            // apply makes the edits visible in memory at once and writes them to disk
            // asynchronously; keys that parsed are saved even if a JSON set value failed.
            editor.apply()
        }) { error: Throwable ->
            // fail
            SLog.e("Could not retrieve remote config " + error.message)
        }
    }

}
