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
/**
 * Groups one nested class per table, each holding its column metadata, content URI and MIME types.
 */
/**
 * Root of the per-table content URIs below; each table URI is this URI plus "/" plus its table
 * name.
 */
/**
 * Table contracts of the Beltavio content provider. Each nested class holds its table name, URIs,
 * projection, table creation, upgrade, bulk insert support and column metadata.
 */
/**
 * Holds the table descriptions for the content tables, each with its creation, upgrade and
 * bulk insert helpers.
 */
/**
 * Base class for all Beltavio content types.
 * 
 */
/**
 * Content contract of the Beltavio provider. The pet table contract holds
 * its URI, projection, table creation, schema upgrades, bulk insert support and column definitions.
 */
/**
 * Contract holder for the provider. Each nested class describes one table: its URI, MIME types,
 * columns, DDL, upgrade rule and bulk-insert binding.
 */
/**
 * Each nested class describes one table: its column enum, projection, provider URI, MIME types,
 * and the SQL to create, upgrade and bulk-insert its rows. Column order is shared by all of these
 * and must stay in step.
 */
/**
 * Root of the per-table content descriptions; every nested table class builds its uri by appending
 * its own simple name to CONTENT_URI below.
 */
/**
 * Each nested class describes one provider table: its columns, URIs and MIME types, and the SQL
 * used to create, upgrade and bulk insert.
 */
/**
 * Base type that groups the per-table content classes; each nested class owns the schema upgrade
 * for one table.
 */
public abstract class BeltavioContent {

	/**
	 * This is the base URI for the provider authority, and each table URI below appends its table
	 * name to it.
	 */
    /***
     * This path is used to access all the content available to the Beltavio provider
     */
    /**
     * Root URI of the provider, and the prefix of every table's CONTENT_URI.
     */
    /**
     * Root URI for the provider. Each table URI appends its table name as a path segment.
     */
	/** The base content URI of the provider. */
    /**
     * Root URI of the provider authority. Each content type appends its own path to it, so a
     * change here changes every derived CONTENT_URI.
     */
  /**
   * This is the base URI for every table. Each table appends its own path segment to it.
   */
  /**
   * Table URIs are built by appending "/" and the table name to this base URI.
   */
    /**
     * The base content URI of the provider.
     */
    /** The base URI for this content. */
	/**
	 * Base URI for the provider authority; each table's CONTENT_URI appends its table name to it.
	 */
    /** The base content uri to access beltavio data. */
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

	
	
    /**
     * This class describes the user_picture table, its content URIs, MIME types, column metadata
     * and schema management. It has a private constructor and only static members, so it is never
     * instantiated.
     */
    public static final class user_picture extends BeltavioContent {
	
	    public static final Uri CONTENT_URI       = Uri.parse(BeltavioContent.CONTENT_URI + "/user_picture");
	    public static final String TABLE_NAME     = "user_picture";
	    /**
	     * The directory and item MIME types differ only in the cursor prefix and share the
	     * beltavio-<table> subtype.
	     */
	    public static final String TYPE_DIR_TYPE  = "vnd.android.cursor.dir/beltavio-"+TABLE_NAME;
	    public static final String TYPE_ELEM_TYPE = "vnd.android.cursor.item/beltavio-"+TABLE_NAME;

    	private static final String LOG_TAG = "BeltavioContent$user_picture";

	    public static enum Columns implements ColumnMetadata {

		    _ID("_id", "integer"),
		    _REMOTE_ID("_remoteId", "text"),
		    _VERSION("_version", "text"),
		    REMOTE_NEEDS_UPDATE("remote_needs_update", "integer"),
		    PLATFORM("platform", "text"),
		    CAPTION("caption", "text"),
		    CAPTURED_AT("captured_at", "real"),
		    LOCAL_PATH("local_path", "text"),
		    PARENTTYPE("parenttype", "text"),
		    PARENTID("parentid", "integer"),
		    STORED("stored", "integer");

		    private final String mName;
		    private final String mType;

		    Columns(String name, String type) {
			    mName = name;
			    mType = type;
		    }

		    /**
		     * The index is the enum ordinal, which only equals the cursor column index because
		     * PROJECTION lists the columns in the same order. Reordering the constants or
		     * PROJECTION without the other breaks every index lookup.
		     */
		    public int getIndex() {
			    return this.ordinal();
		    }

		    public String getName() {
			    return mName;
		    }
		    public String getType() {
		    	return mType;
		    }
	    };

	    /**
	     * This order must match the enum ordinals, because getIndex returns the ordinal as the
	     * cursor column index.
	     */
	    public static final String[] PROJECTION = new String[]{
		    Columns._ID.getName(),
		    Columns._REMOTE_ID.getName(),
		    Columns._VERSION.getName(),
		    Columns.REMOTE_NEEDS_UPDATE.getName(),
		    Columns.PLATFORM.getName(),
		    Columns.CAPTION.getName(),
		    Columns.CAPTURED_AT.getName(),
		    Columns.LOCAL_PATH.getName(),
		    Columns.PARENTTYPE.getName(),
		    Columns.PARENTID.getName(),
		    Columns.STORED.getName(),
	    };

	    private user_picture() {
	    }

	    public static void createTable(final SQLiteDatabase db) {

		    // The column order here defines the physical table layout. It must stay in step with
		    // the Columns enum, PROJECTION and the copy statement in upgradeTable.
		    db.execSQL("CREATE TABLE " + TABLE_NAME + " (" + Columns._ID.getName() +
				    " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, " + Columns._REMOTE_ID
				    .getName() + " " + 
				    Columns._REMOTE_ID.getType() + ", " + 
				    Columns._VERSION.getName() + " " + 
				    Columns._VERSION.getType() + ", " + 
				    Columns.REMOTE_NEEDS_UPDATE.getName() + " " + 
				    Columns.REMOTE_NEEDS_UPDATE.getType() + ", " + 
				    Columns.PLATFORM.getName() + " " + 
				    Columns.PLATFORM.getType() + ", " + 
				    Columns.CAPTION.getName() + " " + 
				    Columns.CAPTION.getType() + ", " + 
				    Columns.CAPTURED_AT.getName() + " " + 
				    Columns.CAPTURED_AT.getType() + ", " + 
				    Columns.LOCAL_PATH.getName() + " " + 
				    Columns.LOCAL_PATH.getType() + ", " + 
				    Columns.PARENTTYPE.getName() + " " + 
				    Columns.PARENTTYPE.getType() + ", " + 
				    Columns.PARENTID.getName() + " " + 
				    Columns.PARENTID.getType() + ", " + 
				    Columns.STORED.getName() + " " + 
				    Columns.STORED.getType() + ");");
	    }

	    /**
	     * Each step applies only when the running version is below its threshold and then raises
	     * it. New steps must be added in ascending version order so that every step starts from
	     * the layout the previous one left.
	     */
	    public static void upgradeTable(final SQLiteDatabase db, final int oldVer, final int newVer) {

	    	// This starts at the stored version and advances as each step runs, while oldVer is
	    	// kept unchanged for the log message.
	    	int targetVer = oldVer;

		    // this will destroy old data
		    if (targetVer < 1) {
			    Log.i(LOG_TAG, "Upgrading from version " + oldVer + " to " + newVer + ", data will be lost!");
			    db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME + ";");
			    createTable(db);
			    return;
		    }
			    
		    // Tables older than version 7 are rebuilt by create, copy, drop and rename, keeping
		    // existing rows. The old table is dropped only after the copy into _tmp has run, so
		    // its data is still there if the copy step throws.
		    if (targetVer < 7) {
			    
			    	db.execSQL("CREATE TABLE " + TABLE_NAME + "_tmp (" + Columns._ID.getName() +
		    				" " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, " + Columns._REMOTE_ID
		    				.getName() + " " + 
		    				Columns._REMOTE_ID.getType() + ", " + 
		    				Columns._VERSION.getName() + " " + 
		    				Columns._VERSION.getType() + ", " + 
		    				Columns.REMOTE_NEEDS_UPDATE.getName() + " " + 
		    				Columns.REMOTE_NEEDS_UPDATE.getType() + ", " + 
	    					Columns.PLATFORM.getName() + " " + 
	    					Columns.PLATFORM.getType() + ", " +
		    				Columns.CAPTION.getName() + " " + 
		    				Columns.CAPTION.getType() + ", " + 
		    				Columns.CAPTURED_AT.getName() + " " + 
		    				Columns.CAPTURED_AT.getType() + ", " + 
		    				Columns.LOCAL_PATH.getName() + " " + 
		    				Columns.LOCAL_PATH.getType() + ", " + 
		    				Columns.PARENTTYPE.getName() + " " + 
		    				Columns.PARENTTYPE.getType() + ", " + 
		    				Columns.PARENTID.getName() + " " + 
		    				Columns.PARENTID.getType() + ", " + 
		    				Columns.STORED.getName() + " " + 
		    				Columns.STORED.getType() + ");");
		    				
		    			// SELECT lists columns positionally, so this list must follow the _tmp
		    			// table's column order exactly. Every row copied from the old table gets
		    			// -1 in the final stored column, whatever it held before.
		    			db.execSQL("INSERT INTO " + " " + TABLE_NAME + "_tmp" + " SELECT " + Columns._ID.getName() +
		    				" " + Columns._ID.getType() + ", " + Columns._REMOTE_ID
		    				.getName() + " " + 
		    				Columns._REMOTE_ID.getType() + ", " + 
		    				Columns._VERSION.getName() + " " + 
		    				Columns._VERSION.getType() + ", " + 
		    				Columns.REMOTE_NEEDS_UPDATE.getName() + " " + 
		    				Columns.REMOTE_NEEDS_UPDATE.getType() + ", " + 
		    				Columns.PLATFORM.getName() + " " +
		    				Columns.PLATFORM.getType() + ", " +
		    				Columns.CAPTION.getName() + " " + 
		    				Columns.CAPTION.getType() + ", " + 
		    				Columns.CAPTURED_AT.getName() + " " + 
		    				Columns.CAPTURED_AT.getType() + ", " + 
		    				Columns.LOCAL_PATH.getName() + " " + 
		    				Columns.LOCAL_PATH.getType() + ", " + 
		    				Columns.PARENTTYPE.getName() + " " + 
		    				Columns.PARENTTYPE.getType() + ", " + 
		    				Columns.PARENTID.getName() + " " + 
		    				Columns.PARENTID.getType() + ", -1 FROM " + TABLE_NAME + ";");
		    				
	    			db.execSQL("DROP TABLE " + TABLE_NAME + ";");
	    			// After the rename the table has the current layout, so the version is
	    			// advanced to 7 for the check below.
	    			db.execSQL("ALTER TABLE " + TABLE_NAME + "_tmp RENAME TO " + TABLE_NAME + ";");
		    		targetVer = 7;
	    	}
		    
		    // The upgrades must not go past the requested version
		    if ((targetVer < newVer ? newVer : targetVer) != newVer) {
		    	throw new IllegalStateException(("Error upgrading the database to version " + newVer));
		    }
			    
	    }

	    /**
	     * Bulk statements for inserts
	     */
	    static String getBulkInsertString() {

		    // _id is left out so SQLite assigns it through AUTOINCREMENT. The ten placeholders
		    // match the ten listed columns, and bindValuesInBulkInsert fills them in this same
		    // order.
		    return "INSERT INTO " + TABLE_NAME + " ( " +
		            Columns._REMOTE_ID.getName() + ", " + 
		            Columns._VERSION.getName() + ", " + 
		            Columns.REMOTE_NEEDS_UPDATE.getName() + ", " + 
		            Columns.PLATFORM.getName() + ", " +
		            Columns.CAPTION.getName() + ", " + 
		            Columns.CAPTURED_AT.getName() + ", " + 
		            Columns.LOCAL_PATH.getName() + ", " + 
		            Columns.PARENTTYPE.getName() + ", " + 
		            Columns.PARENTID.getName() + ", " + 
		            Columns.STORED.getName() + " ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	    }

	    /**
	     * Method for binding values to the bulk insert statement.
	     */
	    static void bindValuesInBulkInsert(SQLiteStatement statement, ContentValues cvs) {
	    	
        	// Parameter positions are 1-based and must follow the column order in
        	// getBulkInsertString. Moving a column in one place without the other shifts every
        	// later value into the wrong column.
        	int _REMOTE_IDIndex = 1;
	        String _REMOTE_ID = cvs.getAsString(Columns._REMOTE_ID.getName());
	        // A missing or null text value is stored as an empty string, not SQL NULL. Readers
	        // therefore cannot tell an absent caption or path from one that was set empty.
	        statement.bindString(_REMOTE_IDIndex, _REMOTE_ID != null ? _REMOTE_ID : "");
        	int _VERSIONIndex = 2;
	        String _VERSION = cvs.getAsString(Columns._VERSION.getName());
	        statement.bindString(_VERSIONIndex, _VERSION != null ? _VERSION : "");
        	int REMOTE_NEEDS_UPDATEIndex = 3;
	        // getAsLong returns a boxed Long, so unboxing it throws NullPointerException when the
	        // key is missing or unconvertible. Callers must always supply this column, and the
	        // same holds for CAPTURED_AT, PARENTID and STORED.
	        long REMOTE_NEEDS_UPDATE = cvs.getAsLong(Columns.REMOTE_NEEDS_UPDATE.getName());
	        statement.bindLong(REMOTE_NEEDS_UPDATEIndex, REMOTE_NEEDS_UPDATE);
        	int PLATFORMIndex = 4;
	        String PLATFORM = cvs.getAsString(Columns.PLATFORM.getName());
	        statement.bindString(PLATFORMIndex, PLATFORM != null ? PLATFORM : "");
        	int CAPTIONIndex = 5;
	        String CAPTION = cvs.getAsString(Columns.CAPTION.getName());
	        statement.bindString(CAPTIONIndex, CAPTION != null ? CAPTION : "");
        	int CAPTURED_ATIndex = 6;
	        double CAPTURED_AT = cvs.getAsDouble(Columns.CAPTURED_AT.getName());
	        statement.bindDouble(CAPTURED_ATIndex, CAPTURED_AT);
        	int LOCAL_PATHIndex = 7;
	        String LOCAL_PATH = cvs.getAsString(Columns.LOCAL_PATH.getName());
	        statement.bindString(LOCAL_PATHIndex, LOCAL_PATH != null ? LOCAL_PATH : "");
        	int PARENTTYPEIndex = 8;
	        String PARENTTYPE = cvs.getAsString(Columns.PARENTTYPE.getName());
	        statement.bindString(PARENTTYPEIndex, PARENTTYPE != null ? PARENTTYPE : "");
        	int PARENTIDIndex = 9;
	        long PARENTID = cvs.getAsLong(Columns.PARENTID.getName());
	        statement.bindLong(PARENTIDIndex, PARENTID);
        	int STOREDIndex = 10;
	        long STORED = cvs.getAsLong(Columns.STORED.getName());
	        statement.bindLong(STOREDIndex, STORED);
	    }
	}

    /** A geotrace table */
    /**
     * This class describes the geotrace table, its URIs and schema. PROJECTION and createTable
     * must list the columns in the same order so that cursor positions line up with the table
     * layout.
     */
    public static final class geotrace extends BeltavioContent {
	
	    public static final Uri CONTENT_URI       = Uri.parse(BeltavioContent.CONTENT_URI + "/geotrace");
	    public static final String TABLE_NAME     = "geotrace";
	    public static final String TYPE_DIR_TYPE  = "vnd.android.cursor.dir/beltavio-"+TABLE_NAME;
	    public static final String TYPE_ELEM_TYPE = "vnd.android.cursor.item/beltavio-"+TABLE_NAME;

    	private static final String LOG_TAG = "BeltavioContent$geotrace";

	    public static final String[] PROJECTION = new String[]{
		    Columns._ID.getName(),
		    Columns._REMOTE_ID.getName(),
		    Columns._VERSION.getName(),
		    Columns.REMOTE_NEEDS_UPDATE.getName(),
		    Columns.CAPTION.getName(),
		    Columns.CAPTURED_AT.getName(),
		    Columns.FORMAT.getName(),
		    Columns.REQUEST_URL.getName(),
		    Columns.STORED.getName(),
		    Columns.LIKES_TOTAL.getName(),
		    Columns.LIKES_MONTH.getName(),
		    Columns.DURATION.getName(),
		    Columns.DISTANCE.getName(),
		    Columns.LIKES_WEEK.getName(),
		    Columns.LIKES_DAY.getName(),
		    Columns.LIKED.getName(),
		    Columns.PARENTTYPE.getName(),
		    Columns.PARENTID.getName(),
		    Columns.STARTED_AT.getName(),
		    Columns.LOCATIONS.getName(),
		    Columns.LOCAL_PET_IDS.getName(),
		    Columns.TRACKABLE_OBJECT_IDS.getName(),
		    Columns.LOCAL_IMAGE_IDS.getName(),
		    Columns.STATIC_MAP_PATH.getName(),
		    Columns.IMAGE_IDS.getName(),
		    Columns.LOCATIONS_PATH.getName(),
		    Columns.MAP_PREVIEW_IMAGE_URL.getName(),
		    Columns.UPLOAD_URL.getName(),
	    };

	    private geotrace() {
	    }

	    /**
	     * Each column is declared with the name and type taken from its metadata, and _id is the
	     * autoincrement primary key.
	     */
	    public static void createTable(final SQLiteDatabase db) {

		    db.execSQL("CREATE TABLE " + TABLE_NAME + " (" + Columns._ID.getName() +
				    " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, " + Columns._REMOTE_ID
				    .getName() + " " + 
				    Columns._REMOTE_ID.getType() + ", " + 
				    Columns._VERSION.getName() + " " + 
				    Columns._VERSION.getType() + ", " + 
				    Columns.REMOTE_NEEDS_UPDATE.getName() + " " + 
				    Columns.REMOTE_NEEDS_UPDATE.getType() + ", " + 
				    Columns.CAPTION.getName() + " " + 
				    Columns.CAPTION.getType() + ", " + 
				    Columns.CAPTURED_AT.getName() + " " + 
				    Columns.CAPTURED_AT.getType() + ", " + 
				    Columns.FORMAT.getName() + " " + 
				    Columns.FORMAT.getType() + ", " + 
				    Columns.REQUEST_URL.getName() + " " + 
				    Columns.REQUEST_URL.getType() + ", " + 
				    Columns.STORED.getName() + " " + 
				    Columns.STORED.getType() + ", " + 
				    Columns.LIKES_TOTAL.getName() + " " + 
				    Columns.LIKES_TOTAL.getType() + ", " + 
				    Columns.LIKES_MONTH.getName() + " " + 
				    Columns.LIKES_MONTH.getType() + ", " + 
				    Columns.DURATION.getName() + " " + 
				    Columns.DURATION.getType() + ", " + 
				    Columns.DISTANCE.getName() + " " + 
				    Columns.DISTANCE.getType() + ", " + 
				    Columns.LIKES_WEEK.getName() + " " + 
				    Columns.LIKES_WEEK.getType() + ", " + 
				    Columns.LIKES_DAY.getName() + " " + 
				    Columns.LIKES_DAY.getType() + ", " + 
				    Columns.LIKED.getName() + " " + 
				    Columns.LIKED.getType() + ", " + 
				    Columns.PARENTTYPE.getName() + " " + 
				    Columns.PARENTTYPE.getType() + ", " + 
				    Columns.PARENTID.getName() + " " + 
				    Columns.PARENTID.getType() + ", " + 
				    Columns.STARTED_AT.getName() + " " + 
				    Columns.STARTED_AT.getType() + ", " + 
				    Columns.LOCATIONS.getName() + " " + 
				    Columns.LOCATIONS.getType() + ", " + 
				    Columns.LOCAL_PET_IDS.getName() + " " + 
				    Columns.LOCAL_PET_IDS.getType() + ", " + 
				    Columns.TRACKABLE_OBJECT_IDS.getName() + " " + 
				    Columns.TRACKABLE_OBJECT_IDS.getType() + ", " + 
				    Columns.LOCAL_IMAGE_IDS.getName() + " " + 
				    Columns.LOCAL_IMAGE_IDS.getType() + ", " + 
				    Columns.STATIC_MAP_PATH.getName() + " " + 
				    Columns.STATIC_MAP_PATH.getType() + ", " + 
				    Columns.IMAGE_IDS.getName() + " " + 
				    Columns.IMAGE_IDS.getType() + ", " + 
				    Columns.LOCATIONS_PATH.getName() + " " + 
				    Columns.LOCATIONS_PATH.getType() + ", " + 
				    Columns.MAP_PREVIEW_IMAGE_URL.getName() + " " + 
				    Columns.MAP_PREVIEW_IMAGE_URL.getType() + ", " + 
				    Columns.UPLOAD_URL.getName() + " " + 
				    Columns.UPLOAD_URL.getType() + ");");
	    }

	   

		/**
		 * Migrates the geotrace table step by step. Each step rebuilds the table with the added
		 * columns, copies the old rows over and fills the new columns with defaults.
		 */
	    public static void upgradeTable(SQLiteDatabase database, int oldVersion, int newVersion)
	    {
	        // Versions below 1 are not migrated. The table is dropped and created fresh, so every
	        // stored row is discarded.
	        if(oldVersion < 1)
	        {
	            Log.i(LOG_TAG, "Upgrading from version " + oldVersion + " to " + newVersion + ", data will be lost!");
	            database.execSQL("DROP TABLE IF EXISTS geotrace;");
	            createTable(database);
	            return;
	        }
	        // The steps must stay in ascending order. Each step runs only when the version it
	        // receives is below its own target, and returns the version reached, so the next step
	        // sees it. For example, a database at 12 runs the 13, 19 and 20 steps and skips the 5
	        // step.
	        oldVersion = upgradeToVersion5(database, oldVersion);
	        oldVersion = upgradeToVersion13(database, oldVersion);
	        oldVersion = upgradeToVersion19(database, oldVersion);
	        oldVersion = upgradeToVersion20(database, oldVersion);
	        
	        // Throws only when the stored version ends up above the requested one. For example,
	        // old 20 and new 19 gives max 20, which is not 19, so it throws. Old 20 and new 20
	        // passes, and so does old 20 with new 21, even though no step reaches 21.
	        if(Math.max(newVersion, oldVersion) != newVersion)
	            throw new IllegalStateException("Error upgrading the database to version " + newVersion);
	    }

		@SuppressWarnings({ "deprecation", "unused" })
		private static int upgradeToVersion20(SQLiteDatabase database, int oldVersion) {
			// Databases already at 20 or above pass through unchanged, and the version is returned
			// as given.
			if(oldVersion < 20)
			{
			    // This rebuild adds UPLOAD_URL as the last column. The old table is assumed to
			    // hold every other column listed, in this order, as the 19 step leaves it.
			    database.execSQL("CREATE TABLE geotrace_tmp (" + Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, "
			            + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
			            + Columns.REMOTE_NEEDS_UPDATE.getName() +	" " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " 
			            + Columns.CAPTION.getName() + " " + Columns.CAPTION.getType() + ", " + Columns.CAPTURED_AT.getName() + " " + Columns.CAPTURED_AT.getType() + ", " 
			            + Columns.FORMAT.getName() + " " + Columns.FORMAT.getType() + ", " + Columns.REQUEST_URL.getName() + " " + Columns.REQUEST_URL.getType() + ", " 
			            + Columns.STORED.getName() + " " + Columns.STORED.getType() + ", " + Columns.LIKES_TOTAL.getName() + " " + Columns.LIKES_TOTAL.getType() + ", " 
			            + Columns.LIKES_MONTH.getName() + " " + Columns.LIKES_MONTH.getType() +", " + Columns.DURATION.getName() + " " + Columns.DURATION.getType() + ", " 
			            + Columns.DISTANCE.getName() + " " + Columns.DISTANCE.getType() +	", " + Columns.LIKES_WEEK.getName() + " " + Columns.LIKES_WEEK.getType() + ", " 
			            + Columns.LIKES_DAY.getName() + " " + Columns.LIKES_DAY.getType() +	", " + Columns.LIKED.getName() + " " + Columns.LIKED.getType() + ", " 
			            + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", " + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", " 
			            + Columns.STARTED_AT.getName() + " "+ Columns.STARTED_AT.getType()+ ", " + Columns.LOCATIONS.getName() + " " + Columns.LOCATIONS.getType() + ", " 
			            + Columns.LOCAL_PET_IDS.getName() + " " + Columns.LOCAL_PET_IDS.getType() + ", " + Columns.TRACKABLE_OBJECT_IDS.getName() + " " + Columns.TRACKABLE_OBJECT_IDS.getType() + ", " 
			            + Columns.LOCAL_IMAGE_IDS.getName() + " " + Columns.LOCAL_IMAGE_IDS.getType() + ", " + Columns.STATIC_MAP_PATH.getName() + " " + Columns.STATIC_MAP_PATH.getType() + ", " 
			            + Columns.IMAGE_IDS.getName() + " " + Columns.IMAGE_IDS.getType() + 
			            ", " + Columns.LOCATIONS_PATH.getName() + " " + Columns.LOCATIONS_PATH.getType() + 
			            ", " + Columns.MAP_PREVIEW_IMAGE_URL.getName() + " " + Columns.MAP_PREVIEW_IMAGE_URL.getType() + 
			            ", " + Columns.UPLOAD_URL.getName() + " " + Columns.UPLOAD_URL.getType() + 
			            ");");
			    
			    // The INSERT fills geotrace_tmp by position, not by name, so the select list must
			    // follow the column order of the CREATE above. The word after each column name
			    // only acts as an alias in a SELECT. The trailing empty string fills UPLOAD_URL,
			    // the one column the old table lacks.
			    database.execSQL("INSERT INTO  geotrace_tmp SELECT " + Columns._ID.getName() + " " + Columns._ID.getType() + ", "
			            + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
			            + Columns.REMOTE_NEEDS_UPDATE.getName() +	" " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " 
			            + Columns.CAPTION.getName() + " " + Columns.CAPTION.getType() + ", " + Columns.CAPTURED_AT.getName() + " " + Columns.CAPTURED_AT.getType() + ", " 
			            + Columns.FORMAT.getName() + " " + Columns.FORMAT.getType() + ", " + Columns.REQUEST_URL.getName() + " " + Columns.REQUEST_URL.getType() + ", " 
			            + Columns.STORED.getName() + " " + Columns.STORED.getType() + ", " + Columns.LIKES_TOTAL.getName() + " " + Columns.LIKES_TOTAL.getType() + ", " 
			            + Columns.LIKES_MONTH.getName() + " " + Columns.LIKES_MONTH.getType() +", " + Columns.DURATION.getName() + " " + Columns.DURATION.getType() + ", " 
			            + Columns.DISTANCE.getName() + " " + Columns.DISTANCE.getType() +	", " + Columns.LIKES_WEEK.getName() + " " + Columns.LIKES_WEEK.getType() + ", " 
			            + Columns.LIKES_DAY.getName() + " " + Columns.LIKES_DAY.getType() +	", " + Columns.LIKED.getName() + " " + Columns.LIKED.getType() + ", " 
			            + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", " + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", " 
			            + Columns.STARTED_AT.getName() + " "+ Columns.STARTED_AT.getType()+ ", " + Columns.LOCATIONS.getName() + " " + Columns.LOCATIONS.getType() + ", " 
			            + Columns.LOCAL_PET_IDS.getName() + " " + Columns.LOCAL_PET_IDS.getType() + ", " + Columns.TRACKABLE_OBJECT_IDS.getName() + " " + Columns.TRACKABLE_OBJECT_IDS.getType() + ", " 
			            + Columns.LOCAL_IMAGE_IDS.getName() + " " + Columns.LOCAL_IMAGE_IDS.getType() + ", " + Columns.STATIC_MAP_PATH.getName() + " " + Columns.STATIC_MAP_PATH.getType() + ", " 
			            + Columns.IMAGE_IDS.getName() + " " + Columns.IMAGE_IDS.getType() + 
			            ", " + Columns.LOCATIONS_PATH.getName() + " " + Columns.LOCATIONS_PATH.getType() + 
			            ", " + Columns.MAP_PREVIEW_IMAGE_URL.getName() + " " + Columns.MAP_PREVIEW_IMAGE_URL.getType() + 
			            ", '' FROM geotrace;");
			    
			    // The old table has to go before the rename, because the rename fails while a
			    // table named geotrace still exists.
			    database.execSQL("DROP TABLE geotrace;");
			    database.execSQL("ALTER TABLE geotrace_tmp RENAME TO geotrace;");
			    
			    oldVersion = 20;
			}
			return oldVersion;
		}

		@SuppressWarnings({ "deprecation", "unused" })
		private static int upgradeToVersion19(SQLiteDatabase database, int oldVersion) {
			// Databases at 19 or above skip this rebuild and keep their version.
			if(oldVersion < 19)
			{
			    // This rebuild adds MAP_PREVIEW_IMAGE_URL as the last column. It expects the
			    // layout the 13 step produces.
			    database.execSQL("CREATE TABLE geotrace_tmp (" + Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, "
			            + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
			            + Columns.REMOTE_NEEDS_UPDATE.getName() +	" " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " 
			            + Columns.CAPTION.getName() + " " + Columns.CAPTION.getType() + ", " + Columns.CAPTURED_AT.getName() + " " + Columns.CAPTURED_AT.getType() + ", " 
			            + Columns.FORMAT.getName() + " " + Columns.FORMAT.getType() + ", " + Columns.REQUEST_URL.getName() + " " + Columns.REQUEST_URL.getType() + ", " 
			            + Columns.STORED.getName() + " " + Columns.STORED.getType() + ", " + Columns.LIKES_TOTAL.getName() + " " + Columns.LIKES_TOTAL.getType() + ", " 
			            + Columns.LIKES_MONTH.getName() + " " + Columns.LIKES_MONTH.getType() +", " + Columns.DURATION.getName() + " " + Columns.DURATION.getType() + ", " 
			            + Columns.DISTANCE.getName() + " " + Columns.DISTANCE.getType() +	", " + Columns.LIKES_WEEK.getName() + " " + Columns.LIKES_WEEK.getType() + ", " 
			            + Columns.LIKES_DAY.getName() + " " + Columns.LIKES_DAY.getType() +	", " + Columns.LIKED.getName() + " " + Columns.LIKED.getType() + ", " 
			            + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", " + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", " 
			            + Columns.STARTED_AT.getName() + " "+ Columns.STARTED_AT.getType()+ ", " + Columns.LOCATIONS.getName() + " " + Columns.LOCATIONS.getType() + ", " 
			            + Columns.LOCAL_PET_IDS.getName() + " " + Columns.LOCAL_PET_IDS.getType() + ", " + Columns.TRACKABLE_OBJECT_IDS.getName() + " " + Columns.TRACKABLE_OBJECT_IDS.getType() + ", " 
			            + Columns.LOCAL_IMAGE_IDS.getName() + " " + Columns.LOCAL_IMAGE_IDS.getType() + ", " + Columns.STATIC_MAP_PATH.getName() + " " + Columns.STATIC_MAP_PATH.getType() + ", " 
			            + Columns.IMAGE_IDS.getName() + " " + Columns.IMAGE_IDS.getType() + 
			            ", " + Columns.LOCATIONS_PATH.getName() + " " + Columns.LOCATIONS_PATH.getType() + 
			            ", " + Columns.MAP_PREVIEW_IMAGE_URL.getName() + " " + Columns.MAP_PREVIEW_IMAGE_URL.getType() + 
			            ");");
			    
			    // The copy is positional, so its order must match the CREATE above. The trailing
			    // empty string becomes MAP_PREVIEW_IMAGE_URL for every existing row.
			    database.execSQL("INSERT INTO  geotrace_tmp SELECT " + Columns._ID.getName() + " " + Columns._ID.getType() + ", "
			            + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
			            + Columns.REMOTE_NEEDS_UPDATE.getName() +	" " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " 
			            + Columns.CAPTION.getName() + " " + Columns.CAPTION.getType() + ", " + Columns.CAPTURED_AT.getName() + " " + Columns.CAPTURED_AT.getType() + ", " 
			            + Columns.FORMAT.getName() + " " + Columns.FORMAT.getType() + ", " + Columns.REQUEST_URL.getName() + " " + Columns.REQUEST_URL.getType() + ", " 
			            + Columns.STORED.getName() + " " + Columns.STORED.getType() + ", " + Columns.LIKES_TOTAL.getName() + " " + Columns.LIKES_TOTAL.getType() + ", " 
			            + Columns.LIKES_MONTH.getName() + " " + Columns.LIKES_MONTH.getType() +", " + Columns.DURATION.getName() + " " + Columns.DURATION.getType() + ", " 
			            + Columns.DISTANCE.getName() + " " + Columns.DISTANCE.getType() +	", " + Columns.LIKES_WEEK.getName() + " " + Columns.LIKES_WEEK.getType() + ", " 
			            + Columns.LIKES_DAY.getName() + " " + Columns.LIKES_DAY.getType() +	", " + Columns.LIKED.getName() + " " + Columns.LIKED.getType() + ", " 
			            + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", " + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", " 
			            + Columns.STARTED_AT.getName() + " "+ Columns.STARTED_AT.getType()+ ", " + Columns.LOCATIONS.getName() + " " + Columns.LOCATIONS.getType() + ", " 
			            + Columns.LOCAL_PET_IDS.getName() + " " + Columns.LOCAL_PET_IDS.getType() + ", " + Columns.TRACKABLE_OBJECT_IDS.getName() + " " + Columns.TRACKABLE_OBJECT_IDS.getType() + ", " 
			            + Columns.LOCAL_IMAGE_IDS.getName() + " " + Columns.LOCAL_IMAGE_IDS.getType() + ", " + Columns.STATIC_MAP_PATH.getName() + " " + Columns.STATIC_MAP_PATH.getType() + ", " 
			            + Columns.IMAGE_IDS.getName() + " " + Columns.IMAGE_IDS.getType() + 
			            ", " + Columns.LOCATIONS_PATH.getName() + " " + Columns.LOCATIONS_PATH.getType() + 
			            ", '' FROM geotrace;");
			    
			    // The temporary name is reused by every step, so it must be dropped or renamed
			    // away before the next step creates it again.
			    database.execSQL("DROP TABLE geotrace;");
			    database.execSQL("ALTER TABLE geotrace_tmp RENAME TO geotrace;");
			    
			    oldVersion = 19;
			}
			return oldVersion;
		}

