package com.beltavio.android.commons.data.provider;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

public abstract class BeltavioContent {

    public static final class activity_day extends BeltavioContent {

        private static final String LOG_TAG = activity_day.class.getSimpleName();

        /**
         * Migrates activity_day step by step from fromVersion to toVersion. Each block runs only
         * when the stored schema is older than its target and then raises version, so an old
         * database passes through every later block in order; for example, starting at 10 runs the
         * step to 17 and then the step to 23.
         */
        public static void upgradeTable(SQLiteDatabase database, int fromVersion, int toVersion) {
            int version = fromVersion;

            // Below version 1 there is nothing worth migrating, so the table is dropped and
            // rebuilt from scratch and every stored row is lost; the return skips all later steps
            // because createTable already builds the current layout.
            if (version < 1) {
                Log.i(LOG_TAG, "Upgrading from version " + fromVersion + " to " + toVersion
                        + ", data will be lost!");
                database.execSQL("DROP TABLE IF EXISTS activity_day;");
                createTable(database);
                return;
            }

            // SQLite cannot add a column with a primary key change or reorder columns in place, so
            // the table is copied into a new one with the wanted layout, the old one dropped and
            // the copy renamed.
            if (version < 17) {

                // The new table lists the old columns in the same order as the SELECT below and
                // appends PET_HEIGHT last, since INSERT ... SELECT without a column list matches
                // values by position.
                String sql = "CREATE TABLE activity_day_tmp ("
                        + Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, "
                        + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "
                        + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
                        + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
                        + Columns.GOAL.getName() + " " + Columns.GOAL.getType() + ", "
                        + Columns.LOCAL_DAY.getName() + " " + Columns.LOCAL_DAY.getType() + ", "
                        + Columns.AVERAGE_TEMPERATURE.getName() + " " + Columns.AVERAGE_TEMPERATURE.getType() + ", "
                        + Columns.MAXIMUM_TEMPERATURE.getName() + " " + Columns.MAXIMUM_TEMPERATURE.getType() + ", "
                        + Columns.MINIMUM_TEMPERATURE.getName() + " " + Columns.MINIMUM_TEMPERATURE.getType() + ", "
                        + Columns.LOCAL_MONTH.getName() + " " + Columns.LOCAL_MONTH.getType() + ", "
                        + Columns.LOCAL_YEAR.getName() + " " + Columns.LOCAL_YEAR.getType() + ", "
                        + Columns.MINUTES_UNRECORDED.getName() + " " + Columns.MINUTES_UNRECORDED.getType() + ", "
                        + Columns.MINUTES_ACTIVE.getName() + " " + Columns.MINUTES_ACTIVE.getType() + ", "
                        + Columns.MINUTES_DYNAMIC.getName() + " " + Columns.MINUTES_DYNAMIC.getType() + ", "
                        + Columns.MINUTES_LAZY.getName() + " " + Columns.MINUTES_LAZY.getType() + ", "
                        + Columns.MINUTES_OF_DAYLIGHT.getName() + " " + Columns.MINUTES_OF_DAYLIGHT.getType() + ", "
                        + Columns.MINUTES_RESTING.getName() + " " + Columns.MINUTES_RESTING.getType() + ", "
                        + Columns.PET_POINTS.getName() + " " + Columns.PET_POINTS.getType() + ", "
                        + Columns.GMT_OFFSET.getName() + " " + Columns.GMT_OFFSET.getType() + ", "
                        + Columns.REPRESENTATION.getName() + " " + Columns.REPRESENTATION.getType() + ", "
                        + Columns.MOTION_HARDWARE_ID.getName() + " " + Columns.MOTION_HARDWARE_ID.getType() + ", "
                        + Columns.ACCELEROMETER.getName() + " " + Columns.ACCELEROMETER.getType() + ", "
                        + Columns.TEMPERATURE.getName() + " " + Columns.TEMPERATURE.getType() + ", "
                        + Columns.AMBIENT.getName() + " " + Columns.AMBIENT.getType() + ", "
                        + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", "
                        + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "
                        + Columns.PET_HEIGHT.getName() + " " + Columns.PET_HEIGHT.getType()
                        + ");";
                // The temporary table must not exist yet; a leftover activity_day_tmp from an
                // earlier failed run would make this CREATE fail.
                database.execSQL(sql);

                // The old table has no pet height yet, so it is filled with -1
                sql = "INSERT INTO  activity_day_tmp SELECT "
                        + Columns._ID.getName() + " " + Columns._ID.getType() + ", "
                        + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "
                        + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
                        + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
                        + Columns.GOAL.getName() + " " + Columns.GOAL.getType() + ", "
                        + Columns.LOCAL_DAY.getName() + " " + Columns.LOCAL_DAY.getType() + ", "
                        + Columns.AVERAGE_TEMPERATURE.getName() + " " + Columns.AVERAGE_TEMPERATURE.getType() + ", "
                        + Columns.MAXIMUM_TEMPERATURE.getName() + " " + Columns.MAXIMUM_TEMPERATURE.getType() + ", "
                        + Columns.MINIMUM_TEMPERATURE.getName() + " " + Columns.MINIMUM_TEMPERATURE.getType() + ", "
                        + Columns.LOCAL_MONTH.getName() + " " + Columns.LOCAL_MONTH.getType() + ", "
                        + Columns.LOCAL_YEAR.getName() + " " + Columns.LOCAL_YEAR.getType() + ", "
                        + Columns.MINUTES_UNRECORDED.getName() + " " + Columns.MINUTES_UNRECORDED.getType() + ", "
                        + Columns.MINUTES_ACTIVE.getName() + " " + Columns.MINUTES_ACTIVE.getType() + ", "
                        + Columns.MINUTES_DYNAMIC.getName() + " " + Columns.MINUTES_DYNAMIC.getType() + ", "
                        + Columns.MINUTES_LAZY.getName() + " " + Columns.MINUTES_LAZY.getType() + ", "
                        + Columns.MINUTES_OF_DAYLIGHT.getName() + " " + Columns.MINUTES_OF_DAYLIGHT.getType() + ", "
                        + Columns.MINUTES_RESTING.getName() + " " + Columns.MINUTES_RESTING.getType() + ", "
                        + Columns.PET_POINTS.getName() + " " + Columns.PET_POINTS.getType() + ", "
                        + Columns.GMT_OFFSET.getName() + " " + Columns.GMT_OFFSET.getType() + ", "
                        + Columns.REPRESENTATION.getName() + " " + Columns.REPRESENTATION.getType() + ", "
                        + Columns.MOTION_HARDWARE_ID.getName() + " " + Columns.MOTION_HARDWARE_ID.getType() + ", "
                        + Columns.ACCELEROMETER.getName() + " " + Columns.ACCELEROMETER.getType() + ", "
                        + Columns.TEMPERATURE.getName() + " " + Columns.TEMPERATURE.getType() + ", "
                        + Columns.AMBIENT.getName() + " " + Columns.AMBIENT.getType() + ", "
                        + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", "
                        + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", -1 "
                        + "FROM activity_day;";
                database.execSQL(sql);

                // The old table is dropped only after its rows are copied, so the data survives
                // the swap.
                database.execSQL("DROP TABLE activity_day;");
                // After the rename the copy takes the original name, keeping every query that uses
                // activity_day working unchanged.
                database.execSQL("ALTER TABLE activity_day_tmp RENAME TO activity_day;");

                // Recording the reached version lets the next block decide from the new layout
                // rather than from fromVersion.
                version = 17;
            }

            // Same copy, drop and rename pattern as the step to 17, now adding six columns at the
            // end of the layout introduced there.
            if (version < 23) {
                // Column order must match the SELECT below position by position: the 27 columns of
                // the version 17 layout first, then DISTANCE, POINTS, ACTIVE_MINUTES,
                // ACTIVE_MINUTES_GOAL, DISTANCE_GOAL and TRACKER_ID.
                String sql = "CREATE TABLE activity_day_tmp ("
                        + Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, "
                        + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "
                        + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
                        + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
                        + Columns.GOAL.getName() + " " + Columns.GOAL.getType() + ", "
                        + Columns.LOCAL_DAY.getName() + " " + Columns.LOCAL_DAY.getType() + ", "
                        + Columns.AVERAGE_TEMPERATURE.getName() + " " + Columns.AVERAGE_TEMPERATURE.getType() + ", "
                        + Columns.MAXIMUM_TEMPERATURE.getName() + " " + Columns.MAXIMUM_TEMPERATURE.getType() + ", "
                        + Columns.MINIMUM_TEMPERATURE.getName() + " " + Columns.MINIMUM_TEMPERATURE.getType() + ", "
                        + Columns.LOCAL_MONTH.getName() + " " + Columns.LOCAL_MONTH.getType() + ", "
                        + Columns.LOCAL_YEAR.getName() + " " + Columns.LOCAL_YEAR.getType() + ", "
                        + Columns.MINUTES_UNRECORDED.getName() + " " + Columns.MINUTES_UNRECORDED.getType() + ", "
                        + Columns.MINUTES_ACTIVE.getName() + " " + Columns.MINUTES_ACTIVE.getType() + ", "
                        + Columns.MINUTES_DYNAMIC.getName() + " " + Columns.MINUTES_DYNAMIC.getType() + ", "
                        + Columns.MINUTES_LAZY.getName() + " " + Columns.MINUTES_LAZY.getType() + ", "
                        + Columns.MINUTES_OF_DAYLIGHT.getName() + " " + Columns.MINUTES_OF_DAYLIGHT.getType() + ", "
                        + Columns.MINUTES_RESTING.getName() + " " + Columns.MINUTES_RESTING.getType() + ", "
                        + Columns.PET_POINTS.getName() + " " + Columns.PET_POINTS.getType() + ", "
                        + Columns.GMT_OFFSET.getName() + " " + Columns.GMT_OFFSET.getType() + ", "
                        + Columns.REPRESENTATION.getName() + " " + Columns.REPRESENTATION.getType() + ", "
                        + Columns.MOTION_HARDWARE_ID.getName() + " " + Columns.MOTION_HARDWARE_ID.getType() + ", "
                        + Columns.ACCELEROMETER.getName() + " " + Columns.ACCELEROMETER.getType() + ", "
                        + Columns.TEMPERATURE.getName() + " " + Columns.TEMPERATURE.getType() + ", "
                        + Columns.AMBIENT.getName() + " " + Columns.AMBIENT.getType() + ", "
                        + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", "
                        + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "
                        + Columns.PET_HEIGHT.getName() + " " + Columns.PET_HEIGHT.getType() + ", "
                        + Columns.DISTANCE.getName() + " " + Columns.DISTANCE.getType() + ", "
                        + Columns.POINTS.getName() + " " + Columns.POINTS.getType() + ", "
                        + Columns.ACTIVE_MINUTES.getName() + " " + Columns.ACTIVE_MINUTES.getType() + ", "
                        + Columns.ACTIVE_MINUTES_GOAL.getName() + " " + Columns.ACTIVE_MINUTES_GOAL.getType() + ", "
                        + Columns.DISTANCE_GOAL.getName() + " " + Columns.DISTANCE_GOAL.getType() + ", "
                        + Columns.TRACKER_ID.getName() + " " + Columns.TRACKER_ID.getType()
                        + ");";
                // As in the earlier step, this CREATE fails if activity_day_tmp is still present.
                database.execSQL(sql);

                // New numeric columns get -1, the tracker id an empty string
                sql = "INSERT INTO  activity_day_tmp SELECT "
                        + Columns._ID.getName() + " " + Columns._ID.getType() + ", "
                        + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "
                        + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
                        + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
                        + Columns.GOAL.getName() + " " + Columns.GOAL.getType() + ", "
                        + Columns.LOCAL_DAY.getName() + " " + Columns.LOCAL_DAY.getType() + ", "
                        + Columns.AVERAGE_TEMPERATURE.getName() + " " + Columns.AVERAGE_TEMPERATURE.getType() + ", "
                        + Columns.MAXIMUM_TEMPERATURE.getName() + " " + Columns.MAXIMUM_TEMPERATURE.getType() + ", "
                        + Columns.MINIMUM_TEMPERATURE.getName() + " " + Columns.MINIMUM_TEMPERATURE.getType() + ", "
                        + Columns.LOCAL_MONTH.getName() + " " + Columns.LOCAL_MONTH.getType() + ", "
                        + Columns.LOCAL_YEAR.getName() + " " + Columns.LOCAL_YEAR.getType() + ", "
                        + Columns.MINUTES_UNRECORDED.getName() + " " + Columns.MINUTES_UNRECORDED.getType() + ", "
                        + Columns.MINUTES_ACTIVE.getName() + " " + Columns.MINUTES_ACTIVE.getType() + ", "
                        + Columns.MINUTES_DYNAMIC.getName() + " " + Columns.MINUTES_DYNAMIC.getType() + ", "
                        + Columns.MINUTES_LAZY.getName() + " " + Columns.MINUTES_LAZY.getType() + ", "
                        + Columns.MINUTES_OF_DAYLIGHT.getName() + " " + Columns.MINUTES_OF_DAYLIGHT.getType() + ", "
                        + Columns.MINUTES_RESTING.getName() + " " + Columns.MINUTES_RESTING.getType() + ", "
                        + Columns.PET_POINTS.getName() + " " + Columns.PET_POINTS.getType() + ", "
                        + Columns.GMT_OFFSET.getName() + " " + Columns.GMT_OFFSET.getType() + ", "
                        + Columns.REPRESENTATION.getName() + " " + Columns.REPRESENTATION.getType() + ", "
                        + Columns.MOTION_HARDWARE_ID.getName() + " " + Columns.MOTION_HARDWARE_ID.getType() + ", "
                        + Columns.ACCELEROMETER.getName() + " " + Columns.ACCELEROMETER.getType() + ", "
                        + Columns.TEMPERATURE.getName() + " " + Columns.TEMPERATURE.getType() + ", "
                        + Columns.AMBIENT.getName() + " " + Columns.AMBIENT.getType() + ", "
                        + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", "
                        + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "
                        + Columns.PET_HEIGHT.getName() + " " + Columns.PET_HEIGHT.getType() + ", "
                        + "-1, -1, -1, -1, -1, '' "
                        + "FROM activity_day;";
                // The number of literal defaults must equal the number of new columns; with one
                // too few or too many SQLite rejects the insert because the value count no longer
                // matches the table.
                database.execSQL(sql);

                // Dropping happens only after the copy succeeded, so existing days are kept.
                database.execSQL("DROP TABLE activity_day;");
                database.execSQL("ALTER TABLE activity_day_tmp RENAME TO activity_day;");

                // Marks the schema as reaching the last layout these steps know about.
                version = 23;
            }

            // Versions past the last known migration need no further changes
            if (version < toVersion) {
                // A higher target needs no table change here, so the version is simply moved up to
                // it.
                version = toVersion;
            }

            // Returning here ends a successful upgrade; only a version that ended up above
            // toVersion falls through to the exception.
            if (version == toVersion) {
                return;
            }

            // Reached when fromVersion was already greater than toVersion, which this method does
            // not handle as a downgrade.
            throw new IllegalStateException("Error upgrading the database to version "
                    + toVersion);
        }

