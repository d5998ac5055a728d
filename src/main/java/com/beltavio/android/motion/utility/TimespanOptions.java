/*
 * Lists three time spans, day, week and month, as enum constants.
 */
package com.beltavio.android.motion.utility;

public enum TimespanOptions
{
    DAY,
    WEEK,
    MONTH
}
