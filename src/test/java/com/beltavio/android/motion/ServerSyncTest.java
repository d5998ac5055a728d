package com.beltavio.android.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;

import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.motion.utility.app.MyApplication;
import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.commons.network.graph.helper.SyncServerRequests;
import com.beltavio.android.commons.network.graph.sync.SyncWeightHistoryFix;
import com.beltavio.android.network.api.RetroObjectApi;
import com.beltavio.android.network.responses.object.ObjectResponse;

import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/**
 * The account's sync adapter against the server stand-in: a pet made in the app goes up, a pet
 * made on the server comes down, each with its details, and the latter tied to its tracker, which
 * comes down with the account's other tracker.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerSyncTest extends StandInTest {

    @Test
    public void petsGoUpAndComeDown() throws Exception {
        MyApplication app = MyApplication.getInstance();
        Account account = signIn("wanda@example.com");
        // The local row id of the user, which becomes the parent of the pet made below.
        long userId = DatabaseService.getInstance().user.createUserInDb(Locale.US);

        // Made in the app: a pet with its details.
        ContentResolver resolver = app.getContentResolver();
        ContentValues pet = new ContentValues();
        pet.put("parenttype", "user");
        pet.put("parentid", userId);
        // The local row id, read from the uri the insert returns.
        long petId = ContentUris.parseId(resolver.insert(BeltavioContent.pet.CONTENT_URI, pet));
        ContentValues details = new ContentValues();
        details.put("parenttype", "pet");
        details.put("parentid", petId);
        details.put("name", "Rex");
        // Seconds with a fraction, as the app stores times; a float would round it by a minute.
        details.put("birthday", 1765584037.5);
        resolver.insert(BeltavioContent.pet_detail.CONTENT_URI, details);

        // Made on the server: another pet of the account, with its details.
        RetroObjectApi api = BeltavioRetrofit.getInstance().getObjectApi();
        String remotePet = api.createRemoteObject("pet/user/trackable_objects/me", new JSONObject()).blockingGet().getId();
        api.createRemoteObject("pet_detail/pet/details/" + remotePet, new JSONObject().put("name", "Bella")).blockingGet();
        // It wears one of the account's trackers; the other is worn by no pet.
        api.createRemoteObject("tracker/user/trackers/me", new JSONObject().put("hw_id", "TT2BELLA").put("model_number", "TRGPS2")
                .put("bluetooth_mac", "C0:FF:EE:00:00:05").put("state", "NO_SUBSCRIPTION")).blockingGet();
        api.createRemoteObject("tracker/user/trackers/me", new JSONObject().put("hw_id", "TT2SPARE").put("model_number", "TRGPS2")).blockingGet();
        // device_id links the pet to the tracker by its hw_id.
        api.updateRemoteObject("pet", remotePet, new JSONObject().put("device_id", "TT2BELLA")).blockingGet();

        Thread sync = startSync(account);
        // The sync runs on its own thread; the test goes on only once that thread ends.
        waitFor(30, () -> !sync.isAlive());
        assertFalse("the sync does not end", sync.isAlive());

        // Rex went up: its local details row now has a remote id, and the server holds that
        // object.
        JsonObject rex = sServer.getObject(remoteIdOf("pet_detail", "name = 'Rex'"));
        assertEquals("Rex", rex.get("name").getAsString());
        // A delta of 0, so any precision lost on the way up fails the test.
        assertEquals(1765584037.5, rex.get("birthday").getAsDouble(), 0);
        // Bella came down: the local pet that owns Bella's details carries the server pet's id.
        assertEquals(remotePet, remoteIdOf("pet", "_id = (SELECT parentid FROM pet_detail WHERE name = 'Bella')"));
        try (Cursor c = resolver.query(BeltavioContent.tracker.CONTENT_URI, new String[]{"_id", "model_number", "bluetooth_mac", "state"}, "hw_id = ?", new String[]{"TT2BELLA"}, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("TRGPS2 C0:FF:EE:00:00:05 NO_SUBSCRIPTION", c.getString(1) + " " + c.getString(2) + " " + c.getString(3));
            // The local tracker row resolves to Bella's pet, so the device_id link came down with
            // it.
            assertEquals("Bella", DatabaseService.getInstance().pet.getTrackableObjectFromLocalTrackerId(c.getLong(0)).details.name);
        }
        assertNotNull(remoteIdOf("tracker", "hw_id = 'TT2SPARE'"));
        // A completed sync leaves the progress at 100.
        assertEquals(100.0, DatabaseService.getInstance().applicationData.getProgress(), 0);
    }

    /**
     * On a version conflict (7002) the upload fetches the server's version and sends the local
     * object again with it: the local values win.
     */
    @Test
    public void aVersionConflictIsRetriedWithTheServersVersion() throws Exception {
        register("rita@example.com");
        RetroObjectApi api = BeltavioRetrofit.getInstance().getObjectApi();
        String pet = api.createRemoteObject("pet/user/trackable_objects/me", new JSONObject()).blockingGet().getId();
        ObjectResponse details = api.createRemoteObject("pet_detail/pet/details/" + pet, new JSONObject().put("name", "Max")).blockingGet();
        // The server version moves on, so the version stored locally below is out of date and the
        // upload conflicts.
        api.updateRemoteObject("pet_detail", details.getId(), new JSONObject().put("name", "Maxi")).blockingGet();
        ContentValues local = new ContentValues();
        local.put("_remoteId", details.getId());
        local.put("_version", details.getVersion());
        local.put("name", "Rex");
        // Marks the row as having local changes to upload.
        local.put("remote_needs_update", 1);
        long id = ContentUris.parseId(MyApplication.getInstance().getContentResolver().insert(BeltavioContent.pet_detail.CONTENT_URI, local));

        assertTrue(SyncServerRequests.getInstance()
                .updateRemoteObjectFromLocalObject("pet_detail", id, "pet_detail", details.getId(), details.getVersion()).value());
        JsonObject server = sServer.getObject(details.getId());
        assertEquals("Rex", server.get("name").getAsString());
        // After the retry, the local row holds the server's new version.
        assertEquals(server.get("_version").getAsString(), DatabaseService.getInstance().field().byLocalId(id).table("pet_detail").field("_version").getString());
    }

    /**
     * Weight entries made in the app and not yet uploaded have no remote id; the sync's weight
     * history fix keeps each of them.
     */
    @Test
    public void theWeightHistoryFixKeepsEntriesNotYetUploaded() {
        // Two rows without _remoteId, as entries that have never been uploaded.
        for (long grams : new long[]{5000L, 5200L}) {
            ContentValues weight = new ContentValues();
            weight.put("parentid", 1L);
            weight.put("parenttype", "pet");
            weight.put("value", grams);
            SqlBriteDatabase.getInstance().getDb().insert("weight_activity_history", weight);
        }

        // Blocks until the fix has finished.
        SyncWeightHistoryFix.sync().toCompletable().await();
        try (Cursor c = SqlBriteDatabase.getInstance().getDb().query("SELECT COUNT(*) FROM weight_activity_history")) {
            assertTrue(c.moveToFirst());
            // Both rows remain.
            assertEquals(2, c.getInt(0));
        }
    }

    /**
     * where is raw SQL; returns the first matching row's remote id, or null when no row matches.
     */
    private static String remoteIdOf(String table, String where) {
        try (Cursor c = MyApplication.getInstance().getContentResolver().query(
                BeltavioContent.CONTENT_URI.buildUpon().appendPath(table).build(), new String[]{"_remoteId"}, where, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }
}