        /**
         * Builds the parameterised INSERT reused for every row of a bulk insert. The local _ID
         * column is left out so SQLite assigns it through AUTOINCREMENT, and the column order here
         * fixes the bind positions used in bindValuesInBulkInsert.
         */
        static String getBulkInsertString() {
            StringBuilder sb = new StringBuilder();
            sb.append("INSERT INTO ");
            sb.append("activity_day");
            sb.append(" ( ")
                    .append(Columns._REMOTE_ID.getName()).append(", ")
                    .append(Columns._VERSION.getName()).append(", ")
                    .append(Columns.REMOTE_NEEDS_UPDATE.getName()).append(", ")
                    .append(Columns.GOAL.getName()).append(", ")
                    .append(Columns.LOCAL_DAY.getName()).append(", ")
                    .append(Columns.AVERAGE_TEMPERATURE.getName()).append(", ")
                    .append(Columns.MAXIMUM_TEMPERATURE.getName()).append(", ")
                    .append(Columns.MINIMUM_TEMPERATURE.getName()).append(", ")
                    .append(Columns.LOCAL_MONTH.getName()).append(", ")
                    .append(Columns.LOCAL_YEAR.getName()).append(", ")
                    .append(Columns.MINUTES_UNRECORDED.getName()).append(", ")
                    .append(Columns.MINUTES_ACTIVE.getName()).append(", ")
                    .append(Columns.MINUTES_DYNAMIC.getName()).append(", ")
                    .append(Columns.MINUTES_LAZY.getName()).append(", ")
                    .append(Columns.MINUTES_OF_DAYLIGHT.getName()).append(", ")
                    .append(Columns.MINUTES_RESTING.getName()).append(", ")
                    .append(Columns.PET_POINTS.getName()).append(", ")
                    .append(Columns.GMT_OFFSET.getName()).append(", ")
                    .append(Columns.REPRESENTATION.getName()).append(", ")
                    .append(Columns.MOTION_HARDWARE_ID.getName()).append(", ")
                    .append(Columns.ACCELEROMETER.getName()).append(", ")
                    .append(Columns.TEMPERATURE.getName()).append(", ")
                    .append(Columns.AMBIENT.getName()).append(", ")
                    .append(Columns.PARENTID.getName()).append(", ")
                    .append(Columns.PARENTTYPE.getName()).append(", ")
                    .append(Columns.PET_HEIGHT.getName()).append(", ")
                    .append(Columns.DISTANCE.getName()).append(", ")
                    .append(Columns.POINTS.getName()).append(", ")
                    .append(Columns.ACTIVE_MINUTES.getName()).append(", ")
                    .append(Columns.ACTIVE_MINUTES_GOAL.getName()).append(", ")
                    .append(Columns.DISTANCE_GOAL.getName()).append(", ")
                    .append(Columns.TRACKER_ID.getName())
                    .append(" ) ")
                    .append("VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");

            return sb.toString();
        }

