package com.beltavio.android.commons.data.provider;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public abstract class BeltavioContent
{
	public static final class geotrace extends BeltavioContent
	{
		private   static final String                  LOG_TAG                          = geotrace.class.getSimpleName();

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
	}
}
