/*
 * Watches the weight history row for one pet in the local database and hands it to a callback on
 * the main thread. resume opens a SqlBrite query that re-runs whenever the weight_activity_history
 * table changes, maps the first matching row to a WeightModel and delivers it, or null when there
 * is none. pause ends that subscription, so calls are meant to pair with a host's resume and
 * pause.
 */
package com.beltavio.android.ui.feature.weight.data;

import android.database.Cursor;
import android.support.annotation.Nullable;

import com.crashlytics.android.Crashlytics;
import com.beltavio.android.commons.data.loader.DataLoaderBase;
import com.beltavio.android.commons.data.models.pet.WeightModel;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.etil.EtilMapper;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WeightLoader implements DataLoaderBase {
    private static final String QUERY = "SELECT * FROM weight_activity_history WHERE parentid = ?";
    private static final String TABLE = "weight_activity_history";

    private final long mPetId;
    private final WeighLoaderCallback mCallback;
    private Subscription mWeightSubscription;

    public WeightLoader(final long petId, final WeighLoaderCallback callback) {
        mCallback = callback;
        mPetId = petId;
    }


    public interface WeighLoaderCallback {
        void onWeightLoaded(@Nullable WeightModel model);
    }

    /**
     * Binds the pet id as the single query argument; for example, pet 42 gives {"42"}.
     */
    private String[] getArguments() {
        return new String[]{String.valueOf(mPetId)};
    }

    @Override
    public void resume() {
        // Skipping when a live subscription already exists keeps repeated resume calls from
        // stacking a second query and double callbacks.
        if (mWeightSubscription == null || mWeightSubscription.isUnsubscribed()) {
            mWeightSubscription = SqlBriteDatabase.getInstance().getDb().createQuery(TABLE, QUERY, getArguments())
                    .map(sqLiteQuery -> {
                        final Cursor cursor = sqLiteQuery.run();
                        if (cursor == null) {
                            return null;
                        }
                        try {
                            // Only the first row is mapped, and an empty result yields null. The
                            // finally block closes the cursor on every path, including when the
                            // mapper throws.
                            if (!cursor.moveToFirst()) {
                                return null;
                            }
                            return (WeightModel) EtilMapper.mapCursorToModel(WeightModel.class, cursor);
                        } finally {
                            cursor.close();
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mCallback::onWeightLoaded, Crashlytics::logException);
        }
    }

    @Override
    public void pause() {
        if (mWeightSubscription != null && !mWeightSubscription.isUnsubscribed()) {
            mWeightSubscription.unsubscribe();
        }
    }
}
