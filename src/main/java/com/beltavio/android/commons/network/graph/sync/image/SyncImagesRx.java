/*
 * Uploads images attached to synced records and links them to the rows that own them. Owner tables
 * whose schema declares attached images are scanned, and each owner row's image reference selects
 * rows in the image table. Images with no remote id are collected for upload, while images already
 * uploaded may queue a parent update in a shared SyncImagesRxTableUpdates. Collected images are
 * merged per image id so one file is uploaded once for all its owners; then the uploader runs, the
 * queued updates are written, and the touched owner rows are passed to SyncService.syncTableEntry.
 * Both static entry points swallow errors from the image Single and complete.
 */
package com.beltavio.android.commons.network.graph.sync.image;

import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.SparseArray;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.commons.data.dbaccess.FieldQuery;
import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.commons.network.graph.SyncService;
import com.beltavio.android.commons.network.graph.helper.SyncConverter;
import com.beltavio.android.commons.network.graph.log.ProgressUpdate;
import com.beltavio.android.commons.network.graph.log.SyncStatistics;
import com.beltavio.android.commons.network.graph.rx.SyncRxUtils;
import com.beltavio.android.commons.network.metadata.SchemaTable;
import com.beltavio.android.commons.util.CommonsTypeTokens;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.utils.io.FileService;
import com.beltavio.android.utils.rx.ContentObservable;
import com.beltavio.android.utils.rx.RxSchedule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;

public class SyncImagesRx {

  /**
   * Image-table columns that are read straight from the cursor rather than through FieldQuery.
   */
  private static final String LOCAL_PATH = "local_path";
  private static final String VISIBILITY_COLUMN = "visibility";
  /**
   * Used when the image table has no visibility column or the stored value is empty.
   */
  private static final String DEFAULT_VISIBILITY = "PRIVATE";

  /**
   * Runs the whole image sync on subscription and emits no items. An upload or update failure is
   * not passed on: the returned Observable completes either way.
   */
  public static Observable<Void> sync() {
    return Observable.<Void>create(subscriber -> {

      // Only schema tables accepted by filterSchemaTable take part, so every table here declares
      // attached images with a foreign key.
      List<SchemaTable> schemaTables = SyncRxUtils.getSyncSchemaTables()
          .filter(SyncImagesRx::filterSchemaTable)
          .collect(Collectors.toList());

      SyncImagesRx instance = new SyncImagesRx(schemaTables);

      instance.getSyncImageSingle()
          .subscribe(new SingleSubscriber<Void>() {
            @Override
            public void onSuccess(Void result) {
              subscriber.onCompleted();
            }

            @Override
            public void onError(Throwable error) {
              subscriber.onCompleted();
            }
          });

    })
        .compose(RxSchedule.newThread());
  }

  /**
   * Same flow as sync(), but on either outcome it also records a "sync_images" progress step and a
   * statistic. The statistic is timed from the moment this method is called, not from
   * subscription.
   */
  public static Observable<Void> sync(ProgressUpdate progressUpdate) {
    long timeStart = System.currentTimeMillis();
    return Observable.<Void>create(subscriber -> {

      List<SchemaTable> schemaTables = SyncRxUtils.getSyncSchemaTables()
          .filter(SyncImagesRx::filterSchemaTable)
          .collect(Collectors.toList());

      SyncImagesRx instance = new SyncImagesRx(schemaTables);

      instance.getSyncImageSingle()
          .subscribe(new SingleSubscriber<Void>() {
            @Override
            public void onSuccess(Void result) {
              progressUpdate.add("sync_images");
              SyncStatistics.sendSubSyncStatistic(new SyncStatistics.SubSyncStatistic("SyncImages", timeStart));
              subscriber.onCompleted();
            }

            @Override
            public void onError(Throwable error) {
              progressUpdate.add("sync_images");
              SyncStatistics.sendSubSyncStatistic(new SyncStatistics.SubSyncStatistic("SyncImages", timeStart));
              subscriber.onCompleted();
            }
          });

    })
        .compose(RxSchedule.newThread());
  }

