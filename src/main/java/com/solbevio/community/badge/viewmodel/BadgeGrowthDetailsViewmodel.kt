/*
 * Turns badge activity-type codes 30 to 38 and level numbers into display text for a badge growth
 * detail screen, and sends a wear or unwear request for one badge to MineAchievement. wearUnBadge
 * runs that request in the background and publishes its result through wearState, which starts out
 * holding null, so observers get null before any real result. The four text methods are plain
 * lookups that share the same type codes. Types 33, 36 and 37 are distances: their raw amounts are
 * divided by 1000 and shown with "km", while the other types show whole counts. Unknown codes give
 * empty text rather than an error.
 */
package com.solbevio.community.badge.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solbevio.code.code.badge.MineAchievement
import com.solbevio.code.code.badge.bean.BadgeWearSateBean
import com.solbevio.code.code.util.DecimalFormatUtils
import com.solbevio.code.code.util.LogUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BadgeGrowthDetailsViewmodel : ViewModel() {
    private val TAG = "BadgeGrowthDetailsViewmodel"

    /**
     * A single MineAchievement is created with the ViewModel, and every wearUnBadge call goes
     * through this same instance.
     */
    private var mineAchievement = MineAchievement()

    /**
     * Built with an explicit null, so wearState holds a value from the start and a newly attached
     * observer is called with null before any result is posted.
     */
    private val _wearState = MutableLiveData<BadgeWearSateBean>(null)
    val wearState: LiveData<BadgeWearSateBean> = _wearState

    /**
     * Returns at once without a result. The outcome arrives later through wearState. Both ids are
     * passed on unchanged, but only badgeRecordId is logged.
     */
    fun wearUnBadge(badgeId: Long, badgeRecordId: Long) {
        LogUtil.i(TAG, "badgeRecordId:${badgeRecordId}")
        // The IO dispatcher keeps the MineAchievement call off the main thread. Because the work
        // runs in viewModelScope, it is cancelled when the ViewModel is cleared, and in that case
        // nothing is posted.
        viewModelScope.launch(Dispatchers.IO) {
            // The returned bean is forwarded as it is, with no checking or mapping here.
            var re = mineAchievement.wearUnBadge(badgeId, badgeRecordId)
            // postValue is used because this runs on an IO thread, and setValue may only be called
            // on the main thread. If several results are posted before the main thread runs,
            // observers may receive only the latest one.
            _wearState.postValue(re)
        }
    }

    /**
     * 获取进度文字
     */
    public fun getFinishProgressTxt(
        type: Int,
        shenyuCount: Float
    ): Array<String> {
        // Always returns exactly three strings: a label, the remaining amount and a unit. Callers
        // can read indexes 0 to 2 for any type, known or not.
        when (type) {
            30 -> {
                // toInt truncates toward zero, so 2.9 remaining days shows as "2", and 0.5 shows
                // as "0".
                return arrayOf("升级还需称重", shenyuCount.toInt().toString(), "天")
            }

            31 -> {
                return arrayOf("升级还需记录", shenyuCount.toInt().toString(), "天")
            }

            32 -> {
                return arrayOf("升级还需跳绳", shenyuCount.toInt().toString(), "个")
            }

            // The remaining amount is divided by 1000 and labelled "km", so 2500f reaches the
            // formatter as 2.5f. The exact digits shown depend on DecimalFormatUtils.
            33 -> {
                return arrayOf(
                    "升级还需健走",
                    DecimalFormatUtils.formatAutoTwoFloatNum(shenyuCount / 1000),
                    "km"
                )
            }

            34 -> {
                // Uses the same label as types 31 and 35, but counts times ("次") instead of days.
                return arrayOf("升级还需记录", shenyuCount.toInt().toString(), "次")
            }

            35 -> {
                // Gives exactly the same output as type 31 for the same amount.
                return arrayOf("升级还需记录", shenyuCount.toInt().toString(), "天")
            }

            // Same meters-to-km handling as type 33, only with a different label.
            36 -> {
                return arrayOf(
                    "升级还需跑步",
                    DecimalFormatUtils.formatAutoTwoFloatNum(shenyuCount / 1000),
                    "km"
                )
            }

            // Same meters-to-km handling as types 33 and 36.
            37 -> {
                return arrayOf(
                    "升级还需骑行",
                    DecimalFormatUtils.formatAutoTwoFloatNum(shenyuCount / 1000),
                    "km"
                )
            }

            38 -> {
                // Counts goals reached, truncated to a whole number like the other count types.
                return arrayOf("升级还需达成", shenyuCount.toInt().toString(), "个")
            }

            else -> {
                // Unknown types still return three elements, all empty, so callers can index the
                // array without a bounds failure.
                return arrayOf("", "", "")
            }
        }
    }

    /**
     * 完成描述
     */
    fun getFinishTxt(activityType: Int, leve: Int): String {
        // A two-level lookup: first the activity type, then the level. Types 30, 31, 34, 35 and 38
        // have levels 1 to 10, and types 32, 33, 36 and 37 have levels 1 to 12. Any other level,
        // including 0 or a negative one, returns "". Each text contains a "\n" line break, and
        // some also have spaces around it, which are returned and shown as written.
        when (activityType) {
            30 -> {
                when (leve) {
                    1 -> {
                        return "连记3天， \n 健康管理从关注体重开始。"
                    }

                    2 -> {
                        return "晨起空腹称一称，\n体重变化看得真。"
                    }

                    3 -> {
                        return "体重记录不能停， \n 甩肉大业要执行！"
                    }

                    4 -> {
                        return "早晚秤前报个数， \n 腰围悄悄让了路。"
                    }

                    5 -> {
                        return "记录破百天，\n坚持在加码，身材更优雅！"
                    }

                    6 -> {
                        return "习惯在巩固，\n线条在显露！"
                    }

                    7 -> {
                        return "称重如打怪， \n 意志在升级，身材在蜕变！"
                    }

                    8 -> {
                        return "坚持称重不放松，\n 身材蜕变更成功！"
                    }

                    9 -> {
                        return "体重数字精确掌控，\n 腰腹曲线精准雕刻。"
                    }

                    10 -> {
                        return "体重管理卷王， \n 身材管理满级！"
                    }

                    else -> {
                        // A level outside 1 to 10 for this type, for example 11, gives an empty
                        // string rather than the top-level text.
                        return ""
                    }
                }
            }
            31 -> {
                when (leve) {
                    1 -> {
                        return "每一餐都认真记录， \n 每一口都心中有数。"
                    }

                    2 -> {
                        return "每一餐都记录清，\n控制热量更放心。"
                    }

                    3 -> {
                        return "热量有数不超标，\n身材管理刚刚好。"
                    }

                    4 -> {
                        return "饮食热量认真记， \n 身材变化见心机。"
                    }

                    5 -> {
                        return "饮食有规划， \n 身材不爆炸！"
                    }

                    6 -> {
                        return "吃得精，算得准，\n减脂增肌更加稳！"
                    }

                    7 -> {
                        return "吃得明白，瘦得痛快，\n 健康管理真不赖！"
                    }

                    8 -> {
                        return "热量心中有本账， \n 聪明会吃更漂亮！"
                    }

                    9 -> {
                        return "吃啥心里门儿清，\n营养搭配很贴心！"
                    }

                    10 -> {
                        return "均衡饮食全掌握， \n 健康生活超稳妥！"
                    }

                    else -> {
                        return ""
                    }
                }
            }
            // Jump rope has twelve levels, two more than the weight and diet types.
            32 -> {
                when (leve) {
                    1 -> {
                        return "跳了500个，\n你的跳绳基因已激活。"
                    }

                    2 -> {
                        return "甩开绳子跳一跳，\n甩掉懒癌没烦恼！"
                    }

                    3 -> {
                        return "甩起绳，跳一跳，\n甩掉赘肉真美妙。"
                    }

                    4 -> {
                        return "飞跃绳影不停歇，\n燃脂加速不掉线！"
                    }

                    5 -> {
                        return "连跳不累，\n汗水作配！"
                    }

                    6 -> {
                        return "小绳一甩全身练，\n线条清晰更显现。"
                    }

                    7 -> {
                        return "节奏稳，速度狠，\n脂肪看了直打滚。"
                    }

                    8 -> {
                        return "节奏带感活力满，\n燃脂不断再翻番！"
                    }

                    9 -> {
                        return "跳一跳，心更畅，\n燃脂速度倍儿棒！"
                    }

                    10 -> {
                        return "百万次后不言弃，\n跳绳之神就是你！"
                    }

                    11 -> {
                        return "轻盈起跳似飞燕，\n超越极限再冲巅！"
                    }

                    12 -> {
                        return "持续跳跃，节奏铿锵，\n运动精神自由飞扬。"
                    }

                    else -> {
                        // Level 13 or higher for jump rope returns "".
                        return ""
                    }
                }
            }
            // Walking also has twelve levels. Levels 11 and 12 exist only for types 32, 33, 36 and
            // 37.
            33 -> {
                when (leve) {
                    1 -> {
                        return "完成首个3公里，\n你的行走基因已启动。"
                    }

                    2 -> {
                        return "脚下的路，\n 一步一步。"
                    }

                    3 -> {
                        return "每一步都算数，\n健康路上不认输！"
                    }

                    4 -> {
                        return "健康是走出来的，\n信心是坚持来的！"
                    }

                    5 -> {
                        return "走出轻松步伐，\n甩掉沉重脂肪。"
                    }

                    6 -> {
                        return "千里之行，\n始于足下。"
                    }

                    7 -> {
                        return "脚步有节奏，\n人生有方向！"
                    }

                    8 -> {
                        return "脚下路不停，\n脂肪全清零！"
                    }

                    9 -> {
                        return "五千公里见证你，\n毅力爆表无人敌！"
                    }

                    10 -> {
                        return "坚持行走并不难，\n轻松甩掉小肚腩！"
                    }

                    11 -> {
                        return "一步一印不白费，\n 健康之路在眼前。"
                    }

                    12 -> {
                        return "万里脚步换新生，\n健康路上是真赢！"
                    }

                    else -> {
                        return ""
                    }
                }
            }
            // The check-in type has ten levels, the same as type 30.
            34 -> {
                when (leve) {
                    1 -> {
                        return "打卡记录，\n每一天都是新生活。"
                    }

                    2 -> {
                        return "肥肉眼泪一起甩，\n打卡记录必须晒。"
                    }

                    3 -> {
                        return "监督自己不放松，\n健康管理更轻松！"
                    }

                    4 -> {
                        return "自律不是反人性，\n晒着晒着就上瘾。"
                    }

                    5 -> {
                        return "小小记录见成长，\n动力加倍往前闯！"
                    }

                    6 -> {
                        return "打卡记录增动力，\n坚持力量在累积！"
                    }

                    7 -> {
                        return "运动饮食都上墙，\n自律生活超闪亮！"
                    }

                    8 -> {
                        return "健康打卡日日新，\n晒出蜕变照初心。"
                    }

                    9 -> {
                        return "分享心路不止步，\n身材蜕变有妙数！"
                    }

                    10 -> {
                        return "万水千山总是情，\n生活分享不能停。"
                    }

                    else -> {
                        return ""
                    }
                }
            }
            // The water type has ten levels.
            35 -> {
                when (leve) {
                    1 -> {
                        return "第一杯敬自己， \n 喝水习惯要养起！"
                    }

                    2 -> {
                        return "嘴不干，心不燥，\n天天补水很重要。"
                    }

                    3 -> {
                        return "肠胃舒服没烦恼，\n坚持喝水不能少。"
                    }

                    4 -> {
                        return "水喝得勤， \n 状态更灵！"
                    }

                    5 -> {
                        return "养成喝好小习惯， \n 皮肤透亮更好看！"
                    }

                    6 -> {
                        return "皮肤透亮水当当， \n 减脂排毒心不慌！"
                    }

                    7 -> {
                        return "坚持补水不掉链，\n 轻盈体感天天见。"
                    }

                    8 -> {
                        return "坚持喝水代谢提， \n 脂肪悄悄没踪迹！"
                    }

                    9 -> {
                        return "水到渠成身轻盈， \n 健康体态更清新！"
                    }

                    10 -> {
                        return "坚持喝水成习惯，\n健康活力上大分！"
                    }

                    else -> {
                        return ""
                    }
                }
            }
            // Running has twelve levels, and level 1 text matches the walking text except for the
            // activity word.
            36 -> {
                when (leve) {
                    1 -> {
                        return "完成首个3公里，\n你的跑步基因已激活。"
                    }

                    2 -> {
                        return "迈开腿，甩掉累，\n今天开始不后退！"
                    }

                    3 -> {
                        return "跑起来，带点风，\n身体更轻松。"
                    }

                    4 -> {
                        return "一点点，多跑点，\n汗水换来新起点。"
                    }

                    5 -> {
                        return "慢慢跑，别停脚，\n步步坚持最重要。"
                    }

                    6 -> {
                        return "迈开脚步不怕累，\n燃脂之旅已起飞！"
                    }

                    7 -> {
                        return "一千里路跑不停，\n燃脂效果加倍行！"
                    }

                    8 -> {
                        return "脚下生风不停步，\n迎风奔跑向远处！"
                    }

                    9 -> {
                        return "坚持不懈向前冲，\n千里之行不放松！"
                    }

                    10 -> {
                        return "体力拉满无极限，\n腿脚跟着节奏变！"
                    }

                    11 -> {
                        return "风雨无阻不停摆，\n跑步人生更精彩！"
                    }

                    12 -> {
                        return "风雨同行，汗水闪耀，\n运动精神生光芒。"
                    }

                    else -> {
                        return ""
                    }
                }
            }
            // Cycling has twelve levels.
            37 -> {
                when (leve) {
                    1 -> {
                        return "完成首个10公里，\n你的骑行基因已激活。"
                    }

                    2 -> {
                        return "迎风骑行别回头，\n洒下汗水更自由。"
                    }

                    3 -> {
                        return "风追不上你，\n路挡不住你。"
                    }

                    4 -> {
                        return "车轮滚滚不停歇，\n肌肉燃烧很强烈！"
                    }

                    5 -> {
                        return "两轮带风，\n燃脂无踪。"
                    }

                    6 -> {
                        return "骑车迎风吹，\n甩掉脂肪一大堆。"
                    }

                    7 -> {
                        return "风吹发，腿开挂，\n骑到哪儿都不怕！"
                    }

                    8 -> {
                        return "踏板踩出新节奏，\n风景美得看不够。"
                    }

                    9 -> {
                        return "八千公里谁能敌，\n骑遍天下你最行！"
                    }

                    10 -> {
                        return "万里骑行见天地，\n公路传奇就是你！"
                    }

                    11 -> {
                        return "道路无尽，\n骑乐无穷。"
                    }

                    12 -> {
                        return "世界是你的赛道，\n骑行是你的力量。"
                    }

                    else -> {
                        return ""
                    }
                }
            }
            // The goals-reached type has ten levels.
            38 -> {
                when (leve) {
                    1 -> {
                        return "首个目标达成， \n 自律迈出第一步。"
                    }

                    2 -> {
                        return "第2个小目标已达成， \n 这一次突破很燃！"
                    }

                    3 -> {
                        return "目标一个个拿下， \n 脂肪一点点蒸发。"
                    }

                    4 -> {
                        return "目标稳稳拿捏， \n 身材雕刻师本师。"
                    }

                    5 -> {
                        return "目标接连拿下， \n 每一个小成就都是自律加油站！"
                    }

                    6 -> {
                        return "目标不停，蜕变不止， \n 身材管理全靠稳扎稳打。"
                    }

                    7 -> {
                        return "不断超越自我， \n 体重目标铸就健康新生。"
                    }

                    8 -> {
                        return "完成这么多目标， \n 简直是减脂界的劳模！"
                    }

                    9 -> {
                        return "体重管理天花板， \n 自律让蜕变不可逆！"
                    }

                    10 -> {
                        return "习惯成自然， \n 身材管理已经刻进DNA！"
                    }

                    else -> {
                        return ""
                    }
                }
            }
            else -> {
                // An unknown activityType returns "" whatever the level is.
                return ""
            }
        }
    }

    /**
     * 去完成
     */
    fun getCreateTxt(type: Int): String {
        // Maps a type to a short action label. Several types share one label, and any type outside
        // 30 to 38 gets "".
        return when (type) {
            // Type 38 (goals reached) gets the same weight-recording label as type 30. The
            // trailing comma in the list of conditions is valid Kotlin.
            30,
            38,
            -> {
                "记体重"
            }

            // Only type 31 maps to the diet label.
            31 -> {
                "记饮食"
            }

            // All four distance and rope types share one exercise label.
            32,
            33,

            36,
            37,
            -> {
                "去运动"
            }

            // Only type 34 maps to the check-in label.
            34 -> {
                "去打卡"
            }

            // Only type 35 maps to the water label.
            35 -> {
                "去喝水"
            }

            else -> {
                ""
            }
        }
    }

    /**
     * 任务目标描述
     */
    fun getTargetTips(activityType: Int, targetValue: Long): String {
        // Builds the full target sentence from the goal value. getFinishProgressTxt instead works
        // on the remaining Float amount. Count types join the Long straight into the string, so
        // type 30 with 7 gives "累计记录体重7天".
        return when (activityType) {
            30 -> {
                "累计记录体重" + targetValue + "天"
            }

            31 -> {
                "累计记录饮食" + targetValue + "天"
            }

            32 -> {
                "累计跳绳" + targetValue + "个"
            }

            // Dividing by 1000f gives a Float result. With 2500, the formatter receives 2.5f,
            // where integer division would have cut it down to 2.
            33 -> {
                "累计健走" + DecimalFormatUtils.formatAutoTwoFloatNum(
                    targetValue / 1000f
                ) + "km"
            }

            // Check-in targets are counted in times, and the Long is joined unformatted.
            34 -> {
                "累计打卡" + targetValue + "次"
            }

            // Water targets are counted in days.
            35 -> {
                "累计记录喝水" + targetValue + "天"
            }

            // Same meters-to-km conversion as type 33.
            36 -> {
                "累计跑步" + DecimalFormatUtils.formatAutoTwoFloatNum(
                    targetValue / 1000f
                ) + "km"
            }

            // Same meters-to-km conversion as types 33 and 36.
            37 -> {
                "累计骑行" + DecimalFormatUtils.formatAutoTwoFloatNum(
                    targetValue / 1000f
                ) + "km"
            }

            // Goal targets are counted as items, and the Long is joined unformatted.
            38 -> {
                "累计目标达成" + targetValue + "个"
            }

            else -> {
                ""
            }
        }
    }

}
