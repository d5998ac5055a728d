package com.beltavio.android.commons.data.provider;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.util.Log;

import com.beltavio.android.commons.data.provider.util.ColumnMetadata;

public abstract class BeltavioContent {

  /**
   * Main content path of the contentProvider.
   */
  public static final Uri CONTENT_URI = Uri.parse("content://" + BeltavioProvider.AUTHORITY);

  /**
   * Private constructor that avoids the instantiation of this class in further
   * subclasses.
   */
  private BeltavioContent() {

  }

  /**
   * This holder has static members only; its private constructor blocks instances.
   */
  public static final class upload extends BeltavioContent {

    private static final String   LOG_TAG          = "BeltavioContent$upload";

    /**
     * Table name for the requested table.
     */
    public final static String    TABLE_NAME       = "upload";

    /**
     * This URI is built from TABLE_NAME, so renaming the table also changes the URI that clients
     * address.
     */
    public static final Uri       CONTENT_URI      = Uri.parse(BeltavioContent.CONTENT_URI + "/" + TABLE_NAME);

    /**
     * Mime type for a list of items in this table.
     */
    public static final String    TYPE_DIR_TYPE    = "vnd.android.cursor.dir/beltavio-upload";

    /**
     * Mime type for a single item of this table.
     */
    public static final String    TYPE_ELEM_TYPE   = "vnd.android.cursor.item/beltavio-upload";

    /**
     * Enumeration of all columns of the given table.
     */
    public static enum Columns implements ColumnMetadata {

      _ID("_id", "integer"),

      TYPE("type", "text"),

      URL("url", "text"),

      DATA("data", "text")
      ;

      private final String mName;

      private final String mType;

      private Columns(String name, String type) {
        mName = name;
        mType = type;
      }

      @Override
      public int getIndex() {
        // The index is the enum ordinal, which matches this table's PROJECTION order. Reordering
        // the constants without reordering PROJECTION would make cursor lookups by index read the
        // wrong column.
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
     * Array containing all columns, used for querying the database.
     */
    public static final String[]  PROJECTION       = new String[] { Columns._ID.getName(),

                                                                    Columns.TYPE.getName(),

                                                                    Columns.URL.getName(),

                                                                    Columns.DATA.getName() };

    /**
     * Private constructor that avoids the instantiation of this class.
     */
    private upload() {

    }

    /**
     * Creates this table in the database.
     * @param db The database to create the table in.
     */
    public static void createTable(SQLiteDatabase db) {
    	// The column types come from the enum, so a type changed there only applies to tables
    	// created afterwards. Existing tables keep their old type unless upgradeTable rebuilds
    	// them.
    	db.execSQL(
    			"CREATE TABLE " + TABLE_NAME + " ("
					+ Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, "
					+ Columns.TYPE.getName() + " " + Columns.TYPE.getType() + ", "
					+ Columns.URL.getName() + " " + Columns.URL.getType() + ", "
					+ Columns.DATA.getName() + " " + Columns.DATA.getType() + ");"
			);
    }

    /**
     * Upgrades this table in the database to the given upgrade version.
     * @param db The database to upgrade.
     * @param currentVersion The current version of this table.
     * @param upgradeVersion The version, which will be the new schema version.
     */
    public static void upgradeTable(SQLiteDatabase db, int currentVersion,
    	int upgradeVersion) {

    	// Any stored version below 23 is not migrated: the table is dropped and rebuilt empty, so
    	// every upload row is lost. For example, going from 22 to 24 wipes the table.
    	if(currentVersion < 23) {

    		Log.i(LOG_TAG, "Upgrading from version " + currentVersion + " to " + upgradeVersion + ", data will be lost!");
    		db.execSQL(
    				"DROP TABLE IF EXISTS " + TABLE_NAME + ";"
    		);
    		createTable(db);

    	} else {

    		// At 23 or above the rows are kept as they are. This branch only checks that the step
    		// goes forward or stays put. For example, 23 to 24 gives 24 and passes, while 25 to 24
    		// gives 25 and throws below.
    		int latestVersion = currentVersion < upgradeVersion ? upgradeVersion : currentVersion;

    		// A stored version newer than the target means a downgrade, which this table cannot
    		// handle.
    		if(latestVersion != upgradeVersion) {

    			throw new IllegalStateException("Error upgrading the database to version " +
    					upgradeVersion);
    		}
    	}
    }

	/**
	 * _id is left out so that AUTOINCREMENT assigns it. The column order here fixes the 1-based
	 * bind indexes used in bindValuesInBulkInsert, so the two methods must change together.
	 */
	static String getBulkInsertString() {
	    StringBuilder sb = new StringBuilder();
	    sb.append("INSERT INTO ");
	    sb.append(TABLE_NAME);
	    sb.append(" ( ");
	    sb.append(Columns.TYPE.getName()); sb.append(", ");
	    sb.append(Columns.URL.getName()); sb.append(", ");
	    sb.append(Columns.DATA.getName()); sb.append(" ");
	    sb.append(") VALUES (?, ?, ?)");
	    return sb.toString();
   	}
	
	/**
	 * Indexes 1 to 3 follow the column order of getBulkInsertString. A missing or null text value
	 * is stored as an empty string, never as SQL NULL.
	 */
	static void bindValuesInBulkInsert(SQLiteStatement stmt, ContentValues cv) {
	    String stringValue;

		stringValue = cv.getAsString(Columns.TYPE.getName());
		stmt.bindString(1, stringValue != null ? stringValue : "");

		stringValue = cv.getAsString(Columns.URL.getName());
		stmt.bindString(2, stringValue != null ? stringValue : "");

		stringValue = cv.getAsString(Columns.DATA.getName());
		stmt.bindString(3, stringValue != null ? stringValue : "");
	}
  }

