package com.beltavio.android.commons.data.provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.util.Log;

import com.beltavio.android.commons.data.provider.util.ColumnMetadata;

/**
 * Groups one nested class per table, each holding its column metadata, content URI and MIME types.
 */
public abstract class BeltavioContent
{
    /**
     * Root URI for the provider. Each table URI appends its table name as a path segment.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://" + BeltavioProvider.AUTHORITY);

    /**
     * Only the column metadata is shown for this table. Its indices come from declaration order.
     */
    public static final class activity_day extends BeltavioContent
    {
        /**
         * getIndex is the enum ordinal, so reordering or inserting constants shifts every index.
         * New columns belong at the end.
         */
        public enum Columns implements ColumnMetadata
        {
            _ID                ("_id", "integer"),
            _REMOTE_ID         ("_remoteId", "text"),
            _VERSION           ("_version", "text"),
            REMOTE_NEEDS_UPDATE("remote_needs_update", "integer"),
            GOAL               ("goal", "integer"),
            LOCAL_DAY          ("local_day", "integer"),
            
            AVERAGE_TEMPERATURE("averageTemperature", "integer"),
            MAXIMUM_TEMPERATURE("maximumTemperature", "integer"),
            MINIMUM_TEMPERATURE("minimumTemperature", "integer"),
            LOCAL_MONTH        ("local_month", "integer"),
            LOCAL_YEAR         ("local_year", "integer"),
            MINUTES_UNRECORDED ("minutesUnrecorded", "integer"),
            MINUTES_ACTIVE     ("minutesActive", "integer"),
            MINUTES_DYNAMIC    ("minutesDynamic", "integer"),
            MINUTES_LAZY       ("minutesLazy", "integer"),
            MINUTES_OF_DAYLIGHT("minutesOfDaylight", "integer"),
            MINUTES_RESTING    ("minutesResting", "integer"),
            PET_POINTS         ("petPoints", "integer"),
            GMT_OFFSET         ("gmt_offset", "integer"),
            REPRESENTATION     ("representation", "integer"),
            MOTION_HARDWARE_ID ("motion_hardware_id", "text"),
            ACCELEROMETER      ("accelerometer", "blob"),
            TEMPERATURE        ("temperature", "blob"),
            AMBIENT            ("ambient", "blob"),
            PARENTID           ("parentid", "text"),
            PARENTTYPE         ("parenttype", "text"),
            
            PET_HEIGHT         ("pet_height", "real"),
            DISTANCE           ("distance", "integer"),
            POINTS             ("points", "integer"),
            
            ACTIVE_MINUTES     ("active_minutes", "integer"),
            ACTIVE_MINUTES_GOAL("active_minutes_goal", "integer"),
            DISTANCE_GOAL      ("distance_goal", "integer"),
            
            TRACKER_ID         ("tracker_id", "text");

            private final String mName;
            private final String mType;

            Columns(String name, String type)
            {
                mName = name;
                mType = type;
            }

            /**
             * Index equals declaration position. _ID is 0 and TRACKER_ID is the last.
             */
            @Override
            public int getIndex()
            {
                // Let ordinal provide us with the index.
                return ordinal();
            }

            @Override
            public String getName()
            {
                return mName;
            }

            @Override
            public String getType()
            {
                return mType;
            }
        }

    }

    public static final class activity_setting extends BeltavioContent
    {
        private static final String LOG_TAG    = "BeltavioContent$activity_setting";
        public static final String TABLE_NAME  = "activity_setting";

        /**
         * Table URI under the provider root, ending in the table name.
         */
        public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/activity_setting");
        /**
         * The MIME type of a directory of items.
         */
        public static final String TYPE_DIR_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/beltavio-activity_setting";
        /**
         * The MIME type of a single item.
         */
        public static final String TYPE_ELEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/beltavio-activity_setting";

        /**
         * Same order as Columns, so cursor position i holds the column whose getIndex is i.
         */
        public static final String[] PROJECTION = {
            Columns._ID.getName(), 
            Columns._REMOTE_ID.getName(), 
            Columns._VERSION.getName(),
            Columns.REMOTE_NEEDS_UPDATE.getName(),
            Columns.DAILY_GOAL.getName(),
            Columns.PARENTID.getName(),
            Columns.PARENTTYPE.getName(),
            Columns.DAILY_DISTANCE_GOAL.getName(),
            Columns.DAILY_ACTIVE_MINUTES_GOAL.getName()
        };

        /**
         * Holds only static members, so it is never instantiated.
         */
        private activity_setting() { }

