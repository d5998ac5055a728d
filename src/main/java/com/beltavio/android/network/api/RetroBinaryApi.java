package com.beltavio.android.network.api;

import retrofit2.http.GET;
import retrofit2.http.Path;
import rx.Observable;

/**
 * Binary files of the synced objects (images, geotraces...).
 */
public interface RetroBinaryApi {

    /**
     * @param urlKey   Media kind, the binaryDownload url key of the schema table.
     * @param remoteId Remote id of the object the binary belongs to.
     */
    @GET("media/{urlKey}/{remoteId}")
    Observable<byte[]> downloadBinary(@Path("urlKey") String urlKey, @Path("remoteId") String remoteId);
}
