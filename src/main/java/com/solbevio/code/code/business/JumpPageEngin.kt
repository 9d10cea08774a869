/*
 * Routes in-app links to screens. paserUrl takes the host of a URL as the action type.
 * toSelectTypeUrl checks that host against a fixed list, and toMakeAction sends each type to a
 * private starter method. A starter builds an Intent from a WholeClasss key, from a fully
 * qualified class name, or by reflection into another module, then starts it from the caller's
 * Activity. Some routes first read local databases or call the server. The badge routes make their
 * calls on a ThreadUtil worker and post back through mainHandler before touching the Activity. The
 * file also builds a day's exercise and diet summary, which the recipe route uses.
 */
package com.solbevio.code.code.business

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.solbevio.btlib.tlog.IConfig
import com.solbevio.btlib.util.ThreadUtil
import com.solbevio.code.MyApplication
import com.solbevio.code.R
import com.solbevio.code.WholeClasss
import com.solbevio.code.code.badge.bean.BadgeGrouthItemBean
import com.solbevio.code.code.badge.bean.BadgePersonBestItemBean
import com.solbevio.code.code.db.FoodDB
import com.solbevio.code.code.db.RopeDB
import com.solbevio.code.code.db.SportDB
import com.solbevio.code.code.db.StepDB
import com.solbevio.code.code.db.TrackingDB
import com.solbevio.code.code.db.WeightDataDB
import com.solbevio.code.code.engine.ApiImpl
import com.solbevio.code.code.engine.HttpsEngine
import com.solbevio.code.code.util.ActivityUtil
import com.solbevio.code.code.util.CryptoUtils
import com.solbevio.code.code.util.DecimalFormatUtils
import com.solbevio.code.code.util.ImagerCompressUtils
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.model.Constant
import com.solbevio.code.model.ExerciseDietEntity
import com.solbevio.code.model.PushInfo
import com.solbevio.code.model.RoleInfo
import com.solbevio.code.model.UserEntity
import com.solbevio.code.model.sport.RopeEntity
import com.solbevio.code.model.sport.StepEntity
import com.solbevio.code.model.sport.SubmitSportEntity
import com.solbevio.code.model.sport.TrackingEntity
import com.solbevio.code.view.CustomToast
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog
import com.fasterxml.jackson.core.type.TypeReference

import java.net.URLDecoder

/**
 * 上秤选择页面打开蓝牙
 */
const val REQUEST_CODE_BLUETOOTH_UP_SCALE = 91

/**
 * 上秤选择页面请求码
 */
const val REQUEST_CODE_UP_SCALE_SELECT = 92

object JumpPageEngin {
    /**
     * Main-looper handler. The badge flows, which run on a worker thread, use it to return to the
     * UI thread; the Activity state checks and startActivity calls run inside the posted blocks.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Each constant below is compared for exact string equality with uri.host in toSelectTypeUrl
     * and toMakeAction. For example, a link whose host is "Weight" opens the weight-scale flow,
     * and a link whose host is "weight" matches nothing.
     */
    const val ACTIVITY = "Activity"
    const val TOPICACTIVITY = "TopicActivity"
    const val TOPICVOTE = "TopicVote"
    const val TRACK = "Track"
    const val ROPE = "Rope"
    const val SPORT = "Sport"
    const val BPORBSL = "BpOrBsl"
    const val WEIGHT = "Weight"
    const val QUESTION = "Question"
    const val UPDATE = "Update"
    const val URL = "Url"
    const val BLOG = "Blog"
    const val BLOGLIKE = "BlogLike"
    const val BLOGCOMMENT = "BlogComment"
    const val BADGE_LIST = "BadgeList"
    const val BADGE = "Badge"
    const val FOOD = "Food"
    const val RECIPELIST = "recipelist"
    const val DRINK = "Drink"
    const val ARTICLE = "Article"
    const val VIDEO = "Video"
    const val VIDEO_BLOG = "BlogVideo"
    const val HABIT = "Habit"
    const val COOKBOOK = "Cookbook"
    const val FASTING = "Fasting"
    const val VIP = "vip"
    const val QUESTIONANSWER = "QuestionAnswer"
    const val WEIGHTGOAL = "WeightGoal"// 体重目标
    const val WEIGHTADD = "WeightAdd" // 手动添加体重
    const val WEIGHTDETAIL = "WeightDetail" // 体重详情
    const val ACTIVE = "Active" // 活动
    const val BODYROUND = "BodyRound" // 体围
    const val MENSTRUATION = "Menstruation" // 经期
    const val ROLEPROFILE = "RoleProfile" // 成员资料

    /**
     * 解析指定的 URL 中的逻辑。
     *
     * @param context  调用此方法的 Activity 上下文。
     * @param url     需要解析的 URL 字符串。
     * @param actId   行为的 ID(默认为 0)。
     * @param clss    表示当前 Activity 栈的类列表(默认为空)。
     * @return 如果 URL 被成功解析并处理，返回 true；否则返回 false。
     */
    fun paserUrl(context: Activity, url: String?, actId: Long = 0L, clss: List<Class<*>>? = null): Boolean {
        // A null url returns false at once. Otherwise the host becomes the type, and actId and
        // clss pass through unchanged. A string with no host gives a null type, and
        // toSelectTypeUrl then returns false.
        if (url != null) {
            val uri = Uri.parse(url) // 将 URL 字符串解析为 URI 对象
            val type = uri.host // 获取 URI 的主机部分，通常用于确定目标行为类型
            return toSelectTypeUrl(context, type, actId, clss, uri) // 根据类型调用目标页面
        }
        return false // 如果 URL 为空，直接返回 false
    }

    /**
     * 根据传入的类型（host）选择并执行相应的页面跳转逻辑。
     *
     * @param context 调用此方法的 Activity 上下文，用于启动相应的页面。
     * @param host    表示页面跳转类型的字符串。根据该类型，确定需要跳转到哪个页面或执行的操作。
     * @param actId   行为的 ID，用于某些跳转场景，如针对特定活动或用户。
     * @param clss    表示当前 Activity 栈的类列表，可用于处理复杂场景下的跳转逻辑。
     * @param uri     包含目标 URI 的信息，用于提取路径参数等附加数据。
     * @return 返回 true 表示成功处理了跳转逻辑；返回 false 表示未匹配到任何目标类型。
     */
    fun toSelectTypeUrl(
        context: Activity,
        host: String?,
        actId: Long,
        clss: List<Class<*>>?,
        uri: Uri?
    ): Boolean {
        // 如果类型字符串为 null，直接返回 false，表示未处理。
        if (host == null) return false
        // 使用 when 表达式匹配传入的类型字符串，并根据不同类型执行对应逻辑。
        when (host) {
            // 投票详情
            TOPICVOTE,
            // 软件升级
            UPDATE,
            // 体重记录
            WEIGHT,
            // 活动详情
            ACTIVITY,
            // 视频动态详情
            VIDEO_BLOG,
            // 提问
            QUESTION,
            // 体围
            BODYROUND,
            // 手动新增体重
            WEIGHTADD,
            // 体重报告页
            WEIGHTDETAIL,
            // 动态点赞动态
            BLOGLIKE,
            // 创建菜谱
            COOKBOOK,
            // 帖子详情
            TOPICACTIVITY,
            // 勋章列表
            BADGE_LIST,
            // 内嵌链接
            URL,
            // 用户动态
            BLOG,
            // 饮食
            FOOD,
            // 跳绳
            ROPE,
            // 勋章详情
            BADGE,
            // 饮水
            DRINK,
            // 习惯
            HABIT,
            // 运动
            SPORT,
            // 运动
            TRACK,
            // 广告
            VIDEO,
            // 经期
            MENSTRUATION,
            // 体重目标页
            WEIGHTGOAL,
            // 问答
            QUESTIONANSWER,
            // 轻断食
            FASTING,
            // 动态评论
            BLOGCOMMENT,
            // 资讯文章
            ARTICLE,
            // 血压血糖主页
            BPORBSL,
            // 活动
            ACTIVE,
            // 成员资料
            ROLEPROFILE-> // 调用 toMakeAction 方法尝试跳转页面，并根据结果返回
                return toMakeAction(context, host, actId, clss, uri)
            // 默认情况下，返回 false，表示未处理该类型的跳转逻辑。
            else -> {
                // Any host not in the list above returns false here, and so does RECIPELIST
                // ("recipelist") or VIP ("vip"). Those two branches of toMakeAction are reached
                // only when a caller invokes toMakeAction directly.
                return false
            }
            
        }
    }

