package com.solbevio.code.dao;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.model.DataType;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.mode.RoleDataInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The weighings of the older family screens (RoleDataInfo: weight, BMI, time and the scale's own
 * reading). They are the records of the app's weight table (WeightDataDB), so both generations of
 * screens see the same data; this class converts between the two forms.
 */
public class RoleDataDao {

    /** Reads and writes RoleDataInfo's fields directly, as it has no accessors for all of them. */
    private static final ObjectMapper FIELDS = new ObjectMapper()
            .setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE)
            .setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private static volatile RoleDataDao instance;

    private final WeightDataDB weightDB;

    private RoleDataDao(Context context) {
        this.weightDB = WeightDataDB.getInstance(context);
    }

    public static RoleDataDao getInstance(Context context) {
        if (instance == null) {
            synchronized (RoleDataDao.class) {
                if (instance == null) {
                    instance = new RoleDataDao(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    /** The role's weighing taken at exactly this time ("yyyy-MM-dd HH:mm:ss"), or null. */
    public RoleDataInfo findByRoleAndTime(int roleId, String weightTime) {
        return toRoleData(weightDB.findRoleDataByRoleIdAndTime(roleId, weightTime));
    }

    /** The role's latest weighing before the time, or null. */
    public RoleDataInfo findLastBefore(String weightTime, int roleId) {
        return toRoleData(weightDB.findLastRoleDataByTimeAndRoleId(weightTime, roleId));
    }

    /** One page (page 0 first) of all the account's weighings, newest first. */
    public List<RoleDataInfo> findPage(long accountId, int page, int pageSize) {
        return toRoleData(weightDB.findAccountDataPage(accountId, page, pageSize));
    }

    /** The role's weighings from startTime to endTime (both included), newest first. */
    public List<RoleDataInfo> findBetween(long accountId, int roleId, String startTime, String endTime) {
        return toRoleData(weightDB.getWeightBetween(accountId, roleId, startTime, endTime));
    }

    /** Stores a new weighing (a weighing of the same role at the same time is replaced). */
    public void insert(RoleDataInfo info) {
        WeightEntity entity = toWeightEntity(info);
        if (entity != null) {
            weightDB.create(entity);
        }
    }

    /**
     * Stores the weighing's id (e.g. the server's, after an upload), weight and BMI on the record of
     * the same role and time; the record's other values stay. Returns the rows changed.
     */
    public int update(RoleDataInfo info) {
        if (info == null) {
            return 0;
        }
        WeightEntity stored = weightDB.findRoleDataByRoleIdAndTime(info.getRole_id(), info.getWeight_time());
        if (stored == null) {
            return 0;
        }
        Map<String, Object> fields = fieldsOf(info);
        stored.setId(info.getId());
        stored.setWeight(info.getWeight());
        stored.setBmi(number(fields.get("bmi")));
        return weightDB.modify(stored);
    }

    /**
     * Deletes the weighing of the same role and time: one the server has (it has a server id) stays
     * marked deleted until the sync has sent the deletion; one made here only is removed.
     */
    public void delete(RoleDataInfo info) {
        if (info == null) {
            return;
        }
        WeightEntity stored = weightDB.findRoleDataByRoleIdAndTime(info.getRole_id(), info.getWeight_time());
        if (stored == null) {
            return;
        }
        if (stored.getId() > 0) {
            stored.setDelete(1);
            weightDB.modify(stored);
        } else {
            weightDB.remove(stored);
        }
    }

    // ------------------------------------------------------------------ conversions

    /** A weighing of the app's weight table in the older form; null for null. */
    public static RoleDataInfo toRoleData(WeightEntity entity) {
        if (entity == null) {
            return null;
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("id", (int) entity.getId());
        fields.put("account_id", entity.getAccount_id());
        fields.put("role_id", entity.getRole_id());
        fields.put("weight", entity.getWeight());
        fields.put("bmi", entity.getBmi());
        fields.put("weight_time", entity.getWeight_time());
        fields.put("scaleWeight", entity.getScaleweight());
        fields.put("scaleProperty", entity.getScaleproperty());
        return fromFields(fields);
    }

    private static List<RoleDataInfo> toRoleData(List<WeightEntity> entities) {
        List<RoleDataInfo> list = new ArrayList<>();
        if (entities != null) {
            for (WeightEntity e : entities) {
                list.add(toRoleData(e));
            }
        }
        return list;
    }

    /** A weighing in the older form as a record of the app's weight table; null for null. */
    public static WeightEntity toWeightEntity(RoleDataInfo info) {
        if (info == null) {
            return null;
        }
        Map<String, Object> fields = fieldsOf(info);
        WeightEntity entity = new WeightEntity();
        entity.setMtype(DataType.WEIGHT.getType());
        entity.setId(info.getId());
        entity.setAccount_id(fields.get("account_id") instanceof Number ? ((Number) fields.get("account_id")).longValue() : 0L);
        entity.setRole_id(info.getRole_id());
        entity.setWeight(info.getWeight());
        entity.setBmi(number(fields.get("bmi")));
        entity.setWeight_time(info.getWeight_time());
        entity.setMeasure_time(info.getWeight_time());
        entity.setScaleweight(info.getScaleWeight());
        entity.setScaleproperty(info.getScaleProperty());
        return entity;
    }

    /**
     * A weighing in the older form from its values: fields named as RoleDataInfo's (id, account_id,
     * role_id, weight, bmi, weight_time, scaleWeight, scaleProperty); missing ones stay 0 / null.
     */
    public static RoleDataInfo fromFields(Map<String, Object> fields) {
        return FIELDS.convertValue(fields, RoleDataInfo.class);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> fieldsOf(RoleDataInfo info) {
        return FIELDS.convertValue(info, Map.class);
    }

    private static float number(Object value) {
        return value instanceof Number ? ((Number) value).floatValue() : 0f;
    }
}
