/*
 * Holds the photos of one meal record for a date and meal type, and keeps them in step with the
 * server and the local food-record database. Every load, upload and update runs as a task on a
 * private HandlerThread, so these tasks execute one at a time in the order they were posted. The
 * record and its parsed image list are kept in volatile fields, written on that thread and read
 * from the main thread. loadCanTypeImage picks the record, removeCanTypeImages edits the list, and
 * updateCanTypeImage or uploadCanTypeImage send the result: a record with a server id above 0 is
 * modified or deleted, otherwise a new one is created. Image lists are locked on the list object
 * itself wherever they are edited, copied, encoded or printed.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.solbevio.btcontrol.sportandfoot.help.NutritionLogic;
import com.solbevio.code.code.FoodCanTypeDataEngine;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.FoodRecordDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.NetWorkUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.FoodRecordEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.food.FoodCanTypeImageBean;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.community.Utils.QnUtils;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class FoodImageViewModel extends AndroidViewModel {
    private static final String TAG = "FoodImageViewModel";


    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Defaults to today as "yyyy-MM-dd" until setFoodDate or setFoodDateType posts another date.
     */
    private MutableLiveData<String> mFoodDate = new MutableLiveData<>(TimeUtil.formatDateTime(new Date(), "yyyy-MM-dd"));
    private MutableLiveData<String> mFtype = new MutableLiveData<>(AddBiteActivity.canStr[0]);

    /**
     * Null until a load finds a record whose meal type matches, and cleared again at the start of
     * each load.
     */
    private volatile FoodRecordEntity mCanTypeEntity;
    /**
     * Parsed images of mCanTypeEntity; null when there is no record or its JSON is empty or fails
     * to parse.
     */
    private volatile List<FoodCanTypeImageBean> mCanTypeImages;
    private volatile RoleInfo mRoleInfo;

    /**
     * A single background thread; every task posted to mAsyncHandler runs on it, one after another
     * in post order.
     */
    private HandlerThread mAsyncThread = new HandlerThread("FoodImageViewModel-Async");
    private Handler mAsyncHandler;
    private FoodCanTypeDataEngine mFoodCanTypeDataEngine;

    public FoodImageViewModel(Application application) {
        super(application);
        // The thread must be started before getLooper is called, because an unstarted
        // HandlerThread has no looper to give the handler.
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
        mFoodCanTypeDataEngine = FoodCanTypeDataEngine.getInstance(application);
        // Read once and used by every load and upload; when it is null, uploads use 0 for both the
        // role id and the account id.
        mRoleInfo = Account.getInstance(application).getRoleInfo();
        initDateType();
    }

    private void initDateType() {
        // Chooses the meal type from the current time of day and loads today's record for it;
        // callers replace this through setFoodDateType.
        String canType = SubmitFoodEntity.Type.getFoodTypeStr(NutritionLogic.getFoodTypeTimeDuration());
        // setValue, not postValue, so getFoodType returns the type immediately; this requires the
        // constructor to run on the main thread.
        mFtype.setValue(canType);
        loadCanTypeImage(canType, getFoodDate());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // quitSafely lets tasks that are already due finish and then stops the thread; anything
        // posted after that is not run.
        mAsyncThread.quitSafely();
    }

    private String mImgUrl;
    // 设置图片访问路径
    public void setImgUrl(String imgUrl) {
        // Used as the source file for the upload in uploadCanTypeImage, so it must be set before
        // that call.
        mImgUrl = imgUrl;
    }

    public String getImgUrl() {
        return mImgUrl;
    }

    public String getFoodType() {
        return mFtype.getValue();
    }

    public String getFoodDate() {
        return mFoodDate.getValue();
    }


    public void setFoodType(String type) {
        if (!TextUtils.isEmpty(type)) {
            // postValue applies the type later on the main thread, so the load receives it
            // directly; getFoodDate may still return a date that was posted but not yet applied.
            mFtype.postValue(type);
            loadCanTypeImage(type, getFoodDate());
        }
    }

    public void setFoodDate(String date) {
        if (!TextUtils.isEmpty(date)) {
            mFoodDate.postValue(date);
            loadCanTypeImage(getFoodType(), date);
        }
    }

    public void setFoodDateType(String date, String type) {
        // Unless both values are non-empty the call is ignored entirely; the load takes them as
        // arguments because the posted values are not applied yet.
        if (!TextUtils.isEmpty(date) && !TextUtils.isEmpty(type)) {
            mFoodDate.postValue(date);
            mFtype.postValue(type);
            loadCanTypeImage(type, date);
        }
    }

    // 加载餐类记录
    private void loadCanTypeImage(String canType, String canDate) {
        // Each load clears the previous result first, so readers see null while it runs; loads
        // queue on one thread, so the last one posted decides the final state.
        mAsyncHandler.post(()->{
            mCanTypeEntity = null;
            mCanTypeImages = null;
            List<FoodRecordEntity> entities = mFoodCanTypeDataEngine.getCanTypeImageByDateSync(canDate, mRoleInfo);
            LogUtil.i(TAG, "loadCanTypeImage canType : " + canType + " canDate : " + canDate);
            LogUtil.i(TAG, "loadCanTypeImage entities : " + entities);
            if (entities != null) {
                for (FoodRecordEntity entity : entities) {
                    // The first record whose meal type matches is used, and any later match is
                    // ignored.
                    if (TextUtils.equals(canType, entity.getFtype())) {
                        mCanTypeEntity = entity;
                        break;
                    }
                }
            }

            if (mCanTypeEntity != null) {
                // A parse failure is only printed, which leaves mCanTypeImages null while
                // mCanTypeEntity stays set.
                try {
                    if (!TextUtils.isEmpty(mCanTypeEntity.getRecordJson())) {
                        mCanTypeImages = FoodCanTypeDataEngine.parseCanTypeImgs(mCanTypeEntity.getRecordJson());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            LogUtil.i(TAG, "mCanTypeEntity : " + mCanTypeEntity);
        });
    }



    public List<FoodCanTypeImageBean> getCanTypeImages() {
        return mCanTypeImages;
    }


    public void setmCanTypeImages(List<FoodCanTypeImageBean> mCanTypeImages) {
        this.mCanTypeImages = mCanTypeImages;
    }

    public void setmCanTypeEntity(FoodRecordEntity mCanTypeEntity) {
        this.mCanTypeEntity = mCanTypeEntity;
    }

    /**
     * Runs on the caller's thread and sends nothing itself; an index outside the list is ignored.
     * The lock stops the async thread from copying or encoding the list while it changes.
     */
    public void removeCanTypeImages(int removeIndex) {
        List<FoodCanTypeImageBean> images = mCanTypeImages;
        if (images != null) {
            synchronized (images) {
                if (removeIndex >= 0 && removeIndex < images.size()) {
                    images.remove(removeIndex);
                }
            }
        }
    }

    private static String describeImages(List<FoodCanTypeImageBean> images) {
        if (images == null) {
            return "null";
        }
        // Prints under the list's lock so the text reflects one consistent state.
        synchronized (images) {
            return images.toString();
        }
    }

    // 上传图片
    public void uploadCanTypeImage(FoodCanTypeImageBean replacedImage, Runnable callback) {
        // Uploads the image at mImgUrl under a new key, then stores a record that contains the new
        // image, either in place of replacedImage or added to the list. The callback runs exactly
        // once on every path, whether the upload, the record write or the response parsing
        // succeeds or fails.
        mAsyncHandler.post(()->{
            // Snapshot taken when the task runs, which is after every load posted earlier has
            // finished.
            FoodRecordEntity curEntity = mCanTypeEntity;
            List<FoodCanTypeImageBean> curImageBeans = mCanTypeImages;

            RoleInfo roleInfo = mRoleInfo;
            final long roleId = roleInfo != null ? roleInfo.getId() : 0;
            final long accountId = roleInfo != null ? roleInfo.getAccount_id() : 0;

            // For example, role 42 at millisecond 5000 gives "userdiet/42_5000"; the timestamp
            // varies the key between uploads.
            final String imgKey = "userdiet/" + roleId + "_" + System.currentTimeMillis();

            QnUtils.upQnFoodImger(getApplication(), this.mImgUrl, imgKey, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object o) {
                    // Builds and sends the record back on the async thread, in order with the
                    // other queued tasks.
                    mAsyncHandler.post(()->{
                        // The id stays 1 only when there was no image list to number from.
                        FoodCanTypeImageBean newImageBean = new FoodCanTypeImageBean(1L, imgKey);
                        List<FoodCanTypeImageBean> newImageBeans = new LinkedList<>();
                        if (curImageBeans != null) {
                            // Ends as one more than the largest id seen: ids 1 and 3 give 2 after
                            // the first and 4 after the second.
                            long id = 1;
                            synchronized (curImageBeans) {
                            for (FoodCanTypeImageBean bean : curImageBeans) {
                                if (id <= bean.getId()) {
                                    id = bean.getId() + 1;
                                }

                                // The replaced image is left out of the copy, and its id is passed
                                // to the new image below.
                                if (replacedImage != null && replacedImage.getId() == bean.getId()) {
                                    continue;
                                }
                                newImageBeans.add(bean);
                            }
                            }

                            if (replacedImage != null) {
                                newImageBean.setId(replacedImage.getId());
                            } else {
                                newImageBean.setId(id);
                            }
                        }
                        // The new image always goes last, even when it replaces one.
                        newImageBeans.add(newImageBean);

                        LogUtil.i(TAG, "uploadCanTypeImage curEntity : " + curEntity);
                        // A positive server id means the record already exists remotely, so it is
                        // modified; otherwise a new record is created.
                        if (curEntity != null && curEntity.getId() > 0) {
                            FoodRecordEntity updateEntity = new FoodRecordEntity(
                                    curEntity.get_id(),
                                    curEntity.getId(),
                                    curEntity.getAccountId(),
                                    curEntity.getRoleId(),
                                    curEntity.getDate(),
                                    FoodCanTypeDataEngine.encodeCanTypeImgs(newImageBeans),
                                    curEntity.getFtype(),
                                    curEntity.getSyncFlag()
                            );

                            mFoodCanTypeDataEngine.modifyCanTypeImage(updateEntity, new HttpsEngine.HttpsCallback() {
                                @Override
                                public void onSuccess(Object o) {
                                    if (o != null) {
                                        try {
                                            // The server's response becomes the local row: it is
                                            // marked synced with flag 1 and keeps the existing
                                            // local _id, so the update hits the same row.
                                            FoodRecordEntity entity = JsonMapper.fromJson(o, FoodRecordEntity.class);
                                            if (entity != null) {
                                                entity.setSyncFlag(1);
                                                entity.set_id(updateEntity.get_id());
                                                FoodRecordDB.getInstance(getApplication()).updateEntity(entity);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // Runs after any server success, even when the response was
                                    // null or could not be parsed.
                                    if (callback != null) {
                                        callback.run();
                                    }
                                }

                                @Override
                                public void onFailure(String msg, int code) {
                                    LogUtil.i(TAG, "modifyCanTypeImage msg : " + msg + " code : " + code);
                                    if (callback != null) {
                                        callback.run();
                                    }
                                }
                            });
                        } else {

                            // Local and server ids of 0 mark a record that is not stored yet; the
                            // date and type are the LiveData values at this moment.
                            FoodRecordEntity entity = new FoodRecordEntity(0L, 0L, accountId,
                                    roleId,
                                    getFoodDate(),
                                    FoodCanTypeDataEngine.encodeCanTypeImgs(newImageBeans),
                                    getFoodType(),
                                    0);
                            mFoodCanTypeDataEngine.uploadCanTypeImage(entity, new HttpsEngine.HttpsCallback() {
                                @Override
                                public void onSuccess(Object o) {
                                    if (o != null) {
                                        try {
                                            FoodRecordEntity entity = JsonMapper.fromJson(o, FoodRecordEntity.class);
                                            if (entity != null) {
                                                entity.setSyncFlag(1);
                                                // The row is created locally only after the server
                                                // accepts it, with sync flag 1.
                                                FoodRecordDB.getInstance(getApplication()).createFoodRecord(entity);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    if (callback != null) {
                                        callback.run();
                                    }
                                }

                                @Override
                                public void onFailure(String msg, int code) {
                                    LogUtil.i(TAG, "uploadCanTypeImage msg : " + msg + " code : " + code);
                                    if (callback != null) {
                                        callback.run();
                                    }
                                }
                            });
                        }
                    });
                }

                @Override
                public void onFailure(String msg, int code) {
                    // A failed upload still runs the callback, so the caller is not left waiting.
                    LogUtil.i(TAG, "uploadCanTypeImage msg : " + msg + " code : " + code);
                    if (callback != null) {
                        callback.run();
                    }
                }
            });
        });
    }

    /**
     * Sends the loaded record's current image list: the record is deleted when the list is empty,
     * otherwise its stored images are replaced. Nothing is sent when no record with a server id is
     * loaded.
     */
    public void updateCanTypeImage() {
        // Captured on the caller's thread before posting, so the removal just made by
        // removeCanTypeImages is what gets sent, even if a later load clears the fields.
        FoodRecordEntity curEntity = mCanTypeEntity;
        List<FoodCanTypeImageBean> mCanTypeImages = this.mCanTypeImages;
        mAsyncHandler.post(()->{
            LogUtil.i(TAG, "updateCanTypeImage curEntity : " + curEntity);
            LogUtil.i(TAG, "updateCanTypeImage mCanTypeImages : " + describeImages(this.mCanTypeImages));
            if (curEntity != null && curEntity.getId() > 0) {
                if (mCanTypeImages == null || mCanTypeImages.isEmpty()) {
                    // The local row is deleted and listeners are told only after the server
                    // confirms; a failure only writes a log line.
                    mFoodCanTypeDataEngine.deleteCanTypeImage(curEntity, new HttpsEngine.HttpsCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            FoodRecordDB.getInstance(getApplication()).deleteFoodRecord(curEntity);
                            // The payload is null; the event name alone signals that the image
                            // list changed.
                            LiveDataBus.get().with("FOOD_CAN_TYPE_IMAGE_EDIT_ITEM_EVENT_ACTION")
                                    .postValue(null);
                        }

                        @Override
                        public void onFailure(String msg, int code) {
                            LogUtil.i(TAG, "deleteCanTypeImage msg : " + msg + " code : " + code);
                        }
                    });
                } else {
                    final String imagesJson;
                    // Encoded under the list's lock so that a concurrent removal cannot change it
                    // midway.
                    synchronized (mCanTypeImages) {
                        imagesJson = FoodCanTypeDataEngine.encodeCanTypeImgs(mCanTypeImages);
                    }
                    FoodRecordEntity updateEntity = new FoodRecordEntity(
                            curEntity.get_id(),
                            curEntity.getId(),
                            curEntity.getAccountId(),
                            curEntity.getRoleId(),
                            curEntity.getDate(),
                            imagesJson,
                            curEntity.getFtype(),
                            curEntity.getSyncFlag()
                    );

                    mFoodCanTypeDataEngine.modifyCanTypeImage(updateEntity, new HttpsEngine.HttpsCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            if (o != null) {
                                try {
                                    FoodRecordEntity entity = JsonMapper.fromJson(o, FoodRecordEntity.class);
                                    if (entity != null) {
                                        entity.setSyncFlag(1);
                                        entity.set_id(updateEntity.get_id());
                                        FoodRecordDB.getInstance(getApplication()).updateEntity(entity);
                                        // Listeners are told only when the server returned a
                                        // record that could be parsed.
                                        LiveDataBus.get().with("FOOD_CAN_TYPE_IMAGE_EDIT_ITEM_EVENT_ACTION")
                                                .postValue(null);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(String msg, int code) {
                            LogUtil.i(TAG, "modifyCanTypeImage msg : " + msg + " code : " + code);
                        }
                    });
                }
            }
        });
    }

    public boolean isNetworkConnected() {
        // Reports the device's connectivity through NetWorkUtil, using the application context.
        return NetWorkUtil.isNetworkConnected(getApplication());
    }
}
