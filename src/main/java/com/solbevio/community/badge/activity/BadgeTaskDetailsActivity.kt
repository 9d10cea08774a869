/*
 * Shows one badge's details, either the viewer's own or another user's, built from a JSON badge
 * record passed in the launching intent. The owner can wear or remove the badge, share it, or jump
 * to a screen that creates the kind of record the badge counts. onCreate decodes the extras and
 * decides ownership. It then registers an observer on the view model's wear state and fills the
 * views in either completed mode or progress mode. onClick dispatches by the clicked view. A wear
 * toggle goes through the view model, and its result comes back through the observer, which
 * restyles the button. The companion builds the launching intent with the same DATA and
 * USER_ENTITY keys that onCreate reads.
 */
package com.solbevio.community.badge.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.solbevio.btlib.util.LogUtil
import com.solbevio.code.MyApplication
import com.solbevio.code.WholeClasss
import com.solbevio.code.code.badge.bean.BadgePersonBestItemBean
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.business.JsonMapper
import com.solbevio.code.code.business.LoadDilog
import com.solbevio.code.code.engine.HttpsEngine
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.util.ActivityStartUtils
import com.solbevio.code.code.util.ActivityUtil
import com.solbevio.code.code.util.ImageLoadUtil
import com.solbevio.code.code.util.ScreenUtils
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.code.util.ToastUtil
import com.solbevio.code.code.weight_measure.ScaleAction
import com.solbevio.code.model.ExerciseDietEntity
import com.solbevio.code.model.UserEntity
import com.solbevio.code.view.activity.NewComSimpleActivity
import com.solbevio.community.R
import com.solbevio.community.badge.BadgeDetailsToShare
import com.solbevio.community.badge.utils.BoundOrUpScaleActionUtils
import com.solbevio.community.badge.viewmodel.BadgeTaskDetailsViewmodel
import com.solbevio.community.badge.viewmodel.MyAchievementViewmodel
import com.solbevio.community.databinding.ActivityBadgeTaskDetailsLayoutBinding
import com.solbevio.community.matter.clock.PunchActivity
import com.solbevio.motion.view.activity.MainActivity

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements View.OnClickListener so that a single onClick serves all five views registered in
 * onCreate.
 */
