/*
 * Static helpers for the Motion app's database, with a private constructor so there are no
 * instances. Pet lookups covered by the commons services go through db(), the
 * MotionDatabaseService singleton. Other reads run raw SQL through queryInts and queryLong, and
 * writes put ContentValues to BeltavioContent URIs. Creating a pet inserts the pet row first, then
 * the rows pointing back to it, and finally writes the detail and motion ids into the pet row.
 * Badges and best records are upserts: an update by parent, then an insert only when no row
 * matched.
 */
package com.beltavio.android.motion.data.provider;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.Nullable;

import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.commons.data.dbaccess.ImageDbService;
import com.beltavio.android.commons.data.models.pet.WeightModel;
import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.commons.util.LibApp;
import com.beltavio.android.motion.ble.DeviceInfo;
import com.beltavio.android.motion.data.provider.util.MotionSensorData;
import com.beltavio.android.motion.utility.MotionSharedPrefHelper;
import com.beltavio.android.motion.utility.data.ActivityDay;
import com.beltavio.android.motion.utility.data.ActivityDays;
import com.beltavio.android.motion.utility.data.BadgesList;
import com.beltavio.android.motion.utility.data.TimeValueElement;
import com.beltavio.android.motion.utility.data.TrackableObjectV2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Static database helpers of the Motion app. Lookups that a commons service already does are
 * passed on to {@link MotionDatabaseService}; the rest query the tables directly.
 */
public class PBDataHelper {

    /**
     * Record types of the petpointrecords table, as used by HelperTime.
     */
    public static final int RECORD_DAY = 1;
    public static final int RECORD_WEEK = 2;
    public static final int RECORD_MONTH = 3;

    /**
     * Returned by getGoalForPet when no settings row exists or its daily_goal is NULL.
     */
    private static final int DEFAULT_GOAL = 4000;

    private PBDataHelper() {
    }

    /**
     * Created on first call; the pet, image and field helpers below are reached through it.
     */
    private static MotionDatabaseService db() {
        return MotionDatabaseService.getInstance();
    }

    // ---- pets ----

    public static ArrayList<Integer> getPetIds() {
        // Ascending by id; an empty table gives an empty list.
        return queryInts("SELECT _id FROM pet ORDER BY _id");
    }

    public static ArrayList<Integer> getPetIdsWithoutMotion() {
        // The IS NOT NULL filter matters: in SQL, a NULL in a NOT IN list makes the test unknown
        // for every pet, which would return no rows.
        return queryInts("SELECT _id FROM pet WHERE _id NOT IN (SELECT parentid FROM motion WHERE parentid IS NOT NULL) ORDER BY _id");
    }

    public static List<Integer> getPetsWithoutTracker() {
        // A NULL and an empty tracker column both count as no tracker.
        return queryInts("SELECT _id FROM pet WHERE tracker IS NULL OR tracker = '' ORDER BY _id");
    }

    /**
     * The hardware-id overload below resolves to a local id and then calls this.
     */
    public static String getPetName(long localPetId) {
        return db().pet.getPetName(localPetId);
    }

    public static String getNameFromLocalPetId(long localPetId) {
        return db().pet.getPetName(localPetId);
    }

    public static boolean existsPetWithName(String name) {
        // Counts detail rows with this exact name across all pets, not just the user's.
        return queryLong("SELECT COUNT(*) FROM pet_detail WHERE name = ?", name) > 0;
    }

    public static String getRemoteIdForLocalPet(long localPetId) {
        return db().pet.getRemoteIdFromLocalId(localPetId);
    }

    public static long getPetDetailsIdFromPetId(long localPetId) {
        return db().pet.getPetDetailsIdFromPetId(localPetId);
    }

    public static String getPetType(long localPetId) {
        // Reads PET_TYPE from the pet_detail row whose parent is this pet.
        return db().field().table(BeltavioContent.pet_detail.CONTENT_URI).byParentId(localPetId)
                .field(BeltavioContent.pet_detail.Columns.PET_TYPE).getString();
    }

