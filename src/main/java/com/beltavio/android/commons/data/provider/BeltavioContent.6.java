package com.beltavio.android.commons.data.provider;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.util.Log;

import com.beltavio.android.commons.data.provider.util.ColumnMetadata;

public abstract class BeltavioContent {
    /**
     * Root URI of the provider, and the prefix of every table's CONTENT_URI.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://" + BeltavioProvider.AUTHORITY);

    public static final class subscription extends BeltavioContent {
        private static final String LOG_TAG = "BeltavioContent$subscription";
        public static final String TABLE_NAME = "subscription";
        public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/subscription");
        /**
         * Directory MIME type, returned for URIs that address the whole table. The item type below
         * is for a single row.
         */
        public static final String TYPE_DIR_TYPE = "vnd.android.cursor.dir/beltavio-subscription";
        public static final String TYPE_ELEM_TYPE = "vnd.android.cursor.item/beltavio-subscription";
        public static final String[] PROJECTION = {Columns._ID.getName(), Columns._REMOTE_ID.getName(), Columns._VERSION.getName(), Columns.TRACKER.getName(), Columns.REMOTE_NEEDS_UPDATE.getName(), Columns.STATUS.getName(), Columns.VALID_FROM.getName(), Columns.VALID_TO.getName(), Columns.SUSPENDED_AT.getName(), Columns.HOME_COUNTRY.getName(), Columns.PARENTTYPE.getName(), Columns.PARENTID.getName(), Columns.BUZZER_ENABLED.getName(), Columns.PLAN_TYPE_USED.getName(), Columns.LOCAL_TRACKER_ID.getName(), Columns.TRACKER_ID.getName(), Columns.RECURRING_PAUSED_UNTIL.getName(), Columns.BILLING_INTERVAL.getName(), Columns.INSURANCE_ACTIVE.getName()};

        /**
         * Private so the class serves only as a holder of constants and static helpers.
         */
        private subscription() {
            super();
        }

        /**
         * The columns are declared in the same order as PROJECTION, so new columns belong in both
         * lists at the same position. _ID is an autoincrementing primary key, so row ids are never
         * reused after deletion.
         */
        public static void createTable(SQLiteDatabase db) {
            String sql = "CREATE TABLE " + TABLE_NAME + " (" + Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, " + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " + Columns.TRACKER.getName() + " " + Columns.TRACKER.getType() + ", " + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " + Columns.STATUS.getName() + " " + Columns.STATUS.getType() + ", " + Columns.VALID_FROM.getName() + " " + Columns.VALID_FROM.getType() + ", " + Columns.VALID_TO.getName() + " " + Columns.VALID_TO.getType() + ", " + Columns.SUSPENDED_AT.getName() + " " + Columns.SUSPENDED_AT.getType() + ", " + Columns.HOME_COUNTRY.getName() + " " + Columns.HOME_COUNTRY.getType() + ", " + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", " + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", " + Columns.BUZZER_ENABLED.getName() + " " + Columns.BUZZER_ENABLED.getType() + ", " + Columns.PLAN_TYPE_USED.getName() + " " + Columns.PLAN_TYPE_USED.getType() + ", " + Columns.LOCAL_TRACKER_ID.getName() + " " + Columns.LOCAL_TRACKER_ID.getType() + ", " + Columns.TRACKER_ID.getName() + " " + Columns.TRACKER_ID.getType() + ", " + Columns.RECURRING_PAUSED_UNTIL.getName() + " " + Columns.RECURRING_PAUSED_UNTIL.getType() + ", " + Columns.BILLING_INTERVAL.getName() + " " + Columns.BILLING_INTERVAL.getType() + ", " + Columns.INSURANCE_ACTIVE.getName() + " " + Columns.INSURANCE_ACTIVE.getType() + ");";
            db.execSQL(sql);
        }
    }

    public static final class Raw extends BeltavioContent {
        private static final String LOG_TAG = "BeltavioContent$Raw";
        public static final String TABLE_NAME = "raw";
        /**
         * Built the same way as the subscription URI, with "/raw" appended to the provider root.
         */
        public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/raw");
        public static final String TYPE_DIR_TYPE = "vnd.android.cursor.dir/beltavio-raw";
        public static final String TYPE_ELEM_TYPE = "vnd.android.cursor.item/beltavio-raw";
        public static final String[] PROJECTION = {Columns._ID.getName()};

        private Raw() {
            super();
        }

        /**
         * This table holds only the autoincrementing _ID column.
         */
        public static void createTable(SQLiteDatabase db) {
            String sql = "CREATE TABLE " + TABLE_NAME + " (" + Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT);";
            db.execSQL(sql);
        }

        /**
         * Versions below 1 have no migration path, so the table is dropped and rebuilt empty,
         * losing every row. Any later version falls through to the checks below.
         */
        public static void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            int targetVersion = oldVersion;
            if (oldVersion < 1) {
                Log.i(LOG_TAG, "Upgrading from version " + oldVersion + " to " + newVersion + ", data will be lost!");
                String removeTable = "DROP TABLE IF EXISTS " + TABLE_NAME + ";";
                db.execSQL(removeTable);
                createTable(db);
                return;
            }
            // Every upgrade at or above version 1 needs no schema change, so the target is simply
            // moved forward to the requested version.
            if (targetVersion < newVersion) {
                targetVersion = newVersion;
            }
            // This only fires when oldVersion is above newVersion, i.e. on a downgrade, because
            // the step above never lowers the target.
            if (targetVersion != newVersion) {
                throw new IllegalStateException("Error upgrading the database to version " + newVersion);
            }
        }

        static String getBulkInsertString() {
            StringBuilder sb = new StringBuilder();
            sb.append("INSERT INTO ").append(TABLE_NAME).append(" ( ").append(" ) VALUES (");
            sb.append(")");
            return sb.toString();
        }

        static void bindValuesInBulkInsert(SQLiteStatement insert, ContentValues value) {
        }

        public enum Columns implements ColumnMetadata {
            _ID("_id", "integer");

            private final String mName;
            private final String mType;

            Columns(String name, String type) {
                mName = name;
                mType = type;
            }

            /**
             * The index is the enum ordinal, so it equals the column position in PROJECTION only
             * while the constants stay declared in PROJECTION order. Reordering or inserting
             * constants shifts every index.
             */
            public int getIndex() {
                return ordinal();
            }

            public String getName() {
                return mName;
            }

            public String getType() {
                return mType;
            }
        }
    }
}
