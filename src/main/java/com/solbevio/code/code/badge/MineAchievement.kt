/*
 * Builds the badge lists shown for an account by combining a badge configuration table with
 * per-account progress records fetched through HttpsHelper, and caches each result in Account.
 * getBadgeConfigList supplies the configuration that getMineAchievementData and
 * getTaskAchievementData take as configDataList. For the viewer's own account, those two methods
 * emit one entry per configured badge and fill in the matching records. For other accounts, they
 * show only the records that come back. Network results are read directly as return values, and an
 * ApiImpl.ApiCallFailInfo result is treated as failure, giving an empty list or null; wearUnBadge
 * and getCommunityActivityBadges are standalone calls.
 */
package com.solbevio.code.code.badge

import com.solbevio.btlib.util.LogUtil
import com.solbevio.code.MyApplication
import com.solbevio.code.code.badge.bean.BadgeConfigItemBean
import com.solbevio.code.code.badge.bean.BadgePersonBestItemBean
import com.solbevio.code.code.badge.bean.BadgeTaskListBean
import com.solbevio.code.code.badge.bean.BadgeWearSateBean
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.business.HttpsHelper
import com.solbevio.code.code.business.JsonMapper
import com.solbevio.code.code.communityactivity.bean.CommunityActivityBadgeBean
import com.solbevio.code.code.db.LvBadgesDB
import com.solbevio.code.code.engine.ApiImpl
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.util.TimeUtil
import com.fasterxml.jackson.core.type.TypeReference
import kotlin.math.max

class MineAchievement {
    private val TAG = "MineAchievement"

    //获取徽章配置表
    fun getBadgeConfigList(): List<BadgeConfigItemBean> {
        // The cached configuration is returned when it parses to a non-empty list; otherwise the
        // list is fetched, cached and returned. A failed fetch returns a new empty list and writes
        // nothing, so the next call tries the network again. An empty fetched list is cached, but
        // the next call treats it as a miss because it is empty.
        val context = MyApplication.getContext()
        val configDataList: List<BadgeConfigItemBean>? = JsonMapper.fromJson(
                Account.getInstance(context).cacheBadgeConfigData,
                object : TypeReference<List<BadgeConfigItemBean>>() {})
        if (configDataList != null && configDataList.isNotEmpty()) {//取缓存
            return configDataList
        } else {//获取数据
            val person = HttpsHelper.getInstance(context).myBadgeConfigList
            LogUtil.i(TAG, "配置列表:$person")
            // The response is either an ApiCallFailInfo or the JSON text given to JsonMapper; only
            // the non-failure case is parsed.
            if (person !is ApiImpl.ApiCallFailInfo) {
                val dataList: List<BadgeConfigItemBean> = JsonMapper.fromJson(
                        person,
                        object : TypeReference<List<BadgeConfigItemBean>>() {})

                //配置表缓存
                Account.getInstance(context).cacheBadgeConfigData(JsonMapper.toJson(dataList))

                return dataList
            }
        }

        return ArrayList()
    }

