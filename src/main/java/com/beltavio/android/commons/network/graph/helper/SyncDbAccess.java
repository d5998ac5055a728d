/*
 * Reads and writes synced objects in the local content store, addressing each table as the content
 * URL with the type name appended. insert works as an upsert keyed on _remoteId: it tries an
 * update first, inserts only when no row matched, and returns the local _id.
 * updateLocalObjectWithRemoteData fills in schema fields that the remote values lack and requires
 * exactly one updated row. deleteLocalObject records a server-known root object in deletedobjects,
 * then recursiveDeleteLocalObject removes it and its related child rows depth first. Most
 * operations are wrapped in a LogSingle, and their log messages are passed up to the calling
 * single's methodLog.
 */
package com.beltavio.android.commons.network.graph.helper;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.commons.network.graph.data.LocalObject;
import com.beltavio.android.commons.network.graph.errors.SyncException;
import com.beltavio.android.commons.network.graph.log.MethodLog;
import com.beltavio.android.commons.network.graph.rx.LogSingle;
import com.beltavio.android.commons.network.metadata.Metadata;
import com.beltavio.android.commons.network.metadata.SchemaFields;
import com.beltavio.android.commons.network.metadata.SchemaTable;
import com.beltavio.android.network.Constants;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class SyncDbAccess {
    public static final String SYNC_PROCESS_UPDATE = "sync_process_update";
    public static final String TABLE = "table";
    /**
     * Shared instance, built eagerly when the class loads; insert locks on it, so all callers
     * going through getInstance share one lock.
     */
    private static SyncDbAccess sInstance = new SyncDbAccess();
    /**
     * Base content URL, read once at construction; each table Uri is this string with the type
     * name appended, for example the base followed by deletedobjects.
     */
    String mContentUrl = Constants.getInstance().getContentUrl();

    public static SyncDbAccess getInstance() {
        return sInstance;
    }

    /**
     * Emits the local _id of the row that was created or updated; a result of 0 from either path
     * is reported as a DATABASE_ERROR instead of a success.
     */
    public LogSingle<Long> insert(final String _type, final ContentValues _remoteValues) {
        return LogSingle.create(new LogSingle.OnSubscribe<Long>() {
            @Override
            public void call(LogSingle.LogSingleSubscriber<Long> subscriber) {
                methodLog.setMethodName("insert");
                // Holding the instance lock makes the update-then-insert sequence atomic with
                // respect to other insert calls on this instance, so two concurrent inserts with
                // the same remoteId cannot both find zero rows and both create a row.
                synchronized (SyncDbAccess.this) {
                    methodLog.addMessage(String.format("[db-insert] %s, %s", _type, _remoteValues));

                    final String remoteId = _remoteValues.getAsString("_remoteId");
                    long insertId;
                    // Without a remote id there is nothing to match on, so the values are always
                    // inserted as a new row.
                    if (remoteId == null) {
                        insertId
                            = SqlBriteDatabase.getInstance().insert(Uri.parse(mContentUrl + _type), _remoteValues);
                    } else {
                        // The update is keyed on _remoteId, so an object already stored by an
                        // earlier sync is overwritten in place rather than duplicated.
                        int rowsUpdated = update(_type, _remoteValues, "_remoteId=?",
                            new String[] {remoteId})
                            .doOnError(new LogSingle.DefaultCrashlyticsAction())
                            .log(messages -> methodLog.addMessages(messages))
                            .value();
                        // No row carried this remoteId, so the values become a new row.
                        if (rowsUpdated == 0) {
                            insertId
                                = SqlBriteDatabase.getInstance().insert(Uri.parse(mContentUrl + _type), _remoteValues);
                        } else {
                            // update returns only a row count, so the local _id is looked up
                            // separately; if that lookup finds no row it yields 0 and the single
                            // fails below.
                            insertId = getIdOfExistingEntry(_type, remoteId);
                            methodLog.addMessage(
                            "Entry for type " + _type + " with remoteId " + remoteId + " and localId:" + insertId + " already exists. So has been updated instead of created. Updated " + rowsUpdated + " elements");
                        }
                    }
                    if (insertId == 0) {
                        subscriber.onError(new SyncException(SyncException.Type.DATABASE_ERROR,
                            "[db-insert] Creation of local object failed!"));
                    } else {
                        subscriber.onSuccess(insertId);
                    }
                }
            }
        });
    }

    /**
     * Returns the _id of the first row whose _remoteId equals remoteId, or 0 when none matches;
     * remoteId is quoted with sqlEscapeString, while tableName goes into the SQL as given.
     */
    private long getIdOfExistingEntry(@NonNull String tableName, @NonNull String remoteId) {
        Cursor cursor = SqlBriteDatabase.getInstance().getDb().query("SELECT " + "_id"
            + " FROM "
            + tableName
            + " WHERE "
            + "_remoteId"
            + "=" + DatabaseUtils.sqlEscapeString(remoteId));
        if (cursor.moveToFirst()) {
            long id = cursor.getLong(cursor.getColumnIndex("_id"));
            cursor.close();
            return id;
        } else {
            cursor.close();
        }
        return 0L;
    }

    /**
     * Emits the number of rows in the type's table that match _selection with _selectionArg; the
     * count can be 0, which insert relies on to decide whether to insert instead.
     */
    public LogSingle<Integer> update(final String _type, final ContentValues _cv, final String _selection,
        final String... _selectionArg) {
        return LogSingle.create(new LogSingle.OnSubscribe<Integer>() {
            @Override
            public void call(LogSingle.LogSingleSubscriber<Integer> subscriber) {
                methodLog.setMethodName("update");
                methodLog.addMessage(String.format("[db-update] %s, %s, %s, %s", _type, _cv, _selection,
                    Arrays.toString(_selectionArg)));
                subscriber.onSuccess(SqlBriteDatabase.getInstance()
                    .update(Uri.parse(mContentUrl + _type), _cv, _selection, _selectionArg));
            }
        });
    }

    /**
     * Looks up a deletedobjects entry for the given type and remote id and returns that entry's
     * _id, or -1 when there is none or the query returns null.
     */
    public long hasBeenDeletedLocally(String id, String type) {
        MethodLog methodLog = new MethodLog("hasBeenDeletedLocally");
        Cursor cursor = SqlBriteDatabase.getInstance().query(Uri.parse(mContentUrl + "deletedobjects"),
            new String[] {"_id"}, "type=? AND id=?", new String[] {type, id}, null);
        if (cursor != null && cursor.moveToFirst()) {
            methodLog.addMessage(String.format("Object %s %s has been deleted locally.", type, id));

            long localId = cursor.getLong(cursor.getColumnIndex("_id"));
            cursor.close();
            return localId;
        } else {
            if (cursor != null) {
                cursor.close();
            }
            return -1;
        }
    }

    /**
     * Deletes one row, but first deletes every child row reachable through the type's relation
     * fields, so a parent row is removed only after all its descendants. Example: deleting _id 5
     * of a type whose relation field targets table B queries B for parentid = 5, recursively
     * deletes each match (say B row 12 and its own children), and then deletes _id 5.
     */
    private LogSingle<Void> recursiveDeleteLocalObject(final String _type, final long _id) {
        return LogSingle.create(new LogSingle.OnSubscribe<Void>() {
            @Override
            public void call(LogSingle.LogSingleSubscriber<Void> subscriber) {
                methodLog.setMethodName("deleteLocalObject");
                String importantData = String.format(Locale.US, "type:%s , localId:%d", _type, _id);
                methodLog.addMessage(String.format("started - %s", importantData));
                SchemaTable schemaTable = Metadata.getSchemaTable(_type);
                List<SchemaFields> schemaFields = schemaTable.getRelationFields();
                for (SchemaFields schemaField : schemaFields) {
                    methodLog.addMessage(String.format("Found childrelation (%s) to delete of %s with id %d",
                        schemaField.targetType, _type, _id));
                    // Only relation fields whose targets value is single or multiple are followed;
                    // any other value is skipped without deleting children.
                    switch (schemaField.targets) {
                        case "single":
                        case "multiple":
                            Cursor childRelationCursor
                                = SqlBriteDatabase.getInstance().query(Uri.parse(mContentUrl + schemaField.targetType),
                                new String[] {"_id"},
                                "parentid" + " = ?", new String[] {String.valueOf(_id)}, null);

                            //The following loops ensures deletion is executed recursive
                            while (childRelationCursor.moveToNext()) {
                                long childRelationId = childRelationCursor.getLong(
                                    childRelationCursor.getColumnIndex("_id"));
                                methodLog.addMessage(
                                    String.format("Delete childrelation ( parentId %d ) in table %s with id %d", _id,
                                        schemaField.targetType,
                                        childRelationId));
                                // Each child is deleted through a fresh recursive single, which
                                // completes before the next cursor row is read.
                                recursiveDeleteLocalObject(schemaField.targetType, childRelationId)
                                    .value();
                            }
                            childRelationCursor.close();
                            break;
                    }
                }
                // The row itself is deleted by _id last; a count of 0 is only logged and is not
                // treated as an error.
                int deletedObjects
                    = SqlBriteDatabase.getInstance().delete(Uri.parse(mContentUrl + _type), "_id = ?",
                    new String[] {String.valueOf(_id)});
                methodLog.addMessage("finished - Delete (" + deletedObjects + ") object of " + _type + " with id " + _id + " from database.");
                subscriber.onSuccess(null);
            }
        });
    }

    /**
     * Resolves to true when exactly one row with the object's localId was updated; any other
     * count, and any error, is turned into false by onErrorReturn instead of reaching the
     * subscriber as an error.
     */
    public LogSingle<Boolean> updateLocalObjectWithRemoteData(final LocalObject _localObject,
        final ContentValues _remoteValues) {
        return LogSingle.create(new LogSingle.OnSubscribe<Boolean>() {
            @Override
            public void call(LogSingle.LogSingleSubscriber<Boolean> subscriber) {
                methodLog.setMethodName("updateLocalObjectWithRemoteData");
                // The missing fields are added straight into _remoteValues, so the caller's
                // ContentValues is changed in place before the update.
                addMissingRemoteValues(_localObject, _remoteValues);
                int localObjectUpdate = update(_localObject.type, _remoteValues, "_id = ?",
                    new String[] {String.valueOf(_localObject.localId)})
                    .log(messages -> methodLog.addMessages(messages))
                    .value();
                if (localObjectUpdate == 1) {
                    subscriber.onSuccess(true);
                } else {
                    subscriber.onError(new SyncException(SyncException.Type.DATABASE_ERROR,
                        localObjectUpdate + " elements have been updated in localDB instead of 1"));
                }
            }
        }).onErrorReturn(throwable -> false);
    }

    /**
     * Adds the schema fields of the local object's type that are missing in the given ContentValues,
     * with a null or empty default.
     *
     * @param _values remote values just received
     */
    private void addMissingRemoteValues(LocalObject _localObject, ContentValues _values) {
        SchemaTable schemaTable = Metadata.getSchemaTable(_localObject.type);
        // A field is skipped if it is already present, is a reference or a relation, has no
        // elementType, or is one of the three sensor keys that SyncMerge merges as byte arrays.
        Stream.of(schemaTable.fields)
            .filter(schemaFields -> !_values.containsKey(schemaFields.key))
            .filter(schemaFields -> !schemaFields.isReference)
            .filter(schemaFields -> !schemaFields.isRelation)
            .filter(schemaFields -> !(schemaFields.elementType == null))
            .filter(schemaFields -> !SyncMerge.ACCELEROMETER.equals(schemaFields.key)
                && !SyncMerge.TEMPERATURE.equals(schemaFields.key)
                && !SyncMerge.AMBIENT.equals(schemaFields.key))
            .forEach(schemaFields1 -> {
                // An elementType of _string gets SQL NULL; every other element type gets an empty
                // string.
                switch (schemaFields1.elementType) {
                    case "_string":
                        _values.putNull(schemaFields1.key);
                        break;
                    default:
                        _values.put(schemaFields1.key, "");
                }
            });
    }

    /**
     * Makes a recursive delete of the local object and all references element. After insert into
     * deleteTable only at top level.
     *
     * @param _id id of the local object
     */
    public LogSingle<Void> deleteLocalObject(final String _type, final long _id) {
        // The deletedobjects insert runs before the recursive delete because the root's remoteId
        // is read from the very row that the delete removes.
        return LogSingle.create(new LogSingle.OnSubscribe<Void>() {
            @Override
            public void call(LogSingle.LogSingleSubscriber<Void> subscriber) {
                methodLog.setMethodName("deleteLocalObject");
                methodLog.addMessage("Find local object of type " + _type + ") with local id " + _id);
                LocalObject localRootObject = SyncConverter.getInstance()
                    .getLocalObject(_type, _id)
                    .value();

                // insert entry into deleteTable
                // attention: -> this delete only the top level entry into the delete table
                if (localRootObject != null && !TextUtils.isEmpty(localRootObject.remoteId)) {
                    // find out if this type can be created on the server at all
                    SchemaTable schemaTable = Metadata.getSchemaTable(localRootObject.type);
                    // The marker is written only for objects that have a remoteId, and only when
                    // the type may be created remotely or explicitly allows deletion; a null
                    // schema table skips it.
                    if (schemaTable != null &&
                        (!schemaTable.noRemoteCreation || schemaTable.explicitAllowDeletion)) {
                        ContentValues deleteValues = new ContentValues();
                        deleteValues.put("type", _type);
                        deleteValues.put("id", localRootObject.remoteId);
                        // These values carry no _remoteId, so insert takes its plain insert path
                        // and the marker always becomes a new row.
                        LogSingle<Long> deleteEntryIdSingle
                            = SyncDbAccess.getInstance().insert("deletedobjects", deleteValues);
                        deleteEntryIdSingle.log(messages -> methodLog.addMessages(messages))
                            .value();
                    }
                }

                methodLog.addMessage("[Delete] " + _type + " with id " + _id + " and all children");
                // The local rows are deleted whether or not a marker was written.
                SyncDbAccess.getInstance().recursiveDeleteLocalObject(_type, _id)
                    .value();
                subscriber.onSuccess(null);
            }
        });
    }
}
