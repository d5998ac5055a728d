package com.belvinix.protocol;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the protocol's multi-byte integers in the byte order given at construction: big endian
 * when the flag is true, little endian (the devices' order) when it is false.
 */
public class EndianCorrectOutputStream extends DataOutputStream {
	private final boolean mBigEndian;

	public EndianCorrectOutputStream(OutputStream out, boolean bigEndian) {
		super(out);
		mBigEndian = bigEndian;
	}

	public void writeShortCorrect(short value) throws IOException {
		// Swapping first makes the big-endian writeShort come out little endian. Example: 1 goes
		// out as 01 00.
		writeShort(mBigEndian ? value : Short.reverseBytes(value));
	}

	public void writeIntCorrect(int value) throws IOException {
		writeInt(mBigEndian ? value : Integer.reverseBytes(value));
	}
}