    public static int getWorldRank(long localPetId) {
        return db().field().table(BeltavioContent.pet_detail.CONTENT_URI).byParentId(localPetId)
                .field(BeltavioContent.pet_detail.Columns.WORLDRANK).getInt();
    }

    @Nullable
    public static String getLocalImagePath(long localPetId) {
        return db().image.getPetProfileImagePath(localPetId);
    }

    @Nullable
    public static String getResourceIdForImage(long localPetId) {
        return ImageDbService.getResourceIdForImage(LibApp.getContext().getContentResolver(), localPetId);
    }

    // ---- motion devices ----

    /**
     * Stores a pet set up with a new Motion: the pet under the signed-in user, its details and
     * activity settings, the Motion with its hardware id and device info, and its (empty) weight
     * history. Returns the pet's local id.
     */
    public static long createToInDb(TrackableObjectV2 to, String motionHwAddress, String userId, DeviceInfo deviceInfo) {
        // The pet row goes in first because the details, motion and weight rows need its local id
        // as their parent.
        ContentValues pet = new ContentValues();
        // The parent is the user id from the commons user service.
        pet.put(BeltavioContent.pet.Columns.PARENTID.getName(), DatabaseService.getInstance().user.getUserId());
        pet.put(BeltavioContent.pet.Columns.PARENTTYPE.getName(), "user");
        pet.put(BeltavioContent.pet.Columns.REMOTE_NEEDS_UPDATE.getName(), 1);
        long petId = SqlBriteDatabase.getInstance().insert(BeltavioContent.pet.CONTENT_URI, pet);

        // The details must point at the new pet before they are inserted.
        to.details.parentId = petId;
        long detailsId = DatabaseService.getInstance().object.insert(to.details);
        to.activity_settings.remoteNeedsUpdate = true; // a new pet's settings are yet to be uploaded
        long settingsId = DatabaseService.getInstance().object.insert(to.activity_settings);
        // Activity settings belong to the details row, not the pet. Their parent is set to
        // detailsId after both inserts. getGoalForPet and updateActivitySettingsInDb look them up
        // by that id.
        ContentValues settingsParent = new ContentValues();
        settingsParent.put(BeltavioContent.activity_setting.Columns.PARENTID.getName(), detailsId);
        SqlBriteDatabase.getInstance().update(BeltavioContent.activity_setting.CONTENT_URI, settingsParent,
                "_id = ?", String.valueOf(settingsId));

        ContentValues links = new ContentValues();
        links.put(BeltavioContent.pet.Columns.DETAILS.getName(), detailsId);
        // insertMotion runs while the values are built, so the motion row exists before the single
        // update at the next step points the pet at it.
        links.put(BeltavioContent.pet.Columns.MOTION.getName(), insertMotion(petId, motionHwAddress, deviceInfo));
        SqlBriteDatabase.getInstance().update(BeltavioContent.pet.CONTENT_URI, links, "_id = ?", String.valueOf(petId));

        // An empty weight history row owned by the pet.
        WeightModel weights = new WeightModel();
        weights.parentid = petId;
        DatabaseService.getInstance().object.insert(weights);
        return petId;
    }

    /**
     * As above, for a tracker whose device info was not read (pet creation with a known hardware id).
     */
    public static long createToInDb(TrackableObjectV2 to, String motionHwAddress, String userId) {
        // A fresh DeviceInfo gives the motion row that object's unset revision and model fields.
        return createToInDb(to, motionHwAddress, userId, new DeviceInfo());
    }

    public static void updateExistingTOInDatabase(String motionHwAddress, long localPetId, int dailyGoal) {
        updateExistingTOInDatabase(motionHwAddress, new DeviceInfo(), localPetId, dailyGoal);
    }

