/*
 * Drives the upload of one firmware image as an ordered queue of messages: an erase-all, the
 * header, every payload chunk, then the update request. Calls must go setActions, setupQueue,
 * startProcessing. After that, each processQueue call emits on a subject, and its subscriber hands
 * the head message to the message action. The action's finish callback pops the head, adds to the
 * byte counters and stores timing. A processQueue call that arrives while the current message is
 * still set is treated as a failure, and autoCorrectQueue rewrites the front of the queue to
 * retry. When the queue is empty, the subscription ends and the done action runs.
 */
package com.belvinix.firmware.data;

import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.util.Log;

import com.annimon.stream.Collector;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.BiConsumer;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Supplier;
import com.belvinix.firmware.log.BleLog;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action2;
import rx.subjects.PublishSubject;

public class BeltavioFirmwareQueue {

    /**
     * Called with each message to send, plus the callback it must invoke once that message has
     * completed.
     */
    private Action2<FirmwareMessage, Action2<TimingInfo, FirmwareMessage>> mMessageAction;
    private Action0 mDoneAction;

    private LinkedList<FirmwareMessage> mMessageQueue = new LinkedList<>();
    private Subscription mMessageSubscription;

    private PublishSubject<Void> messageProcessSubject = PublishSubject.create();
    private final BeltavioFirmware mFirmware;

    /**
     * Set while a message is in flight and cleared only by the finish callback. A value still set
     * at the next step therefore means the last send never finished.
     */
    private Optional<FirmwareMessage> mCurrentMessage = Optional.empty();
    private int mTotalBytesWritten;
    /**
     * Counts only firmware content (header and chunk payloads). mTotalBytesWritten counts encoded
     * message bytes, including the erase and update messages.
     */
    private int mFirmwareBytesWritten;
    private final BleLog.SourceLog mLog;
    private List<TimingInfo> mTimingInfoList = new ArrayList<>();

    public void setActions(@NonNull Action2<FirmwareMessage, Action2<TimingInfo, FirmwareMessage>> messageAction, @NonNull Action0 doneAction) {
        mMessageAction = messageAction;
        mDoneAction = doneAction;
    }

    public QueueStatus getQueueStatus() {
        return new QueueStatus(mFirmware.getSize(), mFirmwareBytesWritten, mTotalBytesWritten);
    }

    public Optional<FirmwareMessage> getCurrentMessage() {
        return mCurrentMessage;
    }

    public BeltavioFirmwareQueue(@NonNull BeltavioFirmware beltavioFirmware, BleLog bleLog) {
        this.mFirmware = beltavioFirmware;
        this.mLog = bleLog.getSourceLog(BleLog.Source.QUEUE);
    }

    public void reset() {
        if (mMessageSubscription != null && !mMessageSubscription.isUnsubscribed()) {
            mLog.logMessage("Clearing queue subscription");
            mMessageSubscription.unsubscribe();
        }
    }

    public void logTotalTimingInfo() {
        // Sums every recorded TimingInfo into a fresh one; with an empty list all totals are 0.
        TimingInfo ti = Stream.of(mTimingInfoList).collect(new Collector<TimingInfo, TimingInfo, TimingInfo>() {
            @Override
            public Supplier<TimingInfo> supplier() {
                return TimingInfo::new;
            }

            @Override
            public BiConsumer<TimingInfo, TimingInfo> accumulator() {
                return (totalTimingInfo, timingInfo) -> {
                    totalTimingInfo.write += timingInfo.write;
                    totalTimingInfo.waitForNotification += timingInfo.waitForNotification;
                    totalTimingInfo.total += timingInfo.total;
                };
            }

            @Override
            public Function<TimingInfo, TimingInfo> finisher() {
                return timingInfo -> timingInfo;
            }
        });

        mLog.logStats("Current total timing info: " + ti.toString());
    }

    public static class TimingInfo {
        public long total;
        public long waitForNotification;
        public long write;

        @Override
        public String toString() {
            return "total= " + total + "ms, write=" + write + "ms, waitNotification=" + waitForNotification + "ms";
        }
    }

    public static class QueueStatus {
        public int totalBytesWritten;
        public int firmwareBytesWritten;
        public int firmwareSize;

        public QueueStatus(int firmwareSize, int firmwareBytesWritten, int totalBytesWritten) {
            this.totalBytesWritten = totalBytesWritten;
            this.firmwareBytesWritten = firmwareBytesWritten;
            this.firmwareSize = firmwareSize;
        }
    }

    public boolean isEmpty() {
        return mMessageQueue.isEmpty();
    }

