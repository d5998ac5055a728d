package com.beltavio.android.commons.data.provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.util.Log;

import com.beltavio.android.commons.data.provider.util.ColumnMetadata;

/**
 * Each nested class describes one provider table: its columns, URIs and MIME types, and the SQL
 * used to create, upgrade and bulk insert.
 */
public abstract class BeltavioContent {

    public static final Uri CONTENT_URI = Uri.parse(ContentResolver.SCHEME_CONTENT + "://" + BeltavioProvider.AUTHORITY);

    /**
     * Table metadata for user rows: column definitions plus the bulk-insert SQL and its binder.
     * The insert names the table "user" literally.
     */
    public static final class user extends BeltavioContent {

        public static enum Columns implements ColumnMetadata {
            _ID("_id", "integer"),
            _REMOTE_ID("_remoteId", "text"),
            _VERSION("_version", "text"),
            REMOTE_NEEDS_UPDATE("remote_needs_update", "integer"),
            ACCOUNT_TYPE("account_type", "text"),
            EMAIL("email", "text"),
            FB_ID("fb_id", "text"),
            GPLUS_ID("gplus_id", "text"),
            FRIEND_IDS("friend_ids", "text"),
            NEWSLETTERS("newsletters", "text"),
            PROFILE_PICTURE_ID("profile_picture_id", "text"),
            LOCAL_PROFILE_PICTURE_ID("local_profile_picture_id", "integer"),
            DETAILS("details", "text"),
            DEMOGRAPHICS("demographics", "text"),
            TRACKABLE_OBJECTS("trackable_objects", "text"),
            SUBSCRIPTIONS("subscriptions", "text"),
            ROLE("role", "text"),
            CREATED_AT("created_at", "real"),
            UPDATED_AT("updated_at", "real"),
            LOCKED_AT("locked_at", "real"),
            ACTIVATED_AT("activated_at", "real"),
            PARENTTYPE("parenttype", "text"),
            PARENTID("parentid", "integer"),
            VETS("vets", "text"),
            SETTINGS("settings", "text"),
            MEMBERSHIP_TYPE("membership_type", "text"),
            TERMS_ACCEPTED_AT("terms_accepted_at", "real"),
            PRIVACY_POLICY_ACCEPTED_AT("privacy_policy_accepted_at", "real"),
            IS_NEWSLETTER_SUBSCRIBED("is_newsletter_subscribed", "integer");

            private final String mName;
            private final String mType;

            Columns(String name, String type) {
                this.mName = name;
                this.mType = type;
            }

            /**
             * The index is the enum ordinal, so it matches a cursor column only when the
             * projection lists columns in declaration order. Inserting or reordering constants
             * here moves every later index.
             */
            public int getIndex() {
                return this.ordinal();
            }

            public String getName() {
                return this.mName;
            }

            public String getType() {
                return this.mType;
            }
        }


