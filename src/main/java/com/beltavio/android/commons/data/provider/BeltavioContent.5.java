package com.beltavio.android.commons.data.provider;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.util.Log;

import com.beltavio.android.commons.data.provider.util.ColumnMetadata;

public abstract class BeltavioContent {
    /***
     * This path is used to access all the content available to the Beltavio provider
     */
    public static final Uri CONTENT_URI = Uri.parse("content://" + BeltavioProvider.AUTHORITY);

    /** A geotrace table */
    public static final class geotrace extends BeltavioContent {

        /** All columns that are available in the "geotrace" table */
        public static enum Columns implements ColumnMetadata {
            /** The Unique ID of the local table */
            _ID("_id", "integer"),
            /** The Unique remoteID as returned by the remote source */
            _REMOTE_ID("_remoteId", "text"),
            /** The Version ID of the local table */
            _VERSION("_version", "text"),
            /** Flag for tagging records which needs to updated remotely */
            REMOTE_NEEDS_UPDATE("remote_needs_update", "integer"),
            CAPTION("caption", "text"),
            CAPTURED_AT("captured_at", "real"),
            FORMAT("format", "text"),
            REQUEST_URL("request_url", "text"),
            STORED("stored", "integer"),
            LIKES_TOTAL("likes_total", "integer"),
            LIKES_MONTH("likes_month", "integer"),
            DURATION("duration", "real"),
            DISTANCE("distance", "integer"),
            LIKES_WEEK("likes_week", "integer"),
            LIKES_DAY("likes_day", "integer"),
            LIKED("liked", "integer"),
            PARENTTYPE("parenttype", "text"),
            PARENTID("parentid", "integer"),
            STARTED_AT("started_at", "real"),
            LOCATIONS("locations", "text"),
            LOCAL_PET_IDS("local_pet_ids", "text"),
            TRACKABLE_OBJECT_IDS("trackable_object_ids", "text"),
            LOCAL_IMAGE_IDS("local_image_ids", "text"),
            STATIC_MAP_PATH("static_map_path", "text"),
            IMAGE_IDS("image_ids", "text"),
            LOCATIONS_PATH("locations_path", "text"),
            MAP_PREVIEW_IMAGE_URL("map_preview_image_url", "text"),
            UPLOAD_URL("upload_url", "text"),;

            /**
             * These hold the SQL column name and the SQLite type keyword used when the table's SQL
             * is built.
             */
            private final String mName;
            private final String mType;

            private Columns(String name, String type) {
                mName = name;
                mType = type;
            }

            /** @see ColumnMetadata#getIndex() The index of this column */
            @Override
            public int getIndex() {
                // The index is the enum ordinal, so the declaration order of these constants must
                // match the column order of cursors built from the table. Reordering or inserting
                // a constant shifts every later index.
                return ordinal();
            }

            /** @see ColumnMetadata#getName() The name of this column */
            @Override
            public String getName() {
                return mName;
            }

            /** @see ColumnMetadata#getType() The database type of this column */
            @Override
            public String getType() {
                return mType;
            }
        }