    /**
     * True only when the list is non-null and non-empty and its first class (the top of the stack)
     * has the simple name "ActionDetailsActivity". For example, a null list or an empty list gives
     * false.
     */
    private fun curClassIsActionDetailsActivity(clss: List<Class<*>>?): Boolean {
        return clss != null && clss.isNotEmpty() && clss[0].simpleName == "ActionDetailsActivity"
    }

    /**
     * 根据当前活动栈（activity stack）和传入的参数类型，执行相应的页面跳转逻辑
     *
     * @param context 调用此方法的 Activity 上下文，用于启动目标页面。
     * @param type    动作类型/，用于确定需要跳转到哪个页面或执行的操作。
     * @param actId   行为的 ID, 活动的 ID
     * @param clss    表示当前 Activity 栈的类列表，可用于检查是否位于某些特定的 Activity 中。 clss.index[0]表示最上层
     * @param uri     包含目标URI的信息。
     * @return 如果该类型已被处理，返回 true；否则返回 false。
     */
    fun toMakeAction(
        context: Activity,
        type: String?,
        actId: Long,
        clss: List<Class<*>>?,
        uri: Uri?
    ): Boolean {
        // The flag is only written to the log; none of the branches below read it.
        val isActionDetailsActivity = curClassIsActionDetailsActivity(clss)
        LogUtil.i(IConfig.TAG, "当前栈顶activity是否是ActionDetailsActivity:$isActionDetailsActivity")
        // A null type returns false before the when, so every branch can treat type as non-null.
        if (type == null) return false
        when (type) {
            TOPICVOTE -> {
                // The vote page gets actId as its "id" extra. If the caller left the default, the
                // page receives 0.
                startCommunityVoteActivity(context, actId)
            }

            UPDATE -> {
                // Each call creates a new manager, which starts an asynchronous version check.
                // This branch returns true before the server answers.
                UpdateVersionManager().update(context)
            }

            WEIGHT -> {
                toWeight(context)
            }

            ACTIVITY -> {
                // ACTIVITY and ACTIVE share this starter. It falls back to the uri's bussid when
                // actId is not positive.
                startActionDetailsActivity(context, actId, uri)
            }

            VIDEO_BLOG -> {
                LogUtil.i("JumpPageEngin", "VIDEO_BLOG : $uri")
                // A null uri makes this branch do nothing, but it still returns true.
                uri?.let {
                    var id = it.getQueryParameter("id")
                    val bussid = it.getQueryParameter("bussid")
                    // id 为空时改用 bussid
                    if (TextUtils.isEmpty(id)) {
                        // The bussid value is used only when id is missing or empty. For example,
                        // "?bussid=42" opens video post 42, and "?id=7&bussid=42" opens post 7.
                        id = bussid
                    }
                    if (!TextUtils.isEmpty(id)) {
                        try {
                            // toLong throws NumberFormatException for a non-numeric id such as
                            // "abc". The catch below prints the exception and nothing is opened.
                            val blogId = id?.toLong()
                            if (blogId != null) {
                                toVideoBlog(context, blogId)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            QUESTION -> {
                toQuestion(context)
            }

            BODYROUND -> {
                startBodyRoundActivity(context)
            }

            MENSTRUATION -> {
                startMenstruationActivity(context)
            }

            WEIGHTADD -> {
                startAddManualWeightActivity(context)
            }

            WEIGHTDETAIL -> {
                // If id is missing or empty, -1 is passed, which opens the main role's latest
                // synced weight record. If id is present but not numeric, toLongOrNull gives null
                // and nothing opens, with no fallback. A null uri also opens nothing.
                uri?.let {
                    val id = it.getQueryParameter("id")
                    if (!TextUtils.isEmpty(id)) {
                        val entityId = id?.toLongOrNull()
                        if (entityId != null) {
                            startWeightReportActivity(context, entityId)
                        }
                    } else {
                        startWeightReportActivity(context, -1L)
                    }
                }
            }

            BLOGLIKE -> {
                // BLOGLIKE and BLOGCOMMENT take the same path: they finish the given activities
                // and return to the home page.
                toPuchPage(clss, context)
            }

            BLOGCOMMENT -> {
                toPuchPage(clss, context)
            }

            COOKBOOK -> {
                // WholeClasss.get turns the key into the target class. The Intent is started
                // without any extras.
                context.startActivity(Intent(context, WholeClasss.get("CreateRecipeActivity")))
            }

            TOPICACTIVITY -> {
                startCommunityActActivity(context, actId)
            }

            RECIPELIST -> {
                toRecipelist(context)
            }

            BADGE_LIST -> {
                LogUtil.i("JumpPageEngin", "勋章列表 : $uri")
                uri?.let {
                    val accountId = it.getQueryParameter("accountId")
                    // accountId arrives as an encrypted value. It is decrypted and then parsed to
                    // Long, and a failure in either step is caught, so the badge list does not
                    // open.
                    if (!TextUtils.isEmpty(accountId)) {
                        accountId?.let {
                            try {
                                // 解密后的用户ID
                                val userId = CryptoUtils.decryptUserId(accountId)
                                toBadgeList(context, userId.toLong())
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }

            URL -> {
                LogUtil.i("JumpPageEngin", "Url : $uri")
                uri?.let {
                    val url_data = it.getQueryParameter("data")
                    LogUtil.i("JumpPageEngin", "Url data : $url_data")
                    if (!TextUtils.isEmpty(url_data)) {
                        toWebViewPage(context, URLDecoder.decode(url_data, "UTF-8"))
                    }
                }
            }

            VIP -> {
                toVip(context)
            }

            BLOG -> {
                LogUtil.i("JumpPageEngin", "actId : $actId")
                // A positive actId opens that post's detail page. Zero or a negative value opens
                // the post-creation page with no picture and request code 0.
                if (actId > 0) {
                    startPunchDetailActivity(context, actId)
                } else {
                    startPunchActivity(context, null, 0)
                }
            }

            FOOD -> {
                toAddFood(context)
            }

            ROPE -> {
                val intent = Intent()
                // setClassName(context, …) uses this app's package, so the class named here must
                // be in this same app.
                intent.setClassName(context, "com.solbevio.motion.view.activity.MainActivity")
                context.startActivity(intent)
            }

            BADGE -> {
                LogUtil.i("JumpPageEngin", "勋章详情 : $uri")
                uri?.let {
                    val accountId = it.getQueryParameter("accountId")
                    val type = it.getQueryParameter("type")
                    val badgeId = it.getQueryParameter("badgeId")
                    val badgeRecordId = it.getQueryParameter("badgeRecordId")
                    // accountId, type and badgeRecordId must all be non-empty. badgeRecordId
                    // becomes the badgeId argument of toBadgeDetail. A non-numeric type or
                    // badgeRecordId makes toInt or toLong throw, the exception is caught, and
                    // nothing opens.
                    if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(type) && !TextUtils.isEmpty(
                            badgeRecordId
                        )
                    ) {
                        try {
                            val userId = CryptoUtils.decryptUserId(accountId)//解密后的用户ID
                            toBadgeDetail(
                                context,
                                userId.toLong(), type!!.toInt(), badgeRecordId!!.toLong()
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            DRINK -> {
                // WaterJumpManager may first switch the account's current role to the main role
                // before it opens the water page.
                WaterJumpManager.toWaterMangerMainActivity(context)
            }

            HABIT -> {
                startHabitActivity(context)
            }

            SPORT -> {
                // SPORT and TRACK both need a weight record for the current role. When it is
                // missing, SPORT shows a dialog that leads to manual entry, and TRACK only shows a
                // toast.
                toSportMainPage(context)
            }

            TRACK -> {
                toMotionMainPage(context)
            }

            VIDEO -> {
                // The work is handed to ActivityUtil's fxClass with the current Activity.
                toLoadAds(context)
            }

            WEIGHTGOAL -> {
                startWeightGoalActivity(context)
            }

            QUESTIONANSWER -> {
                context.startActivity(Intent(context, WholeClasss.get("QaActivity")))
            }

            FASTING -> {
                startFastingActivity(context)
            }

            ARTICLE -> {
                startArticleDetailActivity(context, actId)
            }

            BPORBSL -> {
                startHealthMainMsgActivity(context)
            }

            ACTIVE -> {
                // ACTIVE uses the same starter as ACTIVITY, including the bussid fallback.
                startActionDetailsActivity(context, actId, uri)
            }

            ROLEPROFILE -> {
                startRoleProfileActivity(context)
            }

            else -> {
                return false
            }
        }
        // Every matched branch reaches this return, even one that started nothing, such as a
        // missing id, a null uri or a failed parse. So true means the type was recognised, not
        // that a page opened.
        return true
    }

    /**
     * 启动活动详情页面。
     *
     * @param context 调用此方法的 Activity 上下文，用于启动目标页面。
     * @param actId   活动的 ID；不大于 0 时尝试使用 uri 中的 bussid 参数。
     * @param uri     包含目标 URI 的信息。
     */
    private fun startActionDetailsActivity(context: Activity, actId: Long, uri: Uri?) {
        // Resolved through WholeClasss, the same key that curClassIsActionDetailsActivity compares
        // by simple name.
        val intent = Intent(context, WholeClasss.get("ActionDetailsActivity"))
        var id = actId
        // bussid is used only when actId is 0 or less and it parses as a Long. For example, actId
        // 0 with "?bussid=15" sends ACTION_ID 15. actId 7 sends 7 and ignores bussid. actId 0 with
        // no numeric bussid sends 0.
        if (id <= 0L && uri != null) {
            val bussid = uri.getQueryParameter("bussid")?.toLongOrNull()
            if (bussid != null) {
                id = bussid
            }
        }
        intent.putExtra("ACTION_ID", id)
        context.startActivity(intent)
    }

    /**
     * 启动社区活动详情页面。
     *
     * @param context 调用此方法的 Activity 上下文，用于启动目标页面。
     * @param actId   活动的唯一标识符，用于传递到目标页面以加载特定的活动内容。
     */
    private fun startCommunityActActivity(context: Activity, actId: Long) {
        // The class is named directly instead of through WholeClasss. The extra is actId
        // unchanged, even when it is 0.
        val intent = Intent().apply {
            // 设置目标 Activity 的类名，确保目标页面存在且可访问。
            setClassName(
                context,
                "com.solbevio.community.communityV2.activity.CommunityActivityDetailActivity"
            )
            // 将活动 ID 传递给目标页面，供页面使用。
            putExtra("id", actId)
        }
        // 启动目标页面。
        context.startActivity(intent)
    }

    /**
     * 启动社区投票的活动详情页。
     *
     * @param context 调用此方法的 Activity 上下文，用于启动目标页面。
     * @param actId   行为的 ID，用于标识具体的投票活动。
     */
    private fun startCommunityVoteActivity(context: Activity, actId: Long) {
        // 创建意图对象并设置目标页面信息。
        val intent = Intent().apply {
            // 设置目标页面的类名。
            setClassName(
                context,
                "com.solbevio.community.communityV2.activity.CommunityVoteDetailActivity"
            )
            // 将行为的 ID 作为额外参数传递给目标页面。
            putExtra("id", actId)
        }
        // 启动目标页面。
        context.startActivity(intent)
    }

    /**
     * 启动体重报告页面的方法，actId 小于 0 时使用主角色最近一次同步的体重数据。
     *
     * @param context 调用此方法的 Activity 上下文，用于启动相应的页面。
     * @param actId   行为的 ID，用于标识需要显示的具体体重记录。
     *                如果小于 0，则默认显示当前主角色最新的体重记录。
     */
    private fun startWeightReportActivity(context: Activity, actId: Long) {
        // 获取应用级别的 ApplicationContext，以避免 Activity 泄漏。
        val applicationContext = context.applicationContext

        // Only the WEIGHTDETAIL branch calls this, and it passes -1 when no id was given. Nothing
        // starts if the main role or its last synced record is null.
        if (actId < 0) { // 如果 actId 小于 0，表示需要查询当前主角色最新的体重记录。
            // 获取与当前应用相关的账户实例。
            val account = Account.getInstance(applicationContext)
            val roleInfo = account.mainRoleInfo ?: return // 如果角色信息为空，则直接返回。
            // 从数据库中获取对应角色 ID 的最新同步体重数据。
            val entity =
                WeightDataDB.getInstance(applicationContext).findLastSyncRoleDataByRoleId(roleInfo)
            entity?.let {
                // 创建 Intent，用于启动体重报告页面，并将体重数据传递给目标页面。
                val intent = Intent().apply {
                    // The record found in the database is passed whole as the "weight" extra. The
                    // else branch sends the same extra, so both paths open the same report page.
                    setClassName(
                        context,
                        "com.solbevio.btcontrol.homePage.ReportActivity"
                    )
                    // 将体重数据作为额外参数传递给目标页面。
                    putExtra("weight", it)
                }
                // 启动体重报告页面。
                context.startActivity(intent)
            }
        } else { // 如果 actId 大于或等于 0，表示需要查询指定 ID 的体重记录。
            // 从数据库中根据 ID 获取体重记录。
            val entity = WeightDataDB.getInstance(applicationContext).findEntityById(actId)
            // A lookup by id that finds no record does nothing and shows no message.
            entity?.let {
                // 创建 Intent，用于启动体重报告页面，并将体重数据传递给目标页面。
                val intent = Intent().apply {
                    setClassName(
                        context,
                        "com.solbevio.btcontrol.homePage.ReportActivity"
                    )
                    // 将体重数据作为额外参数传递给目标页面。
                    putExtra("weight", it)
                }
                // 启动体重报告页面。
                context.startActivity(intent)
            }
        }
    }

    /**
     * 启动身体周长主界面的方法。
     *
     * @param context 调用此方法的 Activity 上下文，用于启动相应的页面。
     */
    private fun startBodyRoundActivity(context: Activity) {
        // 获取应用级别的 ApplicationContext，以避免 Activity 泄漏。
        val applicationContext = context.applicationContext

        // 获取与当前应用相关的账户实例。
        val account = Account.getInstance(applicationContext)
        // With no main role the method returns before building the Intent. Otherwise the page gets
        // the main role's id and parameter index 0.
        val roleInfo = account.mainRoleInfo ?: return // 如果角色信息为空，则直接返回。

        // 创建 Intent，用于启动身体周长主界面，并传递相关参数。
        val intent = Intent().apply {
            // 设置目标 Activity 的类名。
            setClassName(
                context,
                "com.solbevio.btcontrol.bodyCircumference.activity.BodyCircumferenceMainActivity" // 身体周长主界面的类名。
            )

            // 将角色 ID 作为额外参数传递给目标页面。
            putExtra("role_id", roleInfo.id)

            // 将参数索引设置为 0，表示默认显示某种特定的身体周长数据。
            putExtra("body_circumference_param_index", 0)
        }

        // 启动目标页面。
        context.startActivity(intent)
    }

    /**
     * 启动相应的 Activity 来显示角色资料的方法
     *
     * @param context 调用此方法的 Activity 上下文，用于启动目标页面。
     */
    private fun startRoleProfileActivity(context: Activity) {
        // 获取应用级别的 ApplicationContext，以避免 Activity 泄漏。
        val applicationContext = context.applicationContext

        // 获取与当前应用相关的账户实例。
        val account = Account.getInstance(applicationContext)

        // The whole main-role object is put under RoleInfo.ROLE_KEY, not just its id. When there
        // is no main role, nothing opens.
        val roleInfo = account.mainRoleInfo ?: return
        // 创建 Intent 对象，用于启动目标页面。
        val intent = Intent().apply {
            // 设置目标 Activity 的类名。
            setClassName(
                context,
                "com.solbevio.btcontrol.account.role.FamilyMemberActivity"
            )

            // 将角色信息作为额外参数传递给目标页面。
            putExtra(RoleInfo.ROLE_KEY, roleInfo)
        }

        // 启动目标页面。
        context.startActivity(intent)
    }


    /**
     * 启动相应的 Activity 来显示习惯列表或详情的方法。
     *
     * @param context 调用此方法的 Activity 上下文，用于启动目标页面。
     */
    private fun startHabitActivity(context: Activity) {
        // 创建 Intent 对象，用于启动目标页面。
        val intent = Intent().apply {
            // 设置目标类名，指向习惯主页 Activity。
            setClassName(
                context,
                "com.solbevio.btcontrol.habit.activity.HabitHomeActivity"
            )
        }

        // 启动目标页面。
        context.startActivity(intent)
    }

    /**
     * 启动相应的 Activity 来显示轻断食的视图或详情。
     *
     * @param context 调用此方法的 Activity 上下文，用于启动目标页面。
     */
    private fun startFastingActivity(context: Activity) {
        // 创建 Intent 对象，用于启动目标页面。
        val intent = Intent().apply {
            // 设置目标 Activity 的类名，指向轻断食的视图 Activity。
            setClassName(
                context,
                "com.solbevio.btcontrol.intermittentfasting.activity.IntermittentFastingMainActivity"
            )
        }

        // 启动目标页面。
        context.startActivity(intent)
    }

    /**
     * 启动相应的 Activity 来显示经期。
     *
     * @param context 调用此方法的 Activity 上下文，用于启动相应的页面。
     */
    private fun startMenstruationActivity(context: Activity) {
        // 创建 Intent 对象，用于定义要启动的目标 Activity。
        val intent = Intent().apply {
            // 设置目标 Activity 的类名，这里是经期详情页的 Activity。
            setClassName(
                context,
                "com.solbevio.btcontrol.menstruation.activity.MenstruationMainActivity"
            )
        }

        // 启动目标 Activity。
        context.startActivity(intent)
    }

    /**
     * 启动相应的 Activity 来显示体重目标的方法。
     *
     * @param context 传递的调用者 Activity 上下文，用于启动相应的 Activity。
     */
    private fun startWeightGoalActivity(context: Activity) {
        // Reflection: getMethod finds only public methods, and invoke with a null receiver works
        // only for a static method. A missing class, a missing method or any exception thrown
        // inside the call is caught and printed, and nothing opens. roleInfo is passed as is, even
        // when null.
        try {
            // 获取应用级别的 ApplicationContext，避免潜在的内存泄漏问题。
            val applicationContext = context.applicationContext

            // 获取账户实例以访问主角色信息。
            val account = Account.getInstance(applicationContext)
            // The main role is read here, not the current role, so the target page always receives
            // the main role.
            val roleInfo = account.mainRoleInfo
            // 加载目标类 TargetEngin。
            val clss = Class.forName("com.solbevio.btcontrol.homePage.manager.target.TargetEngin")
            // 加载目标方法 toMainRoleWeightTargetPage，并指定方法签名。
            val method =
                clss.getMethod("toMainRoleWeightTargetPage", Activity::class.java, RoleInfo::class.java)
            // 调用目标方法，传递必要的参数。
            method.invoke(null, context, roleInfo)
        } catch (e: Exception) {
            // 捕获并打印异常信息，便于调试。
            e.printStackTrace()
        }
    }

    /**
     * 启动添加手动体重记录的 Activity。
     *
     * @param context 调用者 Activity 的上下文，用于启动目标 Activity。
     */
    private fun startAddManualWeightActivity(context: Activity) {
        // 创建 Intent 对象，并设置目标 Activity 的类名。
        val intent = Intent().apply {
            // Opens the same manual-entry page as startHandAddActivity, but by class name, with
            // showType fixed at 0 and today's date from TimeUtil.
            setClassName(
                context,
                "com.solbevio.btcontrol.homePage.HandAddActivity"
            )
            // 将 showType 数据附加到 Intent 中。
            putExtra("showType", 0)
            // 将当前日期附加到 Intent 中。
            putExtra("date", TimeUtil.getCurDate())
        }
        // 启动目标 Activity。
        context.startActivity(intent)
    }

    /**
     * 启动文章详情页面的方法。
     *
     * @param context 调用此方法的 Activity 上下文，用于启动目标页面。
     * @param actId   行为的 ID，用于标识具体的文章。
     */
    private fun startArticleDetailActivity(context: Activity, actId: Long) {
        // 获取应用级别的上下文以避免 Activity 泄漏。
        val applicationContext = context.applicationContext

        // 调用 HttpsHelper 的静态方法 getInstance 获取单例实例。
        HttpsHelper.getInstance(applicationContext).getArticleAuthorInformation(
            actId, object : HttpsEngine.HttpsCallback<Any> {
                // This callback runs after the request completes, so the Activity may have been
                // closed in the meantime. The launch below checks isDestroyed and isFinishing
                // first. A null response or an empty list opens nothing, and only the first
                // PushInfo is passed on.
                override fun onSuccess(response: Any?) {
                    if (response != null) {
                        // 将响应数据解析为推送信息列表。
                        val mList: ArrayList<PushInfo>? = JsonMapper.fromJson<ArrayList<PushInfo>>(
                            response,
                            object : TypeReference<ArrayList<PushInfo>>() {
                            })

                        // 如果列表不为空并且 Activity 未被销毁或结束，则启动目标页面。
                        if (mList != null && mList.size > 0 && !context.isDestroyed && !context.isFinishing) {
                            // 创建 Intent 对象，并设置目标 Activity 的类名。
                            val intent = Intent().apply {
                                setClassName(
                                    context,
                                    "com.solbevio.community.encyclopedia.FindWebCommentActivity"
                                )
                                // 将推送信息作为额外参数传递给目标 Activity。
                                putExtra("push", mList[0])
                            }
                            // 启动目标 Activity。
                            context.startActivity(intent)
                        }
                    }
                }

                // A failure is only logged; the user sees no message.
                override fun onFailure(msg: String, code: Int) {
                    LogUtil.i("JumpPageEngin", "getArticleAuthorInformation is failure:$msg" + "error code:$code")
                }
            })
    }
    
    /**
     * 启动视频播放页面的方法。
     *
     * @param context 调用此方法的 Activity 上下文，用于启动目标页面。
     * @param id      视频的唯一标识符，用于传递到目标页面以加载特定的视频内容
     */
    private fun toVideoBlog(context: Activity, id: Long) {
        // 创建 Intent 对象，用于启动目标页面。
        val intent = Intent().apply {
            // 调用 setClassName 方法，设置目标 Activity 的类名。
            setClassName(
                context,
                "com.solbevio.community.video.activity.CommunityVideoPlayActivity"
            )
            // 将固定账户 ID 添加到 Intent 的额外参数中（固定为 0）。
            putExtra("accountId", 0)

            // 将视频的唯一标识符添加到 Intent 的额外参数中。
            putExtra("id", id)
        }

        // 启动目标页面，将 Intent 交给系统去处理。
        context.startActivity(intent)
    }

    /**
     * Type 4 opens the reward details page at once with badgeId. Every other type first looks up
     * the user's account on a worker thread. It then fetches the badge detail on that same thread
     * and chooses the page from the badge data, starting it through mainHandler.
     */
    private fun toBadgeDetail(activity: Activity, accountId: Long, type: Int, badgeId: Long) {
        LogUtil.i("JumpPageEngin", "toBadgeDetail accountId : $accountId type : $type badgeId : $badgeId")

        if (type == 4) {
            val intent = Intent().apply {
                setClassName(
                    activity,
                    "com.solbevio.community.badge.activity.BadgeActRewardDetailsActivity"
                )
                putExtra("id", badgeId)
            }
            activity.startActivity(intent)
        } else {
            // Local function, called at the end of the worker block, so getBadgeDetail below is a
            // blocking call on that worker thread. Everything that touches the Activity is posted
            // to mainHandler.
            fun onUserInfoSuccess(api: ApiImpl, userJson: String?, isMine: Boolean) {
                // An empty userJson means the account lookup failed or found no user. The badge
                // request is then skipped and nothing opens.
                if (!TextUtils.isEmpty(userJson)) {
                    val response = api.getBadgeDetail(badgeId, type)
                    // ApiCallFailInfo is the value returned in place of data when a call fails, so
                    // it is filtered out along with null.
                    if (response != null && response !is ApiImpl.ApiCallFailInfo) {
                        try {
                            // Type 1 is parsed as a growth badge, and only its levels list is sent
                            // on, serialized back to JSON. If the bean or its levels are null,
                            // levels is null and the posted block starts nothing.
                            if (type == 1) {
                                val badgeBean = JsonMapper.fromJson(response, BadgeGrouthItemBean::class.java)
                                val levels = if (badgeBean != null && badgeBean.levels != null) JsonMapper.toJson(
                                    badgeBean.levels
                                ) else null
                                mainHandler.post {
                                    if (!TextUtils.isEmpty(levels) && !TextUtils.isEmpty(userJson) && activity != null &&
                                        !activity.isDestroyed && !activity.isFinishing
                                    ) {
                                        val intent = Intent().apply {
                                            setClassName(
                                                activity.applicationContext,
                                                "com.solbevio.community.badge.activity.BadgeGrowthDetailsActivity"
                                            )
                                            putExtra("DATA", levels)
                                            putExtra("USER_ENTITY", userJson)
                                            putExtra("CUR_POSITION_ID", badgeId)
                                        }
                                        activity.startActivity(intent)
                                    }
                                }
                            } else {
                                // Any type other than 1 or 4 is parsed as a personal-best badge
                                // and serialized back to JSON for the DATA extra.
                                val badgeBean = JsonMapper.fromJson(response, BadgePersonBestItemBean::class.java)
                                val json = if (badgeBean != null) JsonMapper.toJson(badgeBean) else null
                                mainHandler.post {
                                    if (badgeBean != null && !TextUtils.isEmpty(json) && !TextUtils.isEmpty(userJson) && activity != null &&
                                        !activity.isDestroyed && !activity.isFinishing
                                    ) {
                                        val badgeConfig = badgeBean.badgeConfig
                                        LogUtil.i("JumpPageEngin", "badgeConfig : $badgeConfig")
                                        if (badgeConfig != null) {
                                            // The target page depends on badgeConfig.badgeType.
                                            // Type 3 opens the details page with IS_MINE, and type
                                            // 2 opens the task page with USER_ENTITY. Any other
                                            // badgeType, or a null badgeConfig, opens nothing.
                                            if (badgeConfig.badgeType == 3) {
                                                val intent = Intent().apply {
                                                    setClassName(
                                                        activity.applicationContext,
                                                        "com.solbevio.community.badge.activity.BadgeDetailsActivity"
                                                    )
                                                    putExtra("IS_MINE", isMine)
                                                    putExtra("DATA", json)
                                                }
                                                activity.startActivity(intent)
                                            } else if (badgeConfig.badgeType == 2) {
                                                val intent = Intent().apply {
                                                    setClassName(
                                                        activity.applicationContext,
                                                        "com.solbevio.community.badge.activity.BadgeTaskDetailsActivity"
                                                    )
                                                    putExtra("DATA", json)
                                                    putExtra("USER_ENTITY", userJson)
                                                }
                                                activity.startActivity(intent)
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            // The user lookup and badge fetch run inside this ThreadUtil block. The only return to
            // the UI thread is through mainHandler.post.
            ThreadUtil.executeThread {
                val api = ApiImpl(activity.applicationContext)
                val response = api.takeAcountSync(accountId)
                val mList: List<UserEntity>? = if (response == null || response is ApiImpl.ApiCallFailInfo) {
                    null
                } else {
                    JsonMapper.fromJson(response, object : TypeReference<List<UserEntity>>() {})
                }
                var entity: UserEntity? = null
                // Only the first account in the list is used. A null or empty list leaves entity
                // null, and then json is null and isMine is false.
                if (mList != null && mList.isNotEmpty())
                    entity = mList[0]
                val json: String? =
                    if (entity == null)
                        null
                    else
                        JsonMapper.toJson(entity)
                val isMine: Boolean =
                    if (entity == null)
                        false
                    else
                        Account.getInstance(activity.applicationContext).isMine(entity.account_id)
                onUserInfoSuccess(api, json, isMine)
            }
        }
    }

    /**
     * 启动勋章列表相关的 Activity。
     *
     * @param activity 调用此方法的 Activity，用于启动目标页面。
     * @param accountId 账户 ID，用于标识用户。
     */
    private fun toBadgeList(activity: Activity, accountId: Long) {
        // Same account lookup as toBadgeDetail. Note that the extra key here is "USERENTITY",
        // while the badge detail pages use "USER_ENTITY".
        ThreadUtil.executeThread {
            LogUtil.i("JumpPageEngin", "toBadgeList accountId : $accountId")
            val api = ApiImpl(activity.applicationContext)
            val response = api.takeAcountSync(accountId)
            val mList: List<UserEntity>? = if (response == null || response is ApiImpl.ApiCallFailInfo) {
                null
            } else {
                JsonMapper.fromJson(response, object : TypeReference<List<UserEntity>>() {})
            }
            var entity: UserEntity? = null
            if (mList != null && mList.isNotEmpty())
                entity = mList[0]
            val userJson: String? =
                if (entity == null)
                    null
                else
                    JsonMapper.toJson(entity)
            mainHandler.post {
                // Checked on the main thread after the request, because the Activity may have
                // finished while the lookup ran. An empty userJson opens nothing.
                if (!TextUtils.isEmpty(userJson) && activity != null && !activity.isDestroyed && !activity.isFinishing) {
                    val intent = Intent().apply {
                        setClassName(
                            activity.applicationContext,
                            "com.solbevio.community.badge.activity.MyAchievementActivity"
                        )
                        putExtra("USERENTITY", userJson)
                    }
                    activity.startActivity(intent)
                }
            }
        }
    }

    /**
     * 启动食谱列表页面的方法。
     *
     * @param context 调用此方法的 Activity 上下文，用于启动相应的页面。
     */
    private fun toRecipelist(context: Activity) {
        // 创建 Intent 对象，用于启动目标页面。
        val intent = Intent().apply {
            // 设置目标 Activity 的类名。
            setClassName(
                context,
                "com.solbevio.btcontrol.recipes.RecipesMainActivity"
            )
            // Builds today's summary on the calling thread, with addTake true, before the Intent
            // is started. This means database reads run on that thread.
            val entity = getExerciseDietEntityByDate(context, TimeUtil.getCurDate(), true);
            putExtra("IS_FOOD_MAIN_PAGE_DATA", entity)
        }

        // 启动目标页面。
        context.startActivity(intent)
    }

    /**
     * 根据日期获取运动和饮食的实体对象
     *
     * @param context     当前上下文实例
     * @param date        日期字符串
     * @param addTake     是否在主角色的运动列表中加入当天步行、跟踪和跳绳的消耗汇总
     * @return 返回一个 ExerciseDietEntity 对象，包含运动和饮食的相关数据
     */
    fun getExerciseDietEntityByDate(context: Activity, date: String, addTake: Boolean): ExerciseDietEntity {
        // sports and foods come from the current role (roleInfo). The summary row from getTake is
        // built from the main role's records, and it is added only when the current role is the
        // main role.
        val entity = ExerciseDietEntity() // 创建一个新的 ExerciseDietEntity 对象
        entity.measure_time = date // 设置该实体的测量时间为当前日期
        entity.role_id = Account.getInstance(context).roleInfo.id // 从当前用户账户中获取角色 ID 并设置
        entity.sports = SportDB.getInstance(context)
            .findBydate(Account.getInstance(context).roleInfo.id, date) // 根据日期查询运动数据，并设置

        // 如果需要加入汇总且该用户是主角色，则执行以下操作
        if (addTake && Account.getInstance(context).isMainRole) {
            val mTake = getTake(context, date) // 获取当前日期的运动信息
            val entitys = entity.sports // 获取当前运动列表

            // 如果 mTake 不为空，则将其添加到运动列表中
            if (mTake != null) {
                // add changes the list that SportDB returned, in place, so that list must be
                // mutable. The assignment on the next line stores the same reference again.
                entitys.add(mTake) // 将运动信息添加到列表
                entity.sports = entitys // 更新运动列表
            }
        }

        // 查询并设置用户当天的饮食数据
        entity.foods = FoodDB.getInstance(context)
            .findByDate(Account.getInstance(context).roleInfo.id, date) // 根据日期获取饮食数据
        // measure_time and role_id are always set. sports and foods hold whatever the databases
        // returned for that role and date.
        return entity // 返回包含所有数据的 ExerciseDietEntity 对象
    }

    /**
     * 获取当前日期的运动数据的摘要。
     *
     * @param context  当前上下文环境，用于访问数据库和其他资源。
     * @param date     日期的字符串表示。
     * @return 返回 SubmitSportEntity 对象，其中包含运动总时长和消耗的卡路里，如果没有记录则返回 null。
     */
    fun getTake(context: Activity, date: String): SubmitSportEntity? {
        // 获取步数数据
        val step: MutableList<StepEntity> = StepDB.getInstance(context)
            .findDayData(
                Account.getInstance(context).mainRoleInfo.id.toLong(),
                date
            )
        // 获取跟踪数据
        val tracking: MutableList<TrackingEntity> =
            TrackingDB.getInstance(context).findDayDate(Account.getInstance(context).mainRoleInfo, date)
        // 获取跳绳数据
        val rope: MutableList<RopeEntity> = RopeDB.getInstance(context)
            .findDayDate(Account.getInstance(context).mainRoleInfo, date)

        // Sums calories and seconds over step, tracking and rope records for the main role. Step
        // records give hours, which are multiplied by 3600. Tracking and rope durations are added
        // unchanged.
        var step_sun_cal = 0.0f // 总卡路里消耗
        var step_sun_time = 0.0f // 总时间（秒）

        // 计算步行数据总卡路里和总时间
        val step_size = step.size
        for (i in 0 until step_size) {
            val cal = step[i].calorie
            step_sun_cal += cal
            // For example, a step record with hour 0.5 adds 1800 seconds. With a tracking duration
            // of 600 and a rope duration of 300, the total is 2700 seconds, which becomes 45
            // minutes below.
            step_sun_time += step[i].hour * 3600 // 将小时转换为秒
        }

        // 计算跟踪数据总卡路里和总时间
        val tracking_size = tracking.size
        for (i in 0 until tracking_size) {
            val cal = tracking[i].calorie
            step_sun_cal += cal
            step_sun_time += tracking[i].duration
        }

        // 计算跳绳数据总卡路里和总时间
        val rope_size = rope.size
        for (i in 0 until rope_size) {
            val cal = rope[i].calorie
            step_sun_cal += cal
            step_sun_time += rope[i].duration
        }

        // 如果总卡路里为0，则返回null
        if (step_sun_cal == 0f) return null

        // 创建并填充SubmitSportEntity对象
        val entity = SubmitSportEntity()
        // For example, calories of 120.4, 80.3 and 30.0 add up to 230.7, which rounds to 231. A
        // total of -12.6 becomes 13.
        entity.calory = Math.round(Math.abs(step_sun_cal)) // 设置卡路里
        entity.name = context.getString(R.string.take_leg) // 设置名称
        // The date string gets a midnight time added. For example, "2020-01-01" becomes
        // "2020-01-01 00:00:00", assuming date is in that form.
        entity.upload_time = "$date 00:00:00" // 设置上传时间
        // The seconds are divided by 60, passed through getOneFloat, and truncated by toInt. For
        // example, 2730 seconds is 45.5 minutes, which becomes 45.
        entity.duration = DecimalFormatUtils.getOneFloat(step_sun_time / 60).toInt() // 设置总时间（分钟）
        return entity // 返回实体对象
    }

    /**
     * 启动VIP页面的方法。
     *
     * @param context 调用此方法的Activity上下文，用于启动目标Activity。
     */
    private fun toVip(context: Activity) {
        // 创建一个Intent对象，用于启动目标Activity。
        val intent = Intent().apply {
            // 设置目标Activity的类名，这里是为了启动VIP页面。
            setClassName(context, "com.solbevio.btcontrol.vip.VipActivity")
        }
        // 启动目标Activity。
        context.startActivity(intent)
    }

    /**
     * 启动广告加载的方法。
     *
     * @param context Activity上下文，用于启动相应的活动。
     */
    private fun toLoadAds(context: Activity) {
        // 调用ActivityUtil单例的fxClass方法，传入当前上下文以启动广告相关的活动。
        ActivityUtil.getInstance().fxClass(context)
    }

    /**
     * 启动创建问答类型的活动界面的方法。
     *
     * @param context 调用此方法的 Activity 上下文，用于启动目标活动界面。
     */
    private fun toQuestion(context: Activity) {
        // 创建一个 Intent 对象，用于启动目标活动界面。
        val intent = Intent(
            context,
            WholeClasss.get("CreateQaTypeActivity")
        ).apply {
            // 将选中的索引值作为额外数据添加到 Intent 中（值为 0）。
            putExtra("SELECT_INDEX", 0)
        }

        // 启动目标活动界面。
        context.startActivity(intent)
    }

    /**
     * 启动健康信息主界面的方法。
     *
     * @param context 调用此方法的 Activity 上下文，用于启动目标 Activity。
     */
    private fun startHealthMainMsgActivity(context: Activity) {
        // 创建一个 Intent 对象，并设置目标 Activity 的类名。
        val intent = Intent(
            context,
            WholeClasss.get("HealthMainMsgActivity")
        )
        // The Intent has no extras. The target class is resolved through WholeClasss.
        context.startActivity(intent)
    }

    /**
     * 启动主运动页面的方法。
     *
     * @param context 调用此方法的 Activity 上下文，用于启动目标活动界面。
     */
    private fun toMotionMainPage(context: Activity) {
        // The check uses the current role's latest weight record. The page opens with motion 1
        // only when that record exists; otherwise the user sees a toast.
        if (!roleWeightNull()) {
            val intent = Intent(
                context,
                WholeClasss.get("Motion_MainActivity")
            ).apply {
                // 将运动类型作为额外数据添加到 Intent 中。
                putExtra("motion", 1)
            }

            context.startActivity(intent)
        } else {
            // A toast only: unlike SPORT, there is no dialog that leads to weight entry.
            CustomToast.showToast(context, R.string.slim_no_weight_tip, Toast.LENGTH_SHORT)
        }
    }

    /**
     * 启动运动页面的方法。
     *
     * @param context 调用此方法的 Activity 上下文，用于启动目标活动界面。
     * @param index   运动页面索引，指定跳转到哪个运动页面。
     */
    fun toMotionSportPage(context: Activity, index: Int) {
        // Public variant with the same weight check, which passes the caller's index as the
        // "motion" extra. It targets the same class name as the ROPE branch.
        if (!roleWeightNull()) {
            val intent = Intent().apply {
                // 设置目标活动界面的类名。
                setClassName(
                    context,
                    "com.solbevio.motion.view.activity.MainActivity"
                )
                // 将运动页面索引作为额外数据添加到 Intent 中。
                putExtra("motion", index)
            }

            context.startActivity(intent)
        } else {
            CustomToast.showToast(context, R.string.slim_no_weight_tip, Toast.LENGTH_SHORT)
        }
    }

    /**
     * 启动习惯主界面的方法。
     *
     * @param context 调用此方法的 Activity 上下文，用于启动目标活动界面。
     */
    fun toHabitMainPage(context: Activity) {
        // 创建 Intent 对象，并设置目标活动的类名。
        val intent = Intent().apply {
            // 将类名设置为习惯主界面的 Activity。
            setClassName(context, "com.solbevio.btcontrol.habit.activity.HabitHomeActivity")
        }

        // 启动目标活动界面。
        context.startActivity(intent)
    }

    /**
     * 启动运动首页的方法。
     *
     * @param context 调用此方法的 Activity 上下文，用于启动目标 Activity。
     */
    private fun toSportMainPage(context: Activity) {
        // SPORT opens the same diet-balance activity as FOOD. The difference is that SPORT adds
        // tab 1 and uses the dialog instead of a toast when no weight exists.
        if (!roleWeightNull()) {
            // 创建一个 Intent 对象，并设置目标 Activity 的类名。
            val intent = Intent().apply {
                // 设置目标 Activity 的类名为运动首页。
                setClassName(
                    context,
                    "com.solbevio.btcontrol.homePage.waterhelp.DieltBananceActivityV2"
                )

                // 将当前日期作为额外的数据添加到 Intent 中。
                putExtra("currDate", TimeUtil.getCurDate())
                // This tab extra is the only thing that sets this route apart from toAddFood's
                // Intent.
                putExtra("tab", 1)
            }

            // 启动目标 Activity。
            context.startActivity(intent)
        } else {
            // 如果角色体重为空，则显示未体重对话框
            showNotWeightDialog(context)
        }
    }


    /**
     * 显示未体重对话框的方法。
     * 当用户未输入体重时，提示用户手动输入并提供跳转选项。
     *
     * @param context 调用此方法的 Activity 上下文，用于显示对话框和启动相应的 Activity。
     */
    private fun showNotWeightDialog(context: Activity) {
        // 创建 TwoOptionMsgDialog.Builder 对象，用于构建对话框。
        TwoOptionMsgDialog.Builder(context)
            .setTitle(R.string.slim_no_weight_tip) // 设置对话框标题为“未体重”。
            .setCallback(object : TwoOptionMsgDialog.Callback {
                // Confirming opens manual weight entry with showType 0 and today's date.
                override fun onOk() {
                    // 如果用户点击确认按钮，跳转到手动体重添加页面。
                    startHandAddActivity(context, 0)
                }

                // Cancel adds no action of its own.
                override fun onCancel() {
                    // 如果用户点击取消按钮，不执行任何操作。
                }
            })
            .create() // 创建对话框实例。
            .show() // 显示对话框。
    }

    /**
     * 启动手动添加体重记录的 Activity 方法。
     *
     * @param context 调用此方法的 Activity 上下文，用于启动目标 Activity。
     * @param showType 表示要显示的类型或界面选项。
     */
    fun startHandAddActivity(context: Activity, showType: Int) {
        // 创建一个 Intent 对象，并设置目标 Activity 的类名。
        val intent = Intent(
            context,
            WholeClasss.get("HandAddActivity") // 手动添加体重记录的 Activity 类名。
        ).apply {
            // 将显示类型数据添加到 Intent 中。
            putExtra("showType", showType)

            // 将当前日期添加到 Intent 中，作为默认记录日期。
            putExtra("date", TimeUtil.getCurDate())
        }

        // 使用传入的 Activity 上下文启动目标 Activity。
        context.startActivity(intent)
    }


    /**
     * 关闭指定页面后跳转到主页面的方法。
     *
     * @param clss 要关闭的 Activity 列表，用于在启动新页面前关闭已存在的页面。
     * @param context 调用此方法的 Activity 上下文，用于启动目标 Activity。
     */
    private fun toPuchPage(clss: List<Class<*>>?, context: Activity) {
        // 遍历传入的 Activity 列表，并将其关闭。
        clss?.forEach { ActivityUtil.getInstance().finishActivity(it) }

        // 记录日志，标记当前方法的调用位置。
        LogUtil.i("NewMainActivity", " toPuchPage")

        // 发送 JUMP_ACTION 广播。
        MyApplication.getContexts().sendBroadcast(Intent().setAction("JUMP_ACTION"))
        // The order is: finish each given class through ActivityUtil, send the JUMP_ACTION
        // broadcast, set the shared Constant.isShow flag, and only then start the home page. The
        // flag is therefore already true when the home page is created.
        Constant.isShow = true

        // 创建 Intent 对象，并设置目标 Activity 的类名。
        val intent = Intent().apply {
            // 设置目标 Activity 的类名为主页面。
            setClassName(
                context,
                "com.solbevio.btcontrol.homePage.NewMainActivity"
            )
        }

        // 启动目标 Activity。
        context.startActivity(intent)
    }

    /**
     * 启动 Punch 界面的方法。
     *
     * @param context 调用此方法的 Activity 上下文，用于启动目标 Activity 和进行图像压缩。
     * @param picUrl 图片的 URL 地址。如果图片 URL 不为空，将对其进行压缩处理。
     * @param requestCode 请求代码，用于标识启动 Activity 的结果。
     */
    private fun startPunchActivity(context: Activity, picUrl: String?, requestCode: Int) {
        // 创建一个 Intent 对象，并设置目标 Activity 的类名。
        val intent = Intent(
            context,
            WholeClasss.get("PunchActivity")
        )

        // 检查图片 URL 是否为空。
        if (!TextUtils.isEmpty(picUrl)) {
            // 如果图片 URL 不为空，对其进行压缩处理。
            ImagerCompressUtils.compress(context, picUrl)
        }

        // 启动目标 Activity 并等待返回结果。
        context.startActivityForResult(intent, requestCode)
    }

    /**
     * 启动一个新的 Activity 来显示指定动态的详细信息。
     *
     * @param context 调用此方法的 Activity 上下文，用于启动新的 Activity。
     * @param blogId 动态的唯一标识符。
     */
    private fun startPunchDetailActivity(context: Activity, blogId: Long) {
        // 创建一个 Intent 对象，并设置目标 Activity 的类名。
        val intent = Intent().apply {
            // 设置目标 Activity 的类名为打卡详细信息的页面。
            setClassName(
                context,
                "com.solbevio.community.newCommunity.activity.PunchDetailActivity"
            )

            // 将动态 ID 作为额外数据传递给目标 Activity。
            putExtra("id", longArrayOf(0, blogId))
        }

        // 启动目标 Activity。
        context.startActivity(intent)
    }

    /**
     * 添加食物的方法，启动相应的 Activity 以便用户添加食物。
     *
     * @param context 调用此方法的 Activity 上下文，用于启动新的 Activity。
     */
    private fun toAddFood(context: Activity) {
        // 检查角色体重是否为空。
        if (!roleWeightNull()) {
            // 如果角色体重不为空，创建一个 Intent 对象，并设置目标 Activity 的类名。
            val intent = Intent().apply {
                // 设置目标 Activity 的类名为食物平衡界面。
                setClassName(
                    context,
                    "com.solbevio.btcontrol.homePage.waterhelp.DieltBananceActivityV2"
                )

                // 将当前日期作为额外数据添加到 Intent 中。
                putExtra("currDate", TimeUtil.getCurDate())
            }

            // 启动目标 Activity。
            context.startActivity(intent)
        } else {
            // 如果角色体重为空，显示提示框。
            CustomToast.showToast(
                context,
                R.string.slim_no_weight_tip,
                Toast.LENGTH_SHORT
            )
        }
    }


    /**
     * 检查当前角色的体重是否为空的方法。
     *
     * @return 如果当前角色没有体重数据，返回 `true`；否则返回 `false`。
     */
    private fun roleWeightNull(): Boolean {
        // 获取当前应用的 Context。
        val context = MyApplication.getContext()

        // 通过 WeightDataDB 单例实例获取当前角色的最新体重数据。
        val entity = WeightDataDB.getInstance(context)
            .findLastRoleDataByRoleId(Account.getInstance(context).roleInfo)

        // 如果实体对象为空，则表示当前角色没有体重数据，返回 true。
        return entity == null
    }


    /**
     * 启动体重测量的流程。
     *
     * 此方法通过动态加载类和调用其方法来实现测量功能。
     * 如果传入的 Activity 不为空，则尝试调用 WeightScaleEntryUtils 类中的 `toUpScale` 方法。
     * 如果发生异常，则捕获异常并打印堆栈信息。
     *
     * @param activity 调用此方法的 Activity，用于传递上下文环境。
     */
    private fun toWeight(activity: Activity?) {
        // 检查传入的 Activity 是否为空。
        if (activity == null) return

        // 使用反射加载类和方法，实现动态调用。
        try {
            // Reflection with getDeclaredMethod and no setAccessible call, so toUpScale must be
            // accessible and static for invoke with a null receiver to work. Any failure is
            // printed and nothing opens. The String argument is passed as null.
            val clss = Class.forName("com.solbevio.btcontrol.utils.WeightScaleEntryUtils")
            val method =
                clss.getDeclaredMethod("toUpScale", Activity::class.java, String::class.java)
            method.invoke(null, activity, null)
        } catch (e: Exception) {
            // 捕获并打印异常信息，便于调试。
            e.printStackTrace()
        }
    }

    /**
     * 从wifi秤上传数据
     *
     * @param activity 调用此方法的 Activity，用于显示加载对话框和执行相关操作。
     * @param upScaleText 触发此方法的按钮视图，用于在操作完成后重新启用该按钮。
     */
    private fun toWifiUpScale(activity: Activity, upScaleText: TextView?) {
        // 显示加载对话框，告知用户正在执行某个操作。
        LoadDilog.showLoadDilog(activity)

        // 从当前 Activity 获取 WiFi 秤的信息实体。
        val info = Account.getInstance(activity).wifiScaleInfo

        // 如果 WiFi 秤信息不为空，则尝试锁定设备并处理结果。
        if (info != null) {
            // Locks the bound scale for 60 through HttpData. HttpData has already rewritten
            // failure messages for codes 503 and 506. Both outcomes go to showResult, which closes
            // the loading dialog shown above and re-enables the button.
            HttpData.lockDevice(info.mac, 60, object : HttpData.HttpDataListner {
                override fun onSuccess(responseData: Any?) {
                    // 当锁定设备成功时，显示结果并更新 UI。
                    showResult(activity, null, upScaleText, true)
                }

                override fun onFailure(error: String?, errorCode: Int) {
                    // 当锁定设备失败时，显示错误消息并更新 UI。
                    showResult(activity, error, upScaleText, false)
                }
            })
        } else {
            // 如果 WiFi 秤信息为空，则提示未绑定。
            showResult(activity, "未绑定wifi秤", upScaleText, false)
        }
    }


    /**
     * 显示操作结果的方法。
     *
     * @param context 调用此方法的 Activity 上下文，用于显示加载对话框和更新 UI。
     * @param msg 操作结果的消息字符串。如果为非空，则显示该消息。
     * @param upScaleText 按钮视图对象，表示触发此方法的按钮，用于在操作完成后重新启用该按钮。
     * @param isResult 表示操作是否成功的布尔值。如果为 true，则表示操作成功，并启动相关的 Activity。
     */
    internal fun showResult(context: Activity, msg: String?, upScaleText: TextView?, isResult: Boolean) {
        // 关闭加载对话框，表示操作已完成。
        LoadDilog.dimssLoadDilog(context)

        // 如果按钮视图对象不为空，则在 UI 线程中重新启用该按钮。
        if (upScaleText != null) {
            // runOnUiThread runs the block at once when already on the UI thread, and posts it
            // otherwise. This lets showResult be called from a network callback.
            context.runOnUiThread {
                upScaleText.isEnabled = true // 重新启用按钮。
            }
        }

        // 如果消息字符串不为空，则显示该消息。
        if (msg != null) {
            // A null msg, as on success, shows no toast.
            CustomToast.showToast(context, msg, Toast.LENGTH_SHORT)
        }

        // 如果操作成功，则启动相应的 Activity。
        if (isResult) {
            // The upload screen opens only when the lock succeeded. Failure or a missing binding
            // only shows the toast.
            context.startActivity(Intent(context, WholeClasss.get("WifiUpScaleActivity")))
        }
    }


    /**
     * 使用 WebViewActivity 打开指定的 URL 页面的方法。
     *
     * @param context 调用此方法的 Activity 上下文，用于启动 WebViewActivity。
     * @param url 需要加载到 WebView 中的目标页面地址。
     */
    private fun toWebViewPage(context: Activity, url: String) {
        try {
            // 动态加载类和方法，用于启动 WebViewActivity
            val clss = Class.forName("com.solbevio.community.Utils.WebViewUtils")
            // The parameter types must match exactly: FragmentActivity, String, String. An
            // Activity that is not a FragmentActivity makes invoke throw IllegalArgumentException.
            // That exception is caught below, like a missing class or method.
            val method = clss.getMethod(
                "startWebActivity",
                FragmentActivity::class.java,
                String::class.java,
                String::class.java
            )
            method.invoke(null, context, url, "")
        } catch (e: java.lang.Exception) {
            // 捕获并打印异常信息，便于调试。
            e.printStackTrace()
        }
    }

}
