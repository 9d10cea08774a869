/*
 * Stores and reads per-account body measurement preferences and records, and shapes record lists
 * for display. Type order and disabled types are kept through Account as comma-separated enum
 * ordinals, under keys that end with the account id. The list shown to the user is the saved order
 * minus the disabled types. Records are written to and read from BodyRoundDB. Static helpers turn
 * a record and a type into a Unit point, pick the latest two positive points per type, or test
 * whether a record holds any measurement. Daily averages are built by merging same-date records in
 * place and then sorting them by date.
 */
package com.solbevio.btcontrol.bodyCircumference.bean;

import android.content.Context;
import android.text.TextUtils;

import com.solbevio.btcontrol.homePage.DataProcessor;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.BodyRoundDB;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.Unit;
import com.solbevio.code.model.sport.BodyRoundEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class BodyCircumferenceDataEngine {

    /**
     * Single shared instance, created lazily by getInstance; it is volatile so the double-checked
     * locking sees a fully built object.
     */
    private volatile static BodyCircumferenceDataEngine sInstance = null;

    /**
     * Holds the application context taken from the first caller, so an activity passed in is not
     * kept alive by the singleton.
     */
    private volatile Context mCtx = null;

    private static final String TAG = BodyCircumferenceDataEngine.class.getSimpleName();

    private BodyCircumferenceDataEngine(Context ctx) {
        mCtx = ctx.getApplicationContext();
    }


    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both passed the outer check from each building one. Only
     * the context from the very first call is used; contexts passed later are ignored.
     */
    public static BodyCircumferenceDataEngine getInstance(Context ctx) {
        if (sInstance == null) {
            synchronized (BodyCircumferenceDataEngine.class) {
                if (sInstance == null) {
                    sInstance = new BodyCircumferenceDataEngine(ctx);
                }
            }
        }
        return sInstance;
    }


    /**
     * Returns the order shown to the user, with disabled types already removed.
     */
    public List<BodyCircumferenceParamType> getParamTypeList() {
        return getBodyCircumferenceParamsSortList();
    }


    /**
     * The prefix is completed with the account id, so each account keeps its own home card choice.
     */
    private static String KEY_MAIN_CARD_BODY_CIRCUM_TYPE = "home_card_body_circum_type_";

    /**
     * 首页卡片 选中的体围类型
     */
    public int getHomeCardBodyCircumType(RoleInfo userInfo) {
        // With no user the result is 0, which is the ordinal of Neck; with a user but nothing
        // stored, the default is the ordinal of Waist, which is 3.
        if (userInfo == null)
            return 0;

        return Account.getInstance(mCtx).getValue(KEY_MAIN_CARD_BODY_CIRCUM_TYPE + userInfo.getAccount_id(), BodyCircumferenceParamType.Waist.ordinal());
    }

    public void setHomeCardBodyCircumType(RoleInfo userInfo, int index) {
        if (userInfo == null)
            return;

        // The index is stored exactly as given and is read back as a type ordinal.
        Account.getInstance(mCtx).setValue(KEY_MAIN_CARD_BODY_CIRCUM_TYPE + userInfo.getAccount_id(), index);
    }


    /**
     * Both prefixes also take the account id; their values are comma-separated ordinals, for
     * example "3,0,1".
     */
    private static String KEY_BODY_CIRCUMFERENCE_SORT_LIST = "body_circumference_sort_list_";
    private static String KEY_BODY_CIRCUMFERENCE_PARAM_DISABLE_LIST = "body_circumference_param_disable_list_";


    /**
     * 获取所有排序的体围参数类型
     */
    public List<BodyCircumferenceParamType> getBodyCircumferenceParamsSortListAll() {
        // The order is read for the current role from getRoleInfo.
        RoleInfo userInfo = Account.getInstance(mCtx).getRoleInfo();
        List<BodyCircumferenceParamType> ret = new ArrayList<>();
        BodyCircumferenceParamType[] params = BodyCircumferenceParamType.values();

        if (userInfo != null) {
            String key = KEY_BODY_CIRCUMFERENCE_SORT_LIST + userInfo.getAccount_id();
            String saveData = Account.getInstance(mCtx).getValue(key, null);
            if (!TextUtils.isEmpty(saveData)) {
                String[] sss = saveData.split(",");
                if (sss != null && sss.length > 0) {
                    for (String s : sss) {
                        try {
                            // An entry that does not parse, or that lies outside 0 to 14, is
                            // skipped after its stack trace is printed, so a damaged entry makes
                            // the list shorter.
                            int index = Integer.parseInt(s);
                            if (index >= 0 && index < params.length) {
                                ret.add(params[index]);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        // 保存的数量与类型总数不一致时使用默认顺序
        if (ret.size() != params.length) {
            // Example: a saved value of "3,0" yields two types, fewer than 15, so the plain enum
            // order Neck, Shoulder, Chest and so on is returned. Only the counts are compared, so
            // 15 valid entries that repeat a type are kept as saved.
            ret.clear();
            ret.addAll(Arrays.asList(params));
        }

        return ret;
    }

    public List<BodyCircumferenceParamType> getBodyCircumferenceParamsSortList() {
        List<BodyCircumferenceParamType> ret = getBodyCircumferenceParamsSortListAll();

        // The disable list is read for getMainRoleInfo, while the full order above comes from
        // getRoleInfo.
        RoleInfo userInfo = Account.getInstance(mCtx).getMainRoleInfo();
        List<BodyCircumferenceParamType> disableList = getBodyCircumferenceParamsDisableList(userInfo);
        // A null disable list means nothing is stored, so the full order is returned unchanged.
        if (disableList != null) {
            for (BodyCircumferenceParamType type : disableList) {
                if (ret.contains(type)) {
                    ret.remove(type);
                }
            }
        }

        return ret;
    }


    /**
     * 保存体围参数排序
     */
    public void setBodyCircumferenceParamsSortList(List<BodyCircumferenceParamType> list) {
        // A null list saves nothing. An empty list saves an empty string, which the reader treats
        // as unset and replaces with the default order.
        if (list != null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                BodyCircumferenceParamType type = list.get(i);
                // Each type is written as its ordinal, with a comma between entries and none after
                // the last; for example, [Waist, Neck] gives "3,0".
                sb.append(String.valueOf(type.ordinal()));
                if (i < list.size() - 1)
                    sb.append(",");
            }
            String saveData = sb.toString();

            // Without a current role, the built string is dropped.
            RoleInfo userInfo = Account.getInstance(mCtx).getRoleInfo();
            if (userInfo != null) {
                String key = KEY_BODY_CIRCUMFERENCE_SORT_LIST + userInfo.getAccount_id();
                Account.getInstance(mCtx).setValue(key, saveData);
            }
        }
    }


    /**
     * 各体围参数类型启用状态修改
     */
    public void setBodyCircumferenceParamEnableState(BodyCircumferenceParamType type, boolean nEnable) {
        // A null type is ignored.
        if (type == null) return;

        RoleInfo userInfo = Account.getInstance(mCtx).getRoleInfo();

        if (userInfo == null)
            return;

        // This is a read-modify-write of the stored list; when nothing is stored yet, it starts
        // from an empty list.
        List<BodyCircumferenceParamType> disableList = getBodyCircumferenceParamsDisableList(userInfo);

        if (disableList == null) {
            disableList = new ArrayList<>();
        }

        // Enabling removes the type, and disabling adds it only when it is absent, so this path
        // never stores the same type twice.
        if (nEnable) {
            if (disableList.contains(type)) {
                disableList.remove(type);
            }
        } else {
            if (!disableList.contains(type)) {
                disableList.add(type);
            }
        }

        // The list is always written back, even when nothing changed.
        setBodyCircumferenceParamsDisableList(userInfo, disableList);
    }


    public List<BodyCircumferenceParamType> getBodyCircumferenceParamsDisableList(RoleInfo userInfo) {
        if (userInfo == null)
            return null;

        // Returns null for a null user or an empty stored value. Otherwise it returns the parsed
        // types with bad entries skipped, so the result can be empty but not null; for example,
        // "0,3" gives [Neck, Waist].
        String key = KEY_BODY_CIRCUMFERENCE_PARAM_DISABLE_LIST + userInfo.getAccount_id();
        String saveData = Account.getInstance(mCtx).getValue(key, "");

        if (TextUtils.isEmpty(saveData))
            return null;

        String[] sss = saveData.split(",");
        if (sss == null || sss.length == 0)
            return null;

        List<BodyCircumferenceParamType> list = new ArrayList<>();
        BodyCircumferenceParamType[] types = BodyCircumferenceParamType.values();
        for (String s : sss) {
            try {
                int index = Integer.parseInt(s);
                if (index >= 0 && index < types.length) {
                    list.add(types[index]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    private void setBodyCircumferenceParamsDisableList(RoleInfo userInfo, List<BodyCircumferenceParamType> listDisable) {
        if (listDisable == null)
            return;

        if (userInfo == null)
            return;

        // Uses the same ordinal format as the sort list; an empty list writes "", which the reader
        // returns as null.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < listDisable.size(); i++) {
            BodyCircumferenceParamType type = listDisable.get(i);
            sb.append(String.valueOf(type.ordinal()));
            if (i < listDisable.size() - 1)
                sb.append(",");
        }

        String key = KEY_BODY_CIRCUMFERENCE_PARAM_DISABLE_LIST + userInfo.getAccount_id();
        Account.getInstance(mCtx).setValue(key, sb.toString());
    }


    /**
     * 生成对应体围参数类型的值记录
     */
    public static Unit genTypeValuePoint(Context ctx, BodyRoundEntity entity, BodyCircumferenceParamType type) {
        // Returns null when either the record or the context is null.
        if (entity == null || ctx == null)
            return null;

        // Starts from neck girth, so a null type yields the neck value.
        float value = entity.getNeckGirth();
        if (type != null) {
            // Each constant maps to one getter on the record; LeftThigh, LeftCalf and LeftUpArm
            // read getThigh, getShank and getArm.
            switch (type) {
                case Neck:
                    value = entity.getNeckGirth();
                    break;
                case Shoulder:
                    value = entity.getShoulder();
                    break;
                case Chest:
                    value = entity.getChest();
                    break;
                case Waist:
                    value = entity.getWaistline();
                    break;
                case LeftThigh:
                    value = entity.getThigh();
                    break;
                case RightThigh:
                    value = entity.getRightThigh();
                    break;
                case LeftCalf:
                    value = entity.getShank();
                    break;
                case RightCalf:
                    value = entity.getRightCalf();
                    break;
                case Buttocks:
                    value = entity.getHipline();
                    break;
                case LeftUpArm:
                    value = entity.getArm();
                    break;
                case LeftDownArm:
                    value = entity.getLeftDownArm();
                    break;
                case RightUpArm:
                    value = entity.getRightArm();
                    break;
                case RightDownArm:
                    value = entity.getRightDownArm();
                    break;
                case UpAbdomen:
                    value = entity.getUpAbdomen();
                    break;
                case DownAbdomen:
                    value = entity.getDownAbdomen();
                    break;
            }
        }

        // The Unit carries the raw value, the record's date, and the value formatted as a length
        // by Account.
        return new Unit(value, entity.getDate(), Account.getInstance(ctx).getLengthStr(value));
    }

    /**
     * 最新全部体围数据记录
     */
    public static Map<BodyCircumferenceParamType, Unit[]> getRecentValuePoints(Context ctx, List<BodyRoundEntity> list) {
        // Walks the list from its last element backwards and keeps, for each type, the first two
        // records whose value is positive. Index 0 holds the one nearer the end of the list and
        // index 1 the next one found.
        Map<BodyCircumferenceParamType, Unit[]> retMap = new HashMap<>();
        BodyCircumferenceParamType[] types = BodyCircumferenceParamType.values();
        if (ctx != null && list != null) {
            // Counts pairs filled during the walk; once the count reaches the number of types, 15,
            // the walk stops before older records.
            int offset = 0;
            for (int i = list.size() - 1; i >= 0; i--) {
                if (offset >= types.length)
                    break;

                BodyRoundEntity entity = list.get(i);

                // 每个类型取最后非0的两个记录
                for (BodyCircumferenceParamType type : types) {
                    Unit[] typePoint = null;
                    Unit point = null;
                    // A type gets its two-slot array on its first visit, so once any record is
                    // walked, every type has an entry, possibly holding nulls. An empty list
                    // returns an empty map.
                    if (!retMap.containsKey(type)) {
                        typePoint = new Unit[2];
                        retMap.put(type, typePoint);
                    } else {
                        typePoint = retMap.get(type);
                        // A type that already holds two points is skipped for older records.
                        if (typePoint[0] != null && typePoint[1] != null)
                            continue;
                    }

                    point = genTypeValuePoint(ctx, entity, type);
                    // Attaches the record to the point, so callers can reach the full entity.
                    point.setExtraData(entity);

                    // Zero or negative values count as not measured. Example: if waist is 0 in the
                    // last record, 82 in the one before and 80 in the one before that, the pair is
                    // [82, 80].
                    if (point != null && point.getValue() > 0) {
                        if (typePoint[0] == null) {
                            typePoint[0] = point;
                        } else {
                            typePoint[1] = point;
                            offset++;
                        }
                    }
                }
            }
        }

        return retMap;
    }

    public static boolean isEmptyData(Context ctx, BodyRoundEntity entity) {
        if (ctx == null || entity == null)
            return true;

        // Returns true only when none of the 15 measurements is above zero; a single positive
        // field makes the result false.
        if (entity.getWaistline() <= 0 &&
                entity.getChest() <= 0 && entity.getHipline() <= 0 && entity.getArm() <= 0 &&
                entity.getThigh() <= 0 && entity.getShank() <= 0 && entity.getNeckGirth() <= 0 &&
                entity.getShoulder() <= 0 && entity.getRightArm() <= 0 && entity.getRightThigh() <= 0 &&
                entity.getRightCalf() <= 0 && entity.getLeftDownArm() <= 0 && entity.getRightDownArm() <= 0 &&
                entity.getUpAbdomen() <= 0 && entity.getDownAbdomen() <= 0)
            return true;

        return false;
    }

    /**
     * 保存新的体围记录
     */
    public void createBodyCircumEntity(BodyRoundEntity entity) {
        if (entity == null)
            return;

        // Completes the record with its own date before it is stored, so the database row and the
        // upload carry the same fields.
        entity.perfectEntity(mCtx, entity.getDate());

        // Writes the record locally first; only then does it set the flags below and hand the
        // record to the upload.
        BodyRoundDB.getInstance(mCtx).createBodyCircum(entity);

        entity.setDelete(0);
        entity.setMid(entity.getMid());
        // Marks the record as not deleted and copies role_id into the role id before the upload
        // reads them.
        entity.setRoleId(entity.getRole_id());
        DataProcessor.AddedWeightData.upLoadData(mCtx, entity);
    }

    public List<BodyRoundEntity> getEntitiesByTime(RoleInfo roleInfo, String startTime, String endTime) {
        // Returns null for a missing role or an empty bound; otherwise it returns that account's
        // and role's records between the two times, as the database returns them.
        if (roleInfo == null || TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime))
            return null;

        return BodyRoundDB.getInstance(mCtx).getWeightBetween(roleInfo.getAccount_id(), roleInfo.getId(), startTime, endTime);
    }

    /**
     * 按天汇总体围平均值
     */
    public List<BodyRoundEntity> getDayAvgEntitiesByTime(RoleInfo roleInfo, String startTime, String endTime) {
        if (roleInfo == null || TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime))
            return null;

        List<BodyRoundEntity> srcList = BodyRoundDB.getInstance(mCtx).getWeightBetween(roleInfo.getAccount_id(), roleInfo.getId(), startTime, endTime);
        if (srcList == null || srcList.isEmpty())
            return null;

        List<BodyRoundEntity> list = new LinkedList<>();
        Map<String, BodyRoundEntity> map = new HashMap<>();
        // Groups records by their date string. The first record of each date becomes the group's
        // accumulator and is changed in place, with its update field borrowed as the record count.
        for (BodyRoundEntity entity : srcList) {
            String date = entity.getDate();
            BodyRoundEntity e = map.get(date);

            if (e == null) {
                e = entity;
                e.setUpdate(1);
                map.put(date, e);
            } else {
                // Each later record of the same date adds every measurement into the accumulator.
                e.setUpdate(e.getUpdate() + 1);

                e.setNeckGirth(e.getNeckGirth() + entity.getNeckGirth());
                e.setShoulder(e.getShoulder() + entity.getShoulder());
                e.setChest(e.getChest() + entity.getChest());
                e.setWaistline(e.getWaistline() + entity.getWaistline());

                e.setArm(e.getArm() + entity.getArm());
                e.setRightArm(e.getRightArm() + entity.getRightArm());

                e.setThigh(e.getThigh() + entity.getThigh());
                e.setRightThigh(e.getRightThigh() + entity.getRightThigh());
                e.setShank(e.getShank() + entity.getShank());
                e.setRightCalf(e.getRightCalf() + entity.getRightCalf());
                e.setHipline(e.getHipline() + entity.getHipline());

                e.setLeftDownArm(e.getLeftDownArm() + entity.getLeftDownArm());
                e.setRightDownArm(e.getRightDownArm() + entity.getRightDownArm());
                e.setUpAbdomen(e.getUpAbdomen() + entity.getUpAbdomen());
                e.setDownAbdomen(e.getDownAbdomen() + entity.getDownAbdomen());
            }
        }

        for (BodyRoundEntity e : map.values()) {
            // Example: two records on one date with waist 30 and 32 sum to 62 with n equal to 2,
            // which averages to 31. Zero fields are averaged in too, so 30 and 0 give 15. The
            // update field is reset to 0 once it has served as the count.
            int n = e.getUpdate();
            if (n > 0) {
                e.setUpdate(0);

                e.setNeckGirth(e.getNeckGirth() / n);
                e.setShoulder(e.getShoulder() / n);
                e.setChest(e.getChest() / n);
                e.setWaistline(e.getWaistline() / n);

                e.setArm(e.getArm() / n);
                e.setRightArm(e.getRightArm() / n);

                e.setThigh(e.getThigh() / n);
                e.setRightThigh(e.getRightThigh() / n);
                e.setShank(e.getShank() / n);
                e.setRightCalf(e.getRightCalf() / n);
                e.setHipline(e.getHipline() / n);

                e.setLeftDownArm(e.getLeftDownArm() / n);
                e.setRightDownArm(e.getRightDownArm() / n);
                e.setUpAbdomen(e.getUpAbdomen() / n);
                e.setDownAbdomen(e.getDownAbdomen() / n);
            }
        }

        list.addAll(map.values());

        // Sorts by the date parsed as yyyy-MM-dd, oldest first. Null entries sort first, and equal
        // dates compare as -1.
        Collections.sort(list, new Comparator<BodyRoundEntity>() {
            @Override
            public int compare(BodyRoundEntity left, BodyRoundEntity right) {
                if (left == null) return -1;
                if (right == null) return 1;

                String strLeft = left.getDate();
                String strRight = right.getDate();

                if (TimeUtil.getTimestamp(strLeft, "yyyy-MM-dd") <= TimeUtil.getTimestamp(strRight, "yyyy-MM-dd")) {
                    return -1;
                }
                return 1;
            }
        });

        return list;
    }
}
