/*
 * Trims stored geofences per tracker to a limit that depends on the tracker's device type.
 * cleanupGeofences loads every geofence row and groups the rows by parentId. For each group it
 * looks up the limit through createGeofenceConstraint, sorts the group with sortByRemote and
 * deletes every row past the limit. sync wraps the same work in a Completable turned into an
 * Observable, so it runs on subscription and emits no items.
 */
package com.beltavio.android.commons.network.graph.sync;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Pair;

import com.beltavio.android.commons.data.models.tracker.DeviceModel;
import com.beltavio.android.commons.data.models.tracker.GeofenceModel;
import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.commons.data.utils.GeofenceConstraint;
import com.beltavio.android.etil.EtilMapper;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.utils.rx.ContentObservable;
import com.beltavio.android.utils.rx.either.Either;

import rx.Completable;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Func2;
import rx.observables.GroupedObservable;

/**
 * Loads all geofences for every tracker and keeps the newest n.
 * n is depending on the device type.
 * <p>
 * this class just keeps the most recent ones
 */
public class SyncGeofenceCleanup {

	public static Observable<Either<Void>> sync() {
		return Completable.fromAction(SyncGeofenceCleanup::cleanupGeofences).toObservable();
	}

	public static void cleanupGeofences() {
		// Errors while loading or mapping reach onError, which only logs them.
		ContentObservable.fromCursor(SqlBriteDatabase.getInstance().query(BeltavioContent.geofence.CONTENT_URI, null, null, null, null)).map(cursor -> {
			return (GeofenceModel) EtilMapper.mapCursorToModel(GeofenceModel.class, cursor);
		}).groupBy(geofenceModel -> geofenceModel.parentId).map(observable -> {
			return Pair.create(SyncGeofenceCleanup.createGeofenceConstraint(observable.getKey()), observable);
		}).subscribe(new Subscriber<Pair<GeofenceConstraint, GroupedObservable<Long, GeofenceModel>>>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				SLog.e("error cleanup geofences, error: " + e.getMessage());
			}

			@Override
			public void onNext(Pair<GeofenceConstraint, GroupedObservable<Long, GeofenceModel>> pair) {
				GeofenceConstraint geofenceConstraint = pair.first;
				GroupedObservable<Long, GeofenceModel> grouped = pair.second;

				// The sorted group is flattened and the first getMaxGeofences entries are kept.
				// With a limit of 3 and five geofences, the two after the top three are deleted.
				grouped
						.toSortedList(SyncGeofenceCleanup.sortByRemote())
						.concatMap(Observable::from)
						.skip(geofenceConstraint.getMaxGeofences())
						.forEach(model -> deleteGeofence(model));
			}
		});
	}

	/**
	 * Create geofence constraint for specific tracker type
	 */
	private static GeofenceConstraint createGeofenceConstraint(long trackerId) {
		// A missing tracker row falls back to the default constraint; the cursor is closed on both
		// paths.
		Cursor cursor = SqlBriteDatabase.getInstance().query(BeltavioContent.tracker.CONTENT_URI, null, "_id=?", new String[] { String.valueOf(trackerId) }, null);
		if (cursor.moveToFirst()) {
			DeviceModel device = EtilMapper.mapCursorToModel(DeviceModel.class, cursor);
			cursor.close();
			return GeofenceConstraint.getConstraintFor(device.getDeviceType());
		}
		cursor.close();
		return GeofenceConstraint.defaultConstraint();
	}

	/**
	 * sorts geofences with a remote id first, descending by remote id, and those without one last
	 *
	 * @return comparator
	 */
	private static Func2<GeofenceModel, GeofenceModel, Integer> sortByRemote() {
		// Remote ids are compared as strings in descending order, so "9" sorts before "10". A null
		// or empty remoteId counts as missing and sorts last.
		return (geofenceModel, geofenceModel2) -> {
			if (!TextUtils.isEmpty(geofenceModel.remoteId) && !TextUtils.isEmpty(geofenceModel2.remoteId)) {
				// both are recent values so keep the newest
				return -1 * geofenceModel.remoteId.compareTo(geofenceModel2.remoteId);
			} else if (TextUtils.isEmpty(geofenceModel.remoteId) && !TextUtils.isEmpty(geofenceModel2.remoteId)) {
				// move invalid at the end
				return 1;
			} else if (!TextUtils.isEmpty(geofenceModel.remoteId) && TextUtils.isEmpty(geofenceModel2.remoteId)) {
				return -1;
			} else {
				return 0;
			}
		};
	}

	/**
	 * delete a locally existing geofence
	 */
	private static void deleteGeofence(GeofenceModel geofenceModel) {
		// Deletes by local _id only, whether or not the row has a remote id; no server call is
		// made here.
		SqlBriteDatabase.getInstance().delete(BeltavioContent.geofence.CONTENT_URI, "_id=?", new String[] { String.valueOf(geofenceModel.id) });
	}
}
