/*
 * Presents a choice between activating a Motion device and a second-generation tracker, and lists
 * the trackers that have no pet. Either choice opens a screen to create a new pet or to pick an
 * existing one, depending on which pets exist, and each child screen's result code and data are
 * passed back to this activity's caller. Creating a pet for a Motion device needs fine location
 * permission; if it is missing, the activity restarts itself with a flag extra so that onCreate
 * asks for it. The presenter gets the pause and resume calls and drives showTrackerWithoutPets and
 * showActivateTrackerV2Dialog.
 */
package com.beltavio.android.motion.ui.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.crashlytics.android.Crashlytics;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.data.provider.MotionDatabaseService;
import com.beltavio.android.motion.data.provider.PBDataHelper;
import com.beltavio.android.motion.main.LoginHandlerImpl;
import com.beltavio.android.motion.ui.main.presenter.SelectTrackerToActivatePresenter;
import com.beltavio.android.motion.ui.main.viewifs.SelectTrackerToActivateView;
import com.beltavio.android.motion.ui.petcreate.CreatePetActivity;
import com.beltavio.android.motion.ui.petcreate.CreatePetFromExistingActivity;
import com.beltavio.android.motion.utility.HelperDialog;
import com.beltavio.android.motion.utility.adapter.BeltavioV2Adapter;
import com.beltavio.android.ui.ImageTextNavigationLayout;
import com.beltavio.android.ui.views.NonScrollableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick what to activate: a Motion device (pet creation) or a BeltavioV2 tracker,
 * including trackers that have no pet yet. Results of the child screens are passed back to whoever
 * started this activity.
 */
public class SelectTrackerToActivateActivity extends AppCompatActivity implements SelectTrackerToActivateView {
    /**
     * Request codes for the two child screens; onActivityResult uses them to tell the create flow
     * from the select flow.
     */
    public static final int CREATE_PET_REQUEST = 1;
    public static final int SELECT_PET_REQUEST = 2;
    /**
     * Intent extra key, set to true on the intent that restarts this activity after the location
     * explanation dialog is confirmed.
     */
    private static final String REQUEST_LOCATION_PERMISSION = "request_location_permission";

    @BindView(R.id.selecttrackertoactivate_trackerlist)
    NonScrollableListView mLvTrackerWithoutPet;

    @BindView(R.id.selecttrackertoactivate_row_motion)
    ImageTextNavigationLayout mMotionRow;

    @BindView(R.id.selecttrackertoactivate_row_tractivev2)
    ImageTextNavigationLayout mTrackerV2Row;

    /**
     * Divider, section title and tracker list, shown or hidden together by showTrackerWithoutPets;
     * the list is also bound to mLvTrackerWithoutPet.
     */
    @BindViews({R.id.selecttrackertoactivate_divider, R.id.selecttrackertoactivate_row_titleunassignedv2, R.id.selecttrackertoactivate_trackerlist})
    List<View> mSubheader;

