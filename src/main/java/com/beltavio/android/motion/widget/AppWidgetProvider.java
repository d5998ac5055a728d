/*
 * Ties the home-screen widget's lifecycle callbacks to WidgetUpdate and UpdateWidgetService.
 * Adding the first widget starts the service and a one-minute refresh alarm. A system update
 * request redraws the widgets that have a saved pet, and deleting widgets drops their saved
 * bindings. Removing the last widget stops both the service and the alarm.
 */
package com.beltavio.android.motion.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class AppWidgetProvider extends android.appwidget.AppWidgetProvider {

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        context.startService(new Intent(context.getApplicationContext(), UpdateWidgetService.class));
        // 1000 * 60 is 60,000 ms, so the sync-time labels are refreshed once a minute.
        WidgetUpdate.setRefreshCycle(context, 1000 * 60);
        Log.w("WIDGET", "onEnabled method called");
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Only widgets already bound to a pet in the "SP_WIDGET" preferences are redrawn; the
        // others are skipped.
        WidgetUpdate.updateUIafterReboot(context, appWidgetIds);

        Log.w("WIDGET", "onUpdate method is called");

    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        WidgetUpdate.removeWidgets(context, appWidgetIds);
        Log.w("WIDGET", "onDeleted method called");
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager,
                                          int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        Log.i("WIDGET", "widget resized");
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        Log.i("WIDGET", "last widget deleted");
        // Called only when the last widget instance is gone, so the shared service and alarm are
        // not stopped while any widget remains.
        context.stopService(new Intent(context.getApplicationContext(), UpdateWidgetService.class));
        WidgetUpdate.stopRefreshCycle();
    }
}
