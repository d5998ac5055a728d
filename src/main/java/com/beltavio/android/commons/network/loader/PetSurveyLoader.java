/*
 * Fetches the next survey question from the survey API and passes it to a callback, caching the
 * last response that had a question. resume() runs the request off the main thread and delivers
 * the result on the Android main thread. pause() disposes the request so no callback arrives
 * afterwards. Every outcome writes the cache before the callback runs, so getCache() called inside
 * the callback already matches what the callback received.
 */
package com.beltavio.android.commons.network.loader;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.beltavio.android.commons.data.loader.DataLoaderBase;
import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.network.responses.survey.NextSurveyResponse;
import com.beltavio.android.utils.AppUtils;
import com.beltavio.android.utils.context.BeltavioUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

public class PetSurveyLoader implements DataLoaderBase {

    public interface PetSurveyCallback {
        void onSurveyReceived(@Nullable NextSurveyResponse response);
    }

    @NonNull private final PetSurveyCallback mSurveyResponseAction;
    private Disposable mPetSurveySubscription;
    /**
     * Holds the last response with a non-null question; it is null before any result, after a
     * failure, after an empty result or after clearCache().
     */
    @Nullable private NextSurveyResponse mCachedResponse;

    public PetSurveyLoader(@NonNull PetSurveyCallback surveyResponseAction) {
        mSurveyResponseAction = surveyResponseAction;
    }

    public NextSurveyResponse getCache(){
        return mCachedResponse;
    }

    public void clearCache(){
        mCachedResponse = null;
    }

    @Override
    public void resume() {
        // A request starts only when none exists or the previous one is disposed, so repeated
        // resume() calls while one is running don't issue duplicates.
        if (mPetSurveySubscription == null || mPetSurveySubscription.isDisposed()){
            mPetSurveySubscription = BeltavioRetrofit.getInstance().getPetSurveyApi().getNextSurvey(Locale.getDefault().getLanguage(), AppUtils.getAppVersionName(BeltavioUtils.getAppContext()), null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(r -> {
                   // A response without a question counts as no survey: the cache is dropped and
                   // the callback gets null, the same as on error.
                   if (r.getQuestion() == null){
                       mCachedResponse = null;
                       mSurveyResponseAction.onSurveyReceived(null);
                   } else {
                       mCachedResponse = r;
                       mSurveyResponseAction.onSurveyReceived(mCachedResponse);
                   }
                }, e -> {
                    SLog.e("Error receiving survey question: " + e.getMessage());
                    mCachedResponse = null;
                    mSurveyResponseAction.onSurveyReceived(null);
                });
        }
    }

    @Override
    public void pause() {
        if (mPetSurveySubscription != null && !mPetSurveySubscription.isDisposed()){
            mPetSurveySubscription.dispose();
        }
    }
}