    public void setupQueue() {
        mLog.logMessage("Setting up Message Queue");
        // Stops any earlier run, so its subscriber cannot act on the rebuilt queue.
        reset();

        mCurrentMessage = Optional.empty();

        mMessageQueue.clear();
        mTimingInfoList.clear();

        mMessageQueue.add(FirmwareMessage.Delete.getDeleteAllMessage());

        mMessageQueue.add(new FirmwareMessage.Header(mFirmware.getHeader()));

        // Chunks are cut with the firmware's current chunk size, so setChunkSize must be called
        // before this.
        Stream.range(0, mFirmware.getNumberOfChunks())
                .map(i -> new FirmwareMessage.Chunk(i, mFirmware.getChunk(i)))
                .forEach(mMessageQueue::add);

        mMessageQueue.add(new FirmwareMessage.Update());
    }

    public void startProcessing() {
        // Advancing is driven from outside: neither this subscriber nor the finish callback calls
        // processQueue. The caller must call it after each completion or failure to send the next
        // message.
        mMessageSubscription = messageProcessSubject.subscribe(v -> {
            if (mMessageQueue.isEmpty()) {
                mMessageSubscription.unsubscribe();
                mDoneAction.call();
            } else {
                // Runs before the head is taken, so a message left unfinished by the previous step
                // is first replaced with its retry sequence.
                autoCorrectQueue();
                mCurrentMessage = Optional.of(mMessageQueue.getFirst());
                mLog.logMessage("post new message");
                mMessageAction.call(mCurrentMessage.get(), (timingInfo, finishedMessage) -> {
                    mTotalBytesWritten += finishedMessage.getSize();
                    mFirmwareBytesWritten += finishedMessage.getFirmwareSize();
                    // The head is popped only here, after completion, so a failed message stays at
                    // the head.
                    mMessageQueue.pop();
                    mCurrentMessage = Optional.empty();
                    mTimingInfoList.add(timingInfo);
                    mLog.logMessage("Message has been sent");
                    mLog.logStats("Timing: " + timingInfo.toString());
                });
            }

        }, t -> {
            //nothing to do here, user disconnected
            Log.i("BeltavioFirmwareQueue", "This gets thrown on a disconnect, can (probably) be ignored");
        });

        processQueue();
    }

    public void processQueue() {
        messageProcessSubject.onNext(null);
    }

    /**
     * Does nothing unless the previous message is still marked current. A header failure requeues
     * erase-all and then the header. An update or delete failure retries the same message. A chunk
     * failure erases and rewrites the aligned region that contains the chunk start.
     */
    public void autoCorrectQueue() {

        if (!mCurrentMessage.isPresent()) {
            return;
        }

        FirmwareMessage lastMessage = mCurrentMessage.get();
        mCurrentMessage = Optional.empty();
        // The failed message is still at the head (only the finish callback pops it); it is
        // re-added below, so it must not be sent twice.
        mMessageQueue.remove(lastMessage);
        mLog.logMessage("last message " + lastMessage.getType() + " failed, trying to auto correct");
        switch (lastMessage.getType()) {
            case HEADER:
                mMessageQueue.addFirst(lastMessage);
                mMessageQueue.addFirst(FirmwareMessage.Delete.getDeleteAllMessage());
                break;
            case CHUNK:
                FirmwareMessage.Chunk chunk = (FirmwareMessage.Chunk) lastMessage;
                // Rounds the chunk address down to a 0x1000 boundary. For example, 0x7A7FE0 (chunk
                // 2 with 4080-byte chunks) becomes 0x7A7000.
                int address = (chunk.getChunk().address) & ~0xFFF;
                // Fetches every chunk from the one covering the aligned address up to the failed
                // one. For the example above, that is the last 4064 bytes of chunk 1 starting at
                // 0x7A7000, then chunk 2.
                LinkedList<Pair<Integer, BeltavioFirmware.Chunk>> chunks = mFirmware.getChunks(address, chunk.getId());

                // Iterating backwards with addFirst keeps the chunks in ascending order at the
                // front of the queue.
                for (int i = chunks.size() - 1; i >= 0; i--) {
                    Pair<Integer, BeltavioFirmware.Chunk> idxChunk = chunks.get(i);

                    FirmwareMessage.Chunk newChunk = new FirmwareMessage.Chunk(idxChunk.first, idxChunk.second);
                    mMessageQueue.addFirst(newChunk);

                    if (i == chunks.size() - 1) {
                        mFirmwareBytesWritten -= newChunk.getFirmwareSize();
                    }
                }


                // Added last so it ends up in front, which makes the erase run before the
                // rewritten chunks.
                mMessageQueue.addFirst(new FirmwareMessage.Delete(address, 1));
                break;
            case UPDATE:
            case DELETE:
                mMessageQueue.addFirst(lastMessage);
                break;
        }
    }
}
