package com.belvinix.firmware;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.belvinix.firmware.data.BeltavioFirmware;
import com.belvinix.firmware.data.BeltavioFirmwareQueue;
import com.belvinix.firmware.data.FirmwareMessage;
import com.belvinix.firmware.log.BleLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import stubs.tracker.TrackerStandIn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FirmwareUpdateTest {

    private static final String MAC = "C0:FF:EE:00:00:01";

    @Test
    public void updateFlashesTheWholeImageOntoTheTracker() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        TrackerStandIn tracker = new TrackerStandIn(MAC, "TT2A0B1C", "TT2-v75");
        tracker.install();

        // header plus a payload of two whole chunks and a partial third
        byte[] image = new byte[BeltavioFirmware.HEADER_SIZE + 2 * BeltavioFirmware.CHUNK_SIZE + 100];
        // A fixed seed gives the same image, header bytes included, on every run.
        new Random(7).nextBytes(image);
        FirmwareUpdate update = new FirmwareUpdate(app, new BeltavioFirmware(image), MAC);
        AtomicReference<String> result = new AtomicReference<>();
        AtomicReference<FirmwareUpdate.Status> status = new AtomicReference<>();
        // Only the last status is kept, so the check after the loop sees the final percentage.
        update.setStatusUpdateAction(status::set);
        // An error stores its text, so a failed run shows the cause in the assertion message.
        update.setCompletionListener(() -> result.set("done"), e -> result.set(e.toString()));
        update.start();

        // At most 3000 × 10 ms ≈ 30 s: each pass runs what is posted to the main looper and the
        // sleep gives other threads time; the loop ends once either listener fires.
        for (int i = 0; i < 3000 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("done", result.get());
        assertEquals(100.0, status.get().percentage, 0.001);
        // The tracker must end up holding every byte of the image, header included.
        assertArrayEquals(image, tracker.getInstalledFirmware());
    }

    @Test
    public void aFailedChunkIsRewrittenAfterItsPageIsErased() {
        byte[] image = new byte[BeltavioFirmware.HEADER_SIZE + 2 * BeltavioFirmware.CHUNK_SIZE + 100];
        BeltavioFirmwareQueue queue = new BeltavioFirmwareQueue(new BeltavioFirmware(image), new BleLog() {
            @Override
            public void post(Source source, Type type, String string) {
            }
        });
        List<String> sent = new ArrayList<>();
        // An array so the lambda can flip it; only the first send of chunk 1 goes unacknowledged.
        boolean[] failed = {false};
        queue.setActions((message, finish) -> {
            sent.add(message.getMessageInfo());
            // chunk 1 gets no acknowledge the first time
            if (message instanceof FirmwareMessage.Chunk && ((FirmwareMessage.Chunk) message).getId() == 1 && !failed[0]) {
                failed[0] = true;
            } else {
                finish.call(new BeltavioFirmwareQueue.TimingInfo(), message);
            }
            // Called after every send, acknowledged or not, which drives the whole run inside
            // startProcessing; the assertions follow it directly.
            queue.processQueue();
        }, () -> sent.add("done"));
        queue.setupQueue();
        queue.startProcessing();

        // Chunks are 4080 = 0xff0 bytes apart: 0x7a6000 + 0xff0 = 0x7a6ff0, and + 0xff0 again =
        // 0x7a7fe0 for the 100-byte rest.
        assertEquals(Arrays.asList("Delete with erase length 40 at address 7a5000", "Header",
                "Chunk 0 with size 4080 at address 7a6000", "Chunk 1 with size 4080 at address 7a6ff0",
                // chunk 1 starts in chunk 0's page: the page is erased and both are written again
                "Delete with erase length 1 at address 7a6000",
                "Chunk 0 with size 4080 at address 7a6000", "Chunk 1 with size 4080 at address 7a6ff0",
                "Chunk 2 with size 100 at address 7a7fe0", "Update Request", "done"), sent);
        // This equals the image length although chunks 0 and 1 were sent twice, so rewrites are
        // not counted again.
        assertEquals(image.length, queue.getQueueStatus().firmwareBytesWritten);
    }
}
