/*
 * Exposes one SQLite database as an Android content provider, mapping each content URI either to a
 * whole table or to a single row picked by `_id`. Every URI is resolved through a shared
 * UriMatcher that the UriType enum fills while it initializes, using each constant's ordinal as
 * the match code, so matchUri can turn a code back into the constant that carries the table name
 * and MIME type. Each read and write entry point gets the same lazily opened, cached database from
 * getDatabase, and DatabaseHelper builds or migrates the tables by delegating to BeltavioContent.
 * Single inserts and updates first pass their values through a hook fetched in onCreate. Each
 * write then fires a change notification on the request URI, and cursors returned by query are
 * registered to observe that URI.
 */
package com.beltavio.android.commons.data.provider;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;

import com.beltavio.android.commons.R;
import com.beltavio.android.commons.util.LibApp;
import com.beltavio.android.network.log.SLog;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Several callers can reach one instance at once, which is why the only shared mutable state, the
 * cached database, is handed out through a synchronized method. onCreate runs before the insert,
 * update, delete, query and batch entry points, so the hook field is set before they read it.
 */
public final class BeltavioProvider extends ContentProvider {

	/**
	 * Read from a string resource through LibApp.getContext() the moment this class is loaded, so
	 * that context must already exist by then. It has to be assigned before the static block runs,
	 * because the UriType constructors register every path under this authority.
	 */
	public static final String	AUTHORITY						= LibApp.getContext().getString(R.string.content_authority);

	/**
	 * File name handed to DatabaseHelper. Changing it makes the helper open a different file,
	 * which starts without tables and goes through onCreate again.
	 */
	public static final String	DATABASE_NAME					= "BeltavioProvider.db";

	/**
	 * Passed to SQLiteOpenHelper. Raising it makes the next getWritableDatabase call run onUpgrade
	 * with the stored number as oldVersion and this value as newVersion. A stored number higher
	 * than this one reaches the helper's onDowngrade, which DatabaseHelper does not override, and
	 * the default throws.
	 */
	public static final int		DATABASE_VERSION				= 25;

	@SuppressWarnings("unused")
	private static final String	LOG_TAG							= "BeltavioProvider";

	/**
	 * Holds one entry per UriType constant, with the constant's ordinal as its code; anything
	 * unregistered yields NO_MATCH (-1). It is declared above the static block, so it is already
	 * non-null when the enum constructors call addURI on it.
	 */
	private static final UriMatcher	sUriMatcher						= new UriMatcher( UriMatcher.NO_MATCH);

	static{
		Uri.parse("content://" + AUTHORITY + "/integrityCheck");
		// initialize the enum so that all content uris get registered with the matcher
		UriType.values();
	}

	/**
	 * The single connection shared by every provider call. It is read and replaced only inside
	 * getDatabase, under the instance lock.
	 */
	private SQLiteDatabase			mDatabase;

	// hook to change content values before insert or update
	private ContentValuesModifyHook	mContentValuesModifyHook;

	static final boolean		ACTIVATE_ALL_LOGS						= false;

	private static UriType matchUri(Uri uri){
		int match = sUriMatcher.match( uri );
		// Zero is a real code (PET_DETAIL's ordinal), so the test has to be >= 0 rather than > 0;
		// only NO_MATCH (-1) is rejected.
		if (match >= 0){
			// getEnumConstants() is equivalent to UriType.values() here: both give the constants
			// in ordinal order, so position 23 is the constant with ordinal 23.
			return UriType.class.getEnumConstants()[match];
		}
		else{
			throw new IllegalArgumentException( "Unknown URI " + uri );
		}
	}

	/**
	 * content uri type mapping enum,
	 * values have format: content_uri_path, table_name, url_type
	 */
	private enum UriType{

		/**
		 * Constants come in pairs per table: the plain path addresses the whole table and the /#
		 * form addresses one row by `_id`. Ordinals follow declaration order and double as matcher
		 * codes. A new table needs its pair here plus matching cases in delete, query, update,
		 * insert and bulkInsert, and lines in DatabaseHelper.onCreate and onUpgrade.
		 */
		PET_DETAIL( "pet_detail","pet_detail","vnd.android.cursor.item/beltavio-pet_detail" ),
		PET_DETAIL_ID(  "pet_detail/#", "pet_detail","vnd.android.cursor.dir/beltavio-pet_detail" ),
		
		DELETEDOBJECTS( "deletedobjects","deletedobjects","vnd.android.cursor.item/beltavio-deletedobjects" ),
		DELETEDOBJECTS_ID(  "deletedobjects/#", "deletedobjects","vnd.android.cursor.dir/beltavio-deletedobjects" ),
		
		USER( "user","user","vnd.android.cursor.item/beltavio-user" ),
		USER_ID(  "user/#", "user","vnd.android.cursor.dir/beltavio-user" ),
		
		USER_DETAIL( "user_detail","user_detail","vnd.android.cursor.item/beltavio-user_detail" ),
		USER_DETAIL_ID(  "user_detail/#", "user_detail","vnd.android.cursor.dir/beltavio-user_detail" ),
		
		USER_DEMOGRAPHIC( "user_demographic","user_demographic","vnd.android.cursor.item/beltavio-user_demographic" ),
		USER_DEMOGRAPHIC_ID(  "user_demographic/#", "user_demographic","vnd.android.cursor.dir/beltavio-user_demographic" ),
		
		SHARE( "share","share","vnd.android.cursor.item/beltavio-share" ),
		SHARE_ID(  "share/#", "share","vnd.android.cursor.dir/beltavio-share" ),
		
		USER_SETTING( "user_setting","user_setting","vnd.android.cursor.item/beltavio-user_setting" ),
		USER_SETTING_ID(  "user_setting/#", "user_setting","vnd.android.cursor.dir/beltavio-user_setting" ),
		
		USER_VET( "user_vet","user_vet","vnd.android.cursor.item/beltavio-user_vet" ),
		USER_VET_ID(  "user_vet/#", "user_vet","vnd.android.cursor.dir/beltavio-user_vet" ),
		
		PET_MEDICAL_MEDICATION( "pet_medical_medication","pet_medical_medication","vnd.android.cursor.item/beltavio-pet_medical_medication" ),
		PET_MEDICAL_MEDICATION_ID(  "pet_medical_medication/#", "pet_medical_medication","vnd.android.cursor.dir/beltavio-pet_medical_medication" ),
		
		NOTIFICATION_PUSH_SETTING( "notification_push_setting","notification_push_setting","vnd.android.cursor.item/beltavio-notification_push_setting" ),
		NOTIFICATION_PUSH_SETTING_ID(  "notification_push_setting/#", "notification_push_setting","vnd.android.cursor.dir/beltavio-notification_push_setting" ),
		
		NOTIFICATION_MAIL_SETTING( "notification_mail_setting","notification_mail_setting","vnd.android.cursor.item/beltavio-notification_mail_setting" ),
		NOTIFICATION_MAIL_SETTING_ID(  "notification_mail_setting/#", "notification_mail_setting","vnd.android.cursor.dir/beltavio-notification_mail_setting" ),
		
		PET( "pet","pet","vnd.android.cursor.item/beltavio-pet" ),
		PET_ID(  "pet/#", "pet","vnd.android.cursor.dir/beltavio-pet" ),
		
		PEE_POO( "pee_poo","pee_poo","vnd.android.cursor.item/beltavio-pee_poo" ),
		PEE_POO_ID(  "pee_poo/#", "pee_poo","vnd.android.cursor.dir/beltavio-pee_poo" ),
		
		TRACKER( "tracker","tracker","vnd.android.cursor.item/beltavio-tracker" ),
		TRACKER_ID(  "tracker/#", "tracker","vnd.android.cursor.dir/beltavio-tracker" ),
		
		GEOFENCE( "geofence","geofence","vnd.android.cursor.item/beltavio-geofence" ),
		GEOFENCE_ID(  "geofence/#", "geofence","vnd.android.cursor.dir/beltavio-geofence" ),
		