        /**
         * Returns a Database specific SQL String for the bulk insert on the geotrace table
         * 
         * @return {@link String}
         */
        static String getBulkInsertString() {
            // The table name is written as a literal here; it must stay the same as the name of
            // the geotrace table in the database.
            final StringBuilder sb = new StringBuilder();
            sb.append("INSERT INTO ");
            sb.append("geotrace");
            sb.append(" ( ");
            // _ID is left out of the insert so that SQLite assigns it; the table definition
            // declares it as PRIMARY KEY AUTOINCREMENT.
            sb.append(Columns._REMOTE_ID.getName()).append(", ");
            sb.append(Columns._VERSION.getName()).append(", ");
            sb.append(Columns.REMOTE_NEEDS_UPDATE.getName()).append(", ");
            sb.append(Columns.CAPTION.getName()).append(", ");
            sb.append(Columns.CAPTURED_AT.getName()).append(", ");
            sb.append(Columns.FORMAT.getName()).append(", ");
            sb.append(Columns.REQUEST_URL.getName()).append(", ");
            sb.append(Columns.STORED.getName()).append(", ");
            sb.append(Columns.LIKES_TOTAL.getName()).append(", ");
            sb.append(Columns.LIKES_MONTH.getName()).append(", ");
            sb.append(Columns.DURATION.getName()).append(", ");
            sb.append(Columns.DISTANCE.getName()).append(", ");
            sb.append(Columns.LIKES_WEEK.getName()).append(", ");
            sb.append(Columns.LIKES_DAY.getName()).append(", ");
            sb.append(Columns.LIKED.getName()).append(", ");
            sb.append(Columns.PARENTTYPE.getName()).append(", ");
            sb.append(Columns.PARENTID.getName()).append(", ");
            sb.append(Columns.STARTED_AT.getName()).append(", ");
            sb.append(Columns.LOCATIONS.getName()).append(", ");
            sb.append(Columns.LOCAL_PET_IDS.getName()).append(", ");
            sb.append(Columns.TRACKABLE_OBJECT_IDS.getName()).append(", ");
            sb.append(Columns.LOCAL_IMAGE_IDS.getName()).append(", ");
            sb.append(Columns.STATIC_MAP_PATH.getName()).append(", ");
            sb.append(Columns.IMAGE_IDS.getName()).append(", ");
            sb.append(Columns.LOCATIONS_PATH.getName()).append(", ");
            sb.append(Columns.MAP_PREVIEW_IMAGE_URL.getName()).append(", ");
            sb.append(Columns.UPLOAD_URL.getName());
            // The number of placeholders must equal the number of listed columns, here 27: every
            // enum entry except _ID. Adding a column means adding it to the list, adding one "?"
            // and adding a bind step with the next index in bindValuesInBulkInsert.
            sb.append(" ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");

            return sb.toString();
        }

        /**
         * Binds the values of the ContentValues to the SQLiteStatement
         * 
         * @param statement
         *            the statement to add the values to
         * @param values
         *            the ContentValues containing the to be added values
         */
        static void bindValuesInBulkInsert(final SQLiteStatement statement, final ContentValues values) {
            String tempValue;
            Long tempLongValue;
            Double tempDoubleValue;

            tempValue = values.getAsString(Columns._REMOTE_ID.getName());
            // Missing text values are stored as the empty string, never as SQL NULL, so readers
            // cannot tell an absent value from an explicit "". The parameter index must match the
            // position of the column in getBulkInsertString: _REMOTE_ID is the first listed
            // column, hence 1.
            statement.bindString(1, tempValue == null ? "" : tempValue);

            tempValue = values.getAsString(Columns._VERSION.getName());
            statement.bindString(2, tempValue == null ? "" : tempValue);

            tempLongValue = values.getAsLong(Columns.REMOTE_NEEDS_UPDATE.getName());
            // getAsLong returns null when the key is absent or its value cannot be read as a
            // number, and unboxing that null into bindLong throws a NullPointerException. Every
            // numeric column in this method must therefore be present in the values; only text
            // columns get a fallback.
            statement.bindLong(3, tempLongValue);

            tempValue = values.getAsString(Columns.CAPTION.getName());
            // caption, format, request_url and all later text columns use the same fallback: a
            // null value is stored as "".
            statement.bindString(4, tempValue == null ? "" : tempValue);

            tempDoubleValue = values.getAsDouble(Columns.CAPTURED_AT.getName());
            // Like bindLong above, bindDouble unboxes the Double, so a missing captured_at value
            // throws instead of binding NULL.
            statement.bindDouble(5, tempDoubleValue);

            tempValue = values.getAsString(Columns.FORMAT.getName());
            statement.bindString(6, tempValue == null ? "" : tempValue);

            tempValue = values.getAsString(Columns.REQUEST_URL.getName());
            statement.bindString(7, tempValue == null ? "" : tempValue);

            tempLongValue = values.getAsLong(Columns.STORED.getName());
            // stored, the like counts, distance, liked and parentid are each unboxed, so each must
            // be present in the values.
            statement.bindLong(8, tempLongValue);

            tempLongValue = values.getAsLong(Columns.LIKES_TOTAL.getName());
            statement.bindLong(9, tempLongValue);

            tempLongValue = values.getAsLong(Columns.LIKES_MONTH.getName());
            statement.bindLong(10, tempLongValue);

            tempDoubleValue = values.getAsDouble(Columns.DURATION.getName());
            // duration and started_at are unboxed Doubles and must be present as well.
            statement.bindDouble(11, tempDoubleValue);

            tempLongValue = values.getAsLong(Columns.DISTANCE.getName());
            statement.bindLong(12, tempLongValue);

            tempLongValue = values.getAsLong(Columns.LIKES_WEEK.getName());
            statement.bindLong(13, tempLongValue);

            tempLongValue = values.getAsLong(Columns.LIKES_DAY.getName());
            statement.bindLong(14, tempLongValue);

            tempLongValue = values.getAsLong(Columns.LIKED.getName());
            statement.bindLong(15, tempLongValue);

            tempValue = values.getAsString(Columns.PARENTTYPE.getName());
            statement.bindString(16, tempValue == null ? "" : tempValue);

            tempLongValue = values.getAsLong(Columns.PARENTID.getName());
            statement.bindLong(17, tempLongValue);

            tempDoubleValue = values.getAsDouble(Columns.STARTED_AT.getName());
            statement.bindDouble(18, tempDoubleValue);

            tempValue = values.getAsString(Columns.LOCATIONS.getName());
            statement.bindString(19, tempValue == null ? "" : tempValue);

            tempValue = values.getAsString(Columns.LOCAL_PET_IDS.getName());
            statement.bindString(20, tempValue == null ? "" : tempValue);

            tempValue = values.getAsString(Columns.TRACKABLE_OBJECT_IDS.getName());
            statement.bindString(21, tempValue == null ? "" : tempValue);

            tempValue = values.getAsString(Columns.LOCAL_IMAGE_IDS.getName());
            statement.bindString(22, tempValue == null ? "" : tempValue);

            tempValue = values.getAsString(Columns.STATIC_MAP_PATH.getName());
            statement.bindString(23, tempValue == null ? "" : tempValue);

            tempValue = values.getAsString(Columns.IMAGE_IDS.getName());
            statement.bindString(24, tempValue == null ? "" : tempValue);

            tempValue = values.getAsString(Columns.LOCATIONS_PATH.getName());
            statement.bindString(25, tempValue == null ? "" : tempValue);

            tempValue = values.getAsString(Columns.MAP_PREVIEW_IMAGE_URL.getName());
            statement.bindString(26, tempValue == null ? "" : tempValue);

            tempValue = values.getAsString(Columns.UPLOAD_URL.getName());
            statement.bindString(27, tempValue == null ? "" : tempValue);
        }
    }
    
