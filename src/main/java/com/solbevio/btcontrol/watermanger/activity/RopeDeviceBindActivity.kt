/*
 * Runs the screen that scans for rope devices and lets the user bind one. onCreate inflates the
 * layout, obtains the view model and passes it a task key from the floating coin view. It then
 * wires the views and observers, and starts scanning or asks for permission first. The view model
 * pushes view state, the device list, a countdown and the current selection through four
 * observers. The UI only forwards taps back to it: device selection, bind and rescan. A bind
 * attempt closes the screen whether it succeeds or fails.
 */
package com.solbevio.btcontrol.watermanger.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.SimpleLottieValueCallback
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.RopeDeviceBindLayoutBinding
import com.solbevio.btcontrol.watermanger.adapter.RopeDeviceBindAdapter
import com.solbevio.btcontrol.weight_measure.PermissionDetectionActivity
import com.solbevio.code.code.okcoin.OkCoinFloatViewManager
import com.solbevio.code.code.okcoin.OkCoinTaskManager
import com.solbevio.code.code.util.AsyncCallback
import com.solbevio.code.code.util.ScreenUtils
import com.solbevio.code.model.watertips.WaterDeviceBean
import com.solbevio.code.view.activity.SimpleActivity
import com.solbevio.community.Utils.OkokShopLinkUtils

/**
 * Holds no scan or bind logic itself; all such state lives in the view model, which survives
 * configuration changes via ViewModelProvider.
 */
class RopeDeviceBindActivity : SimpleActivity() {

    private val TAG: String = "RopeDeviceBindActivity"
    private lateinit var mBinding: RopeDeviceBindLayoutBinding
    private lateinit var mViewModel: RopeDeviceBindViewModel
    /**
     * Stays null until initViews runs, so any device list delivered before then is dropped by the
     * safe call in updateDeviceList.
     */
    private var waterDeviceBindAdapter: RopeDeviceBindAdapter? = null

    companion object {

        fun toActivity(context: Context) {
            val intent = Intent(context, RopeDeviceBindActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * The task type travels as an intent extra, and onCreate passes the intent to
         * setupOkCoinFloatView, which can read it there.
         */
        fun toActivity(context: Context, taskType: String?) {
            val intent = Intent(context, RopeDeviceBindActivity::class.java)
            intent.putExtra(OkCoinTaskManager.KEY_TASK_TYPE, taskType)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = RopeDeviceBindLayoutBinding.inflate(layoutInflater, null, false)
        setContentView(mBinding.root)
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub)

        mViewModel = ViewModelProvider(this).get(RopeDeviceBindViewModel::class.java)
        // Must follow the view model lookup, because the key returned by the float view setup is
        // stored on the model.
        mViewModel.setTaskKey(OkCoinFloatViewManager.setupOkCoinFloatView(this as FragmentActivity, mBinding.okCoinTaskFloatView.root, intent))

        // Order matters: initViews creates the adapter and the bind button state before observers
        // can deliver data, and scanning starts only after both are in place.
        initViews()
        observeModels()
        permissionCheckAndStartScaning()
    }

    /**
     * Shared by first launch and the rebind button, so a rescan rechecks permission every time.
     */
    private fun permissionCheckAndStartScaning() {
        if (!mViewModel.isPermissionGranted()) {
            // 需要申请权限
            toRequirePermission()
        } else {
            mViewModel.startScaning()
        }
    }

    private fun observeModels() {
        // Each observer is tied to this activity's lifecycle, so callbacks stop after the activity
        // is destroyed.
        mViewModel.observeViewState(this) { viewState ->
            updateViewState(viewState)
        }
        mViewModel.observeDevices(this) { devices ->
            updateDeviceList(devices)
        }
        mViewModel.observeTimer(this) { timerValue ->
            updateScanningTimer(timerValue)
        }
        mViewModel.observeSelectedDevice(this) {
            updateBindBtState()
        }
    }

    private fun updateDeviceList(devices: List<WaterDeviceBean>?) {
        // Copies into a new list so the adapter always gets a non-null list; a null update clears
        // the list shown.
        val list = ArrayList<WaterDeviceBean>()
        if (devices != null) {
            list.addAll(devices)
        }
        waterDeviceBindAdapter?.setData(list)
    }

    private fun updateScanningTimer(timer: Int?) {
        // A null tick leaves the previous text; a value of 12 shows "12s".
        if (timer != null) {
            mBinding.searchingTimerTv.text = timer.toString() + "s"
        }
    }

    private fun updateViewState(viewState: RopeDeviceBindViewModel.ViewState?) {
        if (viewState != null) {
            // Each state shows exactly one of the three panels, hides the other two and swaps the
            // title and tips text with it.
            when (viewState) {
                RopeDeviceBindViewModel.ViewState.Scaning -> {
                    mBinding.searchingView.visibility = View.VISIBLE
                    mBinding.deviceSelectView.visibility = View.GONE
                    mBinding.scaningNoneView.visibility = View.GONE

                    mBinding.titleTv.setText(R.string.rope_bind_scaning_title)
                    mBinding.tipsTv.setText(R.string.rope_bind_scaning_tips)
                    startSearchAnim()
                }
                RopeDeviceBindViewModel.ViewState.DeviceList -> {
                    mBinding.searchingView.visibility = View.GONE
                    mBinding.deviceSelectView.visibility = View.VISIBLE
                    mBinding.scaningNoneView.visibility = View.GONE

                    mBinding.titleTv.setText(R.string.rope_bind_select_title)
                    mBinding.tipsTv.setText(R.string.rope_bind_select_summary)
                    stopSearchAnim()
                }
                RopeDeviceBindViewModel.ViewState.ScaningNone -> {
                    mBinding.searchingView.visibility = View.GONE
                    mBinding.deviceSelectView.visibility = View.GONE
                    mBinding.scaningNoneView.visibility = View.VISIBLE

                    mBinding.titleTv.setText(R.string.rope_bind_scan_none_title)
                    mBinding.tipsTv.setText(R.string.rope_bind_scan_none_summary)
                    stopSearchAnim()
                }
            }
        }
    }

    private fun startSearchAnim() {
        // The guard keeps repeated Scaning states from restarting the animation from its first
        // frame.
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
        var tips: CharSequence = getString(R.string.buy_rope_tips)
        val spannableStringBuilder = SpannableStringBuilder(tips)
        // Colours characters 7 through 11, since the end index is exclusive, so the buy_rope_tips
        // string must be at least 12 characters long in every locale or setSpan throws.
        spannableStringBuilder.setSpan(ForegroundColorSpan(-38656), 7, 12, 0)
        tips = spannableStringBuilder
        // The same span-carrying text object is set on both the searching and no-result panels.
        mBinding.searchingBuyTv.text = tips
        mBinding.searchNoneBuyTv.text = tips
        mBinding.searchingBuyTv.setOnClickListener {
            OkokShopLinkUtils.toBuyRope(this)
        }
        mBinding.searchNoneBuyTv.setOnClickListener {
            OkokShopLinkUtils.toBuyRope(this)
        }

        mBinding.deviceList.layoutManager = LinearLayoutManager(this)
        // Taps in the list only report the chosen device; the enabled state of the bind button
        // follows from the selection observer, not from here.
        waterDeviceBindAdapter = RopeDeviceBindAdapter(object : RopeDeviceBindAdapter.OnSelectDataListner {
            override fun onSelect(waterDeviceBean: WaterDeviceBean) {
                mViewModel.onDeviceSelected(waterDeviceBean)
            }
        })
        mBinding.deviceList.adapter = waterDeviceBindAdapter

        setupAnimView()
        mBinding.bindBt.setOnClickListener {
            // Both callbacks finish the activity, so the screen closes on a failed bind too.
            mViewModel.toBindDevice(object : AsyncCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    finish()
                }

                override fun onFail(code: Int, msg: String?) {
                    finish()
                }
            })
        }
        mBinding.rebindBt.setOnClickListener {
            permissionCheckAndStartScaning()
        }
        // Sets the starting button state before any selection has been observed.
        updateBindBtState()
    }

