/*
 * ApiImpl turns app operations into requests on one HttpsEngine: each method builds a path, a
 * query string or a body map, and picks the HTTP verb. Methods that take an HttpsCallback queue a
 * GetAsyncTask, PostAsyncTask, FormAsyncTask or ForQnAsyncTask. The task calls the engine on a
 * background thread, then passes the JsonCommonInfo to onResult on the main thread. Methods that
 * return Object call the private get or post on the caller's own thread. They return the response
 * data or an ApiCallFailInfo. Despite their names, syncGet and syncPost are the asynchronous path.
 * onResult treats codes 200 and 0 as success and turns other codes into messages through
 * resolveCode. Query strings come from joinParams, and the engine's iniHead step runs before every
 * request.
 */
package com.solbevio.code.code.engine;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import com.fasterxml.jackson.core.type.TypeReference;
import com.solbevio.btlib.tlog.IConfig;
import com.solbevio.code.MyApplication;
import com.solbevio.code.R;
import com.solbevio.code.code.badge.bean.BadgePersonalBestReportBean;
import com.solbevio.code.code.badge.bean.BadgeTaskSubmitItemBean;
import com.solbevio.code.code.badge.bean.BadgeTaskSubmitItemIdOnlyBean;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.RemindMedicine;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.db.room.water.WaterBean;
import com.solbevio.code.code.engine.HttpsEngine.HttpsCallback;
import com.solbevio.code.code.feedbackDialog.model.SubmitRatingBean;
import com.solbevio.code.code.habit.bean.HabitSortSubmitBean;
import com.solbevio.code.code.habit.bean.HabitSubmitBean;
import com.solbevio.code.code.intermittentfasting.FastingRecordEntity;
import com.solbevio.code.code.menstruation.model.MenstruationSettingEntity;
import com.solbevio.code.code.menstruation.model.MenstruationSymptomRecordEntity;
import com.solbevio.code.code.okcoin.OkCoinTaskManager;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.PrefsUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.vip.bean.HWOrderBean;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.AppealEntity;
import com.solbevio.code.model.BabyPunchEntity;
import com.solbevio.code.model.CommodityEntity;
import com.solbevio.code.model.CufSubmitEntity;
import com.solbevio.code.model.FeedbackEntity;
import com.solbevio.code.model.FoodComboEntity;
import com.solbevio.code.model.HealthWeekReportEntity;
import com.solbevio.code.model.ImageFile;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RemindeWeightTimeInfo;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.SlimPlanEntity;
import com.solbevio.code.model.SyncDataInfo;
import com.solbevio.code.model.UpWeightEntity;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.WeightStatusEntity;
import com.solbevio.code.model.account.AccountProfileInfoBean;
import com.solbevio.code.model.account.FastVerifyBean;
import com.solbevio.code.model.jifen.CoralTask;
import com.solbevio.code.model.json.JsonCommonInfo;
import com.solbevio.code.model.recipe.Cookbook;
import com.solbevio.code.model.sport.RopeEntity;
import com.solbevio.code.model.sport.TrackingEntity;
import com.solbevio.code.model.sport.UpdateMotionBean;
import com.solbevio.code.model.temp.TempBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Many builders below use raw Map and HashMap types and then pass them where Map<String, Object>
 * is expected. The unchecked suppression on the class covers those calls. An instance keeps the
 * Context it was built with and uses it for every request it sends.
 */
@SuppressWarnings("unchecked")
public class ApiImpl {
     /**
      * Most request methods below repeat these paths as inline literals instead of reading the
      * constants. Editing a constant changes only the few methods that name it, such as
      * getSyncState, postRookieTask, postSign, themeList, verfPhone and weimobAccessToken. Every
      * other method must be edited by hand.
      */
     public final static String ACTION_PHONE_CHANGE = "v3/account/changephone";
    /**
     * Adding and querying fasting records share one path, so the verb decides the operation:
     * addFastingRecordSync posts to it and getFastingRecordsSync reads it with GET. Deletes go to
     * the /batch sub-path, with comma-joined ids in the query.
     */
    private final static String ACTION_ADD_FASTING_RECORD = "v3/fastingRecord";
    private final static String ACTION_QUERY_FASTING_RECORD = "v3/fastingRecord";
    private final static String ACTION_DELETE_FASTING_RECORD = "v3/fastingRecord/batch";
    // // 账户相关

    // 登录
    public final static String ACTION_LOGIN = "v3/account/login";
    // 注册
    public final static String ACTION_REGIST = "v3/account/regist";
    /**
     * This path has a leading slash, unlike most paths here. deleteAccount sends it with the
     * slash, so HttpsEngine decides how it joins the base address.
     */
    public final static String ACTION_ACCOUNT_DELETE = "/v3/account";
    private final static String APPLY_DISTRIBUTOR = "v3/distributor-management/apply";
    public static final String POST_ACTION = "v3/active/apply";  //报名

    // 忘记密码
    public final static String ACTION_PWD_RESET = "v3/pwdreset";
    private final static String GET_USER_IDENTITY_CONFIG = "v3/identity/config/list";
    private final static String GET_USER_IDENTITY = "v3/getUserInfo";
    // 验证码
    public final static String ACTION_VERICODE = "v3/vericode";
    private final static String GET_OK_COIN_DETAILS = "v3/account/coins-detail";
    //兑换商店商品信息
    private final static String OK_COIN_SHOP_COMMODITY_GET = "v3/coin/exchange-config/list";
    //OK币兑换有赞积分
    private final static String OK_COIN_TO_YOU_ZAN_SCORES = "v3/youzan/customer/okCoin/exchangePoints";
    //有赞商品列表
    private final static String GET_RETAIL_GOODS_LIST = "v3/youzan/fenXiao/items";
    //有赞商品群分享信息获取
    private final static String GET_RETAIL_GOODS_SHARE_LINK = "v3/youzan/item/shareLink";
    // 修改密码
    public final static String ACTION_PWD_UPDATE = "v3/account/pwd/update";
    //获取优赞跳转的地址
    public final static String OKOK_SHOP_CONFIG_GET = "v3/system/config?id=youzan";

    // 昵称审核
    public final static String ACTION_NICKNAME_JUDGE = "v3/rolename";
    //上传应用日志
    private final static String POST_APP_LOG = "v3/app/log";
    // 把第三方的OpenID和账号id绑定
    public final static String ACTION_WITH = "v3/account/merge";
    // 第三方账号
    public final static String ACTION_THIRD = "v3/third/";
    /**
     * The active-event paths below take their ids as query parameters such as ?id= or ?lid=. None
     * of them puts the id in the path.
     */
    public final static String GET_ACTION_LIST = "v3/active/list";
    public final static String GET_ACTION_DETAIL = "v3/active/detail";
    public final static String GET_PRICE_MSG = "v3/active/lottery/statistic";
    public final static String MAKE_ACTION = "v3/active/video";
    public final static String MAKE_PRICE_ACTION = "v3/active/lottery";//查看是否有抽奖资格
    public final static String POST_PRICE = "v3/active/lottery/status";//是否中奖
    public final static String GET_WIN_RECORD_LIST = "v3/active/lottery/list";//中奖记录
    public final static String GET_WIN_NAME_LIST = "v3/active/lottery/user";//中奖名单
    public final static String GET_PRIZE_ADRESS = "v3/active/lottery/address";//获取物流地址
    public final static String GET_ACTION_STATUS = "v3/active/status";//查看活动状态
    public final static String GET_SHARECODE = "v3/wifi/sharecode";
    public final static String GET_ACOUNT_ADRESS = "v3/account/address";
    public final static String GET_SERVICE_IP = "v3/wifi/server";
    public final static String BING_WIFI_WEIGHT = "v3/wifi/bind";
    public final static String LOCK_DEVICE = "v3/wifi/lock";
    public final static String GET_ACTION_DURATION = "v3/active/attend/list"; //用于查询是否报名
    // // 个人
    public final static String ACTION_ROLE = "v3/role/";
    //运动轨迹排行
    public final static String GET_MOTION_TOP = "v3/mdata/rank/tracking";
    // 粉丝
    public final static String ACTION_FOLOWERS = "v3/followers";
    // 关注
    public final static String ACTION_FOLLOWING = "v3/following";
    // 添加关注
    public final static String ACTION_FOLLOW = "v3/follow/";
    // 健康数据
    public final static String MDATA_PATH = "v3/mdata";
    //手机通讯录找好友
    public final static String FIND_FRIEND_PHONE = "v3/account/friends?";
    //修改运动轨迹感受
    private final static String MODIFY_TRACKING_MOTION_FEELING = "v3/runTracking/";
    // 拉取云存储token
    public final static String GET_RUN_CLOUD_TOKEN = "v3/qn/";
    // 动态
    public final static String ACTION_MBLOG = "v3/mblog";
    //获取互相关注列表
    private final static String GET_MY_MU_CON = "v3/follow/mutual";
    //获取视频动态
    public final static String ACTION_VIDEO_BLOG_GET = "v3/mblog/video";
    private final static String ADD_ACCOUNT_INFO = "v3/addAccountInfo";
    //删除运动轨迹
    public final static String DELETE_TRAJECTORY = "v3/mdata/tracking/";
    //获取缓存的流水
    public final static String ACTION_TEMP_GET = "v3/templogs";
    //上传流水
    public final static String ACTION_TEMP_UPLOED = "v3/templogs";
    //删除
    public final static String ACTION_TEMP_DELETE = "v3/templogs/";
    // 同步更新数据
    public final static String ACTION_UPDATE_SYNC = "v3/mdata_ex/update";
    /**
     * updateMtypes sends a PUT to this path, and updateUnit posts to the unit path just below.
     * Each has its own path and verb.
     */
    public final static String ACTION_MTYPES = "v3/config/mtypes";
    // 单位
    public final static String ACTION_UNIT = "v3/config/unit";

    //推送
    public final static String NOTIFY_REMIND_PATH = "v3/notify/remind21";
    public final static String NOTIFY_SHARE_PATH = "v3/notify/share";

    // 推荐用户
    public final static String ACTION_RECOMMEND_USERS = "v3/recommend/users";
    // 公共号
    public final static String ACTION_PUBLIC_CCOUNT = "v3/public/account";
    /**
     * One path serves several roles, told apart by verb and suffix. GET with role_id, mtype and
     * the time bounds reads records. PUT with an "mdata" list writes records (updateData,
     * updateSportData, uploadTrajectory, uploadRopes). DELETE with "/{type}/{id-id-...}" removes
     * them (deleteData).
     */
    public final static String ACTION_ROLEDATA = "v3/mdata_ex";
    public final static String ACTION_ROLE_DATA_STATS = "v3/mdata/stats";
    //支付宝非正常体重检测结果回传
    private static final String ACTION_ALIPAY_ILLEGAL_SCALE = "v3/alipay/pay/illegalScale";
    //微信支付非正常体重检测结果回传
    private static final String ACTION_WXPAY_ILLEGAL_SCALE = "v3/wxPay/pay/illegalScale";
    //申诉检测报告
    public final static String APPEAL_SCALE_PATH = "v3/device/complain";
    // 获取最新版本
    public final static String ACTION_LATEESTAPP = "v3/latestapp/";

    // 上传签名配置
    public final static String ACTION_CONFIG_SIGNATURE = "v3/config/signature";
    // 收藏动态
    private final static String ACTION_MBLOG_FAV = "v3/mblog/fav/";
    // 添加评论
    public final static String ACTION_ADD_ACOMMENT = "v3/acomment/";

    public final static String ACTION_AFAV = "v3/afav";
    //评论列表
    public final static String ACTION_ACOMMENT = "v3/acomments/";
    // 回复评论
    public final static String ACTION_COMMENT_COMMENT = "v3/mblog/reply/comment";
    // 提醒设置
    public final static String ACTION_CONFIG_REMINDER = "v3/config/reminder";
    // // 赞
    // 喜欢
    public final static String ACTION_LIKE_TOGGLE = "v3/mblog/like/toggle/";
    public final static String ACTION_ALIKE = "v3/alike/";
    //点赞切换
    public final static String ACTION_ALICK_TOGGLE = "v3/alike/toggle/";
    public final static String ACTION_NLIKES = "v3/nlikes/";
    // 评论
    public final static String ACTION_NCOMMENTS = "v3/ncomments/";
    // 反馈
    public final static String ACTION_FEEDBACK = "v3/feedback";
    /**
     * feedbackReply posts to this path. Because it is not exactly "v3/feedback", syncPost runs the
     * plain iniHead step rather than iniHeadforFeedBack.
     */
    public final static String ACTION_FEEDBACK_REPLY = "v3/feedback/reply";
    ///系统活动
    public final static String ACTIVITY_BANNERS = "v3/banners";
    public final static String ACTIVITY_ACTIVITYS = "v3/activities";
    public final static String ACTIVITY_ACTIVITY_DETALS = "v3/activity";
    //获取人体健康咨询
    public final static String GET_HEALTH_ADVISORY = "v3/topic/list";//获取健康列表
    public final static String GET_HEALTH_ADVISORY_DETALI = "v3/broadcastlist/topic";//+文章id获取健康详情
    //获取首页动态
    public final static String GET_MAIN_DYNAMIC = "v3/home/collection/smartv2";
    //微博banner统计
    public final static String ACTION_POST_ADD_BANNER_RECORD = "v3/home/record/uv-pv";
    //商品点击统计
    public final static String ACTION_POST_GOOD_CLICK = "v3/good/account";
    public final static String ACTION_PRODUCT = "v3/product/";
    public final static String ACTION_JL_VIDEO = "v3/coral/taskcallback";
    public final static String ACTION_ADD_CHANGE_GETNEW_PLAN = "v3/role/slim/planB";
    public final static String ACTION_GET_PLANS = "v3/role/slim/planB/list";

    /**
     * getAdsConfig and getAdsConfigSync add a fixed type parameter to this path.
     */
    public final static String ACTION_GET_ADS_CONFIG = "v3/ad-config";

    // 精选列表
    public final static String ACTION_FEATURED_LIST = "v3/featuredList";

    public static final String ACTION_GET_GOOD_CLASS_LIST = "v3/good/category/list"; //获取商品类目


    private final static String ADD_OR_DELETE_BLACK_RCODE = "v3/black/";
    private final static String GET_MY_BLACK_RCODE = "v3/black/list";
    // 后台push统计
    public static final String ACTION_PUSH_PV_LIST = "/msg/pv";
    public static final String ACTION_GET_GOOD_LIST = "v3/good/list"; //获取商品列表


    //活动
    private static final String ACTION_GET_MY_JOIN_ACTIVITY = "v3/topicActivity/my/joined";         //我参加的活动

    private static final String ACTION_GET_ACTIVITY_BADGE = "v3/topicActivity/activity-badges";    //活动标签集合
    //活动
    private static final String ACTION_ACTIVITY_LIST = "v3/topicActivity/list";    //活动列表
    private static final String ACTION_ACTIVITY_GET = "v3/topicActivity/detail";   //活动详情

    public static final String JOIN_CLASS = "v3/tob/class/join";               //加入对应专属班级

    public static final String HOT_STICKER_PATH = "v3/pop/mblog/v3";                        //热门贴列表

    private static final String FOOD_AI_MATCH = "v3/get-dishes";                                    //图片匹配推荐结果
    private static final String FOOD_CANTYPE_UPLOAD = "v3/food-records";                    //上传饮食类型记录
    public final static String ACTION_FOOD = "v3/food";
    public final static String ACTION_FOODS = "v3/foods";
    public final static String ACTION_DBCATEGORIES = "v3/public/bdcategories";
    public final static String FAV_FOOD_PATH = "v3/food/fav";

    private final static String ACTION_JOIN_ACTIVITY = "v3/topicActivity/join";

    //badge相关接口
    private static final String BADGE_COUNT_GET = "v3badge/count";                        //badge 总数获取
    private static final String BADGE_DETAIL_GET = "v3/personal-best/detail";
    private static final String BADGE_LV_REPORT_PROGRESS = "v3/task-badge/report-progress";
    private static final String BADGE_PERSONAL_BEST_INIT = "v3/personal-best/init";
    private static final String BADGE_PERSONAL_BEST_REPORT = "v3/personal-best/report";
    /**
     * This constant carries its own query string (type=1) on the same base path as
     * TASK_BADGE_INIT. Anything appended must start with "&", not "?". badgeLvInit sends the same
     * path as a literal.
     */
    private static final String LV_BADGE_INIT = "v3/task-badge/init-progress?type=1";
    private static final String MY_BADGE_CONFIG_GET = "v3/badge/configs";
    private static final String MY_TASK_BADGE_LIST_GET = "v3/task-badge/list";
    public final static String ACTION_MBLOG_V3 = "v3/mblog/v3";
    public final static String ACTION_MBLOG_MOMENTS = "v3/mblog/moments/v3";
    // 广播列表
    public final static String ACTION_BROADCAST_LIST = "v3/broadcastlist/";
    private static final String FOOD_IMG_UPLOAD = "v3/food-pictures";                    //上传食物照片接口地址
    /**
     * Upload, update and read of food pictures share one path and differ by verb. POST carries
     * foodId and imageUrl, PUT carries id and imageUrl, and GET carries ?foodId=.
     */
    private static final String FOOD_IMG_UPDATE = "v3/food-pictures";                    //上传食物照片某些字段更新接口
    private static final String FOOD_IMG_GET = "v3/food-pictures";                    //获取食物照片信息接口
    private static final String FOOD_CANTYPE_GET = "v3/food-records/date";                //获取饮食类型记录
    /**
     * Adding, changing and deleting a food combo share "v3/food-combo". POST with no id adds, PUT
     * with an id in the body modifies, and DELETE appends "/{id}" to the path. The /all sub-path
     * reads the whole list.
     */
    private static final String FOOD_COMBO_ADD = "v3/food-combo";                            //添加组合饮食记录
    private static final String FOOD_CANTYPE_DELETE = "v3/food-records";                    //删除饮食记录
    private static final String FOOD_COMBO_GET = "v3/food-combo/all";                        //获取组合饮食记录
    /**
     * Food records work like the pictures above. POST with roleId, date, ftype and recordJson
     * adds, PUT with id and recordJson modifies, DELETE goes to "/{id}", and the /date sub-path
     * reads one day.
     */
    private static final String FOOD_CANTYPE_MODIFY = "v3/food-records";                    //修改饮食类型记录
    private static final String FOOD_COMBO_MODIFY = "v3/food-combo";                        //修改组合饮食记录
    private static final String FOOD_COMBO_DELETE = "v3/food-combo";                        //删除组合饮食
    private static final String FOOD_SUGGESTION_GET = "v3/food-suggestions/search";        //搜索食物推荐列表
    private static final String AI_PUNCH_TITLE_ANALYZE = "v3/qwenVision/imageTitle";        //AI解析图片返回标题
    private static final String AI_FOOD_ANALYZE = "v3/qwenVision/analyze";                    //AI识别菜品
    //商超购物车
    private static final String GOOD_ADD_TO_BUKET = "v3/good/cart/add";                        //添加商品到购物车

    /**
     * These comment-reaction paths end in "/" so that the comment id can be appended.
     * punchCommentLike and punchCommentDisLike send them as POST through syncGet, with no body.
     */
    private final static String PUNCH_COMMENT_LIKE = "v3/mblog/comment/like/";
    private final static String PUNCH_COMMENT_DISLIKE = "v3/mblog/comment/unlike/";
    public final static String PUNCH_COMMENT_PATH = "v3/mblog/comments/";
    public final static String MBLOG_COMMENT_PUNCH = "v3/mblog/comment";

    private static final String GOOD_DEL_FROM_BUKET = "v3/good/cart/delete";                     //把商品从购物车删除

    private static final String MY_ACHIEVEMENT_GET = "v3/personal-best/list";                    //从服务器获取个人所有成就

    //获取社区圈子列表
    private final static String COMMUNITY_GET_LIST_V2 = "v3/communityManage/list";

    //生理期记录的新增以及修改
    private final static String MENSTRUATION_RECORD_DAY = "v3/menstruation/record-day";
    //生理期记录的获取
    private final static String MENSTRUATION_RECORD_GET = "v3/menstruation/records-with-symptoms";
    //生理期记录的删除
    private final static String MENSTRUATION_RECORD_DEL = "v3/menstruation/records";

    //获取症状感受表
    private final static  String MENSTRUATION_SYMPTOMS_GET = "v3/menstruation/symptoms";
    //更新症状感受表
    private final static String MENSTRUATION_SYMPTOMS_UPDATE = "v3/menstruation/symptom";

    //获取生理期设置
    private final static  String MENSTRUATION_SETTING_GET ="v3/menstruation/cycle-setting";
    //生理期设置更新
    private final static  String MENSTRUATION_SETTING_UPDATE = "v3/menstruation/cycle-setting";

    // AI 医生流式对话前缀
    public static final String AI_DOCTOR_STREAM_CHAT_PREFIX = "v3/ai-doctor/";
    // AI 医生灰度配置
    public static final String AI_DOCTOR_ENABLE_CONFIG = "v3/gray-config/enabled";
    /**
     * getMessageCount and getMessageCountSync read this path, one through a callback and one by
     * blocking. The response data goes to the caller unchanged.
     */
    public static final String MESSAGE_COUNT_PATH = "v3/message/count";
    // 获取消息列表
    public static final String MESSAGE_LIST_PATH = "v3/message/list";
    //消息列表删除
    public static final String MU_SLIM_MESSAGE_DEL = "v3/message/del";
    //删除报告
    public static final String MU_SLIM_REPORT_DELETE = "v3/slim/report";
    //排行点赞
    public static final String MU_SLIM_RANK_LIKE = "v3/slim/rank/like";
    //排行
    public static final String MU_SLIM_RANK = "v3/slim/rank";
    //搜索
    public static final String MU_SLIM_SEARCH = "v3/slim/search";
    //留言
    public static final String MU_SLIM_CHAT = "v3/slim/leave-msg";
    /**
     * slimConstact appends a caller-chosen action name to this prefix. The final path depends
     * entirely on that argument.
     */
    public static final String MU_SLIM_CONTACT = "v3/slim/";
    public static final String MU_NOTIFY_OFF = "v3/notify/off/";

    public static final String MU_SLIM_LABEL = "v3/slim/label";

    public static final String MU_SLIM_PARTNERS = "v3/slim/partners";

    public static final String MU_SLIM_EXERCISE = "v3/slim/exercise";

    public static final String MU_SLIM_FOOD = "v3/slim/food";
    //历史报告
    public static final String MU_SLIM_HISTORY = "v3/slim/report-history";
    public static final String MU_SLIM_TEAM_DETALIS = "v3/slim/info";
    public static final String MU_SLIM_TEAM_LIST_DATA = "v3/slim/data";



    /**
     * The camp and class paths below mix key styles: some endpoints read classId and others
     * class_id. Each method uses the key its endpoint expects, so keys cannot be unified across
     * methods.
     */
    public static final String CAMP_PUNCH_PATH = "v3/tob/class/mblog";
    public static final String CAMP_PUNCH_COMMENT_PATH = "v3/tob/class/mblog/comment";
    public static final String GET_SHOP_INFO = "v3/local/shop/info";
    public static final String CUF_LIST_PATH = "v3/my/food/list";
    private static final String GET_ARTICLE_TITLE = "v3/system/config?id=health_column"; //获取文章标题

    private final static String GET_ARTICLE_AUTHOR_INFORMATION = "v3/broadcast/"; //根据文章id获取作者信息 ,文章id再后边
    //删除评论
    public final static String CAMP_DELETE_PUNCH_COMMENT_PATH = "v3/tob/class/mblog/comment";
    /**
     * Several camp paths end in "?". A caller can then append "key=value" pairs straight after the
     * path, and the methods use the same form in their literals.
     */
    public final static String CAMP_COACH_INFO_PATH = "v3/tob/class/coach?";
    //删除分享
    public final static String CAMP_DELETE_PUNCH_PATH = "v3/tob/class/mblog";
    //兑换
    private static final String OK_COIN_BUY = "v3/account/exchange";
    public final static String CAMP_REFUND_PATH = "v3/shop/refund";
    public static final String CAMP_SEND_PERSON_MSG_PATH = "v3/tob/class/chat/channel/msg";
    public final static String CAMP_PLAN_PATH = "v3/tob/class/plan?";
    public static final String CAMP_SEND_CLASS_MSG_PATH = "v3/tob/class/chat/class/msg";
    public final static String CAMP_PERSON_HISTORY_PATH = "v3/tob/class/chat/channel/history?";

    public final static String MYFAV_MBLOGS = "v3/mblog/favlist";     //我赞过的
    public final static String CAMP_PERSON_UNREAD_PATH = "v3/tob/class/chat/channel/unread?";
    public final static String CAMP_CLASS_HISTORY_PATH = "v3/tob/class/chat/class/history?";
    public final static String CAMP_CLASS_UNREAD_PATH = "v3/tob/class/chat/class/unread?";
    public final static String CAMP_CLASS_RANKING_PATH = "v3/tob/class/rank?";

    // 门店
    public static final String DOOR_EXIT_PATH = "v3/local/shop/";
    /**
     * The shop paths ending in "?" expect a query to follow. DOOR_EXIT_PATH ends in "/" and takes
     * the shop id as a path segment for DELETE.
     */
    public static final String DOOR_JOIN_PATH = "v3/local/shop/join";
    public static final String DOOR_LIST_PATH = "v3/local/shop/list?";
    public static final String DOOR_PLAN_PATH = "v3/local/shop/plans?";
    public static final String DOOR_SEND_CHAT_PATH = "v3/local/shop/chat/msg";
    public static final String DOOR_UNREAD_CHAT_PATH = "v3/local/shop/chat/history?";
    public static final String DOOR_UNREAD_COUNT_PATH = "v3/local/shop/chat/unread?";
    public static final String DOOR_VERI_PWD_PATH = "v3/local/shop/verify?";

    /**
     * aiChatSendSync and aiChatImageSync both post to this path. Only the body differs: content
     * for text, imageUrl for an image.
     */
    private final static String AI_CHAT_SEND = "v3/ai-chat/send";                       //AI 会话
    private final static String OK_COIN_TASK_CONFIG = "v3/account/task-config/list";
    private final static String OK_JIFEN_TO_COIN_CONVERT = "v3/point/pushMemberPoint";              //积分转换
    public final static String JIFEN_CONVERT_PATH = "v3/point/exchange";

    private final static String OK_COIN_SUMMARY = "v3/account/task-summary/info";
    private final static String OK_COIN_TASK_COMPELETE = "v3/account/complete";
    private final static String OK_COIN_TODAY_TASK_INFO = "v3/account/completed-today";
    private final static String OK_COIN_CHECKIN = "v3/account/checkin";
    private final static String OK_COIN_SIGN_COMPELETE_REWARD = "v3/account/exchange-vip";
    private final static String Ai_CHAT_FEEDBACK = "v3/ai-chat/feedback";             //AI 聊天-满意度评分
    // 评分
    private final static String ACTION_RATING_COMMENT = "v3/rating/submit";
    private final static String ACTION_RATING_GET = "v3/rating/config";
    private final static String ACTION_RATING_RECORD = "v3/rating/popup";
    private final static String GOOD_PROMOTIONS = "v3/good/promotions";                   //获取商品促销
    private final static String GOOD_IN_BUKET_GET = "v3/good/cart/list";                     //获取购物车商品列表
    private final static String DISTRIBUTOR_MANAGEMENT_POPUP_INVITE = "v3/distributor-management/popup-invite";                     //推广员弹窗邀请配置
    private final static String GET_CHECK_DISTRIBUTOR = "v3/distributor-management/check-distributor"; //检测是否为推广人
    /**
     * onResult uses the same number as a literal when the engine returns no JsonCommonInfo at all.
     * Such failures reach callers with code 404.
     */
    public static final int ERROR = 404;
    private static final String ACTION_ANALYZE_BODY_REPORT = "v3/qwenVision/analyze-body-report";
    /**
     * These verb strings match the literals that request methods pass as their method argument.
     * syncGet and get forward any of them to getHandle, so GET-style calls can carry PUT, POST or
     * DELETE without a body.
     */
    public static final String METHOD_POST = "POST";
    public static final String METHOD_GET = "GET";
    public static final String METHOD_PUT = "PUT";
    public static final String METHOD_DELETE = "DELETE";
    private final static String ACTION_GET_WEIGHT_STATUS_ALL = "v3/weight-status";
    /**
     * The trailing slash is there so that a weight id can be appended. getWeightStatusByWeightId
     * forms "v3/weight-status/{weightId}".
     */
    private final static String ACTION_GET_WEIGHT_STATUS_BY_WEIGHT_ID = "v3/weight-status/";
    private final static String ACTION_CREATE_MODIFY_WEIGHT_STATUS = "v3/weight-status";
    private final static String ACTION_DELETE_WEIGHT_STATUS_BATCH = "v3/weight-status/batch";
    private final static String ACTION_POMELO_BODY_MEASURE_BIND = "v3/xappMemberWeight/bind";
    private final static String ACTION_POMELO_BODY_MEASURE_LIST_GET = "v3/xappMemberWeight/list";
    /**
     * queryBodyMeasureRecord appends the record id after the trailing slash, then adds ?roleId= as
     * the query.
     */
    private final static String ACTION_POMELO_BODY_MEASURE_QUERY = "v3/xappMemberWeight/";
    //习惯
    private final static String HABIT_ARCHIVE = "v3/habits/archive/";
    private final static String HABIT_CREATE = "v3/habits/create";
    private final static String HABIT_DELETE = "v3/habits/batch";
    private final static String HABIT_HABITS_SORT = "v3/habits/batch-update-sort";
    private final static String HABIT_LIST = "v3/habits/list";
    /**
     * habitModifySync sends a PUT to this prefix plus the habit id. The other habit prefixes
     * ending in "/" (archive, record, restore) also take the id as the last path segment.
     */
    private final static String HABIT_MODIFY = "v3/habits/";
    private final static String HABIT_RECORD = "v3/habits/record/";
    private final static String HABIT_RECORD_DELETE = "v3/habits/records/batch";
    private final static String HABIT_RECORD_LIST = "v3/habits/records";
    private final static String HABIT_RESTORE = "v3/habits/restore/";
    //地图皮肤配置
    private final static String MAP_SKIN_CONFIG = "v3/AMapSkinConfig/list";
    //用药
    public static final String MEDIC_LIST_PATH = "v3/medic/list";
    public static final String MEDIC_PATH = "v3/medic";
    //营地列表
    public static final String CAMP_LIST_PATH = "v3/shop/service/opening?";
    //营地详情
    public static final String CAMP_DETAIL_PATH = "v3/shop/service/info?";
    public static final String CAMP_MY_LIST_PATH = "v3/shop/service/mylist?";
    public static final String CAMP_NEST_SERVICE_PATH = "v3/public/class";
    //好友请求
    public static final String LOVEF_REQUEST_PATH = "v3/friends/request/";
    //好友列表
    public static final String LOVEF_LIST_PATH = "v3/friends/list";
    //好友体重列表
    public static final String LOVEF_WEIGHT_LIST_PATH = "v3/friends/weight?";
    //好友昵称
    public static final String LOVEF_NICKNAME_PATH = "v3/friends/";
    public static final String LOVEF_SEARCH_PATH = "v3/account/search?";
    //获取好友数据
    public static final String LOVEF_MDATA_PATH = "v3/friends/mdata/";
    public static final String LOVEF_RESPOND_PATH = "v3/friends/new/";
    // 删除
    public static final String LOVEF_DELETE_PATH = "v3/friends/del/";
    public static final String CUF_ADD_PATH = "v3/my/food";
    public static final String CREATE_RECIPE_PATH = "v3/cookbook";
    //最新贴列表
    public static final String NEW_PUNCH_PATH = "v3/mblog/newlist?";
    public static final String BABY_PUNCH_PATH = "v3/babylog";
    public static final String BABY_LI_PATH = "v3/babylog/points";
    //精选贴列表
    public static final String PERFECT_PUNCH_PATH = "v3/mblog/pickedlist?";
    public static final String ACTIVE_PUNCH_PATH = "v3/mblog/actslist?";
    public static final String ATTEN_PUNCH_PATH = "v3/mblog/subscribedlist?";
    //饮水
    public static final String GET_WATER_DATA = "v3/drink/history";
    public static final String ACTION_PUT_WATER_DATAS = "v3/drink/batch";
    public static final String ACTION_GET_WATER_DATA_DAY = "v3/drink/history/day";
    public static final String ACTION_BATCH_DELETE_WATER_DATAS = "v3/drink/batch/del";
    //绑定机器
    public static final String BOND_DEVICE = "v3/binding/device";
    public static final String DIS_BOND_DEVICE = "v3/binding/device";
    public static final String GET_DEVICE_SN = "v3/device/rope/sn";
    //角色列表
    public static final String ACTION_ROLES = "v3/roles";

