package com.beltavio.android.commons.data.provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.util.Log;

import com.beltavio.android.commons.data.provider.util.ColumnMetadata;

/**
 * Root for every table's content URI. Each nested table class appends its table name to this one.
 */
public abstract class BeltavioContent {

    public static final Uri CONTENT_URI = Uri.parse(ContentResolver.SCHEME_CONTENT
            + "://" + BeltavioProvider.AUTHORITY);

    /**
     * Describes the "image" table: its columns, SQL for create and upgrade, URIs, MIME types and
     * bulk-insert binding. It has a private constructor and holds static members only.
     */
    public static final class image extends BeltavioContent {

        /**
         * The order here matches the declaration order of Columns, so a cursor built with this
         * projection has each column at Columns.getIndex(). Reordering either one shifts the
         * indices for readers.
         */
        public static final String[] PROJECTION = new String[] {
            Columns._ID.getName(),
            Columns._REMOTE_ID.getName(),
            Columns._VERSION.getName(),
            Columns.REMOTE_NEEDS_UPDATE.getName(),
            Columns.CAPTION.getName(),
            Columns.LOCAL_PATH.getName(),
            Columns.CAPTURED_AT.getName(),
            Columns.FORMAT.getName(),
            Columns.STORED.getName(),
            Columns.LIKES_TOTAL.getName(),
            Columns.LIKES_MONTH.getName(),
            Columns.LIKES_WEEK.getName(),
            Columns.LIKES_DAY.getName(),
            Columns.LIKED.getName(),
            Columns.PARENTTYPE.getName(),
            Columns.PARENTID.getName(),
            Columns.LOCAL_PET_IDS.getName(),
            Columns.TRACKABLE_OBJECT_IDS.getName(),
            Columns.READ_ONLY.getName(),
            Columns.VISIBILITY.getName()
        };

        private static final String LOG_TAG = "BeltavioContent$image";
        public static final String TABLE_NAME = "image";
        /**
         * This evaluates to the root content URI plus "/image".
         */
        public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/" + TABLE_NAME);
        public static final String TYPE_ELEM_TYPE = "vnd.android.cursor.item/beltavio-image";
        public static final String TYPE_DIR_TYPE = "vnd.android.cursor.dir/beltavio-image";

        private image() {}

        /**
         * Creates the table at the latest schema with all 20 columns. It must list the same
         * columns, in the same order, as the last upgrade step, so that fresh and upgraded
         * databases end up the same.
         */
        public static void createTable(SQLiteDatabase db) {
            //create a normal table

            //add columns
            String tableSql = "CREATE TABLE " + TABLE_NAME + " (" +
                    Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, " +
                    Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " +
                    Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " +
                    Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " +
                    Columns.CAPTION.getName() + " " + Columns.CAPTION.getType() + ", " +
                    Columns.LOCAL_PATH.getName() + " " + Columns.LOCAL_PATH.getType() + ", " +
                    Columns.CAPTURED_AT.getName() + " " + Columns.CAPTURED_AT.getType() + ", " +
                    Columns.FORMAT.getName() + " " + Columns.FORMAT.getType() + ", " +
                    Columns.STORED.getName() + " " + Columns.STORED.getType() + ", " +
                    Columns.LIKES_TOTAL.getName() + " " + Columns.LIKES_TOTAL.getType() + ", " +
                    Columns.LIKES_MONTH.getName() + " " + Columns.LIKES_MONTH.getType() + ", " +
                    Columns.LIKES_WEEK.getName() + " " + Columns.LIKES_WEEK.getType() + ", " +
                    Columns.LIKES_DAY.getName() + " " + Columns.LIKES_DAY.getType() + ", " +
                    Columns.LIKED.getName() + " " + Columns.LIKED.getType() + ", " +
                    Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", " +
                    Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", " +
                    Columns.LOCAL_PET_IDS.getName() + " " + Columns.LOCAL_PET_IDS.getType() + ", " +
                    Columns.TRACKABLE_OBJECT_IDS.getName() + " " + Columns.TRACKABLE_OBJECT_IDS.getType() + ", " +
                    Columns.READ_ONLY.getName() + " " + Columns.READ_ONLY.getType() + ", " +
                    Columns.VISIBILITY.getName() + " " + Columns.VISIBILITY.getType() +
                    ");";
            // execSQL throws if the table already exists. Call this only on a new database or
            // after dropping the table.
            db.execSQL(tableSql);
        }