    private fun updateBindBtState() {
        if (mViewModel.hasSelectedDevice()) {
            mBinding.bindBt.isEnabled = true
            mBinding.bindBt.setBackgroundResource(R.drawable.button_bg_rope)
        } else {
            mBinding.bindBt.isEnabled = false
            mBinding.bindBt.setBackgroundResource(R.drawable.button_bg_rope_disable)
        }
    }

    private fun setupAnimView() {
        mBinding.lottieView.setAnimation("bind_scale_anim.json")
        mBinding.lottieView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Key paths can only be resolved once the composition has loaded, so the colour overrides
        // are installed inside this listener.
        mBinding.lottieView.addLottieOnCompositionLoadedListener {
            // The globstar key path "**" resolves every content path in the animation.
            val keyPaths: List<KeyPath> = mBinding.lottieView.resolveKeyPath(
                KeyPath("**")
            )
            for (keyPath in keyPaths) {
                // Matches the key against the layer name at depth 2 of each resolved path.
                if (keyPath.matches("描边 1", 2)) {
                    mBinding.lottieView.addValueCallback(
                        keyPath, LottieProperty.STROKE_COLOR, SimpleLottieValueCallback {
                            -38656
                        })
                } else if (keyPath.matches("填充 1", 2)) {
                    mBinding.lottieView.addValueCallback(
                        keyPath, LottieProperty.COLOR, SimpleLottieValueCallback {
                            val color = -38656
                            (0x00ffffff and color) or 0x73000000
                            // Add alpha to the beginning of the color.
                        })
                    // Lottie opacity is a 0–100 percentage, so 50 halves the fill on top of the
                    // alpha already set on its colour.
                    mBinding.lottieView.addValueCallback(
                        keyPath, LottieProperty.OPACITY, SimpleLottieValueCallback { 50 })
                }
            }
        }
    }


    private fun toRequirePermission() {
        // 333 is the request code that onActivityResult checks for.
        PermissionDetectionActivity.toPermissionDetectionActivityForResult(this, 333)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Permission is checked again rather than trusting resultCode, so a denial or a back press
        // both end in finish.
        if (requestCode == 333) {
            if (mViewModel.isPermissionGranted()) {
                mViewModel.startScaning()
            } else {
                finish()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancels a running animation as the screen is torn down.
        stopSearchAnim()
    }


}
