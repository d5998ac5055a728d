package com.belvinix.protocol;

import android.app.Application;

import com.belvinix.firmware.data.BeltavioFirmware;
import com.belvinix.firmware.data.FirmwareMessage;
import com.belvinix.protocol.data.DisplayMessageData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.TimeZone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The frames the app writes: 2-byte little-endian length of what follows, command id, payload with
 * little-endian integers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProtocolWritesTest {

    @Test
    public void settingsAndFlashWritesAreFramedLittleEndian() throws IOException {
        SetUserDataMsg user = new SetUserDataMsg();
        user.setName("Rex");
        user.setGoal(300);
        // 15 counts what follows the two length bytes: command 3, eight zero bytes, goal 300 =
        // 0x012C as 2C 01, the name length 3 and the three letters.
        user.encodeMessage();
        // name as display characters: R = 27, E = 14, X = 33
        assertArrayEquals(new byte[]{15, 0, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0x2C, 0x01, 3, 27, 14, 33}, user.getDataBinary());

        SetDisplayMsg display = new SetDisplayMsg();
        display.setMsgString(new DisplayMessageData("hi5"));
        display.encodeMessage();
        // The same display characters as the name: h and i give 17 and 18 and the digit 5 stays 5;
        // 4 = command 9 plus three characters.
        assertArrayEquals(new byte[]{4, 0, 9, 17, 18, 5}, display.getDataBinary());

        byte[] image = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 20, 21, 22};
        // Bytes 0 to 13 are the header here, so chunk 0 holds only 20, 21, 22.
        FirmwareMessage chunk = new FirmwareMessage.Chunk(0, new BeltavioFirmware(image).getChunk(0));
        // 10 = command 0x11 + 4 address bytes (0x7A6000 as 00 60 7A 00) + 2 size bytes + 3 data
        // bytes.
        assertArrayEquals(new byte[]{10, 0, 0x11, 0x00, 0x60, 0x7A, 0x00, 3, 0, 20, 21, 22}, chunk.getBytes());
        assertArrayEquals(new byte[]{7, 0, 0x12, 0x00, 0x50, 0x7A, 0x00, 40, 0}, FirmwareMessage.Delete.getDeleteAllMessage().getBytes());
        assertArrayEquals(new byte[]{1, 0, 0x14}, new FirmwareMessage.Update().getBytes());

        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"));
        try {
            // Taken before encoding, so the local seconds fall between before + 7200 and two
            // seconds later.
            long before = System.currentTimeMillis() / 1000;
            SetDateMsg date = new SetDateMsg();
            date.encodeMessage();
            byte[] frame = date.getDataBinary();
            EndianCorrectInputStream in = new EndianCorrectInputStream(new ByteArrayInputStream(frame), false);
            // 6 = command, 4 seconds bytes and 1 offset byte.
            assertEquals(6, in.readShortCorrect());
            assertEquals(MsgCodes.SET_DATE_MSG, in.readByte());
            // local seconds, then the offset in half hours
            long local = in.readIntCorrect();
            assertTrue(local >= before + 7200 && local <= before + 7202);
            // +2 h is 4 half hours.
            assertEquals(4, in.readByte());
        } finally {
            TimeZone.setDefault(zone);
        }

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // true writes big endian, most significant byte first.
        EndianCorrectOutputStream big = new EndianCorrectOutputStream(bytes, true);
        big.writeIntCorrect(0x01020304);
        big.writeShortCorrect((short) 0x0506);
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5, 6}, bytes.toByteArray());
    }

    @Test
    public void aNameThatLosesALetterDeclaresTheLengthItSends() {
        // the o with stroke has no ASCII form and is left out: SREN
        SetUserDataMsg user = new SetUserDataMsg();
        user.setName("S\u00f8ren");
        user.encodeMessage();
        byte[] frame = user.getDataBinary();
        // The declared length must match the frame actually built once the letter is dropped.
        assertEquals(frame.length - 2, frame[0] | frame[1] << 8);
        // Index 13 = 2 length bytes + command + 8 bytes + 2 goal bytes; it holds the name length,
        // 4 for the letters kept.
        assertEquals(4, frame[13]);
    }
}