        /**
         * Upgrades step by step. Each block runs only if oldVersion is below its target and then
         * moves oldVersion up to that target, so a single call can apply several steps in a row.
         * For example, 5 to 21 runs the steps for 7, 18 and 21.
         */
        public static void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Below version 1 there is nothing worth keeping. The table is rebuilt at the current
            // schema and the later steps are skipped.
            if (oldVersion < 1) {
                Log.i(LOG_TAG, "Upgrading from version " + oldVersion + " to " + newVersion + ", data will be lost!");

                db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME + ";");
                createTable(db);
                return;
            }

            //Upgrade to version 7
            if (oldVersion < 7) {
                // SQLite cannot add columns in the middle or change them in place here. Each step
                // therefore builds a _tmp table at the target schema, copies rows into it, drops
                // the old table and renames _tmp. At version 7 the schema adds LOCAL_PET_IDS and
                // TRACKABLE_OBJECT_IDS.
                String tableTmpSql = "CREATE TABLE " + TABLE_NAME + "_tmp" + " (" +
                        Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, " +
                        Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " +
                        Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " +
                        Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " +
                        Columns.CAPTION.getName() + " " + Columns.CAPTION.getType() + ", " +
                        Columns.LOCAL_PATH.getName() + " " + Columns.LOCAL_PATH.getType() + ", " +
                        Columns.CAPTURED_AT.getName() + " " + Columns.CAPTURED_AT.getType() + ", " +
                        Columns.FORMAT.getName() + " " + Columns.FORMAT.getType() + ", " +
                        Columns.STORED.getName() + " " + Columns.STORED.getType() + ", " +
                        Columns.LIKES_TOTAL.getName() + " " + Columns.LIKES_TOTAL.getType() + ", " +
                        Columns.LIKES_MONTH.getName() + " " + Columns.LIKES_MONTH.getType() + ", " +
                        Columns.LIKES_WEEK.getName() + " " + Columns.LIKES_WEEK.getType() + ", " +
                        Columns.LIKES_DAY.getName() + " " + Columns.LIKES_DAY.getType() + ", " +
                        Columns.LIKED.getName() + " " + Columns.LIKED.getType() + ", " +
                        Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", " +
                        Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", " +
                        Columns.LOCAL_PET_IDS.getName() + " " + Columns.LOCAL_PET_IDS.getType() + ", " +
                        Columns.TRACKABLE_OBJECT_IDS.getName() + " " + Columns.TRACKABLE_OBJECT_IDS.getType() +
                        ");";
                // This assumes no leftover image_tmp table exists. If one does, CREATE TABLE
                // throws and the upgrade stops.
                db.execSQL(tableTmpSql);

                //copy over
                String doCopy = "INSERT INTO  " + TABLE_NAME + "_tmp" + " " +
                        "SELECT " + Columns._ID.getName() + " " + Columns._ID.getType() + ", " +
                        Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " +
                        Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " +
                        Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " +
                        Columns.CAPTION.getName() + " " + Columns.CAPTION.getType() + ", " +
                        Columns.LOCAL_PATH.getName() + " " + Columns.LOCAL_PATH.getType() + ", " +
                        Columns.CAPTURED_AT.getName() + " " + Columns.CAPTURED_AT.getType() + ", " +
                        Columns.FORMAT.getName() + " " + Columns.FORMAT.getType() + ", " +
                        Columns.STORED.getName() + " " + Columns.STORED.getType() + ", " +
                        Columns.LIKES_TOTAL.getName() + " " + Columns.LIKES_TOTAL.getType() + ", " +
                        Columns.LIKES_MONTH.getName() + " " + Columns.LIKES_MONTH.getType() + ", " +
                        Columns.LIKES_WEEK.getName() + " " + Columns.LIKES_WEEK.getType() + ", " +
                        Columns.LIKES_DAY.getName() + " " + Columns.LIKES_DAY.getType() + ", " +
                        Columns.LIKED.getName() + " " + Columns.LIKED.getType() + ", " +
                        Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", " +
                        Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", " +
                        "'', '' FROM " + TABLE_NAME + ";";
                // The copy keeps each _id, so local references to rows stay valid after the
                // rebuild.
                db.execSQL(doCopy);

                // The old table must be dropped before the rename, because the target name is
                // still taken until then.
                db.execSQL("DROP TABLE " + TABLE_NAME + ";");

                //rename tmp table
                db.execSQL("ALTER TABLE " + TABLE_NAME + "_tmp" + " RENAME TO " + TABLE_NAME + ";");
                // Marks this step as done so the following checks compare against version 7.
                oldVersion = 7;
            }

