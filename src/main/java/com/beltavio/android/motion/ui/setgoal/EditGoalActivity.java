/*
 * Lets the user pick a daily goal in points on a seek bar for one pet. The pet's local id comes
 * from the intent extra "BASECOLUMN_ID". When it is present, a loader reads that pet's
 * activity_setting rows and positions the bar at the stored goal. Moving the bar maps its progress
 * to points in steps of 100 starting at 1000, refreshes both labels and reveals the Done item.
 * Done writes the goal through PBDataHelper and closes the screen; Up closes without saving.
 */
package com.beltavio.android.motion.ui.setgoal;

import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.SeekBar;
import android.widget.TextView;

import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.data.provider.PBDataHelper;
import com.beltavio.android.motion.utility.Helper;

public class EditGoalActivity extends AppCompatActivity {

    private static final String TAG = EditGoalActivity.class.getSimpleName();
    private static final int LOADER_ACTIVITYSETTING = 0;

    private MenuItem mDone;
    private SeekBar mSeekBar;
    private int mGoal;
    /**
     * Points are (LOWER_LIMIT + progress) * STEP_SIZE, so progress 0 gives 1000 and progress 40
     * gives 5000.
     */
    private final int STEP_SIZE = 100;
    private final int LOWER_LIMIT = 10;
    private TextView mTvPoints;
    private TextView mTvGoalInfo;
    /**
     * Becomes true only when a seek bar move yields a goal different from the current one; it
     * controls whether Done is shown.
     */
    private boolean mValueHasChanged;
    /**
     * A value of -1 means no pet id was passed, so no loader runs and mGoal stays 0.
     */
    private long mCurrentPetLocalId = -1L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editgoal);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (getIntent() != null) {
            mCurrentPetLocalId = getIntent().getLongExtra("BASECOLUMN_ID", -1);
        }
        if(mCurrentPetLocalId != -1) {
            initLoader(mCurrentPetLocalId);
        }

        mTvGoalInfo = (TextView) findViewById(R.id.tv_editgoalsubtitle);
        mTvPoints = (TextView) findViewById(R.id.tv_points);

        mSeekBar = (SeekBar) findViewById(R.id.seekBar);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onProgressChanged(SeekBar arg0, int progress, boolean arg2) {
                int points = (LOWER_LIMIT + progress) * STEP_SIZE;
                // The loader's setProgress also lands here with points equal to the loaded goal,
                // so this early return keeps Done hidden until the user really changes the value.
                if (points == mGoal) {
                    return;
                }
                mGoal = points;
                mValueHasChanged = true;

                updateUI();
                // Rebuilds the menu so onCreateOptionsMenu re-reads mValueHasChanged and shows
                // Done.
                invalidateOptionsMenu();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_editgoal, menu);
        menu.findItem(R.id.mi_editgoal_done).setVisible(mValueHasChanged);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.mi_editgoal_done:
                // Saves the last chosen goal for the pet local id taken from the intent.
                PBDataHelper.updateActivitySettingsInDb(mCurrentPetLocalId, mGoal);
                finish();
                return true;
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    private void updateUI() {
        mTvPoints.setText(mGoal + "");
        mTvGoalInfo.setText(Helper.getTextForGoal(this, mGoal));
    }

    private void initLoader(final long petLocalId) {
        getLoaderManager().restartLoader(LOADER_ACTIVITYSETTING, null, new LoaderManager.LoaderCallbacks<Cursor>() {

            @Override
            public Loader<Cursor> onCreateLoader(int loaderId, Bundle arg1) {

                // The selection argument is the pet details id derived from the local id, not the
                // local id itself.
                return new CursorLoader(
                        EditGoalActivity.this,
                        BeltavioContent.activity_setting.CONTENT_URI, // Table
                        null, // Projection (null for all)
                        BeltavioContent.activity_setting.Columns.PARENTID + " = ?", // Where
                        new String[] { String.valueOf(PBDataHelper.getPetDetailsIdFromPetId(petLocalId)) }, // Where args
                        null // Sort order
                        );
            }

            @Override
            public void onLoadFinished(Loader<Cursor> arg0, Cursor cursor) {

                // Every row is visited and each one overwrites mGoal, so the last row's daily goal
                // wins.
                while (cursor.moveToNext()) {

                    mGoal = cursor.getInt(cursor.getColumnIndexOrThrow(BeltavioContent.activity_setting.Columns.DAILY_GOAL.getName()));

                }
                // The bar may not exist yet when results arrive, in which case the progress and
                // labels are left untouched.
                if(mSeekBar != null) {
                    // Inverse of the seek bar mapping: a stored 5000 gives progress (5000 - 1000)
                    // / 100 = 40.
                    mSeekBar.setProgress((mGoal - 1000) / 100);
                    updateUI();
                }
            }

            @Override
            public void onLoaderReset(Loader<Cursor> arg0) {
                // nothing to do
            }
        });
    }
}
