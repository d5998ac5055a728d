package com.beltavio.android.commons.data.provider;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.util.Log;

import com.beltavio.android.commons.data.provider.util.ColumnMetadata;

/**
 * Content contract of the Beltavio provider. The pet table contract holds
 * its URI, projection, table creation, schema upgrades, bulk insert support and column definitions.
 */
public abstract class BeltavioContent {

  /**
   * Table URIs are built by appending "/" and the table name to this base URI.
   */
  public static final Uri CONTENT_URI = Uri.parse("content://" + BeltavioProvider.AUTHORITY);

  public static final class pet extends BeltavioContent {

    /**
     * The tag names the nested class so that upgrade logs can be told apart from those of other
     * tables.
     */
    private static final String LOG_TAG = "BeltavioContent$pet";

    /**
     * The table name.
     */
    public static final String TABLE_NAME = "pet";

    public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/" + TABLE_NAME);

    /**
     * This MIME type is the one for a set of pet rows.
     */
    public static final String TYPE_DIR_TYPE = "vnd.android.cursor.dir/beltavio-" + TABLE_NAME;

    /**
     * This MIME type is the one for a single pet row.
     */
    public static final String TYPE_ELEM_TYPE = "vnd.android.cursor.item/beltavio-" + TABLE_NAME;

    /**
     * The names are listed in the same order as the Columns constants, so position n here is
     * column n in a cursor built from this projection.
     */
    public static final String[] PROJECTION = {Columns._ID.getName(),
      Columns._REMOTE_ID.getName(), Columns._VERSION.getName(),
      Columns.REMOTE_NEEDS_UPDATE.getName(),
      Columns.DETAILS.getName(),
      Columns.MOTION.getName(),
      Columns.ACTIVITY_DAYS.getName(),
      Columns.BADGES.getName(),
      Columns.PARENTTYPE.getName(),
      Columns.PARENTID.getName(),
      Columns.DEVICE_ID.getName(),
      Columns.WEIGHT_HISTORY.getName(),
      Columns.PEES_POOS.getName(),
      Columns.TRACKER.getName(),
      Columns.READ_ONLY.getName()
    };

    /**
     * Hide the public constructor.
     */
    private pet() {

    }

    /**
     * The columns present in the pet table. The column with the lowest index is
     * the primary key.
     */
    public static enum Columns implements ColumnMetadata {
      _ID ("_id", "integer"),
      _REMOTE_ID ("_remoteId", "text"),
      _VERSION ("_version", "text"),
      REMOTE_NEEDS_UPDATE ("remote_needs_update", "integer"),
      DETAILS ("details", "text"),
      MOTION ("motion", "text"),
      ACTIVITY_DAYS ("activity_days", "text"),
      BADGES ("badges", "text"),
      PARENTTYPE ("parenttype", "text"),
      PARENTID ("parentid", "integer"),
      DEVICE_ID ("device_id", "text"),
      WEIGHT_HISTORY ("weight_history", "text"),
      PEES_POOS ("pees_poos", "text"),
      TRACKER ("tracker", "text"),
      READ_ONLY ("read_only", "integer");

      private final String mName;

      private final String mType;

      private Columns(String name, String type) {
        mName = name;
        mType = type;
      }

      /**
       * The index is the enum ordinal, so the declaration order of the constants must match
       * PROJECTION and the column order in createTable. That match lets a cursor over PROJECTION
       * be read with getIndex. Reordering the constants shifts every index.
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
     Runs the create table script.
     */
    public static void createTable(SQLiteDatabase db) {
      // _id is declared integer PRIMARY KEY AUTOINCREMENT, so SQLite assigns row ids. The bulk
      // insert leaves _id out for that reason.
      db.execSQL("CREATE TABLE " + TABLE_NAME + " (" + Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, "
        + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "
        + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
        + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
        + Columns.DETAILS.getName() + " " + Columns.DETAILS.getType() + ", "
        + Columns.MOTION.getName() + " " + Columns.MOTION.getType() + ", "
        + Columns.ACTIVITY_DAYS.getName() + " " + Columns.ACTIVITY_DAYS.getType() + ", "
        + Columns.BADGES.getName() + " " + Columns.BADGES.getType() + ", "
        + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "
        + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", "
        + Columns.DEVICE_ID.getName() + " " + Columns.DEVICE_ID.getType() + ", "
        + Columns.WEIGHT_HISTORY.getName() + " " + Columns.WEIGHT_HISTORY.getType() + ", "
        + Columns.PEES_POOS.getName() + " " + Columns.PEES_POOS.getType() + ", "
        + Columns.TRACKER.getName() + " " + Columns.TRACKER.getType() + ", "
        + Columns.READ_ONLY.getName() + " " + Columns.READ_ONLY.getType()
        + ");");
    }

