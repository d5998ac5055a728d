/*
 * Wraps the server object API calls used by synchronization in LogSingle results whose steps are
 * recorded through methodLog. It covers deleting objects removed locally, creating, updating and
 * fetching single remote objects, fetching an object's relations, and fetching many objects in
 * bulk. Each method builds a LogSingle whose work starts only on subscription, runs the Retrofit
 * call on the io scheduler, and converts responses into ContentValues, GraphRelation lists or
 * SyncInfo.ObjectInfo. A version conflict in updateRemoteObject leads to fetchVersionAndRetry,
 * which rebuilds the body from the local row through updateRemoteObjectFromLocalObject and calls
 * updateRemoteObject again. The shared mRetryCount map, keyed by remote id, bounds that cycle and
 * is cleared on success or on final failure.
 */
package com.beltavio.android.commons.network.graph.helper;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.annimon.stream.Stream;
import com.crashlytics.android.Crashlytics;
import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.commons.network.graph.data.GraphRelation;
import com.beltavio.android.commons.network.graph.data.SyncInfo;
import com.beltavio.android.commons.network.graph.errors.SyncException;
import com.beltavio.android.commons.network.graph.rx.LogSingle;
import com.beltavio.android.commons.network.graph.settings.SyncSettings;
import com.beltavio.android.commons.network.metadata.Metadata;
import com.beltavio.android.commons.network.metadata.SchemaFields;
import com.beltavio.android.commons.network.metadata.SchemaTable;
import com.beltavio.android.network.Constants;
import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.error.BeltavioNetworkError;
import com.beltavio.android.network.error.BeltavioServerErrorCodes;
import com.beltavio.android.utils.rx.RxSchedule;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.SingleSubscriber;
import rx.Subscriber;

/**
 * Used as a process-wide singleton, so every caller shares one mRetryCount map through sInstance.
 */
public class SyncServerRequests {

	private static SyncServerRequests sInstance = new SyncServerRequests();

	public static SyncServerRequests getInstance() {
		return sInstance;
	}

	/**
	 * Read once when the singleton is built and used only to form the content URI of the
	 * deletedobjects table.
	 */
	private String mContentUrl = Constants.getInstance().getContentUrl();
	/**
	 * map: remote id + number of update retries for this remote object
	 */
	private ConcurrentHashMap<String, AtomicInteger> mRetryCount = new ConcurrentHashMap<>();

	/**
	 * increments the number of update retries for this remote object
	 * 
	 * @param _remoteObjectId
	 *            rid
	 */
	private synchronized void incrementRetryCount(final String _remoteObjectId) {
		// A missing entry is created with 1 by putIfAbsent, which returns null, so no extra
		// increment happens; if another entry got in first, putIfAbsent returns it and it is
		// incremented instead. Example: first call for an id gives 1, second call gives 2.
		AtomicInteger retries = mRetryCount.get(_remoteObjectId);
		if (retries == null) {
			retries = mRetryCount.putIfAbsent(_remoteObjectId, new AtomicInteger(1));
		}
		if (retries != null) {
			retries.incrementAndGet();
		}
	}

	/**
	 * Ids with no entry, including ones removed after success or final failure, report 0 retries.
	 */
	private synchronized int getRetryCount(final String _remoteobjectId) {
		AtomicInteger retries = mRetryCount.get(_remoteobjectId);
		if (retries == null) return 0;
		return retries.get();
	}

