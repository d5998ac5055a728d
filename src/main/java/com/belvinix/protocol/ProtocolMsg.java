/*
 * Base for request and reply messages. Each instance owns an output buffer that encodeMessage
 * fills through mEcos and getDataBinary reads. Subclasses decode a reply by wrapping the received
 * array in new mBais and mEcis streams.
 */
package com.belvinix.protocol;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class ProtocolMsg {
	private short mPayloadLength;
	private byte mCmdId;
	private byte[] payload;
	protected boolean mUseChecksum = false;
	protected ByteArrayOutputStream mBaos;
	protected ByteArrayInputStream mBais;
	protected EndianCorrectOutputStream mEcos;
	protected EndianCorrectInputStream mEcis;

	public ProtocolMsg() {
		mBaos = new ByteArrayOutputStream();
		mEcos = new EndianCorrectOutputStream(mBaos, false);
	}

	/**
	 * The value counts the command id plus payload bytes and is narrowed to a short for the
	 * header.
	 */
	public void setPayloadLength(int payloadLength) {
		mPayloadLength = (short) payloadLength;
	}

	public void setCmdId(int cmdId) {
		mCmdId = (byte) cmdId;
	}

	public byte getCmdId() {
		return mCmdId;
	}

	public void encodeMsg() {

	}

	public void enableChecksum(boolean flag) {
		mUseChecksum = flag;
	}

	/**
	 * Writes the whole frame (header, command id, payload) into the buffer getDataBinary returns.
	 */
	public abstract void encodeMessage();

	/**
	 * Decodes a complete reply frame, header included; messages whose reply carries nothing keep
	 * this empty default.
	 */
	public void decodeMessageResponse(byte[] binaryDataRsp) {
	}

	protected byte[] encodePayload() {
		return null;
	}

	public void encodeHeader() throws IOException {
		mEcos.writeShortCorrect(mPayloadLength);
	}

	/**
	 * Formats each byte as two lowercase hex digits plus a colon, so {0x0A, (byte)0xFF} gives
	 * 0a:ff:. An empty array gives an empty string.
	 */
	public static String bytesToHex(byte[] bytes) {
		if (bytes == null)
			return null;

		StringBuilder sb = new StringBuilder();
		for (byte b : bytes) {
			sb.append(String.format("%02x:", b));
		}
		return sb.toString();
	}

	public byte[] getDataBinary() {
		return mBaos.toByteArray();
	}

	/**
	 * Sums every encoded byte with wraparound; for example, 0x80 plus 0x90 gives 0x10. Before
	 * encodeMessage the buffer is empty and the result is 0.
	 */
	public byte getChecksum8() {

		byte[] data = getDataBinary();
		byte chk = 0;
		for (byte d : data)
			chk += d;

		return chk;
	}
}
