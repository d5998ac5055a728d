package com.beltavio.android.commons.data.provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.util.Log;

import com.beltavio.android.commons.data.provider.util.ColumnMetadata;

/**
 * Table contracts of the Beltavio content provider. Each nested class holds its table name, URIs,
 * projection, table creation, upgrade, bulk insert support and column metadata.
 */
public abstract class BeltavioContent {

    public static final Uri CONTENT_URI = Uri.parse(ContentResolver.SCHEME_CONTENT + "://" + BeltavioProvider.AUTHORITY);

    public static final class tracker_command_state_positionrequest extends BeltavioContent {

        private static final String LOG_TAG = "BeltavioContent$tracker_command_state_positionrequest";


        public static final String TABLE_NAME = "tracker_command_state_positionrequest";

        /**
         * Yields a MIME type such as
         * vnd.android.cursor.dir/beltavio-tracker_command_state_positionrequest. The item type
         * below uses the same suffix.
         */
        public static final String TYPE_DIR_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/beltavio-"+TABLE_NAME;
        public static final String TYPE_ELEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/beltavio-"+TABLE_NAME;

        /**
         * The table name becomes the path segment under the provider root, so renaming TABLE_NAME
         * changes the URI clients query.
         */
        public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/" + TABLE_NAME);

        public static enum Columns implements ColumnMetadata {

            // BEGIN CLASS MEMBERS

            _ID("_id", "integer"),
            _REMOTE_ID("_remoteId", "text"),
            _VERSION("_version", "text"),
            REMOTE_NEEDS_UPDATE("remote_needs_update", "integer"),
            PENDING("pending", "integer"),
            TIMEOUT("timeout", "real"),
            PARENTTYPE("parenttype", "text"),
            PARENTID("parentid", "integer");
            private final String mName;
            private final String mType;

            private Columns(final String name, final String type) {
                mName = name;
                mType = type;
            }

            /**
             * The index is the enum ordinal. Ordinals match positions in PROJECTION only while
             * both keep the same order, so reordering constants shifts every index.
             */
            @Override
            public int getIndex() {
                return this.ordinal();
            }

            @Override
            public String getName() {
                return mName;
            }

            @Override
            public String getType() {
                return mType;
            }

            // END CLASS MEMBERS
        };

        /**
         * The order must match the Columns enum, because getIndex returns the ordinal and callers
         * may use it as a cursor column position.
         */
        public static final String[] PROJECTION = {

                // BEGIN PROJECTION
                Columns._ID.getName(),
                Columns._REMOTE_ID.getName(),
                Columns._VERSION.getName(),
                Columns.REMOTE_NEEDS_UPDATE.getName(),
                Columns.PENDING.getName(),
                Columns.TIMEOUT.getName(),
                Columns.PARENTTYPE.getName(),
                Columns.PARENTID.getName()
                // END PROJECTION
        };

        /**
         * Never instantiated; the class only carries static members.
         */
        private tracker_command_state_positionrequest() {
            super();
        }

        /**
         * Creates the table from the enum's names and types. _id becomes an INTEGER PRIMARY KEY
         * AUTOINCREMENT, so ids are never reused after deletion.
         */
        public static void createTable(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE "+TABLE_NAME+" ("
        				// BEGIN TABLE DEFINITION
        				+ Columns._ID.getName()+" "+Columns._ID.getType()+" PRIMARY KEY AUTOINCREMENT, "
        				+ Columns._REMOTE_ID.getName()+" "+Columns._REMOTE_ID.getType()+", "
        				+ Columns._VERSION.getName()+" "+Columns._VERSION.getType()+", "
        				+ Columns.REMOTE_NEEDS_UPDATE.getName()+" "+Columns.REMOTE_NEEDS_UPDATE.getType()+", "
        				+ Columns.PENDING.getName()+" "+Columns.PENDING.getType()+", "
        				+ Columns.TIMEOUT.getName()+" "+Columns.TIMEOUT.getType()+", "
        				+ Columns.PARENTTYPE.getName()+" "+Columns.PARENTTYPE.getType()+", "
        				+ Columns.PARENTID.getName()+" "+Columns.PARENTID.getType()
        				// END TABLE DEFINITION
        				+");");
		}

