package com.beltavio.android.commons.data.provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.util.Log;

import com.beltavio.android.commons.data.provider.util.ColumnMetadata;

public abstract class BeltavioContent {
  /**
   * This is the base URI for every table. Each table appends its own path segment to it.
   */
  public static final Uri CONTENT_URI = Uri.parse(ContentResolver.SCHEME_CONTENT
      + "://" + BeltavioProvider.AUTHORITY);

  public static final class pee_poo extends BeltavioContent {
    // The content URI of this table.
    public static final Uri CONTENT_URI =
        Uri.parse(BeltavioContent.CONTENT_URI + "/pee_poo");

    // The mime type of a directory of items.
    public static final String TYPE_DIR_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE
        + "/beltavio-pee_poo";

    // The mime type of a single item.
    public static final String TYPE_ELEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE
        + "/beltavio-pee_poo";

    // The table name in the database. This is important if you need to run SQL directly.
    public static final String TABLE_NAME = "pee_poo";

    // The columns of this table.
    public static enum Columns implements ColumnMetadata {
      /**
       * The declaration order here sets getIndex and must match PROJECTION and createTable.
       */
      _ID("_id", "integer"),
      _REMOTE_ID("_remoteId", "text"),
      _VERSION("_version", "text"),
      GEOTRACE_ID("geotrace_id", "text"),
      LOCAL_GEOTRACE_ID("local_geotrace_id", "text"),
      REMOTE_NEEDS_UPDATE("remote_needs_update", "integer"),
      TYPE("type", "text"),
      LOCATION("location", "text"),
      DONE_AT("done_at", "real"),
      PARENTTYPE("parenttype", "text"),
      PARENTID("parentid", "integer");

      private final String mName;
      private final String mType;

      private Columns(String name, String type) {
        mName = name;
        mType = type;
      }

      @Override
      public int getIndex() {
        // The index is the declaration position, so it equals the cursor column index only while
        // the enum order matches PROJECTION and the CREATE TABLE order. Reordering or inserting a
        // constant shifts every index after it.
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

    // All Columns as projection.
    public static final String[] PROJECTION = {
        Columns._ID.getName(),
        Columns._REMOTE_ID.getName(),
        Columns._VERSION.getName(),
        Columns.GEOTRACE_ID.getName(),
        Columns.LOCAL_GEOTRACE_ID.getName(),
        Columns.REMOTE_NEEDS_UPDATE.getName(),
        Columns.TYPE.getName(),
        Columns.LOCATION.getName(),
        Columns.DONE_AT.getName(),
        Columns.PARENTTYPE.getName(),
        Columns.PARENTID.getName()
    };

    private static final String LOG_TAG = "BeltavioContent$pee_poo";

    /**
     * The class only holds constants and static helpers and is never instantiated.
     */
    private pee_poo() {
      super();
    }

    // Creates the pee_poo table in the supplied database
    public static void createTable(final SQLiteDatabase db) {
      final StringBuilder sb = new StringBuilder();
      sb.append("CREATE TABLE ").append(TABLE_NAME).append(" (");
      // _id is the only key. AUTOINCREMENT means ids are never reused after rows are deleted.
      sb.append(Columns._ID.getName()).append(" ").append(Columns._ID.getType()).append(" PRIMARY KEY AUTOINCREMENT, ");
      sb.append(Columns._REMOTE_ID.getName()).append(" ").append(Columns._REMOTE_ID.getType()).append(", ");
      sb.append(Columns._VERSION.getName()).append(" ").append(Columns._VERSION.getType()).append(", ");
      sb.append(Columns.GEOTRACE_ID.getName()).append(" ").append(Columns.GEOTRACE_ID.getType()).append(", ");
      sb.append(Columns.LOCAL_GEOTRACE_ID.getName()).append(" ").append(Columns.LOCAL_GEOTRACE_ID.getType()).append(", ");
      sb.append(Columns.REMOTE_NEEDS_UPDATE.getName()).append(" ").append(Columns.REMOTE_NEEDS_UPDATE.getType()).append(", ");
      sb.append(Columns.TYPE.getName()).append(" ").append(Columns.TYPE.getType()).append(", ");
      sb.append(Columns.LOCATION.getName()).append(" ").append(Columns.LOCATION.getType()).append(", ");
      sb.append(Columns.DONE_AT.getName()).append(" ").append(Columns.DONE_AT.getType()).append(", ");
      sb.append(Columns.PARENTTYPE.getName()).append(" ").append(Columns.PARENTTYPE.getType()).append(", ");
      // The last column has no trailing comma. Any new column must be added before it, or it must
      // move the separator.
      sb.append(Columns.PARENTID.getName()).append(" ").append(Columns.PARENTID.getType());
      sb.append(");");
      db.execSQL(sb.toString());
    }

    /**
     * Old versions below 5 are not migrated: the table is dropped and recreated empty, so every
     * stored row is lost. Versions 5 and up are kept as they are.
     */
    public static void upgradeTable(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
      int version = oldVersion;
      if (version < 5) {
        Log.i(LOG_TAG, "Upgrading from version " + version + " to "
            + newVersion + ", data will be lost!");
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME + ";");
        // The table is rebuilt with the current schema from createTable.
        createTable(db);
        return;
      }
      // An upgrade from version 5 or later only moves forward to newVersion. If oldVersion is
      // higher than newVersion, it stays unchanged and fails the check below.
      if (version < newVersion) version = newVersion;
      // This is reached only when the database is newer than this code expects, for example old 7
      // and new 6. That case throws instead of silently keeping an unknown schema.
      if (version != newVersion) {
        throw new IllegalStateException(
            "Error upgrading the database to version " + newVersion
        );
      }
    }