        /**
         * Binds one row of values onto a statement compiled from getBulkInsertString. The position
         * numbers follow the order of that column list, so adding, removing or moving a column in
         * one place means renumbering every bind after it here.
         */
        static void bindValuesInBulkInsert(SQLiteStatement stmt, ContentValues values) {
            String str = values.getAsString(Columns._REMOTE_ID.getName());
            // Text columns never receive SQL NULL from this method: a missing or null string is
            // stored as an empty string, so readers can compare against "" instead of checking for
            // null.
            stmt.bindString(1, str == null ? "" : str);

            str = values.getAsString(Columns._VERSION.getName());
            stmt.bindString(2, str == null ? "" : str);

            // Each numeric column must be present in the values; getAsLong returns null for a
            // missing key, and unboxing that null into bindLong throws a NullPointerException, so
            // callers have to fill every numeric field.
            stmt.bindLong(3, values.getAsLong(Columns.REMOTE_NEEDS_UPDATE.getName()));
            stmt.bindLong(4, values.getAsLong(Columns.GOAL.getName()));
            stmt.bindLong(5, values.getAsLong(Columns.LOCAL_DAY.getName()));
            stmt.bindLong(6, values.getAsLong(Columns.AVERAGE_TEMPERATURE.getName()));
            stmt.bindLong(7, values.getAsLong(Columns.MAXIMUM_TEMPERATURE.getName()));
            stmt.bindLong(8, values.getAsLong(Columns.MINIMUM_TEMPERATURE.getName()));
            stmt.bindLong(9, values.getAsLong(Columns.LOCAL_MONTH.getName()));
            stmt.bindLong(10, values.getAsLong(Columns.LOCAL_YEAR.getName()));
            stmt.bindLong(11, values.getAsLong(Columns.MINUTES_UNRECORDED.getName()));
            stmt.bindLong(12, values.getAsLong(Columns.MINUTES_ACTIVE.getName()));
            stmt.bindLong(13, values.getAsLong(Columns.MINUTES_DYNAMIC.getName()));
            stmt.bindLong(14, values.getAsLong(Columns.MINUTES_LAZY.getName()));
            stmt.bindLong(15, values.getAsLong(Columns.MINUTES_OF_DAYLIGHT.getName()));
            stmt.bindLong(16, values.getAsLong(Columns.MINUTES_RESTING.getName()));
            stmt.bindLong(17, values.getAsLong(Columns.PET_POINTS.getName()));
            stmt.bindLong(18, values.getAsLong(Columns.GMT_OFFSET.getName()));
            stmt.bindLong(19, values.getAsLong(Columns.REPRESENTATION.getName()));

            str = values.getAsString(Columns.MOTION_HARDWARE_ID.getName());
            stmt.bindString(20, str == null ? "" : str);

            str = values.getAsString(Columns.PARENTID.getName());
            stmt.bindString(21, str == null ? "" : str);

            str = values.getAsString(Columns.PARENTTYPE.getName());
            stmt.bindString(22, str == null ? "" : str);

            // The pet height is bound as a double, unlike the other numeric columns, so a value
            // such as 12.5 keeps its fraction; a missing key throws here the same way as for the
            // long columns.
            stmt.bindDouble(23, values.getAsDouble(Columns.PET_HEIGHT.getName()));
            stmt.bindLong(24, values.getAsLong(Columns.DISTANCE.getName()));
            stmt.bindLong(25, values.getAsLong(Columns.POINTS.getName()));
            stmt.bindLong(26, values.getAsLong(Columns.ACTIVE_MINUTES.getName()));
            stmt.bindLong(27, values.getAsLong(Columns.ACTIVE_MINUTES_GOAL.getName()));
            stmt.bindLong(28, values.getAsLong(Columns.DISTANCE_GOAL.getName()));

            str = values.getAsString(Columns.TRACKER_ID.getName());
            stmt.bindString(29, str == null ? "" : str);
        }

    }


}