  /**
   * A table qualifies only when it is non-null, declares attachedImages, and that block names a
   * non-empty foreignKey column.
   */
  private static boolean filterSchemaTable(SchemaTable schemaTable) {
    return schemaTable != null && schemaTable.attachedImages != null && !TextUtils.isEmpty(schemaTable.attachedImages.foreignKey);
  }

  /**
   * Owner tables to scan; sync() passes only those accepted by filterSchemaTable.
   */
  private final List<SchemaTable> mImageTable;
  private final SyncImagesRxTableUpdates mTableUpdates;
  private final SyncImagesRxUploadImage mImageUploader;

  public SyncImagesRx(final List<SchemaTable> imageTable) {
    mImageTable = imageTable;
    mTableUpdates = new SyncImagesRxTableUpdates();
    // The uploader gets the same updates object, so anything it queues is written by the same
    // runTableUpdates call as the parent links.
    mImageUploader = new SyncImagesRxUploadImage(mTableUpdates);
  }

  /**
   * Selection string plus its bound arguments for a query on the image table.
   */
  private static class Where {
    public Where(final String whereCondition, final String[] whereParams) {
      this.whereCondition = whereCondition;
      this.whereParams = whereParams;
    }

    String whereCondition;
    String[] whereParams;
  }

  /**
   * Turns the owner's foreign-key value into a selection on the image table's _id. For SINGLE the
   * value is the image's local id itself. For MULTIPLE it is a JSON list of local ids, so "[4,7]"
   * yields "_id=? OR _id=?" with params {"4","7"}.
   */
  private Where buildWhereCondition(SchemaTable schemaTable, String parentId) {
    String whereSelect = null;
    String[] whereParams = null;

    switch (schemaTable.attachedImages.targets) {
      case SINGLE:
        whereSelect = "_id=?";
        whereParams = new String[1];
        whereParams[0] = parentId;
        break;
      case MULTIPLE:
        Gson gson = new Gson();

        List<Long> parentIds = gson.fromJson(parentId, CommonsTypeTokens.LONG_LIST_TYPE);

        whereParams = new String[parentIds.size()];

        // An empty JSON list gives a selection that matches no row, with no params.
        whereSelect  = parentIds.isEmpty() ? "1=0" : "";
        for(int i = 0; i<parentIds.size(); i++) {
          if (i != 0) {
            whereSelect += " OR ";
          }

          Long newParentId = parentIds.get(i);
          whereSelect += "_id=?";
          whereParams[i] = String.valueOf(newParentId);
        }
        break;
    }

    return new Where(whereSelect, whereParams);

  }

  /**
   * One owner row: its image selection, its own remote and local ids, and its current remote image
   * reference, which decides whether an uploaded image still needs linking.
   */
  private static class ImageParentInfo {
    Where where;
    SchemaTable schemaTable;
    String parentRemoteId;
    long parentId;
    String parentImageRemoteReference;

    public ImageParentInfo(SchemaTable schemaTable, Where where, String parentRemoteId, long parentId, String parentImageRemoteReference) {
      this.where = where;
      this.schemaTable = schemaTable;
      this.parentRemoteId = parentRemoteId;
      this.parentId = parentId;
      this.parentImageRemoteReference = parentImageRemoteReference;
    }
  }