    /**
     * Set once in the constructor from HttpsEngine.getInstance(). Every helper and every queued
     * task goes through this one engine, and iniHead or a sibling method runs on it before each
     * request.
     */
    private HttpsEngine httpsEngine;

    /**
     * The Context given to the constructor. It is used for the iniHead calls, Account and
     * OkCoinTaskManager lookups, and resolveCode strings. resolveCode falls back to the
     * application context when it is null; the other uses read the field directly.
     */
    private Context context;

    /**
     * Unlike the three entries after it, this is a path relative to the engine's base.
     * weimobAccessToken reads it by name.
     */
    public static final String WEIMOB_ACCESS_TOKEN = "v3/wm/access-token";
    /**
     * These three entries are complete addresses rather than v3 paths. No method in this class
     * sends them through HttpsEngine.
     */
    public static final String WEIMOB_HOME_PAGE = "https://retail.shop.example/saas/retail/RETAIL_ID/STORE_ID/shop/index";
    public static final String WEIMOB_USER_MEMBER = "https://n.weimob.com/saas/payment/weixinpay/mall_orderlist?piid=PIID&vid=0&cid=MERCHANT_ID";
    public static final String WEIMOB_PURCHASE_CODE_PAGE = "https://cms.shop.example/bos/cms/MERCHANT_ID/0/PAGE_GROUP_ID/design/design?pageid=PAGE_ID";
    /**
     * Ends in "mac=" so that a MAC string can be appended. getScaleEncryptedKey builds the same
     * path as a literal and appends the MAC unencoded.
     */
    private static final String SCALE_ENCRYPTED_KEY_GET = "v3/device/scale/sn?mac=";

    public static final String QA_LIST_PATH = "v3/question/list?";
    public static final String QA_USER_QA_PATH = "v3/question/my/";

    public static final String START_PAGE_PATH = "v3/startpage";
    public static final String USER_JIFEN_PATH = "v3/point";
    public static final String USER_JIFEN_DETAIL_PATH = "v3/point/logsv2";
    public static final String USER_JIFEN_CONFIG_PATH = "v3/point/config";
    public static final String STAT_LAUNCH = "v3/stat/launch";
    public static final String VERI_BOND_PATH = "v3/device/check?";
    public static final String VERI_BOND_SCALE_PATH = "v3/device/checkscale?";
    public static final String VERI_BOND_P23_PATH = "v3/device/checkp23?";
    public static final String VIEF_ACCESS_TOKEN = "v3/account/checkphone";

    public static final String PUT_WATER_DATA = "v3/drink";

    /**
     * getSyncState appends a numeric id to this prefix. SYNCH_SETTING_PATH is a separate, fixed
     * path.
     */
    public static final String SYNCH_STATE_PATH = "v3/account/";
    public static final String SYNCH_SETTING_PATH = "v3/account/setting";
    public static final String SLIM_PLAN_PATH = "v3/role/slim/plan/";

    public static final String USER_PUNCH_PATH = "v3/mblog/mylist?";
    public static final String REPORT_STICKER_PATH = "v3/mblog/report/";
    public static final String REPORT_COMMENT_PATH = "v3/mblog/comment/report/";

    public static final String QA_MY_FAV_LIST = "v3/question/my/fav/";
    public static final String QA_TOP_PATH = "v3/question/top3";
    public static final String QA_FAV_PATH = "v3/question/fav/";
    public static final String QA_MATCH_SEARCH = "v3/question/search";

    public static final String SUBJECT_HEALTHFOOD_PATH = "v3/subject/healthfood";

    public static final String REPORT_AD_LINKS = "v3/ad-links";
    public static final String ROOKIE_TASK_PATH = "v3/point/noobtask";
    public static final String QA_CREATE_PATH = "v3/question";
    public static final String QA_REPORT_QA = "v3/question/report/";
    public static final String QA_REPORT_COMMENT = "v3/question/comment/report/";
    public static final String QA_REPORT_ANSER = "v3/question/answer/report/";

    public static final String QA_ANSWER_LIKE = "v3/question/answer/liked/";
    public static final String QA_ANSWER_COMMENT_PATH = "v3/question/answer/comment/";
    public static final String QA_ANSWER_PATH = "v3/question/answer/";

    public static final String SEARCH_FOOT_PATH = "v3/search/food";
    public static final String RECIPE_LIST_PATH = "v3/cookbook/list?";
    public static final String RECIPE_TOP_PATH = "v3/cookbook/top3";
    public static final String RECIPE_LIKE_PATH = "v3/cookbook/like/";
    public static final String RECIPE_REPORT_PATH = "v3/cookbook/report/";
    public static final String RECIPE_COMMENT_PATH = "v3/cookbook/comments/";
    public static final String RECIPE_FAV_LIST_PATH = "v3/cookbook/fav/";
    public static final String RECIPE_TYPE_PATH = "v3/cookbook/typelist";
    public static final String RECIPE_MY_LIST_PATH = "v3/cookbook/my/";
    public static final String RECIPE_REPORT_COMMENT_PATH = "v3/cookbook/comment/report/";
    public static final String RECIPE_PUT_COMMENT_PATH = "v3/cookbook/comment/";

    private static final String RECIPE_COMMENT_LIKE = "v3/cookbook/comment/like/";
    private static final String RECIPE_COMMENT_DISLIKE = "v3/cookbook/comment/unlike/";

    /**
     * themeList reads this constant and adds version=2 as its query string.
     */
    public static final String THEME_PATH = "v3/theme";

    private static final String VOTE_REPLY_COMMENT = "v3/vote/comments/reply";
    private static final String VOTE_COMMENT_LIKE = "v3/vote/comments/like/";
    private static final String VOTE_COMMENT_DELETE = "v3/vote/comments/";
    private static final String VOTE_COMMENT_CHILDREN_LIST = "v3/vote/comments/children/";
    private static final String VOTE_COMMENTS_LIST = "v3/vote/topics/comments/";
    private static final String VOTE_ADD_COMMENT = "v3/vote/comments";
    private static final String VOTE_BANNER_GET = "v3/vote/topics/random";
    private static final String VIDEO_STATS_SHARE = "v3/video/stats/share";
    private static final String VIDEO_STATS_VIEW = "v3/video/stats/view";
    private static final String VOTE_ACTION = "v3/vote";
    private static final String VOTE_COMMENT_REPORT = "v3/vote/comments/report";
    private static final String VOTE_TOPIC_DETAIL = "v3/vote/topics/";
    private static final String VOTE_TOPICS_LIST = "v3/vote/topics";

    private static final String VIP_INFO_QUERY = "v3/apple/isMember";
    private static final String VIP_REDEEM_APPLY = "v3/vip/redeem";
    private static final String VIP_REDEEM_LIST_GET = "v3/vip/codes";
    public static final String TALENTS_RECOMMEND_PATH = "v3/recommend/talents";
    private static final String VIP_WXPAY_REQUEST = "v3/wxPay/pay";
    private static final String VIP_HWPAY_REQUEST = "v3/huawei/pay";
    private static final String VIP_ALIPAY_REQUEST = "v3/alipay/pay";
    private static final String VIP_CONFIG_LIST = "v3/account/vip/config/list";
    private static final String WATCH_LOGIN_CONFIRM = "v3/watch/confirm";

    public static final String SIGN_PATH = "v3/point/sigin";
    private static final String VOICE_TOKEN_GET = "v3/voiceConfig/token";
    private static final String VOICE_CONFIG = "v3/voiceConfig/list";
    private static final String WEEKLY_REPORT_GET = "v3/health-reports";
    private static final String WEEKLY_REPORT_CREATE = "v3/health-reports";

    /**
     * The lock path takes POST to lock and DELETE (with the MAC in the query) to unlock.
     * lockDevice and unLockDevice each use it that way.
     */
    public static final String UN_LOCK_DEVICE = "v3/wifi/lock";

    private static final String USER_PRIVACY_AGREEMENT_STATUS = "v3/agreement/status";
    private static final String USER_PRIVACY_AGREE = "v3/agreement/agree";
    private static final String USER_PRIVACY_DENY = "v3/agreement/record";

    private static final String WEAR_UN_BADGE = "v3/badge/wear-badge/toggle";

    private static final String SERVICE_CONFIG_LIST = "v3/serviceConfig/list";

    private static final String TAG = "ApiImpl";

    /**
     * TASK_BADGE_INIT and the type=1 variant share a base path. Both report constants point at the
     * same report-progress path, which four request methods post to.
     */
    private static final String TASK_BADGE_INIT = "v3/task-badge/init-progress";
    private static final String TASK_BADGE_REPORT_PROGRESS = "v3/task-badge/report-progress";

    private static final String SCHOOL_SPORT_QUERY_CLASS = "v3/school/class";

    /**
     * youhuigouPvCount reads this constant by name. It posts a single menuItem value.
     */
    private static final String YOUHUIGOU_PV_COUNT = "v3/menuClick/record";

    private static final String YOU_ZAN_SHOP_SCORES_GET = "v3/youzan/customer/points";

    private static final String SYNC_PHONE_TO_YOUZAN = "v3/youzan/sync-mobile";

    private static final String SCHOOL_SPORT_ROLE = "v3/school/class/role";
    private static final String SCHOOL_SPORT_QUERY_STUDENTS = "v3/school/classmate";
    private static final String SCHOOL_SPORT_BIND_STUDENT = "v3/school/class/bind";
    private static final String SCHOOL_SPORT_CLASS_TASK = "v3/school/class/homework";
    private static final String SCHOOL_SPORT_CLASS_JOIN = "v3/school/class/join";
    private static final String SCHOOL_SPORT_HOMEWORK_SUBMIT = "v3/school/class/homework";
    private static final String SCHOOL_SPORT_HOMEWORK_STATUS_SUBMIT = "v3/school/class/homework/finish";
    private static final String SCHOOL_SPORT_HOMEWORK_VERIFY = "v3/school/class/verify";
    private static final String UPDATE_ACCOUNT_LABEL_SHOW_STATE = "v3/account/tag/display";

    /**
     * 微盟订单详情地址
     *
     * @param orderId 订单号
     */
    public static String getWeiMobOrderDetailLink(String orderId) {
        // Builds the link by concatenation alone. orderId becomes the order-number query value
        // with no URL encoding, so a value holding "&" or spaces would change the query.
        return "https://n.weimob.com/saas/payment/weixinpay/mall_orderdetail?cid=MERCHANT_ID&orderNo=" + orderId
                + "&piid=PIID&vid=VID";
    }

    /**
     * Keeps the caller's Context and takes the engine from HttpsEngine.getInstance(). Nothing is
     * sent until a request method runs.
     */
    public ApiImpl(Context context) {
        this.context = context;
        httpsEngine = HttpsEngine.getInstance();
    }

    /**
     * 上报菜单点击
     */
    public void youhuigouPvCount(int menuItem, HttpsEngine.HttpsCallback callback) {

        // The menu item index is put in the body as an int. syncPost queues a POST whose result
        // reaches the callback on the main thread.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("menuItem", menuItem);

        syncPost(YOUHUIGOU_PV_COUNT, paramsMap, "POST", callback);
    }

    /**
     * 获取微盟 access_token 等信息
     */
    public void weimobAccessToken(HttpsEngine.HttpsCallback callback) {
        // One of the few methods that reads its path constant by name.
        syncGet(WEIMOB_ACCESS_TOKEN, "GET", callback);
    }



    /**
     * 服务器验证手机号
     */
    public void verfPhone(String phone, HttpsEngine.HttpsCallback callback) {

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone", phone);
        // joinParams does no encoding, so the phone value goes into the query as written. For
        // phone "123" the path is "v3/account/checkphone?phone=123".
        String action = VIEF_ACCESS_TOKEN + "?" + joinParams(paramsMap);
        syncGet(action, "GET", callback);
    }

    /**
     * 获取用药提醒
     *
     */
    public void medicRemindList(long roldeId, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("role_id", roldeId);
        // The literal equals MEDIC_LIST_PATH but does not read it. A role id of 7 yields
        // "v3/medic/list?role_id=7".
        String action = "v3/medic/list" + "?" + joinParams(paramsMap);
        syncGet(action, "GET", callback);
    }

    /**
     * 删除提醒
     */
    public void medicRemindDelete(long medicId, HttpsEngine.HttpsCallback callback) {

        String action = "v3/medic/" + medicId;
        // The delete goes through syncGet because there is no body. syncGet forwards the verb to
        // getHandle, giving "v3/medic/{medicId}" with DELETE.
        syncGet(action, "DELETE", callback);
    }

    /**
     * 编辑提醒
     *
     */
    public void medicRemindPut(RemindMedicine remindMedicine, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The id is included only when positive. An unsaved reminder (id 0) is sent without an id,
        // and both cases use PUT on the same path.
        if (remindMedicine.getId() > 0) {
            paramsMap.put("id", remindMedicine.getId());
        }
        paramsMap.put("role_id", remindMedicine.getRole_id());
        paramsMap.put("remind_context", remindMedicine.getRemind_context());
        String action = "v3/medic";
        syncPost(action, paramsMap, "PUT", callback);
    }

    /**
     * 获取同步状态
     */
    public void getSyncState(long id, HttpsEngine.HttpsCallback callback) {
        // SYNCH_STATE_PATH already ends in "/", so the id is appended directly.
        syncGet(ApiImpl.SYNCH_STATE_PATH + id, "GET", callback);
    }

    /**
     * 设置 同步 未同步信息
     */
    public void syncSetting(int state, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The state value goes in under the key incsync, and the server decides what each number
        // means.
        paramsMap.put("incsync", state);
        syncPost(ApiImpl.SYNCH_SETTING_PATH, paramsMap, "POST", callback);
    }

    /**
     * 提交新手任务
     */
    public void postRookieTask(String type, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        // The type travels in the query and the POST has a null body map. For type "x" the path is
        // "v3/point/noobtask?type=x".
        String requestPath = ApiImpl.ROOKIE_TASK_PATH + "?" + joinParams(params);
        syncPost(requestPath, null, "POST", callback);
    }

    /**
     * 获取新手任务
     */
    public void getRookieTask(HttpsEngine.HttpsCallback callback) {
        syncGet(ApiImpl.ROOKIE_TASK_PATH, "GET", callback);
    }

    /**
     * 签到
     */
    public void postSign(HttpsEngine.HttpsCallback callback) {
        // POST with no body. getSign reads the same path with GET, so the verb alone separates
        // signing from reading.
        syncPost(ApiImpl.SIGN_PATH, null, "POST", callback);
    }

    /**
     * 获取签到信息
     */
    public void getSign(HttpsEngine.HttpsCallback callback) {
        syncGet(ApiImpl.SIGN_PATH, "GET", callback);
    }

    /**
     * Blocks the calling thread until get returns. The result is the response data, which may be
     * null, or an ApiCallFailInfo on failure.
     */
    public Object getSignSync() {
        return get(ApiImpl.SIGN_PATH, "GET");
    }

    /**
     * 获取主题列表
     */
    public void themeList(HttpsEngine.HttpsCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // version is fixed at 2, so the request path is always "v3/theme?version=2".
        params.put("version", 2);
        String requestPath = ApiImpl.THEME_PATH + "?" + joinParams(params);
        syncGet(requestPath, "GET", callback);
    }

    /**
     * 发布宝宝记录
     */
    public void babyPunch(BabyPunchEntity punchEntity, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("role_id", punchEntity.getRole_id());
        paramsMap.put("ts", punchEntity.getTs());
        // role_id and ts are always sent. msg, milestone and pics are sent only when non-empty, so
        // an empty string and null both leave the key out.
        if (!TextUtils.isEmpty(punchEntity.getMsg())) {
            paramsMap.put("msg", punchEntity.getMsg());
        }
        if (!TextUtils.isEmpty(punchEntity.getMilestone())) {
            paramsMap.put("milestone", punchEntity.getMilestone());
        }
        if (!TextUtils.isEmpty(punchEntity.getPics())) {
            paramsMap.put("pics", punchEntity.getPics());
        }
        String action = "v3/babylog";
        syncPost(action, paramsMap, "PUT", callback);
    }

    /**
     * 删除宝宝记录
     */
    public void babyPunchDelete(long punchid, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", punchid);
        // The record id goes only in the path; the map built above is never sent.
        String action = "v3/babylog/" + punchid;
        syncGet(action, "DELETE", callback);
    }

    /**
     * 宝宝记录 列表
     */
    public void babyPunchList(long roleId, long lastes_id, int size, String begin, String end, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("role_id", roleId);
        // The cursor argument goes out under the key lastts, not lastid. With lastes_id 0 and size
        // 0 only role_id, begin and end (when non-empty) reach the query.
        if (lastes_id > 0) {
            paramsMap.put("lastts", lastes_id);
        }
        if (size > 0) {
            paramsMap.put("size", size);
        }
        if (!TextUtils.isEmpty(begin)) {
            paramsMap.put("begin", begin);
        }
        if (!TextUtils.isEmpty(end)) {
            paramsMap.put("end", end);
        }
        String action = "v3/babylog?" + joinParams(paramsMap);
        syncGet(action, "GET", callback);
    }

    /**
     * 获取宝宝记录的标记点
     *
     * @param roleId 用户id
     */
    public void babyLiList(long roleId, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The role id is the only parameter, giving "v3/babylog/points?role_id={roleId}".
        paramsMap.put("role_id", roleId);
        String action = "v3/babylog/points?" + joinParams(paramsMap);
        syncGet(action, "GET", callback);
    }



    /**
     * 我的关注
     *
     * @param cursor 游标 传0或不传，查第一页
     * @param cnt    长度
     */
    public void favFoodList(long cursor, int cnt, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // cnt is always sent, even when it is 0. The cursor becomes lastid only when positive.
        paramsMap.put("cnt", cnt);
        if (cursor > 0) {
            paramsMap.put("lastid", cursor);
        }
        String action = "v3/food/fav?" + joinParams(paramsMap);
        syncGet(action, "GET", callback);
    }



    /**
     * 关注食物
     */
    public void favFood(long food_id, HttpsEngine.HttpsCallback callback) {
        // POST with no body stars the food. judgeFoodIsFav reads the same path with GET, so the
        // verb decides between setting and checking.
        String action = "v3/food/fav/" + food_id;
        syncPost(action, null, "POST", callback);
    }


    /**
     * 判断是否关注某个食物
     */
    public void judgeFoodIsFav(long food_id, HttpsEngine.HttpsCallback callback) {
        String action = "v3/food/fav/" + food_id;
        syncGet(action, "GET", callback);
    }

    /**
     * 删除自定义食物
     */
    public void deleteCuf(long cufId, HttpsEngine.HttpsCallback callback) {
        // Deletes by path id with no body. getCuf and getCufSync read the same path with GET.
        String action = "v3/my/food/" + cufId;
        syncGet(action, "DELETE", callback);
    }

    /**
     * 获取一个自定义食物
     */
    public void getCuf(long cufId, HttpsEngine.HttpsCallback callback) {
        String action = "v3/my/food/" + cufId;
        syncGet(action, "GET", callback);
    }

    /**
     * Blocking twin of getCuf. It returns the data or an ApiCallFailInfo instead of calling back.
     */
    public Object getCufSync(long cufId) {
        String action = "v3/my/food/" + cufId;
        return get(action, "GET");
    }

    /**
     * 创建自定义食物
     */
    public void createCuf(CufSubmitEntity cufSubmitEntity, HttpsEngine.HttpsCallback callback) {
        // The id decides the verb: a positive id means edit and sends POST with id, and an id of 0
        // or less sends PUT without id. For example, id 0 gives a PUT and id 42 gives a POST with
        // id=42.
        boolean is_edit = cufSubmitEntity.getId() > 0;
        String method = !is_edit ? "PUT" : "POST";
        Map<String, Object> paramsMap = new HashMap<>();
        if (is_edit) {
            paramsMap.put("id", cufSubmitEntity.getId());
        }
        paramsMap.put("name", cufSubmitEntity.getName());
        paramsMap.put("type", cufSubmitEntity.getType());
        paramsMap.put("quantity", cufSubmitEntity.getQuantity());
        paramsMap.put("unit", cufSubmitEntity.getUnit());
        paramsMap.put("calorie", cufSubmitEntity.getCalorie());
        paramsMap.put("carbohydrate", cufSubmitEntity.getCarbohydrate());
        paramsMap.put("protein", cufSubmitEntity.getProtein());
        paramsMap.put("fat", cufSubmitEntity.getFat());
        // The four optional strings (pic, packagefront, components, ercode) are left out when
        // empty. The nutrition fields are always present.
        if (!TextUtils.isEmpty(cufSubmitEntity.getPic())) {
            paramsMap.put("pic", cufSubmitEntity.getPic());
        }
        if (!TextUtils.isEmpty(cufSubmitEntity.getPackagefront())) {
            paramsMap.put("packagefront", cufSubmitEntity.getPackagefront());
        }
        if (!TextUtils.isEmpty(cufSubmitEntity.getComponents())) {
            paramsMap.put("components", cufSubmitEntity.getComponents());
        }
        if (!TextUtils.isEmpty(cufSubmitEntity.getErcode())) {
            paramsMap.put("ercode", cufSubmitEntity.getErcode());
        }

        String action = "v3/my/food";
        syncPost(action, paramsMap, method, callback);
    }

    /**
     * Builds the same body as createCuf but blocks and returns the result. A field added to one
     * builder has to be added to the other and to updateCuf too.
     */
    public Object createCufSync(CufSubmitEntity cufSubmitEntity) {
        boolean is_edit = cufSubmitEntity.getId() > 0;
        String method = !is_edit ? "PUT" : "POST";
        Map<String, Object> paramsMap = new HashMap<>();
        if (is_edit) {
            paramsMap.put("id", cufSubmitEntity.getId());
        }
        paramsMap.put("name", cufSubmitEntity.getName());
        paramsMap.put("type", cufSubmitEntity.getType());
        paramsMap.put("quantity", cufSubmitEntity.getQuantity());
        paramsMap.put("unit", cufSubmitEntity.getUnit());
        paramsMap.put("calorie", cufSubmitEntity.getCalorie());
        paramsMap.put("carbohydrate", cufSubmitEntity.getCarbohydrate());
        paramsMap.put("protein", cufSubmitEntity.getProtein());
        paramsMap.put("fat", cufSubmitEntity.getFat());
        if (!TextUtils.isEmpty(cufSubmitEntity.getPic())) {
            paramsMap.put("pic", cufSubmitEntity.getPic());
        }
        if (!TextUtils.isEmpty(cufSubmitEntity.getPackagefront())) {
            paramsMap.put("packagefront", cufSubmitEntity.getPackagefront());
        }
        if (!TextUtils.isEmpty(cufSubmitEntity.getComponents())) {
            paramsMap.put("components", cufSubmitEntity.getComponents());
        }
        if (!TextUtils.isEmpty(cufSubmitEntity.getErcode())) {
            paramsMap.put("ercode", cufSubmitEntity.getErcode());
        }

        String action = "v3/my/food";
        return post(action, paramsMap, method);
    }

    /**
     * 更新自定义食物
     */
    public void updateCuf(CufSubmitEntity cufSubmitEntity, HttpsEngine.HttpsCallback callback) {
        // Unlike createCuf, this always sends POST and always includes id, even when it is 0. The
        // verb does not depend on the id here.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", cufSubmitEntity.getId());
        paramsMap.put("name", cufSubmitEntity.getName());
        paramsMap.put("type", cufSubmitEntity.getType());
        paramsMap.put("quantity", cufSubmitEntity.getQuantity());
        paramsMap.put("unit", cufSubmitEntity.getUnit());
        paramsMap.put("calorie", cufSubmitEntity.getCalorie());
        paramsMap.put("carbohydrate", cufSubmitEntity.getCarbohydrate());
        paramsMap.put("protein", cufSubmitEntity.getProtein());
        paramsMap.put("fat", cufSubmitEntity.getFat());
        if (!TextUtils.isEmpty(cufSubmitEntity.getPic())) {
            paramsMap.put("pic", cufSubmitEntity.getPic());
        }
        if (!TextUtils.isEmpty(cufSubmitEntity.getPackagefront())) {
            paramsMap.put("packagefront", cufSubmitEntity.getPackagefront());
        }
        if (!TextUtils.isEmpty(cufSubmitEntity.getComponents())) {
            paramsMap.put("components", cufSubmitEntity.getComponents());
        }
        if (!TextUtils.isEmpty(cufSubmitEntity.getErcode())) {
            paramsMap.put("ercode", cufSubmitEntity.getErcode());
        }
        String action = "v3/my/food";
        syncPost(action, paramsMap, "POST", callback);
    }

    /**
     * 获取自定义食物列表
     */
    public void cufFoodList(long cursor, int cnt, HttpsEngine.HttpsCallback callback) {
        // The list page size cnt is always sent. The cursor becomes lastid only when positive, so
        // 0 fetches the first page.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("cnt", cnt);
        if (cursor > 0) {
            paramsMap.put("lastid", cursor);
        }
        String action = "v3/my/food/list?" + joinParams(paramsMap);
        syncGet(action, "GET", callback);
    }

    /**
     * 获取计划
     */
    public void doorPlans(long shop_id, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("shop_id", shop_id);
        String action = "v3/local/shop/plans?" + joinParams(paramsMap);
        syncGet(action, "GET", callback);
    }

    /**
     * 验证密码
     */
    public void doorVeriPwd(long shop_id, String pwd, HttpsEngine.HttpsCallback callback) {

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("shop_id", shop_id);
        // The password goes through PrefsUtil.md5 before it is placed in the query. The raw value
        // is never sent.
        paramsMap.put("pwd", PrefsUtil.md5(pwd));
        String action = "v3/local/shop/verify?" + joinParams(paramsMap);
        syncGet(action, "GET", callback);
    }

    /**
     * 获取门店列表
     */
    public void doorList(long cursor, int cnt, HttpsEngine.HttpsCallback callback) {
        // Same cursor rule as the other lists: cnt always, lastid only when the cursor is
        // positive.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("cnt", cnt);
        if (cursor > 0) {
            paramsMap.put("lastid", cursor);
        }
        String action = "v3/local/shop/list?" + joinParams(paramsMap);
        syncGet(action, "GET", callback);
    }

    /**
     * 发送聊天消息
     */
    public void doorSendMsg(long shop_id, String msg, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("shop_id", shop_id);
        paramsMap.put("msg", msg);
        String action = "v3/local/shop/chat/msg";
        syncPost(action, paramsMap, "POST", callback);
    }


    /**
     * 获取聊天记录
     */
    public void doorHistoryMsg(long shop_id, long cursor, int cnt, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("shop_id", shop_id);
        // Both paging keys are optional here. With cursor 0 and cnt 0 only shop_id reaches the
        // query.
        if (cursor > 0) {
            paramsMap.put("lastid", cursor);
        }
        if (cnt > 0) {
            paramsMap.put("cnt", cnt);
        }
        String action = "v3/local/shop/chat/history?" + joinParams(paramsMap);
        syncGet(action, "GET", callback);
    }


