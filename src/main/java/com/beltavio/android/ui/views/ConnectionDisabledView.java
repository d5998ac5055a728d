/*
 * Shows a banner when location (the GPS provider) or Bluetooth is off and hides it when it is on;
 * tapping the banner opens location settings or turns Bluetooth on. The connection type comes from
 * the XML attribute read in init or from setConnectionType. It must be set before subscribe,
 * unsubscribe or setDefault, because each of them throws without it. setDefault applies the
 * current state once, and subscribe then keeps the banner in step with a reactive state stream
 * until unsubscribe.
 */
package com.beltavio.android.ui.views;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.location.LocationManager;
import android.support.annotation.Nullable;
import android.support.annotation.StringDef;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltavio.android.motion.R;
import com.beltavio.android.motion.utility.ReactiveBluetoothState;
import com.beltavio.android.motion.utility.ReactiveGpsState;
import com.beltavio.android.motion.utility.app.MyApplication;
import com.beltavio.android.network.log.SLog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import rx.Subscription;

public class ConnectionDisabledView extends LinearLayout {

	/**
	 * Limits setConnectionType arguments to the two string constants at compile time; the
	 * annotation is not kept at runtime, so the XML attribute is checked by hand in init.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef({LOCATION, BLUETOOTH})
	public @interface ConnectionType {}
	public static final String LOCATION = "location";
	public static final String BLUETOOTH = "bluetooth";

	@BindView(R.id.tv_connectiondisabled_enable)
	TextView mTvEnable;
	@BindView(R.id.tv_connectiondisabled_text)
	TextView mTvText;
	@BindView(R.id.ll_connectiondisabled_main)
	LinearLayout mLlMain;
	/**
	 * Live state-stream subscription; when it is null or already unsubscribed, subscribe may
	 * create a new one.
	 */
	private Subscription mSubscription;
	private String mConnectionType;
	/**
	 * Optional callback that runs right after the tap issues its enable request, before any change
	 * of state is observed.
	 */
	private Runnable mAfterConnectionEnabledListener;

	public ConnectionDisabledView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}
	public ConnectionDisabledView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	public ConnectionDisabledView(Context context) {
		super(context);
		init(context, null);
	}

	public void setConnectionType(@ConnectionType String connectionType) {
		mConnectionType = connectionType;
		// The listener reads mConnectionType when tapped, so it acts on whichever type is current
		// at that moment.
		mLlMain.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (mConnectionType) {
					case LOCATION:
						Intent myIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
						getContext().startActivity(myIntent);
						if (mAfterConnectionEnabledListener != null) {
							mAfterConnectionEnabledListener.run();
						}
						break;
					case BLUETOOTH :
						// Asks the adapter to turn on without a user dialog; the banner hides only
						// when the subscribed stream reports the new state.
						BluetoothAdapter.getDefaultAdapter().enable();
						if (mAfterConnectionEnabledListener != null) {
							mAfterConnectionEnabledListener.run();
						}
						break;
				}
			}
		});
		
	}

	private void checkConnectionType() {
		if (mConnectionType == null) {
			throw new IllegalArgumentException("Connection type has not been set.");
		}
	}

	public void subscribe() {
		checkConnectionType();
		// Skips creating a second stream while one is still live, so repeated calls do not stack
		// subscriptions.
		if (mSubscription == null || mSubscription.isUnsubscribed()) {
			switch (mConnectionType) {
				case LOCATION:
					// Each emitted boolean drives updateConnectionState; errors are only logged.
					mSubscription = ReactiveGpsState.create(MyApplication.getContext()).subscribe(this::updateConnectionState,
                                    (e) -> SLog.e("Error in ReactiveGpsState: " + e));
					break;
				case BLUETOOTH :
					mSubscription = ReactiveBluetoothState.create(MyApplication.getContext()).subscribe(this::updateConnectionState,
                                    (e) -> SLog.e("Error in reactive bluetooth state: " + e));
					break;
			}
		}
	}

	public void setAfterConnectionEnabledListener(Runnable listener) {
		mAfterConnectionEnabledListener = listener;
	}
	
	public void unsubscribe() {
		checkConnectionType();
		if (mSubscription != null && !mSubscription.isUnsubscribed()) {
			mSubscription.unsubscribe();
		}
	}

	/**
	 * Hidden when the connection is on; when it is off the banner is shown and raised above its
	 * sibling views so it covers them.
	 */
	private void updateConnectionState(boolean enabled) {
		if (enabled) {
			mLlMain.setVisibility(GONE);
		} else {
			mLlMain.setVisibility(VISIBLE);
			mLlMain.bringToFront();
		}
	}

	public void setDefault() {
		checkConnectionType();
		updateConnectionState(isStateEnabled());
	}

	/**
	 * Reads the current state directly instead of from the stream. Bluetooth counts as enabled
	 * only in STATE_ON; transitional states such as turning on fall through to false.
	 */
	public boolean isStateEnabled() {
		switch (mConnectionType) {
			case LOCATION :
				LocationManager lm = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
				return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);

			case BLUETOOTH :
				int state = BluetoothAdapter.getDefaultAdapter()
						.getState();
				switch(state) {
					case BluetoothAdapter.STATE_OFF :
						return false;
					case BluetoothAdapter.STATE_ON :
						return true;
				}
				break;
		}
		return false;
	}
	
	private void init(Context context, @Nullable AttributeSet attrs) {
		// Inflates the layout into this view as parent and binds the three fields, so mLlMain
		// exists before setConnectionType attaches its listener.
		ButterKnife.bind(this, LayoutInflater.from(context)
				.inflate(R.layout.view_connectiondisabled, this, true));
		TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ConnectionDisabledView, 0, 0);
		try {
			// Styleable index 0 is the background colour, which defaults to the primary colour;
			// index 1 is the connection type string.
			int color = ta.getColor(0, ContextCompat.getColor(context, com.beltavio.android.mirada.R.color.color_primary));
			String connectionType = ta.getString(1);
			// Without the attribute the type stays unset until setConnectionType is called; any
			// value other than the two constants throws.
			if (connectionType != null) {
				switch (connectionType) {
					case LOCATION :
						setConnectionType(LOCATION);
						mTvText.setText(R.string.all_locationdisabled);
						break;
					case BLUETOOTH :
						mTvText.setText(R.string.all_bluetoothdisabled);
						setConnectionType(BLUETOOTH);
						break;
					default :
						throw new IllegalArgumentException("Invalid connection type");
				}

			}
			mLlMain.setBackgroundColor(color);

		} finally {
			// Recycled in finally so the TypedArray is returned even when an invalid type throws.
			ta.recycle();
		}
	}
}
