package com.solbevio.code.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solbevio.btlib.model.device.CsFatScale;
import com.solbevio.code.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ScaleParser;
import com.solbevio.code.code.logic.AccountLogic;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.dao.RoleDataDao;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.ParamStandardInfo;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.ScaleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.mode.AccountInfo;
import com.solbevio.mode.RoleDataInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The account, roles, bound scale and weighings as the older weighing, device and account screens
 * use them. Everything is kept where the current screens keep it (Account, ScaleParser, the weight
 * table through RoleDataDao), so both generations of screens show the same data.
 *
 * Weighings are matched to roles by their latest weight: a role whose last weighing is within
 * {@link #MATCH_RANGE_KG} of the new one may have made it.
 */
public class DataManager {

    /** Live-data key under which the days ("yyyy-MM-dd") whose weighings changed are announced. */
    public static final String DAILY_DATA_CHANGED = "ROLE_DAILY_DATA_CHANGED";
    /** How far (kg) a weighing may be from a role's last one for the role to be a candidate. */
    public static final float MATCH_RANGE_KG = 3f;

    private static final String PREFS = "cs_device_state";
    private static final String KEY_BOUND_FLAG = "bound_flag";
    /** Scales that send their readings in advertisements; all others keep a link. */
    private static final List<String> BROADCAST_PROTOCOLS = Arrays.asList("OKOK", "ALIBABA", "XS", "XS_SUB_1", "LEFU");
    private static final float BMI_LOW = 18.5f;
    private static final float BMI_HIGH = 24f;

    /** Reads and writes the beans' fields directly (the older beans lack some accessors). */
    private static final ObjectMapper FIELDS = new ObjectMapper()
            .setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE)
            .setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private static volatile DataManager instance;

    private final Context context;
    private final SharedPreferences prefs;

    private DataManager(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static DataManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DataManager.class) {
                if (instance == null) {
                    instance = new DataManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    private Account account() {
        return Account.getInstance(context);
    }

    /** The app's version name, e.g. "3.2.1"; empty when unknown. */
    public String getAppVersion() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    // ------------------------------------------------------------------ account

    public AccountEntity getAccount() {
        return account().getAccountInfo();
    }

    /** The account's id and linked phone, QQ and Weibo ids. */
    public AccountInfo getAccountInfo() {
        AccountEntity entity = getAccount();
        Map<String, Object> fields = new LinkedHashMap<>();
        if (entity != null) {
            fields.put("id", entity.getId());
            fields.put("phone", entity.getPhone());
            fields.put("qq", entity.getQq());
            fields.put("sina_blog", entity.getSina_blog());
        }
        return FIELDS.convertValue(fields, AccountInfo.class);
    }

    /** Takes over the linked phone, QQ and Weibo ids into the stored account. */
    public void setAccountInfo(AccountInfo info) {
        AccountEntity entity = getAccount();
        if (info == null || entity == null) {
            return;
        }
        Map<String, Object> fields = FIELDS.convertValue(info, Map.class);
        entity.setPhone(text(fields.get("phone")));
        entity.setQq(text(fields.get("qq")));
        entity.setSina_blog(text(fields.get("sina_blog")));
        account().setAccountInfo(entity);
    }

    private static String text(Object value) {
        return value == null ? null : value.toString();
    }

    public boolean isPhoneBound() {
        return account().isPhoneBound();
    }

    public boolean isQqBound() {
        return account().isQQBound();
    }

    public boolean isSinaBound() {
        return account().isSinaBound();
    }

    /** Signed in with an account (phone and password or code), not as a visitor. */
    public boolean isLoggedIn() {
        return account().isAccountLogined() && !isGuestMode()
                && account().getLoginType() != AccountLogic.LOGIN_TYPE_THIRD_PART;
    }

    /** Signed in through QQ, Weibo, WeChat or Huawei. */
    public boolean isThirdPartyLoggedIn() {
        return account().isAccountLogined() && account().getLoginType() == AccountLogic.LOGIN_TYPE_THIRD_PART;
    }

    /** Using the app as a visitor, without an account. */
    public boolean isGuestMode() {
        return account().getMainRoleInfo() != null && account().isVisitor();
    }

    // ------------------------------------------------------------------ scale

    public ScaleInfo getScaleInfo() {
        return ScaleParser.getInstance(context).getScale();
    }

    public void setScaleInfo(ScaleInfo scale) {
        ScaleParser.getInstance(context).setScale(scale);
    }

    /** 1 once the binding screen bound a scale, 0 after it was unbound. */
    public void setBoundFlag(int flag) {
        prefs.edit().putInt(KEY_BOUND_FLAG, flag).apply();
    }

    public boolean isDeviceBound() {
        return prefs.getInt(KEY_BOUND_FLAG, 0) == 1 && getScaleInfo() != null;
    }

    /** The bound scale, or null. */
    public ScaleInfo getBoundDevice() {
        return isDeviceBound() ? getScaleInfo() : null;
    }

    /** The bound scale keeps a link (connect to it) rather than broadcasting (scan for it). */
    public boolean isConnectableDevice() {
        ScaleInfo scale = getBoundDevice();
        if (scale == null) {
            return false;
        }
        Object protocol = FIELDS.convertValue(scale, Map.class).get("procotalType");
        return protocol != null && !TextUtils.isEmpty(protocol.toString())
                && !BROADCAST_PROTOCOLS.contains(protocol.toString());
    }

    // ------------------------------------------------------------------ roles

    public RoleInfo getMainRole() {
        return account().getMainRoleInfo();
    }

    public RoleInfo getCurrentRole() {
        return account().getRoleInfo();
    }

    public void setCurrentRole(RoleInfo role) {
        account().setRoleInfo(role);
    }

    public ArrayList<RoleInfo> getRoles() {
        return account().findRoleALL();
    }

    /** The account's role with this id, or null. */
    public RoleInfo findRole(int roleId) {
        AccountEntity entity = getAccount();
        return entity == null ? null : account().findRole(entity.getId(), roleId);
    }

    /**
     * The roles that may have made a weighing of this weight: those whose last weighing is within
     * MATCH_RANGE_KG of it. Roles without weighings are no candidates.
     */
    public ArrayList<RoleInfo> findRolesByWeight(float weight) {
        ArrayList<RoleInfo> candidates = new ArrayList<>();
        ArrayList<RoleInfo> roles = getRoles();
        if (roles == null) {
            return candidates;
        }
        for (RoleInfo role : roles) {
            WeightEntity last = com.solbevio.code.code.db.WeightDataDB.getInstance(context).findLastRoleDataByRoleId(role);
            if (last != null && Math.abs(last.getWeight() - weight) <= MATCH_RANGE_KG) {
                candidates.add(role);
            }
        }
        return candidates;
    }

    // ------------------------------------------------------------------ weighings

    /** One page (page 0 first) of the account's weighings, newest first. */
    public List<RoleDataInfo> getRoleDataPage(int page, int pageSize) {
        AccountEntity entity = getAccount();
        if (entity == null) {
            return new ArrayList<>();
        }
        return RoleDataDao.getInstance(context).findPage(entity.getId(), page, pageSize);
    }

    /** A weighing of the connected scale, taken when the scale says (now for a live reading). */
    public RoleDataInfo roleDataFromScale(CsFatScale scale) {
        Date when = scale.getWeighingDate() != null ? scale.getWeighingDate() : new Date();
        return roleData(scale.getWeight(), scale.getScaleWeight(), scale.getScaleProperty(), when);
    }

    /** A weighing of this weight (kg) taken now, with the value and unit flags the scale showed. */
    public RoleDataInfo roleDataFromWeight(float weight, String scaleWeight, byte scaleProperty) {
        return roleData(weight, scaleWeight, scaleProperty, new Date());
    }

    private RoleDataInfo roleData(float weight, String scaleWeight, byte scaleProperty, Date when) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("weight", weight);
        fields.put("weight_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(when));
        fields.put("scaleWeight", scaleWeight);
        fields.put("scaleProperty", scaleProperty);
        return RoleDataDao.fromFields(fields);
    }

    /** Stores a weighing of this weight for the role, now. */
    public void addWeightData(float weight, String scaleWeight, byte scaleProperty, RoleInfo role) {
        RoleDataInfo data = roleDataFromWeight(weight, scaleWeight, scaleProperty);
        AccountEntity entity = getAccount();
        if (entity != null) {
            data.setAccount_id(entity.getId());
        }
        if (role != null) {
            data.setRole_id(role.getId());
            data.setBmi(bmi(weight, role.getHeight()));
        }
        addRoleData(data);
        refreshRoleData(data);
    }

    public void addRoleData(RoleDataInfo data) {
        RoleDataDao.getInstance(context).insert(data);
    }

    /** Makes the weighing its role's current weight. */
    public void refreshRoleData(RoleDataInfo data) {
        RoleInfo role = findRole(data.getRole_id());
        if (role == null) {
            return;
        }
        role.setWeight_now(RoleDataDao.toWeightEntity(data));
        account().updateRole(role);
        RoleInfo current = getCurrentRole();
        if (current != null && current.getId() == role.getId()) {
            account().setRoleInfo(role);
        }
    }

    /** Announces (under DAILY_DATA_CHANGED) that the role's weighings of these days changed. */
    public void updateDailyData(int roleId, ArrayList<String> days) {
        Map<String, Object> change = new LinkedHashMap<>();
        change.put("roleId", roleId);
        change.put("days", new ArrayList<>(days));
        LiveDataBus.get().with(DAILY_DATA_CHANGED).postValue(change);
    }

    // ------------------------------------------------------------------ report

    /** 0 to 100: 100 for a BMI of 22, 4 points less per BMI unit away from it, at least 50. */
    public int getScore(RoleDataInfo data, RoleInfo role) {
        float bmi = bmi(data.getWeight(), role.getHeight());
        if (bmi <= 0) {
            return 0;
        }
        return Math.round(Math.max(50f, Math.min(100f, 100f - Math.abs(bmi - 22f) * 4f)));
    }

    /**
     * Sorts the weighing's values into reached (within the standard range) and unreached: the
     * weight (standard: BMI 18.5 to 24 at the role's height) and the BMI itself.
     */
    public void classifyStandards(RoleDataInfo data, RoleInfo role, ArrayList<ParamStandardInfo> reached,
                                  ArrayList<ParamStandardInfo> unreached) {
        float heightM = role.getHeight() / 100f;
        float bmi = bmi(data.getWeight(), role.getHeight());
        if (bmi <= 0) {
            return;
        }
        int level = bmi < BMI_LOW ? 0 : (bmi < BMI_HIGH ? 1 : 2);
        String weightRange = String.format(Locale.US, "%.1f-%.1f", BMI_LOW * heightM * heightM, BMI_HIGH * heightM * heightM);
        ParamStandardInfo weight = standard(context.getString(R.string.detailWeight), data.getWeight(), weightRange, level);
        ParamStandardInfo bmiInfo = standard("BMI", bmi, String.format(Locale.US, "%.1f-%.1f", BMI_LOW, BMI_HIGH), level);
        for (ParamStandardInfo info : new ParamStandardInfo[]{weight, bmiInfo}) {
            if (level == 1) {
                reached.add(info);
            } else {
                unreached.add(info);
            }
        }
    }

    private static ParamStandardInfo standard(String name, float value, String range, int level) {
        ParamStandardInfo info = new ParamStandardInfo();
        info.setName(name);
        info.setValue(value);
        info.setStandard(range);
        info.setLevel(level);
        return info;
    }

    /** weight / height², rounded to one decimal; 0 without height. */
    private static float bmi(float weight, int heightCm) {
        if (heightCm <= 0 || weight <= 0) {
            return 0;
        }
        float m = heightCm / 100f;
        return Math.round(weight / (m * m) * 10f) / 10f;
    }
}
