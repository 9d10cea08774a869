package com.solbevio.code.code.engine;

import android.content.Context;
import android.text.TextUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.PrefsUtil;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.SlimPlanEntity;
import com.solbevio.code.model.UpWeightEntity;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.account.FastVerifyBean;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiImpl {

    private Context context;

    // v3/cookbook/{id}
    public void getRecipeDetalis(long id,HttpsEngine.HttpsCallback callback) {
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
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("lastts", lastts);
        paraMap.put("cnt", cnt);
        String url = "v3/point/logsv2?"+joinParams(paraMap);
        syncGet(url,"GET", callback);
    }

    // v3/point/exchange?type=
    public void jifenConvert(int type,HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("type", type);
        String url = "v3/point/exchange?"+joinParams(paraMap);
        syncPost(url,null,"POST", callback);
    }

    // v3/notify/remind21?aid=
    public void getNotifyRemind(long aid, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("aid", aid);
        String url = "v3/notify/remind21?"+joinParams(paraMap);
        syncGet(url,"GET", callback);
    }
    // /v3/notify/share?aid=&target=
    public void getNotifyShare(long aid,String target, HttpsEngine.HttpsCallback callback) {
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
    public Object getActivitysSync() {
        String url = "v3/activities";
        return get(url,"GET");
    }


    // v3/activity/{id}
    public void getActivityDetalis(long activityId, HttpsEngine.HttpsCallback callback) {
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
        paraMap.put("hidden", isPrivate);
        paraMap.put("shareFood", shareFood);
        paraMap.put("locationHidden", locationPrivate);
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
    public Object slimLabel(long account_id) {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("account_id", account_id);
        String url = "v3/slim/label?"+joinParams(paraMap);
        return get(url,"GET");
    }
    // v3/slim/partners?page=&size=6
    public void slimPartners(int page,HttpsEngine.HttpsCallback callback){
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("page", page);
        paraMap.put("size", 6);
        String url = "v3/slim/partners?"+joinParams(paraMap);
        syncGet(url,"GET", callback);
    }

    // v3/slim/rank/like
    public void slimLikeRank(String group_id,String type,HttpsEngine.HttpsCallback callback){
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
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("partner", partner);
        String url = "v3/slim/"+action+"?"+joinParams(paraMap);
        syncPost(url,null,"POST", callback);
    }

    // v3/slim/search?keywords=&lbody=&page=&size=
    public void slimSearch(String keywords,String lbody,String lweight,String lattr,String llocation,
                           int page,int size,HttpsEngine.HttpsCallback callback){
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
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("msg_id", id);
        String url = "v3/message/del?"+joinParams(paraMap);
        syncGet(url,"DELETE", callback);
    }

    // v3/slim/food?account_id=&date=
    public void slimAccountFood(long account_id,String date,HttpsEngine.HttpsCallback callback){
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
        if (lastid > 0) {
            paraMap.put("lastid", lastid);
        }
        String url = "v3/slim/report-history?"+joinParams(paraMap);
        syncGet(url,"GET", callback);
    }
    // v3/slim/report?report_id=
    public void slimReportDelete(String reportIds,HttpsEngine.HttpsCallback callback){
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("report_id", reportIds);
        String url = "v3/slim/report?"+joinParams(paraMap);
        syncGet(url,"DELETE", callback);
    }

    //v3/notify/off/nid
    public void getNoticyOFF(String nid,HttpsEngine.HttpsCallback callback){
        String url = "v3/notify/off/"+nid;
        syncPost(url,null,"POST",callback);
    }

    // 登录接口
    public void login(AccountEntity account,HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paraMap = new HashMap<>();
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
        if(account.getPassword() != null) {
            paraMap.put("password", PrefsUtil.md5(account.getPassword()));
        }
        if(account.getLocalphone() != null){
            paraMap.put("localphone", account.getLocalphone());
        }
        if(account.getLocalphoneCode() != null){
            paraMap.put("localphoneCode", account.getLocalphoneCode());
        }
        paraMap.put("access_token", account.getAccess_token());
        paraMap.put("company_id", 1);
        paraMap.put("wdata", account.getWdata());
        String channelCode = Account.getInstance(context).getChannelCodeCache();
        if(!TextUtils.isEmpty(channelCode)){
            paraMap.put("channelCode", channelCode);
        }
        syncPost("v3/account/login",paraMap,"POST",callback);
    }

    public void getVericode(String phone, int type,boolean isVoice, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("uid", phone);
        paraMap.put("flag", type);
        paraMap.put("company_id", 1);
        paraMap.put("isvoice", isVoice);
        syncPost("v3/vericode",paraMap,"POST",callback);
    }

    public void regist(AccountEntity account,FastVerifyBean fastVerifyBean,HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paraMap = new HashMap<>();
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

        if(!TextUtils.isEmpty(account.getPassword())){
            paraMap.put("password", PrefsUtil.md5(account.getPassword()));
        }
        paraMap.put("company_id", 1);
        String channelCode = Account.getInstance(context).getChannelCodeCache();
        if(!TextUtils.isEmpty(channelCode)){
            paraMap.put("channelCode", channelCode);
        }

        LogUtil.i("OKOK","paraMap:"+paraMap.keySet().toString());
        //访问后台接口
        syncPost("v3/account/regist",paraMap,"POST",callback);
    }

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
        String url = "v3/third/"+account.getType()+"/"+phone;
        syncPost(url,paraMap,"PUT", callback);
    }

    // v3/school/class/verify
    public void verifyPhone(String phone,String code,HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("parentPhone", phone);
        paraMap.put("code", code);
        syncPost("v3/school/class/verify",paraMap,"POST", callback);
    }

    // v3/school/class/bind
    public void bindStudent(long class_id,long student_id,long school_id,long role_id,HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("classId", class_id);
        paraMap.put("studentId", student_id);
        paraMap.put("schoolId", school_id);
        paraMap.put("roleId", role_id);
        syncPost("v3/school/class/bind",paraMap,"POST", callback);
    }

    // v3/account/merge
    public void accountWith(AccountEntity account,HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("phone", account.getPhone());
        paraMap.put("vericode", account.getVerify_code());
        paraMap.put("company_id", 1);
        syncPost("v3/account/merge",paraMap,"POST", callback);
    }

    // v3/third/{type}
    public void accountUnbound(String type,HttpsEngine.HttpsCallback callback) {
        String url = "v3/third/"+type;
        syncGet(url,"DELETE", callback);
    }

    // /v3/pwdreset
    public void passwordReset(String uid,String pwd,String code,HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("uid", uid);
        paraMap.put("vericode", code);
        paraMap.put("password", PrefsUtil.md5(pwd));
        paraMap.put("company_id", 1);
        syncPost("v3/pwdreset",paraMap,"POST",callback);
    }

    //v3/account/pwd/update
    public void passwordChange(String oldPwd,String newPwd,HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("oldpwd", PrefsUtil.md5(oldPwd));
        paraMap.put("newpwd", PrefsUtil.md5(newPwd));
        syncPost("v3/account/pwd/update",paraMap,"POST",callback);
    }

    // v3/account/changephone?vericode=&phone=
    public void phoneChange(String phone,String code,HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("phone", phone);
        paraMap.put("vericode", code);
        String url = "v3/account/changephone?"+joinParams(paraMap);
        syncPost(url,null,"POST",callback);
    }

    // /v3/account
    public void deleteAccount(HttpsEngine.HttpsCallback callback) {
        syncGet("/v3/account","DELETE",callback);
    }

    public void updateRole(String key,String value,int role_id,HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put(key, value);
        updateRole(paraMap,role_id,callback);
    }
    //  /v3/role/{id}
    public void updateRole(Map<String, Object> paraMap,int role_id,HttpsEngine.HttpsCallback callback) {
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
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("nickname", getEncodeStr(nikename));
        String url = "v3/rolename?"+joinParams(paraMap);
        syncGet(url,"GET",callback);
    }

    //v3/role
    public void createRole(RoleInfo roleInfo,HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("nickname", roleInfo.getNickname());
        paraMap.put("height", roleInfo.getHeight()+"");
        paraMap.put("birthday", roleInfo.getBirthday());
        paraMap.put("sex", roleInfo.getSex());
        paraMap.put("weight_goal", roleInfo.getWeight_goal());
        if(roleInfo.getRole_type() > 0) {
            paraMap.put("role_type", roleInfo.getRole_type());
        }
        syncPost("v3/role/",paraMap,"PUT",callback);
    }

    // /v3/role/{id}
    public void deleteRole(int role_id,HttpsEngine.HttpsCallback callback) {
        String url = "v3/role/"+role_id;
        syncGet(url,"DELETE",callback);
    }

    // v3/roles?noCount=1
    public void getRoles(HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("noCount", 1);
        String url = "v3/roles?"+joinParams(paraMap);
        syncGet(url,"GET",callback);
    }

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
        return post("v3/stat/launch","");
    }

    //v3/mdata_ex?role_id=&start=&mtype=
    public void getWholeData(long roleId,long start,long end,String type,HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("role_id", roleId);
        paraMap.put("start", start);
        paraMap.put("mtype", type);
        String url = "v3/mdata_ex?"+joinParams(paraMap);
        syncGet(url,"GET",callback);
    }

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
        for (int i = 0; i < mdata.size(); i++) {
            if (mdata.get(i) instanceof WeightEntity){
                UpWeightEntity upWeightEntity = UpWeightEntity.copeWeight((WeightEntity) mdata.get(i));
                mdata.set(i,upWeightEntity);
            }
        }
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("mdata",mdata);
        LogUtil.i("ApiImpl","mdata:"+mdata.toString());
        syncPost("v3/mdata_ex",paraMap,"PUT", callback);
    }

}