  /**
   * Lazily yields one ImageParentInfo per owner row whose foreign-key column is not the empty
   * string. The cursor observable is turned into a blocking iterable so the rows feed the
   * synchronous Stream pipeline.
   */
  private Stream<ImageParentInfo> imageOwnerQuery(SchemaTable schemaTable) {
    return Stream.of(ContentObservable.fromCursor(SqlBriteDatabase.getInstance().query(Uri.parse(BeltavioContent.CONTENT_URI + "/" + schemaTable.tableName), null, schemaTable.attachedImages.foreignKey + "<> ''", null, null))
        .flatMap((cursor) -> {
          FieldQuery fieldQuery = DatabaseService.getInstance().field().byCursor(cursor).table(schemaTable.tableName);
          // Raw foreign-key value: a single local image id or a JSON list of them, depending on
          // targets.
          String ownerId = fieldQuery.field(schemaTable.attachedImages.foreignKey).getString();
          String ownerRemoteId = fieldQuery.field("_remoteId").getString();
          // The owner's remote image reference, later compared against each image's remote id.
          String ownerRemoteImageKey = fieldQuery.field(schemaTable.attachedImages.remoteForeignKey).getString();
          long ownerLocalId = fieldQuery.field("_id").getLong();
          return Observable.just(new ImageParentInfo(schemaTable, buildWhereCondition(schemaTable, ownerId), ownerRemoteId, ownerLocalId, ownerRemoteImageKey));
        })
        .toBlocking()
        .toIterable());
  }

  /**
   * Reads the images selected by the owner's Where and splits them. Images lacking a remote id
   * become ImageSyncInfo entries to upload; uploaded ones may queue a parent update as a side
   * effect. Only the upload entries are returned.
   */
  private Stream<ImageSyncInfo> imageQuery(ImageParentInfo imageParentInfo) {

    SchemaTable schemaTable = imageParentInfo.schemaTable;

    String parentRemoteId = imageParentInfo.parentRemoteId;
    long parentId = imageParentInfo.parentId;

    Cursor imageCursor = SqlBriteDatabase.getInstance()
        .query(
            Uri.parse(BeltavioContent.CONTENT_URI + "/" + schemaTable.attachedImages.tableName),
            null,
            imageParentInfo.where.whereCondition,
            imageParentInfo.where.whereParams,
            null);

    List<ImageSyncInfo> imageSyncIndoList = new ArrayList<>();

    ContentObservable.fromCursor(imageCursor)
        .forEach((imageCursorVal) -> {
          FieldQuery fieldQueryImage = DatabaseService.getInstance().field().byCursor(imageCursorVal)
              .table(schemaTable.attachedImages.tableName);
          String imageRemoteId = fieldQueryImage.field("_remoteId").getString();
          long imageLocalId = fieldQueryImage.field("_id").getLong();
          long capturedAt = fieldQueryImage.field(BeltavioContent.image.Columns.CAPTURED_AT).getLong();
          String taggingValues = fieldQueryImage.field(schemaTable.attachedImages.taggingInfo.field).getString();

          // Images without a remote id still have to be uploaded; uploaded ones only need their parent linked
          if (TextUtils.isEmpty(imageRemoteId)) {

            List<Long> taggedIds;
            try {
              // Tagging values are normally a JSON list of local ids. A bare number such as "12"
              // fails JSON list parsing and is read as the one-element list [12].
              taggedIds = new Gson().fromJson(taggingValues, CommonsTypeTokens.LONG_LIST_TYPE);
            } catch (JsonSyntaxException e) {
              taggedIds = Collections.singletonList(Long.parseLong(taggingValues));
            }

            // Tagged local ids are swapped for the tagging table's remote ids, so the upload can
            // refer to server records.
            List<String> taggedRemoteIds = SyncConverter.getInstance()
                .getRemoteIdsOfLocalIds(taggedIds, schemaTable.attachedImages.taggingInfo.table)
                .value();

            String localPath = imageCursor.getString(imageCursor.getColumnIndex(LOCAL_PATH));
            int columnIndex = imageCursor.getColumnIndex(VISIBILITY_COLUMN);

            // A missing column and an empty value both fall back to PRIVATE.
            String visibility;
            if (columnIndex != -1) {
              visibility = imageCursor.getString(columnIndex);
              if (TextUtils.isEmpty(visibility)) {
                visibility = DEFAULT_VISIBILITY;
              }
            } else {
              visibility = DEFAULT_VISIBILITY;
            }

            SLog.i("[IMAGE] Upload Image: " + imageLocalId + " parentRemoteId: " + imageParentInfo.parentRemoteId + " localpath " + localPath + " parentId " + imageParentInfo.parentId);

            imageSyncIndoList.add(new ImageSyncInfo(imageLocalId, localPath, taggedRemoteIds, capturedAt, schemaTable, imageParentInfo.parentId, imageParentInfo.parentRemoteId, visibility));

          } else {
            String parentRemoteImageKey = imageParentInfo.parentImageRemoteReference;
            switch (schemaTable.attachedImages.targets) {
              case SINGLE:
                // A SINGLE owner holds one reference. It is set only when unset, and the literal
                // text "null" also counts as unset.
                if (TextUtils.isEmpty(parentRemoteImageKey) || parentRemoteImageKey.equals("null")) {

                  try {
                    // Queues the link rather than writing it; a RemoteException is printed and
                    // this image is skipped.
                    mTableUpdates.updateParent(schemaTable.tableName, parentRemoteId, imageRemoteId, parentId, schemaTable);
                  } catch (RemoteException e) {
                    e.printStackTrace();
                  }
                }
                break;
              case MULTIPLE:
                // The stored reference is a JSON list of quoted ids, so the id is looked up with
                // its quotes and one contained inside a longer id does not count as linked.
                if (TextUtils.isEmpty(parentRemoteImageKey) || !parentRemoteImageKey.contains("\"" + imageRemoteId + "\"")) {
                  try {
                    mTableUpdates.updateParent(schemaTable.tableName, parentRemoteId, imageRemoteId, parentId, schemaTable);
                  } catch (RemoteException e) {
                    e.printStackTrace();
                  }
                }
                break;
            }
          }
        });

    return Stream.of(imageSyncIndoList);
  }