	/**
	 * _deletedObjectId is the row id in the local deletedobjects table; that row is removed when
	 * the server confirms deletion or answers 404 or 400. Unlike the update methods, errors are
	 * not turned into a value and reach the subscriber.
	 */
	public LogSingle<Void> deleteLocallyRemovedObjectFromServer(final long _deletedObjectId, final String _remoteId, final String _type) {
		return LogSingle.<Void> create(new LogSingle.OnSubscribe<Void>() {

			@Override
			@SuppressLint("RxLeakedSubscription")
			public void call(final LogSingle.LogSingleSubscriber<Void> _subscriber) {
				methodLog.setMethodName("deleteLocallyRemovedObjectFromServer");

				// The path and uri serve only the log message; the request itself passes _type and
				// _remoteId to the Retrofit API.
				String path = "/" + _type + "/" + _remoteId;
				Uri uri = Uri.parse(Constants.getInstance().getServerUrl() + path);
				methodLog.addMessage(uri.toString());

				BeltavioRetrofit.getInstance().getObjectApi().deleteObject(_type, _remoteId).subscribeOn(Schedulers.io()).subscribe(() -> {
						methodLog.addMessage("Deletion of remote object successful of type" + _type + "with rid " + _remoteId);
						// The local record of the deletion is dropped only after the server call
						// completes, so a failed call leaves the row for a later attempt.
						SqlBriteDatabase.getInstance().getDb().delete("deletedobjects", "_id = ?", String.valueOf(_deletedObjectId));

						_subscriber.onSuccess(null);
				}, e -> {

					try {
						// A failure that is not a BeltavioNetworkError makes this cast throw, so
						// the raw error is reported through the catch below.
						BeltavioNetworkError errorResponse = (BeltavioNetworkError)e;
						// 404 (not found) and 400 (bad request) count as deleted
						if (errorResponse.getHttpStatusCode() == 404 || errorResponse.getHttpStatusCode() == 400) {
							methodLog.addMessage("Object was deleted from local db besides the error and will not count as deleted anymore.");
							// On this path the row is removed through the content URI built from
							// mContentUrl rather than the direct database handle used on success.
							SqlBriteDatabase.getInstance().delete(Uri.parse(mContentUrl + "deletedobjects"), "_id = ?", new String[] { String.valueOf(_deletedObjectId) });

							_subscriber.onSuccess(null);

						} else {
							// Any other HTTP status keeps the deletedobjects row and reports a
							// network SyncException.
							_subscriber.onError(new SyncException(SyncException.Type.NETWORK_ERROR, "[ERROR] during delete of " + _type + " with id " + _remoteId));
						}
					} catch (Exception error) {

						_subscriber.onError(error);
					}
				});

			}
		});
	}

