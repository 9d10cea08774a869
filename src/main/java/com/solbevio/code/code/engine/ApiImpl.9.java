package com.solbevio.code.code.engine;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine.HttpsCallback;
import com.solbevio.code.code.feedbackDialog.model.SubmitRatingBean;
import com.solbevio.code.code.habit.bean.HabitSortSubmitBean;
import com.solbevio.code.code.habit.bean.HabitSubmitBean;
import com.solbevio.code.code.intermittentfasting.FastingRecordEntity;
import com.solbevio.code.model.ImageFile;
import com.solbevio.code.model.json.JsonCommonInfo;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * Request methods for the app's feature endpoints (body measurements, habits, fasting,
 * activities, ratings, votes and privacy agreements), their sync and async helpers,
 * and the failure wrapper type.
 */
@SuppressWarnings("unchecked")
public class ApiImpl {

    /**
     * Every request goes through this engine. get(), post() and the tasks all dereference it, so
     * it must be set before any call.
     */
    private HttpsEngine httpsEngine;

    /**
     * Passed to the engine when request headers are set up.
     */
    private Context context;

    public void videoStatsView(long mblogId, long watchSeconds, boolean complete,
                               final HttpsCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("mblogId", mblogId);
        map.put("watchSeconds", watchSeconds);
        map.put("complete", complete);
        syncPost("v3/video/stats/view", map, "POST", callback);
    }

    public void videoStatsShare(long mblogId, String platform,
                                final HttpsCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("mblogId", mblogId);
        map.put("platform", platform);
        syncPost("v3/video/stats/share", map, "POST", callback);
    }


    public Object syncPhoneToYouZanSync(String phone) {

        return post("v3/youzan/sync-mobile", new HashMap<String, Object>(), "POST");
    }

    /**
     * 获取体重数据返回列表
     */
    public Object getBodyMeasureRecordSync(long roleId, int page, int size) {
        Map map = new HashMap();
        map.put("roleId", roleId);
        map.put("page", page);
        map.put("size", size);
        return get("v3/xappMemberWeight/list?" + joinParams(map), "GET");
    }


    public void getBodyMeasureRecord(long roleId, int page, int size, final HttpsCallback callback) {
        Map map = new HashMap();
        map.put("roleId", roleId);
        map.put("page", page);
        map.put("size", size);
        syncGet("v3/xappMemberWeight/list?" + joinParams(map), "GET", callback);
    }

