package com.beltavio.android.commons.data.provider;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.util.Log;

import com.beltavio.android.commons.data.provider.util.ColumnMetadata;

/**
 * Contract holder for the provider. Each nested class describes one table: its URI, MIME types,
 * columns, DDL, upgrade rule and bulk-insert binding.
 */
public abstract class BeltavioContent {

    /**
     * The base content URI of the provider.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://" + BeltavioProvider.AUTHORITY);

    /**
     * The notification_mail_setting table.
     */
    public static final class notification_mail_setting extends BeltavioContent {
        /**
         * Tag of the form "BeltavioContent$notification_mail_setting", matching the nested class's
         * binary name.
         */
        private static final String LOG_TAG = BeltavioContent.class.getSimpleName() + "$"
                + notification_mail_setting.class.getSimpleName();

        /** The table name. */
        public static final String TABLE_NAME = "notification_mail_setting";

        /**
         * The content URI for this table.
         */
        public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/"
                + TABLE_NAME);

        /**
         * The mime type of a directory of items.
         */
        public static final String TYPE_DIR_TYPE = "vnd.android.cursor.dir/beltavio-"
                + TABLE_NAME;

        /**
         * The mime type of a single item.
         */
        public static final String TYPE_ELEM_TYPE = "vnd.android.cursor.item/beltavio-"
                + TABLE_NAME;

        /**
         * Column descriptors for this table. getIndex returns the ordinal, so the declaration
         * order here is the cursor index order. It must stay aligned with PROJECTION and with the
         * column order in createTable; inserting a constant in the middle shifts every later
         * index.
         */
        public enum Columns implements ColumnMetadata {

            /**
             * <code>_id</code> INTEGER PRIMARY KEY AUTOINCREMENT
             * <p>
             * The unique id of the row
             */
            _ID("_id", "integer"),
            /**
             * <code>_remoteId</code> TEXT
             * <p>
             * The remote id
             */
            _REMOTE_ID("_remoteId", "text"),
            /**
             * <code>_version</code> TEXT
             * <p>
             * The version
             */
            _VERSION("_version", "text"),
            /**
             * <code>remote_needs_update</code> INTEGER
             * <p>
             * Whether the item has been changed since it has last been synced
             */
            REMOTE_NEEDS_UPDATE("remote_needs_update", "integer"),
            /**
             * <code>image_owned_commented</code> INTEGER
             * <p>
             * Whether the user wants to receive mails about comments on own images
             */
            IMAGE_OWNED_COMMENTED("image_owned_commented", "integer"),
            /**
             * <code>user_registered</code> INTEGER
             * <p>
             * Whether the user wants to receive mails about user registrations
             */
            USER_REGISTERED("user_registered", "integer"),
            /**
             * <code>battle_won</code> INTEGER
             * <p>
             * Whether the user wants to receive mails about won battles
             */
            BATTLE_WON("battle_won", "integer"),
            /**
             * <code>image_other_commented</code> INTEGER
             * <p>
             * Whether the user wants to receive mails about comments on other user's images
             */
            IMAGE_OTHER_COMMENTED("image_other_commented", "integer"),
            /**
             * <code>image_owned_liked</code> INTEGER
             * <p>
             * Whether the user wants to receive mails about likes on own images
             */
            IMAGE_OWNED_LIKED("image_owned_liked", "integer"),
            /**
             * <code>geofence_out</code> INTEGER
             * <p>
             * Whether the user receives mails about when a tracker is leaving an area
             */
            GEOFENCE_OUT("geofence_out", "integer"),
            /**
             * <code>battery_critical</code> INTEGER
             * <p>
             * Whether the user wants to receive mails about critical battery
             */
            BATTERY_CRITICAL("battery_critical", "integer"),
            /**
             * <code>battery_full</code> INTEGER
             * <p>
             * Whether the user wants to receive mails about full battery
             */
            BATTERY_FULL("battery_full", "integer"),
            /**
             * <code>new_follower</code> INTEGER
             * <p>
             * Whether the user wants to receive mails about new followers
             */
            NEW_FOLLOWER("new_follower", "integer"),
            /**
             * <code>geofence_in</code> INTEGER
             * <p>
             * Whether the user receives mails about when a tracker is arriving in an area
             */
            GEOFENCE_IN("geofence_in", "integer"),
            /**
             * <code>image_uploaded</code> INTEGER
             * <p>
             * Whether the user wants to receive mails about uploaded images
             */
            IMAGE_UPLOADED("image_uploaded", "integer"),
            /**
             * <code>battery_low</code> INTEGER
             * <p>
             * Whether the user wants to receive mails about low battery
             */
            BATTERY_LOW("battery_low", "integer"),
            /**
             * <code>parenttype</code> TEXT
             * <p>
             * The parent type
             */
            PARENTTYPE("parenttype", "text"),
            /**
             * <code>parentid</code> INTEGER
             * <p>
             * The parent id
             */
            PARENTID("parentid", "integer");

