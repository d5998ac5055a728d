package com.beltavio.android.commons.data.provider;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;

import com.beltavio.android.commons.data.provider.util.ColumnMetadata;

public abstract class BeltavioContent
{
    public static final Uri CONTENT_URI = Uri.parse( "content://" + BeltavioProvider.AUTHORITY );

    /**
     * Table definition for subscriptions: the column list, and the binding used by the provider's
     * bulk insert.
     */
    public static final class subscription
        extends BeltavioContent
    {
        /**
         * Declaration order matters: getIndex returns the ordinal, so reordering or inserting
         * constants changes every index callers use to read cursors.
         */
        public static enum Columns
            implements ColumnMetadata
        {
            _ID( "_id", "integer" ),
            _REMOTE_ID( "_remoteId", "text" ),
            _VERSION( "_version", "text" ),
            TRACKER( "tracker", "text" ),
            REMOTE_NEEDS_UPDATE( "remote_needs_update", "integer" ),
            STATUS( "status", "text" ),
            VALID_FROM( "valid_from", "real" ),
            VALID_TO( "valid_to", "real" ),
            SUSPENDED_AT( "suspended_at", "real" ),
            HOME_COUNTRY( "home_country", "text" ),
            PARENTTYPE( "parenttype", "text" ),
            PARENTID( "parentid", "integer" ),
            BUZZER_ENABLED( "buzzer_enabled", "integer" ),
            PLAN_TYPE_USED( "plan_type_used", "text" ),
            LOCAL_TRACKER_ID( "local_tracker_id", "text" ),
            TRACKER_ID( "tracker_id", "text" ),
            RECURRING_PAUSED_UNTIL( "recurring_paused_until", "real" ),
            BILLING_INTERVAL( "billing_interval", "text" ),
            INSURANCE_ACTIVE( "insurance_active", "integer" );

            private final String mName;

            private final String mType;

            private Columns( String name, String type )
            {
                mName = name;
                mType = type;
            }

            /**
             * Index equals declaration position, e.g. _ID is 0 and TRACKER is 3; this only matches
             * a cursor whose projection lists the columns in this same order.
             */
            @Override
            public int getIndex()
            {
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
         * Binds one row of values onto a prepared statement that is reused for every row of a bulk
         * insert; every position is rebound each call, so no value leaks over from the previous
         * row.
         */
        static void bindValuesInBulkInsert( SQLiteStatement statement, ContentValues values )
        {
            // Missing string values are stored as an empty string rather than SQL NULL, so queries
            // cannot tell an absent remote id from an empty one.
            String remoteId = values.getAsString( Columns._REMOTE_ID.getName() );
            // Bind positions start at 1 and must follow the column order of the INSERT statement
            // this is used with; _id is not bound, so the remote id takes position 1 and each
            // later column shifts down by one from its ordinal.
            statement.bindString( 1, remoteId != null ? remoteId : "" );

            String version = values.getAsString( Columns._VERSION.getName() );
            statement.bindString( 2, version != null ? version : "" );

            String tracker = values.getAsString( Columns.TRACKER.getName() );
            statement.bindString( 3, tracker != null ? tracker : "" );

            Long remoteNeedsUpdate = values.getAsLong( Columns.REMOTE_NEEDS_UPDATE.getName() );
            // getAsLong returns null when the key is absent or unparsable, and unboxing null into
            // bindLong throws NullPointerException; unlike the string columns, numeric columns get
            // no fallback, so every insert must supply this value.
            statement.bindLong( 4, remoteNeedsUpdate );

            String status = values.getAsString( Columns.STATUS.getName() );
            statement.bindString( 5, status != null ? status : "" );

            Double validFrom = values.getAsDouble( Columns.VALID_FROM.getName() );
            // Same unboxing rule as the long columns: a missing valid_from aborts the bind with
            // NullPointerException instead of storing NULL.
            statement.bindDouble( 6, validFrom );

            Double validTo = values.getAsDouble( Columns.VALID_TO.getName() );
            statement.bindDouble( 7, validTo );

            Double suspendedAt = values.getAsDouble( Columns.SUSPENDED_AT.getName() );
            statement.bindDouble( 8, suspendedAt );

            String homeCountry = values.getAsString( Columns.HOME_COUNTRY.getName() );
            statement.bindString( 9, homeCountry != null ? homeCountry : "" );

            String parenttype = values.getAsString( Columns.PARENTTYPE.getName() );
            statement.bindString( 10, parenttype != null ? parenttype : "" );

            Long parentid = values.getAsLong( Columns.PARENTID.getName() );
            statement.bindLong( 11, parentid );

            Long buzzerEnabled = values.getAsLong( Columns.BUZZER_ENABLED.getName() );
            statement.bindLong( 12, buzzerEnabled );

            String planTypeUsed = values.getAsString( Columns.PLAN_TYPE_USED.getName() );
            statement.bindString( 13, planTypeUsed != null ? planTypeUsed : "" );

            String localTrackerId = values.getAsString( Columns.LOCAL_TRACKER_ID.getName() );
            statement.bindString( 14, localTrackerId != null ? localTrackerId : "" );

            String trackerId = values.getAsString( Columns.TRACKER_ID.getName() );
            statement.bindString( 15, trackerId != null ? trackerId : "" );

            Double recurringPausedUntil = values.getAsDouble( Columns.RECURRING_PAUSED_UNTIL.getName() );
            statement.bindDouble( 16, recurringPausedUntil );

            String billingInterval = values.getAsString( Columns.BILLING_INTERVAL.getName() );
            statement.bindString( 17, billingInterval != null ? billingInterval : "" );

            Long insuranceActive = values.getAsLong( Columns.INSURANCE_ACTIVE.getName() );
            // Last bind position is 18, one per column except _id (19 enum constants minus one);
            // adding a column means adding a bind here and keeping the statement's placeholder
            // count in step.
            statement.bindLong( 18, insuranceActive );
        }
    }

    /**
     * Table definition for daily activity records, exposed through the provider under its own URI
     * and MIME types.
     */
    public static final class activity_day
        extends BeltavioContent
    {
        private static final String LOG_TAG = "BeltavioContent$activity_day";

        public static final String TABLE_NAME = "activity_day";

        /**
         * MIME type for a result set of many rows, paired with TYPE_ELEM_TYPE for a single row.
         */
        public static final String TYPE_DIR_TYPE = "vnd.android.cursor.dir/beltavio-"
            + TABLE_NAME;

        public static final String TYPE_ELEM_TYPE = "vnd.android.cursor.item/beltavio-"
            + TABLE_NAME;

        public static final Uri CONTENT_URI = Uri.parse( BeltavioContent.CONTENT_URI + "/"
            + TABLE_NAME );

        /**
         * Column order here matches the order the table is created with, starting at _id, so a
         * cursor built with this projection has column positions that agree with the Columns
         * ordinals.
         */
        public static final String[] PROJECTION = new String[] { Columns._ID.getName(),
            Columns._REMOTE_ID.getName(), Columns._VERSION.getName(),
            Columns.REMOTE_NEEDS_UPDATE.getName(), Columns.GOAL.getName(),
            Columns.LOCAL_DAY.getName(), Columns.AVERAGE_TEMPERATURE.getName(),
            Columns.MAXIMUM_TEMPERATURE.getName(), Columns.MINIMUM_TEMPERATURE.getName(),
            Columns.LOCAL_MONTH.getName(), Columns.LOCAL_YEAR.getName(),
            Columns.MINUTES_UNRECORDED.getName(), Columns.MINUTES_ACTIVE.getName(),
            Columns.MINUTES_DYNAMIC.getName(), Columns.MINUTES_LAZY.getName(),
            Columns.MINUTES_OF_DAYLIGHT.getName(), Columns.MINUTES_RESTING.getName(),
            Columns.PET_POINTS.getName(), Columns.GMT_OFFSET.getName(),
            Columns.REPRESENTATION.getName(), Columns.MOTION_HARDWARE_ID.getName(),
            Columns.ACCELEROMETER.getName(), Columns.TEMPERATURE.getName(),
            Columns.AMBIENT.getName(), Columns.PARENTID.getName(),
            Columns.PARENTTYPE.getName(), Columns.PET_HEIGHT.getName(),
            Columns.DISTANCE.getName(), Columns.POINTS.getName(),
            Columns.ACTIVE_MINUTES.getName(), Columns.ACTIVE_MINUTES_GOAL.getName(),
            Columns.DISTANCE_GOAL.getName(), Columns.TRACKER_ID.getName() };

        /**
         * Holds only static members, so it is never instantiated.
         */
        private activity_day()
        {
            super( );
        }

        /**
         * Builds the CREATE TABLE statement column by column from Columns, so names and SQL types
         * come from one place. It has no IF NOT EXISTS clause, so calling it when the table
         * already exists makes execSQL throw.
         */
        public static void createTable( SQLiteDatabase database )
        {
            StringBuilder tableCreate = new StringBuilder( );
            tableCreate.append( "CREATE TABLE " ).append( TABLE_NAME ).append( " (" );
            // _id is the only key; AUTOINCREMENT makes SQLite never reuse the id of a deleted row.
            tableCreate.append( Columns._ID.getName() ).append( " " ).append( Columns._ID.getType() ).append(
                " PRIMARY KEY AUTOINCREMENT, " );
            tableCreate.append( Columns._REMOTE_ID.getName() ).append( " " ).append(
                Columns._REMOTE_ID.getType() ).append( ", " );
            tableCreate.append( Columns._VERSION.getName() ).append( " " ).append(
                Columns._VERSION.getType() ).append( ", " );
            tableCreate.append( Columns.REMOTE_NEEDS_UPDATE.getName() ).append( " " ).append(
                Columns.REMOTE_NEEDS_UPDATE.getType() ).append( ", " );
            tableCreate.append( Columns.GOAL.getName() ).append( " " ).append(
                Columns.GOAL.getType() ).append( ", " );
            tableCreate.append( Columns.LOCAL_DAY.getName() ).append( " " ).append(
                Columns.LOCAL_DAY.getType() ).append( ", " );
            tableCreate.append( Columns.AVERAGE_TEMPERATURE.getName() ).append( " " ).append(
                Columns.AVERAGE_TEMPERATURE.getType() ).append( ", " );
            tableCreate.append( Columns.MAXIMUM_TEMPERATURE.getName() ).append( " " ).append(
                Columns.MAXIMUM_TEMPERATURE.getType() ).append( ", " );
            tableCreate.append( Columns.MINIMUM_TEMPERATURE.getName() ).append( " " ).append(
                Columns.MINIMUM_TEMPERATURE.getType() ).append( ", " );
            tableCreate.append( Columns.LOCAL_MONTH.getName() ).append( " " ).append(
                Columns.LOCAL_MONTH.getType() ).append( ", " );
            tableCreate.append( Columns.LOCAL_YEAR.getName() ).append( " " ).append(
                Columns.LOCAL_YEAR.getType() ).append( ", " );
            tableCreate.append( Columns.MINUTES_UNRECORDED.getName() ).append( " " ).append(
                Columns.MINUTES_UNRECORDED.getType() ).append( ", " );
            tableCreate.append( Columns.MINUTES_ACTIVE.getName() ).append( " " ).append(
                Columns.MINUTES_ACTIVE.getType() ).append( ", " );
            tableCreate.append( Columns.MINUTES_DYNAMIC.getName() ).append( " " ).append(
                Columns.MINUTES_DYNAMIC.getType() ).append( ", " );
            tableCreate.append( Columns.MINUTES_LAZY.getName() ).append( " " ).append(
                Columns.MINUTES_LAZY.getType() ).append( ", " );
            tableCreate.append( Columns.MINUTES_OF_DAYLIGHT.getName() ).append( " " ).append(
                Columns.MINUTES_OF_DAYLIGHT.getType() ).append( ", " );
            tableCreate.append( Columns.MINUTES_RESTING.getName() ).append( " " ).append(
                Columns.MINUTES_RESTING.getType() ).append( ", " );
            tableCreate.append( Columns.PET_POINTS.getName() ).append( " " ).append(
                Columns.PET_POINTS.getType() ).append( ", " );
            tableCreate.append( Columns.GMT_OFFSET.getName() ).append( " " ).append(
                Columns.GMT_OFFSET.getType() ).append( ", " );
            tableCreate.append( Columns.REPRESENTATION.getName() ).append( " " ).append(
                Columns.REPRESENTATION.getType() ).append( ", " );
            tableCreate.append( Columns.MOTION_HARDWARE_ID.getName() ).append( " " ).append(
                Columns.MOTION_HARDWARE_ID.getType() ).append( ", " );
            tableCreate.append( Columns.ACCELEROMETER.getName() ).append( " " ).append(
                Columns.ACCELEROMETER.getType() ).append( ", " );
            tableCreate.append( Columns.TEMPERATURE.getName() ).append( " " ).append(
                Columns.TEMPERATURE.getType() ).append( ", " );
            tableCreate.append( Columns.AMBIENT.getName() ).append( " " ).append(
                Columns.AMBIENT.getType() ).append( ", " );
            tableCreate.append( Columns.PARENTID.getName() ).append( " " ).append(
                Columns.PARENTID.getType() ).append( ", " );
            tableCreate.append( Columns.PARENTTYPE.getName() ).append( " " ).append(
                Columns.PARENTTYPE.getType() ).append( ", " );
            tableCreate.append( Columns.PET_HEIGHT.getName() ).append( " " ).append(
                Columns.PET_HEIGHT.getType() ).append( ", " );
            tableCreate.append( Columns.DISTANCE.getName() ).append( " " ).append(
                Columns.DISTANCE.getType() ).append( ", " );
            tableCreate.append( Columns.POINTS.getName() ).append( " " ).append(
                Columns.POINTS.getType() ).append( ", " );
            tableCreate.append( Columns.ACTIVE_MINUTES.getName() ).append( " " ).append(
                Columns.ACTIVE_MINUTES.getType() ).append( ", " );
            tableCreate.append( Columns.ACTIVE_MINUTES_GOAL.getName() ).append( " " ).append(
                Columns.ACTIVE_MINUTES_GOAL.getType() ).append( ", " );
            tableCreate.append( Columns.DISTANCE_GOAL.getName() ).append( " " ).append(
                Columns.DISTANCE_GOAL.getType() ).append( ", " );
            // The last column closes the column list instead of adding a comma; a column added
            // after this one must move the closing parenthesis.
            tableCreate.append( Columns.TRACKER_ID.getName() ).append( " " ).append(
                Columns.TRACKER_ID.getType() ).append( ");" );

            // execSQL runs a single statement and returns nothing; a failure surfaces as an
            // SQLException to the caller, typically during database creation.
            database.execSQL( tableCreate.toString() );
        }
    }
}