        /**
         * Column list for a reusable prepared INSERT. _id is left out so SQLite assigns it. The 28
         * names must match the 28 placeholders and the bind indexes in bindValuesInBulkInsert.
         * Adding a column means changing all three.
         */
        static String getBulkInsertString() {
            final StringBuilder sb = new StringBuilder();

            sb.append("INSERT INTO user ( ");
            sb.append(Columns._REMOTE_ID.getName());
            sb.append(", ");
            sb.append(Columns._VERSION.getName());
            sb.append(", ");
            sb.append(Columns.REMOTE_NEEDS_UPDATE.getName());
            sb.append(", ");
            sb.append(Columns.ACCOUNT_TYPE.getName());
            sb.append(", ");
            sb.append(Columns.EMAIL.getName());
            sb.append(", ");
            sb.append(Columns.FB_ID.getName());
            sb.append(", ");
            sb.append(Columns.GPLUS_ID.getName());
            sb.append(", ");
            sb.append(Columns.FRIEND_IDS.getName());
            sb.append(", ");
            sb.append(Columns.NEWSLETTERS.getName());
            sb.append(", ");
            sb.append(Columns.PROFILE_PICTURE_ID.getName());
            sb.append(", ");
            sb.append(Columns.LOCAL_PROFILE_PICTURE_ID.getName());
            sb.append(", ");
            sb.append(Columns.DETAILS.getName());
            sb.append(", ");
            sb.append(Columns.DEMOGRAPHICS.getName());
            sb.append(", ");
            sb.append(Columns.TRACKABLE_OBJECTS.getName());
            sb.append(", ");
            sb.append(Columns.SUBSCRIPTIONS.getName());
            sb.append(", ");
            sb.append(Columns.ROLE.getName());
            sb.append(", ");
            sb.append(Columns.CREATED_AT.getName());
            sb.append(", ");
            sb.append(Columns.UPDATED_AT.getName());
            sb.append(", ");
            sb.append(Columns.LOCKED_AT.getName());
            sb.append(", ");
            sb.append(Columns.ACTIVATED_AT.getName());
            sb.append(", ");
            sb.append(Columns.PARENTTYPE.getName());
            sb.append(", ");
            sb.append(Columns.PARENTID.getName());
            sb.append(", ");
            sb.append(Columns.VETS.getName());
            sb.append(", ");
            sb.append(Columns.SETTINGS.getName());
            sb.append(", ");
            sb.append(Columns.MEMBERSHIP_TYPE.getName());
            sb.append(", ");
            sb.append(Columns.TERMS_ACCEPTED_AT.getName());
            sb.append(", ");
            sb.append(Columns.PRIVACY_POLICY_ACCEPTED_AT.getName());
            sb.append(", ");
            sb.append(Columns.IS_NEWSLETTER_SUBSCRIBED.getName());
            // 28 placeholders, one for each column named above.
            sb.append(" ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");

            return sb.toString();
        }

