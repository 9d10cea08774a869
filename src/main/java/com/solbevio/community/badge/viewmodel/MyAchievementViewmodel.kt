/*
 * Loads a user's badge achievements for one of four tabs and publishes them through LiveData for a
 * UI to observe. getMineUserEntity has to fill userEntity first, because getData reads its
 * account_id with a non-null assertion inside a background coroutine. getData records the active
 * tab and asks MineAchievement for that tab's badges. It then scans them for the worn badge's icon
 * to set wearUrl and posts the result. Community-activity badges go to their own LiveData while
 * the main list receives null, and clearCacheData blanks the cached config, mine and both
 * group-task entries for an account.
 */
package com.solbevio.community.badge.viewmodel

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solbevio.code.MyApplication
import com.solbevio.code.code.badge.MineAchievement
import com.solbevio.code.code.badge.bean.BadgePersonBestItemBean
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.business.HttpsHelper
import com.solbevio.code.code.business.JsonMapper
import com.solbevio.code.code.communityactivity.bean.CommunityActivityBadgeBean
import com.solbevio.code.code.engine.HttpsEngine
import com.solbevio.code.model.UserEntity
import com.fasterxml.jackson.core.type.TypeReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyAchievementViewmodel : ViewModel() {

    var userEntity: UserEntity? = null
    private val _list: MutableLiveData<List<BadgePersonBestItemBean>> = MutableLiveData()
    val list: LiveData<List<BadgePersonBestItemBean>>
        get() = _list

    val communityActivityBadgeList: MutableLiveData<List<CommunityActivityBadgeBean>> = MutableLiveData()

    private val _userEntityUpdate: MutableLiveData<Boolean> = MutableLiveData()
    val userEntityUpdate: LiveData<Boolean>
        get() = _userEntityUpdate

    var wearUrl: String = ""

    var mDataType: DateType = DateType.GROW

    private var curMineWearUrl = ""
    private var curGroupWearUrl = ""
    private var curTaskWearUrl = ""

    private val mineAchievement = MineAchievement()

    fun clearCacheData(accountId: Long) {
        val context = MyApplication.getContext()
        Account.getInstance(context).cacheBadgeConfigData("")
        Account.getInstance(context).cacheBadgeMineData(accountId, "")
        // The 1 and 0 here are the same flag values getData passes to getTaskAchievementData for
        // GROW and TASK.
        Account.getInstance(context).cacheBadgeGroupTaskData(accountId, 1, "")
        Account.getInstance(context).cacheBadgeGroupTaskData(accountId, 0, "")
    }

    fun getMineUserEntity() {
        HttpsHelper.getInstance(MyApplication.getContext())
            .takeAcount(
                Account.getInstance(MyApplication.getContext()).accountInfo.id.toLong(),
                object : HttpsEngine.HttpsCallback<Any> {
                    override fun onSuccess(data: Any?) {
                        if (data != null) {
                            val entity: List<UserEntity> = JsonMapper.fromJson(
                                data,
                                object : TypeReference<List<UserEntity>>() {},
                            )
                            // Only the first UserEntity of the parsed list is kept, and observers
                            // of userEntityUpdate are then told it changed.
                            userEntity = entity[0]

                            _userEntityUpdate.postValue(true)
                        }
                    }

                    // Failures are ignored, so userEntity and userEntityUpdate keep whatever they
                    // held before.
                    override fun onFailure(msg: String, code: Int) {
                    }
                },
            )
    }

    fun isCurPage(dateType:DateType): Boolean {
        return dateType == mDataType
    }

    /**
     * With isWear false the old wearUrl is dropped. Otherwise it survives unless the scan below
     * finds a worn badge. The three per-tab URLs are reset on every call, so only the current
     * tab's scan can set one.
     */
    fun getData(dateType: DateType,isWear: Boolean = true, isLoadCache:Boolean = false) {
        mDataType = dateType
        if (!isWear){
            wearUrl = ""
        }
        curMineWearUrl = ""
        curGroupWearUrl = ""
        curTaskWearUrl = ""
        viewModelScope.launch(Dispatchers.IO) {
            val badgeConfigList = mineAchievement.getBadgeConfigList()
            // The current list is emptied in place when it is a MutableList, before the new one is
            // posted.
            val badgeList = _list.value as? MutableList
            badgeList?.clear()
            val badgePBList = when (dateType) {
                DateType.MINE -> {
                    val list = mineAchievement.getMineAchievementData(userEntity?.account_id!!, badgeConfigList,isLoadCache)
                    for (bean in list!!) {
                        if (bean.isWorn) {
                            curMineWearUrl = bean.badgeConfig.wornIcon
                            break
                        }
                    }
                    list
                }
                DateType.TASK, DateType.GROW -> {
                    val data = mineAchievement.getTaskAchievementData(
                        userEntity?.account_id!!,
                        badgeConfigList,
                        if (dateType == DateType.GROW) 1 else 0,
                        isLoadCache
                    )
                    // For GROW the worn badge is searched inside each group's childData, and the
                    // labeled break leaves both loops at the first hit. For TASK only the
                    // top-level beans are checked.
                    outer@ for (bean in data!!) {
                        if (dateType == DateType.GROW) {
                            for (bean in bean.childData) {
                                if (bean.isWorn) {
                                    curGroupWearUrl = bean.badgeConfig.wornIcon
                                    break@outer
                                }
                            }
                        } else {
                            if (bean.isWorn) {
                                curTaskWearUrl = bean.badgeConfig.wornIcon
                                break
                            }
                        }
                    }
                    data
                }
                // Unlike the other branches, every worn entry overwrites wearUrl, so the last worn
                // one wins. The branch yields null, so list observers receive null for this tab.
                DateType.ACT_REWARD -> {
                    val list = mineAchievement.getCommunityActivityBadges(userEntity?.account_id!!)
                    if (list!=null){
                        for (bean in list){
                            if (bean.isWorn){
                                wearUrl = bean.wornBadgeUrl
                            }
                        }
                    }
                    communityActivityBadgeList.postValue(list)
                    null
                }
            }
            // Only the current tab's variable can be non-empty after the reset, so at most one of
            // these checks fires. For example, MINE with no worn badge leaves wearUrl as it was
            // before the call.
            if (!TextUtils.isEmpty(curMineWearUrl)) {
                wearUrl = curMineWearUrl
            }
            if (!TextUtils.isEmpty(curGroupWearUrl)) {
                wearUrl = curGroupWearUrl
            }
            if (!TextUtils.isEmpty(curTaskWearUrl)) {
                wearUrl = curTaskWearUrl
            }
            _list.postValue(badgePBList)
        }
    }

    /**
     * Picks which MineAchievement query getData runs. GROW is the tab assumed before any call to
     * getData.
     */
    enum class DateType {
        GROW,
        TASK,
        MINE,
        ACT_REWARD,
    }

    companion object{
        var badgeDetailIsToCreateData:Boolean = false//跳转徽章详情时是否触发创建数据
    }
}
