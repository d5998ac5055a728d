/*
 * Watches the table mapped from a model class and hands the mapped rows to a callback on the
 * Android main thread. Each query emission is run and turned into a list on the io scheduler.
 * resume() and pause() start and stop that subscription, so the callback fires only between them.
 */
package com.beltavio.android.commons.data.loader;

import android.database.Cursor;
import android.support.annotation.NonNull;

import com.squareup.sqlbrite.SqlBrite;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.etil.EtilMapper;
import com.beltavio.android.network.log.SLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GenericLoader<T> implements DataLoaderBase {

    public interface GenericLoaderCallback<T> {
        void onDataLoaded(List<T> results);
    }

    private List<String> mTables;
    private Class<T> mClass;
    private GenericLoaderCallback<T> mGenericLoaderCallback;
    private Subscription mGenericLoaderSubscription;

    public GenericLoader(@NonNull Class<T> model, @NonNull GenericLoaderCallback<T> callback) {
        mClass = model;
        mTables = Collections.singletonList(EtilMapper.getTableNameFromModelClass(model));
        mGenericLoaderCallback = callback;
    }

    @Override
    public void resume() {
        // Builds a new subscription only when none is live, so repeated resume() calls do not
        // register the callback twice. After pause() or an error, the next call starts a fresh
        // one.
        if (mGenericLoaderSubscription == null || mGenericLoaderSubscription.isUnsubscribed()) {
            createSubscription();
        }
    }

    /**
     * Subclasses can override the SQL, but the watched table list stays the single table set in
     * the constructor.
     */
    protected String query() {
        return "SELECT * FROM " + mTables.get(0);
    }

    private void createSubscription() {

        Observable<SqlBrite.Query> observableQuery = SqlBriteDatabase.getInstance().getDb().createQuery(mTables, query());

        Observable<List<T>> listObservable = observableQuery.map(query -> {
            Cursor cursor = query.run();
            List<T> list = new ArrayList<>();
            // A null cursor yields an empty list instead of an error.
            if (cursor == null) {
                return list;
            }
            try {
                while (cursor.moveToNext()) {
                    list.add(EtilMapper.mapCursorToModel(mClass, cursor));
                }
            } finally {
                cursor.close();
            }
            return list;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        mGenericLoaderSubscription = listObservable.subscribe(mGenericLoaderCallback::onDataLoaded,
                e -> SLog.e("Error loading from generic loader, table=" + mTables.get(0) + ", error: " + e.getMessage()));
    }

    @Override
    public void pause() {
        if (mGenericLoaderSubscription != null && !mGenericLoaderSubscription.isUnsubscribed()) {
            mGenericLoaderSubscription.unsubscribe();
        }
    }

}
