/*
 * Chooses a two-string result for a weight plan: a short label at index 0 and a line of text with
 * an embedded newline at index 1. getTips asks BasePlanUtil whether the plan is finished and what
 * type it is. For loss plans it also compares the BMI levels of the start and end weights, and for
 * unfinished loss plans the raw weights as well. Some branches pick at random from pairs that init
 * loads into three private lists, or from the four lines of j_b_list.
 */
package com.solbevio.mutual.share.plan

import com.solbevio.code.code.bmimsg.BMIAboutUtil
import com.solbevio.code.code.db.room.plan.PlanBean
import com.solbevio.code.code.plan.BasePlanUtil
import com.solbevio.code.model.WeightEntity
import kotlin.random.Random

object SharePlanTips {
    /**
     * Each entry is a label/text array. Init adds exactly two entries here and to each of the next
     * two lists, so only indexes 0 and 1 are valid.
     */
    private val j_p_loss_list = ArrayList<Array<String>>()
    private val j_p_add_list = ArrayList<Array<String>>()
    private val j_b_add_list = ArrayList<Array<String>>()
    /**
     * Indexed with Random.nextInt(0, 4), which yields 0 to 3, so that bound has to match the list
     * size.
     */
    private val j_b_list = mutableListOf(
        "每一次的成功，\n都有你努力的轨迹。",
        "你每一次的坚持，\n都是成功的累积。",
        "付出的一分努力，\n收获了十分的快乐。",
        "自律的你过于优秀，\n现在的你自信放光芒。"
    )

    init {
        // One scratch array is reused for every pair, so each add stores copyOf(). Adding the
        // array itself would leave every entry holding the last pair written.
        val tempArray = arrayOf("","")
        tempArray[0] = "披荆斩棘减脂人"
        tempArray[1] = "减肥没有那么容易，\n每块肉都有它的脾气。"
        j_p_loss_list.add(tempArray.copyOf())
        tempArray[0] = "减脂毅力先锋"
        tempArray[1] = "减肥是世界上最公平的事情，\n付出多少就收获多少。"
        j_p_loss_list.add(tempArray.copyOf())
        tempArray[0] = "意念减肥大师"
        tempArray[1] = "你和你的肉肉，\n相爱相杀难舍难分。"
        j_p_add_list.add(tempArray.copyOf())
        tempArray[0] = "减肥逆行者"
        tempArray[1] = "空有一颗减肥的心，\n奈何是吃货的命。"
        j_p_add_list.add(tempArray.copyOf())
        tempArray[0] = "完美主义"
        tempArray[1] = "你没有很胖，\n只不过增加了几斤的重量。"
        j_b_add_list.add(tempArray.copyOf())
        tempArray[0] = "好卷好身材"
        tempArray[1] = "心里和秤上都有数，\n体重就是下不去。"
        j_b_add_list.add(tempArray.copyOf())
    }

