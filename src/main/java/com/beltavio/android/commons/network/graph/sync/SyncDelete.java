package com.beltavio.android.commons.network.graph.sync;

import android.database.Cursor;
import android.net.Uri;
import android.util.SparseArray;

import com.annimon.stream.Stream;
import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.beltavio.android.commons.data.models.common.DeletedObject;
import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.commons.network.graph.helper.SyncServerRequests;
import com.beltavio.android.commons.network.graph.log.SyncStatistics;
import com.beltavio.android.commons.network.graph.rx.SyncRxUtils;
import com.beltavio.android.commons.network.metadata.SchemaTable;
import com.beltavio.android.commons.util.CommonsTypeTokens;
import com.beltavio.android.etil.EtilMapper;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.utils.io.FileService;
import com.beltavio.android.utils.rx.ContentObservable;
import com.beltavio.android.utils.rx.RxSchedule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * removes images from remote or/and local storage if not found in database
 */
public class SyncDelete {

	/**
	 * Groups syncable tables by the image table they reference, deletes unreferenced local images,
	 * then asks the server to remove stored deleted objects.
	 */
	public static void sync() {
		final long start = System.currentTimeMillis();
		final Map<String, List<SchemaTable>> imageTableSyncsTables = new HashMap<>();

		// build a list with tables and images
		SyncRxUtils.getSyncSchemaTables().filter(t -> t.attachedImages != null).forEach(e -> {
			// Several tables can share one image table, so every table pointing to it must be
			// checked before any image counts as unused.
			List<SchemaTable> tables = imageTableSyncsTables.get(e.attachedImages.tableName);
			if (tables == null) {
				tables = new ArrayList<>();
				imageTableSyncsTables.put(e.attachedImages.tableName, tables);
			}
			tables.add(e);
		});

		// check e.g. local image table against the relating tables
		Stream.of(imageTableSyncsTables.entrySet()).forEach(e -> {
			String imageTable = e.getKey();
			List<SchemaTable> schemaTables = e.getValue();
			deleteUnusedImages(imageTable, schemaTables);
		});

		SyncStatistics.sendSubSyncStatistic(new SyncStatistics.SubSyncStatistic("SyncDelete", start));

		// remove stored deleted object series from server
		deleteRemoteIds();
	}

	private static void deleteRemoteIds() {
		// Rows with a null or empty remote id never reached the server, so there is nothing to
		// delete there.
		ContentObservable.fromCursor(SqlBriteDatabase.getInstance().getDb().query("SELECT * FROM deletedobjects WHERE deletedobjects.remote_id IS NOT NULL AND deletedobjects.remote_id != ''")).map(cursor -> {
			return (DeletedObject) EtilMapper.mapCursorToModel(DeletedObject.class, cursor);
		}).flatMap(deletedObject -> {
			// delete from server, but return object (Object, 'see deleteLocallyRemovedObjectFromServer()')
			return SyncServerRequests.getInstance().deleteLocallyRemovedObjectFromServer(deletedObject.id, deletedObject.serverDeletionRemoteId, deletedObject.type).single().toObservable().map(object -> deletedObject);
		}).compose(RxSchedule.io()).subscribe(deletedObject -> {
			// object was deleted from server and locally
			SLog.i("object was deleted: type=" + deletedObject.type + " with remoteId=" + deletedObject.serverDeletionRemoteId);
		}, throwable -> {
			// object could not be deleted from the server
			SLog.e("Error during remote id deletion: " + throwable.getMessage());
		});
	}

	private static void deleteUnusedImages(final String imageTable, final List<SchemaTable> tables) {
		// get local images
		final Cursor cursor = SqlBriteDatabase.getInstance().query(Uri.parse(BeltavioContent.CONTENT_URI + "/" + imageTable), null, "_remoteId is null or _remoteId =?", new String[] { "" }, null);

		// get all local ids and paths, including not synced images
		final ArrayList<Long> localIds = new ArrayList<>();
		final SparseArray<String> localPaths = new SparseArray<>();

		ContentObservable.fromCursor(cursor).forEach(c -> {
			long localId = c.getLong(c.getColumnIndex("_id"));
			String path = c.getString(c.getColumnIndex("local_path"));
			localIds.add(localId);
			// Ids are cast to int as SparseArray keys; ids above Integer.MAX_VALUE would collide
			// or go negative.
			localPaths.put((int) localId, path);
		});

		// get a list with connected images in e.g. childpost, parenpost, event,...
		final ArrayList<Long> imageUsed = new ArrayList<>();
		Stream.of(tables).forEach(e -> {
			// Rows whose foreign key is empty are excluded.
			ContentObservable.fromCursor(SqlBriteDatabase.getInstance().query(Uri.parse(BeltavioContent.CONTENT_URI + "/" + e.tableName), null, e.attachedImages.foreignKey + "<> ''", null, null)).doOnError(Crashlytics::logException).forEach(c -> {
				try {
					final String foreignKeyValue = c.getString(c.getColumnIndex(e.attachedImages.foreignKey));
					switch (e.attachedImages.targets) {
						case SINGLE:
							imageUsed.add(Long.valueOf(foreignKeyValue));
							break;
						case MULTIPLE:
							// MULTIPLE stores a JSON array of image ids, for example "[3,7]" adds
							// 3 and 7.
							Stream.of((Iterable<Long>) new Gson().fromJson(foreignKeyValue, CommonsTypeTokens.LONG_LIST_TYPE)).forEach(imageUsed::add);
							break;
					}
				} catch (Exception ex) {
					// An unparseable key is logged and skipped; the images it names then look
					// unused and may be deleted.
					Crashlytics.logException(ex);
				}

			});
		});

		// remove all found values from localImages (only illegal left)
		localIds.removeAll(imageUsed);

		//delete all illegal values
		Stream.of(localIds).forEach(l -> {
			// remove files
			FileService.getInstance().removeFile(localPaths.get(l.intValue()));
			// remove rows
			SqlBriteDatabase.getInstance().delete(Uri.parse(BeltavioContent.CONTENT_URI + "/" + imageTable), "_id = ?", new String[] { String.valueOf(l) });
		});

	}
}
