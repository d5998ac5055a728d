/*
 * Loads the figures shown for one pet on the current day and hands each result to a
 * TodayFragmentLoaderInterface callback. The figures are activity minutes and points, a profile
 * picture path or URL, the daily goal and the pet's trackers. createObservables only builds the
 * streams for a pet id, and nothing is queried until resume subscribes all four into a fresh
 * CompositeSubscription. pause unsubscribes them. mIsActive records whether subscriptions are
 * live, so selectedPetChanged can rebuild the streams and resubscribe only while resumed. The two
 * queries built here run on the io scheduler and deliver on the Android main thread.
 */
package com.beltavio.android.motion.ui.main.dataloader;

import android.database.Cursor;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.commons.data.loader.DataLoaderBase;
import com.beltavio.android.commons.data.models.tracker.DeviceModel;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.motion.utility.Helper;
import com.beltavio.android.motion.utility.observables.SqlBriteObservables;
import com.beltavio.android.network.log.SLog;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class TodayFragmentDataLoader implements DataLoaderBase {

    private TodayFragmentLoaderInterface mTodayFragmentLoaderInterface;
    private Observable<TodayActivityDayInfos> mActivityDayObservable;
    private Observable<PetInfos> mProfilePictureObservable;
    private Observable<Integer> mGoalObservable;
    private Observable<List<DeviceModel>> mDeviceObservable ;
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    /**
     * True between resume and pause; selectedPetChanged reads it to decide whether to tear down
     * and resubscribe.
     */
    private boolean mIsActive;

    public TodayFragmentDataLoader(TodayFragmentLoaderInterface today, long petId) {
        mTodayFragmentLoaderInterface = today;
        createObservables(petId);
    }

    /**
     * The date is read once here, so the activity query keeps filtering on that day until the
     * observables are rebuilt by selectedPetChanged or a new loader.
     */
    private void createObservables(final long petId) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        // Calendar.MONTH is zero-based, so March comes back as 2 and is sent to the query as 3.
        month++;
        int year = calendar.get(Calendar.YEAR);

        // The query emits again whenever the activity_day table changes, and the one-second
        // debounce maps only the last notification of a burst of writes.
        mActivityDayObservable =
                SqlBriteDatabase.getInstance().getDb().createQuery("activity_day",
                                "SELECT minutesActive, minutesDynamic, minutesLazy, petPoints FROM activity_day WHERE parentid = ? AND local_day = ? AND local_month = ? AND local_year = ?",
                        String.valueOf(petId), String.valueOf(day), String.valueOf(month), String.valueOf(year))
                        .debounce(1000L, TimeUnit.MILLISECONDS)
                        .map(query -> {
                            Cursor cursor = query.run();
                            // The int fields default to zero, so a day with no row yields an
                            // all-zero object rather than null.
                            TodayActivityDayInfos todayActivityDayInfos = new TodayActivityDayInfos();

                            try {
                                // Only the first matching row is read; any further rows for the
                                // same day are ignored.
                                if(cursor.moveToFirst()){
                                    todayActivityDayInfos.active = cursor.getInt(0);
                                    todayActivityDayInfos.dynamic = cursor.getInt(1);
                                    todayActivityDayInfos.lazy = cursor.getInt(2);
                                    todayActivityDayInfos.petPoints = cursor.getInt(3);
                                }
                                else {
                                    SLog.w("No activity for today available. petid: " + petId);
                                }
                            }catch (Exception e) {
                                SLog.e("Exception in Lambda: " + e);
                            } finally {
                                // Closing in finally releases the cursor on both the success path
                                // and the error path.
                                cursor.close();
                            }

                            return todayActivityDayInfos;
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());


        // onBackpressureDrop discards table notifications that arrive while the downstream is
        // still busy, and the debounce keeps only the last one in each quiet second.
        mProfilePictureObservable = SqlBriteDatabase.getInstance().getDb().createQuery("pet_detail",
                        "SELECT profile_picture_id,local_profile_picture_id FROM pet_detail WHERE parentid = ?"
                , String.valueOf(petId))
                .debounce(1L, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .map(query -> {
                    Cursor cursor = query.run();
                    PetInfos petInfos = new PetInfos();
                    try {
                        if(cursor.moveToFirst()){
                            String remoteId = cursor.getString(0);
                            long localId = cursor.getLong(1);

                            // A local image id takes priority over the remote id. With localId 0
                            // and remoteId "abc", the fast URL for "abc" is used. With both empty,
                            // mProfilePicture stays null.
                            if(localId != 0){
                                petInfos.mProfilePicture = DatabaseService.getInstance().image.getImagePathFromLocalId(localId);
                            }
                            else if(!TextUtils.isEmpty(remoteId)) {
                                petInfos.mProfilePicture = Helper.getFastUrl(remoteId);
                            }
                        } else {
                            SLog.e("Pet Detail not found in database. ID:" + petId);
                        }
                    } catch (Exception e) {
                        SLog.e("Exception in Lambda: " + e);
                    } finally {
                        cursor.close();
                    }

                    return petInfos;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());


        // The goal is looked up by the pet-details id derived from the pet id, not by the pet id
        // itself.
        mGoalObservable = SqlBriteObservables.getInstance().getGoalObservable(
                DatabaseService.getInstance().pet.getPetDetailsIdFromPetId(petId)
        );

        mDeviceObservable = SqlBriteObservables.getInstance().getTrackerObservables(petId);

    }

    /**
     * Unsubscribing before the fields are replaced stops the old pet's emissions. While paused,
     * only the streams are rebuilt, and the next resume subscribes to them.
     */
    public void selectedPetChanged(long petId){
        if(mIsActive) {
            mSubscriptions.unsubscribe();
        }
        createObservables(petId);

        if(mIsActive) {
            resume();
        }

    }

    @Override
    public void resume() {

        mIsActive = true;

        // An unsubscribed CompositeSubscription cannot be reused in RxJava 1, because anything
        // added to it is unsubscribed at once, so each resume needs a new one.
        mSubscriptions =  new CompositeSubscription();

        mSubscriptions.add(mActivityDayObservable.subscribe(activityDayInfos -> {
            mTodayFragmentLoaderInterface.onActivityDayInfosLoaded(activityDayInfos);
        }, Crashlytics::logException));

        mSubscriptions.add(mProfilePictureObservable.subscribe(petInfos -> {
            mTodayFragmentLoaderInterface.onPetInfosLoaded(petInfos);
        }, Crashlytics::logException));

        mSubscriptions.add(mGoalObservable.subscribe(goal -> {
            // A null goal is reported as 0 so the int callback never receives null.
            if(goal == null)
            {
                mTodayFragmentLoaderInterface.onGoalLoaded(0);
            }
            else {
                mTodayFragmentLoaderInterface.onGoalLoaded(goal);
            }
        }, Crashlytics::logException));

        mSubscriptions.add(mDeviceObservable.subscribe(devices -> {
            mTodayFragmentLoaderInterface.onTrackerInfosLoaded(devices);
        }, Crashlytics::logException));

    }

    @Override
    public void pause() {
        mIsActive = false;

        // After this, no callbacks reach the interface until resume is called again.
        mSubscriptions.unsubscribe();

    }

    //------------------
    // Static data classes
    //------------------

    public static class TodayActivityDayInfos {
        /**
         * Values read from minutesActive, minutesDynamic, minutesLazy and petPoints. Each is 0
         * when today's row is missing.
         */
        public int active;
        public int dynamic;
        public int lazy;
        public int petPoints;
    }

    public static class PetInfos {
        /**
         * A local image path or a remote URL, or null when the pet has no picture or its row is
         * missing.
         */
        public String mProfilePicture;
    }

    /**
     * The activity and picture callbacks arrive on the main thread. All four are called only while
     * the loader is resumed.
     */
    public interface TodayFragmentLoaderInterface {
        void onActivityDayInfosLoaded(TodayActivityDayInfos todayActivityDayInfos);
        void onPetInfosLoaded(PetInfos petInfos);
        void onGoalLoaded(int goal);
        void onTrackerInfosLoaded(List<DeviceModel> trackerInfos);
    }
}
