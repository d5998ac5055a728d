/*
 * Shows four tappable rows that summarise the active pet: details, medication, daily goal and
 * tracking device. A presenter, resumed and paused with the fragment, pushes data back through the
 * view callbacks, which fill the row subtexts and cache the pet model and device address. Each row
 * opens its own screen, reading the active pet id from the presenter at tap time and passing it
 * under the extra key that screen expects. The device row stays hidden until a device address is
 * reported.
 */
package com.beltavio.android.motion.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltavio.android.commons.data.models.pet.MedicationModel;
import com.beltavio.android.commons.data.models.pet.PetDetailModel;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.data.provider.MotionDatabaseService;
import com.beltavio.android.motion.data.provider.PBDataHelper;
import com.beltavio.android.motion.ui.device.PetbitDeviceActivity;
import com.beltavio.android.motion.ui.main.presenter.PetOverviewPresenter;
import com.beltavio.android.motion.ui.main.viewifs.PetOverviewView;
import com.beltavio.android.motion.ui.medical.PetMedicalActivity;
import com.beltavio.android.motion.ui.petdetails.MotionPetDetailsActivity;
import com.beltavio.android.motion.ui.setgoal.EditGoalActivity;
import com.beltavio.android.motion.utility.BreedMap;
import com.beltavio.android.motion.utility.app.MyApplication;
import com.beltavio.android.motion.utility.observables.SqlBriteObservables;
import com.beltavio.android.ui.PetProfileRowLayout;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class PetOverviewFragment extends Fragment implements PetOverviewView {

    /**
     * Short date style in the device locale, used for the birthday.
     */
    DateFormat mDateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
    @BindView(R.id.profilerow_petdetails)
    PetProfileRowLayout mViewPetDetails;
    @BindView(R.id.profilerow_medical)
    PetProfileRowLayout mViewMedical;
    @BindView(R.id.profilerow_dailygoal)
    PetProfileRowLayout mViewDailyGoal;
    @BindView(R.id.profilerow_motiondevice)
    PetProfileRowLayout mViewMotionDevice;
    @BindView(R.id.tv_petoverviewfragment_titleconnectmotion)
    TextView mDeviceHeader;
    /**
     * Kept from the last showMotionSummary call that had an address, and passed to the device
     * screen.
     */
    private SqlBriteObservables.BluetoothMac mBluetoothMac;
    private PetDetailModel mPetDetailModel;
    private PetOverviewPresenter mPresenter;

    public static PetOverviewFragment newInstance() {
        return new PetOverviewFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        setHasOptionsMenu(true);

        View view = inflater.inflate(R.layout.fragment_petoverview, container, false);
        ButterKnife.bind(this, view);
        // Created after binding, because its callbacks write to the bound rows.
        mPresenter = new PetOverviewPresenter(this);

        mViewPetDetails.setText(R.string.str_profile_petdetails);
        mViewPetDetails.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), MotionPetDetailsActivity.class);
            // The pet id is read when the row is tapped, so it follows pet changes without
            // rebuilding the listener.
            intent.putExtra("key_pet_id", mPresenter.getActivePetId());
            getActivity().startActivity(intent);
        });

        mViewMedical.setText(R.string.str_profile_medical);
        mViewMedical.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), PetMedicalActivity.class);
            // Extra keys differ per target screen; each one must match what that screen reads.
            intent.putExtra("BASECOLUMN_ID", mPresenter.getActivePetId());
            // The medical screen also gets the pet details id, looked up from the pet id.
            intent.putExtra("pet_details_id", PBDataHelper.getPetDetailsIdFromPetId(mPresenter.getActivePetId()));
            getActivity().startActivity(intent);
        });

        mViewDailyGoal.setText(R.string.str_profile_dailygoal);
        mViewDailyGoal.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), EditGoalActivity.class);
            intent.putExtra("BASECOLUMN_ID", mPresenter.getActivePetId());
            getActivity().startActivity(intent);
        });

        mViewMotionDevice.setText(R.string.str_profile_motiondevice);
        mViewMotionDevice.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), PetbitDeviceActivity.class);
            intent.putExtra("BASECOLUMN_ID", mPresenter.getActivePetId());
            intent.putExtra("ble_macaddress", mBluetoothMac);

            // The name is passed only after updatePetDetails has delivered a model that has one.
            if ( mPetDetailModel != null && mPetDetailModel.name != null) {
                intent.putExtra("PET_NAME", mPetDetailModel.name);
            }

            getActivity().startActivity(intent);
        });

        // Hidden until showMotionSummary reports a device address.
        mViewMotionDevice.setVisibility(View.GONE);

        hasOptionsMenu();
        setHasOptionsMenu(true);
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Presenter work follows the visible lifecycle: it resumes here and pauses in onPause.
        mPresenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.pause();
    }

    @Override
    public void updatePetDetails(@NonNull PetDetailModel petDetailModel) {
        mPetDetailModel = petDetailModel;
        // The subtext is the name followed by optional parts, for example "Rex, 3/4/15, Beagle"; a
        // birthday of 0 and an empty breed id are left out.
        String subtext = mPetDetailModel.name;
        if (mPetDetailModel.birthday != 0) {
            // The birthday is in seconds and is converted to milliseconds as a long, for example
            // 1400000000 becomes 1400000000000.
            Date date = new Date((long) mPetDetailModel.birthday * 1000L);
            subtext += ", " + mDateFormat.format(date);
        }
        if (!TextUtils.isEmpty(mPetDetailModel.breed_id)) {
            subtext += ", " + BreedMap.getNameForBreedId(mPetDetailModel.breed_id);
        }
        mViewPetDetails.setSubtext(subtext);

        // device type 2 is shown as a GPS 2 device
        int deviceType = MotionDatabaseService.getInstance().getDevice().getDeviceTypeForPetId(petDetailModel.parentId);
        if (deviceType == 2) {
            mViewMotionDevice.setText(R.string.all_gps2device);
            mDeviceHeader.setText(R.string.overview_connectedgps2);
        } else {
            mViewMotionDevice.setText(R.string.str_profile_motiondevice);
            mDeviceHeader.setText(R.string.str_petoverview_connectmotion);
        }
    }

    @Override
    public void showMotionSummary(@Nullable SqlBriteObservables.BluetoothMac mac) {
        // A null wrapper or a null address hides the row, and the previously cached address is
        // left as it was.
        if (mac == null || mac.bluetoothMac == null) {
            mViewMotionDevice.setVisibility(View.GONE);
        } else {
            mBluetoothMac = mac;
            mViewMotionDevice.setSubtext(mac.bluetoothMac);
            mViewMotionDevice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMedicalSummary(ArrayList<MedicationModel> medications) {
        int nbrOfMedications = medications.size();
        // getQuantityString picks the plural form for the count and also formats the count into
        // it, so an empty list gives the form for 0.
        String medicationText = MyApplication.getInstance().getResources().getQuantityString(R.plurals.plural_medication, nbrOfMedications, nbrOfMedications);
        mViewMedical.setSubtext(medicationText);
    }

    @Override
    public void updateDailyGoal(int goal) {
        // The goal both selects the plural form and is the number shown.
        String goalSubtext = MyApplication.getInstance().getResources().getQuantityString(R.plurals.plural_petpoints, goal, goal);
        mViewDailyGoal.setSubtext(goalSubtext);
    }
}