    /**
     * 获取个人最佳列表
     */
    fun getMineAchievementData(accountId: Long = 0L, configDataList: List<BadgeConfigItemBean>,
                               isLoadCache: Boolean = false): List<BadgePersonBestItemBean> {
        val context = MyApplication.getContext()

        // isMine chooses between the configuration-joined view for the viewer's own account and
        // the raw records of another account.
        val isMine = Account.getInstance(context).isMine(accountId)
        val resultList: MutableList<BadgePersonBestItemBean> = ArrayList()//整理后的【最佳】记录

        var dataList: List<BadgePersonBestItemBean>? = null
        // isLoadCache only controls reading. Any successful network fetch below is written to the
        // cache under accountId regardless of this flag.
        if (isLoadCache) {//缓存
            dataList = JsonMapper.fromJson(Account.getInstance(context).getCacheBadgeMineData(accountId),
                    object : TypeReference<List<BadgePersonBestItemBean>>() {})
        }

        if (isMine) {//自己的个人最佳,需要拼配置
            // An empty cached list counts as absent, so an account with no records is fetched
            // again on every call.
            if (dataList == null || dataList.isEmpty()) {
                val mineAchievementList = HttpsHelper.getInstance(context).getMyAchievementList(accountId)
                LogUtil.i(TAG, "个人最佳列表:$mineAchievementList")
                if (mineAchievementList !is ApiImpl.ApiCallFailInfo) {
                    dataList = JsonMapper.fromJson(mineAchievementList,
                            object : TypeReference<List<BadgePersonBestItemBean>>() {})
                    LogUtil.i(TAG, "个人最佳列表,dataList:$dataList")
                    //缓存
                    Account.getInstance(context).cacheBadgeMineData(accountId, JsonMapper.toJson(dataList))
                } else {
                    // On failure, an empty list still lets the loop below emit every configured
                    // badge, each with no progress.
                    dataList = ArrayList()
                }

            }

            // Only configuration entries with badgeType 3 produce rows. Each row starts as a bare
            // item holding just its configuration and is replaced by the server record whose
            // badgeConfig id matches. Example: configs with ids 7 and 9 plus one record for id 9
            // give two rows, the first bare and the second the record itself.
            for (configItem in configDataList) {
                if (configItem.badgeType == 3) {//个人最佳
                    var achievementItem = BadgePersonBestItemBean()
                    achievementItem.badgeConfig = configItem
                    for (dataItem in dataList.orEmpty()) {//以配置表为准,取对应的记录
                        if (achievementItem.badgeConfig?.id == dataItem.badgeConfig?.id) {
                            // The record replaces the placeholder object outright, so the row
                            // carries the record's own badgeConfig rather than configItem.
                            achievementItem = dataItem
                            break
                        }
                    }

                    resultList.add(achievementItem)//配置项都需要显示给用户
                }
            }

        } else {//别人的个人最佳
            // For other accounts no configuration join happens: the rows are exactly the records,
            // and a failed fetch leaves the list empty.
            if (dataList != null && dataList.isNotEmpty()) {//已有数据
                resultList.addAll(dataList)
            } else {//网络请求
                val mineAchievementList = HttpsHelper.getInstance(context).getMyAchievementList(accountId)
                LogUtil.i(TAG, "别人最佳列表:$mineAchievementList")
                if (mineAchievementList !is ApiImpl.ApiCallFailInfo) {
                    val olderList: List<BadgePersonBestItemBean> = JsonMapper.fromJson(mineAchievementList,
                            object : TypeReference<List<BadgePersonBestItemBean>>() {})
                    LogUtil.i(TAG, "别人最佳列表,dataList:$olderList")
                    resultList.addAll(olderList)
                    //缓存
                    Account.getInstance(context).cacheBadgeMineData(accountId, JsonMapper.toJson(olderList))
                }
            }

        }

        //排序,按配置里面的sort升序
        if (resultList.size > 1) {
            // sortBy is stable and ascending, so rows with equal sort keep their existing order.
            // For example, sorts 3, 1, 2 come out as 1, 2, 3.
            resultList.sortBy { it.badgeConfig.sort }
        }
        LogUtil.i(TAG, "最佳列表排序完,resultList:$resultList")

        return resultList
    }

    /**
     * 获取活动勋章列表（同步接口）
     */
    fun getCommunityActivityBadges(accountId: Long): List<CommunityActivityBadgeBean>? {
        // Unlike the other list methods, this one has no cache. Null is returned for a failed
        // call, a null response or a parse exception; the exception is caught and printed, so
        // callers only ever see null.
        val topicActivityBadgesSync =
                HttpsHelper.getInstance(MyApplication.getContexts()).getTopicActivityBadgesSync(accountId)
        if (topicActivityBadgesSync !is ApiImpl.ApiCallFailInfo&&topicActivityBadgesSync!=null) {
            try {
                val mineAchievementList = JsonMapper.fromJson(
                        topicActivityBadgesSync,
                        object : TypeReference<List<CommunityActivityBadgeBean>>() {})
                return mineAchievementList
            } catch (t: Exception) {
                t.printStackTrace()
            }
        }
        return null
    }

