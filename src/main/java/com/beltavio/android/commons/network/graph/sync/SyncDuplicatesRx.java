/*
 * Finds rows in synced tables that share the same identifier values and collapses each such group
 * into one row. sync runs on a new thread and builds one instance per schema table that has
 * identifiers; the constructor does all the work. A GROUP BY query with HAVING COUNT(*) > 1 gives
 * one row per duplicate group. merge reloads that group's full rows by their identifier values.
 * mergeContentValues folds them into the first row after sorting, deletes the others and flags the
 * survivor for remote update.
 */
package com.beltavio.android.commons.network.graph.sync;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;

import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.commons.network.graph.helper.SyncDbAccess;
import com.beltavio.android.commons.network.graph.log.ProgressUpdate;
import com.beltavio.android.commons.network.graph.log.SyncStatistics;
import com.beltavio.android.commons.network.graph.rx.SyncRxUtils;
import com.beltavio.android.commons.network.metadata.SchemaFields;
import com.beltavio.android.commons.network.metadata.SchemaTable;
import com.beltavio.android.network.Constants;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.utils.rx.RxSchedule;
import com.beltavio.android.utils.rx.either.Either;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * Scans tables for entries that contain duplicate data and merge them propertly to one entry
 */
public class SyncDuplicatesRx {

	private SchemaTable mSchemaTable;

	/**
	 * Only tables with at least one identifier column are scanned; with none, the GROUP BY clause
	 * would be empty.
	 */
	private static boolean filterTables(SchemaTable syncTablePair) {
		if (syncTablePair.getIdentifierList().size() > 0) {
			return true;
		} else {
			return false;
		}
	}

	public static Observable<Either<Void>> sync(ProgressUpdate _progressUpdate) {
		final long start = System.currentTimeMillis();
		return Observable.create(new Observable.OnSubscribe<Either<Void>>() {
			@Override
			public void call(Subscriber<? super Either<Void>> subscriber) {
				// Each constructor call runs the whole pass for its table synchronously; the
				// instances are then dropped.
				SyncRxUtils.getSyncSchemaTables().filter(SyncDuplicatesRx::filterTables).forEach(SyncDuplicatesRx::new);
				// _progressUpdate is used without a null check, so callers must pass a non-null
				// value.
				_progressUpdate.add("sync_duplicates");
				// log statistics if our own
				SyncStatistics.sendSubSyncStatistic(new SyncStatistics.SubSyncStatistic("SyncDuplicates", start));
				subscriber.onCompleted();
			}
		}).compose(RxSchedule.newThread());
	}

	private String[] getSelectionClause() {
		// The select list is COUNT(*) followed by the identifier columns: identifiers [a, b] give
		// [COUNT(*), a, b], one entry longer than the identifier list.
		String[] result = new String[mSchemaTable.getIdentifierStrings().size() + 1];
		result[0] = "COUNT(*)";
		ArrayList<String> identies = mSchemaTable.getIdentifierStrings();
		for (int i = 0; i < identies.size(); i++) {
			result[i + 1] = identies.get(i);
		}
		return result;
	}

