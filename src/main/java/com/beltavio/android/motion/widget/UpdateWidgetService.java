/*
 * Background service that keeps the widgets current between system updates. Starts carrying the
 * action set by WidgetUpdate.setRefreshCycle refresh the sync-time text of every widget. A
 * Bluetooth status event that ends a sync command redraws the widget of the pet that was synced.
 */
package com.beltavio.android.motion.widget;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.beltavio.android.motion.ble.CommandType;
import com.beltavio.android.motion.utility.bleeventbus.BleEventBus;
import com.beltavio.android.motion.utility.bleeventbus.BluetoothStatusEvent;
import com.beltavio.android.orxo2.Orxo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Date;

import kotlin.Unit;

public class UpdateWidgetService extends Service {

    private static String LOG = "widget-service";

    /**
     * onCreate subscribes through this instance and onDestroy unregisters this service from its
     * bus, so events stop once the service is destroyed.
     */
    private Orxo mOrxo = new Orxo(this, BleEventBus.getInstance().getBus(), AndroidSchedulers.mainThread());

    @Override
    public void onCreate() {
        super.onCreate();

        mOrxo.subscribe(BluetoothStatusEvent.class, this::onBluetoothStateChanged);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mOrxo.getBus().unregister(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        Log.i("Widget-Serivce", "alarm manager called me");

        // START_STICKY lets the system restart the service with a null intent, hence the null
        // checks; only the alarm's action triggers a refresh.
        if (intent != null){
            if (intent.getAction() != null){
                if (intent.getAction().equals("ALARM_MANGER_STARTED")){
                    WidgetUpdate.updateTime(this, new Date().getTime());
                }
            }
        }

        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * Returns Kotlin's Unit to match the handler type subscribe takes; only a DISCONNECTING state
     * for a SYNC_BLE command does work, passing the device's hardware address so WidgetUpdate can
     * find its pet.
     */
    private Unit onBluetoothStateChanged(BluetoothStatusEvent event) {
        switch (event.getBluetoothState()) {
            case DISCONNECTING:
                if (event.getBluetoothCommand().mCommandType.equals(CommandType.SYNC_BLE)){
                    WidgetUpdate.updateDataAfterBroadcast(this, event.getBluetoothCommand().mMotionHwAddress);
                    Log.i("WIDGET", "onMotionSynFinished");
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
