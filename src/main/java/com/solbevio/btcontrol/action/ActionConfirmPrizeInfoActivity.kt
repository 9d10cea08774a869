/*
 * Shows a single prize win, passed in through the intent, and lets the user attach a mailing
 * address and submit a claim for it. The win's status picks the path. With status 0 the address
 * comes from local storage and can be edited; with any other status the screen is read-only, and
 * the address recorded for the prize is fetched from the server by the win's id. Both loads run in
 * onResume and feed toUpdateAdressUi, which switches between showing the address and the
 * add-address prompt. The claim button opens ActionConfirmPrizeDilog, and this activity receives
 * the dialog's callbacks, so onConfirm leads to toComPrice.
 */
package com.solbevio.btcontrol.action

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.solbevio.btcontrol.action.bean.ActionBean
import com.solbevio.btcontrol.action.engin.ActionEngin
import com.solbevio.btcontrol.action.utils.SnakBarUtil
import com.solbevio.btcontrol.action.view.ActionConfirmPrizeDilog
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.ActionConfirmPrizeInforLayoutBinding
import com.solbevio.code.MyApplication
import com.solbevio.code.code.business.HttpsHelper
import com.solbevio.code.code.business.ImageLoad
import com.solbevio.code.code.business.JsonMapper
import com.solbevio.code.code.engine.HttpsEngine
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.ScreenUtils
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.code.util.ViewUtil
import com.solbevio.code.view.activity.SimpleActivity

/**
 * Serves as both the click listener for its own views and the listener for the confirm dialog it
 * opens.
 */
