package com.solbevio.code.code.engine;

import android.content.Context;
import android.text.TextUtils;

import com.solbevio.btlib.tlog.IConfig;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.db.room.water.WaterBean;
import com.solbevio.code.code.engine.HttpsEngine.HttpsCallback;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.jifen.CoralTask;
import com.solbevio.code.model.sport.RopeEntity;
import com.solbevio.code.model.sport.TrackingEntity;
import com.solbevio.code.model.temp.TempBean;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Builds request paths and parameter maps for the v3 endpoints. Methods taking an HttpsCallback
 * hand the request to syncGet or syncPost and return nothing. Methods returning Object pass back
 * the result of get. With syncGet, any parameters travel in the query string, even for PUT and
 * DELETE; syncPost carries a parameter map.
 */
public class ApiImpl {
    private Context context;

    /**
     * Locking sends the MAC and timeout as a POST map. Unlocking below sends the MAC in the query
     * string of a DELETE on the same path.
     */
    public void lockDevice(String code, int time, final HttpsCallback callback) {
        Map paraMap = new HashMap<String, Object>();
        paraMap.put("mac", code);
        paraMap.put("timeout", time);
        syncPost("v3/wifi/lock", paraMap, "POST", callback);
    }

    public void unLockDevice(String code, final HttpsCallback callback) {
        Map paraMap = new HashMap<String, Object>();
        paraMap.put("mac", code);
        syncGet("v3/wifi/lock" + "?" + joinParams(paraMap), "DELETE", callback);
    }

    public void takeMineFans(long aid, int page, int cnt, final HttpsCallback callback) {
        Map paraMap = new HashMap<String, Object>();
        paraMap.put("aid", aid);
        paraMap.put("page", page);
        paraMap.put("cnt", cnt);
        syncGet("v3/followers" + "?" + joinParams(paraMap), "GET", callback);
    }

    public void takeClock(long aid, long id, HttpsCallback callback) {
        Map paraMap = new HashMap<String, Object>();
        paraMap.put("id", id);
        // account_id is added only for a positive aid, so passing 0 or less makes the request
        // without an account.
        if (aid > 0) {
            paraMap.put("account_id", aid);
        }
        syncGet("v3/mblog/v3" + "?" + joinParams(paraMap), "GET", callback);
    }

    public Object getBlogVideosSync(long aid, long id, long lastId, int cnt) {
        Map paraMap = new HashMap<String, Object>();
        paraMap.put("id", id);
        if (aid > 0) {
            paraMap.put("account_id", aid);
        }
        // lastid is added only when positive; zero or less leaves it out and asks for the first
        // batch.
        if (lastId > 0) {
            paraMap.put("lastid", lastId);
        }
        paraMap.put("cnt", cnt);
        return get("v3/mblog/video" + "?" + joinParams(paraMap), "GET");
    }

    public void takeAcount(long id, HttpsCallback callback) {
        LogUtil.i("ApiImpl", "获取打卡账号信息");
        Map paraMap = new HashMap<String, Object>();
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
        Map paraMap = new HashMap<String, Object>();
        paraMap.put("page", page);
        paraMap.put("cnt", 6);
        syncGet("v3/recommend/users" + "?" + joinParams(paraMap), "GET", callback);
    }

    public void takeMyFollower(long aid, int page, int cnt, final HttpsCallback callback) {
        Map paraMap = new HashMap<String, Object>();
        paraMap.put("aid", aid);
        paraMap.put("page", page);
        paraMap.put("cnt", cnt);
        syncGet("v3/following" + "?" + joinParams(paraMap), "GET", callback);
    }

    public void addColloct(long id, final HttpsCallback callback) {
        syncGet("v3/afav/" + id, "PUT", callback);
    }

    public void deleteColloct(long id, final HttpsCallback callback) {
        syncGet("v3/afav/" + id, "DELETE", callback);
    }

    public void takeColloct(long page, HttpsCallback callback) {
        Map paraMap = new HashMap<String, Object>();
        paraMap.put("page", page);
        // cnt is Integer.MAX_VALUE, so the client sets no limit on how many favourites come back
        // in one page.
        paraMap.put("cnt", Integer.MAX_VALUE);
        syncGet("v3/afav" + "?" + joinParams(paraMap), "GET", callback);
    }

