package com.beltavio.android.commons.data.provider;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

/**
 * Base class for all Beltavio content types.
 * 
 */
public abstract class BeltavioContent {
	
    /**
     * Root URI of the provider authority. Each content type appends its own path to it, so a
     * change here changes every derived CONTENT_URI.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://" +
            BeltavioProvider.AUTHORITY);

    /**
     * Content type for the tracker table. It holds the column projection, the creation SQL, the
     * stepwise schema upgrade and the bulk insert statement, and all four must list the same
     * columns.
     */
    public static final class tracker extends BeltavioContent {

        /**
         * logcat id
         */
        private static final String LOG_TAG = "BeltavioContent$tracker";

        /**
         * Content Uri for this content type
         */
        public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/tracker");

        /**
         * Basic projection containing all columns
         */
        public static final String[] PROJECTION = {Columns._ID.getName(),
                Columns._REMOTE_ID.getName(),
                Columns._VERSION.getName(),
                Columns.REMOTE_NEEDS_UPDATE.getName(),
                Columns.HW_ID.getName(),
                Columns.HW_TYPE.getName(),
                Columns.DEVICE_POS_REPORT.getName(),
                Columns.DEVICE_HW_REPORT.getName(),
                Columns.MODEL_NUMBER.getName(),
                Columns.STATE.getName(),
                Columns.LIVE_TRACKING_STATE.getName(),
                Columns.LED_CONTROL_STATE.getName(),
                Columns.BUZZER_CONTROL_STATE.getName(),
                Columns.HW_EDITION.getName(),
                Columns.BLUETOOTH_MAC.getName(),
                Columns.READ_ONLY.getName(),
                Columns.PARENTTYPE.getName(),
                Columns.PARENTID.getName(),
                Columns.LAST_SYNC_TIME.getName()};

        /**
         * Private
         */
        private tracker() {
        }

        /**
         * Create the table
         */
        public static void createTable(final SQLiteDatabase db) {

            // The column order here must stay the same as in PROJECTION, in the last upgrade step
            // and in getBulkInsertString. _ID is the only key, and AUTOINCREMENT stops row ids
            // from being reused after deletes.
            db.execSQL("CREATE TABLE tracker (" +
                    Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, " +
                    Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " +
                    Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " +
                    Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " +
                    Columns.HW_ID.getName() + " " + Columns.HW_ID.getType() + ", " +
                    Columns.HW_TYPE.getName() + " " + Columns.HW_TYPE.getType() + ", " +
                    Columns.DEVICE_POS_REPORT.getName() + " " + Columns.DEVICE_POS_REPORT.getType() + ", " +
                    Columns.DEVICE_HW_REPORT.getName() + " " + Columns.DEVICE_HW_REPORT.getType() + ", " +
                    Columns.MODEL_NUMBER.getName() + " " + Columns.MODEL_NUMBER.getType() + ", " +
                    Columns.STATE.getName() + " " + Columns.STATE.getType() + ", " +
                    Columns.LIVE_TRACKING_STATE.getName() + " " + Columns.LIVE_TRACKING_STATE.getType() + ", " +
                    Columns.LED_CONTROL_STATE.getName() + " " + Columns.LED_CONTROL_STATE.getType() + ", " +
                    Columns.BUZZER_CONTROL_STATE.getName() + " " + Columns.BUZZER_CONTROL_STATE.getType() + ", " +
                    Columns.HW_EDITION.getName() + " " + Columns.HW_EDITION.getType() + ", " +
                    Columns.BLUETOOTH_MAC.getName() + " " + Columns.BLUETOOTH_MAC.getType() + ", " +
                    Columns.READ_ONLY.getName() + " " + Columns.READ_ONLY.getType() + ", " +
                    Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", " +
                    Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", " +
                    Columns.LAST_SYNC_TIME.getName() + " " + Columns.LAST_SYNC_TIME.getType() +
                    ");");
        }