    /** The pet_badge table */
    public static final class pet_badge extends BeltavioContent {

        /** The name of the table. Should always be equal to the class name */
        public static final String TABLE_NAME = "pet_badge";

        /** The Uri to access this table */
        public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/" + TABLE_NAME);
        /** The MIME type of ONE record of this table */
        public static final String TYPE_ELEM_TYPE = "vnd.android.cursor.item/beltavio-" + TABLE_NAME;
        /** The MIME type of ALL records of this table */
        public static final String TYPE_DIR_TYPE = "vnd.android.cursor.dir/beltavio-" + TABLE_NAME;
        
        /** The Log tag for the enclosing class */
        private static final String LOG_TAG = "BeltavioContent$pet_badge";

        /** All columns that are available in the "pet_badge" table */
        public static enum Columns implements ColumnMetadata {
            /** The Unique ID of the table */
            _ID("_id", "integer"),
            /** The Unique remoteID as returned by the remote source */
            _REMOTE_ID("_remoteId", "text"),
            /** The Version ID of the local table */
            _VERSION("_version", "text"),
            /** Flag for tagging records which needs to updated remotely */
            REMOTE_NEEDS_UPDATE("remote_needs_update", "integer"),
            NAME("name", "text"),
            LEVEL("level", "integer"),
            AWARDED_AT("awarded_at", "real"),
            PARENTTYPE("parenttype", "text"),
            PARENTID("parentid", "integer")
            ;

            
            private final String mName;
            private final String mType;

            private Columns(String name, String type) {
                mName = name;
                mType = type;
            }

            /** @see ColumnMetadata#getIndex() The index of this column */
            @Override
            public int getIndex() {
                // The index is the ordinal, so this order must stay the same as both PROJECTION
                // and the column order in createTable. For example, NAME is ordinal 4 and is the
                // fifth entry of PROJECTION.
                return ordinal();
            }

            /** @see ColumnMetadata#getName() The name of this column */
            @Override
            public String getName() {
                return mName;
            }

            /** @see ColumnMetadata#getType() The database type of this column */
            @Override
            public String getType() {
                return mType;
            }
        }

