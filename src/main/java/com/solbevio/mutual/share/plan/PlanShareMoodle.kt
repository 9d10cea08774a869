/*
 * Turns a weight plan and its role into LiveData values for a plan-sharing screen. toLoadCurPlan
 * has to run first: it fixes planBean and looks up roleInfo and the finished flag, and both fill
 * methods then read those two values. setPlanIngData builds the figures from the role's latest
 * weight record and the plan's end time. setPlanedData builds them from the plan's stored final
 * weight and finish time, and adds the tips text, a status icon, body-shape images and a coloured
 * sentence describing the level change.
 */
package com.solbevio.mutual.share.plan

import android.app.Application
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solbevio.code.code.algorithm.CsAlgoBuilder
import com.solbevio.code.code.bmimsg.BMIAboutUtil
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.db.RoleDB
import com.solbevio.code.code.db.WeightDataDB
import com.solbevio.code.code.db.room.plan.PlanBean
import com.solbevio.code.code.plan.BasePlanUtil
import com.solbevio.code.code.util.StandardUtil
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.model.RoleInfo
import com.solbevio.code.model.WeightEntity
import com.solbevio.mutual.R

class PlanShareMoodle(val context: Application) : AndroidViewModel(context) {
    val roleInfo by lazy { MutableLiveData<RoleInfo>() }
    val planBean by lazy { MutableLiveData<PlanBean>() }
    val planIsFinish by lazy { MutableLiveData<Boolean>() }
    /**
     * planStatusIcon, initOdImgIndex, curOdImgIndex and planType hold drawable resource ids, not
     * levels or enum values.
     */
    val planStatusIcon by lazy { MutableLiveData<Int>() }
    val planStatusTxt by lazy { MutableLiveData<String>() }
    val planStatusSmallTxt by lazy { MutableLiveData<String>() }
    val durationDay by lazy { MutableLiveData<Long>() }
    val initTime by lazy { MutableLiveData<String>() }
    val curTime by lazy { MutableLiveData<String>() }
    val globValue by lazy { MutableLiveData<String>() }
    val initValue by lazy { MutableLiveData<String>() }
    val curValue by lazy { MutableLiveData<String>() }
    val chaValue by lazy { MutableLiveData<String>() }
    val initOdImgIndex by lazy { MutableLiveData<Int>() }
    val curOdImgIndex by lazy { MutableLiveData<Int>() }
    val changeStr by lazy { MutableLiveData<SpannableStringBuilder>() }
    val planType by lazy { MutableLiveData<Int>() }
    val globTime by lazy { MutableLiveData<String>() }

    /**
     * A null argument falls back to the account's current plan. If that is also null, roleInfo and
     * planIsFinish keep whatever they held before.
     */
    fun toLoadCurPlan(mPlanBean: PlanBean?) {
        if (mPlanBean == null) planBean.value = Account.getInstance(context).curPlan
        else
            planBean.value = mPlanBean
        val bean = planBean.value
        if (bean != null) {
            roleInfo.value = RoleDB.getInstance(context).findRoleById(bean.role_id)
            planIsFinish.value = BasePlanUtil.getInstance().planIsFinished(bean)
        }

    }

