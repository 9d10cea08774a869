package com.solbevio.code.code.business;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.solbevio.code.R;
import com.solbevio.code.code.db.RemindWeightDB;
import com.solbevio.code.model.DataType;
import com.solbevio.code.model.HeadInfo;
import com.solbevio.code.model.RemindeWeightTimeInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * App settings kept on the phone: the request header info (token), the device id, the weight and
 * length units (1400 = kg / cm, 1401 = jin / inch, 1402 = lb, 1403 = st), the home page's data
 * types, and the per-account scale voice settings. Also a few values that screens hand to each
 * other while the app runs.
 */
public class Config {

    /** A temperature measurement is running. */
    public static boolean isStart;
    /** Where the new-user guide points (x, y), set by the screen that shows it. */
    public static int[] guidLocations;
    /** The temperature history row whose report is being uploaded, and the report's path. */
    public static int tempIndex;
    public static String tempUrl;
    /** The home page was rebuilt after the data types changed. */
    public static boolean isDyMake;

    private static final String PREFS = "cs_config";
    private static final String KEY_HEAD_INFO = "head_info";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_WEIGHT_UNIT = "weight_unit";
    private static final String KEY_LENGTH_UNIT = "length_unit";
    private static final String KEY_DYNAMIC_TYPE = "dynamic_type";
    private static final String KEY_NETWORK_STATE = "network_state";
    private static final String KEY_VOICE_STATE = "voice_state_";
    private static final String KEY_VOICE_CONTENT = "voice_content_";
    private static final String KEY_APP_OPEN_TS = "app_open_ts";

    private static final int UNIT_DEFAULT = 1400;

    private static volatile Config instance;

    private final Context context;
    private final SharedPreferences prefs;