  /**
   * This holder has static members only; its constructor is private.
   */
  public static final class referral extends BeltavioContent {

    private static final String   LOG_TAG          = "BeltavioContent$referral";

    /**
     * Table name for the requested table.
     */
    public final static String    TABLE_NAME       = "referral";

    public static final Uri       CONTENT_URI      = Uri.parse(BeltavioContent.CONTENT_URI + "/" + TABLE_NAME);

    /**
     * Mime type for a list of items in this table.
     */
    public static final String    TYPE_DIR_TYPE    = "vnd.android.cursor.dir/beltavio-referral";

    /**
     * Mime type for a single item of this table.
     */
    public static final String    TYPE_ELEM_TYPE   = "vnd.android.cursor.item/beltavio-referral";

    /**
     * Enumeration of all columns of the given table.
     */
    public static enum Columns implements ColumnMetadata {

      _ID("_id", "integer"),

      _REMOTE_ID("_remoteId", "text"),

      _VERSION("_version", "text"),

      REMOTE_NEEDS_UPDATE("remote_needs_update", "integer"),

      STATUS("status", "text"),

      INVITEE_EMAIL("invitee_email", "text"),

      INVITEE_NAME("invitee_name", "text"),

      EXPIRES_AT("expires_at", "integer"),

      PARENTTYPE("parenttype", "text"),

      PARENTID("parentid", "integer")
      ;

      private final String mName;

      private final String mType;

      private Columns(String name, String type) {
        mName = name;
        mType = type;
      }

