/*
 * Holds a device configuration: text labels for unit, time format, test mode, mode and assignment;
 * step and sleep thresholds; advertising and transmit settings; and six display-mode booleans. It
 * also defines bit positions and the masks derived from them. The masks are instance fields, not
 * static, so an instance is needed to read them. In the shown code,
 * SetConfigurationMsg.setDisplayModes reads only the display-mode booleans, and it uses literal
 * bit values that match the display masks defined here.
 */
package com.belvinix.protocol.data;

import java.util.Calendar;

public class ConfigurationData extends ProtocolData {
	private static final long serialVersionUID = -5746920109156651025L;
/**
 * These are bit positions within one settings byte; mode takes two adjacent bits, 3 and 4.
 */
public final int UNIT_BIT=0;
public final int TIME_FORMAT_BIT=1;
public final int TEST_MODE_BIT=2;
public final int MODE_L_BIT=3;
public final int MODE_H_BIT=4;
public final int ASSIGNED_BIT=7;

//display modes
public final int TIME_MODE_EN=0;
public final int STEPS_MODE_EN=1;
public final int DISTANCE_MODE_EN=2;
public final int CALORIES_MODE_EN=3;
public final int ACTIVITY_TIME_MODE_EN=4;
/**
 * Each mask is 1 shifted by its position: unit 0x01, time format 0x02, test mode 0x04.
 */
public final int UNIT_MASK=(1<<UNIT_BIT);
public final int TIME_FORMAT_MASK=(1<<TIME_FORMAT_BIT);
public final int TEST_MODE_MASK=(1<<TEST_MODE_BIT);

/**
 * Bits 3 and 4 combine into the two-bit field 0x08|0x10 = 0x18.
 */
public final int MODE_MASK=((1<<MODE_L_BIT)|(1<<MODE_H_BIT));
/**
 * 1<<7 = 0x80.
 */
public final int ASSIGNED_MASK=(1<<ASSIGNED_BIT);

/**
 * These evaluate to 0x01, 0x02, 0x04, 0x08 and 0x10, the same bits setDisplayModes uses. The
 * display-name flag, 0x40 there, has no constant here.
 */
public final int TIME_MODE_EN_MASK=(1<<TIME_MODE_EN);
public final int STEPS_MODE_EN_MASK=(1<<STEPS_MODE_EN);
public final int DISTANCE_MODE_EN_MASK=(1<<DISTANCE_MODE_EN);
public final int CALORIES_MODE_EN_MASK=(1<<CALORIES_MODE_EN);
public final int ACTIVITY_TIME_MODE_EN_MASK=(1<<ACTIVITY_TIME_MODE_EN);

/**
 * These are default labels; the setters accept any string, including null.
 */
private String mUnit = "Metric";
private String mTimeFormat = "12 hours";
private String mTestMode = "Test Mode disabled";
private String mMode = "Time Mode";
private String mAssigned = "available";

/**
 * Thresholds, debounce and max step all default to 0, and their setters check no range.
 */
private int mStepUpThr = 0;
private int mStepLowThr = 0;
private int mStepDebounce = 0;
private int mSleepUpThr = 0;
private int mSleepLowThr = 0;
private int mSleepDebounce = 0;
private int mMaxStep = 0;
/**
 * This defaults to the construction time; its getter returns the same Calendar object.
 */
private Calendar mLastSleepTime = Calendar.getInstance();

/**
 * Advertising interval is a float, while duration and transmit power are ints; all start at 0.
 */
private float mAdvInterval = 0f;
private int mAdvDuration = 0;
private int mTransmissionPower = 0;

//display modes
private boolean mTimeModeEnable = true;
/**
 * With time mode true and the rest false, setDisplayModes produces 0x01, the same as
 * SetConfigurationMsg's default byte 9.
 */
private boolean mStepsModeEnable = false;
private boolean mDistanceModeEnable = false;
private boolean mCaloriesModeEnable = false;
private boolean mActivityTimeModeEnable = false;
private boolean mDisplayNameModeEnable = false;

	/**
	 * All defaults come from the field initializers.
	 */
	public ConfigurationData() {
	}

