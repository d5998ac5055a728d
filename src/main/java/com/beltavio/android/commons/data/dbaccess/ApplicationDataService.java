/*
 * Tracks sync status in the application_data table, which is used as a single status row. The
 * writers all go through updateOrInsert, which updates every row or inserts one when the table is
 * empty. The readers take the newest row, ordered by _id descending. SyncStarted writes a
 * last-sync time of 0 to mark a sync in progress. StopSync or setSyncedTimeAndErrorCount then
 * write the finish time, which is what later needsSync and syncInProgress checks depend on.
 */
package com.beltavio.android.commons.data.dbaccess;

import android.content.ContentValues;

import com.beltavio.android.commons.data.models.common.ApplicationDataModel;
import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.network.log.SLog;

import java.util.ArrayList;

public class ApplicationDataService {

    /** every 5 minutes */
    private final long SYNC_INTERVAL_MS = 1000*60*5;

    public ApplicationDataService(){
    }


    /**
     * check if there was already a sync
     */
    public boolean hasSynced(){
        // Reads one row with no condition, and a positive last-sync value means some sync has
        // finished. An empty table makes the result depend on what byConditionSingleReturnValue
        // returns for no rows.
        ApplicationDataModel ret = DatabaseService.getInstance().object.byConditionSingleReturnValue(null, null, ApplicationDataModel.class);
        return ret.mLastSynced>0;
    }

    /**
     * check if there is a sync in progress
     */
    public boolean syncInProgress(){
        // The newest row is used, so a 0 left by syncStarted and not yet overwritten means in
        // progress. An empty table returns false.
        ArrayList<ApplicationDataModel> appData = DatabaseService.getInstance().object.byCondition(null, null, ApplicationDataModel.class, "_id DESC");
        if( appData.size()>0){
            return appData.get(0).mLastSynced==0;
        }
        return false;
    }


    public boolean needsSync(){
        ArrayList<ApplicationDataModel> appData = DatabaseService.getInstance().object.byCondition(null, null, ApplicationDataModel.class, "_id DESC");
        if( appData.size()>0){
            ApplicationDataModel data = appData.get(0);
            // A sync that is still running never counts as due, even when the interval has passed.
            if( data.mLastSynced==0 ){
                return false;
            }
            // Five minutes is 300000 ms. With a last sync at 1000 and a current time of 301001,
            // the difference is 300001, so a sync is needed. At 301000 the difference is exactly
            // 300000 and the method returns false.
            if( (System.currentTimeMillis()-data.mLastSynced)>SYNC_INTERVAL_MS ){
                return true;
            }
        }
        return false;
    }


    public void setSyncedTimeAndErrorCount(long time, long errCount){
        ContentValues values = new ContentValues();
        values.put(BeltavioContent.application_data.Columns.LAST_SYNC_TIME.getName(), time);
        values.put(BeltavioContent.application_data.Columns.LAST_SYNC_ERRORCOUNT.getName(), errCount);
        // Resetting the start time to 0 records that no sync is running anymore.
        values.put(BeltavioContent.application_data.Columns.SYNC_STARTTIME.getName(), 0);
        updateOrInsert(values);
    }



    public void stopSync(long time){
        ContentValues values = new ContentValues();
        values.put(BeltavioContent.application_data.Columns.LAST_SYNC_TIME.getName(), time);
        values.put(BeltavioContent.application_data.Columns.SYNC_STARTTIME.getName(), 0);
        updateOrInsert(values);
    }


    /** Update the application data row, or insert it if none was updated */
    private void updateOrInsert(ContentValues values){
        SqlBriteDatabase db = SqlBriteDatabase.getInstance();
        // A null where clause updates every row, which keeps the table at one logical row. Only an
        // empty table, such as one just emptied by clear, gets an insert, and that insert holds
        // only the columns in values.
        int rowCount = db.getDb().update("application_data", values, null);
        if (rowCount == 0) {
            db.getDb().insert("application_data", values);
        }
    }

    /**
     * call it at the beginning of a sync process. if lastSynced==0 the app knows that a sync is in progress
     */
    public void syncStarted(){
        ContentValues values = new ContentValues();
        // A last-sync time of 0 is the in-progress flag that syncInProgress and needsSync read.
        values.put(BeltavioContent.application_data.Columns.LAST_SYNC_TIME.getName(), 0);
        values.put(BeltavioContent.application_data.Columns.LAST_SYNC_ERRORCOUNT.getName(), 0);
        values.put(BeltavioContent.application_data.Columns.SYNC_STARTTIME.getName(), System.currentTimeMillis());
        updateOrInsert(values);
    }

    public void setProgress( double progress){
        ContentValues values = new ContentValues();
        SLog.i("Sync Data setProgress " + progress);
        // Only the progress column is written, so the other columns keep their values, or stay
        // unset if this call inserts the first row.
        values.put(BeltavioContent.application_data.Columns.SYNC_PROGRESS.getName(), progress);
        updateOrInsert(values);
    }

    public double getProgress(){
        ArrayList<ApplicationDataModel> appData = DatabaseService.getInstance().object.byCondition(null, null, ApplicationDataModel.class, "_id DESC");
        if( appData.size()>0){
            // Returns the newest row's progress, or 0 when the table is empty.
            return appData.get(0).mSyncProgress;
        }
        return 0d;
    }

    public void clear(){
        SqlBriteDatabase db = SqlBriteDatabase.getInstance();
        // Removes every row. The next writer then inserts a fresh row through updateOrInsert.
        db.getDb().delete("application_data", null, null);
    }


    public void setErrorCount(int errorCount){
        ContentValues values = new ContentValues();
        values.put(BeltavioContent.application_data.Columns.LAST_SYNC_ERRORCOUNT.getName(), errorCount);
        updateOrInsert(values);
    }

}