		@SuppressWarnings({ "deprecation", "unused" })
		private static int upgradeToVersion13(SQLiteDatabase database, int oldVersion) {
			// Databases at 13 or above skip this rebuild and the locations conversion below.
			if(oldVersion < 13)
			{
			    // This rebuild adds LOCATIONS_PATH as the last column. The copy below fills that
			    // column with an empty string.
			    database.execSQL("CREATE TABLE geotrace_tmp (" + Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, "
			            + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
			            + Columns.REMOTE_NEEDS_UPDATE.getName() +	" " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " 
			            + Columns.CAPTION.getName() + " " + Columns.CAPTION.getType() + ", " + Columns.CAPTURED_AT.getName() + " " + Columns.CAPTURED_AT.getType() + ", " 
			            + Columns.FORMAT.getName() + " " + Columns.FORMAT.getType() + ", " + Columns.REQUEST_URL.getName() + " " + Columns.REQUEST_URL.getType() + ", " 
			            + Columns.STORED.getName() + " " + Columns.STORED.getType() + ", " + Columns.LIKES_TOTAL.getName() + " " + Columns.LIKES_TOTAL.getType() + ", " 
			            + Columns.LIKES_MONTH.getName() + " " + Columns.LIKES_MONTH.getType() +", " + Columns.DURATION.getName() + " " + Columns.DURATION.getType() + ", " 
			            + Columns.DISTANCE.getName() + " " + Columns.DISTANCE.getType() +	", " + Columns.LIKES_WEEK.getName() + " " + Columns.LIKES_WEEK.getType() + ", " 
			            + Columns.LIKES_DAY.getName() + " " + Columns.LIKES_DAY.getType() +	", " + Columns.LIKED.getName() + " " + Columns.LIKED.getType() + ", " 
			            + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", " + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", " 
			            + Columns.STARTED_AT.getName() + " "+ Columns.STARTED_AT.getType()+ ", " + Columns.LOCATIONS.getName() + " " + Columns.LOCATIONS.getType() + ", " 
			            + Columns.LOCAL_PET_IDS.getName() + " " + Columns.LOCAL_PET_IDS.getType() + ", " + Columns.TRACKABLE_OBJECT_IDS.getName() + " " + Columns.TRACKABLE_OBJECT_IDS.getType() + ", " 
			            + Columns.LOCAL_IMAGE_IDS.getName() + " " + Columns.LOCAL_IMAGE_IDS.getType() + ", " + Columns.STATIC_MAP_PATH.getName() + " " + Columns.STATIC_MAP_PATH.getType() + ", " 
			            + Columns.IMAGE_IDS.getName() + " " + Columns.IMAGE_IDS.getType() + 
			            ", " + Columns.LOCATIONS_PATH.getName() + " " + Columns.LOCATIONS_PATH.getType() + 
			            ");");
			    
			    // The copy is positional, so its order must match the CREATE above. It copies
			    // through IMAGE_IDS, and the trailing empty string fills LOCATIONS_PATH.
			    database.execSQL("INSERT INTO  geotrace_tmp SELECT " + Columns._ID.getName() + " " + Columns._ID.getType() + ", "
			            + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
			            + Columns.REMOTE_NEEDS_UPDATE.getName() +	" " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " 
			            + Columns.CAPTION.getName() + " " + Columns.CAPTION.getType() + ", " + Columns.CAPTURED_AT.getName() + " " + Columns.CAPTURED_AT.getType() + ", " 
			            + Columns.FORMAT.getName() + " " + Columns.FORMAT.getType() + ", " + Columns.REQUEST_URL.getName() + " " + Columns.REQUEST_URL.getType() + ", " 
			            + Columns.STORED.getName() + " " + Columns.STORED.getType() + ", " + Columns.LIKES_TOTAL.getName() + " " + Columns.LIKES_TOTAL.getType() + ", " 
			            + Columns.LIKES_MONTH.getName() + " " + Columns.LIKES_MONTH.getType() +", " + Columns.DURATION.getName() + " " + Columns.DURATION.getType() + ", " 
			            + Columns.DISTANCE.getName() + " " + Columns.DISTANCE.getType() +	", " + Columns.LIKES_WEEK.getName() + " " + Columns.LIKES_WEEK.getType() + ", " 
			            + Columns.LIKES_DAY.getName() + " " + Columns.LIKES_DAY.getType() +	", " + Columns.LIKED.getName() + " " + Columns.LIKED.getType() + ", " 
			            + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", " + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", " 
			            + Columns.STARTED_AT.getName() + " "+ Columns.STARTED_AT.getType()+ ", " + Columns.LOCATIONS.getName() + " " + Columns.LOCATIONS.getType() + ", " 
			            + Columns.LOCAL_PET_IDS.getName() + " " + Columns.LOCAL_PET_IDS.getType() + ", " + Columns.TRACKABLE_OBJECT_IDS.getName() + " " + Columns.TRACKABLE_OBJECT_IDS.getType() + ", " 
			            + Columns.LOCAL_IMAGE_IDS.getName() + " " + Columns.LOCAL_IMAGE_IDS.getType() + ", " + Columns.STATIC_MAP_PATH.getName() + " " + Columns.STATIC_MAP_PATH.getType() + ", " 
			            + Columns.IMAGE_IDS.getName() + " " + Columns.IMAGE_IDS.getType() + 
			            ", '' FROM geotrace;");
			    
			    database.execSQL("DROP TABLE geotrace;");
			    database.execSQL("ALTER TABLE geotrace_tmp RENAME TO geotrace;");
			    
			    // This runs only after the rename, so it works on the table named geotrace that
			    // already has the LOCATIONS_PATH column. Moving it before the rename would point
			    // it at the old layout.
			    BeltavioDbUpgradeHelper.upgradeLocationsJsonToLocationsPath(database);
			    oldVersion = 13;
			}
			return oldVersion;
		}

		@SuppressWarnings({ "deprecation", "unused" })
		private static int upgradeToVersion5(SQLiteDatabase database, int oldVersion) {
			// Databases at 5 or above skip this rebuild and keep their version.
			if(oldVersion < 5)
			{
			    // The 5 step rebuilds to the column set up to IMAGE_IDS, and the later steps
			    // append their columns after it.
			    database.execSQL("CREATE TABLE geotrace_tmp (" + Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, "
			            + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
			            + Columns.REMOTE_NEEDS_UPDATE.getName() +	" " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " 
			            + Columns.CAPTION.getName() + " " + Columns.CAPTION.getType() + ", " + Columns.CAPTURED_AT.getName() + " " + Columns.CAPTURED_AT.getType() + ", " 
			            + Columns.FORMAT.getName() + " " + Columns.FORMAT.getType() + ", " + Columns.REQUEST_URL.getName() + " " + Columns.REQUEST_URL.getType() + ", " 
			            + Columns.STORED.getName() + " " + Columns.STORED.getType() + ", " + Columns.LIKES_TOTAL.getName() + " " + Columns.LIKES_TOTAL.getType() + ", " 
			            + Columns.LIKES_MONTH.getName() + " " + Columns.LIKES_MONTH.getType() +", " + Columns.DURATION.getName() + " " + Columns.DURATION.getType() + ", " 
			            + Columns.DISTANCE.getName() + " " + Columns.DISTANCE.getType() +	", " + Columns.LIKES_WEEK.getName() + " " + Columns.LIKES_WEEK.getType() + ", " 
			            + Columns.LIKES_DAY.getName() + " " + Columns.LIKES_DAY.getType() +	", " + Columns.LIKED.getName() + " " + Columns.LIKED.getType() + ", " 
			            + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", " + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", " 
			            + Columns.STARTED_AT.getName() + " "+ Columns.STARTED_AT.getType()+ ", " + Columns.LOCATIONS.getName() + " " + Columns.LOCATIONS.getType() + ", " 
			            + Columns.LOCAL_PET_IDS.getName() + " " + Columns.LOCAL_PET_IDS.getType() + ", " + Columns.TRACKABLE_OBJECT_IDS.getName() + " " + Columns.TRACKABLE_OBJECT_IDS.getType() + ", " 
			            + Columns.LOCAL_IMAGE_IDS.getName() + " " + Columns.LOCAL_IMAGE_IDS.getType() + ", " + Columns.STATIC_MAP_PATH.getName() + " " + Columns.STATIC_MAP_PATH.getType() + ", " 
			            + Columns.IMAGE_IDS.getName() + " " + Columns.IMAGE_IDS.getType() + ");");
			    
			    // The old table is copied only through PARENTID. The literals fill the seven
			    // columns that follow in the CREATE order: -1 for STARTED_AT, then empty strings
			    // for LOCATIONS, LOCAL_PET_IDS, TRACKABLE_OBJECT_IDS, LOCAL_IMAGE_IDS,
			    // STATIC_MAP_PATH and IMAGE_IDS. Adding or reordering a column means changing this
			    // count to match.
			    database.execSQL("INSERT INTO  geotrace_tmp SELECT " + Columns._ID.getName() + " " + Columns._ID.getType() + ", "
			            + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
			            + Columns.REMOTE_NEEDS_UPDATE.getName() +	" " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " 
			            + Columns.CAPTION.getName() + " " + Columns.CAPTION.getType() + ", " + Columns.CAPTURED_AT.getName() + " " + Columns.CAPTURED_AT.getType() + ", " 
			            + Columns.FORMAT.getName() + " " + Columns.FORMAT.getType() + ", " + Columns.REQUEST_URL.getName() + " " + Columns.REQUEST_URL.getType() + ", " 
			            + Columns.STORED.getName() + " " + Columns.STORED.getType() + ", " + Columns.LIKES_TOTAL.getName() + " " + Columns.LIKES_TOTAL.getType() + ", " 
			            + Columns.LIKES_MONTH.getName() + " " + Columns.LIKES_MONTH.getType() +", " + Columns.DURATION.getName() + " " + Columns.DURATION.getType() + ", " 
			            + Columns.DISTANCE.getName() + " " + Columns.DISTANCE.getType() +	", " + Columns.LIKES_WEEK.getName() + " " + Columns.LIKES_WEEK.getType() + ", " 
			            + Columns.LIKES_DAY.getName() + " " + Columns.LIKES_DAY.getType() +	", " + Columns.LIKED.getName() + " " + Columns.LIKED.getType() + ", " 
			            + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", " + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", " 
			            + "-1, '', '', '', '', '', '' FROM geotrace;");
			    
			    // The drop must come before the rename, which needs the name geotrace to be free.
			    database.execSQL("DROP TABLE geotrace;");
			    database.execSQL("ALTER TABLE geotrace_tmp RENAME TO geotrace;");
			    // The step reports 5 so that the following steps start from that layout.
			    oldVersion = 5;
			}
			return oldVersion;
		}

        /** All columns that are available in the "geotrace" table */
        public static enum Columns implements ColumnMetadata {
            /** The Unique ID of the local table */
            _ID("_id", "integer"),
            /** The Unique remoteID as returned by the remote source */
            _REMOTE_ID("_remoteId", "text"),
            /** The Version ID of the local table */
            _VERSION("_version", "text"),
            /** Flag for tagging records which needs to updated remotely */
            REMOTE_NEEDS_UPDATE("remote_needs_update", "integer"),
            CAPTION("caption", "text"),
            CAPTURED_AT("captured_at", "real"),
            FORMAT("format", "text"),
            REQUEST_URL("request_url", "text"),
            STORED("stored", "integer"),
            LIKES_TOTAL("likes_total", "integer"),
            LIKES_MONTH("likes_month", "integer"),
            DURATION("duration", "real"),
            DISTANCE("distance", "integer"),
            LIKES_WEEK("likes_week", "integer"),
            LIKES_DAY("likes_day", "integer"),
            LIKED("liked", "integer"),
            PARENTTYPE("parenttype", "text"),
            PARENTID("parentid", "integer"),
            STARTED_AT("started_at", "real"),
            LOCATIONS("locations", "text"),
            LOCAL_PET_IDS("local_pet_ids", "text"),
            TRACKABLE_OBJECT_IDS("trackable_object_ids", "text"),
            LOCAL_IMAGE_IDS("local_image_ids", "text"),
            STATIC_MAP_PATH("static_map_path", "text"),
            IMAGE_IDS("image_ids", "text"),
            LOCATIONS_PATH("locations_path", "text"),
            MAP_PREVIEW_IMAGE_URL("map_preview_image_url", "text"),
            UPLOAD_URL("upload_url", "text"),;

            /**
             * These hold the SQL column name and the SQLite type keyword used when the table's SQL
             * is built.
             */
            private final String mName;
            private final String mType;

            private Columns(String name, String type) {
                mName = name;
                mType = type;
            }

            /** @see ColumnMetadata#getIndex() The index of this column */
            @Override
            public int getIndex() {
                // The index is the enum ordinal, so the declaration order of these constants must
                // match the column order of cursors built from the table. Reordering or inserting
                // a constant shifts every later index.
                return ordinal();
            }

            /** @see ColumnMetadata#getName() The name of this column */
            @Override
            public String getName() {
                return mName;
            }

            /** @see ColumnMetadata#getType() The database type of this column */
            @Override
            public String getType() {
                return mType;
            }
        }

        /**
         * Returns a Database specific SQL String for the bulk insert on the geotrace table
         * 
         * @return {@link String}
         */
        static String getBulkInsertString() {
            // The table name is written as a literal here; it must stay the same as the name of
            // the geotrace table in the database.
            final StringBuilder sb = new StringBuilder();
            sb.append("INSERT INTO ");
            sb.append("geotrace");
            sb.append(" ( ");
            // _ID is left out of the insert so that SQLite assigns it; the table definition
            // declares it as PRIMARY KEY AUTOINCREMENT.
            sb.append(Columns._REMOTE_ID.getName()).append(", ");
            sb.append(Columns._VERSION.getName()).append(", ");
            sb.append(Columns.REMOTE_NEEDS_UPDATE.getName()).append(", ");
            sb.append(Columns.CAPTION.getName()).append(", ");
            sb.append(Columns.CAPTURED_AT.getName()).append(", ");
            sb.append(Columns.FORMAT.getName()).append(", ");
            sb.append(Columns.REQUEST_URL.getName()).append(", ");
            sb.append(Columns.STORED.getName()).append(", ");
            sb.append(Columns.LIKES_TOTAL.getName()).append(", ");
            sb.append(Columns.LIKES_MONTH.getName()).append(", ");
            sb.append(Columns.DURATION.getName()).append(", ");
            sb.append(Columns.DISTANCE.getName()).append(", ");
            sb.append(Columns.LIKES_WEEK.getName()).append(", ");
            sb.append(Columns.LIKES_DAY.getName()).append(", ");
            sb.append(Columns.LIKED.getName()).append(", ");
            sb.append(Columns.PARENTTYPE.getName()).append(", ");
            sb.append(Columns.PARENTID.getName()).append(", ");
            sb.append(Columns.STARTED_AT.getName()).append(", ");
            sb.append(Columns.LOCATIONS.getName()).append(", ");
            sb.append(Columns.LOCAL_PET_IDS.getName()).append(", ");
            sb.append(Columns.TRACKABLE_OBJECT_IDS.getName()).append(", ");
            sb.append(Columns.LOCAL_IMAGE_IDS.getName()).append(", ");
            sb.append(Columns.STATIC_MAP_PATH.getName()).append(", ");
            sb.append(Columns.IMAGE_IDS.getName()).append(", ");
            sb.append(Columns.LOCATIONS_PATH.getName()).append(", ");
            sb.append(Columns.MAP_PREVIEW_IMAGE_URL.getName()).append(", ");
            sb.append(Columns.UPLOAD_URL.getName());
            // The number of placeholders must equal the number of listed columns, here 27: every
            // enum entry except _ID. Adding a column means adding it to the list, adding one "?"
            // and adding a bind step with the next index in bindValuesInBulkInsert.
            sb.append(" ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");

            return sb.toString();
        }

        /**
         * Binds the values of the ContentValues to the SQLiteStatement
         * 
         * @param statement
         *            the statement to add the values to
         * @param values
         *            the ContentValues containing the to be added values
         */
        static void bindValuesInBulkInsert(final SQLiteStatement statement, final ContentValues values) {
            String tempValue;
            Long tempLongValue;
            Double tempDoubleValue;

            tempValue = values.getAsString(Columns._REMOTE_ID.getName());
            // Missing text values are stored as the empty string, never as SQL NULL, so readers
            // cannot tell an absent value from an explicit "". The parameter index must match the
            // position of the column in getBulkInsertString: _REMOTE_ID is the first listed
            // column, hence 1.
            statement.bindString(1, tempValue == null ? "" : tempValue);

            tempValue = values.getAsString(Columns._VERSION.getName());
            statement.bindString(2, tempValue == null ? "" : tempValue);

            tempLongValue = values.getAsLong(Columns.REMOTE_NEEDS_UPDATE.getName());
            // getAsLong returns null when the key is absent or its value cannot be read as a
            // number, and unboxing that null into bindLong throws a NullPointerException. Every
            // numeric column in this method must therefore be present in the values; only text
            // columns get a fallback.
            statement.bindLong(3, tempLongValue);

            tempValue = values.getAsString(Columns.CAPTION.getName());
            // caption, format, request_url and all later text columns use the same fallback: a
            // null value is stored as "".
            statement.bindString(4, tempValue == null ? "" : tempValue);

            tempDoubleValue = values.getAsDouble(Columns.CAPTURED_AT.getName());
            // Like bindLong above, bindDouble unboxes the Double, so a missing captured_at value
            // throws instead of binding NULL.
            statement.bindDouble(5, tempDoubleValue);

            tempValue = values.getAsString(Columns.FORMAT.getName());
            statement.bindString(6, tempValue == null ? "" : tempValue);

            tempValue = values.getAsString(Columns.REQUEST_URL.getName());
            statement.bindString(7, tempValue == null ? "" : tempValue);

            tempLongValue = values.getAsLong(Columns.STORED.getName());
            // stored, the like counts, distance, liked and parentid are each unboxed, so each must
            // be present in the values.
            statement.bindLong(8, tempLongValue);

            tempLongValue = values.getAsLong(Columns.LIKES_TOTAL.getName());
            statement.bindLong(9, tempLongValue);

            tempLongValue = values.getAsLong(Columns.LIKES_MONTH.getName());
            statement.bindLong(10, tempLongValue);

            tempDoubleValue = values.getAsDouble(Columns.DURATION.getName());
            // duration and started_at are unboxed Doubles and must be present as well.
            statement.bindDouble(11, tempDoubleValue);

            tempLongValue = values.getAsLong(Columns.DISTANCE.getName());
            statement.bindLong(12, tempLongValue);

            tempLongValue = values.getAsLong(Columns.LIKES_WEEK.getName());
            statement.bindLong(13, tempLongValue);

            tempLongValue = values.getAsLong(Columns.LIKES_DAY.getName());
            statement.bindLong(14, tempLongValue);

            tempLongValue = values.getAsLong(Columns.LIKED.getName());
            statement.bindLong(15, tempLongValue);

            tempValue = values.getAsString(Columns.PARENTTYPE.getName());
            statement.bindString(16, tempValue == null ? "" : tempValue);

            tempLongValue = values.getAsLong(Columns.PARENTID.getName());
            statement.bindLong(17, tempLongValue);

            tempDoubleValue = values.getAsDouble(Columns.STARTED_AT.getName());
            statement.bindDouble(18, tempDoubleValue);

            tempValue = values.getAsString(Columns.LOCATIONS.getName());
            statement.bindString(19, tempValue == null ? "" : tempValue);

            tempValue = values.getAsString(Columns.LOCAL_PET_IDS.getName());
            statement.bindString(20, tempValue == null ? "" : tempValue);

            tempValue = values.getAsString(Columns.TRACKABLE_OBJECT_IDS.getName());
            statement.bindString(21, tempValue == null ? "" : tempValue);

            tempValue = values.getAsString(Columns.LOCAL_IMAGE_IDS.getName());
            statement.bindString(22, tempValue == null ? "" : tempValue);

            tempValue = values.getAsString(Columns.STATIC_MAP_PATH.getName());
            statement.bindString(23, tempValue == null ? "" : tempValue);

            tempValue = values.getAsString(Columns.IMAGE_IDS.getName());
            statement.bindString(24, tempValue == null ? "" : tempValue);

            tempValue = values.getAsString(Columns.LOCATIONS_PATH.getName());
            statement.bindString(25, tempValue == null ? "" : tempValue);

            tempValue = values.getAsString(Columns.MAP_PREVIEW_IMAGE_URL.getName());
            statement.bindString(26, tempValue == null ? "" : tempValue);

            tempValue = values.getAsString(Columns.UPLOAD_URL.getName());
            statement.bindString(27, tempValue == null ? "" : tempValue);
        }
    }
    
    /** The pet_badge table */
    public static final class pet_badge extends BeltavioContent {

        /** The name of the table. Should always be equal to the class name */
        public static final String TABLE_NAME = "pet_badge";

        /** The Uri to access this table */
        public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/" + TABLE_NAME);
        /** The MIME type of ONE record of this table */
        public static final String TYPE_ELEM_TYPE = "vnd.android.cursor.item/beltavio-" + TABLE_NAME;
        /** The MIME type of ALL records of this table */
        public static final String TYPE_DIR_TYPE = "vnd.android.cursor.dir/beltavio-" + TABLE_NAME;
        
        /** The Log tag for the enclosing class */
        private static final String LOG_TAG = "BeltavioContent$pet_badge";

        /** All columns that are available in the "pet_badge" table */
        public static enum Columns implements ColumnMetadata {
            /** The Unique ID of the table */
            _ID("_id", "integer"),
            /** The Unique remoteID as returned by the remote source */
            _REMOTE_ID("_remoteId", "text"),
            /** The Version ID of the local table */
            _VERSION("_version", "text"),
            /** Flag for tagging records which needs to updated remotely */
            REMOTE_NEEDS_UPDATE("remote_needs_update", "integer"),
            NAME("name", "text"),
            LEVEL("level", "integer"),
            AWARDED_AT("awarded_at", "real"),
            PARENTTYPE("parenttype", "text"),
            PARENTID("parentid", "integer")
            ;

            
            private final String mName;
            private final String mType;

            private Columns(String name, String type) {
                mName = name;
                mType = type;
            }

            /** @see ColumnMetadata#getIndex() The index of this column */
            @Override
            public int getIndex() {
                // The index is the ordinal, so this order must stay the same as both PROJECTION
                // and the column order in createTable. For example, NAME is ordinal 4 and is the
                // fifth entry of PROJECTION.
                return ordinal();
            }

            /** @see ColumnMetadata#getName() The name of this column */
            @Override
            public String getName() {
                return mName;
            }

            /** @see ColumnMetadata#getType() The database type of this column */
            @Override
            public String getType() {
                return mType;
            }
        }

        /**
         * Array of all columns available on the pet_badge table. Suitable to be used in a
         * query projection {@link ColumnMetadata}
         */
        public static final String[] PROJECTION = new String[] { Columns._ID.getName(), Columns._REMOTE_ID.getName(), Columns._VERSION.getName(),
                Columns.REMOTE_NEEDS_UPDATE.getName(), Columns.NAME.getName(), Columns.LEVEL.getName(),
                Columns.AWARDED_AT.getName(), Columns.PARENTTYPE.getName(), Columns.PARENTID.getName() };


        /**
         * Private constructor for "pet_badge"
         */
        private pet_badge() {
            // nothing to do
        }

        /**
         * Creates the database table "pet_badge" with all its columns. This is usally called when
         * creating the database
         * 
         * @param db The database on which the table should be created
         */
        public static void createTable(final SQLiteDatabase db) {
            final StringBuilder sb = new StringBuilder();
            // The column list is written out by hand, so a new enum constant is not created as a
            // column until it is appended here as well.
            sb.append("CREATE TABLE " + TABLE_NAME + " (");
            // The _ID type is "integer", so this produces "_id integer PRIMARY KEY AUTOINCREMENT",
            // which makes _id an alias of the rowid. AUTOINCREMENT also keeps ids of deleted rows
            // from being reused.
            sb.append(Columns._ID.getName()).append(" ").append(Columns._ID.getType()).append(" PRIMARY KEY AUTOINCREMENT, ");
            sb.append(Columns._REMOTE_ID.getName()).append(" ").append(Columns._REMOTE_ID.getType()).append(", ");
            sb.append(Columns._VERSION.getName()).append(" ").append(Columns._VERSION.getType()).append(", ");
            sb.append(Columns.REMOTE_NEEDS_UPDATE.getName()).append(" ").append(Columns.REMOTE_NEEDS_UPDATE.getType()).append(", ");
            sb.append(Columns.NAME.getName()).append(" ").append(Columns.NAME.getType()).append(", ");
            sb.append(Columns.LEVEL.getName()).append(" ").append(Columns.LEVEL.getType()).append(", ");
            sb.append(Columns.AWARDED_AT.getName()).append(" ").append(Columns.AWARDED_AT.getType()).append(", ");
            sb.append(Columns.PARENTTYPE.getName()).append(" ").append(Columns.PARENTTYPE.getType()).append(", ");
            sb.append(Columns.PARENTID.getName()).append(" ").append(Columns.PARENTID.getType());
            // The statement ends without a trailing comma because the last column is appended
            // without one; a new last column must move the ", " accordingly.
            sb.append(");");

            // This throws an SQLException if the table already exists, so it must only run on a
            // database without this table, such as after the DROP in upgradeTable.
            db.execSQL(sb.toString());
        }

        /**
         * Upgrades the database table "pet_badge" to the given newVersion.
         * 
         * @param db the database on which the table should be upgraded
         * @param oldVersion
         *            The current version of the database
         * @param newVersion
         *            The version to upgrade the database to. If the database is already at this
         *            version
         *            nothing happens. If the version of the database is higher than this
         *            IllegalStateException is thrown.
         */
        public static void upgradeTable(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
            // Any database older than version 1 loses this table's rows. The table is dropped and
            // rebuilt from the current column list, and no later check runs.
            if (oldVersion < 1) {
                Log.i(LOG_TAG, "Upgrading from version " + oldVersion + " to " + newVersion + ", data will be lost!");
                // IF EXISTS lets this succeed even when the table was never created in the older
                // database.
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME + ";");
                createTable(db);
                return;
            }

            // at the end of all possible updates, check if the version would match
            int upgradingVersion = oldVersion < newVersion ? newVersion : oldVersion;
            // This only fails when the stored version is above the target, which means a downgrade
            // is being attempted.
            if (upgradingVersion != newVersion) {
                throw new IllegalStateException("Error upgrading the database to version " + newVersion);
            }
        }

        // Bulk insert operations

        /**
         * Returns a Database specific SQL String for the bulk insert on the {@value #TABLE_NAME}
         * table
         * 
         * @return {@link String}
         */
        static String getBulkInsertString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("INSERT INTO ");
            sb.append(TABLE_NAME);
            sb.append(" ( ");
            sb.append(Columns._REMOTE_ID.getName()).append(", ");
            sb.append(Columns._VERSION.getName()).append(", ");
            sb.append(Columns.REMOTE_NEEDS_UPDATE.getName()).append(", ");
            sb.append(Columns.NAME.getName()).append(", ");
            sb.append(Columns.LEVEL.getName()).append(", ");
            sb.append(Columns.AWARDED_AT.getName()).append(", ");
            sb.append(Columns.PARENTTYPE.getName()).append(", ");
            sb.append(Columns.PARENTID.getName());
            // There are eight placeholders for the eight listed columns, which is every column
            // except _ID. The bind indices in bindValuesInBulkInsert follow this list order.
            sb.append(" ) VALUES (?, ?, ?, ?, ?, ?, ?, ?)");

