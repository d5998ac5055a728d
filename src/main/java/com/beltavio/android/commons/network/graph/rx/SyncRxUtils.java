/*
 * Bridges sync metadata and the sync service. getSyncSchemaTables turns each selective-sync entry
 * from Metadata into a SchemaTable, looked up by the part after its last dot, and drops entries
 * that yield null. blockingTablesSync runs SyncService.syncTableEntry and waits for it, reducing
 * the outcome to a Boolean.
 */
package com.beltavio.android.commons.network.graph.rx;

import com.annimon.stream.Stream;
import com.beltavio.android.commons.network.graph.SyncService;
import com.beltavio.android.commons.network.metadata.Metadata;
import com.beltavio.android.commons.network.metadata.SchemaTable;

import java.util.Collection;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

import rx.Observable;
import rx.SingleSubscriber;
import rx.Subscriber;

public class SyncRxUtils {

    public static Stream<SchemaTable> getSyncSchemaTables() {
        // The selective-sync array is fetched once per call. Stream.ofRange excludes its end, so
        // it covers indices 0 to length-1, and an empty array gives an empty stream.
        final JSONArray selectiveSync = Metadata.getSelectiveSync();

        return Stream.ofRange(0, selectiveSync.length())
                .map(number -> jsonToSchemaTable(number, selectiveSync))
                .filter(SyncRxUtils::filterTables);
    }

    private static SchemaTable jsonToSchemaTable(int number, JSONArray selectiveSync) {
        SchemaTable table = null;
        try {
            // A JSONException here yields null, which filterTables then drops.
            String tableName = (String) selectiveSync.get(number);
            // For "x.y.orders" lastIndexOf gives 3 and the lookup name becomes "orders". A name
            // without a dot gives -1, so substring(0) keeps the whole name.
            int position = tableName.lastIndexOf(".");
            String schemaTableName = tableName.substring(position + 1, tableName.length());
            table = Metadata.getSchemaTable(schemaTableName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return table;
    }

    private static boolean filterTables(SchemaTable table) {
        return table != null;
    }

    /**
     * The map is passed unchanged to SyncService.syncTableEntry.
     */
    public static Boolean blockingTablesSync(HashMap<String, Collection<Long>> _syncingTables) {
        // Blocks the calling thread until the sync finishes. Success emits true; an error completes
        // without emitting, so the result is false.
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber<? super Boolean> subscriber) {
                // This inner subscription starts only when toBlocking subscribes, on the calling
                // thread's request.
                SyncService.syncTableEntry(_syncingTables).subscribe(new SingleSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void value) {
                        subscriber.onNext(true);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onError(Throwable error) {
                        subscriber.onCompleted();
                    }
                });
            }

        }).toBlocking().singleOrDefault(false);
    }
}