    public void signature(String str, final HttpsCallback callback) {
        Map paraMap = new HashMap<String, Object>();
        paraMap.put("signature", str);
        syncPost("v3/config/signature", paraMap, "PUT", callback);
    }

    /**
     * keys is appended without encoding, so it must already be valid inside a query string. Each
     * of these token methods fixes its own bucket.
     */
    public void getRunCloudToken(final String keys, final HttpsCallback callback) {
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

    /**
     * A single record is wrapped in a one-item list under "mdata", giving a body like
     * {"mdata":[{...}]}. uploadRopes uses the same shape and endpoint.
     */
    public void uploadTrajectory(TrackingEntity trackingEntitie, HttpsCallback callback) {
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
        Map paraMap = new HashMap<String, Object>();
        paraMap.put("begin", tempBean.getBeginTs());
        paraMap.put("end", tempBean.getEndTs());
        paraMap.put("lasttemp", tempBean.getLasttemp());
        paraMap.put("logurl", tempBean.getLogurl());
        syncPost("v3/templogs", paraMap, "PUT", callback);
    }

    public void updateTempData(long id, String logUrl, HttpsCallback callback) {
        Map paraMap = new HashMap<String, Object>();
        paraMap.put("id", id);
        paraMap.put("logurl", logUrl);
        syncPost("v3/templogs", paraMap, "POST", callback);
    }

    public void deleteTempData(long id, HttpsCallback callback) {
        // The id goes both in the path and as the id query parameter.
        syncGet("v3/templogs" + "/"+id + "?id="+id, "DELETE", callback);
    }

    public void getTempData(long roleId,long lastId, int size, HttpsCallback callback) {
        // A positive lastId adds the paging cursor; otherwise only size and role_id are sent.
        String url = lastId > 0 ? "v3/templogs?lastId=" + lastId + "&size=" + size + "&role_id=" + roleId
                : "v3/templogs?size="+size + "&role_id=" + roleId;
        syncGet(url, "GET", callback);
    }

    public void getMotionTop(int roleId, String type, int actType, final HttpsCallback callback) {
        Map paraMap = new HashMap<String, Object>();
        paraMap.put("type", type);
        paraMap.put("role_id", roleId);
        paraMap.put("act_type", actType);
        syncGet("v3/mdata/rank/tracking" + "?" + joinParams(paraMap), "GET", callback);
    }

    public void getStartPage(int productId, final HttpsCallback callback) {
        // product_id is sent only when positive; otherwise the start page is requested without it.
        if (productId > 0) {
            syncGet("v3/startpage" + "?product_id=" + productId, "GET", callback);
            return;
        }
        syncGet("v3/startpage", "GET", callback);
    }

    public void getShopInfo(String id, HttpsCallback callback) {
        syncGet("v3/local/shop/info" + "?shop_id=" + id, "GET", callback);
    }

    public void putWaterData(RoleInfo roleInfo, String waterData, final HttpsCallback callback) {
        syncGet("v3/drink?capacity=" + waterData + "&role_id=" + roleInfo.getId(), "PUT", callback);
    }

    public void getHisWaterData(long roleId, int size, String lastTs, final HttpsCallback callback) {
        syncGet("v3/drink/history?lastts=" + lastTs + "&size=" + size + "&role_id=" + roleId, "GET", callback);
    }

    public Object getHisWaterData(long roleId, int size, String lastTs) {
        return get("v3/drink/history?lastts=" + lastTs + "&size=" + size + "&role_id=" + roleId, "GET");
    }

    public void deleteWaterData(long id, long capId, final HttpsCallback callback) {
        syncGet("v3/drink?data_id=" + capId + "&role_id=" + id, "DELETE", callback);
    }

    public void deleteBatchWaterData(List<Long> ids, final HttpsCallback callback) {
        Map paraMap = new HashMap<String, Object>();
        paraMap.put("ids", ids);
        syncPost("v3/drink/batch/del", paraMap, "POST", callback);
    }

    public void joinClass(long classId, String type, HttpsCallback callback) {
        String url = "v3/tob/class/join?classId=" + classId + "&type=" + type;
        // Both values travel in the query string, and the POST carries no parameter map.
        syncPost(url, null, "POST", callback);
    }

    /**
     * Builds the home collection query from coded values. Age buckets: 18 or under is 1, 19 to 35
     * is 2, 36 to 50 is 4, older is 8. A null roleInfo counts as age 0 and so falls in bucket 1.
     * Sex is sent as 2 unless a non-empty sex other than "男" is set, which sends 1; a null
     * roleInfo keeps 2.
     */
    public void getMainDynamic(RoleInfo roleInfo, int bmiLevel, String align, HttpsCallback callback) {
        int roleSex = 2;
        int age = 0;
        if (roleInfo != null) {
            age = TimeUtil.getAgeThroughBirthday(roleInfo.getBirthday());
        }
        if (age <= 18) {
            age = 1;
        } else if (age > 18 && age <= 35) {
            age = 2;
        } else if (age > 35 && age <= 50) {
            age = 4;
        } else {
            age = 8;
        }
        if (roleInfo != null && !TextUtils.isEmpty(roleInfo.getSex()) && !roleInfo.getSex().equals("男")) {
            roleSex = 1;
        }
        int bmi;
        String url;
        // A negative bmiLevel leaves bmi out of the query. Levels 0 to 4 map to 1, 2, 4, 8 and 16;
        // any other non-negative level sends bmi=0.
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
        // Only "home" gets flag=0. Any other align, null included, is sent as showPosition, so a
        // null align gives showPosition=null.
        if (!Objects.equals(align, "home")) {
            url = url + "&showPosition=" + align;
        } else {
            url = url + "&flag=" + 0;
        }
        // The stored group index for this align is reused only when it lies in 1..999; otherwise
        // counting restarts from 0. It is then increased by one, sent and saved, so successive
        // calls rotate through groups. A stored 5 sends 6 and saves 6. A stored 999 sends and
        // saves 1000, and the next call sends 1.
        int groupIndex = 0;
        int group = Account.getInstance(context).getBannerTypeGroupIndex(align);
        if (group > 0 && group < 1000) {
            groupIndex = group;
        }
        groupIndex = groupIndex + 1;
        url = url + "&groupIndex=" + groupIndex;
        // Saving happens before the request is handed off and does not depend on its outcome, so
        // the index advances on every call.
        Account.getInstance(context).setBannerTypeGroupIndex(align, groupIndex);
        LogUtil.i(IConfig.TAG, url);
        syncGet(url, "GET", callback);
    }

    public void addBannerRecord(long id) {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("id", id);
        // No callback is passed, so the caller gets no result from this record call.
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
        syncGet("v3/broadcastlist/topic?ids=" + articles, "GET", callback);
    }

    /**
     * 上报视频任务获得的金币
     */
    public void postJlVideoGlod(Context context, int number, HttpsCallback callback) {
        Map paraMap = new HashMap<String, Object>();
        paraMap.put("channel_id","123");
        // The account id and token come from the context argument rather than the field. The
        // single CoralTask carries the coin count and goes in a one-item "record" list.
        paraMap.put("account_id", Account.getInstance(context).getAccountInfo().getId());
        paraMap.put("login_key", Config.getInstance(context).getHeadInfo().getToken());
        List list = new ArrayList<>();
        CoralTask coralTask = new CoralTask();
        coralTask.setCoin_num(number);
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
        syncGet("v3/good/category/list", "GET", callback);
    }

    /**
     * 获取云商城最新
     */
    public void getGoodList(boolean indexpage, final int currentPage, long classId, boolean isNew, final HttpsCallback callback, final int currentSortPlatformFlag) {
        // On the index page, page, classId, isNew and the sort flag are ignored, and a fixed five
        // banner items are asked for. Otherwise it asks for 20 items per page, adds categoryId
        // only for a positive classId, and sends noTag=0 when isNew.
        String addStr = indexpage ? "?size=" + 5 + "&banner=1" :
                "?page=" + currentPage +
                        "&size=20" +
                        ((classId > 0) ? "&categoryId=" + classId : "") +
                        (isNew ? "&noTag=0" : "&noTag=1") +
                        "&sort=" + currentSortPlatformFlag;

        if(Account.getInstance(context).isYouZhanShopEnable()){
            // If encoding throws, the exception is printed and the list is requested without the
            // platform parameter.
            try {
                String youzhan = "&platform=" + URLEncoder.encode("有赞", StandardCharsets.UTF_8.name());
                addStr = addStr +youzhan;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        syncGet("v3/good/list" + addStr, "GET", callback);
    }

    /**
     * Builds the same query as getGoodList, but pageSize replaces the fixed 5 and 20, and the
     * result is returned instead of passed to a callback.
     */
    public Object getGoodListSync(boolean indexpage, final int currentPage,int pageSize, long classId, boolean isNew, final int currentSortPlatformFlag) {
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
        return get("v3/system/config?id=youzan", "GET");
    }

    /**
     * 商城点击统计
     */
    public void postGoodClick(long id, HttpsCallback callback) {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("id", id);
        syncPost("v3/good/account", paraMap, "POST", callback);
    }

    /**
     * type is the HTTP method, so one map serves every method sent to this path.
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

    /**
     * A positive planId takes precedence and issues a DELETE for that id. Otherwise a positive
     * roleId issues a GET with roleId.
     */
    public void getNewOrDeletePlan(long planId,long roleId,HttpsCallback callback) {
        String method = null;
        String param = null;
        if (planId > 0) {
            method = "DELETE";
            param = "?id=" + planId;
        } else if (roleId > 0) {
            method = "GET";
            param = "?roleId=" + roleId;
        }
        syncGet("v3/role/slim/planB" + param, method, callback);
    }

    /**
     * Unlike getNewOrDeletePlan, this always has a method. Without a positive planId it issues a
     * GET, adding roleId only when positive.
     */
    public Object getNewOrDeletePlanSync(long planId,long roleId) {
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
        syncGet("v3/role/slim/planB/list?roleId=" + roleId, "GET", callback);
    }

    public Object getPlanListSync(long roleId) {
        return get("v3/role/slim/planB/list?roleId=" + roleId, "GET");
    }

    public void getAdsConfig(HttpsCallback callback){
        syncGet("v3/ad-config?type=okok","GET",callback);
    }

    public Object getAdsConfigSync(){
        return get("v3/ad-config?type=okok","GET");
    }

    public void addWaterDatas(List<WaterBean> waterBeans,HttpsCallback callback){
        Map<String, Object> paraMap = new HashMap<>();
        // role_id comes from the current account's role, not from the beans; addWaterData below
        // does the same.
        paraMap.put("role_id", Account.getInstance(MyApplication.getContexts()).getRoleInfo().getId());
        paraMap.put("list", waterBeans);
        syncPost("v3/drink/batch", paraMap, "POST", callback);
    }

    public void addWaterData(WaterBean waterBean,HttpsCallback callback){
        syncGet("v3/drink?capacity=" + waterBean.getCapacity() + "&role_id=" + Account.getInstance(MyApplication.getContexts()).getRoleInfo().getId()+"&temperature="+waterBean.getTemperature()+"&ts="+waterBean.getTs(),"PUT",callback);
    }

    public void getWaterDataListByDay(long roleId, long lastts,HttpsCallback callback){
        syncGet("v3/drink/history/day?role_id=" + roleId + "&lastts=" + lastts, "GET", callback);
    }

    public void getCurWaterData(long roleId, String startTs, String endTs, final HttpsCallback callback) {
        syncGet("v3/drink/history?begin=" + startTs + "&end=" + endTs + "&role_id=" + roleId, "GET", callback);
    }

    public Object getCurWaterDataSync(long roleId, String startTs, String endTs) {
        return get("v3/drink/history?begin=" + startTs + "&end=" + endTs + "&role_id=" + roleId, "GET");
    }

    public void getDeviceSN(String deviceId, final HttpsCallback callback){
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
        // id is added only when positive; otherwise the list is asked for without it.
        syncGet(id > 0 ? "v3/active/lottery/list" + "?id=" + id : "v3/active/lottery/list", "GET", callback);
    }


}
