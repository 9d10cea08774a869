/*
 * Wraps one shared, statically configured Jackson ObjectMapper. toJson serializes any object. The
 * fromJson overloads parse a string into a class or a generic TypeReference, or convert one object
 * into another type by serializing it and reading the JSON back. The conversion methods catch
 * their own exceptions and return null, or whatever text was written in the case of toJson,
 * instead of throwing.
 */
package com.solbevio.btlib.util;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.StringWriter;

import org.json.JSONObject;

public class BaseMapper {

    public static final String TAG = "JsonMapper";
    public static final ObjectMapper mapper = new ObjectMapper();
    static {
        // Unknown JSON fields are ignored, and unquoted field names such as {id:1} are accepted.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        mapper.configure(JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES, true);//允许字段名不带引号
    }

    public static ObjectMapper getInstance(){
        return mapper;
    }

    /**
     * On failure this returns whatever the writer holds when the error occurred, possibly an empty
     * string.
     */
    public static String toJson(Object obj){
        StringWriter writer = new StringWriter();
        try {
            mapper.writeValue(writer, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    public static <T> T fromJson(String json,Class<T> clazz){
        // Null or empty input returns null without parsing.
        if (!TextUtils.isEmpty(json)) {
            try{
                return mapper.readValue(json,clazz);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * A conversion by round trip, for example a Map into a bean, so it needs the target type to be
     * readable from the source's JSON form.
     */
    public static<T> T fromJson(Object obj,Class<T> clazz){
        String json = toJson(obj);
        return fromJson(json,clazz);
    }

    /**
     * org.json's getJSONObject throws when the key is missing or not an object. That exception is
     * caught here, so both cases return null.
     */
    public static JSONObject getJsonObject(Object obj,String key){
        try {
            JSONObject jsonObject = new JSONObject(toJson(obj));
            return jsonObject.getJSONObject(key);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
    public static <T> T fromJson(String json,TypeReference<T> reference){
        if (!TextUtils.isEmpty(json)) {
            try{
                return mapper.readValue(json,reference);
            } catch (Exception e){
                LogUtil.i(TAG,"e"+e.toString());
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Same round trip as the Class overload, but it targets generic types and also logs the
     * failure.
     */
    public static<T> T fromJson(Object obj,TypeReference<T> reference){
        try{
            String json = toJson(obj);
            if (!TextUtils.isEmpty(json)) {
                return mapper.readValue(json,reference);
            }
        } catch (Exception e){
            LogUtil.i(TAG,"e"+e.toString());
            e.printStackTrace();
        }
        return null;
    }

}