	/**
	 * Sends _body to the server and, on success, marks the local row of _localType as up to date
	 * with the returned version and emits true. Every error, including the SyncExceptions raised
	 * inside, is turned into false by onErrorReturn, so callers only see the boolean.
	 */
	private LogSingle<Boolean> updateRemoteObject(final String _type, final String _localType, final String _remoteId, final JSONObject _body) {

		return LogSingle.<Boolean> create(new LogSingle.OnSubscribe<Boolean>() {
			@Override
			@SuppressLint("RxLeakedSubscription")
			public void call(final LogSingle.LogSingleSubscriber<Boolean> _subscriber) {
				methodLog.setMethodName("updateRemoteObject");
				methodLog.addMessage("started - obj(" + _type + " " + _remoteId + ") body(" + String.valueOf(_body) + ")");

				BeltavioRetrofit.getInstance().getObjectApi().updateRemoteObject(_type, _remoteId, _body)
						.subscribeOn(Schedulers.io())
						.subscribe(response -> {

									// remote_needs_update is reset and _version replaced by the
									// server's version so the next update is sent against the
									// current version; the retry entry is dropped so a later
									// conflict starts counting from zero.
									ContentValues objectData = new ContentValues();
									objectData.put("remote_needs_update", 0);
									objectData.put("_version", response.getVersion());
									SyncDbAccess.getInstance().update(_localType, objectData, "_remoteId = ?", new String[] { _remoteId }).value();
									mRetryCount.remove(_remoteId);

									methodLog.addMessage("Update of " + _type + " with id " + _remoteId + " successful.");
									_subscriber.onSuccess(true);
								}, e -> {
							try {
								// A failure that is not a BeltavioNetworkError makes this cast
								// throw, and the catch below wraps its message in a SyncException.
								BeltavioNetworkError errorResponse = (BeltavioNetworkError)e;

								// This check runs before the retry counter is touched, so failures
								// from a missing connection never use up retries.
								if (errorResponse.getCause() instanceof UnknownHostException) {
									// no internet connection
									_subscriber.onError(new SyncException(SyncException.Type.NETWORK_ERROR, "Error during remote update: no internet connection for " + _type + " with remote id"+ _remoteId));
									return;
								}

								// Example with general.retryCount 3 and repeated version
								// conflicts: counts 1 and 2 are below 3 and trigger
								// fetchVersionAndRetry, count 3 matches the limit and ends in the
								// error below. The counter survives the retry cycle because the
								// same remote id is passed back into this method.
								incrementRetryCount(_remoteId);
								int nbRetries = getRetryCount(_remoteId);

								// 7002: version mismatch, fetch the current version and retry
								if (errorResponse.getBeltavioErrorCode() == BeltavioServerErrorCodes.ERROR_BELTAVIO_VERSION_IS_DIFFERENT
										&& nbRetries < SyncSettings.getInstance().general.retryCount) {

									methodLog.addMessage("Update of " + _type + " with remoteid failed because of wrong version (retry " + nbRetries + "/" + SyncSettings.getInstance().general.retryCount + ")");

									// Starts the cycle fetchVersionAndRetry,
									// updateRemoteObjectFromLocalObject, updateRemoteObject; its
									// boolean result or error becomes the result of this call.
									fetchVersionAndRetry(_remoteId, _localType).log(methodLog::addMessages).single().subscribe(new SingleSubscriber<Boolean>() {
										@Override
										public void onSuccess(final Boolean _b) {
											_subscriber.onSuccess(_b);
										}

										@Override
										public void onError(final Throwable _e) {
											_subscriber.onError(_e);
										}
									});
								} else if (nbRetries == SyncSettings.getInstance().general.retryCount) {
									// Reached when the limit is hit on a version conflict or, when
									// general.retryCount is 1, on the first failure of any kind;
									// the entry is removed so the object can be retried from
									// scratch later.
									mRetryCount.remove(_remoteId);
									_subscriber.onError(new SyncException(SyncException.Type.NETWORK_ERROR, "Update of geotrace with remoteid failed after " + SyncSettings.getInstance().general.retryCount + " attempts"));
								} else {
									// Other server errors, or a version conflict past the limit,
									// also clear the entry so no stale count carries over.
									mRetryCount.remove(_remoteId);
									_subscriber.onError(new SyncException(SyncException.Type.NETWORK_ERROR, "unkown error updating remote object"));
								}

							} catch (Exception exception) {
								_subscriber.onError(new SyncException(SyncException.Type.NETWORK_ERROR, "[ERROR] during update of " + _type + " with id " + _remoteId + ": " + exception.getMessage()));
							}
						});
			}
		}).onErrorReturn(e -> false);
	}

	/**
	 * _serverType receives the local type from updateRemoteObject; the matching server type is
	 * derived from it with Metadata before the current remote object is fetched. Errors become
	 * false through onErrorReturn.
	 */
	private LogSingle<Boolean> fetchVersionAndRetry(final String _remoteId, final String _serverType) {
		return LogSingle.<Boolean> create(new LogSingle.OnSubscribe<Boolean>() {

			@Override
			@SuppressLint("RxLeakedSubscription")
			public void call(final LogSingle.LogSingleSubscriber<Boolean> _subscriber) {
				methodLog.setMethodName("fetchVersionAndRetry");
				// finalServerType names the remote type for the request, while _serverType stays
				// the local type used for conversion and the local table lookup.
				final String finalServerType = Metadata.getServerTypeFromAllowedMismatches(_serverType);
				getObjectOfType(finalServerType, _serverType, _remoteId).log(methodLog::addMessages).single().subscribe(new SingleSubscriber<ContentValues>() {

					@Override
					public void onSuccess(final ContentValues _contentValues) {

						// The version read from the freshly fetched remote object becomes the
						// version sent with the retried update.
						String version = _contentValues.getAsString("_version");

						methodLog.addMessage("Retry with version: " + version);

						// Finds the local _id of the row with this remote id in the local table,
						// which updateRemoteObjectFromLocalObject needs to read the row.
						long id = DatabaseService.getInstance().field().byRemoteId(_remoteId).table(_serverType).field("_id").getLong();

						updateRemoteObjectFromLocalObject(finalServerType, id, _serverType, _remoteId, version).log(methodLog::addMessages).single().subscribe(new SingleSubscriber<Boolean>() {

							@Override
							public void onSuccess(final Boolean _b) {
								_subscriber.onSuccess(_b);
							}

							@Override
							public void onError(final Throwable _e) {
								_subscriber.onError(_e);
							}
						});

					}

					@Override
					public void onError(final Throwable _e) {
						// The fetch error is replaced by a generic exception, which onErrorReturn
						// then turns into false.
						_subscriber.onError(new Exception("Retry attempt failed"));
					}
				});
			}
		}).onErrorReturn(e -> false);
	}