            //Upgrade to version 18
            if (oldVersion < 18) {
                // At version 18 the schema adds READ_ONLY.
                String tmpTable = TABLE_NAME + "_tmp";
                String tableTmpSql = "CREATE TABLE " + tmpTable + " (" +
                        Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, " +
                        Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " +
                        Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " +
                        Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " +
                        Columns.CAPTION.getName() + " " + Columns.CAPTION.getType() + ", " +
                        Columns.LOCAL_PATH.getName() + " " + Columns.LOCAL_PATH.getType() + ", " +
                        Columns.CAPTURED_AT.getName() + " " + Columns.CAPTURED_AT.getType() + ", " +
                        Columns.FORMAT.getName() + " " + Columns.FORMAT.getType() + ", " +
                        Columns.STORED.getName() + " " + Columns.STORED.getType() + ", " +
                        Columns.LIKES_TOTAL.getName() + " " + Columns.LIKES_TOTAL.getType() + ", " +
                        Columns.LIKES_MONTH.getName() + " " + Columns.LIKES_MONTH.getType() + ", " +
                        Columns.LIKES_WEEK.getName() + " " + Columns.LIKES_WEEK.getType() + ", " +
                        Columns.LIKES_DAY.getName() + " " + Columns.LIKES_DAY.getType() + ", " +
                        Columns.LIKED.getName() + " " + Columns.LIKED.getType() + ", " +
                        Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", " +
                        Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", " +
                        Columns.LOCAL_PET_IDS.getName() + " " + Columns.LOCAL_PET_IDS.getType() + ", " +
                        Columns.TRACKABLE_OBJECT_IDS.getName() + " " + Columns.TRACKABLE_OBJECT_IDS.getType() + ", " +
                        Columns.READ_ONLY.getName() + " " + Columns.READ_ONLY.getType() +
                        ");";
                db.execSQL(tableTmpSql);

                //copy over
                String doCopy = "INSERT INTO  " + tmpTable + " " +
                        "SELECT " + Columns._ID.getName() + " " + Columns._ID.getType() + ", " +
                        Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " +
                        Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " +
                        Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " +
                        Columns.CAPTION.getName() + " " + Columns.CAPTION.getType() + ", " +
                        Columns.LOCAL_PATH.getName() + " " + Columns.LOCAL_PATH.getType() + ", " +
                        Columns.CAPTURED_AT.getName() + " " + Columns.CAPTURED_AT.getType() + ", " +
                        Columns.FORMAT.getName() + " " + Columns.FORMAT.getType() + ", " +
                        Columns.STORED.getName() + " " + Columns.STORED.getType() + ", " +
                        Columns.LIKES_TOTAL.getName() + " " + Columns.LIKES_TOTAL.getType() + ", " +
                        Columns.LIKES_MONTH.getName() + " " + Columns.LIKES_MONTH.getType() + ", " +
                        Columns.LIKES_WEEK.getName() + " " + Columns.LIKES_WEEK.getType() + ", " +
                        Columns.LIKES_DAY.getName() + " " + Columns.LIKES_DAY.getType() + ", " +
                        Columns.LIKED.getName() + " " + Columns.LIKED.getType() + ", " +
                        Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", " +
                        Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", " +
                        Columns.LOCAL_PET_IDS.getName() + " " + Columns.LOCAL_PET_IDS.getType() + ", " +
                        Columns.TRACKABLE_OBJECT_IDS.getName() + " " + Columns.TRACKABLE_OBJECT_IDS.getType() + ", " +
                        "-1 FROM " + TABLE_NAME + ";";

                db.execSQL(doCopy);

                // drop old table
                db.execSQL("DROP TABLE " + TABLE_NAME + ";");

                //rename tmp table
                db.execSQL("ALTER TABLE " + tmpTable + " RENAME TO " + TABLE_NAME + ";");
                // Marks this step as done so the following checks compare against version 18.
                oldVersion = 18;
            }

