/*
 * Lets the user pick a firmware image for the current tracker, from a local file or from the
 * server, and hands it to FirmwareUpdateActivity through setFirmware before closing. onCreate
 * takes the tracker from the activity, and without one the download button is hidden. A download
 * connects over BLE, reads the firmware revision characteristic and asks the tracker API for an
 * update for that name and revision. It then acts on the first answer on the main thread. File
 * picking goes through FilePickerActivity and comes back in onActivityResult under FILE_CODE.
 */
package com.beltavio.android.ui.feature.firmwareupdatedebug.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belvinix.BluetoothGattAttributes;
import com.belvinix.firmware.data.BeltavioFirmware;
import com.nononsenseapps.filepicker.FilePickerActivity;
import com.nononsenseapps.filepicker.Utils;
import com.polidea.rxandroidble.RxBleClient;
import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.error.BeltavioNetworkError;
import com.beltavio.android.ui.R;
import com.beltavio.android.ui.feature.firmwareupdatedebug.activities.FirmwareUpdateActivity;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;

import java.io.File;
import java.util.UUID;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FirmwareSelectionDialog extends DialogFragment {

    public static FirmwareSelectionDialog newInstance() {
        return new FirmwareSelectionDialog();
    }

    @BindView(R.id.tb_firmwareselection_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_firmwareselection_trackerinfo)
    TextView mTrackerInfo;

    /**
     * Null when the activity has no current tracker; downloadFirmware then returns at once.
     */
    @Nullable private TrackerSelectionDialog.DeviceInfo mDeviceInfo;

    private Unbinder mUnbinder;

    private FirmwareUpdateActivity mActivity;

    /**
     * Lets setInfoText change the text view from any thread, since the doOnNext step in
     * downloadFirmware runs before the chain switches to the main thread.
     */
    private Handler mMainThreadHandler = new Handler(Looper.getMainLooper());

    private RxBleClient mRxBleClient;

    /**
     * Holds the subscription of the most recent download so onDestroyView can stop it.
     */
    private Subscription mDownloadSubscription;

    /**
     * Request code that onActivityResult uses to recognise the file picker's answer.
     */
    private static final int FILE_CODE = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!(getActivity() instanceof FirmwareUpdateActivity)) {
            dismiss();
        }
        mActivity = (FirmwareUpdateActivity) getActivity();
        mDeviceInfo = mActivity.getCurrentTrackerInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing drops the BLE connection, which lasts only while subscribed, and keeps
        // later callbacks away from the views that unbind below sets to null.
        if (mDownloadSubscription != null) {
            mDownloadSubscription.unsubscribe();
        }
        mUnbinder.unbind();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_firmwareselection, container, false);
        mUnbinder = ButterKnife.bind(this, v);

        mToolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
        mToolbar.setNavigationOnClickListener(view -> dismiss());
        mToolbar.setTitle("Select Firmware");

        if (mDeviceInfo != null) {
            setInfoText("Tracker: " + mDeviceInfo.getName());
        } else {
            // downloadFirmware needs the tracker's address and name, so without a tracker only the
            // file option remains.
            ButterKnife.findById(v, R.id.btn_firmwareselection_downloadlatest).setVisibility(View.GONE);
        }

        // Created per view and used by downloadFirmware to reach the tracker by its address.
        mRxBleClient = RxBleClient.create(mActivity);

        return v;
    }

    private void setInfoText(String text) {
        // Posting to the main looper makes the call usable from BLE and network threads; the text
        // changes on a later main-thread pass, not immediately.
        mMainThreadHandler.post(() -> mTrackerInfo.setText(text));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CODE && resultCode == Activity.RESULT_OK) {

            // The picker hands the file out as a content URI of its FileProvider.
            final File file = Utils.getFileForUri(data.getData());

            // Only a non-null result from BeltavioFirmware.fromFile goes to the activity, under
            // the file's own name. Otherwise the dialog stays open and only the info text changes.
            if (BeltavioFirmware.fromFile(file) != null) {
                mActivity.setFirmware(BeltavioFirmware.fromFile(file), file.getName());
                dismiss();
            } else {
                setInfoText("Tracker is up to date according to our server");
            }
        }
    }

    @OnClick(R.id.btn_firmwareselection_downloadlatest)
    public void downloadFirmware() {

        if(mDeviceInfo == null) return;

        setInfoText("Searching for device...");

        // autoConnect false asks for a direct connection. The revision characteristic's bytes
        // become a String in the platform charset, and that string goes to the API with the
        // tracker name. take(1) ends the chain after the first server answer, which also releases
        // the connection. Work is subscribed on the io scheduler, and results are delivered on the
        // main thread.
        mDownloadSubscription = mRxBleClient.getBleDevice(mDeviceInfo.getAddress())
                .establishConnection(getActivity(), false)
                .flatMap(rxBleConnection -> rxBleConnection.readCharacteristic(UUID.fromString(BluetoothGattAttributes.FW_REVISION_CHAR)))
                .map(String::new)
                .doOnNext(s -> setInfoText("Found. Current FW is " + s + ". Query server for new version..."))
                .flatMap(firmwareRev -> RxJavaInterop.toV1Observable(BeltavioRetrofit.getInstance().getTrackerApi()
                        .downloadFirmwarUpdate(mDeviceInfo.getName(), firmwareRev, false).toObservable(), BackpressureStrategy.BUFFER))
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    if (response.isUpdate()) {
                        // Server firmware arrives as a base64 string and is passed on under the
                        // name latest.
                        mActivity.setFirmware(BeltavioFirmware.fromBase64String(response.getFirmware()), "latest");
                        dismiss();
                    } else {
                        Snackbar.make(mToolbar, "Tracker has latest firmware.", Snackbar.LENGTH_SHORT).show();
                    }
                }, e -> {
                    // Errors other than BeltavioNetworkError, including BLE connection failures,
                    // show nothing.
                    if (e instanceof BeltavioNetworkError) {
                        // Status 403 also writes Forbidden into the activity's firmware text; any
                        // other status only shows the generic Snackbar.
                        if (((BeltavioNetworkError) e).getHttpStatusCode() == 403) {
                            mActivity.setFirmwareText("Forbidden");
                            Snackbar.make(mToolbar, "Forbidden. Do you own the tracker?", Snackbar.LENGTH_SHORT).show();
                        } else {
                            Snackbar.make(mToolbar, "Download Error", Snackbar.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @OnClick(R.id.btn_firmwareselection_choosefile)
    public void chooseFile() {
        Intent i = new Intent(mActivity, FilePickerActivity.class);
        // The picker is asked for a single file, with no new folders, starting at the external
        // storage root.
        i.putExtra("android.intent.extra.ALLOW_MULTIPLE", false);
        i.putExtra("nononsense.intent.ALLOW_CREATE_DIR", false);
        // mode 0: pick files
        i.putExtra("nononsense.intent.MODE", 0);
        i.putExtra("nononsense.intent.START_PATH", Environment.getExternalStorageDirectory().getPath());
        // Started from the fragment, so the result returns to this fragment's onActivityResult
        // with FILE_CODE.
        startActivityForResult(i, FILE_CODE);
    }
}
