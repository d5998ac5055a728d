package com.beltavio.android.network.api;

import com.beltavio.android.network.responses.resource.ResourceUploadResponse;

import org.json.JSONObject;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Resources (images, geotraces) owned by a user.
 */
public interface RetroResourceApi {

    /**
     * Creates the resource in the relation of the user; the file itself then goes to the returned
     * upload url.
     *
     * @param type     Url segment of the resource type, e.g. "resource".
     * @param relation Relation of the user the resource is added to, e.g. "resources".
     */
    @POST("{type}/user/{relation}/{userId}")
    Single<ResourceUploadResponse> uploadResource(@Path("type") String type, @Path("relation") String relation,
                                                  @Path("userId") String userId, @Body JSONObject metadata);
}
