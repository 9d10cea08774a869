/*
 * Stores typed key-value settings in the private "solbevio" SharedPreferences and keeps a JSON map
 * of known scales keyed by MAC, plus the currently selected scale. The typed getValue and setValue
 * overloads are the path to storage, and the product id, flag and scale methods build on them.
 * setScale keeps the map and the current scale consistent: saving adds or replaces the entry and
 * makes it current, while deleting removes it and promotes a remaining scale. JSON conversion of
 * ScaleInfo goes through BaseMapper.
 */
package com.solbevio.btlib.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.solbevio.btlib.model.ScaleInfo;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.HashMap;
import java.util.Map;

/**
 * Wraps the "solbevio" preferences. Both fields are static, so all instances share them, and each
 * new instance replaces them.
 */
public class PrefsBtUtil {

    private static SharedPreferences sprefer;
    private static SharedPreferences.Editor sp_edit;
    public static final String TAG = "PrefsUtil";
    public static final String SP_NAME = "solbevio";
    private static PrefsBtUtil prefsUtil;

    public PrefsBtUtil(Context context) {
        sprefer = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sp_edit = sprefer.edit();
    }

    /**
     * Double-checked lazy creation under the class lock; the context is used only on the first
     * call, and later calls return the same instance whatever context they pass.
     */
    public static PrefsBtUtil newInstance(Context context) {
        if (prefsUtil == null) {
            synchronized (PrefsBtUtil.class) {
                if (prefsUtil == null) {
                    prefsUtil = new PrefsBtUtil(context);
                }
            }
        }
        return prefsUtil;
    }

    public int getValue(String name, int defValue) {
        // Until some instance has been constructed the static fields are null, and every getter
        // returns its default.
        if (sprefer != null)
            return sprefer.getInt(name, defValue);
        return defValue;
    }

    public String getValue(String name, String defValue) {
        if (sprefer != null)
            return sprefer.getString(name, defValue);
        return defValue;
    }

    public long getValue(String name, long defValue) {
        if (sprefer != null)
            return sprefer.getLong(name, defValue);
        return defValue;
    }

    public float getValue(String name, float defValue) {
        if (sprefer != null)
            return sprefer.getFloat(name, defValue);
        return defValue;
    }

    public boolean getValue(String name, boolean defValue) {
        if (sprefer != null)
            return sprefer.getBoolean(name, defValue);
        return defValue;
    }

    public void setValue(String name, int val) {
        if (sp_edit != null) {
            sp_edit.putInt(name, val);
            // commit writes synchronously on the calling thread and its success result is
            // discarded; a null editor makes each setter a silent no-op.
            sp_edit.commit();
        }
    }

    public void setValue(String name, String val) {
        if (sp_edit != null) {
            sp_edit.putString(name, val);
            sp_edit.commit();
        }
    }

    public void setValue(String name, long val) {
        if (sp_edit != null) {
            sp_edit.putLong(name, val);
            sp_edit.commit();
        }
    }

    public void setValue(String name, float val) {
        if (sp_edit != null) {
            sp_edit.putFloat(name, val);
            sp_edit.commit();
        }
    }

    public void setValue(String name, boolean val) {
        if (sp_edit != null) {
            sp_edit.putBoolean(name, val);
            sp_edit.commit();
        }
    }

    public void setProductId(int productId) {
        setValue("temp_scale_productId", productId);
    }

    public int getProductId() {
        return getValue("temp_scale_productId", 0);
    }

    public void setAliXiaoZhiIllegal(boolean isIllegal) {
        setValue("aliXiaoZhiIllegal", isIllegal);
    }

    public boolean getAliXiaoZhiIllegal() {
        return getValue("aliXiaoZhiIllegal", false);
    }


    // 以下是关于秤信息的存取

    public void setScale(ScaleInfo mScale) {
        // A null scale is ignored; isDelete chooses between removing the scale and saving it as
        // current.
        if (mScale == null) return;
        Map<String, ScaleInfo> scaleInfoMap = getScaleToMap();
        if (mScale.isDelete()) {
            for (Map.Entry<String, ScaleInfo> mEntry : scaleInfoMap.entrySet()) {
                // The MAC match here ignores case, while setScaleToList stores keys exactly as
                // getMac returns them, so only the first key that matches in any case is removed.
                if (mEntry.getKey().equalsIgnoreCase(mScale.getMac())) {
                    scaleInfoMap.remove(mEntry.getKey());
                    // Breaking right after remove stops the for-each iterator from advancing over
                    // a modified map, which would throw ConcurrentModificationException.
                    break;
                }
            }
            ScaleInfo mCur = null;
            if (!scaleInfoMap.entrySet().isEmpty()) {
                // The new current scale is whichever entry the map's iterator yields first; if
                // none remain, mCur stays null and that null is what gets serialised.
                mCur = scaleInfoMap.entrySet().iterator().next().getValue();
            }
            setValue("ScaleToList", BaseMapper.toJson(scaleInfoMap));
            setValue("cur_scale_info", BaseMapper.toJson(mCur));
        } else {
            setScaleToList(mScale);
            setValue("cur_scale_info", BaseMapper.toJson(mScale));
        }
    }

    public ScaleInfo getScale() {
        // The empty-string default means nothing stored yet, which gives a null result.
        String mScale = getValue("cur_scale_info", "");
        if (!TextUtils.isEmpty(mScale)) {
            return BaseMapper.fromJson(mScale, ScaleInfo.class);
        }
        return null;
    }

    public Map<String, ScaleInfo> getScaleToMap() {
        String mScaleJson = getValue("ScaleToList", "");
        Map<String, ScaleInfo> mScaleMap = new HashMap<>();
        if (!TextUtils.isEmpty(mScaleJson)) {
            // A missing or empty entry yields a fresh empty HashMap; otherwise the map comes from
            // BaseMapper.
            mScaleMap = BaseMapper.fromJson(mScaleJson, new TypeReference<Map<String, ScaleInfo>>() {
            });
        }
        return mScaleMap;
    }

    public void setScaleToList(ScaleInfo mScaleInfo) {
        Map<String, ScaleInfo> mScaleMap = getScaleToMap();
        // Guards against BaseMapper returning null for the stored JSON.
        if (mScaleMap == null) {
            mScaleMap = new HashMap<>();
        }
        // put replaces any previous scale stored under exactly the same MAC string.
        mScaleMap.put(mScaleInfo.getMac(), mScaleInfo);
        setValue("ScaleToList", BaseMapper.toJson(mScaleMap));
    }
}
