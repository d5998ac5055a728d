/*
 * Wraps the app's SQLite helper in a SqlBrite BriteDatabase and exposes it as a process-wide
 * singleton. Its query, insert, update and delete methods take a content Uri and use the last path
 * segment as the table name. Insert and update first pass their ContentValues to the hook supplied
 * by LibApp, while delete does not call the hook. setUp can replace the instance with one built
 * from a given Context.
 */
package com.beltavio.android.commons.data.sqlbrite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;
import com.beltavio.android.commons.data.provider.ContentValuesModifyHook;
import com.beltavio.android.commons.data.provider.BeltavioProvider;
import com.beltavio.android.commons.util.LibApp;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.utils.context.BeltavioUtils;

import rx.schedulers.Schedulers;

public class SqlBriteDatabase {

    /**
     * Created eagerly when the class loads, using the app context from BeltavioUtils; setUp
     * overwrites it without closing the earlier database.
     */
    private static SqlBriteDatabase sInstance = new SqlBriteDatabase();

    private final BriteDatabase mBriteDatabase;

    private final ContentValuesModifyHook mContentValuesModifyHook;

    private final SqlBrite mSqlBriteDatabase;

    private SqlBriteDatabase() {
        mContentValuesModifyHook = LibApp.getInstance().getContentProviderHook();
        mSqlBriteDatabase = SqlBrite.create();
        // Schedulers.io() is the scheduler on which SqlBrite emits query notifications.
        mBriteDatabase = mSqlBriteDatabase.
                wrapDatabaseHelper(new BeltavioProvider.DatabaseHelper(BeltavioUtils.getAppContext(), "BeltavioProvider.db"), Schedulers.io());
    }

    private SqlBriteDatabase(Context context) {
        mContentValuesModifyHook = LibApp.getInstance().getContentProviderHook();
        mSqlBriteDatabase = SqlBrite.create();
        mBriteDatabase = mSqlBriteDatabase.
                wrapDatabaseHelper(new BeltavioProvider.DatabaseHelper(context, "BeltavioProvider.db"), Schedulers.io());
    }

    /**
     * Synchronized so that concurrent callers that find null create only one instance; setUp
     * assigns sInstance without taking this lock.
     */
    public static synchronized SqlBriteDatabase getInstance() {
        if (sInstance == null) {
            SLog.w("SQLBRITE created database sqlbritedatabase");
            sInstance = new SqlBriteDatabase();
        }
        return sInstance;
    }

    public BriteDatabase getDb() {
        return mBriteDatabase;
    }

    public static void setUp(Context context) {
        sInstance = new SqlBriteDatabase(context);
    }

    public Cursor query(Uri uri, String[] columns, String selection, String[] selectionArgs, String sortOrder) {
        String tableName = uri.getLastPathSegment();
        String projection;
        if (columns == null || columns.length == 0) {
            projection = "*";
        } else {
            projection = TextUtils.join(",", columns);
        }
        String order = TextUtils.isEmpty(sortOrder) ? "" : " ORDER BY " + sortOrder;
        if (selectionArgs == null || selectionArgs.length == 0) {
            if (TextUtils.isEmpty(selection)) {
                return mBriteDatabase.query("SELECT " + projection + " FROM " + tableName + order);
            } else {
                return mBriteDatabase.query("SELECT " + projection + " FROM " + tableName + " WHERE " + selection + order);
            }
        } else {
            // When args are given but selection is empty, the "WHERE " in the SQL has no
            // condition after it.
            return mBriteDatabase.query("SELECT " + projection + " FROM " + tableName + " WHERE " + selection + order, selectionArgs);
        }
    }

    public int delete(Uri uri, String whereClause, String[] whereArgs) {
        if (whereArgs == null || whereArgs.length == 0)

        {
            // When whereArgs is null or empty, the clause is passed on alone.
            return (int) getDb().delete(uri.getLastPathSegment(), whereClause);
        } else {
            return (int) getDb().delete(uri.getLastPathSegment(), whereClause, whereArgs);

        }
    }

    public synchronized int update(Uri uri, ContentValues values, String whereClause, String... whereArgs) {
        // Passes the same ContentValues object to the hook before writing, so anything the hook
        // puts into it is stored as well.
        mContentValuesModifyHook.onContentValuesModified(values);
        return (int) getDb().update(uri.getLastPathSegment(), values, whereClause, whereArgs);
    }

    public synchronized long insert(Uri uri, ContentValues values) {
        mContentValuesModifyHook.onContentValuesModified(values);
        return getDb().insert(uri.getLastPathSegment(), values);
    }
}