        /**
         * Array of all columns available on the pet_badge table. Suitable to be used in a
         * query projection {@link ColumnMetadata}
         */
        public static final String[] PROJECTION = new String[] { Columns._ID.getName(), Columns._REMOTE_ID.getName(), Columns._VERSION.getName(),
                Columns.REMOTE_NEEDS_UPDATE.getName(), Columns.NAME.getName(), Columns.LEVEL.getName(),
                Columns.AWARDED_AT.getName(), Columns.PARENTTYPE.getName(), Columns.PARENTID.getName() };


        /**
         * Private constructor for "pet_badge"
         */
        private pet_badge() {
            // nothing to do
        }

        /**
         * Creates the database table "pet_badge" with all its columns. This is usally called when
         * creating the database
         * 
         * @param db The database on which the table should be created
         */
        public static void createTable(final SQLiteDatabase db) {
            final StringBuilder sb = new StringBuilder();
            // The column list is written out by hand, so a new enum constant is not created as a
            // column until it is appended here as well.
            sb.append("CREATE TABLE " + TABLE_NAME + " (");
            // The _ID type is "integer", so this produces "_id integer PRIMARY KEY AUTOINCREMENT",
            // which makes _id an alias of the rowid. AUTOINCREMENT also keeps ids of deleted rows
            // from being reused.
            sb.append(Columns._ID.getName()).append(" ").append(Columns._ID.getType()).append(" PRIMARY KEY AUTOINCREMENT, ");
            sb.append(Columns._REMOTE_ID.getName()).append(" ").append(Columns._REMOTE_ID.getType()).append(", ");
            sb.append(Columns._VERSION.getName()).append(" ").append(Columns._VERSION.getType()).append(", ");
            sb.append(Columns.REMOTE_NEEDS_UPDATE.getName()).append(" ").append(Columns.REMOTE_NEEDS_UPDATE.getType()).append(", ");
            sb.append(Columns.NAME.getName()).append(" ").append(Columns.NAME.getType()).append(", ");
            sb.append(Columns.LEVEL.getName()).append(" ").append(Columns.LEVEL.getType()).append(", ");
            sb.append(Columns.AWARDED_AT.getName()).append(" ").append(Columns.AWARDED_AT.getType()).append(", ");
            sb.append(Columns.PARENTTYPE.getName()).append(" ").append(Columns.PARENTTYPE.getType()).append(", ");
            sb.append(Columns.PARENTID.getName()).append(" ").append(Columns.PARENTID.getType());
            // The statement ends without a trailing comma because the last column is appended
            // without one; a new last column must move the ", " accordingly.
            sb.append(");");

            // This throws an SQLException if the table already exists, so it must only run on a
            // database without this table, such as after the DROP in upgradeTable.
            db.execSQL(sb.toString());
        }

        /**
         * Upgrades the database table "pet_badge" to the given newVersion.
         * 
         * @param db the database on which the table should be upgraded
         * @param oldVersion
         *            The current version of the database
         * @param newVersion
         *            The version to upgrade the database to. If the database is already at this
         *            version
         *            nothing happens. If the version of the database is higher than this
         *            IllegalStateException is thrown.
         */
        public static void upgradeTable(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
            // Any database older than version 1 loses this table's rows. The table is dropped and
            // rebuilt from the current column list, and no later check runs.
            if (oldVersion < 1) {
                Log.i(LOG_TAG, "Upgrading from version " + oldVersion + " to " + newVersion + ", data will be lost!");
                // IF EXISTS lets this succeed even when the table was never created in the older
                // database.
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME + ";");
                createTable(db);
                return;
            }

            // at the end of all possible updates, check if the version would match
            int upgradingVersion = oldVersion < newVersion ? newVersion : oldVersion;
            // This only fails when the stored version is above the target, which means a downgrade
            // is being attempted.
            if (upgradingVersion != newVersion) {
                throw new IllegalStateException("Error upgrading the database to version " + newVersion);
            }
        }

        // Bulk insert operations

