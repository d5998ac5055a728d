package com.belvinix.protocol.tv2.data;

/**
 * Identity report. The serial number and version strings hold placeholder values until the setters
 * are called.
 */
public class IDReportData {

	/** IDReport Message Length **/
	public static final int IDREPORT_MSG_LEN = 26;

	private String mSerialNumber = "SAMPLEDEV";
	private String mHwVersion = "0.0";
	private String mFwVersion = "0.0";

	/**
	 * Stored as the raw byte from the report. No mode values are defined here.
	 */
	private byte mEncryptionMode = 0;

	/**
	 * @return the serialNumber
	 */
	public String getSerialNumber() {
		return mSerialNumber;
	}

	/**
	 * @param serialNumber
	 *            the serialNumber to set
	 */
	public void setSerialNumber(String serialNumber) {
		this.mSerialNumber = serialNumber;
	}

	/**
	 * @return the hwVersion
	 */
	public String getHwVersion() {
		return mHwVersion;
	}

	/**
	 * @param hwVersion
	 *            the hwVersion to set
	 */
	public void setHwVersion(String hwVersion) {
		this.mHwVersion = hwVersion;
	}

	/**
	 * @return the fwVersion
	 */
	public String getFwVersion() {
		return mFwVersion;
	}

	/**
	 * @param fwVersion
	 *            the fwVersion to set
	 */
	public void setFwVersion(String fwVersion) {
		this.mFwVersion = fwVersion;
	}

	/**
	 * @return the encryptionMode
	 */
	public byte getEncryptionMode() {
		return mEncryptionMode;
	}

	/**
	 * @param encryptionMode
	 *            the encryptionMode to set
	 */
	public void setEncryptionMode(byte encryptionMode) {
		this.mEncryptionMode = encryptionMode;
	}
}