		TRACKER_COMMAND_STATE_LIVE( "tracker_command_state_live","tracker_command_state_live","vnd.android.cursor.item/beltavio-tracker_command_state_live" ),
		TRACKER_COMMAND_STATE_LIVE_ID(  "tracker_command_state_live/#", "tracker_command_state_live","vnd.android.cursor.dir/beltavio-tracker_command_state_live" ),
		
		WEIGHT_ACTIVITY_HISTORY( "weight_activity_history","weight_activity_history","vnd.android.cursor.item/beltavio-weight_activity_history" ),
		WEIGHT_ACTIVITY_HISTORY_ID(  "weight_activity_history/#", "weight_activity_history","vnd.android.cursor.dir/beltavio-weight_activity_history" ),
		
		TRACKER_COMMAND_STATE_LED( "tracker_command_state_led","tracker_command_state_led","vnd.android.cursor.item/beltavio-tracker_command_state_led" ),
		TRACKER_COMMAND_STATE_LED_ID(  "tracker_command_state_led/#", "tracker_command_state_led","vnd.android.cursor.dir/beltavio-tracker_command_state_led" ),
		
		TRACKER_COMMAND_STATE_BUZZER( "tracker_command_state_buzzer","tracker_command_state_buzzer","vnd.android.cursor.item/beltavio-tracker_command_state_buzzer" ),
		TRACKER_COMMAND_STATE_BUZZER_ID(  "tracker_command_state_buzzer/#", "tracker_command_state_buzzer","vnd.android.cursor.dir/beltavio-tracker_command_state_buzzer" ),
		
		TRACKER_COMMAND_STATE_POSITIONREQUEST( "tracker_command_state_positionrequest","tracker_command_state_positionrequest","vnd.android.cursor.item/beltavio-tracker_command_state_positionrequest" ),
		TRACKER_COMMAND_STATE_POSITIONREQUEST_ID(  "tracker_command_state_positionrequest/#", "tracker_command_state_positionrequest","vnd.android.cursor.dir/beltavio-tracker_command_state_positionrequest" ),
		
		MOTION( "motion","motion","vnd.android.cursor.item/beltavio-motion" ),
		MOTION_ID(  "motion/#", "motion","vnd.android.cursor.dir/beltavio-motion" ),
		
		DEVICE_POS_REPORT( "device_pos_report","device_pos_report","vnd.android.cursor.item/beltavio-device_pos_report" ),
		DEVICE_POS_REPORT_ID(  "device_pos_report/#", "device_pos_report","vnd.android.cursor.dir/beltavio-device_pos_report" ),
		
		DEVICE_HW_REPORT( "device_hw_report","device_hw_report","vnd.android.cursor.item/beltavio-device_hw_report" ),
		DEVICE_HW_REPORT_ID(  "device_hw_report/#", "device_hw_report","vnd.android.cursor.dir/beltavio-device_hw_report" ),
		
		ACTIVITY_SETTING( "activity_setting","activity_setting","vnd.android.cursor.item/beltavio-activity_setting" ),
		ACTIVITY_SETTING_ID(  "activity_setting/#", "activity_setting","vnd.android.cursor.dir/beltavio-activity_setting" ),
		
		ACTIVITY_DAY( "activity_day","activity_day","vnd.android.cursor.item/beltavio-activity_day" ),
		ACTIVITY_DAY_ID(  "activity_day/#", "activity_day","vnd.android.cursor.dir/beltavio-activity_day" ),
		
		SUBSCRIPTION( "subscription","subscription","vnd.android.cursor.item/beltavio-subscription" ),
		SUBSCRIPTION_ID(  "subscription/#", "subscription","vnd.android.cursor.dir/beltavio-subscription" ),
		
		/**
		 * Writes through insert, update and delete on both raw URIs use the table named raw, as
		 * query does for RAW_ID. A query on the plain RAW URI ignores this table name and takes
		 * the table from its first selection argument instead.
		 */
		RAW( "raw","raw","vnd.android.cursor.item/beltavio-raw" ),
		RAW_ID(  "raw/#", "raw","vnd.android.cursor.dir/beltavio-raw" ),
		
		APPLICATION_DATA( "application_data","application_data","vnd.android.cursor.item/beltavio-application_data" ),
		APPLICATION_DATA_ID(  "application_data/#", "application_data","vnd.android.cursor.dir/beltavio-application_data" ),
		
		PETPOINTRECORDS( "petpointrecords","petpointrecords","vnd.android.cursor.item/beltavio-petpointrecords" ),
		PETPOINTRECORDS_ID(  "petpointrecords/#", "petpointrecords","vnd.android.cursor.dir/beltavio-petpointrecords" ),
		
		PET_BADGE( "pet_badge","pet_badge","vnd.android.cursor.item/beltavio-pet_badge" ),
		PET_BADGE_ID(  "pet_badge/#", "pet_badge","vnd.android.cursor.dir/beltavio-pet_badge" ),
		
		GEOTRACE( "geotrace","geotrace","vnd.android.cursor.item/beltavio-geotrace" ),
		GEOTRACE_ID(  "geotrace/#", "geotrace","vnd.android.cursor.dir/beltavio-geotrace" ),
		
		USER_PICTURE( "user_picture","user_picture","vnd.android.cursor.item/beltavio-user_picture" ),
		USER_PICTURE_ID(  "user_picture/#", "user_picture","vnd.android.cursor.dir/beltavio-user_picture" ),
		
		IMAGE( "image","image","vnd.android.cursor.item/beltavio-image" ),
		IMAGE_ID(  "image/#", "image","vnd.android.cursor.dir/beltavio-image" ),
		
		TMP_WALK_LOCATIONS( "tmpWalkLocations","tmpWalkLocations","vnd.android.cursor.item/beltavio-tmpwalklocations" ),
		TMP_WALK_LOCATIONS_ID(  "tmpWalkLocations/#", "tmpWalkLocations","vnd.android.cursor.dir/beltavio-tmpwalklocations" ),
		
		TMP_WALK_PET_DETAILS( "tmpWalkPetDetails","tmpWalkPetDetails","vnd.android.cursor.item/beltavio-tmpwalkpetdetails" ),
		TMP_WALK_PET_DETAILS_ID(  "tmpWalkPetDetails/#", "tmpWalkPetDetails","vnd.android.cursor.dir/beltavio-tmpwalkpetdetails" ),
		
		TMP_WALK_DATA( "tmpWalkData","tmpWalkData","vnd.android.cursor.item/beltavio-tmpwalkdata" ),
		TMP_WALK_DATA_ID(  "tmpWalkData/#", "tmpWalkData","vnd.android.cursor.dir/beltavio-tmpwalkdata" ),
		
		TMP_WALK_IMAGES( "tmpWalkImages","tmpWalkImages","vnd.android.cursor.item/beltavio-tmpwalkimages" ),
		TMP_WALK_IMAGES_ID(  "tmpWalkImages/#", "tmpWalkImages","vnd.android.cursor.dir/beltavio-tmpwalkimages" ),
		
		REFERRAL( "referral","referral","vnd.android.cursor.item/beltavio-referral" ),
		REFERRAL_ID(  "referral/#", "referral","vnd.android.cursor.dir/beltavio-referral" ),
		
		UPLOAD( "upload","upload","vnd.android.cursor.item/beltavio-upload" ),
		UPLOAD_ID(  "upload/#", "upload","vnd.android.cursor.dir/beltavio-upload" );
		
		/**
		 * Table that delete, insert, update and query (except a plain RAW query) operate on for
		 * this URI.
		 */
		private String mTableName;

		/**
		 * MIME type string returned unchanged by the provider's getType.
		 */
		private String mType;

		/**
		 * Runs once per constant during enum class initialization, triggered by the static block's
		 * UriType.values() call. The ordinal is already assigned by the time this body runs, so it
		 * can serve as the matcher code that matchUri later uses as an array index.
		 */
		UriType(String uri, String tableName, String type){
			mTableName = tableName;
			mType = type;
			// Registration happens here rather than in a separate table, so declaring a constant
			// is enough to make its path matchable.
			sUriMatcher.addURI( AUTHORITY, uri, this.ordinal() );
		}

		String getTableName(){
			return mTableName;
		}

		String getType(){
			return mType;

		}
	}

