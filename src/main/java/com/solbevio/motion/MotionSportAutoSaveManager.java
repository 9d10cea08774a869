/*
 * Keeps an in-progress sport session recoverable and later submits it to the server. While
 * tracking runs, checkAndAutoSave builds a TrackingEntity each time the distance has grown by the
 * account's threshold, and stores it as JSON in account storage under a key tied to the account
 * id. submitAutoSavedData later reads that entry back, zips the track text file, stores the entity
 * in TrackingDB, and fetches an upload token. It then uploads the zip through Qiniu, posts the
 * entity, and records the server id. The in-memory last-saved distance is the only state kept
 * between calls, and clear resets it along with the stored entry.
 */
package com.solbevio.motion;

import android.content.Context;
import android.text.TextUtils;

import com.solbevio.btlib.util.LogUtil;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.TrackingDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ZipUtils;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.sport.TrackingEntity;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import org.json.JSONObject;

public class MotionSportAutoSaveManager {
    /**
     * The account id is appended, so each account has its own saved entry; with no role info the
     * id is 0 and all such sessions share one key.
     */
    private static final String KEY_AUTO_SAVE_MOTION_DATA = "auto_save_motion_data_";
    /**
     * Truncated distance at the last auto-save; it lives only in memory, so a new process starts
     * again from 0.
     */
    private int mLastAutoSaveDistance;
    private Context mCtx;
    private Account mAccount;

    private static final String TAG = "MotionSportAutoSaveManager";
    private static MotionSportAutoSaveManager mInstance;

    /**
     * Creation is serialized on the class lock, and only the application context is kept, not the
     * caller's context.
     */
    public static MotionSportAutoSaveManager getInstance(Context ctx) {
        synchronized (MotionSportAutoSaveManager.class) {
            if (mInstance == null) {
                mInstance = new MotionSportAutoSaveManager(ctx.getApplicationContext());
            }
        }
        return mInstance;
    }

    public MotionSportAutoSaveManager(Context ctx) {
        mCtx = ctx;
        mAccount = Account.getInstance(ctx);
    }

