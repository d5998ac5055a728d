/*
 * Checks how SyncMerge folds a server copy of an activity_day into the row stored on the phone,
 * using the shared SqlBriteDatabase instance. Each test inserts a local row through the content
 * URI and keeps the returned row id in a LocalObject typed "activity_day". It then passes that
 * object and the server's fields to mergeLocalObjectWithRemoteObject. Finally it reads the same
 * row back with raw SQL, so the row id must carry over unchanged from the insert to the query.
 */
package com.beltavio.android.commons.network.graph.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;

import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.commons.network.graph.data.LocalObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SyncMergeTest {

    /**
     * When a changed local day meets a changed remote one, a slot that only one side recorded takes
     * that side's reading; plain fields, version and id come from the server, and the merged day is
     * marked for upload.
     */
    @Test
    public void aConflictFillsEachSidesGapsAndTakesTheServersFields() {
        ContentValues local = new ContentValues();
        local.put("accelerometer", new byte[]{-1, 5, 7});
        local.put("points", 1);
        LocalObject day = new LocalObject();
        day.type = "activity_day";
        // The returned row id is what the merge uses to find the local day and what the query
        // below filters on.
        day.localId = SqlBriteDatabase.getInstance().insert(BeltavioContent.activity_day.CONTENT_URI, local);
        ContentValues remote = new ContentValues();
        remote.put("_version", "2");
        remote.put("_remoteId", "day-1");
        remote.put("points", 9);
        // Traced against the expected blob: the first slot takes the server's 3, the second keeps
        // the local 5, and the third is 7 on both sides, giving {3, 5, 7}.
        remote.put("accelerometer", new byte[]{3, -1, 7});

        // The result is asserted before the row is read, so a merge that reports false fails here
        // and not on a confusing column check.
        assertTrue(SyncMerge.getInstance().mergeLocalObjectWithRemoteObject(day, remote).value());
        try (Cursor c = SqlBriteDatabase.getInstance().getDb().query(
                "SELECT accelerometer, points, _version, _remoteId, remote_needs_update FROM activity_day WHERE _id = ?", String.valueOf(day.localId))) {
            c.moveToFirst();
            assertArrayEquals(new byte[]{3, 5, 7}, c.getBlob(0));
            // 9 rather than the local 1, because plain fields come from the server.
            assertEquals(9, c.getInt(1));
            assertEquals("2", c.getString(2));
            assertEquals("day-1", c.getString(3));
            // A remote_needs_update of 1 is the mark that the merged day still has to be uploaded.
            assertEquals(1, c.getInt(4));
        }
    }

    /** A local day that never stored readings takes the server's readings as they are. */
    @Test
    public void aDayWithoutLocalReadingsTakesTheServersReadings() {
        ContentValues local = new ContentValues();
        local.put("points", 1);
        LocalObject day = new LocalObject();
        day.type = "activity_day";
        day.localId = SqlBriteDatabase.getInstance().insert(BeltavioContent.activity_day.CONTENT_URI, local);
        ContentValues remote = new ContentValues();
        remote.put("_version", "2");
        remote.put("_remoteId", "day-2");
        // Only the server carries accelerometer here, so there is nothing local to fill its gaps
        // from.
        remote.put("accelerometer", new byte[]{3, -1, 7});

        assertTrue(SyncMerge.getInstance().mergeLocalObjectWithRemoteObject(day, remote).value());
        try (Cursor c = SqlBriteDatabase.getInstance().getDb().query(
                "SELECT accelerometer FROM activity_day WHERE _id = ?", String.valueOf(day.localId))) {
            c.moveToFirst();
            // The server's -1 in the second slot stays as it is, since no local reading exists to
            // replace it.
            assertArrayEquals(new byte[]{3, -1, 7}, c.getBlob(0));
        }
    }
}
