/*
 * Fills the share-card layouts of ShareStyleActivity with sport statistics, user details and map
 * content, and drives recording and playback of a replay video for the trajectory card. It is a
 * single object that delegates to MainScope, so its map handles, players and frame lists are
 * shared by every caller. setMap binds mapView, aMap and mUiSettings to the layout passed in, and
 * later map calls act on that layout. initMapTrajectoryChildView stores the bundle, points and
 * entity that toMove reads later, so it must run first. During a replay, setChangeViewData
 * captures one map frame per point and then calls onNextPoint. onDestroy releases everything and
 * cancels the scope.
 */
package com.solbevio.motion.view.share.activity

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.LatLngBounds
import com.solbevio.btlib.tlog.IConfig
import com.solbevio.code.MyApplication
import com.solbevio.code.code.business.ImageLoad
import com.solbevio.code.code.business.LoadDilog
import com.solbevio.code.code.db.TrackingDB
import com.solbevio.code.code.util.DecimalFormatUtils
import com.solbevio.code.code.util.FileUtil
import com.solbevio.code.code.util.ImageLoadUtil
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.code.util.ToastUtil
import com.solbevio.code.code.util.ViewUtil
import com.solbevio.code.model.RoleInfo
import com.solbevio.code.model.sport.TrackingEntity
import com.solbevio.motion.R
import com.solbevio.motion.bean.TrajectoryBean
import com.solbevio.motion.utils.Util
import com.solbevio.motion.view.share.activity.bean.ShareSrcImgBean
import com.solbevio.motion.view.share.activity.bean.ShareTranBeans
import com.permissionx.guolindev.PermissionX

import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

object DataEngin : CoroutineScope by MainScope() {
    /**
     * Fixed suffix for every replay video name; the file lives under
     * ShareStyleActivity.rootFilePath, where both the play-button check and toPlay look for it.
     */
    private val showMapVideoName = "share_map_tran.mp4"

    /**
     * The two ids and the fixed suffix are joined with underscores, e.g. roleId 12 and trackingId
     * 345 give "12_345_share_map_tran.mp4".
     */
    fun getVideName(roleId: Int, trackingId: Long): String {
        return roleId.toString() + "_" + trackingId + "_" + showMapVideoName
    }

    /**
     * Held so that a new playback or replay can release or stop the previous one; onDestroy
     * releases both and sets them to null.
     */
    private var videoPlayManager: VideoPlayManager? = null
    private var traceRePlayManager: TraceRePlayManager? = null

    /**
     * These are filled by setMap from the R.id.map view of the last layout it received, and are
     * null before that and after onDestroy, so the ?. calls on them do nothing then.
     */
    private var aMap: AMap? = null
    private var mUiSettings: UiSettings? = null
    private var groundOverlay: GroundOverlay? = null
    private var mapView: MapView? = null
    /**
     * Set to true when a click on show_ll switches map_replace_iv to mapImg1, and back to false
     * when the next click returns it to mapImg2.
     */
    var isShow = false

    /**
     * Tip lines for CARD1, each split into two lines by its embedded \n; the index comes from
     * Random.nextInt(16), which yields 0 to 15, so the list must keep at least sixteen entries.
     */
    private val txtList = arrayListOf(
        "每分每秒的努力\n都值得去分享！",
        "今天的每一滴汗，\n都是明天的骄傲！",
        "运动完毕，\n感觉能打赢一支篮球队！",
        "每一次坚持，\n都离目标更近一步！",
        "今天又是超越自己\n的一天，继续加油！",
        "辛苦一小时，\n开心一整天！",
        "每一步都算数，\n每滴汗都闪光！",
        "燃烧卡路里，\n收获好心情！",
        "汗水是最美的勋章，\n今天又赢了一次！",
        "每一次锻炼，\n都是对自己最好的投资！",
        "每一滴汗水,\n都在证明你的努力!",
        "运动后的成就感，\n无与伦比！",
        "汗水让身体更强壮，\n精神更饱满！",
        "努力运动的你，\n未来一定充满惊喜！",
        "每一次运动，\n都在为健康加分！",
        "运动后的满足感，\n真的太棒了！"
    )