  /**
   * Order matters: uploads finish first, then the queued table updates are written, then only the
   * touched tables and ids are synced. A RemoteException from the table updates ends the Single
   * with an error.
   */
  public Single<Void> getSyncImageSingle() {
    return Single.create(new Single.OnSubscribe<Void>() {
      @Override
      public void call(SingleSubscriber<? super Void> singleSubscriber) {

        // Keyed by image id, so an image reached from several owners is collected into one group.
        SparseArray<List<ImageSyncInfo>> groupedInfos = new SparseArray<>();

        Stream.of(mImageTable)
            .flatMap(SyncImagesRx.this::imageOwnerQuery)
            .flatMap(SyncImagesRx.this::imageQuery)
            .forEach((imageSyncInfo) -> groupByImageId(imageSyncInfo, groupedInfos));

        // Each group collapses into its first entry, which then carries every owner. Images whose
        // local file is missing are dropped, so only files present on the device reach the
        // uploader.
        List<ImageSyncInfo> imageSyncInfoList = Stream.range(0, groupedInfos.size())
            .map((i) -> combineImageSyncInfo(groupedInfos.get(groupedInfos.keyAt(i))))
            .filter((imageSyncInfo -> FileService.getInstance().fileExists(imageSyncInfo.localPath)))
            .collect(Collectors.toList());

        mImageUploader.upload(imageSyncInfoList).subscribe(new SingleSubscriber<Void>() {
          @Override
          public void onSuccess(Void value) {
            try {
              mTableUpdates.runTableUpdates();
              // getResults is read only at this point, after the table writes, so every owner id
              // queued before now is included.
              SyncService.syncTableEntry(getResults().syncingTables).subscribe(new SingleSubscriber<Void>() {
                @Override
                public void onSuccess(Void value) {
                  singleSubscriber.onSuccess(null);
                }

                @Override
                public void onError(Throwable error) {
                  singleSubscriber.onError(error);
                }
              });
            } catch (RemoteException e) {
              e.printStackTrace();
              singleSubscriber.onError(e);
            }
          }

          @Override
          public void onError(Throwable error) {
            singleSubscriber.onError(error);
          }
        });
      }
    });
  }

