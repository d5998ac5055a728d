package com.beltavio.android.motion.ble;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltavio.android.network.log.SLog;

public class DeviceInfo implements Parcelable {
    /**
     * Every field defaults to "" rather than null, so a fresh instance gives an empty revision
     * label.
     */
    public String mManufacturerName = "";
    public String mModelNumber = "";
    public String mHardwareRevision = "";
    public String mFirmwareRevision = "";
    public String mSoftwareRevision = "";

    public static final int COMPARE_MAJOR = 1;
    public static final int COMPARE_MINOR = 2;
    public static final int COMPARE_SUBMINOR = 4;

    public DeviceInfo() {
    }

    /**
     * Read order must match writeToParcel exactly, since Parcel fields have no names.
     */
    public DeviceInfo(Parcel in) {
        mManufacturerName = in.readString();
        mModelNumber = in.readString();
        mHardwareRevision = in.readString();
        mFirmwareRevision = in.readString();
        mSoftwareRevision = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mManufacturerName);
        dest.writeString(mModelNumber);
        dest.writeString(mHardwareRevision);
        dest.writeString(mFirmwareRevision);
        dest.writeString(mSoftwareRevision);
    }

    /**
     * Raw Creator type, so callers reading a parcel may need to cast to DeviceInfo.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public DeviceInfo createFromParcel(Parcel in) {
            return new DeviceInfo(in);
        }

        @Override
        public DeviceInfo[] newArray(int size) {
            return new DeviceInfo[size];
        }
    };

    /**
     * Utility function to compare two version strings. use the flags to specify which part of the version string should be compared
     * <p/>
     * (negative integer, zero, or a positive integer as the first argument is less than, equal to, or greater than the second)
     * <p/>
     * assert compareVersionString("1", "1", COMPARE_MAJOR) -> 0
     * assert compareVersionString("1", "2", COMPARE_MAJOR) -> -1
     * assert compareVersionString("1","1.0.1", COMPARE_MAJOR) -> 0
     * assert compareVersionString("I am a string","1", COMPARE_MAJOR) -> 1
     * assert compareVersionString("1.2", "1.3", COMPARE_MAJOR | COMPARE_MINOR) -> -1
     * assert compareVersionString("1.2.3", "1.3.3", COMPARE_MINOR) -> -1
     * assert compareVersionString("1.2.4", "1.3.3", COMPARE_MINOR | COMPARE_SUBMINOR) -> -1
     *
     * @param v1    first string to compare
     * @param v2    second string to compare
     * @param flags specifies which part of v1 or v2 should be compared
     * @see java.util.Comparator
     */
    public static int compareVersionString(String v1, String v2, int flags) {
        if (v1 != null && v2 != null) {
            // A zero flag selects no parts, so any two non-null strings compare equal.
            if (flags == 0)
                return 0;

            String[] s1 = v1.split("\\.");
            String[] s2 = v2.split("\\.");
            // i1 stays null only if parsing v1 failed, which tells which side was unparseable in
            // the catch blocks.
            Integer i1 = null;
            int result = 0;

            // compare major version
            if ((flags & COMPARE_MAJOR) == COMPARE_MAJOR && s1.length >= 1 && s2.length >= 1) {
                try {
                    i1 = Integer.parseInt(s1[0]);
                    result = i1.compareTo(Integer.parseInt(s2[0]));
                } catch (NumberFormatException e) {
                    SLog.e("cannot parse version strings[0] to Integer v1: " + s1[0] + " v2: " + s2[0]);
                    // An unparseable v1 sorts after v2 and an unparseable v2 sorts before it; with
                    // both unparseable the result is 1.
                    result = i1 == null ? 1 : -1;
                }
            }

            // compare minor version
            if (result == 0 && (flags & COMPARE_MINOR) == COMPARE_MINOR && s1.length >= 2 && s2.length >= 2) {
                try {
                    i1 = Integer.parseInt(s1[1]);
                    result = i1.compareTo(Integer.parseInt(s2[1]));
                } catch (NumberFormatException e) {
                    SLog.e("cannot parse version strings[1] to Integer v1: " + s1[1] + " v2: " + s2[1]);
                    result = i1 == null ? 1 : -1;
                }
            }

            // compare subminor version
            if (result == 0 && (flags & COMPARE_SUBMINOR) == COMPARE_SUBMINOR && s1.length >= 3 && s2.length >= 3) {
                try {
                    i1 = Integer.parseInt(s1[2]);
                    result = i1.compareTo(Integer.parseInt(s2[2]));
                } catch (NumberFormatException e) {
                    SLog.e("cannot parse version strings[2] to Integer v1: " + s1[2] + " v2: " + s2[2]);
                    result = i1 == null ? 1 : -1;
                }
            }

            // Not limited to -1, 0 and 1; only the sign is meaningful.
            return result;
        }

        SLog.d("DeviceInfo::compareVersionString null string: v1" + v1 + ", v2" + v2);
        // A non-null value sorts before null.
        if (v1 == null && v2 == null)
            return 0;
        else if (v1 != null)
            return -1;
        else
            return 1;
    }
}
