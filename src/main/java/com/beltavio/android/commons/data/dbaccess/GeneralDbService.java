/*
 * Lists the content URIs of the app's tables and runs whole-database checks over them, either by
 * reflecting over the nested classes of BeltavioContent or from fixed lists.
 * getAllRemoteContentUris is the base list. getAllContentUris adds local-only tables to it for
 * wipeDatabase, getAllTables turns it into table names, and hasUnsyncedChanges scans it for rows
 * that still need syncing. Queries go through the SqlBriteDatabase singleton, and each non-null
 * cursor opened here is closed before its method returns.
 */
package com.beltavio.android.commons.data.dbaccess;

import android.database.Cursor;
import android.net.Uri;

import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.etil.EtilMapper;
import com.beltavio.android.network.log.SLog;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class GeneralDbService {

    /**
     * Collects the CONTENT_URI of every table class declared in BeltavioContent.
     */
    public static ArrayList<Uri> getAllContentUrisViaReflection() {
        ArrayList<Uri> uris = new ArrayList<>();
        Class<?>[] declaredClasses = BeltavioContent.class.getDeclaredClasses();
        // getDeclaredClasses returns every nested class, whether or not it has a CONTENT_URI. A
        // class without a public CONTENT_URI (getField only finds public fields) is logged and
        // skipped, so the list holds only the URIs that could be read.
        for (Class<?> tableClass : declaredClasses) {
            try {
                Field contentUri = tableClass.getField("CONTENT_URI");
                // CONTENT_URI is a static field, so Field.get ignores the object passed to it, and
                // the value is cast straight to Uri.
                Uri uriString = (Uri) contentUri.get(Uri.class);
                uris.add(uriString);
            } catch (IllegalAccessException e) {
                SLog.e("Could not access const field: CONTENT_URI");
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                SLog.e("Could not find const field: CONTENT_URI");
                e.printStackTrace();
            }
        }

        return uris;
    }

    /**
     * Returns the remote tables first, then nine local-only tables (deleted objects, raw, pet
     * point records, application data, the four tmpWalk tables and upload), so that wipeDatabase
     * clears both kinds.
     */
    public ArrayList<Uri> getAllContentUris() {
        ArrayList<Uri> uris = new ArrayList<>();
        uris.addAll(getAllRemoteContentUris());
        uris.add(BeltavioContent.deletedobjects.CONTENT_URI);
        uris.add(BeltavioContent.Raw.CONTENT_URI);
        uris.add(BeltavioContent.petpointrecords.CONTENT_URI);
        uris.add(BeltavioContent.application_data.CONTENT_URI);
        uris.add(BeltavioContent.tmpWalkData.CONTENT_URI);
        uris.add(BeltavioContent.tmpWalkImages.CONTENT_URI);
        uris.add(BeltavioContent.tmpWalkLocations.CONTENT_URI);
        uris.add(BeltavioContent.tmpWalkPetDetails.CONTENT_URI);
        uris.add(BeltavioContent.upload.CONTENT_URI);
        return uris;
    }

    /**
     * Treats the last path segment of each content URI as the table name, so a URI ending in user
     * yields user. Only the remote tables are included.
     */
    public ArrayList<String> getAllTables() {
        ArrayList<String> tables = new ArrayList<>();
        for(Uri uri : getAllRemoteContentUris()) {
            tables.add(uri.getLastPathSegment());
        }
        return tables;
    }

    /**
     * These 29 tables are what hasUnsyncedChanges scans and getAllTables names, so a new synced
     * table must be added here to be checked or named.
     */
    public ArrayList<Uri> getAllRemoteContentUris() {
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(BeltavioContent.user.CONTENT_URI);
        uris.add(BeltavioContent.user_demographic.CONTENT_URI);
        uris.add(BeltavioContent.user_detail.CONTENT_URI);
        uris.add(BeltavioContent.user_setting.CONTENT_URI);
        uris.add(BeltavioContent.user_vet.CONTENT_URI);
        uris.add(BeltavioContent.subscription.CONTENT_URI);
        uris.add(BeltavioContent.notification_push_setting.CONTENT_URI);
        uris.add(BeltavioContent.notification_mail_setting.CONTENT_URI);
        uris.add(BeltavioContent.pet.CONTENT_URI);
        uris.add(BeltavioContent.pet_detail.CONTENT_URI);
        uris.add(BeltavioContent.tracker.CONTENT_URI);
        uris.add(BeltavioContent.device_hw_report.CONTENT_URI);
        uris.add(BeltavioContent.device_pos_report.CONTENT_URI);
        uris.add(BeltavioContent.motion.CONTENT_URI);
        uris.add(BeltavioContent.activity_day.CONTENT_URI);
        uris.add(BeltavioContent.activity_setting.CONTENT_URI);
        uris.add(BeltavioContent.weight_activity_history.CONTENT_URI);
        uris.add(BeltavioContent.pet_badge.CONTENT_URI);
        uris.add(BeltavioContent.image.CONTENT_URI);
        uris.add(BeltavioContent.geotrace.CONTENT_URI);
        uris.add(BeltavioContent.tracker_command_state_buzzer.CONTENT_URI);
        uris.add(BeltavioContent.tracker_command_state_live.CONTENT_URI);
        uris.add(BeltavioContent.tracker_command_state_led.CONTENT_URI);
        uris.add(BeltavioContent.geofence.CONTENT_URI);
        uris.add(BeltavioContent.user_picture.CONTENT_URI);
        uris.add(BeltavioContent.pet_medical_medication.CONTENT_URI);
        uris.add(BeltavioContent.pee_poo.CONTENT_URI);
        uris.add(BeltavioContent.share.CONTENT_URI);
        uris.add(BeltavioContent.referral.CONTENT_URI);
        return uris;
    }

    /**
     * Deletes with no selection on each URI from getAllContentUris, one table at a time. Tables
     * not in that list are left untouched.
     */
    public void wipeDatabase() {
        ArrayList<Uri> content = getAllContentUris();
        for(Uri uri : content) {
            SqlBriteDatabase.getInstance().delete(uri, null, null);
        }
    }

    /**
     * Returns true at the first table that has a row with remote_needs_update = 1 or a row without
     * a _remoteId. A false result therefore costs two queries for each of the 29 remote tables.
     */
    public boolean hasUnsyncedChanges() {
        ArrayList<Uri> content = getAllRemoteContentUris();
        for(Uri uri : content) {
            if(hasTableUnsyncedChanges(uri)) {
                return true;
            }
            if(hasTableLocalOnlyObjects(uri)) {
                return true;
            }
        }
        return false;
    }

    private boolean hasTableLocalOnlyObjects(Uri uri) {
        // Check for Table local only objects
        Cursor cursor = SqlBriteDatabase.getInstance().query(uri, new String[]{"_remoteId"}, "_remoteId is NULL", null, null);
        // A null cursor counts as having no local-only rows. Only the row count matters, and the
        // cursor is closed on both the true and the false path.
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.close();
                return true;
            }
            cursor.close();
        }
        return false;
    }

    /**
     * Checks whether a Table contains any object that has been changed which is not synced remotely
     */
    private boolean hasTableUnsyncedChanges(Uri uri) {
        // The flag is matched as the bound string 1. A null cursor reads as no changes, and the
        // cursor is closed before either return.
        Cursor cursor = SqlBriteDatabase.getInstance().query(uri,
                new String[]{"remote_needs_update"},
                "remote_needs_update=?", new String[]{"1"}, null);

        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.close();
                return true;
            }
            cursor.close();
        }
        return false;
    }

    public <T> boolean doesRowExists(long id, Class<T> clazz) {
        // The table name comes from the model class through EtilMapper and is concatenated into
        // the SQL, while the id is bound as a parameter. LIMIT 1 keeps the count at 0 or 1.
        Cursor cursor = SqlBriteDatabase.getInstance().getDb().query("SELECT _id FROM " + EtilMapper.getTableNameFromModelClass(clazz) + " WHERE _id=? LIMIT 1", String.valueOf(id));
        boolean rowExists = (cursor.getCount() != 0);
        cursor.close();
        return rowExists;
    }
}
