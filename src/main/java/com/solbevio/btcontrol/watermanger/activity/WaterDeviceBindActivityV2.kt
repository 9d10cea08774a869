/*
 * Drives a scan-and-bind screen for a water device. On creation it wires up the view model's
 * observers, then either starts scanning or first sends the user to a permission screen. The view
 * model holds all state, and the activity only reacts to four observed streams: it switches
 * between the scanning, device-list and nothing-found panels, updates a countdown label and
 * enables the bind button once a device is picked. The bind button hands the view model a callback
 * that closes the screen whether binding succeeds or fails.
 */
package com.solbevio.btcontrol.watermanger.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.WaterDeviceBindLayoutBinding
import com.solbevio.btcontrol.watermanger.adapter.WaterDeviceBindAdapter
import com.solbevio.btcontrol.weight_measure.PermissionDetectionActivity
import com.solbevio.code.code.util.AsyncCallback
import com.solbevio.code.code.util.ScreenUtils
import com.solbevio.code.model.watertips.WaterDeviceBean
import com.solbevio.code.view.activity.SimpleActivity

class WaterDeviceBindActivityV2 : SimpleActivity() {
    private lateinit var mBinding: WaterDeviceBindLayoutBinding
    private lateinit var mViewModel: WaterDeviceBindViewModel

    private val TAG = "WaterDeviceBindActivityV2"

