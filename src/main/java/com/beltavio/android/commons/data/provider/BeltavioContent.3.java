package com.beltavio.android.commons.data.provider;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.util.Log;

import com.beltavio.android.commons.data.provider.util.ColumnMetadata;

public abstract class BeltavioContent {

	/**
	 * This is the base URI for the provider authority, and each table URI below appends its table
	 * name to it.
	 */
	public static final Uri CONTENT_URI = Uri.parse("content://" + BeltavioProvider.AUTHORITY);

	
	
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

	   
	}
}
