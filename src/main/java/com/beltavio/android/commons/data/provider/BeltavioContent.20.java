package com.beltavio.android.commons.data.provider;

import android.content.ContentResolver;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * Root of the per-table content descriptions; every nested table class builds its uri by appending
 * its own simple name to CONTENT_URI below.
 */
public abstract class BeltavioContent {

    /** The base content uri to access beltavio data. */
    public static final Uri CONTENT_URI = Uri.parse(ContentResolver.SCHEME_CONTENT + "://" + BeltavioProvider.AUTHORITY);

    /**
     * Describes the user table: its content uri, item mime type, the full column projection and
     * the statement that creates it. The lowercase name is part of the uri path and must stay as
     * is.
     */
    public static final class user extends BeltavioContent {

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
    }
}
