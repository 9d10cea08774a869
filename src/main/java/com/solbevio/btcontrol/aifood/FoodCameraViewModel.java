/*
 * Holds the state of one AI food recognition: the chosen image path, a LiveData CaptureState and
 * the recognised food list, plus the daily usage limits. toIdentify moves the work onto a private
 * HandlerThread, uploads the image with QnUtils, then sends the resulting URL to
 * ApiImpl.analyzeAIFood. Along the way it posts Uploading and Identifying, then Done, UploadFailed
 * or IdentifyFailed, which observers registered through observeCaptureState receive on the main
 * thread. Each toIdentify call also updates the stored daily use record read back by
 * isAiFoodFuncEnable and isAiFoodFuncMaxPerDay, and the latter relies on the record the former
 * loads. The thread lives until onCleared.
 */
package com.solbevio.btcontrol.aifood;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.FoodAndSportUtilis;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.NetWorkUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.food.FoodAiUseRecordBean;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.community.Utils.QnUtils;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FoodCameraViewModel extends AndroidViewModel {
    private static final String TAG = "FoodCameraViewModel";

    /**
     * Starts in Capturing; it is written only with postValue, so callers on any thread can update
     * it.
     */
    private MutableLiveData<CaptureState> mCaptureState = new MutableLiveData<>(CaptureState.Capturing);
    /**
     * Local image path that toIdentify uploads; set by either setImgCaptured overload.
     */
    private String mImgUrl;
    private String mCurDate;

    private int mHandleType=2;

    private HandlerThread mAsyncThread;
    private Handler mAsyncHandler;
    private RoleInfo mRoleInfo;

    private List<BiteEnty> foods;

    private String foodDataJson;


    /**
     * Record loaded by isAiFoodFuncEnable and read by isAiFoodFuncMaxPerDay; volatile because
     * these methods may run on different threads.
     */
    private volatile FoodAiUseRecordBean mFoodAiUseRecordBean;
    /**
     * Daily recognition limit applied to VIP users in isAiFoodFuncMaxPerDay.
     */
    private static final int VIP_AI_FOOD_MAX_PER_DAY=30;

    private AIFoodDataEngine mAIFoodDataEngine;


    /**
     * The thread is started before the Handler is built because its looper exists only once the
     * thread runs. The role is read once here, so file names and use records keep that role for
     * the ViewModel's whole life.
     */
    public FoodCameraViewModel(@NonNull Application application) {
        super(application);
        mAsyncThread = new HandlerThread("FoodCameraViewModel-Async");
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
        mRoleInfo = Account.getInstance(application.getApplicationContext()).getRoleInfo();
        mAIFoodDataEngine=AIFoodDataEngine.getInstance(getApplication());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // quitSafely lets messages already due finish; anything toIdentify posts afterwards is not
        // run.
        mAsyncThread.quitSafely();
    }

    public void observeCaptureState(@NonNull LifecycleOwner owner, @NonNull Observer<CaptureState> observer) {
        mCaptureState.observe(owner, observer);
    }

    public CaptureState getCaptureState() {
        return mCaptureState.getValue();
    }

    public String getImgUrl() {
        return mImgUrl;
    }

    /**
     * Hands the URI and a new timestamp-named cache path to ImageLoad.prepareDemo, then keeps that
     * path as the image to upload; a null URI leaves mImgUrl unchanged.
     */
    public void setImgCaptured(Uri imgUrl) {
        if (imgUrl != null) {
            Context application = getApplication();
            String imageSavePath = (new File(application.getExternalCacheDir(), System.currentTimeMillis() + ".jpg")).getPath();
            ImageLoad.prepareDemo(application, imgUrl, imageSavePath);
            mImgUrl = imageSavePath;
        }
    }
    /**
     * A null or empty path is ignored, so an earlier image stays selected.
     */
    public void setImgCaptured(String imgPath) {
        if(!TextUtils.isEmpty(imgPath)){
            mImgUrl=imgPath;
        }
    }

    /**
     * Null is ignored; postValue delivers the state on the main thread.
     */
    public void setCaptureState(CaptureState state) {
        if (state != null) {
            mCaptureState.postValue(state);
        }
    }

    public void setDate(String curDate){
        this.mCurDate=curDate;
    }

    public String getDate(){
        return mCurDate;
    }

    public void setHandleType(int handleType){
        mHandleType=handleType;
    }

    public int getHandleType(){
        return mHandleType;
    }


    /**
     * With no image selected this returns before anything is queued or counted.
     */
    public void toIdentify() {
        if (TextUtils.isEmpty(mImgUrl)) {
            return;
        }
        LogUtil.i(TAG, "begin to identify");
        mAsyncHandler.post(() -> {
            LogUtil.i(TAG, "mCaptureState: uploading");
            mCaptureState.postValue(CaptureState.Uploading);
            // The upload name joins the account id and the current millis, so account 42 at millis
            // 1234 uploads as user/ai_42_1234.jpg; the same name is reused to build the analysis
            // URL.
            String fileName = "user/" + "ai_" + mRoleInfo.getAccount_id() + "_" + System.currentTimeMillis() + ".jpg";
            QnUtils.upQnFoodImger(getApplication(), mImgUrl, fileName, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object object) {
                    mCaptureState.postValue(CaptureState.Identifying);
                    // The analysis request is queued back onto the background thread rather than
                    // run inside the upload callback.
                    mAsyncHandler.post(() -> {
                        ApiImpl api = new ApiImpl(FoodCameraViewModel.this.getApplication());
                        String url = "https://food.service.example/" + fileName;
                        api.analyzeAIFood(url, new HttpsEngine.HttpsCallback() {
                            @Override
                            public void onSuccess(Object type) {
                                try {
                                    if (type != null) {
                                        List<BiteEnty> bites = JsonMapper.fromJson(type, new TypeReference<List<BiteEnty>>() {
                                        });
                                        if (bites != null && !bites.isEmpty()) {

                                            // The JSON is taken before unit lists are attached, so
                                            // it reflects the items as parsed from the response.
                                            foodDataJson=JsonMapper.toJson(bites);

                                            for (BiteEnty food : bites) {
                                                food.setUnitList(FoodAndSportUtilis.getUnitEnity(food));
                                            }
                                            // A null list is created and filled; a non-empty list
                                            // is cleared and refilled with the new result.
                                            if (foods == null) {
                                                foods = new ArrayList<>();
                                                foods.addAll(bites);
                                            } else if (!foods.isEmpty()) {
                                                foods.clear();
                                                foods.addAll(bites);
                                            }

                                            // Done is posted only after foods holds the new items,
                                            // so an observer reacting to Done can read getFoods.
                                            mCaptureState.postValue(CaptureState.Done);
                                        } else {
                                            LogUtil.i(TAG, "identify data is empty");
                                            mCaptureState.postValue(CaptureState.IdentifyFailed);
                                        }
                                    } else {
                                        LogUtil.i(TAG, "identify data is null");
                                        mCaptureState.postValue(CaptureState.IdentifyFailed);
                                    }
                                } catch (Exception e) {
                                    mCaptureState.postValue(CaptureState.IdentifyFailed);
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onFailure(String msg, int state) {
                                LogUtil.i(TAG, "图片识别失败：" + msg + ",code：" + state);
                                mCaptureState.postValue(CaptureState.IdentifyFailed);

                            }
                        });
                    });
                }

                @Override
                public void onFailure(String msg, int state) {
                    mCaptureState.postValue(CaptureState.UploadFailed);

                }
            });

        });
        // Runs on the caller's thread right after queuing the work, so the use is counted whether
        // the upload and recognition later succeed or fail.
        updateAiFoodUserRecord();
    }

    /**
     * Loads the role's record, creating one if none is stored; on the same day the count goes up
     * by one, otherwise it restarts at 1, and the timestamp becomes now. For example, count 7 from
     * yesterday becomes 1, while count 3 from earlier today becomes 4.
     */
    private void updateAiFoodUserRecord() {
        Application application = getApplication();
        Date currentDate = new Date();
        FoodAiUseRecordBean localRecord = Account.getInstance(application).getFoodAiLastUseRecord(mRoleInfo);
        if (localRecord == null) {
            localRecord = new FoodAiUseRecordBean();
        }

        boolean isSameDay = TimeUtil.isSameDay(currentDate, new Date(localRecord.getLastUseTimeStamp()));
        if (isSameDay) {
            localRecord.setUseCount(localRecord.getUseCount()+1);
        } else {
            localRecord.setUseCount(1);
        }
        localRecord.setLastUseTimeStamp(currentDate.getTime());
        Account.getInstance(application).setFoodAiLastUseRecord(mRoleInfo, localRecord);
    }

    /**
     * VIP users pass until isAiFoodFuncMaxPerDay reports the cap. Other users pass with no record,
     * with a record from another day, or with a same-day count of at most 5: count 5 gives true,
     * count 6 gives false.
     */
    public boolean isAiFoodFuncEnable() {
        Application application = getApplication();
        mFoodAiUseRecordBean = Account.getInstance(application).getFoodAiLastUseRecord(mRoleInfo);

        Date currentDate = new Date();

        boolean isVipValid = VipManager.getInstance(application).isVipValid();
        if (isVipValid) {
            return !isAiFoodFuncMaxPerDay();
        }
        if (mFoodAiUseRecordBean == null) {
            return true;
        }
        return  !TimeUtil.isSameDay(currentDate, new Date(mFoodAiUseRecordBean.getLastUseTimeStamp())) || mFoodAiUseRecordBean.getUseCount() <= 5;
    }

    /**
     * Reads the record loaded by the latest isAiFoodFuncEnable call; it is true only for a
     * same-day record with count 30 or more, so 29 gives false and 30 gives true.
     */
    public boolean isAiFoodFuncMaxPerDay(){
        // 如果还未使用过，即表示一次还未使用
        if (mFoodAiUseRecordBean == null) {
            return false;
        }
        Date currentDate = new Date();
        boolean isSameDay = TimeUtil.isSameDay(currentDate, new Date(mFoodAiUseRecordBean.getLastUseTimeStamp()));
        int count = mFoodAiUseRecordBean.getUseCount();
        LogUtil.i(TAG, "useCount : " + count);
        return isSameDay && count >= VIP_AI_FOOD_MAX_PER_DAY;
    }

    /**
     * Delegates to AIFoodDataEngine, which keeps its own count apart from the record updated here.
     */
    public int getTodayUseAiCount(){
        return mAIFoodDataEngine.getTodayAiFoodValidTryCount();
    }

    /**
     * Listed in the order toIdentify moves through them; Capturing and Captured belong to the
     * camera screen, and UploadFailed, IdentifyFailed and Done are end states.
     */
    public enum CaptureState {
        Capturing,
        Captured,
        Uploading,
        UploadFailed,
        Identifying,
        IdentifyFailed,
        Done
    }

    public List<BiteEnty> getFoods() {
        return foods;
    }

    public boolean isNetworkConnected(){
       return NetWorkUtil.isNetworkConnected(getApplication());
    }

    public String getFoodDataJson() {
        return foodDataJson;
    }

    public void setFoodDataJson(String foodDataJson) {
        this.foodDataJson = foodDataJson;
    }
}
