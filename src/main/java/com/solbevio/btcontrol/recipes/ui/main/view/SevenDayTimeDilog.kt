/*
 * Shows a bottom dialog where the user picks fasting weekdays and a date, then hands both to an
 * `OnDilogClickListner`. The init block builds the seven days starting from today and adds one
 * checkbox per day to `weekContentLl`. Each checkbox change goes through `toJudge`, which applies
 * the selection rules and records the selected days. Type 2 keeps two non-adjacent day indices in
 * `curIndexList`; any other type keeps one day in `oneWeekBean`. `sure` turns the selected days
 * into JSON and the shown date back into yyyy-MM-dd, calls `onSure`, then dismisses.
 */
package com.solbevio.btcontrol.recipes.ui.main.view

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.solbevio.btcontrol.action.utils.SnakBarUtil
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.applog.view.LogDateSelectDialog
import com.solbevio.btcontrol.recipes.DataEngin
import com.solbevio.btcontrol.recipes.bean.Contact
import com.solbevio.btcontrol.recipes.intface.OnDilogClickListner
import com.solbevio.btcontrol.watermanger.view.BaseButoomDilog
import com.solbevio.btlib.tlog.IConfig
import com.solbevio.code.code.business.JsonMapper
import com.solbevio.code.code.listener.SelectBloodTimeListener
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.TimeUtil

/**
 * `recipsType` chooses the selection rules and texts: 2 means two days, anything else means one.
 * The listener gets the result from `sure`.
 */
