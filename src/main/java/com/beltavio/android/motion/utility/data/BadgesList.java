/*
 * Holds the badges of one pet and finds them by name. The init methods append the twelve known
 * badges, four levelled then eight one-time, all at level 0, with or without Resources.
 * mBadgeOrder gives each name its fixed 1-based position, which Badge uses in resource names, and
 * getBadgeNameFromIndex maps a 0-based position back to a name.
 */
package com.beltavio.android.motion.utility.data;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BadgesList extends ArrayList<Badge>{

    public static final String PETPOINTS = "PETPOINTS"; // 1
    public static final String GOAL = "GOAL"; // 2
    public static final String POWER = "POWER"; // 3
    public static final String HIGHSCORE = "HIGHSCORE"; // 4
    public static final String PENGUIN = "PENGUIN"; // 5
    public static final String SUN = "SUN"; // 6
    public static final String WEREWOLF = "WEREWOLF"; // 7
    public static final String OWL = "OWL"; // 8
    public static final String LAZY = "LAZY"; // 9
    public static final String ROCKSTAR = "ROCKSTAR"; // 10
    public static final String PAPARAZZI = "PAPARAZZI"; // 11
    public static final String SUPERDOG = "SUPERDOG"; // 12

    /**
     * Appends without clearing, so calling it twice yields duplicates.
     */
    public void initWithDefaultBadges(Context context, long petId){
        add(new Badge(context, PETPOINTS, 0, 0f, false, petId));
        add(new Badge(context, GOAL, 0, 0f, false, petId));
        add(new Badge(context, POWER, 0, 0f, false, petId));
        add(new Badge(context, HIGHSCORE, 0, 0f, false, petId));
        add(new Badge(context, PENGUIN, 0, 0f, true, petId));
        add(new Badge(context, SUN, 0, 0f, true, petId));
        add(new Badge(context, WEREWOLF, 0, 0f, true, petId));
        add(new Badge(context, OWL, 0, 0f, true, petId));
        add(new Badge(context, LAZY, 0, 0f, true, petId));
        add(new Badge(context, ROCKSTAR, 0, 0f, true, petId));
        add(new Badge(context, PAPARAZZI, 0, 0f, true, petId));
        add(new Badge(context, SUPERDOG, 0, 0f, true, petId));
    }

    /**
     * Badges made here need setContext before any drawable or text lookup.
     */
    public void initWithDefaultBadgesWithoutDrawables(long petId){
        add(new Badge(PETPOINTS, 0, 0f, false, petId));
        add(new Badge(GOAL, 0, 0f, false, petId));
        add(new Badge(POWER, 0, 0f, false, petId));
        add(new Badge(HIGHSCORE, 0, 0f, false, petId));
        add(new Badge(PENGUIN, 0, 0f, true, petId));
        add(new Badge(SUN, 0, 0f, true, petId));
        add(new Badge(WEREWOLF, 0, 0f, true, petId));
        add(new Badge(OWL, 0, 0f, true, petId));
        add(new Badge(LAZY, 0, 0f, true, petId));
        add(new Badge(ROCKSTAR, 0, 0f, true, petId));
        add(new Badge(PAPARAZZI, 0, 0f, true, petId));
        add(new Badge(SUPERDOG, 0, 0f, true, petId));
    }

    public void setAchievedBadge(String badge, int level, float unixTimeStamp){
        // Updates every badge with that name, not just the first.
        for(Badge b : this){
            if(b.mName.equals(badge)){
                b.setAchievedLevel(level, unixTimeStamp);
            }
        }
    }

    /**
     * Returns the first match's level, or 0 when no badge has that name.
     */
    public int achievedLevel(String badge){
        for(Badge b : this){
            if(b.mName.equals(badge)){
                return b.getLevel();
            }
        }
        return 0;
    }

    /**
     * Returns the first badge with that name, or null if there is none.
     */
    public Badge getBadge(String badge){
        for(Badge b : this){
            if(b.mName.equals(badge)){
                return b;
            }
        }
        return null;
    }

    /**
     * Filled through an anonymous HashMap subclass; its values must stay in step with the
     * numbering noted beside the name constants.
     */
    final public static HashMap<String, Integer> mBadgeOrder = new HashMap<String, Integer>(){
        {
            put(PETPOINTS, 1);
            put(GOAL, 2);
            put(POWER, 3);
            put(HIGHSCORE, 4);
            put(PENGUIN, 5);
            put(SUN, 6);
            put(WEREWOLF, 7);
            put(OWL, 8);
            put(LAZY, 9);
            put(ROCKSTAR, 10);
            put(PAPARAZZI, 11);
            put(SUPERDOG, 12);
        }
    };

    public static int getIndexForBadge(String name){
        // Unboxing the result throws NullPointerException for a name not in the map;
        // Badge.getIndex catches this.
        return mBadgeOrder.get(name);
    }

    /**
     * index is 0-based, e.g. 0 gives PETPOINTS and 11 gives SUPERDOG; any other value returns null
     * after all entries are scanned.
     */
    public String getBadgeNameFromIndex(int index){
        for (Map.Entry<String, Integer> entry : mBadgeOrder.entrySet()) {
            if(entry.getValue() == index+1){
                return entry.getKey();
            }
        }
        return null;
    }

}