	private SyncDuplicatesRx(SchemaTable schemaTable) {
		mSchemaTable = schemaTable;
		// For table t with identifiers a and b this runs SELECT COUNT(*),a,b FROM t GROUP BY a,b
		// HAVING COUNT(*) > 1, which returns one row per group of two or more rows.
		final Cursor result = SqlBriteDatabase.getInstance().getDb().query("SELECT " + TextUtils.join(",", getSelectionClause()) + " FROM " + mSchemaTable.tableName + " GROUP BY " + TextUtils.join(",", schemaTable.getIdentifierStrings())
				+ " HAVING COUNT(*) > 1");

		if (result != null && result.moveToFirst()) {
			do {
				try {
					// If merging one group throws, the stack trace is printed and the loop moves
					// on to the next group.
					merge(result);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			} while (result.moveToNext());
		}
		result.close();
	}

	/**
	 * Returns null for NULL or blob values; NULL identifiers are matched with IS NULL by the caller.
	 */
	private String getValueAsString(Cursor cursor, String columnName) {
		int index = cursor.getColumnIndex(columnName);
		switch (cursor.getType(index)) {
			case Cursor.FIELD_TYPE_INTEGER:
				// getLong keeps the full 64-bit value so large keys still match their rows.
				return String.valueOf(cursor.getLong(index));
			case Cursor.FIELD_TYPE_FLOAT:
				return String.valueOf(cursor.getDouble(index));
			case Cursor.FIELD_TYPE_STRING:
				return cursor.getString(index);
		}
		return null;
	}

	private void merge(Cursor resultFromIdentifiedRows) throws RemoteException {
		ArrayList<String> selectionArgs = new ArrayList<String>();

		ArrayList<String> whereClause = new ArrayList<String>();

		for (String column : mSchemaTable.getIdentifierStrings()) {
			// A NULL identifier can't match "= ?", so it gets IS NULL and adds no bind argument,
			// which keeps the arguments lined up with the placeholders. For example, a=5 and
			// b=NULL give "a = ? AND b IS NULL" with args [5].
			if (resultFromIdentifiedRows.isNull(resultFromIdentifiedRows.getColumnIndex(column))) {
				whereClause.add(column + " IS NULL");
				continue;
			}
			selectionArgs.add(getValueAsString(resultFromIdentifiedRows, column));
			whereClause.add(column + " = ?");
		}

		Uri uri = Uri.parse(Constants.getInstance().getContentUrl() + mSchemaTable.tableName);

		// Reloads every row of the group with all its columns, through the URI built from the
		// configured content URL.
		Cursor duplicatesCursor = SqlBriteDatabase.getInstance().query(uri, null, TextUtils.join(" AND ", whereClause), selectionArgs.toArray(new String[selectionArgs.size()]), null);

		ArrayList<ContentValues> duplicateSets = new ArrayList<ContentValues>();

		if (duplicatesCursor != null && duplicatesCursor.moveToFirst()) {
			do {
				ContentValues values = new ContentValues();
				DatabaseUtils.cursorRowToContentValues(duplicatesCursor, values);
				duplicateSets.add(values);
			} while (duplicatesCursor.moveToNext());
			duplicatesCursor.close();
		}

		mergeContentValues(duplicateSets);
	}

	private void mergeContentValues(ArrayList<ContentValues> duplicateSets) {
		// Sorting first puts rows with a _remoteId ahead of rows without one, so if any row in the
		// group is known to the server, one of those rows survives.
		sort(duplicateSets);
		// Each pass merges the second row into the first and then deletes the second, until one
		// row is left. With rows r0, r1 and r2, first r1 and then r2 is merged into r0.
		while (duplicateSets.size() > 1) {
			mergeSets(duplicateSets.get(0), duplicateSets.get(1));

			removeSet(1, duplicateSets);
		}
		// get(0) needs at least one row here, so the reload in merge must have matched the group.
		ContentValues contentValues = duplicateSets.get(0);
		// The survivor is flagged so the merged values are pushed to the server; it is written
		// back to its own _id.
		contentValues.put("remote_needs_update", true);

		SqlBriteDatabase.getInstance().update(Uri.parse(BeltavioContent.CONTENT_URI + "/" + mSchemaTable.tableName), contentValues, "_id=?",
				new String[] { String.valueOf(contentValues.getAsLong("_id")) });
	}

	private void removeSet(int index, ArrayList<ContentValues> duplicateSets) {
		ContentValues set = duplicateSets.get(index);

		// The duplicate row is deleted locally by its _id before it leaves the list.
		SyncDbAccess.getInstance().deleteLocalObject(mSchemaTable.tableName, set.getAsLong("_id")).value();

		duplicateSets.remove(index);
	}

	/**
	 * Only _blob fields are combined, one byte at a time. A noval local byte takes the server
	 * byte, a noval server byte keeps the local byte, and otherwise the larger byte wins. With
	 * noval n, local [n,3] and server [2,1] give [2,3]. A missing server blob, or one of a
	 * different length, leaves local unchanged.
	 */
	private void mergeCombine(SchemaFields schemaFields, String tableFieldName, ContentValues localValues, ContentValues serverValues) {
		if ("_blob".equals(schemaFields.type)) {

			byte[] localValue = (byte[]) (localValues.get(tableFieldName));
			byte[] serverValue = (byte[]) (serverValues.get(tableFieldName));

			if (serverValue == null) {
				return;
			}

			if (localValue.length != serverValue.length) {
				return;
			}

			for (int i = 0; i < localValue.length; i++) {
				if (localValue[i] == schemaFields.noval) {
					localValue[i] = serverValue[i];
				} else if (serverValue[i] == schemaFields.noval) {
					continue;
				} else {
					// Math.max compares signed bytes, so a byte above 127 counts as negative and
					// loses to any positive byte.
					localValue[i] = (byte) Math.max(localValue[i], serverValue[i]);
				}
			}

			localValues.put(tableFieldName, localValue);
		}
	}

	private void sort(ArrayList<ContentValues> duplicateSets) {
		Collections.sort(duplicateSets, (lhs, rhs) -> {
			// A non-null _remoteId sorts before a null one. Every other pair compares equal, and
			// Collections.sort is stable, so rows keep their query order within each side.
			Object lhs_id = lhs.get("_remoteId"), rhs_id = rhs.get("_remoteId");

			if (lhs_id == rhs_id)
				return 0;
			if (lhs_id == null)
				return 1;
			if (rhs_id == null)
				return -1;
			return 0;
		});
	}

	/**
	 * merges rhs into lhs according to the merge strategy of each field
	 *
	 * @param lhs set that is kept
	 * @param rhs duplicate set that is merged into lhs
	 * @return lhs
	 */
	private ContentValues mergeSets(ContentValues lhs, ContentValues rhs) {
		// Only keys present in lhs are merged. Fields with no schema entry, no merge strategy or a
		// null lhs value are left as they are.
		for (Map.Entry<String, Object> entry : lhs.valueSet()) {
			SchemaFields schemaFields = mSchemaTable.getField(entry.getKey());

			if (schemaFields == null) {
				continue;
			}
			if (schemaFields.mergeStrategy == null) {
				continue;
			}
			if (!lhs.containsKey(entry.getKey())) {
				continue;
			}
			if (entry.getValue() == null) {
				continue;
			}
			switch (schemaFields.mergeStrategy) {
				case REPLACE:
					// REPLACE makes the survivor take the duplicate's value, stored as its string
					// form; a null duplicate value keeps lhs and is only logged.
					if (rhs.get(entry.getKey()) != null)
						lhs.put(entry.getKey(), rhs.get(entry.getKey()).toString());
					else
						SLog.i("No value for key:" + entry.getKey());
					break;
				case COMBINE:
					mergeCombine(schemaFields, entry.getKey(), lhs, rhs);
					break;
			}
		}
		return lhs;
	}
}