	/**
	 * Returns the shared writable database, opening it on the first call and again whenever the
	 * cached one has been closed. Being synchronized stops two concurrent calls from both building
	 * a helper and overwriting mDatabase. Opening through getWritableDatabase is what triggers
	 * DatabaseHelper.onCreate or onUpgrade, so the first call after an install or a version bump
	 * pays for the schema work. The context is only used when a new helper has to be built.
	 */
	public synchronized SQLiteDatabase getDatabase(Context context){
		// Always return the cached database, if we've got one
		if (mDatabase != null && mDatabase.isOpen()){
			return mDatabase;
		}

		// Create & open a new instance of the helper
		DatabaseHelper helper = new DatabaseHelper( context, DATABASE_NAME );
		// The helper built just above is not kept; only the database it opens is cached. If the
		// file cannot be opened, getWritableDatabase throws and the exception reaches whichever
		// provider method asked for the database.
		mDatabase = helper.getWritableDatabase();
		
		if (mDatabase != null){
			mDatabase.setLockingEnabled( true );
		}
		return mDatabase;
	}

	/**
	 * Schema creation and migration for the file named by DATABASE_NAME. The DDL for each table
	 * comes from the matching BeltavioContent class.
	 */
	public static class DatabaseHelper extends SQLiteOpenHelper {
		Context mContext;

		public DatabaseHelper(Context context, String name){
			super( context, name, null, DATABASE_VERSION);
			mContext = context;
		}

		/**
		 * SQLiteOpenHelper calls this once, inside its own transaction, when the file has no
		 * schema version yet; each BeltavioContent table class issues its own create statement. A
		 * table added later must be listed here so fresh installs get it, and also in onUpgrade so
		 * existing installs get it.
		 */
		@Override
		public void onCreate(SQLiteDatabase db){
			SLog.d( "Creating BeltavioProvider database" );
			BeltavioContent.pet_detail.createTable( db );
			BeltavioContent.deletedobjects.createTable( db );
			BeltavioContent.user.createTable( db );
			BeltavioContent.user_detail.createTable( db );
			BeltavioContent.user_demographic.createTable( db );
			BeltavioContent.share.createTable( db );
			BeltavioContent.user_setting.createTable( db );
			BeltavioContent.user_vet.createTable( db );
			BeltavioContent.pet_medical_medication.createTable( db );
			BeltavioContent.notification_push_setting.createTable( db );
			BeltavioContent.notification_mail_setting.createTable( db );
			BeltavioContent.pet.createTable( db );
			BeltavioContent.pee_poo.createTable( db );
			BeltavioContent.tracker.createTable( db );
			BeltavioContent.geofence.createTable( db );
			BeltavioContent.tracker_command_state_live.createTable( db );
			BeltavioContent.weight_activity_history.createTable( db );
			BeltavioContent.tracker_command_state_led.createTable( db );
			BeltavioContent.tracker_command_state_buzzer.createTable( db );
			BeltavioContent.tracker_command_state_positionrequest.createTable( db );
			BeltavioContent.motion.createTable( db );
			BeltavioContent.device_pos_report.createTable( db );
			BeltavioContent.device_hw_report.createTable( db );
			BeltavioContent.activity_setting.createTable( db );
			BeltavioContent.activity_day.createTable( db );
			BeltavioContent.subscription.createTable( db );
			BeltavioContent.Raw.createTable( db );
			BeltavioContent.application_data.createTable( db );
			BeltavioContent.petpointrecords.createTable( db );
			BeltavioContent.pet_badge.createTable( db );
			BeltavioContent.geotrace.createTable( db );
			BeltavioContent.user_picture.createTable( db );
			BeltavioContent.image.createTable( db );
			BeltavioContent.tmpWalkLocations.createTable( db );
			BeltavioContent.tmpWalkPetDetails.createTable( db );
			BeltavioContent.tmpWalkData.createTable( db );
			BeltavioContent.tmpWalkImages.createTable( db );
			BeltavioContent.referral.createTable( db );
			BeltavioContent.upload.createTable( db );
		}

		/**
		 * Called inside the helper's transaction when the stored version is below
		 * DATABASE_VERSION, for example with oldVersion 24 and newVersion 25 after a bump. Every
		 * table receives both numbers and decides what to change, so a table with nothing to do
		 * for that range has to leave itself untouched. An exception from any table rolls back the
		 * whole upgrade, and the stored version stays at the old number.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){
				BeltavioContent.pet_detail.upgradeTable( db, oldVersion, newVersion );
				BeltavioContent.deletedobjects.upgradeTable( db, oldVersion, newVersion );
				BeltavioContent.user.upgradeTable( db, oldVersion, newVersion );
				BeltavioContent.user_detail.upgradeTable( db, oldVersion, newVersion );
				BeltavioContent.user_demographic.upgradeTable( db, oldVersion, newVersion );
				BeltavioContent.share.upgradeTable( db, oldVersion, newVersion );
				BeltavioContent.user_setting.upgradeTable( db, oldVersion, newVersion );
				BeltavioContent.user_vet.upgradeTable( db, oldVersion, newVersion );
				BeltavioContent.pet_medical_medication.upgradeTable( db, oldVersion, newVersion );
				BeltavioContent.notification_push_setting.upgradeTable( db, oldVersion, newVersion );
				BeltavioContent.notification_mail_setting.upgradeTable( db, oldVersion, newVersion );
				BeltavioContent.pet.upgradeTable( db, oldVersion, newVersion );
				BeltavioContent.pee_poo.upgradeTable( db, oldVersion, newVersion );
				BeltavioContent.tracker.upgradeTable( db, oldVersion, newVersion );
				BeltavioContent.geofence.upgradeTable( db, oldVersion, newVersion );
				BeltavioContent.tracker_command_state_live.upgradeTable( db, oldVersion, newVersion );
				BeltavioContent.weight_activity_history.upgradeTable( db, oldVersion, newVersion );
				BeltavioContent.tracker_command_state_led.upgradeTable( db, oldVersion, newVersion );
				BeltavioContent.tracker_command_state_buzzer.upgradeTable( db, oldVersion, newVersion );
				BeltavioContent.tracker_command_state_positionrequest.upgradeTable( db, oldVersion, newVersion );
				BeltavioContent.motion.upgradeTable( db, oldVersion, newVersion );
				BeltavioContent.device_pos_report.upgradeTable( db, oldVersion, newVersion );
				BeltavioContent.device_hw_report.upgradeTable( db, oldVersion, newVersion );
				BeltavioContent.activity_setting.upgradeTable( db, oldVersion, newVersion );
				BeltavioContent.activity_day.upgradeTable( db, oldVersion, newVersion );
				BeltavioContent.subscription.upgradeTable( db, oldVersion, newVersion );
				BeltavioContent.Raw.upgradeTable( db, oldVersion, newVersion );
				BeltavioContent.application_data.upgradeTable( db, oldVersion, newVersion );
				BeltavioContent.petpointrecords.upgradeTable( db, oldVersion, newVersion );
				BeltavioContent.pet_badge.upgradeTable( db, oldVersion, newVersion );
				BeltavioContent.geotrace.upgradeTable( db, oldVersion, newVersion );
				BeltavioContent.user_picture.upgradeTable( db, oldVersion, newVersion );
				BeltavioContent.image.upgradeTable( db, oldVersion, newVersion );
				BeltavioContent.tmpWalkLocations.upgradeTable( db, oldVersion, newVersion );
				BeltavioContent.tmpWalkPetDetails.upgradeTable( db, oldVersion, newVersion );
				BeltavioContent.tmpWalkData.upgradeTable( db, oldVersion, newVersion );
				BeltavioContent.tmpWalkImages.upgradeTable( db, oldVersion, newVersion );
			// Upgrades run in list order, so a table whose migration reads another table in its
			// upgraded form has to be placed after that table.
			BeltavioContent.referral.upgradeTable( db, oldVersion, newVersion );
			BeltavioContent.upload.upgradeTable( db, oldVersion, newVersion );
		}

		/**
		 * Left empty, so opening an already current database does no work beyond what
		 * SQLiteOpenHelper itself performs.
		 */
		@Override
		public void onOpen(SQLiteDatabase db){}
	}