    //轨迹回放时收集的地图截图及对应的运动数据
    var bitmapList: MutableList<ShareSrcImgBean> = java.util.ArrayList()
    /**
     * Stays in step with bitmapList: setChangeViewData adds to both with the same index, and
     * toMove clears both before a replay, so position i in one matches position i in the other.
     */
    var mTrackingEntityList: MutableList<ShareTranBeans> = java.util.ArrayList()

    /**
     * Kept only so that toMove can rebuild the map and start a replay later from the play button;
     * initMapTrajectoryChildView sets all three.
     */
    private var mSavedInstanceState: Bundle? = null
    private var mBeans: List<TrajectoryBean>? = null
    private var mTrackingEntity: TrackingEntity? = null


    /**
     * Fills a CARD1 or CARD2 statistics card: the user header, distance, time, calories, an
     * activity icon, the sport count line and the footer with motion days. The icon and label
     * default to walking and change only when act_type is 1 or 2.
     */
    fun initChildView(
        activity: ShareStyleActivity,
        cardType: ShareStyleActivity.CardType,
        childLayout: LinearLayout,
        roleInfo: RoleInfo?,
        trackingEntity: TrackingEntity?,
        motionCount: Int
    ) {
        // Only CARD1 has a tip text; the font is loaded again from the subset_xz.ttf asset on each
        // call.
        if (cardType == ShareStyleActivity.CardType.CARD1) {
            val index = Random.nextInt(16)
            childLayout.findViewById<TextView>(R.id.tips_tv)!!.also {
                it.text = txtList[index]
                it.typeface =
                    Typeface.createFromAsset(activity.assets, "fonts/subset_xz.ttf")
            }
        }
        setUserMsg(activity, childLayout, roleInfo, trackingEntity)
        // Pace is written only when distance and duration are both above zero; otherwise
        // avg_speed_value_tv keeps whatever the layout holds.
        if (trackingEntity?.distance!! > 0 && trackingEntity?.duration!! > 0) {
            childLayout.findViewById<TextView>(R.id.avg_speed_value_tv)!!.also {
                it.text = Util.peisu(
                    trackingEntity?.duration!!,
                    trackingEntity?.distance!!
                )
            }
        }
        childLayout.findViewById<TextView>(R.id.distance_tv)!!.also {
            it.text = Util.getFormatNum(trackingEntity?.distance!!, 1000)
        }
        childLayout.findViewById<TextView>(R.id.sport_time_value_tv)!!.also {
            it.text = Util.changeTime("${trackingEntity?.duration}")
        }
        childLayout.findViewById<TextView>(R.id.sport_depletion_value_tv)!!.also {
            it.text = DecimalFormatUtils.getZero(trackingEntity?.calorie?.toDouble()!!)
        }

        // For example, act_type 2 on CARD1 gives share_style_card_style_3_layout with the cycling
        // label, while any act_type other than 1 or 2 keeps these walking defaults.
        var iconId = if (cardType == ShareStyleActivity.CardType.CARD1) R.mipmap.share_style_card_1_icon
        else R.mipmap.share_style_card_style_4_layout
        var motionTxt = "健走"
        when (trackingEntity!!.act_type) {
            1 -> {
                iconId = if (cardType == ShareStyleActivity.CardType.CARD1) R.mipmap.share_style_card_2_icon
                else R.mipmap.share_style_card_style_5_layout
                motionTxt = "跑步"
            }

            2 -> {
                iconId = if (cardType == ShareStyleActivity.CardType.CARD1) R.mipmap.share_style_card_style_3_layout
                else R.mipmap.share_style_card_style_6_layout
                motionTxt = "骑行"
            }
        }
        val imageView = childLayout.findViewById<ImageView>(R.id.bg_iv)!!
        // The third argument is 16 dp converted to pixels, so the image looks the same on screens
        // of different density.
        ImageLoadUtil.loadDrawableImg(imageView, iconId, ViewUtil.dip2px(16f).toFloat())
        childLayout.findViewById<TextView>(R.id.count_tv)!!.apply {
            text = activity.getString(R.string.motion_sport_index, motionCount.toString(), motionTxt)
        }
        setMotionDays(activity, childLayout)

    }

