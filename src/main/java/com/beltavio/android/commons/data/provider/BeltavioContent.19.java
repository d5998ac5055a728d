package com.beltavio.android.commons.data.provider;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.util.Log;

import com.beltavio.android.commons.data.provider.util.ColumnMetadata;

public abstract class BeltavioContent {
	/**
	 * Base URI for the provider authority; each table's CONTENT_URI appends its table name to it.
	 */
	public static final Uri CONTENT_URI = Uri.parse("content://" + BeltavioProvider.AUTHORITY);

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
	 * Holds only the table name and directory MIME type. It has no columns, DDL or bulk-insert
	 * helpers.
	 */
	public static final class user extends BeltavioContent {
		private static final String LOG_TAG;
		
		public static final String TABLE_NAME = "user";
		public static final String TYPE_DIR_TYPE = "vnd.android.cursor.dir/beltavio-user";
	
	}; // end BeltavioContent.user class
	
}; // end BeltavioContent class
