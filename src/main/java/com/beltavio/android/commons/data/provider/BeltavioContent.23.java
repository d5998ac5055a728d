package com.beltavio.android.commons.data.provider;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/**
 * Base type that groups the per-table content classes; each nested class owns the schema upgrade
 * for one table.
 */
public abstract class BeltavioContent {

    /**
     * Schema helper for the pet_detail table. Every upgrade step copies the old rows into a fresh
     * table with the newer column set, so the column lists in each step must match the table
     * layout at that version.
     */
    public static final class pet_detail extends BeltavioContent {

        private static final String LOG_TAG;

        /**
         * Migrates the pet_detail table step by step to the requested version. Tables older than
         * version 1 are dropped and recreated, so their data is lost.
         */
        public static void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Below version 1 there is no layout to copy from, so the table is rebuilt from
            // scratch instead of migrated.
            if (oldVersion < 1) {
                Log.i(LOG_TAG, "Upgrading from version " + oldVersion + " to " + newVersion + ", data will be lost!");

                // IF EXISTS lets this run whether or not an older pet_detail is present.
                db.execSQL("DROP TABLE IF EXISTS pet_detail;");
                // createTable builds the current layout directly, so none of the later steps is
                // needed on this path.
                createTable(db);
                // Returning here skips the final version check. That check would pass anyway,
                // since createTable already gives the newest layout.
                return;
            }
            // Each block below handles one schema step. Because oldVersion is raised at the end of
            // each block, a single call walks through every later step in order. For example, a
            // table at version 2 runs the <4, <16 and <17 steps in that order.
            if (oldVersion < 2) {
                // The new layout for this step is the version 1 column set plus
                // LOCAL_PROFILE_PICTURE_ID as the last column. Column order matters, because the
                // copy below fills columns by position and not by name.
                db.execSQL("CREATE TABLE pet_detail_tmp (" +
                    Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT" + ", " +
                    Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " +
                    Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " +
                    Columns.PARENT.getName() + " " + Columns.PARENT.getType() + ", " +
                    Columns.NAME.getName() + " " + Columns.NAME.getType() + ", " +
                    Columns.WORLDRANK.getName() + " " + Columns.WORLDRANK.getType() + ", " +
                    Columns.PET_TYPE.getName() + " " + Columns.PET_TYPE.getType() + ", " +
                    Columns.BREED.getName() + " " + Columns.BREED.getType() + ", " +
                    Columns.GENDER.getName() + " " + Columns.GENDER.getType() + ", " +
                    Columns.BIRTHDAY.getName() + " " + Columns.BIRTHDAY.getType() + ", " +
                    Columns.WEIGHT.getName() + " " + Columns.WEIGHT.getType() + ", " +
                    Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " +
                    Columns.PROFILE_PICTURE_ID.getName() + " " + Columns.PROFILE_PICTURE_ID.getType() + ", " +
                    Columns.LOCAL_FILENAME.getName() + " " + Columns.LOCAL_FILENAME.getType() + ", " +
                    Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", " +
                    Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", " +
                    Columns.BREED_MIXED.getName() + " " + Columns.BREED_MIXED.getType() + ", " +
                    Columns.ACTIVITY_SETTINGS.getName() + " " + Columns.ACTIVITY_SETTINGS.getType() + ", " +
                    Columns.BREED_ID.getName() + " " + Columns.BREED_ID.getType() + ", " +
                    Columns.LOCAL_PROFILE_PICTURE_ID.getName() + " " + Columns.LOCAL_PROFILE_PICTURE_ID.getType() +
                    ");");

                // The SELECT list fills the new table position by position. The trailing -1 fills
                // LOCAL_PROFILE_PICTURE_ID for every copied row. A column added to this list
                // without a matching column at the same place in the CREATE above would shift
                // every later value into the wrong column.
                db.execSQL("INSERT INTO  pet_detail_tmp SELECT " +
                    Columns._ID.getName() + " " + Columns._ID.getType() + ", " +
                    Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " +
                    Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " +
                    Columns.PARENT.getName() + " " + Columns.PARENT.getType() + ", " +
                    Columns.NAME.getName() + " " + Columns.NAME.getType() + ", " +
                    Columns.WORLDRANK.getName() + " " + Columns.WORLDRANK.getType() + ", " +
                    Columns.PET_TYPE.getName() + " " + Columns.PET_TYPE.getType() + ", " +
                    Columns.BREED.getName() + " " + Columns.BREED.getType() + ", " +
                    Columns.GENDER.getName() + " " + Columns.GENDER.getType() + ", " +
                    Columns.BIRTHDAY.getName() + " " + Columns.BIRTHDAY.getType() + ", " +
                    Columns.WEIGHT.getName() + " " + Columns.WEIGHT.getType() + ", " +
                    Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " +
                    Columns.PROFILE_PICTURE_ID.getName() + " " + Columns.PROFILE_PICTURE_ID.getType() + ", " +
                    Columns.LOCAL_FILENAME.getName() + " " + Columns.LOCAL_FILENAME.getType() + ", " +
                    Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", " +
                    Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", " +
                    Columns.BREED_MIXED.getName() + " " + Columns.BREED_MIXED.getType() + ", " +
                    Columns.ACTIVITY_SETTINGS.getName() + " " + Columns.ACTIVITY_SETTINGS.getType() + ", " +
                    Columns.BREED_ID.getName() + " " + Columns.BREED_ID.getType() + ", " +
                    "-1" +
                    " FROM pet_detail;");

                // The old table can only be dropped after the copy has finished. Dropping it first
                // would lose every row.
                db.execSQL("DROP TABLE pet_detail;");
                // The temporary name is freed again here. Later steps rely on that, because they
                // create a pet_detail_tmp table of their own.
                db.execSQL("ALTER TABLE pet_detail_tmp RENAME TO pet_detail;");

                // This records that the table now has the version 2 layout, so the next block
                // starts from it.
                oldVersion = 2;
            }
            // There is no separate step for version 3. A table at version 2 or 3 goes straight to
            // the version 4 layout.
            if (oldVersion < 4) {
                // This step adds four trailing columns: NEUTERED, LOCAL_VET_ID, VET_ID and
                // MEDICATIONS.
                db.execSQL("CREATE TABLE pet_detail_tmp (" +
                    Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT" + ", " +
                    Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " +
                    Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " +
                    Columns.PARENT.getName() + " " + Columns.PARENT.getType() + ", " +
                    Columns.NAME.getName() + " " + Columns.NAME.getType() + ", " +
                    Columns.WORLDRANK.getName() + " " + Columns.WORLDRANK.getType() + ", " +
                    Columns.PET_TYPE.getName() + " " + Columns.PET_TYPE.getType() + ", " +
                    Columns.BREED.getName() + " " + Columns.BREED.getType() + ", " +
                    Columns.GENDER.getName() + " " + Columns.GENDER.getType() + ", " +
                    Columns.BIRTHDAY.getName() + " " + Columns.BIRTHDAY.getType() + ", " +
                    Columns.WEIGHT.getName() + " " + Columns.WEIGHT.getType() + ", " +
                    Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " +
                    Columns.PROFILE_PICTURE_ID.getName() + " " + Columns.PROFILE_PICTURE_ID.getType() + ", " +
                    Columns.LOCAL_FILENAME.getName() + " " + Columns.LOCAL_FILENAME.getType() + ", " +
                    Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", " +
                    Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", " +
                    Columns.BREED_MIXED.getName() + " " + Columns.BREED_MIXED.getType() + ", " +
                    Columns.ACTIVITY_SETTINGS.getName() + " " + Columns.ACTIVITY_SETTINGS.getType() + ", " +
                    Columns.BREED_ID.getName() + " " + Columns.BREED_ID.getType() + ", " +
                    Columns.LOCAL_PROFILE_PICTURE_ID.getName() + " " + Columns.LOCAL_PROFILE_PICTURE_ID.getType() + ", " +
                    Columns.NEUTERED.getName() + " " + Columns.NEUTERED.getType() + ", " +
                    Columns.LOCAL_VET_ID.getName() + " " + Columns.LOCAL_VET_ID.getType() + ", " +
                    Columns.VET_ID.getName() + " " + Columns.VET_ID.getType() + ", " +
                    Columns.MEDICATIONS.getName() + " " + Columns.MEDICATIONS.getType() +
                    ");");

                // The four literals at the end line up with the four new columns by position.
                // NEUTERED and LOCAL_VET_ID start at -1, and VET_ID and MEDICATIONS start as empty
                // strings. Changing their order would put the wrong default into each column.
                db.execSQL("INSERT INTO  pet_detail_tmp SELECT " +
                    Columns._ID.getName() + " " + Columns._ID.getType() + ", " +
                    Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " +
                    Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " +
                    Columns.PARENT.getName() + " " + Columns.PARENT.getType() + ", " +
                    Columns.NAME.getName() + " " + Columns.NAME.getType() + ", " +
                    Columns.WORLDRANK.getName() + " " + Columns.WORLDRANK.getType() + ", " +
                    Columns.PET_TYPE.getName() + " " + Columns.PET_TYPE.getType() + ", " +
                    Columns.BREED.getName() + " " + Columns.BREED.getType() + ", " +
                    Columns.GENDER.getName() + " " + Columns.GENDER.getType() + ", " +
                    Columns.BIRTHDAY.getName() + " " + Columns.BIRTHDAY.getType() + ", " +
                    Columns.WEIGHT.getName() + " " + Columns.WEIGHT.getType() + ", " +
                    Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " +
                    Columns.PROFILE_PICTURE_ID.getName() + " " + Columns.PROFILE_PICTURE_ID.getType() + ", " +
                    Columns.LOCAL_FILENAME.getName() + " " + Columns.LOCAL_FILENAME.getType() + ", " +
                    Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", " +
                    Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", " +
                    Columns.BREED_MIXED.getName() + " " + Columns.BREED_MIXED.getType() + ", " +
                    Columns.ACTIVITY_SETTINGS.getName() + " " + Columns.ACTIVITY_SETTINGS.getType() + ", " +
                    Columns.BREED_ID.getName() + " " + Columns.BREED_ID.getType() + ", " +
                    Columns.LOCAL_PROFILE_PICTURE_ID.getName() + " " + Columns.LOCAL_PROFILE_PICTURE_ID.getType() + ", " +
                    "-1" + ", " +
                    "-1" + ", " +
                    "''" + ", " +
                    "''" +
                    " FROM pet_detail;");

                // The copy has to come before this drop, for the same reason as in the step to
                // version 2.
                db.execSQL("DROP TABLE pet_detail;");
                db.execSQL("ALTER TABLE pet_detail_tmp RENAME TO pet_detail;");
                // Versions 5 to 15 all fall into the next step. No separate change happens at
                // those versions.
                oldVersion = 4;
            }
            // This step appends HEIGHT after MEDICATIONS. Every earlier column keeps its position.
            if (oldVersion < 16) {
                // This CREATE has to list the version 4 columns in the same order as the previous
                // step's CREATE, followed by HEIGHT.
                db.execSQL("CREATE TABLE pet_detail_tmp (" +
                    Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT" + ", " +
                    Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " +
                    Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " +
                    Columns.PARENT.getName() + " " + Columns.PARENT.getType() + ", " +
                    Columns.NAME.getName() + " " + Columns.NAME.getType() + ", " +
                    Columns.WORLDRANK.getName() + " " + Columns.WORLDRANK.getType() + ", " +
                    Columns.PET_TYPE.getName() + " " + Columns.PET_TYPE.getType() + ", " +
                    Columns.BREED.getName() + " " + Columns.BREED.getType() + ", " +
                    Columns.GENDER.getName() + " " + Columns.GENDER.getType() + ", " +
                    Columns.BIRTHDAY.getName() + " " + Columns.BIRTHDAY.getType() + ", " +
                    Columns.WEIGHT.getName() + " " + Columns.WEIGHT.getType() + ", " +
                    Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " +
                    Columns.PROFILE_PICTURE_ID.getName() + " " + Columns.PROFILE_PICTURE_ID.getType() + ", " +
                    Columns.LOCAL_FILENAME.getName() + " " + Columns.LOCAL_FILENAME.getType() + ", " +
                    Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", " +
                    Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", " +
                    Columns.BREED_MIXED.getName() + " " + Columns.BREED_MIXED.getType() + ", " +
                    Columns.ACTIVITY_SETTINGS.getName() + " " + Columns.ACTIVITY_SETTINGS.getType() + ", " +
                    Columns.BREED_ID.getName() + " " + Columns.BREED_ID.getType() + ", " +
                    Columns.LOCAL_PROFILE_PICTURE_ID.getName() + " " + Columns.LOCAL_PROFILE_PICTURE_ID.getType() + ", " +
                    Columns.NEUTERED.getName() + " " + Columns.NEUTERED.getType() + ", " +
                    Columns.LOCAL_VET_ID.getName() + " " + Columns.LOCAL_VET_ID.getType() + ", " +
                    Columns.VET_ID.getName() + " " + Columns.VET_ID.getType() + ", " +
                    Columns.MEDICATIONS.getName() + " " + Columns.MEDICATIONS.getType() + ", " +
                    Columns.HEIGHT.getName() + " " + Columns.HEIGHT.getType() +
                    ");");

                // The single trailing literal gives HEIGHT an empty string in every copied row.
                db.execSQL("INSERT INTO  pet_detail_tmp SELECT " +
                    Columns._ID.getName() + " " + Columns._ID.getType() + ", " +
                    Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " +
                    Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " +
                    Columns.PARENT.getName() + " " + Columns.PARENT.getType() + ", " +
                    Columns.NAME.getName() + " " + Columns.NAME.getType() + ", " +
                    Columns.WORLDRANK.getName() + " " + Columns.WORLDRANK.getType() + ", " +
                    Columns.PET_TYPE.getName() + " " + Columns.PET_TYPE.getType() + ", " +
                    Columns.BREED.getName() + " " + Columns.BREED.getType() + ", " +
                    Columns.GENDER.getName() + " " + Columns.GENDER.getType() + ", " +
                    Columns.BIRTHDAY.getName() + " " + Columns.BIRTHDAY.getType() + ", " +
                    Columns.WEIGHT.getName() + " " + Columns.WEIGHT.getType() + ", " +
                    Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " +
                    Columns.PROFILE_PICTURE_ID.getName() + " " + Columns.PROFILE_PICTURE_ID.getType() + ", " +
                    Columns.LOCAL_FILENAME.getName() + " " + Columns.LOCAL_FILENAME.getType() + ", " +
                    Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", " +
                    Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", " +
                    Columns.BREED_MIXED.getName() + " " + Columns.BREED_MIXED.getType() + ", " +
                    Columns.ACTIVITY_SETTINGS.getName() + " " + Columns.ACTIVITY_SETTINGS.getType() + ", " +
                    Columns.BREED_ID.getName() + " " + Columns.BREED_ID.getType() + ", " +
                    Columns.LOCAL_PROFILE_PICTURE_ID.getName() + " " + Columns.LOCAL_PROFILE_PICTURE_ID.getType() + ", " +
                    Columns.NEUTERED.getName() + " " + Columns.NEUTERED.getType() + ", " +
                    Columns.LOCAL_VET_ID.getName() + " " + Columns.LOCAL_VET_ID.getType() + ", " +
                    Columns.VET_ID.getName() + " " + Columns.VET_ID.getType() + ", " +
                    Columns.MEDICATIONS.getName() + " " + Columns.MEDICATIONS.getType() + ", " +
                    "''" +
                    " FROM pet_detail;");

                db.execSQL("DROP TABLE pet_detail;");
                db.execSQL("ALTER TABLE pet_detail_tmp RENAME TO pet_detail;");
                // This marks the version 16 layout so the version 17 step can run next.
                oldVersion = 16;
            }
            // This step appends CHIP_ID as the last column.
            if (oldVersion < 17) {
                // The column list is the version 16 layout with CHIP_ID added at the end. Any
                // future step has to start from this exact order.
                db.execSQL("CREATE TABLE pet_detail_tmp (" +
                    Columns._ID.getName() + " " + Columns._ID.getType() + " PRIMARY KEY AUTOINCREMENT" + ", " +
                    Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " +
                    Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " +
                    Columns.PARENT.getName() + " " + Columns.PARENT.getType() + ", " +
                    Columns.NAME.getName() + " " + Columns.NAME.getType() + ", " +
                    Columns.WORLDRANK.getName() + " " + Columns.WORLDRANK.getType() + ", " +
                    Columns.PET_TYPE.getName() + " " + Columns.PET_TYPE.getType() + ", " +
                    Columns.BREED.getName() + " " + Columns.BREED.getType() + ", " +
                    Columns.GENDER.getName() + " " + Columns.GENDER.getType() + ", " +
                    Columns.BIRTHDAY.getName() + " " + Columns.BIRTHDAY.getType() + ", " +
                    Columns.WEIGHT.getName() + " " + Columns.WEIGHT.getType() + ", " +
                    Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " +
                    Columns.PROFILE_PICTURE_ID.getName() + " " + Columns.PROFILE_PICTURE_ID.getType() + ", " +
                    Columns.LOCAL_FILENAME.getName() + " " + Columns.LOCAL_FILENAME.getType() + ", " +
                    Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", " +
                    Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", " +
                    Columns.BREED_MIXED.getName() + " " + Columns.BREED_MIXED.getType() + ", " +
                    Columns.ACTIVITY_SETTINGS.getName() + " " + Columns.ACTIVITY_SETTINGS.getType() + ", " +
                    Columns.BREED_ID.getName() + " " + Columns.BREED_ID.getType() + ", " +
                    Columns.LOCAL_PROFILE_PICTURE_ID.getName() + " " + Columns.LOCAL_PROFILE_PICTURE_ID.getType() + ", " +
                    Columns.NEUTERED.getName() + " " + Columns.NEUTERED.getType() + ", " +
                    Columns.LOCAL_VET_ID.getName() + " " + Columns.LOCAL_VET_ID.getType() + ", " +
                    Columns.VET_ID.getName() + " " + Columns.VET_ID.getType() + ", " +
                    Columns.MEDICATIONS.getName() + " " + Columns.MEDICATIONS.getType() + ", " +
                    Columns.HEIGHT.getName() + " " + Columns.HEIGHT.getType() + ", " +
                    Columns.CHIP_ID.getName() + " " + Columns.CHIP_ID.getType() +
                    ");");

                // The trailing empty string becomes the CHIP_ID of every copied row.
                db.execSQL("INSERT INTO  pet_detail_tmp SELECT " +
                    Columns._ID.getName() + " " + Columns._ID.getType() + ", " +
                    Columns._REMOTE_ID.getName() + " " + Columns._REMOTE_ID.getType() + ", " +
                    Columns._VERSION.getName() + " " + Columns._VERSION.getType() + ", " +
                    Columns.PARENT.getName() + " " + Columns.PARENT.getType() + ", " +
                    Columns.NAME.getName() + " " + Columns.NAME.getType() + ", " +
                    Columns.WORLDRANK.getName() + " " + Columns.WORLDRANK.getType() + ", " +
                    Columns.PET_TYPE.getName() + " " + Columns.PET_TYPE.getType() + ", " +
                    Columns.BREED.getName() + " " + Columns.BREED.getType() + ", " +
                    Columns.GENDER.getName() + " " + Columns.GENDER.getType() + ", " +
                    Columns.BIRTHDAY.getName() + " " + Columns.BIRTHDAY.getType() + ", " +
                    Columns.WEIGHT.getName() + " " + Columns.WEIGHT.getType() + ", " +
                    Columns.REMOTE_NEEDS_UPDATE.getName() + " " + Columns.REMOTE_NEEDS_UPDATE.getType() + ", " +
                    Columns.PROFILE_PICTURE_ID.getName() + " " + Columns.PROFILE_PICTURE_ID.getType() + ", " +
                    Columns.LOCAL_FILENAME.getName() + " " + Columns.LOCAL_FILENAME.getType() + ", " +
                    Columns.PARENTTYPE.getName() + " " + Columns.PARENTTYPE.getType() + ", " +
                    Columns.PARENTID.getName() + " " + Columns.PARENTID.getType() + ", " +
                    Columns.BREED_MIXED.getName() + " " + Columns.BREED_MIXED.getType() + ", " +
                    Columns.ACTIVITY_SETTINGS.getName() + " " + Columns.ACTIVITY_SETTINGS.getType() + ", " +
                    Columns.BREED_ID.getName() + " " + Columns.BREED_ID.getType() + ", " +
                    Columns.LOCAL_PROFILE_PICTURE_ID.getName() + " " + Columns.LOCAL_PROFILE_PICTURE_ID.getType() + ", " +
                    Columns.NEUTERED.getName() + " " + Columns.NEUTERED.getType() + ", " +
                    Columns.LOCAL_VET_ID.getName() + " " + Columns.LOCAL_VET_ID.getType() + ", " +
                    Columns.VET_ID.getName() + " " + Columns.VET_ID.getType() + ", " +
                    Columns.MEDICATIONS.getName() + " " + Columns.MEDICATIONS.getType() + ", " +
                    Columns.HEIGHT.getName() + " " + Columns.HEIGHT.getType() + ", " +
                    "''" +
                    " FROM pet_detail;");

                db.execSQL("DROP TABLE pet_detail;");
                db.execSQL("ALTER TABLE pet_detail_tmp RENAME TO pet_detail;");

                // After this line the table has the newest layout any step here produces.
                oldVersion = 17;
            }
            
            // A target above 17 has no step of its own, so it is accepted with the version 17
            // layout unchanged. A new step would have to be added above this line to take effect.
            if (oldVersion < newVersion) {
                oldVersion = newVersion;
            }
            
            // This is reached only when oldVersion is still above newVersion, that is, a downgrade
            // request. That case throws instead of changing the table.
            if (oldVersion != newVersion) {
                throw new IllegalStateException("Error upgrading the database to version " + newVersion);
            }
        }
    }

}
