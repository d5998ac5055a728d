package com.beltavio.android.network.api;

import com.beltavio.android.network.responses.score.ScoreResponse;
import com.beltavio.android.network.responses.score.WorldRankResponse;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Highscore lists; scope names the score list, e.g. "default".
 */
public interface RetroScoresApi {

    /**
     * @return The scores around the given pet.
     */
    @GET("scores/{scope}/worldwide/{petId}")
    Single<List<ScoreResponse>> getScoresWorldwide(@Path("scope") String scope, @Path("petId") String petId,
                                                   @Query("page") int page);

    /**
     * @return Count scores from the given rank on.
     */
    @GET("scores/{scope}/worldwide")
    Single<List<ScoreResponse>> getScoresWorldwideForRank(@Path("scope") String scope, @Query("rank") int rank,
                                                          @Query("count") int count);

    /**
     * @param userId Remote id of the user, or "me".
     */
    @GET("scores/{scope}/friends/{userId}")
    Single<List<ScoreResponse>> getScoresFriends(@Path("scope") String scope, @Path("userId") String userId,
                                                 @Query("count") int count);

    /**
     * Rank of one pet in the worldwide list. Unlike the calls above, this path has no scope, so
     * the request cannot pick a score list and gets whichever list the server ranks by.
     */
    @GET("scores/rank/{petId}")
    Single<WorldRankResponse> getWorldRank(@Path("petId") String petId);
}