    /**
     * Runs the upgrade script for pet.
     */
    public static void upgradeTable(SQLiteDatabase db, int fromVersion, int toVersion) {
      // Each block below raises the schema by one step and sets version to the step's target, so
      // an older database passes through every later block in order. Starting from 3, the blocks
      // for 4, 5, 6 and 11 all run.
      int version = fromVersion;

      // multiple if() checks to make sure any version updates get applied "on top of" previous ones.
      if (version < 1) {
        // The message is logged at info level just before the drop, because this path discards all
        // rows.
        Log.i(LOG_TAG, "Upgrading from version " + version + " to " + toVersion + ", data will be lost!");
        db.execSQL("DROP TABLE IF EXISTS pet;");
        createTable(db);
        return;
      }

      // Every migration step uses the same pattern: create pet_tmp with the new column list, copy
      // the rows across, drop pet, then rename pet_tmp to pet. The copy must come before the drop,
      // or the rows have nowhere to come from.
      if (version < 3) {
        // This step's shape ends at device_id, so the table gains that one column.
        db.execSQL("CREATE TABLE " + TABLE_NAME + "_tmp"
          + " (" + Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, "
          + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "
          + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
          + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
          + Columns.DETAILS.getName() + " " + Columns.DETAILS.getType() + ", "
          + Columns.MOTION.getName() + " " + Columns.MOTION.getType() + ", "
          + Columns.ACTIVITY_DAYS.getName() + " " + Columns.ACTIVITY_DAYS.getType() + ", "
          + Columns.BADGES.getName() + " " + Columns.BADGES.getType() + ", "
          + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "
          + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", "
          + Columns.DEVICE_ID.getName() + " " + Columns.DEVICE_ID.getType()
          + ");");

        // The SELECT list must match the pet_tmp columns by position. Each "name type" pair is
        // read as a column followed by an alias, so only the column name affects the copied value.
        // The trailing '' fills the new device_id column for every existing row.
        db.execSQL(
          "INSERT INTO  " + TABLE_NAME + "_tmp SELECT " + Columns._ID.getName() + " " + Columns._ID.getType() + ", "
            + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "
            + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
            + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
            + Columns.DETAILS.getName() + " " + Columns.DETAILS.getType() + ", "
            + Columns.MOTION.getName() + " " + Columns.MOTION.getType() + ", "
            + Columns.ACTIVITY_DAYS.getName() + " " + Columns.ACTIVITY_DAYS.getType() + ", "
            + Columns.BADGES.getName() + " " + Columns.BADGES.getType() + ", "
            + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "
            + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", ''"
            + " FROM " + TABLE_NAME + ";");

        db.execSQL("DROP TABLE " + TABLE_NAME + ";");
        db.execSQL("ALTER TABLE " + TABLE_NAME + "_tmp RENAME TO " + TABLE_NAME + ";");

        version = 3;
      }

      // This step adds weight_history after device_id.
      if (version < 4) {
        db.execSQL("CREATE TABLE " + TABLE_NAME + "_tmp"
          + " (" + Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, "
          + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "
          + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
          + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
          + Columns.DETAILS.getName() + " " + Columns.DETAILS.getType() + ", "
          + Columns.MOTION.getName() + " " + Columns.MOTION.getType() + ", "
          + Columns.ACTIVITY_DAYS.getName() + " " + Columns.ACTIVITY_DAYS.getType() + ", "
          + Columns.BADGES.getName() + " " + Columns.BADGES.getType() + ", "
          + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "
          + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", "
          + Columns.DEVICE_ID.getName() + " " + Columns.DEVICE_ID.getType() + ", "
          + Columns.WEIGHT_HISTORY.getName() + " " + Columns.WEIGHT_HISTORY.getType()
          + ");");

        // Existing rows keep their values for the first eleven columns, and '' fills
        // weight_history.
        db.execSQL(
          "INSERT INTO  " + TABLE_NAME + "_tmp SELECT " + Columns._ID.getName() + " " + Columns._ID.getType() + ", "
            + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "
            + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
            + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
            + Columns.DETAILS.getName() + " " + Columns.DETAILS.getType() + ", "
            + Columns.MOTION.getName() + " " + Columns.MOTION.getType() + ", "
            + Columns.ACTIVITY_DAYS.getName() + " " + Columns.ACTIVITY_DAYS.getType() + ", "
            + Columns.BADGES.getName() + " " + Columns.BADGES.getType() + ", "
            + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "
            + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", "
            + Columns.DEVICE_ID.getName() + " " + Columns.DEVICE_ID.getType() + ", ''"
            + " FROM " + TABLE_NAME + ";");

        db.execSQL("DROP TABLE " + TABLE_NAME + ";");
        db.execSQL("ALTER TABLE " + TABLE_NAME + "_tmp RENAME TO " + TABLE_NAME + ";");

        version = 4;
      }

      // This step adds pees_poos after weight_history.
      if (version < 5) {
        db.execSQL("CREATE TABLE " + TABLE_NAME + "_tmp"
          + " (" + Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, "
          + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "
          + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
          + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
          + Columns.DETAILS.getName() + " " + Columns.DETAILS.getType() + ", "
          + Columns.MOTION.getName() + " " + Columns.MOTION.getType() + ", "
          + Columns.ACTIVITY_DAYS.getName() + " " + Columns.ACTIVITY_DAYS.getType() + ", "
          + Columns.BADGES.getName() + " " + Columns.BADGES.getType() + ", "
          + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "
          + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", "
          + Columns.DEVICE_ID.getName() + " " + Columns.DEVICE_ID.getType() + ", "
          + Columns.WEIGHT_HISTORY.getName() + " " + Columns.WEIGHT_HISTORY.getType() + ", "
          + Columns.PEES_POOS.getName() + " " + Columns.PEES_POOS.getType()
          + ");");

        // Existing rows get '' in the new pees_poos column.
        db.execSQL(
          "INSERT INTO  " + TABLE_NAME + "_tmp SELECT " + Columns._ID.getName() + " " + Columns._ID.getType() + ", "
            + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "
            + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
            + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
            + Columns.DETAILS.getName() + " " + Columns.DETAILS.getType() + ", "
            + Columns.MOTION.getName() + " " + Columns.MOTION.getType() + ", "
            + Columns.ACTIVITY_DAYS.getName() + " " + Columns.ACTIVITY_DAYS.getType() + ", "
            + Columns.BADGES.getName() + " " + Columns.BADGES.getType() + ", "
            + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "
            + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", "
            + Columns.DEVICE_ID.getName() + " " + Columns.DEVICE_ID.getType() + ", "
            + Columns.WEIGHT_HISTORY.getName() + " " + Columns.WEIGHT_HISTORY.getType() + ", ''"
            + " FROM " + TABLE_NAME + ";");

        db.execSQL("DROP TABLE " + TABLE_NAME + ";");
        db.execSQL("ALTER TABLE " + TABLE_NAME + "_tmp RENAME TO " + TABLE_NAME + ";");

        version = 5;
      }

      // This step adds tracker after pees_poos.
      if (version < 6) {
        db.execSQL("CREATE TABLE " + TABLE_NAME + "_tmp"
          + " (" + Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, "
          + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "
          + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
          + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
          + Columns.DETAILS.getName() + " " + Columns.DETAILS.getType() + ", "
          + Columns.MOTION.getName() + " " + Columns.MOTION.getType() + ", "
          + Columns.ACTIVITY_DAYS.getName() + " " + Columns.ACTIVITY_DAYS.getType() + ", "
          + Columns.BADGES.getName() + " " + Columns.BADGES.getType() + ", "
          + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "
          + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", "
          + Columns.DEVICE_ID.getName() + " " + Columns.DEVICE_ID.getType() + ", "
          + Columns.WEIGHT_HISTORY.getName() + " " + Columns.WEIGHT_HISTORY.getType() + ", "
          + Columns.PEES_POOS.getName() + " " + Columns.PEES_POOS.getType() + ", "
          + Columns.TRACKER.getName() + " " + Columns.TRACKER.getType()
          + ");");

        // Existing rows get '' in the new tracker column.
        db.execSQL(
          "INSERT INTO  " + TABLE_NAME + "_tmp SELECT " + Columns._ID.getName() + " " + Columns._ID.getType() + ", "
            + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "
            + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
            + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
            + Columns.DETAILS.getName() + " " + Columns.DETAILS.getType() + ", "
            + Columns.MOTION.getName() + " " + Columns.MOTION.getType() + ", "
            + Columns.ACTIVITY_DAYS.getName() + " " + Columns.ACTIVITY_DAYS.getType() + ", "
            + Columns.BADGES.getName() + " " + Columns.BADGES.getType() + ", "
            + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "
            + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", "
            + Columns.DEVICE_ID.getName() + " " + Columns.DEVICE_ID.getType() + ", "
            + Columns.WEIGHT_HISTORY.getName() + " " + Columns.WEIGHT_HISTORY.getType() + ", "
            + Columns.PEES_POOS.getName() + " " + Columns.PEES_POOS.getType() + ", ''"
            + " FROM " + TABLE_NAME + ";");

        db.execSQL("DROP TABLE " + TABLE_NAME + ";");
        db.execSQL("ALTER TABLE " + TABLE_NAME + "_tmp RENAME TO " + TABLE_NAME + ";");

        version = 6;
      }

      // This step goes straight from 6 to 11 and adds read_only, giving the same column list as
      // createTable. A later column must be appended to createTable, PROJECTION, Columns, the bulk
      // insert string and a new block here, all in the same position.
      if (version < 11) {
        db.execSQL("CREATE TABLE " + TABLE_NAME + "_tmp"
          + " (" + Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, "
          + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "
          + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
          + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
          + Columns.DETAILS.getName() + " " + Columns.DETAILS.getType() + ", "
          + Columns.MOTION.getName() + " " + Columns.MOTION.getType() + ", "
          + Columns.ACTIVITY_DAYS.getName() + " " + Columns.ACTIVITY_DAYS.getType() + ", "
          + Columns.BADGES.getName() + " " + Columns.BADGES.getType() + ", "
          + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "
          + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", "
          + Columns.DEVICE_ID.getName() + " " + Columns.DEVICE_ID.getType() + ", "
          + Columns.WEIGHT_HISTORY.getName() + " " + Columns.WEIGHT_HISTORY.getType() + ", "
          + Columns.PEES_POOS.getName() + " " + Columns.PEES_POOS.getType() + ", "
          + Columns.TRACKER.getName() + " " + Columns.TRACKER.getType() + ", "
          + Columns.READ_ONLY.getName() + " " + Columns.READ_ONLY.getType()
          + ");");

        // Existing rows get -1 in read_only. Rows written through bindValuesInBulkInsert always
        // get the caller's value instead.
        db.execSQL("INSERT INTO  " + TABLE_NAME + "_tmp SELECT " + Columns._ID.getName() + " " + Columns._ID.getType() + ", "
            + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "
            + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
            + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
            + Columns.DETAILS.getName() + " " + Columns.DETAILS.getType() + ", "
            + Columns.MOTION.getName() + " " + Columns.MOTION.getType() + ", "
            + Columns.ACTIVITY_DAYS.getName() + " " + Columns.ACTIVITY_DAYS.getType() + ", "
            + Columns.BADGES.getName() + " " + Columns.BADGES.getType() + ", "
            + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "
            + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", "
            + Columns.DEVICE_ID.getName() + " " + Columns.DEVICE_ID.getType() + ", "
            + Columns.WEIGHT_HISTORY.getName() + " " + Columns.WEIGHT_HISTORY.getType() + ", "
            + Columns.PEES_POOS.getName() + " " + Columns.PEES_POOS.getType() + ", "
            + Columns.TRACKER.getName() + " " + Columns.TRACKER.getType() + ", -1"
            + " FROM " + TABLE_NAME + ";");

        db.execSQL("DROP TABLE " + TABLE_NAME + ";");
        db.execSQL("ALTER TABLE " + TABLE_NAME + "_tmp RENAME TO " + TABLE_NAME + ";");

        version = 11;
      }

      // only throw if the upgrade steps went past the target version.
      if ((version < toVersion ? toVersion : version) != toVersion) {
        throw new IllegalStateException("Error upgrading the database to version " + toVersion);
      }
    }

