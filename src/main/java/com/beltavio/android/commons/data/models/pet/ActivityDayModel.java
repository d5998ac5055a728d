/*
 * Plain record for one local day of a pet's activity, stored in the activity_day table through the
 * Etil annotations. It holds totals and goals for points, distance and active minutes, the day's
 * GMT offset and the local date. It has no methods, so callers read and write the fields directly.
 */
package com.beltavio.android.commons.data.models.pet;

import com.beltavio.android.etil.annotations.EtilField;
import com.beltavio.android.etil.annotations.EtilTable;

@EtilTable("activity_day")
public class ActivityDayModel {

    // remote version
    @EtilField("_version")
    public String version;

    // remote id
    @EtilField("_remoteId")
    public String remoteId;

    // tracker id
    @EtilField("tracker_id")
    public String trackerId;

    @EtilField("parentid")
    public long parentId;

    @EtilField("parenttype")
    public String parentType;

    // pet height
    @EtilField("pet_height")
    public float petHeight;

    // active minutes
    @EtilField("active_minutes")
    public int activeMinutes;

    // active minutes goal
    @EtilField("active_minutes_goal")
    public int activeMinutesGoal;

    // distance
    @EtilField("distance")
    public int distance;

    // distance goal
    @EtilField("distance_goal")
    public int distanceGoal;

    // pet points
    @EtilField("points")
    public int points;

    // pet points goal
    @EtilField("goal")
    public int petPointsGoal;

    // timezone offset for the day
    @EtilField("gmt_offset")
    public int gmtOffset;

    @EtilField("representation")
    public int representation;

    // the local day
    @EtilField("local_day")
    public int day;

    /**
     * Bound to the same local_day column as day.
     */
    @EtilField("local_day")
    public int localDay;

    @EtilField("local_month")
    public int localMonth;

    /**
     * Bound to the same local_month column as localMonth.
     */
    @EtilField("local_month")
    public int month;

    @EtilField("local_year")
    public int year;

    /**
     * Bound to the same local_year column as year.
     */
    @EtilField("local_year")
    public int localYear;

}