            // At version 21 the schema adds VISIBILITY. This result must equal what createTable
            // builds.
            if (oldVersion < 21) {
                String tmpTable = TABLE_NAME + "_tmp";
                String tableTmpSql = "CREATE TABLE " + tmpTable + " (" +
                        Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, " +
                        Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " +
                        Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " +
                        Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " +
                        Columns.CAPTION.getName() + " " + Columns.CAPTION.getType() + ", " +
                        Columns.LOCAL_PATH.getName() + " " + Columns.LOCAL_PATH.getType() + ", " +
                        Columns.CAPTURED_AT.getName() + " " + Columns.CAPTURED_AT.getType() + ", " +
                        Columns.FORMAT.getName() + " " + Columns.FORMAT.getType() + ", " +
                        Columns.STORED.getName() + " " + Columns.STORED.getType() + ", " +
                        Columns.LIKES_TOTAL.getName() + " " + Columns.LIKES_TOTAL.getType() + ", " +
                        Columns.LIKES_MONTH.getName() + " " + Columns.LIKES_MONTH.getType() + ", " +
                        Columns.LIKES_WEEK.getName() + " " + Columns.LIKES_WEEK.getType() + ", " +
                        Columns.LIKES_DAY.getName() + " " + Columns.LIKES_DAY.getType() + ", " +
                        Columns.LIKED.getName() + " " + Columns.LIKED.getType() + ", " +
                        Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", " +
                        Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", " +
                        Columns.LOCAL_PET_IDS.getName() + " " + Columns.LOCAL_PET_IDS.getType() + ", " +
                        Columns.TRACKABLE_OBJECT_IDS.getName() + " " + Columns.TRACKABLE_OBJECT_IDS.getType() + ", " +
                        Columns.READ_ONLY.getName() + " " + Columns.READ_ONLY.getType() + ", " +
                        Columns.VISIBILITY.getName() + " " + Columns.VISIBILITY.getType() +
                        ");";
                db.execSQL(tableTmpSql);

                //copy over
                String doCopy = "INSERT INTO  " + tmpTable + " " +
                        "SELECT " + Columns._ID.getName() + " " + Columns._ID.getType() + ", " +
                        Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " +
                        Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " +
                        Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " +
                        Columns.CAPTION.getName() + " " + Columns.CAPTION.getType() + ", " +
                        Columns.LOCAL_PATH.getName() + " " + Columns.LOCAL_PATH.getType() + ", " +
                        Columns.CAPTURED_AT.getName() + " " + Columns.CAPTURED_AT.getType() + ", " +
                        Columns.FORMAT.getName() + " " + Columns.FORMAT.getType() + ", " +
                        Columns.STORED.getName() + " " + Columns.STORED.getType() + ", " +
                        Columns.LIKES_TOTAL.getName() + " " + Columns.LIKES_TOTAL.getType() + ", " +
                        Columns.LIKES_MONTH.getName() + " " + Columns.LIKES_MONTH.getType() + ", " +
                        Columns.LIKES_WEEK.getName() + " " + Columns.LIKES_WEEK.getType() + ", " +
                        Columns.LIKES_DAY.getName() + " " + Columns.LIKES_DAY.getType() + ", " +
                        Columns.LIKED.getName() + " " + Columns.LIKED.getType() + ", " +
                        Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", " +
                        Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", " +
                        Columns.LOCAL_PET_IDS.getName() + " " + Columns.LOCAL_PET_IDS.getType() + ", " +
                        Columns.TRACKABLE_OBJECT_IDS.getName() + " " + Columns.TRACKABLE_OBJECT_IDS.getType() + ", " +
                        Columns.READ_ONLY.getName() + " " + Columns.READ_ONLY.getType() + ", " +
                        "'' FROM " +
                        TABLE_NAME + ";";

                db.execSQL(doCopy);

                // drop old table
                db.execSQL("DROP TABLE " + TABLE_NAME + ";");

                //rename tmp table
                db.execSQL("ALTER TABLE " + tmpTable +
                        " RENAME TO " + TABLE_NAME + ";");
                // Marks this step as done so the final check sees version 21.
                oldVersion = 21;
            }

