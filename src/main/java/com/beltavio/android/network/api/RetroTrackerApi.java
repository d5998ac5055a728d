package com.beltavio.android.network.api;

import com.beltavio.android.network.responses.tracker.FirmwareUpdateResponse;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Firmware for the trackers. The image comes inline in the json response as base64, so the whole
 * firmware is in memory once parsed.
 */
public interface RetroTrackerApi {

    /**
     * @param trackerId        Remote id or name of the tracker.
     * @param firmwareRevision Firmware the tracker runs now.
     * @param force            Send the latest firmware even if it is not newer.
     * @return Whether there is an update, and the firmware as base64.
     */
    @GET("tracker/{trackerId}/firmware")
    Single<FirmwareUpdateResponse> downloadFirmwarUpdate(@Path("trackerId") String trackerId,
                                                        @Query("version") String firmwareRevision,
                                                        @Query("force") boolean force);
}