    fun setPlanIngData() {
        // The when has no else branch, so a plan type other than these three leaves planType
        // unchanged.
        val type = BasePlanUtil.getInstance().checkPlanType(planBean.value)
        when (type) {
            BasePlanUtil.PlanType.KEEP_WEIGHT -> planType.value = R.mipmap.plan_img_2
            BasePlanUtil.PlanType.ADD_WEIGHT -> planType.value = R.mipmap.plan_img_3
            BasePlanUtil.PlanType.LOSS_WEIGHT -> planType.value = R.mipmap.plan_img_1
        }
        // With no weight record for the role, none of the values below are set, and the screen
        // keeps its earlier values.
        val lastWeightEntity = WeightDataDB.getInstance(context).findLastRoleDataByRoleId(roleInfo.value)
        if (lastWeightEntity != null) {
            // Adds 1 so the start day itself is counted: a gap of 9 days between the start and the
            // last weigh-in is reported as 10.
            durationDay.value =
                    TimeUtil.getGapDays("yyyy-MM-dd HH:mm:ss", planBean.value!!.start_time, lastWeightEntity.weight_time) + 1
            initValue.value =
                    StandardUtil.getWeightExchangeValue(context, planBean.value!!.weight_init, "", 1)
            // Timestamps are stored as "yyyy-MM-dd HH:mm:ss" and only the date part is shown.
            initTime.value =
                    TimeUtil.dateFormatChange(
                        planBean.value!!.start_time,
                        "yyyy-MM-dd HH:mm:ss",
                        "yyyy-MM-dd")
            curValue.value =
                    StandardUtil.getWeightExchangeValue(context, lastWeightEntity.weight, "", 1)
            curTime.value = TimeUtil.dateFormatChange(lastWeightEntity.weight_time,
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy-MM-dd")
            globValue.value =
                    StandardUtil.getWeightExchangeValue(context, planBean.value!!.weight_goal, "", 1)
            globTime.value =
                    TimeUtil.dateFormatChange(
                        planBean.value!!.end_time,
                        "yyyy-MM-dd HH:mm:ss",
                        "yyyy-MM-dd")

        }

    }

    fun setPlanedData() {
        // Builds two snapshots, one for the final weight and one for the initial weight, each with
        // BMI, age and sex, for SharePlanTips to compare.
        val cuEntity = WeightEntity()
        cuEntity.weight = planBean.value!!.weight_final
        var bmi = BMIAboutUtil.getBMI(roleInfo.value!!.height, cuEntity.weight.toDouble())
        // isBoy is 1 only when the stored sex equals this literal, and 0 otherwise.
        var isBoy = if (roleInfo.value!!.sex == "男") 1 else 0
        var age = TimeUtil.getAgeThroughBirthday(roleInfo.value!!.birthday)
        cuEntity.bmi = bmi
        cuEntity.age = age
        cuEntity.sex = isBoy

        val inEntity = WeightEntity()
        inEntity.weight = planBean.value!!.weight_init
        bmi = BMIAboutUtil.getBMI(roleInfo.value!!.height, inEntity.weight.toDouble())
        // The isBoy and age values left here are reused in both calOD calls below.
        isBoy = if (roleInfo.value!!.sex == "男") 1 else 0
        age = TimeUtil.getAgeThroughBirthday(roleInfo.value!!.birthday)
        inEntity.bmi = bmi
        inEntity.age = age
        inEntity.sex = isBoy
        // getTips must return at least two entries: the first becomes the main status text and the
        // second the small text.
        val tips = SharePlanTips.getTips(planBean.value!!, inEntity, cuEntity)
        planStatusTxt.value = tips[0]
        planStatusSmallTxt.value = tips[1]

        // Unlike toLoadCurPlan, which uses planIsFinished, the icon is chosen by
        // BasePlanUtil.planIsFinish.
        if (BasePlanUtil.getInstance().planIsFinish(planBean.value))
            planStatusIcon.value = R.mipmap.plan_share_img_success
        else
            planStatusIcon.value = R.mipmap.plan_share_img_fail

        globValue.value =
                StandardUtil.getWeightExchangeValue(context, planBean.value!!.weight_goal, "", 1)

        // The change is final minus initial before unit conversion, so a loss is negative: 60 down
        // to 57 gives -3.
        chaValue.value = StandardUtil.getWeightExchangeValue(
            context,
            planBean.value!!.weight_final - planBean.value!!.weight_init,
            "",
            1)

        initValue.value =
                StandardUtil.getWeightExchangeValue(context, planBean.value!!.weight_init, "", 1)

        curValue.value =
                StandardUtil.getWeightExchangeValue(context, planBean.value!!.weight_final, "", 1)

        // Counts days inclusively from the start to finish_time, in the same way as the
        // in-progress path.
        durationDay.value =
                TimeUtil.getGapDays("yyyy-MM-dd HH:mm:ss", planBean.value!!.start_time, planBean.value!!.finish_time) + 1
        initTime.value =
                TimeUtil.dateFormatChange(
                    planBean.value!!.start_time,
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy-MM-dd")
        curTime.value =
                TimeUtil.dateFormatChange(
                    planBean.value!!.finish_time,
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy-MM-dd")
        // The level returned here is used both as an index into the level-name string array and as
        // the key for the image lookup. Only levels 0 to 6 get an image.
        val initOdLevel = BMIAboutUtil.getCorpulentLevelForRDetail(CsAlgoBuilder.calOD(
            roleInfo.value!!.height,
            planBean.value!!.weight_init,
            isBoy.toByte(),
            age))
        val curOdLevel = BMIAboutUtil.getCorpulentLevelForRDetail(CsAlgoBuilder.calOD(
            roleInfo.value!!.height,
            planBean.value!!.weight_final,
            isBoy.toByte(),
            age))

        getOdImageIndex(initOdImgIndex, initOdLevel)
        getOdImageIndex(curOdImgIndex, curOdLevel)
        // When the level did not change, the text is the level name followed by a fixed suffix.
        // The first two characters are coloured purple and the rest grey, so the name is fully
        // highlighted only when it is two characters long.
        if (initOdLevel == curOdLevel) {
            val builder = SpannableStringBuilder(
                context.getString(BMIAboutUtil.getCorpulentLevelForRDetailStr()[initOdLevel]) + ",暂无变化")
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#6D69E4")), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#505050")), 2, builder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            changeStr.value = builder
        } else {
            // The text is a two-character prefix, the initial level, a one-character connector,
            // then the current level.
            val builder = SpannableStringBuilder("你从"
                    + context.getString(BMIAboutUtil.getCorpulentLevelForRDetailStr()[initOdLevel])
                    + "到"
                    + context.getString(BMIAboutUtil.getCorpulentLevelForRDetailStr()[curOdLevel]))
            // The fixed offsets colour the prefix (0 to 2) grey, the initial level (2 to 4)
            // purple, the connector (4 to 5) grey and the rest purple. These line up only when the
            // initial level name is two characters.
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#505050")), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#6D69E4")), 2, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#505050")), 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#6D69E4")), 5, builder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            changeStr.value = builder
        }


    }

    // Picks the body-shape image for the given obesity level, by the role's sex
    private fun getOdImageIndex(imgIndex: MutableLiveData<Int>, level: Int) {
        // Level n maps to image n+1. For example, level 3 gives img_f_fat_4 when the role's sex
        // equals R.string.women and img_m_fat_4 otherwise. Any level outside 0 to 6 leaves
        // imgIndex unchanged. This check compares against the string resource, while setPlanedData
        // compares against a literal.
        when (level) {
            0 -> {
                if (roleInfo.value!!.sex == context.getString(R.string.women))
                    imgIndex.value = R.mipmap.img_f_fat_1
                else
                    imgIndex.value = R.mipmap.img_m_fat_1
            }
            1 -> {
                if (roleInfo.value!!.sex == context.getString(R.string.women))
                    imgIndex.value = R.mipmap.img_f_fat_2
                else
                    imgIndex.value = R.mipmap.img_m_fat_2
            }
            2 -> {
                if (roleInfo.value!!.sex == context.getString(R.string.women))
                    imgIndex.value = R.mipmap.img_f_fat_3
                else
                    imgIndex.value = R.mipmap.img_m_fat_3
            }
            3 -> {
                if (roleInfo.value!!.sex == context.getString(R.string.women))
                    imgIndex.value = R.mipmap.img_f_fat_4
                else
                    imgIndex.value = R.mipmap.img_m_fat_4
            }
            4 -> {
                if (roleInfo.value!!.sex == context.getString(R.string.women))
                    imgIndex.value = R.mipmap.img_f_fat_5
                else
                    imgIndex.value = R.mipmap.img_m_fat_5
            }
            5 -> {
                if (roleInfo.value!!.sex == context.getString(R.string.women))
                    imgIndex.value = R.mipmap.img_f_fat_6
                else
                    imgIndex.value = R.mipmap.img_m_fat_6
            }
            6 -> {
                if (roleInfo.value!!.sex == context.getString(R.string.women))
                    imgIndex.value = R.mipmap.img_f_fat_7
                else
                    imgIndex.value = R.mipmap.img_m_fat_7
            }
        }
    }

}
