/*
 * Builds reactive SqlBrite queries over the local database and turns each emitted result into app
 * models: pet details, weights, daily goals, motions, trackers, badges, medications, vets and
 * pet-point statistics. Each method creates a query that watches one or more tables, runs it
 * inside map to get a Cursor, reads rows through EtilMapper or direct column reads, closes the
 * cursor and returns the model. Subscribers therefore get a value on subscription and a fresh one
 * whenever a watched table changes. The pet-point methods add up activity_day rows into daily,
 * weekly and monthly maxima with the private addValueToKey and getEntryWithMaxValue helpers and
 * return them in MaxObservableInfos.
 */
package com.beltavio.android.motion.utility.observables;

import android.content.res.Resources;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.beltavio.android.commons.data.models.common.ApplicationDataModel;
import com.beltavio.android.commons.data.models.pet.MedicationModel;
import com.beltavio.android.commons.data.models.pet.PetDetailModel;
import com.beltavio.android.commons.data.models.pet.WeightModel;
import com.beltavio.android.commons.data.models.tracker.DeviceModel;
import com.beltavio.android.commons.data.models.tracker.reports.DeviceHwReportModel;
import com.beltavio.android.commons.data.models.user.MotionModel;
import com.beltavio.android.commons.data.models.user.details.VetModel;
import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.etil.EtilMapper;
import com.beltavio.android.motion.data.provider.PBDataHelper;
import com.beltavio.android.motion.utility.HelperTime;
import com.beltavio.android.motion.utility.TimespanOptions;
import com.beltavio.android.motion.utility.app.MyApplication;
import com.beltavio.android.motion.utility.data.BadgesList;
import com.beltavio.android.motion.utility.data.TimeValueElement;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.utils.rx.RxSchedule;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds no fields of its own apart from the singleton reference; every query goes through the
 * SqlBriteDatabase singleton, so the instance only groups the query methods.
 */
public class SqlBriteObservables {

    private static SqlBriteObservables sInstance;

    private SqlBriteObservables() {
    }

    /**
     * Creates the instance lazily on the first call and returns that same object on every later
     * call.
     */
    public static SqlBriteObservables getInstance() {
        if (sInstance == null) {
            sInstance = new SqlBriteObservables();

        }
        return sInstance;
    }

    /**
     * Get the application data via SqlBrite
     *
     * @return observable
     */
    public static Observable<ApplicationDataModel> getSyncObservableQuery() {
        // Static, unlike the instance methods, and it adds no RxSchedule composition, so the
        // threads it runs on are left to the caller. Only the first row of application_data is
        // mapped.
        return SqlBriteDatabase.getInstance().getDb().createQuery("application_data",
                "SELECT * FROM application_data").map(query -> {
            Cursor cursor = query.run();
            // An empty table yields a freshly constructed ApplicationDataModel rather than null,
            // so subscribers always receive a non-null model.
            if (cursor.moveToFirst()) {
                ApplicationDataModel model = EtilMapper.mapCursorToModel(ApplicationDataModel.class, cursor);

                cursor.close();
                return model;
            } else {
                cursor.close();
                return new ApplicationDataModel();
            }

        });
    }

    /**
     * Observe the pet detail of a pet
     *
     * @param parentId Id of the pet
     * @return Observable of the pet detail
     */

    @NonNull
    public Observable<PetDetailModel> getPetDetailObservable(final long parentId) {
        // The first argument of createQuery is the watched table: SqlBrite emits a new Query
        // whenever pet_detail changes, and map re-runs the SELECT for each emission.
        return SqlBriteDatabase.getInstance().getDb().createQuery("pet_detail",
                "SELECT * FROM pet_detail WHERE parentid = ?", String.valueOf(parentId))
                .map((query) -> {

                    Cursor cursor = query.run();

                    PetDetailModel petDetailModel = new PetDetailModel();
                    // Mapping errors are caught and logged instead of reaching onError, so the
                    // stream stays alive for later table changes. A missing row or a failed
                    // mapping both emit the empty PetDetailModel created above.
                    try {

                        if (cursor.moveToFirst()) {
                            petDetailModel = EtilMapper.mapCursorToModel(PetDetailModel.class, cursor);
                        } else {
                            SLog.e("Pet Detail not found in database: ID:" + parentId);
                        }

                    } catch (Exception e) {
                        SLog.e("Exception in Lambda: " + e);
                    } finally {
                        // Closing in finally releases the cursor on every path, including after a
                        // caught exception.
                        cursor.close();
                    }
                    return petDetailModel;

                })
                .compose(RxSchedule.applyObservableSchedulers());
    }

