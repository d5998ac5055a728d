/*
 * Local profile access for the signed-in user, spread over the user, user_detail, user_demographic
 * and user_setting tables. Reads go through DatabaseService's field and object queries with no
 * selection. Writes and the id query use SqlBriteDatabase directly. createUserInDb links the three
 * rows to each other, and later writes such as setLanguage and setUserId change every row of their
 * table.
 */
package com.beltavio.android.commons.data.dbaccess;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.beltavio.android.commons.data.models.user.UserModel;
import com.beltavio.android.commons.data.models.user.details.UserDemographicsModel;
import com.beltavio.android.commons.data.models.user.details.UserDetailsModel;
import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.etil.EtilMapper;
import com.beltavio.android.network.log.SLog;

import java.util.Locale;

import okhttp3.internal.Util;

public class UserDbService {

    /**
     * Returns the _id of the first user row, or 0 when the table is empty. The cursor is closed on
     * both paths, so the error branch does not leak it.
     */
    public long getUserId() {

        SqlBriteDatabase database = SqlBriteDatabase.getInstance();
        Cursor cursor = database.query(BeltavioContent.user.CONTENT_URI, new String[]{"_id"},
                null, null, null);
        long userId;

        if (cursor.moveToFirst()) {
            userId = cursor.getLong(0);
            cursor.close();
            return userId;
        } else {
            SLog.e("No user found");
            cursor.close();
            return 0;
        }
    }

    /**
     * Passes a null selection and null arguments, so no row filter is applied to user_setting.
     */
    public boolean isMetric() {
        return DatabaseService.getInstance().field()
                  .byCondition(null, null)
                  .table(BeltavioContent.user_setting.CONTENT_URI)
                  .field(BeltavioContent.user_setting.Columns.METRIC_SYSTEM)
                  .getBoolean();
    }

    /**
     * Always returns a UserModel, creating an empty one when no user row is found. user_data and
     * demographics each come from their own unfiltered query and are assigned as returned, without
     * that fallback.
     */
    public UserModel getUser() {
        UserModel user = DatabaseService.getInstance().object.byConditionSingleReturnValue(null, null, UserModel.class);
        if (user == null) {
            user = new UserModel();
        }

        user.user_data = DatabaseService.getInstance().object.byConditionSingleReturnValue(null, null, UserDetailsModel.class);
        user.demographics = DatabaseService.getInstance().object.byConditionSingleReturnValue(null, null, UserDemographicsModel.class);

        return user;
    }

    /**
     * The details and demographics rows are inserted first because their generated ids are the
     * foreign keys on the user row. The user id exists only after that insert, so both child rows
     * are then updated with it as parentid. The remote id starts as "me" until setUserId
     * overwrites it.
     */
    public long createUserInDb(@NonNull Locale locale) {
        UserDetailsModel userDetails = new UserDetailsModel();
        long userDetailsId = SqlBriteDatabase.getInstance().insert(BeltavioContent.user_detail.CONTENT_URI, EtilMapper.mapModelToContentValues(userDetails));

        UserDemographicsModel demographics = new UserDemographicsModel();
        demographics.language = locale.getLanguage();
        demographics.country = locale.getCountry();
        demographics.locale = locale.toString();
        long demographicsId = SqlBriteDatabase.getInstance().insert(BeltavioContent.user_demographic.CONTENT_URI, EtilMapper.mapModelToContentValues(demographics));

        ContentValues cv = new ContentValues();
        cv.put(BeltavioContent.user.Columns._REMOTE_ID.getName(), "me");
        cv.put(BeltavioContent.user.Columns.DETAILS.getName(), userDetailsId);
        cv.put(BeltavioContent.user.Columns.DEMOGRAPHICS.getName(), demographicsId);
        long userId = SqlBriteDatabase.getInstance().insert(BeltavioContent.user.CONTENT_URI, cv);
        // Cleared before each reuse so user columns are not written into the child-table updates.
        cv.clear();

        // also update the details and demographics
        cv.put(BeltavioContent.user_detail.Columns.PARENTID.getName(), userId);
        SqlBriteDatabase.getInstance().update(BeltavioContent.user_detail.CONTENT_URI, cv, "_id=?", new String[]{String.valueOf(userDetailsId)});

        cv.clear();
        cv.put(BeltavioContent.user_demographic.Columns.PARENTID.getName(), userId);
        SqlBriteDatabase.getInstance().update(BeltavioContent.user_demographic.CONTENT_URI, cv, "_id=?", new String[]{String.valueOf(demographicsId)});

        return userId;
    }

    public boolean isAdmin() {
        String role = DatabaseService.getInstance().field().byCondition(null, null).table(BeltavioContent.user.CONTENT_URI).field(BeltavioContent.user.Columns.ROLE).getString();
        // Case-insensitive substring check: a role of "SuperAdmin" matches, while null or ""
        // return false before toUpperCase is reached.
        return !TextUtils.isEmpty(role) && role.toUpperCase().contains("ADMIN");
    }

    /**
     * With a null where clause, every demographics row gets the new language and
     * REMOTE_NEEDS_UPDATE set to 1.
     */
    public void setLanguage(String language) {
        ContentValues cv = new ContentValues();
        cv.put(BeltavioContent.user_demographic.Columns.REMOTE_NEEDS_UPDATE.getName(), 1);
        cv.put(BeltavioContent.user_demographic.Columns.LANGUAGE.getName(), language);
        SqlBriteDatabase.getInstance().update(BeltavioContent.user_demographic.CONTENT_URI, cv, null, null);
    }

    public void setUserId(String userId) {
        ContentValues cv = new ContentValues();
        cv.put(BeltavioContent.user.Columns._REMOTE_ID.getName(), userId);
        // The update has no where clause, so the value is the number of user rows changed, not a
        // row id. Any count other than one, such as 0 before createUserInDb has run, is only
        // logged.
        int rowId = SqlBriteDatabase.getInstance().update(BeltavioContent.user.CONTENT_URI, cv, null, null);
        if (rowId != 1) {
            SLog.w("User Id was not correctly updated. Updated " + rowId + " rows");
        }
    }

    public String getLanguage() {
        return DatabaseService.getInstance().field().byCondition(null, null).table(BeltavioContent.user_demographic.CONTENT_URI).field(BeltavioContent.user_demographic.Columns.LANGUAGE).getString();
    }

    public String getRemoteId() {
        return DatabaseService.getInstance().field().byCondition(null, null).table(BeltavioContent.user.CONTENT_URI).field(BeltavioContent.user.Columns._REMOTE_ID).getString();
    }

    public boolean isPremium() {
        // Exact, case-sensitive match, unlike isAdmin; a null membership type gives false.
        return Util.equal(DatabaseService.getInstance().field().byCondition(null, null).table(BeltavioContent.user.CONTENT_URI).field(BeltavioContent.user.Columns.MEMBERSHIP_TYPE).getString(), "PREMIUM");
    }

    public String getEmail() {
        return DatabaseService.getInstance().field().byCondition(null, null).table(BeltavioContent.user.CONTENT_URI).field(BeltavioContent.user.Columns.EMAIL).getString();
    }

    public UserDetailsModel getUserDetail() {
        return DatabaseService.getInstance().object.byConditionSingleReturnValue(null, null, UserDetailsModel.class);
    }

}
