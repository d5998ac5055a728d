/*
 * Static helpers that keep each widget in step with its pet's data. Two keys per binding in the
 * "SP_WIDGET" preferences map pet id to widget id and widget id to pet id; initialSetup writes
 * both, removeWidgets deletes both, and the update paths read whichever direction they start from.
 * updateData builds the full widget view from PBDataHelper values and ends by calling updateTime,
 * which rewrites only the last-sync text on every widget of this provider. stopRefreshCycle
 * cancels the PendingIntent saved by setRefreshCycle and does nothing if that was never called.
 */
package com.beltavio.android.motion.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.beltavio.android.motion.R;
import com.beltavio.android.motion.data.provider.PBDataHelper;
import com.beltavio.android.motion.ui.main.MainActivity;
import com.beltavio.android.motion.utility.MotionConstants;
import com.beltavio.android.network.log.SLog;

import java.util.Date;

public class WidgetUpdate {

    /**
     * Each pet maps to one widget id, so binding a second widget to the same pet replaces the
     * pet-to-widget entry while both widget-to-pet entries remain.
     */
    public static void initialSetup(Context context, long localPetId, int appWidgetId) {
        SharedPreferences settings = context.getSharedPreferences("SP_WIDGET", 0);
        SharedPreferences.Editor editor = settings.edit();
        String bondPred = APP_WIDGET_PREF_TEXT + String.valueOf(localPetId);
        editor.putInt(bondPred, appWidgetId);
        String petIdPred = PET_ID_WIDGET_PREF_TEXT + String.valueOf(appWidgetId);
        editor.putLong(petIdPred, localPetId);
        // commit writes synchronously, so updateTime, called at the end of updateData, already
        // finds this widget's pet.
        editor.commit();

        updateData(context, localPetId, appWidgetId);
    }

    /**
     * Key prefixes with the numeric id appended: pet 7 bound to widget 42 gives "App Widget Id of
     * Pet 7" mapped to 42 and "Pet Id  of Widget 42" mapped to 7, with the double space that every
     * lookup repeats.
     */
    private static final String APP_WIDGET_PREF_TEXT = "App Widget Id of Pet ";
    private static final String PET_ID_WIDGET_PREF_TEXT = "Pet Id  of Widget ";

    public static void updateDataAfterBroadcast(Context context, String mMotionHwAddress) {
        long localId = PBDataHelper.getLocalPetIdForHWId(mMotionHwAddress);
        // -1 tells updateData to look up the widget id bound to this pet.
        updateData(context, localId, -1);
    }


    public static void updateUIafterReboot(Context context, int[] appWidgetIds) {
        SharedPreferences settings = context.getSharedPreferences("SP_WIDGET", 0);
            // Skips unbound widgets; every bound widget in the array is
            // refreshed.
            for (int currentWidgetId: appWidgetIds) {
                // -1 is the default for widget ids with no stored pet.
                long currentPetId = settings.getLong(PET_ID_WIDGET_PREF_TEXT + String.valueOf(currentWidgetId), -1);
                if (currentPetId == -1){
                    continue;
                } else {
                    Log.i("widget", "onboot pet id " + currentPetId + " and widget id " + currentWidgetId);
                    updateData(context, currentPetId, currentWidgetId);
                }
            }
        }



    private static void updateData(Context context, long localPetId, int appWidgetId) {
        // Half of today's points, truncated by the int cast: 301 points give 150.
        int todaysPet= (int) (0.5 *  PBDataHelper.getTodaysPetPointsFromLocalPetId(localPetId));
        int goal = PBDataHelper.getGoalForPet(localPetId);
        String petName = PBDataHelper.getNameFromLocalPetId(localPetId);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());

