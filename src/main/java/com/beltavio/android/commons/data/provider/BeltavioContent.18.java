package com.beltavio.android.commons.data.provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.util.Log;

import com.beltavio.android.commons.data.provider.util.ColumnMetadata;

/**
 * Each nested class describes one table: its column enum, projection, provider URI, MIME types,
 * and the SQL to create, upgrade and bulk-insert its rows. Column order is shared by all of these
 * and must stay in step.
 */
public abstract class BeltavioContent {

    /** The base URI for this content. */
    public static final Uri CONTENT_URI = Uri.parse("content://" + BeltavioProvider.AUTHORITY);

    /**
     * This class defines the schema of the table pet medical medication.
     */
    public static final class pet_medical_medication extends BeltavioContent {

        /**  Tag used for logging. */
        private static final String LOG_TAG = "BeltavioContent$pet_medical_medication";

        /** The name of this table. */
        public static final String TABLE_NAME = "pet_medical_medication";

        /** The MIME-type for lists of pet medical medication. */
        public static final String TYPE_DIR_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/beltavio-" + TABLE_NAME;

        /** The MIME-type for a single pet medical medication. */
        public static final String TYPE_ELEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/beltavio-" + TABLE_NAME;

        /** The base URI for this table. */
        public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/" + TABLE_NAME);

        /**
         * The underlying column names and types of this table.
         */
        public enum Columns implements ColumnMetadata {

            /**
             * The declaration order here is the column order. getIndex returns the ordinal, so
             * moving or inserting a constant shifts every later index, and PROJECTION, createTable
             * and the bulk insert must be changed to match.
             */
            _ID("_id", "integer"),
            _REMOTE_ID("_remoteId", "text"),
            _VERSION("_version", "text"),
            REMOTE_NEEDS_UPDATE("remote_needs_update", "integer"),
            NAME("name", "text"),
            STRENGTH("strength", "text"),
            DOSE("dose", "text"),
            NOTE("note", "text"),
            ADDED_AT("added_at", "real"),
            REMOVED_AT("removed_at", "real"),
            PARENTTYPE("parenttype", "text"),
            PARENTID("parentid", "integer");

            private final String mName;
            private final String mType;

            Columns(String name, String type) {
                mName = name;
                mType = type;
            }

            /**
             * The index is the enum position, which lines up with PROJECTION and the table layout.
             * NAME, for example, is index 4 and the fifth entry in PROJECTION. This holds only
             * while all three lists keep the same order.
             */
            @Override
            public int getIndex() {
                return ordinal();
            }

            @Override
            public String getName() {
                return mName;
            }

            @Override
            public String getType() {
                return mType;
            }
        }

        /**
         * All column names of this table.
         */
        public static final String[] PROJECTION = {
                Columns._ID.getName(),
                Columns._REMOTE_ID.getName(),
                Columns._VERSION.getName(),
                Columns.REMOTE_NEEDS_UPDATE.getName(),
                Columns.NAME.getName(),
                Columns.STRENGTH.getName(),
                Columns.DOSE.getName(),
                Columns.NOTE.getName(),
                Columns.ADDED_AT.getName(),
                Columns.REMOVED_AT.getName(),
                Columns.PARENTTYPE.getName(),
                Columns.PARENTID.getName(),
        };

        /**
         * Method for creating this table in the database.
         */
        public static void createTable(SQLiteDatabase db) {
            // The columns are appended in enum order, so the table's physical column order matches
            // getIndex. _id is the only column with a constraint, and SQLite fills it in when it
            // is left out of an insert.
            StringBuilder sb = new StringBuilder();
            sb.append("CREATE TABLE ").append(TABLE_NAME).append(" (");
            sb.append(Columns._ID.getName()).append(" ").append(Columns._ID.getType()).append(" PRIMARY KEY AUTOINCREMENT");
            sb.append(", ").append(Columns._REMOTE_ID.getName()).append(" ").append(Columns._REMOTE_ID.getType());
            sb.append(", ").append(Columns._VERSION.getName()).append(" ").append(Columns._VERSION.getType());
            sb.append(", ").append(Columns.REMOTE_NEEDS_UPDATE.getName()).append(" ").append(Columns.REMOTE_NEEDS_UPDATE.getType());
            sb.append(", ").append(Columns.NAME.getName()).append(" ").append(Columns.NAME.getType());
            sb.append(", ").append(Columns.STRENGTH.getName()).append(" ").append(Columns.STRENGTH.getType());
            sb.append(", ").append(Columns.DOSE.getName()).append(" ").append(Columns.DOSE.getType());
            sb.append(", ").append(Columns.NOTE.getName()).append(" ").append(Columns.NOTE.getType());
            sb.append(", ").append(Columns.ADDED_AT.getName()).append(" ").append(Columns.ADDED_AT.getType());
            sb.append(", ").append(Columns.REMOVED_AT.getName()).append(" ").append(Columns.REMOVED_AT.getType());
            sb.append(", ").append(Columns.PARENTTYPE.getName()).append(" ").append(Columns.PARENTTYPE.getType());
            sb.append(", ").append(Columns.PARENTID.getName()).append(" ").append(Columns.PARENTID.getType());
            sb.append(");");
            db.execSQL(sb.toString());
        }

