package com.beltavio.android.commons.data.provider;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.beltavio.android.commons.util.CommonsTypeTokens;
import com.beltavio.android.utils.io.FileService;
import com.beltavio.android.utils.io.FolderLocations;
import com.beltavio.android.utils.rx.ContentObservable;

import java.io.File;
import java.util.List;

/**
 * Helper class to upgrade the database in special cases
 */
public class BeltavioDbUpgradeHelper {

    /**
     * write locations json to file only if the json was not empty
     *
     * @param db Database object to change the jsons empty
     */
    public static void upgradeLocationsJsonToLocationsPath(SQLiteDatabase db) {
        // Reads every geotrace row; ids and JSON are read by column name from the cursor.
        Cursor cursor = db.rawQuery("SELECT _id, locations FROM geotrace", null);
        // Pretty printing makes the files written out multi-line and indented.
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        // Rows with empty JSON, JSON that parses to null or to an empty list are skipped and keep
        // their inline locations value.
        ContentObservable
                .fromCursor(cursor)
                .map(cursor12 -> new Pair<>(cursor12.getLong(cursor12.getColumnIndex(BeltavioContent.geotrace.Columns._ID.getName())),
                        cursor12.getString(cursor12.getColumnIndex(BeltavioContent.geotrace.Columns.LOCATIONS.getName()))))
                .filter(pair -> !TextUtils.isEmpty(pair.second))
                .map(pair -> new Pair<>(pair.first, (List<?>) gson.fromJson(pair.second, CommonsTypeTokens.LOCATION_LIST_TOKEN)))
                .filter(pair -> pair.second != null && !pair.second.isEmpty())
                .map(pair -> new Pair<>(pair.first, gson.toJson(pair.second, CommonsTypeTokens.LOCATION_LIST_TOKEN)))
                .map(BeltavioDbUpgradeHelper::writeGeotraceJsonToFile)
                .filter(pair -> FileService.getInstance().fileExists(pair.second))
                .forEach(pair -> {
                    // Only rows whose file exists after writing are updated, so a failed write
                    // leaves the inline JSON in place.
                    ContentValues values = new ContentValues();
                    // Clears the inline JSON and stores the file path in the same update.
                    values.put(BeltavioContent.geotrace.Columns.LOCATIONS.getName(), "");
                    values.put(BeltavioContent.geotrace.Columns.LOCATIONS_PATH.getName(), pair.second);
                    db.update("geotrace", values, "_id = ?", new String[]{String.valueOf(pair.first)});
                });
    }


    /**
     * writes geotrace json to file
     *
     * @param pair pair of geotrace id and geotrace json to be written to a file
     * @return Pair of the geotrace id and the path of the file where the geotrace json got written to
     */
    private static Pair<Long, String> writeGeotraceJsonToFile(Pair<Long, String> pair) {
        // One file per row named from its id; for example id 42 gives geotrace_42.json in the
        // geotrace locations folder.
        File file = new File(FolderLocations.Public.Resource.geotraceLocationsFolder() + File.separator + "geotrace_" + String.valueOf(pair.first) + ".json");
        return new Pair<>(pair.first, FileService.getInstance().saveStringToFile(pair.second, file));
    }
}