  /**
   * Merges a group into its first element by appending the owners of later entries, so the
   * returned object is that first instance, mutated. An empty list is rejected; groups built by
   * groupByImageId always have at least one entry.
   */
  private ImageSyncInfo combineImageSyncInfo(List<ImageSyncInfo> _imageSyncInfo) {
    if (_imageSyncInfo.size() == 0) {
      throw new IllegalArgumentException("_imageSyncInfo has 0 elements");
    }

    ImageSyncInfo imageSyncInfo = _imageSyncInfo.get(0);

    Stream.of(_imageSyncInfo)
        .skip(1)
        .forEach(imageSyncInfo::combine);

    return imageSyncInfo;
  }

  /**
   * The long image id is narrowed to int to serve as the SparseArray key. A new list is created
   * the first time a key is seen.
   */
  private void groupByImageId(ImageSyncInfo imageSyncInfo, SparseArray<List<ImageSyncInfo>> groupedInfos) {

    List<ImageSyncInfo> group = groupedInfos.get((int) imageSyncInfo.imageId);
    if (group == null) {
      group = new ArrayList<>();
      groupedInfos.put((int) imageSyncInfo.imageId, group);
    }
    group.add(imageSyncInfo);
  }

  /**
   * Upload request for one local image: file path, tag remote ids, capture time, visibility, and
   * every owner that references it.
   */
  public static class ImageSyncInfo {
    public static class OwnerInfo {
      OwnerInfo(SchemaTable schemaTable, long ownerLocalId, String ownerRemoteId) {
        this.schemaTable = schemaTable;
        this.ownerLocalId = ownerLocalId;
        this.ownerRemoteId = ownerRemoteId;
      }

      public SchemaTable schemaTable;
      public long ownerLocalId;
      public String ownerRemoteId;
    }

    public ImageSyncInfo(long imageId, String localPath, List<String> taggedRemoteIds, long capturedAt, SchemaTable schemaTable, long ownerLocalId, String ownerRemoteId, String visibility) {
      this.imageId = imageId;
      this.ownerInfo.add(new OwnerInfo(schemaTable, ownerLocalId, ownerRemoteId));
      this.localPath = localPath;
      this.taggedRemoteIds = taggedRemoteIds;
      this.capturedAt = capturedAt;
      this.visibility = visibility;
    }

    public long imageId;
    public String localPath;
    public ArrayList<OwnerInfo> ownerInfo = new ArrayList<>();
    public List<String> taggedRemoteIds;
    public long capturedAt;
    public String visibility;

    /**
     * Upload routing comes from the first owner's schema only, even after owners from other tables
     * were merged in.
     */
    public String getServerRelationName() {
      return ownerInfo.get(0).schemaTable.attachedImages.serverRelationName;
    }

    public HashMap<String, String> getParams() {
      return ownerInfo.get(0).schemaTable.attachedImages.params;
    }

    public String getUrlsSegment() {
      return ownerInfo.get(0).schemaTable.attachedImages.urlSegment;
    }

    /**
     * Appends the other entry's owners to this one and returns this. The ids must match, otherwise
     * IllegalArgumentException is thrown.
     */
    public ImageSyncInfo combine(ImageSyncInfo _imageSyncInfo) {
      if (imageId != _imageSyncInfo.imageId) {
        throw new IllegalArgumentException("imageSyncInfo has different image id");
      }
      ownerInfo.addAll(_imageSyncInfo.ownerInfo);
      return this;
    }
  }

  /**
   * Tables and the local row ids in each that should be resynced after the image writes.
   */
  public static class Result {
    private HashMap<String, Collection<Long>> syncingTables = new HashMap<>();

    /**
     * Stores each table's id set in syncingTables. The sets themselves are shared, not copied.
     */
    public Result(HashMap<String, HashSet<Long>> idsToSync) {
      Stream.of(idsToSync.entrySet()).forEach((tableIdEntry) -> {
        Collection<Long> collection = syncingTables.put(tableIdEntry.getKey(), tableIdEntry.getValue());
      });
    }
  }

  /**
   * Built from the live id map, so its content depends on when it is called.
   */
  private Result getResults() {
    return new Result(mTableUpdates.getIdsToSync());
  }
}
