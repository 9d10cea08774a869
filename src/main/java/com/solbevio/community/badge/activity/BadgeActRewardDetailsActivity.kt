/*
 * Shows one activity-reward badge: its name, tips, icon and worn state, with wear and share
 * actions. The badge id arrives as an Intent extra under the companion's key and is handed to
 * BadgeActRewardDetailViewModel. The view model's badge-info observer redraws the whole view.
 * Clicks go back to the view model (wear) or to BadgeDetailsToShare (share). Every view access
 * goes through the nullable mBinding.
 */
package com.solbevio.community.badge.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.solbevio.code.code.util.ImageLoadUtil
import com.solbevio.code.code.util.ScreenUtils
import com.solbevio.code.view.activity.NewComSimpleActivity
import com.solbevio.community.R
import com.solbevio.community.badge.BadgeDetailsToShare
import com.solbevio.community.databinding.ActivityBadgeActRewardDetailsLayoutBinding

class BadgeActRewardDetailsActivity : NewComSimpleActivity(), View.OnClickListener {

    private var mBinding : ActivityBadgeActRewardDetailsLayoutBinding? = null
    private var mViewModel : BadgeActRewardDetailViewModel? = null
    private val TAG = "BadgeActRewardDetailsActivity"

    companion object{
        private val ID = "id"
        fun getID():String{
            return ID;
        }

        /** 跳转到本页面*/
        fun toBadgeDetailsActivity(context: Context, id: Long) {
            try {
                val intent = Intent(context, BadgeActRewardDetailsActivity::class.java)
                intent.putExtra(getID(), id)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityBadgeActRewardDetailsLayoutBinding.inflate(layoutInflater, null, false)
        setContentView(mBinding?.root)
        // The view model must exist before getIntentParams runs, because the id is written
        // straight into it.
        mViewModel = ViewModelProvider(this).get(BadgeActRewardDetailViewModel::class.java)
        getIntentParams(intent)
        initViews()
        // Observation starts last, so the first update reaches views that initViews has already
        // set up.
        observeModels()
    }

    private fun getIntentParams(intent: Intent?) {
        intent?.let {
            // A missing extra gives id 0, which is still passed to the view model.
            mViewModel?.setId(it.getLongExtra(getID(), 0))
        }
    }

    private fun observeModels() {
        mViewModel?.observeBadgeInfo(this) { updateBadgeInfoView() }
    }

    private fun updateBadgeInfoView() {
        mBinding?.let{ it.nameTv?.text = mViewModel?.getBadgeName() }
        mBinding?.let { it.tipsTv?.text = mViewModel?.getBadgeTips() }
        // Owned badges show the share icon and the have section. Otherwise the icon is INVISIBLE,
        // which keeps its layout space, and the section is GONE, which collapses it.
        if (mViewModel?.isMine() == true) {
            mBinding?.let { it.rightTopShareIv?.visibility = View.VISIBLE }
            mBinding?.let { it.haveLl?.visibility = View.VISIBLE }
        } else {
            mBinding?.let{ it.rightTopShareIv?.visibility = View.INVISIBLE }
            mBinding?.let{ it.haveLl?.visibility = View.GONE }
        }
        // If the URL is empty or fails to load, R.mipmap.badge_list_normal_icon is passed as the
        // fallback image.
        ImageLoadUtil.fastLoad(mBinding?.badgeIconIv, mViewModel?.getBadgeImgUrl(), false, R.mipmap.badge_list_normal_icon)
        updateWornState()
    }

    /**
     * This is called only from updateBadgeInfoView, so after wearBadge the button changes only
     * when the badge-info observer fires again.
     */
    private fun updateWornState() {
        // isToWorn true shows the wear action and hides the worn marker. False shows the marker
        // and a remove action with a gray style.
        if (mViewModel?.isToWorn() == true) {
            mBinding?.let { it.badgeWareState?.visibility = View.GONE }
            mBinding?.let { it.wearBudgeTv?.setBackgroundResource(R.drawable.badge_details_bt_bg) }
            mBinding?.let { it.wearBudgeTv?.text = "佩戴徽章" }
            mBinding?.let { it.wearBudgeTv?.setTextColor(ContextCompat.getColor(this@BadgeActRewardDetailsActivity, R.color.white)) }
        } else {
            mBinding?.let { it.badgeWareState?.visibility = View.VISIBLE }
            mBinding?.let { it.wearBudgeTv?.setBackgroundResource(R.drawable.badge_details_bt_waer_bg) }
            mBinding?.let { it.wearBudgeTv?.text = "卸下徽章" }
            mBinding?.let { it.wearBudgeTv?.setTextColor(ContextCompat.getColor(this@BadgeActRewardDetailsActivity, R.color.recipe_category_gray1)) }
        }
    }

    private fun initViews() {
        //改变nameTv的字体
        val fontFace = Typeface.createFromAsset(assets, "fonts/bxz_wj_blank.otf")
        mBinding?.let{ it.nameTv?.typeface = fontFace }
        // Top padding equal to the status bar height keeps the header below the status bar.
        mBinding?.let { it.topLl?.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0) }
        mBinding?.let { it.backIv?.setOnClickListener(this) }
        mBinding?.let { it.wearBudgeTv?.setOnClickListener(this) }
        mBinding?.let{ it.shareBudgeTv?.setOnClickListener(this) }
        mBinding?.let { it.rightTopShareIv?.setOnClickListener(this) }
    }

    override fun onClick(v: View?) {
        // Branches compare the clicked view by equality with the bound views.
        when (v) {
            mBinding?.backIv -> {
                finish()
            }
            mBinding?.wearBudgeTv -> {
                mViewModel?.wearBadge()
            }
            // Both share views run the same path. Nothing happens while the view model has no
            // badge info, and the call goes to the nullable-bean toShare overload.
            mBinding?.shareBudgeTv, mBinding?.rightTopShareIv -> {
                mViewModel?.getBadgeInfo()?.let {
                    BadgeDetailsToShare.toShare(this, it)
                }
            }
            else -> {

            }
        }
    }
}
