package com.solbevio.code.code.engine;

/**
 * Every value here is a relative path with no scheme or host, so each one has to be resolved
 * against a base address before a request can be sent. Paths that share a value are told apart
 * only by the request method or the body sent with them.
 */
public class ApiImpl {
     public final static String ACTION_PHONE_CHANGE = "v3/account/changephone";
    /**
     * This is the same path as ACTION_QUERY_FASTING_RECORD, so adding and querying can only differ
     * in how the request is sent. Changing one of them splits the pair.
     */
    private final static String ACTION_ADD_FASTING_RECORD = "v3/fastingRecord";
    /**
     * This is identical to ACTION_ADD_FASTING_RECORD, so see the note there before changing either
     * one.
     */
    private final static String ACTION_QUERY_FASTING_RECORD = "v3/fastingRecord";
    /**
     * Batch removal has its own sub-path. Deletion is therefore not sent to the shared add/query
     * path.
     */
    private final static String ACTION_DELETE_FASTING_RECORD = "v3/fastingRecord/batch";
    // // 账户相关

    // 登录
    public final static String ACTION_LOGIN = "v3/account/login";
    // 注册
    public final static String ACTION_REGIST = "v3/account/regist";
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
    /**
     * The trailing slash means the appended segment needs no leading slash.
     */
    public final static String ACTION_ALIKE = "v3/alike/";
    //点赞切换
    public final static String ACTION_ALICK_TOGGLE = "v3/alike/toggle/";
    /**
     * The trailing slash means the appended segment needs no leading slash.
     */
    public final static String ACTION_NLIKES = "v3/nlikes/";
    // 评论
    public final static String ACTION_NCOMMENTS = "v3/ncomments/";
    // 反馈
    public final static String ACTION_FEEDBACK = "v3/feedback";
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
    /**
     * The trailing slash means the appended segment needs no leading slash.
     */
    public final static String ACTION_PRODUCT = "v3/product/";
    public final static String ACTION_JL_VIDEO = "v3/coral/taskcallback";
    public final static String ACTION_ADD_CHANGE_GETNEW_PLAN = "v3/role/slim/planB";
    public final static String ACTION_GET_PLANS = "v3/role/slim/planB/list";

    public final static String ACTION_GET_ADS_CONFIG = "v3/ad-config";

    // 精选列表
    public final static String ACTION_FEATURED_LIST = "v3/featuredList";

    public static final String ACTION_GET_GOOD_CLASS_LIST = "v3/good/category/list"; //获取商品类目


