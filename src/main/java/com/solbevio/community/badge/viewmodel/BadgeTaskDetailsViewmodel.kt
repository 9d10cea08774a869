/*
 * Supplies the display text for a badge task screen and wears or removes a badge. Task type codes
 * 10 to 22 each map to a progress prompt, a completion message and an action button label. Any
 * other code yields empty strings. The wear call runs on the IO dispatcher inside viewModelScope
 * and publishes its result through wearState, which starts as null.
 */
package com.solbevio.community.badge.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solbevio.code.code.badge.MineAchievement
import com.solbevio.code.code.badge.bean.BadgeWearSateBean
import com.solbevio.code.code.util.LogUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BadgeTaskDetailsViewmodel:ViewModel() {

    private val TAG = "BadgeTaskDetailsViewmodel"

    private var mineAchievement = MineAchievement()


    private val _wearState :MutableLiveData<BadgeWearSateBean> = MutableLiveData(null)
    val wearState :LiveData<BadgeWearSateBean>
        get() = _wearState



    /**
     * Returns a prefix, the remaining amount and a unit for display. Type 10 keeps the Float as it
     * is, so 2.5 becomes "2.5". Every other type truncates with toInt, so 2.9 becomes "2". Unknown
     * types fall through to three empty strings, so callers always get a three-element array.
     */
    fun getFinishProgressTxt(type:Int,shenyuCount :Float):Array<String>{
        when(type){
            10 ->  return arrayOf("获得徽章还需减",shenyuCount.toString(),"斤")
            11 ->  return arrayOf("获得徽章还需记录",shenyuCount.toInt().toString(),"天")
            12 ->  return arrayOf("获得徽章还需饮食",shenyuCount.toInt().toString(),"天")
            13 ->  return arrayOf("获得徽章还需记录3餐",shenyuCount.toInt().toString(),"天")
            14 ->  return arrayOf("获得徽章还需运动",shenyuCount.toInt().toString(),"天")
            15 ->  return arrayOf("获得徽章还需运动",shenyuCount.toInt().toString(),"天")
            16 ->  return arrayOf("获得徽章还需运动",shenyuCount.toInt().toString(),"天")
            17 ->  return arrayOf("获得徽章还需打卡",shenyuCount.toInt().toString(),"次")
            18 ->  return arrayOf("获得徽章还需打卡",shenyuCount.toInt().toString(),"天")
            19 ->  return arrayOf("获得徽章还需评论",shenyuCount.toInt().toString(),"次")
            20 ->  return arrayOf("获得徽章还需评论",shenyuCount.toInt().toString(),"次")
            21 ->  return arrayOf("获得徽章还需点赞",shenyuCount.toInt().toString(),"次")
            22 ->  return arrayOf("获得徽章还需点赞",shenyuCount.toInt().toString(),"次")
        }
        return arrayOf("","","")
    }


    /**
     * Each message embeds a newline to split it over two lines. Types outside 10 to 22 return an
     * empty string.
     */
    fun getFinishTxt(type:Int):String{
        when(type){
            10 ->  return "对肥肉‘斤斤’必计较， \n 5斤已KO！"
            11 ->  return "体重有起有落，\n 心态稳才是王道。"
            12 ->  return "一眼看穿卡路里，\n 热量尽在掌握之中。"
            13 ->  return "每一餐都科学搭配，\n 健康生活稳稳拿捏。"
            14 ->  return "运动一点点，精神一整天，\n 活力值在线。"
            15 ->  return "百日汗水铸勋章， \n 克克脂肪刻新生。"
            16 ->  return "步履不停，燃脂不息，\n 风雨无阻，运动不缺席。"
            17 ->  return "每次叨叨两句，\n 减肥更有动力！"
            18 ->  return "记录如呼吸般自然，\n 分享让坚持更有动力。"
            19 ->  return "一句暖心回复，\n 给社区加点温度。"
            20 ->  return "用评论治愈灵魂，\n 真诚的回应让社区温暖值拉满。"
            21 ->  return "小小点赞，\n 大大鼓励！"
            22 ->  return "你的点赞，\n 是别人坚持的动力！"
        }
        return ""
    }

    /**
     * Codes are grouped by activity, so several types share one label; for example, 14, 15 and 16
     * all map to the same text.
     */
    fun getCreateTxt(type:Int):String{
        when(type){
            10,11 ->  return "记体重"
            12,13 ->  return "记饮食"
            14,15 ,16 ->  return "去运动"
            17,18 ->  return "去打卡"
            19,20 ->  return "去评论"
            21,22 ->  return "去点赞"
        }
        return ""
    }

    fun wearUnBadge(badgeId:Long,badgeRecordId:Long){
        LogUtil.i(TAG,"badgeRecordId:$badgeRecordId")
        // Uses postValue because this runs off the main thread. Observers receive whatever bean
        // MineAchievement returns.
        viewModelScope.launch (Dispatchers.IO){
            val bean = mineAchievement.wearUnBadge(badgeId, badgeRecordId)
            _wearState.postValue(bean)
        }
    }

}