        /**
         * getIndex is the ordinal. Keep this declaration order identical to PROJECTION and to the
         * column order in createTable, so a cursor built from PROJECTION can be read by getIndex.
         */
        public enum Columns implements ColumnMetadata
        {
            _ID                       ("_id", "integer"),
            _REMOTE_ID                ("_remoteId", "text"),
            _VERSION                  ("_version", "text"),
            REMOTE_NEEDS_UPDATE       ("remote_needs_update", "integer"),
            DAILY_GOAL                ("daily_goal", "integer"),
            PARENTID                  ("parentid", "text"),
            PARENTTYPE                ("parenttype", "text"),
            
            DAILY_DISTANCE_GOAL       ("daily_distance_goal", "integer"),
            DAILY_ACTIVE_MINUTES_GOAL ("daily_active_minutes_goal", "integer");

            private final String mName;
            private final String mType;

            Columns(String name, String type)
            {
                mName = name;
                mType = type;
            }

            @Override
            public int getIndex()
            {
                // Let ordinal provide us with the index.
                return ordinal();
            }

            @Override
            public String getName()
            {
                return mName;
            }

            @Override
            public String getType()
            {
                return mType;
            }
        }

        /**
         * Creates the table.
         * 
         * @param db
         *            the database on which to create the table.
         */
        public static void createTable(SQLiteDatabase db)
        {
            // Columns are created in enum order. _ID is an autoincrementing primary key, so rowids
            // are never reused after deletes.
            db.execSQL("CREATE TABLE " + TABLE_NAME + " ("
                       + Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, " 
                       + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " 
                       + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
                       + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
                       + Columns.DAILY_GOAL.getName() + " " + Columns.DAILY_GOAL.getType() + ", "
                       + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", "
                       + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "
                       + Columns.DAILY_DISTANCE_GOAL.getName() + " " + Columns.DAILY_DISTANCE_GOAL.getType() + ", "
                       + Columns.DAILY_ACTIVE_MINUTES_GOAL.getName() + " " + Columns.DAILY_ACTIVE_MINUTES_GOAL.getType()
                       + ");");
        }

        /**
         * Upgrades the table to the latest version.
         * 
         * @param db
         *            the database on which to upgrade the table.
         * @param oldVersion
         *            the previous version of the database.
         * @param newVersion
         *            the new version of the database.
         */
        public static void upgradeTable(SQLiteDatabase db,
                                        int oldVersion,
                                        int newVersion)
        {
            // Versions below 1 cannot be migrated. The table is dropped and recreated empty, and
            // the early return skips every later step.
            if (oldVersion < 1)
            {
                Log.i(LOG_TAG, "Upgrading from version " + oldVersion + " to " + newVersion + ", data will be lost!");
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME + ";");
                createTable(db);
                return;
            }

            // Databases older than version 23 get the two goal columns added by copying every row
            // into a temporary table and swapping it in. The INSERT ... SELECT is positional, so
            // the selected columns must stay in the same order as the temporary table. The copied
            // rows get -1 for both DAILY_DISTANCE_GOAL and DAILY_ACTIVE_MINUTES_GOAL.
            if (oldVersion < 23)
            {
                // create a temporary table with the new columns, copy the old rows over and replace the old table
                db.execSQL("CREATE TABLE "+ TABLE_NAME + "_tmp ("
                                + Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, "
                                + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "
                                + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
                                + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType()
                                + ", "
                                + Columns.DAILY_GOAL.getName() + " " + Columns.DAILY_GOAL.getType() + ", "
                                + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", "
                                + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "
                                + Columns.DAILY_DISTANCE_GOAL.getName() + " " + Columns.DAILY_DISTANCE_GOAL.getType()
                                + ", "
                                + Columns.DAILY_ACTIVE_MINUTES_GOAL.getName() + " " + Columns.DAILY_ACTIVE_MINUTES_GOAL.getType()
                                + ");");
                db.execSQL("INSERT INTO " + " " + TABLE_NAME + "_tmp" + " SELECT "
                                + Columns._ID.getName() + " " + Columns._ID.getType() + ", "
                                + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "
                                + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
                                + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType()
                                + ", "
                                + Columns.DAILY_GOAL.getName() + " " + Columns.DAILY_GOAL.getType() + ", "
                                + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", "
                                + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() 
                                + ", -1, -1 FROM " + TABLE_NAME + ";");
                // The old table is dropped before the rename so that the name is free. The
                // temporary table name must not already exist, or the CREATE above fails.
                db.execSQL("DROP TABLE " + TABLE_NAME + ";");
                db.execSQL("ALTER TABLE " + TABLE_NAME + "_tmp" + " RENAME TO " + TABLE_NAME + ";");
                
                // Marks this step as applied so any later step written below starts from version
                // 23 instead of repeating it.
                oldVersion = 23;
            }