        /**
         * Parameter indexes 1 to 28 must follow the column order written by getBulkInsertString,
         * and _id is never bound. Null text values are bound as "", not SQL NULL.
         */
        static void bindValuesInBulkInsert(SQLiteStatement sqLiteStatement, ContentValues initialValues) {
            String remoteIdValue = initialValues.getAsString(Columns._REMOTE_ID.getName());
            if (remoteIdValue == null) {
                remoteIdValue = "";
            }
            sqLiteStatement.bindString(1, remoteIdValue);

            String VersionValue = initialValues.getAsString(Columns._VERSION.getName());
            if (VersionValue == null) {
                VersionValue = "";
            }
            sqLiteStatement.bindString(2, VersionValue);

            // getAsLong and getAsDouble return a boxed value, so a missing key unboxes null and
            // throws NullPointerException here. Callers must supply every numeric column:
            // REMOTE_NEEDS_UPDATE, LOCAL_PROFILE_PICTURE_ID, PARENTID, IS_NEWSLETTER_SUBSCRIBED
            // and all *_AT columns.
            Long remoteNeedsUpdateValue = initialValues.getAsLong(Columns.REMOTE_NEEDS_UPDATE.getName());
            sqLiteStatement.bindLong(3, remoteNeedsUpdateValue);

            String accountTypeValue = initialValues.getAsString(Columns.ACCOUNT_TYPE.getName());
            if (accountTypeValue == null) {
                accountTypeValue = "";
            }
            sqLiteStatement.bindString(4, accountTypeValue);

            String emailValue = initialValues.getAsString(Columns.EMAIL.getName());
            if (emailValue == null) {
                emailValue = "";
            }
            sqLiteStatement.bindString(5, emailValue);

            String fbIdValue = initialValues.getAsString(Columns.FB_ID.getName());
            if (fbIdValue == null) {
                fbIdValue = "";
            }
            sqLiteStatement.bindString(6, fbIdValue);

            String gplusIdValue = initialValues.getAsString(Columns.GPLUS_ID.getName());
            if (gplusIdValue == null) {
                gplusIdValue = "";
            }
            sqLiteStatement.bindString(7, gplusIdValue);

            String friendIdsValue = initialValues.getAsString(Columns.FRIEND_IDS.getName());
            if (friendIdsValue == null) {
                friendIdsValue = "";
            }
            sqLiteStatement.bindString(8, friendIdsValue);

            String newslettersValue = initialValues.getAsString(Columns.NEWSLETTERS.getName());
            if (newslettersValue == null) {
                newslettersValue = "";
            }
            sqLiteStatement.bindString(9, newslettersValue);

            String profilePictureIdValue = initialValues.getAsString(Columns.PROFILE_PICTURE_ID.getName());
            if (profilePictureIdValue == null) {
                profilePictureIdValue = "";
            }
            sqLiteStatement.bindString(10, profilePictureIdValue);

            Long localProfilePictureIdValue = initialValues.getAsLong(Columns.LOCAL_PROFILE_PICTURE_ID.getName());
            sqLiteStatement.bindLong(11, localProfilePictureIdValue);

            String detailsValue = initialValues.getAsString(Columns.DETAILS.getName());
            if (detailsValue == null) {
                detailsValue = "";
            }
            sqLiteStatement.bindString(12, detailsValue);

            String demographicsValue = initialValues.getAsString(Columns.DEMOGRAPHICS.getName());
            if (demographicsValue == null) {
                demographicsValue = "";
            }
            sqLiteStatement.bindString(13, demographicsValue);

            String trackableObjectsValue = initialValues.getAsString(Columns.TRACKABLE_OBJECTS.getName());
            if (trackableObjectsValue == null) {
                trackableObjectsValue = "";
            }
            sqLiteStatement.bindString(14, trackableObjectsValue);

            String subscriptionsValue = initialValues.getAsString(Columns.SUBSCRIPTIONS.getName());
            if (subscriptionsValue == null) {
                subscriptionsValue = "";
            }
            sqLiteStatement.bindString(15, subscriptionsValue);

            String roleValue = initialValues.getAsString(Columns.ROLE.getName());
            if (roleValue == null) {
                roleValue = "";
            }
            sqLiteStatement.bindString(16, roleValue);

            Double createdAtValue = initialValues.getAsDouble(Columns.CREATED_AT.getName());
            sqLiteStatement.bindDouble(17, createdAtValue);

            Double updatedAtValue = initialValues.getAsDouble(Columns.UPDATED_AT.getName());
            sqLiteStatement.bindDouble(18, updatedAtValue);

            Double lockedAtValue = initialValues.getAsDouble(Columns.LOCKED_AT.getName());
            sqLiteStatement.bindDouble(19, lockedAtValue);

            Double activatedAtValue = initialValues.getAsDouble(Columns.ACTIVATED_AT.getName());
            sqLiteStatement.bindDouble(20, activatedAtValue);

            String parenttypeValue = initialValues.getAsString(Columns.PARENTTYPE.getName());
            if (parenttypeValue == null) {
                parenttypeValue = "";
            }
            sqLiteStatement.bindString(21, parenttypeValue);

            Long parentidValue = initialValues.getAsLong(Columns.PARENTID.getName());
            sqLiteStatement.bindLong(22, parentidValue);

            String vetsValue = initialValues.getAsString(Columns.VETS.getName());
            if (vetsValue == null) {
                vetsValue = "";
            }
            sqLiteStatement.bindString(23, vetsValue);

            String settingsValue = initialValues.getAsString(Columns.SETTINGS.getName());
            if (settingsValue == null) {
                settingsValue = "";
            }
            sqLiteStatement.bindString(24, settingsValue);

            String membershipTypeValue = initialValues.getAsString(Columns.MEMBERSHIP_TYPE.getName());
            if (membershipTypeValue == null) {
                membershipTypeValue = "";
            }
            sqLiteStatement.bindString(25, membershipTypeValue);

            Double termsAcceptedAtValue = initialValues.getAsDouble(Columns.TERMS_ACCEPTED_AT.getName());
            sqLiteStatement.bindDouble(26, termsAcceptedAtValue);

            Double privacyPolicyAcceptedAtValue = initialValues.getAsDouble(Columns.PRIVACY_POLICY_ACCEPTED_AT.getName());
            sqLiteStatement.bindDouble(27, privacyPolicyAcceptedAtValue);

            Long isNewsletterSubscribedValue = initialValues.getAsLong(Columns.IS_NEWSLETTER_SUBSCRIBED.getName());
            sqLiteStatement.bindLong(28, isNewsletterSubscribedValue);
        }
    }

    public static final class deletedobjects extends BeltavioContent {

        private static final String LOG_TAG = "BeltavioContent$deletedobjects";

        public static final String TABLE_NAME = "deletedobjects";
        public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/deletedobjects");

        /**
         * MIME types for a directory of rows and a single row, following the Android
         * vnd.android.cursor convention.
         */
        public static final String TYPE_DIR_TYPE = "vnd.android.cursor.dir/beltavio-deletedobjects";
        public static final String TYPE_ELEM_TYPE = "vnd.android.cursor.item/beltavio-deletedobjects";


