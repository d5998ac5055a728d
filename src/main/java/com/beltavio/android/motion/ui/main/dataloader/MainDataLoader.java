/*
 * Builds three database-backed streams once, at construction: trackers not linked to a pet,
 * per-pet drawer rows, and highscores for all pets. It subscribes to them only between resume and
 * pause and forwards each emission to the listener. The drawer query runs on the io scheduler and
 * delivers on the main thread. Each resume opens a new CompositeSubscription, and pause
 * unsubscribes it, which ends all three subscriptions together.
 */
package com.beltavio.android.motion.ui.main.dataloader;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.beltavio.android.commons.data.loader.DataLoaderBase;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.motion.utility.observables.SqlBriteObservables;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.utils.rx.RxSchedule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Handle data loading for the main activity.
 * Data is only loaded on demand, between resume and pause.
 */

public class MainDataLoader implements DataLoaderBase {

    /**
     * Interface to transfer loaded data.
     */
    public interface MainDataloaderListener {
        void onDrawerDataLoaded(@NonNull List<DrawerData> data);

        void onHighscoresLoaded(@NonNull HashMap<Long, SqlBriteObservables.MaxObservableInfos> highscoresPerPet);

        void onTrackerWithoutPetLoaded(@NonNull List<String> data);

    }

    /**
     * Helper class to collect navigation drawer data.
     */
    public static class DrawerData {
        public String mMotionHwId;
        public String mPetName;
        public int mLastBatteryLevel;
        public boolean mHasTrackerV2;
        public long mPetId;
        public long mPetDetailsId;
    }

    /**
     * Our interface used to transfer loaded data to the parent.
     */
    private final MainDataloaderListener mLoaderInterface;

    /**
     * Replaced on every resume, because once pause unsubscribes it, it can no longer hold new
     * subscriptions.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    private Observable<List<DrawerData>> mPetDetailsObservable;

    private Observable<HashMap<Long, SqlBriteObservables.MaxObservableInfos>> mPetHighscoreObservable;
    private Observable<List<String>> mTrackerWithoutPetsObservable;

    /**
     * The constructor for the MainDataLoader.
     * You do not handle subscribing yourself, but only need to take care of resume and pause.
     *
     * @param loaderInterface An interface implementation to handle loaded data.
     */
    public MainDataLoader(MainDataloaderListener loaderInterface) {
        mLoaderInterface = loaderInterface;
        createObservables();
    }

    private void createObservables() {
        mTrackerWithoutPetsObservable = SqlBriteObservables.getInstance().getTrackerWithoutPet();

        // SqlBrite's createQuery re-runs the map below whenever the listed pet_detail or motion
        // tables change. DISTINCT collapses the repeated rows that the activity_day join creates,
        // since none of its columns are selected. IS NOT 1 keeps rows whose read_only is 0 or
        // NULL.
        mPetDetailsObservable = SqlBriteDatabase.getInstance()
                .getDb()
                .createQuery(Arrays.asList("pet_detail", "motion"),
                        "SELECT DISTINCT  pet_detail.name, pet_detail._id, motion.hw_id, motion.lastBatteryLevel,pet._id, tracker.model_number, pet.read_only" +

                                " FROM pet_detail" +

                                " LEFT JOIN activity_day ON activity_day.parentid = pet_detail.parentid" +

                                " LEFT JOIN motion ON motion.parentid = pet_detail.parentid" +

                                " LEFT JOIN pet ON pet._id = pet_detail.parentid" +

                                " LEFT JOIN tracker ON tracker.hw_id = pet.device_id" +

                                " WHERE pet.read_only IS NOT 1")
                .map(query -> {
                    Cursor cursor = query.run();
                    List<DrawerData> names = new ArrayList<>(cursor.getCount());

                    try {
                        while (cursor.moveToNext()) {

                            DrawerData data = new DrawerData();
                            // Column indexes follow the SELECT order: 0 name, 1 pet_detail._id, 2
                            // motion.hw_id, 3 lastBatteryLevel, 4 pet._id, 5 model_number. Column
                            // 6, read_only, is used only by the WHERE clause.
                            data.mPetName = cursor.getString(0);
                            data.mPetDetailsId = cursor.getLong(1);
                            data.mMotionHwId = cursor.getString(2);
                            data.mLastBatteryLevel = cursor.getInt(3);
                            data.mPetId = cursor.getLong(4);

                            String model = cursor.getString(5);

                            // The model is NULL when the tracker join finds no row, and the
                            // isEmpty check keeps the equals call from running on null.
                            data.mHasTrackerV2 = !TextUtils.isEmpty(model) && model.equals("TRGPS2");
                            names.add(data);
                        }
                    } catch (Exception e) {
                        // A failure mid-read is logged, and the rows read so far are still
                        // returned.
                        SLog.e("Exception in Lambda: " + e);
                    } finally {
                        // Closing in finally releases the cursor on both the normal and the
                        // failing path.
                        cursor.close();
                    }
                    return names;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        mPetHighscoreObservable = SqlBriteObservables.getInstance().getMaxPetPointsAllObservable();
    }

    @Override
    public void resume() {
        // A fresh composite is needed because pause calls unsubscribe, and an unsubscribed
        // CompositeSubscription immediately unsubscribes anything later added to it.
        mSubscriptions = new CompositeSubscription();

        mSubscriptions.add(mTrackerWithoutPetsObservable
                .subscribe(new Subscriber<List<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // An error from this stream ends the subscription without reaching the
                    // listener or the log.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<String> strings) {
                        mLoaderInterface.onTrackerWithoutPetLoaded(strings);
                    }
                }));

        mSubscriptions.add(
                mPetDetailsObservable
                        .subscribe(
                                drawerDatas -> mLoaderInterface.onDrawerDataLoaded(drawerDatas),
                                e -> SLog.e(e.getMessage())));

        // throttleLast emits only the newest map seen in each window, so a burst of table changes
        // produces a single listener call.
        mSubscriptions.add(mPetHighscoreObservable
                .throttleLast(10, TimeUnit.SECONDS) // limit the stream to one highscore update every 10 seconds
                .compose(RxSchedule.applyObservableSchedulers())
                .subscribe(high -> mLoaderInterface.onHighscoresLoaded((HashMap<Long, SqlBriteObservables.MaxObservableInfos>) high),
                        (Action1<Throwable>) e -> SLog.e(e.getMessage())));
    }

    @Override
    public void pause() {
        // Unsubscribing the composite ends all three streams at once, and the next resume replaces
        // it.
        mSubscriptions.unsubscribe();
    }
}