        /**
         * Brings this table from oldVersion to newVersion. Migration steps run in ascending order,
         * and oldVersion is advanced as each one completes.
         */
        public static void upgradeTable(final SQLiteDatabase db, int oldVersion, final int newVersion) {
            // Below version 17 the table is dropped and rebuilt empty instead of migrated, so
            // every stored row is discarded.
            if (oldVersion < 17) {
                Log.i(LOG_TAG, "Upgrading from version " + oldVersion + " to " + newVersion + ", data will be lost!");
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME + ";");
                createTable(db);
                return;
            }
            // Any remaining gap is treated as needing no schema change for this table, so the
            // state check below cannot fail once this line has run.
            if (oldVersion < newVersion) {
                oldVersion = newVersion;
            }
            // This only throws when oldVersion is greater than newVersion, because every lower
            // value has just been raised to newVersion.
            if (oldVersion != newVersion) {
                throw new IllegalStateException("Error upgrading the database to version " + newVersion);
            }
        }


		//BEGIN BULK INSERT
            static String getBulkInsertString() {
                return "INSERT INTO " + TABLE_NAME + " ( "
                // BEGIN BULK INSERT FIELD LIST
                        + Columns._REMOTE_ID.getName() + ", "
                        + Columns._VERSION.getName() + ", "
                        + Columns.REMOTE_NEEDS_UPDATE.getName() + ", "
                        + Columns.PENDING.getName() + ", "
                        + Columns.TIMEOUT.getName() + ", "
                        + Columns.PARENTTYPE.getName() + ", "
                        + Columns.PARENTID.getName()
                // END BULK INSERT FIELD LIST
                        + " ) VALUES (?, ?, ?, ?, ?, ?, ?)";
            }