    /**
     * The segment appended here must not be "list", because "v3/black/" + "list" is exactly
     * GET_MY_BLACK_RCODE.
     */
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
    /**
     * Upload, delete and modify of food records share this value, while reading by date uses
     * FOOD_CANTYPE_GET.
     */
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
     * The query string is already built in, so any further parameter must be joined with "&", not
     * "?".
     */
    private static final String LV_BADGE_INIT = "v3/task-badge/init-progress?type=1";
    private static final String MY_BADGE_CONFIG_GET = "v3/badge/configs";
    private static final String MY_TASK_BADGE_LIST_GET = "v3/task-badge/list";
    public final static String ACTION_MBLOG_V3 = "v3/mblog/v3";
    public final static String ACTION_MBLOG_MOMENTS = "v3/mblog/moments/v3";
    // 广播列表
    public final static String ACTION_BROADCAST_LIST = "v3/broadcastlist/";
    /**
     * Upload, update and read of food pictures all point at this one path.
     */
    private static final String FOOD_IMG_UPLOAD = "v3/food-pictures";                    //上传食物照片接口地址
    /**
     * This has the same value as FOOD_IMG_UPLOAD and FOOD_IMG_GET.
     */
    private static final String FOOD_IMG_UPDATE = "v3/food-pictures";                    //上传食物照片某些字段更新接口
    /**
     * This has the same value as FOOD_IMG_UPLOAD and FOOD_IMG_UPDATE.
     */
    private static final String FOOD_IMG_GET = "v3/food-pictures";                    //获取食物照片信息接口
    private static final String FOOD_CANTYPE_GET = "v3/food-records/date";                //获取饮食类型记录
    /**
     * Add, modify and delete of combos share this value, while FOOD_COMBO_GET reads from "all"
     * beneath it.
     */
    private static final String FOOD_COMBO_ADD = "v3/food-combo";                            //添加组合饮食记录
    /**
     * This has the same value as FOOD_CANTYPE_UPLOAD and FOOD_CANTYPE_MODIFY.
     */
    private static final String FOOD_CANTYPE_DELETE = "v3/food-records";                    //删除饮食记录
    private static final String FOOD_COMBO_GET = "v3/food-combo/all";                        //获取组合饮食记录
    /**
     * This has the same value as FOOD_CANTYPE_UPLOAD and FOOD_CANTYPE_DELETE.
     */
    private static final String FOOD_CANTYPE_MODIFY = "v3/food-records";                    //修改饮食类型记录
    /**
     * This has the same value as FOOD_COMBO_ADD and FOOD_COMBO_DELETE.
     */
    private static final String FOOD_COMBO_MODIFY = "v3/food-combo";                        //修改组合饮食记录
    /**
     * This has the same value as FOOD_COMBO_ADD and FOOD_COMBO_MODIFY.
     */
    private static final String FOOD_COMBO_DELETE = "v3/food-combo";                        //删除组合饮食
    private static final String FOOD_SUGGESTION_GET = "v3/food-suggestions/search";        //搜索食物推荐列表
    private static final String AI_PUNCH_TITLE_ANALYZE = "v3/qwenVision/imageTitle";        //AI解析图片返回标题
    private static final String AI_FOOD_ANALYZE = "v3/qwenVision/analyze";                    //AI识别菜品
    //商超购物车
    private static final String GOOD_ADD_TO_BUKET = "v3/good/cart/add";                        //添加商品到购物车

    /**
     * The trailing slash means the appended id needs no leading slash of its own.
     */
    private final static String PUNCH_COMMENT_LIKE = "v3/mblog/comment/like/";
    /**
     * The trailing slash means the appended id needs no leading slash of its own.
     */
    private final static String PUNCH_COMMENT_DISLIKE = "v3/mblog/comment/unlike/";
    /**
     * The trailing slash means the appended id needs no leading slash of its own.
     */
    public final static String PUNCH_COMMENT_PATH = "v3/mblog/comments/";
    /**
     * This differs from PUNCH_COMMENT_PATH only by the plural and the trailing slash. Swapping the
     * two reaches a different endpoint.
     */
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
     * Every other MU_SLIM_* path starts with this prefix. For example, "v3/slim/" + "rank" gives
     * MU_SLIM_RANK, so the segment added here must not match one of them.
     */
    public static final String MU_SLIM_CONTACT = "v3/slim/";
    /**
     * The trailing slash means the appended segment needs no leading slash.
     */
    public static final String MU_NOTIFY_OFF = "v3/notify/off/";

    public static final String MU_SLIM_LABEL = "v3/slim/label";

    public static final String MU_SLIM_PARTNERS = "v3/slim/partners";

    public static final String MU_SLIM_EXERCISE = "v3/slim/exercise";

    public static final String MU_SLIM_FOOD = "v3/slim/food";
    //历史报告
    public static final String MU_SLIM_HISTORY = "v3/slim/report-history";
    public static final String MU_SLIM_TEAM_DETALIS = "v3/slim/info";
    public static final String MU_SLIM_TEAM_LIST_DATA = "v3/slim/data";