      @Override
      public int getIndex() {
        // The ordinal matches the position in PROJECTION. Keep the enum order and PROJECTION in
        // step, since a new constant inserted mid-list shifts every later index.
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
     * Array containing all columns, used for querying the database.
     */
    public static final String[]  PROJECTION       = new String[] { Columns._ID.getName(),

                                                                    Columns._REMOTE_ID.getName(),

                                                                    Columns._VERSION.getName(),

                                                                    Columns.REMOTE_NEEDS_UPDATE.getName(),

                                                                    Columns.STATUS.getName(),

                                                                    Columns.INVITEE_EMAIL.getName(),

                                                                    Columns.INVITEE_NAME.getName(),

                                                                    Columns.EXPIRES_AT.getName(),

                                                                    Columns.PARENTTYPE.getName(),

                                                                    Columns.PARENTID.getName() };

    /**
     * Private constructor that avoids the instantiation of this class.
     */
    private referral() {

    }

    /**
     * Creates this table in the database.
     * @param db The database to create the table in.
     */
    public static void createTable(SQLiteDatabase db) {
    	// _id is the only key. _remoteId has no UNIQUE constraint, so the same remote row can be
    	// stored twice.
    	db.execSQL(
    			"CREATE TABLE " + TABLE_NAME + " ("
					+ Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, "
					+ Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "
					+ Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
					+ Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
					+ Columns.STATUS.getName() + " " + Columns.STATUS.getType() + ", "
					+ Columns.INVITEE_EMAIL.getName() + " " + Columns.INVITEE_EMAIL.getType() + ", "
					+ Columns.INVITEE_NAME.getName() + " " + Columns.INVITEE_NAME.getType() + ", "
					+ Columns.EXPIRES_AT.getName() + " " + Columns.EXPIRES_AT.getType() + ", "
					+ Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "
					+ Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ");"
			);
    }

    /**
     * Upgrades this table in the database to the given upgrade version.
     * @param db The database to upgrade.
     * @param currentVersion The current version of this table.
     * @param upgradeVersion The version, which will be the new schema version.
     */
    public static void upgradeTable(SQLiteDatabase db, int currentVersion,
    	int upgradeVersion) {

    	// Any stored version below 22 drops the referral table and recreates it empty. Versions 22
    	// and up keep their rows, so a column added after 22 needs its own step here, or the
    	// rebuilt schema and the old table will differ.
    	if(currentVersion < 22) {

    		Log.i(LOG_TAG, "Upgrading from version " + currentVersion + " to " + upgradeVersion + ", data will be lost!");
    		db.execSQL(
    				"DROP TABLE IF EXISTS " + TABLE_NAME + ";"
    		);
    		createTable(db);

    	} else {

    		// For example, 22 to 24 gives 24 and keeps the data, while 30 to 24 gives 30 and fails
    		// the check below.
    		int latestVersion = currentVersion < upgradeVersion ? upgradeVersion : currentVersion;

    		// A downgrade is refused instead of running against a schema it does not know.
    		if(latestVersion != upgradeVersion) {

    			throw new IllegalStateException("Error upgrading the database to version " +
    					upgradeVersion);
    		}
    	}
    }

	/**
	 * Nine columns and nine placeholders; _id is left for AUTOINCREMENT. Adding a column means
	 * updating this list, the placeholder count and every bind index after it.
	 */
	static String getBulkInsertString() {
	    StringBuilder sb = new StringBuilder();
	    sb.append("INSERT INTO ");
	    sb.append(TABLE_NAME);
	    sb.append(" ( ");
	    sb.append(Columns._REMOTE_ID.getName()); sb.append(", ");
	    sb.append(Columns._VERSION.getName()); sb.append(", ");
	    sb.append(Columns.REMOTE_NEEDS_UPDATE.getName()); sb.append(", ");
	    sb.append(Columns.STATUS.getName()); sb.append(", ");
	    sb.append(Columns.INVITEE_EMAIL.getName()); sb.append(", ");
	    sb.append(Columns.INVITEE_NAME.getName()); sb.append(", ");
	    sb.append(Columns.EXPIRES_AT.getName()); sb.append(", ");
	    sb.append(Columns.PARENTTYPE.getName()); sb.append(", ");
	    sb.append(Columns.PARENTID.getName()); sb.append(" ");
	    sb.append(") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)");
	    return sb.toString();
   	}
	
	/**
	 * Text columns fall back to an empty string when absent. The three integer columns are unboxed
	 * straight from getAsLong, so a missing or unparseable value throws NullPointerException
	 * instead of binding NULL or 0.
	 */
	static void bindValuesInBulkInsert(SQLiteStatement stmt, ContentValues cv) {
	    String stringValue;

		stringValue = cv.getAsString(Columns._REMOTE_ID.getName());
		stmt.bindString(1, stringValue != null ? stringValue : "");

		stringValue = cv.getAsString(Columns._VERSION.getName());
		stmt.bindString(2, stringValue != null ? stringValue : "");

		// Index 3 is remote_needs_update, the third name in the insert string.
		stmt.bindLong(3, cv.getAsLong(Columns.REMOTE_NEEDS_UPDATE.getName()));

		stringValue = cv.getAsString(Columns.STATUS.getName());
		stmt.bindString(4, stringValue != null ? stringValue : "");

		stringValue = cv.getAsString(Columns.INVITEE_EMAIL.getName());
		stmt.bindString(5, stringValue != null ? stringValue : "");

		stringValue = cv.getAsString(Columns.INVITEE_NAME.getName());
		stmt.bindString(6, stringValue != null ? stringValue : "");

		// Index 7 is expires_at. Like the other long binds, this unboxes and needs a value present
		// in cv.
		stmt.bindLong(7, cv.getAsLong(Columns.EXPIRES_AT.getName()));

		stringValue = cv.getAsString(Columns.PARENTTYPE.getName());
		stmt.bindString(8, stringValue != null ? stringValue : "");

		// Index 9 is parentid, the last placeholder.
		stmt.bindLong(9, cv.getAsLong(Columns.PARENTID.getName()));
	}
  }

