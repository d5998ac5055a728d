/*
 * Base screen that shows a blocking progress layout while data loads. Subclasses start and cancel
 * the sync and name the activity that follows. startApp launches that activity with
 * FLAG_ACTIVITY_CLEAR_TOP and finishes this one, so the loading screen leaves the back stack.
 */
package com.beltavio.android.ui.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.beltavio.android.ui.R;

public abstract class LoadingDataBlockingActivity extends AppCompatActivity {

	public TextView mTvProgress;
	private TextView mShimmerTextView;

	protected abstract Class<? extends Activity> getActivity();
	protected abstract void startSync();
	protected abstract void cancelSync();

	protected void startApp() {
		Intent intent = new Intent(this, getActivity());
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_loading_data_blocking);

		mTvProgress = (TextView) findViewById(R.id.tv_activity_loadingdatablocking_loadingpercentage);
	}
}
