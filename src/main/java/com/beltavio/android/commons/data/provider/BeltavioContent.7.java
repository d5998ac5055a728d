package com.beltavio.android.commons.data.provider;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public abstract class BeltavioContent {

    /**
     * Table helper for the subscription table. Schema upgrades and the bulk insert statement must
     * list the same columns in the same order.
     */
    public static final class subscription extends BeltavioContent {

        private static final String LOG_TAG;

        /**
         * Brings the subscription table from oldVersion to newVersion. Each step rebuilds the
         * table and bumps oldVersion, so an old database passes through every later step in turn.
         * For example, a database at version 5 runs the steps for 8, 9, 11, 15 and 24.
         */
        public static void upgradeTable(SQLiteDatabase db, int oldVersion,
            int newVersion) {

            // Below version 1 there is no schema worth keeping, so the table is dropped and
            // recreated from scratch. The early return skips every copy step.
            if (oldVersion < 1) {
                Log.i(LOG_TAG, "Upgrading from version " + oldVersion
                    + " to " + newVersion + ", data will be lost!");
                db.execSQL("DROP TABLE IF EXISTS subscription;");
                createTable(db);
                return;
            }
            // Each step rebuilds the table with the added columns and copies the existing rows over
            if (oldVersion < 8) {
                db.execSQL("CREATE TABLE subscription_tmp (" + Columns._ID.getName() + " " + Columns._ID.getType()
                    + " PRIMARY KEY AUTOINCREMENT, " + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType()
                    + ", " + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " + Columns.TRACKER.getName()
                    + " " + Columns.TRACKER.getType() + ", " + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType()
                    + ", " + Columns.STATUS.getName() + " " + Columns.STATUS.getType()
                    + ", " + Columns.VALID_FROM.getName() + " " + Columns.VALID_FROM.getType() + ", " + Columns.VALID_TO.getName() + " " + Columns.VALID_TO.getType()
                    + ", " + Columns.SUSPENDED_AT.getName() + " " + Columns.SUSPENDED_AT.getType() + ", " + Columns.HOME_COUNTRY.getName()
                    + " " + Columns.HOME_COUNTRY.getType() + ", " + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType()
                    + ", " + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType()    + ", " + Columns.BUZZER_ENABLED.getName() + " " + Columns.BUZZER_ENABLED.getType() + ");");

                // INSERT ... SELECT without a column list fills columns by position. The SELECT
                // order must therefore match the CREATE order above, and the literal for the new
                // column goes last. Each type word after a column name acts only as a result alias
                // here and does not change the value copied.
                db.execSQL("INSERT INTO  subscription_tmp SELECT " + Columns._ID.getName() + " " + Columns._ID.getType() + ", "
                    + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "
                    + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
                    + Columns.TRACKER.getName() + " " + Columns.TRACKER.getType() + ", "
                    + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
                    + Columns.STATUS.getName() + " " + Columns.STATUS.getType() + ", "
                    + Columns.VALID_FROM.getName() + " " + Columns.VALID_FROM.getType() + ", "
                    + Columns.VALID_TO.getName() + " " + Columns.VALID_TO.getType() + ", "
                    + Columns.SUSPENDED_AT.getName() + " " + Columns.SUSPENDED_AT.getType() + ", "
                    + Columns.HOME_COUNTRY.getName() + " " + Columns.HOME_COUNTRY.getType() + ", "
                    + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "
                    + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", -1"
                    + " FROM subscription;");

                // The old table is dropped before the rename because the rename target name must
                // not already exist.
                db.execSQL("DROP TABLE subscription;");

                db.execSQL("ALTER TABLE subscription_tmp RENAME TO subscription;");
                // Recording the reached version lets the next step run on the new shape instead of
                // the original one.
                oldVersion = 8;
            }

            // Version 9 adds PLAN_TYPE_USED, filled with an empty string for existing rows.
            if (oldVersion < 9) {
                db.execSQL("CREATE TABLE subscription_tmp (" + Columns._ID.getName() + " " + Columns._ID.getType()
                    + " PRIMARY KEY AUTOINCREMENT, " + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType()
                    + ", " + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " + Columns.TRACKER.getName()
                    + " " + Columns.TRACKER.getType() + ", " + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType()
                    + ", " + Columns.STATUS.getName() + " " + Columns.STATUS.getType()
                    + ", " + Columns.VALID_FROM.getName() + " " + Columns.VALID_FROM.getType() + ", " + Columns.VALID_TO.getName() + " " + Columns.VALID_TO.getType()
                    + ", " + Columns.SUSPENDED_AT.getName() + " " + Columns.SUSPENDED_AT.getType() + ", " + Columns.HOME_COUNTRY.getName()
                    + " " + Columns.HOME_COUNTRY.getType() + ", " + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType()
                    + ", " + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType()    + ", " + Columns.BUZZER_ENABLED.getName() + " " + Columns.BUZZER_ENABLED.getType()
                    + ", " + Columns.PLAN_TYPE_USED.getName() + " " + Columns.PLAN_TYPE_USED.getType() + ");");

                // The positional copy now includes BUZZER_ENABLED from the previous step, so that
                // step must have run first.
                db.execSQL("INSERT INTO  subscription_tmp SELECT " + Columns._ID.getName() + " " + Columns._ID.getType() + ", "
                    + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "
                    + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
                    + Columns.TRACKER.getName() + " " + Columns.TRACKER.getType() + ", "
                    + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
                    + Columns.STATUS.getName() + " " + Columns.STATUS.getType() + ", "
                    + Columns.VALID_FROM.getName() + " " + Columns.VALID_FROM.getType() + ", "
                    + Columns.VALID_TO.getName() + " " + Columns.VALID_TO.getType() + ", "
                    + Columns.SUSPENDED_AT.getName() + " " + Columns.SUSPENDED_AT.getType() + ", "
                    + Columns.HOME_COUNTRY.getName() + " " + Columns.HOME_COUNTRY.getType() + ", "
                    + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "
                    + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", "
                    + Columns.BUZZER_ENABLED.getName() + " " + Columns.BUZZER_ENABLED.getType() + ", ''"
                    + " FROM subscription;");

                db.execSQL("DROP TABLE subscription;");

                db.execSQL("ALTER TABLE subscription_tmp RENAME TO subscription;");
                // From here a database at 9 or 10 goes straight to the version 11 shape. No
                // separate step exists for 10.
                oldVersion = 9;
            }

            // Version 11 adds LOCAL_TRACKER_ID and TRACKER_ID, both filled with an empty string
            // for existing rows. The two literals match the two new columns in order.
            if (oldVersion < 11) {
                db.execSQL("CREATE TABLE subscription_tmp (" + Columns._ID.getName() + " " + Columns._ID.getType()
                    + " PRIMARY KEY AUTOINCREMENT, " + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType()
                    + ", " + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " + Columns.TRACKER.getName()
                    + " " + Columns.TRACKER.getType() + ", " + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType()
                    + ", " + Columns.STATUS.getName() + " " + Columns.STATUS.getType()
                    + ", " + Columns.VALID_FROM.getName() + " " + Columns.VALID_FROM.getType() + ", " + Columns.VALID_TO.getName() + " " + Columns.VALID_TO.getType()
                    + ", " + Columns.SUSPENDED_AT.getName() + " " + Columns.SUSPENDED_AT.getType() + ", " + Columns.HOME_COUNTRY.getName()
                    + " " + Columns.HOME_COUNTRY.getType() + ", " + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType()
                    + ", " + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType()    + ", " + Columns.BUZZER_ENABLED.getName() + " " + Columns.BUZZER_ENABLED.getType()
                    + ", " + Columns.PLAN_TYPE_USED.getName() + " " + Columns.PLAN_TYPE_USED.getType()
                    + ", " + Columns.LOCAL_TRACKER_ID.getName() + " " + Columns.LOCAL_TRACKER_ID.getType()
                    + ", " + Columns.TRACKER_ID.getName() + " " + Columns.TRACKER_ID.getType() + ");");

                // The SELECT must stop at PLAN_TYPE_USED, because the two trailing literals take
                // the places of the new columns.
                db.execSQL("INSERT INTO  subscription_tmp SELECT " + Columns._ID.getName() + " " + Columns._ID.getType() + ", "
                    + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "
                    + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
                    + Columns.TRACKER.getName() + " " + Columns.TRACKER.getType() + ", "
                    + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
                    + Columns.STATUS.getName() + " " + Columns.STATUS.getType() + ", "
                    + Columns.VALID_FROM.getName() + " " + Columns.VALID_FROM.getType() + ", "
                    + Columns.VALID_TO.getName() + " " + Columns.VALID_TO.getType() + ", "
                    + Columns.SUSPENDED_AT.getName() + " " + Columns.SUSPENDED_AT.getType() + ", "
                    + Columns.HOME_COUNTRY.getName() + " " + Columns.HOME_COUNTRY.getType() + ", "
                    + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "
                    + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", "
                    + Columns.BUZZER_ENABLED.getName() + " " + Columns.BUZZER_ENABLED.getType() + ", "
                    + Columns.PLAN_TYPE_USED.getName() + " " + Columns.PLAN_TYPE_USED.getType() + ", '', ''"
                    + " FROM subscription;");

                db.execSQL("DROP TABLE subscription;");

                db.execSQL("ALTER TABLE subscription_tmp RENAME TO subscription;");
                oldVersion = 11;
            }

            // Version 15 adds RECURRING_PAUSED_UNTIL, filled with -1 for existing rows.
            if (oldVersion < 15) {
                db.execSQL("CREATE TABLE subscription_tmp (" + Columns._ID.getName() + " " + Columns._ID.getType()
                    + " PRIMARY KEY AUTOINCREMENT, " + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType()
                    + ", " + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " + Columns.TRACKER.getName()
                    + " " + Columns.TRACKER.getType() + ", " + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType()
                    + ", " + Columns.STATUS.getName() + " " + Columns.STATUS.getType()
                    + ", " + Columns.VALID_FROM.getName() + " " + Columns.VALID_FROM.getType() + ", " + Columns.VALID_TO.getName() + " " + Columns.VALID_TO.getType()
                    + ", " + Columns.SUSPENDED_AT.getName() + " " + Columns.SUSPENDED_AT.getType() + ", " + Columns.HOME_COUNTRY.getName()
                    + " " + Columns.HOME_COUNTRY.getType() + ", " + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType()
                    + ", " + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType()    + ", " + Columns.BUZZER_ENABLED.getName() + " " + Columns.BUZZER_ENABLED.getType()
                    + ", " + Columns.PLAN_TYPE_USED.getName() + " " + Columns.PLAN_TYPE_USED.getType()
                    + ", " + Columns.LOCAL_TRACKER_ID.getName() + " " + Columns.LOCAL_TRACKER_ID.getType()
                    + ", " + Columns.TRACKER_ID.getName() + " " + Columns.TRACKER_ID.getType()
                    + ", " + Columns.RECURRING_PAUSED_UNTIL.getName() + " " + Columns.RECURRING_PAUSED_UNTIL.getType() + ");");

                // Sixteen copied columns plus one literal must equal the seventeen columns created
                // above.
                db.execSQL("INSERT INTO  subscription_tmp SELECT " + Columns._ID.getName() + " " + Columns._ID.getType() + ", "
                    + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "
                    + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
                    + Columns.TRACKER.getName() + " " + Columns.TRACKER.getType() + ", "
                    + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
                    + Columns.STATUS.getName() + " " + Columns.STATUS.getType() + ", "
                    + Columns.VALID_FROM.getName() + " " + Columns.VALID_FROM.getType() + ", "
                    + Columns.VALID_TO.getName() + " " + Columns.VALID_TO.getType() + ", "
                    + Columns.SUSPENDED_AT.getName() + " " + Columns.SUSPENDED_AT.getType() + ", "
                    + Columns.HOME_COUNTRY.getName() + " " + Columns.HOME_COUNTRY.getType() + ", "
                    + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "
                    + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", "
                    + Columns.BUZZER_ENABLED.getName() + " " + Columns.BUZZER_ENABLED.getType() + ", "
                    + Columns.PLAN_TYPE_USED.getName() + " " + Columns.PLAN_TYPE_USED.getType() + ", "
                    + Columns.LOCAL_TRACKER_ID.getName() + " " + Columns.LOCAL_TRACKER_ID.getType() + ", "
                    + Columns.TRACKER_ID.getName() + " " + Columns.TRACKER_ID.getType() + ", -1"
                    + " FROM subscription;");

                db.execSQL("DROP TABLE subscription;");

                db.execSQL("ALTER TABLE subscription_tmp RENAME TO subscription;");
                oldVersion = 15;
            }
            // Version 24 adds BILLING_INTERVAL (empty string) and INSURANCE_ACTIVE (-1) for
            // existing rows. The literal order follows the column order.
            if (oldVersion < 24) {
                db.execSQL("CREATE TABLE subscription_tmp (" + Columns._ID.getName() + " " + Columns._ID.getType()
                    + " PRIMARY KEY AUTOINCREMENT, " + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType()
                    + ", " + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " + Columns.TRACKER.getName()
                    + " " + Columns.TRACKER.getType() + ", " + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType()
                    + ", " + Columns.STATUS.getName() + " " + Columns.STATUS.getType()
                    + ", " + Columns.VALID_FROM.getName() + " " + Columns.VALID_FROM.getType() + ", " + Columns.VALID_TO.getName() + " " + Columns.VALID_TO.getType()
                    + ", " + Columns.SUSPENDED_AT.getName() + " " + Columns.SUSPENDED_AT.getType() + ", " + Columns.HOME_COUNTRY.getName()
                    + " " + Columns.HOME_COUNTRY.getType() + ", " + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType()
                    + ", " + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType()    + ", " + Columns.BUZZER_ENABLED.getName() + " " + Columns.BUZZER_ENABLED.getType()
                    + ", " + Columns.PLAN_TYPE_USED.getName() + " " + Columns.PLAN_TYPE_USED.getType()
                    + ", " + Columns.LOCAL_TRACKER_ID.getName() + " " + Columns.LOCAL_TRACKER_ID.getType()
                    + ", " + Columns.TRACKER_ID.getName() + " " + Columns.TRACKER_ID.getType()
                    + ", " + Columns.RECURRING_PAUSED_UNTIL.getName() + " " + Columns.RECURRING_PAUSED_UNTIL.getType()
                    + ", " + Columns.BILLING_INTERVAL.getName() + " " + Columns.BILLING_INTERVAL.getType() + ", " + Columns.INSURANCE_ACTIVE.getName() + " " + Columns.INSURANCE_ACTIVE.getType() + ");");

                // Seventeen copied columns plus two literals give the nineteen columns of the
                // version 24 table.
                db.execSQL("INSERT INTO  subscription_tmp SELECT " + Columns._ID.getName() + " " + Columns._ID.getType() + ", "
                    + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "
                    + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
                    + Columns.TRACKER.getName() + " " + Columns.TRACKER.getType() + ", "
                    + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
                    + Columns.STATUS.getName() + " " + Columns.STATUS.getType() + ", "
                    + Columns.VALID_FROM.getName() + " " + Columns.VALID_FROM.getType() + ", "
                    + Columns.VALID_TO.getName() + " " + Columns.VALID_TO.getType() + ", "
                    + Columns.SUSPENDED_AT.getName() + " " + Columns.SUSPENDED_AT.getType() + ", "
                    + Columns.HOME_COUNTRY.getName() + " " + Columns.HOME_COUNTRY.getType() + ", "
                    + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "
                    + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", "
                    + Columns.BUZZER_ENABLED.getName() + " " + Columns.BUZZER_ENABLED.getType() + ", "
                    + Columns.PLAN_TYPE_USED.getName() + " " + Columns.PLAN_TYPE_USED.getType() + ", "
                    + Columns.LOCAL_TRACKER_ID.getName() + " " + Columns.LOCAL_TRACKER_ID.getType() + ", "
                    + Columns.TRACKER_ID.getName() + " " + Columns.TRACKER_ID.getType() + ", "
                    + Columns.RECURRING_PAUSED_UNTIL.getName() + " " + Columns.RECURRING_PAUSED_UNTIL.getType() + ", '', -1"
                    + " FROM subscription;");

                db.execSQL("DROP TABLE subscription;");

                db.execSQL("ALTER TABLE subscription_tmp RENAME TO subscription;");
                oldVersion = 24;
            }

            // The condition is true exactly when oldVersion ends above newVersion. For example, a
            // database at 5 upgraded to 24 ends at 24 and passes. The same database upgraded to 20
            // also ends at 24, because every step below 24 runs, so it throws. A request from 30
            // down to 28 throws as well. Any new step must raise oldVersion to its own number for
            // this check to hold.
            if ((oldVersion < newVersion ? newVersion
                : oldVersion) != newVersion) {
                throw new IllegalStateException(
                    "Error upgrading the database to version " + newVersion);
            }
        }

        /**
         * Builds the insert statement for bulk loading. _ID is left out so SQLite assigns it
         * through AUTOINCREMENT. The eighteen named columns must match the eighteen placeholders,
         * and callers bind values in this listed order, starting at _REMOTE_ID.
         */
        static String getBulkInsertString() {

            return
                "INSERT INTO subscription ( " + Columns._REMOTE_ID.getName() + ", "
                    + Columns._VERSION.getName() + ", " + Columns.TRACKER.getName() + ", "
                    + Columns.REMOTE_NEEDS_UPDATE.getName() + ", " + Columns.STATUS.getName() + ", "
                    + Columns.VALID_FROM.getName() + ", " + Columns.VALID_TO.getName() + ", "
                    + Columns.SUSPENDED_AT.getName() + ", " + Columns.HOME_COUNTRY.getName() + ", "
                    + Columns.PARENTTYPE.getName() + ", " + Columns.PARENTID.getName() + ", "
                    + Columns.BUZZER_ENABLED.getName() + ", " + Columns.PLAN_TYPE_USED.getName() + ", "
                    + Columns.LOCAL_TRACKER_ID.getName() + ", " + Columns.TRACKER_ID.getName() + ", "
                    + Columns.RECURRING_PAUSED_UNTIL.getName() + ", " + Columns.BILLING_INTERVAL.getName() + ", "
                    + Columns.INSURANCE_ACTIVE.getName() + " ) " + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?" +
                    ")";
        }

    }

}