            // dbVersion ends up as the larger of oldVersion and newVersion. For example, old 10
            // and new 24 give 24, and the check passes. Old 30 and new 24 give 30, and the method
            // throws.
            int dbVersion = 0;
            if (oldVersion > newVersion)
            {
                dbVersion = oldVersion;
            }
            else
            {
                dbVersion = newVersion;
            }

            // The only way to fail here is a downgrade, where oldVersion is greater than
            // newVersion. Any upgrade that survives the steps above passes.
            if (dbVersion != newVersion)
            {
                throw new IllegalStateException("Error upgrading the database to version " + newVersion);
            }
        }

        /**
         * Returns the bulk insert string for the table.
         * 
         * @return bulk insert string.
         */
        static String getBulkInsertString()
        {
            // _ID is left out so SQLite assigns it. The eight placeholders follow this column
            // order, and bindValuesInBulkInsert binds by the same 1-based positions.
            final StringBuilder bulkInsert = new StringBuilder("INSERT INTO ").append(TABLE_NAME)
                            .append(" ( ")
                            .append(Columns._REMOTE_ID.getName()).append(", ")
                            .append(Columns._VERSION.getName()).append(", ")
                            .append(Columns.REMOTE_NEEDS_UPDATE.getName()).append(", ")
                            .append(Columns.DAILY_GOAL.getName()).append(", ")
                            .append(Columns.PARENTID.getName()).append(", ")
                            .append(Columns.PARENTTYPE.getName()).append(", ")
                            .append(Columns.DAILY_DISTANCE_GOAL.getName()).append(", ")
                            .append(Columns.DAILY_ACTIVE_MINUTES_GOAL.getName())
                            .append(" ) VALUES (?, ?, ?, ?, ?, ?, ?, ?)");
            return bulkInsert.toString();
        }