class SevenDayTimeDilog  constructor(context: Activity,
                                     private val recipsType: Int, private var onDilogClickListner:OnDilogClickListner?)
    : BaseButoomDilog(context, R.layout.dilog_seven_day_time_layout),SelectBloodTimeListener {

    companion object {
        /**
         * Builds the dialog and shows it at the bottom with no offset, using `view` as the anchor.
         */
        fun showDilog(context: FragmentActivity, view: View?, recipsType: Int, onDilogClickListner: OnDilogClickListner?) {
            SevenDayTimeDilog(context,recipsType, onDilogClickListner).showAtLocation(view, Gravity.BOTTOM, 0, 0)
        }
    }

    private var endTimeTv: TextView?=null
    private var timeSetTipsTv:TextView?=null
    /**
     * Date strings from `DataEngin`. The first one is the initial date, and the full list is
     * passed to the date picker.
     */
    private  var allTime:List<String>?=null
    /**
     * Week rotated so today comes first. `WeekBean.index` and every entry in `curIndexList` are
     * positions in this list, not weekday numbers.
     */
    private var weeks:MutableList<WeekBean>?=null
    private var weekContentLl: LinearLayout?=null
    init {

        // Only type 2 gets the two-day title and tips. Every other type shares the single-day
        // texts.
        if(recipsType==2){
            title?.text=context.getString(R.string.relief_txt9)
            timeSetTipsTv?.text=context.getString(R.string.relief_txt6)
        }else{
            title?.text=context.getString(R.string.relief_txt10)
            timeSetTipsTv?.text=context.getString(R.string.relief_txt8)
        }

        sure?.setBackgroundResource(R.drawable.recipes_relief_state_bg1)

        //结束时间
        endTimeTv?.setOnClickListener(this)
        // Sets the shown date from the first available time.
        allTime= DataEngin().getTimes()
        allTime?.let {
            tosetSendTime(it[0])
        }
        // Today's name is matched to a label by string equality. If nothing matches,
        // `curWeekIndex` stays 0 and the week keeps its Monday-first order.
        val weekName2 = TimeUtil.getWeekName2(context, TimeUtil.getWeek(TimeUtil.getCurDate()))
        val week1 =
            WeekBean(context.getString(R.string.mon), false, 0,null)
        val week2 =
            WeekBean(context.getString(R.string.tue), false, 0,null)
        val week3 =
            WeekBean(context.getString(R.string.wed), false, 0,null)
        val week4 =
            WeekBean(context.getString(R.string.thu), false, 0,null)
        val week5 =
            WeekBean(context.getString(R.string.fri), false, 0,null)
        val week6 =
            WeekBean(context.getString(R.string.sat), false, 0,null)
        val week7 =
            WeekBean(context.getString(R.string.sun), false, 0,null)

        val weekList= mutableListOf(week1, week2, week3, week4, week5, week6, week7)
        var curWeekIndex=0
        for(i in weekList.indices){
            val weekBean = weekList[i]
            if(weekBean.weekStr==weekName2){
                curWeekIndex=i
                break
            }
        }
        // Reorder the week so that it starts with today
        val cutFrontWeeks = weekList.subList(0, curWeekIndex)
        // Example: if today is Thursday (index 3), the front is Mon–Wed and the back is Fri–Sun.
        // That gives Thu, Fri, Sat, Sun, Mon, Tue, Wed.
        val cutBackWeeks = weekList.subList(curWeekIndex+1, weekList.size)
        val curWeek = weekList[curWeekIndex]
        weeks=ArrayList<WeekBean>()
        weeks?.add(curWeek)
        for(bean in cutBackWeeks){
            weeks?.add(bean)
        }

        for(bean in cutFrontWeeks){
            weeks?.add(bean)
        }
        LogUtil.i(IConfig.TAG,"weeks:$weeks")

        weekContentLl?.removeAllViews()
        weeks?.let {
            for(index in it.indices){
                val weekBean = it[index]
                val inflate =
                    LayoutInflater.from(context).inflate(R.layout.dilog_seven_day_time_item_layout, null) as LinearLayout
                // A width of 0 with weight 1 gives all seven items equal width in the row.
                inflate.layoutParams = LinearLayout.LayoutParams(0,ViewGroup.LayoutParams.WRAP_CONTENT,1f)
                val itemCb = inflate.findViewById<CheckBox>(R.id.item_cb)
                // Today's checkbox shows a special label instead of its day name.
                if(weekBean.weekStr==weekName2){
                    itemCb.text=context.getString(R.string.relief_txt7)
                }else{
                    itemCb.text=weekBean.weekStr
                }

                // Records the position in the rotated list and a link back to the checkbox. The
                // checkbox link lets `toJudge` uncheck an earlier single choice.
                weekBean.index=index
                weekBean.checkBox=itemCb
                itemCb.tag=weekBean
                itemCb.isChecked=weekBean.isCheck
                // Fires on both check and uncheck. Unchecking also reaches `toJudge`, which
                // removes a selected index when it matches.
                itemCb.setOnCheckedChangeListener { buttonView, isChecked ->
                    val tag = buttonView.tag as WeekBean
                    tag.isCheck=isChecked
                    toJudge(buttonView,tag,weeks,recipsType)
                }
                weekContentLl?.addView(inflate)
            }
        }

    }

    /**
     * The one selected day for non-type-2 modes, or null if none is selected.
     */
    private var oneWeekBean:WeekBean?=null
    private fun tosetSendTime(s: String?) {
        // Parses the date as yyyy-MM-dd and shows it in the year/month/day display format. `sure`
        // reverses this conversion.
        endTimeTv?.text=TimeUtil.dateFormatChange(s,"yyyy-MM-dd","yyyy年MM月dd日")
    }
    /**
     * Selected positions in `weeks`, in the order they were picked, with at most two entries.
     */
    private val curIndexList= mutableListOf<Int>()
    // Type 2 allows two non-adjacent days, any other type a single day
    private fun toJudge(buttonView: CompoundButton?, tag: WeekBean, weeks: MutableList<WeekBean>?, recipsType: Int) {
        if(recipsType==2){
            if(curIndexList.size==0){
                curIndexList.add(tag.index)
            }else if(curIndexList.size==1){
                if(curIndexList[0]==tag.index){
                    curIndexList.removeAt(0)
                }else if(curIndexList[0]+6==tag.index||curIndexList[0]-6==tag.index||curIndexList[0]+1==tag.index||curIndexList[0]-1==tag.index){
                    // Refusing a day reverts both the bean and its checkbox. The checkbox uncheck
                    // then fires the listener again with `isChecked` false.
                    tag.isCheck=false
                    buttonView?.isChecked=tag.isCheck
                    SnakBarUtil.showSnakBar(buttonView,"请选择不连续的天")
                }else{
                    curIndexList.add(tag.index)
                }
            }else{
                // With two days held, only unchecking one of them is accepted. Any third day is
                // reverted.
                if(curIndexList[0]==tag.index){
                    curIndexList.removeAt(0)
                }else if(curIndexList[1]==tag.index){
                    curIndexList.removeAt(1)
                }else{
                    tag.isCheck=false
                    buttonView?.isChecked=tag.isCheck
                    SnakBarUtil.showSnakBar(buttonView,"最多只能选择2天")
                }
            }

        }else{
            // The single-day mode works like a radio group: a new day replaces the old one.
            if(oneWeekBean==null){
                oneWeekBean=tag
            }else{
                if(oneWeekBean?.index==tag.index){
                    oneWeekBean=null
                }else{
                    // Unchecking the old checkbox calls back into `toJudge`, which sets
                    // `oneWeekBean` to null because the index matches. The assignment on the next
                    // line must come after that callback so the new day is kept.
                    oneWeekBean?.isCheck=false
                    oneWeekBean?.checkBox?.isChecked=oneWeekBean?.isCheck!!
                    oneWeekBean=tag
                }
            }

        }
    }

    /**
     * `index` is the position in `weeks`, set during inflation. `checkBox` is its view, so the
     * selection can be cleared in code.
     */
    data class WeekBean(var weekStr: String?, var isCheck: Boolean,var index: Int,var checkBox: CheckBox?)


    /**
     * Looks up the views that the init block and `sure` use.
     */
    override fun getChildView(childView: View) {
         weekContentLl = childView.findViewById<LinearLayout>(R.id.week_content_ll)
         timeSetTipsTv = childView.findViewById<TextView>(R.id.time_set_tips_tv)
         endTimeTv=childView.findViewById(R.id.end_time_tv)

    }

    override fun sure() {
        var fastingDay= ""
        if(recipsType==2){
            // Two days are required, not just allowed.
            if(curIndexList.size<2){
                SnakBarUtil.showSnakBar(sure,"请选择不连续的天")
                return
            }
            val intValue1 = curIndexList[0]
            val intValue2 = curIndexList[1]
            weeks?.let {
                // Maps the stored positions back to beans. The days keep their selection order,
                // not week order.
                val weekBean1 = it[intValue1]
                val weekBean2 = it[intValue2]
                // Joins the two `Contact.weekChange` values with a comma. Example: selecting Wed
                // then Sat gives "<Wed value>,<Sat value>".
                val typeContentDay = TypeContentDay(Contact.weekChange(weekBean1.weekStr).toString()+","+ Contact.weekChange(weekBean2.weekStr))
                fastingDay= JsonMapper.toJson(typeContentDay)
            }
        }else{
            if(oneWeekBean==null){
                SnakBarUtil.showSnakBar(sure,"请选择断食日")
                return
            }
            val typeContentDay = TypeContentDay(Contact.weekChange(oneWeekBean?.weekStr).toString())
            fastingDay= JsonMapper.toJson(typeContentDay)
        }
        // Converts the shown date back to yyyy-MM-dd before sending it.
        val sendTime=TimeUtil.dateFormatChange(endTimeTv?.text.toString(),"yyyy年MM月dd日","yyyy-MM-dd")
        onDilogClickListner?.onSure(fastingDay,sendTime)
        dismiss()
    }


    override fun onOtherClick(v: View?) {
        // Opens the date picker over `allTime` with this dialog as listener, so the choice comes
        // back through `timeResult`.
        LogDateSelectDialog(getActivity(), allTime,this)
    }

    data class TypeContentDay(var fastingDay:String?)
    /**
     * Only `year` is used. It is expected as a yyyy-MM-dd string, and `tosetSendTime` parses it in
     * that format.
     */
    override fun timeResult(year: String?, hourValue: Int, minValue: Int) {
        LogUtil.i(IConfig.TAG,"timeResult:$year")
        tosetSendTime(year)
    }

}