    /**
     * The write runs on a ThreadUtil worker, so it finishes after this returns. A null entity
     * writes null under the key, which getMotionAutoSaveData then treats as nothing saved. If
     * serialization throws, the previous value stays.
     */
    private void setMotionAutoSaveData(TrackingEntity entity) {
        ThreadUtil.executeThread(() -> {
            long uid = 0;
            RoleInfo roleInfo = mAccount.getRoleInfo();
            if (roleInfo != null) {
                uid = roleInfo.getAccount_id();
            }
            if (entity == null) {
                mAccount.setValue(KEY_AUTO_SAVE_MOTION_DATA + uid, null);
            } else {
                try {
                    String json = JsonMapper.toJson(entity);
                    mAccount.setValue(KEY_AUTO_SAVE_MOTION_DATA + uid, json);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reads on the caller's thread while writes are asynchronous, so a read right after a save may
     * still see the older entry. Returns null when the key is missing, empty, or fails to parse.
     */
    public TrackingEntity getMotionAutoSaveData() {
        long uid = 0;
        RoleInfo roleInfo = mAccount.getRoleInfo();
        if (roleInfo != null) {
            uid = roleInfo.getAccount_id();
        }
        String value = mAccount.getValue(KEY_AUTO_SAVE_MOTION_DATA + uid, null);
        if (TextUtils.isEmpty(value)) {
            return null;
        } else {
            try {
                return JsonMapper.fromJson(value, TrackingEntity.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public void clear() {
        setMotionAutoSaveData(null);
        mLastAutoSaveDistance = 0;
    }

    public int getLastAutoSavedDistance() {
        return mLastAutoSaveDistance;
    }

    public boolean isAutoSaveEnable() {
        return mAccount.sportDataAutoSave();
    }


    public int getAutoSaveThreshold() {
        return mAccount.sportDataAutoSaveThreshold();
    }


    /**
     * With threshold 500 and last save at 1000, distance 1499.9 gives 499.9 and nothing happens,
     * while 1500.7 saves and records 1500. True means a save was scheduled, not that it finished;
     * the entity is built on one worker and written on another.
     */
    public boolean checkAndAutoSave(double distance, float calorie, String mAct_Name,String startTime, String fileName) {
        int lastAutoSavedDistance = getLastAutoSavedDistance();
        if (isAutoSaveEnable() && distance - lastAutoSavedDistance >= getAutoSaveThreshold()) {
            mLastAutoSaveDistance = (int) distance;
            ThreadUtil.executeThread(() -> {
                TrackingEntity trackingEntity = getTrajectory( distance, calorie,
                         mAct_Name, startTime,  fileName);
                setMotionAutoSaveData(trackingEntity);
                LogUtil.i(TAG, "Auto Save : " + trackingEntity);
            });
            return true;
        }
        return false;
    }
    /**
     * Assembles a snapshot of the session. The role's sex picks the step-length factor, and a
     * missing role falls to 0.413. Id 0 marks an entity the server has not numbered yet.
     */
    private TrackingEntity getTrajectory(double distance, float calorie,
                                         String mAct_Name,String startTime, String fileName) {
        long uid = 0;
        RoleInfo roleInfo = mAccount.getRoleInfo();
        if (roleInfo != null) {
            uid = roleInfo.getAccount_id();
        }
        double factor;
        if (roleInfo != null && roleInfo.getSex().equals("男")) {
            factor = 0.415;
        } else {
            factor = 0.413;
        }
        double height = roleInfo != null ? roleInfo.getHeight() : 0;
        // Step length is height * factor / 100. With height 170 and factor 0.415 that gives
        // 0.7055, so distance 1000 yields 1417 steps. Without role info the step count is 0.
        int step = roleInfo != null ? (int) (distance / (height * (factor) / 100)) : 0;

        TrackingEntity entity = new TrackingEntity();
        entity.setMtype("tracking");
        entity.setAccount_id(uid);
        entity.setRole_id(roleInfo != null ? roleInfo.getId() : 0);

        // Maps the activity name to act_type: "Riding" is 2, "Run" is 1, and any other name,
        // including null, is 0.
        if ("Riding".equals(mAct_Name)) {
            entity.setAct_type(2);
        } else if ("Run".equals(mAct_Name)) {
            entity.setAct_type(1);
        } else {
            entity.setAct_type(0);
        }
        entity.setStart_time(startTime);
        String endTime = TimeUtil.getCurDateAndTime();
        entity.setEnd_time(endTime);
        entity.setFile(fileName);
        entity.setFile_ver(1);
        // Both times must be in this format. For example, start 10:00:00 and end 10:30:15 differ
        // by 1815000 ms, stored as a duration of 1815 seconds.
        long interval = TimeUtil.getTimestamp(endTime, "yyyy-MM-dd HH:mm:ss"
                ) - TimeUtil.getTimestamp(startTime, "yyyy-MM-dd HH:mm:ss"
                );
        entity.setDuration(new Long(interval / 1000).intValue());
        entity.setCalorie(calorie);
        entity.setDistance((int) distance);
        entity.setStep(step);
        entity.setId(0);
        return entity;
    }

    /**
     * Every failure is reported through callback.onFail. With nothing saved, the code is 0 and the
     * message is empty.
     */
    public void submitAutoSavedData(AsyncCallback callback) {
        ThreadUtil.executeThread(() -> {
            TrackingEntity trackingEntity = getMotionAutoSaveData();
            if (trackingEntity == null) {
                if (callback != null) {
                    callback.onFail(0, "");
                }
                return;
            }
            String file = trackingEntity.getFile();
            String zipFilePath = FileUtil.PATH_RUN + file + ".zip";
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(new File(zipFilePath));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            if (fos != null) {
                ZipUtils.toZip(FileUtil.PATH_RUN + file + ".txt", fos, false);
            }
            String key = trackingEntity.getRole_id() + "/" + "run" + "/" + file + ".zip";
            trackingEntity.setFile(key);

            TrackingDB.getInstance(mCtx).create(trackingEntity);

            final String zipFilePath2 = zipFilePath;
            final String key2 = key;
            HttpsHelper.getInstance(mCtx).getRunCloudToken(key2, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object data) {
                    String uploadToken = data.toString();
                    uplodeRunCloud(zipFilePath2, uploadToken, key2, zipFilePath2, trackingEntity, callback);
                }
                @Override
                public void onFailure(String msg, int code) {
                    LogUtil.i(TAG, "+++onFailure+msg+" + msg + "++code++" + code);
                    if (callback != null) {
                        callback.onFail(code, msg);
                    }
                }
            });

            // Runs once the token request call returns, whatever its outcome. After that, a failed
            // upload has no auto-saved entry left to resubmit.
            clear();
        });
    }



    /**
     * key1 is the local zip path handed to UploadManager.put as the file to send, and key is the
     * remote object name. No upload options are passed.
     */
    private void uplodeRunCloud(String key1, String uploadToken, String key, final String zipFilePath, final TrackingEntity trackingEntity,
                                final AsyncCallback callback) {
        UploadManager uploadManager = new UploadManager(HttpsEngine.qiniuConfig());
        uploadManager.put(key1, key, uploadToken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        // Only a successful file upload leads to posting the entity. Otherwise the
                        // caller gets onFail(0, "").
                        if (info.isOK()) {
                            uploadTrajectory(trackingEntity, zipFilePath, callback);
                        } else {
                            LogUtil.i(TAG, "Upload Fail");
                            if (callback != null) {
                                callback.onFail(0, "");
                            }
                        }
                    }
                }, null);

    }
    /**
     * Posts the entity, then updates its DB row and deletes the local zip, but only on success. On
     * failure the zip and the row holding id 0 remain.
     */
    private void  uploadTrajectory(TrackingEntity trackingEntity, String zipFilePath, AsyncCallback callback){
        HttpsHelper.getInstance(mCtx).uploadTrajectory(trackingEntity, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                LogUtil.i(TAG, "++服务器+onSuccess+" + data.toString());
                // The response is read as an array, and the loop leaves the id of its last
                // element. An empty array keeps id 0.
                PutBase[] pb = JsonMapper.fromJson(data, PutBase[].class);
                for (int i = 0; i < pb.length; i++) {
                    trackingEntity.setId(pb[i].getId());
                }
                TrackingDB.getInstance(mCtx).modify(trackingEntity);

                FileUtil.deletebyFileName(new File(zipFilePath));
                if (callback != null) {
                    callback.onSuccess(trackingEntity);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                LogUtil.i(TAG, "++服务器+onFailure+" + msg);
                if (callback != null) {
                    callback.onFail(code, msg);
                }
            }
        });
    }
}