        /**
         * Never instantiated; everything here is static.
         */
        private deletedobjects() {

        }

        public static enum Columns implements ColumnMetadata {
            _ID("_id", "integer"),
            TYPE("type", "text"),
            ID("id", "text"),
            REMOTE_ID("remote_id", "text");

            private final String mName;
            private final String mType;

            Columns(String name, String type) {
                this.mName = name;
                this.mType = type;
            }

            /**
             * Ordinal-based like the user columns. PROJECTION below lists columns in the same
             * order, so getIndex lines up with cursors built from it.
             */
            public int getIndex() {
                return this.ordinal();
            }

            public String getName() {
                return this.mName;
            }

            public String getType() {
                return this.mType;
            }
        }


        /**
         * The order must stay equal to the Columns declaration order, because callers read cursor
         * positions through getIndex().
         */
        public static final String[] PROJECTION = new String[]{
                Columns._ID.getName(),
                Columns.TYPE.getName(),
                Columns.ID.getName(),
                Columns.REMOTE_ID.getName()
        };

        /**
         * Builds "CREATE TABLE deletedobjects (_id integer PRIMARY KEY AUTOINCREMENT, type text,
         * id text, remote_id text);" from the enum. It fails if the table already exists.
         */
        public static void createTable(SQLiteDatabase db) {
            StringBuilder sb = new StringBuilder();
            sb.append("CREATE TABLE ");
            sb.append(TABLE_NAME);
            sb.append(" (");
            sb.append(Columns._ID.getName());
            sb.append(" ");
            sb.append(Columns._ID.getType());
            // AUTOINCREMENT keeps _id values from being reused after rows are deleted.
            sb.append(" PRIMARY KEY AUTOINCREMENT, ");
            sb.append(Columns.TYPE.getName());
            sb.append(" ");
            sb.append(Columns.TYPE.getType());
            sb.append(", ");
            sb.append(Columns.ID.getName());
            sb.append(" ");
            sb.append(Columns.ID.getType());
            sb.append(", ");
            sb.append(Columns.REMOTE_ID.getName());
            sb.append(" ");
            sb.append(Columns.REMOTE_ID.getType());
            sb.append(");");
            db.execSQL(sb.toString());
        }

        /**
         * Steps run in ascending order and each one moves oldV forward, so a database at version 5
         * goes through the version 20 step and then reaches newV.
         */
        public static void upgradeTable(SQLiteDatabase db, int oldV, int newV) {
            // Version 0 or below cannot be migrated; the table is dropped and rebuilt empty, and
            // all rows are lost.
            if (oldV < 1) {
                Log.i(LOG_TAG, "Upgrading from version " + oldV + " to " + newV + ", data will be lost!");
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME + ";");
                createTable(db);
                return;
            }

            // Databases older than version 20 have no remote_id column, so the table is rebuilt
            // through a _tmp copy instead of ALTER TABLE ADD COLUMN. The copy keeps the old _id
            // values.
            if (oldV < 20) {
                db.execSQL("CREATE TABLE " + TABLE_NAME + "_tmp (" +
                        Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, " +
                        Columns.TYPE.getName() + " " + Columns.TYPE.getType() + ", " +
                        Columns.ID.getName() + " " + Columns.ID.getType() + ", " +
                        Columns.REMOTE_ID.getName() + " " + Columns.REMOTE_ID.getType() + ");");

                // The SELECT list writes each column as "name type" (for example "_id integer"),
                // which SQLite reads as a column alias, so the copy still works; remote_id is
                // filled with '' for every existing row.
                db.execSQL("INSERT INTO  " + TABLE_NAME + "_tmp" + " SELECT " +
                        Columns._ID.getName() + " " + Columns._ID.getType() + ", " +
                        Columns.TYPE.getName() + " " + Columns.TYPE.getType() + ", " +
                        Columns.ID.getName() + " " + Columns.ID.getType() + ", " +
                        "''" + " FROM " + TABLE_NAME + ";");

                db.execSQL("DROP TABLE " + TABLE_NAME + ";");
                // Drop first, then rename: the rename fails while a table named deletedobjects
                // still exists.
                db.execSQL("ALTER TABLE " + TABLE_NAME + "_tmp RENAME TO " + TABLE_NAME + ";");

                oldV = 20;
            }