    /**
     * The statement lists every column except _id, in table order, with fourteen placeholders.
     * bindValuesInBulkInsert binds them by position from 1 to 14, so the two methods must change
     * together.
     */
    static String getBulkInsertString() {
      return "INSERT INTO " + TABLE_NAME + " ( "
      + Columns._REMOTE_ID.getName() + ", "
      + Columns._VERSION.getName() + ", "
      + Columns.REMOTE_NEEDS_UPDATE.getName() + ", "
      + Columns.DETAILS.getName() + ", "
      + Columns.MOTION.getName() + ", "
      + Columns.ACTIVITY_DAYS.getName() + ", "
      + Columns.BADGES.getName() + ", "
      + Columns.PARENTTYPE.getName() + ", "
      + Columns.PARENTID.getName() + ", "
      + Columns.DEVICE_ID.getName() + ", "
      + Columns.WEIGHT_HISTORY.getName() + ", "
      + Columns.PEES_POOS.getName() + ", "
      + Columns.TRACKER.getName() + ", "
      + Columns.READ_ONLY.getName()
      + " ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    }

    /**
     * Bind the fields of a contentValues object to a compiled insert statement returned by getBulkInsertString()
     */
    static void bindValuesInBulkInsert(SQLiteStatement statement, ContentValues values) {
      // A missing or null text value is bound as '' rather than SQL NULL, so every row inserted
      // here has non-null text columns.
      String strTmp = values.getAsString(Columns._REMOTE_ID.getName());
      statement.bindString(1, strTmp != null ? strTmp : "");
      strTmp = values.getAsString(Columns._VERSION.getName());
      statement.bindString(2, strTmp != null ? strTmp : "");
      // getAsLong returns null when the key is absent, and unboxing that null throws
      // NullPointerException. The caller must put remote_needs_update, parentid and read_only into
      // every ContentValues passed here.
      statement.bindLong(3, values.getAsLong(Columns.REMOTE_NEEDS_UPDATE.getName()));
      strTmp = values.getAsString(Columns.DETAILS.getName());
      statement.bindString(4, strTmp != null ? strTmp : "");
      strTmp = values.getAsString(Columns.MOTION.getName());
      statement.bindString(5, strTmp != null ? strTmp : "");
      strTmp = values.getAsString(Columns.ACTIVITY_DAYS.getName());
      statement.bindString(6, strTmp != null ? strTmp : "");
      strTmp = values.getAsString(Columns.BADGES.getName());
      statement.bindString(7, strTmp != null ? strTmp : "");
      strTmp = values.getAsString(Columns.PARENTTYPE.getName());
      statement.bindString(8, strTmp != null ? strTmp : "");
      // parentid is bound as a long. Its value must be present in values, as with index 3.
      statement.bindLong(9, values.getAsLong(Columns.PARENTID.getName()));
      strTmp = values.getAsString(Columns.DEVICE_ID.getName());
      statement.bindString(10, strTmp != null ? strTmp : "");
      strTmp = values.getAsString(Columns.WEIGHT_HISTORY.getName());
      statement.bindString(11, strTmp != null ? strTmp : "");
      strTmp = values.getAsString(Columns.PEES_POOS.getName());
      statement.bindString(12, strTmp != null ? strTmp : "");
      strTmp = values.getAsString(Columns.TRACKER.getName());
      statement.bindString(13, strTmp != null ? strTmp : "");
      // read_only takes the caller's value, and there is no -1 default on this path.
      statement.bindLong(14, values.getAsLong(Columns.READ_ONLY.getName()));
    }
  }
}
