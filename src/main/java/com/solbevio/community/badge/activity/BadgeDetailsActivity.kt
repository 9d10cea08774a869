/*
 * Shows one badge record passed in by another screen, lays out its best value, earlier best,
 * improvement and percentile, and lets the user wear or remove the badge, share it, open the
 * record that earned it, or go create one. toBadgeDetailsActivity packs the bean as JSON with an
 * IS_MINE flag; onCreate parses it into lastData, asks the view model for the source record and
 * fills the views by bestValue, metricType and activityType. Wearing goes out through
 * viewModel.wearUnBadge, and its result comes back on wearState, whose observer, registered in
 * onCreate, redraws the wear button. Every click handler reads the lastData set in onCreate.
 */
package com.solbevio.community.badge.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.solbevio.btlib.util.LogUtil
import com.solbevio.code.WholeClasss
import com.solbevio.code.code.badge.bean.BadgePersonBestItemBean
import com.solbevio.code.code.business.JsonMapper
import com.solbevio.code.code.business.LoadDilog
import com.solbevio.code.code.engine.HttpsEngine
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.util.ActivityUtil
import com.solbevio.code.code.util.DecimalFormatUtils
import com.solbevio.code.code.util.ImageLoadUtil
import com.solbevio.code.code.util.ScreenUtils
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.code.util.ToastUtil
import com.solbevio.code.view.activity.NewComSimpleActivity
import com.solbevio.community.R
import com.solbevio.community.badge.BadgeDetailsToShare
import com.solbevio.community.badge.viewmodel.BadgeDetailsViewmodel
import com.solbevio.community.badge.viewmodel.MyAchievementViewmodel
import com.solbevio.community.databinding.ActivityBadgeDetailsLayoutBinding
import com.solbevio.motion.utils.Util
import com.solbevio.motion.view.activity.MainActivity
import com.solbevio.motion.view.activity.TrajectoryDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BadgeDetailsActivity : NewComSimpleActivity(), View.OnClickListener {

    private val TAG = "BadgeDetailsActivity"

    companion object {
        /**
         * Intent extra keys: DATA holds the bean as a JSON string, IS_MINE whether the badge
         * belongs to the viewing user.
         */
        val DATA = "DATA"
        val IS_MINE = "IS_MINE"
        /**
         * Any exception from serializing the bean or starting the screen is caught and printed, so
         * a failed launch leaves the caller where it was with no message.
         */
        fun toBadgeDetailsActivity(
            context: Context,
            badgePersonBestItemBean: BadgePersonBestItemBean,
            isMine: Boolean
        ) {
            try {
                val intent = Intent(context, BadgeDetailsActivity::class.java)
                intent.putExtra(DATA,  JsonMapper.toJson(badgePersonBestItemBean))
                intent.putExtra(IS_MINE, isMine)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Activity-scoped view model; it holds wearState, which this screen observes, and the ropeData
     * and motionData that the details link opens.
     */
    private val viewModel : BadgeDetailsViewmodel by viewModels()
    /**
     * Read from IS_MINE; only the owner sees the details link, the top share icon and haveLl.
     */
    private var isMine: Boolean = false
    private var mBinding: ActivityBadgeDetailsLayoutBinding? = null
    /**
     * Parsed from DATA in onCreate; when it is null, onCreate skips all badge rendering and the
     * layout keeps its defaults.
     */
    private var lastData: BadgePersonBestItemBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityBadgeDetailsLayoutBinding.inflate(layoutInflater, null, false)
        setContentView(mBinding?.root)
        // Pads the header down by the status bar height.
        mBinding?.topLl?.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0)
        mBinding?.backIv?.setOnClickListener(this)
        mBinding?.toLookLastDataTv?.setOnClickListener(this)
        mBinding?.wearBudgeTv?.setOnClickListener(this)
        mBinding?.shareBudgeTv?.setOnClickListener(this)
        mBinding?.creatRecodeTv?.setOnClickListener(this)
        mBinding?.rightTopShareIv?.setOnClickListener(this)
        isMine = intent.getBooleanExtra(IS_MINE, false)
        ActivityUtil.getInstance().addActivity(this)
        // Hidden for other users' badges; the block below can show it again only when isMine is
        // true.
        if(!isMine){
            mBinding?.toLookLastDataTv?.visibility = View.GONE
        }
        lastData = JsonMapper.fromJson(intent.getStringExtra(DATA), BadgePersonBestItemBean::class.java)
        // The observer is bound to this activity's lifecycle. Each emission first dismisses the
        // loading dialog shown by the wear click, so a null result still closes it but leaves the
        // button as it was. Both branches post null on "WEAR_UN_BADGE" so listeners hear about
        // either change. The removed state uses INVISIBLE, which keeps the mark's space, while the
        // first render uses GONE.
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.wearState.observe(this@BadgeDetailsActivity){
                LoadDilog.dimssLoadDilog(this@BadgeDetailsActivity)
                if(it != null){
                    if (it.isWorn){
                        ToastUtil.shortShow("佩戴成功，显示在昵称旁边")
                        mBinding?.badgeWareState?.visibility = View.VISIBLE
                        mBinding?.wearBudgeTv?.setBackgroundResource(R.drawable.badge_details_bt_waer_bg)
                        mBinding?.wearBudgeTv?.text = "卸下徽章"
                        mBinding?.wearBudgeTv?.setTextColor(ContextCompat.getColor(this@BadgeDetailsActivity,R.color.recipe_category_gray1))
                        LiveDataBus.get().with("WEAR_UN_BADGE").postValue(null)
                    }else{
                        ToastUtil.shortShow("已取消佩戴")
                        mBinding?.badgeWareState?.visibility = View.INVISIBLE
                        mBinding?.wearBudgeTv?.setBackgroundResource(R.drawable.badge_details_bt_bg)
                        mBinding?.wearBudgeTv?.text = "佩戴徽章"
                        mBinding?.wearBudgeTv?.setTextColor(ContextCompat.getColor(this@BadgeDetailsActivity,R.color.white))
                        LiveDataBus.get().with("WEAR_UN_BADGE").postValue(null)
                    }
                }

            }
        }
        if (lastData != null) {
            LogUtil.i(TAG,"lastData:"+lastData)
            if(isMine){
                // The check just below reads ropeData and motionData as they stand when
                // toFindSrcData returns, and the link is shown only if at least one is set by
                // then.
                viewModel.toFindSrcData(lastData!!.activityType, lastData!!.bussId)
                if (viewModel.ropeData != null || viewModel.motionData!= null) {
                    mBinding?.toLookLastDataTv?.visibility = View.VISIBLE
                }
            }
            val mTypeface = Typeface.createFromAsset(assets, "fonts/bxz_wj_blank.otf")
            // badgeConfig must be present here; the !! throws otherwise.
            mBinding?.nameTitpsTv?.text = lastData!!.badgeConfig!!.name
            mBinding?.nameTitpsTv?.typeface = mTypeface
            // Type 4 gets its own link text; the same type opens the rope detail screen in
            // onClick.
            if (lastData!!.activityType == 4) {
                mBinding?.toLookLastDataTv?.text = "查看详情"
            }
            // A best value above zero is rendered as an earned badge; the else branch shows the
            // not-earned state with notObtainedImg and the create-record button.
            if (lastData!!.bestValue > 0) {
                if(isMine){
                    mBinding?.rightTopShareIv?.visibility = View.VISIBLE
                }else{
                    mBinding?.rightTopShareIv?.visibility = View.INVISIBLE
                }
                mBinding?.valueLl?.visibility = View.VISIBLE
                mBinding?.lastDataTimeLl?.visibility = View.VISIBLE
                mBinding?.noTipsTv?.visibility = View.GONE
                if(isMine){
                    mBinding?.haveLl?.visibility = View.VISIBLE
                }else{
                    mBinding?.haveLl?.visibility = View.GONE
                }
                mBinding?.creatRecodeTv?.visibility = View.GONE
                mBinding?.roundPreLl?.visibility = View.VISIBLE
                ImageLoadUtil.fastLoad(mBinding?.badgeIconIv, HttpsEngine.IMAGE_URL + lastData?.badgeConfig?.obtainedImg, false,R.mipmap.badge_list_normal_icon)
                // metricType 1 is shown in m or km, 3 as a whole count, 2 as hours, minutes and
                // seconds; any other type shows no value.
                when (lastData!!.metricType) {
                    1,3 -> {
                        mBinding?.valueTv?.visibility = View.VISIBLE
                        if (lastData!!.metricType == 1) {
                            // With no earlier best (lastBestValue 0) the unit goes into secondTv;
                            // otherwise into unitTv. For bestValue 2500 the unit is "km" and the
                            // value getTwo(2.5); for 850 it is "m" and "850.0", from
                            // Float.toString.
                            if(lastData!!.lastBestValue == 0f){
                                mBinding?.secondTv?.visibility = View.VISIBLE
                                if(lastData!!.bestValue >= 1000){
                                    mBinding?.secondTv?.text = "km"
                                }else{
                                    mBinding?.secondTv?.text = "m"
                                }
                            }else{
                                if(lastData!!.bestValue >= 1000){
                                    mBinding?.unitTv?.text = "km"
                                }else{
                                    mBinding?.unitTv?.text  = "m"
                                }
                            }
                            if(lastData!!.bestValue >= 1000){
                                mBinding?.valueTv?.text = DecimalFormatUtils.getTwo(lastData!!.bestValue /1000f)
                            }else{
                                mBinding?.valueTv?.text = lastData!!.bestValue.toString() + ""
                            }

                        } else {
                            if(lastData!!.lastBestValue == 0f){
                                mBinding?.secondTv?.visibility = View.VISIBLE
                                mBinding?.secondTv?.text = "个"
                            }else{
                                mBinding?.unitTv?.text = "个"
                            }
                            // Counts are truncated, so 12.7 shows as "12".
                            mBinding?.valueTv?.text = lastData!!.bestValue.toInt().toString() + ""
                        }
                    }
                    2 -> {
                        // times[0], times[1] and times[2] fill the hour, minute and second slots.
                        // A zero part stays hidden, seconds show only when there are no hours, so
                        // a value under one second shows no number at all.
                        val times = Util.changeTime3(lastData!!.bestValue)
                        if (times[0] > 0) {
                            mBinding?.valueTv?.text = times[0].toString() + ""
                            mBinding?.valueTv?.visibility = View.VISIBLE
                            mBinding?.hourTv?.visibility = View.VISIBLE
                        }
                        if (times[1] > 0) {
                            mBinding?.value1Tv?.text = times[1].toString() + ""
                            mBinding?.value1Tv?.visibility = View.VISIBLE
                            mBinding?.mineTv?.visibility = View.VISIBLE
                        }
                        if (times[2] > 0 && times[0] == 0) {
                            mBinding?.value2Tv?.text = times[2].toString() + ""
                            mBinding?.value2Tv?.visibility = View.VISIBLE
                            mBinding?.unitTv?.text = "秒"
                            if(lastData!!.lastBestValue == 0f){
                                mBinding?.secondTv?.visibility = View.VISIBLE
                            }
                        }
                    }
                    else ->{}
                }
                // When the details link is visible, a trailing comma joins the date line to the
                // link text.
                if(mBinding?.toLookLastDataTv?.visibility == View.VISIBLE){
                    // obtainedTime is reformatted from "yyyy-MM-dd HH:mm:ss" to "yyyy.MM.dd".
                    mBinding?.lastDataTimeTv?.text = "- " + TimeUtil.dateFormatChange(lastData?.obtainedTime, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd") + " 最新记录，"
                }else{
                    mBinding?.lastDataTimeTv?.text = "- " + TimeUtil.dateFormatChange(lastData?.obtainedTime, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd") + " 最新记录"
                }
                // Initial wear state comes from the bean; later changes come only through the
                // wearState observer.
                if (!lastData!!.isWorn) {
                    mBinding?.badgeWareState?.visibility = View.GONE
                    mBinding?.wearBudgeTv?.setBackgroundResource(R.drawable.badge_details_bt_bg)
                    mBinding?.wearBudgeTv?.text = "佩戴徽章"
                    mBinding?.wearBudgeTv?.setTextColor(ContextCompat.getColor(this,R.color.white))
                }else{
                    mBinding?.badgeWareState?.visibility = View.VISIBLE
                    mBinding?.wearBudgeTv?.setBackgroundResource(R.drawable.badge_details_bt_waer_bg)
                    mBinding?.wearBudgeTv?.text = "卸下徽章"
                    mBinding?.wearBudgeTv?.setTextColor(ContextCompat.getColor(this,R.color.recipe_category_gray1))
                }
                // An earlier best above zero turns on the comparison block: earlier value, its
                // date, the gain and the percent increase.
                if (lastData!!.lastBestValue >0){
                    mBinding?.secondTips1Ll?.visibility = View.VISIBLE
                    mBinding?.secondTips2Ll?.visibility = View.VISIBLE
                    mBinding?.upValueLl?.visibility = View.VISIBLE
                    mBinding?.lastTime?.text = "刷新"+TimeUtil.dateFormatChange(lastData?.lastObtainedTime, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd")+"的"
                    setTextValue(lastData!!.metricType, lastData!!.lastBestValue,mBinding?.lastValue)
                    setUnit(lastData!!.metricType, lastData!!.lastBestValue,mBinding?.lastUnitTips)
                    // Gain is the raw difference, e.g. 2500 - 1800 = 700, shown as "700.0" with
                    // unit "m" for metricType 1; metricType 2 formats it through changeTime2,
                    // other types truncate it to an Int.
                    val upValue = lastData!!.bestValue - lastData!!.lastBestValue
                    if (lastData != null && lastData!!.metricType == 2) {
                        mBinding?.addValueTv?.setText(Util.changeTime2(upValue.toString()))
                    }else  {
                        if (lastData != null && lastData!!.metricType == 1) {
                            if(upValue >=1000){
                                mBinding?.addValueTv?.setText(DecimalFormatUtils.getTwo(upValue/1000f))
                            }else{
                                mBinding?.addValueTv?.setText(upValue.toString())
                            }
                        } else {
                            mBinding?.addValueTv?.setText(upValue.toInt().toString())
                        }
                    }
                    // Picks the praise tier from the percent increase in the bean, not from
                    // upValue.
                    var upStr = getUpStr(lastData!!.increase)
                    var upUnit = getUnit(upValue, lastData!!.metricType)
                    mBinding?.addUnitTipsTv?.text = upUnit +"，"+upStr
                    mBinding?.upValueTv?.text = DecimalFormatUtils.getTwo(lastData!!.increase) + "%"
                }else{
                    mBinding?.secondTips1Ll?.visibility = View.GONE
                    mBinding?.secondTips2Ll?.visibility = View.GONE
                    mBinding?.rightValueLl?.visibility = View.GONE
                }
                // Percentile is shown as Float.toString plus "%", e.g. 85.0 gives "85.0%",
                // followed by its tier text.
                mBinding?.superValue?.text = lastData!!.percentile.toString() + "%"
                mBinding?.superTips?.text =  getSuperStr(lastData!!.percentile)
                var addTipsStr = ""
                // Prefix verb for the gain line by activity type; other types leave it empty.
                when (lastData!!.activityType) {
                    4 -> addTipsStr = "多跳了"
                    1 -> addTipsStr = "多走了"
                    3 -> addTipsStr = "多骑了"
                    2 ->  addTipsStr = "多跑了"
                    else ->{}
                }
                mBinding?.addTipsTv?.text = addTipsStr
            } else {
                // Not-earned state: hides every value, date and comparison view and shows the
                // create-record button.
                mBinding?.rightTopShareIv?.visibility = View.INVISIBLE
                mBinding?.badgeWareState?.visibility = View.GONE
                mBinding?.secondTips1Ll?.visibility = View.GONE
                mBinding?.secondTips2Ll?.visibility = View.GONE
                mBinding?.valueLl?.visibility = View.GONE
                mBinding?.lastDataTimeLl?.visibility = View.GONE
                mBinding?.noTipsTv?.visibility = View.VISIBLE
                mBinding?.haveLl?.visibility = View.GONE
                mBinding?.creatRecodeTv?.visibility = View.VISIBLE
                mBinding?.roundPreLl?.visibility = View.GONE
                ImageLoadUtil.fastLoad(mBinding?.badgeIconIv, HttpsEngine.IMAGE_URL + lastData?.badgeConfig?.notObtainedImg, false,R.mipmap.badge_list_normal_icon)
            }
        }
    }
    /**
     * Writes the unit suffix for the earlier-best line. Outside type 2 it branches on lastData's
     * metricType, not the argument, so it needs lastData set; the only caller passes that same
     * value. Example: type 1 with 1500 gives the km suffix.
     */
    private fun setUnit(metricType: Int, value: Float,unitTv: TextView?) {
        when (metricType) {
            2 -> unitTv?.text = "记录，"
            else ->
                if(lastData!!.metricType == 1){
                    if(value >= 1000){
                        unitTv?.text = "km记录，"
                    }else{
                        unitTv?.text = "m记录，"
                    }
                }else{
                    unitTv?.text = "个记录，"
                }
        }
    }

    /**
     * Same unit choice as setUnit without the suffix, value first; type 2 returns an empty string
     * since changeTime2 formats its own text.
     */
    private fun getUnit( value: Float,metricType: Int): String {
        when (metricType) {
            2 -> return ""
            else ->
                if(lastData!!.metricType == 1){
                    if(value >= 1000){
                       return "km"
                    }else{
                        return "m"
                    }
                }else{
                    return "个"
                }
        }
    }

    /**
     * Tiers by percent increase: 16 or more, then 6 through 15 inclusive, then the rest. A value
     * between 15 and 16, such as 15.5, and any negative value fall to the last tier.
     */
    private fun getUpStr(upValuePre: Float): String {
        return if (upValuePre >= 16) {
            "历史性时刻！"
        } else if (6 <= upValuePre && upValuePre <= 15) {
            "惊人突破！"
        } else "稳步前进！"
    }


    /**
     * Tiers by percentile: 90 and up, above 70 below 90, above 50 up to 70, above 30 up to 50,
     * above 5 up to 30, then everything else. Exactly 70 lands in the third tier, exactly 5 in the
     * last.
     */
    private fun  getSuperStr( preValue: Float) : String{
        if(preValue >= 90){
            return "的人，运动卷王！"
        }else if(preValue > 70 && preValue < 90){
            return  "的人，暴汗黑马！"
        }else if(preValue > 50 && preValue <= 70){
            return "的人，潜力股！"
        }else if(preValue > 30 && preValue <= 50){
            return "的人，很不错哦！"
        }else if(preValue > 5 && preValue <= 30){
            return "的人，运动新秀！"
        }else{
            return "的人，未来可期！"
        }
    }

    /**
     * Formats the earlier-best value like the main value, but in one TextView: type 1 in km via
     * getTwo at 1000 or more, type 3 truncated, type 2 through changeTime2 on the Float's string
     * such as "3600.0". Other types leave the text unchanged.
     */
    private fun setTextValue(metricType: Int, value: Float, valueTextView: TextView?) {
        when (metricType) {
            1,3 -> if(metricType == 1){
                if(value >= 1000){
                    valueTextView?.text = DecimalFormatUtils.getTwo(value/1000f)
                }else{
                    valueTextView?.text = value.toString()
                }
            }else{
                valueTextView?.text = value.toInt().toString()
            }
            2 -> valueTextView?.text = Util.changeTime2(value.toString())
        }
    }

    /**
     * Dispatches by comparing the clicked view against the bound views.
     */
    override fun onClick(v: View?) {
        if (v == mBinding?.backIv) {
            finish()
        } else if (v == mBinding?.toLookLastDataTv) {
            // With no lastData the type is null and neither branch runs.
            val type = if(lastData != null) lastData!!.activityType else null
            // Types 1 to 3 open the trajectory screen with motionData; type 4 opens a screen
            // looked up by name through WholeClasss, passing ropeData under "PROPE_ENTY". Nothing
            // happens when the needed record is null.
            if (type != null && type == 1
                || type != null && type == 2
                || type != null && type == 3) {
                if (viewModel.motionData != null) {
                    TrajectoryDetailsActivity.toTrajectoryDetailsActivity(
                        this,
                        viewModel.motionData
                    )
                }
            } else if (type != null && type == 4) {
                if (viewModel.ropeData != null) {
                    val intent = Intent(this, WholeClasss.get("JumpProreDetaliActivity"))
                    intent.putExtra("PROPE_ENTY",viewModel.ropeData)
                    startActivity(intent)
                }
            }
        }else if(v == mBinding?.wearBudgeTv){
            // The wearState observer dismisses this dialog when the result arrives.
            LoadDilog.showLoadDilog(this@BadgeDetailsActivity);

            // Sends both the badge config id and the record id; the screen does not flip its own
            // state but waits for isWorn in the result.
            val id = lastData!!.badgeConfig!!.id
            viewModel.wearUnBadge(id,lastData!!.id)

        }else if(v == mBinding?.shareBudgeTv || v == mBinding?.rightTopShareIv){
            if(lastData != null){
                var isObtain = false;
                // Counts as obtained when either time string is non-empty; TextUtils.isEmpty
                // treats null as empty.
                if(!TextUtils.isEmpty(lastData!!.obtainedTime) || !TextUtils.isEmpty(lastData!!.completedTime)){
                    isObtain = true
                }
                BadgeDetailsToShare.toShare(this, lastData!!, isObtain)
            }
        } else if(v == mBinding?.creatRecodeTv){ // 去创建
            // Uses badgeConfig's activityType, not the record's. Types 1 to 3 pass the same number
            // to startTackActivity, type 4 passes 0, and any other type starts nothing.
            val type = if(lastData?.badgeConfig != null) lastData?.badgeConfig?.activityType else null
            if (type != null && type == 1) {
                MainActivity.startTackActivity(this, 1)
            } else if (type != null && type == 2) {
                MainActivity.startTackActivity(this, 2)
            } else if (type != null && type == 3) {

                MainActivity.startTackActivity(this, 3)
            } else if (type != null && type == 4) {

                MainActivity.startTackActivity(this, 0)
            }
            // The flag is set and the screen closes whatever the type.
            MyAchievementViewmodel.badgeDetailIsToCreateData = true
            finish()
        }
    }
}
