/*
 * Asks a remote service for suggested punch titles based on a photo and publishes them as
 * LiveData. The caller sets the image with setmImgUrl and then calls toAnalyze. On a background
 * thread it uploads the image under a key built from the account id and the current time, then
 * sends the uploaded image's address to the title analysis call. A non-empty parsed list replaces
 * titles through postValue, and observers registered with observeTitles receive it on the main
 * thread. The background thread lives as long as the ViewModel and is stopped in onCleared.
 */
package com.solbevio.community.matter.clock;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.NetWorkUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.community.Utils.QnUtils;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

public class PunchViewModel extends AndroidViewModel {
    private static final String TAG = "PunchViewModel";

    /**
     * Starts as an empty list, so getTitles returns an empty list rather than null before any
     * result arrives.
     */
    private MutableLiveData<List<String>> titles = new MutableLiveData<>(new ArrayList<>());
    private HandlerThread mAsyncThread;
    private Handler mAsyncHandler;
    private String mImgUrl;
    /**
     * Set before the upload starts and never cleared, so a failed upload or analysis is not
     * retried by this instance.
     */
    private boolean hasGenerateTitle = false;
    /**
     * Read once at construction; its account id goes into every upload key.
     */
    private RoleInfo mRoleInfo;

    public PunchViewModel(Application application) {
        super(application);
        // One HandlerThread runs the upload and analysis steps in order, off the main thread, and
        // mAsyncHandler posts onto its looper.
        mAsyncThread = new HandlerThread("PunchViewModel-Async");
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
        hasGenerateTitle = false;
        mRoleInfo = Account.getInstance(application.getApplicationContext()).getRoleInfo();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Once the looper has quit, later posts from a still-pending upload callback are not run.
        mAsyncThread.quitSafely();
    }

    public void observeTitles(LifecycleOwner lifecycleOwner, Observer<List<String>> observer) {
        // Observers get updates only while the owner is at least started, and they receive the
        // current list when they become active.
        this.titles.observe(lifecycleOwner, observer);
    }

    public void setmImgUrl(String mImgUrl) {
        this.mImgUrl = mImgUrl;
    }

    public boolean isHasGenerateTitle() {
        return hasGenerateTitle;
    }

    public void toAnalyze() {
        // An empty URL, an earlier run or no network returns early; in the first and last cases
        // hasGenerateTitle stays false, so a later call can still try.
        if (TextUtils.isEmpty(mImgUrl) || hasGenerateTitle || !NetWorkUtil.isNetworkConnected(getApplication())) {
            return;
        }
        // Marked on the calling thread before the work is posted, so a second call made while the
        // upload is still running returns early.
        hasGenerateTitle = true;

        mAsyncHandler.post(new Runnable() {
            @Override
            public void run() {
                // For account id 42 and a current time of 1000 ms the key is aicover/42_1000.jpg,
                // and the same key is reused in the address sent for analysis.
                String imgKey = "aicover/" + mRoleInfo.getAccount_id() + "_" + System.currentTimeMillis() + ".jpg";
                QnUtils.upQnFoodImger(getApplication(), mImgUrl, imgKey, new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        // The analysis request is queued on the background thread instead of being
                        // issued inside the upload callback.
                        mAsyncHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                new ApiImpl(getApplication()).analyzeAIPunchTitle("https://food.images.example/"+imgKey, new HttpsEngine.HttpsCallback() {
                                    @Override
                                    public void onSuccess(Object data) {
                                        if (data != null) {
                                            List<String> identifyTitles = null;
                                            try {
                                                // Parse errors are caught and printed, and a null or
                                                // empty list is skipped, so in both cases the
                                                // previous titles stay.
                                                identifyTitles = JsonMapper.fromJson(data, new TypeReference<List<String>>() {
                                                });
                                                if (identifyTitles != null && !identifyTitles.isEmpty()) {
                                                    // postValue is used because this runs off the main
                                                    // thread; observers see the new list on the main
                                                    // thread.
                                                    titles.postValue(identifyTitles);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            LogUtil.i(TAG, "identify data is empty");
                                        }
                                    }

                                    @Override
                                    public void onFailure(String data, int statusCode) {
                                        LogUtil.i(TAG, "生成标题失败：" + data + ",code：" + statusCode);
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onFailure(String data, int statusCode) {
                        LogUtil.i(TAG, "上传图片失败：" + data + ",code：" + statusCode);
                    }
                });
            }
        });
    }

    /**
     * Can be called on any thread; right after postValue it may still return the previous list
     * until the main thread applies the update.
     */
    public List<String> getTitles(){
        return titles.getValue();
    }

}