    private var waterDeviceBindAdapter: WaterDeviceBindAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = WaterDeviceBindLayoutBinding.inflate(layoutInflater, null, false)
        setContentView(mBinding.root)
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub)

        mViewModel = ViewModelProvider(this)[WaterDeviceBindViewModel::class.java]

        // initViews runs before observers are registered, so the adapter and bind button exist
        // when callbacks reach updateDeviceList or updateBindBtState; without it the adapter's
        // safe call would silently drop a device list.
        initViews()
        observeModels()

        permissionCheckAndStartScaning()
    }

    /**
     * Shared by startup and the rebind button, so every retry checks the permission again before
     * scanning.
     */
    private fun permissionCheckAndStartScaning() {
        if (!mViewModel.isPermissionGranted()) {
            toRequirePermission()
        } else {
            mViewModel.startScaning()
        }
    }

    private fun observeModels() {
        mViewModel.observeViewState(this) { viewState ->
            updateViewState(viewState)
        }
        mViewModel.observeDevices(this@WaterDeviceBindActivityV2) { devices ->
            updateDeviceList(devices)
        }
        mViewModel.observeTimer(this) { second ->
            updateScanningTimer(second)
        }
        // The emitted device is ignored; the button state is re-read from the view model through
        // hasSelectedDevice.
        mViewModel.observeSelectedDevice(this) { device ->
            updateBindBtState()
        }
    }

    /**
     * A null list becomes an empty ArrayList, so the adapter is cleared instead of keeping stale
     * rows.
     */
    private fun updateDeviceList(devices: List<WaterDeviceBean>?) {
        val lst = ArrayList<WaterDeviceBean>()
        devices?.let { lst.addAll(it) }
        waterDeviceBindAdapter?.setData(lst)
    }

    private fun updateScanningTimer(second: Int?) {
        // A value of 12 shows "12s"; null leaves the label unchanged.
        second?.let {
            mBinding.searchingTimerTv.text = "${second}s"
        }
    }

    private fun updateViewState(viewState: WaterDeviceBindViewModel.ViewState?) {
        // Each branch shows exactly one of the three panels and hides the other two, and starts or
        // stops the animation to match.
        when (viewState) {
            WaterDeviceBindViewModel.ViewState.Scaning -> {
                mBinding.searchingView.visibility = View.VISIBLE
                mBinding.deviceSelectView.visibility = View.GONE
                mBinding.scaningNoneView.visibility = View.GONE

                mBinding.titleTv.setText(R.string.rope_bind_scaning_title)
                mBinding.tipsTv.setText(R.string.water_device_bind_scaning_tips)
                startSearchAnim()
            }
            WaterDeviceBindViewModel.ViewState.DeviceList -> {
                mBinding.searchingView.visibility = View.GONE
                mBinding.deviceSelectView.visibility = View.VISIBLE
                mBinding.scaningNoneView.visibility = View.GONE

                mBinding.titleTv.setText(R.string.rope_bind_select_title)
                mBinding.tipsTv.setText(R.string.rope_bind_select_summary)
                stopSearchAnim()
            }
            WaterDeviceBindViewModel.ViewState.ScaningNone -> {
                mBinding.searchingView.visibility = View.GONE
                mBinding.deviceSelectView.visibility = View.GONE
                mBinding.scaningNoneView.visibility = View.VISIBLE

                mBinding.titleTv.setText(R.string.rope_bind_scan_none_title)
                mBinding.tipsTv.setText(R.string.water_device_bind_scan_none_summary)

                stopSearchAnim()
            }
            // A null state changes no views and leaves the animation as it is.
            null -> {}
        }
    }

    private fun startSearchAnim() {
        // The guard keeps a repeated Scaning state from calling playAnimation again on an
        // animation that is already running.
        if (!mBinding.lottieView.isAnimating) {
            mBinding.lottieView.playAnimation()
        }
    }

    private fun stopSearchAnim() {
        if (mBinding.lottieView.isAnimating) {
            mBinding.lottieView.cancelAnimation()
        }
    }

    private fun initViews() {
        mBinding.backImg.setOnClickListener {
            finish()
        }

        mBinding.deviceList.layoutManager = LinearLayoutManager(this)
        waterDeviceBindAdapter = WaterDeviceBindAdapter(object : WaterDeviceBindAdapter.OnSelectDataListner {
            override fun onSelect(waterDeviceBean: WaterDeviceBean) {
                mViewModel.onDeviceSelected(waterDeviceBean)
            }
        })

        mBinding.deviceList.adapter = waterDeviceBindAdapter

        setupAnimView()

        mBinding.bindBt.setOnClickListener {
            mViewModel.toBindDevice(object : AsyncCallback<Void> {
                override fun onSuccess(data: Void?) {
                    finish()
                }

                override fun onFail(error: Int, errorMsg: String?) {
                    finish()
                }
            })

        }

        mBinding.rebindBt.setOnClickListener {
            permissionCheckAndStartScaning()
        }

        // Sets the disabled look before any selection has been observed.
        updateBindBtState()
    }

    private fun updateBindBtState() {
        val hasSelect = mViewModel.hasSelectedDevice()
        mBinding.bindBt.isEnabled = hasSelect
        mBinding.bindBt.setBackgroundResource(if (hasSelect) R.drawable.button_bg_water else R.drawable.button_bg_rope_disable)
    }

    private fun setupAnimView() {
        // initialize lottie view
        mBinding.lottieView.setAnimation("bind_scale_anim.json")
        mBinding.lottieView.setScaleType(ImageView.ScaleType.CENTER_CROP)
        // Runs only after the JSON composition has loaded, because resolveKeyPath needs the layer
        // tree; "**" matches key paths at any depth.
        mBinding.lottieView.addLottieOnCompositionLoadedListener {
            val layerPath = mBinding.lottieView.resolveKeyPath(KeyPath("**"))
            for (layer in layerPath) {
                // matches(name, 2) tests the key element at depth 2. Stroke layers get a fixed
                // stroke colour, and fill layers get a fixed colour plus opacity 50 on Lottie's
                // 0–100 scale.
                if (layer.matches("描边 1", 2)) {
                    mBinding.lottieView.addValueCallback(
                        layer,
                        LottieProperty.STROKE_COLOR
                    ) { frameInfo -> 0xff30c4e4.toInt() }
                } else if (layer.matches("填充 1", 2)) {
                    mBinding.lottieView.addValueCallback(
                        layer,
                        LottieProperty.COLOR
                    ) { frameInfo -> 0x7330c4e4.toInt() }
                    mBinding.lottieView.addValueCallback(layer, LottieProperty.OPACITY) { 50 }
                }
            }
        }
    }

    private fun toRequirePermission() {
        // Request code 333 must match the case in onActivityResult, or the result would never
        // resume scanning.
        PermissionDetectionActivity.toPermissionDetectionActivityForResult(this, 333)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are handled only by super.
        when (requestCode) {
            333 -> {
                // Permission is checked again instead of trusting resultCode; if it is still
                // missing, the screen closes because scanning cannot run.
                if (mViewModel.isPermissionGranted()) {
                    mViewModel.startScaning()
                } else {
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the animation so it does not keep running after the view is torn down.
        stopSearchAnim()
    }

    companion object {
        /**
         * Starts the screen with no extras, so everything it shows comes from the view model.
         */
        fun toActivity(context: Context) {
            context.startActivity(Intent(context, WaterDeviceBindActivityV2::class.java))
        }
    }
}
