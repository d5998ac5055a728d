/*
 * Runs the screen that pairs a tracking device with a pet. The pet is either a new one passed in
 * as a TrackableObjectV2 or an existing one given by its local id. When Bluetooth and location are
 * both enabled, or the next button is pressed, it queues a clean-queue command and then a setup
 * command on the application's message queue, and switches the UI into scanning state. Bluetooth
 * status events received while the fragment is resumed update the status text. A DISCONNECTING
 * event for a setup command ends the flow and returns the pet's local id to the hosting activity.
 * The scanning flag is shared by the view updates and the options menu, which is rebuilt after
 * every change.
 */
package com.beltavio.android.motion.ui.petcreate;

import android.app.Activity;
import android.content.Intent;
import android.dfu.util.BleHelperFunctions;
import android.dfu.util.TTCommand;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.beltavio.android.commons.data.models.pet.ActivitySettingsModel;
import com.beltavio.android.commons.data.models.pet.PetDetailModel;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.ble.CommandType;
import com.beltavio.android.motion.data.provider.PBDataHelper;
import com.beltavio.android.motion.utility.app.MyApplication;
import com.beltavio.android.motion.utility.bleeventbus.BleEventBus;
import com.beltavio.android.motion.utility.bleeventbus.BluetoothErrorEvent;
import com.beltavio.android.motion.utility.bleeventbus.BluetoothStatusEvent;
import com.beltavio.android.motion.utility.data.TrackableObjectV2;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.orxo2.Orxo;
import com.beltavio.android.ui.PetcardLayout;
import com.beltavio.android.ui.views.ConnectionDisabledView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Unit;

public class ConnectPetBitFragment extends Fragment {

    @BindView(R.id.btn_next) Button mBtnNext;
    @BindView(R.id.tv_text_desc) TextView mTxtViewDescription;
    @BindView(R.id.tv_connectionstatus) TextView mBLEStatusTextview;
    @BindView(R.id.view_connectpetbit_bluetoothdisabled) ConnectionDisabledView mVBluetoothDisabled;
    @BindView(R.id.view_connectpetbit_locationdisabled) ConnectionDisabledView mVLocationDisabled;
    @BindView(R.id.view_connectpetbit_coordinator) CoordinatorLayout mCoordinatorLayout;


    /**
     * True between scan(true) and scan(false); onCreateOptionsMenu reads it to decide whether the
     * progress spinner is shown.
     */
    private boolean mScanning = false;
    /**
     * Stays -1 when the fragment is created through the TrackableObjectV2 factory, because getLong
     * falls back to -1; scanForDevices treats -1 as a new pet.
     */
    private long mPetId;
    /**
     * Set only by the parcelable factory; when it is null, the pet card loads the existing pet by
     * mPetId instead.
     */
    private TrackableObjectV2 mPet = null;
    /**
     * Built with the BLE event bus and the main-thread scheduler; handlers are attached in
     * onResume and the bus registration is removed in onPause.
     */
    private Orxo mOrxo = new Orxo(this, BleEventBus.getInstance().getBus(), AndroidSchedulers.mainThread());

    private Animation moveAnimation, fadeInAnomation, fadeOutAnimation;
    private View mHighlight;
    private Unbinder mUnbinder;

    /**
     * Stores the id under "localId", which selects the existing-pet setup path.
     */
    public static ConnectPetBitFragment newInstance(final long petId) {
        ConnectPetBitFragment frag = new ConnectPetBitFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("localId", petId);
        frag.setArguments(bundle);
        return frag;
    }

    /**
     * Stores the pet under "to" and no "localId", so mPetId reads back as -1 and the new-pet setup
     * path is taken.
     */
    public static ConnectPetBitFragment newInstance(TrackableObjectV2 v2) {
        ConnectPetBitFragment frag = new ConnectPetBitFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("to",v2);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_connectpetbit, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        if(getArguments() != null) {
            mPetId = getArguments().getLong("localId",-1L);
            mPet = getArguments().getParcelable("to");
        }

        //Show the passed-in pet if there is one, otherwise load the existing pet by its local id
        PetcardLayout petState = ButterKnife.findById(view, R.id.connect_petbit_petcard);
        if(mPet != null) {
            petState.initNewPet(mPet);
        }
        else {
            petState.initExistingPet(getActivity().getSupportLoaderManager(), mPetId);
        }

        // Lets the user restart pairing by hand; scan(true) disables this button until the scan
        // goes idle again.
        mBtnNext.setOnClickListener(v -> scanForDevices());

        setHasOptionsMenu(true);
        setAnimations(view);

        mVLocationDisabled.setDefault();
        mVBluetoothDisabled.setDefault();
        // After the user turns Bluetooth on, scanning starts only if location is already enabled;
        // otherwise nothing happens here.
        mVBluetoothDisabled.setAfterConnectionEnabledListener(() -> {
            if (mVLocationDisabled.isStateEnabled())
                scanForDevices();
        });

        // Starts right away when both are already on; onResume repeats this check, and each run
        // begins by queueing a cleanup.
        if (mVBluetoothDisabled.isStateEnabled() && mVLocationDisabled.isStateEnabled())
            scanForDevices();

        return view;
    }