  /**
   * This holder has static members only; its constructor is private.
   */
  public static final class tmpWalkImages extends BeltavioContent {

    private static final String   LOG_TAG          = "BeltavioContent$tmpWalkImages";

    /**
     * Table name for the requested table.
     */
    public final static String    TABLE_NAME       = "tmpWalkImages";

    public static final Uri       CONTENT_URI      = Uri.parse(BeltavioContent.CONTENT_URI + "/" + TABLE_NAME);

    /**
     * Mime type for a list of items in this table.
     */
    public static final String    TYPE_DIR_TYPE    = "vnd.android.cursor.dir/beltavio-tmpwalkimages";

    /**
     * Mime type for a single item of this table.
     */
    public static final String    TYPE_ELEM_TYPE   = "vnd.android.cursor.item/beltavio-tmpwalkimages";

    /**
     * Enumeration of all columns of the given table.
     */
    public static enum Columns implements ColumnMetadata {

      _ID("_id", "integer"),

      PATH("path", "text"),

      CAPTURED_AT("captured_at", "real"),

      LOCATION("location", "text"),

      PETS("pets", "text")
      ;

      private final String mName;

      private final String mType;

      private Columns(String name, String type) {
        mName = name;
        mType = type;
      }

      @Override
      public int getIndex() {
        // The index is the ordinal and doubles as the cursor position in PROJECTION, so both lists
        // must keep the same order.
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
     * Array containing all columns, used for querying the database.
     */
    public static final String[]  PROJECTION       = new String[] { Columns._ID.getName(),

                                                                    Columns.PATH.getName(),

                                                                    Columns.CAPTURED_AT.getName(),

                                                                    Columns.LOCATION.getName(),

                                                                    Columns.PETS.getName() };

    /**
     * Private constructor that avoids the instantiation of this class.
     */
    private tmpWalkImages() {

    }

    /**
     * Creates this table in the database.
     * @param db The database to create the table in.
     */
    public static void createTable(SQLiteDatabase db) {
    	db.execSQL(
    			"CREATE TABLE " + TABLE_NAME + " ("
					+ Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, "
					+ Columns.PATH.getName() + " " + Columns.PATH.getType() + ", "
					+ Columns.CAPTURED_AT.getName() + " " + Columns.CAPTURED_AT.getType() + ", "
					+ Columns.LOCATION.getName() + " " + Columns.LOCATION.getType() + ", "
					+ Columns.PETS.getName() + " " + Columns.PETS.getType() + ");"
			);
    }

    /**
     * Upgrades this table in the database to the given upgrade version.
     * @param db The database to upgrade.
     * @param currentVersion The current version of this table.
     * @param upgradeVersion The version, which will be the new schema version.
     */
    public static void upgradeTable(SQLiteDatabase db, int currentVersion,
    	int upgradeVersion) {

    	// Below version 5 the temporary walk images table is dropped and rebuilt empty. From 5 on,
    	// the rows are kept.
    	if(currentVersion < 5) {

    		Log.i(LOG_TAG, "Upgrading from version " + currentVersion + " to " + upgradeVersion + ", data will be lost!");
    		db.execSQL(
    				"DROP TABLE IF EXISTS " + TABLE_NAME + ";"
    		);
    		createTable(db);

    	} else {

    		// For example, 5 to 6 passes with latest 6, while 7 to 6 gives latest 7 and throws.
    		int latestVersion = currentVersion < upgradeVersion ? upgradeVersion : currentVersion;

    		if(latestVersion != upgradeVersion) {

    			throw new IllegalStateException("Error upgrading the database to version " +
    					upgradeVersion);
    		}
    	}
    }

	/**
	 * _id is skipped so the database assigns it. The order path, captured_at, location, pets sets
	 * bind indexes 1 to 4.
	 */
	static String getBulkInsertString() {
	    StringBuilder sb = new StringBuilder();
	    sb.append("INSERT INTO ");
	    sb.append(TABLE_NAME);
	    sb.append(" ( ");
	    sb.append(Columns.PATH.getName()); sb.append(", ");
	    sb.append(Columns.CAPTURED_AT.getName()); sb.append(", ");
	    sb.append(Columns.LOCATION.getName()); sb.append(", ");
	    sb.append(Columns.PETS.getName()); sb.append(" ");
	    sb.append(") VALUES (?, ?, ?, ?)");
	    return sb.toString();
   	}
	
	/**
	 * path, location and pets default to an empty string when absent. captured_at is unboxed from
	 * getAsDouble, so it must be present in cv.
	 */
	static void bindValuesInBulkInsert(SQLiteStatement stmt, ContentValues cv) {
	    String stringValue;

		stringValue = cv.getAsString(Columns.PATH.getName());
		stmt.bindString(1, stringValue != null ? stringValue : "");

		// captured_at is declared real, so it is bound as a double, not as text.
		stmt.bindDouble(2, cv.getAsDouble(Columns.CAPTURED_AT.getName()));

		stringValue = cv.getAsString(Columns.LOCATION.getName());
		stmt.bindString(3, stringValue != null ? stringValue : "");

		stringValue = cv.getAsString(Columns.PETS.getName());
		stmt.bindString(4, stringValue != null ? stringValue : "");
	}
  }