        // With -1 the widget id comes from the pet-to-widget key; if that key is missing the id
        // stays -1.
        if (appWidgetId == -1){
            appWidgetId = context.getSharedPreferences("SP_WIDGET", 0).getInt(APP_WIDGET_PREF_TEXT + Long.toString(localPetId), -1);
        }
        long currentTime = new Date().getTime();
        RemoteViews widget = new RemoteViews(context.getApplicationContext().getPackageName(), R.layout.widget_layout);
        widget.setTextViewText(R.id.tv_widget_petname, petName);
        widget.setViewVisibility(R.id.widget_layout_rl_loading, View.GONE);
        widget.setViewVisibility(R.id.widget_layout_rl_main, View.VISIBLE);
        widget.setImageViewBitmap(R.id.iv_widget_percentage_circle, new CircularPetpoints().drawCircle(todaysPet, goal, context));
        // 150 against a goal of 300 gives (int)(0.5 * 100) = 50 and the text "50%"; with a zero
        // goal no percentage text is set.
        if (goal != 0){
            widget.setTextViewText(R.id.tv_widget_percentage, String.valueOf((int)((double)todaysPet / (double)goal * 100)) + "%");
        } else {
            SLog.v("User set the goal to 0 - no correct percentage view.");
        }
        widget.setTextViewText(R.id.tv_widget_petpoints, String.valueOf(todaysPet));
        String goalString = String.format(context.getString(R.string.widget_petpoints_text), goal);
        widget.setTextViewText(R.id.tv_widget_goal, goalString);

        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("WIDGET_INTENT_PET_ID", localPetId);
        // The widget id is the request code because PendingIntents that differ only in extras
        // count as the same, so each widget keeps its own pet id for MainActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId, intent, 0);
        widget.setOnClickPendingIntent(R.id.widget_layout, pendingIntent);

        // updateAppWidget replaces the whole view, so every field is set above; the sync time is
        // then filled in by updateTime.
        appWidgetManager.updateAppWidget(appWidgetId, widget);
        updateTime(context, currentTime);

    }


    public static void updateTime(Context context, long currentTime){
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
        int[] appIds = appWidgetManager.getAppWidgetIds(new ComponentName(context.getApplicationContext(), AppWidgetProvider.class));
        SharedPreferences settings = context.getSharedPreferences("SP_WIDGET", 0);
        for (int currentWidgetId: appIds) {
                long timeWhenLastSync = PBDataHelper.getLastSyncedTimestamp(settings.getLong(PET_ID_WIDGET_PREF_TEXT + String.valueOf(currentWidgetId), -1));
                RemoteViews widget = new RemoteViews(context.getApplicationContext().getPackageName(), R.layout.widget_layout);
                String time = "";

                // A timestamp of -1 leaves the sync text blank; otherwise it is formatted relative
                // to currentTime.
                if (timeWhenLastSync != -1){
                    time = MotionConstants.getTimeAgo(context, timeWhenLastSync, currentTime);
                }
                widget.setTextViewText(R.id.tv_widget_sync_time, time);
                // partiallyUpdateAppWidget merges this one text into the existing view instead of
                // replacing it, so the rest drawn by updateData remains.
                appWidgetManager.partiallyUpdateAppWidget(currentWidgetId, widget);
            }
    }


    public static void removeWidgets(Context context, int[] appWidgetIds) {
        SharedPreferences pmSet = context.getSharedPreferences("SP_WIDGET", 0);
        SharedPreferences.Editor pmEdit = pmSet.edit();
            // Both directions of each deleted widget's binding are removed; the pet id read first
            // is needed to build the pet-to-widget key.
            for (int mWidget: appWidgetIds) {
                String predPetId = PET_ID_WIDGET_PREF_TEXT + String.valueOf(mWidget);
                long petId = pmSet.getLong(predPetId, -1);
                pmSet.edit().remove(predPetId).apply();
                predPetId = APP_WIDGET_PREF_TEXT + String.valueOf(petId);
                pmSet.edit().remove(predPetId).apply();
            }

            pmEdit.commit();

        }

    /**
     * Kept so stopRefreshCycle can cancel the same PendingIntent that setRefreshCycle scheduled.
     */
    private static Intent mIntentAlarm;
    private static   PendingIntent mPendingIntent;
    private static AlarmManager mAlarm;
    public static void setRefreshCycle(Context context, long milis){
        mIntentAlarm = new Intent(context, UpdateWidgetService.class);
        mIntentAlarm.setAction("ALARM_MANGER_STARTED");
        // The fixed request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on each
        // call, so a later call replaces the existing alarm rather than adding one.
        mPendingIntent = PendingIntent.getService(context, 0, mIntentAlarm, PendingIntent.FLAG_UPDATE_CURRENT);
        mAlarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME counts from boot and does not wake the device; the first run is due
        // immediately, then every milis ms (60,000 from AppWidgetProvider).
        mAlarm.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(), milis, mPendingIntent);
    }

    public static void stopRefreshCycle(){
        if (mAlarm != null){
            mAlarm.cancel(mPendingIntent);
        }
    }


}
