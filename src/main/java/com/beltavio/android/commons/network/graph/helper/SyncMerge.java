/*
 * Combines values received from the server with a stored local object into a ContentValues that is
 * then written back to the local store. merge copies non-null remote values under keys not already
 * present, leaving out the three sensor keys. It then merges each sensor key present in the remote
 * values index by index against the local byte array and sets remote_needs_update.
 * mergeLocalObjectWithRemoteObject adopts the remote version and remote id, builds the merged
 * values and passes them to SyncDbAccess.updateLocalObjectWithRemoteData. During per-index
 * merging, a marker byte counts as an empty slot that the other side may fill.
 */
package com.beltavio.android.commons.network.graph.helper;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.crashlytics.android.Crashlytics;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.commons.network.graph.data.LocalObject;
import com.beltavio.android.commons.network.graph.errors.SyncException;
import com.beltavio.android.commons.network.graph.rx.LogSingle;
import com.beltavio.android.network.Constants;
import com.beltavio.android.network.log.SLog;

import java.util.ArrayList;
import java.util.Map;

public class SyncMerge {
    public static final String ACCELEROMETER = "accelerometer";
    /**
     * Marks an accelerometer index with no reading; bytes are widened to int before comparison, so
     * -1 matches a stored 0xFF byte.
     */
    public static final int ACCELEROMETER_NOVAL = -1;
    public static final String TEMPERATURE = "temperature";
    /**
     * Marks a temperature index with no reading; 127 is the largest byte value, so it matches a
     * stored 0x7F byte.
     */
    public static final int TEMPERATURE_NOVAL = 127;
    public static final String AMBIENT = "ambient";
    public static final int AMBIENT_NOVAL = -1;

    private static SyncMerge sInstance = new SyncMerge();

    private String mContentUrl;
    /**
     * Keys merged per index instead of copied; merge visits them in insertion order:
     * accelerometer, temperature, ambient.
     */
    ArrayList<String> mMergeableElements = new ArrayList<>();

    public SyncMerge() {
        mContentUrl = Constants.getInstance().getContentUrl();
        mMergeableElements.add(ACCELEROMETER);
        mMergeableElements.add(TEMPERATURE);
        mMergeableElements.add(AMBIENT);
    }

    public static SyncMerge getInstance() {
        return sInstance;
    }

    /**
     * Take all values, and check how they differ so that we can find explicit one to take from server, or one from client
     */
    public LogSingle<Boolean> merge(final ContentValues _mergedValues, final ContentValues _remoteValues,
        final LocalObject _localObject) {
        // Resolves to true only if _remoteValues held at least one sensor key; otherwise the
        // single fails with Merge failed, even though ordinary values were already copied into
        // _mergedValues.
        return LogSingle.create(new LogSingle.OnSubscribe<Boolean>() {
            @Override
            public void call(LogSingle.LogSingleSubscriber<Boolean> subscriber) {
                methodLog.setMethodName("merge");
                //Add remote Values, which are not in mergedValues, and not one of the ones to be merged
                for (Map.Entry<String, Object> remoteValuesEntry : _remoteValues.valueSet()) {
                    // Keys already in _mergedValues are kept as they are; null remote values are
                    // not copied, and copied values are stored in their toString form.
                    if (!_mergedValues.containsKey(remoteValuesEntry.getKey())) {
                        //not mergeable element
                        if (!mMergeableElements.contains(remoteValuesEntry.getKey())) {
                            if (_remoteValues.get(remoteValuesEntry.getKey()) != null) {
                                _mergedValues.put(remoteValuesEntry.getKey(), _remoteValues.get(remoteValuesEntry.getKey()).toString());
                            }
                        }
                    }
                }
                Boolean succ = false;
                //Find out explicitly which ones to take from server and which one to take from client
                for (String name : mMergeableElements) {
                    // Each sensor key present in the remote values is merged against the array
                    // stored in the local row's column of the same name.
                    if (_remoteValues.containsKey(name)) {
                        switch (name) {
                            case ACCELEROMETER:
                                merge(_mergedValues, _remoteValues, _localObject, ACCELEROMETER_NOVAL, ACCELEROMETER).value();
                                succ = true;
                                break;
                            case TEMPERATURE:
                                merge(_mergedValues, _remoteValues, _localObject, TEMPERATURE_NOVAL, TEMPERATURE).value();
                                succ = true;
                                break;
                            case AMBIENT:
                                merge(_mergedValues, _remoteValues, _localObject, AMBIENT_NOVAL, AMBIENT).value();
                                succ = true;
                                break;
                            default:
                                break;
                        }
                    }
                }
                if (succ) {
                    // flag the object as needing a remote update
                    _mergedValues.put("remote_needs_update", 1);
                    subscriber.onSuccess(true);
                } else {
                    subscriber.onError(new Exception("Merge failed"));
                }
            }
        });
    }

