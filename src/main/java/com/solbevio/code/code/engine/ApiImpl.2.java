package com.solbevio.code.code.engine;

import android.content.Context;
import android.text.TextUtils;
import com.solbevio.code.code.db.RemindMedicine;
import com.solbevio.code.code.util.PrefsUtil;
import com.solbevio.code.model.BabyPunchEntity;
import com.solbevio.code.model.CufSubmitEntity;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the request paths for the backend and forwards each call to the shared HttpsEngine. Most
 * constants are relative "v3/..." paths with no host. The WEIMOB page URLs are absolute. A path
 * ending in "/" expects an id appended, and one ending in "?" expects a query string from
 * joinParams appended.
 */
public class ApiImpl {

    private HttpsEngine httpsEngine;
    private Context context;

    /**
     * Relative path, unlike the absolute WEIMOB page URLs below it.
     */
    public static final String WEIMOB_ACCESS_TOKEN = "v3/wm/access-token";
    public static final String WEIMOB_HOME_PAGE = "https://retail.shop.example/saas/retail/RETAIL_ID/STORE_ID/shop/index";
    public static final String WEIMOB_USER_MEMBER = "https://n.weimob.com/saas/payment/weixinpay/mall_orderlist?piid=PIID&vid=0&cid=MERCHANT_ID";
    public static final String WEIMOB_PURCHASE_CODE_PAGE = "https://cms.shop.example/bos/cms/MERCHANT_ID/0/PAGE_GROUP_ID/design/design?pageid=PAGE_ID";
    /**
     * Ends in "mac=", so the caller must append the MAC value itself. The path carries no other
     * query parameters.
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
     * Ends with "/", so callers append the account id directly after it.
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
    /**
     * Shares its path with WEEKLY_REPORT_CREATE; only the HTTP method passed along tells the two
     * calls apart.
     */
    private static final String WEEKLY_REPORT_GET = "v3/health-reports";
    private static final String WEEKLY_REPORT_CREATE = "v3/health-reports";

    public static final String UN_LOCK_DEVICE = "v3/wifi/lock";

    private static final String USER_PRIVACY_AGREEMENT_STATUS = "v3/agreement/status";
    private static final String USER_PRIVACY_AGREE = "v3/agreement/agree";
    private static final String USER_PRIVACY_DENY = "v3/agreement/record";

    private static final String WEAR_UN_BADGE = "v3/badge/wear-badge/toggle";

    private static final String SERVICE_CONFIG_LIST = "v3/serviceConfig/list";

    private static final String TAG = "ApiImpl";

    private static final String TASK_BADGE_INIT = "v3/task-badge/init-progress";
    private static final String TASK_BADGE_REPORT_PROGRESS = "v3/task-badge/report-progress";

    private static final String SCHOOL_SPORT_QUERY_CLASS = "v3/school/class";

    private static final String YOUHUIGOU_PV_COUNT = "v3/menuClick/record";

    private static final String YOU_ZAN_SHOP_SCORES_GET = "v3/youzan/customer/points";

    private static final String SYNC_PHONE_TO_YOUZAN = "v3/youzan/sync-mobile";

