package com.beltavio.android.commons.data.provider;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.util.Log;

import com.beltavio.android.commons.data.provider.util.ColumnMetadata;

/**
 * Holds the table descriptions for the content tables, each with its creation, upgrade and
 * bulk insert helpers.
 */
public abstract class BeltavioContent {
	/** The base content URI of the provider. */
	public static final Uri CONTENT_URI = Uri.parse("content://" + BeltavioProvider.AUTHORITY);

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

	public static final class tracker extends BeltavioContent {
		/** The tag for logging purposes. */
		private static final String LOG_TAG;

		/** The name of the table created by this class. */
		public static final String TABLE_NAME = "tracker";

		/** The type of a tracker. */
		public static final String TYPE_DIR_TYPE = "vnd.android.cursor.dir/beltavio-tracker";

		/** The type of a tracker. */
		public static final String TYPE_ELEM_TYPE = "vnd.android.cursor.item/beltavio-tracker";

		/** The content URI for tracker. */
		public static final Uri CONTENT_URI;

		/**
		 * The content projection corresponding to the enum values
		 * in order of the enum.
		 */
		public static final String[] PROJECTION;
	}

}
