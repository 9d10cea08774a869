/*
 * Stores the app's account, role and feature settings as key-value preferences through the
 * inherited getValue and setValue, and keeps the local role list in step through RoleDB and
 * WeightDataDB. Objects are serialized to JSON with JsonMapper or Gson before storage. Most keys
 * are a fixed prefix or suffix joined with the current account id or a role id, so switching
 * account or role changes which stored values are seen. The account id is re-parsed from the
 * stored account JSON on every call. updateRoles reconciles a server role list with the database,
 * and several getters rebuild, migrate or default their data when it is absent.
 */
package com.solbevio.code.code.business;

import android.content.Context;
import android.text.TextUtils;

import com.solbevio.btlib.model.ScaleInfo;
import com.solbevio.btlib.temperature.TempFrame;
import com.solbevio.btlib.util.PrefsBtUtil;
import com.solbevio.code.MyApplication;
import com.solbevio.code.R;
import com.solbevio.code.code.db.RoleDB;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.menstruation.model.MenstruationRemindBean;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.CampRemind;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.PrefsUtil;
import com.solbevio.community.Utils.SharedPreferencesUnit;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.video.bean.VideoPlayHisBean;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.ComboEntity;
import com.solbevio.code.model.ContactEntity;
import com.solbevio.code.model.FunctionItem;
import com.solbevio.code.model.HortBudgetBean;
import com.solbevio.code.model.MapSkinBean;
import com.solbevio.code.model.ModuleEntity;
import com.solbevio.code.model.MotionSportVoiceFrequencySetBean;
import com.solbevio.code.model.MyGrowupEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.SlimPlanEntity;
import com.solbevio.code.model.ThemeEntity;
import com.solbevio.code.model.ThreeNrStandard;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.ads.AdsBean;
import com.solbevio.code.model.ads.AdsShowBean;
import com.solbevio.code.model.blood.ProjectDataBean;
import com.solbevio.code.model.food.FoodAiUseRecordBean;
import com.solbevio.code.model.food.FoodHotTarge;
import com.solbevio.code.model.healthtest.QuestionResult;
import com.solbevio.code.model.json.JsonThemeEntity;
import com.solbevio.code.model.motion.MotionTargeBean;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.SpareFood;
import com.solbevio.code.model.sport.SportEntity;
import com.solbevio.code.model.trend.WeightTrendEdit;
import com.solbevio.code.model.watertips.FixedPointBean;
import com.solbevio.code.model.watertips.WaterRemindBean;
import com.solbevio.code.model.wifi.WifiScaleEntity;
import com.solbevio.code.model.wifi.WifiScaleHelpEntity;
import com.solbevio.code.model.wifi.WifiScaleHelpEntity1;
import com.fasterxml.jackson.core.type.TypeReference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * All accessors here share the preferences store that PrefsUtil manages. An instance keeps the
 * context it was built with and one RoleDB helper, and these back the database-backed role
 * methods.
 */