    /**
     * Returns two empty strings when planBean is null. The weights are read only for LOSS_WEIGHT
     * plans.
     */
    fun getTips(
        planBean: PlanBean?,
        initWeight: WeightEntity,
        finishWeight: WeightEntity
    ):Array<String>{
        val s = arrayOf("","")
        planBean?.let {
            if (BasePlanUtil.getInstance().planIsFinish(it)) {
                when (BasePlanUtil.getInstance().checkPlanType(planBean)) {
                    BasePlanUtil.PlanType.ADD_WEIGHT -> {
                        s[0] = "身材管理大师"
                        s[1] = "时光在不断流逝，\n体重也在不断积累。"
                    }
                    BasePlanUtil.PlanType.KEEP_WEIGHT -> {
                        s[0] = "身材管理大师"
                        s[1] = "体重没怎么变化哦\n你是个潜在的自律达人吧"
                    }
                    BasePlanUtil.PlanType.LOSS_WEIGHT -> {
                        // Both levels are shifted down by one. For example, getBmiLevel results of
                        // 3 and 1 give (2, 0), which matches the last clause below and picks a
                        // j_b_list line.
                        val initLevel = BMIAboutUtil.getBmiLevel(initWeight) - 1
                        val finishLevel = BMIAboutUtil.getBmiLevel(finishWeight) - 1
                        // Unless initLevel is negative, the first three clauses together mean
                        // finishLevel above 1. The others add (1,1), (above 1, 1) and (above 1,
                        // 0). Pairs such as (0,0) or (0,1) fall to the else branch.
                        if(
                            (initLevel > 1 && finishLevel > 1) ||
                            (initLevel == 0 && finishLevel > 1) ||
                            (initLevel == 1 && finishLevel > 1) ||
                            (initLevel == 1 && finishLevel == 1) ||
                            (initLevel > 1 && finishLevel == 1) ||
                            (initLevel > 1 && finishLevel == 0)
                        ){
                            val nextInt = Random.nextInt(0, 4)
                            s[0] = "减脂实力派"
                            s[1] = j_b_list[nextInt]
                        }else{
                            s[0] = "神仙体质"
                            s[1] = "你就是传说中令人羡慕的\n干吃不胖的身材吧。"
                        }

                    }
                }
            } else {
                when (BasePlanUtil.getInstance().checkPlanType(planBean)) {
                    BasePlanUtil.PlanType.ADD_WEIGHT -> {
                        s[0] = "光长颜值不长肉"
                        s[1] = "心里和秤上都有数，\n体重就是上不去。"
                    }
                    BasePlanUtil.PlanType.LOSS_WEIGHT -> {
                        val initLevel = BMIAboutUtil.getBmiLevel(initWeight) - 1
                        val finishLevel = BMIAboutUtil.getBmiLevel(finishWeight) - 1
                        // The same level pairs as in the finished case, but split into three
                        // groups: finishLevel above 1, the (1,1)/(above 1,1)/(above 1,0) group,
                        // and all remaining pairs.
                        if((initLevel > 1 && finishLevel > 1) ||
                            (initLevel == 0 && finishLevel > 1) ||
                            (initLevel == 1 && finishLevel > 1)
                        ){
                            // Only a strictly lower finish weight takes the loss texts; an equal
                            // weight gets the add texts.
                            if(finishWeight.getWeight() < initWeight.getWeight()) {
                                val nextInt = Random.nextInt(0, 2)
                                s[0] = j_p_loss_list[nextInt][0]
                                s[1] = j_p_loss_list[nextInt][1]
                            }else{
                                val nextInt = Random.nextInt(0, 2)
                                s[0] = j_p_add_list[nextInt][0]
                                s[1] = j_p_add_list[nextInt][1]
                            }
                        }else if(
                            (initLevel == 1 && finishLevel == 1) ||
                            (initLevel > 1 && finishLevel == 1) ||
                            (initLevel > 1 && finishLevel == 0)
                        ){
                            if(finishWeight.getWeight() < initWeight.getWeight()){
                                s[0] = "脂肪收割机"
                                s[1] = "这就是传说中的完美身材吗？\n爱了爱了。"
                            }else{
                                val nextInt = Random.nextInt(0, 2)
                                s[0] = j_b_add_list[nextInt][0]
                                s[1] = j_b_add_list[nextInt][1]
                            }
                        }else{
                            if(finishWeight.getWeight() < initWeight.getWeight()){
                                s[0] = "减脂凡尔赛"
                                s[1] = "本来就瘦，\n还要追求极致。"
                            }else{
                                s[0] = "神秘骨感美"
                                s[1] = "时光在不断流逝，\n体重也在不断积累。"
                            }
                        }
                    }
                    BasePlanUtil.PlanType.KEEP_WEIGHT -> {
                        s[0] = "佛系姿态"
                        s[1] = "计划尚未成功，\n同志仍需努力。"
                    }
                }
            }
        }
        return s
    }
}
