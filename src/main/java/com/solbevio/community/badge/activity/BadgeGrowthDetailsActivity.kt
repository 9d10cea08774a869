/*
 * Shows a user's growth badges as a swipeable card pager kept in step with a horizontal level
 * strip, plus a detail panel for whichever badge is selected. onCreate decodes the badge list and
 * user from intent JSON, picks the starting badge, builds one card view per badge, and wires both
 * the pager and the strip so that a change in either updates curIndex, curItem, the isSelect flags
 * and the panel through toUpdateUi. Wear and unwear requests go through the view model, and the
 * result comes back through the wearState observer, which updates the current badge and the
 * button. The companion launcher serializes the list into the intent that onCreate reads.
 */
package com.solbevio.community.badge.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.solbevio.btlib.tlog.IConfig
import com.solbevio.btlib.util.LogUtil
import com.solbevio.code.MyApplication
import com.solbevio.code.WholeClasss
import com.solbevio.code.code.badge.bean.BadgePersonBestItemBean
import com.solbevio.code.code.badge.bean.BadgeWearSateBean
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.business.JsonMapper
import com.solbevio.code.code.business.LoadDilog
import com.solbevio.code.code.business.WaterJumpManager
import com.solbevio.code.code.engine.HttpsEngine
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.util.ActivityStartUtils
import com.solbevio.code.code.util.ActivityUtil
import com.solbevio.code.code.util.DecimalFormatUtils
import com.solbevio.code.code.util.ImageLoadUtil
import com.solbevio.code.code.util.ScreenUtils
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.code.util.ToastUtil
import com.solbevio.code.code.util.ViewUtil
import com.solbevio.code.model.ExerciseDietEntity
import com.solbevio.code.model.UserEntity
import com.solbevio.code.view.activity.NewComSimpleActivity
import com.solbevio.community.R
import com.solbevio.community.badge.BadgeDetailsToShare
import com.solbevio.community.badge.adapter.BadgeGrowthDetailsAdapter
import com.solbevio.community.badge.utils.BoundOrUpScaleActionUtils
import com.solbevio.community.badge.viewmodel.BadgeGrowthDetailsViewmodel
import com.solbevio.community.badge.viewmodel.MyAchievementViewmodel
import com.solbevio.community.databinding.ActivityBadgeGrowthDetailsLayoutBinding
import com.solbevio.community.matter.clock.PunchActivity
import com.solbevio.motion.view.activity.MainActivity
import com.solbevio.motion.view.share.adapter.ZoomInPagerTransFormer
import com.fasterxml.jackson.core.type.TypeReference

import java.util.ArrayList
import java.util.Date

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sin

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as the click listener for its own buttons and for taps on the level strip, so onClick and
 * onItem are both entry points that change the selection.
 */