	/**
	 * Builds the update body from the stored local row, forces the given version and remote id
	 * into it, and delegates to updateRemoteObject. Errors, including a JSON failure, become false
	 * through onErrorReturn.
	 */
	public LogSingle<Boolean> updateRemoteObjectFromLocalObject(final String _serverType, final long _objectId, final String _localType, final String _remoteId, final String _version) {
		return LogSingle.<Boolean> create(new LogSingle.OnSubscribe<Boolean>() {

			@Override
			@SuppressLint("RxLeakedSubscription")
			public void call(final LogSingle.LogSingleSubscriber<Boolean> _logSingleSubscriber) {
				methodLog.setMethodName("updateRemoteObjectFromLocalObject");
				// The schema fields of the local type decide which columns convertCursorToJson
				// puts into the body.
				ArrayList<SchemaFields> fields = Metadata.getSchemaTable(_localType).fields;

				Cursor bodyCursor = SyncConverter.getInstance().getCursorToLocalObject(_objectId, _localType, null).log(methodLog::addMessages).value();

				JSONObject body = SyncConverter.getInstance().convertCursorToJson(fields, bodyCursor).log(methodLog::addMessages).value();

				// The cursor is closed right after conversion, before the body is edited, so it is
				// released even when the JSON edits fail.
				bodyCursor.close();
				try {
					// The passed version overrides any _version taken from the local row, so the
					// server checks the update against the version just fetched.
					body.put("_version", _version);

					// A differing remote id is only logged; the passed _remoteId is written into
					// the body regardless.
					if (body.has("_remoteId") && !body.getString("_remoteId").equals(_remoteId)) {
						methodLog.addMessage("Called updateRemoteObjectFromLocalObject with a different remoteId than the local objects remoteId");
					}

					body.put("_remoteId", _remoteId);

				} catch (JSONException e) {
					e.printStackTrace();
					_logSingleSubscriber.onError(new SyncException(SyncException.Type.NETWORK_ERROR, "Error updateRemoteObjectFromLocalObject failed for object " + _remoteId));
					return;
				}

				updateRemoteObject(_serverType, _localType, _remoteId, body).log(methodLog::addMessages).single().subscribe(new SingleSubscriber<Boolean>() {
					@Override
					public void onSuccess(final Boolean _b) {
						_logSingleSubscriber.onSuccess(_b);
					}

					@Override
					public void onError(final Throwable _e) {
						_logSingleSubscriber.onError(_e);
					}
				});

			}
		}).onErrorReturn(e -> false);
	}

