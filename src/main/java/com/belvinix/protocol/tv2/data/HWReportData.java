/*
 * Holds one decoded hardware report as plain fields: a text IMSI, status and alert states kept as
 * separate booleans, battery level and voltage, per-sensor log counts, error log sizes and a
 * temperature. Bit positions and masks for the packed status and alert bytes are published as
 * constants, so a decoder can test each bit and pass the result to the matching setter; the fields
 * change only through setters. The static imsiBcdToString turns the packed BCD IMSI into the
 * string that setIMSI stores.
 */
package com.belvinix.protocol.tv2.data;

/**
 * Each mask equals 1 shifted left by its bit position, so the status masks are charging 1, fully
 * charged 2, battery low 4, battery critical 8, startup 16, user shutdown 32 and auto shutdown 64,
 * and the alert masks are fall off 1, temperature high 2, temperature low 4, wakeup SMS 8, clip
 * state 16 and temperature alert 32; (flags & mask) != 0 reads one bit, so status 0x05 means
 * charging and battery low.
 */
public class HWReportData {
	/**
	 * HWReport Msg Length
	 */
	public static final int HWREPORT_MSG_LEN = 32;

	// HW Status

	/**
	 * Bit Position - Charging
	 */
	public static final int HWSTATUS_BIT_CHARGING = 0;
	/**
	 * Mask - Charging
	 */
	public static final int HWSTATUS_MASK_CHARGING = 1 << HWSTATUS_BIT_CHARGING;

	/**
	 * Bit Position - Fully Charged
	 */
	public static final int HWSTATUS_BIT_FULLYCHARGED = 1;
	/**
	 * Mask - Fully Charged
	 */
	public static final int HWSTATUS_MASK_FULLYCHARGED = 1 << HWSTATUS_BIT_FULLYCHARGED;

	/**
	 * Bit Position - Batterie Low
	 */
	public static final int HWSTATUS_BIT_BATTLVLLOW = 2;
	/**
	 * Mask - Batterie Low
	 */
	public static final int HWSTATUS_MASK_BATTLVLLOW = 1 << HWSTATUS_BIT_BATTLVLLOW;

	/**
	 * Bit Position - Batterie Critical
	 */
	public static final int HWSTATUS_BIT_BATTLVLCRIT = 3;
	/**
	 * Mask - Batterie Critical
	 */
	public static final int HWSTATUS_MASK_BATTLVLCRITICAL = 1 << HWSTATUS_BIT_BATTLVLCRIT;

	/**
	 * Bit Position - System Startup
	 */
	public static final int HWSTATUS_BIT_SYSSTARTUP = 4;
	/**
	 * Mask - System Startup
	 */
	public static final int HWSTATUS_MASK_SYSTARTUP = 1 << HWSTATUS_BIT_SYSSTARTUP;

	/**
	 * Bit Position - System Shutdown User
	 */
	public static final int HWSTATUS_BIT_SYSSHUTDOWNUSER = 5;
	/**
	 * Mask - System Shutdown User
	 */
	public static final int HWSTATUS_MASK_SYSSTHUDOWNUSER = 1 << HWSTATUS_BIT_SYSSHUTDOWNUSER;

	/**
	 * Bit Position - System Shutdown Auto
	 */
	public static final int HWSTATUS_BIT_SYSSHUTDOWNAUTO = 6;
	/**
	 * Mask - System Shutdown Auto
	 */
	public static final int HWSTATUS_MASK_SYSSHUTDOWNAUTO = 1 << HWSTATUS_BIT_SYSSHUTDOWNAUTO;

	// Alert Flags (alertFlags field in HWReport)

	/**
	 * Bit Position - Fall Off
	 */
	public static final int ALERT_BITPOS_FALLOFF = 0;
	/**
	 * Mask - Fall Off
	 */
	public static final int ALERT_MASK_FALLOFF = 1 << ALERT_BITPOS_FALLOFF;

	/**
	 * Bit Position - Temperature Alert High
	 */
	public static final int ALERT_BITPOS_TEMPSTATEHI = 1;
	/**
	 * Mask - Temperature Alert High
	 */
	public static final int ALERT_MASK_TEMPALERTHI = 1 << ALERT_BITPOS_TEMPSTATEHI;

	/**
	 * Bit Position - Temperature Alert Low
	 */
	public static final int ALERT_BITPOS_TEMPSTATELO = 2;
	/**
	 * Mask - Temperature Alert Low
	 */
	public static final int ALERT_MASK_TEMPALERTLO = 1 << ALERT_BITPOS_TEMPSTATELO;

	/**
	 * Bit Position - Wakeup-SMS
	 */
	public static final int ALERT_BITPOS_WAKEUPSMS = 3;
	/**
	 * Mask - Wakeup-SMS
	 */
	public static final int ALERT_MASK_WAKEUPSMS = 1 << ALERT_BITPOS_WAKEUPSMS;