  /**
   * This holder has static members only; its constructor is private.
   */
  public static final class tmpWalkData extends BeltavioContent {

    private static final String   LOG_TAG          = "BeltavioContent$tmpWalkData";

    /**
     * Table name for the requested table.
     */
    public final static String    TABLE_NAME       = "tmpWalkData";

    public static final Uri       CONTENT_URI      = Uri.parse(BeltavioContent.CONTENT_URI + "/" + TABLE_NAME);

    /**
     * Mime type for a list of items in this table.
     */
    public static final String    TYPE_DIR_TYPE    = "vnd.android.cursor.dir/beltavio-tmpwalkdata";

    /**
     * Mime type for a single item of this table.
     */
    public static final String    TYPE_ELEM_TYPE   = "vnd.android.cursor.item/beltavio-tmpwalkdata";

    /**
     * Enumeration of all columns of the given table.
     */
    public static enum Columns implements ColumnMetadata {

      _ID("_id", "integer"),

      KEY("key", "text"),

      VALUE("value", "text")
      ;

      private final String mName;

      private final String mType;

      private Columns(String name, String type) {
        mName = name;
        mType = type;
      }

      @Override
      public int getIndex() {
        // The ordinal must match the order of PROJECTION: _id is 0, key is 1, value is 2.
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
     * Array containing all columns, used for querying the database.
     */
    public static final String[]  PROJECTION       = new String[] { Columns._ID.getName(),

                                                                    Columns.KEY.getName(),

                                                                    Columns.VALUE.getName() };

    /**
     * Private constructor that avoids the instantiation of this class.
     */
    private tmpWalkData() {

    }

    /**
     * Creates this table in the database.
     * @param db The database to create the table in.
     */
    public static void createTable(SQLiteDatabase db) {
    	db.execSQL(
    			"CREATE TABLE " + TABLE_NAME + " ("
					+ Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, "
					+ Columns.KEY.getName() + " " + Columns.KEY.getType() + ", "
					+ Columns.VALUE.getName() + " " + Columns.VALUE.getType() + ");"
			);
    }

    /**
     * Upgrades this table in the database to the given upgrade version.
     * @param db The database to upgrade.
     * @param currentVersion The current version of this table.
     * @param upgradeVersion The version, which will be the new schema version.
     */
    public static void upgradeTable(SQLiteDatabase db, int currentVersion,
    	int upgradeVersion) {

    	// Below version 5 the key/value table is dropped and recreated empty. From 5 on, the
    	// stored pairs are kept.
    	if(currentVersion < 5) {

    		Log.i(LOG_TAG, "Upgrading from version " + currentVersion + " to " + upgradeVersion + ", data will be lost!");
    		db.execSQL(
    				"DROP TABLE IF EXISTS " + TABLE_NAME + ";"
    		);
    		createTable(db);

    	} else {

    		// For example, 5 to 6 passes, and 6 to 5 throws as a downgrade.
    		int latestVersion = currentVersion < upgradeVersion ? upgradeVersion : currentVersion;

    		if(latestVersion != upgradeVersion) {

    			throw new IllegalStateException("Error upgrading the database to version " +
    					upgradeVersion);
    		}
    	}
    }

	/**
	 * Only key and value are inserted, and _id is assigned by AUTOINCREMENT. Duplicate keys are
	 * not rejected, because the schema puts no UNIQUE constraint on key.
	 */
	static String getBulkInsertString() {
	    StringBuilder sb = new StringBuilder();
	    sb.append("INSERT INTO ");
	    sb.append(TABLE_NAME);
	    sb.append(" ( ");
	    sb.append(Columns.KEY.getName()); sb.append(", ");
	    sb.append(Columns.VALUE.getName()); sb.append(" ");
	    sb.append(") VALUES (?, ?)");
	    return sb.toString();
   	}
	
	/**
	 * Both values default to an empty string, so a missing key is stored as "" rather than NULL.
	 */
	static void bindValuesInBulkInsert(SQLiteStatement stmt, ContentValues cv) {
	    String stringValue;

		stringValue = cv.getAsString(Columns.KEY.getName());
		stmt.bindString(1, stringValue != null ? stringValue : "");

		stringValue = cv.getAsString(Columns.VALUE.getName());
		stmt.bindString(2, stringValue != null ? stringValue : "");
	}
  }

