package com.belvinix.protocol.tv2.data;

import java.util.Arrays;

/**
 * Buffer for serial flash bytes built up over several calls.
 */
public class SerialFlashData {
  private byte[] mData;

  public SerialFlashData() {
  }

  public byte[] getData() {
    return mData;
  }

  public int getDataLen() {
    if (mData == null)
      return 0;
    else
      return mData.length;
  }

  /**
   * An empty or null append keeps the data held before, unless clearCurrent clears it.
   */
  public void addData(byte[] appendData, boolean clearCurrent) {
    mData = appendToByte(mData, appendData, clearCurrent);
  }

  public void clear() {
    mData = null;
  }

  // With nothing to append, returns the previous buffer, or null when it is to be reset.
  public static byte[] appendToByte(byte[] previousBuf, byte[] appendBuf, boolean resetBuf) {

    byte[] buf = null;

    if (appendBuf == null || appendBuf.length == 0)
      return resetBuf ? null : previousBuf;

    // Otherwise the result is a new array, so callers never share it with either input.
    if (previousBuf == null || resetBuf) {
      // Previous buffer does not exist. So only the new append buffer will be used.
      buf = Arrays.copyOf(appendBuf, appendBuf.length);
    } else {

      buf = new byte[previousBuf.length + appendBuf.length];

      if (buf != null) {
        System.arraycopy(previousBuf, 0, buf, 0, previousBuf.length);
        System.arraycopy(appendBuf, 0, buf, previousBuf.length, appendBuf.length);
      } else {
        buf = previousBuf;

      }

    }

    return buf;

  }

}
