/*
 * Defines the four kinds of message sent during a firmware upload, each wrapping one protocol
 * request that is encoded once in its constructor. getBytes returns that encoding and getSize its
 * length. isSuccessful decodes a response with the same request object and accepts only completion
 * code 1. getFirmwareBytes exposes the firmware content a message carries, which the queue adds to
 * its progress count, so erase and update messages return an empty array. Each constructor given a
 * flash address rejects addresses below START_ADDRESS before building the request.
 */
package com.belvinix.firmware.data;

import com.belvinix.protocol.tv2.FirmwareUpdateRequest;
import com.belvinix.protocol.tv2.SFlashRawEraseSector;
import com.belvinix.protocol.tv2.SFlashRawWrite;

@SuppressWarnings("WeakerAccess")
public abstract class FirmwareMessage {

    /**
     * 0 for Delete and Update; the payload or header length otherwise.
     */
    public int getFirmwareSize() {
        return getFirmwareBytes().length;
    }

    public int getSize() {
        return getBytes().length;
    }

    public abstract byte[] getFirmwareBytes();

    public abstract Type getType();

    public abstract byte[] getBytes();

    public abstract boolean isSuccessful(byte[] rspArray);

    public abstract String getMessageInfo();

    public enum Type {
        CHUNK,
        DELETE,
        UPDATE,
        HEADER
    }

    public static class Chunk extends FirmwareMessage {
        /**
         * Chunk index in the firmware; the queue's auto-correction passes it to getChunks as the
         * last chunk to rewrite.
         */
        private final int mId;

        private final BeltavioFirmware.Chunk mChunk;
        private final SFlashRawWrite flashWrite;

        public int getId() {
            return mId;
        }

        public BeltavioFirmware.Chunk getChunk() {
            return mChunk;
        }

        public Chunk(int id, BeltavioFirmware.Chunk chunk) {
            // Called only for its exception; an address below START_ADDRESS stops construction
            // here.
            isValidAddress(chunk.address);
            mId = id;
            mChunk = chunk;

            this.flashWrite = new SFlashRawWrite();
            flashWrite.setAddress(mChunk.address);
            // The length is sent as a short, so a chunk size must stay at or below 32767 to be
            // encoded as given; the default 4080 fits.
            flashWrite.setWriteLen((short) mChunk.payload.length);
            flashWrite.setRawData(mChunk.payload);
            flashWrite.encodeMessage();
        }

        @Override
        public byte[] getFirmwareBytes() {
            return mChunk.payload;
        }

        @Override
        public Type getType() {
            return Type.CHUNK;
        }

        @Override
        public byte[] getBytes() {
            return flashWrite.getDataBinary();
        }

        @Override
        public String getMessageInfo() {
            return "Chunk " + mId + " with size " + mChunk.payload.length + " at address " + Integer.toHexString(mChunk.address);
        }

        @Override
        public boolean isSuccessful(byte[] rspArray) {
            flashWrite.decodeMessageResponse(rspArray);
            return flashWrite.getRspData().getCompletionCode() == 1;
        }
    }

    public static class Delete extends FirmwareMessage {
        private final int mAddress;
        private final int mEraseLength;
        private final SFlashRawEraseSector flashErase;

        public int getEraseLength() {
            return mEraseLength;
        }

        public static Delete getDeleteAllMessage() {
            return new Delete(BeltavioFirmware.START_ADDRESS, 40); // magic numbers, these are "deleteAll" - parameters
        }

        /**
         * Auto-correction builds one with an address aligned to 0x1000 and an erase length of 1.
         */
        public Delete(int address, int eraseLength) {
            isValidAddress(address);
            mAddress = address;
            mEraseLength = eraseLength;
            flashErase = new SFlashRawEraseSector();
            // Only the erase request turns its checksum off; the write and update requests leave
            // it as the protocol classes set it.
            flashErase.enableChecksum(false);
            flashErase.setAddress(mAddress);
            flashErase.setEraseLen((short) mEraseLength);
            flashErase.encodeMessage();
        }

        @Override
        public byte[] getFirmwareBytes() {
            return new byte[0];
        }

        @Override
        public Type getType() {
            return Type.DELETE;
        }

        @Override
        public byte[] getBytes() {
            return flashErase.getDataBinary();
        }

        @Override
        public String getMessageInfo() {
            return "Delete with erase length " + mEraseLength + " at address " + Integer.toHexString(mAddress);
        }

        @Override
        public boolean isSuccessful(byte[] rspArray) {
            flashErase.decodeMessageResponse(rspArray);
            return flashErase.getRspData().getCompletionCode() == 1;
        }
    }

    public static class Update extends FirmwareMessage {
        private final FirmwareUpdateRequest updateRequest;

        public Update() {
            this.updateRequest = new FirmwareUpdateRequest();
            updateRequest.encodeMessage();
        }

        @Override
        public byte[] getFirmwareBytes() {
            return new byte[0];
        }

        @Override
        public Type getType() {
            return Type.UPDATE;
        }

        @Override
        public byte[] getBytes() {
            return updateRequest.getDataBinary();
        }

        @Override
        public boolean isSuccessful(byte[] rspArray) {
            updateRequest.decodeMessageResponse(rspArray);
            return updateRequest.getRspData().getCompletionCode() == 1;
        }

        @Override
        public String getMessageInfo() {
            return "Update Request";
        }
    }

    public static class Header extends FirmwareMessage {
        private final byte[] mHeaderData;
        private final SFlashRawWrite flashWrite;

        public Header(byte[] headerData) {
            isValidAddress(BeltavioFirmware.START_ADDRESS);
            mHeaderData = headerData;

            flashWrite = new SFlashRawWrite();
            flashWrite.setAddress(BeltavioFirmware.START_ADDRESS);
            // The length is the fixed HEADER_SIZE, not headerData.length. BeltavioFirmware always
            // supplies exactly HEADER_SIZE bytes, zero-padded if the image was shorter.
            flashWrite.setWriteLen((short) BeltavioFirmware.HEADER_SIZE);
            flashWrite.setRawData(headerData);
            flashWrite.encodeMessage();
        }

        @Override
        public byte[] getFirmwareBytes() {
            return mHeaderData;
        }

        @Override
        public Type getType() {
            return Type.HEADER;
        }

        @Override
        public byte[] getBytes() {
            return flashWrite.getDataBinary();
        }

        @Override
        public boolean isSuccessful(byte[] rspArray) {
            flashWrite.decodeMessageResponse(rspArray);
            return flashWrite.getRspData().getCompletionCode() == 1;
        }

        @Override
        public String getMessageInfo() {
            return "Header";
        }
    }

    /**
     * Despite its name, it returns nothing. It throws IllegalArgumentException when the address is
     * below START_ADDRESS, and START_ADDRESS itself passes.
     */
    private static void isValidAddress(int address) {
        if (address < BeltavioFirmware.START_ADDRESS) {
            throw new IllegalArgumentException("address must be over " + Integer.toHexString(BeltavioFirmware.START_ADDRESS) + ", passed address is " + Integer.toHexString(address));
        }
    }
}
