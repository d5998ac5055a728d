/*
 * Collects the database writes produced during image sync and applies them later in one pass.
 * Queued updates are keyed first by a group id, then by update type, and updateParent also records
 * each owner's local id per table so the caller can resync those rows. runTableUpdates walks every
 * group: image updates run one by one, while parent updates go through handleParents.
 * handleParents writes SINGLE links directly and folds all MULTIPLE links for one table into a
 * single JSON list write. Nothing touches the database until runTableUpdates is called.
 */
package com.beltavio.android.commons.network.graph.sync.image;

import android.content.ContentValues;
import android.net.Uri;
import android.os.RemoteException;

import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.commons.network.metadata.SchemaTable;
import com.beltavio.android.commons.util.CommonsTypeTokens;
import com.beltavio.android.network.log.SLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class SyncImagesRxTableUpdates {
  /**
   * Owner table name mapped to the local ids of rows whose image link changed. getIdsToSync
   * returns this live map, not a copy.
   */
  private HashMap<String, HashSet<Long>> mIdsToSync = new HashMap<>();

  public HashMap<String, HashSet<Long>> getIdsToSync() {
    return mIdsToSync;
  }

  public static class ImageSyncTableUpdate {
    public enum Type {
      UPDATE_IMAGE,
      UPDATE_PARENT
    }

    public String tableName;
    public ContentValues contentValues;
    public String selection;
    public String[] selectionArgs;
    public Type type;

    /**
     * Grouping key; updateParent uses the owner's local id, so all links for one owner share a
     * group.
     */
    public long groupId;

    public SchemaTable schemaTable;

    public ImageSyncTableUpdate(String tableName, ContentValues contentValues, String selection, String[] selectionArgs, Type type, long groupId,
                                SchemaTable schemaTable) {
      this.tableName = tableName;
      this.contentValues = contentValues;
      this.selection = selection;
      this.selectionArgs = selectionArgs;
      this.type = type;
      this.groupId = groupId;
      this.schemaTable = schemaTable;
    }
  }


  /**
   * groupId mapped to update type mapped to queued updates. It is filled by
   * insertImageSyncTableUpdate and read by runTableUpdates.
   */
  private HashMap<Long, HashMap<ImageSyncTableUpdate.Type, List<ImageSyncTableUpdate>>> mImageSyncTableUpdates = new HashMap<>();

  /**
   * Queues an update that sets the owner's remote image column to imageRemoteId and flags
   * remote_needs_update, matched by the owner's _remoteId and grouped under parentId. It also
   * marks parentId for resync under schemaTable.tableName.
   */
  public void updateParent(String tableName, String parentRemoteId, String imageRemoteId, long parentId, SchemaTable schemaTable) throws RemoteException {
    ContentValues cv = new ContentValues();
    cv.put("remote_needs_update", 1);
    cv.put(schemaTable.attachedImages.remoteForeignKey, imageRemoteId);

    insertImageSyncTableUpdate(new ImageSyncTableUpdate(tableName, cv, "_remoteId = ?",
        new String[] {
            parentRemoteId
        },
        ImageSyncTableUpdate.Type.UPDATE_PARENT, parentId, schemaTable));
    addIdsToSync(schemaTable.tableName, parentId);
  }

  private void addIdsToSync(String tableName, long id) {
    HashSet<Long> tableIds = mIdsToSync.get(tableName);

    if (tableIds == null) {
      tableIds = new HashSet<>();
      mIdsToSync.put(tableName, tableIds);
    }

    tableIds.add(id);
  }

  /**
   * Adds the update to the list for its group and type, creating the nested map and list on first
   * use. Duplicates are kept.
   */
  public void insertImageSyncTableUpdate(ImageSyncTableUpdate imageSyncTableUpdate) {
    HashMap<ImageSyncTableUpdate.Type, List<ImageSyncTableUpdate>> groupedImageSyncUpdates = mImageSyncTableUpdates
        .get(imageSyncTableUpdate.groupId);

    if (groupedImageSyncUpdates == null) {
      groupedImageSyncUpdates = new HashMap<>();
      mImageSyncTableUpdates.put(imageSyncTableUpdate.groupId, groupedImageSyncUpdates);
    }

    List<ImageSyncTableUpdate> imageSyncTableUpdates = groupedImageSyncUpdates.get(imageSyncTableUpdate.type);

    if (imageSyncTableUpdates == null) {
      imageSyncTableUpdates = new ArrayList<>();
      groupedImageSyncUpdates.put(imageSyncTableUpdate.type, imageSyncTableUpdates);
    }

    imageSyncTableUpdates.add(imageSyncTableUpdate);
  }

  /**
   * An affected count other than one is only logged. Nothing is thrown, so the caller carries on
   * with the next update.
   */
  private void runTableUpdate(ImageSyncTableUpdate imageSyncTableUpdate) throws RemoteException {

    SqlBriteDatabase sqlBriteDatabase = SqlBriteDatabase.getInstance();

    int affected = sqlBriteDatabase.update(
        Uri.parse(BeltavioContent.CONTENT_URI + "/" + imageSyncTableUpdate.tableName),
        imageSyncTableUpdate.contentValues, imageSyncTableUpdate.selection, imageSyncTableUpdate.selectionArgs);

    if (affected != 1) {
      SLog.e("Update of " + imageSyncTableUpdate.tableName + " with remoteid failed " + affected + " " + imageSyncTableUpdate.tableName + " have been updated.");
    }
  }

  /**
   * Writes the parent updates of one group, split by owner table. SINGLE updates run as queued.
   * For MULTIPLE the remote ids of all updates for the table are gathered, so r1 and r2 for owner
   * 5 give the column value ["r1","r2"], and the first update's selection runs once with that
   * list.
   */
  public void handleParents(List<ImageSyncTableUpdate> imageSyncTableUpdates, ImageSyncTableUpdate.Type type, long groupId) throws RemoteException {
    HashMap<String, List<ImageSyncTableUpdate>> parentImageSyncTableUpdates = new HashMap<>();

    Stream.of(imageSyncTableUpdates).forEach((imageSyncTableUpdate) -> {
      List<ImageSyncTableUpdate> tableUpdates = parentImageSyncTableUpdates.get(imageSyncTableUpdate.schemaTable.tableName);

      if (tableUpdates == null) {
        tableUpdates = new ArrayList<>();
        parentImageSyncTableUpdates.put(imageSyncTableUpdate.schemaTable.tableName, tableUpdates);
      }

      tableUpdates.add(imageSyncTableUpdate);
    });

    for (Map.Entry<String, List<ImageSyncTableUpdate>> entry : parentImageSyncTableUpdates.entrySet()) {

      List<String> updateRemoteIds = new ArrayList<>();
      ImageSyncTableUpdate imageSyncTableUpdate = null;

      List<ImageSyncTableUpdate> imageTableUpdates = entry.getValue();

      for (int j = 0; j < imageTableUpdates.size(); j++) {
        ImageSyncTableUpdate currentImageTableUpdate = imageTableUpdates.get(j);
        switch (currentImageTableUpdate.schemaTable.attachedImages.targets) {
          case SINGLE:
            runTableUpdate(currentImageTableUpdate);
            break;
          case MULTIPLE:
            if (imageSyncTableUpdate == null) {
              // The first update's ContentValues object is reused, so putting the JSON list below
              // also changes that queued entry.
              imageSyncTableUpdate = new ImageSyncTableUpdate(currentImageTableUpdate.tableName, currentImageTableUpdate.contentValues, currentImageTableUpdate.selection,
                  currentImageTableUpdate.selectionArgs,
                  type, groupId, currentImageTableUpdate.schemaTable);
            }
            updateRemoteIds.add(currentImageTableUpdate.contentValues.getAsString(currentImageTableUpdate.schemaTable.attachedImages.remoteForeignKey));
            break;
        }
      }

      if (updateRemoteIds.size() > 0 && imageSyncTableUpdate != null) {
        Gson gson = new Gson();

        String json = gson.toJson(updateRemoteIds, CommonsTypeTokens.STRING_LIST_TOKEN);
        imageSyncTableUpdate.contentValues.put(entry.getValue().get(0).schemaTable.attachedImages.remoteForeignKey, json);
        runTableUpdate(imageSyncTableUpdate);
      }
    }
  }

  /**
   * Applies every queued update group by group. HashMap iteration means groups and types run in no
   * fixed order. A RemoteException ends the pass and leaves the later updates unwritten.
   */
  public void runTableUpdates() throws RemoteException {

    for (Map.Entry<Long, HashMap<ImageSyncTableUpdate.Type, List<ImageSyncTableUpdate>>> m : mImageSyncTableUpdates.entrySet()) {


      HashMap<ImageSyncTableUpdate.Type, List<ImageSyncTableUpdate>> imageSyncTableUpdateTypes = m.getValue();
      long groupId = m.getKey();

      for (Map.Entry<ImageSyncTableUpdate.Type, List<ImageSyncTableUpdate>> entry : imageSyncTableUpdateTypes.entrySet()) {

        ImageSyncTableUpdate.Type type = entry.getKey();


        List<ImageSyncTableUpdate> imageSyncTableUpdates = entry.getValue();

        if (imageSyncTableUpdates.size() == 0) {
          continue;
        }

        switch (type) {
          case UPDATE_PARENT:
            handleParents(imageSyncTableUpdates, type, groupId);
            break;
          case UPDATE_IMAGE:
            for (ImageSyncTableUpdate imageSyncTableUpdate : imageSyncTableUpdates) {
              runTableUpdate(imageSyncTableUpdate);
            }
            break;
        }
      }
    }
  }
}
