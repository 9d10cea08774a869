/*
 * A screen that searches for a nutrition scale and shows the binding outcome. On creation it
 * inflates the binding, obtains the view model, wires click handlers and observers, and then
 * checks permission before scanning starts. View states from the view model switch among three
 * panels (searching, none found, bound success), set the title and tip texts, and start or stop
 * the Lottie search animation. A separate timer stream shows elapsed seconds. If permission is
 * missing, a permission screen opens with request code 333; on return the screen either scans or
 * closes.
 */
package com.solbevio.btcontrol.watermanger.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.NutScaleDeviceBindLayoutBinding
import com.solbevio.btcontrol.homePage.manager.target.FoodEngin
import com.solbevio.btcontrol.homePage.manager.target.MotionType
import com.solbevio.btcontrol.weight_measure.HelpActivity
import com.solbevio.btcontrol.weight_measure.PermissionDetectionActivity
import com.solbevio.btcontrol.weight_measure.common.HelpType
import com.solbevio.code.code.okcoin.OkCoinTaskManager
import com.solbevio.code.code.util.ScreenUtils
import com.solbevio.code.view.activity.SimpleActivity

class NutScaleDeviceBindActivity : SimpleActivity() {
    private val TAG ="NutScaleDeviceBindActivity"

    private lateinit var mBinding: NutScaleDeviceBindLayoutBinding
    private lateinit var mViewModel: NutScaleDeviceBindViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated without a parent, and its root becomes the content view.
        mBinding = NutScaleDeviceBindLayoutBinding.inflate(layoutInflater, null, false)
        setContentView(mBinding.root)
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub)
        // ViewModelProvider(this) scopes the view model to this activity.
        mViewModel = ViewModelProvider(this).get(NutScaleDeviceBindViewModel::class.java)

        // The order matters here: views and the animation asset are configured first, then the
        // observers attach, and only then is scanning requested.
        initViews()
        observeModels()
        permissionCheckAndStartScaning()
    }


    private fun permissionCheckAndStartScaning(){
        // Without permission, scanning is deferred to onActivityResult after the permission screen
        // returns.
        if(!mViewModel.isPermissionGranted()){
            // permission check
            toRequirePermission()
            return
        }

        mViewModel.startScaning()
    }


    private fun observeModels() {
        mViewModel.observeViewState(this) {
            updateViewState(it)
        }

        mViewModel.observeTimer(this) {
            updateScanningTimer(it)
        }
    }

    /**
     * Null timer values are ignored; otherwise the value is shown with an "s" suffix, e.g. 12
     * becomes "12s".
     */
    private fun updateScanningTimer(time: Int?) {
        if (time != null) {
            mBinding.searchingTimerTv.text = "${time}s"
        }
    }

    private fun updateViewState(viewState: NutScaleDeviceBindViewModel.ViewState?) {
        // Null states are ignored. Each branch sets the visibility of all three panels, so exactly
        // one panel shows.
        viewState?.let {
            when (it) {
                NutScaleDeviceBindViewModel.ViewState.Scaning -> {
                    mBinding.searchingView.visibility = View.VISIBLE
                    mBinding.deviceBindSuccessView.visibility = View.GONE
                    mBinding.scaningNoneView.visibility = View.GONE

                    mBinding.titleTv.text = getString(R.string.open_the_scle_device)
                    mBinding.tipsTv.text = getString(R.string.searching_nutr_scale_tips)

                    startSearchAnim()
                }

                NutScaleDeviceBindViewModel.ViewState.ScaningNone -> {
                    mBinding.searchingView.visibility = View.GONE
                    mBinding.deviceBindSuccessView.visibility = View.GONE
                    mBinding.scaningNoneView.visibility = View.VISIBLE
                    mBinding.titleTv.text = getString(R.string.bound_failure)
                    mBinding.tipsTv.text = getString(R.string.bind_scale_tips3)

                    stopSearchAnim()
                }

                NutScaleDeviceBindViewModel.ViewState.BindSuccess -> {
                    mBinding.searchingView.visibility = View.GONE
                    mBinding.deviceBindSuccessView.visibility = View.VISIBLE
                    mBinding.scaningNoneView.visibility = View.GONE
                    mBinding.titleTv.text = getString(R.string.nut_meal_bound_success)
                    mBinding.tipsTv.text = getString(R.string.nut_scale_bind_success_desc)

                    stopSearchAnim()
                }
            }
        }
    }

    private fun startSearchAnim() {
        // The guard keeps a repeated Scaning state from restarting an animation that is already
        // running.
        if(!mBinding.lottieView.isAnimating) {
            mBinding.lottieView.playAnimation()
        }
    }

    private fun stopSearchAnim() {
        if(mBinding.lottieView.isAnimating) {
            mBinding.lottieView.cancelAnimation()
        }
    }

    private fun initViews() {
        mBinding.backImg.setOnClickListener {
            finish()
        }
        setupAnimView()

        mBinding.helpTv.setOnClickListener {
            toHelp()
        }

        mBinding.toWeightFoodBt.setOnClickListener {
          toWeightFood()
        }

        // Rebinding reruns the permission check, so a revoked permission leads back to the
        // permission screen instead of a failed scan.
        mBinding.rebindBt.setOnClickListener {
            permissionCheckAndStartScaning()
        }
    }

    fun toHelp() {
        HelpActivity.toHelpActivity(this, HelpType.BIND_FAIL);
    }

    fun toWeightFood() {
        // The bind screen finishes before the food page opens, so going back does not return here.
        finish()
        FoodEngin().toFoodPage(this, MotionType.FOOD)
    }

    private fun setupAnimView() {
        mBinding.lottieView.setAnimation("bind_scale_anim.json")
        mBinding.lottieView.scaleType = ImageView.ScaleType.CENTER_CROP
        // change color.
        mBinding.lottieView.addLottieOnCompositionLoadedListener {
            for(keyPath in mBinding.lottieView.resolveKeyPath(KeyPath("**"))){
                if(keyPath.matches("描边 1", 2)){
                    mBinding.lottieView.addValueCallback(keyPath, LottieProperty.STROKE_COLOR) {
                        0xFF4AD2AA.toInt()
                    }
                    // Stroke matches skip the fill check for the same key path.
                    continue
                }

                if(keyPath.matches("填充 1", 2)) {
                    mBinding.lottieView.addValueCallback(keyPath, LottieProperty.COLOR) {
                        0x734AD2AA
                    }
                    mBinding.lottieView.addValueCallback(keyPath, LottieProperty.OPACITY){
                        50
                    }
                }
            }
        }
    }

    private fun toRequirePermission() {
        // Request code 333 must match the check in onActivityResult.
        PermissionDetectionActivity.toPermissionDetectionActivityForResult(this, 333)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is ignored; permission is rechecked directly. A denial closes the
        // screen.
        if(requestCode == 333) {
            if(mViewModel.isPermissionGranted()) {
                mViewModel.startScaning()
            } else {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any still-running search animation is cancelled when the screen is destroyed.
        stopSearchAnim()
    }

    companion object{
        fun toActivity(context: Context) {
            val intent = Intent(context, NutScaleDeviceBindActivity::class.java)
            context.startActivity(intent)
        }

        fun toActivity(context: Context, taskType: String?) {
            val intent = Intent(context, NutScaleDeviceBindActivity::class.java)
            // The task type is passed under the OkCoinTaskManager key and may be null.
            intent.putExtra(OkCoinTaskManager.KEY_TASK_TYPE, taskType)
            context.startActivity(intent)
        }
    }
}