            private final String mName;
            private final String mType;

            private Columns(final String name, final String type) {
                mName = name;
                mType = type;
            }

            /**
             * The index is valid only for cursors built with PROJECTION, whose order mirrors this
             * enum's declaration order.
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
         * Lists all 18 columns in enum declaration order, so position i holds the column whose
         * getIndex() is i. For example, index 17 is parentid.
         */
        public static final String[] PROJECTION = new String[] { Columns._ID.getName(),
                Columns._REMOTE_ID.getName(), Columns._VERSION.getName(),
                Columns.REMOTE_NEEDS_UPDATE.getName(), Columns.IMAGE_OWNED_COMMENTED.getName(),
                Columns.USER_REGISTERED.getName(), Columns.BATTLE_WON.getName(),
                Columns.IMAGE_OTHER_COMMENTED.getName(), Columns.IMAGE_OWNED_LIKED.getName(),
                Columns.GEOFENCE_OUT.getName(), Columns.BATTERY_CRITICAL.getName(),
                Columns.BATTERY_FULL.getName(), Columns.NEW_FOLLOWER.getName(),
                Columns.GEOFENCE_IN.getName(), Columns.IMAGE_UPLOADED.getName(),
                Columns.BATTERY_LOW.getName(), Columns.PARENTTYPE.getName(),
                Columns.PARENTID.getName() };

        /**
         * Holds only static members and is not meant to be instantiated.
         */
        private notification_mail_setting() {
        }

        /**
         * Creates the table with the name and type of each column taken from Columns. A column
         * added to the enum is not created unless it is also appended here.
         */
        public static void createTable(final SQLiteDatabase db) {
            // Only _id gets a constraint. Every other column is declared with just its type, so
            // all of them accept NULL and duplicate values at the schema level.
            db.execSQL("CREATE TABLE " + TABLE_NAME + " ("
                    + Columns._ID.getName()
                    + " "
                    + Columns._ID.getType()
                    + " PRIMARY KEY AUTOINCREMENT, "
                    + Columns._REMOTE_ID.getName()
                    + " "
                    + Columns._REMOTE_ID.getType()
                    + ", "
                    + Columns._VERSION.getName()
                    + " "
                    + Columns._VERSION.getType()
                    + ", "
                    + Columns.REMOTE_NEEDS_UPDATE.getName()
                    + " "
                    + Columns.REMOTE_NEEDS_UPDATE.getType()
                    + ", "
                    + Columns.IMAGE_OWNED_COMMENTED.getName()
                    + " "
                    + Columns.IMAGE_OWNED_COMMENTED.getType()
                    + ", "
                    + Columns.USER_REGISTERED.getName()
                    + " "
                    + Columns.USER_REGISTERED.getType()
                    + ", "
                    + Columns.BATTLE_WON.getName()
                    + " "
                    + Columns.BATTLE_WON.getType()
                    + ", "
                    + Columns.IMAGE_OTHER_COMMENTED.getName()
                    + " "
                    + Columns.IMAGE_OTHER_COMMENTED.getType()
                    + ", "
                    + Columns.IMAGE_OWNED_LIKED.getName()
                    + " "
                    + Columns.IMAGE_OWNED_LIKED.getType()
                    + ", "
                    + Columns.GEOFENCE_OUT.getName()
                    + " "
                    + Columns.GEOFENCE_OUT.getType()
                    + ", "
                    + Columns.BATTERY_CRITICAL.getName()
                    + " "
                    + Columns.BATTERY_CRITICAL.getType()
                    + ", "
                    + Columns.BATTERY_FULL.getName()
                    + " "
                    + Columns.BATTERY_FULL.getType()
                    + ", "
                    + Columns.NEW_FOLLOWER.getName()
                    + " "
                    + Columns.NEW_FOLLOWER.getType()
                    + ", "
                    + Columns.GEOFENCE_IN.getName()
                    + " "
                    + Columns.GEOFENCE_IN.getType()
                    + ", "
                    + Columns.IMAGE_UPLOADED.getName()
                    + " "
                    + Columns.IMAGE_UPLOADED.getType()
                    + ", "
                    + Columns.BATTERY_LOW.getName()
                    + " "
                    + Columns.BATTERY_LOW.getType()
                    + ", "
                    + Columns.PARENTTYPE.getName()
                    + " "
                    + Columns.PARENTTYPE.getType()
                    + ", "
                    + Columns.PARENTID.getName()
                    + " "
                    + Columns.PARENTID.getType()
                    + ");"
            );
        }

