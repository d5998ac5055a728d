/*
 * Models one badge for one pet: its name, whether it is one-time or levelled up to MAX_LEVEL, the
 * highest level reached and a timestamp in seconds per level. Drawable, color and text lookups
 * build resource names from the lower-cased name, the 1-based order from BadgesList and a level,
 * then resolve them through the Resources and package name taken from a Context. Instances built
 * without a Context or read from a Parcel have no Resources until setContext is called. Instances
 * are passed between components as Parcelables.
 */
package com.beltavio.android.motion.utility.data;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.crashlytics.android.Crashlytics;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.ui.main.util.BadgeEvaluator;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Badge implements Parcelable{

    public static final int MIN_LEVEL = 1;
    public static final int MAX_LEVEL = 6;

    private Resources res = null;
    private String pkgName = null;

    /**
     * Index level - 1 holds the award time in seconds for that level, and 0 where that level was
     * not awarded.
     */
    private float[] mAwardedAt = new float[MAX_LEVEL];
    public String mName;
    private int mLevel;
    private final boolean mIsOneTimeBadge;
    private long mSelectedPet;

    /**
     * Level 0 means not awarded and stores no timestamp; achievedLevel must be 0..MAX_LEVEL
     * because it indexes mAwardedAt.
     */
    public Badge(Context context, String name, int achievedLevel, float achievedAt, boolean isOneTimeBadge, long petId){
        mName = name;
        mLevel = achievedLevel;
        if(mLevel > 0){
            mAwardedAt[mLevel-1] = achievedAt;
        }
        res = context.getResources();
        pkgName = context.getPackageName();
        mIsOneTimeBadge = isOneTimeBadge;
        this.mLevel = achievedLevel;
        mSelectedPet = petId;
    }

    /**
     * Leaves res and pkgName null, so setContext must be called before any drawable, color or text
     * method.
     */
    public Badge(String name, int achievedLevel, float achievedAt, boolean isOneTimeBadge, long petId){
        mName = name;
        mLevel = achievedLevel;
        mSelectedPet = petId;
        if(mLevel > 0){
            mAwardedAt[mLevel-1] = achievedAt;
        }
        mIsOneTimeBadge = isOneTimeBadge;
        this.mLevel = achievedLevel;
    }

    public void setContext(Context context){
        res = context.getResources();
        pkgName = context.getPackageName();
    }

    /**
     * Raw Creator type; createFromParcel delegates to the Parcel constructor below.
     */
    public static final Parcelable.Creator CREATOR
            = new Parcelable.Creator() {
        @Override
        public Badge createFromParcel(Parcel in) {
            return new Badge(in);
        }

        @Override
        public Badge[] newArray(int size) {
            return new Badge[size];
        }
    };
    /**
     * Reads the fields in exactly the order writeToParcel writes them; the float array fills the
     * existing MAX_LEVEL-length array and the flag comes back through a one-element boolean array.
     */
    public Badge(Parcel in){
        mName = in.readString();
        mLevel = in.readInt();
        mSelectedPet = in.readLong();
        in.readFloatArray(mAwardedAt);
        boolean[] isOneTimeBadge = {false};
        in.readBooleanArray(isOneTimeBadge);
        mIsOneTimeBadge = isOneTimeBadge[0];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must stay in step with Badge(Parcel); res and pkgName are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeInt(mLevel);
        dest.writeLong(mSelectedPet);
        dest.writeFloatArray(mAwardedAt);
        dest.writeBooleanArray(new boolean[]{mIsOneTimeBadge});
    }

    public boolean isOneTimeBadge(){
        return mIsOneTimeBadge;
    }

    public int getLevel(){
        return mLevel;
    }

    public int getDrawableBackgroundSmall(int level){
        if(mIsOneTimeBadge){
            if(level == 0){
                return R.drawable.small_bg0;
            }else {
                return R.drawable.small_bg1;
            }
        }else {
            if(level > mLevel){
                return R.drawable.small_bg0;
            }else {
                // e.g. level 3 with mLevel 4 resolves small_bg3; getIdentifier returns 0 when no
                // such drawable exists.
                return res.getIdentifier("small_bg"+level, "drawable", pkgName);
            }
        }
    }

    public int getDrawableBadgeTypeSmall(int level){
        String name = this.mName.toLowerCase();
        // One-time art has no level part in its name, e.g. ic_5_penguin or ic_5_penguin_active.
        if(mIsOneTimeBadge){
            if(level == 0) {
                return res.getIdentifier("ic_" + getIndex() + "_" + name, "drawable", pkgName);
            }else {
                return res.getIdentifier("ic_"+getIndex()+"_"+name+"_active", "drawable", pkgName);
            }
        }else {
            // Level 0 shows level 1 art in its inactive form; e.g. PETPOINTS at level 2 with
            // mLevel 3 resolves ic_1_2_petpoints_active, and at level 4 it resolves
            // ic_1_4_petpoints.
            if(level == 0) {
                return res.getIdentifier("ic_" + getIndex() + "_1_" + name, "drawable", pkgName);
            }else if(level > mLevel){
                return res.getIdentifier("ic_"+getIndex()+"_"+level+"_"+name, "drawable", pkgName);
            }else {
                return res.getIdentifier("ic_"+getIndex()+"_"+level+"_"+name+"_active", "drawable", pkgName);
            }
        }
    }

    public int getDrawableBackgroundBig(int level){
        if(mIsOneTimeBadge){
            if(level == 0){
                return R.drawable.big_bg0;
            }else {
                return R.drawable.big_bg1;
            }
        }else {
            if(level > mLevel){
                return R.drawable.big_bg0;
            }else {
                return res.getIdentifier("big_bg"+level, "drawable", pkgName);
            }
        }
    }

    public int getNotificationIcon() {
        String name = this.mName.toLowerCase();
        return res.getIdentifier("notification_ic_"+getIndex()+"_"+name+"_active", "drawable", pkgName);
    }

    /**
     * Uses the same naming rules as getDrawableBadgeTypeSmall with a big_ prefix.
     */
    public int getDrawableBadgeTypBig(int level){
        String name = this.mName.toLowerCase();
        if(mIsOneTimeBadge){
            if(level == 0) {
                return res.getIdentifier("big_ic_" + getIndex() + "_" + name, "drawable", pkgName);
            }else {
                return res.getIdentifier("big_ic_"+getIndex()+"_"+name+"_active", "drawable", pkgName);
            }
        }else {
            if(level == 0) {
                return res.getIdentifier("big_ic_" + getIndex() + "_1_" + name, "drawable", pkgName);
            }else if(level > mLevel){
                return res.getIdentifier("big_ic_"+getIndex()+"_"+level+"_"+name, "drawable", pkgName);
            }else {
                return res.getIdentifier("big_ic_"+getIndex()+"_"+level+"_"+name+"_active", "drawable", pkgName);
            }
        }
    }

    public void setAchievedLevel(int level, float achievedAt) {
        // level must be 1..MAX_LEVEL; the timestamp is stored even when level is below mLevel, but
        // mLevel only ever rises.
        mAwardedAt[level-1] = achievedAt;
        if(level > mLevel){
            mLevel = level;
        }
    }

    public float getAwardedAt() {
        // Returns the time for the highest level reached, not for any lower level.
        if(mLevel == 0){
            return 0;
        }else {
            return mAwardedAt[mLevel-1];
        }
    }

    public String getAwardedAtAsFormattedDate(){
        Calendar cal = Calendar.getInstance();
        long unixSeconds = (long)getAwardedAt();
        // The float seconds are truncated to whole seconds, and the date is formatted in the
        // device's default time zone.
        cal.setTimeInMillis(unixSeconds*1000L);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(cal.getTime());
    }

    public int getIndex(){
        // getIndexForBadge unboxes a map value, so an unknown name throws; the exception is logged
        // and 0 is returned, and that 0 then appears in resource names.
        try {
            return BadgesList.getIndexForBadge(mName);
        } catch (Exception ex){
            Crashlytics.logException(ex);
            return 0;
        }
    }

    public boolean isAwarded(){
        // A level whose stored timestamp is 0 counts as not awarded.
        return getAwardedAt() != 0;
    }

    public String getName() {
        return mName;
    }

    public String getHowToUnlockText(String name){
        // One-time texts take only the pet name; levelled texts also take the point threshold for
        // the current level.
        if(isOneTimeBadge()){
            int id = res.getIdentifier("howtoachieve_badgedescription_" + getName().toLowerCase(), "string", pkgName);
            return String.format(res.getString(id), name);
        }else{
            int id = res.getIdentifier("howtoachieve_badgedescription_" + getName().toLowerCase(), "string", pkgName);
            return String.format(res.getString(id), name, getPetPointsLevelString(getLevel()));
        }
    }

    public String getAchievedText(String name) {
        if(isOneTimeBadge()){
            int id = res.getIdentifier("dialogfragment_badge_badgedescription_" + getName().toLowerCase(), "string", pkgName);
            return String.format(res.getString(id), name);
        }else{
            int id = res.getIdentifier("dialogfragment_badge_badgedescription_" + getName().toLowerCase(), "string", pkgName);
            // The achieved text uses the threshold one index below the unlock text, i.e. index
            // getLevel() - 1 of the same array.
            return String.format(res.getString(id), name, getPetPointsLevelString(getLevel() - 1));
        }
    }

    private String getPetPointsLevelString(int level){
        int points = BadgeEvaluator.getLevelsForBadge(getName())[level];
        // Values above 1000 are shown as whole thousands, e.g. 2500 as 2k; exactly 1000 stays
        // 1000.
        if(points > 1000){
            return (points / 1000) + "k";
        }else {
            return String.valueOf(points);
        }
    }

    public String getBadgeTitle(){
        if(isOneTimeBadge()){
            return mName;
        }else {
            if(getLevel() > 0){
                // e.g. GOAL LEVEL 3; one-time and unawarded badges show the bare name.
                return mName + " LEVEL " + getLevel();
            } else {
                return mName;
            }
        }
    }

    public int getBadgeBgInnerColor(){
        // Awarded one-time badges always use level 1 colors; unawarded badges of either kind are
        // white.
        if(isOneTimeBadge() && getLevel() > 0){
            return res.getColor(res.getIdentifier("badgebg_lvl1_inner", "color", pkgName));
        }else {
            if(getLevel() > 0){
                return res.getColor(res.getIdentifier("badgebg_lvl"+getLevel()+"_inner", "color", pkgName));
            }else {
                return Color.WHITE;
            }
        }
    }

    public int getBadgeBgOuterColor(){
        if(isOneTimeBadge() && getLevel() > 0){
            return res.getColor(res.getIdentifier("badgebg_lvl1_outer", "color", pkgName));
        }else {
            if(getLevel() > 0){
                return res.getColor(res.getIdentifier("badgebg_lvl"+getLevel()+"_outer", "color", pkgName));
            }else {
                return Color.WHITE;
            }
        }
    }

    public long getSelectedPet() {
        return mSelectedPet;
    }
}
