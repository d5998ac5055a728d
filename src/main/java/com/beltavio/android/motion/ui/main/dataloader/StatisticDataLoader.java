/*
 * Loads one pet's statistics from the local database as RxJava streams and passes each result to a
 * StatisticLoaderInterface listener. Two activity-day streams, one for the main timespan and one
 * for the background timespan, total the rows of a day, week or month; four more deliver pet
 * details, weight history, the Bluetooth MAC and the best day's distance. The constructor and
 * onSelectedPetChanged build the observables, but subscriptions exist only between resume() and
 * pause(), as tracked by mIsActive. Queries run on the io scheduler and results reach the listener
 * on the Android main thread.
 */
package com.beltavio.android.motion.ui.main.dataloader;

import android.database.Cursor;
import android.support.annotation.NonNull;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.crashlytics.android.Crashlytics;
import com.beltavio.android.commons.data.loader.DataLoaderBase;
import com.beltavio.android.commons.data.models.pet.PetDetailModel;
import com.beltavio.android.commons.data.models.pet.WeightModel;
import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.commons.data.provider.BeltavioContent.activity_day;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.motion.data.provider.PBDataHelper;
import com.beltavio.android.motion.data.provider.util.MotionSensorData;
import com.beltavio.android.motion.utility.Helper;
import com.beltavio.android.motion.utility.TimespanOptions;
import com.beltavio.android.motion.utility.data.DayElements;
import com.beltavio.android.motion.utility.data.TimeValueElement;
import com.beltavio.android.motion.utility.observables.SqlBriteObservables;
import com.beltavio.android.network.log.SLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StatisticDataLoader implements DataLoaderBase
{
    private final StatisticLoaderInterface mStatisticLoaderListener;

    /**
     * True between resume() and pause(); the timespan setters use it to decide whether to
     * re-subscribe at once or only swap the observable.
     */
    private boolean mIsActive;

    /**
     * Main-timespan stream, replaced whole by setTimeOptions; mTimeSubscription is its live handle
     * while active.
     */
    private Observable<ActivitiyDayStatisticInfos> mTimeObeservable;
    private Subscription mTimeSubscription;

    /**
     * Same role as the main stream but for the background timespan, replaced by
     * setTimeOptionsBackground.
     */
    private Observable<ActivitiyDayStatisticInfos> mTimeBackgroundObeservable;
    private Subscription mTimeBackgroundSubscription;

    private Observable<SqlBriteObservables.BluetoothMac> mMotionObservable;
    private Subscription mMotionSubscription;

    private Observable<Double> mBestDayObservable;
    private Subscription mBestDaySubscription;

    /**
     * Rebuilds the main activity-day observable for a new span. The passed Calendar is changed: on
     * return it points at the first day of the span.
     */
    public void setTimeOptions(long petId, TimespanOptions timespanOption, Calendar calendar)
    {
        if (mIsActive)
        {
            // The old subscription is dropped before the field is replaced, so the listener stops
            // getting results for the previous span and the old handle is not lost while still
            // subscribed.
            mTimeSubscription.unsubscribe();
        }

        mTimeObeservable = createActivityDayObservable(petId, timespanOption, calendar);

        if (mIsActive)
        {
            mTimeSubscription = getActivityDayDiagramSubscription();
        }
    }


    /**
     * Mirror of setTimeOptions for the background span; the two spans are independent and may use
     * different options and calendars.
     */
    public void setTimeOptionsBackground(long petId, TimespanOptions timespanOption, Calendar calendar)
    {
        if (mIsActive)
        {
            mTimeBackgroundSubscription.unsubscribe();
        }

        mTimeBackgroundObeservable = createActivityDayObservable(petId, timespanOption, calendar);

        if (mIsActive)
        {
            mTimeBackgroundSubscription = getActivityDayBackgroundInfosSubscription();
        }
    }

    /**
     * doOnError reports the failure to Crashlytics, and the subscriber's error handler then only
     * logs it; after an error this subscription delivers nothing more until it is rebuilt.
     */
    private Subscription getActivityDayDiagramSubscription()
    {
        return mTimeObeservable.doOnError(Crashlytics::logException).subscribe(
                mStatisticLoaderListener::onActivityDaysLoaded, e -> SLog.e("activity day diagrum subscription failed drawing"));
    }

    private Subscription getActivityDayBackgroundInfosSubscription()
    {
        return mTimeBackgroundObeservable.doOnError(Crashlytics::logException)
                .subscribe(mStatisticLoaderListener::onActivityDaysBackgroundLoaded,
                        e -> SLog.e("getActivityDayBackgroundInfosSubscription failed drawing"));
    }


    private Subscription mProfilePictureSubscription;
    private Observable<PetDetailModel> mPetDetailsObservable;

    private Subscription mWeightSubscription;
    private Observable<ArrayList<WeightModel>> mWeightObservable;

    public void onSelectedPetChanged(long petId, TimespanOptions timespanOption, Calendar calendar, TimespanOptions backgroundTimespanOption,
                                     Calendar backgroundCalendar)
    {
        // All six subscriptions are dropped before the observables are rebuilt, so no listener
        // callback still comes from the previous pet; paused, setTimeOptions only replaces the
        // observables and resume() subscribes each of them once.
        boolean isActive = mIsActive;
        // mIsActive is read into a local before pause() resets it to false; without that copy the
        // resume() below would never run and the loader would stay paused after a pet change.
        if (isActive)
        {
            pause();
        }

        createObservables(petId);

        setTimeOptions(petId, timespanOption, calendar);
        setTimeOptionsBackground(petId, backgroundTimespanOption, backgroundCalendar);

        if (isActive)
        {
            resume();
        }
    }


    /**
     * Builds all six observables but subscribes to none, because mIsActive starts false; results
     * only arrive after resume().
     */
    public StatisticDataLoader(StatisticLoaderInterface animalLoaderListener, long petId, TimespanOptions timespanOption, Calendar calendar,
                               TimespanOptions backgroundTimespanOption, Calendar backgroundCalendar)
    {
        mStatisticLoaderListener = animalLoaderListener;

        createObservables(petId);

        setTimeOptions(petId, timespanOption, calendar);
        setTimeOptionsBackground(petId, backgroundTimespanOption, backgroundCalendar);
    }

    /**
     * Builds the four per-pet streams that do not depend on a timespan; the two activity-day
     * streams are built by the setters, since they also need span and calendar.
     */
    private void createObservables(long petId)
    {
        mPetDetailsObservable = SqlBriteObservables.getInstance().getPetDetailObservable(petId);
        mWeightObservable = SqlBriteObservables.getInstance().getWeigthHistoryObservable(petId);
        mMotionObservable = SqlBriteObservables.getInstance().getBluetoothMacObservable(petId);
        mBestDayObservable = createDayWithMaxPetPointsObservable(petId);
    }

    @Override
    public void resume()
    {

        // The flag is set first so later setter calls know that a live subscription exists and
        // must be replaced.
        mIsActive = true;
        mTimeSubscription = getActivityDayDiagramSubscription();
        mTimeBackgroundSubscription = getActivityDayBackgroundInfosSubscription();
        mProfilePictureSubscription = mPetDetailsObservable.subscribe(mStatisticLoaderListener::onPetDetailsLoaded, Crashlytics::logException);
        mWeightSubscription = mWeightObservable.subscribe(mStatisticLoaderListener::onWeightModelLoaded, Crashlytics::logException);
        mMotionSubscription = mMotionObservable.subscribe(mStatisticLoaderListener::onBluetoothMacLoaded, Crashlytics::logException);
        // Unlike the other three streams, errors here are only logged and not sent to Crashlytics.
        mBestDaySubscription = mBestDayObservable.subscribe(d -> mStatisticLoaderListener.onMaxDistanceDayLoaded(d),
                e -> SLog.e("Could not load max distance."));

    }

    /**
     * Query ordered by petPoints descending, so the first row holds the pet's highest day. Its
     * points become a distance using a fixed 30.0 height, not the row's own pet height. A null or
     * empty cursor yields 0. SqlBrite re-runs the query whenever the activity_day table is marked
     * changed.
     */
    private Observable<Double> createDayWithMaxPetPointsObservable(long petId)
    {
        String query = "SELECT _id, petPoints FROM activity_day WHERE parentid = " + petId + " ORDER BY petPoints DESC";

        return SqlBriteDatabase.getInstance().getDb().createQuery("activity_day", query).map(tquery ->
        {
            Cursor cursor = tquery.run();

            if (cursor == null)
            {
                return 0d;
            }

            if (cursor.getCount() == 0)
            {
                cursor.close();
                return 0d;
            }

            cursor.moveToFirst();

            // column 1 is petPoints
            long petPoints = cursor.getLong(1);

            cursor.close();
            return Helper.getDistanceFromPetPoints(petPoints, 30.0);

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Moves the calendar to the span start, then builds one OR-joined WHERE group per day, with
     * four bound arguments each, plus a placeholder element per day. The returned stream
     * re-aggregates every matching row on each table change.
     */
    private Observable<ActivitiyDayStatisticInfos> createActivityDayObservable(long petId, TimespanOptions timespanOption, Calendar calendar)
    {
        DayElements daysOfWeek = new DayElements();

        int steps = 1;

        // Week: walk back one day at a time to the locale's first weekday. With Monday first and a
        // Thursday calendar, three steps back reach Monday, and seven days are then queried.
        if (timespanOption == TimespanOptions.WEEK)
        {
            steps = 7;
            while (calendar.get(Calendar.DAY_OF_WEEK) != calendar.getFirstDayOfWeek())
            {
                calendar.add(Calendar.DATE, -1);
            }
        }
        else if (timespanOption == TimespanOptions.MONTH)
        {
            // Month: walk back to day 1, then take the month's real length, so a 30-day month
            // yields 30 clauses. Any other option keeps steps at 1 and the calendar's own day.
            while (calendar.get(Calendar.DAY_OF_MONTH) != 1)
            {
                calendar.add(Calendar.DATE, -1);
            }
            steps = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        }


        StringBuilder whereDays = new StringBuilder();

        ArrayList<String> args = new ArrayList<>();
        String delim = "";

        // Each pass adds four arguments in clause order (day, month, year, pet), so a week gives
        // 28 arguments. Calendar.MONTH is zero-based, hence the +1 to match local_month.
        for (int i = 0; i < steps; i++)
        {
            whereDays.append(delim);

            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int month = calendar.get(Calendar.MONTH) + 1;
            int year = calendar.get(Calendar.YEAR);

            whereDays.append("local_day = ? AND local_month = ? AND local_year = ? AND parentid = ?");
            args.add(String.valueOf(day));
            args.add(String.valueOf(month));
            args.add(String.valueOf(year));
            args.add(String.valueOf(petId));

            delim = " OR ";

            calendar.add(Calendar.DATE, 1);

            // A zero-point element per day keeps the histogram one entry per calendar day, even
            // for days with no row.
            daysOfWeek.add(new TimeValueElement(0, day, -1, month, year));
        }

        // Rewinds the calendar by the number of days stepped, so it ends at the span start rather
        // than one day past the end.
        calendar.add(Calendar.DATE, -daysOfWeek.size());

        String[] argsArray = new String[args.size()];
        for (int i = 0; i < args.size(); i++)
        {
            argsArray[i] = args.get(i);
        }


        String query = "SELECT * FROM activity_day WHERE " + whereDays;

        // debounce collapses bursts of table changes within one second into the last query, and
        // onBackpressureDrop discards emissions the slower downstream cannot take.
        return SqlBriteDatabase.getInstance().getDb().createQuery("activity_day", query, argsArray)
                .debounce(1, TimeUnit.SECONDS).onBackpressureDrop().map(tquery ->
                {
                    // Each run of the query counts the span's days from zero.
                    DayElements days = new DayElements();
                    Stream.of(daysOfWeek).forEach(day -> days.add(new TimeValueElement(0, day.mDay, -1, day.mMonth, day.mYear)));

                    Cursor cursor = tquery.run();

                    int counter = 0;

                    long localDay;
                    long localMonth;
                    long localYear;
                    double petHeight;

                    int daylightTime = 0;
                    int avgTemperature = 0;

                    int minutesActive = 0;
                    int minutesDynamic = 0;
                    int minutesLazy = 0;
                    int minutesRest = 0;
                    int minutesUnrecorded = 0;

                    long petPoints = 0;
                    int distance = 0;

                    // These hold the most recent row's blobs; with no rows the result carries
                    // these empty arrays.
                    byte[] blobActivity = new byte[0];
                    byte[] blobTemperature = new byte[0];
                    byte[] blobAmbient = new byte[0];

                    ArrayList<byte[]> activityBlobList = new ArrayList<>();
                    ArrayList<MotionSensorData> activityList = new ArrayList<>();

                    ArrayList<byte[]> temperatureBlobList = new ArrayList<>();
                    ArrayList<MotionSensorData> temperatureList = new ArrayList<>();

                    ArrayList<byte[]> ambientBlobList = new ArrayList<>();
                    ArrayList<MotionSensorData> ambientList = new ArrayList<>();

                    // Rows are not deduplicated: two rows for the same day both add to the counter
                    // and every sum.
                    while (cursor.moveToNext())
                    {
                        counter++;


                        // blob
                        blobActivity = cursor.getBlob(cursor.getColumnIndex(activity_day.Columns.ACCELEROMETER.getName()));
                        activityBlobList.add(blobActivity);
                        blobTemperature = cursor.getBlob(cursor.getColumnIndex(activity_day.Columns.TEMPERATURE.getName()));
                        temperatureBlobList.add(blobTemperature);
                        blobAmbient = cursor.getBlob(cursor.getColumnIndex(activity_day.Columns.AMBIENT.getName()));
                        ambientBlobList.add(blobAmbient);

                        localDay = cursor.getInt(cursor.getColumnIndex(activity_day.Columns.LOCAL_DAY.getName()));
                        localMonth = cursor.getInt(cursor.getColumnIndex(activity_day.Columns.LOCAL_MONTH.getName()));
                        localYear = cursor.getInt(cursor.getColumnIndex(activity_day.Columns.LOCAL_YEAR.getName()));

                        // Pet height is read per row, so each day's distance uses that day's
                        // stored height.
                        petHeight = cursor.getDouble(cursor.getColumnIndex(activity_day.Columns.PET_HEIGHT.getName()));

                        daylightTime += cursor.getInt(cursor.getColumnIndex(activity_day.Columns.MINUTES_OF_DAYLIGHT.getName()));
                        avgTemperature += cursor.getInt(cursor.getColumnIndex(activity_day.Columns.AVERAGE_TEMPERATURE.getName()));

                        minutesActive += cursor.getInt(cursor.getColumnIndex(activity_day.Columns.MINUTES_ACTIVE.getName()));
                        minutesDynamic += cursor.getInt(cursor.getColumnIndex(activity_day.Columns.MINUTES_DYNAMIC.getName()));
                        minutesLazy += cursor.getInt(cursor.getColumnIndex(activity_day.Columns.MINUTES_LAZY.getName()));
                        minutesRest += cursor.getInt(cursor.getColumnIndex(activity_day.Columns.MINUTES_RESTING.getName()));

                        int dayPetPoints = cursor.getInt(cursor.getColumnIndex(activity_day.Columns.PET_POINTS.getName()));
                        minutesUnrecorded += cursor.getInt(cursor.getColumnIndex(activity_day.Columns.MINUTES_UNRECORDED.getName()));

                        // Passes the row's points and date to days, whose elements later become
                        // the histogram entries.
                        days.addPetPointsForDay(dayPetPoints, (int) localDay, (int) localMonth, (int) localYear);
                        petPoints += dayPetPoints;
                        // Distance accumulates into an int, one converted day at a time.
                        distance += Helper.getDistanceFromPetPoints((long) dayPetPoints, petHeight);

                    }

                    cursor.close();

                    ActivitiyDayStatisticInfos infos = new ActivitiyDayStatisticInfos();

                    // total values
                    infos.mDayCount = counter;
                    // This is the sum of the per-day average temperatures, not a mean: days
                    // averaging 20 and 22 give 42 with mDayCount 2.
                    infos.mSumTemperature = avgTemperature;
                    infos.mMinutesActive = minutesActive;
                    infos.mDaylightTime = daylightTime;
                    infos.mMinutesActive = minutesActive;
                    infos.mMinutesDynamic = minutesDynamic;
                    infos.mMinutesLazy = minutesLazy;
                    infos.mMinutesRest = minutesRest;
                    infos.mMinUnrecorded = minutesUnrecorded;

                    // last blobs
                    infos.mBlobActivity = blobActivity;
                    infos.mBlobTemperature = blobTemperature;
                    infos.mBlobAmbient = blobAmbient;

                    // others
                    infos.mPetpoints = petPoints;
                    infos.distance = distance;


                    // averages
                    averageCalculation(activityBlobList, activityList, MotionSensorData.ACCELEROMETER);
                    // Each list gets one averaged value per slot across all days, or stays empty
                    // when no day held a valid value; the boolean result is not used here.
                    infos.mValuesAccList = activityList;
                    averageCalculation(temperatureBlobList, temperatureList, MotionSensorData.TEMPERATURE);
                    infos.mValuesTempList = temperatureList;
                    averageCalculation(ambientBlobList, ambientList, MotionSensorData.AMBIENT);
                    infos.mValuesAmbList = ambientList;

                    // One histogram entry per day in span order, each carrying that day's pet
                    // points and the pet id.
                    ArrayList<MotionSensorData> histList = new ArrayList<>();
                    List<MotionSensorData> collect =
                            Stream.of(days).map(element -> new MotionSensorData(element.mPetPoints, petId)).collect(Collectors.toList());
                    histList.addAll(collect);
                    infos.mValuesHistList = histList;

                    return infos;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unsubscribes the handles made by resume(), so resume() must have run first; the observables
     * are kept so resume() can subscribe again.
     */
    @Override
    public void pause()
    {
        mIsActive = false;
        mTimeSubscription.unsubscribe();
        mTimeBackgroundSubscription.unsubscribe();
        mProfilePictureSubscription.unsubscribe();
        mWeightSubscription.unsubscribe();
        mMotionSubscription.unsubscribe();
        mBestDaySubscription.unsubscribe();
    }

    /**
     * gets a results array for a given blobs type
     */
    private int[] getSumArrayForType(String type)
    {

        if (BeltavioContent.activity_day.Columns.ACCELEROMETER.getName().equals(type))
        {
            return new int[1440];
        }
        else if (BeltavioContent.activity_day.Columns.AMBIENT.getName().equals(type))
        {
            return new int[480];
        }
        else if (BeltavioContent.activity_day.Columns.TEMPERATURE.getName().equals(type))
        {
            return new int[144];
        }

        // default
        return new int[1440];
    }

    /**
     * calc common behaviour of multiple blob values into an average list.
     *
     * @param bytesAll         list of all blobs (cleared if no valid values are found).
     * @param averageValueList valuelist to write the average values to (cleared if no valid values are found)
     * @param type             blob type, refer to blobs
     * @return true if at least one average value is valid
     */
    private boolean averageCalculation(@NonNull ArrayList<byte[]> bytesAll, @NonNull ArrayList<MotionSensorData> averageValueList, String type)
    {
        // temperature is the only signed byte, all other types are read unsigned
        boolean useUnsigned = !BeltavioContent.activity_day.Columns.TEMPERATURE.getName().equals(type);
        int[] count = getSumArrayForType(type);
        int[] addResults = getSumArrayForType(type);
        byte inbvalidValue = PBDataHelper.getInvalidValForType(type);
        int unsignedByte;

        boolean hasVals = false;

        for (byte[] bytes : bytesAll)
        {
            if (bytes == null)
            {
                continue;
            }

            for (int j = 0; j < bytes.length; j++)
            {
                // The marker is compared on the raw signed byte, before any unsigned conversion.
                if (bytes[j] == inbvalidValue)
                {
                    continue;
                }

                if (useUnsigned)
                {
                    // Masking reads the byte as 0..255, so a stored -1 adds 255 for
                    // non-temperature types.
                    unsignedByte = (bytes[j] & 0xFF);
                    addResults[j] += unsignedByte;
                }
                else
                {
                    addResults[j] += bytes[j];
                }

                count[j]++;
                hasVals = true;
            }
        }

        if (hasVals)
        {
            boolean isValid = false;

            for (int i = 0; i < addResults.length; i++)
            {
                final MotionSensorData d = new MotionSensorData();
                if (count[i] > 0)
                {
                    // Integer division truncates toward zero: 31/2 gives 15, and a signed
                    // temperature sum of -5 over 2 days gives -2.
                    d.data = addResults[i] / count[i];
                    isValid = true;
                }
                else
                {
                    // Slots with no valid reading get the invalid marker, so the list always has
                    // one entry per slot.
                    d.data = inbvalidValue;
                }

                d.type = type;

                averageValueList.add(d);
            }

            return isValid;
        }
        else
        {
            // With no valid values at all, both lists are emptied, so the caller receives an empty
            // list and no blobs.
            averageValueList.clear();
            bytesAll.clear();
            return false;
        }
    }

    //CHECKSTYLE:OFF
    public static class ActivitiyDayStatisticInfos
    {
        /**
         * Number of rows matched in the span, not the number of days in it.
         */
        public int mDayCount = 0;
        public int mSumTemperature;

        public int mMinutesActive;
        public int mMinutesDynamic;
        public int mMinutesLazy;
        public int mMinutesRest;
        public int mDaylightTime;
        public int mMinUnrecorded;


        public long mPetpoints;
        /**
         * Filled from an int total, so it never holds a fraction.
         */
        public double distance;

        public byte[] mBlobActivity;
        public byte[] mBlobTemperature;
        public byte[] mBlobAmbient;

        public List<MotionSensorData> mValuesAccList;
        public List<MotionSensorData> mValuesTempList;
        public List<MotionSensorData> mValuesAmbList;

        public List<MotionSensorData> mValuesHistList;
    }
    //CHECKSTYLE:ON

    public interface StatisticLoaderInterface
    {
        /**
         * Called on the main thread through observeOn, whenever the main span's rows change or the
         * span is reset while active.
         */
        void onActivityDaysLoaded(ActivitiyDayStatisticInfos values);

        void onActivityDaysBackgroundLoaded(ActivitiyDayStatisticInfos values);

        void onPetDetailsLoaded(PetDetailModel pet);

        void onWeightModelLoaded(ArrayList<WeightModel> weightModels);

        void onBluetoothMacLoaded(SqlBriteObservables.BluetoothMac mac);

        /**
         * Receives 0 when the pet has no activity rows; otherwise the distance of its
         * highest-points day at the fixed height.
         */
        void onMaxDistanceDayLoaded(Double distance);
    }


}
