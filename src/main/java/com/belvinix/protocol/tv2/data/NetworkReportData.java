package com.belvinix.protocol.tv2.data;

import java.util.ArrayList;
import java.util.GregorianCalendar;

/**
 * Network report. Status bits are tested against the raw mGsmStatusFlags byte by the is* methods.
 */
public class NetworkReportData {

	/** Message length of a Network Report Packet **/
	public static final int NETWORKREPORT_MSG_LEN = 20;

	/** Bit Position - Device is GSM registered **/
	public static final int NETWORK_STATUS_BIT_REGISTEREDTONETWORK = 0;
	/** Mask - Device is GSM registered **/
	public static final int NETWORK_STATUS_MASK_REGISTEREDTONETWORK = 1 << NETWORK_STATUS_BIT_REGISTEREDTONETWORK;

	/** Bit Position - Device is registered to GPRS **/
	public static final int NETWORK_STATUS_BIT_REGISTEREDGPRS = 1;
	/** Mask - Device is registered to GPRS **/
	public static final int NETWORK_STATUS_MASK_REGISTEREDGPRS = 1 << NETWORK_STATUS_BIT_REGISTEREDGPRS;

	/** Bit Position - Internet connection over GPRS is established **/
	public static final int NETWORK_STATUS_BIT_GPRSCONNECTED = 2;
	/** Mask - Internet connection over GPRS is established **/
	public static final int NETWORK_STATUS_MASK_GPRSCONNECTED = 1 << NETWORK_STATUS_BIT_GPRSCONNECTED;

	/** Bit Position - SIM PIN has been entered accepted **/
	public static final int NETWORK_STATUS_BIT_SIMOK = 3;
	/** Mask - SIM PIN has been entered accepted **/
	public static final int NETWORK_STATUS_MASK_SIMOK = 1 << NETWORK_STATUS_BIT_SIMOK;
	
	
	/** Bit Position - GPRS is available **/
	public static final int NETWORK_STATUS_BIT_GPRS_AVAILABLE = 4;
	/** Mask - GPRS is available **/
	public static final int NETWORK_STATUS_MASK_GPRS_AVAILABLE = 1 << NETWORK_STATUS_BIT_GPRS_AVAILABLE;
	
	/** Bit Position - Roaming State **/
		public static final int NETWORK_STATUS_BIT_ROAMING = 6;
	/** Mask - Roaming State **/
	public static final int NETWORK_STATUS_MASK_ROAMING = 1 << NETWORK_STATUS_BIT_ROAMING;
	
	
	/** Bit Position - MCC on Whitelist registration **/
	public static final int NETWORK_STATUS_BIT_MCCWHITELIST_REG = 5;
	/** Mask - MCC on Whitelist registration **/
	public static final int NETWORK_STATUS_MASK_MCCWHITELIST_REG = 1 << NETWORK_STATUS_BIT_MCCWHITELIST_REG;
	/** Bit Position - Manual Registration **/
	
	public static final int NETWORK_STATUS_BIT_MANUAL_REG = 7;
	/** Mask - Manual Registration **/
	public static final int NETWORK_STATUS_MASK_MANUAL_REG = 1 << NETWORK_STATUS_BIT_MANUAL_REG;

	
	/**
	 * Defaults to 1 Feb 2000 local time because months are zero-based.
	 */
	private GregorianCalendar mTimestamp = new GregorianCalendar(2000, 1, 1, 0, 0, 0);
	private byte mGsmStatusFlags = 0;

	private short mMcc = 0;
	private short mMnc = 0;

	private short mLac = 0;
	private short mCID = 0;
	private short mArfcn = 0;
	private byte mBsic = 0;

	private byte mRssiServing = 0b0;

	public GregorianCalendar getTimestamp() {
		return mTimestamp;
	}

	/**
	 * The month is zero-based as in Calendar.set, so pass 0 for January.
	 */
	public void setTimestamp(int year, int month, int date, int hourOfDay, int minute, int second) {
		mTimestamp.set(year, month, date, hourOfDay, minute, second);
	}

