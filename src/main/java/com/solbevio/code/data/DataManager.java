package com.solbevio.code.data;

import android.content.Context;

import com.solbevio.code.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.logic.AccountLogic;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.dao.RoleDataDao;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.util.DateUtil;
import com.solbevio.mode.RoleDataInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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

    /** Values per weighing that the trend charts, in its order of record types. */
    private static final int TREND_TYPES = 8;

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
     * first. Their values are put into cache under startDate as eight arrays, one per record type in
     * the trend's order (weight, BMI, fat rate, visceral fat, muscle, bone, water, metabolism), each
     * with one column per day of the period from startDate (7 for a week, periodType 0; the days of
     * the month, periodType 1) or per week (13 for a quarter, periodType 2). A column holds the mean
     * of its weighings' non-zero values of that type, 0 where there is none.
     */
    public List<RoleDataInfo> loadTrendData(Map<String, List<float[]>> cache, int periodType, int roleId,
                                            String startDate, String endDate) {
        AccountEntity entity = getAccount();
        List<WeightEntity> weights = entity == null ? new ArrayList<WeightEntity>()
                : WeightDataDB.getInstance(context).getWeightBetween(entity.getId(), roleId,
                startDate + " 00:00:00", endDate + " 23:59:59");
        int columns = periodType == 2 ? 13 : (periodType == 1 ? DateUtil.getDaysInMonth(startDate) : 7);
        float[][] sums = new float[TREND_TYPES][columns];
        int[][] counts = new int[TREND_TYPES][columns];
        List<RoleDataInfo> records = new ArrayList<>();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        for (WeightEntity weight : weights) {
            records.add(RoleDataDao.toRoleData(weight));
            long days;
            try {
                // Rounded, so a day made shorter or longer by a clock change still counts as one.
                days = Math.round((day.parse(weight.getWeight_time()).getTime() - day.parse(startDate).getTime())
                        / (double) TimeUnit.DAYS.toMillis(1));
            } catch (ParseException | NullPointerException e) {
                continue;
            }
            int column = (int) Math.max(0, Math.min(columns - 1, periodType == 2 ? days / 7 : days));
            float[] values = {weight.getWeight(), weight.getBmi(), weight.getAxunge(), weight.getViscera(),
                    weight.getMuscle(), weight.getBone(), weight.getWater(), weight.getMetabolism()};
            for (int type = 0; type < TREND_TYPES; type++) {
                if (values[type] > 0) {
                    sums[type][column] += values[type];
                    counts[type][column]++;
                }
            }
        }
        List<float[]> points = new ArrayList<>();
        for (int type = 0; type < TREND_TYPES; type++) {
            float[] column = new float[columns];
            for (int i = 0; i < columns; i++) {
                column[i] = counts[type][i] == 0 ? 0 : sums[type][i] / counts[type][i];
            }
            points.add(column);
        }
        if (cache != null) {
            cache.put(startDate, points);
        }
        return records;
    }
}