  /**
   * This holder has static members only; its constructor is private.
   */
  public static final class tmpWalkPetDetails extends BeltavioContent {

    private static final String   LOG_TAG          = "BeltavioContent$tmpWalkPetDetails";

    /**
     * Table name for the requested table.
     */
    public final static String    TABLE_NAME       = "tmpWalkPetDetails";

    public static final Uri       CONTENT_URI      = Uri.parse(BeltavioContent.CONTENT_URI + "/" + TABLE_NAME);

    /**
     * Mime type for a list of items in this table.
     */
    public static final String    TYPE_DIR_TYPE    = "vnd.android.cursor.dir/beltavio-tmpwalkpetdetails";

    /**
     * Mime type for a single item of this table.
     */
    public static final String    TYPE_ELEM_TYPE   = "vnd.android.cursor.item/beltavio-tmpwalkpetdetails";

    /**
     * Enumeration of all columns of the given table.
     */
    public static enum Columns implements ColumnMetadata {

      _ID("_id", "integer"),

      PET("pet", "integer"),

      PEES("pees", "text"),

      POOS("poos", "text")
      ;

      private final String mName;

      private final String mType;

      private Columns(String name, String type) {
        mName = name;
        mType = type;
      }

      @Override
      public int getIndex() {
        // The ordinal must match the order of PROJECTION: _id is 0, pet is 1, pees is 2, poos is
        // 3.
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
     * Array containing all columns, used for querying the database.
     */
    public static final String[]  PROJECTION       = new String[] { Columns._ID.getName(),

                                                                    Columns.PET.getName(),

                                                                    Columns.PEES.getName(),

                                                                    Columns.POOS.getName() };

    /**
     * Private constructor that avoids the instantiation of this class.
     */
    private tmpWalkPetDetails() {

    }

    /**
     * Creates this table in the database.
     * @param db The database to create the table in.
     */
    public static void createTable(SQLiteDatabase db) {
    	db.execSQL(
    			"CREATE TABLE " + TABLE_NAME + " ("
					+ Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, "
					+ Columns.PET.getName() + " " + Columns.PET.getType() + ", "
					+ Columns.PEES.getName() + " " + Columns.PEES.getType() + ", "
					+ Columns.POOS.getName() + " " + Columns.POOS.getType() + ");"
			);
    }

    /**
     * Upgrades this table in the database to the given upgrade version.
     * @param db The database to upgrade.
     * @param currentVersion The current version of this table.
     * @param upgradeVersion The version, which will be the new schema version.
     */
    public static void upgradeTable(SQLiteDatabase db, int currentVersion,
    	int upgradeVersion) {

    	// Below version 5 the pet details table is dropped and rebuilt empty. From 5 on, the
    	// existing rows are kept.
    	if(currentVersion < 5) {

    		Log.i(LOG_TAG, "Upgrading from version " + currentVersion + " to " + upgradeVersion + ", data will be lost!");
    		db.execSQL(
    				"DROP TABLE IF EXISTS " + TABLE_NAME + ";"
    		);
    		createTable(db);

    	} else {

    		// For example, 5 to 6 passes with latest 6, while 8 to 6 gives latest 8 and throws.
    		int latestVersion = currentVersion < upgradeVersion ? upgradeVersion : currentVersion;

    		if(latestVersion != upgradeVersion) {

    			throw new IllegalStateException("Error upgrading the database to version " +
    					upgradeVersion);
    		}
    	}
    }

	/**
	 * The order pet, pees, poos fixes bind indexes 1 to 3. _id is left to AUTOINCREMENT.
	 */
	static String getBulkInsertString() {
	    StringBuilder sb = new StringBuilder();
	    sb.append("INSERT INTO ");
	    sb.append(TABLE_NAME);
	    sb.append(" ( ");
	    sb.append(Columns.PET.getName()); sb.append(", ");
	    sb.append(Columns.PEES.getName()); sb.append(", ");
	    sb.append(Columns.POOS.getName()); sb.append(" ");
	    sb.append(") VALUES (?, ?, ?)");
	    return sb.toString();
   	}
	
	/**
	 * pet is an integer column bound with bindLong; the two text columns default to an empty
	 * string.
	 */
	static void bindValuesInBulkInsert(SQLiteStatement stmt, ContentValues cv) {
	    String stringValue;

		// getAsLong is unboxed directly, so a row without a pet value throws NullPointerException.
		stmt.bindLong(1, cv.getAsLong(Columns.PET.getName()));

		stringValue = cv.getAsString(Columns.PEES.getName());
		stmt.bindString(2, stringValue != null ? stringValue : "");

		stringValue = cv.getAsString(Columns.POOS.getName());
		stmt.bindString(3, stringValue != null ? stringValue : "");
	}
  }