public class Account extends PrefsUtil {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * to an instance that is only partly constructed.
     */
    private static volatile Account instance;
    /**
     * Fetched once in the constructor. Every role lookup, insert, update and removal in this class
     * goes through it.
     */
    private RoleDB mRoleDBUtil;
    private Context context;
    public static final String KEY_ACCOUNT_LOAD_DATA_FINISHED = "KEY_ACCOUNT_LOAD_DATA_FINISHED";
    /**
     * Values of the KEY_APP_STATE preference. The state is 0 when the key has never been written,
     * 1 after setAppOpened and 2 after setAppLogined.
     */
    public static final int STATE_DEFAULT = 0;
    public static final int STATE_OPEN_APP_FIRST = 1;
    public static final int STATE_LOGIN_APP_FIRST = 2;
    private static final String KEY_APP_STATE = "cur_app_state";
    /**
     * Lazy singleton using double-checked locking. Only the first successful call reads the
     * context, and it keeps the application context rather than the caller's, so an Activity
     * passed in is not retained. Later calls ignore their argument, so a null context is only a
     * problem before the instance exists.
     */
    public static Account getInstance(Context context) {
        if(instance == null) {
            synchronized (Account.class) {
                if(instance == null) {
                    instance = new Account(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Public, so a caller can build extra instances outside the singleton. getInstance always
     * passes the application context here, and this constructor binds the RoleDB helper to that
     * same context.
     */
    public Account(Context context) {
        super(context);
        this.context = context;
        mRoleDBUtil = RoleDB.getInstance(context);
    }

    /**
     * Brings the local roles in line with a server list. It picks the main role, refreshes the
     * current role, deletes local roles the server no longer returns, and then writes the whole
     * list.
     */
    public void updateRoles(ArrayList<RoleInfo> roles) {
        // A null or empty list returns at once and changes nothing, so local roles are never wiped
        // by an empty response.
        if(roles != null && roles.size() != 0) {
            // Only the first role whose main flag is 1 becomes the main role. This must happen
            // before the deletion loop, which may fall back to the main role.
            for(RoleInfo roleInfo : roles) {
                LogUtil.i("PrefsUtil","updateRoles roleInfo : " + roleInfo);
                if(roleInfo.getMain() == 1) {
                    setMainRoleInfo(roleInfo);
                    break;
                }
            }

            // The current role is replaced by the server copy with the same id, which picks up
            // edited fields. If no id matches, it stays as stored until the deletion loop below.
            int curRoleId = getRoleInfo().getId();
            for(RoleInfo roleInfo : roles) {
                if(curRoleId == roleInfo.getId()) {
                    setRoleInfo(roleInfo);
                    break;
                }
            }

            // Each locally stored role of the current account is checked by id against the
            // incoming list, which is a nested scan of local count times incoming count.
            ArrayList<RoleInfo> oldroles = findRoleALL();
            for (int i = 0; i < oldroles.size(); i++){
                RoleInfo item = oldroles.get(i);
                boolean isExist = false;
                for (int j = 0; j < roles.size(); j++){
                    if (item.getId() == roles.get(j).getId()){
                        isExist = true;
                    }
                }
                if (!isExist){
                    // getRoleInfo is re-read on each pass, so a role that stopped being current
                    // earlier in the loop is not compared again. Deleting the current role
                    // switches the current selection to the main role chosen above.
                    if (item.getId() == getRoleInfo().getId()){
                        setRoleInfo(getMainRoleInfo());
                    }
                    // Removes the role and its weight records, then re-picks the stored baby role,
                    // because the deleted role may have been the baby.
                    clearAllData(item);
                }
            }

            // Written only after stale roles are removed, so the database ends with exactly the
            // roles the reconciliation kept plus whatever createRole does with the incoming ones.
            storeRoles(roles);
        }
    }

    /**
     * Roles belonging to the account id parsed from the stored account JSON. The result is handed
     * straight from RoleDB.
     */
    public ArrayList<RoleInfo> findRoleALL() {
        return mRoleDBUtil.findRoleAllByAccountId(getAccountInfo().getId());
    }

    /**
     * Same query as findRoleALL with baby roles filtered out. A null result from the database
     * yields an empty list instead of null.
     */
    public ArrayList<RoleInfo> findRoleALLExceptBaby() {
        List<RoleInfo> roleInfos = mRoleDBUtil.findRoleAllByAccountId(getAccountInfo().getId());
        ArrayList<RoleInfo> tempRoleInfos = new ArrayList<>();
        if (roleInfos != null){
            for (RoleInfo roleInfo : roleInfos) {
                if (!roleInfo.isBaby()){
                    tempRoleInfos.add(roleInfo);
                }
            }
        }
        return tempRoleInfos;
    }

    public ArrayList<RoleInfo> findRoleALLOutMe(Context context) {
        return mRoleDBUtil.findRoleAllByAccountIdOutMe(context,getAccountInfo().getId());
    }

    /**
     * Returns true only when the role's latest stored weight differs from the new reading by more
     * than 3. A role with no stored weight gives false. For example, a stored 60.0 against a new
     * 63.5 differs by 3.5 and gives true, while 62.0 gives false.
     */
    public boolean isRange(Context contexts, RoleInfo roleInfo, WeightEntity weight) {
        WeightEntity weightEntity = WeightDataDB.getInstance(contexts).findLastRoleDataByRoleId(roleInfo);

        if (weightEntity == null) {
            return false;
        }

        float differ = 3F;

        float minus = Math.abs(weightEntity.getWeight() - weight.getWeight());

        if (minus > differ) {
            return true;
        }
        return false;
    }

    /**
     * Collects every role of the current account whose latest stored weight is within 3 of the
     * reading, with the boundary included. For a reading of 62.0, a role last at 59.0 matches and
     * one at 58.5 does not. Roles with no stored weight are skipped, and more than one role can
     * match.
     */
    public ArrayList<RoleInfo> matchRole(WeightEntity weight) {
        ArrayList<RoleInfo> matchRoles = new ArrayList<>();
        float differ = 3F;
        ArrayList<RoleInfo> roles = getInstance(context).findRoleALL();
        for (int i = 0; i < roles.size(); i++) {
            WeightEntity weightEntity = WeightDataDB.getInstance(context).findLastRoleDataByRoleId(roles.get(i));
            if (weightEntity == null) {
                continue;
            }
            float minus = Math.abs(weightEntity.getWeight() - weight.getWeight());

            if (minus <= differ) {
                matchRoles.add(roles.get(i));
            }
        }

        return matchRoles;
    }

    /**
     * The role row is removed before its weight records, and storeBaby runs last so the baby
     * selection never points at the removed role.
     */
    public void clearAllData(RoleInfo roleInfo){
        mRoleDBUtil.removeRole(roleInfo);
        WeightDataDB.getInstance(context).removeRoleDataByRoleId(roleInfo.getId());
        storeBaby();
    }

    /**
     * True only while the state is still STATE_DEFAULT. After either setAppOpened or setAppLogined
     * it is false.
     */
    public boolean isAppOpenFirst(){
        int state = getValue(KEY_APP_STATE, STATE_DEFAULT);
        return state == STATE_DEFAULT;
    }

    public void setAppOpened(){
        setAppstate(STATE_OPEN_APP_FIRST);
    }

    /**
     * Overwrites the single state value; no other state value is kept.
     */
    public void setAppstate(int state){
        setValue(KEY_APP_STATE, state);
    }
    
    /**
     * True for states 0 and 1 and false only for state 2. Calling setAppOpened after a login puts
     * the state back to 1, so this becomes true again.
     */
    public boolean isLoginFirst(){
        int state = getValue(KEY_APP_STATE, STATE_DEFAULT);
        return state != STATE_LOGIN_APP_FIRST;
    }

    public void setAppLogined(){
        setAppstate(STATE_LOGIN_APP_FIRST);
    }

    /**
     * The whole account is kept as one JSON string. Every account-scoped key in this class is
     * built from the id inside it, so it has to be written before account-scoped values are read
     * for a new login.
     */
    public void setAccountInfo(AccountEntity accountInfo) {
        setValue("cur_account_info", JsonMapper.toJson(accountInfo));
    }
     /**
      * The key joins the prefix and the account id with no separator. For example, account 42
      * gives "regis_success_time42".
      */
     public void setRegisSuccessTime(String time) {
        setValue("regis_success_time"+getAccountInfo().getId(), time);
    }
    public String getRegisSuccessTime() {
        return  getValue("regis_success_time"+getAccountInfo().getId(), "");
    }
    public void setUserMsgIsDump(boolean state) {
        setValue("user_msg_is_dump"+getAccountInfo().getId(), state);
    }
    public boolean getUserMsgIsDump() {
        return  getValue("user_msg_is_dump"+getAccountInfo().getId(),false);
    }

    /**
     * Re-parsed from preferences on every call, so many accessors parse it once or more per call.
     * With nothing stored it parses "{}", so callers get an entity with default field values
     * rather than a stored account.
     */
    public AccountEntity getAccountInfo() {
        return JsonMapper.fromJson(getValue("cur_account_info", "{}"), AccountEntity.class);
    }

    /**
     * A single value for the whole app, not scoped to any account.
     */
    public int getNurProductId() {
        return getValue("NurProductId", 0);
    }

    public void setNurProductId(int productId) {
        setValue("NurProductId", productId);
    }

    /**
     * The current role is stored under one key that is not scoped to an account. updateRoles and
     * clearAllData keep it pointing at an existing role.
     */
    public void setRoleInfo(RoleInfo roleInfo) {
        setValue("cur_role_info", JsonMapper.toJson(roleInfo));
    }

    /**
     * Scans every role of the current account and keeps the ones that report isBaby, in the order
     * the database returns them.
     */
    public ArrayList<RoleInfo> findBabyRoleALL() {
        ArrayList<RoleInfo> roles = new ArrayList<>();
        ArrayList<RoleInfo> all = findRoleALL();
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).isBaby()) {
                roles.add(all.get(i));
            }
        }
        return roles;
    }

    /**
     * Uses a different predicate, fitBaby, from findBabyRoleALL, so the two lists need not match.
     */
    public ArrayList<RoleInfo> findFitBabyRoleALL() {
        ArrayList<RoleInfo> roles = new ArrayList<>();
        ArrayList<RoleInfo> all = findRoleALL();
        for (int i = 0; i < all.size(); i++) {
            RoleInfo roleInfo=all.get(i);
            if (roleInfo.fitBaby()) {
                roles.add(roleInfo);
            }
        }
        return roles;
    }

    /**
     * Picks the first baby role in database order as the stored baby role, or stores null when the
     * account has none. clearAllData calls it after each deletion.
     */
    public void storeBaby() {
        ArrayList<RoleInfo> babys = findBabyRoleALL();
        if (babys.size() == 0) {
            setBabyRoleInfo(null);
            return;
        }
        setBabyRoleInfo(babys.get(0));
    }

    /**
     * The baby role key is scoped to the current account, unlike the current-role and main-role
     * keys.
     */
    public void setBabyRoleInfo(RoleInfo roleInfo) {
        setValue("cur_baby_role_info"+getAccountInfo().getId(), JsonMapper.toJson(roleInfo));
    }

    /**
     * Despite its name this searches every role of the current account, not only babies. It
     * returns null when no id matches.
     */
    public RoleInfo getBabyRoleInfoById(int id) {
        ArrayList<RoleInfo> roles = findRoleALL();

        for (RoleInfo item : roles) {
            if (item.getId() == id) {
                return item;
            }
        }
        return null;
    }

    /**
     * The cover path is keyed by role id alone, so it is not scoped to an account.
     */
    public void setBabyConver(RoleInfo roleInfo, String path){
        setValue("baby_conver_"+roleInfo.getId(), path);
    }

    public String getBabyConver(RoleInfo roleInfo){
        return getValue("baby_conver_"+roleInfo.getId(), "");
    }

    public RoleInfo getBabyRoleInfo() {
        String baby = getValue("cur_baby_role_info"+getAccountInfo().getId(), "");
        return JsonMapper.fromJson(baby, RoleInfo.class);
    }

    /**
     * Falls back to parsing "{}" when nothing is stored, so callers such as updateRoles can call
     * getId directly.
     */
    public RoleInfo getRoleInfo() {
        return JsonMapper.fromJson(getValue("cur_role_info", "{}"), RoleInfo.class);
    }

    public void setMainRoleInfo(RoleInfo roleInfo) {
        setValue("cur_main_role_info", JsonMapper.toJson(roleInfo));
    }

    public RoleInfo getMainRoleInfo() {
        return JsonMapper.fromJson(getValue("cur_main_role_info", "{}"), RoleInfo.class);
    }

    /**
     * Compares by id, and returns false when either side is null.
     */
    public boolean isMainRole(RoleInfo roleInfo) {
        return getMainRoleInfo() != null && roleInfo != null && getMainRoleInfo().getId() == roleInfo.getId();
    }

    /**
     * Compares ids of the stored main role and current role without null checks. This relies on
     * both being parsed from the "{}" default when unset.
     */
    public boolean isMainRole() {
        return getMainRoleInfo().getId() == getRoleInfo().getId();
    }

    /**
     * A main role only counts when its id is positive, so the visitor id of -1 and the default id
     * both give false.
     */
    public boolean hasMainRole(){
        if (getMainRoleInfo() == null){
            return false;
        }
        return getMainRoleInfo().getId() > 0;
    }

    /**
     * A main role id of -1 marks a visitor session.
     */
    public boolean isVisitor(){
        return getMainRoleInfo().getId() == -1;
    }

    public RoleInfo findRole(long account_id, long roleId) {
        return mRoleDBUtil.findRoleById(account_id, roleId);
    }

    public void storeRoles(ArrayList<RoleInfo> roleInfo) {
        mRoleDBUtil.createRole(roleInfo);
    }

    /**
     * Adding a baby role also makes it the stored baby role for the account, replacing any earlier
     * choice.
     */
    public void storeRole(RoleInfo roleInfo) {
        mRoleDBUtil.createRole(roleInfo);

        if (roleInfo.isBaby()){
            setBabyRoleInfo(roleInfo);
        }
    }

    public void updateRole(RoleInfo roleInfo) {
        mRoleDBUtil.modifyRole(roleInfo);
    }

    /**
     * Compares the stored login type with fixed strings: "phone" here, "qq" and "sina_blog" in the
     * next two methods.
     */
    public boolean isUIDLogin() {
        return getAccountInfo().getType().equals("phone");
    }

    public boolean isQQLogin() {
        return getAccountInfo().getType().equals("qq");
    }

    public boolean isSinaLogin() {
        return getAccountInfo().getType().equals("sina_blog");
    }

    /**
     * A binding counts only when the stored value is non-null, is not the literal "0" and is not
     * blank after trimming. The Sina, phone, WeChat and Huawei checks below follow the same rule.
     */
    public boolean isQQBound() {
        if (getAccountInfo().getQq() == null) {
            return false;
        }


        if (getAccountInfo().getQq().equals("0") || getAccountInfo().getQq().trim().length() == 0) {
            return false;
        }
        return true;
    }

    public boolean isSinaBound() {

        if (getAccountInfo().getSina_blog() == null) {
            return false;
        }

        if (getAccountInfo().getSina_blog().equals("0") || getAccountInfo().getSina_blog().trim().length() == 0) {
            return false;
        }
        return true;
    }

    public boolean isPhoneBound() {

        String mobile = getAccountInfo().getPhone();
        if (mobile == null) {
            return false;
        }
        if (mobile.equals("0") || mobile.trim().length() == 0) {
            return false;
        }

        return true;
    }

    public boolean isWeixinBound() {
        if (getAccountInfo().getWeixin() == null) {
            return false;
        }

        if (getAccountInfo().getWeixin().equals("0") || getAccountInfo().getWeixin().trim().length() == 0) {
            return false;
        }
        return true;
    }

    public boolean isHuaweiBound(){
        if(getAccountInfo().getHuawei() == null) {
            return false;
        }

        if(getAccountInfo().getHuawei().equals("0") || getAccountInfo().getHuawei().trim().length() == 0) {
            return false;
        }
        return true;
    }

    /**
     * Treats any non-zero account id as logged in.
     */
    public boolean isAccountLogined() {
        return getAccountInfo().getId() != 0;
    }

    /**
     * Both help-entity classes read and write the key "wifi_scale_help_info". Writing either type
     * replaces the other, and each getter parses the same JSON into its own class.
     */
    public WifiScaleHelpEntity getWifiScaleHelpInfo() {
        return JsonMapper.fromJson(getValue("wifi_scale_help_info", "{}"), WifiScaleHelpEntity.class);
    }

    public void setWifiScaleHelpInfo(WifiScaleHelpEntity roleInfo) {
        setValue("wifi_scale_help_info", JsonMapper.toJson(roleInfo));
    }

    public WifiScaleHelpEntity1 getWifiScaleHelpInfo1() {
        return JsonMapper.fromJson(getValue("wifi_scale_help_info", "{}"), WifiScaleHelpEntity1.class);
    }

    public void setWifiScaleHelpInfo(WifiScaleHelpEntity1 roleInfo) {
        setValue("wifi_scale_help_info", JsonMapper.toJson(roleInfo));
    }

    /**
     * Not scoped to an account, so a bound Wi-Fi scale stays stored across account changes until
     * it is cleared.
     */
    public void setWifiScaleInfo(WifiScaleEntity scaleInfo) {
        setValue("wifi_scale_info", JsonMapper.toJson(scaleInfo));
    }

    /**
     * Clears three places together: the stored scale, the "mac" entry in the community
     * preferences, and the Wi-Fi status flag for the current account.
     */
    public void clearWifiScaleInfo(Context context) {
        Account.getInstance(context).setWifiScaleInfo(null);
        SharedPreferencesUnit.getInstance(context).put("mac", "");
        getInstance(context).setDeviceWifiStatis(false);

    }

    /**
     * Defaults to the empty string rather than "{}", unlike most object getters here.
     */
    public WifiScaleEntity getWifiScaleInfo() {
        return JsonMapper.fromJson(getValue("wifi_scale_info", ""), WifiScaleEntity.class);
    }

    /**
     * Stored per account, but getSlimPlan only returns it while the main role reports isJian.
     */
    public void setSlimPlan(SlimPlanEntity slimPlanEntity) {
        setValue("slim_plan_entity" + getAccountInfo().getId(), JsonMapper.toJson(slimPlanEntity));
    }

    /**
     * The uv keys put the account id before the suffix. Each setter records TimeUtil.getCurDate at
     * the moment of the call.
     */
    public String getPushUvKey() {
        return  getValue(getAccountInfo().getId() + "push_uv_key","");
    }

    public void setPushUvkey() {
        setValue(getAccountInfo().getId() + "push_uv_key", TimeUtil.getCurDate());
    }

    public String getRecipeUvKey() {
        return  getValue(getAccountInfo().getId() + "recipe_uv_key","");
    }

    public void setRecipeUvkey() {
        setValue(getAccountInfo().getId() + "recipe_uv_key",TimeUtil.getCurDate());
    }


    public String getQaUvKey() {
        return  getValue(getAccountInfo().getId() + "qa_uv_key","");
    }

    public void setQaUvkey() {
        setValue(getAccountInfo().getId() + "qa_uv_key",TimeUtil.getCurDate());
    }

    /**
     * A single comment draft shared by all accounts.
     */
    public String getTempComment() {
       return  getValue("sq_temp_comment","");
    }

    public void setTempComment(String slimPlanEntity) {
        setValue("sq_temp_comment", slimPlanEntity);
    }

    /**
     * Returns null whenever the main role does not report isJian, whatever is stored.
     */
    public SlimPlanEntity getSlimPlan() {
        if (getMainRoleInfo().isJian()){
            return JsonMapper.fromJson(getValue("slim_plan_entity" + getAccountInfo().getId(), ""), SlimPlanEntity.class);
        }

        return null;
    }

    /**
     * Scoped to the current role, so each role keeps its own trend edit.
     */
    public WeightTrendEdit getWeightTrendEdit() {
        return JsonMapper.fromJson(getValue("weight_trend_edit" + getRoleInfo().getId(), "{}"), WeightTrendEdit.class);
    }

    public void setWeightTrendEdit(WeightTrendEdit weightTrendEdit) {
        setValue("weight_trend_edit" + getRoleInfo().getId(), JsonMapper.toJson(weightTrendEdit));
    }

    /**
     * Defaults to true, so the goal dialog shows until it is turned off for that account.
     */
    public boolean getShowGoalDialog() {
        return getValue("ShowGoalDialog" + getAccountInfo().getId(), true);
    }

    public void setShowGoalDialog(boolean show) {
        setValue("ShowGoalDialog" + getAccountInfo().getId(), show);
    }

    /**
     * Returns false when nothing is stored, but true when reading throws. A failure therefore
     * behaves like a guide that has already been tagged.
     */
    public boolean getGuideTag() {
        try {
            return getValue("guide_tag_" + getAccountInfo().getId(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public void setGuideTag(boolean start) {
        try {
            setValue("guide_tag_" + getAccountInfo().getId(), start);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when no date is stored for this app version and account, when TimeUtil.getGapDays
     * reports more than 2 days since that date, or when anything throws. A gap of 2 gives false
     * and a gap of 3 gives true. A new version name always starts with no stored date.
     */
    public boolean getVersionDialogTag() {
        try {
            String lastTime = getValue("version_dialog_tag" + getVersionName(context) + getAccountInfo().getId(), "");
            LogUtil.i("PrefsUtil","++upDate++"+lastTime);
            if (TextUtils.isEmpty(lastTime) || TimeUtil.getGapDays(lastTime, TimeUtil.getCurDate()) > 2){
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        return false;
    }

    /**
     * Builds the same version-name-plus-account-id key the getter reads and stores today's date.
     * Any exception is logged and nothing is written.
     */
    public void setVersionDialogTag() {
        try {
            String v = getVersionName(context);
            String um = getAccountInfo().getId()+"";
            setValue("version_dialog_tag" + v + um, TimeUtil.getCurDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A single contact list for the whole app, not scoped to an account.
     */
    public List<ContactEntity> getConstactList() {
        return JsonMapper.fromJson(getValue("constactList", ""), new TypeReference<List<ContactEntity>>() {
        });
    }

    public void setConstactList(List<ContactEntity> entities) {
        setValue("constactList", JsonMapper.toJson(entities));
    }

    public int getNewHomeTag(){
        return getValue("new_home_tag" + getAccountInfo().getId(), 0);
    }

    public void setNewHomeTag(int flag) {
        setValue("new_home_tag" + getAccountInfo().getId(), flag);
    }

    public void setAppealTag(boolean appealTag) {
        setValue("appeal_tag" + getAccountInfo().getId(), appealTag);
    }

    public boolean getAppealTag() {
        return getValue("appeal_tag" + getAccountInfo().getId(), false);
    }

    /**
     * Never returns null. A missing or unparseable value gives a fresh MyGrowupEntity, which is
     * not written back.
     */
    public MyGrowupEntity getMyGrowupEntity() {
        MyGrowupEntity  myGrowupEntity =  JsonMapper.fromJson(getValue(getAccountInfo().getId() + "my_growup_entity",""),MyGrowupEntity.class);
        if (myGrowupEntity == null){
            myGrowupEntity = new MyGrowupEntity();
        }
        return  myGrowupEntity;
    }

    public void setMyGrowupEntity(MyGrowupEntity myGrowupEntity) {
        setValue(getAccountInfo().getId() + "my_growup_entity",JsonMapper.toJson(myGrowupEntity));
    }

    /**
     * The JSON theme uses a key shared by every account, while ThemeEntity below is stored per
     * account.
     */
    public JsonThemeEntity getJsonThemeEntity() {
        return JsonMapper.fromJson(getValue("curr_theme_entity",""),JsonThemeEntity.class);
    }

    public void setThemeEntity(ThemeEntity jsonThemeEntity) {
        setValue("curr_theme" + getAccountInfo().getId(),JsonMapper.toJson(jsonThemeEntity));
    }

    /**
     * Returns null when nothing is stored; otherwise it reads the key a second time and parses
     * that.
     */
    public ThemeEntity getThemeEntity() {
        String temThemeEntity = getValue("curr_theme" + getAccountInfo().getId(),"");
        if (!TextUtils.isEmpty(temThemeEntity)){
            return JsonMapper.fromJson(getValue("curr_theme" + getAccountInfo().getId(),""),ThemeEntity.class);
        }
        return  null;
    }

    public void setJsonThemeEntity(JsonThemeEntity jsonThemeEntity) {
        setValue("curr_theme_entity",JsonMapper.toJson(jsonThemeEntity));
    }

    /**
     * The read flags for drink, baby, Mc, recipes and temperature are shared by every account.
     */
    public boolean getDrinkReadIsClick() {
        return getValue("DrinkReadTag",false);
    }

    public void setDrinkReadIsClick(boolean isClick) {
        setValue("DrinkReadTag", isClick);
    }

    public boolean getBabyReadIsClick() {
        return getValue("BabyReadTag",false);
    }

    public void setBabyReadIsClick(boolean isClick) {
        setValue("BabyReadTag", isClick);
    }

    public boolean getMcReadIsClick() {
        return getValue("McReadTag",false);
    }

    public void setMcReadIsClick(boolean isClick) {
        setValue("McReadTag", isClick);
    }

    public boolean getRecipesReadIsClick() {
        return getValue("RecipesReadTag",false);
    }

    public void setRecipesReadIsClick(boolean isClick) {
        setValue("RecipesReadTag", isClick);
    }

    /**
     * The key carries today's date, so each day starts as false. Flags for earlier days stay in
     * storage under their own keys.
     */
    public boolean getMcTodayDataIsSynch() {
        return getValue("McTodayDataIsSynch" + TimeUtil.getCurDate(),false);
    }

    public void setMcTodayDataIsSynch(boolean isClick) {
        setValue("McTodayDataIsSynch" + TimeUtil.getCurDate(), isClick);
    }
    public boolean getTempReadIsClick() {
        return getValue("TempReadIsClick",false);
    }

    public void setTempReadIsClick(boolean isClick) {
        setValue("TempReadIsClick", isClick);
    }
    /**
     * Per account; no getter for this key appears here.
     */
    public void setShowHomeTipTag(boolean showTimeTip){
        setValue("ShowHomeTip" + getAccountInfo().getId(), showTimeTip);
    }

    /**
     * Keyed by the caller's id alone, so it is shared across accounts.
     */
    public void setServiceTag(int id,boolean isState){
        setValue("serviceTip"+id, isState);
    }

    public boolean getServiceTag(int id){
       return getValue("serviceTip"+id,false);
    }

    /**
     * The three motion targets are per account. Their getters return null when nothing is stored
     * instead of parsing an empty string.
     */
    public void setWalkingTarge(MotionTargeBean walkingBean) {
        setValue(getAccountInfo().getId() + "walking_targe", JsonMapper.toJson(walkingBean));
    }

    public MotionTargeBean getWalkingTarge() {
        String param = getValue(getAccountInfo().getId() + "walking_targe", "");
        if (!TextUtils.isEmpty(param)){
            return JsonMapper.fromJson(param, MotionTargeBean.class);
        }else {
            return null;
        }
    }

    public void setRunningTarge(MotionTargeBean runningBean) {
        setValue( getAccountInfo().getId() + "running_targe", JsonMapper.toJson(runningBean));
    }

    public MotionTargeBean getRunningTarge() {
        String param = getValue(getAccountInfo().getId() + "running_targe", "");
        if (!TextUtils.isEmpty(param)){
            return JsonMapper.fromJson(param, MotionTargeBean.class);
        }else {
            return null;
        }
    }

    public void setRidingTarge(MotionTargeBean ridingBean) {
        setValue(getAccountInfo().getId() + "riding_targe", JsonMapper.toJson(ridingBean));
    }

    public MotionTargeBean getRidingTarge() {
        String param = getValue(getAccountInfo().getId() + "riding_targe", "");
        if (!TextUtils.isEmpty(param)){
            return JsonMapper.fromJson(param, MotionTargeBean.class);
        }else {
            return null;
        }
    }

    /**
     * Posts a null value on the "MAIN_MODLE_OPEN_CLOSE" bus on every call. The list is stored only
     * when it is non-empty, so passing null or an empty list keeps the earlier list.
     */
    public void setProjectTage(List<ProjectDataBean> projectDataBeans) {
        LiveDataBus.get().with("MAIN_MODLE_OPEN_CLOSE").setValue(null);
        if (projectDataBeans != null && projectDataBeans.size() > 0){
            String paramSet = new Gson().toJson(projectDataBeans);
            setValue(getAccountInfo().getId() + "project_data",paramSet);
        }
    }

    /**
     * Returns whatever Gson yields for the stored string. The stored default is the empty string,
     * not null, so the early return is only taken when getValue itself yields null.
     */
    public List<ProjectDataBean> getProjectTage() {
        List<ProjectDataBean> projectDataBeans = new ArrayList<>();
        String paramuSet = getValue(getAccountInfo().getId() + "project_data","");
        if (paramuSet == null){
            return  projectDataBeans;
        }
        Gson gson = new Gson();
        projectDataBeans =  gson.fromJson(paramuSet, new TypeToken<List<ProjectDataBean>>(){}.getType());
        return  projectDataBeans;
    }

    public void setFuctionItems(List<FunctionItem> params) {
        setValue(getAccountInfo().getId() + "function_items", JsonMapper.toJson(params));
    }

    /**
     * Any stored item whose name equals the fixed built-in text is renamed to the localized water
     * page title. The list is then written back on every non-null read, even when nothing changed.
     */
    public List<FunctionItem> getFuctionItems() {
        List<FunctionItem> params = JsonMapper.fromJson(getValue(getAccountInfo().getId() + "function_items", ""), new TypeReference<List<FunctionItem>>() {
        });
        if (params != null) {
            Context contexts = MyApplication.getContexts();
            for (FunctionItem functionItem : params) {
                if (functionItem.getName().equals("喝水助手")) {
                    functionItem.setName(contexts.getString(R.string.water_manger_page_title));
                    break;
                }
            }
            setFuctionItems(params);
        }
        return params;
    }
    /**
     * Builds a new ModuleEntity on each call, with only the project list filled from
     * getProjectTage.
     */
    public ModuleEntity getModuleEntity() {
        ModuleEntity moduleEntity = new ModuleEntity();
        moduleEntity.setProjectDataBean(getProjectTage());
        return moduleEntity;
    }

    /**
     * Per role. The getter returns -1 when no index has been saved.
     */
    public void setBpFragmentIndex(RoleInfo roleInfo,int index) {
        setValue(roleInfo.getId() + "fragment",index);
    }

    public int getBpFragmentIndex(RoleInfo roleInfo) {
        return getValue(roleInfo.getId() + "fragment",-1);
    }
    /**
     * The camp reminder is shared by every account and parsed from "{}" when unset.
     */
    public CampRemind getCampRemind() {
        return  JsonMapper.fromJson(getValue("campRemind","{}"),CampRemind.class);

    }
    public void setCampRemind(CampRemind campRemind) {
        setValue("campRemind",JsonMapper.toJson(campRemind));
    }

    /**
     * Never null. An unparseable value falls back to a new SpareFood, which is not persisted.
     */
    public SpareFood getSpareFood() {
        SpareFood spareFood = JsonMapper.fromJson(getValue("tempSpareFood", "{}"), SpareFood.class);
        if (spareFood == null){
            spareFood = new SpareFood();
        }
        return spareFood;
    }

    public void setSpareFood(SpareFood spareFood) {
        setValue("tempSpareFood", JsonMapper.toJson(spareFood));
    }

    public void setQuestionResult(List<QuestionResult> questionResults){
        setValue("QuestionResult", JsonMapper.toJson(questionResults));
    }

    public List<QuestionResult> getQuestionResult(){
        return JsonMapper.fromJson(getValue("QuestionResult", ""), new TypeReference<List<QuestionResult>>(){});
    }

    /**
     * The water counters are keyed per role and default to 0.
     */
    public int getWaterNumber(RoleInfo roleInfo){
        return getValue("water_setting_number"+roleInfo.getId(), 0);
    }

    public void setWaterNumber(RoleInfo roleInfo , int number){
        setValue("water_setting_number"+roleInfo.getId(), number);
    }

    public int getWaterKuaijie(RoleInfo roleInfo){
        return getValue("waterKuaijie"+roleInfo.getId(), 0);
    }
    public void setWaterKuaijie(RoleInfo roleInfo , int kuaijie){
        setValue("waterKuaijie"+roleInfo.getId(), kuaijie);
    }

    public  int getWaterAutoLastValue(RoleInfo roleInfo){
        return getValue("WaterAutoLastValue"+roleInfo.getId(), 0);
    }

    public void setWaterAutoLastValue(RoleInfo roleInfo , int lastValue){
        setValue("WaterAutoLastValue"+roleInfo.getId(), lastValue);
    }

    public TempFrame getTempFrame() {
       return JsonMapper.fromJson(getValue("TempFrame", "{}"), TempFrame.class);
    }

    public void setTempFrame(TempFrame tempFrame) {
        setValue("TempFrame", JsonMapper.toJson(tempFrame));
    }

    /**
     * Defaults to the Celsius symbol when unset.
     */
    public String getTempUnit() {
        return getValue("TempUnit","℃");
    }

    public void setTempUnit(String s) {
        setValue("TempUnit",s);
    }

    /**
     * The alarm threshold defaults to 0 and is shared by every account.
     */
    public float getTempBaojing() {
        return getValue("TempBaojing",0f);
    }

    public void setTempBaojing(float i) {
        LogUtil.i("PrefsUtil","setTempBaojing"+i);
        setValue("TempBaojing",i);
    }

    /**
     * Defaults to 30 when no value has been saved.
     */
    public int getTempMindTime(){
        return getValue("TempMindTime",30);
    }

    public void setTempMindTime(int mindTime) {
        setValue("TempMindTime",mindTime);
    }

    /**
     * The vaccination settings are per role and default to 2 days ahead, "09:00", with the switch
     * on.
     */
    public void setVaccBeforDay(RoleInfo roleInfo ,int day){
        setValue("vacc_befor_day"+roleInfo.getId(),day);
    }

    public int getVaccBeforDay(RoleInfo roleInfo){
        return getValue("vacc_befor_day"+roleInfo.getId(),2);
    }

    public void setVaccTime(RoleInfo roleInfo ,String time){
        setValue("vacc_time"+roleInfo.getId(),time);
    }

    public String getVaccTime(RoleInfo roleInfo){
        return getValue("vacc_time"+roleInfo.getId(),"09:00");
    }

    public void setVaccSwichState(RoleInfo roleInfo ,boolean isTrun){
        setValue("vacc_swich_state"+roleInfo.getId(),isTrun);
    }

    public boolean getVaccSwichState(RoleInfo roleInfo){
        return getValue("vacc_swich_state"+roleInfo.getId(),true);
    }

    /**
     * Per-vaccine keys join the role id and the vaccine id with no separator. For example, role 7
     * and vaccine 12 give "vacc_remark712".
     */
    public void setVaccRemark(RoleInfo roleInfo ,int vaccid ,String remark){
        setValue("vacc_remark"+roleInfo.getId()+vaccid,remark);
    }

    public String getVaccRemark(RoleInfo roleInfo ,int vaccid){
        return getValue("vacc_remark"+roleInfo.getId()+vaccid,"");
    }

    public void setVaccSign(RoleInfo roleInfo ,int vaccid ,boolean sign){
        setValue("vacc_sign"+roleInfo.getId()+vaccid,sign);
    }

    public boolean getVaccSign(RoleInfo roleInfo ,int vaccid){
        return getValue("vacc_sign"+roleInfo.getId()+vaccid,false);
    }

    public void setVaccRemindState(RoleInfo roleInfo, int vaccid ,boolean sign){
        setValue("vacc_remind_state"+roleInfo.getId()+vaccid,sign);
    }

    /**
     * Reminders default to on for every vaccine until switched off.
     */
    public boolean getVaccRemindState(RoleInfo roleInfo ,int vaccid){
        return getValue("vacc_remind_state"+roleInfo.getId()+vaccid,true);
    }

    /**
     * Defaults to true, so every role starts in its first state.
     */
    public void setVaccFirstState(RoleInfo roleInfo ,boolean sign){
        setValue("vacc_first_state"+roleInfo.getId(),sign);
    }

    public boolean getVaccFirstState(RoleInfo roleInfo){
        return getValue("vacc_first_state"+roleInfo.getId(),true);
    }
    /**
     * Per account. The getter parses "{}" when unset, so it returns an empty FunctionItem rather
     * than null.
     */
    public void setShortFunction(FunctionItem functionItem) {
        setValue("short_function" + getAccountInfo().getId(), JsonMapper.toJson(functionItem));
    }
    public FunctionItem getShortFunction() {
        return JsonMapper.fromJson(getValue("short_function" + getAccountInfo().getId(), "{}"), FunctionItem.class);
    }

    /**
     * Per role, defaulting to 0.0.
     */
    public float getBabyForecast(RoleInfo roleInfo) {
        return  getValue("baby_forecast"+roleInfo.getId(),0.0f);
    }

    public void setBabyForecast(RoleInfo roleInfo,float babyForecast) {
        setValue("baby_forecast"+roleInfo.getId(),babyForecast);
    }

    /**
     * The nutrient target is stored per current role, while its set-state flag below is stored per
     * account.
     */
    public void setThreeNrStandard(ThreeNrStandard threeNrStandard) {
        setValue("three_nr_standard" + getRoleInfo().getId(),JsonMapper.toJson(threeNrStandard));
    }
    public boolean getBabyIsMatch(){
        return  getValue("BabyMatchTag" + getAccountInfo().getId(),false);
    }

    public void setBabyIsMatch(boolean isMatch) {
        setValue("BabyMatchTag" + getAccountInfo().getId(), isMatch);
    }

    /**
     * 获取三营养素的目标
     * @return
     */
    public ThreeNrStandard getThreeNrStandard() {
        // Falls back to new ThreeNrStandard(0) when nothing is stored. That fallback is not
        // persisted, so getThreeNrStandardSetState remains the record of whether a target was set.
        ThreeNrStandard standard =  JsonMapper.fromJson(getValue("three_nr_standard" + getRoleInfo().getId(),""),ThreeNrStandard.class);
        if (standard == null){
            standard = new ThreeNrStandard(0);
        }
        return  standard;
    }

    public void setThreeNrStandardSetState(boolean isSet) {
         setValue("ThreeNrStandardSetState" + getAccountInfo().getId(),isSet);
    }
    public boolean getThreeNrStandardSetState() {
        return getValue("ThreeNrStandardSetState" + getAccountInfo().getId(),false);
    }

    public void setComboList(List<ComboEntity> list) {
        setValue("combo_list" + getRoleInfo().getId(),JsonMapper.toJson(list));
    }
    /**
     * Per current role. Returns null when nothing is stored, so callers must handle a missing
     * list.
     */
    public List<ComboEntity> getComboList() {
        String str = getValue("combo_list" + getRoleInfo().getId(),"");
        if (!TextUtils.isEmpty(str)){
            List<ComboEntity>   list = JsonMapper.fromJson(str, new TypeReference<List<ComboEntity>>() {
            });
            return list;
        }
        return null;

    }

    public void setComboTag(boolean tag) {
        setValue("combo_tag" + getRoleInfo().getId(),tag);
    }
    public boolean getComboTag() {
        return getValue("combo_tag" + getRoleInfo().getId(),false);
    }

    /**
     * The login main and other types are shared by every account and default to 0.
     */
    public void setLoginType(int loginType){
        setValue("new_login_main_type",loginType);
    }

    public int getLoginType(){
        return getValue("new_login_main_type",0);
    }

    public void setOtherType(int otherType){
        setValue("new_login_other_type",otherType);
    }
    public int getOtherType(){
        return getValue("new_login_other_type",0);
    }

    /**
     * The key is the prefix, the account id and the caller's key joined with no separator.
     */
    public void setGuideState(String key ,boolean noly){
        setValue("role_guide_state"+getAccountInfo().getId()+key,noly);
    }

    public boolean getGuideState(String key){
        return getValue("role_guide_state"+getAccountInfo().getId()+key,false);
    }

    /**
     * The Bluetooth and Wi-Fi status flags are per account and default to false.
     * clearWifiScaleInfo resets the Wi-Fi one.
     */
    public void setDeviceBluthStatis(boolean b) {
        setValue("account_device_bluth_statis"+getAccountInfo().getId(),b);
    }

    public boolean getDeviceBluthStatis() {
        return getValue("account_device_bluth_statis"+getAccountInfo().getId(),false);
    }

    public void setDeviceWifiStatis(boolean b) {
        setValue("account_device_wifi_statis"+getAccountInfo().getId(),b);
    }

    public boolean getDeviceWifiStatis() {
        return getValue("account_device_wifi_statis"+getAccountInfo().getId(),false);
    }

    public void setHealthUtils(List<FunctionItem> datas) {
        setValue(getAccountInfo().getId() + "health_utils_function_items", JsonMapper.toJson(datas));
    }
    //健康工具列表
    public List<FunctionItem> getHealthUtils(List<FunctionItem> healthUtilDatas) {
        List<FunctionItem> datas = null;
        String key = getAccountInfo().getId() + "health_utils_function_items";
        String value = getValue(key, "");
        if (!TextUtils.isEmpty(value)){
            datas = JsonMapper.fromJson(value , new TypeReference<List<FunctionItem>>() {
            });
        }
        // The default list is built from localized strings and icons each time and is not stored.
        if (datas == null) {
            datas = new ArrayList<>();
            Context contexts = MyApplication.getContexts();
            datas.add(new FunctionItem(19, contexts.getString(R.string.relief_txt79), R.mipmap.funtion_recipes_icon));
            datas.add(new FunctionItem(11, contexts.getString(R.string.lose_weight_frend), R.mipmap.icon_set_huzhu));
            datas.add(new FunctionItem(12, contexts.getString(R.string.water_manger_page_title), R.mipmap.water_set_waterhelth));
            datas.add(new FunctionItem(14, contexts.getString(R.string.mimes_my_nc), R.mipmap.icon_set_nc));
        } else {
            // For each stored item, at most one candidate with the same id is removed. If the
            // caller's list holds that id twice, one copy stays.
            for (int i = 0; i < datas.size(); i++) {
                FunctionItem data = datas.get(i);
                if (healthUtilDatas != null) {
                    for (int j = 0; j < healthUtilDatas.size(); j++) {
                        FunctionItem item = healthUtilDatas.get(j);
                        if (data.getId() == item.getId()) {

                            healthUtilDatas.remove(j);
                            break;
                        }
                    }
                }
            }
            // Only the first item with id 16 is replaced. Because the duplicates were removed
            // above, the replacement is never a tool already in the list.
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).getId() == 16) {
                    if (healthUtilDatas != null && healthUtilDatas.size() > 0) {

                        // The pick is random, so the replaced slot can differ between calls for
                        // the same data.
                        Random random = new Random();
                        int index = random.nextInt(healthUtilDatas.size());
                        FunctionItem data = healthUtilDatas.get(index);
                        datas.set(i, data);
                    } else {
                        datas.set(i, new FunctionItem(13, MyApplication.getContexts().getString(R.string.baby), R.mipmap.icon_set_baby));
                    }
                    break;
                }
            }
        }
        return datas;
    }

    public void setOhterEntity(AccountEntity accountEntity) {
        setValue("other_entity",JsonMapper.toJson(accountEntity));

    }

    /**
     * Parses "{}" when unset, so it never yields a stored account for a fresh install.
     */
    public AccountEntity getOhterEntity() {
      return  JsonMapper.fromJson(getValue("other_entity","{}"),AccountEntity.class);
    }

    /**
     * Not scoped to an account, so agreeing once covers every later login on the device.
     */
    public void setPrivacyAgreementStatus(boolean b) {
        setValue("PrivacyAgreementStatus",b);
    }

    public boolean getPrivacyAgreementStatus() {
        return  getValue("PrivacyAgreementStatus",false);
    }



    /**
     * The key is the MAC followed by the current role's account id, with no prefix.
     */
    public void setIsIllegal(String mac, boolean b) {
        setValue(mac+getRoleInfo().getAccount_id(),b);
    }

    public boolean getIsIllegal(String mac) {
        return  getValue(mac+getRoleInfo().getAccount_id(),false);
    }

    /**
     * The key is only the current role's account id as text.
     */
    public void setIsGetDeviceMac(boolean b) {
        setValue(""+getRoleInfo().getAccount_id(),b);
    }

    public boolean getIsGetDeviceMac() {
        return  getValue(""+getRoleInfo().getAccount_id(),false);
    }

    public void setNerSeachFoods(List<String> bitEnties) {
        setValue(getAccountInfo().getId()+"nerSearchFood",JsonMapper.toJson(bitEnties));
    }

    /**
     * Reads the stored value as a BiteEnty list first. If that parse yields a list, the value is
     * overwritten with the serialized null. The value is then read again as a list of strings,
     * which is what callers receive.
     */
    public List<String> getNerSeachFoods() {
        List<BiteEnty>  biteEnties=   JsonMapper.fromJson(getValue(getAccountInfo().getId()+"nerSearchFood", ""), new TypeReference<List<BiteEnty>>() {
        });
        if (biteEnties != null){
            setNerSeachFoods(null);
        }
        List<String>  strEnties=   JsonMapper.fromJson(getValue(getAccountInfo().getId()+"nerSearchFood", ""), new TypeReference<List<String>>() {
        });
        return strEnties;
    }

    public void setNerSeachSports(List<String> sportEntities) {
        setValue(getAccountInfo().getId()+"nerSearchSport",JsonMapper.toJson(sportEntities));
    }

    /**
     * Same two-step read as the food search history, using SportEntity for the first parse.
     */
    public List<String> getNerSeachSports() {

        List<SportEntity>  sports=   JsonMapper.fromJson(getValue(getAccountInfo().getId()+"nerSearchSport", ""), new TypeReference<List<SportEntity>>() {
        });
        if (sports != null){//原有数据清除
            setNerSeachSports(null);
        }
        List<String>  strSports=   JsonMapper.fromJson(getValue(getAccountInfo().getId()+"nerSearchSport", ""), new TypeReference<List<String>>() {
        });
        return strSports;
    }

    public void setNerSeachCommoditys(String commoditys) {
        setValue(getAccountInfo().getId()+"NerSeachCommodity",commoditys);
    }

    public String getNerSeachCommoditys() {
      return  getValue(getAccountInfo().getId()+"NerSeachCommodity","");
    }

    /**
     * Each search type gets its own key, per account.
     */
    public void setNerSeachFinds(String finds, int searchType) {
        setValue(getAccountInfo().getId()+"NerSeachFinds_"+searchType,finds);
    }

    public String getNerSeachFinds(int searchType) {
       return  getValue(getAccountInfo().getId()+"NerSeachFinds_"+searchType,"");
    }

    public void setMotionType(int motionType) {
        setValue(getAccountInfo().getId()+"motionType",motionType);
    }

    /**
     * Defaults to 1 when the account has not chosen a type.
     */
    public int getMotionType() {
        return  getValue(getAccountInfo().getId()+"motionType",1);
    }

    /**
     * Serialized with Gson rather than JsonMapper, and the getter parses with Gson as well.
     */
    public void setFoodHotTarge(FoodHotTarge foodHotTarge) {
        String tag = new Gson().toJson(foodHotTarge);
        setValue(getAccountInfo().getId()+"foodHotTarge",tag);
    }

    public FoodHotTarge getFoodHotTarge() {
        String json = getValue(getAccountInfo().getId()+"foodHotTarge","");
       return  new Gson().fromJson(json, FoodHotTarge.class);
    }

    /**
     * Reads the main role's plan under a key of account id, then role id, then "curPlan". For
     * example, account 12 and role 3 give "123curPlan".
     */
    public PlanBean getMainCurPlan() {
        long roleId = getMainRoleInfo().getId();
        String str = getValue(getAccountInfo().getId() +roleId+ "curPlan","");
        return new Gson().fromJson(str, PlanBean.class);
    }
    
    /**
     * Falls back to the main role's plan when the current role has none. A role without its own
     * plan therefore sees the main role's plan.
     */
    public PlanBean getCurPlan() {
        long roleId = getRoleInfo().getId();
        String str = getValue(getAccountInfo().getId() +roleId+ "curPlan","");
        if (TextUtils.isEmpty(str)) {
            str = getValue(getAccountInfo().getId() + getMainRoleInfo().getId() + "curPlan", "");
        }
        return new Gson().fromJson(str, PlanBean.class);
    }

    /**
     * Before the new plan is stored, the previous plan may be archived as the last plan. The write
     * at the end always goes to the current role's key.
     */
    public void setCurPlan(PlanBean curPlan,boolean typeIsChange) {
        long roleId = getRoleInfo().getId();
        // A null plan clears the last plan and then stores null as the current plan.
        if (curPlan == null) {
            setLastPlan(null);
        } else {
            // Read before the overwrite at the end, so this is the previous plan, or the main
            // role's plan when the current role had none.
            PlanBean orgPlan = getCurPlan();
            if (orgPlan != null) {
                if (typeIsChange) {
                    // A new plan that already has a finish time drops the archived plan instead of
                    // keeping the old one.
                    if (!TextUtils.isEmpty(curPlan.getFinish_time())) {
                        setLastPlan(null);
                    } else {
                        setLastPlan(orgPlan);
                        HortBudgetBean hortBudgetBean = JsonMapper.fromJson(getInstance(context).getHortBuget(), HortBudgetBean.class);
                        // When the old plan was a loss plan (goal below start) and the new one is
                        // not (goal at or above start), a stored budget of type 0 is switched to
                        // type 1. For example, old 70 to 60 and new 60 to 62 trigger it.
                        if (orgPlan.getWeight_goal() < orgPlan.getWeight_init() && hortBudgetBean != null && hortBudgetBean.getType() == 0 && curPlan.getWeight_goal() >= curPlan.getWeight_init()){
                            hortBudgetBean.setType(1);
                            getInstance(MyApplication.getContexts()).setHortBuget(JsonMapper.toJson(hortBudgetBean));
                        }
                    }
                    // Runs whenever the type changes and a previous plan existed, whichever branch
                    // above was taken.
                    setHortDilogTips(false);
                }
            }
        }
        setValue(getAccountInfo().getId() +roleId+ "curPlan", JsonMapper.toJson(curPlan));
    }

    /**
     * Read from the current role's key only. Unlike getCurPlan it has no main-role fallback.
     */
    public PlanBean getLastPlan() {
        long roleId = getRoleInfo().getId();
        String str = getValue(getAccountInfo().getId() +roleId+ "lastPlan","");
        return JsonMapper.fromJson(str, PlanBean.class);
    }

    public void setLastPlan(PlanBean lastPlan) {
        long roleId = getRoleInfo().getId();
        setValue(getAccountInfo().getId() +roleId+ "lastPlan", JsonMapper.toJson(lastPlan));
    }

    public void setNotiType(boolean type){
        setValue("NotiType",type);
    }

    public boolean getNotiType(){
        return getValue("NotiType",false);
    }

    public void setIsHealthKitCope(boolean type) {
        setValue("HealthKitCope",type);
    }

    public boolean getIsHealthKitCope(){
        return getValue("HealthKitCope",false);
    }

    /**
     * Stored under the account id plus "HealthKitCope", which is a different key from the global
     * "HealthKitCope" flag above.
     */
    public void setHortBuget(String HortBuget) {
        setValue(getAccountInfo().getId()+"HealthKitCope",HortBuget);
    }

    /**
     * The first read for an account writes a default budget of type 1, so later reads return that
     * JSON instead of empty.
     */
    public String getHortBuget(){
        if (TextUtils.isEmpty(getValue(getAccountInfo().getId()+"HealthKitCope",""))){
            HortBudgetBean hortBudgetBean = new HortBudgetBean();
            hortBudgetBean.setType(1);
            setHortBuget(JsonMapper.toJson(hortBudgetBean));
        }
        return getValue(getAccountInfo().getId()+"HealthKitCope","");
    }

    public void setHortDilogTips(boolean b) {
        setValue(getAccountInfo().getId()+"HortDilogTips",b);
    }

    public boolean getHortDilogTips(){
        return getValue(getAccountInfo().getId()+"HortDilogTips",false);
    }

    public void setAdsConfig(String str) {
        setValue("AdsConfig",str);
    }

    /**
     * Returns null when no config is stored. A stored string is parsed with Gson.
     */
    public AdsBean getAdsConfig() {
        String json = getValue("AdsConfig","");
        if (!TextUtils.isEmpty(json)){
            AdsBean  bean = new Gson().fromJson(json, AdsBean.class);
            return  bean;
        }
        return null;
    }
    /**
     * The key joins "AdsShowCount" with the ad type's string form. A null bean writes nothing and
     * keeps the earlier count.
     */
    public void setAdsShowCount(AdsShowBusiness.ADSTYPE type,AdsShowBean bean) {
        if (bean != null){
            String json = JsonMapper.toJson(bean);
            setValue("AdsShowCount"+type,json);
        }
    }

    public AdsShowBean getAdsShowCount(AdsShowBusiness.ADSTYPE type) {
        String json = getValue("AdsShowCount"+type,"");
        if (!TextUtils.isEmpty(json)){
            AdsShowBean  bean = JsonMapper.fromJson(json, AdsShowBean.class);
            return  bean;
        }
        return null;
    }
    /**
     * The water cup settings below are per account. They are stored as raw strings and default to
     * the empty string.
     */
    public void setWaterCupTypeMainSelect(String str) {
        setValue(getAccountInfo().getId() + "waterCupTypeMainSelect", str);
    }

    public String getWaterCupTypeMainSelect() {
        return  getValue(getAccountInfo().getId() + "waterCupTypeMainSelect", "");
    }

    public void setWaterCupTypeSelect(String str) {
        setValue(getAccountInfo().getId() + "waterCupTypeSelect", str);
    }
    public String getWaterCupTypeSelect() {
        return  getValue(getAccountInfo().getId() + "waterCupTypeSelect", "");
    }

    public void setWaterTempRang(String str) {
        setValue(getAccountInfo().getId() + "WaterTempRang", str);
    }
    public String getWaterTempRang() {
        return getValue(getAccountInfo().getId() + "WaterTempRang", "");
    }

    public void setBindWaterCup(String str) {
        setValue(getAccountInfo().getId() + "BindWaterCup", str);
    }

    public String getBindWaterCup() {
        return getValue(getAccountInfo().getId() + "BindWaterCup", "");

    }

    public void setWaterRemind(String str) {
        setValue(getAccountInfo().getId() + "WaterRemind", str);
    }

    public  String getWaterRemind() {
        return getValue(getAccountInfo().getId() + "WaterRemind", "");
    }

    public void setLongWaterRemind(String str) {
        setValue(getAccountInfo().getId() + "LongWaterRemind", str);
    }

    public  String getLongWaterRemind() {
        return getValue(getAccountInfo().getId() + "LongWaterRemind", "");
    }

    public void setTakeMedicineRemind(String str) {
        setValue(getAccountInfo().getId() + "TakeMedicineRemind", str);
    }

    public  String getTakeMedicineRemind() {
        return getValue(getAccountInfo().getId() + "TakeMedicineRemind", "");
    }

    public void setTakeMedicineRemindState(boolean state) {
        setValue(getAccountInfo().getId() + "TakeMedicineRemindState", state);
    }

    public  boolean getTakeMedicineRemindState() {
        return getValue(getAccountInfo().getId() + "TakeMedicineRemindState", false);
    }

    /**
     * Stores the whole reminder JSON, then copies its fields into the main role's separate water
     * keys: mode, long-drink flag, tip text, a "start/end/duration" string and the fixed time
     * points. The two forms stay in step only when changes go through this setter.
     */
    public void setLoaclWaterRemind(String str) {
        setValue(getAccountInfo().getId() + "LoaclWaterRemind", str);
        WaterRemindBean waterRemindBean = new Gson().fromJson(str, WaterRemindBean.class);
        if (waterRemindBean != null){
            RoleInfo roleInfo = getMainRoleInfo();
            setWaterRemindMode(roleInfo,waterRemindBean.getRemindMode());
            setWaterTipsBt(roleInfo,waterRemindBean.isLongTimeDrink());
            setWaterTipsTxt(roleInfo,waterRemindBean.getRemindTips());
            // Builds the same slash-separated form that getWaterRemind returns. For example,
            // 08:30, 20:00 and 30 give "08:30/20:00/30".
            setWaterRemind(roleInfo,waterRemindBean.getStartTime()+"/"+waterRemindBean.getEndTime()+"/"+waterRemindBean.getDurationTime());
            List<WaterRemindBean.TimePorint>    list = waterRemindBean.getTimePorints();
            List<FixedPointBean>    remindList = new ArrayList<>();
            // A bean with no time points still writes an empty list, which replaces any earlier
            // points.
            if (list != null){
                for (WaterRemindBean.TimePorint bean : list) {
                    FixedPointBean fixedPointBean = new FixedPointBean();
                    fixedPointBean.setTime(bean.getTime());
                    fixedPointBean.setState(bean.isSelect());
                    remindList.add(fixedPointBean);
                }
            }
            setWaterRemindList(roleInfo,remindList);
        }
    }

    /**
     * When nothing parses from storage, rebuilds the reminder from the main role's separate water
     * keys and their defaults, stores the result, and returns the stored string. Later calls
     * return that stored JSON directly.
     */
    public  String getLoaclWaterRemind() {
        String strRemind = getValue(getAccountInfo().getId() + "LoaclWaterRemind", "");
        WaterRemindBean waterRemindBean = new Gson().fromJson(strRemind, WaterRemindBean.class);
        if (waterRemindBean == null){
            waterRemindBean = new WaterRemindBean();
            RoleInfo roleInfo = getMainRoleInfo();
            Context contexts = MyApplication.getContexts();
            String tips = getInstance(contexts).getWaterTipsTxt(roleInfo);
            boolean longBt = getInstance(contexts).getWaterTipsBt(roleInfo);
            int mode = getInstance(contexts).getWaterRemindMode(roleInfo);
            String stTimes = getInstance(contexts).getWaterRemind(roleInfo);
            List<FixedPointBean>    list = getInstance(contexts).getWaterRemindList(roleInfo);
            waterRemindBean.setRemindTips(tips);
            waterRemindBean.setLongTimeDrink(longBt);
            // Any non-zero stored mode becomes 1, so only modes 0 and 1 reach the bean.
            if (mode == 0){
                waterRemindBean.setRemindMode(0);
            }else {
                waterRemindBean.setRemindMode(1);
            }
            // Expects exactly the "start/end/duration" form. With the default "08:30/20:00/30" the
            // start is 08:30, the end is 20:00 and the duration is 30.
            String[] stTime = stTimes.split("/");
            waterRemindBean.setStartTime(stTime[0]);
            waterRemindBean.setEndTime(stTime[1]);
            waterRemindBean.setDurationTime(Integer.parseInt(stTime[2]));

            List<WaterRemindBean.TimePorint> remindList = new ArrayList<>();
            if (list != null){
                for (FixedPointBean bean : list) {
                    WaterRemindBean.TimePorint tim = new WaterRemindBean.TimePorint();
                    tim.setTime(bean.getTime());
                    tim.setSelect(bean.isState());
                    remindList.add(tim);
                }
            }else {
                WaterRemindBean.TimePorint tim = new WaterRemindBean.TimePorint();
                tim.setTime("06:45");
                tim.setSelect(true);
                WaterRemindBean.TimePorint tim1 = new WaterRemindBean.TimePorint();
                tim1.setTime("11:50");
                tim1.setSelect(true);
                WaterRemindBean.TimePorint tim2 = new WaterRemindBean.TimePorint();
                tim2.setTime("16:00");
                tim2.setSelect(true);
                remindList.add(tim);
                remindList.add(tim1);
                remindList.add(tim2);
            }
            waterRemindBean.setTimePorints(remindList);
            setValue(getAccountInfo().getId() + "LoaclWaterRemind", new Gson().toJson(waterRemindBean));
        }
        return getValue(getAccountInfo().getId() + "LoaclWaterRemind", "");

    }

    /**
     * Returns the saved target when one exists. Otherwise it returns a value computed from weight
     * and the age derived from the role's birthday, which is not saved.
     */
    public int getWaterAims(RoleInfo roleInfo ,float weight){
        int atuo = getWaterTargetAutoCreate(weight, TimeUtil.getAgeThroughBirthday(roleInfo.getBirthday()));
        return getValue("waterAims" + roleInfo.getId(), atuo);
    }

    /**
     * Uses -1 as the default, so only a saved positive target counts and a saved 0 gives false.
     */
    public boolean hasSavedWaterAims(RoleInfo roleInfo) {
        if (roleInfo == null)
            return false;
        return getValue("waterAims" + roleInfo.getId(), -1) > 0;
    }

    /**
     * Unlike the overload above, an unsaved target returns 0.
     */
    public int getWaterAims(RoleInfo roleInfo){
        return  getValue("waterAims"+roleInfo.getId(),0);
    }

    public void setWaterAims(RoleInfo roleInfo ,int waterAim){
        setValue("waterAims"+roleInfo.getId(),waterAim);
    }

    public List<FixedPointBean> getWaterRemindList(RoleInfo roleInfo) {
       return JsonMapper.fromJson(getValue("RemindList"+roleInfo.getId(), ""), new TypeReference<List<FixedPointBean>>() {
       });
    }

    public void setWaterRemindList(RoleInfo roleInfo,List<FixedPointBean> remindList) {
        setValue("RemindList" + roleInfo.getId(), JsonMapper.toJson(remindList));
    }

    public String getWaterRemind(RoleInfo roleInfo){
        return  getValue("waterRemind"+roleInfo.getId(),"08:30/20:00/30");
    }

    public void setWaterRemind(RoleInfo roleInfo ,String waterRemind){
        setValue("waterRemind"+roleInfo.getId(),waterRemind);
    }

    public int getWaterRemindMode(RoleInfo roleInfo ){
        return  getValue("waterRemindMode"+roleInfo.getId(),0);
    }

    public void setWaterRemindMode(RoleInfo roleInfo ,int mode){
        setValue("waterRemindMode"+roleInfo.getId(),mode);
    }

    public boolean getWaterTipsBt(RoleInfo roleInfo){
        return  getValue("WaterTipsBt"+roleInfo.getId(),false);
    }

    public void setWaterTipsBt(RoleInfo roleInfo ,boolean isOpen){
        setValue("WaterTipsBt"+roleInfo.getId(),isOpen);
    }

    public String getWaterTipsTxt(RoleInfo roleInfo){
        return  getValue("WaterTipsTxt"+roleInfo.getId(),"喝水提醒!");
    }

    public void setWaterTipsTxt(RoleInfo roleInfo ,String txt){
        setValue("WaterTipsTxt"+roleInfo.getId(),txt);
    }

    /**
     * Keyed by the role's account id, so every role of one account shares the hand setting.
     */
    public boolean getWaterCupTypeHand(RoleInfo roleInfo){
        return  getValue("WaterCupTypeHand"+roleInfo.getAccount_id(),false);
    }

    public void setWaterCupTypeHand(RoleInfo roleInfo ,boolean isOpen){
        setValue("WaterCupTypeHand"+roleInfo.getAccount_id(),isOpen);
    }

    public String getJumpProDevice() {
        return getValue("JumpProDevice"+getAccountInfo().getId(),"");
    }

    public void setJumpProDevice(String device) {
        setValue("JumpProDevice"+getAccountInfo().getId(),device);
    }

    public boolean getJumpProVioce() {
        return getValue("JumpProVioce"+getAccountInfo().getId(),true);
    }

    public void setJumpProVioce(boolean enable) {
        setValue("JumpProVioce"+getAccountInfo().getId(),enable);
    }

    /**
     * The speed defaults to 1 and is per account.
     */
    public float getJumpMonitorSpeed() {
        return getValue("JumpMonitorSpeed"+getAccountInfo().getId(),1f);
    }

    public void setJumpMonitorSpeed(float speed) {
        setValue("JumpMonitorSpeed"+getAccountInfo().getId(),speed);
    }

    /**
     * Keyed by the role's account id rather than the role id.
     */
    public String getLocalWaterRemindLastTime(RoleInfo roleInfo) {
        return  getValue("LocalWaterRemindLastTime"+roleInfo.getAccount_id(),"");
    }

    public void setLocalWaterRemindLastTime(RoleInfo roleInfo ,String bean) {
        setValue("LocalWaterRemindLastTime"+roleInfo.getAccount_id(),bean);
    }


    public boolean getWaterRemindFinishPlanStatus() {
        return  getValue("WaterRemindFinishPlanStatus"+getAccountInfo().getId(),false);
    }

    public void setWaterRemindFinishPlanStatus(boolean isFinish){
        setValue("WaterRemindFinishPlanStatus"+getAccountInfo().getId(),isFinish);
    }

    /**
     * Defaults to -1 when nothing has been stored.
     */
    public int getLocalLastJumpRopeMainTips() {
        return  getValue("LocalLastJumpRopeMainTips"+getAccountInfo().getId(),-1);
    }

    public void setLocalLastJumpRopeMainTips(int isFinish){
        setValue("LocalLastJumpRopeMainTips"+getAccountInfo().getId(),isFinish);
    }


    public boolean getLocalJumpPropeVoiceStatus() {
        return  getValue("LocalJumpPropeVoiceStatus"+getAccountInfo().getId(),false);
    }

    public void setLocalJumpPropeVoiceStatus(boolean isFinish){
        setValue("LocalJumpPropeVoiceStatus"+getAccountInfo().getId(),isFinish);
    }

    public boolean getBleScaleFaileStatus() {
        return  getValue("BleScaleFaileStatus"+getAccountInfo().getId(),false);
    }

    public void setBleScaleFaileStatus(boolean isFinish){
        setValue("BleScaleFaileStatus"+getAccountInfo().getId(),isFinish);
    }
    /**
     * Keyed by MAC only, so the serial number is shared across accounts.
     */
    public String getPropeDeviceSn(String mac) {
        return getValue("PropeDeviceSn"+mac,"");
    }

    public void setPropeDeviceSn(String mac,String sn) {
        setValue("PropeDeviceSn"+mac,sn);
    }

    /**
     * The device IMEI values are global, not scoped to any account.
     */
    public boolean getIsDeviceImei() {
        return getValue("IsDeviceImei",false);
    }

    public void setIsDeviceImei(boolean isDeviceImei) {
        setValue("IsDeviceImei",isDeviceImei);
    }

    public String getDeviceImei() {
        return getValue("DeviceImei","");
    }

    public void setDeviceImei(String imei) {
        setValue("DeviceImei",imei);
    }

    /**
     * The diet and recipe values below take the account id from the current role through the
     * singleton, not from the stored account entity.
     */
    public boolean getNoFoodUtilStatus() {
        return getValue("NoFoodUtilStatus"+getInstance(context).getRoleInfo().getAccount_id(),false);
    }

    public void setNoFoodUtilStatus(boolean status) {
        setValue("NoFoodUtilStatus"+getInstance(context).getRoleInfo().getAccount_id(),status);
    }

    public int getNoFoodUtilTimeTypeStatus() {
        return getValue("NoFoodUtilTimeTypeStatus"+getInstance(context).getRoleInfo().getAccount_id(),0);
    }

    public void setNoFoodUtilTimeTypeStatus(int status) {
        setValue("NoFoodUtilTimeTypeStatus"+getInstance(context).getRoleInfo().getAccount_id(),status);
    }

    public int getRecipesCumulativeDuration() {
        return getValue("RecipesCumulativeDuration"+getInstance(context).getRoleInfo().getAccount_id(),0);
    }

    public void setRecipesCumulativeDuration(int type) {
        setValue("RecipesCumulativeDuration"+getInstance(context).getRoleInfo().getAccount_id(),type);
    }

    public int getRecipesCumulativeDurationDietOrFasting() {
        return getValue("RecipesCumulativeDurationDietOrFasting"+getInstance(context).getRoleInfo().getAccount_id(),-1);
    }

    public void setRecipesCumulativeDurationDietOrFasting(int type) {
        setValue("RecipesCumulativeDurationDietOrFasting"+getInstance(context).getRoleInfo().getAccount_id(),type);
    }

    public int getRecipesDiteAdvanceFinish() {
        return getValue("RecipesDiteAdvanceFinish"+getInstance(context).getRoleInfo().getAccount_id(),0);
    }

    public void setRecipesDiteAdvanceFinish(int type) {
        setValue("RecipesDiteAdvanceFinish"+getInstance(context).getRoleInfo().getAccount_id(),type);
    }

    public boolean getRecipesDiteRemind() {
        return getValue("RecipesDiteRemind"+getInstance(context).getRoleInfo().getAccount_id(),false);
    }

    public void setRecipesDiteRemind(boolean remind) {
        setValue("RecipesDiteRemind"+getInstance(context).getRoleInfo().getAccount_id(),remind);
    }


    public boolean getRecipesFastingRemind() {
        return getValue("RecipesFastingRemind"+getInstance(context).getRoleInfo().getAccount_id(),false);
    }

    public void setRecipesFastingRemind(boolean remind) {
        setValue("RecipesFastingRemind"+getInstance(context).getRoleInfo().getAccount_id(),remind);
    }

    /**
     * Defaults to null rather than the empty string, as do the recipe list and message getters
     * below.
     */
    public String getLocalRecipesSaveBean() {
        return getValue("LocalRecipesSaveBean"+getInstance(context).getRoleInfo().getAccount_id(),null);
    }

    public void setLocalRecipesSaveBean(String bean) {
        setValue("LocalRecipesSaveBean"+getInstance(context).getRoleInfo().getAccount_id(),bean);
    }

    public String getLocalRecipesList() {
       return  getValue("LocalRecipesList"+getInstance(context).getRoleInfo().getAccount_id(),null);
    }

    public void setLocalRecipesList(String datalist) {
        setValue("LocalRecipesList"+getInstance(context).getRoleInfo().getAccount_id(),datalist);
    }

    public boolean getLocalRecipesSaveState() {
       return  getValue("LocalRecipesSaveState"+getInstance(context).getRoleInfo().getAccount_id(),false);
    }

    public void setLocalRecipesSaveState(boolean isSave) {
        setValue("LocalRecipesSaveState"+getInstance(context).getRoleInfo().getAccount_id(),isSave);
    }

    public String getLocalRecipesMsg() {
        return getValue("LocalRecipesMsg"+getInstance(context).getRoleInfo().getAccount_id(),null);
    }

    public void setLocalRecipesMsg(String msg) {
        setValue("LocalRecipesMsg"+getInstance(context).getRoleInfo().getAccount_id(),msg);
    }

    /**
     * A single global flag, not scoped to any account.
     */
    public boolean getIpStatus() {
        return  getValue("curIpType",false);
    }

    public void setIpStatus(boolean status) {
        setValue("curIpType",status);
    }

    /**
     * Per current role, defaulting to shown.
     */
    public boolean getShowWeightStatus() {
        return  getValue("showWeightStatus"+getRoleInfo().getId(),true);
    }

    public void setShowWeightStatus(boolean isShow) {
        setValue("showWeightStatus"+getRoleInfo().getId(),isShow);
    }

    public String getAccoutPhone() {
        return  getValue("AccoutPhone","");
    }

    public void setAccoutPhone(String phone) {
        setValue("AccoutPhone",phone);
    }

    public String getAccoutPwd() {
        return  getValue("AccoutPwd","");
    }

    public void setAccoutPwd(String pwd) {
        setValue("AccoutPwd",pwd);
    }


    public boolean getIsCheckPwd() {
        return  getValue("IsCheckPwd",false);
    }

    public void setIsCheckPwd(boolean isCheckPwd) {
        setValue("IsCheckPwd",isCheckPwd);
    }

    /**
     * Delegates to PrefsBtUtil with the application context, so the scale list lives in that store
     * and not in this one.
     */
    public void setScaleToList(ScaleInfo bean) {
        PrefsBtUtil.newInstance(MyApplication.getContexts()).setScaleToList(bean);
    }

    public Map<String,ScaleInfo> getScaleToMap() {
      return   PrefsBtUtil.newInstance(MyApplication.getContexts()).getScaleToMap();
    }

    /**
     * The operation manage and home card values below are raw strings stored per account.
     */
    public String getOperationManageSuspensionData() {
        return getValue("MainOperationManageSuspensionData"+getAccountInfo().getId(), "");
    }

    public void setOperationManageSuspensionData(String bean) {
        setValue("MainOperationManageSuspensionData"+getAccountInfo().getId(),bean);
    }

    public void setOperationManageSuspensionUrl(String bean) {
        setValue("MainOperationManageSuspensionUrl"+getAccountInfo().getId(),bean);
    }
    public String getOperationManageSuspensionUrl() {
        return getValue("MainOperationManageSuspensionUrl"+getAccountInfo().getId(), "");
    }

    public void setOperationManageSuspensionUrlType(String bean) {
        setValue("MainOperationManageSuspensionUrlType"+getAccountInfo().getId(),bean);
    }

    public String getOperationManageSuspensionUrlType() {
        return getValue("MainOperationManageSuspensionUrlType"+getAccountInfo().getId(), "");
    }

    public void setBodyClipData(String bean) {
        setValue("BodyClipData"+getAccountInfo().getId(),bean);
    }

    public String getBodyClipData() {
        return getValue("BodyClipData"+getAccountInfo().getId(), "");
    }

    public void setMainPagerCardFixData(String bean) {
        setValue("MainPagerCardFixData"+getAccountInfo().getId(),bean);
    }

    public String getMainPagerCardFixData() {
        return getValue("MainPagerCardFixData"+getAccountInfo().getId(), "");
    }

    public void setMainPagerCardData(String value) {
        setValue("MainPagerCardData"+getAccountInfo().getId(),value);
    }

    public String getMainPagerCardData() {
        return getValue("MainPagerCardData"+getAccountInfo().getId(), "");
    }

    public void setWeightThreadData(String value) {
        setValue("WeightThread"+getAccountInfo().getId(),value);
    }

    public String getWeightThreadData() {
        return getValue("WeightThread"+getAccountInfo().getId(), "");
    }

    //获取身体围度使用的单位 类型
    public String getHeightUnitStr() {
        if(Config.getInstance(context).getLengthUnit() == 1401) {
            return context.getString(R.string.inch);
        } else {
            return context.getString(R.string.bodyround_cm_unit);
        }
    }

    /**
     * The input is taken as centimetres. Under unit 1401 it is converted to inches with
     * StandardUtil.getExchangeLength, and either way it is formatted by DecimalFormatUtils.getOne.
     */
    public String getLengthStr(float src) {
        if(Config.getInstance(context).getLengthUnit() == 1401) {
            return DecimalFormatUtils.getOne(StandardUtil.getExchangeLength(src, "cm", "inch"));
        } else {
            return DecimalFormatUtils.getOne(src);
        }
    }

    /**
     * A global flag that defaults to true, so the guide shows until it is disabled.
     */
    public void setTrendLineChartSwipeGuideEnabled(boolean tag) {
        setValue("trend_line_chart_swipe_guide_enable", tag);
    }

    public boolean getTrendLineChartSwipeGuideEnabled() {
        return getValue("trend_line_chart_swipe_guide_enable", true);
    }

    public int getBodyCircumferenceDialogType(){
      return  getValue("BodyCircumferenceDialogType"+getAccountInfo().getId(),0);
    }

    public void setBodyCircumferenceDialogType(int type){
        setValue("BodyCircumferenceDialogType"+getAccountInfo().getId(),type);
    }

    public int getFoodInputType(){
        return  getValue("FoodInputType"+getAccountInfo().getId(),0);
    }

    public void setFoodInputType(int type){
        setValue("FoodInputType"+getAccountInfo().getId(),type);
    }

    public int getFoodInputMode(){
        return getValue("FoodInputMode"+getAccountInfo().getId(),0);
    }

    public void setFoodInputMode(int mode){
        setValue("FoodInputMode"+getAccountInfo().getId(),mode);
    }

    /**
     * These role-based accessors return a neutral default, or skip the write, when the role is
     * null. Values are keyed by the role's account id.
     */
    public int getLastPurchaseCodeCount(RoleInfo roleInfo) {
        if(roleInfo == null)
            return 0;
        return getValue("last_purchase_code_count_" + roleInfo.getAccount_id(), 0);
    }

    public void setLastPurchaseCodeCount(RoleInfo roleInfo, int count) {
        if(roleInfo == null)
            return ;
        setValue("last_purchase_code_count_" + roleInfo.getAccount_id(), count);
    }

    /**
     * The timestamp is stored as the caller's string, and a null role gives the empty string.
     */
    public void setLastCheckWeightTargetTimeStamp(RoleInfo roleInfo, String timeStamp) {
        if (roleInfo == null) {
            return;
        }
        setValue("last_check_target_weight_time_stamp" + roleInfo.getAccount_id(), timeStamp);
    }

    public String getLastCheckWeightTargetTimeStamp(RoleInfo roleInfo) {
        if (roleInfo == null) {
            return "";
        }
        return getValue("last_check_target_weight_time_stamp" + roleInfo.getAccount_id(), "");
    }

    public boolean getHomeMeasureBtGuideDone(RoleInfo roleInfo) {
        if (roleInfo == null)
            return false;
        return getValue("home_measure_bt_guide_done_" + roleInfo.getAccount_id(), false);
    }

    public void setHomeMeasureBtGuideDone(RoleInfo roleInfo, boolean done) {
        if (roleInfo == null) {
            return;
        }
        setValue("home_measure_bt_guide_done_" + roleInfo.getAccount_id(), done);
    }

    public boolean getFoodAiGuideDone(RoleInfo roleInfo) {
        if (roleInfo == null)
            return false;
        return getValue("food_ai_guide_done_" + roleInfo.getAccount_id(), false);
    }

    public void setFoodAiGuideDone(RoleInfo roleInfo, boolean done) {
        if (roleInfo == null) {
            return;
        }
        setValue("food_ai_guide_done_" + roleInfo.getAccount_id(), done);
    }

    public void setLocalVipMeal(String bean) {
        setValue("vip_meal_temp_data"+getAccountInfo().getId(), bean);
    }

    public String getLocalVipMeal() {
        return getValue("vip_meal_temp_data"+getAccountInfo().getId(), "");
    }
    public void setQuestionnaireEntity(String bean) {
        setValue("questionnaire_data"+getAccountInfo().getId(), bean);
    }

    /**
     * Reads the per-account questionnaire string. The argument is not used in the key.
     */
    public  String getQuestionnaireEntity(String bean) {
        return getValue("questionnaire_data"+getAccountInfo().getId(), "");
    }

    public boolean getBodyCircumferenceLeftRightSyncEnable(RoleInfo roleInfo) {
        if (roleInfo == null)
            return false;
        return getValue("body_circum_left_right_sync_enable_" + roleInfo.getAccount_id(), false);

    }
    public void setBodyCircumferenceLeftRightSyncEnable(RoleInfo roleInfo, boolean enable) {
        if (roleInfo == null) {
            return;
        }
        setValue("body_circum_left_right_sync_enable_" + roleInfo.getAccount_id(), enable);
    }

    public boolean getWeeklyReportBubbleEnable(RoleInfo roleInfo) {
        if (roleInfo == null)
            return false;
        return getValue("weekly_report_bubble_enable_" + roleInfo.getAccount_id(), false);
    }

    public void setWeeklyReportBubbleEnable(RoleInfo roleInfo ,boolean enable) {
        if (roleInfo == null) {
            return;
        }
        setValue("weekly_report_bubble_enable_" + roleInfo.getAccount_id(), enable);
    }

    /**
     * A null or empty type key returns 0 and never touches storage. Otherwise the key is the type
     * key followed by "_group_index".
     */
    public int getBannerTypeGroupIndex(String typeKey) {
        if(typeKey == null || typeKey.isEmpty())
            return 0;
        return getValue(typeKey + "_group_index", 0);
    }

    public void setBannerTypeGroupIndex(String typeKey, int groupIndex) {
        if(typeKey == null || typeKey.isEmpty())
            return ;
        setValue(typeKey+ "_group_index", groupIndex);
    }

    /**
     * A null record is stored as the empty string, which the getter turns back into null.
     */
    public void setFoodAiLastUseRecord(RoleInfo roleInfo,FoodAiUseRecordBean record) {
        if (roleInfo == null)
            return;

        String json = "";
        if(record != null)
            json = JsonMapper.toJson(record);

        setValue("food_ai_last_use_timestamp_"+roleInfo.getAccount_id(), json);
    }

    /**
     * Returns null for a null role, for an empty value, or when parsing throws.
     */
    public FoodAiUseRecordBean getFoodAiLastUseRecord(RoleInfo roleInfo) {
        if(roleInfo == null)
            return null;


        String json = getValue("food_ai_last_use_timestamp_"+roleInfo.getAccount_id(), "");
        try {

            if (!TextUtils.isEmpty(json))
                return JsonMapper.fromJson(json, FoodAiUseRecordBean.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Background music defaults to on, even for a null role.
     */
    public boolean getRopeBgMusicEnable(RoleInfo roleInfo) {
        if (roleInfo == null)
            return true;
        return getValue("rope_bg_music_enable_" + roleInfo.getAccount_id(), true);
    }

    public void setRopeBgMusicEnable(RoleInfo roleInfo, boolean enable) {
        if (roleInfo == null)
            return;
        setValue("rope_bg_music_enable_" + roleInfo.getAccount_id(), enable);
    }

    public int getRopeMusicId(RoleInfo roleInfo) {
        if(roleInfo == null)
            return 0;
        return getValue("rope_music_id_" + roleInfo.getAccount_id(), 0);
    }

    public void setRopeMusicId(RoleInfo roleInfo, int musicId) {
        if(roleInfo == null)
            return ;
        setValue("rope_music_id_" + roleInfo.getAccount_id(), musicId);
    }

    /**
     * The key contains a space before the underscore, as in "app_widget_style_12 _clock". The
     * getter builds the same string, so both sides must change together.
     */
    public void setAppWidgetStyle(RoleInfo roleInfo, String widgetName, int style) {
            if(roleInfo == null || TextUtils.isEmpty(widgetName))
                return ;
            setValue("app_widget_style_" + roleInfo.getAccount_id() + " _"+widgetName, style);
    }

    public int getAppWidgetStyle(RoleInfo roleInfo, String widgetName) {
        if(roleInfo == null || TextUtils.isEmpty(widgetName))
            return 0;

        return getValue("app_widget_style_" + roleInfo.getAccount_id() + " _"+widgetName, 0);
    }

    /**
     * Uses the same spaced key layout as the style, with the "app_widget_color_" prefix.
     */
    public void setAppWidgetColor(RoleInfo roleInfo, String widgetName, int colorId) {
        if(roleInfo == null || TextUtils.isEmpty(widgetName))
            return ;
        setValue("app_widget_color_" + roleInfo.getAccount_id() + " _"+widgetName, colorId);
    }

    public int getAppWidgetColor(RoleInfo roleInfo, String widgetName) {
        if(roleInfo == null || TextUtils.isEmpty(widgetName))
            return 0;

        return getValue("app_widget_color_" + roleInfo.getAccount_id() + " _"+widgetName, 0);
    }

    public String getDrinkNumSetSrc() {
        return getValue("drink_num_set_value"+getAccountInfo().getId(), "");
    }

    public void setDrinkNumSetSrc(String bean) {
        setValue("drink_num_set_value"+getAccountInfo().getId(),bean);
    }

    public String getDrinkStyleImg() {
        return getValue("drink_style_img"+getAccountInfo().getId(), "");
    }

    public void setDrinkStyleImg(String bean) {
        setValue("drink_style_img"+getAccountInfo().getId(),bean);
    }

    public String getDrinkStyleColor() {
        return getValue("drink_style_color"+getAccountInfo().getId(), "");
    }

    public void setDrinkStyleColor(String bean) {
        setValue("drink_style_color"+getAccountInfo().getId(),bean);
    }

    /**
     * Defaults to 2100 per account, while the current intake defaults to 0.
     */
    public float getDrinkTarget() {
        return getValue("DrinkTarget"+getAccountInfo().getId(), 2100f);
    }

    public void setDrinkTarget(float bean) {
        setValue("DrinkTarget"+getAccountInfo().getId(),bean);
    }

    public float getDrinkCurValue() {
        return getValue("DrinkCurValue"+getAccountInfo().getId(), 0f);
    }

    public void setDrinkCurValue(float bean) {
        setValue("DrinkCurValue"+getAccountInfo().getId(),bean);
    }

    public boolean getOkCoinUpgradeHintEnable() {
        return getValue("ok_coin_upgrade_hint_enable"+getAccountInfo().getId(), true);
    }

    public void setOkCoinUpgradeHintEnable(boolean enable) {
        setValue("ok_coin_upgrade_hint_enable"+getAccountInfo().getId(), enable);
    }

    /**
     * Keyed by the caller's key only, so the pop data and counts are shared across accounts.
     */
    public String getOperationManagePopData(String key) {
       return getValue("OperationManagePopData"+key, "");
    }
    public void setOperationManagePopData(String key ,String data) {
        setValue("OperationManagePopData"+key,data);
    }

    public int getOperationManagePopNum(String key) {
        return getValue("OperationManagePopNum"+key, 0);
    }
    public void setOperationManagePopNum(String key ,int data) {
        setValue("OperationManagePopNum"+key,data);
    }

    /**
     * Sport defaults: go on after the target is done, no pause on calls, screen not kept on, auto
     * save on.
     */
    public boolean isGoOnWhenTargetDone() {
        return getValue("isGoOnWhenTargetDone_" + getAccountInfo().getId(), true);
    }
    public void setGoOnWhenTargetDone(boolean enable) {
        setValue("isGoOnWhenTargetDone_" + getAccountInfo().getId(), enable);
    }

    public boolean isPauseWhenPhoneRing() {
        return getValue("isPauseWhenPhoneRing_" + getAccountInfo().getId(), false);
    }

    public void setPauseWhenPhoneRing(boolean enable) {
        setValue("isPauseWhenPhoneRing_" + getAccountInfo().getId(), enable);
    }

    public boolean screenAlwaysOn() {
        return getValue("screenAlwaysOn_" + getAccountInfo().getId(), false);
    }

    public void setScreenAlwaysOn(boolean enable) {
        setValue("screenAlwaysOn_" + getAccountInfo().getId(), enable);
    }

    public boolean sportDataAutoSave() {
        return getValue("sportDataAutoSave_" + getAccountInfo().getId(), true);
    }

    public void setSportDataAutoSave(boolean enable) {
        setValue("sportDataAutoSave_" + getAccountInfo().getId(), enable);
    }

    /**
     * Defaults to 800 when the account has not set a threshold.
     */
    public int sportDataAutoSaveThreshold() {
        return getValue("sportDataAutoSaveThreshold_" + getAccountInfo().getId(), 800);
    }

    public void setSportDataAutoSaveThreshold(int threshold) {
        setValue("sportDataAutoSaveThreshold_" + getAccountInfo().getId(), threshold);
    }

    /**
     * Never returns null. An empty, unparseable or null-parsing value gives a new bean built with
     * (0, 500).
     */
    public MotionSportVoiceFrequencySetBean getVoiceFrequencySetting() {
        String json = getValue("MotionSportVoiceFrequencySetting_" + getAccountInfo().getId(), null);
        MotionSportVoiceFrequencySetBean defaultBean = new MotionSportVoiceFrequencySetBean(0,500);
        if(TextUtils.isEmpty(json))
            return defaultBean;

        try {
            MotionSportVoiceFrequencySetBean temp = JsonMapper.fromJson(json, MotionSportVoiceFrequencySetBean.class);
            if(temp == null)
                return defaultBean;
            return temp;
        }catch (Exception e){
            e.printStackTrace();
        }
        return defaultBean;
    }

    /**
     * A null bean is ignored, so the earlier setting stays.
     */
    public void setVoiceFrequencySetting(MotionSportVoiceFrequencySetBean bean) {
        try {
            if(bean != null)
                setValue("MotionSportVoiceFrequencySetting_" + getAccountInfo().getId(), JsonMapper.toJson(bean));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setMapStyle(String styleId) {
        setValue("MapStyle_" + getAccountInfo().getId(), styleId);
    }
    /**
     * True only when the id equals the stored account's id.
     */
    public boolean  isMine(long ownerId){
        if(ownerId== getAccountInfo().getId()){
            return  true;
        }
        return  false;
    }
    public String getMapStyle() {
        return getValue("MapStyle_" + getAccountInfo().getId(), null);
    }

    /**
     * A null bean passes null to setValue instead of skipping the write. Serialization errors are
     * logged and nothing is stored.
     */
    public void setMapSkin(MapSkinBean bean) {
        try {
            String json = null;
            if (bean != null)
                json = JsonMapper.toJson(bean);
            setValue("MapSkin_" + getAccountInfo().getId(), json);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns null when nothing is stored or when parsing throws.
     */
    public MapSkinBean getMapSkin() {
        String json = getValue("MapSkin_" + getAccountInfo().getId(), null);
        if(TextUtils.isEmpty(json))
            return null;
        try {
           return JsonMapper.fromJson(json, MapSkinBean.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The badge init flags are per account and start false.
     */
    public boolean isBadgeLvInited() {
        return getValue("badge_lv_inited_" + getAccountInfo().getId(), false);
    }

    public void setBadgeLvInited(boolean inited) {
        setValue("badge_lv_inited_" + getAccountInfo().getId(), inited);
    }

    public boolean isBadgeTaskInited() {
        return getValue("badge_task_inited_" + getAccountInfo().getId(), false);
    }

    public void setBadgeTaskInited(boolean inited) {
        setValue("badge_task_inited_" + getAccountInfo().getId(), inited);
    }

    public boolean isBadgePersonalBestInited() {
        return getValue("badge_personal_best_inited_" + getAccountInfo().getId(), false);
    }
    public void setBadgePersonalBestInited(boolean inited) {
        setValue("badge_personal_best_inited_" + getAccountInfo().getId(), inited);
    }

    public boolean isYouZhanShopEnable() {
        return true;
    }

    public void setYouZhanShopEnable(boolean enable) {
        setValue("enable_you_zhan_shop", enable);
    }

    /**
     * Per current role, defaulting to false.
     */
    public boolean getMineBadgeSate() {
        return getValue("MineBadgeSate" + getRoleInfo().getId(), false);
    }

    public void setMineBadgeSate(boolean tag) {
        setValue("MineBadgeSate" + getRoleInfo().getId(),tag);
    }

    /**
     * A null bean, or a failed serialization, writes null under the current role's key.
     */
    public void setVideoPlayHis(VideoPlayHisBean bean) {
        String value = null;
        if (bean != null) {
            try {
                value = JsonMapper.toJson(bean);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        setValue("video_play_his" + getRoleInfo().getId(), value);
    }

    /**
     * Returns null for an empty value or a parse failure.
     */
    public VideoPlayHisBean getVideoPlayHis() {
        String json = getValue("video_play_his" + getRoleInfo().getId(), null);
        if(TextUtils.isEmpty(json))
            return null;
        try {
            return JsonMapper.fromJson(json, VideoPlayHisBean.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public void setPhoneToYouZanDone(boolean done) {
        setValue("sync_phone_to_youzan_done_status_" + getRoleInfo().getAccount_id(), done);
    }

    public boolean getPhoneToYouZanDone() {
        return getValue("sync_phone_to_youzan_done_status_" + getRoleInfo().getAccount_id(), false);
    }

    /**
     * Keyed by the current role's account id, defaulting to 0 when the dialog has never been
     * shown.
     */
    public void setRatingShowTime(long timeStamp) {
        setValue("rating_dialog_last_show_time_" + getRoleInfo().getAccount_id(), timeStamp);
    }

    public long getRatingShowTime() {
        return getValue("rating_dialog_last_show_time_" + getRoleInfo().getAccount_id(), 0L);
    }

    /**
     * A single global cache string, overwritten on each call.
     */
    public void cacheBadgeConfigData(String jsonVal) {
        setValue("cacheBadgeConfigData", jsonVal);
    }

    public String getCacheBadgeConfigData() {
        return getValue("cacheBadgeConfigData", "");
    }

    /**
     * The enabled MACs are stored as one "|"-joined string per account. Blank pieces are dropped,
     * and an unset value gives an empty, modifiable list.
     */
    public List<String> getQuickToWeightEnableMacs() {
        String val = getValue("quick_to_scale_weight_Enable_" + getRoleInfo().getAccount_id(), null);
        List<String> targets = new LinkedList<>();
        LogUtil.i("PrefsUtil","getQuickToWeightEnableMacs : " + val);
        if(!TextUtils.isEmpty(val)){
            // The pipe is escaped because split takes a regular expression, where a bare "|" would
            // be alternation.
            String[] strings = val.split("\\|");
            if(strings != null && strings.length > 0){
                for(String s : strings){
                    if(!TextUtils.isEmpty(s))
                        targets.add(s);
                }
            }
        }
        return targets;
    }

    /**
     * Joins the entries with "|" and no trailing separator; for example, ["A", "B"] becomes "A|B".
     * A null or empty list stores null.
     */
    public void setQuickToWeightEnableMacs(List<String> targets) {
        String val = null;
        if(targets != null && !targets.isEmpty()){
            StringBuilder stringBuilder = new StringBuilder();
            for(int i = 0;i < targets.size() ;i ++){
                stringBuilder.append(targets.get(i));
                if(i < targets.size() - 1)
                    stringBuilder.append("|");
            }
            val = stringBuilder.toString();
        }
        setValue("quick_to_scale_weight_Enable_" + getRoleInfo().getAccount_id(), val);
    }

    /**
     * Same split and join format as the quick-weigh list, under the fat-measure key.
     */
    public List<String> getScaleFatMeasureEnableMacs() {
        String val = getValue("scale_fat_measure_Enable_" + getRoleInfo().getAccount_id(), null);
        List<String> targets = new LinkedList<>();
        LogUtil.i("PrefsUtil","getScaleFatMeasureEnableMacs : " + val);
        if(!TextUtils.isEmpty(val)){
            String[] strings = val.split("\\|");
            if(strings != null && strings.length > 0){
                for(String s : strings){
                    if(!TextUtils.isEmpty(s))
                        targets.add(s);
                }
            }
        }
        return targets;
    }

    public void setScaleFatMeasureEnableMacs(List<String> targets) {
        String val = null;
        if(targets != null && !targets.isEmpty()){
            StringBuilder stringBuilder = new StringBuilder();
            for(int i = 0;i < targets.size() ;i ++){
                stringBuilder.append(targets.get(i));
                if(i < targets.size() - 1)
                    stringBuilder.append("|");
            }
            val = stringBuilder.toString();
        }
        setValue("scale_fat_measure_Enable_" + getRoleInfo().getAccount_id(), val);
    }

    /**
     * Same join format again, under the heart-measure key.
     */
    public void setScaleHeartMeasureEnableMacs(List<String> targets) {
        String val = null;
        if(targets != null && !targets.isEmpty()){
            StringBuilder stringBuilder = new StringBuilder();
            for(int i = 0;i < targets.size() ;i ++){
                stringBuilder.append(targets.get(i));
                if(i < targets.size() - 1)
                    stringBuilder.append("|");
            }
            val = stringBuilder.toString();
        }
        setValue("scale_heart_measure_Enable_" + getRoleInfo().getAccount_id(), val);
    }
    public List<String> getScaleHeartMeasureEnableMacs() {
        String val = getValue("scale_heart_measure_Enable_" + getRoleInfo().getAccount_id(), null);
        List<String> targets = new LinkedList<>();
        LogUtil.i("PrefsUtil","getScaleHeartMeasureEnableMacs : " + val);
        if(!TextUtils.isEmpty(val)){
            String[] strings = val.split("\\|");
            if(strings != null && strings.length > 0){
                for(String s : strings){
                    if(!TextUtils.isEmpty(s))
                        targets.add(s);
                }
            }
        }
        return targets;
    }

    /**
     * The account id and group id are appended with no separator. For example, account 12 and
     * group 5 give "cacheBadgeGroupData125".
     */
    public void cacheBadgeGroupTaskData(long accountId ,int groupId,String value) {
        setValue("cacheBadgeGroupData" + accountId + groupId, value);
    }

    public String getCacheBadgeGroupTaskData(long accountId,int groupId) {
        return getValue("cacheBadgeGroupData" + accountId + groupId,"");
    }

    public void cacheBadgeMineData(long accountId,String value) {
        setValue("cacheBadgeMineData" + accountId, value);
    }

    public String getCacheBadgeMineData(long accountId) {
        return getValue("cacheBadgeMineData" + accountId,"");
    }

    public void setLastWeightHisTab(int tab) {
        setValue("last_weight_his_tab_type_" + getRoleInfo().getAccount_id(), tab);
    }

    public int getLastWeightHisTab() {
        return getValue("last_weight_his_tab_type_" + getRoleInfo().getAccount_id(), 0);
    }

    /**
     * Defaults to null when no report time has been recorded.
     */
    public String getLastWeeklyReportTime() {
        return getValue("last_weekly_report_time_" + getRoleInfo().getAccount_id(), null);
    }

    public void setLastWeeklyReportTime(String timeStamp) {
        setValue("last_weekly_report_time_" + getRoleInfo().getAccount_id(), timeStamp);
    }

    /**
     * Shaking defaults to enabled for every account.
     */
    public boolean isAdShakeControlEnable() {
        return getValue("ad_shake_enable" + getRoleInfo().getAccount_id(), true);
    }

    public void setAdShakeControlEnable(boolean enable) {
        setValue("ad_shake_enable" + getRoleInfo().getAccount_id(), enable);
    }

    /**
     * Keyed by both ids with underscores, as in "menstruation_remind_settings_12_3". A null bean,
     * or a failed serialization, writes null.
     */
    public void setMenstruationRemindSettings(MenstruationRemindBean bean,long accountId, long roleId) {
        String json = null;
        if(bean != null) {
            try {
                json = JsonMapper.toJson(bean);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        setValue("menstruation_remind_settings_" + accountId + "_" + roleId, json);
    }

    /**
     * Returns null when nothing is stored or when parsing throws.
     */
    public MenstruationRemindBean getMenstruationRemindSettings(long accountId, long roleId) {
        try {
            String json = getValue("menstruation_remind_settings_" + accountId + "_" + roleId, null);
            if(!TextUtils.isEmpty(json)) {
                return JsonMapper.fromJson(json,MenstruationRemindBean.class);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A single global value that defaults to null.
     */
    public void setChannelCodeCache(String channelCode) {
        setValue("openinstall_channelCode", channelCode);
    }

    public String getChannelCodeCache() {
        return getValue("openinstall_channelCode", null);
    }

    /**
     * Multiplies weight by a factor chosen by age: 130 under 2, 90 from 2 to 14, and 40 from 15
     * up. For example, 10 kg at age 1 gives 1300, 30 kg at age 10 gives 2700 and 60 kg at age 30
     * gives 2400. The result is truncated toward zero.
     */
    public int getWaterTargetAutoCreate(float weightKg, int age) {
        int per = 40;
        if(age < 2) {
            per = 130;
        }else if(age >= 2  && age < 15 ){
            per = 90;
        }
        return (int) (weightKg * per);
    }
}
