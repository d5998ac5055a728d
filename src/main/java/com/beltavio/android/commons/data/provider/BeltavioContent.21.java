package com.beltavio.android.commons.data.provider;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public abstract class BeltavioContent {

	/**
	 * The user table. Its upgrade logic rebuilds the table step by step for
	 * each older schema version, copying the existing rows over.
	 */
	public static final class user extends BeltavioContent {
		private static final String LOG_TAG = user.class.getSimpleName();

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
	}

}
