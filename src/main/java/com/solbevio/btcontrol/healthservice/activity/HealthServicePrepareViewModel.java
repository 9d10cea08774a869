/*
 * Turns the JSON of one health service into a bean on a private handler thread and publishes it as
 * LiveData, and builds full image URLs from relative paths.
 */
package com.solbevio.btcontrol.healthservice.activity;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.model.HealthServiceBean;

public class HealthServicePrepareViewModel extends AndroidViewModel {
    private static final String TAG = "HealthServicePrepareViewModel";
    private MutableLiveData<HealthServiceBean> mServiceBean = new MutableLiveData<>();
    private HandlerThread mAsyncThread;
    private Handler mAsyncHandler;
    /**
     * Volatile because setBean writes it on the caller's thread while the posted task reads it on
     * the handler thread.
     */
    private volatile String mBeanJson;

    public HealthServicePrepareViewModel(@NonNull Application application) {
        super(application);
        mAsyncThread = new HandlerThread("HealthServicePrepareViewModel");
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
        // At construction the JSON is not set yet, so this first post finds it empty and posts
        // nothing; setBean triggers the real parse.
        loadData();
    }

    private void loadData() {
        mAsyncHandler.post(() -> {
            if (!TextUtils.isEmpty(mBeanJson)) {
                HealthServiceBean bean = JsonMapper.fromJson(mBeanJson, HealthServiceBean.class);
                mServiceBean.postValue(bean);
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mAsyncThread.quitSafely();
    }

    public void setBean(String beanJson) {
        mBeanJson = beanJson;
        loadData();
    }

    public void observeServiceBean(LifecycleOwner owner, Observer<HealthServiceBean> observer) {
        mServiceBean.observe(owner, observer);
    }

    /**
     * Returns null for a null or empty path, otherwise the path appended to the fixed image host
     * prefix.
     */
    public String getImgFullUrl(String imgPath) {
        String result = null;
        if (!TextUtils.isEmpty(imgPath)) {
            result = "https://image.cloud.example/" + imgPath;
        }
        return result;
    }

    /**
     * Reads the last posted bean, which is null until the parse task has posted and the main
     * thread has applied the value.
     */
    public HealthServiceBean getServiceBean() {
        return mServiceBean.getValue();
    }
}
