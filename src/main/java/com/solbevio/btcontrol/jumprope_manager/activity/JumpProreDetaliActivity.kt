/*
 * Shows one finished jump-rope session, passed in as a RopeEntity extra, with summary figures and
 * a speed chart. onCreate reads the entity, initData fills the summary fields, and initLines loads
 * the per-session speed samples. If a matching txt file is already stored, it is read directly.
 * Otherwise a worker thread downloads and unzips it, then posts message 1 (ready) or 2 (failed) to
 * a main-thread Handler. setListData turns the samples into chart points and sets maxSpeed, which
 * the share button passes on together with avgSpeed.
 */
package com.solbevio.btcontrol.jumprope_manager.activity

import com.solbevio.code.code.engine.HttpsEngine
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.ActivityJumpProreDetaliLayoutBinding
import com.solbevio.btcontrol.jumprope_manager.JumpRopeService
import com.solbevio.btcontrol.jumprope_manager.PorintUtil
import com.solbevio.btcontrol.jumprope_manager.bean.PorintDataBean
import com.solbevio.btcontrol.jumprope_manager.view.JumpSuitLines
import com.solbevio.code.code.badge.BadgeManager
import com.solbevio.code.code.feedbackDialog.FEEDBACK_TYPE
import com.solbevio.code.code.feedbackDialog.FeedbackDialogManager
import com.solbevio.code.code.util.FileUtil
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.ScreenUtils
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.code.util.ViewUtil
import com.solbevio.code.code.util.ZipUtils
import com.solbevio.code.model.Unit
import com.solbevio.code.model.sport.RopeEntity
import com.solbevio.code.view.activity.CommonWhiteActivity
import com.solbevio.motion.utils.DownloadUtil
import com.solbevio.motion.utils.SDUtils
import com.solbevio.motion.utils.Util
import com.solbevio.motion.widget.DataUploadDilog
import java.io.File
import java.io.IOException
import kotlin.math.roundToInt

/**
 * Chart callbacks from JumpSuitLines come back here so that chart gestures can scroll the outer
 * scroll view.
 */
class JumpProreDetaliActivity : CommonWhiteActivity(), JumpSuitLines.GetEdgeImp, JumpSuitLines.CheckPointImp, JumpSuitLines.YScrollLenster {

