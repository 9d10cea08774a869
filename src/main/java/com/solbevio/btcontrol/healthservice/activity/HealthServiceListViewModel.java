/*
 * Fetches the health service configs on a private handler thread as soon as the view model is
 * created and exposes the parsed list as LiveData. The thread lives as long as the view model and
 * is stopped in onCleared.
 */
package com.solbevio.btcontrol.healthservice.activity;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.model.HealthServiceBean;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

public class HealthServiceListViewModel extends AndroidViewModel {
    private static final String TAG = "HealthServiceListViewModel";

    /**
     * Written only from the worker thread through postValue, which hands the value to the main
     * thread for observers.
     */
    private MutableLiveData<List<HealthServiceBean>> mHealthServices = new MutableLiveData<>();
    private HandlerThread mAsyncThread;
    private Handler mAsyncHandler;

    public HealthServiceListViewModel(@NonNull Application application) {
        super(application);
        mAsyncThread = new HandlerThread("HealthServiceListViewModel");
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
        loadData();
    }

    private void loadData() {
        mAsyncHandler.post(() -> {
            ApiImpl api = new ApiImpl(getApplication());
            Object object = api.getServiceConfigs();
            // A failed call or a null result returns without posting, so observers are never
            // called and the screen keeps its initial layout.
            if (object instanceof ApiImpl.ApiCallFailInfo || object == null) {
                return;
            }
            try {
                List<HealthServiceBean> list = JsonMapper.fromJson(
                        object, new TypeReference<List<HealthServiceBean>>(){});
                mHealthServices.postValue(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // quitSafely lets messages already due run before the looper stops.
        mAsyncThread.quitSafely();
    }

    public void observeServiceRecords(LifecycleOwner owner, Observer<List<HealthServiceBean>> observer) {
        mHealthServices.observe(owner, observer);
    }
}