    /**
     * @return the insert sql
     */
    static String getBulkInsertString() {
      final StringBuilder sql = new StringBuilder();
      sql.append("INSERT INTO ").append(TABLE_NAME).append(" ( ");
      sql.append(Columns._REMOTE_ID.getName()).append(", ");
      sql.append(Columns._VERSION.getName()).append(", ");
      sql.append(Columns.GEOTRACE_ID.getName()).append(", ");
      sql.append(Columns.LOCAL_GEOTRACE_ID.getName()).append(", ");
      sql.append(Columns.REMOTE_NEEDS_UPDATE.getName()).append(", ");
      sql.append(Columns.TYPE.getName()).append(", ");
      sql.append(Columns.LOCATION.getName()).append(", ");
      sql.append(Columns.DONE_AT.getName()).append(", ");
      sql.append(Columns.PARENTTYPE.getName()).append(", ");
      sql.append(Columns.PARENTID.getName());
      // There are ten placeholders, one for each column listed above with _id excluded. The count
      // must match both the column list and bindValuesInBulkInsert.
      sql.append(" ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
      return sql.toString();
    }

    /**
     * @param statement the statement to bind the values to
     * @param values    the ContentValues object holding the values to bind
     */
    static void bindValuesInBulkInsert(SQLiteStatement statement, final ContentValues values) {
      // Bind indexes start at 1 and must follow the column order in getBulkInsertString. _id is
      // left out so AUTOINCREMENT assigns it, which makes _remoteId parameter 1.
      String value = values.getAsString(Columns._REMOTE_ID.getName());
      // A missing or null text value is stored as an empty string, not SQL NULL, so queries for
      // "IS NULL" will not match bulk-inserted rows.
      statement.bindString(1, value == null ? "" : value);
      value = values.getAsString(Columns._VERSION.getName());
      statement.bindString(2, value == null ? "" : value);
      value = values.getAsString(Columns.GEOTRACE_ID.getName());
      statement.bindString(3, value == null ? "" : value);
      value = values.getAsString(Columns.LOCAL_GEOTRACE_ID.getName());
      statement.bindString(4, value == null ? "" : value);
      // getAsLong returns a boxed Long. If the key is absent, unboxing it throws
      // NullPointerException, so callers must always supply remote_needs_update, done_at and
      // parentid.
      statement.bindLong(5, values.getAsLong(Columns.REMOTE_NEEDS_UPDATE.getName()));
      value = values.getAsString(Columns.TYPE.getName());
      statement.bindString(6, value == null ? "" : value);
      value = values.getAsString(Columns.LOCATION.getName());
      statement.bindString(7, value == null ? "" : value);
      // done_at is a real column. An absent value throws here in the same way.
      statement.bindDouble(8, values.getAsDouble(Columns.DONE_AT.getName()));
      value = values.getAsString(Columns.PARENTTYPE.getName());
      statement.bindString(9, value == null ? "" : value);
      statement.bindLong(10, values.getAsLong(Columns.PARENTID.getName()));
    }
  }

