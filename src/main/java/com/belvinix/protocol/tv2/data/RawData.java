/*
 * Holds the bytes sent and the response to them; the response may arrive in pieces that addResp
 * joins in order onto what is already held.
 */
package com.belvinix.protocol.tv2.data;

public class RawData {

  private byte[] mSend;
  private byte[] mResp;

  public byte[] getSend() {
    return mSend;
  }

  public void putSend(byte[] send) {
    mSend = send;
  }

  public byte[] getResp() {
    return mResp;
  }

  public void putResp(byte[] resp) {
    mResp = resp;
  }

  public void addResp(byte[] b) {

    // The first piece is stored as is, not copied.
    if (mResp == null) {

      putResp(b);

    } else if (b != null) {
      byte[] buf = new byte[mResp.length + b.length];

      System.arraycopy(mResp, 0, buf, 0, mResp.length);
      System.arraycopy(b, 0, buf, mResp.length, b.length);

      mResp = buf;
    }
  }
}