        /**
         * A stored version below 3 drops and recreates the table, discarding all rows. From 3
         * upward the schema is treated as unchanged, so any newVersion at or above oldVersion
         * returns with nothing to do. A newVersion below oldVersion (a downgrade) throws
         * IllegalStateException.
         */
        public static void upgradeTable(final SQLiteDatabase db, final int oldVersion,
                                        final int newVersion) {
            if(oldVersion < 3) {
                Log.i(LOG_TAG, "Upgrading from version " + oldVersion + " to " + newVersion
                        + ", data will be lost!");
                // IF EXISTS lets this run even when the table was never created at the old
                // version.
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME + ";");
                createTable(db);
                return;
            }
            // upgradeTo ends up as max(oldVersion, newVersion). For oldVersion 4 and newVersion 5
            // it becomes 5 and equals newVersion. For oldVersion 5 and newVersion 4 it stays 5 and
            // falls through to the exception.
            int upgradeTo = oldVersion;
            if(upgradeTo < newVersion) {
                upgradeTo = newVersion;
            }
            if(upgradeTo == newVersion) {
                return;
            }
            throw new IllegalStateException("Error upgrading the database to version "
                    + newVersion);
        }

        /**
         * Builds a parameterised INSERT that lists every column except _id, so SQLite's
         * AUTOINCREMENT assigns the row id. With 18 columns minus _id there are 17 columns, and
         * the VALUES clause must hold exactly 17 placeholders.
         */
        static String getBulkInsertString() {
            StringBuilder builder = new StringBuilder();
            builder.append("INSERT INTO ");
            builder.append(TABLE_NAME);
            builder.append(" ( ");
            builder.append(Columns._REMOTE_ID.getName());
            builder.append(", ");
            builder.append(Columns._VERSION.getName());
            builder.append(", ");
            builder.append(Columns.REMOTE_NEEDS_UPDATE.getName());
            builder.append(", ");
            builder.append(Columns.IMAGE_OWNED_COMMENTED.getName());
            builder.append(", ");
            builder.append(Columns.USER_REGISTERED.getName());
            builder.append(", ");
            builder.append(Columns.BATTLE_WON.getName());
            builder.append(", ");
            builder.append(Columns.IMAGE_OTHER_COMMENTED.getName());
            builder.append(", ");
            builder.append(Columns.IMAGE_OWNED_LIKED.getName());
            builder.append(", ");
            builder.append(Columns.GEOFENCE_OUT.getName());
            builder.append(", ");
            builder.append(Columns.BATTERY_CRITICAL.getName());
            builder.append(", ");
            builder.append(Columns.BATTERY_FULL.getName());
            builder.append(", ");
            builder.append(Columns.NEW_FOLLOWER.getName());
            builder.append(", ");
            builder.append(Columns.GEOFENCE_IN.getName());
            builder.append(", ");
            builder.append(Columns.IMAGE_UPLOADED.getName());
            builder.append(", ");
            builder.append(Columns.BATTERY_LOW.getName());
            builder.append(", ");
            builder.append(Columns.PARENTTYPE.getName());
            builder.append(", ");
            builder.append(Columns.PARENTID.getName());
            // The number of "?" here must equal the number of columns named above. A mismatch
            // makes statement compilation fail rather than silently misalign.
            builder.append(" ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
            return builder.toString();
        }

        /**
         * Binds one ContentValues row to a statement compiled from getBulkInsertString. Indices
         * are 1-based and follow that column list exactly: 1 is _remoteId and 17 is parentid.
         * Reordering either method without the other shifts every value into the wrong column.
         */
        static void bindValuesInBulkInsert(final SQLiteStatement stmt, final ContentValues values) {
            String notificationMailSettingRemoteId = values.getAsString(Columns._REMOTE_ID
                    .getName());
            // A missing or null remote id is stored as an empty string, never as SQL NULL. Queries
            // that test for NULL on this column will therefore not match rows inserted through
            // this path.
            if(notificationMailSettingRemoteId == null) {
                notificationMailSettingRemoteId = "";
            }
            stmt.bindString(1, notificationMailSettingRemoteId);
            String notificationMailSettingVersion = values.getAsString(Columns._VERSION.getName());
            if(notificationMailSettingVersion == null) {
                notificationMailSettingVersion = "";
            }
            stmt.bindString(2, notificationMailSettingVersion);
            // Every integer column from here to index 15 must be present in values with a non-null
            // numeric value. getAsLong returns a boxed Long, and unboxing a missing key throws
            // NullPointerException. Unlike the text columns, these have no default.
            stmt.bindLong(3, values.getAsLong(Columns.REMOTE_NEEDS_UPDATE.getName()));
            stmt.bindLong(4, values.getAsLong(Columns.IMAGE_OWNED_COMMENTED.getName()));
            stmt.bindLong(5, values.getAsLong(Columns.USER_REGISTERED.getName()));
            stmt.bindLong(6, values.getAsLong(Columns.BATTLE_WON.getName()));
            stmt.bindLong(7, values.getAsLong(Columns.IMAGE_OTHER_COMMENTED.getName()));
            stmt.bindLong(8, values.getAsLong(Columns.IMAGE_OWNED_LIKED.getName()));
            stmt.bindLong(9, values.getAsLong(Columns.GEOFENCE_OUT.getName()));
            stmt.bindLong(10, values.getAsLong(Columns.BATTERY_CRITICAL.getName()));
            stmt.bindLong(11, values.getAsLong(Columns.BATTERY_FULL.getName()));
            stmt.bindLong(12, values.getAsLong(Columns.NEW_FOLLOWER.getName()));
            stmt.bindLong(13, values.getAsLong(Columns.GEOFENCE_IN.getName()));
            stmt.bindLong(14, values.getAsLong(Columns.IMAGE_UPLOADED.getName()));
            stmt.bindLong(15, values.getAsLong(Columns.BATTERY_LOW.getName()));
            String notificationMailSettingParentType = values.getAsString(Columns.PARENTTYPE
                    .getName());
            // Same rule as the remote id: an absent parent type becomes an empty string. parentid
            // at index 17 still needs a real value.
            if(notificationMailSettingParentType == null) {
                notificationMailSettingParentType = "";
            }
            stmt.bindString(16, notificationMailSettingParentType);
            // parentid is the last placeholder. Adding a column means extending this method, the
            // INSERT column list and the placeholder count together.
            stmt.bindLong(17, values.getAsLong(Columns.PARENTID.getName()));
        }
    }