  public static final class tracker extends BeltavioContent {

    // The columns of this table.
    public static enum Columns implements ColumnMetadata {
      /**
       * The declaration order sets getIndex, and each constant's position is its cursor index.
       */
      _ID("_id", "integer"),
      _REMOTE_ID("_remoteId", "text"),
      _VERSION("_version", "text"),
      REMOTE_NEEDS_UPDATE("remote_needs_update", "integer"),
      HW_ID("hw_id", "text"),
      HW_TYPE("hw_type", "text"),
      DEVICE_POS_REPORT("device_pos_report", "text"),
      DEVICE_HW_REPORT("device_hw_report", "text"),
      MODEL_NUMBER("model_number", "text"),
      STATE("state", "text"),
      LIVE_TRACKING_STATE("live_tracking_state", "text"),
      LED_CONTROL_STATE("led_control_state", "text"),
      BUZZER_CONTROL_STATE("buzzer_control_state", "text"),
      HW_EDITION("hw_edition", "text"),
      BLUETOOTH_MAC("bluetooth_mac", "text"),
      READ_ONLY("read_only", "integer"),
      PARENTTYPE("parenttype", "text"),
      PARENTID("parentid", "integer"),
      LAST_SYNC_TIME("lastSyncTime", "real");

      private final String mName;
      private final String mType;

      private Columns(String name, String type) {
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
     * @param statement the statement to bind the values to
     * @param values    the ContentValues object holding the values to bind
     */
    static void bindValuesInBulkInsert(SQLiteStatement statement, final ContentValues values) {
      // The indexes follow the tracker's insert column order without _id: _remoteId is 1 and
      // lastSyncTime is 18. Adding a column means renumbering every later index.
      String value = values.getAsString(Columns._REMOTE_ID.getName());
      statement.bindString(1, value == null ? "" : value);
      value = values.getAsString(Columns._VERSION.getName());
      statement.bindString(2, value == null ? "" : value);
      // remote_needs_update, read_only, parentid and lastSyncTime must be present in values.
      // Unboxing a missing number throws NullPointerException.
      statement.bindLong(3, values.getAsLong(Columns.REMOTE_NEEDS_UPDATE.getName()));
      value = values.getAsString(Columns.HW_ID.getName());
      statement.bindString(4, value == null ? "" : value);
      value = values.getAsString(Columns.HW_TYPE.getName());
      statement.bindString(5, value == null ? "" : value);
      value = values.getAsString(Columns.DEVICE_POS_REPORT.getName());
      statement.bindString(6, value == null ? "" : value);
      value = values.getAsString(Columns.DEVICE_HW_REPORT.getName());
      statement.bindString(7, value == null ? "" : value);
      value = values.getAsString(Columns.MODEL_NUMBER.getName());
      statement.bindString(8, value == null ? "" : value);
      value = values.getAsString(Columns.STATE.getName());
      statement.bindString(9, value == null ? "" : value);
      value = values.getAsString(Columns.LIVE_TRACKING_STATE.getName());
      statement.bindString(10, value == null ? "" : value);
      value = values.getAsString(Columns.LED_CONTROL_STATE.getName());
      statement.bindString(11, value == null ? "" : value);
      value = values.getAsString(Columns.BUZZER_CONTROL_STATE.getName());
      statement.bindString(12, value == null ? "" : value);
      value = values.getAsString(Columns.HW_EDITION.getName());
      statement.bindString(13, value == null ? "" : value);
      value = values.getAsString(Columns.BLUETOOTH_MAC.getName());
      statement.bindString(14, value == null ? "" : value);
      statement.bindLong(15, values.getAsLong(Columns.READ_ONLY.getName()));
      value = values.getAsString(Columns.PARENTTYPE.getName());
      statement.bindString(16, value == null ? "" : value);
      statement.bindLong(17, values.getAsLong(Columns.PARENTID.getName()));
      statement.bindDouble(18, values.getAsDouble(Columns.LAST_SYNC_TIME.getName()));
    }
  }
}
