package com.beltavio.android.commons.network.graph.sync.upload;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;

import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.commons.data.utils.UploadType;
import com.beltavio.android.commons.network.graph.sync.upload.responsehandler.UploadResponseHandler;
import com.beltavio.android.network.api.RetroGenericApi;
import com.beltavio.android.network.error.BeltavioNetworkError;

import org.jetbrains.annotations.NotNull;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import io.reactivex.Single;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class SyncUploadsTest {

    private final List<String> mHandled = new ArrayList<>();

    /**
     * A queued upload stays for the next sync while the server can't be reached, is dropped when
     * the server refuses it (400 or 500), and when answered is dropped after its type's handler has
     * the answer.
     */
    @Test
    public void anUploadIsKeptUntilTheServerAnswersOrRefusesIt() {
        queue();
        sync(() -> Single.error(new IOException("offline")));
        assertEquals(1, queued());
        sync(() -> Single.error(new BeltavioNetworkError(Response.error(500, ResponseBody.create(null, "")))));
        assertEquals(0, queued());

        queue();
        sync(() -> Single.just("[]"));
        assertEquals(0, queued());
        assertEquals(Collections.singletonList("[]"), mHandled);
    }

    private static void queue() {
        ContentValues upload = new ContentValues();
        upload.put("type", UploadType.SENSOR_DATA.getRepresentation());
        upload.put("url", "https://server.example/tracker/AA/sensor_data");
        upload.put("data", "[{\"sensor_type\":1}]");
        SqlBriteDatabase.getInstance().insert(BeltavioContent.upload.CONTENT_URI, upload);
    }

    private static int queued() {
        try (Cursor c = SqlBriteDatabase.getInstance().getDb().query("SELECT * FROM upload")) {
            return c.getCount();
        }
    }

    private void sync(Supplier<Single<String>> answer) {
        RetroGenericApi api = new RetroGenericApi() {
            @Override
            public Single<ResponseBody> fileDownload(String url) {
                throw new UnsupportedOperationException();
            }

            @Override
            public Single<String> post(String url, RequestBody body) {
                return answer.get();
            }
        };
        UploadResponseHandler handler = new UploadResponseHandler() {
            @NotNull
            @Override
            public UploadType getType() {
                return UploadType.SENSOR_DATA;
            }

            @Override
            public boolean getIncreaseWriteTimeout() {
                return false;
            }

            @Override
            public void onResponse(@NotNull String request, @NotNull String response) {
                mHandled.add(response);
            }
        };
        new SyncUploads(SqlBriteDatabase.getInstance().getDb(), api, api, Collections.singletonList(handler))
                .sync().toBlocking().lastOrDefault(null);
    }
}