    /**
     * The notification_push_setting table.
     */
    public static final class notification_push_setting extends BeltavioContent {
        /**
         * Tag of the form "BeltavioContent$notification_push_setting".
         */
        private static final String LOG_TAG = BeltavioContent.class.getSimpleName() + "$"
                + notification_push_setting.class.getSimpleName();

        /** The table name. */
        public static final String TABLE_NAME = "notification_push_setting";

        /**
         * The content URI for this table.
         */
        public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/"
                + TABLE_NAME);

        /**
         * The mime type of a directory of items.
         */
        public static final String TYPE_DIR_TYPE = "vnd.android.cursor.dir/beltavio-"
                + TABLE_NAME;

        /**
         * The mime type of a single item.
         */
        public static final String TYPE_ELEM_TYPE = "vnd.android.cursor.item/beltavio-"
                + TABLE_NAME;

        /**
         * Enum order defines getIndex, so it must match PROJECTION and the createTable column
         * order.
         */
        public enum Columns implements ColumnMetadata {

            /**
             * <code>_id</code> INTEGER PRIMARY KEY AUTOINCREMENT
             * <p>
             * The unique id of the row
             */
            _ID("_id", "integer"),
            /**
             * <code>_remoteId</code> TEXT
             * <p>
             * The remote id
             */
            _REMOTE_ID("_remoteId", "text"),
            /**
             * <code>_version</code> TEXT
             * <p>
             * The version
             */
            _VERSION("_version", "text"),
            /**
             * <code>remote_needs_update</code> INTEGER
             * <p>
             * Whether the item has been changed since it has last been synced
             */
            REMOTE_NEEDS_UPDATE("remote_needs_update", "integer"),
            /**
             * <code>image_owned_commented</code> INTEGER
             * <p>
             * Whether the user wants to receive notifications about comments on own images
             */
            IMAGE_OWNED_COMMENTED("image_owned_commented", "integer"),
            /**
             * <code>user_registered</code> INTEGER
             * <p>
             * Whether the user wants to receive notifications about user registrations
             */
            USER_REGISTERED("user_registered", "integer"),
            /**
             * <code>battle_won</code> INTEGER
             * <p>
             * Whether the user wants to receive notifications about won battles
             */
            BATTLE_WON("battle_won", "integer"),
            /**
             * <code>image_other_commented</code> INTEGER
             * <p>
             * Whether the user wants to receive notifications about comments on other user's
             * images
             */
            IMAGE_OTHER_COMMENTED("image_other_commented", "integer"),
            /**
             * <code>image_owned_liked</code> INTEGER
             * <p>
             * Whether the user wants to receive notifications about likes on own images
             */
            IMAGE_OWNED_LIKED("image_owned_liked", "integer"),
            /**
             * <code>geofence_out</code> INTEGER
             * <p>
             * Whether the user receives notifications about when a tracker is leaving an area
             */
            GEOFENCE_OUT("geofence_out", "integer"),
            /**
             * <code>battery_critical</code> INTEGER
             * <p>
             * Whether the user wants to receive notifications about critical battery
             */
            BATTERY_CRITICAL("battery_critical", "integer"),
            /**
             * <code>battery_full</code> INTEGER
             * <p>
             * Whether the user wants to receive notifications about full battery
             */
            BATTERY_FULL("battery_full", "integer"),
            /**
             * <code>new_follower</code> INTEGER
             * <p>
             * Whether the user wants to receive notifications about new followers
             */
            NEW_FOLLOWER("new_follower", "integer"),
            /**
             * <code>geofence_in</code> INTEGER
             * <p>
             * Whether the user receives notifications about when a tracker is arriving in an area
             */
            GEOFENCE_IN("geofence_in", "integer"),
            /**
             * <code>image_uploaded</code> INTEGER
             * <p>
             * Whether the user wants to receive notifications about uploaded images
             */
            IMAGE_UPLOADED("image_uploaded", "integer"),
            /**
             * <code>battery_low</code> INTEGER
             * <p>
             * Whether the user wants to receive notifications about low battery
             */
            BATTERY_LOW("battery_low", "integer"),
            /**
             * <code>parenttype</code> TEXT
             * <p>
             * The parent type
             */
            PARENTTYPE("parenttype", "text"),
            /**
             * <code>parentid</code> INTEGER
             * <p>
             * The parent id
             */
            PARENTID("parentid", "integer");