    private val TAG: String = JumpProreDetaliActivity::class.java.simpleName
    private var mBinding: ActivityJumpProreDetaliLayoutBinding? = null
    private var ropeEntity: RopeEntity? = null
    private var dataUploadDilog: DataUploadDilog? = null
    private var context: Context? = null
    /**
     * Written by the worker thread, then read on the main thread only after message 1 arrives.
     */
    private var trajectoryBeans: List<PorintDataBean>? = null
    /**
     * Jumps per minute, rounded, computed once in initData.
     */
    private var avgSpeed = 0
    /**
     * Set only in setListData from the highest sample speed, so it stays 0 until a speed trace has
     * loaded.
     */
    private var maxSpeed = 0
    /**
     * Nulled in onDestroy; the worker thread uses handler?. so any late results are dropped.
     */
    private var handler: Handler? = null
    private var feedbackDialogManager: FeedbackDialogManager? = null
    /**
     * The order matters: ropeEntity must be read before initData and initLines, which dereference
     * it with !!, so a missing extra throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityJumpProreDetaliLayoutBinding.inflate(layoutInflater, null, false)
        setContentView(mBinding?.root)
        val padingTop: Int = ScreenUtils.getStatusBarHeight(this)
        // Uses the status bar height as top padding so the title bar sits below the status bar.
        mBinding?.titleDetaliFl!!.setPadding(ViewUtil.dip2px(this, 15f), padingTop, ViewUtil.dip2px(this, 15f), 0)
        feedbackDialogManager = FeedbackDialogManager()
        feedbackDialogManager!!.register(this)
        feedbackDialogManager?.start(FEEDBACK_TYPE.ROPE)
        context = this
        // The key is filled by the companion starters below.
        ropeEntity = intent.getParcelableExtra<RopeEntity>(PROPE_ENTY)
        mBinding?.share!!.setOnClickListener(this)
        mBinding?.back!!.setOnClickListener(this)
        initData()
        initLines()
        checkBadge()
    }

    private fun checkBadge() {
        // The flag is set by the three-argument starter and defaults to false.
        if (intent.getBooleanExtra("check_badge", false)) {
            BadgeManager.getInstance(this).checkAndShowBadge(this, ropeEntity);
        }
    }

    private fun initData() {
        // The index is shifted by one: type 1 gives case 0 (time icons), type 2 gives case 1
        // (count icons), type 0 gives -1, and any other type takes the else branch.
        when (ropeEntity?.type!! - 1) {
            0 -> {
                mBinding?.topBgFl!!.setBackgroundResource(R.mipmap.jum_detail_top_time_icon)
                mBinding?.topImgIv!!.setImageResource(R.mipmap.jump_detail_left_top_time_icon)
                mBinding?.topSamllIcon!!.setImageResource(R.mipmap.jump_detali_top_time_icon)
                mBinding?.jumpAllTipsTv!!.setText(getString(R.string.jump_str57))
            }
            1 -> {
                mBinding?.topBgFl!!.setBackgroundResource(R.mipmap.jum_detail_top_num_icon)
                mBinding?.topImgIv!!.setImageResource(R.mipmap.jump_detail_left_top_num_icon)
                mBinding?.topSamllIcon!!.setImageResource(R.mipmap.jump_detali_top_num_icon)
                mBinding?.jumpAllTipsTv!!.setText(getString(R.string.jump_str58))
            }
            -1 -> {
                mBinding?.topBgFl!!.setBackgroundResource(R.mipmap.jum_detail_top_icon)
                mBinding?.topImgIv!!.setImageResource(R.mipmap.jump_detail_left_top_icon)
                mBinding?.topSamllIcon!!.setImageResource(R.mipmap.jump_detali_top_icon)
                mBinding?.jumpAllTipsTv!!.setText(getString(R.string.jump_str40))
            }
            else -> {
                mBinding?.topBgFl!!.setBackgroundResource(R.mipmap.jum_detail_top_icon)
                mBinding?.topImgIv!!.setImageResource(R.mipmap.jump_detail_left_top_num_icon)
                mBinding?.topSamllIcon!!.setImageResource(R.mipmap.jump_detali_top_icon)
                mBinding?.jumpAllTipsTv!!.setText(getString(R.string.jump_str59))
            }
        }
        // Reformats end_time from "yyyy-MM-dd HH:mm:ss" into the year/month/day pattern with
        // Chinese unit characters.
        mBinding?.jumpTimeTv!!.setText(TimeUtil.dateFormatChange(ropeEntity?.end_time, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm:ss"))
        // Zero or negative counts show "--" here and in the fields below.
        mBinding?.jumpAllNumTv!!.setText(if (ropeEntity?.num!! > 0) ropeEntity?.num.toString() else "--")
        mBinding?.timeValueTv!!.setText(
            if (ropeEntity?.duration!! > 0)
                TimeUtil.getChangeTime(ropeEntity!!.duration) else "--"
        )
        // a zero duration has no average speed
        avgSpeed = if (ropeEntity!!.duration > 0) ((ropeEntity!!.num.toFloat() / ropeEntity!!.duration.toFloat()) * 60).roundToInt() else 0
        // avgSpeed is num divided by duration in seconds, times 60. For example, 300 jumps in 150
        // s gives 2 × 60 = 120.
        mBinding?.speedValueTv!!.setText(if (avgSpeed > 0) avgSpeed.toString() else "--")
        mBinding?.untilValueTv!!.setText(if (ropeEntity?.max_once_num!! > 0) ropeEntity?.max_once_num.toString() else "--")
        mBinding?.numValueTv!!.setText(if (ropeEntity?.pause_times!! > 0) ropeEntity?.pause_times.toString() else "--")
        // Calories are truncated to Int before the check, so 0.8 displays "--".
        mBinding?.carlValueTv!!.setText(if (ropeEntity?.calorie?.toInt()!! > 0) ropeEntity?.calorie?.toInt().toString() else "--")
    }

    /**
     * If the speed trace has not loaded yet, share passes a maxSpeed of 0.
     */
    override fun onOtherClick(v: View) {
        super.onOtherClick(v)
        if (v == mBinding?.back) {
            finish()
        } else if (v == mBinding?.share) {
            JumpShareActivity.toJumpShareActivity(this, ropeEntity, avgSpeed, maxSpeed)
        }
    }

