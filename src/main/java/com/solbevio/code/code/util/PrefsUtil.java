package com.solbevio.code.code.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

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
