/*
 * Holds TimeValueElement entries for days and answers date lookups through the matching helpers
 * those elements provide.
 */
package com.beltavio.android.motion.utility.data;

import java.util.ArrayList;

public class DayElements extends ArrayList<TimeValueElement>{

    public void addPetPointsForDay(int petPoints, int year, int month, int day){
        // Adds to every element whose equals(year, month, day) is true, so a date with no element
        // gains nothing.
        for(TimeValueElement element : this){
            if(element.equals(year,month,day)){
                element.mPetPoints += petPoints;
            }
        }
    }

    public boolean containsDate(TimeValueElement toCheck){
        // An empty list always returns false.
        for(TimeValueElement element : this){
            if(element.equalsDate(toCheck)){
                return true;
            }
        }
        return false;
    }

    public boolean containsDateForPet(TimeValueElement toCheck){
        for(TimeValueElement element : this){
            if(element.equalsDateForPet(toCheck)){
                return true;
            }
        }
        return false;
    }

}
