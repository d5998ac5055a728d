/*
 * Shows a dialog that scans for nearby Bluetooth LE devices for fifteen seconds and keeps those
 * whose advertised name is eight upper-case characters. Each one is listed with its MAC address,
 * plus a pet name when the local database links that address to a pet. Choosing a row passes its
 * DeviceInfo to the hosting FirmwareUpdateActivity and closes the dialog. A scan starts on each
 * resume and from the toolbar refresh item, and is cancelled on pause. All scans share one
 * CompositeSubscription, which is cleared before each new scan, so only one scan runs at a time.
 */
package com.beltavio.android.ui.feature.firmwareupdatedebug.dialogs

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.polidea.rxandroidble.RxBleClient
import com.polidea.rxandroidble.RxBleDevice
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase
import com.beltavio.android.ui.R
import com.beltavio.android.ui.feature.firmwareupdatedebug.activities.FirmwareUpdateActivity
import com.beltavio.android.ui.feature.firmwareupdatedebug.adapter.TrackerSelectionAdapter

import java.util.HashMap
import java.util.concurrent.TimeUnit

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class TrackerSelectionDialog : DialogFragment() {

    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.deviceInfo) lateinit var deviceInfo: RecyclerView

    private lateinit var rxBleClient: RxBleClient
    private val scanSubscriptions = CompositeSubscription()
    private lateinit var trackerSelectionAdapter: TrackerSelectionAdapter

    private var unbinder: Unbinder? = null

    /**
     * Built on first access, which is the first scan result, and then cached for the dialog's
     * lifetime. GROUP BY returns one row per MAC, so each address maps to at most one pet name.
     */
    val addressPetNameMap: Map<String, String> by lazy {
        val addressPetName = HashMap<String, String>()
        val db = SqlBriteDatabase.getInstance()
        val pets = db.db.query("SELECT tracker.bluetooth_mac,pet_detail.name\n" +
                "FROM tracker\n" +
                "LEFT JOIN pet ON tracker.hw_id = pet.device_id\n" +
                "LEFT JOIN pet_detail ON pet_detail.parentid = pet._id\n" +
                "WHERE tracker.bluetooth_mac IS NOT NULL\n" +
                "GROUP BY tracker.bluetooth_mac\n")
        while (pets.moveToNext()) {
            val address = pets.getString(0)
            val name = pets.getString(1)
            // Trackers without a pet have no name from the LEFT JOIN
            if (name != null) {
                addressPetName.put(address, name)
            }
        }
        pets.close()
        addressPetName
    }

    private var activity: FirmwareUpdateActivity? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast gives null when the host activity is not a FirmwareUpdateActivity.
        activity = getActivity() as? FirmwareUpdateActivity

        rxBleClient = RxBleClient.create(activity!!)

        if (activity !is FirmwareUpdateActivity) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_trackerselection, container, false)

        unbinder = ButterKnife.bind(this, view)

        // The row click callback hands the chosen DeviceInfo to the activity first and then
        // dismisses. When activity is null, only the dismiss happens.
        trackerSelectionAdapter = TrackerSelectionAdapter(Action1<DeviceInfo> {
            activity?.setTracker(it)
            dismiss()
        })
        deviceInfo.adapter = trackerSelectionAdapter

        toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp)
        toolbar.title = "Select Tracker"
        toolbar.setNavigationOnClickListener({ dismiss() })

        toolbar.inflateMenu(R.menu.menu_trackerselection)
        toolbar.setOnMenuItemClickListener({
            when (it.itemId) {
                R.id.mi_trackerselection_refresh -> {
                    startTrackerSearch()
                    true
                }
                else -> false
            }
        })

        return view
    }

    private fun startTrackerSearch() {
        // Clearing unsubscribes any scan still running and empties the list, so a refresh does not
        // stack a second scan or add duplicate rows.
        scanSubscriptions.clear()
        trackerSelectionAdapter.clear()

        // retry() resubscribes after any scan error, so the stream normally ends only when take()
        // completes it after 15 seconds. The empty onError and onCompleted reflect that.
        scanSubscriptions.add(rxBleClient.scanBleDevices()
                .observeOn(AndroidSchedulers.mainThread())
                .retry()
                .subscribeOn(Schedulers.io())
                .map { it.bleDevice }
                .take(15, TimeUnit.SECONDS)
                // Keep only devices whose name is 8 characters long and all upper case
                .filter {
                    val name = it.name
                    // For example, "AB12CD34" passes because digits are unchanged by toUpperCase,
                    // while "Ab12CD34" or a nine-character name is dropped. Devices with no
                    // advertised name are dropped too.
                    name != null && name.length == 8 && name.toUpperCase() == name
                }
                .subscribe(object : Subscriber<RxBleDevice>() {

                    override fun onCompleted() {

                    }

                    override fun onNext(device: RxBleDevice) {
                        // The pet name is null when the MAC address has no named pet in the lookup
                        // map.
                        trackerSelectionAdapter.addDevice(DeviceInfo(
                                device.name,
                                device.macAddress,
                                addressPetNameMap[device.macAddress]))
                    }

                    override fun onError(e: Throwable) {

                    }
                }))
    }


    override fun onResume() {
        super.onResume()
        startTrackerSearch()
    }

    override fun onPause() {
        super.onPause()
        // Stops scanning while the dialog is not in the foreground; onResume starts a fresh scan.
        scanSubscriptions.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the ButterKnife view bindings made in onCreateView.
        unbinder?.unbind()
    }


    companion object {
        @JvmStatic
        fun newInstance(): com.beltavio.android.ui.feature.firmwareupdatedebug.dialogs.TrackerSelectionDialog = com.beltavio.android.ui.feature.firmwareupdatedebug.dialogs.TrackerSelectionDialog()
    }

    /**
     * Row data passed to the adapter and to FirmwareUpdateActivity.setTracker. petName is null for
     * trackers without a linked pet.
     */
    data class DeviceInfo(val name: String, val address: String, val petName: String?)
}
