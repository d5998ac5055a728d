/*
 * Groups SyncLog objects into a tree. The first level is the prefix, sorted in a TreeMap; the next
 * is the record, matched on local id plus remote id; then comes the relation target; within a
 * relation the logs are keyed by log type. RxLog results from sub-syncs are kept in a separate
 * synchronized list. Both insert methods return early unless the method-log settings include
 * SYNC_LOG, and clear empties both stores.
 */
package com.beltavio.android.commons.network.graph.log.objects;

import com.beltavio.android.commons.network.graph.log.LogTarget;
import com.beltavio.android.commons.network.graph.log.subsyncs.RxLog;
import com.beltavio.android.commons.network.graph.settings.SyncSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

@SuppressWarnings("ALL")
public class SyncLogManager {

    /**
     * Keyed by prefix. Each list holds one SyncLogObject for each distinct id and remoteId pair.
     * The map itself has no locking.
     */
    private TreeMap<String, ArrayList<SyncLogObject>> mObjectSyncMap;
    private List<RxLog> mRxLogs;

    public SyncLogManager() {
        mObjectSyncMap = new TreeMap<>();
        mRxLogs = Collections.synchronizedList(new ArrayList<>());
    }

    public TreeMap<String, ArrayList<SyncLogObject>> getObjectSyncMap() {
        return mObjectSyncMap;
    }

    public List<RxLog> getRxLogs() {
        return mRxLogs;
    }

    public void insert(RxLog rxLog) {
        if (!SyncSettings.getInstance().methodLog.logTargets.contains(LogTarget.SYNC_LOG)) return;
        mRxLogs.add(rxLog);
    }

    public void insert(SyncLog log) {
        if (!SyncSettings.getInstance().methodLog.logTargets.contains(LogTarget.SYNC_LOG)) return;
        ArrayList<SyncLogObject> o = new ArrayList<>();
        // For a prefix seen for the first time, the new empty list is stored before the search, so
        // the loop below finds nothing and the record is appended to that list.
        if (mObjectSyncMap.containsKey(log.prefix)) {
            o = mObjectSyncMap.get(log.prefix);
        } else {
            mObjectSyncMap.put(log.prefix, o);
        }

        boolean isNew = false;

        SyncLogObject object = null;
        for (SyncLogObject syncLogObject : o) {
            // A match needs both ids to be equal, and the stored remoteId must be non-null for
            // equals. isNew becomes true when an existing record is found.
            if (syncLogObject.id == log.id && syncLogObject.remoteId.equals(log.remoteId)) {
                object = syncLogObject;
                isNew = true;
                break;
            }
        }

        if (!isNew) {
            object = new SyncLogObject(log.id, log.remoteId);
            o.add(object);
        }

        // An OBJECT log replaces the record's own log, so a second OBJECT log for the same record
        // overwrites the first.
        switch (log.logType) {
            case OBJECT:
                object.objectLog = log;
                break;
            case RELATION:
            case EVALUATION:

                boolean isNewRelation = false;
                SyncLogRelation relation = null;
                // Relations are searched one by one by target, which keeps each target once per
                // record; the incoming relationTarget must be non-null.
                for (SyncLogRelation syncLogRelation : object) {
                    if (log.relationTarget.equals(syncLogRelation.relationTarget)) {
                        relation = syncLogRelation;
                        isNewRelation = true;
                        break;
                    }
                }

                if (!isNewRelation) {
                    relation = new SyncLogRelation(log.relationTarget);
                    object.add(relation);
                }

                // RELATION and EVALUATION logs for the same target share one SyncLogRelation under
                // different keys, and a repeated type overwrites the earlier log.
                relation.put(log.logType, log);
                break;
        }

    }

    public void clear() {
        mRxLogs.clear();
        mObjectSyncMap.clear();
    }

    /**
     * One record's node: its own OBJECT log plus the list of its relations.
     */
    public static class SyncLogObject extends ArrayList<SyncLogRelation> {
        public long id;
        public String remoteId;
        public SyncLog objectLog;

        public SyncLogObject(long id, String remote) {
            this.id = id;
            this.remoteId = remote;
        }
    }

    public static class SyncLogRelation extends HashMap<SyncLog.Type, SyncLog> {
        public String relationTarget;

        public SyncLogRelation(String relationTarget) {
            this.relationTarget = relationTarget;
        }

        /**
         * Pushes the relation log before the evaluation log and skips either one when it is
         * absent.
         */
        public void pushLogs() {
            if (get(SyncLog.Type.RELATION) != null)
                get(SyncLog.Type.RELATION).pushLogs();
            if (get(SyncLog.Type.EVALUATION) != null)
                get(SyncLog.Type.EVALUATION).pushLogs();
        }
    }

}
