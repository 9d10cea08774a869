/*
 * Builds and keeps a home-page card that shows today's water intake against a daily target.
 * getLayout inflates the card asynchronously, wires its click handlers and two LiveDataBus
 * observers, and on later calls reuses the cached view by detaching it from its old parent.
 * updateUI reads the role's latest weight on a worker thread, then computes waterAims on the main
 * thread and asks WaterEngin for today's records. The WATER_HISTORY_MAIN_DATA observer sums those
 * records and refreshes the text, the wave level and the target state. waterAims, waterValue and
 * mDrinkRoleInfo are written on the main thread, and a manual add arms the checkDrinkRoleUnlock
 * and mShowWaterAimCompeleteAnim flags, which are consumed when the next total reaches the target.
 */
package com.solbevio.btcontrol.homePage.manager

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.MainDrinkCardLayoutBinding
import com.solbevio.btcontrol.dialog.WaterWelcomeUseDialog
import com.solbevio.btcontrol.homePage.NewMainActivity
import com.solbevio.btcontrol.watermanger.DrinkRoleInfo
import com.solbevio.btcontrol.watermanger.WaterEngin
import com.solbevio.btcontrol.watermanger.activity.DrinkRoleActivity
import com.solbevio.btcontrol.watermanger.activity.WaterMangerMainActivity
import com.solbevio.btcontrol.watermanger.activity.WaterTargetSetActivity
import com.solbevio.btcontrol.watermanger.view.AddWaterDialogV2
import com.solbevio.btlib.util.ThreadUtil
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.db.WeightDataDB
import com.solbevio.code.code.msgline.EventMsgBean
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.util.DecimalFormatUtils
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.model.sport.WaterValueBean
import com.solbevio.code.view.WaterAimCompeleteEffect

class DrinkCardManager {
    val TAG = "DrinkCardManager"
    /**
     * Worker-thread results from ThreadUtil are posted through this main-looper handler, so fields
     * and views only change on the UI thread.
     */
    private val mMainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Stays null until the first inflation callback runs, and is then reused together with
     * cardView.
     */
    private var bing: MainDrinkCardLayoutBinding? = null
    private var mDrinkRoleInfo: DrinkRoleInfo? = null
    private var waterSrcHeight = 0
    private var waterMidleHeight = 0
    /**
     * The last summed intake is kept so that updateDrinkRole can redraw the level after a role
     * change without waiting for new records.
     */
    private var waterValue = 0f
    private var mLastRefreshTime: Long = 0
    var checkDrinkRoleUnlock = false
    private var cardView: View? = null
    private var waterAims: Int = 0
    /**
     * Holds the capacity of the first record in the latest list, and is handed to AddWaterDialogV2
     * as its starting value.
     */
    private var lastValue: Int = 0
    var mShowWaterAimCompeleteAnim = false
    /**
     * Returns true at most once per 500 ms and records the time only when it passes. With a last
     * time of 1000, a call at 1300 gives 300, which is not over 500, so it returns false and
     * leaves the time unchanged.
     */
    private fun canDoRefresh(): Boolean {
        val now = System.currentTimeMillis()
        val result = now - mLastRefreshTime > 500
        if (result) {
            mLastRefreshTime = now
        }
        return result
    }

