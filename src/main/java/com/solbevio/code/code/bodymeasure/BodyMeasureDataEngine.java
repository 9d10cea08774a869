/*
 * Manages body-measurement records per role through three pieces: an enable flag in preferences, a
 * full sync that fetches remote records with a blocking call, and an incremental sync that passes
 * the highest local id. Both syncs serialize the returned object with Gson and parse it back as
 * BodyMeasureRecordListBean. They then stamp each entity with the role's id and account id and
 * insert it into BodyMeasureDB. One shared instance holds the preferences helper and the database
 * used by every method.
 */
package com.solbevio.code.code.bodymeasure;

import android.content.Context;
import android.text.TextUtils;

import com.solbevio.code.code.bodymeasure.bean.BodyMeasureRecordListBean;
import com.solbevio.code.code.db.BodyMeasureDB;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.PrefsUtil;
import com.solbevio.code.model.BodyMeasureEntity;
import com.solbevio.code.model.RoleInfo;
import com.google.gson.Gson;

import java.util.List;

public class BodyMeasureDataEngine {

    private static final String TAG = "BodyMeasureDataEngine";

    private static final String KEY_BODY_MEASURE_DATA_ENABLE = "body_measure_data_enable_";

    private static BodyMeasureDataEngine sInstance;

    //context
    private Context mCtx;
    //share pref utils
    private PrefsUtil mPrefutils;
    //BodyMeasureDB
    private BodyMeasureDB mBodyMeasureDBUtil;


    /**
     * Creation is locked on the class so concurrent first calls build one instance; it keeps the
     * application context, so the shared object does not retain the caller's context.
     */
    public static BodyMeasureDataEngine getInstance(Context ctx) {
        synchronized (BodyMeasureDataEngine.class) {
            if (null == sInstance) {
                sInstance = new BodyMeasureDataEngine(ctx.getApplicationContext());
            }
        }
        return sInstance;
    }

    private BodyMeasureDataEngine(Context ctx) {
        mCtx = ctx;
        mPrefutils = PrefsUtil.newInstance(mCtx);
        mBodyMeasureDBUtil = BodyMeasureDB.getInstance(mCtx);
    }

    public boolean getBodyMeasureDataEnable(RoleInfo role) {
        if (null == role) {
            return false;
        }
        // The key joins the prefix, account id and role id, so each role of each account has its
        // own flag, defaulting to false.
        return mPrefutils.getValue(KEY_BODY_MEASURE_DATA_ENABLE + role.getAccount_id() + "_" + role.getId(), false);
    }

    public void setBodyMeasureDataEnable(RoleInfo role, boolean enable) {
        if (null == role) {
            return;
        }
        mPrefutils.setValue(KEY_BODY_MEASURE_DATA_ENABLE + role.getAccount_id() + "_" + role.getId(), enable);
    }

    public void syncBodyMeasureRecords(RoleInfo role) {
        if (null == role) {
            return;
        }
        ApiImpl api = new ApiImpl(mCtx);
        Object obj = api.getBodyMeasureRecordSync(role.getId(), 0, Integer.MAX_VALUE);
        // A failure object ends the sync without touching the database.
        if (obj instanceof ApiImpl.ApiCallFailInfo) {
            ApiImpl.ApiCallFailInfo info = (ApiImpl.ApiCallFailInfo) obj;
            return;
        }
        try {
            if (null != obj) {
                Gson gson = new Gson();
                // The API returns a plain Object, so a JSON round trip is used to read it as the
                // bean type.
                String json = gson.toJson(obj);
                if (!TextUtils.isEmpty(json)) {
                    BodyMeasureRecordListBean bean = gson.fromJson(json, BodyMeasureRecordListBean.class);
                    if (null != bean && null != bean.getContent()) {
                        for (BodyMeasureEntity entity : bean.getContent()) {
                            // Stamping role and account ids ties each record to the keys that
                            // clearRecords and the lookup methods filter on.
                            entity.setRoleId(role.getId());
                            entity.setAccountId(role.getAccount_id());
                            mBodyMeasureDBUtil.createEntity(entity);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Parse or insert errors are only logged; entities inserted before the error remain
            // stored.
            LogUtil.i(TAG, e.toString());
            e.printStackTrace();
        }
    }

    public void createBodyMeasureEntity(BodyMeasureEntity entity) {
        if (null != entity) {
            mBodyMeasureDBUtil.createEntity(entity);
        }
    }

    public BodyMeasureEntity getBodyMeasureEntity(long id, long accountId, long roleId) {
        // Returns the first match, or null when the query finds nothing.
        List<BodyMeasureEntity> list = mBodyMeasureDBUtil.getEntitiesById(id, accountId, roleId);
        if (null != list && !list.isEmpty()) {
            return list.get(0);
        } else {
            return null;
        }
    }

    public BodyMeasureEntity getBodyMeasureEntity(long id) {
        // Unlike the three-argument form, this returns the database call's result directly.
        return mBodyMeasureDBUtil.getEntitiesById(id);
    }

    public void clearRecords(RoleInfo role) {
        if (null != role) {
            mBodyMeasureDBUtil.clearEntities(role.getAccount_id(), role.getId());
        }
    }

    public void syncBodyMeasureRecordsIncrement(final RoleInfo role) {

        boolean enable = getBodyMeasureDataEnable(role);
        LogUtil.i(TAG, "syncBodyMeasureRecordsIncrement enable : " + enable);
        if (!enable) {
            return;
        }

        if (null == role) {
            return;
        }
        ApiImpl api = new ApiImpl(mCtx);
        // The first entity from getMaxIdEntities supplies the highest stored id; with no local
        // records maxId stays 0.
        List<BodyMeasureEntity> list = mBodyMeasureDBUtil.getMaxIdEntities(role.getAccount_id(), role.getId());
        long maxId = 0L;
        if (null != list && !list.isEmpty()) {
            BodyMeasureEntity entity = list.get(0);
            maxId = entity.getId();
        }
        LogUtil.i(TAG, "syncBodyMeasureRecordsIncrement maxId : " + maxId);
        // Results arrive through the callback rather than a return value: onSuccess repeats the
        // full sync's conversion and insert, and onFailure leaves the database unchanged.
        api.getBodyMeasureRecordIncrement(role.getId(), 0, Integer.MAX_VALUE, maxId, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object obj) {
                if (null != obj) {
                    try {
                        Gson gson = new Gson();
                        String json = gson.toJson(obj);
                        if (!TextUtils.isEmpty(json)) {
                            BodyMeasureRecordListBean bean = gson.fromJson(json, BodyMeasureRecordListBean.class);
                            if (null != bean && null != bean.getContent()) {
                                for (BodyMeasureEntity entity : bean.getContent()) {
                                    entity.setRoleId(role.getId());
                                    entity.setAccountId(role.getAccount_id());
                                    mBodyMeasureDBUtil.createEntity(entity);
                                }
                            }
                        }
                    } catch (Exception e) {
                        LogUtil.i(TAG, e.toString());
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        });
    }
}
