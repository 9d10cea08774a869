/*
 * Shows a water temperature passed in by the caller and the cool, warm and hot ranges. It colours
 * the panel by which band the temperature falls in. Ranges are first read through WaterDataUtil.
 * They are redrawn whenever a WATER_TEMP_SET event carrying a WaterTempRangBean arrives on the
 * "WATER_CUP_TYPE_ADD_UPDATE_ACTION" bus key. The setTarget button opens WaterTempSetDilog, and
 * leaving the screen posts a WATER_TEMP_SET_SYNC event with no payload.
 */
package com.solbevio.btcontrol.watermanger.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.WaterTempSetLayoutBinding
import com.solbevio.btcontrol.watermanger.WaterDataUtil
import com.solbevio.btcontrol.watermanger.bean.WaterTempRangBean
import com.solbevio.btcontrol.watermanger.view.WaterTempSetDilog
import com.solbevio.code.code.msgline.EventMsgBean
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.view.activity.CommonWhiteActivity

class WaterTempSetActivity:CommonWhiteActivity() {
    private lateinit var mBinding: WaterTempSetLayoutBinding

    companion object{
        /**
         * Intent extra key shared by the launcher and onCreate.
         */
        private val WATER_TEMP="WATER_TEMP"

        fun  toWaterTempSetActivity(context: Context,waterTemp:Float){
            val temp=Intent(context,WaterTempSetActivity::class.java)
            temp.putExtra(WATER_TEMP,waterTemp)
            context.startActivity(temp)
        }
    }
    private var curWaterTemp:Float=0f;


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding=WaterTempSetLayoutBinding.inflate(layoutInflater,contentLayout,false)
        setContentSubView(mBinding.root,getString(R.string.water_str16))
        // An absent extra yields 0.
        curWaterTemp=intent.getFloatExtra(WATER_TEMP,0f)
        mBinding.setTarget.setOnClickListener(this)
        // Only WATER_TEMP_SET events are handled, and their payload is cast to WaterTempRangBean.
        // Every other event type falls to the empty else branch, including the WATER_TEMP_SET_SYNC
        // that this screen posts itself.
        LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").observe(this) {
            it?.let {

                when((it as EventMsgBean).eventType){

                    EventMsgBean.EVENT_TYPE.WATER_TEMP_SET->{
                        val bean=it.clazz
                        (bean as WaterTempRangBean).let {
                            upDateUi(it)
                        }

                    }
                    else ->{}
                }
            }
        }
        // Shown with Float's default formatting, so 45f appears as "45.0".
        mBinding.curWaterTempTv.setText("${curWaterTemp}")
        upDateUi(WaterDataUtil.getWaterTempRangBean(this))


    }

    private fun upDateUi(rangBean:WaterTempRangBean) {
        // Expects three strings, in order cool, warm, hot.
        val waterTempZhuanhuan=WaterDataUtil.getWaterTempRangStr(this,rangBean.leftTempValue,rangBean.rightTempValue)
        mBinding.setCommLayout.coolWaterTempRangTv.text=waterTempZhuanhuan[0]
        mBinding.setCommLayout.wengWaterTempRangTv.text=waterTempZhuanhuan[1]
        mBinding.setCommLayout.hortWaterTempRangTv.text=waterTempZhuanhuan[2]

        // The band depends only on curWaterTemp, which is fixed for the life of the screen, so a
        // new range bean changes the range labels but is not passed to this band lookup. Types 0,
        // 1 and 2 each pick a background, icon and tip colour. Any other value leaves the previous
        // styling in place.
        val type= WaterDataUtil.getWaterTempType(curWaterTemp)
        val tips= WaterDataUtil.getWaterTempTypeValueTips(this,type)

        when(type){

            0->{
                mBinding.tempFallBgLl.setBackgroundResource(R.drawable.water_temp_set_cool_bg)
                mBinding.tempCenterBgLl.setBackgroundResource(R.drawable.water_temp_set_cool_center_bg)
                mBinding.tempRightIconIv.setImageResource(R.mipmap.water_temp_cool_icon)

                mBinding.tempRightTipsTv.text=tips
                mBinding.tempRightTipsTv.setTextColor(ContextCompat.getColor(this,R.color.start_color12) )
            }
            1->{
                mBinding.tempFallBgLl.setBackgroundResource(R.drawable.water_temp_set_bg)
                mBinding.tempCenterBgLl.setBackgroundResource(R.drawable.water_temp_set_one_bg)
                mBinding.tempRightIconIv.setImageResource( R.mipmap.water_temp_weng_icon)

                mBinding.tempRightTipsTv.text=tips
                mBinding.tempRightTipsTv.setTextColor(ContextCompat.getColor(this,R.color.start_color2) )

            }
            2->{
                mBinding.tempFallBgLl.setBackgroundResource(R.drawable.water_temp_set_hort_bg)
                mBinding.tempCenterBgLl.setBackgroundResource(R.drawable.water_temp_set_hort_center_bg)
                mBinding.tempRightIconIv.setImageResource(R.mipmap.water_temp_hort_icon)

                mBinding.tempRightTipsTv.text=tips
                mBinding.tempRightTipsTv.setTextColor(ContextCompat.getColor(this,R.color.start_color4) )
            }
        }
    }

    override fun onOtherClick(v: View?) {
        super.onOtherClick(v)
        when(v){
            mBinding.setTarget->{


                // The dialog is shown against rootLl. Any WATER_TEMP_SET event it leads to is
                // picked up by the observer set in onCreate.
                WaterTempSetDilog.showDilog(this,mBinding.rootLl)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted after super.onDestroy(), for other observers of the key. The null payload marks
        // it as a signal only.
        LiveDataBus.get()
            .with("WATER_CUP_TYPE_ADD_UPDATE_ACTION")
            .postValue(EventMsgBean(EventMsgBean.EVENT_TYPE.WATER_TEMP_SET_SYNC,null) )
    }

}