        /**
         * Inserts the content values in the bulk insert statement for the table.
         * 
         * @param bulkInsertStatement statement to bind value.
         * @param values value to bind in the bulk insert statement.
         */
        static void bindValuesInBulkInsert(SQLiteStatement bulkInsertStatement, ContentValues values)
        {
            // Text columns that are missing or null are stored as "", never as NULL.
            String remoteId = values.getAsString(Columns._REMOTE_ID.getName());
            bulkInsertStatement.bindString(1, (remoteId == null ? "" : remoteId));
            String version = values.getAsString(Columns._VERSION.getName());
            bulkInsertStatement.bindString(2, (version == null ? "" : version));
            // getAsLong returns null for an absent key, and unboxing that throws
            // NullPointerException. REMOTE_NEEDS_UPDATE, DAILY_GOAL, DAILY_DISTANCE_GOAL and
            // DAILY_ACTIVE_MINUTES_GOAL must therefore be present in values.
            bulkInsertStatement.bindLong(3, values.getAsLong(Columns.REMOTE_NEEDS_UPDATE.getName()));
            bulkInsertStatement.bindLong(4, values.getAsLong(Columns.DAILY_GOAL.getName()));
            String parentId = values.getAsString(Columns.PARENTID.getName());
            bulkInsertStatement.bindString(5, (parentId == null ? "" : parentId));
            String parentType = values.getAsString(Columns.PARENTTYPE.getName());
            bulkInsertStatement.bindString(6, (parentType == null ? "" : parentType));
            bulkInsertStatement.bindLong(7, values.getAsLong(Columns.DAILY_DISTANCE_GOAL.getName()));
            bulkInsertStatement.bindLong(8, values.getAsLong(Columns.DAILY_ACTIVE_MINUTES_GOAL.getName()));
        }

    }

    public static final class device_hw_report extends BeltavioContent
    {
        private static final String LOG_TAG = "BeltavioContent$device_hw_report";
        public static final String TABLE_NAME = "device_hw_report";

        public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/device_hw_report");
        /**
         * The MIME type of a directory of items.
         */
        public static final String TYPE_DIR_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/beltavio-device_hw_report";
        /**
         * The MIME type of a single item.
         */
        public static final String TYPE_ELEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/beltavio-device_hw_report";
        
        /**
         * Same order as Columns, so cursor positions match getIndex.
         */
        public static final String[] PROJECTION = {
            Columns._ID.getName(), 
            Columns._REMOTE_ID.getName(), 
            Columns._VERSION.getName(),
            Columns.REMOTE_NEEDS_UPDATE.getName(),
            Columns.BATTERY_LEVEL.getName(),
            Columns.TIME.getName(),
            Columns.HW_STATUS.getName(),
            Columns.PARENTTYPE.getName(),
            Columns.PARENTID.getName(),
            Columns.TEMPERATURE_STATE.getName(),
            Columns.CLIP_MOUNTED_STATE.getName()
        };
        
        /**
         * Holds only static members, so it is never instantiated.
         */
        private device_hw_report() { }

        /**
         * The ordinal is used as the index. Keep this order in step with PROJECTION and
         * createTable. PARENTID is an integer here, while it is text in activity_setting.
         */
        public enum Columns implements ColumnMetadata
        {
            _ID                  ("_id", "integer"),
            _REMOTE_ID           ("_remoteId", "text"),
            _VERSION             ("_version", "text"),
            REMOTE_NEEDS_UPDATE  ("remote_needs_update", "integer"),
            BATTERY_LEVEL        ("battery_level", "integer"),
            TIME                 ("time", "real"),
            HW_STATUS            ("hw_status", "text"),
            PARENTTYPE           ("parenttype", "text"),
            PARENTID             ("parentid", "integer"),
            TEMPERATURE_STATE    ("temperature_state", "text"),
            CLIP_MOUNTED_STATE   ("clip_mounted_state", "integer");

            private final String mName;
            private final String mType;

            Columns(String name, String type)
            {
                mName = name;
                mType = type;
            }

            @Override
            public int getIndex()
            {
                // Let ordinal provide us with the index.
                return ordinal();
            }

            @Override
            public String getName()
            {
                return mName;
            }

            @Override
            public String getType()
            {
                return mType;
            }
        }

        /**
         * Creates the table.
         * 
         * @param db
         *            the database on which to create the table.
         */
        public static void createTable(SQLiteDatabase db)
        {
            // Columns are created in enum order. _ID autoincrements and is never supplied by
            // inserts.
            db.execSQL("CREATE TABLE " + TABLE_NAME + " ("
                       + Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, " 
                       + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " 
                       + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " 
                       + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
                       + Columns.BATTERY_LEVEL.getName() + " " + Columns.BATTERY_LEVEL.getType() + ", "
                       + Columns.TIME.getName() + " " + Columns.TIME.getType() + ", "
                       + Columns.HW_STATUS.getName() + " " + Columns.HW_STATUS.getType() + ", "
                       + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "
                       + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", "
                       + Columns.TEMPERATURE_STATE.getName() + " " + Columns.TEMPERATURE_STATE.getType() + ", "
                       + Columns.CLIP_MOUNTED_STATE.getName() + " " + Columns.CLIP_MOUNTED_STATE.getType() 
                       + ");");
        }
        /**
         * Upgrades the table to the latest version.
         * 
         * @param db
         *            the database on which to upgrade the table.
         * @param oldVersion
         *            the previous version of the database.
         * @param newVersion
         *            the new version of the database.
         */
        public static void upgradeTable(SQLiteDatabase db,
                                        int oldVersion,
                                        int newVersion)
        {
            if (oldVersion < 1)
            {
                Log.i(LOG_TAG, "Upgrading from version " + oldVersion + " to " + newVersion + ", data will be lost!");
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME + ";");
                createTable(db);
                return;
            }

            // Databases older than version 12 get TEMPERATURE_STATE and CLIP_MOUNTED_STATE added
            // by a copy into a temporary table. Copied rows get '' for TEMPERATURE_STATE and -1
            // for CLIP_MOUNTED_STATE. The SELECT is positional, so its column order must match the
            // temporary table.
            if (oldVersion < 12)
            {
                // create a temporary table with the new columns, copy the old rows over and replace the old table
                db.execSQL("CREATE TABLE "+ TABLE_NAME + "_tmp ("
                                + Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, " 
                                + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " 
                                + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " 
                                + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
                                + Columns.BATTERY_LEVEL.getName() + " " + Columns.BATTERY_LEVEL.getType() + ", "
                                + Columns.TIME.getName() + " " + Columns.TIME.getType() + ", "
                                + Columns.HW_STATUS.getName() + " " + Columns.HW_STATUS.getType() + ", "
                                + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "
                                + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", "
                                + Columns.TEMPERATURE_STATE.getName() + " " + Columns.TEMPERATURE_STATE.getType() + ", "
                                + Columns.CLIP_MOUNTED_STATE.getName() + " " + Columns.CLIP_MOUNTED_STATE.getType() 
                                + ");");
                db.execSQL("INSERT INTO " + " " + TABLE_NAME + "_tmp SELECT "
                                + Columns._ID.getName() + " " + Columns._ID.getType() + ", "
                                + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "
                                + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
                                + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
                                + Columns.BATTERY_LEVEL.getName() + " " + Columns.BATTERY_LEVEL.getType() + ", "
                                + Columns.TIME.getName() + " " + Columns.TIME.getType() + ", "
                                + Columns.HW_STATUS.getName() + " " + Columns.HW_STATUS.getType() + ", "
                                + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "
                                + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", '', -1"
                                + " FROM " + TABLE_NAME + ";");
                // Drop before rename so the table name is free for the temporary table.
                db.execSQL("DROP TABLE " + TABLE_NAME + ";");
                db.execSQL("ALTER TABLE " + TABLE_NAME + "_tmp RENAME TO " + TABLE_NAME + ";");
                
                // Records that the version 12 step is done, so later steps start from 12.
                oldVersion = 12;
            }

            // dbVersion is the larger of oldVersion and newVersion. For example, old 5 and new 20
            // pass, while old 21 and new 20 throw.
            int dbVersion = 0;
            if (oldVersion > newVersion)
            {
                dbVersion = oldVersion;
            }
            else
            {
                dbVersion = newVersion;
            }

            // Fails only when the database is newer than the requested version, i.e. on a
            // downgrade.
            if (dbVersion != newVersion)
            {
                throw new IllegalStateException("Error upgrading the database to version " + newVersion);
            }
        }

        /**
         * Returns the bulk insert string for the table.
         * 
         * @return bulk insert string.
         */
        static String getBulkInsertString()
        {
            // _ID is left out so SQLite assigns it. The ten placeholders match this column order
            // and the 1-based positions bound in bindValuesInBulkInsert.
            final StringBuilder bulkInsert = new StringBuilder("INSERT INTO ").append(TABLE_NAME)
                            .append(" ( ")
                            .append(Columns._REMOTE_ID.getName()).append(", ")
                            .append(Columns._VERSION.getName()).append(", ")
                            .append(Columns.REMOTE_NEEDS_UPDATE.getName()).append(", ")
                            .append(Columns.BATTERY_LEVEL.getName()).append(", ")
                            .append(Columns.TIME.getName()).append(", ")
                            .append(Columns.HW_STATUS.getName()).append(", ")
                            .append(Columns.PARENTTYPE.getName()).append(", ")
                            .append(Columns.PARENTID.getName()).append(", ")
                            .append(Columns.TEMPERATURE_STATE.getName()).append(", ")
                            .append(Columns.CLIP_MOUNTED_STATE.getName())
                            .append(" ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
            return bulkInsert.toString();
        }
        
        /**
         * Inserts the content values in the bulk insert statement for the table.
         * 
         * @param bulkInsertStatement statement to bind value.
         * @param values value to bind in the bulk insert statement.
         */
        static void bindValuesInBulkInsert(SQLiteStatement bulkInsertStatement, ContentValues values)
        {
            // Missing or null text values are bound as "".
            String remoteId = values.getAsString(Columns._REMOTE_ID.getName());
            bulkInsertStatement.bindString(1, (remoteId == null ? "" : remoteId));
            String version = values.getAsString(Columns._VERSION.getName());
            bulkInsertStatement.bindString(2, (version == null ? "" : version));
            // REMOTE_NEEDS_UPDATE, BATTERY_LEVEL, PARENTID and CLIP_MOUNTED_STATE must be present.
            // A null from getAsLong fails on unboxing.
            bulkInsertStatement.bindLong(3, values.getAsLong(Columns.REMOTE_NEEDS_UPDATE.getName()));
            bulkInsertStatement.bindLong(4, values.getAsLong(Columns.BATTERY_LEVEL.getName()));
            // TIME must be present. A null from getAsDouble throws NullPointerException on
            // unboxing.
            bulkInsertStatement.bindDouble(5, values.getAsDouble(Columns.TIME.getName()));
            String hwStatus = values.getAsString(Columns.HW_STATUS.getName());
            bulkInsertStatement.bindString(6, (hwStatus == null ? "" : hwStatus));
            String parentType = values.getAsString(Columns.PARENTTYPE.getName());
            bulkInsertStatement.bindString(7, (parentType == null ? "" : parentType));
            bulkInsertStatement.bindLong(8, values.getAsLong(Columns.PARENTID.getName()));
            String temperatureState = values.getAsString(Columns.TEMPERATURE_STATE.getName());
            bulkInsertStatement.bindString(9, (temperatureState == null ? "" : temperatureState));
            bulkInsertStatement.bindLong(10, values.getAsLong(Columns.CLIP_MOUNTED_STATE.getName()));
        }
    }

}
