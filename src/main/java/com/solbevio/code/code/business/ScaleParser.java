package com.solbevio.code.code.business;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solbevio.code.model.ScaleInfo;
import com.solbevio.code.model.json.JsonProductInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the scale bound on this phone (its product, mac, account and when it was last used), the
 * details of the products seen so far by product id ("12" for product 12), and the state of the
 * scale's Bluetooth link (0 not connected, 1 connected) in the preferences "cs_scale".
 */
public class ScaleParser {

    private static final String TAG = "ScaleParser";
    private static final String PREFS = "cs_scale";
    private static final String KEY_SCALE = "scale";
    private static final String KEY_PRODUCTS = "products";
    private static final String KEY_BLUETOOTH_STATE = "bluetooth_state";

    /** Reads and writes every field, so the beans need no getters for it. */
    private static final ObjectMapper FIELDS = new ObjectMapper()
            .setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE)
            .setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private static volatile ScaleParser instance;

    private final SharedPreferences prefs;

    private ScaleParser(Context context) {
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static ScaleParser getInstance(Context context) {
        if (instance == null) {
            synchronized (ScaleParser.class) {
                if (instance == null) {
                    instance = new ScaleParser(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    /** The bound scale, or null when none is bound. */
    public ScaleInfo getScale() {
        return read(prefs.getString(KEY_SCALE, null), new TypeReference<ScaleInfo>() {
        });
    }

    /** Binds the scale to this phone; null forgets the bound one. */
    public void setScale(ScaleInfo scale) {
        prefs.edit().putString(KEY_SCALE, write(scale)).apply();
    }

    /** Binds a scale found over Bluetooth to this phone; null forgets the bound one. */
    public void setScale(com.solbevio.btlib.model.ScaleInfo found) {
        ScaleInfo scale = null;
        if (found != null) {
            scale = new ScaleInfo();
            scale.setProduct_id(found.getProduct_id());
            scale.setType_id(found.getType_id());
            scale.setProcotalType(found.getProcotalType());
            scale.setVersion(found.getVersion());
            scale.setMac(found.getMac());
            scale.setAccount_id(found.getAccount_id());
            scale.setLast_time(found.getLast_time());
        }
        setScale(scale);
    }

    /** The state of the scale's Bluetooth link: 0 not connected, 1 connected. */
    public void setBluetoothState(int state) {
        prefs.edit().putInt(KEY_BLUETOOTH_STATE, state).apply();
    }

    /** The known products by product id; a new, changeable map, empty when none are known. */
    public Map<String, JsonProductInfo> getProductMap() {
        Map<String, JsonProductInfo> map = read(prefs.getString(KEY_PRODUCTS, null),
                new TypeReference<HashMap<String, JsonProductInfo>>() {
                });
        return map != null ? map : new HashMap<String, JsonProductInfo>();
    }

    public void setProductMap(Map<String, JsonProductInfo> productMap) {
        prefs.edit().putString(KEY_PRODUCTS, write(productMap)).apply();
    }

    private static <T> T read(String json, TypeReference<T> type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return FIELDS.readValue(json, type);
        } catch (IOException e) {
            Log.w(TAG, "unreadable stored value: " + e.getMessage());
            return null;
        }
    }

    private static String write(Object value) {
        if (value == null) {
            return null;
        }
        try {
            return FIELDS.writeValueAsString(value);
        } catch (IOException e) {
            Log.w(TAG, "value not stored: " + e.getMessage());
            return null;
        }
    }
}
