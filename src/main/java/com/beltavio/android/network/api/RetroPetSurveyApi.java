package com.beltavio.android.network.api;

import com.beltavio.android.network.requests.survey.AnswerSurveyRequest;
import com.beltavio.android.network.responses.survey.NextSurveyResponse;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Survey questions about the user's pets. getNextSurvey starts a run, and each answerSurvey
 * response carries the following question, so answers can be chained from one response to the
 * next.
 */
public interface RetroPetSurveyApi {

    /**
     * @param filterByPetId Pet the question must be about, or null for any pet.
     */
    @GET("survey/next")
    Single<NextSurveyResponse> getNextSurvey(@Query("locale") String locale,
                                             @Query("app_version") String appVersion,
                                             @Query("filter_by_pet_id") String filterByPetId);

    /**
     * Sends the user's answer; the response holds the next question, or none.
     */
    @POST("survey/answer")
    Single<NextSurveyResponse> answerSurvey(@Body AnswerSurveyRequest request);
}
