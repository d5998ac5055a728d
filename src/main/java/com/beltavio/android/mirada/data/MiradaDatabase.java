package com.beltavio.android.mirada.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The database the inspector shows: its file and the graph of its own tables (SQLite's and
 * Android's bookkeeping tables are left out).
 */
public class MiradaDatabase {
    private static final String TABLES_QUERY =
            "SELECT name FROM sqlite_master WHERE type = ? AND name NOT LIKE ? AND name != ? ORDER BY name";

    private final SQLiteDatabase mDatabase;
    private DatabaseGraph mGraph;

    public MiradaDatabase(SQLiteDatabase database) {
        mDatabase = database;
    }

    /**
     * Built on first use; the record counts are read from the database on every call to them.
     */
    public DatabaseGraph getGraph() {
        if (mGraph == null) {
            mGraph = DatabaseGraph.Companion.create(mDatabase, getTableNames());
        }
        return mGraph;
    }

    public File getFile() {
        return new File(mDatabase.getPath());
    }

    private List<String> getTableNames() {
        final List<String> names = new ArrayList<>();
        try (Cursor cursor = mDatabase.rawQuery(TABLES_QUERY, new String[]{"table", "sqlite%", "android_metadata"})) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names;
    }
}
