/*
 * Runs SyncUploads from start to finish over the upload table, with a RetroGenericApi whose post
 * answer each step of the test supplies. queue() inserts one sensor-data upload row, and queued()
 * counts the rows left. sync() builds a fresh SyncUploads with only the sensor-data response
 * handler and blocks until it finishes. The steps depend on order: the offline sync must leave the
 * row, the refused sync must clear it, and the pet and pet_detail rows must exist before the
 * answered sync, whose returned day names pet-1 as its trackable_object_id.
 */
package com.beltavio.android.commons.network.graph.sync.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;

import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.commons.data.utils.UploadType;
import com.beltavio.android.commons.network.graph.sync.upload.responsehandler.UploadResponseHandler;
import com.beltavio.android.network.api.RetroGenericApi;
import com.beltavio.android.network.error.BeltavioNetworkError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Collections;
import java.util.function.Supplier;

import io.reactivex.Single;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class SyncUploadsTest {

    /**
     * A queued upload stays for the next sync while the server can't be reached, is dropped when
     * the server refuses it (400 or 500), and when answered is dropped after the sensor data's
     * handler has stored the pet's day the server answered.
     */
    @Test
    public void anUploadIsKeptUntilTheServerAnswersOrRefusesIt() {
        queue();
        // A failed post with an IOException is how an unreachable server shows up here; the row
        // count stays at 1.
        sync(() -> Single.error(new IOException("offline")));
        assertEquals(1, queued());
        // An HTTP 500 wrapped in BeltavioNetworkError with an empty body counts as a refusal, so
        // the upload is dropped and the next phase starts from an empty queue.
        sync(() -> Single.error(new BeltavioNetworkError(Response.error(500, ResponseBody.create(null, "")))));
        assertEquals(0, queued());

        ContentValues pet = new ContentValues();
        pet.put("_remoteId", "pet-1");
        ContentValues details = new ContentValues();
        // pet_detail's parentid is the local row id of the pet just inserted.
        details.put("parentid", SqlBriteDatabase.getInstance().insert(BeltavioContent.pet.CONTENT_URI, pet));
        SqlBriteDatabase.getInstance().insert(BeltavioContent.pet_detail.CONTENT_URI, details);
        // The refused upload was removed, so a new one is queued for the answered case.
        queue();
        // One activity_day object in a JSON array; its _id turns up as the row's _remoteId and its
        // points as 7 in the check below.
        sync(() -> Single.just("[{\"_id\":\"day-1\",\"_type\":\"activity_day\",\"_version\":\"1\",\"local_day\":1,"
                + "\"local_month\":2,\"local_year\":2026,\"goal\":0,\"gmt_offset\":0,\"representation\":1,\"distance\":0,"
                + "\"points\":7,\"active_minutes\":0,\"distance_goal\":0,\"active_minutes_goal\":0,\"trackable_object_id\":\"pet-1\"}]"));
        assertEquals(0, queued());
        try (Cursor c = SqlBriteDatabase.getInstance().getDb().query("SELECT points FROM activity_day WHERE _remoteId = ?", "day-1")) {
            assertTrue(c.moveToFirst());
            assertEquals(7, c.getInt(0));
        }
    }

    private static void queue() {
        ContentValues upload = new ContentValues();
        // The type column holds SENSOR_DATA's representation, the same kind as the only handler
        // passed in sync().
        upload.put("type", UploadType.SENSOR_DATA.getRepresentation());
        upload.put("url", "https://server.example/tracker/AA/sensor_data");
        upload.put("data", "[{\"sensor_type\":1}]");
        SqlBriteDatabase.getInstance().insert(BeltavioContent.upload.CONTENT_URI, upload);
    }

    /**
     * Counts every row of upload; try-with-resources closes the cursor before the count is used by
     * the caller.
     */
    private static int queued() {
        try (Cursor c = SqlBriteDatabase.getInstance().getDb().query("SELECT * FROM upload")) {
            return c.getCount();
        }
    }

    /**
     * A new api and SyncUploads per call keep one step's answer out of the next.
     */
    private void sync(Supplier<Single<String>> answer) {
        RetroGenericApi api = new RetroGenericApi() {
            @Override
            public Single<ResponseBody> fileDownload(String url) {
                // No step here downloads files, so any call fails at once instead of hanging.
                throw new UnsupportedOperationException();
            }

            @Override
            public Single<String> post(String url, RequestBody body) {
                // The supplier is asked on every post, so each post gets a new Single.
                return answer.get();
            }
        };
        // The same api object fills both api parameters. lastOrDefault(null) blocks until the sync
        // completes and discards its last item, returning null if nothing was emitted.
        new SyncUploads(SqlBriteDatabase.getInstance().getDb(), api, api, Collections.singletonList(new UploadResponseHandler.SensorData()))
                .sync().toBlocking().lastOrDefault(null);
    }
}
