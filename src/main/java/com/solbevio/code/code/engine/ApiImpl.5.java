package com.solbevio.code.code.engine;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.okcoin.OkCoinTaskManager;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.AppealEntity;
import com.solbevio.code.model.CommodityEntity;
import com.solbevio.code.model.FeedbackEntity;
import com.solbevio.code.model.RemindeWeightTimeInfo;
import com.solbevio.code.model.SyncDataInfo;
import com.solbevio.code.model.sport.UpdateMotionBean;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the path and parameters for each server endpoint. Methods taking an HttpsCallback pass
 * the request to syncGet or syncPost. The Sync variants call get or post with the same path and
 * parameters as their callback twin and return that result as an Object.
 */
public class ApiImpl {

    /**
     * Used only to obtain the OkCoinTaskManager after community interactions.
     */
    private Context context;
    /**
     * Used directly only by getCommodityInfo.
     */
    private HttpsEngine httpsEngine;

    public void updateSportData(UpdateMotionBean sportDataBean,HttpsEngine.HttpsCallback httpsCallback){
        Log.i("ApiImpl","++更新运动数据+++");
        Map<String, Object> map = new HashMap<String, Object>();
        // The single bean is sent as a one-element list under mdata.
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
       Map<String, Object> map = new HashMap<String, Object>();
       map.put("action", "download");
       map.put("mids", mids);
       map.put("mtype", mtype);
       // This must build the same map as downloadRoleData, so keep the two in step.
       return  post("v3/mdata", map, "POST");
    }



    /**
     * 同步角色运动或热量数据
     *
     * @param sdata 同步参数（角色ID、开始时间、结束时间、最后同步时间、指标类型）
     * @param httpsCallback 回调
     */
    public void syncRoleData(SyncDataInfo sdata, HttpsEngine.HttpsCallback httpsCallback) {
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
        LogUtil.i("ApiImpl", "syncRoleData:" + sdata.toString()) ;
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("action", "sync");
        map.put("role_id", sdata.getRole_id());
        map.put("start", sdata.getStart());
        map.put("end", sdata.getEnd());
        map.put("lastsync", sdata.getLastsync());
        map.put("mtype", sdata.getMtype());

        // This must build the same map as syncRoleData.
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
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("platform", platform);
        map.put("version", version);
        map.put("region", "china"); // 请求中国地址
        map.put("sdk", sdk);
        String ordUrl = "v3/latestapp/1?" + joinParams(map) ;
        // This must build the same parameters as softUpdateCheck, including the fixed region.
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
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("length", length);
        map.put("weight", weight);
        // This must build the same map as updateUnit.
        return post("v3/config/unit", map, "POST");
    }

    /**
     * 更新角色选择的指标
     *
     * @param mtypes       指标别名
     * @param httpsCallback      回调
     */
    public void updateMtypes(String mtypes, HttpsEngine.HttpsCallback httpsCallback) {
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
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("content", feedbackEntity.getContent());
        // contact is sent only when non-empty, while content and type are always sent.
        if (!TextUtils.isEmpty(feedbackEntity.getContact()))
            map.put("contact", feedbackEntity.getContact());
        map.put("type", feedbackEntity.getType());
        if (!TextUtils.isEmpty(feedbackEntity.getPics()))
            map.put("pics", feedbackEntity.getPics());
        syncPost("v3/feedback", map, "POST", httpsCallback);
    }

    /**
     * 回复反馈
     *
     * @param feedbackEntity
     * @param replyId       会话的ID
     */
    public void feedbackReply(long replyId, FeedbackEntity feedbackEntity, HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("fid", replyId);
        map.put("content", feedbackEntity.getContent());
        // The reply sends its pictures under replyImage, not under pics as feedback does.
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
        // A null lastid gives the path with no query string. Any other value is appended without
        // encoding.
        syncGet("v3/feedback" + (lastid == null ? "" : "?fid=" + lastid), "GET", httpsCallback);
    }

