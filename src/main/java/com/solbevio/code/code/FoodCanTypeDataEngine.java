/*
 * Loads, uploads, edits and deletes per-day food image records, and converts a record's
 * comma-separated image list to and from numbered beans. A read goes to the local FoodRecordDB
 * first and falls back to the server through ApiImpl, storing what the server returns locally with
 * sync flag 1. Upload, modify and delete go straight to ApiImpl, report through the given
 * HttpsCallback and leave the local database as it is. getInstance builds one shared instance on
 * the application context.
 */
package com.solbevio.code.code;

import android.content.Context;
import android.text.TextUtils;

import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.FoodRecordDB;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.model.FoodRecordEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.food.FoodCanTypeImageBean;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 食物罐罐数据引擎
 */
public class FoodCanTypeDataEngine {
    private static final String TAG = "FoodCanTypeDataEngine";
    private static FoodCanTypeDataEngine sInstance;
    private Context mCtx;
    private FoodRecordDB mFoodRecordDB;

    /**
     * Synchronised on the class, so concurrent first calls build only one instance; context
     * arguments on later calls are ignored.
     */
    public static FoodCanTypeDataEngine getInstance(Context context) {
        synchronized (FoodCanTypeDataEngine.class) {
            if (sInstance == null) {
                sInstance = new FoodCanTypeDataEngine(context.getApplicationContext());
            }
        }
        return sInstance;
    }

    public FoodCanTypeDataEngine(Context mCtx) {
        this.mCtx = mCtx;
        mFoodRecordDB = FoodRecordDB.getInstance(mCtx);
    }

    /**
     * Queries the local database for the role's records, passing the date as both start and end of
     * the range. Only when nothing is found does it ask the server, store each returned record
     * with sync flag 1 and return them. Returns null on a failed call or an empty or unparsable
     * reply; a null roleInfo queries with role and account id 0.
     */
    public List<FoodRecordEntity> getCanTypeImageByDateSync(String date, RoleInfo roleInfo) {
        long roleId = roleInfo != null ? roleInfo.getId() : 0;
        long accountId = roleInfo != null ? roleInfo.getAccount_id() : 0;
        List<FoodRecordEntity> list = mFoodRecordDB.getEntitiesByDate(roleId, accountId, date, date);
        if (list != null && !list.isEmpty()) {
            return list;
        }
        ApiImpl api = new ApiImpl(mCtx);
        Object ret = api.getFoodCanTypeImgSync(date, roleId);
        if (ret instanceof ApiImpl.ApiCallFailInfo) {
            return null;
        }
        if (ret != null) {
            try {
                list = JsonMapper.fromJson(ret, new TypeReference<List<FoodRecordEntity>>() {
                });
                if (list != null && !list.isEmpty()) {
                    for (FoodRecordEntity entity : list) {
                        entity.setSyncFlag(1);
                        mFoodRecordDB.createFoodRecord(entity);
                    }
                    return list;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * A null entity fails at once through onFailure with an empty message and code 0. Otherwise
     * the role id, date, ftype and image JSON are sent.
     */
    public void uploadCanTypeImage(FoodRecordEntity entity, HttpsEngine.HttpsCallback callback) {
        if (entity == null) {
            if (callback != null) {
                callback.onFailure("", 0);
            }
            return;
        }
        ApiImpl api = new ApiImpl(mCtx);
        api.updateFoodCanTypeImg(entity.getRoleId(), entity.getDate(), entity.getFtype(), entity.getRecordJson(), callback);
    }

    /**
     * Same null handling as upload; an edit is addressed by the record id alone.
     */
    public void modifyCanTypeImage(FoodRecordEntity entity, HttpsEngine.HttpsCallback callback) {
        if (entity == null) {
            if (callback != null) {
                callback.onFailure("", 0);
            }
            return;
        }
        ApiImpl api = new ApiImpl(mCtx);
        api.modifyFoodCanTypeImg(entity.getId(), entity.getRecordJson(), callback);
    }

    public void deleteCanTypeImage(FoodRecordEntity entity, HttpsEngine.HttpsCallback callback) {
        if (entity == null) {
            if (callback != null) {
                callback.onFailure("", 0);
            }
            return;
        }
        ApiImpl api = new ApiImpl(mCtx);
        api.deleteFoodCanTypeImg(entity.getId(), callback);
    }

    /**
     * Numbers the images from 1 in string order, so "a,b,c" gives ids 1, 2 and 3 with data a, b
     * and c. String.split drops trailing empty parts: "a,b," gives two beans, and "," gives none,
     * which returns null.
     */
    public static List<FoodCanTypeImageBean> parseCanTypeImgs(String recordJson) {
        if (TextUtils.isEmpty(recordJson)) {
            return null;
        }
        String[] imgs = recordJson.split(",");
        if (imgs == null || imgs.length == 0) {
            return null;
        }
        List<FoodCanTypeImageBean> list = new LinkedList<>();
        for (int i = 0; i < imgs.length; i++) {
            list.add(new FoodCanTypeImageBean(i + 1, imgs[i]));
        }
        return list;
    }

    /**
     * Reverses parseCanTypeImgs. Sorts the caller's list in place by id, then joins the data with
     * commas, so ids 2:"b" and 1:"a" give "a,b".
     */
    public static String encodeCanTypeImgs(List<FoodCanTypeImageBean> datas) {
        if (datas == null || datas.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        //先按id排序
        Collections.sort(datas,(o1, o2) -> (int) (o1.getId() - o2.getId()));
        for (int i = 0; i < datas.size(); i++) {
            builder.append(datas.get(i).getData());
            if (i < datas.size() - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }
}
