/*
 * Reads and changes the picture links of the user and of pets. Changing a picture may insert a row
 * in user_picture or image, then points the owner's local_profile_picture_id at that row and nulls
 * profile_picture_id. Removing a picture nulls both columns on every owner row that pointed at it.
 * Both pet change paths and both removal paths set remote_needs_update to 1. Most path lookups go
 * through DatabaseService's field builder, keyed by local or remote id.
 */
package com.beltavio.android.commons.data.dbaccess;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.Nullable;

import com.beltavio.android.commons.data.models.pet.PetDetailModel;
import com.beltavio.android.commons.data.models.user.UserModel;
import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.network.log.SLog;

import java.io.File;

public class ImageDbService {

    /**
     * Creates a new UserPicture in the user_picture table
     * with the given file as the file the user wants to
     * display as the profile picture. Afterwards it updates the
     * user object to point to the new user_picture object
     */
    public void changeProfilePicture(File image) {
        // A null or non-existent file leaves both tables unchanged.
        if(image != null && image.exists()) {
            ContentValues values = new ContentValues();
            values.put("platform", "BELTAVIO");
            // captured_at is stored in seconds with a fraction, so 1500 ms becomes 1.5.
            values.put("captured_at", System.currentTimeMillis()/1000.0);
            values.put("local_path", image.getAbsolutePath());
            values.put("parenttype", "user");
            // The new picture's parent is the current user id taken from DatabaseService.user.
            values.put("parentid", DatabaseService.getInstance().user.getUserId());
            long imageId = SqlBriteDatabase.getInstance().getDb().insert("user_picture", values);
            ContentValues updateValues = new ContentValues();
            updateValues.put("local_profile_picture_id", imageId);
            // Just to make sure -remote ID should not be there.
            updateValues.putNull("profile_picture_id");
            // No selection is passed, so every row in the user table gets the new local picture
            // id. profile_picture_id is nulled so the previous remote picture is no longer
            // referenced.
            SqlBriteDatabase.getInstance().update(BeltavioContent.user.CONTENT_URI, updateValues, null, null);
        }
    }

    @Nullable
    public String getPetProfileImagePath(long petDetailsId) {
        // The argument is matched against pet_detail.parentid. A local_profile_picture_id of 0
        // means no picture and gives null; otherwise the path is read from the image table.
        PetDetailModel petDetail = DatabaseService.getInstance().object.byParentId(petDetailsId, PetDetailModel.class);
        if(petDetail != null && petDetail.local_profile_picture_id != 0) {
            return getImagePathFromLocalId(petDetail.local_profile_picture_id);
        }
        return null;
    }

    @Nullable
    public String getUserPictureImagePath() {
        UserModel user = DatabaseService.getInstance().user.getUser();
        // A local id of 0 means the user has no local picture. Otherwise the path is read from
        // user_picture, not from image.
        if(user.localProfilePictureId != 0) {
            return DatabaseService.getInstance().field().table(BeltavioContent.user_picture.CONTENT_URI).byLocalId(user.localProfilePictureId).field(BeltavioContent.user_picture.Columns.LOCAL_PATH).getString();
        }
        return null;
    }

    @Nullable
    public String getImagePathFromLocalId(long localImageId) {
        return DatabaseService.getInstance()
                .field()
                .byLocalId(localImageId)
                .table(BeltavioContent.image.CONTENT_URI)
                .field(BeltavioContent.image.Columns.LOCAL_PATH)
                .getString();
    }

    @Nullable
    public String getStoredFilenameForResource(String resourceId) {
        // Looks the row up by its _remoteId and returns that row's local_path.
        return DatabaseService.getInstance()
                .field()
                .table(BeltavioContent.image.CONTENT_URI)
                .byRemoteId(resourceId)
                .field(BeltavioContent.image.Columns.LOCAL_PATH)
                .getString();
    }

