/*
 * Tracks four readiness conditions as LiveData (location permission per
 * PermissionUtils.hasSelfPermissions1, location service on, Bluetooth adapter on, and the
 * account's isGetDeviceMac flag) and sets isNextPage to true once all four hold. Values are read
 * in init and again by refreshPermissionState. Later changes arrive from GpsManager through
 * gpsSwitchState, from a Bluetooth state broadcast receiver, and from the permission and settings
 * helpers that take a FragmentActivity. toChangeStatus can only raise isNextPage, so each path
 * that loses a condition clears isNextPage itself. onCleared releases the GPS and broadcast
 * registrations made in init.
 */
package com.solbevio.btcontrol.weight_measure

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.solbevio.code.code.business.Account
import com.solbevio.code.code.manager.gpsmanager.GpsInterface
import com.solbevio.code.code.manager.gpsmanager.GpsManager
import com.solbevio.code.code.permission.PermissionCallback
import com.solbevio.code.code.permission.Utils
import com.solbevio.code.code.util.ActivityUtil
import com.solbevio.code.code.util.LocationUtil
import com.solbevio.code.code.util.PermissionUtils

class PermissionDetectionModel(val context: Application) :
    AndroidViewModel(context), GpsInterface {

    /**
     * Each flag is created lazily on first access, which init triggers at once by assigning its
     * starting value.
     */
    val locationPermission: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val locationMsg: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val ble: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val deviceMac: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val isNextPage: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    private lateinit var gpsManager: GpsManager
    private lateinit var blueStateBroadcastReceiver: BroadcastReceiver

    init {
        locationPermission.value = PermissionUtils.hasSelfPermissions1(
            context,
            *ActivityUtil.getPermistions()
        )
        locationMsg.value = LocationUtil.isLocServiceEnable(context)
        val bt = BluetoothAdapter.getDefaultAdapter()
        // getDefaultAdapter returns null on hardware without Bluetooth, which leaves ble false
        // rather than throwing.
        ble.value = (bt != null && bt.isEnabled && bt.state == BluetoothAdapter.STATE_ON)
        deviceMac.value = Account.getInstance(context).isGetDeviceMac

        // If all four conditions already hold at construction, isNextPage becomes true here;
        // otherwise it stays unset (null) until a later change.
        toChangeStatus()

        gpsManager = GpsManager()
        // Passing this as the GpsInterface routes location-switch changes to gpsSwitchState;
        // onCleared pairs this with destoryGpsStatus.
        gpsManager.registerGpsStatus(context, this)

        val ifilter = IntentFilter()
        ifilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        blueStateBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A missing extra yields the default 0, which matches neither branch below;
                // intermediate states such as turning on or off are ignored as well.
                val blueState = intent?.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)
                if (blueState != null) {
                    when (blueState) {
                        BluetoothAdapter.STATE_ON -> {
                            ble.value = true
                            toChangeStatus()
                        }
                        BluetoothAdapter.STATE_OFF -> {
                            ble.value = false
                            isNextPage.value = false
                        }
                    }
                }
            }
        }
        // Registered on the Application context, so it stays active across activities until
        // onCleared unregisters it.
        context.registerReceiver(blueStateBroadcastReceiver, ifilter)
    }

    /**
     * Re-reads the same four sources as init and, like init, can only raise isNextPage, never
     * clear it.
     */
    fun refreshPermissionState() {
        locationPermission.value = PermissionUtils.hasSelfPermissions1(
            context,
            *ActivityUtil.getPermistions()
        )
        locationMsg.value = LocationUtil.isLocServiceEnable(context)
        val bt = BluetoothAdapter.getDefaultAdapter()
        ble.value = (bt != null && bt.isEnabled && bt.state == BluetoothAdapter.STATE_ON)
        deviceMac.value = Account.getInstance(context).isGetDeviceMac

        toChangeStatus()
    }

    /**
     * Requests enabling only when Bluetooth is not known to be on (null counts as off) and
     * location permission is already granted.
     */
    fun checkAndEnableBluetooth(context: FragmentActivity) {
        if (
            ble.value != true
            && locationPermission.value == true
        ) {
            doEnableBluetooth(context)
        }
    }

    /**
     * Comparing with == true makes null values count as unmet; for example, permission true,
     * location true, ble null leaves isNextPage untouched.
     */
    private fun toChangeStatus() {
        if (
            locationPermission.value == true
            && locationMsg.value == true
            && ble.value == true
            && deviceMac.value == true
        ) {
            isNextPage.value = true
        }
    }

    /**
     * The outcome arrives asynchronously through the callback; denial clears both the permission
     * flag and isNextPage.
     */
    fun requestLocationPermission(context: FragmentActivity) {
        Utils.permission(
            context,
            listOf(*ActivityUtil.getPermistions()),
            object : PermissionCallback {
                override fun onAllGranted() {
                    locationPermission.value = true
                    toChangeStatus()
                }

                override fun onAllGrantedFaile() {
                    locationPermission.value = false
                    isNextPage.value = false
                }
            })
    }

    /**
     * The settings screen's result goes to the activity's onActivityResult with request code 0;
     * this model sees the change only through gpsSwitchState.
     */
    fun openLocationMsg(context: FragmentActivity) {
        context.startActivityForResult(
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
            0
        )
    }

    /**
     * Same permission request as requestLocationPermission, but on full grant it also launches the
     * Bluetooth enable request, even when Bluetooth is already on.
     */
    fun openBle(context: FragmentActivity) {
        Utils.permission(
            context,
            listOf(*ActivityUtil.getPermistions()),
            object : PermissionCallback {
                override fun onAllGranted() {
                    locationPermission.value = true
                    toChangeStatus()
                    doEnableBluetooth(context)
                }

                override fun onAllGrantedFaile() {
                    locationPermission.value = false
                    isNextPage.value = false
                }
            })
    }

    /**
     * Request code 1 separates this result from the location settings request; ble itself is
     * updated by the broadcast receiver when the adapter reaches STATE_ON.
     */
    fun doEnableBluetooth(context: FragmentActivity) {
        context.startActivityForResult(
            Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
            1
        )
    }

    fun openDeviceMac(context: FragmentActivity) {
        // Stored in Account before updating LiveData, so later refreshPermissionState calls and
        // new model instances read true.
        Account.getInstance(context).isGetDeviceMac = true
        deviceMac.value = true
        toChangeStatus()
    }

    /**
     * Turning location off clears isNextPage immediately; turning it on rechecks all conditions.
     */
    override fun gpsSwitchState(isOpen: Boolean) {
        locationMsg.value = isOpen
        if (isOpen) {
            toChangeStatus()
        } else {
            isNextPage.value = false
        }
    }

    /**
     * Without unregistering, the Application context would keep this receiver and GPS listener,
     * and so this model, alive after the model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        gpsManager.destoryGpsStatus()
        context.unregisterReceiver(blueStateBroadcastReceiver)
    }
}
