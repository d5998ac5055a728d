/*
 * Checks OrxoBus delivery: events reach only subscriptions for their class, unregister ends one
 * subscriber's subscriptions, and only the Behaviour bus gives a later subscription its last
 * event. collect subscribes on the trampoline scheduler, so each post is delivered before it
 * returns and the lists can be checked right after it.
 */
package com.beltavio.android.orxo2;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;

public class OrxoBusTest {

    /**
     * The callback is a Kotlin function, so it has to return Unit.INSTANCE.
     */
    private static <T> void collect(OrxoBus bus, Object subscriber, Class<T> event, List<Object> into) {
        bus.getEvent(subscriber, event, Schedulers.trampoline(), e -> {
            into.add(e);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void deliversEventsByClassUntilTheirSubscriberUnregisters() {
        OrxoBus bus = new OrxoBus.Publish(true);
        Object subscriber = new Object();
        Object other = new Object();
        List<Object> received = new ArrayList<>();
        List<Object> otherReceived = new ArrayList<>();
        collect(bus, subscriber, String.class, received);
        collect(bus, subscriber, Integer.class, received);
        collect(bus, other, String.class, otherReceived);

        bus.post("a");
        bus.post(1);
        // A Double has no subscription, so it reaches neither list.
        bus.post(2.0);
        assertEquals(Arrays.asList("a", 1), received);

        // Unregistering ends every subscription of that subscriber and no other.
        bus.unregister(subscriber);
        bus.post("b");
        bus.post(3);
        assertEquals(Arrays.asList("a", 1), received);
        assertEquals(Arrays.asList("a", "b"), otherReceived);
    }

    @Test
    public void onlyBehaviourHandsTheLastEventToALaterSubscription() {
        OrxoBus publish = new OrxoBus.Publish(false);
        OrxoBus behaviour = new OrxoBus.Behaviour(false);
        publish.post("first");
        behaviour.post("old");
        behaviour.post("last");

        List<Object> fromPublish = new ArrayList<>();
        List<Object> fromBehaviour = new ArrayList<>();
        List<Object> otherClass = new ArrayList<>();
        collect(publish, this, String.class, fromPublish);
        collect(behaviour, this, String.class, fromBehaviour);
        // Subscribes for Integer while the last event was a String, so nothing is replayed to it.
        collect(behaviour, new Object(), Integer.class, otherClass);

        // Publish got its post before anyone subscribed, so nothing reaches the later
        // subscription.
        assertEquals(Arrays.asList(), fromPublish);
        // Of the two earlier posts only the last one is handed on.
        assertEquals(Arrays.asList("last"), fromBehaviour);
        assertEquals(Arrays.asList(), otherClass);
    }
}