    /**
     * Get PetDetail by its id
     * @param petId Id of the pet detail row
     * @return {@link PetDetailModel} as Observable
     */
    @NonNull
    public Observable<PetDetailModel> getPetDetailObservableById(final long petId) {

        // Same flow as getPetDetailObservable, but it matches on the row's own _id instead of the
        // parentid column.
        return SqlBriteDatabase.getInstance().getDb().createQuery("pet_detail",
                "SELECT * FROM pet_detail WHERE _id = ?", String.valueOf(petId))
                .map((query) -> {

                    Cursor cursor = query.run();

                    PetDetailModel petDetailModel = new PetDetailModel();
                    try {

                        if (cursor.moveToFirst()) {
                            petDetailModel = EtilMapper.mapCursorToModel(PetDetailModel.class, cursor);
                        } else {
                            SLog.e("Pet Detail not found in database: ID:" + petId);
                        }

                    } catch (Exception e) {
                        SLog.e("Exception in Lambda: " + e);
                    } finally {
                        cursor.close();
                    }
                    return petDetailModel;

                })
                .compose(RxSchedule.applyObservableSchedulers());
    }

    /**
     * Emits every weight_activity_history row for the parent, in cursor order. No matching rows
     * give an empty list. onBackpressureDrop discards table-change notifications that arrive while
     * downstream cannot take them.
     */
    public Observable<ArrayList<WeightModel>> getWeigthHistoryObservable(final long parentId) {
        return SqlBriteDatabase.getInstance().getDb().createQuery("weight_activity_history",
                "SELECT * FROM weight_activity_history WHERE parentid = ?", String.valueOf(parentId))
                .onBackpressureDrop()
                .map((query) -> {

                    Cursor cursor = query.run();
                    ArrayList<WeightModel> weightModels = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        weightModels.add(EtilMapper.mapCursorToModel(WeightModel.class, cursor));
                    }
                    cursor.close();
                    return weightModels;

                })
                .compose(RxSchedule.applyObservableSchedulers());
    }

    /**
     * Emits the DAILY_GOAL column of the first activity_setting row for the parent.
     */
    public Observable<Integer> getGoalObservable(final long parentId) {
        return SqlBriteDatabase.getInstance().getDb().createQuery("activity_setting",
                "SELECT * FROM activity_setting WHERE parentid = ?", String.valueOf(parentId))
                .onBackpressureDrop()
                .map((query) -> {

                    Cursor cursor = query.run();
                    // Fallback value emitted when no row exists or when reading the column throws.
                    int goal = 4000;
                    try {

                        if (cursor.moveToFirst()) {
                            // getColumnIndexOrThrow throws if the column is absent. The catch
                            // below turns that into a log entry, and 4000 is emitted.
                            goal = cursor.getInt(cursor.getColumnIndexOrThrow(BeltavioContent.activity_setting.Columns.DAILY_GOAL.getName()));
                        } else {
                            SLog.e("Activity Settings not found in db. ID:" + parentId);
                        }

                    } catch (Exception e) {

                        SLog.e("Exception in Lambda: " + e);
                    } finally {
                        cursor.close();
                    }
                    return goal;

                })
                .compose(RxSchedule.applyObservableSchedulers());
    }

    public Observable<ArrayList<MotionModel>> getMotionObservable(final long parentId) {


        // Emits all motion rows of the parent as MotionModel objects, or an empty list when none
        // exist.
        return SqlBriteDatabase.getInstance().getDb().createQuery("motion",
                "SELECT * FROM motion WHERE parentid = ?", String.valueOf(parentId))
                .map((query) -> {

                    Cursor cursor = query.run();
                    ArrayList<MotionModel> motionList = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        motionList.add(EtilMapper.mapCursorToModel(MotionModel.class, cursor));
                    }

                    cursor.close();
                    return motionList;

                })
                .compose(RxSchedule.applyObservableSchedulers());


    }


    /**
     * Emits the Bluetooth address for a pet, or null if the pet id appears in neither branch of
     * the union.
     */
    public Observable<BluetoothMac> getBluetoothMacObservable(final long parentId) {
        // Takes the tracker's bluetooth mac if present, otherwise the motion's hw id
        String q = "SELECT * FROM   (SELECT pet._id as id ,tracker.bluetooth_mac as amac, motion.hw_id as bmac FROM tracker LEFT JOIN pet ON pet.tracker = tracker._id  LEFT JOIN motion on pet._id=motion.parentid UNION  SELECT motion.parentid as id, tracker.bluetooth_mac as amac , motion.hw_id as bmac FROM motion LEFT JOIN pet ON pet._id = motion.parentid left join tracker on tracker._id=pet.tracker  ) u WHERE u.id= ?";

        // Watches motion, tracker and pet together, so a change in any of the three tables re-runs
        // the union query.
        return SqlBriteDatabase.getInstance().getDb().createQuery(Arrays.asList("motion", "tracker", "pet"), q

                , String.valueOf(parentId))
                .map(query1 -> {
                    // Columns are read by position: index 1 is amac (tracker.bluetooth_mac) and
                    // index 2 is bmac (motion.hw_id), in the order the inner SELECTs declare them.
                    Cursor cursor = query1.run();
                    BluetoothMac bluetoothMac = null;
                    // Only the first row of the union is used. If the union returns a row with a
                    // tracker address and another without one, the row order decides which address
                    // wins.
                    if (cursor.moveToFirst()) {
                        bluetoothMac = new BluetoothMac();
                        bluetoothMac.bluetoothMac = cursor.getString(1);
                        // Example: amac "" or null switches to bmac and sets type to MOTION. A
                        // non-empty amac keeps type at its default of 0, which equals TRACKER_V2.
                        if (TextUtils.isEmpty(bluetoothMac.bluetoothMac)) {
                            bluetoothMac.bluetoothMac = cursor.getString(2);
                            bluetoothMac.type = BluetoothMac.MOTION;
                        }
                    }
                    cursor.close();
                    return bluetoothMac;
                })
                .compose(RxSchedule.applyObservableSchedulers());


    }

    /**
     * Looks up a tracker by its bluetooth_mac and maps the same joined row twice: once into
     * DeviceModel and once into the DeviceHwReportModel stored as last_hw_report. Only tracker is
     * watched, so a change limited to device_hw_report triggers no new emission. If no tracker
     * matches, null is emitted.
     */
    public Observable<DeviceModel> getTrackerV2(String hw_id) {
        return SqlBriteDatabase.getInstance().getDb().createQuery("tracker",
                "SELECT * FROM tracker LEFT JOIN device_hw_report ON device_hw_report.parentid = tracker._id WHERE tracker.bluetooth_mac = ?", hw_id)
                .map(query -> {
                    Cursor cursor = query.run();
                    DeviceModel model = null;
                    if (cursor.moveToFirst()) {
                        model = EtilMapper.mapCursorToModel(DeviceModel.class, cursor);
                        model.last_hw_report = EtilMapper.mapCursorToModel(DeviceHwReportModel.class, cursor);
                    }
                    cursor.close();
                    return model;
                })
                .compose(RxSchedule.applyObservableSchedulers());
    }


    /**
     * Starts from the default badge list for the pet and overlays each stored pet_badge row. Rows
     * that were never awarded therefore still appear as defaults.
     */
    public Observable<BadgesList> getBadgesObservable(long parentId) {
        return SqlBriteDatabase.getInstance().getDb().createQuery("pet_badge",
                "SELECT * FROM pet_badge WHERE parentid = ?", String.valueOf(parentId))
                .onBackpressureDrop()
                .map((query) -> {

                    Cursor cursor = query.run();
                    BadgesList bList = new BadgesList();
                    bList.initWithDefaultBadges(MyApplication.getContext(),
                            parentId);
                    while (cursor.moveToNext()) {
                        // AWARDED_AT is read as an int and widened to float before it is passed to
                        // setAchievedBadge.
                        float awardedAt = cursor.getInt(cursor.getColumnIndex(BeltavioContent.pet_badge.Columns.AWARDED_AT.getName()));
                        String name = cursor.getString(cursor.getColumnIndex(BeltavioContent.pet_badge.Columns.NAME.getName()));
                        int nLevel = cursor.getInt(cursor.getColumnIndex(BeltavioContent.pet_badge.Columns.LEVEL.getName()));

                        // Each row marks its named badge at the stored level. What happens for a
                        // name that is not among the defaults is decided inside BadgesList.
                        bList.setAchievedBadge(name, nLevel, awardedAt);
                    }
                    cursor.close();
                    return bList;

                })
                .compose(RxSchedule.applyObservableSchedulers());

    }

    /**
     * Emits every medication row of the parent, or an empty list.
     */
    public Observable<ArrayList<MedicationModel>> getMedicationObservable(final long parentId) {

        // Sets its threads explicitly instead of through RxSchedule: the query and mapping run on
        // the io scheduler and results are delivered on the Android main thread.
        return SqlBriteDatabase.getInstance().getDb().createQuery("pet_medical_medication",
                "SELECT * FROM pet_medical_medication WHERE parentid = ?", String.valueOf(parentId))
                .map((query) -> {

                    Cursor cursor = query.run();
                    ArrayList<MedicationModel> medList = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        medList.add(EtilMapper.mapCursorToModel(MedicationModel.class, cursor));
                    }

                    cursor.close();
                    return medList;

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());


    }

    /**
     * Emits every user_vet row for the parent as VetModel objects, or an empty list.
     */
    public Observable<ArrayList<VetModel>> getVetObservable(final long parentId) {
        return SqlBriteDatabase.getInstance().getDb().createQuery("user_vet",
                "SELECT * FROM user_vet WHERE parentid = ?", String.valueOf(parentId))
                .map((query) -> {

                    Cursor cursor = query.run();
                    ArrayList<VetModel> vetModels = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        vetModels.add(EtilMapper.mapCursorToModel(VetModel.class, cursor));
                    }

                    cursor.close();
                    return vetModels;

                })
                .compose(RxSchedule.applyObservableSchedulers());
    }


    /**
     * Computes pet-point statistics for one pet from all of its activity_day rows: the best day,
     * the best week, the best month, the total and the number of days.
     */
    public Observable<MaxObservableInfos> getMaxPetPointsObservable(final long parentId) {

        // debounce waits until activity_day has been quiet for one second and then emits only the
        // latest query, so bursts of inserts trigger one recomputation.
        return SqlBriteDatabase.getInstance().getDb().createQuery("activity_day",
                "SELECT * FROM activity_day WHERE parentid = ?", String.valueOf(parentId))
                .debounce(1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .map((query) -> {

                    Cursor cursor = query.run();

                    MaxObservableInfos infos = new MaxObservableInfos(parentId);
                    HashMap<String, TimeValueElement> weeklyPetPoints = new HashMap<>();
                    HashMap<String, TimeValueElement> monthlyPetPoints = new HashMap<>();
                    Calendar c = Calendar.getInstance();
                    // Starting value for the best day. If no row has more than 0 points, mMaxDay
                    // keeps 0 points and -1 in its other fields.
                    TimeValueElement localDayMaxValue = new TimeValueElement(0, -1, -1, -1, -1);
                    // The day count is the number of rows returned, so duplicate rows for the same
                    // date are each counted.
                    infos.mAmountOfDays = cursor.getCount();

                    // maxDayValue and localDayMaxValue are updated together, so the emitted best
                    // day always matches maxDayValue.
                    int maxDayValue = 0, sumPetPoints = 0, pointsPerDay, year, month, day, weekOfYear, weekOfMonth;
                    while (cursor.moveToNext()) {
                        pointsPerDay = cursor.getInt(cursor.getColumnIndex(BeltavioContent.activity_day.Columns.PET_POINTS.getName()));
                        day = cursor.getInt(cursor.getColumnIndex(BeltavioContent.activity_day.Columns.LOCAL_DAY.getName()));
                        month = cursor.getInt(cursor.getColumnIndex(BeltavioContent.activity_day.Columns.LOCAL_MONTH.getName()));
                        year = cursor.getInt(cursor.getColumnIndex(BeltavioContent.activity_day.Columns.LOCAL_YEAR.getName()));
                        // A single Calendar is reused for every row. Only day, month and year are
                        // overwritten, while the time of day from getInstance stays the same, and
                        // that time of day goes into the millis passed to getTimeText.
                        c.set(Calendar.DAY_OF_MONTH, day);
                        // LOCAL_MONTH is treated as 1-based and converted to Calendar's 0-based
                        // MONTH, e.g. stored 3 becomes 2.
                        c.set(Calendar.MONTH, month - 1);
                        c.set(Calendar.YEAR, year);
                        weekOfMonth = -1;
                        weekOfYear = c.get(Calendar.WEEK_OF_YEAR);

                        // The comparison is strict, so on a tie the earlier row in cursor order
                        // stays the best day. Example: 100, 300, 300 keeps the first 300.
                        if (pointsPerDay > maxDayValue) {
                            maxDayValue = pointsPerDay;
                            localDayMaxValue.mPetPoints = pointsPerDay;
                            localDayMaxValue.mDay = day;
                            localDayMaxValue.mWeek = c.get(Calendar.WEEK_OF_YEAR);
                            localDayMaxValue.mMonth = month - 1;
                            localDayMaxValue.mYear = year;
                        }
                        Resources resources = MyApplication.getInstance().getResources();
                        // Weekly totals are keyed by the localized week text from HelperTime, so
                        // days that produce the same text add up into one entry.
                        String weekString = HelperTime.getTimeText(resources,
                                c.getTimeInMillis(), TimespanOptions.WEEK);

                        // In the weekly call, weekOfYear goes to the week parameter, the -1 in
                        // weekOfMonth goes to the month parameter, and the year comes from the
                        // Calendar.
                        addValueToKey(weeklyPetPoints, pointsPerDay, weekString, weekOfYear, weekOfMonth, c.get(Calendar.YEAR));

                        String monthString = HelperTime.getTimeText(resources,
                                c.getTimeInMillis(), TimespanOptions.MONTH);

                        // Monthly totals use the five-argument overload, which stores -1 as the
                        // week and the 0-based Calendar month.
                        addValueToKey(monthlyPetPoints, pointsPerDay, monthString, c.get(Calendar.MONTH), c.get(Calendar.YEAR));
                        sumPetPoints += pointsPerDay;
                    }

                    // Both maxima are null when the pet has no rows, because the maps stay empty.
                    Map.Entry<String, TimeValueElement> maxElementWeek = getEntryWithMaxValue(weeklyPetPoints);
                    Map.Entry<String, TimeValueElement> maxElementMonth = getEntryWithMaxValue(monthlyPetPoints);

                    infos.mMaxDay = (localDayMaxValue);
                    infos.mMaxWeek = (maxElementWeek);
                    infos.mMaxMonth = (maxElementMonth);
                    infos.mPetPoints = (sumPetPoints);

                    cursor.close();

                    return infos;

                })
                .compose(RxSchedule.applyObservableSchedulers());
    }

    /**
     * Adds a day's points to the entry for key, creating it on first use. Later days replace the
     * entry with the value returned by addPetpoints.
     */
    private void addValueToKey(Map<String, TimeValueElement> map, int value, String key, int week, int month, int year) {

        TimeValueElement element = map.get(key);

        if (element == null) {

            map.put(key, new TimeValueElement(value, -1, week, month, year));

        } else {
            map.put(key, element.addPetpoints(value));
        }
    }

    /**
     * Month variant that always passes -1 as the week.
     */
    private void addValueToKey(Map<String, TimeValueElement> map, int value, String key, int month, int year) {
        addValueToKey(map, value, key, -1, month, year);
    }

    /**
     * Linear scan for the entry with the most pet points. It returns null for an empty map. On a
     * tie the first entry seen wins, and the order of a HashMap's entries is not defined, so the
     * winner among equal totals can vary.
     */
    private Map.Entry<String, TimeValueElement> getEntryWithMaxValue(Map<String, TimeValueElement> map) {
        Map.Entry<String, TimeValueElement> maxEntry = null;

        for (Map.Entry<String, TimeValueElement> entry : map.entrySet()) {
            if (maxEntry == null || entry.getValue().mPetPoints > maxEntry.getValue().mPetPoints) {
                maxEntry = entry;
            }
        }
        return maxEntry;
    }


    /**
     * Computes the same statistics as getMaxPetPointsObservable for every pet in one pass over
     * activity_day and emits them keyed by pet id.
     */
    public Observable<HashMap<Long, MaxObservableInfos>> getMaxPetPointsAllObservable() {


        // Watches the whole activity_day table with a five-second debounce, so a change for any
        // pet recomputes all pets once the table has been quiet for five seconds.
        return SqlBriteDatabase.getInstance().getDb().createQuery("activity_day",
                "SELECT * FROM activity_day")
                .debounce(5, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .map((query) -> {

                    Cursor cursor = query.run();
                    HashMap<Long, MaxObservableInfos> maxObservableInfos = new HashMap<>();

                    Calendar c = Calendar.getInstance();
                    while (cursor.moveToNext()) {

                        // Returns the pet's accumulator if one exists, otherwise a new one. The
                        // new one is only registered by the put at the end of this iteration.
                        MaxObservableInfos infos = getInfoForPet(maxObservableInfos,
                                cursor.getLong(cursor.getColumnIndex(BeltavioContent.activity_day.Columns.PARENTID.getName())));

                        // Counted per row, so it equals the number of activity_day rows for that
                        // pet.
                        infos.mAmountOfDays++;

                        int pointsPerDay = cursor.getInt(cursor.getColumnIndex(BeltavioContent.activity_day.Columns.PET_POINTS.getName())),
                                year,
                                day,
                                month,
                                weekOfYear,
                                weekOfMonth;

                        day = cursor.getInt(cursor.getColumnIndex(BeltavioContent.activity_day.Columns.LOCAL_DAY.getName()));
                        month = cursor.getInt(cursor.getColumnIndex(BeltavioContent.activity_day.Columns.LOCAL_MONTH.getName()));
                        year = cursor.getInt(cursor.getColumnIndex(BeltavioContent.activity_day.Columns.LOCAL_YEAR.getName()));

                        c.set(Calendar.DAY_OF_MONTH, day);
                        c.set(Calendar.MONTH, month - 1);
                        c.set(Calendar.YEAR, year);
                        weekOfMonth = -1;
                        weekOfYear = c.get(Calendar.WEEK_OF_YEAR);

                        // Uses the accumulator fields maxDay and maxDayPoints, which start at 0.
                        // As in the single-pet method, a tie keeps the earlier row.
                        if (pointsPerDay > infos.maxDayPoints) {
                            infos.maxDayPoints = pointsPerDay;
                            infos.maxDay.mPetPoints = pointsPerDay;
                            infos.maxDay.mDay = day;
                            infos.maxDay.mWeek = c.get(Calendar.WEEK_OF_YEAR);
                            infos.maxDay.mMonth = month - 1;
                            infos.maxDay.mYear = year;
                        }
                        Resources resources = MyApplication.getInstance().getResources();
                        String weekString = HelperTime.getTimeText(resources,
                                c.getTimeInMillis(), TimespanOptions.WEEK);
                        addValueToKey(infos.weeklyPetPoints, pointsPerDay, weekString, weekOfYear, weekOfMonth, c.get(Calendar.YEAR));

                        String monthString = HelperTime.getTimeText(resources,
                                c.getTimeInMillis(), TimespanOptions.MONTH);

                        addValueToKey(infos.monthlyPetPoints, pointsPerDay, monthString, c.get(Calendar.MONTH), c.get(Calendar.YEAR));

                        infos.mPetPointSum += pointsPerDay;


                        // Stores the accumulator so later rows of the same pet find it. Putting an
                        // existing entry again is harmless.
                        maxObservableInfos.put(infos.mPetId, infos);

                    }

                    // Runs only after all rows are read, because the best week and month can only
                    // be chosen once every day of a pet has been added to its maps.
                    for (Map.Entry<Long, MaxObservableInfos> observableInfosEntry : maxObservableInfos.entrySet()) {
                        MaxObservableInfos observableInfos = observableInfosEntry.getValue();

                        observableInfos.mMaxWeek = getEntryWithMaxValue(observableInfos.weeklyPetPoints);
                        observableInfos.mMaxMonth = getEntryWithMaxValue(observableInfos.monthlyPetPoints);
                        // Copies the accumulators into the result fields that
                        // getMaxPetPointsObservable also fills, so consumers of both streams read
                        // the same fields.
                        observableInfos.mMaxDay = observableInfos.maxDay;
                        observableInfos.mPetPoints = observableInfos.mPetPointSum;
                        // Looks up the pet's name once per pet, on the thread that runs this map.
                        observableInfos.mPetName = PBDataHelper.getPetName(observableInfos.mPetId);

                    }

                    cursor.close();


                    return maxObservableInfos;

                })
                .compose(RxSchedule.applyObservableSchedulers());
    }

    /**
     * Looks up the pet's accumulator without storing anything in the map; the caller registers new
     * accumulators itself.
     */
    private MaxObservableInfos getInfoForPet(HashMap<Long, MaxObservableInfos> maxObservableInfos, long petId) {
        MaxObservableInfos infos = maxObservableInfos.get(petId);
        if (infos != null) {
            return infos;
        } else {
            return new MaxObservableInfos(petId);
        }
    }



    /**
     * Get the hw ids of all TRGPS2 trackers which are assigned to no pet currently
     *
     * @return Observable
     */
    public Observable<List<String>> getTrackerWithoutPet() {
        // Both tables are watched, so assigning a tracker to a pet or freeing it re-runs the
        // query.
        String[] args = {"tracker", "pet"};
        // The LEFT JOIN keeps trackers that no pet row references, and the WHERE keeps them when
        // pet.tracker is NULL or empty and model_number is 'TRGPS2'. Only hw_id is selected.
        String query = "SELECT tracker.hw_id FROM tracker LEFT JOIN pet ON pet.tracker = tracker._id WHERE (pet.tracker is NULL OR pet.tracker = '') AND tracker.model_number = 'TRGPS2'";

        return SqlBriteDatabase.getInstance().getDb().createQuery(Arrays.asList(args), query)
                .onBackpressureDrop()
                .map((sqlBriteQuery) -> {
                            Cursor cursor = sqlBriteQuery.run();
                            List<String> trackerWitoutPet = new ArrayList<>();
                            while (cursor.moveToNext()) {
                                String device_id = cursor.getString(0);
                                trackerWitoutPet.add(device_id);
                            }
                            cursor.close();

                            return trackerWitoutPet;
                        }

                )
                .compose(RxSchedule.applyObservableSchedulers());
    }

    /**
     * Emits the hw_id and state of the tracker linked to the pet. The LEFT JOIN from pet means a
     * pet without a tracker yields one DeviceModel whose device_id and state are null, and an
     * unknown pet id yields an empty list.
     */
    public Observable<List<DeviceModel>> getTrackerObservables(final long parentId) {

        String[] args = {"tracker", "pet"};
        // parentId is a long and is concatenated into the SQL as a number instead of being passed
        // as a bound argument.
        String query = "SELECT tracker.hw_id, tracker.state FROM pet LEFT JOIN tracker ON pet.tracker = tracker._id WHERE pet._id = "
                + parentId;

        return SqlBriteDatabase.getInstance().getDb().createQuery(Arrays.asList(args), query)
                .onBackpressureDrop()
                .map((sqlBriteQuery) -> {
                            Cursor cursor = sqlBriteQuery.run();
                            List<DeviceModel> trackerList = new ArrayList<>();
                            while (cursor.moveToNext()) {
                                DeviceModel device = new DeviceModel();
                                // Columns are read by position in the SELECT order: 0 is hw_id and
                                // 1 is state.
                                device.device_id = cursor.getString(0);
                                device.state = cursor.getString(1);
                                trackerList.add(device);
                            }
                            cursor.close();

                            return trackerList;
                        }

                )
                .compose(RxSchedule.applyObservableSchedulers());
    }


    /**
     * Parcelable holder for one Bluetooth address and the source it came from: TRACKER_V2 for a
     * tracker address, MOTION for a motion hw id.
     */
    public static class BluetoothMac implements Parcelable {

        public static final int TRACKER_V2 = 0;
        public static final int MOTION = 1;
        public static final Creator<BluetoothMac> CREATOR = new Creator<BluetoothMac>() {
            @Override
            public BluetoothMac createFromParcel(Parcel source) {
                return new BluetoothMac(source);
            }

            @Override
            public BluetoothMac[] newArray(int size) {
                return new BluetoothMac[size];
            }
        };
        /**
         * Constrained at compile time to MOTION or TRACKER_V2 by the annotation below. An instance
         * built with the no-argument constructor starts at 0, which is TRACKER_V2.
         */
        @BluetoothMacType
        public int type;
        public String bluetoothMac;

        public BluetoothMac() {
        }

        /**
         * Reads the fields in the same order writeToParcel writes them, type first and then the
         * address. Changing one order without the other corrupts the values read back.
         */
        protected BluetoothMac(Parcel in) {
            this.type = in.readInt();
            this.bluetoothMac = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.type);
            dest.writeString(this.bluetoothMac);
        }

        /**
         * Source-only annotation: lint checks assignments to type, but nothing is enforced at
         * runtime.
         */
        @Retention(RetentionPolicy.SOURCE)
        @IntDef({MOTION, TRACKER_V2})
        public @interface BluetoothMacType {
        }
    }

    /**
     * Result and working state for pet-point statistics. The m-prefixed fields hold the results
     * that both query methods fill. mPetPointSum, maxDay, maxDayPoints and the two maps serve as
     * per-pet accumulators for getMaxPetPointsAllObservable.
     */
    public static class MaxObservableInfos {
        /**
         * Null when the pet has no activity days; the same holds for mMaxMonth.
         */
        public Map.Entry<String, TimeValueElement> mMaxWeek = null;
        public Map.Entry<String, TimeValueElement> mMaxMonth = null;
        public TimeValueElement mMaxDay = null;
        public int mPetPoints = 0;
        /**
         * Set only by getMaxPetPointsAllObservable. The single-pet method leaves it null.
         */
        public String mPetName;
        public long mPetId;
        public int mAmountOfDays = 0;
        public int mPetPointSum;
        /**
         * Starts with 0 points and -1 in the other fields, matching the single-pet method's
         * starting value, so a pet with no positive day reports the same placeholder.
         */
        public TimeValueElement maxDay = new TimeValueElement(0, -1, -1, -1, -1);
        public int maxDayPoints;
        /**
         * Package-private maps keyed by localized week or month text and filled through
         * addValueToKey.
         */
        Map<String, TimeValueElement> weeklyPetPoints = new HashMap<>(), monthlyPetPoints = new HashMap<>();

        public MaxObservableInfos(long petId) {
            this.mPetId = petId;
        }

    }
}
