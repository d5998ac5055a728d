/*
 * Wraps the system GPS provider's on and off callbacks as an RxJava Observable of booleans. create
 * builds one instance around the LocationManager. Each subscription stores its subscriber in a
 * field, registers a location listener that forwards provider enable and disable events to it, and
 * removes the listener on unsubscribe. No value is emitted at subscribe time, only after the
 * provider changes.
 */
package com.beltavio.android.motion.utility;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.beltavio.android.motion.utility.app.MyApplication;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

/**
 * Emits the GPS provider's enabled state whenever it changes.
 */
public class ReactiveGpsState implements Observable.OnSubscribe<Boolean> {

	private final LocationManager mLocationManager;
	/**
	 * Set by call and read by the listener. If one Observable is subscribed more than once, the
	 * listener forwards to the subscriber stored last.
	 */
	private Subscriber<? super Boolean> mSubscriber;

	private LocationListener mListener = new LocationListener() {
		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {

		}

		@Override
		public void onProviderEnabled(String provider) {
			mSubscriber.onNext(true);
		}

		@Override
		public void onProviderDisabled(String provider) {
			mSubscriber.onNext(false);
		}

		@Override
		public void onLocationChanged(Location location) {

		}
	};


	private ReactiveGpsState(LocationManager locationManager) {
		mLocationManager = locationManager;
	}

	public static Observable<Boolean> create(Context context) {
		return Observable.create(new ReactiveGpsState((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)));
	}

	@Override
	public void call(Subscriber<? super Boolean> subscriber) {

		mSubscriber = subscriber;

		// The fine-location check uses the application context, not the context given to create.
		// Without the permission, the subscriber receives an error and no listener is registered.
		if (ContextCompat.checkSelfPermission(MyApplication.getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
				== PackageManager.PERMISSION_GRANTED) {

			// Updates are requested at most every 1000 ms or every 10 m. Location fixes themselves
			// are ignored; only the provider callbacks emit values.
			mLocationManager
					.requestLocationUpdates(LocationManager.GPS_PROVIDER,
							1000, 10, mListener);

			// Unsubscribing removes the listener from the LocationManager.
			subscriber.add(Subscriptions.create(() -> mLocationManager.removeUpdates(mListener)));
		} else {
			// Throw an error as there is no permission
			subscriber.onError(new Exception("No permission for fine location"));
		}
	}
}
