/*
 * Links pee_poo rows that have no server geotrace id to their geotrace's remote id, then pushes
 * the changed rows. The constructor does the database work: it scans rows whose GEOTRACE_ID is
 * null and skips rows without a local geotrace or whose geotrace has no remote id yet. For each
 * remaining row it writes the remote id and a needs-update flag and records the row id. sync runs
 * the construction and then a blocking table sync of the recorded ids on a new thread, and only
 * when subscribed.
 */
package com.beltavio.android.commons.network.graph.sync;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.Nullable;

import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.commons.network.graph.helper.SyncDbAccess;
import com.beltavio.android.commons.network.graph.log.ProgressUpdate;
import com.beltavio.android.commons.network.graph.log.SyncStatistics;
import com.beltavio.android.commons.network.graph.rx.SyncRxUtils;
import com.beltavio.android.commons.network.metadata.Metadata;
import com.beltavio.android.utils.rx.ContentObservable;
import com.beltavio.android.utils.rx.RxSchedule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import rx.Observable;
import rx.Subscriber;

public class SyncActionsOfInterest {

	/**
	 * Ids of the rows the constructor updated. getUpdateMap puts this same list into its map.
	 */
	private Collection<Long> mPeesPoosIds = new ArrayList<>();

	public SyncActionsOfInterest() {

		final Cursor cursor = SqlBriteDatabase.getInstance().query(BeltavioContent.pee_poo.CONTENT_URI, new String[] { BeltavioContent.pee_poo.Columns.LOCAL_GEOTRACE_ID.getName(), BeltavioContent.pee_poo.Columns._ID.getName() },
				BeltavioContent.pee_poo.Columns.GEOTRACE_ID.getName() + " is null", null, null);
		ContentObservable.fromCursor(cursor).forEach(c -> {
			long localGeotraceId = c.getLong(c.getColumnIndex(BeltavioContent.pee_poo.Columns.LOCAL_GEOTRACE_ID.getName()));

			// A local geotrace id of 0 is treated as no linked geotrace, so the row is skipped.
			if (localGeotraceId == 0) {
				return;
			}

			long peePooId = c.getLong(c.getColumnIndex(BeltavioContent.pee_poo.Columns._ID.getName()));
			String geotraceRemoteId = DatabaseService.getInstance().field().byLocalId(localGeotraceId).table(BeltavioContent.geotrace.CONTENT_URI).field(BeltavioContent.geotrace.Columns._REMOTE_ID).getString();
			// The geotrace has no remote id yet, so the row keeps a null GEOTRACE_ID and a later
			// scan picks it up again.
			if (geotraceRemoteId == null) {
				return;
			}

			ContentValues contentValues = new ContentValues();
			contentValues.put(BeltavioContent.pee_poo.Columns.GEOTRACE_ID.getName(), geotraceRemoteId);
			contentValues.put(BeltavioContent.pee_poo.Columns.REMOTE_NEEDS_UPDATE.getName(), 1);

			// The id is recorded so the later table sync sends only the rows changed here.
			mPeesPoosIds.add(peePooId);

			SyncDbAccess.getInstance().update("pee_poo", contentValues, "_id = ?", new String[] { String.valueOf(peePooId) });
		});
	}

	public static Observable<Void> sync(@Nullable ProgressUpdate _progressUpdate) {
		final long start = System.currentTimeMillis();
		return Observable.create(new Observable.OnSubscribe<Void>() {
			@Override
			public void call(Subscriber<? super Void> subscriber) {

				// only sync if table was found, so that we may catch table changes
				if (Metadata.getSchemaTable("pee_poo") == null) {
					// With no pee_poo table in the schema, the observable completes without
					// scanning or updating anything.
					complete(subscriber, _progressUpdate, start);
					return;
				}
				// Constructing the object runs the local updates. The blocking sync then sends
				// just those ids, and completion waits until it returns.
				SyncRxUtils.blockingTablesSync(new SyncActionsOfInterest().getUpdateMap());
				complete(subscriber, _progressUpdate, start);
			}
		}).compose(RxSchedule.newThread());
	}

	public static Observable<Void> sync() {
		return sync(null);
	}

	private static void complete(Subscriber<? super Void> subscriber, @Nullable ProgressUpdate _progressUpdate, long start) {
		// Progress and the sub-sync statistic are reported only when a ProgressUpdate is given.
		// The no-argument sync skips both but still completes.
		if (_progressUpdate != null) {
			_progressUpdate.add("sync_aoi");
			// log statistics if our own
			SyncStatistics.sendSubSyncStatistic(new SyncStatistics.SubSyncStatistic("SyncActionOfInterests", start));
		}
		subscriber.onCompleted();
	}

	public HashMap<String, Collection<Long>> getUpdateMap() {
		final HashMap<String, Collection<Long>> tableMap = new HashMap<>();
		tableMap.put("pee_poo", mPeesPoosIds);
		return tableMap;
	}
}