    private SelectTrackerToActivatePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selecttrackertoactivate);
        ButterKnife.bind(this);

        mPresenter = new SelectTrackerToActivatePresenter(this);

        // The Motion row goes through the permission check in startCreatePet, while the tracker
        // row leaves the decision to the presenter.
        mMotionRow.setOnClickListener(v -> startCreatePet());

        mTrackerV2Row.setOnClickListener(v -> mPresenter.onTrackerV2Clicked());

        // if this isn't the first time in this activity, request the location permission
        if (getIntent().getBooleanExtra(REQUEST_LOCATION_PERMISSION, false)) {
            RxPermissions mRxPermission = new RxPermissions(this);

            // On grant, startCreatePet runs again and now passes its permission check; a denial or
            // an error only shows a snackbar and leaves the user on this screen.
            mRxPermission
                    .request(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(granted -> {
                        if (granted) {
                            startCreatePet();
                        } else {
                            showToast(R.string.str_permission_locationservices);
                        }
                    }, error -> {
                        Crashlytics.logException(error);
                        showToast(R.string.all_permission_error);
                    });
        }

        // A tracker hardware id passed by the caller opens that tracker's activation at once.
        String beltavioV2Id = getIntent().getStringExtra("tracker_hw_id");

        // Only on a fresh start: a restored instance would open the child screen a second time,
        // and the restarted intent from startCreatePet still carries the same id extra, so the
        // permission flag blocks it as well.
        if (savedInstanceState == null && !getIntent().getBooleanExtra(REQUEST_LOCATION_PERMISSION, false)
                && !TextUtils.isEmpty(beltavioV2Id)) {
            openTrackerV2Activation(beltavioV2Id);
        }
    }

    /**
     * Opens pet creation for a Motion device when location permission is held. With no pets at all
     * it goes to CreatePetActivity; otherwise it opens the picker with the ids of pets that have
     * no Motion device, and onActivityResult continues from there.
     */
    private void startCreatePet() {
        RxPermissions mRxPermission = new RxPermissions(this);

        if (mRxPermission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            Intent intent;
            int request;

            if (PBDataHelper.getPetIds().isEmpty()) {
                intent = new Intent(this, CreatePetActivity.class);
                request = CREATE_PET_REQUEST;
            } else {
                intent = new Intent(this, CreatePetFromExistingActivity.class);
                request = SELECT_PET_REQUEST;
                intent.putIntegerArrayListExtra("EXISTING_PET", PBDataHelper.getPetIdsWithoutMotion());
            }

            intent.putExtra("FIRSTTIME", 1);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, request);
        } else {
            // Without the permission, a dialog explains why it is needed; confirming finishes this
            // instance and starts it again from its own intent with the flag set, so onCreate
            // makes the request.
            HelperDialog.showLocationPermissionRequestInfo(this, (dialog, which) -> {
                Intent intent = getIntent();
                intent.putExtra(REQUEST_LOCATION_PERMISSION, true);
                finish();
                startActivity(intent);
            });
        }

    }

    /**
     * Despite its name, this shows a long Snackbar on the content root.
     */
    private void showToast(@StringRes int stringRes) {
        Snackbar.make(findViewById(android.R.id.content), stringRes, Snackbar.LENGTH_LONG).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each child's result code and data go to this activity's caller before the branch,
        // cancellations included.
        setResult(resultCode, data);

        switch (requestCode) {
            // A created pet ends this screen; any other result keeps it open so the user can
            // choose again.
            case CREATE_PET_REQUEST:
                if (resultCode != Activity.RESULT_OK) {
                    break;
                }
                finish();
                break;

            // The picked pet goes on to CreatePetActivity with the picker's extras copied when
            // there are any, so its result returns as CREATE_PET_REQUEST and closes this screen on
            // success.
            case SELECT_PET_REQUEST:
                if (resultCode != Activity.RESULT_OK) {
                    break;
                }

                Intent intent = new Intent(this, CreatePetActivity.class);
                if (data.getExtras() != null)
                    intent.putExtras(data.getExtras());

                startActivityForResult(intent, CREATE_PET_REQUEST);
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // While no pet has a device, back opens a logout confirmation instead of closing the
        // screen, and confirming it logs out.
        if (MotionDatabaseService.getInstance().getNumberOfPetsWithDevices() == 0) {
            HelperDialog.showDialogWithOkCancel(this, getString(R.string.dialog_logout),
                    (dialog, which) -> LoginHandlerImpl.logout(SelectTrackerToActivateActivity.this));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.resume();
    }

    /**
     * Starts activation of the tracker with this hardware id; onCreate and list item clicks call
     * it. Pets without a tracker are offered for selection, and when there are none a new pet is
     * created. The id and the first-time flag go to either screen.
     */
    public void openTrackerV2Activation(String beltavioV2Id) {
        Intent intent;
        int request;
        List<Integer> mPetIds = PBDataHelper.getPetsWithoutTracker();
        if (mPetIds.isEmpty()) {
            intent = new Intent(this, CreatePetActivity.class);
            request = CREATE_PET_REQUEST;
        } else {
            intent = new Intent(this, CreatePetFromExistingActivity.class);
            request = SELECT_PET_REQUEST;
            // putIntegerArrayListExtra takes an ArrayList, so the list from getPetsWithoutTracker
            // must be one at runtime for this cast to hold.
            intent.putIntegerArrayListExtra("EXISTING_PET", (ArrayList) mPetIds);
        }

        intent.putExtra("tracker_hw_id", beltavioV2Id);
        intent.putExtra("FIRSTTIME", 1);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, request);
    }

    @Override
    public void showTrackerWithoutPets(List<String> trackerIds) {
        // A non-empty list shows the section and sets a fresh adapter; an empty one hides the
        // divider, the title and the list together.
        if (trackerIds.size() > 0) {
            Stream.of(mSubheader).forEach(view -> view.setVisibility(View.VISIBLE));

            BeltavioV2Adapter adapter = new BeltavioV2Adapter(this, trackerIds);

            mLvTrackerWithoutPet.setAdapter(null);
            mLvTrackerWithoutPet.setAdapter(adapter);
            // The click handler captures this call's trackerIds, so each position maps onto the
            // same list the adapter shows.
            mLvTrackerWithoutPet.setOnItemClickListener((parent, view, position, id) -> openTrackerV2Activation(trackerIds.get(position)));

            adapter.notifyDataSetChanged();
        } else {
            Stream.of(mSubheader).forEach(view -> view.setVisibility(View.GONE));
        }
    }

    @Override
    public void showActivateTrackerV2Dialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.selecttrackertoactivate_title_activateintractiveapp)
                .setMessage(R.string.selecttrackertoactivate_dialog_needservice)
                .setPositiveButton(R.string.selecttrackertoactivate_dialog_opengpsapp, (dialog, which) -> {
                    // Opens the GPS app if it is installed; when it is not,
                    // getLaunchIntentForPackage returns null and the store listing for that
                    // package opens instead.
                    Intent mmIntent = getPackageManager().getLaunchIntentForPackage("com.beltavio.android.gps");
                    if (mmIntent != null) {
                        startActivity(mmIntent);
                    } else {
                        Intent store = new Intent(Intent.ACTION_VIEW);

                        store.setData(Uri.parse("market://details?id=com.beltavio.android.gps"));
                        startActivity(store);
                    }
                })
                .create()
                .show();
    }
}