    public void getBodyMeasureRecordIncrement(long roleId, int page, int size, long maxId, final HttpsCallback callback) {
        Map map = new HashMap();
        map.put("roleId", roleId);
        map.put("page", page);
        map.put("size", size);
        // Uses the same list endpoint as getBodyMeasureRecord; maxId is the only extra parameter.
        map.put("maxId", maxId);
        syncGet("v3/xappMemberWeight/list?" + joinParams(map), "GET", callback);
    }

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
        Map map = new HashMap();
        map.put("roleId", roleId);
        // The record id goes in the path and roleId in the query string.
        syncGet("v3/xappMemberWeight/" + id + "?" + joinParams(map), "GET", callback);
    }

    /**
     * AI识别
     */
    public void analyzeAIFood(String imageUrl, final HttpsCallback callback) {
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
        Map map = new HashMap();
        map.put("page", page);
        map.put("size", pageSize);
        // title is added only for a non-empty keyword, so a blank search sends just page and size.
        if (name != null && !TextUtils.isEmpty(name)) {
            map.put("title", name);
        }
        return get("v3/youzan/fenXiao/items?" + joinParams(map), "GET");
    }

    /**
     * 获取商品推广链接
     */
    public Object getRetailGoodsShareLinkSync(String phone, String itemAlias, long itemId) {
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
        syncGet("v3/distributor-management/check-distributor", "GET", callback);
    }

    /**
     * 申请分销商
     */
    public void applyDistributor(String inviteSource) {
        Map<String, Object> map = new HashMap<>();
        map.put("inviteSource", inviteSource);
        // The callback is null, so the outcome of this request is not reported back to the caller.
        syncPost("v3/distributor-management/apply", map, "POST", null);
    }

    public void applyDistributorPopupInvite() {
        Map<String, Object> map = new HashMap<>();
        map.put("popupType", "DISTRIBUTOR");
        // Also sent without a callback, with the popup type fixed to DISTRIBUTOR.
        syncPost("v3/distributor-management/popup-invite", map, "POST", null);
    }

    public Object habitCreateSync(HabitSubmitBean habitSubmitBean) {
        // A null bean returns null without a request, which callers must not mistake for a server
        // response.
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

    public Object habitModifySync(long id, HabitSubmitBean habitSubmitBean) {
        // Sends the same fields as habitCreateSync, but with PUT to the habit's own path. A null
        // bean returns null unsent.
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

    public Object habitArchiveSync(long id) {
        HashMap map = new HashMap();
        // Empty body; the habit id travels in the path.
        return post("v3/habits/archive/" + id, map, "POST");
    }

    public Object habitRestoreSync(long id) {
        HashMap map = new HashMap();
        // Empty body; the habit id travels in the path, as in habitArchiveSync.
        return post("v3/habits/restore/" + id, map, "POST");
    }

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
        // A null list, a serialization failure or an empty result returns null without sending
        // anything, so null here means no request was made, not a server failure.
        if (TextUtils.isEmpty(json)) return null;
        return post("v3/habits/batch-update-sort", json);
    }

    public Object habitDeleteSync(List<Long> idList) {
        // Null or empty input returns null without a request. Ids are joined with commas into the
        // query, e.g. [3, 7, 9] gives habitIds=3,7,9.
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

    public Object habitRecordDeleteSync(List<Long> idList) {
        // Joins ids the same way as habitDeleteSync, e.g. [4, 5] gives habitRecordIds=4,5. Null or
        // empty input sends nothing.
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


    public Object habitRecordSync(long id, String date, int completedCount) {
        Map map = new HashMap();
        map.put("date", date);
        map.put("completedCount", completedCount);
        return post("v3/habits/record/" + id, map, "POST");
    }


    public Object habitRecordListSync(long id) {
        // Filters records to one habit. The no-argument overload below fetches records without a
        // habitId filter.
        return get("v3/habits/records?habitId=" + id, "GET");
    }

    public Object habitRecordListSync() {
        return get("v3/habits/records", "GET");
    }

    /**
     * 添加断食记录
     */
    public Object addFastingRecordSync(FastingRecordEntity entity) {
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
        Map map = new HashMap();
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        return get("v3/fastingRecord?" + joinParams(map), "GET");
    }

    /**
     * 删除断食记录
     */
    public Object deleteFastingRecordsSync(List<String> idList) {
        // Unlike the habit deletes, a null or empty list still sends the request, with ids left
        // empty. ["12", "15"] gives ids=12,15.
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
        Map<String, Object> map = new HashMap<>();
        map.put("weightRecordId", weightRecordId);
        map.put("nickName", nickName);
        syncPost("v3/qwenVision/analyze-body-report", map, "POST", callback);
    }

    /**
     * 获取话题列表
     */
    public Object getActivityListSync() {
        return get("v3/topicActivity/list", "GET");
    }


    /**
     * 获取话题详情
     */
    public Object getActivitySync(long id, boolean needDetailedRecords) {
        Map map = new HashMap();
        map.put("id", id);
        map.put("needDetailedRecords", needDetailedRecords);
        return get("v3/topicActivity/detail?" + joinParams(map), "GET");
    }

    /**
     * 加入话题
     */
    public Object joinActivitySync(long id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        return post("v3/topicActivity/join", map, "POST");
    }


    /**
     * 获取已参与的话题
     */
    public void getMyJoinedActivity(int status, HttpsCallback callback) {
        Map map = new HashMap();
        map.put("status", status);
        syncGet("v3/topicActivity/my/joined?" + joinParams(map), "GET", callback);
    }

    /**
     * 获取话题角标
     */
    public Object getTopicActivityBadgesSync(long accountId) {
        Map map = new HashMap();
        map.put("accountId", accountId);
        return get("v3/topicActivity/activity-badges?" + joinParams(map), "GET");
    }

    /**
     * AI识别打卡标题
     */
    public void analyzeAIPunchTitle(
            String imageUrl, final HttpsCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("imageUrl", imageUrl);
        syncPost("v3/qwenVision/imageTitle", map, "POST", callback);
    }

    //反馈
    public void getRatingConfig(String pageName, final HttpsCallback callback) {
        Map map = new HashMap();
        map.put("pageName", pageName);
        syncGet("v3/rating/config?" + joinParams(map), "GET", callback);
    }


    public void addRatingComment(SubmitRatingBean bean, final HttpsCallback callback) {
        // A null bean returns before any request, so the callback is never called.
        if (bean == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("configId", bean.getConfigId());
        map.put("platform", bean.getPlatform());
        map.put("pageName", bean.getPageName());
        map.put("ratingValue", bean.getRatingValue());
        // followUpContent is sent only when non-empty; a null or "" value leaves the key out of
        // the body.
        if (bean.getFollowUpContent() != null && !TextUtils.isEmpty(bean.getFollowUpContent())) {
            map.put("followUpContent", bean.getFollowUpContent());
        }
        syncPost("v3/rating/submit", map, "POST", callback);
    }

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
        return get("v3/vote/topics", "GET");
    }

    /**
     * 获取投票详情
     */
    public Object getVoteTopicDetailSync(long id) {
        return get("v3/vote/topics/" + id, "GET");
    }

    /**
     * 投票
     */
    public Object voteSync(long voteId, long optionId) {
        Map<String, Object> map = new HashMap<>();
        // The vote id goes out under the key topicId, not voteId.
        map.put("topicId", voteId);
        map.put("optionId", optionId);
        return post("v3/vote", map, "POST");
    }

    /**
     * 获取投票评论列表
     */
    public Object getVoteCommentsSync(long voteId) {
        return get("v3/vote/topics/comments/" + voteId, "GET");
    }

    /**
     * 投票评论 点赞
     */
    public void voteCommentLike(long commentId, final HttpsCallback callback) {
        HashMap map = new HashMap();
        // Empty body with the comment id in the path, whereas voteCommentReport sends the id in
        // the body.
        syncPost("v3/vote/comments/like/" + commentId, map, "POST", callback);
    }

    /**
     * 投票评论 举报
     */
    public void voteCommentReport(long commentId, final HttpsCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("commentId", commentId);
        syncPost("v3/vote/comments/report", map, "POST", callback);
    }

    /**
     * 投票添加评论
     */
    public void voteAddComment(long voteId, String content, final HttpsCallback callback) {
        Map<String, Object> map = new HashMap<>();
        // As in voteSync, the vote id is sent as topicId.
        map.put("topicId", voteId);
        map.put("content", content);
        syncPost("v3/vote/comments", map, "POST", callback);
    }

    /**
     * 投票评论的子评论列表
     */
    public void voteCommentChildrenList(long parentCommentId, final HttpsCallback callback) {
        syncGet("v3/vote/comments/children/" + parentCommentId, "GET", callback);
    }

    /**
     * 删除投票评论
     */
    public void voteCommentDelete(long commentId, final HttpsCallback callback) {
        // Deletion goes through syncGet with the DELETE method, so no body is sent.
        syncGet("v3/vote/comments/" + commentId, "DELETE", callback);
    }

    /**
     * 随机获取一条投票
     */
    public Object getVoteBannerSync() {
        return get("v3/vote/topics/random", "GET");
    }


    /**
     * 获取用户隐私协议
     */
    public Object getUserPrivacyAgreementStatusSync() {
        Map map = new HashMap();
        // userPrivacyAgreeSync sends the same platform value; keep the two in step.
        map.put("platform", 1);
        return get("v3/agreement/status?" + joinParams(map), "GET");
    }

    /**
     * 用户隐私协议同意
     */
    public Object userPrivacyAgreeSync() {
        Map<String, Object> map = new HashMap<>();
        map.put("platform", 1);
        return post("v3/agreement/agree", map, "POST");
    }

    /**
     * 用户隐私协议拒绝
     */
    public Object userPrivacyDenySync() {
        // Denial is a DELETE on the agreement record rather than a POST.
        return get("v3/agreement/record", "DELETE");
    }


    /**
     * Runs the request on the calling thread. It returns either the success result or an
     * ApiCallFailInfo, so callers tell them apart with instanceof. The AsyncTask classes below do
     * the same work in the background.
     */
    private Object get(String action, String method) {
        if (httpsEngine != null) {
            httpsEngine.checkAndInitHeadInfo(context);
        }
        JsonCommonInfo jsonCommonInfo = httpsEngine.getHandle(action, method);
        // A one-element array lets the anonymous callback write the outcome, since it may only
        // capture effectively final locals.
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
        // Holds whatever the callback stored. If onResult called neither method before returning,
        // this is null, so callers must handle null as well as a result or an ApiCallFailInfo.
        return object[0];
    }

    private Object post(String action, Map<String, Object> paraMap, String method) {
        // Only the "v3/feedback" action gets the feedback header setup; every other action gets
        // the regular one. Headers are set before each request is built.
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
     * Same outcome contract as the map version, but the body is an already serialized JSON string.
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
     * Empty here, so it does nothing unless a subclass overrides it.
     */
    protected void onTokenOver() {

    }


    /**
     * doInBackground runs the request off the main thread. onPostExecute then hands the result to
     * onResult on the main thread, where the callback runs.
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
            JsonCommonInfo jsonCommonInfo = httpsEngine.getHandle(action, method);
            return jsonCommonInfo;
        }

        @Override
        protected void onPostExecute(JsonCommonInfo jsonCommonInfo) {
            onResult(jsonCommonInfo, callback);
        }
    }


    /**
     * Sends imageFiles and map through formHandle in the background. The result reaches the
     * callback on the main thread.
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
            JsonCommonInfo jsonCommonInfo = httpsEngine.formHandle(action, imageFiles, map);
            return jsonCommonInfo;
        }

        @Override
        protected void onPostExecute(JsonCommonInfo jsonCommonInfo) {
            onResult(jsonCommonInfo, callback);
        }
    }


    /**
     * Same flow as GetAsyncTask for a request with a body. The constructor logs the body whenever
     * paraMap is not null.
     */
    class PostAsyncTask extends AsyncTask<Void, Void, JsonCommonInfo> {

        String action;
        Map<String, Object> paraMap;
        HttpsCallback callback;
        String method;

        public PostAsyncTask(String action, Map<String, Object> paraMap, String method, HttpsCallback callback) {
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
     * Public, unlike the other tasks, so code outside this class can start it. It calls formQn
     * with url and authorization and reports through onResult.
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
     * Returned by the sync methods in place of a result when the request fails. Its fields stay
     * mutable through the setters.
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