    private Config(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static Config getInstance(Context context) {
        if (instance == null) {
            synchronized (Config.class) {
                if (instance == null) {
                    instance = new Config(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    /** Notes when the app was started (milliseconds). */
    public void initAppOpenTs() {
        prefs.edit().putLong(KEY_APP_OPEN_TS, System.currentTimeMillis()).apply();
    }

    // ------------------------------------------------------------------ header info

    /** The stored header info; an empty one (no token) before the first login. */
    public HeadInfo getHeadInfo() {
        String json = prefs.getString(KEY_HEAD_INFO, null);
        HeadInfo info = TextUtils.isEmpty(json) ? null : JsonMapper.fromJson(json, HeadInfo.class);
        return info != null ? info : new HeadInfo();
    }

    public void setHeadInfo(HeadInfo headInfo) {
        prefs.edit().putString(KEY_HEAD_INFO, headInfo == null ? null : JsonMapper.toJson(headInfo)).apply();
    }

    /** A random id made once per installation. */
    public synchronized String getDeviceId() {
        String id = prefs.getString(KEY_DEVICE_ID, null);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        return id;
    }

    // ------------------------------------------------------------------ units

    public int getWeightUnit() {
        return prefs.getInt(KEY_WEIGHT_UNIT, UNIT_DEFAULT);
    }

    public void setWeightUnit(int unit) {
        prefs.edit().putInt(KEY_WEIGHT_UNIT, unit).apply();
    }

    public int getIntWeightUnit() {
        return getWeightUnit();
    }

    public void setIntWeightUnit(int unit) {
        setWeightUnit(unit);
    }

    public int getLengthUnit() {
        return prefs.getInt(KEY_LENGTH_UNIT, UNIT_DEFAULT);
    }

    public void setLengthUnit(int unit) {
        prefs.edit().putInt(KEY_LENGTH_UNIT, unit).apply();
    }

    public int getIntLengthUnit() {
        return getLengthUnit();
    }

    public void setIntLengthUnit(int unit) {
        setLengthUnit(unit);
    }

    // ------------------------------------------------------------------ home page data types

    private static List<String> defaultTypes() {
        return Arrays.asList(DataType.WEIGHT.getType(), DataType.FOOD.getType(),
                DataType.EXERCISE.getType(), DataType.BP.getType(), DataType.BSL.getType());
    }

    private Set<String> types() {
        String stored = prefs.getString(KEY_DYNAMIC_TYPE, null);
        Set<String> set = new LinkedHashSet<>();
        if (stored == null) {
            set.addAll(defaultTypes());
        } else {
            for (String t : stored.split(",")) {
                if (!TextUtils.isEmpty(t.trim())) {
                    set.add(t.trim());
                }
            }
        }
        return set;
    }

    private void storeTypes(Set<String> set) {
        prefs.edit().putString(KEY_DYNAMIC_TYPE, TextUtils.join(",", set)).apply();
    }

    public boolean hasType(String type) {
        return types().contains(type);
    }

    public void setDynamicType(String type) {
        Set<String> set = types();
        if (set.add(type)) {
            storeTypes(set);
        }
    }

    public void removeDynamicType(String type) {
        Set<String> set = types();
        if (set.remove(type)) {
            storeTypes(set);
        }
    }

    /** The chosen types joined by ",", as the server keeps them (account "mtypes"). */
    public String getDynamicType() {
        return TextUtils.join(",", types());
    }

    public String[] getDynamicTypeList() {
        return types().toArray(new String[0]);
    }

    public void resetDynamicType() {
        storeTypes(new LinkedHashSet<>(defaultTypes()));
    }

    /** Takes the account's types from the server; an empty value keeps the defaults. */
    public void initDynamiaTypeFromSrv(String mtypes) {
        if (TextUtils.isEmpty(mtypes)) {
            resetDynamicType();
            return;
        }
        Set<String> set = new LinkedHashSet<>();
        for (String t : mtypes.split(",")) {
            if (!TextUtils.isEmpty(t.trim())) {
                set.add(t.trim());
            }
        }
        storeTypes(set);
    }

    // ------------------------------------------------------------------ per account

    /**
     * Drops what the phone keeps of this account's server settings (data types and weighing
     * reminders) before they are loaded again from a login answer.
     */
    public void clearTables(long accountId) {
        prefs.edit().remove(KEY_DYNAMIC_TYPE).apply();
        RemindWeightDB.getInstance(context).deleteByAccountId(accountId);
    }

    /** Keeps the account's weighing reminders; without any from the server, the default three. */
    public void storeRemindWeightTime(List<RemindeWeightTimeInfo> reminders, long accountId) {
        RemindWeightDB db = RemindWeightDB.getInstance(context);
        List<RemindeWeightTimeInfo> list = reminders == null ? new ArrayList<RemindeWeightTimeInfo>() : reminders;
        if (list.isEmpty()) {
            list = RemindWeightDB.defaultReminders(accountId);
        }
        db.replaceAll(accountId, list);
    }

    /** Whether the scale's voice reads out the weight, per account (on by default). */
    public boolean getVoiceState(long accountId) {
        return prefs.getBoolean(KEY_VOICE_STATE + accountId, true);
    }

    public void setVoiceState(long accountId, boolean state) {
        prefs.edit().putBoolean(KEY_VOICE_STATE + accountId, state).apply();
    }

    /** What the voice reads out: 0 the weight only, 1 the weight and the change. */
    public int getVoiceContent(long accountId) {
        return prefs.getInt(KEY_VOICE_CONTENT + accountId, 0);
    }

    public void setVoiceContent(long accountId, int content) {
        prefs.edit().putInt(KEY_VOICE_CONTENT + accountId, content).apply();
    }

    /** 1: send data only over Wi-Fi; 0: over any network. */
    public int getNetworkState() {
        return prefs.getInt(KEY_NETWORK_STATE, 0);
    }

    /** The greeting shown at the top of the home page, by the time of day. */
    public String getHomepageTip() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour >= 5 && hour < 12) {
            return context.getString(R.string.morning);
        }
        if (hour >= 12 && hour < 18) {
            return context.getString(R.string.afternoon);
        }
        return context.getString(R.string.night);
    }
}