  /**
   * This holder has static members only; its constructor is private.
   */
  public static final class tmpWalkLocations extends BeltavioContent {

    private static final String   LOG_TAG          = "BeltavioContent$tmpWalkLocations";

    /**
     * Table name for the requested table.
     */
    public final static String    TABLE_NAME       = "tmpWalkLocations";

    public static final Uri       CONTENT_URI      = Uri.parse(BeltavioContent.CONTENT_URI + "/" + TABLE_NAME);

    /**
     * Mime type for a list of items in this table.
     */
    public static final String    TYPE_DIR_TYPE    = "vnd.android.cursor.dir/beltavio-tmpwalklocations";

    /**
     * Mime type for a single item of this table.
     */
    public static final String    TYPE_ELEM_TYPE   = "vnd.android.cursor.item/beltavio-tmpwalklocations";

    /**
     * Enumeration of all columns of the given table.
     */
    public static enum Columns implements ColumnMetadata {

      _ID("_id", "integer"),

      TIMESTAMP("timestamp", "real"),

      LATITUDE("latitude", "real"),

      LONGITUDE("longitude", "real"),

      ALTITUDE("altitude", "real"),

      ACCURACY("accuracy", "real")
      ;

      private final String mName;

      private final String mType;

      private Columns(String name, String type) {
        mName = name;
        mType = type;
      }

