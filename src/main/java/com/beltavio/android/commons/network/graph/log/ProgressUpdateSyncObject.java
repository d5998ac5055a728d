/*
 * Holds one static Split for the object-sync stage, so code that lacks the ProgressUpdate instance
 * can still tick it. startSyncObjects must come first. Calls to tick before it, or after done,
 * change no progress.
 */
package com.beltavio.android.commons.network.graph.log;

import com.beltavio.android.commons.network.metadata.Metadata;
import com.beltavio.android.network.log.SLog;

import java.util.Date;

public class ProgressUpdateSyncObject {
    static private ProgressUpdate.Split sSplit;


    public static void startSyncObjects(ProgressUpdate pr) {
        sSplit = new ProgressUpdate.Split(pr, ProgressUpdate.SYNC_OBJECTS);
        sSplit.setCount(Metadata.getSelectiveSync().length() - 1);
        SLog.i("ProgressUpdate - start " + new Date().toString());
    }

    public static void tick() {
        if (sSplit != null) {
            sSplit.tick();
        }
    }

    public static void done() {
        SLog.i("ProgressUpdate - done " + new Date().toString() + " sSplit is: " + sSplit);
        if (sSplit != null) {
            sSplit.done();
        }
        sSplit = null;
    }
}