class ActionConfirmPrizeInfoActivity : SimpleActivity(), View.OnClickListener,
    ActionConfirmPrizeDilog.OnActionConfirmPrizeListner {
    // 视图绑定的实例
    private lateinit var mBinding: ActionConfirmPrizeInforLayoutBinding

    /**
     * The win read from the intent in onCreate, or null if the extra is absent. Its status and id
     * drive every branch and request below.
     */
    private var winRecode: ActionBean.WinRecode? = null
    /**
     * Stays null until a load callback assigns it. While it is null, toUpdateAdressUi leaves the
     * views as they are.
     */
    private var adress: ActionBean.Adress? = null

    companion object {

        private const val WIN_RECODE = "WIN_RECODE"

        /**
         * Sends the win as a parcelable extra under WIN_RECODE, which onCreate reads back with
         * getParcelableExtra.
         */
        fun toActionConfirmPrizeInfoActivity(context: Context, winRecode: ActionBean.WinRecode) {
            context.startActivity(Intent(context, ActionConfirmPrizeInfoActivity::class.java).apply {
                putExtra(WIN_RECODE, winRecode)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActionConfirmPrizeInforLayoutBinding.inflate(layoutInflater, null, false)
        setContentView(mBinding.root)
        ScreenUtils.setScreenFullStyle(this, Color.WHITE)
        // 对状态栏做适配
        mBinding.titleLayout.titleLayout.setPadding(
            ViewUtil.dip2px(this, 15f),
            ScreenUtils.getStatusBarHeight(this),
            ViewUtil.dip2px(this, 15f),
            0
        )
        mBinding.titleLayout.backIcon.setOnClickListener(this)
        mBinding.adressMsgLl.setOnClickListener(this)
        mBinding.createAdressTv.setOnClickListener(this)
        mBinding.toComPriceTv.setOnClickListener(this)
        mBinding.changeAdressTv.setOnClickListener(this)
        // 设置标题
        mBinding.titleLayout.actionTitle.text = getString(R.string.action_str18)
        // 接收中奖实体
        winRecode = intent.getParcelableExtra(WIN_RECODE)
        // Without the extra this whole block is skipped, and the image, name, time and status
        // views keep their layout defaults.
        winRecode?.let{
            ImageLoad.setFullUrlImager(
                this,
                mBinding.winImgIv,
                HttpsEngine.IMAGE_URL + "icon/" + it.prize.icon,
                R.mipmap.push_default
            )
            mBinding.winNameTv.text = it.prize.title
            // Parses createtime with the pattern "yyyy-MM-dd HH:mm:ss" and shows it in the Chinese
            // year-month-day pattern, dropping the seconds.
            mBinding.priceNumTv.text =
                TimeUtil.dateFormatChange(
                    it.createtime,
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy年MM月dd日 HH:mm"
                )
            // Any nonzero status makes the screen read-only: the claim and change buttons are
            // hidden and the address row stops taking clicks. Status 3 also gets the cancelled
            // title and grey bottom text.
            if (it.status != 0){
                if (it.status == 3){
                    mBinding.titleLayout.actionTitle.text = getString(R.string.camp_open_state_cancel)
                    val stringBulder = StringBuilder()
                    // In onCreate no load has run yet, so adress is still null here and the bottom
                    // text starts empty. toUpdateAdressUi fills in the remark once the server
                    // address arrives.
                    if (adress == null){
                        stringBulder.append("")
                    } else{
                        stringBulder.append(getString(R.string.action_str80) + "\n" + adress!!.remark)
                    }
                    mBinding.buttomCanleTv.text = stringBulder
                    mBinding.buttomCanleTv.setTextColor(ContextCompat.getColor(this, R.color.main_en_title_time_color1))
                } else{
                    mBinding.titleLayout.actionTitle.text = getString(R.string.action_str77)
                }
                mBinding.toComPriceTv.visibility = View.GONE
                mBinding.changeAdressTv.visibility = View.GONE
                mBinding.adressMsgLl.isEnabled = false
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the address manager reloads the address. Status
        // 0 uses the locally saved address. Any other status, or a null win, takes the server
        // path, which does nothing without a win.
        if (winRecode != null && winRecode!!.status == 0) {
            loadSaveAdress()
        } else {
            getPriceAdress()
        }
    }

    /**
     * 从服务端获取奖品地址
     */
    private fun getPriceAdress() {
        winRecode?.let {
            HttpsHelper.getInstance(MyApplication.getContext())
                .getPriceAdress(it.id, object : HttpsEngine.HttpsCallback<Any> {
                    override fun onSuccess(obj: Any?) {
                        LogUtil.i(ActionAllActivity.TAG, "getPriceAdress:$obj")
                        // Maps the raw response onto Adress before refreshing. A failed request
                        // leaves the previous address and views untouched.
                        adress = JsonMapper.fromJson(obj, ActionBean.Adress::class.java)
                        toUpdateAdressUi()
                    }

                    override fun onFailure(msg: String, code: Int) {

                    }

                })
        }
    }

    /**
     * 加载默认存储的地址信息
     */
    private fun loadSaveAdress() {
        ActionEngin.getAdress(object : ActionEngin.OnActionDataCallBack {
            override fun onSuccess(obj: Any?) {
                if (obj != null) {
                    // A null result leaves the screen unchanged, so the prompt or the old address
                    // stays visible.
                    adress = obj as ActionBean.Adress
                    toUpdateAdressUi()
                }

            }

        })
    }

    /**
     * 显示地址详情
     */
    private fun toUpdateAdressUi() {
        if (adress != null) {
            // A cancelled prize shows the remark recorded with its address.
            if (winRecode?.status == 3) {
                mBinding.buttomCanleTv.text = getString(R.string.action_str80) + "\n" + adress!!.remark
            }
            // A null or empty name counts as no address: the add prompt shows, the claim button
            // gets the inactive background and is disabled, and the confirm tip is hidden.
            val isEmpty = TextUtils.isEmpty(adress!!.name)
            if (!isEmpty) {
                mBinding.adressMsgLl.visibility = View.VISIBLE
                mBinding.createAdressTv.visibility = View.GONE
                mBinding.getNameTv.text = getString(R.string.action_str34) + adress!!.name
                mBinding.getPhoneNumTv.text = getString(R.string.action_str35) + adress!!.phone
                val stringBuilder = StringBuilder()
                // The parts are joined without separators after the label: province, city,
                // district, then detail.
                stringBuilder.append(getString(R.string.action_str36) + adress!!.province)
                    .append(adress!!.city).append(adress!!.district).append(adress!!.detail)
                mBinding.getAdressTv.text = stringBuilder
                mBinding.toComPriceTv.setBackgroundResource(R.drawable.action_bg9)
                // For a nonzero status this has no visible effect, since onCreate already set the
                // button to GONE. The tip below is likewise shown only for status 0.
                mBinding.toComPriceTv.isEnabled = true
                winRecode?.let {
                    if (it.status == 0) {
                        mBinding.confirmPriceTipsTv.visibility = View.VISIBLE
                    }
                }
            } else {
                mBinding.adressMsgLl.visibility = View.GONE
                mBinding.createAdressTv.visibility = View.VISIBLE
                mBinding.toComPriceTv.setBackgroundResource(R.drawable.action_bg16)
                mBinding.toComPriceTv.isEnabled = false
                mBinding.confirmPriceTipsTv.visibility = View.GONE
            }

        }
    }

    /**
     * Compares against the bound views by identity. The address row and the change button both
     * open the manager with the current address. The create button passes null, so the manager
     * starts empty.
     */
    override fun onClick(v: View?) {
        if (v === mBinding.titleLayout.backIcon) {
            finish()
        } else if (v === mBinding.adressMsgLl) { // 修改邮寄地址
            ActionAdressManagerActivity.toActionAdressManagerActivity(
                this,
                winRecode?.actid,
                adress,
                false
            )
        } else if (v === mBinding.changeAdressTv) {
            ActionAdressManagerActivity.toActionAdressManagerActivity(
                this,
                winRecode?.actid,
                adress,
                false
            )
        } else if (v === mBinding.createAdressTv) { // 添加地址
            ActionAdressManagerActivity.toActionAdressManagerActivity(
                this,
                winRecode?.actid,
                null,
                false
            )
        } else if (v === mBinding.toComPriceTv) { // 确认领取
            // Receives this activity as both context and listener, so the dialog's confirm reaches
            // onConfirm and its change action reaches onChangeAdress.
            ActionConfirmPrizeDilog(
                this,
                this,
                adress
            ).show()
        }
    }

    /**
     * 提交领取请求
     */
    private fun toComPrice() {
        // Sends the claim keyed by the win's id. Without a win, no request is made.
        winRecode?.let {
            HttpsHelper.getInstance(this)
                .toComPrice(it.id, object : HttpsEngine.HttpsCallback<Any> {
                    override fun onSuccess(obj: Any?) {
                        LogUtil.i(ActionAllActivity.TAG, "toComPrice:$obj")
                        SnakBarUtil.showSnakBar(
                            mBinding.toComPriceTv,
                            getString(R.string.action_str70)
                        )
                        // 更新控件为灰色
                        (mBinding.toComPriceTv.background.mutate() as GradientDrawable).setColor(
                            ContextCompat.getColor(
                                MyApplication.getContext(),
                                R.color.text_trans_gray
                            )
                        )
                        // The lines above recolor a mutated copy of the background, so other views
                        // sharing that drawable keep their color; the cast requires the background
                        // to be a GradientDrawable. Disabling the button stops a second submission
                        // during the delay before closing.
                        mBinding.toComPriceTv.isEnabled = false
                        mBinding.confirmPriceTipsTv.visibility = View.GONE

                        // Waits 1000 ms on the main thread so the snackbar can be seen before the
                        // activity closes.
                        Handler(Looper.getMainLooper()).postDelayed({ finish() }, 1000)
                    }

                    // Failure is only logged, and the button stays enabled so the claim can be
                    // tried again.
                    override fun onFailure(msg: String, code: Int) {
                        LogUtil.i(ActionAllActivity.TAG, "onFailure:$msg  code$code")
                    }

                })
        }
    }

    /**
     * The dialog's change action opens the same manager as the address row, with the current
     * address.
     */
    override fun onChangeAdress() {
        ActionAdressManagerActivity.toActionAdressManagerActivity(
            this,
            winRecode?.actid,
            adress,
            false
        )
    }

    /**
     * Confirmation in the dialog is the only path that calls toComPrice.
     */
    override fun onConfirm() {
        toComPrice()
    }
}
