/*
 * Moves data between content-provider rows and remote JSON for the sync: it resolves remote ids
 * from local ids and back, loads one local row as a cursor or LocalObject, and converts JSON to
 * ContentValues and cursor rows to JSON field by field from the Metadata schema. Each method wraps
 * its work in a LogSingle whose call() records a method name and messages on methodLog and reports
 * one success or error. getLocalObject builds on getCursorToLocalObject and merges its log; two
 * methods replace any error with a default value through onErrorReturn.
 */
package com.beltavio.android.commons.network.graph.helper;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.commons.network.graph.data.Columns;
import com.beltavio.android.commons.network.graph.data.LocalObject;
import com.beltavio.android.commons.network.graph.errors.SyncException;
import com.beltavio.android.commons.network.graph.rx.LogSingle;
import com.beltavio.android.commons.network.metadata.Metadata;
import com.beltavio.android.commons.network.metadata.SchemaFields;
import com.beltavio.android.network.Constants;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncConverter {
	/**
	 * Read once when the singleton is built; type names are appended to it directly to form query
	 * URIs.
	 */
	private String mContentUrl = Constants.getInstance().getContentUrl();
	/**
	 * Created eagerly on class load, so Constants must already be able to supply the content URL
	 * by then.
	 */
	private static SyncConverter sInstance = new SyncConverter();

	public static SyncConverter getInstance() {
		return sInstance;
	}

	/**
	 *	Returns the matching remoteIds for the given localIds
	 *
	 * @return List of remote ids, empty when no local ids are given
	 */
	@NonNull
	public LogSingle<List<String>> getRemoteIdsOfLocalIds(@Nullable final List<Long> _localIds, final String _table) {
		return LogSingle.create(new LogSingle.OnSubscribe<List<String>>() {
			@Override public void call(LogSingle.LogSingleSubscriber<List<String>> subscriber) {
				methodLog.setMethodName("getRemoteIdsOfLocalIds");
				// Null or empty input succeeds at once with an empty list and runs no query.
				if (_localIds == null || _localIds.size() == 0) {
					subscriber.onSuccess(new ArrayList<String>());
					return;
				}
				methodLog.addMessage("[table: " + _table + ", ids: " + TextUtils.join(", ", _localIds) + "]");

				List<String> remoteIds = new ArrayList<>(_localIds.size());

				// Builds one OR clause over the ids, e.g. [3, 7] gives "_id=3 OR _id=7"; the ids
				// are longs, so only numbers enter the SQL.
				String whereStatement = TextUtils.join(" OR ",
						Stream.of(_localIds)
								.map(id -> Columns.ID + "=" + id)
								.collect(Collectors.toList()));
				// Rows come back in the cursor's order, not the input order; unknown ids are
				// simply absent and repeated ids match once, so [3, 3] yields one remote id.
				Cursor cursor = SqlBriteDatabase.getInstance().query(Uri.parse(BeltavioContent.CONTENT_URI + "/" + _table),
						new String[]{Columns.REMOTE_ID}, whereStatement, null, null);

				if (cursor != null && cursor.moveToFirst()) {
					if (cursor.moveToFirst()) {
						do {
							remoteIds.add(cursor.getString(cursor.getColumnIndex(Columns.REMOTE_ID)));
						} while (cursor.moveToNext());
					}
					cursor.close();
				}

				// Also reached when no row matched, so an empty list can mean either no input or
				// no matching rows.
				subscriber.onSuccess(remoteIds);
			}
		});
	}

	/**
	 * Database query for the column names related to the provided local id
	 */
	public LogSingle<Cursor> getCursorToLocalObject(long _localId, String _type, String[] _columns) {
		return LogSingle.create(new LogSingle.OnSubscribe<Cursor>() {
			@Override public void call(LogSingle.LogSingleSubscriber<Cursor> subscriber) {
				methodLog.setMethodName("getCursorToLocalObject");

				// Zero counts as an unset local id and fails before any query.
				if (_localId == 0) {
					subscriber.onError(new SyncException(SyncException.Type.DATABASE_ERROR, "Invalid local Id (0)"));
				} else {
					Cursor cursor = SqlBriteDatabase.getInstance().query(Uri.parse(mContentUrl + _type), _columns, Columns.LOCAL_ID + " = ?",
							new String[]{String.valueOf(_localId)}, null);

					// On success the cursor is open and already on its first row; whoever
					// subscribes owns it and must close it.
					if (cursor != null && cursor.moveToFirst()) {
						subscriber.onSuccess(cursor);

					} else if(cursor != null) {
						// An empty result is closed here, so only the null-cursor branch has
						// nothing to release.
						cursor.close();
						subscriber.onError(new SyncException(SyncException.Type.DATABASE_ERROR, "Invalid cursor for local object. " + _type + " id:" + _localId));

					} else {
						subscriber.onError(new SyncException(SyncException.Type.DATABASE_ERROR, "Invalid cursor for local object. " + _type + " id:" + _localId));
					}
				}
			}
		});
	}

	/**
	 *	Returns a LocalObject by a given type and localId
	 */
	public LogSingle<LocalObject> getLocalObject(final String _type, final long _localId){
		return LogSingle.create(new LogSingle.OnSubscribe<LocalObject>() {
			@Override public void call(LogSingle.LogSingleSubscriber<LocalObject> subscriber) {
				methodLog.setMethodName("getLocalObject");
				methodLog.addMessage("[type: " + _type + ", id: " + _localId + "]");

				// Checked here as well, so a zero id fails with a plain Exception naming the type
				// instead of the inner SyncException.
				if (_localId == 0) {
					subscriber.onError(new Exception("Invalid local id (0) for type: " + _type));
					return;
				}
				LocalObject localObject = null;
				// Runs the cursor lookup inline and copies its log messages into this method's
				// log.
				Cursor cursor = getCursorToLocalObject(_localId, _type, new String[]{Columns.LOCAL_ID, Columns.VERSION, Columns.REMOTE_ID, Columns.REMOTE_NEEDS_UPDATE})
						.log(methodLog::addMessages)
						.value();

				// The cursor is already on its first row; the four requested columns fill the
				// LocalObject, and the cursor is closed before success is reported.
				if(cursor != null && cursor.moveToFirst()) {
					localObject = new LocalObject();
					localObject.type = _type;
					localObject.remoteId = cursor.getString(cursor.getColumnIndex(Columns.REMOTE_ID));
					localObject.localId = cursor.getLong(cursor.getColumnIndex(Columns.LOCAL_ID));
					localObject.remoteNeedsUpdate = cursor.getInt(cursor.getColumnIndex(Columns.REMOTE_NEEDS_UPDATE));
					localObject.version = cursor.getString(cursor.getColumnIndex(Columns.VERSION));
					cursor.close();

					subscriber.onSuccess(localObject);
				} else {
					subscriber.onError(new Exception("LocalObject not found"));
				}
			}
		});
	}

	/**
	 *	Returns the local id of the provided remote id and type
	 *
	 *	@param _type content provider uri postfix
	 *	@param _remoteId identifies the remote table object, and connects with the local one
	 *
	 *	@return the local ContentProvider id, 0 when not found
	 */
	public LogSingle<Long> getLocalIdOfRemoteObject(final String _type, final String _remoteId) {
		return LogSingle.create(new LogSingle.OnSubscribe<Long>() {
			@Override
			public void call(LogSingle.LogSingleSubscriber<Long> subscriber) {
				methodLog.setMethodName("getLocalIdOfRemoteObject");
				methodLog.addMessage("[type: " + _type + ", remoteId: " + _remoteId + "]");

				// Empty or null input errors, but onErrorReturn below turns every error into 0L,
				// the same value as not found.
				if (TextUtils.isEmpty(_remoteId) || TextUtils.isEmpty(_type)) {
					subscriber.onError(new Throwable("Invalid Parameter, remote id or type is empty"));
					return;
				}

				long lId = 0;
				Cursor cursor = SqlBriteDatabase.getInstance().query(Uri.parse(mContentUrl + _type), new String[]{Columns.LOCAL_ID},
						Columns.REMOTE_ID + " = ?", new String[]{_remoteId}, null);
				// Only the first row is read if several rows share a remote id.
				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
					lId = cursor.getLong(cursor.getColumnIndex(Columns.LOCAL_ID));
				} else {
					methodLog.addMessage("Local element not found!");
				}

				// Closed in both branches, since this method keeps no reference to the cursor.
				if (cursor != null) {
					cursor.close();
				}

				subscriber.onSuccess(lId);
			}
		}).onErrorReturn(e -> 0L);
	}

	/**
	 * Converts a JsonObject into a ContentValues equivalent, a null value in the response is stored as null
	 * @param response JsonObject that will be converted to ContentValues
	 * @param _type string used to retrieve the SchemaTable object that represents the metadata
	 *              of a contentprovider table
	 **/
	public LogSingle<ContentValues> convertResponseToContentValues(final JSONObject response, final String _type) {
		return LogSingle.create(new LogSingle.OnSubscribe<ContentValues>() {
			@Override public void call(LogSingle.LogSingleSubscriber<ContentValues> subscriber) {
				methodLog.setMethodName("convertResponseToContentValues");
				methodLog.addMessage("convert to " + _type);

				ContentValues values = new ContentValues();
				// The type's schema fields drive the conversion; response keys that are not schema
				// fields are ignored.
				ArrayList<SchemaFields> elementsToUpdate = Metadata.getSchemaTable(_type).fields;
				List<String> nullKeys = new ArrayList<>();
				List<String> missingKeys = new ArrayList<>();

				try {
					for (SchemaFields schemaCurrent : elementsToUpdate) {
						String schemaKey = schemaCurrent.key;
						String contentValuesKey = schemaKey;

						// Absent keys are left out of the values entirely and only logged, unlike
						// JSON nulls below.
						if (!response.has(schemaKey)) {
							missingKeys.add(schemaKey);
							continue;
						}
						if (response.isNull(schemaKey)) {
							nullKeys.add(schemaKey);
							// Stored under the raw schema key, because the _id remap comes after
							// this check.
							values.putNull(schemaKey);
							continue;
						}
						// The remote object's _id must not overwrite the local row id, so it is
						// stored as _remoteId; only the simple types below use this remapped key.
						if(schemaKey.equals(Columns.ID)){ //map remote _id to _remoteId locally
							contentValuesKey = Columns.REMOTE_ID;
						}

						// Pre-sets true for a "double" field; a matching type case below writes
						// the real value under the same key, e.g. a _bool false ends as false.
						if(schemaKey.equals("double")){
							values.put(schemaCurrent.key, true);
						}

						// Unknown types add nothing; the opt getters fall back to defaults such as
						// 0 or false when a value cannot be converted.
						switch (schemaCurrent.type) {
							case "_string":
								values.put(contentValuesKey, response.optString(schemaCurrent.key));
								break;
							case "_integer":
								values.put(contentValuesKey, response.optInt(schemaCurrent.key));
								break;
							case "_float":
								values.put(contentValuesKey, response.optDouble(schemaCurrent.key));
								break;
							case "_bool":
								values.put(contentValuesKey, response.optBoolean(schemaCurrent.key));
								break;
							case "_blob":
								JSONArray jsonArray = response.optJSONArray(schemaCurrent.key);

								switch (schemaCurrent.elementType) {
									case "_integer":
									case "_bool":
										if (jsonArray != null) {
											// Each element is cast to a byte, keeping only its low
											// eight bits, e.g. 300 becomes 44 and 255 becomes -1;
											// a missing array stores nothing.
											byte[] blob = new byte[jsonArray.length()];
											for (int i = 0; i < jsonArray.length(); i++) {
												blob[i] = (byte) jsonArray.getInt(i);
											}
											values.put(schemaCurrent.key, blob);
										}
										break;
									default:
										// no byte[] for other element types
								}
								break;
							case "_array":
								JSONArray array = response.optJSONArray(schemaCurrent.key);

								switch (schemaCurrent.elementType) {
									case "_integer":
									case "_string":
									case "_float":
									case "_floatarray":
									case "_intarray":
										// The array is kept as its JSON text, e.g. [1,2,3] becomes
										// "[1,2,3]", which convertCursorToJson parses back.
										values.put(schemaCurrent.key, array.toString());
										break;
									default:
										break;
								}
								break;
							default:
								break;
						}
					}

					if (missingKeys.size() != 0) {
						methodLog.addMessage("missing from response: " + TextUtils.join(", ", missingKeys));
					}

					if (nullKeys.size() != 0) {
						methodLog.addMessage("null value in response: " + TextUtils.join(", ", nullKeys));
					}
					subscriber.onSuccess(values);
				} catch (Exception e) {
					// Any failure ends here; onErrorReturn then swaps it for an empty
					// ContentValues, so callers get an empty result instead of an error.
					subscriber.onError(e);
				}
			}
		}).onErrorReturn(e -> new ContentValues());
	}

    /**
	 * Converts a database cursor of a table to a JSONObject, use only when table sync is implemented using cursor values
	 * @param elementsToUpdate ArrayList of SchemaFields objects that will be used to retrieve the cursor values
	 * @param _cursor cursor to the table (view) desired to be converted
	 */
	public LogSingle<JSONObject> convertCursorToJson(final ArrayList<SchemaFields> elementsToUpdate, final Cursor _cursor){

		return LogSingle.create(new LogSingle.OnSubscribe<JSONObject>() {
			@Override
			public void call(final LogSingle.LogSingleSubscriber<JSONObject> subscriber) {
				methodLog.setMethodName("convertCursorToJson");
				JSONObject jsonCurrentObject = new JSONObject();
				try {
					for (SchemaFields schemaCurrent : elementsToUpdate) {
						// The cursor must be positioned on a row and hold every schema column plus
						// _version and _remoteId.
						final int columnIndex = _cursor.getColumnIndex(schemaCurrent.key);

						// Null columns are left out of the JSON, whereas
						// convertResponseToContentValues stores JSON nulls as nulls.
						if (_cursor.isNull(columnIndex)) {
							methodLog.setMethodName("Column has a null value - will be omitted, schema field => " + schemaCurrent.key);
							// omit, put nothing
							continue;
						}

						switch (schemaCurrent.type) {
							case "_string":
								jsonCurrentObject.put(schemaCurrent.key, _cursor.getString(columnIndex));
								break;
							case "_integer":
							case "_bool":
								// Booleans go out as the integers 0 or 1, not as JSON true or
								// false.
								jsonCurrentObject.put(schemaCurrent.key, _cursor.getInt(columnIndex));
								break;
							case "_float":
								jsonCurrentObject.put(schemaCurrent.key, _cursor.getDouble(columnIndex));
								break;
							case "_blob":
								final byte[] byteArray = _cursor.getBlob(columnIndex);

								if(byteArray != null){
									JSONArray jsonArray = new JSONArray();
									for (byte aByteArray : byteArray) {
										// Bytes are signed, so a stored 0xFF is sent as -1.
										jsonArray.put(aByteArray);
									}
									jsonCurrentObject.put(schemaCurrent.key, jsonArray);
								}
								break;
							case "_array":
								String stringArray = _cursor.getString(columnIndex);
								// The column holds JSON array text, as written by
								// convertResponseToContentValues, and is parsed back into a real
								// array.
								jsonCurrentObject.put(schemaCurrent.key, new JSONArray(stringArray));
								break;
							default:
								break;
						}

						// Written inside the loop after each non-null field, so if every field is
						// null or the list is empty neither key appears; the remote id goes out
						// under _remoteId, not _id.
						jsonCurrentObject.put(Columns.VERSION, _cursor.getString(_cursor.getColumnIndex(Columns.VERSION)));
						jsonCurrentObject.put(Columns.REMOTE_ID, _cursor.getString(_cursor.getColumnIndex(Columns.REMOTE_ID)));

					}
					methodLog.addMessage("converted JSON:" + jsonCurrentObject);
				} catch (JSONException e) {
					subscriber.onError(new Exception("error while parsing json"));
				}

				subscriber.onSuccess(jsonCurrentObject);
			}
		});
	}

}