	/**
	 * Bit Position - Clip State
	 */
	public static final int ALERT_BITPOS_CLIPSTATE = 4;
	/**
	 * Mask - Clip State
	 */
	public static final int ALERT_MASK_CLIPSTATE = 1 << ALERT_BITPOS_CLIPSTATE;

	/**
	 * Bit Position - Temperature Alertstate
	 */
	public static final int ALERT_BITPOS_TEMPALERT = 5;
	/**
	 * Mask - Temperature Alertstate
	 */
	public static final int ALERT_MASK_TEMPALERT = 1 << ALERT_BITPOS_TEMPALERT;

	/**
	 * Defaults to a 15-digit string, the same digit count the BCD decoder sizes its builder for;
	 * setIMSI replaces it with any string, null included, without checks.
	 */
	private String IMSI = "123456789012345";
	/**
	 * Every status boolean stays false until its own setter runs; none is derived from a raw
	 * status byte here, so each decoded bit must be set one by one.
	 */
	private boolean mHwStatus_charging = false;
	private boolean mHwStatus_fullyCharged = false;
	private boolean mHwStatus_battLow = false;
	private boolean mHwStatus_battCriticalLow = false;
	private boolean mHwStatus_systemStartup = false;
	private boolean mHwStatus_systemShutdownUser = false;
	private boolean mHwStatus_clipMountedState = false;
	private boolean mHwStatus_systemShutdownAuto = false;


	/**
	 * Battery values are stored as given: no check keeps the percentage within 0 to 100 and no
	 * unit is applied to the voltage.
	 */
	private int mBatteryLevelPercent = 0;
	private int mBatteryVoltage = 0;

	/**
	 * These counts are only stored and returned; they are not tied to any list held by this
	 * object.
	 */
	private int mPositionLogCount = 0;
	private int mAccelerometerLogCount = 0;
	private int mAmbientLightLogCount = 0;
	private int mTemperatureLogCount = 0;

	private int mErrorLogSize = 0;
	/**
	 * Holds the sign-extended value from setTemperature, so a value set through it lies between
	 * -128 and 127.
	 */
	private int mTemperature = 0;
	private int mExtErrorLogSize = 0;

	/**
	 * Alert booleans also default to false and change only through their setters.
	 */
	private boolean mAlertFlag_fallOff = false;
	private boolean mAlertFlag_tempAlertHI = false;
	private boolean mAlertFlag_tempAlertLO = false;
	private boolean mAlertFlag_wakeupSMS = false;
	private boolean mAlertFlag_tempAlert = false;

	public boolean isAlertFlag_wakeupSMS() {
		return mAlertFlag_wakeupSMS;
	}

	public void setAlertFlag_wakeupSMS(boolean mAlertFlag_wakeupSMS) {
		this.mAlertFlag_wakeupSMS = mAlertFlag_wakeupSMS;
	}

	public boolean isAlertFlag_tempAlertLO() {
		return mAlertFlag_tempAlertLO;
	}

	public void setAlertFlag_tempAlertLO(boolean mAlertFlag_tempAlertLO) {
		this.mAlertFlag_tempAlertLO = mAlertFlag_tempAlertLO;
	}

	public boolean isAlertFlag_tempAlertHI() {
		return mAlertFlag_tempAlertHI;
	}

	public void setAlertFlag_tempAlertHI(boolean mAlertFlag_tempAlertHI) {
		this.mAlertFlag_tempAlertHI = mAlertFlag_tempAlertHI;
	}

	public boolean isAlertFlag_fallOff() {
		return mAlertFlag_fallOff;
	}

	public void setAlertFlag_fallOff(boolean mAlertFlag_fallOff) {
		this.mAlertFlag_fallOff = mAlertFlag_fallOff;
	}

	public int getExtErrorLogSize() {
		return mExtErrorLogSize;
	}

	public void setExtErrorLogSize(int extErrorLogSize) {
		this.mExtErrorLogSize = extErrorLogSize;
	}

	public int getErrorLogSize() {
		return mErrorLogSize;
	}

	public void setErrorLogSize(int errorLogSize) {
		this.mErrorLogSize = errorLogSize;
	}

	public int getTemperatureLogCount() {
		return mTemperatureLogCount;
	}

	public void setTemperatureLogCount(int temperatureLogCount) {
		this.mTemperatureLogCount = temperatureLogCount;
	}

	public int getAmbientLightLogCount() {
		return mAmbientLightLogCount;
	}

	public void setAmbientLightLogCount(int ambientLightLogCount) {
		this.mAmbientLightLogCount = ambientLightLogCount;
	}

	public int getAccelerometerLogCount() {
		return mAccelerometerLogCount;
	}

	public void setAccelerometerLogCount(int accelerometerLogCount) {
		this.mAccelerometerLogCount = accelerometerLogCount;
	}

	public int getPositionLogCount() {
		return mPositionLogCount;
	}

	public void setPositionLogCount(int positionLogCount) {
		this.mPositionLogCount = positionLogCount;
	}

	public int getBatteryVoltage() {
		return mBatteryVoltage;
	}

