package android.dfu.util;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.beltavio.android.motion.ble.CommandType;
import com.beltavio.android.motion.utility.data.TrackableObjectV2;

/**
 * One command of the BLE and server sync queue: what to do (type), with which tracker (hardware
 * address, tracker type) and pet, at which priority (lower runs first). Travels to BleIntentService
 * as an intent extra.
 */
public class TTCommand implements Parcelable {

    public CommandType mCommandType = CommandType.NOT_VALID;
    public String mMotionHwAddress;
    /** 0 is the motion tracker, 1 the tracker with the tracker data service. */
    public int mType;
    public long mPetId = -1;
    public int mPriority = 5;
    public String name;
    public boolean mSyncForce;
    public String mDisplayMsg;
    public TrackableObjectV2 mTrackableObject;

    private static final long SCAN_TIMEOUT_MS = 10000;

    public TTCommand() {
    }

    public TTCommand(CommandType commandType) {
        mCommandType = commandType;
    }

    public TTCommand(CommandType commandType, long petId) {
        mCommandType = commandType;
        mPetId = petId;
    }

    public TTCommand(CommandType commandType, String motionHwAddress, int type, long petId, int priority, String name) {
        mCommandType = commandType;
        mMotionHwAddress = motionHwAddress;
        mType = type;
        mPetId = petId;
        mPriority = priority;
        this.name = name;
    }

    /**
     * Two commands are the same when they do the same thing to the same tracker and pet.
     */
    public boolean isEqual(TTCommand command) {
        return command != null && mCommandType == command.mCommandType
                && TextUtils.equals(mMotionHwAddress, command.mMotionHwAddress)
                && mPetId == command.mPetId;
    }

    /**
     * Whether the command carries what its type needs: a tracker address for a BLE sync or display
     * message, a pet for a setup or a badge evaluation.
     */
    public boolean areParamsValid() {
        switch (mCommandType) {
            case SYNC_BLE:
                return !TextUtils.isEmpty(mMotionHwAddress);
            case SHOW_DISPLAYMESSAGE:
                return !TextUtils.isEmpty(mMotionHwAddress) && mDisplayMsg != null;
            case SETUP_MOTION:
            case SETUP_EXISTING:
                return mTrackableObject != null;
            case EVALUATE_BADGES:
                return mPetId >= 0;
            case SYNC_SERVER:
                return true;
            default:
                return false;
        }
    }

    /**
     * How long a scan looks for this command's tracker, in milliseconds.
     */
    public long getScanTimeout() {
        return SCAN_TIMEOUT_MS;
    }

    /**
     * CLEAN_QUEUE only empties the queue when added and NOT_VALID does nothing; every other
     * command is run.
     */
    public boolean needsHandling() {
        return mCommandType != CommandType.CLEAN_QUEUE && mCommandType != CommandType.NOT_VALID;
    }

    protected TTCommand(Parcel in) {
        mCommandType = CommandType.values()[in.readInt()];
        mMotionHwAddress = in.readString();
        mType = in.readInt();
        mPetId = in.readLong();
        mPriority = in.readInt();
        name = in.readString();
        mSyncForce = in.readByte() != 0;
        mDisplayMsg = in.readString();
        mTrackableObject = in.readParcelable(TrackableObjectV2.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mCommandType.ordinal());
        dest.writeString(mMotionHwAddress);
        dest.writeInt(mType);
        dest.writeLong(mPetId);
        dest.writeInt(mPriority);
        dest.writeString(name);
        dest.writeByte((byte) (mSyncForce ? 1 : 0));
        dest.writeString(mDisplayMsg);
        dest.writeParcelable(mTrackableObject, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TTCommand> CREATOR = new Creator<TTCommand>() {
        @Override
        public TTCommand createFromParcel(Parcel in) {
            return new TTCommand(in);
        }

        @Override
        public TTCommand[] newArray(int size) {
            return new TTCommand[size];
        }
    };
}
