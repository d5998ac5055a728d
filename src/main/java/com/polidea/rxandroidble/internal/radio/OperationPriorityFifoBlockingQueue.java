/*
 * Queues BLE radio operations so that take hands them out by the operations' own ordering, and in
 * arrival order when two operations rank equal. Each added operation is wrapped in a FIFOEntry
 * that takes the next number from a static counter. Take blocks until an entry is available, then
 * unwraps it. Remove finds a queued wrapper by operation identity.
 */
package com.polidea.rxandroidble.internal.radio;

import android.support.annotation.NonNull;

import com.polidea.rxandroidble.internal.RxBleRadioOperation;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Priority blocking queue for {@link RxBleRadioOperation} objects.
 * Uses PriorityBlockingQueue underneath.
 * Object x is considered before object y iff:
 * - x.priority < y.priority
 * - x.priority == y.priority && x.addTimestamp < y.addTimestamp
 */
class OperationPriorityFifoBlockingQueue {

    /**
     * PriorityBlockingQueue handles the thread-safe blocking and heap ordering, and
     * FIFOEntry.compareTo supplies the order.
     */
    private final PriorityBlockingQueue<FIFOEntry> queue = new PriorityBlockingQueue<>();

    public void add(RxBleRadioOperation element) {
        queue.add(new FIFOEntry(element));
    }

    public RxBleRadioOperation take() throws InterruptedException {
        return queue.take().getEntry();
    }

    public boolean isEmpty() {
        return queue.isEmpty();
    }

    public boolean remove(RxBleRadioOperation radioOperation) {
        // The match is by reference, not equals, so a distinct but equal operation is not removed.
        // Only the first wrapper found is removed, and the method returns false if none matches.
        for (FIFOEntry queuedRadioOperation : queue) {
            if (queuedRadioOperation.getEntry() == radioOperation) {
                return queue.remove(queuedRadioOperation);
            }
        }
        return false;
    }

    private static class FIFOEntry implements Comparable<FIFOEntry> {

        /**
         * The counter is static, so the sequence numbers rise across every queue instance. Each
         * wrapper receives its number once, when it is created.
         */
        static final AtomicLong SEQUENCE = new AtomicLong(0);
        final long seqNum = SEQUENCE.getAndIncrement();
        final RxBleRadioOperation entry;

        public FIFOEntry(RxBleRadioOperation entry) {
            this.entry = entry;
        }

        public RxBleRadioOperation getEntry() {
            return entry;
        }

        @Override
        public int compareTo(@NonNull FIFOEntry other) {
            // The operation order decides first. On a tie between different operations the lower
            // sequence number wins: with numbers 5 and 7, the entry numbered 5 comes first.
            // Comparing two wrappers of the same operation returns 0.
            int res = entry.compareTo(other.entry);
            if (res == 0 && other.entry != entry) {
                res = (seqNum < other.seqNum ? -1 : 1); // FIFO
            }
            return res;
        }
    }

}