        /**
         * Upgrade the table step by step from currentVersion to newVersion
         */
        public static void upgradeTable(final SQLiteDatabase db, final int currentVersion, final int newVersion) {

            // Tracks the schema version reached so far. Each step below runs only if this is still
            // below that step's target, so a database starting at version 2 runs every step from 3
            // to 12.
            int nextVersion = currentVersion;

            // Anything below version 1 is not migrated. The table is dropped and rebuilt empty, so
            // existing rows are lost, as the log message says.
            if (currentVersion < 1) {
                // The log shows the requested target version even though this branch builds the
                // newest schema straight away.
                Log.i(LOG_TAG, "Upgrading from version " + currentVersion + " to " + newVersion + ", data will be lost!");

                // IF EXISTS keeps this from failing when the table was never created.
                db.execSQL("DROP TABLE IF EXISTS tracker;");
                // This branch returns right after createTable, so the final version check below is
                // skipped on this path.
                createTable(db);

                //if we have done something, there is no reason to look further
                return;
            }

            /**
             * Version 3
             */
            if (nextVersion < 3) {

                // SQLite cannot add or reorder columns in a single statement here, so each step
                // builds tracker_tmp with the target schema, copies the rows, drops the old table
                // and renames the copy. This version-3 table has 13 columns.
                db.execSQL("CREATE TABLE tracker_tmp (" +
                        Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, " +
                        Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " +
                        Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " +
                        Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " +
                        Columns.HW_ID.getName() + " " + Columns.HW_ID.getType() + ", " +
                        Columns.HW_TYPE.getName() + " " + Columns.HW_TYPE.getType() + ", " +
                        Columns.DEVICE_POS_REPORT.getName() + " " + Columns.DEVICE_POS_REPORT.getType() + ", " +
                        Columns.DEVICE_HW_REPORT.getName() + " " + Columns.DEVICE_HW_REPORT.getType() + ", " +
                        Columns.MODEL_NUMBER.getName() + " " + Columns.MODEL_NUMBER.getType() + ", " +
                        Columns.STATE.getName() + " " + Columns.STATE.getType() + ", " +
                        Columns.LIVE_TRACKING_STATE.getName() + " " + Columns.LIVE_TRACKING_STATE.getType() + ", " +
                        Columns.LED_CONTROL_STATE.getName() + " " + Columns.LED_CONTROL_STATE.getType() + ", " +
                        Columns.BUZZER_CONTROL_STATE.getName() + " " + Columns.BUZZER_CONTROL_STATE.getType() +
                        ");");

                // INSERT ... SELECT without a column list fills columns by position. In the
                // SELECT, the word after each column name is taken by SQLite as an alias, so only
                // the order counts. Eight old columns plus five empty strings fill the 13 columns.
                db.execSQL("INSERT INTO  tracker_tmp " +
                        "SELECT " +
                        Columns._ID.getName() + " " + Columns._ID.getType() + ", " +
                        Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " +
                        Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " +
                        Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " +
                        Columns.HW_ID.getName() + " " + Columns.HW_ID.getType() + ", " +
                        Columns.HW_TYPE.getName() + " " + Columns.HW_TYPE.getType() + ", " +
                        Columns.DEVICE_POS_REPORT.getName() + " " + Columns.DEVICE_POS_REPORT.getType() + ", " +
                        Columns.DEVICE_HW_REPORT.getName() + " " + Columns.DEVICE_HW_REPORT.getType() + ", " +
                        "'', '', '', '', ''" +
                        " FROM tracker;");
                // The old table is dropped only after its rows are in tracker_tmp. If the copy
                // fails, execSQL throws before this point and the original table remains.
                db.execSQL("DROP TABLE tracker;");
                // After the rename, later steps can read from "tracker" again and create a fresh
                // tracker_tmp.
                db.execSQL("ALTER TABLE tracker_tmp RENAME TO tracker;");

                // Lets the version-6 step run next when the caller asked for more.
                nextVersion = 3;
            }

            /**
             * Version 6
             */
            if (nextVersion < 6) {

                // Version 6 adds one column, HW_EDITION, for 14 columns in all.
                db.execSQL("CREATE TABLE tracker_tmp (" +
                        Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, " +
                        Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " +
                        Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " +
                        Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " +
                        Columns.HW_ID.getName() + " " + Columns.HW_ID.getType() + ", " +
                        Columns.HW_TYPE.getName() + " " + Columns.HW_TYPE.getType() + ", " +
                        Columns.DEVICE_POS_REPORT.getName() + " " + Columns.DEVICE_POS_REPORT.getType() + ", " +
                        Columns.DEVICE_HW_REPORT.getName() + " " + Columns.DEVICE_HW_REPORT.getType() + ", " +
                        Columns.MODEL_NUMBER.getName() + " " + Columns.MODEL_NUMBER.getType() + ", " +
                        Columns.STATE.getName() + " " + Columns.STATE.getType() + ", " +
                        Columns.LIVE_TRACKING_STATE.getName() + " " + Columns.LIVE_TRACKING_STATE.getType() + ", " +
                        Columns.LED_CONTROL_STATE.getName() + " " + Columns.LED_CONTROL_STATE.getType() + ", " +
                        Columns.BUZZER_CONTROL_STATE.getName() + " " + Columns.BUZZER_CONTROL_STATE.getType() + ", " +
                        Columns.HW_EDITION.getName() + " " + Columns.HW_EDITION.getType() +
                        ");");

                // Thirteen copied columns plus one empty string for HW_EDITION make 14 values,
                // matching the new table by position.
                db.execSQL("INSERT INTO  tracker_tmp " +
                        "SELECT " +
                        Columns._ID.getName() + " " + Columns._ID.getType() + ", " +
                        Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " +
                        Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " +
                        Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " +
                        Columns.HW_ID.getName() + " " + Columns.HW_ID.getType() + ", " +
                        Columns.HW_TYPE.getName() + " " + Columns.HW_TYPE.getType() + ", " +
                        Columns.DEVICE_POS_REPORT.getName() + " " + Columns.DEVICE_POS_REPORT.getType() + ", " +
                        Columns.DEVICE_HW_REPORT.getName() + " " + Columns.DEVICE_HW_REPORT.getType() + ", " +
                        Columns.MODEL_NUMBER.getName() + " " + Columns.MODEL_NUMBER.getType() + ", " +
                        Columns.STATE.getName() + " " + Columns.STATE.getType() + ", " +
                        Columns.LIVE_TRACKING_STATE.getName() + " " + Columns.LIVE_TRACKING_STATE.getType() + ", " +
                        Columns.LED_CONTROL_STATE.getName() + " " + Columns.LED_CONTROL_STATE.getType() + ", " +
                        Columns.BUZZER_CONTROL_STATE.getName() + " " + Columns.BUZZER_CONTROL_STATE.getType() +

                        ", '' " +
                        "FROM tracker;");
                // Same drop-then-rename swap as the step above. tracker_tmp must not exist when
                // the next step creates it again.
                db.execSQL("DROP TABLE tracker;");
                db.execSQL("ALTER TABLE tracker_tmp RENAME TO tracker;");

                // Marks version 6 as reached, so the version-11 step can follow.
                nextVersion = 6;
            }

            /**
             * Version 11
             */
            if (nextVersion < 11) {

                // Version 11 adds BLUETOOTH_MAC, READ_ONLY, PARENTTYPE and PARENTID, for 18
                // columns.
                db.execSQL("CREATE TABLE tracker_tmp (" +
                        Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, " +
                        Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " +
                        Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " +
                        Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " +
                        Columns.HW_ID.getName() + " " + Columns.HW_ID.getType() + ", " +
                        Columns.HW_TYPE.getName() + " " + Columns.HW_TYPE.getType() + ", " +
                        Columns.DEVICE_POS_REPORT.getName() + " " + Columns.DEVICE_POS_REPORT.getType() + ", " +
                        Columns.DEVICE_HW_REPORT.getName() + " " + Columns.DEVICE_HW_REPORT.getType() + ", " +
                        Columns.MODEL_NUMBER.getName() + " " + Columns.MODEL_NUMBER.getType() + ", " +
                        Columns.STATE.getName() + " " + Columns.STATE.getType() + ", " +
                        Columns.LIVE_TRACKING_STATE.getName() + " " + Columns.LIVE_TRACKING_STATE.getType() + ", " +
                        Columns.LED_CONTROL_STATE.getName() + " " + Columns.LED_CONTROL_STATE.getType() + ", " +
                        Columns.BUZZER_CONTROL_STATE.getName() + " " + Columns.BUZZER_CONTROL_STATE.getType() + ", " +
                        Columns.HW_EDITION.getName() + " " + Columns.HW_EDITION.getType() + ", " +
                        Columns.BLUETOOTH_MAC.getName() + " " + Columns.BLUETOOTH_MAC.getType() + ", " +
                        Columns.READ_ONLY.getName() + " " + Columns.READ_ONLY.getType() + ", " +
                        Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", " +
                        Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() +
                        ");");

                // Fourteen copied columns plus four defaults fill the four new columns in order.
                // BLUETOOTH_MAC gets '', READ_ONLY gets -1, PARENTTYPE gets '' and PARENTID gets
                // -1.
                db.execSQL("INSERT INTO  tracker_tmp " +
                        "SELECT " +
                        Columns._ID.getName() + " " + Columns._ID.getType() + ", " +
                        Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " +
                        Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " +
                        Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " +
                        Columns.HW_ID.getName() + " " + Columns.HW_ID.getType() + ", " +
                        Columns.HW_TYPE.getName() + " " + Columns.HW_TYPE.getType() + ", " +
                        Columns.DEVICE_POS_REPORT.getName() + " " + Columns.DEVICE_POS_REPORT.getType() + ", " +
                        Columns.DEVICE_HW_REPORT.getName() + " " + Columns.DEVICE_HW_REPORT.getType() + ", " +
                        Columns.MODEL_NUMBER.getName() + " " + Columns.MODEL_NUMBER.getType() + ", " +
                        Columns.STATE.getName() + " " + Columns.STATE.getType() + ", " +
                        Columns.LIVE_TRACKING_STATE.getName() + " " + Columns.LIVE_TRACKING_STATE.getType() + ", " +
                        Columns.LED_CONTROL_STATE.getName() + " " + Columns.LED_CONTROL_STATE.getType() + ", " +
                        Columns.BUZZER_CONTROL_STATE.getName() + " " + Columns.BUZZER_CONTROL_STATE.getType() + ", " +
                        Columns.HW_EDITION.getName() + " " + Columns.HW_EDITION.getType() +

                        ", '', -1, '', -1 " +
                        "FROM tracker;");
                // Replaces the old table with the 18-column copy.
                db.execSQL("DROP TABLE tracker;");
                db.execSQL("ALTER TABLE tracker_tmp RENAME TO tracker;");

                // Marks version 11 as reached before the version-12 step.
                nextVersion = 11;
            }

            /**
             * Version 12
             */
            if (nextVersion < 12) {

                // Version 12 adds LAST_SYNC_TIME, for 19 columns. This must match createTable
                // exactly, so a database upgraded step by step ends with the same shape as a
                // freshly created one.
                db.execSQL("CREATE TABLE tracker_tmp (" +
                        Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, " +
                        Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " +
                        Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " +
                        Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " +
                        Columns.HW_ID.getName() + " " + Columns.HW_ID.getType() + ", " +
                        Columns.HW_TYPE.getName() + " " + Columns.HW_TYPE.getType() + ", " +
                        Columns.DEVICE_POS_REPORT.getName() + " " + Columns.DEVICE_POS_REPORT.getType() + ", " +
                        Columns.DEVICE_HW_REPORT.getName() + " " + Columns.DEVICE_HW_REPORT.getType() + ", " +
                        Columns.MODEL_NUMBER.getName() + " " + Columns.MODEL_NUMBER.getType() + ", " +
                        Columns.STATE.getName() + " " + Columns.STATE.getType() + ", " +
                        Columns.LIVE_TRACKING_STATE.getName() + " " + Columns.LIVE_TRACKING_STATE.getType() + ", " +
                        Columns.LED_CONTROL_STATE.getName() + " " + Columns.LED_CONTROL_STATE.getType() + ", " +
                        Columns.BUZZER_CONTROL_STATE.getName() + " " + Columns.BUZZER_CONTROL_STATE.getType() + ", " +
                        Columns.HW_EDITION.getName() + " " + Columns.HW_EDITION.getType() + ", " +
                        Columns.BLUETOOTH_MAC.getName() + " " + Columns.BLUETOOTH_MAC.getType() + ", " +
                        Columns.READ_ONLY.getName() + " " + Columns.READ_ONLY.getType() + ", " +
                        Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", " +
                        Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", " +
                        Columns.LAST_SYNC_TIME.getName() + " " + Columns.LAST_SYNC_TIME.getType() +
                        ");");

                // Eighteen copied columns plus -1 for LAST_SYNC_TIME make 19 values. Existing rows
                // therefore start with -1 in that column.
                db.execSQL("INSERT INTO  tracker_tmp " +
                        "SELECT " +
                        Columns._ID.getName() + " " + Columns._ID.getType() + ", " +
                        Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " +
                        Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " +
                        Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " +
                        Columns.HW_ID.getName() + " " + Columns.HW_ID.getType() + ", " +
                        Columns.HW_TYPE.getName() + " " + Columns.HW_TYPE.getType() + ", " +
                        Columns.DEVICE_POS_REPORT.getName() + " " + Columns.DEVICE_POS_REPORT.getType() + ", " +
                        Columns.DEVICE_HW_REPORT.getName() + " " + Columns.DEVICE_HW_REPORT.getType() + ", " +
                        Columns.MODEL_NUMBER.getName() + " " + Columns.MODEL_NUMBER.getType() + ", " +
                        Columns.STATE.getName() + " " + Columns.STATE.getType() + ", " +
                        Columns.LIVE_TRACKING_STATE.getName() + " " + Columns.LIVE_TRACKING_STATE.getType() + ", " +
                        Columns.LED_CONTROL_STATE.getName() + " " + Columns.LED_CONTROL_STATE.getType() + ", " +
                        Columns.BUZZER_CONTROL_STATE.getName() + " " + Columns.BUZZER_CONTROL_STATE.getType() + ", " +
                        Columns.HW_EDITION.getName() + " " + Columns.HW_EDITION.getType() + ", " +
                        Columns.BLUETOOTH_MAC.getName() + " " + Columns.BLUETOOTH_MAC.getType() + ", " +
                        Columns.READ_ONLY.getName() + " " + Columns.READ_ONLY.getType() + ", " +
                        Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", " +
                        Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() +

                        ", -1 " +
                        "FROM tracker;");
                // Final swap of the version-12 step.
                db.execSQL("DROP TABLE tracker;");
                db.execSQL("ALTER TABLE tracker_tmp RENAME TO tracker;");

                // Version 12 is the newest schema these steps produce.
                nextVersion = 12;
            }

            // Fail if the upgrade ended beyond the requested version
            nextVersion   = nextVersion < newVersion ? newVersion : nextVersion;
            // nextVersion was raised to newVersion if it was lower, so this only throws when the
            // upgrade went past the request. For example, newVersion 5 from current 2 runs all
            // steps up to 12 and then throws, after the table has already been rebuilt. A current
            // version above newVersion also throws. A target above 12 passes without any further
            // step.
            if (nextVersion != newVersion) {
                throw new IllegalStateException("Error upgrading the database to version " + newVersion);
            }

        }