	public String getUnit() {
		return mUnit;
	}

	public void setUnit(String unit) {
		this.mUnit = unit;
	}

	public String getTimeFormat() {
		return mTimeFormat;
	}

	public void setTimeFormat(String timeformat) {
		this.mTimeFormat = timeformat;
	}

	public String getTestMode() {
		return mTestMode;
	}

	public void setTestMode(String testmode) {
		this.mTestMode = testmode;
	}

	public String getMode() {
		return mMode;
	}

	public void setMode(String mode) {
		this.mMode = mode;
	}

	public String getAssigned() {
		return mAssigned;
	}

	public void setAssigned(String assigned) {
		this.mAssigned = assigned;
	}

	public int getStepUpThr() {
		return mStepUpThr;
	}

	public void setStepUpThr(int stepUpThr) {
		this.mStepUpThr = stepUpThr;
	}

	public int getStepLowThr() {
		return mStepLowThr;
	}

	public void setStepLowThr(int stepLowThr) {
		this.mStepLowThr = stepLowThr;
	}

	public int getStepDebounce() {
		return mStepDebounce;
	}

	public void setStepDebounce(int stepDebounce) {
		this.mStepDebounce = stepDebounce;
	}

	public int getSleepUpThr() {
		return mSleepUpThr;
	}

	public void setSleepUpThr(int sleepUpThr) {
		this.mSleepUpThr = sleepUpThr;
	}

	public int getSleepLowThr() {
		return mSleepLowThr;
	}

	public void setSleepLowThr(int sleepLowThr) {
		this.mSleepLowThr = sleepLowThr;
	}

	public int getSleepDebounce() {
		return mSleepDebounce;
	}

	public void setSleepDebounce(int sleepDebounce) {
		this.mSleepDebounce = sleepDebounce;
	}

	public int getMaxStep() {
		return mMaxStep;
	}

	public void setMaxStep(int maxStep) {
		this.mMaxStep = maxStep;
	}

	public Calendar getLastSleepTime() {
		return mLastSleepTime;
	}

	public void setLastSleepTime(Calendar lastSleepTime) {
		this.mLastSleepTime = lastSleepTime;
	}

	public float getAdvInterval() {
		return mAdvInterval;
	}

	public void setAdvInterval(float advInterval) {
		this.mAdvInterval = advInterval;
	}

	public int getAdvDuration() {
		return mAdvDuration;
	}

	public void setAdvDuration(int advDuration) {
		this.mAdvDuration = advDuration;
	}

	public int getTransmissionPower() {
		return mTransmissionPower;
	}

	public void setTransmissionPower(int transmissionPower) {
		this.mTransmissionPower = transmissionPower;
	}

	public boolean isTimeModeEnable() {
		return mTimeModeEnable;
	}

	public void setTimeModeEnable(boolean timeModeEnable) {
		this.mTimeModeEnable = timeModeEnable;
	}

	public boolean isStepsModeEnable() {
		return mStepsModeEnable;
	}

	public void setStepsModeEnable(boolean stepsModeEnable) {
		this.mStepsModeEnable = stepsModeEnable;
	}

	public boolean isDistanceModeEnable() {
		return mDistanceModeEnable;
	}

	public void setDistanceModeEnable(boolean distanceModeEnable) {
		this.mDistanceModeEnable = distanceModeEnable;
	}

	public boolean isCaloriesModeEnable() {
		return mCaloriesModeEnable;
	}

	public void setCaloriesModeEnable(boolean caloriesModeEnable) {
		this.mCaloriesModeEnable = caloriesModeEnable;
	}

	public boolean isActivityTimeModeEnable() {
		return mActivityTimeModeEnable;
	}

	public void setActivityTimeModeEnable(boolean activityTimeModeEnable) {
		this.mActivityTimeModeEnable = activityTimeModeEnable;
	}

	public boolean isDisplayNameModeEnable() {
		return mDisplayNameModeEnable;
	}

	public void setDisplayNameModeEnable(boolean displayNameModeEnable) {
		this.mDisplayNameModeEnable = displayNameModeEnable;
	}
	
}
