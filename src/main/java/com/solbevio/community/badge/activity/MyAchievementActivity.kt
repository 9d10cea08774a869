/*
 * Shows a user's badge achievements: a header with avatar, name, badge count and worn badge, and a
 * three-column grid whose contents switch between the four DateType tabs. onCreate reads a
 * JSON-encoded UserEntity from the launch intent, stores it in the view model and requests the
 * GROW list. LiveData observers then push each loaded list into one of two adapters, and
 * updateBadgeListType picks the grid's adapter from the view model's mDataType. Tab clicks, the
 * "WEAR_UN_BADGE" bus event, the static badgeDetailIsToCreateData flag and userEntityUpdate all
 * lead back to viewModel.getData. Each request is preceded by the loading dialog, which the list
 * observers dismiss.
 */
package com.solbevio.community.badge.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.solbevio.code.code.badge.bean.BadgePersonBestItemBean
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.business.ImageLoad
import com.solbevio.code.code.business.JsonMapper
import com.solbevio.code.code.business.LoadDilog
import com.solbevio.code.code.communityactivity.bean.CommunityActivityBadgeBean
import com.solbevio.code.code.engine.HttpsEngine
import com.solbevio.code.code.feedbackDialog.FEEDBACK_TYPE
import com.solbevio.code.code.feedbackDialog.FeedBackUtils
import com.solbevio.code.code.feedbackDialog.FeedbackDialogManager
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.util.ActivityUtil
import com.solbevio.code.code.util.BadgeShareUtil
import com.solbevio.code.code.util.ImageLoadUtil
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.ScreenUtils
import com.solbevio.code.model.UserEntity
import com.solbevio.code.view.activity.NewComSimpleActivity
import com.solbevio.community.R
import com.solbevio.community.badge.adapter.CommunityActivityBadgeAdapter
import com.solbevio.community.badge.adapter.MyAchievementAdapter
import com.solbevio.community.badge.viewmodel.MyAchievementViewmodel
import com.solbevio.community.badge.viewmodel.MyAchievementViewmodel.DateType
import com.solbevio.community.databinding.ActivityAchievementLayoutBinding
import com.solbevio.mutual.sharecommon_view.ShareThirdPartBean
import com.solbevio.mutual.utils.ShareBadgeDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One instance is the listener both for grid item clicks from MyAchievementAdapter and for every
 * header view click.
 */