    /**
     * 未读消息
     */
    public void doorUnread(long shop_id, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("shop_id", shop_id);
        String action = "v3/local/shop/chat/unread?" + joinParams(paramsMap);
        syncGet(action, "GET", callback);
    }

    /**
     * 退出私塾
     */
    public void doorExit(long shop_id, HttpsEngine.HttpsCallback callback) {
        // Leaving a shop is a DELETE on "v3/local/shop/{shop_id}" with no body.
        String action = "v3/local/shop/" + shop_id;
        syncGet(action, "DELETE", callback);
    }

    /**
     * 加入私塾
     */
    public void doorJonin(long shop_id, float weight_init,
                          float weight_goal, float axunge, HttpsEngine.HttpsCallback callback) {
        // Joining sends PUT with the start weight, goal weight and axunge as float values. Their
        // text form depends on how postHandle writes the map.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("shop_id", shop_id);
        paramsMap.put("weight_init", weight_init);
        paramsMap.put("weight_goal", weight_goal);
        paramsMap.put("axunge", axunge);
        String action = "v3/local/shop/join";
        syncPost(action, paramsMap, "PUT", callback);
    }

    /**
     * 一级两级列表
     */
    public void campNestService(HttpsEngine.HttpsCallback callback) {
        // Takes no parameters and reads the fixed class tree.
        String action = "v3/public/class";
        syncGet(action, "GET", callback);
    }

    /**
     * 获取集合列表
     */
    public void campList(long cursor, int cnt, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // cnt is always sent. A cursor of 0 or less fetches from the start.
        paramsMap.put("cnt", cnt);
        if (cursor > 0) {
            paramsMap.put("lastid", cursor);
        }
        String action = "v3/shop/service/opening?" + joinParams(paramsMap);
        syncGet(action, "GET", callback);
    }

    /**
     * 获取我的集合列表
     */
    public void campMyList(long accountId, long cursor, int cnt, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // account_id and cnt are always sent. lastid is added for a positive cursor.
        paramsMap.put("account_id", accountId);
        paramsMap.put("cnt", cnt);
        if (cursor > 0) {
            paramsMap.put("lastid", cursor);
        }
        String action = "v3/shop/service/mylist?" + joinParams(paramsMap);
        syncGet(action, "GET", callback);
    }

    //查询班级详情
    public void campDetalis(long classid, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // This endpoint reads classId, while campPunch and campRefund send class_id. Keep each key
        // as the endpoint expects.
        paramsMap.put("classId", classid);
        syncGet("v3/shop/service/info?" + joinParams(paramsMap), "GET", callback);
    }

    //查询班级课程内容
    public void campPlan(long classId, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("classId", classId);
        syncGet("v3/tob/class/plan?" + joinParams(paramsMap), "GET", callback);
    }

    //排名，order为排序方式，all查所有
    public void campRanking(long classId, String orderBy, boolean querAll, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("classId", classId);
        paramsMap.put("order", orderBy);
        // The boolean goes through toString, so querAll true gives all=true. A null orderBy is
        // dropped by joinParams.
        paramsMap.put("all", querAll);
        syncGet("v3/tob/class/rank?" + joinParams(paramsMap), "GET", callback);
    }

    //班级天记
    public void campPunch(long classid, String pic_url, String pic_size, String img_type, String json_info, HttpsEngine.HttpsCallback callback) {
        // Every field is put even when null. The msg value is the caller's JSON text, sent as one
        // string.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("class_id", classid);
        paramsMap.put("pic", pic_url);
        paramsMap.put("pic_size", pic_size);
        paramsMap.put("type", img_type);
        paramsMap.put("msg", json_info);
        syncPost("v3/tob/class/mblog", paramsMap, "POST", callback);
    }

    //查询班级未读消息
    public void campClassUnread(long classId, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("classId", classId);
        syncGet("v3/tob/class/chat/class/unread?" + joinParams(paramsMap), "GET", callback);
    }

    //查询班级消息
    public void campClassHistory(long classId, long lastid, int pagesize, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("classId", classId);
        // Both paging keys are optional. A lastid of 0 reads from the newest end.
        if (lastid > 0) {
            paramsMap.put("lastid", lastid);
        }

        if (pagesize > 0) {
            paramsMap.put("cnt", pagesize);
        }
        syncGet("v3/tob/class/chat/class/history?" + joinParams(paramsMap), "GET", callback);
    }

    //查询私信消息
    public void campPersonHistory(long classid, long coach_id, long lastid, int pagesize, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The coach id is always sent with the class id. Paging keys follow the same positive-only
        // rule as campClassHistory.
        paramsMap.put("classId", classid);
        paramsMap.put("coach_id", coach_id);
        if (lastid > 0) {
            paramsMap.put("lastid", lastid);
        }

        if (pagesize > 0) {
            paramsMap.put("cnt", pagesize);
        }

        syncGet("v3/tob/class/chat/channel/history?" + joinParams(paramsMap), "GET", callback);
    }


    //班级天记回复
    public void campPunchComment(long mid, String msg, long class_id, long comment_id, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("mid", mid);
        paramsMap.put("msg", msg);
        // class_id and comment_id are each added only when positive. With both zero the body holds
        // just mid and msg.
        if (class_id > 0) {
            paramsMap.put("class_id", class_id);
        }

        if (comment_id > 0) {
            paramsMap.put("comment_id", comment_id);
        }
        syncPost("v3/tob/class/mblog/comment", paramsMap, "POST", callback);
    }

    //班级天记
    public void campPunchList(long id, long lastid, int pagesize, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // cnt is always sent here, unlike campClassHistory; lastid is added when positive.
        paramsMap.put("classId", id);
        paramsMap.put("cnt", pagesize);
        if (lastid > 0) {
            paramsMap.put("lastid", lastid);
        }
        syncGet("v3/tob/class/mblog?" + joinParams(paramsMap), "GET", callback);
    }

    //删除天记
    public void campDeletePunch(long mid, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("mid", mid);
        // The delete target travels as the query value mid on a bodyless DELETE.
        syncGet("v3/tob/class/mblog?" + joinParams(paramsMap), "DELETE", callback);
    }
    
    //删除回复
    public void campDeletePunchComment(long comment_id, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("comment_id", comment_id);
        // The comment id goes in the query of a DELETE on the comment path.
        syncGet("v3/tob/class/mblog/comment?" + joinParams(paramsMap), "DELETE", callback);
    }

    //发送班级消息
    public void campSendClassMsg(long lcassid, String strJson, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // strJson is the caller's serialized message. It goes into the body as the string value of
        // msg.
        paramsMap.put("classId", lcassid);
        paramsMap.put("msg", strJson);
        syncPost("v3/tob/class/chat/class/msg", paramsMap, "POST", callback);
    }

    //私聊发消息
    public void campSendPersonMsg(long lcassid, long coachId, String strJson, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("classId", lcassid);
        paramsMap.put("coachId", coachId);
        paramsMap.put("msg", strJson);
        syncPost("v3/tob/class/chat/channel/msg", paramsMap, "POST", callback);
    }

    //查询私信未读消息
    public void campPersonUnread(long classId, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("classId", classId);
        syncGet("v3/tob/class/chat/channel/unread?" + joinParams(paramsMap), "GET", callback);
    }

    //申请退款
    public void campRefund(long account_id, long class_id, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("class_id", class_id);
        paramsMap.put("account_id", account_id);
        syncPost("v3/shop/refund", paramsMap, "POST", callback);
    }
    //班级教练信息
    public void campCoachInfo(long classId, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("classId", classId);
        syncGet("v3/tob/class/coach?" + joinParams(paramsMap), "GET", callback);
    }

    //关注
    public void lovefRequest(long fid, HttpsEngine.HttpsCallback callback) {
        // POST with the friend id in the path and no body. loveFRespond does the same with PUT on
        // a different prefix.
        syncPost("v3/friends/request/" + fid, null, "POST", callback);
    }

    //响应关注
    public void loveFRespond(long fid, HttpsEngine.HttpsCallback callback) {
        syncPost("v3/friends/new/" + fid, null, "PUT", callback);
    }

    //关注列表
    public void loveFList(HttpsEngine.HttpsCallback callback) {
        syncGet("v3/friends/list", "GET", callback);
    }

    //查询用户
    public void loveFSearch(String iotId, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The id is sent unencoded under the key aid.
        paramsMap.put("aid", iotId);
        syncGet("v3/account/search?" + joinParams(paramsMap), "GET", callback);
    }

    //取消关注
    public void loveFDel(long fid, HttpsEngine.HttpsCallback callback) {
        syncGet("v3/friends/del/" + fid, "DELETE", callback);
    }

    //用户备注
    public void LoveFChangeNick(long fid, String name, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        //encode
        paramsMap.put("name", getEncodeStr(name));
        // The name is URL-encoded and placed in the query of a POST whose body is null. For "a b"
        // the query is name=a+b.
        syncPost("v3/friends/" + fid + "?" + joinParams(paramsMap), null, "POST", callback);
    }

    //好友测量数据
    public void loveFMdata(long fid, String fType, String knum, String ts,
                           HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // knum travels as begin and ts as end, and fType becomes a path segment. Null values are
        // dropped from the query.
        paramsMap.put("fid", fid);
        paramsMap.put("begin", knum);
        paramsMap.put("end", ts);
        syncGet("v3/friends/mdata/" + fType + "?" + joinParams(paramsMap), "GET", callback);
    }

    //phones verify
    public void okokPhoneVerify(String phones, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The whole phone list is URL-encoded before it enters the query, so separators like
        // commas become %2C.
        paramsMap.put("phone", getEncodeStr(phones));
        syncGet("v3/account/friends?" + joinParams(paramsMap), "GET", callback);
    }

    //获取消息数量
    public void getMessageCount(HttpsEngine.HttpsCallback callback) {
        syncGet("v3/message/count", "GET", callback);
    }

    //同步获取消息数量
    public Object getMessageCountSync() {
        // Blocking version of getMessageCount. It returns data or an ApiCallFailInfo.
        return get("v3/message/count", "GET");
    }

    //获取各个消息的列表
    public void getMessageList(String type, long lastid, int cnt,
                               HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // type is always sent. lastid and cnt appear only when positive.
        paramsMap.put("type", type);
        if (lastid > 0) {
            paramsMap.put("lastid", lastid);
        }

        if (cnt > 0) {
            paramsMap.put("cnt", cnt);
        }

        syncGet("v3/message/list?" + joinParams(paramsMap), "GET", callback);
    }

    //获取问答列表
    public void getQaList(String type, int page, int cnt, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // type is URL-encoded before joinParams sees it. page and size are added only when
        // positive, so passing 0 for both sends just type.
        paramsMap.put("type", getEncodeStr(type));
        if (page > 0) {
            paramsMap.put("page", page);
        }
        if (cnt > 0) {
            paramsMap.put("size", cnt);
        }

        syncGet("v3/question/list?" + joinParams(paramsMap), "GET", callback);
    }

    //获取问答列表 同步
    public Object getQaListSync(String type, int page, int cnt) {
        // Builds the same query as getQaList but blocks and returns the result.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", getEncodeStr(type));
        if (page > 0) {
            paramsMap.put("page", page);
        }
        if (cnt > 0) {
            paramsMap.put("size", cnt);
        }

        return get("v3/question/list?" + joinParams(paramsMap), "GET");
    }