            private final String mName;
            private final String mType;

            private Columns(final String name, final String type) {
                mName = name;
                mType = type;
            }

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
         * Position i holds the column with getIndex() i, for all 18 columns.
         */
        public static final String[] PROJECTION = new String[] { Columns._ID.getName(),
                Columns._REMOTE_ID.getName(), Columns._VERSION.getName(),
                Columns.REMOTE_NEEDS_UPDATE.getName(), Columns.IMAGE_OWNED_COMMENTED.getName(),
                Columns.USER_REGISTERED.getName(), Columns.BATTLE_WON.getName(),
                Columns.IMAGE_OTHER_COMMENTED.getName(), Columns.IMAGE_OWNED_LIKED.getName(),
                Columns.GEOFENCE_OUT.getName(), Columns.BATTERY_CRITICAL.getName(),
                Columns.BATTERY_FULL.getName(), Columns.NEW_FOLLOWER.getName(),
                Columns.GEOFENCE_IN.getName(), Columns.IMAGE_UPLOADED.getName(),
                Columns.BATTERY_LOW.getName(), Columns.PARENTTYPE.getName(),
                Columns.PARENTID.getName() };

        /**
         * Holds only static members and is not meant to be instantiated.
         */
        private notification_push_setting() {
        }

        public static void createTable(final SQLiteDatabase db) {
            // Only _id is constrained. A new enum constant must also be added to this statement
            // before it exists in the table.
            db.execSQL("CREATE TABLE " + TABLE_NAME + " ("
                    + Columns._ID.getName()
                    + " "
                    + Columns._ID.getType()
                    + " PRIMARY KEY AUTOINCREMENT, "
                    + Columns._REMOTE_ID.getName()
                    + " "
                    + Columns._REMOTE_ID.getType()
                    + ", "
                    + Columns._VERSION.getName()
                    + " "
                    + Columns._VERSION.getType()
                    + ", "
                    + Columns.REMOTE_NEEDS_UPDATE.getName()
                    + " "
                    + Columns.REMOTE_NEEDS_UPDATE.getType()
                    + ", "
                    + Columns.IMAGE_OWNED_COMMENTED.getName()
                    + " "
                    + Columns.IMAGE_OWNED_COMMENTED.getType()
                    + ", "
                    + Columns.USER_REGISTERED.getName()
                    + " "
                    + Columns.USER_REGISTERED.getType()
                    + ", "
                    + Columns.BATTLE_WON.getName()
                    + " "
                    + Columns.BATTLE_WON.getType()
                    + ", "
                    + Columns.IMAGE_OTHER_COMMENTED.getName()
                    + " "
                    + Columns.IMAGE_OTHER_COMMENTED.getType()
                    + ", "
                    + Columns.IMAGE_OWNED_LIKED.getName()
                    + " "
                    + Columns.IMAGE_OWNED_LIKED.getType()
                    + ", "
                    + Columns.GEOFENCE_OUT.getName()
                    + " "
                    + Columns.GEOFENCE_OUT.getType()
                    + ", "
                    + Columns.BATTERY_CRITICAL.getName()
                    + " "
                    + Columns.BATTERY_CRITICAL.getType()
                    + ", "
                    + Columns.BATTERY_FULL.getName()
                    + " "
                    + Columns.BATTERY_FULL.getType()
                    + ", "
                    + Columns.NEW_FOLLOWER.getName()
                    + " "
                    + Columns.NEW_FOLLOWER.getType()
                    + ", "
                    + Columns.GEOFENCE_IN.getName()
                    + " "
                    + Columns.GEOFENCE_IN.getType()
                    + ", "
                    + Columns.IMAGE_UPLOADED.getName()
                    + " "
                    + Columns.IMAGE_UPLOADED.getType()
                    + ", "
                    + Columns.BATTERY_LOW.getName()
                    + " "
                    + Columns.BATTERY_LOW.getType()
                    + ", "
                    + Columns.PARENTTYPE.getName()
                    + " "
                    + Columns.PARENTTYPE.getType()
                    + ", "
                    + Columns.PARENTID.getName()
                    + " "
                    + Columns.PARENTID.getType()
                    + ");"
                    );
        }

