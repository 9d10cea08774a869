/*
 * Shows a swipeable set of share cards for one finished workout and turns the selected card into
 * an image or a video for ShareCommonManager to share. onCreate reads the launch extras into
 * ShareStyleViewModel, builds every card up front, and keeps two parallel lists: cardList holds
 * the padded wrappers shown by a ViewPager, and childCardList holds the inner cards in the same
 * order. mCurrentPosition, updated on page selection, drives the tab colours, the index dots and
 * which card onGetPath captures. Static cards are shared as one screenshot; the trajectory card is
 * captured frame by frame from DataEngin's lists and encoded into a video by ImageToVideoManager,
 * or an existing video file is reused.
 */
package com.solbevio.motion.view.share.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.amap.api.maps.MapView
import com.solbevio.btlib.tlog.IConfig
import com.solbevio.code.MyApplication
import com.solbevio.code.code.business.LoadDilog
import com.solbevio.code.code.util.FileUtil
import com.solbevio.code.code.util.ImageLoadUtil
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.ScreenUtils
import com.solbevio.code.code.util.ToastUtil
import com.solbevio.code.code.util.ViewUtil
import com.solbevio.code.model.sport.TrackingEntity
import com.solbevio.code.view.activity.CommonWhiteActivity
import com.solbevio.motion.R
import com.solbevio.motion.bean.TrajectoryBean
import com.solbevio.motion.databinding.ActivityShareLayoutBinding
import com.solbevio.motion.utils.Util
import com.solbevio.motion.view.share.adapter.ZoomInPagerTransFormer
import com.solbevio.mutual.sharecommon_view.ShareCommonManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import java.util.ArrayList
import kotlin.math.pow
import kotlin.math.sin

class ShareStyleActivity : CommonWhiteActivity(), ShareCommonManager.OnItemClickListener, TraceRePlayManager.OnAgainDrawListener,CoroutineScope by MainScope() {
    /**
     * Created lazily on first access, which happens in onCreate before any card is built, so every
     * card reads the extras that were copied into it there.
     */
    val viewModel: ShareStyleViewModel by lazy {
        ViewModelProvider(this).get(ShareStyleViewModel::class.java)
    }

    /**
     * Inflated in onCreate; every later use goes through ?. so a missing view is skipped rather
     * than thrown on.
     */
    private var binding: ActivityShareLayoutBinding? = null
    var shareCommonManager: ShareCommonManager? = null

    companion object {

        const val DATA = "DATA"
        const val MOTION_COUNT = "MOTION_COUNT"
        const val MAP_IMG_PATH_SHOW = "MAP_IMG_PATH_SHOW"
        const val MAP_IMG_PATH_HID = "MAP_IMG_PATH_HID"
        const val BEAST_FAST = "BEAST_FAST"
        const val BEAST_LOST = "BEAST_LOST"
        /**
         * Videos are written to and looked up in the public Movies directory; the file name comes
         * from DataEngin.getVideName(role id, tracking id), so each role and workout pair maps to
         * one file.
         */
        val rootFilePath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_MOVIES).toString() + "/"
        /**
         * Trajectory beans travel through this static field rather than the Intent, so
         * toShareStyleActivity must run before onCreate reads it; the value stays referenced after
         * the activity closes until the next launch replaces it.
         */
        var mBeans: List<TrajectoryBean>? = null

