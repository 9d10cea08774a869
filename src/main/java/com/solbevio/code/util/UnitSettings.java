package com.solbevio.code.util;

import android.content.Context;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solbevio.btlib.model.ScaleInfo;
import com.solbevio.btlib.util.PrefsBtUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.util.PrefsUtil;
import com.solbevio.mode.AccountInfo;
import com.solbevio.code.model.json.JsonProductInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The settings the older setting screens read and change: weight and length units (the same
 * values as Config), the signed-in account, the bound scale and the known scale products.
 */
public class UnitSettings {

    /** Key under which the bound products' descriptions are kept (see DeviceManageTool). */
    private static final String KEY_PRODUCT_MAP = "cur_fproduct_info_map";

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private final Context context;

    private UnitSettings(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static UnitSettings getInstance(Context context) {
        return new UnitSettings(context);
    }

    /** Weight unit code: 1400 kg, 1401 lb, 1402 jin, 1403 st. */
    public int getWeightUnit() {
        return Config.getInstance(context).getIntWeightUnit();
    }

    public void setWeightUnit(int unit) {
        Config.getInstance(context).setIntWeightUnit(unit);
    }

    /** Length unit code: 1400 cm, 1401 ft/in. */
    public int getLengthUnit() {
        return Config.getInstance(context).getLengthUnit();
    }

    public void setLengthUnit(int unit) {
        Config.getInstance(context).setLengthUnit(unit);
    }

    /** Heights follow the length unit. */
    public int getHeightUnit() {
        return getLengthUnit();
    }

    /** The signed-in account (its stored fields), or null before sign-in. */
    public AccountInfo getAccount() {
        Object account = Account.getInstance(context).getAccountInfo();
        return account == null ? null : MAPPER.convertValue(account, AccountInfo.class);
    }

    /** The bound weight scale, or null when none is bound. */
    public ScaleInfo getCurrentScale() {
        return PrefsBtUtil.newInstance(context).getScale();
    }

    /** Keeps a scale product's description under its product id, beside those already known. */
    public void saveProduct(int productId, JsonProductInfo product) {
        Map<String, JsonProductInfo> map = getProductMap();
        map.put("" + productId, product);
        // Written as DeviceManageTool writes this map, so both read it alike.
        PrefsUtil.newInstance(context).setValue(KEY_PRODUCT_MAP, JsonMapper.toJson(map));
    }

    /** The known scale products by product id (as text); empty when none were fetched. */
    public Map<String, JsonProductInfo> getProductMap() {
        String json = PrefsUtil.newInstance(context).getValue(KEY_PRODUCT_MAP, "");
        if (TextUtils.isEmpty(json)) {
            return new HashMap<>();
        }
        try {
            Map<String, JsonProductInfo> map = MAPPER.readValue(json, new TypeReference<Map<String, JsonProductInfo>>() {
            });
            return map == null ? new HashMap<>() : map;
        } catch (IOException e) {
            return new HashMap<>();
        }
    }
}
