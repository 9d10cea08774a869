/*
 * Runs a permission check screen whose four rows (location permission, location service, Bluetooth
 * and device address) follow LiveData in PermissionDetectionModel, and leaves once the model
 * reports that the user may go on. The companion launchers set one of three exit modes in the
 * intent: a ScaleAction with an optional task type, a wrapped Intent, or a for-result flag. When
 * isNextPage emits true, the observer checks the for-result flag first, then the wrapped intent,
 * then the ScaleAction, and finishes. Each onResume, and each result for request 213, calls the
 * model's refresh so the rows match the phone's current state.
 */
package com.solbevio.btcontrol.weight_measure

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.ActivityPermissionDetectionBinding
import com.solbevio.btcontrol.homePage.BluetoothUpScaleActivity
import com.solbevio.btcontrol.homePage.NewMainActivity
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.okcoin.OkCoinTaskManager
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.weight_measure.ScaleAction
import com.solbevio.code.view.activity.CommonWhiteActivity

/**
 *  Permission detection (權限檢測)
 */
class PermissionDetectionActivity : CommonWhiteActivity() {

    companion object {
        private const val TAG = "PermissionDetectionActivity"
        /**
         * Extra key for the Serializable ScaleAction; the non-result, no-wrapped-intent path reads
         * it back and casts it.
         */
        private const val isHaveScaleKey = "isHaveScale"
        /**
         * Extra key for a wrapped Intent that is started unchanged once the checks pass, unless
         * the for-result flag is also set.
         */
        private const val EXTRA_INTENT = "extra_intent"
        /**
         * Extra key for the for-result flag, which takes precedence over both other exit modes.
         */
        private const val FOR_RESULT = "for_result"

        /**
         * jump to permission detection page (跳轉要權限檢測的頁面)
         */
        fun toPermissionDetectionActivity(
            context: Context,
            isHaveScale: ScaleAction
        ) {
            // No task type is added here, so getStringExtra for KEY_TASK_TYPE returns null later.
            val intent = Intent(context, PermissionDetectionActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable(isHaveScaleKey, isHaveScale)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /**
         * jump to permission detection page (跳轉要權限檢測的頁面)
         */
        fun toPermissionDetectionActivity(
            context: Context,
            isHaveScale: ScaleAction,
            taskType: String?
        ) {
            val intent = Intent(context, PermissionDetectionActivity::class.java)
            // The task type may be null; the bind, up-scale and select paths pass it on, while the
            // Wi-Fi path passes null instead.
            intent.putExtra(OkCoinTaskManager.KEY_TASK_TYPE, taskType)
            val bundle = Bundle()
            bundle.putSerializable(isHaveScaleKey, isHaveScale)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /**
         * jump to permission check page (跳轉要權限檢測的頁面)
         */
        fun toPermissionDetectionActivityWithIntent(
            context: Context,
            intent: Intent?
        ) {
            // Only the wrapped intent is stored, so the ScaleAction routing is not reached when it
            // is present.
            val intent1 = Intent(context, PermissionDetectionActivity::class.java)
            val bundle = Bundle()
            intent1.putExtra(EXTRA_INTENT, intent)
            intent1.putExtras(bundle)
            context.startActivity(intent1)
        }

        /**
         * jump to permission check page (跳轉要權限檢測的頁面)
         */
        fun toPermissionDetectionActivityForResult(
            context: Activity,
            requestCode: Int
        ) {
            // Takes an Activity because startActivityForResult needs one; on success this screen
            // returns RESULT_OK and navigates nowhere.
            val intent = Intent(context, PermissionDetectionActivity::class.java)
            val bundle = Bundle()
            intent.putExtra(FOR_RESULT, true)
            intent.putExtras(bundle)
            context.startActivityForResult(intent, requestCode)
        }
    }

    private lateinit var bing: ActivityPermissionDetectionBinding
    private lateinit var permissionDetectionModel: PermissionDetectionModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with attachToRoot false so that setContentSubView, not the inflater, attaches
        // the view along with the page title.
        bing = ActivityPermissionDetectionBinding.inflate(
            layoutInflater,
            contentLayout as ViewGroup,
            false
        )
        setContentSubView(bing.root, getString(R.string.pd_permission_check))

        // Scoped to this activity's viewModelStore, so a configuration change returns the same
        // model and its check results.
        permissionDetectionModel = ViewModelProvider(
            viewModelStore,
            ViewModelProvider.AndroidViewModelFactory(application)
        )[PermissionDetectionModel::class.java]
        // Both the lifecycle owner and the click proxy are passed to the layout binding.
        bing.lifecycleOwner = this
        bing.click = ClickProxy(this)

        // jump scale page (跳轉添加體重秤的頁面)
        permissionDetectionModel.isNextPage.observe(this) { isNext ->
            if (isNext) if (!isFinishing && !isDestroyed) {
                // Runs only when isNext is true and the activity is not finishing or destroyed.
                // Example: a launch through toPermissionDetectionActivityForResult posts null on
                // "PERMISSION_REQUEST_FINISH", sets RESULT_OK and finishes, ignoring any other
                // extras.
                val isForResult = intent.getBooleanExtra(FOR_RESULT, false)
                val mIntent = intent.getParcelableExtra<Intent>(EXTRA_INTENT)
                if (isForResult) {
                    LiveDataBus.get()
                        .with("PERMISSION_REQUEST_FINISH")
                        .postValue(null)
                    setResult(Activity.RESULT_OK)
                } else if (mIntent == null) {
                    val ext = intent.extras
                    // Every ScaleAction case listed below opens a different screen.
                    val isHaveScale = ext?.getSerializable(isHaveScaleKey) as ScaleAction
                    val taskType = intent.getStringExtra(OkCoinTaskManager.KEY_TASK_TYPE)
                    when (isHaveScale) {
                        ScaleAction.BIND_WEIGHT_SCALE -> {
                            BindScalePrecautionsActivity.toBindScalePrecautionsActivity(this, taskType)
                        }

                        ScaleAction.UP_WEIGHT_SCALE -> {
                            val intent1 = Intent(
                                this,
                                BluetoothUpScaleActivity::class.java
                            )
                            intent1.putExtra(OkCoinTaskManager.KEY_TASK_TYPE, taskType)
                            startActivity(intent1)
                        }

                        ScaleAction.UP_WIFI_SCALE_SCALE -> {
                            // The Wi-Fi upgrade path ignores taskType.
                            NewMainActivity.wifiUpScale(this, null)
                        }

                        ScaleAction.SELECT_SCALE -> {
                            NewMainActivity.upScaleSelect(this, taskType)
                        }
                    }
                } else {
                    startActivity(mIntent)
                }
                // Every branch finishes, so this screen leaves the back stack after the user
                // passes the checks.
                finish()
            }
        }

        // location permission request result (位置信息权限检测结果)
        permissionDetectionModel.locationPermission.observe(this) { isOk ->
            if (isOk) {
                // For true, the Ll view is hidden and the Iv view is shown; for false, they swap.
                // The three observers below use the same pattern for their rows.
                bing.openLocationPermissionLl.visibility = View.GONE
                bing.openLocationPermissionIv.visibility = View.VISIBLE
            } else {
                bing.openLocationPermissionLl.visibility = View.VISIBLE
                bing.openLocationPermissionIv.visibility = View.GONE
            }
        }

        // location service detection result (位置信息服务检测结果)
        permissionDetectionModel.locationMsg.observe(this) { isOk ->
            if (isOk) {
                bing.openLocationMsgLl.visibility = View.GONE
                bing.openLocationMsgIv.visibility = View.VISIBLE
            } else {
                bing.openLocationMsgLl.visibility = View.VISIBLE
                bing.openLocationMsgIv.visibility = View.GONE
            }
        }

        // phone bluetooth detection result (手机蓝牙检测结果)
        permissionDetectionModel.ble.observe(this) { isOk ->
            if (isOk) {
                bing.openBleLl.visibility = View.GONE
                bing.openBleIv.visibility = View.VISIBLE
            } else {
                bing.openBleLl.visibility = View.VISIBLE
                bing.openBleIv.visibility = View.GONE
            }
        }

        // bluetooth address detection result (蓝牙地址检测结果)
        permissionDetectionModel.deviceMac.observe(this) { isOk ->
            if (isOk) {
                bing.openDeviceMacLl.visibility = View.GONE
                bing.openDeviceMacIv.visibility = View.VISIBLE
            } else {
                bing.openDeviceMacLl.visibility = View.VISIBLE
                bing.openDeviceMacIv.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on each resume picks up changes the user made in system settings while away
        // from this screen.
        permissionDetectionModel.refreshPermissionState()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.i(
            TAG,
            "onActivityResult : requestCode : $requestCode resultCode : $resultCode $data"
        )
        // result of the bluetooth enable request
        if (requestCode == 213) {
            // Refreshing first lets the LiveData reflect the Bluetooth state returned by request
            // 213 before the model's Bluetooth check runs again with this activity.
            permissionDetectionModel.refreshPermissionState()
            permissionDetectionModel.checkAndEnableBluetooth(this)
        }
    }

    /**
     * An inner class, so it can reach permissionDetectionModel. Each method passes one row's tap
     * to the model, with the activity as the context for any request or settings screen.
     */
    inner class ClickProxy(val context: FragmentActivity) {
        fun openLocationPermission() {
            permissionDetectionModel.requestLocationPermission(context)
        }

        fun openLocationMsg() {
            permissionDetectionModel.openLocationMsg(context)
        }

        fun openBle() {
            permissionDetectionModel.openBle(context)
        }

        fun openDeviceMac() {
            permissionDetectionModel.openDeviceMac(context)
        }
    }
}
