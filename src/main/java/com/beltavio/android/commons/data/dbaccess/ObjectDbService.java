/*
 * Maps model objects to and from rows, using EtilMapper for the conversion and DatabaseService to
 * pick the content URI from the model or its class. Inserts and updates drop the _id key from the
 * values. The byX lookups build a selection and return either the first matching row or all of
 * them.
 */
package com.beltavio.android.commons.data.dbaccess;

import android.content.ContentValues;
import android.database.Cursor;

import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.etil.EtilMapper;
import com.beltavio.android.network.log.SLog;

import java.util.ArrayList;

public class ObjectDbService {

    public <T> long insert(T object) {
        ContentValues values = EtilMapper.mapModelToContentValues(object);
        // With _id removed, the key of the new row is left to the database rather than taken from
        // the model.
        values.remove("_id");
        return SqlBriteDatabase.getInstance().insert(DatabaseService.getInstance().getUriFromModel(object), values);
    }

    public <T> int updateByLocalId(long localId, T object, boolean setRemoteNeedsUpdate) {
        return updateByCondition(object, setRemoteNeedsUpdate, "_id = ?", new String[]{String.valueOf(localId)});
    }

    /**
     * Any exception during mapping or updating is logged and reported as 0 rows, the same result
     * as matching nothing.
     */
    public <T> int updateByCondition(T object, boolean setRemoteNeedsUpdate, String selection, String[] selectionArgs) {
        try {
            ContentValues values = EtilMapper.mapModelToContentValues(object);
            if (setRemoteNeedsUpdate)
                values.put(BeltavioContent.geofence.Columns.REMOTE_NEEDS_UPDATE.getName(), 1);
            // Stripping _id means a model's own id never overwrites the key of the rows the
            // selection matches.
            values.remove("_id");
            return SqlBriteDatabase.getInstance().update(DatabaseService.getInstance().getUriFromModel(object), values, selection, selectionArgs);
        } catch (Exception e) {
            e.printStackTrace();
            SLog.e("Could not update object");
            return 0;
        }
    }

    /**
     * Maps the row the cursor is on now. The caller positions the cursor and closes it.
     */
    public <T> T byCursor(Cursor cursor, Class<T> clazz) {
        return EtilMapper.mapCursorToModel(clazz, cursor);
    }

    public <T> T byConditionSingleReturnValue(String conditions, String[] conditionsArgs, Class<T> clazz) {
        // A null projection reads every column for the mapper. Only the first matching row is
        // mapped, and null means no match.
        Cursor geofenceCursor = SqlBriteDatabase.getInstance().query(DatabaseService.getInstance().getUriFromModelClass(clazz), null, conditions, conditionsArgs, null);
        T geofence = null;
        if (geofenceCursor != null) {
            if (geofenceCursor.getCount() > 0) {
                geofenceCursor.moveToFirst();
                geofence = EtilMapper.mapCursorToModel(clazz, geofenceCursor);
            }
            geofenceCursor.close();
        }
        return geofence;
    }


    public <T> ArrayList<T> byCondition(String conditions, String[] conditionsArgs, Class<T> clazz) {
        return byCondition(conditions, conditionsArgs, clazz, null);
    }


    /**
     * Returns rows in cursor order, or by orderBy when one is given. An empty list, never null, is
     * returned when nothing matches.
     */
    public <T> ArrayList<T> byCondition(String conditions, String[] cnditionsArgs, Class<T> clazz, String orderBy) {
        ArrayList<T> geofences = new ArrayList<>();
        Cursor geofenceCursor = SqlBriteDatabase.getInstance().query(DatabaseService.getInstance().getUriFromModelClass(clazz), null, conditions, cnditionsArgs, orderBy);
        if(geofenceCursor != null) {
            while (geofenceCursor.moveToNext()) {
                geofences.add(EtilMapper.mapCursorToModel(clazz, geofenceCursor));
            }
            geofenceCursor.close();
        }
        return geofences;
    }

    /**
     * These single-row lookups select on _remoteId, parentid and _id; when several rows match,
     * only the first is returned.
     */
    public <T> T byRemoteId(String remoteId, Class<T> clazz) {
        return byConditionSingleReturnValue("_remoteId= ?", new String[]{String.valueOf(remoteId)}, clazz);
    }

    public <T> T byParentId(long parentId, Class<T> clazz) {
        return byConditionSingleReturnValue("parentid= ?", new String[]{String.valueOf(parentId)}, clazz);
    }

    public <T> T byLocalId(long localId, Class<T> clazz) {
        return byConditionSingleReturnValue("_id= ?", new String[]{String.valueOf(localId)}, clazz);
    }

}