    public static final String CAMP_PUNCH_PATH = "v3/tob/class/mblog";
    public static final String CAMP_PUNCH_COMMENT_PATH = "v3/tob/class/mblog/comment";
    public static final String GET_SHOP_INFO = "v3/local/shop/info";
    public static final String CUF_LIST_PATH = "v3/my/food/list";
    /**
     * This carries its own query string, so extra parameters need "&" rather than a second "?".
     */
    private static final String GET_ARTICLE_TITLE = "v3/system/config?id=health_column"; //获取文章标题

    /**
     * The trailing slash means the article id goes straight after it with no extra separator.
     */
    private final static String GET_ARTICLE_AUTHOR_INFORMATION = "v3/broadcast/"; //根据文章id获取作者信息 ,文章id再后边
    //删除评论
    public final static String CAMP_DELETE_PUNCH_COMMENT_PATH = "v3/tob/class/mblog/comment";
    /**
     * This ends in "?", so only "key=value" pairs are appended, and adding another "?" would break
     * the query.
     */
    public final static String CAMP_COACH_INFO_PATH = "v3/tob/class/coach?";
    //删除分享
    public final static String CAMP_DELETE_PUNCH_PATH = "v3/tob/class/mblog";
    //兑换
    private static final String OK_COIN_BUY = "v3/account/exchange";
    public final static String CAMP_REFUND_PATH = "v3/shop/refund";
    public static final String CAMP_SEND_PERSON_MSG_PATH = "v3/tob/class/chat/channel/msg";
    /**
     * This ends in "?"; append parameters directly.
     */
    public final static String CAMP_PLAN_PATH = "v3/tob/class/plan?";
    public static final String CAMP_SEND_CLASS_MSG_PATH = "v3/tob/class/chat/class/msg";
    /**
     * This ends in "?"; append parameters directly.
     */
    public final static String CAMP_PERSON_HISTORY_PATH = "v3/tob/class/chat/channel/history?";

    public final static String MYFAV_MBLOGS = "v3/mblog/favlist";     //我赞过的
    /**
     * This ends in "?"; append parameters directly.
     */
    public final static String CAMP_PERSON_UNREAD_PATH = "v3/tob/class/chat/channel/unread?";
    /**
     * This ends in "?"; append parameters directly.
     */
    public final static String CAMP_CLASS_HISTORY_PATH = "v3/tob/class/chat/class/history?";
    /**
     * This ends in "?"; append parameters directly.
     */
    public final static String CAMP_CLASS_UNREAD_PATH = "v3/tob/class/chat/class/unread?";
    /**
     * This ends in "?"; append parameters directly.
     */
    public final static String CAMP_CLASS_RANKING_PATH = "v3/tob/class/rank?";

