package com.beltavio.android.motion.utility.data;

public class TimeValueElement {

    public int mPetPoints;
    public int mDay;
    public int mWeek;
    public int mMonth;
    public int mYear;
    public long mPetId;

    public TimeValueElement(int petPoints, int day, int week, int month, int year) {
        mPetPoints = petPoints;
        mDay = day;
        mMonth = month;
        mYear = year;
        mWeek = week;
    }

    /**
     * mPetPoints, mWeek and mPetId stay at 0.
     */
    public TimeValueElement(int day, int mMonth, int mYear) {
        this.mDay = day;
        this.mMonth = mMonth;
        this.mYear = mYear;
    }

    public TimeValueElement(int day, int mMonth, int mYear, long petId) {
        this.mDay = day;
        this.mMonth = mMonth;
        this.mYear = mYear;
        this.mPetId = petId;
    }

    /**
     * Check if the date from this object equals the date from the object passed with the parameter.
     *
     * @param tve {@link TimeValueElement} to compare date
     * @return {@code true} if the dates are equal and {@code false} if not
     */
    public boolean equalsDate(TimeValueElement tve) {
        // Week is compared too, so two elements with the same day, month and year but different
        // mWeek are not equal; a null argument yields false.
        return !(tve == null || tve.mDay != mDay || tve.mMonth != mMonth || tve.mWeek != mWeek || tve.mYear != mYear);
    }

    /**
     * Check if the date and pet id from this object equals the date from the object passed with the parameter.
     *
     * @param tve {@link TimeValueElement} to compare date and pet id
     * @return {@code true} if the dates are equal and {@code false} if not
     */
    public boolean equalsDateForPet(TimeValueElement tve) {
        // Same as equalsDate plus the pet id; the three-argument constructors leave mWeek at 0 and
        // the three-int one also leaves mPetId at 0, so mixing constructors affects matches.
        return !(tve == null || tve.mPetId != mPetId || tve.mDay != mDay || tve.mMonth != mMonth || tve.mWeek != mWeek || tve.mYear != mYear);
    }

    /**
     * Check if the date from this object equals the day, month and year passed with the parameters.
     *
     * @param day   Day of the date to compare
     * @param month Month of the date to compare
     * @param year  Year of the date to compare
     * @return {@code true} if day, month and year are equal and {@code false} if not
     */
    public boolean equals(int day, int month, int year) {
        // Unlike equalsDate, week and pet id are ignored here.
        return day == mDay && month == mMonth && year == mYear;
    }

    /**
     * Adds the gained pet points to the current pet points
     *
     * @param addPetpoints Pet points to add
     * @return This {@link TimeValueElement} with the updated pet points
     */
    public TimeValueElement addPetpoints(int addPetpoints) {
        // Mutates this instance and returns it, so calls can be chained; negative values subtract
        // points.
        mPetPoints += addPetpoints;
        return this;
    }
}