            // Any version step newer than 20 needs no change to this table, so oldV jumps straight
            // to newV. The check below can then only fail when oldV started above newV, as in a
            // downgrade.
            if (oldV < newV) oldV = newV;

            if (oldV != newV)
                throw new IllegalStateException("Error upgrading the database to version " + newV);
        }

        /**
         * _id is left out so SQLite assigns it through AUTOINCREMENT.
         */
        static String getBulkInsertString() {
            final StringBuilder sb = new StringBuilder();

            sb.append("INSERT INTO ");
            sb.append(TABLE_NAME);
            sb.append(" ( ");
            sb.append(Columns.TYPE.getName());
            sb.append(", ");
            sb.append(Columns.ID.getName());
            sb.append(", ");
            sb.append(Columns.REMOTE_ID.getName());
            sb.append(" ) VALUES (?, ?, ?)");

            return sb.toString();
        }

        /**
         * Indexes 1 to 3 follow the column order in getBulkInsertString. A missing value is stored
         * as "", so remote_id here is never NULL.
         */
        static void bindValuesInBulkInsert(SQLiteStatement sqLiteStatement, ContentValues initialValues) {
            String typeValue = initialValues.getAsString(Columns.TYPE.getName());
            if (typeValue == null) {
                typeValue = "";
            }
            sqLiteStatement.bindString(1, typeValue);

            String idValue = initialValues.getAsString(Columns.ID.getName());
            if (idValue == null) {
                idValue = "";
            }
            sqLiteStatement.bindString(2, idValue);

            String remoteIdValue = initialValues.getAsString(Columns.REMOTE_ID.getName());
            if (remoteIdValue == null) {
                remoteIdValue = "";
            }
            sqLiteStatement.bindString(3, remoteIdValue);
        }
    }

    public static final class pet_detail extends BeltavioContent {

        private static final String LOG_TAG = "BeltavioContent$pet_detail";

        public static final String TABLE_NAME = "pet_detail";
        public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/pet_detail");

        public static final String TYPE_DIR_TYPE = "vnd.android.cursor.dir/beltavio-pet_detail";
        public static final String TYPE_ELEM_TYPE = "vnd.android.cursor.item/beltavio-pet_detail";


        private pet_detail() {

        }

        /**
         * Order is the cursor column order. Keep it aligned with the Columns ordinals if
         * getIndex() is used to read cursors from this projection.
         */
        public static final String[] PROJECTION = new String[]{
                Columns._ID.getName(),
                Columns._REMOTE_ID.getName(),
                Columns._VERSION.getName(),
                Columns.PARENT.getName(),
                Columns.NAME.getName(),
                Columns.WORLDRANK.getName(),
                Columns.PET_TYPE.getName(),
                Columns.BREED.getName(),
                Columns.GENDER.getName(),
                Columns.BIRTHDAY.getName(),
                Columns.WEIGHT.getName(),
                Columns.REMOTE_NEEDS_UPDATE.getName(),
                Columns.PROFILE_PICTURE_ID.getName(),
                Columns.LOCAL_FILENAME.getName(),
                Columns.PARENTTYPE.getName(),
                Columns.PARENTID.getName(),
                Columns.BREED_MIXED.getName(),
                Columns.ACTIVITY_SETTINGS.getName(),
                Columns.BREED_ID.getName(),
                Columns.LOCAL_PROFILE_PICTURE_ID.getName(),
                Columns.NEUTERED.getName(),
                Columns.LOCAL_VET_ID.getName(),
                Columns.VET_ID.getName(),
                Columns.MEDICATIONS.getName(),
                Columns.HEIGHT.getName(),
                Columns.CHIP_ID.getName()
        };

        /**
         * Column names and types come from Columns, and _id is the only key. Like deletedobjects,
         * this fails if the table already exists.
         */
        public static void createTable(SQLiteDatabase db) {
            StringBuilder sb = new StringBuilder();
            sb.append("CREATE TABLE ");
            sb.append(TABLE_NAME);
            sb.append(" (");
            sb.append(Columns._ID.getName());
            sb.append(" ");
            sb.append(Columns._ID.getType());
            sb.append(" PRIMARY KEY AUTOINCREMENT, ");
            sb.append(Columns._REMOTE_ID.getName());
            sb.append(" ");
            sb.append(Columns._REMOTE_ID.getType());
            sb.append(", ");
            sb.append(Columns._VERSION.getName());
            sb.append(" ");
            sb.append(Columns._VERSION.getType());
            sb.append(", ");
            sb.append(Columns.PARENT.getName());
            sb.append(" ");
            sb.append(Columns.PARENT.getType());
            sb.append(", ");
            sb.append(Columns.NAME.getName());
            sb.append(" ");
            sb.append(Columns.NAME.getType());
            sb.append(", ");
            sb.append(Columns.WORLDRANK.getName());
            sb.append(" ");
            sb.append(Columns.WORLDRANK.getType());
            sb.append(", ");
            sb.append(Columns.PET_TYPE.getName());
            sb.append(" ");
            sb.append(Columns.PET_TYPE.getType());
            sb.append(", ");
            sb.append(Columns.BREED.getName());
            sb.append(" ");
            sb.append(Columns.BREED.getType());
            sb.append(", ");
            sb.append(Columns.GENDER.getName());
            sb.append(" ");
            sb.append(Columns.GENDER.getType());
            sb.append(", ");
            sb.append(Columns.BIRTHDAY.getName());
            sb.append(" ");
            sb.append(Columns.BIRTHDAY.getType());
            sb.append(", ");
            sb.append(Columns.WEIGHT.getName());
            sb.append(" ");
            sb.append(Columns.WEIGHT.getType());
            sb.append(", ");
            sb.append(Columns.REMOTE_NEEDS_UPDATE.getName());
            sb.append(" ");
            sb.append(Columns.REMOTE_NEEDS_UPDATE.getType());
            sb.append(", ");
            sb.append(Columns.PROFILE_PICTURE_ID.getName());
            sb.append(" ");
            sb.append(Columns.PROFILE_PICTURE_ID.getType());
            sb.append(", ");
            sb.append(Columns.LOCAL_FILENAME.getName());
            sb.append(" ");
            sb.append(Columns.LOCAL_FILENAME.getType());
            sb.append(", ");
            sb.append(Columns.PARENTTYPE.getName());
            sb.append(" ");
            sb.append(Columns.PARENTTYPE.getType());
            sb.append(", ");
            sb.append(Columns.PARENTID.getName());
            sb.append(" ");
            sb.append(Columns.PARENTID.getType());
            sb.append(", ");
            sb.append(Columns.BREED_MIXED.getName());
            sb.append(" ");
            sb.append(Columns.BREED_MIXED.getType());
            sb.append(", ");
            sb.append(Columns.ACTIVITY_SETTINGS.getName());
            sb.append(" ");
            sb.append(Columns.ACTIVITY_SETTINGS.getType());
            sb.append(", ");
            sb.append(Columns.BREED_ID.getName());
            sb.append(" ");
            sb.append(Columns.BREED_ID.getType());
            sb.append(", ");
            sb.append(Columns.LOCAL_PROFILE_PICTURE_ID.getName());
            sb.append(" ");
            sb.append(Columns.LOCAL_PROFILE_PICTURE_ID.getType());
            sb.append(", ");
            sb.append(Columns.NEUTERED.getName());
            sb.append(" ");
            sb.append(Columns.NEUTERED.getType());
            sb.append(", ");
            sb.append(Columns.LOCAL_VET_ID.getName());
            sb.append(" ");
            sb.append(Columns.LOCAL_VET_ID.getType());
            sb.append(", ");
            sb.append(Columns.VET_ID.getName());
            sb.append(" ");
            sb.append(Columns.VET_ID.getType());
            sb.append(", ");
            sb.append(Columns.MEDICATIONS.getName());
            sb.append(" ");
            sb.append(Columns.MEDICATIONS.getType());
            sb.append(", ");
            sb.append(Columns.HEIGHT.getName());
            sb.append(" ");
            sb.append(Columns.HEIGHT.getType());
            sb.append(", ");
            sb.append(Columns.CHIP_ID.getName());
            sb.append(" ");
            sb.append(Columns.CHIP_ID.getType());
            sb.append(");");
            db.execSQL(sb.toString());
        }

    }

}