        /**
         * Same rule as the mail settings table. Versions below 3 drop the table and lose its data.
         * Upgrades from 3 on are no-ops. A newVersion lower than oldVersion throws
         * IllegalStateException.
         */
        public static void upgradeTable(final SQLiteDatabase db, final int oldVersion,
                                        final int newVersion) {
            if(oldVersion < 3) {
                Log.i(LOG_TAG, "Upgrading from version " + oldVersion + " to " + newVersion
                        + ", data will be lost!");
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME + ";");
                createTable(db);
                return;
            }
            // upgradeTo is max(oldVersion, newVersion), and it differs from newVersion only on a
            // downgrade.
            int upgradeTo = oldVersion;
            if(upgradeTo < newVersion) {
                upgradeTo = newVersion;
            }
            if(upgradeTo == newVersion) {
                return;
            }
            throw new IllegalStateException("Error upgrading the database to version "
                    + newVersion);
        }

        /**
         * Omits _id so AUTOINCREMENT supplies it. The 17 named columns must match the 17
         * placeholders and the binding order.
         */
        static String getBulkInsertString() {
            StringBuilder builder = new StringBuilder();
            builder.append("INSERT INTO ");
            builder.append(TABLE_NAME);
            builder.append(" ( ");
            builder.append(Columns._REMOTE_ID.getName());
            builder.append(", ");
            builder.append(Columns._VERSION.getName());
            builder.append(", ");
            builder.append(Columns.REMOTE_NEEDS_UPDATE.getName());
            builder.append(", ");
            builder.append(Columns.IMAGE_OWNED_COMMENTED.getName());
            builder.append(", ");
            builder.append(Columns.USER_REGISTERED.getName());
            builder.append(", ");
            builder.append(Columns.BATTLE_WON.getName());
            builder.append(", ");
            builder.append(Columns.IMAGE_OTHER_COMMENTED.getName());
            builder.append(", ");
            builder.append(Columns.IMAGE_OWNED_LIKED.getName());
            builder.append(", ");
            builder.append(Columns.GEOFENCE_OUT.getName());
            builder.append(", ");
            builder.append(Columns.BATTERY_CRITICAL.getName());
            builder.append(", ");
            builder.append(Columns.BATTERY_FULL.getName());
            builder.append(", ");
            builder.append(Columns.NEW_FOLLOWER.getName());
            builder.append(", ");
            builder.append(Columns.GEOFENCE_IN.getName());
            builder.append(", ");
            builder.append(Columns.IMAGE_UPLOADED.getName());
            builder.append(", ");
            builder.append(Columns.BATTERY_LOW.getName());
            builder.append(", ");
            builder.append(Columns.PARENTTYPE.getName());
            builder.append(", ");
            builder.append(Columns.PARENTID.getName());
            builder.append(" ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
            return builder.toString();
        }

        /**
         * Mirrors getBulkInsertString. Indices run from 1 for _remoteId to 17 for parentid, and
         * both methods must change together.
         */
        static void bindValuesInBulkInsert(final SQLiteStatement stmt, final ContentValues values) {
            String notificationPushSettingRemoteId = values.getAsString(Columns._REMOTE_ID
                    .getName());
            // An absent remote id is stored as an empty string, not NULL.
            if(notificationPushSettingRemoteId == null) {
                notificationPushSettingRemoteId = "";
            }
            stmt.bindString(1, notificationPushSettingRemoteId);
            String notificationPushSettingVersion = values.getAsString(Columns._VERSION.getName());
            if(notificationPushSettingVersion == null) {
                notificationPushSettingVersion = "";
            }
            stmt.bindString(2, notificationPushSettingVersion);
            // Each integer column from here to index 15 must be present and non-null in values.
            // Unboxing the Long returned by getAsLong throws NullPointerException otherwise.
            stmt.bindLong(3, values.getAsLong(Columns.REMOTE_NEEDS_UPDATE.getName()));
            stmt.bindLong(4, values.getAsLong(Columns.IMAGE_OWNED_COMMENTED.getName()));
            stmt.bindLong(5, values.getAsLong(Columns.USER_REGISTERED.getName()));
            stmt.bindLong(6, values.getAsLong(Columns.BATTLE_WON.getName()));
            stmt.bindLong(7, values.getAsLong(Columns.IMAGE_OTHER_COMMENTED.getName()));
            stmt.bindLong(8, values.getAsLong(Columns.IMAGE_OWNED_LIKED.getName()));
            stmt.bindLong(9, values.getAsLong(Columns.GEOFENCE_OUT.getName()));
            stmt.bindLong(10, values.getAsLong(Columns.BATTERY_CRITICAL.getName()));
            stmt.bindLong(11, values.getAsLong(Columns.BATTERY_FULL.getName()));
            stmt.bindLong(12, values.getAsLong(Columns.NEW_FOLLOWER.getName()));
            stmt.bindLong(13, values.getAsLong(Columns.GEOFENCE_IN.getName()));
            stmt.bindLong(14, values.getAsLong(Columns.IMAGE_UPLOADED.getName()));
            stmt.bindLong(15, values.getAsLong(Columns.BATTERY_LOW.getName()));
            String notificationPushSettingParentType = values.getAsString(Columns.PARENTTYPE
                    .getName());
            // An absent parent type is stored as an empty string, not NULL.
            if(notificationPushSettingParentType == null) {
                notificationPushSettingParentType = "";
            }
            stmt.bindString(16, notificationPushSettingParentType);
            stmt.bindLong(17, values.getAsLong(Columns.PARENTID.getName()));
        }
    }

}