    // 门店
    public static final String DOOR_EXIT_PATH = "v3/local/shop/";
    /**
     * DOOR_EXIT_PATH plus "join" gives this exact value. An exit call whose appended segment is
     * "join" would reach the join endpoint instead.
     */
    public static final String DOOR_JOIN_PATH = "v3/local/shop/join";
    /**
     * This ends in "?", as do the door paths below that carry one, so parameters follow with no
     * separator.
     */
    public static final String DOOR_LIST_PATH = "v3/local/shop/list?";
    public static final String DOOR_PLAN_PATH = "v3/local/shop/plans?";
    public static final String DOOR_SEND_CHAT_PATH = "v3/local/shop/chat/msg";
    public static final String DOOR_UNREAD_CHAT_PATH = "v3/local/shop/chat/history?";
    public static final String DOOR_UNREAD_COUNT_PATH = "v3/local/shop/chat/unread?";
    public static final String DOOR_VERI_PWD_PATH = "v3/local/shop/verify?";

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
     * This equals the HTTP status code for Not Found.
     */
    public static final int ERROR = 404;
    private static final String ACTION_ANALYZE_BODY_REPORT = "v3/qwenVision/analyze-body-report";
    /**
     * HTTP method names are case-sensitive, so these four tokens must stay upper case exactly as
     * written.
     */
    public static final String METHOD_POST = "POST";
    public static final String METHOD_GET = "GET";
    public static final String METHOD_PUT = "PUT";
    public static final String METHOD_DELETE = "DELETE";
    /**
     * This shares its value with ACTION_CREATE_MODIFY_WEIGHT_STATUS, so listing all records and
     * creating or modifying one use one path.
     */
    private final static String ACTION_GET_WEIGHT_STATUS_ALL = "v3/weight-status";
    /**
     * This is the weight-status path followed by a slash for the record id. An id of "batch" would
     * turn it into ACTION_DELETE_WEIGHT_STATUS_BATCH.
     */
    private final static String ACTION_GET_WEIGHT_STATUS_BY_WEIGHT_ID = "v3/weight-status/";
    /**
     * This has the same value as ACTION_GET_WEIGHT_STATUS_ALL, so only the request method
     * separates the two.
     */
    private final static String ACTION_CREATE_MODIFY_WEIGHT_STATUS = "v3/weight-status";
    private final static String ACTION_DELETE_WEIGHT_STATUS_BATCH = "v3/weight-status/batch";
    private final static String ACTION_POMELO_BODY_MEASURE_BIND = "v3/xappMemberWeight/bind";
    private final static String ACTION_POMELO_BODY_MEASURE_LIST_GET = "v3/xappMemberWeight/list";
    /**
     * The trailing slash means the appended segment needs no leading slash.
     */
    private final static String ACTION_POMELO_BODY_MEASURE_QUERY = "v3/xappMemberWeight/";
    //习惯
    private final static String HABIT_ARCHIVE = "v3/habits/archive/";
    private final static String HABIT_CREATE = "v3/habits/create";
    private final static String HABIT_DELETE = "v3/habits/batch";
    private final static String HABIT_HABITS_SORT = "v3/habits/batch-update-sort";
    private final static String HABIT_LIST = "v3/habits/list";
    /**
     * This bare prefix is also the start of every other habit path. For example, "v3/habits/" +
     * "list" gives HABIT_LIST, so the appended id must never be one of those words.
     */
    private final static String HABIT_MODIFY = "v3/habits/";
    /**
     * The trailing slash means the appended segment needs no leading slash.
     */
    private final static String HABIT_RECORD = "v3/habits/record/";
    private final static String HABIT_RECORD_DELETE = "v3/habits/records/batch";
    private final static String HABIT_RECORD_LIST = "v3/habits/records";
    /**
     * The trailing slash means the appended segment needs no leading slash.
     */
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
    /**
     * This ends in "?"; append parameters directly.
     */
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
    /**
     * This ends in "?"; append parameters directly.
     */
    public static final String LOVEF_SEARCH_PATH = "v3/account/search?";
    //获取好友数据
    public static final String LOVEF_MDATA_PATH = "v3/friends/mdata/";
    /**
     * The trailing slash means the appended segment needs no leading slash.
     */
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
    /**
     * This ends in "?"; append parameters directly.
     */
    public static final String ACTIVE_PUNCH_PATH = "v3/mblog/actslist?";
    /**
     * This ends in "?"; append parameters directly.
     */
    public static final String ATTEN_PUNCH_PATH = "v3/mblog/subscribedlist?";
    //饮水
    public static final String GET_WATER_DATA = "v3/drink/history";
    public static final String ACTION_PUT_WATER_DATAS = "v3/drink/batch";
    public static final String ACTION_GET_WATER_DATA_DAY = "v3/drink/history/day";
    public static final String ACTION_BATCH_DELETE_WATER_DATAS = "v3/drink/batch/del";
    //绑定机器
    public static final String BOND_DEVICE = "v3/binding/device";
    /**
     * This is the same path as BOND_DEVICE, so binding and unbinding differ only in how the
     * request is sent.
     */
    public static final String DIS_BOND_DEVICE = "v3/binding/device";
    public static final String GET_DEVICE_SN = "v3/device/rope/sn";
    //角色列表
    public static final String ACTION_ROLES = "v3/roles";
}