    /**
     * Ties a new Motion to an existing pet and stores the goal set during the setup.
     */
    public static void updateExistingTOInDatabase(String motionHwAddress, DeviceInfo deviceInfo, long localPetId, int dailyGoal) {
        ContentValues links = new ContentValues();
        // Inserts a new motion row and sets the pet's MOTION column to its id in the same update.
        links.put(BeltavioContent.pet.Columns.MOTION.getName(), insertMotion(localPetId, motionHwAddress, deviceInfo));
        links.put(BeltavioContent.pet.Columns.REMOTE_NEEDS_UPDATE.getName(), 1);
        SqlBriteDatabase.getInstance().update(BeltavioContent.pet.CONTENT_URI, links, "_id = ?", String.valueOf(localPetId));
        // The goal goes to the settings row under the pet's details.
        updateActivitySettingsInDb(localPetId, dailyGoal);
    }

    /**
     * Returns the new motion row id for the caller to store in the pet row. Only the hardware
     * revision, firmware revision and model number are kept from the device info.
     */
    private static long insertMotion(long localPetId, String motionHwAddress, DeviceInfo deviceInfo) {
        ContentValues motion = new ContentValues();
        motion.put(BeltavioContent.motion.Columns.HW_ID.getName(), motionHwAddress);
        motion.put(BeltavioContent.motion.Columns.HARDWARE_REVISION.getName(), deviceInfo.mHardwareRevision);
        motion.put(BeltavioContent.motion.Columns.FIRMWARE_REVISION.getName(), deviceInfo.mFirmwareRevision);
        motion.put(BeltavioContent.motion.Columns.MODEL_NUMBER.getName(), deviceInfo.mModelNumber);
        motion.put(BeltavioContent.motion.Columns.PARENTID.getName(), localPetId);
        motion.put(BeltavioContent.motion.Columns.PARENTTYPE.getName(), "pet");
        motion.put(BeltavioContent.motion.Columns.REMOTE_NEEDS_UPDATE.getName(), 1);
        return SqlBriteDatabase.getInstance().insert(BeltavioContent.motion.CONTENT_URI, motion);
    }

    /**
     * The name of the pet whose Motion has this hardware id, "" when there is none.
     */
    public static String getPetName(String motionHwAddress) {
        long petId = getLocalPetIdForHWId(motionHwAddress);
        // A 0 from the lookup means no matching motion row, so "" is returned without asking the
        // pet service about id 0.
        return petId == 0 ? "" : getPetName(petId);
    }

    /**
     * The remote id of the signed-in user.
     */
    public static String getUserId() {
        return MotionSharedPrefHelper.getInstance().getLoggedInUserId();
    }

    public static List<String> getMotionHWIds() {
        List<String> hwIds = new ArrayList<>();
        // Null and empty hardware ids are left out.
        Cursor cursor = SqlBriteDatabase.getInstance().getDb().query("SELECT hw_id FROM motion WHERE hw_id IS NOT NULL AND hw_id != ''");
        while (cursor.moveToNext()) {
            hwIds.add(cursor.getString(0));
        }
        cursor.close();
        return hwIds;
    }

    /**
     * 0 when no pet has a Motion with this hardware id.
     */
    public static long getLocalPetIdForHWId(String hwId) {
        // Returns 0 for no row and also for a NULL parentid. With several matching rows, the first
        // one the query returns wins.
        return queryLong("SELECT parentid FROM motion WHERE hw_id = ?", hwId);
    }

    public static boolean hasPetAMotion(long localPetId) {
        return queryLong("SELECT COUNT(*) FROM motion WHERE parentid = ?", String.valueOf(localPetId)) > 0;
    }

    /**
     * Last sync time of the pet's Motion, -1 when the pet has none.
     */
    public static long getLastSyncedTimestamp(long localPetId) {
        Cursor cursor = SqlBriteDatabase.getInstance().getDb().query(
                "SELECT lastSyncTime FROM motion WHERE parentid = ?", String.valueOf(localPetId));
        long time = -1;
        // A NULL lastSyncTime also gives -1, the same as having no motion row.
        if (cursor.moveToFirst() && !cursor.isNull(0)) {
            time = cursor.getLong(0);
        }
        cursor.close();
        return time;
    }

    // ---- goals and activity ----

