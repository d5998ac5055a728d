package com.beltavio.android.network.api;

import com.beltavio.android.network.responses.object.ObjectResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The object graph the sync works on: objects live at "{type}/{id}" below the server url, their
 * relations one segment further down.
 */
public interface RetroObjectApi {

    /**
     * @return The whole object as the server stores it.
     */
    @GET("{type}/{remoteId}")
    Single<JSONObject> getObjectOfType(@Path("type") String type, @Path("remoteId") String remoteId);

    /**
     * @param objects Entries of "_id" and "_type", at most 100 per call.
     * @return The objects, flat.
     */
    @POST("bulk?schema=flat")
    Single<JSONArray> getBulkObjectOfType(@Body JSONArray objects);

    /**
     * @param path Path of the relation the new object is created in,
     *             "{type}/{parentType}/{relation}/{parentId}".
     * @return Id and version of the new object.
     */
    @POST("{path}")
    Single<ObjectResponse> createRemoteObject(@Path(value = "path", encoded = true) String path, @Body JSONObject object);

    /**
     * @param body Changed fields with the "_version" the change is based on.
     * @return Id and new version.
     */
    @PUT("{type}/{remoteId}")
    Single<ObjectResponse> updateRemoteObject(@Path("type") String type, @Path("remoteId") String remoteId, @Body JSONObject body);

    /**
     * No response body is read. A status outside 2xx ends the Completable with an error carrying
     * Retrofit's HttpException.
     */
    @DELETE("{type}/{remoteId}")
    Completable deleteObject(@Path("type") String type, @Path("remoteId") String remoteId);

    /**
     * @return Id, version and type of each related object.
     */
    @GET("{type}/{remoteId}/{relation}")
    Single<List<ObjectResponse>> getRelationsOfObject(@Path("type") String type, @Path("remoteId") String remoteId,
                                                      @Path("relation") String relation);

    /**
     * Same endpoint as the overload above, with the server sorting the list. Retrofit leaves out a
     * null query value, so passing null for both sort arguments sends the same request as the
     * three-argument call.
     */
    @GET("{type}/{remoteId}/{relation}")
    Single<List<ObjectResponse>> getRelationsOfObject(@Path("type") String type, @Path("remoteId") String remoteId,
                                                      @Path("relation") String relation,
                                                      @Query("sort_by") String sortAttribute,
                                                      @Query("sort_order") String sortOrder);
}