class BadgeGrowthDetailsActivity : NewComSimpleActivity(), View.OnClickListener,
    BadgeGrowthDetailsAdapter.OnItemClickListener {
    private val TAG = "BadgeGrowthDetailsActivity"

    private var mBinding: ActivityBadgeGrowthDetailsLayoutBinding? = null
    private var userEntity: UserEntity? = null

    private var mAnimation: Animation? = null
    /**
     * Used only inside the card interpolator, where it both shifts the sine phase and scales its
     * amplitude.
     */
    private val mFactor = 0.5f
    private var mPageTransformer: ViewPager.PageTransformer? = null

    /**
     * Holds one wrapped card per badge, in the same order as lastData, so a pager position, a
     * strip position and a list index all refer to the same badge.
     */
    private val cardList = ArrayList<LinearLayout>()
    /**
     * Tracks the card that is currently animated so its animation can be cleared when another page
     * is selected.
     */
    private var mCurrentPosition = 0

    private val viewModel: BadgeGrowthDetailsViewmodel by viewModels()

    /**
     * Shared by the strip adapter, the pager and the detail panel; its isSelect flags mark the
     * single highlighted strip entry.
     */
    private var lastData: MutableList<BadgePersonBestItemBean>? = null
    private var snapHelper: LinearSnapHelper? = null

    /**
     * The badge shown in the detail panel and acted on by wear, share and create-record clicks;
     * curIndex is its position in lastData.
     */
    private var curItem: BadgePersonBestItemBean? = null
    private var curIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityBadgeGrowthDetailsLayoutBinding.inflate(layoutInflater, null, false)
        setContentView(mBinding?.root)

        mBinding?.topLl?.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0)
        mBinding?.backIv?.setOnClickListener(this)
        mBinding?.wearBudgeTv?.setOnClickListener(this)
        mBinding?.shareBudgeTv?.setOnClickListener(this)
        mBinding?.creatRecodeTv?.setOnClickListener(this)
        mBinding?.rightTopShareIv?.setOnClickListener(this)

        val jsonUser = intent.getStringExtra(BadgeTaskDetailsActivity.USER_ENTITY)
        if (!TextUtils.isEmpty(jsonUser)) {
            userEntity = JsonMapper.fromJson(jsonUser, UserEntity::class.java)
            // When the badge owner is someone else, the owner-only actions are hidden and the
            // title shows their nickname; toUpdateUi later sets the share icon and haveLl again
            // based on the same isMine check.
            if (!Account.getInstance(this).isMine(userEntity!!.account_id)) {
                mBinding?.rightTopShareIv?.visibility = View.INVISIBLE
                mBinding?.haveLl?.visibility = View.GONE
                mBinding?.creatRecodeTv?.visibility = View.GONE
                mBinding?.titleNameTv?.text = "${userEntity!!.nickname}的徽章"
                mBinding?.titleNameTv?.visibility = View.VISIBLE
            }
        }
        ActivityUtil.getInstance().addActivity(this)

        mBinding?.leveList?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val mAdapter = BadgeGrowthDetailsAdapter(this, this)
        mBinding?.leveList?.adapter = mAdapter
        // Kept as a field so selectItem can ask it how far the strip must scroll to centre a given
        // level.
        snapHelper = LinearSnapHelper()
        snapHelper!!.attachToRecyclerView(mBinding?.leveList)

        lastData = JsonMapper.fromJson(intent.getStringExtra(BadgeTaskDetailsActivity.DATA),
            object : TypeReference<MutableList<BadgePersonBestItemBean>>() {}
        )

        // The observer is tied to the activity lifecycle and fires after wearUnBadge returns a
        // result; it is registered before the empty-data return below, so it exists even when no
        // badges were passed.
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.wearState.observe(this@BadgeGrowthDetailsActivity) { bean: BadgeWearSateBean? ->
                LoadDilog.dimssLoadDilog(this@BadgeGrowthDetailsActivity)
                if (bean == null) {
                    return@observe
                }

                // Writes the new state into the current badge so a later toUpdateUi for this badge
                // shows the right button without another request.
                curItem?.isWorn = bean.isWorn
                if (bean.isWorn) {
                    ToastUtil.shortShow("佩戴成功，显示在昵称旁边")
                    mBinding?.badgeWareState?.visibility = View.VISIBLE
                    mBinding?.wearBudgeTv?.setBackgroundResource(R.drawable.badge_details_bt_waer_bg)
                    mBinding?.wearBudgeTv?.text = "卸下徽章"
                    mBinding?.wearBudgeTv?.setTextColor(
                        ContextCompat.getColor(this@BadgeGrowthDetailsActivity, R.color.recipe_category_gray1)
                    )
                    // The same bus event is posted after both wearing and unwearing, so listeners
                    // are told that the worn badge changed but not which way.
                    LiveDataBus.get().with("WEAR_UN_BADGE").postValue(null)
                } else {
                    ToastUtil.shortShow("已取消佩戴")
                    mBinding?.badgeWareState?.visibility = View.INVISIBLE
                    mBinding?.wearBudgeTv?.setBackgroundResource(R.drawable.badge_details_bt_bg)
                    mBinding?.wearBudgeTv?.text = "佩戴徽章"
                    mBinding?.wearBudgeTv?.setTextColor(
                        ContextCompat.getColor(this@BadgeGrowthDetailsActivity, R.color.white)
                    )
                    LiveDataBus.get().with("WEAR_UN_BADGE").postValue(null)
                }
            }
        }

        // Without data there is nothing to select or page through, so the screen stays with an
        // empty strip and no cards.
        if (lastData == null) {
            return
        }

        LogUtil.i(TAG, "lastData:$lastData")
        curItem = lastData!![0]

        // A positive id chooses the badge by id; if no id matches, the first badge stays selected.
        val badgeId = intent.getLongExtra(CUR_POSITION_ID, 0)
        if (badgeId > 0) {
            for (i in 0 until lastData!!.size) {
                val bean = lastData!![i]
                if (bean.id == badgeId) {
                    curIndex = i
                    curItem = bean
                    break
                }
            }
        } else {
            // Without an id, the walk picks the last badge reached before the first one still in
            // progress. Entries with a zero value or threshold are skipped. For example, with
            // (current, threshold) pairs (5,3), (5,10), (8,10), index 0 is chosen, because the
            // second pair stops the walk.
            for (i in 0 until lastData!!.size) {
                val bean = lastData!![i]
                if ((bean.currentValue) > 0 && (bean.threshold) > 0) {
                    if ((bean.currentValue) < (bean.threshold)) {
                        break
                    } else {
                        curIndex = i
                        curItem = bean
                    }
                }
            }
        }

        // Marks only the chosen badge as selected before the strip's first update, so the strip
        // opens with the right entry highlighted.
        val curBean = lastData!![curIndex]
        curBean.isSelect = true
        lastData!![curIndex] = curBean
        mAdapter.update(lastData!!)

        // A card shows the obtained image once the threshold is positive and reached, and the
        // not-obtained image otherwise; this is the same completion rule used in toUpdateUi and
        // the share click.
        lastData!!.forEachIndexed { index, bean ->
            var url = if ((bean.threshold) > 0 && (bean.currentValue) >= (bean.threshold)) {
                bean.badgeConfig.obtainedImg
            } else {
                bean.badgeConfig.notObtainedImg
            }

            val childView = layoutInflater.inflate(R.layout.badge_grow_detail_leve_img, null) as LinearLayout
            // Image paths in the badge config are relative and get the image host prepended here.
            url = HttpsEngine.IMAGE_URL + url
            ImageLoadUtil.fastLoad(
                childView.findViewById<ImageView>(R.id.leve_iv),
                url,
                false,
                R.mipmap.badge_list_normal_icon
            )
            cardList.add(getItemView(childView))
        }

        // Keeps every card attached. instantiateItem adds the same stored view each time, and a
        // view can have only one parent, so recreating a page from cardList depends on the earlier
        // copy having been removed.
        mBinding?.cardView?.offscreenPageLimit = lastData!!.size

        // The pivot values are absolute pixels, and fillAfter keeps the final scale after the
        // animation ends.
        mAnimation = ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, 150f, 450f).apply { duration = 500 }
        mAnimation?.setFillAfter(true)
        // The 2^(-10·input) factor shrinks the sine term toward zero as input nears 1. At input 1
        // the result is about 0.91, which ScaleAnimation maps to a scale of roughly 0.99.
        mAnimation?.setInterpolator { input -> (2.0.pow((-10 * input).toDouble()) * sin((input - mFactor / 4).toDouble()) * (2 * PI) / mFactor + 0.9).toFloat() }

        mBinding?.cardView?.adapter = object : PagerAdapter() {
            override fun getCount(): Int = cardList.size

            // Pages are the prebuilt views in cardList, and the view itself is the key that
            // isViewFromObject compares by identity.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(cardList[position])
                return cardList[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as android.view.View)
            }

            override fun isViewFromObject(view: android.view.View, `object`: Any): Boolean = view === `object`
        }

        mPageTransformer = ZoomInPagerTransFormer()
        mBinding?.cardView?.setPageTransformer(true, mPageTransformer)

        mBinding?.cardView?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) { }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }
            // Runs for both swipes and setCurrentItem calls. It moves the animation to the new
            // card, makes the page the current badge, moves the strip highlight, scrolls the strip
            // to it and refreshes the panel.
            override fun onPageSelected(position: Int) {
                LogUtil.i(IConfig.TAG, "onPageSelected:$position")
                cardList[mCurrentPosition].clearAnimation()
                mCurrentPosition = position
                cardList[mCurrentPosition].startAnimation(mAnimation)
                curIndex = mCurrentPosition
                curItem = lastData!![curIndex]

                // Every flag is cleared before the current one is set, so at most one strip entry
                // is highlighted.
                for (i in 0 until lastData!!.size) {
                    val bean = lastData!![i]
                    bean.isSelect = false
                    lastData!![i] = bean
                }

                val bean = lastData!![curIndex]
                bean.isSelect = true
                lastData!![curIndex] = bean

                mAdapter.update(lastData!!)
                selectItem(curIndex)
                toUpdateUi()
            }
        })

        val typeface = Typeface.createFromAsset(assets, "fonts/bxz_wj_blank.otf")
        mBinding?.nameTitpsTv?.typeface = typeface
        mBinding?.leveTv?.typeface = typeface

        // The page listener is already attached, so a non-zero curIndex triggers onPageSelected.
        // The direct toUpdateUi call below covers index 0, where no page change happens.
        mBinding?.cardView?.setCurrentItem(curIndex, true)
        toUpdateUi()
    }

    @SuppressLint("SetTextI18n")
    private fun toUpdateUi() {
        // Assumes a badge has already been chosen. Every caller runs after curItem is set from
        // lastData.
        val item = curItem!!

        if (!item.isWorn) {
            mBinding?.badgeWareState?.visibility = View.GONE
            mBinding?.wearBudgeTv?.setBackgroundResource(R.drawable.badge_details_bt_bg)
            mBinding?.wearBudgeTv?.text = "佩戴徽章"
            mBinding?.wearBudgeTv?.setTextColor(ContextCompat.getColor(this, R.color.white))
        } else {
            mBinding?.badgeWareState?.visibility = View.VISIBLE
            mBinding?.wearBudgeTv?.setBackgroundResource(R.drawable.badge_details_bt_waer_bg)
            mBinding?.wearBudgeTv?.text = "卸下徽章"
            mBinding?.wearBudgeTv?.setTextColor(ContextCompat.getColor(this, R.color.recipe_category_gray1))
        }

        mBinding?.nameTitpsTv?.text = item.badgeConfig.name
        mBinding?.leveTv?.text = "lv${item.badgeConfig.level}"

        // The owner check decides whether progress, the create-record button, the owned section
        // and the share icon are shown.
        val isMine = Account.getInstance(this).isMine(userEntity!!.account_id)

        // 完成
        if ((item.threshold) > 0 && (item.currentValue) >= (item.threshold)) {
            mBinding?.topBgVi?.setBackgroundResource(R.mipmap.badge_growth_details_finish_top_icon)
            // A transparent filter removes the grey tint that the unfinished branch puts on the
            // same view, because this method runs again on every selection change.
            mBinding?.topBgVi?.setColorFilter(Color.parseColor("#00000000"))

            mBinding?.badgeTaskProgress?.visibility = View.GONE
            mBinding?.noTipsTv?.text = viewModel.getFinishTxt(item.badgeConfig.activityType, item.badgeConfig.level)

            // The completion time is reformatted from the full timestamp to a dotted date for the
            // obtained line.
            val timeTxt = TimeUtil.dateFormatChange(item.completedTime, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd")
            mBinding?.finishTips?.visibility = View.VISIBLE
            mBinding?.curProgressLl?.visibility = View.GONE
            mBinding?.finishTips?.text = "- " + timeTxt +
                " " + viewModel.getTargetTips(item.badgeConfig.activityType, item.badgeConfig.targetValue) +
                "获得 -"
            if (isMine) mBinding?.haveLl?.visibility = View.VISIBLE else mBinding?.haveLl?.visibility = View.GONE
            mBinding?.creatRecodeTv?.visibility = View.GONE
        } else {
            mBinding?.topBgVi?.setColorFilter(Color.parseColor("#F3F3F3"))

            // Progress numbers belong to the owner, so visitors see the target text but not the
            // bar or counts.
            mBinding?.badgeTaskProgress?.visibility = if (isMine) View.VISIBLE else View.GONE
            mBinding?.badgeTaskProgress?.max = (item.threshold?.toInt() ?: 0)
            mBinding?.badgeTaskProgress?.progress = (item.currentValue?.toInt() ?: 0)

            mBinding?.noTipsTv?.text =
                viewModel.getTargetTips(item.badgeConfig.activityType, item.badgeConfig.targetValue) + "可获得"
            mBinding?.finishTips?.visibility = View.GONE
            mBinding?.curProgressLl?.visibility = if (isMine) View.VISIBLE else View.GONE

            val type = item.badgeConfig.activityType
            // Activity types 33, 36 and 37 store distance in units that are divided by 1000 and
            // labelled km. A current value of 2500 against a threshold of 5000 reads as 2.5 and
            // /5km. Other types show whole counts.
            mBinding?.curProgressValueTv?.text =
                if (type == 33 || type == 36 || type == 37) {
                    " " + DecimalFormatUtils.formatAutoTwoFloatNum((item.currentValue) / 1000)
                } else {
                    " " + (item.currentValue?.toInt() ?: 0)
                }

            mBinding?.maxProgressValueTv?.text =
                if (type == 33 || type == 36 || type == 37) {
                    "/" + DecimalFormatUtils.formatAutoTwoFloatNum((item.threshold) / 1000) + "km, "
                } else {
                    "/" + (item.threshold?.toInt() ?: 0) + ", "
                }

            // The view model turns the remaining gap into three strings, used in order as the
            // leading tip, the value and the unit. abs keeps the gap positive.
            val txts = viewModel.getFinishProgressTxt(
                item.badgeConfig.activityType,
                abs((item.threshold ?: 0f) - (item.currentValue ?: 0f))
            )
            mBinding?.getFinishGlobleTipesTv?.text = txts[0]
            mBinding?.getFinishGlobleValueTv?.text = " " + txts[1] + " "
            mBinding?.getFinishGlobleUnitTv?.text = txts[2]

            mBinding?.haveLl?.visibility = View.GONE
            if (isMine) {
                mBinding?.creatRecodeTv?.visibility = View.VISIBLE
                mBinding?.creatRecodeTv?.text = viewModel.getCreateTxt(item.badgeConfig.activityType)
                mBinding?.rightTopShareIv?.visibility = View.VISIBLE
            } else {
                mBinding?.creatRecodeTv?.visibility = View.GONE
                mBinding?.rightTopShareIv?.visibility = View.INVISIBLE
            }
        }

        // The count of people who hold the badge is shown in both states, with a different message
        // when it is zero.
        if ((item.achievedCount) > 0) {
            mBinding?.superTips?.text = "已有 ${item.achievedCount} 人获得"
        } else {
            mBinding?.superTips?.text = "还没有人获得·等你创造历史！"
        }
    }

    /**
     * Wraps a card in a vertical, horizontally centred container and gives it full width and a
     * fixed height of 220 dp.
     */
    private fun getItemView(mView: View?): LinearLayout {
        val superLayout = LinearLayout(MyApplication.getContext()).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        val params = LinearLayout.LayoutParams(
            android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
            ViewUtil.dip2px(this, 220f)
        )
        mView?.layoutParams = params
        superLayout.addView(mView)
        return superLayout
    }

    override fun onClick(v: android.view.View?) {
        if (v == mBinding?.backIv) {
            finish()
            return
        }

        if (v == mBinding?.wearBudgeTv) {
            // The dialog stays open until the wearState observer in onCreate receives the
            // response.
            LoadDilog.showLoadDilog(this)
            val badgeConfig = curItem!!.badgeConfig
            viewModel.wearUnBadge(badgeConfig.id, curItem!!.id)
            return
        }

        // The bottom share button and the top-right icon do the same thing, sharing the current
        // badge with its completion state worked out by the usual threshold rule.
        if (v == mBinding?.shareBudgeTv || v == mBinding?.rightTopShareIv) {
            val item = curItem!!
            val isFinish = (item.threshold) > 0 && (item.currentValue) >= (item.threshold)
            BadgeDetailsToShare.toShare(this, item, isFinish)
            return
        }

        if (v == mBinding?.creatRecodeTv) {
            // A static flag set before leaving, so screens that read MyAchievementViewmodel can
            // tell that the user came from here to record data.
            MyAchievementViewmodel.badgeDetailIsToCreateData = true
            // The badge's activity type picks the screen where the user can make progress. Types
            // 30 and 38 pass whether a scale is bound, 31 opens diet entry for today, and 32, 33,
            // 36 and 37 open the tracking screen on tabs 0 to 3.
            when (curItem?.badgeConfig?.activityType) {
                30, 38 -> {
                    val intent = Intent(this, WholeClasss.get("PermissionDetectionActivity"))
                    val bundle = Bundle().apply {
                        // 需要判断是否绑定秤
                        putSerializable("isHaveScale", BoundOrUpScaleActionUtils.isHaveScale(this@BadgeGrowthDetailsActivity))
                    }
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
                31 -> {
                    // 饮食
                    ActivityStartUtils.startAddBiteActivity(
                        this,
                        3,
                        TimeUtil.formatDateTime(Date(), "yyyy-MM-dd"),
                        ExerciseDietEntity(),
                        0
                    )
                }
                32 -> MainActivity.startTackActivity(this@BadgeGrowthDetailsActivity, 0)
                33 -> MainActivity.startTackActivity(this@BadgeGrowthDetailsActivity, 1)
                34 -> startActivity(Intent(this, PunchActivity::class.java))
                35 -> WaterJumpManager.toWaterMangerMainActivity(this)
                36 -> MainActivity.startTackActivity(this@BadgeGrowthDetailsActivity, 2)
                37 -> MainActivity.startTackActivity(this@BadgeGrowthDetailsActivity, 3)
            }
            // The screen closes after any create-record click, including activity types that match
            // no branch and start nothing.
            finish()
        }
    }

    /**
     * A tap on the strip moves the pager, which also runs onPageSelected when the position
     * changes. Setting the selection and refreshing here also covers a tap on the page that is
     * already shown.
     */
    override fun onItem(badgePersonBestItemBean: BadgePersonBestItemBean, position: Int) {
        mBinding?.cardView?.setCurrentItem(position, true)
        curIndex = position
        curItem = lastData!![curIndex]
        toUpdateUi()
    }

    /**
     * Jumps the strip to the position first so its view gets laid out. The posted block then
     * measures how far that view is from the snap centre and smooth-scrolls by that distance. If
     * the view still isn't laid out, nothing more happens.
     */
    fun selectItem(position: Int) {
        mBinding?.leveList?.scrollToPosition(position)
        mBinding?.leveList?.post {
            val itemView = mBinding?.leveList?.layoutManager?.findViewByPosition(position)
            if (itemView != null) {
                val snapDistance = snapHelper?.calculateDistanceToFinalSnap(
                    mBinding?.leveList?.layoutManager!!, itemView
                )
                if (snapDistance != null) {
                    mBinding?.leveList?.smoothScrollBy(snapDistance[0], snapDistance[1])
                }
            }
        }
    }

    companion object {
        val DATA = "DATA"
        val USER_ENTITY = "USER_ENTITY"
        val CUR_POSITION_ID = "CUR_POSITION_ID"

        /**
         * Serializes the badge list to JSON for the DATA extra. A null list returns without
         * starting anything, and any exception while starting is printed rather than thrown. With
         * the default curPositionId of 0, onCreate falls back to choosing by progress.
         */
        fun toBadgeGrowthDetailsActivity(
            context: Context,
            badgePersonBestItemBean: MutableList<BadgePersonBestItemBean>?,
            userEntity: String,
            curPositionId: Long = 0
        ) {
            try {
                LogUtil.i("", "userEntity:$userEntity")
                if (badgePersonBestItemBean == null) return

                val intent = Intent(context, BadgeGrowthDetailsActivity::class.java).apply {
                    putExtra(DATA, JsonMapper.toJson(badgePersonBestItemBean))
                    putExtra(USER_ENTITY, userEntity)
                    putExtra(CUR_POSITION_ID, curPositionId)
                }
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
