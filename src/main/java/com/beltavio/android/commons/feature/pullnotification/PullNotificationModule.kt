/*
 * Fetches pull-notification campaigns from the network, parses the JSON into campaign records and
 * lets a subclass map each one to its own type. It then shows the first campaign not yet consumed.
 * A request starts when the app is created and again on each foreground. The mapped list is cached
 * together with the time of the last request, so foreground checks within the timeout reuse the
 * cache. Each shown campaign is marked consumed in the preferences so later checks skip it. One
 * disposable holds the running chain, and it is disposed when the app goes to the background.
 */
package com.beltavio.android.commons.feature.pullnotification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.KotlinJsonAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.beltavio.android.commons.util.app.AppDecorator
import com.beltavio.android.network.BeltavioRetrofit
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.toMaybe
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit

abstract class PullNotificationModule<T : PullNotificationModule.CampaignId>(
    private val pullPreferences: PullNotificationPreferences,
    private val network: BeltavioRetrofit,
    private val analytics: BasePullNotificationAnalytics,
    private val uiScheduler: Scheduler,
    private val logError: (String) -> Unit
) : AppDecorator() {

    // region fields
    private var disposable: Disposable? = null
    /**
     * Empty until the first successful request, so a foreground check served from the cache before
     * then finds nothing to show.
     */
    private var cache: List<T> = listOf()

    /**
     * Zero means no request yet, so the first timeout check always goes to the network. It is
     * stamped as soon as the network call succeeds, before parsing, so a response that fails to
     * parse still delays the next request.
     */
    protected var lastCampaignRequest = 0L

    private val moshiAdapter: JsonAdapter<List<PullCampaign>> =
        Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(Types.newParameterizedType(List::class.java, PullCampaign::class.java))

    // endregion

    // region lifecycle
    override fun onCreateAsync() {
        disposable =
            requestPullNotifications()
                .subscribeOn(Schedulers.io())
                .flatMap(::getCampaign)
                .observeOn(uiScheduler)
                .subscribe(this::campaignAvailable, this::logCampaignRequestError)
    }

    override fun onForeground() {
        disposable =
            disposable
                .let {
                    // If the previous chain is still running, this emits nothing so no second
                    // request overlaps it. A null disposable makes the check false and so starts a
                    // chain.
                    if (it?.isDisposed == false) Maybe.empty<Boolean>() else Maybe.just(true)
                }
                .subscribeOn(Schedulers.io())
                .flatMap {
                    cacheOrRequest()
                }
                .flatMap(::getCampaign)
                .observeOn(uiScheduler)
                .subscribe(this::campaignAvailable, this::logCampaignRequestError)
    }

    override fun onBackground() {
        super.onBackground()
        // Disposing stops any request in flight, and the next onForeground sees the chain as
        // disposed and starts a new one.
        disposable?.dispose()
    }

    // endregion

    private fun logCampaignRequestError(error: Throwable) {
        logError("Error requesting campaign $error")
    }

    private fun campaignAvailable(pullNotification: T) {
        showCampaign(pullNotification)
        // Marking the campaign consumed after showing it makes getCampaign skip it on later
        // checks, including those served from the cache.
        pullPreferences.consumeCampaign(pullNotification.campaignId)
    }

    private fun requestPullNotifications(): Maybe<List<T>> =
        network
            .pullNotificationsApi
            .getPullNotifications(Locale.getDefault().language)
            .doOnSuccess { lastCampaignRequest = System.currentTimeMillis() }
            .toMaybe()
            .flatMap(::parseResponse)
            .flatMap { it.mapNotNull(::parsePullNotification).toMaybe() }
            .doOnSuccess {
                cache = it
            }

    private fun cacheOrRequest(): Maybe<List<T>> =
        if (lastCampaignRequest < System.currentTimeMillis() - requestCampaignTimeout) {
            requestPullNotifications()
        } else {
            Maybe.just(cache)
        }

    /**
     * An empty list, or one in which every campaign is consumed, gives an empty Maybe, so
     * campaignAvailable is not called.
     */
    private fun getCampaign(campaigns: List<T>) =
        campaigns
            .firstOrNull { !pullPreferences.isCampaignConsumed(it.campaignId) }
            .toMaybe()

    /**
     * A null from the subclass marks the campaign as unsupported; it is logged and then dropped by
     * mapNotNull in requestPullNotifications.
     */
    private fun parsePullNotification(campaign: PullCampaign) =
        mapCampaignToPullNotification(campaign)
            ?: run {
                logError("Could not parse pull campaign class ")
                analytics.logNotSupported(campaign.campaignId)
                null
            }

    private fun parseResponse(json: String) =
        json
            .toMaybe()
            .map { moshiAdapter.fromJson(it) }
            .doOnError {
                // The error still flows on to logCampaignRequestError after this logging.
                logError("Could not parse pull notification json")
                analytics.logParsingError(it)
            }

    abstract fun mapCampaignToPullNotification(campaign: PullCampaign): T?

    abstract fun showCampaign(pullNotification: T)

    interface CampaignId {
        val campaignId: String
    }

    // region data

    data class PullCampaign(
        @Json(name = "_id") val id: String,
        @Json(name = "campaign_type") val campaignType: String,
        @Json(name = "campaign_id") val campaignId: String,
        @Json(name = "images") val imageUrls: List<String>,
        @Json(name = "headline") val title: String,
        @Json(name = "text") val text: String,
        @Json(name = "buttons") val buttons: List<Button>
    ) {

        data class Button(
            @Json(name = "index") val index: Int,
            @Json(name = "text") val text: String,
            @Json(name = "action") val action: Action,
            @Json(name = "type") val type: String
        )

        data class Action(
            @Json(name = "type") val type: String,
            @Json(name = "value") val value: String?
        )
    }

    // endregion

    companion object {
        /**
         * 24 hours, which is 86,400,000 ms.
         */
        val requestCampaignTimeout = TimeUnit.HOURS.toMillis(24)
    }
}
