package com.beltavio.android.utils.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class DateCategorizerTest {

    private static long at(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // clear() drops the current time's fields, so only the arguments and the default time zone
        // set the result; months are Calendar's zero-based constants.
        c.clear();
        // Noon leaves room for the one-hour shift in the second test to stay on the same day.
        c.set(year, month, day, 12, 0);
        return c.getTimeInMillis();
    }

    @Test
    public void eachCategoryStartsAtItsFirstElementAndTheFirstMatchingCheckWins() {
        long newest = at(2020, Calendar.MARCH, 10);
        List<Long> dates = Arrays.asList(newest, newest, at(2020, Calendar.MARCH, 2),
                at(2019, Calendar.MARCH, 10), at(2018, Calendar.JANUARY, 1));
        LinkedHashMap<String, DateCategorizer.DateCategoryCheck> checks = new LinkedHashMap<>();
        // The checks compare with newest, not the clock, so the outcome does not depend on when
        // the test runs.
        checks.put(DateCategorizer.TODAY, date -> DateUtils.isCurrentDay(newest, date));
        checks.put(DateCategorizer.THIS_MONTH, date -> DateUtils.isCurrentMonth(newest, date));
        checks.put(DateCategorizer.THIS_YEAR, date -> DateUtils.isCurrentYear(newest, date));
        // The map's insertion order is the order the checks are tried; OLDER comes last and takes
        // whatever is left.
        checks.put(DateCategorizer.OLDER, date -> true);

        // The dates already are millis, so the key extractor hands each element back unchanged.
        Map<String, Integer> result = DateCategorizer.create(dates, date -> date, checks).getResultMap();

        // THIS_YEAR is absent because no date lands there: March 2019 falls through to OLDER.
        assertEquals(Arrays.asList(DateCategorizer.TODAY, DateCategorizer.THIS_MONTH, DateCategorizer.OLDER),
                Arrays.asList(result.keySet().toArray()));
        // Values are start indices in the list, not counts: the two entries for today from 0,
        // March 2 at 2, 2019 and 2018 from 3.
        assertEquals(0, (int) result.get(DateCategorizer.TODAY));
        assertEquals(2, (int) result.get(DateCategorizer.THIS_MONTH));
        assertEquals(3, (int) result.get(DateCategorizer.OLDER));
    }

    @Test
    public void sameDayOrMonthOfAnotherYearIsNotTheCurrentOne() {
        assertTrue(DateUtils.isCurrentDay(at(2020, Calendar.MAY, 5), at(2020, Calendar.MAY, 5) + 3600_000));
        // The same day or month a year later is not current, so the checks compare the year too.
        assertFalse(DateUtils.isCurrentDay(at(2020, Calendar.MAY, 5), at(2021, Calendar.MAY, 5)));
        assertFalse(DateUtils.isCurrentMonth(at(2020, Calendar.MAY, 5), at(2021, Calendar.MAY, 5)));
        assertFalse(DateUtils.isCurrentWeek(at(2020, Calendar.MAY, 5), at(2021, Calendar.MAY, 5)));
    }
}
