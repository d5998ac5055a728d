package com.belvinix.protocol.tv2.data;

/**
 * One neighbour cell entry, NEIGHBORCELLINFO_SIZE bytes on the wire. Values are kept in the signed
 * Java types as given.
 */
public class NeighborCellInfo {
	/** NeighborCellinfo Size **/
	public static final int	NEIGHBORCELLINFO_SIZE = 6;
	
	/**
	 * Short fields can hold values above 32767 only as negative numbers. Mask with 0xFFFF to read
	 * them unsigned.
	 */
	private short mCID 				= 0;
	private short mArfcn 			= 0;
	private byte mBsic 				= 0;
	private byte mRssi 				= 0;
	
	/**
	 * @return the cid
	 */
	public short getCID() {
		return mCID;
	}
	/**
	 * @param cid the cid to set
	 */
	public void setCID(short cid) {
		this.mCID = cid;
	}
	
	/**
	 * @return the arfcn
	 */
	public short getArfcn() {
		return mArfcn;
	}
	/**
	 * @param arfcn the arfcn to set
	 */
	public void setArfcn(short arfcn) {
		this.mArfcn = arfcn;
	}
	
	/**
	 * @return the bsic
	 */
	public byte getBsic() {
		return mBsic;
	}
	/**
	 * @param bsic the bsic to set
	 */
	public void setBsic(byte bsic) {
		this.mBsic = bsic;
	}
	/**
	 * @return the rssi
	 */
	public byte getRssi() {
		return mRssi;
	}
	/**
	 * @param rssi the rssi to set
	 */
	public void setRssi(byte rssi) {
		this.mRssi = rssi;
	}
	
}