    //utf-8
    public String getEncodeStr(String key) {
        // URLEncoder form-encodes with UTF-8, so "a b&c" becomes "a+b%26c". key must not be null,
        // since URLEncoder.encode would throw. UTF-8 is available on every Java platform, so the
        // catch branch that returns key unchanged does not run in practice.
        String afterEncode = "";
        try {
            afterEncode = URLEncoder.encode(key, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            afterEncode = key;
        }
        return afterEncode;
    }

    // 我的收藏
    public void getQaMyFavList(long aid, long lastts, int cnt,
                               HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The account id is a path segment. lastts and cnt join the query only when positive.
        if (lastts > 0) {
            paramsMap.put("lastts", lastts);
        }
        if (cnt > 0) {
            paramsMap.put("cnt", cnt);
        }

        syncGet("v3/question/my/fav/" + aid + "?" + joinParams(paramsMap), "GET", callback);
    }

    // 获取我收藏的动态列表
    public void getMyFavBlogs(long lastid, int cnt, HttpsEngine.HttpsCallback callback) {
        // Both keys are optional. With lastid 0 and cnt 0 joinParams returns "", leaving
        // "v3/mblog/favlist?" with a bare question mark.
        Map<String, Object> paramsMap = new HashMap<>();
        if (lastid > 0) {
            paramsMap.put("lastid", lastid);
        }
        if (cnt > 0) {
            paramsMap.put("cnt", cnt);
        }

        syncGet("v3/mblog/favlist?" + joinParams(paramsMap), "GET", callback);
    }


    //获取问答置顶数据
    public void getQaTop3(HttpsEngine.HttpsCallback callback) {
        syncGet("v3/question/top3", "GET", callback);
    }

    //举报问答
    public void reportQa(long qaId, HttpsEngine.HttpsCallback callback) {
        // The three report methods are bodyless POSTs with the target id in the path. Only the
        // prefix differs between question, answer and comment.
        syncPost("v3/question/report/" + qaId, null, "POST", callback);
    }

    //举报问答回复
    public void reportQaAnser(long anserId, HttpsEngine.HttpsCallback callback) {
        syncPost("v3/question/answer/report/" + anserId, null, "POST", callback);
    }

    //举报回复评论
    public void reportQaComment(long commentId, HttpsEngine.HttpsCallback callback) {
        syncPost("v3/question/comment/report/" + commentId, null, "POST", callback);
    }

    //获取用户的问答列表
    public void getUserQaList(long aid, String deleted, long lastts, int cnt, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The deleted argument is sent under the key type. lastts and cnt follow the positive-only
        // rule.
        paramsMap.put("type", deleted);
        if (lastts > 0) {
            paramsMap.put("lastts", lastts);
        }
        if (cnt > 0) {
            paramsMap.put("cnt", cnt);
        }

        syncGet("v3/question/my/" + aid + "?" + joinParams(paramsMap), "GET", callback);
    }

    //问答详情
    public void getQaDetalis(long id, HttpsEngine.HttpsCallback callback) {
        syncGet("v3/question/" + id, "GET", callback);
    }

    //相似问题
    public void qaMathchSearch(String mathchTxt, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The search text is URL-encoded and sent under the key src.
        paramsMap.put("src", getEncodeStr(mathchTxt));
        syncGet("v3/question/search?" + joinParams(paramsMap), "GET", callback);
    }

    //获得回复
    public void getQaAnser(long id, long lastid, int pageSize, HttpsEngine.HttpsCallback callback) {
        // The question id is in the path. lastid and cnt are optional, so with both zero the path
        // ends in "?".
        Map<String, Object> paramsMap = new HashMap<>();
        if (lastid > 0) {
            paramsMap.put("lastid", lastid);
        }

        if (pageSize > 0) {
            paramsMap.put("cnt", pageSize);
        }

        syncGet("v3/question/answer/" + id + "?" + joinParams(paramsMap), "GET", callback);
    }

    //postQaAnser
    public void postQaAnser(long id, String content, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("content", content);
        syncPost("v3/question/answer/" + id, paramsMap, "POST", callback);
        // Runs right after the POST is queued, on the calling thread, without waiting for the
        // server's answer. The task check fires even if the answer is later rejected.
        OkCoinTaskManager.getInstance(context).checkAndCompeleteCommunityIntractionTask();
    }

    //deleteQa
    public void deleteQa(long id, HttpsEngine.HttpsCallback callback) {
        // Deleting a question and deleting an answer use separate prefixes; both are bodyless
        // DELETEs through syncGet.
        syncGet("v3/question/" + id, "DELETE", callback);
    }

    //deleteQaAnser
    public void deleteQaAnser(long id, HttpsEngine.HttpsCallback callback) {
        syncGet("v3/question/answer/" + id, "DELETE", callback);
    }

    //回复的回复列表
    public void getQaAnserComment(long anser_id, long lastid, int pageSize,
                                  HttpsEngine.HttpsCallback callback) {
        // Same paging rule as getQaAnser, but under the answer-comment prefix.
        Map<String, Object> paramsMap = new HashMap<>();
        if (lastid > 0) {
            paramsMap.put("lastid", lastid);
        }

        if (pageSize > 0) {
            paramsMap.put("cnt", pageSize);
        }

        syncGet("v3/question/answer/comment/" + anser_id + "?" + joinParams(paramsMap),
                "GET", callback);
    }

    //回复的回复
    public void postQaAnserComment(long anser_id, long respnserId, String content, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // comment_id is added only for a positive respnserId. Without it the body carries just
        // content.
        if (respnserId > 0) {
            paramsMap.put("comment_id", respnserId);
        }

        paramsMap.put("content", content);
        syncPost("v3/question/answer/comment/" + anser_id, paramsMap, "POST", callback);
    }

    //删除回复的回复
    public void deleteQaAnserComment(long id, HttpsEngine.HttpsCallback callback) {
        syncGet("v3/question/answer/comment/" + id, "DELETE", callback);
    }

    //回复点赞
    public void anserLike(long anser_id, HttpsEngine.HttpsCallback callback) {
        syncPost("v3/question/answer/liked/" + anser_id, null, "POST", callback);
    }

    //收藏问答
    public void qaFav(long qaId, HttpsEngine.HttpsCallback callback) {
        syncPost("v3/question/fav/" + qaId, null, "POST", callback);
    }

    //create question
    public void createQa(String title, String desc, String type, String tags, String ids, HttpsEngine.HttpsCallback callback) {
        // tags goes out as topicNames and ids as topicIds. Both are strings the caller has already
        // joined.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("title", title);
        paramsMap.put("content", desc);
        paramsMap.put("type", type);
        paramsMap.put("topicNames", tags);
        paramsMap.put("topicIds", ids);
        syncPost("v3/question", paramsMap, "POST", callback);
    }

    //获取精彩打卡
    public void getPerfectPunch(int page, int cnt, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // Both page and cnt are optional. With both zero the request ends in a bare "?".
        if (page > 0) {
            paramsMap.put("page", page);
        }
        if (cnt > 0) {
            paramsMap.put("cnt", cnt);
        }
        syncGet("v3/mblog/pickedlist?" + joinParams(paramsMap), "GET", callback);
    }

    //获取活动打卡
    public void getActivePunch(long id, long lastid, int cnt, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // actid is always sent. Paging keys follow the positive-only rule.
        paramsMap.put("actid", id);
        if (lastid > 0) {
            paramsMap.put("lastid", lastid);
        }
        if (cnt > 0) {
            paramsMap.put("cnt", cnt);
        }
        syncGet("v3/mblog/actslist?" + joinParams(paramsMap), "GET", callback);
    }

    //同步获取活动打卡
    public Object getActivePunchSync(long id, long lastid, int cnt) {
        // Blocking twin of getActivePunch, with the same query.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("actid", id);
        if (lastid > 0) {
            paramsMap.put("lastid", lastid);
        }
        if (cnt > 0) {
            paramsMap.put("cnt", cnt);
        }
        return get("v3/mblog/actslist?" + joinParams(paramsMap), "GET");
    }

    //动态打卡
    public void getDynPunch(long lastid, int cnt, String utype, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        if (lastid > 0) {
            paramsMap.put("lastid", lastid);
        }
        if (cnt > 0) {
            paramsMap.put("cnt", cnt);
        }
        // utype is sent under the key title, and only when non-empty.
        if (!TextUtils.isEmpty(utype)) {
            paramsMap.put("title", utype);
        }
        syncGet("v3/mblog/newlist?" + joinParams(paramsMap), "GET", callback);
    }

    //关注打卡
    public void getAttenPunch(long lastid, int cnt, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        if (lastid > 0) {
            paramsMap.put("lastid", lastid);
        }
        if (cnt > 0) {
            paramsMap.put("cnt", cnt);
        }
        syncGet("v3/mblog/subscribedlist?" + joinParams(paramsMap), "GET", callback);
    }

    //获取个人打卡
    public void getUserPunch(long id, long lastid, int cnt, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // account_id is left out when id is 0 or less. Paging keys follow the same rule.
        if (id > 0) {
            paramsMap.put("account_id", id);
        }

        if (lastid > 0) {
            paramsMap.put("lastid", lastid);
        }
        if (cnt > 0) {
            paramsMap.put("cnt", cnt);
        }
        syncGet("v3/mblog/mylist?" + joinParams(paramsMap), "GET", callback);
    }

    /**
     * Arguments here are (post id, lastid, cnt). The blocking overload further down takes (lastId,
     * punchId, cnt), so swapping between them needs the first two reordered.
     */
    public void getPunchCommentList(long id, long lastid, int cnt, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        if (lastid > 0) {
            paramsMap.put("lastid", lastid);
        }
        paramsMap.put("cnt", cnt);
        syncGet("v3/mblog/comments/" + id + "?" + joinParams(paramsMap), "GET", callback);
    }

    /**
     * Takes no parameters and reads the fixed talents list.
     */
    public void getRecommendTalents(HttpsEngine.HttpsCallback callback) {
        syncGet("v3/recommend/talents", "GET", callback);

    }

    /**
     * document recipe
     **/
    public void getRecipeTypeList(HttpsEngine.HttpsCallback callback) {
        // Reads the fixed recipe type list.
        syncGet("v3/cookbook/typelist", "GET", callback);
    }

    /**
     * The page size is fixed at 10. The user id is a path segment.
     */
    public void getUserSendRecipeList(long userId, long lastid, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        if (lastid > 0) {
            paramsMap.put("lastid", lastid);
        }
        paramsMap.put("cnt", 10);
        syncGet("v3/cookbook/my/" + userId + "?" + joinParams(paramsMap), "GET", callback);
    }

    /**
     * Same shape as getUserSendRecipeList but on the favourites prefix.
     */
    public void getUserFavRecipeList(long userId, long lastid, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        if (lastid > 0) {
            paramsMap.put("lastid", lastid);
        }
        paramsMap.put("cnt", 10);
        syncGet("v3/cookbook/fav/" + userId + "?" + joinParams(paramsMap), "GET", callback);
    }

    /**
     * favRecipe sends no task check; likeRecip below does.
     */
    public void favRecipe(long recipeId, HttpsEngine.HttpsCallback callback) {
        syncPost("v3/cookbook/fav/" + recipeId, null, "POST", callback);
    }

    public void likeRecip(long recipeId, HttpsEngine.HttpsCallback callback) {
        syncPost("v3/cookbook/like/" + recipeId, null, "POST", callback);
        // The task check runs as soon as the like is queued, not after the server confirms it.
        OkCoinTaskManager.getInstance(context).checkAndCompeleteCommunityIntractionTask();

    }

    /**
     * recipeType picks the endpoint: 0 → PUT to v3/acomment/{id} (commentId, content); 1 → POST to
     * v3/cookbook/comment/ (book_id, comment_id, msg); 2 → POST to a vote endpoint. Any other
     * value sends nothing.
     */
    public void submitRecipeComment(long recipeId, long msgId, String msg, int recipeType, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        if (recipeType == 0) {
            if (msgId > 0) {
                paramsMap.put("commentId", msgId);
            }
            paramsMap.put("content", msg);
            syncPost("v3/acomment/" + recipeId, paramsMap, "PUT", callback);
        } else if (recipeType == 1) {
            paramsMap.put("book_id", recipeId);
            if (msgId > 0) {
                paramsMap.put("comment_id", msgId);
            }
            paramsMap.put("msg", msg);
            syncPost("v3/cookbook/comment/", paramsMap, "POST", callback);
        } else if (recipeType == 2) {
            // In the vote branch a positive msgId turns the call into a reply. It then posts
            // parentId to the reply path; otherwise it posts a new top-level comment.
            if (msgId > 0) {
                paramsMap.put("topicId", recipeId);
                paramsMap.put("parentId", msgId);
                paramsMap.put("content", msg);
                syncPost("v3/vote/comments/reply", paramsMap, "POST", callback);
            } else {
                paramsMap.put("topicId", recipeId);
                paramsMap.put("content", msg);
                syncPost("v3/vote/comments", paramsMap, "POST", callback);
            }
        }
        // This runs for every recipeType, including values that matched no branch and sent no
        // request.
        OkCoinTaskManager.getInstance(context).checkAndCompeleteCommunityIntractionTask();
    }

    /**
     * An activityType of 0 deletes under v3/acomment/, and any other value under
     * v3/cookbook/comment/. The callback argument comes before activityType.
     */
    public void deleteRecipeComment(long commentId, HttpsEngine.HttpsCallback callback, int activityType) {
        if (activityType == 0) {
            syncGet("v3/acomment/" + commentId, "DELETE", callback);
        } else {
            syncGet("v3/cookbook/comment/" + commentId, "DELETE", callback);
        }
    }

    /**
     * Comments are fetched five at a time. lastid is added when positive.
     */
    public void getRecipeCommentList(long recipeId, long lastid, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        if (lastid > 0) {
            paramsMap.put("lastid", lastid);
        }
        paramsMap.put("cnt", 5);
        syncGet("v3/cookbook/comments/" + recipeId + "?" + joinParams(paramsMap), "GET", callback);
    }

    public void getRecipeList(String recipeType, long lastId, int startCal, int endCal, String key, int cnt, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // type is always URL-encoded and sent, even when empty. cnt is always sent.
        paramsMap.put("type", getEncodeStr(recipeType));
        paramsMap.put("cnt", cnt);
        if (lastId > 0) {
            paramsMap.put("lastid", lastId);
        }
        // The calorie filter needs endCal > 0 and is sent as "start,end". For startCal 100 and
        // endCal 300 that is calories=100,300. With endCal 0 no calorie filter is sent, even if
        // startCal is set.
        if (endCal > 0) {
            paramsMap.put("calories", startCal + "," + endCal);
        }
        if (!TextUtils.isEmpty(key)) {
            paramsMap.put("title", getEncodeStr(key));
        }
        syncGet("v3/cookbook/list?" + joinParams(paramsMap), "GET", callback);
    }

    /**
     * Reads the fixed health-food subject list.
     */
    public void getSubjectList(HttpsEngine.HttpsCallback callback) {
        syncGet("v3/subject/healthfood", "GET", callback);
    }

    public void getTopRecipe(HttpsEngine.HttpsCallback callback) {
        syncGet("v3/cookbook/top3", "GET", callback);
    }

    /**
     * Reporting a recipe and reporting one of its comments are bodyless POSTs on two prefixes.
     */
    public void reportRecipe(long recipeId, HttpsEngine.HttpsCallback callback) {
        syncPost("v3/cookbook/report/" + recipeId, null, "POST", callback);
    }

    public void reportRecipeComment(long commentId, HttpsEngine.HttpsCallback callback) {
        syncPost("v3/cookbook/comment/report/" + commentId, null, "POST", callback);
    }

    /**
     * Deletes the recipe by its path id.
     */
    public void deleteRecipe(long recipeId, HttpsEngine.HttpsCallback callback) {
        syncGet("v3/cookbook/" + recipeId, "DELETE", callback);
    }

    /**
     * Sends the same seven fields as createRecipe but as POST to "v3/cookbook/{id}"; createRecipe
     * uses PUT on "v3/cookbook". Both builders must stay aligned.
     */
    public void editRecipe(Cookbook cookbook, long id, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("cover_image", cookbook.getCover_image());
        paramsMap.put("title", cookbook.getTitle());
        paramsMap.put("type", cookbook.getType());
        paramsMap.put("duration", cookbook.getDuration());
        paramsMap.put("food_materials", cookbook.getFood_materials());
        paramsMap.put("steps", cookbook.getSteps());
        paramsMap.put("tips", cookbook.getTips());
        syncPost("v3/cookbook/" + id, paramsMap, "POST", callback);
    }

    public void createRecipe(Cookbook cookbook, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("cover_image", cookbook.getCover_image());
        paramsMap.put("title", cookbook.getTitle());
        paramsMap.put("type", cookbook.getType());
        paramsMap.put("duration", cookbook.getDuration());
        paramsMap.put("food_materials", cookbook.getFood_materials());
        paramsMap.put("steps", cookbook.getSteps());
        paramsMap.put("tips", cookbook.getTips());
        syncPost("v3/cookbook", paramsMap, "PUT", callback);
    }

    // v3/cookbook/{id}
    public void getRecipeDetalis(long id,HttpsEngine.HttpsCallback callback) {
        // Recipe detail is read by the id in the path.
        String url = "v3/cookbook/"+id;
        syncGet(url,"GET", callback);
    }

    // v3/point
    public void getJifen(HttpsEngine.HttpsCallback callback) {
        String url = "v3/point";
        syncGet(url,"GET", callback);
    }
    // v3/point/config
    public void getJifenConfig(HttpsEngine.HttpsCallback callback) {
        String url = "v3/point/config";
        syncGet(url,"GET", callback);
    }
    // v3/point/logsv2?lastts=&cnt=
    public void getJifenDetail(long lastts,int cnt, HttpsEngine.HttpsCallback callback) {
        // lastts and cnt are always sent, even when 0. For 0 and 20 the path is
        // "v3/point/logsv2?lastts=0&cnt=20".
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("lastts", lastts);
        paraMap.put("cnt", cnt);
        String url = "v3/point/logsv2?"+joinParams(paraMap);
        syncGet(url,"GET", callback);
    }

    // v3/point/exchange?type=
    public void jifenConvert(int type,HttpsEngine.HttpsCallback callback) {
        // The exchange type goes in the query of a POST with no body.
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("type", type);
        String url = "v3/point/exchange?"+joinParams(paraMap);
        syncPost(url,null,"POST", callback);
    }

    // v3/notify/remind21?aid=
    public void getNotifyRemind(long aid, HttpsEngine.HttpsCallback callback) {
        // The account id is the only parameter and goes out as aid.
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("aid", aid);
        String url = "v3/notify/remind21?"+joinParams(paraMap);
        syncGet(url,"GET", callback);
    }
    // /v3/notify/share?aid=&target=
    public void getNotifyShare(long aid,String target, HttpsEngine.HttpsCallback callback) {
        // target is placed in the query unencoded; a null target is dropped by joinParams.
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("aid", aid);
        paraMap.put("target", target);
        String url = "v3/notify/share?"+joinParams(paraMap);
        syncGet(url,"GET", callback);
    }

    // v3/banners
    public void getBanners(HttpsEngine.HttpsCallback callback) {
        String url = "v3/banners";
        syncGet(url,"GET", callback);
    }

    // v3/activities
    public void getActivitys(HttpsEngine.HttpsCallback callback) {
        String url = "v3/activities";
        syncGet(url,"GET", callback);
    }
    /**
     * Blocking twin of getActivitys.
     */
    public Object getActivitysSync() {
        String url = "v3/activities";
        return get(url,"GET");
    }


    // v3/activity/{id}
    public void getActivityDetalis(long activityId, HttpsEngine.HttpsCallback callback) {
        // The id overload puts the id in the path. The name overload below URL-encodes the name
        // into ?name=.
        String url = "v3/activity/"+activityId;
        syncGet(url,"GET", callback);
    }
    // v3/activity?name=
    public void getActivityDetalis(String name, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("name", getEncodeStr(name));
        String url = "v3/activity?"+joinParams(paraMap);
        syncGet(url,"GET", callback);
    }
    // v3/slim/label
    public void slimCreateLabel(String bodyLable,String weightLable,String attrLable,boolean isPrivate,
                                String locationLable,boolean locationPrivate,boolean shareFood,HttpsEngine.HttpsCallback callback) {
        // The three label strings are sent only when non-empty.
        Map<String, Object> paraMap = new HashMap<>();
        if(!TextUtils.isEmpty(bodyLable)){
            paraMap.put("bodyLabel", bodyLable);
        }
        if(!TextUtils.isEmpty(weightLable)){
            paraMap.put("weightLabel", weightLable);
        }
        if(!TextUtils.isEmpty(attrLable)){
            paraMap.put("attrLabel", attrLable);
        }
        // hidden, shareFood and locationHidden are booleans sent on every call, whatever the
        // labels hold.
        paraMap.put("hidden", isPrivate);
        paraMap.put("shareFood", shareFood);
        paraMap.put("locationHidden", locationPrivate);
        // The location label is sent only when the location is not private and the label is
        // non-empty. Marking it private sends locationHidden=true and no label.
        if(!locationPrivate){
            if(!TextUtils.isEmpty(locationLable)) {
                paraMap.put("locationLabel", locationLable);
            }
        }
        syncPost("v3/slim/label",paraMap,"POST",callback);
    }
    // v3/slim/label?account_id=
    public void slimLabel(long account_id,HttpsEngine.HttpsCallback callback){
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("account_id", account_id);
        String url = "v3/slim/label?"+joinParams(paraMap);
        syncGet(url,"GET", callback);
    }
    /**
     * Blocking overload of slimLabel with the same query.
     */
    public Object slimLabel(long account_id) {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("account_id", account_id);
        String url = "v3/slim/label?"+joinParams(paraMap);
        return get(url,"GET");
    }
    // v3/slim/partners?page=&size=6
    public void slimPartners(int page,HttpsEngine.HttpsCallback callback){
        // The page size is fixed at 6.
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("page", page);
        paraMap.put("size", 6);
        String url = "v3/slim/partners?"+joinParams(paraMap);
        syncGet(url,"GET", callback);
    }

    // v3/slim/rank/like
    public void slimLikeRank(String group_id,String type,HttpsEngine.HttpsCallback callback){
        // group_id and type are both sent. A null value is dropped by joinParams.
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("group_id", group_id);
        paraMap.put("type", type);
        String url = "v3/slim/rank/like?"+joinParams(paraMap);
        syncGet(url,"GET", callback);
    }

    // v3/slim/rank
    public void slimRank(String type,HttpsEngine.HttpsCallback callback){
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("type", type);
        String url = "v3/slim/rank?"+joinParams(paraMap);
        syncGet(url,"GET", callback);
    }

    // v3/slim/info?groupId=
    public void slimTeamDetalis(String groupId,long account_id,HttpsEngine.HttpsCallback callback){
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("groupId", groupId);
        if(account_id > 0) {//如果id>0，则说明是别人，否则是自己
            paraMap.put("account_id", account_id);
        }
        String url = "v3/slim/info?"+joinParams(paraMap);
        syncGet(url,"GET", callback);
    }
    /**
     * Blocking twin of the callback overload above, with the same rule for account_id.
     */
    public Object slimTeamDetalis(String groupId,long account_id) {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("groupId", groupId);
        if(account_id > 0) {//如果id>0，则说明是别人，否则是自己
            paraMap.put("account_id", account_id);
        }
        String url = "v3/slim/info?"+joinParams(paraMap);
        return get(url,"GET");
    }

    // v3/slim/data?groupId=&lastid=&size=
    public void slimTeamListData(String groupId,long lastid,int size,HttpsEngine.HttpsCallback callback){
        // size is always sent and lastid only when positive.
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("groupId", groupId);
        if(lastid > 0){
            paraMap.put("lastid", lastid);
        }
        paraMap.put("size", size);
        String url = "v3/slim/data?"+joinParams(paraMap);
        syncGet(url,"GET", callback);
    }

    // v3/slim/{action}?partner=
    public void slimConstact(String action,long partner,HttpsEngine.HttpsCallback callback){
        // action becomes a path segment, partner goes in the query, and the POST has no body. For
        // action "x" and partner 5 the path is "v3/slim/x?partner=5".
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("partner", partner);
        String url = "v3/slim/"+action+"?"+joinParams(paraMap);
        syncPost(url,null,"POST", callback);
    }

    // v3/slim/search?keywords=&lbody=&page=&size=
    public void slimSearch(String keywords,String lbody,String lweight,String lattr,String llocation,
                           int page,int size,HttpsEngine.HttpsCallback callback){
        // Each search label is URL-encoded and sent only when non-empty. page and size are always
        // sent.
        Map<String, Object> paraMap = new HashMap<>();
        if(!TextUtils.isEmpty(keywords)) {
            paraMap.put("keywords", getEncodeStr(keywords));//keywords
        }
        if(!TextUtils.isEmpty(lbody)) {
            paraMap.put("lbody", getEncodeStr(lbody));//体型label
        }
        if(!TextUtils.isEmpty(lweight)) {
            paraMap.put("lweight", getEncodeStr(lweight));//体重label
        }
        if(!TextUtils.isEmpty(lattr)) {
            paraMap.put("lattr", getEncodeStr((lattr)));//属性label
        }
        if(!TextUtils.isEmpty(llocation)) {
            paraMap.put("llocation", getEncodeStr(llocation));//地点label
        }
        paraMap.put("page", page);
        paraMap.put("size", size);
        String url = "v3/slim/search?"+joinParams(paraMap);
        syncGet(url,"GET", callback);
    }

    // v3/message/del?msg_id=
    public void slimMessageDel(long id,HttpsEngine.HttpsCallback callback){
        // The message id goes in the query of a bodyless DELETE, as msg_id.
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("msg_id", id);
        String url = "v3/message/del?"+joinParams(paraMap);
        syncGet(url,"DELETE", callback);
    }

    // v3/slim/food?account_id=&date=
    public void slimAccountFood(long account_id,String date,HttpsEngine.HttpsCallback callback){
        // account_id and date are both sent. slimAccountExercise below builds the same query on
        // the exercise path.
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("account_id", account_id);
        paraMap.put("date", date);
        String url = "v3/slim/food?"+joinParams(paraMap);
        syncGet(url,"GET", callback);
    }

    // v3/slim/exercise?account_id=&date=
    public void slimAccountExercise(long account_id,String date,HttpsEngine.HttpsCallback callback){
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("account_id", account_id);
        paraMap.put("date", date);
        String url = "v3/slim/exercise?"+joinParams(paraMap);
        syncGet(url,"GET", callback);
    }

    // v3/slim/leave-msg
    public void slimMsg(HttpsEngine.HttpsCallback callback){
        // Reads messages with GET. slimPutMsg writes to the same path with PUT.
        String url = "v3/slim/leave-msg";
        syncGet(url,"GET", callback);
    }

    // v3/slim/leave-msg message
    public void slimPutMsg(String message,HttpsEngine.HttpsCallback callback){
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("message", message);
        String url = "v3/slim/leave-msg";
        syncPost(url,paraMap,"PUT",callback);
    }

    // /v3/role/slim/plan/roleId
    public void getSlimPlan(long roleId,HttpsEngine.HttpsCallback callback){
        String url = "v3/role/slim/plan/"+roleId;
        syncGet(url,"GET",callback);
    }

    // /v3/role/slim/plan/roleId
    public void putSlimPlan(SlimPlanEntity slimplan,HttpsEngine.HttpsCallback callback){
        Map<String, Object> paramMap = new HashMap<>();
        // The role id is sent twice: as the body key roleid and as the last path segment.
        paramMap.put("roleid",slimplan.getRoleId());
        paramMap.put("start_time", slimplan.getStart_time());
        paramMap.put("end_time", slimplan.getEnd_time());
        paramMap.put("sport_coefficient", slimplan.getSport_coefficient());
        paramMap.put("slim_weight", slimplan.getSlim_weight());//预计减重
        if (slimplan.getWeight_init() > 0){//为零时，不将体重当做参数提交
            paramMap.put("weight_init",slimplan.getWeight_init());
            paramMap.put("weight_goal",slimplan.getWeight_goal());
        }
        String url = "v3/role/slim/plan/"+slimplan.getRoleId();
        syncPost(url,paramMap,"PUT",callback);

    }

    // v3/slim/report-history?size=&lastid=
    public void slimHistory(long lastid,int size,HttpsEngine.HttpsCallback callback){
        Map<String, Object> paraMap = new HashMap<>();
        if (size > 0) {//为零时，不将此参数提交
            paraMap.put("size", size);
        }
        // lastid is also left out unless positive, matching the size rule above.
        if (lastid > 0) {
            paraMap.put("lastid", lastid);
        }
        String url = "v3/slim/report-history?"+joinParams(paraMap);
        syncGet(url,"GET", callback);
    }
    // v3/slim/report?report_id=
    public void slimReportDelete(String reportIds,HttpsEngine.HttpsCallback callback){
        // reportIds is sent as given. Callers join several ids themselves before calling.
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("report_id", reportIds);
        String url = "v3/slim/report?"+joinParams(paraMap);
        syncGet(url,"DELETE", callback);
    }

    //v3/notify/off/nid
    public void getNoticyOFF(String nid,HttpsEngine.HttpsCallback callback){
        // The notification id becomes a path segment, and the POST has no body.
        String url = "v3/notify/off/"+nid;
        syncPost(url,null,"POST",callback);
    }

    // 登录接口
    public void login(AccountEntity account,HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paraMap = new HashMap<>();
        // Only the first non-null identity is sent, in this order: phone, email, qq, sina_blog,
        // weixin (with unionid), huawei (with huawei_open). Phone and email share the key uid, so
        // an account with both sends only uid=phone.
        if(account.getPhone() != null){
            paraMap.put("uid", account.getPhone());
        }else if(account.getEmail() != null){
            paraMap.put("uid", account.getEmail());
        }else if(account.getQq() != null){
            paraMap.put("qq", account.getQq());
        }else if(account.getSina_blog() != null){
            paraMap.put("sina_blog", account.getSina_blog());
        }else if(account.getWeixin() != null){
            paraMap.put("weixin", account.getWeixin());
            paraMap.put("unionid", account.getUnionid());
        }else if(account.getHuawei()!= null){
            paraMap.put("huawei", account.getHuawei());
            paraMap.put("huawei_open", account.getHuawei_open());
        }
        // The password goes through PrefsUtil.md5 before it enters the body. It is skipped when
        // null.
        if(account.getPassword() != null) {
            paraMap.put("password", PrefsUtil.md5(account.getPassword()));
        }
        if(account.getLocalphone() != null){
            paraMap.put("localphone", account.getLocalphone());
        }
        if(account.getLocalphoneCode() != null){
            paraMap.put("localphoneCode", account.getLocalphoneCode());
        }
        // access_token and wdata are put even when null. company_id is fixed at 1.
        paraMap.put("access_token", account.getAccess_token());
        paraMap.put("company_id", 1);
        paraMap.put("wdata", account.getWdata());
        // The cached channel code from Account is added only when non-empty.
        String channelCode = Account.getInstance(context).getChannelCodeCache();
        if(!TextUtils.isEmpty(channelCode)){
            paraMap.put("channelCode", channelCode);
        }
        syncPost("v3/account/login",paraMap,"POST",callback);
    }

    public void getVericode(String phone, int type,boolean isVoice, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paraMap = new HashMap<>();
        // flag carries the type argument and isvoice the boolean. company_id is fixed at 1.
        paraMap.put("uid", phone);
        paraMap.put("flag", type);
        paraMap.put("company_id", 1);
        paraMap.put("isvoice", isVoice);
        syncPost("v3/vericode",paraMap,"POST",callback);
    }

    public void regist(AccountEntity account,FastVerifyBean fastVerifyBean,HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paraMap = new HashMap<>();
        // A non-null fastVerifyBean selects the quick path. uid is the literal "localphone" and
        // the three tokens go in when non-empty. Otherwise uid is the phone or email and vericode
        // is added.
        if (fastVerifyBean != null){//一键登录
            paraMap.put("uid", "localphone");
            if (!TextUtils.isEmpty(fastVerifyBean.getOpToken())) {
                paraMap.put("opToken", fastVerifyBean.getOpToken());
            }
            if (!TextUtils.isEmpty(fastVerifyBean.getOperator())) {
                paraMap.put("operator", fastVerifyBean.getOperator());
            }
            if (!TextUtils.isEmpty(fastVerifyBean.getToken())) {
                paraMap.put("token", fastVerifyBean.getToken());
            }
        }else {//普通登录
            if (!TextUtils.isEmpty(account.getPhone())) {
                paraMap.put("uid", account.getPhone());
            } else if (!TextUtils.isEmpty(account.getEmail())) {
                paraMap.put("uid", account.getEmail());
            }
            if (!TextUtils.isEmpty(account.getVerify_code())) {
                paraMap.put("vericode", account.getVerify_code());
            }
        }

        // account is read here on both paths, so it must be non-null even when fastVerifyBean is
        // given.
        if(!TextUtils.isEmpty(account.getPassword())){
            paraMap.put("password", PrefsUtil.md5(account.getPassword()));
        }
        paraMap.put("company_id", 1);
        String channelCode = Account.getInstance(context).getChannelCodeCache();
        if(!TextUtils.isEmpty(channelCode)){
            paraMap.put("channelCode", channelCode);
        }

        // Logs only the parameter names, not their values.
        LogUtil.i("OKOK","paraMap:"+paraMap.keySet().toString());
        //访问后台接口
        syncPost("v3/account/regist",paraMap,"POST",callback);
    }

    /**
     * Unlike regist, the tokens are put without empty checks and password is always the empty
     * string.
     */
    public void registNew(FastVerifyBean fastVerifyBean,HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("uid", "localphone");
        paraMap.put("opToken",fastVerifyBean.getOpToken());
        paraMap.put("operator", fastVerifyBean.getOperator());
        paraMap.put("token", fastVerifyBean.getToken());
        paraMap.put("password", "");
        paraMap.put("company_id", 1);
        String channelCode = Account.getInstance(context).getChannelCodeCache();
        if(!TextUtils.isEmpty(channelCode)){
            paraMap.put("channelCode", channelCode);
        }
        LogUtil.i("OKOK","paraMap:"+paraMap.keySet().toString());
        //访问后台接口
        syncPost("v3/account/regist",paraMap,"POST",callback);
    }

    // 第三方登录后的绑定接口，支持第三方登录和绑定在一起
    public void  accountBound(AccountEntity account,HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paraMap = new HashMap<>();
        if(!TextUtils.isEmpty(account.getVerify_code())) {
            paraMap.put("vericode", account.getVerify_code());
        }
        if(!TextUtils.isEmpty(account.getPassword())) {
            paraMap.put("password", PrefsUtil.md5(account.getPassword()));
        }

        // The path segment is the first non-empty identity, in the order phone, qq, sina_blog,
        // weixin (plus unionid), huawei (plus huawei_open). Email is not considered here.
        String phone=null;
        if(!TextUtils.isEmpty(account.getAccess_token())) {
            paraMap.put("access_token", account.getAccess_token());
        }
        if(!TextUtils.isEmpty(account.getPhone())) {
            phone = account.getPhone();
        }else if(!TextUtils.isEmpty(account.getQq())){
            phone = account.getQq();
        }else if(!TextUtils.isEmpty(account.getSina_blog())){
            phone = account.getSina_blog();
        }else if(!TextUtils.isEmpty(account.getWeixin())){
            phone = account.getWeixin();
            paraMap.put("unionid", account.getUnionid());
        }else if(!TextUtils.isEmpty(account.getHuawei())){
            phone = account.getHuawei();
            paraMap.put("huawei_open", account.getHuawei_open());
        }
        // With getType() giving T and identity P the path is "v3/third/T/P". With no identity at
        // all, the last segment is the text null.
        String url = "v3/third/"+account.getType()+"/"+phone;
        syncPost(url,paraMap,"PUT", callback);
    }

    // v3/school/class/verify
    public void verifyPhone(String phone,String code,HttpsEngine.HttpsCallback callback) {
        // The phone goes in as parentPhone, next to the code.
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("parentPhone", phone);
        paraMap.put("code", code);
        syncPost("v3/school/class/verify",paraMap,"POST", callback);
    }

    // v3/school/class/bind
    public void bindStudent(long class_id,long student_id,long school_id,long role_id,HttpsEngine.HttpsCallback callback) {
        // The four ids are renamed to camelCase keys in the body.
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("classId", class_id);
        paraMap.put("studentId", student_id);
        paraMap.put("schoolId", school_id);
        paraMap.put("roleId", role_id);
        syncPost("v3/school/class/bind",paraMap,"POST", callback);
    }

    // v3/account/merge
    public void accountWith(AccountEntity account,HttpsEngine.HttpsCallback callback) {
        // phone and vericode are always put, and company_id is fixed at 1.
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("phone", account.getPhone());
        paraMap.put("vericode", account.getVerify_code());
        paraMap.put("company_id", 1);
        syncPost("v3/account/merge",paraMap,"POST", callback);
    }

    // v3/third/{type}
    public void accountUnbound(String type,HttpsEngine.HttpsCallback callback) {
        // The third-party type is the last path segment of a bodyless DELETE.
        String url = "v3/third/"+type;
        syncGet(url,"DELETE", callback);
    }

    // /v3/pwdreset
    public void passwordReset(String uid,String pwd,String code,HttpsEngine.HttpsCallback callback) {
        // The new password goes through PrefsUtil.md5, and the code is sent as vericode.
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("uid", uid);
        paraMap.put("vericode", code);
        paraMap.put("password", PrefsUtil.md5(pwd));
        paraMap.put("company_id", 1);
        syncPost("v3/pwdreset",paraMap,"POST",callback);
    }

    //v3/account/pwd/update
    public void passwordChange(String oldPwd,String newPwd,HttpsEngine.HttpsCallback callback) {
        // Both passwords go through PrefsUtil.md5 before sending.
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("oldpwd", PrefsUtil.md5(oldPwd));
        paraMap.put("newpwd", PrefsUtil.md5(newPwd));
        syncPost("v3/account/pwd/update",paraMap,"POST",callback);
    }

    // v3/account/changephone?vericode=&phone=
    public void phoneChange(String phone,String code,HttpsEngine.HttpsCallback callback) {
        // Both values go in the query of a POST with no body, unencoded.
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("phone", phone);
        paraMap.put("vericode", code);
        String url = "v3/account/changephone?"+joinParams(paraMap);
        syncPost(url,null,"POST",callback);
    }

    // /v3/account
    public void deleteAccount(HttpsEngine.HttpsCallback callback) {
        // Sends the leading-slash path as written, with DELETE.
        syncGet("/v3/account","DELETE",callback);
    }

    /**
     * Convenience wrapper that wraps a single key/value pair in a map and hands it to the map
     * overload.
     */
    public void updateRole(String key,String value,int role_id,HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put(key, value);
        updateRole(paraMap,role_id,callback);
    }
    //  /v3/role/{id}
    public void updateRole(Map<String, Object> paraMap,int role_id,HttpsEngine.HttpsCallback callback) {
        // All fields in the map are posted to "v3/role/{role_id}". The caller chooses the keys.
        String url = "v3/role/"+role_id;
        syncPost(url,paraMap,"POST",callback);
    }

    // v3/role/{id}
    public void getRoleInfo(int role_id,HttpsEngine.HttpsCallback callback) {
        String url = "v3/role/"+role_id;
        syncGet(url,"GET",callback);
    }

    // /v3/rolename?nickname=
    public void nikenameJudge(String nikename,HttpsEngine.HttpsCallback callback) {
        // The nickname is URL-encoded before it goes into ?nickname=.
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("nickname", getEncodeStr(nikename));
        String url = "v3/rolename?"+joinParams(paraMap);
        syncGet(url,"GET",callback);
    }

    //v3/role
    public void createRole(RoleInfo roleInfo,HttpsEngine.HttpsCallback callback) {
        // Height is turned into a string through +"" before sending. role_type is added only when
        // positive.
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("nickname", roleInfo.getNickname());
        paraMap.put("height", roleInfo.getHeight()+"");
        paraMap.put("birthday", roleInfo.getBirthday());
        paraMap.put("sex", roleInfo.getSex());
        paraMap.put("weight_goal", roleInfo.getWeight_goal());
        if(roleInfo.getRole_type() > 0) {
            paraMap.put("role_type", roleInfo.getRole_type());
        }
        // Creating sends PUT to "v3/role/". postRoles sends the same body with POST to "v3/roles".
        syncPost("v3/role/",paraMap,"PUT",callback);
    }

    // /v3/role/{id}
    public void deleteRole(int role_id,HttpsEngine.HttpsCallback callback) {
        String url = "v3/role/"+role_id;
        syncGet(url,"DELETE",callback);
    }

    // v3/roles?noCount=1
    public void getRoles(HttpsEngine.HttpsCallback callback) {
        // noCount is fixed at 1.
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("noCount", 1);
        String url = "v3/roles?"+joinParams(paraMap);
        syncGet(url,"GET",callback);
    }

    /**
     * Blocking twin of getRoles.
     */
    public Object getRolesSync() {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("noCount", 1);
        String url = "v3/roles?"+joinParams(paraMap);
        return get(url,"GET");
    }

    // /v3/roles
    public void postRoles(RoleInfo roleInfo,HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("nickname", roleInfo.getNickname());
        paraMap.put("height", roleInfo.getHeight()+"");
        paraMap.put("birthday", roleInfo.getBirthday());
        paraMap.put("sex", roleInfo.getSex());
        paraMap.put("weight_goal", roleInfo.getWeight_goal());
        if(roleInfo.getRole_type() > 0) {
            paraMap.put("role_type", roleInfo.getRole_type());
        }
        syncPost("v3/roles", paraMap, "POST", callback);
    }

    // /v3/stat/launch
    public Object statLaunchSync() {
        // Uses the JSON-string overload of post with an empty body string.
        return post("v3/stat/launch","");
    }

    //v3/mdata_ex?role_id=&start=&mtype=
    public void getWholeData(long roleId,long start,long end,String type,HttpsEngine.HttpsCallback callback) {
        // role_id, start and mtype make up the whole query.
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("role_id", roleId);
        paraMap.put("start", start);
        paraMap.put("mtype", type);
        String url = "v3/mdata_ex?"+joinParams(paraMap);
        syncGet(url,"GET",callback);
    }

    /**
     * A role's records of the given types from v3/mdata_ex: with cnt > 0 the last cnt up to end,
     * with cnt 0 those from start to end. A value of 0 leaves that bound out.
     */
    public void getData(long roleId, int cnt, long start, long end, String[] mtype, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("role_id", roleId);
        // TextUtils.join turns {"a","b"} into "a,b". An empty array gives "", and the key still
        // goes out as "mtype=".
        paraMap.put("mtype", TextUtils.join(",", mtype));
        if (cnt > 0) {
            paraMap.put("cnt", cnt);
        }
        if (start > 0) {
            paraMap.put("start", start);
        }
        if (end > 0) {
            paraMap.put("end", end);
        }
        syncGet("v3/mdata_ex?" + joinParams(paraMap), "GET", callback);
    }

    /** The last cnt records of the given types up to stamp (the cycle chart's seven points). */
    public void getDataFromCount(long roleId, int cnt, long stamp, String[] mtype, HttpsEngine.HttpsCallback callback) {
        getData(roleId, cnt, 0, stamp, mtype, callback);
    }

    /**
     * Blocking twin of getWholeData, with the same query.
     */
    public Object getWholeDataSync(long roleId,long start,long end,String type) {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("role_id", roleId);
        paraMap.put("start", start);
        paraMap.put("mtype", type);
        String url = "v3/mdata_ex?"+joinParams(paraMap);
        return get(url,"GET");
    }


    // v3/mdata_ex/{type}
    public void deleteData(List<PutBase> ids,String type, HttpsEngine.HttpsCallback callback) {

        // The ids become one path segment joined by "-". For type "weight" and ids 5 and 9 the
        // path is "v3/mdata_ex/weight/5-9". An empty list leaves the path ending in "/".
        StringBuilder joinStr = new StringBuilder();
        joinStr.append("/");
        for (int i = 0;i<ids.size();i++) {
            joinStr.append(ids.get(i).getId());
            if (i != ids.size()-1) {
                joinStr.append("-");
            }
        }

        String url = "v3/mdata_ex/"+type+joinStr.toString();
        syncGet(url,"DELETE",callback);
    }

    // 修改数据接口v3/mdata_ex
    public void updateData(List<PutBase> mdata,HttpsEngine.HttpsCallback callback) {
        // Each WeightEntity in the caller's list is replaced in place by its UpWeightEntity copy.
        // The list must be mutable, and the caller sees the swapped elements afterwards.
        for (int i = 0; i < mdata.size(); i++) {
            if (mdata.get(i) instanceof WeightEntity){
                UpWeightEntity upWeightEntity = UpWeightEntity.copeWeight((WeightEntity) mdata.get(i));
                mdata.set(i,upWeightEntity);
            }
        }
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("mdata",mdata);
        // Logs the whole list after the replacement.
        LogUtil.i("ApiImpl","mdata:"+mdata.toString());
        syncPost("v3/mdata_ex",paraMap,"PUT", callback);
    }

    public void updateSportData(UpdateMotionBean sportDataBean,HttpsEngine.HttpsCallback httpsCallback){
        Log.i("ApiImpl","++更新运动数据+++");
        Map<String, Object> map = new HashMap<String, Object>();
        // The single bean is wrapped in a one-item list under "mdata", the shape the mdata_ex PUT
        // expects.
        List<UpdateMotionBean> data = new ArrayList<>();
        data.add(sportDataBean);
        map.put("mdata", data);
        syncPost("v3/mdata_ex", map, "PUT", httpsCallback);
    }

    /**
     * 获取角色一周期内的运动量或热量累计
     *
     * @param mtype     指标类型
     * @param start     开始时间
     * @param end       结束时间
     * @param role_id   角色ID
     * @param ptype     时间类型
     * @param httpsCallback 回调
     */
    public void getProfile(String mtype, long start, long end, int role_id, int ptype, HttpsEngine.HttpsCallback httpsCallback) {
        // Every argument goes into the query, including zeros.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("mtype", mtype);
        map.put("start", start);
        map.put("end", end);
        map.put("role_id", role_id);
        map.put("ptype",ptype);
        String ordUrl = "v3/mdata/stats?" + joinParams(map) ;
        syncGet(ordUrl, "GET", httpsCallback);
    }

    /**
     * 获取过往的运动或热量记录
     *
     * @param mids    记录ID列表
     * @param mtype   指标类型
     * @param httpsCallback 回调
     */
    public void downloadRoleData(List<Long> mids, String mtype, HttpsEngine.HttpsCallback httpsCallback) {
        // The id list goes in the body as a list value. How it is written out depends on
        // postHandle.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("action", "download");
        map.put("mids", mids);
        map.put("mtype", mtype);
        syncPost("v3/mdata", map, "POST", httpsCallback);
    }
    /**
     * 获取过往的运动或热量记录(同步)
     *
     * @param mids    记录ID列表
     * @param mtype   指标类型
     */
    public Object downloadRoleDataSync(List<Long> mids, String mtype) {
       // Blocking twin of downloadRoleData, with the same body.
       Map<String, Object> map = new HashMap<String, Object>();
       map.put("action", "download");
       map.put("mids", mids);
       map.put("mtype", mtype);
       return  post("v3/mdata", map, "POST");
    }



    /**
     * 同步角色运动或热量数据
     *
     * @param sdata 同步参数（角色ID、开始时间、结束时间、最后同步时间、指标类型）
     * @param httpsCallback 回调
     */
    public void syncRoleData(SyncDataInfo sdata, HttpsEngine.HttpsCallback httpsCallback) {
        // Logs sdata before sending. The action key "sync" and the five fields go to
        // mdata_ex/update as a POST.
        LogUtil.i("ApiImpl", "syncRoleData:" + sdata.toString()) ;
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("action", "sync");
        map.put("role_id", sdata.getRole_id());
        map.put("start", sdata.getStart());
        map.put("end", sdata.getEnd());
        map.put("lastsync", sdata.getLastsync());
        map.put("mtype", sdata.getMtype());

        syncPost("v3/mdata_ex/update", map, "POST", httpsCallback);
    }


    /**
     * 同步角色运动或热量数据(同步)
     *
     * @param sdata 同步参数（角色ID、开始时间、结束时间、最后同步时间、指标类型）
     */
    public Object syncRoleDataSync(SyncDataInfo sdata) {
        // Blocking twin of syncRoleData, with the same body and log line.
        LogUtil.i("ApiImpl", "syncRoleData:" + sdata.toString()) ;
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("action", "sync");
        map.put("role_id", sdata.getRole_id());
        map.put("start", sdata.getStart());
        map.put("end", sdata.getEnd());
        map.put("lastsync", sdata.getLastsync());
        map.put("mtype", sdata.getMtype());

        return post("v3/mdata_ex/update", map, "POST");
    }


    /**
     * 软件在线更新检测
     *
     * @param platform 平台
     * @param version  当前软件版本
     * @param region   未使用，固定请求"china"
     * @param httpsCallback 回调
     */
    public void softUpdateCheck(String platform, String version, String region, String sdk, HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("platform", platform);
        map.put("version", version);
        map.put("region", "china"); // 请求中国地址
        map.put("sdk", sdk);
        // The version path segment is fixed at "1", and the four values go in the query.
        String ordUrl = "v3/latestapp/1?" + joinParams(map) ;
        syncGet(ordUrl, "GET", httpsCallback);
    }
    /**
     * 软件在线更新检测(同步)
     *
     * @param platform 平台
     * @param version  当前软件版本
     * @param region   未使用，固定请求"china"
     */
    public Object softUpdateCheckSync(String platform, String version, String region, String sdk) {
        // Blocking twin of softUpdateCheck, with the same fixed region and path.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("platform", platform);
        map.put("version", version);
        map.put("region", "china"); // 请求中国地址
        map.put("sdk", sdk);
        String ordUrl = "v3/latestapp/1?" + joinParams(map) ;
        return get(ordUrl, "GET");
    }


    /**
     * 获取商品详细信息
     *
     * @param productid 商品ID
     * @param language  语言（未使用）
     * @param httpsCallback   回调
     */
    public void getProductInfo(int productid, String language, HttpsEngine.HttpsCallback httpsCallback) {
        // Only the product id reaches the request, as a path segment.
        String ordUrl = "v3/product/" + productid ;
        syncGet(ordUrl, "GET", httpsCallback);
    }

    /**
     * 更新绑定设备的单位
     *
     * @param length       长度单位
     * @param weight       重量单位
     * @param httpsCallback      回调
     */
    public void updateUnit(int length, int weight, HttpsEngine.HttpsCallback httpsCallback) {
        // The two unit codes are posted as ints.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("length", length);
        map.put("weight", weight);
        syncPost("v3/config/unit", map, "POST", httpsCallback);
    }



    /**
     * 更新绑定设备的单位(同步)
     *
     * @param length       长度单位
     * @param weight       重量单位
     */
    public Object updateUnitSync(int length, int weight) {
        // Blocking twin of updateUnit.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("length", length);
        map.put("weight", weight);
        return post("v3/config/unit", map, "POST");
    }

    /**
     * 更新角色选择的指标
     *
     * @param mtypes       指标别名
     * @param httpsCallback      回调
     */
    public void updateMtypes(String mtypes, HttpsEngine.HttpsCallback httpsCallback) {
        // The joined aliases string goes in the body of a PUT.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("mtypes", mtypes);
        syncPost("v3/config/mtypes", map, "PUT", httpsCallback);
    }

    /**
     * 用户提交反馈
     *
     * @param feedbackEntity
     */
    public void feedback(FeedbackEntity feedbackEntity, HttpsEngine.HttpsCallback httpsCallback) {
        // content and type are always sent. contact and pics are added only when non-empty.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("content", feedbackEntity.getContent());
        if (!TextUtils.isEmpty(feedbackEntity.getContact()))
            map.put("contact", feedbackEntity.getContact());
        map.put("type", feedbackEntity.getType());
        if (!TextUtils.isEmpty(feedbackEntity.getPics()))
            map.put("pics", feedbackEntity.getPics());
        // The path equals "v3/feedback" exactly, so syncPost calls iniHeadforFeedBack instead of
        // iniHead for this request.
        syncPost("v3/feedback", map, "POST", httpsCallback);
    }

    /**
     * 回复反馈
     *
     * @param feedbackEntity
     * @param replyId       会话的ID
     */
    public void feedbackReply(long replyId, FeedbackEntity feedbackEntity, HttpsEngine.HttpsCallback httpsCallback) {
        // Reply pictures go under replyImage, and the conversation id under fid.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("fid", replyId);
        map.put("content", feedbackEntity.getContent());
        if (!TextUtils.isEmpty(feedbackEntity.getPics()))
            map.put("replyImage", feedbackEntity.getPics());
        syncPost("v3/feedback/reply", map, "POST", httpsCallback);
    }

    /**
     * 获得提交反馈列表
     *
     * @param lastid  反馈ID，为null时不带参数
     */
    public void getFeedback(String lastid, HttpsEngine.HttpsCallback httpsCallback) {
        // A null lastid leaves the query off. Any other value is appended unencoded as ?fid=.
        syncGet("v3/feedback" + (lastid == null ? "" : "?fid=" + lastid), "GET", httpsCallback);
    }

    /**
     * 获得所有社区话题标签
     *
     */
    public void getBdcategories(HttpsEngine.HttpsCallback httpsCallback) {
        // isAll is fixed at 1.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("isAll", 1);
        String ordUrl = "v3/public/bdcategories?" + joinParams(map) ;
        syncGet(ordUrl, "GET", httpsCallback);
    }

    /**
     * cnt, account_id and page are each added only when positive.
     */
    public void getHotDarenSticker(long account_id, int cnt, int page, HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (cnt > 0)
            map.put("cnt", cnt);
        if (account_id > 0)
            map.put("account_id", account_id);
        if (page > 0)
            map.put("page", page);

        String ordUrl = "v3/pop/mblog/v3?" + joinParams(map) ;
        syncGet(ordUrl, "GET", httpsCallback);
    }

    public void getHotRecommendSticker(long account_id, int cnt, int page, HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (cnt > 0)
            map.put("cnt", cnt);
        if (account_id > 0)
            map.put("account_id", account_id);
        if (page > 0)
            map.put("page", page);
        // The only difference from getHotDarenSticker is this fixed order parameter.
        map.put("order", "weight");

        String ordUrl = "v3/pop/mblog/v3?" + joinParams(map) ;
        syncGet(ordUrl, "GET", httpsCallback);
    }

    public void getBroadcastlist(long lastid, int categories, String sex, int cnt, HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        // lastid is sent under the key end.
        map.put("end", lastid);
        // An empty or null sex falls back to the literal 男. The value is then URL-encoded.
        map.put("sex", getEncodeStr(TextUtils.isEmpty(sex) ? "男" : sex));
        map.put("cnt", cnt);
        // A negative category leaves the filter out. 0 is sent.
        if (categories >= 0) {
            map.put("categories", categories);
        }
        String ordUrl = "v3/broadcastlist/1?" + joinParams(map) ;
        syncGet(ordUrl, "GET", httpsCallback);
    }

    /**
     * page, size and companyid are always sent. title is added only when the term is non-empty,
     * unencoded.
     */
    public void getFeaturedlist(String term, int page, int pageSize, int companyid, HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("page", page);
        map.put("size", pageSize);
        map.put("companyid", companyid);
        if (!TextUtils.isEmpty(term)) {
            map.put("title", term);
        }
        String ordUrl = "v3/featuredList?" + joinParams(map) ;
        syncGet(ordUrl, "GET", httpsCallback);
    }

    /**
     * 推送访问数
     */
    public void pushPv(long lastid, HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("id", lastid);
        // The path starts with "/msg" rather than "v3", and the id is sent as id.
        String ordUrl = "/msg/pv?" + joinParams(map) ;
        syncGet(ordUrl, "GET", httpsCallback);
    }

    public void getAcomment(long bid, long lastid, int cnt, HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (lastid > 0) {
            map.put("lastid", lastid);
        }
        if (cnt > 0) {
            map.put("cnt", cnt);
        }
        // The "?" is added only when the map has entries, so with lastid 0 and cnt 0 the path is
        // just "v3/acomments/{bid}".
        syncGet("v3/acomments/" + bid + (map.isEmpty() ? "" : "?") + joinParams(map), "GET", httpsCallback);
    }

    public void addAcomment(long bid, long commendId, String content, HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        // commentId is added only when positive. The PUT then queues the task check without
        // waiting for the reply.
        if (commendId > 0) {
            map.put("commentId", commendId);
        }
        map.put("content", content);
        syncPost("v3/acomment/" + bid, map, "PUT", httpsCallback);
        OkCoinTaskManager.getInstance(context).checkAndCompeleteCommunityIntractionTask();
    }


    public void alike(int bid, HttpsEngine.HttpsCallback httpsCallback) {
        // Like is a GET on the toggle path. The task check runs right after queuing.
        syncGet("v3/alike/toggle/" + bid, "GET", httpsCallback);
        OkCoinTaskManager.getInstance(context).checkAndCompeleteCommunityIntractionTask();
    }

    public void seachFoot(final String term, int pageCount, long page, HttpsEngine.HttpsCallback httpsCallback) {
        try {
            // The term is URL-encoded, and cnt and page are appended raw. If encoding throws, no
            // request is made and the callback is never called.
            syncGet("v3/search/food?term=" + URLEncoder.encode(term, "utf-8") + "&cnt=" + pageCount + "&page=" + page, "GET", httpsCallback);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void getFood(long foodId, HttpsEngine.HttpsCallback httpsCallback) {
        // The food id goes in the query as id.
        syncGet("v3/food?id=" + foodId, "GET", httpsCallback);
    }

    public Object getFoodSync(long foodId) {
        return get("v3/food?id=" + foodId, "GET");
    }

    public void getFoods(String foodIds, HttpsEngine.HttpsCallback httpsCallback) {
        // foodIds is appended as given. The caller supplies the already-joined id list.
        syncGet("v3/foods?ids=" + foodIds, "GET", httpsCallback);
    }

    public Object getFoodsSync(String foodIds) {
        return get("v3/foods?ids=" + foodIds, "GET");
    }

    public void getNlicks(int blogId, HttpsEngine.HttpsCallback httpsCallback) {
        syncGet("v3/nlikes/" + blogId, "GET", httpsCallback);
    }

    public void isAlike(int bid, HttpsEngine.HttpsCallback httpsCallback) {
        syncGet("v3/alike/" + bid, "GET", httpsCallback);
    }

    public void getComments(int bid, HttpsEngine.HttpsCallback httpsCallback) {
        syncGet("v3/ncomments/" + bid, "GET", httpsCallback);
    }

    public void updateRemind(ArrayList<RemindeWeightTimeInfo> reminders, HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        // The whole reminder list goes in the body under reminders.
        map.put("reminders", reminders);
        syncPost("v3/config/reminder", map, "POST", httpsCallback);
    }

    public void getCommodityInfo(final HttpsEngine.HttpsCallback httpsCallback) {
        // Has its own AsyncTask and skips onResult. The callback only ever receives onSuccess, and
        // the iniHead step is not run before this call.
        new AsyncTask<Void, Void, String>() {

            @Override
            protected String doInBackground(Void... params) {
                // getHandle1 returns the raw text for a fixed static JSON path rather than a
                // JsonCommonInfo.
                return httpsEngine.getHandle1("/static/23551053.json","GET");
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                // A null response is replaced with "" before parsing, so JsonMapper always gets a
                // string.
                if (s == null)
                    s = "";
                // The text is parsed into an ArrayList<CommodityEntity>, and whatever JsonMapper
                // returns goes to onSuccess.
                httpsCallback.onSuccess(JsonMapper.fromJson(s, new TypeReference<ArrayList<CommodityEntity>>() {
                }));
            }
        }.execute();
    }

    public void punchtheClock(String pic, String msg, String hidden, String size, String actids,String joinIds,String pics,String title,String recordDetailData,
                              String extendedData,String shareUrl,String videoUrl,long videoDuration,long fileSize,HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        // pic, msg, hidden and size are dropped only when null, so an empty string is still sent.
        // The other optional strings are dropped when empty.
        if (pic != null)
            map.put("pic", pic);
        if (msg != null)
            map.put("msg", msg);
        if (hidden != null)
            map.put("hidden", hidden);
        if (size != null)
            map.put("pic_size", size);
        if (!TextUtils.isEmpty(actids))
            map.put("actids", actids);
        if (!TextUtils.isEmpty(joinIds)){
            // joinIds travels as activityIds. updateClock has no such parameter.
            map.put("activityIds", joinIds);
        }
        if (!TextUtils.isEmpty(pics)){
            map.put("pics", pics);
        }
        if (!TextUtils.isEmpty(recordDetailData)){
            map.put("recordData", recordDetailData);
        }
        if (extendedData != null && !TextUtils.isEmpty(extendedData)) {
            map.put("extendedData", extendedData);
        }
        if (shareUrl != null && !TextUtils.isEmpty(shareUrl)) {
            map.put("shareUrl", shareUrl);
        }
        // A non-empty videoUrl sets video to 1 and adds the URL, duration and file size. Otherwise
        // video is 0 and those three are left out.
        if (videoUrl != null && !TextUtils.isEmpty(videoUrl)) {
            map.put("video", 1);
            map.put("videoUrl", videoUrl);
            map.put("videoDuration", videoDuration);
            map.put("fileSize", fileSize);
        }else{
            map.put("video", 0);
        }
        // title is put even when null.
        map.put("title", title);
        // Creating a post uses PUT. updateClock sends the same fields plus id with POST.
        syncPost("v3/mblog", map, "PUT", httpsCallback);
    }

    /**
     * Mirrors punchtheClock's body without activityIds but with id, and uses POST. Changes to the
     * optional-field rules should be made in both builders.
     */
    public void updateClock(long id, String pic, String msg, String hidden, String size, String actids, String pics, String title, String recordDetailData,
                              String extendedData, String shareUrl, String videoUrl, long videoDuration,long fileSize, HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (pic != null)
            map.put("pic", pic);
        if (msg != null)
            map.put("msg", msg);
        if (hidden != null)
            map.put("hidden", hidden);
        if (size != null)
            map.put("pic_size", size);
        if (!TextUtils.isEmpty(actids))
            map.put("actids", actids);
        if (!TextUtils.isEmpty(pics)){
            map.put("pics", pics);
        }
        if (!TextUtils.isEmpty(recordDetailData)){
            map.put("recordData", recordDetailData);
        }
        if (extendedData != null && !TextUtils.isEmpty(extendedData)) {
            map.put("extendedData", extendedData);
        }
        if (shareUrl != null && !TextUtils.isEmpty(shareUrl)) {
            map.put("shareUrl", shareUrl);
        }
        if (videoUrl != null && !TextUtils.isEmpty(videoUrl)) {
            map.put("video", 1);
            map.put("videoUrl", videoUrl);
            map.put("videoDuration", videoDuration);
            map.put("fileSize", fileSize);
        }else{
            map.put("video", 0);
        }
        map.put("title", title);
        map.put("id", id);
        syncPost("v3/mblog", map, "POST", httpsCallback);
    }

    /**
     * A smaller POST that changes only the hidden flag of post id.
     */
    public void updateClockHidden(long id, String hidden, HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("hidden", hidden);
        map.put("id", id);
        syncPost("v3/mblog", map, "POST", httpsCallback);
    }

    /**
     * 删除打卡
     *
     * @param mid
     */
    public void deleteClock(long mid, HttpsEngine.HttpsCallback httpsCallback) {
        // The post id goes in the query of a DELETE.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("id", mid);
        syncGet("v3/mblog?" + joinParams(map), "DELETE", httpsCallback);
    }

    /**
     * 删除多级评论
     *
     * @param commentId
     */
    public void deleteComment(long commentId, HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("commentId", commentId);
        // Only the path carries the comment id.
        syncGet("v3/mblog/comment/" + commentId, "DELETE", httpsCallback);
    }

    /**
     * 评论打卡
     */
    public void commentPunch(long mid, String msg, String extendedData, HttpsEngine.HttpsCallback httpsCallback) {
        // mid is left out when 0, msg when null and extendedData when empty. The task check runs
        // right after queuing.
        Map<String, Object> map = new HashMap<String, Object>();
        if (mid != 0) {
            map.put("mid", mid);
        }
        if (msg != null) {
            map.put("msg", msg);
        }
        if (!TextUtils.isEmpty(extendedData)) {
            map.put("extendedData", extendedData);
        }

        syncPost("v3/mblog/comment", map, "POST", httpsCallback);
        OkCoinTaskManager.getInstance(context).checkAndCompeleteCommunityIntractionTask();
    }

    /**
     * 回复评论
     */
    public void commentAccepter(long mid, long mid2, String msg, String extendedData, HttpsEngine.HttpsCallback httpsCallback) {
        // mid2 travels as commentId. Like commentPunch, the zero ids are left out.
        Map<String, Object> map = new HashMap<String, Object>();
        if (mid != 0) {
            map.put("mid", mid);
        }
        if (mid2 != 0) {
            map.put("commentId", mid2);
        }
        if (msg != null) {
            map.put("msg", msg);
        }
        if (!TextUtils.isEmpty(extendedData)) {
            map.put("extendedData", extendedData);
        }
        syncPost("v3/mblog/reply/comment", map, "POST", httpsCallback);
    }

    public void getMoments(long lastid, HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (lastid > 0) {
            map.put("lastid", lastid);
        }
        // A negative lastid sends no query. 0 gives a bare "?" because the map is empty. A
        // positive value gives ?lastid=N.
        syncGet("v3/mblog/moments/v3" + (lastid < 0 ? "" : "?" + joinParams(map)), "GET", httpsCallback);
    }

    /**
     * 举报打卡
     *
     * @param mid 打卡ID
     */
    public void reportSticker(long mid, HttpsEngine.HttpsCallback httpsCallback) {
        // The post id is the last path segment of a bodyless POST.
        syncPost("v3/mblog/report/" + mid, null, "POST", httpsCallback);
    }

    /**
     * 举报评论
     *
     * @param commentId 评论ID
     */
    public void reportComment(long commentId, HttpsEngine.HttpsCallback httpsCallback) {
        // Same shape as reportSticker, under the comment report prefix.
        syncPost("v3/mblog/comment/report/" + commentId, null, "POST", httpsCallback);
    }


    public void likeToggle(long blog_id, HttpsEngine.HttpsCallback httpsCallback) {
        // A GET toggles the like, and the task check runs right after queuing.
        syncGet("v3/mblog/like/toggle/" + blog_id, "GET", httpsCallback);
        OkCoinTaskManager.getInstance(context).checkAndCompeleteCommunityIntractionTask();
    }

    /**
     * The post id is sent in the path and again in the body as mblog_id. disFavToggle removes with
     * DELETE on the same path.
     */
    public void isFavToggle(long blog_id, HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("mblog_id", blog_id);
        syncPost("v3/mblog/fav/" + blog_id, map, "POST", httpsCallback);
    }

    public void disFavToggle(long blog_id, HttpsEngine.HttpsCallback httpsCallback) {
        syncGet("v3/mblog/fav/" + blog_id, "DELETE", httpsCallback);
    }

    public void followClock(long account_id, HttpsEngine.HttpsCallback httpsCallback) {
        // Following is a PUT through syncGet with no body. The task check runs right after
        // queuing.
        syncGet("v3/follow/" + account_id, "PUT", httpsCallback);
        OkCoinTaskManager.getInstance(context).checkAndCompeleteCommunityIntractionTask();
    }

    /**
     * Unfollowing is a DELETE on the same path as followClock.
     */
    public void cancelFollowed(long account_id, HttpsEngine.HttpsCallback httpsCallback) {
        syncGet("v3/follow/" + account_id, "DELETE", httpsCallback);
    }


    public void veriBondDevice(String mac, int product_id, int type, HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        // A null or empty MAC is sent as is. Anything else is uppercased, so "ab:cd" becomes
        // "AB:CD".
        map.put("mac", TextUtils.isEmpty(mac) ? mac : mac.toUpperCase());
        map.put("product_id", product_id);
        map.put("type", type);
        syncGet("v3/device/check?" + joinParams(map), "GET", httpsCallback);
    }


    public void veriBondDeviceP23(String mac, int product_id, HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        // The MAC is uppercased without a check, so mac must be non-null here.
        map.put("mac", mac.toUpperCase());
        map.put("product_id", product_id);
        syncGet("v3/device/checkp23?" + joinParams(map), "GET", httpsCallback);
    }

    public void veriBondScale(String mac, int product_id, int type, HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        // Same as veriBondDeviceP23: mac must be non-null, and type is added to the query.
        map.put("mac", mac.toUpperCase());
        map.put("product_id", product_id);
        map.put("type", type);
        syncGet("v3/device/checkscale?" + joinParams(map), "GET", httpsCallback);
    }

    /**
     * Reads the fixed ad-links list with no parameters.
     */
    public void getAdLines(HttpsEngine.HttpsCallback httpsCallback) {
        syncGet("v3/ad-links", "GET", httpsCallback);
    }

    public void appealScale(AppealEntity appealEntity, HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        // The entity is serialized to a JSON string and sent as the value of data, so the body
        // nests JSON text inside a field.
        map.put("data", JsonMapper.toJson(appealEntity));
        syncPost("v3/device/complain", map, "POST", httpsCallback);
    }

    /**
     * Reads the appeal state from the same path that appealScale posts to.
     */
    public void getAppealState(HttpsEngine.HttpsCallback httpsCallback) {
        syncGet("v3/device/complain", "GET", httpsCallback);
    }

    public void disBondDevice(String mac, HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        // Unbinding is a DELETE with the MAC in the query. bondDevice binds with a PUT body on the
        // same path.
        map.put("mac", mac);
        syncGet("v3/binding/device?" + joinParams(map), "DELETE", httpsCallback);
    }


    public void bondDevice(String mac, int type, int producId, HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("mac", mac);
        map.put("type", type);
        map.put("product_id", producId);
        syncPost("v3/binding/device", map, "PUT", httpsCallback);
    }

    public void getServiceIp(HttpsEngine.HttpsCallback httpsCallback) {
        syncGet("v3/wifi/server", "GET", httpsCallback);
    }

    public void bindWifiWeight(String mac, int productid, String shareCode, int type, HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        // The MAC and product id are sent as strings through "" + concatenation, so a null MAC
        // becomes "null". sharecode is added only when non-empty.
        map.put("mac", "" + mac);
        map.put("product_id", "" + productid);
        map.put("type", type);
        if (!TextUtils.isEmpty(shareCode)) {
            map.put("sharecode", shareCode);
        }
        syncPost("v3/wifi/bind", map, "POST", httpsCallback);
    }

    public void disBindWifiWeight(String mac, HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("mac", mac);
        // The MAC goes in the query of a DELETE on the bind path.
        syncGet("v3/wifi/bind?" + joinParams(map), "DELETE", httpsCallback);
    }

    /**
     * 获取共享秤分享码
     */
    public void getSharecode(String mac, long outTime, HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("mac", mac);
        // The expiry time goes out as expiredAt, next to the MAC.
        map.put("expiredAt", outTime);
        syncGet("v3/wifi/sharecode?" + joinParams(map), "GET", httpsCallback);
    }
    /**
     * 获取绑定设备信息
     */
    public void getBindDeviceMessage(HttpsEngine.HttpsCallback httpsCallback) {
        // getBindDeviceMessage reads the bind path with GET, and the blocking twin below does the
        // same.
        syncGet("v3/wifi/bind", "GET", httpsCallback);
    }
    /**
     * 获取绑定设备信息 ( 同步)
     */
    public Object getBindDeviceMessageSync() {
       return get("v3/wifi/bind", "GET");
    }

    public void lockDevice(String code, int time, final HttpsCallback callback) {
        // code is sent as the MAC, and time as timeout.
        Map paraMap = new HashMap<String, Object>();
        paraMap.put("mac", code);
        paraMap.put("timeout", time);
        syncPost("v3/wifi/lock", paraMap, "POST", callback);
    }

    public void unLockDevice(String code, final HttpsCallback callback) {
        Map paraMap = new HashMap<String, Object>();
        paraMap.put("mac", code);
        // Unlocking is a DELETE with only the MAC in the query.
        syncGet("v3/wifi/lock" + "?" + joinParams(paraMap), "DELETE", callback);
    }

    public void takeMineFans(long aid, int page, int cnt, final HttpsCallback callback) {
        // aid, page and cnt are always sent.
        Map paraMap = new HashMap<String, Object>();
        paraMap.put("aid", aid);
        paraMap.put("page", page);
        paraMap.put("cnt", cnt);
        syncGet("v3/followers" + "?" + joinParams(paraMap), "GET", callback);
    }

    public void takeClock(long aid, long id, HttpsCallback callback) {
        // id is always sent, and account_id only for a positive aid.
        Map paraMap = new HashMap<String, Object>();
        paraMap.put("id", id);
        if (aid > 0) {
            paraMap.put("account_id", aid);
        }
        syncGet("v3/mblog/v3" + "?" + joinParams(paraMap), "GET", callback);
    }

    public Object getBlogVideosSync(long aid, long id, long lastId, int cnt) {
        // Adds lastid for a positive lastId. cnt is always sent.
        Map paraMap = new HashMap<String, Object>();
        paraMap.put("id", id);
        if (aid > 0) {
            paraMap.put("account_id", aid);
        }
        if (lastId > 0) {
            paraMap.put("lastid", lastId);
        }
        paraMap.put("cnt", cnt);
        return get("v3/mblog/video" + "?" + joinParams(paraMap), "GET");
    }

    public void takeAcount(long id, HttpsCallback callback) {
        LogUtil.i("ApiImpl", "获取打卡账号信息");
        Map paraMap = new HashMap<String, Object>();
        // A single id is sent under the plural key aids.
        paraMap.put("aids", id);
        syncGet("v3/public/account" + "?" + joinParams(paraMap), "GET", callback);
    }

    public Object takeAcountSync(long id) {
        LogUtil.i("ApiImpl", "获取打卡账号信息");
        Map paraMap = new HashMap<String, Object>();
        paraMap.put("aids", id);
        return get("v3/public/account" + "?" + joinParams(paraMap), "GET");
    }

    public void takeFollower(int page, HttpsCallback callback) {
        // The page size is fixed at 6.
        Map paraMap = new HashMap<String, Object>();
        paraMap.put("page", page);
        paraMap.put("cnt", 6);
        syncGet("v3/recommend/users" + "?" + joinParams(paraMap), "GET", callback);
    }

    public void takeMyFollower(long aid, int page, int cnt, final HttpsCallback callback) {
        // aid, page and cnt are always sent.
        Map paraMap = new HashMap<String, Object>();
        paraMap.put("aid", aid);
        paraMap.put("page", page);
        paraMap.put("cnt", cnt);
        syncGet("v3/following" + "?" + joinParams(paraMap), "GET", callback);
    }

    public void addColloct(long id, final HttpsCallback callback) {
        // Adding a favourite is a PUT through syncGet. deleteColloct uses DELETE on the same path.
        syncGet("v3/afav/" + id, "PUT", callback);
    }

    public void deleteColloct(long id, final HttpsCallback callback) {
        syncGet("v3/afav/" + id, "DELETE", callback);
    }

    public void takeColloct(long page, HttpsCallback callback) {
        Map paraMap = new HashMap<String, Object>();
        paraMap.put("page", page);
        // cnt is Integer.MAX_VALUE, 2147483647, so one page is asked to hold every item.
        paraMap.put("cnt", Integer.MAX_VALUE);
        syncGet("v3/afav" + "?" + joinParams(paraMap), "GET", callback);
    }

    public void signature(String str, final HttpsCallback callback) {
        Map paraMap = new HashMap<String, Object>();
        // The signature string goes in a PUT body.
        paraMap.put("signature", str);
        syncPost("v3/config/signature", paraMap, "PUT", callback);
    }

    public void getRunCloudToken(final String keys, final HttpsCallback callback) {
        // The five token methods differ only in the bucket name, and keys is appended unencoded.
        syncGet("v3/qn/token?bucket=chipscloud-run&key=" + keys, "GET", callback);
    }

    public void getQnCloudToken(final String keys, final HttpsCallback callback) {
        syncGet("v3/qn/token?bucket=chipscloud-community&key=" + keys, "GET", callback);
    }

    public void getQnCloud2BToken(final String keys, final HttpsCallback callback) {
        syncGet("v3/qn/token?bucket=chipscloud-2b&key=" + keys, "GET", callback);
    }

    public void getQnCloudTokenToSchool(final String keys, final HttpsCallback callback) {
        syncGet("v3/qn/token?bucket=fitness&key=" + keys, "GET", callback);
    }

    public void getQnCloudTokenFood(final String keys, final HttpsCallback callback) {
        syncGet("v3/qn/token?bucket=chipscloud-food&key=" + keys, "GET", callback);
    }

    public void deleteTrajectoryFile(final String id, final HttpsCallback callback) {
        syncGet("v3/mdata/tracking/" + id, "DELETE", callback);
    }

    public void uploadTrajectory(TrackingEntity trackingEntitie, HttpsCallback callback) {
        // One trajectory record is wrapped in a one-item list under mdata, the same body shape
        // updateData sends.
        Map paraMap = new HashMap<String, Object>();
        paraMap.put("mtype", trackingEntitie.getMtype());
        paraMap.put("account_id", trackingEntitie.getAccount_id());
        paraMap.put("role_id", trackingEntitie.getRole_id());
        paraMap.put("act_type", trackingEntitie.getAct_type());
        paraMap.put("start_time", trackingEntitie.getStart_time());
        paraMap.put("end_time", trackingEntitie.getEnd_time());
        paraMap.put("file", trackingEntitie.getFile());
        paraMap.put("file_ver", trackingEntitie.getFile_ver());
        paraMap.put("distance", trackingEntitie.getDistance());
        paraMap.put("duration", trackingEntitie.getDuration());
        paraMap.put("calorie", trackingEntitie.getCalorie());
        paraMap.put("step", trackingEntitie.getStep());
        paraMap.put("id", trackingEntitie.getId());
        paraMap.put("feeling", trackingEntitie.getFeeling());
        Map paraMap2 = new HashMap<String, Object>();
        List list = new ArrayList();
        list.add(paraMap);
        paraMap2.put("mdata", list);
        syncPost("v3/mdata_ex", paraMap2, "PUT", callback);
    }

    public void uploadRopes(RopeEntity ropeEntity, HttpsCallback callback) {
        // Same wrapping as uploadTrajectory, with the rope fields.
        Map paraMap = new HashMap<String, Object>();
        paraMap.put("mtype", ropeEntity.getMtype());
        paraMap.put("account_id", ropeEntity.getAccount_id());
        paraMap.put("role_id", ropeEntity.getRole_id());
        paraMap.put("type", ropeEntity.getType());
        paraMap.put("start_time", ropeEntity.getStart_time());
        paraMap.put("end_time", ropeEntity.getEnd_time());
        paraMap.put("file", ropeEntity.getFile());
        paraMap.put("file_ver", ropeEntity.getFile_ver());
        paraMap.put("num", ropeEntity.getNum());
        paraMap.put("duration", ropeEntity.getDuration());
        paraMap.put("calorie", ropeEntity.getCalorie());
        paraMap.put("max_once_num", ropeEntity.getMax_once_num());
        paraMap.put("pause_times", ropeEntity.getPause_times());
        paraMap.put("id",ropeEntity.getId());
        Map paraMap2 = new HashMap<String, Object>();
        List list = new ArrayList();
        list.add(paraMap);
        paraMap2.put("mdata", list);
        syncPost("v3/mdata_ex", paraMap2, "PUT", callback);
    }

    public void uploadTempData(TempBean tempBean, HttpsCallback callback) {
        // PUT creates the log entry. updateTempData changes logurl by id with POST.
        Map paraMap = new HashMap<String, Object>();
        paraMap.put("begin", tempBean.getBeginTs());
        paraMap.put("end", tempBean.getEndTs());
        paraMap.put("lasttemp", tempBean.getLasttemp());
        paraMap.put("logurl", tempBean.getLogurl());
        syncPost("v3/templogs", paraMap, "PUT", callback);
    }

    public void updateTempData(long id, String logUrl, HttpsCallback callback) {
        // Only id and logurl are sent.
        Map paraMap = new HashMap<String, Object>();
        paraMap.put("id", id);
        paraMap.put("logurl", logUrl);
        syncPost("v3/templogs", paraMap, "POST", callback);
    }

    public void deleteTempData(long id, HttpsCallback callback) {
        // The id goes both in the path and in the query. For id 9 the path is
        // "v3/templogs/9?id=9".
        syncGet("v3/templogs" + "/"+id + "?id="+id, "DELETE", callback);
    }

    public void getTempData(long roleId,long lastId, int size, HttpsCallback callback) {
        // lastId is added only when positive. size and role_id are always sent.
        String url = lastId > 0 ? "v3/templogs?lastId=" + lastId + "&size=" + size + "&role_id=" + roleId
                : "v3/templogs?size="+size + "&role_id=" + roleId;
        syncGet(url, "GET", callback);
    }

    public void getMotionTop(int roleId, String type, int actType, final HttpsCallback callback) {
        // type, role_id and act_type are always sent.
        Map paraMap = new HashMap<String, Object>();
        paraMap.put("type", type);
        paraMap.put("role_id", roleId);
        paraMap.put("act_type", actType);
        syncGet("v3/mdata/rank/tracking" + "?" + joinParams(paraMap), "GET", callback);
    }

    public void getStartPage(int productId, final HttpsCallback callback) {
        // A positive productId adds ?product_id=. The early return keeps the plain request from
        // also going out.
        if (productId > 0) {
            syncGet("v3/startpage" + "?product_id=" + productId, "GET", callback);
            return;
        }
        syncGet("v3/startpage", "GET", callback);
    }

    public void getShopInfo(String id, HttpsCallback callback) {
        // The shop id string is appended unencoded.
        syncGet("v3/local/shop/info" + "?shop_id=" + id, "GET", callback);
    }

    public void putWaterData(RoleInfo roleInfo, String waterData, final HttpsCallback callback) {
        // The capacity text is appended as given. The role id comes from roleInfo, which must be
        // non-null.
        syncGet("v3/drink?capacity=" + waterData + "&role_id=" + roleInfo.getId(), "PUT", callback);
    }

    public void getHisWaterData(long roleId, int size, String lastTs, final HttpsCallback callback) {
        // lastTs is appended as given, so a null value becomes "null".
        syncGet("v3/drink/history?lastts=" + lastTs + "&size=" + size + "&role_id=" + roleId, "GET", callback);
    }

    /**
     * Blocking overload of getHisWaterData, with the same path.
     */
    public Object getHisWaterData(long roleId, int size, String lastTs) {
        return get("v3/drink/history?lastts=" + lastTs + "&size=" + size + "&role_id=" + roleId, "GET");
    }

    public void deleteWaterData(long id, long capId, final HttpsCallback callback) {
        // The first argument is the role id and goes out as role_id. capId is the record, sent as
        // data_id.
        syncGet("v3/drink?data_id=" + capId + "&role_id=" + id, "DELETE", callback);
    }

    public void deleteBatchWaterData(List<Long> ids, final HttpsCallback callback) {
        Map paraMap = new HashMap<String, Object>();
        // The id list goes in the body of a POST.
        paraMap.put("ids", ids);
        syncPost("v3/drink/batch/del", paraMap, "POST", callback);
    }

    public void joinClass(long classId, String type, HttpsCallback callback) {
        // Both values are appended unencoded, and the POST has no body.
        String url = "v3/tob/class/join?classId=" + classId + "&type=" + type;
        syncPost(url, null, "POST", callback);
    }

    public void getMainDynamic(RoleInfo roleInfo, int bmiLevel, String align, HttpsCallback callback) {
        // The sex code starts at 2, and age starts at 0 when roleInfo is null.
        int roleSex = 2;
        int age = 0;
        if (roleInfo != null) {
            age = TimeUtil.getAgeThroughBirthday(roleInfo.getBirthday());
        }
        // Ages are folded into flags: up to 18 → 1, 19–35 → 2, 36–50 → 4, above 50 → 8. A null
        // roleInfo therefore sends age=1.
        if (age <= 18) {
            age = 1;
        } else if (age > 18 && age <= 35) {
            age = 2;
        } else if (age > 35 && age <= 50) {
            age = 4;
        } else {
            age = 8;
        }
        // Only a non-empty sex other than 男 changes the code to 1. Empty sex and 男 stay at 2.
        if (roleInfo != null && !TextUtils.isEmpty(roleInfo.getSex()) && !roleInfo.getSex().equals("男")) {
            roleSex = 1;
        }
        int bmi;
        String url;
        // A negative bmiLevel leaves bmi out. Levels 0–4 map to 1, 2, 4, 8, 16, and any other
        // level sends bmi=0.
        if (bmiLevel < 0) {
            url = "v3/home/collection/smartv2?sex=" + roleSex + "&age=" + age;
        } else {
            if (bmiLevel == 0) {
                bmi = 1;
            } else if (bmiLevel == 1) {
                bmi = 2;
            } else if (bmiLevel == 2) {
                bmi = 4;
            } else if (bmiLevel == 3) {
                bmi = 8;
            } else if (bmiLevel == 4) {
                bmi = 16;
            } else {
                bmi = 0;
            }
            url = "v3/home/collection/smartv2?sex=" + roleSex + "&bmi=" + bmi + "&age=" + age;
        }
        // "home" adds flag=0. Any other align, including null, adds showPosition with that value,
        // so null sends showPosition=null.
        if (!Objects.equals(align, "home")) {
            url = url + "&showPosition=" + align;
        } else {
            url = url + "&flag=" + 0;
        }
        // The stored index is kept only when it is in 1..999, then incremented and saved back. A
        // stored 3 sends 4. A stored 999 sends 1000. A stored 1000 is out of range next time, so
        // it restarts at 1.
        int groupIndex = 0;
        int group = Account.getInstance(context).getBannerTypeGroupIndex(align);
        if (group > 0 && group < 1000) {
            groupIndex = group;
        }
        groupIndex = groupIndex + 1;
        url = url + "&groupIndex=" + groupIndex;
        // The new index is saved before the request is queued, so each call advances it whether or
        // not the request succeeds.
        Account.getInstance(context).setBannerTypeGroupIndex(align, groupIndex);
        LogUtil.i(IConfig.TAG, url);
        syncGet(url, "GET", callback);
    }

    public void addBannerRecord(long id) {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("id", id);
        // Passes a null callback, so onResult returns at once and the result is discarded.
        syncPost("v3/home/record/uv-pv", paraMap, "POST", null);
    }

    /**
     * 获取健康专栏列表
     */
    public void getHealthAdvisoryList(HttpsCallback callback) {
        syncGet("v3/topic/list", "GET", callback);
    }

    /**
     * 获取健康专栏详情数据
     */
    public void getHealthAdvisoryDetali(String articles, HttpsCallback callback) {
        // The article ids are appended as given, under ids.
        syncGet("v3/broadcastlist/topic?ids=" + articles, "GET", callback);
    }

    /**
     * 上报视频任务获得的金币
     */
    public void postJlVideoGlod(Context context, int number, HttpsCallback callback) {
        // This method uses its context parameter, not the field, for Account and Config. The
        // account info and the head info must both be non-null.
        Map paraMap = new HashMap<String, Object>();
        paraMap.put("channel_id","123");
        // The body carries the account id and the token from Config's head info. channel_id is a
        // fixed string.
        paraMap.put("account_id", Account.getInstance(context).getAccountInfo().getId());
        paraMap.put("login_key", Config.getInstance(context).getHeadInfo().getToken());
        List list = new ArrayList<>();
        CoralTask coralTask = new CoralTask();
        coralTask.setCoin_num(number);
        // Exactly one CoralTask, holding the coin count, goes into the record list.
        list.add(coralTask);
        LogUtil.i("ApiImpl","+coralTask++"+coralTask.toString());
        paraMap.put("record", list);
        LogUtil.i("ApiImpl","+paraMap++"+paraMap.toString());
        syncPost("v3/coral/taskcallback",paraMap, "POST", callback);
    }


    /**
     * 云商城列表
     */
    public void getGoodClassList(HttpsCallback callback) {
        // Reads the category list with no parameters.
        syncGet("v3/good/category/list", "GET", callback);
    }

    /**
     * 获取云商城最新
     */
    public void getGoodList(boolean indexpage, final int currentPage, long classId, boolean isNew, final HttpsCallback callback, final int currentSortPlatformFlag) {
        // The index page asks for size=5&banner=1 and ignores the other arguments. Otherwise page
        // 2, class 7, isNew false and sort 3 give "?page=2&size=20&categoryId=7&noTag=1&sort=3".
        String addStr = indexpage ? "?size=" + 5 + "&banner=1" :
                "?page=" + currentPage +
                        "&size=20" +
                        ((classId > 0) ? "&categoryId=" + classId : "") +
                        (isNew ? "&noTag=0" : "&noTag=1") +
                        "&sort=" + currentSortPlatformFlag;

        // When the shop flag is set, a UTF-8 URL-encoded platform name is appended.
        if(Account.getInstance(context).isYouZhanShopEnable()){
            try {
                String youzhan = "&platform=" + URLEncoder.encode("有赞", StandardCharsets.UTF_8.name());
                addStr = addStr +youzhan;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        syncGet("v3/good/list" + addStr, "GET", callback);
    }

    public Object getGoodListSync(boolean indexpage, final int currentPage,int pageSize, long classId, boolean isNew, final int currentSortPlatformFlag) {
        // Same rules as getGoodList, but the caller sets the page size in both branches.
        String addStr = indexpage ? "?size=" + pageSize + "&banner=1" :
                "?page=" + currentPage +
                        "&size="+pageSize +
                        ((classId > 0) ? "&categoryId=" + classId : "") +
                        (isNew ? "&noTag=0" : "&noTag=1") +
                        "&sort=" + currentSortPlatformFlag;

        if(Account.getInstance(context).isYouZhanShopEnable()){
            try {
                String youzhan = "&platform=" + URLEncoder.encode("有赞", StandardCharsets.UTF_8.name());
                addStr = addStr +youzhan;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return get("v3/good/list" + addStr, "GET");
    }

    public Object getOkokShopConfigSync(){
        // The config id travels inside the literal query string.
        return get("v3/system/config?id=youzan", "GET");
    }

    /**
     * 商城点击统计
     */
    public void postGoodClick(long id, HttpsCallback callback) {
        // The clicked item id goes in a POST body.
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("id", id);
        syncPost("v3/good/account", paraMap, "POST", callback);
    }

    /**
     * The caller chooses the verb. The body always holds all eleven plan fields, including the id.
     */
    public void addOrUpdatePlan(String type,final PlanBean planBean, HttpsCallback callback) {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("id", planBean.getId());
        paraMap.put("role_id", planBean.getRole_id());
        paraMap.put("slim_method", planBean.getSlim_method());
        paraMap.put("sport_coefficient", planBean.getSport_coefficient());
        paraMap.put("slim_weight", planBean.getSlim_weight());
        paraMap.put("weight_init", planBean.getWeight_init());
        paraMap.put("weight_goal", planBean.getWeight_goal());
        paraMap.put("weight_final", planBean.getWeight_final());
        paraMap.put("start_time", planBean.getStart_time());
        paraMap.put("end_time", planBean.getEnd_time());
        paraMap.put("finish_time", planBean.getFinish_time());

        syncPost("v3/role/slim/planB", paraMap, type, callback);
    }

    public void getNewOrDeletePlan(long planId,long roleId,HttpsCallback callback) {
        String method = null;
        String param = null;
        // A positive planId takes precedence and sends DELETE with ?id=. Otherwise a positive
        // roleId sends GET with ?roleId=.
        if (planId > 0) {
            method = "DELETE";
            param = "?id=" + planId;
        } else if (roleId > 0) {
            method = "GET";
            param = "?roleId=" + roleId;
        }
        syncGet("v3/role/slim/planB" + param, method, callback);
    }

    public Object getNewOrDeletePlanSync(long planId,long roleId) {
        // This blocking variant defaults to GET and adds ?roleId= only when positive. With both
        // ids 0 it reads "v3/role/slim/planB" without a query.
        String method = "";
        String param = "";
        if (planId > 0) {
            method = "DELETE";
            param = "?id="+ planId;
        } else {
            method =  "GET";
            if (roleId>0){
                param = "?roleId=" + roleId;
            }
        }
        return get("v3/role/slim/planB"+param, method);
    }

    public void getPlanList(long roleId, HttpsCallback callback) {
        // roleId is appended raw, even when 0.
        syncGet("v3/role/slim/planB/list?roleId=" + roleId, "GET", callback);
    }

    public Object getPlanListSync(long roleId) {
        return get("v3/role/slim/planB/list?roleId=" + roleId, "GET");
    }

    public void getAdsConfig(HttpsCallback callback){
        // The type value is fixed inside the literal query.
        syncGet("v3/ad-config?type=okok","GET",callback);
    }

    public Object getAdsConfigSync(){
        return get("v3/ad-config?type=okok","GET");
    }

    public void addWaterDatas(List<WaterBean> waterBeans,HttpsCallback callback){
        Map<String, Object> paraMap = new HashMap<>();
        // The role id comes from Account, through the application context rather than
        // this.context. getRoleInfo must return non-null.
        paraMap.put("role_id", Account.getInstance(MyApplication.getContexts()).getRoleInfo().getId());
        paraMap.put("list", waterBeans);
        syncPost("v3/drink/batch", paraMap, "POST", callback);
    }

    public void addWaterData(WaterBean waterBean,HttpsCallback callback){
        // capacity, temperature and ts are appended raw. The role id comes from Account through
        // the application context.
        syncGet("v3/drink?capacity=" + waterBean.getCapacity() + "&role_id=" + Account.getInstance(MyApplication.getContexts()).getRoleInfo().getId()+"&temperature="+waterBean.getTemperature()+"&ts="+waterBean.getTs(),"PUT",callback);
    }

    public void getWaterDataListByDay(long roleId, long lastts,HttpsCallback callback){
        // role_id and lastts are both appended as given.
        syncGet("v3/drink/history/day?role_id=" + roleId + "&lastts=" + lastts, "GET", callback);
    }

    public void getCurWaterData(long roleId, String startTs, String endTs, final HttpsCallback callback) {
        // The string bounds are appended unencoded.
        syncGet("v3/drink/history?begin=" + startTs + "&end=" + endTs + "&role_id=" + roleId, "GET", callback);
    }

    public Object getCurWaterDataSync(long roleId, String startTs, String endTs) {
        return get("v3/drink/history?begin=" + startTs + "&end=" + endTs + "&role_id=" + roleId, "GET");
    }

    public void getDeviceSN(String deviceId, final HttpsCallback callback){
        // The device id is URL-encoded, so colons in a MAC become %3A.
        syncGet("v3/device/rope/sn?mac="+getEncodeStr(deviceId), "GET",callback);
    }

    public Object getDeviceSNSync(String deviceId){
        return get("v3/device/rope/sn?mac="+getEncodeStr(deviceId), "GET");
    }

    /**
     * 活动列表
     */
    public void getActionList(int status, int currentPage, int pageSize, final HttpsCallback callback) {
        syncGet("v3/active/list?status=" + status + "&page=" + currentPage + "&aize=" + pageSize, "GET", callback);
    }

    public void getActionDetail(long activeId, final HttpsCallback callback) {
        // The active id goes in the query as id.
        syncGet("v3/active/detail?id=" + activeId, "GET", callback);
    }

    /**
     * 活动状态
     */
    public void getActionSattus(long activeId, final HttpsCallback callback) {
        syncGet("v3/active/status?id=" + activeId, "GET", callback);
    }

    /**
     * 申请活动
     */
    public void postAction(long activeId, final HttpsCallback callback) {
        Map<String, Object> paraMap = new HashMap<>();
        // The active id goes in a POST body.
        paraMap.put("id", activeId);
        syncPost("v3/active/apply", paraMap, "POST", callback);
    }

    /**
     * 获取中奖名单
     */
    public void getWinNameList(long id, final HttpsCallback callback) {
        syncGet("v3/active/lottery/user?id=" + id, "GET", callback);
    }

    public void getActionDuration(long id, final HttpsCallback callback) {
        syncGet("v3/active/attend/list?id=" + id, "GET", callback);
    }

    /**
     * 上传活动视频（分享）
     */
    public void makeAction(long activeId, final HttpsCallback callback) {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("id", activeId);
        syncPost("v3/active/video", paraMap, "POST", callback);
    }


    /**
     * 中奖名单
     */
    public void getWinReordList(long id, final HttpsCallback callback) {
        // A positive id adds ?id=. Otherwise the whole list is asked for.
        syncGet(id > 0 ? "v3/active/lottery/list" + "?id=" + id : "v3/active/lottery/list", "GET", callback);
    }

    public void getAcountAdress(final HttpsEngine.HttpsCallback callback) {
        syncGet("v3/account/address", "GET", callback);
    }

    public void getPriceAdress(long prizeid, final HttpsEngine.HttpsCallback callback) {
        // The prize id goes in the query as lid.
        syncGet("v3/active/lottery/address?lid=" + prizeid, "GET", callback);
    }

    public void getUpdateAcountAdress(long actId, String name, String phone, String province, String city,
                                      String district, String detail,
                                      final HttpsEngine.HttpsCallback callback) {
        // The event id goes in the query. The body has the address fields and an empty remark.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("name", name);
        stringObjectMap.put("phone", phone);
        stringObjectMap.put("province", province);
        stringObjectMap.put("city", city);
        stringObjectMap.put("district", district);
        stringObjectMap.put("detail", detail);
        stringObjectMap.put("remark", "");
        syncPost("v3/account/address?id=" + actId, stringObjectMap, "POST", callback);

    }

    public void makePriceAction(long prizeid, HttpsEngine.HttpsCallback callback) {

        Map<String, Object> stringObjectMap = new HashMap<>();
        // The prize id goes in a POST body as id.
        stringObjectMap.put("id", prizeid);
        syncPost("v3/active/lottery", stringObjectMap, "POST", callback);

    }

    public void getPriceMsg(long prizeid, HttpsEngine.HttpsCallback callback) {
        syncGet("v3/active/lottery/statistic?id=" + prizeid, "GET", callback);
    }

    public void toComPrice(long prizeid, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("id", prizeid);
        // Same body shape as makePriceAction, but on the status path.
        syncPost("v3/active/lottery/status", stringObjectMap, "POST", callback);
    }

    // 上报日志
    public void uploadLogZip(String loginName, String date, String filePath, HttpsEngine.HttpsCallback callback) {
        // filePath travels as log and loginName as remark.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("date", date);
        stringObjectMap.put("log", filePath);
        stringObjectMap.put("remark", loginName);
        syncPost("v3/app/log", stringObjectMap, "POST", callback);
    }

    // 获取用户身份配置
    public void getUserIdentityConfig(final HttpsEngine.HttpsCallback callback) {
        syncGet("v3/identity/config/list", "GET", callback);
    }

    // 获取用户身份信息
    public void getUserIdentity(long accountId, final HttpsEngine.HttpsCallback callback) {
        // The account id is turned into text and appended as accountId.
        syncGet("v3/getUserInfo?accountId=" + String.valueOf(accountId), "GET", callback);
    }

    /**
     * 同步获取用户身份信息
     */
    public Object getUserIdentitySync(long accountId) {
        // Blocking twin of getUserIdentity.
        return get("v3/getUserInfo?accountId=" + String.valueOf(accountId), "GET");
    }

    /**
     * 新增用户信息
     * 身份信息
     */
    public void addAccountInfo(AccountProfileInfoBean bean, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // A null or empty location field is sent as "" rather than left out.
        params.put("province", TextUtils.isEmpty(bean.getProvince()) ? "" : bean.getProvince());
        params.put("city", TextUtils.isEmpty(bean.getCity()) ? "" : bean.getCity());
        params.put("district", TextUtils.isEmpty(bean.getDistrict()) ? "" : bean.getDistrict());
        params.put("identityTagIds", bean.getIdentityTagIds());
        params.put("cardinality", bean.getCardinality());
        syncPost("v3/addAccountInfo", params, "POST", callback);
    }

    /**
     * 身份标签显示状态
     *
     * @param accountId 用户id
     */
    public void updateAccountLabelShowState(long accountId, int isShow, HttpsEngine.HttpsCallback callback) {
        // Only the display flag travels, in the query of a bodyless PUT.
        String action = "v3/account/tag/display?display=" + isShow;
        syncGet(action, "PUT", callback);
    }

    /**
     * Despite the name this is asynchronous: iniHead runs on the caller's thread, then the task
     * runs getHandle on a background thread and calls onResult on the main thread. AsyncTask
     * expects execute() from the main thread.
     */
    private void syncGet(String action, String method, HttpsEngine.HttpsCallback callback) {
        httpsEngine.iniHead(context);
        new GetAsyncTask(action, method, callback).execute();
    }

    /**
     * Multipart counterpart of syncGet: the same iniHead step, then formHandle with the image
     * files and map in the background.
     */
    private void syncForm(String action, ImageFile[] imageFiles, HashMap<Object, Object> map,
                          HttpsEngine.HttpsCallback callback) {
        httpsEngine.iniHead(context);
        new FormAsyncTask(action, imageFiles, map, callback).execute();
    }

    //删除图片
    public void deleteQnImage(String url, String authorization, HttpsEngine.HttpsCallback callback) {
        // The full url and authorization string are handed to ForQnAsyncTask through syncQnForm.
        syncQnForm(url, authorization, callback);
    }

    private void syncQnForm(String url, String authorization, HttpsEngine.HttpsCallback callback) {
        // The same iniHead step as the other helpers, then formQn off the main thread and onResult
        // on it.
        httpsEngine.iniHead(context);
        new ForQnAsyncTask(url, authorization, callback).execute();


    }


    /**
     * 跑步运动修改，感觉
     */
    public void modifyTrackingMotionSportFeeling(long sportId, int feeling, HttpsEngine.HttpsCallback callback) {
        // The feeling value goes in the body. The sport id is the last path segment.
        Map<String, Object> params = new HashMap<>();
        params.put("feeling", feeling);
        syncPost("v3/runTracking/" + sportId, params, "POST", callback);
    }

    //高德地图主题
    public Object getMapSkinConfigs() {
        // Blocking read of the map skin list, returning data or an ApiCallFailInfo.
        return get("v3/AMapSkinConfig/list", "GET");
    }

    // 获取声音配置
    public Object getVoiceConfigs() {
        return this.get("v3/voiceConfig/list", "GET");
    }

    // 获取服务配置
    public Object getServiceConfigs() {
        return this.get("v3/serviceConfig/list", "GET");
    }

    public Object getFoodSuggestionSync(String keyword) {
        // The keyword is URL-encoded and sent as prefix.
        return get("v3/food-suggestions/search?prefix=" + getEncodeStr(keyword), "GET");
    }


    /*===========================
    私人最佳徽章接口
     =============================*/

    /**
     * 私人最佳徽章上报
     */
    public Object reportBadgePersonalBest(BadgePersonalBestReportBean bean) {
        // The five bean fields go into a POST body, and the call blocks for the result.
        Map<String, Object> param = new HashMap<>();
        param.put("badgeConfigId", bean.getBadgeConfigId());
        param.put("activityType", bean.getActivityType());
        param.put("metricType", bean.getMetricType());
        param.put("bussId", bean.getBussId());
        param.put("bestValue", bean.getBestValue());
        return post("v3/personal-best/report", param, "POST");
    }

    /**
     * 私人最佳徽章初始化
     */
    public Object badgePersonalBestInit() {
        // Posts a null body map and blocks for the result.
        return post("v3/personal-best/init", null, "POST");
    }


    /*===========================
    好习惯任务接口
     =============================*/

    /**
     * 好习惯初始化
     */
    public Object badgeTaskInit(List<BadgeTaskSubmitItemBean> list) {
        // A null or empty list returns null without a request. The caller cannot tell this apart
        // from a success whose data is null.
        if (list == null || list.isEmpty()) {
            return null;
        }
        String json = null;
        try {
            // If serialization throws, the trace is printed and post still runs with a null body
            // string.
            json = JsonMapper.toJson(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return post("v3/task-badge/init-progress", json);
    }

    /**
     * Same as badgeTaskInit except for the type=1 query on the path.
     */
    public Object badgeLvInit(List<BadgeTaskSubmitItemBean> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        String json = null;
        try {
            json = JsonMapper.toJson(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return post("v3/task-badge/init-progress?type=1", json);
    }

    /**
     * 上報好习惯任务
     */
    public Object badgeTaskReportProgress(List<BadgeTaskSubmitItemBean> list) {
        // The four report methods post to the same path and differ only in list element type. Each
        // returns null, without a request, for a null or empty list.
        if (list == null || list.isEmpty()) {
            return null;
        }
        String json = null;
        try {
            json = JsonMapper.toJson(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return post("v3/task-badge/report-progress", json);
    }
    public Object badgeLvReportProgress(List<BadgeTaskSubmitItemBean> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        String json = null;
        try {
            json = JsonMapper.toJson(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return post("v3/task-badge/report-progress", json);
    }
    public Object badgeLvReportIdOnly(List<BadgeTaskSubmitItemIdOnlyBean> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        String json = null;
        try {
            json = JsonMapper.toJson(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return post("v3/task-badge/report-progress", json);
    }
    public Object badgeTaskReportIdOnly(List<BadgeTaskSubmitItemIdOnlyBean> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        String json = null;
        try {
            json = JsonMapper.toJson(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return post("v3/task-badge/report-progress", json);
    }

    public Object getBadgeDetail(long id, int type) {
        // id and type are appended raw into the query.
        return get("v3/personal-best/detail?id=" + id + "&type=" + type, "GET");
    }

    public void getMyBadgeCount(HttpsEngine.HttpsCallback callback) {
        // The badge count is read through a callback, not by blocking.
        syncGet("v3/badge/count", "GET", callback);
    }

    /**
     * 有赞商城积分
     */
    public Object getYouZanShopScores() {
        // Blocking read with no parameters.
        return get("v3/youzan/customer/points", "GET");
    }
    /**
     * okCoin 换积分
     */
    public void okCoinToYouZanShopScores(long okCoin, HttpsEngine.HttpsCallback callback) {
        // The coin amount goes in a POST body.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("okCoin", okCoin);
        syncPost("v3/youzan/customer/okCoin/exchangePoints", stringObjectMap, "POST", callback);

    }

    /**
     * 生理期记录
     *
     * @param roleId     家庭成员id
     */
    public Object menstruationRecord(long roleId, String recordDate) {
        // roleId and recordDate go in a POST body, and the call blocks.
        Map<String, Object> param = new HashMap<>();
        param.put("roleId", roleId);
        param.put("recordDate", recordDate);
        return post("v3/menstruation/record-day", param,"POST");
    }

    /**
     * 删除生理期记录
     *
     * @param delIds 要删除的记录id
     */
    public Object deleteMenstruationRecord(List<Long> delIds) {
        // A null or empty list returns null without a request. Otherwise ids 3 and 8 become
        // recordIds=3,8 on a DELETE.
        if (delIds == null || delIds.isEmpty()) {
            return null;
        }
        Map<String, Object> param = new HashMap<>();
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < delIds.size(); i++) {
            buffer.append(String.valueOf(delIds.get(i)));
            if (i < delIds.size() - 1) {
                buffer.append(",");
            }
        }

        param.put("recordIds", buffer.toString());
        return get("v3/menstruation/records?" + joinParams(param), "DELETE");
    }

    /**
     * 生理期记录（含症状）
     */
    public Object getMenstruationRecord(long roleId, String startTime, String endTime) {
        // Each filter is optional, and the "?" is added only when at least one is set.
        Map<String, Object> param = new HashMap<>();
        if (roleId > 0) {
            param.put("roleId", roleId);
        }
        if (!TextUtils.isEmpty(startTime)) {
            param.put("startDate", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            param.put("endDate", endTime);
        }
        return get("v3/menstruation/records-with-symptoms" + (!param.isEmpty()
                ? "?" + joinParams(param) : ""),"GET");
    }

    /**
     * 生理期症状记录
     */
    public Object getMenstruationSymptomsRecord(long roleId, String startTime, String endTime) {
        // Same optional filters and "?" rule as getMenstruationRecord, on the symptoms path.
        Map<String, Object> param = new HashMap<>();
        if (roleId > 0) {
            param.put("roleId", roleId);
        }
        if (!TextUtils.isEmpty(startTime)) {
            param.put("startDate", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            param.put("endDate", endTime);
        }
        return get("v3/menstruation/symptoms" + (!param.isEmpty()
                ? "?" + joinParams(param) : ""),"GET");
    }


    /**
     * 每日症状保存
     */
    public Object updateMenstruationSymptomRecord(MenstruationSymptomRecordEntity entity) {
        // A null entity returns null without a request.
        if (entity == null) {
            return null;
        }
        Map<String, Object> request = new HashMap<>();

        // All eleven fields are sent as given, including nulls.
        request.put("roleId", entity.getRoleId());
        request.put("recordDate", entity.getRecordDate());
        request.put("flow", entity.getFlow());
        request.put("color", entity.getColor());
        request.put("pain", entity.getPain());
        request.put("emotion", entity.getEmotion());
        request.put("sexualActivity", entity.getSexualActivity());
        request.put("bodySymptom", entity.getBodySymptom());
        request.put("secretion", entity.getSecretion());
        request.put("digestion", entity.getDigestion());
        request.put("skin", entity.getSkin());

        return post("v3/menstruation/symptom", request, "POST");
    }

    /**
     * 生理期设置
     */
    public Object updateMenstruationSettings(MenstruationSettingEntity entity) {
        // A null entity returns null without a request.
        if (entity == null) {
            return null;
        }

        Map<String, Object> request = new HashMap<>();
        // The getters map to differently named keys: getDurationDays → baseDurationDays,
        // getCycleLength → baseCycleLength, getLutealDays → baseLutealDays.
        request.put("roleId", entity.getRoleId());
        request.put("baseDurationDays", entity.getDurationDays());
        request.put("baseCycleLength", entity.getCycleLength());
        request.put("baseLutealDays", entity.getLutealDays());
        return post("v3/menstruation/cycle-setting", request, "POST");
    }

    /**
     * 获取生理期设置
     */
    public Object getMenstruationSettings(long roleId) {
        // A positive roleId adds ?roleId=. Otherwise the plain path is read.
        if (roleId > 0) {
            Map<String, Object> request = new HashMap<>();
            request.put("roleId", roleId);
            return get("v3/menstruation/cycle-setting?" + joinParams(request), "GET");
        }
        return get("v3/menstruation/cycle-setting", "GET");
    }

    public void watchLoginConfirm(String code, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        // The confirmation code goes in a POST body.
        stringObjectMap.put("code", code);
        syncPost("v3/watch/confirm", stringObjectMap, "POST", callback);
    }

    // 获取语音token
    public Object getVoiceToken() {
        // Blocking read with no parameters.
        return get("v3/voiceConfig/token", "GET");
    }

    /**
     * AI对话发送文字
     */
    public Object aiChatSendSync(String sessionId, long roleId, String content) {
        // An empty sessionId is left out, and roleId and content are always sent.
        Map<String, Object> postData = new HashMap<>();
        if (!TextUtils.isEmpty(sessionId)) {
            postData.put("sessionId", sessionId);
        }
        postData.put("roleId", roleId);
        postData.put("content", content);
        return post("v3/ai-chat/send", postData, "POST");
    }

    /**
     * AI对话发送图片
     */
    public Object aiChatImageSync(String sessionId, long roleId, String imageUrl) {
        // Same rules as aiChatSendSync, but imageUrl replaces content on the same path.
        Map<String, Object> postData = new HashMap<>();
        if (!TextUtils.isEmpty(sessionId)) {
            postData.put("sessionId", sessionId);
        }
        postData.put("roleId", roleId);
        postData.put("imageUrl", imageUrl);
        return post("v3/ai-chat/send", postData, "POST");
    }

    /**
     * AI回复反馈
     */
    public Object aiChatFeedBackSync(long messageId, int feedbackType) {
        // The message id goes out as id, next to the feedback type.
        Map<String, Object> postData = new HashMap<>();
        postData.put("id", messageId);
        postData.put("feedbackType", feedbackType);
        return post("v3/ai-chat/feedback", postData, "POST");
    }

    //    获取秤密钥
    public Object getScaleEncryptedKey(String mac) {
        // The MAC is appended unencoded, unlike getDeviceSN, which encodes it.
        return this.get("v3/device/scale/sn?mac=" + mac, "GET");
    }

    public Object getAiDoctorEnableConfigSync() {
        // The function code is fixed inside the literal query.
        return get("v3/gray-config/enabled?func_code=ai_doctor", "GET");
    }

    /**
     * Only an action equal to "v3/feedback" gets iniHeadforFeedBack; paths such as
     * "v3/feedback/reply" get iniHead. The step runs on the calling thread before the task is
     * queued.
     */
    private void syncPost(String action, Map<String, Object> paraMap, String method,
                          HttpsEngine.HttpsCallback callback) {
        if (action.equals("v3/feedback")) {
            httpsEngine.iniHeadforFeedBack(context);

        } else {
            httpsEngine.iniHead(context);

        }
        new PostAsyncTask(action, paraMap, method, callback).execute();
    }


    private void onResult(JsonCommonInfo jsonCommonInfo, HttpsEngine.HttpsCallback callback) {
        // A null callback ends here, which makes null-callback calls fire-and-forget.
        if (callback == null) {
            return;
        }

        if (jsonCommonInfo != null) {
            int code = jsonCommonInfo.getCode();
            Log.i("TAG", "+++code++" + code);
            // Codes 200 and 0 both count as success. The data, which may be null, goes to
            // onSuccess.
            if (code == 200 || code == 0) {
                Object data = jsonCommonInfo.getData();
                if (data != null) {
                    Log.i("TAG", "+++jsonCommonInfo++" + data.toString());
                }
                callback.onSuccess(data);
            } else {
                // For codes 500 and above the server message is used when present, else a fixed
                // connection-failure text.
                if (code >= 500) {
                    if (TextUtils.isEmpty(jsonCommonInfo.getMsg())) {
                        callback.onFailure("连接服务器失败", code);
                    } else {
                        callback.onFailure(jsonCommonInfo.getMsg(), code);
                    }
                } else if (!TextUtils.isEmpty(jsonCommonInfo.getMsg()) && code != 2) { //2 交给 resolveCode 处理（登录失效）
                    // Below 500 a non-empty server message is used, except for code 2. Code 2
                    // always goes to resolveCode so that onTokenOver runs.
                    callback.onFailure(jsonCommonInfo.getMsg(), code);
                } else {
                    // Reached for code 2 or for an empty message below 500. resolveCode supplies
                    // the text and may run onTokenOver.
                    callback.onFailure(resolveCode(code), code);
                }
            }

        } else {
            // No JsonCommonInfo at all is reported as code 404. The text comes from
            // resolveCode(404), which falls through to its default resource.
            Log.i("TAG", "+++jsonCommonInfo==null++");

            JsonCommonInfo jsonCommon = new JsonCommonInfo();
            jsonCommon.setCode(404);
            jsonCommon.setMsg(MyApplication.getContexts().getString(R.string.err404));
            callback.onFailure(resolveCode(jsonCommon.getCode()), jsonCommon.getCode());
        }
    }

    private String resolveCode(int code) {
        int res;
        switch (code) {
            // Code 2 calls the onTokenOver hook and returns a fixed text instead of a resource.
            // The hook runs on the main thread for async requests, and on the caller's thread for
            // get and post.
            case 2:
                onTokenOver();
                return "登录失效,请重新登录";

            case 101:
                res = R.string.handler101;
                break;
            case 102:
                res = R.string.handler102;
                break;
            case 103:
                res = R.string.handler103;
                break;
            case 104:
                res = R.string.handler104;
                break;
            case 105:
                res = R.string.handler105;
                break;
            case 106:
                res = R.string.handler106;
                break;
            case 107:
                res = R.string.handler107;
                break;
            case 108:
                res = R.string.handler108;
                break;
            case 109:
                res = R.string.handler109;
                break;
            case 110:
                res = R.string.handler110;
                break;
            case 111:
                res = R.string.handler111;
                break;
            case 112:
                res = R.string.handler112;
                break;
            case 117:
                res = R.string.handler117;
                break;
            case 118:
                res = R.string.handler118;
                break;
            case 119:
                res = R.string.handler119;
                break;
            case 120:
                res = R.string.handler120;
                break;
            case 121:
                res = R.string.handler121;
                break;
            case 122:
                res = R.string.handler122;
                break;
            case 123:
                res = R.string.handler123;
                break;

            case 131:
                res = R.string.handler131;
                break;
            case 132:
                res = R.string.handler132;
                break;
            case 133:
                res = R.string.handler133;
                break;
            case 134:
                res = R.string.handler134;
                break;
            case 135:
                res = R.string.handler135;
                break;
            case 303:
            case 304:
            case 305:
            case 310:
            case 314:
                res = R.string.handler303_304_305_310_314;
                break;
            case 306:
                res = R.string.handler306;
                break;

            case 302:
                res = R.string.handler302;
                break;


            case 307:
                res = R.string.handler307;
                break;
            case 308:
                res = R.string.handler308;
                break;
            case 309:
                res = R.string.handler309;
                break;
            case 311:
                res = R.string.handler311;
                break;
            case 312:
                res = R.string.handler312;
                break;
            case 313:
                res = R.string.handler313;
                break;
            case 315:
                res = R.string.handler315;
                break;

            // Any code without its own case, 404 included, gets the same resource as
            // 303/304/305/310/314. For example 101 → handler101 and 999 → that shared resource.
            default:
                res = R.string.handler303_304_305_310_314;
                break;

        }
        // The field context is used when set; otherwise the application context from MyApplication
        // supplies the string.
        if (context == null) {
            return MyApplication.getContexts().getString(res);

        } else {
            return context.getString(res);

        }
    }

    //获取机构信息
    public void querySchoolClass(int classId, String phone, HttpsCallback callback){
        // classId and phone are both sent, the phone unencoded.
        Map map = new HashMap();
        map.put("classId", classId);
        map.put("phone", phone);
        syncGet("v3/school/class?" + joinParams(map), "GET", callback);
    }
    //加入机构与注册同时进行
    public void joinSchoolClass(int roleId, String name, int sex, String icon, int classId, String no,
                                String parentName, String parentPhone, HttpsCallback callback){
        // All eight fields go in a POST body as given.
        Map map = new HashMap();
        map.put("roleId", roleId);
        map.put("name", name);
        map.put("sex", sex);
        map.put("icon", icon);
        map.put("classId", classId);
        map.put("no", no);
        map.put("parentName", parentName);
        map.put("parentPhone", parentPhone);
        syncPost("v3/school/class/join", map, "POST", callback);
    }
    //机构服务器请求
    //获取机构角色信息
    public void querySchoolSoprtRoles(HttpsCallback callback){
        // querySchoolSoprtRoles and its blocking twin below read the same fixed path.
        syncGet("v3/school/class/role", "GET", callback);
    }
    public Object querySchoolSoprtRolesSync(){
        return get("v3/school/class/role", "GET");
    }
    //机构所有学生
    public void querySchoolSportStudentsInClass(int classId, HttpsCallback callback){
        // The whole class is read in one request: page 0 with size fixed at 500.
        Map map = new HashMap();
        map.put("classId", classId);
        map.put("page", 0);
        map.put("size", 500);
        syncGet("v3/school/classmate?" + joinParams(map), "GET", callback);
    }
    //领取作业
    public void querySchoolSportHomework(int classId, String date, int studentId, HttpsCallback callback){
        // detail is fixed at 1. The date string is appended unencoded.
        Map map = new HashMap();
        map.put("classId", classId);
        map.put("date", date);
        map.put("detail", 1);
        map.put("studentId", studentId);
        syncGet("v3/school/class/homework?" + joinParams(map), "GET", callback);
    }
    /**
     * Blocking twin of querySchoolSportHomework.
     */
    public Object querySchoolSportHomeworkSync(int classId, String date, int studentId){
        Map map = new HashMap();
        map.put("classId", classId);
        map.put("date", date);
        map.put("detail", 1);
        map.put("studentId", studentId);
        return get("v3/school/class/homework?" + joinParams(map), "GET");
    }
    //提交作业
    public void submitSchoolSportHomework(int schoolId, int studentId, String date, int homeworkContentId,
                                          int number, int time, int jump, int tripWire, int fastestSpeed, int avgSpeed, int okokId, int homeworkId,
                                          HttpsCallback callback){
        Map map = new HashMap();
        map.put("schoolId", schoolId);
        map.put("studentId", studentId);
        map.put("date", date);
        map.put("homeworkContentId", homeworkContentId);
        map.put("number", number);
        map.put("time", time);
        map.put("jump", jump);
        map.put("tripWire", tripWire);
        map.put("fastestSpeed", fastestSpeed);
        map.put("avgSpeed", avgSpeed);
        map.put("okokId", okokId);
        // The id is included for any value 0 or above, unlike most optional ids here, which need a
        // positive value. Pass -1 to leave it out.
        if (homeworkId >= 0)
            map.put("id", homeworkId);
        LogUtil.i("ApiImpl", "paraMap:" + map.toString());
        syncPost("v3/school/class/homework", map, "POST", callback);
    }
    //结束作业
    public void submitSchoolSportHomeworkComplete(int studentId, int classesHomeworkId, HttpsCallback callback){
        // Both ids go in a POST body.
        Map paraMap = new HashMap();
        paraMap.put("studentId", studentId);
        paraMap.put("classesHomeworkId", classesHomeworkId);
        syncPost("v3/school/class/homework/finish", paraMap, "POST", callback);
    }

    public void getArticleAuthorInformation(long articleId, HttpsCallback callback) {
        // The article id is the last path segment.
        syncGet("v3/broadcast/" + articleId, "GET", callback);
    }

    //获取健康专栏信息
    public void getArticleTitle(HttpsCallback callback) {
        syncGet("v3/system/config?id=health_column", "GET", callback);
    }
    //获取商品列表
    public void getCommodityList(String name, int page, HttpsCallback callback){
        StringBuilder param = new StringBuilder();
        // The platform filter is added only when the shop flag is set. It is URL-encoded as
        // UTF-8.
        if (Account.getInstance(context).isYouZhanShopEnable()) {
            try {
                param.append("&platform=" + URLEncoder.encode("有赞", StandardCharsets.UTF_8.name()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // name is URL-encoded, and a null name becomes the text "null". param
        // already begins with "&", so it can follow noTag=1 directly. Page size is fixed at 20.
        syncGet("v3/good/list?name=" + getEncodeStr(String.valueOf(name)) + "&page=" + page + "&size=20&noTag=1" + param.toString(), "GET", callback);
    }
    //获取互相关注列表
    public void getMyMuConList(int page, int cnt, HttpsCallback callback) {
        // page and cnt are always sent.
        Map paraMap = new HashMap();
        paraMap.put("page", page);
        paraMap.put("cnt", cnt);
        syncGet("v3/follow/mutual?" + joinParams(paraMap), "GET", callback);
    }

    //获取我的黑名单列表
    public void getMyBlackRecodeList(int page, int cnt, HttpsCallback callback) {
        // The callback and blocking variants send the same page and cnt query.
        Map paraMap = new HashMap();
        paraMap.put("page", page);
        paraMap.put("cnt", cnt);
        syncGet("v3/black/list?" + joinParams(paraMap), "GET", callback);
    }

    public Object getMyBlackRecodeListSync(int page, int cnt) {
        Map paraMap = new HashMap();
        paraMap.put("page", page);
        paraMap.put("cnt", cnt);
        return get("v3/black/list?" + joinParams(paraMap), "GET");
    }

    //新增黑名单
    public void addBlackRecode(long accountId, HttpsCallback callback) {
        // Adding to the block list is a PUT through syncGet. removeBlackRecode uses DELETE on the
        // same path.
        syncGet("v3/black/" + accountId, "PUT", callback);
    }

    //移除黑名单
    public void removeBlackRecode(long accountId, HttpsCallback callback) {
        syncGet("v3/black/" + accountId, "DELETE", callback);
    }

    //新增健康状态
    public void createWeightStatus(WeightStatusEntity weightStatusEntity, HttpsCallback callback) {
        // All eight status fields are sent as given.
        Map paraMap = new HashMap();
        paraMap.put("weightId", weightStatusEntity.getWeightId());
        paraMap.put("accountId", weightStatusEntity.getAccountId());
        paraMap.put("roleId", weightStatusEntity.getRoleId());
        paraMap.put("mood", weightStatusEntity.getMood());
        paraMap.put("exerciseIntensity", weightStatusEntity.getExerciseIntensity());
        paraMap.put("defecationNum", weightStatusEntity.getDefecationNum());
        paraMap.put("specialCase", weightStatusEntity.getSpecialCase());
        paraMap.put("remark", weightStatusEntity.getRemark());
        syncPost("v3/weight-status", paraMap, "POST", callback);
    }

    /**
     * A null lastts is dropped by joinParams; size is always sent.
     */
    public Object getWeightStatusSync(String lastts, int size) {
        Map paraMap = new HashMap();
        paraMap.put("lastts", lastts);
        paraMap.put("size", size);
        return get("v3/weight-status?" + joinParams(paraMap), "GET");
    }

    //删除健康状态(批量)
    public void deleteWeightStatusBatch(List<Long> weightIds, HttpsCallback callback) {
        // A null list yields an empty id string, so the request is "v3/weight-status/batch?ids=".
        StringBuilder sb = new StringBuilder();
        if (weightIds != null) {
            for (int i = 0; i < weightIds.size(); i++) {
                sb.append(String.valueOf(weightIds.get(i)));
                if (i < weightIds.size() - 1) {
                    sb.append(",");
                }
            }
        }
        syncGet("v3/weight-status/batch?ids=" + sb.toString(), "DELETE", callback);
    }

    //根据体重id获取健康状态
    public void getWeightStatusByWeightId(long weightId, HttpsCallback callback) {
        // The weight id is the last path segment.
        syncGet("v3/weight-status/" + weightId, "GET", callback);
    }

    //获取VIP配置
    public Object getVipConfigSync() {
        // platform and mainland are fixed values.
        Map paraMap = new HashMap();
        paraMap.put("platform", "alipay");
        paraMap.put("mainland", 1);
        return get("v3/account/vip/config/list?" + joinParams(paraMap), "GET");
    }

    //查看会员信息
    public void getVipInfo(HttpsCallback callback) {
        syncGet("v3/apple/isMember", "GET", callback);
    }

    public Object getVipInfoSync(int source) {
        // A positive source adds ?source=. Otherwise the plain path is read.
        return get("v3/apple/isMember" + (source>0?"?source="+source:""), "GET");
    }

    /**
     * 支付宝支付前调用获取调用支付的签名
     */
    public void requestAlipay(float money, String orderInfo, String productId, HttpsCallback callback){
        // The amount goes in as a float under totalAmount, next to the subject and product id.
        Map paraMap = new HashMap();
        paraMap.put("totalAmount", money);
        paraMap.put("subject", orderInfo);
        paraMap.put("productId", productId);
        syncPost("v3/alipay/pay", paraMap, "POST", callback);
    }

    //199模式
    public void requestIllegalScale199Alipay(HttpsCallback callback) {
        // Posts an empty map. The endpoint needs no body fields.
        Map paraMap = new HashMap();
        syncPost("v3/alipay/pay/illegalScale", paraMap, "POST", callback);
    }

    /**
     * 微信支付前调用获取调用支付的签名
     */
    public void requestWxpay(String productId, HttpsCallback callback){
        // Only the product id is sent.
        Map paraMap = new HashMap();
        paraMap.put("productId", productId);
        syncPost("v3/wxPay/pay", paraMap, "POST", callback);
    }

    //199模式
    public void requestIllegalScale199Wxpay(HttpsCallback callback) {
        Map paraMap = new HashMap();
        syncPost("v3/wxPay/pay/illegalScale", paraMap, "POST", callback);
    }

    //华为订单支付结果通知
    public void requestHWpay(HWOrderBean hwOrderBean, HttpsCallback callback) {
        // A null bean returns at once, and the callback is never called.
        if (hwOrderBean == null) {
            return;
        }
        Map paraMap = new HashMap();
        paraMap.put("productId", hwOrderBean.getProductId());
        paraMap.put("orderId", hwOrderBean.getOrderId());
        paraMap.put("purchaseToken", hwOrderBean.getPurchaseToken());
        paraMap.put("kind", hwOrderBean.getKind());
        // subscriptionId is added only when non-null.
        if (hwOrderBean.getSubscriptionId() != null) {
            paraMap.put("subscriptionId", hwOrderBean.getSubscriptionId());
        }
        syncPost("v3/huawei/pay", paraMap, "POST", callback);
    }

    public Object getPurchaseCodes() {
        return get("v3/vip/codes", "GET");
    }

    /**
     * The redeem code goes in a POST body.
     */
    public void purchaseCodeApply(String code, HttpsCallback callback) {
        Map paraMap = new HashMap();
        paraMap.put("code", code);
        syncPost("v3/vip/redeem", paraMap, "POST", callback);
    }

    public void createWeeklyReport(HealthWeekReportEntity healthWeekReportEntity, HttpsCallback callback) {
        // A null entity sends nothing, and the callback is never called.
        if(healthWeekReportEntity != null) {
            Map paraMap = new HashMap();
            paraMap.put("roleId", healthWeekReportEntity.getRoleId());
            paraMap.put("startDate", healthWeekReportEntity.getStartDate());
            paraMap.put("endDate", healthWeekReportEntity.getEndDate());
            paraMap.put("content", healthWeekReportEntity.getContent());
            syncPost("v3/health-reports", paraMap, "POST", callback);
        }
    }

    public void uploadFoodImg(long foodId, String foodUrl, HttpsCallback callback) {
        // Uploading sends foodId. updateFoodImg sends the same value under the key id with PUT.
        Map paraMap = new HashMap();
        paraMap.put("foodId", foodId);
        paraMap.put("imageUrl", foodUrl);
        syncPost("v3/food-pictures", paraMap, "POST", callback);
    }

    public void updateFoodImg(long foodId, String imageUrl, HttpsCallback callback) {
        Map paraMap = new HashMap();
        paraMap.put("id", foodId);
        paraMap.put("imageUrl", imageUrl);
        syncPost("v3/food-pictures", paraMap, "PUT", callback);
    }

    public void getFoodImg(long foodId, HttpsCallback callback) {
        // Reading puts the food id in the query.
        syncGet("v3/food-pictures?foodId=" + foodId, "GET", callback);
    }

    public Object getWeeklyReportSync() {
        return get("v3/health-reports", "GET");
    }

    /**
     * The name list goes in a POST body, and the call blocks.
     */
    public Object foodAiMatchSync(List<String> filteredNames) {
        Map paraMap = new HashMap();
        paraMap.put("filteredNames", filteredNames);
        return post("v3/get-dishes", paraMap, "POST");
    }

    public void updateFoodCanTypeImg(long roleId, String date, String ftype, String recordJson, HttpsCallback callback) {
        // POST adds a day's record, and the modify method sends PUT with id and recordJson.
        Map paraMap = new HashMap();
        paraMap.put("roleId", roleId);
        paraMap.put("date", date);
        paraMap.put("ftype", ftype);
        paraMap.put("recordJson", recordJson);
        syncPost("v3/food-records", paraMap, "POST", callback);
    }

    public void modifyFoodCanTypeImg(long id, String recordJson, HttpsCallback callback) {
        Map paraMap = new HashMap();
        paraMap.put("id", id);
        paraMap.put("recordJson", recordJson);
        syncPost("v3/food-records", paraMap, "PUT", callback);
    }

    public void deleteFoodCanTypeImg(long id, HttpsCallback callback) {
        // The record id is the last path segment of a DELETE.
        syncGet("v3/food-records/" + id, "DELETE", callback);
    }

    /**
     * date and roleId go in the query of a blocking read.
     */
    public Object getFoodCanTypeImgSync(String date, long roleId) {
        Map paraMap = new HashMap();
        paraMap.put("date", date);
        paraMap.put("roleId", roleId);
        return get("v3/food-records/date?" + joinParams(paraMap), "GET");
    }

    /**
     * Blocking read of every combo for the role.
     */
    public Object getFoodCombo(long roleId) {
        Map paraMap = new HashMap();
        paraMap.put("roleId", roleId);
        return get("v3/food-combo/all?" + joinParams(paraMap), "GET");
    }

    /**
     * This overload posts without an id, to add. The entity overload below sends id with PUT, to
     * modify.
     */
    public void updateFoodCombo(long roleId, String name, String coverImage, String dataJson, String remark, HttpsCallback callback) {
        Map paraMap = new HashMap();
        paraMap.put("roleId", roleId);
        paraMap.put("name", name);
        paraMap.put("coverImage", coverImage);
        paraMap.put("dataJson", dataJson);
        paraMap.put("remark", remark);
        syncPost("v3/food-combo", paraMap, "POST", callback);
    }

    /**
     * The combo id is the last path segment of a DELETE.
     */
    public void deleteFoodCombo(long id, HttpsCallback callback) {
        syncGet("v3/food-combo/"+id, "DELETE", callback);
    }

    /**
     * Sends the entity's six fields, id included, with PUT.
     */
    public void updateFoodCombo(FoodComboEntity foodComboEntity, HttpsCallback callback) {
        Map paraMap = new HashMap();
        paraMap.put("id", foodComboEntity.getId());
        paraMap.put("roleId", foodComboEntity.getRoleId());
        paraMap.put("name", foodComboEntity.getName());
        paraMap.put("coverImage", foodComboEntity.getCoverImage());
        paraMap.put("remark", foodComboEntity.getRemark());
        paraMap.put("dataJson", foodComboEntity.getDataJson());
        syncPost("v3/food-combo", paraMap, "PUT", callback);
    }

    public Object getCommunityListV2Sync(long accountId, int category, String keyword, int page, int size,
                                         boolean homepage, boolean excludePinned) {
        // homePage and excludePinned are sent as 1 only when true. category goes out under the key
        // status.
        Map paraMap = new HashMap();
        if (homepage) {
            paraMap.put("homePage", 1);
        }

        if (excludePinned) {
            paraMap.put("excludePinned", 1);
        }

        paraMap.put("page", page);
        paraMap.put("size", size);
        paraMap.put("status", category);
        if (!TextUtils.isEmpty(keyword)) {
            paraMap.put("keyword", keyword);
        }
        if (accountId > 0) {
            paraMap.put("accountId", accountId);
        }
        return get("v3/communityManage/list?" + joinParams(paraMap), "GET");
    }

    /**
     * 文章获取列表
     * @param accountId 0-所有，>0查询指定用户
     */
    public Object getArticleSync(long accountId, int category, String keyword,
                                 int page, int size, String type) {
        // category is fixed to broadcast. The caller's category argument travels as status.
        Map paraMap = new HashMap();
        paraMap.put("page", page);
        paraMap.put("size", size);
        paraMap.put("status", category);
        paraMap.put("category", "broadcast");
        if (!TextUtils.isEmpty(type)) {
            paraMap.put("type", type);
        }
        if (!TextUtils.isEmpty(keyword)) {
            paraMap.put("keyword", keyword);
        }
        if (accountId > 0) {
            paraMap.put("accountId", accountId);
        }
        return get("v3/communityManage/list?" + joinParams(paraMap), "GET");
    }

    /**
     * 问答列表查询
     * @param accountId 0-所有，>0查询指定用户
     */
    public Object getQaListV2Sync(long accountId, int category, String keyword, int page, int size, String type) {
        // type is put unconditionally, but joinParams drops it when null.
        Map paraMap = new HashMap();
        paraMap.put("page", page);
        paraMap.put("size", size);
        paraMap.put("status", category);
        paraMap.put("category", "question");
        paraMap.put("type", type);
        if (!TextUtils.isEmpty(keyword)) {
            paraMap.put("keyword", keyword);
        }
        if (accountId > 0) {
            paraMap.put("accountId", accountId);
        }
        return get("v3/communityManage/list?" + joinParams(paraMap), "GET");
    }

    public Object getTopicDetailListV2Sync(long accountId, int category, String keyword,
                                                           String topic, int page, int size) {
        // topic is put unconditionally and dropped when null.
        Map paraMap = new HashMap();
        paraMap.put("page", page);
        paraMap.put("size", size);
        paraMap.put("status", category);
        paraMap.put("topic", topic);
        if (!TextUtils.isEmpty(keyword)) {
            paraMap.put("keyword", keyword);
        }
        if (accountId > 0) {
            paraMap.put("accountId", accountId);
        }
        return get("v3/communityManage/list?" + joinParams(paraMap), "GET");
    }

    public Object getTopickActivityDetailsListV2Sync(long topicActivityId, int page, int size) {
        // The status value is fixed here, unlike the other community list methods.
        Map paraMap = new HashMap();
        paraMap.put("page", page);
        paraMap.put("size", size);
        paraMap.put("status", 7);
        paraMap.put("topicActivityId", topicActivityId);
        return get("v3/communityManage/list?" + joinParams(paraMap), "GET");
    }

    //动态评论点赞
    public void punchCommentLike(long commentId, HttpsCallback callback){
        // A POST sent through syncGet, so no body is written.
        syncGet("v3/mblog/comment/like/" + commentId, "POST", callback);
    }
    //动态评论取消点赞
    public void punchCommentDisLike(long commentId, HttpsCallback callback){
        syncGet("v3/mblog/comment/unlike/" + commentId, "POST", callback);
    }

    //菜谱评论点赞
    public void recipeCommentLike(long commentId, HttpsCallback callback) {
        // The recipe comment like and unlike calls work the same way, on the cookbook prefix.
        syncGet("v3/cookbook/comment/like/" + commentId, "POST", callback);
    }

    //菜谱评论取消点赞
    public void recipeCommentDisLike(long commentId, HttpsCallback callback) {
        syncGet("v3/cookbook/comment/unlike/" + commentId, "POST", callback);
    }

    /**
     * 同步获取任务数据
     */
    public Object getOkCoinSummarySync() {
        // Blocking read with no parameters.
        return get("v3/account/task-summary/info", "GET");
    }

    public void okCoinCheckin(HttpsCallback callback) {
        // A POST with no body.
        syncPost("v3/account/checkin", null, "POST", callback);
    }

    public Object getTodayOkCoinTasks() {
        return get("v3/account/completed-today", "GET");
    }

    public Object getOkCoinTaskConfig() {
        return get("v3/account/task-config/list", "GET");
    }

    public void okCoinTaskPost(String taskKey, HttpsCallback callback) {
        // The task key goes in a POST body.
        Map paraMap = new HashMap();
        paraMap.put("taskKey", taskKey);
        syncPost("v3/account/complete", paraMap, "POST", callback);
    }

    public void getOkCoinDetails(int page, int size, HttpsCallback callback) {
        // page and size are always sent.
        Map paraMap = new HashMap();
        paraMap.put("page", page);
        paraMap.put("size", size);
        syncGet("v3/account/coins-detail?" + joinParams(paraMap), "GET", callback);
    }

    /**
     * 兑换成会员纪录
     */
    public Object getOkCoinExchangeRecords(int page, int size) {
        // Same path as getOkCoinDetails with the exchangeType filter fixed at 1.
        Map paraMap = new HashMap();
        paraMap.put("page", page);
        paraMap.put("size", size);
        paraMap.put("exchangeType", 1);
        return get("v3/account/coins-detail?" + joinParams(paraMap), "GET");
    }

    /**
     * The arguments are renamed on the way: type → queryType, tab → sortType, overageOkCoins →
     * userCoins.
     */
    public Object getOkCoinCommodityList(int page, int size, int type, int tab, int overageOkCoins) {
        Map paraMap = new HashMap();
        paraMap.put("page", page);
        paraMap.put("size", size);
        paraMap.put("queryType", type);
        paraMap.put("sortType", tab);
        paraMap.put("userCoins", overageOkCoins);
        return get("v3/coin/exchange-config/list?" + joinParams(paraMap), "GET");
    }

    public void okCoinSignCompeleteRewardVip(HttpsCallback callback) {
        syncPost("v3/account/exchange-vip", null, "POST", callback);
    }

    public void okCoinBuy(String exchangeType, long id, HttpsCallback callback) {
        // The body holds only the item id.
        Map paraMap = new HashMap();
        paraMap.put("id", id);
        syncPost("v3/account/exchange", paraMap, "POST", callback);
    }

    public void okJifenToCoin(HttpsCallback callback) {
        // A POST with no body.
        syncPost("v3/point/pushMemberPoint", null, "POST", callback);
    }

    public Object getGoodPromotions() {
        return get("v3/good/promotions", "GET");
    }

    public void goodAddToBuket(long id, HttpsCallback callback) {
        // The item id goes in a POST body.
        Map paraMap = new HashMap();
        paraMap.put("id", id);
        syncPost("v3/good/cart/add", paraMap, "POST", callback);
    }

    public void goodDelFromBuket(List<Long> ids, HttpsCallback callback) {
        // The ids are comma-joined into one value. A null list sends ids= with nothing after it.
        StringBuilder sb = new StringBuilder();
        if (ids != null) {
            for (int i = 0; i < ids.size(); i++) {
                sb.append(String.valueOf(ids.get(i)));
                if (i < ids.size() - 1) {
                    sb.append(",");
                }
            }
        }
        Map paraMap = new HashMap();
        paraMap.put("ids", sb.toString());
        syncGet("v3/good/cart/delete?" + joinParams(paraMap), "DELETE", callback);
    }

    /**
     * page and size are always sent.
     */
    public Object getGoodInBuket(int page, int size) {
        Map paraMap = new HashMap();
        paraMap.put("page", page);
        paraMap.put("size", size);
        return get("v3/good/cart/list?" + joinParams(paraMap), "GET");
    }

    /**
     * The account id is the only parameter.
     */
    public Object getMyAchievementList(long accountId) {
        Map paraMap = new HashMap();
        paraMap.put("accountId", accountId);
        return get("v3/personal-best/list?" + joinParams(paraMap), "GET");
    }

    public Object getMyBadgeConfigList() {
        return get("v3/badge/configs", "GET");
    }

    /**
     * Both ids go in a POST body, and the call blocks.
     */
    public Object wearUnBadge(long badgeId, long badgeRecordId) {
        Map paraMap = new HashMap();
        paraMap.put("badgeId", badgeId);
        paraMap.put("badgeRecordId", badgeRecordId);
        return post("v3/badge/wear-badge/toggle", paraMap, "POST");
    }

    /**
     * type is added only when wearStatus is positive.
     */
    public Object getTaskBadgeList(long accountId, int wearStatus) {
        Map paraMap = new HashMap();
        paraMap.put("accountId", accountId);
        if (wearStatus > 0) {
            paraMap.put("type", wearStatus);
        }
        return get("v3/task-badge/list?" + joinParams(paraMap), "GET");
    }

    /**
     * Arguments are (lastId, punchId, cnt), in a different order from the callback overload. cnt
     * is always sent.
     */
    public Object getPunchCommentList(long lastId, long punchId, int cnt) {
        Map paraMap = new HashMap();
        if (lastId > 0) {
            paraMap.put("lastid", lastId);
        }
        paraMap.put("cnt", cnt);
        return get("v3/mblog/comments/" + punchId + "?" + joinParams(paraMap), "GET");
    }

    // Builds "key=value&key=value" from the non-null entries
    private String joinParams(Map<String, Object> paramsMap) {
        // An empty map gives "". Callers that add "?" first are left with a bare "?".
        if (paramsMap.isEmpty())
            return "";
        StringBuilder sb = new StringBuilder();
        // HashMap order is unspecified, so the pair order may differ from insertion order.
        // {cnt=10, lastid=5} can come out as either "cnt=10&lastid=5" or "lastid=5&cnt=10".
        for (String key : paramsMap.keySet()) {
            if (paramsMap.get(key) == null) {
                continue;
            }
            sb.append(key);
            sb.append("=");
            // Values go in through toString with no encoding. Callers encode free text first with
            // getEncodeStr, and booleans arrive as true or false.
            sb.append(paramsMap.get(key).toString());
            sb.append("&");
        }
        if (sb.length() == 0)
            return "";
        // Drops the trailing "&". If every value was null the builder is empty and "" is returned.
        return sb.substring(0, sb.length() - 1);
    }

    /*
     * Request methods for the app's feature endpoints (body measurements, habits, fasting,
     * activities, ratings, votes and privacy agreements), their sync and async helpers,
     * and the failure wrapper type.
     */
    public void videoStatsView(long mblogId, long watchSeconds, boolean complete,
                               final HttpsCallback callback) {
        // The three values go in a POST body, complete as a boolean.
        Map<String, Object> map = new HashMap<>();
        map.put("mblogId", mblogId);
        map.put("watchSeconds", watchSeconds);
        map.put("complete", complete);
        syncPost("v3/video/stats/view", map, "POST", callback);
    }

    public void videoStatsShare(long mblogId, String platform,
                                final HttpsCallback callback) {
        // The post id and share platform go in a POST body.
        Map<String, Object> map = new HashMap<>();
        map.put("mblogId", mblogId);
        map.put("platform", platform);
        syncPost("v3/video/stats/share", map, "POST", callback);
    }


    public Object syncPhoneToYouZanSync(String phone) {

        // Posts an empty map. The phone argument does not reach the body.
        return post("v3/youzan/sync-mobile", new HashMap<String, Object>(), "POST");
    }

    /**
     * 获取体重数据返回列表
     */
    public Object getBodyMeasureRecordSync(long roleId, int page, int size) {
        // roleId, page and size are always sent.
        Map map = new HashMap();
        map.put("roleId", roleId);
        map.put("page", page);
        map.put("size", size);
        return get("v3/xappMemberWeight/list?" + joinParams(map), "GET");
    }


    /**
     * Callback twin of getBodyMeasureRecordSync.
     */
    public void getBodyMeasureRecord(long roleId, int page, int size, final HttpsCallback callback) {
        Map map = new HashMap();
        map.put("roleId", roleId);
        map.put("page", page);
        map.put("size", size);
        syncGet("v3/xappMemberWeight/list?" + joinParams(map), "GET", callback);
    }

    /**
     * Same query as getBodyMeasureRecord plus maxId, which is always sent.
     */
    public void getBodyMeasureRecordIncrement(long roleId, int page, int size, long maxId, final HttpsCallback callback) {
        Map map = new HashMap();
        map.put("roleId", roleId);
        map.put("page", page);
        map.put("size", size);
        map.put("maxId", maxId);
        syncGet("v3/xappMemberWeight/list?" + joinParams(map), "GET", callback);
    }

    /**
     * The three values go in a POST body.
     */
    public void bindBodyMeasureId(long accountId, long roleId, String bindNo, final HttpsCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", accountId);
        map.put("roleId", roleId);
        map.put("bindNo", bindNo);
        syncPost("v3/xappMemberWeight/bind", map, "POST", callback);
    }

    /**
     * 根据id 获取体重记录数据
     */
    public void queryBodyMeasureRecord(long id, long roleId, final HttpsCallback callback) {
        // The record id is a path segment, and roleId goes in the query.
        Map map = new HashMap();
        map.put("roleId", roleId);
        syncGet("v3/xappMemberWeight/" + id + "?" + joinParams(map), "GET", callback);
    }

    /**
     * AI识别
     */
    public void analyzeAIFood(String imageUrl, final HttpsCallback callback) {
        // The image URL goes in a POST body.
        Map<String, Object> map = new HashMap<>();
        map.put("imageUrl", imageUrl);
        syncPost("v3/qwenVision/analyze", map, "POST", callback);
    }

    /**
     * 获取分销的商品列表
     *
     * @param name 搜索关键字
     */
    public Object getRetailGoodsListSync(int page, int pageSize, String name) {
        // title is added only when name is non-empty. page and size are always sent.
        Map map = new HashMap();
        map.put("page", page);
        map.put("size", pageSize);
        if (name != null && !TextUtils.isEmpty(name)) {
            map.put("title", name);
        }
        return get("v3/youzan/fenXiao/items?" + joinParams(map), "GET");
    }

    /**
     * 获取商品推广链接
     */
    public Object getRetailGoodsShareLinkSync(String phone, String itemAlias, long itemId) {
        // The three values go into the query unencoded; a null value is dropped.
        Map map = new HashMap();
        map.put("mobile", phone);
        map.put("itemAlias", itemAlias);
        map.put("itemId", itemId);
        return get("v3/youzan/item/shareLink?" + joinParams(map), "GET");
    }


    /**
     * 是否是分销商
     */
    public void getIsDistributor(HttpsCallback callback) {
        // Reads the check path with no parameters.
        syncGet("v3/distributor-management/check-distributor", "GET", callback);
    }

    /**
     * 申请分销商
     */
    public void applyDistributor(String inviteSource) {
        // Passes a null callback, so the outcome is discarded.
        Map<String, Object> map = new HashMap<>();
        map.put("inviteSource", inviteSource);
        syncPost("v3/distributor-management/apply", map, "POST", null);
    }

    /**
     * The popup type is fixed, and the outcome is discarded through a null callback.
     */
    public void applyDistributorPopupInvite() {
        Map<String, Object> map = new HashMap<>();
        map.put("popupType", "DISTRIBUTOR");
        syncPost("v3/distributor-management/popup-invite", map, "POST", null);
    }

    /**
     * A null bean returns null without a request.
     */
    public Object habitCreateSync(HabitSubmitBean habitSubmitBean) {
        if (habitSubmitBean == null) {
            return null;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("roleId", habitSubmitBean.getRoleId());
        map.put("title", habitSubmitBean.getTitle());
        map.put("iconType", habitSubmitBean.getIconType());
        map.put("icon", habitSubmitBean.getIcon());
        map.put("targetCount", habitSubmitBean.getTargetCount());
        map.put("cycleType", habitSubmitBean.getCycleType());
        map.put("cycle", habitSubmitBean.getCycle());
        map.put("remindTime", habitSubmitBean.getRemindTime());
        return post("v3/habits/create", map, "POST");
    }

    /**
     * Sends the same eight fields as habitCreateSync but with PUT to "v3/habits/{id}". Both
     * builders must stay aligned.
     */
    public Object habitModifySync(long id, HabitSubmitBean habitSubmitBean) {
        if (habitSubmitBean == null) {
            return null;
        }
        Map map = new HashMap();
        map.put("roleId", habitSubmitBean.getRoleId());
        map.put("title", habitSubmitBean.getTitle());
        map.put("iconType", habitSubmitBean.getIconType());
        map.put("icon", habitSubmitBean.getIcon());
        map.put("targetCount", habitSubmitBean.getTargetCount());
        map.put("cycleType", habitSubmitBean.getCycleType());
        map.put("cycle", habitSubmitBean.getCycle());
        map.put("remindTime", habitSubmitBean.getRemindTime());
        return post("v3/habits/" + id, map, "PUT");
    }

    /**
     * Posts an empty map, with the habit id in the path.
     */
    public Object habitArchiveSync(long id) {
        HashMap map = new HashMap();
        return post("v3/habits/archive/" + id, map, "POST");
    }

    /**
     * Posts an empty map, with the habit id in the path.
     */
    public Object habitRestoreSync(long id) {
        HashMap map = new HashMap();
        return post("v3/habits/restore/" + id, map, "POST");
    }

    /**
     * Blocking read of the habit list with no parameters.
     */
    public Object habitListSync() {
        return get("v3/habits/list", "GET");
    }

    public Object habitSortSync(List<HabitSortSubmitBean> idList) {
        String json = null;
        try {
            json = JsonMapper.toJson(idList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unlike the badge methods, this sends nothing and returns null when serialization fails
        // or gives an empty string.
        if (TextUtils.isEmpty(json)) return null;
        return post("v3/habits/batch-update-sort", json);
    }

    /**
     * A null or empty list returns null without a request. Ids 4 and 7 become habitIds=4,7.
     */
    public Object habitDeleteSync(List<Long> idList) {
        if (idList == null || idList.isEmpty()) return null;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < idList.size(); i++) {
            sb.append(idList.get(i));
            if (i < idList.size() - 1) {
                sb.append(",");
            }
        }
        return get("v3/habits/batch?habitIds=" + sb.toString(), "DELETE");
    }

    /**
     * Same rules as habitDeleteSync, sent under habitRecordIds.
     */
    public Object habitRecordDeleteSync(List<Long> idList) {
        if (idList == null || idList.isEmpty()) return null;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < idList.size(); i++) {
            sb.append(idList.get(i));
            if (i < idList.size() - 1) {
                sb.append(",");
            }
        }
        return get("v3/habits/records/batch?habitRecordIds=" + sb.toString(), "DELETE");

    }


    /**
     * date and completedCount go in a POST body, with the habit id in the path.
     */
    public Object habitRecordSync(long id, String date, int completedCount) {
        Map map = new HashMap();
        map.put("date", date);
        map.put("completedCount", completedCount);
        return post("v3/habits/record/" + id, map, "POST");
    }


    /**
     * The overload with an id filters by habitId; the one without reads every record.
     */
    public Object habitRecordListSync(long id) {
        return get("v3/habits/records?habitId=" + id, "GET");
    }

    public Object habitRecordListSync() {
        return get("v3/habits/records", "GET");
    }

    /**
     * 添加断食记录
     */
    public Object addFastingRecordSync(FastingRecordEntity entity) {
        // A null entity returns null without a request.
        if (entity == null) return null;
        Map<String, Object> map = new HashMap<>();
        map.put("roleId", entity.getRoleId());
        map.put("startTime", entity.getStartTime());
        map.put("endTime", entity.getEndTime());
        map.put("fastingHours", entity.getFastingHours());
        map.put("eatingHours", entity.getEatingHours());
        map.put("complete", entity.getComplete());
        return post("v3/fastingRecord", map, "POST");
    }

    /**
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public Object getFastingRecordsSync(String startTime, String endTime) {
        // Either bound is dropped from the query when null.
        Map map = new HashMap();
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        return get("v3/fastingRecord?" + joinParams(map), "GET");
    }

    /**
     * 删除断食记录
     */
    public Object deleteFastingRecordsSync(List<String> idList) {
        // A null list sends ids= with nothing after it. Otherwise the strings are comma-joined.
        String ids = "";
        if (idList != null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < idList.size(); i++) {
                sb.append(String.valueOf(idList.get(i)));
                if (i < idList.size() - 1) {
                    sb.append(",");
                }
            }
            ids = sb.toString();
        }

        return get("v3/fastingRecord/batch?ids=" + ids, "DELETE");
    }

    /**
     * ai解读
     */
    public void analyzeWeightReport(long weightRecordId, String nickName, final HttpsCallback callback) {
        // The record id and nickname go in a POST body.
        Map<String, Object> map = new HashMap<>();
        map.put("weightRecordId", weightRecordId);
        map.put("nickName", nickName);
        syncPost("v3/qwenVision/analyze-body-report", map, "POST", callback);
    }

    /**
     * 获取话题列表
     */
    public Object getActivityListSync() {
        // Blocking read with no parameters.
        return get("v3/topicActivity/list", "GET");
    }


    /**
     * 获取话题详情
     */
    public Object getActivitySync(long id, boolean needDetailedRecords) {
        // The boolean goes through toString, so true sends needDetailedRecords=true.
        Map map = new HashMap();
        map.put("id", id);
        map.put("needDetailedRecords", needDetailedRecords);
        return get("v3/topicActivity/detail?" + joinParams(map), "GET");
    }

    /**
     * 加入话题
     */
    public Object joinActivitySync(long id) {
        // The activity id goes in a POST body.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        return post("v3/topicActivity/join", map, "POST");
    }


    /**
     * 获取已参与的话题
     */
    public void getMyJoinedActivity(int status, HttpsCallback callback) {
        // The status filter is always sent.
        Map map = new HashMap();
        map.put("status", status);
        syncGet("v3/topicActivity/my/joined?" + joinParams(map), "GET", callback);
    }

    /**
     * 获取话题角标
     */
    public Object getTopicActivityBadgesSync(long accountId) {
        // The account id is the only parameter.
        Map map = new HashMap();
        map.put("accountId", accountId);
        return get("v3/topicActivity/activity-badges?" + joinParams(map), "GET");
    }

    /**
     * AI识别打卡标题
     */
    public void analyzeAIPunchTitle(
            String imageUrl, final HttpsCallback callback) {
        // The image URL goes in a POST body.
        Map<String, Object> map = new HashMap<>();
        map.put("imageUrl", imageUrl);
        syncPost("v3/qwenVision/imageTitle", map, "POST", callback);
    }

    //反馈
    public void getRatingConfig(String pageName, final HttpsCallback callback) {
        // The page name goes into the query unencoded.
        Map map = new HashMap();
        map.put("pageName", pageName);
        syncGet("v3/rating/config?" + joinParams(map), "GET", callback);
    }


    public void addRatingComment(SubmitRatingBean bean, final HttpsCallback callback) {
        // A null bean returns at once without calling the callback. followUpContent is added only
        // when non-empty.
        if (bean == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("configId", bean.getConfigId());
        map.put("platform", bean.getPlatform());
        map.put("pageName", bean.getPageName());
        map.put("ratingValue", bean.getRatingValue());
        if (bean.getFollowUpContent() != null && !TextUtils.isEmpty(bean.getFollowUpContent())) {
            map.put("followUpContent", bean.getFollowUpContent());
        }
        syncPost("v3/rating/submit", map, "POST", callback);
    }

    /**
     * configId and pageName go in a POST body.
     */
    public void addRatingRecord(long configId, String pageName, final HttpsCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("configId", configId);
        map.put("pageName", pageName);
        syncPost("v3/rating/popup", map, "POST", callback);
    }

    /**
     * 获取投票列表
     */
    public Object getVoteTopicListSync() {
        // Blocking read of the vote topic list with no parameters.
        return get("v3/vote/topics", "GET");
    }

    /**
     * 获取投票详情
     */
    public Object getVoteTopicDetailSync(long id) {
        // The topic id is the last path segment.
        return get("v3/vote/topics/" + id, "GET");
    }

    /**
     * 投票
     */
    public Object voteSync(long voteId, long optionId) {
        // The vote id goes out as topicId, next to optionId.
        Map<String, Object> map = new HashMap<>();
        map.put("topicId", voteId);
        map.put("optionId", optionId);
        return post("v3/vote", map, "POST");
    }

    /**
     * 获取投票评论列表
     */
    public Object getVoteCommentsSync(long voteId) {
        // The vote id is the last path segment.
        return get("v3/vote/topics/comments/" + voteId, "GET");
    }

    /**
     * 投票评论 点赞
     */
    public void voteCommentLike(long commentId, final HttpsCallback callback) {
        // Posts an empty map, with the comment id in the path.
        HashMap map = new HashMap();
        syncPost("v3/vote/comments/like/" + commentId, map, "POST", callback);
    }

    /**
     * 投票评论 举报
     */
    public void voteCommentReport(long commentId, final HttpsCallback callback) {
        // The comment id goes in the body rather than the path.
        Map<String, Object> map = new HashMap<>();
        map.put("commentId", commentId);
        syncPost("v3/vote/comments/report", map, "POST", callback);
    }

    /**
     * 投票添加评论
     */
    public void voteAddComment(long voteId, String content, final HttpsCallback callback) {
        // topicId and content go in a POST body.
        Map<String, Object> map = new HashMap<>();
        map.put("topicId", voteId);
        map.put("content", content);
        syncPost("v3/vote/comments", map, "POST", callback);
    }

    /**
     * 投票评论的子评论列表
     */
    public void voteCommentChildrenList(long parentCommentId, final HttpsCallback callback) {
        // The parent comment id is the last path segment.
        syncGet("v3/vote/comments/children/" + parentCommentId, "GET", callback);
    }

    /**
     * 删除投票评论
     */
    public void voteCommentDelete(long commentId, final HttpsCallback callback) {
        // A DELETE on the comment id.
        syncGet("v3/vote/comments/" + commentId, "DELETE", callback);
    }

    /**
     * 随机获取一条投票
     */
    public Object getVoteBannerSync() {
        // Blocking read with no parameters.
        return get("v3/vote/topics/random", "GET");
    }


    /**
     * 获取用户隐私协议
     */
    public Object getUserPrivacyAgreementStatusSync() {
        // platform is fixed at 1.
        Map map = new HashMap();
        map.put("platform", 1);
        return get("v3/agreement/status?" + joinParams(map), "GET");
    }

    /**
     * 用户隐私协议同意
     */
    public Object userPrivacyAgreeSync() {
        // platform is fixed at 1 in the POST body.
        Map<String, Object> map = new HashMap<>();
        map.put("platform", 1);
        return post("v3/agreement/agree", map, "POST");
    }

    /**
     * 用户隐私协议拒绝
     */
    public Object userPrivacyDenySync() {
        // Denial is a bodyless DELETE on the record path.
        return get("v3/agreement/record", "DELETE");
    }


    /**
     * The blocking counterpart of syncGet: checkAndInitHeadInfo runs, then getHandle runs on the
     * calling thread. onResult and resolveCode, including onTokenOver for code 2, run on that
     * thread as well.
     */
    private Object get(String action, String method) {
        if (httpsEngine != null) {
            httpsEngine.checkAndInitHeadInfo(context);
        }
        JsonCommonInfo jsonCommonInfo = httpsEngine.getHandle(action, method);
        // A one-element array lets the anonymous callback store a value. onResult calls it before
        // returning, so object[0] is filled when read. The result is the data, which may be null,
        // or an ApiCallFailInfo.
        final Object[] object = new Object[1];
        onResult(jsonCommonInfo, new HttpsCallback() {
            @Override
            public void onSuccess(Object result) {
                object[0] = result;
            }

            @Override
            public void onFailure(String msg, int code) {
                object[0] = new ApiCallFailInfo(msg, code);
            }
        });
        return object[0];
    }

    /**
     * Same flow as get but through postHandle with a body map. The feedback path gets
     * iniHeadforFeedBack, like syncPost.
     */
    private Object post(String action, Map<String, Object> paraMap, String method) {
        if (action.equals("v3/feedback")) {
            httpsEngine.iniHeadforFeedBack(context);
        } else {
            httpsEngine.iniHead(context);
        }
        JsonCommonInfo jsonCommonInfo = httpsEngine.postHandle(action, paraMap, method);
        final Object[] object = new Object[1];
        onResult(jsonCommonInfo, new HttpsCallback() {
            @Override
            public void onSuccess(Object result) {
                object[0] = result;
            }

            @Override
            public void onFailure(String msg, int code) {
                object[0] = new ApiCallFailInfo(msg, code);
            }
        });
        return object[0];
    }

    /**
     * JSON-string variant used by the badge, habit-sort and launch methods. It differs from the
     * map overload only in the postHandle overload it calls.
     */
    private Object post(String action, String jsonStr) {
        if (action.equals("v3/feedback")) {
            httpsEngine.iniHeadforFeedBack(context);
        } else {
            httpsEngine.iniHead(context);
        }
        JsonCommonInfo jsonCommonInfo = httpsEngine.postHandle(action, jsonStr);
        final Object[] object = new Object[1];
        onResult(jsonCommonInfo, new HttpsCallback() {
            @Override
            public void onSuccess(Object result) {
                object[0] = result;
            }

            @Override
            public void onFailure(String msg, int code) {
                object[0] = new ApiCallFailInfo(msg, code);
            }
        });
        return object[0];
    }

    /**
     * Empty hook that resolveCode calls when the server returns code 2. A subclass of ApiImpl can
     * override it to react.
     */
    protected void onTokenOver() {

    }


    /**
     * Non-static inner class, so each task holds its ApiImpl and reaches httpsEngine and onResult
     * through it. An AsyncTask instance can be executed only once, so syncGet creates a new one
     * per request.
     */
    class GetAsyncTask extends AsyncTask<Void, Void, JsonCommonInfo> {

        String action, method;
        HttpsCallback callback;

        public GetAsyncTask(String action, String method, HttpsCallback callback) {
            Log.i("ApiImpl", "++action++" + action);
            this.action = action;
            this.method = method;
            this.callback = callback;
        }

        @Override
        protected JsonCommonInfo doInBackground(Void... voids) {
            return httpsEngine.getHandle(action, method);
        }

        @Override
        protected void onPostExecute(JsonCommonInfo jsonCommonInfo) {
            onResult(jsonCommonInfo, callback);
        }
    }


    /**
     * Carries the image files and form map to formHandle. Its result goes through the same
     * onResult as the other tasks.
     */
    class FormAsyncTask extends AsyncTask<Void, Void, JsonCommonInfo> {

        String action;
        HashMap<Object, Object> map;
        ImageFile imageFiles[];
        HttpsCallback callback;

        public FormAsyncTask(String action, ImageFile imageFiles[], HashMap<Object, Object> map, HttpsCallback callback) {
            this.action = action;
            this.imageFiles = imageFiles;
            this.callback = callback;
            this.map = map;
        }

        @Override
        protected JsonCommonInfo doInBackground(Void... voids) {
            return httpsEngine.formHandle(action, imageFiles, map);
        }

        @Override
        protected void onPostExecute(JsonCommonInfo jsonCommonInfo) {
            onResult(jsonCommonInfo, callback);
        }
    }


    /**
     * Holds the body map until doInBackground passes it to postHandle. The map is not copied, so
     * changes the caller makes before the background step runs are sent.
     */
    class PostAsyncTask extends AsyncTask<Void, Void, JsonCommonInfo> {

        String action;
        Map<String, Object> paraMap;
        HttpsCallback callback;
        String method;

        public PostAsyncTask(String action, Map<String, Object> paraMap, String method, HttpsCallback callback) {
            // Logs the full body map through the library logger whenever one is given.
            if (paraMap != null) {
                com.solbevio.btlib.util.LogUtil.i("OKOK", "+post body+" + paraMap.toString());
            }
            this.action = action;
            this.paraMap = paraMap;
            this.method = method;
            this.callback = callback;
        }

        @Override
        protected JsonCommonInfo doInBackground(Void... voids) {
            return httpsEngine.postHandle(action, paraMap, method);
        }

        @Override
        protected void onPostExecute(JsonCommonInfo jsonCommonInfo) {
            onResult(jsonCommonInfo, callback);
        }
    }

    /**
     * Public, unlike the other tasks, and sends a url with an authorization string through formQn.
     */
    public class ForQnAsyncTask extends AsyncTask<Void, Void, JsonCommonInfo> {
        String url, authorization;
        HttpsCallback callback;

        public ForQnAsyncTask(String url, String authorization, HttpsCallback callback) {
            this.url = url;
            this.authorization = authorization;
            this.callback = callback;
        }

        @Override
        protected JsonCommonInfo doInBackground(Void... voids) {
            return httpsEngine.formQn(url, authorization);
        }

        @Override
        protected void onPostExecute(JsonCommonInfo jsonCommonInfo) {
            onResult(jsonCommonInfo, callback);
        }
    }

    /**
     * Returned by get and post in place of data on failure. Callers tell failure apart with
     * instanceof. code is the server code, or 404 when no response arrived. msg is the server text
     * or resolveCode's string.
     */
    public static class ApiCallFailInfo {
        String msg;
        int code;

        public ApiCallFailInfo(String msg, int code) {
            this.msg = msg;
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        @Override
        public String toString() {
            return "ApiCallFailInfo{" +
                    "msg='" + msg + '\'' +
                    ", code=" + code +
                    '}';
        }
    }
}