        /**
         * Only launch path shown here: stores beans statically, puts the other values in extras
         * under the keys above, and starts the activity.
         */
        fun toShareStyleActivity(context: Context, trackingEntity: TrackingEntity?, motionCount: Int, bestFast: String, bestLost: String, mapImgPath1: String?, mapImgPath2: String?, beans: List<TrajectoryBean>) {
            mBeans = beans
            val intent = Intent(context, ShareStyleActivity::class.java).apply {
                putExtra(DATA, trackingEntity)
                putExtra(MOTION_COUNT, motionCount)
                putExtra(BEAST_FAST, bestFast)
                putExtra(BEAST_LOST, bestLost)
                putExtra(MAP_IMG_PATH_SHOW, mapImgPath1)
                putExtra(MAP_IMG_PATH_HID, mapImgPath2)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Period of the elastic interpolator below; smaller values make the bounce oscillate faster.
     */
    private val mFactor = 0.5f

    private var mAnimation: Animation? = null
    /**
     * Shared by the page listener, toShow, onGetPath and toWithVideo; it also indexes
     * childCardList, which matches cardList position for position.
     */
    var mCurrentPosition = 0 //当前选择页面
    private val cardList = ArrayList<LinearLayout>()
    private val childCardList: ArrayList<View> = ArrayList()
    private var cardLayout0: LinearLayout? = null
    private var cardLayout0_1: LinearLayout? = null

    /**
     * Wraps a card in a vertical LinearLayout with 50dp top padding and a full-width child that is
     * 424dp tall for the trajectory card and 502dp for the rest; the wrapper is what the pager
     * attaches.
     */
    private fun getItemView(childLayout: View?, isTranView: Boolean = false): LinearLayout {
        val layout = LinearLayout(MyApplication.getContext())
        layout.orientation = LinearLayout.VERTICAL
        layout.setPadding(ViewUtil.dip2px(0.0f), ViewUtil.dip2px(50.0f), ViewUtil.dip2px(0.0f), ViewUtil.dip2px(0.0f))
        layout.gravity = Gravity.CENTER_HORIZONTAL
        childLayout?.layoutParams = if (isTranView) LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, com.solbevio.code.code.util.ViewUtil.dip2px(this, 424.0f)) else LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, com.solbevio.code.code.util.ViewUtil.dip2px(this, 502.0f))
        layout.addView(childLayout)
        return layout
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareLayoutBinding.inflate(layoutInflater, contentLayout, false)
        setContentSubView(binding?.root, getString(R.string.share_style))
        titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.share_style_bg_color))
        titleText.setTextColor(ContextCompat.getColor(this, R.color.white))
        backImg.setColorFilter(ContextCompat.getColor(this, R.color.white))
        viewModel.run {
            // The trajectory card and the capture code use these values, so they must be set
            // before the cards are built below.
            trackingEntity = intent.getParcelableExtra<TrackingEntity>(DATA)
            motionCount = intent.getIntExtra(MOTION_COUNT, 0)
            // getStringExtra returns null for a missing key, and toString on that null gives the
            // text "null" rather than throwing.
            bastFast = intent.getStringExtra(BEAST_FAST).toString()
            bastLost = intent.getStringExtra(BEAST_LOST).toString()
            // mapImgPath1 takes the HID extra and mapImgPath2 the SHOW extra.
            mapImgPath1 = intent.getStringExtra(MAP_IMG_PATH_HID)
            mapImgPath2 = intent.getStringExtra(MAP_IMG_PATH_SHOW)
            beans = mBeans
            loadIMg()
            // motionDays is filled only when a role with an id is present; otherwise it keeps its
            // existing value.
            roleInfo?.id?.let {
                motionDays = DataEngin.getMotionCount(it)
            }

        }
        // Card count is at most 9 (four fixed cards plus up to five depletion cards), so this
        // limit keeps every page attached and the pager never destroys a prebuilt card while it is
        // off screen.
        binding?.cardView?.offscreenPageLimit = 9

        // Scales from 90% to 100% around the absolute pixel point (150, 450) of the page, held at
        // the end by fillAfter.
        mAnimation = ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, 150f, 450f).apply {
            duration = 500
            fillAfter = true
            // Elastic curve 2^(-10t)·sin((t − f/4)·2π/f) + 1 with f = 0.5: at t = 0 it is
            // sin(−π/2) + 1 = 0, and at t = 1 it is about 0.001·(−1) + 1 ≈ 0.999, overshooting 1
            // in between.
            interpolator = Interpolator { input ->
                (2.0.pow((-10 * input).toDouble()) * sin((input - mFactor / 4).toDouble() * (2 * Math.PI) / mFactor) + 1.0).toFloat()
            }
        }
        // Page order is fixed from here on: 0 map card, 1 trajectory card, 2 and 3 the two style
        // cards, 4 onward the depletion cards; toShow, onOtherClick and toWithVideo rely on these
        // indices.
        cardLayout0 = layoutInflater.inflate(R.layout.fragment_share_style_map_layout, null) as LinearLayout
        DataEngin.initMapChildView(this, cardLayout0!!, viewModel.roleInfo, viewModel.trackingEntity, viewModel.motionCount, viewModel.bastLost, viewModel.bastFast)
        cardList.add(getItemView(cardLayout0))
        childCardList.add(cardLayout0!!)
        cardLayout0_1 = layoutInflater.inflate(R.layout.fragment_share_style_map_tran_back_layout, null) as LinearLayout
        // Receives savedInstanceState and this activity as listener, which is how onAgainDraw,
        // onFinish and onNextPoint can be called back.
        DataEngin.initMapTrajectoryChildView(this, cardLayout0_1!!, viewModel.roleInfo, viewModel.trackingEntity, viewModel.motionCount, viewModel.beans, savedInstanceState,this)
        cardList.add(getItemView(cardLayout0_1, true))
        childCardList.add(cardLayout0_1!!)
        val layout = layoutInflater.inflate(R.layout.share_style_card_style_1_layout, null) as LinearLayout
        DataEngin.initChildView(this, CardType.CARD1, layout, viewModel.roleInfo, viewModel.trackingEntity, viewModel.motionCount)
        val layout2 = layoutInflater.inflate(R.layout.share_style_card_style_2_layout, null) as LinearLayout
        DataEngin.initChildView(this, CardType.CARD2, layout2, viewModel.roleInfo, viewModel.trackingEntity, viewModel.motionCount)
        cardList.add(getItemView(layout))
        cardList.add(getItemView(layout2))
        childCardList.add(layout)
        childCardList.add(layout2)
        val list: MutableList<CardType> = ArrayList<CardType>()
        // Calorie must be non-null here; !! throws otherwise, before any depletion card is built.
        val mcL = viewModel.trackingEntity?.calorie!!
        // Cards accumulate by band: ≤50 gives 1, up to 150 gives 2, up to 250 gives 3, up to 400
        // gives 4, above that 5. For example, 300 kcal adds TOMATO, MILK, MQD and ST, so cardList
        // ends with 8 pages.
        if (mcL <= 50) {
            list.add(CardType.TOMATO)
        } else if (mcL > 50 && mcL <= 150) {
            list.add(CardType.TOMATO)
            list.add(CardType.MILK)
        } else if (mcL > 150 && mcL <= 250) {
            list.add(CardType.TOMATO)
            list.add(CardType.MILK)
            list.add(CardType.MQD)
        } else if (mcL > 250 && mcL <= 400) {
            list.add(CardType.TOMATO)
            list.add(CardType.MILK)
            list.add(CardType.MQD)
            list.add(CardType.ST)
        } else {
            list.add(CardType.TOMATO)
            list.add(CardType.MILK)
            list.add(CardType.MQD)
            list.add(CardType.ST)
            list.add(CardType.HBB)
        }
        // The list only ever holds the five depletion types, so only the second branch runs; each
        // type gets its own inflated layout filled by initDepChildView.
        list.forEach {
            when (it) {
                CardType.MAP, CardType.CARD1, CardType.CARD2, CardType.TRAJECTORY -> TODO()
                CardType.TOMATO, CardType.MILK, CardType.MQD, CardType.ST, CardType.HBB -> {
                    val layout = layoutInflater.inflate(R.layout.share_style_depletion_layout, null) as LinearLayout
                    DataEngin.initDepChildView(this, it, layout, viewModel.roleInfo, viewModel.trackingEntity)
                    cardList.add(getItemView(layout))
                    childCardList.add(layout)
                }
            }
        }


        // Returns the prebuilt views directly instead of inflating per position, so each view
        // object can be attached to the pager only once at a time.
        binding?.cardView?.adapter = object : PagerAdapter() {

            override fun getCount(): Int {

                return cardList.size
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val childView = cardList[position]
                container.addView(childView)
                return childView
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                // Items are the views themselves, so identity comparison is enough.
                return view === `object`
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }
        }

        // Assigned before it is passed to the pager; the field is declared further down in the
        // class.
        mPageTransformer = ZoomInPagerTransFormer()
        binding?.cardView?.setPageTransformer(true, mPageTransformer)
        binding?.cardView?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                Log.d("MainActivity", "onPageScrolled: position$position")
            }

            override fun onPageSelected(position: Int) {
                Log.d("MainActivity", "onPageSelected: position$position")
                // Stops the bounce on the page being left so it does not keep its fillAfter scale,
                // then starts it on the new page.
                cardList[mCurrentPosition].clearAnimation()
                //Update the count of the current page
                mCurrentPosition = position
                cardList[mCurrentPosition].startAnimation(mAnimation)
            }

            override fun onPageScrollStateChanged(state: Int) {
                Log.d("MainActivity", "onPageScrollStateChanged: position$state")
                // Tabs and dots are refreshed only once the scroll settles, so they follow the
                // final page rather than every intermediate one.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    shareCommonManager?.showUpdate1()
                    when (mCurrentPosition) {
                        0 -> {
                            mapCardShow()
                        }
                        1 -> {
                            mapTrajectoryCardShow()
                            // Only the trajectory page also gets showUpdate, after the showUpdate1
                            // call that every settled page receives.
                            shareCommonManager?.showUpdate()
                        }
                        // Both style cards share one tab; positions 4 and above fall to the
                        // depletion tab.
                        2, 3 -> {
                            cardCardShow()
                        }
                        else -> cardDepShow()
                    }
                    toShow()
                }
            }

        })
        binding?.topTabLl?.mapTv?.setOnClickListener(this)
        binding?.topTabLl?.trajectoryTv?.setOnClickListener(this)
        binding?.topTabLl?.cardTv?.setOnClickListener(this)
        binding?.topTabLl?.depTv?.setOnClickListener(this)
        // Page 0 is selected at start, so the map tab starts highlighted and all dots start
        // hidden.
        mapCardShow()
        //初始化索引view
        initIndexView()

        // Constructed after the pager listener is registered; the listener uses ?. so a settle
        // event before this line only skips the share updates.
        shareCommonManager = ShareCommonManager(this, null, "", null, null, false, false, -1, true, true,false)
        shareCommonManager?.setItemTextColor(R.color.white)
        shareCommonManager?.setTaskKey(null)
        // The share view callback runs toShareV2 directly, with whatever filePath the manager
        // currently holds.
        shareCommonManager?.showShareCommonView(binding?.shareCommonRv, object : ShareCommonManager.OnGetShareView {
            override fun onGetView() {
                shareCommonManager?.toShareV2()
            }

        })
        shareCommonManager?.setOnItemClickListener(this)
        ScreenUtils.setNavigatoinBarColor(this, -14277841)
    }

    private var mPageTransformer: ViewPager.PageTransformer? = null

    /**
     * The four tab painters each set exactly one tab white and the other three to
     * com_top_manager_color4.
     */
    private fun cardDepShow() {
        binding?.topTabLl?.mapTv?.setTextColor(ContextCompat.getColor(this, com.solbevio.motion.R.color.com_top_manager_color4))
        binding?.topTabLl?.trajectoryTv?.setTextColor(ContextCompat.getColor(this, com.solbevio.motion.R.color.com_top_manager_color4))
        binding?.topTabLl?.cardTv?.setTextColor(ContextCompat.getColor(this, com.solbevio.motion.R.color.com_top_manager_color4))
        binding?.topTabLl?.depTv?.setTextColor(ContextCompat.getColor(this, com.solbevio.motion.R.color.white))
    }

    private fun cardCardShow() {
        binding?.topTabLl?.mapTv?.setTextColor(ContextCompat.getColor(this, com.solbevio.motion.R.color.com_top_manager_color4))
        binding?.topTabLl?.trajectoryTv?.setTextColor(ContextCompat.getColor(this, com.solbevio.motion.R.color.com_top_manager_color4))
        binding?.topTabLl?.cardTv?.setTextColor(ContextCompat.getColor(this, com.solbevio.motion.R.color.white))
        binding?.topTabLl?.depTv?.setTextColor(ContextCompat.getColor(this, com.solbevio.motion.R.color.com_top_manager_color4))
    }

    private fun mapTrajectoryCardShow() {
        binding?.topTabLl?.mapTv?.setTextColor(ContextCompat.getColor(this, com.solbevio.motion.R.color.com_top_manager_color4))
        binding?.topTabLl?.trajectoryTv?.setTextColor(ContextCompat.getColor(this, com.solbevio.motion.R.color.white))
        binding?.topTabLl?.cardTv?.setTextColor(ContextCompat.getColor(this, com.solbevio.motion.R.color.com_top_manager_color4))
        binding?.topTabLl?.depTv?.setTextColor(ContextCompat.getColor(this, com.solbevio.motion.R.color.com_top_manager_color4))
    }

    private fun mapCardShow() {
        binding?.topTabLl?.mapTv?.setTextColor(ContextCompat.getColor(this, com.solbevio.motion.R.color.white))
        binding?.topTabLl?.trajectoryTv?.setTextColor(ContextCompat.getColor(this, com.solbevio.motion.R.color.com_top_manager_color4))
        binding?.topTabLl?.cardTv?.setTextColor(ContextCompat.getColor(this, com.solbevio.motion.R.color.com_top_manager_color4))
        binding?.topTabLl?.depTv?.setTextColor(ContextCompat.getColor(this, com.solbevio.motion.R.color.com_top_manager_color4))
    }

    /**
     * Hides all seven dots; toShow calls it first so dots from the previous page never linger.
     */
    private fun initIndexView() {
        binding?.shareIndexView?.view1?.visibility = View.GONE
        binding?.shareIndexView?.view2?.visibility = View.GONE
        binding?.shareIndexView?.view3?.visibility = View.GONE
        binding?.shareIndexView?.view4?.visibility = View.GONE
        binding?.shareIndexView?.view5?.visibility = View.GONE
        binding?.shareIndexView?.view6?.visibility = View.GONE
        binding?.shareIndexView?.view7?.visibility = View.GONE

    }

    /**
     * Pages 0 and 1 show no dots. Pages 2 and 3 show two dots with the current one highlighted;
     * pages 4 to 8 highlight dots 1 to 5, so dot n corresponds to page n + 3.
     */
    private fun toShow() {
        initIndexView()

        if (mCurrentPosition > 1) {
            if (mCurrentPosition == 2 || mCurrentPosition == 3) {
                binding?.shareIndexView?.run {
                    view1?.visibility = View.VISIBLE
                    view2?.visibility = View.VISIBLE
                    when (mCurrentPosition) {
                        2 -> {
                            view1?.setBackgroundResource(R.drawable.share_style_card_tab_bg)
                            view2?.setBackgroundResource(R.drawable.share_style_card_tab_nor_bg)
                        }
                        3 -> {
                            view1?.setBackgroundResource(R.drawable.share_style_card_tab_nor_bg)
                            view2?.setBackgroundResource(R.drawable.share_style_card_tab_bg)
                        }
                    }
                }
            } else {
                // Makes the depletion dots visible before one of them is highlighted below.
                initDepView()
                when (mCurrentPosition) {
                    4 -> {
                        binding?.shareIndexView?.run {
                            view1?.setBackgroundResource(R.drawable.share_style_card_tab_bg)
                            view2?.setBackgroundResource(R.drawable.share_style_card_tab_nor_bg)
                            view3?.setBackgroundResource(R.drawable.share_style_card_tab_nor_bg)
                            view4?.setBackgroundResource(R.drawable.share_style_card_tab_nor_bg)
                            view5?.setBackgroundResource(R.drawable.share_style_card_tab_nor_bg)
                        }
                    }
                    5 -> {
                        binding?.shareIndexView?.run {
                            view1?.setBackgroundResource(R.drawable.share_style_card_tab_nor_bg)
                            view2?.setBackgroundResource(R.drawable.share_style_card_tab_bg)
                            view3?.setBackgroundResource(R.drawable.share_style_card_tab_nor_bg)
                            view4?.setBackgroundResource(R.drawable.share_style_card_tab_nor_bg)
                            view5?.setBackgroundResource(R.drawable.share_style_card_tab_nor_bg)
                        }
                    }
                    6 -> {
                        binding?.shareIndexView?.run {
                            view1?.setBackgroundResource(R.drawable.share_style_card_tab_nor_bg)
                            view2?.setBackgroundResource(R.drawable.share_style_card_tab_nor_bg)
                            view3?.setBackgroundResource(R.drawable.share_style_card_tab_bg)
                            view4?.setBackgroundResource(R.drawable.share_style_card_tab_nor_bg)
                            view5?.setBackgroundResource(R.drawable.share_style_card_tab_nor_bg)
                        }
                    }
                    7 -> {
                        binding?.shareIndexView?.run {
                            view1?.setBackgroundResource(R.drawable.share_style_card_tab_nor_bg)
                            view2?.setBackgroundResource(R.drawable.share_style_card_tab_nor_bg)
                            view3?.setBackgroundResource(R.drawable.share_style_card_tab_nor_bg)
                            view4?.setBackgroundResource(R.drawable.share_style_card_tab_bg)
                            view5?.setBackgroundResource(R.drawable.share_style_card_tab_nor_bg)
                        }
                    }
                    8 -> {
                        binding?.shareIndexView?.run {
                            view1?.setBackgroundResource(R.drawable.share_style_card_tab_nor_bg)
                            view2?.setBackgroundResource(R.drawable.share_style_card_tab_nor_bg)
                            view3?.setBackgroundResource(R.drawable.share_style_card_tab_nor_bg)
                            view4?.setBackgroundResource(R.drawable.share_style_card_tab_nor_bg)
                            view5?.setBackgroundResource(R.drawable.share_style_card_tab_bg)
                        }
                    }
                }
            }

        }
    }

    private fun initDepView() {
        // Counts pages beyond the first four. With 7 pages the index is 3, so dots 1 to 3 show;
        // with 5 pages the index is 1 and no case matches, so no dots show.
        val index = cardList.size - 4
        when (index) {
            2 -> {
                binding?.shareIndexView?.run {
                    view1?.visibility = View.VISIBLE
                    view2?.visibility = View.VISIBLE
                }
            }
            3 -> {
                binding?.shareIndexView?.run {
                    view1?.visibility = View.VISIBLE
                    view2?.visibility = View.VISIBLE
                    view3?.visibility = View.VISIBLE
                }
            }
            4 -> {
                binding?.shareIndexView?.run {
                    view1?.visibility = View.VISIBLE
                    view2?.visibility = View.VISIBLE
                    view3?.visibility = View.VISIBLE
                    view4?.visibility = View.VISIBLE
                }
            }
            in 5..Int.MAX_VALUE -> {
                binding?.shareIndexView?.run {
                    view1?.visibility = View.VISIBLE
                    view2?.visibility = View.VISIBLE
                    view3?.visibility = View.VISIBLE
                    view4?.visibility = View.VISIBLE
                    view5?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The four tab views register this activity as click listener in onCreate; the jump is
     * animated, and the dots then update when the scroll settles.
     */
    override fun onOtherClick(v: View) {
        super.onOtherClick(v)
        when (v) {
            binding?.topTabLl?.mapTv -> {
                binding?.cardView?.setCurrentItem(0, true)
                mapCardShow()
            }
            binding?.topTabLl?.trajectoryTv -> {
                binding?.cardView?.setCurrentItem(1, true)
                mapTrajectoryCardShow()
            }
            binding?.topTabLl?.cardTv -> {
                binding?.cardView?.setCurrentItem(2, true)
                cardCardShow()
            }
            binding?.topTabLl?.depTv -> {
                // The depletion tab always jumps to the first depletion card, page 4.
                binding?.cardView?.setCurrentItem(4, true)
                cardDepShow()
            }
            else -> {

            }
        }
    }

    /**
     * Trajectory page: reuse the video already on disk, or show a loader and hand the trajectory
     * card to DataEngin.toMove, returning before any capture. Every other page: show a loader and
     * take a screenshot through toWithVideo.
     */
    override fun onGetPath() {
        var filePath = ""
        if (mCurrentPosition == 1) {
            // Both roleInfo and trackingEntity must be non-null here, or !! throws before anything
            // is shown.
            filePath = rootFilePath + DataEngin.getVideName(viewModel.roleInfo!!.id, viewModel.trackingEntity!!.id)
            if (!FileUtil.isExist(filePath)) {
                LoadDilog.showLoadDilog(this, "视频生成中。。。")
                DataEngin.toMove(this, cardLayout0_1!!,this)
                return
            } else {
                shareCommonManager?.filePath = filePath
                shareCommonManager?.toShareV2()
            }
        } else {
            LoadDilog.showLoadDilog(this)
            toWithVideo()
        }

    }

    private fun toWithVideo() {
        //分享操作
        val parentLinerLayout = childCardList[mCurrentPosition]
        if (mCurrentPosition == 0) {
            // On the map card the show_ll section is hidden before capture.
            val normalLl = parentLinerLayout?.findViewById<LinearLayout>(R.id.show_ll)
            normalLl?.visibility = View.GONE
        }
        // White background is set for the capture and reset to transparent on every exit path
        // below.
        parentLinerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        if (mCurrentPosition == 1) {
            //轨迹页：逐帧截图后合成视频
            viewModel.srcMapBitMapList?.clear()
            index = 0
            val mapReplaceIv = parentLinerLayout.findViewById<ImageView>(R.id.map_replace_iv)!!
            val toPlayIconLl = parentLinerLayout.findViewById<LinearLayout>(R.id.to_play_icon_ll)!!
            toPlayIconLl.visibility = View.GONE
            // The live map and play icon are hidden and run_ll replaces normal_ll, so each
            // captured frame shows the static frame image with the running figures.
            val map = parentLinerLayout.findViewById<MapView>(R.id.map)!!
            map.visibility = View.GONE
            parentLinerLayout.findViewById<ConstraintLayout>(R.id.run_ll)!!.visibility = View.VISIBLE
            parentLinerLayout.findViewById<ConstraintLayout>(R.id.normal_ll)!!.visibility = View.GONE
            LogUtil.i(IConfig.TAG, "其余控件初始化")
            toGetAllMapTran(mapReplaceIv, parentLinerLayout)
            return
        } else {
            // Scan code block is shown only for the capture and hidden again on success and
            // failure.
            val scanCodeLayout = parentLinerLayout.findViewById<FrameLayout>(R.id.share_scan_code_layout_ll)!!
            scanCodeLayout.visibility = View.VISIBLE
            // The 200ms delay gives the newly visible scan code block time to lay out before the
            // screenshot is taken.
            Handler(Looper.getMainLooper()).postDelayed({
                ScreenUtils.getBitmapShoot(this, parentLinerLayout, object : ScreenUtils.OnPathListner {
                    override fun onSuccess(path: String?) {
                        scanCodeLayout.visibility = View.GONE
                        parentLinerLayout.setBackgroundColor(ContextCompat.getColor(this@ShareStyleActivity, R.color.transparent))
                        shareCommonManager?.filePath = path
                        shareCommonManager?.toShareV2()
                        LoadDilog.dimssLoadDilog(this@ShareStyleActivity)
                    }

                    override fun onFaile() {
                        scanCodeLayout.visibility = View.GONE
                        parentLinerLayout.setBackgroundColor(ContextCompat.getColor(this@ShareStyleActivity, R.color.transparent))
                        LoadDilog.dimssLoadDilog(this@ShareStyleActivity)
                        ToastUtil.shortShow(getString(R.string.share_failed))
                    }
                })
            }, 200)

        }
    }

    /**
     * Frame counter for toGetAllMapTran; it is a field, not a parameter, because each step posts
     * the next one.
     */
    private var index = 0

    // 逐帧截取轨迹画面，最后一帧后合成视频
    private fun toGetAllMapTran(mapReplaceIv: ImageView, parentLinerLayout: View) {
        LogUtil.i(IConfig.TAG, "当前第：" + index + "帧")
        // Frame index indexes both DataEngin.bitmapList and DataEngin.mTrackingEntityList, so the
        // two lists must be the same length and in the same order; onFinish sorts both by index
        // for this.
        ImageLoadUtil.loadBitmapImg(mapReplaceIv, DataEngin.bitmapList?.get(index)?.img!!, com.solbevio.code.code.util.ViewUtil.dip2px(16.0f).toFloat())
        val tranBeans = DataEngin.mTrackingEntityList!![index].tranBeans
        // Distance is formatted with Util.getFormatNum against 1000; duration goes through
        // Util.changeTime as text.
        parentLinerLayout.findViewById<TextView?>(R.id.distance_run_tv)?.text = Util.getFormatNum(tranBeans?.distance!!,1000)
        parentLinerLayout.findViewById<TextView?>(R.id.sport_time_run_value_tv)?.text = Util.changeTime("${tranBeans?.duration}");
        // Each frame waits 50ms so the new image and texts are drawn before the view is captured;
        // a run of 20 frames therefore spends at least a second in delays alone.
        Handler(Looper.getMainLooper()).postDelayed({
            val mapReplaceBm = ScreenUtils.getViewBitmap(parentLinerLayout)
            viewModel.srcMapBitMapList?.add(mapReplaceBm!!)
            // On the first frame the tranMapReplaceLl overlay is shown with mapImg2, and it stays
            // up until the last frame.
            if (index == 0) {
                binding?.tranMapReplaceLl?.visibility = View.VISIBLE
                ImageLoadUtil.loadBitmapImg(binding?.showIc, viewModel.mapImg2!!, com.solbevio.code.code.util.ViewUtil.dip2px(16.0f).toFloat())
            }
            // Last frame: restores the normal card views, hides the overlay, resets the
            // background, then encodes all collected frames into the video file. With 3 frames the
            // steps run for index 0, 1 and 2, and the encoder receives 3 bitmaps.
            if (index == (DataEngin.bitmapList?.size)!! - 1) {
                parentLinerLayout.findViewById<ConstraintLayout>(R.id.run_ll)!!.visibility = View.GONE
                parentLinerLayout.findViewById<ConstraintLayout>(R.id.normal_ll)!!.visibility = View.VISIBLE
                parentLinerLayout.findViewById<LinearLayout>(R.id.to_play_icon_ll)!!.visibility = View.VISIBLE
                ImageLoadUtil.loadBitmapImg(mapReplaceIv, viewModel.mapImg2!!, com.solbevio.code.code.util.ViewUtil.dip2px(16.0f).toFloat())
                binding?.tranMapReplaceLl?.visibility = View.GONE
                parentLinerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
                val videoPath = rootFilePath + DataEngin.getVideName(viewModel.roleInfo!!.id, viewModel.trackingEntity!!.id)
                LogUtil.i(IConfig.TAG, "videoPath" + videoPath)
                LogUtil.i(IConfig.TAG, "开始视频合成成功")
                ImageToVideoManager(viewModel.srcMapBitMapList!!, object : ImageToVideoManager.OnToChangeVideoListener {
                    override fun onToChangeFinish() {
                        LogUtil.i(IConfig.TAG, "合成视频成功")
                        // The encoder reports from its own thread; sharing shows dialogs.
                        runOnUiThread {
                            shareCommonManager?.filePath = videoPath
                            shareCommonManager?.toShareV2()
                            LoadDilog.dimssLoadDilog(this@ShareStyleActivity)
                        }
                    }

                }).toStartVideo(videoPath)
                // Ends the run; without this return the counter would step past the last frame.
                return@postDelayed
            } else {
                // Recursion through postDelayed, so each step runs as a fresh main-thread message
                // rather than growing the stack.
                index++
                toGetAllMapTran(mapReplaceIv, parentLinerLayout)
            }

        }, 50)
    }

    /**
     * Lifecycle events are forwarded to DataEngin in the same order as the activity's own
     * callbacks.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        DataEngin.onSaveInstanceState()
    }

    override fun onResume() {
        super.onResume()
        DataEngin.onResume()
    }

    override fun onPause() {
        super.onPause()
        DataEngin.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        DataEngin.onDestroy()
        // Cancels the MainScope this activity delegates to, ending any coroutines it started.
        cancel()
    }

    /**
     * Only the depletion values are ever placed in the list built in onCreate.
     */
    enum class CardType {
        MAP, TRAJECTORY, CARD1, CARD2, TOMATO, MILK, MQD, ST, HBB
    }

    /**
     * Builds a throwaway TrackingEntity from the replay values; distance is truncated, so 1234.9
     * becomes 1234.
     */
    override fun onAgainDraw(mDistance: Double, mDuration: Int, mCalorie: Float, isVlid: Boolean, index: Int,onAgainDrawListener: TraceRePlayManager.OnAgainDrawListener) {
        val trackingEntity = TrackingEntity()
        trackingEntity.run {
            distance = mDistance.toInt()
            duration = mDuration
            calorie = mCalorie
        }
        // Updates the trajectory card with the given frame index and passes the listener on.
        DataEngin.setChangeViewData(cardLayout0_1!!, trackingEntity, isVlid, index,onAgainDrawListener)
    }

    /**
     * Sorting is skipped for lists with fewer than two items, then the capture starts for the
     * current page, which is the trajectory page when reached through onGetPath.
     */
    override fun onFinish() {
        DataEngin.run {
            if (bitmapList.size > 1) {
                bitmapList.sortBy { it.index }
            }
            if (mTrackingEntityList.size > 1) {
                mTrackingEntityList.sortBy { it.index }
            }
        }
        toWithVideo()

    }

    /**
     * Asks DataEngin for the next trajectory bean when the replay requests another point.
     */
    override fun onNextPoint() {
        DataEngin.toGetCurBean()
    }
}
