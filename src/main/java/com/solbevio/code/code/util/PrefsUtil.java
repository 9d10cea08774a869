package com.solbevio.code.code.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.solbevio.code.model.RoleInfo;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Key-value settings of the app in SharedPreferences ("solbevio_code"), the base of Account and
 * the other stores, plus the app version and the MD5 used for passwords and signatures.
 */
public class PrefsUtil {

    public static final String SP_NAME = "solbevio_code";
    private static final String KEY_OKOK_SCALE_ENCRYPTED_KEY = "okok_scale_encrypted_key_";

    private static volatile PrefsUtil instance;
    private final SharedPreferences sprefer;

    public PrefsUtil(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sprefer = app.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /** The shared instance; it keeps only the application context. */
    public static PrefsUtil newInstance(Context context) {
        if (instance == null) {
            synchronized (PrefsUtil.class) {
                if (instance == null) {
                    instance = new PrefsUtil(context);
                }
            }
        }
        return instance;
    }

    public int getValue(String name, int defValue) {
        return sprefer.getInt(name, defValue);
    }

    public long getValue(String name, long defValue) {
        return sprefer.getLong(name, defValue);
    }

    public float getValue(String name, float defValue) {
        return sprefer.getFloat(name, defValue);
    }

    public boolean getValue(String name, boolean defValue) {
        return sprefer.getBoolean(name, defValue);
    }

    public String getValue(String name, String defValue) {
        return sprefer.getString(name, defValue);
    }

    public void setValue(String name, int value) {
        sprefer.edit().putInt(name, value).commit();
    }

    public void setValue(String name, long value) {
        sprefer.edit().putLong(name, value).commit();
    }

    public void setValue(String name, float value) {
        sprefer.edit().putFloat(name, value).commit();
    }

    public void setValue(String name, boolean value) {
        sprefer.edit().putBoolean(name, value).commit();
    }

    public void setValue(String name, String value) {
        sprefer.edit().putString(name, value).commit();
    }

    private static String roleKey(String name, RoleInfo role) {
        return role == null ? name + "_0_0" : name + "_" + role.getAccount_id() + "_" + role.getId();
    }

    /** The role's intermittent fasting plan as stored JSON, or null without a plan. */
    public String getIntermittentFastingInfo(RoleInfo role) {
        return getValue(roleKey("intermittent_fasting_info", role), null);
    }

    /** Stores (null clears) the role's intermittent fasting plan JSON. */
    public void setIntermittentFastingInfo(RoleInfo role, String info) {
        if (info == null) {
            sprefer.edit().remove(roleKey("intermittent_fasting_info", role)).commit();
        } else {
            setValue(roleKey("intermittent_fasting_info", role), info);
        }
    }

    /** Whether the role wants a reminder before each fasting period (on until switched off). */
    public boolean getIntermittentFastingRemindState(RoleInfo role) {
        return getValue(roleKey("intermittent_fasting_remind_state", role), true);
    }

    public void setIntermittentFastingRemindState(RoleInfo role, boolean on) {
        setValue(roleKey("intermittent_fasting_remind_state", role), on);
    }

    /** Minutes before a fasting period that the reminder comes (30 until set). */
    public int getIntermittentFastingRemindTime(RoleInfo role) {
        return getValue(roleKey("intermittent_fasting_remind_time", role), 30);
    }

    public void setIntermittentFastingRemindTime(RoleInfo role, int minutes) {
        setValue(roleKey("intermittent_fasting_remind_time", role), minutes);
    }

    /** Whether the fasting notice is still shown to the role (until it ticks "don't show again"). */
    public boolean getIntermittentFastingNoticeShowEnable(RoleInfo role) {
        return getValue(roleKey("intermittent_fasting_notice_show", role), true);
    }

    public void setIntermittentFastingNoticeShowEnable(RoleInfo role, boolean enable) {
        setValue(roleKey("intermittent_fasting_notice_show", role), enable);
    }

    /** Id of the AI chat character the role chose, 0 when none was chosen. */
    public int getAiChatRole(RoleInfo role) {
        return getValue(roleKey("ai_chat_role", role), 0);
    }

    public void setAiChatRole(RoleInfo role, int aiRoleId) {
        setValue(roleKey("ai_chat_role", role), aiRoleId);
    }

    /** The encryption key the server issued for an OKOK scale, by device id; null when none is stored. */
    public String getOkokScaleEncryptedKey(String deviceId) {
        return getValue(KEY_OKOK_SCALE_ENCRYPTED_KEY + deviceId, null);
    }

    public void setOkokScaleEncryptedKey(String deviceId, String key) {
        setValue(KEY_OKOK_SCALE_ENCRYPTED_KEY + deviceId, key);
    }

    /** The app's versionName, or "" when the package cannot be read. */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Lower-case hex MD5 of the UTF-8 bytes of text ("" for null). */
    public static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