	/**
	 * Posts _jo to _url and emits an ObjectInfo holding 0L as its first value plus the id and
	 * version assigned by the server. Any failure is reported as a network SyncException carrying
	 * the request parameters.
	 */
	public LogSingle<SyncInfo.ObjectInfo> createRemoteObject(final String _url, final JSONObject _jo) {
		return LogSingle.<SyncInfo.ObjectInfo>create(new LogSingle.OnSubscribe<SyncInfo.ObjectInfo>() {

			@Override
			@SuppressLint("RxLeakedSubscription")
			public void call(final LogSingle.LogSingleSubscriber<SyncInfo.ObjectInfo> _subscriber) {
				methodLog.setMethodName("createRemoteObject");

				String logParamString = String.format("url:%s , body:%s", _url, _jo);
				methodLog.addMessage("started - " + logParamString);

				BeltavioRetrofit.getInstance().getObjectApi().createRemoteObject(_url, _jo).subscribeOn(Schedulers.io()).subscribe(response -> {
					methodLog.addMessage("finished (creating remote object) - response: " + response + " request params: " + logParamString);

					// Only the id and version of the response are kept; the rest of the response
					// is not returned.
					_subscriber.onSuccess(new SyncInfo.ObjectInfo(0L, response.getId(), response.getVersion()));

				}, e -> {
					_subscriber.onError(new SyncException(SyncException.Type.NETWORK_ERROR, "finished create remote object with error: " + e.getMessage() + " params: " + logParamString));
				});
			}
		});
	}

	/**
	 * Fetches the objects linked to a remote object under _relationsName and maps them to
	 * GraphRelation entries typed as _relationsType.
	 */
	public LogSingle<List<GraphRelation>> getRelationsOfObjectType(final String _objectType, final String _remoteId,
			final String _relationsName, final String _relationsType) {

		return LogSingle.<List<GraphRelation>> create(new LogSingle.OnSubscribe<List<GraphRelation>>() {

			@Override
			@SuppressLint("RxLeakedSubscription")
			public void call(final LogSingle.LogSingleSubscriber<List<GraphRelation>> _subscriber) {
				methodLog.setMethodName("getRelationsOfObjectType");
				String path = "/" + _objectType + "/" + _remoteId;

				Uri uri = Uri.parse(Constants.getInstance().getServerUrl() + path + "/" + _relationsName);

				String requestParamString = String.format("[type: getRelationsOfObjectType, url: %s] => { remoteId: %s, parent: %s, relation: %s}", uri, _remoteId, _objectType, _relationsName);

				// The schema of the related type decides the request: with a sort definition its
				// attribute and order are sent, otherwise the unsorted overload is used.
				SchemaTable schemaTable = Metadata.getSchemaTable(_relationsType);
				(schemaTable.sort == null
						? BeltavioRetrofit.getInstance().getObjectApi().getRelationsOfObject(_objectType, _remoteId, _relationsName)
						: BeltavioRetrofit.getInstance().getObjectApi().getRelationsOfObject(_objectType, _remoteId, _relationsName, schemaTable.sort.sortAttribute, schemaTable.sort.sortOrder))
						.subscribeOn(Schedulers.io()).subscribe(objectResponses -> {
					// filterNot with a negated condition keeps a response whose type equals
					// _relationsType or is an allowed mismatch for it. Example: for _relationsType
					// "note", a response of type "note" is kept, and one of another type only if
					// Metadata.isMismatchAllowed accepts it.
					List<GraphRelation> graphRelations = Stream.of(objectResponses)
							.filterNot(objectResponse -> !_relationsType.equals(objectResponse.getType()) && !Metadata.isMismatchAllowed(_relationsType, objectResponse.getType()))
							.map(objectResponse -> {
								GraphRelation rel = new GraphRelation();

								rel.mRemoteId = objectResponse.getId();
								rel.mVersion = objectResponse.getVersion();
								// The relation gets the requested type, not the type in the
								// response, so allowed mismatches are stored under the local type.
								rel.mType = _relationsType;
								if (Metadata.getSchemaTable(rel.mType).isDoubleRelation) {
									rel.isDoubleRelationship = true;
								}

								return rel;
							}).toList();
					methodLog.addMessage(("Request successful: " + requestParamString + ", Response: " + objectResponses.toString()));
					_subscriber.onSuccess(graphRelations);
				}, e -> {

					// Defaults to the plain message; only an exact BeltavioNetworkError adds the
					// server error code, message and data.
					String errorReason = e.getMessage();
					try {
						// Exact class match: subclasses of BeltavioNetworkError only report
						// e.getMessage().
						if (e.getClass().equals(BeltavioNetworkError.class)) {
							BeltavioNetworkError networkError = (BeltavioNetworkError)e;
							errorReason = networkError.getBeltavioErrorCode() + ", Network Response: " + networkError.getBeltavioErrorMessage() +
									" beltavio full error " + networkError.getData();
						}
					} catch (Exception e1) {
						e1.printStackTrace();
					}
					_subscriber.onError(
							new SyncException(
									SyncException.Type.NETWORK_ERROR, "Beltavio Server Exception: Error getRelationsOfObjectType: " + "relation: " + _relationsName + " remoteId:" + _remoteId + "\n Request" +
									"failed:" + requestParamString + ", Reason: " + errorReason));
				});
			}
		});
	}