            /**
             * Binds one row to the statement from getBulkInsertString. Indices 1 to 7 follow that
             * field list. Null text values are stored as empty strings. A missing or null integer
             * or real value fails when getAsLong or getAsDouble is unboxed.
             */
            static void bindValuesInBulkInsert(final SQLiteStatement sqLiteStatement, final ContentValues values) {
                // BEGIN BULK INSERT VALUE BIND
                sqLiteStatement.bindString(1, values.getAsString(Columns._REMOTE_ID.getName()) != null ? values.getAsString(Columns._REMOTE_ID.getName()) : "");
                sqLiteStatement.bindString(2, values.getAsString(Columns._VERSION.getName()) != null ? values.getAsString(Columns._VERSION.getName()) : "");
                // getAsLong returns a Long; unboxing it for bindLong throws NullPointerException
                // when the key is absent or null.
                sqLiteStatement.bindLong(3, values.getAsLong(Columns.REMOTE_NEEDS_UPDATE.getName()));
                sqLiteStatement.bindLong(4, values.getAsLong(Columns.PENDING.getName()));
                // getAsDouble is unboxed here too, so a missing timeout value aborts the bind.
                sqLiteStatement.bindDouble(5, values.getAsDouble(Columns.TIMEOUT.getName()));
                sqLiteStatement.bindString(6, values.getAsString(Columns.PARENTTYPE.getName()) != null ? values.getAsString(Columns.PARENTTYPE.getName()) : "");
                sqLiteStatement.bindLong(7, values.getAsLong(Columns.PARENTID.getName()));
                // END BULK INSERT VALUE BIND
            }
        //END BULK INSERT

    };

    public static final class tracker_command_state_buzzer extends BeltavioContent {

        private static final String LOG_TAG = "BeltavioContent$tracker_command_state_buzzer";


        public static final String TABLE_NAME = "tracker_command_state_buzzer";

        public static final String TYPE_DIR_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/beltavio-"+TABLE_NAME;
        public static final String TYPE_ELEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/beltavio-"+TABLE_NAME;

        public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/" + TABLE_NAME);

        public static enum Columns implements ColumnMetadata {

            // BEGIN CLASS MEMBERS

            _ID("_id", "integer"),
            _REMOTE_ID("_remoteId", "text"),
            _VERSION("_version", "text"),
            REMOTE_NEEDS_UPDATE("remote_needs_update", "integer"),
            ACTIVE("active", "integer"),
            PENDING("pending", "integer"),
            TIMEOUT("timeout", "real"),
            REMAINING("remaining", "real"),
            PARENTTYPE("parenttype", "text"),
            PARENTID("parentid", "integer");
            private final String mName;
            private final String mType;

            private Columns(final String name, final String type) {
                mName = name;
                mType = type;
            }

            /**
             * Returns the ordinal, which equals the column's position in PROJECTION as long as the
             * two lists stay in step.
             */
            @Override
            public int getIndex() {
                return this.ordinal();
            }

            @Override
            public String getName() {
                return mName;
            }

            @Override
            public String getType() {
                return mType;
            }

            // END CLASS MEMBERS
        };

        /**
         * The order matches the Columns enum so that ordinal-based indices point at the right
         * cursor columns.
         */
        public static final String[] PROJECTION = {

                // BEGIN PROJECTION
                Columns._ID.getName(),
                Columns._REMOTE_ID.getName(),
                Columns._VERSION.getName(),
                Columns.REMOTE_NEEDS_UPDATE.getName(),
                Columns.ACTIVE.getName(),
                Columns.PENDING.getName(),
                Columns.TIMEOUT.getName(),
                Columns.REMAINING.getName(),
                Columns.PARENTTYPE.getName(),
                Columns.PARENTID.getName()
                // END PROJECTION
        };

        private tracker_command_state_buzzer() {
            super();
        }

        /**
         * Creates the table at its current schema. Also used by upgradeTable after a drop.
         */
        public static void createTable(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE "+TABLE_NAME+" ("
        				// BEGIN TABLE DEFINITION
        				+ Columns._ID.getName()+" "+Columns._ID.getType()+" PRIMARY KEY AUTOINCREMENT, "
        				+ Columns._REMOTE_ID.getName()+" "+Columns._REMOTE_ID.getType()+", "
        				+ Columns._VERSION.getName()+" "+Columns._VERSION.getType()+", "
        				+ Columns.REMOTE_NEEDS_UPDATE.getName()+" "+Columns.REMOTE_NEEDS_UPDATE.getType()+", "
        				+ Columns.ACTIVE.getName()+" "+Columns.ACTIVE.getType()+", "
        				+ Columns.PENDING.getName()+" "+Columns.PENDING.getType()+", "
        				+ Columns.TIMEOUT.getName()+" "+Columns.TIMEOUT.getType()+", "
        				+ Columns.REMAINING.getName()+" "+Columns.REMAINING.getType()+", "
        				+ Columns.PARENTTYPE.getName()+" "+Columns.PARENTTYPE.getType()+", "
        				+ Columns.PARENTID.getName()+" "+Columns.PARENTID.getType()
        				// END TABLE DEFINITION
        				+");");
		}

        /**
         * Same scheme as the other tables, with a drop threshold of version 3 and no in-place
         * migration steps.
         */
        public static void upgradeTable(final SQLiteDatabase db, int oldVersion, final int newVersion) {
            // Below version 3 the table is dropped and rebuilt empty, which discards all of its
            // rows.
            if (oldVersion < 3) {
                Log.i(LOG_TAG, "Upgrading from version " + oldVersion + " to " + newVersion + ", data will be lost!");
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME + ";");
                createTable(db);
                return;
            }
            // A remaining gap means this table's schema is unchanged, so the version is simply
            // advanced to newVersion.
            if (oldVersion < newVersion) {
                oldVersion = newVersion;
            }
            if (oldVersion != newVersion) {
                throw new IllegalStateException("Error upgrading the database to version " + newVersion);
            }
        }


		//BEGIN BULK INSERT
            static String getBulkInsertString() {
                return "INSERT INTO " + TABLE_NAME + " ( "
                // BEGIN BULK INSERT FIELD LIST
                        + Columns._REMOTE_ID.getName() + ", "
                        + Columns._VERSION.getName() + ", "
                        + Columns.REMOTE_NEEDS_UPDATE.getName() + ", "
                        + Columns.ACTIVE.getName() + ", "
                        + Columns.PENDING.getName() + ", "
                        + Columns.TIMEOUT.getName() + ", "
                        + Columns.REMAINING.getName() + ", "
                        + Columns.PARENTTYPE.getName() + ", "
                        + Columns.PARENTID.getName()
                // END BULK INSERT FIELD LIST
                        + " ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
            }

            /**
             * Binds one row to the nine placeholders in getBulkInsertString's order. Text columns
             * fall back to an empty string. The integer and real columns must be present or
             * unboxing throws.
             */
            static void bindValuesInBulkInsert(final SQLiteStatement sqLiteStatement, final ContentValues values) {
                // BEGIN BULK INSERT VALUE BIND
                sqLiteStatement.bindString(1, values.getAsString(Columns._REMOTE_ID.getName()) != null ? values.getAsString(Columns._REMOTE_ID.getName()) : "");
                sqLiteStatement.bindString(2, values.getAsString(Columns._VERSION.getName()) != null ? values.getAsString(Columns._VERSION.getName()) : "");
                sqLiteStatement.bindLong(3, values.getAsLong(Columns.REMOTE_NEEDS_UPDATE.getName()));
                sqLiteStatement.bindLong(4, values.getAsLong(Columns.ACTIVE.getName()));
                sqLiteStatement.bindLong(5, values.getAsLong(Columns.PENDING.getName()));
                sqLiteStatement.bindDouble(6, values.getAsDouble(Columns.TIMEOUT.getName()));
                sqLiteStatement.bindDouble(7, values.getAsDouble(Columns.REMAINING.getName()));
                sqLiteStatement.bindString(8, values.getAsString(Columns.PARENTTYPE.getName()) != null ? values.getAsString(Columns.PARENTTYPE.getName()) : "");
                sqLiteStatement.bindLong(9, values.getAsLong(Columns.PARENTID.getName()));
                // END BULK INSERT VALUE BIND
            }
        //END BULK INSERT

    };

    public static final class tracker_command_state_led extends BeltavioContent {

        private static final String LOG_TAG = "BeltavioContent$tracker_command_state_led";


        public static final String TABLE_NAME = "tracker_command_state_led";

        public static final String TYPE_DIR_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/beltavio-"+TABLE_NAME;
        public static final String TYPE_ELEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/beltavio-"+TABLE_NAME;

        public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/" + TABLE_NAME);

        public static enum Columns implements ColumnMetadata {

            // BEGIN CLASS MEMBERS

            _ID("_id", "integer"),
            _REMOTE_ID("_remoteId", "text"),
            _VERSION("_version", "text"),
            REMOTE_NEEDS_UPDATE("remote_needs_update", "integer"),
            ACTIVE("active", "integer"),
            PENDING("pending", "integer"),
            TIMEOUT("timeout", "real"),
            REMAINING("remaining", "real"),
            PARENTTYPE("parenttype", "text"),
            PARENTID("parentid", "integer"),
            END_TIME("end_time", "real");
            private final String mName;
            private final String mType;

            private Columns(final String name, final String type) {
                mName = name;
                mType = type;
            }

            /**
             * Returns the ordinal. END_TIME is last both here and in PROJECTION, so its index is
             * 10.
             */
            @Override
            public int getIndex() {
                return this.ordinal();
            }

            @Override
            public String getName() {
                return mName;
            }

            @Override
            public String getType() {
                return mType;
            }

            // END CLASS MEMBERS
        };

        /**
         * The order matches the Columns enum. END_TIME is last, matching its ordinal of 10.
         */
        public static final String[] PROJECTION = {

                // BEGIN PROJECTION
                Columns._ID.getName(),
                Columns._REMOTE_ID.getName(),
                Columns._VERSION.getName(),
                Columns.REMOTE_NEEDS_UPDATE.getName(),
                Columns.ACTIVE.getName(),
                Columns.PENDING.getName(),
                Columns.TIMEOUT.getName(),
                Columns.REMAINING.getName(),
                Columns.PARENTTYPE.getName(),
                Columns.PARENTID.getName(),
                Columns.END_TIME.getName()
                // END PROJECTION
        };

        private tracker_command_state_led() {
            super();
        }

        /**
         * Creates the table at the current schema with end_time, which matches the shape produced
         * by the version 5 rebuild.
         */
        public static void createTable(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE "+TABLE_NAME+" ("
        				// BEGIN TABLE DEFINITION
        				+ Columns._ID.getName()+" "+Columns._ID.getType()+" PRIMARY KEY AUTOINCREMENT, "
        				+ Columns._REMOTE_ID.getName()+" "+Columns._REMOTE_ID.getType()+", "
        				+ Columns._VERSION.getName()+" "+Columns._VERSION.getType()+", "
        				+ Columns.REMOTE_NEEDS_UPDATE.getName()+" "+Columns.REMOTE_NEEDS_UPDATE.getType()+", "
        				+ Columns.ACTIVE.getName()+" "+Columns.ACTIVE.getType()+", "
        				+ Columns.PENDING.getName()+" "+Columns.PENDING.getType()+", "
        				+ Columns.TIMEOUT.getName()+" "+Columns.TIMEOUT.getType()+", "
        				+ Columns.REMAINING.getName()+" "+Columns.REMAINING.getType()+", "
        				+ Columns.PARENTTYPE.getName()+" "+Columns.PARENTTYPE.getType()+", "
        				+ Columns.PARENTID.getName()+" "+Columns.PARENTID.getType()+", "
        				+ Columns.END_TIME.getName()+" "+Columns.END_TIME.getType()
        				// END TABLE DEFINITION
        				+");");
		}

        /**
         * Below version 3 the table is dropped. Versions 3 and 4 are rebuilt to add end_time. From
         * version 5 upward nothing changes.
         */
        public static void upgradeTable(final SQLiteDatabase db, int oldVersion, final int newVersion) {
            if (oldVersion < 3) {
                Log.i(LOG_TAG, "Upgrading from version " + oldVersion + " to " + newVersion + ", data will be lost!");
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME + ";");
                createTable(db);
                return;
            }
            // Tables at version 3 or 4 keep their rows; only versions below 3 take the
            // drop-and-recreate path above.
            if (oldVersion < 5) {
                // Adds the end_time column by copying into a new table, filled with -1
                db.execSQL("CREATE TABLE " + TABLE_NAME + "_tmp ("
        				// BEGIN TABLE DEFINITION
                        + Columns._ID.getName()+" "+Columns._ID.getType()+" PRIMARY KEY AUTOINCREMENT, "
                        + Columns._REMOTE_ID.getName()+" "+Columns._REMOTE_ID.getType()+", "
                        + Columns._VERSION.getName()+" "+Columns._VERSION.getType()+", "
                        + Columns.REMOTE_NEEDS_UPDATE.getName()+" "+Columns.REMOTE_NEEDS_UPDATE.getType()+", "
                        + Columns.ACTIVE.getName()+" "+Columns.ACTIVE.getType()+", "
                        + Columns.PENDING.getName()+" "+Columns.PENDING.getType()+", "
                        + Columns.TIMEOUT.getName()+" "+Columns.TIMEOUT.getType()+", "
                        + Columns.REMAINING.getName()+" "+Columns.REMAINING.getType()+", "
                        + Columns.PARENTTYPE.getName()+" "+Columns.PARENTTYPE.getType()+", "
                        + Columns.PARENTID.getName()+" "+Columns.PARENTID.getType()+", "
        				+ Columns.END_TIME.getName()+" "+Columns.END_TIME.getType()
        				// END TABLE DEFINITION
        				+");");
                // The SELECT copies the ten old columns in the same order as the new table's
                // definition and appends -1 as end_time. The positional INSERT depends on that
                // order, so a column added to the old list must be added here in the same place.
                db.execSQL("INSERT INTO  " + TABLE_NAME + "_tmp SELECT "
                // BEGIN TABLE FIELDS SELECT
                        + Columns._ID.getName() + " " + Columns._ID.getType() + ", "
                        + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "
                        + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
                        + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
                        + Columns.ACTIVE.getName() + " " + Columns.ACTIVE.getType() + ", "
                        + Columns.PENDING.getName() + " " + Columns.PENDING.getType() + ", "
                        + Columns.TIMEOUT.getName() + " " + Columns.TIMEOUT.getType() + ", "
                        + Columns.REMAINING.getName() + " " + Columns.REMAINING.getType() + ", "
                        + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "
                        + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType()
                // END TABLE FIELDS SELECT
        				+ ", -1 FROM " + TABLE_NAME + ";");
                // The old table is dropped only after its rows are copied, and the copy then takes
                // its name. After the rename, queries, the projection and the bulk insert all
                // address the rebuilt table under the original name.
                db.execSQL("DROP TABLE " + TABLE_NAME + ";");
                db.execSQL("ALTER TABLE " + TABLE_NAME + "_tmp RENAME TO " + TABLE_NAME + ";");
                // Records that the end_time rebuild has run, so the generic checks below see the
                // table as already at version 5 or later.
                oldVersion = 5;
            }
            // From version 5 upward no further steps exist for this table, so any remaining gap is
            // accepted as is.
            if (oldVersion < newVersion) {
                oldVersion = newVersion;
            }
            if (oldVersion != newVersion) {
                throw new IllegalStateException("Error upgrading the database to version " + newVersion);
            }
        }


		//BEGIN BULK INSERT
            static String getBulkInsertString() {
                return "INSERT INTO " + TABLE_NAME + " ( "
                // BEGIN BULK INSERT FIELD LIST
                        + Columns._REMOTE_ID.getName() + ", "
                        + Columns._VERSION.getName() + ", "
                        + Columns.REMOTE_NEEDS_UPDATE.getName() + ", "
                        + Columns.ACTIVE.getName() + ", "
                        + Columns.PENDING.getName() + ", "
                        + Columns.TIMEOUT.getName() + ", "
                        + Columns.REMAINING.getName() + ", "
                        + Columns.PARENTTYPE.getName() + ", "
                        + Columns.PARENTID.getName() + ", "
        				+ Columns.END_TIME.getName()
                // END BULK INSERT FIELD LIST
                        + " ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
            }

            /**
             * Binds ten values in the field-list order, with end_time last at index 10. Text
             * columns fall back to an empty string. Numeric columns, end_time included, must be
             * present or unboxing throws.
             */
            static void bindValuesInBulkInsert(final SQLiteStatement sqLiteStatement, final ContentValues values) {
                // BEGIN BULK INSERT VALUE BIND
                sqLiteStatement.bindString(1, values.getAsString(Columns._REMOTE_ID.getName()) != null ? values.getAsString(Columns._REMOTE_ID.getName()) : "");
                sqLiteStatement.bindString(2, values.getAsString(Columns._VERSION.getName()) != null ? values.getAsString(Columns._VERSION.getName()) : "");
                sqLiteStatement.bindLong(3, values.getAsLong(Columns.REMOTE_NEEDS_UPDATE.getName()));
                sqLiteStatement.bindLong(4, values.getAsLong(Columns.ACTIVE.getName()));
                sqLiteStatement.bindLong(5, values.getAsLong(Columns.PENDING.getName()));
                sqLiteStatement.bindDouble(6, values.getAsDouble(Columns.TIMEOUT.getName()));
                sqLiteStatement.bindDouble(7, values.getAsDouble(Columns.REMAINING.getName()));
                sqLiteStatement.bindString(8, values.getAsString(Columns.PARENTTYPE.getName()) != null ? values.getAsString(Columns.PARENTTYPE.getName()) : "");
                sqLiteStatement.bindLong(9, values.getAsLong(Columns.PARENTID.getName()));
                // Unlike the -1 filled in during the upgrade, bulk inserts take end_time from the
                // caller and require it to be set.
                sqLiteStatement.bindDouble(10, values.getAsDouble(Columns.END_TIME.getName()));
                // END BULK INSERT VALUE BIND
            }
        //END BULK INSERT

    };
}