class BadgeTaskDetailsActivity : NewComSimpleActivity(), View.OnClickListener{
    private val TAG="BadgeDetailsActivity"
    /**
     * Badge record decoded from the DATA extra. Rendering, wearing, sharing and the create action
     * all read it.
     */
    private var lastData: BadgePersonBestItemBean?=null
    private var mBinding: ActivityBadgeTaskDetailsLayoutBinding?=null
    private val viewModel:BadgeTaskDetailsViewmodel by viewModels()
    /**
     * Set only when the USER_ENTITY extra is non-empty. Otherwise it stays null and the viewer is
     * treated as the owner.
     */
    private var userEntity:UserEntity?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding= ActivityBadgeTaskDetailsLayoutBinding.inflate(layoutInflater,null,false)
        setContentView(mBinding?.root)
        mBinding?.topLl?.setPadding(0, ScreenUtils.getStatusBarHeight(this),0,0)
        mBinding?.backIv?.setOnClickListener(this)
        mBinding?.wearBudgeTv?.setOnClickListener(this)
        mBinding?.shareBudgeTv?.setOnClickListener(this)
        mBinding?.creatRecodeTv?.setOnClickListener(this)
        mBinding?.rightTopShareIv?.setOnClickListener(this)
        // Defaults to true, so a missing or empty USER_ENTITY extra gives the owner's layout.
        var isMine=true
        val userEntity=intent.getStringExtra(USER_ENTITY);
        if (!TextUtils.isEmpty(userEntity)){
            this.userEntity=JsonMapper.fromJson(userEntity,UserEntity::class.java)
            // Ownership is decided by passing the decoded account_id to the logged-in Account's
            // isMine check.
            isMine=Account.getInstance(this).isMine(this.userEntity!!.account_id)
            // For someone else's badge, this hides the top share icon, the owned section and the
            // create button, titles the page with the user's nickname, and clears the icon's
            // margins.
            if (!isMine){
                mBinding?.rightTopShareIv?.visibility=View.INVISIBLE
                mBinding?.haveLl?.visibility=View.GONE
                mBinding?.creatRecodeTv?.visibility=View.GONE
                mBinding?.titleNameTv?.text=this.userEntity!!.nickname+"的徽章"
                mBinding?.titleNameTv?.visibility=View.VISIBLE
                val lp2 = mBinding?.badgeIconIv?.layoutParams as ViewGroup.MarginLayoutParams
                lp2.setMargins(0,0,0,0)
                mBinding?.badgeIconIv?.layoutParams=lp2
            }
        }
        ActivityUtil.getInstance().addActivity(this)
        lastData= JsonMapper.fromJson(intent.getStringExtra(DATA),BadgePersonBestItemBean::class.java)
        // The observer is registered before any click can call wearUnBadge. Every emission
        // dismisses the loading dialog shown in onClick, even a null one, which leaves the button
        // unchanged.
        lifecycleScope.launch(Dispatchers.Main){
            viewModel.wearState.observe(this@BadgeTaskDetailsActivity){
                LoadDilog.dimssLoadDilog(this@BadgeTaskDetailsActivity)
                if (it!=null){
                    // Both branches restyle the wear button to match the new state and post null
                    // on the "WEAR_UN_BADGE" bus channel so that other listeners can refresh.
                    if (it.isWorn){
                        //佩戴成功
                        ToastUtil.shortShow("佩戴成功，显示在昵称旁边")
                        mBinding?.badgeWareState?.visibility=View.VISIBLE
                        mBinding?.wearBudgeTv?.setBackgroundResource(R.drawable.badge_details_bt_waer_bg)
                        mBinding?.wearBudgeTv?.text="卸下徽章"
                        mBinding?.wearBudgeTv?.setTextColor(ContextCompat.getColor(this@BadgeTaskDetailsActivity,
                            R.color.recipe_category_gray1))
                        LiveDataBus.get().with("WEAR_UN_BADGE").postValue(null)
                    }else{
                        ToastUtil.shortShow("已取消佩戴")
                        mBinding?.badgeWareState?.visibility=View.INVISIBLE
                        mBinding?.wearBudgeTv?.setBackgroundResource(R.drawable.badge_details_bt_bg)
                        mBinding?.wearBudgeTv?.text="佩戴徽章"
                        mBinding?.wearBudgeTv?.setTextColor(ContextCompat.getColor(this@BadgeTaskDetailsActivity,
                            R.color.white))
                        LiveDataBus.get().with("WEAR_UN_BADGE").postValue(null)
                    }
                }
            }
        }
        // If lastData is null, nothing below runs and the views keep their layout defaults.
        lastData?.let {
            LogUtil.i(TAG,"lastData:"+it)
            // The initial button style comes from isWorn and mirrors the two branches of the wear
            // observer.
            if (!it.isWorn){
                mBinding?.badgeWareState?.visibility=View.GONE
                mBinding?.wearBudgeTv?.setBackgroundResource(R.drawable.badge_details_bt_bg)
                mBinding?.wearBudgeTv?.text="佩戴徽章"
                mBinding?.wearBudgeTv?.setTextColor(ContextCompat.getColor(this@BadgeTaskDetailsActivity,
                    R.color.white))
            }else{
                mBinding?.badgeWareState?.visibility=View.VISIBLE
                mBinding?.wearBudgeTv?.setBackgroundResource(R.drawable.badge_details_bt_waer_bg)
                mBinding?.wearBudgeTv?.text="卸下徽章"
                mBinding?.wearBudgeTv?.setTextColor(ContextCompat.getColor(this@BadgeTaskDetailsActivity,
                    R.color.recipe_category_gray1))
            }

            // The font is loaded from assets each time the activity is created and is applied only
            // to the badge name.
            val typeface:Typeface = Typeface.createFromAsset(assets,"fonts/bxz_wj_blank.otf")
            mBinding?.nameTitpsTv?.text=it.badgeConfig!!.name
            mBinding?.nameTitpsTv?.typeface=typeface
            // The not-obtained image is loaded first as the default and is replaced just below
            // when the badge is completed.
            ImageLoadUtil.fastLoad(mBinding?.badgeIconIv,HttpsEngine.IMAGE_URL+it.badgeConfig?.notObtainedImg,false,R.mipmap.badge_list_normal_icon)
            // Completion needs a positive threshold. For example, threshold 30 with currentValue
            // 30 counts as completed. A threshold of 0 always stays in progress mode, whatever
            // currentValue is. Sharing uses the same rule.
            if (it.threshold>0&&it.currentValue>=it.threshold){
                ImageLoadUtil.fastLoad(mBinding?.badgeIconIv,HttpsEngine.IMAGE_URL+lastData?.badgeConfig?.obtainedImg,false,R.mipmap.badge_list_normal_icon)
                if (isMine){
                    mBinding?.rightTopShareIv?.visibility=View.VISIBLE
                }else{
                    mBinding?.rightTopShareIv?.visibility=View.INVISIBLE
                }
                //完成了
                mBinding?.badgeTaskProgress?.visibility=View.GONE
                mBinding?.noTipsTv?.text=viewModel.getFinishTxt(it.badgeConfig!!.activityType)
                mBinding?.finishTips?.visibility=View.VISIBLE
                mBinding?.curProgressLl?.visibility=View.GONE
                // completedTime is reformatted from "yyyy-MM-dd HH:mm:ss" to "yyyy.MM.dd" and
                // wrapped with the badge subtitle between dashes.
                mBinding?.finishTips?.text="- "+TimeUtil.dateFormatChange(it.completedTime,
                    "yyyy-MM-dd HH:mm:ss","yyyy.MM.dd")+" "+it.badgeConfig!!.subtitle+"获得 -"
                if (isMine){
                    mBinding?.haveLl?.visibility=View.VISIBLE
                }else{
                    mBinding?.haveLl?.visibility=View.GONE
                }
                mBinding?.creatRecodeTv?.visibility=View.GONE
            }else{
                // In progress mode, the bar and the counters are shown only to the owner.
                mBinding?.badgeTaskProgress?.visibility=if (isMine)View.VISIBLE else View.GONE
                // Threshold and current value are converted with toInt, so any fractional part is
                // dropped for the bar and the counters.
                mBinding?.badgeTaskProgress?.max=it.threshold.toInt()
                mBinding?.badgeTaskProgress?.progress=it.currentValue.toInt()
                mBinding?.noTipsTv?.text=""+it.badgeConfig!!.subtitle+"可获得"
                mBinding?.finishTips?.visibility=View.GONE
                mBinding?.curProgressLl?.visibility=if (isMine)View.VISIBLE else View.GONE
                mBinding?.curProgressValueTv?.text=" "+it.currentValue.toInt()
                mBinding?.maxProgressValueTv?.text="/"+it.threshold.toInt()+", "
                // The remaining amount is the absolute difference. For example, threshold 30 and
                // currentValue 12 give 18. The returned array is used as label, number and unit at
                // indexes 0 to 2.
                val finishProgressTxt= viewModel.getFinishProgressTxt(it.badgeConfig!!.activityType,Math.abs(it.threshold-it.currentValue))
                mBinding?.getFinishGlobleTipesTv?.text=finishProgressTxt[0]
                mBinding?.getFinishGlobleValueTv?.text=" "+finishProgressTxt[1]+" "
                mBinding?.getFinishGlobleUnitTv?.text=finishProgressTxt[2]

                mBinding?.haveLl?.visibility=View.GONE
                if (isMine){
                    mBinding?.creatRecodeTv?.visibility=View.VISIBLE
                    mBinding?.creatRecodeTv?.text=viewModel.getCreateTxt(it.badgeConfig!!.activityType)
                    mBinding?.rightTopShareIv?.visibility=View.VISIBLE
                }else{
                    mBinding?.creatRecodeTv?.visibility=View.GONE
                    mBinding?.rightTopShareIv?.visibility=View.INVISIBLE
                }

            }
            // Shows how many people earned the badge, or an invitation when the count is zero or
            // less.
            if (it.achievedCount>0){
                mBinding?.superTips?.text="已有 "+it.achievedCount+" 人获得"
            }else{
                mBinding?.superTips?.text="还没有人获得·等你创造历史！"
            }
        }
    }

    /**
     * Matches the clicked view by comparing it with the binding's views.
     */
    override fun onClick(v: View?) {
        if (v==mBinding?.backIv){
            finish()
        }else if (v==mBinding?.wearBudgeTv){
            //佩戴徽章
            LoadDilog.showLoadDilog(this)
            // The toggle sends the badge config id and the record id. The UI changes only when
            // wearState emits.
            viewModel.wearUnBadge(lastData!!.badgeConfig!!.id,lastData!!.id)
        }else if(v==mBinding?.shareBudgeTv||v==mBinding?.rightTopShareIv){
            //分享
            lastData?.let {  BadgeDetailsToShare.toShare(this,it,if (it.threshold>0) it.currentValue>=it.threshold else false) }
        }else if(v==mBinding?.creatRecodeTv){
            //去创建
            MyAchievementViewmodel.badgeDetailIsToCreateData = true
            // Branches by activity type. Type 10 opens permission detection. Type 11 depends on
            // the scale kind. Types 12 and 13 open the add-bite screen for today. Types 14 to 16
            // call startTackActivity. Types 17 and 18 open PunchActivity. Types 19 to 22 broadcast
            // a jump. Any other value only finishes.
            var createActiveType:Int?=lastData?.badgeConfig?.activityType
            if(createActiveType!=null&&(createActiveType==10)){
                // Passes the scale state from isHaveScale as the "isHaveScale" extra.
                val intent=Intent(this,WholeClasss.get("PermissionDetectionActivity"))
                val bundle2=Bundle()
                bundle2.putSerializable("isHaveScale",BoundOrUpScaleActionUtils.isHaveScale(this))
                intent.putExtras(bundle2)
                startActivity(intent)
            }else if(createActiveType!=null&&(createActiveType==11)){
                // UP_WEIGHT_SCALE or UP_WIFI_SCALE_SCALE lead to permission detection. Any other
                // result opens manual entry with showType 0 and the current date. isHaveScale may
                // be called up to three times here.
                if (BoundOrUpScaleActionUtils.isHaveScale(this)==ScaleAction.UP_WEIGHT_SCALE||
                    BoundOrUpScaleActionUtils.isHaveScale(this)==ScaleAction.UP_WIFI_SCALE_SCALE){
                    val intent=Intent(this,WholeClasss.get("PermissionDetectionActivity"))
                    val bundle2=Bundle()
                    bundle2.putSerializable("isHaveScale",BoundOrUpScaleActionUtils.isHaveScale(this))
                    intent.putExtras(bundle2)
                    startActivity(intent)
                }else{
                    val intent=Intent(this,WholeClasss.get("HandAddActivity"))
                    intent.putExtra("showType",0)
                    intent.putExtra("date",TimeUtil.getCurDate())
                    startActivity(intent)
                }

            }else if(createActiveType!=null&&(createActiveType==12)){
                val curdate = TimeUtil.formatDateTime(Date(), "yyyy-MM-dd")
                // Types 12 and 13 make the same call: mode 3, today's date as yyyy-MM-dd, a new
                // ExerciseDietEntity and 0.
                ActivityStartUtils.startAddBiteActivity(this, 3, curdate, ExerciseDietEntity(),0)
            }else if (createActiveType!=null&&createActiveType==(13)){
                val curdate = TimeUtil.formatDateTime(Date(), "yyyy-MM-dd")
                ActivityStartUtils.startAddBiteActivity(this, 3, curdate, ExerciseDietEntity(),0)
            }else if (createActiveType!=null&&createActiveType==(14)){
                MainActivity.startTackActivity(this, 0)
            }else if (createActiveType!=null&&createActiveType==(15)){
                MainActivity.startTackActivity(this, 0)
            }else if (createActiveType!=null&&createActiveType==(16)){
                MainActivity.startTackActivity(this, 0)


            }else if (createActiveType!=null&&createActiveType==(17)){
                startActivity(Intent(this,PunchActivity::class.java))



            }else if (createActiveType!=null&&createActiveType==(18)){
                startActivity(Intent(this,PunchActivity::class.java))



            }else if (createActiveType!=null&&createActiveType==(19)||createActiveType==20||createActiveType==21||createActiveType==22){
                // Closes the achievement list and this screen, then broadcasts JUMP_ACTION with
                // index_jump 0. The broadcast goes through the application context because this
                // activity is finishing.
                ActivityUtil.getInstance().finishActivity(MyAchievementActivity::class.java)
                finish()
                LoadDilog.dimssLoadDilog(this)
                val mintent = Intent().setAction("JUMP_ACTION")
                mintent.putExtra("index_jump", 0)
                MyApplication.getContexts().sendBroadcast(mintent)
                MyAchievementViewmodel.badgeDetailIsToCreateData = false
            }
            // Every create path ends by finishing this screen, so the 19 to 22 branch calls finish
            // twice.
            finish()
        }
    }
    companion object{
        /**
         * These extra keys must match between toBadgeTaskDetailsActivity and onCreate.
         */
        val DATA="DATA";
        val USER_ENTITY="USER_ENTITY";
        /**
         * The user entity is passed as a JSON string, and an empty string makes the viewer the
         * owner. Any exception while building or starting the intent is caught and printed, so a
         * failed launch shows nothing to the user.
         */
        fun toBadgeTaskDetailsActivity(context: Context,badgePersonBestItemBean: BadgePersonBestItemBean,userEntity:String){
            try {
                LogUtil.i("","userEntity:"+userEntity)
                val intent=Intent(context,BadgeTaskDetailsActivity::class.java)
                intent.putExtra(DATA,JsonMapper.toJson(badgePersonBestItemBean))
                intent.putExtra(USER_ENTITY,userEntity)
                context.startActivity(intent)
            }catch (e:Exception){
                e.printStackTrace()
            }

        }
    }
}