    /**
     * 获得所有社区话题标签
     *
     */
    public void getBdcategories(HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        // isAll is always 1, so the request asks for every tag.
        map.put("isAll", 1);
        String ordUrl = "v3/public/bdcategories?" + joinParams(map) ;
        syncGet(ordUrl, "GET", httpsCallback);
    }

    public void getHotDarenSticker(long account_id, int cnt, int page, HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        // A non-positive cnt, account_id or page is left out of the query.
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
        // This uses the same endpoint as getHotDarenSticker; the only difference is order=weight.
        map.put("order", "weight");

        String ordUrl = "v3/pop/mblog/v3?" + joinParams(map) ;
        syncGet(ordUrl, "GET", httpsCallback);
    }

    public void getBroadcastlist(long lastid, int categories, String sex, int cnt, HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("end", lastid);
        // An empty or null sex falls back to "男" before it is encoded. lastid is sent under the
        // key "end".
        map.put("sex", getEncodeStr(TextUtils.isEmpty(sex) ? "男" : sex));
        map.put("cnt", cnt);
        // Only a negative categories value leaves the filter out; zero is still sent.
        if (categories >= 0) {
            map.put("categories", categories);
        }
        String ordUrl = "v3/broadcastlist/1?" + joinParams(map) ;
        syncGet(ordUrl, "GET", httpsCallback);
    }

    public void getFeaturedlist(String term, int page, int pageSize, int companyid, HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("page", page);
        map.put("size", pageSize);
        map.put("companyid", companyid);
        // An empty term is left out; a non-empty one is sent as title.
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
        // The "?" is added only when lastid or cnt is positive, so with bid 7, lastid 0 and cnt 0
        // the path is just "v3/acomments/7".
        syncGet("v3/acomments/" + bid + (map.isEmpty() ? "" : "?") + joinParams(map), "GET", httpsCallback);
    }

    public void addAcomment(long bid, long commendId, String content, HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (commendId > 0) {
            map.put("commentId", commendId);
        }
        map.put("content", content);
        syncPost("v3/acomment/" + bid, map, "PUT", httpsCallback);
        // This runs as soon as syncPost returns, outside the callback, so the interaction task is
        // checked whether or not the comment is accepted.
        OkCoinTaskManager.getInstance(context).checkAndCompeleteCommunityIntractionTask();
    }


    public void alike(int bid, HttpsEngine.HttpsCallback httpsCallback) {
        syncGet("v3/alike/toggle/" + bid, "GET", httpsCallback);
        // As in addAcomment, this runs independently of the toggle's result.
        OkCoinTaskManager.getInstance(context).checkAndCompeleteCommunityIntractionTask();
    }