	/**
	 * Fetches one remote object of server type _type and converts it to ContentValues using the
	 * local type _relationsType.
	 */
	public LogSingle<ContentValues> getObjectOfType(final String _type, final String _relationsType, final String _remoteId) {
		return LogSingle.<ContentValues> create(new LogSingle.OnSubscribe<ContentValues>() {

			@Override
			@SuppressLint("RxLeakedSubscription")
			public void call(final LogSingle.LogSingleSubscriber<ContentValues> _subscriber) {
				methodLog.setMethodName("getObjectOfType");
				String path = "/" + _type + "/" + _remoteId;

				Uri uri = Uri.parse(Constants.getInstance().getServerUrl() + path);

				String requestParamString = String.format("[type: getObjectOfType, url: %s] => { remoteId: %s, type: %s}", uri, _remoteId, _type);

				BeltavioRetrofit.getInstance().getObjectApi().getObjectOfType(_type, _remoteId).subscribeOn(Schedulers.io()).subscribe(objectResponse -> {

					// Conversion depends on the local type passed as _relationsType, so the same
					// response can yield different columns for different local types.
					ContentValues contentValues = SyncConverter.getInstance().convertResponseToContentValues(objectResponse, _relationsType).log(methodLog::addMessages).value();

					methodLog.addMessage(("Request successful: " + requestParamString + ", Response: " + objectResponse.toString()));
					_subscriber.onSuccess(contentValues);
				}, e -> {

					try {
						BeltavioNetworkError errorResponse = (BeltavioNetworkError)e;
						_subscriber.onError(
								new SyncException(
										SyncException.Type.NETWORK_ERROR, "Error getObjectOfType: " + "localType: " + _relationsType + " remoteId:" + _remoteId + "\n" + "Request " +
										"failed:" + requestParamString + ", Reason: " + e.getMessage() + " nw tra: " + errorResponse.getData()));
					} catch (Exception error) {
						// A non-network failure makes the cast above throw; the original error is
						// sent to Crashlytics and the reported message omits the reason.
						Crashlytics.logException(e);
						_subscriber.onError(
								new SyncException(
										SyncException.Type.NETWORK_ERROR, "Error getObjectOfType: " + "localType: " + _relationsType + " remoteId:" + _remoteId + "\n" + "Request " +
										"failed:" + requestParamString));
					}
				});

			}
		});
	}

