/*
 * Lets the user choose a drink widget's style image, colour and quick-add amounts, previews each
 * choice in a top view, and saves the choices when the save action fires. The starting style and
 * colour come from the saved Account values, run through ColorUtil's empty-value helpers. onCreate
 * builds the three view managers, and each one calls back into this activity. Those callbacks
 * update the styleImgType, colorSrc and color_2 fields and redraw the preview through WidgetsUtil.
 * Today's water records arrive through a LiveDataBus observer, which is registered before the
 * WaterEngin request is made.
 */
package com.solbevio.btcontrol.appwidget.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.ActivityWidgetsDrinkStyleLayoutBinding
import com.solbevio.btcontrol.appwidget.bean.ColorSelectType
import com.solbevio.btcontrol.appwidget.bean.DrinkNumSetBean
import com.solbevio.btcontrol.appwidget.bean.StyleImgType
import com.solbevio.btcontrol.appwidget.utils.ColorUtil
import com.solbevio.btcontrol.appwidget.utils.WidgetsUtil
import com.solbevio.btcontrol.appwidget.view.ColorSelectViewManager
import com.solbevio.btcontrol.appwidget.view.DrinkNumSetViewManager
import com.solbevio.btcontrol.appwidget.view.StyleImgSelectViewManager
import com.solbevio.btcontrol.watermanger.WaterEngin
import com.solbevio.code.MyApplication
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.msgline.EventMsgBean
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.util.BitmapUtils
import com.solbevio.code.code.util.DecimalFormatUtils
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.model.sport.WaterValueBean
import com.solbevio.code.view.activity.CommonWhiteActivity

class WidgetsDrinkStyleActivity : CommonWhiteActivity(), ColorSelectViewManager.OnColorSelectCallBack, StyleImgSelectViewManager.OnStyleImgSelectCallBack , DrinkNumSetViewManager.OnDrinkNumValueCallBack{

    private lateinit var bind:ActivityWidgetsDrinkStyleLayoutBinding

    private var drinkNumSetViewManager:DrinkNumSetViewManager?=null

    /**
     * Set only by the history observer when the day's total reaches the target. Until that data
     * arrives, every preview redraw uses the unfinished state.
     */
    private var isTargetFinish:Boolean=false

    /**
     * Holds a StyleImgType name. It is replaced in onStyleImgCallBack and saved as-is.
     */
    private var styleImgType:String=ColorUtil.getStyleImgTypeIsEmpty( Account.getInstance(
        MyApplication.getContexts()).drinkStyleImg)

    /**
     * Holds a ColorSelectType name, which is what gets saved. color_2 is the matching colour int
     * used for drawing.
     */
    private var colorSrc:String= ColorUtil.getStyleColorTypeIsEmpty(Account.getInstance(
        MyApplication.getContexts()).drinkStyleColor)

