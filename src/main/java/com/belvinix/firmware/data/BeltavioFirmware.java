/*
 * Holds a firmware image as a fixed-length header and a payload, and cuts the payload into
 * address-tagged chunks for flash writes. The static factories read a raw resource, a file or a
 * Base64 string fully into memory and hand the bytes to the constructor, which splits off the
 * header. Chunk i covers payload bytes from i*chunkSize up to (i+1)*chunkSize and is placed at
 * PAYLOAD_START_ADDRESS plus that offset. The same chunk size must therefore stay in force while
 * chunks are counted, cut and re-cut.
 */
package com.belvinix.firmware.data;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;
import android.support.v4.util.Pair;
import android.util.Base64;

import com.annimon.stream.Stream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.LinkedList;

public class BeltavioFirmware {

    public static final int START_ADDRESS = 0x7A5000;
    /**
     * The payload sits 0x1000 above the header address, at 0x7A6000.
     */
    private static final int PAYLOAD_START_ADDRESS = START_ADDRESS + 0x1000;

    public static final int CHUNK_SIZE = 4080;
    public static final int HEADER_SIZE = 14;


    private int mChunkSize;
    private byte[] header;
    private byte[] payload;

    public BeltavioFirmware(byte[] fw) {
        this.mChunkSize = CHUNK_SIZE;
        // If fw is shorter than HEADER_SIZE, copyOfRange pads the header with zeros, but the
        // payload copy on the next line then throws IllegalArgumentException because from exceeds
        // fw.length.
        this.header = Arrays.copyOfRange(fw, 0, HEADER_SIZE);
        this.payload = Arrays.copyOfRange(fw, HEADER_SIZE, fw.length);
    }

    public Chunk getChunk(int i) {
        int start = mChunkSize * i;
        int end = mChunkSize * (i + 1);
        // Clamping lets the last chunk be short. With a 10000-byte payload and 4080-byte chunks,
        // chunk 2 covers bytes 8160..9999, which is 1840 bytes.
        end = end > payload.length ? payload.length : end;

        return new Chunk(calculateAddress(i),
                Arrays.copyOfRange(payload, start, end));
    }

    /**
     * Changes both chunk boundaries and chunk addresses, so call it before the queue builds its
     * messages.
     */
    public void setChunkSize(int chunkSize) {
        this.mChunkSize = chunkSize;
    }

    private int calculateAddress(int i) {
        return PAYLOAD_START_ADDRESS + i * mChunkSize;
    }

    public int getSize() {
        return header.length + payload.length;
    }

    public int getChunkSize() {
        return mChunkSize;
    }

    public int getNumberOfChunks() {
        // Rounds up so a partial tail gets its own chunk: 10000 / 4080 = 2.45 gives 3.
        return (int) Math.ceil(payload.length / (1.0 * mChunkSize));
    }

    /**
     * Returns the held array itself.
     */
    public byte[] getHeader() {
        return header;
    }

    /**
     * Returns the chunks from the one holding address through maxChunk, each paired with its
     * index, with the first one trimmed to start exactly at address. Example with 4080-byte chunks
     * and address 0x7A7000: chunk 0 ends at 0x7A6FF0, so chunk 1 (starting at 0x7A6FF0) comes
     * first. Its startIndex is then 16, so its entry starts at 0x7A7000 and holds its last 4064
     * bytes.
     */
    public LinkedList<Pair<Integer, Chunk>> getChunks(int address, int maxChunk) {
        Pair<Integer, Chunk> firstChunk = Stream.range(0, maxChunk + 1)
                .filter(i -> getChunk(i).address + mChunkSize > address) //find first chunk that contains the address
                .map(i -> Pair.create(i, getChunk(i)))
                .findFirst().get();

        int startIndex = address - firstChunk.second.address;
        byte[] unwrittenBytes = Arrays.copyOfRange(firstChunk.second.payload, startIndex, firstChunk.second.payload.length);
        LinkedList<Pair<Integer, Chunk>> chunks = new LinkedList<>();
        chunks.add(Pair.create(firstChunk.first, new Chunk(address, unwrittenBytes)));
        Stream.range(firstChunk.first + 1, maxChunk + 1).map(i -> Pair.create(i, getChunk(i))).forEach(chunks::add);
        return chunks;
    }

    public static class Chunk {
        public final int address;
        public final byte[] payload;

        private Chunk(int address, byte[] payload) {
            this.address = address;
            this.payload = payload;
        }
    }

    public static BeltavioFirmware fromRawResource(Context context, @RawRes int id) {
        return fromInputStream(context.getResources().openRawResource(id));
    }

    @Nullable
    public static BeltavioFirmware fromFile(File file) {
        try {
            // Only a missing file yields null here; a read error also yields null through
            // fromInputStream.
            return fromInputStream(new FileInputStream(file));
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    public static BeltavioFirmware fromBase64String(String input) {
        return fromInputStream(new ByteArrayInputStream(Base64.decode(input.getBytes(), Base64.DEFAULT)));
    }


    private static BeltavioFirmware fromInputStream(InputStream inputStream) {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        int nRead;
        byte[] data = new byte[1024];

        try {
            // Reading stops on the first read of 0 or -1; an IOException is printed and no image
            // is built.
            while ((nRead = inputStream.read(data, 0, data.length)) > 0) {
                buffer.write(data, 0, nRead);
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return new BeltavioFirmware(buffer.toByteArray());
    }
}
