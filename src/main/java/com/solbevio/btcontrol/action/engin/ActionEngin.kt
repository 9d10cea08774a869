/*
 * Makes the activity network calls and maps task types and win-record states to labels, drawables
 * and colors. getLoadData, getloadActionDuration and getAdress each send one HttpsHelper request,
 * parse the JSON reply with JsonMapper and pass the result to an OnActionDataCallBack.
 * checkPriceChanceCount chains two of these: it fetches the detail first and the duration list
 * only after that succeeds. toMakeAction stores the id in the shared actId field before jumping,
 * and postAction later reports that id, so postAction only has work to do after toMakeAction. The
 * remaining functions are lookups that return resources.
 */
package com.solbevio.btcontrol.action.engin

import android.app.Activity
import android.content.Context
import com.solbevio.btcontrol.action.ActionAllActivity
import com.solbevio.btcontrol.action.bean.ActionBean
import com.solbevio.btcontrol.app.R
import com.solbevio.code.MyApplication
import com.solbevio.code.code.business.HttpsHelper
import com.solbevio.code.code.business.JsonMapper
import com.solbevio.code.code.business.JumpPageEngin
import com.solbevio.code.code.engine.HttpsEngine
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.ToastUtil
import com.fasterxml.jackson.core.type.TypeReference

object ActionEngin {
    val PRICEING = "抽奖中"
    val FINISH = "已结束"
    val NO_START = "未开始"
    val ING = "进行中"
    val STATIS = "统计中"

    const val ENTITY = 1
    const val KNOWLEDGE_URL = 2
    const val COUPON = 3
    const val INTEGRAL = 4
    const val COMMUNITY_IDENTITY = 5

    /**
     * Track, BpOrBsl and Food share one label. A null or unrecognised type returns an empty
     * string, so callers always get a non-null String.
     */
    fun getTaskTypeMsg(context: Context, type: String?): String {
        when (type) {
            "Track",
            "BpOrBsl",
            "Food" -> {
                return context.getString(R.string.hot_record_go)
            }
            "Cookbook" -> {
                return context.getString(R.string.action_str27)
            }
            "Sport" -> {
                return context.getString(R.string.food_and_sport_main_tips4)
            }
            "Drink" -> {
                return context.getString(R.string.action_str28)
            }
            "Weight" -> {
                return context.getString(R.string.wifi_config_text2)
            }
            "BlogComment" -> {
                return context.getString(R.string.action_str23)
            }
            "BlogLike" -> {
                return context.getString(R.string.action_str24)
            }
            "QuestionAnswer" -> {
                return context.getString(R.string.action_str26)
            }
            "Rope" -> {
                return context.getString(R.string.action_str29)
            }
            "Video" -> {
                return context.getString(R.string.action_str30)
            }
            "Blog" -> {
                return context.getString(R.string.camp_plan_go_punch)
            }
            "Question" -> {
                return context.getString(R.string.action_str25)
            }
            else -> return ""
        }
    }

    /**
     * Id of the activity whose task was last started. A value of 0 means nothing is waiting to be
     * reported, and postAction relies on this through its > 0 check.
     */
    private var actId: Long = 0
    fun toMakeAction(
        context: Activity,
        type: String?,
        actId: Long,
        clss: List<Class<*>>?
    ): Boolean {
        // The id is saved before the jump, so it is kept even when JumpPageEngin returns false.
        // The jump's result is returned unchanged.
        this.actId = actId
        return JumpPageEngin.toMakeAction(context, type, actId, clss, null)
    }

    fun postAction() {
        // An id of 0 or below sends no request.
        if (actId > 0) {
            HttpsHelper.getInstance(MyApplication.getContext()).makeAction(
                actId,
                object : HttpsEngine.HttpsCallback<Any?> {
                    override fun onSuccess(data: Any?) {
                        // The id is cleared only on success. After a failure it stays set, so the
                        // next postAction call reports the same id again.
                        actId = 0
                        LogUtil.i(ActionAllActivity.TAG, "makeAction:$data")
                        ToastUtil.shortShow(MyApplication.getContext().getString(R.string.action_str33))
                    }

                    override fun onFailure(
                        msg: String,
                        code: Int
                    ) {
                        LogUtil.i(ActionAllActivity.TAG, "makeActiononFailure:$msg+++++code$code")
                    }

                })

        }

    }

    /**
     * 检查抽奖次数
     */
    fun checkPriceChanceCount(id: Long) {
        // The detail request goes first. The duration request starts inside its success callback,
        // so rows and the duration list are both in scope in the inner callback.
        getLoadData(id, object : OnActionDataCallBack {
            override fun onSuccess(obj: Any?) {
                // The cast matches getLoadData, which hands over an ActionBean.Rows or null.
                val rows: ActionBean.Rows? = obj as ActionBean.Rows?
                getloadActionDuration(id, object : OnActionDataCallBack {
                    override fun onSuccess(obj: Any?) {
                        // This cast is unchecked because of type erasure. It holds because
                        // getloadActionDuration passes a List<ActionBean.Duration> or null.
                        val list: List<ActionBean.Duration>? = obj as List<ActionBean.Duration>?
                        if (list != null) {
                            if (rows != null) {
                                val tasks = rows.tasks
                                if (tasks != null) {
                                    // Each task takes times from the first duration with an equal
                                    // type, and break stops at that match. Tasks with no match
                                    // keep their own times. Example: tasks [Food, Sport] and
                                    // durations [Food times=3, Food times=5] give Food 3, while
                                    // Sport is unchanged.
                                    for (t in tasks) {
                                        for (runf in list) {
                                            if (t.type == runf.type) {
                                                t.times = runf.times
                                                break
                                            }
                                        }
                                    }
                                }
                            }

                        }
                        if (rows != null) {
                            val tasks = rows.tasks
                            if (tasks != null) {
                                for (t in tasks) {
                                    var use: Int = t.times
                                    use / t.exchange_times
                                }
                            }
                        }
                    }

                })

            }

        })
    }