    public void seachFoot(final String term, int pageCount, long page, HttpsEngine.HttpsCallback httpsCallback) {
        try {
            // term is URL-encoded as UTF-8 and must not be null. Java always supports UTF-8, so
            // the catch is not expected to run. If it did, no request would be sent and the
            // callback would never be called.
            syncGet("v3/search/food?term=" + URLEncoder.encode(term, "utf-8") + "&cnt=" + pageCount + "&page=" + page, "GET", httpsCallback);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void getFood(long foodId, HttpsEngine.HttpsCallback httpsCallback) {
        syncGet("v3/food?id=" + foodId, "GET", httpsCallback);
    }

    public Object getFoodSync(long foodId) {
        return get("v3/food?id=" + foodId, "GET");
    }

    public void getFoods(String foodIds, HttpsEngine.HttpsCallback httpsCallback) {
        // foodIds is appended as is, so the caller must supply it already formatted for the query
        // string.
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
        map.put("reminders", reminders);
        syncPost("v3/config/reminder", map, "POST", httpsCallback);
    }

    public void getCommodityInfo(final HttpsEngine.HttpsCallback httpsCallback) {
        // Each call starts a new AsyncTask, so overlapping calls each deliver their own result to
        // their own callback.
        new AsyncTask<Void, Void, String>() {

            @Override
            protected String doInBackground(Void... params) {
                // This runs on a background thread. It is the only call that uses httpsEngine
                // directly instead of going through syncGet.
                return httpsEngine.getHandle1("/static/23551053.json","GET");
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                if (s == null)
                    s = "";
                // This runs on the main thread after doInBackground. A null body is replaced by ""
                // before parsing, and only onSuccess is ever called here, so the receiver must
                // cope with whatever fromJson returns for an empty string.
                httpsCallback.onSuccess(JsonMapper.fromJson(s, new TypeReference<ArrayList<CommodityEntity>>() {
                }));
            }
        }.execute();
    }

    /**
     * This creates a post with PUT. updateClock sends the same fields with POST plus the id, but
     * has no joinIds.
     */
    public void punchtheClock(String pic, String msg, String hidden, String size, String actids,String joinIds,String pics,String title,String recordDetailData,
                              String extendedData,String shareUrl,String videoUrl,long videoDuration,long fileSize,HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        // pic, msg, hidden and size are checked only for null, so empty strings are still sent.
        // The fields below are also skipped when they are empty.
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
            // joinIds goes out under the key activityIds, separate from actids.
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
        // video is always sent. It is 1 with url, duration and file size when videoUrl is
        // non-empty; otherwise it is 0 and the duration and size arguments are dropped.
        if (videoUrl != null && !TextUtils.isEmpty(videoUrl)) {
            map.put("video", 1);
            map.put("videoUrl", videoUrl);
            map.put("videoDuration", videoDuration);
            map.put("fileSize", fileSize);
        }else{
            map.put("video", 0);
        }
        // title is put in the map even when it is null.
        map.put("title", title);
        syncPost("v3/mblog", map, "PUT", httpsCallback);
    }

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
     * This uses the same endpoint and verb as updateClock but sends only hidden and id.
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
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("id", mid);
        // The DELETE carries the id in the query string, because syncGet takes no body map.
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
        syncGet("v3/mblog/comment/" + commentId, "DELETE", httpsCallback);
    }

    /**
     * 评论打卡
     */
    public void commentPunch(long mid, String msg, String extendedData, HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        // A zero mid is left out. msg is skipped only when null, so an empty message is still
        // sent.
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
        // This runs independently of the callback's result, as in addAcomment.
        OkCoinTaskManager.getInstance(context).checkAndCompeleteCommunityIntractionTask();
    }

    /**
     * 回复评论
     */
    public void commentAccepter(long mid, long mid2, String msg, String extendedData, HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (mid != 0) {
            map.put("mid", mid);
        }
        if (mid2 != 0) {
            // mid2 is the comment being replied to and goes out as commentId.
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
        // A negative lastid sends no query string at all; lastid itself is only added to the map
        // when it is positive.
        syncGet("v3/mblog/moments/v3" + (lastid < 0 ? "" : "?" + joinParams(map)), "GET", httpsCallback);
    }

    /**
     * 举报打卡
     *
     * @param mid 打卡ID
     */
    public void reportSticker(long mid, HttpsEngine.HttpsCallback httpsCallback) {
        // No body map is passed, so the id travels only in the path.
        syncPost("v3/mblog/report/" + mid, null, "POST", httpsCallback);
    }

    /**
     * 举报评论
     *
     * @param commentId 评论ID
     */
    public void reportComment(long commentId, HttpsEngine.HttpsCallback httpsCallback) {
        // As with reportSticker, the id travels only in the path.
        syncPost("v3/mblog/comment/report/" + commentId, null, "POST", httpsCallback);
    }


    public void likeToggle(long blog_id, HttpsEngine.HttpsCallback httpsCallback) {
        syncGet("v3/mblog/like/toggle/" + blog_id, "GET", httpsCallback);
        // This runs independently of the toggle's result.
        OkCoinTaskManager.getInstance(context).checkAndCompeleteCommunityIntractionTask();
    }

    public void isFavToggle(long blog_id, HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("mblog_id", blog_id);
        // blog_id is sent both in the path and as mblog_id in the body. disFavToggle removes it
        // with DELETE on the same path.
        syncPost("v3/mblog/fav/" + blog_id, map, "POST", httpsCallback);
    }

    public void disFavToggle(long blog_id, HttpsEngine.HttpsCallback httpsCallback) {
        syncGet("v3/mblog/fav/" + blog_id, "DELETE", httpsCallback);
    }

    public void followClock(long account_id, HttpsEngine.HttpsCallback httpsCallback) {
        // The verb is the second argument, so syncGet also issues this PUT, with no body.
        // cancelFollowed uses DELETE on the same path.
        syncGet("v3/follow/" + account_id, "PUT", httpsCallback);
        // This runs independently of the follow's result.
        OkCoinTaskManager.getInstance(context).checkAndCompeleteCommunityIntractionTask();
    }

    public void cancelFollowed(long account_id, HttpsEngine.HttpsCallback httpsCallback) {
        syncGet("v3/follow/" + account_id, "DELETE", httpsCallback);
    }


    public void veriBondDevice(String mac, int product_id, int type, HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        // An empty or null mac is passed through unchanged; any other mac is uppercased, so
        // "ab:cd" becomes "AB:CD".
        map.put("mac", TextUtils.isEmpty(mac) ? mac : mac.toUpperCase());
        map.put("product_id", product_id);
        map.put("type", type);
        syncGet("v3/device/check?" + joinParams(map), "GET", httpsCallback);
    }


    public void veriBondDeviceP23(String mac, int product_id, HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        // Unlike veriBondDevice, mac must not be null here because toUpperCase is called on it
        // directly.
        map.put("mac", mac.toUpperCase());
        map.put("product_id", product_id);
        syncGet("v3/device/checkp23?" + joinParams(map), "GET", httpsCallback);
    }

    public void veriBondScale(String mac, int product_id, int type, HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        // mac must not be null, since it is uppercased without a check.
        map.put("mac", mac.toUpperCase());
        map.put("product_id", product_id);
        map.put("type", type);
        syncGet("v3/device/checkscale?" + joinParams(map), "GET", httpsCallback);
    }

    public void getAdLines(HttpsEngine.HttpsCallback httpsCallback) {
        syncGet("v3/ad-links", "GET", httpsCallback);
    }

    public void appealScale(AppealEntity appealEntity, HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        // The entity is serialized to a JSON string first, so "data" holds text rather than a
        // nested object.
        map.put("data", JsonMapper.toJson(appealEntity));
        syncPost("v3/device/complain", map, "POST", httpsCallback);
    }

    public void getAppealState(HttpsEngine.HttpsCallback httpsCallback) {
        syncGet("v3/device/complain", "GET", httpsCallback);
    }

    public void disBondDevice(String mac, HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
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
        // String concatenation turns a null mac into the text "null" and sends product_id as a
        // string, while type stays a number.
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
        syncGet("v3/wifi/bind?" + joinParams(map), "DELETE", httpsCallback);
    }

    /**
     * 获取共享秤分享码
     */
    public void getSharecode(String mac, long outTime, HttpsEngine.HttpsCallback httpsCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("mac", mac);
        // outTime is sent under the key expiredAt.
        map.put("expiredAt", outTime);
        syncGet("v3/wifi/sharecode?" + joinParams(map), "GET", httpsCallback);
    }
    /**
     * 获取绑定设备信息
     */
    public void getBindDeviceMessage(HttpsEngine.HttpsCallback httpsCallback) {
        syncGet("v3/wifi/bind", "GET", httpsCallback);
    }
    /**
     * 获取绑定设备信息 ( 同步)
     */
    public Object getBindDeviceMessageSync() {
       return get("v3/wifi/bind", "GET");
    }
}
