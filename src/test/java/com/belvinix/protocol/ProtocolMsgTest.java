package com.belvinix.protocol;

import com.belvinix.firmware.data.FirmwareMessage;
import com.belvinix.protocol.tv2.GeneralAck;
import com.belvinix.protocol.tv2.ReqSensorLog;
import com.belvinix.protocol.tv2.SFlashRawRead;
import com.belvinix.protocol.tv2.data.SensorData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.TimeZone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Frames are little endian: a 2-byte length, then command id and payload; replies are decoded
 * from the whole frame.
 */
@RunWith(RobolectricTestRunner.class)
public class ProtocolMsgTest {

    /** Builds a reply frame the way the device sends it. */
    private interface Body {
        void write(EndianCorrectOutputStream out) throws IOException;
    }

    /**
     * The length is passed in, not counted from what the body writes.
     */
    private static byte[] frame(int payloadLength, Body body) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // false writes little endian; in ProtocolWritesTest, true gives big endian.
        EndianCorrectOutputStream out = new EndianCorrectOutputStream(baos, false);
        out.writeShortCorrect((short) payloadLength);
        body.write(out);
        return baos.toByteArray();
    }

    @Test
    public void requestsAreEncodedLittleEndian() {
        SFlashRawRead read = new SFlashRawRead();
        read.setAddress(0x12345678);
        read.setReadLen((short) 0x0102);
        read.encodeMessage();
        // 7 = command 0x10 + 4 address bytes + 2 length bytes; 0x12345678 goes out as 78 56 34 12.
        assertArrayEquals(new byte[]{7, 0, 0x10, 0x78, 0x56, 0x34, 0x12, 0x02, 0x01}, read.getDataBinary());

        ReqSensorLog log = new ReqSensorLog();
        log.setSensorType(4);
        log.setStartRecordIdx(0x01000002);
        log.setNumOfRecords((short) 0x0300);
        // The checksum adds a trailing byte that the length counts: 9 = command, type, 4 index, 2
        // count and 1 checksum byte; its value is 9 + 27 + 4 + 2 + 1 + 3 = 46.
        log.enableChecksum(true);
        log.encodeMessage();
        // the checksum is the byte sum of everything before it
        assertArrayEquals(new byte[]{9, 0, 27, 4, 2, 0, 0, 1, 0, 3, 0, 46}, log.getDataBinary());
    }

    @Test
    public void repliesRoundTrip() throws IOException {
        GeneralAck sent = new GeneralAck();
        sent.getRspData().setMsgCode((byte) 0x14);
        sent.getRspData().setCompletionCode((byte) 1);
        sent.encodeMessage();
        GeneralAck received = new GeneralAck();
        // The decoder reads the very frame the encoder wrote, length bytes included.
        received.decodeMessageResponse(sent.getDataBinary());
        assertEquals(0x14, received.getRspData().getMsgCode());
        assertEquals(1, received.getRspData().getCompletionCode());
        // 0x14 is the command id of the Update frame (1, 0, 0x14), so this ack is accepted for it.
        assertTrue(new FirmwareMessage.Update().isSuccessful(sent.getDataBinary()));

        GetAccelerometerDataMsg accelerometer = new GetAccelerometerDataMsg();
        accelerometer.decodeMessageResponse(frame(7, out -> {
            out.writeIntCorrect(1500000000);
            out.write(new byte[]{5, -1, 0});
        }));
        assertEquals(1500000000, accelerometer.getTimestamp());
        assertArrayEquals(new byte[]{5, -1, 0}, accelerometer.getActivityData());

        GetRawAccelerometerDataMsg raw = new GetRawAccelerometerDataMsg();
        raw.decodeMessageResponse(frame(4, out -> {
            out.writeShortCorrect((short) 300);
            out.write(new byte[]{1, 2});
        }));
        // A second reply appends to the first, so the data grows to 1, 2, 3, while the count 300
        // comes from the header, not from the bytes received.
        raw.decodeMessageResponse(frame(3, out -> {
            out.writeShortCorrect((short) 300);
            out.write(3);
        }));
        assertEquals(300, raw.getRspData().getRecordCount());
        assertArrayEquals(new byte[]{1, 2, 3}, raw.getRspData().getData());

        ReqSensorLog log = new ReqSensorLog();
        log.decodeMessageResponse(frame(12, out -> {
            out.writeByte(142);
            out.writeByte(4);
            out.writeShortCorrect((short) 1);
            out.writeIntCorrect(1600000000);
            out.writeByte(-3);
        }));
        SensorData[] records = log.getRspData().getSensorLogArray();
        assertEquals(1, records.length);
        // Seconds on the wire become milliseconds: 1600000000 × 1000.
        assertEquals(1600000000000L, records[0].getTimestamp().getTimeInMillis());
        // The value byte is read signed.
        assertEquals(-3, records[0].getSensorValue());

        TimeZone zone = TimeZone.getDefault();
        // Restored in finally so later tests keep their default zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            GetDateMsg date = new GetDateMsg();
            // local seconds with a +2 h offset (4 half hours)
            date.decodeMessageResponse(frame(5, out -> {
                out.writeIntCorrect(1500007200);
                out.writeByte(4);
            }));
            // The date is the local seconds minus the offset: 4 × 1800 = 7200, and 1500007200 −
            // 7200 = 1500000000.
            assertEquals(7200, date.getmDateData().getTimezoneOffset());
            assertEquals(1500000000000L, date.getmDateData().getDate().getTimeInMillis());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void shortOrForeignRepliesAreRefused() throws IOException {
        // a payload too short for the 4-byte timestamp leaves no data
        GetTemperatureDataMsg temperature = new GetTemperatureDataMsg();
        temperature.decodeMessageResponse(frame(3, out -> out.write(new byte[]{1, 2, 3})));
        assertNull(temperature.getActivityData());

        // an ack frame with another message id, or of another length, is not an ack
        byte[] notAnAck = frame(3, out -> out.write(new byte[]{(byte) 0x81, 0x14, 1}));
        assertFalse(new FirmwareMessage.Update().isSuccessful(notAnAck));
        byte[] longAck = frame(4, out -> out.write(new byte[]{(byte) 0x80, 0x14, 1, 0}));
        assertFalse(new FirmwareMessage.Update().isSuccessful(longAck));

        // a sensor log with the "no records" bit set adds none
        ReqSensorLog log = new ReqSensorLog();
        log.decodeMessageResponse(frame(2, out -> {
            out.writeByte(142);
            out.writeByte(0x81);
        }));
        assertEquals(0, log.getRspData().getRecordCount());
    }
}