    public void changePetPicture(long localPetId, File file) {
        if(file != null && file.exists()) {
            // localPetId is a pet_detail _id. It is mapped to its parent pet id for the image
            // row's pet list and is used directly as the key of the pet_detail update.
            long petId = DatabaseService.getInstance().pet.getPetIdFromPetDetailsId(localPetId);
            ContentValues values = new ContentValues();
            values.put("captured_at", System.currentTimeMillis()/1000.0);
            values.put("local_path", file.getAbsolutePath());
            // Stored as a one-element JSON array, so pet id 5 becomes [5].
            values.put("local_pet_ids", "["+petId+"]");
            values.put("parenttype", "user");
            values.put("parentid", DatabaseService.getInstance().user.getUserId());
            long imageId = SqlBriteDatabase.getInstance().getDb().insert("image", values);
            SLog.i("ImageID: "+imageId);
            ContentValues updateValues = new ContentValues();
            updateValues.put("local_profile_picture_id", imageId);
            // Just to make sure -remote ID should not be there.
            updateValues.putNull("profile_picture_id");
            // Flags the pet_detail row so that GeneralDbService.hasUnsyncedChanges reports it.
            updateValues.put("remote_needs_update", 1);
            SqlBriteDatabase.getInstance().getDb().update("pet_detail", updateValues, "_id = ?", new String[]{String.valueOf(localPetId)});
        }
    }

    /**
     * Points the pet_detail row with _id localPetId at an existing image row, without inserting
     * anything.
     */
    public void changePetPicture(long localPetId, long imageId) {
        ContentValues updateValues = new ContentValues();
        updateValues.put("local_profile_picture_id", imageId);
        // Just to make sure -remote ID should not be there.
        updateValues.putNull("profile_picture_id");
        updateValues.put("remote_needs_update", 1);
        SqlBriteDatabase.getInstance().getDb().update("pet_detail", updateValues, "_id = ?", new String[]{String.valueOf(localPetId)});
    }

    public void removePictureFromPet(long localPictureId) {
        ContentValues updateValues = new ContentValues();
        updateValues.putNull("local_profile_picture_id");
        // Just to make sure -remote ID should not be there.
        updateValues.putNull("profile_picture_id");
        updateValues.put("remote_needs_update", 1);
        // Matches by picture id rather than by pet, so every pet_detail row that showed this
        // picture is cleared and flagged.
        SqlBriteDatabase.getInstance().getDb().update("pet_detail", updateValues, "local_profile_picture_id = ?", new String[]{String.valueOf(localPictureId)});
    }

    /**
     * Goes through the given ContentResolver instead of SqlBriteDatabase and reads
     * profile_picture_id from the first pet_detail row whose parentid is petId. Returns null when
     * the cursor is null or empty, or when the column is null.
     */
    public static String getResourceIdForImage(ContentResolver contentResolver, long petId) {
        String resourceId = null;
        Cursor imageCursor = contentResolver.query(BeltavioContent.pet_detail.CONTENT_URI,
                new String[]{BeltavioContent.pet_detail.Columns.PROFILE_PICTURE_ID.getName()},
                "parentid = ?",
                new String[]{String.valueOf(petId)}, null);
        if(imageCursor != null) {
            if(imageCursor.moveToFirst()) {
                resourceId = imageCursor.getString(imageCursor.getColumnIndex(BeltavioContent.pet_detail.Columns.PROFILE_PICTURE_ID.getName()));
            }
            imageCursor.close();
        }
        return resourceId;
    }

    public String getRemoteIdFromLocalId(Long localId) {
        return DatabaseService.getInstance()
                .field()
                .table(BeltavioContent.image.CONTENT_URI)
                .byLocalId(localId).field("_remoteId").getString();
    }

    public void removePictureFromUser(long localImageId) {
        ContentValues updateValues = new ContentValues();
        updateValues.putNull("local_profile_picture_id");
        // Just to make sure -remote ID should not be there.
        updateValues.putNull("profile_picture_id");
        updateValues.put("remote_needs_update", 1);
        // Every user row pointing at this picture is cleared and flagged for sync.
        SqlBriteDatabase.getInstance().getDb().update("user", updateValues, "local_profile_picture_id = ?", new String[]{String.valueOf(localImageId)});
        // TODO: Not removed image in db, yet?
    }

}