    fun getLayout(context: Activity, lifecycleOwner: LifecycleOwner, callback: MainPageCardViewAsyncInflateCallback) {
        // Reuse path: the view is detached so the caller can attach it elsewhere, and the data is
        // refreshed without inflating again or registering observers again. A cached view that has
        // no parent does not match here and is inflated anew.
        if (cardView != null && cardView!!.parent != null) {
            (cardView!!.parent as ViewGroup).removeView(cardView)
            updateUI(context)
            callback.onViewInflated(cardView!!)
            return
        }
        val inflater = AsyncLayoutInflater(context)
        // AsyncLayoutInflater delivers this callback on the UI thread. The parent is null, so the
        // caller supplies the layout params when it attaches the view.
        inflater.inflate(R.layout.main_drink_card_layout, null) { view, resid, group ->
            bing = MainDrinkCardLayoutBinding.bind(view)
            bing!!.root.setOnClickListener {
                WaterMangerMainActivity.toWaterMangerMainActivity(context)
            }
            bing!!.changeCurPifuTv.setOnClickListener { DrinkRoleActivity.toDrinkRoleActivity(context) }
            bing!!.setTargetBt.setOnClickListener { showWelcome(context as NewMainActivity) }
            bing!!.toAddWaterIv.setOnClickListener {
                AddWaterDialogV2(context, lastValue, true, object : AddWaterDialogV2.Callback {
                    override fun onInsertData(data: EventMsgBean.AddWater?) {
                        if (data != null) {
                            LogUtil.i(TAG, "++data" + data)
                            val waterChange = data.value
                            val changeTime = TimeUtil.getTimestamp(data.time)
                            val waterEngin = WaterEngin()
                            waterEngin.putWater(context, waterChange, 0f, changeTime, true)
                            // 手动添加数据之后可以解锁角色
                            checkDrinkRoleUnlock = true
                            mShowWaterAimCompeleteAnim = true
                        }
                    }
                })
            }
            setupWaveView()
            // The observer is bound to lifecycleOwner, so it stops receiving events once that
            // owner is destroyed.
            LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").observe(lifecycleOwner, Observer { value: Any? ->
                if (value != null) {
                    val data: EventMsgBean = value as EventMsgBean
                    when (data.eventType) {
                        EventMsgBean.EVENT_TYPE.HAND_ADD_WATER -> {
                            // A hand-added entry only triggers a new request for today's records,
                            // with today as both start and end date.
                            WaterEngin().getWaterDatas(true, context, TimeUtil.getCurDate("yyyy-MM-dd"), TimeUtil.getCurDate("yyyy-MM-dd"))
                        }
                        EventMsgBean.EVENT_TYPE.WATER_HISTORY_MAIN_DATA -> {
                            // These type checks guard the unchecked cast below, and an empty list
                            // passes the all check trivially.
                            if (data.clazz !is MutableList<*>) return@Observer
                            if (!(data.clazz as Iterable<*>).all { it is WaterValueBean }) return@Observer
                            val allWaterBeanValued = data.clazz as MutableList<WaterValueBean>?
                            if (allWaterBeanValued != null && allWaterBeanValued.size > 0) {
                                lastValue = allWaterBeanValued[0].capacity
                            }
                            var allValued = 0f
                            for (valued in allWaterBeanValued!!) {
                                allValued += valued!!.capacity
                            }
                            bing!!.drinkValueTv.text = allValued.toInt().toString()
                            // The progress text is capped at the target. With waterAims 2000, a
                            // total of 2500 becomes 2000, giving 100. A total of 500 gives 500 /
                            // 2000 * 100 = 25, which is passed to DecimalFormatUtils.getOne. A
                            // zero total leaves the previous percentage unchanged.
                            if (allValued != 0f) {
                                // 进度最多显示到目标值
                                var progressValued = allValued
                                if (allValued >= waterAims && waterAims > 0) {
                                    progressValued = waterAims.toFloat()
                                    bing?.root?.context?.let { unlockDrinkRole(it) }
                                    // 显示水完成动画
                                    if (mShowWaterAimCompeleteAnim) {
                                        showAimCompeleteAnim()
                                    }
                                }
                                bing!!.drinkProgressTv.text = (DecimalFormatUtils.getOne(progressValued / waterAims * 100) + "%")
                            }
                            // The flag is cleared after every list, so the effect plays only for
                            // the first total that follows a manual add.
                            mShowWaterAimCompeleteAnim = false
                            waterValue = allValued
                            // This runs for a zero total as well, so the wave drops to empty and
                            // the target state is rechecked.
                            toUpdateWaterLevel(allValued)
                            updateTargetState(context)
                        }
                        else -> {}
                    }
                }
            })
            // A role-change event reloads the current role and redraws the level with the stored
            // waterValue.
            LiveDataBus.get().with("WATER_DRINK_ROLE_UPDATE_ACTION").observe(lifecycleOwner, Observer {
                updateDrinkRole(bing!!.root.context)
            })
            updateDrinkRole(bing!!.root.context)
            updateUI(context)
            // The view is cached only after the first updateUI call, so later getLayout calls take
            // the reuse path.
            cardView = bing!!.root
            callback.onViewInflated(cardView!!)
        }
    }

    private fun showAimCompeleteAnim() {
        WaterAimCompeleteEffect.showParticleEffect(bing?.waterContaimerView)
    }

    private fun toUpdateWaterLevel(allValued: Float) {
        // The fraction is not capped above 1; for example 2500 / 2000 gives 1.25. A target of zero
        // or less yields 0.
        val precent = if (waterAims > 0) {
            Math.max(0f, allValued / waterAims)
        } else {
            0f
        }
        bing?.waveview?.setPrecent(precent)
        // When the target is reached with a non-default role, the role image replaces the wave,
        // and locked roles show locedResId.
        if (precent >= 1 && mDrinkRoleInfo != null && !mDrinkRoleInfo!!.isDefault) {// 当前饮水达标,且不是默认角色
            bing?.waveview?.visibility = View.INVISIBLE
            bing?.waterRoleImg?.setImageResource(if (mDrinkRoleInfo!!.isLocked) mDrinkRoleInfo!!.locedResId else mDrinkRoleInfo!!.resId)
            bing?.waterRoleImg?.scaleType = ImageView.ScaleType.CENTER_INSIDE
            bing!!.waterTarget.visibility = View.GONE
            return
        }
        // Otherwise the mask image is stretched with FIT_XY over the visible wave, and waterTarget
        // shows only when the target is reached with the default role or no role.
        bing?.waveview?.visibility = View.VISIBLE
        bing?.waterRoleImg?.setImageResource(if (mDrinkRoleInfo != null) mDrinkRoleInfo!!.maskResId else R.mipmap.default_water_role_mask) //蒙版图片
        bing?.waterRoleImg?.scaleType = ImageView.ScaleType.FIT_XY
        bing!!.waterTarget.visibility = if (precent >= 1) View.VISIBLE else View.GONE
    }

    private fun unlockDrinkRole(context: Context) {
        // The flag is cleared before the worker starts, so repeated events cannot start a second
        // unlock until another manual add arms it again.
        if (!checkDrinkRoleUnlock) return
        checkDrinkRoleUnlock = false
        ThreadUtil.executeThread {
            val waterEngin = WaterEngin()
            waterEngin.unlockDrinkRoleId(context)
        }
    }

    private fun updateDrinkRole(context: Context) {
        // The role lookup runs off the UI thread, and its result is applied through mMainHandler.
        ThreadUtil.executeThread {
            val drinkRoleInfo = WaterEngin().getCurDrinkRole(context)
            mMainHandler.post {
                mDrinkRoleInfo = drinkRoleInfo
                toUpdateWaterLevel(waterValue)
            }
        }
    }

    fun updateUI(context: Activity) {
        // The account and database reads run on the worker, and postDelayed with 0 moves the rest
        // onto the main thread.
        ThreadUtil.executeThread {
            val roleInfo = Account.getInstance(context).roleInfo
            var weightEntity = WeightDataDB.getInstance(context).findLastRoleDataByRoleId(roleInfo)
            mMainHandler.postDelayed({
                // Refreshes that come within 500 ms of the last accepted one skip the target
                // recomputation and the data request.
                if (!canDoRefresh()) return@postDelayed
                // Without a weight record the target is computed with weight 0, and today's
                // records are requested only when a weight record exists.
                waterAims = Account.getInstance(context).getWaterAims(Account.getInstance(context).roleInfo, if (weightEntity != null) weightEntity.weight else 0f)
                if (weightEntity != null) {
                    waterAims = Account.getInstance(context).getWaterAims(Account.getInstance(context).roleInfo, weightEntity.weight)
                    WaterEngin().getWaterDatas(true, context, TimeUtil.getCurDate("yyyy-MM-dd"), TimeUtil.getCurDate("yyyy-MM-dd"))
                }
                updateTargetState(context)
            }, 0)
        }
    }

    private fun updateTargetState(context: Activity) {
        // Until a target has been saved, the set-target button is shown in place of the
        // percentage.
        if (!Account.getInstance(context).hasSavedWaterAims(Account.getInstance(context).roleInfo)) {
            bing?.setTargetBt?.visibility = View.VISIBLE
            bing?.drinkProgressTv?.visibility = View.GONE
        } else {
            bing?.setTargetBt?.visibility = View.GONE
            bing?.drinkProgressTv?.visibility = View.VISIBLE
        }
    }

    private fun setupWaveView() {
        // These are ARGB colors. 0xFF57C7E6 is a Long literal because it exceeds Int range, hence
        // toInt, and the other two reuse the same RGB with lower alpha.
        bing?.waveview?.setWaveColor1(0xFF57C7E6.toInt())
        bing?.waveview?.setWaveColor2(0x4C57C7E6)
        bing?.waveview?.setBackgroundColor(0x1957C7E6)
    }

    /**
     * Returns true only when no target is saved and the welcome dialog was shown. Confirming the
     * dialog opens WaterTargetSetActivity.
     */
    private fun showWelcome(activity: Activity): Boolean {
        if (!Account.getInstance(activity).hasSavedWaterAims(Account.getInstance(activity).roleInfo)) {
            val dialog = WaterWelcomeUseDialog(activity, WaterWelcomeUseDialog.OnSureLister {
                WaterTargetSetActivity.toWaterTargetSetActivity(activity)
            })
            dialog.show()
            return true
        }
        return false
    }
}