	/**
	 * Narrows a caller's selection to one row. For example, "name = ?" becomes "_id = ? AND (name
	 * = ?)". The parentheses stop an OR inside the caller's clause from widening the match: "a=1
	 * OR b=2" becomes "_id = ? AND (a=1 OR b=2)", not a clause that matches any row with b=2.
	 * Every table is assumed to key rows by a column named `_id`.
	 */
	private String whereWithId(String selection){
		StringBuilder sb = new StringBuilder( 256 );
		// we currently use primary key equaling column "_id" for all tables
		sb.append("_id");
		
		sb.append( " = ?" );
		// With no selection the result is just "_id = ?", which matches exactly the one row named
		// in the URI.
		if (selection != null){
			sb.append( " AND (" );
			sb.append( selection );
			sb.append( ')' );
		}
		return sb.toString();
	}

	/**
	 * Builds the argument array for whereWithId's output. The id goes first because the `_id`
	 * placeholder comes first in that string: id "7" with args ["Rex"] gives ["7", "Rex"]. The
	 * caller's array is left untouched, and with a null array the result is just ["7"]. The caller
	 * must still supply one argument for each ? in its own selection.
	 */
	private String[] addIdToSelectionArgs(String id, String[] selectionArgs){
		if (selectionArgs == null){
			return new String[] {id};
		}
		else{
			int newLength = selectionArgs.length + 1;
			String[] newSelectionArgs = new String[newLength];
			newSelectionArgs[0] = id;
			// Shifts the caller's arguments one slot right, so index i of the input becomes index
			// i + 1 of the result.
			System.arraycopy( selectionArgs, 0, newSelectionArgs, 1, selectionArgs.length );
			return newSelectionArgs;
		}
	}

	/**
	 * delete entries
	 */

	@Override
	public int delete(final Uri uri,String selection,String[] selectionArgs){
		// delete returns the number of rows SQLite reports as removed for the matched table.
		int result = -1;
		UriType type = matchUri( uri );
		// Opens, or reuses, the shared database before the switch, so even a URI that matches no
		// table-specific logic has already triggered any pending schema creation or upgrade.
		final SQLiteDatabase db = getDatabase( getContext() );
		switch (type){

		case PET_DETAIL_ID:
		case DELETEDOBJECTS_ID:
		case USER_ID:
		case USER_DETAIL_ID:
		case USER_DEMOGRAPHIC_ID:
		case SHARE_ID:
		case USER_SETTING_ID:
		case USER_VET_ID:
		case PET_MEDICAL_MEDICATION_ID:
		case NOTIFICATION_PUSH_SETTING_ID:
		case NOTIFICATION_MAIL_SETTING_ID:
		case PET_ID:
		case PEE_POO_ID:
		case TRACKER_ID:
		case GEOFENCE_ID:
		case TRACKER_COMMAND_STATE_LIVE_ID:
		case WEIGHT_ACTIVITY_HISTORY_ID:
		case TRACKER_COMMAND_STATE_LED_ID:
		case TRACKER_COMMAND_STATE_BUZZER_ID:
		case TRACKER_COMMAND_STATE_POSITIONREQUEST_ID:
		case MOTION_ID:
		case DEVICE_POS_REPORT_ID:
		case DEVICE_HW_REPORT_ID:
		case ACTIVITY_SETTING_ID:
		case ACTIVITY_DAY_ID:
		case SUBSCRIPTION_ID:
		case RAW_ID:
		case APPLICATION_DATA_ID:
		case PETPOINTRECORDS_ID:
		case PET_BADGE_ID:
		case GEOTRACE_ID:
		case USER_PICTURE_ID:
		case IMAGE_ID:
		case TMP_WALK_LOCATIONS_ID:
		case TMP_WALK_PET_DETAILS_ID:
		case TMP_WALK_DATA_ID:
		case TMP_WALK_IMAGES_ID:
		case REFERRAL_ID:
		case UPLOAD_ID:
			// For a path such as pet/7 the segments are ["pet", "7"], so index 1 is the id; the #
			// pattern has already guaranteed it is all digits.
			String id = uri.getPathSegments().get( 1 );
			// Deletes at most the row with that `_id`, further narrowed by any caller selection; a
			// row that is missing, or that fails the extra clause, gives 0.
			result = db.delete( type.getTableName(), whereWithId( selection ), addIdToSelectionArgs( id, selectionArgs ) );
			break;

		case PET_DETAIL:
		case DELETEDOBJECTS:
		case USER:
		case USER_DETAIL:
		case USER_DEMOGRAPHIC:
		case SHARE:
		case USER_SETTING:
		case USER_VET:
		case PET_MEDICAL_MEDICATION:
		case NOTIFICATION_PUSH_SETTING:
		case NOTIFICATION_MAIL_SETTING:
		case PET:
		case PEE_POO:
		case TRACKER:
		case GEOFENCE:
		case TRACKER_COMMAND_STATE_LIVE:
		case WEIGHT_ACTIVITY_HISTORY:
		case TRACKER_COMMAND_STATE_LED:
		case TRACKER_COMMAND_STATE_BUZZER:
		case TRACKER_COMMAND_STATE_POSITIONREQUEST:
		case MOTION:
		case DEVICE_POS_REPORT:
		case DEVICE_HW_REPORT:
		case ACTIVITY_SETTING:
		case ACTIVITY_DAY:
		case SUBSCRIPTION:
		case RAW:
		case APPLICATION_DATA:
		case PETPOINTRECORDS:
		case PET_BADGE:
		case GEOTRACE:
		case USER_PICTURE:
		case IMAGE:
		case TMP_WALK_LOCATIONS:
		case TMP_WALK_PET_DETAILS:
		case TMP_WALK_DATA:
		case TMP_WALK_IMAGES:
		case REFERRAL:
		case UPLOAD:
			// Deletes across the whole table using only the caller's clause. With a null selection
			// SQLiteDatabase.delete removes every row in the table.
			result = db.delete( type.getTableName(), selection, selectionArgs );
			break;
		}
		// Fires for the exact URI given, even when nothing was removed, so observers and cursors
		// registered by query on this URI reload after every delete call.
		getContext().getContentResolver().notifyChange( uri, null );
		return result;
	}

	/**
	 * get mime type for entry/entries
	 */
	@Override
	public String getType(Uri uri){
		// Unlike the framework default of returning null, an unknown URI here throws
		// IllegalArgumentException from matchUri.
		UriType match = matchUri( uri );

		return match.getType();
	}

	/**
	 * insert entry
	 */
	@Override
	public Uri insert(final Uri uri,final ContentValues values){
		// The URI is matched first, so an unknown path throws before the hook or the database is
		// touched.
		UriType match = matchUri( uri );
		final Context context = getContext();
		// The hook gets the values before they are written and may alter them in place. Values
		// passed to bulkInsert never go through it, so hook-dependent columns have to be set by
		// callers of that path.
		mContentValuesModifyHook.onContentValuesModified( values );
		final SQLiteDatabase db = getDatabase( context );
		// Stays -1 unless an insert below runs; SQLiteDatabase.insert also returns -1 when the row
		// could not be written.
		long newID = -1;

		switch (match){

		case PET_DETAIL:
		case DELETEDOBJECTS:
		case USER:
		case USER_DETAIL:
		case USER_DEMOGRAPHIC:
		case SHARE:
		case USER_SETTING:
		case USER_VET:
		case PET_MEDICAL_MEDICATION:
		case NOTIFICATION_PUSH_SETTING:
		case NOTIFICATION_MAIL_SETTING:
		case PET:
		case PEE_POO:
		case TRACKER:
		case GEOFENCE:
		case TRACKER_COMMAND_STATE_LIVE:
		case WEIGHT_ACTIVITY_HISTORY:
		case TRACKER_COMMAND_STATE_LED:
		case TRACKER_COMMAND_STATE_BUZZER:
		case TRACKER_COMMAND_STATE_POSITIONREQUEST:
		case MOTION:
		case DEVICE_POS_REPORT:
		case DEVICE_HW_REPORT:
		case ACTIVITY_SETTING:
		case ACTIVITY_DAY:
		case SUBSCRIPTION:
		case RAW:
		case APPLICATION_DATA:
		case PETPOINTRECORDS:
		case PET_BADGE:
		case GEOTRACE:
		case USER_PICTURE:
		case IMAGE:
		case TMP_WALK_LOCATIONS:
		case TMP_WALK_PET_DETAILS:
		case TMP_WALK_DATA:
		case TMP_WALK_IMAGES:
		case REFERRAL:
		case UPLOAD:
			// Only collection URIs insert; a row URI such as pet/7 is not listed and falls through
			// to the exception below. The second argument, "foo", is used by SQLiteDatabase.insert
			// only when values is empty, as the column to set to NULL so the statement stays
			// valid.
			newID = db.insert( match.getTableName(), "foo", values );
			
			Uri newGoalUri = null;
			if (newID != -1){
				newGoalUri = ContentUris.withAppendedId( uri, newID );
			}
			// Observers of the collection URI are notified whether or not the insert succeeded.
			getContext().getContentResolver().notifyChange( uri, null );
			return newGoalUri;
		}

		// Reached only for row URIs, since every collection URI returns inside the switch above.
		throw new IllegalArgumentException( "Unknown URI " + uri );
	}