	/**
	 * The list is returned live by getNeighbours. Callers' changes therefore alter this report.
	 */
	private ArrayList<NeighborCellInfo> mNeighbours = new ArrayList<NeighborCellInfo>();

	/**
	 * 
	 * Returns the raw byte value of the status flags
	 */
	public byte getGsmStatusFlags() {
		return mGsmStatusFlags;
	}

	public void setGsmStatusFlags(byte gsmStatusFlags) {
		this.mGsmStatusFlags = gsmStatusFlags;
	}

	/**
	 * This method tests, if the current instance has set that flag
	 * 
	 * Get Registration State to GSM Network
	 */
	public boolean isRegisteredToNetwork() {
		return ((mGsmStatusFlags & NETWORK_STATUS_MASK_REGISTEREDTONETWORK) != 0);
	}

	/**
	 * Get Registration State to GPRS Attachment (GPRS Status)
	 */
	public boolean isRegisteredToGPRS() {
		return ((mGsmStatusFlags & NETWORK_STATUS_MASK_REGISTEREDGPRS) != 0);
	}

	/**
	 * Get the connected state to the server over GPRS
	 */
	public boolean isGPRSConnected() {
		return ((mGsmStatusFlags & NETWORK_STATUS_MASK_GPRSCONNECTED) != 0);
	}

	/**
	 * Is the SIM activated?
	 */
	public boolean isSIMOK() {
		return ((mGsmStatusFlags & NETWORK_STATUS_MASK_SIMOK) != 0);
	}

	public boolean isRoaming() {
		return ((mGsmStatusFlags & NETWORK_STATUS_MASK_ROAMING) != 0);
	}

	public boolean isGPRSAvailable() {
		return ((mGsmStatusFlags & NETWORK_STATUS_MASK_GPRS_AVAILABLE) != 0);
	}

	/** Mobile Country Code **/
	public short getMcc() {
		return mMcc;
	}

	/** Mobile Country Code **/
	public void setMcc(short mcc) {
		this.mMcc = mcc;
	}

	/**
	 * Returns the current Mobile Network Code - in a signed short representing
	 * the unsigned byte which represents the MNC
	 * 
	 */
	public short getMnc() {
		return mMnc;
	}

	/**
	 * Sets the Network Code
	 */
	public void setMnc(short mnc) {
		this.mMnc = mnc;
	}

	public short getLac() {
		return mLac;
	}

	public void setLac(short lac) {
		this.mLac = lac;
	}

	/**
	 * Get Cell ID represented by signed short, which represents unsigned byte
	 */
	public short getCID() {
		return mCID;
	}

	/**
	 * Sets the Cell ID (CID)
	 */
	public void setCID(short cid) {
		this.mCID = cid;
	}

	/**
	 * Frequency of serving station represented by signed short, which
	 * represents unsigned byte
	 */
	public short getArfcn() {
		return mArfcn;
	}

	/**
	 * Sets the Arfcn (serving station channel)
	 */
	public void setArfcn(short arfcn) {
		this.mArfcn = arfcn;
	}

	/**
	 * Returns the Base Station Identity Code
	 */
	public byte getBsic() {
		return mBsic;
	}

	/**
	 * Sets the Base Station Identity Code
	 */
	public void setBsic(byte bsic) {
		this.mBsic = bsic;
	}

	public byte getRssiServing() {
		return mRssiServing;
	}

	public void setRssiServing(byte rssiServing) {
		this.mRssiServing = rssiServing;
	}

	public ArrayList<NeighborCellInfo> getNeighbours() {
		return mNeighbours;
	}

	/**
	 * Replaces the list. If it is null, later calls to addNeighbourCell throw
	 * NullPointerException.
	 */
	public void setmNeighbours(ArrayList<NeighborCellInfo> neighbours) {
		this.mNeighbours = neighbours;
	}

	public void addNeighbourCell(NeighborCellInfo neighbour) {
		this.mNeighbours.add(neighbour);
	}

}
