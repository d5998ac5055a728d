package com.beltavio.android.motion.data.provider;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import com.beltavio.android.commons.data.dbaccess.DatabaseServiceBase;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.commons.util.LibApp;

/**
 * The Motion app's database services: the commons services plus the active pet and its devices.
 */
public class MotionDatabaseService extends DatabaseServiceBase {

    /**
     * Preference key of the active pet id; {@link com.beltavio.android.motion.data.loader.ActivePetLoader}
     * listens to it.
     */
    public static final String KEY_ACTIVE_PET_ID = "active_pet_id";

    private static MotionDatabaseService sInstance;

    private final MotionDeviceDbService mDevice = new MotionDeviceDbService();

    public static MotionDatabaseService getInstance() {
        // The single instance is created on first use from the application context.
        if (sInstance == null) {
            sInstance = new MotionDatabaseService(LibApp.getContext());
        }
        return sInstance;
    }

    public MotionDatabaseService(Context context) {
        super(context);
    }

    public MotionDeviceDbService getDevice() {
        return mDevice;
    }

    /**
     * The stored active pet while that pet exists; otherwise the first pet with data, 0 when
     * there is no pet.
     */
    public long getActivePetId() {
        long petId = getPreferences().getLong(KEY_ACTIVE_PET_ID, 0);
        // A stored id whose pet no longer exists is ignored, as is 0 or a negative id, and the
        // fallback is used instead.
        if (petId > 0 && queryLong("SELECT COUNT(*) FROM pet WHERE _id = ?", String.valueOf(petId)) > 0) {
            return petId;
        }
        return getFirstPetIdWithData();
    }

    public void setActivePetId(long petId) {
        getPreferences().edit().putLong(KEY_ACTIVE_PET_ID, petId).apply();
    }

    /**
     * The lowest pet id that has activity days; without any, the lowest pet id, 0 when there is
     * no pet.
     */
    public long getFirstPetIdWithData() {
        // MIN over no rows is NULL. Only a positive result is taken; otherwise the lowest pet id
        // is used.
        long petId = queryLong("SELECT MIN(parentid) FROM activity_day WHERE parentid IN (SELECT _id FROM pet)");
        if (petId > 0) {
            return petId;
        }
        return queryLong("SELECT MIN(_id) FROM pet");
    }

    /**
     * Pets linked to a tracker or to a Motion.
     */
    public int getNumberOfPetsWithDevices() {
        // Each pet counts once, even with both a tracker and a Motion. A tracker value without a
        // matching tracker row does not count.
        return (int) queryLong("SELECT COUNT(*) FROM pet WHERE _id IN (SELECT pet._id FROM pet JOIN tracker ON tracker._id = pet.tracker) "
                + "OR _id IN (SELECT parentid FROM motion)");
    }

    public SharedPreferences getPreferences() {
        // The same preference file as MotionSharedPrefHelper.
        Context context = LibApp.getContext();
        // The file is named after the package.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    private long queryLong(String query, String... args) {
        Cursor cursor = SqlBriteDatabase.getInstance().getDb().query(query, args);
        long value = 0;
        // With no row the result is 0.
        if (cursor.moveToFirst()) {
            value = cursor.getLong(0);
        }
        cursor.close();
        return value;
    }
}
