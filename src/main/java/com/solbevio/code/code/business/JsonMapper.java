/*
 * Turns objects into JSON text and back through one configured mapper, and reads measurement
 * downloads into typed records. Both fromJson overloads build a JavaType and pass it to convert,
 * which parses text, returns a value that already has the target type, or converts a parsed
 * Map/List tree. fromDataJson uses fromJson twice: once to read the download as a generic map,
 * then once per item into the class that classOfType picks from the item's mtype. Every failure is
 * logged and becomes null instead of an exception, so callers must check for null.
 */
package com.solbevio.code.code.business;

import android.text.TextUtils;
import android.util.Log;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.model.BPressEntity;
import com.solbevio.code.model.BabyEntity;
import com.solbevio.code.model.DataType;
import com.solbevio.code.model.McDrinkMedicine;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.json.JsonDataEnyity;
import com.solbevio.code.model.sport.BodyRoundEntity;
import com.solbevio.code.model.sport.RopeEntity;
import com.solbevio.code.model.sport.StepEntity;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.model.sport.SubmitSportEntity;
import com.solbevio.code.model.sport.TrackingEntity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * JSON conversion for the whole app, over one shared Jackson ObjectMapper. Unknown properties are
 * ignored. "data" arguments may be JSON text or an already parsed value (the Map/List that a
 * response's data field holds); a value that cannot be converted gives null.
 */
public class JsonMapper {

    private static final String TAG = "JsonMapper";

    /**
     * An empty string where an object is expected reads as null. An object with no properties is
     * written as {} instead of failing.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);

    public static String toJson(Object object) {
        // A null object gives null, not the text "null".
        if (object == null) {
            return null;
        }
        try {
            return MAPPER.writeValueAsString(object);
        } catch (Exception e) {
            Log.e(TAG, "toJson failed for " + object.getClass().getName(), e);
            return null;
        }
    }

    /**
     * A Class loses generic element types, so List.class yields a list of maps. Use the
     * TypeReference overload for typed collections.
     */
    public static <T> T fromJson(Object data, Class<T> clazz) {
        return convert(data, MAPPER.getTypeFactory().constructType(clazz));
    }

    public static <T> T fromJson(Object data, TypeReference<T> typeReference) {
        return convert(data, MAPPER.getTypeFactory().constructType(typeReference));
    }

    @SuppressWarnings("unchecked")
    private static <T> T convert(Object data, JavaType type) {
        if (data == null) {
            return null;
        }
        try {
            if (data instanceof String) {
                // Text is trimmed first, so blank text gives null rather than a parse error.
                String text = ((String) data).trim();
                if (text.isEmpty()) {
                    return null;
                }
                // Unquoted text wanted as a String is returned as it is. For example, abc stays
                // abc, while "abc" with its quotes is parsed by Jackson to abc. Without this step,
                // readValue would reject abc as invalid JSON.
                if (type.getRawClass() == String.class && !text.startsWith("\"")) {
                    return (T) text;
                }
                return MAPPER.readValue(text, type);
            }
            // A value of a plain target type is returned as the same object. Containers are always
            // converted, because their element types cannot be checked this way.
            if (!type.isContainerType() && type.getRawClass().isInstance(data)) {
                return (T) data;
            }
            // Converts a parsed tree, such as the Map held by a response's data field, onto the
            // requested type.
            return MAPPER.convertValue(data, type);
        } catch (Exception e) {
            Log.e(TAG, "fromJson failed for " + type + ": " + e.getMessage());
            return null;
        }
    }

    /**
     * The object under key in data (JSON text or a parsed map) as an org.json object, or null when
     * data has no object there.
     */
    public static JSONObject getJsonObject(Object data, String key) {
        if (data == null || key == null) {
            return null;
        }
        // A parsed value is written back to text so org.json can read it. If toJson fails, the
        // text is null and the method returns null.
        String text = data instanceof String ? (String) data : toJson(data);
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            // Gives null when the key is missing or its value is not an object. Text that is a
            // JSON array throws and also gives null.
            return new JSONObject(text).optJSONObject(key);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Reads a measurement download ({lastsync, mdata:[...]}): each mdata item becomes the PutBase
     * subclass of its mtype; items of an unknown mtype are left out.
     */
    public static JsonDataEnyity fromDataJson(Object data) {
        // If data is not a JSON object, map is null and the result has an empty mdata list and the
        // default lastsync.
        Map<String, Object> map = fromJson(data, new TypeReference<Map<String, Object>>() {
        });
        JsonDataEnyity enyity = new JsonDataEnyity();
        ArrayList<PutBase> list = new ArrayList<>();
        if (map != null) {
            Object lastsync = map.get("lastsync");
            // lastsync may arrive as a number or as text. For example, "12" is parsed to 12.
            if (lastsync instanceof Number) {
                enyity.setLastsync(((Number) lastsync).longValue());
            } else if (lastsync != null && !TextUtils.isEmpty(lastsync.toString())) {
                try {
                    enyity.setLastsync(Long.parseLong(lastsync.toString().trim()));
                } catch (NumberFormatException ignored) {
                    // not a number: left at its default
                }
            }
            Object mdata = map.get("mdata");
            if (mdata instanceof List) {
                // Items keep their order. Items that are not maps, or that fail to convert, are
                // dropped.
                for (Object item : (List<?>) mdata) {
                    if (!(item instanceof Map)) {
                        continue;
                    }
                    Object mtype = ((Map<?, ?>) item).get("mtype");
                    Class<? extends PutBase> clazz = classOfType(mtype == null ? null : mtype.toString());
                    if (clazz == null) {
                        Log.w(TAG, "fromDataJson: unknown mtype " + mtype);
                        continue;
                    }
                    PutBase base = fromJson(item, clazz);
                    if (base != null) {
                        list.add(base);
                    }
                }
            }
        }
        // mdata is always set, never null, even when nothing was read.
        enyity.setMdata(list);
        return enyity;
    }

    /** The entity class that stores records of this mtype. */
    private static Class<? extends PutBase> classOfType(String mtype) {
        if (mtype == null) {
            return null;
        }
        // The first DataType whose text equals mtype decides the class. A matching type that is
        // not in the switch returns null at once.
        for (DataType type : DataType.values()) {
            if (!mtype.equals(type.getType())) {
                continue;
            }
            switch (type) {
                case WEIGHT:
                    return WeightEntity.class;
                case BP:
                    return BPressEntity.class;
                case BSL:
                    return BGlucoseEntity.class;
                case FOOD:
                    return SubmitFoodEntity.class;
                case EXERCISE:
                    return SubmitSportEntity.class;
                case BODYROUND:
                    return BodyRoundEntity.class;
                case KISSBABY:
                    return BabyEntity.class;
                case MEDICINE:
                    return McDrinkMedicine.class;
                case STEP:
                    return StepEntity.class;
                case TRACKING:
                    return TrackingEntity.class;
                case ROPE:
                    return RopeEntity.class;
                default:
                    return null;
            }
        }
        return null;
    }
}