    /**
     * Replaces the local version and remote id with the remote ones and updates the local object
     * with the merged remote values.
     */
    public LogSingle<Boolean> mergeLocalObjectWithRemoteObject(final LocalObject _localObject,
        final ContentValues _remoteValues) {
        // The LocalObject passed in is changed in place: its version and remoteId take the remote
        // values before any database write, so they stay changed even if the update fails.
        return LogSingle.create(new LogSingle.OnSubscribe<Boolean>() {
            @Override
            public void call(LogSingle.LogSingleSubscriber<Boolean> subscriber) {
                methodLog.setMethodName("mergeLocalObjectWithRemoteObject");
                String remoteVersion = _remoteValues.getAsString("_version");
                final String remoteId = _remoteValues.getAsString("_remoteId");
                methodLog.addMessage(String.format(
                    "The current merge strategy is to just replace the local version %s with the remote version %s",
                    _localObject.version, remoteVersion));
                _localObject.version = remoteVersion;
                _localObject.remoteId = remoteId;
                ContentValues updateValues = new ContentValues();
                // The merged values start empty, so every non-null, non-sensor remote value,
                // including _version and _remoteId, is copied in and written by the update.
                LogSingle<Boolean> mergeSingle = merge(updateValues, _remoteValues, _localObject);
                mergeSingle.log(messages -> methodLog.addMessages(messages)).value();
                methodLog.addMessage(
                    String.format("Update localobject %s, %s (version %s) with contentvalues %s", _localObject.localId,
                        _localObject.type, _localObject.version, updateValues));
                LogSingle<Boolean> updateLocalObjectSingle = SyncDbAccess.getInstance()
                    .updateLocalObjectWithRemoteData(_localObject, updateValues);
                // A false from the update, including one produced by its own onErrorReturn,
                // becomes an error here, which this single's onErrorReturn turns back into false.
                boolean updated = updateLocalObjectSingle.log(messages -> methodLog.addMessages(messages)).value();
                if (updated) {
                    subscriber.onSuccess(true);
                } else {
                    subscriber.onError(new Exception("Update of Local object with remote data failed"));
                }
            }
        }).onErrorReturn(throwable -> false);
    }

    /**
     * Merges one sensor column of the local row with the remote byte array of the same name into
     * _mergedValues, with _noval marking an index that holds no reading.
     */
    private LogSingle<Boolean> merge(ContentValues _mergedValues, ContentValues _remoteValues, LocalObject _localObject,
        int _noval, String _type) {
        return LogSingle.create(new LogSingle.OnSubscribe<Boolean>() {
            @Override
            public void call(LogSingle.LogSingleSubscriber<Boolean> subscriber) {
                methodLog.setMethodName("merge");
                // Reads only the sensor column, named by _type, from the row whose _id equals the
                // object's localId.
                Cursor localCursor = SqlBriteDatabase.getInstance().query(Uri.parse(mContentUrl + _localObject.type),
                    new String[] {_type},
                    "_id" + " = ?", new String[] {String.valueOf(_localObject.localId)}, null);

                if (localCursor != null) {
                    localCursor.moveToFirst();
                    byte[] localValues = localCursor.getBlob(localCursor.getColumnIndex(_type));
                    localCursor.close();

                    byte[] remoteValues = _remoteValues.getAsByteArray(_type);
                    // With no local array stored, the remote array is taken whole.
                    if (localValues == null) {
                        _mergedValues.put(_type, remoteValues);
                        subscriber.onSuccess(true);
                        return;
                    }
                    // Arrays of different lengths are not merged by index: the longer one is put
                    // into _mergedValues, and the single still fails with a SYNC_ERROR.
                    boolean sameLength = localValues.length == remoteValues.length;
                    if (!sameLength) {
                        if (localValues.length > remoteValues.length) {
                            _mergedValues.put(_type, localValues);
                            methodLog.addMessage(
                                "Merge : Client has more values than the server, override server values.");
                        } else {
                            _mergedValues.put(_type, remoteValues);
                            methodLog.addMessage(
                                "Merge : Server has more values than the client, override client values.");
                        }
                        subscriber.onError(new SyncException(SyncException.Type.SYNC_ERROR,
                            "Arrayvalues (" + _type + ") to merge have different lengths " + localValues.length + " vs. " + remoteValues.length + ". No merge possible"));
                    } else {
                        boolean differentValue = false;
                        // Example with _noval -1: local [-1, 5, 7] and remote [3, 9, -1] give [3,
                        // 5, 7]. Index 0 is filled from remote; index 1 conflicts and keeps local
                        // 5 after logging; index 2 keeps local 7 because remote has no reading.
                        for (int i = 0; i < localValues.length; i++) {
                            if (localValues[i] == _noval) {
                                if (remoteValues[i] != _noval) {
                                    localValues[i] = remoteValues[i];
                                    differentValue = true;
                                }
                            } else {
                                if (remoteValues[i] != _noval) {
                                    if (localValues[i] != remoteValues[i]) {
                                        String mergeInfo
                                            = "merging remote (" + remoteValues[i] + ") and local (" + localValues[i] + " values for index " + i;
                                        Crashlytics.log(mergeInfo);
                                        SLog.w(mergeInfo);
                                        // When both sides hold different readings, the local
                                        // reading is kept.
                                    }
                                }
                            }
                        }
                        // Only a filled gap marks the array as changed.
                        if (differentValue) {
                            // localValues was filled in place during the loop, so this puts the
                            // merged array.
                            _mergedValues.put(_type, localValues);
                        }
                        subscriber.onSuccess(true);
                    }
                } else {
                    subscriber.onError(new Throwable("cursor is null"));
                }
            }
        });
    }
}
