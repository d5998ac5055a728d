package com.beltavio.android.utils.time;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * This class takes a date object for you and returns a result map filled with all date categories
 * you provide. Per default the categories are {@link DateCategorizer#TODAY} for all objects that are dated
 * from today, {@link DateCategorizer#THIS_WEEK} for this week excluding today, {@link DateCategorizer#THIS_MONTH}
 * for this month excluding this week. {@link DateCategorizer#THIS_YEAR} same excluding rules
 * like the other date times. {@link DateCategorizer#OLDER} is everything that isn't in one of the other categories.
 * The result map consists of the Category as key and the index of its first list element as value.
 * Categories with no assigned element are left out.
 *
 * You can also define your own categories and categories checks by providing a ordered categories
 * check map {@link LinkedHashMap} to the create methode. Be aware the create methode does not clone
 * your object. So the result might not as you awaited later anymore, since categories can be shifted.
 *
 * Before you use the static create methods there is need for a data list that is used by the
 * categorizer and the get date implementation that tells the categorizer where to read the data
 * timestamp from the object.
 */
public class DateCategorizer<T> {
    public static final String TODAY = "today";
    public static final String THIS_WEEK = "this_week";
    public static final String THIS_MONTH = "this_month";
    public static final String THIS_YEAR = "this_year";
    public static final String OLDER = "older";

    private final List<T> mList;
    private final GetDate<T> mGetDate;

    private LinkedHashMap<String, DateCategoryCheck> mDateMap = new LinkedHashMap<>();
    private LinkedHashMap<String, Integer> resultMap = new LinkedHashMap<>();

    /**
     * The current time is read once so every check compares against the same moment; the
     * categories are checked in insertion order, which makes the ranges exclusive.
     */
    private static LinkedHashMap<String, DateCategoryCheck> getDefaultMap() {
        LinkedHashMap<String, DateCategoryCheck> mDateMap = new LinkedHashMap<>();

        final long now = System.currentTimeMillis();

        mDateMap.put(TODAY, date -> DateUtils.isCurrentDay(now, date));
        mDateMap.put(THIS_WEEK, date -> DateUtils.isCurrentWeek(now, date));
        mDateMap.put(THIS_MONTH, date -> DateUtils.isCurrentMonth(now, date));
        mDateMap.put(THIS_YEAR, date -> DateUtils.isCurrentYear(now, date));
        // Catch-all so every element lands in some category; without it, elements outside the
        // other ranges would be left out.
        mDateMap.put(OLDER, date -> true);

        return mDateMap;
    }

    private DateCategorizer(@NonNull List<T> list, @NonNull GetDate<T> getter) {
        this(list, getter, null);
    }

    /**
     * The checks are evaluated in the order of the given map, and the first one that matches wins,
     * so broader checks must come after narrower ones.
     */
    private DateCategorizer(@NonNull List<T> list, @NonNull GetDate<T> getter, @Nullable LinkedHashMap<String, DateCategoryCheck> dateMap) {
        mList = list;
        mDateMap = dateMap != null ? dateMap : getDefaultMap();
        mGetDate = getter;

        // The result is computed once, in the constructor; later changes to the list are not
        // reflected in resultMap.
        calculateResultMap();
    }

    private void calculateResultMap() {
        // category key -> sorted indexes of the list elements in that category
        Map<String, TreeSet<Integer>> rawMap = Stream.of(mDateMap.keySet())
                .collect(Collectors.toMap(k -> k, k -> new TreeSet<>(), LinkedHashMap::new));

        Stream.range(0, mList.size())
                .forEach(i -> {
                    // The first matching category gets the index.
                    long date = mGetDate.getDate(mList.get(i));

                    Stream.of(mDateMap.entrySet())
                            .filter(s -> s.getValue().check(date))
                            .findFirst()
                            .ifPresent(v -> rawMap.get(v.getKey()).add(i));
                });

        // The first index is taken from the TreeSet, so each category maps to the lowest index in
        // it, which assumes the list is already sorted by date so the categories are contiguous.
        // Example: with today at 0..1 and this week at 2..4, the result is today=0, this_week=2.
        Stream.of(rawMap.entrySet())
                .filter(s -> !s.getValue().isEmpty())
                .forEach(en -> resultMap.put(en.getKey(), en.getValue()
                        .first()));
    }

    /**
     * This method takes a date list and returns an instance of this class that you can use to get a
     * categorized single map of the original data list in category of yourself.
     *
     * @param list   the list to categorize. The list is not copied, the categorizer works on the
     *               same list you pass.
     * @param getter the method getter to get the date timestamp from the given data object.
     * @return a Categorizer Instance filled with all same timestamos categories.
     */
    public static <T> DateCategorizer<T> create(List<T> list, @NonNull GetDate<T> getter) {
        return new DateCategorizer<>(list, getter);
    }

    /**
     * This method takes a date list and returns an instance of this class that you can use to get a
     * categorized single map of the original data list in category of yourself.
     *
     * @param list   the list to categorize. The list is not a copy of the one you give and be aware that
     *               the categorizer might shift some categories.
     * @param getter the method getter to get the date timestamp from the given data object.
     * @return a Categorizer Instance filled with all same timestamos categories.
     */
    public static <T> DateCategorizer<T> create(@NonNull List<T> list, @NonNull GetDate<T> getter, @NonNull LinkedHashMap<String, DateCategoryCheck> categoryCheckMap) {
        return new DateCategorizer<>(list, getter, categoryCheckMap);
    }

    /**
     * Call this if you want to get the raw category key and the index the category starts from the given list.
     *
     * @return if there is a category that has a datetime assigned to it returns category, index pair map.
     */
    public Map<String, Integer> getResultMap() {
        return resultMap;
    }

    /**
     * Call this methode after initialisation if you want to create a new merged list based on the
     * categorized of the previous list and integrate one new list element the result list head.
     * If you want those result list as String or something else you can provide a predicament
     * that implements the needed converter and returns the converted value.
     *
     * @param inserter the converter to convert the category key the value you want to add in to the
     *                 result list.
     */
    public void insertDates(final Insert<T> inserter) {
        // Calling this twice inserts the headers again, at indexes that no longer match, because
        // resultMap is not updated.
        int offset = 0;

        // resultMap keeps category order, so the categories are visited in increasing index order
        // and the running offset stays correct.
        for (Map.Entry<String, Integer> en : resultMap.entrySet()) {
            T date = inserter.insert(en.getKey());

            // only push value if not null
            if (date != null) {
                // every inserted element shifts the indexes of the following categories by one
                mList.add(en.getValue() + offset, date);
                // Example: today=0, this_week=2; the header for today goes to 0, then the one for
                // this week goes to 2+1=3.
                ++offset;
            }
        }
    }

    public interface DateCategoryCheck {
        boolean check(long date);
    }

    public interface GetDate<T> {
        long getDate(T object);
    }

    public interface Insert<T> {
        @Nullable
        T insert(String key);
    }
}
