/*
 * Keeps a pet's weight history as a JSON string in the data column and turns it into time-sorted
 * WeightEntry lists on demand. Each reader parses data afresh. Every write goes through
 * setWeightEntriesAndSort, which sorts the entries and serialises them back into data. The min and
 * max getters run calculateMinMax while mValidValues is false, and setWeightEntriesAndSort resets
 * that flag on each call.
 */
package com.beltavio.android.commons.data.models.pet;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.beltavio.android.etil.annotations.EtilField;
import com.beltavio.android.etil.annotations.EtilTable;
import com.beltavio.android.network.log.SLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

@EtilTable("weight_activity_history")
public class WeightModel implements Parcelable {

    @EtilField("_id")
    public long mLocalId;

    @EtilField("parentid")
    public long parentid;

    @EtilField("parenttype")
    public String parentType = "pet";

    @EtilField("value")
    public long value;

    @EtilField("interval_start")
    public long interval_start;

    @EtilField("interval_end")
    public long interval_end;

    // Contains weight and timestamp as json in format [[time,weight],[time,weight]]
    @EtilField("data")
    public String data;


    public WeightModel() {

    }

    private WeightModel(Parcel in) {
        mLocalId = in.readLong();
        parentid = in.readLong();
        value = in.readLong();
        interval_start = in.readLong();
        interval_end = in.readLong();
        data = in.readString();
    }

    public static final Creator<WeightModel> CREATOR = new Creator<WeightModel>() {
        @Override
        public WeightModel createFromParcel(Parcel in) {
            return new WeightModel(in);
        }

        @Override
        public WeightModel[] newArray(int size) {
            return new WeightModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Orders entries by ascending time using explicit comparisons instead of subtraction, so large
     * timestamps cannot overflow the int result.
     */
    public class DateComperator implements Comparator<WeightEntry>{
        @Override
        public int compare(WeightEntry left, WeightEntry right) {
            return left.time < right.time ? -1 : (left.time == right.time ? 0 : 1);
        }
    }

    public static class WeightEntry {
        public WeightEntry(long time, long weight) {
            this.time = time;
            this.weight = weight;
        }
        public long time;
        public long weight;

    }

    /**
     * Subclassing ArrayList<long[]> gives Gson a concrete class whose element type it can read, so
     * fromJson can be handed WeightEntries.class directly.
     */
    public static class WeightEntries extends ArrayList<long[]> {

    }


    private WeightEntry mMinWeight;
    private WeightEntry mMaxWeight;
    private boolean mValidValues = false;

    public WeightEntry getMinWeight() {
        if (!mValidValues) calculateMinMax();
        return mMinWeight;
    }

    public WeightEntry getMaxWeight() {
        if (!mValidValues) calculateMinMax();
        return mMaxWeight;
    }

    /**
     * Weight -1 marks "nothing seen yet", so with no entries both results stay at (0, -1). Strict
     * comparisons keep the earliest of equal weights: weights 5, 3, 8, 3 in time order give the
     * min at the first 3 and the max at 8.
     */
    private void calculateMinMax() {
        mMinWeight = new WeightEntry(0,-1);
        mMaxWeight = new WeightEntry(0,-1);
        for (WeightEntry entry : getSortedWeightEntries()) {
            if (mMaxWeight.weight == -1) {
                mMaxWeight = entry;
            } else {
                if (mMaxWeight.weight < entry.weight) {
                    mMaxWeight = entry;
                }
            }
            if (mMinWeight.weight == -1) {
                mMinWeight = entry;
            } else {
                if (mMinWeight.weight > entry.weight) {
                    mMinWeight = entry;
                }
            }
        }
    }

    // returns the last known weight before the day
    public WeightEntry getWeightForDate(long currentDate) {
        ArrayList<WeightModel.WeightEntry> weightEntries = getSortedWeightEntries();
        // Walks from newest to oldest and returns the first entry strictly before currentDate. For
        // example, times 10, 20, 30 with currentDate 25 give the entry at 20, while currentDate 10
        // finds none and yields (10, 0).
        for (int i= weightEntries.size()-1; i>=0; i--) {
            if (weightEntries.get(i).time<currentDate) {
                return weightEntries.get(i);
            }
        }
        return new WeightEntry(currentDate, 0);
    }

    /**
     * position indexes the time-sorted list, so it must lie in 0..size-1; otherwise an error is
     * logged and data is left unchanged.
     */
    public void removeWeightAt(int position) {
        // get all values
        ArrayList<WeightEntry> weightEntryList = getSortedWeightEntries();

        //delete entry
        if (position <= weightEntryList.size() - 1 && position >= 0) {
            weightEntryList.remove(position);
            setWeightEntriesAndSort(weightEntryList);
        } else {
            SLog.e("Invalid position to delete");
        }
    }


    @NonNull
    public ArrayList<WeightEntry> getSortedWeightEntries() {
        if (TextUtils.isEmpty(data)) {
            return new ArrayList<>();
        }

        // Gson throws on malformed JSON; a null result yields an empty list.
        WeightModel.WeightEntries weightEntries = new Gson().fromJson(data, WeightModel.WeightEntries.class);
        // take values and return
        if (weightEntries == null) {
            return new ArrayList<>();
        } else {
            ArrayList<WeightEntry> weightEntryList = new ArrayList<>();
            for(long[] entries : weightEntries) {
                if (entries.length != 2) {
                    SLog.w("Invalid weight array.");
                    // Stops at the first pair that is not exactly two numbers, keeping the pairs
                    // before it and dropping all pairs after.
                    break;
                } else {
                    weightEntryList.add(new WeightEntry(entries[0], entries[1]));
                }
            }
            // Collections.sort is stable, so entries with equal times keep their JSON order.
            Collections.sort(weightEntryList, new DateComperator());
            return weightEntryList;
        }
    }

    public long getCurrentWeight() {
        ArrayList<WeightEntry> weightList = getSortedWeightEntries();

        // No entries gives 0; otherwise the last element, having the latest time, is the current
        // weight.
        if (weightList.size() == 0) {
            return 0;
        }

        return weightList.get(weightList.size()-1).weight;
    }


    public void setWeightEntriesAndSort(ArrayList<WeightEntry> newWeights) {
        // Cleared first, so even a null argument marks the min/max values as stale; data itself is
        // rewritten only for a non-null list.
        mValidValues = false;
        if(newWeights == null) {
            return;
        }

        // Sorts the caller's list in place, so entries given as (20, 7), (10, 5) are written as
        // [[10,5],[20,7]].
        Collections.sort(newWeights, new DateComperator());
        WeightModel.WeightEntries weightEntries = new WeightModel.WeightEntries();
        for (WeightEntry weightEntry : newWeights) {
            long[] entry = new long[]{weightEntry.time,weightEntry.weight};
            weightEntries.add(entry);
        }
        data = new Gson().toJson(weightEntries);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mLocalId);
        dest.writeLong(parentid);
        dest.writeLong(value);
        dest.writeLong(interval_start);
        dest.writeLong(interval_end);
        dest.writeString(data);
    }
}
