package com.beltavio.android.commons.data.provider;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.util.Log;

import com.beltavio.android.commons.data.provider.util.ColumnMetadata;

/**
 * Root of the per-table content URIs below; each table URI is this URI plus "/" plus its table
 * name.
 */
public abstract class BeltavioContent {
	public static final Uri CONTENT_URI = Uri.parse("content://" + BeltavioProvider.AUTHORITY);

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
}