    /**
     * The daily goal from the pet's activity settings, 4000 when it has none.
     */
    public static int getGoalForPet(long localPetId) {
        Cursor cursor = SqlBriteDatabase.getInstance().getDb().query(
                "SELECT daily_goal FROM activity_setting WHERE parentid = ?", String.valueOf(getPetDetailsIdFromPetId(localPetId)));
        int goal = DEFAULT_GOAL;
        // No row and a NULL daily_goal both keep 4000.
        if (cursor.moveToFirst() && !cursor.isNull(0)) {
            goal = cursor.getInt(0);
        }
        cursor.close();
        return goal;
    }

    public static void updateActivitySettingsInDb(long localPetId, int goal) {
        ContentValues values = new ContentValues();
        values.put(BeltavioContent.activity_setting.Columns.DAILY_GOAL.getName(), goal);
        values.put(BeltavioContent.activity_setting.Columns.REMOTE_NEEDS_UPDATE.getName(), 1);
        // Only updates existing settings rows under the details id. When there is none, nothing is
        // written.
        SqlBriteDatabase.getInstance().update(BeltavioContent.activity_setting.CONTENT_URI, values,
                "parentid = ?", String.valueOf(getPetDetailsIdFromPetId(localPetId)));
    }

    public static int getTodaysPetPointsFromLocalPetId(long localPetId) {
        Calendar today = Calendar.getInstance();
        // Matches today's date in the device's default time zone. Calendar.MONTH is 0-based, so
        // March becomes 3. No row for today gives 0.
        return (int) queryLong("SELECT petPoints FROM activity_day WHERE parentid = ? AND local_day = ? AND local_month = ? AND local_year = ?",
                String.valueOf(localPetId), String.valueOf(today.get(Calendar.DAY_OF_MONTH)),
                String.valueOf(today.get(Calendar.MONTH) + 1), String.valueOf(today.get(Calendar.YEAR)));
    }

    /**
     * All stored days of the pet, in no particular order.
     */
    public static ActivityDays getAllDaysForPet(long localPetId) {
        ActivityDays days = new ActivityDays();
        Cursor cursor = SqlBriteDatabase.getInstance().getDb().query(
                "SELECT * FROM activity_day WHERE parentid = ?", String.valueOf(localPetId));
        while (cursor.moveToNext()) {
            ActivityDay day = new ActivityDay();
            // Columns are found by name, so their order in the table does not matter.
            day.mLocalId = cursor.getInt(cursor.getColumnIndex("_id"));
            day.mLocalDay = cursor.getInt(cursor.getColumnIndex("local_day"));
            day.mLocalMonth = cursor.getInt(cursor.getColumnIndex("local_month"));
            day.mLocalYear = cursor.getInt(cursor.getColumnIndex("local_year"));
            day.mMinActive = cursor.getInt(cursor.getColumnIndex("minutesActive"));
            day.mMinDynamic = cursor.getInt(cursor.getColumnIndex("minutesDynamic"));
            day.mMinLazy = cursor.getInt(cursor.getColumnIndex("minutesLazy"));
            day.mMinDaylight = cursor.getInt(cursor.getColumnIndex("minutesOfDaylight"));
            day.mMinUnrecorded = cursor.getInt(cursor.getColumnIndex("minutesUnrecorded"));
            day.mGoal = cursor.getInt(cursor.getColumnIndex("goal"));
            day.mPetPoints = cursor.getInt(cursor.getColumnIndex("petPoints"));
            day.mAccelerometer = cursor.getBlob(cursor.getColumnIndex("accelerometer"));
            day.mAmbient = cursor.getBlob(cursor.getColumnIndex("ambient"));
            day.mTemperature = cursor.getBlob(cursor.getColumnIndex("temperature"));
            days.add(day);
        }
        cursor.close();
        return days;
    }