    private static final String SCHOOL_SPORT_ROLE = "v3/school/class/role";
    private static final String SCHOOL_SPORT_QUERY_STUDENTS = "v3/school/classmate";
    private static final String SCHOOL_SPORT_BIND_STUDENT = "v3/school/class/bind";
    private static final String SCHOOL_SPORT_CLASS_TASK = "v3/school/class/homework";
    private static final String SCHOOL_SPORT_CLASS_JOIN = "v3/school/class/join";
    /**
     * Same path as SCHOOL_SPORT_CLASS_TASK; the two differ only by the HTTP method the caller
     * uses.
     */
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
        // orderId is appended as-is, with no URL encoding, so it must already be URL-safe. A null
        // orderId becomes the text "null" in the link.
        return "https://n.weimob.com/saas/payment/weixinpay/mall_orderdetail?cid=MERCHANT_ID&orderNo=" + orderId
                + "&piid=PIID&vid=VID";
    }

    public ApiImpl(Context context) {
        this.context = context;
        // Every ApiImpl uses the same HttpsEngine instance, so creating many of these adds no
        // extra engines.
        httpsEngine = HttpsEngine.getInstance();
    }

    /**
     * 上报菜单点击
     */
    public void youhuigouPvCount(int menuItem, HttpsEngine.HttpsCallback callback) {

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("menuItem", menuItem);

        syncPost(YOUHUIGOU_PV_COUNT, paramsMap, "POST", callback);
    }

    /**
     * 获取微盟 access_token 等信息
     */
    public void weimobAccessToken(HttpsEngine.HttpsCallback callback) {
        syncGet(WEIMOB_ACCESS_TOKEN, "GET", callback);
    }



    /**
     * 服务器验证手机号
     */
    public void verfPhone(String phone, HttpsEngine.HttpsCallback callback) {

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone", phone);
        // The phone number travels in the query string of a GET, not in a body.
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
        // Unlike most calls here, the path literal is inline rather than a constant.
        String action = "v3/medic/list" + "?" + joinParams(paramsMap);
        syncGet(action, "GET", callback);
    }

    /**
     * 删除提醒
     */
    public void medicRemindDelete(long medicId, HttpsEngine.HttpsCallback callback) {

        // DELETE goes through syncGet with no parameter map, so the reminder id travels only in
        // the path.
        String action = "v3/medic/" + medicId;
        syncGet(action, "DELETE", callback);
    }

    /**
     * 编辑提醒
     *
     */
    public void medicRemindPut(RemindMedicine remindMedicine, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The id is sent only when positive. With id 0 or below the PUT carries no id at all.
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
        // SYNCH_STATE_PATH already ends in "/", and another "/" is added before the id.
        syncGet(ApiImpl.SYNCH_STATE_PATH + "/" + id, "GET", callback);
    }

    /**
     * 设置 同步 未同步信息
     */
    public void syncSetting(int state, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("incsync", state);
        syncPost(ApiImpl.SYNCH_SETTING_PATH, paramsMap, "POST", callback);
    }

    /**
     * 提交新手任务
     */
    public void postRookieTask(String type, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        // type goes in the query string and the POST body is null, so the server sees the value
        // only in the URL.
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
        // The same SIGN_PATH serves both signing in (POST) and reading sign-in info (GET).
        syncPost(ApiImpl.SIGN_PATH, null, "POST", callback);
    }

    /**
     * 获取签到信息
     */
    public void getSign(HttpsEngine.HttpsCallback callback) {
        syncGet(ApiImpl.SIGN_PATH, "GET", callback);
    }

    /**
     * Blocking counterpart of getSign. It returns whatever get() returns instead of using a
     * callback.
     */
    public Object getSignSync() {
        return get(ApiImpl.SIGN_PATH, "GET");
    }

    /**
     * 获取主题列表
     */
    public void themeList(HttpsEngine.HttpsCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // The theme list is always requested with version=2. Callers cannot choose another
        // version.
        params.put("version", 2);
        String requestPath = ApiImpl.THEME_PATH + "?" + joinParams(params);
        syncGet(requestPath, "GET", callback);
    }

    /**
     * 发布宝宝记录
     */
    public void babyPunch(BabyPunchEntity punchEntity, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // role_id and ts are always sent. The optional text fields below are left out when null or
        // "", because TextUtils.isEmpty is true for both.
        paramsMap.put("role_id", punchEntity.getRole_id());
        paramsMap.put("ts", punchEntity.getTs());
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
        // This map is never passed on. Only the id in the path reaches the request.
        paramsMap.put("id", punchid);
        String action = "v3/babylog/" + punchid;
        syncGet(action, "DELETE", callback);
    }

    /**
     * 宝宝记录 列表
     */
    public void babyPunchList(long roleId, long lastes_id, int size, String begin, String end, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("role_id", roleId);
        // Both the cursor and the size are optional. At 0 or below they are omitted, and the
        // server picks the first page and the default size. The cursor is sent under the key
        // "lastts".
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
        // cnt is always sent, even when 0 or negative. lastid is added only for a positive cursor,
        // so 0 requests the first page.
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
        // Following a food and checking whether it is followed share one path. POST follows it,
        // and GET only reads the state.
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
        // The same "v3/my/food/{id}" path is used for both delete and fetch; only the method
        // differs.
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
     * Blocking counterpart of getCuf. It returns the result of get() directly.
     */
    public Object getCufSync(long cufId) {
        String action = "v3/my/food/" + cufId;
        return get(action, "GET");
    }

    /**
     * 创建自定义食物
     */
    public void createCuf(CufSubmitEntity cufSubmitEntity, HttpsEngine.HttpsCallback callback) {
        // The method choice is inverted from what the names suggest. With id 0 or below it sends
        // PUT without an id (a new food). With a positive id it sends POST including the id (an
        // edit). For example, id=0 gives PUT and id=42 gives POST with id=42.
        boolean is_edit = cufSubmitEntity.getId() > 0;
        String method = !is_edit ? "PUT" : "POST";
        Map<String, Object> paramsMap = new HashMap<>();
        if (is_edit) {
            paramsMap.put("id", cufSubmitEntity.getId());
        }
        // The eight nutrition and name fields are always sent. Only the image, package, component
        // and code fields below are optional and dropped when empty.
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
        syncPost(action, paramsMap, method, callback);
    }

    /**
     * Copy of createCuf that returns post()'s result instead of taking a callback. Any field or
     * method rule changed there must be changed here too, or the two paths will send different
     * requests.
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
        Map<String, Object> paramsMap = new HashMap<>();
        // Unlike createCuf, this always uses POST and always sends id, even when it is 0 or below.
        // It should only be called for a food that already exists.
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
        Map<String, Object> paramsMap = new HashMap<>();
        // Pagination works the same way as favFoodList. cnt is always sent, and lastid is sent
        // only for a positive cursor.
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
        // The password is passed through PrefsUtil.md5, so the query string carries that result
        // rather than pwd itself.
        paramsMap.put("pwd", PrefsUtil.md5(pwd));
        String action = "v3/local/shop/verify?" + joinParams(paramsMap);
        syncGet(action, "GET", callback);
    }

    /**
     * 获取门店列表
     */
    public void doorList(long cursor, int cnt, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // lastid is sent only for a positive cursor. A cursor of 0 or below requests the first
        // page.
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
        // Unlike doorList, cnt is optional here. A value of 0 or below leaves the page size to the
        // server.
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
        // Leaving a shop uses DELETE on the shop path, with no body.
        String action = "v3/local/shop/" + shop_id;
        syncGet(action, "DELETE", callback);
    }

    /**
     * 加入私塾
     */
    public void doorJonin(long shop_id, float weight_init,
                          float weight_goal, float axunge, HttpsEngine.HttpsCallback callback) {
        // The three weights are sent as floats exactly as given. Nothing here checks their ranges
        // or that the goal differs from the initial value.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("shop_id", shop_id);
        paramsMap.put("weight_init", weight_init);
        paramsMap.put("weight_goal", weight_goal);
        paramsMap.put("axunge", axunge);
        String action = "v3/local/shop/join";
        // Joining uses PUT, while sending a chat message to the same shop uses POST.
        syncPost(action, paramsMap, "PUT", callback);
    }

    /**
     * 一级两级列表
     */
    public void campNestService(HttpsEngine.HttpsCallback callback) {
        String action = "v3/public/class";
        syncGet(action, "GET", callback);
    }

    /**
     * 获取集合列表
     */
    public void campList(long cursor, int cnt, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // lastid is added only for a positive cursor. A cursor of 0 or below returns the first
        // page.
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
        // account_id and cnt are always sent. lastid is sent only for a positive cursor.
        paramsMap.put("account_id", accountId);
        paramsMap.put("cnt", cnt);
        if (cursor > 0) {
            paramsMap.put("lastid", cursor);
        }
        String action = "v3/shop/service/mylist?" + joinParams(paramsMap);
        syncGet(action, "GET", callback);
    }

}
