/*
 * Runs a prize draw for one activity inside a dialog. On creation it asks the server to draw, then
 * fetches the draw message, and fills in the result title, the content and the action button from
 * the two replies. onFinish reveals the outcome: it shows the result layout, scales in the dialog
 * body and then spins two sun images. onItemImg swaps in frames from PriceAnim, which gets this
 * dialog as its OnAnimationLoadFinish listener. isCuntin is set from the remaining plays and
 * decides whether the button draws again in place or closes the dialog and opens the winning
 * record screen.
 */
package com.solbevio.btcontrol.action.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solbevio.btcontrol.action.ActionAllActivity
import com.solbevio.btcontrol.action.ActionWinningRecordActivity
import com.solbevio.btcontrol.action.bean.ActionBean
import com.solbevio.btcontrol.action.engin.ActionEngin
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.ActionGetPriceDilogBinding
import com.solbevio.code.code.business.HttpsHelper
import com.solbevio.code.code.business.JsonMapper
import com.solbevio.code.code.engine.HttpsEngine
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.util.LogUtil

/**
 * prizes is the activity's prize list. It is used only to look up the title of the won prize by
 * its id.
 */
class GetPriceDilog(_context: Context, actId:Long,prizes:List<ActionBean.Rows.Prize>?) : Dialog(_context,R.style.mydialog),View.OnClickListener,OnAnimationLoadFinish{
    var show_get_price_anim:ImageView?=null;
    var get_price_result_ll:LinearLayout?=null;
    var get_price_sun_1:ImageView?=null;
    var get_price_sun_2:ImageView?=null;
    var get_price_close:ImageView?=null;
    var get_price_dilog_ll:LinearLayout?=null;
    var get_price_bt:TextView?=null;
    var prizes : List<ActionBean.Rows.Prize>? = null;
    private var cad: PriceAnim? =null
    var loading_ll:LinearLayout?=null;
    /**
     * True when the last draw message reported plays left. getPriceMsg sets it and onClick reads
     * it.
     */
    var isCuntin :Boolean = false
    /**
     * Hides the frame image and shows the result. The suns stay invisible until the scale-in
     * animation ends, so they only start spinning once the body has appeared.
     */
    override fun onFinish() {
        show_get_price_anim?.visibility = View.INVISIBLE
        get_price_result_ll?.visibility = View.VISIBLE;
        val animation = AnimationUtils.loadAnimation(context, R.anim.anim_small);
        val rotateAnim1: Animation =
            AnimationUtils.loadAnimation(context, R.anim.action_price_rotate_anim1);
        val rotateAnim2: Animation =
            AnimationUtils.loadAnimation(context, R.anim.action_price_rotate_anim2);
        // A linear interpolator keeps the sun rotation at constant speed, with no easing at the
        // start or end of each cycle.
        val lin: Interpolator = LinearInterpolator()
        rotateAnim1.interpolator = lin
        rotateAnim2.interpolator = lin
        get_price_sun_1?.visibility = View.INVISIBLE
        get_price_sun_2?.visibility = View.INVISIBLE
        get_price_dilog_ll?.startAnimation(animation);
        animation.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                get_price_sun_1?.visibility= View.VISIBLE
                get_price_sun_2?.visibility = View.VISIBLE;
                get_price_sun_1?.startAnimation(rotateAnim1);
                get_price_sun_2?.startAnimation(rotateAnim2);
                // The close button appears only after the result has finished scaling in.
                get_price_close?.visibility =View.VISIBLE;
            }