	public void setBatteryVoltage(int batteryVoltage) {
		this.mBatteryVoltage = batteryVoltage;
	}

	public int getBatteryLevelPercent() {
		return mBatteryLevelPercent;
	}

	public void setBatteryLevelPercent(int batteryLevelPercent) {
		this.mBatteryLevelPercent = batteryLevelPercent;
	}

	public boolean isHwStatus_systemShutdownAuto() {
		return mHwStatus_systemShutdownAuto;
	}

	public void setHwStatus_systemShutdownAuto(boolean hwStatus_systemShutdownAuto) {
		this.mHwStatus_systemShutdownAuto = hwStatus_systemShutdownAuto;
	}

	public boolean isHwStatus_systemShutdownUser() {
		return mHwStatus_systemShutdownUser;
	}

	public void setHwStatus_systemShutdownUser(boolean hwStatus_systemShutdownUser) {
		this.mHwStatus_systemShutdownUser = hwStatus_systemShutdownUser;
	}

	public boolean isHwStatus_systemStartup() {
		return mHwStatus_systemStartup;
	}

	public void setHwStatus_systemStartup(boolean hwStatus_systemStartup) {
		this.mHwStatus_systemStartup = hwStatus_systemStartup;
	}

	public boolean isHwStatus_battCriticalLow() {
		return mHwStatus_battCriticalLow;
	}

	public void setHwStatus_battCriticalLow(boolean hwStatus_battCriticalLow) {
		this.mHwStatus_battCriticalLow = hwStatus_battCriticalLow;
	}

	public boolean isHwStatus_battLow() {
		return mHwStatus_battLow;
	}

	public void setHwStatus_battLow(boolean hwStatus_battLow) {
		this.mHwStatus_battLow = hwStatus_battLow;
	}

	public boolean isHwStatus_fullyCharged() {
		return mHwStatus_fullyCharged;
	}

	public void setHwStatus_fullyCharged(boolean hwStatus_fullyCharged) {
		this.mHwStatus_fullyCharged = hwStatus_fullyCharged;
	}

	public boolean isHwStatus_charging() {
		return mHwStatus_charging;
	}

	public void setHwStatus_charging(boolean hwStatus_charging) {
		this.mHwStatus_charging = hwStatus_charging;
	}

	public boolean isAlertFlag_tempAlert() {
		return mAlertFlag_tempAlert;
	}

	public void setAlertFlag_tempAlert(boolean alertFlag_tempAlert) {
		this.mAlertFlag_tempAlert = alertFlag_tempAlert;
	}

	public boolean isHwStatus_clipMountedState() {
		return mHwStatus_clipMountedState;
	}

	public void setHwStatus_clipMountedState(boolean hwStatus_clipMountedState) {
		this.mHwStatus_clipMountedState = hwStatus_clipMountedState;
	}

	/**
	 * @return the temperature
	 */
	public int getTemperature() {
		return mTemperature;
	}

	/**
	 * @param temperature
	 *            the temperature to set
	 */
	public void setTemperature(byte temperature) {
		// The byte is widened with sign extension, so 0xF6 is stored as -10 and 0x7F as 127;
		// getTemperature returns that int unchanged.
		this.mTemperature = temperature;
	}

	/**
	 * @return the iMSI
	 */
	public String getIMSI() {
		return IMSI;
	}

	/**
	 * @param iMSI
	 *            the iMSI to set
	 */
	public void setIMSI(String iMSI) {
		IMSI = iMSI;
	}


	/**
	 * Converts a BCD Coded Byte Array to a String that represents the IMSI.
	 * High Nibble is processed first
	 * 
	 * @param imsi
	 *            byte[8]
	 * @return IMSI or null, if param is wrong
	 */
	public static String imsiBcdToString(byte[] imsi) {
		// Stays null unless the input passes the length check, which lets the single null test
		// below choose the return path.
		StringBuilder sb = null;
		// Only an array of exactly 8 bytes is decoded; null, shorter or longer input returns null.
		if (imsi != null && imsi.length == 8) {
			// Capacity 15 is only an initial size; 8 bytes can yield up to 16 digits, and the
			// builder grows when needed.
			sb = new StringBuilder(15);// Max 15 digits for IMSI
		}
		if (sb != null) {
			// Bytes are read in array order, and within each byte the high nibble comes before the
			// low one.
			for (byte val : imsi) {
				// The high nibble is always appended; StringBuilder.append widens the byte to int,
				// so it appears as its decimal value.
				sb.append((byte) ((val >> 4) & 0x0F));
				// Despite its name, nibbleUpper holds the low four bits of the byte.
				byte nibbleUpper = (byte) ((val & 0x0F));
				// A low nibble of 0xF is skipped, so a byte 0x12 adds "12" while a final byte 0x5F
				// adds only "5"; eight bytes with only the last low nibble at 0xF give 15 digits.
				if ((nibbleUpper & 0x0F) != 0x0F) {
					sb.append(nibbleUpper);
				}
			}
			return sb.toString();
		}
		// Reached only when the length check failed.
		return null;
	}

}
