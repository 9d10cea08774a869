/*
 * Builds a full-width bottom dialog whose layout is bound in init and wired up in onCreate.
 * onCreate takes a PlanShareMoodle from the given ViewModelStore, hands it the plan, and then
 * fills two alternative cards from the model's LiveData, observed on lifecycleOwner: the finished
 * card (topLl) and the in-progress card (topIngLl). planIsFinish decides which card is visible and
 * which one the share action captures. The in-progress card's current weight block is filled
 * straight from the plan and the role's last record in WeightDataDB, not through the model.
 */
package com.solbevio.mutual.share.plan

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.business.ImageLoad
import com.solbevio.code.code.db.WeightDataDB
import com.solbevio.code.code.db.room.plan.PlanBean
import com.solbevio.code.code.plan.BasePlanViewUtil
import com.solbevio.code.code.util.StandardUtil
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.code.util.ToastUtil
import com.solbevio.mutual.R
import com.solbevio.mutual.databinding.DialogPlanShareBinding
import com.solbevio.mutual.sharecommon_view.ShareCommonManager

/**
 * Bottom sheet sharing the current weight plan: a card of the finished plan (start and current
 * body shape, change) or of the plan in progress (start, current and goal weight), plus the share
 * targets. Same as CustomPlanShareDialog, for the standard (non-custom) weight plan.
 */
