/*
 * Supplies the weight-trend metric choice: a default list, the saved list read from the account as
 * JSON, the selected entry, and a metric's name resource. getCurWeightThreadData builds on
 * getSaveWeightThreadData, which falls back to the defaults.
 */
package com.solbevio.btcontrol.homePage.manager

import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.homePage.bean.WeightThread
import com.solbevio.btcontrol.homePage.bean.WeightThreadTypeBean
import com.solbevio.code.MyApplication
import com.solbevio.code.code.business.Account
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object WeightThreadManager {

    /**
     * Built fresh on each call, with only the weight entry selected.
     */
    private fun getWeightThreadSrc(): List<WeightThreadTypeBean> {
        return listOf(
            WeightThreadTypeBean(WeightThread.WEIGHT, true),
            WeightThreadTypeBean(WeightThread.BODY_FAT_PERCENTAGE, false),
            WeightThreadTypeBean(WeightThread.MUSCLE_WEIGHT, false),
            WeightThreadTypeBean(WeightThread.MOISTURE, false),
            WeightThreadTypeBean(WeightThread.BASAL_METABOLISM, false),
        )
    }

    fun getSaveWeightThreadData(): List<WeightThreadTypeBean> {
        val account = Account.getInstance(MyApplication.getContext())
        val weightThreadData = account.weightThreadData
        val gson = Gson()
        val type = object : TypeToken<List<WeightThreadTypeBean>>() {}.type
        // When Gson yields null for the stored JSON, the defaults are returned; a parsed list is
        // not checked for a selected entry.
        return gson.fromJson<List<WeightThreadTypeBean>>(weightThreadData, type) ?: getWeightThreadSrc()
    }

    /**
     * The first selected entry wins. When none is selected, the default selection (weight) is
     * returned.
     */
    fun getCurWeightThreadData(): WeightThreadTypeBean? {
        val weightThreadData = getSaveWeightThreadData()
        for (data in weightThreadData) {
            if (data.isSelect) {
                return data
            }
        }
        // first throws when nothing matches, but the default list has weight selected, so this
        // returns the weight entry.
        return getWeightThreadSrc().first { it.isSelect }
    }

    fun getCurWeightThreadName(weightThreadBean: WeightThreadTypeBean?): Int {
        // A null bean or an unlisted type maps to 0 rather than a resource id.
        val name = when (weightThreadBean?.type) {
            WeightThread.BMI -> R.string.detailBmi
            WeightThread.WEIGHT -> R.string.weight
            WeightThread.BODY_FAT_PERCENTAGE -> R.string.homeReportFat_percentageInvalid
            WeightThread.MUSCLE_WEIGHT -> R.string.detailNewMuscle
            WeightThread.MOISTURE -> R.string.trendWaterRecord
            WeightThread.VISCERAL_FAT -> R.string.ReportIndexName_viscera
            WeightThread.BONE_MASS -> R.string.homeReportBone_massInvalid
            WeightThread.BASAL_METABOLISM -> R.string.homeReportBasic_metabolicInvalid
            WeightThread.PROTEIN -> R.string.item_protin
            else -> 0
        }
        return name
    }
}
