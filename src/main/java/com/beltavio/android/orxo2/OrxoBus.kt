package com.beltavio.android.orxo2

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

/**
 * Event bus on an RxRelay: [post] hands an event to every subscription made for its class (or a
 * superclass of it). With serialized set, post may be called from several threads at once.
 */
sealed class OrxoBus(relay: Relay<Any>, serialized: Boolean) {

    /**
     * toSerialized lets several threads call accept at once; a plain relay must not be fed
     * concurrently.
     */
    private val relay: Relay<Any> = if (serialized) relay.toSerialized() else relay

    // Subscriptions grouped by the subscriber object that made them, so unregister ends them all.
    private val subscriptions = mutableMapOf<Any, CompositeDisposable>()

    /**
     * Events reach only the subscriptions that exist when they are posted.
     */
    class Publish(serialized: Boolean) : OrxoBus(PublishRelay.create(), serialized)

    /**
     * A new subscription first receives the last event posted on the bus, if it is of its class.
     */
    class Behaviour(serialized: Boolean) : OrxoBus(BehaviorRelay.create(), serialized)

    fun post(event: Any) = relay.accept(event)

    /**
     * Delivers every later event of the type [event] to [action] on [schedule], until [unregister]
     * is called with the same [subscriber].
     */
    @Synchronized
    fun <T> getEvent(subscriber: Any, event: Class<T>, schedule: Scheduler, action: (T) -> Unit) {
        // ofType also passes subclasses of the event type, so the cast below cannot fail.
        val disposable = relay.ofType(event)
            .observeOn(schedule)
            .subscribe(OrxoBusSamConsumer { action(event.cast(it)) })
        // One subscriber may register for several event types; all its subscriptions share one
        // composite.
        subscriptions.getOrPut(subscriber) { CompositeDisposable() }.add(disposable)
    }

    @Synchronized
    fun unregister(subscriber: Any) {
        // The composite is removed as well as disposed: a disposed CompositeDisposable would at
        // once dispose anything added to it later.
        subscriptions.remove(subscriber)?.dispose()
    }
}