class PlanShareDialog(
    val context: FragmentActivity,
    val application: Application?,
    val lifecycleOwner: LifecycleOwner,
    val viewModelStore: ViewModelStore?,
    val url: String?,
    val filePath: String?,
    val title: String?,
    val content: String?,
    val mPlan: PlanBean?
) : Dialog(context, R.style.mydialog) {

    /**
     * Assigned in onCreate only when both viewModelStore and application are non-null; every later
     * step reads it, so callers are expected to pass both.
     */
    private lateinit var planShareMoodle: PlanShareMoodle
    private val bind: DialogPlanShareBinding
    private lateinit var shareCommonView: ShareCommonManager
    init {
        bind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_plan_share, null,
            false
        )
        // The sheet is pinned to the bottom and then sized to the display's full pixel width, with
        // height -2, which is WRAP_CONTENT.
        val window: Window? = window
        window?.setGravity(Gravity.BOTTOM)
        //设置对话框大小
        val dm = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
            dm
        )
        setContentView(
            bind.root,
            LinearLayout.LayoutParams(dm.widthPixels, -2)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(viewModelStore!=null && application!=null){
            planShareMoodle = ViewModelProvider(viewModelStore, ViewModelProvider.AndroidViewModelFactory(application))[PlanShareMoodle::class.java]
        }
        bind.vm = planShareMoodle
        bind.lifecycleOwner = lifecycleOwner
        // The plan is loaded before the observers below attach; LiveData hands its latest value to
        // an observer when it starts observing, so values set here still reach them.
        planShareMoodle.toLoadCurPlan(mPlan)
        shareCommonView = ShareCommonManager(context,url,filePath,title,content)
        // On a target tap, the visible card is captured; planIsFinish must already hold a value by
        // then, since it is unwrapped with !!.
        shareCommonView.showShareCommonView(bind.buttomLl.shareCommonRv,object : ShareCommonManager.OnGetShareView{
            override fun onGetView() {
                planShareMoodle.planIsFinish.value!!.run {
                    if(this){
                        shareCommonView.toShare(bind.topLl.rootViewLl)
                    }else{
                        shareCommonView.toShare(bind.topIngLl.rootView)
                    }
                }

            }
        })

        // Both cards show the avatar and nickname, so each update writes to both, with
        // default_head_image as the image fallback.
        planShareMoodle.roleInfo.observe(lifecycleOwner, Observer {
            ImageLoad.setIcon(context,bind.topLl.mmUserLogoCiv,it.icon_image_path,R.mipmap.default_head_image)
            bind.topLl.userNameTv.text = it.getNickname()
            ImageLoad.setIcon(context,bind.topIngLl.mmUserLogoCiv,it.icon_image_path,R.mipmap.default_head_image)
            bind.topIngLl.userNameTv.text = it.getNickname()
        })

        // A null plan means there is nothing to share, so a toast is shown and the sheet closes.
        planShareMoodle.planBean.observe(lifecycleOwner, Observer {
            if(it==null){//没有可见计划
               ToastUtil.shortShow("暂无目标计划")
               dismiss()
            }
        })
        // Shows one card, hides the other and asks the model for that card's data; the in-progress
        // branch unwraps planBean, so it relies on a plan being loaded by then.
        planShareMoodle.planIsFinish.observe(lifecycleOwner, Observer {
            if(it){
                bind.topLl.rootViewLl.visibility = View.VISIBLE
                bind.topIngLl.rootView.visibility = View.GONE
                planShareMoodle.setPlanedData()
            }else{
                bind.topLl.rootViewLl.visibility = View.GONE
                bind.topIngLl.rootView.visibility = View.VISIBLE
                planShareMoodle.setPlanIngData()
                BasePlanViewUtil().setPlanStateTopCommView(context,bind.topIngLl.plaingRoot.root,planShareMoodle.planBean.value!!,true)
            }
        })
        planShareMoodle.planStatusIcon.observe(lifecycleOwner, Observer {
            bind.topLl.planStatusIv.setImageResource(it)
        })
        // The unit depends on the user's chosen weight unit and is put into the tips strings here
        // and into the in-progress labels below.
        val weightUnit = StandardUtil.getWeightExchangeUnit(context)
        bind.topLl.changeTipsTv.text = context.getString(R.string.plan_share_tips2,weightUnit)
        bind.topLl.gloabTipsTv.text = context.getString(R.string.plan_share_tips3,weightUnit)
        bind.closeIv.setOnClickListener {
            dismiss()
        }
        planShareMoodle.initOdImgIndex.observe(lifecycleOwner, Observer {
            bind.topLl.initImgIv.setImageResource(it)
        })
        planShareMoodle.curOdImgIndex.observe(lifecycleOwner, Observer {
            bind.topLl.curImgIv.setImageResource(it)
        })

        // LinkMovementMethod lets clickable spans in changeStr respond to taps.
        planShareMoodle.changeStr.observe(lifecycleOwner, Observer {
            bind.topLl.changeTips.setMovementMethod(LinkMovementMethod.getInstance())
            bind.topLl.changeTips.setText(it)
        })
        planShareMoodle.planType.observe(lifecycleOwner, Observer {
            bind.topIngLl.weightTypeLogo.setImageResource(it)
        })
        // The time is stamped once, when the dialog is created, not when the share happens.
        bind.topIngLl.userTimeTv.text = TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss")
        bind.topIngLl.initWeightUnitTv.text = context.getString(R.string.plan_state_tips9,weightUnit)
        bind.topIngLl.curWeightUnitTv.text = context.getString(R.string.plan_state_tips10,weightUnit)
        bind.topIngLl.globalWeightUnitTv.text = context.getString(R.string.plan_state_tips11,weightUnit)
        val roleId = Account.getInstance(context).getRoleInfo()
        val weightDataDB = WeightDataDB.getInstance(context)
        val lastRoleDataByRoleId = weightDataDB.findLastRoleDataByRoleId(roleId)
        // The current weight is shown only if a plan exists, its weight_final is above zero and
        // the role has a weight record; for example, weight_final 0 takes the else branch and both
        // fields read "- -". The date is the last record's weight_time, reduced to its day part.
        if(mPlan!=null&&mPlan.weight_final>0&&lastRoleDataByRoleId!=null){//体重显示
            bind.topIngLl.curWeightNoIv.visibility = View.GONE
            bind.topIngLl.curWeightValueTv.visibility = View.VISIBLE
            bind.topIngLl.curWeightValueTv.text = StandardUtil.getWeightExchangeValue(context, mPlan.weight_final,"",1)
            bind.topIngLl.curTimeTv.text = TimeUtil.dateFormatChange(lastRoleDataByRoleId.weight_time,"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd")
        }else{//无数据
            bind.topIngLl.curWeightNoIv.visibility = View.VISIBLE
            bind.topIngLl.curWeightValueTv.visibility = View.GONE
            bind.topIngLl.curTimeTv.text = "- -"
            bind.topIngLl.curWeightValueTv.text = "- -"
        }
        // Tapping rootLl also closes the sheet.
        bind.rootLl.setOnClickListener { dismiss() }
    }
}