    private void createConnectionSubscription(){
        mVBluetoothDisabled.subscribe();
        mVLocationDisabled.subscribe();
    }

    /**
     * Example for existing pet 42: the queue gets CLEAN_QUEUE, then SETUP_EXISTING with priority 3
     * and a fresh TrackableObjectV2 whose local id is 42 and whose daily goal and name come from
     * PBDataHelper.
     */
    private void scanForDevices() {

        //Cleanup existing queue
        TTCommand cleanQueue = new TTCommand();
        // Queued ahead of the setup command so that commands left over from an earlier call are
        // cleared before the new setup.
        cleanQueue.mCommandType = CommandType.CLEAN_QUEUE;
        MyApplication.getInstance().getMessageQueueModule().getQueue().add(cleanQueue);

        TTCommand command = new TTCommand();
        command.mPriority = 3;

        if (mPetId == -1) {
            command.mTrackableObject = mPet;
            command.mCommandType = CommandType.SETUP_MOTION;
        } else {
            command.mCommandType = CommandType.SETUP_EXISTING;
            command.mTrackableObject = createTrackableObject();
            command.mTrackableObject.mLocalId = mPetId;
            command.mTrackableObject.activity_settings.daily_goal = PBDataHelper.getGoalForPet(mPetId);
            command.mTrackableObject.details.name = PBDataHelper.getNameFromLocalPetId(mPetId);
        }
        MyApplication.getInstance().getMessageQueueModule().getQueue().add(command);
        MyApplication.getInstance().getMessageQueueModule().getQueue().log();
        scan(true);
    }

    /**
     * The existing-pet path writes into activity_settings and details, so both must exist before
     * scanForDevices sets them.
     */
    private static TrackableObjectV2 createTrackableObject() {
        TrackableObjectV2 trackableObject = new TrackableObjectV2();
        trackableObject.activity_settings = new ActivitySettingsModel();
        trackableObject.details = new PetDetailModel();
        return trackableObject;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main, menu);
        // The refresh item carries an indeterminate progress view and is shown only while
        // scanning.
        if (mScanning) {
            menu.findItem(R.id.menu_refresh).setActionView(R.layout.actionbar_indeterminate_progress).setVisible(true);
        } else {
            menu.findItem(R.id.menu_refresh).setActionView(R.layout.actionbar_indeterminate_progress).setVisible(false);
        }

        menu.findItem(R.id.menu_scan).setVisible(false);
        menu.findItem(R.id.menu_stop).setVisible(false);
        menu.findItem(R.id.menu_scan).setVisible(false);
        menu.findItem(R.id.menu_main_connect).setVisible(false);
        menu.findItem(R.id.menu_main_disconnect).setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Subscriptions are paired with onResume, so status and error events are handled only
        // while the fragment is resumed.
        mOrxo.getBus().unregister(this);
        mVBluetoothDisabled.unsubscribe();
        mVLocationDisabled.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        createConnectionSubscription();

        if (mVBluetoothDisabled.isStateEnabled() && mVLocationDisabled.isStateEnabled())
            scanForDevices();

