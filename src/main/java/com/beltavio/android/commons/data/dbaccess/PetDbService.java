/*
 * Loads and links pet and pet_detail rows, where a pet_detail row's parentid holds the local _id
 * of its pet. The id helpers convert between the two tables and between local and remote ids.
 * getTrackableObjectFromLocalTrackerId and cursorToDetails build a PetModel with its details
 * attached, and deletion goes through SyncDbAccess.
 */
package com.beltavio.android.commons.data.dbaccess;

import android.database.Cursor;
import android.net.Uri;
import android.support.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.beltavio.android.commons.data.models.pet.PetDetailModel;
import com.beltavio.android.commons.data.models.pet.PetModel;
import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.commons.network.graph.helper.SyncDbAccess;
import com.beltavio.android.commons.util.CommonsTypeTokens;
import com.beltavio.android.etil.EtilMapper;
import com.beltavio.android.network.log.SLog;

import java.util.ArrayList;
import java.util.List;

public class PetDbService {

    /**
     * Follows pet_detail._id to its parentid, which is the pet's local id;
     * getPetDetailsIdFromPetId does the reverse.
     */
    public long getPetIdFromPetDetailsId(long localId) {
        return DatabaseService.getInstance()
                .field()
                .table(BeltavioContent.pet_detail.CONTENT_URI)
                .byLocalId(localId)
                .field("parentid")
                .getLong();
    }

    @Nullable
    public String getPetDetailsRemoteIdFromPetRemoteId(String petRemoteId) {
        String remoteId = null;
        // Matches the pet by remote id and returns the first joined row's pet_detail._remoteId, or
        // null when no pet matches.
        String query = "SELECT pet_detail._remoteId FROM pet_detail\n" +
                "LEFT JOIN pet ON pet._id = pet_detail.parentid\n" +
                "WHERE pet._remoteId = ?";
        Cursor res = SqlBriteDatabase.getInstance().getDb().query(query, petRemoteId);
        if (res.moveToFirst()) {
            remoteId = res.getString(0);
            res.close();
        } else {
            res.close();
        }
        return remoteId;
    }

    public long getPetDetailsIdFromPetId(long petId) {
        return DatabaseService.getInstance()
                .field()
                .table(BeltavioContent.pet_detail.CONTENT_URI)
                .byParentId(petId)
                .field("_id")
                .getLong();
    }

    /**
     * The cursor must already be on a pet_detail row. A null pet is replaced by a new PetModel, so
     * callers should use the returned object rather than their argument.
     */
    public PetModel cursorToDetails(PetModel pet, Cursor details) {
        if(pet == null) {
            pet = new PetModel();
        }

        PetDetailModel petDetails = DatabaseService.getInstance().object.byCursor(details, PetDetailModel.class);
        pet.details = petDetails;
        // Both ids come from the same detail row: _id is the detail's own id and parentid is the
        // pet's local id.
        pet.petDetailsId = DatabaseService.getInstance()
                .field()
                .byCursor(details)
                .field("_id")
                .getLong();
        pet.mLocalId = DatabaseService.getInstance()
                .field()
                .byCursor(details)
                .field("parentid")
                .getLong();
        details.getLong(details.getColumnIndexOrThrow(BeltavioContent.pet_detail.Columns.PARENTID.getName()));
        return pet;
    }

    public PetModel getTrackableObjectFromLocalTrackerId(long localId) {
        Uri uri = BeltavioContent.pet.CONTENT_URI;

        PetModel pet = null;
        // Uses only the first pet whose tracker column equals the local tracker id, and returns
        // null when there is none.
        Cursor c = SqlBriteDatabase.getInstance().query(uri, null, "tracker = ?", new String[]{localId + ""}, null);
        if (c.moveToFirst()) {
            pet = EtilMapper.mapCursorToModel(PetModel.class, c);
            c.close();

            Uri petDetailUri = BeltavioContent.pet_detail.CONTENT_URI;
            Cursor petDetailC = SqlBriteDatabase.getInstance().query(petDetailUri, null, "parentid = ?", new String[]{pet.mLocalId + ""}, null);
            // A pet without details is still returned, without details attached, and a warning is
            // logged.
            if (petDetailC.moveToFirst()) {
                pet = cursorToDetails(pet, petDetailC);
            } else {
                SLog.w("This pet has no details");
            }
            petDetailC.close();
        }

        // c is already closed when a pet was found, so this closes it only on the no-match path.
        if (!c.isClosed()) {
            c.close();
        }
        return pet;
    }

    public String getPetName(long localPetId) {
        return DatabaseService.getInstance().field().table(BeltavioContent.pet_detail.CONTENT_URI).byParentId(localPetId).field(BeltavioContent.pet_detail.Columns.NAME).getString();
    }

    /**
     * Returns 0 when no pet has that remote id.
     */
    public long getLocalIdFromRemoteId(String remoteId) {
        Cursor cursor = SqlBriteDatabase.getInstance().getDb().query("SELECT _id FROM pet WHERE _remoteId=?", remoteId);
        long localId = 0;
        if(cursor.moveToFirst()) {
            localId = cursor.getLong(cursor.getColumnIndex("_id"));
        }
        cursor.close();

        return localId;
    }

    public String getRemoteIdFromLocalId(long localPetId) {
        return DatabaseService.getInstance()
                .field()
                .table(BeltavioContent.pet.CONTENT_URI)
                .byLocalId(localPetId)
                .field("_remoteId")
                .getString();
    }

    /**
     * Returns the first pet_detail row for the pet, or null when it has none.
     */
    public PetDetailModel getPetDetailsFromPetId(long localPetId) {
        Uri petDetailUri = BeltavioContent.pet_detail.CONTENT_URI;
        Cursor petDetailC = SqlBriteDatabase.getInstance().query(petDetailUri, null, "parentid = ?", new String[]{localPetId + ""}, null);
        if (petDetailC.moveToFirst()) {
            PetDetailModel detail = EtilMapper.mapCursorToModel(PetDetailModel.class, petDetailC);
            petDetailC.close();
            return detail;
        }
        petDetailC.close();
        return null;
    }

    public void deletePet(long localId) {
        SyncDbAccess.getInstance().deleteLocalObject("pet", localId).value();
    }

    /**
     * Parses a JSON array of local pet ids, so [3,7] returns the details of pets 3 and 7 in that
     * order. Pets without details are dropped, and a null JSON string gives an empty list.
     */
    public List<PetDetailModel> getPetDetailsFromPetIdJson(String json) {
        Gson gson = new Gson();
        List<Long> parentIds = gson.fromJson(json, CommonsTypeTokens.LONG_LIST_TYPE);
        if(parentIds == null) {
            return new ArrayList<>();
        }
        return Stream.of(parentIds)
                .map(this::getPetDetailsFromPetId)
                .filter(value -> value != null)
                .collect(Collectors.toList());
    }

}