	/**
	 * Runs every operation in one transaction, in list order. Each operation's apply calls back
	 * into this provider's insert, update, delete or query, which all fetch the same cached
	 * database through getDatabase and so take part in this transaction.
	 */
	@Override
	public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations) throws OperationApplicationException{

		SQLiteDatabase db = getDatabase( getContext() );
		// Opened on the connection that the per-operation calls will also use. A second connection
		// would not see or join this transaction.
		db.beginTransaction();
		try{
			final int numOperations = operations.size();
			final ContentProviderResult[] results = new ContentProviderResult[numOperations];
			for (int i = 0; i < numOperations; i++){
				// The shared results array lets operation i read the results of operations 0 to
				// i-1 through back-references, for example the id returned by an earlier insert.
				results[i] = operations.get( i ).apply( this, results, i );
				// If another thread is waiting on the database, yieldIfContendedSafely commits the
				// work so far, lets that thread in, and starts a new transaction. A later failure
				// then rolls back only the operations after the last yield.
				db.yieldIfContendedSafely();
			}
			// Reached only if no operation threw. An exception skips this line, and endTransaction
			// in the finally block rolls back everything since the transaction, or the last yield,
			// began.
			db.setTransactionSuccessful();
			return results;
		}
		finally{
			// Always runs, so the transaction is closed on both the success and the exception
			// path.
			db.endTransaction();
		}
	}

	/**
	 * bulkinsert entries
	 */
	@Override
	public int bulkInsert(Uri uri,ContentValues[] values){
		// Inserts a whole array in one transaction using a precompiled statement per table,
		// bypassing insert(), the content-values hook and the per-row notifications. Only
		// collection URIs are handled; row URIs such as pet/7 reach the default branch and throw.
		UriType match = matchUri( uri );
		Context context = getContext();
		SQLiteDatabase db = getDatabase( context );
		// All rows share one transaction, so either every row is committed or, if any execute
		// throws, none are.
		db.beginTransaction();
		int rowsInserted;
		try{
			switch (match){
			// Each case compiles the table's insert statement from BeltavioContent once, then
			// reuses it for every row. That is cheaper than building a new INSERT for each
			// ContentValues.
			case PET_DETAIL:
				SQLiteStatement sql_pet_detail = db.compileStatement( BeltavioContent.pet_detail.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					// Binding for each row is done by the table class, which maps the row's values
					// onto the compiled statement's parameters.
					BeltavioContent.pet_detail.bindValuesInBulkInsert( sql_pet_detail, values[i] );
					sql_pet_detail.execute();
					// Resets every parameter to null before the next row, so a column absent from
					// row i + 1 is written as null rather than inheriting row i's value.
					sql_pet_detail.clearBindings();
				}
				sql_pet_detail.close();

				// Marked successful only after the loop has finished. An exception from any
				// execute skips this, and the finally block rolls the whole batch back.
				db.setTransactionSuccessful();
				// Counts the rows submitted, all of which were executed without exception. An
				// empty array compiles the statement, runs no rows, commits and returns 0.
				rowsInserted = values.length;
				break;
			
			case DELETEDOBJECTS:
				SQLiteStatement sql_deletedobjects = db.compileStatement( BeltavioContent.deletedobjects.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					BeltavioContent.deletedobjects.bindValuesInBulkInsert( sql_deletedobjects, values[i] );
					sql_deletedobjects.execute();
					sql_deletedobjects.clearBindings();
				}
				sql_deletedobjects.close();

				db.setTransactionSuccessful();
				rowsInserted = values.length;
				break;
			
			case USER:
				SQLiteStatement sql_user = db.compileStatement( BeltavioContent.user.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					BeltavioContent.user.bindValuesInBulkInsert( sql_user, values[i] );
					sql_user.execute();
					sql_user.clearBindings();
				}
				sql_user.close();

				db.setTransactionSuccessful();
				rowsInserted = values.length;
				break;
			
			case USER_DETAIL:
				SQLiteStatement sql_user_detail = db.compileStatement( BeltavioContent.user_detail.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					BeltavioContent.user_detail.bindValuesInBulkInsert( sql_user_detail, values[i] );
					sql_user_detail.execute();
					sql_user_detail.clearBindings();
				}
				sql_user_detail.close();

				db.setTransactionSuccessful();
				rowsInserted = values.length;
				break;
			
			case USER_DEMOGRAPHIC:
				SQLiteStatement sql_user_demographic = db.compileStatement( BeltavioContent.user_demographic.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					BeltavioContent.user_demographic.bindValuesInBulkInsert( sql_user_demographic, values[i] );
					sql_user_demographic.execute();
					sql_user_demographic.clearBindings();
				}
				sql_user_demographic.close();

				db.setTransactionSuccessful();
				rowsInserted = values.length;
				break;
			
			case SHARE:
				SQLiteStatement sql_share = db.compileStatement( BeltavioContent.share.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					BeltavioContent.share.bindValuesInBulkInsert( sql_share, values[i] );
					sql_share.execute();
					sql_share.clearBindings();
				}
				sql_share.close();

				db.setTransactionSuccessful();
				rowsInserted = values.length;
				break;
			
			case USER_SETTING:
				SQLiteStatement sql_user_setting = db.compileStatement( BeltavioContent.user_setting.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					BeltavioContent.user_setting.bindValuesInBulkInsert( sql_user_setting, values[i] );
					sql_user_setting.execute();
					sql_user_setting.clearBindings();
				}
				sql_user_setting.close();

				db.setTransactionSuccessful();
				rowsInserted = values.length;
				break;
			
			case USER_VET:
				SQLiteStatement sql_user_vet = db.compileStatement( BeltavioContent.user_vet.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					BeltavioContent.user_vet.bindValuesInBulkInsert( sql_user_vet, values[i] );
					sql_user_vet.execute();
					sql_user_vet.clearBindings();
				}
				sql_user_vet.close();

				db.setTransactionSuccessful();
				rowsInserted = values.length;
				break;
			
			case PET_MEDICAL_MEDICATION:
				SQLiteStatement sql_pet_medical_medication = db.compileStatement( BeltavioContent.pet_medical_medication.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					BeltavioContent.pet_medical_medication.bindValuesInBulkInsert( sql_pet_medical_medication, values[i] );
					sql_pet_medical_medication.execute();
					sql_pet_medical_medication.clearBindings();
				}
				sql_pet_medical_medication.close();

				db.setTransactionSuccessful();
				rowsInserted = values.length;
				break;
			
			case NOTIFICATION_PUSH_SETTING:
				SQLiteStatement sql_notification_push_setting = db.compileStatement( BeltavioContent.notification_push_setting.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					BeltavioContent.notification_push_setting.bindValuesInBulkInsert( sql_notification_push_setting, values[i] );
					sql_notification_push_setting.execute();
					sql_notification_push_setting.clearBindings();
				}
				sql_notification_push_setting.close();

				db.setTransactionSuccessful();
				rowsInserted = values.length;
				break;
			
			case NOTIFICATION_MAIL_SETTING:
				SQLiteStatement sql_notification_mail_setting = db.compileStatement( BeltavioContent.notification_mail_setting.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					BeltavioContent.notification_mail_setting.bindValuesInBulkInsert( sql_notification_mail_setting, values[i] );
					sql_notification_mail_setting.execute();
					sql_notification_mail_setting.clearBindings();
				}
				sql_notification_mail_setting.close();

				db.setTransactionSuccessful();
				rowsInserted = values.length;
				break;
			
			case PET:
				SQLiteStatement sql_pet = db.compileStatement( BeltavioContent.pet.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					BeltavioContent.pet.bindValuesInBulkInsert( sql_pet, values[i] );
					sql_pet.execute();
					sql_pet.clearBindings();
				}
				sql_pet.close();

				db.setTransactionSuccessful();
				rowsInserted = values.length;
				break;
			
			case PEE_POO:
				SQLiteStatement sql_pee_poo = db.compileStatement( BeltavioContent.pee_poo.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					BeltavioContent.pee_poo.bindValuesInBulkInsert( sql_pee_poo, values[i] );
					sql_pee_poo.execute();
					sql_pee_poo.clearBindings();
				}
				sql_pee_poo.close();

				db.setTransactionSuccessful();
				rowsInserted = values.length;
				break;
			
			case TRACKER:
				SQLiteStatement sql_tracker = db.compileStatement( BeltavioContent.tracker.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					BeltavioContent.tracker.bindValuesInBulkInsert( sql_tracker, values[i] );
					sql_tracker.execute();
					sql_tracker.clearBindings();
				}
				sql_tracker.close();

				db.setTransactionSuccessful();
				rowsInserted = values.length;
				break;
			
			case GEOFENCE:
				SQLiteStatement sql_geofence = db.compileStatement( BeltavioContent.geofence.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					BeltavioContent.geofence.bindValuesInBulkInsert( sql_geofence, values[i] );
					sql_geofence.execute();
					sql_geofence.clearBindings();
				}
				sql_geofence.close();

				db.setTransactionSuccessful();
				rowsInserted = values.length;
				break;
			
			case TRACKER_COMMAND_STATE_LIVE:
				SQLiteStatement sql_tracker_command_state_live = db.compileStatement( BeltavioContent.tracker_command_state_live.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					BeltavioContent.tracker_command_state_live.bindValuesInBulkInsert( sql_tracker_command_state_live, values[i] );
					sql_tracker_command_state_live.execute();
					sql_tracker_command_state_live.clearBindings();
				}
				sql_tracker_command_state_live.close();

				db.setTransactionSuccessful();
				rowsInserted = values.length;
				break;
			
			case WEIGHT_ACTIVITY_HISTORY:
				SQLiteStatement sql_weight_activity_history = db.compileStatement( BeltavioContent.weight_activity_history.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					BeltavioContent.weight_activity_history.bindValuesInBulkInsert( sql_weight_activity_history, values[i] );
					sql_weight_activity_history.execute();
					sql_weight_activity_history.clearBindings();
				}
				sql_weight_activity_history.close();

				db.setTransactionSuccessful();
				rowsInserted = values.length;
				break;
			
			case TRACKER_COMMAND_STATE_LED:
				SQLiteStatement sql_tracker_command_state_led = db.compileStatement( BeltavioContent.tracker_command_state_led.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					BeltavioContent.tracker_command_state_led.bindValuesInBulkInsert( sql_tracker_command_state_led, values[i] );
					sql_tracker_command_state_led.execute();
					sql_tracker_command_state_led.clearBindings();
				}
				sql_tracker_command_state_led.close();

				db.setTransactionSuccessful();
				rowsInserted = values.length;
				break;
			
			case TRACKER_COMMAND_STATE_BUZZER:
				SQLiteStatement sql_tracker_command_state_buzzer = db.compileStatement( BeltavioContent.tracker_command_state_buzzer.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					BeltavioContent.tracker_command_state_buzzer.bindValuesInBulkInsert( sql_tracker_command_state_buzzer, values[i] );
					sql_tracker_command_state_buzzer.execute();
					sql_tracker_command_state_buzzer.clearBindings();
				}
				sql_tracker_command_state_buzzer.close();

				db.setTransactionSuccessful();
				rowsInserted = values.length;
				break;
			
			case TRACKER_COMMAND_STATE_POSITIONREQUEST:
				SQLiteStatement sql_tracker_command_state_positionrequest = db.compileStatement( BeltavioContent.tracker_command_state_positionrequest.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					BeltavioContent.tracker_command_state_positionrequest.bindValuesInBulkInsert( sql_tracker_command_state_positionrequest, values[i] );
					sql_tracker_command_state_positionrequest.execute();
					sql_tracker_command_state_positionrequest.clearBindings();
				}
				sql_tracker_command_state_positionrequest.close();

				db.setTransactionSuccessful();
				rowsInserted = values.length;
				break;
			
			case MOTION:
				SQLiteStatement sql_motion = db.compileStatement( BeltavioContent.motion.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					BeltavioContent.motion.bindValuesInBulkInsert( sql_motion, values[i] );
					sql_motion.execute();
					sql_motion.clearBindings();
				}
				sql_motion.close();

				db.setTransactionSuccessful();
				rowsInserted = values.length;
				break;
			
			case DEVICE_POS_REPORT:
				SQLiteStatement sql_device_pos_report = db.compileStatement( BeltavioContent.device_pos_report.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					BeltavioContent.device_pos_report.bindValuesInBulkInsert( sql_device_pos_report, values[i] );
					sql_device_pos_report.execute();
					sql_device_pos_report.clearBindings();
				}
				sql_device_pos_report.close();

				db.setTransactionSuccessful();
				rowsInserted = values.length;
				break;
			
			case DEVICE_HW_REPORT:
				SQLiteStatement sql_device_hw_report = db.compileStatement( BeltavioContent.device_hw_report.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					BeltavioContent.device_hw_report.bindValuesInBulkInsert( sql_device_hw_report, values[i] );
					sql_device_hw_report.execute();
					sql_device_hw_report.clearBindings();
				}
				sql_device_hw_report.close();

				db.setTransactionSuccessful();
				rowsInserted = values.length;
				break;
			
			case ACTIVITY_SETTING:
				SQLiteStatement sql_activity_setting = db.compileStatement( BeltavioContent.activity_setting.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					BeltavioContent.activity_setting.bindValuesInBulkInsert( sql_activity_setting, values[i] );
					sql_activity_setting.execute();
					sql_activity_setting.clearBindings();
				}
				sql_activity_setting.close();

				db.setTransactionSuccessful();
				rowsInserted = values.length;
				break;
			
			case ACTIVITY_DAY:
				SQLiteStatement sql_activity_day = db.compileStatement( BeltavioContent.activity_day.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					BeltavioContent.activity_day.bindValuesInBulkInsert( sql_activity_day, values[i] );
					sql_activity_day.execute();
					sql_activity_day.clearBindings();
				}
				sql_activity_day.close();

				db.setTransactionSuccessful();
				rowsInserted = values.length;
				break;
			
			case SUBSCRIPTION:
				SQLiteStatement sql_subscription = db.compileStatement( BeltavioContent.subscription.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					BeltavioContent.subscription.bindValuesInBulkInsert( sql_subscription, values[i] );
					sql_subscription.execute();
					sql_subscription.clearBindings();
				}
				sql_subscription.close();

				db.setTransactionSuccessful();
				rowsInserted = values.length;
				break;
			
			case RAW:
				// The raw URI's rows go through the BeltavioContent.Raw class, the same one
				// DatabaseHelper uses to create and upgrade it.
				SQLiteStatement sql_Raw = db.compileStatement( BeltavioContent.Raw.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					BeltavioContent.Raw.bindValuesInBulkInsert( sql_Raw, values[i] );
					sql_Raw.execute();
					sql_Raw.clearBindings();
				}
				sql_Raw.close();

				db.setTransactionSuccessful();
				rowsInserted = values.length;
				break;
			
			case APPLICATION_DATA:
				SQLiteStatement sql_application_data = db.compileStatement( BeltavioContent.application_data.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					BeltavioContent.application_data.bindValuesInBulkInsert( sql_application_data, values[i] );
					sql_application_data.execute();
					sql_application_data.clearBindings();
				}
				sql_application_data.close();

				db.setTransactionSuccessful();
				rowsInserted = values.length;
				break;
			
			case PETPOINTRECORDS:
				SQLiteStatement sql_petpointrecords = db.compileStatement( BeltavioContent.petpointrecords.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					BeltavioContent.petpointrecords.bindValuesInBulkInsert( sql_petpointrecords, values[i] );
					sql_petpointrecords.execute();
					sql_petpointrecords.clearBindings();
				}
				sql_petpointrecords.close();

				db.setTransactionSuccessful();
				rowsInserted = values.length;
				break;
			
			case PET_BADGE:
				SQLiteStatement sql_pet_badge = db.compileStatement( BeltavioContent.pet_badge.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					BeltavioContent.pet_badge.bindValuesInBulkInsert( sql_pet_badge, values[i] );
					sql_pet_badge.execute();
					sql_pet_badge.clearBindings();
				}
				sql_pet_badge.close();

				db.setTransactionSuccessful();
				rowsInserted = values.length;
				break;
			
			case GEOTRACE:
				SQLiteStatement sql_geotrace = db.compileStatement( BeltavioContent.geotrace.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					BeltavioContent.geotrace.bindValuesInBulkInsert( sql_geotrace, values[i] );
					sql_geotrace.execute();
					sql_geotrace.clearBindings();
				}
				sql_geotrace.close();

				db.setTransactionSuccessful();
				rowsInserted = values.length;
				break;
			
			case USER_PICTURE:
				SQLiteStatement sql_user_picture = db.compileStatement( BeltavioContent.user_picture.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					BeltavioContent.user_picture.bindValuesInBulkInsert( sql_user_picture, values[i] );
					sql_user_picture.execute();
					sql_user_picture.clearBindings();
				}
				sql_user_picture.close();

				db.setTransactionSuccessful();
				rowsInserted = values.length;
				break;
			
			case IMAGE:
				SQLiteStatement sql_image = db.compileStatement( BeltavioContent.image.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					BeltavioContent.image.bindValuesInBulkInsert( sql_image, values[i] );
					sql_image.execute();
					sql_image.clearBindings();
				}
				sql_image.close();

				db.setTransactionSuccessful();
				rowsInserted = values.length;
				break;
			
			case TMP_WALK_LOCATIONS:
				SQLiteStatement sql_tmpWalkLocations = db.compileStatement( BeltavioContent.tmpWalkLocations.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					BeltavioContent.tmpWalkLocations.bindValuesInBulkInsert( sql_tmpWalkLocations, values[i] );
					sql_tmpWalkLocations.execute();
					sql_tmpWalkLocations.clearBindings();
				}
				sql_tmpWalkLocations.close();

				db.setTransactionSuccessful();
				rowsInserted = values.length;
				break;
			
			case TMP_WALK_PET_DETAILS:
				SQLiteStatement sql_tmpWalkPetDetails = db.compileStatement( BeltavioContent.tmpWalkPetDetails.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					BeltavioContent.tmpWalkPetDetails.bindValuesInBulkInsert( sql_tmpWalkPetDetails, values[i] );
					sql_tmpWalkPetDetails.execute();
					sql_tmpWalkPetDetails.clearBindings();
				}
				sql_tmpWalkPetDetails.close();

				db.setTransactionSuccessful();
				rowsInserted = values.length;
				break;
			
			case TMP_WALK_DATA:
				SQLiteStatement sql_tmpWalkData = db.compileStatement( BeltavioContent.tmpWalkData.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					BeltavioContent.tmpWalkData.bindValuesInBulkInsert( sql_tmpWalkData, values[i] );
					sql_tmpWalkData.execute();
					sql_tmpWalkData.clearBindings();
				}
				sql_tmpWalkData.close();

				db.setTransactionSuccessful();
				rowsInserted = values.length;
				break;
			
			case TMP_WALK_IMAGES:
				SQLiteStatement sql_tmpWalkImages = db.compileStatement( BeltavioContent.tmpWalkImages.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					BeltavioContent.tmpWalkImages.bindValuesInBulkInsert( sql_tmpWalkImages, values[i] );
					sql_tmpWalkImages.execute();
					sql_tmpWalkImages.clearBindings();
				}
				sql_tmpWalkImages.close();

				db.setTransactionSuccessful();
				rowsInserted = values.length;
				break;
			
			case REFERRAL:
				SQLiteStatement sql_referral = db.compileStatement( BeltavioContent.referral.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					BeltavioContent.referral.bindValuesInBulkInsert( sql_referral, values[i] );
					sql_referral.execute();
					sql_referral.clearBindings();
				}
				sql_referral.close();

				db.setTransactionSuccessful();
				rowsInserted = values.length;
				break;
			
			// Each case closes its own statement and marks the transaction successful; nothing
			// after the switch does either. A new table's case therefore needs all five steps
			// shown here.
			case UPLOAD:
				SQLiteStatement sql_upload = db.compileStatement( BeltavioContent.upload.getBulkInsertString() );
				for (int i = 0, sz = values.length; i < sz; i++){
					BeltavioContent.upload.bindValuesInBulkInsert( sql_upload, values[i] );
					sql_upload.execute();
					sql_upload.clearBindings();
				}
				sql_upload.close();

				db.setTransactionSuccessful();
				rowsInserted = values.length;
				break;
				
			// Row URIs end up here. The exception leaves the transaction unmarked, so the finally
			// block just closes it, and the notification below is skipped.
			default:
				throw new IllegalArgumentException( "Unknown URI " + uri );
			}
		}
		finally{
			// Commits if the case called setTransactionSuccessful, otherwise rolls back. It runs
			// on both paths, so the connection is never left inside an open transaction.
			db.endTransaction();
		}

		// Reached only after a commit, because every failure path above throws first. The
		// notification therefore reports rows that are really stored.
		context.getContentResolver().notifyChange( uri, null );
		return rowsInserted;
	}

	/**
	 * query the content resolver call was received
	 */
	@Override
	public Cursor query(Uri uri,String[] projection,String selection,String[] selectionArgs,String sortOrder){
		// Unknown URIs throw here; every registered URI reaches one of the three branches below
		// and produces a cursor.
		UriType match = matchUri( uri );
		Cursor c = null;
		final SQLiteDatabase db = getDatabase( getContext() );

		switch (match){
		case PET_DETAIL_ID:
		case DELETEDOBJECTS_ID:
		case USER_ID:
		case USER_DETAIL_ID:
		case USER_DEMOGRAPHIC_ID:
		case SHARE_ID:
		case USER_SETTING_ID:
		case USER_VET_ID:
		case PET_MEDICAL_MEDICATION_ID:
		case NOTIFICATION_PUSH_SETTING_ID:
		case NOTIFICATION_MAIL_SETTING_ID:
		case PET_ID:
		case PEE_POO_ID:
		case TRACKER_ID:
		case GEOFENCE_ID:
		case TRACKER_COMMAND_STATE_LIVE_ID:
		case WEIGHT_ACTIVITY_HISTORY_ID:
		case TRACKER_COMMAND_STATE_LED_ID:
		case TRACKER_COMMAND_STATE_BUZZER_ID:
		case TRACKER_COMMAND_STATE_POSITIONREQUEST_ID:
		case MOTION_ID:
		case DEVICE_POS_REPORT_ID:
		case DEVICE_HW_REPORT_ID:
		case ACTIVITY_SETTING_ID:
		case ACTIVITY_DAY_ID:
		case SUBSCRIPTION_ID:
		case RAW_ID:
		case APPLICATION_DATA_ID:
		case PETPOINTRECORDS_ID:
		case PET_BADGE_ID:
		case GEOTRACE_ID:
		case USER_PICTURE_ID:
		case IMAGE_ID:
		case TMP_WALK_LOCATIONS_ID:
		case TMP_WALK_PET_DETAILS_ID:
		case TMP_WALK_DATA_ID:
		case TMP_WALK_IMAGES_ID:
		case REFERRAL_ID:
		case UPLOAD_ID:
			// For a path such as user/5 the segment at index 1 is "5". whereWithId and
			// addIdToSelectionArgs then combine it with any caller selection, with the id as the
			// first bound argument.
			String id = uri.getPathSegments().get( 1 );
			c = db.query( match.getTableName(), projection, whereWithId( selection ), addIdToSelectionArgs( id, selectionArgs ), null, null, sortOrder );
			break;

		case PET_DETAIL:
		case DELETEDOBJECTS:
		case USER:
		case USER_DETAIL:
		case USER_DEMOGRAPHIC:
		case SHARE:
		case USER_SETTING:
		case USER_VET:
		case PET_MEDICAL_MEDICATION:
		case NOTIFICATION_PUSH_SETTING:
		case NOTIFICATION_MAIL_SETTING:
		case PET:
		case PEE_POO:
		case TRACKER:
		case GEOFENCE:
		case TRACKER_COMMAND_STATE_LIVE:
		case WEIGHT_ACTIVITY_HISTORY:
		case TRACKER_COMMAND_STATE_LED:
		case TRACKER_COMMAND_STATE_BUZZER:
		case TRACKER_COMMAND_STATE_POSITIONREQUEST:
		case MOTION:
		case DEVICE_POS_REPORT:
		case DEVICE_HW_REPORT:
		case ACTIVITY_SETTING:
		case ACTIVITY_DAY:
		case SUBSCRIPTION:
		case APPLICATION_DATA:
		case PETPOINTRECORDS:
		case PET_BADGE:
		case GEOTRACE:
		case USER_PICTURE:
		case IMAGE:
		case TMP_WALK_LOCATIONS:
		case TMP_WALK_PET_DETAILS:
		case TMP_WALK_DATA:
		case TMP_WALK_IMAGES:
		case REFERRAL:
		case UPLOAD:
			// Plain table query with no GROUP BY or HAVING. The caller's projection, selection,
			// arguments and sort order pass through unchanged, and null values keep SQLite's
			// defaults.
			c = db.query( match.getTableName(), projection, selection, selectionArgs, null, null, sortOrder );
			break;
		// A plain RAW query repurposes selectionArgs: element 0 names the table, or any FROM
		// expression setTables accepts, and the rest bind to the ?s in selection. For example,
		// args ["pet", "7"] with selection "_id = ?" queries pet with ["7"]. Callers must pass at
		// least one argument, because element 0 is read without a check.
		case RAW:
			SQLiteQueryBuilder mSqliteBuilder = new SQLiteQueryBuilder();
			mSqliteBuilder.setTables( selectionArgs[0] );
			// copyOfRange(args, 1, length) drops the table name, so ["pet", "7"] becomes ["7"]; a
			// one-element array becomes an empty argument list.
			c = mSqliteBuilder.query( db, projection, selection, Arrays.copyOfRange( selectionArgs, 1, selectionArgs.length ), null, null, sortOrder );
			break;
		}

		// Registering the cursor on the request URI makes it hear the notifyChange calls that
		// delete, insert, update and bulkInsert fire. This is skipped for a provider instance the
		// framework marks as temporary.
		if (c != null && !this.isTemporary()){
			c.setNotificationUri( getContext().getContentResolver(), uri );
		}
		// Returned open. Closing it is the caller's job, and the shared database itself stays
		// open.
		return c;
	}

	/**
	 * update request
	 */
	@Override
	public int update(final Uri uri,final ContentValues values,String selection,String[] selectionArgs){
		// Matched first, so an unknown URI throws before the hook runs or the database is opened.
		final UriType match = matchUri( uri );
		final Context context = getContext();
		// Same hook as insert, applied before the values reach SQLite, so the hook also affects
		// updates made through applyBatch.
		mContentValuesModifyHook.onContentValuesModified( values );
		final SQLiteDatabase db = getDatabase( context );
		// update returns the number of rows SQLite reports as changed.
		int result = -1;

		switch (match){

		case PET_DETAIL_ID:
		case DELETEDOBJECTS_ID:
		case USER_ID:
		case USER_DETAIL_ID:
		case USER_DEMOGRAPHIC_ID:
		case SHARE_ID:
		case USER_SETTING_ID:
		case USER_VET_ID:
		case PET_MEDICAL_MEDICATION_ID:
		case NOTIFICATION_PUSH_SETTING_ID:
		case NOTIFICATION_MAIL_SETTING_ID:
		case PET_ID:
		case PEE_POO_ID:
		case TRACKER_ID:
		case GEOFENCE_ID:
		case TRACKER_COMMAND_STATE_LIVE_ID:
		case WEIGHT_ACTIVITY_HISTORY_ID:
		case TRACKER_COMMAND_STATE_LED_ID:
		case TRACKER_COMMAND_STATE_BUZZER_ID:
		case TRACKER_COMMAND_STATE_POSITIONREQUEST_ID:
		case MOTION_ID:
		case DEVICE_POS_REPORT_ID:
		case DEVICE_HW_REPORT_ID:
		case ACTIVITY_SETTING_ID:
		case ACTIVITY_DAY_ID:
		case SUBSCRIPTION_ID:
		case RAW_ID:
		case APPLICATION_DATA_ID:
		case PETPOINTRECORDS_ID:
		case PET_BADGE_ID:
		case GEOTRACE_ID:
		case USER_PICTURE_ID:
		case IMAGE_ID:
		case TMP_WALK_LOCATIONS_ID:
		case TMP_WALK_PET_DETAILS_ID:
		case TMP_WALK_DATA_ID:
		case TMP_WALK_IMAGES_ID:
		case REFERRAL_ID:
		case UPLOAD_ID:
			// The id from a path such as geofence/3 restricts the update to that row, combined
			// with any caller selection exactly as in delete and query.
			String id = uri.getPathSegments().get( 1 );
			// Returns 1 if the row exists and passes the extra clause, otherwise 0; in both cases
			// the notification below still fires.
			result = db.update( match.getTableName(), values, whereWithId( selection ), addIdToSelectionArgs( id, selectionArgs ) );
			break;

		case PET_DETAIL:
		case DELETEDOBJECTS:
		case USER:
		case USER_DETAIL:
		case USER_DEMOGRAPHIC:
		case SHARE:
		case USER_SETTING:
		case USER_VET:
		case PET_MEDICAL_MEDICATION:
		case NOTIFICATION_PUSH_SETTING:
		case NOTIFICATION_MAIL_SETTING:
		case PET:
		case PEE_POO:
		case TRACKER:
		case GEOFENCE:
		case TRACKER_COMMAND_STATE_LIVE:
		case WEIGHT_ACTIVITY_HISTORY:
		case TRACKER_COMMAND_STATE_LED:
		case TRACKER_COMMAND_STATE_BUZZER:
		case TRACKER_COMMAND_STATE_POSITIONREQUEST:
		case MOTION:
		case DEVICE_POS_REPORT:
		case DEVICE_HW_REPORT:
		case ACTIVITY_SETTING:
		case ACTIVITY_DAY:
		case SUBSCRIPTION:
		case RAW:
		case APPLICATION_DATA:
		case PETPOINTRECORDS:
		case PET_BADGE:
		case GEOTRACE:
		case USER_PICTURE:
		case IMAGE:
		case TMP_WALK_LOCATIONS:
		case TMP_WALK_PET_DETAILS:
		case TMP_WALK_DATA:
		case TMP_WALK_IMAGES:
		case REFERRAL:
		case UPLOAD:
			// Updates across the whole table. A null selection makes SQLiteDatabase.update change
			// every row in the table.
			result = db.update( match.getTableName(), values, selection, selectionArgs );
			break;
		}

		// Fires regardless of the row count, so any cursor registered on this URI reloads after
		// each update call.
		getContext().getContentResolver().notifyChange( uri, null );

		return result;
	}

	/**
	 * Only fetches the content-values hook that insert and update call. The database is not opened
	 * here but on the first provider call through getDatabase, which keeps schema creation or
	 * upgrade out of provider start-up. Returning true reports the provider as successfully
	 * loaded.
	 */
	@Override
	public boolean onCreate(){
		mContentValuesModifyHook = LibApp.getInstance().getContentProviderHook();
		return true;
	}
}
