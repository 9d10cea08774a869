package com.solbevio.code.code.engine;

import android.content.Context;
import android.text.TextUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.engine.HttpsEngine.HttpsCallback;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.vip.bean.HWOrderBean;
import com.solbevio.code.model.FoodComboEntity;
import com.solbevio.code.model.HealthWeekReportEntity;
import com.solbevio.code.model.WeightStatusEntity;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiImpl {
    //获取机构信息
    public void querySchoolClass(int classId, String phone, HttpsCallback callback){
        Map map = new HashMap();
        map.put("classId", classId);
        map.put("phone", phone);
        syncGet("v3/school/class?" + joinParams(map), "GET", callback);
    }
    //加入机构与注册同时进行
    public void joinSchoolClass(int roleId, String name, int sex, String icon, int classId, String no,
                                String parentName, String parentPhone, HttpsCallback callback){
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
        syncGet("v3/school/class/role", "GET", callback);
    }
    /**
     * The Sync variants return the result of get directly instead of handing it to a callback.
     */
    public Object querySchoolSoprtRolesSync(){
        return get("v3/school/class/role", "GET");
    }
    //机构所有学生
    public void querySchoolSportStudentsInClass(int classId, HttpsCallback callback){
        Map map = new HashMap();
        map.put("classId", classId);
        map.put("page", 0);
        // One request for page 0 with size 500. No further pages are fetched here, so the list
        // holds at most 500 students.
        map.put("size", 500);
        syncGet("v3/school/classmate?" + joinParams(map), "GET", callback);
    }
    //领取作业
    public void querySchoolSportHomework(int classId, String date, int studentId, HttpsCallback callback){
        Map map = new HashMap();
        map.put("classId", classId);
        map.put("date", date);
        map.put("detail", 1);
        map.put("studentId", studentId);
        syncGet("v3/school/class/homework?" + joinParams(map), "GET", callback);
    }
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
        // A negative homeworkId leaves "id" out of the request. Zero and above are sent as "id".
        if (homeworkId >= 0)
            map.put("id", homeworkId);
        // Logs every field being submitted, including studentId and okokId.
        LogUtil.i("ApiImpl", "paraMap:" + map.toString());
        syncPost("v3/school/class/homework", map, "POST", callback);
    }
    //结束作业
    public void submitSchoolSportHomeworkComplete(int studentId, int classesHomeworkId, HttpsCallback callback){
        Map paraMap = new HashMap();
        paraMap.put("studentId", studentId);
        paraMap.put("classesHomeworkId", classesHomeworkId);
        syncPost("v3/school/class/homework/finish", paraMap, "POST", callback);
    }

    public void getArticleAuthorInformation(long articleId, HttpsCallback callback) {
        syncGet("v3/broadcast/" + articleId, "GET", callback);
    }

    //获取健康专栏信息
    public void getArticleTitle(HttpsCallback callback) {
        syncGet("v3/system/config?id=health_column", "GET", callback);
    }
    //获取商品列表
    public void getCommodityList(String name, int page, HttpsCallback callback){
        StringBuilder param = new StringBuilder();
        // The platform filter is added only when the shop flag is set. It is the only value in
        // this class that gets URL-encoded, and it is encoded as UTF-8.
        if (Account.getInstance(context).isYouZhanShopEnable()) {
            try {
                param.append("&platform=" + URLEncoder.encode("有赞", StandardCharsets.UTF_8.name()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // name is concatenated without encoding, and a null name becomes the text "null". param
        // already begins with "&", so it can follow noTag=1 directly. Page size is fixed at 20.
        syncGet("v3/good/list?name=" + name + "&page=" + page + "&size=20&noTag=1" + param.toString(), "GET", callback);
    }
    //获取互相关注列表
    public void getMyMuConList(int page, int cnt, HttpsCallback callback) {
        Map paraMap = new HashMap();
        paraMap.put("page", page);
        // These lists page with "cnt", while the other lists here use "size".
        paraMap.put("cnt", cnt);
        syncGet("v3/follow/mutual?" + joinParams(paraMap), "GET", callback);
    }

    //获取我的黑名单列表
    public void getMyBlackRecodeList(int page, int cnt, HttpsCallback callback) {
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
        // The account id travels in the path. PUT is passed as the method and no parameter map is
        // given.
        syncGet("v3/black/" + accountId, "PUT", callback);
    }

    //移除黑名单
    public void removeBlackRecode(long accountId, HttpsCallback callback) {
        syncGet("v3/black/" + accountId, "DELETE", callback);
    }

    //新增健康状态
    public void createWeightStatus(WeightStatusEntity weightStatusEntity, HttpsCallback callback) {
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

    public Object getWeightStatusSync(String lastts, int size) {
        Map paraMap = new HashMap();
        paraMap.put("lastts", lastts);
        paraMap.put("size", size);
        return get("v3/weight-status?" + joinParams(paraMap), "GET");
    }

    //删除健康状态(批量)
    public void deleteWeightStatusBatch(List<Long> weightIds, HttpsCallback callback) {
        StringBuilder sb = new StringBuilder();
        if (weightIds != null) {
            for (int i = 0; i < weightIds.size(); i++) {
                sb.append(String.valueOf(weightIds.get(i)));
                if (i < weightIds.size() - 1) {
                    sb.append(",");
                }
            }
        }
        // A null or empty list leaves sb empty, so the DELETE is still sent with "ids=". For
        // example, [3, 7, 9] becomes "ids=3,7,9".
        syncGet("v3/weight-status/batch?ids=" + sb.toString(), "DELETE", callback);
    }

    //根据体重id获取健康状态
    public void getWeightStatusByWeightId(long weightId, HttpsCallback callback) {
        syncGet("v3/weight-status/" + weightId, "GET", callback);
    }

    //获取VIP配置
    public Object getVipConfigSync() {
        Map paraMap = new HashMap();
        // platform and mainland are fixed and not taken from the caller.
        paraMap.put("platform", "alipay");
        paraMap.put("mainland", 1);
        return get("v3/account/vip/config/list?" + joinParams(paraMap), "GET");
    }

    //查看会员信息
    public void getVipInfo(HttpsCallback callback) {
        syncGet("v3/apple/isMember", "GET", callback);
    }

    public Object getVipInfoSync(int source) {
        // A source of 0 or below sends the plain path, the same request that getVipInfo makes.
        return get("v3/apple/isMember" + (source>0?"?source="+source:""), "GET");
    }

    /**
     * 支付宝支付前调用获取调用支付的签名
     */
    public void requestAlipay(float money, String orderInfo, String productId, HttpsCallback callback){
        Map paraMap = new HashMap();
        paraMap.put("totalAmount", money);
        paraMap.put("subject", orderInfo);
        paraMap.put("productId", productId);
        syncPost("v3/alipay/pay", paraMap, "POST", callback);
    }

    //199模式
    public void requestIllegalScale199Alipay(HttpsCallback callback) {
        // An empty map is posted because this endpoint takes no fields.
        Map paraMap = new HashMap();
        syncPost("v3/alipay/pay/illegalScale", paraMap, "POST", callback);
    }

    /**
     * 微信支付前调用获取调用支付的签名
     */
    public void requestWxpay(String productId, HttpsCallback callback){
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
        // A null bean returns without calling the callback, so the caller gets no response at all.
        if (hwOrderBean == null) {
            return;
        }
        Map paraMap = new HashMap();
        paraMap.put("productId", hwOrderBean.getProductId());
        paraMap.put("orderId", hwOrderBean.getOrderId());
        paraMap.put("purchaseToken", hwOrderBean.getPurchaseToken());
        paraMap.put("kind", hwOrderBean.getKind());
        // Only subscriptionId is optional. The other four fields are put even when null.
        if (hwOrderBean.getSubscriptionId() != null) {
            paraMap.put("subscriptionId", hwOrderBean.getSubscriptionId());
        }
        syncPost("v3/huawei/pay", paraMap, "POST", callback);
    }

    public Object getPurchaseCodes() {
        return get("v3/vip/codes", "GET");
    }

    public void purchaseCodeApply(String code, HttpsCallback callback) {
        Map paraMap = new HashMap();
        paraMap.put("code", code);
        syncPost("v3/vip/redeem", paraMap, "POST", callback);
    }

    public void createWeeklyReport(HealthWeekReportEntity healthWeekReportEntity, HttpsCallback callback) {
        // A null entity sends nothing and never calls the callback.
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
        Map paraMap = new HashMap();
        paraMap.put("foodId", foodId);
        paraMap.put("imageUrl", foodUrl);
        syncPost("v3/food-pictures", paraMap, "POST", callback);
    }

    public void updateFoodImg(long foodId, String imageUrl, HttpsCallback callback) {
        Map paraMap = new HashMap();
        // The update sends the picture under "id", while the create above uses "foodId". Both go
        // to v3/food-pictures and differ only by method.
        paraMap.put("id", foodId);
        paraMap.put("imageUrl", imageUrl);
        syncPost("v3/food-pictures", paraMap, "PUT", callback);
    }

    public void getFoodImg(long foodId, HttpsCallback callback) {
        syncGet("v3/food-pictures?foodId=" + foodId, "GET", callback);
    }

    public Object getWeeklyReportSync() {
        return get("v3/health-reports", "GET");
    }

    public Object foodAiMatchSync(List<String> filteredNames) {
        Map paraMap = new HashMap();
        // The list is put into the map as is and sent with post, so it is not flattened through
        // joinParams.
        paraMap.put("filteredNames", filteredNames);
        return post("v3/get-dishes", paraMap, "POST");
    }

    public void updateFoodCanTypeImg(long roleId, String date, String ftype, String recordJson, HttpsCallback callback) {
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
        // Same path as updateFoodCanTypeImg; PUT with an id is what separates the two.
        syncPost("v3/food-records", paraMap, "PUT", callback);
    }

    public void deleteFoodCanTypeImg(long id, HttpsCallback callback) {
        syncGet("v3/food-records/" + id, "DELETE", callback);
    }

    public Object getFoodCanTypeImgSync(String date, long roleId) {
        Map paraMap = new HashMap();
        paraMap.put("date", date);
        paraMap.put("roleId", roleId);
        return get("v3/food-records/date?" + joinParams(paraMap), "GET");
    }

    public Object getFoodCombo(long roleId) {
        Map paraMap = new HashMap();
        paraMap.put("roleId", roleId);
        return get("v3/food-combo/all?" + joinParams(paraMap), "GET");
    }

    /**
     * This overload sends no id and uses POST. The entity overload below sends id and uses PUT on
     * the same path.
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

    public void deleteFoodCombo(long id, HttpsCallback callback) {
        syncGet("v3/food-combo/"+id, "DELETE", callback);
    }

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
        Map paraMap = new HashMap();
        // homePage and excludePinned are sent as 1 only when true and are omitted when false.
        if (homepage) {
            paraMap.put("homePage", 1);
        }

        if (excludePinned) {
            paraMap.put("excludePinned", 1);
        }

        paraMap.put("page", page);
        paraMap.put("size", size);
        // The category argument is sent under the key "status", not "category".
        paraMap.put("status", category);
        // keyword is left out when null or empty.
        if (!TextUtils.isEmpty(keyword)) {
            paraMap.put("keyword", keyword);
        }
        // accountId is sent only when it is positive. At 0 or below the filter is left out.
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
        Map paraMap = new HashMap();
        paraMap.put("page", page);
        paraMap.put("size", size);
        paraMap.put("status", category);
        // category is fixed to "broadcast" here. getQaListV2Sync uses "question" on the same
        // endpoint.
        paraMap.put("category", "broadcast");
        // Here an empty type is omitted entirely, unlike in getQaListV2Sync.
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
        Map paraMap = new HashMap();
        paraMap.put("page", page);
        paraMap.put("size", size);
        paraMap.put("status", category);
        paraMap.put("category", "question");
        // Unlike getArticleSync, type is put even when empty. A null type is dropped by
        // joinParams, but "" is sent as "type=".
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
        Map paraMap = new HashMap();
        paraMap.put("page", page);
        paraMap.put("size", size);
        paraMap.put("status", category);
        // A null topic is dropped by joinParams, but an empty topic is sent as "topic=".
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
        Map paraMap = new HashMap();
        paraMap.put("page", page);
        paraMap.put("size", size);
        // status is fixed at 7 for topic-activity lists, whatever the caller's category.
        paraMap.put("status", 7);
        paraMap.put("topicActivityId", topicActivityId);
        return get("v3/communityManage/list?" + joinParams(paraMap), "GET");
    }

    //动态评论点赞
    public void punchCommentLike(long commentId, HttpsCallback callback){
        // The like is a POST on the comment path, with no parameter map.
        syncGet("v3/mblog/comment/like/" + commentId, "POST", callback);
    }
    //动态评论取消点赞
    public void punchCommentDisLike(long commentId, HttpsCallback callback){
        syncGet("v3/mblog/comment/unlike/" + commentId, "POST", callback);
    }

    //菜谱评论点赞
    public void recipeCommentLike(long commentId, HttpsCallback callback) {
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
        return get("v3/account/task-summary/info", "GET");
    }

    public void okCoinCheckin(HttpsCallback callback) {
        // null is passed as the body, unlike the empty map used for the illegalScale payments.
        syncPost("v3/account/checkin", null, "POST", callback);
    }

    public Object getTodayOkCoinTasks() {
        return get("v3/account/completed-today", "GET");
    }

    public Object getOkCoinTaskConfig() {
        return get("v3/account/task-config/list", "GET");
    }

    public void okCoinTaskPost(String taskKey, HttpsCallback callback) {
        Map paraMap = new HashMap();
        paraMap.put("taskKey", taskKey);
        syncPost("v3/account/complete", paraMap, "POST", callback);
    }

    public void getOkCoinDetails(int page, int size, HttpsCallback callback) {
        Map paraMap = new HashMap();
        paraMap.put("page", page);
        paraMap.put("size", size);
        syncGet("v3/account/coins-detail?" + joinParams(paraMap), "GET", callback);
    }

    /**
     * 兑换成会员纪录
     */
    public Object getOkCoinExchangeRecords(int page, int size) {
        Map paraMap = new HashMap();
        paraMap.put("page", page);
        paraMap.put("size", size);
        paraMap.put("exchangeType", 1);
        return get("v3/account/coins-detail?" + joinParams(paraMap), "GET");
    }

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
        Map paraMap = new HashMap();
        paraMap.put("id", id);
        // Only id is sent to v3/account/exchange.
        syncPost("v3/account/exchange", paraMap, "POST", callback);
    }

    public void okJifenToCoin(HttpsCallback callback) {
        syncPost("v3/point/pushMemberPoint", null, "POST", callback);
    }

    public Object getGoodPromotions() {
        return get("v3/good/promotions", "GET");
    }

    public void goodAddToBuket(long id, HttpsCallback callback) {
        Map paraMap = new HashMap();
        paraMap.put("id", id);
        syncPost("v3/good/cart/add", paraMap, "POST", callback);
    }

    public void goodDelFromBuket(List<Long> ids, HttpsCallback callback) {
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
        // An empty string is not null, so a null or empty ids list still sends "ids=" and the
        // DELETE still goes out.
        syncGet("v3/good/cart/delete?" + joinParams(paraMap), "DELETE", callback);
    }

    public Object getGoodInBuket(int page, int size) {
        Map paraMap = new HashMap();
        paraMap.put("page", page);
        paraMap.put("size", size);
        return get("v3/good/cart/list?" + joinParams(paraMap), "GET");
    }

    public Object getMyAchievementList(long accountId) {
        Map paraMap = new HashMap();
        paraMap.put("accountId", accountId);
        return get("v3/personal-best/list?" + joinParams(paraMap), "GET");
    }

    public Object getMyBadgeConfigList() {
        return get("v3/badge/configs", "GET");
    }

    public Object wearUnBadge(long badgeId, long badgeRecordId) {
        Map paraMap = new HashMap();
        paraMap.put("badgeId", badgeId);
        paraMap.put("badgeRecordId", badgeRecordId);
        return post("v3/badge/wear-badge/toggle", paraMap, "POST");
    }

    public Object getTaskBadgeList(long accountId, int wearStatus) {
        Map paraMap = new HashMap();
        paraMap.put("accountId", accountId);
        // wearStatus is sent under "type", and only when positive. 0 requests the list without the
        // type filter.
        if (wearStatus > 0) {
            paraMap.put("type", wearStatus);
        }
        return get("v3/task-badge/list?" + joinParams(paraMap), "GET");
    }

    public Object getPunchCommentList(long lastId, long punchId, int cnt) {
        Map paraMap = new HashMap();
        // lastid is sent only when positive. 0 requests the first page, and later pages pass the
        // last id seen.
        if (lastId > 0) {
            paraMap.put("lastid", lastId);
        }
        paraMap.put("cnt", cnt);
        // punchId goes in the path, not the query.
        return get("v3/mblog/comments/" + punchId + "?" + joinParams(paraMap), "GET");
    }

    // Builds "key=value&key=value" from the non-null entries
    private String joinParams(Map<String, Object> paramsMap) {
        // Builds the query string with no percent-encoding: each value goes in as its toString().
        // Entries with a null value are dropped, but an empty string still yields "key=". An empty
        // map returns "", so callers that add "?" end up with a trailing "?".
        if (paramsMap.isEmpty())
            return "";
        StringBuilder sb = new StringBuilder();
        // Keys come out in HashMap iteration order, not insertion order. For example, {page=0,
        // size=20} may become "size=20&page=0".
        for (String key : paramsMap.keySet()) {
            if (paramsMap.get(key) == null) {
                continue;
            }
            sb.append(key);
            sb.append("=");
            sb.append(paramsMap.get(key).toString());
            sb.append("&");
        }
        // Reached when every value was null. Without this check, the substring below would start
        // at 0 and end at -1 and throw.
        if (sb.length() == 0)
            return "";
        // Drops the trailing "&" left by the loop. For example, "page=0&size=20&" becomes
        // "page=0&size=20".
        return sb.substring(0, sb.length() - 1);
    }

    private Context context;
}