class MyAchievementActivity : NewComSimpleActivity(),MyAchievementAdapter.OnItemClickListener,
    View.OnClickListener {
    private val TAG = "MyAchievementActivity"
    /**
     * Holds the shared state the activity reads: userEntity, mDataType and wearUrl.
     */
    private val viewModel: MyAchievementViewmodel by viewModels()
    /**
     * Set in onCreate; every view access goes through safe calls on it.
     */
    private var mBinding: ActivityAchievementLayoutBinding? = null
    /**
     * Rebuilt on every toUpdateUserEntity call so that it carries the current userEntity.
     */
    private var adapter: MyAchievementAdapter? = null
    /**
     * Created only once, on the first toUpdateUserEntity call, and bound to the grid only while
     * mDataType is ACT_REWARD.
     */
    private var communityActivityBadgeAdapter: CommunityActivityBadgeAdapter? = null
    private var feedbackDialogManager: FeedbackDialogManager? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityAchievementLayoutBinding.inflate(layoutInflater, null, false)
        setContentView(mBinding?.root)
        // Pads the header by the status bar height, so its content starts below the status bar.
        mBinding?.topLl?.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0)
        ActivityUtil.getInstance().addActivity(this)
        feedbackDialogManager = FeedbackDialogManager()
        // Registered before toUpdateUserEntity runs, because that method may call
        // start(FEEDBACK_TYPE.BADGE) on this manager.
        feedbackDialogManager!!.register(this)
        mBinding?.backIv?.setOnClickListener(this)
        mBinding?.growBadgeTab?.setOnClickListener(this)
        mBinding?.taskBadgeTab?.setOnClickListener(this)
        mBinding?.mineBestTab?.setOnClickListener(this)
        mBinding?.activityRewardTab?.setOnClickListener(this)
        mBinding?.share?.setOnClickListener(this)
        mBinding?.toLookMimeBadgeTv?.setOnClickListener(this)
        val jsonSTr = intent.getStringExtra(USERENTITY).toString()
        // The user is parsed and the header filled before any request, so account_id is available
        // to the clearCacheData and getData calls that follow.
        if (!TextUtils.isEmpty(jsonSTr)) {
            LogUtil.i(TAG, "jsonSTr$jsonSTr")
            viewModel.userEntity = JsonMapper.fromJson(jsonSTr, UserEntity::class.java)
            LogUtil.i(TAG, "viewModel.userEntity" + viewModel.userEntity)
            toUpdateUserEntity()
        }
        // The observers use the activity as lifecycle owner, so they receive updates only while it
        // is active and are removed when it is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            // Delivers ACT_REWARD results. It dismisses the dialog, refreshes the worn badge and
            // rebinds the grid adapter.
            viewModel.communityActivityBadgeList
                .observe(this@MyAchievementActivity) { list ->
                    LoadDilog.dimssLoadDilog(this@MyAchievementActivity)
                    LogUtil.i(TAG, "更新活动勋章数据")
                    communityActivityBadgeAdapter?.update(list)
                    setWearBadge()
                    updateBadgeListType()
                }

            // Delivers the other three tab types. Like the observer above, it ends with
            // updateBadgeListType, so the grid shows whichever adapter matches mDataType after the
            // latest load.
            viewModel.list.observe(this@MyAchievementActivity) { list ->
                LoadDilog.dimssLoadDilog(this@MyAchievementActivity)
                LogUtil.i(TAG, "更新数据")
                adapter?.update(list)
                setWearBadge()
                updateBadgeListType()
            }

            // Fires once the view model replaces userEntity, for example after getMineUserEntity.
            // The header is rebuilt, which also resets the tab colours to GROW, the new account's
            // cache is cleared, and GROW is reloaded to match those colours.
            viewModel.userEntityUpdate.observe(this@MyAchievementActivity) {
                toUpdateUserEntity()
                showDialog()
                viewModel.clearCacheData(viewModel.userEntity!!.account_id)
                viewModel.getData(DateType.GROW, false)
            }
        }

        // Clears the static flag before the first onResume, so that resume does not repeat the
        // GROW request made just below.
        MyAchievementViewmodel.badgeDetailIsToCreateData = false
        showDialog()
        viewModel.getData(DateType.GROW, false)
        // The bus event reloads whichever tab is current, through toGetData.
        LiveDataBus.get().with("WEAR_UN_BADGE")
            .observe(this) { _ -> toGetData() }
    }

    /**
     * Fills the header from viewModel.userEntity, which must be non-null. It rebuilds the grid's
     * adapters and then resets the tab highlight to GROW.
     */
    private fun toUpdateUserEntity() {
        // The own-profile case shows share and hides toLookMimeBadgeTv; another user's profile
        // gets the reverse.
        if (Account.getInstance(this).isMine(viewModel.userEntity!!.account_id)) {
            FeedBackUtils.setBadeAchieveCount(viewModel.userEntity)
            mBinding?.titleNameTv?.text = "我的成就"
            mBinding?.share?.visibility = View.VISIBLE
            mBinding?.toLookMimeBadgeTv?.visibility = View.GONE
            // For example, a badgeCount of 9 starts no feedback prompt, while 10 starts the BADGE
            // one.
            if (viewModel.userEntity!!.badgeCount >= 10) {
                feedbackDialogManager?.start(FEEDBACK_TYPE.BADGE)
            }
        } else {
            mBinding?.titleNameTv?.text = "TA的成就"
            mBinding?.share?.visibility = View.GONE
            mBinding?.toLookMimeBadgeTv?.visibility = View.VISIBLE
        }
        // With zero badges the empty-state view is shown and both worn-badge views are hidden.
        // Otherwise setWearBadge decides which of the two to show.
        if (viewModel.userEntity!!.badgeCount > 0) {
            mBinding?.noGetAchievement?.visibility = View.INVISIBLE
            setWearBadge()
        } else {
            mBinding?.noGetAchievement?.visibility = View.VISIBLE
            mBinding?.noWearTv?.visibility = View.GONE
            mBinding?.wearedTv?.visibility = View.GONE
        }
        mBinding?.achievementNumTv?.text = viewModel.userEntity!!.badgeCount.toString()
        ImageLoad.setIcon(
            this, mBinding?.userLogo, viewModel.userEntity?.icon_image_path,
            R.mipmap.default_head_image
        )
        mBinding?.userName?.text = viewModel.userEntity?.nickname
        mBinding?.dataList?.layoutManager = GridLayoutManager(this, 3)
        // The old adapter is discarded; it leaves the grid when updateBadgeListType rebinds below.
        adapter = MyAchievementAdapter(
            this, this
            ,
            viewModel.userEntity!!
        )
        if (communityActivityBadgeAdapter == null) {
            val callback = object : CommunityActivityBadgeAdapter.Callback {
                // Activity-reward items open their detail screen by badgeRecordId here, not
                // through onItem.
                override fun onDetail(item: CommunityActivityBadgeBean) {
                    BadgeActRewardDetailsActivity.toBadgeDetailsActivity(this@MyAchievementActivity,item.badgeRecordId)
                }
            }
            communityActivityBadgeAdapter = CommunityActivityBadgeAdapter(callback)
        }
        updateBadgeListType()
        initGroupTitleStatus()
    }

    /**
     * Clears the cached data for the current account, then re-requests the tab named by mDataType.
     * Every branch calls getData with that same type and false. mDataType must be non-null at this
     * point.
     */
    private fun toGetData() {
        showDialog()
        viewModel.clearCacheData(viewModel.userEntity!!.account_id)
        when (viewModel.mDataType!!) {
            DateType.GROW -> {
                viewModel.getData(DateType.GROW, false)
            }
            DateType.TASK -> {
                viewModel.getData(DateType.TASK, false)
            }
            DateType.MINE -> {
                viewModel.getData(DateType.MINE, false)
            }
            DateType.ACT_REWARD -> {
                viewModel.getData(DateType.ACT_REWARD, false)
            }
        }
    }

    /**
     * Allows the user to dismiss the dialog by back press or an outside tap. Otherwise it stays
     * until a list observer dismisses it.
     */
    private fun showDialog() {
        LoadDilog.showLoadDilog(this)
        LoadDilog.cancelOutside = true
        LoadDilog.cancelable = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops this account's cached badge data and detaches the feedback manager registered in
        // onCreate.
        viewModel.clearCacheData(viewModel.userEntity!!.account_id)
        feedbackDialogManager?.unRegister()
    }

    override fun onResume() {
        super.onResume()
        LogUtil.i(TAG, "MyAchievementViewmodel.badgeDetailIsToCreateData:" + MyAchievementViewmodel.badgeDetailIsToCreateData)
        // The flag is static on MyAchievementViewmodel, so other screens can set it. When it is
        // true on resume, the current tab is reloaded once and the flag is reset, which prevents
        // repeated reloads on later resumes.
        if (MyAchievementViewmodel.badgeDetailIsToCreateData) {
            toGetData()
            MyAchievementViewmodel.badgeDetailIsToCreateData = false
        }
    }

    /**
     * An empty or null wearUrl shows noWearTv. Otherwise HttpsEngine.IMAGE_URL is prefixed to
     * wearUrl and loaded into wearedTv, with badge_list_normal_icon as the fallback image.
     */
    private fun setWearBadge() {
        if (TextUtils.isEmpty(viewModel.wearUrl)) {
            mBinding?.noWearTv?.visibility = View.VISIBLE
            mBinding?.wearedTv?.visibility = View.GONE
        } else {
            mBinding?.noWearTv?.visibility = View.GONE
            mBinding?.wearedTv?.visibility = View.VISIBLE
            ImageLoadUtil.fastLoad(
                mBinding?.wearedTv,
                HttpsEngine.IMAGE_URL + viewModel.wearUrl,
                false,
                R.mipmap.badge_list_normal_icon
            )
        }
    }

    /**
     * Routes by mDataType. GROW passes the item's childData and the user as JSON, TASK passes the
     * whole item and the user JSON, and MINE passes the item and whether the user is the signed-in
     * one. ACT_REWARD does nothing here, because those rows use CommunityActivityBadgeAdapter's
     * callback.
     */
    override fun onItem(badgePersonBestItemBean: BadgePersonBestItemBean) {
        LogUtil.i(TAG, "onItem:$badgePersonBestItemBean")
        when (viewModel.mDataType!!) {
            DateType.GROW -> {
                val growthBadgeBean = badgePersonBestItemBean.childData
                val userEntityStr = JsonMapper.toJson(viewModel.userEntity)
                BadgeGrowthDetailsActivity.toBadgeGrowthDetailsActivity(
                    this,
                    growthBadgeBean,
                    userEntityStr
                )
            }
            DateType.TASK -> {
                val userEntityStr = JsonMapper.toJson(viewModel.userEntity)
                BadgeTaskDetailsActivity.toBadgeTaskDetailsActivity(
                    this,
                    badgePersonBestItemBean,
                    userEntityStr
                )
            }
            DateType.MINE -> {
                BadgeDetailsActivity.toBadgeDetailsActivity(
                    this,
                    badgePersonBestItemBean,
                    Account.getInstance(this).isMine(viewModel.userEntity!!.account_id)
                )
            }
            DateType.ACT_REWARD -> {}
        }
    }

    override fun onClick(v: View?) {
        // Each branch compares the clicked view with a binding view to find which control was
        // tapped.
        if (v == mBinding?.backIv) {
            finish()
        } else if (v == mBinding?.toLookMimeBadgeTv) {
            viewModel.getMineUserEntity()
        } else if (v == mBinding?.activityRewardTab) {
            // The selected tab is coloured ranking_top_txt_color and the other three
            // achi_tab_no_color.
            mBinding?.growBadgeTab?.setTextColor(
                ContextCompat.getColor(this, R.color.achi_tab_no_color)
            )
            mBinding?.taskBadgeTab?.setTextColor(
                ContextCompat.getColor(this, R.color.achi_tab_no_color)
            )
            mBinding?.mineBestTab?.setTextColor(
                ContextCompat.getColor(this, R.color.achi_tab_no_color)
            )
            mBinding?.activityRewardTab?.setTextColor(
                ContextCompat.getColor(this, R.color.ranking_top_txt_color)
            )
            // isCurPage skips the reload and dialog when the tapped tab is already the current
            // one. Tab clicks pass a third argument of true, which the other getData calls omit.
            if (!viewModel.isCurPage(DateType.ACT_REWARD)) {
                showDialog()
                viewModel.getData(DateType.ACT_REWARD, false, true)
            }
        } else if (v == mBinding?.growBadgeTab) {
            // initGroupTitleStatus applies the GROW tab's colour set.
            initGroupTitleStatus()
            if (!viewModel.isCurPage(DateType.GROW)) {
                showDialog()
                viewModel.getData(DateType.GROW, false, true)
            }
        } else if (v == mBinding?.taskBadgeTab) {
            mBinding?.growBadgeTab?.setTextColor(
                ContextCompat.getColor(this, R.color.achi_tab_no_color)
            )
            mBinding?.taskBadgeTab?.setTextColor(
                ContextCompat.getColor(this, R.color.ranking_top_txt_color)
            )
            mBinding?.mineBestTab?.setTextColor(
                ContextCompat.getColor(this, R.color.achi_tab_no_color)
            )
            mBinding?.activityRewardTab?.setTextColor(
                ContextCompat.getColor(this, R.color.achi_tab_no_color)
            )
            if (!viewModel.isCurPage(DateType.TASK)) {
                showDialog()
                viewModel.getData(DateType.TASK, false, true)
            }
        } else if (v == mBinding?.mineBestTab) {
            mBinding?.growBadgeTab?.setTextColor(
                ContextCompat.getColor(this, R.color.achi_tab_no_color)
            )
            mBinding?.taskBadgeTab?.setTextColor(
                ContextCompat.getColor(this, R.color.achi_tab_no_color)
            )
            mBinding?.mineBestTab?.setTextColor(
                ContextCompat.getColor(this, R.color.ranking_top_txt_color)
            )
            mBinding?.activityRewardTab?.setTextColor(
                ContextCompat.getColor(this, R.color.achi_tab_no_color)
            )
            if (!viewModel.isCurPage(DateType.MINE)) {
                showDialog()
                viewModel.getData(DateType.MINE, false, true)
            }
        } else if (v == mBinding?.share) {
            // The share links are keyed by the signed-in account's roleInfo.account_id, not by the
            // displayed user. The share button is visible only on one's own profile.
            val shareBean = BadgeShareUtil.getShareBean(this, null, 1)
            val roleInfo = Account.getInstance(this).roleInfo
            val shareBean1 = ShareThirdPartBean(
                shareBean.share_punch_title,
                shareBean.share_punch_content, BadgeShareUtil.getShareH5Url(roleInfo.account_id),
                shareBean.obtain_img,
                BadgeShareUtil.getShareAppLinkUrl(roleInfo.account_id, 0L, 0L, 0)
            )
            // The dialog callback opens BadgeShareActivity with the first shareBean, not with the
            // ShareThirdPartBean.
            val opcallback = ShareBadgeDialog.Opcallback { BadgeShareActivity.toActivity(this, shareBean) }
            ShareBadgeDialog(this, shareBean1, false, true, opcallback, null)
        }
    }

    private fun updateBadgeListType() {
        // Only ACT_REWARD uses the community activity adapter; every other type, null included,
        // uses MyAchievementAdapter.
        if (viewModel.mDataType === DateType.ACT_REWARD) {
            mBinding?.dataList?.adapter = communityActivityBadgeAdapter
        } else {
            mBinding?.dataList?.adapter = adapter
        }
    }

    /**
     * Highlights the GROW tab and greys the other three.
     */
    private fun initGroupTitleStatus() {
        mBinding?.growBadgeTab?.setTextColor(
            ContextCompat.getColor(this, R.color.ranking_top_txt_color)
        )
        mBinding?.taskBadgeTab?.setTextColor(
            ContextCompat.getColor(this, R.color.achi_tab_no_color)
        )
        mBinding?.mineBestTab?.setTextColor(
            ContextCompat.getColor(this, R.color.achi_tab_no_color)
        )
        mBinding?.activityRewardTab?.setTextColor(
            ContextCompat.getColor(this, R.color.achi_tab_no_color)
        )
    }

    companion object {
        private const val USERENTITY = "USERENTITY"
        /**
         * userEntity must be a UserEntity serialized to JSON, because onCreate reads it back with
         * JsonMapper.fromJson.
         */
        fun toMyAchievementActivity(context: Context, userEntity: String) {
            context.startActivity(
                Intent(context, MyAchievementActivity::class.java).putExtra(
                    USERENTITY,
                    userEntity
                )
            )
        }
    }
}