    /**
     * Stores a generated day for the debug data; the pet points are the sum of the accelerometer
     * values.
     */
    public static void createDummyDayInDb(int day, int month, int year, long localPetId, int activityPerMinute,
                                          byte[] accelerometer, byte[] ambient, byte[] temperature) {
        // Each byte counts as unsigned: bytes 10, 200 and -1 add 10 + 200 + 255 = 465. A null
        // accelerometer gives 0 points.
        int petPoints = 0;
        if (accelerometer != null) {
            for (byte value : accelerometer) {
                petPoints += value & 0xFF;
            }
        }
        ContentValues values = new ContentValues();
        values.put("local_day", day);
        values.put("local_month", month);
        values.put("local_year", year);
        values.put("parentid", localPetId);
        values.put("parenttype", "pet");
        // Stores the pet's current goal with the day, 4000 when none is set.
        values.put("goal", getGoalForPet(localPetId));
        values.put("petPoints", petPoints);
        values.put("accelerometer", accelerometer);
        values.put("ambient", ambient);
        values.put("temperature", temperature);
        SqlBriteDatabase.getInstance().insert(BeltavioContent.activity_day.CONTENT_URI, values);
    }

    /**
     * The marker of a sample without a value: temperature is a signed byte and uses its lowest
     * value, the unsigned types use 0xFF.
     */
    public static byte getInvalidValForType(String type) {
        if (MotionSensorData.TEMPERATURE.equals(type)) {
            // Byte.MIN_VALUE is -128. Every other type gets 0xFF, which reads as -1 in a Java
            // byte.
            return Byte.MIN_VALUE;
        }
        return (byte) 0xFF;
    }

    // ---- badges ----

    /**
     * The default badges of the pet with the stored levels set.
     */
    public static BadgesList getBadgesForPet(long localPetId) {
        BadgesList badges = new BadgesList();
        // Defaults are filled in first. Each stored row then sets its badge's level and time, so
        // badges without a row keep their default state.
        badges.initWithDefaultBadges(LibApp.getContext(), localPetId);
        Cursor cursor = SqlBriteDatabase.getInstance().getDb().query(
                "SELECT name, level, awarded_at FROM pet_badge WHERE parentid = ?", String.valueOf(localPetId));
        while (cursor.moveToNext()) {
            // awarded_at is read as float seconds, as addBadge writes it.
            badges.setAchievedBadge(cursor.getString(0), cursor.getInt(1), cursor.getFloat(2));
        }
        cursor.close();
        return badges;
    }

    /**
     * Stores the badge level of the pet, replacing an earlier level of the same badge.
     */
    public static void addBadge(long localPetId, String name, int level, float awardedAtSec) {
        ContentValues values = new ContentValues();
        values.put(BeltavioContent.pet_badge.Columns.NAME.getName(), name);
        values.put(BeltavioContent.pet_badge.Columns.LEVEL.getName(), level);
        values.put(BeltavioContent.pet_badge.Columns.AWARDED_AT.getName(), awardedAtSec);
        values.put(BeltavioContent.pet_badge.Columns.PARENTTYPE.getName(), "pet");
        values.put(BeltavioContent.pet_badge.Columns.PARENTID.getName(), localPetId);
        // Updates by pet and badge name first, and inserts only when no row changed. While rows
        // are written only here, each pet has at most one row per badge name.
        int updated = SqlBriteDatabase.getInstance().update(BeltavioContent.pet_badge.CONTENT_URI, values,
                "parentid = ? AND name = ?", String.valueOf(localPetId), name);
        if (updated == 0) {
            SqlBriteDatabase.getInstance().insert(BeltavioContent.pet_badge.CONTENT_URI, values);
        }
    }

    // ---- best records ----

    /**
     * The stored best day ({@link #RECORD_DAY}), week or month of the pet, null when none is
     * stored.
     */
    @Nullable
    public static TimeValueElement getBest(int recordType, long localPetId) {
        // The column name is put into the SQL text, so only names from recordDateColumn reach it.
        // An unknown type throws before any query runs.
        String dateColumn = recordDateColumn(recordType);
        Cursor cursor = SqlBriteDatabase.getInstance().getDb().query(
                "SELECT " + dateColumn + ", " + dateColumn + "_petpoints FROM petpointrecords WHERE parentid = ?",
                String.valueOf(localPetId));
        TimeValueElement best = null;
        // Gives null for no row, and also for a row whose column for this type is NULL. One row
        // can hold a best week but no best day.
        if (cursor.moveToFirst() && !cursor.isNull(0)) {
            best = decodeRecordDate(cursor.getLong(0));
            // Each date column is paired with a points column of the same name plus "_petpoints".
            best.mPetPoints = cursor.getInt(1);
            best.mPetId = localPetId;
        }
        cursor.close();
        return best;
    }

