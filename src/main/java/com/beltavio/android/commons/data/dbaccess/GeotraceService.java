/*
 * Deletes geotrace rows together with the image and pee_poo rows they reference, and reads a
 * geotrace's remote id. deleteGeotrace drives the cascade: it parses the JSON id lists stored in
 * the geotrace's local_image_ids and local_pet_ids columns, removes the referenced images and the
 * matching pee_poo rows, and then removes the geotrace itself through SyncDbAccess.
 */
package com.beltavio.android.commons.data.dbaccess;

import android.database.Cursor;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.commons.network.graph.helper.SyncDbAccess;
import com.beltavio.android.commons.util.CommonsTypeTokens;
import com.beltavio.android.network.log.SLog;

import java.util.List;

public class GeotraceService {

    public void deleteImages(long localId) {
        String images = DatabaseService.getInstance()
                .field().table("geotrace").field(BeltavioContent.geotrace.Columns.LOCAL_IMAGE_IDS).byLocalId(localId).getString();
        Gson gson = new Gson();
        // Gson yields null for a null column, and in that case nothing is deleted. Otherwise an
        // array such as [4,9] deletes image rows 4 and 9.
        List<Long> localImages = gson.fromJson(images, CommonsTypeTokens.LONG_LIST_TYPE);
        if(localImages == null) return;
        for(Long imageId : localImages) {
            SyncDbAccess.getInstance().deleteLocalObject("image", imageId).value();
        }
    }

    public void deleteEmptyGeotraces() {
        // Picks geotraces that lack either locations or pet ids. Each one goes through
        // deleteGeotrace, so its images and pee_poo rows are removed with it.
        Cursor c = SqlBriteDatabase.getInstance()
                .getDb().query("SELECT _id FROM geotrace WHERE locations is null OR local_pet_ids is null");
        if(c != null) {
            SLog.i("deleting  empty geotraces "+c.getCount());
            if(!c.moveToFirst()) {
                c.close();
                return;
            }
            do {
                long id = DatabaseService.getInstance().field().byCursor(c).field("_id").getLong();
                deleteGeotrace(id);
            } while (c.moveToNext());
            c.close();
        }
    }

    public void deletePeesPoos(long localGeotraceId, long parentId) {
        // Matches on both the geotrace and the pet, so pee_poo rows of other pets on the same
        // geotrace are kept by this call.
        Cursor cursor = SqlBriteDatabase.getInstance().getDb().query("SELECT _id FROM pee_poo WHERE local_geotrace_id=? AND parentid=?",
                String.valueOf(localGeotraceId),
                String.valueOf(parentId));
        if (cursor != null) {
            while (cursor.moveToNext()) {
                long peepooId = cursor.getLong(cursor.getColumnIndex(BeltavioContent.pee_poo.Columns._ID.getName()));
                SyncDbAccess.getInstance().deleteLocalObject("pee_poo", peepooId).value();
            }
            cursor.close();
        }
    }

    public void deleteGeotrace(long localId) {
        // Image ids and pet ids are both read from the geotrace row, so this must happen before
        // the row is deleted at the end. For pet ids [3,7] on geotrace 12, this calls
        // deletePeesPoos(12, 3) and then deletePeesPoos(12, 7).
        deleteImages(localId);
        // Remove also the PeePoos
        String petids = DatabaseService.getInstance()
                .field().table("geotrace").field(BeltavioContent.geotrace.Columns.LOCAL_PET_IDS).byLocalId(localId).getString();
        Gson gson = new Gson();
        List<Long> petIdList = gson.fromJson(petids, CommonsTypeTokens.LONG_LIST_TYPE);

        if(petIdList != null) {
            for(Long petId : petIdList) {
                deletePeesPoos(localId, petId);
            }
        }

        SyncDbAccess.getInstance().deleteLocalObject("geotrace", localId).value();
    }

    public String checkGeotraceShareReadiness(long localId) {
        String remoteId = DatabaseService.getInstance().field().table("geotrace").field("_remoteId").byLocalId(localId).getString();
        // A null _remoteId and an empty one both return null, so callers get either a non-empty
        // remote id or null.
        if(TextUtils.isEmpty(remoteId)) {
            return null;
        }
        return remoteId;
    }

}
