/*
 * Shows a summary card for one finished jump-rope session and lets the user share it as an image.
 * The companion launcher puts a RopeEntity and two speed ints into the intent. onCreate reads them
 * back, and initData fills the layout, picking images and labels by session type. Tapping
 * voiceStatusIv shows weiCodeLl, captures jumpShareSl as one long bitmap, hides weiCodeLl again
 * and opens a share dialog on the saved path. That path is kept in sharePath so onOkokClick can
 * hand it to PunchActivity.
 */
package com.solbevio.btcontrol.jumprope_manager.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.JumpShareLayoutBinding
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.business.ImageLoad
import com.solbevio.code.code.util.DecimalFormatUtils
import com.solbevio.code.code.util.ScreenUtils
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.code.util.ViewUtil
import com.solbevio.code.model.sport.RopeEntity
import com.solbevio.code.view.activity.SimpleActivity
import com.solbevio.community.matter.clock.PunchActivity
import com.solbevio.mutual.utils.ShareUtils

class JumpShareActivity : SimpleActivity(), View.OnClickListener,ShareUtils.OKOKZoneCallback {

    /**
     * Null until onCreate reads the PROPE_ENTY extra. initData dereferences it with !!, so every
     * launch must supply a non-null entity.
     */
    private var ropeEntity: RopeEntity?=null
    /**
     * Both speeds default to 0 when their extras are missing. The speed row is filled only when
     * both are greater than 0.
     */
    private  var avgSpeed=0
    private var fastSpeed=0
    private lateinit var mBinding: JumpShareLayoutBinding
    /**
     * Holds this activity, so the share callback can build ShareUtils from a FragmentActivity.
     */
    private lateinit var context: FragmentActivity
    /**
     * Set only after a successful capture. It stays null until then.
     */
    private var sharePath: String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = JumpShareLayoutBinding.inflate(layoutInflater, null, false)
        setContentView(mBinding.root)
        // The top padding equals the status bar height, so the title row sits below the status
        // bar. The sides get 15dp each.
        mBinding.jumpShareTitleFl.setPadding(ViewUtil.dip2px(this, 15f),ScreenUtils.getStatusBarHeight(this),ViewUtil.dip2px(this, 15f),0)
        context=this
        mBinding.voiceStatusIv.setOnClickListener(this)
        mBinding.jumpShareBack.setOnClickListener(this)
        // All three extras must be read before initData runs, because it renders from these
        // fields.
        ropeEntity=intent.getParcelableExtra(PROPE_ENTY)
        avgSpeed=intent.getIntExtra(AVG_SPEED_ACTION_MSG,0)
        fastSpeed=intent.getIntExtra(FAST_SPEED_ACTION_MSG,0)
        initData()
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        val roleInfo = Account.getInstance(this).roleInfo
        ImageLoad.setIcon(this,mBinding.userLogoCiv,
            roleInfo.icon_image_path,R.mipmap.default_head_image)
        mBinding.userNameTv.text=roleInfo.nickname
        mBinding.userIdTv.text="ID:${roleInfo.id}"
        // type 0: free jump, type 1: timed jump, otherwise: count jump
        when (ropeEntity?.type!! - 1) {
            -1 -> {
                mBinding.topBg.setImageResource(R.mipmap.jump_share_free_top_icon)
                mBinding.shareTopLogoIv.setImageResource(R.mipmap.free_jump_top_tips_left_icon)
                mBinding.shareTopLogoBgLv.setBackgroundResource(R.mipmap.free_jump_top_tips_icon)
                mBinding.shareTopTipsTv.text=getString(R.string.jump_str5)
                mBinding.shareNum.text=ropeEntity?.num.toString()
                mBinding.shareOneItemValueTv
                    .text=TimeUtil.getChangeTime(ropeEntity!!.duration)
            }
            0 -> {
                mBinding.topBg.setImageResource(R.mipmap.jump_share_time_top_icon)
                mBinding.shareTopLogoIv.setImageResource(R.mipmap.free_jump_top_tips_left_time_icon)
                mBinding.shareTopLogoBgLv.setBackgroundResource(R.mipmap.time_jump_top_tips_icon)
                mBinding.shareTopTipsTv.text=getString(R.string.jump_str51)
                // The timed branch swaps the two values: the large number shows duration and the
                // small item shows the count. That is why only this branch also rewrites the
                // item's tips, unit and icon.
                mBinding.shareNum.text=TimeUtil.getChangeTime(ropeEntity!!.duration)
                mBinding.shareOneItemValueTv.text=ropeEntity?.num.toString()
                mBinding.shareOneItemTipsTv.text=getString(R.string.jump_str53)
                mBinding.shareOneItemUnitTv.text=getString(R.string.jump_str30)
                mBinding.shareOneItemTipsIv.setImageResource(R.mipmap.jump_share_samll_num_icon)
            }
            else   -> {
                mBinding.topBg.setImageResource(R.mipmap.jump_share_num_top_icon)
                mBinding.shareTopLogoIv.setImageResource(R.mipmap.free_jump_top_tips_left_num_icon)
                mBinding.shareTopLogoBgLv.setBackgroundResource(R.mipmap.num_jump_top_tips_icon)
                mBinding.shareTopTipsTv.text=getString(R.string.jump_str52)
                mBinding.shareNum.text=ropeEntity?.num.toString()
                mBinding.shareOneItemValueTv.text=TimeUtil.getChangeTime(ropeEntity!!.duration)
            }
        }
        // These fields are filled the same way for every session type.
        mBinding.shareFaileNum.text=ropeEntity?.pause_times.toString()
        mBinding.shareUntilNum.text=ropeEntity?.max_once_num.toString()
        mBinding.shareItemCarlorTv.text=
            DecimalFormatUtils.getZero(ropeEntity?.calorie!!).toString()
        // end_time is parsed with the first pattern and rewritten with the second, a
        // year-month-day layout with Chinese unit characters.
        mBinding.shareTimeTv.text=TimeUtil.dateFormatChange(ropeEntity?.end_time,
            "yyyy-MM-dd HH:mm:ss","yyyy年MM月dd日 HH:mm:ss")
        // If either speed is 0 or negative, avgSpeedFl's visibility is left as the layout sets it.
        if (avgSpeed>0&&fastSpeed>0){
            mBinding.avgSpeedFl.visibility=View.VISIBLE
            mBinding.shareItemAvgSpeedTv.text=
                DecimalFormatUtils.getZero(avgSpeed).toString()
            mBinding.shareItemFastspeedTv.text=fastSpeed.toString()
        }
    }

    override fun onClick(v: View?) {
        if (v==mBinding.jumpShareBack){
            finish()
        }else if (v==mBinding.voiceStatusIv){
            // weiCodeLl is made visible before the capture so it appears in the shared image. It
            // is hidden again on both success and failure.
            mBinding.weiCodeLl.visibility=View.VISIBLE
            ScreenUtils.oneLongBitmapShoot(this,mBinding.jumpShareSl,object :
               ScreenUtils.OnPathListner {
                override fun onSuccess(dirPath: String) {
                    mBinding.weiCodeLl.visibility=View.GONE
                    sharePath=dirPath
                    // The share dialog gets the saved image path, so sharing uses the captured
                    // picture.
                    val shareUtils = ShareUtils(this@JumpShareActivity.context, sharePath)
                    shareUtils.setFromMainPage(ShareUtils.ShowType.NOMALER)
                    shareUtils.shareDialog()
                }

                override fun onFaile() {
                    mBinding.weiCodeLl.visibility=View.GONE
                }
            })
        }
    }

    override fun onOkokClick() {
        // Passes the last captured path. This is null if no capture has succeeded yet.
        PunchActivity.startPunchActivity(this,null,sharePath,0)
    }
    companion object{
        const val PROPE_ENTY="PROPE_ENTY"
        const val AVG_SPEED_ACTION_MSG="AVG_SPEED_ACTION_MSG"
        const val FAST_SPEED_ACTION_MSG="FAST_SPEED_ACTION_MSG"
        /**
         * Uses the same keys that onCreate reads, so they must stay in step. datas may be null
         * here, but initData then fails on its !! dereference.
         */
        fun toJumpShareActivity(context: Context,
                                datas: RopeEntity?, avgSpeed: Int, fastSpeed: Int){
            val intent = Intent(context, JumpShareActivity::class.java)
            intent.putExtra(PROPE_ENTY, datas)
            intent.putExtra(AVG_SPEED_ACTION_MSG, avgSpeed)
            intent.putExtra(FAST_SPEED_ACTION_MSG, fastSpeed)
            context.startActivity(intent)
        }
    }
}