    private fun initLines() {
        // Without a stored file path there is no chart. The speed rows are hidden and no handler
        // is created.
        if (TextUtils.isEmpty(ropeEntity?.file)) {
            mBinding?.speedLl!!.visibility = View.GONE
            mBinding?.speedValueLl!!.visibility = View.GONE
            return
        }
        // The Handler is built during onCreate, so handleMessage runs on the main thread. Message
        // 1 draws the chart, and message 2 hides all speed views. Both close the loading dialog.
        handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                if (msg.what == 1) {
                    dataUploadEnd()
                    setListData()
                } else if (msg.what == 2) {
                    dataUploadEnd()
                    mBinding?.speedLl!!.visibility = View.GONE
                    mBinding?.speedValueLl!!.visibility = View.GONE
                    mBinding?.jumpSuit!!.visibility = View.GONE
                }
            }
        };
        SDUtils.isFolderExists(JumpRopeService.filePath)
        // The last path segment of ropeEntity.file is passed through Util.comeStringGetNum. The
        // result is the base name for both the local .txt and the .zip.
        val fileName = Util.comeStringGetNum(ropeEntity?.file?.split("/")?.get(ropeEntity?.file!!.split("/").size - 1)!!)
        val file: File = File(JumpRopeService.filePath + fileName + ".txt")
        // A stored txt skips the download and dialog entirely.
        if (file.isFile) {
            LogUtil.i(TAG, "file.isFile():" + true)
            trajectoryBeans = PorintUtil.redTxt(JumpRopeService.filePath + fileName + ".txt")
            if (trajectoryBeans?.size!! > 0) {
                handler?.sendEmptyMessage(1);
            }
        } else {
            // The loading dialog appears only on the download path. dataUploadEnd closes it when
            // either message arrives.
            dataUploadDilog = DataUploadDilog(this)
            dataUploadDilog?.lodingLl?.visibility = View.VISIBLE
            dataUploadDilog?.tipsTv?.visibility = View.GONE
            dataUploadDilog?.lodig?.text = getString(R.string.data_downlong)
            dataUploadDilog?.show()
            // Network and unzip work stays off the main thread. Results reach the UI only through
            // handler messages.
            object : Thread() {
                override fun run() {
                    val isHase: Boolean = SDUtils.isFolderExists(JumpRopeService.filePath)
                    LogUtil.i(TAG, "isHase:" + isHase)
                    // The remote address is HttpsEngine.IMAGE_URL followed by the stored file
                    // path. The zip is saved under the same base name.
                    val download: Boolean = DownloadUtil.DownloadSmallFile(HttpsEngine.IMAGE_URL + ropeEntity?.file, JumpRopeService.filePath + fileName + ".zip")
                    if (download) {
                        var upZip: File? = null
                        try {
                            upZip = File(JumpRopeService.filePath + fileName + ".zip")
                            // A reported download with no zip on disk counts as failure.
                            if (!upZip!!.isFile) {
                                handler?.sendEmptyMessage(2)
                                return
                            }
                            LogUtil.i(TAG, "压缩");
                            // Unzips into the same folder, where fileName.txt is expected and read
                            // on the next line.
                            ZipUtils.upZipFile(upZip, JumpRopeService.filePath);
                            trajectoryBeans = PorintUtil.redTxt(JumpRopeService.filePath + fileName + ".txt")
                            LogUtil.i(TAG, "解压成功:" + trajectoryBeans.toString())
                            if (trajectoryBeans?.size!! > 0) {
                                handler?.sendEmptyMessage(1);
                            } else {
                                handler?.sendEmptyMessage(2)
                            }
                            // Only the zip is deleted. The extracted txt stays, so later visits
                            // take the stored-file branch.
                            FileUtil.deletebyFileName(File(JumpRopeService.filePath + fileName + ".zip"));
                        } catch (e: IOException) {
                            e.printStackTrace();
                            // Any IOException from unzipping or reading is reported as failure.
                            handler?.sendEmptyMessage(2);
                        }
                    } else {
                        handler?.sendEmptyMessage(2);
                    }
                }
            }.start()
        }
    }

    /**
     * Sessions longer than 120 s are binned: samples are summed until their durations reach 60,
     * then the bin average becomes one point labelled by segment number, with x unit "min".
     * Shorter sessions plot one point per sample, labelled by its 1-based index, with x unit "s".
     */
    private fun setListData() {
        val objList = ArrayList<Unit>()
        var b = ropeEntity?.duration!! > 120
        var offeStTime = 0
        var offeTime = 0
        var segmentIndex = 0    //用于记录当前处于第几个数据段
        var sampleCount = 0
        var unit = if (b) "min" else "s"
        if (trajectoryBeans != null && trajectoryBeans!!.size > 0) {
            for (index in trajectoryBeans!!.indices) {
                val bean: PorintDataBean = trajectoryBeans!![index]
                // maxSpeed is tracked across every sample in both modes, before any binning.
                if (bean.instantaneousSpeed > maxSpeed) {
                    maxSpeed = bean.instantaneousSpeed
                }
                if (b) {
                    offeTime += bean.duration
                    offeStTime += bean.instantaneousSpeed
                    sampleCount++
                    if (offeTime >= 60) {
                        objList.add(Unit(offeStTime.toFloat() / sampleCount, "" + (++segmentIndex), "" + offeStTime.toFloat() / sampleCount))
                        offeStTime = 0
                        offeTime = 0
                        sampleCount = 0
                    }
                } else {
                    objList.add(Unit(bean.instantaneousSpeed.toFloat(), "" + (index + 1), "" + bean.instantaneousSpeed.toFloat()))
                }
            }

            // Flushes the last partial bin. In the example above, 90 becomes point "2".
            if (b && sampleCount > 0) {
                objList.add(Unit(offeStTime.toFloat() / sampleCount, "" + (++segmentIndex), "" + offeStTime.toFloat() / sampleCount))
            }

            // The chart header repeats the summary average and shows the peak sample speed.
            mBinding?.avgSpeedTv!!.setText(if (avgSpeed > 0) avgSpeed.toString() else "--")
            mBinding?.fastSpeedTv!!.setText(if (maxSpeed > 0) maxSpeed.toString() else "--")

            // Holds the line colour and white for the chart's single line.
            val colors: IntArray = intArrayOf(ContextCompat.getColor(this, R.color.jump_color6), Color.WHITE)
            mBinding?.jumpSuit!!.setDefaultOneLineColor(*colors)
            mBinding?.jumpSuit!!.setEdgeImp(this)
            mBinding?.jumpSuit!!.setPointImp(this)
            val activity: JumpProreDetaliActivity = this;
            // While a finger is on the chart, the scroll view is told not to intercept, so
            // horizontal drags reach the chart. ACTION_UP lets it intercept again. Returning false
            // leaves the event for the chart itself.
            mBinding?.jumpSuit!!.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    if (event.action == MotionEvent.ACTION_UP) {
                        activity.mBinding?.scrollView!!.requestDisallowInterceptTouchEvent(false);
                    } else {
                        activity.mBinding?.scrollView!!.requestDisallowInterceptTouchEvent(true);
                    }
                    return false
                }
            });
            mBinding?.jumpSuit!!.setXUnit(unit)
            // Hands the built points to the chart, which draws them with an animation.
            mBinding?.jumpSuit!!.feedWithAnim(objList)
            mBinding?.jumpSuit!!.setyScrollLenster(this);
        }
    }

    /**
     * The dialog is null on the stored-file path, so this call does nothing there.
     */
    private fun dataUploadEnd() {
        dataUploadDilog?.dismiss()
    }

    override fun requestLeftEdge(lines: JumpSuitLines, suitEdge: IntArray) {
    }

    /**
     * Moves the outer scroll view by the chart's vertical drag, negated and truncated to whole
     * pixels.
     */
    override fun scrrolYOffset(deltaY: Float) {
        mBinding?.scrollView!!.scrollBy(0, (-deltaY).toInt());
    }

    /**
     * The index is used directly as a pixel offset for scrolling.
     */
    override fun checkIndex(lines: JumpSuitLines, index: Int) {
        mBinding?.scrollView!!.scrollBy(0, -index);
    }

    /**
     * Clears queued messages and drops the handler, so a worker that finishes later cannot touch
     * destroyed views.
     */
    override fun onDestroy() {
        dataUploadDilog?.dismiss()
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }

    companion object {
        const val PROPE_ENTY = "PROPE_ENTY"
        /**
         * This overload starts the screen without the badge check.
         */
        fun toJumpProreDetaliActivity(context: Context, datas: RopeEntity?) {
            toJumpProreDetaliActivity(context, datas, false)
        }
        /**
         * The entity travels under PROPE_ENTY and the badge flag under "check_badge"; onCreate and
         * checkBadge read them back.
         */
        fun toJumpProreDetaliActivity(context: Context, datas: RopeEntity?, checkBadge: Boolean) {
            val intent: Intent = Intent(context, JumpProreDetaliActivity::class.java)
            intent.putExtra(PROPE_ENTY, datas)
            intent.putExtra("check_badge", checkBadge);
            context.startActivity(intent)
        }
    }

}
