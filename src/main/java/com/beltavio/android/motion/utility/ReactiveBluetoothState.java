/*
 * Turns the system's Bluetooth state broadcast into an RxJava 1 Observable. Each subscription
 * registers its own receiver on the given context and forwards the on and off states as true and
 * false. The receiver is unregistered when that subscription is unsubscribed. Nothing is emitted
 * at subscribe time, only on later state changes.
 */
package com.beltavio.android.motion.utility;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

/**
 * Emits whether bluetooth is on whenever the adapter is switched on or off.
 */
public class ReactiveBluetoothState implements Observable.OnSubscribe<Boolean> {

	private final Context mContext;

	private ReactiveBluetoothState(Context context) {
		mContext = context;
	}

	public static Observable<Boolean> create(Context context) {
		return Observable.create(new ReactiveBluetoothState(context));
	}

	@Override
	public void call(Subscriber<? super Boolean> subscriber) {
		BroadcastReceiver receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// With the ERROR default, an intent that lacks the extra matches neither branch
				// and emits nothing.
				int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
				// The turning states are passed over; only the end states are emitted.
				if (state == BluetoothAdapter.STATE_ON) {
					subscriber.onNext(true);
				} else if (state == BluetoothAdapter.STATE_OFF) {
					subscriber.onNext(false);
				}
			}
		};
		mContext.registerReceiver(receiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
		subscriber.add(Subscriptions.create(() -> mContext.unregisterReceiver(receiver)));
	}
}