    /**
     * Null until onCreate resolves it from colorSrc. The later non-null assertions depend on
     * onCreate having run first.
     */
    private var color_2:Int?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated against contentLayout but not attached, because setContentSubView adds the root
        // itself.
        bind=ActivityWidgetsDrinkStyleLayoutBinding.inflate(layoutInflater,
            contentLayout as ViewGroup, false)
        setContentSubView(bind.root,getString(R.string.water))
        titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.widgets_drink_top_color))
        rightText.visibility=View.GONE
        saveDataLl.visibility=View.VISIBLE
        // The back icon is recoloured white to match the white title text on the coloured bar.
        val backIm=BitmapUtils.replaceBitmapColor(BitmapFactory.decodeResource(resources,R.mipmap.global_operation_common_back_icon),
            ContextCompat.getColor(this,R.color.white))
        backImg.setImageBitmap(backIm)
        titleText.setTextColor(ContextCompat.getColor(this,R.color.white))

        val styleImgSelectViewManager=StyleImgSelectViewManager(this,ColorUtil.getDrinkStyleImgSrcList(this),this)
        styleImgSelectViewManager.initViewLayout(bind.imgStyleRootView)

        // This must be set before the drinkSetNumImgChange call and before any history event,
        // since both assert it is non-null.
        color_2= ColorUtil.getColorByType(colorSrc)
        val drinkTarget= WidgetsUtil.getDrinkTarget().toFloat()
        // The target is shown as a whole number of millilitres, so a target of 2000.0 is shown as
        // "2000ml".
        bind.topView.drinkBigValueTargetTv.text=drinkTarget.toInt().toString()+"ml"
        setPseAndNumSetUi()

        val colorSelectViewManager=ColorSelectViewManager(this,this,colorSrc)
        colorSelectViewManager.initViewLayout(bind.colorRootView)

        drinkNumSetViewManager=DrinkNumSetViewManager(this,this)
        drinkNumSetViewManager?.initViewLayout(bind.setStyleNumLl)
        drinkNumSetViewManager?.drinkSetNumImgChange(color_2!!,bind.setStyleNumLl)
        // Seeds the preview's top values from the manager's initial list, before the user edits
        // anything.
        drinkNumSetViewManager?.dataList?.let {
            WidgetsUtil.drinkTopValueSetChange(it,bind.topView)
        }

        LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").observe(this,
            androidx.lifecycle.Observer {
                if (it !=null){
                    when((it as EventMsgBean).eventType){
                        EventMsgBean.EVENT_TYPE.WATER_HISTORY_DATA->{
                            // only handle payloads that are lists made up entirely of WaterValueBean
                            if (it.clazz is MutableList<*> && it.clazz.all { item -> item is WaterValueBean }){
                                var total=0f
                                for (bean in it.clazz as MutableList<WaterValueBean>){
                                    total +=bean.capacity
                                }
                                // Example: records of 500 and 1000 give a total of 1500. Against a
                                // 2000 target that is unfinished, per is 0.75 and the progress
                                // text is built from 75.
                                isTargetFinish= total >= drinkTarget
                                bind.topView.drinkBigValueTv.text=total.toInt().toString()
                                val per=total / drinkTarget
                                val progress=per * 100
                                bind.topView.drinkBigValueProgressTv.text= DecimalFormatUtils.getOne(progress)
                                WidgetsUtil.drinkStyleImgChange(this,
                                    styleImgType,isTargetFinish,color_2!!,bind.topView)
                                // The wave takes the raw fraction, so it goes above 1 once the
                                // total passes the target.
                                bind.topView.topViewMainImg.waveview.setPrecent(per)
                            }
                        }
                        else->{}
                    }
                }
            })
        // Asks for records where both the start and end date are today. The results come back
        // through the bus observer above, not through a return value.
        WaterEngin().getWaterDatas(false,this,TimeUtil.getCurDate("yyyy-MM-dd"), TimeUtil.getCurDate("yyyy-MM-dd"))

    }

    private fun setPseAndNumSetUi(){
        // Only these four styles expose colour choices. INVISIBLE hides the controls but keeps
        // their layout space, so the screen does not shift.
        if (styleImgType=="DOG"
            || styleImgType=="PANDA"
            || styleImgType=="SIKA_DEER"
            || styleImgType=="KOALA_BEAR"){
            bind.peiseTv.visibility=View.VISIBLE
            bind.colorRootView.visibility=View.VISIBLE
        }else{
            bind.peiseTv.visibility=View.INVISIBLE
            bind.colorRootView.visibility=View.INVISIBLE
        }
    }

    override fun onRightTextClick() {
        super.onRightTextClick()

        // drinkNumSetViewManager is assigned in onCreate, so after onCreate the non-null branch
        // runs. The list saved is the manager's current dataList.
        if (drinkNumSetViewManager==null){
            WidgetsUtil.toSaveData(colorSrc,styleImgType,null)
        }else{
            WidgetsUtil.toSaveData(colorSrc,styleImgType,drinkNumSetViewManager?.dataList!!)
        }


    }


    /**
     * Keeps colorSrc for saving and the int for drawing, then redraws both the preview image and
     * the amount buttons in the new colour.
     */
    override fun onColorCallBack(colorSelectType: ColorSelectType, colorValue: Int) {
        LogUtil.i("WidgetsDrinkStyleActivity","onColorCallBack:"+colorSelectType)
        colorSrc=colorSelectType.name
        color_2=colorValue
        WidgetsUtil.drinkStyleImgChange(this,styleImgType,isTargetFinish,colorValue,bind.topView)
        drinkNumSetViewManager?.drinkSetNumImgChange(colorValue,bind.setStyleNumLl)
    }

    override fun onStyleImgCallBack(styleImgType: StyleImgType) {
        LogUtil.i("WidgetsDrinkStyleActivity","onStyleImgCallBack:"+styleImgType)
        this.styleImgType=styleImgType.name
        // Redraws with the current colour first. The colour section is then shown or hidden,
        // because the new style may not support colours.
        WidgetsUtil.drinkStyleImgChange(this,this.styleImgType,isTargetFinish,color_2!!,bind.topView)
        setPseAndNumSetUi()
    }

    /**
     * This only updates the preview. Saving reads the manager's dataList instead of this argument.
     */
    override fun onDrinkNumValueCallBack(drinkNumSetBeanList: List<DrinkNumSetBean>) {
        LogUtil.i("WidgetsDrinkStyleActivity","onDrinkNumValueCallBack:"+drinkNumSetBeanList)
        WidgetsUtil.drinkTopValueSetChange(drinkNumSetBeanList,bind.topView)
    }

    companion object{

        /**
         * Starts this screen from any Context.
         */
        fun toWidgetsDrinkStyleActivity(context: Context){
            context.startActivity(Intent(context,WidgetsDrinkStyleActivity::class.java))
        }

    }


}
