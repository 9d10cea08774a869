/*
 * Loads a motion ranking list for the signed-in user and exposes it as LiveData. loadData sends
 * the user id, the period type (day, week or month) and actType to getMotionTop. On success the
 * JSON is parsed into RankingBean items and set on curData. Either outcome dismisses the shared
 * loading dialog.
 */
package com.solbevio.motion.view.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solbevio.btlib.tlog.IConfig
import com.solbevio.code.MyApplication
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.business.HttpsHelper
import com.solbevio.code.code.business.JsonMapper
import com.solbevio.code.code.engine.HttpsEngine
import com.solbevio.code.code.util.LoadDialogUtil
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.model.RoleInfo
import com.solbevio.motion.bean.RankingBean
import com.fasterxml.jackson.core.type.TypeReference

class RankingListViewModel : ViewModel() {

    companion object {
        const val TYPE_DAY = "day"
        const val TYPE_WEEK = "week"
        const val TYPE_MONTH = "month"
    }

    //当前用户
    var roleInfo: RoleInfo? = Account.getInstance(MyApplication.getContext()).roleInfo

    //当前类型
    var type = TYPE_DAY


    /**
     * Passed to the request unchanged and defaults to 1.
     */
    var actType: Int = 1

    //当前的数据
    val curData by lazy {
        MutableLiveData<List<RankingBean>>()
    }

    fun loadData() {
        val roleInfo = this.roleInfo
        // roleInfo is read once, when the view model is created; if it is null, no request is sent
        // and curData keeps its last value.
        if (roleInfo != null) {
            val id = roleInfo.id

            HttpsHelper.getInstance(MyApplication.getContext())
                .getMotionTop(id, type,actType,object : HttpsEngine.HttpsCallback<Any?> {
                    override fun onSuccess(content: Any?) {
                        LoadDialogUtil.getInstance().dimissDilog()
                        LogUtil.i(
                            IConfig.TAG,
                            "getMotionTop:$content"
                        )
                        // Setting value is a main-thread-only LiveData operation, so this relies
                        // on the callback running on the main thread.
                        curData.value =
                            JsonMapper.fromJson<List<RankingBean>>(
                                content,
                                object : TypeReference<List<RankingBean>?>() {})
                    }

                    override fun onFailure(msg: String?, code: Int) {
                        // On failure curData is not touched, so observers keep the previous list.
                        LoadDialogUtil.getInstance().dimissDilog()
                    }
                })

        }

    }

}