            return sb.toString();
        }

        /**
         * Binds the values of the ContentValues to the SQLiteStatement
         * 
         * @param statement
         *            the statement to add the values to
         * @param values
         *            the ContentValues containing the to be added values
         */
        static void bindValuesInBulkInsert(final SQLiteStatement statement, final ContentValues values) {
            String tempValue;
            Long tempLongValue;
            Double tempDoubleValue;

            tempValue = values.getAsString(Columns._REMOTE_ID.getName());
            statement.bindString(1, tempValue == null ? "" : tempValue);

            tempValue = values.getAsString(Columns._VERSION.getName());
            statement.bindString(2, tempValue == null ? "" : tempValue);

            tempLongValue = values.getAsLong(Columns.REMOTE_NEEDS_UPDATE.getName());
            // A missing remote_needs_update value makes the unboxing throw a NullPointerException,
            // so callers must always set it.
            statement.bindLong(3, tempLongValue);

            tempValue = values.getAsString(Columns.NAME.getName());
            statement.bindString(4, tempValue == null ? "" : tempValue);

            tempLongValue = values.getAsLong(Columns.LEVEL.getName());
            // level, awarded_at and parentid must also be present, for the same unboxing reason;
            // only name, parenttype and the id strings fall back to "".
            statement.bindLong(5, tempLongValue);

            tempDoubleValue = values.getAsDouble(Columns.AWARDED_AT.getName());
            statement.bindDouble(6, tempDoubleValue);

            tempValue = values.getAsString(Columns.PARENTTYPE.getName());
            statement.bindString(7, tempValue == null ? "" : tempValue);

            tempLongValue = values.getAsLong(Columns.PARENTID.getName());
            statement.bindLong(8, tempLongValue);

        }
    }
    
    /** The petpointrecords table */
    public static final class petpointrecords extends BeltavioContent {

        /** The name of the table. Should always be equal to the class name */
        public static final String TABLE_NAME = "petpointrecords";

        /** The Uri to access this table */
        public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/" + TABLE_NAME);
        /** The MIME type of ONE record of this table */
        public static final String TYPE_ELEM_TYPE = "vnd.android.cursor.item/beltavio-" + TABLE_NAME;
        /** The MIME type of ALL records of this table */
        public static final String TYPE_DIR_TYPE = "vnd.android.cursor.dir/beltavio-" + TABLE_NAME;
        
        /** The Log tag for the enclosing class */
        private static final String LOG_TAG = "BeltavioContent$petpointrecords";

        /** All columns that are available in the "petpointrecords" table */
        public static enum Columns implements ColumnMetadata {
            /** The Unique ID of the table */
            _ID("_id", "integer"),
            BEST_DAY("best_day", "integer"),
            BEST_DAY_PETPOINTS("best_day_petpoints", "integer"),
            BEST_WEEK("best_week", "integer"),
            BEST_WEEK_PETPOINTS("best_week_petpoints", "integer"),
            BEST_MONTH("best_month", "integer"),
            BEST_MONTH_PETPOINTS("best_month_petpoints", "integer"),
            PARENTTYPE("parenttype", "text"),
            PARENTID("parentid", "integer"),
            ;

            
            private final String mName;
            private final String mType;

            private Columns(String name, String type) {
                mName = name;
                mType = type;
            }

            /** @see ColumnMetadata#getIndex() The index of this column */
            @Override
            public int getIndex() {
                // The ordinal serves as the column index, so the constant order must match
                // PROJECTION and createTable. For example, PARENTID is ordinal 8 and is the last
                // column in both.
                return ordinal();
            }

            /** @see ColumnMetadata#getName() The name of this column */
            @Override
            public String getName() {
                return mName;
            }

            /** @see ColumnMetadata#getType() The database type of this column */
            @Override
            public String getType() {
                return mType;
            }
        }

        /**
         * Array of all columns available on the petpointrecords table. Suitable to be used in a
         * query projection {@link ColumnMetadata}
         */
        public static final String[] PROJECTION = new String[] { Columns._ID.getName(), Columns.BEST_DAY.getName(),
                Columns.BEST_DAY_PETPOINTS.getName(), Columns.BEST_WEEK.getName(), Columns.BEST_WEEK_PETPOINTS.getName(),
                Columns.BEST_MONTH.getName(), Columns.BEST_MONTH_PETPOINTS.getName(),
                Columns.PARENTTYPE.getName(), Columns.PARENTID.getName() };


        /**
         * Private constructor for "petpointrecords"
         */
        private petpointrecords() {
            // nothing to do
        }

        /**
         * Creates the database table "petpointrecords" with all its columns. This is usally called when
         * creating the database
         * 
         * @param db The database on which the table should be created
         */
        public static void createTable(final SQLiteDatabase db) {
            final StringBuilder sb = new StringBuilder();
            sb.append("CREATE TABLE " + TABLE_NAME + " (");
            sb.append(Columns._ID.getName()).append(" ").append(Columns._ID.getType()).append(" PRIMARY KEY AUTOINCREMENT, ");
            sb.append(Columns.BEST_DAY.getName()).append(" ").append(Columns.BEST_DAY.getType()).append(", ");
            sb.append(Columns.BEST_DAY_PETPOINTS.getName()).append(" ").append(Columns.BEST_DAY_PETPOINTS.getType()).append(", ");
            sb.append(Columns.BEST_WEEK.getName()).append(" ").append(Columns.BEST_WEEK.getType()).append(", ");
            sb.append(Columns.BEST_WEEK_PETPOINTS.getName()).append(" ").append(Columns.BEST_WEEK_PETPOINTS.getType()).append(", ");
            sb.append(Columns.BEST_MONTH.getName()).append(" ").append(Columns.BEST_MONTH.getType()).append(", ");
            sb.append(Columns.BEST_MONTH_PETPOINTS.getName()).append(" ").append(Columns.BEST_MONTH_PETPOINTS.getType()).append(", ");
            sb.append(Columns.PARENTTYPE.getName()).append(" ").append(Columns.PARENTTYPE.getType()).append(", ");
            sb.append(Columns.PARENTID.getName()).append(" ").append(Columns.PARENTID.getType());
            sb.append(");");

            db.execSQL(sb.toString());
        }

        /**
         * Upgrades the database table "petpointrecords" to the given newVersion.
         * 
         * @param db the database on which the table should be upgraded
         * @param oldVersion
         *            The current version of the database
         * @param newVersion
         *            The version to upgrade the database to. If the database is already at this
         *            version
         *            nothing happens. If the version of the database is higher than this
         *            IllegalStateException is thrown.
         */
        public static void upgradeTable(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
            // Any database older than version 1 has this table dropped and recreated empty, and
            // the method returns before the version check.
            if (oldVersion < 1) {
                Log.i(LOG_TAG, "Upgrading from version " + oldVersion + " to " + newVersion + ", data will be lost!");
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME + ";");
                createTable(db);
                return;
            }

            // at the end of all possible updates, check if the version would match
            int upgradingVersion = oldVersion < newVersion ? newVersion : oldVersion;
            if (upgradingVersion != newVersion) {
                throw new IllegalStateException("Error upgrading the database to version " + newVersion);
            }
        }

        // Bulk insert operations

        /**
         * Returns a Database specific SQL String for the bulk insert on the {@value #TABLE_NAME}
         * table
         * 
         * @return {@link String}
         */
        static String getBulkInsertString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("INSERT INTO ");
            sb.append(TABLE_NAME);
            sb.append(" ( ");
            // _ID is skipped so SQLite generates it. The eight placeholders below correspond one
            // to one with these eight columns.
            sb.append(Columns.BEST_DAY.getName()).append(", ");
            sb.append(Columns.BEST_DAY_PETPOINTS.getName()).append(", ");
            sb.append(Columns.BEST_WEEK.getName()).append(", ");
            sb.append(Columns.BEST_WEEK_PETPOINTS.getName()).append(", ");
            sb.append(Columns.BEST_MONTH.getName()).append(", ");
            sb.append(Columns.BEST_MONTH_PETPOINTS.getName()).append(", ");
            sb.append(Columns.PARENTTYPE.getName()).append(", ");
            sb.append(Columns.PARENTID.getName());
            sb.append(" ) VALUES (?, ?, ?, ?, ?, ?, ?, ?)");

            return sb.toString();
        }

        /**
         * Binds the values of the ContentValues to the SQLiteStatement
         * 
         * @param statement
         *            the statement to add the values to
         * @param values
         *            the ContentValues containing the to be added values
         */
        static void bindValuesInBulkInsert(final SQLiteStatement statement, final ContentValues values) {
            String tempValue;
            Long tempLongValue;

            // All six best_* values and parentid are unboxed into bindLong, so each must be
            // present in the values or the call throws a NullPointerException.
            tempLongValue = values.getAsLong(Columns.BEST_DAY.getName());
            statement.bindLong(1, tempLongValue);

            tempLongValue = values.getAsLong(Columns.BEST_DAY_PETPOINTS.getName());
            statement.bindLong(2, tempLongValue);

            tempLongValue = values.getAsLong(Columns.BEST_WEEK.getName());
            statement.bindLong(3, tempLongValue);

            tempLongValue = values.getAsLong(Columns.BEST_WEEK_PETPOINTS.getName());
            statement.bindLong(4, tempLongValue);

            tempLongValue = values.getAsLong(Columns.BEST_MONTH.getName());
            statement.bindLong(5, tempLongValue);

            tempLongValue = values.getAsLong(Columns.BEST_MONTH_PETPOINTS.getName());
            statement.bindLong(6, tempLongValue);

            tempValue = values.getAsString(Columns.PARENTTYPE.getName());
            // parenttype is the only text column here, and a missing value is stored as "".
            statement.bindString(7, tempValue == null ? "" : tempValue);

            tempLongValue = values.getAsLong(Columns.PARENTID.getName());
            statement.bindLong(8, tempLongValue);

        }
    }
    
    
    /** The application_data table */
    public static final class application_data extends BeltavioContent {

        /** The name of the table. Should always be equal to the class name */
        public static final String TABLE_NAME = "application_data";

        /** The Uri to access this table */
        public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/" + TABLE_NAME);
        /** The MIME type of ONE record of this table */
        public static final String TYPE_ELEM_TYPE = "vnd.android.cursor.item/beltavio-" + TABLE_NAME;
        /** The MIME type of ALL records of this table */
        public static final String TYPE_DIR_TYPE = "vnd.android.cursor.dir/beltavio-" + TABLE_NAME;
        
        /** The Log tag for the enclosing class */
        private static final String LOG_TAG = "BeltavioContent$application_data";

        /** All columns that are available in the "application_data" table */
        public static enum Columns implements ColumnMetadata {
            /** The Unique ID of the table */
            _ID("_id", "integer"),
            LAST_SYNC_TIME("last_sync_time", "real"),
            LAST_SYNC_ERRORCOUNT("last_sync_errorcount", "integer"),
            SYNC_STARTTIME("sync_starttime", "real"),
            SYNC_PROGRESS("sync_progress", "real")
            ;

            
            private final String mName;
            private final String mType;

            private Columns(String name, String type) {
                mName = name;
                mType = type;
            }

            /** @see ColumnMetadata#getIndex() The index of this column */
            @Override
            public int getIndex() {
                // The ordinal serves as the column index, so the constant order must match
                // PROJECTION and createTable. For example, SYNC_PROGRESS is ordinal 4.
                return ordinal();
            }

            /** @see ColumnMetadata#getName() The name of this column */
            @Override
            public String getName() {
                return mName;
            }

            /** @see ColumnMetadata#getType() The database type of this column */
            @Override
            public String getType() {
                return mType;
            }
        }

        /**
         * Array of all columns available on the application_data table. Suitable to be used in a
         * query projection {@link ColumnMetadata}
         */
        public static final String[] PROJECTION = new String[] { Columns._ID.getName(), Columns.LAST_SYNC_TIME.getName(),
                Columns.LAST_SYNC_ERRORCOUNT.getName(), Columns.SYNC_STARTTIME.getName(),
                Columns.SYNC_PROGRESS.getName() };


        /**
         * Private constructor for "application_data"
         */
        private application_data() {
            // nothing to do
        }

        /**
         * Creates the database table "application_data" with all its columns. This is usally called when
         * creating the database
         * 
         * @param db The database on which the table should be created
         */
        public static void createTable(final SQLiteDatabase db) {
            final StringBuilder sb = new StringBuilder();
            sb.append("CREATE TABLE " + TABLE_NAME + " (");
            sb.append(Columns._ID.getName()).append(" ").append(Columns._ID.getType()).append(" PRIMARY KEY AUTOINCREMENT, ");
            sb.append(Columns.LAST_SYNC_TIME.getName()).append(" ").append(Columns.LAST_SYNC_TIME.getType()).append(", ");
            sb.append(Columns.LAST_SYNC_ERRORCOUNT.getName()).append(" ").append(Columns.LAST_SYNC_ERRORCOUNT.getType()).append(", ");
            sb.append(Columns.SYNC_STARTTIME.getName()).append(" ").append(Columns.SYNC_STARTTIME.getType()).append(", ");
            sb.append(Columns.SYNC_PROGRESS.getName()).append(" ").append(Columns.SYNC_PROGRESS.getType());
            sb.append(");");

            db.execSQL(sb.toString());
        }

        /**
         * Upgrades the database table "application_data" to the given newVersion.
         * 
         * @param db the database on which the table should be upgraded
         * @param oldVersion
         *            The current version of the database
         * @param newVersion
         *            The version to upgrade the database to. If the database is already at this
         *            version
         *            nothing happens. If the version of the database is higher than this
         *            IllegalStateException is thrown.
         */
        public static void upgradeTable(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
            // The threshold here is 3, not 1. Databases at versions 0, 1 or 2 lose all
            // application_data rows and get the current schema. Only versions 3 and above keep
            // their data.
            if (oldVersion < 3) {
                Log.i(LOG_TAG, "Upgrading from version " + oldVersion + " to " + newVersion + ", data will be lost!");
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME + ";");
                createTable(db);
                return;
            }

            // at the end of all possible updates, check if the version would match
            int upgradingVersion = oldVersion < newVersion ? newVersion : oldVersion;
            if (upgradingVersion != newVersion) {
                throw new IllegalStateException("Error upgrading the database to version " + newVersion);
            }
        }

        // Bulk insert operations

        /**
         * Returns a Database specific SQL String for the bulk insert on the {@value #TABLE_NAME}
         * table
         * 
         * @return {@link String}
         */
        static String getBulkInsertString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("INSERT INTO ");
            sb.append(TABLE_NAME);
            sb.append(" ( ");
            // There are four columns and four placeholders; _ID is assigned by SQLite.
            sb.append(Columns.LAST_SYNC_TIME.getName()).append(", ");
            sb.append(Columns.LAST_SYNC_ERRORCOUNT.getName()).append(", ");
            sb.append(Columns.SYNC_STARTTIME.getName()).append(", ");
            sb.append(Columns.SYNC_PROGRESS.getName());
            sb.append(" ) VALUES (?, ?, ?, ?)");

            return sb.toString();
        }

        /**
         * Binds the values of the ContentValues to the SQLiteStatement
         * 
         * @param statement
         *            the statement to add the values to
         * @param values
         *            the ContentValues containing the to be added values
         */
        static void bindValuesInBulkInsert(final SQLiteStatement statement, final ContentValues values) {
            Long tempLongValue;
            Double tempDoubleValue;

            // Every column of this table is numeric and unboxed, so all four keys must be present
            // in the values, or binding throws a NullPointerException before any value is written.
            tempDoubleValue = values.getAsDouble(Columns.LAST_SYNC_TIME.getName());
            statement.bindDouble(1, tempDoubleValue);

            tempLongValue = values.getAsLong(Columns.LAST_SYNC_ERRORCOUNT.getName());
            statement.bindLong(2, tempLongValue);

            tempDoubleValue = values.getAsDouble(Columns.SYNC_STARTTIME.getName());
            statement.bindDouble(3, tempDoubleValue);

            tempDoubleValue = values.getAsDouble(Columns.SYNC_PROGRESS.getName());
            statement.bindDouble(4, tempDoubleValue);

        }
    }

    /**
     * Table helper for the subscription table. Schema upgrades and the bulk insert statement must
     * list the same columns in the same order.
     */
    /**
     * Table definition for subscriptions: the column list, and the binding used by the provider's
     * bulk insert.
     */
    public static final class subscription extends BeltavioContent {
        private static final String LOG_TAG = "BeltavioContent$subscription";
        public static final String TABLE_NAME = "subscription";
        public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/subscription");
        /**
         * Directory MIME type, returned for URIs that address the whole table. The item type below
         * is for a single row.
         */
        public static final String TYPE_DIR_TYPE = "vnd.android.cursor.dir/beltavio-subscription";
        public static final String TYPE_ELEM_TYPE = "vnd.android.cursor.item/beltavio-subscription";
        public static final String[] PROJECTION = {Columns._ID.getName(), Columns._REMOTE_ID.getName(), Columns._VERSION.getName(), Columns.TRACKER.getName(), Columns.REMOTE_NEEDS_UPDATE.getName(), Columns.STATUS.getName(), Columns.VALID_FROM.getName(), Columns.VALID_TO.getName(), Columns.SUSPENDED_AT.getName(), Columns.HOME_COUNTRY.getName(), Columns.PARENTTYPE.getName(), Columns.PARENTID.getName(), Columns.BUZZER_ENABLED.getName(), Columns.PLAN_TYPE_USED.getName(), Columns.LOCAL_TRACKER_ID.getName(), Columns.TRACKER_ID.getName(), Columns.RECURRING_PAUSED_UNTIL.getName(), Columns.BILLING_INTERVAL.getName(), Columns.INSURANCE_ACTIVE.getName()};

        /**
         * Private so the class serves only as a holder of constants and static helpers.
         */
        private subscription() {
            super();
        }

        /**
         * The columns are declared in the same order as PROJECTION, so new columns belong in both
         * lists at the same position. _ID is an autoincrementing primary key, so row ids are never
         * reused after deletion.
         */
        public static void createTable(SQLiteDatabase db) {
            String sql = "CREATE TABLE " + TABLE_NAME + " (" + Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, " + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " + Columns.TRACKER.getName() + " " + Columns.TRACKER.getType() + ", " + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " + Columns.STATUS.getName() + " " + Columns.STATUS.getType() + ", " + Columns.VALID_FROM.getName() + " " + Columns.VALID_FROM.getType() + ", " + Columns.VALID_TO.getName() + " " + Columns.VALID_TO.getType() + ", " + Columns.SUSPENDED_AT.getName() + " " + Columns.SUSPENDED_AT.getType() + ", " + Columns.HOME_COUNTRY.getName() + " " + Columns.HOME_COUNTRY.getType() + ", " + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", " + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", " + Columns.BUZZER_ENABLED.getName() + " " + Columns.BUZZER_ENABLED.getType() + ", " + Columns.PLAN_TYPE_USED.getName() + " " + Columns.PLAN_TYPE_USED.getType() + ", " + Columns.LOCAL_TRACKER_ID.getName() + " " + Columns.LOCAL_TRACKER_ID.getType() + ", " + Columns.TRACKER_ID.getName() + " " + Columns.TRACKER_ID.getType() + ", " + Columns.RECURRING_PAUSED_UNTIL.getName() + " " + Columns.RECURRING_PAUSED_UNTIL.getType() + ", " + Columns.BILLING_INTERVAL.getName() + " " + Columns.BILLING_INTERVAL.getType() + ", " + Columns.INSURANCE_ACTIVE.getName() + " " + Columns.INSURANCE_ACTIVE.getType() + ");";
            db.execSQL(sql);
        }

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

    public static final class Raw extends BeltavioContent {
        private static final String LOG_TAG = "BeltavioContent$Raw";
        public static final String TABLE_NAME = "raw";
        /**
         * Built the same way as the subscription URI, with "/raw" appended to the provider root.
         */
        public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/raw");
        public static final String TYPE_DIR_TYPE = "vnd.android.cursor.dir/beltavio-raw";
        public static final String TYPE_ELEM_TYPE = "vnd.android.cursor.item/beltavio-raw";
        public static final String[] PROJECTION = {Columns._ID.getName()};

        private Raw() {
            super();
        }

        /**
         * This table holds only the autoincrementing _ID column.
         */
        public static void createTable(SQLiteDatabase db) {
            String sql = "CREATE TABLE " + TABLE_NAME + " (" + Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT);";
            db.execSQL(sql);
        }

        /**
         * Versions below 1 have no migration path, so the table is dropped and rebuilt empty,
         * losing every row. Any later version falls through to the checks below.
         */
        public static void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            int targetVersion = oldVersion;
            if (oldVersion < 1) {
                Log.i(LOG_TAG, "Upgrading from version " + oldVersion + " to " + newVersion + ", data will be lost!");
                String removeTable = "DROP TABLE IF EXISTS " + TABLE_NAME + ";";
                db.execSQL(removeTable);
                createTable(db);
                return;
            }
            // Every upgrade at or above version 1 needs no schema change, so the target is simply
            // moved forward to the requested version.
            if (targetVersion < newVersion) {
                targetVersion = newVersion;
            }
            // This only fires when oldVersion is above newVersion, i.e. on a downgrade, because
            // the step above never lowers the target.
            if (targetVersion != newVersion) {
                throw new IllegalStateException("Error upgrading the database to version " + newVersion);
            }
        }

        static String getBulkInsertString() {
            StringBuilder sb = new StringBuilder();
            sb.append("INSERT INTO ").append(TABLE_NAME).append(" ( ").append(" ) VALUES (");
            sb.append(")");
            return sb.toString();
        }

        static void bindValuesInBulkInsert(SQLiteStatement insert, ContentValues value) {
        }

        public enum Columns implements ColumnMetadata {
            _ID("_id", "integer");

            private final String mName;
            private final String mType;

            Columns(String name, String type) {
                mName = name;
                mType = type;
            }

            /**
             * The index is the enum ordinal, so it equals the column position in PROJECTION only
             * while the constants stay declared in PROJECTION order. Reordering or inserting
             * constants shifts every index.
             */
            public int getIndex() {
                return ordinal();
            }

            public String getName() {
                return mName;
            }

            public String getType() {
                return mType;
            }
        }
    }

    /**
     * Only the column metadata is shown for this table. Its indices come from declaration order.
     */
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

        /**
         * getIndex is the enum ordinal, so reordering or inserting constants shifts every index.
         * New columns belong at the end.
         */
        public enum Columns implements ColumnMetadata
        {
            _ID                ("_id", "integer"),
            _REMOTE_ID         ("_remoteId", "text"),
            _VERSION           ("_version", "text"),
            REMOTE_NEEDS_UPDATE("remote_needs_update", "integer"),
            GOAL               ("goal", "integer"),
            LOCAL_DAY          ("local_day", "integer"),
            
            AVERAGE_TEMPERATURE("averageTemperature", "integer"),
            MAXIMUM_TEMPERATURE("maximumTemperature", "integer"),
            MINIMUM_TEMPERATURE("minimumTemperature", "integer"),
            LOCAL_MONTH        ("local_month", "integer"),
            LOCAL_YEAR         ("local_year", "integer"),
            MINUTES_UNRECORDED ("minutesUnrecorded", "integer"),
            MINUTES_ACTIVE     ("minutesActive", "integer"),
            MINUTES_DYNAMIC    ("minutesDynamic", "integer"),
            MINUTES_LAZY       ("minutesLazy", "integer"),
            MINUTES_OF_DAYLIGHT("minutesOfDaylight", "integer"),
            MINUTES_RESTING    ("minutesResting", "integer"),
            PET_POINTS         ("petPoints", "integer"),
            GMT_OFFSET         ("gmt_offset", "integer"),
            REPRESENTATION     ("representation", "integer"),
            MOTION_HARDWARE_ID ("motion_hardware_id", "text"),
            ACCELEROMETER      ("accelerometer", "blob"),
            TEMPERATURE        ("temperature", "blob"),
            AMBIENT            ("ambient", "blob"),
            PARENTID           ("parentid", "text"),
            PARENTTYPE         ("parenttype", "text"),
            
            PET_HEIGHT         ("pet_height", "real"),
            DISTANCE           ("distance", "integer"),
            POINTS             ("points", "integer"),
            
            ACTIVE_MINUTES     ("active_minutes", "integer"),
            ACTIVE_MINUTES_GOAL("active_minutes_goal", "integer"),
            DISTANCE_GOAL      ("distance_goal", "integer"),
            
            TRACKER_ID         ("tracker_id", "text");

            private final String mName;
            private final String mType;

            Columns(String name, String type)
            {
                mName = name;
                mType = type;
            }

            /**
             * Index equals declaration position. _ID is 0 and TRACKER_ID is the last.
             */
            @Override
            public int getIndex()
            {
                // Let ordinal provide us with the index.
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

    }

    public static final class activity_setting extends BeltavioContent
    {
        private static final String LOG_TAG    = "BeltavioContent$activity_setting";
        public static final String TABLE_NAME  = "activity_setting";

        /**
         * Table URI under the provider root, ending in the table name.
         */
        public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/activity_setting");
        /**
         * The MIME type of a directory of items.
         */
        public static final String TYPE_DIR_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/beltavio-activity_setting";
        /**
         * The MIME type of a single item.
         */
        public static final String TYPE_ELEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/beltavio-activity_setting";

        /**
         * Same order as Columns, so cursor position i holds the column whose getIndex is i.
         */
        public static final String[] PROJECTION = {
            Columns._ID.getName(), 
            Columns._REMOTE_ID.getName(), 
            Columns._VERSION.getName(),
            Columns.REMOTE_NEEDS_UPDATE.getName(),
            Columns.DAILY_GOAL.getName(),
            Columns.PARENTID.getName(),
            Columns.PARENTTYPE.getName(),
            Columns.DAILY_DISTANCE_GOAL.getName(),
            Columns.DAILY_ACTIVE_MINUTES_GOAL.getName()
        };

        /**
         * Holds only static members, so it is never instantiated.
         */
        private activity_setting() { }

        /**
         * getIndex is the ordinal. Keep this declaration order identical to PROJECTION and to the
         * column order in createTable, so a cursor built from PROJECTION can be read by getIndex.
         */
        public enum Columns implements ColumnMetadata
        {
            _ID                       ("_id", "integer"),
            _REMOTE_ID                ("_remoteId", "text"),
            _VERSION                  ("_version", "text"),
            REMOTE_NEEDS_UPDATE       ("remote_needs_update", "integer"),
            DAILY_GOAL                ("daily_goal", "integer"),
            PARENTID                  ("parentid", "text"),
            PARENTTYPE                ("parenttype", "text"),
            
            DAILY_DISTANCE_GOAL       ("daily_distance_goal", "integer"),
            DAILY_ACTIVE_MINUTES_GOAL ("daily_active_minutes_goal", "integer");

            private final String mName;
            private final String mType;

            Columns(String name, String type)
            {
                mName = name;
                mType = type;
            }

            @Override
            public int getIndex()
            {
                // Let ordinal provide us with the index.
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
         * Creates the table.
         * 
         * @param db
         *            the database on which to create the table.
         */
        public static void createTable(SQLiteDatabase db)
        {
            // Columns are created in enum order. _ID is an autoincrementing primary key, so rowids
            // are never reused after deletes.
            db.execSQL("CREATE TABLE " + TABLE_NAME + " ("
                       + Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, " 
                       + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " 
                       + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
                       + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
                       + Columns.DAILY_GOAL.getName() + " " + Columns.DAILY_GOAL.getType() + ", "
                       + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", "
                       + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "
                       + Columns.DAILY_DISTANCE_GOAL.getName() + " " + Columns.DAILY_DISTANCE_GOAL.getType() + ", "
                       + Columns.DAILY_ACTIVE_MINUTES_GOAL.getName() + " " + Columns.DAILY_ACTIVE_MINUTES_GOAL.getType()
                       + ");");
        }

        /**
         * Upgrades the table to the latest version.
         * 
         * @param db
         *            the database on which to upgrade the table.
         * @param oldVersion
         *            the previous version of the database.
         * @param newVersion
         *            the new version of the database.
         */
        public static void upgradeTable(SQLiteDatabase db,
                                        int oldVersion,
                                        int newVersion)
        {
            // Versions below 1 cannot be migrated. The table is dropped and recreated empty, and
            // the early return skips every later step.
            if (oldVersion < 1)
            {
                Log.i(LOG_TAG, "Upgrading from version " + oldVersion + " to " + newVersion + ", data will be lost!");
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME + ";");
                createTable(db);
                return;
            }

            // Databases older than version 23 get the two goal columns added by copying every row
            // into a temporary table and swapping it in. The INSERT ... SELECT is positional, so
            // the selected columns must stay in the same order as the temporary table. The copied
            // rows get -1 for both DAILY_DISTANCE_GOAL and DAILY_ACTIVE_MINUTES_GOAL.
            if (oldVersion < 23)
            {
                // create a temporary table with the new columns, copy the old rows over and replace the old table
                db.execSQL("CREATE TABLE "+ TABLE_NAME + "_tmp ("
                                + Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, "
                                + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "
                                + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
                                + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType()
                                + ", "
                                + Columns.DAILY_GOAL.getName() + " " + Columns.DAILY_GOAL.getType() + ", "
                                + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", "
                                + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "
                                + Columns.DAILY_DISTANCE_GOAL.getName() + " " + Columns.DAILY_DISTANCE_GOAL.getType()
                                + ", "
                                + Columns.DAILY_ACTIVE_MINUTES_GOAL.getName() + " " + Columns.DAILY_ACTIVE_MINUTES_GOAL.getType()
                                + ");");
                db.execSQL("INSERT INTO " + " " + TABLE_NAME + "_tmp" + " SELECT "
                                + Columns._ID.getName() + " " + Columns._ID.getType() + ", "
                                + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "
                                + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
                                + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType()
                                + ", "
                                + Columns.DAILY_GOAL.getName() + " " + Columns.DAILY_GOAL.getType() + ", "
                                + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", "
                                + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() 
                                + ", -1, -1 FROM " + TABLE_NAME + ";");
                // The old table is dropped before the rename so that the name is free. The
                // temporary table name must not already exist, or the CREATE above fails.
                db.execSQL("DROP TABLE " + TABLE_NAME + ";");
                db.execSQL("ALTER TABLE " + TABLE_NAME + "_tmp" + " RENAME TO " + TABLE_NAME + ";");
                
                // Marks this step as applied so any later step written below starts from version
                // 23 instead of repeating it.
                oldVersion = 23;
            }

            // dbVersion ends up as the larger of oldVersion and newVersion. For example, old 10
            // and new 24 give 24, and the check passes. Old 30 and new 24 give 30, and the method
            // throws.
            int dbVersion = 0;
            if (oldVersion > newVersion)
            {
                dbVersion = oldVersion;
            }
            else
            {
                dbVersion = newVersion;
            }

            // The only way to fail here is a downgrade, where oldVersion is greater than
            // newVersion. Any upgrade that survives the steps above passes.
            if (dbVersion != newVersion)
            {
                throw new IllegalStateException("Error upgrading the database to version " + newVersion);
            }
        }

        /**
         * Returns the bulk insert string for the table.
         * 
         * @return bulk insert string.
         */
        static String getBulkInsertString()
        {
            // _ID is left out so SQLite assigns it. The eight placeholders follow this column
            // order, and bindValuesInBulkInsert binds by the same 1-based positions.
            final StringBuilder bulkInsert = new StringBuilder("INSERT INTO ").append(TABLE_NAME)
                            .append(" ( ")
                            .append(Columns._REMOTE_ID.getName()).append(", ")
                            .append(Columns._VERSION.getName()).append(", ")
                            .append(Columns.REMOTE_NEEDS_UPDATE.getName()).append(", ")
                            .append(Columns.DAILY_GOAL.getName()).append(", ")
                            .append(Columns.PARENTID.getName()).append(", ")
                            .append(Columns.PARENTTYPE.getName()).append(", ")
                            .append(Columns.DAILY_DISTANCE_GOAL.getName()).append(", ")
                            .append(Columns.DAILY_ACTIVE_MINUTES_GOAL.getName())
                            .append(" ) VALUES (?, ?, ?, ?, ?, ?, ?, ?)");
            return bulkInsert.toString();
        }

        /**
         * Inserts the content values in the bulk insert statement for the table.
         * 
         * @param bulkInsertStatement statement to bind value.
         * @param values value to bind in the bulk insert statement.
         */
        static void bindValuesInBulkInsert(SQLiteStatement bulkInsertStatement, ContentValues values)
        {
            // Text columns that are missing or null are stored as "", never as NULL.
            String remoteId = values.getAsString(Columns._REMOTE_ID.getName());
            bulkInsertStatement.bindString(1, (remoteId == null ? "" : remoteId));
            String version = values.getAsString(Columns._VERSION.getName());
            bulkInsertStatement.bindString(2, (version == null ? "" : version));
            // getAsLong returns null for an absent key, and unboxing that throws
            // NullPointerException. REMOTE_NEEDS_UPDATE, DAILY_GOAL, DAILY_DISTANCE_GOAL and
            // DAILY_ACTIVE_MINUTES_GOAL must therefore be present in values.
            bulkInsertStatement.bindLong(3, values.getAsLong(Columns.REMOTE_NEEDS_UPDATE.getName()));
            bulkInsertStatement.bindLong(4, values.getAsLong(Columns.DAILY_GOAL.getName()));
            String parentId = values.getAsString(Columns.PARENTID.getName());
            bulkInsertStatement.bindString(5, (parentId == null ? "" : parentId));
            String parentType = values.getAsString(Columns.PARENTTYPE.getName());
            bulkInsertStatement.bindString(6, (parentType == null ? "" : parentType));
            bulkInsertStatement.bindLong(7, values.getAsLong(Columns.DAILY_DISTANCE_GOAL.getName()));
            bulkInsertStatement.bindLong(8, values.getAsLong(Columns.DAILY_ACTIVE_MINUTES_GOAL.getName()));
        }

    }

    public static final class device_hw_report extends BeltavioContent
    {
        private static final String LOG_TAG = "BeltavioContent$device_hw_report";
        public static final String TABLE_NAME = "device_hw_report";

        public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/device_hw_report");
        /**
         * The MIME type of a directory of items.
         */
        public static final String TYPE_DIR_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/beltavio-device_hw_report";
        /**
         * The MIME type of a single item.
         */
        public static final String TYPE_ELEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/beltavio-device_hw_report";
        
        /**
         * Same order as Columns, so cursor positions match getIndex.
         */
        public static final String[] PROJECTION = {
            Columns._ID.getName(), 
            Columns._REMOTE_ID.getName(), 
            Columns._VERSION.getName(),
            Columns.REMOTE_NEEDS_UPDATE.getName(),
            Columns.BATTERY_LEVEL.getName(),
            Columns.TIME.getName(),
            Columns.HW_STATUS.getName(),
            Columns.PARENTTYPE.getName(),
            Columns.PARENTID.getName(),
            Columns.TEMPERATURE_STATE.getName(),
            Columns.CLIP_MOUNTED_STATE.getName()
        };
        
        /**
         * Holds only static members, so it is never instantiated.
         */
        private device_hw_report() { }

        /**
         * The ordinal is used as the index. Keep this order in step with PROJECTION and
         * createTable. PARENTID is an integer here, while it is text in activity_setting.
         */
        public enum Columns implements ColumnMetadata
        {
            _ID                  ("_id", "integer"),
            _REMOTE_ID           ("_remoteId", "text"),
            _VERSION             ("_version", "text"),
            REMOTE_NEEDS_UPDATE  ("remote_needs_update", "integer"),
            BATTERY_LEVEL        ("battery_level", "integer"),
            TIME                 ("time", "real"),
            HW_STATUS            ("hw_status", "text"),
            PARENTTYPE           ("parenttype", "text"),
            PARENTID             ("parentid", "integer"),
            TEMPERATURE_STATE    ("temperature_state", "text"),
            CLIP_MOUNTED_STATE   ("clip_mounted_state", "integer");

            private final String mName;
            private final String mType;

            Columns(String name, String type)
            {
                mName = name;
                mType = type;
            }

            @Override
            public int getIndex()
            {
                // Let ordinal provide us with the index.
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
         * Creates the table.
         * 
         * @param db
         *            the database on which to create the table.
         */
        public static void createTable(SQLiteDatabase db)
        {
            // Columns are created in enum order. _ID autoincrements and is never supplied by
            // inserts.
            db.execSQL("CREATE TABLE " + TABLE_NAME + " ("
                       + Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, " 
                       + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " 
                       + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " 
                       + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
                       + Columns.BATTERY_LEVEL.getName() + " " + Columns.BATTERY_LEVEL.getType() + ", "
                       + Columns.TIME.getName() + " " + Columns.TIME.getType() + ", "
                       + Columns.HW_STATUS.getName() + " " + Columns.HW_STATUS.getType() + ", "
                       + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "
                       + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", "
                       + Columns.TEMPERATURE_STATE.getName() + " " + Columns.TEMPERATURE_STATE.getType() + ", "
                       + Columns.CLIP_MOUNTED_STATE.getName() + " " + Columns.CLIP_MOUNTED_STATE.getType() 
                       + ");");
        }
        /**
         * Upgrades the table to the latest version.
         * 
         * @param db
         *            the database on which to upgrade the table.
         * @param oldVersion
         *            the previous version of the database.
         * @param newVersion
         *            the new version of the database.
         */
        public static void upgradeTable(SQLiteDatabase db,
                                        int oldVersion,
                                        int newVersion)
        {
            if (oldVersion < 1)
            {
                Log.i(LOG_TAG, "Upgrading from version " + oldVersion + " to " + newVersion + ", data will be lost!");
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME + ";");
                createTable(db);
                return;
            }

            // Databases older than version 12 get TEMPERATURE_STATE and CLIP_MOUNTED_STATE added
            // by a copy into a temporary table. Copied rows get '' for TEMPERATURE_STATE and -1
            // for CLIP_MOUNTED_STATE. The SELECT is positional, so its column order must match the
            // temporary table.
            if (oldVersion < 12)
            {
                // create a temporary table with the new columns, copy the old rows over and replace the old table
                db.execSQL("CREATE TABLE "+ TABLE_NAME + "_tmp ("
                                + Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, " 
                                + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " 
                                + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " 
                                + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
                                + Columns.BATTERY_LEVEL.getName() + " " + Columns.BATTERY_LEVEL.getType() + ", "
                                + Columns.TIME.getName() + " " + Columns.TIME.getType() + ", "
                                + Columns.HW_STATUS.getName() + " " + Columns.HW_STATUS.getType() + ", "
                                + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "
                                + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", "
                                + Columns.TEMPERATURE_STATE.getName() + " " + Columns.TEMPERATURE_STATE.getType() + ", "
                                + Columns.CLIP_MOUNTED_STATE.getName() + " " + Columns.CLIP_MOUNTED_STATE.getType() 
                                + ");");
                db.execSQL("INSERT INTO " + " " + TABLE_NAME + "_tmp SELECT "
                                + Columns._ID.getName() + " " + Columns._ID.getType() + ", "
                                + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "
                                + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
                                + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
                                + Columns.BATTERY_LEVEL.getName() + " " + Columns.BATTERY_LEVEL.getType() + ", "
                                + Columns.TIME.getName() + " " + Columns.TIME.getType() + ", "
                                + Columns.HW_STATUS.getName() + " " + Columns.HW_STATUS.getType() + ", "
                                + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "
                                + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", '', -1"
                                + " FROM " + TABLE_NAME + ";");
                // Drop before rename so the table name is free for the temporary table.
                db.execSQL("DROP TABLE " + TABLE_NAME + ";");
                db.execSQL("ALTER TABLE " + TABLE_NAME + "_tmp RENAME TO " + TABLE_NAME + ";");
                
                // Records that the version 12 step is done, so later steps start from 12.
                oldVersion = 12;
            }

            // dbVersion is the larger of oldVersion and newVersion. For example, old 5 and new 20
            // pass, while old 21 and new 20 throw.
            int dbVersion = 0;
            if (oldVersion > newVersion)
            {
                dbVersion = oldVersion;
            }
            else
            {
                dbVersion = newVersion;
            }

            // Fails only when the database is newer than the requested version, i.e. on a
            // downgrade.
            if (dbVersion != newVersion)
            {
                throw new IllegalStateException("Error upgrading the database to version " + newVersion);
            }
        }

        /**
         * Returns the bulk insert string for the table.
         * 
         * @return bulk insert string.
         */
        static String getBulkInsertString()
        {
            // _ID is left out so SQLite assigns it. The ten placeholders match this column order
            // and the 1-based positions bound in bindValuesInBulkInsert.
            final StringBuilder bulkInsert = new StringBuilder("INSERT INTO ").append(TABLE_NAME)
                            .append(" ( ")
                            .append(Columns._REMOTE_ID.getName()).append(", ")
                            .append(Columns._VERSION.getName()).append(", ")
                            .append(Columns.REMOTE_NEEDS_UPDATE.getName()).append(", ")
                            .append(Columns.BATTERY_LEVEL.getName()).append(", ")
                            .append(Columns.TIME.getName()).append(", ")
                            .append(Columns.HW_STATUS.getName()).append(", ")
                            .append(Columns.PARENTTYPE.getName()).append(", ")
                            .append(Columns.PARENTID.getName()).append(", ")
                            .append(Columns.TEMPERATURE_STATE.getName()).append(", ")
                            .append(Columns.CLIP_MOUNTED_STATE.getName())
                            .append(" ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
            return bulkInsert.toString();
        }
        
        /**
         * Inserts the content values in the bulk insert statement for the table.
         * 
         * @param bulkInsertStatement statement to bind value.
         * @param values value to bind in the bulk insert statement.
         */
        static void bindValuesInBulkInsert(SQLiteStatement bulkInsertStatement, ContentValues values)
        {
            // Missing or null text values are bound as "".
            String remoteId = values.getAsString(Columns._REMOTE_ID.getName());
            bulkInsertStatement.bindString(1, (remoteId == null ? "" : remoteId));
            String version = values.getAsString(Columns._VERSION.getName());
            bulkInsertStatement.bindString(2, (version == null ? "" : version));
            // REMOTE_NEEDS_UPDATE, BATTERY_LEVEL, PARENTID and CLIP_MOUNTED_STATE must be present.
            // A null from getAsLong fails on unboxing.
            bulkInsertStatement.bindLong(3, values.getAsLong(Columns.REMOTE_NEEDS_UPDATE.getName()));
            bulkInsertStatement.bindLong(4, values.getAsLong(Columns.BATTERY_LEVEL.getName()));
            // TIME must be present. A null from getAsDouble throws NullPointerException on
            // unboxing.
            bulkInsertStatement.bindDouble(5, values.getAsDouble(Columns.TIME.getName()));
            String hwStatus = values.getAsString(Columns.HW_STATUS.getName());
            bulkInsertStatement.bindString(6, (hwStatus == null ? "" : hwStatus));
            String parentType = values.getAsString(Columns.PARENTTYPE.getName());
            bulkInsertStatement.bindString(7, (parentType == null ? "" : parentType));
            bulkInsertStatement.bindLong(8, values.getAsLong(Columns.PARENTID.getName()));
            String temperatureState = values.getAsString(Columns.TEMPERATURE_STATE.getName());
            bulkInsertStatement.bindString(9, (temperatureState == null ? "" : temperatureState));
            bulkInsertStatement.bindLong(10, values.getAsLong(Columns.CLIP_MOUNTED_STATE.getName()));
        }
    }

	// ////////////////////////////////////////////////////////////////////////
	// BeltavioContent$Table classes
	// ////////////////////////////////////////////////////////////////////////
	public static final class device_pos_report extends BeltavioContent {
		public static final String TABLE_NAME = "device_pos_report";

		public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/" + TABLE_NAME);

		public static final String[] PROJECTION = new String[]{
				Columns._ID.getName(),
				Columns._REMOTE_ID.getName(),
				Columns._VERSION.getName(),
				Columns.REMOTE_NEEDS_UPDATE.getName(),
				Columns.TIME.getName(),
				Columns.TIME_RCVD.getName(),
				Columns.SENSOR_USED.getName(),
				Columns.LATLONG.getName(),
				Columns.POS_UNCERTAINTY.getName(),
				Columns.PARENTTYPE.getName(),
				Columns.PARENTID.getName(),
				Columns.SPEED.getName(),
				Columns.COURSE.getName(),
				Columns.ALTITUDE.getName()
		};

		public static final String TYPE_DIR_TYPE = "vnd.android.cursor.dir/beltavio-" + TABLE_NAME;
		public static final String TYPE_ELEM_TYPE = "vnd.android.cursor.item/beltavio-" + TABLE_NAME;

		private static final String LOG_TAG = BeltavioContent.class.getSimpleName() + "$" + TABLE_NAME;

		/**
		 * Constants are declared in the same order as PROJECTION, so getIndex() (the ordinal)
		 * matches a column's position in a cursor built from PROJECTION. Reordering, inserting or
		 * removing a constant shifts every later index.
		 */
		public static enum Columns implements ColumnMetadata {
			_ID("_id", "integer"),
			_REMOTE_ID("_remoteId", "text"),
			_VERSION("_version", "text"),
			REMOTE_NEEDS_UPDATE("remote_needs_update", "integer"),
			TIME("time", "real"),
			TIME_RCVD("time_rcvd", "real"),
			SENSOR_USED("sensor_used", "text"),
			LATLONG("latlong", "text"),
			POS_UNCERTAINTY("pos_uncertainty", "integer"),
			PARENTTYPE("parenttype", "text"),
			PARENTID("parentid", "integer"),
			SPEED("speed", "real"),
			COURSE("course", "integer"),
			ALTITUDE("altitude", "integer");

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

		private device_pos_report() {
			// static class
		}

		public static void createTable(SQLiteDatabase db) {

			// The column order here defines the physical table layout. The upgrade path's
			// temporary table and its positional INSERT ... SELECT repeat this order, so they must
			// change together with it.
			db.execSQL("CREATE TABLE " + TABLE_NAME + " ("
					+ Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, "
					+ Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "
					+ Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
					+ Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
					+ Columns.TIME.getName() + " " + Columns.TIME.getType() + ", "
					+ Columns.TIME_RCVD.getName() + " " + Columns.TIME_RCVD.getType() + ", "
					+ Columns.SENSOR_USED.getName() + " " + Columns.SENSOR_USED.getType() + ", "
					+ Columns.LATLONG.getName() + " " + Columns.LATLONG.getType() + ", "
					+ Columns.POS_UNCERTAINTY.getName() + " " + Columns.POS_UNCERTAINTY.getType() + ", "
					+ Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "
					+ Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", "
					+ Columns.SPEED.getName() + " " + Columns.SPEED.getType() + ", "
					+ Columns.COURSE.getName() + " " + Columns.COURSE.getType() + ", "
					+ Columns.ALTITUDE.getName() + " " + Columns.ALTITUDE.getType()
					+ ");");
		}

		/**
		 * Brings this table from oldVersion up to newVersion step by step, with the local version
		 * tracking how far it got. A database below version 1 is rebuilt from scratch and returns
		 * early. Versions 1 to 4 are migrated to the version 5 layout. Anything already at or
		 * above 5 is left unchanged.
		 */
		public static void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {

			int version = oldVersion;

			// Below version 1 there is no layout to migrate from, so the table is dropped and
			// recreated empty. The method returns here, which skips the final version check.
			if (version < 1) {
				Log.i(LOG_TAG, "Upgrading from version " + oldVersion + " to " + newVersion + ", data will be lost!");

				db.execSQL("DROP TABLE IF EXISTS " + device_pos_report.TABLE_NAME + ";");
				device_pos_report.createTable(db);
				return;
			} else if (version < 5) {
				// add columns speed, course and altitude.

				// 1. create a temporary table
				db.execSQL("CREATE TABLE " + TABLE_NAME + "_tmp ("
						+ Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, "
						+ Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "
						+ Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
						+ Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
						+ Columns.TIME.getName() + " " + Columns.TIME.getType() + ", "
						+ Columns.TIME_RCVD.getName() + " " + Columns.TIME_RCVD.getType() + ", "
						+ Columns.SENSOR_USED.getName() + " " + Columns.SENSOR_USED.getType() + ", "
						+ Columns.LATLONG.getName() + " " + Columns.LATLONG.getType() + ", "
						+ Columns.POS_UNCERTAINTY.getName() + " " + Columns.POS_UNCERTAINTY.getType() + ", "
						+ Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "
						+ Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", "
						+ Columns.SPEED.getName() + " " + Columns.SPEED.getType() + ", "
						+ Columns.COURSE.getName() + " " + Columns.COURSE.getType() + ", "
						+ Columns.ALTITUDE.getName() + " " + Columns.ALTITUDE.getType()
						+ ");");

				// 2. copy the content to the temporary table
				db.execSQL("INSERT INTO  "  + TABLE_NAME + "_tmp "
						+ "SELECT "
						+ Columns._ID.getName() + " " + Columns._ID.getType() + ", "
						+ Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "
						+ Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
						+ Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
						+ Columns.TIME.getName() + " " + Columns.TIME.getType() + ", "
						+ Columns.TIME_RCVD.getName() + " " + Columns.TIME_RCVD.getType() + ", "
						+ Columns.SENSOR_USED.getName() + " " + Columns.SENSOR_USED.getType() + ", "
						+ Columns.LATLONG.getName() + " " + Columns.LATLONG.getType() + ", "
						+ Columns.POS_UNCERTAINTY.getName() + " " + Columns.POS_UNCERTAINTY.getType() + ", "
						+ Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "
						+ Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", "
						+ -1 + ", "
						+ -1 + ", "
						+ -1
						+ " FROM " + TABLE_NAME + ";");

				// 3. drop the old table
				db.execSQL("DROP TABLE " 	+ TABLE_NAME + ";");

				// 4. rename the temporary table
				db.execSQL("ALTER TABLE " + TABLE_NAME + "_tmp"
						+ " RENAME TO "
						+ TABLE_NAME + ";");

				// Records that the layout now matches version 5, so the final check compares
				// against the migrated state rather than oldVersion.
				version = 5;
			}

			// The condition is true only when version > newVersion. For example, version 5 with
			// newVersion 5 passes, version 4 with newVersion 5 passes, and version 6 with
			// newVersion 5 throws.
			if ((version < newVersion ? newVersion : version) != newVersion) {
				throw new IllegalStateException("Error upgrading the database to version " + newVersion);
			}
		}
		/**
		 * _id is left out so AUTOINCREMENT assigns it. There are 13 placeholders, one per listed
		 * column. The count and the order must match the binds in bindValuesInBulkInsert exactly.
		 */
		static String getBulkInsertString() {
			return "INSERT INTO " + TABLE_NAME + " ( "
					+ Columns._REMOTE_ID.getName() + ", "
					+ Columns._VERSION.getName() + ", "
					+ Columns.REMOTE_NEEDS_UPDATE.getName() + ", "
					+ Columns.TIME.getName() + ", "
					+ Columns.TIME_RCVD.getName() + ", "
					+ Columns.SENSOR_USED.getName() + ", "
					+ Columns.LATLONG.getName() + ", "
					+ Columns.POS_UNCERTAINTY.getName() + ", "
					+ Columns.PARENTTYPE.getName() + ", "
					+ Columns.PARENTID.getName() + ", "
					+ Columns.SPEED.getName() + ", "
					+ Columns.COURSE.getName() + ", "
					+ Columns.ALTITUDE.getName()
					+ " ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		}

		/**
		 * Binds one row into the statement from getBulkInsertString, in the same column order.
		 * Null text values are stored as the empty string. Every numeric key must be present in
		 * cv, because getAsLong and getAsDouble return null for a missing key and unboxing that
		 * null throws NullPointerException.
		 */
		static void bindValuesInBulkInsert(SQLiteStatement statement, ContentValues cv) {
			// statement bind indices start at 1.
			int pos = 1;

			// The position counter advances once per bind, so the 13 binds fill indices 1 to 13.
			// Adding a column means adding one bind here at the matching position.
			String str = cv.getAsString(Columns._REMOTE_ID.getName());
			statement.bindString(pos++, ((str == null) ? "" : str));

			str = cv.getAsString(Columns._VERSION.getName());
			statement.bindString(pos++, ((str == null) ? "" : str));

			statement.bindLong(pos++, cv.getAsLong(Columns.REMOTE_NEEDS_UPDATE.getName()));

			statement.bindDouble(pos++, cv.getAsDouble(Columns.TIME.getName()));

			statement.bindDouble(pos++, cv.getAsDouble(Columns.TIME_RCVD.getName()));

			str = cv.getAsString(Columns.SENSOR_USED.getName());
			statement.bindString(pos++, ((str == null) ? "" : str));

			str = cv.getAsString(Columns.LATLONG.getName());
			statement.bindString(pos++, ((str == null) ? "" : str));

			statement.bindLong(pos++, cv.getAsLong(Columns.POS_UNCERTAINTY.getName()));

			str = cv.getAsString(Columns.PARENTTYPE.getName());
			statement.bindString(pos++, ((str == null) ? "" : str));

			statement.bindLong(pos++, cv.getAsLong(Columns.PARENTID.getName()));

			statement.bindDouble(pos++, cv.getAsDouble(Columns.SPEED.getName()));

			statement.bindLong(pos++, cv.getAsLong(Columns.COURSE.getName()));

			statement.bindLong(pos++, cv.getAsLong(Columns.ALTITUDE.getName()));
		}
	}

	// ////////////////////////////////////////////////////////////////////////
	public static final class motion extends BeltavioContent {
		/**
		 * The same structure as device_pos_report, but this table has only the version 1 layout
		 * and no column migrations.
		 */
		public static final String TABLE_NAME = "motion";

		public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/" + TABLE_NAME);

		public static final String[] PROJECTION = new String[]{
				Columns._ID.getName(),
				Columns._REMOTE_ID.getName(),
				Columns._VERSION.getName(),
				Columns.REMOTE_NEEDS_UPDATE.getName(),
				Columns.HW_ID.getName(),
				Columns.HW_TYPE.getName(),
				Columns.HARDWARE_REVISION.getName(),
				Columns.FIRMWARE_REVISION.getName(),
				Columns.LAST_SYNC_TIME.getName(),
				Columns.LAST_BATTERY_LEVEL.getName(),
				Columns.MODEL_NUMBER.getName(),
				Columns.PARENTTYPE.getName(),
				Columns.PARENTID.getName()
		};

		public static final String TYPE_DIR_TYPE = "vnd.android.cursor.dir/beltavio-" + TABLE_NAME;
		public static final String TYPE_ELEM_TYPE = "vnd.android.cursor.item/beltavio-" + TABLE_NAME;

		private static final String LOG_TAG = BeltavioContent.class.getSimpleName() + "$" + TABLE_NAME;

		/**
		 * Constants are declared in the same order as PROJECTION, so getIndex() (the ordinal)
		 * equals the cursor column position for that projection.
		 */
		public static enum Columns implements ColumnMetadata {
			_ID("_id", "integer"),
			_REMOTE_ID("_remoteId", "text"),
			_VERSION("_version", "text"),
			REMOTE_NEEDS_UPDATE("remote_needs_update", "integer"),
			HW_ID("hw_id", "text"),
			HW_TYPE("hw_type", "text"),
			HARDWARE_REVISION("hardware_revision", "text"),
			FIRMWARE_REVISION("firmware_revision", "text"),
			LAST_SYNC_TIME("lastSyncTime", "real"),
			LAST_BATTERY_LEVEL("lastBatteryLevel", "integer"),
			MODEL_NUMBER("model_number", "text"),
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

		private motion() {
			// static class
		}

		public static void createTable(SQLiteDatabase db) {

			// The column order defines the table layout. PROJECTION and the Columns enum follow
			// the same order.
			db.execSQL("CREATE TABLE " + TABLE_NAME + " ("
					+ Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, "
					+ Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "
					+ Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
					+ Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
					+ Columns.HW_ID.getName() + " " + Columns.HW_ID.getType() + ", "
					+ Columns.HW_TYPE.getName() + " " + Columns.HW_TYPE.getType() + ", "
					+ Columns.HARDWARE_REVISION.getName() + " " + Columns.HARDWARE_REVISION.getType() + ", "
					+ Columns.FIRMWARE_REVISION.getName() + " " + Columns.FIRMWARE_REVISION.getType() + ", "
					+ Columns.LAST_SYNC_TIME.getName() + " " + Columns.LAST_SYNC_TIME.getType() + ", "
					+ Columns.LAST_BATTERY_LEVEL.getName() + " " + Columns.LAST_BATTERY_LEVEL.getType() + ", "
					+ Columns.MODEL_NUMBER.getName() + " " + Columns.MODEL_NUMBER.getType() + ", "
					+ Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "
					+ Columns.PARENTID.getName() + " " + Columns.PARENTID.getType()
					+ ");");
		}

		/**
		 * Only the rebuild below version 1 exists. For any oldVersion of 1 or more, the table is
		 * left unchanged and only the final version check runs.
		 */
		public static void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {

			int version = oldVersion;
			// A database below version 1 is dropped and recreated empty. The early return skips
			// the version check.
			if (version < 1) {
				Log.i(LOG_TAG, "Upgrading from version " + oldVersion + " to " + newVersion + ", data will be lost!");

				db.execSQL("DROP TABLE IF EXISTS " + motion.TABLE_NAME + ";");
				motion.createTable(db);
				return;
			}

			// The condition is true only when version > newVersion. For example, version 3 with
			// newVersion 5 passes, and version 6 with newVersion 5 throws.
			if ((version < newVersion ? newVersion : version) != newVersion) {
				throw new IllegalStateException("Error upgrading the database to version " + newVersion);
			}
		}
		/**
		 * _id is omitted so AUTOINCREMENT assigns it. The 12 placeholders must match, in count and
		 * order, the binds in bindValuesInBulkInsert.
		 */
		static String getBulkInsertString() {
			return "INSERT INTO " + TABLE_NAME + " ( "
					+ Columns._REMOTE_ID.getName() + ", "
					+ Columns._VERSION.getName() + ", "
					+ Columns.REMOTE_NEEDS_UPDATE.getName() + ", "
					+ Columns.HW_ID.getName() + ", "
					+ Columns.HW_TYPE.getName() + ", "
					+ Columns.HARDWARE_REVISION.getName() + ", "
					+ Columns.FIRMWARE_REVISION.getName() + ", "
					+ Columns.LAST_SYNC_TIME.getName() + ", "
					+ Columns.LAST_BATTERY_LEVEL.getName() + ", "
					+ Columns.MODEL_NUMBER.getName() + ", "
					+ Columns.PARENTTYPE.getName() + ", "
					+ Columns.PARENTID.getName()
					+ " ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		}

		/**
		 * Binds one row in the column order of getBulkInsertString, so the binds fill indices 1 to
		 * 12. Null text values become the empty string. The numeric keys (remote_needs_update,
		 * lastSyncTime, lastBatteryLevel and parentid) must be present in cv, or unboxing the null
		 * result throws NullPointerException.
		 */
		static void bindValuesInBulkInsert(SQLiteStatement statement, ContentValues cv) {
			// statement bind indices start at 1.
			int pos = 1;

			String str = cv.getAsString(Columns._REMOTE_ID.getName());
			statement.bindString(pos++, ((str == null) ? "" : str));

			str = cv.getAsString(Columns._VERSION.getName());
			statement.bindString(pos++, ((str == null) ? "" : str));

			statement.bindLong(pos++, cv.getAsLong(Columns.REMOTE_NEEDS_UPDATE.getName()));

			str = cv.getAsString(Columns.HW_ID.getName());
			statement.bindString(pos++, ((str == null) ? "" : str));

			str = cv.getAsString(Columns.HW_TYPE.getName());
			statement.bindString(pos++, ((str == null) ? "" : str));

			str = cv.getAsString(Columns.HARDWARE_REVISION.getName());
			statement.bindString(pos++, ((str == null) ? "" : str));

			str = cv.getAsString(Columns.FIRMWARE_REVISION.getName());
			statement.bindString(pos++, ((str == null) ? "" : str));

			statement.bindDouble(pos++, cv.getAsDouble(Columns.LAST_SYNC_TIME.getName()));

			statement.bindLong(pos++, cv.getAsLong(Columns.LAST_BATTERY_LEVEL.getName()));

			str = cv.getAsString(Columns.MODEL_NUMBER.getName());
			statement.bindString(pos++, ((str == null) ? "" : str));

			str = cv.getAsString(Columns.PARENTTYPE.getName());
			statement.bindString(pos++, ((str == null) ? "" : str));

			statement.bindLong(pos++, cv.getAsLong(Columns.PARENTID.getName()));
		}
	}

    public static final class tracker_command_state_positionrequest extends BeltavioContent {

        private static final String LOG_TAG = "BeltavioContent$tracker_command_state_positionrequest";


        public static final String TABLE_NAME = "tracker_command_state_positionrequest";

        /**
         * Yields a MIME type such as
         * vnd.android.cursor.dir/beltavio-tracker_command_state_positionrequest. The item type
         * below uses the same suffix.
         */
        public static final String TYPE_DIR_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/beltavio-"+TABLE_NAME;
        public static final String TYPE_ELEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/beltavio-"+TABLE_NAME;

        /**
         * The table name becomes the path segment under the provider root, so renaming TABLE_NAME
         * changes the URI clients query.
         */
        public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/" + TABLE_NAME);

        public static enum Columns implements ColumnMetadata {

            // BEGIN CLASS MEMBERS

            _ID("_id", "integer"),
            _REMOTE_ID("_remoteId", "text"),
            _VERSION("_version", "text"),
            REMOTE_NEEDS_UPDATE("remote_needs_update", "integer"),
            PENDING("pending", "integer"),
            TIMEOUT("timeout", "real"),
            PARENTTYPE("parenttype", "text"),
            PARENTID("parentid", "integer");
            private final String mName;
            private final String mType;

            private Columns(final String name, final String type) {
                mName = name;
                mType = type;
            }

            /**
             * The index is the enum ordinal. Ordinals match positions in PROJECTION only while
             * both keep the same order, so reordering constants shifts every index.
             */
            @Override
            public int getIndex() {
                return this.ordinal();
            }

            @Override
            public String getName() {
                return mName;
            }

            @Override
            public String getType() {
                return mType;
            }

            // END CLASS MEMBERS
        };

        /**
         * The order must match the Columns enum, because getIndex returns the ordinal and callers
         * may use it as a cursor column position.
         */
        public static final String[] PROJECTION = {

                // BEGIN PROJECTION
                Columns._ID.getName(),
                Columns._REMOTE_ID.getName(),
                Columns._VERSION.getName(),
                Columns.REMOTE_NEEDS_UPDATE.getName(),
                Columns.PENDING.getName(),
                Columns.TIMEOUT.getName(),
                Columns.PARENTTYPE.getName(),
                Columns.PARENTID.getName()
                // END PROJECTION
        };

        /**
         * Never instantiated; the class only carries static members.
         */
        private tracker_command_state_positionrequest() {
            super();
        }

        /**
         * Creates the table from the enum's names and types. _id becomes an INTEGER PRIMARY KEY
         * AUTOINCREMENT, so ids are never reused after deletion.
         */
        public static void createTable(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE "+TABLE_NAME+" ("
        				// BEGIN TABLE DEFINITION
        				+ Columns._ID.getName()+" "+Columns._ID.getType()+" PRIMARY KEY AUTOINCREMENT, "
        				+ Columns._REMOTE_ID.getName()+" "+Columns._REMOTE_ID.getType()+", "
        				+ Columns._VERSION.getName()+" "+Columns._VERSION.getType()+", "
        				+ Columns.REMOTE_NEEDS_UPDATE.getName()+" "+Columns.REMOTE_NEEDS_UPDATE.getType()+", "
        				+ Columns.PENDING.getName()+" "+Columns.PENDING.getType()+", "
        				+ Columns.TIMEOUT.getName()+" "+Columns.TIMEOUT.getType()+", "
        				+ Columns.PARENTTYPE.getName()+" "+Columns.PARENTTYPE.getType()+", "
        				+ Columns.PARENTID.getName()+" "+Columns.PARENTID.getType()
        				// END TABLE DEFINITION
        				+");");
		}

        /**
         * Brings this table from oldVersion to newVersion. Migration steps run in ascending order,
         * and oldVersion is advanced as each one completes.
         */
        public static void upgradeTable(final SQLiteDatabase db, int oldVersion, final int newVersion) {
            // Below version 17 the table is dropped and rebuilt empty instead of migrated, so
            // every stored row is discarded.
            if (oldVersion < 17) {
                Log.i(LOG_TAG, "Upgrading from version " + oldVersion + " to " + newVersion + ", data will be lost!");
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME + ";");
                createTable(db);
                return;
            }
            // Any remaining gap is treated as needing no schema change for this table, so the
            // state check below cannot fail once this line has run.
            if (oldVersion < newVersion) {
                oldVersion = newVersion;
            }
            // This only throws when oldVersion is greater than newVersion, because every lower
            // value has just been raised to newVersion.
            if (oldVersion != newVersion) {
                throw new IllegalStateException("Error upgrading the database to version " + newVersion);
            }
        }


		//BEGIN BULK INSERT
            static String getBulkInsertString() {
                return "INSERT INTO " + TABLE_NAME + " ( "
                // BEGIN BULK INSERT FIELD LIST
                        + Columns._REMOTE_ID.getName() + ", "
                        + Columns._VERSION.getName() + ", "
                        + Columns.REMOTE_NEEDS_UPDATE.getName() + ", "
                        + Columns.PENDING.getName() + ", "
                        + Columns.TIMEOUT.getName() + ", "
                        + Columns.PARENTTYPE.getName() + ", "
                        + Columns.PARENTID.getName()
                // END BULK INSERT FIELD LIST
                        + " ) VALUES (?, ?, ?, ?, ?, ?, ?)";
            }

            /**
             * Binds one row to the statement from getBulkInsertString. Indices 1 to 7 follow that
             * field list. Null text values are stored as empty strings. A missing or null integer
             * or real value fails when getAsLong or getAsDouble is unboxed.
             */
            static void bindValuesInBulkInsert(final SQLiteStatement sqLiteStatement, final ContentValues values) {
                // BEGIN BULK INSERT VALUE BIND
                sqLiteStatement.bindString(1, values.getAsString(Columns._REMOTE_ID.getName()) != null ? values.getAsString(Columns._REMOTE_ID.getName()) : "");
                sqLiteStatement.bindString(2, values.getAsString(Columns._VERSION.getName()) != null ? values.getAsString(Columns._VERSION.getName()) : "");
                // getAsLong returns a Long; unboxing it for bindLong throws NullPointerException
                // when the key is absent or null.
                sqLiteStatement.bindLong(3, values.getAsLong(Columns.REMOTE_NEEDS_UPDATE.getName()));
                sqLiteStatement.bindLong(4, values.getAsLong(Columns.PENDING.getName()));
                // getAsDouble is unboxed here too, so a missing timeout value aborts the bind.
                sqLiteStatement.bindDouble(5, values.getAsDouble(Columns.TIMEOUT.getName()));
                sqLiteStatement.bindString(6, values.getAsString(Columns.PARENTTYPE.getName()) != null ? values.getAsString(Columns.PARENTTYPE.getName()) : "");
                sqLiteStatement.bindLong(7, values.getAsLong(Columns.PARENTID.getName()));
                // END BULK INSERT VALUE BIND
            }
        //END BULK INSERT

    };

    public static final class tracker_command_state_buzzer extends BeltavioContent {

        private static final String LOG_TAG = "BeltavioContent$tracker_command_state_buzzer";


        public static final String TABLE_NAME = "tracker_command_state_buzzer";

        public static final String TYPE_DIR_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/beltavio-"+TABLE_NAME;
        public static final String TYPE_ELEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/beltavio-"+TABLE_NAME;

        public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/" + TABLE_NAME);

        public static enum Columns implements ColumnMetadata {

            // BEGIN CLASS MEMBERS

            _ID("_id", "integer"),
            _REMOTE_ID("_remoteId", "text"),
            _VERSION("_version", "text"),
            REMOTE_NEEDS_UPDATE("remote_needs_update", "integer"),
            ACTIVE("active", "integer"),
            PENDING("pending", "integer"),
            TIMEOUT("timeout", "real"),
            REMAINING("remaining", "real"),
            PARENTTYPE("parenttype", "text"),
            PARENTID("parentid", "integer");
            private final String mName;
            private final String mType;

            private Columns(final String name, final String type) {
                mName = name;
                mType = type;
            }

            /**
             * Returns the ordinal, which equals the column's position in PROJECTION as long as the
             * two lists stay in step.
             */
            @Override
            public int getIndex() {
                return this.ordinal();
            }

            @Override
            public String getName() {
                return mName;
            }

            @Override
            public String getType() {
                return mType;
            }

            // END CLASS MEMBERS
        };

        /**
         * The order matches the Columns enum so that ordinal-based indices point at the right
         * cursor columns.
         */
        public static final String[] PROJECTION = {

                // BEGIN PROJECTION
                Columns._ID.getName(),
                Columns._REMOTE_ID.getName(),
                Columns._VERSION.getName(),
                Columns.REMOTE_NEEDS_UPDATE.getName(),
                Columns.ACTIVE.getName(),
                Columns.PENDING.getName(),
                Columns.TIMEOUT.getName(),
                Columns.REMAINING.getName(),
                Columns.PARENTTYPE.getName(),
                Columns.PARENTID.getName()
                // END PROJECTION
        };

        private tracker_command_state_buzzer() {
            super();
        }

        /**
         * Creates the table at its current schema. Also used by upgradeTable after a drop.
         */
        public static void createTable(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE "+TABLE_NAME+" ("
        				// BEGIN TABLE DEFINITION
        				+ Columns._ID.getName()+" "+Columns._ID.getType()+" PRIMARY KEY AUTOINCREMENT, "
        				+ Columns._REMOTE_ID.getName()+" "+Columns._REMOTE_ID.getType()+", "
        				+ Columns._VERSION.getName()+" "+Columns._VERSION.getType()+", "
        				+ Columns.REMOTE_NEEDS_UPDATE.getName()+" "+Columns.REMOTE_NEEDS_UPDATE.getType()+", "
        				+ Columns.ACTIVE.getName()+" "+Columns.ACTIVE.getType()+", "
        				+ Columns.PENDING.getName()+" "+Columns.PENDING.getType()+", "
        				+ Columns.TIMEOUT.getName()+" "+Columns.TIMEOUT.getType()+", "
        				+ Columns.REMAINING.getName()+" "+Columns.REMAINING.getType()+", "
        				+ Columns.PARENTTYPE.getName()+" "+Columns.PARENTTYPE.getType()+", "
        				+ Columns.PARENTID.getName()+" "+Columns.PARENTID.getType()
        				// END TABLE DEFINITION
        				+");");
		}

        /**
         * Same scheme as the other tables, with a drop threshold of version 3 and no in-place
         * migration steps.
         */
        public static void upgradeTable(final SQLiteDatabase db, int oldVersion, final int newVersion) {
            // Below version 3 the table is dropped and rebuilt empty, which discards all of its
            // rows.
            if (oldVersion < 3) {
                Log.i(LOG_TAG, "Upgrading from version " + oldVersion + " to " + newVersion + ", data will be lost!");
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME + ";");
                createTable(db);
                return;
            }
            // A remaining gap means this table's schema is unchanged, so the version is simply
            // advanced to newVersion.
            if (oldVersion < newVersion) {
                oldVersion = newVersion;
            }
            if (oldVersion != newVersion) {
                throw new IllegalStateException("Error upgrading the database to version " + newVersion);
            }
        }


		//BEGIN BULK INSERT
            static String getBulkInsertString() {
                return "INSERT INTO " + TABLE_NAME + " ( "
                // BEGIN BULK INSERT FIELD LIST
                        + Columns._REMOTE_ID.getName() + ", "
                        + Columns._VERSION.getName() + ", "
                        + Columns.REMOTE_NEEDS_UPDATE.getName() + ", "
                        + Columns.ACTIVE.getName() + ", "
                        + Columns.PENDING.getName() + ", "
                        + Columns.TIMEOUT.getName() + ", "
                        + Columns.REMAINING.getName() + ", "
                        + Columns.PARENTTYPE.getName() + ", "
                        + Columns.PARENTID.getName()
                // END BULK INSERT FIELD LIST
                        + " ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
            }

            /**
             * Binds one row to the nine placeholders in getBulkInsertString's order. Text columns
             * fall back to an empty string. The integer and real columns must be present or
             * unboxing throws.
             */
            static void bindValuesInBulkInsert(final SQLiteStatement sqLiteStatement, final ContentValues values) {
                // BEGIN BULK INSERT VALUE BIND
                sqLiteStatement.bindString(1, values.getAsString(Columns._REMOTE_ID.getName()) != null ? values.getAsString(Columns._REMOTE_ID.getName()) : "");
                sqLiteStatement.bindString(2, values.getAsString(Columns._VERSION.getName()) != null ? values.getAsString(Columns._VERSION.getName()) : "");
                sqLiteStatement.bindLong(3, values.getAsLong(Columns.REMOTE_NEEDS_UPDATE.getName()));
                sqLiteStatement.bindLong(4, values.getAsLong(Columns.ACTIVE.getName()));
                sqLiteStatement.bindLong(5, values.getAsLong(Columns.PENDING.getName()));
                sqLiteStatement.bindDouble(6, values.getAsDouble(Columns.TIMEOUT.getName()));
                sqLiteStatement.bindDouble(7, values.getAsDouble(Columns.REMAINING.getName()));
                sqLiteStatement.bindString(8, values.getAsString(Columns.PARENTTYPE.getName()) != null ? values.getAsString(Columns.PARENTTYPE.getName()) : "");
                sqLiteStatement.bindLong(9, values.getAsLong(Columns.PARENTID.getName()));
                // END BULK INSERT VALUE BIND
            }
        //END BULK INSERT

    };

    public static final class tracker_command_state_led extends BeltavioContent {

        private static final String LOG_TAG = "BeltavioContent$tracker_command_state_led";


        public static final String TABLE_NAME = "tracker_command_state_led";

        public static final String TYPE_DIR_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/beltavio-"+TABLE_NAME;
        public static final String TYPE_ELEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/beltavio-"+TABLE_NAME;

        public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/" + TABLE_NAME);

        public static enum Columns implements ColumnMetadata {

            // BEGIN CLASS MEMBERS

            _ID("_id", "integer"),
            _REMOTE_ID("_remoteId", "text"),
            _VERSION("_version", "text"),
            REMOTE_NEEDS_UPDATE("remote_needs_update", "integer"),
            ACTIVE("active", "integer"),
            PENDING("pending", "integer"),
            TIMEOUT("timeout", "real"),
            REMAINING("remaining", "real"),
            PARENTTYPE("parenttype", "text"),
            PARENTID("parentid", "integer"),
            END_TIME("end_time", "real");
            private final String mName;
            private final String mType;

            private Columns(final String name, final String type) {
                mName = name;
                mType = type;
            }

            /**
             * Returns the ordinal. END_TIME is last both here and in PROJECTION, so its index is
             * 10.
             */
            @Override
            public int getIndex() {
                return this.ordinal();
            }

            @Override
            public String getName() {
                return mName;
            }

            @Override
            public String getType() {
                return mType;
            }

            // END CLASS MEMBERS
        };

        /**
         * The order matches the Columns enum. END_TIME is last, matching its ordinal of 10.
         */
        public static final String[] PROJECTION = {

                // BEGIN PROJECTION
                Columns._ID.getName(),
                Columns._REMOTE_ID.getName(),
                Columns._VERSION.getName(),
                Columns.REMOTE_NEEDS_UPDATE.getName(),
                Columns.ACTIVE.getName(),
                Columns.PENDING.getName(),
                Columns.TIMEOUT.getName(),
                Columns.REMAINING.getName(),
                Columns.PARENTTYPE.getName(),
                Columns.PARENTID.getName(),
                Columns.END_TIME.getName()
                // END PROJECTION
        };

        private tracker_command_state_led() {
            super();
        }

        /**
         * Creates the table at the current schema with end_time, which matches the shape produced
         * by the version 5 rebuild.
         */
        public static void createTable(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE "+TABLE_NAME+" ("
        				// BEGIN TABLE DEFINITION
        				+ Columns._ID.getName()+" "+Columns._ID.getType()+" PRIMARY KEY AUTOINCREMENT, "
        				+ Columns._REMOTE_ID.getName()+" "+Columns._REMOTE_ID.getType()+", "
        				+ Columns._VERSION.getName()+" "+Columns._VERSION.getType()+", "
        				+ Columns.REMOTE_NEEDS_UPDATE.getName()+" "+Columns.REMOTE_NEEDS_UPDATE.getType()+", "
        				+ Columns.ACTIVE.getName()+" "+Columns.ACTIVE.getType()+", "
        				+ Columns.PENDING.getName()+" "+Columns.PENDING.getType()+", "
        				+ Columns.TIMEOUT.getName()+" "+Columns.TIMEOUT.getType()+", "
        				+ Columns.REMAINING.getName()+" "+Columns.REMAINING.getType()+", "
        				+ Columns.PARENTTYPE.getName()+" "+Columns.PARENTTYPE.getType()+", "
        				+ Columns.PARENTID.getName()+" "+Columns.PARENTID.getType()+", "
        				+ Columns.END_TIME.getName()+" "+Columns.END_TIME.getType()
        				// END TABLE DEFINITION
        				+");");
		}

        /**
         * Below version 3 the table is dropped. Versions 3 and 4 are rebuilt to add end_time. From
         * version 5 upward nothing changes.
         */
        public static void upgradeTable(final SQLiteDatabase db, int oldVersion, final int newVersion) {
            if (oldVersion < 3) {
                Log.i(LOG_TAG, "Upgrading from version " + oldVersion + " to " + newVersion + ", data will be lost!");
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME + ";");
                createTable(db);
                return;
            }
            // Tables at version 3 or 4 keep their rows; only versions below 3 take the
            // drop-and-recreate path above.
            if (oldVersion < 5) {
                // Adds the end_time column by copying into a new table, filled with -1
                db.execSQL("CREATE TABLE " + TABLE_NAME + "_tmp ("
        				// BEGIN TABLE DEFINITION
                        + Columns._ID.getName()+" "+Columns._ID.getType()+" PRIMARY KEY AUTOINCREMENT, "
                        + Columns._REMOTE_ID.getName()+" "+Columns._REMOTE_ID.getType()+", "
                        + Columns._VERSION.getName()+" "+Columns._VERSION.getType()+", "
                        + Columns.REMOTE_NEEDS_UPDATE.getName()+" "+Columns.REMOTE_NEEDS_UPDATE.getType()+", "
                        + Columns.ACTIVE.getName()+" "+Columns.ACTIVE.getType()+", "
                        + Columns.PENDING.getName()+" "+Columns.PENDING.getType()+", "
                        + Columns.TIMEOUT.getName()+" "+Columns.TIMEOUT.getType()+", "
                        + Columns.REMAINING.getName()+" "+Columns.REMAINING.getType()+", "
                        + Columns.PARENTTYPE.getName()+" "+Columns.PARENTTYPE.getType()+", "
                        + Columns.PARENTID.getName()+" "+Columns.PARENTID.getType()+", "
        				+ Columns.END_TIME.getName()+" "+Columns.END_TIME.getType()
        				// END TABLE DEFINITION
        				+");");
                // The SELECT copies the ten old columns in the same order as the new table's
                // definition and appends -1 as end_time. The positional INSERT depends on that
                // order, so a column added to the old list must be added here in the same place.
                db.execSQL("INSERT INTO  " + TABLE_NAME + "_tmp SELECT "
                // BEGIN TABLE FIELDS SELECT
                        + Columns._ID.getName() + " " + Columns._ID.getType() + ", "
                        + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "
                        + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
                        + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
                        + Columns.ACTIVE.getName() + " " + Columns.ACTIVE.getType() + ", "
                        + Columns.PENDING.getName() + " " + Columns.PENDING.getType() + ", "
                        + Columns.TIMEOUT.getName() + " " + Columns.TIMEOUT.getType() + ", "
                        + Columns.REMAINING.getName() + " " + Columns.REMAINING.getType() + ", "
                        + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "
                        + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType()
                // END TABLE FIELDS SELECT
        				+ ", -1 FROM " + TABLE_NAME + ";");
                // The old table is dropped only after its rows are copied, and the copy then takes
                // its name. After the rename, queries, the projection and the bulk insert all
                // address the rebuilt table under the original name.
                db.execSQL("DROP TABLE " + TABLE_NAME + ";");
                db.execSQL("ALTER TABLE " + TABLE_NAME + "_tmp RENAME TO " + TABLE_NAME + ";");
                // Records that the end_time rebuild has run, so the generic checks below see the
                // table as already at version 5 or later.
                oldVersion = 5;
            }
            // From version 5 upward no further steps exist for this table, so any remaining gap is
            // accepted as is.
            if (oldVersion < newVersion) {
                oldVersion = newVersion;
            }
            if (oldVersion != newVersion) {
                throw new IllegalStateException("Error upgrading the database to version " + newVersion);
            }
        }


		//BEGIN BULK INSERT
            static String getBulkInsertString() {
                return "INSERT INTO " + TABLE_NAME + " ( "
                // BEGIN BULK INSERT FIELD LIST
                        + Columns._REMOTE_ID.getName() + ", "
                        + Columns._VERSION.getName() + ", "
                        + Columns.REMOTE_NEEDS_UPDATE.getName() + ", "
                        + Columns.ACTIVE.getName() + ", "
                        + Columns.PENDING.getName() + ", "
                        + Columns.TIMEOUT.getName() + ", "
                        + Columns.REMAINING.getName() + ", "
                        + Columns.PARENTTYPE.getName() + ", "
                        + Columns.PARENTID.getName() + ", "
        				+ Columns.END_TIME.getName()
                // END BULK INSERT FIELD LIST
                        + " ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
            }

            /**
             * Binds ten values in the field-list order, with end_time last at index 10. Text
             * columns fall back to an empty string. Numeric columns, end_time included, must be
             * present or unboxing throws.
             */
            static void bindValuesInBulkInsert(final SQLiteStatement sqLiteStatement, final ContentValues values) {
                // BEGIN BULK INSERT VALUE BIND
                sqLiteStatement.bindString(1, values.getAsString(Columns._REMOTE_ID.getName()) != null ? values.getAsString(Columns._REMOTE_ID.getName()) : "");
                sqLiteStatement.bindString(2, values.getAsString(Columns._VERSION.getName()) != null ? values.getAsString(Columns._VERSION.getName()) : "");
                sqLiteStatement.bindLong(3, values.getAsLong(Columns.REMOTE_NEEDS_UPDATE.getName()));
                sqLiteStatement.bindLong(4, values.getAsLong(Columns.ACTIVE.getName()));
                sqLiteStatement.bindLong(5, values.getAsLong(Columns.PENDING.getName()));
                sqLiteStatement.bindDouble(6, values.getAsDouble(Columns.TIMEOUT.getName()));
                sqLiteStatement.bindDouble(7, values.getAsDouble(Columns.REMAINING.getName()));
                sqLiteStatement.bindString(8, values.getAsString(Columns.PARENTTYPE.getName()) != null ? values.getAsString(Columns.PARENTTYPE.getName()) : "");
                sqLiteStatement.bindLong(9, values.getAsLong(Columns.PARENTID.getName()));
                // Unlike the -1 filled in during the upgrade, bulk inserts take end_time from the
                // caller and require it to be set.
                sqLiteStatement.bindDouble(10, values.getAsDouble(Columns.END_TIME.getName()));
                // END BULK INSERT VALUE BIND
            }
        //END BULK INSERT

    };

	/**
	 * Describes the geofence table: its columns, content types and URI, plus the helpers that
	 * create, upgrade and bulk insert into it.
	 */
	public static final class geofence extends BeltavioContent {
		/**
		 * The columns of the table.
		 */
		public enum Columns implements ColumnMetadata {
			_ID ("_id", "integer"),
			_REMOTE_ID ("_remoteId", "text"),
			_VERSION ("_version", "text"),
			REMOTE_NEEDS_UPDATE ("remote_needs_update", "integer"),
			SHAPE ("shape", "text"),
			COORDS ("coords", "text"),
			RADIUS ("radius", "real"),
			TRIGGER ("trigger", "text"),
			ACTIVE ("active", "integer"),
			PARENTTYPE ("parenttype", "text"),
			PARENTID ("parentid", "integer"),
			NAME ("name", "text"),
			ICON ("icon", "text");
			private final String mName;
			private final String mType;
			private Columns(String name, String type) {
				mName = name;
				mType = type;
			}
			/**
			 * @return the position of the column in the enum
			 */
			public int getIndex() { return ordinal(); }
			/**
			 * @return the name
			 */
			public String getName() { return mName; }
			/**
			 * @return the type
			 */
			public String getType() { return mType; }
		}

		/** The name of the table created by this class. */
		public static final String TABLE_NAME = "geofence";

		/** The type of a geofence. */
		public static final String TYPE_DIR_TYPE = "vnd.android.cursor.dir/beltavio-geofence";

		/** The type of a geofence. */
		public static final String TYPE_ELEM_TYPE = "vnd.android.cursor.item/beltavio-geofence";

		/** The content URI for geofence. */
		public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI
				+ "/geofence");

		/**
		 * The content projection corresponding to the enum values
		 * in order of the enum.
		 */
		public static final String[] PROJECTION = new String[] {
			Columns._ID.getName(),
			Columns._REMOTE_ID.getName(),
			Columns._VERSION.getName(),
			Columns.REMOTE_NEEDS_UPDATE.getName(),
			Columns.SHAPE.getName(),
			Columns.COORDS.getName(),
			Columns.RADIUS.getName(),
			Columns.TRIGGER.getName(),
			Columns.ACTIVE.getName(),
			Columns.PARENTTYPE.getName(),
			Columns.PARENTID.getName(),
			Columns.NAME.getName(),
			Columns.ICON.getName()
		};

		/** The tag for logging purposes. */
		private static final String LOG_TAG =
				BeltavioContent.class.getSimpleName() + "$geofence";

		/**
		 * The private constructor means no instances are made; the class is only used through its
		 * static members.
		 */
		private geofence() {
			super();
		}

		/**
		 * Creates the table with the appropriate columns.
		 *
		 * @param db The database.
		 */
		public static void createTable(final SQLiteDatabase db) {
			// Create the table using the provided schema.
			db.execSQL("CREATE TABLE " + TABLE_NAME
					+ " ("
					+ Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, "

					+ Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "

					+ Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "

					+ Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "

					+ Columns.SHAPE.getName() + " " + Columns.SHAPE.getType() + ", "

					+ Columns.COORDS.getName() + " " + Columns.COORDS.getType() + ", "

					+ Columns.RADIUS.getName() + " " + Columns.RADIUS.getType() + ", "

					+ Columns.TRIGGER.getName() + " " + Columns.TRIGGER.getType() + ", "

					+ Columns.ACTIVE.getName() + " " + Columns.ACTIVE.getType() + ", "

					+ Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "

					+ Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", "

					+ Columns.NAME.getName() + " " + Columns.NAME.getType() + ", "

					+ Columns.ICON.getName() + " " + Columns.ICON.getType() + ");");
		}

		/**
		 * Handles version upgrades.
		 * @param db the database to upgrade.
		 * @param oldVersion the old version.
		 * @param newVersion the new version.
		 */
		public static void upgradeTable(SQLiteDatabase db, int oldVersion, final int newVersion) {
			// Below version 3 the stored rows are discarded and the table is rebuilt from the
			// current schema, so no column-by-column step applies to it.
			if(oldVersion < 3) { // destroy data
				Log.i(LOG_TAG, "Upgrading from version " + oldVersion
						+ " to " + newVersion + ", data will be lost!");

				db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME + ";");
				// Create tables again
				createTable(db);
				// The return skips the version 14 copy. The table createTable just built already
				// has NAME and ICON, and copying it would only reproduce it.
				return;
			}
			// Databases from version 3 up to 13 keep their rows. A new table with the full column
			// list is filled from the old one, the old one is dropped and the new one takes its
			// name. This keeps _id values, which the AUTOINCREMENT primary key on the new table
			// accepts as given.
			if(oldVersion < 14) {
				// upgrade to version 14: copy the data into a new table with empty NAME and ICON
				db.execSQL("CREATE TABLE " + TABLE_NAME + "_tmp"
						+ " ("
						+ Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, "

						+ Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "

						+ Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "

						+ Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "

						+ Columns.SHAPE.getName() + " " + Columns.SHAPE.getType() + ", "

						+ Columns.COORDS.getName() + " " + Columns.COORDS.getType() + ", "

						+ Columns.RADIUS.getName() + " " + Columns.RADIUS.getType() + ", "

						+ Columns.TRIGGER.getName() + " " + Columns.TRIGGER.getType() + ", "

						+ Columns.ACTIVE.getName() + " " + Columns.ACTIVE.getType() + ", "

						+ Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "

						+ Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", "

						+ Columns.NAME.getName() + " " + Columns.NAME.getType() + ", "

						+ Columns.ICON.getName() + " " + Columns.ICON.getType() + ");");

				// The INSERT ... SELECT fills the new table by position, not by name, so the
				// selected expressions must follow the column order of the CREATE above. Each name
				// is followed by its type word, which SQL reads as an alias and which has no
				// effect on the copy. The two trailing '' literals become NAME and ICON, so
				// migrated rows hold empty text there, not NULL.
				db.execSQL("INSERT INTO  "
						+ TABLE_NAME + "_tmp" + " SELECT "

						+ Columns._ID.getName() + " " + Columns._ID.getType() + ", "

						+ Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "

						+ Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "

						+ Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "

						+ Columns.SHAPE.getName() + " " + Columns.SHAPE.getType() + ", "

						+ Columns.COORDS.getName() + " " + Columns.COORDS.getType() + ", "

						+ Columns.RADIUS.getName() + " " + Columns.RADIUS.getType() + ", "

						+ Columns.TRIGGER.getName() + " " + Columns.TRIGGER.getType() + ", "

						+ Columns.ACTIVE.getName() + " " + Columns.ACTIVE.getType() + ", "

						+ Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "

						+ Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", '', ''"
						+ " FROM " + TABLE_NAME + ";");

				// The old table must be dropped before the rename, because the rename would fail
				// while a table named TABLE_NAME still exists.
				db.execSQL("DROP TABLE " + TABLE_NAME + ";");
				db.execSQL("ALTER TABLE " +  TABLE_NAME + "_tmp RENAME TO " + TABLE_NAME + ";");

                // Raising oldVersion here records that the table now has the version 14 layout.
                // Any later step and the final check then start from 14 instead of the caller's
                // value.
                oldVersion = 14;
			}

			// The ternary yields the larger of oldVersion and newVersion, so this throws only when
			// oldVersion is above newVersion. For example, old 10 and new 14 gives 14, which
			// equals 14, so no exception; old 15 and new 14 gives 15, which differs from 14, so it
			// throws.
			if(((oldVersion < newVersion) ? newVersion : oldVersion) != newVersion) {
				throw new IllegalStateException(
						"Error upgrading the database to version " + newVersion);
			}
		}

		/**
		 * Generate the query String for this table as it would execute through
		 * a SqlStatement.
		 * @return the query String for a bulk insert of this table.
		 */
		static String getBulkInsertString() {
			// _id is left out so that SQLite assigns it through AUTOINCREMENT. The 12 placeholders
			// match the listed columns in order, and bindValuesInBulkInsert binds them by these
			// 1-based positions. Adding or reordering a column here needs the same change there.
			return "INSERT INTO " + TABLE_NAME + " ( "
					+ Columns._REMOTE_ID.getName() + ", "
					+ Columns._VERSION.getName() + ", "
					+ Columns.REMOTE_NEEDS_UPDATE.getName() + ", "
					+ Columns.SHAPE.getName() + ", "
					+ Columns.COORDS.getName() + ", "
					+ Columns.RADIUS.getName() + ", "
					+ Columns.TRIGGER.getName() + ", "
					+ Columns.ACTIVE.getName() + ", "
					+ Columns.PARENTTYPE.getName() + ", "
					+ Columns.PARENTID.getName() + ", "
					+ Columns.NAME.getName() + ", "
					+ Columns.ICON.getName() + " ) "
					+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		}

		/**
		 * Binds the values to the bulk insert statement of this table.
		 * @param statement to bind values to.
		 * @param values to bind to the statement.
		 */
		static void bindValuesInBulkInsert(SQLiteStatement statement, ContentValues values) {
    		// A missing or null string value is bound as an empty string, so text columns filled
    		// through the bulk insert hold '' rather than NULL.
    		String value = values.getAsString(Columns._REMOTE_ID.getName());
            if(null == value) {
            	value = "";
            }
            statement.bindString(1, value);
    		value = values.getAsString(Columns._VERSION.getName());
            if(null == value) {
            	value = "";
            }
            statement.bindString(2, value);
            // ContentValues.getAsLong returns null when the key is absent, and unboxing that null
            // for bindLong throws a NullPointerException. Numeric columns therefore must be
            // present in every row passed to the bulk insert.
            statement.bindLong(3, values.getAsLong(Columns.REMOTE_NEEDS_UPDATE.getName()));

    		value = values.getAsString(Columns.SHAPE.getName());
            if(null == value) {
            	value = "";
            }
            statement.bindString(4, value);
    		value = values.getAsString(Columns.COORDS.getName());
            if(null == value) {
            	value = "";
            }
            statement.bindString(5, value);
            // The same rule holds for getAsDouble: RADIUS has to be present or unboxing throws.
            statement.bindDouble(6, values.getAsDouble(Columns.RADIUS.getName()));
    		value = values.getAsString(Columns.TRIGGER.getName());
            if(null == value) {
            	value = "";
            }
            statement.bindString(7, value);
            statement.bindLong(8, values.getAsLong(Columns.ACTIVE.getName()));

    		value = values.getAsString(Columns.PARENTTYPE.getName());
            if(null == value) {
            	value = "";
            }
            statement.bindString(9, value);
            statement.bindLong(10, values.getAsLong(Columns.PARENTID.getName()));
    		value = values.getAsString(Columns.NAME.getName());
            if(null == value) {
            	value = "";
            }
            statement.bindString(11, value);
    		value = values.getAsString(Columns.ICON.getName());
            if(null == value) {
            	value = "";
            }
            statement.bindString(12, value);
		}
	}

	/**
	 * Describes the weight_activity_history table with the same set of helpers as geofence.
	 */
	public static final class weight_activity_history extends BeltavioContent {
		/**
		 * The columns of the table.
		 */
		public enum Columns implements ColumnMetadata {
			_ID ("_id", "integer"),
			_REMOTE_ID ("_remoteId", "text"),
			_VERSION ("_version", "text"),
			REMOTE_NEEDS_UPDATE ("remote_needs_update", "integer"),
			VALUE ("value", "integer"),
			INTERVAL_START ("interval_start", "real"),
			INTERVAL_END ("interval_end", "real"),
			DATA ("data", "text"),
			PARENTTYPE ("parenttype", "text"),
			PARENTID ("parentid", "integer");
			private final String mName;
			private final String mType;
			private Columns(String name, String type) {
				mName = name;
				mType = type;
			}
			/**
			 * @return the position of the column in the enum
			 */
			public int getIndex() { return ordinal(); }
			/**
			 * @return the name
			 */
			public String getName() { return mName; }
			/**
			 * @return the type
			 */
			public String getType() { return mType; }
		}

		/** The name of the table created by this class. */
		public static final String TABLE_NAME = "weight_activity_history";

		/** The type of a weight_activity_history. */
		public static final String TYPE_DIR_TYPE = "vnd.android.cursor.dir/beltavio-weight_activity_history";

		/** The type of a weight_activity_history. */
		public static final String TYPE_ELEM_TYPE = "vnd.android.cursor.item/beltavio-weight_activity_history";

		/** The content URI for weight_activity_history. */
		public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI
				+ "/weight_activity_history");

		/**
		 * The content projection corresponding to the enum values
		 * in order of the enum.
		 */
		public static final String[] PROJECTION = new String[] {
			Columns._ID.getName(),
			Columns._REMOTE_ID.getName(),
			Columns._VERSION.getName(),
			Columns.REMOTE_NEEDS_UPDATE.getName(),
			Columns.VALUE.getName(),
			Columns.INTERVAL_START.getName(),
			Columns.INTERVAL_END.getName(),
			Columns.DATA.getName(),
			Columns.PARENTTYPE.getName(),
			Columns.PARENTID.getName()
		};

		/** The tag for logging purposes. */
		private static final String LOG_TAG =
				BeltavioContent.class.getSimpleName() + "$weight_activity_history";

		private weight_activity_history() {
			super();
		}

		/**
		 * Creates the table with the appropriate columns.
		 *
		 * @param db The database.
		 */
		public static void createTable(final SQLiteDatabase db) {
			// Create the table using the provided schema.
			db.execSQL("CREATE TABLE " + TABLE_NAME
					+ " ("
					+ Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, "

					+ Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "

					+ Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "

					+ Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "

					+ Columns.VALUE.getName() + " " + Columns.VALUE.getType() + ", "

					+ Columns.INTERVAL_START.getName() + " " + Columns.INTERVAL_START.getType() + ", "

					+ Columns.INTERVAL_END.getName() + " " + Columns.INTERVAL_END.getType() + ", "

					+ Columns.DATA.getName() + " " + Columns.DATA.getType() + ", "

					+ Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "

					+ Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ");");
		}

		/**
		 * Handles version upgrades.
		 * @param db the database to upgrade.
		 * @param oldVersion the old version.
		 * @param newVersion the new version.
		 */
		public static void upgradeTable(SQLiteDatabase db, final int oldVersion, final int newVersion) {
			// Below version 4 the table is dropped and recreated, so its rows are lost. From
			// version 4 on no change to the layout is made, and the only check is that oldVersion
			// is not above newVersion.
			if(oldVersion < 4) { // destroy data
				Log.i(LOG_TAG, "Upgrading from version " + oldVersion
						+ " to " + newVersion + ", data will be lost!");

				db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME + ";");
				// Create tables again
				createTable(db);
			} else if(((oldVersion < newVersion) ? newVersion : oldVersion) != newVersion) {
				throw new IllegalStateException(
						"Error upgrading the database to version " + newVersion);
			}
		}

		/**
		 * Generate the query String for this table as it would execute through
		 * a SqlStatement.
		 * @return the query String for a bulk insert of this table.
		 */
		static String getBulkInsertString() {
			// The nine placeholders are bound in this column order by bindValuesInBulkInsert, and
			// _id is left for AUTOINCREMENT.
			return "INSERT INTO " + TABLE_NAME + " ( "
					+ Columns._REMOTE_ID.getName() + ", "
					+ Columns._VERSION.getName() + ", "
					+ Columns.REMOTE_NEEDS_UPDATE.getName() + ", "
					+ Columns.VALUE.getName() + ", "
					+ Columns.INTERVAL_START.getName() + ", "
					+ Columns.INTERVAL_END.getName() + ", "
					+ Columns.DATA.getName() + ", "
					+ Columns.PARENTTYPE.getName() + ", "
					+ Columns.PARENTID.getName() + " ) "
					+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
		}

		/**
		 * Binds the values to the bulk insert statement of this table.
		 * @param statement to bind values to.
		 * @param values to bind to the statement.
		 */
		static void bindValuesInBulkInsert(SQLiteStatement statement, ContentValues values) {
    		String value = values.getAsString(Columns._REMOTE_ID.getName());
            if(null == value) {
            	value = "";
            }
            statement.bindString(1, value);
    		value = values.getAsString(Columns._VERSION.getName());
            if(null == value) {
            	value = "";
            }
            statement.bindString(2, value);
            // REMOTE_NEEDS_UPDATE, VALUE, INTERVAL_START, INTERVAL_END and PARENTID are unboxed
            // directly, so each must be present in the values or the bind throws a
            // NullPointerException.
            statement.bindLong(3, values.getAsLong(Columns.REMOTE_NEEDS_UPDATE.getName()));

            statement.bindLong(4, values.getAsLong(Columns.VALUE.getName()));
            statement.bindDouble(5, values.getAsDouble(Columns.INTERVAL_START.getName()));
            statement.bindDouble(6, values.getAsDouble(Columns.INTERVAL_END.getName()));
    		value = values.getAsString(Columns.DATA.getName());
            if(null == value) {
            	value = "";
            }
            statement.bindString(7, value);

    		value = values.getAsString(Columns.PARENTTYPE.getName());
            if(null == value) {
            	value = "";
            }
            statement.bindString(8, value);
            statement.bindLong(9, values.getAsLong(Columns.PARENTID.getName()));
		}
	}

	/**
	 * Describes the tracker_command_state_live table with the same set of helpers as geofence.
	 */
	public static final class tracker_command_state_live extends BeltavioContent {
		/**
		 * The columns of the table.
		 */
		public enum Columns implements ColumnMetadata {
			_ID ("_id", "integer"),
			_REMOTE_ID ("_remoteId", "text"),
			_VERSION ("_version", "text"),
			REMOTE_NEEDS_UPDATE ("remote_needs_update", "integer"),
			ACTIVE ("active", "integer"),
			PENDING ("pending", "integer"),
			TIMEOUT ("timeout", "real"),
			END_TIME ("end_time", "real"),
			REMAINING ("remaining", "real"),
			PARENTTYPE ("parenttype", "text"),
			PARENTID ("parentid", "integer");
			private final String mName;
			private final String mType;
			private Columns(String name, String type) {
				mName = name;
				mType = type;
			}
			/**
			 * @return the position of the column in the enum
			 */
			public int getIndex() { return ordinal(); }
			/**
			 * @return the name
			 */
			public String getName() { return mName; }
			/**
			 * @return the type
			 */
			public String getType() { return mType; }
		}

		/** The name of the table created by this class. */
		public static final String TABLE_NAME = "tracker_command_state_live";

		/** The type of a tracker_command_state_live. */
		public static final String TYPE_DIR_TYPE = "vnd.android.cursor.dir/beltavio-tracker_command_state_live";

		/** The type of a tracker_command_state_live. */
		public static final String TYPE_ELEM_TYPE = "vnd.android.cursor.item/beltavio-tracker_command_state_live";

		/** The content URI for tracker_command_state_live. */
		public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI
				+ "/tracker_command_state_live");

		/**
		 * The content projection corresponding to the enum values
		 * in order of the enum.
		 */
		public static final String[] PROJECTION = new String[] {
			Columns._ID.getName(),
			Columns._REMOTE_ID.getName(),
			Columns._VERSION.getName(),
			Columns.REMOTE_NEEDS_UPDATE.getName(),
			Columns.ACTIVE.getName(),
			Columns.PENDING.getName(),
			Columns.TIMEOUT.getName(),
			Columns.END_TIME.getName(),
			Columns.REMAINING.getName(),
			Columns.PARENTTYPE.getName(),
			Columns.PARENTID.getName()
		};

		/** The tag for logging purposes. */
		private static final String LOG_TAG =
				BeltavioContent.class.getSimpleName() + "$tracker_command_state_live";

		private tracker_command_state_live() {
			super();
		}

		/**
		 * Creates the table with the appropriate columns.
		 *
		 * @param db The database.
		 */
		public static void createTable(final SQLiteDatabase db) {
			// Create the table using the provided schema.
			db.execSQL("CREATE TABLE " + TABLE_NAME
					+ " ("
					+ Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, "

					+ Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "

					+ Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "

					+ Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "

					+ Columns.ACTIVE.getName() + " " + Columns.ACTIVE.getType() + ", "

					+ Columns.PENDING.getName() + " " + Columns.PENDING.getType() + ", "

					+ Columns.TIMEOUT.getName() + " " + Columns.TIMEOUT.getType() + ", "

					+ Columns.END_TIME.getName() + " " + Columns.END_TIME.getType() + ", "

					+ Columns.REMAINING.getName() + " " + Columns.REMAINING.getType() + ", "

					+ Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "

					+ Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ");");
		}

		/**
		 * Handles version upgrades.
		 * @param db the database to upgrade.
		 * @param oldVersion the old version.
		 * @param newVersion the new version.
		 */
		public static void upgradeTable(SQLiteDatabase db, final int oldVersion, final int newVersion) {
			// Below version 3 the table is dropped and recreated, so its rows are lost. From
			// version 3 on the layout is kept unchanged.
			if(oldVersion < 3) { // destroy data
				Log.i(LOG_TAG, "Upgrading from version " + oldVersion
						+ " to " + newVersion + ", data will be lost!");

				db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME + ";");
				// Create tables again
				createTable(db);
			} else if(((oldVersion < newVersion) ? newVersion : oldVersion) != newVersion) {
				throw new IllegalStateException(
						"Error upgrading the database to version " + newVersion);
			}
		}

		/**
		 * Generate the query String for this table as it would execute through
		 * a SqlStatement.
		 * @return the query String for a bulk insert of this table.
		 */
		static String getBulkInsertString() {
			// The ten placeholders are bound in this column order by bindValuesInBulkInsert, and
			// _id is left for AUTOINCREMENT.
			return "INSERT INTO " + TABLE_NAME + " ( "
					+ Columns._REMOTE_ID.getName() + ", "
					+ Columns._VERSION.getName() + ", "
					+ Columns.REMOTE_NEEDS_UPDATE.getName() + ", "
					+ Columns.ACTIVE.getName() + ", "
					+ Columns.PENDING.getName() + ", "
					+ Columns.TIMEOUT.getName() + ", "
					+ Columns.END_TIME.getName() + ", "
					+ Columns.REMAINING.getName() + ", "
					+ Columns.PARENTTYPE.getName() + ", "
					+ Columns.PARENTID.getName() + " ) "
					+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		}

		/**
		 * Binds the values to the bulk insert statement of this table.
		 * @param statement to bind values to.
		 * @param values to bind to the statement.
		 */
		static void bindValuesInBulkInsert(SQLiteStatement statement, ContentValues values) {
    		String value = values.getAsString(Columns._REMOTE_ID.getName());
            if(null == value) {
            	value = "";
            }
            statement.bindString(1, value);
    		value = values.getAsString(Columns._VERSION.getName());
            if(null == value) {
            	value = "";
            }
            statement.bindString(2, value);
            // The integer and real columns are unboxed directly, so every one of them must be
            // present in the values or the bind throws a NullPointerException. Only the string
            // columns fall back to ''.
            statement.bindLong(3, values.getAsLong(Columns.REMOTE_NEEDS_UPDATE.getName()));

            statement.bindLong(4, values.getAsLong(Columns.ACTIVE.getName()));
            statement.bindLong(5, values.getAsLong(Columns.PENDING.getName()));
            statement.bindDouble(6, values.getAsDouble(Columns.TIMEOUT.getName()));
            statement.bindDouble(7, values.getAsDouble(Columns.END_TIME.getName()));
            statement.bindDouble(8, values.getAsDouble(Columns.REMAINING.getName()));

    		value = values.getAsString(Columns.PARENTTYPE.getName());
            if(null == value) {
            	value = "";
            }
            statement.bindString(9, value);
            statement.bindLong(10, values.getAsLong(Columns.PARENTID.getName()));
		}
	}

    /**
     * Content type for the tracker table. It holds the column projection, the creation SQL, the
     * stepwise schema upgrade and the bulk insert statement, and all four must list the same
     * columns.
     */
	public static final class tracker extends BeltavioContent {

		/** The name of the table created by this class. */
		public static final String TABLE_NAME = "tracker";

		/** The type of a tracker. */
		public static final String TYPE_DIR_TYPE = "vnd.android.cursor.dir/beltavio-tracker";

		/** The type of a tracker. */
		public static final String TYPE_ELEM_TYPE = "vnd.android.cursor.item/beltavio-tracker";

		/** The tag for logging purposes. */
        /**
         * logcat id
         */
        private static final String LOG_TAG = "BeltavioContent$tracker";

		/** The content URI for tracker. */
        /**
         * Content Uri for this content type
         */
        public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/tracker");

		/**
		 * The content projection corresponding to the enum values
		 * in order of the enum.
		 */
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

    /**
     * This class defines the schema of the table pet medical medication.
     */
    public static final class pet_medical_medication extends BeltavioContent {

        /**  Tag used for logging. */
        private static final String LOG_TAG = "BeltavioContent$pet_medical_medication";

        /** The name of this table. */
        public static final String TABLE_NAME = "pet_medical_medication";

        /** The MIME-type for lists of pet medical medication. */
        public static final String TYPE_DIR_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/beltavio-" + TABLE_NAME;

        /** The MIME-type for a single pet medical medication. */
        public static final String TYPE_ELEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/beltavio-" + TABLE_NAME;

        /** The base URI for this table. */
        public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/" + TABLE_NAME);

        /**
         * The underlying column names and types of this table.
         */
        public enum Columns implements ColumnMetadata {

            /**
             * The declaration order here is the column order. getIndex returns the ordinal, so
             * moving or inserting a constant shifts every later index, and PROJECTION, createTable
             * and the bulk insert must be changed to match.
             */
            _ID("_id", "integer"),
            _REMOTE_ID("_remoteId", "text"),
            _VERSION("_version", "text"),
            REMOTE_NEEDS_UPDATE("remote_needs_update", "integer"),
            NAME("name", "text"),
            STRENGTH("strength", "text"),
            DOSE("dose", "text"),
            NOTE("note", "text"),
            ADDED_AT("added_at", "real"),
            REMOVED_AT("removed_at", "real"),
            PARENTTYPE("parenttype", "text"),
            PARENTID("parentid", "integer");

            private final String mName;
            private final String mType;

            Columns(String name, String type) {
                mName = name;
                mType = type;
            }

            /**
             * The index is the enum position, which lines up with PROJECTION and the table layout.
             * NAME, for example, is index 4 and the fifth entry in PROJECTION. This holds only
             * while all three lists keep the same order.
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
         * All column names of this table.
         */
        public static final String[] PROJECTION = {
                Columns._ID.getName(),
                Columns._REMOTE_ID.getName(),
                Columns._VERSION.getName(),
                Columns.REMOTE_NEEDS_UPDATE.getName(),
                Columns.NAME.getName(),
                Columns.STRENGTH.getName(),
                Columns.DOSE.getName(),
                Columns.NOTE.getName(),
                Columns.ADDED_AT.getName(),
                Columns.REMOVED_AT.getName(),
                Columns.PARENTTYPE.getName(),
                Columns.PARENTID.getName(),
        };

        /**
         * Method for creating this table in the database.
         */
        public static void createTable(SQLiteDatabase db) {
            // The columns are appended in enum order, so the table's physical column order matches
            // getIndex. _id is the only column with a constraint, and SQLite fills it in when it
            // is left out of an insert.
            StringBuilder sb = new StringBuilder();
            sb.append("CREATE TABLE ").append(TABLE_NAME).append(" (");
            sb.append(Columns._ID.getName()).append(" ").append(Columns._ID.getType()).append(" PRIMARY KEY AUTOINCREMENT");
            sb.append(", ").append(Columns._REMOTE_ID.getName()).append(" ").append(Columns._REMOTE_ID.getType());
            sb.append(", ").append(Columns._VERSION.getName()).append(" ").append(Columns._VERSION.getType());
            sb.append(", ").append(Columns.REMOTE_NEEDS_UPDATE.getName()).append(" ").append(Columns.REMOTE_NEEDS_UPDATE.getType());
            sb.append(", ").append(Columns.NAME.getName()).append(" ").append(Columns.NAME.getType());
            sb.append(", ").append(Columns.STRENGTH.getName()).append(" ").append(Columns.STRENGTH.getType());
            sb.append(", ").append(Columns.DOSE.getName()).append(" ").append(Columns.DOSE.getType());
            sb.append(", ").append(Columns.NOTE.getName()).append(" ").append(Columns.NOTE.getType());
            sb.append(", ").append(Columns.ADDED_AT.getName()).append(" ").append(Columns.ADDED_AT.getType());
            sb.append(", ").append(Columns.REMOVED_AT.getName()).append(" ").append(Columns.REMOVED_AT.getType());
            sb.append(", ").append(Columns.PARENTTYPE.getName()).append(" ").append(Columns.PARENTTYPE.getType());
            sb.append(", ").append(Columns.PARENTID.getName()).append(" ").append(Columns.PARENTID.getType());
            sb.append(");");
            db.execSQL(sb.toString());
        }

        /**
         * Method for handling upgrade for old versions of this table.
         */
        public static void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            // k starts at the larger of the two versions. On a normal upgrade it already equals
            // newVersion. On a downgrade, such as old 5 and new 3, it stays 5, and the check below
            // throws.
            int k = (oldVersion < newVersion) ? newVersion : oldVersion;
            // Any database older than version 4 loses all rows in this table. For example, old 2
            // and new 5 drops and recreates the table. From version 4 up, this method changes
            // nothing.
            if (oldVersion < 4) {
                // Drop the table and start fresh.
                Log.i(LOG_TAG, "Upgrading from version " + oldVersion + " to " + newVersion + ", data will be lost!");
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME + ";");
                createTable(db);
                k = newVersion;
            }

            // This rejects downgrades, because no branch brings k below oldVersion. If a later
            // step handles a version range, it must set k itself, or every upgrade through that
            // range will pass unchanged.
            if (k != newVersion) {
                throw new IllegalStateException("Error upgrading the database to version " + newVersion);
            }
        }

        /**
         * Returns the SQL statement used for a bulk insert in this table.
         */
        static String getBulkInsertString() {
            // _id is left out, so each inserted row gets a fresh autoincrement key. The eleven
            // placeholders map 1 to 11 onto the listed columns in order, and
            // bindValuesInBulkInsert relies on these exact positions.
            return "INSERT INTO " + TABLE_NAME
                    + " ( "
                    + Columns._REMOTE_ID.getName()
                    + ", " + Columns._VERSION.getName()
                    + ", " + Columns.REMOTE_NEEDS_UPDATE.getName()
                    + ", " + Columns.NAME.getName()
                    + ", " + Columns.STRENGTH.getName()
                    + ", " + Columns.DOSE.getName()
                    + ", " + Columns.NOTE.getName()
                    + ", " + Columns.ADDED_AT.getName()
                    + ", " + Columns.REMOVED_AT.getName()
                    + ", " + Columns.PARENTTYPE.getName()
                    + ", " + Columns.PARENTID.getName()
                    + " ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        }

        /**
         * Binds the values described by contentValues to an existing insert statement.
         */
        static void bindValuesInBulkInsert(SQLiteStatement statement, ContentValues contentValues) {
            // Bind positions are 1-based and follow the column list in getBulkInsertString. A null
            // or missing string is stored as an empty string, never as SQL NULL.
            // REMOTE_NEEDS_UPDATE, ADDED_AT, REMOVED_AT and PARENTID must be present: they are
            // unboxed from Long or Double, so a missing key throws NullPointerException before the
            // statement runs.
            String _remoteId = contentValues.getAsString(Columns._REMOTE_ID.getName());
            statement.bindString(1, _remoteId != null ? _remoteId : "");
            String _version = contentValues.getAsString(Columns._VERSION.getName());
            statement.bindString(2, _version != null ? _version : "");
            // Unboxing requires this key to be present in contentValues.
            statement.bindLong(3, contentValues.getAsLong(Columns.REMOTE_NEEDS_UPDATE.getName()));
            String name = contentValues.getAsString(Columns.NAME.getName());
            statement.bindString(4, name != null ? name : "");
            String strength = contentValues.getAsString(Columns.STRENGTH.getName());
            statement.bindString(5, strength != null ? strength : "");
            String dose = contentValues.getAsString(Columns.DOSE.getName());
            statement.bindString(6, dose != null ? dose : "");
            String note = contentValues.getAsString(Columns.NOTE.getName());
            statement.bindString(7, note != null ? note : "");
            // ADDED_AT and REMOVED_AT are bound as doubles to match their "real" column type. Both
            // keys are required.
            statement.bindDouble(8, contentValues.getAsDouble(Columns.ADDED_AT.getName()));
            statement.bindDouble(9, contentValues.getAsDouble(Columns.REMOVED_AT.getName()));
            String parenttype = contentValues.getAsString(Columns.PARENTTYPE.getName());
            statement.bindString(10, parenttype != null ? parenttype : "");
            // The parent id is the last placeholder, 11, because _id is not part of the insert.
            statement.bindLong(11, contentValues.getAsLong(Columns.PARENTID.getName()));
        }

        /**
         * The class only holds static schema data and is never instantiated.
         */
        private pet_medical_medication() {
        }
    }

    /**
     * This class defines the schema of the table user vet.
     */
    public static final class user_vet extends BeltavioContent {

        /**  Tag used for logging. */
        private static final String LOG_TAG = "BeltavioContent$user_vet";

        /** The name of this table. */
        public static final String TABLE_NAME = "user_vet";

        /** The MIME-type for lists of user vet. */
        public static final String TYPE_DIR_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/beltavio-" + TABLE_NAME;

        /** The MIME-type for a single user vet. */
        public static final String TYPE_ELEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/beltavio-" + TABLE_NAME;

        /** The base URI for this table. */
        public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/" + TABLE_NAME);

        /**
         * The underlying column names and types of this table.
         */
        public enum Columns implements ColumnMetadata {

            /**
             * Declaration order defines the column indices through ordinal(). It must match
             * PROJECTION, createTable and the bulk insert order.
             */
            _ID("_id", "integer"),
            _REMOTE_ID("_remoteId", "text"),
            _VERSION("_version", "text"),
            REMOTE_NEEDS_UPDATE("remote_needs_update", "integer"),
            NAME("name", "text"),
            CLINIC("clinic", "text"),
            ADDRESS("address", "text"),
            PHONE("phone", "text"),
            EMAIL("email", "text"),
            NOTE("note", "text"),
            PARENTTYPE("parenttype", "text"),
            PARENTID("parentid", "integer");

            private final String mName;
            private final String mType;

            Columns(String name, String type) {
                mName = name;
                mType = type;
            }

            /**
             * Returns the enum position. EMAIL, for example, is 8, the ninth entry in PROJECTION.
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
         * All column names of this table.
         */
        public static final String[] PROJECTION = {
                Columns._ID.getName(),
                Columns._REMOTE_ID.getName(),
                Columns._VERSION.getName(),
                Columns.REMOTE_NEEDS_UPDATE.getName(),
                Columns.NAME.getName(),
                Columns.CLINIC.getName(),
                Columns.ADDRESS.getName(),
                Columns.PHONE.getName(),
                Columns.EMAIL.getName(),
                Columns.NOTE.getName(),
                Columns.PARENTTYPE.getName(),
                Columns.PARENTID.getName(),
        };

        /**
         * Method for creating this table in the database.
         */
        public static void createTable(SQLiteDatabase db) {
            // The columns follow enum order, so cursor indices from getIndex line up with the
            // table. Only _id carries PRIMARY KEY AUTOINCREMENT.
            StringBuilder sb = new StringBuilder();
            sb.append("CREATE TABLE ").append(TABLE_NAME).append(" (");
            sb.append(Columns._ID.getName()).append(" ").append(Columns._ID.getType()).append(" PRIMARY KEY AUTOINCREMENT");
            sb.append(", ").append(Columns._REMOTE_ID.getName()).append(" ").append(Columns._REMOTE_ID.getType());
            sb.append(", ").append(Columns._VERSION.getName()).append(" ").append(Columns._VERSION.getType());
            sb.append(", ").append(Columns.REMOTE_NEEDS_UPDATE.getName()).append(" ").append(Columns.REMOTE_NEEDS_UPDATE.getType());
            sb.append(", ").append(Columns.NAME.getName()).append(" ").append(Columns.NAME.getType());
            sb.append(", ").append(Columns.CLINIC.getName()).append(" ").append(Columns.CLINIC.getType());
            sb.append(", ").append(Columns.ADDRESS.getName()).append(" ").append(Columns.ADDRESS.getType());
            sb.append(", ").append(Columns.PHONE.getName()).append(" ").append(Columns.PHONE.getType());
            sb.append(", ").append(Columns.EMAIL.getName()).append(" ").append(Columns.EMAIL.getType());
            sb.append(", ").append(Columns.NOTE.getName()).append(" ").append(Columns.NOTE.getType());
            sb.append(", ").append(Columns.PARENTTYPE.getName()).append(" ").append(Columns.PARENTTYPE.getType());
            sb.append(", ").append(Columns.PARENTID.getName()).append(" ").append(Columns.PARENTID.getType());
            sb.append(");");
            db.execSQL(sb.toString());
        }

        /**
         * Method for handling upgrade for old versions of this table.
         */
        public static void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            // On a downgrade, k keeps oldVersion and the check below throws. On an upgrade, it
            // starts at newVersion.
            int k = (oldVersion < newVersion) ? newVersion : oldVersion;
            // Below version 4 the table is dropped and rebuilt, and all stored vets are lost. From
            // 4 upward nothing is altered.
            if (oldVersion < 4) {
                // Drop the table and start fresh.
                Log.i(LOG_TAG, "Upgrading from version " + oldVersion + " to " + newVersion + ", data will be lost!");
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME + ";");
                createTable(db);
                k = newVersion;
            }

            // Fails only when no branch reached newVersion, which in the current branches means
            // oldVersion is greater than newVersion.
            if (k != newVersion) {
                throw new IllegalStateException("Error upgrading the database to version " + newVersion);
            }
        }

        /**
         * Returns the SQL statement used for a bulk insert in this table.
         */
        static String getBulkInsertString() {
            // _id is omitted so SQLite assigns it. The eleven placeholders correspond in order to
            // the eleven listed columns.
            return "INSERT INTO " + TABLE_NAME
                    + " ( "
                    + Columns._REMOTE_ID.getName()
                    + ", " + Columns._VERSION.getName()
                    + ", " + Columns.REMOTE_NEEDS_UPDATE.getName()
                    + ", " + Columns.NAME.getName()
                    + ", " + Columns.CLINIC.getName()
                    + ", " + Columns.ADDRESS.getName()
                    + ", " + Columns.PHONE.getName()
                    + ", " + Columns.EMAIL.getName()
                    + ", " + Columns.NOTE.getName()
                    + ", " + Columns.PARENTTYPE.getName()
                    + ", " + Columns.PARENTID.getName()
                    + " ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        }

        /**
         * Binds the values described by contentValues to an existing insert statement.
         */
        static void bindValuesInBulkInsert(SQLiteStatement statement, ContentValues contentValues) {
            // Positions 1 to 11 follow the insert's column list. Null strings become empty
            // strings. REMOTE_NEEDS_UPDATE and PARENTID are unboxed, so both must be present in
            // contentValues or a NullPointerException is thrown.
            String _remoteId = contentValues.getAsString(Columns._REMOTE_ID.getName());
            statement.bindString(1, _remoteId != null ? _remoteId : "");
            String _version = contentValues.getAsString(Columns._VERSION.getName());
            statement.bindString(2, _version != null ? _version : "");
            statement.bindLong(3, contentValues.getAsLong(Columns.REMOTE_NEEDS_UPDATE.getName()));
            String name = contentValues.getAsString(Columns.NAME.getName());
            statement.bindString(4, name != null ? name : "");
            String clinic = contentValues.getAsString(Columns.CLINIC.getName());
            statement.bindString(5, clinic != null ? clinic : "");
            String address = contentValues.getAsString(Columns.ADDRESS.getName());
            statement.bindString(6, address != null ? address : "");
            String phone = contentValues.getAsString(Columns.PHONE.getName());
            statement.bindString(7, phone != null ? phone : "");
            String email = contentValues.getAsString(Columns.EMAIL.getName());
            statement.bindString(8, email != null ? email : "");
            String note = contentValues.getAsString(Columns.NOTE.getName());
            statement.bindString(9, note != null ? note : "");
            String parenttype = contentValues.getAsString(Columns.PARENTTYPE.getName());
            statement.bindString(10, parenttype != null ? parenttype : "");
            // PARENTID is required. It goes into the last placeholder.
            statement.bindLong(11, contentValues.getAsLong(Columns.PARENTID.getName()));
        }

        /**
         * Static schema holder, never instantiated.
         */
        private user_vet() {
        }
    }

    /**
     * This class defines the schema of the table user setting.
     */
    public static final class user_setting extends BeltavioContent {

        /**  Tag used for logging. */
        private static final String LOG_TAG = "BeltavioContent$user_setting";

        /** The name of this table. */
        public static final String TABLE_NAME = "user_setting";

        /** The MIME-type for lists of user setting. */
        public static final String TYPE_DIR_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/beltavio-" + TABLE_NAME;

        /** The MIME-type for a single user setting. */
        public static final String TYPE_ELEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/beltavio-" + TABLE_NAME;

        /** The base URI for this table. */
        public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/" + TABLE_NAME);

        /**
         * The underlying column names and types of this table.
         */
        public enum Columns implements ColumnMetadata {

            /**
             * The enum order gives the column index. It must stay aligned with PROJECTION,
             * createTable and the bulk insert.
             */
            _ID("_id", "integer"),
            _REMOTE_ID("_remoteId", "text"),
            _VERSION("_version", "text"),
            REMOTE_NEEDS_UPDATE("remote_needs_update", "integer"),
            PUSH_SETTINGS("push_settings", "text"),
            MAIL_SETTINGS("mail_settings", "text"),
            EMAIL("email", "text"),
            USER_FLAGGED("user_flagged", "integer"),
            METRIC_SYSTEM("metric_system", "integer"),
            PARENTTYPE("parenttype", "text"),
            PARENTID("parentid", "integer");

            private final String mName;
            private final String mType;

            Columns(String name, String type) {
                mName = name;
                mType = type;
            }

            /**
             * Returns the ordinal. METRIC_SYSTEM, for example, is 8 and the ninth column.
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
         * All column names of this table.
         */
        public static final String[] PROJECTION = {
                Columns._ID.getName(),
                Columns._REMOTE_ID.getName(),
                Columns._VERSION.getName(),
                Columns.REMOTE_NEEDS_UPDATE.getName(),
                Columns.PUSH_SETTINGS.getName(),
                Columns.MAIL_SETTINGS.getName(),
                Columns.EMAIL.getName(),
                Columns.USER_FLAGGED.getName(),
                Columns.METRIC_SYSTEM.getName(),
                Columns.PARENTTYPE.getName(),
                Columns.PARENTID.getName(),
        };

        /**
         * Method for creating this table in the database.
         */
        public static void createTable(SQLiteDatabase db) {
            // The table layout follows enum order. _id is the autoincrement key, so inserts may
            // omit it.
            StringBuilder sb = new StringBuilder();
            sb.append("CREATE TABLE ").append(TABLE_NAME).append(" (");
            sb.append(Columns._ID.getName()).append(" ").append(Columns._ID.getType()).append(" PRIMARY KEY AUTOINCREMENT");
            sb.append(", ").append(Columns._REMOTE_ID.getName()).append(" ").append(Columns._REMOTE_ID.getType());
            sb.append(", ").append(Columns._VERSION.getName()).append(" ").append(Columns._VERSION.getType());
            sb.append(", ").append(Columns.REMOTE_NEEDS_UPDATE.getName()).append(" ").append(Columns.REMOTE_NEEDS_UPDATE.getType());
            sb.append(", ").append(Columns.PUSH_SETTINGS.getName()).append(" ").append(Columns.PUSH_SETTINGS.getType());
            sb.append(", ").append(Columns.MAIL_SETTINGS.getName()).append(" ").append(Columns.MAIL_SETTINGS.getType());
            sb.append(", ").append(Columns.EMAIL.getName()).append(" ").append(Columns.EMAIL.getType());
            sb.append(", ").append(Columns.USER_FLAGGED.getName()).append(" ").append(Columns.USER_FLAGGED.getType());
            sb.append(", ").append(Columns.METRIC_SYSTEM.getName()).append(" ").append(Columns.METRIC_SYSTEM.getType());
            sb.append(", ").append(Columns.PARENTTYPE.getName()).append(" ").append(Columns.PARENTTYPE.getType());
            sb.append(", ").append(Columns.PARENTID.getName()).append(" ").append(Columns.PARENTID.getType());
            sb.append(");");
            db.execSQL(sb.toString());
        }

        /**
         * Method for handling upgrade for old versions of this table.
         */
        public static void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            // k is the larger version. A downgrade leaves it at oldVersion, which triggers the
            // exception below.
            int k = (oldVersion < newVersion) ? newVersion : oldVersion;
            // This table's cutoff is version 3, not 4. Databases older than 3 lose their settings
            // rows, and from 3 onward the table is kept as is.
            if (oldVersion < 3) {
                // Drop the table and start fresh.
                Log.i(LOG_TAG, "Upgrading from version " + oldVersion + " to " + newVersion + ", data will be lost!");
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME + ";");
                createTable(db);
                k = newVersion;
            }

            // Throws only when k did not reach newVersion, which happens on a downgrade.
            if (k != newVersion) {
                throw new IllegalStateException("Error upgrading the database to version " + newVersion);
            }
        }

        /**
         * Returns the SQL statement used for a bulk insert in this table.
         */
        static String getBulkInsertString() {
            // This table has ten insert columns, so it uses ten placeholders. _id is left out for
            // autoincrement.
            return "INSERT INTO " + TABLE_NAME
                    + " ( "
                    + Columns._REMOTE_ID.getName()
                    + ", " + Columns._VERSION.getName()
                    + ", " + Columns.REMOTE_NEEDS_UPDATE.getName()
                    + ", " + Columns.PUSH_SETTINGS.getName()
                    + ", " + Columns.MAIL_SETTINGS.getName()
                    + ", " + Columns.EMAIL.getName()
                    + ", " + Columns.USER_FLAGGED.getName()
                    + ", " + Columns.METRIC_SYSTEM.getName()
                    + ", " + Columns.PARENTTYPE.getName()
                    + ", " + Columns.PARENTID.getName()
                    + " ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        }

        /**
         * Binds the values described by contentValues to an existing insert statement.
         */
        static void bindValuesInBulkInsert(SQLiteStatement statement, ContentValues contentValues) {
            // Positions 1 to 10 follow the insert column list. Null strings are stored as empty
            // strings. REMOTE_NEEDS_UPDATE, USER_FLAGGED, METRIC_SYSTEM and PARENTID are unboxed
            // Longs, so each key is required, or a NullPointerException is thrown.
            String _remoteId = contentValues.getAsString(Columns._REMOTE_ID.getName());
            statement.bindString(1, _remoteId != null ? _remoteId : "");
            String _version = contentValues.getAsString(Columns._VERSION.getName());
            statement.bindString(2, _version != null ? _version : "");
            statement.bindLong(3, contentValues.getAsLong(Columns.REMOTE_NEEDS_UPDATE.getName()));
            String push_settings = contentValues.getAsString(Columns.PUSH_SETTINGS.getName());
            statement.bindString(4, push_settings != null ? push_settings : "");
            String mail_settings = contentValues.getAsString(Columns.MAIL_SETTINGS.getName());
            statement.bindString(5, mail_settings != null ? mail_settings : "");
            String email = contentValues.getAsString(Columns.EMAIL.getName());
            statement.bindString(6, email != null ? email : "");
            // USER_FLAGGED and METRIC_SYSTEM are stored as integers and bound with bindLong. Both
            // keys must be present.
            statement.bindLong(7, contentValues.getAsLong(Columns.USER_FLAGGED.getName()));
            statement.bindLong(8, contentValues.getAsLong(Columns.METRIC_SYSTEM.getName()));
            String parenttype = contentValues.getAsString(Columns.PARENTTYPE.getName());
            statement.bindString(9, parenttype != null ? parenttype : "");
            // PARENTID is bound to the tenth and final placeholder.
            statement.bindLong(10, contentValues.getAsLong(Columns.PARENTID.getName()));
        }

        /**
         * Static schema holder, never instantiated.
         */
        private user_setting() {
        }
    }

	public static final class share extends BeltavioContent {
		/**
		 * Produces the tag "BeltavioContent$share", which identifies this table in log output.
		 */
		private static final String LOG_TAG = BeltavioContent.class.getSimpleName() + "$" + share.class.getSimpleName();
		
		public static final String TABLE_NAME = "share";
		/**
		 * MIME types follow the Android cursor convention: the "item" form for a single row and
		 * the "dir" form for a set of rows.
		 */
		public static final String TYPE_ELEM_TYPE = "vnd.android.cursor.item/beltavio-share";
		public static final String TYPE_DIR_TYPE = "vnd.android.cursor.dir/beltavio-share";
		public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/share");
		/**
		 * Column order here follows the Columns enum, so a cursor opened with this projection has
		 * each column at its getIndex() position. Reordering either the projection or the enum
		 * breaks that match.
		 */
		public static final String[] PROJECTION = {
			Columns._ID.getName(),
			Columns._REMOTE_ID.getName(),
			Columns._VERSION.getName(),
			Columns.REMOTE_NEEDS_UPDATE.getName(),
			Columns.OWNER_NAME.getName(),
			Columns.INVITEE_EMAIL.getName(),
			Columns.STATUS.getName(),
			Columns.EXPIRES_AT.getName(),
			Columns.LOCAL_TRACKER_ID.getName(),
			Columns.TRACKER_ID.getName(),
			Columns.OWNER_ID.getName(),
			Columns.INVITEE_ID.getName(),
			Columns.PARENTTYPE.getName(),
			Columns.PARENTID.getName()
		};
		
		/**
		 * Private constructor: the class only holds static table metadata and is never
		 * instantiated.
		 */
		private share() {
			super();
		}
		
		/**
		 * Each constant carries its SQL column name and declared SQLite type. getIndex relies on
		 * ordinal(), so declaration order is part of the contract with PROJECTION.
		 */
		public static enum Columns implements ColumnMetadata {
			_ID("_id", "integer"),
			_REMOTE_ID("_remoteId", "text"),
			_VERSION("_version", "text"),
			REMOTE_NEEDS_UPDATE("remote_needs_update", "integer"),
			OWNER_NAME("owner_name", "text"),
			INVITEE_EMAIL("invitee_email", "text"),
			STATUS("status", "text"),
			EXPIRES_AT("expires_at", "real"),
			LOCAL_TRACKER_ID("local_tracker_id", "text"),
			TRACKER_ID("tracker_id", "text"),
			OWNER_ID("owner_id", "text"),
			INVITEE_ID("invitee_id", "text"),
			PARENTTYPE("parenttype", "text"),
			PARENTID("parentid", "integer")
			;
    		
    		private final String mName;
    		private final String mType;
    		
    		Columns (String name, String type) {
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

		}; // end BeltavioContent.share.Columns enum
		
 	    /**
 	     * Builds the DDL from the enum names and types. _id alone gets PRIMARY KEY AUTOINCREMENT,
 	     * so row ids are never reused after deletion. This fails if the table already exists,
 	     * because there is no IF NOT EXISTS.
 	     */
 	    public static final void createTable (SQLiteDatabase db) {
	    	StringBuilder table = new StringBuilder();
	    	table.append("CREATE TABLE ");
			table.append(share.TABLE_NAME);
			table.append(" (");
			table.append(share.Columns._ID.getName()); table.append(" "); table.append(share.Columns._ID.getType()); table.append(" PRIMARY KEY AUTOINCREMENT, "); 
			table.append(share.Columns._REMOTE_ID.getName()); table.append(" "); table.append(share.Columns._REMOTE_ID.getType()); table.append(", "); 
			table.append(share.Columns._VERSION.getName()); table.append(" "); table.append(share.Columns._VERSION.getType()); table.append(", "); 
			table.append(share.Columns.REMOTE_NEEDS_UPDATE.getName()); table.append(" "); table.append(share.Columns.REMOTE_NEEDS_UPDATE.getType()); table.append(", "); 
			table.append(share.Columns.OWNER_NAME.getName()); table.append(" "); table.append(share.Columns.OWNER_NAME.getType()); table.append(", "); 
			table.append(share.Columns.INVITEE_EMAIL.getName()); table.append(" "); table.append(share.Columns.INVITEE_EMAIL.getType()); table.append(", "); 
			table.append(share.Columns.STATUS.getName()); table.append(" "); table.append(share.Columns.STATUS.getType()); table.append(", "); 
			table.append(share.Columns.EXPIRES_AT.getName()); table.append(" "); table.append(share.Columns.EXPIRES_AT.getType()); table.append(", "); 
			table.append(share.Columns.LOCAL_TRACKER_ID.getName()); table.append(" "); table.append(share.Columns.LOCAL_TRACKER_ID.getType()); table.append(", "); 
			table.append(share.Columns.TRACKER_ID.getName()); table.append(" "); table.append(share.Columns.TRACKER_ID.getType()); table.append(", "); 
			table.append(share.Columns.OWNER_ID.getName()); table.append(" "); table.append(share.Columns.OWNER_ID.getType()); table.append(", "); 
			table.append(share.Columns.INVITEE_ID.getName()); table.append(" "); table.append(share.Columns.INVITEE_ID.getType()); table.append(", "); 
			table.append(share.Columns.PARENTTYPE.getName()); table.append(" "); table.append(share.Columns.PARENTTYPE.getType()); table.append(", "); 
			table.append(share.Columns.PARENTID.getName()); table.append(" "); table.append(share.Columns.PARENTID.getType()); 
			table.append(");");
			
			db.execSQL(table.toString());
	    }

	    public static final void upgradeTable (SQLiteDatabase db, int oldVersion, int newVersion) {
	        // Any schema older than 11 is dropped and rebuilt from the current column list, and
	        // existing share rows are discarded. The table is recreated so that callers keep
	        // finding it after the upgrade.
	        if (oldVersion < 11) {
				Log.i(LOG_TAG, "Upgrading from version " + oldVersion + " to " + newVersion + ", data will be lost!");

	            db.execSQL("DROP TABLE IF EXISTS " + share.TABLE_NAME + ";");

	            createTable(db);
	            return;
	        }
	        
	        // version is the larger of the two numbers, so it differs from newVersion only when
	        // oldVersion is above newVersion. For example, old 12 and new 11 give version 12, and
	        // the call throws. Any version from 11 up to newVersion keeps the table unchanged.
	        int version = oldVersion < newVersion ? newVersion : oldVersion;
	        
	        if (version != newVersion) {
	            throw new IllegalStateException("Error upgrading the database to version " + newVersion);
	        }
	    }

	    /**
	     * Builds a positional INSERT that omits _id. The same string is meant to be compiled once
	     * and reused for each row that bindValuesInBulkInsert fills.
	     */
	    static final String getBulkInsertString() {
	    	StringBuilder table = new StringBuilder();
	    	table.append("INSERT INTO ");
			table.append(share.TABLE_NAME);
			table.append(" ( ");
			table.append(share.Columns._REMOTE_ID.getName()); table.append(", "); 
			table.append(share.Columns._VERSION.getName()); table.append(", "); 
			table.append(share.Columns.REMOTE_NEEDS_UPDATE.getName()); table.append(", "); 
			table.append(share.Columns.OWNER_NAME.getName()); table.append(", "); 
			table.append(share.Columns.INVITEE_EMAIL.getName()); table.append(", "); 
			table.append(share.Columns.STATUS.getName()); table.append(", "); 
			table.append(share.Columns.EXPIRES_AT.getName()); table.append(", "); 
			table.append(share.Columns.LOCAL_TRACKER_ID.getName()); table.append(", "); 
			table.append(share.Columns.TRACKER_ID.getName()); table.append(", "); 
			table.append(share.Columns.OWNER_ID.getName()); table.append(", "); 
			table.append(share.Columns.INVITEE_ID.getName()); table.append(", "); 
			table.append(share.Columns.PARENTTYPE.getName()); table.append(", "); 
			table.append(share.Columns.PARENTID.getName()); 
			// Thirteen placeholders for thirteen columns; _id is left out so SQLite assigns it.
			// Adding a column means adding a placeholder here and a bind in bindValuesInBulkInsert
			// at the same position.
			table.append(" ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");

			return table.toString();
	    }
	    
	    /**
	     * Binds one row's values to the statement from getBulkInsertString, by position 1..13 in
	     * that statement's column order, which differs from the enum order because _id is skipped.
	     * A missing or null string value is stored as an empty string rather than SQL NULL.
	     */
	    static final void bindValuesInBulkInsert (SQLiteStatement stmt, ContentValues values) {
	    	String temp = null;
	    	
	    	temp = values.getAsString(share.Columns._REMOTE_ID.getName());
			stmt.bindString(1, temp == null ? "" : temp);
			
	    	temp = values.getAsString(share.Columns._VERSION.getName());
			stmt.bindString(2, temp == null ? "" : temp);
			
			// getAsLong returns a boxed Long, so a missing or non-numeric remote_needs_update
			// unboxes to a NullPointerException here; callers must always supply it.
			stmt.bindLong(3, values.getAsLong(share.Columns.REMOTE_NEEDS_UPDATE.getName()));
			
	    	temp = values.getAsString(share.Columns.OWNER_NAME.getName());
			stmt.bindString(4, temp == null ? "" : temp);
			
	    	temp = values.getAsString(share.Columns.INVITEE_EMAIL.getName());
			stmt.bindString(5, temp == null ? "" : temp);
			
	    	temp = values.getAsString(share.Columns.STATUS.getName());
			stmt.bindString(6, temp == null ? "" : temp);
			
			// expires_at must always be present; a missing value unboxes null and throws. It is
			// bound as a double to match the "real" column type.
			stmt.bindDouble(7, values.getAsDouble(share.Columns.EXPIRES_AT.getName()));
			
	    	temp = values.getAsString(share.Columns.LOCAL_TRACKER_ID.getName());
			stmt.bindString(8, temp == null ? "" : temp);
			
	    	temp = values.getAsString(share.Columns.TRACKER_ID.getName());
			stmt.bindString(9, temp == null ? "" : temp);
			
	    	temp = values.getAsString(share.Columns.OWNER_ID.getName());
			stmt.bindString(10, temp == null ? "" : temp);
			
	    	temp = values.getAsString(share.Columns.INVITEE_ID.getName());
			stmt.bindString(11, temp == null ? "" : temp);
			
	    	temp = values.getAsString(share.Columns.PARENTTYPE.getName());
			stmt.bindString(12, temp == null ? "" : temp);
			
			// parentid must always be present, for the same unboxing reason as
			// remote_needs_update.
			stmt.bindLong(13, values.getAsLong(share.Columns.PARENTID.getName()));
	    }
	}; // end BeltavioContent.share class
	
	public static final class user_demographic extends BeltavioContent {
		private static final String LOG_TAG = BeltavioContent.class.getSimpleName() + "$" + user_demographic.class.getSimpleName();
		
		public static final String TABLE_NAME = "user_demographic";
		public static final String TYPE_ELEM_TYPE = "vnd.android.cursor.item/beltavio-user_demographic";
		public static final String TYPE_DIR_TYPE = "vnd.android.cursor.dir/beltavio-user_demographic";
		public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/user_demographic");
		public static final String[] PROJECTION = {
			Columns._ID.getName(),
			Columns._REMOTE_ID.getName(),
			Columns.REMOTE_NEEDS_UPDATE.getName(),
			Columns._VERSION.getName(),
			Columns.COUNTRY.getName(),
			Columns.LANGUAGE.getName(),
			Columns.LOCALE.getName(),
			Columns.PARENTTYPE.getName(),
			Columns.PARENTID.getName()
		};
		
		private user_demographic() {
			super();
		}
		
		/**
		 * Declaration order matters: getIndex returns ordinal(), which must match this table's
		 * PROJECTION positions.
		 */
		public static enum Columns implements ColumnMetadata {
			_ID("_id", "integer"),
			_REMOTE_ID("_remoteId", "text"),
			REMOTE_NEEDS_UPDATE("remote_needs_update", "integer"),
			_VERSION("_version", "text"),
			COUNTRY("country", "text"),
			LANGUAGE("language", "text"),
			LOCALE("locale", "text"),
			PARENTTYPE("parenttype", "text"),
			PARENTID("parentid", "integer")
			;
    		
    		private final String mName;
    		private final String mType;
    		
    		Columns (String name, String type) {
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

		}; // end BeltavioContent.user_demographic.Columns enum
		
 	    /**
 	     * Same layout as share.createTable. Only _id is the autoincrement primary key, and every
 	     * other column takes the type given by its enum entry.
 	     */
 	    public static final void createTable (SQLiteDatabase db) {
	    	StringBuilder table = new StringBuilder();
	    	table.append("CREATE TABLE ");
			table.append(user_demographic.TABLE_NAME);
			table.append(" (");
			table.append(user_demographic.Columns._ID.getName()); table.append(" "); table.append(user_demographic.Columns._ID.getType()); table.append(" PRIMARY KEY AUTOINCREMENT, "); 
			table.append(user_demographic.Columns._REMOTE_ID.getName()); table.append(" "); table.append(user_demographic.Columns._REMOTE_ID.getType()); table.append(", "); 
			table.append(user_demographic.Columns.REMOTE_NEEDS_UPDATE.getName()); table.append(" "); table.append(user_demographic.Columns.REMOTE_NEEDS_UPDATE.getType()); table.append(", "); 
			table.append(user_demographic.Columns._VERSION.getName()); table.append(" "); table.append(user_demographic.Columns._VERSION.getType()); table.append(", "); 
			table.append(user_demographic.Columns.COUNTRY.getName()); table.append(" "); table.append(user_demographic.Columns.COUNTRY.getType()); table.append(", "); 
			table.append(user_demographic.Columns.LANGUAGE.getName()); table.append(" "); table.append(user_demographic.Columns.LANGUAGE.getType()); table.append(", "); 
			table.append(user_demographic.Columns.LOCALE.getName()); table.append(" "); table.append(user_demographic.Columns.LOCALE.getType()); table.append(", "); 
			table.append(user_demographic.Columns.PARENTTYPE.getName()); table.append(" "); table.append(user_demographic.Columns.PARENTTYPE.getType()); table.append(", "); 
			table.append(user_demographic.Columns.PARENTID.getName()); table.append(" "); table.append(user_demographic.Columns.PARENTID.getType()); 
			table.append(");");
			
			db.execSQL(table.toString());
	    }

	    public static final void upgradeTable (SQLiteDatabase db, int oldVersion, int newVersion) {
	        // The threshold here is 1, so only a pre-versioned database rebuilds this table; every
	        // other upgrade leaves it as is unless the version goes down.
	        if (oldVersion < 1) {
				Log.i(LOG_TAG, "Upgrading from version " + oldVersion + " to " + newVersion + ", data will be lost!");

	            db.execSQL("DROP TABLE IF EXISTS " + user_demographic.TABLE_NAME + ";");

	            createTable(db);
	            return;
	        }
	        
	        int version = oldVersion < newVersion ? newVersion : oldVersion;
	        
	        if (version != newVersion) {
	            throw new IllegalStateException("Error upgrading the database to version " + newVersion);
	        }
	    }

	    static final String getBulkInsertString() {
	    	StringBuilder table = new StringBuilder();
	    	table.append("INSERT INTO ");
			table.append(user_demographic.TABLE_NAME);
			table.append(" ( ");
			table.append(user_demographic.Columns._REMOTE_ID.getName()); table.append(", "); 
			table.append(user_demographic.Columns.REMOTE_NEEDS_UPDATE.getName()); table.append(", "); 
			table.append(user_demographic.Columns._VERSION.getName()); table.append(", "); 
			table.append(user_demographic.Columns.COUNTRY.getName()); table.append(", "); 
			table.append(user_demographic.Columns.LANGUAGE.getName()); table.append(", "); 
			table.append(user_demographic.Columns.LOCALE.getName()); table.append(", "); 
			table.append(user_demographic.Columns.PARENTTYPE.getName()); table.append(", "); 
			table.append(user_demographic.Columns.PARENTID.getName()); 
			// Eight placeholders for the eight non-_id columns, in the order listed above. The
			// bind method must use the same positions; note that remote_needs_update comes before
			// _version in this table.
			table.append(" ) VALUES (?, ?, ?, ?, ?, ?, ?, ?)");

			return table.toString();
	    }
	    
	    /**
	     * Position 2 is remote_needs_update and position 3 is _version, following this table's
	     * column order rather than share's. Null or missing strings become empty strings.
	     */
	    static final void bindValuesInBulkInsert (SQLiteStatement stmt, ContentValues values) {
	    	String temp = null;
	    	
	    	temp = values.getAsString(user_demographic.Columns._REMOTE_ID.getName());
			stmt.bindString(1, temp == null ? "" : temp);
			
			// A missing remote_needs_update unboxes null and throws a NullPointerException.
			stmt.bindLong(2, values.getAsLong(user_demographic.Columns.REMOTE_NEEDS_UPDATE.getName()));
			
	    	temp = values.getAsString(user_demographic.Columns._VERSION.getName());
			stmt.bindString(3, temp == null ? "" : temp);
			
	    	temp = values.getAsString(user_demographic.Columns.COUNTRY.getName());
			stmt.bindString(4, temp == null ? "" : temp);
			
	    	temp = values.getAsString(user_demographic.Columns.LANGUAGE.getName());
			stmt.bindString(5, temp == null ? "" : temp);
			
	    	temp = values.getAsString(user_demographic.Columns.LOCALE.getName());
			stmt.bindString(6, temp == null ? "" : temp);
			
	    	temp = values.getAsString(user_demographic.Columns.PARENTTYPE.getName());
			stmt.bindString(7, temp == null ? "" : temp);
			
			// A missing parentid unboxes null and throws.
			stmt.bindLong(8, values.getAsLong(user_demographic.Columns.PARENTID.getName()));
	    }
	}; // end BeltavioContent.user_demographic class
	
	public static final class user_detail extends BeltavioContent {
		private static final String LOG_TAG = BeltavioContent.class.getSimpleName() + "$" + user_detail.class.getSimpleName();
		
		public static final String TABLE_NAME = "user_detail";
		public static final String TYPE_ELEM_TYPE = "vnd.android.cursor.item/beltavio-user_detail";
		public static final String TYPE_DIR_TYPE = "vnd.android.cursor.dir/beltavio-user_detail";
		public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/user_detail");
		public static final String[] PROJECTION = {
			Columns._ID.getName(),
			Columns._REMOTE_ID.getName(),
			Columns._VERSION.getName(),
			Columns.REMOTE_NEEDS_UPDATE.getName(),
			Columns.PARENT.getName(),
			Columns.FIRST_NAME.getName(),
			Columns.LAST_NAME.getName(),
			Columns.GENDER.getName(),
			Columns.PROFILE_PICTURE.getName(),
			Columns.UNIT_WEIGHT.getName(),
			Columns.UNIT_DISTANCE.getName(),
			Columns.UNIT_TEMPERATURE.getName(),
			Columns.PICTURE_PRIVACY.getName(),
			Columns.GEOTRACE_PRIVACY.getName(),
			Columns.BIRTHDAY.getName(),
			Columns.FLAGGED.getName(),
			Columns.PARENTTYPE.getName(),
			Columns.PARENTID.getName()
		};
		
		private user_detail() {
			super();
		}
		
		/**
		 * getIndex is the ordinal, so this order must stay aligned with PROJECTION.
		 */
		public static enum Columns implements ColumnMetadata {
			_ID("_id", "integer"),
			_REMOTE_ID("_remoteId", "text"),
			_VERSION("_version", "text"),
			REMOTE_NEEDS_UPDATE("remote_needs_update", "integer"),
			PARENT("parent", "text"),
			FIRST_NAME("first_name", "text"),
			LAST_NAME("last_name", "text"),
			GENDER("gender", "text"),
			PROFILE_PICTURE("profile_picture", "text"),
			UNIT_WEIGHT("unit_weight", "text"),
			UNIT_DISTANCE("unit_distance", "text"),
			UNIT_TEMPERATURE("unit_temperature", "text"),
			PICTURE_PRIVACY("picture_privacy", "text"),
			GEOTRACE_PRIVACY("geotrace_privacy", "text"),
			BIRTHDAY("birthday", "real"),
			FLAGGED("flagged", "integer"),
			PARENTTYPE("parenttype", "text"),
			PARENTID("parentid", "integer")
			;
    		
    		private final String mName;
    		private final String mType;
    		
    		Columns (String name, String type) {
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

		}; // end BeltavioContent.user_detail.Columns enum
		
 	    /**
 	     * Creates user_detail with one column per enum entry, in enum order.
 	     */
 	    public static final void createTable (SQLiteDatabase db) {
	    	StringBuilder table = new StringBuilder();
	    	table.append("CREATE TABLE ");
			table.append(user_detail.TABLE_NAME);
			table.append(" (");
			table.append(user_detail.Columns._ID.getName()); table.append(" "); table.append(user_detail.Columns._ID.getType()); table.append(" PRIMARY KEY AUTOINCREMENT, "); 
			table.append(user_detail.Columns._REMOTE_ID.getName()); table.append(" "); table.append(user_detail.Columns._REMOTE_ID.getType()); table.append(", "); 
			table.append(user_detail.Columns._VERSION.getName()); table.append(" "); table.append(user_detail.Columns._VERSION.getType()); table.append(", "); 
			table.append(user_detail.Columns.REMOTE_NEEDS_UPDATE.getName()); table.append(" "); table.append(user_detail.Columns.REMOTE_NEEDS_UPDATE.getType()); table.append(", "); 
			table.append(user_detail.Columns.PARENT.getName()); table.append(" "); table.append(user_detail.Columns.PARENT.getType()); table.append(", "); 
			table.append(user_detail.Columns.FIRST_NAME.getName()); table.append(" "); table.append(user_detail.Columns.FIRST_NAME.getType()); table.append(", "); 
			table.append(user_detail.Columns.LAST_NAME.getName()); table.append(" "); table.append(user_detail.Columns.LAST_NAME.getType()); table.append(", "); 
			table.append(user_detail.Columns.GENDER.getName()); table.append(" "); table.append(user_detail.Columns.GENDER.getType()); table.append(", "); 
			table.append(user_detail.Columns.PROFILE_PICTURE.getName()); table.append(" "); table.append(user_detail.Columns.PROFILE_PICTURE.getType()); table.append(", "); 
			table.append(user_detail.Columns.UNIT_WEIGHT.getName()); table.append(" "); table.append(user_detail.Columns.UNIT_WEIGHT.getType()); table.append(", "); 
			table.append(user_detail.Columns.UNIT_DISTANCE.getName()); table.append(" "); table.append(user_detail.Columns.UNIT_DISTANCE.getType()); table.append(", "); 
			table.append(user_detail.Columns.UNIT_TEMPERATURE.getName()); table.append(" "); table.append(user_detail.Columns.UNIT_TEMPERATURE.getType()); table.append(", "); 
			table.append(user_detail.Columns.PICTURE_PRIVACY.getName()); table.append(" "); table.append(user_detail.Columns.PICTURE_PRIVACY.getType()); table.append(", "); 
			table.append(user_detail.Columns.GEOTRACE_PRIVACY.getName()); table.append(" "); table.append(user_detail.Columns.GEOTRACE_PRIVACY.getType()); table.append(", "); 
			table.append(user_detail.Columns.BIRTHDAY.getName()); table.append(" "); table.append(user_detail.Columns.BIRTHDAY.getType()); table.append(", "); 
			table.append(user_detail.Columns.FLAGGED.getName()); table.append(" "); table.append(user_detail.Columns.FLAGGED.getType()); table.append(", "); 
			table.append(user_detail.Columns.PARENTTYPE.getName()); table.append(" "); table.append(user_detail.Columns.PARENTTYPE.getType()); table.append(", "); 
			table.append(user_detail.Columns.PARENTID.getName()); table.append(" "); table.append(user_detail.Columns.PARENTID.getType()); 
			table.append(");");
			
			db.execSQL(table.toString());
	    }

	    public static final void upgradeTable (SQLiteDatabase db, int oldVersion, int newVersion) {
	        // As with user_demographic, only oldVersion below 1 triggers the drop and recreate. A
	        // downgrade falls through to the check below and throws.
	        if (oldVersion < 1) {
				Log.i(LOG_TAG, "Upgrading from version " + oldVersion + " to " + newVersion + ", data will be lost!");

	            db.execSQL("DROP TABLE IF EXISTS " + user_detail.TABLE_NAME + ";");

	            createTable(db);
	            return;
	        }
	        
	        int version = oldVersion < newVersion ? newVersion : oldVersion;
	        
	        if (version != newVersion) {
	            throw new IllegalStateException("Error upgrading the database to version " + newVersion);
	        }
	    }

	    static final String getBulkInsertString() {
	    	StringBuilder table = new StringBuilder();
	    	table.append("INSERT INTO ");
			table.append(user_detail.TABLE_NAME);
			table.append(" ( ");
			table.append(user_detail.Columns._REMOTE_ID.getName()); table.append(", "); 
			table.append(user_detail.Columns._VERSION.getName()); table.append(", "); 
			table.append(user_detail.Columns.REMOTE_NEEDS_UPDATE.getName()); table.append(", "); 
			table.append(user_detail.Columns.PARENT.getName()); table.append(", "); 
			table.append(user_detail.Columns.FIRST_NAME.getName()); table.append(", "); 
			table.append(user_detail.Columns.LAST_NAME.getName()); table.append(", "); 
			table.append(user_detail.Columns.GENDER.getName()); table.append(", "); 
			table.append(user_detail.Columns.PROFILE_PICTURE.getName()); table.append(", "); 
			table.append(user_detail.Columns.UNIT_WEIGHT.getName()); table.append(", "); 
			table.append(user_detail.Columns.UNIT_DISTANCE.getName()); table.append(", "); 
			table.append(user_detail.Columns.UNIT_TEMPERATURE.getName()); table.append(", "); 
			table.append(user_detail.Columns.PICTURE_PRIVACY.getName()); table.append(", "); 
			table.append(user_detail.Columns.GEOTRACE_PRIVACY.getName()); table.append(", "); 
			table.append(user_detail.Columns.BIRTHDAY.getName()); table.append(", "); 
			table.append(user_detail.Columns.FLAGGED.getName()); table.append(", "); 
			table.append(user_detail.Columns.PARENTTYPE.getName()); table.append(", "); 
			table.append(user_detail.Columns.PARENTID.getName()); 
			// Seventeen placeholders, one per column except _id. Keep this count and order in step
			// with bindValuesInBulkInsert.
			table.append(" ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");

			return table.toString();
	    }
	    
	    /**
	     * Binds positions 1..17 in the column order of getBulkInsertString. Text values that are
	     * absent are bound as an empty string. The numeric fields remote_needs_update, birthday,
	     * flagged and parentid must be present, or the unboxing throws.
	     */
	    static final void bindValuesInBulkInsert (SQLiteStatement stmt, ContentValues values) {
	    	String temp = null;
	    	
	    	temp = values.getAsString(user_detail.Columns._REMOTE_ID.getName());
			stmt.bindString(1, temp == null ? "" : temp);
			
	    	temp = values.getAsString(user_detail.Columns._VERSION.getName());
			stmt.bindString(2, temp == null ? "" : temp);
			
			stmt.bindLong(3, values.getAsLong(user_detail.Columns.REMOTE_NEEDS_UPDATE.getName()));
			
	    	temp = values.getAsString(user_detail.Columns.PARENT.getName());
			stmt.bindString(4, temp == null ? "" : temp);
			
	    	temp = values.getAsString(user_detail.Columns.FIRST_NAME.getName());
			stmt.bindString(5, temp == null ? "" : temp);
			
	    	temp = values.getAsString(user_detail.Columns.LAST_NAME.getName());
			stmt.bindString(6, temp == null ? "" : temp);
			
	    	temp = values.getAsString(user_detail.Columns.GENDER.getName());
			stmt.bindString(7, temp == null ? "" : temp);
			
	    	temp = values.getAsString(user_detail.Columns.PROFILE_PICTURE.getName());
			stmt.bindString(8, temp == null ? "" : temp);
			
	    	temp = values.getAsString(user_detail.Columns.UNIT_WEIGHT.getName());
			stmt.bindString(9, temp == null ? "" : temp);
			
	    	temp = values.getAsString(user_detail.Columns.UNIT_DISTANCE.getName());
			stmt.bindString(10, temp == null ? "" : temp);
			
	    	temp = values.getAsString(user_detail.Columns.UNIT_TEMPERATURE.getName());
			stmt.bindString(11, temp == null ? "" : temp);
			
	    	temp = values.getAsString(user_detail.Columns.PICTURE_PRIVACY.getName());
			stmt.bindString(12, temp == null ? "" : temp);
			
	    	temp = values.getAsString(user_detail.Columns.GEOTRACE_PRIVACY.getName());
			stmt.bindString(13, temp == null ? "" : temp);
			
			// birthday is stored as "real", so it is bound as a double. A missing value throws.
			stmt.bindDouble(14, values.getAsDouble(user_detail.Columns.BIRTHDAY.getName()));
			
			stmt.bindLong(15, values.getAsLong(user_detail.Columns.FLAGGED.getName()));
			
	    	temp = values.getAsString(user_detail.Columns.PARENTTYPE.getName());
			stmt.bindString(16, temp == null ? "" : temp);
			
			stmt.bindLong(17, values.getAsLong(user_detail.Columns.PARENTID.getName()));
	    }
	}; // end BeltavioContent.user_detail class
	
    /**
     * Describes the user table: its content uri, item mime type, the full column projection and
     * the statement that creates it. The lowercase name is part of the uri path and must stay as
     * is.
     */
	/**
	 * The user table. Its upgrade logic rebuilds the table step by step for
	 * each older schema version, copying the existing rows over.
	 */
    /**
     * Table metadata for user rows: column definitions plus the bulk-insert SQL and its binder.
     * The insert names the table "user" literally.
     */
	/**
	 * Holds only the table name and directory MIME type. It has no columns, DDL or bulk-insert
	 * helpers.
	 */
	public static final class user extends BeltavioContent {
		
		public static final String TABLE_NAME = "user";
		public static final String TYPE_DIR_TYPE = "vnd.android.cursor.dir/beltavio-user";
	

        /**
         * Private so the class serves only as a holder for constants and the table-creation
         * routine.
         */
        private user() {
        }

        /**
         * Yields "BeltavioContent$user", matching the binary name of this nested class so log
         * lines can be traced to it.
         */
        private static final String LOG_TAG = BeltavioContent.class.getSimpleName() + "$" + user.class.getSimpleName();

        /**
         * The content uri for this table.
         */
        public static final Uri CONTENT_URI = Uri.parse(BeltavioContent.CONTENT_URI + "/" + user.class.getSimpleName());

        /**
         * The mime type of the results from {@link BeltavioContent.user#CONTENT_URI} .
         */
        public static final String TYPE_ELEM_TYPE = "vnd.android.cursor.item/beltavio-user";

        /**
         * Column order here must match the order used in createTable only by convention; callers
         * reading a cursor by index rely on this array's order, so insert new columns at the same
         * position in both lists.
         */
        public static final String[] PROJECTION = {
                Columns._ID.getName(),
                Columns._REMOTE_ID.getName(),
                Columns._VERSION.getName(),
                Columns.REMOTE_NEEDS_UPDATE.getName(),
                Columns.ACCOUNT_TYPE.getName(),
                Columns.EMAIL.getName(),
                Columns.FB_ID.getName(),
                Columns.GPLUS_ID.getName(),
                Columns.FRIEND_IDS.getName(),
                Columns.NEWSLETTERS.getName(),
                Columns.PROFILE_PICTURE_ID.getName(),
                Columns.LOCAL_PROFILE_PICTURE_ID.getName(),
                Columns.DETAILS.getName(),
                Columns.DEMOGRAPHICS.getName(),
                Columns.TRACKABLE_OBJECTS.getName(),
                Columns.SUBSCRIPTIONS.getName(),
                Columns.ROLE.getName(),
                Columns.CREATED_AT.getName(),
                Columns.UPDATED_AT.getName(),
                Columns.LOCKED_AT.getName(),
                Columns.ACTIVATED_AT.getName(),
                Columns.PARENTTYPE.getName(),
                Columns.PARENTID.getName(),
                Columns.VETS.getName(),
                Columns.SETTINGS.getName(),
                Columns.MEMBERSHIP_TYPE.getName(),
                Columns.TERMS_ACCEPTED_AT.getName(),
                Columns.PRIVACY_POLICY_ACCEPTED_AT.getName(),
                Columns.IS_NEWSLETTER_SUBSCRIBED.getName()
        };

        /** Creates the user table; _id is the autoincrementing primary key. */
        public static void createTable(SQLiteDatabase database) {
            // The table name is written literally as "user" while CONTENT_URI uses the class's
            // simple name; both resolve to "user" only while the nested class keeps that name, so
            // renaming the class changes the uri path but not the table.
            database.execSQL("CREATE TABLE user ("
                    + Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT, "
                    + Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", "
                    + Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", "
                    + Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
                    + Columns.ACCOUNT_TYPE.getName() + " " + Columns.ACCOUNT_TYPE.getType() + ", "
                    + Columns.EMAIL.getName() + " " + Columns.EMAIL.getType() + ", "
                    + Columns.FB_ID.getName() + " " + Columns.FB_ID.getType() + ", "
                    + Columns.GPLUS_ID.getName() + " " + Columns.GPLUS_ID.getType() + ", "
                    + Columns.FRIEND_IDS.getName() + " " + Columns.FRIEND_IDS.getType() + ", "
                    + Columns.NEWSLETTERS.getName() + " " + Columns.NEWSLETTERS.getType() + ", "
                    + Columns.PROFILE_PICTURE_ID.getName() + " " + Columns.PROFILE_PICTURE_ID.getType() + ", "
                    + Columns.LOCAL_PROFILE_PICTURE_ID.getName() + " " + Columns.LOCAL_PROFILE_PICTURE_ID.getType() + ", "
                    + Columns.DETAILS.getName() + " " + Columns.DETAILS.getType() + ", "
                    + Columns.DEMOGRAPHICS.getName() + " " + Columns.DEMOGRAPHICS.getType() + ", "
                    + Columns.TRACKABLE_OBJECTS.getName() + " " + Columns.TRACKABLE_OBJECTS.getType() + ", "
                    + Columns.SUBSCRIPTIONS.getName() + " " + Columns.SUBSCRIPTIONS.getType() + ", "
                    + Columns.ROLE.getName() + " " + Columns.ROLE.getType() + ", "
                    + Columns.CREATED_AT.getName() + " " + Columns.CREATED_AT.getType() + ", "
                    + Columns.UPDATED_AT.getName() + " " + Columns.UPDATED_AT.getType() + ", "
                    + Columns.LOCKED_AT.getName() + " " + Columns.LOCKED_AT.getType() + ", "
                    + Columns.ACTIVATED_AT.getName() + " " + Columns.ACTIVATED_AT.getType() + ", "
                    + Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", "
                    + Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", "
                    + Columns.VETS.getName() + " " + Columns.VETS.getType() + ", "
                    + Columns.SETTINGS.getName() + " " + Columns.SETTINGS.getType() + ", "
                    + Columns.MEMBERSHIP_TYPE.getName() + " " + Columns.MEMBERSHIP_TYPE.getType() + ", "
                    + Columns.TERMS_ACCEPTED_AT.getName() + " " + Columns.TERMS_ACCEPTED_AT.getType() + ", "
                    + Columns.PRIVACY_POLICY_ACCEPTED_AT.getName() + " " + Columns.PRIVACY_POLICY_ACCEPTED_AT.getType() + ", "
                    + Columns.IS_NEWSLETTER_SUBSCRIBED.getName() + " " + Columns.IS_NEWSLETTER_SUBSCRIBED.getType()
                    + ");");
        }

		/**
		 * Brings the user table from oldVersion up to newVersion by running every rebuild step
		 * whose threshold is above oldVersion, in ascending order. For example, oldVersion 5 runs
		 * the <6, <10 and <25 steps, so oldVersion ends at 25. The call only succeeds if
		 * newVersion is exactly the last step's value.
		 */
		public static void upgradeTable(SQLiteDatabase database, int oldVersion,
				int newVersion) {
			// Versions below 1 have no migration path. The table is dropped and recreated empty.
			// This branch returns early, so the final version check is never reached for it.
			if (oldVersion < 1) {
				Log.i(LOG_TAG, "Upgrading from version " + oldVersion + " to "
						+ newVersion + ", data will be lost!");
				database.execSQL("DROP TABLE IF EXISTS user;");
				createTable(database);
				return;
			}

			// Each step rebuilds the table instead of altering it in place: create user_tmp with
			// the target schema, copy the rows, drop user, then rename user_tmp. user_tmp must not
			// exist beforehand, because the plain CREATE TABLE fails if it does.
			if (oldVersion < 4) {
				// Target schema for version 4. VETS is the only column here that the copy below
				// does not take from the old table.
				database.execSQL("CREATE TABLE user_tmp ("
						+ Columns._ID.getName() + " " + Columns._ID.getType()
						+ " PRIMARY KEY AUTOINCREMENT, "
						+ Columns._REMOTE_ID.getName() + " "
						+ Columns._REMOTE_ID.getType() + ", "
						+ Columns._VERSION.getName() + " "
						+ Columns._VERSION.getType() + ", "
						+ Columns.REMOTE_NEEDS_UPDATE.getName() + " "
						+ Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
						+ Columns.ACCOUNT_TYPE.getName() + " "
						+ Columns.ACCOUNT_TYPE.getType() + ", "
						+ Columns.EMAIL.getName() + " "
						+ Columns.EMAIL.getType() + ", "
						+ Columns.FB_ID.getName() + " "
						+ Columns.FB_ID.getType() + ", "
						+ Columns.GPLUS_ID.getName() + " "
						+ Columns.GPLUS_ID.getType() + ", "
						+ Columns.FRIEND_IDS.getName() + " "
						+ Columns.FRIEND_IDS.getType() + ", "
						+ Columns.NEWSLETTERS.getName() + " "
						+ Columns.NEWSLETTERS.getType() + ", "
						+ Columns.PROFILE_PICTURE_ID.getName() + " "
						+ Columns.PROFILE_PICTURE_ID.getType() + ", "
						+ Columns.LOCAL_PROFILE_PICTURE_ID.getName() + " "
						+ Columns.LOCAL_PROFILE_PICTURE_ID.getType() + ", "
						+ Columns.DETAILS.getName() + " "
						+ Columns.DETAILS.getType() + ", "
						+ Columns.DEMOGRAPHICS.getName() + " "
						+ Columns.DEMOGRAPHICS.getType() + ", "
						+ Columns.TRACKABLE_OBJECTS.getName() + " "
						+ Columns.TRACKABLE_OBJECTS.getType() + ", "
						+ Columns.SUBSCRIPTIONS.getName() + " "
						+ Columns.SUBSCRIPTIONS.getType() + ", "
						+ Columns.ROLE.getName() + " " + Columns.ROLE.getType()
						+ ", " + Columns.CREATED_AT.getName() + " "
						+ Columns.CREATED_AT.getType() + ", "
						+ Columns.UPDATED_AT.getName() + " "
						+ Columns.UPDATED_AT.getType() + ", "
						+ Columns.LOCKED_AT.getName() + " "
						+ Columns.LOCKED_AT.getType() + ", "
						+ Columns.ACTIVATED_AT.getName() + " "
						+ Columns.ACTIVATED_AT.getType() + ", "
						+ Columns.PARENTTYPE.getName() + " "
						+ Columns.PARENTTYPE.getType() + ", "
						+ Columns.PARENTID.getName() + " "
						+ Columns.PARENTID.getType() + ", " + Columns.VETS.getName() + " " + Columns.VETS.getType() +");");

				// The INSERT has no column list, so values are matched to user_tmp by position.
				// The SELECT must list the old columns in exactly the CREATE order, followed by
				// one literal for each new column. The trailing '' fills VETS for every copied
				// row.
				database.execSQL("INSERT INTO  user_tmp SELECT "
						+ Columns._ID.getName() + " " + Columns._ID.getType()
						+ ", " + Columns._REMOTE_ID.getName() + " "
						+ Columns._REMOTE_ID.getType() + ", "
						+ Columns._VERSION.getName() + " "
						+ Columns._VERSION.getType() + ", "
						+ Columns.REMOTE_NEEDS_UPDATE.getName() + " "
						+ Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
						+ Columns.ACCOUNT_TYPE.getName() + " "
						+ Columns.ACCOUNT_TYPE.getType() + ", "
						+ Columns.EMAIL.getName() + " "
						+ Columns.EMAIL.getType() + ", "
						+ Columns.FB_ID.getName() + " "
						+ Columns.FB_ID.getType() + ", "
						+ Columns.GPLUS_ID.getName() + " "
						+ Columns.GPLUS_ID.getType() + ", "
						+ Columns.FRIEND_IDS.getName() + " "
						+ Columns.FRIEND_IDS.getType() + ", "
						+ Columns.NEWSLETTERS.getName() + " "
						+ Columns.NEWSLETTERS.getType() + ", "
						+ Columns.PROFILE_PICTURE_ID.getName() + " "
						+ Columns.PROFILE_PICTURE_ID.getType() + ", "
						+ Columns.LOCAL_PROFILE_PICTURE_ID.getName() + " "
						+ Columns.LOCAL_PROFILE_PICTURE_ID.getType() + ", "
						+ Columns.DETAILS.getName() + " "
						+ Columns.DETAILS.getType() + ", "
						+ Columns.DEMOGRAPHICS.getName() + " "
						+ Columns.DEMOGRAPHICS.getType() + ", "
						+ Columns.TRACKABLE_OBJECTS.getName() + " "
						+ Columns.TRACKABLE_OBJECTS.getType() + ", "
						+ Columns.SUBSCRIPTIONS.getName() + " "
						+ Columns.SUBSCRIPTIONS.getType() + ", "
						+ Columns.ROLE.getName() + " " + Columns.ROLE.getType()
						+ ", " + Columns.CREATED_AT.getName() + " "
						+ Columns.CREATED_AT.getType() + ", "
						+ Columns.UPDATED_AT.getName() + " "
						+ Columns.UPDATED_AT.getType() + ", "
						+ Columns.LOCKED_AT.getName() + " "
						+ Columns.LOCKED_AT.getType() + ", "
						+ Columns.ACTIVATED_AT.getName() + " "
						+ Columns.ACTIVATED_AT.getType() + ", "
						+ Columns.PARENTTYPE.getName() + " "
						+ Columns.PARENTTYPE.getType() + ", "
						+ Columns.PARENTID.getName() + " "
						+ Columns.PARENTID.getType() + ", '' FROM user;");

				// The old table is dropped before the rename because user_tmp cannot take the name
				// user while that table still exists.
				database.execSQL("DROP TABLE user;");
				database.execSQL("ALTER TABLE user_tmp RENAME TO user;");
				// Setting oldVersion to 4 lets the next step see the table as already at version
				// 4, so the steps chain within a single call.
				oldVersion = 4;
			}

			if (oldVersion < 6) {
				// Target schema for version 6. It adds SETTINGS after VETS and keeps every earlier
				// column in the same order.
				database.execSQL("CREATE TABLE user_tmp ("
						+ Columns._ID.getName() + " " + Columns._ID.getType()
						+ " PRIMARY KEY AUTOINCREMENT, "
						+ Columns._REMOTE_ID.getName() + " "
						+ Columns._REMOTE_ID.getType() + ", "
						+ Columns._VERSION.getName() + " "
						+ Columns._VERSION.getType() + ", "
						+ Columns.REMOTE_NEEDS_UPDATE.getName() + " "
						+ Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
						+ Columns.ACCOUNT_TYPE.getName() + " "
						+ Columns.ACCOUNT_TYPE.getType() + ", "
						+ Columns.EMAIL.getName() + " "
						+ Columns.EMAIL.getType() + ", "
						+ Columns.FB_ID.getName() + " "
						+ Columns.FB_ID.getType() + ", "
						+ Columns.GPLUS_ID.getName() + " "
						+ Columns.GPLUS_ID.getType() + ", "
						+ Columns.FRIEND_IDS.getName() + " "
						+ Columns.FRIEND_IDS.getType() + ", "
						+ Columns.NEWSLETTERS.getName() + " "
						+ Columns.NEWSLETTERS.getType() + ", "
						+ Columns.PROFILE_PICTURE_ID.getName() + " "
						+ Columns.PROFILE_PICTURE_ID.getType() + ", "
						+ Columns.LOCAL_PROFILE_PICTURE_ID.getName() + " "
						+ Columns.LOCAL_PROFILE_PICTURE_ID.getType() + ", "
						+ Columns.DETAILS.getName() + " "
						+ Columns.DETAILS.getType() + ", "
						+ Columns.DEMOGRAPHICS.getName() + " "
						+ Columns.DEMOGRAPHICS.getType() + ", "
						+ Columns.TRACKABLE_OBJECTS.getName() + " "
						+ Columns.TRACKABLE_OBJECTS.getType() + ", "
						+ Columns.SUBSCRIPTIONS.getName() + " "
						+ Columns.SUBSCRIPTIONS.getType() + ", "
						+ Columns.ROLE.getName() + " " + Columns.ROLE.getType()
						+ ", " + Columns.CREATED_AT.getName() + " "
						+ Columns.CREATED_AT.getType() + ", "
						+ Columns.UPDATED_AT.getName() + " "
						+ Columns.UPDATED_AT.getType() + ", "
						+ Columns.LOCKED_AT.getName() + " "
						+ Columns.LOCKED_AT.getType() + ", "
						+ Columns.ACTIVATED_AT.getName() + " "
						+ Columns.ACTIVATED_AT.getType() + ", "
						+ Columns.PARENTTYPE.getName() + " "
						+ Columns.PARENTTYPE.getType() + ", "
						+ Columns.PARENTID.getName() + " "
						+ Columns.PARENTID.getType() + ", "
						+ Columns.VETS.getName() + " "
						+ Columns.VETS.getType() + ", "
						+ Columns.SETTINGS.getName() + " "
						+ Columns.SETTINGS.getType() + ");");

				// This copy is positional, as in the previous step. The trailing '' becomes
				// SETTINGS, and VETS is now copied from the existing table.
				database.execSQL("INSERT INTO  user_tmp SELECT "
						+ Columns._ID.getName() + " " + Columns._ID.getType()
						+ ", " + Columns._REMOTE_ID.getName() + " "
						+ Columns._REMOTE_ID.getType() + ", "
						+ Columns._VERSION.getName() + " "
						+ Columns._VERSION.getType() + ", "
						+ Columns.REMOTE_NEEDS_UPDATE.getName() + " "
						+ Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
						+ Columns.ACCOUNT_TYPE.getName() + " "
						+ Columns.ACCOUNT_TYPE.getType() + ", "
						+ Columns.EMAIL.getName() + " "
						+ Columns.EMAIL.getType() + ", "
						+ Columns.FB_ID.getName() + " "
						+ Columns.FB_ID.getType() + ", "
						+ Columns.GPLUS_ID.getName() + " "
						+ Columns.GPLUS_ID.getType() + ", "
						+ Columns.FRIEND_IDS.getName() + " "
						+ Columns.FRIEND_IDS.getType() + ", "
						+ Columns.NEWSLETTERS.getName() + " "
						+ Columns.NEWSLETTERS.getType() + ", "
						+ Columns.PROFILE_PICTURE_ID.getName() + " "
						+ Columns.PROFILE_PICTURE_ID.getType() + ", "
						+ Columns.LOCAL_PROFILE_PICTURE_ID.getName() + " "
						+ Columns.LOCAL_PROFILE_PICTURE_ID.getType() + ", "
						+ Columns.DETAILS.getName() + " "
						+ Columns.DETAILS.getType() + ", "
						+ Columns.DEMOGRAPHICS.getName() + " "
						+ Columns.DEMOGRAPHICS.getType() + ", "
						+ Columns.TRACKABLE_OBJECTS.getName() + " "
						+ Columns.TRACKABLE_OBJECTS.getType() + ", "
						+ Columns.SUBSCRIPTIONS.getName() + " "
						+ Columns.SUBSCRIPTIONS.getType() + ", "
						+ Columns.ROLE.getName() + " " + Columns.ROLE.getType()
						+ ", " + Columns.CREATED_AT.getName() + " "
						+ Columns.CREATED_AT.getType() + ", "
						+ Columns.UPDATED_AT.getName() + " "
						+ Columns.UPDATED_AT.getType() + ", "
						+ Columns.LOCKED_AT.getName() + " "
						+ Columns.LOCKED_AT.getType() + ", "
						+ Columns.ACTIVATED_AT.getName() + " "
						+ Columns.ACTIVATED_AT.getType() + ", "
						+ Columns.PARENTTYPE.getName() + " "
						+ Columns.PARENTTYPE.getType() + ", "
						+ Columns.PARENTID.getName() + " "
						+ Columns.PARENTID.getType() + ", "
						+ Columns.VETS.getName() + " "
						+ Columns.VETS.getType() + ", '' FROM user;");

				// The drop comes before the rename for the same name-clash reason as in the
				// earlier step.
				database.execSQL("DROP TABLE user;");
				database.execSQL("ALTER TABLE user_tmp RENAME TO user;");
				// This lets the version 10 step run next on a table that is already at version 6.
				oldVersion = 6;
			}

			if (oldVersion < 10) {
				// Target schema for version 10. It adds MEMBERSHIP_TYPE as the last column.
				database.execSQL("CREATE TABLE user_tmp ("
						+ Columns._ID.getName() + " " + Columns._ID.getType()
						+ " PRIMARY KEY AUTOINCREMENT, "
						+ Columns._REMOTE_ID.getName() + " "
						+ Columns._REMOTE_ID.getType() + ", "
						+ Columns._VERSION.getName() + " "
						+ Columns._VERSION.getType() + ", "
						+ Columns.REMOTE_NEEDS_UPDATE.getName() + " "
						+ Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
						+ Columns.ACCOUNT_TYPE.getName() + " "
						+ Columns.ACCOUNT_TYPE.getType() + ", "
						+ Columns.EMAIL.getName() + " "
						+ Columns.EMAIL.getType() + ", "
						+ Columns.FB_ID.getName() + " "
						+ Columns.FB_ID.getType() + ", "
						+ Columns.GPLUS_ID.getName() + " "
						+ Columns.GPLUS_ID.getType() + ", "
						+ Columns.FRIEND_IDS.getName() + " "
						+ Columns.FRIEND_IDS.getType() + ", "
						+ Columns.NEWSLETTERS.getName() + " "
						+ Columns.NEWSLETTERS.getType() + ", "
						+ Columns.PROFILE_PICTURE_ID.getName() + " "
						+ Columns.PROFILE_PICTURE_ID.getType() + ", "
						+ Columns.LOCAL_PROFILE_PICTURE_ID.getName() + " "
						+ Columns.LOCAL_PROFILE_PICTURE_ID.getType() + ", "
						+ Columns.DETAILS.getName() + " "
						+ Columns.DETAILS.getType() + ", "
						+ Columns.DEMOGRAPHICS.getName() + " "
						+ Columns.DEMOGRAPHICS.getType() + ", "
						+ Columns.TRACKABLE_OBJECTS.getName() + " "
						+ Columns.TRACKABLE_OBJECTS.getType() + ", "
						+ Columns.SUBSCRIPTIONS.getName() + " "
						+ Columns.SUBSCRIPTIONS.getType() + ", "
						+ Columns.ROLE.getName() + " " + Columns.ROLE.getType()
						+ ", " + Columns.CREATED_AT.getName() + " "
						+ Columns.CREATED_AT.getType() + ", "
						+ Columns.UPDATED_AT.getName() + " "
						+ Columns.UPDATED_AT.getType() + ", "
						+ Columns.LOCKED_AT.getName() + " "
						+ Columns.LOCKED_AT.getType() + ", "
						+ Columns.ACTIVATED_AT.getName() + " "
						+ Columns.ACTIVATED_AT.getType() + ", "
						+ Columns.PARENTTYPE.getName() + " "
						+ Columns.PARENTTYPE.getType() + ", "
						+ Columns.PARENTID.getName() + " "
						+ Columns.PARENTID.getType() + ", "
						+ Columns.VETS.getName() + " "
						+ Columns.VETS.getType() + ", "
						+ Columns.SETTINGS.getName() + " "
						+ Columns.SETTINGS.getType() + ", "
						+ Columns.MEMBERSHIP_TYPE.getName() + " "
						+ Columns.MEMBERSHIP_TYPE.getType() + ");");

				// The trailing '' lands in MEMBERSHIP_TYPE because it is the only column in
				// user_tmp that is left after SETTINGS.
				database.execSQL("INSERT INTO  user_tmp SELECT "
						+ Columns._ID.getName() + " " + Columns._ID.getType()
						+ ", " + Columns._REMOTE_ID.getName() + " "
						+ Columns._REMOTE_ID.getType() + ", "
						+ Columns._VERSION.getName() + " "
						+ Columns._VERSION.getType() + ", "
						+ Columns.REMOTE_NEEDS_UPDATE.getName() + " "
						+ Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
						+ Columns.ACCOUNT_TYPE.getName() + " "
						+ Columns.ACCOUNT_TYPE.getType() + ", "
						+ Columns.EMAIL.getName() + " "
						+ Columns.EMAIL.getType() + ", "
						+ Columns.FB_ID.getName() + " "
						+ Columns.FB_ID.getType() + ", "
						+ Columns.GPLUS_ID.getName() + " "
						+ Columns.GPLUS_ID.getType() + ", "
						+ Columns.FRIEND_IDS.getName() + " "
						+ Columns.FRIEND_IDS.getType() + ", "
						+ Columns.NEWSLETTERS.getName() + " "
						+ Columns.NEWSLETTERS.getType() + ", "
						+ Columns.PROFILE_PICTURE_ID.getName() + " "
						+ Columns.PROFILE_PICTURE_ID.getType() + ", "
						+ Columns.LOCAL_PROFILE_PICTURE_ID.getName() + " "
						+ Columns.LOCAL_PROFILE_PICTURE_ID.getType() + ", "
						+ Columns.DETAILS.getName() + " "
						+ Columns.DETAILS.getType() + ", "
						+ Columns.DEMOGRAPHICS.getName() + " "
						+ Columns.DEMOGRAPHICS.getType() + ", "
						+ Columns.TRACKABLE_OBJECTS.getName() + " "
						+ Columns.TRACKABLE_OBJECTS.getType() + ", "
						+ Columns.SUBSCRIPTIONS.getName() + " "
						+ Columns.SUBSCRIPTIONS.getType() + ", "
						+ Columns.ROLE.getName() + " " + Columns.ROLE.getType()
						+ ", " + Columns.CREATED_AT.getName() + " "
						+ Columns.CREATED_AT.getType() + ", "
						+ Columns.UPDATED_AT.getName() + " "
						+ Columns.UPDATED_AT.getType() + ", "
						+ Columns.LOCKED_AT.getName() + " "
						+ Columns.LOCKED_AT.getType() + ", "
						+ Columns.ACTIVATED_AT.getName() + " "
						+ Columns.ACTIVATED_AT.getType() + ", "
						+ Columns.PARENTTYPE.getName() + " "
						+ Columns.PARENTTYPE.getType() + ", "
						+ Columns.PARENTID.getName() + " "
						+ Columns.PARENTID.getType() + ", "
						+ Columns.VETS.getName() + " "
						+ Columns.VETS.getType() + ", "
						+ Columns.SETTINGS.getName() + " "
						+ Columns.SETTINGS.getType() + ", '' FROM user;");

				// The drop comes before the rename so that user_tmp can take the name user.
				database.execSQL("DROP TABLE user;");
				database.execSQL("ALTER TABLE user_tmp RENAME TO user;");
				// This lets the version 25 step run next on a table that is already at version 10.
				oldVersion = 10;
			}

            // The version 25 step adds three columns at once: TERMS_ACCEPTED_AT,
            // PRIVACY_POLICY_ACCEPTED_AT and IS_NEWSLETTER_SUBSCRIBED.
            if (oldVersion < 25) {
                // Column order here decides where the three -1 literals in the copy below land.
                // Any new column must be added at the end, both here and in the SELECT.
                database.execSQL("CREATE TABLE user_tmp ("
                        + Columns._ID.getName() + " " + Columns._ID.getType()
                        + " PRIMARY KEY AUTOINCREMENT, "
                        + Columns._REMOTE_ID.getName() + " "
                        + Columns._REMOTE_ID.getType() + ", "
                        + Columns._VERSION.getName() + " "
                        + Columns._VERSION.getType() + ", "
                        + Columns.REMOTE_NEEDS_UPDATE.getName() + " "
                        + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
                        + Columns.ACCOUNT_TYPE.getName() + " "
                        + Columns.ACCOUNT_TYPE.getType() + ", "
                        + Columns.EMAIL.getName() + " "
                        + Columns.EMAIL.getType() + ", "
                        + Columns.FB_ID.getName() + " "
                        + Columns.FB_ID.getType() + ", "
                        + Columns.GPLUS_ID.getName() + " "
                        + Columns.GPLUS_ID.getType() + ", "
                        + Columns.FRIEND_IDS.getName() + " "
                        + Columns.FRIEND_IDS.getType() + ", "
                        + Columns.NEWSLETTERS.getName() + " "
                        + Columns.NEWSLETTERS.getType() + ", "
                        + Columns.PROFILE_PICTURE_ID.getName() + " "
                        + Columns.PROFILE_PICTURE_ID.getType() + ", "
                        + Columns.LOCAL_PROFILE_PICTURE_ID.getName() + " "
                        + Columns.LOCAL_PROFILE_PICTURE_ID.getType() + ", "
                        + Columns.DETAILS.getName() + " "
                        + Columns.DETAILS.getType() + ", "
                        + Columns.DEMOGRAPHICS.getName() + " "
                        + Columns.DEMOGRAPHICS.getType() + ", "
                        + Columns.TRACKABLE_OBJECTS.getName() + " "
                        + Columns.TRACKABLE_OBJECTS.getType() + ", "
                        + Columns.SUBSCRIPTIONS.getName() + " "
                        + Columns.SUBSCRIPTIONS.getType() + ", "
                        + Columns.ROLE.getName() + " "
                        + Columns.ROLE.getType() + ", "
                        + Columns.CREATED_AT.getName() + " "
                        + Columns.CREATED_AT.getType() + ", "
                        + Columns.UPDATED_AT.getName() + " "
                        + Columns.UPDATED_AT.getType() + ", "
                        + Columns.LOCKED_AT.getName() + " "
                        + Columns.LOCKED_AT.getType() + ", "
                        + Columns.ACTIVATED_AT.getName() + " "
                        + Columns.ACTIVATED_AT.getType() + ", "
                        + Columns.PARENTTYPE.getName() + " "
                        + Columns.PARENTTYPE.getType() + ", "
                        + Columns.PARENTID.getName() + " "
                        + Columns.PARENTID.getType() + ", "
                        + Columns.VETS.getName() + " "
                        + Columns.VETS.getType() + ", "
                        + Columns.SETTINGS.getName() + " "
                        + Columns.SETTINGS.getType() + ", "
                        + Columns.MEMBERSHIP_TYPE.getName() + " "
                        + Columns.MEMBERSHIP_TYPE.getType() + ", "
                        + Columns.TERMS_ACCEPTED_AT.getName() + " "
                        + Columns.TERMS_ACCEPTED_AT.getType() + ", "
                        + Columns.PRIVACY_POLICY_ACCEPTED_AT.getName() + " "
                        + Columns.PRIVACY_POLICY_ACCEPTED_AT.getType() + ", "
                        + Columns.IS_NEWSLETTER_SUBSCRIBED.getName() + " "
                        + Columns.IS_NEWSLETTER_SUBSCRIBED.getType() + ");");

                // The three -1 values fill, in order, TERMS_ACCEPTED_AT,
                // PRIVACY_POLICY_ACCEPTED_AT and IS_NEWSLETTER_SUBSCRIBED for every existing row.
                // A change to their order or number must be matched in both statements.
                database.execSQL("INSERT INTO  user_tmp SELECT "
                        + Columns._ID.getName() + " " + Columns._ID.getType()
                        + ", " + Columns._REMOTE_ID.getName() + " "
                        + Columns._REMOTE_ID.getType() + ", "
                        + Columns._VERSION.getName() + " "
                        + Columns._VERSION.getType() + ", "
                        + Columns.REMOTE_NEEDS_UPDATE.getName() + " "
                        + Columns.REMOTE_NEEDS_UPDATE.getType() + ", "
                        + Columns.ACCOUNT_TYPE.getName() + " "
                        + Columns.ACCOUNT_TYPE.getType() + ", "
                        + Columns.EMAIL.getName() + " "
                        + Columns.EMAIL.getType() + ", "
                        + Columns.FB_ID.getName() + " "
                        + Columns.FB_ID.getType() + ", "
                        + Columns.GPLUS_ID.getName() + " "
                        + Columns.GPLUS_ID.getType() + ", "
                        + Columns.FRIEND_IDS.getName() + " "
                        + Columns.FRIEND_IDS.getType() + ", "
                        + Columns.NEWSLETTERS.getName() + " "
                        + Columns.NEWSLETTERS.getType() + ", "
                        + Columns.PROFILE_PICTURE_ID.getName() + " "
                        + Columns.PROFILE_PICTURE_ID.getType() + ", "
                        + Columns.LOCAL_PROFILE_PICTURE_ID.getName() + " "
                        + Columns.LOCAL_PROFILE_PICTURE_ID.getType() + ", "
                        + Columns.DETAILS.getName() + " "
                        + Columns.DETAILS.getType() + ", "
                        + Columns.DEMOGRAPHICS.getName() + " "
                        + Columns.DEMOGRAPHICS.getType() + ", "
                        + Columns.TRACKABLE_OBJECTS.getName() + " "
                        + Columns.TRACKABLE_OBJECTS.getType() + ", "
                        + Columns.SUBSCRIPTIONS.getName() + " "
                        + Columns.SUBSCRIPTIONS.getType() + ", "
                        + Columns.ROLE.getName() + " "
                        + Columns.ROLE.getType() + ", "
                        + Columns.CREATED_AT.getName() + " "
                        + Columns.CREATED_AT.getType() + ", "
                        + Columns.UPDATED_AT.getName() + " "
                        + Columns.UPDATED_AT.getType() + ", "
                        + Columns.LOCKED_AT.getName() + " "
                        + Columns.LOCKED_AT.getType() + ", "
                        + Columns.ACTIVATED_AT.getName() + " "
                        + Columns.ACTIVATED_AT.getType() + ", "
                        + Columns.PARENTTYPE.getName() + " "
                        + Columns.PARENTTYPE.getType() + ", "
                        + Columns.PARENTID.getName() + " "
                        + Columns.PARENTID.getType() + ", "
                        + Columns.VETS.getName() + " "
                        + Columns.VETS.getType() + ", "
                        + Columns.SETTINGS.getName() + " "
                        + Columns.SETTINGS.getType() + ", "
                        + Columns.MEMBERSHIP_TYPE.getName() + " "
                        + Columns.MEMBERSHIP_TYPE.getType() + ", "
                        + "-1, -1, -1 FROM user;");

                // The drop comes before the rename so that user_tmp can take the name user.
                database.execSQL("DROP TABLE user;");
                database.execSQL("ALTER TABLE user_tmp RENAME TO user;");
                // 25 is the highest version this method can reach. Any newVersion above it needs a
                // new step placed after this one.
                oldVersion = 25;
            }

			// This guards against a newVersion that no step ends on. For example, a newVersion of
			// 26, or one that falls between two thresholds, throws after the existing steps have
			// already run. A newVersion lower than oldVersion also throws.
			if (oldVersion != newVersion)
				throw new IllegalStateException(
						"Error upgrading the database to version " + newVersion);
		}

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
	}; // end BeltavioContent.user class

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

    /**
     * Schema helper for the pet_detail table. Every upgrade step copies the old rows into a fresh
     * table with the newer column set, so the column lists in each step must match the table
     * layout at that version.
     */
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


        /**
         * Migrates the pet_detail table step by step to the requested version. Tables older than
         * version 1 are dropped and recreated, so their data is lost.
         */
        public static void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Below version 1 there is no layout to copy from, so the table is rebuilt from
            // scratch instead of migrated.
            if (oldVersion < 1) {
                Log.i(LOG_TAG, "Upgrading from version " + oldVersion + " to " + newVersion + ", data will be lost!");

                // IF EXISTS lets this run whether or not an older pet_detail is present.
                db.execSQL("DROP TABLE IF EXISTS pet_detail;");
                // createTable builds the current layout directly, so none of the later steps is
                // needed on this path.
                createTable(db);
                // Returning here skips the final version check. That check would pass anyway,
                // since createTable already gives the newest layout.
                return;
            }
            // Each block below handles one schema step. Because oldVersion is raised at the end of
            // each block, a single call walks through every later step in order. For example, a
            // table at version 2 runs the <4, <16 and <17 steps in that order.
            if (oldVersion < 2) {
                // The new layout for this step is the version 1 column set plus
                // LOCAL_PROFILE_PICTURE_ID as the last column. Column order matters, because the
                // copy below fills columns by position and not by name.
                db.execSQL("CREATE TABLE pet_detail_tmp (" +
                    Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT" + ", " +
                    Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " +
                    Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " +
                    Columns.PARENT.getName() + " " + Columns.PARENT.getType() + ", " +
                    Columns.NAME.getName() + " " + Columns.NAME.getType() + ", " +
                    Columns.WORLDRANK.getName() + " " + Columns.WORLDRANK.getType() + ", " +
                    Columns.PET_TYPE.getName() + " " + Columns.PET_TYPE.getType() + ", " +
                    Columns.BREED.getName() + " " + Columns.BREED.getType() + ", " +
                    Columns.GENDER.getName() + " " + Columns.GENDER.getType() + ", " +
                    Columns.BIRTHDAY.getName() + " " + Columns.BIRTHDAY.getType() + ", " +
                    Columns.WEIGHT.getName() + " " + Columns.WEIGHT.getType() + ", " +
                    Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " +
                    Columns.PROFILE_PICTURE_ID.getName() + " " + Columns.PROFILE_PICTURE_ID.getType() + ", " +
                    Columns.LOCAL_FILENAME.getName() + " " + Columns.LOCAL_FILENAME.getType() + ", " +
                    Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", " +
                    Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", " +
                    Columns.BREED_MIXED.getName() + " " + Columns.BREED_MIXED.getType() + ", " +
                    Columns.ACTIVITY_SETTINGS.getName() + " " + Columns.ACTIVITY_SETTINGS.getType() + ", " +
                    Columns.BREED_ID.getName() + " " + Columns.BREED_ID.getType() + ", " +
                    Columns.LOCAL_PROFILE_PICTURE_ID.getName() + " " + Columns.LOCAL_PROFILE_PICTURE_ID.getType() +
                    ");");

                // The SELECT list fills the new table position by position. The trailing -1 fills
                // LOCAL_PROFILE_PICTURE_ID for every copied row. A column added to this list
                // without a matching column at the same place in the CREATE above would shift
                // every later value into the wrong column.
                db.execSQL("INSERT INTO  pet_detail_tmp SELECT " +
                    Columns._ID.getName() + " " + Columns._ID.getType() + ", " +
                    Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " +
                    Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " +
                    Columns.PARENT.getName() + " " + Columns.PARENT.getType() + ", " +
                    Columns.NAME.getName() + " " + Columns.NAME.getType() + ", " +
                    Columns.WORLDRANK.getName() + " " + Columns.WORLDRANK.getType() + ", " +
                    Columns.PET_TYPE.getName() + " " + Columns.PET_TYPE.getType() + ", " +
                    Columns.BREED.getName() + " " + Columns.BREED.getType() + ", " +
                    Columns.GENDER.getName() + " " + Columns.GENDER.getType() + ", " +
                    Columns.BIRTHDAY.getName() + " " + Columns.BIRTHDAY.getType() + ", " +
                    Columns.WEIGHT.getName() + " " + Columns.WEIGHT.getType() + ", " +
                    Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " +
                    Columns.PROFILE_PICTURE_ID.getName() + " " + Columns.PROFILE_PICTURE_ID.getType() + ", " +
                    Columns.LOCAL_FILENAME.getName() + " " + Columns.LOCAL_FILENAME.getType() + ", " +
                    Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", " +
                    Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", " +
                    Columns.BREED_MIXED.getName() + " " + Columns.BREED_MIXED.getType() + ", " +
                    Columns.ACTIVITY_SETTINGS.getName() + " " + Columns.ACTIVITY_SETTINGS.getType() + ", " +
                    Columns.BREED_ID.getName() + " " + Columns.BREED_ID.getType() + ", " +
                    "-1" +
                    " FROM pet_detail;");

                // The old table can only be dropped after the copy has finished. Dropping it first
                // would lose every row.
                db.execSQL("DROP TABLE pet_detail;");
                // The temporary name is freed again here. Later steps rely on that, because they
                // create a pet_detail_tmp table of their own.
                db.execSQL("ALTER TABLE pet_detail_tmp RENAME TO pet_detail;");

                // This records that the table now has the version 2 layout, so the next block
                // starts from it.
                oldVersion = 2;
            }
            // There is no separate step for version 3. A table at version 2 or 3 goes straight to
            // the version 4 layout.
            if (oldVersion < 4) {
                // This step adds four trailing columns: NEUTERED, LOCAL_VET_ID, VET_ID and
                // MEDICATIONS.
                db.execSQL("CREATE TABLE pet_detail_tmp (" +
                    Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT" + ", " +
                    Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " +
                    Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " +
                    Columns.PARENT.getName() + " " + Columns.PARENT.getType() + ", " +
                    Columns.NAME.getName() + " " + Columns.NAME.getType() + ", " +
                    Columns.WORLDRANK.getName() + " " + Columns.WORLDRANK.getType() + ", " +
                    Columns.PET_TYPE.getName() + " " + Columns.PET_TYPE.getType() + ", " +
                    Columns.BREED.getName() + " " + Columns.BREED.getType() + ", " +
                    Columns.GENDER.getName() + " " + Columns.GENDER.getType() + ", " +
                    Columns.BIRTHDAY.getName() + " " + Columns.BIRTHDAY.getType() + ", " +
                    Columns.WEIGHT.getName() + " " + Columns.WEIGHT.getType() + ", " +
                    Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " +
                    Columns.PROFILE_PICTURE_ID.getName() + " " + Columns.PROFILE_PICTURE_ID.getType() + ", " +
                    Columns.LOCAL_FILENAME.getName() + " " + Columns.LOCAL_FILENAME.getType() + ", " +
                    Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", " +
                    Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", " +
                    Columns.BREED_MIXED.getName() + " " + Columns.BREED_MIXED.getType() + ", " +
                    Columns.ACTIVITY_SETTINGS.getName() + " " + Columns.ACTIVITY_SETTINGS.getType() + ", " +
                    Columns.BREED_ID.getName() + " " + Columns.BREED_ID.getType() + ", " +
                    Columns.LOCAL_PROFILE_PICTURE_ID.getName() + " " + Columns.LOCAL_PROFILE_PICTURE_ID.getType() + ", " +
                    Columns.NEUTERED.getName() + " " + Columns.NEUTERED.getType() + ", " +
                    Columns.LOCAL_VET_ID.getName() + " " + Columns.LOCAL_VET_ID.getType() + ", " +
                    Columns.VET_ID.getName() + " " + Columns.VET_ID.getType() + ", " +
                    Columns.MEDICATIONS.getName() + " " + Columns.MEDICATIONS.getType() +
                    ");");

                // The four literals at the end line up with the four new columns by position.
                // NEUTERED and LOCAL_VET_ID start at -1, and VET_ID and MEDICATIONS start as empty
                // strings. Changing their order would put the wrong default into each column.
                db.execSQL("INSERT INTO  pet_detail_tmp SELECT " +
                    Columns._ID.getName() + " " + Columns._ID.getType() + ", " +
                    Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " +
                    Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " +
                    Columns.PARENT.getName() + " " + Columns.PARENT.getType() + ", " +
                    Columns.NAME.getName() + " " + Columns.NAME.getType() + ", " +
                    Columns.WORLDRANK.getName() + " " + Columns.WORLDRANK.getType() + ", " +
                    Columns.PET_TYPE.getName() + " " + Columns.PET_TYPE.getType() + ", " +
                    Columns.BREED.getName() + " " + Columns.BREED.getType() + ", " +
                    Columns.GENDER.getName() + " " + Columns.GENDER.getType() + ", " +
                    Columns.BIRTHDAY.getName() + " " + Columns.BIRTHDAY.getType() + ", " +
                    Columns.WEIGHT.getName() + " " + Columns.WEIGHT.getType() + ", " +
                    Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " +
                    Columns.PROFILE_PICTURE_ID.getName() + " " + Columns.PROFILE_PICTURE_ID.getType() + ", " +
                    Columns.LOCAL_FILENAME.getName() + " " + Columns.LOCAL_FILENAME.getType() + ", " +
                    Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", " +
                    Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", " +
                    Columns.BREED_MIXED.getName() + " " + Columns.BREED_MIXED.getType() + ", " +
                    Columns.ACTIVITY_SETTINGS.getName() + " " + Columns.ACTIVITY_SETTINGS.getType() + ", " +
                    Columns.BREED_ID.getName() + " " + Columns.BREED_ID.getType() + ", " +
                    Columns.LOCAL_PROFILE_PICTURE_ID.getName() + " " + Columns.LOCAL_PROFILE_PICTURE_ID.getType() + ", " +
                    "-1" + ", " +
                    "-1" + ", " +
                    "''" + ", " +
                    "''" +
                    " FROM pet_detail;");

                // The copy has to come before this drop, for the same reason as in the step to
                // version 2.
                db.execSQL("DROP TABLE pet_detail;");
                db.execSQL("ALTER TABLE pet_detail_tmp RENAME TO pet_detail;");
                // Versions 5 to 15 all fall into the next step. No separate change happens at
                // those versions.
                oldVersion = 4;
            }
            // This step appends HEIGHT after MEDICATIONS. Every earlier column keeps its position.
            if (oldVersion < 16) {
                // This CREATE has to list the version 4 columns in the same order as the previous
                // step's CREATE, followed by HEIGHT.
                db.execSQL("CREATE TABLE pet_detail_tmp (" +
                    Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT" + ", " +
                    Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " +
                    Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " +
                    Columns.PARENT.getName() + " " + Columns.PARENT.getType() + ", " +
                    Columns.NAME.getName() + " " + Columns.NAME.getType() + ", " +
                    Columns.WORLDRANK.getName() + " " + Columns.WORLDRANK.getType() + ", " +
                    Columns.PET_TYPE.getName() + " " + Columns.PET_TYPE.getType() + ", " +
                    Columns.BREED.getName() + " " + Columns.BREED.getType() + ", " +
                    Columns.GENDER.getName() + " " + Columns.GENDER.getType() + ", " +
                    Columns.BIRTHDAY.getName() + " " + Columns.BIRTHDAY.getType() + ", " +
                    Columns.WEIGHT.getName() + " " + Columns.WEIGHT.getType() + ", " +
                    Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " +
                    Columns.PROFILE_PICTURE_ID.getName() + " " + Columns.PROFILE_PICTURE_ID.getType() + ", " +
                    Columns.LOCAL_FILENAME.getName() + " " + Columns.LOCAL_FILENAME.getType() + ", " +
                    Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", " +
                    Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", " +
                    Columns.BREED_MIXED.getName() + " " + Columns.BREED_MIXED.getType() + ", " +
                    Columns.ACTIVITY_SETTINGS.getName() + " " + Columns.ACTIVITY_SETTINGS.getType() + ", " +
                    Columns.BREED_ID.getName() + " " + Columns.BREED_ID.getType() + ", " +
                    Columns.LOCAL_PROFILE_PICTURE_ID.getName() + " " + Columns.LOCAL_PROFILE_PICTURE_ID.getType() + ", " +
                    Columns.NEUTERED.getName() + " " + Columns.NEUTERED.getType() + ", " +
                    Columns.LOCAL_VET_ID.getName() + " " + Columns.LOCAL_VET_ID.getType() + ", " +
                    Columns.VET_ID.getName() + " " + Columns.VET_ID.getType() + ", " +
                    Columns.MEDICATIONS.getName() + " " + Columns.MEDICATIONS.getType() + ", " +
                    Columns.HEIGHT.getName() + " " + Columns.HEIGHT.getType() +
                    ");");

                // The single trailing literal gives HEIGHT an empty string in every copied row.
                db.execSQL("INSERT INTO  pet_detail_tmp SELECT " +
                    Columns._ID.getName() + " " + Columns._ID.getType() + ", " +
                    Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " +
                    Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " +
                    Columns.PARENT.getName() + " " + Columns.PARENT.getType() + ", " +
                    Columns.NAME.getName() + " " + Columns.NAME.getType() + ", " +
                    Columns.WORLDRANK.getName() + " " + Columns.WORLDRANK.getType() + ", " +
                    Columns.PET_TYPE.getName() + " " + Columns.PET_TYPE.getType() + ", " +
                    Columns.BREED.getName() + " " + Columns.BREED.getType() + ", " +
                    Columns.GENDER.getName() + " " + Columns.GENDER.getType() + ", " +
                    Columns.BIRTHDAY.getName() + " " + Columns.BIRTHDAY.getType() + ", " +
                    Columns.WEIGHT.getName() + " " + Columns.WEIGHT.getType() + ", " +
                    Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " +
                    Columns.PROFILE_PICTURE_ID.getName() + " " + Columns.PROFILE_PICTURE_ID.getType() + ", " +
                    Columns.LOCAL_FILENAME.getName() + " " + Columns.LOCAL_FILENAME.getType() + ", " +
                    Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", " +
                    Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", " +
                    Columns.BREED_MIXED.getName() + " " + Columns.BREED_MIXED.getType() + ", " +
                    Columns.ACTIVITY_SETTINGS.getName() + " " + Columns.ACTIVITY_SETTINGS.getType() + ", " +
                    Columns.BREED_ID.getName() + " " + Columns.BREED_ID.getType() + ", " +
                    Columns.LOCAL_PROFILE_PICTURE_ID.getName() + " " + Columns.LOCAL_PROFILE_PICTURE_ID.getType() + ", " +
                    Columns.NEUTERED.getName() + " " + Columns.NEUTERED.getType() + ", " +
                    Columns.LOCAL_VET_ID.getName() + " " + Columns.LOCAL_VET_ID.getType() + ", " +
                    Columns.VET_ID.getName() + " " + Columns.VET_ID.getType() + ", " +
                    Columns.MEDICATIONS.getName() + " " + Columns.MEDICATIONS.getType() + ", " +
                    "''" +
                    " FROM pet_detail;");

                db.execSQL("DROP TABLE pet_detail;");
                db.execSQL("ALTER TABLE pet_detail_tmp RENAME TO pet_detail;");
                // This marks the version 16 layout so the version 17 step can run next.
                oldVersion = 16;
            }
            // This step appends CHIP_ID as the last column.
            if (oldVersion < 17) {
                // The column list is the version 16 layout with CHIP_ID added at the end. Any
                // future step has to start from this exact order.
                db.execSQL("CREATE TABLE pet_detail_tmp (" +
                    Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT" + ", " +
                    Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " +
                    Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " +
                    Columns.PARENT.getName() + " " + Columns.PARENT.getType() + ", " +
                    Columns.NAME.getName() + " " + Columns.NAME.getType() + ", " +
                    Columns.WORLDRANK.getName() + " " + Columns.WORLDRANK.getType() + ", " +
                    Columns.PET_TYPE.getName() + " " + Columns.PET_TYPE.getType() + ", " +
                    Columns.BREED.getName() + " " + Columns.BREED.getType() + ", " +
                    Columns.GENDER.getName() + " " + Columns.GENDER.getType() + ", " +
                    Columns.BIRTHDAY.getName() + " " + Columns.BIRTHDAY.getType() + ", " +
                    Columns.WEIGHT.getName() + " " + Columns.WEIGHT.getType() + ", " +
                    Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " +
                    Columns.PROFILE_PICTURE_ID.getName() + " " + Columns.PROFILE_PICTURE_ID.getType() + ", " +
                    Columns.LOCAL_FILENAME.getName() + " " + Columns.LOCAL_FILENAME.getType() + ", " +
                    Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", " +
                    Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", " +
                    Columns.BREED_MIXED.getName() + " " + Columns.BREED_MIXED.getType() + ", " +
                    Columns.ACTIVITY_SETTINGS.getName() + " " + Columns.ACTIVITY_SETTINGS.getType() + ", " +
                    Columns.BREED_ID.getName() + " " + Columns.BREED_ID.getType() + ", " +
                    Columns.LOCAL_PROFILE_PICTURE_ID.getName() + " " + Columns.LOCAL_PROFILE_PICTURE_ID.getType() + ", " +
                    Columns.NEUTERED.getName() + " " + Columns.NEUTERED.getType() + ", " +
                    Columns.LOCAL_VET_ID.getName() + " " + Columns.LOCAL_VET_ID.getType() + ", " +
                    Columns.VET_ID.getName() + " " + Columns.VET_ID.getType() + ", " +
                    Columns.MEDICATIONS.getName() + " " + Columns.MEDICATIONS.getType() + ", " +
                    Columns.HEIGHT.getName() + " " + Columns.HEIGHT.getType() + ", " +
                    Columns.CHIP_ID.getName() + " " + Columns.CHIP_ID.getType() +
                    ");");

                // The trailing empty string becomes the CHIP_ID of every copied row.
                db.execSQL("INSERT INTO  pet_detail_tmp SELECT " +
                    Columns._ID.getName() + " " + Columns._ID.getType() + ", " +
                    Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " +
                    Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " +
                    Columns.PARENT.getName() + " " + Columns.PARENT.getType() + ", " +
                    Columns.NAME.getName() + " " + Columns.NAME.getType() + ", " +
                    Columns.WORLDRANK.getName() + " " + Columns.WORLDRANK.getType() + ", " +
                    Columns.PET_TYPE.getName() + " " + Columns.PET_TYPE.getType() + ", " +
                    Columns.BREED.getName() + " " + Columns.BREED.getType() + ", " +
                    Columns.GENDER.getName() + " " + Columns.GENDER.getType() + ", " +
                    Columns.BIRTHDAY.getName() + " " + Columns.BIRTHDAY.getType() + ", " +
                    Columns.WEIGHT.getName() + " " + Columns.WEIGHT.getType() + ", " +
                    Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " +
                    Columns.PROFILE_PICTURE_ID.getName() + " " + Columns.PROFILE_PICTURE_ID.getType() + ", " +
                    Columns.LOCAL_FILENAME.getName() + " " + Columns.LOCAL_FILENAME.getType() + ", " +
                    Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", " +
                    Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", " +
                    Columns.BREED_MIXED.getName() + " " + Columns.BREED_MIXED.getType() + ", " +
                    Columns.ACTIVITY_SETTINGS.getName() + " " + Columns.ACTIVITY_SETTINGS.getType() + ", " +
                    Columns.BREED_ID.getName() + " " + Columns.BREED_ID.getType() + ", " +
                    Columns.LOCAL_PROFILE_PICTURE_ID.getName() + " " + Columns.LOCAL_PROFILE_PICTURE_ID.getType() + ", " +
                    Columns.NEUTERED.getName() + " " + Columns.NEUTERED.getType() + ", " +
                    Columns.LOCAL_VET_ID.getName() + " " + Columns.LOCAL_VET_ID.getType() + ", " +
                    Columns.VET_ID.getName() + " " + Columns.VET_ID.getType() + ", " +
                    Columns.MEDICATIONS.getName() + " " + Columns.MEDICATIONS.getType() + ", " +
                    Columns.HEIGHT.getName() + " " + Columns.HEIGHT.getType() + ", " +
                    "''" +
                    " FROM pet_detail;");

                db.execSQL("DROP TABLE pet_detail;");
                db.execSQL("ALTER TABLE pet_detail_tmp RENAME TO pet_detail;");

                // After this line the table has the newest layout any step here produces.
                oldVersion = 17;
            }
            
            // A target above 17 has no step of its own, so it is accepted with the version 17
            // layout unchanged. A new step would have to be added above this line to take effect.
            if (oldVersion < newVersion) {
                oldVersion = newVersion;
            }
            
            // This is reached only when oldVersion is still above newVersion, that is, a downgrade
            // request. That case throws instead of changing the table.
            if (oldVersion != newVersion) {
                throw new IllegalStateException("Error upgrading the database to version " + newVersion);
            }
        }

		/**
		 * Declaration order is load-bearing, because getIndex returns the ordinal and that ordinal
		 * is used directly as the bind position in bindValuesInBulkInsert. A new column must be
		 * added at the end, and the insert string and its placeholders must be extended to match.
		 */
		public static enum Columns implements ColumnMetadata
		{
			
			_ID("_id", "integer"),
			_REMOTE_ID("_remoteId", "text"),
			_VERSION("_version", "text"),
			PARENT("parent", "text"), 
			NAME("name", "text"),
			WORLDRANK("worldrank", "integer"), 
			PET_TYPE("pet_type", "text"), 
			BREED("breed", "text"), 
			GENDER("gender", "text"), 
			BIRTHDAY("birthday", "real"),
			WEIGHT("weight", "integer"), 
			REMOTE_NEEDS_UPDATE("remote_needs_update", "integer"), 
			PROFILE_PICTURE_ID("profile_picture_id", "text"), 
			LOCAL_FILENAME("local_filename", "text"), 
			PARENTTYPE("parenttype", "text"), 
			PARENTID("parentid", "integer"),
			BREED_MIXED("breed_mixed","integer"),
			ACTIVITY_SETTINGS("activity_settings", "text"),
			BREED_ID("breed_id","text"),
			LOCAL_PROFILE_PICTURE_ID("local_profile_picture_id","integer"),
			NEUTERED("neutered","integer"),
			LOCAL_VET_ID("local_vet_id", "integer"),
			VET_ID("vet_id", "text"),
			MEDICATIONS("medications","text"),
			HEIGHT("height","text"),
			CHIP_ID("chip_id", "text")
			;
			private final String mName;
			private final String mType;
			
			Columns(final String name, final String type)
			{
				mName = name;
				mType = type;
			}
			
			/**
			 * INDICES START WITH 0 INSTEAD OF 1!!!!!
			 */
			@Override
			public int getIndex()
			{
				// Values run from 0 for _ID to 25 for CHIP_ID. Because _ID is left out of the
				// insert, CHIP_ID binds to the 25th and last placeholder.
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
		
		static String getBulkInsertString()
		{
			// The column list must follow the enum declaration order, since each value is bound by
			// ordinal rather than by its position in this list. There are 25 columns here, so the
			// VALUES clause needs exactly 25 placeholders.
			StringBuilder pet_detailBulkInsert = new StringBuilder()
				.append("INSERT INTO pet_detail ( ")
				.append(Columns._REMOTE_ID.getName()).append(", ")
				.append(Columns._VERSION.getName()).append(", ")
				.append(Columns.PARENT.getName()).append(", ")
				.append(Columns.NAME.getName()).append(", ")
				.append(Columns.WORLDRANK.getName()).append(", ")
				.append(Columns.PET_TYPE.getName()).append(", ")
				.append(Columns.BREED.getName()).append(", ")
				.append(Columns.GENDER.getName()).append(", ")
				.append(Columns.BIRTHDAY.getName()).append(", ")
				.append(Columns.WEIGHT.getName()).append(", ")
				.append(Columns.REMOTE_NEEDS_UPDATE.getName()).append(", ")
				.append(Columns.PROFILE_PICTURE_ID.getName()).append(", ")
				.append(Columns.LOCAL_FILENAME.getName()).append(", ")
				.append(Columns.PARENTTYPE.getName()).append(", ")
				.append(Columns.PARENTID.getName()).append(", ")
				.append(Columns.BREED_MIXED.getName()).append(", ")
				.append(Columns.ACTIVITY_SETTINGS.getName()).append(", ")
				.append(Columns.BREED_ID.getName()).append(", ")
				.append(Columns.LOCAL_PROFILE_PICTURE_ID.getName()).append(", ")
				.append(Columns.NEUTERED.getName()).append(", ")
				.append(Columns.LOCAL_VET_ID.getName()).append(", ")
				.append(Columns.VET_ID.getName()).append(", ")	
				.append(Columns.MEDICATIONS.getName()).append(", ")	
				.append(Columns.HEIGHT.getName()).append(", ")
				.append(Columns.CHIP_ID.getName())
				
				// one placeholder per inserted column (_ID is left out)
				.append(" ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?")
				.append(")");
			
			return pet_detailBulkInsert.toString();
		}
		
		// _ID is not inserted, so each column's ordinal is its 1-based bind position
		static void bindValuesInBulkInsert(final SQLiteStatement statement, final ContentValues initialValues)
		{
			String str = initialValues.getAsString(Columns._REMOTE_ID.getName());
			// A missing or null string is stored as an empty string, never as SQL NULL. The same
			// rule applies to every text column below.
			str = (str == null) ? "" : str;
			statement.bindString(Columns._REMOTE_ID.getIndex(), str);
			
			str = initialValues.getAsString(Columns._VERSION.getName());
			str = (str == null) ? "" : str;
			statement.bindString(Columns._VERSION.getIndex(), str);
			
			str = initialValues.getAsString(Columns.PARENT.getName());
			str = (str == null) ? "" : str;
			statement.bindString(Columns.PARENT.getIndex(), str);
			
			str = initialValues.getAsString(Columns.NAME.getName());
			str = (str == null) ? "" : str;
			statement.bindString(Columns.NAME.getIndex(), str);
			
			// getAsLong returns a boxed Long, which is null when the key is absent or the value
			// cannot be converted. Unboxing that null throws a NullPointerException, so every
			// integer column bound this way must be present in initialValues.
			statement.bindLong(Columns.WORLDRANK.getIndex(), initialValues.getAsLong(Columns.WORLDRANK.getName()));
			
			str = initialValues.getAsString(Columns.PET_TYPE.getName());
			str = (str == null) ? "" : str;
			statement.bindString(Columns.PET_TYPE.getIndex(), str);
			
			str = initialValues.getAsString(Columns.BREED.getName());
			str = (str == null) ? "" : str;
			statement.bindString(Columns.BREED.getIndex(), str);
			
			str = initialValues.getAsString(Columns.GENDER.getName());
			str = (str == null) ? "" : str;
			statement.bindString(Columns.GENDER.getIndex(), str);
			
			// getAsDouble has the same rule: an absent or unconvertible birthday unboxes to null
			// and throws a NullPointerException.
			statement.bindDouble(Columns.BIRTHDAY.getIndex(), initialValues.getAsDouble(Columns.BIRTHDAY.getName()));
			
			statement.bindLong(Columns.WEIGHT.getIndex(), initialValues.getAsLong(Columns.WEIGHT.getName()));
			
			statement.bindLong(Columns.REMOTE_NEEDS_UPDATE.getIndex(), initialValues.getAsLong(Columns.REMOTE_NEEDS_UPDATE.getName()));
			
			str = initialValues.getAsString(Columns.PROFILE_PICTURE_ID.getName());
			str = (str == null) ? "" : str;
			statement.bindString(Columns.PROFILE_PICTURE_ID.getIndex(), str);
			
			str = initialValues.getAsString(Columns.LOCAL_FILENAME.getName());
			str = (str == null) ? "" : str;
			statement.bindString(Columns.LOCAL_FILENAME.getIndex(), str);
			
			str = initialValues.getAsString(Columns.PARENTTYPE.getName());
			str = (str == null) ? "" : str;
			statement.bindString(Columns.PARENTTYPE.getIndex(), str);
			
			// The parent id is bound as a number, whereas PARENT itself is a text column bound
			// above.
			statement.bindLong(Columns.PARENTID.getIndex(), initialValues.getAsLong(Columns.PARENTID.getName()));			
	
			statement.bindLong(Columns.BREED_MIXED.getIndex(), initialValues.getAsLong(Columns.BREED_MIXED.getName()));
	        
			str = initialValues.getAsString(Columns.ACTIVITY_SETTINGS.getName());
			str = (str == null) ? "" : str;
			statement.bindString(Columns.ACTIVITY_SETTINGS.getIndex(), str);
			
			str = initialValues.getAsString(Columns.BREED_ID.getName());
			str = (str == null) ? "" : str;
			statement.bindString(Columns.BREED_ID.getIndex(), str);
			
			statement.bindLong(Columns.LOCAL_PROFILE_PICTURE_ID.getIndex(), initialValues.getAsLong(Columns.LOCAL_PROFILE_PICTURE_ID.getName()));
			
			statement.bindLong(Columns.NEUTERED.getIndex(), initialValues.getAsLong(Columns.NEUTERED.getName()));	
			
			statement.bindLong(Columns.LOCAL_VET_ID.getIndex(), initialValues.getAsLong(Columns.LOCAL_VET_ID.getName()));
			
			str = initialValues.getAsString(Columns.VET_ID.getName());
			str = (str == null) ? "" : str;
			statement.bindString(Columns.VET_ID.getIndex(), str);
			
			str = initialValues.getAsString(Columns.MEDICATIONS.getName());
			str = (str == null) ? "" : str;
			statement.bindString(Columns.MEDICATIONS.getIndex(), str);
			
			str = initialValues.getAsString(Columns.HEIGHT.getName());
			str = (str == null) ? "" : str;
			statement.bindString(Columns.HEIGHT.getIndex(), str);
			
			str = initialValues.getAsString(Columns.CHIP_ID.getName());
			str = (str == null) ? "" : str;
			// No statement is executed here. The caller owns the statement, executes it, and
			// clears or rebinds it for each row.
			statement.bindString(Columns.CHIP_ID.getIndex(), str);
		}		
		
	}
}; // end BeltavioContent class