    /**
     * The footer reads motionDays from the activity's view model; if the activity or its view
     * model is null, the string template prints null in its place.
     */
    private fun setMotionDays(activity: ShareStyleActivity?, childLayout: View) {
        childLayout.findViewById<FrameLayout>(R.id.share_scan_code_layout_ll)!!
            .findViewById<TextView>(R.id.tips_two_tv)!!.text =
            "在SportApp坚持运动${activity?.viewModel?.motionDays}天"
    }

    /**
     * Uses the application context, so no activity is needed; the count comes straight from
     * TrackingDB.getMotionDays for this role.
     */
    fun getMotionCount(roleId: Int): Int {
        return TrackingDB.getInstance(MyApplication.getContext()).getMotionDays(roleId)
    }

    /**
     * Fills a calorie comparison card for the TOMATO, MILK, MQD, ST or HBB type. It shows the
     * calories, a sentence with the activity, distance and time, and the calories turned into a
     * count of the item pictured on the card.
     */
    fun initDepChildView(
        activity: ShareStyleActivity,
        cardType: ShareStyleActivity.CardType,
        childLayout: LinearLayout,
        roleInfo: RoleInfo?,
        trackingEntity: TrackingEntity?
    ) {
        setUserMsg(activity, childLayout, roleInfo, trackingEntity)
        // The eating phrase is the default; MILK and MQD overwrite it with the drinking phrase,
        // and the other handled types keep it.
        childLayout.findViewById<TextView>(R.id.depletion_two_tv)!!.text = "相当于吃了"
        val imgIcon: Int
        val threeTxt: String
        val str: String
        // The count shown is calories divided by a fixed divisor for each type and formatted by
        // DecimalFormatUtils.getOne; for example, calorie 290 on MILK gives 290 / 145 = 2.
        when (cardType) {
            ShareStyleActivity.CardType.TOMATO -> {
                imgIcon = R.mipmap.share_type_dep_tomato_icon
                threeTxt = DecimalFormatUtils.getOne((trackingEntity?.calorie!!) / 25)
                str = "个西红柿(中)"
            }

            ShareStyleActivity.CardType.MILK -> {
                imgIcon = R.mipmap.share_type_dep_milk_icon
                threeTxt = DecimalFormatUtils.getOne((trackingEntity?.calorie!!) / 145)
                childLayout.findViewById<TextView>(R.id.depletion_two_tv)!!
                    .text = "相当于喝了"
                str = "杯牛奶"
            }

            ShareStyleActivity.CardType.MQD -> {
                imgIcon = R.mipmap.share_type_dep_mqd_icon
                threeTxt = DecimalFormatUtils.getOne((trackingEntity?.calorie!!) / 224)
                childLayout.findViewById<TextView>(R.id.depletion_two_tv)!!
                    .text = "相当于喝了"
                str = "杯焦糖玛奇朵"
            }

            ShareStyleActivity.CardType.ST -> {
                imgIcon = R.mipmap.share_type_dep_st_icon
                threeTxt = DecimalFormatUtils.getOne(trackingEntity?.calorie!! / 386)
                str = "份薯条"
            }

            ShareStyleActivity.CardType.HBB -> {
                imgIcon = R.mipmap.share_type_dep_hb_icon
                threeTxt = DecimalFormatUtils.getOne((trackingEntity?.calorie!!) / 645)
                str = "个麦辣鸡腿堡"
            }

            ShareStyleActivity.CardType.MAP -> TODO()
            ShareStyleActivity.CardType.CARD1 -> TODO()
            ShareStyleActivity.CardType.CARD2 -> TODO()
            ShareStyleActivity.CardType.TRAJECTORY -> TODO()
        }
        childLayout.findViewById<ImageView>(R.id.img_iv)!!.apply {
            setImageResource(imgIcon)
        }
        childLayout.findViewById<TextView>(R.id.value_tv)!!.also {
            it.text = DecimalFormatUtils.getZero(trackingEntity?.calorie!!)
        }

        val newDistance = Util.getFormatNum(trackingEntity?.distance!!, 1000)
        LogUtil.i(IConfig.TAG, "duration:${trackingEntity?.duration!!}")
        // Duration is divided by 60 before formatting; for example, a duration of 1800 gives 30.0,
        // which getZero turns into the minutes text.
        val getTime = trackingEntity?.duration!! / 60f
        val time = DecimalFormatUtils.getZero(getTime)
        LogUtil.i(IConfig.TAG, "time:${time}")
        // act_type 2 picks the cycling verb and 1 the running verb, and every other value keeps
        // walking; oneTxt then joins the verb, the distance text with 公里, and the minutes with 分钟.
        var actTxt = "健走了"
        if (2 == trackingEntity!!.act_type) {
            actTxt = "骑行了"
        } else if (1 == trackingEntity.act_type) {
            actTxt = "跑了"
        }
        val oneTxt = actTxt + "${newDistance}公里,${time}分钟"
        childLayout.findViewById<TextView>(R.id.depletion_one_tv)!!.apply {
            text = oneTxt
        }
        childLayout.findViewById<TextView>(R.id.depletion_three_tv)!!.also {
            it.text = threeTxt
        }
        childLayout.findViewById<TextView>(R.id.depletion_foure_tv)!!.also {
            it.text = str
        }
        setMotionDays(activity, childLayout)
    }

