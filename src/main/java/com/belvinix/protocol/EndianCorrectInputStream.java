package com.belvinix.protocol;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the protocol's multi-byte integers in the byte order given at construction: big endian
 * when the flag is true, little endian (the devices' order) when it is false.
 */
public class EndianCorrectInputStream extends DataInputStream {
	private final boolean mBigEndian;

	public EndianCorrectInputStream(InputStream in, boolean bigEndian) {
		super(in);
		mBigEndian = bigEndian;
	}

	public short readShortCorrect() throws IOException {
		// DataInputStream always reads big endian, so the bytes are swapped afterwards. Example:
		// bytes 01 00 read as 0x0100 become 1.
		short value = readShort();
		return mBigEndian ? value : Short.reverseBytes(value);
	}

	public int readIntCorrect() throws IOException {
		int value = readInt();
		return mBigEndian ? value : Integer.reverseBytes(value);
	}
}