	/**
	 * gets details for multiple objects at once
	 * 
	 * @param _type
	 *            remote type of objet
	 * @param _relationsType
	 *            local type of object
	 * @param _remoteIds
	 *            remote ids to be returned
	 * @return local data of fetched objects
	 */
	public LogSingle<List<ContentValues>> getBulkObjectsOfType(final String _type, final String _relationsType, final List<String> _remoteIds) {
		// Returns one flat list of converted objects for all requested ids. An empty _remoteIds
		// list sends no request and succeeds with an empty list; a failure in any chunk fails the
		// whole call and drops results already collected.
		return LogSingle.<List<ContentValues>> create(new LogSingle.OnSubscribe<List<ContentValues>>() {
			@Override
			@SuppressLint("RxLeakedSubscription")
			public void call(final LogSingle.LogSingleSubscriber<List<ContentValues>> _subscriber) {
				methodLog.setMethodName("getBulkObjectsOfType");
				String path = "/bulk?schema=flat";

				Uri uri = Uri.parse(Constants.getInstance().getServerUrl() + path);

				// request in chunks of 100 remote ids
				Observable.from(_remoteIds).buffer(100).compose(RxSchedule.io()).flatMap(strings -> {

					// Example: 250 remote ids give chunks of 100, 100 and 50, each sent as one
					// bulk request. flatMap merges the chunk results, so the final list is not
					// guaranteed to follow the order of _remoteIds.
					JSONArray bulk = new JSONArray();

					Stream.of(strings).map(s -> {
						methodLog.addMessage(String.format("remoteId: %s for type: %s", s, _type));
						JSONObject bulkEntry = new JSONObject();
						try {
							// A JSONException here is only printed, and the entry is still added
							// to the bulk array.
							bulkEntry.put("_id", s);
							bulkEntry.put("_type", _type);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						return bulkEntry;
					}).forEach(bulkEntry -> bulk.put(bulkEntry));

					String requestParamString = String.format("[type: getBulkObjectsOfType, url: %s] => { remoteId: %s, type: %s}", uri, strings, _type);

					methodLog.addMessage(String.format("[type: getBulkObjectsOfType, url: %s] => { remoteId: %s, type: %s}", uri, strings, _type));
					methodLog.addMessage("bulk: " + bulk.toString());

					// The Retrofit call yields an RxJava 2 stream; it is converted to an RxJava 1
					// Observable with a buffering backpressure strategy so it can be merged into
					// this chain.
					Observable<JSONArray> bulkObjectcall = RxJavaInterop.<JSONArray> toV1Observable(BeltavioRetrofit.getInstance().getObjectApi().getBulkObjectOfType(bulk).toObservable(),
							BackpressureStrategy.BUFFER);

					// zip pairs the single server response with this chunk's log text and ids, so
					// the next step can log which request produced which response.
					return Observable.zip(bulkObjectcall, Observable.just(requestParamString), Observable.just(strings), (jsonArray, param, remoteIds) -> new BulkObjectCallResult(jsonArray, param, remoteIds));
				}).map(result -> {

					methodLog.addMessage(String.format("[type: getObjectOfType, url: %s] => { remoteId: %s, type: %s}", uri, result.getRemoteIds(), _type) + " -> response " + result.getResponse());
					methodLog.addMessage(("Request successful: " + result.getParams() + ", Response: " + result.getResponse().toString()));

					ArrayList<ContentValues> returnValues = new ArrayList<>();

					for (int i = 0; i < result.getResponse().length(); i++) {
						ContentValues contentValues = new ContentValues();
						// If an element cannot be read, an empty ContentValues is added instead,
						// so the chunk's list keeps the response's length.
						try {
							contentValues = SyncConverter.getInstance().convertResponseToContentValues(result.getResponse().getJSONObject(i), _relationsType).log(methodLog::addMessages).value();
						} catch (JSONException e) {
							e.printStackTrace();
						}

						returnValues.add(contentValues);
					}

					return returnValues;

				}).subscribe(new Subscriber<List<ContentValues>>() {

					// Collects the lists of all chunks; it lives only as long as this one
					// subscription.
					private List<ContentValues> mContentValuesList = new ArrayList<>();

					@Override
					public void onCompleted() {
						// Success is emitted once, after every chunk has completed, with
						// everything gathered in onNext.
						_subscriber.onSuccess(mContentValuesList);
					}

					@Override
					public void onError(final Throwable _e) {
						// The first chunk error ends the stream, and that error is passed on
						// unchanged, not wrapped in a SyncException.
						_subscriber.onError(_e);
					}

					@Override
					public void onNext(final List<ContentValues> _contentValues) {
						mContentValuesList.addAll(_contentValues);
					}
				});
			}
		});
	}
}
