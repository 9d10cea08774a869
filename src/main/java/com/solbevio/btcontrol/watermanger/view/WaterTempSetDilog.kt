/*
 * Bottom dialog for choosing a water temperature range with a two-thumb seek bar. initViews loads
 * the stored range through WaterDataUtil and renders the three tip labels and the warning, and
 * every onRange callback from the DoubleSlideSeekBar replaces leftValue and rightValue and renders
 * them again. On confirmation sure() saves the range as JSON in Account and posts a WATER_TEMP_SET
 * event on the shared bus channel before dismissing.
 */
package com.solbevio.btcontrol.watermanger.view

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.watermanger.WaterDataUtil
import com.solbevio.btcontrol.watermanger.bean.WaterTempRangBean
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.business.JsonMapper
import com.solbevio.code.code.msgline.EventMsgBean
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.util.LogUtil

class WaterTempSetDilog : BaseButoomDilog ,DoubleSlideSeekBar.onRangeListener{
    private var view: View? = null
    private var coolWaterTips : TextView?= null
    private var wengWaterTips : TextView?= null
    private var hortWaterTips : TextView?= null
    private var waringTv : TextView?= null
    /**
     * Holds the stored range until the first onRange, so confirming without moving the bar saves
     * the stored values again.
     */
    private var leftValue = 0
    private var rightValue = 0
    private var doubleSlideSeekBar: DoubleSlideSeekBar? = null
    private val TAG = "WaterTempSetDilog"

    constructor(context: Activity):super(context,R.layout.water_temp_rang_set_layout){
        initViews(view)
    }

    private fun initViews(view : View?){
        coolWaterTips = view?.findViewById(R.id.cool_water_temp_rang_tv) as TextView?
        wengWaterTips = view?.findViewById(R.id.weng_water_temp_rang_tv) as TextView?
        hortWaterTips = view?.findViewById(R.id.hort_water_temp_rang_tv)as TextView?
        waringTv = view?.findViewById(R.id.cur_temp_waring_tips_tv)as TextView?
        doubleSlideSeekBar = view?.findViewById(R.id.doubleslide_withrule) as DoubleSlideSeekBar?
        doubleSlideSeekBar?.setOnRangeListener(this)
        title?.text = context.getText(R.string.water_str19)
        val data = WaterDataUtil.getWaterTempRangBean(context)
        leftValue = data.leftTempValue
        rightValue = data.rightTempValue
        toUpdateValue(leftValue,rightValue)
    }

    /**
     * The strings from getWaterTempRangStr are read by index 0 to 2 into the three tip views, so
     * the result needs at least three entries.
     */
    private fun toUpdateValue(left : Int, right : Int){
        val data  = WaterDataUtil.getWaterTempRangStr(context,left,right)
        coolWaterTips?.text = data[0]
        wengWaterTips?.text = data[1]
        hortWaterTips?.text = data[2]
        // The warning shows only above 70: right 70 hides it and 71 shows it, and INVISIBLE keeps
        // its space so the layout does not shift.
        if( right > 70 ){
            waringTv?.visibility = View.VISIBLE
        }else{
            waringTv?.visibility = View.INVISIBLE
        }
    }


    override fun getChildView(childView: View) {
        view  =childView
    }

    override fun sure() {
        val data = WaterTempRangBean(leftValue,rightValue)
        // The JSON copy in Account is written before the event goes out.
        Account.getInstance(context).waterTempRang = JsonMapper.toJson(data)
        val msg = EventMsgBean(EventMsgBean.EVENT_TYPE.WATER_TEMP_SET, data)
        LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").postValue(msg)
        dismiss()
    }

    override fun onOtherClick(v: View?) {
        TODO("Not yet implemented")
    }

    companion object{
        fun showDilog(context: Activity ,view: View? ){
            WaterTempSetDilog(context).showAtLocation(view, Gravity.BOTTOM, 0, 0)
        }
    }


    /**
     * low and big are stored as given, and the labels and warning are redrawn at once.
     */
    override fun onRange(low: Int, big: Int) {
        LogUtil.i(TAG,"onRange:low:${low}+++"+"big:${big}")
        leftValue = low
        rightValue = big
        toUpdateValue(low,big)
    }

}