        /**
         * Returns a Database specific SQL String for the bulk insert on the {@value #TABLE_NAME}
         * table
         * 
         * @return {@link String}
         */
        static String getBulkInsertString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("INSERT INTO ");
            sb.append(TABLE_NAME);
            sb.append(" ( ");
            sb.append(Columns._REMOTE_ID.getName()).append(", ");
            sb.append(Columns._VERSION.getName()).append(", ");
            sb.append(Columns.REMOTE_NEEDS_UPDATE.getName()).append(", ");
            sb.append(Columns.NAME.getName()).append(", ");
            sb.append(Columns.LEVEL.getName()).append(", ");
            sb.append(Columns.AWARDED_AT.getName()).append(", ");
            sb.append(Columns.PARENTTYPE.getName()).append(", ");
            sb.append(Columns.PARENTID.getName());
            // There are eight placeholders for the eight listed columns, which is every column
            // except _ID. The bind indices in bindValuesInBulkInsert follow this list order.
            sb.append(" ) VALUES (?, ?, ?, ?, ?, ?, ?, ?)");

            return sb.toString();
        }

        /**
         * Binds the values of the ContentValues to the SQLiteStatement
         * 
         * @param statement
         *            the statement to add the values to
         * @param values
         *            the ContentValues containing the to be added values
         */
        static void bindValuesInBulkInsert(final SQLiteStatement statement, final ContentValues values) {
            String tempValue;
            Long tempLongValue;
            Double tempDoubleValue;

            tempValue = values.getAsString(Columns._REMOTE_ID.getName());
            statement.bindString(1, tempValue == null ? "" : tempValue);

            tempValue = values.getAsString(Columns._VERSION.getName());
            statement.bindString(2, tempValue == null ? "" : tempValue);

            tempLongValue = values.getAsLong(Columns.REMOTE_NEEDS_UPDATE.getName());
            // A missing remote_needs_update value makes the unboxing throw a NullPointerException,
            // so callers must always set it.
            statement.bindLong(3, tempLongValue);

            tempValue = values.getAsString(Columns.NAME.getName());
            statement.bindString(4, tempValue == null ? "" : tempValue);

            tempLongValue = values.getAsLong(Columns.LEVEL.getName());
            // level, awarded_at and parentid must also be present, for the same unboxing reason;
            // only name, parenttype and the id strings fall back to "".
            statement.bindLong(5, tempLongValue);

            tempDoubleValue = values.getAsDouble(Columns.AWARDED_AT.getName());
            statement.bindDouble(6, tempDoubleValue);

            tempValue = values.getAsString(Columns.PARENTTYPE.getName());
            statement.bindString(7, tempValue == null ? "" : tempValue);

            tempLongValue = values.getAsLong(Columns.PARENTID.getName());
            statement.bindLong(8, tempLongValue);

        }
    }
    
    /** The petpointrecords table */
    public static final class petpointrecords extends BeltavioContent {

        /** The name of the table. Should always be equal to the class name */
        public static final String TABLE_NAME = "petpointrecords";

        /** The Uri to access this table */
        public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/" + TABLE_NAME);
        /** The MIME type of ONE record of this table */
        public static final String TYPE_ELEM_TYPE = "vnd.android.cursor.item/beltavio-" + TABLE_NAME;
        /** The MIME type of ALL records of this table */
        public static final String TYPE_DIR_TYPE = "vnd.android.cursor.dir/beltavio-" + TABLE_NAME;
        
        /** The Log tag for the enclosing class */
        private static final String LOG_TAG = "BeltavioContent$petpointrecords";

        /** All columns that are available in the "petpointrecords" table */
        public static enum Columns implements ColumnMetadata {
            /** The Unique ID of the table */
            _ID("_id", "integer"),
            BEST_DAY("best_day", "integer"),
            BEST_DAY_PETPOINTS("best_day_petpoints", "integer"),
            BEST_WEEK("best_week", "integer"),
            BEST_WEEK_PETPOINTS("best_week_petpoints", "integer"),
            BEST_MONTH("best_month", "integer"),
            BEST_MONTH_PETPOINTS("best_month_petpoints", "integer"),
            PARENTTYPE("parenttype", "text"),
            PARENTID("parentid", "integer"),
            ;

            
            private final String mName;
            private final String mType;

            private Columns(String name, String type) {
                mName = name;
                mType = type;
            }

            /** @see ColumnMetadata#getIndex() The index of this column */
            @Override
            public int getIndex() {
                // The ordinal serves as the column index, so the constant order must match
                // PROJECTION and createTable. For example, PARENTID is ordinal 8 and is the last
                // column in both.
                return ordinal();
            }

            /** @see ColumnMetadata#getName() The name of this column */
            @Override
            public String getName() {
                return mName;
            }

            /** @see ColumnMetadata#getType() The database type of this column */
            @Override
            public String getType() {
                return mType;
            }
        }

        /**
         * Array of all columns available on the petpointrecords table. Suitable to be used in a
         * query projection {@link ColumnMetadata}
         */
        public static final String[] PROJECTION = new String[] { Columns._ID.getName(), Columns.BEST_DAY.getName(),
                Columns.BEST_DAY_PETPOINTS.getName(), Columns.BEST_WEEK.getName(), Columns.BEST_WEEK_PETPOINTS.getName(),
                Columns.BEST_MONTH.getName(), Columns.BEST_MONTH_PETPOINTS.getName(),
                Columns.PARENTTYPE.getName(), Columns.PARENTID.getName() };


        /**
         * Private constructor for "petpointrecords"
         */
        private petpointrecords() {
            // nothing to do
        }

        /**
         * Creates the database table "petpointrecords" with all its columns. This is usally called when
         * creating the database
         * 
         * @param db The database on which the table should be created
         */
        public static void createTable(final SQLiteDatabase db) {
            final StringBuilder sb = new StringBuilder();
            sb.append("CREATE TABLE " + TABLE_NAME + " (");
            sb.append(Columns._ID.getName()).append(" ").append(Columns._ID.getType()).append(" PRIMARY KEY AUTOINCREMENT, ");
            sb.append(Columns.BEST_DAY.getName()).append(" ").append(Columns.BEST_DAY.getType()).append(", ");
            sb.append(Columns.BEST_DAY_PETPOINTS.getName()).append(" ").append(Columns.BEST_DAY_PETPOINTS.getType()).append(", ");
            sb.append(Columns.BEST_WEEK.getName()).append(" ").append(Columns.BEST_WEEK.getType()).append(", ");
            sb.append(Columns.BEST_WEEK_PETPOINTS.getName()).append(" ").append(Columns.BEST_WEEK_PETPOINTS.getType()).append(", ");
            sb.append(Columns.BEST_MONTH.getName()).append(" ").append(Columns.BEST_MONTH.getType()).append(", ");
            sb.append(Columns.BEST_MONTH_PETPOINTS.getName()).append(" ").append(Columns.BEST_MONTH_PETPOINTS.getType()).append(", ");
            sb.append(Columns.PARENTTYPE.getName()).append(" ").append(Columns.PARENTTYPE.getType()).append(", ");
            sb.append(Columns.PARENTID.getName()).append(" ").append(Columns.PARENTID.getType());
            sb.append(");");

            db.execSQL(sb.toString());
        }

        /**
         * Upgrades the database table "petpointrecords" to the given newVersion.
         * 
         * @param db the database on which the table should be upgraded
         * @param oldVersion
         *            The current version of the database
         * @param newVersion
         *            The version to upgrade the database to. If the database is already at this
         *            version
         *            nothing happens. If the version of the database is higher than this
         *            IllegalStateException is thrown.
         */
        public static void upgradeTable(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
            // Any database older than version 1 has this table dropped and recreated empty, and
            // the method returns before the version check.
            if (oldVersion < 1) {
                Log.i(LOG_TAG, "Upgrading from version " + oldVersion + " to " + newVersion + ", data will be lost!");
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME + ";");
                createTable(db);
                return;
            }

            // at the end of all possible updates, check if the version would match
            int upgradingVersion = oldVersion < newVersion ? newVersion : oldVersion;
            if (upgradingVersion != newVersion) {
                throw new IllegalStateException("Error upgrading the database to version " + newVersion);
            }
        }

        // Bulk insert operations

        /**
         * Returns a Database specific SQL String for the bulk insert on the {@value #TABLE_NAME}
         * table
         * 
         * @return {@link String}
         */
        static String getBulkInsertString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("INSERT INTO ");
            sb.append(TABLE_NAME);
            sb.append(" ( ");
            // _ID is skipped so SQLite generates it. The eight placeholders below correspond one
            // to one with these eight columns.
            sb.append(Columns.BEST_DAY.getName()).append(", ");
            sb.append(Columns.BEST_DAY_PETPOINTS.getName()).append(", ");
            sb.append(Columns.BEST_WEEK.getName()).append(", ");
            sb.append(Columns.BEST_WEEK_PETPOINTS.getName()).append(", ");
            sb.append(Columns.BEST_MONTH.getName()).append(", ");
            sb.append(Columns.BEST_MONTH_PETPOINTS.getName()).append(", ");
            sb.append(Columns.PARENTTYPE.getName()).append(", ");
            sb.append(Columns.PARENTID.getName());
            sb.append(" ) VALUES (?, ?, ?, ?, ?, ?, ?, ?)");

            return sb.toString();
        }

        /**
         * Binds the values of the ContentValues to the SQLiteStatement
         * 
         * @param statement
         *            the statement to add the values to
         * @param values
         *            the ContentValues containing the to be added values
         */
        static void bindValuesInBulkInsert(final SQLiteStatement statement, final ContentValues values) {
            String tempValue;
            Long tempLongValue;

            // All six best_* values and parentid are unboxed into bindLong, so each must be
            // present in the values or the call throws a NullPointerException.
            tempLongValue = values.getAsLong(Columns.BEST_DAY.getName());
            statement.bindLong(1, tempLongValue);

            tempLongValue = values.getAsLong(Columns.BEST_DAY_PETPOINTS.getName());
            statement.bindLong(2, tempLongValue);

            tempLongValue = values.getAsLong(Columns.BEST_WEEK.getName());
            statement.bindLong(3, tempLongValue);

            tempLongValue = values.getAsLong(Columns.BEST_WEEK_PETPOINTS.getName());
            statement.bindLong(4, tempLongValue);

            tempLongValue = values.getAsLong(Columns.BEST_MONTH.getName());
            statement.bindLong(5, tempLongValue);

            tempLongValue = values.getAsLong(Columns.BEST_MONTH_PETPOINTS.getName());
            statement.bindLong(6, tempLongValue);

            tempValue = values.getAsString(Columns.PARENTTYPE.getName());
            // parenttype is the only text column here, and a missing value is stored as "".
            statement.bindString(7, tempValue == null ? "" : tempValue);

            tempLongValue = values.getAsLong(Columns.PARENTID.getName());
            statement.bindLong(8, tempLongValue);

        }
    }
    
    
    /** The application_data table */
    public static final class application_data extends BeltavioContent {

        /** The name of the table. Should always be equal to the class name */
        public static final String TABLE_NAME = "application_data";

        /** The Uri to access this table */
        public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/" + TABLE_NAME);
        /** The MIME type of ONE record of this table */
        public static final String TYPE_ELEM_TYPE = "vnd.android.cursor.item/beltavio-" + TABLE_NAME;
        /** The MIME type of ALL records of this table */
        public static final String TYPE_DIR_TYPE = "vnd.android.cursor.dir/beltavio-" + TABLE_NAME;
        
        /** The Log tag for the enclosing class */
        private static final String LOG_TAG = "BeltavioContent$application_data";

        /** All columns that are available in the "application_data" table */
        public static enum Columns implements ColumnMetadata {
            /** The Unique ID of the table */
            _ID("_id", "integer"),
            LAST_SYNC_TIME("last_sync_time", "real"),
            LAST_SYNC_ERRORCOUNT("last_sync_errorcount", "integer"),
            SYNC_STARTTIME("sync_starttime", "real"),
            SYNC_PROGRESS("sync_progress", "real")
            ;

            
            private final String mName;
            private final String mType;

            private Columns(String name, String type) {
                mName = name;
                mType = type;
            }

            /** @see ColumnMetadata#getIndex() The index of this column */
            @Override
            public int getIndex() {
                // The ordinal serves as the column index, so the constant order must match
                // PROJECTION and createTable. For example, SYNC_PROGRESS is ordinal 4.
                return ordinal();
            }

            /** @see ColumnMetadata#getName() The name of this column */
            @Override
            public String getName() {
                return mName;
            }

            /** @see ColumnMetadata#getType() The database type of this column */
            @Override
            public String getType() {
                return mType;
            }
        }

        /**
         * Array of all columns available on the application_data table. Suitable to be used in a
         * query projection {@link ColumnMetadata}
         */
        public static final String[] PROJECTION = new String[] { Columns._ID.getName(), Columns.LAST_SYNC_TIME.getName(),
                Columns.LAST_SYNC_ERRORCOUNT.getName(), Columns.SYNC_STARTTIME.getName(),
                Columns.SYNC_PROGRESS.getName() };


        /**
         * Private constructor for "application_data"
         */
        private application_data() {
            // nothing to do
        }

        /**
         * Creates the database table "application_data" with all its columns. This is usally called when
         * creating the database
         * 
         * @param db The database on which the table should be created
         */
        public static void createTable(final SQLiteDatabase db) {
            final StringBuilder sb = new StringBuilder();
            sb.append("CREATE TABLE " + TABLE_NAME + " (");
            sb.append(Columns._ID.getName()).append(" ").append(Columns._ID.getType()).append(" PRIMARY KEY AUTOINCREMENT, ");
            sb.append(Columns.LAST_SYNC_TIME.getName()).append(" ").append(Columns.LAST_SYNC_TIME.getType()).append(", ");
            sb.append(Columns.LAST_SYNC_ERRORCOUNT.getName()).append(" ").append(Columns.LAST_SYNC_ERRORCOUNT.getType()).append(", ");
            sb.append(Columns.SYNC_STARTTIME.getName()).append(" ").append(Columns.SYNC_STARTTIME.getType()).append(", ");
            sb.append(Columns.SYNC_PROGRESS.getName()).append(" ").append(Columns.SYNC_PROGRESS.getType());
            sb.append(");");

            db.execSQL(sb.toString());
        }

        /**
         * Upgrades the database table "application_data" to the given newVersion.
         * 
         * @param db the database on which the table should be upgraded
         * @param oldVersion
         *            The current version of the database
         * @param newVersion
         *            The version to upgrade the database to. If the database is already at this
         *            version
         *            nothing happens. If the version of the database is higher than this
         *            IllegalStateException is thrown.
         */
        public static void upgradeTable(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
            // The threshold here is 3, not 1. Databases at versions 0, 1 or 2 lose all
            // application_data rows and get the current schema. Only versions 3 and above keep
            // their data.
            if (oldVersion < 3) {
                Log.i(LOG_TAG, "Upgrading from version " + oldVersion + " to " + newVersion + ", data will be lost!");
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME + ";");
                createTable(db);
                return;
            }

            // at the end of all possible updates, check if the version would match
            int upgradingVersion = oldVersion < newVersion ? newVersion : oldVersion;
            if (upgradingVersion != newVersion) {
                throw new IllegalStateException("Error upgrading the database to version " + newVersion);
            }
        }

        // Bulk insert operations

        /**
         * Returns a Database specific SQL String for the bulk insert on the {@value #TABLE_NAME}
         * table
         * 
         * @return {@link String}
         */
        static String getBulkInsertString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("INSERT INTO ");
            sb.append(TABLE_NAME);
            sb.append(" ( ");
            // There are four columns and four placeholders; _ID is assigned by SQLite.
            sb.append(Columns.LAST_SYNC_TIME.getName()).append(", ");
            sb.append(Columns.LAST_SYNC_ERRORCOUNT.getName()).append(", ");
            sb.append(Columns.SYNC_STARTTIME.getName()).append(", ");
            sb.append(Columns.SYNC_PROGRESS.getName());
            sb.append(" ) VALUES (?, ?, ?, ?)");

            return sb.toString();
        }

        /**
         * Binds the values of the ContentValues to the SQLiteStatement
         * 
         * @param statement
         *            the statement to add the values to
         * @param values
         *            the ContentValues containing the to be added values
         */
        static void bindValuesInBulkInsert(final SQLiteStatement statement, final ContentValues values) {
            Long tempLongValue;
            Double tempDoubleValue;

            // Every column of this table is numeric and unboxed, so all four keys must be present
            // in the values, or binding throws a NullPointerException before any value is written.
            tempDoubleValue = values.getAsDouble(Columns.LAST_SYNC_TIME.getName());
            statement.bindDouble(1, tempDoubleValue);

            tempLongValue = values.getAsLong(Columns.LAST_SYNC_ERRORCOUNT.getName());
            statement.bindLong(2, tempLongValue);

            tempDoubleValue = values.getAsDouble(Columns.SYNC_STARTTIME.getName());
            statement.bindDouble(3, tempDoubleValue);

            tempDoubleValue = values.getAsDouble(Columns.SYNC_PROGRESS.getName());
            statement.bindDouble(4, tempDoubleValue);

        }
    }
    
    
}