    /**
     * 获取抽奖次数
     */
    fun getloadActionDuration(
        id: Long,
        onActionDataCallBack: OnActionDataCallBack
    ) {
        HttpsHelper.getInstance(MyApplication.getContext()).getActionDuration(
            id,
            object : HttpsEngine.HttpsCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    LogUtil.i(ActionAllActivity.TAG, "getActionDuration:$data")
                    // The anonymous TypeReference keeps the generic element type List<Duration> at
                    // runtime, which a plain class literal cannot express.
                    val list: List<ActionBean.Duration>? = JsonMapper.fromJson(
                        data,
                        object :
                            TypeReference<List<ActionBean.Duration>>() {})
                    // The parsed list, which may be null, is passed on as Any?.
                    // checkPriceChanceCount casts it back.
                    onActionDataCallBack.onSuccess(list)
                }

                override fun onFailure(
                    msg: String,
                    code: Int
                ) {

                }

            })
    }

    /**
     * 获取详情
     */
    fun getLoadData(
        id: Long,
        onActionDataCallBack: OnActionDataCallBack
    ) {
        HttpsHelper.getInstance(MyApplication.getContext()).getActionDetail(
            id,
            object : HttpsEngine.HttpsCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    LogUtil.i(ActionAllActivity.TAG, "getActionDetail:$data")
                    // Rows is not generic, so a class literal is enough for JsonMapper here.
                    val rows: ActionBean.Rows? =
                        JsonMapper.fromJson(data, ActionBean.Rows::class.java)
                    onActionDataCallBack.onSuccess(rows)
                }

                override fun onFailure(
                    msg: String,
                    code: Int
                ) {

                }

            })
    }

    /**
     * 获取地址
     */
    fun getAdress(
        onActionDataCallBack: OnActionDataCallBack
    ) {
        // Takes no id; the request is for the current account's address.
        HttpsHelper.getInstance(MyApplication.getContext()).getAcountAdress(
            object : HttpsEngine.HttpsCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    LogUtil.i(ActionAllActivity.TAG, "getAcountAdress:$data")
                    val adress: ActionBean.Adress? =
                        JsonMapper.fromJson(data, ActionBean.Adress::class.java)
                    // The receiver gets an ActionBean.Adress or null and has to cast it.
                    onActionDataCallBack.onSuccess(adress)

                }

                override fun onFailure(
                    msg: String,
                    code: Int
                ) {

                }

            })
    }

    /**
     * One callback type serves all three loaders, but the value differs: Rows from getLoadData,
     * List<Duration> from getloadActionDuration, Adress from getAdress. Each receiver must cast to
     * the matching type.
     */
    interface OnActionDataCallBack {
        fun onSuccess(obj: Any?)
    }

    /**
     * 返回一个未抽中随机文案
     */
    fun getNoPriceStr(context: Context): String {
        // random() on 0..2 includes both ends, so it picks index 0, 1 or 2, which matches the
        // three entries of l. Each entry joins two strings with "/".
        val index: Int = (0..2).random()
        val l: List<String> = listOf(
            "${context.getString(R.string.action_str57)}/${context.getString(R.string.action_str58)}",
            "${context.getString(R.string.action_str59)}/${context.getString(R.string.action_str60)}",
            "${context.getString(R.string.action_str61)}/${context.getString(R.string.action_str62)}"
        )
        return l.get(index)
    }

    fun getWinRecodeStr(
        context: Context,
        type: Int,
        status: Int
    ): String {
        // Only type 1 looks at status, where 0 and any other value give different strings. Every
        // other type returns one fixed string whatever the status.
        return if (type == 1) {
            if (status == 0) {
                context.getString(R.string.action_str64)
            } else {
                context.getString(R.string.action_str76)
            }
        } else {
            context.getString(R.string.weight_scale_str1)
        }
    }

    fun getWinRecodeBtBg(
        type: Int,
        status: Int
    ): Int {
        // Type 1 with status 0 gives action_bg4, and any type other than 1 gives action_bg15. Type
        // 1 with a nonzero status falls through to the final return of 0. Example: type 1 with
        // status 2 returns 0.
        if (type == 1) {
            if (status == 0) {
                return R.drawable.action_bg4
            }
        } else {
            return R.drawable.action_bg15
        }
        return 0
    }

    fun getWinRecodeBtFontColor(
        type: Int,
        status: Int
    ): Int {
        // Same branching as getWinRecodeStr. It returns color resource ids rather than resolved
        // colors, so the caller still has to resolve them through a Context.
        if (type == 1) {
            if (status == 0) {
                return R.color.white
            } else {
                return R.color.second_msg_color1_1
            }
        } else {
            return R.color.main_zh_title_color
        }
    }
}