        mOrxo.subscribe(BluetoothStatusEvent.class, this::onBluetoothStateChanged);
        mOrxo.subscribe(BluetoothErrorEvent.class, this::onBluetoothError);
    }

    /**
     * Every status event first forces scanning state, and only IDLE turns it off again. For a
     * STARTED event carrying a SETUP_MOTION command, scan(true) sets the status to scanning and
     * foundDevice then replaces it with the setup text. Returns Unit.INSTANCE so the method
     * reference fits subscribe's Kotlin function type.
     */
    private Unit onBluetoothStateChanged(BluetoothStatusEvent bluetoothStatusEvent) {
        SLog.i("Ble State Changed:" + bluetoothStatusEvent.getBluetoothState());
        scan(true);
        switch (bluetoothStatusEvent.getBluetoothState()) {
            case STARTED:
                if(isSetupCommandInProcess(bluetoothStatusEvent))
                    foundDevice();
                break;
            case IDLE:
                scan(false);
                break;
            case COMMUNICATING:
                if(isSetupCommandInProcess(bluetoothStatusEvent))
                    settingUp();
                break;
            case DISCONNECTING:
                if(isSetupCommandInProcess(bluetoothStatusEvent))
                    setupFinished(bluetoothStatusEvent.getBluetoothCommand().mMotionHwAddress);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Events for other command types, such as CLEAN_QUEUE, leave the status text unchanged.
     */
    private boolean isSetupCommandInProcess(BluetoothStatusEvent bluetoothStatusEvent){
        return bluetoothStatusEvent.getBluetoothCommand().mCommandType.equals(CommandType.SETUP_EXISTING)
                || bluetoothStatusEvent.getBluetoothCommand().mCommandType.equals(CommandType.SETUP_MOTION);
    }

    /**
     * Skipped while detached, because the error is shown inside this fragment's coordinator
     * layout.
     */
    private Unit onBluetoothError(BluetoothErrorEvent bluetoothError) {
        if (getActivity() != null)
            BleHelperFunctions.handleBleError(mCoordinatorLayout, bluetoothError);
        return Unit.INSTANCE;
    }

    //---------- View ---------
    private void setupFinished(String myHWId) {
        // Receives the hardware address from the DISCONNECTING event, maps it to a local pet id,
        // and returns that id as "BASECOLUMN_ID" with RESULT_OK. If the lookup throws, no result
        // is set, but the activity still finishes.
        scan(false);
        if(getActivity() != null){
            try {
                long localPetId = PBDataHelper.getLocalPetIdForHWId(myHWId);
                SLog.i("Device successfully setup: " + myHWId + " for local pet " + localPetId);
                Intent data = new Intent();
                data.putExtra("BASECOLUMN_ID", localPetId);

                getActivity().setResult(Activity.RESULT_OK, data);
            }catch (Exception e){
                e.printStackTrace();
            }
            getActivity().finish();
        }
    }

    /**
     * The hand moves once, and when it ends the highlight fades in; the fade-in and fade-out
     * listeners then start each other, so the highlight keeps pulsing.
     */
    private void setAnimations(View view) {

        ImageView ivHand = (ImageView) view.findViewById(R.id.iv_connect_petbit_hand);

        moveAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.move_hand_1080p);
        moveAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                // fadeInAnomation is assigned further down in setAnimations; it is read only after
                // the move animation ends, by which time it is set.
                mHighlight.startAnimation(fadeInAnomation);
            }
        });
        ivHand.startAnimation(moveAnimation);

        mHighlight = view.findViewById(R.id.v_highlight);

        fadeInAnomation = AnimationUtils.loadAnimation(getActivity(), R.anim.fadein);
        fadeInAnomation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                mHighlight.startAnimation(fadeOutAnimation);
            }
        });

        fadeOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fadeout);
        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                mHighlight.startAnimation(fadeInAnomation);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the unbinder throws if it is called a second time.
        mUnbinder.unbind();
    }

    private void scan(boolean scanning) {
        mScanning = scanning;
        if (!scanning) {
            // The idle text is HTML, and the link movement method makes its links clickable.
            mTxtViewDescription.setText(Html.fromHtml(getString(R.string.createpet_scanning)));
            mTxtViewDescription.setMovementMethod(LinkMovementMethod.getInstance());
        } else
            mTxtViewDescription.setText(R.string.createpet_turnonmotiondescription_scanning);

        // The next button is usable only while idle, so a scan cannot be restarted while one is
        // running.
        mBtnNext.setEnabled(!scanning);
        mBtnNext.setActivated(!scanning);

        if (mScanning)
            mBLEStatusTextview.setText(R.string.scanning);
        else
            mBLEStatusTextview.setText(R.string.idle);

        // Rebuilding the menu makes onCreateOptionsMenu pick up the new mScanning value; this is
        // skipped while detached.
        if(getActivity() != null)
            getActivity().invalidateOptionsMenu();
    }

    /**
     * Overrides the scanning status text when a setup command reports STARTED.
     */
    private void foundDevice() {
        String status = getString(R.string.str_setup_ble);
        mBLEStatusTextview.setText(status);
        SLog.i("Status change to: " + status);
    }

    /**
     * Shown when a setup command reports COMMUNICATING.
     */
    private void settingUp() {
        String status = getString(R.string.str_setup_settingup);
        mBLEStatusTextview.setText(status);
        SLog.i("Status change to: " + status);
    }

}