    /**
     * Fills the static map card. It shows the stats with the slowest and fastest values bastLost
     * and bastFast, and it wires the show_ll toggle that swaps map_replace_iv between the view
     * model's mapImg1 and mapImg2. Unlike initChildView, missing TextViews are skipped through ?.
     * here.
     */
    fun initMapChildView(
        activity: ShareStyleActivity,
        childLayout: LinearLayout,
        roleInfo: RoleInfo?,
        trackingEntity: TrackingEntity?,
        motionCount: Int,
        bastLost: String,
        bastFast: String
    ) {
        setUserMsg(activity, childLayout, roleInfo, trackingEntity)
        val showLL = childLayout.findViewById<LinearLayout>(R.id.show_ll)!!
        // Each click flips isShow: from false it shows the show icon and label and loads mapImg1,
        // and from true it shows the hide icon and label and loads mapImg2. Both branches require
        // the matching image to be present in the view model.
        showLL.setOnClickListener {
            if (!isShow) {
                showLL?.findViewById<ImageView>(R.id.show_icon_iv)
                    ?.setImageResource(R.mipmap.share_style_map_show_icon)
                showLL?.findViewById<TextView>(R.id.show_txt_tv)
                    ?.text = "显示"
                isShow = true
                ImageLoadUtil.loadBitmapImg(
                    childLayout.findViewById<ImageView>(R.id.map_replace_iv),
                    activity?.viewModel?.mapImg1!!, ViewUtil.dip2px(16f).toFloat()
                )
            } else {
                showLL?.findViewById<ImageView>(R.id.show_icon_iv)
                    ?.setImageResource(R.mipmap.share_style_map_hid_icon)
                showLL?.findViewById<TextView>(R.id.show_txt_tv)
                    ?.text = "隐藏"
                isShow = false
                ImageLoadUtil.loadBitmapImg(
                    childLayout.findViewById<ImageView>(R.id.map_replace_iv),
                    activity?.viewModel?.mapImg2!!, ViewUtil.dip2px(16f).toFloat()
                )
            }
        }
        // The starting state shows the hide icon and label, which matches mapImg2 being loaded at
        // the end of this method.
        showLL?.findViewById<ImageView>(R.id.show_icon_iv)
            ?.setImageResource(R.mipmap.share_style_map_hid_icon)
        showLL?.findViewById<TextView>(R.id.show_txt_tv)
            ?.text = "隐藏"
        var actTxt = "健走"
        if (2 == trackingEntity!!.act_type) {
            actTxt = "骑行"
        } else if (1 == trackingEntity.act_type) {
            actTxt = "跑步"
        }
        childLayout.findViewById<TextView>(R.id.count_tv)?.apply {
            text = activity.getString(R.string.motion_sport_index, motionCount.toString(), actTxt)
        }
        childLayout.findViewById<TextView>(R.id.distance_tv)?.also {
            it.text = Util.getFormatNum((trackingEntity.distance), 1000)
        }
        //平均配速
        if (trackingEntity.distance > 0 && trackingEntity.duration > 0) {
            childLayout.findViewById<TextView>(R.id.avg_speed_value_tv)?.also {
                it.text = Util.peisu((trackingEntity.duration), (trackingEntity.distance))
            }
        }
        //运动时间
        childLayout.findViewById<TextView>(R.id.sport_time_value_tv)?.also {
            it.text = Util.changeTime("${trackingEntity.duration}")
        }
        //消耗
        childLayout.findViewById<TextView>(R.id.sport_depletion_value_tv)?.also {
            it.text = DecimalFormatUtils.getZero(trackingEntity.calorie)
        }

        childLayout.findViewById<TextView>(R.id.low_best_tv)?.also {
            it.text = "最慢:${bastLost}"
        }
        childLayout.findViewById<TextView>(R.id.fast_tv)?.also {
            it.text = "最快:${bastFast}"
        }
        // The map image is loaded only if the view model holds mapImg2; otherwise map_replace_iv
        // keeps its layout image.
        activity.viewModel?.mapImg2?.let {
            ImageLoadUtil.loadBitmapImg(
                childLayout.findViewById<ImageView>(R.id.map_replace_iv),
                it, ViewUtil.dip2px(16f).toFloat()
            )
        }
        setMotionDays(activity, childLayout)
    }

