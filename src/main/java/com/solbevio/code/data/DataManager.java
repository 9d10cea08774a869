package com.solbevio.code.data;

import android.content.Context;

import com.solbevio.code.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.logic.AccountLogic;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.dao.RoleDataDao;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.mode.RoleDataInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Account, roles, units and the weight trend as the older family, trend and settings screens use
 * them. The data is the app's own (Account, Config, the weight table); the account, role and
 * weighing handling is shared with {@link com.solbevio.code.manager.DataManager}.
 */
public class DataManager {

    private static volatile DataManager instance;

    private final Context context;
    private final com.solbevio.code.manager.DataManager data;

    private DataManager(Context context) {
        this.context = context;
        this.data = com.solbevio.code.manager.DataManager.getInstance(context);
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

    // ------------------------------------------------------------------ account

    public AccountEntity getAccount() {
        return data.getAccount();
    }

    public boolean isLoggedIn() {
        return data.isLoggedIn();
    }

    /** Changes (units, roles) are sent to the server, which needs a signed-in account. */
    public boolean isSyncEnabled() {
        return data.isLoggedIn() || data.isThirdPartyLoggedIn();
    }

    /** Starts using the app as a visitor: a local visitor role becomes the main and current role. */
    public void enterVisitorMode() {
        AccountLogic.creatVisitorAccount(context);
    }

    public boolean hasBoundDevice() {
        return data.isDeviceBound();
    }

    // ------------------------------------------------------------------ roles

    /** The account has at least one role. */
    public boolean hasRole() {
        ArrayList<RoleInfo> roles = getRoles();
        return roles != null && !roles.isEmpty();
    }

    public boolean hasMainRole() {
        return account().hasMainRole();
    }

    public ArrayList<RoleInfo> getRoles() {
        return data.getRoles();
    }

    public RoleInfo getCurrentRole() {
        return data.getCurrentRole();
    }

    public void setCurrentRole(RoleInfo role) {
        data.setCurrentRole(role);
    }

    public boolean isCurrentRole(RoleInfo role) {
        RoleInfo current = getCurrentRole();
        return role != null && current != null && current.getId() == role.getId();
    }

    /** Stores a new role. */
    public void insertRole(RoleInfo role) {
        account().storeRole(role);
    }

    /** Stores the role again; the first role of an account becomes its main role. */
    public void saveRole(RoleInfo role) {
        account().updateRole(role);
        if (!account().hasMainRole()) {
            account().setMainRoleInfo(role);
        }
    }

    /** Stores the role's changes; the current role is replaced by the changed one. */
    public void updateRole(RoleInfo role) {
        account().updateRole(role);
        if (isCurrentRole(role)) {
            account().setRoleInfo(role);
        }
        if (account().isMainRole(role)) {
            account().setMainRoleInfo(role);
        }
    }

    /** A weighing of this weight (kg) for the role, taken now, with its BMI; not stored yet. */
    public RoleDataInfo createRoleData(float weight, String scaleWeight, byte scaleProperty, RoleInfo role) {
        RoleDataInfo info = data.roleDataFromWeight(weight, scaleWeight, scaleProperty);
        info.setAccount_id(role.getAccount_id());
        info.setRole_id(role.getId());
        if (role.getHeight() > 0) {
            float m = role.getHeight() / 100f;
            info.setBmi(Math.round(weight / (m * m) * 10f) / 10f);
        }
        return info;
    }

    // ------------------------------------------------------------------ units

    /** The length unit: 1400 cm, 1401 inch. */
    public int getUnitType() {
        return Config.getInstance(context).getLengthUnit();
    }

    /** The text resource of the weight unit (kg, jin, lb or st). */
    public int getWeightUnitRes() {
        switch (Config.getInstance(context).getWeightUnit()) {
            case 1401:
                return R.string.jin;
            case 1402:
                return R.string.pounds;
            case 1403:
                return R.string.st;
            default:
                return R.string.kilo;
        }
    }

    /** kg as text in the chosen unit, with the decimals the scale property asks for. */
    public String formatWeight(float kg, String scaleWeight, byte scaleProperty) {
        return StandardUtil.getWeightExchangeValue(context, kg, scaleWeight, scaleProperty);
    }

    // ------------------------------------------------------------------ trend

    /**
     * The role's weighings from startDate to endDate ("yyyy-MM-dd", both days included), oldest
     * first. Their chart points {day from startDate (week for periodType 2, a quarter), weight in
     * kg} are put into cache under startDate.
     */
    public List<RoleDataInfo> loadTrendData(Map<String, List<float[]>> cache, int periodType, int roleId,
                                            String startDate, String endDate) {
        AccountEntity entity = getAccount();
        List<RoleDataInfo> records = entity == null ? new ArrayList<RoleDataInfo>()
                : RoleDataDao.getInstance(context).findBetween(entity.getId(), roleId,
                startDate + " 00:00:00", endDate + " 23:59:59");
        List<float[]> points = new ArrayList<>();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            Date start = day.parse(startDate);
            for (RoleDataInfo info : records) {
                Date when = day.parse(info.getWeight_time());
                long days = TimeUnit.MILLISECONDS.toDays(when.getTime() - start.getTime());
                points.add(new float[]{periodType == 2 ? days / 7 : days, info.getWeight()});
            }
        } catch (ParseException | NullPointerException e) {
            points.clear();
        }
        if (cache != null) {
            cache.put(startDate, points);
        }
        return records;
    }
}