            override fun onAnimationStart(animation: Animation?) {

            }
        })
    }

    /**
     * Shows the drawable that PriceAnim returns for the frame id it reports.
     */
    override fun onItemImg(imgId:Int) {
        show_get_price_anim?.setImageDrawable(cad?.getDrawable(imgId))
    }
    /**
     * Bound to the same inflated view as the findViewById fields, and used for the title and
     * content texts.
     */
    lateinit var mBinding :ActionGetPriceDilogBinding
    private var actId:Long=0
    init {
        val view =
            LayoutInflater.from(getContext()).inflate(R.layout.action_get_price_dilog, null)
        mBinding = ActionGetPriceDilogBinding.bind(view)
        // actId and prizes must be stored before initView, because initView starts the draw
        // request with actId.
        this.actId = actId
        this.prizes = prizes;
        initView(view)
        setContentView(view)
    }

    private fun initView(view: View?) {
        show_get_price_anim = view?.findViewById(R.id.show_get_price_anim)
        get_price_result_ll = view?.findViewById<LinearLayout>(R.id.get_price_result_ll)
        get_price_sun_1 = view?.findViewById<ImageView>(R.id.get_price_sun_1)
        get_price_sun_2 = view?.findViewById<ImageView>(R.id.get_price_sun_2);
        get_price_close = view?.findViewById<ImageView>(R.id.get_price_close)
        get_price_dilog_ll = view?.findViewById<LinearLayout>(R.id.get_price_dilog_ll);
        get_price_bt = view?.findViewById(R.id.get_price_bt)
        get_price_close?.setOnClickListener(this)
        get_price_bt?.setOnClickListener(this)
        // PriceAnim gets this dialog as its listener. initTime is called here and again before
        // every redraw.
        cad = PriceAnim(this, context)
        cad?.initTime()
        postGetPrice(actId)
    }

    /**
     * First of two chained requests: the draw reply is parsed into an ActionBean and handed to
     * getPriceMsg. Failures are ignored and leave the dialog as it is.
     */
    private fun postGetPrice(actId: Long) {
        HttpsHelper.getInstance(context).makePriceAction(actId, object : HttpsEngine.HttpsCallback<Any> {
            override fun onSuccess(data: Any?) {
                LogUtil.i(ActionAllActivity.TAG, "makePriceAction:$data")
                val actionBean = JsonMapper.fromJson(data, ActionBean::class.java)
                getPriceMsg(actId, actionBean!!)
            }

            override fun onFailure(msg: String, code: Int) {}
        })
    }

    /**
     * Second request. actionBean, from the draw, decides win or loss, while actionBean1, from this
     * reply, supplies the play counts.
     */
    private fun getPriceMsg(actId: Long, actionBean: ActionBean) {
        HttpsHelper.getInstance(context).getPriceMsg(actId, object : HttpsEngine.HttpsCallback<Any?> {
            override fun onSuccess(data: Any?) {
                LogUtil.i(ActionAllActivity.TAG, "getPriceMsg:$data")
                //获得奖品
                val actionBean1:ActionBean = JsonMapper.fromJson(data, ActionBean::class.java)
                var resultStr = ""
                // A prizeid above 0 counts as a win; for example, prizeid 7 shows the title of the
                // prize whose id is 7. A value of 0 or below shows the no-prize text.
                if (actionBean?.prizeid!! > 0) {
                    mBinding.getPriceTitle.text = context.getText(R.string.action_str56)
                    mBinding.getPriceContent.textSize = 18f
                    mBinding.getPriceContent.setTextColor(ContextCompat.getColor(context,R.color.action_color17))
                    prizes?.let {
                        // The search stops at the first prize with a matching id. With no match,
                        // or with null prizes, resultStr stays empty.
                        for (prize in it) {
                            if(actionBean!= null && prize.id == actionBean.prizeid) {
                                resultStr = prize.title + ""
                                break
                            }
                        }
                    }
                    mBinding.getPriceContent.setText(resultStr)
                } else {
                    // The no-prize text holds a title and content separated by '/', used as part 0
                    // and part 1.
                    val str = ActionEngin.getNoPriceStr(context).split("/")
                    mBinding.getPriceTitle.text = str[0] + ""
                    mBinding.getPriceContent.text = str[1] + ""
                    mBinding.getPriceContent.textSize = 15f
                    mBinding.getPriceContent.setTextColor(ContextCompat.getColor(context,R.color.home_weight_history_date))
                }
                // Remaining plays: alltimes 3 and usetimes 1 give 2, so the button offers another
                // draw showing 2. alltimes 3 and usetimes 3 give 0, and the button switches to the
                // action_str45 text.
                val canPlay = actionBean1!!.alltimes - actionBean1!!.usetimes

                if(canPlay > 0){
                    get_price_bt?.setText(context.getString(R.string.action_str55,canPlay.toString()))
                    isCuntin = true
                }else {
                    get_price_bt?.setText(context.getString(R.string.action_str45))
                    isCuntin = false
                }
                // Notifies observers of ACTION_GET_PRICE_COUNT after each draw message. The close
                // button posts the same signal.
                LiveDataBus.get().with("ACTION_GET_PRICE_COUNT").postValue(null)
            }

            override fun onFailure(msg: String, code: Int) {}
        })
    }

    override fun onClick(v: View?) {
        if (v == get_price_close){
            LiveDataBus.get().with("ACTION_GET_PRICE_COUNT").postValue(null)
            realse(true)
        }else if (v == get_price_bt){
            // A redraw keeps the dialog open: animations are stopped, the animation image returns
            // in place of the result, and both requests run again.
            if(isCuntin){
                realse(false)
                get_price_sun_1?.visibility = View.INVISIBLE
                get_price_sun_2?.visibility = View.INVISIBLE
                show_get_price_anim?.visibility = View.VISIBLE;
                get_price_result_ll?.visibility = View.INVISIBLE;
                cad?.initTime()
                postGetPrice(actId)
            }else{
                // With no plays left, the button dismisses the dialog and opens the winning record
                // screen for this activity.
                realse(true)
                ActionWinningRecordActivity.toJumpingPropActivity(context,actId)
            }
        }
    }

    /**
     * Stops PriceAnim and clears the three animations. It dismisses only when isDismiss is true,
     * so a redraw can reuse the open dialog.
     */
    private fun realse(isDismiss:Boolean) {
        cad?.stopTime();
        get_price_sun_1?.clearAnimation();
        get_price_sun_2?.clearAnimation()
        get_price_dilog_ll?.clearAnimation()
        if (isDismiss) {
            dismiss()
        }
    }
}