    /**
     * Fills the trajectory card and binds its map through setMap. It also stores the bundle,
     * points and entity for a later toMove. The play button requests storage permissions, then
     * plays the saved video if it exists, or else shows a loading dialog and starts a replay that
     * records frames.
     */
    fun initMapTrajectoryChildView(
        activity: ShareStyleActivity,
        childLayout: LinearLayout,
        roleInfo: RoleInfo?,
        trackingEntity: TrackingEntity?,
        motionCount: Int,
        beans: List<TrajectoryBean>?,
        savedInstanceState: Bundle?,
        onAgainDrawListener: TraceRePlayManager.OnAgainDrawListener
    ) {
        mSavedInstanceState = savedInstanceState
        mBeans = beans
        mTrackingEntity = trackingEntity
        setUserMsg(activity, childLayout, roleInfo, trackingEntity)
        var actTxt = "健走"
        if (2 == trackingEntity!!.act_type) {
            actTxt = "骑行"
        } else if (1 == trackingEntity.act_type) {
            actTxt = "跑步"
        }
        childLayout.findViewById<TextView>(R.id.count_tv)?.apply {
            text = activity.getString(R.string.motion_sport_index, motionCount.toString(), actTxt)
        }

        childLayout.findViewById<TextView>(R.id.distance_tv)?.also {
            it.text = Util.getFormatNum((trackingEntity.distance), 1000)
        }
        //平均配速
        if (trackingEntity.distance > 0 && trackingEntity.duration > 0) {
            childLayout.findViewById<TextView>(R.id.avg_speed_value_tv)?.also {
                it.text = Util.peisu((trackingEntity.duration), (trackingEntity.distance))
            }
        }
        //运动时间
        childLayout.findViewById<TextView>(R.id.sport_time_value_tv)?.also {
            it.text = Util.changeTime("${trackingEntity.duration}")
        }
        //消耗
        childLayout.findViewById<TextView>(R.id.sport_depletion_value_tv)?.also {
            it.text = DecimalFormatUtils.getZero(trackingEntity.calorie)
        }

        activity.viewModel?.mapImg2?.let {
            ImageLoadUtil.loadBitmapImg(
                childLayout.findViewById<ImageView>(R.id.map_replace_iv),
                it, ViewUtil.dip2px(16f).toFloat()
            )
        }

        // Binding here makes mapView and aMap point at this layout's R.id.map, which
        // setChangeViewData screenshots and the replay draws on.
        setMap(activity, savedInstanceState, childLayout)

        // Each click asks for storage permissions again; PermissionX calls the lambda with the
        // result, and nothing else happens unless all of them are granted.
        childLayout.findViewById<ImageView>(R.id.to_play_iv)!!.setOnClickListener {
            PermissionX.init(activity as FragmentActivity)
                .permissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        // Ensures the root folder exists before the file check below and before
                        // any video is written there.
                        FileUtil.isFolderExists(ShareStyleActivity.rootFilePath)
                        // The path is rootFilePath followed by the name from getVideName, e.g.
                        // rootFilePath + "12_345_share_map_tran.mp4" for role 12 and tracking 345.
                        if (FileUtil.isExist(
                                ShareStyleActivity.rootFilePath +
                                        getVideName(
                                            activity?.viewModel?.roleInfo!!.id,
                                            activity.viewModel.trackingEntity!!.id
                                        )
                            )
                        ) {
                            toPlay(activity, childLayout)
                        } else {
                            // The dialog is shown before the replay starts and is not dismissed in
                            // this method.
                            LoadDilog.showLoadDilog(activity, "视频生成中。。。")
                            //保存视频
                            toMove(activity, childLayout, onAgainDrawListener)
                        }
                    } else {
                        ToastUtil.shortShow("权限申请失败")
                    }
                }
        }
    }

    /**
     * Plays the saved replay video on the card's SurfaceView. It releases any earlier player
     * first, then swaps the play button for the surface. It prepares a new VideoPlayManager whose
     * onFinish restores the button and the static map image.
     */
    private fun toPlay(activity: ShareStyleActivity?, childLayout: LinearLayout) {
        videoPlayManager?.onDestroy()
        childLayout.findViewById<SurfaceView>(R.id.video_view)!!.also {
            it.visibility = View.VISIBLE
        }
        childLayout.findViewById<LinearLayout>(R.id.to_play_icon_ll)!!.also {
            it.visibility = View.INVISIBLE
        }
        // onFinish undoes the visibility swap and shows map_replace_iv with mapImg2 again, so the
        // card looks as it did before playback.
        videoPlayManager = VideoPlayManager(object : VideoPlayManager.OnVideoPlayCompare {
            override fun onFinish() {
                childLayout.findViewById<LinearLayout>(R.id.to_play_icon_ll)!!.also {
                    it.visibility = View.VISIBLE
                }
                childLayout.findViewById<SurfaceView>(R.id.video_view)!!.also {
                    it.visibility = View.GONE
                }
                val imageView = childLayout.findViewById<ImageView>(R.id.map_replace_iv)!!
                imageView.also {
                    it.visibility = View.VISIBLE
                }
                ImageLoadUtil.loadBitmapImg(
                    imageView,
                    activity?.viewModel?.mapImg2!!, ViewUtil.dip2px(16f).toFloat()
                )
            }
        })
        // A failure to prepare is printed, the surface is hidden and the play button returns.
        try {
            videoPlayManager?.prepareMediaPlayer(ShareStyleActivity.rootFilePath + getVideName(
                activity?.viewModel?.roleInfo!!.id,
                activity.viewModel.trackingEntity!!.id
            ), childLayout.findViewById<SurfaceView>(R.id.video_view)!!)
        } catch (e: Exception) {
            e.printStackTrace()
            childLayout.findViewById<SurfaceView>(R.id.video_view)?.visibility = View.GONE
            childLayout.findViewById<LinearLayout>(R.id.to_play_icon_ll)?.visibility = View.VISIBLE
        }
    }

    //回调显示
    fun setChangeViewData(
        childLayout: LinearLayout,
        trackingEntity: TrackingEntity,
        isVlid: Boolean,
        index: Int,
        onAgainDrawListener: TraceRePlayManager.OnAgainDrawListener
    ) {

        // post defers the work until the layout has been laid out, so the map screenshot sees the
        // current drawing. Frames with isVlid false are skipped without a capture, but onNextPoint
        // is still called, so the replay keeps moving.
        childLayout.post {
            if (isVlid) {
                LogUtil.i(IConfig.TAG, "childLayout准备好了")
                // getMapPrintScreen returns through a callback, so onNextPoint is called inside
                // it; the next point is then drawn only after this frame has been captured. A null
                // bitmap adds nothing to either list, yet the replay still goes on.
                aMap?.getMapPrintScreen {

                    LogUtil.i(IConfig.TAG, "onMapPrint")
                    val bitmap = ViewUtil.drawableToBitmap(it)
                    if (null != bitmap) {
                        LogUtil.i(IConfig.TAG, "当前图片index：${index}")
                        bitmapList.add(ShareSrcImgBean(index, bitmap))
                        mTrackingEntityList.add(ShareTranBeans(index, trackingEntity))
                    }
                    onAgainDrawListener?.onNextPoint()
                }
            } else {
                LogUtil.i(IConfig.TAG, "执行下一张图片")
                onAgainDrawListener?.onNextPoint()
            }

        }

    }

    //保存视频
    fun toMove(
        activity: ShareStyleActivity,
        childLayout: LinearLayout,
        onAgainDrawListener: TraceRePlayManager.OnAgainDrawListener
    ) {
        // Requests the storage permissions, then starts a fresh replay on the map of childLayout.
        // Frames come back through onAgainDrawListener into setChangeViewData.
        PermissionX.init(activity as FragmentActivity)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    FileUtil.isFolderExists(ShareStyleActivity.rootFilePath)
                    LogUtil.i("TAG", "权限申请结果:" + allGranted + grantedList)
                    // Clearing both lists together drops frames from any earlier replay and keeps
                    // the two lists aligned by position.
                    bitmapList.clear();mTrackingEntityList.clear()
                    // setMap runs again with the bundle saved by initMapTrajectoryChildView, so
                    // aMap refers to this layout before TraceRePlayManager receives it.
                    setMap(activity, mSavedInstanceState, childLayout)

                    // mBeans and mTrackingEntity are the values stored by
                    // initMapTrajectoryChildView; startMove begins the replay right after
                    // construction.
                    traceRePlayManager = TraceRePlayManager(
                        activity,
                        aMap,
                        mBeans,
                        onAgainDrawListener,
                        mTrackingEntity
                    ).apply { startMove() }
                } else {
                    ToastUtil.shortShow("权限申请失败")
                }
            }
    }

    /**
     * Forwards to the current replay's toNextData; it does nothing if no replay has started since
     * the last onDestroy.
     */
    fun toGetCurBean() {
        traceRePlayManager?.toNextData()
    }


    /**
     * Fills the user header with avatar, nickname and a time range built from start_time and
     * end_time, as "MM月dd日 HH:mm - HH:mm". A null roleInfo leaves the name empty and falls back to
     * the default head image.
     */
    private fun setUserMsg(
        activity: ShareStyleActivity?,
        childLayout: View?,
        roleInfo: RoleInfo?,
        trackingEntity: TrackingEntity?
    ) {
        val ll = childLayout?.findViewById<LinearLayout>(R.id.user_msg_ll)
        ImageLoad.setIcon(
            activity, ll?.findViewById<ImageView>(R.id.logo_iv),
            roleInfo?.icon_image_path, R.mipmap.default_head_image
        )
        ll?.findViewById<TextView>(R.id.name_tv)?.text = roleInfo?.nickname
        ll?.findViewById<TextView>(R.id.time_tv)?.also {
            it.text = (TimeUtil.formatTime(
            trackingEntity?.start_time, "MM月dd日"
        ) + " " + TimeUtil.formatTime(trackingEntity?.start_time, "HH:mm") + " - " +
                TimeUtil.formatTime(trackingEntity?.end_time, "HH:mm"))
        }
    }

    /**
     * Binds the map fields to R.id.map in the layout passed in. It records privacy consent with
     * the AMap SDK before the map view is touched, forwards the saved state to MapView.onCreate,
     * and turns off the location button, compass, scale and zoom controls along with the
     * my-location layer.
     */
    private fun setMap(
        activity: ShareStyleActivity?,
        savedInstanceState: Bundle?,
        layout: View
    ) {
        AMapLocationClient.updatePrivacyShow(activity, true, true)
        AMapLocationClient.updatePrivacyAgree(activity, true)
        mapView = layout.findViewById(R.id.map)
        aMap = mapView?.map
        mUiSettings = aMap?.uiSettings
        // MapView must receive onCreate before its map is used; the lifecycle methods below
        // forward the rest of its lifecycle.
        mapView?.onCreate(savedInstanceState)//必写
        mUiSettings?.isMyLocationButtonEnabled = false//定位按钮
        mUiSettings?.isCompassEnabled = false//指南针
        mUiSettings?.isScaleControlsEnabled = false
        mUiSettings?.isZoomControlsEnabled = false
        aMap?.isMyLocationEnabled = false

    }

    //在地图可视区域上覆盖一层渐变背景
    fun drawBlankBgOnMapForShare2() {
        //此刻地图可视区域
        val board = aMap?.projection?.visibleRegion
        // The bitmap takes the map view's current pixel size, so this must run after layout;
        // Bitmap.createBitmap throws for a width or height of zero.
        val width = mapView?.width
        val height = mapView?.height
        LogUtil.i(IConfig.TAG, "width:${width}.height:${height}")
        //只截生成渐变背景
        val gradientBitmap = Bitmap.createBitmap(width!!, height!!, Bitmap.Config.ARGB_8888)
        // The canvas draws straight into gradientBitmap; the rectangle below is filled with a
        // vertical gradient that runs from ranking_map_color1 at the top to ranking_map_color2 at
        // the bottom, clamped at the edges.
        val canvas = Canvas(gradientBitmap)
        // 创建渐变背景的Paint
        val gradientPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        // 设置渐变
        val gradient = LinearGradient(
            0f, 0f, 0f, height.toFloat(),
            intArrayOf(
                ContextCompat.getColor(MyApplication.getContext(),
                    R.color.ranking_map_color1
                ),
                ContextCompat.getColor(MyApplication.getContext(),
                    R.color.ranking_map_color2
                )
            ),
            null,
            Shader.TileMode.CLAMP
        )
        gradientPaint.shader = gradient
        // 绘制渐变背景
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), gradientPaint)
        // 将背景位图作为GroundOverlay的图像铺满可视区域
        val boundsBuilder = LatLngBounds.Builder()
        // The four corners of the visible region form the bounds, so the overlay covers exactly
        // what is on screen now and stays fixed to those coordinates if the camera later moves.
        boundsBuilder.include(board?.farLeft)
        boundsBuilder.include(board?.farRight)
        boundsBuilder.include(board?.nearRight)
        boundsBuilder.include(board?.nearLeft)
        val groundOverlayOptions = GroundOverlayOptions()
            .positionFromBounds(
                boundsBuilder.build(),
            )
            .image(BitmapDescriptorFactory.fromBitmap(gradientBitmap))

        // A z-index of 15 places the overlay above map items with a lower z-index; the handle is
        // kept so that removeDrawBlankBgOnMapForShare2 can take it off.
        groundOverlay = aMap!!.addGroundOverlay(groundOverlayOptions).apply {
            zIndex = 15f
        }

    }

    /**
     * Removes only the overlay most recently added by drawBlankBgOnMapForShare2; it does nothing
     * if none was added.
     */
    fun removeDrawBlankBgOnMapForShare2() {
        groundOverlay?.remove()
    }


    fun onSaveInstanceState() {
        mapView?.onResume()
    }

    /**
     * MapView needs the host's onResume and onPause forwarded to it to start and pause its
     * rendering.
     */
    fun onResume() {
        mapView?.onResume()
    }

    fun onPause() {
        mapView?.onPause()
    }

    /**
     * Releases the map view, the video player and the replay timer before it drops every
     * reference. cancel() then cancels the MainScope this object delegates to, which stops any
     * coroutine launched from it.
     */
    fun onDestroy() {
        mapView?.onDestroy()
        videoPlayManager?.onDestroy()
        traceRePlayManager?.toStopTime()
        mapView = null
        aMap = null
        mUiSettings = null
        groundOverlay = null
        videoPlayManager = null
        traceRePlayManager = null
        cancel()
    }
}
