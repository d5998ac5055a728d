/*
 * Holds a loading screen until the first data sync reports completion, then opens the main screen.
 * onCreate restarts the sync, arms a watchdog and builds a query stream over the sync status.
 * While the activity is resumed, that stream drives the progress label and then either starts the
 * app or shows a retry dialog. The watchdog restarts the sync every five seconds for as long as
 * the recorded progress is still 0.
 */
package com.beltavio.android.motion.ui.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;

import com.beltavio.android.commons.data.models.common.ApplicationDataModel;
import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.utility.app.MyApplication;
import com.beltavio.android.motion.utility.observables.SqlBriteObservables;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.ui.ui.activities.LoadingDataBlockingActivity;

import java.text.DecimalFormat;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MotionLoadingDataBlockingActivity extends LoadingDataBlockingActivity {

    /**
     * The pattern "#" prints no decimals, so a progress of 42.6 shows as "43%".
     */
    public DecimalFormat mDecimalFormatter = new DecimalFormat("#");

    // variable to regularly check for sync progress advancing,
    // and in case this doesn't increase, to retry sync
    private Handler mHandler = new Handler();
    /**
     * Last progress value from the stream, where 100 means finished; the watchdog reads it.
     */
    private double mSyncprogress = 0;

    /**
     * 5000 ms between watchdog checks.
     */
    public static final int INITIAL_SYNC_TIMEOUT = 1000 * 5;

    @Override
    protected void cancelSync() {
        SLog.i("[SYNC-SERVICE] Sync is in progress: " + MyApplication.getInstance().getSync().isSyncing());
        MyApplication.getInstance().getSync().cancelSync();

    }

    @Override
    protected void startSync() {
        SLog.i("[SYNC-SERVICE] Sync is in progress: " + MyApplication.getInstance().getSync().isSyncing());
        MyApplication.getInstance().getSync().startSync();

    }

    @Override
    protected Class< ? extends Activity > getActivity() {
        return MainActivity.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Cancelling first drops any sync already running before a new one starts.
        cancelSync();
        startSync();

        // The first watchdog check runs 5000 ms after creation.
        mHandler.postDelayed(mTimeoutRunnable, INITIAL_SYNC_TIMEOUT);

        // The query runs on the io scheduler and results arrive on the main thread, so the
        // subscriber can update views and show dialogs.
        mSyncStatusObservable = SqlBriteObservables.getInstance().getSyncObservableQuery()
                                                   .subscribeOn(Schedulers.io())
                                                   .observeOn(AndroidSchedulers.mainThread());

    }

    private Runnable mTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // If progress is still exactly 0 after a period, the sync counts as stalled and is
            // restarted; once any progress arrives, the check keeps running but does nothing.
            if(mSyncprogress ==0) {
                MyApplication.getInstance().getSync().cancelSync();
                MyApplication.getInstance().getSync().startSync();
            }

            // Reposts itself, so it keeps running until removeCallbacks in a finish path or in
            // onDestroy.
            mHandler.postDelayed(this, INITIAL_SYNC_TIMEOUT);
        }
    };


    private Observable< ApplicationDataModel > mSyncStatusObservable;
    private Subscription mApplicationDataSubscription;

    @Override
    protected void onResume() {
        super.onResume();

        // Subscribed here and unsubscribed in onPause, so no dialog or app start happens while the
        // activity is in the background.
        mApplicationDataSubscription = mSyncStatusObservable.subscribe(model -> {
            SLog.i("[SYNC-STATUS Log Updated application_data. Errors" + model.mSyncErrorCount + " syncstarttime" + model.mSyncStartTime + " process" + model.mSyncProgress + " lastsync" + model.mLastSynced + " sync is in progress - ");


            mSyncprogress = model.mSyncProgress;

            // once sync has finished, start application or offer a retry
            if (model.mSyncProgress == 100) {
                // An error count above 0 at completion stops the sync and asks the user what to
                // do; forcing login starts the app anyway and stops the watchdog.
                if (model.mSyncErrorCount > 0) {
                    cancelSync();

                    new AlertDialog.Builder(MotionLoadingDataBlockingActivity.this).setTitle("Sync not successful")
                            .setMessage("Please click retry, to sync again or Force Login, to log in anyways")
                            .setNegativeButton(R.string.login_force, (dialog, which) -> {
                                startApp();
                                mHandler.removeCallbacks(mTimeoutRunnable);
                            })
                            .setPositiveButton(R.string.login_retry, (dialog, which) -> {
                                // delete old sync data
                                getContentResolver().delete(BeltavioContent.application_data.CONTENT_URI, null, null);
                                // Retry first deletes the stored sync status rows, then starts a
                                // new sync; the watchdog stays posted.
                                startSync();

                            })
                            .show();
                } else {
                    // start main activity
                    startApp();

                    // disable timeout handler
                    mHandler.removeCallbacks(mTimeoutRunnable);
                }


            }


            // The progress view belongs to the base class and may not exist, so it is checked
            // before use.
            if (mTvProgress != null) {
                mTvProgress.setText(mDecimalFormatter.format(model.mSyncProgress) + "%");
            }
        }, e -> {
            SLog.e("crashed in load sync data  - "+e.toString());
        }, () -> {
            SLog.i("OnCompleted -  syncdata");
        });

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pairs with the subscribe in onResume, so each resume creates a fresh subscription.
        mApplicationDataSubscription.unsubscribe();
    }

    @Override
    protected void onDestroy() {
        // Removing the callback here stops the watchdog from restarting the sync after the screen
        // is gone.
        mHandler.removeCallbacks(mTimeoutRunnable);
        super.onDestroy();
    }
}