    /**
     * Stores the element as the pet's best day, week or month.
     */
    public static void setBestRecord(TimeValueElement element, int recordType, long localPetId) {
        String dateColumn = recordDateColumn(recordType);
        ContentValues values = new ContentValues();
        values.put(dateColumn, encodeRecordDate(element));
        values.put(dateColumn + "_petpoints", element.mPetPoints);
        // One petpointrecords row per pet holds all three records. Updating one type leaves the
        // other columns as they are. The parent columns are added only for the insert.
        int updated = SqlBriteDatabase.getInstance().update(BeltavioContent.petpointrecords.CONTENT_URI, values,
                "parentid = ?", String.valueOf(localPetId));
        if (updated == 0) {
            values.put(BeltavioContent.petpointrecords.Columns.PARENTID.getName(), localPetId);
            values.put(BeltavioContent.petpointrecords.Columns.PARENTTYPE.getName(), "pet");
            SqlBriteDatabase.getInstance().insert(BeltavioContent.petpointrecords.CONTENT_URI, values);
        }
    }

    /**
     * Any number other than the three record constants throws IllegalArgumentException.
     */
    private static String recordDateColumn(int recordType) {
        switch (recordType) {
            case RECORD_DAY:
                return BeltavioContent.petpointrecords.Columns.BEST_DAY.getName();
            case RECORD_WEEK:
                return BeltavioContent.petpointrecords.Columns.BEST_WEEK.getName();
            case RECORD_MONTH:
                return BeltavioContent.petpointrecords.Columns.BEST_MONTH.getName();
            default:
                throw new IllegalArgumentException("Unknown record type " + recordType);
        }
    }

    /**
     * Packs year, month, week and day into one number, each field shifted by one so that the -1
     * of an unused field is kept: year * 10^6 + (month + 1) * 10^4 + (week + 1) * 100 + (day + 1).
     */
    private static long encodeRecordDate(TimeValueElement element) {
        // Each field plus one must stay below 100, or it spills into the next field. Example:
        // month 0, week -1 and day 4 with year Y give Y * 1000000 + 10000 + 0 + 5.
        return element.mYear * 1000000L + (element.mMonth + 1) * 10000L + (element.mWeek + 1) * 100L + (element.mDay + 1);
    }

    private static TimeValueElement decodeRecordDate(long date) {
        // Reverses encodeRecordDate two digits at a time. For Y0010005 the day is 5 - 1 = 4, the
        // week 0 - 1 = -1 and the month 1 - 1 = 0. The year is everything above the sixth digit.
        int day = (int) (date % 100) - 1;
        int week = (int) (date / 100 % 100) - 1;
        int month = (int) (date / 10000 % 100) - 1;
        int year = (int) (date / 1000000);
        // getBest sets points and pet id on the result afterwards.
        return new TimeValueElement(0, day, week, month, year);
    }

    // ---- queries ----

    private static ArrayList<Integer> queryInts(String query, String... args) {
        // Collects column 0 of every row; a query with no rows gives an empty list.
        ArrayList<Integer> values = new ArrayList<>();
        Cursor cursor = SqlBriteDatabase.getInstance().getDb().query(query, args);
        while (cursor.moveToNext()) {
            values.add(cursor.getInt(0));
        }
        cursor.close();
        return values;
    }

    private static long queryLong(String query, String... args) {
        // Only the first row's first column counts. No row gives 0, and so does a NULL value,
        // which Android's getLong reads as 0.
        Cursor cursor = SqlBriteDatabase.getInstance().getDb().query(query, args);
        long value = 0;
        if (cursor.moveToFirst()) {
            value = cursor.getLong(0);
        }
        cursor.close();
        return value;
    }
}
