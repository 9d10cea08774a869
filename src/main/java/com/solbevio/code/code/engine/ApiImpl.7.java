package com.solbevio.code.code.engine;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import com.solbevio.code.MyApplication;
import com.solbevio.code.R;
import com.solbevio.code.code.badge.bean.BadgePersonalBestReportBean;
import com.solbevio.code.code.badge.bean.BadgeTaskSubmitItemBean;
import com.solbevio.code.code.badge.bean.BadgeTaskSubmitItemIdOnlyBean;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.menstruation.model.MenstruationSettingEntity;
import com.solbevio.code.code.menstruation.model.MenstruationSymptomRecordEntity;
import com.solbevio.code.model.ImageFile;
import com.solbevio.code.model.account.AccountProfileInfoBean;
import com.solbevio.code.model.json.JsonCommonInfo;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiImpl {
    private Context context;
    private HttpsEngine httpsEngine;

    /**
     * Runs one request off the main thread and hands the result to onResult on the main thread.
     * AsyncTask requires execute() to be called from the main thread, and each instance can run
     * only once.
     */
    class GetAsyncTask extends AsyncTask<Void, Void, JsonCommonInfo> {

        String action;
        String method;
        HttpsEngine.HttpsCallback callback;

        public GetAsyncTask(String action, String method, HttpsEngine.HttpsCallback callback) {
            Log.i("ApiImpl", "++action++" + action);
            this.action = action;
            this.method = method;
            this.callback = callback;
        }

        @Override
        protected JsonCommonInfo doInBackground(Void... voids) {
            JsonCommonInfo jsonCommonInfo = httpsEngine.getHandle(action, method);

            return jsonCommonInfo;
        }

        @Override
        protected void onPostExecute(JsonCommonInfo jsonCommonInfo) {
            onResult(jsonCommonInfo, callback);
        }
    }


    class FormAsyncTask extends AsyncTask<Void, Void, JsonCommonInfo> {

        String action;
        ImageFile[] imageFiles;
        HashMap<Object, Object> map;
        HttpsEngine.HttpsCallback callback;

        public FormAsyncTask(String action, ImageFile[] imageFiles, HashMap<Object, Object> map,
                             HttpsEngine.HttpsCallback callback) {
            this.action = action;
            this.imageFiles = imageFiles;
            this.callback = callback;
            this.map = map;
        }

        @Override
        protected JsonCommonInfo doInBackground(Void... voids) {
            JsonCommonInfo jsonCommonInfo = httpsEngine.formHandle(action, imageFiles, map);
            return jsonCommonInfo;
        }

        @Override
        protected void onPostExecute(JsonCommonInfo jsonCommonInfo) {
            onResult(jsonCommonInfo, callback);
        }
    }

    public void getAcountAdress(final HttpsEngine.HttpsCallback callback) {
        syncGet("v3/account/address", "GET", callback);
    }

    public void getPriceAdress(long prizeid, final HttpsEngine.HttpsCallback callback) {
        syncGet("v3/active/lottery/address?lid=" + prizeid, "GET", callback);
    }

    public void getUpdateAcountAdress(long actId, String name, String phone, String province, String city,
                                      String district, String detail,
                                      final HttpsEngine.HttpsCallback callback) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("name", name);
        stringObjectMap.put("phone", phone);
        stringObjectMap.put("province", province);
        stringObjectMap.put("city", city);
        stringObjectMap.put("district", district);
        stringObjectMap.put("detail", detail);
        // remark is always sent as an empty string. The address id travels in the query string,
        // not in the body.
        stringObjectMap.put("remark", "");
        syncPost("v3/account/address?id=" + actId, stringObjectMap, "POST", callback);

    }

    public void makePriceAction(long prizeid, HttpsEngine.HttpsCallback callback) {

        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("id", prizeid);
        syncPost("v3/active/lottery", stringObjectMap, "POST", callback);

    }

    public void getPriceMsg(long prizeid, HttpsEngine.HttpsCallback callback) {
        syncGet("v3/active/lottery/statistic?id=" + prizeid, "GET", callback);
    }

    public void toComPrice(long prizeid, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("id", prizeid);
        syncPost("v3/active/lottery/status", stringObjectMap, "POST", callback);
    }

    // 上报日志
    public void uploadLogZip(String loginName, String date, String filePath, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("date", date);
        stringObjectMap.put("log", filePath);
        // The login name is carried in the remark field.
        stringObjectMap.put("remark", loginName);
        syncPost("v3/app/log", stringObjectMap, "POST", callback);
    }

    // 获取用户身份配置
    public void getUserIdentityConfig(final HttpsEngine.HttpsCallback callback) {
        syncGet("v3/identity/config/list", "GET", callback);
    }

    // 获取用户身份信息
    public void getUserIdentity(long accountId, final HttpsEngine.HttpsCallback callback) {
        syncGet("v3/getUserInfo?accountId=" + String.valueOf(accountId), "GET", callback);
    }

    /**
     * 同步获取用户身份信息
     */
    public Object getUserIdentitySync(long accountId) {
        // Blocking counterpart of getUserIdentity. It returns the result of get directly instead
        // of going through onResult.
        return get("v3/getUserInfo?accountId=" + String.valueOf(accountId), "GET");
    }

    /**
     * 新增用户信息
     * 身份信息
     */
    public void addAccountInfo(AccountProfileInfoBean bean, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // Empty or null region fields are sent as "" so that the keys are always present.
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
        // Only the display flag is sent, as a query parameter. The request uses PUT through the
        // GET task, so it has no body.
        String action = "v3/account/tag/display?display=" + isShow;
        syncGet(action, "PUT", callback);
    }

    /**
     * Headers are set before the task is built for the same reason as in syncPost. The method
     * argument lets this GET-style task also send PUT and DELETE requests that carry no body.
     */
    private void syncGet(String action, String method, HttpsEngine.HttpsCallback callback) {
        httpsEngine.iniHead(context);
        new GetAsyncTask(action, method, callback).execute();
    }

    private void syncForm(String action, ImageFile[] imageFiles, HashMap<Object, Object> map,
                          HttpsEngine.HttpsCallback callback) {
        httpsEngine.iniHead(context);
        new FormAsyncTask(action, imageFiles, map, callback).execute();
    }

    //删除图片
    public void deleteQnImage(String url, String authorization, HttpsEngine.HttpsCallback callback) {
        syncQnForm(url, authorization, callback);
    }

    private void syncQnForm(String url, String authorization, HttpsEngine.HttpsCallback callback) {
        httpsEngine.iniHead(context);
        new ForQnAsyncTask(url, authorization, callback).execute();


    }

    /**
     * Sends the url and authorization to formQn and reports through the same onResult path as the
     * other tasks.
     */
    public class ForQnAsyncTask extends AsyncTask<Void, Void, JsonCommonInfo> {

        String url;
        String authorization;
        HttpsEngine.HttpsCallback callback;

        public ForQnAsyncTask(String url, String authorization,
                              HttpsEngine.HttpsCallback callback) {
            this.url = url;
            this.authorization = authorization;
            this.callback = callback;
        }

        @Override
        protected JsonCommonInfo doInBackground(Void... voids) {
            JsonCommonInfo jsonCommonInfo = httpsEngine.formQn(url, authorization);

            return jsonCommonInfo;
        }

        @Override
        protected void onPostExecute(JsonCommonInfo jsonCommonInfo) {
            onResult(jsonCommonInfo, callback);
        }
    }


    /**
     * 跑步运动修改，感觉
     */
    public void modifyTrackingMotionSportFeeling(long sportId, int feeling, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("feeling", feeling);
        syncPost("v3/runTracking/" + sportId, params, "POST", callback);
    }

    //高德地图主题
    public Object getMapSkinConfigs() {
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
        return get("v3/food-suggestions/search?prefix=" + keyword, "GET");
    }


    /*===========================
    私人最佳徽章接口
     =============================*/

    /**
     * 私人最佳徽章上报
     */
    public Object reportBadgePersonalBest(BadgePersonalBestReportBean bean) {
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
        // The init request is sent with a null body.
        return post("v3/personal-best/init", null, "POST");
    }


    /*===========================
    好习惯任务接口
     =============================*/

    /**
     * 好习惯初始化
     */
    public Object badgeTaskInit(List<BadgeTaskSubmitItemBean> list) {
        // A null or empty list returns null and sends nothing. The same guard is used by every
        // badge task and level method below.
        if (list == null || list.isEmpty()) {
            return null;
        }
        String json = null;
        try {
            json = JsonMapper.toJson(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return post("v3/task-badge/init-progress", json);
    }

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
        // Differs from badgeTaskInit only by the type=1 query parameter on the same endpoint.
        return post("v3/task-badge/init-progress?type=1", json);
    }

    /**
     * 上報好习惯任务
     */
    public Object badgeTaskReportProgress(List<BadgeTaskSubmitItemBean> list) {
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
    /**
     * Level progress, task progress and the id-only variants all post to the same report-progress
     * endpoint. Only the serialized item type differs.
     */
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
        return get("v3/personal-best/detail?id=" + id + "&type=" + type, "GET");
    }

    public void getMyBadgeCount(HttpsEngine.HttpsCallback callback) {
        syncGet("v3badge/count", "GET", callback);
    }

    /**
     * 有赞商城积分
     */
    public Object getYouZanShopScores() {
        return get("v3/youzan/customer/points", "GET");
    }
    /**
     * okCoin 换积分
     */
    public void okCoinToYouZanShopScores(long okCoin, HttpsEngine.HttpsCallback callback) {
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
        // A null or empty list returns null without any request. The ids are joined with commas
        // and no trailing separator: ids 3, 7 and 12 become "3,7,12".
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
        // The DELETE goes through the synchronous get path, with the ids in the query string
        // rather than in a body.
        return get("v3/menstruation/records?" + joinParams(param), "DELETE");
    }

    /**
     * 生理期记录（含症状）
     */
    public Object getMenstruationRecord(long roleId, String startTime, String endTime) {
        Map<String, Object> param = new HashMap<>();
        // roleId values of 0 or less are left out, and so are empty dates. Each filter is sent
        // only when it has a value.
        if (roleId > 0) {
            param.put("roleId", roleId);
        }
        if (!TextUtils.isEmpty(startTime)) {
            param.put("startDate", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            param.put("endDate", endTime);
        }
        // The "?" is added only when at least one filter is present. With roleId 0 and both dates
        // empty, the bare path is requested.
        return get("v3/menstruation/records-with-symptoms" + (!param.isEmpty()
                ? "?" + joinParams(param) : ""),"GET");
    }

    /**
     * 生理期症状记录
     */
    public Object getMenstruationSymptomsRecord(long roleId, String startTime, String endTime) {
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
        if (entity == null) {
            return null;
        }
        Map<String, Object> request = new HashMap<>();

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
        if (entity == null) {
            return null;
        }

        Map<String, Object> request = new HashMap<>();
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
        // A roleId of 0 or less requests the settings without a roleId parameter.
        if (roleId > 0) {
            Map<String, Object> request = new HashMap<>();
            request.put("roleId", roleId);
            return get("v3/menstruation/cycle-setting?" + joinParams(request), "GET");
        }
        return get("v3/menstruation/cycle-setting", "GET");
    }

    public void watchLoginConfirm(String code, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("code", code);
        syncPost("v3/watch/confirm", stringObjectMap, "POST", callback);
    }

    // 获取语音token
    public Object getVoiceToken() {
        return get("v3/voiceConfig/token", "GET");
    }

    /**
     * AI对话发送文字
     */
    public Object aiChatSendSync(String sessionId, long roleId, String content) {
        Map<String, Object> postData = new HashMap<>();
        // An empty sessionId is omitted from the body rather than sent as "". The text and image
        // variants below post to the same endpoint and differ only in the content or imageUrl key.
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
        Map<String, Object> postData = new HashMap<>();
        postData.put("id", messageId);
        postData.put("feedbackType", feedbackType);
        return post("v3/ai-chat/feedback", postData, "POST");
    }

    //    获取秤密钥
    public Object getScaleEncryptedKey(String mac) {
        return this.get("v3/device/scale/sn?mac=" + mac, "GET");
    }

    public Object getAiDoctorEnableConfigSync() {
        return get("v3/gray-config/enabled?func_code=ai_doctor", "GET");
    }

    /**
     * The feedback endpoint needs a different header setup from every other POST. The action must
     * match "v3/feedback" exactly, with no query string, to get it. Headers are prepared on the
     * calling thread before the task starts, so they are in place when doInBackground runs.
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
    /**
     * Same pattern as GetAsyncTask, but with a body. The body map is logged when the task is
     * created, and only when it is non-null.
     */
    class PostAsyncTask extends AsyncTask<Void, Void, JsonCommonInfo> {

        String action;
        Map<String, Object> paraMap;
        String method;
        HttpsEngine.HttpsCallback callback;

        public PostAsyncTask(String action, Map<String, Object> paraMap, String method,
                             HttpsEngine.HttpsCallback callback) {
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
            JsonCommonInfo jsonCommonInfo = httpsEngine.postHandle(action, paraMap, method);
            return jsonCommonInfo;
        }

        @Override
        protected void onPostExecute(JsonCommonInfo jsonCommonInfo) {
            onResult(jsonCommonInfo, callback);
        }
    }


    /**
     * Delivers a parsed response to the callback on the main thread. A null callback means the
     * caller wants no result, so nothing is reported. Codes 200 and 0 both count as success, and
     * onSuccess can receive null data. Every other outcome goes to onFailure exactly once.
     */
    private void onResult(JsonCommonInfo jsonCommonInfo, HttpsEngine.HttpsCallback callback) {
        if (callback == null) {
            return;
        }

        if (jsonCommonInfo != null) {
            int code = jsonCommonInfo.getCode();
            Log.i("TAG", "+++code++" + code);
            if (code == 200 || code == 0) {
                Object data = jsonCommonInfo.getData();
                if (data != null) {
                    Log.i("TAG", "+++jsonCommonInfo++" + data.toString());
                }
                callback.onSuccess(data);
            } else {
                // Any code of 500 or above is reported with the server's message, or with a fixed
                // "cannot connect to server" text when that message is empty. This branch never
                // consults resolveCode.
                if (code >= 500) {
                    if (TextUtils.isEmpty(jsonCommonInfo.getMsg())) {
                        callback.onFailure("连接服务器失败", code);
                    } else {
                        callback.onFailure(jsonCommonInfo.getMsg(), code);
                    }
                } else if (!TextUtils.isEmpty(jsonCommonInfo.getMsg()) && code != 2) { //2 交给 resolveCode 处理（登录失效）
                    callback.onFailure(jsonCommonInfo.getMsg(), code);
                } else {
                    callback.onFailure(resolveCode(code), code);
                }
            }

        } else {
            Log.i("TAG", "+++jsonCommonInfo==null++");

            JsonCommonInfo jsonCommon = new JsonCommonInfo();
            jsonCommon.setCode(404);
            jsonCommon.setMsg(MyApplication.getContexts().getString(R.string.err404));
            callback.onFailure(resolveCode(jsonCommon.getCode()), jsonCommon.getCode());
        }
    }

    /**
     * Maps a failure code to user-facing text. Only code 2 has a side effect: it calls onTokenOver
     * before returning its fixed "login expired" text. Codes without a case, including 404 and any
     * new server code, fall through to the shared handler303_304_305_310_314 string.
     */
    private String resolveCode(int code) {
        int res;
        switch (code) {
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
            // These five codes deliberately share one message. The same string is the default
            // below.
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

            default:
                res = R.string.handler303_304_305_310_314;
                break;

        }
        // Uses the application context when this instance has none, so lookup does not depend on
        // the caller's lifetime.
        if (context == null) {
            return MyApplication.getContexts().getString(res);

        } else {
            return context.getString(res);

        }
    }


}
