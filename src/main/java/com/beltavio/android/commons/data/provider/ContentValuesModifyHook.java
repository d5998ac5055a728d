package com.beltavio.android.commons.data.provider;

import android.content.ContentValues;

/**
 * Utility class that hooks into every content values that modifies data in the sqlite database.
 * clients can override the {@code onContentValuesModified}
 * to participate in the modifications.
 */
public abstract class ContentValuesModifyHook {

    /**
     * Gets called for every data that modifies sqlite.
     *
     * @param contentValues content values containing the values of the table row that is modified.
     */
    public void onContentValuesModified(ContentValues contentValues) {
    }
}