        /**
         * Method for handling upgrade for old versions of this table.
         */
        public static void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            // k starts at the larger of the two versions. On a normal upgrade it already equals
            // newVersion. On a downgrade, such as old 5 and new 3, it stays 5, and the check below
            // throws.
            int k = (oldVersion < newVersion) ? newVersion : oldVersion;
            // Any database older than version 4 loses all rows in this table. For example, old 2
            // and new 5 drops and recreates the table. From version 4 up, this method changes
            // nothing.
            if (oldVersion < 4) {
                // Drop the table and start fresh.
                Log.i(LOG_TAG, "Upgrading from version " + oldVersion + " to " + newVersion + ", data will be lost!");
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME + ";");
                createTable(db);
                k = newVersion;
            }

            // This rejects downgrades, because no branch brings k below oldVersion. If a later
            // step handles a version range, it must set k itself, or every upgrade through that
            // range will pass unchanged.
            if (k != newVersion) {
                throw new IllegalStateException("Error upgrading the database to version " + newVersion);
            }
        }

        /**
         * Returns the SQL statement used for a bulk insert in this table.
         */
        static String getBulkInsertString() {
            // _id is left out, so each inserted row gets a fresh autoincrement key. The eleven
            // placeholders map 1 to 11 onto the listed columns in order, and
            // bindValuesInBulkInsert relies on these exact positions.
            return "INSERT INTO " + TABLE_NAME
                    + " ( "
                    + Columns._REMOTE_ID.getName()
                    + ", " + Columns._VERSION.getName()
                    + ", " + Columns.REMOTE_NEEDS_UPDATE.getName()
                    + ", " + Columns.NAME.getName()
                    + ", " + Columns.STRENGTH.getName()
                    + ", " + Columns.DOSE.getName()
                    + ", " + Columns.NOTE.getName()
                    + ", " + Columns.ADDED_AT.getName()
                    + ", " + Columns.REMOVED_AT.getName()
                    + ", " + Columns.PARENTTYPE.getName()
                    + ", " + Columns.PARENTID.getName()
                    + " ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        }

        /**
         * Binds the values described by contentValues to an existing insert statement.
         */
        static void bindValuesInBulkInsert(SQLiteStatement statement, ContentValues contentValues) {
            // Bind positions are 1-based and follow the column list in getBulkInsertString. A null
            // or missing string is stored as an empty string, never as SQL NULL.
            // REMOTE_NEEDS_UPDATE, ADDED_AT, REMOVED_AT and PARENTID must be present: they are
            // unboxed from Long or Double, so a missing key throws NullPointerException before the
            // statement runs.
            String _remoteId = contentValues.getAsString(Columns._REMOTE_ID.getName());
            statement.bindString(1, _remoteId != null ? _remoteId : "");
            String _version = contentValues.getAsString(Columns._VERSION.getName());
            statement.bindString(2, _version != null ? _version : "");
            // Unboxing requires this key to be present in contentValues.
            statement.bindLong(3, contentValues.getAsLong(Columns.REMOTE_NEEDS_UPDATE.getName()));
            String name = contentValues.getAsString(Columns.NAME.getName());
            statement.bindString(4, name != null ? name : "");
            String strength = contentValues.getAsString(Columns.STRENGTH.getName());
            statement.bindString(5, strength != null ? strength : "");
            String dose = contentValues.getAsString(Columns.DOSE.getName());
            statement.bindString(6, dose != null ? dose : "");
            String note = contentValues.getAsString(Columns.NOTE.getName());
            statement.bindString(7, note != null ? note : "");
            // ADDED_AT and REMOVED_AT are bound as doubles to match their "real" column type. Both
            // keys are required.
            statement.bindDouble(8, contentValues.getAsDouble(Columns.ADDED_AT.getName()));
            statement.bindDouble(9, contentValues.getAsDouble(Columns.REMOVED_AT.getName()));
            String parenttype = contentValues.getAsString(Columns.PARENTTYPE.getName());
            statement.bindString(10, parenttype != null ? parenttype : "");
            // The parent id is the last placeholder, 11, because _id is not part of the insert.
            statement.bindLong(11, contentValues.getAsLong(Columns.PARENTID.getName()));
        }

        /**
         * The class only holds static schema data and is never instantiated.
         */
        private pet_medical_medication() {
        }
    }

    /**
     * This class defines the schema of the table user vet.
     */
    public static final class user_vet extends BeltavioContent {

        /**  Tag used for logging. */
        private static final String LOG_TAG = "BeltavioContent$user_vet";

        /** The name of this table. */
        public static final String TABLE_NAME = "user_vet";

        /** The MIME-type for lists of user vet. */
        public static final String TYPE_DIR_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/beltavio-" + TABLE_NAME;

        /** The MIME-type for a single user vet. */
        public static final String TYPE_ELEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/beltavio-" + TABLE_NAME;

        /** The base URI for this table. */
        public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/" + TABLE_NAME);

        /**
         * The underlying column names and types of this table.
         */
        public enum Columns implements ColumnMetadata {

            /**
             * Declaration order defines the column indices through ordinal(). It must match
             * PROJECTION, createTable and the bulk insert order.
             */
            _ID("_id", "integer"),
            _REMOTE_ID("_remoteId", "text"),
            _VERSION("_version", "text"),
            REMOTE_NEEDS_UPDATE("remote_needs_update", "integer"),
            NAME("name", "text"),
            CLINIC("clinic", "text"),
            ADDRESS("address", "text"),
            PHONE("phone", "text"),
            EMAIL("email", "text"),
            NOTE("note", "text"),
            PARENTTYPE("parenttype", "text"),
            PARENTID("parentid", "integer");

            private final String mName;
            private final String mType;

            Columns(String name, String type) {
                mName = name;
                mType = type;
            }

            /**
             * Returns the enum position. EMAIL, for example, is 8, the ninth entry in PROJECTION.
             */
            @Override
            public int getIndex() {
                return ordinal();
            }

            @Override
            public String getName() {
                return mName;
            }

            @Override
            public String getType() {
                return mType;
            }
        }

        /**
         * All column names of this table.
         */
        public static final String[] PROJECTION = {
                Columns._ID.getName(),
                Columns._REMOTE_ID.getName(),
                Columns._VERSION.getName(),
                Columns.REMOTE_NEEDS_UPDATE.getName(),
                Columns.NAME.getName(),
                Columns.CLINIC.getName(),
                Columns.ADDRESS.getName(),
                Columns.PHONE.getName(),
                Columns.EMAIL.getName(),
                Columns.NOTE.getName(),
                Columns.PARENTTYPE.getName(),
                Columns.PARENTID.getName(),
        };

        /**
         * Method for creating this table in the database.
         */
        public static void createTable(SQLiteDatabase db) {
            // The columns follow enum order, so cursor indices from getIndex line up with the
            // table. Only _id carries PRIMARY KEY AUTOINCREMENT.
            StringBuilder sb = new StringBuilder();
            sb.append("CREATE TABLE ").append(TABLE_NAME).append(" (");
            sb.append(Columns._ID.getName()).append(" ").append(Columns._ID.getType()).append(" PRIMARY KEY AUTOINCREMENT");
            sb.append(", ").append(Columns._REMOTE_ID.getName()).append(" ").append(Columns._REMOTE_ID.getType());
            sb.append(", ").append(Columns._VERSION.getName()).append(" ").append(Columns._VERSION.getType());
            sb.append(", ").append(Columns.REMOTE_NEEDS_UPDATE.getName()).append(" ").append(Columns.REMOTE_NEEDS_UPDATE.getType());
            sb.append(", ").append(Columns.NAME.getName()).append(" ").append(Columns.NAME.getType());
            sb.append(", ").append(Columns.CLINIC.getName()).append(" ").append(Columns.CLINIC.getType());
            sb.append(", ").append(Columns.ADDRESS.getName()).append(" ").append(Columns.ADDRESS.getType());
            sb.append(", ").append(Columns.PHONE.getName()).append(" ").append(Columns.PHONE.getType());
            sb.append(", ").append(Columns.EMAIL.getName()).append(" ").append(Columns.EMAIL.getType());
            sb.append(", ").append(Columns.NOTE.getName()).append(" ").append(Columns.NOTE.getType());
            sb.append(", ").append(Columns.PARENTTYPE.getName()).append(" ").append(Columns.PARENTTYPE.getType());
            sb.append(", ").append(Columns.PARENTID.getName()).append(" ").append(Columns.PARENTID.getType());
            sb.append(");");
            db.execSQL(sb.toString());
        }

        /**
         * Method for handling upgrade for old versions of this table.
         */
        public static void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            // On a downgrade, k keeps oldVersion and the check below throws. On an upgrade, it
            // starts at newVersion.
            int k = (oldVersion < newVersion) ? newVersion : oldVersion;
            // Below version 4 the table is dropped and rebuilt, and all stored vets are lost. From
            // 4 upward nothing is altered.
            if (oldVersion < 4) {
                // Drop the table and start fresh.
                Log.i(LOG_TAG, "Upgrading from version " + oldVersion + " to " + newVersion + ", data will be lost!");
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME + ";");
                createTable(db);
                k = newVersion;
            }

            // Fails only when no branch reached newVersion, which in the current branches means
            // oldVersion is greater than newVersion.
            if (k != newVersion) {
                throw new IllegalStateException("Error upgrading the database to version " + newVersion);
            }
        }

        /**
         * Returns the SQL statement used for a bulk insert in this table.
         */
        static String getBulkInsertString() {
            // _id is omitted so SQLite assigns it. The eleven placeholders correspond in order to
            // the eleven listed columns.
            return "INSERT INTO " + TABLE_NAME
                    + " ( "
                    + Columns._REMOTE_ID.getName()
                    + ", " + Columns._VERSION.getName()
                    + ", " + Columns.REMOTE_NEEDS_UPDATE.getName()
                    + ", " + Columns.NAME.getName()
                    + ", " + Columns.CLINIC.getName()
                    + ", " + Columns.ADDRESS.getName()
                    + ", " + Columns.PHONE.getName()
                    + ", " + Columns.EMAIL.getName()
                    + ", " + Columns.NOTE.getName()
                    + ", " + Columns.PARENTTYPE.getName()
                    + ", " + Columns.PARENTID.getName()
                    + " ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        }

        /**
         * Binds the values described by contentValues to an existing insert statement.
         */
        static void bindValuesInBulkInsert(SQLiteStatement statement, ContentValues contentValues) {
            // Positions 1 to 11 follow the insert's column list. Null strings become empty
            // strings. REMOTE_NEEDS_UPDATE and PARENTID are unboxed, so both must be present in
            // contentValues or a NullPointerException is thrown.
            String _remoteId = contentValues.getAsString(Columns._REMOTE_ID.getName());
            statement.bindString(1, _remoteId != null ? _remoteId : "");
            String _version = contentValues.getAsString(Columns._VERSION.getName());
            statement.bindString(2, _version != null ? _version : "");
            statement.bindLong(3, contentValues.getAsLong(Columns.REMOTE_NEEDS_UPDATE.getName()));
            String name = contentValues.getAsString(Columns.NAME.getName());
            statement.bindString(4, name != null ? name : "");
            String clinic = contentValues.getAsString(Columns.CLINIC.getName());
            statement.bindString(5, clinic != null ? clinic : "");
            String address = contentValues.getAsString(Columns.ADDRESS.getName());
            statement.bindString(6, address != null ? address : "");
            String phone = contentValues.getAsString(Columns.PHONE.getName());
            statement.bindString(7, phone != null ? phone : "");
            String email = contentValues.getAsString(Columns.EMAIL.getName());
            statement.bindString(8, email != null ? email : "");
            String note = contentValues.getAsString(Columns.NOTE.getName());
            statement.bindString(9, note != null ? note : "");
            String parenttype = contentValues.getAsString(Columns.PARENTTYPE.getName());
            statement.bindString(10, parenttype != null ? parenttype : "");
            // PARENTID is required. It goes into the last placeholder.
            statement.bindLong(11, contentValues.getAsLong(Columns.PARENTID.getName()));
        }

        /**
         * Static schema holder, never instantiated.
         */
        private user_vet() {
        }
    }

    /**
     * This class defines the schema of the table user setting.
     */
    public static final class user_setting extends BeltavioContent {

        /**  Tag used for logging. */
        private static final String LOG_TAG = "BeltavioContent$user_setting";

        /** The name of this table. */
        public static final String TABLE_NAME = "user_setting";

        /** The MIME-type for lists of user setting. */
        public static final String TYPE_DIR_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/beltavio-" + TABLE_NAME;

        /** The MIME-type for a single user setting. */
        public static final String TYPE_ELEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/beltavio-" + TABLE_NAME;

        /** The base URI for this table. */
        public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/" + TABLE_NAME);

        /**
         * The underlying column names and types of this table.
         */
        public enum Columns implements ColumnMetadata {

            /**
             * The enum order gives the column index. It must stay aligned with PROJECTION,
             * createTable and the bulk insert.
             */
            _ID("_id", "integer"),
            _REMOTE_ID("_remoteId", "text"),
            _VERSION("_version", "text"),
            REMOTE_NEEDS_UPDATE("remote_needs_update", "integer"),
            PUSH_SETTINGS("push_settings", "text"),
            MAIL_SETTINGS("mail_settings", "text"),
            EMAIL("email", "text"),
            USER_FLAGGED("user_flagged", "integer"),
            METRIC_SYSTEM("metric_system", "integer"),
            PARENTTYPE("parenttype", "text"),
            PARENTID("parentid", "integer");

            private final String mName;
            private final String mType;

            Columns(String name, String type) {
                mName = name;
                mType = type;
            }

            /**
             * Returns the ordinal. METRIC_SYSTEM, for example, is 8 and the ninth column.
             */
            @Override
            public int getIndex() {
                return ordinal();
            }

            @Override
            public String getName() {
                return mName;
            }

            @Override
            public String getType() {
                return mType;
            }
        }

        /**
         * All column names of this table.
         */
        public static final String[] PROJECTION = {
                Columns._ID.getName(),
                Columns._REMOTE_ID.getName(),
                Columns._VERSION.getName(),
                Columns.REMOTE_NEEDS_UPDATE.getName(),
                Columns.PUSH_SETTINGS.getName(),
                Columns.MAIL_SETTINGS.getName(),
                Columns.EMAIL.getName(),
                Columns.USER_FLAGGED.getName(),
                Columns.METRIC_SYSTEM.getName(),
                Columns.PARENTTYPE.getName(),
                Columns.PARENTID.getName(),
        };

        /**
         * Method for creating this table in the database.
         */
        public static void createTable(SQLiteDatabase db) {
            // The table layout follows enum order. _id is the autoincrement key, so inserts may
            // omit it.
            StringBuilder sb = new StringBuilder();
            sb.append("CREATE TABLE ").append(TABLE_NAME).append(" (");
            sb.append(Columns._ID.getName()).append(" ").append(Columns._ID.getType()).append(" PRIMARY KEY AUTOINCREMENT");
            sb.append(", ").append(Columns._REMOTE_ID.getName()).append(" ").append(Columns._REMOTE_ID.getType());
            sb.append(", ").append(Columns._VERSION.getName()).append(" ").append(Columns._VERSION.getType());
            sb.append(", ").append(Columns.REMOTE_NEEDS_UPDATE.getName()).append(" ").append(Columns.REMOTE_NEEDS_UPDATE.getType());
            sb.append(", ").append(Columns.PUSH_SETTINGS.getName()).append(" ").append(Columns.PUSH_SETTINGS.getType());
            sb.append(", ").append(Columns.MAIL_SETTINGS.getName()).append(" ").append(Columns.MAIL_SETTINGS.getType());
            sb.append(", ").append(Columns.EMAIL.getName()).append(" ").append(Columns.EMAIL.getType());
            sb.append(", ").append(Columns.USER_FLAGGED.getName()).append(" ").append(Columns.USER_FLAGGED.getType());
            sb.append(", ").append(Columns.METRIC_SYSTEM.getName()).append(" ").append(Columns.METRIC_SYSTEM.getType());
            sb.append(", ").append(Columns.PARENTTYPE.getName()).append(" ").append(Columns.PARENTTYPE.getType());
            sb.append(", ").append(Columns.PARENTID.getName()).append(" ").append(Columns.PARENTID.getType());
            sb.append(");");
            db.execSQL(sb.toString());
        }

        /**
         * Method for handling upgrade for old versions of this table.
         */
        public static void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            // k is the larger version. A downgrade leaves it at oldVersion, which triggers the
            // exception below.
            int k = (oldVersion < newVersion) ? newVersion : oldVersion;
            // This table's cutoff is version 3, not 4. Databases older than 3 lose their settings
            // rows, and from 3 onward the table is kept as is.
            if (oldVersion < 3) {
                // Drop the table and start fresh.
                Log.i(LOG_TAG, "Upgrading from version " + oldVersion + " to " + newVersion + ", data will be lost!");
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME + ";");
                createTable(db);
                k = newVersion;
            }

            // Throws only when k did not reach newVersion, which happens on a downgrade.
            if (k != newVersion) {
                throw new IllegalStateException("Error upgrading the database to version " + newVersion);
            }
        }

        /**
         * Returns the SQL statement used for a bulk insert in this table.
         */
        static String getBulkInsertString() {
            // This table has ten insert columns, so it uses ten placeholders. _id is left out for
            // autoincrement.
            return "INSERT INTO " + TABLE_NAME
                    + " ( "
                    + Columns._REMOTE_ID.getName()
                    + ", " + Columns._VERSION.getName()
                    + ", " + Columns.REMOTE_NEEDS_UPDATE.getName()
                    + ", " + Columns.PUSH_SETTINGS.getName()
                    + ", " + Columns.MAIL_SETTINGS.getName()
                    + ", " + Columns.EMAIL.getName()
                    + ", " + Columns.USER_FLAGGED.getName()
                    + ", " + Columns.METRIC_SYSTEM.getName()
                    + ", " + Columns.PARENTTYPE.getName()
                    + ", " + Columns.PARENTID.getName()
                    + " ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        }

        /**
         * Binds the values described by contentValues to an existing insert statement.
         */
        static void bindValuesInBulkInsert(SQLiteStatement statement, ContentValues contentValues) {
            // Positions 1 to 10 follow the insert column list. Null strings are stored as empty
            // strings. REMOTE_NEEDS_UPDATE, USER_FLAGGED, METRIC_SYSTEM and PARENTID are unboxed
            // Longs, so each key is required, or a NullPointerException is thrown.
            String _remoteId = contentValues.getAsString(Columns._REMOTE_ID.getName());
            statement.bindString(1, _remoteId != null ? _remoteId : "");
            String _version = contentValues.getAsString(Columns._VERSION.getName());
            statement.bindString(2, _version != null ? _version : "");
            statement.bindLong(3, contentValues.getAsLong(Columns.REMOTE_NEEDS_UPDATE.getName()));
            String push_settings = contentValues.getAsString(Columns.PUSH_SETTINGS.getName());
            statement.bindString(4, push_settings != null ? push_settings : "");
            String mail_settings = contentValues.getAsString(Columns.MAIL_SETTINGS.getName());
            statement.bindString(5, mail_settings != null ? mail_settings : "");
            String email = contentValues.getAsString(Columns.EMAIL.getName());
            statement.bindString(6, email != null ? email : "");
            // USER_FLAGGED and METRIC_SYSTEM are stored as integers and bound with bindLong. Both
            // keys must be present.
            statement.bindLong(7, contentValues.getAsLong(Columns.USER_FLAGGED.getName()));
            statement.bindLong(8, contentValues.getAsLong(Columns.METRIC_SYSTEM.getName()));
            String parenttype = contentValues.getAsString(Columns.PARENTTYPE.getName());
            statement.bindString(9, parenttype != null ? parenttype : "");
            // PARENTID is bound to the tenth and final placeholder.
            statement.bindLong(10, contentValues.getAsLong(Columns.PARENTID.getName()));
        }

        /**
         * Static schema holder, never instantiated.
         */
        private user_setting() {
        }
    }

}
