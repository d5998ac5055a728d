package com.beltavio.android.orxo2

import io.reactivex.Scheduler

/**
 * The subscriber object is the key the bus uses to group subscriptions, so unregister removes all
 * made through this instance.
 */
class Orxo(
    // Store the caller object for future unsubscription.
    private val subscriber: Any,
    val bus: OrxoBus,
    private val scheduler: Scheduler
) {

    /**
     * Subscribes the [action] function for the given [event] type.
     *
     * @param event The type for which to subscribe.
     * @param schedule A scheduler for receiving subscribers.
     * @param action The action to invoke for the given type.
     */
    @JvmOverloads
    fun <T> subscribe(
        event: Class<T>, schedule: Scheduler = scheduler, action: (T) -> Unit
    ) {
        // Uses the constructor scheduler unless a different one is passed.
        bus.getEvent(subscriber, event, schedule, action)
    }

    /**
     * Syntactic sugar for programmatically unsubscribing.
     */
    fun unregister() = bus.unregister(subscriber)
}