      @Override
      public int getIndex() {
        // The ordinal must match the order of PROJECTION: _id is 0 through accuracy at 5.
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
     * Array containing all columns, used for querying the database.
     */
    public static final String[]  PROJECTION       = new String[] { Columns._ID.getName(),

                                                                    Columns.TIMESTAMP.getName(),

                                                                    Columns.LATITUDE.getName(),

                                                                    Columns.LONGITUDE.getName(),

                                                                    Columns.ALTITUDE.getName(),

                                                                    Columns.ACCURACY.getName() };

    /**
     * Private constructor that avoids the instantiation of this class.
     */
    private tmpWalkLocations() {

    }

    /**
     * Creates this table in the database.
     * @param db The database to create the table in.
     */
    public static void createTable(SQLiteDatabase db) {
    	db.execSQL(
    			"CREATE TABLE " + TABLE_NAME + " ("
					+ Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, "
					+ Columns.TIMESTAMP.getName() + " " + Columns.TIMESTAMP.getType() + ", "
					+ Columns.LATITUDE.getName() + " " + Columns.LATITUDE.getType() + ", "
					+ Columns.LONGITUDE.getName() + " " + Columns.LONGITUDE.getType() + ", "
					+ Columns.ALTITUDE.getName() + " " + Columns.ALTITUDE.getType() + ", "
					+ Columns.ACCURACY.getName() + " " + Columns.ACCURACY.getType() + ");"
			);
    }

    /**
     * Upgrades this table in the database to the given upgrade version.
     * @param db The database to upgrade.
     * @param currentVersion The current version of this table.
     * @param upgradeVersion The version, which will be the new schema version.
     */
    public static void upgradeTable(SQLiteDatabase db, int currentVersion,
    	int upgradeVersion) {

    	// Below version 5 the locations table is dropped and recreated empty. From 5 on, the
    	// recorded points are kept.
    	if(currentVersion < 5) {

    		Log.i(LOG_TAG, "Upgrading from version " + currentVersion + " to " + upgradeVersion + ", data will be lost!");
    		db.execSQL(
    				"DROP TABLE IF EXISTS " + TABLE_NAME + ";"
    		);
    		createTable(db);

    	} else {

    		// For example, 5 to 6 passes, while 9 to 6 gives latest 9 and throws.
    		int latestVersion = currentVersion < upgradeVersion ? upgradeVersion : currentVersion;

    		if(latestVersion != upgradeVersion) {

    			throw new IllegalStateException("Error upgrading the database to version " +
    					upgradeVersion);
    		}
    	}
    }

	/**
	 * Five real columns in this exact order map to bind indexes 1 to 5. _id is assigned by
	 * AUTOINCREMENT.
	 */
	static String getBulkInsertString() {
	    StringBuilder sb = new StringBuilder();
	    sb.append("INSERT INTO ");
	    sb.append(TABLE_NAME);
	    sb.append(" ( ");
	    sb.append(Columns.TIMESTAMP.getName()); sb.append(", ");
	    sb.append(Columns.LATITUDE.getName()); sb.append(", ");
	    sb.append(Columns.LONGITUDE.getName()); sb.append(", ");
	    sb.append(Columns.ALTITUDE.getName()); sb.append(", ");
	    sb.append(Columns.ACCURACY.getName()); sb.append(" ");
	    sb.append(") VALUES (?, ?, ?, ?, ?)");
	    return sb.toString();
   	}
	
	/**
	 * Every column is unboxed from getAsDouble with no fallback, so each of the five keys must be
	 * present and numeric in cv, or the bind throws NullPointerException.
	 */
	static void bindValuesInBulkInsert(SQLiteStatement stmt, ContentValues cv) {
		stmt.bindDouble(1, cv.getAsDouble(Columns.TIMESTAMP.getName()));

		stmt.bindDouble(2, cv.getAsDouble(Columns.LATITUDE.getName()));

		stmt.bindDouble(3, cv.getAsDouble(Columns.LONGITUDE.getName()));

		stmt.bindDouble(4, cv.getAsDouble(Columns.ALTITUDE.getName()));

		stmt.bindDouble(5, cv.getAsDouble(Columns.ACCURACY.getName()));
	}
  }
}