            //now check if the upgrade is finished
            int localVersion = oldVersion < newVersion ? newVersion : oldVersion;
            // Any target above the last step passes this check without changing the table. A new
            // schema version needs its own block above this one.
            if (localVersion != newVersion) {
                throw new IllegalStateException("Error upgrading the database to version " + newVersion);
            }
        }

        /**
         * _ID is left out so AUTOINCREMENT assigns it. The 19 placeholders line up with
         * bindValuesInBulkInsert positions 1 to 19 in this column order. Adding a column means
         * changing the list, the placeholder count and the binder together.
         */
        static String getBulkInsertString() {
            return "INSERT INTO " + TABLE_NAME + " ( " +
                    Columns._REMOTE_ID.getName() + ", " +
                    Columns._VERSION.getName() + ", " +
                    Columns.REMOTE_NEEDS_UPDATE.getName() + ", " +
                    Columns.CAPTION.getName() + ", " +
                    Columns.LOCAL_PATH.getName() + ", " +
                    Columns.CAPTURED_AT.getName() + ", " +
                    Columns.FORMAT.getName() + ", " +
                    Columns.STORED.getName() + ", " +
                    Columns.LIKES_TOTAL.getName() + ", " +
                    Columns.LIKES_MONTH.getName() + ", " +
                    Columns.LIKES_WEEK.getName() + ", " +
                    Columns.LIKES_DAY.getName() + ", " +
                    Columns.LIKED.getName() + ", " +
                    Columns.PARENTTYPE.getName() + ", " +
                    Columns.PARENTID.getName() + ", " +
                    Columns.LOCAL_PET_IDS.getName() + ", " +
                    Columns.TRACKABLE_OBJECT_IDS.getName() + ", " +
                    Columns.READ_ONLY.getName() + ", " +
                    Columns.VISIBILITY.getName() +
                    " ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        }

        /**
         * Binds one row of ContentValues to a statement compiled from getBulkInsertString. A
         * missing or null text value is stored as "" rather than NULL. The numeric keys
         * (remote_needs_update, captured_at, stored, the likes counts, liked, parentid, read_only)
         * must be present. getAsLong and getAsDouble return a boxed null for a missing key, and
         * unboxing it throws NullPointerException.
         */
        static void bindValuesInBulkInsert(SQLiteStatement statement, ContentValues values) {
            String tmpStr = values.getAsString(Columns._REMOTE_ID.getName());
            statement.bindString(1, tmpStr!=null?tmpStr:"");
            tmpStr = values.getAsString(Columns._VERSION.getName());
            statement.bindString(2, tmpStr!=null?tmpStr:"");
            // bindLong takes a primitive, so a null here fails before anything is bound for this
            // column.
            statement.bindLong(3, values.getAsLong(Columns.REMOTE_NEEDS_UPDATE.getName()));
            tmpStr = values.getAsString(Columns.CAPTION.getName());
            statement.bindString(4, tmpStr!=null?tmpStr:"");
            tmpStr = values.getAsString(Columns.LOCAL_PATH.getName());
            statement.bindString(5, tmpStr!=null?tmpStr:"");
            // captured_at is declared real, so it is bound as a double.
            statement.bindDouble(6, values.getAsDouble(Columns.CAPTURED_AT.getName()));
            tmpStr = values.getAsString(Columns.FORMAT.getName());
            statement.bindString(7, tmpStr!=null?tmpStr:"");
            statement.bindLong(8, values.getAsLong(Columns.STORED.getName()));
            statement.bindLong(9, values.getAsLong(Columns.LIKES_TOTAL.getName()));
            statement.bindLong(10, values.getAsLong(Columns.LIKES_MONTH.getName()));
            statement.bindLong(11, values.getAsLong(Columns.LIKES_WEEK.getName()));
            statement.bindLong(12, values.getAsLong(Columns.LIKES_DAY.getName()));
            statement.bindLong(13, values.getAsLong(Columns.LIKED.getName()));
            tmpStr = values.getAsString(Columns.PARENTTYPE.getName());
            statement.bindString(14, tmpStr!=null?tmpStr:"");
            statement.bindLong(15, values.getAsLong(Columns.PARENTID.getName()));
            tmpStr = values.getAsString(Columns.LOCAL_PET_IDS.getName());
            statement.bindString(16, tmpStr!=null?tmpStr:"");
            tmpStr = values.getAsString(Columns.TRACKABLE_OBJECT_IDS.getName());
            statement.bindString(17, tmpStr!=null?tmpStr:"");
            statement.bindLong(18, values.getAsLong(Columns.READ_ONLY.getName()));
            tmpStr = values.getAsString(Columns.VISIBILITY.getName());
            statement.bindString(19, tmpStr!=null?tmpStr:"");
        }

        /**
         * Column names and SQL types of the image table. Declaration order defines getIndex, and
         * it must stay the same as PROJECTION.
         */
        public static enum Columns implements ColumnMetadata {

            _ID("_id", "integer"),
            _REMOTE_ID("_remoteId", "text"),
            _VERSION("_version", "text"),
            REMOTE_NEEDS_UPDATE("remote_needs_update", "integer"),
            CAPTION("caption", "text"),
            LOCAL_PATH("local_path", "text"),
            CAPTURED_AT("captured_at", "real"),
            FORMAT("format", "text"),
            STORED("stored", "integer"),
            LIKES_TOTAL("likes_total", "integer"),
            LIKES_MONTH("likes_month", "integer"),
            LIKES_WEEK("likes_week", "integer"),
            LIKES_DAY("likes_day", "integer"),
            LIKED("liked", "integer"),
            PARENTTYPE("parenttype", "text"),
            PARENTID("parentid", "integer"),
            LOCAL_PET_IDS("local_pet_ids", "text"),
            TRACKABLE_OBJECT_IDS("trackable_object_ids", "text"),
            READ_ONLY("read_only", "integer"),
            VISIBILITY("visibility", "text");

            private final String mName;
            private final String mType;


            private Columns(final String name, final String type) {
                mName = name;
                mType = type;
            }

            /**
             * The index is the enum ordinal. Inserting or reordering constants changes the index
             * of every later column.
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
    }

}