    /**
     * 佩戴、取消徽章
     */
    fun wearUnBadge(badgeId: Long, badgeRecordId: Long): BadgeWearSateBean? {
        val wearSate = HttpsHelper.getInstance(MyApplication.getContext())
                .wearUnBadge(badgeId, badgeRecordId)
        // The worn-state event is posted with an empty payload before the response is checked.
        // Observers are therefore notified whether or not the request succeeded, and the payload
        // carries no state.
        LiveDataBus.get().with("BADGE_WORN_STATE_UPDATE").postValue("")
        if (wearSate !is ApiImpl.ApiCallFailInfo) {
            // Success parses the response into a single BadgeWearSateBean; failure is only logged
            // and yields null.
            return JsonMapper.fromJson(wearSate, BadgeWearSateBean::class.java)
        } else {
            LogUtil.i(TAG, "wearUnBadge:$wearSate")
        }
        return null
    }


    /**
     * 获取任务&成长徽章列表
     */
    fun getTaskAchievementData(
            accountId: Long = 0L, configDataList: List<BadgeConfigItemBean>,
            type: Int = 0, isLoadCache: Boolean = false): List<BadgePersonBestItemBean> {

        val context = MyApplication.getContext()

        val isMine = Account.getInstance(context).isMine(accountId)
        val resultList: MutableList<BadgePersonBestItemBean> = ArrayList()//整理后的【最佳】记录

        // The task cache is keyed by both account id and type, so each type's list is stored
        // separately; it is read only when isLoadCache is true.
        val cacheData: BadgeTaskListBean? = if (isLoadCache) {
            JsonMapper.fromJson(
                Account.getInstance(context).getCacheBadgeGroupTaskData(accountId, type),
                BadgeTaskListBean::class.java)
        } else {
            null
        }

        var dataList: List<BadgeTaskListBean.ProgressList>?

        if (isMine) {//自己的

            dataList = cacheData?.progressList
            // As in getMineAchievementData, an empty cached progress list counts as a miss.
            if (dataList == null || dataList.isEmpty()) {//获取数据

                val taskBadgeList = HttpsHelper.getInstance(context).getTaskBadgeList(accountId, type)
                LogUtil.i(TAG, "任务&成长徽章列表:$taskBadgeList")
                if (taskBadgeList !is ApiImpl.ApiCallFailInfo) {
                    val taskListBean: BadgeTaskListBean = JsonMapper.fromJson(taskBadgeList, BadgeTaskListBean::class.java)
                    dataList = taskListBean.progressList
                    // Only for type 1, and only on a fresh fetch, each record's currentValue is
                    // raised to the value stored in LvBadgesDB for the same account and badgeId
                    // when the local value is larger. For example, server 40 and local 55 give 55,
                    // while server 60 and local 55 keep 60. Cached data skips this step.
                    if (dataList != null && type == 1) {
                        for (item in dataList) {
                            val dbDataBean = LvBadgesDB.getInstance(context).getEntity(accountId, item.badgeId)
                            if (dbDataBean != null) {
                                item.currentValue = max(item.currentValue, dbDataBean.currentValue.toFloat())//如果本地的数据大于后台的，取本地值
                            }
                        }
                    }
                    LogUtil.i(TAG, "任务&成长徽章列表,dataList:$dataList")
                    //缓存
                    Account.getInstance(context).cacheBadgeGroupTaskData(accountId,
                            type, JsonMapper.toJson(taskListBean))
                } else {
                    dataList = ArrayList()
                }
            }

            //先按 badgeType 筛选配置表,再按 name 分组
            val newConfigDataList: MutableList<BadgeConfigItemBean> = ArrayList()

            // Configuration is filtered by type. Any type above 0 keeps badgeType 1 entries, while
            // 0 or a negative type keeps badgeType 2 entries, which matches the type < 1 branches
            // below.
            for (bean in configDataList) {
                if (type > 0) {
                    if (bean.badgeType == 1) {
                        newConfigDataList.add(bean)
                    }
                } else {
                    if (bean.badgeType == 2) {
                        newConfigDataList.add(bean)
                    }
                }
            }

            // LinkedHashMap keeps names in first-seen order, so groups follow configuration order
            // and each group's entries keep their configuration order.
            val newConfigDataMap: MutableMap<String, MutableList<BadgeConfigItemBean>> = LinkedHashMap()

            for (newConfigItem in newConfigDataList) {
                newConfigDataMap.getOrPut(newConfigItem.name) { ArrayList() }.add(newConfigItem)
            }
            LogUtil.i(TAG, "newConfigDataMap:$newConfigDataMap")

            //个人-数据,按 name 分组,组内按 level 升序
            val oldDataMap = LinkedHashMap<String, MutableList<BadgeTaskListBean.ProgressList>>()

            // Records are grouped by configuration name in the same way, and each group is sorted
            // by level ascending, so index 0 holds the lowest level.
            for (dataItem in dataList.orEmpty()) {
                oldDataMap.getOrPut(dataItem.badgeConfig.name) { ArrayList() }.add(dataItem)
            }

            val oldDataSortMap = oldDataMap.mapValues { (_, v) ->
                v.sortedBy { it.badgeConfig.level }
            }

            //配置表、数据整合
            for ((newConfigName, newConfigList) in newConfigDataMap) {//name
                // For type < 1, each name group yields one row built from its first configuration
                // entry. Only the first, lowest-level record of each data group is compared by
                // configuration id, so any other record in a group is never matched.
                if (type < 1) {
                    //newConfigList[0]->配置
                    var achieveItem = BadgePersonBestItemBean()
                    achieveItem.badgeConfig = newConfigList[0]//配置

                    // Inside these loops, dataList names the current group and shadows the outer
                    // list of records.
                    for ((dataName, dataList) in oldDataSortMap) {//name
                        if (achieveItem.badgeConfig?.id == dataList[0].badgeConfig?.id) {
                            val item = dataList[0]//数据
                            // Fields are copied onto the configuration row instead of replacing
                            // it, so the row keeps the configuration entry from the table.
                            achieveItem.id = item.id
                            achieveItem.currentValue = item.currentValue
                            achieveItem.threshold = item.threshold
                            achieveItem.achievedCount = item.achievedCount
                            achieveItem.badgeId = item.badgeId
                            achieveItem.isWorn = item.isWorn
                            achieveItem.completedTime = item.completedTime
                            achieveItem.isCompleted = item.isCompleted
                            break
                        }
                    }

                    // A row is added even without a matching record, so every configured name
                    // appears with default progress.
                    resultList.add(achieveItem)//配置项都需要显示给用户
                } else {
                    //里面有层级数据, 需要转成父级展示

                    //【徽章父级】
                    var achieveWrapperItem = BadgePersonBestItemBean()
                    // Each configuration entry in the group becomes a child with its targetValue
                    // as the default threshold. The parent takes the first child's configuration.
                    var achieveChildList = ArrayList<BadgePersonBestItemBean>()//子级层级
                    for (newChildConfigItem in newConfigList) {
                        val itemChild = BadgePersonBestItemBean()
                        itemChild.badgeConfig = newChildConfigItem
                        itemChild.threshold = newChildConfigItem.targetValue.toFloat()
                        achieveChildList.add(itemChild)
                    }

                    achieveWrapperItem.badgeConfig = achieveChildList[0].badgeConfig
                    achieveWrapperItem.childData = achieveChildList

                    for ((dataName, dataList) in oldDataSortMap) {//name
                        // Records are matched to children first by name, then by position: the
                        // record at index i of the level-sorted group fills child i. The record
                        // group must therefore not be longer than the configuration group, or
                        // childData!![dIndex] throws. Children keep their own configuration, while
                        // their level comes from the record.
                        if (dataName == newConfigName) {

                            var sLevel = 0
                            var sCurrentValue = 0f
                            var sThreshold = 0f
                            var sIsCompleted = false
                            var sCompletedTime = ""

                            for ((dIndex, dItem) in dataList.withIndex()) {
                                val viewItem = achieveWrapperItem.childData!![dIndex]
                                viewItem.id = dItem.id
                                viewItem.currentValue = dItem.currentValue
                                viewItem.threshold = dItem.threshold
                                viewItem.achievedCount = dItem.achievedCount
                                viewItem.badgeId = dItem.badgeId
                                viewItem.isWorn = dItem.isWorn
                                viewItem.completedTime = dItem.completedTime
                                viewItem.isCompleted = dItem.isCompleted
                                viewItem.level = dItem.badgeConfig.level//等级取自配置
                                // Records run from low to high level, so the last positive
                                // currentValue and the last positive threshold win, meaning those
                                // of the highest level that has them. Example: levels 1, 2, 3 with
                                // currentValue 50, 50, 0 and threshold 10, 50, 100 give the parent
                                // 50 and 100.
                                if (viewItem.currentValue > 0) {//最佳进度 > 0 时，则显示最佳进度的threshold、currentValue值
                                    sCurrentValue = viewItem.currentValue
                                }
                                if (viewItem.threshold > 0) {
                                    sThreshold = viewItem.threshold
                                }
                                // The parent's level, completion flag and completion time come
                                // from the highest completed level above 0. In the example above,
                                // with levels 1 and 2 completed, the parent gets level 2 and level
                                // 2's completedTime. With nothing completed, the parent stays at
                                // level 0, not completed, with an empty time.
                                if (viewItem.isCompleted && viewItem.level > sLevel) {//徽章完成取最大级别的
                                    sLevel = viewItem.level
                                    sIsCompleted = true
                                    sCompletedTime = viewItem.completedTime
                                }
                                achieveChildList[dIndex] = viewItem
                            }
                            achieveWrapperItem.childData = achieveChildList//包含阶梯列表
                            achieveWrapperItem.isCompleted = sIsCompleted
                            achieveWrapperItem.completedTime = sCompletedTime
                            achieveWrapperItem.currentValue = sCurrentValue
                            achieveWrapperItem.threshold = sThreshold
                            achieveWrapperItem.level = sLevel
                            break
                        }
                    }

                    // A parent is added for every configured name even without records, carrying
                    // the children's default thresholds and a zeroed summary.
                    resultList.add(achieveWrapperItem)//添加父级列表
                }

            }
        } else {//别人的
            // For other accounts nothing is joined with configDataList: rows come only from the
            // records, and the LvBadgesDB merge is not applied.
            dataList = cacheData?.progressList
            if (dataList == null || dataList.isEmpty()) {//获取数据
                val taskBadgeList = HttpsHelper.getInstance(context).getTaskBadgeList(accountId, type)
                LogUtil.i(TAG, "别人任务&成长徽章列表:$taskBadgeList")
                if (taskBadgeList !is ApiImpl.ApiCallFailInfo) {

                    val taskListBean: BadgeTaskListBean = JsonMapper.fromJson(taskBadgeList, BadgeTaskListBean::class.java)
                    //缓存
                    Account.getInstance(context).cacheBadgeGroupTaskData(accountId,
                            type, JsonMapper.toJson(taskListBean))

                    dataList = taskListBean.progressList
                } else {
                    dataList = ArrayList()
                }
            }

            // These groups are not sorted by level, so children and the summary follow record
            // order.
            val oldDataMap = LinkedHashMap<String, MutableList<BadgeTaskListBean.ProgressList>>()

            for (dataItem in dataList.orEmpty()) {
                oldDataMap.getOrPut(dataItem.badgeConfig.name) { ArrayList() }.add(dataItem)
            }

            for ((dataName, dataList) in oldDataMap) {//name
                // For type < 1, one row per name is copied from the group's first record,
                // including its badgeConfig.
                if (type < 1) {
                    val achieveItem = BadgePersonBestItemBean()

                    val item = dataList[0]
                    achieveItem.id = item.id
                    achieveItem.currentValue = item.currentValue
                    achieveItem.threshold = item.threshold
                    achieveItem.achievedCount = item.achievedCount
                    achieveItem.badgeId = item.badgeId
                    achieveItem.isWorn = item.isWorn
                    achieveItem.completedTime = item.completedTime
                    achieveItem.isCompleted = item.isCompleted
                    achieveItem.badgeConfig = item.badgeConfig

                    resultList.add(achieveItem)
                } else {
                    //里面有层级数据, 需要转成父级展示
                    //【徽章父级】
                    var achieveWrapperItem = BadgePersonBestItemBean()
                    var achieveChildList = ArrayList<BadgePersonBestItemBean>()//层级列表
                    var sIsCompleted = false
                    var sLevel = 0
                    var sCompletedTime: String = ""
                    var sCurrentValue = 0f
                    var sThreshold = 0f
                    var sConfig: BadgeConfigItemBean? = null
                    for (newChildConfigItem in dataList) {
                        val itemChild = BadgePersonBestItemBean()
                        itemChild.id = newChildConfigItem.id
                        itemChild.currentValue = newChildConfigItem.currentValue
                        itemChild.threshold = newChildConfigItem.threshold
                        itemChild.achievedCount = newChildConfigItem.achievedCount
                        itemChild.badgeId = newChildConfigItem.badgeId
                        itemChild.isWorn = newChildConfigItem.isWorn
                        itemChild.badgeConfig = newChildConfigItem.badgeConfig   //配置
                        itemChild.completedTime = newChildConfigItem.completedTime
                        itemChild.isCompleted = newChildConfigItem.isCompleted
                        itemChild.level = newChildConfigItem.badgeConfig.level//等级取自配置
                        if (itemChild.currentValue > 0) {//最佳进度 > 0 时，则显示最佳进度的threshold、currentValue值
                            sCurrentValue = itemChild.currentValue
                        }
                        if (itemChild.threshold > 0) {
                            sThreshold = itemChild.threshold
                        }
                        // Unlike the own-account branch, the last completed record in list order
                        // sets the level rather than the highest level, and a completed record at
                        // level 0 also counts.
                        if (itemChild.isCompleted) {//徽章完成取其级别
                            sLevel = itemChild.level
                            sIsCompleted = true
                            sCompletedTime = itemChild.completedTime
                        }
                        // sConfig takes the first record's configuration, and grouping guarantees
                        // each group has at least one record, so the parent always gets a
                        // configuration.
                        if (sConfig == null) {//父级取第一条的配置
                            sConfig = newChildConfigItem.badgeConfig
                        }

                        achieveChildList.add(itemChild)
                    }

                    achieveWrapperItem.childData = achieveChildList//包含阶梯
                    achieveWrapperItem.isCompleted = sIsCompleted
                    achieveWrapperItem.completedTime = sCompletedTime
                    achieveWrapperItem.currentValue = sCurrentValue
                    achieveWrapperItem.threshold = sThreshold
                    achieveWrapperItem.badgeConfig = sConfig
                    achieveWrapperItem.level = sLevel

                    resultList.add(achieveWrapperItem)//添加父级列表
                }

            }
            LogUtil.i(TAG, "别人任务&成长徽章列表,dataList:$resultList")
        }

        //排序,任务&成长
        if (type < 1) {//优先级根据 isCompleted、completedTime(时间大)、currentValue/threshold*100(百分比大) 、配置里面的sort 排序,
            // Sorting for type < 1 puts completed rows first, then later completion timestamps,
            // then a higher percentage among incomplete rows with a positive threshold, then a
            // larger configuration sort. Unlike getMineAchievementData, sort is descending here.
            // Example: incomplete rows at 30/120 and 45/90 score 25 and 50, so the second comes
            // first; completed rows and zero-threshold rows score 0 on this key.
            val newList = resultList.sortedWith(compareByDescending<BadgePersonBestItemBean> { it.isCompleted }
                    .thenByDescending {
                        TimeUtil.getTimestamp(it.completedTime)//完成时间
                    }
                    .thenByDescending {//百分比
                        if (!it.isCompleted && it.threshold > 0) {//未完成
                            it.currentValue * 100 / it.threshold
                        } else {
                            0f
                        }
                    }
                    .thenByDescending { it.badgeConfig.sort })//权重

            // sortedWith returns a new, stably sorted list, and copying it back means the same
            // mutable list instance is returned.
            resultList.run {
                clear()
                addAll(newList)
            }


        } else {//优先级根据 isCompleted、currentValue/threshold*100(百分比大)、level(等级大) 排序,

            // For type 1 and above, completion time is not a key: completed parents come first,
            // then a higher percentage, then a higher level, with ties keeping grouping order
            // because the sort is stable. Example: two incomplete parents both at 80/100 with
            // levels 1 and 2 put level 2 first.
            val newList = resultList.sortedWith(compareByDescending<BadgePersonBestItemBean> { it.isCompleted }
                    .thenByDescending {//百分比
                        if (!it.isCompleted && it.threshold > 0) {//未完成
                            it.currentValue * 100 / it.threshold
                        } else {
                            0f
                        }
                    }
                    .thenByDescending { it.level })//等级

            resultList.run {
                clear()
                addAll(newList)
            }
        }

        LogUtil.i(TAG, "任务徽章列表排序完,resultList:$resultList")

        return resultList
    }

}
