/*
 * Turns a HelpType into one HelpBean and publishes it through the helpBean LiveData for an
 * observing screen. The item lists and bottom messages are read from string resources once, when
 * the view model is built from its Application. Each title is fetched at the moment getData runs.
 * Nothing is emitted until a caller invokes getData, and each call replaces the previous value.
 */
package com.solbevio.btcontrol.weight_measure.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.weight_measure.bean.HelpBean
import com.solbevio.btcontrol.weight_measure.bean.HelpItemBean
import com.solbevio.btcontrol.weight_measure.common.HelpType

class HelpViewModel(val context: Application) : AndroidViewModel(context) {

    /**
     * Created on first access. getData writes it through value, so calls must come from the main
     * thread, as LiveData's setValue requires.
     */
    val helpBean : MutableLiveData<HelpBean> by lazy {
        MutableLiveData<HelpBean>()
    }

    /**
     * Five entries made from paired bind tips 3 to 12. This list object is what every BIND_FAIL
     * HelpBean receives.
     */
    private val bindMsgList = arrayListOf(
        HelpItemBean(context.getString(R.string.help_bind_tips3), context.getString(R.string.help_bind_tips4))
        , HelpItemBean(context.getString(R.string.help_bind_tips5), context.getString(R.string.help_bind_tips6))
        , HelpItemBean(context.getString(R.string.help_bind_tips7), context.getString(R.string.help_bind_tips8))
        , HelpItemBean(context.getString(R.string.help_bind_tips9), context.getString(R.string.help_bind_tips10))
        , HelpItemBean(context.getString(R.string.help_bind_tips11), context.getString(R.string.help_bind_tips12))
    )
    private val bindBottomMsg: String = context.getString(R.string.help_bind_tips2)

    /**
     * Same layout as bindMsgList except the second entry, which uses measure-failure tips 3 and 4
     * and passes true as a third argument. The other four entries reuse the bind tips.
     */
    private val measureFileMsgList = arrayListOf(
        HelpItemBean(context.getString(R.string.help_bind_tips3), context.getString(R.string.help_bind_tips4))
        , HelpItemBean(context.getString(R.string.help_measure_faile_tips3), context.getString(R.string.help_measure_faile_tips4), true)
        , HelpItemBean(context.getString(R.string.help_bind_tips7), context.getString(R.string.help_bind_tips8))
        , HelpItemBean(context.getString(R.string.help_bind_tips9), context.getString(R.string.help_bind_tips10))
        , HelpItemBean(context.getString(R.string.help_bind_tips11), context.getString(R.string.help_bind_tips12))
    )
    private val measureBottomMsg: String = context.getString(R.string.help_measure_faile_tips2)

    /**
     * Seven entries made from fat tips 2 to 15, paired in order. Only MEASURE_FAT_FAIL uses this
     * list.
     */
    private val fatFileMsgList = arrayListOf(
        HelpItemBean(context.getString(R.string.help_measure_fat_faile_tips2), context.getString(R.string.help_measure_fat_faile_tips3))
        , HelpItemBean(context.getString(R.string.help_measure_fat_faile_tips4), context.getString(R.string.help_measure_fat_faile_tips5))
        , HelpItemBean(context.getString(R.string.help_measure_fat_faile_tips6), context.getString(R.string.help_measure_fat_faile_tips7))
        , HelpItemBean(context.getString(R.string.help_measure_fat_faile_tips8), context.getString(R.string.help_measure_fat_faile_tips9))
        , HelpItemBean(context.getString(R.string.help_measure_fat_faile_tips10), context.getString(R.string.help_measure_fat_faile_tips11))
        , HelpItemBean(context.getString(R.string.help_measure_fat_faile_tips12), context.getString(R.string.help_measure_fat_faile_tips13))
        , HelpItemBean(context.getString(R.string.help_measure_fat_faile_tips14), context.getString(R.string.help_measure_fat_faile_tips15))
    )

    /**
     * Each branch builds a new HelpBean. BIND_FAIL and MEASURE_DATA_FAIL pass a bottom message and
     * true. MEASURE_FAT_FAIL passes null for the bottom message and leaves out the fourth
     * argument.
     */
    fun getData(helpType: HelpType) {
        when (helpType) {
            HelpType.BIND_FAIL -> {
                helpBean.value = HelpBean(
                    context.getString(R.string.help_bind_tips1),
                    bindBottomMsg,
                    bindMsgList,
                    true
                )
            }

            HelpType.MEASURE_DATA_FAIL -> {
                helpBean.value = HelpBean(
                    context.getString(R.string.help_measure_faile_tips1),
                    measureBottomMsg,
                    measureFileMsgList,
                    true
                )
            }

            HelpType.MEASURE_FAT_FAIL -> {
                helpBean.value = HelpBean(
                    context.getString(R.string.help_measure_fat_faile_tips1),
                    null,
                    fatFileMsgList)
            }
        }
    }

}