        /**
         * Statement for compiled inserts. It leaves out _ID so AUTOINCREMENT assigns it, and it
         * has 18 placeholders for the 18 named columns. Callers must bind values in this column
         * order, starting at index 1 with _REMOTE_ID.
         */
        static String getBulkInsertString() {
            // NOT using _ID
            return "INSERT INTO tracker ( " +
                    Columns._REMOTE_ID.getName() + ", " +
                    Columns._VERSION.getName() + ", " +
                    Columns.REMOTE_NEEDS_UPDATE.getName() + ", " +
                    Columns.HW_ID.getName() + ", " +
                    Columns.HW_TYPE.getName() + ", " +
                    Columns.DEVICE_POS_REPORT.getName() + ", " +
                    Columns.DEVICE_HW_REPORT.getName() + ", " +
                    Columns.MODEL_NUMBER.getName() + ", " +
                    Columns.STATE.getName() + ", " +
                    Columns.LIVE_TRACKING_STATE.getName() + ", " +
                    Columns.LED_CONTROL_STATE.getName() + ", " +
                    Columns.BUZZER_CONTROL_STATE.getName() + ", " +
                    Columns.HW_EDITION.getName() + ", " +
                    Columns.BLUETOOTH_MAC.getName() + ", " +
                    Columns.READ_ONLY.getName() + ", " +
                    Columns.PARENTTYPE.getName() + ", " +
                    Columns.PARENTID.getName() + ", " +
                    Columns.LAST_SYNC_TIME.getName() +
                    " ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        }
    }
}
