package com.beltavio.android.motion.data.provider;

import android.database.Cursor;

import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;

/**
 * Device lookups of the Motion app.
 */
public class MotionDeviceDbService {

    public static final int DEVICE_NONE = 0;
    public static final int DEVICE_MOTION = 1;
    public static final int DEVICE_GPS2 = 2;

    /**
     * A pet linked to a tracker row is a GPS 2 device, a pet with only a motion row a Motion.
     */
    public int getDeviceTypeForPetId(long petId) {
        String id = String.valueOf(petId);
        // The same id is bound twice, once for each subquery.
        Cursor cursor = SqlBriteDatabase.getInstance().getDb().query(
                "SELECT (SELECT COUNT(*) FROM pet JOIN tracker ON tracker._id = pet.tracker WHERE pet._id = ?), "
                        + "(SELECT COUNT(*) FROM motion WHERE parentid = ?)", id, id);
        int type = DEVICE_NONE;
        if (cursor.moveToFirst()) {
            // The tracker is checked first, so a pet with both a tracker and a Motion is GPS 2.
            if (cursor.getInt(0) > 0) {
                type = DEVICE_GPS2;
            } else if (cursor.getInt(1) > 0) {
                type = DEVICE_MOTION;
            }
        }
        cursor.close();
        return type;
    }
}
